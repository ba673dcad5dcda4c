// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.Diagram: the GMF notation Diagram,
// whose members it shares.
package com.ibm.xtools.notation;

public interface Diagram extends View, org.eclipse.gmf.runtime.notation.Diagram
{
}
