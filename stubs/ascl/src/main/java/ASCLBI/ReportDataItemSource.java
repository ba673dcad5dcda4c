/* Stands in for ASCLBI.ReportDataItemSource of the xmeta ASCL BI model (ASCLBI): a source of a report data item. */
package ASCLBI;

import ASCLModel.DataField;
import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportDataItemSource extends MainObject {
  default void setOf_ReportDataItem(ReportDataItem value) { ASCLObjectImpl.set(this, "of_ReportDataItem", value); }
  default void setIsa_DataField(DataField value) { ASCLObjectImpl.set(this, "isa_DataField", value); }
  default void setIsa_OLAPMember(OLAPMember value) { ASCLObjectImpl.set(this, "isa_OLAPMember", value); }
  default void setIsa_ReportDataItem(ReportDataItem value) { ASCLObjectImpl.set(this, "isa_ReportDataItem", value); }
}
