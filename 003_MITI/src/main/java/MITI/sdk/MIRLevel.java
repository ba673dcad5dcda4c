package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Level classifier. Its own links use slots 19 to 25. DefaultLevelAttribute and LevelKey are
 * one-to-one, Dimension is single-valued here, and the four association links are many-valued
 * here.
 */
public class MIRLevel extends MIRClassifier
{
	public MIRLevel()
	{
		init();
	}

	/**
	 * Copy constructor. init() must run before setFrom.
	 */
	public MIRLevel(MIRLevel right)
	{
		init();
		setFrom(right);
	}

	/**
	 * Cloning goes through the copy constructor.
	 */
	public Object clone()
	{
		return new MIRLevel(this);
	}

	public short getElementType()
	{
		// Must equal the element type id given to this class's MIRMetaClass (94).
		return 94;
	}

	public boolean equals(Object right)
	{
		// Anything that is not a MIRLevel, including null, is unequal. The field comparison is
		// left to finalEquals.
		if (!(right instanceof MIRLevel))
		return false;
		return finalEquals((MIRLevel) right);
	}

	public final static byte nbAttributes = 11;

	/**
	 * Upper bound of the links array. The highest own slot is 25.
	 */
	public final static byte nbLinks = 26;

	/**
	 * Returns the DefaultLevelAttribute link nb.
 	 */
	final static byte LINK_DEFAULT_LEVEL_ATTRIBUTE_FACTORY_TYPE = -1;
	public final static short LINK_DEFAULT_LEVEL_ATTRIBUTE_ID = (short) 365;
	/**
	 * One-to-one. The back reference lives in slot 17 of the MIRLevelAttribute, not in the same
	 * slot number as here.
	 */
	public final static byte LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX = 19;
	/**
	 * Add a destination from the DefaultLevelAttribute link.
	 * @param	destination	Object to add to DefaultLevelAttribute link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addDefaultLevelAttribute(MIRLevelAttribute destination)
	{
		// Refuses when this level already has a default, or when the attribute is already bound in
		// its slot 17. The caller must remove the old pairing first.
		if (links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] != null || destination.links[17] != null)
			return false;
		// Both ends are written together so each side sees the other.
		links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] = destination;
		destination.links[17] = this;
		return true;
	}

	/**
	 * Return the destination object for the DefaultLevelAttribute link.
	 */
	public final MIRLevelAttribute getDefaultLevelAttribute()
	{
		return (MIRLevelAttribute) links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX];
	}

	/**
	 * Remove a destination object from the DefaultLevelAttribute link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeDefaultLevelAttribute()
	{
		// Returns false when no default is set. Otherwise it clears slot 17 on the attribute and
		// then this slot.
		if (links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] == null)
			return false;
		((MIRObject) links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX]).links[17] = null;
		links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] = null;
		return true;
	}


	/**
	 * Returns the Dimension link nb.
 	 */
	final static byte LINK_DIMENSION_FACTORY_TYPE = -1;
	public final static short LINK_DIMENSION_ID = (short) 161;
	/**
	 * Single-valued here. The level is also a member of the collection in slot 21 of the
	 * MIRDimension.
	 */
	public final static byte LINK_DIMENSION_INDEX = 20;
	/**
	 * Add a destination from the Dimension link.
	 * @param	destination	Object to add to Dimension link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addDimension(MIRDimension destination)
	{
		// The 21 is the reverse slot on the dimension, and the 1 is the factory type for that
		// collection.
		return addUNLink(
			LINK_DIMENSION_INDEX,
			(byte) 21,
			(byte) 1,
			destination
		);

	}

	/**
	 * Return the destination object for the Dimension link.
	 */
	public final MIRDimension getDimension()
	{
		// Null when the level belongs to no dimension.
		return (MIRDimension) links[LINK_DIMENSION_INDEX];
	}

	/**
	 * Remove a destination object from the Dimension link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeDimension()
	{
		// Returns false if no dimension is attached. Otherwise it leaves the dimension's slot-21
		// collection before clearing this slot.
		if (links[LINK_DIMENSION_INDEX] == null)
			return false;
		MIRCollection rev = (MIRCollection) ((MIRObject) links[LINK_DIMENSION_INDEX]).links[(byte) 21];

		rev.remove(this);
		links[LINK_DIMENSION_INDEX] = null;
		return true;
	}


	/**
	 * Returns the LevelKey link nb.
 	 */
	final static byte LINK_LEVEL_KEY_FACTORY_TYPE = -1;
	public final static short LINK_LEVEL_KEY_ID = (short) 162;
	/**
	 * One-to-one. The back reference is in slot 11 of the MIRLevelKey.
	 */
	public final static byte LINK_LEVEL_KEY_INDEX = 21;
	/**
	 * Add a destination from the LevelKey link.
	 * @param	destination	Object to add to LevelKey link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addLevelKey(MIRLevelKey destination)
	{
		// Refuses when either end is already bound, so an existing level key is never overwritten.
		if (links[LINK_LEVEL_KEY_INDEX] != null || destination.links[11] != null)
			return false;
		// Both references are set together to keep the pair symmetric.
		links[LINK_LEVEL_KEY_INDEX] = destination;
		destination.links[11] = this;
		return true;
	}

	/**
	 * Return the destination object for the LevelKey link.
	 */
	public final MIRLevelKey getLevelKey()
	{
		return (MIRLevelKey) links[LINK_LEVEL_KEY_INDEX];
	}

	/**
	 * Remove a destination object from the LevelKey link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeLevelKey()
	{
		// Returns false if unset. Otherwise it clears the key's slot 11 and then this slot.
		if (links[LINK_LEVEL_KEY_INDEX] == null)
			return false;
		((MIRObject) links[LINK_LEVEL_KEY_INDEX]).links[11] = null;
		links[LINK_LEVEL_KEY_INDEX] = null;
		return true;
	}


	/**
	 * Returns the ParentOfLevelAssociation link nb.
 	 */
	final static byte LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE = 4;
	public final static short LINK_PARENT_OF_LEVEL_ASSOCIATION_ID = (short) 335;
	/**
	 * Many side of a link whose single end is slot 11 of MIRLevelAssociation.
	 */
	public final static byte LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX = 22;
	/**
	 * Add a destination from the ParentOfLevelAssociation link.
	 * @param	destination	Object to add to ParentOfLevelAssociation link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addParentOfLevelAssociation(MIRLevelAssociation destination)
	{
		// Created from the association side. The association stores this level in its slot 11 and
		// joins this level's slot-22 collection, created with factory type 4.
		return destination.addUNLink((byte) 11,
					(byte) 22,
					(byte) 4,
					this
		);
	}

	/**
	 * Returns the number of destinations from the ParentOfLevelAssociation link.
	 */
	public final int getParentOfLevelAssociationCount()
	{
		// Zero when no association ever named this level.
		if (links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the ParentOfLevelAssociation link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsParentOfLevelAssociation(MIRLevelAssociation destination)
	{
		if (links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return 	((MIRCollection) links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the ParentOfLevelAssociation link thanks
	 * to the indexing key.
 	 */
	public final MIRLevelAssociation getParentOfLevelAssociation(String indexedName)
	{
		//ParentOfLevelAssociation multi indexed key
		if (links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		// Null for an empty slot or unmatched name.
		return (MIRLevelAssociation) ((MIRCollection) links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).get(indexedName);
	}

	/**
	 * Return an iterator over ParentOfLevelAssociation link.
	 */
	public final MIRIterator getParentOfLevelAssociationIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the ParentOfLevelAssociation link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeParentOfLevelAssociation(MIRLevelAssociation destination)
	{
		// Clears slot 11 on the association as well as removing it here. It must match the slot
		// used in addParentOfLevelAssociation.
		return	removeNULink( LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, (byte) 11, destination);
	}

	/**
	 * Remove all the destination objects from the 
	 * ParentOfLevelAssociation link.
	 */
	public final void removeParentOfLevelAssociations()
	{
		// Does nothing when the collection was never created.
		if (links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNULink(LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, (byte) 11);
	}



	/**
	 * Returns the ChildOfLevelAssociation link nb.
 	 */
	final static byte LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
	public final static short LINK_CHILD_OF_LEVEL_ASSOCIATION_ID = (short) 336;
	/**
	 * Many side of the link whose single end is slot 12 of MIRLevelAssociation. It is distinct
	 * from the parent end in slot 11.
	 */
	public final static byte LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX = 23;
	/**
	 * Add a destination from the ChildOfLevelAssociation link.
	 * @param	destination	Object to add to ChildOfLevelAssociation link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addChildOfLevelAssociation(MIRLevelAssociation destination)
	{
		// The association keeps this level in its slot 12. Slot 23 here holds the collection,
		// created with factory type 0.
		return destination.addUNLink((byte) 12,
					(byte) 23,
					(byte) 0,
					this
		);
	}

	/**
	 * Returns the number of destinations from the ChildOfLevelAssociation link.
	 */
	public final int getChildOfLevelAssociationCount()
	{
		// Zero when the collection was never created.
		if (links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the ChildOfLevelAssociation link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsChildOfLevelAssociation(MIRLevelAssociation destination)
	{
		if (links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return 	((MIRCollection) links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the ChildOfLevelAssociation link thanks
	 * to the indexing key.
 	 */
	public final MIRLevelAssociation getChildOfLevelAssociation(String indexedName)
	{
		//ChildOfLevelAssociation multi indexed key
		if (links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		// Null for an empty slot or unmatched name.
		return (MIRLevelAssociation) ((MIRCollection) links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).get(indexedName);
	}

	/**
	 * Return an iterator over ChildOfLevelAssociation link.
	 */
	public final MIRIterator getChildOfLevelAssociationIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the ChildOfLevelAssociation link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeChildOfLevelAssociation(MIRLevelAssociation destination)
	{
		// Reverse slot 12 must match addChildOfLevelAssociation.
		return	removeNULink( LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, (byte) 12, destination);
	}

	/**
	 * Remove all the destination objects from the 
	 * ChildOfLevelAssociation link.
	 */
	public final void removeChildOfLevelAssociations()
	{
		// Does nothing when no child-of association exists.
		if (links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNULink(LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, (byte) 12);
	}



	/**
	 * Returns the DrillPathLevelAssociation link nb.
 	 */
	final static byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
	public final static short LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID = (short) 301;
	/**
	 * Many side. Each MIRDrillPathLevelAssociation holds this level in its slot 12.
	 */
	public final static byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 24;
	/**
	 * Add a destination from the DrillPathLevelAssociation link.
	 * @param	destination	Object to add to DrillPathLevelAssociation link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
	{
		// This level joins nothing itself. The drill path association stores it, and this level's
		// slot-24 collection is created with factory type 0.
		return destination.addUNLink((byte) 12,
					(byte) 24,
					(byte) 0,
					this
		);
	}

	/**
	 * Returns the number of destinations from the DrillPathLevelAssociation link.
	 */
	public final int getDrillPathLevelAssociationCount()
	{
		// Zero when the collection was never created.
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the DrillPathLevelAssociation link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
	{
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return 	((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the DrillPathLevelAssociation link thanks
	 * to the indexing key.
 	 */
	public final MIRDrillPathLevelAssociation getDrillPathLevelAssociation(String indexedName)
	{
		//DrillPathLevelAssociation multi indexed key
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		// Null for an empty slot or unmatched name.
		return (MIRDrillPathLevelAssociation) ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).get(indexedName);
	}

	/**
	 * Return an iterator over DrillPathLevelAssociation link.
	 */
	public final MIRIterator getDrillPathLevelAssociationIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the DrillPathLevelAssociation link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination)
	{
		// Reverse slot 12 must match addDrillPathLevelAssociation.
		return	removeNULink( LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte) 12, destination);
	}

	/**
	 * Remove all the destination objects from the 
	 * DrillPathLevelAssociation link.
	 */
	public final void removeDrillPathLevelAssociations()
	{
		// Does nothing when the collection was never created.
		if (links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNULink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte) 12);
	}



	/**
	 * Returns the HierarchyLevelAssociation link nb.
 	 */
	final static byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
	public final static short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = (short) 163;
	/**
	 * Many side. Each MIRHierarchyLevelAssociation holds this level in its slot 14.
	 */
	public final static byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 25;
	/**
	 * Add a destination from the HierarchyLevelAssociation link.
	 * @param	destination	Object to add to HierarchyLevelAssociation link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
	{
		// The association stores this level in its slot 14. Slot 25 here holds the collection,
		// created with factory type 0.
		return destination.addUNLink((byte) 14,
					(byte) 25,
					(byte) 0,
					this
		);
	}

	/**
	 * Returns the number of destinations from the HierarchyLevelAssociation link.
	 */
	public final int getHierarchyLevelAssociationCount()
	{
		// Zero when the collection was never created.
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the HierarchyLevelAssociation link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
	{
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return false;
		return 	((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the HierarchyLevelAssociation link thanks
	 * to the indexing key.
 	 */
	public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation(String indexedName)
	{
		//HierarchyLevelAssociation multi indexed key
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return null;
		// Null for an empty slot or unmatched name.
		return (MIRHierarchyLevelAssociation) ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).get(indexedName);
	}

	/**
	 * Return an iterator over HierarchyLevelAssociation link.
	 */
	public final MIRIterator getHierarchyLevelAssociationIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the HierarchyLevelAssociation link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeHierarchyLevelAssociation(MIRHierarchyLevelAssociation destination)
	{
		// Reverse slot 14 must match addHierarchyLevelAssociation.
		return	removeNULink( LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte) 14, destination);
	}

	/**
	 * Remove all the destination objects from the 
	 * HierarchyLevelAssociation link.
	 */
	public final void removeHierarchyLevelAssociations()
	{
		// Does nothing when the collection was never created.
		if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] != null)
			removeAllNULink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte) 14);
	}



	//metadata
	

	protected static MIRMetaClass metaClass =
		new MIRMetaClass(MIRClassifier.metaClass, (short) 94, false, 0, 7);

	/**
	 * Returns this class's static metadata, chained to MIRClassifier's metadata.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}


	/**
	 * Must follow the metaClass field initializer textually, or the links register against null.
	 * All seven links must be registered before metaClass.init().
	 */
	static
	{
		//LINK_DefaultLevelAttribute

		new MIRMetaLink(
			metaClass,
			LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX,
			LINK_DEFAULT_LEVEL_ATTRIBUTE_ID,
			"Default",
			true,
			(byte) 1,
			LINK_DEFAULT_LEVEL_ATTRIBUTE_FACTORY_TYPE,
			(short) 95,
			(short) 366
		);


		//LINK_Dimension

		new MIRMetaLink(
			metaClass,
			LINK_DIMENSION_INDEX,
			LINK_DIMENSION_ID,
			"", //signature
			true,
			(byte) 2,
			LINK_DIMENSION_FACTORY_TYPE,
			(short) 87,
			(short) 93
		);

		//LINK_LevelKey

		new MIRMetaLink(
			metaClass,
			LINK_LEVEL_KEY_INDEX,
			LINK_LEVEL_KEY_ID,
			"", //signature
			true,
			(byte) 3,
			LINK_LEVEL_KEY_FACTORY_TYPE,
			(short) 96,
			(short) 166
		);

		//LINK_ParentOfLevelAssociation

		new MIRMetaLink(
			metaClass,
			LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX,
			LINK_PARENT_OF_LEVEL_ASSOCIATION_ID,
			"ParentOf", //signature
			false,
			(byte) 3,
			LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE,
			(short) 138,
			(short) 337
		);

		//LINK_ChildOfLevelAssociation

		new MIRMetaLink(
			metaClass,
			LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX,
			LINK_CHILD_OF_LEVEL_ASSOCIATION_ID,
			"ChildOf", //signature
			false,
			(byte) 0,
			LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE,
			(short) 138,
			(short) 338
		);

		//LINK_DrillPathLevelAssociation

		new MIRMetaLink(
			metaClass,
			LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX,
			LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID,
			"", //signature
			false,
			(byte) 0,
			LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE,
			(short) 109,
			(short) 333
		);

		//LINK_HierarchyLevelAssociation

		new MIRMetaLink(
			metaClass,
			LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX,
			LINK_HIERARCHY_LEVEL_ASSOCIATION_ID,
			"", //signature
			false,
			(byte) 0,
			LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
			(short) 91,
			(short) 142
		);


		//end init MetaData
		metaClass.init();
	}
/**
 * Instance access to the same static metadata as staticGetMetaClass.
 */
public MIRMetaClass getMetaClass()
{
	return metaClass;
}
}
