// Stand-in for the UML2 1.x class org.eclipse.uml2.impl.UML2FactoryImpl: creates the element of each
// concrete UML2 class (EMF calls it while loading a file). Each element kind is ElementImpl plus its interface.
package org.eclipse.uml2.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.uml2.*;

/**
 * Maps each registered EClass to a creator, tags the new ElementImpl with that EClass, and
 * converts enumeration values to and from their enumerators.
 */
public class UML2FactoryImpl extends EFactoryImpl
{
    private final Map<EClass, Supplier<ElementImpl>> creators = new HashMap<EClass, Supplier<ElementImpl>>();

    void register(EClass eClass, Supplier<ElementImpl> creator)
    {
        creators.put(eClass, creator);
    }

    public EObject create(EClass eClass)
    {
        Supplier<ElementImpl> creator = creators.get(eClass);
        // An unregistered EClass falls back to EMF's generic object here, where a generated UML2
        // factory throws IllegalArgumentException.
        if (creator == null)
            return super.create(eClass);
        ElementImpl element = creator.get();
        // Generated UML2 Impl classes fix their own EClass; these shared ones need it set so
        // ElementImpl's feature-name lookups resolve.
        element.eSetClass(eClass);
        return element;
    }

    /** Enumeration values are the enumerators of the interface package (VisibilityKind, ...). */
    public Object createFromString(EDataType eDataType, String value)
    {
        Object result = super.createFromString(eDataType, value);
        return result instanceof EEnumLiteral ? ((EEnumLiteral)result).getInstance() : result;
    }

    public String convertToString(EDataType eDataType, Object value)
    {
        return value instanceof Enumerator ? ((Enumerator)value).getLiteral() : super.convertToString(eDataType, value);
    }

    static class CommentImpl extends ElementImpl implements Comment {}
    static class EnumerationLiteralImpl extends ElementImpl implements EnumerationLiteral {}
    static class ClassImpl extends ElementImpl implements org.eclipse.uml2.Class {}
    static class InterfaceImpl extends ElementImpl implements Interface {}
    static class EnumerationImpl extends ElementImpl implements Enumeration {}
    static class PrimitiveTypeImpl extends ElementImpl implements PrimitiveType {}
    static class AssociationImpl extends ElementImpl implements Association {}
    static class AssociationClassImpl extends ElementImpl implements AssociationClass {}
    static class PropertyImpl extends ElementImpl implements Property {}
    static class OperationImpl extends ElementImpl implements Operation {}
    static class ParameterImpl extends ElementImpl implements Parameter {}
    static class GeneralizationImpl extends ElementImpl implements Generalization {}
    static class DependencyImpl extends ElementImpl implements Dependency {}
    static class RealizationImpl extends ElementImpl implements Realization {}
    static class ImplementationImpl extends ElementImpl implements Implementation {}
    static class PackageImpl extends ElementImpl implements org.eclipse.uml2.Package {}
    static class ModelImpl extends ElementImpl implements Model {}
    static class StereotypeImpl extends ElementImpl implements Stereotype {}
    static class ActivityImpl extends ElementImpl implements Activity {}
    static class InteractionImpl extends ElementImpl implements Interaction {}
    static class StateMachineImpl extends ElementImpl implements StateMachine {}
    static class ProtocolStateMachineImpl extends ElementImpl implements ProtocolStateMachine {}
    static class ComponentImpl extends ElementImpl implements Component {}
    static class NodeImpl extends ElementImpl implements org.eclipse.uml2.Node {}
    static class DeviceImpl extends ElementImpl implements Device {}
    static class ExecutionEnvironmentImpl extends ElementImpl implements ExecutionEnvironment {}
}
