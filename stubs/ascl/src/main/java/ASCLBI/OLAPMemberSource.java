/* Stands in for ASCLBI.OLAPMemberSource of the xmeta ASCL BI model (ASCLBI): a source of an OLAP member. */
package ASCLBI;

import ASCLModel.DataField;
import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPMemberSource extends MainObject {
  default void setOf_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "of_OLAPMember", value); }
  default void setIsa_DataField(DataField value) { ASCLObjectImpl.set(this, "isa_DataField", value); }
  default void setIsa_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "isa_OLAPMember", value); }
}
