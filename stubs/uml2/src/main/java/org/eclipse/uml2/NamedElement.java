// Stand-in for the UML2 1.x interface org.eclipse.uml2.NamedElement (only the members the RSA import calls).
package org.eclipse.uml2;

import java.util.Set;

public interface NamedElement extends Element
{
    String getName();

    VisibilityKind getVisibility();

    Set getAppliedStereotypes();
}
