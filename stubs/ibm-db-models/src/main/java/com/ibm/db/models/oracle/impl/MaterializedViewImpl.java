/* Stands in for IBM's com.ibm.db.models.oracle.impl.MaterializedViewImpl. */
package com.ibm.db.models.oracle.impl;

import com.ibm.db.models.oracle.MaterializedView;

import org.eclipse.datatools.modelbase.sql.tables.impl.DerivedTableImpl;

public class MaterializedViewImpl extends DerivedTableImpl implements MaterializedView {

  protected MaterializedViewImpl() {
    eSetClass(OracleModelPackageImpl.init().materializedView);
  }
}
