// Stand-in for the UML2 1.x interface org.eclipse.uml2.util.UML2Resource: an XMI resource holding UML2 model
// elements (.uml2 and .emx files), made by UML2Resource.Factory.INSTANCE.
package org.eclipse.uml2.util;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;

public interface UML2Resource extends XMIResource
{
    interface Factory extends Resource.Factory
    {
        Factory INSTANCE = new UML2ResourceFactoryImpl();
    }
}
