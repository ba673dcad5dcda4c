/* Stands in for IBM's com.ibm.db.models.sqlserver.SQLServerModelFactory: creates the SQL Server model objects. */
package com.ibm.db.models.sqlserver;

import com.ibm.db.models.sqlserver.impl.SQLServerModelPackageImpl;

import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;

public interface SQLServerModelFactory {
  SQLServerModelFactory eINSTANCE = (SQLServerModelFactory)SQLServerModelPackageImpl.init().getEFactoryInstance();

  DerivedTable createSQLServerView();
}
