/* Stands in for IBM's com.ibm.db.models.logical.Key: a key of an entity. */
package com.ibm.db.models.logical;

public interface Key extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  org.eclipse.emf.common.util.EList getAttributes();
}
