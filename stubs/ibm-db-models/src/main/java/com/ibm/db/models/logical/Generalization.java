/* Stands in for IBM's com.ibm.db.models.logical.Generalization: a generalization between a supertype and a subtype entity. */
package com.ibm.db.models.logical;

public interface Generalization extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  Entity getSupertype();
  void setSupertype(Entity value);
  Entity getSubtype();
  void setSubtype(Entity value);
  ForeignKey getForeignKey();
}
