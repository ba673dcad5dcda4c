// Stand-in for the UML2 1.x interface org.eclipse.uml2.Element (only the members the RSA import calls).
package org.eclipse.uml2;

public interface Element extends org.eclipse.emf.ecore.EModelElement
{
    Element getOwner();

    org.eclipse.emf.common.util.EList getOwnedComments();
}
