/* Stands in for ASCLModel.DataItemBase of the xmeta ASCL model (ASCLModel): the data type part shared by fields, parameters and data item definitions. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

/**
 * Each accessor here has a default body that gets or sets the value by its feature name through
 * ASCLObjectImpl, whereas EMF-generated model interfaces declare these methods abstract.
 */
public interface DataItemBase extends MainObject {
  default TypeCodeEnum getTypeCode() { return (TypeCodeEnum)ASCLObjectImpl.get(this, "typeCode"); }
  default void setTypeCode(TypeCodeEnum value) { ASCLObjectImpl.set(this, "typeCode", value); }
  default ODBCTypeEnum getODBCType() { return (ODBCTypeEnum)ASCLObjectImpl.get(this, "ODBCType"); }
  default void setODBCType(ODBCTypeEnum value) { ASCLObjectImpl.set(this, "ODBCType", value); }
  default Integer getMinimumLength() { return (Integer)ASCLObjectImpl.get(this, "minimumLength"); }
  default void setMinimumLength(Integer value) { ASCLObjectImpl.set(this, "minimumLength", value); }
  default Integer getMaximumLength() { return (Integer)ASCLObjectImpl.get(this, "maximumLength"); }
  default void setMaximumLength(Integer value) { ASCLObjectImpl.set(this, "maximumLength", value); }
  default Integer getFractionDigits() { return (Integer)ASCLObjectImpl.get(this, "fractionDigits"); }
  default void setFractionDigits(Integer value) { ASCLObjectImpl.set(this, "fractionDigits", value); }
  default String getNativeType() { return (String)ASCLObjectImpl.get(this, "nativeType"); }
  default String getDefaultValue() { return (String)ASCLObjectImpl.get(this, "defaultValue"); }
  default void setDefaultValue(String value) { ASCLObjectImpl.set(this, "defaultValue", value); }
  default DataItemDef getBasedOn_DataItemDef() { return (DataItemDef)ASCLObjectImpl.get(this, "basedOn_DataItemDef"); }
  default void setBasedOn_DataItemDef(DataItemDef value) { ASCLObjectImpl.set(this, "basedOn_DataItemDef", value); }
  default DataValues getValidatedBy_DataValues() { return (DataValues)ASCLObjectImpl.get(this, "validatedBy_DataValues"); }
  default void setValidatedBy_DataValues(DataValues value) { ASCLObjectImpl.set(this, "validatedBy_DataValues", value); }
}
