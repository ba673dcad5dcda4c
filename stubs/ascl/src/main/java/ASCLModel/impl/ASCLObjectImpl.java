/*
 * Stands in for the implementation classes of the xmeta ASCL models (ASCLModel, ASCLBI, ASCLCT):
 * an object of a stand-in EClass, all of whose features are held by EMF as dynamic features. The
 * model interfaces read and write them through the static accessors here.
 */
package ASCLModel.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ASCLObjectImpl extends MinimalEObjectImpl.Container {

  protected ASCLObjectImpl(EClass eClass) {
    eSetClass(eClass);
  }

  public static Object get(EObject object, String feature) {
    return object.eGet(object.eClass().getEStructuralFeature(feature));
  }

  public static void set(EObject object, String feature, Object value) {
    object.eSet(object.eClass().getEStructuralFeature(feature), value);
  }

  public static EList list(EObject object, String feature) {
    return (EList)get(object, feature);
  }
}
