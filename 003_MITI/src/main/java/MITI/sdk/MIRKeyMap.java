package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Key map object. Its own links use slots 8 to 11. DestinationKey is single-valued, and the three
 * other links are many-valued.
 */
public class MIRKeyMap extends MIRFeatureMap
{
	public MIRKeyMap()
	{
		init();
	}

	/**
	 * Copy constructor. init() must run before setFrom so the arrays exist before being filled.
	 */
	public MIRKeyMap(MIRKeyMap right)
	{
		init();
		setFrom(right);
	}

	/**
	 * Cloning goes through the copy constructor, so it copies exactly what setFrom copies.
	 */
	public Object clone()
	{
		return new MIRKeyMap(this);
	}

	public short getElementType()
	{
		// Must equal the element type id passed to this class's MIRMetaClass (43). MIRKey's
		// DestinationOfKeyMap meta link targets 43.
		return 43;
	}

	public boolean equals(Object right)
	{
		// Anything that is not a MIRKeyMap, including null, is unequal. The comparison itself is
		// done by finalEquals.
		if (!(right instanceof MIRKeyMap))
		return false;
		return finalEquals((MIRKeyMap) right);
	}

	public final static byte nbAttributes = 10;

	/**
	 * Upper bound of the links array. The highest own slot is 11.
	 */
	public final static byte nbLinks = 12;

	/**
	 * Returns the DestinationKey link nb.
 	 */
	final static byte LINK_DESTINATION_KEY_FACTORY_TYPE = -1;
	public final static short LINK_DESTINATION_KEY_ID = (short) 157;
	/**
	 * Opposite end of MIRKey's DestinationOfKeyMap link, which is slot 14 on the key. Renumbering
	 * either side requires changing both.
	 */
	public final static byte LINK_DESTINATION_KEY_INDEX = 8;
	/**
	 * Add a destination from the DestinationKey link.
	 * @param	destination	Object to add to DestinationKey link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addDestinationKey(MIRKey destination)
	{
		// Stores the key here and adds this map to the key's slot-14 collection. The 4 matches
		// MIRKey.LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE.
		return addUNLink(
			LINK_DESTINATION_KEY_INDEX,
			(byte) 14,
			(byte) 4,
			destination
		);

	}

	/**
	 * Return the destination object for the DestinationKey link.
	 */
	public final MIRKey getDestinationKey()
	{
		// Null when no destination key is set.
		return (MIRKey) links[LINK_DESTINATION_KEY_INDEX];
	}

	/**
	 * Remove a destination object from the DestinationKey link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeDestinationKey()
	{
		// Returns false if nothing is attached. Otherwise it leaves the key's slot-14 collection
		// before clearing its own slot, keeping both ends consistent.
		if (links[LINK_DESTINATION_KEY_INDEX] == null)
			return false;
		MIRCollection rev = (MIRCollection) ((MIRObject) links[LINK_DESTINATION_KEY_INDEX]).links[(byte) 14];

		rev.remove(this);
		links[LINK_DESTINATION_KEY_INDEX] = null;
		return true;
	}


	/**
	 * Returns the SourceModelObject link nb.
 	 */
	final static byte LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE = 4;
	public final static short LINK_SOURCE_MODEL_OBJECT_ID = (short) 160;
	/**
	 * Many-to-many. The reverse collection is in slot 10 of each MIRModelObject.
	 */
	public final static byte LINK_SOURCE_MODEL_OBJECT_INDEX = 9;
	/**
	 * Add a destination from the SourceModelObject link.
	 * @param	destination	Object to add to SourceModelObject link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addSourceModelObject(MIRModelObject destination)
	{
		// The byte 10 is the reverse slot on the model object. If it drifts from
		// removeSourceModelObject, removal would miss the back reference.
		return addNNLink(LINK_SOURCE_MODEL_OBJECT_INDEX,
			LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE,
			(byte)10,
			(byte) 4,
			destination
		);


	}

	/**
	 * Returns the number of destinations from the SourceModelObject link.
	 */
	public final int getSourceModelObjectCount()
	{
		// Zero when the collection was never created.
		if (links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_SOURCE_MODEL_OBJECT_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the SourceModelObject link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsSourceModelObject(MIRModelObject destination)
	{
		if (links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_SOURCE_MODEL_OBJECT_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the SourceModelObject link thanks
	 * to the indexing key.
 	 */
	public final MIRModelObject getSourceModelObject(String name)
	{
		//SourceModelObject multi indexed key
		if (links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null)
			return null;
		// Null both for an empty slot and for an unmatched name.
		return (MIRModelObject) ((MIRCollection) links[LINK_SOURCE_MODEL_OBJECT_INDEX]).get(name);
	}

	/**
	 * Return an iterator over SourceModelObject link.
	 */
	public final MIRIterator getSourceModelObjectIterator()
	{
		// An empty slot yields a MIRNullIterator, never null.
		if (links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_SOURCE_MODEL_OBJECT_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the SourceModelObject link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeSourceModelObject(MIRModelObject destination)
	{
		// Uses the same reverse slot, 10, as addSourceModelObject.
		return removeNNLink( LINK_SOURCE_MODEL_OBJECT_INDEX, (byte)10, destination);


	}

	/**
	 * Remove all the destination objects from the 
	 * SourceModelObject link.
	 */
	public final void removeSourceModelObjects()
	{
		// Does nothing when no source was ever added.
		if (links[LINK_SOURCE_MODEL_OBJECT_INDEX] != null)
			removeAllNNLink(LINK_SOURCE_MODEL_OBJECT_INDEX, (byte)10);
	}


	/**
	 * Returns the ChildKeyMap link nb.
 	 */
	final static byte LINK_CHILD_KEY_MAP_FACTORY_TYPE = 4;
	public final static short LINK_CHILD_KEY_MAP_ID = (short) 158;
	/**
	 * Child and parent are two ends of one self link. Child lives in slot 10 and parent in slot
	 * 11. Adding A as a child of B also puts B in A's parent collection.
	 */
	public final static byte LINK_CHILD_KEY_MAP_INDEX = 10;
	/**
	 * Add a destination from the ChildKeyMap link.
	 * @param	destination	Object to add to ChildKeyMap link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addChildKeyMap(MIRKeyMap destination)
	{
		// The reverse slot 11 is LINK_PARENT_KEY_MAP_INDEX on the child.
		return addNNLink(LINK_CHILD_KEY_MAP_INDEX,
			LINK_CHILD_KEY_MAP_FACTORY_TYPE,
			(byte) 11,
			(byte) 4,
			destination
		);


	}

	/**
	 * Returns the number of destinations from the ChildKeyMap link.
	 */
	public final int getChildKeyMapCount()
	{
		// Zero when no child was ever added.
		if (links[LINK_CHILD_KEY_MAP_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_CHILD_KEY_MAP_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the ChildKeyMap link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsChildKeyMap(MIRKeyMap destination)
	{
		if (links[LINK_CHILD_KEY_MAP_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_CHILD_KEY_MAP_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the ChildKeyMap link thanks
	 * to the indexing key.
 	 */
	public final MIRKeyMap getChildKeyMap(String name)
	{
		//ChildKeyMap multi indexed key
		if (links[LINK_CHILD_KEY_MAP_INDEX] == null)
			return null;
		// Null for an empty slot or unknown name.
		return (MIRKeyMap) ((MIRCollection) links[LINK_CHILD_KEY_MAP_INDEX]).get(name);
	}

	/**
	 * Return an iterator over ChildKeyMap link.
	 */
	public final MIRIterator getChildKeyMapIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_CHILD_KEY_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_CHILD_KEY_MAP_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the ChildKeyMap link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeChildKeyMap(MIRKeyMap destination)
	{
		// Reverse slot 11 must match addChildKeyMap.
		return removeNNLink( LINK_CHILD_KEY_MAP_INDEX, (byte) 11, destination);


	}

	/**
	 * Remove all the destination objects from the 
	 * ChildKeyMap link.
	 */
	public final void removeChildKeyMaps()
	{
		// Detaches all children and clears their parent back references. Does nothing if none
		// exist.
		if (links[LINK_CHILD_KEY_MAP_INDEX] != null)
			removeAllNNLink(LINK_CHILD_KEY_MAP_INDEX, (byte) 11);
	}


	/**
	 * Returns the ParentKeyMap link nb.
 	 */
	final static byte LINK_PARENT_KEY_MAP_FACTORY_TYPE = 4;
	public final static short LINK_PARENT_KEY_MAP_ID = (short) 159;
	/**
	 * Mirror of ChildKeyMap. The reverse slot 10 is LINK_CHILD_KEY_MAP_INDEX on the parent.
	 */
	public final static byte LINK_PARENT_KEY_MAP_INDEX = 11;
	/**
	 * Add a destination from the ParentKeyMap link.
	 * @param	destination	Object to add to ParentKeyMap link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addParentKeyMap(MIRKeyMap destination)
	{
		// Adding a parent also adds this map to the parent's child collection in slot 10.
		return addNNLink(LINK_PARENT_KEY_MAP_INDEX,
			LINK_PARENT_KEY_MAP_FACTORY_TYPE,
			(byte) 10,
			(byte) 4,
			destination
		);


	}

	/**
	 * Returns the number of destinations from the ParentKeyMap link.
	 */
	public final int getParentKeyMapCount()
	{
		// Zero when no parent was ever added.
		if (links[LINK_PARENT_KEY_MAP_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_PARENT_KEY_MAP_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the ParentKeyMap link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsParentKeyMap(MIRKeyMap destination)
	{
		if (links[LINK_PARENT_KEY_MAP_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_PARENT_KEY_MAP_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the ParentKeyMap link thanks
	 * to the indexing key.
 	 */
	public final MIRKeyMap getParentKeyMap(String name)
	{
		//ParentKeyMap multi indexed key
		if (links[LINK_PARENT_KEY_MAP_INDEX] == null)
			return null;
		// Null for an empty slot or unknown name.
		return (MIRKeyMap) ((MIRCollection) links[LINK_PARENT_KEY_MAP_INDEX]).get(name);
	}

	/**
	 * Return an iterator over ParentKeyMap link.
	 */
	public final MIRIterator getParentKeyMapIterator()
	{
		// An empty slot yields a MIRNullIterator.
		if (links[LINK_PARENT_KEY_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_PARENT_KEY_MAP_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the ParentKeyMap link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeParentKeyMap(MIRKeyMap destination)
	{
		// Reverse slot 10 must match addParentKeyMap.
		return removeNNLink( LINK_PARENT_KEY_MAP_INDEX, (byte) 10, destination);


	}

	/**
	 * Remove all the destination objects from the 
	 * ParentKeyMap link.
	 */
	public final void removeParentKeyMaps()
	{
		// Does nothing when the parent collection was never created.
		if (links[LINK_PARENT_KEY_MAP_INDEX] != null)
			removeAllNNLink(LINK_PARENT_KEY_MAP_INDEX, (byte) 10);
	}



	//metadata
	

	protected static MIRMetaClass metaClass =
		new MIRMetaClass(MIRFeatureMap.metaClass, (short) 43, false, 0, 4);

	/**
	 * Returns this class's static metadata. It is the link between MIRFeatureMap metadata and the
	 * links registered below.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}


	/**
	 * Must follow the metaClass initializer textually. Child and Parent name each other's ids, 158
	 * and 159, as their opposite ends. metaClass.init() must come last.
	 */
	static
	{
		//LINK_DestinationKey

		new MIRMetaLink(
			metaClass,
			LINK_DESTINATION_KEY_INDEX,
			LINK_DESTINATION_KEY_ID,
			"Destination",
			true,
			(byte) 0,
			LINK_DESTINATION_KEY_FACTORY_TYPE,
			(short) 20,
			(short) 154
		);


		//LINK_SourceModelObject

		new MIRMetaLink(
			metaClass,
			LINK_SOURCE_MODEL_OBJECT_INDEX,
			LINK_SOURCE_MODEL_OBJECT_ID,
			"Source", //signature
			false,
			(byte) 0,
			LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE,
			(short) 59,
			(short) 185
		);

		//LINK_ChildKeyMap

		new MIRMetaLink(
			metaClass,
			LINK_CHILD_KEY_MAP_INDEX,
			LINK_CHILD_KEY_MAP_ID,
			"Child", //signature
			false,
			(byte) 1,
			LINK_CHILD_KEY_MAP_FACTORY_TYPE,
			(short) 43,
			(short) 159
		);

		//LINK_ParentKeyMap

		new MIRMetaLink(
			metaClass,
			LINK_PARENT_KEY_MAP_INDEX,
			LINK_PARENT_KEY_MAP_ID,
			"Parent", //signature
			false,
			(byte) 0,
			LINK_PARENT_KEY_MAP_FACTORY_TYPE,
			(short) 43,
			(short) 158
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
