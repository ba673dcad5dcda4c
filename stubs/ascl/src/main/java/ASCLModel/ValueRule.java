/* Stands in for ASCLModel.ValueRule of the xmeta ASCL model (ASCLModel): one allowed value of a value list. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface ValueRule extends DataValues {
  default String getRuleCode() { return (String)ASCLObjectImpl.get(this, "ruleCode"); }
  default void setRuleCode(String value) { ASCLObjectImpl.set(this, "ruleCode", value); }
  default String getRuleType() { return (String)ASCLObjectImpl.get(this, "ruleType"); }
  default void setRuleType(String value) { ASCLObjectImpl.set(this, "ruleType", value); }
  default Integer getSequence() { return (Integer)ASCLObjectImpl.get(this, "sequence"); }
  default void setSequence(Integer value) { ASCLObjectImpl.set(this, "sequence", value); }
  default void setOf_ValueList(ValueList value) { ASCLObjectImpl.set(this, "of_ValueList", value); }
}
