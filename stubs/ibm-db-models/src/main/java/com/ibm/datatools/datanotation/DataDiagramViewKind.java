/* Stands in for IBM's com.ibm.datatools.datanotation.DataDiagramViewKind: where a data diagram is shown. */
package com.ibm.datatools.datanotation;

import stubs.ibm.emf.StubEnumerator;

public final class DataDiagramViewKind extends StubEnumerator {

  public static final DataDiagramViewKind PROJECT_EXPLORER_LITERAL = new DataDiagramViewKind(0, "PROJECT_EXPLORER");

  public static final DataDiagramViewKind[] VALUES = { PROJECT_EXPLORER_LITERAL };

  private DataDiagramViewKind(int value, String name) {
    super(value, name);
  }
}
