/* Stands in for IBM's com.ibm.db.models.logical.MaximumLengthConstraint: the maximum length of a domain. */
package com.ibm.db.models.logical;

public interface MaximumLengthConstraint extends DomainConstraint {
  int getValue();
}
