/* Stands in for IBM's com.ibm.db.models.logical.Package: a package of a logical data model. */
package com.ibm.db.models.logical;

public interface Package extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  org.eclipse.emf.common.util.EList getChildren();
  org.eclipse.emf.common.util.EList getContents();
}
