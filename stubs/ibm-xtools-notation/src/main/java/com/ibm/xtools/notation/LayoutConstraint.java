// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.LayoutConstraint: the GMF notation LayoutConstraint,
// whose members it shares.
package com.ibm.xtools.notation;

public interface LayoutConstraint extends org.eclipse.gmf.runtime.notation.LayoutConstraint
{
}
