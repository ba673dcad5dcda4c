/* Stands in for IBM's com.ibm.db.models.logical.PackageContent: an object owned by a package of a logical data model. */
package com.ibm.db.models.logical;

public interface PackageContent extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
  Package getPackage();
}
