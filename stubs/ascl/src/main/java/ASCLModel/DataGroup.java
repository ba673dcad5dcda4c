/* Stands in for ASCLModel.DataGroup of the xmeta ASCL model (ASCLModel): what a schema holds: data collections and stored procedures. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface DataGroup extends MainObject {
  /**
   * This stub has no getOf_DataSchema, unlike the EMF-generated interface, which has a getter
   * beside each setter.
   */
  default void setOf_DataSchema(DataSchema value) { ASCLObjectImpl.set(this, "of_DataSchema", value); }
}
