/* Stands in for IBM's com.ibm.db.models.logical.EntityConstraint: a check constraint of an entity. */
package com.ibm.db.models.logical;

public interface EntityConstraint extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  String getExpression();
  void setExpression(String value);
  LanguageType getLanguageType();
  void setLanguageType(LanguageType value);
  void setEntity(Entity value);
}
