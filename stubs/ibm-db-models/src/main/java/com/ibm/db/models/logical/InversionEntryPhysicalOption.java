/* Stands in for IBM's com.ibm.db.models.logical.InversionEntryPhysicalOption: how an inversion entry is made physical. */
package com.ibm.db.models.logical;

import stubs.ibm.emf.StubEnumerator;

public final class InversionEntryPhysicalOption extends StubEnumerator {

  public static final InversionEntryPhysicalOption INDEX_LITERAL = new InversionEntryPhysicalOption(0, "INDEX");

  /**
   * An array here; EMF-generated enumerations expose VALUES as a List.
   */
  public static final InversionEntryPhysicalOption[] VALUES = { INDEX_LITERAL };

  private InversionEntryPhysicalOption(int value, String name) {
    super(value, name);
  }
}
