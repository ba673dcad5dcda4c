package MITI.sdk;

/**
 * Abstract base adding four audit attributes at indexes 7 to 10. nbAttributes 11 is the inherited
 * 7 plus these 4, and nbLinks 4 adds no links.
 */
public abstract class MIRRepositoryObject extends MIRElement
{
//Constructors
	public MIRRepositoryObject( ) { init(); }

	public short getElementType() { return 58; }

	/**
	 * Beyond what the parent copies, only Author and Modifier are copied here. CreationTime and
	 * LastModificationTime keep the values already in this object.
	 */
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		aAuthor = ((MIRRepositoryObject ) src).aAuthor;
		aModifier = ((MIRRepositoryObject ) src).aModifier;
	}

	public final boolean finalEquals(MIRRepositoryObject right)
	{
		boolean result;
		if(right==null) return false;
		// Calling equals on the strings cannot hit null, because the setters store "" in place of
		// null. The two dates take no part in the comparison.
		result = aAuthor.equals(right.aAuthor) && aModifier.equals(right.aModifier) && super.finalEquals(right);
		return result;
	}

	public static final byte nbAttributes = 11;

	public static final byte nbLinks = 4;

	//Attributes
	//CreationTime

	/**
	* The date of creation of the element in the repository.
	*/
	transient protected MIRDate aCreationTime = MIRDate.NONE;
	
	public static final short ATTR_CREATION_TIME_ID = 147;
	
	public static final byte ATTR_CREATION_TIME_INDEX = 7;
	
	//Methods
	public final void setCreationTime(MIRDate value)
	{
		// A null date is stored as MIRDate.NONE, the same default registered in the meta
		// attribute, so the getter never returns null.
		if(value==null) aCreationTime = MIRDate.NONE;
		else aCreationTime = value;
	}

	public final MIRDate getCreationTime() { return aCreationTime; }

	//Author

	/**
	* The login of the author of the creation of the element in the repository.
	*/
	transient protected String aAuthor = "";
	
	public static final short ATTR_AUTHOR_ID = 205;
	
	public static final byte ATTR_AUTHOR_INDEX = 8;
	
	//Methods
	public final void setAuthor(String value)
	{
		// A null author is stored as "", matching the registered default and keeping finalEquals
		// free of null checks.
		if(value==null) aAuthor = "";
		else aAuthor = value;
	}

	public final String getAuthor() { return aAuthor; }

	//LastModificationTime

	/**
	* The date of the last modification of the element in the repository.
	*/
	transient protected MIRDate aLastModificationTime = MIRDate.NONE;
	
	public static final short ATTR_LAST_MODIFICATION_TIME_ID = 225;
	
	public static final byte ATTR_LAST_MODIFICATION_TIME_INDEX = 9;
	
	//Methods
	public final void setLastModificationTime(MIRDate value)
	{
		if(value==null) aLastModificationTime = MIRDate.NONE;
		else aLastModificationTime = value;
	}

	public final MIRDate getLastModificationTime() { return aLastModificationTime; }

	//Modifier

	/**
	* The login of the last modifier of the element in the repository.
	*/
	transient protected String aModifier = "";
	
	public static final short ATTR_MODIFIER_ID = 226;
	
	public static final byte ATTR_MODIFIER_INDEX = 10;
	
	//Methods
	public final void setModifier(String value)
	{
		if(value==null) aModifier = "";
		else aModifier = value;
	}

	public final String getModifier() { return aModifier; }

	/**
	 * The counts 4 and 0 match the four attributes registered below and no links.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass,(short)58,true,4,0);

	static
	{
	//CreationTime [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_CREATION_TIME_INDEX,ATTR_CREATION_TIME_ID,"CreationTime","MITI.sdk.MIRDate",null,MIRDate.NONE );
	//Author [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_AUTHOR_INDEX,ATTR_AUTHOR_ID,"Author","java.lang.String",null,"" );
	//LastModificationTime [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_LAST_MODIFICATION_TIME_INDEX,ATTR_LAST_MODIFICATION_TIME_ID,"LastModificationTime","MITI.sdk.MIRDate",null,MIRDate.NONE );
	//Modifier [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_MODIFIER_INDEX,ATTR_MODIFIER_ID,"Modifier","java.lang.String",null,"" );
		// Must come after the four MIRMetaAttribute constructions so they are part of the
		// initialised metaClass.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

}
