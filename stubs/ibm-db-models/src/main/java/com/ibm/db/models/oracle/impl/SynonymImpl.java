/* Stands in for IBM's com.ibm.db.models.oracle.impl.SynonymImpl. */
package com.ibm.db.models.oracle.impl;

import com.ibm.db.models.oracle.Synonym;

import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.impl.TableImpl;

import stubs.ibm.emf.StubPackage;

public class SynonymImpl extends TableImpl implements Synonym {

  protected SynonymImpl() {
    eSetClass(OracleModelPackageImpl.init().synonym);
  }

  public Table getTable() {
    return (Table)StubPackage.get(this, "table");
  }

  public void setTable(Table value) {
    StubPackage.set(this, "table", value);
  }
}
