// Stand-in for the UML2 1.x class org.eclipse.uml2.impl.UML2PackageImpl: builds the EMF package of the UML2
// classes the RSA import reads (with the features behind their members) and registers it under the UML2 1.x
// namespace URI, so that real EMF loads .uml2/.emx files into these classes.
package org.eclipse.uml2.impl;

import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.uml2.*;

public class UML2PackageImpl extends EPackageImpl implements UML2Package
{
    private static UML2PackageImpl instance;

    private final UML2FactoryImpl factory;

    private UML2PackageImpl(UML2FactoryImpl factory)
    {
        super(factory);
        this.factory = factory;
        setName("uml2");
        setNsURI(eNS_URI);
        setNsPrefix(eNS_PREFIX);
    }

    /**
     * Unlike the library's generated init, which also freezes the package before returning it,
     * this one builds the package once, puts it in the global registry and leaves it unfrozen.
     */
    public static synchronized UML2Package init()
    {
        if (instance == null)
        {
            instance = new UML2PackageImpl(new UML2FactoryImpl());
            instance.createContents();
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Only a small part of the UML2 metamodel is built here, as EMF classes made at run time. The
     * library's package defines every UML2 class and feature, so any class or feature missing from
     * this list is unknown to this stub.
     */
    private void createContents()
    {
        EcorePackage ecore = EcorePackage.eINSTANCE;
        EEnum visibilityKind = enumeration("VisibilityKind", VisibilityKind.class, VisibilityKind.values());
        EEnum concurrencyKind = enumeration("CallConcurrencyKind", CallConcurrencyKind.class, CallConcurrencyKind.values());
        EEnum aggregationKind = enumeration("AggregationKind", AggregationKind.class, AggregationKind.values());

        EClass element = eClass("Element", Element.class, null, ecore.getEModelElement());
        EClass comment = eClass("Comment", Comment.class, UML2FactoryImpl.CommentImpl::new, element);
        EClass namedElement = eClass("NamedElement", NamedElement.class, null, element);
        EClass packageableElement = eClass("PackageableElement", PackageableElement.class, null, namedElement);
        EClass type = eClass("Type", Type.class, null, packageableElement);
        EClass classifier = eClass("Classifier", Classifier.class, null, type);
        EClass relationship = eClass("Relationship", Relationship.class, null, element);
        EClass umlClass = eClass("Class", org.eclipse.uml2.Class.class, UML2FactoryImpl.ClassImpl::new, classifier);
        EClass umlInterface = eClass("Interface", Interface.class, UML2FactoryImpl.InterfaceImpl::new, classifier);
        EClass enumeration = eClass("Enumeration", Enumeration.class, UML2FactoryImpl.EnumerationImpl::new, classifier);
        EClass enumerationLiteral = eClass("EnumerationLiteral", EnumerationLiteral.class, UML2FactoryImpl.EnumerationLiteralImpl::new, namedElement);
        eClass("PrimitiveType", PrimitiveType.class, UML2FactoryImpl.PrimitiveTypeImpl::new, classifier);
        EClass association = eClass("Association", Association.class, UML2FactoryImpl.AssociationImpl::new, classifier, relationship);
        eClass("AssociationClass", AssociationClass.class, UML2FactoryImpl.AssociationClassImpl::new, umlClass, association);
        EClass property = eClass("Property", Property.class, UML2FactoryImpl.PropertyImpl::new, namedElement);
        EClass operation = eClass("Operation", Operation.class, UML2FactoryImpl.OperationImpl::new, namedElement);
        EClass parameter = eClass("Parameter", Parameter.class, UML2FactoryImpl.ParameterImpl::new, namedElement);
        EClass generalization = eClass("Generalization", Generalization.class, UML2FactoryImpl.GeneralizationImpl::new, relationship);
        EClass dependency = eClass("Dependency", Dependency.class, UML2FactoryImpl.DependencyImpl::new, packageableElement, relationship);
        EClass realization = eClass("Realization", Realization.class, UML2FactoryImpl.RealizationImpl::new, dependency);
        EClass implementation = eClass("Implementation", Implementation.class, UML2FactoryImpl.ImplementationImpl::new, realization);
        EClass umlPackage = eClass("Package", org.eclipse.uml2.Package.class, UML2FactoryImpl.PackageImpl::new, packageableElement);
        eClass("Model", Model.class, UML2FactoryImpl.ModelImpl::new, umlPackage);
        EClass stereotype = eClass("Stereotype", Stereotype.class, UML2FactoryImpl.StereotypeImpl::new, umlClass);
        EClass behavior = eClass("Behavior", Behavior.class, null, umlClass);
        eClass("Activity", Activity.class, UML2FactoryImpl.ActivityImpl::new, behavior);
        eClass("Interaction", Interaction.class, UML2FactoryImpl.InteractionImpl::new, behavior);
        EClass stateMachine = eClass("StateMachine", StateMachine.class, UML2FactoryImpl.StateMachineImpl::new, behavior);
        eClass("ProtocolStateMachine", ProtocolStateMachine.class, UML2FactoryImpl.ProtocolStateMachineImpl::new, stateMachine);
        eClass("Component", Component.class, UML2FactoryImpl.ComponentImpl::new, umlClass);
        EClass node = eClass("Node", org.eclipse.uml2.Node.class, UML2FactoryImpl.NodeImpl::new, umlClass);
        eClass("Device", Device.class, UML2FactoryImpl.DeviceImpl::new, node);
        eClass("ExecutionEnvironment", ExecutionEnvironment.class, UML2FactoryImpl.ExecutionEnvironmentImpl::new, node);

        reference(element, "ownedComment", comment, true, true);
        attribute(comment, "body", ecore.getEString(), null);
        attribute(namedElement, "name", ecore.getEString(), null);
        attribute(namedElement, "visibility", visibilityKind, null);
        reference(namedElement, "appliedStereotype", stereotype, true, false);
        reference(umlPackage, "ownedMember", packageableElement, true, true);
        attribute(classifier, "isAbstract", ecore.getEBoolean(), null);
        reference(classifier, "generalization", generalization, true, true);
        reference(generalization, "general", classifier, false, false);
        reference(umlClass, "ownedAttribute", property, true, true);
        reference(umlClass, "ownedOperation", operation, true, true);
        reference(umlClass, "implementation", implementation, true, true);
        reference(umlInterface, "ownedAttribute", property, true, true);
        reference(umlInterface, "ownedOperation", operation, true, true);
        reference(enumeration, "ownedLiteral", enumerationLiteral, true, true);
        EReference memberEnd = reference(association, "memberEnd", property, true, false);
        reference(association, "ownedEnd", property, true, true);
        reference(property, "type", type, false, false);
        EReference propertyAssociation = reference(property, "association", association, false, false);
        propertyAssociation.setTransient(true); // set from memberEnd
        memberEnd.setEOpposite(propertyAssociation);
        propertyAssociation.setEOpposite(memberEnd);
        attribute(property, "aggregation", aggregationKind, null);
        // In the UML2 library, lower and upper are derived from the lowerValue and upperValue
        // specifications. In this stub they are plain int attributes stored directly, with "1" as
        // the default.
        attribute(property, "lower", ecore.getEInt(), "1");
        attribute(property, "upper", ecore.getEInt(), "1"); // -1 = unlimited
        attribute(property, "default", ecore.getEString(), null);
        attribute(property, "isDerived", ecore.getEBoolean(), null);
        attribute(property, "isOrdered", ecore.getEBoolean(), null);
        attribute(property, "isStatic", ecore.getEBoolean(), null);
        reference(operation, "type", type, false, false);
        reference(operation, "ownedParameter", parameter, true, true);
        attribute(operation, "concurrency", concurrencyKind, null);
        attribute(operation, "isAbstract", ecore.getEBoolean(), null);
        attribute(operation, "isStatic", ecore.getEBoolean(), null);
        reference(parameter, "type", type, false, false);
        attribute(parameter, "default", ecore.getEString(), null);
        reference(dependency, "client", namedElement, true, false);
        reference(dependency, "supplier", namedElement, true, false);
    }

    /** A class of the package; abstract when no creator is given. */
    private EClass eClass(String name, java.lang.Class<?> instanceClass, Supplier<ElementImpl> creator, EClass... superTypes)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        eClass.setInstanceClass(instanceClass);
        eClass.setAbstract(creator == null);
        for (EClass superType : superTypes)
            eClass.getESuperTypes().add(superType);
        getEClassifiers().add(eClass);
        if (creator != null)
            factory.register(eClass, creator);
        return eClass;
    }

    private EEnum enumeration(String name, java.lang.Class<?> instanceClass, Enumerator[] values)
    {
        EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
        eEnum.setName(name);
        eEnum.setInstanceClass(instanceClass);
        for (Enumerator value : values)
        {
            EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
            literal.setName(value.getLiteral());
            literal.setLiteral(value.getLiteral());
            literal.setValue(value.getValue());
            literal.setInstance(value);
            eEnum.getELiterals().add(literal);
        }
        getEClassifiers().add(eEnum);
        return eEnum;
    }

    private EAttribute attribute(EClass owner, String name, EClassifier type, String defaultValue)
    {
        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        attribute.setDefaultValueLiteral(defaultValue);
        owner.getEStructuralFeatures().add(attribute);
        return attribute;
    }

    private EReference reference(EClass owner, String name, EClass type, boolean many, boolean containment)
    {
        EReference reference = EcoreFactory.eINSTANCE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setUpperBound(many ? -1 : 1);
        reference.setContainment(containment);
        owner.getEStructuralFeatures().add(reference);
        return reference;
    }
}
