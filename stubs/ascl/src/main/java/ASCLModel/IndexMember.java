/* Stands in for ASCLModel.IndexMember of the xmeta ASCL model (ASCLModel): one field of an index. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.ecore.EObject;

public interface IndexMember extends EObject {
  default Integer getSequence() { return (Integer)ASCLObjectImpl.get(this, "sequence"); }
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  /**
   * This stub has no getOf_Index, unlike the EMF-generated interface, which has a getter beside
   * each setter.
   */
  default void setOf_Index(Index value) { ASCLObjectImpl.set(this, "of_Index", value); }
  default DataField getUses_DataField() { return (DataField)ASCLObjectImpl.get(this, "uses_DataField"); }
  default void setUses_DataField(DataField value) { ASCLObjectImpl.set(this, "uses_DataField", value); }
}
