/* Stands in for ASCLModel.StoredProcedure of the xmeta ASCL model (ASCLModel): a stored procedure with its parameters. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface StoredProcedure extends DataGroup {
  default EList getHas_ParameterDef() { return ASCLObjectImpl.list(this, "has_ParameterDef"); }
}
