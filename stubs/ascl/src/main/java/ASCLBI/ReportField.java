/* Stands in for ASCLBI.ReportField of the xmeta ASCL BI model (ASCLBI): a field of a report layout. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;

public interface ReportField extends ReportObject {
  default void setBoundBy_ReportDataItem(ReportDataItem value) { ASCLObjectImpl.set(this, "boundBy_ReportDataItem", value); }
}
