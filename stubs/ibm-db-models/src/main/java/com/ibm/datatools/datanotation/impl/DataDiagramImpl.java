/* Stands in for IBM's com.ibm.datatools.datanotation.impl.DataDiagramImpl. */
package com.ibm.datatools.datanotation.impl;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.DataDiagramKind;
import com.ibm.datatools.datanotation.DataDiagramNotation;
import com.ibm.datatools.datanotation.DataDiagramViewKind;

import org.eclipse.gmf.runtime.notation.impl.DiagramImpl;

import stubs.ibm.emf.StubPackage;

public class DataDiagramImpl extends DiagramImpl implements DataDiagram {

  protected DataDiagramImpl() {
    eSetClass(DatanotationPackageImpl.init().dataDiagram);
  }

  public void setKind(DataDiagramKind value) {
    StubPackage.set(this, "kind", value);
  }

  public void setNotation(DataDiagramNotation value) {
    StubPackage.set(this, "notation", value);
  }

  public void setViewKind(DataDiagramViewKind value) {
    StubPackage.set(this, "viewKind", value);
  }
}
