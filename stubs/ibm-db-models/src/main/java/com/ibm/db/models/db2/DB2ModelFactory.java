/* Stands in for IBM's com.ibm.db.models.db2.DB2ModelFactory: creates the DB2 model objects. */
package com.ibm.db.models.db2;

import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.routines.Procedure;
import org.eclipse.datatools.modelbase.sql.routines.UserDefinedFunction;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.IdentitySpecifier;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;
import org.eclipse.datatools.modelbase.sql.tables.Trigger;

public interface DB2ModelFactory {
  DB2ModelFactory eINSTANCE = (DB2ModelFactory)DB2ModelPackageImpl.init().getEFactoryInstance();

  Database createDB2Database();
  Schema createDB2Schema();
  PersistentTable createDB2Table();
  Column createDB2Column();
  IdentitySpecifier createDB2IdentitySpecifier();
  Index createDB2Index();
  DerivedTable createDB2View();
  Procedure createDB2Procedure();
  UserDefinedFunction createDB2UserDefinedFunction();
  Trigger createDB2Trigger();
  DB2Alias createDB2Alias();
}
