/* Stands in for ASCLModel.CandidateKey of the xmeta ASCL model (ASCLModel): a unique (candidate or primary) key. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface CandidateKey extends Key {
  default Boolean getIsPrimary() { return (Boolean)ASCLObjectImpl.get(this, "isPrimary"); }
  default void setIsPrimary(Boolean value) { ASCLObjectImpl.set(this, "isPrimary", value); }
}
