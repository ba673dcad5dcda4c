/* Stands in for IBM's com.ibm.db.models.logical.ValueObject: a typed bound value. */
package com.ibm.db.models.logical;

public interface ValueObject extends org.eclipse.emf.ecore.EObject {
}
