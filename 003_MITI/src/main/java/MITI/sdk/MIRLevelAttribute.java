package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * <B>MIRLevelAttribute</B> is a <B>MIRStructuralFeature</B>
 * related to a <B>MIRLevel</B>.
 */
public class MIRLevelAttribute extends MIRStructuralFeature
{
   /** 
	* The total number of simple attributes of a MIRLevelAttribute.
	*/
	public final static byte nbAttributes = 14;

	/** 
	* The total number of links of a MIRLevelAttribute.
	*/
	public final static byte nbLinks = 19;

	/** The link factory type.*/
    static final byte LINK_DIMENSION_ATTRIBUTE_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_DIMENSION_ATTRIBUTE_ID = (short) 165;
	/** The link index in the links table.*/
    public final static byte LINK_DIMENSION_ATTRIBUTE_INDEX = 16;

	/** The link factory type.*/
    static final byte LINK_DEFAULT_OF_LEVEL_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_DEFAULT_OF_LEVEL_ID = (short) 366;
	/** The link index in the links table.*/
    public final static byte LINK_DEFAULT_OF_LEVEL_INDEX = 17;

	/** The link factory type.*/
    static final byte LINK_LEVEL_KEY_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_LEVEL_KEY_ID = (short) 164;
	/** The link index in the links table.*/
    public final static byte LINK_LEVEL_KEY_INDEX = 18;

	public MIRLevelAttribute()
	{
		init();
	}

	public MIRLevelAttribute(MIRLevelAttribute object)
	{
		init();
		setFrom(object);
	}

	/**
	 * Creates a copy of this MIRLevelAttribute.
	 */
	public Object clone()
	{
		return new MIRLevelAttribute(this);
	}

	public short getElementType()
	{
		return 95;
	}

	/**
	 * Compares the content of two MIRLevelAttribute.
	 */ 
	public boolean equals(Object object)
	{
		if (object instanceof MIRLevelAttribute)
			return finalEquals((MIRLevelAttribute) object);
        return false;
	}

	/** 
	 * Sets the parent MIRDimensionAttribute of this MIRLevelAttribute. 
	 * 
	 * @param destination Cannot be null.
	 */ 
	public final boolean addDimensionAttribute(MIRDimensionAttribute destination)
    {
		// Slot 17 of the dimension attribute holds its collection of level attributes, and
		// removeDimensionAttribute removes from the same slot.
		return addUNLink(LINK_DIMENSION_ATTRIBUTE_INDEX, (byte) 17, (byte) 0, destination);
	}
    
	/** 
	 * Returns the parent MIRDimensionAttribute of this MIRLevelAttribute.
	 * @return null if the parent is not set.
	 */  
	public final MIRDimensionAttribute getDimensionAttribute()
    {
		return (MIRDimensionAttribute) links[LINK_DIMENSION_ATTRIBUTE_INDEX];
	}
    
	/** 
	 * Removes the parent MIRDimensionAttribute if any.
	 * 
	 * @return false is there was no existing parent.
	 */  
	public final boolean removeDimensionAttribute()
    {
		if (links[LINK_DIMENSION_ATTRIBUTE_INDEX] == null) return false;

        ((MIRCollection)(((MIRObject)links[LINK_DIMENSION_ATTRIBUTE_INDEX]).links[17])).remove(this);
		links[LINK_DIMENSION_ATTRIBUTE_INDEX] = null;
		return true;
	}
    
	/** 
	 * Sets the level this MIRLevelAttribute is the default attribute of,
	 * linking both sides.
	 * 
	 * @param destination Cannot be null.
	 * @return false if this attribute already has such a level or the level
	 * already has a default attribute, otherwise true. 
	 */ 
	public final boolean addDefaultOfLevel(MIRLevel destination)
	{
        // This is one to one: the call fails without changing anything if either side is already
        // linked, so an existing pairing is never silently replaced.
        if (links[LINK_DEFAULT_OF_LEVEL_INDEX] != null ||
            destination.links[19] != null)
        {
            return false;
        }
        
        // Both sides are written together; slot 19 on the level must be the slot that
        // removeDefaultOfLevel clears.
        links[LINK_DEFAULT_OF_LEVEL_INDEX] = destination;
        destination.links[19] = this;
        return true;
	}
	/** 
	 * Returns the level this MIRLevelAttribute is the default attribute of.
	 * 
	 * @return Null if the link is not set.
	 */ 
    public final MIRLevel getDefaultOfLevel()
    {
        return (MIRLevel) links[LINK_DEFAULT_OF_LEVEL_INDEX];
    }
    
	/** 
	 * Removes the link to the level this MIRLevelAttribute is the default attribute of.
	 * 
	 * @return false if the link was not set.
	 */ 
	public final boolean removeDefaultOfLevel()
	{
        if (links[LINK_DEFAULT_OF_LEVEL_INDEX] == null) return false;
        
        ((MIRObject)links[LINK_DEFAULT_OF_LEVEL_INDEX]).links[19] = null;
        links[LINK_DEFAULT_OF_LEVEL_INDEX] = null;
		return true;
	}
    
	/** 
	 * Sets the parent MIRLevelKey of this MIRLevelAttribute. 
	 * 
	 * @param destination Cannot be null.
	 */ 
	public final boolean addLevelKey(MIRLevelKey destination)
    {
		// The named constant, not a literal, ties this slot to MIRLevelKey's collection index, so
		// the two classes stay aligned.
		return addUNLink(LINK_LEVEL_KEY_INDEX, MIRLevelKey.LINK_LEVEL_ATTRIBUTE_INDEX, (byte) 0, destination);
	}
    
	/** 
	 * Returns the parent MIRLevelKey of this MIRLevelAttribute.
	 * @return null if the parent is not set.
	 */  
	public final MIRLevelKey getLevelKey()
    {
		return (MIRLevelKey) links[LINK_LEVEL_KEY_INDEX];
	}
    
	/** 
	 * Removes the parent MIRLevelKey if any.
	 * 
	 * @return false is there was no existing parent.
	 */  
	public final boolean removeLevelKey()
    {
		if (links[LINK_LEVEL_KEY_INDEX] == null) return false;

        ((MIRCollection)(((MIRObject)links[LINK_LEVEL_KEY_INDEX]).links[MIRLevelKey.LINK_LEVEL_ATTRIBUTE_INDEX])).remove(this);
		links[LINK_LEVEL_KEY_INDEX] = null;
		return true;
	}
    

	/**
	 * The three links registered below match the count of 3 given here, and 95 matches
	 * getElementType().
	 */
	protected static MIRMetaClass metaClass =
	new MIRMetaClass(MIRStructuralFeature.metaClass,
		(short)95,
		false,
		0,
		3);
	static
	{
		new MIRMetaLink(
            metaClass,
			LINK_DIMENSION_ATTRIBUTE_INDEX,
			LINK_DIMENSION_ATTRIBUTE_ID,
			"",
			true,
			(byte)1,
			(byte)-1,
			(short) 88,
			(short) 96);
		new MIRMetaLink(
            metaClass,
			LINK_DEFAULT_OF_LEVEL_INDEX,
			LINK_DEFAULT_OF_LEVEL_ID,
			"DefaultOf",
			true,
			(byte)0,
			(byte)-1,
			(short) 94,
			(short) 365);
		new MIRMetaLink(
            metaClass,
			LINK_LEVEL_KEY_INDEX,
			LINK_LEVEL_KEY_ID,
			"",
			true,
			(byte)1,
			(byte)-1,
			(short) 96,
			(short) 167);
		metaClass.init();
	}

	/**
	 * To get the MIRMetaClass of this object. All MIRObject are described by 
	 * a MIRMetaClass, a description of the type. You can use a MIRMetaClass
	 * to get introspection on MIRObject of a given type, namely on all 
	 * attributes and links attached to the objects of this type.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}
}
