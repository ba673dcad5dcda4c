/* Stands in for ASCLBI.OLAPHierarchyAssociation of the xmeta ASCL BI model (ASCLBI): a parent-child link between two levels of a hierarchy. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPHierarchyAssociation extends MainObject {
  default void setOf_OLAPHierarchyMember(OLAPHierarchyMember value) { ASCLObjectImpl.set(this, "of_OLAPHierarchyMember", value); }
  default void setHasParent_OLAPLevel(OLAPLevel value) { ASCLObjectImpl.set(this, "hasParent_OLAPLevel", value); }
  default void setHasChild_OLAPLevel(OLAPLevel value) { ASCLObjectImpl.set(this, "hasChild_OLAPLevel", value); }
}
