// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.FontStyle: the GMF notation FontStyle,
// whose members it shares.
package com.ibm.xtools.notation;

public interface FontStyle extends Style, org.eclipse.gmf.runtime.notation.FontStyle
{
}
