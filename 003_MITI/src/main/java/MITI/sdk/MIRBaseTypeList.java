/*
 * Classifies SQL-style data type codes such as "SQL_VARCHAR". It maps each code to a coarse
 * logical category and to a short display name, and maps each category back to one representative
 * code. Three static Hashtables are filled once in the static initializer when the class loads and
 * are only read afterwards. The lookup methods fall back to "undefined" when a key is missing. The
 * iterator methods expose the table keys read-only. The isMIR* predicates test a code by plain
 * string equality against fixed lists rather than through the tables.
 */
package MITI.sdk;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class describes all datatypes handled by this application.
 * It provides datatype categories and datatype name to string methods.
 */

public class MIRBaseTypeList {
 /**
  * This codetype has a UNDEFINED value.
  */
 public static final String DATATYPE_UNDEFINED = "undefined";
 /**
  * The code, its display name and LOGICAL_UNDEFINED all share the text "undefined", so the
  * fallback values of the three lookup methods are equal strings even though they come from
  * different constants.
  */
 public static final String DATATYPE_NAME_UNDEFINED = "undefined";
 /**
  * This codetype has a BINARY value.
  */
 public static final String DATATYPE_BINARY = "SQL_BINARY";
 public static final String DATATYPE_NAME_BINARY = "binary";
 /**
  * This codetype has a CHAR value.
  */
 public static final String DATATYPE_CHAR = "SQL_CHAR";
 public static final String DATATYPE_NAME_CHAR = "char";
 /**
  * This codetype has a INTEGER value.
  */
 public static final String DATATYPE_INTEGER = "SQL_INTEGER";
 /**
  * The display name "int" is the same text as LOGICAL_INTEGER, so a caller holding only the string
  * cannot tell a display name from a category here.
  */
 public static final String DATATYPE_NAME_INTEGER = "int";
 /**
  * This codetype has a NUMERIC value.
  */
 public static final String DATATYPE_NUMERIC = "SQL_NUMERIC";
 public static final String DATATYPE_NAME_NUMERIC = "numeric";
 /**
  * This codetype has a DOUBLE value.
  */
 public static final String DATATYPE_DOUBLE = "SQL_DOUBLE";
 public static final String DATATYPE_NAME_DOUBLE = "double";
 /**
  * This codetype has a LONGVARBINARY value.
  */
 public static final String DATATYPE_LONGVARBINARY = "SQL_LONGVARBINARY";
 public static final String DATATYPE_NAME_LONGVARBINARY = "longvarbinary";
 /**
  * This codetype has a LONGVARCHAR value.
  */
 public static final String DATATYPE_LONGVARCHAR = "SQL_LONGVARCHAR";
 public static final String DATATYPE_NAME_LONGVARCHAR = "longvarchar";
 /**
  * This codetype has a REAL value.
  */
 public static final String DATATYPE_REAL = "SQL_REAL";
 public static final String DATATYPE_NAME_REAL = "real";
 /**
  * This codetype has a SMALLINT value.
  */
 public static final String DATATYPE_SMALLINT = "SQL_SMALLINT";
 public static final String DATATYPE_NAME_SMALLINT = "smallint";
 /**
  * This codetype has a TINYINT value.
  */
 public static final String DATATYPE_TINYINT = "SQL_TINYINT";
 public static final String DATATYPE_NAME_TINYINT = "tinyint";
 /**
  * This codetype has a VARBINARY value.
  */
 public static final String DATATYPE_VARBINARY = "SQL_VARBINARY";
 public static final String DATATYPE_NAME_VARBINARY = "varbinary";
 /**
  * This codetype has a VARCHAR value.
  */
 public static final String DATATYPE_VARCHAR = "SQL_VARCHAR";
 public static final String DATATYPE_NAME_VARCHAR = "varchar";
 /**
  * This codetype has a TIMESTAMP value.
  */
 public static final String DATATYPE_TIMESTAMP = "SQL_TIMESTAMP";
 /**
  * The TIMESTAMP display name is "datetime", which is also the text of LOGICAL_DATETIME; it is not
  * "timestamp".
  */
 public static final String DATATYPE_NAME_TIMESTAMP = "datetime";
 /**
  * This codetype has a TIME value.
  */
 public static final String DATATYPE_TIME = "SQL_TIME";
 public static final String DATATYPE_NAME_TIME = "time";
 /**
  * This codetype has a DATE value.
  */
 public static final String DATATYPE_DATE = "SQL_DATE";
 public static final String DATATYPE_NAME_DATE = "date";
 /**
  * This codetype has a AUTOINCREMENT value.
  */
 public static final String DATATYPE_AUTOINCREMENT = "AUTOINCREMENT";
 /**
  * Unlike the other codes, this one has no "SQL_" prefix; in the tables it is treated as an
  * integer type.
  */
 public static final String DATATYPE_NAME_AUTOINCREMENT = "autoincrement";
 /**
  * This codetype has a BIGINT value.
  */
 public static final String DATATYPE_BIGINT = "SQL_BIGINT";
 public static final String DATATYPE_NAME_BIGINT = "bigint";
 /**
  * This codetype has a BLOB value.
  */
 public static final String DATATYPE_BLOB = "SQL_BLOB";
 public static final String DATATYPE_NAME_BLOB = "blob";
 /**
  * This codetype has a BOOLEAN value.
  */
 public static final String DATATYPE_BOOLEAN = "SQL_BOOLEAN";
 public static final String DATATYPE_NAME_BOOLEAN = "boolean";
 /**
  * This codetype has a CLOB value.
  */
 public static final String DATATYPE_CLOB = "SQL_CLOB";
 public static final String DATATYPE_NAME_CLOB = "clob";
 /**
  * This codetype has a NCHAR value.
  */
 public static final String DATATYPE_NCHAR = "SQL_NCHAR";
 public static final String DATATYPE_NAME_NCHAR = "nchar";
 /**
  * This codetype has a NVARCHAR value.
  */
 public static final String DATATYPE_NVARCHAR = "SQL_NVARCHAR";
 public static final String DATATYPE_NAME_NVARCHAR = "nvarchar";
 /**
  * This codetype has a NLONGVARCHAR value.
  */
 public static final String DATATYPE_NLONGVARCHAR = "SQL_NLONGVARCHAR";
 public static final String DATATYPE_NAME_NLONGVARCHAR = "nlongvarchar";
 /**
  * This codetype has a NCLOB value.
  */
 public static final String DATATYPE_NCLOB = "SQL_NCLOB";
 public static final String DATATYPE_NAME_NCLOB = "nclob";
 /**
  * This codetype has a DATALINK value.
  */
 public static final String DATATYPE_DATALINK = "SQL_DATALINK";
 public static final String DATATYPE_NAME_DATALINK = "datalink";
 /**
  * This codetype has a DECIMAL value.
  */
 public static final String DATATYPE_DECIMAL = "SQL_DECIMAL";
 public static final String DATATYPE_NAME_DECIMAL = "decimal";
 /**
  * This codetype has a FLOAT value.
  */
 public static final String DATATYPE_FLOAT = "SQL_FLOAT";
 public static final String DATATYPE_NAME_FLOAT = "float";
 /**
  * This codetype has a INTERVAL_MONTH value.
  */
 public static final String DATATYPE_INTERVAL_MONTH = "SQL_INTERVAL_MONTH";
 public static final String DATATYPE_NAME_INTERVAL_MONTH = "interval month";
 /**
  * This codetype has a INTERVAL_YEAR value.
  */
 public static final String DATATYPE_INTERVAL_YEAR = "SQL_INTERVAL_YEAR";
 public static final String DATATYPE_NAME_INTERVAL_YEAR = "interval year";
 /**
  * This codetype has a INTERVAL_YEAR_TO_MONTH value.
  */
 public static final String DATATYPE_INTERVAL_YEAR_TO_MONTH = "SQL_INTERVAL_YEAR_TO_MONTH";
 public static final String DATATYPE_NAME_INTERVAL_YEAR_TO_MONTH = "interval year to month";
 /**
  * This codetype has a INTERVAL_DAY value.
  */
 public static final String DATATYPE_INTERVAL_DAY = "SQL_INTERVAL_DAY";
 public static final String DATATYPE_NAME_INTERVAL_DAY = "interval day";
 /**
  * This codetype has a INTERVAL_HOUR value.
  */
 public static final String DATATYPE_INTERVAL_HOUR = "SQL_INTERVAL_HOUR";
 public static final String DATATYPE_NAME_INTERVAL_HOUR = "interval hour";
 /**
  * This codetype has a INTERVAL_MINUTE value.
  */
 public static final String DATATYPE_INTERVAL_MINUTE = "SQL_INTERVAL_MINUTE";
 public static final String DATATYPE_NAME_INTERVAL_MINUTE = "interval minute";
 /**
  * This codetype has a INTERVAL_SECOND value.
  */
 public static final String DATATYPE_INTERVAL_SECOND = "SQL_INTERVAL_SECOND";
 public static final String DATATYPE_NAME_INTERVAL_SECOND = "interval second";
 /**
  * This codetype has a INTERVAL_DAY_TO_HOUR value.
  */
 public static final String DATATYPE_INTERVAL_DAY_TO_HOUR = "SQL_INTERVAL_DAY_TO_HOUR";
 public static final String DATATYPE_NAME_INTERVAL_DAY_TO_HOUR = "interval day to hour";
 /**
  * This codetype has a INTERVAL_DAY_TO_MINUTE value.
  */
 public static final String DATATYPE_INTERVAL_DAY_TO_MINUTE = "SQL_INTERVAL_DAY_TO_MINUTE";
 public static final String DATATYPE_NAME_INTERVAL_DAY_TO_MINUTE = "interval day to minute";
 /**
  * This codetype has a INTERVAL_DAY_TO_SECOND value.
  */
 public static final String DATATYPE_INTERVAL_DAY_TO_SECOND = "SQL_INTERVAL_DAY_TO_SECOND";
 public static final String DATATYPE_NAME_INTERVAL_DAY_TO_SECOND = "interval day to second";
 /**
  * This codetype has a INTERVAL_HOUR_TO_MINUTE value.
  */
 public static final String DATATYPE_INTERVAL_HOUR_TO_MINUTE = "SQL_INTERVAL_HOUR_TO_MINUTE";
 public static final String DATATYPE_NAME_INTERVAL_HOUR_TO_MINUTE = "interval hour to minute";
 /**
  * This codetype has a INTERVAL_HOUR_TO_SECOND value.
  */
 public static final String DATATYPE_INTERVAL_HOUR_TO_SECOND = "SQL_INTERVAL_HOUR_TO_SECOND";
 public static final String DATATYPE_NAME_INTERVAL_HOUR_TO_SECOND = "interval hour to second";
 /**
  * This codetype has a INTERVAL_MINUTE_TO_SECOND value.
  */
 public static final String DATATYPE_INTERVAL_MINUTE_TO_SECOND = "SQL_INTERVAL_MINUTE_TO_SECOND";
 public static final String DATATYPE_NAME_INTERVAL_MINUTE_TO_SECOND = "interval minute to second";
 /**
  * This codetype has a REF value.
  */
 public static final String DATATYPE_REF = "SQL_REF";
 public static final String DATATYPE_NAME_REF = "ref";
 /**
  * This codetype has a TIME_WITH_TIME_ZONE value.
  */
 public static final String DATATYPE_TIME_WITH_TIME_ZONE = "SQL_TIME_WITH_TIME_ZONE";
 public static final String DATATYPE_NAME_TIME_WITH_TIME_ZONE = "time with time zone";
 /**
  * This codetype has a TIMESTAMP_WITH_TIME_ZONE value.
  */
 public static final String DATATYPE_TIMESTAMP_WITH_TIME_ZONE = "SQL_TIMESTAMP_WITH_TIME_ZONE";
 public static final String DATATYPE_NAME_TIMESTAMP_WITH_TIME_ZONE = "timestamp with time zone";

  /**
   * Logical categories that each data type code collapses into. "int" and "number" are kept apart,
   * so integral codes such as SQL_BIGINT and fractional ones such as SQL_DOUBLE land in different
   * categories. Several values repeat display-name texts: "binary", "boolean", "char", "int",
   * "datetime" and "undefined".
   */
  public static final String LOGICAL_UNDEFINED = "undefined";
  public static final String LOGICAL_BINARY = "binary";
  public static final String LOGICAL_BOOLEAN = "boolean";
  public static final String LOGICAL_CHAR = "char";
  public static final String LOGICAL_INTEGER = "int";
  public static final String LOGICAL_NUMBER = "number";
  public static final String LOGICAL_TEXT = "text";
  public static final String LOGICAL_DATETIME = "datetime";

  /**
   * Maps every DATATYPE_ code to one LOGICAL_ category. The initial capacity is only a sizing
   * hint; Hashtable grows as the static initializer adds entries.
   */
  private static final Hashtable dataType2Logical = new Hashtable(15);

  /**
   * Maps every DATATYPE_ code to its DATATYPE_NAME_ display text; its keys are also what
   * getDataTypeIterator enumerates.
   */
  private static final Hashtable dataTypeDisplayNames = new Hashtable(15);

  /**
   * Reverse map with one entry per LOGICAL_ constant. Because many codes share a category, it
   * picks a single representative code for each, so getLogicalName followed by getDataTypeName can
   * change the code: "SQL_VARCHAR" becomes "text", which comes back as "SQL_LONGVARCHAR".
   */
  private static final Hashtable logical2DataType = new Hashtable(8);
  static {
    // Runs once at class load, before any static method can be called, so every lookup sees fully
    // populated tables. Any new DATATYPE_ code must be added to both this table and the
    // display-name table, or it will fall back to "undefined" in each lookup.
    dataType2Logical.put(DATATYPE_UNDEFINED,LOGICAL_UNDEFINED);
    dataType2Logical.put(DATATYPE_BINARY,LOGICAL_BINARY);
    dataType2Logical.put(DATATYPE_CHAR,LOGICAL_CHAR);
    dataType2Logical.put(DATATYPE_INTEGER,LOGICAL_INTEGER);
    dataType2Logical.put(DATATYPE_NUMERIC,LOGICAL_NUMBER);
    dataType2Logical.put(DATATYPE_DOUBLE,LOGICAL_NUMBER);
    dataType2Logical.put(DATATYPE_REAL,LOGICAL_NUMBER);
    dataType2Logical.put(DATATYPE_SMALLINT,LOGICAL_INTEGER);
    dataType2Logical.put(DATATYPE_TINYINT,LOGICAL_INTEGER);
    dataType2Logical.put(DATATYPE_VARBINARY,LOGICAL_BINARY);
    dataType2Logical.put(DATATYPE_VARCHAR,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_LONGVARBINARY,LOGICAL_BINARY);
    dataType2Logical.put(DATATYPE_LONGVARCHAR,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_TIMESTAMP,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_TIME,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_DATE,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_AUTOINCREMENT,LOGICAL_INTEGER);
    dataType2Logical.put(DATATYPE_BIGINT,LOGICAL_INTEGER);
    dataType2Logical.put(DATATYPE_BLOB,LOGICAL_BINARY);
    // SQL_BOOLEAN gets its own "boolean" category here, while isMIRNumeric still counts it as
    // numeric.
    dataType2Logical.put(DATATYPE_BOOLEAN,LOGICAL_BOOLEAN);
    dataType2Logical.put(DATATYPE_CLOB,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_NCHAR,LOGICAL_CHAR);
    dataType2Logical.put(DATATYPE_NVARCHAR,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_NLONGVARCHAR,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_NCLOB,LOGICAL_TEXT);
    // SQL_DATALINK is classed as "text" here, but isMIRString does not include it.
    dataType2Logical.put(DATATYPE_DATALINK,LOGICAL_TEXT);
    dataType2Logical.put(DATATYPE_DECIMAL,LOGICAL_NUMBER);
    dataType2Logical.put(DATATYPE_FLOAT,LOGICAL_NUMBER);
    dataType2Logical.put(DATATYPE_INTERVAL_MONTH,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_YEAR,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_YEAR_TO_MONTH,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_DAY,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_HOUR,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_MINUTE,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_SECOND,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_DAY_TO_HOUR,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_DAY_TO_MINUTE,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_DAY_TO_SECOND,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_HOUR_TO_MINUTE,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_HOUR_TO_SECOND,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_INTERVAL_MINUTE_TO_SECOND,LOGICAL_DATETIME);
    // SQL_REF has no real category and maps to "undefined", so getLogicalName returns the same
    // value for it as for an unknown code.
    dataType2Logical.put(DATATYPE_REF,LOGICAL_UNDEFINED);
    dataType2Logical.put(DATATYPE_TIME_WITH_TIME_ZONE,LOGICAL_DATETIME);
    dataType2Logical.put(DATATYPE_TIMESTAMP_WITH_TIME_ZONE,LOGICAL_DATETIME);

    dataTypeDisplayNames.put(DATATYPE_UNDEFINED,DATATYPE_NAME_UNDEFINED);
    dataTypeDisplayNames.put(DATATYPE_BINARY,DATATYPE_NAME_BINARY);
    dataTypeDisplayNames.put(DATATYPE_CHAR,DATATYPE_NAME_CHAR);
    dataTypeDisplayNames.put(DATATYPE_INTEGER,DATATYPE_NAME_INTEGER);
    dataTypeDisplayNames.put(DATATYPE_NUMERIC,DATATYPE_NAME_NUMERIC);
    dataTypeDisplayNames.put(DATATYPE_DOUBLE,DATATYPE_NAME_DOUBLE);
    dataTypeDisplayNames.put(DATATYPE_REAL,DATATYPE_NAME_REAL);
    dataTypeDisplayNames.put(DATATYPE_SMALLINT,DATATYPE_NAME_SMALLINT);
    dataTypeDisplayNames.put(DATATYPE_TINYINT,DATATYPE_NAME_TINYINT);
    dataTypeDisplayNames.put(DATATYPE_VARBINARY,DATATYPE_NAME_VARBINARY);
    dataTypeDisplayNames.put(DATATYPE_VARCHAR,DATATYPE_NAME_VARCHAR);
    dataTypeDisplayNames.put(DATATYPE_LONGVARBINARY,DATATYPE_NAME_LONGVARBINARY);
    dataTypeDisplayNames.put(DATATYPE_LONGVARCHAR,DATATYPE_NAME_LONGVARCHAR);
    dataTypeDisplayNames.put(DATATYPE_TIMESTAMP,DATATYPE_NAME_TIMESTAMP);
    dataTypeDisplayNames.put(DATATYPE_TIME,DATATYPE_NAME_TIME);
    dataTypeDisplayNames.put(DATATYPE_DATE,DATATYPE_NAME_DATE);
    dataTypeDisplayNames.put(DATATYPE_AUTOINCREMENT,DATATYPE_NAME_AUTOINCREMENT);
    dataTypeDisplayNames.put(DATATYPE_BIGINT,DATATYPE_NAME_BIGINT);
    dataTypeDisplayNames.put(DATATYPE_BLOB,DATATYPE_NAME_BLOB);
    dataTypeDisplayNames.put(DATATYPE_BOOLEAN,DATATYPE_NAME_BOOLEAN);
    dataTypeDisplayNames.put(DATATYPE_CLOB,DATATYPE_NAME_CLOB);
    dataTypeDisplayNames.put(DATATYPE_NCHAR,DATATYPE_NAME_NCHAR);
    dataTypeDisplayNames.put(DATATYPE_NVARCHAR,DATATYPE_NAME_NVARCHAR);
    dataTypeDisplayNames.put(DATATYPE_NLONGVARCHAR,DATATYPE_NAME_NLONGVARCHAR);
    dataTypeDisplayNames.put(DATATYPE_NCLOB,DATATYPE_NAME_NCLOB);
    dataTypeDisplayNames.put(DATATYPE_DATALINK,DATATYPE_NAME_DATALINK);
    dataTypeDisplayNames.put(DATATYPE_DECIMAL,DATATYPE_NAME_DECIMAL);
    dataTypeDisplayNames.put(DATATYPE_FLOAT,DATATYPE_NAME_FLOAT);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_MONTH,DATATYPE_NAME_INTERVAL_MONTH);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_YEAR,DATATYPE_NAME_INTERVAL_YEAR);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_YEAR_TO_MONTH,DATATYPE_NAME_INTERVAL_YEAR_TO_MONTH);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_DAY,DATATYPE_NAME_INTERVAL_DAY);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_HOUR,DATATYPE_NAME_INTERVAL_HOUR);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_MINUTE,DATATYPE_NAME_INTERVAL_MINUTE);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_SECOND,DATATYPE_NAME_INTERVAL_SECOND);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_DAY_TO_HOUR,DATATYPE_NAME_INTERVAL_DAY_TO_HOUR);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_DAY_TO_MINUTE,DATATYPE_NAME_INTERVAL_DAY_TO_MINUTE);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_DAY_TO_SECOND,DATATYPE_NAME_INTERVAL_DAY_TO_SECOND);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_HOUR_TO_MINUTE,DATATYPE_NAME_INTERVAL_HOUR_TO_MINUTE);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_HOUR_TO_SECOND,DATATYPE_NAME_INTERVAL_HOUR_TO_SECOND);
    dataTypeDisplayNames.put(DATATYPE_INTERVAL_MINUTE_TO_SECOND,DATATYPE_NAME_INTERVAL_MINUTE_TO_SECOND);
    dataTypeDisplayNames.put(DATATYPE_REF,DATATYPE_NAME_REF);
    dataTypeDisplayNames.put(DATATYPE_TIME_WITH_TIME_ZONE,DATATYPE_NAME_TIME_WITH_TIME_ZONE);
    dataTypeDisplayNames.put(DATATYPE_TIMESTAMP_WITH_TIME_ZONE,DATATYPE_NAME_TIMESTAMP_WITH_TIME_ZONE);

    logical2DataType.put(LOGICAL_UNDEFINED,DATATYPE_UNDEFINED);
    logical2DataType.put(LOGICAL_CHAR,DATATYPE_CHAR);
    // Each representative code maps back to its own category, so
    // getLogicalName(getDataTypeName(x)) returns x for each of the eight categories: "datetime"
    // gives "SQL_TIMESTAMP", which gives "datetime" again.
    logical2DataType.put(LOGICAL_DATETIME,DATATYPE_TIMESTAMP);
    logical2DataType.put(LOGICAL_INTEGER,DATATYPE_INTEGER);
    logical2DataType.put(LOGICAL_NUMBER,DATATYPE_NUMERIC);
    logical2DataType.put(LOGICAL_BINARY,DATATYPE_LONGVARBINARY);
    logical2DataType.put(LOGICAL_TEXT,DATATYPE_LONGVARCHAR);
    logical2DataType.put(LOGICAL_BOOLEAN,DATATYPE_BOOLEAN);

  }

  /**
   * Returns the category for an exact, case-sensitive code match, or "undefined" otherwise:
   * "SQL_NVARCHAR" gives "text", while "sql_nvarchar" gives "undefined". A null argument makes
   * Hashtable.get throw NullPointerException.
   */
  public static String getLogicalName(String dataType){
    String name = (String)dataType2Logical.get(dataType);
    if (name == null)
      return LOGICAL_UNDEFINED;
    return name;
  }

  /**
   * Returns the representative code for a category, such as "number" to "SQL_NUMERIC" or "binary"
   * to "SQL_LONGVARBINARY". Any other string, including a display name like "varchar", yields
   * "undefined".
   */
  public static String getDataTypeName(String logical){
    String name = (String)logical2DataType.get(logical);
    if (name == null)
      return DATATYPE_UNDEFINED;
    return name;
  }

  /**
   * Returns the display text for a code, such as "SQL_TIMESTAMP" to "datetime". An unknown code
   * returns DATATYPE_UNDEFINED, which has the same text as DATATYPE_NAME_UNDEFINED, so callers see
   * "undefined" either way.
   */
  public static String getDataTypeDisplayName(String dataType){
    String name = (String)dataTypeDisplayNames.get(dataType);
    if (name == null)
      return DATATYPE_UNDEFINED;
    return name;
  }

  /**
   * Gets an iterator on the data type names.
   * @return An iterator on a table containing names of the MIR data types.
   */
  public static Iterator getDataTypeIterator() {
    // Yields the keys of the display-name table, that is the "SQL_..." codes themselves rather
    // than their display texts. The order follows Hashtable's enumeration and is not declaration
    // order.
    return new TypeIterator(dataTypeDisplayNames);
  }

  /**
   * Gets an iterator on the logical names.
   * @return An iterator on a table containing names of the MIR logical names.
   */
  public static Iterator getLogicalNameIterator() {
    // Yields the keys of the reverse table, meaning the eight LOGICAL_ category strings, in
    // Hashtable order.
    return new TypeIterator(logical2DataType);
  }

  /**
   * Enumeration iterator implementation.
   */
  protected static class TypeIterator implements Iterator {
    /**
     * Adapts a Hashtable key Enumeration to Iterator so the shared static tables can be walked
     * without exposing the tables themselves.
     */
    Enumeration keys;
    public TypeIterator(Hashtable hash) {
      keys = hash.keys();
    }
    public boolean hasNext() {
      return keys.hasMoreElements();
    }
    public Object next() {
      // After the last key, Hashtable's enumeration throws NoSuchElementException, which matches
      // the Iterator contract.
      return keys.nextElement();
    }
    public void remove() {
      // Removal is refused so that iteration cannot alter the shared static tables.
      throw new UnsupportedOperationException();
    }
  }
  // utility methods
  public static boolean isMIRBinary(String datatypeName) {
   // Uses non-short-circuit | with boolean operands, so every equals call runs, but the result is
   // the same as with ||. A null name throws NullPointerException. The true cases are exactly the
   // codes whose logical category is "binary".
   return (datatypeName.equals(DATATYPE_BLOB)
           | datatypeName.equals(DATATYPE_BINARY)
           | datatypeName.equals(DATATYPE_VARBINARY)
           | datatypeName.equals(DATATYPE_LONGVARBINARY));
  }
  public static boolean isMIRDate(String datatypeName) {
   // True exactly for the codes mapped to the "datetime" category, including every interval and
   // time-zone variant. SQL_TIMESTAMP counts even though its name mentions no date. A null name
   // throws NullPointerException.
   return (datatypeName.equals(DATATYPE_TIME)
           | datatypeName.equals(DATATYPE_TIME_WITH_TIME_ZONE)
           | datatypeName.equals(DATATYPE_TIMESTAMP)
           | datatypeName.equals(DATATYPE_TIMESTAMP_WITH_TIME_ZONE)
           | datatypeName.equals(DATATYPE_DATE)
           | datatypeName.equals(DATATYPE_INTERVAL_MONTH)
           | datatypeName.equals(DATATYPE_INTERVAL_YEAR)
           | datatypeName.equals(DATATYPE_INTERVAL_YEAR_TO_MONTH)
           | datatypeName.equals(DATATYPE_INTERVAL_DAY)
           | datatypeName.equals(DATATYPE_INTERVAL_HOUR)
           | datatypeName.equals(DATATYPE_INTERVAL_MINUTE)
           | datatypeName.equals(DATATYPE_INTERVAL_SECOND)
           | datatypeName.equals(DATATYPE_INTERVAL_DAY_TO_HOUR)
           | datatypeName.equals(DATATYPE_INTERVAL_DAY_TO_MINUTE)
           | datatypeName.equals(DATATYPE_INTERVAL_DAY_TO_SECOND)
           | datatypeName.equals(DATATYPE_INTERVAL_HOUR_TO_MINUTE)
           | datatypeName.equals(DATATYPE_INTERVAL_HOUR_TO_SECOND)
           | datatypeName.equals(DATATYPE_INTERVAL_MINUTE_TO_SECOND));
  }

  public static boolean isMIRNumeric(String datatypeName) {
       // True for the codes in the "int" and "number" categories plus SQL_BOOLEAN, whose own
       // category is "boolean". For example, "SQL_BOOLEAN" and "SQL_DECIMAL" both return true,
       // while "SQL_REF" returns false.
       return (datatypeName.equals(DATATYPE_BOOLEAN)
               | datatypeName.equals(DATATYPE_TINYINT)
               | datatypeName.equals(DATATYPE_SMALLINT)
               | datatypeName.equals(DATATYPE_INTEGER)
               | datatypeName.equals(DATATYPE_AUTOINCREMENT)
               | datatypeName.equals(DATATYPE_BIGINT)
               | datatypeName.equals(DATATYPE_REAL)
               | datatypeName.equals(DATATYPE_FLOAT)
               | datatypeName.equals(DATATYPE_DECIMAL)
               | datatypeName.equals(DATATYPE_NUMERIC)
               | datatypeName.equals(DATATYPE_DOUBLE));
  }

  public static boolean isMIRString(String datatypeName) {
       // True for the codes in the "char" and "text" categories except SQL_DATALINK. Together, the
       // four predicates return false for SQL_DATALINK, SQL_REF, the undefined code and any
       // unknown string.
       return (datatypeName.equals(DATATYPE_CHAR)
               | datatypeName.equals(DATATYPE_NCHAR)
               | datatypeName.equals(DATATYPE_VARCHAR)
               | datatypeName.equals(DATATYPE_NVARCHAR)
               | datatypeName.equals(DATATYPE_LONGVARCHAR)
               | datatypeName.equals(DATATYPE_NLONGVARCHAR)
               | datatypeName.equals(DATATYPE_CLOB)
               | datatypeName.equals(DATATYPE_NCLOB));
  }
}
