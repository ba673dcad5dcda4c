// Stand-in for the UML2 1.x interface org.eclipse.uml2.Package (only the members the RSA import calls).
package org.eclipse.uml2;

import org.eclipse.emf.common.util.EList;

public interface Package extends PackageableElement
{
    EList getOwnedMembers();

    EList getNestedPackages();
}
