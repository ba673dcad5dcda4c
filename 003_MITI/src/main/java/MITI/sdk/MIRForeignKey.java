/*
 * Models a foreign key as a MIRKey subtype that keeps its relationships in the inherited links
 * array, with each kind of relationship at a fixed slot index. Three links are single-valued. An
 * association role and a generalization role are tied one-to-one by writing both objects' slots
 * directly. The candidate key link is made through addUNLink and undone by removing this key from
 * the candidate key's collection. Association role name maps form a collection on this side and
 * are added from the map's side. A static block registers the four links with the meta class, and
 * getDisplayName builds a label from whichever role is attached.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

//
// interface implementation of MIRForeignKey
//
public class MIRForeignKey extends MIRKey
{
	//
	// basic messages implementation
	//
	
	public static final byte nbAttributes = 11;	// number of attributes
	/**
	 * One past the highest link index used here, which is 18.
	 */
	public static final byte nbLinks = 19;	// number of links

	// default constructor
	public MIRForeignKey()
	{
		init();
	}

	// copy constructor
	public MIRForeignKey(MIRForeignKey right)
	{
		init();
		// This class adds no attributes and does not override setFrom, so the copy holds whatever
		// MIRKey's setFrom copies.
		setFrom(right);
	}

	// clone
	public Object clone()
	{
		// Cloning goes through the copy constructor, so a clone carries exactly what setFrom
		// copies.
		return new MIRForeignKey(this);
	}

	//
	// other public methods
	//
	
	// getElementType
	public short getElementType()
	{
		// Must equal the element type given to the MIRMetaClass below; MIRGeneralizationRole's
		// meta link to a foreign key also names this class by 22.
		return 22;	// type of that element
	}	

	// equals
	public boolean equals(Object object)
	{
		// Only another MIRForeignKey can be equal; finalEquals is not declared in this class, so
		// the comparison covers only what the inherited one compares.
		if (object instanceof MIRForeignKey)
			return finalEquals((MIRForeignKey)object);
		return false;
	}
	
	//
	// public link methods
	//
	
	static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = -1;
	/**
	 * ID identifies the link in the meta model and INDEX is its slot in links; the FACTORY_TYPE
	 * value reappears as the seventh argument of the matching MIRMetaLink.
	 */
	public static final short LINK_ASSOCIATION_ROLE_ID = 121;
	public static final byte LINK_ASSOCIATION_ROLE_INDEX	= 15;

	// addAssociationRole
	public final boolean addAssociationRole(MIRAssociationRole destination)
	{
		// One-to-one rule: the method returns false, without replacing anything, if either end is
		// already linked, and destination must not be null. Slot 12 is the association role's own
		// slot for this key, and removeAssociationRole clears that same slot.
		if (links[LINK_ASSOCIATION_ROLE_INDEX] != null || destination.links[12] != null)
			return false;
		links[LINK_ASSOCIATION_ROLE_INDEX] = destination;
		destination.links[12] = this;
		return true;
	}
	
	// getAssociationRole
	public final MIRAssociationRole getAssociationRole()
	{
		return (MIRAssociationRole)links[LINK_ASSOCIATION_ROLE_INDEX];
	}
	
	// removeAssociationRole
	public final boolean removeAssociationRole()
	{
		if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
			return false;
		((MIRObject)links[LINK_ASSOCIATION_ROLE_INDEX]).links[12] = null;
		links[LINK_ASSOCIATION_ROLE_INDEX] = null;
		return true;
	}
	
	static final byte LINK_CANDIDATE_KEY_FACTORY_TYPE = -1;
	public static final short LINK_CANDIDATE_KEY_ID = 122;
	public static final byte LINK_CANDIDATE_KEY_INDEX	= 16;

	// addCandidateKey
	public final boolean addCandidateKey(MIRCandidateKey destination)
	{
		// The same index, 16, is passed for this slot and for the candidate key's slot.
		// removeCandidateKey shows that the candidate key keeps a collection of foreign keys
		// there, so one candidate key can be referenced by many foreign keys.
		return addUNLink(LINK_CANDIDATE_KEY_INDEX, LINK_CANDIDATE_KEY_INDEX, (byte)0, destination);
	}
	
	// getCandidateKey
	public final MIRCandidateKey getCandidateKey()
	{
		return (MIRCandidateKey)links[LINK_CANDIDATE_KEY_INDEX];
	}
	
	// removeCandidateKey
	public final boolean removeCandidateKey()
	{
		if (links[LINK_CANDIDATE_KEY_INDEX] == null)
			return false;
		((MIRCollection)((MIRObject)links[LINK_CANDIDATE_KEY_INDEX]).links[16]).remove(this);
		links[LINK_CANDIDATE_KEY_INDEX] = null;
		return true;
	}
	
	static final byte LINK_GENERALIZATION_ROLE_FACTORY_TYPE = -1;
	public static final short LINK_GENERALIZATION_ROLE_ID = 392;
	public static final byte LINK_GENERALIZATION_ROLE_INDEX	= 17;

	// addGeneralizationRole
	public final boolean addGeneralizationRole(MIRGeneralizationRole destination)
	{
		// Same one-to-one rule as addAssociationRole. MIRGeneralizationRole.addForeignKey makes
		// the identical writes from the other side, so either call produces the same pair.
		if (links[LINK_GENERALIZATION_ROLE_INDEX] != null || destination.links[MIRGeneralizationRole.LINK_FOREIGN_KEY_INDEX] != null)
			return false;
		links[LINK_GENERALIZATION_ROLE_INDEX] = destination;
		destination.links[MIRGeneralizationRole.LINK_FOREIGN_KEY_INDEX] = this;
		return true;
	}
	
	// getGeneralizationRole
	public final MIRGeneralizationRole getGeneralizationRole()
	{
		return (MIRGeneralizationRole)links[LINK_GENERALIZATION_ROLE_INDEX];
	}
	
	// removeGeneralizationRole
	public final boolean removeGeneralizationRole()
	{
		if (links[LINK_GENERALIZATION_ROLE_INDEX] == null)
			return false;
		((MIRObject)links[LINK_GENERALIZATION_ROLE_INDEX]).links[MIRGeneralizationRole.LINK_FOREIGN_KEY_INDEX] = null;
		links[LINK_GENERALIZATION_ROLE_INDEX] = null;
		return true;
	}
	
	static final byte LINK_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 0;
	public static final short LINK_ASSOCIATION_ROLE_NAME_MAP_ID = 124;
	public static final byte LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX	= 18;

	// addAssociationRoleNameMap
	public final boolean addAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
	{
		// The map owns the single-valued end, so the link is added from its side, passing the
		// map's slot 11 and this key's collection slot 18.
		return destination.addUNLink((byte)11, LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)0, this);
	}
	
	// getAssociationRoleNameMapCount
	public final int getAssociationRoleNameMapCount()
	{
		// The collection slot can be null when nothing has been linked, so each reader maps null
		// to 0, false, null or an empty iterator.
		if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
			return 0;
		return ((MIRCollection)links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
	}
	
	// containsAssociationRoleNameMap
	public final boolean containsAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
	{
		if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
			return false;
		return ((MIRCollection)links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(destination);
	}
	
	// getAssociationRoleNameMap
	public final MIRAssociationRoleNameMap getAssociationRoleNameMap(String name)
	{
		if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
			return null;
		return (MIRAssociationRoleNameMap)((MIRCollection)links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(name);
	}
	
	// getAssociationRoleNameMapIterator
	public final MIRIterator getAssociationRoleNameMapIterator()
	{
		if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
	}
	
	// removeAssociationRoleNameMap
	public final boolean removeAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
	{
		// Slot 11 is the map's own end, the same slot the add call uses.
		return removeNULink(LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)11, destination);
	}
	
	// removeAssociationRoleNameMaps
	public final void removeAssociationRoleNameMaps()
	{
		if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX] != null)
			removeAllNULink(LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)11);
	}
	
	//
	// meta information
	//
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRKey.metaClass, (short)22, false, 0, 4);

	static
	{
		// The values 155 and 390 are MIRGeneralizationRole's element type and LINK_FOREIGN_KEY_ID.
		new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_ID, "", true, (byte)1, (byte)-1, (short)18, (short)9);
		new MIRMetaLink(metaClass, LINK_CANDIDATE_KEY_INDEX, LINK_CANDIDATE_KEY_ID, "", true, (byte)0, (byte)-1, (short)21, (short)34);
		new MIRMetaLink(metaClass, LINK_GENERALIZATION_ROLE_INDEX, LINK_GENERALIZATION_ROLE_ID, "", true, (byte)1, (byte)-1, (short)155, (short)390);
		// This is the only multi-valued link here: it passes false as the fifth argument and
		// factory type 0, where the three single-valued links above pass true and -1.
		new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_ASSOCIATION_ROLE_NAME_MAP_ID, "", false, (byte)3, (byte)0, (short)19, (short)13);
		// init runs after all four links are registered. The metaClass field is already assigned
		// at this point because static initializers run in textual order.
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
		// The association role takes priority: the label is fk_ plus the association's name, or
		// its display name when the name is empty. For example, an association named Orders gives
		// fk_Orders, and a role with no association gives plain fk.
		MIRObject owner = getAssociationRole();
		if (owner != null)
		{
			owner = ((MIRAssociationRole)owner).getAssociation();
			if (owner == null)
				return "fk";
			return "fk_"+((owner.getName().length() != 0) ? owner.getName() : owner.getDisplayName());
		}
		owner = getGeneralizationRole();
		if (owner != null)
		{
			// On the generalization role path, a subtype generalization named G plus an attribute
			// whose classifier is Person gives fk_G_Person. The classifier name is appended
			// without the empty-name fallback.
			StringBuffer buf = new StringBuffer("fk_");
			owner = ((MIRGeneralizationRole)owner).getSubtypeOfGeneralization();
			if (owner != null)
				buf.append((owner.getName().length() != 0) ? owner.getName() : owner.getDisplayName());
			MIRAttribute attribute = getAttribute((String)null);
			if (attribute != null)
			{
				owner = attribute.getClassifier();
				if (owner != null)
				{
					buf.append("_");
					buf.append(owner.getName());
				}
			}
			return buf.toString();
		}
		// Neither role is attached.
		return "fk";
	}
	  
}	// class MIRForeignKey
