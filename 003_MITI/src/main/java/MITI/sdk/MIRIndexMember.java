/*
 * Describes one member of an index: a position, a sort order value, and single-valued references
 * to an attribute and to its owning index. Each reference is mirrored in a collection slot on the
 * target object. Attribute values live in plain fields, while links live in the inherited links
 * array at fixed slot numbers that must agree with the metadata registered in the static block.
 * The nested ByPosition tree keeps members ordered by position, then name, then UUID, and
 * getDisplayName joins the index and attribute names.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRIndexMember extends MIRModelObject
{
    /**
     * The attributes take slots 11 and 12, so 13 is one past the highest slot used; nbLinks is
     * also 13 because the links also use slots 11 and 12.
     */
    public static final byte nbAttributes = 13;
    public static final byte nbLinks      = 13;


    public MIRIndexMember()
    {
        init();
    }

    public MIRIndexMember(MIRIndexMember right)
    {
        // init() runs before setFrom, so the new object is set up before the other member's values
        // are copied over it.
        init();
        setFrom(right);
    }

    public Object clone() { return new MIRIndexMember(this); }

    public short getElementType() { return 52; }

    /**
     * Copies inherited state first, then the two fields of this class; src must be an
     * MIRIndexMember or the cast throws ClassCastException.
     */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        aPosition       = ((MIRIndexMember) src).aPosition       ;
        aSortOrder      = ((MIRIndexMember) src).aSortOrder      ;
    }

    public final boolean finalEquals(MIRIndexMember right)
    {
        if (right == null) return false;
        // The fields of this class are compared before the inherited state, so a mismatch here
        // skips the superclass comparison.
        return ( (aPosition       == right.aPosition       ) &&
                 (aSortOrder      == right.aSortOrder      ) &&
                 super.finalEquals(right) );
    }

    public boolean equals(Object object)
    {
        if (object instanceof MIRIndexMember) return finalEquals((MIRIndexMember)object);
        return false;
    }


// Attributes -----------------------------------------------

///////////////////////////////////////////////////////////
// Position

    public static final short ATTR_POSITION_ID = 82;
    public static final byte  ATTR_POSITION_INDEX = 11;
    protected transient short aPosition = 0;
    public final void setPosition(final short value) {
        aPosition = value;
    }
    public final short getPosition() {
        return aPosition;
    }
///////////////////////////////////////////////////////////
// Sort Order

    public static final short ATTR_SORT_ORDER_ID = 83;
    public static final byte  ATTR_SORT_ORDER_INDEX = 12;
    protected transient byte aSortOrder = 0;
    public final void setSortOrder(final byte value) {
        aSortOrder = value;
    }
    public final byte getSortOrder() {
        return aSortOrder;
    }

// Links -----------------------------------------------

///////////////////////////////////////////////////////////
// Attribute

    static final byte  LINK_ATTRIBUTE_FACTORY_TYPE  = -1;
    public static final short LINK_ATTRIBUTE_ID = 146;
    public static final byte  LINK_ATTRIBUTE_INDEX = 11;
    /**
     * The arguments tie this object's slot 11 to slot 20 on the attribute, the same slot
     * removeAttribute later removes this member from.
     */
    public final boolean addAttribute(MIRAttribute destination) {
        return addUNLink((byte)11,(byte)20,(byte)4,destination);
    }
    public final MIRAttribute getAttribute() {
        return (MIRAttribute)links[11];
    }
    public final boolean removeAttribute() {
        // Returns false when no attribute is linked; otherwise it drops this member from the
        // attribute's slot 20 collection before clearing its own reference, so neither side keeps
        // a one-sided link.
        if (links[11] == null) return false;
        ((MIRCollection)((MIRObject)links[11]).links[20]).remove(this);
        links[11] = null;
        return true;
    }

///////////////////////////////////////////////////////////
// Index

    static final byte  LINK_INDEX_FACTORY_TYPE  = -1;
    public static final short LINK_INDEX_ID = 147;
    public static final byte  LINK_INDEX_INDEX = 12;
    public final boolean addIndex(MIRIndex destination) {
        return addUNLink((byte)12,(byte)13,(byte)0,destination);
    }
    public final MIRIndex getIndex() {
        return (MIRIndex)links[12];
    }
    public final boolean removeIndex() {
        // Same two-sided unlink as removeAttribute, using slot 13 on the index side.
        if (links[12] == null) return false;
        ((MIRCollection)((MIRObject)links[12]).links[13]).remove(this);
        links[12] = null;
        return true;
    }

// Meta Class ---------------------------------------------

    static protected MIRMetaClass metaClass = new MIRMetaClass(
        MIRModelObject.metaClass,
        (short)52,
        false,
        2,2);
    /**
     * Registers attribute and link metadata under the slot numbers and ids used by the accessors
     * above.
     */
    static
    {
        // The defaults registered here, 0 for both Position and SortOrder, match the field
        // initializers above.
        new MIRMetaAttribute(metaClass,ATTR_POSITION_INDEX,ATTR_POSITION_ID,"Position","java.lang.Short",null,new Short((short)0));
        new MIRMetaAttribute(metaClass,ATTR_SORT_ORDER_INDEX,ATTR_SORT_ORDER_ID,"SortOrder","java.lang.Byte","MITI.sdk.MIRSortOrderType",new Byte((byte)0));
        new MIRMetaLink(metaClass,LINK_ATTRIBUTE_INDEX,LINK_ATTRIBUTE_ID,"",true,(byte)0,(byte)-1,(short)14,(short)18);
        new MIRMetaLink(metaClass,LINK_INDEX_INDEX,LINK_INDEX_ID,"",true,(byte)2,(byte)-1,(short)51,(short)144);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }

// ByPosition Tree ---------------------------------------------

    public static class ByPosition extends MIRTree
    {
        public ByPosition()
        {
        }
        public ByPosition(ByPosition src)
        {
            super(src);
        }
        public ByPosition(Collection src)
        {
            this();
            for (java.util.Iterator i = src.iterator(); i.hasNext();) add(i.next());
        }
        public Object clone() { return new ByPosition(this); }
        /**
         * Orders by position, then name, then UUID, so two members compare equal only when all
         * three match. Example: positions 3 and 1 give cmp 2, so the first sorts after the second;
         * the difference of two shorts always fits in an int and cannot overflow.
         */
        public int compare(Object o1, Object o2)
        {
            MIRIndexMember obj1 = (MIRIndexMember)o1, obj2 = (MIRIndexMember)o2;
            int cmp = obj1.getPosition() - obj2.getPosition();
            if (cmp != 0) return cmp;
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0) return cmp;
            return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;
        }

        public int compareToKey(Object o, Object key)
        {
            // Compares a member's position with a numeric key, so a lookup by position ignores
            // name and UUID. The key must be a Number and only its shortValue is used: key 5
            // against position 2 gives -3.
            return ((MIRIndexMember)o).getPosition() - ((Number)key).shortValue();
        }
    }

    /**
     * Example: an index named IX1 and an attribute COL give IX1_COL. An unnamed index falls back
     * to its own display name. With no index only the attribute name appears, and an index without
     * an attribute leaves a trailing underscore.
     */
    public String getDisplayName() {
        StringBuffer buf = new StringBuffer();
        MIRObject o = getIndex();
        if (o != null) {
            buf.append(o.getName().length() != 0 ? o.getName() : o.getDisplayName());
            buf.append("_");
        }
        o = getAttribute();
        if (o != null) {
            buf.append(o.getName());
        }
        return buf.toString();
    }
}
