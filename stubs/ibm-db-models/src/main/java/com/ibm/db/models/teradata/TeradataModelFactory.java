/* Stands in for IBM's com.ibm.db.models.teradata.TeradataModelFactory: creates the Teradata model objects. */
package com.ibm.db.models.teradata;

import com.ibm.db.models.teradata.impl.TeradataModelPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

public interface TeradataModelFactory {
  TeradataModelFactory eINSTANCE = (TeradataModelFactory)TeradataModelPackageImpl.init().getEFactoryInstance();

  Database createTeradataDatabase();
  Schema createTeradataSchema();
  PersistentTable createTeradataTable();
  Column createTeradataColumn();
  Index createTeradataIndex();
}
