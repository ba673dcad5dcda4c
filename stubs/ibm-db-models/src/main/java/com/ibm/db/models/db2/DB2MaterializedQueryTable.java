/* Stands in for IBM's com.ibm.db.models.db2.DB2MaterializedQueryTable: a DB2 materialized query table. */
package com.ibm.db.models.db2;

import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;

public interface DB2MaterializedQueryTable extends DerivedTable {
}
