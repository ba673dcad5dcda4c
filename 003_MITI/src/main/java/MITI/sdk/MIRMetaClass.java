package MITI.sdk;

import MITI.util.MIRArrayList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// ----------------------------------------------------------------------------
/**
	Class properties and members of an element type.
	@see	MIRElementType
**/
public class MIRMetaClass extends MIRMetaObject
{
	// parent meta-class, null for the root of the class hierarchy
	MIRMetaClass parent;
	// sub-classes, ordered by element type
	MIRArrayList children;
	// Java class
	Class javaClass;
	// is abstract?
	boolean abstractClass;
	// attributes
	MIRMetaAttribute[] attributes;
	// links
	MIRMetaLink[] links;

	/**
	 * Construction order matters. The parent must be fully built first, because its attribute and
	 * link arrays are copied as the prefix of this class's arrays.
	 */
	MIRMetaClass(
		MIRMetaClass	parent,
		short		elementType,
		boolean		abstractClass,
		int			attributeCount,
		int			linkCount)
	{
		this.id = elementType;
		this.parent = parent;
		// Sub-type insertion in the parent's `children' array, ordered by ID
		// - linear search is not too bad here since ID tests are trivial
		this.children = new MIRArrayList();
		if (parent != null)
		{
			int i = 0;
			int j = parent.children.size();
			for (; i<j; i++)
			{
				/* scanning for insertion point */
				MIRMetaClass copy = (MIRMetaClass) parent.children.get(i);
				// Inserts before the first sibling whose element type is greater or equal, so
				// children stay in ascending element-type order. Equal IDs go before the existing
				// entry.
				if (copy.getElementType() >= this.id) // insertion point? (growing order)
					break;
			}
			parent.children.add(i, this);
		}
		this.name = MIRElementType.getName(elementType);
		// This is recorded in metaClasses before the members are created, so members built
		// afterwards can find this class through isClassInitialized.
		this.javaClass = MIRElementType.getJavaClass(elementType);
		this.abstractClass = abstractClass;
		MIRMetaClass.metaClasses[elementType] = this;
		if ((parent != null) && (parent.attributes != null))
		{
			// inherited meta-attributes
			attributeCount += parent.attributes.length;
			// Inherited attributes occupy indices 0 to parent length minus 1. This class's own
			// attributes are expected at the following indices, so each attribute index counts the
			// inherited ones too.
			this.attributes = new MIRMetaAttribute[attributeCount];
			System.arraycopy(parent.attributes, 0, this.attributes, 0, parent.attributes.length);
		}
		else
			this.attributes = new MIRMetaAttribute[attributeCount];
		if ((parent != null) && (parent.links != null))
		{
			// inherited meta-links
			linkCount += parent.links.length;
			this.links = new MIRMetaLink[linkCount];
			System.arraycopy(parent.links, 0, this.links, 0, parent.links.length);
		}
		else
			this.links = new MIRMetaLink[linkCount];
	}

	void checkInvariant()
	{
	}

	void init()
	{
		// Only links declared by this class are examined. Inherited ones were handled when the
		// parent was initialized.
		byte skip = parent == null ? (byte) 0 : (byte) parent.links.length;
		for (byte i = skip; i < links.length; i++)
		{
			MIRMetaLink link = links[i];
			// these two links are never qualified
			if ((link.id == 0x0161 || link.id == 0x0162))
			{
				continue;
			}

			// A qualifier is a unary link whose reverse is also unary and which is not itself of
			// type 2 or 3. It is paired with every type 2 or 3 link that has the same destination.
			if (link.isUnary() && (link.qualifiedLink == null) &&
				(link.reverse != null) &&
				link.reverse.isUnary() &&
				(link.getType() != 2) && (link.getType() != 3))
			{
				// unary link in both directions: search for qualified links with the same destination
				for (byte j = 0; j < links.length; j++)
				{
					if (((links[j].getType() == 2) || (links[j].getType() == 3)) &&
						(links[j].destinationElementType == link.destinationElementType))
					{
						_initQualifierLink(link, links[j]);
						// The reverse sides are paired as well. This needs both reverse links to
						// be resolved, or a NullPointerException follows.
						_initQualifierLink(link.reverse, links[j].reverse);
					}
				}
			}
		}
	}

	private static void _initQualifierLink(
		MIRMetaLink qualifier,
		MIRMetaLink qualified)
	{
		qualifier.qualifiedLink = qualified;
		if (qualified.qualifierLinks == null)
			qualified.qualifierLinks = new MIRMetaLink[1];
		else
		{
			// Grows the array by exactly one each time, so the qualifierLinks order is the order
			// of discovery. Duplicate calls add duplicates.
			MIRMetaLink[] temp = new MIRMetaLink[qualified.qualifierLinks.length + 1];
			System.arraycopy(qualified.qualifierLinks, 0, temp, 0, qualified.qualifierLinks.length);
			qualified.qualifierLinks = temp;
		}
		qualified.qualifierLinks[qualified.qualifierLinks.length-1] = qualifier;
	}

	/**
		Returns the parent class of this meta-class.
		@return	Parent class, or null for the root of the class hierarchy.
	**/
	public final MIRMetaClass getParent()
	{
		return parent;
	}

	public final byte getChildCount()
	{
		// This is truncated to byte, so it assumes at most 127 children.
		return (byte) children.size();
	}

	/**
		Returns the child meta-class at the given index.
		@param	childIndex	Index relative to the total number of children meta-classes.
		@return	Meta-class for the corresponding child index.
		@see	MIRMetaClass#getChildCount()
	**/
	public final MIRMetaClass getChild(byte childIndex)
	{
		// The index follows ascending element-type order.
		return (MIRMetaClass) children.get(childIndex);
	}

	/**
	 * Returns the collection of children.
	 * @return the children as an unmodifiable {@link Collection}
	 */
	public final Collection getChildren()
	{
		return Collections.unmodifiableCollection(children);
	}

	/**
		Returns the element type of this meta-class.
		@return	A value in {@link MIRElementType}.
	**/
	public final short getElementType()
	{
		return id;
	}

	/**
		Returns the Java class for the meta-class.
		@return	Java class.
	**/
	public final Class getJavaClass()
	{
		return javaClass;
	}

	/**
		Returns whether this meta-class is abstract.
		@return	True if the meta-class is abstract.
	**/
	public final boolean isAbstract()
	{
		return abstractClass;
	}

	/**
		Returns the number of meta-attributes for the meta-class.
		@return	Meta-attribute count.
	**/
	public final byte getAttributeCount()
	{
		// The count includes inherited attributes and is truncated to byte.
		return (byte) attributes.length;
	}

	/**
		Returns the meta-attribute for a given index.
		@param	attributeIndex	Attribute index relative to the total number of meta-attributes.
		@return	Meta-attribute for the corresponding index.
		@see	MIRMetaClass#getAttributeCount()
	**/
	public final MIRMetaAttribute getAttribute(byte attributeIndex)
	{
		return attributes[attributeIndex];
	}

	/**
		Finds and returns the meta-attribute with the given ID.
		@param	id	ID of the meta-attribute.
		@return	Meta-attribute with an ID matching `id'.
	**/
	public final MIRMetaAttribute getAttributeByID(short id)
	{
		for (byte i = 0; i < this.attributes.length; i++)
			if (id == this.attributes[i].getID())
				return this.attributes[i];
		return null;
	}

	public final MIRMetaAttribute getAttributeByName(String name)
	{
		for (byte i = 0; i < this.attributes.length; i++)
			if (name.equals(this.attributes[i].getName()))
				return this.attributes[i];
		return null;
	}

	/**
	 * Returns the attributes.
	 * @return this meta-class's attributes as an unmodifiable {@link List}
	 */
	public final List getAttributes()
	{
		return Collections.unmodifiableList(Arrays.asList(attributes));
	}

	/**
		Returns the number of meta-links for the meta-class.
		@return	Meta-link count.
	**/
	public final byte getLinkCount()
	{
		return (byte) links.length;
	}

	/**
		Returns the meta-link for a given index.
		@param	linkIndex	Link index relative to the total number of meta-links.
		@return	Meta-link for the corresponding index.
		@see	MIRMetaClass#getLinkCount()
	**/
	public final MIRMetaLink getLink(byte linkIndex)
	{
		return links[linkIndex];
	}

	/**
		Finds and returns the meta-link with the given ID.
		@param	id	ID of the meta-link.
		@return	Meta-link with an ID matching `id'.
	**/
	public final MIRMetaLink getLinkByID(short id)
	{
		for (byte i = 0; i < this.links.length; i++)
		{
			// Unlike the attribute search, this skips empty slots, because it runs while link
			// arrays are still being filled.
			if ((this.links[i] != null) && (id == this.links[i].getID()))
				return this.links[i];
		}
		return null;
	}

	public final MIRMetaLink getLinkByName(String name)
	{
		for (byte i = 0; i < this.links.length; i++)
			if (name.equals(this.links[i].getName()))
				return this.links[i];
		return null;
	}

	/**
		Returns the links.
		@return	this meta-class's links as an unmodifiable {@link List}
	**/
	public final List getLinks()
	{
		return Collections.unmodifiableList(Arrays.asList(links));
	}

	public final boolean isSuperClassOf(short elementType)
	{
		Class cls = MIRElementType.getJavaClass(elementType);
		if (cls == null)
			return false;
		// Compares Java classes rather than meta-classes. An unknown element type yields false.
		return javaClass.isAssignableFrom(cls);
	}

	public final boolean isSubClassOf(short elementType)
	{
		Class cls = MIRElementType.getJavaClass(elementType);
		if (cls == null)
			return false;
		return cls.isAssignableFrom(javaClass);
	}

	// -----------------------------------------------------------------------
	// Section: internal
	// -----------------------------------------------------------------------
	private static MIRMetaClass[] metaClasses = new MIRMetaClass[170];

	protected static boolean isClassInitialized(short elementType)
	{
		// There is no range check. A negative or oversized element type throws
		// ArrayIndexOutOfBoundsException.
		return metaClasses[elementType] != null;
	}

	public static MIRMetaClass getByElementType(short elementType)
	{
		if ((elementType < 0) || (elementType >= metaClasses.length))
			return null;
		if (metaClasses[elementType] == null)
		{
			// loads meta-class through the Java class
			MIRElementType.getJavaClass(elementType);
		}

		return metaClasses[elementType];
	}

	// -----------------------------------------------------------------------
	// Section: user data
	// -----------------------------------------------------------------------
	private static transient BitSet userDataMap = new BitSet();
	private static transient short userDataMapSize;
	private transient Object[] userData;

	/**
		Gets a user-data slot. You must decide how userData will be interpreted.
		@return	An index to be used with
			`setUserData()' and `getUserData()'.
		@see	MIRMetaClass#setUserData(short,java.lang.Object)
		@see	MIRMetaClass#getUserData(short)
	**/
	public static synchronized short allocateUserDataSlot()
	{
		// Reuses the lowest freed slot first. Only when all slots are busy is a new one added at
		// the end.
		for (short i = 0; i < userDataMapSize; i++)
			if (!userDataMap.get(i))
			{
				userDataMap.set(i);
				return i;
			}
		userDataMap.set(userDataMapSize);
		return userDataMapSize++;
	}

	/**
		Restores a user-data slot.
		@param	userDataIndex	Index returned from
			allocateUserDataSlot() to be restored.
		@return	True, if index is valid, false otherwise.
		@see	MIRMetaClass#allocateUserDataSlot()
	**/
	public static synchronized boolean releaseUserDataSlot(
		short userDataIndex)
	{
		if ((userDataIndex >= userDataMapSize) ||
			(!userDataMap.get(userDataIndex)))
			return false;

		userDataMap.clear(userDataIndex);
		// Shrinks the size past trailing free slots. For example, with slots {0, 2} in use,
		// releasing 2 brings the size down to 1.
		while (userDataMapSize > 0)
		{
			if (userDataMap.get(userDataMapSize - 1))
				break;
			userDataMapSize--;
		}
		return true;
	}

	/**
		Stores the given data object in the specified slot.
		@param	userDataIndex	Index returned from
			allocateUserDataSlot().
		@param	userData	Data object to be stored.
		@see	MIRMetaClass#allocateUserDataSlot()
	**/
	public void setUserData(short userDataIndex, Object userData)
	{
		// Storage grows lazily to index+1. Storing null beyond the current length is a no-op,
		// since reading it already gives null.
		if (this.userData != null)
		{
			if (userDataIndex >= this.userData.length)
			{
				if (userData == null)
					return;
				Object[] t = new Object[userDataIndex + 1];
				System.arraycopy(this.userData, 0, t, 0, this.userData.length);
				this.userData = t;
			}
			this.userData[userDataIndex] = userData;
		}
		else
		{
			if (userData == null)
				return;
			this.userData = new Object[userDataIndex + 1];
			this.userData[userDataIndex] = userData;
		}
	}

	/**
		Returns the data object corresponding to the specified slot.
		@param	userDataIndex	Index returned from
			allocateUserDataSlot().
		@return	Data associated with the corresponding slot or null.
		@see	MIRMetaClass#allocateUserDataSlot()
	**/
	public Object getUserData(short userDataIndex)
	{
		// The index is not checked against the allocation map, so a released slot can still return
		// stale data.
		if ((this.userData == null) ||
			(userDataIndex >= this.userData.length))
			return null;
		return this.userData[userDataIndex];
	}

	// -----------------------------------------------------------------------
	// Section: MIRMetaClass.Member
	// -----------------------------------------------------------------------
	/**
		Meta-attribute or meta-link.
	**/
	public static class Member extends MIRMetaObject
	{
		MIRMetaClass owner;
		byte index;

		/**
			Returns the owner meta-class of the member.
			@return	Meta-class.
		**/
		public final MIRMetaClass getOwner()
		{
			return owner;
		}

		/**
			Returns the index of the member.
			@return	A value between 0 and owner.getAttributeCount() or owner.getLinkCount().
		**/
		public final byte getIndex()
		{
			return index;
		}

	}

}
