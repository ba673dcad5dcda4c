/* Stands in for IBM's com.ibm.db.models.db2.DB2Alias: a DB2 alias of a table. */
package com.ibm.db.models.db2;

import org.eclipse.datatools.modelbase.sql.tables.Table;

public interface DB2Alias extends Table {
  Table getAliasedTable();
  void setAliasedTable(Table value);
}
