package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Describes the structural characteristics of a dimension object.
 * A dimension is linked to a default hierarchy, to hierarchies, levels, joins and
 * cube dimension associations.
 * <p>
 * The type of a Dimension indicates the role that a Dimension plays in cube calculations.
 * <p>
 * The <i>Hide</i> attribute hides the dimension in the cubes that contain it.
 */
public class MIRDimension extends MIRClassifier {

    /**
     * Number of attributes, as defined by the metamodel used by this API.
      */
    public static final byte nbAttributes = 14;

    /**
     * Number of links (implying buffers), as defined by the metamodel used by this API.
     */
    public static final byte nbLinks = 24;

    /**
     * ID of the Type attribute.
     * @see #setType
     * @see #getType
      */
    public static final short ATTR_TYPE_ID = 60;

    /**
     * Index of the Type attribute.
     * @see #setType
     * @see #getType

     */
    public static final byte ATTR_TYPE_INDEX = 11;

/**
 * Copy constructor. Creates a new MIRDimension, initialized with the given example.
 * @param right Example value.
 */
    public MIRDimension(MIRDimension right) {
    // init must run first so that setFrom overwrites the default values; reversing the order would
    // reset the copied attributes to their defaults.
    init();
    setFrom(right);
}

/**
 * Returns a copy of this object.
 * @return New MIRDimension initialized from this one.
 */
public Object clone() {
    // Produces a new object through the copy constructor, so the attribute values are copied;
    // links are copied only as far as the parent setFrom copies them.
    return new MIRDimension(this);
}

    /**
     * Returns the element type of this class.
     * @return Element type.
     */
    public short getElementType() {
        // This must stay equal to the element type given to the MetaClass below (87); code that
        // dispatches on element type depends on the two agreeing.
        return 87;
    }

    /**
     * Calls the super.setFrom method on its parent class,
     * then copies other attributes from the right element.
     */
    public void setFrom(MIRObject src) {
        // The cast below throws ClassCastException when src is not a MIRDimension, after
        // super.setFrom has already run, so the parent fields may be copied while the fields here
        // are not.
        super.setFrom(src);
        aType = ((MIRDimension) src).aType;
        aHide = ((MIRDimension) src).aHide;
        aUserDefined = ((MIRDimension) src).aUserDefined;
    }

    /**
     * Calls the super.finalEquals method on its parent class,
     * then compares other attributes from the right element
     * with attributes of this object.
     * @param right Object to compare to.
     * @return True if both objects are equal, false otherwise.
     */
    public final boolean finalEquals(MIRDimension right) {
        // A null argument returns false rather than throwing, so equals(null) is false as well.
        if (right == null) {
            return false;
        }
        // The cheap primitive comparisons run first, so the parent comparison is skipped when one
        // of them already differs.
        return aType == right.aType
                && aHide == right.aHide
                && aUserDefined == right.aUserDefined
                && super.finalEquals(right);
    }

/**
 * Any object that is not a MIRDimension, null included, compares as unequal; subclasses that are
 * also MIRDimension instances are compared on the MIRDimension fields through finalEquals.
 */
public boolean equals(Object object) {
    if (object instanceof MIRDimension) {
        return finalEquals((MIRDimension) object);
    } else {
        return false;
    }
}

    /**
     * Sets the value of the Type attribute.
     * @param value New value.
      */
    public final void setType(byte value) {
        // No range check is made here; the value is expected to be a member of MIRDimensionType,
        // and the metamodel default is 2.
        aType = value;
    }

    /**
     * Returns the value of the Type attribute.
     * @return Current value.
     */
    public final byte getType() {
        return aType;
    }

    /**
     * Type attribute of the Dimension object, Member of the MIRDimensionType enumeration.
     * @see #getType
     * @see #setType

     */
    protected transient byte aType = 2;

    /**
     * ID of the Hide attribute.
     * @see #setHide
     * @see #getHide
     */
    public static final short ATTR_HIDE_ID = 59;

    /**
     * Index of the Hide attribute.
     * @see #setHide
     * @see #getHide
     */
    public static final byte ATTR_HIDE_INDEX = 12;

    /**
     * Sets the value of the Hide attribute.
     * @param value New value.
    */
    public final void setHide(boolean value) {
        aHide = value;
    }

    /**
     * Returns the value of the Hide attribute.
     * @return Current value.
    */
    public final boolean getHide() {
        return aHide;
    }

    /**
     * Indicates whether this object will be exposed to the client or not.
    */
    protected transient boolean aHide = false;

    /**
     * ID of the UserDefined attribute.
     * @see #setUserDefined
     * @see #getUserDefined
     */
    public static final short ATTR_USER_DEFINED_ID = 61;

    /**
     * Index of the UserDefined attribute.
     * @see #setUserDefined
     * @see #getUserDefined
     */
    public static final byte ATTR_USER_DEFINED_INDEX = 13;

    /**
     * Sets the value of the UserDefined attribute.
     * @param value New value.
    */
    public final void setUserDefined(boolean value) {
        aUserDefined = value;
    }

    /**
     * Returns the value of the UserDefined attribute.
     * @return Current value.
    */
    public final boolean getUserDefined() {
        return aUserDefined;
    }

    /**
     * Indicates whether this object was created by user or not.
    */
    protected transient boolean aUserDefined = true;

    /**
     * ID of the  Default role (single link).
     * The default hierarchy of the dimension. A dimension has at most one default hierarchy.
     */
    public static final short LINK_DEFAULT_HIERARCHY_ID = 92;

    /**
     * Index of the  Default role on the MIRDimension side.
     * @see #LINK_DEFAULT_HIERARCHY_ID
     */
    public static final byte LINK_DEFAULT_HIERARCHY_INDEX = 19;

    /**
     * Factory type of the Default role link.
     * @see #LINK_DEFAULT_HIERARCHY_ID
     * @see #LINK_DEFAULT_HIERARCHY_INDEX
      */
    static final byte LINK_DEFAULT_HIERARCHY_FACTORY_TYPE = -1;

    /**
     * Adds a new link between this MIRDimension object and a MIRHierarchy object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise (a link cannot be created if this dimension
     * already has a default hierarchy, or if the destination is already the default of a dimension).
     */
    public final boolean addDefaultHierarchy(MIRHierarchy destination) {
        // Slot 19 holds the single default hierarchy of this dimension, and slot 12 of the
        // hierarchy holds its back reference. Both must be empty before linking, so a dimension
        // has at most one default and a hierarchy is the default of at most one dimension. A null
        // destination throws NullPointerException only when this dimension has no default yet.
        if (links[19] == null) {
            if (destination.links[12] == null) {
                // Both sides are written together so that the forward link and the back link never
                // disagree.
                links[19] = destination;
                destination.links[12] = this;
                return true;
            }
        }
        return false;
    }

    /**
     * returns the link to a MIRHierarchy object (the one with role  Default).
     * @return MIRHierarchy object with role  Default (Default), null if the link is not set.
    */
    public final MIRHierarchy getDefaultHierarchy() {
        return (MIRHierarchy) links[19];
    }

    /**
     * Removes the link between this MIRDimension object and its default MIRHierarchy object.
     * @return True if the link was removed, false if the link was not set.
     */
    public final boolean removeDefaultHierarchy() {
        // With no link set, nothing changes and false is returned.
        if (links[19] == null) {
            return false;
        }
        ((MIRObject) (links[19])).links[12] = null;
        // The back reference on the hierarchy is cleared first, then the reference here, which
        // leaves both sides empty.
        links[19] = null;
        return true;
    }

    /**
     * ID of the  Join role (orientation 0..*)
     * Joins attached to this dimension.
     */
    public static final short LINK_JOIN_ID = 95;

    /**
     * Index of the  Join role (orientation 0..*) on the MIRDimension side.
     * @see #LINK_JOIN_ID
     * @see #LINK_JOIN_INDEX
     */
    public static final byte LINK_JOIN_INDEX = 20;

    /**
     * Factory type of the  Join role link.
     * @see #LINK_JOIN_ID
     * @see #LINK_JOIN_INDEX
     */
    static final byte LINK_JOIN_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDimension object and a MIRJoin object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addJoin(MIRJoin destination) {
        // The Join role is many-to-many: slot 20 here pairs with slot 19 on the join. The other
        // two arguments pass factory types of 0.
        return addNNLink((byte) 20, (byte) 0, (byte) 19, (byte) 0, destination);
    }

    /**
     * Returns the number of links of collection  Join.
     * @return Number of elements inside the collection.
     */
    public final int getJoinCount() {
        // A slot that was never filled stays null instead of holding an empty collection, so every
        // reader treats null as zero elements.
        if (links[20] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[20])).size();
        }
    }

    /**
     * Tests if the given MIRJoin object is part of collection  Join.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsJoin(MIRJoin destination) {
        if (links[20] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[20])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRJoin object with a given name is part of collection  Join.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRJoin getJoin(String name) {
        if (links[20] == null) {
            return null;
        } else {
            return (MIRJoin) (((MIRCollection) (links[20])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Join.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getJoinIterator() {
        if (links[20] == null) {
            // The caller always gets an iterator, never null, even when the collection does not
            // exist.
            return new MIRNullIterator(null);
        } else {
            // The returned iterator is read only; add and remove through the methods of this class
            // so that both sides of a link stay in step.
            return ((MIRCollection) (links[20])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRJoin object from collection  Join.
     * @param destination Object to remove.
     * @return True if the MIRJoin object was removed, false otherwise.
     */
    public final boolean removeJoin(MIRJoin destination) {
        // The slot indexes must mirror those in addJoin (20 here, 19 on the join); a mismatch
        // would leave a dangling back link.
        return removeNNLink((byte) 20, (byte) 19, destination);
    }

    /**
     * Removes all MIRJoin objects from collection  Join.
     * @see #removeJoin
     */
    public final void removeJoins() {
        // When the collection was never created there is nothing to unlink, and the call does
        // nothing.
        if (links[20] != null) {
            removeAllNNLink((byte) 20, (byte) 19);
        }
    }

    /**
     * ID of the  Level role (orientation 0..*)
     * A dimension can contain multiple levels.
     */
    public static final short LINK_LEVEL_ID = 93;

    /**
     * Index of the  Level role (orientation 0..*) on the MIRDimension side.
     * @see #LINK_LEVEL_ID
     * @see #LINK_LEVEL_INDEX
     */
    public static final byte LINK_LEVEL_INDEX = 21;

    /**
     * Factory type of the  Level role link.
     * @see #LINK_LEVEL_ID
     * @see #LINK_LEVEL_INDEX
     */
    static final byte LINK_LEVEL_FACTORY_TYPE = 1;

    /**
     * Adds a new link between this MIRDimension object and a MIRLevel object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addLevel(MIRLevel destination) {
        // The link is created from the level side, which holds a single reference in its slot 20
        // back to this dimension; slot 21 here is the collection.
        return destination.addUNLink((byte) 20, (byte) 21, LINK_LEVEL_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Level.
     * @return Number of elements inside the collection.
     */
    public final int getLevelCount() {
        if (links[21] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[21])).size();
        }
    }

    /**
     * Tests if the given MIRLevel object is part of collection  Level.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsLevel(MIRLevel destination) {
        if (links[21] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[21])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRLevel object with a given name is part of collection  Level.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRLevel getLevel(String name) {
        if (links[21] == null) {
            return null;
        } else {
            return (MIRLevel) (((MIRCollection) (links[21])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Level.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getLevelIterator() {
        if (links[21] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[21])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRLevel object from collection  Level.
     * @param destination Object to remove.
     * @return True if the MIRLevel object was removed, false otherwise.
     */
    public final boolean removeLevel(MIRLevel destination) {
        // Uses the same pair as addLevel, swapped: slot 21 on this side, slot 20 on the level.
        return removeNULink((byte) 21, (byte) 20, destination);
    }

    /**
     * Removes all MIRLevel objects from collection  Level.
     * @see #removeLevel
     */
    public final void removeLevels() {
        if (links[21] != null) {
            removeAllNULink((byte) 21, (byte) 20);
        }
    }

    /**
     * ID of the  Hierarchy role (orientation 0..*)
     * This role is used to associate one or more hierarchies with a dimension.
     */
    public static final short LINK_HIERARCHY_ID = 91;

    /**
     * Index of the  Hierarchy role (orientation 0..*) on the MIRDimension side.
     * @see #LINK_HIERARCHY_ID
     * @see #LINK_HIERARCHY_INDEX
     */
    public static final byte LINK_HIERARCHY_INDEX = 22;

    /**
     * Factory type of the  Hierarchy role link.
     * @see #LINK_HIERARCHY_ID
     * @see #LINK_HIERARCHY_INDEX
     */
    static final byte LINK_HIERARCHY_FACTORY_TYPE = 1;

    /**
     * Adds a new link between this MIRDimension object and a MIRHierarchy object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addHierarchy(MIRHierarchy destination) {
        // The hierarchy keeps a single reference to this dimension in its slot 13; this is a
        // different slot from the default-hierarchy back link in slot 12, so a hierarchy can be
        // both a member and the default.
        return destination.addUNLink((byte) 13, (byte) 22, LINK_HIERARCHY_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Hierarchy.
     * @return Number of elements inside the collection.
     */
    public final int getHierarchyCount() {
        if (links[22] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[22])).size();
        }
    }

    /**
     * Tests if the given MIRHierarchy object is part of collection  Hierarchy.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsHierarchy(MIRHierarchy destination) {
        if (links[22] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[22])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRHierarchy object with a given name is part of collection  Hierarchy.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRHierarchy getHierarchy(String name) {
        if (links[22] == null) {
            return null;
        } else {
            return (MIRHierarchy) (((MIRCollection) (links[22])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Hierarchy.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getHierarchyIterator() {
        if (links[22] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[22])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRHierarchy object from collection  Hierarchy.
     * @param destination Object to remove.
     * @return True if the MIRHierarchy object was removed, false otherwise.
     */
    public final boolean removeHierarchy(MIRHierarchy destination) {
        // Removing a hierarchy from this collection does not touch the default-hierarchy link in
        // slot 19.
        return removeNULink((byte) 22, (byte) 13, destination);
    }

    /**
     * Removes all MIRHierarchy objects from collection  Hierarchy.
     * @see #removeHierarchy
     */
    public final void removeHierarchys() {
        if (links[22] != null) {
            removeAllNULink((byte) 22, (byte) 13);
        }
    }

    /**
     * ID of the  Cube Dimension Association role (orientation 0..*)
     * A dimension can be shared by more than one cube; each cube dimension association describes the role that this
     * dimension plays in a cube.
     */
    public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 94;

    /**
     * Index of the  Cube Dimension Association role (orientation 0..*) on the MIRDimension side.
     * @see #LINK_CUBE_DIMENSION_ASSOCIATION_ID
     * @see #LINK_CUBE_DIMENSION_ASSOCIATION_INDEX
     */
    public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 23;

    /**
     * Factory type of the  CubeDimensionAssociation role link.
     * @see #LINK_CUBE_DIMENSION_ASSOCIATION_ID
     * @see #LINK_CUBE_DIMENSION_ASSOCIATION_INDEX
     */
    static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDimension object and a MIRCubeDimensionAssociation object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addCubeDimensionAssociation(MIRCubeDimensionAssociation destination) {
        // The association refers back to this dimension through its slot 12; slot 23 here collects
        // those associations.
        return destination.addUNLink((byte) 12, (byte) 23, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  CubeDimensionAssociation.
     * @return Number of elements inside the collection.
     */
    public final int getCubeDimensionAssociationCount() {
        if (links[23] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[23])).size();
        }
    }

    /**
     * Tests if the given MIRCubeDimensionAssociation object is part of collection  CubeDimensionAssociation.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsCubeDimensionAssociation(MIRCubeDimensionAssociation destination) {
        if (links[23] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[23])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRCubeDimensionAssociation object with a given name is part of collection  CubeDimensionAssociation.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRCubeDimensionAssociation getCubeDimensionAssociation(String name) {
        if (links[23] == null) {
            return null;
        } else {
            return (MIRCubeDimensionAssociation) (((MIRCollection) (links[23])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  CubeDimensionAssociation.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getCubeDimensionAssociationIterator() {
        if (links[23] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[23])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRCubeDimensionAssociation object from collection  CubeDimensionAssociation.
     * @param destination Object to remove.
     * @return True if the MIRCubeDimensionAssociation object was removed, false otherwise.
     */
    public final boolean removeCubeDimensionAssociation(MIRCubeDimensionAssociation destination) {
        // Uses the same pair as addCubeDimensionAssociation, swapped: slot 23 here, slot 12 on the
        // association.
        return removeNULink((byte) 23, (byte) 12, destination);
    }

    /**
     * Removes all MIRCubeDimensionAssociation objects from collection  CubeDimensionAssociation.
     * @see #removeCubeDimensionAssociation
     */
    public final void removeCubeDimensionAssociations() {
        if (links[23] != null) {
            removeAllNULink((byte) 23, (byte) 12);
        }
    }

    /**
     * MetaClass associated to this class.
     * This MetaClass is used to query or filter the repository.
     */
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(
                    MIRClassifier.metaClass,
                    (short) 87,
                    false,
                    3,
                    5);

    static {
        // The index, ID and default used here must match the constants and field initializers
        // above (Type defaults to 2), or metamodel readers will disagree with the object.
        new MIRMetaAttribute(
                metaClass,
                ATTR_TYPE_INDEX,
                ATTR_TYPE_ID,
                "Type",
                "java.lang.Byte",
                "MITI.sdk.MIRDimensionType",
                new Byte((byte) 2));

        new MIRMetaAttribute(
                metaClass,
                ATTR_HIDE_INDEX,
                ATTR_HIDE_ID,
                "Hide",
                "java.lang.Boolean",
                null,
                new Boolean(false));

        new MIRMetaAttribute(
                metaClass,
                ATTR_USER_DEFINED_INDEX,
                ATTR_USER_DEFINED_ID,
                "UserDefined",
                "java.lang.Boolean",
                null,
                new Boolean(true));

        // Only the Default link is declared with true and a byte value of 1, which matches its
        // single-valued slot; the collection roles below pass false.
        new MIRMetaLink(
                metaClass,
                LINK_DEFAULT_HIERARCHY_INDEX,
                LINK_DEFAULT_HIERARCHY_ID,
                "Default",
                true,
                (byte) 1,
                LINK_DEFAULT_HIERARCHY_FACTORY_TYPE,
                (short) 90,
                (short) 138);

        new MIRMetaLink(
                metaClass,
                LINK_JOIN_INDEX,
                LINK_JOIN_ID,
                "",
                false,
                (byte) 0,
                LINK_JOIN_FACTORY_TYPE,
                (short) 92,
                (short) 150);

        new MIRMetaLink(
                metaClass,
                LINK_LEVEL_INDEX,
                LINK_LEVEL_ID,
                "",
                false,
                (byte) 3,
                LINK_LEVEL_FACTORY_TYPE,
                (short) 94,
                (short) 161);

        new MIRMetaLink(
                metaClass,
                LINK_HIERARCHY_INDEX,
                LINK_HIERARCHY_ID,
                "",
                false,
                (byte) 3,
                LINK_HIERARCHY_FACTORY_TYPE,
                (short) 90,
                (short) 137);

        new MIRMetaLink(
                metaClass,
                LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
                LINK_CUBE_DIMENSION_ASSOCIATION_ID,
                "",
                false,
                (byte) 0,
                LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,
                (short) 86,
                (short) 79);

        // Must run after every attribute and link has been registered on metaClass.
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

    /**
     * Constructs a new MIRDimension object.
     * Initializes the attributes with default values.
    */
    public MIRDimension() {
        // Sets up the state of the parent classes; the field initializers in this class supply the
        // attribute defaults (Type 2, Hide false, UserDefined true).
        init();
    }
}
