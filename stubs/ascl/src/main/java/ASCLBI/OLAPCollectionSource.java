/* Stands in for ASCLBI.OLAPCollectionSource of the xmeta ASCL BI model (ASCLBI): a source of an OLAP collection. */
package ASCLBI;

import ASCLModel.DataCollection;
import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPCollectionSource extends MainObject {
  default void setOf_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "of_OLAPCollection", value); }
  default void setIsa_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "isa_DataCollection", value); }
  default void setIsa_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "isa_OLAPCollection", value); }
}
