/* Stands in for IBM's com.ibm.db.models.logical.MininumInclusiveConstraint: the inclusive lower bound of a domain. */
package com.ibm.db.models.logical;

public interface MininumInclusiveConstraint extends DomainConstraint {
  ValueObject getValue();
  void setValue(ValueObject value);
}
