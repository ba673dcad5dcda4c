/* Stands in for ASCLBI.OLAPModel of the xmeta ASCL BI model (ASCLBI): an OLAP model. */
package ASCLBI;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface OLAPModel extends MainObject {
  default EList getHas_OLAPModelGroup() { return ASCLObjectImpl.list(this, "has_OLAPModelGroup"); }
}
