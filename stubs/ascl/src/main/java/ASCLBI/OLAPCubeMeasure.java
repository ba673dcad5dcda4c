/* Stands in for ASCLBI.OLAPCubeMeasure of the xmeta ASCL BI model (ASCLBI): a measure of a cube. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPCubeMeasure extends MainObject {
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setOf_OLAPCube(OLAPCube value) { ASCLObjectImpl.set(this, "of_OLAPCube", value); }
  default void setIsa_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "isa_OLAPMember", value); }
}
