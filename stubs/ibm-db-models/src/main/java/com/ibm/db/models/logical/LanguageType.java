/* Stands in for IBM's com.ibm.db.models.logical.LanguageType: the language of an entity constraint. */
package com.ibm.db.models.logical;

import stubs.ibm.emf.StubEnumerator;

public final class LanguageType extends StubEnumerator {

  public static final LanguageType SQL_LITERAL = new LanguageType(0, "SQL");
  public static final LanguageType OCL_LITERAL = new LanguageType(1, "OCL");
  public static final LanguageType ENGLISH_LITERAL = new LanguageType(2, "ENGLISH");
  public static final LanguageType XML_LITERAL = new LanguageType(3, "XML");

  /**
   * VALUES is an array here, unlike the unmodifiable List of EMF-generated enumerations.
   */
  public static final LanguageType[] VALUES = { SQL_LITERAL, OCL_LITERAL, ENGLISH_LITERAL, XML_LITERAL };

  private LanguageType(int value, String name) {
    super(value, name);
  }
}
