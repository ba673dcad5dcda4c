/* Stands in for IBM's com.ibm.db.models.db2.zSeries.impl.ZSeriesFactoryImpl. */
package com.ibm.db.models.db2.zSeries.impl;

import com.ibm.db.models.db2.zSeries.ZSeriesFactory;
import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

import stubs.ibm.emf.StubFactory;

public class ZSeriesFactoryImpl extends StubFactory implements ZSeriesFactory {

  private ZSeriesPackageImpl p() {
    return (ZSeriesPackageImpl)getEPackage();
  }

  public Database createZSeriesDatabase() { return (Database)create(p().zSeriesDatabase); }
  public PersistentTable createZSeriesTable() { return (PersistentTable)create(p().zSeriesTable); }
  public Index createZSeriesIndex() { return (Index)create(p().zSeriesIndex); }
  public DerivedTable createZSeriesMaterializedQueryTable() { return (DerivedTable)create(p().zSeriesMaterializedQueryTable); }
  public ZSeriesSynonym createZSeriesSynonym() { return (ZSeriesSynonym)create(p().zSeriesSynonym); }
}
