// Stand-in for the UML2 1.x model element implementations (org.eclipse.uml2.impl.*Impl). The element's
// EClass comes from UML2PackageImpl; every member reads the EMF feature of the same name, so one base class
// serves all element kinds, and UML2FactoryImpl only adds the interface of each kind.
package org.eclipse.uml2.impl;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.uml2.AggregationKind;
import org.eclipse.uml2.Association;
import org.eclipse.uml2.CallConcurrencyKind;
import org.eclipse.uml2.Classifier;
import org.eclipse.uml2.Element;
import org.eclipse.uml2.Type;
import org.eclipse.uml2.VisibilityKind;

/**
 * Every kind gets every member here. A list member on a kind without that feature gives an empty
 * list, while the UML2 interfaces declare each member only on the kinds that have it.
 */
public abstract class ElementImpl extends EModelElementImpl implements Element
{
    protected Object get(String featureName)
    {
        return eGet(eClass().getEStructuralFeature(featureName));
    }

    /** The list held by the feature, or an empty list when this kind of element has no such feature. */
    protected EList list(String featureName)
    {
        EStructuralFeature feature = eClass().getEStructuralFeature(featureName);
        return feature == null ? ECollections.EMPTY_ELIST : (EList)eGet(feature);
    }

    protected boolean flag(String featureName)
    {
        return ((Boolean)get(featureName)).booleanValue();
    }

    // Element
    public Element getOwner()
    {
        EObject container = eContainer();
        return container instanceof Element ? (Element)container : null;
    }

    public EList getOwnedComments() { return list("ownedComment"); }

    // Comment
    public String getBody() { return (String)get("body"); }

    // NamedElement
    public String getName() { return (String)get("name"); }

    public VisibilityKind getVisibility() { return (VisibilityKind)get("visibility"); }

    public Set getAppliedStereotypes() { return new LinkedHashSet(list("appliedStereotype")); }

    // Package
    public EList getOwnedMembers() { return list("ownedMember"); }

    public EList getNestedPackages()
    {
        EList nested = new BasicEList();
        for (Object member : getOwnedMembers())
            if (member instanceof org.eclipse.uml2.Package)
                nested.add(member);
        return ECollections.unmodifiableEList(nested);
    }

    // Classifier, Class, Interface, Enumeration, Association
    public EList getAttributes() { return list("ownedAttribute"); }

    public EList getGeneralizations() { return list("generalization"); }

    public boolean isAbstract() { return flag("isAbstract"); }

    public EList getOwnedOperations() { return list("ownedOperation"); }

    public EList getImplementations() { return list("implementation"); }

    public EList getOwnedLiterals() { return list("ownedLiteral"); }

    public EList getMemberEnds() { return list("memberEnd"); }

    // Property, Operation, Parameter
    public Type getType() { return (Type)get("type"); }

    public Association getAssociation() { return (Association)get("association"); }

    public AggregationKind getAggregation() { return (AggregationKind)get("aggregation"); }

    public String getDefault() { return (String)get("default"); }

    /**
     * Here lower and upper are plain stored ints. In UML2 they are derived from lowerValue and
     * upperValue.
     */
    public int getLower() { return ((Integer)get("lower")).intValue(); }

    public int getUpper() { return ((Integer)get("upper")).intValue(); }

    public boolean isDerived() { return flag("isDerived"); }

    public boolean isOrdered() { return flag("isOrdered"); }

    public boolean isStatic() { return flag("isStatic"); }

    public EList getOwnedParameters() { return list("ownedParameter"); }

    public CallConcurrencyKind getConcurrency() { return (CallConcurrencyKind)get("concurrency"); }

    // Generalization, Dependency
    public Classifier getGeneral() { return (Classifier)get("general"); }

    public EList getClients() { return list("client"); }

    public EList getSuppliers() { return list("supplier"); }
}
