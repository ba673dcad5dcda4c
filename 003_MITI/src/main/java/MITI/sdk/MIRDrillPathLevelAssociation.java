/*
 * Models a single association between a drill path and a level, carrying one short Position
 * attribute. The drill path, level, top-of and bottom-of drill path links each hold one object in
 * a slot of the inherited links array. Each is written through addUNLink with the slot number the
 * opposite object uses, and each remove method clears the same opposite slot. The
 * level-association link holds a collection managed through addNNLink and removeNNLink. ByPosition
 * sorts these objects by position, then name, then UUID. The static block registers the attribute
 * and link metadata before calling metaClass.init.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRDrillPathLevelAssociation extends MIRModelObject
{
    // Constructors
    public MIRDrillPathLevelAssociation()
    {
        init();
    }

    /**
     * init runs before setFrom, so the copy overwrites a fully initialised object; clone builds
     * its result through this constructor.
     */
    public MIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation right)
    {
        init();
        setFrom(right);
    }

    // Clone
    public Object clone()
    {
        return new MIRDrillPathLevelAssociation(this);
    }

    // Element type
    public short getElementType()
    {
        return 109;
    }

    // Copy method
    public void setFrom(MIRObject src)
    {
        // super.setFrom runs first, so a src of another class fails the cast only after the base
        // part has been copied; only Position is copied here and no link slot is touched.
        super.setFrom(src);
        aPosition = ((MIRDrillPathLevelAssociation)src).aPosition;
    }

    // Final Equals
    public final boolean finalEquals(MIRDrillPathLevelAssociation right)
    {
        if (right == null)
            return false;
        // Position is checked first, so objects at different positions return false without
        // reaching super.finalEquals.
        return aPosition==right.aPosition && super.finalEquals(right);
    }

    // Equals
    public boolean equals(Object object)
    {
        if (object instanceof MIRDrillPathLevelAssociation)
            return finalEquals((MIRDrillPathLevelAssociation)object);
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

    /**
     * This ID and index pair is what the static block hands to MIRMetaAttribute for Position.
     */
    public static final short ATTR_POSITION_ID = (short)189;

    public static final byte ATTR_POSITION_INDEX = (byte)11;

    // Links

    static final byte LINK_DRILL_PATH_FACTORY_TYPE = -1;

    public static final short LINK_DRILL_PATH_ID = (short)278;

    public static final byte LINK_DRILL_PATH_INDEX = (byte)11;

    public final boolean addDrillPath(MIRDrillPath destination)
    {
        // The (byte)13 names the slot on the drill path that holds its side of the link;
        // removeDrillPath removes this object from that same slot 13, so the two numbers must stay
        // in step.
        return addUNLink(LINK_DRILL_PATH_INDEX, (byte)13, (byte)4, destination);
    }

    public final MIRDrillPath getDrillPath()
    {
        return (MIRDrillPath)links[LINK_DRILL_PATH_INDEX];
    }

    public final boolean removeDrillPath()
    {
        // With no drill path set this returns false and changes nothing; otherwise this object
        // leaves the drill path's slot-13 collection before the local slot is cleared, because
        // clearing first would lose the reference needed to reach that collection.
        if (links[LINK_DRILL_PATH_INDEX]==null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_DRILL_PATH_INDEX]).links[13]).remove(this);
        links[LINK_DRILL_PATH_INDEX]=null;
        return true;
    }

    static final byte LINK_LEVEL_FACTORY_TYPE = -1;

    public static final short LINK_LEVEL_ID = (short)333;

    public static final byte LINK_LEVEL_INDEX = (byte)12;

    public final boolean addLevel(MIRLevel destination)
    {
        // Slot 24 on the level is the opposite side, the same index removeLevel cleans.
        return addUNLink(LINK_LEVEL_INDEX, (byte)24, (byte)0, destination);
    }

    public final MIRLevel getLevel()
    {
        return (MIRLevel)links[LINK_LEVEL_INDEX];
    }

    public final boolean removeLevel()
    {
        if (links[LINK_LEVEL_INDEX]==null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_LEVEL_INDEX]).links[24]).remove(this);
        links[LINK_LEVEL_INDEX]=null;
        return true;
    }

    static final byte LINK_TOP_OF_DRILL_PATH_FACTORY_TYPE = -1;

    public static final short LINK_TOP_OF_DRILL_PATH_ID = (short)360;

    public static final byte LINK_TOP_OF_DRILL_PATH_INDEX = (byte)13;

    public final boolean addTopOfDrillPath(MIRDrillPath destination)
    {
        // Top-of uses slot 14 on the drill path and bottom-of uses 15, apart from the 13 of the
        // plain link, so each of the three links keeps its own slot on both sides.
        return addUNLink(LINK_TOP_OF_DRILL_PATH_INDEX, (byte)14, (byte)0, destination);
    }

    public final MIRDrillPath getTopOfDrillPath()
    {
        return (MIRDrillPath)links[LINK_TOP_OF_DRILL_PATH_INDEX];
    }

    public final boolean removeTopOfDrillPath()
    {
        // Same order as removeDrillPath: leave the drill path's slot-14 collection first, then
        // clear the local slot.
        if (links[LINK_TOP_OF_DRILL_PATH_INDEX]==null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_TOP_OF_DRILL_PATH_INDEX]).links[14]).remove(this);
        links[LINK_TOP_OF_DRILL_PATH_INDEX]=null;
        return true;
    }

    static final byte LINK_BOTTOM_OF_DRILL_PATH_FACTORY_TYPE = -1;

    public static final short LINK_BOTTOM_OF_DRILL_PATH_ID = (short)362;

    public static final byte LINK_BOTTOM_OF_DRILL_PATH_INDEX = (byte)14;

    public final boolean addBottomOfDrillPath(MIRDrillPath destination)
    {
        return addUNLink(LINK_BOTTOM_OF_DRILL_PATH_INDEX, (byte)15, (byte)0, destination);
    }

    public final MIRDrillPath getBottomOfDrillPath()
    {
        return (MIRDrillPath)links[LINK_BOTTOM_OF_DRILL_PATH_INDEX];
    }

    public final boolean removeBottomOfDrillPath()
    {
        // Slot 15 here must match the 15 passed by addBottomOfDrillPath.
        if (links[LINK_BOTTOM_OF_DRILL_PATH_INDEX]==null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_BOTTOM_OF_DRILL_PATH_INDEX]).links[15]).remove(this);
        links[LINK_BOTTOM_OF_DRILL_PATH_INDEX]=null;
        return true;
    }

    static final byte LINK_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;

    public static final short LINK_LEVEL_ASSOCIATION_ID = (short)332;

    public static final byte LINK_LEVEL_ASSOCIATION_INDEX = (byte)15;

    public final boolean addLevelAssociation(MIRLevelAssociation destination)
    {
        // Slot 14 on the level association is the opposite side; removeLevelAssociation and
        // removeLevelAssociations pass the same 14.
        return addNNLink(LINK_LEVEL_ASSOCIATION_INDEX, LINK_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)14, (byte)0, destination);
    }

    public final int getLevelAssociationCount()
    {
        // A null slot counts as no associations: count 0 here, and the accessors below return
        // false, null or an empty MIRNullIterator.
        if(links[LINK_LEVEL_ASSOCIATION_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).size();
    }

    public final boolean containsLevelAssociation(MIRLevelAssociation destination)
    {
        if(links[LINK_LEVEL_ASSOCIATION_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).contains(destination);
    }

    public final MIRLevelAssociation getLevelAssociation(String name)
    {
        if(links[LINK_LEVEL_ASSOCIATION_INDEX]==null)
            return null;
        return (MIRLevelAssociation)((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).get(name);
    }

    public final MIRIterator getLevelAssociationIterator()
    {
        if(links[LINK_LEVEL_ASSOCIATION_INDEX]==null)
            return new MIRNullIterator(null);
        // Callers get a read-only iterator, so changes must go through the add and remove methods.
        return ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
    }

    public final boolean removeLevelAssociation(MIRLevelAssociation destination)
    {
        return removeNNLink(LINK_LEVEL_ASSOCIATION_INDEX, (byte)14, destination);
    }

    public final void removeLevelAssociations()
    {
        // The guard skips removeAllNNLink when nothing has ever been linked.
        if(links[LINK_LEVEL_ASSOCIATION_INDEX]!=null)
            removeAllNNLink(LINK_LEVEL_ASSOCIATION_INDEX, (byte)14);
    }

    /**
     * Sorted tree of associations keyed on Position, for callers that need them in position order.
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
         * Elements are added one at a time; any element that is not a MIRDrillPathLevelAssociation
         * makes the cast in compare throw once it is compared.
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
            MIRDrillPathLevelAssociation obj1 = (MIRDrillPathLevelAssociation)o1;
            MIRDrillPathLevelAssociation obj2 = (MIRDrillPathLevelAssociation)o2;
            // Subtracting two shorts cannot overflow an int, since the result stays within
            // -65535..65535; positions 3 and 1 give 2, so the one at 1 sorts first.
            int cmp = obj1.getPosition() - obj2.getPosition();
            if (cmp != 0)
                return cmp;
            // Same position falls back to the name, and equal names fall back to the UUID below.
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0)
                return cmp;
            // The UUID tie-break returns -1, 0 or 1 by comparison rather than subtraction, so only
            // objects with equal position, name and UUID compare as 0.
            return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1);
        }

        public int compareToKey(Object o, Object key)
        {
            // The key may be any Number and is narrowed with shortValue, so an Integer 70000
            // becomes 70000 - 65536 = 4464 and is matched against position 4464.
            return ((MIRDrillPathLevelAssociation)o).getPosition() - ((Number)key).shortValue();
        }
    }

    // Meta objects

    protected static MIRMetaClass metaClass=new MIRMetaClass(MIRModelObject.metaClass, (short)109, false, 1, 5);

    /**
     * Registers one attribute and five links, matching the 1 and 5 given to the MIRMetaClass
     * constructor, whose type 109 matches getElementType; metaClass.init runs only after every
     * registration.
     */
    static
    {
        new MIRMetaAttribute(metaClass, MIRDrillPathLevelAssociation.ATTR_POSITION_INDEX, MIRDrillPathLevelAssociation.ATTR_POSITION_ID, "Position", "java.lang.Short", null, new Short((short)0));
        new MIRMetaLink(metaClass, MIRDrillPathLevelAssociation.LINK_DRILL_PATH_INDEX, MIRDrillPathLevelAssociation.LINK_DRILL_PATH_ID, "", true, (byte)2, LINK_DRILL_PATH_FACTORY_TYPE, (short)108, (short)274);
        new MIRMetaLink(metaClass, MIRDrillPathLevelAssociation.LINK_LEVEL_INDEX, MIRDrillPathLevelAssociation.LINK_LEVEL_ID, "", true, (byte)1, LINK_LEVEL_FACTORY_TYPE, (short)94, (short)301);
        new MIRMetaLink(metaClass, MIRDrillPathLevelAssociation.LINK_TOP_OF_DRILL_PATH_INDEX, MIRDrillPathLevelAssociation.LINK_TOP_OF_DRILL_PATH_ID, "TopOf", true, (byte)1, LINK_TOP_OF_DRILL_PATH_FACTORY_TYPE, (short)108, (short)359);
        new MIRMetaLink(metaClass, MIRDrillPathLevelAssociation.LINK_BOTTOM_OF_DRILL_PATH_INDEX, MIRDrillPathLevelAssociation.LINK_BOTTOM_OF_DRILL_PATH_ID, "BottomOf", true, (byte)1, LINK_BOTTOM_OF_DRILL_PATH_FACTORY_TYPE, (short)108, (short)361);
        new MIRMetaLink(metaClass, MIRDrillPathLevelAssociation.LINK_LEVEL_ASSOCIATION_INDEX, MIRDrillPathLevelAssociation.LINK_LEVEL_ASSOCIATION_ID, "", false, (byte)0, LINK_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)138, (short)340);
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

    // Display name: drill path name and level name joined by "_"
    public String getDisplayName()
    {
        // Drill path "Time" and level "Month" give "Time_Month"; a drill path with no level gives
        // "Time_", a level alone gives "Month", and neither gives an empty string.
        StringBuffer buf = new StringBuffer(50);
        if (getDrillPath() != null)
        {
            buf.append(getDrillPath().getName());
            buf.append("_");
        }
        if (getLevel() != null)
            buf.append(getLevel().getName());
        return buf.toString();
    }

    /**
     * Both counts are the highest index used plus one: Position sits at attribute index 11, giving
     * 12, and the last link index is 15, giving 16.
     */
    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 16;

}
