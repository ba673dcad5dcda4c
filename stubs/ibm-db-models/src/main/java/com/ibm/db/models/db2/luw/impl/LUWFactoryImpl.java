/* Stands in for IBM's com.ibm.db.models.db2.luw.impl.LUWFactoryImpl. */
package com.ibm.db.models.db2.luw.impl;

import com.ibm.db.models.db2.luw.LUWFactory;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

import stubs.ibm.emf.StubFactory;

public class LUWFactoryImpl extends StubFactory implements LUWFactory {

  private LUWPackageImpl p() {
    return (LUWPackageImpl)getEPackage();
  }

  public Database createLUWDatabase() { return (Database)create(p().luwDatabase); }
  public PersistentTable createLUWTable() { return (PersistentTable)create(p().luwTable); }
  public Column createLUWColumn() { return (Column)create(p().luwColumn); }
  public Index createLUWIndex() { return (Index)create(p().luwIndex); }
  public DerivedTable createLUWView() { return (DerivedTable)create(p().luwView); }
  public DerivedTable createLUWMaterializedQueryTable() { return (DerivedTable)create(p().luwMaterializedQueryTable); }
}
