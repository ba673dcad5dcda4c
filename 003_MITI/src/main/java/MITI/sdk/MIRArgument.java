/*
 * Models one argument of an operation as a repository object with three attributes (position,
 * default value and kind) and three single-valued links (to an operation, a type and a
 * parameterized class). Attribute values live in fields. Links live in the inherited links array
 * at the LINK_*_INDEX slots. Each add method stores the destination in this object's slot and
 * enters this argument into a collection slot on the destination, and the matching remove method
 * clears both ends. The static block describes every attribute and link to a metaclass shared by
 * all instances, and ByPosition sorts arguments by position.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRArgument extends MIRModelObject
{
    
// *** MIRObject part ***

    // Nb attributes and links in class
    public static final byte nbAttributes = (byte)14;
    public static final byte nbLinks = (byte)14;

    public MIRArgument()
    {
        init();
    }

    public MIRArgument(MIRArgument right)
    {
        init();
        setFrom(right);
    }

    public Object clone()
    {
        return new MIRArgument(this);
    }


    public short getElementType()
    {
        return (short)24;
    }

    /**
     * Copies the inherited state first and then the three attribute fields. src must be a
     * MIRArgument, or the casts throw.
     */
    public void setFrom(MIRObject src)
    {
        super.setFrom(src);
        aPosition = ((MIRArgument)src).aPosition;
        aDefaultValue = ((MIRArgument)src).aDefaultValue;
        aKind = ((MIRArgument)src).aKind;
    }

    public final boolean finalEquals(MIRArgument right)
    {
        if (right == null)
            return false;
        // aDefaultValue can be compared directly because setDefaultValue turns null into "", so
        // the field stays non-null when it is set through the setter.
        return aPosition == right.aPosition  && (aDefaultValue.equals(right.aDefaultValue)) && aKind == right.aKind && super.finalEquals(right);
    }

    public boolean equals(Object object)
    {
        if(object instanceof MIRArgument)
            return finalEquals((MIRArgument)object);
        return false;
    }

// *** Attribute Position ***

    protected transient short aPosition=0; 

    public final static short ATTR_POSITION_ID = 3; 
    public final static byte ATTR_POSITION_INDEX = 11; 

    public final void setPosition(short value) 
    {
        aPosition = value;
    }

    public final short getPosition() 
    {
        return aPosition;
    }
    
// *** Attribute DefaultValue ***

    protected transient String aDefaultValue=""; 

    public final static short ATTR_DEFAULT_VALUE_ID = 1; 
    public final static byte ATTR_DEFAULT_VALUE_INDEX = 12; 

    public final void setDefaultValue(String value) 
    {
        if (value == null)
            aDefaultValue = "";
        else
            aDefaultValue = value;
    }

    public final String getDefaultValue() 
    {
        return aDefaultValue;
    }
    
// *** Attribute Kind ***

    protected transient byte aKind=0; 

    public final static short ATTR_KIND_ID = 2; 
    public final static byte ATTR_KIND_INDEX = 13; 

    /**
     * The value is one of the MIRArgumentType modes, 0 to 4, since the Kind metadata below names
     * that enumeration; 0, the field default, is the unspecified mode.
     */
    public final void setKind(byte value) 
    {
        aKind = value;
    }

    public final byte getKind() 
    {
        return aKind;
    }
    
// *** Link Operation ***

    static final byte LINK_OPERATION_FACTORY_TYPE = (byte)-1;

    public final static short LINK_OPERATION_ID = 3; 
    public final static byte LINK_OPERATION_INDEX = 11; 

    /**
     * getOperation reads slot 11, and slot 14 of the operation is the collection that
     * removeOperation later removes this argument from; the boolean result comes from addUNLink.
     */
    public final boolean addOperation(MIROperation destination)
    {
        return addUNLink(LINK_OPERATION_INDEX,(byte)14,(byte)2,(MIRObject)destination);
    }

    public final MIROperation getOperation() 
    {
        return (MIROperation)links[LINK_OPERATION_INDEX];
    }

    /**
     * Undoes addOperation on both ends: it drops this argument from the operation's slot-14
     * collection, then clears its own slot, and it returns false when no operation is linked.
     */
    public final boolean removeOperation()
    {
        if (links[LINK_OPERATION_INDEX] == null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_OPERATION_INDEX]).links[14]).remove(this);
        links[LINK_OPERATION_INDEX] = null;
        return true;
    }

// *** End link Operation ***
    
// *** Link Type ***

    static final byte LINK_TYPE_FACTORY_TYPE = (byte)-1;

    public final static short LINK_TYPE_ID = 4; 
    public final static byte LINK_TYPE_INDEX = 12; 

    /**
     * Follows the same pattern as the operation link, with slot 13 of the type holding the
     * collection that removeType edits.
     */
    public final boolean addType(MIRType destination)
    {
        return addUNLink(LINK_TYPE_INDEX,(byte)13,(byte)4,(MIRObject)destination);
    }

    public final MIRType getType() 
    {
        return (MIRType)links[LINK_TYPE_INDEX];
    }

    public final boolean removeType()
    {
        if (links[LINK_TYPE_INDEX] == null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_TYPE_INDEX]).links[13]).remove(this);
        links[LINK_TYPE_INDEX] = null;
        return true;
    }

// *** End link Type ***
    
// *** Link ParameterizedClass ***

    static final byte LINK_PARAMETERIZED_CLASS_FACTORY_TYPE = (byte)-1;

    public final static short LINK_PARAMETERIZED_CLASS_ID = 5; 
    public final static byte LINK_PARAMETERIZED_CLASS_INDEX = 13; 

    /**
     * Follows the same pattern, with slot 25 of the class holding the collection that
     * removeParameterizedClass edits.
     */
    public final boolean addParameterizedClass(MIRClass destination)
    {
        return addUNLink(LINK_PARAMETERIZED_CLASS_INDEX,(byte)25,(byte)2,(MIRObject)destination);
    }

    public final MIRClass getParameterizedClass() 
    {
        return (MIRClass)links[LINK_PARAMETERIZED_CLASS_INDEX];
    }

    public final boolean removeParameterizedClass()
    {
        if (links[LINK_PARAMETERIZED_CLASS_INDEX] == null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_PARAMETERIZED_CLASS_INDEX]).links[25]).remove(this);
        links[LINK_PARAMETERIZED_CLASS_INDEX] = null;
        return true;
    }

// *** End link ParameterizedClass ***




// MetaClass
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,(short)24,false,3,3);

    /**
     * Registers each attribute and link under the indexes and IDs above, with defaults that match
     * the field initializers. metaClass.init() runs last, after every member is registered.
     */
    static 
    {
       new MIRMetaAttribute(metaClass,ATTR_POSITION_INDEX,ATTR_POSITION_ID,"Position","java.lang.Short",null,new Short((short)0));
       new MIRMetaAttribute(metaClass,ATTR_DEFAULT_VALUE_INDEX,ATTR_DEFAULT_VALUE_ID,"DefaultValue","java.lang.String",null,"");
       new MIRMetaAttribute(metaClass,ATTR_KIND_INDEX,ATTR_KIND_ID,"Kind","java.lang.Byte","MITI.sdk.MIRArgumentType",new Byte((byte)0));

       new MIRMetaLink(metaClass,LINK_OPERATION_INDEX,LINK_OPERATION_ID,"",true,(byte)2,LINK_OPERATION_FACTORY_TYPE,(short)23,(short)192);
       new MIRMetaLink(metaClass,LINK_TYPE_INDEX,LINK_TYPE_ID,"",true,(byte)0,LINK_TYPE_FACTORY_TYPE,(short)3,(short)248);
       new MIRMetaLink(metaClass,LINK_PARAMETERIZED_CLASS_INDEX,LINK_PARAMETERIZED_CLASS_ID,"Parameterized",true,(byte)2,LINK_PARAMETERIZED_CLASS_FACTORY_TYPE,(short)13,(short)39);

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

    /**
     * A sorted tree of arguments ordered by position, then name, then UUID, so two arguments at
     * the same position still get a fixed order.
     */
    public static class ByPosition extends MIRTree
    {
        public ByPosition()
        {
            super();
        }

        public ByPosition(ByPosition src)
        {
            super((MIRTree)src);
        }

        public ByPosition(Collection src)
        {
            // Adds every element of src, and each one must be a MIRArgument because compare casts
            // it.
            this();
            java.util.Iterator i = src.iterator();
            
            while (i.hasNext())
            {
                add(i.next());
            }
        }

        public Object clone()
        {
            return new ByPosition(this);
        }

        public int compare(Object o1, Object o2)
        {
            MIRArgument obj1 = (MIRArgument)o1;
            MIRArgument obj2 = (MIRArgument)o2;

            int cmp = 0;

            // Positions are shorts, so their int difference cannot overflow. Positions 2 and 5
            // give -3, which puts the first argument earlier.
            cmp = (int)obj1.getPosition() - (int)obj2.getPosition();
            if (cmp != 0)
                return cmp;

            // Names decide only when the positions are equal. The UUID test after this separates
            // arguments with the same position and name, and it returns 0 only for equal UUIDs.
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0)
                return cmp;

            // Fix the order
            return (cmp = ((((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID())? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID())? 0 : 1)));
        }

        public int compareToKey(Object o, Object key)
        {
            int cmp = 0;
            MIRArgument obj1 = (MIRArgument)o;

            // Matches by position alone: key may be any Number and is narrowed to short, so a key
            // of 3 gives 0 for every argument at position 3.
            cmp = (int)obj1.getPosition() - ((Number)key).shortValue();

            return cmp;
        }
    }

    public String getDisplayName()
    {
        // Position 3 gives "arg3"; the argument's name plays no part.
        return "arg" + getPosition();
    }

}
