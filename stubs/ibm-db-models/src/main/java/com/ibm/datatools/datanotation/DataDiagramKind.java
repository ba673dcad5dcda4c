/* Stands in for IBM's com.ibm.datatools.datanotation.DataDiagramKind: logical or physical data diagram. */
package com.ibm.datatools.datanotation;

import stubs.ibm.emf.StubEnumerator;

public final class DataDiagramKind extends StubEnumerator {

  public static final DataDiagramKind LOGICAL_LITERAL = new DataDiagramKind(0, "LOGICAL");
  public static final DataDiagramKind PHYSICAL_LITERAL = new DataDiagramKind(1, "PHYSICAL");

  public static final DataDiagramKind[] VALUES = { LOGICAL_LITERAL, PHYSICAL_LITERAL };

  private DataDiagramKind(int value, String name) {
    super(value, name);
  }
}
