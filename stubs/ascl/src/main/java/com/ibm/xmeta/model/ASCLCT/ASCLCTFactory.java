/* Stands in for com.ibm.xmeta.model.ASCLCT.ASCLCTFactory of the xmeta creation tool model (ASCLCT): creates its objects. */
package com.ibm.xmeta.model.ASCLCT;

import com.ibm.xmeta.model.ASCLCT.impl.ASCLCTPackageImpl;

public interface ASCLCTFactory {
  ASCLCTFactory eINSTANCE = (ASCLCTFactory)ASCLCTPackageImpl.init().getEFactoryInstance();

  CreationTool createCreationTool();
}
