/* Stands in for ASCLBI.ReportDataItem of the xmeta ASCL BI model (ASCLBI): an item of a report data set. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportDataItem extends MainObject {
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setValueExpression(String value) { ASCLObjectImpl.set(this, "valueExpression", value); }
  default void setOf_ReportDataSet(ReportDataSet value) { ASCLObjectImpl.set(this, "of_ReportDataSet", value); }
}
