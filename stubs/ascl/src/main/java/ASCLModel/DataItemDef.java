/* Stands in for ASCLModel.DataItemDef of the xmeta ASCL model (ASCLModel): a named data type definition that data items can be based on. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface DataItemDef extends DataItemBase {
  default void setNativeType(String value) { ASCLObjectImpl.set(this, "nativeType", value); }
}
