/*
 * Stands in for IBM's com.ibm.db.models.db2.impl.DB2ModelPackageImpl: the DB2 model package, its
 * classes built on the DTP SQL model. Its init also registers the LUW and zSeries packages.
 */
package com.ibm.db.models.db2.impl;

import com.ibm.db.models.db2.DB2Alias;
import com.ibm.db.models.db2.luw.impl.LUWPackageImpl;
import com.ibm.db.models.db2.zSeries.impl.ZSeriesPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.routines.SQLRoutinesPackage;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

public class DB2ModelPackageImpl extends StubPackage {

  private static DB2ModelPackageImpl instance;

  public EClass db2Database, db2Schema, db2Table, db2Column, db2IdentitySpecifier, db2Index, db2View,
      db2MaterializedQueryTable, db2Procedure, db2UserDefinedFunction, db2Trigger, db2Alias;

  private DB2ModelPackageImpl() {
    super("db2", "http:///com/ibm/db/models/db2.ecore", new DB2ModelFactoryImpl());
  }

  public static synchronized DB2ModelPackageImpl init() {
    if (instance == null) {
      instance = new DB2ModelPackageImpl();
      instance.build();
      LUWPackageImpl.init();
      ZSeriesPackageImpl.init();
    }
    return instance;
  }

  private void build() {
    SQLSchemaPackage schema = SQLSchemaPackage.eINSTANCE;
    SQLTablesPackage tables = SQLTablesPackage.eINSTANCE;
    SQLRoutinesPackage routines = SQLRoutinesPackage.eINSTANCE;
    db2Database = eclass("DB2Database", null, () -> new VendorObjects.Database(db2Database), schema.getDatabase());
    db2Schema = eclass("DB2Schema", null, () -> new VendorObjects.Schema(db2Schema), schema.getSchema());
    db2Table = eclass("DB2Table", null, () -> new VendorObjects.PersistentTable(db2Table), tables.getPersistentTable());
    db2Column = eclass("DB2Column", null, () -> new VendorObjects.Column(db2Column), tables.getColumn());
    db2IdentitySpecifier = eclass("DB2IdentitySpecifier", null,
        () -> new VendorObjects.IdentitySpecifier(db2IdentitySpecifier), schema.getIdentitySpecifier());
    db2Index = eclass("DB2Index", null, () -> new VendorObjects.Index(db2Index), SQLConstraintsPackage.eINSTANCE.getIndex());
    db2View = eclass("DB2View", null, () -> new VendorObjects.ViewTable(db2View), tables.getViewTable());
    db2MaterializedQueryTable = eclass("DB2MaterializedQueryTable", null,
        () -> new DB2MaterializedQueryTableImpl(db2MaterializedQueryTable), tables.getDerivedTable());
    db2Procedure = eclass("DB2Procedure", null, () -> new VendorObjects.Procedure(db2Procedure), routines.getProcedure());
    db2UserDefinedFunction = eclass("DB2UserDefinedFunction", null,
        () -> new VendorObjects.UserDefinedFunction(db2UserDefinedFunction), routines.getUserDefinedFunction());
    db2Trigger = eclass("DB2Trigger", null, () -> new VendorObjects.Trigger(db2Trigger), tables.getTrigger());
    db2Alias = eclass("DB2Alias", DB2Alias.class, DB2AliasImpl::new, tables.getTable());
    reference(db2Alias, "aliasedTable", tables.getTable(), false, false);
  }
}
