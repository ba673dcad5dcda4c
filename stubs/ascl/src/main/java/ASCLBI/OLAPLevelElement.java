/* Stands in for ASCLBI.OLAPLevelElement of the xmeta ASCL BI model (ASCLBI): a member used by a level. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPLevelElement extends MainObject {
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setOf_OLAPLevel(OLAPLevel value) { ASCLObjectImpl.set(this, "of_OLAPLevel", value); }
  default void setIsa_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "isa_OLAPMember", value); }
  default void setIsKey_OLAPLevel(OLAPLevel value) { ASCLObjectImpl.set(this, "isKey_OLAPLevel", value); }
}
