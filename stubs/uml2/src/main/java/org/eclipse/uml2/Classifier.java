// Stand-in for the UML2 1.x interface org.eclipse.uml2.Classifier (only the members the RSA import calls).
package org.eclipse.uml2;

import org.eclipse.emf.common.util.EList;

public interface Classifier extends Type
{
    EList getAttributes();

    EList getGeneralizations();

    boolean isAbstract();
}
