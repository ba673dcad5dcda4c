/*
 * Groups joins: it has no attributes of its own and only a many-to-many link to joins in slot 13,
 * mirrored in slot 20 of each join. Readers treat a null slot as empty, and equality uses the
 * inherited comparison because this class adds no fields.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRJoinGroup extends MIRModelElement
{
    /**
     * nbAttributes is 11 because only inherited attributes exist; the one link uses slot 13, so
     * nbLinks is 14.
     */
    public static final byte nbAttributes = 11;
    public static final byte nbLinks      = 14;


    public MIRJoinGroup()
    {
        init();
    }

    public MIRJoinGroup(MIRJoinGroup right)
    {
        init();
        setFrom(right);
    }

    public Object clone() { return new MIRJoinGroup(this); }

    public short getElementType() { return 152; }

    public boolean equals(Object object)
    {
        // Uses finalEquals inherited from the superclass, since this class adds no fields of its
        // own to compare.
        if (object instanceof MIRJoinGroup) return finalEquals((MIRJoinGroup)object);
        return false;
    }


// Links -----------------------------------------------

///////////////////////////////////////////////////////////
// Join

    static final byte  LINK_JOIN_FACTORY_TYPE  = 0;
    public static final short LINK_JOIN_ID = 377;
    public static final byte  LINK_JOIN_INDEX = 13;
    public final boolean addJoin(MIRJoin destination) {
        // Slot 13 here pairs with slot 20 on the join, the same pair MIRJoin.addJoinGroup uses
        // from the other side; removeJoin and removeJoins reuse it.
        return addNNLink((byte)13,(byte)0,(byte)20,(byte)0,destination);
    }
    public final int getJoinCount() {
        if (links[13] == null) return 0;
        return ((MIRCollection)links[13]).size();
    }
    public final boolean containsJoin(MIRJoin destination) {
        if (links[13] == null) return false;
        return ((MIRCollection)links[13]).contains(destination);
    }
    public final MIRJoin getJoin(String name) {
        if (links[13] == null) return null;
        return (MIRJoin)((MIRCollection)links[13]).get(name);
    }
    public final MIRIterator getJoinIterator() {
        // Returns an empty iterator rather than null when no join was ever linked.
        if (links[13] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[13]).readOnlyIterator();
    }
    public final boolean removeJoin(MIRJoin destination) {
        return removeNNLink((byte)13,(byte)20,destination);
    }
    public final void removeJoins() {
        if (links[13] != null) removeAllNNLink((byte)13,(byte)20);
    }

// Meta Class ---------------------------------------------

    static protected MIRMetaClass metaClass = new MIRMetaClass(
        MIRModelElement.metaClass,
        (short)152,
        false,
        0,1);
    static
    {
        // The last two values, 92 and 378, match MIRJoin's element type and its
        // LINK_JOIN_GROUP_ID.
        new MIRMetaLink(metaClass,LINK_JOIN_INDEX,LINK_JOIN_ID,"",false,(byte)0,(byte)0,(short)92,(short)378);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }
}
