/* Stands in for ASCLBI.OLAPJoinRef of the xmeta ASCL BI model (ASCLBI): one side of a join. */
package ASCLBI;

import ASCLModel.Alias;
import ASCLModel.DataCollection;
import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPJoinRef extends MainObject {
  default void setOf_OLAPJoin(OLAPJoin value) { ASCLObjectImpl.set(this, "of_OLAPJoin", value); }
  default void setJoins_OLAPJoin(OLAPJoin value) { ASCLObjectImpl.set(this, "joins_OLAPJoin", value); }
  default void setJoins_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "joins_DataCollection", value); }
  default void setJoins_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "joins_OLAPCollection", value); }
  default void setJoins_Alias(Alias value) { ASCLObjectImpl.set(this, "joins_Alias", value); }
}
