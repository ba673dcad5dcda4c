/* Stands in for IBM's com.ibm.db.models.logical.Attribute: an attribute of an entity. */
package com.ibm.db.models.logical;

public interface Attribute extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  String getDataType();
  void setDataType(String value);
  String getDefaultValue();
  void setDefaultValue(String value);
  boolean isRequired();
  void setRequired(boolean value);
  Entity getEntity();
  void setAbbreviation(String value);
}
