/* Stands in for IBM's com.ibm.db.models.oracle.OracleModelFactory: creates the Oracle model objects. */
package com.ibm.db.models.oracle;

import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

public interface OracleModelFactory {
  OracleModelFactory eINSTANCE = (OracleModelFactory)OracleModelPackageImpl.init().getEFactoryInstance();

  Database createOracleDatabase();
  PersistentTable createOracleTable();
  Index createOracleIndex();
  MaterializedView createMaterializedView();
  Synonym createSynonym();
}
