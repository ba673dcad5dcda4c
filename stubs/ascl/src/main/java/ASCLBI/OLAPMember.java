/* Stands in for ASCLBI.OLAPMember of the xmeta ASCL BI model (ASCLBI): an attribute or measure of an OLAP collection. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPMember extends MainObject {
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setMemberType(MemberTypeEnum value) { ASCLObjectImpl.set(this, "memberType", value); }
  default void setDataType(String value) { ASCLObjectImpl.set(this, "dataType", value); }
  default void setOf_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "of_OLAPCollection", value); }
  default void setDetailOf_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "detailOf_OLAPMember", value); }
}
