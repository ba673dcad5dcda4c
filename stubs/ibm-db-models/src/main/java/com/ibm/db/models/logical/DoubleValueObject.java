/* Stands in for IBM's com.ibm.db.models.logical.DoubleValueObject: a decimal bound value. */
package com.ibm.db.models.logical;

public interface DoubleValueObject extends ValueObject {
  Double getValue();
  void setValue(Double value);
}
