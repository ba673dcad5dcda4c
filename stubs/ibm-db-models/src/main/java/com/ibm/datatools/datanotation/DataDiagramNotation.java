/* Stands in for IBM's com.ibm.datatools.datanotation.DataDiagramNotation: notation of a data diagram. */
package com.ibm.datatools.datanotation;

import stubs.ibm.emf.StubEnumerator;

public final class DataDiagramNotation extends StubEnumerator {

  public static final DataDiagramNotation IE_CROW_FOOT_LITERAL = new DataDiagramNotation(0, "IE_CROW_FOOT");

  public static final DataDiagramNotation[] VALUES = { IE_CROW_FOOT_LITERAL };

  private DataDiagramNotation(int value, String name) {
    super(value, name);
  }
}
