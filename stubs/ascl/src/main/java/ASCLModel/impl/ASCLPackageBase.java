/*
 * Stands in for the generated package classes of the xmeta ASCL models (ASCLModel, ASCLBI, ASCLCT):
 * builds a package's classes, features and enumerations in code and registers the package under its
 * namespace URI, so that EMF's XMI resources save and load its objects.
 */
package ASCLModel.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public abstract class ASCLPackageBase extends EPackageImpl {

  protected static final EClassifier STRING = EcorePackage.Literals.ESTRING;
  protected static final EClassifier INTEGER = EcorePackage.Literals.EINTEGER_OBJECT;
  protected static final EClassifier BOOLEAN = EcorePackage.Literals.EBOOLEAN_OBJECT;

  private final Map<EClass, Function<EClass, EObject>> creators = new HashMap<>();
  private final Map<EDataType, List<? extends Enumerator>> enumerations = new HashMap<>();

  protected ASCLPackageBase(String name, String nsURI, Factory factory) {
    super(nsURI, factory);
    setName(name);
    setNsPrefix(name);
    setNsURI(nsURI);
  }

  /** Ends the build: the package gets the resource that references to its classes are written against. */
  protected void built() {
    createResource(getNsURI());
  }

  /** A class; abstract when it has no creator. */
  protected EClass eclass(String name, Class<?> instanceClass, Function<EClass, EObject> creator, EClass... superTypes) {
    EClass eClass = EcoreFactory.eINSTANCE.createEClass();
    eClass.setName(name);
    eClass.setInstanceClass(instanceClass);
    eClass.getESuperTypes().addAll(Arrays.asList(superTypes));
    eClass.setAbstract(creator == null);
    if (creator != null) {
      creators.put(eClass, creator);
    }
    getEClassifiers().add(eClass);
    return eClass;
  }

  protected void attributes(EClass owner, EClassifier type, String... names) {
    for (String name : names) {
      add(owner, EcoreFactory.eINSTANCE.createEAttribute(), name, type, false);
    }
  }

  /** A reference that does not contain its target; a list when many. */
  protected EReference reference(EClass owner, String name, EClass type, boolean many) {
    EReference reference = EcoreFactory.eINSTANCE.createEReference();
    add(owner, reference, name, type, many);
    return reference;
  }

  protected void references(EClass owner, EClass type, String... names) {
    for (String name : names) {
      reference(owner, name, type, false);
    }
  }

  /** A list of the parent that contains the children, with the child's reference back to its parent (when named). */
  protected void containment(EClass parent, String children, EClass child, String container) {
    EReference contents = reference(parent, children, child, true);
    contents.setContainment(true);
    contents.setResolveProxies(false);
    if (container != null) {
      opposites(contents, reference(child, container, parent, false));
    }
  }

  protected static void opposites(EReference one, EReference other) {
    one.setEOpposite(other);
    other.setEOpposite(one);
  }

  /**
   * An enumeration type whose values are the given enumerators, written by their literal. It is a
   * data type rather than an EEnum, so that a value never set reads as null (the type code and
   * ODBC type of a data item may be missing) unless the attribute gives a default literal.
   */
  protected EDataType enumeration(String name, Class<?> instanceClass, List<? extends Enumerator> values) {
    EDataType type = EcoreFactory.eINSTANCE.createEDataType();
    type.setName(name);
    type.setInstanceClass(instanceClass);
    enumerations.put(type, values);
    getEClassifiers().add(type);
    return type;
  }

  private static void add(EClass owner, EStructuralFeature feature, String name, EClassifier type, boolean many) {
    feature.setName(name);
    feature.setEType(type);
    feature.setUpperBound(many ? -1 : 1);
    owner.getEStructuralFeatures().add(feature);
  }

  /** Creates the objects of the package, for the package's factory interface and for the XMI loader. */
  public static class Factory extends EFactoryImpl {

    private ASCLPackageBase base() {
      return (ASCLPackageBase)getEPackage();
    }

    @Override
    public EObject create(EClass eClass) {
      Function<EClass, EObject> creator = base().creators.get(eClass);
      if (creator == null) {
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
      }
      return creator.apply(eClass);
    }

    @Override
    public Object createFromString(EDataType type, String literal) {
      List<? extends Enumerator> values = base().enumerations.get(type);
      if (values == null) {
        return super.createFromString(type, literal);
      }
      for (Enumerator value : values) {
        if (value.getLiteral().equals(literal)) {
          return value;
        }
      }
      throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '" + type.getName() + "'");
    }

    @Override
    public String convertToString(EDataType type, Object value) {
      if (base().enumerations.containsKey(type)) {
        return value == null ? null : ((Enumerator)value).getLiteral();
      }
      return super.convertToString(type, value);
    }
  }
}
