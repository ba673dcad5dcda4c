/* Stands in for IBM's com.ibm.datatools.datanotation.impl.TableStyleImpl. */
package com.ibm.datatools.datanotation.impl;

import com.ibm.datatools.datanotation.TableStyle;

import org.eclipse.gmf.runtime.notation.impl.ShapeStyleImpl;

public class TableStyleImpl extends ShapeStyleImpl implements TableStyle {

  protected TableStyleImpl() {
    eSetClass(DatanotationPackageImpl.init().tableStyle);
  }
}
