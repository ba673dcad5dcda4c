/* Stands in for ASCLBI.ReportDataSet of the xmeta ASCL BI model (ASCLBI): a data set (query) of a report. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportDataSet extends MainObject {
  default void setOf_ReportDef(ReportDef value) { ASCLObjectImpl.set(this, "of_ReportDef", value); }
  default void setQueryExpression(String value) { ASCLObjectImpl.set(this, "queryExpression", value); }
}
