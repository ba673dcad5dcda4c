package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Describes the structural characteristics of a drill path.
 * A drill path is made of drill path level associations, with top and bottom level associations,
 * for drilling down or drilling up.
 */
public class MIRDrillPath extends MIRModelElement {

    /**
     * Number of attributes, as defined by the metamodel used by this API.
      */
    public static final byte nbAttributes = 11;

    /**
     * Number of links (implying buffers), as defined by the metamodel used by this API.
     */
    public static final byte nbLinks = 16;

/**
 * Constructor. Creates a new MIRDrillPath.
 */
    public MIRDrillPath() {
        // Sets up the state of the parent classes; this class declares no attributes of its own.
        init();
    }

/**
 * Copy constructor. Creates a new MIRDrillPath, initialized with the given example.
 * @param right Example value.
 */
    public MIRDrillPath(MIRDrillPath right) {
        init();
        // init must come before setFrom, or the copied state would be reset.
        setFrom(right);
    }

public Object clone() {
    // Returns a new object built by the copy constructor.
    return new MIRDrillPath(this);
}

    /**
     * Returns the element type of this class.
     * @return Element type.
     */
    public short getElementType() {
        // Must match the element type passed to the MetaClass below (108).
        return 108;
    }

    /**
     * Compares this object with another MIRDrillPath object.
     * @param object Object to compare to.
     * @return True if both objects are equal, false otherwise.
     */
    public boolean equals(Object object) {
        if (object instanceof MIRDrillPath) {
            // finalEquals is not declared in this class, so the inherited comparison is used; any
            // other type, null included, yields false.
            return finalEquals((MIRDrillPath) object);
        } else {
            return false;
        }
    }

    /**
     * ID of the  Drill Path Level Association role (orientation 0..*)
     * Drill Path level association describes the level the path consists of.
     */
    public static final short LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID = 274;

    /**
     * Index of the  Drill Path Level Association role (orientation 0..*) on the MIRDrillPath side.
     * @see #LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    public static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 13;

    /**
     * Factory type of the  DrillPathLevelAssociation role link.
     * @see #LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 4;

    /**
     * Adds a new link between this MIRDrillPath object and a MIRDrillPathLevelAssociation object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // The association refers to this path through its slot 11; slot 13 here is the collection.
        // Its factory type is 4, unlike Top and Bottom, which use 0.
        return destination.addUNLink((byte) 11, (byte) 13, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Drill Path Level Association.
     * @return Number of elements inside the collection.
     */
    public final int getDrillPathLevelAssociationCount() {
        if (links[13] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[13])).size();
        }
    }

    /**
     * Tests if the given MIRDrillPathLevelAssociation object is part of collection  Drill Path Level Association.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        if (links[13] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[13])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRDrillPathLevelAssociation object with a given name is part of collection  Drill Path Level Association.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRDrillPathLevelAssociation getDrillPathLevelAssociation(String name) {
        if (links[13] == null) {
            return null;
        } else {
            return (MIRDrillPathLevelAssociation) (((MIRCollection) (links[13])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Drill Path Level Association.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getDrillPathLevelAssociationIterator() {
        if (links[13] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[13])).readOnlyIterator();
        }
    }

    /**
     * Returns a position Iterator on the collection  Drill Path Level Association.
     * <p>
     * Use this object to iterate on the position order in the collection.
     * </p>
     * @return position iterator.
     * @see MIRDrillPathLevelAssociation.ByPosition
     */
    public final MIRDrillPathLevelAssociation.ByPosition getDrillPathLevelAssociationByPosition() {
        if (links[13] == null) {
            // With no collection yet, an empty ByPosition is returned instead of null.
            return new MIRDrillPathLevelAssociation.ByPosition();
        } else {
            // ByPosition walks the same collection in position order rather than in the order of
            // the plain iterator.
            return new MIRDrillPathLevelAssociation.ByPosition((MIRCollection) (links[13]));
        }
    }

    /**
     * Removes the given MIRDrillPathLevelAssociation object from collection  Drill Path Level Association.
     * @param destination Object to remove.
     * @return True if the MIRDrillPathLevelAssociation object was removed, false otherwise.
     */
    public final boolean removeDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // Uses the same pair as addDrillPathLevelAssociation, swapped: slot 13 here, slot 11 on
        // the association.
        return removeNULink((byte) 13, (byte) 11, destination);
    }

    /**
     * Removes all MIRDrillPathLevelAssociation objects from collection  Drill Path Level Association.
     * @see #removeDrillPathLevelAssociation
     */
    public final void removeDrillPathLevelAssociations() {
        if (links[13] != null) {
            removeAllNULink((byte) 13, (byte) 11);
        }
    }

    /**
     * ID of the  Top role (orientation 0..*)
     * Describes the top level position of the drill path.
     */
    public static final short LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_ID = 359;

    /**
     * Index of the  Top role (orientation 0..*) on the MIRDrillPath side.
     * @see #LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    public static final byte LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 14;

    /**
     * Factory type of the  Top role link.
     * @see #LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    static final byte LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDrillPath object and a MIRDrillPathLevelAssociation object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addTopDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // The Top role uses slot 13 on the association, which is a different slot from the
        // membership back link in slot 11, so an association can be both a member and a top level
        // of the same path.
        return destination.addUNLink((byte) 13, (byte) 14, LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Top.
     * @return Number of elements inside the collection.
     */
    public final int getTopDrillPathLevelAssociationCount() {
        if (links[14] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[14])).size();
        }
    }

    /**
     * Tests if the given MIRDrillPathLevelAssociation object is part of collection  Top.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsTopDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        if (links[14] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[14])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRDrillPathLevelAssociation object with a given name is part of collection  Top.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRDrillPathLevelAssociation getTopDrillPathLevelAssociation(String name) {
        if (links[14] == null) {
            return null;
        } else {
            return (MIRDrillPathLevelAssociation) (((MIRCollection) (links[14])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Top.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getTopDrillPathLevelAssociationIterator() {
        if (links[14] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[14])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRDrillPathLevelAssociation object from collection  Top.
     * @param destination Object to remove.
     * @return True if the MIRDrillPathLevelAssociation object was removed, false otherwise.
     */
    public final boolean removeTopDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // Removes only the Top link; membership in slot 13 here is left as it is.
        return removeNULink((byte) 14, (byte) 13, destination);
    }

    /**
     * Removes all MIRDrillPathLevelAssociation objects from collection  Top.
     * @see #removeTopDrillPathLevelAssociation
     */
    public final void removeTopDrillPathLevelAssociations() {
        if (links[14] != null) {
            removeAllNULink((byte) 14, (byte) 13);
        }
    }

    /**
     * ID of the  Bottom role (orientation 0..*)
     * Describes the bottom level position of the drill path.
     */
    public static final short LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_ID = 361;

    /**
     * Index of the  Bottom role (orientation 0..*) on the MIRDrillPath side.
     * @see #LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    public static final byte LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 15;

    /**
     * Factory type of the  Bottom role link.
     * @see #LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_ID
     * @see #LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_INDEX
     */
    static final byte LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDrillPath object and a MIRDrillPathLevelAssociation object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addBottomDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // The Bottom role uses slot 14 on the association, which keeps it apart from both the Top
        // and the membership links.
        return destination.addUNLink((byte) 14, (byte) 15, LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Bottom.
     * @return Number of elements inside the collection.
     */
    public final int getBottomDrillPathLevelAssociationCount() {
        if (links[15] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[15])).size();
        }
    }

    /**
     * Tests if the given MIRDrillPathLevelAssociation object is part of collection  Bottom.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsBottomDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        if (links[15] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[15])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRDrillPathLevelAssociation object with a given name is part of collection  Bottom.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRDrillPathLevelAssociation getBottomDrillPathLevelAssociation(String name) {
        if (links[15] == null) {
            return null;
        } else {
            return (MIRDrillPathLevelAssociation) (((MIRCollection) (links[15])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Bottom.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getBottomDrillPathLevelAssociationIterator() {
        if (links[15] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[15])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRDrillPathLevelAssociation object from collection  Bottom.
     * @param destination Object to remove.
     * @return True if the MIRDrillPathLevelAssociation object was removed, false otherwise.
     */
    public final boolean removeBottomDrillPathLevelAssociation(MIRDrillPathLevelAssociation destination) {
        // Removes only the Bottom link; the Top and membership links are left as they are.
        return removeNULink((byte) 15, (byte) 14, destination);
    }

    /**
     * Removes all MIRDrillPathLevelAssociation objects from collection  Bottom.
     * @see #removeBottomDrillPathLevelAssociation
     */
    public final void removeBottomDrillPathLevelAssociations() {
        if (links[15] != null) {
            removeAllNULink((byte) 15, (byte) 14);
        }
    }

    /**
     * MetaClass associated to this class.
     * This MetaClass is used to query or filter the repository.
     */
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(
                    MIRModelElement.metaClass,
                    (short) 108,
                    false,
                    0,
                    3);

    static {
        // The declaration order and indexes (13, 14, 15) must match the link slots that the
        // accessors above read.
        new MIRMetaLink(
                metaClass,
                LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX,
                LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID,
                "",
                false,
                (byte) 3,
                LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE,
                (short) 109,
                (short) 278);

        new MIRMetaLink(
                metaClass,
                LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_INDEX,
                LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_ID,
                "Top",
                false,
                (byte) 0,
                LINK_TOP_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE,
                (short) 109,
                (short) 360);

        new MIRMetaLink(
                metaClass,
                LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_INDEX,
                LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_ID,
                "Bottom",
                false,
                (byte) 0,
                LINK_BOTTOM_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE,
                (short) 109,
                (short) 362);

        // Must run after the three links have been registered.
        metaClass.init();
    }

    /**
     * Returns the MetaClass associated to this class.
     * This MetaClass is used to query or filter the repository.
     * @return MetaClass of the current type of objects.
     */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    /**
     * Returns the MetaClass associated to this class.
     * @return MetaClass of the current type of objects.
     */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
}
