// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.Bounds: the GMF notation Bounds,
// whose members it shares.
package com.ibm.xtools.notation;

public interface Bounds extends LayoutConstraint, org.eclipse.gmf.runtime.notation.Bounds
{
}
