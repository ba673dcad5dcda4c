/*
 * Converts a database model file, loaded through EMF, into a MIR model. importPhysicalModel loads
 * the file, creates the MIRModel and passes the first root Database to importDatabase.
 * importDatabase chooses the vendor data type table and system type, then walks the schemas in
 * ordered passes: tables and views, aliases, indices, foreign keys, triggers, routines, view
 * dependencies and finally diagrams. Each pass finds the MIR objects built by earlier passes
 * through mappingIBMtoMIR, so a pass sees only what an earlier pass has registered. setCommon
 * copies names, descriptions and user-defined properties onto each imported object and records the
 * reverse link back to its source object.
 */
package MITI.bridges.ibm.models.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.Export.PhysicalModelExport;
import MITI.bridges.ibm.models.common.DataTypeImportMapping;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIdentity;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.db2.DB2Alias;
import com.ibm.db.models.db2.DB2MaterializedQueryTable;
import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;
import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;
import com.ibm.db.models.oracle.MaterializedView;
import com.ibm.db.models.oracle.Synonym;
import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;
import com.ibm.xtools.notation.Bounds;
import com.ibm.xtools.notation.Edge;
import com.ibm.xtools.notation.FillStyle;
import com.ibm.xtools.notation.FontStyle;
import com.ibm.xtools.notation.LayoutConstraint;
import com.ibm.xtools.notation.LineStyle;
import com.ibm.xtools.notation.Node;
import com.ibm.xtools.notation.RelativeBendpoints;
import com.ibm.xtools.notation.ShapeStyle;
import com.ibm.xtools.notation.Style;
import com.ibm.xtools.notation.View;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;
import com.ibm.xtools.notation.impl.NotationPackageImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.wst.rdb.internal.models.sql.constraints.CheckConstraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.Constraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.ForeignKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IncrementType;
import org.eclipse.wst.rdb.internal.models.sql.constraints.Index;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IndexMember;
import org.eclipse.wst.rdb.internal.models.sql.constraints.PrimaryKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.ReferenceConstraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.UniqueConstraint;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.BinaryStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.CharacterStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.DataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.DistinctUserDefinedType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.Domain;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.ExactNumericDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.IntervalDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.NumericalDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PredefinedDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PrimitiveType;
import org.eclipse.wst.rdb.internal.models.sql.expressions.SearchCondition;
import org.eclipse.wst.rdb.internal.models.sql.routines.Function;
import org.eclipse.wst.rdb.internal.models.sql.routines.Parameter;
import org.eclipse.wst.rdb.internal.models.sql.routines.Procedure;
import org.eclipse.wst.rdb.internal.models.sql.routines.Routine;
import org.eclipse.wst.rdb.internal.models.sql.routines.Source;
import org.eclipse.wst.rdb.internal.models.sql.schema.Database;
import org.eclipse.wst.rdb.internal.models.sql.schema.Dependency;
import org.eclipse.wst.rdb.internal.models.sql.schema.IdentitySpecifier;
import org.eclipse.wst.rdb.internal.models.sql.schema.ReferentialActionType;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;
import org.eclipse.wst.rdb.internal.models.sql.schema.Schema;
import org.eclipse.wst.rdb.internal.models.sql.schema.impl.SQLSchemaPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.statements.SQLStatementDefault;
import org.eclipse.wst.rdb.internal.models.sql.tables.ActionTimeType;
import org.eclipse.wst.rdb.internal.models.sql.tables.BaseTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.Column;
import org.eclipse.wst.rdb.internal.models.sql.tables.DerivedTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.PersistentTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.Table;
import org.eclipse.wst.rdb.internal.models.sql.tables.Trigger;
import org.eclipse.wst.rdb.internal.models.sql.tables.ViewTable;

/**
 * Holds per-import state in its fields, so one instance builds one MIRModel per
 * importPhysicalModel call. The lookup tables are filled as objects are created and read by later
 * passes. The passes must run in the order importDatabase uses, because each depends on entries an
 * earlier pass put in place.
 */
public class PhysicalModelImport {
  /**
   * Maps a native type name to a MIR data type name for the detected vendor. importSystemType
   * assigns it, and importDataType reads it. Because of this, it must be set before any column,
   * parameter or distinct type is imported; importDatabase ensures that by resolving the system
   * type before it imports any schema.
   */
  public Hashtable dataTypeMapping = null;

  private MIRLogger logger;
  private MIRModel model;
  /**
   * Links source objects to the MIR objects built from them: schemas, tables, columns,
   * constraints, aliases, dependencies and diagram nodes. Later passes use it to resolve
   * references such as foreign key targets, trigger subjects and diagram edges.
   */
  private Hashtable mappingIBMtoMIR;
  /**
   * Each schema gets both a MIRDatabaseSchema and a MIRDesignPackage. Tables, views, stored
   * procedures and diagrams go into the design package found through this map.
   */
  private Hashtable mappingSchemaToDesignPackage;
  /**
   * Caches base types by logical name, so each base type is created and added to the model once
   * per import.
   */
  private Hashtable baseTypes;
  /**
   * Collects every view entity that importView creates. importViewDependencies walks this list
   * once all tables and views are mapped.
   */
  private Vector views;

  /**
   * Reverse of mappingIBMtoMIR, filled by setCommon. importViewDependencies uses it to get back
   * the DerivedTable behind each view entity.
   */
  private Hashtable sqlObjectByModelObject = new Hashtable();

  /**
   * Only sets up empty lookup tables. The model field stays null until importPhysicalModel creates
   * it, and setCommon and getBaseType both need that model.
   */
  public PhysicalModelImport(MIRLogger logger) {
    this.logger = logger;
    mappingIBMtoMIR = new Hashtable();
    mappingSchemaToDesignPackage = new Hashtable();
    baseTypes = new Hashtable();
    views = new Vector();
  }

  /**
   * Builds a readable name for log messages. Columns and indexes are prefixed with their table
   * name, because their own names repeat across tables. For example, column ID of table ORDERS
   * gives "ORDERS:ID".
   */
  public String getDisplayName(SQLObject sqlObject) {
    String str = "";
    // Cases where the local name of the sqlObject is not sufficient to display it
    if (sqlObject instanceof Column) {
      Column column = (Column) sqlObject;
      str = column.getTable().getName() + ":" + column.getName();
    } else if (sqlObject instanceof Index) {
      Index index = (Index) sqlObject;
      str = index.getTable().getName() + ":" + index.getName();
    } else {
      str = sqlObject.getName();
    }
    return str;
  }

  /**
   * A non-empty label becomes the MIR name. The physical name is then the source name, or the
   * upper-cased label when the source name is null or empty. For example, label "Customer" with
   * name "" gives name "Customer" and physical name "CUSTOMER". With no label, both names come
   * from the source name.
   */
  public void setCommon(MIRModelObject mirObject, SQLObject object) {
    if (null != object.getLabel() && 0 != object.getLabel().length()) {
      mirObject.setName(object.getLabel());
      if (object.getName() != null) {
        if (object.getName().equals(new String(""))) {
          mirObject.setPhysicalName(object.getLabel().toUpperCase());
        } else {
          mirObject.setPhysicalName(object.getName());
        }
      } else {
        mirObject.setPhysicalName(object.getLabel().toUpperCase());
      }
    } else {
      mirObject.setName(object.getName());
      mirObject.setPhysicalName(object.getName());
    }
    mirObject.setDescription(object.getDescription());
    // This reverse entry is how importViewDependencies finds the source view again. Every object
    // passed through setCommon is recorded here, not only views.
    sqlObjectByModelObject.put(mirObject, object);
    // Reads the model field, so setCommon must not run before importPhysicalModel has created the
    // model.
    importUDPs(mirObject, object, model);
  }

  /**
   * Turns each key/value pair in the object's "UDP" annotation into a property value on the MIR
   * object. The property type is fetched for the object's element type and the key, and is created
   * as a USER property of SQL_VARCHAR type when missing. Objects without the annotation get no
   * properties.
   */
  public static void importUDPs(MIRModelObject mirObject, SQLObject object, MIRModel model) {
    EAnnotation udps = object.getEAnnotation("UDP");
    if (udps != null) {
      EMap em = udps.getDetails();
      Iterator iter = em.iterator();
      while (iter.hasNext()) {
        Map.Entry pair = (Map.Entry) iter.next();
        String key = (String) pair.getKey();
        String value = (String) pair.getValue();
        MIRPropertyType propertyType = MIRBridgeLib.fetchPropertyType(model, mirObject.getElementType(), key, (byte) 0, "USER", "", "SQL_VARCHAR", true);
        MIRBridgeLib.setPropertyValue(propertyType, value, mirObject);
      }
    }
  }

  /**
   * Returns the cached base type for a logical name, or creates one whose data type and physical
   * name come from MIRBaseTypeList, adds it to the model and caches it. Callers use the name
   * "undefined" as a fallback when no real type can be built.
   */
  public MIRBaseType getBaseType(String logicalDatatypeName) {
    MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
    if (baseType == null) {
      baseType = new MIRBaseType();
      baseType.setName(logicalDatatypeName);
      baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
      baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
      model.addType(baseType);
      baseTypes.put(logicalDatatypeName, baseType);
    }
    return baseType;
  }

  /**
   * Fallback table keyed by PrimitiveType value, used only when the vendor table in
   * dataTypeMapping has no entry for the native type name. Values missing here, such as 21, lead
   * to the SQL_VARCHAR fallback in importDataType.
   */
  protected static Hashtable primitiveDataTypeMapping;
  static {
    primitiveDataTypeMapping = new Hashtable();
    primitiveDataTypeMapping.put(new Integer(0), "SQL_CHAR"); //CHARACTER
    primitiveDataTypeMapping.put(new Integer(1), "SQL_VARCHAR"); //VARCHAR
    primitiveDataTypeMapping.put(new Integer(2), "SQL_LONGVARCHAR"); //LONGVARCHAR
    primitiveDataTypeMapping.put(new Integer(3), "SQL_NCHAR");
    primitiveDataTypeMapping.put(new Integer(4), "SQL_NVARCHAR"); //NVARCHAR
    primitiveDataTypeMapping.put(new Integer(5), "SQL_NLONGVARCHAR"); //NLONGVARCHAR
    primitiveDataTypeMapping.put(new Integer(6), "SQL_BINARY");
    primitiveDataTypeMapping.put(new Integer(7), "SQL_VARBINARY");
    primitiveDataTypeMapping.put(new Integer(8), "SQL_LONGVARBINARY");
    primitiveDataTypeMapping.put(new Integer(9), "SQL_NUMERIC");
    primitiveDataTypeMapping.put(new Integer(10), "SQL_DECIMAL"); //DECIMAL
    primitiveDataTypeMapping.put(new Integer(11), "SQL_SMALLINT"); //SMALLINT
    primitiveDataTypeMapping.put(new Integer(12), "SQL_INTEGER"); //INTEGER
    primitiveDataTypeMapping.put(new Integer(13), "SQL_BIGINT"); //BIGINT
    primitiveDataTypeMapping.put(new Integer(14), "SQL_FLOAT"); //FLOAT
    primitiveDataTypeMapping.put(new Integer(15), "SQL_REAL"); //REAL
    primitiveDataTypeMapping.put(new Integer(16), "SQL_DOUBLE"); //DOUBLE
    primitiveDataTypeMapping.put(new Integer(17), "SQL_BOOLEAN"); //BOOLEAN
    primitiveDataTypeMapping.put(new Integer(18), "SQL_DATE");
    primitiveDataTypeMapping.put(new Integer(19), "SQL_TIME");
    primitiveDataTypeMapping.put(new Integer(20), "SQL_TIMESTAMP");
    primitiveDataTypeMapping.put(new Integer(22), "SQL_DATALINK");
    primitiveDataTypeMapping.put(new Integer(23), "SQL_NCLOB");
  }

  /**
   * Builds a new MIRDerivedType for each call, so each column or parameter gets its own derived
   * type. Predefined types are resolved directly. Distinct user-defined types and domains recurse
   * into their predefined representation. Any other type is logged and yields null, which callers
   * replace with the "undefined" base type.
   */
  private MIRDerivedType importDataType(DataType type) {
    if (null == type) {
      return null;
    }

    MIRDerivedType mirDerivedType = null;

    if (type instanceof PredefinedDataType) {
      PrimitiveType primitiveType = ((PredefinedDataType) type).getPrimitiveType();
      // The vendor table is looked up by the native name, such as a name specific to one database.
      // The primitive code is used only when that lookup misses.
      String mirDataType = (String) dataTypeMapping.get(type.getName());

      if ((21 == primitiveType.getValue()) && (type instanceof IntervalDataType)) {
        // interval types get no special handling
      }

      // A miss in the vendor table logs ERR_NO_MAP_TYPE even when the primitive table then
      // resolves the type. If the primitive code is also unmapped, a second error is logged and
      // SQL_VARCHAR is used, so this block always leaves mirDataType non-null.
      if (null == mirDataType) {
        mirDataType = (String) primitiveDataTypeMapping.get(new Integer(primitiveType.getValue()));
        if (null == mirDataType) {
          MBC_RDA.ERR_NO_MAP_PRIMITIVE_TYPE.log(logger, primitiveType.getName());
          mirDataType = "SQL_VARCHAR";
        }
        MBC_RDA.ERR_NO_MAP_TYPE.log(logger, type.getName(), MIRBaseTypeList.getDataTypeDisplayName(mirDataType));
      }
      mirDerivedType = new MIRDerivedType();
      mirDerivedType.setNativeDataType(type.getName());
      mirDerivedType.setDataType(mirDataType);

      // String types contribute their length. Numeric types contribute their precision as the
      // length, and exact numerics also contribute their scale. Every other predefined type keeps
      // 0 for both values.
      int length = 0;
      int scale = 0;
      if (type instanceof BinaryStringDataType) {
        length = ((BinaryStringDataType) type).getLength();
      } else if (type instanceof CharacterStringDataType) {
        length = ((CharacterStringDataType) type).getLength();
      } else if (type instanceof NumericalDataType) {
        length = ((NumericalDataType) type).getPrecision();
        if (type instanceof ExactNumericDataType) {
          scale = ((ExactNumericDataType) type).getScale();
        }
      }
      mirDerivedType.setLength(length);
      mirDerivedType.setScale(scale);

      // The suffix encodes size into the names. For example, DECIMAL with precision 10 and scale 2
      // gives "_10_2", a name of "decimal_10_2" and, if it resolves to SQL_DECIMAL, a physical
      // name of "SQL_DECIMAL_10_2". The scale is appended only when the length is positive, and a
      // length of 0 gives no suffix at all.
      String s = new String("");
      if (length > 0) {
        s += ("_" + length);
        if (scale > 0) {
          s += ("_" + scale);
        }
      }
      mirDerivedType.setName(type.getName().toLowerCase() + s);
      mirDerivedType.setPhysicalName(mirDerivedType.getDataType() + s);

      // Links the derived type to the shared base type for its logical data type name, creating
      // that base type on first use.
      mirDerivedType.addDerivedFromConcreteType(getBaseType(MIRBaseTypeList.getLogicalName(mirDerivedType.getDataType())));
      
      model.addType(mirDerivedType);

    } else if (type instanceof DistinctUserDefinedType) {
      // A distinct type is imported by building the derived type of its representation first.
      // setCommon then replaces that type's generated name and physical name with the distinct
      // type's own names.
      PredefinedDataType predefinedRepresentation = ((DistinctUserDefinedType) type).getPredefinedRepresentation();

      if (null != predefinedRepresentation) {
        mirDerivedType = importDataType(predefinedRepresentation);
        if (null != mirDerivedType) {
          setCommon(mirDerivedType, type);
          mirDerivedType.setUserDefined(true);
          // Domains carry a default value into the initial value and are flagged as not a user
          // data type. Other distinct types are flagged as user data types.
          if (type instanceof Domain) {
            mirDerivedType.setInitialValue(((Domain) type).getDefaultValue());
            mirDerivedType.setUserDataType(false);
          } else {
            mirDerivedType.setUserDataType(true);
          }
        } else {
          MBC_RDA.ERR_DISTINCTTYPE_NO_DATATYPE.log(logger, type.getName());
        }
      } else {
        MBC_RDA.ERR_DISTINCTTYPE_NO_REPRESENTATION.log(logger, type.getName());
      }
    } else {
      MBC_RDA.ERR_UNSUPPORTED_DATATYPE.log(logger, type.getClass().getName(), type.getName());
    }
    return mirDerivedType;
  }

  /**
   * Resolves a column's type, falling back to the "undefined" base type when the column has no
   * data type or its type cannot be imported. Either fallback is logged, the first as a warning
   * and the second as an error.
   */
  private MIRType importColumnDataType(Column column) throws Exception {
    MIRType mirType = null;

    DataType dataType = column.getDataType();
    IdentitySpecifier identitySpecifier = column.getIdentitySpecifier();

    if (null != dataType) {
      mirType = importDataType(dataType);
      if (null == mirType) {
        MBC_RDA.ERR_COULD_NOT_CREATE_COLUMN_DATATYPE.log(logger, getDisplayName(column));
        mirType = getBaseType("undefined");
      } else if (identitySpecifier != null) {
        MIRIdentity identity = new MIRIdentity();
        // Each identity value that is present is converted with toString; a null start,
        // increment, minimum or maximum is left unset.
        if (identitySpecifier.getStartValue() != null)
          identity.setStartValue(identitySpecifier.getStartValue().toString());
        if (identitySpecifier.getIncrement() != null)
          identity.setIncrementValue(identitySpecifier.getIncrement().toString());
        identity.setCycle(identitySpecifier.isCycleOption());
        if (identitySpecifier.getMinimum() != null)
          identity.setMinimumValue(identitySpecifier.getMinimum().toString());
        if (identitySpecifier.getMaximum() != null)
          identity.setMaximumValue(identitySpecifier.getMaximum().toString());
        ((MIRDerivedType) mirType).addIdentity(identity);
      }
    } else {
      MBC_RDA.WRN_COLUMN_NO_DATATYPE.log(logger, getDisplayName(column));
      mirType = getBaseType("undefined");
    }

    return mirType;
  }

  /**
   * Attaches the resolved type to the attribute. Table attributes and view attributes share this
   * path.
   */
  private void importFeatureDataType(Column column, MIRFeature mirAttribute) throws Exception {
    MIRType mirType = importColumnDataType(column);
    mirAttribute.addType(mirType);
  }

  /**
   * Pass order matters. Tables and views must be mapped before aliases, indices, foreign keys and
   * triggers look them up. Candidate keys come from the table pass and are needed by foreign keys.
   * Design packages are needed by routines. View dependencies need every table mapped. Diagrams
   * come last, because their edges look up foreign keys, view associations and node projections.
   */
  private void importDatabase(Database database) throws MIRException, Exception {
    MIRDatabaseCatalog mirDatabaseCatalog = new MIRDatabaseCatalog();
    setCommon(mirDatabaseCatalog, database);
    MBC_RDA.STS_IMPORTING_DATABASE.log(logger, mirDatabaseCatalog.getName());

    // Fetch the system version
    String vendor = database.getVendor().toUpperCase();
    String version = database.getVersion();

    mirDatabaseCatalog.setNativeVersion(version);

    // We need to map the vendor and version to the MIR system type value
    String mirSystemType = importSystemType(vendor, version);
    mirDatabaseCatalog.setSystemType(mirSystemType);

    model.addChildPackage(mirDatabaseCatalog);
    Iterator schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      MIRDatabaseSchema mirDatabaseSchema = new MIRDatabaseSchema();
      setCommon(mirDatabaseSchema, schema);
      mappingIBMtoMIR.put(schema, mirDatabaseSchema);

      // When the catalog rejects a duplicate name, the schema is renamed to a unique variant and
      // added again.
      if (!mirDatabaseCatalog.addChildPackage(mirDatabaseSchema)) {
        // need to set a unique name because addChildPackage won't accept same names
        String name = MIRObject.getUniqueName(mirDatabaseSchema.getName(), mirDatabaseCatalog.getChildPackageIterator(), "", "");
        mirDatabaseSchema.setName(name);
        mirDatabaseCatalog.addChildPackage(mirDatabaseSchema);
      }
      MBC_RDA.STS_IMPORTING_SCHEMA.log(logger, mirDatabaseSchema.getName());
      // The design package takes the raw schema name, not the label that setCommon prefers. An
      // empty name becomes "UNKNOWN" so that the package always has a name.
      MIRDesignPackage mirDesignPackage = new MIRDesignPackage();
      mirDesignPackage.setName(schema.getName());
      if (mirDesignPackage.getName().length() == 0) {
        mirDesignPackage.setName("UNKNOWN");
      }
      mirDesignPackage.setUserDefined(false);

      if (!model.addChildPackage(mirDesignPackage)) {
        // need to set a unique name because addChildPackage won't accept same names
        String name = MIRObject.getUniqueName(mirDesignPackage.getName(), model.getChildPackageIterator(), "", "");
        mirDesignPackage.setName(name);
        model.addChildPackage(mirDesignPackage);
      }
      mappingSchemaToDesignPackage.put(schema, mirDesignPackage);
      MBC_RDA.STS_IMPORTING_TABLES_VIEWS.log(logger, mirDatabaseSchema.getName());
      importSchema(schema, mirDesignPackage, mirDatabaseSchema);
    }
    // Aliases are resolved in a separate pass after all schemas, so an alias can point to a table
    // in a schema that comes later in the list.
    MBC_RDA.STS_IMPORTING_ALIASES.log(logger);
    schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      importAliases(schema);
    }

    // Indices are imported only after all tables and columns are mapped, because index members
    // resolve their columns through mappingIBMtoMIR.
    MBC_RDA.STS_IMPORTING_INDICES.log(logger);
    schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      importIndices(schema);
    }

    // Foreign keys are handled across the whole database at once, because the referenced candidate
    // key may belong to a table in another schema.
    MBC_RDA.STS_IMPORTING_FKS.log(logger);
    importForeignKeys(database);

    MBC_RDA.STS_IMPORTING_TRIGGERS.log(logger);
    importTableTriggers(database);

    MBC_RDA.STS_IMPORTING_PROCEDURES.log(logger);
    importOperationsAndStoredProcedures(database);

    MBC_RDA.STS_IMPORTING_VIEW_DEPENDENCIES.log(logger);
    importViewDependencies();

    // Diagrams are read from DataDiagram objects stored in the contents of each schema's
    // annotations. Each diagram is added to that schema's design package.
    schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mappingSchemaToDesignPackage.get(schema);
      EList annotationList = schema.getEAnnotations();
      Iterator iterAnno = annotationList.iterator();
      while (iterAnno.hasNext()) {
        EObject oAnno = (EObject) iterAnno.next();
        if (null != oAnno) {
          if (oAnno instanceof EAnnotation) {
            EAnnotation annotation = (EAnnotation) oAnno;
            List list = annotation.getContents();
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
              EObject o = (EObject) iter.next();
              if (o instanceof DataDiagram) {
                DataDiagram diagram = (DataDiagram) o;
                MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger, diagram.getName());
                MIRClassDiagram mirDiagram = importDiagram(diagram);
                mirDesignPackage.addDiagram(mirDiagram);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Matches vendor substrings in a fixed order, assigns dataTypeMapping as a side effect and
   * returns the MIR system type name. An unrecognised version keeps the vendor's default system
   * type and logs a warning. An unrecognised vendor falls back to DB2 UDB 8 settings.
   */
  private String importSystemType(String vendor, String version) throws Exception {

    String mirSystemType = "DB2/UDB 8";

    // For DB2, iSeries is tested first and zSeries second. Any other DB2 vendor string is treated
    // as DB2 UDB.
    if (-1 != vendor.indexOf("DB2")) {
      // DB2 Databases
      if (-1 != vendor.indexOf("ISERIES")) {
        dataTypeMapping = DataTypeImportMapping.DB2_UDB_iSeries__5;
        // iSeries versions match exactly, ignoring case. For example, "v5r3" gives "AS/400 3", and
        // any other value falls back to "AS/400 4" with a warning.
        if (0 == version.compareToIgnoreCase("V5R1")) {
          // VRM 510
          mirSystemType = "SQL/400";
        } else if (0 == version.compareToIgnoreCase("V5R2")) {
          // VRM 520
          mirSystemType = "AS/400 2";
        } else if (0 == version.compareToIgnoreCase("V5R3")) {
          // VRM 530
          mirSystemType = "AS/400 3";
        } else if (0 == version.compareToIgnoreCase("V5R4")) {
          // VRM 540
          mirSystemType = "AS/400 4";
        } else {
          mirSystemType = "AS/400 4";
          MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
        }
      } else if (-1 != vendor.indexOf("ZSERIES")) {
        dataTypeMapping = DataTypeImportMapping.DB2_UDB_zSeries__8;
        // i.e. V7, 'V8 (New-Function Mode)', 'V8 (Compatibility Mode)'
        if (0 == version.compareToIgnoreCase("V7")) {
          mirSystemType = "DB2/390 7";
        } else if ((0 == version.compareToIgnoreCase("V8 (New-Function Mode)")) || (0 == version.compareToIgnoreCase("V8 (Compatibility Mode)"))) {
          mirSystemType = "DB2/390 8";
        } else {
          mirSystemType = "DB2/390 8";
          MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
        }
      } else {
        // all other DB2 UDB are V*
        // i.e. V5, V6, V7, V8, V9
        dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
        mirSystemType = "DB2/UDB ";
        // "V7" is matched anywhere in the version, but the other versions must start with their
        // prefix, and these prefix checks are case-sensitive. For example, "V9.5" gives "DB2/UDB
        // 9", while "v9" falls back to "DB2/UDB 8" with a warning.
        if (-1 != version.indexOf("V7")) {
          mirSystemType += "7";
        } else if (version.startsWith("V6")) {
          mirSystemType += "6";
        } else if (version.startsWith("V5")) {
          mirSystemType += "5";
        } else if (version.startsWith("V8")) {
          mirSystemType += "8";
        } else if (version.startsWith("V9")) {
          mirSystemType += "9";
        } else {
          mirSystemType += "8";
          MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
        }
      }

    } else if (-1 != vendor.indexOf(new String("ORACLE"))) {
      // Oracle Databases
      dataTypeMapping = DataTypeImportMapping.Oracle__10;
      // The checks run from specific to general, so 8.1.5 and 8.1.6 are tested before plain "8".
      // For example, "8.1.7" gives "ORACLE 8.x", and "11" matches nothing and becomes "ORACLE
      // 10.x" with a warning.
      mirSystemType = "ORACLE ";
      // i.e. 5.x, 6, 7.0, 7.1, 7.2, 7.3, 8.1.5, 8.1.6, 8.x, 9.x, 10.x
      if (version.startsWith("5")) {
        mirSystemType += "5";
      } else if (version.startsWith("6")) {
        mirSystemType += "6";
      } else if (version.startsWith("7.0")) {
        mirSystemType += "7.0";
      } else if (version.startsWith("7.1")) {
        mirSystemType += "7.1";
      } else if (version.startsWith("7.2")) {
        mirSystemType += "7.2";
      } else if (version.startsWith("7.3")) {
        mirSystemType += "7.3";
      } else if (version.startsWith("8.1.5")) {
        mirSystemType += "8.1.5";
      } else if (version.startsWith("8.1.6")) {
        mirSystemType += "8.1.6";
      } else if (version.startsWith("8")) {
        mirSystemType += "8.x";
      } else if (version.startsWith("9")) {
        mirSystemType += "9.x";
      } else if (version.startsWith("10")) {
        mirSystemType += "10.x";
      } else {
        mirSystemType += "10.x";
        MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
      }
    } else if (-1 != vendor.indexOf("INFORMIX")) {
      // Informix Databases
      dataTypeMapping = DataTypeImportMapping.Informix__9_4;
      // Only the leading digit is tested. For example, "7.31" gives "INFORMIX 7.x", and anything
      // not starting with 4 to 9 falls back to 9.x with a warning.
      mirSystemType = "INFORMIX 9.x";
      if (version.startsWith("4")) {
        mirSystemType = "INFORMIX 4.x";
      } else if (version.startsWith("5")) {
        mirSystemType = "INFORMIX 5.x";
      } else if (version.startsWith("6")) {
        mirSystemType = "INFORMIX 6.x";
      } else if (version.startsWith("7")) {
        mirSystemType = "INFORMIX 7.x";
      } else if (version.startsWith("8")) {
        mirSystemType = "INFORMIX 8.x";
      } else if (version.startsWith("9")) {
        mirSystemType = "INFORMIX 9.x";
      } else {
        mirSystemType = "INFORMIX 9.x";
        MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
      }
    } else if (-1 != vendor.indexOf("SQL SERVER")) {
      // MS SQL Server Databases
      dataTypeMapping = DataTypeImportMapping.SQL_Server__2000;
      // Versions are matched by prefix. For example, "2000 SP4" gives "SQL Server 2000", and an
      // unmatched version falls back to 2000 with a warning.
      mirSystemType = "SQL Server 2000";
      if (version.startsWith("4")) {
        mirSystemType = "SQL Server 4.x";
      } else if (version.startsWith("6")) {
        mirSystemType = "SQL Server 6.x";
      } else if (version.startsWith("7")) {
        mirSystemType = "SQL Server 7.x";
      } else if (version.startsWith("2000")) {
        mirSystemType = "SQL Server 2000";
      } else {
        mirSystemType = "SQL Server 2000";
        MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
      }
    } else if (-1 != vendor.indexOf("SYBASE")) {
      // Sybase Databases
      dataTypeMapping = DataTypeImportMapping.Sybase__12_x;
      // Sybase always maps to the same system type. The version only decides whether a warning is
      // logged, which happens for any value other than "12.x", ignoring case.
      mirSystemType = "SYBASE AS Enterprise 12.5";
      if (0 != version.compareToIgnoreCase("12.x")) {
        MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
      }
    } else if (-1 != vendor.indexOf("CLOUDSCAPE")) {
      // Cloudscape Databases
      dataTypeMapping = DataTypeImportMapping.IBM_Cloudscape__10_0;
      // Cloudscape uses its own type table but DB2 UDB 8 as its system type, and logs the vendor
      // as unsupported.
      mirSystemType = "DB2/UDB 8";
      MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);
    } else if (-1 != vendor.indexOf("TERADATA")) {
      // TERADATA Databases
      dataTypeMapping = DataTypeImportMapping.Teradata__2_x;
      mirSystemType = "Teradata 2.x";
      if (0 != version.compareToIgnoreCase("V2.x")) {
        MBC_RDA.WRN_UNKNOWN_DATABASE_VERSION.log(logger, version, vendor, mirSystemType);
      }
    } else {
      // unknown database
      mirSystemType = "DB2/UDB 8";
      dataTypeMapping = DataTypeImportMapping.DB2_UDB__V8_2;
      MBC_RDA.WRN_UNSUPPORTED_DATABASE.log(logger, vendor, mirSystemType);
    }

    return mirSystemType;
  }


  /**
   * Creates MIR objects for the schema's tables and views and places each in both the design
   * package and the database schema. Persistent tables become classes. Views, DB2 materialized
   * query tables and Oracle materialized views become view entities. Table kinds outside these are
   * not imported here.
   */
  private void importSchema(Schema schema, MIRDesignPackage mirSchemaDesignPackage, MIRDatabaseSchema mirDatabaseSchema) throws Exception {
    //import the tables
    Iterator tableIterator = schema.getTables().iterator();
    while (tableIterator.hasNext()) {
      Table table = (Table) tableIterator.next();
      // DB2 aliases are skipped here and handled later by importAliases, once their target tables
      // are mapped.
      if (table instanceof DB2Alias) {
        continue;
      }
      if (table instanceof PersistentTable) {
        MIRClass mirClass = importTable((PersistentTable) table);
        // Only classes are retried under a unique name when the design package rejects a
        // duplicate. View entities are added once, and the result of that add is not checked.
        if (!mirSchemaDesignPackage.addModelElement(mirClass)) {
          // need to set a unique name because addModelElement won't accept same names
          String name = MIRObject.getUniqueName(mirClass.getName(), mirSchemaDesignPackage.getModelElementIterator(), "", "");
          mirClass.setName(name);
          mirSchemaDesignPackage.addModelElement(mirClass);
        }
        mirDatabaseSchema.addModelObject(mirClass);
      } else if (table instanceof ViewTable) {
        MIRSQLViewEntity mirSQLViewEntity = importView((DerivedTable) table);
        mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);
        mirDatabaseSchema.addModelObject(mirSQLViewEntity);
      } else if (table instanceof DB2MaterializedQueryTable) {
        MIRSQLViewEntity mirSQLViewEntity = importView((DerivedTable) table);
        mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);
        mirDatabaseSchema.addModelObject(mirSQLViewEntity);
      } else if (table instanceof MaterializedView) {
        MIRSQLViewEntity mirSQLViewEntity = importView((DerivedTable) table);
        mirSchemaDesignPackage.addModelElement(mirSQLViewEntity);
        mirDatabaseSchema.addModelObject(mirSQLViewEntity);
      }
    }

  }

  /**
   * Only objects mapped to classes (persistent tables) get their indexes imported. Views, synonyms
   * and unmapped tables are passed over.
   */
  private void importIndices(Schema schema) throws Exception {
    Iterator tableIterator = schema.getTables().iterator();
    while (tableIterator.hasNext()) {
      Table table = (Table) tableIterator.next();
      MIRObject mirObject = (MIRObject) mappingIBMtoMIR.get(table);
      if (null != mirObject) {
        // element type 13 is a class
        if (mirObject.getElementType() == 13)
          {
            importTableIndex(table, (MIRClass) mirObject);
          }
      }
    }
  }

  /**
   * Only procedures are converted, into stored procedures. Functions and any other routines yield
   * null, and the caller skips them. The specific name, when present, replaces the physical name
   * that setCommon chose. The source body becomes the procedure's semantics.
   */
  private MIROperation importRoutine(Routine routine) throws MIRException {
    if (routine instanceof Procedure) {
      MIRStoredProcedure mirStoredProcedure = new MIRStoredProcedure();
      setCommon(mirStoredProcedure, routine);
      if (routine.getSpecificName() != null && routine.getSpecificName().length() > 0) {
        mirStoredProcedure.setPhysicalName(routine.getSpecificName());
      }
      Source source = routine.getSource();
      if (null != source) {
        String semantics = source.getBody();
        mirStoredProcedure.setSemantics(semantics);
      }
      Iterator parameterIterator = routine.getParameters().iterator();
      while (parameterIterator.hasNext()) {
        Parameter parameter = (Parameter) parameterIterator.next();
        MIRArgument mirArgument = new MIRArgument();
        setCommon(mirArgument, parameter);
        // The argument count is read before the argument is added, so positions are 0-based. The
        // first parameter gets 0 and the second gets 1.
        mirArgument.setPosition((short) mirStoredProcedure.getArgumentCount());
        DataType parameterDataType = parameter.getDataType();
        MIRType argumentType = null;
        if (null != parameterDataType) {
          argumentType = importDataType(parameterDataType);
        }
        // A parameter without a type, or with a type that cannot be imported, gets the "undefined"
        // base type, so every argument carries a type.
        if (null == argumentType) {
          argumentType = getBaseType("undefined");
        }
        mirArgument.addType(argumentType);
        mirStoredProcedure.addArgument(mirArgument);
      }
      // The design package comes from the schema map filled in importDatabase, so routines must be
      // imported after that loop has visited every schema.
      MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mappingSchemaToDesignPackage.get(routine.getSchema());
      if (!mirDesignPackage.addStoredProcedure(mirStoredProcedure)) {
        // need to set a unique name because addStoredProcedure won't accept same names
        String name = MIRObject.getUniqueName(mirStoredProcedure.getName(), mirDesignPackage.getStoredProcedureIterator(), "", "");
        mirStoredProcedure.setName(name);
        mirDesignPackage.addStoredProcedure(mirStoredProcedure);
      }

      return (MIROperation) mirStoredProcedure;
    } else if (routine instanceof Function) {
      // functions are not imported
    } else {
      // only Procedure (above) and Function (above) are supported
    }
    return null;

  }

  /**
   * Each stored procedure lands in two places: the design package, added inside importRoutine, and
   * the database schema, added here.
   */
  private void importOperationsAndStoredProcedures(Database database) throws MIRException {
    Iterator schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(schema);
      Iterator routineIterator = schema.getRoutines().iterator();
      while (routineIterator.hasNext()) {
        Routine routine = (Routine) routineIterator.next();
        MIROperation op = importRoutine(routine);
        if (null == op) {
          continue;
        }
        mirDatabaseSchema.addModelObject(op);
      }
    }
  }

  /**
   * Triggers are listed per schema rather than per table. Each one is attached to its subject
   * table inside importTableTrigger.
   */
  private void importTableTriggers(Database database) throws MIRException {
    Iterator schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();

      Iterator triggerIterator = schema.getTriggers().iterator();
      while (triggerIterator.hasNext()) {
        Trigger trigger = (Trigger) triggerIterator.next();
        importTableTrigger(trigger);
      }
    }
  }

  /**
   * Handles three alias kinds: DB2 aliases, Oracle synonyms and zSeries synonyms. Each reads its
   * target through its own accessor, and all three go through importAlias.
   */
  private void importAliases(Schema schema) throws Exception {
    Iterator tableIterator = schema.getTables().iterator();
    while (tableIterator.hasNext()) {
      Table table = (Table) tableIterator.next();
      if (table instanceof DB2Alias) {
        DB2Alias alias = (DB2Alias) table;
        Table source = alias.getAliasedTable();
        importAlias(alias, source);
        continue;
      } else if (table instanceof Synonym) {
        Synonym s = (Synonym) table;
        Table source = s.getTable();
        importAlias(s, source);
        continue;
      } else if (table instanceof ZSeriesSynonym) {
        ZSeriesSynonym s = (ZSeriesSynonym) table;
        Table source = s.getSynonymedTable();
        importAlias(s, source);
        continue;
      }
    }
  }

  /**
   * An alias without a target, or whose target was not imported, is skipped without a log. Because
   * the alias is mapped here, an alias that points to another alias resolves only when the alias
   * it points to was processed earlier.
   */
  private void importAlias(Table alias, Table source) {
    if (null == source) {
      return;
    }
    MIRModelObject mirTarget = (MIRModelObject) mappingIBMtoMIR.get(source);
    if (null == mirTarget) {
      return;
    }

    MIRSynonym mirSynonym = new MIRSynonym();
    setCommon(mirSynonym, alias);
    // Registering the alias in the map lets later passes find it, for example
    // importViewDependencies when a view depends on the alias.
    mappingIBMtoMIR.put(alias, mirSynonym);

    MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(alias.getSchema());
    mirDatabaseSchema.addModelObject(mirSynonym);

    mirTarget.addSynonym(mirSynonym);
  }

  /**
   * Creates a persistent class for the table and one attribute per column, mapping both so that
   * later passes can resolve them. Each attribute takes its nullability as optionality, its
   * default value as the initial value, and a freshly imported data type.
   */
  private MIRClass importTable(PersistentTable persistentTable) throws Exception {
    short position = 0;
    MIRClass mirClass = new MIRClass();
    setCommon(mirClass, persistentTable);
    mirClass.setCppClassType((byte) 0);
    mirClass.setCppPersistent(true);
    mappingIBMtoMIR.put(persistentTable, mirClass);
    Iterator colummIterator = persistentTable.getColumns().iterator();
    while (colummIterator.hasNext()) {
      Column column = (Column) colummIterator.next();
      MIRAttribute mirAttribute = new MIRAttribute();
      setCommon(mirAttribute, column);
      mappingIBMtoMIR.put(column, mirAttribute);
      //set the position in the order of columns in model
      position++;
      mirAttribute.setPosition(position);
      mirAttribute.setOptional(column.isNullable());
      mirAttribute.setInitialValue(column.getDefaultValue());
      importFeatureDataType(column, mirAttribute);

      mirClass.addFeature(mirAttribute);
    }
    // Constraints are imported after the column loop, because candidate keys resolve their member
    // columns through mappingIBMtoMIR.
    importTableConstraints(persistentTable, mirClass);
    return mirClass;
  }

  /**
   * Creates a view entity, records it in the views list for the dependency pass, and imports its
   * columns as view attributes. Unlike table columns, view columns are not put in mappingIBMtoMIR,
   * so foreign keys and indexes cannot resolve them.
   */
  private MIRSQLViewEntity importView(DerivedTable viewTable) throws Exception {
    MIRSQLViewEntity mirSQLViewEntity = new MIRSQLViewEntity();

    setCommon(mirSQLViewEntity, viewTable);
    mappingIBMtoMIR.put(viewTable, mirSQLViewEntity);
    views.add(mirSQLViewEntity);

    // Each of the three derived table kinds gets its own view type code. The checks on the
    // materialized kinds come first.
    if (viewTable instanceof DB2MaterializedQueryTable) {
      mirSQLViewEntity.setViewType((byte) 3);
    } else if (viewTable instanceof MaterializedView) {
      mirSQLViewEntity.setViewType((byte) 2);
    } else if (viewTable instanceof ViewTable) {
      mirSQLViewEntity.setViewType((byte) 0);
    }
    // Distinguish a full CREATE statement from a bare query
    String sqlStatement = viewTable.getQueryExpression().getSQL();
    if ((null != sqlStatement) && (0 < sqlStatement.length())) {
      if ((6 <= sqlStatement.length()) && (0 == sqlStatement.substring(0, 6).compareToIgnoreCase("CREATE"))) {
        mirSQLViewEntity.setViewStatement(sqlStatement);
        mirSQLViewEntity.setViewStatementType((byte) 2);
      } else {
        mirSQLViewEntity.setViewStatement(sqlStatement);
        mirSQLViewEntity.setViewStatementType((byte) 1);
      }
    }

    Iterator colummIterator = viewTable.getColumns().iterator();
    while (colummIterator.hasNext()) {
      Column column = (Column) colummIterator.next();
      MIRSQLViewAttribute mirSQLViewAttribute = new MIRSQLViewAttribute();

      setCommon(mirSQLViewAttribute, column);
      importFeatureDataType(column, mirSQLViewAttribute);
      // The feature count is read before adding, so view attribute positions are 0-based.
      mirSQLViewAttribute.setPosition((short) mirSQLViewEntity.getFeatureCount());
      mirSQLViewEntity.addFeature(mirSQLViewAttribute);
    }
    return mirSQLViewEntity;
  }

  /**
   * Runs over every persistent table in every schema. Each foreign key becomes a MIRForeignKey on
   * the referencing class, linked to the referenced candidate key, plus an association with a
   * parent role on the referenced class and a child role on the referencing class. Optional
   * annotation details override role names, the identifying flag and multiplicities.
   */
  private void importForeignKeys(Database database) throws Exception {
    Iterator schemaIterator = database.getSchemas().iterator();
    while (schemaIterator.hasNext()) {
      Schema schema = (Schema) schemaIterator.next();
      Iterator tableIterator = schema.getTables().iterator();
      while (tableIterator.hasNext()) {
        Table table = (Table) tableIterator.next();
        if (!(table instanceof PersistentTable)) {
          // we only support foreign keys on persistent tables
          // ignore the alias and views
          continue;
        }
        Iterator constraintsIterator = ((PersistentTable) table).getConstraints().iterator();
        while (constraintsIterator.hasNext()) {
          Constraint constraint = (Constraint) constraintsIterator.next();
          if (constraint instanceof ForeignKey) {
            ForeignKey foreignKeyConstraint = (ForeignKey) constraint;
            // Foreign keys with no unique constraint are skipped without a log. One whose
            // candidate key or tables were not mapped is logged and skipped.
            UniqueConstraint uniqueConstraint = foreignKeyConstraint.getUniqueConstraint();
            //skip foreign keys without a unique constraint
            if (null != uniqueConstraint) {
              // The candidate key was mapped by importTableConstraints during the table pass,
              // which is why this pass runs after all schemas are imported.
              MIRCandidateKey mirCandidateKey = (MIRCandidateKey) mappingIBMtoMIR.get(uniqueConstraint);
              if (null == mirCandidateKey) {
                MBC_RDA.ERR_COULD_NOT_FIND_CK.log(logger, uniqueConstraint.getName());
                continue;
              }

              Table uniqueConstraintTable = uniqueConstraint.getBaseTable();
              Table foreignKeyTable = foreignKeyConstraint.getBaseTable();

              // we need to map the unique constraint table from IBM model to MIR model
              MIRClass mirUniqueConstraintTable = (MIRClass) mappingIBMtoMIR.get(uniqueConstraintTable);
              if (null == mirUniqueConstraintTable) {
                MBC_RDA.ERR_COULD_NOT_FIND_UNIQUE_CONSTRAINT_TABLE.log(logger, uniqueConstraintTable.getName(), uniqueConstraint.getName());
                continue;
              }

              // we need to map the foreign key table from IBM model to MIR model
              MIRClass mirForeignKeyTable = (MIRClass) mappingIBMtoMIR.get(foreignKeyTable);
              if (null == mirForeignKeyTable) {
                MBC_RDA.ERR_COULD_NOT_FIND_FK_TABLE.log(logger, foreignKeyTable.getName(), foreignKeyConstraint.getName());
                continue;
              }

              MIRForeignKey mirForeignKey = new MIRForeignKey();
              setCommon(mirForeignKey, foreignKeyConstraint);
              mappingIBMtoMIR.put(foreignKeyConstraint, mirForeignKey);
              // add the associated candidate key to the foreign key
              mirForeignKey.addCandidateKey(mirCandidateKey);
              // add the associated foreign key to the foreign key table
              mirForeignKeyTable.addKey(mirForeignKey);
              // import the role name mappings between CK keys and FK keys
              if (foreignKeyConstraint.getMembers().size() != uniqueConstraint.getMembers().size()) {
                MBC_RDA.ERR_FK_CONSTRAINT_INCONSISTENT.log(logger, foreignKeyConstraint.getName());
              }
              for (int memberCount = 0; memberCount < foreignKeyConstraint.getMembers().size(); memberCount++) {
                Column column = (Column) foreignKeyConstraint.getMembers().get(memberCount);
                MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
                if (null != mirAttribute) {
                  mirForeignKey.addAttribute(mirAttribute);
                  // Extra FK members beyond the key's member count are added to the foreign key
                  // but get no role name map.
                  if (memberCount >= uniqueConstraint.getMembers().size())
                    continue;
                  Column referencedColumn = (Column) uniqueConstraint.getMembers().get(memberCount);
                  MIRAttribute mirReferencedAttribute = (MIRAttribute) mappingIBMtoMIR.get(referencedColumn);
                  if (null == mirReferencedAttribute) {
                    MBC_RDA.ERR_COULD_NOT_FIND_FK_REF_COLUMN.log(logger, getDisplayName(referencedColumn), foreignKeyConstraint.getName(), getDisplayName(column));
                  }
                  // don't add a role name map if the columns have the same name
                  if (null != mirReferencedAttribute && mirReferencedAttribute.getName().compareTo(mirAttribute.getName()) != 0) {
                    MIRAssociationRoleNameMap mirAssociationRoleNameMap = new MIRAssociationRoleNameMap();
                    mirForeignKey.addAssociationRoleNameMap(mirAssociationRoleNameMap);
                    mirAssociationRoleNameMap.addSourceAttribute(mirReferencedAttribute);
                    mirAssociationRoleNameMap.addDestinationAttribute(mirAttribute);
                  }
                } else {
                  MBC_RDA.ERR_COULD_NOT_FIND_FK_COLUMN.log(logger, getDisplayName(column), foreignKeyConstraint.getName());
                }
              }

              // The association is placed in the design package of the referencing class. It
              // starts as non-aggregating, and FK_IS_IDENTIFYING_RELATIONSHIP may change that
              // below.
              MIRAssociation mirAssociation = new MIRAssociation();
              mirAssociation.setAggregation(false);
              mirForeignKeyTable.getDesignPackage().addModelElement(mirAssociation);
              MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
              mirAssociation.addAssociationRole(parentAssociationRole);
              mirUniqueConstraintTable.addAssociationRole(parentAssociationRole);
              parentAssociationRole.setMultiplicity("0..1");
              parentAssociationRole.setSource(true);

              MIRAssociationRole childAssociationRole = new MIRAssociationRole();
              mirAssociation.addAssociationRole(childAssociationRole);
              mirForeignKeyTable.addAssociationRole(childAssociationRole);
              childAssociationRole.addForeignKey(mirForeignKey);
              childAssociationRole.setMultiplicity("0..*");
              childAssociationRole.setSource(false);
              // The delete and update rules are stored on the child role, which is the one that
              // owns the foreign key.
              childAssociationRole.setOnDelete(convertReferentialActionType(foreignKeyConstraint.getOnDelete()));
              childAssociationRole.setOnUpdate(convertReferentialActionType(foreignKeyConstraint.getOnUpdate()));

              //look for FK modeling relationship
              EAnnotation ea = foreignKeyConstraint.getEAnnotation("FK_MODELING_RELATIONSHIP");
              if (null != ea) {
                EMap em = ea.getDetails();
                String fk_parent_role_name = (String) em.get("FK_PARENT_ROLE_NAME");
                if (null != fk_parent_role_name) {
                  childAssociationRole.setName(fk_parent_role_name);
                }
                String fk_child_role_name = (String) em.get("FK_CHILD_ROLE_NAME");
                if (null != fk_child_role_name) {
                  parentAssociationRole.setName(fk_child_role_name);
                }
                String isIdentifyingRelationship = (String) em.get("FK_IS_IDENTIFYING_RELATIONSHIP");
                if (null != isIdentifyingRelationship) {
                  mirAssociation.setAggregation(0 == isIdentifyingRelationship.compareTo("true"));
                }
                String parentMultiplicity = (String) em.get("FK_PARENT_MULTIPLICITY");
                // Only "1" and "0..1" are taken for the parent. Any other value leaves the default
                // "0..1".
                if(parentMultiplicity != null)
                {
                  if(parentMultiplicity.equals("1"))
                  {
                    parentAssociationRole.setMultiplicity("1");
                  }
                  else if(parentMultiplicity.equals("0..1"))
                  {
                    parentAssociationRole.setMultiplicity("0..1");
                  }
                }
                String childMultiplicity = (String) em.get("FK_CHILD_MULTIPLICITY");
                // "*" is stored as "0..*". The values "1", "1..*" and "0..1" are copied as given.
                // Any other value leaves the default "0..*".
                if(childMultiplicity != null)
                {
                  if(childMultiplicity.equals("*"))
                  {
                    childAssociationRole.setMultiplicity("0..*");
                  }
                  else if(childMultiplicity.equals("1"))
                  {
                    childAssociationRole.setMultiplicity("1");
                  }
                  else if(childMultiplicity.equals("1..*"))
                  {
                    childAssociationRole.setMultiplicity("1..*");
                  }
                  else if(childMultiplicity.equals("0..1"))
                  {
                    childAssociationRole.setMultiplicity("0..1");
                  }
                }
              }
            }
          }
        }
      }
    }
  }


  /**
   * Maps each referential action to a MIR byte code: CASCADE 2, NO ACTION 1, RESTRICT 3, SET NULL
   * 4 and SET DEFAULT 5. Any other literal gives 0.
   */
  private byte convertReferentialActionType(ReferentialActionType actionType) {

    if (actionType.equals(ReferentialActionType.CASCADE_LITERAL)) {
      return 2;
    } else if (actionType.equals(ReferentialActionType.NO_ACTION_LITERAL)) {
      return 1;
    } else if (actionType.equals(ReferentialActionType.RESTRICT_LITERAL)) {
      return 3;
    } else if (actionType.equals(ReferentialActionType.SET_DEFAULT_LITERAL)) {
      return 5;
    } else if (actionType.equals(ReferentialActionType.SET_NULL_LITERAL)) {
      return 4;
    }

    return 0;
  }


  /**
   * Turns unique constraints, including primary keys, into candidate keys on the class, and check
   * constraints into business rules. Each one is registered in mappingIBMtoMIR so that foreign
   * keys can find the keys later. Other constraint kinds, foreign keys among them, are left to
   * importForeignKeys.
   */
  private void importTableConstraints(PersistentTable persistentTable, MIRClass mirClass) throws Exception {
    Iterator constraintsIterator = persistentTable.getConstraints().iterator();
    while (constraintsIterator.hasNext()) {
      Constraint constraint = (Constraint) constraintsIterator.next();
      // Primary Keys are also UniqueConstraints so both are handled with the one clause here
      if (constraint instanceof UniqueConstraint) {
        MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
        mirCandidateKey.setUniqueKey(true);
        setCommon(mirCandidateKey, constraint);
        mappingIBMtoMIR.put(constraint, mirCandidateKey);

        // Only member columns already mapped as attributes are added. Since the table's own
        // columns are mapped just before this runs, a member from elsewhere would be the only kind
        // dropped.
        Iterator membersIterator = ((ReferenceConstraint) constraint).getMembers().iterator();
        while (membersIterator.hasNext()) {
          Column column = (Column) membersIterator.next();
          MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
          if (null != mirAttribute) {
            mirCandidateKey.addAttribute(mirAttribute);
          }
        }
        // A primary key is still added as an ordinary key, and is additionally marked as the
        // class's primary key.
        if (constraint instanceof PrimaryKey) {
          mirCandidateKey.addPrimaryOfClass(mirClass);
        }
        mirClass.addKey(mirCandidateKey);
      } else if (constraint instanceof CheckConstraint) {
        // A check constraint becomes a business rule of type 3 whose value is the search
        // condition's SQL text. The rule is attached to the class and also registered at model
        // level.
        MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
        mirBusinessRule.setType((byte) 3);
        setCommon(mirBusinessRule, constraint);
        mappingIBMtoMIR.put(constraint, mirBusinessRule);
        SearchCondition searchCondition = ((CheckConstraint) constraint).getSearchCondition();
        if (searchCondition != null) {
          mirBusinessRule.setValue(searchCondition.getSQL());
        }
        mirClass.addAssociatedBusinessRule(mirBusinessRule);
        model.addBusinessRule(mirBusinessRule);
      }
    }
  }

  /**
   * Maps trigger timing to a byte code: AFTER gives 1, INSTEAD OF gives 2, and BEFORE or any other
   * value gives 0.
   */
  private byte importActionTriggerType(ActionTimeType actionTriggerType) throws MIRException {
    if (actionTriggerType == ActionTimeType.AFTER_LITERAL) {
      return 1;
    } else if (actionTriggerType == ActionTimeType.INSTEADOF_LITERAL) {
      return 2;
    }
    // BEFORE is handled by using the default value
    return 0;
  }

  /**
   * Builds one MIR trigger from the trigger's action statements, timing and firing events,
   * attaches it to the class or view it fires on, and adds it to the trigger's database schema.
   */
  private void importTableTrigger(Trigger trigger) throws MIRException {
    MIRTrigger mirTrigger = new MIRTrigger();
    setCommon(mirTrigger, trigger);

    // Add all of the statements into one body for semantics string for the trigger
    String sqlStatement = new String("");
    Iterator statementIterator = trigger.getActionStatement().iterator();
    while (statementIterator.hasNext()) {
      SQLStatementDefault sqlStatementDefault = (SQLStatementDefault) statementIterator.next();
      sqlStatement += (sqlStatementDefault.getSQL() + "\n");
    }
    mirTrigger.setSemantics(sqlStatement);
    mirTrigger.setTriggerType(importActionTriggerType(trigger.getActionTime()));
    mirTrigger.setFireOnUpdate(trigger.isUpdateType());
    mirTrigger.setFireOnInsert(trigger.isInsertType());
    mirTrigger.setFireOnDelete(trigger.isDeleteType());

    mirTrigger.getDataPackage();
    // The subject is found through the table map. A subject mapped to neither a class nor a view
    // entity, or not mapped at all, leaves the trigger attached only to its schema.
    MIRModelObject mirModelObject = (MIRModelObject) mappingIBMtoMIR.get(trigger.getSubjectTable());
    if (mirModelObject instanceof MIRClass) {
      MIRClass mirClass = (MIRClass) mirModelObject;
      mirClass.addOperation((MIROperation) mirTrigger);
    } else if (mirModelObject instanceof MIRSQLViewEntity) {
      MIRSQLViewEntity mirView = (MIRSQLViewEntity) mirModelObject;
      mirView.addOperation((MIROperation) mirTrigger);
    }

    MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(trigger.getSchema());
    mirSchema.addModelObject(mirTrigger);

  }

  /**
   * ASC gives sort order 1, DESC gives 2, and any other increment type gives 0.
   */
  private void setIndexMemberOrderType(MIRIndexMember mirIndexMember, IndexMember indexMember) throws MIRException {
    if (indexMember.getIncrementType() == IncrementType.ASC_LITERAL) {
      mirIndexMember.setSortOrder((byte) 1);
    } else if (indexMember.getIncrementType() == IncrementType.DESC_LITERAL) {
      mirIndexMember.setSortOrder((byte) 2);
    } else {
      mirIndexMember.setSortOrder((byte) 0);
    }
  }


  /**
   * Creates one MIRIndex per index of the table, with its clustered and unique flags and its
   * members in order, and attaches it to the class. The index is also added to the database schema
   * mapped for its own schema when one is found.
   */
  private void importTableIndex(Table table, MIRClass mirClass) throws Exception {

    //Import the indices into the list
    Iterator indexIterator = table.getIndex().iterator();
    while (indexIterator.hasNext()) {
      Index index = (Index) indexIterator.next();
      MIRIndex mirIndex = new MIRIndex();
      setCommon(mirIndex, index);
      mirIndex.setClustered(index.isClustered());
      mirIndex.setUnique(index.isUnique());

      Schema schema = index.getSchema();
      if (null != schema) {
        MIRDatabaseSchema mirDatabaseSchema = (MIRDatabaseSchema) mappingIBMtoMIR.get(schema);
        if (null == mirDatabaseSchema) {
          MBC_RDA.ERR_COULD_NOT_FIND_INDEX_SCHEMA.log(logger, getDisplayName(schema), getDisplayName(index));
        } else {
          mirDatabaseSchema.addModelObject(mirIndex);
        }
      }

      // Member positions are 0-based and follow the index's member order. A member whose column is
      // not mapped is logged with the schema and index names.
      int membersSize = index.getMembers().size();
      for (int memberCount = 0; memberCount < membersSize; memberCount++) {
        IndexMember indexMember = (IndexMember) index.getMembers().get(memberCount);
        Column column = indexMember.getColumn();
        MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(column);
        if (null == mirAttribute) {
          MBC_RDA.ERR_COULD_NOT_FIND_INDEX_COLUMN.log(logger, getDisplayName(schema), getDisplayName(index));
        }
        MIRIndexMember mirIndexMember = new MIRIndexMember();
        setCommon(mirIndexMember, indexMember);
        mirIndexMember.setPosition((short) memberCount);
        setIndexMemberOrderType(mirIndexMember, indexMember);
        mirIndexMember.addAttribute(mirAttribute);
        mirIndex.addIndexMember(mirIndexMember);
      }

      mirClass.addIndex(mirIndex);

      // An index made only of included members is first attached to the class, then logged and
      // deleted. An index with no members of either kind is kept.
      int includedMembersSize = index.getIncludedMembers().size();
      if ((includedMembersSize > 0) && (0 == membersSize)) {
        // an index with only included members is dropped
        MBC_RDA.ERR_INDEX_INCLUDED_MEMBERS.log(logger, getDisplayName(index));
        mirIndex.delete();
      }
    }
  }

  /**
   * For each imported view, creates a view association to every table or view it depends on. Only
   * dependency targets that are tables mapped to a MIR classifier qualify. Other targets, and
   * targets that were not imported, are skipped without a log. Each association is mapped, so
   * diagram edges for dependencies can find it.
   */
  private void importViewDependencies() {
    Iterator iter = views.iterator();
    while (iter.hasNext()) {
      MIRSQLViewEntity mirView = (MIRSQLViewEntity) iter.next();
      DerivedTable view = (DerivedTable) sqlObjectByModelObject.get(mirView);
      Iterator depIter = view.getDependencies().iterator();
      while (depIter.hasNext()) {
        Dependency dependency = (Dependency) depIter.next();
        EObject obj = dependency.getTargetEnd();
        MIRObject sourceObject = null;
        MIRClassifier sourceClassifier = null;
        if (null != obj) {
          if (obj instanceof Table) {
            sourceObject = (MIRObject) mappingIBMtoMIR.get(obj);
          }
        }
        if (null != sourceObject) {
          if (sourceObject instanceof MIRClassifier) {
            sourceClassifier = (MIRClassifier) sourceObject;
          }
        }
        if (null != sourceClassifier) {
          MIRSQLViewAssociation sqlva = new MIRSQLViewAssociation();
          setCommon(sqlva, dependency);
          mappingIBMtoMIR.put(dependency, sqlva);

          // the sql view association goes into the design package of the view
          sqlva.addDesignPackage(mirView.getDesignPackage());
          // need to associate the source classifier with sql view association
          sqlva.addSourceClassifier(sourceClassifier);
          // need to associate the sql view association with destination sql view entity
          sqlva.addDestinationSQLViewEntity(mirView);
          // The sequence is read from the view after the association has been linked to it as a
          // destination.
          sqlva.setSQLTableSequence((short) mirView.getDestinationOfSQLViewAssociationCount());
        }
      }
    }

  }

  /**
   * Converts a diagram coordinate to MIR units by integer division by the export's X factor, which
   * truncates toward zero for negative offsets as well. importDiagramNode and convertBendPoint
   * both go through here.
   */
  public int scaleX(int rdaValue) {
    int v = (rdaValue) / PhysicalModelExport.X_FACTOR;
    return (v);
  }

  /**
   * Same conversion as scaleX, but for the vertical axis, using the export's Y factor.
   */
  public int scaleY(int rdaValue) {
    int v = (rdaValue) / PhysicalModelExport.Y_FACTOR;
    return (v);
  }


  /**
   * The MIR point is the scaled source-relative offset added to the source projection's X and Y.
   * importDiagramNode stores those as the node's centre.
   */
  private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj) {
    // bendpoints are relative to the source projection
    return new MIRBridgeLib.Point2D(scaleX(rbp.getSourceX()) + proj.getX(), scaleY(rbp.getSourceY()) + proj.getY());
  }

  /**
   * Nodes are converted first, so their projections are in the map when edges look them up. Tables
   * and views that were imported get a projection, and nodes of type "Note" become notes. Edges
   * then become projections of foreign key associations or view associations, and note attachment
   * lines copy the note onto the projected object.
   */
  private MIRClassDiagram importDiagram(DataDiagram diagram) {
    MIRClassDiagram mirDiagram = new MIRClassDiagram();
    mirDiagram.setName(diagram.getName());

    // loop through the elements in the diagram
    Iterator childrenIter = diagram.getChildren().iterator();
    while (childrenIter.hasNext()) {
      Node node = (Node) childrenIter.next();
      EObject element = node.getElement();
      if (null != element && element instanceof BaseTable) {
        MIRClass c = (MIRClass) mappingIBMtoMIR.get(element);
        if (c != null) {
          importDiagramNode(node, mirDiagram, c);
        }
      } else if (null != element && element instanceof DerivedTable) {
        MIRSQLViewEntity v = (MIRSQLViewEntity) mappingIBMtoMIR.get(element);
        if (v != null) {
          importDiagramNode(node, mirDiagram, v);
        }
      } else {
        // A "Note" node is mapped but not added to the diagram. It only takes effect when an
        // attachment edge copies it onto a projected model object.
        if (0 == node.getType().compareTo(new String("Note"))) {
          importDiagramNote(node);
        }
      }
    }

    Iterator edgeIter = diagram.getEdges().iterator();
    while (edgeIter.hasNext()) {
      Edge edge = (Edge) edgeIter.next();
      EObject element = edge.getElement();
      if (null != element && element instanceof Dependency) {
        MIRSQLViewAssociation sqlva = (MIRSQLViewAssociation) mappingIBMtoMIR.get(element);
        if (sqlva != null) {
          importDiagramEdge(edge, mirDiagram, sqlva);
        }
      } else if (null != element && element instanceof ForeignKey) {
        MIRForeignKey fk = (MIRForeignKey) mappingIBMtoMIR.get(element);
        if (fk != null) {
          MIRAssociation a = fk.getAssociationRole().getAssociation();
          importDiagramEdge(edge, mirDiagram, a);
        }
      }
      // a note attached to a projection is copied onto the projected model object
      else if (0 == edge.getType().compareTo(new String("line")) || 0 == edge.getType().compareTo(new String("NoteAttachment"))) {
        View source = edge.getSource();
        View target = edge.getTarget();
        if (null != source && null != target) {
          if (source instanceof Node && target instanceof Node) {
            MIRObject sourceObject = (MIRObject) mappingIBMtoMIR.get(source);
            MIRObject targetObject = (MIRObject) mappingIBMtoMIR.get(target);
            // element type 1 is a note, 62 a projection
            if (null != sourceObject && sourceObject.getElementType() == 1) {
              if (null != targetObject && targetObject.getElementType() == 62) {
                MIRModelObject mo = ((MIRProjection) targetObject).getSubjectModelObject();
                MIRNote n = (MIRNote) sourceObject;
                MIRNote newNote = new MIRNote(n);
                mo.addNote(newNote);
              }
            }
          }
        }
      }
    }

    return mirDiagram;
  }

  /**
   * The note text is the description of the node's ShapeStyle. If several ShapeStyles exist, the
   * last one wins. The node is mapped so that attachment edges can find the note.
   */
  private void importDiagramNote(Node node) {
    MIRNote note = new MIRNote();
    mappingIBMtoMIR.put(node, note);
    Iterator styleIter = node.getStyles().iterator();
    while (styleIter.hasNext()) {
      Style s = (Style) styleIter.next();
      if (s instanceof ShapeStyle) {
        ShapeStyle ss = (ShapeStyle) s;
        note.setValue(ss.getDescription());
      }
    }
  }

  /**
   * Estimates a node's height when the diagram stores -1. It takes the largest absolute vertical
   * offset among outgoing edges at their first bendpoint and incoming edges at their last
   * bendpoint, then doubles it, since offsets are measured from the centre. For example, offsets
   * 30 and -45 give 90. A node with no edges gives 0.
   */
  public static int importDiagramNodeHeight(Node node) {
    int height = 0;
    int tmp = 0;

    Iterator iter = node.getSourceEdges().iterator();

    while (iter.hasNext()) {
      Edge edge = (Edge) iter.next();
      RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
      List list = bendpoints.getPoints();
      RelativeBendpoint rbp = (RelativeBendpoint) list.get(0);
      tmp = Math.abs(rbp.getSourceY() * 2);
      if (tmp > height) {
        height = tmp;
      }
    }

    iter = node.getTargetEdges().iterator();

    while (iter.hasNext()) {
      Edge edge = (Edge) iter.next();
      RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
      List list = bendpoints.getPoints();
      RelativeBendpoint rbp = (RelativeBendpoint) list.get(list.size() - 1);

      tmp = Math.abs(rbp.getTargetY() * 2);
      if (tmp > height) {
        height = tmp;
      }
    }

    return height;
  }

  /**
   * Works like importDiagramNodeHeight, using horizontal offsets. For example, a source offset of
   * -60 and a target offset of 20 give a width of 120.
   */
  public static int importDiagramNodeWidth(Node node) {
    int width = 0;
    int tmp = 0;

    Iterator iter = node.getSourceEdges().iterator();

    while (iter.hasNext()) {
      Edge edge = (Edge) iter.next();
      RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
      List list = bendpoints.getPoints();
      RelativeBendpoint rbp = (RelativeBendpoint) list.get(0);

      tmp = Math.abs(rbp.getSourceX() * 2);
      if (tmp > width) {
        width = tmp;
      }

    }

    iter = node.getTargetEdges().iterator();

    while (iter.hasNext()) {
      Edge edge = (Edge) iter.next();
      RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
      List list = bendpoints.getPoints();
      RelativeBendpoint rbp = (RelativeBendpoint) list.get(list.size() - 1);

      tmp = Math.abs(rbp.getTargetX() * 2);
      if (tmp > width) {
        width = tmp;
      }

    }

    return width;
  }


  /**
   * Adds the model element to the diagram and creates a projection for it, mapped by node so that
   * edges can find their source projection. Its size and position come from Bounds, and its font,
   * fill and line settings come from the node's styles.
   */
  private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me) {
    mirDiagram.addModelElement(me);

    MIRProjection p = new MIRProjection();
    mirDiagram.addPresentationElement(p);
    p.addSubjectModelObject(me);
    mappingIBMtoMIR.put(node, p);

    LayoutConstraint lc = node.getLayoutConstraint();
    if (lc != null) {
      if (lc instanceof Bounds) {
        Bounds b = (Bounds) lc;

        int width = b.getWidth();
        if (width == -1) {
          width = importDiagramNodeWidth(node);
        }
        // Size is scaled and then rounded down to an even number, so that half the size is exact.
        // The projection's X and Y mark its centre, not its top-left corner. For example, a scaled
        // left edge of 100 and a scaled width of 75 give width 74 and X 137.
        width = (scaleX(width) / 2) * 2;
        p.setWidth(width);

        int height = b.getHeight();
        if (height == -1) {
          height = importDiagramNodeHeight(node);
        }
        height = (scaleY(height) / 2) * 2;
        p.setHeight(height);

        p.setX(scaleX(b.getX()) + (width / 2));
        p.setY(scaleY(b.getY()) + (height / 2));
      }
    }

    // When several styles of one kind exist, the last one applied wins. A node without styles
    // keeps the projection's defaults.
    Iterator styleIter = node.getStyles().iterator();
    while (styleIter.hasNext()) {
      Style s = (Style) styleIter.next();
      if (s instanceof FontStyle) {
        FontStyle fs = (FontStyle) s;
        p.setFontColor(fs.getFontColor());
        p.setFontSize(fs.getFontHeight());
        p.setFontName(fs.getFontName());
        p.setBold(fs.isBold());
        p.setItalic(fs.isItalic());
        p.setStrike(fs.isStrikeThrough());
        p.setUnderline(fs.isUnderline());
      }
      if (s instanceof FillStyle) {
        FillStyle fs = (FillStyle) s;
        p.setBackgroundColor(fs.getFillColor());
      }
      if (s instanceof LineStyle) {
        LineStyle ls = (LineStyle) s;
        p.setLineColor(ls.getLineColor());
      }
    }
  }

  /**
   * A view association gets one relationship projection. A foreign key association also gets two
   * half-projections, one for the referenced key role and one for the foreign key role, built from
   * the reverse role. Bendpoints are turned into absolute points relative to the source node's
   * projection, and the association's middle point becomes the main projection's position.
   */
  private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me) {
    mirDiagram.addModelElement(me);

    MIRRelationshipProjection p = null;
    MIRRelationshipProjection fkProj = null;
    MIRRelationshipProjection ckProj = null;

    // element type 27 is a SQL view association, 17 an association
    if (me.getElementType() == 27) {
      p = new MIRRelationshipProjection();
    } else if (me.getElementType() == 17) {
      p = new MIRRelationshipProjection();

      ForeignKey fk = (ForeignKey) edge.getElement();
      MIRForeignKey mirFK = (MIRForeignKey) mappingIBMtoMIR.get(fk);
      MIRAssociationRole fkRole = mirFK.getAssociationRole();
      MIRAssociationRole ckRole = MIRBridgeLib.findReverseRole(fkRole);

      ckProj = new MIRRelationshipProjection();
      ckProj.addSubjectModelObject(ckRole);

      fkProj = new MIRRelationshipProjection();
      fkProj.addSubjectModelObject(fkRole);

      mirDiagram.addPresentationElement(ckProj);
      mirDiagram.addPresentationElement(fkProj);
    }
    // The main projection is added after the two role projections and carries the edge's font and
    // line styles. The role projections carry only their line points.
    mirDiagram.addPresentationElement(p);
    p.addSubjectModelObject(me);

    Iterator styleIter = edge.getStyles().iterator();
    while (styleIter.hasNext()) {
      Style s = (Style) styleIter.next();
      if (s instanceof FontStyle) {
        FontStyle fs = (FontStyle) s;
        p.setFontColor(fs.getFontColor());
        p.setFontSize(fs.getFontHeight());
        p.setFontName(fs.getFontName());
        p.setBold(fs.isBold());
        p.setItalic(fs.isItalic());
        p.setStrike(fs.isStrikeThrough());
        p.setUnderline(fs.isUnderline());
      }
      if (s instanceof LineStyle) {
        LineStyle ls = (LineStyle) s;
        p.setLineColor(ls.getLineColor());
      }
    }

    // The source projection must already be mapped, which importDiagram ensures by converting
    // every node before any edge.
    Node sourceNode = (Node) edge.getSource();
    MIRProjection sourceProjection = (MIRProjection) mappingIBMtoMIR.get(sourceNode);

    RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();

    if (null != bendpoints) {
      if (me.getElementType() == 17) {
        List list = bendpoints.getPoints();

        ArrayList ckList = new ArrayList();
        ArrayList fkList = new ArrayList();

        MIRBridgeLib.Point2D mirPointMiddle = null;

        // With two points, the middle is their average, repeated so that each half still has three
        // points. For example, points (0,0) and (100,40) give middle (50,20), a key half of [mid,
        // mid, (100,40)] and a foreign key half of [mid, mid, (0,0)].
        if (list.size() == 2) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x + mirPoint1.x) / 2, (mirPoint0.y + mirPoint1.y) / 2);

          ckList.add(mirPointMiddle);
          ckList.add(mirPointMiddle);
          ckList.add(mirPoint1);

          fkList.add(mirPointMiddle);
          fkList.add(mirPointMiddle);
          fkList.add(mirPoint0);
        } else if (list.size() == 3) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);

          mirPointMiddle = mirPoint1;

          ckList.add(mirPointMiddle);
          ckList.add(mirPoint1);
          ckList.add(mirPoint2);

          fkList.add(mirPointMiddle);
          fkList.add(mirPoint1);
          fkList.add(mirPoint0);
        } else if (list.size() == 4) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
          RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
          MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x + mirPoint2.x) / 2, (mirPoint1.y + mirPoint2.y) / 2);

          ckList.add(mirPointMiddle);
          ckList.add(mirPoint2);
          ckList.add(mirPoint3);

          fkList.add(mirPointMiddle);
          fkList.add(mirPoint1);
          fkList.add(mirPoint0);
        } else if (list.size() == 5 && edge.getSource() == edge.getTarget()) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
          RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
          RelativeBendpoint point4 = (RelativeBendpoint) list.get(4);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
          MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
          MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x) / 2, (mirPoint2.y + mirPoint3.y) / 2);

          ckList.add(mirPointMiddle);
          ckList.add(mirPoint3);
          ckList.add(mirPoint4);

          fkList.add(mirPointMiddle);
          fkList.add(mirPoint2);
          fkList.add(mirPoint1);
          fkList.add(mirPoint0);
        } else if (list.size() >= 5) {

          RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
          RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
          RelativeBendpoint point4 = (RelativeBendpoint) list.get(list.size() - 1);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
          MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
          MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x) / 2, (mirPoint2.y + mirPoint3.y) / 2);

          ckList.add(mirPointMiddle);
          ckList.add(mirPoint3);
          ckList.add(mirPoint4);

          fkList.add(mirPointMiddle);
          fkList.add(mirPoint2);
          fkList.add(mirPoint1);
          fkList.add(mirPoint0);

        } else if (list.size() < 2) {
          // too few points, nothing to convert
        }

        // The lists are encoded even when empty, which happens for fewer than two bendpoints; the
        // main projection then keeps its default position.
        ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
        fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));

        if (null != mirPointMiddle) {
          p.setX(mirPointMiddle.x);
          p.setY(mirPointMiddle.y);
        }
      }
    }
    // View association points are taken in reverse, so each line starts at the last bendpoint and
    // ends at the first.
    if (null != bendpoints) {
      // then this edge represents a SQL view dependency
      if (me.getElementType() == 27) {
        MIRBridgeLib.Point2D mirPointMiddle = null;

        ArrayList mirList = new ArrayList();

        List list = bendpoints.getPoints();
        // For example, two bendpoints a, b give [b, mid(a, b), a]. The middle is added so the line
        // has three points.
        if (list.size() == 2) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(0);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x + mirPoint1.x) / 2, (mirPoint0.y + mirPoint1.y) / 2);

          mirList.add(mirPoint0);
          mirList.add(mirPointMiddle);
          mirList.add(mirPoint1);
        } else if (list.size() == 3) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(2);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(0);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);

          mirPointMiddle = mirPoint1;

          mirList.add(mirPoint0);
          mirList.add(mirPoint1);
          mirList.add(mirPoint2);
        } else if (list.size() >= 4) {
          RelativeBendpoint point0 = (RelativeBendpoint) list.get(list.size() - 1);
          RelativeBendpoint point1 = (RelativeBendpoint) list.get(2);
          RelativeBendpoint point2 = (RelativeBendpoint) list.get(1);
          RelativeBendpoint point3 = (RelativeBendpoint) list.get(0);

          MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
          MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
          MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
          MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);

          mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x + mirPoint2.x) / 2, (mirPoint1.y + mirPoint2.y) / 2);

          mirList.add(mirPoint0);
          mirList.add(mirPoint1);
          mirList.add(mirPoint2);
          mirList.add(mirPoint3);
        } else if (list.size() < 2) {
          // too few points, nothing to convert
        }
        p.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(mirList));

        if (null != mirPointMiddle) {
          p.setX(mirPointMiddle.x);
          p.setY(mirPointMiddle.y);
        }
      }
    }
  }

  /**
   * Entry point for a conversion. It loads the file as XMI, builds a fresh model named after the
   * file, imports the first root object when there is one, and records the file as the metadata
   * origin. A load failure is logged and the IOException is rethrown. Only the base type cache is
   * reset here; the other maps keep entries from earlier calls on the same instance.
   */
  public MIRModel importPhysicalModel(String filePath) throws Exception {

    // These init calls register the SQL, DB2, Oracle, notation and data notation packages with
    // EMF. Loading needs them to resolve the types in the file.
    SQLSchemaPackageImpl.init();
    DB2ModelPackageImpl.init();
    OracleModelPackageImpl.init();
    NotationPackageImpl.init();
    DatanotationPackageImpl.init();

    URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
    XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
    Resource resource = resourceFactory.createResource(fileURI);

    try {
      MBC_RDA.STS_LOADING_FILE.log(logger, filePath);
      Map options = new HashMap();
      // This option makes EMF record unrecognised elements and attributes in the file, instead of
      // failing the load.
      options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);

      resource.load(options);

    } catch (IOException ioe) {
      MBC_RDA.ERR_EXCEPTION_OPENING_DBM_FILE.log(logger, filePath);
      throw ioe;
    }

    // The model name is the file name with ".dbm" removed, and the physical name is its upper-case
    // form. For example, "Sales.dbm" gives "Sales" and "SALES".
    String name = new File(filePath).getName().replaceFirst(".dbm", "");
    model = new MIRModel();
    // Clearing the cache keeps base types created for an earlier model out of this one.
    // getBaseType then recreates them inside the new model.
    baseTypes.clear();
    model.setName(name);
    model.setPhysicalName(name.toUpperCase());
    model.setDesignLevel((byte) 2);

    //Import Database only
    EList content = resource.getContents();

    Database database = null;

    // Only the first root object is imported, and it is cast to Database. An empty resource
    // produces a model with no catalog, only the metadata origin.
    if (content.size() >= 1) {
      // only the first content element is imported
      database = (Database) content.get(0);
    }
    if (null != database) {
      importDatabase(database);
    }

    MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
    metadataOrigin.setFormatName("DBM");
    metadataOrigin.setFormatVersion("");
    metadataOrigin.setResourceType("REL");
    metadataOrigin.setSource(filePath);
    model.addMetadataOrigin(metadataOrigin);

    MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);

    return model;
  }
  public static void main(String[] args) {

  }
}
