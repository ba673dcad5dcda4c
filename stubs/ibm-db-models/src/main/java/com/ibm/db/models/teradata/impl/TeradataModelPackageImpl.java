/* Stands in for IBM's com.ibm.db.models.teradata.impl.TeradataModelPackageImpl and TeradataModelFactoryImpl. */
package com.ibm.db.models.teradata.impl;

import com.ibm.db.models.teradata.TeradataModelFactory;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubFactory;
import stubs.ibm.emf.StubPackage;
import stubs.ibm.emf.VendorObjects;

/**
 * The five Teradata classes get no instance class and no features of their own here, so their
 * objects are plain DTP database, schema, table, column and index objects from VendorObjects,
 * unlike a generated EMF package, which gives each class its own interface.
 */
public class TeradataModelPackageImpl extends StubPackage {

  private static TeradataModelPackageImpl instance;

  public EClass teradataDatabase, teradataSchema, teradataTable, teradataColumn, teradataIndex;

  private TeradataModelPackageImpl() {
    super("teradata", "http:///com/ibm/db/models/teradata.ecore", new Factory());
  }

  public static synchronized TeradataModelPackageImpl init() {
    if (instance == null) {
      instance = new TeradataModelPackageImpl();
      instance.build();
    }
    return instance;
  }

  private void build() {
    SQLSchemaPackage schema = SQLSchemaPackage.eINSTANCE;
    SQLTablesPackage tables = SQLTablesPackage.eINSTANCE;
    teradataDatabase = eclass("TeradataDatabase", null, () -> new VendorObjects.Database(teradataDatabase), schema.getDatabase());
    teradataSchema = eclass("TeradataSchema", null, () -> new VendorObjects.Schema(teradataSchema), schema.getSchema());
    teradataTable = eclass("TeradataTable", null, () -> new VendorObjects.PersistentTable(teradataTable), tables.getPersistentTable());
    teradataColumn = eclass("TeradataColumn", null, () -> new VendorObjects.Column(teradataColumn), tables.getColumn());
    teradataIndex = eclass("TeradataIndex", null, () -> new VendorObjects.Index(teradataIndex), SQLConstraintsPackage.eINSTANCE.getIndex());
  }

  static class Factory extends StubFactory implements TeradataModelFactory {
    private TeradataModelPackageImpl p() {
      return (TeradataModelPackageImpl)getEPackage();
    }

    public Database createTeradataDatabase() { return (Database)create(p().teradataDatabase); }
    public Schema createTeradataSchema() { return (Schema)create(p().teradataSchema); }
    public PersistentTable createTeradataTable() { return (PersistentTable)create(p().teradataTable); }
    public Column createTeradataColumn() { return (Column)create(p().teradataColumn); }
    public Index createTeradataIndex() { return (Index)create(p().teradataIndex); }
  }
}
