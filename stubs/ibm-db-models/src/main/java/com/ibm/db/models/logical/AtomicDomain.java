/* Stands in for IBM's com.ibm.db.models.logical.AtomicDomain: a domain based on one type. */
package com.ibm.db.models.logical;

public interface AtomicDomain extends Domain {
  String getBaseType();
  void setBaseType(String value);
}
