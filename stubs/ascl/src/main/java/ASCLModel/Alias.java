/* Stands in for ASCLModel.Alias of the xmeta ASCL model (ASCLModel): another name of an object, kept inside the object it names. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface Alias extends MainObject {
  default MainObject getOf_MainObject() { return (MainObject)ASCLObjectImpl.get(this, "of_MainObject"); }
  default void setOf_MainObject(MainObject value) { ASCLObjectImpl.set(this, "of_MainObject", value); }
}
