/* Stands in for ASCLModel.ParameterDef of the xmeta ASCL model (ASCLModel): a parameter of a stored procedure. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface ParameterDef extends DataItemBase {
  default Integer getSequence() { return (Integer)ASCLObjectImpl.get(this, "sequence"); }
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default ParamUsageEnum getUsage() { return (ParamUsageEnum)ASCLObjectImpl.get(this, "usage"); }
  default void setUsage(ParamUsageEnum value) { ASCLObjectImpl.set(this, "usage", value); }
  default Integer getDisplaySize() { return (Integer)ASCLObjectImpl.get(this, "displaySize"); }
  default void setOf_StoredProcedure(StoredProcedure value) { ASCLObjectImpl.set(this, "of_StoredProcedure", value); }
}
