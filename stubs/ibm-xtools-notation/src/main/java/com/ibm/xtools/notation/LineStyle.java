// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.LineStyle: the GMF notation LineStyle,
// whose members it shares.
package com.ibm.xtools.notation;

public interface LineStyle extends Style, org.eclipse.gmf.runtime.notation.LineStyle
{
}
