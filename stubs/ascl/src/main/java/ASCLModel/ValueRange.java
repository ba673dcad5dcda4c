/* Stands in for ASCLModel.ValueRange of the xmeta ASCL model (ASCLModel): a range of allowed values. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface ValueRange extends DataValues {
  default String getMinimumValue() { return (String)ASCLObjectImpl.get(this, "minimumValue"); }
  default void setMinimumValue(String value) { ASCLObjectImpl.set(this, "minimumValue", value); }
  default String getMaximumValue() { return (String)ASCLObjectImpl.get(this, "maximumValue"); }
  default void setMaximumValue(String value) { ASCLObjectImpl.set(this, "maximumValue", value); }
}
