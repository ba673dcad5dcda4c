// Stand-in for the UML2 1.x interface org.eclipse.uml2.Property (only the members the RSA import calls).
package org.eclipse.uml2;

public interface Property extends NamedElement
{
    Type getType();

    Association getAssociation();

    AggregationKind getAggregation();

    String getDefault();

    int getLower();

    int getUpper();

    boolean isDerived();

    boolean isOrdered();

    boolean isStatic();
}
