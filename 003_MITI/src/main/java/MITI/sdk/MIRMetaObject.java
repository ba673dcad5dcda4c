package MITI.sdk;

// ----------------------------------------------------------------------------
/**
	Base of meta-classes and their members (meta-attributes and meta-links):
	an ID and a name.
**/
public class MIRMetaObject
{
	// element type of a meta-class, attribute ID or link ID of a member
	short id;
	// name
	String name;

	/**
		Returns the ID of this meta-object.
		@return	Element type for a meta-class, attribute or link ID for a member.
	**/
	public final short getID()
	{
		return id;
	}

	/**
		Returns the name of this meta-object.
		@return	Name.
	**/
	public final String getName()
	{
		return name;
	}

	/**
	 * Returns the name field directly; the fields have no initializer here, so this gives null
	 * while name is unset.
	 */
	public String toString()
	{
		return name;
	}
}
