/* Stands in for IBM's com.ibm.db.models.db2.zSeries.ZSeriesFactory: creates the DB2 for z/OS objects. */
package com.ibm.db.models.db2.zSeries;

import com.ibm.db.models.db2.zSeries.impl.ZSeriesPackageImpl;

import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;

public interface ZSeriesFactory {
  ZSeriesFactory eINSTANCE = (ZSeriesFactory)ZSeriesPackageImpl.init().getEFactoryInstance();

  /**
   * DTP types here; the public factory returns the ZSeries interfaces.
   */
  Database createZSeriesDatabase();
  PersistentTable createZSeriesTable();
  Index createZSeriesIndex();
  DerivedTable createZSeriesMaterializedQueryTable();
  ZSeriesSynonym createZSeriesSynonym();
}
