/* Stands in for IBM's com.ibm.datatools.datanotation.DataLineStyle: routing, line and font of a data diagram edge. */
package com.ibm.datatools.datanotation;

import org.eclipse.gmf.runtime.notation.ConnectorStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;

public interface DataLineStyle extends ConnectorStyle, FontStyle {
}
