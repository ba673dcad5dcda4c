/* Stands in for IBM's com.ibm.db.models.oracle.impl.OracleModelPackageImpl: the Oracle classes, built on the DTP SQL model. */
package com.ibm.db.models.oracle.impl;

import com.ibm.db.models.oracle.MaterializedView;
import com.ibm.db.models.oracle.Synonym;

import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

/**
 * OracleDatabase, OracleTable and OracleIndex get no instance class or features here, so their
 * objects are plain DTP objects from VendorObjects, unlike generated EMF classes, which have
 * interfaces of their own.
 */
public class OracleModelPackageImpl extends StubPackage {

  private static OracleModelPackageImpl instance;

  public EClass oracleDatabase, oracleTable, oracleIndex, materializedView, synonym;

  private OracleModelPackageImpl() {
    super("oracle", "http:///com/ibm/db/models/oracle.ecore", new OracleModelFactoryImpl());
  }

  public static synchronized OracleModelPackageImpl init() {
    if (instance == null) {
      instance = new OracleModelPackageImpl();
      instance.build();
    }
    return instance;
  }

  private void build() {
    SQLTablesPackage tables = SQLTablesPackage.eINSTANCE;
    oracleDatabase = eclass("OracleDatabase", null, () -> new VendorObjects.Database(oracleDatabase), SQLSchemaPackage.eINSTANCE.getDatabase());
    oracleTable = eclass("OracleTable", null, () -> new VendorObjects.PersistentTable(oracleTable), tables.getPersistentTable());
    oracleIndex = eclass("OracleIndex", null, () -> new VendorObjects.Index(oracleIndex), SQLConstraintsPackage.eINSTANCE.getIndex());
    materializedView = eclass("MaterializedView", MaterializedView.class, MaterializedViewImpl::new, tables.getDerivedTable());
    synonym = eclass("Synonym", Synonym.class, SynonymImpl::new, tables.getTable());
    reference(synonym, "table", tables.getTable(), false, false);
  }
}
