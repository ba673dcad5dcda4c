// Stand-in for the UML2 1.x interface org.eclipse.uml2.Realization (only the members the RSA import calls).
package org.eclipse.uml2;

public interface Realization extends Dependency
{
}
