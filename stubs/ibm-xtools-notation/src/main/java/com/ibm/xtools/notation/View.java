// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.View: the GMF notation View,
// whose members it shares.
package com.ibm.xtools.notation;

public interface View extends org.eclipse.gmf.runtime.notation.View
{
}
