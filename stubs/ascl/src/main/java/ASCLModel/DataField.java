/* Stands in for ASCLModel.DataField of the xmeta ASCL model (ASCLModel): a field (column) of a data collection. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface DataField extends DataItemBase {
  default Integer getSequence() { return (Integer)ASCLObjectImpl.get(this, "sequence"); }
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default Boolean getIsNullable() { return (Boolean)ASCLObjectImpl.get(this, "isNullable"); }
  default void setIsNullable(Boolean value) { ASCLObjectImpl.set(this, "isNullable", value); }
  /**
   * This stub has no getOf_DataCollection, unlike the EMF-generated interface, which has a getter
   * beside each setter.
   */
  default void setOf_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "of_DataCollection", value); }
  default DataItemDef getOf_DataItemDef() { return (DataItemDef)ASCLObjectImpl.get(this, "of_DataItemDef"); }
}
