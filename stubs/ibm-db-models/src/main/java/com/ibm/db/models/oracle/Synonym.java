/* Stands in for IBM's com.ibm.db.models.oracle.Synonym: an Oracle synonym of a table. */
package com.ibm.db.models.oracle;

import org.eclipse.datatools.modelbase.sql.tables.Table;

public interface Synonym extends Table {
  Table getTable();
  void setTable(Table value);
}
