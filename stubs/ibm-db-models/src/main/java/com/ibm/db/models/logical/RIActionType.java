/* Stands in for IBM's com.ibm.db.models.logical.RIActionType: a referential integrity action. */
package com.ibm.db.models.logical;

import stubs.ibm.emf.StubEnumerator;

public final class RIActionType extends StubEnumerator {

  public static final RIActionType NONE_LITERAL = new RIActionType(0, "NONE");
  public static final RIActionType RESTRICT_LITERAL = new RIActionType(1, "RESTRICT");
  public static final RIActionType CASCADE_LITERAL = new RIActionType(2, "CASCADE");
  public static final RIActionType SET_NULL_LITERAL = new RIActionType(3, "SET_NULL");
  public static final RIActionType SET_DEFAULT_LITERAL = new RIActionType(4, "SET_DEFAULT");

  /**
   * VALUES is an array here, unlike the unmodifiable List that EMF-generated enumerations expose.
   */
  public static final RIActionType[] VALUES = { NONE_LITERAL, RESTRICT_LITERAL, CASCADE_LITERAL, SET_NULL_LITERAL, SET_DEFAULT_LITERAL };

  private RIActionType(int value, String name) {
    super(value, name);
  }
}
