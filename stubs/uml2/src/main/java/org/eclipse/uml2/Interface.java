// Stand-in for the UML2 1.x interface org.eclipse.uml2.Interface (only the members the RSA import calls).
package org.eclipse.uml2;

import org.eclipse.emf.common.util.EList;

public interface Interface extends Classifier
{
    EList getOwnedOperations();
}
