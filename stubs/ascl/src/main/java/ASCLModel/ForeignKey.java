/* Stands in for ASCLModel.ForeignKey of the xmeta ASCL model (ASCLModel): a foreign key referencing a candidate key. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface ForeignKey extends Key {
  default CandidateKey getReferences_CandidateKey() { return (CandidateKey)ASCLObjectImpl.get(this, "references_CandidateKey"); }
  default void setReferences_CandidateKey(CandidateKey value) { ASCLObjectImpl.set(this, "references_CandidateKey", value); }
  /**
   * This stub has no getReferences_DataCollection, unlike the EMF-generated interface, which has a
   * getter beside each setter.
   */
  default void setReferences_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "references_DataCollection", value); }
}
