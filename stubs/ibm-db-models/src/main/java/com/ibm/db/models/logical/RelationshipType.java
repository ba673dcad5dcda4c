/* Stands in for IBM's com.ibm.db.models.logical.RelationshipType: the kind of a relationship. */
package com.ibm.db.models.logical;

import stubs.ibm.emf.StubEnumerator;

public final class RelationshipType extends StubEnumerator {

  public static final RelationshipType NON_IDENTIFYING_LITERAL = new RelationshipType(0, "NON_IDENTIFYING");
  public static final RelationshipType IDENTIFYING_LITERAL = new RelationshipType(1, "IDENTIFYING");
  public static final RelationshipType NON_SPECIFIC_LITERAL = new RelationshipType(2, "NON_SPECIFIC");

  /**
   * VALUES is an array here, unlike the unmodifiable List of EMF-generated enumerations.
   */
  public static final RelationshipType[] VALUES = { NON_IDENTIFYING_LITERAL, IDENTIFYING_LITERAL, NON_SPECIFIC_LITERAL };

  private RelationshipType(int value, String name) {
    super(value, name);
  }
}
