// Stand-in for RSA's diagram notation package (com.ibm.xtools.notation): an EMF package whose classes are
// subclasses of the GMF notation classes of the same name, registered under its own namespace URI so that
// real EMF loads RSA diagrams (in the "uml2.diagrams" annotations of UML2 packages) into these classes.
package com.ibm.xtools.notation.impl;

import java.util.function.Supplier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class NotationPackageImpl extends EPackageImpl
{
    public static final String eNS_URI = "http:///com/ibm/xtools/notation.ecore";

    private static NotationPackageImpl instance;

    private final NotationFactoryImpl factory;

    private NotationPackageImpl(NotationFactoryImpl factory)
    {
        super(factory);
        this.factory = factory;
        setName("notation");
        setNsURI(eNS_URI);
        setNsPrefix("notation");
    }

    public static synchronized EPackage init()
    {
        // Only the static field is checked, so an entry already under eNS_URI is replaced; a
        // generated EMF init() would reuse an instance of its own class and freeze the package.
        if (instance == null)
        {
            instance = new NotationPackageImpl(new NotationFactoryImpl());
            instance.createContents();
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private void createContents()
    {
        NotationPackage gmf = NotationPackage.eINSTANCE;
        eClass(gmf.getDiagram(), com.ibm.xtools.notation.Diagram.class, NotationFactoryImpl.DiagramImpl::new);
        eClass(gmf.getNode(), com.ibm.xtools.notation.Node.class, NotationFactoryImpl.NodeImpl::new);
        eClass(gmf.getEdge(), com.ibm.xtools.notation.Edge.class, NotationFactoryImpl.EdgeImpl::new);
        eClass(gmf.getBounds(), com.ibm.xtools.notation.Bounds.class, NotationFactoryImpl.BoundsImpl::new);
        eClass(gmf.getFontStyle(), com.ibm.xtools.notation.FontStyle.class, NotationFactoryImpl.FontStyleImpl::new);
        eClass(gmf.getFillStyle(), com.ibm.xtools.notation.FillStyle.class, NotationFactoryImpl.FillStyleImpl::new);
        eClass(gmf.getLineStyle(), com.ibm.xtools.notation.LineStyle.class, NotationFactoryImpl.LineStyleImpl::new);
        eClass(gmf.getShapeStyle(), com.ibm.xtools.notation.ShapeStyle.class, NotationFactoryImpl.ShapeStyleImpl::new);
        eClass(gmf.getRelativeBendpoints(), com.ibm.xtools.notation.RelativeBendpoints.class, NotationFactoryImpl.RelativeBendpointsImpl::new);
    }

    /** A class of the same name as the GMF class it extends, adding no features. */
    private void eClass(EClass gmfClass, Class<?> instanceClass, Supplier<InternalEObject> creator)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(gmfClass.getName());
        eClass.setInstanceClass(instanceClass);
        eClass.getESuperTypes().add(gmfClass);
        getEClassifiers().add(eClass);
        factory.register(eClass, creator);
    }
}
