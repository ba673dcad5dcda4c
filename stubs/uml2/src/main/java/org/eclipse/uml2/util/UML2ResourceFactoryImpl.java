// Stand-in for the UML2 1.x class org.eclipse.uml2.util.UML2ResourceFactoryImpl: makes UML2 resources.
package org.eclipse.uml2.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class UML2ResourceFactoryImpl extends ResourceFactoryImpl implements UML2Resource.Factory
{
    public Resource createResource(URI uri)
    {
        return new UML2ResourceImpl(uri);
    }
}
