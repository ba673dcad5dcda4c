/*
 * Stands in for com.ascential.xmeta.emf.util.ECoreUtils of the xmeta metadata runtime: sets up EMF
 * outside of a workbench, so that resources created for a file of any extension are XMI resources
 * and the runtime's creation tool model (which refers to the ASCL model) is registered.
 */
package com.ascential.xmeta.emf.util;

import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import com.ibm.xmeta.model.ASCLCT.impl.ASCLCTPackageImpl;

public class ECoreUtils {

  public static void initializeXMetaRuntime() {
    Map map = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
    if (!map.containsKey(Resource.Factory.Registry.DEFAULT_EXTENSION)) {
      map.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
    }
    ASCLCTPackageImpl.init();
  }
}
