/* Stands in for ASCLModel.CommonObject of the xmeta ASCL model (ASCLModel): an object of the model that annotations can be attached to. */
package ASCLModel;

import org.eclipse.emf.ecore.EObject;

public interface CommonObject extends EObject {
}
