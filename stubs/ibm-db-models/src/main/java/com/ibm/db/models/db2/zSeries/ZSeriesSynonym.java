/* Stands in for IBM's com.ibm.db.models.db2.zSeries.ZSeriesSynonym: a DB2 for z/OS synonym of a table. */
package com.ibm.db.models.db2.zSeries;

import org.eclipse.datatools.modelbase.sql.tables.Table;

public interface ZSeriesSynonym extends Table {
  Table getSynonymedTable();
  void setSynonymedTable(Table value);
}
