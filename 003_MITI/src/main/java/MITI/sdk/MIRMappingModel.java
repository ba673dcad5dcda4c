package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * A mapping model owns at most one metadata origin and one mapping version, and groups property
 * element type scopes, types and transformations by name; each link slot in the links array is
 * either a single object or a collection, depending on the relationship.
 */
public class MIRMappingModel extends MIRMappingObject
{
	/**
	 * Counts include the slots inherited from MIRMappingObject: attribute index 7 and link indexes
	 * 4 to 8 are the ones added here, so both counts are one past the highest index used.
	 */
	static public final byte nbAttributes = 8;
	static public final byte nbLinks = 9;

	//
	// Constructors
	//

	/** Creates a new instance of the class.
	*
	* Initializes links and attributes.
	*/

	public MIRMappingModel()
	{
		// Every constructor must run init before anything touches links, because the link and
		// collection accessors index into that array directly.
		init();
	}

	/** Creates a new instance of the class
	* from another one.
	*
	* Initializes links and attributes,
	* then copies only the direct attributes
	* and keeps the same child elements (by reference, not by value).
	*
	* @param right The other class.
	*/

	public MIRMappingModel(MIRMappingModel right)
	{
		init();
		// The copy shares child elements with the source and copies only direct attributes; links
		// themselves are not duplicated, so the new instance starts unlinked.
		setFrom((MIRObject) right);
	}

	/** Clones the instance
	* from another one.
	*
	* @return An equivalent instance of that class.
	*
	* @see java.lang.Object#clone()
	*/

	public Object clone()
	{
		// Clone goes through the copy constructor, so it inherits its shallow, unlinked copy
		// semantics.
		return new MIRMappingModel(this);
	}

	/** Gets information about the class.
	*
	* @return A short integer corresponding
	*          to the dictionary code caracteristic of class (80).
	*/

	public short getElementType()
	{
		// 80 is the element type code that getParentModel in MIRMappingObject checks for; changing
		// it here would stop parent lookups from stopping at a mapping model.
		return 80;
	}

    /** Fills all attributes from a source object.
     * 
     * @param src The object copied.
     */
    
	public void setFrom(MIRObject src)
	{
		// Copies the inherited attributes, then aCreationTime when the source is a mapping model.
		super.setFrom(src);
		if (src instanceof MIRMappingModel)
			aCreationTime = ((MIRMappingModel) src).aCreationTime;
	}

	/** Tests if another instance is equal.
	*
	* @param right The instance compared.
	* @return identity or not.
	*
	* @see java.lang.Object#equals(java.lang.Object)
	*/

	public final boolean finalEquals(MIRMappingModel right)
	{
		// A null argument is never equal; the remaining comparison is delegated entirely, so the
		// creation time takes no part in equality.
		if (right == null)
			return false;
		return super.finalEquals(right);
	}

	/** Tests if another instance is equal.
	*
	* @param object The instance compared.
	* @return identity or not.
	*
	* @see MIRMappingModel#finalEquals(MIRMappingModel)
	*/

	public boolean equals(Object object)
	{
		// Only another MIRMappingModel or a subclass can compare equal, and anything else,
		// including null, gives false.
		if (object instanceof MIRMappingModel)
			return finalEquals((MIRMappingModel) object);
		return false;
	}

	//
	// Attributes
	//

	protected transient MIRDate aCreationTime = MIRDate.NONE;	

	/** Stores the creation time of the metadata element.
	*
	* @param value The attribute value.
	*
	*/

	public final void setCreationTime(MIRDate value)
	{
		// Null is normalised to MIRDate.NONE so getCreationTime never returns null.
		if (value == null)
			aCreationTime = MIRDate.NONE;
		else
			aCreationTime = value;
	}

	/** Gets the creation time of the metadata element.
	*
	* @return The attribute value.
	*
	*/

	public final MIRDate getCreationTime()
	{
		return aCreationTime;
	}

	//
	// Links
	//
	
	public static final short ATTR_CREATION_TIME_ID = 157;	
	/**
	 * Index 7 is the slot right after the seven attributes of MIRMappingObject, which is why
	 * nbAttributes is 8.
	 */
	public static final byte ATTR_CREATION_TIME_INDEX = 7;;	
	/**
	 * A factory type of -1 marks a single-valued link here, as opposed to the collection links
	 * further down.
	 */
	static final byte LINK_METADATA_ORIGIN_FACTORY_TYPE = -1;	
	public static final short LINK_METADATA_ORIGIN_ID = 247;	
	public static final byte LINK_METADATA_ORIGIN_INDEX = 4;

	/** Constructs the relationship between this <CODE>MIRMappingModel</CODE> and its <CODE>MIRMetadataOrigin</CODE>.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRMetadataOrigin
	*/

	public final boolean addMetadataOrigin(MIRMetadataOrigin destination)
	{
		// Both ends must be free: the add fails instead of replacing an existing origin on either
		// side, so callers must remove first.
		if (links[LINK_METADATA_ORIGIN_INDEX] != null)
			return false;
		// Slot 5 is the back reference to this model on the metadata origin; the pair is kept
		// symmetric by writing both ends together.
		if (destination.links[5] != null)
			return false;
		links[LINK_METADATA_ORIGIN_INDEX] = destination;
		destination.links[5] = this;
		return true;
	}

	/** Gets the <CODE>MIRMetadataOrigin</CODE>, source link part,
	* related to the class by this relationship.
	*
	* @return The <CODE>MIRMetadataOrigin</CODE>.
	*
	* @see MIRMetadataOrigin
	*/

	public final MIRMetadataOrigin getMetadataOrigin()
	{
		return (MIRMetadataOrigin) links[LINK_METADATA_ORIGIN_INDEX];
	}

	/** Removes association with the <CODE>MIRMetadataOrigin</CODE>.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRMetadataOrigin
	*/

	public final boolean removeMetadataOrigin()
	{
		// Clears the back reference before the forward one so neither end is left pointing at the
		// other.
		if (links[LINK_METADATA_ORIGIN_INDEX] == null)
			return false;
		((MIRObject) links[LINK_METADATA_ORIGIN_INDEX]).links[5] = null;
		links[LINK_METADATA_ORIGIN_INDEX] = null;
		return true;
	}
	static final byte LINK_MAPPING_VERSION_FACTORY_TYPE = -1;	
	public static final short LINK_MAPPING_VERSION_ID = 415;	
	public static final byte LINK_MAPPING_VERSION_INDEX = 5;

	/** Constructs the relationship between this MappingModel and its MappingVersion.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRMappingVersion
	*/

	public final boolean addMappingVersion(MIRMappingVersion destination)
	{
		// One-to-one with MIRMappingVersion: refuses if either side is already linked, leaving
		// both untouched.
		if (links[LINK_MAPPING_VERSION_INDEX] != null)
			return false;
		if (destination.links[MIRMappingVersion.LINK_MAPPING_MODEL_INDEX] != null)
			return false;
		links[LINK_MAPPING_VERSION_INDEX] = destination;
		// The back reference uses the index constant of MIRMappingVersion, keeping the two
		// classes' slot numbers in step.
		destination.links[MIRMappingVersion.LINK_MAPPING_MODEL_INDEX] = this;
		return true;
	}

	/** Gets the MappingVersion part, source link part,
	* related to the class by this relationship.
	*
	* @return The MappingVersion.
	*
	* @see MIRMappingVersion
	*/

	public final MIRMappingVersion getMappingVersion()
	{
		return (MIRMappingVersion) links[LINK_MAPPING_VERSION_INDEX];
	}

	/** Removes association whith the MappingVersion.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRMappingVersion
	*/

	public final boolean removeMappingVersion()
	{
		// Returns false without side effects when no version is linked.
		if (links[LINK_MAPPING_VERSION_INDEX] == null)
			return false;
		((MIRObject) links[LINK_MAPPING_VERSION_INDEX]).links[MIRMappingVersion.LINK_MAPPING_MODEL_INDEX] = null;
		links[LINK_MAPPING_VERSION_INDEX] = null;
		return true;
	}
	static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = 1;	
	public static final short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 245;	
	public static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 6;

	/** Constructs a "n to n" relationship between this <CODE>MIRMappingModel</CODE> and the <CODE>MIRPropertyElementTypeScope</CODE>.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRPropertyElementTypeScope
	*/

	public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
	{
		// The link is built from the destination side, which adds this model to the destination
		// and this side's collection; the same factory type is passed for both ends.
		return destination.addUNLink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, this);
	}

	/** Gets the number of <CODE>MIRPropertyElementTypeScope</CODE>,
	* source link part, 
	* related to this class by this relationship.
	*
	* @return The number of <CODE>MIRPropertyElementTypeScope</CODE>.
	*
	* @see MIRPropertyElementTypeScope
	*/

	public final int getPropertyElementTypeScopeCount()
	{
		// The collection is created lazily, so a null slot means no members and is reported as
		// zero.
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).size();
	}

	/** Tests aPropertyElementTypeScope presence in the collection, source link part, 
	* related to this class by this relationship.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRPropertyElementTypeScope</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRPropertyElementTypeScope
	*/

	public final boolean containsPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRPropertyElementTypeScope</CODE> by the name specfied from the collection, source link part, related to this class
	* by the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRPropertyElementTypeScope</CODE> wanted.
	*
	* @return The <CODE>MIRPropertyElementTypeScope</CODE> wanted.
	*
	* @see MIRPropertyElementTypeScope
	*/

	public final MIRPropertyElementTypeScope getPropertyElementTypeScope(String name)
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
			return null;
		// Lookup is by name, so two members with the same name cannot both be reached this way;
		// null when the slot is empty.
		return (MIRPropertyElementTypeScope) ((MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to the class by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getPropertyElementTypeScopeIterator()
	{
		// An empty slot yields an empty iterator rather than null, so callers can always loop; a
		// filled slot gives a read-only iterator, so changes go through add and remove.
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).readOnlyIterator();
	}

	/** removes association (N to N) whith the <CODE>MIRPropertyElementTypeScope</CODE> specified.
	*
	* @param destination The <CODE>MIRPropertyElementTypeScope</CODE> the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRPropertyElementTypeScope
	*/

	public final boolean removePropertyElementTypeScope(MIRPropertyElementTypeScope destination)
	{
		return removeNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, destination);
	}

	/** removes all associations (N to N) with every <CODE>MIRPropertyElementTypeScope</CODE>.
	*/

	public final void removePropertyElementTypeScopes()
	{
		// Nothing to remove when the collection was never created.
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
			return;
		removeAllNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE);
	}
	static final byte LINK_TYPE_FACTORY_TYPE = 0;	
	public static final short LINK_TYPE_ID = 246;	
	public static final byte LINK_TYPE_INDEX = 7;

	/** Constructs a "n to n" relationship between this <CODE>MIRMappingModel</CODE> and the <CODE>MIRType</CODE>.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRType
	*/

	public final boolean addType(MIRType destination)
	{
		// Unlike the scope link, the destination's own end is given as slot 12 of MIRType, while
		// this side uses factory type 0.
		return destination.addUNLink((byte) 12, LINK_TYPE_INDEX, LINK_TYPE_FACTORY_TYPE, this);
	}

	/** Gets the number of <CODE>MIRType</CODE>,
	* source link part, 
	* related to this class by this relationship.
	*
	* @return The number of <CODE>MIRType</CODE>.
	*
	* @see MIRType
	*/

	public final int getTypeCount()
	{
		if (links[LINK_TYPE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_TYPE_INDEX]).size();
	}

	/** Tests aType presence in the collection, source link part, 
	* related to this class by this relationship.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRType</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRType
	*/

	public final boolean containsType(MIRType destination)
	{
		if (links[LINK_TYPE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_TYPE_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRType</CODE> by the name specfied from the collection, source link part, related to this class
	* by the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRType</CODE> wanted.
	*
	* @return The <CODE>MIRType</CODE> wanted.
	*
	* @see MIRType
	*/

	public final MIRType getType(String name)
	{
		if (links[LINK_TYPE_INDEX] == null)
			return null;
		return (MIRType) ((MIRCollection) links[LINK_TYPE_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to the class by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getTypeIterator()
	{
		if (links[LINK_TYPE_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_TYPE_INDEX]).readOnlyIterator();
	}

	/** removes association (N to N) whith the <CODE>MIRType</CODE> specified.
	*
	* @param destination The <CODE>MIRType</CODE> the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRType
	*/

	public final boolean removeType(MIRType destination)
	{
		// The 12 must match the MIRType slot used in addType, or the back reference would not be
		// cleared.
		return removeNULink(LINK_TYPE_INDEX, (byte) 12, destination);
	}

	/** removes all associations (N to N) with every <CODE>MIRType</CODE>.
	*/

	public final void removeTypes()
	{
		if (links[LINK_TYPE_INDEX] == null)
			return;
		removeAllNULink(LINK_TYPE_INDEX, (byte) 12);
	}
	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = 0;	
	public static final short LINK_TRANSFORMATION_ID = 243;	
	public static final byte LINK_TRANSFORMATION_INDEX = 8;

	/** Constructs a "n to n" relationship between this <CODE>MIRMappingModel</CODE> and the <CODE>MIRTransformation</CODE>.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRTransformation
	*/

	public final boolean addTransformation(MIRTransformation destination)
	{
		// Slot 5 on MIRTransformation is the back reference; it must match removeTransformation
		// and removeTransformations.
		return destination.addUNLink((byte) 5, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_FACTORY_TYPE, this);
	}

	/** Gets the number of <CODE>MIRTransformation</CODE>,
	* source link part, 
	* related to this class by this relationship.
	*
	* @return The number of <CODE>MIRTransformation</CODE>.
	*
	* @see MIRTransformation
	*/

	public final int getTransformationCount()
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_TRANSFORMATION_INDEX]).size();
	}

	/** Tests aTransformation presence in the collection, source link part, 
	* related to this class by this relationship.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRTransformation</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRTransformation
	*/

	public final boolean containsTransformation(MIRTransformation destination)
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_TRANSFORMATION_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRTransformation</CODE> by the name specfied from the collection, source link part, related to this class
	* by the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRTransformation</CODE> wanted.
	*
	* @return The <CODE>MIRTransformation</CODE> wanted.
	*
	* @see MIRTransformation
	*/

	public final MIRTransformation getTransformation(String name)
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return null;
		return (MIRTransformation) ((MIRCollection) links[LINK_TRANSFORMATION_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to the class by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getTransformationIterator()
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_TRANSFORMATION_INDEX]).readOnlyIterator();
	}

	/** removes association (N to N) whith the <CODE>MIRTransformation</CODE> specified.
	*
	* @param destination The <CODE>MIRTransformation</CODE> the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRTransformation
	*/

	public final boolean removeTransformation(MIRTransformation destination)
	{
		return removeNULink(LINK_TRANSFORMATION_INDEX, (byte) 5, destination);
	}

	/** removes all associations (N to N) with every <CODE>MIRTransformation</CODE>.
	*/

	public final void removeTransformations()
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return;
		removeAllNULink(LINK_TRANSFORMATION_INDEX, (byte) 5);
	}

	//
	// Metadata
	//

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short) 80, false, 1, 5);

	/**
	 * Attributes and links must be registered before metaClass.init, which runs last.
	 */
	static
	{
		new MIRMetaAttribute(metaClass, ATTR_CREATION_TIME_INDEX, ATTR_CREATION_TIME_ID, "CreationTime", "MITI.sdk.MIRDate", null, MIRDate.NONE);
		// Link ids 247 and 415 are paired with the opposite ends' ids 170 and 416, the latter
		// being MIRMappingVersion.LINK_MAPPING_MODEL_ID.
		new MIRMetaLink(metaClass, LINK_METADATA_ORIGIN_INDEX, LINK_METADATA_ORIGIN_ID, "", true, (byte) 3, LINK_METADATA_ORIGIN_FACTORY_TYPE, (short) 98, (short) 170);
		new MIRMetaLink(metaClass, LINK_MAPPING_VERSION_INDEX, LINK_MAPPING_VERSION_ID, "", true, (byte) 2, LINK_MAPPING_VERSION_FACTORY_TYPE, (short) 162, (short) 416);
		new MIRMetaLink(metaClass, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, "", false, (byte) 3, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, (short) 69, (short) 219);
		new MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", false, (byte) 3, LINK_TYPE_FACTORY_TYPE, (short) 3, (short) 253);
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_ID, "", false, (byte) 3, LINK_TRANSFORMATION_FACTORY_TYPE, (short) 79, (short) 235);		
		metaClass.init();
	}

	static public MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
