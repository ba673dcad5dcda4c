/* Stands in for ASCLBI.OLAPCubeDimension of the xmeta ASCL BI model (ASCLBI): a dimension of a cube. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPCubeDimension extends MainObject {
  default void setOf_OLAPCube(OLAPCube value) { ASCLObjectImpl.set(this, "of_OLAPCube", value); }
  default void setIsa_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "isa_OLAPCollection", value); }
  default void setUses_OLAPHierarchy(OLAPHierarchy value) { ASCLObjectImpl.set(this, "uses_OLAPHierarchy", value); }
}
