package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * <B>MIRLevelKey</B> is a <B>MIRModelObject</B> related to a
 * <B>MIRLevel</B> and to the <B>MIRLevelAttribute</B> objects
 * making up the key.
 */
public class MIRLevelKey extends MIRModelObject
{
   /** 
	* The total number of simple attributes of a MIRLevelKey.
	*/
	public final static byte nbAttributes = 11;

	/** 
	* The total number of links of a MIRLevelKey.
	*/
	public final static byte nbLinks = 13;

	/** The link factory type.*/
    static final byte LINK_LEVEL_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_LEVEL_ID = (short) 166;
	/** The link index in the links table.*/
    public final static byte LINK_LEVEL_INDEX = 11;

	/** The link factory type.*/
    static final byte LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE = 0;
	/** The link identifier.*/
	public final static short LINK_LEVEL_ATTRIBUTE_ID = (short) 167;
	/** The link index in the links table.*/
    public final static byte LINK_LEVEL_ATTRIBUTE_INDEX = 12;

	public MIRLevelKey()
	{
		init();
	}

	public MIRLevelKey(MIRLevelKey object)
	{
		init();
		setFrom(object);
	}

	/**
	 * Creates a copy of this MIRLevelKey.
	 */
	public Object clone()
	{
		return new MIRLevelKey(this);
	}

	public short getElementType()
	{
		return 96;
	}

	/**
	 * Compares the content of two MIRLevelKey.
	 */ 
	public boolean equals(Object object)
	{
		if (object instanceof MIRLevelKey)
			return finalEquals((MIRLevelKey) object);
        return false;
	}

	/** 
	 * Sets the parent MIRLevel of this MIRLevelKey, linking both sides. 
	 * 
	 * @param destination Cannot be null.
	 * @return false if this key already has a level or the level already has a key. 
	 */ 
	public final boolean addLevel(MIRLevel destination)
    {
		// This is one to one: it fails if either the key or the level is already linked, and
		// nothing is changed in that case.
		if (links[LINK_LEVEL_INDEX] != null || destination.links[21] != null)
			return false;
		links[LINK_LEVEL_INDEX] = destination;
		// Slot 21 on the level is the back reference that removeLevel clears.
		destination.links[21] = this;
		return true;
	}

	/** 
	 * Returns the parent MIRLevel of this MIRLevelKey.
	 * @return null if the parent is not set.
	 */  
	public final MIRLevel getLevel()
    {
		return (MIRLevel) links[LINK_LEVEL_INDEX];
	}
    
	/** 
	 * Removes the parent MIRLevel if any.
	 * 
	 * @return false is there was no existing parent.
	 */  
	public final boolean removeLevel()
    {
		if (links[LINK_LEVEL_INDEX] == null) return false;

		((MIRObject)links[LINK_LEVEL_INDEX]).links[21] = null;
		links[LINK_LEVEL_INDEX] = null;
		return true;
	}

	public final boolean addLevelAttribute(MIRLevelAttribute destination)
    {
		// The link is stored through the attribute's side, so the attribute's own key slot and
		// this key's collection are updated by one call.
		return destination.addUNLink(MIRLevelAttribute.LINK_LEVEL_KEY_INDEX, LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, this);
	}
	/** 
	 * Returns the number of LevelAttribute in this collection.
	 */ 
	public final int getLevelAttributeCount()
	{
		if (links[LINK_LEVEL_ATTRIBUTE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_LEVEL_ATTRIBUTE_INDEX]).size();
	}
	/** 
	 * Returns true or false depending on whether the specified destination
	 * is related to this MIRLevelKey.
	 */ 
	public final boolean containsLevelAttribute(MIRLevelAttribute destination)
	{
		if (links[LINK_LEVEL_ATTRIBUTE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_LEVEL_ATTRIBUTE_INDEX]).contains(destination);
	}
	/** 
	 * Gets the LevelAttribute of this MIRLevelKey identified by the
	 * given name.
	 * 
	 * @return null if not found.
	 */ 
	public final MIRLevelAttribute getLevelAttribute(String name)
	{
		if (links[LINK_LEVEL_ATTRIBUTE_INDEX] == null)
			return null;
		return (MIRLevelAttribute) ((MIRCollection) links[LINK_LEVEL_ATTRIBUTE_INDEX]).get(name);
	}
	/** 
	 * Gets an iterator on the LevelAttribute collection.
     * 
	 * @return The iterator of the collection, never null.
	 */ 
	public final MIRIterator getLevelAttributeIterator()
	{
		if (links[LINK_LEVEL_ATTRIBUTE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_LEVEL_ATTRIBUTE_INDEX]).readOnlyIterator();
	}
	/** 
	 * Removes the specified entity from this link collection.
	 */ 
	public final boolean removeLevelAttribute(MIRLevelAttribute destination)
	{
		// It removes from this collection and clears the attribute's key slot, mirroring the
		// addUNLink call in addLevelAttribute.
		return removeNULink(LINK_LEVEL_ATTRIBUTE_INDEX, MIRLevelAttribute.LINK_LEVEL_KEY_INDEX, destination);
	}
	/** 
	 * Removes all the elements of this collection.
	 */ 
	public final void removeLevelAttributes()
	{
		if (links[LINK_LEVEL_ATTRIBUTE_INDEX] != null)
			removeAllNULink(LINK_LEVEL_ATTRIBUTE_INDEX, MIRLevelAttribute.LINK_LEVEL_KEY_INDEX);
	}

	protected static MIRMetaClass metaClass =
	new MIRMetaClass(MIRModelObject.metaClass,
		(short)96,
		false,
		0,
		2);
	static
	{
		new MIRMetaLink(
            metaClass,
			LINK_LEVEL_INDEX,
			LINK_LEVEL_ID,
			"",
			true,
			(byte)2,
			(byte)-1,
			(short) 94,
			(short) 162);
		new MIRMetaLink(
            metaClass,
			LINK_LEVEL_ATTRIBUTE_INDEX,
			LINK_LEVEL_ATTRIBUTE_ID,
			"",
			false,
			(byte)0,
			(byte)0,
			(short) 95,
			(short) 164);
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

  /**
   * Uses the level name when the key is linked to a level, otherwise
   * the name of a level attribute chosen by position and name.
   */
  public String getDisplayName()
  {
      MIRLevel lv = getLevel();
      if (lv != null)
      {
          // A linked level gives "key_" plus the level name, for example "key_Month"; the
          // attributes are then not looked at.
          return new StringBuffer().append("key_").append(lv.getName()).toString();
      }

      MIRLevelAttribute minAttr = null;
      MIRIterator it = getLevelAttributeIterator();
      while (it.hasNext())
      {
          MIRLevelAttribute attr = (MIRLevelAttribute) it.next();
          // An attribute wins if its position is lower, or if the positions are equal and its name
          // sorts earlier. For example, with (pos 1,"b") then (pos 2,"a"), "b" is chosen on its
          // lower position.
          if (minAttr == null || attr.getPosition() < minAttr.getPosition()
                              || (attr.getPosition() == minAttr.getPosition()
                                  && attr.getName().compareTo(minAttr.getName()) < 0))
          {
              minAttr = attr;
          }
      }

      StringBuffer sb = new StringBuffer("key");

      // With no level and no attributes the result is just "key".
      if (minAttr != null)
        sb.append("_").append( minAttr.getName() );

      return sb.toString();
  }
}
