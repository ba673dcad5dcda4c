/* Stands in for ASCLBI.OLAPJoin of the xmeta ASCL BI model (ASCLBI): a join between collections. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPJoin extends OLAPModelGroup {
  default void setJoinCondition(String value) { ASCLObjectImpl.set(this, "joinCondition", value); }
}
