/* Stands in for IBM's com.ibm.db.models.logical.MaximumInclusiveConstraint: the inclusive upper bound of a domain. */
package com.ibm.db.models.logical;

public interface MaximumInclusiveConstraint extends DomainConstraint {
  ValueObject getValue();
  void setValue(ValueObject value);
}
