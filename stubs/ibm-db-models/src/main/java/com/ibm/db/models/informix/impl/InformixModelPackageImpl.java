/* Stands in for IBM's com.ibm.db.models.informix.impl.InformixModelPackageImpl and InformixModelFactoryImpl. */
package com.ibm.db.models.informix.impl;

import com.ibm.db.models.informix.InformixModelFactory;
import com.ibm.db.models.informix.InformixSynonym;

import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EClass;

import stubs.ibm.emf.StubFactory;
import stubs.ibm.emf.StubPackage;

public class InformixModelPackageImpl extends StubPackage {

  private static InformixModelPackageImpl instance;

  public EClass informixSynonym;

  private InformixModelPackageImpl() {
    super("informix", "http:///com/ibm/db/models/informix.ecore", new Factory());
  }

  public static synchronized InformixModelPackageImpl init() {
    if (instance == null) {
      instance = new InformixModelPackageImpl();
      instance.informixSynonym = instance.eclass("InformixSynonym", InformixSynonym.class, InformixSynonymImpl::new,
          SQLTablesPackage.eINSTANCE.getTable());
      instance.reference(instance.informixSynonym, "table", SQLTablesPackage.eINSTANCE.getTable(), false, false);
    }
    return instance;
  }

  static class Factory extends StubFactory implements InformixModelFactory {
    public InformixSynonym createInformixSynonym() {
      return (InformixSynonym)create(((InformixModelPackageImpl)getEPackage()).informixSynonym);
    }
  }
}
