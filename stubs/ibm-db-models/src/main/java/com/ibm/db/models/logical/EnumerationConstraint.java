/* Stands in for IBM's com.ibm.db.models.logical.EnumerationConstraint: the values a domain allows. */
package com.ibm.db.models.logical;

public interface EnumerationConstraint extends DomainConstraint {
  org.eclipse.emf.common.util.EList getValue();
}
