/* Stands in for IBM's com.ibm.db.models.informix.InformixModelFactory: creates the Informix model objects. */
package com.ibm.db.models.informix;

import com.ibm.db.models.informix.impl.InformixModelPackageImpl;

public interface InformixModelFactory {
  InformixModelFactory eINSTANCE = (InformixModelFactory)InformixModelPackageImpl.init().getEFactoryInstance();

  InformixSynonym createInformixSynonym();
}
