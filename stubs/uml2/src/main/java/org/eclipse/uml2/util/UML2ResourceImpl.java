// Stand-in for the UML2 1.x class org.eclipse.uml2.util.UML2ResourceImpl: the XMI resource of UML2 files.
package org.eclipse.uml2.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A bare XMIResourceImpl, so none of UML2's own load or save behaviour applies.
 */
public class UML2ResourceImpl extends XMIResourceImpl implements UML2Resource
{
    public UML2ResourceImpl(URI uri)
    {
        super(uri);
    }
}
