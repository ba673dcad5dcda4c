/* Stands in for IBM's com.ibm.db.models.logical.PatternConstraint: a pattern a domain must match. */
package com.ibm.db.models.logical;

public interface PatternConstraint extends DomainConstraint {
}
