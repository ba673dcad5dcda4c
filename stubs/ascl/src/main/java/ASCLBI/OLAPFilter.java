/* Stands in for ASCLBI.OLAPFilter of the xmeta ASCL BI model (ASCLBI): a filter of OLAP collections or cubes. */
package ASCLBI;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface OLAPFilter extends OLAPModelGroup {
  default void setFilterExpression(String value) { ASCLObjectImpl.set(this, "filterExpression", value); }
  default void setOf_OLAPCollection(OLAPCollection value) { ASCLObjectImpl.set(this, "of_OLAPCollection", value); }
  default EList getUsedBy_OLAPCollection() { return ASCLObjectImpl.list(this, "usedBy_OLAPCollection"); }
  default EList getUsedIn_OLAPCube() { return ASCLObjectImpl.list(this, "usedIn_OLAPCube"); }
  default EList getUses_DataField() { return ASCLObjectImpl.list(this, "uses_DataField"); }
}
