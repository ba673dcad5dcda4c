package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * A multi model folder is linked to a multi model version and owns or references model versions.
 * <p>Multi model folders can be arranged in a hierarchy.</p>
 */
public class MIRMultiModelFolder extends MIRRepositoryObject
{
    /** Number of attributes in this class. */
    public static final byte nbAttributes = 11;
	
    /** Number of links in this class. */
    public static final byte nbLinks = 9;
	
    /**
      * Default constructor; it creates an empty object ready to be used.
      */
    public MIRMultiModelFolder()
    {
	// Sets up the attribute and link slots before any accessor touches links[].
	init();
    }
	
    /**
      * Copy constructor.
      * @param src Source object.
      */
    public MIRMultiModelFolder(final MIRMultiModelFolder src)
    {
	init();
	// init() must precede setFrom() so the copy fills initialised slots.
	setFrom(src);
    }
	
    /**
      * Copy method.
      */
    public Object clone()
    {
	return new MIRMultiModelFolder(this);
    }
	
    public short getElementType()
    {
	return 167;
    }
	
    public boolean equals(final Object other)
    {
	if (other instanceof MIRMultiModelFolder)
	    return finalEquals((MIRMultiModelFolder)other);
	else
	    return false;
    }
	
    /**
      * Add relationship to a multi model version.
      * @param to Multi model version.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addMultiModelVersion(final MIRMultiModelVersion to)
    {
	// One-to-one link. It is added only when both sides are free, so neither object is silently
	// detached from an earlier partner. If either side is already linked, nothing changes and
	// false is returned.
	if ((links[LINK_MULTI_MODEL_VERSION_INDEX] == null) && (to.links[MIRMultiModelVersion.LINK_MULTI_MODEL_FOLDER_INDEX] == null))
	{
	    // Both ends are written together so the folder and the version always point at each other.
	    links[LINK_MULTI_MODEL_VERSION_INDEX] = to;
	    ((MIRObject)(to)).links[MIRMultiModelVersion.LINK_MULTI_MODEL_FOLDER_INDEX] = this;
	    return true;
	}
	else
	    return false;
    }
	
    /**
      * Get linked multi model version.
      * @return Multi model version.
      */
    public final MIRMultiModelVersion getMultiModelVersion()
    {
	return (MIRMultiModelVersion)(links[LINK_MULTI_MODEL_VERSION_INDEX]);
    }
	
    /**
      * Remove relationship to multi model version.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeMultiModelVersion()
    {
	// Returns false when no version is linked. Otherwise it clears the version's back reference
	// first, while the forward reference is still available to find it.
	if (links[LINK_MULTI_MODEL_VERSION_INDEX] == null)
	    return false;
	else
	{
	    ((MIRObject)(links[LINK_MULTI_MODEL_VERSION_INDEX])).links[MIRMultiModelVersion.LINK_MULTI_MODEL_FOLDER_INDEX] = null;
	    links[LINK_MULTI_MODEL_VERSION_INDEX] = null;
	    return true;
	}
    }
	
    /**
     * A factory type of -1 goes with single-valued links that keep a direct reference rather than
     * a collection.
     */
    static final byte LINK_MULTI_MODEL_VERSION_FACTORY_TYPE = (byte)-1;
	
    /** Link identifier in meta class. Linked multi model version. */
    public static final short LINK_MULTI_MODEL_VERSION_ID = 423;
	
    /** Link index in this object. */
    public static final byte LINK_MULTI_MODEL_VERSION_INDEX = 4;
	
    /**
      * Add parent relationship to a multi model folder.
      * @param to Parent multi model folder.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addParentMultiModelFolder(final MIRMultiModelFolder to)
    {
	// The parent holds the children in a collection. addUNLink sets this folder's parent slot and
	// adds this folder to the parent's child collection.
	return addUNLink(LINK_PARENT_MULTI_MODEL_FOLDER_INDEX, LINK_CHILD_MULTI_MODEL_FOLDER_INDEX, LINK_CHILD_MULTI_MODEL_FOLDER_FACTORY_TYPE, to);
    }
	
    /**
      * Get parent multi model folder.
      * @return Parent multi model folder.
      */
    public final MIRMultiModelFolder getParentMultiModelFolder()
    {
	return (MIRMultiModelFolder)(links[LINK_PARENT_MULTI_MODEL_FOLDER_INDEX]);
    }
	
    /**
      * Remove parent relationship to a multi model folder.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeParentMultiModelFolder()
    {
	// The folder is removed from the parent's child collection before the parent reference is
	// cleared, because that reference is the only way to reach the collection.
	if (links[LINK_PARENT_MULTI_MODEL_FOLDER_INDEX] == null)
	    return false;
	else
	{
	    ((MIRCollection)(((MIRObject)(links[LINK_PARENT_MULTI_MODEL_FOLDER_INDEX])).links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX])).remove(this);
	    links[LINK_PARENT_MULTI_MODEL_FOLDER_INDEX] = null;
	    return true;
	}
    }
	
    /**
     * -1 because the parent end is a single reference, not a collection.
     */
    static final byte LINK_PARENT_MULTI_MODEL_FOLDER_FACTORY_TYPE = (byte)-1;
	
    /** Link identifier in meta class. Parent multi model folder. */
    public static final short LINK_PARENT_MULTI_MODEL_FOLDER_ID = 426;
	
    /** Link index in this object. */
    public static final byte LINK_PARENT_MULTI_MODEL_FOLDER_INDEX = 5;
	
    /**
      * Add relationship to a child multi model folder.
      * @param to Child multi model folder.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addChildMultiModelFolder(final MIRMultiModelFolder to)
    {
	// The same operation as addParentMultiModelFolder, called on the child, so both directions
	// stay consistent whichever end starts it.
	return to.addUNLink(LINK_PARENT_MULTI_MODEL_FOLDER_INDEX, LINK_CHILD_MULTI_MODEL_FOLDER_INDEX, LINK_CHILD_MULTI_MODEL_FOLDER_FACTORY_TYPE, this);
    }
	
    /**
      * Get number of linked child multi model folder objects.
      * @return Number of linked objects.
      */
    public final int getChildMultiModelFolderCount()
    {
	// A null child slot means no children yet; it counts as zero.
	if (links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX] == null)
	    return 0;
	else
	    return ((MIRCollection)(links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX])).size();
    }
	
    /**
      * Check if child multi model folder is linked to this object.
      * @param value Child multi model folder.
      * @return Whether child multi model folder is present.
      */
    public final boolean containsChildMultiModelFolder(final MIRMultiModelFolder value)
    {
	if (links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX] == null)
	    return false;
	else
	    return ((MIRCollection)(links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX])).contains(value);
    }
	
    /**
      * Get linked child multi model folder object.
      * @param key Key identifying object.
      * @return Child multi model folder object identified by key.
      */
    public final MIRMultiModelFolder getChildMultiModelFolder(final String key)
    {
	if (links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX] == null)
	    return null;
	else
	    return (MIRMultiModelFolder)((MIRCollection)(links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX])).get(key);
    }
	
    /**
      * Get iterator on child multi model folder objects.
      * <p>Warning: do not use Iterator.remove() function on this iterator.</p>
      * @return Iterator on linked objects.
      */
    public final MIRIterator getChildMultiModelFolderIterator()
    {
	// Returns an empty iterator rather than null for a folder with no children.
	if (links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX] == null)
	    return new MIRNullIterator(null);
	else
	    return (((MIRCollection)(links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX])).readOnlyIterator());
    }
	
    /**
      * Remove relationship to a child multi model folder.
      * @param to Child multi model folder.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeChildMultiModelFolder(final MIRMultiModelFolder to)
    {
	// The parent slot index is passed so each removed child also loses its reference to this
	// folder.
	return removeNULink(LINK_CHILD_MULTI_MODEL_FOLDER_INDEX, LINK_PARENT_MULTI_MODEL_FOLDER_INDEX, to);
    }
	
    /**
      * Remove all child multi model folders.
      */
    public final void removeChildMultiModelFolders()
    {
	// Does nothing when no child collection exists.
	if (links[LINK_CHILD_MULTI_MODEL_FOLDER_INDEX] != null)
	    removeAllNULink(LINK_CHILD_MULTI_MODEL_FOLDER_INDEX, LINK_PARENT_MULTI_MODEL_FOLDER_INDEX);
    }
	
    /**
     * Factory type 0 is used when the child collection is created on first add.
     */
    static final byte LINK_CHILD_MULTI_MODEL_FOLDER_FACTORY_TYPE = (byte)0;
	
    /** Link identifier in meta class. Child multi model folders. */
    public static final short LINK_CHILD_MULTI_MODEL_FOLDER_ID = 425;
	
    /** Link index in this object. */
    public static final byte LINK_CHILD_MULTI_MODEL_FOLDER_INDEX = 6;
	
    /**
      * Add relationship to an owned model version.
      * @param to Owned model version.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addOwnedModelVersion(final MIRModelVersion to)
    {
	// The model version's slot for this folder is given as the literal 11. It must match the
	// literal in removeOwnedModelVersion and removeOwnedModelVersions.
	return to.addUNLink((byte)11, LINK_OWNED_MODEL_VERSION_INDEX, LINK_OWNED_MODEL_VERSION_FACTORY_TYPE, this);
    }
	
    /**
      * Get number of linked owned model version objects.
      * @return Number of linked objects.
      */
    public final int getOwnedModelVersionCount()
    {
	if (links[LINK_OWNED_MODEL_VERSION_INDEX] == null)
	    return 0;
	else
	    return ((MIRCollection)(links[LINK_OWNED_MODEL_VERSION_INDEX])).size();
    }
	
    /**
      * Check if owned model version is linked to this object.
      * @param value Owned model version.
      * @return Whether owned model version is present.
      */
    public final boolean containsOwnedModelVersion(final MIRModelVersion value)
    {
	if (links[LINK_OWNED_MODEL_VERSION_INDEX] == null)
	    return false;
	else
	    return ((MIRCollection)(links[LINK_OWNED_MODEL_VERSION_INDEX])).contains(value);
    }
	
    /**
      * Get linked owned model version object.
      * @param key Key identifying object.
      * @return Owned model version object identified by key.
      */
    public final MIRModelVersion getOwnedModelVersion(final String key)
    {
	if (links[LINK_OWNED_MODEL_VERSION_INDEX] == null)
	    return null;
	else
	    return (MIRModelVersion)((MIRCollection)(links[LINK_OWNED_MODEL_VERSION_INDEX])).get(key);
    }
	
    /**
      * Get iterator on owned model version objects.
      * <p>Warning: do not use Iterator.remove() function on this iterator.</p>
      * @return Iterator on linked objects.
      */
    public final MIRIterator getOwnedModelVersionIterator()
    {
	if (links[LINK_OWNED_MODEL_VERSION_INDEX] == null)
	    return new MIRNullIterator(null);
	else
	    return (((MIRCollection)(links[LINK_OWNED_MODEL_VERSION_INDEX])).readOnlyIterator());
    }
	
    /**
      * Remove relationship to an owned model version.
      * @param to Owned model version.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeOwnedModelVersion(final MIRModelVersion to)
    {
	// Uses the same partner slot 11 as addOwnedModelVersion, so the version's reference to this
	// folder is cleared.
	return removeNULink(LINK_OWNED_MODEL_VERSION_INDEX, (byte)11, to);
    }
	
    /**
      * Remove all owned model versions.
      */
    public final void removeOwnedModelVersions()
    {
	if (links[LINK_OWNED_MODEL_VERSION_INDEX] != null)
	    removeAllNULink(LINK_OWNED_MODEL_VERSION_INDEX, (byte)11);
    }
	
    static final byte LINK_OWNED_MODEL_VERSION_FACTORY_TYPE = (byte)4;
	
    /** Link identifier in meta class. Owned model versions. */
    public static final short LINK_OWNED_MODEL_VERSION_ID = 413;
	
    /** Link index in this object. */
    public static final byte LINK_OWNED_MODEL_VERSION_INDEX = 7;
	
    /**
      * Add relationship to a referenced model version.
      * @param to Referenced model version.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addReferencedModelVersion(final MIRModelVersion to)
    {
	// Many-to-many: both sides hold collections. The partner slot 14 must match the one passed in
	// removeReferencedModelVersion and removeReferencedModelVersions.
	return addNNLink(LINK_REFERENCED_MODEL_VERSION_INDEX, (byte)4, (byte)14, (byte)4, to);
    }
	
    /**
      * Get number of linked referenced model version objects.
      * @return Number of linked objects.
      */
    public final int getReferencedModelVersionCount()
    {
	if (links[LINK_REFERENCED_MODEL_VERSION_INDEX] == null)
	    return 0;
	else
	    return ((MIRCollection)(links[LINK_REFERENCED_MODEL_VERSION_INDEX])).size();
    }
	
    /**
      * Check if referenced model version is linked to this multi model folder.
      * @param value Referenced model version.
      * @return Whether referenced model version is present.
      */
    public final boolean containsReferencedModelVersion(final MIRModelVersion value)
    {
	if (links[LINK_REFERENCED_MODEL_VERSION_INDEX] == null)
	    return false;
	else
	    return ((MIRCollection)(links[LINK_REFERENCED_MODEL_VERSION_INDEX])).contains(value);
    }
	
    /**
      * Get linked referenced model version object.
      * @param key Key identifying object.
      * @return Referenced model version object identified by key.
      */
    public final MIRModelVersion getReferencedModelVersion(final String key)
    {
	if (links[LINK_REFERENCED_MODEL_VERSION_INDEX] == null)
	    return null;
	else
	    return (MIRModelVersion)((MIRCollection)(links[LINK_REFERENCED_MODEL_VERSION_INDEX])).get(key);
    }
	
    /**
      * Get iterator on referenced model version objects.
      * <p>Warning: do not use Iterator.remove() function on this iterator.</p>
      * @return Iterator on linked objects.
      */
    public final MIRIterator getReferencedModelVersionIterator()
    {
	if (links[LINK_REFERENCED_MODEL_VERSION_INDEX] == null)
	    return new MIRNullIterator(null);
	else
	    return (((MIRCollection)(links[LINK_REFERENCED_MODEL_VERSION_INDEX])).readOnlyIterator());
    }
	
    /**
      * Remove relationship to a referenced model version.
      * @param value Referenced model version.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeReferencedModelVersion(final MIRModelVersion value)
    {
	// Slot 14 on the model version must match the one used when the link was added.
	return removeNNLink(LINK_REFERENCED_MODEL_VERSION_INDEX, (byte)14, value);
    }
	
    /**
      * Remove all referenced model versions.
      */
    public final void removeReferencedModelVersions()
    {
	if (links[LINK_REFERENCED_MODEL_VERSION_INDEX] != null)
	    removeAllNNLink(LINK_REFERENCED_MODEL_VERSION_INDEX, (byte)14);
    }
	
    static final byte LINK_REFERENCED_MODEL_VERSION_FACTORY_TYPE = (byte)4;
	
    /** Link identifier in meta class. Referenced model versions. */
    public static final short LINK_REFERENCED_MODEL_VERSION_ID = 411;
	
    /** Link index in this object. */
    public static final byte LINK_REFERENCED_MODEL_VERSION_INDEX = 8;
	
    /** Meta class. Provides information about this class. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRepositoryObject.metaClass, (short)167, false, (byte)0, (byte)5);
	
    static
    {
	// The partner link id comes from MIRMultiModelVersion, so the two classes agree on the reverse
	// link of this one-to-one pair.
	new MIRMetaLink(metaClass, LINK_MULTI_MODEL_VERSION_INDEX, LINK_MULTI_MODEL_VERSION_ID, "", true, (byte)2, LINK_MULTI_MODEL_VERSION_FACTORY_TYPE, (short)166, MIRMultiModelVersion.LINK_MULTI_MODEL_FOLDER_ID);
	// The parent and child links name each other's ids as their reverse, so they form a single
	// self-referencing folder hierarchy.
	new MIRMetaLink(metaClass, LINK_PARENT_MULTI_MODEL_FOLDER_INDEX, LINK_PARENT_MULTI_MODEL_FOLDER_ID, "Parent", true, (byte)2, LINK_PARENT_MULTI_MODEL_FOLDER_FACTORY_TYPE, (short)167, LINK_CHILD_MULTI_MODEL_FOLDER_ID);
	new MIRMetaLink(metaClass, LINK_CHILD_MULTI_MODEL_FOLDER_INDEX, LINK_CHILD_MULTI_MODEL_FOLDER_ID, "Child", false, (byte)3, LINK_CHILD_MULTI_MODEL_FOLDER_FACTORY_TYPE, (short)167, LINK_PARENT_MULTI_MODEL_FOLDER_ID);
	new MIRMetaLink(metaClass, LINK_OWNED_MODEL_VERSION_INDEX, LINK_OWNED_MODEL_VERSION_ID, "Owned", false, (byte)0, LINK_OWNED_MODEL_VERSION_FACTORY_TYPE, (short)164, (short)414);
	new MIRMetaLink(metaClass, LINK_REFERENCED_MODEL_VERSION_INDEX, LINK_REFERENCED_MODEL_VERSION_ID, "Referenced", false, (byte)0, LINK_REFERENCED_MODEL_VERSION_FACTORY_TYPE, (short)164, (short)412);
			
	// Runs after all five links are registered; the last constructor argument above declares the
	// count, 5.
	metaClass.init();
    }
	
    /**
      * Get class meta class.
      * @return Meta class.
      */
    public static MIRMetaClass staticGetMetaClass()
    {
	return metaClass;
    }
	
    /**
      * Get object meta class.
      * @return Meta class.
      */
    public MIRMetaClass getMetaClass()
    {
	return metaClass;
    }
}
