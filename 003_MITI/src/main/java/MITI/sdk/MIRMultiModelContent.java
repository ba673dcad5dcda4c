package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * A multi model content is a link between model content.
 */
public class MIRMultiModelContent extends MIRContent
{
    /** Number of attributes in this class. */
    public static final byte nbAttributes = 11;
	
    /** Number of links in this class. */
    public static final byte nbLinks = 11;
	
    /**
      * Default constructor; it creates an empty object ready to be used.
      */
    public MIRMultiModelContent()
    {
	// Sets up the attribute and link slots this class relies on; every accessor below indexes
	// links[] and expects init() to have run first.
	init();
    }
	
    /**
      * Copy constructor.
      * @param src Source object.
      */
    public MIRMultiModelContent(final MIRMultiModelContent src)
    {
	init();
	// init() must come before setFrom() so the copy is written into freshly set-up slots rather
	// than uninitialised ones.
	setFrom(src);
    }
	
    /**
      * Copy method.
      */
    public Object clone()
    {
	return new MIRMultiModelContent(this);
    }
	
    public short getElementType()
    {
	return 165;
    }
	
    public boolean equals(final Object other)
    {
	if (other instanceof MIRMultiModelContent)
	    return finalEquals((MIRMultiModelContent)other);
	else
	    return false;
    }
	
    /**
      * Adds relationship to model content.
      * @param to Model content.
      * @return True if relationship was added, false otherwise.
      */
    public final boolean addModelContent(final MIRModelContent to)
    {
	// The link is built from the model content's side. The call names this object's collection
	// slot and the partner's slot, so both ends are updated in one step. The result is false when
	// addUNLink declines the link.
	return to.addUNLink(LINK_MODEL_CONTENT_INDEX, LINK_MODEL_CONTENT_INDEX, LINK_MODEL_CONTENT_FACTORY_TYPE, this);
    }
	
    /**
      * Get number of linked model content objects.
      * @return Number of linked objects.
      */
    public final int getModelContentCount()
    {
	// A null slot means no model content has been linked yet. The collection is created lazily, so
	// every reader treats null as empty rather than as an error.
	if (links[LINK_MODEL_CONTENT_INDEX] == null)
	    return 0;
	else
	    return ((MIRCollection)(links[LINK_MODEL_CONTENT_INDEX])).size();
    }
	
    /**
      * Check if model content is linked to this multi model content.
      * @param value Model content.
      * @return Whether model content is present.
      */
    public final boolean containsModelContent(final MIRModelContent value)
    {
	if (links[LINK_MODEL_CONTENT_INDEX] == null)
	    return false;
	else
	    return ((MIRCollection)(links[LINK_MODEL_CONTENT_INDEX])).contains(value);
    }
	
    /**
      * Get linked model content object.
      * @param key Key identifying object.
      * @return Model content object identified by key.
      */
    public final MIRModelContent getModelContent(final String key)
    {
	if (links[LINK_MODEL_CONTENT_INDEX] == null)
	    return null;
	else
	    return (MIRModelContent)((MIRCollection)(links[LINK_MODEL_CONTENT_INDEX])).get(key);
    }
	
    /**
      * Get iterator on model content objects.
      * <p>Warning: do not use Iterator.remove() function on this iterator.</p>
      * @return Iterator on model content objects.
      */
    public final MIRIterator getModelContentIterator()
    {
	// Returns an empty iterator instead of null when nothing is linked, so callers can loop
	// without a null check.
	if (links[LINK_MODEL_CONTENT_INDEX] == null)
	    return new MIRNullIterator(null);
	else
	    return (((MIRCollection)(links[LINK_MODEL_CONTENT_INDEX])).readOnlyIterator());
    }
	
    /**
      * Removes relationship to model content.
      * @param value Model content.
      * @return True if relationship was removed, false otherwise.
      */
    public final boolean removeModelContent(final MIRModelContent value)
    {
	// Removing through removeNULink clears both this object's collection entry and the back
	// reference held by the model content.
	return removeNULink(LINK_MODEL_CONTENT_INDEX, LINK_MODEL_CONTENT_INDEX, value);
    }
	
    /**
      * Remove all model contents.
      */
    public final void removeModelContents()
    {
	// Skipped when the slot was never filled, so clearing an unused link is a no-op.
	if (links[LINK_MODEL_CONTENT_INDEX] != null)
	    removeAllNULink(LINK_MODEL_CONTENT_INDEX, LINK_MODEL_CONTENT_INDEX);
    }
	
    /**
     * Factory type passed to addUNLink when the owning collection for this link is created.
     */
    static final byte LINK_MODEL_CONTENT_FACTORY_TYPE = (byte)0;
	
    /** Link identifier in meta class. Model content that are inter-linked within the multi model content. */
    public static final short LINK_MODEL_CONTENT_ID = 410;
	
    /** Link index in this object. */
    public static final byte LINK_MODEL_CONTENT_INDEX = 9;
	
    /**
      * Adds relationship to mapping content.
      * @param to Mapping content.
      * @return True if relationship was added, false otherwise.
      */
    public final boolean addMappingContent(final MIRMappingContent to)
    {
	// Built from the mapping content's side, like addModelContent; the first argument names the
	// slot on the mapping content that points back here.
	return to.addUNLink(LINK_MODEL_CONTENT_INDEX, LINK_MAPPING_CONTENT_INDEX, LINK_MAPPING_CONTENT_FACTORY_TYPE, this);
    }
	
    /**
      * Get number of linked mapping content objects.
      * @return Number of linked objects.
      */
    public final int getMappingContentCount()
    {
	if (links[LINK_MAPPING_CONTENT_INDEX] == null)
	    return 0;
	else
	    return ((MIRCollection)(links[LINK_MAPPING_CONTENT_INDEX])).size();
    }
	
    /**
      * Check if mapping content is linked to this multi model content.
      * @param value Mapping content.
      * @return Whether mapping content is present.
      */
    public final boolean containsMappingContent(final MIRMappingContent value)
    {
	if (links[LINK_MAPPING_CONTENT_INDEX] == null)
	    return false;
	else
	    return ((MIRCollection)(links[LINK_MAPPING_CONTENT_INDEX])).contains(value);
    }
	
    /**
      * Get linked mapping content object.
      * @param key Key identifying object.
      * @return Mapping content object identified by key.
      */
    public final MIRMappingContent getMappingContent(final String key)
    {
	if (links[LINK_MAPPING_CONTENT_INDEX] == null)
	    return null;
	else
	    return (MIRMappingContent)((MIRCollection)(links[LINK_MAPPING_CONTENT_INDEX])).get(key);
    }
	
    /**
      * Get iterator on mapping content objects.
      * <p>Warning: do not use Iterator.remove() function on this iterator.</p>
      * @return Iterator on mapping content objects.
      */
    public final MIRIterator getMappingContentIterator()
    {
	if (links[LINK_MAPPING_CONTENT_INDEX] == null)
	    return new MIRNullIterator(null);
	else
	    return (((MIRCollection)(links[LINK_MAPPING_CONTENT_INDEX])).readOnlyIterator());
    }
	
    /**
      * Removes relationship to mapping content.
      * @param value Mapping content.
      * @return True if relationship was removed, false otherwise.
      */
    public final boolean removeMappingContent(final MIRMappingContent value)
    {
	// The second argument names the slot on the partner that holds the back reference; it must
	// match the slot used when the link was added, or the reverse side is left stale.
	return removeNULink(LINK_MAPPING_CONTENT_INDEX, LINK_MODEL_CONTENT_INDEX, value);
    }
	
    /**
      * Remove all mapping contents.
      */
    public final void removeMappingContents()
    {
	if (links[LINK_MAPPING_CONTENT_INDEX] != null)
	    removeAllNULink(LINK_MAPPING_CONTENT_INDEX, LINK_MODEL_CONTENT_INDEX);
    }
	
    static final byte LINK_MAPPING_CONTENT_FACTORY_TYPE = (byte)0;
	
    /** Link identifier in meta class. Mapping content that are linked to the multi model content. */
    public static final short LINK_MAPPING_CONTENT_ID = 408;
	
    /** Link index in this object. */
    public static final byte LINK_MAPPING_CONTENT_INDEX = 10;
	
    /** Meta class. Provides information about this class. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRContent.metaClass, (short)165, false, (byte)0, (byte)2);
	
    static
    {
	// Registers the model content link at index 9 with the meta class. It must run after metaClass
	// is constructed, which the static field initialiser above guarantees by textual order.
	new MIRMetaLink(metaClass, LINK_MODEL_CONTENT_INDEX, LINK_MODEL_CONTENT_ID, "", false, (byte)3, LINK_MODEL_CONTENT_FACTORY_TYPE, (short)163, (short)409);
	new MIRMetaLink(metaClass, LINK_MAPPING_CONTENT_INDEX, LINK_MAPPING_CONTENT_ID, "", false, (byte)3, LINK_MAPPING_CONTENT_FACTORY_TYPE, (short)161, (short)407);
			
	// Called only after every link is registered, so the meta class is initialised with the
	// complete set.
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
