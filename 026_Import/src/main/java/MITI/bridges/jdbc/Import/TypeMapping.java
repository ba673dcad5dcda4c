/*
 * Maps JDBC column type codes and database type names to model data types, building base and
 * derived types in the import model and sharing identical ones between columns. The constructor
 * registers one base type per logical name from MIRBaseTypeList. importType records each type it
 * builds with a DatabaseInfo describing the database side, stored in DatabaseInfos and keyed by
 * the type object. connectType and findMatch reuse an existing type of the same name when its
 * values and DatabaseInfo agree, and otherwise add the new type to the model; setConstraints turns
 * IN-list check constraints into type values before connecting each attribute's type. linkTypes
 * finishes the pass: it gives each parentless derived type a parent, drops unreferenced types,
 * names the rest, and empties allTypes and autoincrementTypes.
 */
package MITI.bridges.jdbc.Import;

import MITI.bridges.jdbc.Import.mssql.Constraint;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRLinkFactory;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.util.MIRArrayList;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.ParseException;
import MITI.util.TokenMgrError;
import MITI.util.log.MIRLogger;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;

class TypeMapping {

   /**
    * Import being driven; supplies the model that receives every type, the JDBC connection, and
    * the database type code that setConstraints branches on.
    */
   private SQLImport importObject;
   /**
    * Base type whose logical name is "undefined"; linkTypes uses it as the last-resort parent.
    */
   private MIRBaseType rootType;
   /**
    * Name-indexed collection of every type registered or created here; findMatch, importType and
    * linkTypes look types up in it by name.
    */
   private MIRCollection allTypes;
   /**
    * Types imported with the autoincrement flag; the five-argument importType scans them by
    * database type name to carry the flag over to column-level types.
    */
   private MIRArrayList autoincrementTypes;
   private MIRLogger logger;

   /**
    * Stays null if MIRBaseTypeList offers no logical name "undefined".
    */
   MIRType getRootType () {
      return rootType;
   }

   /**
    * Because the code table is static, only the first instance fills it; every instance creates
    * its own fresh set of base types and adds them to the model.
    */
   TypeMapping (SQLImport i, MIRLogger l) {
      importObject = i;
      logger = l;

      if (jdbcType2DataType == null) {
         jdbcType2DataType = new Hashtable(28);
         // Keys are java.sql.Types codes. Several codes with no direct model counterpart map to
         // "undefined", and 1111 is refined further by getDataTypeName.
         jdbcType2DataType.put(new Integer(16),
                               "SQL_BOOLEAN");
         jdbcType2DataType.put(new Integer(70),
                               "SQL_DATALINK");
         jdbcType2DataType.put(new Integer(2003),
                               "SQL_VARBINARY");
         jdbcType2DataType.put(new Integer(2004),
                               "SQL_BLOB");
         jdbcType2DataType.put(new Integer(2005),
                               "SQL_CLOB");
         jdbcType2DataType.put(new Integer(2001),
                               "undefined");
         jdbcType2DataType.put(new Integer(0),
                               "undefined");
         jdbcType2DataType.put(new Integer(2006),
                               "SQL_REF");
         jdbcType2DataType.put(new Integer(2002),
                               "undefined");
         jdbcType2DataType.put(new Integer(2000),
                               "undefined");
         jdbcType2DataType.put(new Integer(-5),
                               "SQL_BIGINT");
         jdbcType2DataType.put(new Integer(-2),
                               "SQL_BINARY");
         jdbcType2DataType.put(new Integer(-7),
                               "SQL_BOOLEAN");
         jdbcType2DataType.put(new Integer(1),
                               "SQL_CHAR");
         jdbcType2DataType.put(new Integer(91),
                               "SQL_DATE");
         jdbcType2DataType.put(new Integer(3),
                               "SQL_DECIMAL");
         jdbcType2DataType.put(new Integer(8),
                               "SQL_DOUBLE");
         jdbcType2DataType.put(new Integer(6),
                               "SQL_FLOAT");
         jdbcType2DataType.put(new Integer(4),
                               "SQL_INTEGER");
         jdbcType2DataType.put(new Integer(-4),
                               "SQL_LONGVARBINARY");
         jdbcType2DataType.put(new Integer(-1),
                               "SQL_LONGVARCHAR");
         jdbcType2DataType.put(new Integer(2),
                               "SQL_NUMERIC");
         jdbcType2DataType.put(new Integer(7),
                               "SQL_REAL");
         jdbcType2DataType.put(new Integer(5),
                               "SQL_SMALLINT");
         jdbcType2DataType.put(new Integer(92),
                               "SQL_TIME");
         jdbcType2DataType.put(new Integer(93),
                               "SQL_TIMESTAMP");
         jdbcType2DataType.put(new Integer(-6),
                               "SQL_TINYINT");
         jdbcType2DataType.put(new Integer(-3),
                               "SQL_VARBINARY");
         jdbcType2DataType.put(new Integer(12),
                               "SQL_VARCHAR");
         jdbcType2DataType.put(new Integer(1111),
                               "undefined");
      }

      allTypes = new MIRLinkFactory.MIRObjectNameTree();
      Iterator i1 = MIRBaseTypeList.getLogicalNameIterator();
      while (i1.hasNext()) {
	  String name = (String) i1.next();
          MIRBaseType type = new MIRBaseType();
          type.setName(name);
          type.setDataType(MIRBaseTypeList.getDataTypeName(name));
          allTypes.add(type, false);
          importObject.getModel().addType(type);
          // Remembers the base type that linkTypes falls back to when nothing better fits.
          if (name.equals("undefined"))
            rootType = type;
      }
      autoincrementTypes = new MIRArrayList();
   }

   private static Hashtable jdbcType2DataType = null;

   /**
    * Returns a model data type name. The autoincrement flag overrides the code. Otherwise the
    * table is consulted, codes missing from it get a fixed remapping, and code 1111 is refined by
    * the database type name. For example, 1111 with dbName "sysname" is looked up as code 1 and
    * gives SQL_CHAR. dbName must be non-null when the code is 1111.
    */
   String getDataTypeName (int jdbcType, boolean autoincrement, String dbName) {

      if (autoincrement) {
         return "AUTOINCREMENT";
      }

      String dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
      if (dataTypeName == null) {
         // Codes 9, 10 and 11 are rewritten to 91, 92 and 93 so that they share the SQL_DATE,
         // SQL_TIME and SQL_TIMESTAMP entries.
         if (jdbcType == 9 /* DATE */) {
            jdbcType = 91;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == 10 /* TIME */) {
            jdbcType = 92;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == 11 /* TIMESTAMP */) {
            jdbcType = 93;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -8 /* NCHAR */) {
            dataTypeName = "SQL_NCHAR";
         }
         else if (jdbcType == -9 /* NVARCHAR */) {
            dataTypeName = "SQL_NVARCHAR";
         }
         else if (jdbcType == -10 /* NCLOB */) {
            dataTypeName = "SQL_NCLOB";
         }
         else if (jdbcType == -11) {
            jdbcType = 4;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -150) {
            jdbcType = 0;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == /* DATALINK */ 70) {
            jdbcType = 70;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == /* BOOLEAN */ 16) {
            jdbcType = 16;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -104) {
            jdbcType = 93;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -103) {
            jdbcType = 93;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -102) {
            jdbcType = 93;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (jdbcType == -101) {
            jdbcType = 93;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
      }
      else if (jdbcType == /* OTHER */ 1111) {
         if (dbName.equals("CLOB")) {
            jdbcType = 2005;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("BLOB")) {
            jdbcType = 2004;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("FLOAT")) {
            jdbcType = 6;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("GUID")) {
            jdbcType = 0;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("sql_variant")) {
            jdbcType = 0;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("sysname")) {
            jdbcType = 1;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("uniqueidentifier")) {
            jdbcType = 4;
            dataTypeName = (String) jdbcType2DataType.get(new Integer(jdbcType));
         }
         else if (dbName.equals("nvarchar")) {
            dataTypeName = "SQL_NVARCHAR";
         }
         else if (dbName.equals("ntext")) {
            dataTypeName = "SQL_NCLOB";
         }
         else if (dbName.equals("nchar")) {
            dataTypeName = "SQL_NCHAR";
         }
      }

      // Reached only for a code that is neither in the table nor in the remapping list; the
      // message is logged and the root data type is returned.
      if (dataTypeName == null) {
         MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.log(logger, Integer.toString(jdbcType));
         dataTypeName = "undefined";
      }
      return dataTypeName;
   }

   /**
    * Database-side description of a type. trueType is true for entries from the six-argument
    * importType, which describe database types, and false for column-level entries from the
    * five-argument overload.
    */
   static class DatabaseInfo {

      String name;
      int type;
      int length;
      int scale;
      boolean autoincrement;
      boolean trueType;

      DatabaseInfo(int type, String name, int length, int scale, boolean autoincrement, boolean trueType) {
         this.name = name;
         this.type = type;
         this.length = length;
         this.scale = scale;
         this.autoincrement = autoincrement;
         this.trueType = trueType;
      }

      /**
       * The receiver's zero length or zero scale acts as a wildcard; trueType is not compared. For
       * example, receiver length 0 against d length 30 can match, but receiver length 20 against
       * 30 cannot. An argument that is neither null nor a DatabaseInfo throws ClassCastException.
       */
      public boolean matches (Object o) {
         if (o == null) {
            return false;
         }
         DatabaseInfo d = (DatabaseInfo) o;

         if (name.equals(d.name) &&
             type == d.type &&
             (length == 0 || length == d.length) &&
             (scale == 0 || scale == d.scale) &&
             (autoincrement == d.autoincrement)) {
            return true;
         }
         else {
            return false;
         }
      }

      void dump () {
         System.out.println("   " + name + ", " + type + ", " + length + ", " + scale + ", " + autoincrement + ", " + trueType);
      }
   };

   /**
    * Keyed by type object; connectType may store the same DatabaseInfo under two types.
    */
   private Hashtable DatabaseInfos = new Hashtable();

   /**
    * Walks every meta-link of the type's meta-class, skipping link types 2 and 3. It returns true
    * at the first link with at least one target, unless that link's name equals ignoredLink.
    */
   private boolean isReferenced (MIRConcreteType type,
                                 String ignoredLink) {
      MIRMetaClass metaClass = type.getMetaClass();
      int nbLinks = metaClass.getLinkCount();
      for (byte il = 0; il < nbLinks; il++) {
         MIRMetaLink link = metaClass.getLink(il);
         int linkType = link.getType();
         if (linkType != 2 &&
             linkType != 3) {
            int refCount = type.getLinkCount(link);
            if (refCount > 0) {
               if (ignoredLink == null ||
                   !ignoredLink.equals(link.getName())) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * An element type 4 is removed when it is unreferenced. An element type 5 is removed when only
    * its DerivedFromConcreteType link remains; that link is then cut and the parent is tried in
    * turn, so a chain of otherwise unused types collapses from the child upward. The result is
    * true only when the given type itself was removed.
    */
   private boolean removeType (MIRConcreteType type) {
      if (type.getElementType() == 4 &&
          !isReferenced(type, null)) {
         importObject.getModel().removeType(type);
         return true;
      }
      if (type.getElementType() == 5 &&
          !isReferenced(type, "DerivedFromConcreteType")) {
         importObject.getModel().removeType(type);
         MIRDerivedType dtype = (MIRDerivedType) type;
         MIRConcreteType parent = dtype.getDerivedFromConcreteType();
         dtype.removeDerivedFromConcreteType();
         removeType(parent);
         return true;
      }
      return false;
   }

   void linkTypes () {
      MIRConcreteType theType = null;

      /* give every derived type without a parent a base type */
      Iterator i = importObject.getModel().getTypeIterator();
      while (i.hasNext()) {
          theType = (MIRConcreteType) i.next();
         if (theType.getElementType() == 5 &&
             ((MIRDerivedType) theType).getDerivedFromConcreteType() == null) {
            MIRIterator j = allTypes.iterator(theType.getName(), true);
            while (j.hasNext()) {
                MIRConcreteType base = (MIRConcreteType) j.next();
                if (base.getElementType() == 4 &&
                   base.getDataType().equals(theType.getDataType())) {
                  ((MIRDerivedType) theType).addDerivedFromConcreteType(base);
                  break;
               }
            }
            if (((MIRDerivedType) theType).getDerivedFromConcreteType() == null) {
	        // try predefined type
		j = allTypes.iterator(
			    MIRBaseTypeList.getLogicalName(theType.getDataType()),
			    true);
		while (j.hasNext()) {
                    MIRConcreteType base = (MIRConcreteType) j.next();
                    if (base.getElementType() == 4) {
                        ((MIRDerivedType) theType).addDerivedFromConcreteType(base);
                        break;
		    }
		}
	    }
	    if (((MIRDerivedType) theType).getDerivedFromConcreteType() == null) {
		// by default, use root type ("undefined")
		((MIRDerivedType) theType).addDerivedFromConcreteType(rootType);
	    }
         }
      }


      // Second pass over allTypes. Removal runs first, so the naming steps below touch only
      // surviving derived types.
      Iterator j = allTypes.iterator();
      while (j.hasNext()) {
          MIRConcreteType type = (MIRConcreteType) j.next();

         if (removeType(type)) {
            continue;
         }

         if (type.getElementType() == 5) {
            MIRDerivedType dType = ((MIRDerivedType) type);
            DatabaseInfo info = (DatabaseInfo) DatabaseInfos.get(type);

            if (info != null)
              type.setPhysicalName(info.name);

            MIRConcreteType pType = dType.getDerivedFromConcreteType();
            DatabaseInfo pInfo = (DatabaseInfo) DatabaseInfos.get(pType);
            // A column-level long type whose length differs from its database-level parent keeps
            // its own length. importType never sets length for SQL_LONGVARCHAR or
            // SQL_LONGVARBINARY, so the length is applied here.
            if (pInfo != null && info != null &&
                !info.trueType && pInfo.trueType && info.length != pInfo.length &&
                (type.getDataType().equals("SQL_LONGVARCHAR") ||
                 type.getDataType().equals("SQL_LONGVARBINARY"))) {
               type.setLength(info.length);
            }

            // name holds the value from before the physical-name rename below, so the suffix check
            // compares the old name.
            String name = type.getName();

            // A derived type still called "undefined" that fell back to rootType takes the
            // database type name instead.
            if (info != null && pType == rootType &&
                name.equals("undefined"))
              type.setName(type.getPhysicalName());

            // Types still named after the display name of their data type get length and scale
            // appended, so different sizes get distinct names. For example, name N with length 10
            // and scale 2 becomes N_10_2, and with length 0 and scale 2 it becomes N_2.
            if (name.equals(MIRBaseTypeList.getDataTypeDisplayName(type.getDataType()))) {
               if (type.getLength() != 0) {
                  name = name + "_" + type.getLength();
               }
               if (type.getScale() != 0) {
                  name = name + "_" + type.getScale();
               }
               type.setName(name);
            }
         }
      }
      // Once these are emptied, later findMatch or importType calls see none of the earlier types.
      allTypes.clear();
      autoincrementTypes.clear();
   }

   /**
    * Compares type values in iteration order: the counts must be equal and each pair must be
    * equal, so the same values in another order do not match. Two types with no values are equal.
    */
   private boolean equalsTypeValues (MIRConcreteType o,
                                     MIRConcreteType d) {

       if (o.getTypeValueCount() != d.getTypeValueCount()) {
          return false;
       }
       MIRIterator i = o.getTypeValueIterator();
       MIRIterator j = d.getTypeValueIterator();
       while (i.hasNext()) {
           MIRTypeValue tv1 = (MIRTypeValue) i.next();
           MIRTypeValue tv2 = (MIRTypeValue) j.next();
          if (!tv1.equals(tv2))
            return false;
       }
       return true;
   }

   /**
    * Searches allTypes under the type's name for a type that is finalEquals and has equal values.
    * An exact DatabaseInfo match ends the search. For a database-level type (trueType), a
    * candidate with no DatabaseInfo is remembered as a fallback, and the last such candidate wins.
    * The type must already have a DatabaseInfo entry, or the first line throws
    * NullPointerException.
    */
   private MIRConcreteType findMatch (MIRConcreteType type) {

      boolean trueType = ((DatabaseInfo) DatabaseInfos.get(type)).trueType;
      MIRConcreteType aGoodType = null;
      MIRConcreteType theType = null;
      MIRIterator iter = allTypes.iterator(type.getName(),
                                              true);

      while (iter.hasNext()) {
          theType = (MIRConcreteType) iter.next();
         if (type.finalEquals(theType) &&
             equalsTypeValues(type, theType)) {
            if (((DatabaseInfo) DatabaseInfos.get(type)).matches((DatabaseInfo) DatabaseInfos.get(theType))) {
               // trouve le bon!!!
               break;
            }
            else if (DatabaseInfos.get(theType) == null && trueType)
              aGoodType = theType;
         }
         // Reset so that theType is non-null after the loop only when the break fired.
         theType = null;
      }

      // A column-level long type with no match is retried under the logical name of its data type.
      // The new name is kept if the retry matches and restored otherwise. The recursion stops
      // after one level, because the name then already equals the logical name.
      if (!trueType &&
          theType == null &&
          (type.getDataType().equals("SQL_LONGVARCHAR") ||
           type.getDataType().equals("SQL_LONGVARBINARY"))) {
         String oldname = type.getName();
         type.setName(MIRBaseTypeList.getLogicalName(type.getDataType()));
         if (!oldname.equals(type.getName()))
           theType = findMatch(type);
         if (theType == null)
           type.setName(oldname);
      }

      // aGoodType is set only for trueType types, so a column-level type gets null here unless an
      // exact match was found.
      if (theType == null) {
         theType = aGoodType;
      }

      return theType;
   }

   /**
    * With no match, the type itself joins the model and allTypes and gets the given parent. With a
    * match, the new type is dropped in favour of the match, and the attribute, if given, is
    * retyped to it. Returns the type the attribute ends up using.
    */
   MIRConcreteType connectType (MIRDerivedType type,
                                MIRAttribute attr,
                                MIRConcreteType parent) {

      MIRConcreteType theType = findMatch(type);
      if (theType == null) {
         importObject.getModel().addType(type);
         allTypes.add(type, false);
         theType = type;
         if (parent != null)
           type.addDerivedFromConcreteType(parent);
      }
      else {
         // Copying the info lets a later findMatch compare against it, so the next identical
         // column matches exactly instead of through the fallback.
         if (DatabaseInfos.get(theType) == null)
           DatabaseInfos.put(theType, DatabaseInfos.get(type));

         if (attr != null) {
            attr.removeType();
            attr.addType(theType);
         }
      }
      return theType;
   }

   MIRConcreteType importType (int datatype, String name, int length, int scale, boolean autoincrement, boolean basetype) {
      String mirDatatype = getDataTypeName(datatype, autoincrement, name);

      String mirName = MIRBaseTypeList.getLogicalName(mirDatatype);
      String logicalDatatype = MIRBaseTypeList.getDataTypeName(mirName);

      MIRConcreteType type = null;

      if (basetype && mirDatatype.equals(logicalDatatype)) {
          MIRConcreteType t = (MIRConcreteType) allTypes.get(mirName);
          if (t != null && t.getElementType() == 4 &&
             DatabaseInfos.get(t) == null) {
            type = t;
         }
      }
      if (type == null) {
         mirName = MIRBaseTypeList.getDataTypeDisplayName(mirDatatype);
         type = new MIRDerivedType();
         // Types that are not base types are flagged user-defined.
         if (!basetype)
           ((MIRDerivedType) type).setUserDefined(true);
         type.setName(mirName);
         type.setDataType(mirDatatype);

         // Length and scale are kept except for the integer kinds, the two long types, and a
         // BOOLEAN of length 0 or 1. For example, SQL_VARCHAR with length 30 keeps 30, while
         // SQL_BOOLEAN with length 1 keeps nothing.
         if (!mirDatatype.equals("SQL_INTEGER") &&
             !mirDatatype.equals("SQL_SMALLINT") &&
             !mirDatatype.equals("SQL_TINYINT") &&
             !mirDatatype.equals("SQL_LONGVARCHAR") &&
             !mirDatatype.equals("SQL_LONGVARBINARY") &&
             (!mirDatatype.equals("SQL_BOOLEAN") || length > 1)) {
            type.setLength(length);
            type.setScale(scale);
         }
         importObject.getModel().addType(type);
         allTypes.add(type, false);
      }
      DatabaseInfos.put(type, new DatabaseInfo(datatype, name, length, scale, autoincrement, true));
      // Listed so that column-level imports with the same database type name inherit the flag.
      if (autoincrement)
        autoincrementTypes.add(type);

      return type;
   }

   /**
    * Builds a column-level type (trueType false). The autoincrement flag comes from the first
    * listed autoincrement type with the same database type name. With an attribute, the type is
    * returned unconnected and setConstraints connects it later; without one, it is connected at
    * once.
    */
   MIRConcreteType importType (MIRAttribute attr, int datatype, String name, int length, int scale) {

      boolean autoincrement = false;

      Iterator i = autoincrementTypes.iterator();
      while (i.hasNext()) {
          MIRType type = (MIRType) i.next();
          DatabaseInfo info = (DatabaseInfo) DatabaseInfos.get(type);
         if (info.name.equals(name)) {
            autoincrement = info.autoincrement;
            break;
         }
      }

      DatabaseInfo info = new DatabaseInfo(datatype, name, length, scale, autoincrement, false);

      String mirDatatype = getDataTypeName(info.type, info.autoincrement, name);
      MIRDerivedType type = new MIRDerivedType();
      type.setName(MIRBaseTypeList.getDataTypeDisplayName(mirDatatype));
      type.setDataType(mirDatatype);

      if (!mirDatatype.equals("SQL_INTEGER") &&
          !mirDatatype.equals("SQL_SMALLINT") &&
          !mirDatatype.equals("SQL_TINYINT") &&
          !mirDatatype.equals("SQL_LONGVARCHAR") &&
          !mirDatatype.equals("SQL_LONGVARBINARY") &&
          (!mirDatatype.equals("SQL_BOOLEAN") || info.length > 1)) {
         type.setLength(info.length);
         type.setScale(info.scale);
      }
      DatabaseInfos.put(type, info);


      if (attr != null)
        return type;
      else
        return  connectType(type, null, null);
   }

   /**
    * Database type 3 reads user_constraints and 5 reads sysconstraints; any other type gets no
    * constraint values. Each constraint list holds the column name followed by its values. Every
    * unconnected column type that has a constraint gets numbered values and is connected under the
    * attribute's name. Afterwards, all remaining unconnected attribute types are connected without
    * a parent.
    */
   void setConstraints (String catalog, String tSchema, MIRClass classe) throws SQLException, MIRSQLException {

       MIRArrayList constraints = null;

      if (importObject.getDatabaseType() == 3)
        constraints = oracleGetConstraints(tSchema, classe.getName());
      else
        if (importObject.getDatabaseType() == 5)
          constraints = msSQLGetConstraints(classe.getName());

      if (constraints != null) {
          Iterator i = constraints.iterator();
         while (i.hasNext()) {
             Iterator j = ((MIRArrayList) i.next()).iterator();
             String attrStr = (String) j.next();
             MIRAttribute attr = (MIRAttribute) classe.getFeature(attrStr);
            if (attr == null) {
               MBI_JDBC.MSG_ATTR_CONSTRAINT.log(logger, classe.getName(), attrStr );
               continue;
            }
            MIRDerivedType type = (MIRDerivedType) attr.getType();
            if (type.getModel() != null) {
               continue; // Au cas ou cette méthode est appelée deux fois
            }
            // Matched before the values are added, so the parent is the shared type equal to the
            // plain column type, and the value-carrying type derives from it.
            MIRConcreteType parent = findMatch(type);

            // Positions start at 1 and follow the order of the values in the constraint.
            short pos = 1;
            while (j.hasNext()) {
               String jStr = (String) j.next();
                MIRTypeValue tv = new MIRTypeValue();
                tv.setValue(jStr);
                tv.setName(jStr);
                tv.setPosition(pos++);
                type.addTypeValue(tv);
            }

            // Renaming makes findMatch search only types named after this column, so columns share
            // a constrained type only if their names and values are equal.
            type.setName(attr.getName());
            connectType(type, attr, parent);

         }
      }

      // Connects every attribute type still outside a model, including those left unconnected by
      // the five-argument importType.
      MIRIterator i = classe.getFeatureIterator();
      while (i.hasNext()) {
         MIRAttribute attr = (MIRAttribute) i.next();
         MIRType type = attr.getType();
         if (type.getModel() == null) {
            connectType((MIRDerivedType) type, attr, null);
         }
      }

   }

   /**
    * Parses a condition shaped like STATUS IN ('A', 'B') into [STATUS, A, B], uppercasing the
    * column name. Returns null for a null input, a trailing IS NOT NULL, any other shape, any
    * exception, or a list with no values.
    */
   private MIRArrayList parseOracleString (String string) {
      if (string == null || string.endsWith(" IS NOT NULL")) {
         return null; // optimization
      }

      MIRArrayList values = new MIRArrayList();
      try {
         StringReader sr = new StringReader(string);
         StreamTokenizer lex = new StreamTokenizer(sr);
         // Removing numeric parsing first and then declaring these characters word characters
         // makes unquoted numbers such as 1 or -2.5 come back as words in sval.
         lex.ordinaryChars('0', '9');
         lex.ordinaryChars('.', '.');
         lex.ordinaryChars('-', '-');
         lex.wordChars('_', '_');
         lex.wordChars('0', '9');
         lex.wordChars('.', '.');
         lex.wordChars('-', '-');
         lex.wordChars('_', '_');

         int token = lex.nextToken();
         if (token != StreamTokenizer.TT_WORD) {
            MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, string);
            return null;
         }
         String attrStr = lex.sval.toUpperCase();
         values.add(attrStr);

         token = lex.nextToken();
         if (token != StreamTokenizer.TT_WORD ||
             !lex.sval.equalsIgnoreCase("IN")) {
            MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, string);
            return null;
         }

         token = lex.nextToken();
         if (token != '(') {
            MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, string);
            return null;
         }

         token = lex.nextToken();
         // The loop stops at ')' or end of input, and tokens after ')' are ignored. Quoted values
         // arrive with their quote character as the token and their text in sval; any other token
         // is printed and skipped.
         while (true) {
            if (token == StreamTokenizer.TT_EOF) {
               break;
            }
            else if (token == ',') {
               token = lex.nextToken();
               continue;
            }
            else if (token == ')') {
               token = lex.nextToken();
               break;
            }
            else if (token == StreamTokenizer.TT_WORD ||
                     token == '\'' || token == '"') {
               values.add(lex.sval);
            }
            else {
               System.out.println("ignore value " + lex);
               System.out.println("in constraint " + string);
            }
            token = lex.nextToken();
         }
      }
      catch (Exception e) {
         MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, string);
         return null;
      }
      // A size above 1 means at least one value follows the column name.
      if (values.size() > 1)
        return values;
      else
        return null;
   }

   /**
    * Runs one query for the table and owner and keeps each condition that parses. A failure while
    * executing or reading returns null, which leaves setConstraints with no constraint values. A
    * failure in prepareStatement itself propagates.
    */
   private MIRArrayList oracleGetConstraints (String tSchema, String tName) throws SQLException, MIRSQLException {
      MIRArrayList constraints = new MIRArrayList();

      PreparedStatement stmt = importObject.getConnection().prepareStatement(
            "select SEARCH_CONDITION from user_constraints where table_name=? and owner=?");
      try {
         stmt.setString(1, tName);
         stmt.setString(2, tSchema);
         ResultSet rset = stmt.executeQuery();
         try {
            while (rset.next()) {
               String condition = rset.getString(1);
               // "ATL" IN ('0', '1')
                MIRArrayList values = parseOracleString(condition);
               if (values != null)
                 constraints.add(values);
            }
         }
         finally {
            rset.close();
         }
      }
      catch (Throwable t) {
         return null;
      }
      finally {
         stmt.close();
      }
      return constraints;
   }

   /**
    * Lowercases both strings, so the match ignores case.
    */
   private static boolean hasSubstringIgnoreCase (String src, String pattern) {
      String s1 = src.toLowerCase();
      return (s1.indexOf(pattern.toLowerCase()) != -1);
   }

   private static boolean shouldIgnoreCondition (String condition) {
      // We are only interested in conditions like "Attr IN ('Val', 'Val1')".
      if (condition == null
      || hasSubstringIgnoreCase(condition, "is not null")
      || hasSubstringIgnoreCase(condition, "is null"))
         return true;
      return false;
   }

   /**
    * Queries the column id, column name and text of each constraint on the named table, excluding
    * rows whose status has low four bits equal to 5. Text from consecutive rows with the same
    * column id is joined and parsed with the Constraint parser once the id changes. For example,
    * rows (2, A, "part1") and (2, A, "part2") followed by (3, B, …) parse part1part2 for column A
    * when row 3 arrives.
    */
   private MIRArrayList msSQLGetConstraints (String tName) throws SQLException, MIRSQLException {
      MIRArrayList constraints = new MIRArrayList();

      Constraint parser = new Constraint();
      PreparedStatement stmt = importObject.getConnection().prepareStatement(
                                            "select syscolumns.colid,syscolumns.name,syscomments.text " +
                                            "from " +
                                            "sysconstraints,syscomments,syscolumns " +
                                            "where " +
                                            "syscomments.id= sysconstraints.constid and " +
                                            "sysconstraints.status & 0xf != 5 and " +
                                            "sysconstraints.id = syscolumns.id and " +
                                            "syscolumns.colid = sysconstraints.colid and " +
                                            "sysconstraints.id in (select id from sysobjects where name=?)");
      try {
         stmt.setString(1, tName);
         ResultSet rset = stmt.executeQuery();
         try {
            // previd -1 means no condition is pending yet, so the first row parses nothing.
            int previd = -1;
            String condition = "";
            String attrStr = "";
            while (rset.next()) {
               /* the text of one constraint may be spread over several rows */
               int id = rset.getInt(1);
               if (id == previd) {
                  condition += rset.getString(3);
                  continue;
               }
               try {
                  if (previd != -1 && !shouldIgnoreCondition(condition)) {
                    MIRArrayList values = parser.parse(attrStr, condition);
                     if (values != null && values.size() > 1) {
                        constraints.add(values);
                     }
                  }
               }
               catch (ParseException pe) {
                  MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, condition);
               }
               catch (TokenMgrError tme) {
                  MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, condition);
               }

               previd = id;
               attrStr = rset.getString(2);
               condition = rset.getString(3);
            }
            // parse last constraint
            try {
               if (previd != -1 && !shouldIgnoreCondition(condition)) {
                 MIRArrayList values = parser.parse(attrStr, condition);
                  if (values != null && values.size() > 1) {
                     constraints.add(values);
                  }
               }
            }
            catch (ParseException pe) {
               MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, condition);
            }
            catch (TokenMgrError tme) {
               MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, condition);
            }
         }
         finally {
            rset.close();
         }
      }
      catch (Throwable t) {
         return null;
      }
      finally {
         stmt.close();
      }
      return constraints;
   }
}
