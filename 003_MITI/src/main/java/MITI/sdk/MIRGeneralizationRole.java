/*
 * Models the role a class plays in a generalization as a MIRModelObject subtype with three
 * referential-action attributes and four single-valued links. The links to a generalization, as
 * subtype or as supertype, and to an associated class go through addUNLink. They are undone by
 * removing this role from the far object's collection. The foreign key link is one-to-one: it is
 * written directly into both objects' slots and mirrored by MIRForeignKey.addGeneralizationRole.
 * setFrom and finalEquals cover the three attributes on top of the parent's state, and a static
 * block registers the attributes and links with the meta class.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

//
// interface implementation of MIRGeneralizationRole
//
public class MIRGeneralizationRole extends MIRModelObject
{
	//
	// basic messages implementation
	//
	
	public static final byte nbAttributes = 14;	// number of attributes
	/**
	 * Both counts are one past the highest index used here: attribute index 13 and link index 14.
	 */
	public static final byte nbLinks = 15;	// number of links

	// default constructor
	public MIRGeneralizationRole()
	{
		init();
	}

	// copy constructor
	public MIRGeneralizationRole(MIRGeneralizationRole right)
	{
		init();
		// The three attributes are copied by the setFrom override below.
		setFrom(right);
	}

	// clone
	public Object clone()
	{
		return new MIRGeneralizationRole(this);
	}

	//
	// other public methods
	//
	
	// getElementType
	public short getElementType()
	{
		// Must equal the element type of the MIRMetaClass below; the meta links of
		// MIRGeneralization and MIRForeignKey name this class by 155.
		return 155;	// type of that element
	}	

	// copy
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// src must be a MIRGeneralizationRole, otherwise the cast throws ClassCastException; the
		// parent's state is copied first.
		aOnInsert = ((MIRGeneralizationRole)src).aOnInsert;
		aOnUpdate = ((MIRGeneralizationRole)src).aOnUpdate;
		aOnDelete = ((MIRGeneralizationRole)src).aOnDelete;
	}
	
	// finalEquals
	public final boolean finalEquals(MIRGeneralizationRole right)
	{
		if (right == null)
			return false;
		// Compares the same three attributes that setFrom copies, then the parent's state. Null is
		// never equal.
		return (aOnInsert == right.aOnInsert) &&
		  (aOnUpdate == right.aOnUpdate) &&
		  (aOnDelete == right.aOnDelete) &&
		  super.finalEquals(right);
	}
	
	// equals
	public boolean equals(Object object)
	{
		if (object instanceof MIRGeneralizationRole)
			return finalEquals((MIRGeneralizationRole)object);
		return false;
	}
	
	//
	// public atttribute management
	//
	
	// aOnInsert = 11
	protected transient byte aOnInsert = (byte)0;
	/**
	 * The default of 0 must match the default in its MIRMetaAttribute, which names
	 * MIRReferentialActionType as the value type.
	 */
	public static final short ATTR_ON_INSERT_ID = 253;
	public static final byte ATTR_ON_INSERT_INDEX = 11;

	// setOnInsert
	public final void setOnInsert(byte value) {aOnInsert = value;}

	// getOnInsert
	public final byte getOnInsert() {return aOnInsert;}

	// aOnUpdate = 12
	protected transient byte aOnUpdate = (byte)0;
	public static final short ATTR_ON_UPDATE_ID = 254;
	public static final byte ATTR_ON_UPDATE_INDEX = 12;

	// setOnUpdate
	public final void setOnUpdate(byte value) {aOnUpdate = value;}

	// getOnUpdate
	public final byte getOnUpdate() {return aOnUpdate;}

	// aOnDelete = 13
	protected transient byte aOnDelete = (byte)0;
	public static final short ATTR_ON_DELETE_ID = 255;
	public static final byte ATTR_ON_DELETE_INDEX = 13;

	// setOnDelete
	public final void setOnDelete(byte value) {aOnDelete = value;}

	// getOnDelete
	public final byte getOnDelete() {return aOnDelete;}
	
	//
	// public link methods
	//
	
	static final byte LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE = -1;
	public static final short LINK_SUBTYPE_OF_GENERALIZATION_ID = 388;
	public static final byte LINK_SUBTYPE_OF_GENERALIZATION_INDEX	= 11;

	// addSubtypeOfGeneralization
	public final boolean addSubtypeOfGeneralization(MIRGeneralization destination)
	{
		// The arguments are this role's slot, then the generalization's collection slot.
		// MIRGeneralization.addSubtypeGeneralizationRole makes the identical call.
		return addUNLink(LINK_SUBTYPE_OF_GENERALIZATION_INDEX, MIRGeneralization.LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX, (byte)0, destination);
	}
	
	// getSubtypeOfGeneralization
	public final MIRGeneralization getSubtypeOfGeneralization()
	{
		return (MIRGeneralization)links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX];
	}
	
	// removeSubtypeOfGeneralization
	public final boolean removeSubtypeOfGeneralization()
	{
		if (links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] == null)
			return false;
		((MIRCollection)((MIRObject)links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX]).links[MIRGeneralization.LINK_SUBTYPE_GENERALIZATION_ROLE_INDEX]).remove(this);
		links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] = null;
		return true;
	}
	
	static final byte LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE = -1;
	public static final short LINK_SUPERTYPE_OF_GENERALIZATION_ID = 387;
	public static final byte LINK_SUPERTYPE_OF_GENERALIZATION_INDEX	= 12;

	// addSupertypeOfGeneralization
	public final boolean addSupertypeOfGeneralization(MIRGeneralization destination)
	{
		// Mirrors MIRGeneralization.addSupertypeGeneralizationRole, which passes the same two
		// slots.
		return addUNLink(LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, MIRGeneralization.LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX, (byte)0, destination);
	}
	
	// getSupertypeOfGeneralization
	public final MIRGeneralization getSupertypeOfGeneralization()
	{
		return (MIRGeneralization)links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX];
	}
	
	// removeSupertypeOfGeneralization
	public final boolean removeSupertypeOfGeneralization()
	{
		if (links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] == null)
			return false;
		((MIRCollection)((MIRObject)links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX]).links[MIRGeneralization.LINK_SUPERTYPE_GENERALIZATION_ROLE_INDEX]).remove(this);
		links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] = null;
		return true;
	}
	
	static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = -1;
	public static final short LINK_FOREIGN_KEY_ID = 390;
	public static final byte LINK_FOREIGN_KEY_INDEX	= 13;

	// addForeignKey
	public final boolean addForeignKey(MIRForeignKey destination)
	{
		// One-to-one rule: the method returns false if either end already holds a link, instead of
		// replacing it, and destination must not be null.
		if (links[LINK_FOREIGN_KEY_INDEX] != null || destination.links[MIRForeignKey.LINK_GENERALIZATION_ROLE_INDEX] != null)
			return false;
		links[LINK_FOREIGN_KEY_INDEX] = destination;
		destination.links[MIRForeignKey.LINK_GENERALIZATION_ROLE_INDEX] = this;
		return true;
	}
	
	// getForeignKey
	public final MIRForeignKey getForeignKey()
	{
		return (MIRForeignKey)links[LINK_FOREIGN_KEY_INDEX];
	}
	
	// removeForeignKey
	public final boolean removeForeignKey()
	{
		if (links[LINK_FOREIGN_KEY_INDEX] == null)
			return false;
		((MIRObject)links[LINK_FOREIGN_KEY_INDEX]).links[MIRForeignKey.LINK_GENERALIZATION_ROLE_INDEX] = null;
		links[LINK_FOREIGN_KEY_INDEX] = null;
		return true;
	}
	
	static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
	public static final short LINK_ASSOCIATED_CLASS_ID = 389;
	public static final byte LINK_ASSOCIATED_CLASS_INDEX	= 14;

	// addAssociatedClass
	public final boolean addAssociatedClass(MIRClass destination)
	{
		// The class keeps a collection of roles at slot 32, as removeAssociatedClass shows.
		return addUNLink(LINK_ASSOCIATED_CLASS_INDEX, (byte)32, (byte)0, destination);
	}
	
	// getAssociatedClass
	public final MIRClass getAssociatedClass()
	{
		return (MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX];
	}
	
	// removeAssociatedClass
	public final boolean removeAssociatedClass()
	{
		if (links[LINK_ASSOCIATED_CLASS_INDEX] == null)
			return false;
		((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[32]).remove(this);
		links[LINK_ASSOCIATED_CLASS_INDEX] = null;
		return true;
	}
	
	//
	// meta information
	//
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)155, false, 3, 4);

	/**
	 * The metaClass above is built with 3 and 4, which equal the numbers of attributes and links
	 * registered here. It already exists at this point because static initializers run in textual
	 * order.
	 */
	static
	{
		new MIRMetaAttribute(metaClass, ATTR_ON_INSERT_INDEX, ATTR_ON_INSERT_ID, "OnInsert", "java.lang.Byte", "MITI.sdk.MIRReferentialActionType", new Byte((byte)0));
		new MIRMetaAttribute(metaClass, ATTR_ON_UPDATE_INDEX, ATTR_ON_UPDATE_ID, "OnUpdate", "java.lang.Byte", "MITI.sdk.MIRReferentialActionType", new Byte((byte)0));
		new MIRMetaAttribute(metaClass, ATTR_ON_DELETE_INDEX, ATTR_ON_DELETE_ID, "OnDelete", "java.lang.Byte", "MITI.sdk.MIRReferentialActionType", new Byte((byte)0));
		// The pairs 16 with 386 here and 16 with 385 below are MIRGeneralization's element type
		// and the ids of its Subtype and Supertype role links. The pair 22 with 392 is
		// MIRForeignKey's element type and its generalization role link id.
		new MIRMetaLink(metaClass, LINK_SUBTYPE_OF_GENERALIZATION_INDEX, LINK_SUBTYPE_OF_GENERALIZATION_ID, "SubtypeOf", true, (byte)2, (byte)-1, (short)16, (short)386);
		new MIRMetaLink(metaClass, LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, LINK_SUPERTYPE_OF_GENERALIZATION_ID, "SupertypeOf", true, (byte)2, (byte)-1, (short)16, (short)385);
		new MIRMetaLink(metaClass, LINK_FOREIGN_KEY_INDEX, LINK_FOREIGN_KEY_ID, "", true, (byte)0, (byte)-1, (short)22, (short)392);
		new MIRMetaLink(metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated", true, (byte)1, (byte)-1, (short)13, (short)391);
		// init is called only after every attribute and link has been registered.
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
	  
}	// class MIRGeneralizationRole
