// Stand-in for RSA's diagram notation interface com.ibm.xtools.notation.Node: the GMF notation Node,
// whose members it shares (the members redeclared here return this package's own types).
package com.ibm.xtools.notation;

public interface Node extends View, org.eclipse.gmf.runtime.notation.Node
{
    LayoutConstraint getLayoutConstraint();
}
