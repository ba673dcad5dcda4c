/*
 * Models an association as a relationship with three attributes (aggregation flag, extra
 * constraint text and user-defined flag), a one-to-one link to an associated class and a
 * one-to-many link to its roles. The class link is kept on both ends by hand: slot 13 here and
 * slot 21 on the class are set and cleared together. Roles sit in a collection at slot 14, and
 * each role points back through its own slot 11. Every role add or remove goes through the role or
 * the inherited NULink helpers so both ends stay in step. getDisplayName builds a readable name
 * from the classes the roles point to.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRAssociation extends MIRRelationship
{
    
// *** MIRObject part ***

    // Nb attributes and links in class
    public static final byte nbAttributes = (byte)14;
    /**
     * nbLinks is 15 because the role link uses index 14; the attributes end at index 13.
     */
    public static final byte nbLinks = (byte)15;

    public MIRAssociation()
    {
        init();
    }

    public MIRAssociation(MIRAssociation right)
    {
        init();
        setFrom(right);
    }

    public Object clone()
    {
        return new MIRAssociation(this);
    }


    public short getElementType()
    {
        return (short)17;
    }

    /**
     * Copies inherited state first and then the three attribute fields. src must be a
     * MIRAssociation, or the casts throw.
     */
    public void setFrom(MIRObject src)
    {
        super.setFrom(src);
        aAggregation = ((MIRAssociation)src).aAggregation;
        aExtraConstraint = ((MIRAssociation)src).aExtraConstraint;
        aUserDefined = ((MIRAssociation)src).aUserDefined;
    }

    public final boolean finalEquals(MIRAssociation right)
    {
        if (right == null)
            return false;
        // aExtraConstraint can be compared directly because setExtraConstraint turns null into "".
        return aAggregation == right.aAggregation  && (aExtraConstraint.equals(right.aExtraConstraint)) && aUserDefined == right.aUserDefined && super.finalEquals(right);
    }

    public boolean equals(Object object)
    {
        if(object instanceof MIRAssociation)
            return finalEquals((MIRAssociation)object);
        return false;
    }

// *** Attribute Aggregation ***

    protected transient boolean aAggregation=false; 

    public final static short ATTR_AGGREGATION_ID = 4; 
    public final static byte ATTR_AGGREGATION_INDEX = 11; 

    public final void setAggregation(boolean value) 
    {
        aAggregation = value;
    }

    public final boolean getAggregation() 
    {
        return aAggregation;
    }
    
// *** Attribute ExtraConstraint ***

    protected transient String aExtraConstraint=""; 

    public final static short ATTR_EXTRA_CONSTRAINT_ID = 5; 
    public final static byte ATTR_EXTRA_CONSTRAINT_INDEX = 12; 

    public final void setExtraConstraint(String value) 
    {
        if (value == null)
            aExtraConstraint = "";
        else
            aExtraConstraint = value;
    }

    public final String getExtraConstraint() 
    {
        return aExtraConstraint;
    }
    
// *** Attribute UserDefined ***

    protected transient boolean aUserDefined=true; 

    public final static short ATTR_USER_DEFINED_ID = 6; 
    public final static byte ATTR_USER_DEFINED_INDEX = 13; 

    /**
     * UserDefined defaults to true, unlike Aggregation, and the metadata default below matches
     * that.
     */
    public final void setUserDefined(boolean value) 
    {
        aUserDefined = value;
    }

    public final boolean getUserDefined() 
    {
        return aUserDefined;
    }
    
// *** Link AssociatedClass ***

    static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = (byte)-1;

    public final static short LINK_ASSOCIATED_CLASS_ID = 7; 
    public final static byte LINK_ASSOCIATED_CLASS_INDEX = 13; 

    /**
     * Links only when both ends are free. If this association already has a class, or the class
     * already holds an association in slot 21, nothing changes and the method returns false, so
     * each side has at most one partner. destination must be non-null.
     */
    public final boolean addAssociatedClass(MIRClass destination)
    {
        if ((links[LINK_ASSOCIATED_CLASS_INDEX] == null) &&
             (destination.links[21] == null))
        {
            links[LINK_ASSOCIATED_CLASS_INDEX] = destination;
            destination.links[21] = this;
            return true;
        }
        return false;
    }

    public final MIRClass getAssociatedClass() 
    {
        return (MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX];
    }

    /**
     * Clears the class's back-pointer in slot 21 before clearing this side, and returns false when
     * no class is linked.
     */
    public final boolean removeAssociatedClass()
    {
        if (links[LINK_ASSOCIATED_CLASS_INDEX] == null)
            return false;
        ((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[21] = null;
        links[LINK_ASSOCIATED_CLASS_INDEX] = null;
        return true;
    }

// *** End link AssociatedClass ***
    
// *** Link AssociationRole ***

    static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = (byte)4;

    public final static short LINK_ASSOCIATION_ROLE_ID = 6; 
    public final static byte LINK_ASSOCIATION_ROLE_INDEX = 14; 

    /**
     * The call is made on the role because the role holds the single-valued end: it stores this
     * association in its slot 11 and joins this association's slot-14 collection.
     */
    public final boolean addAssociationRole(MIRAssociationRole destination)
    {
        return destination.addUNLink((byte)11,LINK_ASSOCIATION_ROLE_INDEX,LINK_ASSOCIATION_ROLE_FACTORY_TYPE,this);
    }

    /**
     * Slot 14 stays null until a role is added, so this reader and the ones below treat null as
     * empty: a count of 0, false, null, an empty iterator or an empty tree.
     */
    public final int getAssociationRoleCount()
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_ASSOCIATION_ROLE_INDEX]).size();
    }

    public final boolean containsAssociationRole(MIRAssociationRole destination)
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
            return false;
        return((MIRCollection)links[LINK_ASSOCIATION_ROLE_INDEX]).contains(destination);
    }

    public final MIRAssociationRole getAssociationRole(String name) 
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
            return null;
        return (MIRAssociationRole)((MIRCollection)links[LINK_ASSOCIATION_ROLE_INDEX]).get(name);
    }

    /**
     * Without roles this returns a null iterator; otherwise it returns a read-only iterator over
     * the live collection.
     */
    public final MIRIterator getAssociationRoleIterator()
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_ASSOCIATION_ROLE_INDEX]).readOnlyIterator();
    }

    /**
     * Builds a new position-sorted tree on every call, and the tree is empty when no role is
     * linked.
     */
    public final MIRAssociationRole.ByPosition getAssociationRoleByPosition()
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] == null)
            return new MIRAssociationRole.ByPosition();
        return new MIRAssociationRole.ByPosition((MIRCollection)links[LINK_ASSOCIATION_ROLE_INDEX]);
    }

    public final boolean removeAssociationRole(MIRAssociationRole destination)
    {
        return removeNULink(LINK_ASSOCIATION_ROLE_INDEX,(byte)11,destination);
    }

    /**
     * The null check skips removeAllNULink when no role was ever added.
     */
    public final void removeAssociationRoles()
    {
        if (links[LINK_ASSOCIATION_ROLE_INDEX] != null)
            removeAllNULink(LINK_ASSOCIATION_ROLE_INDEX,(byte)11);
    }

// *** End link AssociationRole ***




// MetaClass
	
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass,(short)17,false,3,2);

    /**
     * Registers the three attributes and two links under the indexes and IDs above, with defaults
     * false, "" and true that match the fields; init() runs after all of them.
     */
    static 
    {
       new MIRMetaAttribute(metaClass,ATTR_AGGREGATION_INDEX,ATTR_AGGREGATION_ID,"Aggregation","java.lang.Boolean",null,new Boolean(false));
       new MIRMetaAttribute(metaClass,ATTR_EXTRA_CONSTRAINT_INDEX,ATTR_EXTRA_CONSTRAINT_ID,"ExtraConstraint","java.lang.String",null,"");
       new MIRMetaAttribute(metaClass,ATTR_USER_DEFINED_INDEX,ATTR_USER_DEFINED_ID,"UserDefined","java.lang.Boolean",null,new Boolean(true));

       new MIRMetaLink(metaClass,LINK_ASSOCIATED_CLASS_INDEX,LINK_ASSOCIATED_CLASS_ID,"Associated",true,(byte)0,LINK_ASSOCIATED_CLASS_FACTORY_TYPE,(short)13,(short)50);
       new MIRMetaLink(metaClass,LINK_ASSOCIATION_ROLE_INDEX,LINK_ASSOCIATION_ROLE_ID,"",false,(byte)3,LINK_ASSOCIATION_ROLE_FACTORY_TYPE,(short)18,(short)8);

       metaClass.init();
    }
	
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}
	
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

    public String getDisplayName()
    {
        // The iterator is taken before the count check. With exactly two roles both next() calls
        // below use it up, so the fallback path has to fetch a fresh one.
        MIRIterator ari = getAssociationRoleIterator();

        if (getAssociationRoleCount() == 2)
        {
            MIRAssociationRole ar1, ar2;

            // exactly two roles
            ar1 = (MIRAssociationRole)ari.next();
            ar2 = (MIRAssociationRole)ari.next();

            // If either role has no class, the two-role naming is abandoned and the general path
            // below joins the names of whichever classes exist, for example just "Customer".
            if ((ar1.getAssociatedClass() == null) ||
                (ar2.getAssociatedClass() == null))
            {
                // at least one of the roles does not have an attached class
                // so we fallback on a simpler name
                ari = getAssociationRoleIterator();
            }
            else
            {
                // make sure that only ar2 has a name, or that
                // ar1 is the source
                if (((ar1.getName().length() != 0) &&
                     (ar2.getName().length() == 0)) ||
                    ((ar2.getSource()) &&
                     ((ar2.getName().length() != 0)
                      == 
                      (ar1.getName().length() != 0))))
                {
                    // Swap when only ar1 is named, or when ar2 is the source and both or neither
                    // role is named. For example, ar1 named "owns" at class A and ar2 unnamed at
                    // class B swap, so the result is "B_owns_A".
                    MIRAssociationRole tmp = ar1;
                    
                    ar1 = ar2;
                    ar2 = tmp;
                }

                if (ar2.getName().length() != 0)
                    return ar1.getAssociatedClass().getName() + "_" + 
                        ar2.getName() + 
                        "_" + ar2.getAssociatedClass().getName();
                // When neither role is named, the two class names are joined in the order settled
                // above, for example "A_B".
                return ar1.getAssociatedClass().getName() + "_" + 
                    ar2.getAssociatedClass().getName();
            }
        }

        // collect classes lexicographically
        MIRCollection classes = new MIRLinkFactory.MIRObjectNameTree();

        while (ari.hasNext())
        {
            MIRAssociationRole ar = (MIRAssociationRole)ari.next();

            if (ar.getAssociatedClass() == null) 
                continue;

            classes.add(ar.getAssociatedClass(),true);
        }

        StringBuffer buf = new StringBuffer(30);
        MIRIterator i = classes.iteratorEx();

        // Puts "_" only between names, in the tree's name order: classes Order and Customer give
        // "Customer_Order", a single class gives its bare name, and no classes give "".
        if (i.hasNext())
        {
            do
            {
                buf.append(((MIRClass)i.next()).getName());
                if (!i.hasNext())
                    break;
                buf.append("_");
            } while (true);
        }

        return buf.toString();
    }
    
}
