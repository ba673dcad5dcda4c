package MITI.bridges.ibm.models.common;

import java.util.Hashtable;

/** The native data types of each database a physical model can target, with the MIR data type
 *  each is imported as. Every type the export writes for a database is here (as the first MIR
 *  type of its DatabaseMap row), together with other names the database knows for them.
 */
public class DataTypeImportMapping {

   /**
    * The extra pairs are put after the DatabaseMap rows, so where both name a native type, the
    * extra pair wins.
    */
   public static Hashtable DB2_UDB__V8_2 = mapping(DatabaseMap.DB2_TYPES, new String[] {
      "CHAR", "SQL_CHAR", "INT", "SQL_INTEGER", "DEC", "SQL_DECIMAL", "NUM", "SQL_NUMERIC", "FLOAT", "SQL_FLOAT",
      "DOUBLE PRECISION", "SQL_DOUBLE", "CHARACTER VARYING", "SQL_VARCHAR", "CHARACTER LARGE OBJECT", "SQL_CLOB",
      "BINARY LARGE OBJECT", "SQL_BLOB", "XML", "SQL_CLOB"});

   public static Hashtable DB2_UDB_iSeries__5 = mapping(DatabaseMap.DB2_TYPES, new String[] {
      "CHAR", "SQL_CHAR", "INT", "SQL_INTEGER", "DEC", "SQL_DECIMAL", "FLOAT", "SQL_FLOAT",
      "DOUBLE PRECISION", "SQL_DOUBLE", "BINARY", "SQL_BINARY", "VARBINARY", "SQL_VARBINARY", "ROWID", "SQL_VARCHAR"});

   public static Hashtable DB2_UDB_zSeries__8 = mapping(DatabaseMap.DB2_TYPES, new String[] {
      "CHAR", "SQL_CHAR", "INT", "SQL_INTEGER", "DEC", "SQL_DECIMAL", "FLOAT", "SQL_FLOAT",
      "DOUBLE PRECISION", "SQL_DOUBLE", "ROWID", "SQL_VARCHAR"});

   public static Hashtable IBM_Cloudscape__10_0 = mapping(DatabaseMap.CLOUDSCAPE_TYPES, new String[] {
      "CHARACTER", "SQL_CHAR", "INT", "SQL_INTEGER", "DEC", "SQL_DECIMAL", "NUMERIC", "SQL_NUMERIC", "FLOAT", "SQL_FLOAT",
      "DOUBLE PRECISION", "SQL_DOUBLE"});

   public static Hashtable Oracle__10 = mapping(DatabaseMap.ORACLE_TYPES, new String[] {
      "VARCHAR", "SQL_VARCHAR", "INTEGER", "SQL_INTEGER", "SMALLINT", "SQL_SMALLINT", "DECIMAL", "SQL_DECIMAL",
      "BINARY_FLOAT", "SQL_REAL", "BINARY_DOUBLE", "SQL_DOUBLE", "ROWID", "SQL_VARCHAR", "BFILE", "SQL_BLOB",
      "TIMESTAMP WITH TIME ZONE", "SQL_TIMESTAMP_WITH_TIME_ZONE"});

   public static Hashtable Informix__9_4 = mapping(DatabaseMap.INFORMIX_TYPES, new String[] {
      "TEXT", "SQL_LONGVARCHAR", "INT", "SQL_INTEGER", "SERIAL8", "SQL_BIGINT", "MONEY", "SQL_DECIMAL",
      "NUMERIC", "SQL_NUMERIC", "REAL", "SQL_REAL", "DATETIME", "SQL_TIMESTAMP"});

   /**
    * SQL Server and Sybase share TRANSACT_SQL_TYPES and differ only in their extra pairs, e.g.
    * timestamp is SQL_BINARY here and SQL_VARBINARY for Sybase.
    */
   public static Hashtable SQL_Server__2000 = mapping(DatabaseMap.TRANSACT_SQL_TYPES, new String[] {
      "smalldatetime", "SQL_TIMESTAMP", "money", "SQL_DECIMAL", "smallmoney", "SQL_DECIMAL",
      "uniqueidentifier", "SQL_CHAR", "sql_variant", "SQL_VARCHAR", "timestamp", "SQL_BINARY", "sysname", "SQL_NVARCHAR"});

   public static Hashtable Sybase__12_x = mapping(DatabaseMap.TRANSACT_SQL_TYPES, new String[] {
      "smalldatetime", "SQL_TIMESTAMP", "money", "SQL_DECIMAL", "smallmoney", "SQL_DECIMAL", "date", "SQL_DATE",
      "time", "SQL_TIME", "unichar", "SQL_NCHAR", "univarchar", "SQL_NVARCHAR", "unitext", "SQL_NCLOB",
      "timestamp", "SQL_VARBINARY", "sysname", "SQL_VARCHAR"});

   public static Hashtable Teradata__2_x = mapping(DatabaseMap.TERADATA_TYPES, new String[] {
      "CHARACTER", "SQL_CHAR", "INT", "SQL_INTEGER", "DEC", "SQL_DECIMAL", "NUMERIC", "SQL_NUMERIC",
      "REAL", "SQL_REAL", "DOUBLE PRECISION", "SQL_DOUBLE", "GRAPHIC", "SQL_NCHAR", "VARGRAPHIC", "SQL_NVARCHAR",
      "LONG VARGRAPHIC", "SQL_NLONGVARCHAR"});

   /** Each native type of the rows to the first of its MIR types, then the other names, given as pairs. */
   private static Hashtable mapping(String[][] types, String[] otherNames) {
      // Keys are case-sensitive, so "timestamp" and "TIMESTAMP" are distinct entries.
      Hashtable mapping = new Hashtable();
      for (int i = 0; i < types.length; i++) {
         // Column 2 may list several MIR types separated by spaces, and only the first is kept: "A
         // B" maps to "A". A row shorter than three entries throws ArrayIndexOutOfBoundsException.
         mapping.put(types[i][0], types[i][2].split(" ")[0]);
      }
      // Entries are name/type pairs. An odd-length array throws on its last name.
      for (int i = 0; i < otherNames.length; i += 2) {
         mapping.put(otherNames[i], otherNames[i + 1]);
      }
      return mapping;
   }
}
