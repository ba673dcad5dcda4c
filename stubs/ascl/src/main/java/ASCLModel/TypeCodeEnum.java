/* Stands in for ASCLModel.TypeCodeEnum of the xmeta ASCL model (ASCLModel): the type code of a data item. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The stub has the same shape as ODBCTypeEnum: literals, VALUES and a get(int) that scans VALUES
 * and returns null for an unmatched number. It has no int constants and no lookup by name, which
 * an EMF-generated enumerator also declares.
 */
public final class TypeCodeEnum extends AbstractEnumerator {

  public static final TypeCodeEnum INT8_LITERAL = new TypeCodeEnum(1, "INT8");
  public static final TypeCodeEnum INT16_LITERAL = new TypeCodeEnum(2, "INT16");
  public static final TypeCodeEnum INT32_LITERAL = new TypeCodeEnum(3, "INT32");
  public static final TypeCodeEnum INT64_LITERAL = new TypeCodeEnum(4, "INT64");
  public static final TypeCodeEnum FLOAT_LITERAL = new TypeCodeEnum(5, "FLOAT");
  public static final TypeCodeEnum DOUBLE_LITERAL = new TypeCodeEnum(6, "DOUBLE");
  public static final TypeCodeEnum LONG_DOUBLE_LITERAL = new TypeCodeEnum(7, "LONG_DOUBLE");
  public static final TypeCodeEnum DECIMAL_LITERAL = new TypeCodeEnum(8, "DECIMAL");
  public static final TypeCodeEnum STRING_LITERAL = new TypeCodeEnum(9, "STRING");
  public static final TypeCodeEnum BINARY_LITERAL = new TypeCodeEnum(10, "BINARY");
  public static final TypeCodeEnum BOOLEAN_LITERAL = new TypeCodeEnum(11, "BOOLEAN");
  public static final TypeCodeEnum DATE_LITERAL = new TypeCodeEnum(12, "DATE");
  public static final TypeCodeEnum TIME_LITERAL = new TypeCodeEnum(13, "TIME");
  public static final TypeCodeEnum DATETIME_LITERAL = new TypeCodeEnum(14, "DATETIME");
  public static final TypeCodeEnum INTERVAL_LITERAL = new TypeCodeEnum(15, "INTERVAL");
  public static final TypeCodeEnum OBJECT_LITERAL = new TypeCodeEnum(16, "OBJECT");
  public static final TypeCodeEnum ARRAY_LITERAL = new TypeCodeEnum(17, "ARRAY");
  public static final TypeCodeEnum STRUCTURE_LITERAL = new TypeCodeEnum(18, "STRUCTURE");
  public static final TypeCodeEnum TEXT_LITERAL = new TypeCodeEnum(19, "TEXT");
  public static final TypeCodeEnum UNKNOWN_LITERAL = new TypeCodeEnum(20, "UNKNOWN");

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(new TypeCodeEnum[] {
      INT8_LITERAL, INT16_LITERAL, INT32_LITERAL, INT64_LITERAL, FLOAT_LITERAL, DOUBLE_LITERAL, LONG_DOUBLE_LITERAL,
      DECIMAL_LITERAL, STRING_LITERAL, BINARY_LITERAL, BOOLEAN_LITERAL, DATE_LITERAL, TIME_LITERAL, DATETIME_LITERAL,
      INTERVAL_LITERAL, OBJECT_LITERAL, ARRAY_LITERAL, STRUCTURE_LITERAL, TEXT_LITERAL, UNKNOWN_LITERAL }));

  /** The literal of the value, or null. */
  public static TypeCodeEnum get(int value) {
    for (int i = 0; i < VALUES.size(); i++) {
      TypeCodeEnum literal = (TypeCodeEnum)VALUES.get(i);
      if (literal.getValue() == value) {
        return literal;
      }
    }
    return null;
  }

  private TypeCodeEnum(int value, String name) {
    super(value, name, name);
  }
}
