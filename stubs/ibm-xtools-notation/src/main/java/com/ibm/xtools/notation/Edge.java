// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.Edge: the GMF notation Edge,
// whose members it shares (the members redeclared here return this package's own types).
package com.ibm.xtools.notation;

public interface Edge extends View, org.eclipse.gmf.runtime.notation.Edge
{
    View getSource();

    View getTarget();
}
