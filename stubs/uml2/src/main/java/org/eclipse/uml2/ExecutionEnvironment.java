// Stand-in for the UML2 1.x interface org.eclipse.uml2.ExecutionEnvironment (only the members the RSA import calls).
package org.eclipse.uml2;

public interface ExecutionEnvironment extends Node
{
}
