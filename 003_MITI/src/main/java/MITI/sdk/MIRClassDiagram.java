/*
 * Adds no attributes or links of its own to a diagram. It only supplies its element type 11, its
 * own equality check, and a metaclass registered under the same 11 with zero attribute and link
 * counts.
 */
package MITI.sdk;

/** Class Diagram
 * 
 */

public class MIRClassDiagram
	extends MIRDiagram
{
	public final static byte nbAttributes = (byte)11;
	public final static byte nbLinks = (byte)15;

	// constructors
	
	public MIRClassDiagram ()
	{
		super();
		init ();
	}
	
	public MIRClassDiagram (MIRClassDiagram right)
	{
		super();
		init ();
		setFrom (right);
	}
	
	public Object clone ()
	{
		return new MIRClassDiagram(this);
	}
	
	public short getElementType ()
	{
		return 11;
	}


	public boolean equals (Object object)
	{
		if (object instanceof MIRClassDiagram)
		{
			// Only another class diagram can be equal, and the comparison itself is left to the
			// inherited finalEquals.
			return finalEquals ((MIRClassDiagram)object);
		}
		else
		{
			return false;
		}
	}

	// metaData
		
	protected static MIRMetaClass metaClass = new MIRMetaClass (MIRDiagram.metaClass, (short)11, false, 0, 0);
	
	static
	{
		metaClass.init ();
	}

	public static MIRMetaClass staticGetMetaClass ()
	{
		return metaClass;
	}
	
	public MIRMetaClass getMetaClass ()
	{
		return metaClass;
	}
}
