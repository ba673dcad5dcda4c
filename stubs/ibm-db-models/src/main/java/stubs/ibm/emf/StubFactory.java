/*
 * Stand-in support for the factories of IBM's model packages: creates the objects of a stand-in
 * package (see StubPackage) for its factory methods and for the XMI loader.
 */
package stubs.ibm.emf;

import java.util.function.Supplier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class StubFactory extends EFactoryImpl {

  @Override
  public EObject create(EClass eClass) {
    Supplier<EObject> creator = ((StubPackage)getEPackage()).creators.get(eClass);
    if (creator == null) {
      throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
    return creator.get();
  }

  /** An enumeration value is read back as the enumerator instance of its literal. */
  @Override
  public Object createFromString(EDataType eDataType, String value) {
    if (eDataType instanceof EEnum) {
      EEnumLiteral literal = ((EEnum)eDataType).getEEnumLiteralByLiteral(value);
      if (literal == null) {
        throw new IllegalArgumentException("The value '" + value + "' is not a valid enumerator of '" + eDataType.getName() + "'");
      }
      return literal.getInstance();
    }
    return super.createFromString(eDataType, value);
  }
}
