/* Stands in for IBM's com.ibm.db.models.logical.DomainConstraint: a constraint of a domain. */
package com.ibm.db.models.logical;

public interface DomainConstraint extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
}
