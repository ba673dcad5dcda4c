/* Stands in for IBM's com.ibm.db.models.db2.zSeries.impl.ZSeriesPackageImpl: the DB2 for z/OS classes, built on the DB2 ones. */
package com.ibm.db.models.db2.zSeries.impl;

import com.ibm.db.models.db2.impl.DB2MaterializedQueryTableImpl;
import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;
import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;

import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

public class ZSeriesPackageImpl extends StubPackage {

  private static ZSeriesPackageImpl instance;

  public EClass zSeriesDatabase, zSeriesTable, zSeriesIndex, zSeriesMaterializedQueryTable, zSeriesSynonym;

  private ZSeriesPackageImpl() {
    super("zSeries", "http:///com/ibm/db/models/db2/zSeries.ecore", new ZSeriesFactoryImpl());
  }

  public static synchronized ZSeriesPackageImpl init() {
    if (instance == null) {
      DB2ModelPackageImpl db2 = DB2ModelPackageImpl.init();
      if (instance == null) {
        instance = new ZSeriesPackageImpl();
        instance.build(db2);
      }
    }
    return instance;
  }

  private void build(DB2ModelPackageImpl db2) {
    // These four classes get no instance interface, so they create generic VendorObjects or DB2
    // objects, where IBM's package creates ZSeriesDatabase, ZSeriesTable, ZSeriesIndex and
    // ZSeriesMaterializedQueryTable implementations.
    zSeriesDatabase = eclass("ZSeriesDatabase", null, () -> new VendorObjects.Database(zSeriesDatabase), db2.db2Database);
    zSeriesTable = eclass("ZSeriesTable", null, () -> new VendorObjects.PersistentTable(zSeriesTable), db2.db2Table);
    zSeriesIndex = eclass("ZSeriesIndex", null, () -> new VendorObjects.Index(zSeriesIndex), db2.db2Index);
    zSeriesMaterializedQueryTable = eclass("ZSeriesMaterializedQueryTable", null,
        () -> new DB2MaterializedQueryTableImpl(zSeriesMaterializedQueryTable), db2.db2MaterializedQueryTable);
    zSeriesSynonym = eclass("ZSeriesSynonym", ZSeriesSynonym.class, ZSeriesSynonymImpl::new, SQLTablesPackage.eINSTANCE.getTable());
    reference(zSeriesSynonym, "synonymedTable", SQLTablesPackage.eINSTANCE.getTable(), false, false);
  }
}
