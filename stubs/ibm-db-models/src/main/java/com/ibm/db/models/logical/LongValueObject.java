/* Stands in for IBM's com.ibm.db.models.logical.LongValueObject: an integer bound value. */
package com.ibm.db.models.logical;

public interface LongValueObject extends ValueObject {
  Long getValue();
  void setValue(Long value);
}
