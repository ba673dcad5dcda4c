package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRHierarchy extends MIRModelObject
{
    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 17;

    /**
     * Creates a <code>MIRHierarchy</code>.
     */
    public MIRHierarchy()
    {
        init();
    }

    /**
     * Creates a copy of a <code>MIRHierarchy</code>.
     */
    public MIRHierarchy( MIRHierarchy right )
    {
        init();
        setFrom( right );
    }

    /**
     * Returns a clone of this MIRHierarchy.
     */
    public Object clone()
    {
        return new MIRHierarchy( this );
    }

    /**
     * Returns the type of elements.
     */
    public short getElementType()
    {
        return 90;
    }

    /**
     * Copies the state of <code>MIRHierarchy</code> passed in parameter to this <code>MIRHierarchy</code>.
     */
    public void setFrom( MIRObject src )
    {
        super.setFrom( src );
        aType = ( ( MIRHierarchy ) src ).aType;
    }

    /**
     * Compares the attributes of this <code>MIRHierarchy</code> with those of <code>right</code>.
     * @param right The hierarchy with which to compare.
     * @return <code>true</code> if <code>right</code> is not null and holds the same values; <code>false</code> otherwise.
     */
    public final boolean finalEquals( MIRHierarchy right )
    {
        if( right == null )
            return false;
        return
            aType == right.aType &&
            super.finalEquals( right );
    }

    // @see MIRObject#equals(Object)
    public boolean equals( Object object )
    {
        if( object instanceof MIRHierarchy )
            return finalEquals( ( MIRHierarchy ) object );
        else
            return false;
    }

    /**
     * Attribute 191 <code>Type</code>, Byte.
     */
    protected transient byte aType = 0;
    /**
     * Attribute 191 <code>Type</code>, id.
     */
    public static final short ATTR_TYPE_ID = 191;
    /**
     * Attribute 191 <code>Type</code>, index.
     */
    public static final byte ATTR_TYPE_INDEX = 11;

    /**
     * Sets the <code>Type</code> attribute.
     *
     */
    public final void setType( byte value)
    {
        aType = value;
    }

    /**
     * Gets the <code>Type</code> attribute.
     *
     * @see #setType(byte)
     */
    public final byte getType()
    {
        return aType;
    }

    // - Links -------------------------------------------------------------------

    /**
     * Link 355 TopHierarchyLevelAssociation, factoryType, index.
     */
    static final byte LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = -1;
    public static final short LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_ID = 355;
    public static final byte LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 11;

    /**
     * Links a <code>MIRHierarchyLevelAssociation</code>
     * to this <code>MIRHierarchy</code> according to the path <code>Top</code>.
     */
    public final boolean addTopHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        // Both ends must be empty before linking. If either this hierarchy has a top level
        // association or the association already has one at its slot 11, false is returned and
        // nothing changes. A null destination throws NullPointerException.
        if( links[11] == null && destination.links[11] == null )
        {
            // Both references are set together so the one-to-one link is always symmetric. Here
            // both objects use slot 11 for this link.
            links[11] = destination;
            destination.links[11] = this;
            return true;
        }
        else
            return false;
    }

    /**
     * Gets the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Top</code>.
     */
    public final MIRHierarchyLevelAssociation getTopHierarchyLevelAssociation()
    {
        return ( MIRHierarchyLevelAssociation ) links[11];
    }

    /**
     * Removes the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Top</code>.
     */
    public final boolean removeTopHierarchyLevelAssociation()
    {
        if( links[11] == null )
            return false;

        ( ( MIRObject) links[11] ).links[11] = null;
        links[11] = null;
        return true;
    }

    /**
     * Link 138 DefaultOfDimension, factoryType, index.
     */
    static final byte LINK_DEFAULT_OF_DIMENSION_FACTORY_TYPE = -1;
    public static final short LINK_DEFAULT_OF_DIMENSION_ID = 138;
    public static final byte LINK_DEFAULT_OF_DIMENSION_INDEX = 12;

    /**
     * Links a <code>MIRDimension</code>
     * to this <code>MIRHierarchy</code> according to the path <code>DefaultOf</code>.
     */
    public final boolean addDefaultOfDimension( MIRDimension destination )
    {
        // A dimension holds at most one default hierarchy at its slot 19. If that slot is taken,
        // the link is refused rather than replaced.
        if( links[12] == null && destination.links[19] == null )
        {
            links[12] = destination;
            // The dimension must point back, or getDimension-style lookups from the dimension side
            // would not find its default.
            destination.links[19] = this;
            return true;
        }
        else
            return false;
    }

    /**
     * Gets the <code>MIRDimension</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>DefaultOf</code>.
     */
    public final MIRDimension getDefaultOfDimension()
    {
        return ( MIRDimension ) links[12];
    }

    /**
     * Removes the <code>MIRDimension</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>DefaultOf</code>.
     */
    public final boolean removeDefaultOfDimension()
    {
        if( links[12] == null )
            return false;

        ( ( MIRObject) links[12] ).links[19] = null;
        links[12] = null;
        return true;
    }

    /**
     * Link 137 Dimension, factoryType, index.
     */
    static final byte LINK_DIMENSION_FACTORY_TYPE = -1;
    public static final short LINK_DIMENSION_ID = 137;
    public static final byte LINK_DIMENSION_INDEX = 13;

    /**
     * Links a <code>MIRDimension</code>
     * to this <code>MIRHierarchy</code> according to the path <code>Dimension</code>.
     */
    public final boolean addDimension( MIRDimension destination )
    {
        // A hierarchy belongs to a single dimension. The dimension lists its hierarchies in a
        // collection at its slot 22.
        return addUNLink( ( byte ) 13, ( byte ) 22, ( byte ) 1, destination );
    }

    /**
     * Gets the <code>MIRDimension</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Dimension</code>.
     */
    public final MIRDimension getDimension()
    {
        return ( MIRDimension ) links[13];
    }

    /**
     * Removes the <code>MIRDimension</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Dimension</code>.
     */
    public final boolean removeDimension()
    {
        if( links[13] == null )
            return false;

        ( ( MIRCollection ) ( ( MIRObject) links[13] ).links[22] ).remove( this );
        links[13] = null;
        return true;
    }

    /**
     * Link 357 BottomHierarchyLevelAssociation, factoryType, index.
     */
    static final byte LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
    public static final short LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_ID = 357;
    public static final byte LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 14;

    /**
     * Links a <code>MIRHierarchyLevelAssociation</code>
     * to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final boolean addBottomHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        // Linking is driven from the association's side. Its slot 12 holds this hierarchy, and
        // this hierarchy's slot 14 collects the associations. The mode 0 differs from the 4 used
        // by the HierarchyLevelAssociation path.
        return destination.addUNLink( ( byte ) 12, ( byte ) 14, ( byte ) 0, this );
    }

    /**
     * Returns the size of the <code>MIRHierarchyLevelAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final int getBottomHierarchyLevelAssociationCount()
    {
        // A null slot means the collection was never created, so the count is zero.
        if( links[14] == null )
            return 0;
        return ( ( MIRCollection ) links[14] ).size();
    }

    /**
     * Tests if a <code>MIRHierarchyLevelAssociation</code>
     * is linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final boolean containsBottomHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        if( links[14] == null )
            return false;
        return ( ( MIRCollection ) links[14] ).contains( destination );
    }

    /**
     * Looks for the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code> by
     * its <code>Name</code> attribute value.
     */
    public final MIRHierarchyLevelAssociation getBottomHierarchyLevelAssociation( String name )
    {
        if( links[14] == null )
            return null;
        return ( MIRHierarchyLevelAssociation ) ( ( MIRCollection ) links[14] ).get( name );
    }

    /**
     * Gets the iterator over the <code>MIRHierarchyLevelAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final MIRIterator getBottomHierarchyLevelAssociationIterator()
    {
        // This never returns null; an empty iterator stands in for a missing collection.
        if( links[14] == null )
            return new MIRNullIterator( null );
        return ( ( MIRCollection ) links[14] ).readOnlyIterator();
    }

    /**
     * Removes a <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final boolean removeBottomHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        // The slots 14 and 12 must mirror the ones in addBottomHierarchyLevelAssociation.
        return removeNULink( ( byte ) 14, ( byte ) 12, destination );
    }

    /**
     * Removes all the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>Bottom</code>.
     */
    public final void removeBottomHierarchyLevelAssociations()
    {
        // The guard avoids asking to remove links from a collection that was never created.
        if( links[14] != null )
            removeAllNULink( ( byte ) 14, ( byte ) 12 );
    }

    /**
     * Link 139 HierarchyLevelAssociation, factoryType, index.
     */
    static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 4;
    public static final short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = 139;
    public static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 15;

    /**
     * Links a <code>MIRHierarchyLevelAssociation</code>
     * to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final boolean addHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        // This is the same association class as the Bottom path, but it uses different slots: 13
        // on the association and 15 here. One association can therefore be linked to a hierarchy
        // both ways at once.
        return destination.addUNLink( ( byte ) 13, ( byte ) 15, ( byte ) 4, this );
    }

    /**
     * Returns the size of the <code>MIRHierarchyLevelAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final int getHierarchyLevelAssociationCount()
    {
        if( links[15] == null )
            return 0;
        return ( ( MIRCollection ) links[15] ).size();
    }

    /**
     * Tests if a <code>MIRHierarchyLevelAssociation</code>
     * is linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final boolean containsHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        if( links[15] == null )
            return false;
        return ( ( MIRCollection ) links[15] ).contains( destination );
    }

    /**
     * Looks for the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code> by
     * its <code>Name</code> attribute value.
     */
    public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation( String name )
    {
        if( links[15] == null )
            return null;
        return ( MIRHierarchyLevelAssociation ) ( ( MIRCollection ) links[15] ).get( name );
    }

    /**
     * Gets the iterator over the <code>MIRHierarchyLevelAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final MIRIterator getHierarchyLevelAssociationIterator()
    {
        // With no associations linked yet, an empty iterator is returned instead of null.
        if( links[15] == null )
            return new MIRNullIterator( null );
        return ( ( MIRCollection ) links[15] ).readOnlyIterator();
    }

    /**
     * Gets the linked <code>MIRHierarchyLevelAssociation</code> collection to this <code>MIRHierarchy</code>
     * according to the path <code>HierarchyLevelAssociation</code>, ordered by position.
     */
    public final MIRHierarchyLevelAssociation.ByPosition getHierarchyLevelAssociationByPosition()
    {
        // The result is a fresh sorted copy. An empty one is returned when nothing is linked, and
        // changes to it do not affect the links.
        if( links[15] == null )
            return new MIRHierarchyLevelAssociation.ByPosition();

        return new MIRHierarchyLevelAssociation.ByPosition(
            ( MIRCollection ) links[15] );
    }

    /**
     * Removes a <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final boolean removeHierarchyLevelAssociation( MIRHierarchyLevelAssociation destination )
    {
        // The slots 15 and 13 must match addHierarchyLevelAssociation.
        return removeNULink( ( byte ) 15, ( byte ) 13, destination );
    }

    /**
     * Removes all the <code>MIRHierarchyLevelAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>HierarchyLevelAssociation</code>.
     */
    public final void removeHierarchyLevelAssociations()
    {
        // Nothing is done when the collection was never created.
        if( links[15] != null )
            removeAllNULink( ( byte ) 15, ( byte ) 13 );
    }

    /**
     * Link 140 CubeDimensionAssociation, factoryType, index.
     */
    static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = 0;
    public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 140;
    public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 16;

    /**
     * Links a <code>MIRCubeDimensionAssociation</code>
     * to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final boolean addCubeDimensionAssociation( MIRCubeDimensionAssociation destination )
    {
        // The cube dimension association keeps this hierarchy at its slot 13, and this side
        // collects them at slot 16.
        return destination.addUNLink( ( byte ) 13, ( byte ) 16, ( byte ) 0, this );
    }

    /**
     * Returns the size of the <code>MIRCubeDimensionAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final int getCubeDimensionAssociationCount()
    {
        // A null slot means no cube dimension association was ever linked, so the count is zero.
        if( links[16] == null )
            return 0;
        return ( ( MIRCollection ) links[16] ).size();
    }

    /**
     * Tests if a <code>MIRCubeDimensionAssociation</code>
     * is linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final boolean containsCubeDimensionAssociation( MIRCubeDimensionAssociation destination )
    {
        if( links[16] == null )
            return false;
        return ( ( MIRCollection ) links[16] ).contains( destination );
    }

    /**
     * Looks for the <code>MIRCubeDimensionAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code> by
     * its <code>Name</code> attribute value.
     */
    public final MIRCubeDimensionAssociation getCubeDimensionAssociation( String name )
    {
        if( links[16] == null )
            return null;
        return ( MIRCubeDimensionAssociation ) ( ( MIRCollection ) links[16] ).get( name );
    }

    /**
     * Gets the iterator over the <code>MIRCubeDimensionAssociation</code> collection
     * linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final MIRIterator getCubeDimensionAssociationIterator()
    {
        // An empty iterator stands in for a missing collection.
        if( links[16] == null )
            return new MIRNullIterator( null );
        return ( ( MIRCollection ) links[16] ).readOnlyIterator();
    }

    /**
     * Removes a <code>MIRCubeDimensionAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final boolean removeCubeDimensionAssociation( MIRCubeDimensionAssociation destination )
    {
        // The slots 16 and 13 must mirror the ones in addCubeDimensionAssociation.
        return removeNULink( ( byte ) 16, ( byte ) 13, destination );
    }

    /**
     * Removes all the <code>MIRCubeDimensionAssociation</code>
     * linked to this <code>MIRHierarchy</code> according to the path <code>CubeDimensionAssociation</code>.
     */
    public final void removeCubeDimensionAssociations()
    {
        // The guard skips removal when the collection was never created.
        if( links[16] != null )
            removeAllNULink( ( byte ) 16, ( byte ) 13 );
    }

    // -----------------------------------------------------------------------

    /**
     * MetaClass.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRModelObject.metaClass,
        ( short ) 90, false,
        1, 6 );

    /**
     * Returns the metaclass <code>MIRMetaClass</code> of <code>MIRHierarchy</code>.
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
        // The default 0 registered here must match the initializer of aType, so a fresh object and
        // its metadata agree.
        new MIRMetaAttribute(
            metaClass,
            MIRHierarchy.ATTR_TYPE_INDEX,
            MIRHierarchy.ATTR_TYPE_ID,
            "Type",
            "java.lang.Byte",
            "MITI.sdk.MIRHierarchyType",
            new Byte( ( byte ) 0 ) );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX,
            MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_ID,
            "Top",
            true,
            ( byte ) 1,
            MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
            ( short ) 91,
            ( short ) 356 );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_DEFAULT_OF_DIMENSION_INDEX,
            MIRHierarchy.LINK_DEFAULT_OF_DIMENSION_ID,
            "DefaultOf",
            true,
            ( byte ) 0,
            MIRHierarchy.LINK_DEFAULT_OF_DIMENSION_FACTORY_TYPE,
            ( short ) 87,
            ( short ) 92 );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_DIMENSION_INDEX,
            MIRHierarchy.LINK_DIMENSION_ID,
            "",
            true,
            ( byte ) 2,
            MIRHierarchy.LINK_DIMENSION_FACTORY_TYPE,
            ( short ) 87,
            ( short ) 91 );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX,
            MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_ID,
            "Bottom",
            false,
            ( byte ) 0,
            MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
            ( short ) 91,
            ( short ) 358 );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX,
            MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_ID,
            "",
            false,
            ( byte ) 3,
            MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
            ( short ) 91,
            ( short ) 141 );

        new MIRMetaLink(
            metaClass,
            MIRHierarchy.LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
            MIRHierarchy.LINK_CUBE_DIMENSION_ASSOCIATION_ID,
            "",
            false,
            ( byte ) 0,
            MIRHierarchy.LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,
            ( short ) 86,
            ( short ) 80 );

        // init runs only after the attribute and all six links are registered.
        metaClass.init();
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

}
