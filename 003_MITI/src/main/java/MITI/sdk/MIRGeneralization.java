/*
 * Models a generalization as a MIRRelationship subtype with five attributes held in transient
 * fields and three collection links held in the inherited links array. Discriminator attributes
 * form a many-to-many link through addNNLink. Subtype and supertype generalization roles each
 * point back to a single generalization, so those links are added from the role's side and removed
 * by slot pair. setFrom and finalEquals copy and compare the five attributes on top of the
 * parent's state. A static block registers the attributes and links with the meta class before
 * calling init, and getDisplayName builds a label from the classes associated with the roles.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

//
// interface implementation of MIRGeneralization
//
public class MIRGeneralization extends MIRRelationship
{
	//
	// basic messages implementation
	//
	
	public static final byte nbAttributes = 16;	// number of attributes
	/**
	 * Both counts are one past the highest index used here: attribute index 15 and link index 15.
	 */
	public static final byte nbLinks = 16;	// number of links

	// default constructor
	public MIRGeneralization()
	{
		init();
	}

	// copy constructor
	public MIRGeneralization(MIRGeneralization right)
	{
		init();
		// setFrom is the override below, so the five attributes are copied after the parent's
		// state.
		setFrom(right);
	}

	// clone
	public Object clone()
	{
		// A clone is built through the copy constructor, so it carries exactly what setFrom
		// copies.
		return new MIRGeneralization(this);
	}

	//
	// other public methods
	//
	
	// getElementType
	public short getElementType()
	{
		// Must equal the element type of the MIRMetaClass below; MIRGeneralizationRole's meta
		// links also use 16 for their SubtypeOf and SupertypeOf targets.
		return 16;	// type of that element
	}	

	// copy
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// src must be a MIRGeneralization, otherwise the cast throws ClassCastException; the
		// parent's state is copied first.
		aCppScope = ((MIRGeneralization)src).aCppScope;
		aCppVirtual = ((MIRGeneralization)src).aCppVirtual;
		aCppFriend = ((MIRGeneralization)src).aCppFriend;
		aExclusive = ((MIRGeneralization)src).aExclusive;
		aComplete = ((MIRGeneralization)src).aComplete;
	}
	
	// finalEquals
	public final boolean finalEquals(MIRGeneralization right)
	{
		if (right == null)
			return false;
		// Null is never equal. The field comparisons run before the inherited one, and this method
		// compares every attribute that setFrom copies, so a new attribute must be added to both
		// methods.
		return (aCppScope == right.aCppScope) &&
		  (aCppVirtual == right.aCppVirtual) &&
		  (aCppFriend == right.aCppFriend) &&
		  (aExclusive == right.aExclusive) &&
		  (aComplete == right.aComplete) &&
		  super.finalEquals(right);
	}
	
	// equals
	public boolean equals(Object object)
	{
		if (object instanceof MIRGeneralization)
			return finalEquals((MIRGeneralization)object);
		return false;
	}
	
	//
	// public atttribute management
	//
	
	// aCppScope = 11
	protected transient byte aCppScope = (byte)0;
	/**
	 * The value lives in a transient field, so default Java serialization skips it. ID names the
	 * attribute in the meta model, and INDEX must equal the index passed to its MIRMetaAttribute.
	 */
	public static final short ATTR_CPP_SCOPE_ID = 73;
	public static final byte ATTR_CPP_SCOPE_INDEX = 11;

	// setCppScope
	public final void setCppScope(byte value) {aCppScope = value;}

	// getCppScope
	public final byte getCppScope() {return aCppScope;}

	// aCppVirtual = 12
	protected transient boolean aCppVirtual = false;
	public static final short ATTR_CPP_VIRTUAL_ID = 74;
	public static final byte ATTR_CPP_VIRTUAL_INDEX = 12;

	// setCppVirtual
	public final void setCppVirtual(boolean value) {aCppVirtual = value;}

	// getCppVirtual
	public final boolean getCppVirtual() {return aCppVirtual;}

	// aCppFriend = 13
	protected transient boolean aCppFriend = false;
	public static final short ATTR_CPP_FRIEND_ID = 72;
	public static final byte ATTR_CPP_FRIEND_INDEX = 13;

	// setCppFriend
	public final void setCppFriend(boolean value) {aCppFriend = value;}

	// getCppFriend
	public final boolean getCppFriend() {return aCppFriend;}

	// aExclusive = 14
	protected transient boolean aExclusive = false;
	public static final short ATTR_EXCLUSIVE_ID = 209;
	public static final byte ATTR_EXCLUSIVE_INDEX = 14;

	// setExclusive
	public final void setExclusive(boolean value) {aExclusive = value;}

	// getExclusive
	public final boolean getExclusive() {return aExclusive;}

	// aComplete = 15
	protected transient boolean aComplete = false;
	public static final short ATTR_COMPLETE_ID = 208;
	public static final byte ATTR_COMPLETE_INDEX = 15;

	// setComplete
	public final void setComplete(boolean value) {aComplete = value;}

	// getComplete
	public final boolean getComplete() {return aComplete;}
	
	//
	// public link methods
	//
	
	static final byte LINK_DISCRIMINATOR_ATTRIBUTE_FACTORY_TYPE = 0;
	/**
	 * Discriminator attributes link many-to-many. The attribute's side uses slot 22, which is the
	 * same slot removeNNLink and removeAllNNLink pass below.
	 */
	public static final short LINK_DISCRIMINATOR_ATTRIBUTE_ID = 131;
	public static final byte LINK_DISCRIMINATOR_ATTRIBUTE_INDEX	= 13;

	// addDiscriminatorAttribute
	public final boolean addDiscriminatorAttribute(MIRAttribute destination)
	{
		return addNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, (byte)0, (byte)22, (byte)4, destination);
	}
	
	// getDiscriminatorAttributeCount
	public final int getDiscriminatorAttributeCount()
	{
		// A null slot means no discriminator has been linked, so the count is 0.
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null)
			return 0;
		return ((MIRCollection)links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX]).size();
	}
	
	// containsDiscriminatorAttribute
	public final boolean containsDiscriminatorAttribute(MIRAttribute destination)
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null)
			return false;
		return ((MIRCollection)links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX]).contains(destination);
	}
	
	// getDiscriminatorAttribute
	public final MIRAttribute getDiscriminatorAttribute(String name)
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null)
			return null;
		return (MIRAttribute)((MIRCollection)links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX]).get(name);
	}
	
	// getDiscriminatorAttributeIterator
	public final MIRIterator getDiscriminatorAttributeIterator()
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX]).readOnlyIterator();
	}
	
	// removeDiscriminatorAttribute
	public final boolean removeDiscriminatorAttribute(MIRAttribute destination)
	{
		return removeNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, (byte)22, destination);
	}
	
	// removeDiscriminatorAttributes
	public final void removeDiscriminatorAttributes()
	{
		// removeAllNNLink runs only when the collection exists, so on a generalization with no
		// discriminators this does nothing.
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] != null)
			removeAllNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, (byte)22);
	}
	
	static final byte LINK_SUBTYPE_GENERALIZATION_ROLE_FACTORY_TYPE = 0;
	public static final short LINK_SUBTYPE_GENERALIZATION_ROLE_ID = 386;
	public static final byte LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX	= 14;

	// addSubtypeGeneralizationRole
	public final boolean addSubtypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		// The role owns the single-valued end, so the link is made from the role's side.
		// MIRGeneralizationRole.addSubtypeOfGeneralization makes the same addUNLink call with the
		// same slots, so either method produces the same link.
		return destination.addUNLink(MIRGeneralizationRole.LINK_SUBTYPE_OF_GENERALIZATION_INDEX, LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX, (byte)0, this);
	}
	
	// getSubtypeGeneralizationRoleCount
	public final int getSubtypeGeneralizationRoleCount()
	{
		if (links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return 0;
		return ((MIRCollection)links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX]).size();
	}
	
	// containsSubtypeGeneralizationRole
	public final boolean containsSubtypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		if (links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return false;
		return ((MIRCollection)links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX]).contains(destination);
	}
	
	// getSubtypeGeneralizationRole
	public final MIRGeneralizationRole getSubtypeGeneralizationRole(String name)
	{
		if (links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return null;
		// Lookup by name goes through MIRCollection.get, and the result is null when nothing has
		// been linked.
		return (MIRGeneralizationRole)((MIRCollection)links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX]).get(name);
	}
	
	// getSubtypeGeneralizationRoleIterator
	public final MIRIterator getSubtypeGeneralizationRoleIterator()
	{
		if (links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX]).readOnlyIterator();
	}
	
	// removeSubtypeGeneralizationRole
	public final boolean removeSubtypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		// Both ends are named: this collection, slot 14, and the role's SubtypeOf slot, 11. This
		// is the same pair the add uses.
		return removeNULink(LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX, MIRGeneralizationRole.LINK_SUBTYPE_OF_GENERALIZATION_INDEX, destination);
	}
	
	// removeSubtypeGeneralizationRoles
	public final void removeSubtypeGeneralizationRoles()
	{
		if (links[LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX] != null)
			removeAllNULink(LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX, MIRGeneralizationRole.LINK_SUBTYPE_OF_GENERALIZATION_INDEX);
	}
	
	static final byte LINK_SUPERTYPE_GENERALIZATION_ROLE_FACTORY_TYPE = 0;
	public static final short LINK_SUPERTYPE_GENERALIZATION_ROLE_ID = 385;
	public static final byte LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX	= 15;

	// addSupertypeGeneralizationRole
	public final boolean addSupertypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		// Same pattern as the subtype link, using the role's SupertypeOf slot 12 and this
		// collection's slot 15.
		return destination.addUNLink(MIRGeneralizationRole.LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX, (byte)0, this);
	}
	
	// getSupertypeGeneralizationRoleCount
	public final int getSupertypeGeneralizationRoleCount()
	{
		if (links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return 0;
		return ((MIRCollection)links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX]).size();
	}
	
	// containsSupertypeGeneralizationRole
	public final boolean containsSupertypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		if (links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return false;
		return ((MIRCollection)links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX]).contains(destination);
	}
	
	// getSupertypeGeneralizationRole
	public final MIRGeneralizationRole getSupertypeGeneralizationRole(String name)
	{
		if (links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return null;
		return (MIRGeneralizationRole)((MIRCollection)links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX]).get(name);
	}
	
	// getSupertypeGeneralizationRoleIterator
	public final MIRIterator getSupertypeGeneralizationRoleIterator()
	{
		if (links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX]).readOnlyIterator();
	}
	
	// removeSupertypeGeneralizationRole
	public final boolean removeSupertypeGeneralizationRole(MIRGeneralizationRole destination)
	{
		return removeNULink(LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX, MIRGeneralizationRole.LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, destination);
	}
	
	// removeSupertypeGeneralizationRoles
	public final void removeSupertypeGeneralizationRoles()
	{
		if (links[LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX] != null)
			removeAllNULink(LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX, MIRGeneralizationRole.LINK_SUPERTYPE_OF_GENERALIZATION_INDEX);
	}
	
	//
	// meta information
	//
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass, (short)16, false, 5, 3);

	/**
	 * The metaClass built just above passes 5 and 3, which equal the numbers of attributes and
	 * links registered here, so keep those numbers in step when adding one. Static initializers
	 * run in textual order, so metaClass exists before this block uses it.
	 */
	static
	{
		// Each default given here must agree with the field's initializer; CppScope names
		// MIRVisibilityType as its value type.
		new MIRMetaAttribute(metaClass, ATTR_CPP_SCOPE_INDEX, ATTR_CPP_SCOPE_ID, "CppScope", "java.lang.Byte", "MITI.sdk.MIRVisibilityType", new Byte((byte)0));
		new MIRMetaAttribute(metaClass, ATTR_CPP_VIRTUAL_INDEX, ATTR_CPP_VIRTUAL_ID, "CppVirtual", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaAttribute(metaClass, ATTR_CPP_FRIEND_INDEX, ATTR_CPP_FRIEND_ID, "CppFriend", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaAttribute(metaClass, ATTR_EXCLUSIVE_INDEX, ATTR_EXCLUSIVE_ID, "Exclusive", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaAttribute(metaClass, ATTR_COMPLETE_INDEX, ATTR_COMPLETE_ID, "Complete", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaLink(metaClass, LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, LINK_DISCRIMINATOR_ATTRIBUTE_ID, "Discriminator", false, (byte)0, (byte)0, (short)14, (short)23);
		// The last two arguments, 155 with 388 here and 155 with 387 below, are
		// MIRGeneralizationRole's element type and the ids of its SubtypeOf and SupertypeOf links,
		// which are the opposite ends of these links.
		new MIRMetaLink(metaClass, LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX, LINK_SUBTYPE_GENERALIZATION_ROLE_ID, "Subtype", false, (byte)3, (byte)0, (short)155, (short)388);
		new MIRMetaLink(metaClass, LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX, LINK_SUPERTYPE_GENERALIZATION_ROLE_ID, "Supertype", false, (byte)3, (byte)0, (short)155, (short)387);
		// init is called after every attribute and link has been registered.
		metaClass.init();
	}

	// staticGetMetaClass
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	// getMetaClass
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}
	
	public String getDisplayName()
	{
		// The label starts by joining the names of the supertype roles' associated classes with
		// underscores; for example, Person and Party give Person_Party. Each such role must have
		// an associated class, because its name is read directly.
		MIRIterator sci = getSupertypeGeneralizationRoleIterator();
		StringBuffer buf = new StringBuffer(30);
		// The loop starts only when a first element exists, and it breaks before adding a
		// separator after the last name, so there is no trailing underscore.
		if (sci.hasNext())
			while (true)
			{
				MIRClass c = ((MIRGeneralizationRole)sci.next()).getAssociatedClass();
				buf.append(c.getName());
				if (!sci.hasNext())
					break;
				buf.append("_");
			}
		// With exactly one supertype and one subtype, the subtype class is appended, as in
		// Person_subtypedto_Employee. Otherwise only the joined supertypes are returned, or an
		// empty string when there are none.
		if ((getSupertypeGeneralizationRoleCount() == 1) && (getSubtypeGeneralizationRoleCount() == 1))
		{
			buf.append("_subtypedto_");
			MIRClass c = getSubtypeGeneralizationRole(null).getAssociatedClass();
			buf.append(c.getName());
		}
		return buf.toString();
	}
	  
}	// class MIRGeneralization
