/* Stands in for ASCLBI.OLAPCollection of the xmeta ASCL BI model (ASCLBI): an OLAP dimension. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface OLAPCollection extends OLAPModelGroup {
  default EList getUses_OLAPJoin() { return ASCLObjectImpl.list(this, "uses_OLAPJoin"); }
}
