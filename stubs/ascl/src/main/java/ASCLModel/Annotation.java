/* Stands in for ASCLModel.Annotation of the xmeta ASCL model (ASCLModel): a note attached to an object. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface Annotation extends CommonObject {
  /**
   * This stub has no getters for textContent or of_CommonObject, unlike the EMF-generated
   * interface, which declares a getter for every feature it can set.
   */
  default void setTextContent(String value) { ASCLObjectImpl.set(this, "textContent", value); }
  default void setOf_CommonObject(CommonObject value) { ASCLObjectImpl.set(this, "of_CommonObject", value); }
}
