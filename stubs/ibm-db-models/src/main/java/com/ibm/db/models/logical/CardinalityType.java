/* Stands in for IBM's com.ibm.db.models.logical.CardinalityType: the cardinality of a relationship end. */
package com.ibm.db.models.logical;

import stubs.ibm.emf.StubEnumerator;

public final class CardinalityType extends StubEnumerator {

  public static final CardinalityType ONE_LITERAL = new CardinalityType(0, "ONE");
  public static final CardinalityType ZERO_TO_ONE_LITERAL = new CardinalityType(1, "ZERO_TO_ONE");
  public static final CardinalityType ONE_TO_MANY_LITERAL = new CardinalityType(2, "ONE_TO_MANY");
  public static final CardinalityType ZERO_TO_MANY_LITERAL = new CardinalityType(3, "ZERO_TO_MANY");

  /**
   * VALUES is an array here, unlike the unmodifiable List that EMF-generated enumerations expose.
   */
  public static final CardinalityType[] VALUES = { ONE_LITERAL, ZERO_TO_ONE_LITERAL, ONE_TO_MANY_LITERAL, ZERO_TO_MANY_LITERAL };

  private CardinalityType(int value, String name) {
    super(value, name);
  }
}
