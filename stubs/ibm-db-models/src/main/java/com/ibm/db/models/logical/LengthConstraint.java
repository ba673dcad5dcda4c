/* Stands in for IBM's com.ibm.db.models.logical.LengthConstraint: the length of a domain. */
package com.ibm.db.models.logical;

public interface LengthConstraint extends DomainConstraint {
  int getValue();
  void setValue(int value);
}
