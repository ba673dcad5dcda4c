/* Stands in for com.ibm.xmeta.model.ASCLCT.CreationTool of the xmeta creation tool model (ASCLCT): the tool that created an object. */
package com.ibm.xmeta.model.ASCLCT;

import ASCLModel.MainObject;
import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.ecore.EObject;

public interface CreationTool extends EObject {
  default void setName(String value) { ASCLObjectImpl.set(this, "name", value); }
  default void setOf_MainObject(MainObject value) { ASCLObjectImpl.set(this, "of_MainObject", value); }
}
