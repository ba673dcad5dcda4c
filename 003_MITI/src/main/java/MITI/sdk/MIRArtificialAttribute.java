/*
 * A MIRAttribute with its own element type, 57, that declares no attributes or links of its own.
 * Its metaclass hangs under MIRAttribute's metaclass with nothing registered, and equals accepts
 * only other MIRArtificialAttribute objects before deferring to the inherited finalEquals.
 */
package MITI.sdk;

public class MIRArtificialAttribute extends MIRAttribute
{

// *** MIRObject part ***

    // Nb attributes and links in class
    public static final byte nbAttributes = (byte)19;
    public static final byte nbLinks = (byte)25;

    public MIRArtificialAttribute()
    {
        init();
    }

    public MIRArtificialAttribute(MIRArtificialAttribute right)
    {
        init();
        setFrom(right);
    }

    public Object clone()
    {
        return new MIRArtificialAttribute(this);
    }


    public short getElementType()
    {
        return (short)57;
    }

    /**
     * A plain MIRAttribute is never equal to an MIRArtificialAttribute here, even when all
     * inherited fields match.
     */
    public boolean equals(Object object)
    {
        if(object instanceof MIRArtificialAttribute)
            return finalEquals((MIRArtificialAttribute)object);
        return false;
    }

// MetaClass
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRAttribute.metaClass,(short)57,false,0,0);

    static 
    {
       metaClass.init();
    }
	
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}
	
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
