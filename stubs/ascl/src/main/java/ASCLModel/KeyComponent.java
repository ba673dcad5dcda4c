/* Stands in for ASCLModel.KeyComponent of the xmeta ASCL model (ASCLModel): one field of a key, and for a foreign key the field it references. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.ecore.EObject;

public interface KeyComponent extends EObject {
  /**
   * This stub has no getters for sequence or of_Key, unlike the EMF-generated interface, which
   * declares a getter for every feature it can set.
   */
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setOf_Key(Key value) { ASCLObjectImpl.set(this, "of_Key", value); }
  default DataField getUses_DataField() { return (DataField)ASCLObjectImpl.get(this, "uses_DataField"); }
  default void setUses_DataField(DataField value) { ASCLObjectImpl.set(this, "uses_DataField", value); }
  default DataField getReferences_DataField() { return (DataField)ASCLObjectImpl.get(this, "references_DataField"); }
  default void setReferences_DataField(DataField value) { ASCLObjectImpl.set(this, "references_DataField", value); }
}
