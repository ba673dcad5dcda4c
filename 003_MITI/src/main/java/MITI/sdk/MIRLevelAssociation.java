package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * <B>MIRLevelAssociation</B> is a <B>MIRModelObject</B>.
 *
 * A Level Association shows a parent Level and a child Level.
 */
public class MIRLevelAssociation extends MIRModelObject
{
   /** 
	* The total number of simple attributes of a MIRLevelAssociation.
	*/
	public final static byte nbAttributes = 11;

	/** 
	* The total number of links of a MIRLevelAssociation.
	*/
	public final static byte nbLinks = 15;

	/** The link factory type.*/
    static final byte LINK_PARENT_LEVEL_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_PARENT_LEVEL_ID = (short) 337;
	/** The link index in the links table.*/
    public final static byte LINK_PARENT_LEVEL_INDEX = 11;

	/** The link factory type.*/
    static final byte LINK_CHILD_LEVEL_FACTORY_TYPE = -1;
	/** The link identifier.*/
	public final static short LINK_CHILD_LEVEL_ID = (short) 338;
	/** The link index in the links table.*/
    public final static byte LINK_CHILD_LEVEL_INDEX = 12;

	/** The link factory type.*/
    static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
	/** The link identifier.*/
	public final static short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = (short) 339;
	/** The link index in the links table.*/
    public final static byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 13;

	/** The link factory type.*/
    static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
	/** The link identifier.*/
	public final static short LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID = (short) 340;
	/** The link index in the links table.*/
    public final static byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 14;

	public MIRLevelAssociation()
	{
		// Each constructor calls init() before anything else so the links table exists before any
		// link method indexes into it.
		init();
	}

	public MIRLevelAssociation(MIRLevelAssociation object)
	{
		init();
		// setFrom runs only after init(), so the copy is filled into a fully initialised object
		// rather than one with an empty links table.
		setFrom(object);
	}

	/**
	 * Creates a copy of this MIRLevelAssociation.
	 */
	public Object clone()
	{
		return new MIRLevelAssociation(this);
	}

	public short getElementType()
	{
		return 138;
	}

	/**
	 * Compares the content of two MIRLevelAssociation.
	 */ 
	public boolean equals(Object object)
	{
		if (object instanceof MIRLevelAssociation)
			return finalEquals((MIRLevelAssociation) object);
        return false;
	}

	/** 
	 * Sets the parent MIRLevel of this MIRLevelAssociation. 
	 * 
	 * @param destination Cannot be null.
	 */ 
	public final boolean addParentLevel(MIRLevel destination)
    {
		// Index 22 in the parent level's links holds its collection of associations where that
		// level is the parent; removeParentLevel removes from the same slot, so the two numbers
		// must stay in step.
		return addUNLink(LINK_PARENT_LEVEL_INDEX, (byte) 22, (byte) 4, destination);
	}
    
	/** 
	 * Returns the parent MIRLevel of this MIRLevelAssociation.
	 * @return null if the parent is not set.
	 */  
	public final MIRLevel getParentLevel()
    {
		return (MIRLevel) links[LINK_PARENT_LEVEL_INDEX];
	}
    
	/** 
	 * Removes the parent MIRLevel if any.
	 * 
	 * @return false is there was no existing parent.
	 */  
	public final boolean removeParentLevel()
    {
		if (links[LINK_PARENT_LEVEL_INDEX] == null) return false;

        ((MIRCollection)(((MIRObject)links[LINK_PARENT_LEVEL_INDEX]).links[22])).remove(this);
		links[LINK_PARENT_LEVEL_INDEX] = null;
		return true;
	}
    
	/** 
	 * Sets the child MIRLevel of this MIRLevelAssociation. 
	 * 
	 * @param destination Cannot be null.
	 */ 
	public final boolean addChildLevel(MIRLevel destination)
    {
		// Slot 23 on the level is used for associations where that level is the child, which keeps
		// it apart from slot 22 used for the parent role.
		return addUNLink(LINK_CHILD_LEVEL_INDEX, (byte) 23, (byte) 0, destination);
	}
    
	/** 
	 * Returns the child MIRLevel of this MIRLevelAssociation.
	 * @return null if the child is not set.
	 */  
	public final MIRLevel getChildLevel()
    {
		return (MIRLevel) links[LINK_CHILD_LEVEL_INDEX];
	}
    
	/** 
	 * Removes the child MIRLevel if any.
	 * 
	 * @return false is there was no existing child.
	 */  
	public final boolean removeChildLevel()
    {
		if (links[LINK_CHILD_LEVEL_INDEX] == null) return false;

        ((MIRCollection)(((MIRObject)links[LINK_CHILD_LEVEL_INDEX]).links[23])).remove(this);
		links[LINK_CHILD_LEVEL_INDEX] = null;
		return true;
	}
    
	public final boolean addHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
    {
		// Both many-to-many links pass 15 as the opposite slot, so hierarchy and drill path
		// associations each keep their back collection at index 15 of their own type.
		return addNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte) 15, (byte) 0, destination);
	}
	/** 
	 * Returns the number of HierarchyLevelAssociation in this collection.
	 */ 
	public final int getHierarchyLevelAssociationCount()
	{
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).size();
	}
	/** 
	 * Returns true or false depending on whether the specified destination
	 * is related to this MIRLevelAssociation.
	 */ 
	public final boolean containsHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
	{
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	/** 
	 * Gets the HierarchyLevelAssociation of this MIRLevelAssociation identified by the
	 * given name.
	 * 
	 * @return null if not found.
	 */ 
	public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation(String name)
	{
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		return (MIRHierarchyLevelAssociation) ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).get(name);
	}
	/** 
	 * Gets an iterator on the HierarchyLevelAssociation collection.
     * 
	 * @return The iterator of the collection, never null.
	 */ 
	public final MIRIterator getHierarchyLevelAssociationIterator()
	{
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	/** 
	 * Removes the specified entity from this link collection.
	 */ 
	public final boolean removeHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
	{
		return removeNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte) 15, destination);
	}
	/** 
	 * Removes all the elements of this collection.
	 */ 
	public final void removeHierarchyLevelAssociations()
	{
		// The check skips removeAllNNLink when no collection was ever created for this link.
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte) 15);
	}
	public final boolean addDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
    {
		return addNNLink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte) 15, (byte) 0, destination);
	}
	/** 
	 * Returns the number of DrillPathLevelAssociation in this collection.
	 */ 
	public final int getDrillPathLevelAssociationCount()
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).size();
	}
	/** 
	 * Returns true or false depending on whether the specified destination
	 * is related to this MIRLevelAssociation.
	 */ 
	public final boolean containsDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	/** 
	 * Gets the DrillPathLevelAssociation of this MIRLevelAssociation identified by the
	 * given name.
	 * 
	 * @return null if not found.
	 */ 
	public final MIRDrillPathLevelAssociation getDrillPathLevelAssociation(String name)
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		return (MIRDrillPathLevelAssociation) ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).get(name);
	}
	/** 
	 * Gets an iterator on the DrillPathLevelAssociation collection.
     * 
	 * @return The iterator of the collection, never null.
	 */ 
	public final MIRIterator getDrillPathLevelAssociationIterator()
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	/** 
	 * Removes the specified entity from this link collection.
	 */ 
	public final boolean removeDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
	{
		return removeNNLink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte) 15, destination);
	}
	/** 
	 * Removes all the elements of this collection.
	 */ 
	public final void removeDrillPathLevelAssociations()
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNNLink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte) 15);
	}

	/**
	 * The value 138 here must match getElementType(), and the link count of 4 matches the four
	 * MIRMetaLink entries registered below.
	 */
	protected static MIRMetaClass metaClass =
	new MIRMetaClass(MIRModelObject.metaClass,
		(short)138,
		false,
		0,
		4);
	static
	{
		new MIRMetaLink(
            metaClass,
			LINK_PARENT_LEVEL_INDEX,
			LINK_PARENT_LEVEL_ID,
			"Parent",
			true,
			(byte)2,
			(byte)-1,
			(short) 94,
			(short) 335);
		new MIRMetaLink(
            metaClass,
			LINK_CHILD_LEVEL_INDEX,
			LINK_CHILD_LEVEL_ID,
			"Child",
			true,
			(byte)1,
			(byte)-1,
			(short) 94,
			(short) 336);
		new MIRMetaLink(
            metaClass,
			LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX,
			LINK_HIERARCHY_LEVEL_ASSOCIATION_ID,
			"",
			false,
			(byte)1,
			(byte)0,
			(short) 91,
			(short) 334);
		new MIRMetaLink(
            metaClass,
			LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX,
			LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID,
			"",
			false,
			(byte)1,
			(byte)0,
			(short) 109,
			(short) 332);
		// init() runs only after every MIRMetaLink has been created for this metaClass.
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
   * Builds the display name from the parent and child level names.
   */
  public String getDisplayName()
  {
      // With both levels set the result is "parentName_childName"; with only a parent it ends in
      // "_"; with only a child it is the child name; with neither it is empty.
      StringBuffer sb = new StringBuffer(50);

      if (getParentLevel() != null)
          sb.append( getParentLevel().getName() ).append("_");

      if (getChildLevel() != null)
          sb.append( getChildLevel().getName() );

      return sb.toString();
  }
}
