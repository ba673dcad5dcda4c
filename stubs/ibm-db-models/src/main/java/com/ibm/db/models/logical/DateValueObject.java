/* Stands in for IBM's com.ibm.db.models.logical.DateValueObject: a date bound value. */
package com.ibm.db.models.logical;

public interface DateValueObject extends ValueObject {
  java.util.Date getValue();
  void setValue(java.util.Date value);
}
