/* Stands in for ASCLBI.OLAPHierarchyMember of the xmeta ASCL BI model (ASCLBI): a level in a hierarchy. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPHierarchyMember extends MainObject {
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setOf_OLAPHierarchy(OLAPHierarchy value) { ASCLObjectImpl.set(this, "of_OLAPHierarchy", value); }
  default void setIsTopOf_OLAPHierarchy(OLAPHierarchy value) { ASCLObjectImpl.set(this, "isTopOf_OLAPHierarchy", value); }
  default void setIsa_OLAPLevel(OLAPLevel value) { ASCLObjectImpl.set(this, "isa_OLAPLevel", value); }
}
