/* Stands in for IBM's com.ibm.db.models.db2.impl.DB2ModelFactoryImpl. */
package com.ibm.db.models.db2.impl;

import com.ibm.db.models.db2.DB2Alias;
import com.ibm.db.models.db2.DB2ModelFactory;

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

import stubs.ibm.emf.StubFactory;

public class DB2ModelFactoryImpl extends StubFactory implements DB2ModelFactory {

  private DB2ModelPackageImpl p() {
    return (DB2ModelPackageImpl)getEPackage();
  }

  public Database createDB2Database() { return (Database)create(p().db2Database); }
  public Schema createDB2Schema() { return (Schema)create(p().db2Schema); }
  public PersistentTable createDB2Table() { return (PersistentTable)create(p().db2Table); }
  public Column createDB2Column() { return (Column)create(p().db2Column); }
  public IdentitySpecifier createDB2IdentitySpecifier() { return (IdentitySpecifier)create(p().db2IdentitySpecifier); }
  public Index createDB2Index() { return (Index)create(p().db2Index); }
  public DerivedTable createDB2View() { return (DerivedTable)create(p().db2View); }
  public Procedure createDB2Procedure() { return (Procedure)create(p().db2Procedure); }
  public UserDefinedFunction createDB2UserDefinedFunction() { return (UserDefinedFunction)create(p().db2UserDefinedFunction); }
  public Trigger createDB2Trigger() { return (Trigger)create(p().db2Trigger); }
  public DB2Alias createDB2Alias() { return (DB2Alias)create(p().db2Alias); }
}
