// Stand-in for the UML2 1.x enumeration org.eclipse.uml2.CallConcurrencyKind; the RSA import reads getValue().
package org.eclipse.uml2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Unlike UML2 1.x, where CallConcurrencyKind is a class with SEQUENTIAL_LITERAL-style constants,
 * this stub is a Java enum.
 */
public enum CallConcurrencyKind implements Enumerator
{
    SEQUENTIAL(0, "sequential"), GUARDED(1, "guarded"), CONCURRENT(2, "concurrent");

    private final int value;
    private final String literal;

    CallConcurrencyKind(int value, String literal)
    {
        this.value = value;
        this.literal = literal;
    }

    public int getValue() { return value; }

    public String getName() { return name(); }

    public String getLiteral() { return literal; }
}
