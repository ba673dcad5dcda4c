/* Stands in for ASCLModel.ValueList of the xmeta ASCL model (ASCLModel): a list of allowed values. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface ValueList extends DataValues {
  default EList getContains_DataValues() { return ASCLObjectImpl.list(this, "contains_DataValues"); }
}
