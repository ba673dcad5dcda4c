// Stand-in for the UML2 1.x interface org.eclipse.uml2.UML2Package: the EMF package of the UML2 metamodel,
// registered under the UML2 1.x namespace URI.
package org.eclipse.uml2;

import org.eclipse.emf.ecore.EPackage;

public interface UML2Package extends EPackage
{
    String eNS_URI = "http://www.eclipse.org/uml2/1.0.0/UML";

    String eNS_PREFIX = "uml";

    UML2Package eINSTANCE = org.eclipse.uml2.impl.UML2PackageImpl.init();
}
