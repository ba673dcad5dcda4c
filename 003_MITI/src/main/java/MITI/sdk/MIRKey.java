package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Abstract base for key model objects. Its own links use slots 11 to 14 of the inherited links
 * array. The highest slot, 14, is nbLinks - 1.
 */
public abstract class MIRKey extends MIRModelObject
{
	public MIRKey()
	{
		init();
	}

	/**
	 * Must equal the element type id given to the MIRMetaClass below (20). MIRKeyMap's
	 * DestinationKey meta link names 20 as its target type.
	 */
	public short getElementType()
	{
		return 20;
	}

	public final static byte nbAttributes = 11;

	/**
	 * Upper bound of the links array for this class. Every LINK_*_INDEX below must stay under 15.
	 */
	public final static byte nbLinks = 15;

	/**
	 * Returns the AssociatedClass link nb.
 	 */
	final static byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
	/**
	 * Link ids pair across classes. A link's meta entry names the id of the opposite end as its
	 * last argument.
	 */
	public final static short LINK_ASSOCIATED_CLASS_ID = (short) 155;
	public final static byte LINK_ASSOCIATED_CLASS_INDEX = 11;
	/**
	 * Add a destination from the AssociatedClass link.
	 * @param	destination	Object to add to AssociatedClass link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addAssociatedClass(MIRClass destination)
	{
		// Single-valued on this side, many-valued on the class side. The key is also added to the
		// collection in slot 23 of the MIRClass. The byte 0 is passed as the factory type for that
		// collection.
		return addUNLink(
			LINK_ASSOCIATED_CLASS_INDEX,
			(byte) 23,
			(byte) 0,
			destination
		);

	}

	/**
	 * Return the destination object for the AssociatedClass link.
	 */
	public final MIRClass getAssociatedClass()
	{
		// Null when no class is attached.
		return (MIRClass) links[LINK_ASSOCIATED_CLASS_INDEX];
	}

	/**
	 * Remove a destination object from the AssociatedClass link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeAssociatedClass()
	{
		// No-op returning false when nothing is attached. Otherwise the key leaves the class's
		// slot-23 collection before its own slot is cleared, so both ends stay in step.
		if (links[LINK_ASSOCIATED_CLASS_INDEX] == null)
			return false;
		MIRCollection rev = (MIRCollection) ((MIRObject) links[LINK_ASSOCIATED_CLASS_INDEX]).links[(byte) 23];

		rev.remove(this);
		links[LINK_ASSOCIATED_CLASS_INDEX] = null;
		return true;
	}


	/**
	 * Returns the Index link nb.
 	 */
	final static byte LINK_INDEX_FACTORY_TYPE = -1;
	public final static short LINK_INDEX_ID = (short) 153;
	/**
	 * One-to-one link. The same slot number, 12, is used on the MIRIndex side for the back
	 * reference.
	 */
	public final static byte LINK_INDEX_INDEX = 12;
	/**
	 * Add a destination from the Index link.
	 * @param	destination	Object to add to Index link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addIndex(MIRIndex destination)
	{
		// Refuses to link if either end is already taken, so an existing pairing is never silently
		// replaced. The caller must detach first and then re-add.
		if (links[LINK_INDEX_INDEX] != null || destination.links[LINK_INDEX_INDEX] != null)
			return false;
		// Both ends are written together. Skipping either would leave a reference that only one
		// side can see.
		links[LINK_INDEX_INDEX] = destination;
		destination.links[LINK_INDEX_INDEX] = this;
		return true;
	}

	/**
	 * Return the destination object for the Index link.
	 */
	public final MIRIndex getIndex()
	{
		return (MIRIndex) links[LINK_INDEX_INDEX];
	}

	/**
	 * Remove a destination object from the Index link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeIndex()
	{
		// Clears the back reference on the index first, then this side. Returns false when no
		// index was attached.
		if (links[LINK_INDEX_INDEX] == null)
			return false;
		((MIRObject) links[LINK_INDEX_INDEX]).links[LINK_INDEX_INDEX] = null;
		links[LINK_INDEX_INDEX] = null;
		return true;
	}


	/**
	 * Returns the Attribute link nb.
 	 */
	final static byte LINK_ATTRIBUTE_FACTORY_TYPE = 0;
	public final static short LINK_ATTRIBUTE_ID = (short) 156;
	/**
	 * Many-to-many. This side's collection is created lazily with LINK_ATTRIBUTE_FACTORY_TYPE. On
	 * each MIRAttribute the reverse collection sits in slot 17.
	 */
	public final static byte LINK_ATTRIBUTE_INDEX = 13;
	/**
	 * Add a destination from the Attribute link.
	 * @param	destination	Object to add to Attribute link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addAttribute(MIRAttribute destination)
	{
		// The byte 17 is the reverse slot on MIRAttribute. The byte 4 is used for the collection
		// created on that side.
		return addNNLink(LINK_ATTRIBUTE_INDEX,
			LINK_ATTRIBUTE_FACTORY_TYPE,
			(byte) 17,
			(byte) 4,
			destination
		);


	}

	/**
	 * Returns the number of destinations from the Attribute link.
	 */
	public final int getAttributeCount()
	{
		// An empty slot means no attribute was ever added, so the count is 0 rather than an error.
		if (links[LINK_ATTRIBUTE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_ATTRIBUTE_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the Attribute link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsAttribute(MIRAttribute destination)
	{
		if (links[LINK_ATTRIBUTE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_ATTRIBUTE_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the Attribute link thanks
	 * to the indexing key.
 	 */
	public final MIRAttribute getAttribute(String name)
	{
		//Attribute multi indexed key
		if (links[LINK_ATTRIBUTE_INDEX] == null)
			return null;
		// Lookup by the collection's index key. Returns null both when the slot is empty and when
		// no entry matches the name.
		return (MIRAttribute) ((MIRCollection) links[LINK_ATTRIBUTE_INDEX]).get(name);
	}

	/**
	 * Return an iterator over Attribute link.
	 */
	public final MIRIterator getAttributeIterator()
	{
		// An empty slot yields a MIRNullIterator, so callers can always iterate without a null
		// check.
		if (links[LINK_ATTRIBUTE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_ATTRIBUTE_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the Attribute link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeAttribute(MIRAttribute destination)
	{
		// The reverse slot 17 must match the one used in addAttribute, or the attribute keeps a
		// dangling back reference.
		return removeNNLink( LINK_ATTRIBUTE_INDEX, (byte) 17, destination);


	}

	/**
	 * Remove all the destination objects from the 
	 * Attribute link.
	 */
	public final void removeAttributes()
	{
		// Skips the call entirely when the collection was never created.
		if (links[LINK_ATTRIBUTE_INDEX] != null)
			removeAllNNLink(LINK_ATTRIBUTE_INDEX, (byte) 17);
	}


	/**
	 * Returns the DestinationOfKeyMap link nb.
 	 */
	final static byte LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE = 4;
	public final static short LINK_DESTINATION_OF_KEY_MAP_ID = (short) 154;
	/**
	 * This is the many side of MIRKeyMap's DestinationKey link, which is slot 8 there. The slot
	 * numbers must match MIRKeyMap.LINK_DESTINATION_KEY_INDEX.
	 */
	public final static byte LINK_DESTINATION_OF_KEY_MAP_INDEX = 14;
	/**
	 * Add a destination from the DestinationOfKeyMap link.
	 * @param	destination	Object to add to DestinationOfKeyMap link.	 
	 * @return True in case of success, meaning that a new link is created.
 	 */
	public final boolean addDestinationOfKeyMap(MIRKeyMap destination)
	{
		// Built from the key map's side, because that end is single-valued. The key map stores
		// this key in its slot 8, and the key map is added to this key's slot-14 collection,
		// created with factory type 4.
		return destination.addUNLink((byte) 8,
					(byte) 14,
					(byte) 4,
					this
		);
	}

	/**
	 * Returns the number of destinations from the DestinationOfKeyMap link.
	 */
	public final int getDestinationOfKeyMapCount()
	{
		// Zero when no key map has ever pointed at this key.
		if (links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).size();
	}
	
	/**
	 * Return true if the given object is a destination of the DestinationOfKeyMap link.
	 * @param destination Destination object	 
 	 */
	public final boolean containsDestinationOfKeyMap(MIRKeyMap destination)
	{
		if (links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null)
			return false;
		return 	((MIRCollection) links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).contains(destination);
	}
	

	/**
	 * Return a destination object for the DestinationOfKeyMap link thanks
	 * to the indexing key.
 	 */
	public final MIRKeyMap getDestinationOfKeyMap(String indexedName)
	{
		//DestinationOfKeyMap multi indexed key
		if (links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null)
			return null;
		// Returns null when the slot is empty or the name is not indexed.
		return (MIRKeyMap) ((MIRCollection) links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).get(indexedName);
	}

	/**
	 * Return an iterator over DestinationOfKeyMap link.
	 */
	public final MIRIterator getDestinationOfKeyMapIterator()
	{
		// An empty slot yields a MIRNullIterator rather than null.
		if (links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove a destination object from the DestinationOfKeyMap link.
	 * @return	True in case of success, meaning that the link has really existed and it is now removed.	 
 	 */
	public final boolean removeDestinationOfKeyMap(MIRKeyMap destination)
	{
		// Removes from this collection and clears slot 8 on the given key map. The 8 must stay in
		// step with addDestinationOfKeyMap.
		return	removeNULink( LINK_DESTINATION_OF_KEY_MAP_INDEX, (byte) 8, destination);
	}

	/**
	 * Remove all the destination objects from the 
	 * DestinationOfKeyMap link.
	 */
	public final void removeDestinationOfKeyMaps()
	{
		// Detaches every key map that names this key as destination. Nothing happens if none ever
		// did.
		if (links[LINK_DESTINATION_OF_KEY_MAP_INDEX] != null)
			removeAllNULink(LINK_DESTINATION_OF_KEY_MAP_INDEX, (byte) 8);
	}



	//metadata
	

	protected static MIRMetaClass metaClass =
		new MIRMetaClass(MIRModelObject.metaClass, (short) 20, true, 0, 4);

	/**
	 * The metaClass field is static. This returns the metadata for this exact class, not a
	 * subclass's.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}


	/**
	 * Runs after the metaClass field initializer above, because Java runs static initializers in
	 * textual order. Moving this block above the field would register links against null. Every
	 * link must be registered before metaClass.init() is called.
	 */
	static
	{
		//LINK_AssociatedClass

		new MIRMetaLink(
			metaClass,
			LINK_ASSOCIATED_CLASS_INDEX,
			LINK_ASSOCIATED_CLASS_ID,
			"Associated",
			true,
			(byte) 2,
			LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
			(short) 13,
			(short) 54
		);


		//LINK_Index

		new MIRMetaLink(
			metaClass,
			LINK_INDEX_INDEX,
			LINK_INDEX_ID,
			"", //signature
			true,
			(byte) 1,
			LINK_INDEX_FACTORY_TYPE,
			(short) 51,
			(short) 145
		);

		//LINK_Attribute

		new MIRMetaLink(
			metaClass,
			LINK_ATTRIBUTE_INDEX,
			LINK_ATTRIBUTE_ID,
			"", //signature
			false,
			(byte) 0,
			LINK_ATTRIBUTE_FACTORY_TYPE,
			(short) 14,
			(short) 24
		);

		//LINK_DestinationOfKeyMap

		new MIRMetaLink(
			metaClass,
			LINK_DESTINATION_OF_KEY_MAP_INDEX,
			LINK_DESTINATION_OF_KEY_MAP_ID,
			"DestinationOf", //signature
			false,
			(byte) 1,
			LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE,
			(short) 43,
			(short) 157
		);


		//end init MetaData
		metaClass.init();
	}
/**
 * Instance-side access to the same static metadata. It must return this class's field, not the
 * parent's.
 */
public MIRMetaClass getMetaClass()
{
	return metaClass;
}
}
