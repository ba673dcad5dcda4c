// Stand-in for the UML2 1.x interface org.eclipse.uml2.Relationship (only the members the RSA import calls).
package org.eclipse.uml2;

public interface Relationship extends Element
{
}
