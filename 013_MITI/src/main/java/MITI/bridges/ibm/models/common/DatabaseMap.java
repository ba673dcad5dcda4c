/*
 * Describes each target database of the physical model export as a DatabaseMap. The four-argument
 * constructor turns a type table into native type objects and into a lookup from MIR data type
 * names to native names; the two-argument one only links a MIR system type name to the text of an
 * option. OptionTargetDatabaseMap holds one full map per option, and MIRRDADatabaseMap links
 * detected system types to option texts. defaultDatabaseMap is the DB2 UDB V8.2 entry, and
 * Rda7ExportReplacementMap renames older system types to ones that MIRRDADatabaseMap lists. All of
 * these tables are built by static initializers when the class loads.
 */
package MITI.bridges.ibm.models.common;

import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/** The target databases of a physical model export: for each choice of the target database
 *  option its vendor, version and native data types, and the MIR system types detected as one
 *  of them.
 */
public class DatabaseMap {

   /** MIR data type name (e.g. SQL_VARCHAR) to the id of the native type it is exported as. */
   public Hashtable datatypeTable = new Hashtable();

   /** Native type id to its DBNativeDataType. */
   public Hashtable databaseTypeTable = new Hashtable();

   /** The vendor and version written into the database object; the vendor selects the model classes. */
   public String vendorName;
   /**
    * The version text, e.g. "V8.2". Like vendorName and both hash tables, it stays null or empty
    * in maps built by the two-argument constructor.
    */
   public String vendorVersion;

   /** The text of the target database option this map stands for. */
   public String optionValue;

   /** The MIR system type (e.g. "DB2/UDB 8") detected as this target; null for the option maps. */
   public String mirDatabaseName;

   /** A target database. Each row of types is a native type name, its DTP primitive type and the
    *  MIR data types exported as it, the first of them being the one it is imported as.
    */
   DatabaseMap(String optionValue, String vendorName, String vendorVersion, String[][] types) {
      // This constructor leaves mirDatabaseName null.
      this.optionValue = optionValue;
      this.vendorName = vendorName;
      this.vendorVersion = vendorVersion;
      for (int i = 0; i < types.length; i++) {
         Vector nativeNames = new Vector();
         nativeNames.add(types[i][0]);
         // Each native type object gets a one-element name vector holding its own name, plus an
         // empty vector. Within every table shown the native names are distinct, so no entry of
         // databaseTypeTable is overwritten.
         databaseTypeTable.put(types[i][0], new DBNativeDataType(types[i][0], types[i][1], null, null, null, null, null, nativeNames, new Vector()));
         // The third column is split on single spaces into MIR names; for example, "SQL_VARCHAR
         // SQL_REF undefined" makes all three names export as the native type of that row.
         String[] mirTypes = types[i][2].split(" ");
         for (int j = 0; j < mirTypes.length; j++) {
            // The first row naming a MIR type is the one it is exported as.
            if (!datatypeTable.containsKey(mirTypes[j]))
               datatypeTable.put(mirTypes[j], types[i][0]);
         }
      }
   }

   /** A MIR system type detected as the target database of an option. */
   DatabaseMap(String mirDatabaseName, String optionValue) {
      // Entries built here hold no types. Every optionValue used with this constructor also
      // appears in OptionTargetDatabaseMap, which holds the vendor, version and types for that
      // option.
      this.mirDatabaseName = mirDatabaseName;
      this.optionValue = optionValue;
   }

   /**
    * Static fields are initialized in the order they are written, so the type arrays must stay
    * above OptionTargetDatabaseMap; placed below it, the constructor would receive null and fail
    * on types.length. These rows serve all nine DB2 UDB, iSeries and zSeries options.
    * DataTypeImportMapping also reads these arrays and imports each native type as the first MIR
    * name of its row, so reordering the names in a row changes the import.
    */
   static final String[][] DB2_TYPES = {
      {"CHARACTER", "CHARACTER", "SQL_CHAR"},
      {"VARCHAR", "CHARACTER_VARYING", "SQL_VARCHAR SQL_REF undefined"},
      {"LONG VARCHAR", "CHARACTER_VARYING", "SQL_LONGVARCHAR"},
      {"CLOB", "CHARACTER_LARGE_OBJECT", "SQL_CLOB"},
      {"GRAPHIC", "NATIONAL_CHARACTER", "SQL_NCHAR"},
      {"VARGRAPHIC", "NATIONAL_CHARACTER_VARYING", "SQL_NVARCHAR"},
      {"LONG VARGRAPHIC", "NATIONAL_CHARACTER_VARYING", "SQL_NLONGVARCHAR"},
      {"DBCLOB", "NATIONAL_CHARACTER_LARGE_OBJECT", "SQL_NCLOB"},
      {"CHAR FOR BIT DATA", "BINARY", "SQL_BINARY"},
      {"VARCHAR FOR BIT DATA", "BINARY_VARYING", "SQL_VARBINARY"},
      {"BLOB", "BINARY_LARGE_OBJECT", "SQL_BLOB SQL_LONGVARBINARY"},
      {"SMALLINT", "SMALLINT", "SQL_SMALLINT SQL_TINYINT SQL_BOOLEAN"},
      {"INTEGER", "INTEGER", "SQL_INTEGER AUTOINCREMENT"},
      {"BIGINT", "BIGINT", "SQL_BIGINT"},
      {"DECIMAL", "DECIMAL", "SQL_DECIMAL"},
      {"NUMERIC", "NUMERIC", "SQL_NUMERIC"},
      {"REAL", "REAL", "SQL_REAL"},
      {"DOUBLE", "DOUBLE_PRECISION", "SQL_DOUBLE SQL_FLOAT"},
      {"DATE", "DATE", "SQL_DATE"},
      {"TIME", "TIME", "SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
      {"TIMESTAMP", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE"},
      {"DATALINK", "DATALINK", "SQL_DATALINK"},
   };

   /**
    * No row here is for national types, so the national MIR types share the plain rows: SQL_NCHAR
    * exports as CHAR, and CHAR imports as SQL_CHAR.
    */
   static final String[][] CLOUDSCAPE_TYPES = {
      {"CHAR", "CHARACTER", "SQL_CHAR SQL_NCHAR"},
      {"VARCHAR", "CHARACTER_VARYING", "SQL_VARCHAR SQL_NVARCHAR SQL_REF undefined"},
      {"LONG VARCHAR", "CHARACTER_VARYING", "SQL_LONGVARCHAR SQL_NLONGVARCHAR"},
      {"CLOB", "CHARACTER_LARGE_OBJECT", "SQL_CLOB SQL_NCLOB"},
      {"CHAR FOR BIT DATA", "BINARY", "SQL_BINARY"},
      {"VARCHAR FOR BIT DATA", "BINARY_VARYING", "SQL_VARBINARY"},
      {"BLOB", "BINARY_LARGE_OBJECT", "SQL_BLOB SQL_LONGVARBINARY"},
      {"SMALLINT", "SMALLINT", "SQL_SMALLINT SQL_TINYINT SQL_BOOLEAN"},
      {"INTEGER", "INTEGER", "SQL_INTEGER AUTOINCREMENT"},
      {"BIGINT", "BIGINT", "SQL_BIGINT"},
      {"DECIMAL", "DECIMAL", "SQL_DECIMAL SQL_NUMERIC"},
      {"REAL", "REAL", "SQL_REAL"},
      {"DOUBLE", "DOUBLE_PRECISION", "SQL_DOUBLE SQL_FLOAT"},
      {"DATE", "DATE", "SQL_DATE"},
      {"TIME", "TIME", "SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
      {"TIMESTAMP", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE"},
   };

   /**
    * NUMBER takes every exact numeric MIR type and SQL_BOOLEAN. SQL_SMALLINT therefore exports as
    * NUMBER, while NUMBER imports as SQL_NUMERIC, its first name. Likewise SQL_TIME exports as
    * DATE and comes back as SQL_DATE.
    */
   static final String[][] ORACLE_TYPES = {
      {"CHAR", "CHARACTER", "SQL_CHAR"},
      {"VARCHAR2", "CHARACTER_VARYING", "SQL_VARCHAR SQL_REF undefined"},
      {"NCHAR", "NATIONAL_CHARACTER", "SQL_NCHAR"},
      {"NVARCHAR2", "NATIONAL_CHARACTER_VARYING", "SQL_NVARCHAR"},
      {"LONG", "CHARACTER_LARGE_OBJECT", "SQL_LONGVARCHAR SQL_NLONGVARCHAR"},
      {"CLOB", "CHARACTER_LARGE_OBJECT", "SQL_CLOB"},
      {"NCLOB", "NATIONAL_CHARACTER_LARGE_OBJECT", "SQL_NCLOB"},
      {"RAW", "BINARY_VARYING", "SQL_VARBINARY SQL_BINARY"},
      {"LONG RAW", "BINARY_LARGE_OBJECT", "SQL_LONGVARBINARY"},
      {"BLOB", "BINARY_LARGE_OBJECT", "SQL_BLOB"},
      {"NUMBER", "NUMERIC", "SQL_NUMERIC SQL_DECIMAL SQL_INTEGER SQL_SMALLINT SQL_TINYINT SQL_BIGINT AUTOINCREMENT SQL_BOOLEAN"},
      {"FLOAT", "FLOAT", "SQL_FLOAT SQL_REAL SQL_DOUBLE"},
      {"DATE", "DATE", "SQL_DATE SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
      {"TIMESTAMP", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE"},
      {"INTERVAL YEAR TO MONTH", "INTERVAL", "SQL_INTERVAL_YEAR_TO_MONTH SQL_INTERVAL_YEAR SQL_INTERVAL_MONTH"},
      {"INTERVAL DAY TO SECOND", "INTERVAL", "SQL_INTERVAL_DAY_TO_SECOND SQL_INTERVAL_DAY SQL_INTERVAL_HOUR"
         + " SQL_INTERVAL_MINUTE SQL_INTERVAL_SECOND SQL_INTERVAL_DAY_TO_HOUR SQL_INTERVAL_DAY_TO_MINUTE"
         + " SQL_INTERVAL_HOUR_TO_MINUTE SQL_INTERVAL_HOUR_TO_SECOND SQL_INTERVAL_MINUTE_TO_SECOND"},
   };

   /**
    * SERIAL lists only AUTOINCREMENT, so it imports as AUTOINCREMENT. The single INTERVAL row
    * takes every interval type and imports as SQL_INTERVAL_DAY_TO_SECOND.
    */
   static final String[][] INFORMIX_TYPES = {
      {"CHAR", "CHARACTER", "SQL_CHAR"},
      {"VARCHAR", "CHARACTER_VARYING", "SQL_VARCHAR SQL_REF undefined"},
      {"NCHAR", "NATIONAL_CHARACTER", "SQL_NCHAR"},
      {"NVARCHAR", "NATIONAL_CHARACTER_VARYING", "SQL_NVARCHAR"},
      {"LVARCHAR", "CHARACTER_VARYING", "SQL_LONGVARCHAR SQL_NLONGVARCHAR"},
      {"CLOB", "CHARACTER_LARGE_OBJECT", "SQL_CLOB SQL_NCLOB"},
      {"BYTE", "BINARY_LARGE_OBJECT", "SQL_LONGVARBINARY SQL_BINARY SQL_VARBINARY"},
      {"BLOB", "BINARY_LARGE_OBJECT", "SQL_BLOB"},
      {"SMALLINT", "SMALLINT", "SQL_SMALLINT SQL_TINYINT"},
      {"INTEGER", "INTEGER", "SQL_INTEGER"},
      {"SERIAL", "INTEGER", "AUTOINCREMENT"},
      {"INT8", "BIGINT", "SQL_BIGINT"},
      {"DECIMAL", "DECIMAL", "SQL_DECIMAL SQL_NUMERIC"},
      {"SMALLFLOAT", "REAL", "SQL_REAL"},
      {"FLOAT", "DOUBLE_PRECISION", "SQL_FLOAT SQL_DOUBLE"},
      {"BOOLEAN", "BOOLEAN", "SQL_BOOLEAN"},
      {"DATE", "DATE", "SQL_DATE"},
      {"DATETIME HOUR TO SECOND", "TIME", "SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
      {"DATETIME YEAR TO FRACTION", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE"},
      {"INTERVAL", "INTERVAL", "SQL_INTERVAL_DAY_TO_SECOND SQL_INTERVAL_YEAR_TO_MONTH SQL_INTERVAL_YEAR"
         + " SQL_INTERVAL_MONTH SQL_INTERVAL_DAY SQL_INTERVAL_HOUR SQL_INTERVAL_MINUTE SQL_INTERVAL_SECOND"
         + " SQL_INTERVAL_DAY_TO_HOUR SQL_INTERVAL_DAY_TO_MINUTE SQL_INTERVAL_HOUR_TO_MINUTE"
         + " SQL_INTERVAL_HOUR_TO_SECOND SQL_INTERVAL_MINUTE_TO_SECOND"},
   };

   /** SQL Server and Sybase share these names. */
   static final String[][] TRANSACT_SQL_TYPES = {
      {"char", "CHARACTER", "SQL_CHAR"},
      {"varchar", "CHARACTER_VARYING", "SQL_VARCHAR SQL_REF undefined"},
      {"nchar", "NATIONAL_CHARACTER", "SQL_NCHAR"},
      {"nvarchar", "NATIONAL_CHARACTER_VARYING", "SQL_NVARCHAR"},
      {"text", "CHARACTER_LARGE_OBJECT", "SQL_LONGVARCHAR SQL_CLOB"},
      {"ntext", "NATIONAL_CHARACTER_LARGE_OBJECT", "SQL_NLONGVARCHAR SQL_NCLOB"},
      {"binary", "BINARY", "SQL_BINARY"},
      {"varbinary", "BINARY_VARYING", "SQL_VARBINARY"},
      {"image", "BINARY_LARGE_OBJECT", "SQL_LONGVARBINARY SQL_BLOB"},
      {"tinyint", "SMALLINT", "SQL_TINYINT"},
      {"smallint", "SMALLINT", "SQL_SMALLINT"},
      {"int", "INTEGER", "SQL_INTEGER AUTOINCREMENT"},
      {"bigint", "BIGINT", "SQL_BIGINT"},
      {"decimal", "DECIMAL", "SQL_DECIMAL"},
      {"numeric", "NUMERIC", "SQL_NUMERIC"},
      {"real", "REAL", "SQL_REAL"},
      {"float", "DOUBLE_PRECISION", "SQL_FLOAT SQL_DOUBLE"},
      {"bit", "BOOLEAN", "SQL_BOOLEAN"},
      {"datetime", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE SQL_DATE SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
   };

   /**
    * BYTEINT takes SQL_TINYINT and SQL_BOOLEAN, so a boolean exports as BYTEINT and imports back
    * as SQL_TINYINT.
    */
   static final String[][] TERADATA_TYPES = {
      {"CHAR", "CHARACTER", "SQL_CHAR SQL_NCHAR"},
      {"VARCHAR", "CHARACTER_VARYING", "SQL_VARCHAR SQL_NVARCHAR SQL_REF undefined"},
      {"LONG VARCHAR", "CHARACTER_VARYING", "SQL_LONGVARCHAR SQL_NLONGVARCHAR"},
      {"CLOB", "CHARACTER_LARGE_OBJECT", "SQL_CLOB SQL_NCLOB"},
      {"BYTE", "BINARY", "SQL_BINARY"},
      {"VARBYTE", "BINARY_VARYING", "SQL_VARBINARY SQL_LONGVARBINARY"},
      {"BLOB", "BINARY_LARGE_OBJECT", "SQL_BLOB"},
      {"BYTEINT", "SMALLINT", "SQL_TINYINT SQL_BOOLEAN"},
      {"SMALLINT", "SMALLINT", "SQL_SMALLINT"},
      {"INTEGER", "INTEGER", "SQL_INTEGER AUTOINCREMENT"},
      {"BIGINT", "BIGINT", "SQL_BIGINT"},
      {"DECIMAL", "DECIMAL", "SQL_DECIMAL SQL_NUMERIC"},
      {"FLOAT", "FLOAT", "SQL_FLOAT SQL_REAL SQL_DOUBLE"},
      {"DATE", "DATE", "SQL_DATE"},
      {"TIME", "TIME", "SQL_TIME SQL_TIME_WITH_TIME_ZONE"},
      {"TIMESTAMP", "TIMESTAMP", "SQL_TIMESTAMP SQL_TIMESTAMP_WITH_TIME_ZONE"},
      {"INTERVAL YEAR TO MONTH", "INTERVAL", "SQL_INTERVAL_YEAR_TO_MONTH SQL_INTERVAL_YEAR SQL_INTERVAL_MONTH"},
      {"INTERVAL DAY TO SECOND", "INTERVAL", "SQL_INTERVAL_DAY_TO_SECOND SQL_INTERVAL_DAY SQL_INTERVAL_HOUR"
         + " SQL_INTERVAL_MINUTE SQL_INTERVAL_SECOND SQL_INTERVAL_DAY_TO_HOUR SQL_INTERVAL_DAY_TO_MINUTE"
         + " SQL_INTERVAL_HOUR_TO_MINUTE SQL_INTERVAL_HOUR_TO_SECOND SQL_INTERVAL_MINUTE_TO_SECOND"},
   };

   /** One map for each choice of the target database option (except Auto detect). */
   public static DatabaseMap[] OptionTargetDatabaseMap = {
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_CLOUDSCAPE_10_0.getText(), "IBM Cloudscape", "10.0", CLOUDSCAPE_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_1.getText(), "DB2 UDB", "V8.1", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_2.getText(), "DB2 UDB", "V8.2", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R1.getText(), "DB2 UDB iSeries", "V5R1", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R2.getText(), "DB2 UDB iSeries", "V5R2", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R3.getText(), "DB2 UDB iSeries", "V5R3", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R4.getText(), "DB2 UDB iSeries", "V5R4", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ZSERIES_V7.getText(), "DB2 UDB zSeries", "V7", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ZSERIES_V8__NEW_FUNCTION_MODE_.getText(), "DB2 UDB zSeries", "V8 (New-Function Mode)", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ZSERIES_V8__COMPATIBILITY_MODE_.getText(), "DB2 UDB zSeries", "V8 (Compatibility Mode)", DB2_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_INFORMIX_SQL_9_2.getText(), "Informix", "9.2", INFORMIX_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_INFORMIX_SQL_9_3.getText(), "Informix", "9.3", INFORMIX_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_INFORMIX_SQL_9_4.getText(), "Informix", "9.4", INFORMIX_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_MICROSOFT_SQL_SERVER_2000.getText(), "SQL Server", "2000", TRANSACT_SQL_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_7_3.getText(), "Oracle", "7.3", ORACLE_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_8.getText(), "Oracle", "8", ORACLE_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_9.getText(), "Oracle", "9", ORACLE_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_10.getText(), "Oracle", "10", ORACLE_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_SYBASE_AS_12_X.getText(), "Sybase", "12.x", TRANSACT_SQL_TYPES),
      new DatabaseMap(MBC_RDA.BP_TARGET_DATABASE_ENUM_TERADATA_2_X.getText(), "Teradata", "V2.x", TERADATA_TYPES),
   };

   /** The MIR system types that are detected as a target database. */
   public static DatabaseMap[] MIRRDADatabaseMap = {
      new DatabaseMap("DB2/UDB 5", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_1.getText()),
      new DatabaseMap("DB2/UDB 6", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_1.getText()),
      new DatabaseMap("DB2/UDB 7", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_1.getText()),
      new DatabaseMap("DB2/UDB 8", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_V8_2.getText()),
      new DatabaseMap("SQL/400", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R1.getText()),
      new DatabaseMap("AS/400 2", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R2.getText()),
      new DatabaseMap("AS/400 3", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R3.getText()),
      new DatabaseMap("AS/400 4", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ISERIES_V5R4.getText()),
      new DatabaseMap("DB2/390 7", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ZSERIES_V7.getText()),
      new DatabaseMap("DB2/390 8", MBC_RDA.BP_TARGET_DATABASE_ENUM_IBM_DB2_UDB_ZSERIES_V8__NEW_FUNCTION_MODE_.getText()),
      new DatabaseMap("INFORMIX 9.x", MBC_RDA.BP_TARGET_DATABASE_ENUM_INFORMIX_SQL_9_4.getText()),
      new DatabaseMap("SQL Server 2000", MBC_RDA.BP_TARGET_DATABASE_ENUM_MICROSOFT_SQL_SERVER_2000.getText()),
      new DatabaseMap("ORACLE 7.3", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_7_3.getText()),
      new DatabaseMap("ORACLE 8.x", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_8.getText()),
      new DatabaseMap("ORACLE 8.1.5", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_8.getText()),
      new DatabaseMap("ORACLE 8.1.6", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_8.getText()),
      new DatabaseMap("ORACLE 9.x", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_9.getText()),
      new DatabaseMap("ORACLE 10.x", MBC_RDA.BP_TARGET_DATABASE_ENUM_ORACLE_VERSION_10.getText()),
      new DatabaseMap("SYBASE AS Enterprise 12.5", MBC_RDA.BP_TARGET_DATABASE_ENUM_SYBASE_AS_12_X.getText()),
      new DatabaseMap("Teradata 2.x", MBC_RDA.BP_TARGET_DATABASE_ENUM_TERADATA_2_X.getText()),
   };

   /** The target used when neither the option nor the system type names one. */
   public static DatabaseMap defaultDatabaseMap = OptionTargetDatabaseMap[2];

   /** System types of versions the targets above do not list, and the system type exported instead. */
   public static Map Rda7ExportReplacementMap = new HashMap();

   static {
      // Each key is a system type name missing from MIRRDADatabaseMap, and each value is one that
      // map lists. A replaced name can therefore be matched to an option; for example, "ORACLE
      // 7.1" becomes "ORACLE 7.3", which is linked to the Oracle 7.3 option. The map is declared
      // above this block, which it must be, since the block runs in textual order.
      Rda7ExportReplacementMap.put("DB2/UDB 9", "DB2/UDB 8");
      Rda7ExportReplacementMap.put("DB2/390 5", "DB2/390 7");
      Rda7ExportReplacementMap.put("DB2/390 6", "DB2/390 7");
      Rda7ExportReplacementMap.put("ORACLE 5", "ORACLE 7.3");
      Rda7ExportReplacementMap.put("ORACLE 6", "ORACLE 7.3");
      Rda7ExportReplacementMap.put("ORACLE 7.0", "ORACLE 7.3");
      Rda7ExportReplacementMap.put("ORACLE 7.1", "ORACLE 7.3");
      Rda7ExportReplacementMap.put("ORACLE 7.2", "ORACLE 7.3");
      Rda7ExportReplacementMap.put("INFORMIX 7.x", "INFORMIX 9.x");
      Rda7ExportReplacementMap.put("INFORMIX 8.x", "INFORMIX 9.x");
      Rda7ExportReplacementMap.put("INFORMIX 2000", "INFORMIX 9.x");
      Rda7ExportReplacementMap.put("SQL Server 6.x", "SQL Server 2000");
      Rda7ExportReplacementMap.put("SQL Server 7.x", "SQL Server 2000");
      Rda7ExportReplacementMap.put("SYBASE AS Enterprise 12.0", "SYBASE AS Enterprise 12.5");
   }
}
