/* Stands in for ASCLBI.ReportGroup of the xmeta ASCL BI model (ASCLBI): a group of report items. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;

public interface ReportGroup extends ReportObject {
  default void setOf_ReportDef(ReportDef value) { ASCLObjectImpl.set(this, "of_ReportDef", value); }
}
