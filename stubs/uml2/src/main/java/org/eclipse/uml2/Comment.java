// Stand-in for the UML2 1.x interface org.eclipse.uml2.Comment (only the members the RSA import calls).
package org.eclipse.uml2;

public interface Comment extends Element
{
    String getBody();
}
