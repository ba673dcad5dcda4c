package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * Defines a grouping within an associated class.
 * <p>
 * Groupings have a type that describes the nature of a grouping. The
 * leaf element of a grouping can either be an attribute of the associated
 * class, an association role, or be empty.
 * The multiplicity defines the size constraint of the grouping, and the
 * position orders a grouping among the child groupings of its parent.
 */
public class MIRGrouping extends MIRModelObject
{
    public static final byte nbAttributes = 14;
    public static final byte nbLinks = 16;

    /**
     * Creates a <code>MIRGrouping</code>.
     */
    public MIRGrouping()
    {
        init();
    }

    /**
     * Creates a copy of a <code>MIRGrouping</code>.
     */
    public MIRGrouping( MIRGrouping right )
    {
        init();
        setFrom( right );
    }

    /**
     * Returns a clone of this MIRGrouping.
     */
    public Object clone()
    {
        return new MIRGrouping( this );
    }

    /**
     * Returns the type of elements.
     */
    public short getElementType()
    {
        return 65;
    }

    /**
     * Copies the state of <code>MIRGrouping</code> passed in parameter to this <code>MIRGrouping</code>.
     */
    public void setFrom( MIRObject src )
    {
        super.setFrom( src );
        aPosition = ( ( MIRGrouping ) src ).aPosition;
        aGroupingType = ( ( MIRGrouping ) src ).aGroupingType;
        aMultiplicity = ( ( MIRGrouping ) src ).aMultiplicity;
    }

    /**
     * Compares the attributes of this <code>MIRGrouping</code> with those of <code>right</code>.
     * @param right The grouping with which to compare.
     * @return <code>true</code> if <code>right</code> is not null and holds the same values; <code>false</code> otherwise.
     */
    public final boolean finalEquals( MIRGrouping right )
    {
        if( right == null )
            return false;
        return
            aPosition == right.aPosition &&
            aGroupingType == right.aGroupingType &&
            aMultiplicity.equals( right.aMultiplicity ) &&
            super.finalEquals( right );
    }

    // @see MIRObject#equals(Object)
    public boolean equals( Object object )
    {
        if( object instanceof MIRGrouping )
            return finalEquals( ( MIRGrouping ) object );
        else
            return false;
    }

    // the position of this grouping within its parent grouping

    /**
     * Attribute 77 <code>Position</code>, Short.
     */
    protected transient short aPosition = 0;
    /**
     * Attribute 77 <code>Position</code>, id.
     */
    public static final short ATTR_POSITION_ID = 77;
    /**
     * Attribute 77 <code>Position</code>, index.
     */
    public static final byte ATTR_POSITION_INDEX = 11;

    /**
     * Sets the <code>Position</code> attribute.
     *
     */
    public final void setPosition( short value)
    {
        aPosition = value;
    }

    /**
     * Gets the <code>Position</code> attribute.
     *
     * @see #setPosition(short)
     */
    public final short getPosition()
    {
        return aPosition;
    }

    // defines the type of the grouping (see MIRGroupingType)

    /**
     * Attribute 75 <code>GroupingType</code>, Byte.
     */
    protected transient byte aGroupingType = 2;
    /**
     * Attribute 75 <code>GroupingType</code>, id.
     */
    public static final short ATTR_GROUPING_TYPE_ID = 75;
    /**
     * Attribute 75 <code>GroupingType</code>, index.
     */
    public static final byte ATTR_GROUPING_TYPE_INDEX = 12;

    /**
     * Sets the <code>GroupingType</code> attribute.
     *
     */
    public final void setGroupingType( byte value)
    {
        aGroupingType = value;
    }

    /**
     * Gets the <code>GroupingType</code> attribute.
     *
     * @see #setGroupingType(byte)
     */
    public final byte getGroupingType()
    {
        return aGroupingType;
    }

    // provides the multiplicity constraints

    /**
     * Attribute 76 <code>Multiplicity</code>, String.
     */
    protected transient String aMultiplicity = "0";
    /**
     * Attribute 76 <code>Multiplicity</code>, id.
     */
    public static final short ATTR_MULTIPLICITY_ID = 76;
    /**
     * Attribute 76 <code>Multiplicity</code>, index.
     */
    public static final byte ATTR_MULTIPLICITY_INDEX = 13;

    /**
     * Sets the <code>Multiplicity</code> attribute.
     *
     */
    public final void setMultiplicity( String value)
    {
        if (( value == null ))
            aMultiplicity = "0";
        else
            aMultiplicity = value;
    }

    /**
     * Gets the <code>Multiplicity</code> attribute.
     *
     * @see #setMultiplicity(String)
     */
    public final String getMultiplicity()
    {
        return aMultiplicity;
    }

    // - Links -------------------------------------------------------------------

    /**
     * Link 132 AssociatedClass, factoryType, index.
     */
    static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
    public static final short LINK_ASSOCIATED_CLASS_ID = 132;
    public static final byte LINK_ASSOCIATED_CLASS_INDEX = 11;

    /**
     * Links a <code>MIRClass</code>
     * to this <code>MIRGrouping</code> according to the path <code>Associated</code>.
     */
    public final boolean addAssociatedClass( MIRClass destination )
    {
        // Both ends must be free before linking. If this grouping already has an associated class,
        // or the class already points back to a grouping, nothing changes and false is returned. A
        // null destination throws NullPointerException here, before anything is written.
        if( links[11] == null && destination.links[20] == null )
        {
            // The forward and back references are written together, so each side always sees the
            // other. Writing only one would leave a half link that removeAssociatedClass could not
            // clear from the class side.
            links[11] = destination;
            destination.links[20] = this;
            return true;
        }
        else
            return false;
    }

    /**
     * Gets the <code>MIRClass</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Associated</code>.
     */
    public final MIRClass getAssociatedClass()
    {
        return ( MIRClass ) links[11];
    }

    /**
     * Removes the <code>MIRClass</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Associated</code>.
     */
    public final boolean removeAssociatedClass()
    {
        if( links[11] == null )
            return false;

        ( ( MIRObject) links[11] ).links[20] = null;
        links[11] = null;
        return true;
    }

    /**
     * Link 134 ParentGrouping, factoryType, index.
     */
    static final byte LINK_PARENT_GROUPING_FACTORY_TYPE = -1;
    public static final short LINK_PARENT_GROUPING_ID = 134;
    public static final byte LINK_PARENT_GROUPING_INDEX = 12;

    /**
     * Links a <code>MIRGrouping</code>
     * to this <code>MIRGrouping</code> according to the path <code>Parent</code>.
     */
    public final boolean addParentGrouping( MIRGrouping destination )
    {
        // This slot holds a single parent. The parent keeps its children in a collection at its
        // slot 15, which is where removeParentGrouping takes this grouping back out.
        return addUNLink( ( byte ) 12, ( byte ) 15, ( byte ) 4, destination );
    }

    /**
     * Gets the <code>MIRGrouping</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Parent</code>.
     */
    public final MIRGrouping getParentGrouping()
    {
        return ( MIRGrouping ) links[12];
    }

    /**
     * Removes the <code>MIRGrouping</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Parent</code>.
     */
    public final boolean removeParentGrouping()
    {
        if( links[12] == null )
            return false;

        ( ( MIRCollection ) ( ( MIRObject) links[12] ).links[15] ).remove( this );
        links[12] = null;
        return true;
    }

    /**
     * Link 135 LeafAssociationRole, factoryType, index.
     */
    static final byte LINK_LEAF_ASSOCIATION_ROLE_FACTORY_TYPE = -1;
    public static final short LINK_LEAF_ASSOCIATION_ROLE_ID = 135;
    public static final byte LINK_LEAF_ASSOCIATION_ROLE_INDEX = 13;

    /**
     * Links a <code>MIRAssociationRole</code>
     * to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final boolean addLeafAssociationRole( MIRAssociationRole destination )
    {
        // An association role holds its leaf groupings in a collection at its slot 15, so several
        // groupings may share one role as their leaf.
        return addUNLink( ( byte ) 13, ( byte ) 15, ( byte ) 4, destination );
    }

    /**
     * Gets the <code>MIRAssociationRole</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final MIRAssociationRole getLeafAssociationRole()
    {
        return ( MIRAssociationRole ) links[13];
    }

    /**
     * Removes the <code>MIRAssociationRole</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final boolean removeLeafAssociationRole()
    {
        if( links[13] == null )
            return false;

        ( ( MIRCollection ) ( ( MIRObject) links[13] ).links[15] ).remove( this );
        links[13] = null;
        return true;
    }

    /**
     * Link 136 LeafAttribute, factoryType, index.
     */
    static final byte LINK_LEAF_ATTRIBUTE_FACTORY_TYPE = -1;
    public static final short LINK_LEAF_ATTRIBUTE_ID = 136;
    public static final byte LINK_LEAF_ATTRIBUTE_INDEX = 14;

    /**
     * Links a <code>MIRAttribute</code>
     * to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final boolean addLeafAttribute( MIRAttribute destination )
    {
        // An attribute keeps its leaf groupings in a collection at slot 21, not slot 15 as an
        // association role does. The matching remove below must use the same slot number.
        return addUNLink( ( byte ) 14, ( byte ) 21, ( byte ) 4, destination );
    }

    /**
     * Gets the <code>MIRAttribute</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final MIRAttribute getLeafAttribute()
    {
        return ( MIRAttribute ) links[14];
    }

    /**
     * Removes the <code>MIRAttribute</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Leaf</code>.
     */
    public final boolean removeLeafAttribute()
    {
        if( links[14] == null )
            return false;

        ( ( MIRCollection ) ( ( MIRObject) links[14] ).links[21] ).remove( this );
        links[14] = null;
        return true;
    }

    /**
     * Link 133 ChildGrouping, factoryType, index.
     */
    static final byte LINK_CHILD_GROUPING_FACTORY_TYPE = 4;
    public static final short LINK_CHILD_GROUPING_ID = 133;
    public static final byte LINK_CHILD_GROUPING_INDEX = 15;

    /**
     * Links a <code>MIRGrouping</code>
     * to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final boolean addChildGrouping( MIRGrouping destination )
    {
        // A child is added by calling addUNLink on the child, with this grouping as the parent. It
        // uses exactly the same slots as addParentGrouping, so both entry points leave the same
        // two-way link.
        return destination.addUNLink( ( byte ) 12, ( byte ) 15, ( byte ) 4, this );
    }

    /**
     * Returns the size of the <code>MIRGrouping</code> collection
     * linked to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final int getChildGroupingCount()
    {
        // The child collection is only created by the first link, so a null slot means zero
        // children, not an error.
        if( links[15] == null )
            return 0;
        return ( ( MIRCollection ) links[15] ).size();
    }

    /**
     * Tests if a <code>MIRGrouping</code>
     * is linked to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final boolean containsChildGrouping( MIRGrouping destination )
    {
        if( links[15] == null )
            return false;
        return ( ( MIRCollection ) links[15] ).contains( destination );
    }

    /**
     * Looks for the <code>MIRGrouping</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Child</code> by
     * its <code>Name</code> attribute value.
     */
    public final MIRGrouping getChildGrouping( String name )
    {
        if( links[15] == null )
            return null;
        return ( MIRGrouping ) ( ( MIRCollection ) links[15] ).get( name );
    }

    /**
     * Gets the iterator over the <code>MIRGrouping</code> collection
     * linked to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final MIRIterator getChildGroupingIterator()
    {
        // Callers always get an iterator, never null. With no children yet it is an empty
        // iterator.
        if( links[15] == null )
            return new MIRNullIterator( null );
        return ( ( MIRCollection ) links[15] ).readOnlyIterator();
    }

    /**
     * Gets the linked <code>MIRGrouping</code> collection to this <code>MIRGrouping</code>
     * according to the path <code>Child</code>, ordered by position.
     */
    public final ByPosition getChildGroupingByPosition()
    {
        // With no children this returns an empty, independent ByPosition. Adding to it does not
        // link anything to this grouping.
        if( links[15] == null )
            return new ByPosition();

        // ByPosition copies the current children into a new sorted tree. Later link changes are
        // not reflected in an earlier result.
        return new ByPosition(
            ( MIRCollection ) links[15] );
    }

    /**
     * Removes a <code>MIRGrouping</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final boolean removeChildGrouping( MIRGrouping destination )
    {
        // Slot 15 on this side and slot 12 on the child's side must stay mirrored with
        // addChildGrouping, or the parent link would be left dangling.
        return removeNULink( ( byte ) 15, ( byte ) 12, destination );
    }

    /**
     * Removes all the <code>MIRGrouping</code>
     * linked to this <code>MIRGrouping</code> according to the path <code>Child</code>.
     */
    public final void removeChildGroupings()
    {
        // The guard skips the call when no child collection was ever created.
        if( links[15] != null )
            removeAllNULink( ( byte ) 15, ( byte ) 12 );
    }

    // -----------------------------------------------------------------------

    /**
     * MetaClass.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRModelObject.metaClass,
        ( short ) 65, false,
        3, 5 );

    /**
     * Returns the metaclass <code>MIRMetaClass</code> of <code>MIRGrouping</code>.
     * @return The meta-class.
     */
    public static MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }

    // -----------------------------------------------------------------------

    /**
     * References to metadata.
     */
    static
    {
        // The default values registered here (0, 2 and "0") must match the field initializers and
        // the null fallback in setMultiplicity. Otherwise a fresh object would differ from its
        // metadata defaults.
        new MIRMetaAttribute(
            metaClass,
            MIRGrouping.ATTR_POSITION_INDEX,
            MIRGrouping.ATTR_POSITION_ID,
            "Position",
            "java.lang.Short",
            /* valueClassName */ null,
            new Short( ( short ) 0 ) );

        new MIRMetaAttribute(
            metaClass,
            MIRGrouping.ATTR_GROUPING_TYPE_INDEX,
            MIRGrouping.ATTR_GROUPING_TYPE_ID,
            "GroupingType",
            "java.lang.Byte",
            "MITI.sdk.MIRGroupingType",
            new Byte( ( byte ) 2 ) );

        new MIRMetaAttribute(
            metaClass,
            MIRGrouping.ATTR_MULTIPLICITY_INDEX,
            MIRGrouping.ATTR_MULTIPLICITY_ID,
            "Multiplicity",
            "java.lang.String",
            /* valueClassName */ null,
            "0" );

        new MIRMetaLink(
            metaClass,
            MIRGrouping.LINK_ASSOCIATED_CLASS_INDEX,
            MIRGrouping.LINK_ASSOCIATED_CLASS_ID,
            "Associated",
            true,
            ( byte ) 2,
            MIRGrouping.LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
            ( short ) 13,
            ( short ) 49 );

        new MIRMetaLink(
            metaClass,
            MIRGrouping.LINK_PARENT_GROUPING_INDEX,
            MIRGrouping.LINK_PARENT_GROUPING_ID,
            "Parent",
            true,
            ( byte ) 2,
            MIRGrouping.LINK_PARENT_GROUPING_FACTORY_TYPE,
            ( short ) 65,
            ( short ) 133 );

        new MIRMetaLink(
            metaClass,
            MIRGrouping.LINK_LEAF_ASSOCIATION_ROLE_INDEX,
            MIRGrouping.LINK_LEAF_ASSOCIATION_ROLE_ID,
            "Leaf",
            true,
            ( byte ) 0,
            MIRGrouping.LINK_LEAF_ASSOCIATION_ROLE_FACTORY_TYPE,
            ( short ) 18,
            ( short ) 12 );

        new MIRMetaLink(
            metaClass,
            MIRGrouping.LINK_LEAF_ATTRIBUTE_INDEX,
            MIRGrouping.LINK_LEAF_ATTRIBUTE_ID,
            "Leaf",
            true,
            ( byte ) 0,
            MIRGrouping.LINK_LEAF_ATTRIBUTE_FACTORY_TYPE,
            ( short ) 14,
            ( short ) 22 );

        new MIRMetaLink(
            metaClass,
            MIRGrouping.LINK_CHILD_GROUPING_INDEX,
            MIRGrouping.LINK_CHILD_GROUPING_ID,
            "Child",
            false,
            ( byte ) 3,
            MIRGrouping.LINK_CHILD_GROUPING_FACTORY_TYPE,
            ( short ) 65,
            ( short ) 134 );

        // init must run after every attribute and link has been registered against metaClass.
        metaClass.init();
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

    // -----------------------------------------------------------------------

    /**
     * Specialized collection.
     * Provides an order.
     */
    static public class ByPosition extends MIRTree
    {
        /**
         * Constructor.
         */
        public ByPosition()
        {
        }

        /**
         * Constructor.
         */
        public ByPosition( ByPosition src )
        {
            super( src );
        }

        /**
         * Constructor.
         */
        public ByPosition( Collection src )
        {
            this();
            java.util.Iterator i=src.iterator();
            while(i.hasNext()) add(i.next());
        }


        public Object clone()
        {
            return new ByPosition( this );
        }

        public int compare( Object o1, Object o2 )
        {
            MIRGrouping obj1 = ( MIRGrouping ) o1;
            MIRGrouping obj2 = ( MIRGrouping ) o2;

            int cmp;
            // The positions are shorts, so their difference always fits in an int without
            // overflow. For example, positions 3 and 7 give -4.
            cmp = ( ( obj1.getPosition() ) - ( obj2.getPosition() ) );
            if( cmp != 0 )
                return cmp;
            // Ties on position fall back to the name, then to the UUID. Two distinct groupings
            // therefore only compare equal when their UUIDs match, so the tree does not drop
            // children that share a position and name. A null name on obj1 throws
            // NullPointerException.
            cmp = ( obj1.getName().compareTo( obj2.getName() ) );
            if( cmp != 0 )
                return cmp;
            return ( ( ( ( MIRObject ) o1 ).getUUID() < ( ( MIRObject ) o2 ).getUUID() ) ? -1 : ( ( ( MIRObject ) o1 ).getUUID() == ( ( MIRObject ) o2 ).getUUID() ) ? 0 : +1 );
        }

        public int compareToKey( Object o, Object key )
        {
            // A search key can be any Number, and only its short value is used. A key of 70000 is
            // truncated to a short before the comparison.
            return ( ( MIRGrouping ) o ).getPosition() -
                ( ( Number ) key ).shortValue();
        }

    }

    /**
     * Builds a compact label from the grouping type and a multiplicity suffix. For example, an
     * "or" grouping with multiplicity "0..*" displays as "(|)*".
     */
    public String getDisplayName(){
    	StringBuffer name = new StringBuffer();

    	switch (this.getGroupingType()){
    		case 3: // and
    			name.append("(&)");
    			break;

    		case 0: // or
    			name.append("(|)");
    			break;

    		case 1: // sequence
    			name.append("(,)");
    			break;

    		// Type 2 takes its label from the leaf, preferring the attribute over the association
    		// role. With neither leaf, and for types not handled above, only the multiplicity
    		// suffix appears.
    		case 2: // attribute
    			if ( this.getLeafAttribute() != null){
    				name.append(this.getLeafAttribute().getDisplayName());
    			}else if( this.getLeafAssociationRole() != null){
    				name.append(this.getLeafAssociationRole().getDisplayName());
    			}
    	}

    	String multi = this.getMultiplicity();
    	// "1" adds no suffix, and the three common ranges map to ?, * and +. Any other text is
    	// shown in braces: "2..5" yields "{2..5}", and the default "0" yields "{0}".
    	if(!multi.equals("1")){
    		if ( multi.equals("0..1")){
    			name.append("?");
    		}else if ( multi.equals("0..*")){
    			name.append("*");
    		}else if ( multi.equals("1..*")){
    			name.append("+");
    		}else{
    			name.append("{").append(multi).append("}");
    		}
    	}

    	return name.toString();
    }

}
