/* Stands in for IBM's com.ibm.db.models.logical.Value: a value of an enumeration constraint. */
package com.ibm.db.models.logical;

public interface Value extends org.eclipse.datatools.modelbase.sql.schema.SQLObject {
}
