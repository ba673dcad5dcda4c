/* Stands in for IBM's com.ibm.db.models.logical.FractionDigitConstraint: the fraction digits of a domain. */
package com.ibm.db.models.logical;

public interface FractionDigitConstraint extends DomainConstraint {
  int getValue();
  void setValue(int value);
}
