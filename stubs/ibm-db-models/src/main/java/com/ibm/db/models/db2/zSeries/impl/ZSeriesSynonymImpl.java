/* Stands in for IBM's com.ibm.db.models.db2.zSeries.impl.ZSeriesSynonymImpl. */
package com.ibm.db.models.db2.zSeries.impl;

import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;

import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.impl.TableImpl;

import stubs.ibm.emf.StubPackage;

public class ZSeriesSynonymImpl extends TableImpl implements ZSeriesSynonym {

  protected ZSeriesSynonymImpl() {
    eSetClass(ZSeriesPackageImpl.init().zSeriesSynonym);
  }

  public Table getSynonymedTable() {
    return (Table)StubPackage.get(this, "synonymedTable");
  }

  public void setSynonymedTable(Table value) {
    StubPackage.set(this, "synonymedTable", value);
  }
}
