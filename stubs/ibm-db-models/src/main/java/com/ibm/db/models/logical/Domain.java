/* Stands in for IBM's com.ibm.db.models.logical.Domain: a domain of a logical data model. */
package com.ibm.db.models.logical;

public interface Domain extends PackageContent {
  org.eclipse.emf.common.util.EList getConstraints();
}
