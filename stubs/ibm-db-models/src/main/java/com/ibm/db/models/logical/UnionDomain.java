/* Stands in for IBM's com.ibm.db.models.logical.UnionDomain: a domain uniting member types. */
package com.ibm.db.models.logical;

public interface UnionDomain extends Domain {
  org.eclipse.emf.common.util.EList getMemberTypes();
}
