package MITI.sdk;

// ----------------------------------------------------------------------------
/**
	A meta-link is a class member describing a relationship between two
	model elements.
	@see	MIRMetaClass
	@see	MIRMetaAttribute
**/
public class MIRMetaLink extends MIRMetaClass.Member
{
	// role name
	String role;
	// unary or n-ary
	boolean unary;
	// link type
	byte type;
	// type of link factory used to get the implementation of this link
	byte linkFactoryType;
	// element type the link points to
	short destinationElementType;
	// destination meta-class, set once the destination meta-class is initialized
	MIRMetaClass destinationMetaClass;
	// reverse meta-link unique ID
	short reverseID;
	// reverse meta-link, set once the destination meta-class is initialized
	MIRMetaLink reverse;
	// qualified link
	MIRMetaLink qualifiedLink;
	// qualifier links
	MIRMetaLink[] qualifierLinks;

	/**
		Creates a meta-link for a given owner meta-class.
		@param	metaClass	Owner meta-class.
		@param	index		Link index.
		@param	id			Link ID.
		@param	role		Role name.
		@param	unary		Whether the link is unary.
		@param	type		Link type.
		@param	linkFactoryType Type of the link factory
		@param	destinationElementType Element type where the link points
		@param	reverseID	ID of the reverse side of the link.
	**/
	MIRMetaLink(
		MIRMetaClass	metaClass,
		int			index,
		short		id,
		String	role,
		boolean		unary,
		byte		type,
		byte		linkFactoryType,
		short		destinationElementType,
		short		reverseID)
	{
		// Registered in the owner and in the global table first, so a reverse link created later
		// can find this one by ID.
		metaClass.links[index] = this;
		metaLinks[id] = this;
		this.owner = metaClass;
		this.index = (byte) index;
		this.id = id;
		this.role = role;
		// The name is the role followed by the destination's element name. For example, role
		// "Source" pointing to "Table" gives "SourceTable".
		this.name = new StringBuffer().append(role).append(MIRElementType.getName(destinationElementType)).toString();
		this.unary = unary;
		this.type = type;
		this.linkFactoryType = linkFactoryType;
		this.destinationElementType = destinationElementType;
		this.reverseID = reverseID;
		// The destination meta-class may not be initialized yet; if it is,
		// connect both sides of the link now
		if (MIRMetaClass.isClassInitialized(destinationElementType))
		{
			// Whichever side is created second links both directions. If the destination is not
			// initialized yet, its own link constructor does this later.
			this.destinationMetaClass = MIRMetaClass.getByElementType(this.destinationElementType);
			this.reverse = this.destinationMetaClass.getLinkByID(this.reverseID);
			if (this.reverse != null)
			{
				this.reverse.destinationMetaClass = this.owner;
				this.reverse.reverse = this;
			}
		}
	}

	void checkInvariant()
	{
	}

	/**
		Returns the role name of this meta-link.
		@return	Role name.
	**/
	public final String getRole()
	{
		return role;
	}

	/**
		Returns whether the destination from this meta-link is unary.
		@return	True if only one object is returned.
	**/
	public final boolean isUnary()
	{
		return unary;
	}

	/**
		Returns the link type used in the implementation.
		@return	Link type.
	**/
	public final byte getType()
	{
		return type;
	}

	/**
	 * Returns the type of the link factory.
	 * @return the type
	 */
	final byte getLinkFactoryType()
	{
		return linkFactoryType;
	}

	/**
		Returns the meta class of the destination of this meta-link.
		@return	MIRMetaClass.
	**/
	public final MIRMetaClass getDestinationMetaClass()
	{
		if (this.destinationMetaClass == null)
			MIRElementType.getJavaClass(this.destinationElementType);
		return this.destinationMetaClass;
	}

	/**
		Returns the reverse meta-link. This represents the other side of
		the relationship. Reverse meta-links point to the original meta-class.
		@return	Meta-link.
	**/
	public final MIRMetaLink getReverse()
	{
		if (this.reverse == null)
			MIRElementType.getJavaClass(this.destinationElementType);
		return reverse;
	}

	/**
	 * Returns the qualifiedLink.
	 * @return the qualifiedLink
	 */
	public final MIRMetaLink getQualifiedLink()
	{
		return qualifiedLink;
	}

	/**
	 * Returns the qualifierLinks.
	 * @return the qualifierLinks
	 */
	public final MIRMetaLink[] getQualifierLinks()
	{
		return qualifierLinks;
	}

	// -----------------------------------------------------------------------
	// Section: internal
	// -----------------------------------------------------------------------
	private static MIRMetaLink[] metaLinks = new MIRMetaLink[429];

	public static MIRMetaLink getByAssociationType(short associationType)
	{
		// requested an invalid meta link
		if ((associationType < 0) || (associationType >= metaLinks.length))
			return null;

		// check if meta-link was already created
		if (metaLinks[associationType] == null)
		{
			// association type identifier string is of the form "element__association"
			String associationTypeName = MIRAssociationType.toCppString(associationType);
			if (associationTypeName != null)
			{
				// extract element name
				associationTypeName = associationTypeName.substring(0, associationTypeName.indexOf("__"));
				// deduce element type
				short elementType = MIRElementType.parseCppString(associationTypeName);
				// loading the element's Java class registers its meta-links
				MIRElementType.getJavaClass(elementType);
			}
		}

		// This can still be null if no name maps to this ID or loading registered nothing for it.
		return metaLinks[associationType];
	}
}
