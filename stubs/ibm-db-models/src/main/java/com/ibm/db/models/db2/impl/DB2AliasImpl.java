/* Stands in for IBM's com.ibm.db.models.db2.impl.DB2AliasImpl. */
package com.ibm.db.models.db2.impl;

import com.ibm.db.models.db2.DB2Alias;

import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.impl.TableImpl;

import stubs.ibm.emf.StubPackage;

public class DB2AliasImpl extends TableImpl implements DB2Alias {

  protected DB2AliasImpl() {
    eSetClass(DB2ModelPackageImpl.init().db2Alias);
  }

  public Table getAliasedTable() {
    return (Table)StubPackage.get(this, "aliasedTable");
  }

  public void setAliasedTable(Table value) {
    StubPackage.set(this, "aliasedTable", value);
  }
}
