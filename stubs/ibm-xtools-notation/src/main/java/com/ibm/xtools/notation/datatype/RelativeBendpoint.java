// Stand-in for RSA's diagram notation class com.ibm.xtools.notation.datatype.RelativeBendpoint: the GMF
// notation RelativeBendpoint (offsets of a bend point from the source and the target anchor).
package com.ibm.xtools.notation.datatype;

public class RelativeBendpoint extends org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint
{
    public RelativeBendpoint(int sourceX, int sourceY, int targetX, int targetY)
    {
        super(sourceX, sourceY, targetX, targetY);
    }
}
