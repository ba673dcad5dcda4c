/* Stands in for ASCLBI.ReportObject of the xmeta ASCL BI model (ASCLBI): an item of a report layout: a group or a field. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportObject extends MainObject {
  default void setOf_ReportGroup(ReportGroup value) { ASCLObjectImpl.set(this, "of_ReportGroup", value); }
}
