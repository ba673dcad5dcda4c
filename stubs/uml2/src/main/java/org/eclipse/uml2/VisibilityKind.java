// Stand-in for the UML2 1.x enumeration org.eclipse.uml2.VisibilityKind; the RSA import reads getValue().
package org.eclipse.uml2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Unlike UML2 1.x, where VisibilityKind is a class with PUBLIC_LITERAL-style constants, this stub
 * is a Java enum.
 */
public enum VisibilityKind implements Enumerator
{
    PUBLIC(0, "public"), PRIVATE(1, "private"), PROTECTED(2, "protected"), PACKAGE(3, "package");

    private final int value;
    private final String literal;

    VisibilityKind(int value, String literal)
    {
        this.value = value;
        this.literal = literal;
    }

    public int getValue() { return value; }

    public String getName() { return name(); }

    public String getLiteral() { return literal; }
}
