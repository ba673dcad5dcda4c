package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * A mapping version links back to one mapping model and to any number of source and destination
 * model versions.
 */
public class MIRMappingVersion extends MIRVersion
{
	/**
	 * Link indexes 10 to 12 are the ones added here, one past the highest giving 13.
	 */
	static public final byte nbAttributes = 12;
	static public final byte nbLinks = 13;

	//
	// Constructors
	//

	/** Creates a new instance of the class.
	*
	* Initializes links and attributes.
	*/

	public MIRMappingVersion()
	{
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

	public MIRMappingVersion(MIRMappingVersion right)
	{
		init();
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
		return new MIRMappingVersion(this);
	}

	/** Gets information about the class.
	*
	* @return A short integer corresponding
	*          to the dictionary code caracteristic of class (162).
	*/

	public short getElementType()
	{
		return 162;
	}

	/** Tests if another instance is equal.
	*
	* @param object The instance compared.
	* @return identity or not.
	*
	* @see java.lang.Object#equals(java.lang.Object)
	*/

	public boolean equals(Object object)
	{
		if (object instanceof MIRMappingVersion)
			return finalEquals((MIRMappingVersion) object);
		return false;
	}

	//
	// Links
	//
	
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;	
	public static final short LINK_MAPPING_MODEL_ID = 416;	
	public static final byte LINK_MAPPING_MODEL_INDEX = 10;

	/** Constructs the relationship between the Mapping Model and this Mapping Version.
	*
	* @param destination The class, target part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRMappingModel
	*/

	public final boolean addMappingModel(MIRMappingModel destination)
	{
		// One-to-one with MIRMappingModel, mirroring MIRMappingModel.addMappingVersion: fails if
		// either side already holds a link, so either method creates the same pair.
		if (links[LINK_MAPPING_MODEL_INDEX] != null)
			return false;
		if (destination.links[MIRMappingModel.LINK_MAPPING_VERSION_INDEX] != null)
			return false;
		links[LINK_MAPPING_MODEL_INDEX] = destination;
		destination.links[MIRMappingModel.LINK_MAPPING_VERSION_INDEX] = this;
		return true;
	}

	/** Gets the Mapping Model, source link part,
	* related to the class by this relationship.
	*
	* @return The <CODE>MIRMappingModel</CODE>.
	*
	* @see MIRMappingModel
	*/

	public final MIRMappingModel getMappingModel()
	{
		return (MIRMappingModel) links[LINK_MAPPING_MODEL_INDEX];
	}

	/** Removes the association (source link part) from this Mapping Version.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRMappingModel
	*/

	public final boolean removeMappingModel()
	{
		if (links[LINK_MAPPING_MODEL_INDEX] == null)
			return false;
		((MIRObject) links[LINK_MAPPING_MODEL_INDEX]).links[MIRMappingModel.LINK_MAPPING_VERSION_INDEX] = null;
		links[LINK_MAPPING_MODEL_INDEX] = null;
		return true;
	}
	static final byte LINK_SOURCE_MODEL_VERSION_FACTORY_TYPE = 4;	
	public static final short LINK_SOURCE_MODEL_VERSION_ID = 417;	
	public static final byte LINK_SOURCE_MODEL_VERSION_INDEX = 11;

	/** Constructs a "n to n" relationship between this <CODE>MIRMappingVersion</CODE> and a source <CODE>MIRModelVersion</CODE>.
	*
	* @param destination The class, source part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	*@see MIRModelVersion
	*/

	public final boolean addSourceModelVersion(MIRModelVersion destination)
	{
		// Many-to-many: 12 is the slot on MIRModelVersion for this end and 4 its factory type;
		// removeSourceModelVersion uses the same 12.
		return addNNLink(LINK_SOURCE_MODEL_VERSION_INDEX, LINK_SOURCE_MODEL_VERSION_FACTORY_TYPE, (byte) 12, (byte) 4, destination);
	}

	/** Gets the number of <CODE>MIRModelVersion</CODE>,
	* source link part, 
	* related to this MappingVersion.
	*
	* @return The number of <CODE>MIRModelVersion</CODE>.
	*
	* @see MIRModelVersion
	*/

	public final int getSourceModelVersionCount()
	{
		if (links[LINK_SOURCE_MODEL_VERSION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_SOURCE_MODEL_VERSION_INDEX]).size();
	}

	/** Tests if aSourceModelVersion presence in the collection, source link part, 
	* related to this MappingVersion.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRModelVersion</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRModelVersion
	*/

	public final boolean containsSourceModelVersion(MIRModelVersion destination)
	{
		if (links[LINK_SOURCE_MODEL_VERSION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_SOURCE_MODEL_VERSION_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRModelVersion</CODE> by the name specfied from the collection, source link part, related to
	* the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRModelVersion</CODE> wanted.
	*
	* @return The <CODE>MIRModelVersion</CODE> wanted.
	*
	* @see MIRModelVersion
	*/

	public final MIRModelVersion getSourceModelVersion(String name)
	{
		if (links[LINK_SOURCE_MODEL_VERSION_INDEX] == null)
			return null;
		return (MIRModelVersion) ((MIRCollection) links[LINK_SOURCE_MODEL_VERSION_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to this class by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getSourceModelVersionIterator()
	{
		if (links[LINK_SOURCE_MODEL_VERSION_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_SOURCE_MODEL_VERSION_INDEX]).readOnlyIterator();
	}

	/** Removes the association (N to N) with the specified source MIRModelVersion.
	*
	* @param destination The class the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRModelVersion
	*/

	public final boolean removeSourceModelVersion(MIRModelVersion destination)
	{
		// Must name the same far-end slot, 12, as addSourceModelVersion or the model version keeps
		// a stale reference.
		return removeNNLink(LINK_SOURCE_MODEL_VERSION_INDEX, (byte) 12, destination);
	}

	/** Removes all assocations (N to N) whith the source MIRModelVersion.
	*/

	public final void removeSourceModelVersions()
	{
		if (links[LINK_SOURCE_MODEL_VERSION_INDEX] == null)
			return;
		removeAllNNLink(LINK_SOURCE_MODEL_VERSION_INDEX, (byte) 12);
	}
	static final byte LINK_DESTINATION_MODEL_VERSION_FACTORY_TYPE = 4;	
	public static final short LINK_DESTINATION_MODEL_VERSION_ID = 419;	
	public static final byte LINK_DESTINATION_MODEL_VERSION_INDEX = 12;

	/** Constructs a "n to n" relationship between this <CODE>MIRMappingVersion</CODE> and a destination <CODE>MIRModelVersion</CODE>.
	*
	* @param destination The class, source part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	* @see MIRModelVersion
	*/

	public final boolean addDestinationModelVersion(MIRModelVersion destination)
	{
		// Destination links use slot 13 on MIRModelVersion, separate from the source slot, so one
		// model version can be both a source and a destination.
		return addNNLink(LINK_DESTINATION_MODEL_VERSION_INDEX, LINK_DESTINATION_MODEL_VERSION_FACTORY_TYPE, (byte) 13, (byte) 4, destination);
	}

	/** Gets the number of <CODE>MIRModelVersion</CODE>,
	* source link part, 
	* related to this MappingVersion.
	*
	* @return The number of <CODE>MIRModelVersion</CODE>.
	*
	* @see MIRModelVersion
	*/

	public final int getDestinationModelVersionCount()
	{
		if (links[LINK_DESTINATION_MODEL_VERSION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_DESTINATION_MODEL_VERSION_INDEX]).size();
	}

	/** Tests if aDestinationModelVersion presence in the collection, source link part, 
	* related to this MappingVersion.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRModelVersion</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRModelVersion
	*/

	public final boolean containsDestinationModelVersion(MIRModelVersion destination)
	{
		if (links[LINK_DESTINATION_MODEL_VERSION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_DESTINATION_MODEL_VERSION_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRModelVersion</CODE> by the name specfied from the collection, source link part, related to
	* the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRModelVersion</CODE> wanted.
	*
	* @return The <CODE>MIRModelVersion</CODE> wanted.
	*
	* @see MIRModelVersion
	*/

	public final MIRModelVersion getDestinationModelVersion(String name)
	{
		if (links[LINK_DESTINATION_MODEL_VERSION_INDEX] == null)
			return null;
		return (MIRModelVersion) ((MIRCollection) links[LINK_DESTINATION_MODEL_VERSION_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to this class by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getDestinationModelVersionIterator()
	{
		if (links[LINK_DESTINATION_MODEL_VERSION_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_DESTINATION_MODEL_VERSION_INDEX]).readOnlyIterator();
	}

	/** Removes the association (N to N) with the specified destination MIRModelVersion.
	*
	* @param destination The class the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRModelVersion
	*/

	public final boolean removeDestinationModelVersion(MIRModelVersion destination)
	{
		// Slot 13 must stay in step with addDestinationModelVersion.
		return removeNNLink(LINK_DESTINATION_MODEL_VERSION_INDEX, (byte) 13, destination);
	}

	/** Removes all assocations (N to N) whith the destination MIRModelVersion.
	*/

	public final void removeDestinationModelVersions()
	{
		if (links[LINK_DESTINATION_MODEL_VERSION_INDEX] == null)
			return;
		removeAllNNLink(LINK_DESTINATION_MODEL_VERSION_INDEX, (byte) 13);
	}

	//
	// Metadata
	//

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRVersion.metaClass, (short) 162, false, 0, 3);

	static
	{
		new MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte) 3, LINK_MAPPING_MODEL_FACTORY_TYPE, (short) 80, (short) 415);
		// The "Source" and "Destination" names tell apart two links to the same target class 164,
		// with opposite-end ids 418 and 420.
		new MIRMetaLink(metaClass, LINK_SOURCE_MODEL_VERSION_INDEX, LINK_SOURCE_MODEL_VERSION_ID, "Source", false, (byte) 0, LINK_SOURCE_MODEL_VERSION_FACTORY_TYPE, (short) 164, (short) 418);
		new MIRMetaLink(metaClass, LINK_DESTINATION_MODEL_VERSION_INDEX, LINK_DESTINATION_MODEL_VERSION_ID, "Destination", false, (byte) 0, LINK_DESTINATION_MODEL_VERSION_FACTORY_TYPE, (short) 164, (short) 420);	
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
