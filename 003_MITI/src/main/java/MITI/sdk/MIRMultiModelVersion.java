package MITI.sdk;

/**
 * A multi model version is a multi model belonging to a multi model folder.
 */
public class MIRMultiModelVersion extends MIRVersion
{
    /** Number of attributes in this class. */
    public static final byte nbAttributes = 12;
	
    /** Number of links in this class. */
    public static final byte nbLinks = 11;
	
    /**
      * Default constructor; it creates an empty object ready to be used.
      */
    public MIRMultiModelVersion()
    {
	// Sets up the attribute and link slots before links[] is used.
	init();
    }
	
    /**
      * Copy constructor.
      * @param src Source object.
      */
    public MIRMultiModelVersion(final MIRMultiModelVersion src)
    {
	init();
	// init() first, then copy, so setFrom() writes into prepared slots.
	setFrom(src);
    }
	
    /**
      * Copy method.
      */
    public Object clone()
    {
	return new MIRMultiModelVersion(this);
    }
	
    public short getElementType()
    {
	return 166;
    }
	
    public boolean equals(final Object other)
    {
	if (other instanceof MIRMultiModelVersion)
	    return finalEquals((MIRMultiModelVersion)other);
	else
	    return false;
    }
	
    /**
      * Add relationship to a multi model folder.
      * @param to Multi model folder.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addMultiModelFolder(final MIRMultiModelFolder to)
    {
	// Mirror of MIRMultiModelFolder.addMultiModelVersion. It succeeds only if both sides are
	// unlinked, and leaves both untouched otherwise.
	if ((links[LINK_MULTI_MODEL_FOLDER_INDEX] == null) && (to.links[MIRMultiModelFolder.LINK_MULTI_MODEL_VERSION_INDEX] == null))
	{
	    // Both references are set together so each side always sees the other.
	    links[LINK_MULTI_MODEL_FOLDER_INDEX] = to;
	    ((MIRObject)(to)).links[MIRMultiModelFolder.LINK_MULTI_MODEL_VERSION_INDEX] = this;
	    return true;
	}
	else
	    return false;
    }
	
    /**
      * Get linked multi model folder.
      * @return Multi model folder.
      */
    public final MIRMultiModelFolder getMultiModelFolder()
    {
	return (MIRMultiModelFolder)(links[LINK_MULTI_MODEL_FOLDER_INDEX]);
    }
	
    /**
      * Remove relationship to multi model folder.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeMultiModelFolder()
    {
	// Returns false with nothing linked. Otherwise the folder's back reference is cleared first,
	// while it can still be reached.
	if (links[LINK_MULTI_MODEL_FOLDER_INDEX] == null)
	    return false;
	else
	{
	    ((MIRObject)(links[LINK_MULTI_MODEL_FOLDER_INDEX])).links[MIRMultiModelFolder.LINK_MULTI_MODEL_VERSION_INDEX] = null;
	    links[LINK_MULTI_MODEL_FOLDER_INDEX] = null;
	    return true;
	}
    }
	
    static final byte LINK_MULTI_MODEL_FOLDER_FACTORY_TYPE = (byte)-1;
	
    /** Link identifier in meta class. Owning multi model folder. */
    public static final short LINK_MULTI_MODEL_FOLDER_ID = 424;
	
    /** Link index in this object. */
    public static final byte LINK_MULTI_MODEL_FOLDER_INDEX = 10;
	
    /** Meta class. Provides information about this class. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRVersion.metaClass, (short)166, false, (byte)0, (byte)1);
	
    static
    {
	// The reverse id is taken from MIRMultiModelFolder so both ends describe the same pair.
	new MIRMetaLink(metaClass, LINK_MULTI_MODEL_FOLDER_INDEX, LINK_MULTI_MODEL_FOLDER_ID, "", true, (byte)3, LINK_MULTI_MODEL_FOLDER_FACTORY_TYPE, (short)167, MIRMultiModelFolder.LINK_MULTI_MODEL_VERSION_ID);
			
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
