/* Stands in for ASCLBI.ReportDataSetSource of the xmeta ASCL BI model (ASCLBI): a source of a report data set. */
package ASCLBI;

import ASCLModel.DataCollection;
import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportDataSetSource extends MainObject {
  default void setOf_ReportDataSet(ReportDataSet value) { ASCLObjectImpl.set(this, "of_ReportDataSet", value); }
  default void setIsa_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "isa_DataCollection", value); }
  default void setIsa_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "isa_OLAPCollection", value); }
  default void setIsa_ReportDataSet(ReportDataSet value) { ASCLObjectImpl.set(this, "isa_ReportDataSet", value); }
}
