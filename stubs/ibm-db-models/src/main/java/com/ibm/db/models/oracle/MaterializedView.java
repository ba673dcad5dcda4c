/* Stands in for IBM's com.ibm.db.models.oracle.MaterializedView: an Oracle materialized view. */
package com.ibm.db.models.oracle;

import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;

public interface MaterializedView extends DerivedTable {
}
