/* Stands in for IBM's com.ibm.db.models.db2.luw.impl.LUWPackageImpl: the DB2 LUW classes, built on the DB2 ones. */
package com.ibm.db.models.db2.luw.impl;

import com.ibm.db.models.db2.impl.DB2MaterializedQueryTableImpl;
import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;

import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

public class LUWPackageImpl extends StubPackage {

  private static LUWPackageImpl instance;

  public EClass luwDatabase, luwTable, luwColumn, luwIndex, luwView, luwMaterializedQueryTable;

  private LUWPackageImpl() {
    super("luw", "http:///com/ibm/db/models/db2/luw.ecore", new LUWFactoryImpl());
  }

  public static synchronized LUWPackageImpl init() {
    if (instance == null) {
      DB2ModelPackageImpl db2 = DB2ModelPackageImpl.init();
      if (instance == null) {
        instance = new LUWPackageImpl();
        instance.build(db2);
      }
    }
    return instance;
  }

  private void build(DB2ModelPackageImpl db2) {
    luwDatabase = eclass("LUWDatabase", null, () -> new VendorObjects.Database(luwDatabase), db2.db2Database);
    luwTable = eclass("LUWTable", null, () -> new VendorObjects.PersistentTable(luwTable), db2.db2Table);
    luwColumn = eclass("LUWColumn", null, () -> new VendorObjects.Column(luwColumn), db2.db2Column);
    luwIndex = eclass("LUWIndex", null, () -> new VendorObjects.Index(luwIndex), db2.db2Index);
    luwView = eclass("LUWView", null, () -> new VendorObjects.ViewTable(luwView), db2.db2View);
    luwMaterializedQueryTable = eclass("LUWMaterializedQueryTable", null,
        () -> new DB2MaterializedQueryTableImpl(luwMaterializedQueryTable), db2.db2MaterializedQueryTable);
  }
}
