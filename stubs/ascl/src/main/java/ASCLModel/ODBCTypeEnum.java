/* Stands in for ASCLModel.ODBCTypeEnum of the xmeta ASCL model (ASCLModel): the ODBC SQL type of a data item. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The stub gives only the literals, VALUES and get(int), which scans VALUES and returns null for a
 * number no literal has. An EMF-generated enumerator also declares int constants and a lookup by
 * name.
 */
public final class ODBCTypeEnum extends AbstractEnumerator {

  public static final ODBCTypeEnum CHAR_LITERAL = new ODBCTypeEnum(1, "CHAR");
  public static final ODBCTypeEnum VARCHAR_LITERAL = new ODBCTypeEnum(2, "VARCHAR");
  public static final ODBCTypeEnum LONGVARCHAR_LITERAL = new ODBCTypeEnum(3, "LONGVARCHAR");
  public static final ODBCTypeEnum WCHAR_LITERAL = new ODBCTypeEnum(4, "WCHAR");
  public static final ODBCTypeEnum WVARCHAR_LITERAL = new ODBCTypeEnum(5, "WVARCHAR");
  public static final ODBCTypeEnum WLONGVARCHAR_LITERAL = new ODBCTypeEnum(6, "WLONGVARCHAR");
  public static final ODBCTypeEnum DECIMAL_LITERAL = new ODBCTypeEnum(7, "DECIMAL");
  public static final ODBCTypeEnum NUMERIC_LITERAL = new ODBCTypeEnum(8, "NUMERIC");
  public static final ODBCTypeEnum SMALLINT_LITERAL = new ODBCTypeEnum(9, "SMALLINT");
  public static final ODBCTypeEnum INTEGER_LITERAL = new ODBCTypeEnum(10, "INTEGER");
  public static final ODBCTypeEnum REAL_LITERAL = new ODBCTypeEnum(11, "REAL");
  public static final ODBCTypeEnum FLOAT_LITERAL = new ODBCTypeEnum(12, "FLOAT");
  public static final ODBCTypeEnum DOUBLE_LITERAL = new ODBCTypeEnum(13, "DOUBLE");
  public static final ODBCTypeEnum BIT_LITERAL = new ODBCTypeEnum(14, "BIT");
  public static final ODBCTypeEnum TINYINT_LITERAL = new ODBCTypeEnum(15, "TINYINT");
  public static final ODBCTypeEnum BIGINT_LITERAL = new ODBCTypeEnum(16, "BIGINT");
  public static final ODBCTypeEnum BINARY_LITERAL = new ODBCTypeEnum(17, "BINARY");
  public static final ODBCTypeEnum VARBINARY_LITERAL = new ODBCTypeEnum(18, "VARBINARY");
  public static final ODBCTypeEnum LONGVARBINARY_LITERAL = new ODBCTypeEnum(19, "LONGVARBINARY");
  public static final ODBCTypeEnum DATE_LITERAL = new ODBCTypeEnum(20, "DATE");
  public static final ODBCTypeEnum TIME_LITERAL = new ODBCTypeEnum(21, "TIME");
  public static final ODBCTypeEnum TIMESTAMP_LITERAL = new ODBCTypeEnum(22, "TIMESTAMP");
  public static final ODBCTypeEnum GUID_LITERAL = new ODBCTypeEnum(23, "GUID");
  public static final ODBCTypeEnum UNKNOWN_LITERAL = new ODBCTypeEnum(24, "UNKNOWN");

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(new ODBCTypeEnum[] {
      CHAR_LITERAL, VARCHAR_LITERAL, LONGVARCHAR_LITERAL, WCHAR_LITERAL, WVARCHAR_LITERAL, WLONGVARCHAR_LITERAL,
      DECIMAL_LITERAL, NUMERIC_LITERAL, SMALLINT_LITERAL, INTEGER_LITERAL, REAL_LITERAL, FLOAT_LITERAL, DOUBLE_LITERAL,
      BIT_LITERAL, TINYINT_LITERAL, BIGINT_LITERAL, BINARY_LITERAL, VARBINARY_LITERAL, LONGVARBINARY_LITERAL,
      DATE_LITERAL, TIME_LITERAL, TIMESTAMP_LITERAL, GUID_LITERAL, UNKNOWN_LITERAL }));

  /** The literal of the value, or null. */
  public static ODBCTypeEnum get(int value) {
    for (int i = 0; i < VALUES.size(); i++) {
      ODBCTypeEnum literal = (ODBCTypeEnum)VALUES.get(i);
      if (literal.getValue() == value) {
        return literal;
      }
    }
    return null;
  }

  private ODBCTypeEnum(int value, String name) {
    super(value, name, name);
  }
}
