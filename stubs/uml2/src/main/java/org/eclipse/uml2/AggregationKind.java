// Stand-in for the UML2 1.x enumeration org.eclipse.uml2.AggregationKind; the RSA import reads getValue().
package org.eclipse.uml2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Unlike UML2 1.x, where AggregationKind is a class with NONE_LITERAL-style constants, this stub
 * is a Java enum.
 */
public enum AggregationKind implements Enumerator
{
    NONE(0, "none"), SHARED(1, "shared"), COMPOSITE(2, "composite");

    private final int value;
    private final String literal;

    AggregationKind(int value, String literal)
    {
        this.value = value;
        this.literal = literal;
    }

    public int getValue() { return value; }

    public String getName() { return name(); }

    public String getLiteral() { return literal; }
}
