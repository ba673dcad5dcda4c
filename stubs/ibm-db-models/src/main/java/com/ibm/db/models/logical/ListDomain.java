/* Stands in for IBM's com.ibm.db.models.logical.ListDomain: a domain listing values of one type. */
package com.ibm.db.models.logical;

public interface ListDomain extends Domain {
  String getItemType();
}
