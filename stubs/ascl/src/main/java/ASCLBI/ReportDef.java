/* Stands in for ASCLBI.ReportDef of the xmeta ASCL BI model (ASCLBI): a report definition. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;

public interface ReportDef extends MainObject {
  default void setNameSpace(String value) { ASCLObjectImpl.set(this, "nameSpace", value); }
}
