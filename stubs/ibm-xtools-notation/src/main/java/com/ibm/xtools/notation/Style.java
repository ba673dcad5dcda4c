// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.Style: the GMF notation Style,
// whose members it shares.
package com.ibm.xtools.notation;

public interface Style extends org.eclipse.gmf.runtime.notation.Style
{
}
