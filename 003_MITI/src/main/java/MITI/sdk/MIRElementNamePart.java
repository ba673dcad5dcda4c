/*
 * Models one positioned part of an element name, holding a Position and a SourceElementType, both
 * shorts. Each part points to one element node through a single-object link whose opposite side is
 * slot 17 on the node. It also refers to a collection of elements through the link that
 * MIRElement's referenced-by link mirrors. ByPosition sorts parts by position, then name, then
 * UUID. The static block registers two attributes and two links before metaClass.init runs.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRElementNamePart extends MIRObject
{
    // Constructors
    public MIRElementNamePart()
    {
        init();
    }

    /**
     * init runs before setFrom so the copy starts from an initialised object; clone is built on
     * this constructor.
     */
    public MIRElementNamePart(MIRElementNamePart right)
    {
        init();
        setFrom(right);
    }

    // Clone
    public Object clone()
    {
        return new MIRElementNamePart(this);
    }

    // Element type
    public short getElementType()
    {
        return 110;
    }

    // Copy method
    public void setFrom(MIRObject src)
    {
        // super.setFrom runs first; both shorts are then copied, and a src of another class fails
        // the cast after the base part is copied.
        super.setFrom(src);
        aPosition = ((MIRElementNamePart)src).aPosition;
        aSourceElementType = ((MIRElementNamePart)src).aSourceElementType;
    }

    // Final Equals
    public final boolean finalEquals(MIRElementNamePart right)
    {
        if (right == null)
            return false;
        // Position and SourceElementType must both match before super.finalEquals is consulted.
        return aPosition==right.aPosition &&
            aSourceElementType==right.aSourceElementType &&
            super.finalEquals(right);
    }

    // Equals
    public boolean equals(Object object)
    {
        if (object instanceof MIRElementNamePart)
            return finalEquals((MIRElementNamePart)object);
        return false;
    }

    // Attributes

    // Position

    protected transient short aPosition = 0;

    public final void setPosition(short value)
    {
        aPosition = value;
    }

    public final short getPosition()
    {
        return aPosition;
    }

    public static final short ATTR_POSITION_ID = (short)181;

    /**
     * Indices 4 and 5 are the two attribute slots registered below; nbAttributes is 5 plus one.
     */
    public static final byte ATTR_POSITION_INDEX = (byte)4;

    // SourceElementType

    protected transient short aSourceElementType = 0;

    public final void setSourceElementType(short value)
    {
        aSourceElementType = value;
    }

    public final short getSourceElementType()
    {
        return aSourceElementType;
    }

    public static final short ATTR_SOURCE_ELEMENT_TYPE_ID = (short)180;

    public static final byte ATTR_SOURCE_ELEMENT_TYPE_INDEX = (byte)5;

    // Links

    static final byte LINK_ELEMENT_NODE_FACTORY_TYPE = -1;

    public static final short LINK_ELEMENT_NODE_ID = (short)282;

    public static final byte LINK_ELEMENT_NODE_INDEX = (byte)0;

    public final boolean addElementNode(MIRElementNode destination)
    {
        // Slot 17 on the element node is the opposite side, the same index removeElementNode
        // cleans.
        return addUNLink(LINK_ELEMENT_NODE_INDEX, (byte)17, (byte)4, destination);
    }

    public final MIRElementNode getElementNode()
    {
        return (MIRElementNode)links[LINK_ELEMENT_NODE_INDEX];
    }

    public final boolean removeElementNode()
    {
        // With no node set this returns false and changes nothing; otherwise this part leaves the
        // node's slot-17 collection before the local slot is cleared, since the reference is
        // needed to reach it.
        if (links[LINK_ELEMENT_NODE_INDEX]==null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_ELEMENT_NODE_INDEX]).links[17]).remove(this);
        links[LINK_ELEMENT_NODE_INDEX]=null;
        return true;
    }

    static final byte LINK_REFERENCED_ELEMENT_FACTORY_TYPE = 0;

    public static final short LINK_REFERENCED_ELEMENT_ID = (short)283;

    public static final byte LINK_REFERENCED_ELEMENT_INDEX = (byte)1;

    public final boolean addReferencedElement(MIRElement destination)
    {
        // The opposite side is MIRElement's referenced-by slot, so adding here also records the
        // part on the element, mirroring MIRElement.addReferencedByElementNamePart.
        return addNNLink(LINK_REFERENCED_ELEMENT_INDEX, LINK_REFERENCED_ELEMENT_FACTORY_TYPE, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, (byte)0, destination);
    }

    public final int getReferencedElementCount()
    {
        // A null slot means no referenced elements: count 0 here, and the accessors below return
        // false, null or an empty iterator.
        if(links[LINK_REFERENCED_ELEMENT_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_REFERENCED_ELEMENT_INDEX]).size();
    }

    public final boolean containsReferencedElement(MIRElement destination)
    {
        if(links[LINK_REFERENCED_ELEMENT_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_REFERENCED_ELEMENT_INDEX]).contains(destination);
    }

    public final MIRElement getReferencedElement(String name)
    {
        if(links[LINK_REFERENCED_ELEMENT_INDEX]==null)
            return null;
        return (MIRElement)((MIRCollection)links[LINK_REFERENCED_ELEMENT_INDEX]).get(name);
    }

    public final MIRIterator getReferencedElementIterator()
    {
        if(links[LINK_REFERENCED_ELEMENT_INDEX]==null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_REFERENCED_ELEMENT_INDEX]).readOnlyIterator();
    }

    public final boolean removeReferencedElement(MIRElement destination)
    {
        // The same MIRElement slot is passed on removal, keeping both ends paired.
        return removeNNLink(LINK_REFERENCED_ELEMENT_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, destination);
    }

    public final void removeReferencedElements()
    {
        if(links[LINK_REFERENCED_ELEMENT_INDEX]!=null)
            removeAllNNLink(LINK_REFERENCED_ELEMENT_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX);
    }

    /**
     * Sorted tree of name parts keyed on Position, for callers that need the parts in position
     * order.
     */
    public static class ByPosition extends MIRTree
    {
        public ByPosition()
        {
            super();
        }

        public ByPosition(ByPosition src)
        {
            super(src);
        }
                    
        /**
         * Each element must be a MIRElementNamePart or the cast in compare throws once it is
         * compared.
         */
        public ByPosition(Collection src)
        {
            this();
            java.util.Iterator i = src.iterator();
            while(i.hasNext())
                add(i.next());
        }

        public Object clone()
        {
            return new ByPosition(this);
        }
                    
        public int compare(Object o1, Object o2)
        {
            MIRElementNamePart obj1 = (MIRElementNamePart)o1;
            MIRElementNamePart obj2 = (MIRElementNamePart)o2;
            // Short minus short stays within int range; positions 0 and 2 give -2, so position 0
            // sorts first.
            int cmp = obj1.getPosition() - obj2.getPosition();
            if (cmp != 0)
                return cmp;
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0)
                return cmp;
            // Equal position and name fall back to the UUID, returning -1, 0 or 1 by comparison.
            return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1);
        }

        public int compareToKey(Object o, Object key)
        {
            // The key is narrowed with shortValue, so a Long 65537 is matched as position 1.
            return ((MIRElementNamePart)o).getPosition() - ((Number)key).shortValue();
        }
    }

    // Meta objects

    protected static MIRMetaClass metaClass=new MIRMetaClass(MIRObject.metaClass, (short)110, false, 2, 2);

    /**
     * Registers two attributes and two links, matching the 2 and 2 in the MIRMetaClass
     * constructor, whose type 110 matches getElementType; metaClass.init comes last.
     */
    static
    {
        new MIRMetaAttribute(metaClass, MIRElementNamePart.ATTR_POSITION_INDEX, MIRElementNamePart.ATTR_POSITION_ID, "Position", "java.lang.Short", null, new Short((short)0));
        new MIRMetaAttribute(metaClass, MIRElementNamePart.ATTR_SOURCE_ELEMENT_TYPE_INDEX, MIRElementNamePart.ATTR_SOURCE_ELEMENT_TYPE_ID, "SourceElementType", "java.lang.Short", "MITI.sdk.MIRElementType", new Short((short)0));
        new MIRMetaLink(metaClass, MIRElementNamePart.LINK_ELEMENT_NODE_INDEX, MIRElementNamePart.LINK_ELEMENT_NODE_ID, "", true, (byte)2, LINK_ELEMENT_NODE_FACTORY_TYPE, (short)111, (short)285);
        new MIRMetaLink(metaClass, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_ID, "Referenced", false, (byte)1, (byte)0, (short)0, (short)281);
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

    /**
     * nbLinks 2 is the highest link index 1 plus one.
     */
    public static final byte nbAttributes = 6;
    public static final byte nbLinks = 2;

}
