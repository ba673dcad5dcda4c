/* Stands in for IBM's com.ibm.db.models.informix.InformixSynonym: an Informix synonym of a table. */
package com.ibm.db.models.informix;

import org.eclipse.datatools.modelbase.sql.tables.Table;

public interface InformixSynonym extends Table {
  Table getTable();
  void setTable(Table value);
}
