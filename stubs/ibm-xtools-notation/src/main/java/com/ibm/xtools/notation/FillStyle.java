// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.FillStyle: the GMF notation FillStyle,
// whose members it shares.
package com.ibm.xtools.notation;

public interface FillStyle extends Style, org.eclipse.gmf.runtime.notation.FillStyle
{
}
