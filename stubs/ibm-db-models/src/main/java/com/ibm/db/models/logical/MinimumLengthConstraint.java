/* Stands in for IBM's com.ibm.db.models.logical.MinimumLengthConstraint: the minimum length of a domain. */
package com.ibm.db.models.logical;

public interface MinimumLengthConstraint extends DomainConstraint {
  int getValue();
}
