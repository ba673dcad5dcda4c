/* Stands in for IBM's com.ibm.db.models.informix.impl.InformixSynonymImpl. */
package com.ibm.db.models.informix.impl;

import com.ibm.db.models.informix.InformixSynonym;

import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.impl.TableImpl;

import stubs.ibm.emf.StubPackage;

public class InformixSynonymImpl extends TableImpl implements InformixSynonym {

  protected InformixSynonymImpl() {
    eSetClass(InformixModelPackageImpl.init().informixSynonym);
  }

  public Table getTable() {
    return (Table)StubPackage.get(this, "table");
  }

  public void setTable(Table value) {
    StubPackage.set(this, "table", value);
  }
}
