// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.RelativeBendpoints: the GMF notation RelativeBendpoints,
// whose members it shares.
package com.ibm.xtools.notation;

public interface RelativeBendpoints extends org.eclipse.gmf.runtime.notation.RelativeBendpoints
{
}
