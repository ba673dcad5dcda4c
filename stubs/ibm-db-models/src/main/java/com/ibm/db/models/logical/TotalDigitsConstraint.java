/* Stands in for IBM's com.ibm.db.models.logical.TotalDigitsConstraint: the total digits of a domain. */
package com.ibm.db.models.logical;

public interface TotalDigitsConstraint extends DomainConstraint {
  int getValue();
  void setValue(int value);
}
