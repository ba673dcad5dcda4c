/* Stands in for ASCLBI.OLAPModelGroup of the xmeta ASCL BI model (ASCLBI): what an OLAP model groups: collections, cubes, joins, filters and hierarchies. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPModelGroup extends MainObject {
  default void setOf_OLAPModel(OLAPModel value) { ASCLObjectImpl.set(this, "of_OLAPModel", value); }
}
