/* Stands in for IBM's com.ibm.db.models.logical.MaximumExclusiveConstraint: the exclusive upper bound of a domain. */
package com.ibm.db.models.logical;

public interface MaximumExclusiveConstraint extends DomainConstraint {
  ValueObject getValue();
}
