/* Stands in for IBM's com.ibm.db.models.db2.luw.LUWFactory: creates the DB2 for Linux, Unix and Windows objects. */
package com.ibm.db.models.db2.luw;

import com.ibm.db.models.db2.luw.impl.LUWPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

public interface LUWFactory {
  LUWFactory eINSTANCE = (LUWFactory)LUWPackageImpl.init().getEFactoryInstance();

  /**
   * DTP types here; the public factory returns LUWDatabase and its kin.
   */
  Database createLUWDatabase();
  PersistentTable createLUWTable();
  Column createLUWColumn();
  Index createLUWIndex();
  DerivedTable createLUWView();
  DerivedTable createLUWMaterializedQueryTable();
}
