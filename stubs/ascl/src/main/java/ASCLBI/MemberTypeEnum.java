/* Stands in for ASCLBI.MemberTypeEnum of the xmeta ASCL BI model (ASCLBI): whether an OLAP member is a measure. */
package ASCLBI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MemberTypeEnum extends AbstractEnumerator {

  public static final MemberTypeEnum REGULAR_LITERAL = new MemberTypeEnum(0, "REGULAR");
  public static final MemberTypeEnum MEASURE_LITERAL = new MemberTypeEnum(1, "MEASURE");

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(new MemberTypeEnum[] {
      REGULAR_LITERAL, MEASURE_LITERAL }));

  private MemberTypeEnum(int value, String name) {
    super(value, name, name);
  }
}
