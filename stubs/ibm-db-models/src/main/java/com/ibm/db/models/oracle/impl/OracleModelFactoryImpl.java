/* Stands in for IBM's com.ibm.db.models.oracle.impl.OracleModelFactoryImpl. */
package com.ibm.db.models.oracle.impl;

import com.ibm.db.models.oracle.MaterializedView;
import com.ibm.db.models.oracle.OracleModelFactory;
import com.ibm.db.models.oracle.Synonym;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

import stubs.ibm.emf.StubFactory;

public class OracleModelFactoryImpl extends StubFactory implements OracleModelFactory {

  private OracleModelPackageImpl p() {
    return (OracleModelPackageImpl)getEPackage();
  }

  public Database createOracleDatabase() { return (Database)create(p().oracleDatabase); }
  public PersistentTable createOracleTable() { return (PersistentTable)create(p().oracleTable); }
  public Index createOracleIndex() { return (Index)create(p().oracleIndex); }
  public MaterializedView createMaterializedView() { return (MaterializedView)create(p().materializedView); }
  public Synonym createSynonym() { return (Synonym)create(p().synonym); }
}
