/* Stands in for ASCLBI.OLAPAggregation of the xmeta ASCL BI model (ASCLBI): an aggregation rule of a member. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface OLAPAggregation extends MainObject {
  default void setAggregationRule(String value) { ASCLObjectImpl.set(this, "aggregationRule", value); }
  default void setOf_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "of_OLAPMember", value); }
}
