/* Stands in for IBM's com.ibm.db.models.logical.MinimumExclusiveConstraint: the exclusive lower bound of a domain. */
package com.ibm.db.models.logical;

public interface MinimumExclusiveConstraint extends DomainConstraint {
  ValueObject getValue();
}
