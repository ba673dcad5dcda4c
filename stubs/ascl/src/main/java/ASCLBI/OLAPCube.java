/* Stands in for ASCLBI.OLAPCube of the xmeta ASCL BI model (ASCLBI): an OLAP cube. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface OLAPCube extends OLAPModelGroup {
  default EList getUses_OLAPJoin() { return ASCLObjectImpl.list(this, "uses_OLAPJoin"); }
}
