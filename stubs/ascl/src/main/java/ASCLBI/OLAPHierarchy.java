/* Stands in for ASCLBI.OLAPHierarchy of the xmeta ASCL BI model (ASCLBI): a hierarchy (or drill path) of levels. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPHierarchy extends OLAPModelGroup {
  default void setOf_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "of_OLAPCollection", value); }
  default void setIsDefaultFor_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "isDefaultFor_OLAPCollection", value); }
}
