// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.ShapeStyle: the GMF notation ShapeStyle,
// whose members it shares.
package com.ibm.xtools.notation;

public interface ShapeStyle extends FontStyle, FillStyle, LineStyle, org.eclipse.gmf.runtime.notation.ShapeStyle
{
}
