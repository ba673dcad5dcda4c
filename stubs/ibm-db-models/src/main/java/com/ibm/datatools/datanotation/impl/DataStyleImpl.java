/*
 * Stands in for IBM's data diagram styles that carry nothing the project reads (attribute,
 * compartment, display, relationship, shape name, formatting and list compartment styles).
 */
package com.ibm.datatools.datanotation.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.runtime.notation.Style;

public class DataStyleImpl extends EObjectImpl implements Style {

  protected DataStyleImpl(EClass eClass) {
    eSetClass(eClass);
  }
}
