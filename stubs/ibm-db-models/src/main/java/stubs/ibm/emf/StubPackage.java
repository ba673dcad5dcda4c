/*
 * Stand-in support for IBM's model packages (com.ibm.db.models.*, com.ibm.datatools.datanotation):
 * each stand-in EPackage is built here in code on the real Ecore, DTP SQL model and GMF notation
 * packages, and registered under its namespace URI, so that real EMF saves and loads its objects.
 */
package stubs.ibm.emf;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class StubPackage extends EPackageImpl {

  /** How each concrete class of this package is instantiated, by its factory and by the XMI loader. */
  final Map<EClass, Supplier<EObject>> creators = new HashMap<>();

  protected StubPackage(String name, String nsURI, StubFactory factory) {
    super(nsURI, factory);
    setNsURI(nsURI);
    setName(name);
    setNsPrefix(name);
  }

  /** A class with its super types; abstract when it has no creator. */
  protected EClass eclass(String name, Class<?> instanceClass, Supplier<EObject> creator, EClass... superTypes) {
    EClass eClass = EcoreFactory.eINSTANCE.createEClass();
    eClass.setName(name);
    if (instanceClass != null) {
      eClass.setInstanceClass(instanceClass);
    }
    eClass.getESuperTypes().addAll(Arrays.asList(superTypes));
    eClass.setAbstract(creator == null);
    if (creator != null) {
      creators.put(eClass, creator);
    }
    getEClassifiers().add(eClass);
    return eClass;
  }

  protected EAttribute attribute(EClass owner, String name, EClassifier type, boolean many) {
    EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
    attribute.setName(name);
    attribute.setEType(type);
    attribute.setUpperBound(many ? -1 : 1);
    owner.getEStructuralFeatures().add(attribute);
    return attribute;
  }

  /** A reference; one that does not contain resolves proxies, so its target may sit in another file. */
  protected EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
    EReference reference = EcoreFactory.eINSTANCE.createEReference();
    reference.setName(name);
    reference.setEType(type);
    reference.setUpperBound(many ? -1 : 1);
    reference.setContainment(containment);
    reference.setResolveProxies(!containment);
    owner.getEStructuralFeatures().add(reference);
    return reference;
  }

  protected static void opposites(EReference one, EReference other) {
    one.setEOpposite(other);
    other.setEOpposite(one);
  }

  /** An enumeration whose literals are the given enumerator instances. */
  protected EEnum enumeration(String name, Class<?> instanceClass, Enumerator... literals) {
    EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
    eEnum.setName(name);
    eEnum.setInstanceClass(instanceClass);
    for (Enumerator e : literals) {
      EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
      literal.setValue(e.getValue());
      literal.setName(e.getName());
      literal.setLiteral(e.getLiteral());
      literal.setInstance(e);
      eEnum.getELiterals().add(literal);
    }
    getEClassifiers().add(eEnum);
    return eEnum;
  }

  // Accessors of the features a stand-in class adds to its generated DTP or GMF base class.

  public static Object get(EObject object, String feature) {
    return object.eGet(object.eClass().getEStructuralFeature(feature));
  }

  public static void set(EObject object, String feature, Object value) {
    object.eSet(object.eClass().getEStructuralFeature(feature), value);
  }

  @SuppressWarnings("rawtypes")
  public static EList list(EObject object, String feature) {
    return (EList)get(object, feature);
  }
}
