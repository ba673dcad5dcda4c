/* Stands in for IBM's com.ibm.db.models.sqlserver.impl.SQLServerModelPackageImpl and SQLServerModelFactoryImpl. */
package com.ibm.db.models.sqlserver.impl;

import com.ibm.db.models.sqlserver.SQLServerModelFactory;

import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubFactory;
import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

/**
 * SQLServerView has no instance class or features here, so its objects are plain DTP view tables
 * rather than objects with a generated interface of their own.
 */
public class SQLServerModelPackageImpl extends StubPackage {

  private static SQLServerModelPackageImpl instance;

  public EClass sqlServerView;

  private SQLServerModelPackageImpl() {
    super("sqlserver", "http:///com/ibm/db/models/sqlserver.ecore", new Factory());
  }

  public static synchronized SQLServerModelPackageImpl init() {
    if (instance == null) {
      SQLServerModelPackageImpl p = new SQLServerModelPackageImpl();
      p.sqlServerView = p.eclass("SQLServerView", null, () -> new VendorObjects.ViewTable(p.sqlServerView),
          SQLTablesPackage.eINSTANCE.getViewTable());
      instance = p;
    }
    return instance;
  }

  static class Factory extends StubFactory implements SQLServerModelFactory {
    public DerivedTable createSQLServerView() {
      return (DerivedTable)create(((SQLServerModelPackageImpl)getEPackage()).sqlServerView);
    }
  }
}
