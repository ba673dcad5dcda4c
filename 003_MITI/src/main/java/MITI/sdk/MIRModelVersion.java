package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class describes a version, i.e. a baseline of a model.
 **/
public class MIRModelVersion extends MIRVersion {
	/**
	* Just to count the attributes of this class
	**/
	public static final byte nbAttributes = 12;
	/** 
	* Just to count the links of this class
	**/
	public static final byte nbLinks = 15;

	// ModelBaseline objects ---------------------------------------------------------------------

	public MIRModelVersion()
	{
		init();
	}
 
	/**
	* The copy constructor.
	**/
		public MIRModelVersion(MIRModelVersion right)
	{
		init();
		// init() runs first so that the link array and defaults exist before setFrom copies state
		// from right.
		setFrom(right);
	}

    /**
     * The cloner.
     *
     * @return the clone of this object
     */
	public Object clone()
	{
		// The clone is built through the copy constructor, so it has exactly the state that
		// setFrom copies.
		return new MIRModelVersion(this);
	}

	/**
	* Get the element type identifier.
	**/
	public short getElementType()
	{
		// 164 matches the type code given to this class's MIRMetaClass.
		return 164;
	}

	/**
	* An internal method for equality.
	* @param object Object to compare this object to.
	* @return If this object and the object <code>object</code> 
	*         are considered equals.
	**/
	public boolean equals (Object object)
	{
		// ClassName Equality -------------------------------------------------------------------
		if(object instanceof MIRModelVersion)
			return finalEquals((MIRModelVersion)object);
		else
			return false;
	}
	
	// Model -----------------------------------------------------------------------------------
	static final byte LINK_MODEL_FACTORY_TYPE = -1;
	/**
	* The link identifier
	*/
	public static final short LINK_MODEL_ID = 422;
	/**
	* The link instance index
	*/
	public static final byte LINK_MODEL_INDEX = 10;
	/**
	* What this version of model represents.
	* Links both sides only if neither is already linked.
	*/
	public final boolean addModel(MIRModel destination)
	{
		// Both ends are single-valued. The link is made only when this version has no model and
		// the model's slot 14 is empty, so an existing link is never overwritten and false is
		// returned instead.
		if(links[LINK_MODEL_INDEX] == null &&
		   destination.links[14] == null)
		{
			links[LINK_MODEL_INDEX] = destination ;
			// The reverse reference is written by hand into the model's slot 14 rather than
			// through addUNLink.
			destination.links[14] = this;
			return true;
		}
		return false;
	}
	
	/**
	 * What this version of model represents.
	 **/
	public final MIRModel getModel()
	{
		return (MIRModel)links[LINK_MODEL_INDEX];
	}
	
	/**
	* Removes element from this link.
	*/
	public final boolean removeModel()
	{
		if(links[LINK_MODEL_INDEX] == null) return false;
	
		((MIRObject)links[LINK_MODEL_INDEX]).links[14] = null;
		links[LINK_MODEL_INDEX] = null;
		return true;
	}
	
	// OwnedByMultiModelFolder -----------------------------------------------------------------
	static final byte LINK_OWNED_BY_MULTI_MODEL_FOLDER_FACTORY_TYPE = -1;
	/**
	* The link identifier
	*/
	public static final short LINK_OWNED_BY_MULTI_MODEL_FOLDER_ID = 414;
	/**
	* The link instance index
	*/
	public static final byte LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX = 11;
	/**
	* Multi-model folder which contains this model.
	*/
	public final boolean addOwnedByMultiModelFolder(MIRMultiModelFolder destination)
	{
		// Link addUNLink ----------------------------------------------------------------------
		return addUNLink(LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX,(byte) 7,(byte) 4,destination);
	}
	
	/**
	 * Multi-model folder which contains this model.
	 **/
	public final MIRMultiModelFolder getOwnedByMultiModelFolder()
	{
		return (MIRMultiModelFolder)links[LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX];
	}
	
	/**
	* Removes element from this link.
	*/
	public final boolean removeOwnedByMultiModelFolder()
	{
		// Link removeUNLink ------------------------------------------------------------------
		if(links[LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX] == null) return false;
	
		((MIRCollection)((MIRObject)links[LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX]).links[7]).remove(this);
		links[LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX] = null;
		return true;
	}
	
	// SourceOfMappingVersion ------------------------------------------------------------------
	static final byte LINK_SOURCE_OF_MAPPING_VERSION_FACTORY_TYPE = 4;
	/**
	* The link identifier
	*/
	public static final short LINK_SOURCE_OF_MAPPING_VERSION_ID = 418;
	/**
	* The link instance index
	*/
	public static final byte LINK_SOURCE_OF_MAPPING_VERSION_INDEX = 12;
	/**
	* Mapping version, where this model version is used as source.
	*/
	public final boolean addSourceOfMappingVersion(MIRMappingVersion destination)
	{
		// Link addNNLink ----------------------------------------------------------------------
		return addNNLink(LINK_SOURCE_OF_MAPPING_VERSION_INDEX,LINK_SOURCE_OF_MAPPING_VERSION_FACTORY_TYPE,(byte) 11,(byte) 4,destination);
	}
	
	/**
	 * Mapping version, where this model version is used as source.
	 **/
	public final int getSourceOfMappingVersionCount()
	{
		// A null slot means no link has been added yet, so the count is zero.
		if(links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX] == null) return 0;
		return ((MIRCollection)links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX]).size();
	}
	
	/**
	 * Indicates if the collection link contains this object.
	 **/
	public final boolean containsSourceOfMappingVersion(MIRMappingVersion destination)
	{
		if(links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX]).contains(destination);
	}
	
	/**
	 * Retrieves an object from this collection link corresponding to the name passed as parameter.
	 *
	 * @param name the name of the searched object
	 *
	 * @return null or corresponding object. Null means no corresponding object found.
	 **/
	public final MIRMappingVersion getSourceOfMappingVersion(String name)
	{
		if(links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX] == null) return null;
		return (MIRMappingVersion)((MIRCollection)links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX]).get(name);
	}
	
	/**
	 * Retrieves an iterator over the <I>SourceOfMappingVersion</I> collection link.
	 **/
	public final MIRIterator getSourceOfMappingVersionIterator()
	{
		if(links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX] == null)
			return new MIRNullIterator(null);

		return ((MIRCollection)links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX]).readOnlyIterator();
	}
	
	/**
	* Removes element from this link.
	*/
	public final boolean removeSourceOfMappingVersion(MIRMappingVersion destination)
	{
		// Link removeNNLink ------------------------------------------------------------------
		return removeNNLink(LINK_SOURCE_OF_MAPPING_VERSION_INDEX,(byte) 11,destination);
	}
	
	/**
	* Removes all elements of this link.
	*/
	public final void removeSourceOfMappingVersions()
	{
		// Link removeAllNNLink -----------------------------------------------------------------
		if(links[LINK_SOURCE_OF_MAPPING_VERSION_INDEX] == null) return;
	
		removeAllNNLink(LINK_SOURCE_OF_MAPPING_VERSION_INDEX,(byte) 11);
	}
	
	// DestinationOfMappingVersion -------------------------------------------------------------
	static final byte LINK_DESTINATION_OF_MAPPING_VERSION_FACTORY_TYPE = 4;
	/**
	* The link identifier
	*/
	public static final short LINK_DESTINATION_OF_MAPPING_VERSION_ID = 420;
	/**
	* The link instance index
	*/
	public static final byte LINK_DESTINATION_OF_MAPPING_VERSION_INDEX = 13;
	/**
	* Mapping version, where this model version is used as destination.
	*/
	public final boolean addDestinationOfMappingVersion(MIRMappingVersion destination)
	{
		// Link addNNLink ----------------------------------------------------------------------
		return addNNLink(LINK_DESTINATION_OF_MAPPING_VERSION_INDEX,LINK_DESTINATION_OF_MAPPING_VERSION_FACTORY_TYPE,(byte) 12,(byte) 4,destination);
	}
	
	/**
	 * Mapping version, where this model version is used as destination.
	 **/
	public final int getDestinationOfMappingVersionCount()
	{
		if(links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX] == null) return 0;
		return ((MIRCollection)links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX]).size();
	}
	
	/**
	 * Indicates if the collection link contains this object.
	 **/
	public final boolean containsDestinationOfMappingVersion(MIRMappingVersion destination)
	{
		if(links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX]).contains(destination);
	}
	
	/**
	 * Retrieves an object from this collection link corresponding to the name passed as parameter.
	 *
	 * @param name the name of the searched object
	 *
	 * @return null or corresponding object. Null means no corresponding object found.
	 **/
	public final MIRMappingVersion getDestinationOfMappingVersion(String name)
	{
		if(links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX] == null) return null;
		return (MIRMappingVersion)((MIRCollection)links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX]).get(name);
	}
	
	/**
	 * Retrieves an iterator over the <I>DestinationOfMappingVersion</I> collection link.
	 **/
	public final MIRIterator getDestinationOfMappingVersionIterator()
	{
		if(links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX] == null)
			return new MIRNullIterator(null);

		return ((MIRCollection)links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX]).readOnlyIterator();
	}
	
	/**
	* Removes element from this link.
	*/
	public final boolean removeDestinationOfMappingVersion(MIRMappingVersion destination)
	{
		// Link removeNNLink ------------------------------------------------------------------
		return removeNNLink(LINK_DESTINATION_OF_MAPPING_VERSION_INDEX,(byte) 12,destination);
	}
	
	/**
	* Removes all elements of this link.
	*/
	public final void removeDestinationOfMappingVersions()
	{
		// Link removeAllNNLink -----------------------------------------------------------------
		if(links[LINK_DESTINATION_OF_MAPPING_VERSION_INDEX] == null) return;
	
		removeAllNNLink(LINK_DESTINATION_OF_MAPPING_VERSION_INDEX,(byte) 12);
	}
	
	// ReferencedByMultiModelFolder ------------------------------------------------------------
	static final byte LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_FACTORY_TYPE = 4;
	/**
	* The link identifier
	*/
	public static final short LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_ID = 412;
	/**
	* The link instance index
	*/
	public static final byte LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX = 14;
	/**
	* Multi-model folders in which this model version is referenced.
	*/
	public final boolean addReferencedByMultiModelFolder(MIRMultiModelFolder destination)
	{
		// Link addNNLink ----------------------------------------------------------------------
		return addNNLink(LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX,LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_FACTORY_TYPE,(byte) 8,(byte) 4,destination);
	}
	
	/**
	 * Multi-model folders in which this model version is referenced.
	 **/
	public final int getReferencedByMultiModelFolderCount()
	{
		if(links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX] == null) return 0;
		return ((MIRCollection)links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX]).size();
	}
	
	/**
	 * Indicates if the collection link contains this object.
	 **/
	public final boolean containsReferencedByMultiModelFolder(MIRMultiModelFolder destination)
	{
		if(links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX]).contains(destination);
	}
	
	/**
	 * Retrieves an object from this collection link corresponding to the name passed as parameter.
	 *
	 * @param name the name of the searched object
	 *
	 * @return null or corresponding object. Null means no corresponding object found.
	 **/
	public final MIRMultiModelFolder getReferencedByMultiModelFolder(String name)
	{
		if(links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX] == null) return null;
		return (MIRMultiModelFolder)((MIRCollection)links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX]).get(name);
	}
	
	/**
	 * Retrieves an iterator over the <I>ReferencedByMultiModelFolder</I> collection link.
	 **/
	public final MIRIterator getReferencedByMultiModelFolderIterator()
	{
		if(links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX] == null)
			return new MIRNullIterator(null);

		return ((MIRCollection)links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX]).readOnlyIterator();
	}
	
	/**
	* Removes element from this link.
	*/
	public final boolean removeReferencedByMultiModelFolder(MIRMultiModelFolder destination)
	{
		// Link removeNNLink ------------------------------------------------------------------
		return removeNNLink(LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX,(byte) 8,destination);
	}
	
	/**
	* Removes all elements of this link.
	*/
	public final void removeReferencedByMultiModelFolders()
	{
		// Link removeAllNNLink -----------------------------------------------------------------
		if(links[LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX] == null) return;
	
		removeAllNNLink(LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX,(byte) 8);
	}

	/**
	* The meta-class associated with all objects of this class.
	*/
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRVersion.metaClass, (short) 164, false, 0, 5);

	/**
	 * Only links are registered here; this class declares no attributes of its own, and
	 * metaClass.init() must run after every link has been added.
	 */
	static
	{
		// Links -----------------------------------------------------------------------------------
		new MIRMetaLink(metaClass,LINK_MODEL_INDEX,LINK_MODEL_ID,"",true,(byte) 3,LINK_MODEL_FACTORY_TYPE,(short) 2,(short) 421);
	
		new MIRMetaLink(metaClass,LINK_OWNED_BY_MULTI_MODEL_FOLDER_INDEX,LINK_OWNED_BY_MULTI_MODEL_FOLDER_ID,"OwnedBy",true,(byte) 1,LINK_OWNED_BY_MULTI_MODEL_FOLDER_FACTORY_TYPE,(short) 167,(short) 413);
	
		new MIRMetaLink(metaClass,LINK_SOURCE_OF_MAPPING_VERSION_INDEX,LINK_SOURCE_OF_MAPPING_VERSION_ID,"SourceOf",false,(byte) 1,LINK_SOURCE_OF_MAPPING_VERSION_FACTORY_TYPE,(short) 162,(short) 417);
	
		new MIRMetaLink(metaClass,LINK_DESTINATION_OF_MAPPING_VERSION_INDEX,LINK_DESTINATION_OF_MAPPING_VERSION_ID,"DestinationOf",false,(byte) 1,LINK_DESTINATION_OF_MAPPING_VERSION_FACTORY_TYPE,(short) 162,(short) 419);
	
		new MIRMetaLink(metaClass,LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_INDEX,LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_ID,"ReferencedBy",false,(byte) 1,LINK_REFERENCED_BY_MULTI_MODEL_FOLDER_FACTORY_TYPE,(short) 167,(short) 411);
	
		metaClass.init();
	}
	
	/**
	* @return the meta class object for this class
	*/
	static	public MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	* @return the meta class object of this instance
	* The meta-class object is the same for each instance of the same implementation.
	**/
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}
}
