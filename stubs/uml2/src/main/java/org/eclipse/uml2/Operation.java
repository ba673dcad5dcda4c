// Stand-in for the UML2 1.x interface org.eclipse.uml2.Operation (only the members the RSA import calls).
package org.eclipse.uml2;

import org.eclipse.emf.common.util.EList;

public interface Operation extends NamedElement
{
    Type getType();

    EList getOwnedParameters();

    CallConcurrencyKind getConcurrency();

    boolean isAbstract();

    boolean isStatic();
}
