/* Stands in for IBM's DB2 materialized query table classes (DB2, LUW and zSeries ones). */
package com.ibm.db.models.db2.impl;

import com.ibm.db.models.db2.DB2MaterializedQueryTable;

import org.eclipse.datatools.modelbase.sql.tables.impl.DerivedTableImpl;
import org.eclipse.emf.ecore.EClass;

public class DB2MaterializedQueryTableImpl extends DerivedTableImpl implements DB2MaterializedQueryTable {

  public DB2MaterializedQueryTableImpl(EClass eClass) {
    eSetClass(eClass);
  }
}
