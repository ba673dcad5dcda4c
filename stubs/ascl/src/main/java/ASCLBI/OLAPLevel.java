/* Stands in for ASCLBI.OLAPLevel of the xmeta ASCL BI model (ASCLBI): a level of an OLAP collection. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPLevel extends MainObject {
  default void setOf_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "of_OLAPCollection", value); }
}
