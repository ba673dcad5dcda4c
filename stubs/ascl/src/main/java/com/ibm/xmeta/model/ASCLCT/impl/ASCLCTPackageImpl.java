/*
 * Stands in for com.ibm.xmeta.model.ASCLCT.impl.ASCLCTPackageImpl and ASCLCTFactoryImpl of the xmeta
 * creation tool model (ASCLCT): the record naming the tool that created an object of the ASCL model.
 */
package com.ibm.xmeta.model.ASCLCT.impl;

import ASCLModel.impl.ASCLModelPackageImpl;
import ASCLModel.impl.ASCLObjectImpl;
import ASCLModel.impl.ASCLPackageBase;

import com.ibm.xmeta.model.ASCLCT.ASCLCTFactory;
import com.ibm.xmeta.model.ASCLCT.CreationTool;

import org.eclipse.emf.ecore.EClass;

public class ASCLCTPackageImpl extends ASCLPackageBase {

  public static final String NS_URI = "http:///com/ibm/xmeta/model/ASCLCT.ecore";

  private static ASCLCTPackageImpl instance;

  EClass creationTool;

  private ASCLCTPackageImpl() {
    super("ASCLCT", NS_URI, new Factory());
  }

  /** Builds and registers the package (and the ASCL model it refers to) on first use. */
  public static synchronized ASCLCTPackageImpl init() {
    if (instance == null) {
      instance = new ASCLCTPackageImpl();
      instance.creationTool = instance.eclass("CreationTool", CreationTool.class, CreationToolImpl::new);
      instance.attributes(instance.creationTool, STRING, "name");
      instance.references(instance.creationTool, ASCLModelPackageImpl.init().mainObject, "of_MainObject");
      instance.built();
    }
    return instance;
  }

  static class Factory extends ASCLPackageBase.Factory implements ASCLCTFactory {
    public CreationTool createCreationTool() {
      return (CreationTool)create(((ASCLCTPackageImpl)getEPackage()).creationTool);
    }
  }

  static class CreationToolImpl extends ASCLObjectImpl implements CreationTool {
    CreationToolImpl(EClass c) {
      super(c);
    }
  }
}
