// Stand-in for the UML2 1.x interface org.eclipse.uml2.Dependency (only the members the RSA import calls).
package org.eclipse.uml2;

import org.eclipse.emf.common.util.EList;

public interface Dependency extends PackageableElement, Relationship
{
    EList getClients();

    EList getSuppliers();
}
