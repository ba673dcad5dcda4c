/* Stands in for IBM's com.ibm.datatools.datanotation.TableStyle: the shape style of a table or entity node. */
package com.ibm.datatools.datanotation;

import org.eclipse.gmf.runtime.notation.ShapeStyle;

public interface TableStyle extends ShapeStyle {
}
