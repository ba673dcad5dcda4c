package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Describes the structural characteristics of a dimension attribute.
 * A dimension attribute can be described by other dimension attributes, and is linked to level attributes.
 */
public class MIRDimensionAttribute extends MIRStructuralFeature {

    /**
     * Number of attributes, as defined by the metamodel used by this API.
      */
    public static final byte nbAttributes = 17;

    /**
     * Number of links (implying buffers), as defined by the metamodel used by this API.
     */
    public static final byte nbLinks = 19;

    /**
     * ID of the Sort attribute.
     * @see #setSort
     * @see #getSort
      */
    public static final short ATTR_SORT_ID = 64;

    /**
     * Index of the Sort attribute.
     * @see #setSort
     * @see #getSort

     */
    public static final byte ATTR_SORT_INDEX = 14;

/**
 * Copy constructor. Creates a new MIRDimensionAttribute, initialized with the given example.
 * @param right Example value.
 */
    public MIRDimensionAttribute(MIRDimensionAttribute right) {
    // init must come before setFrom, or the copied values would be overwritten with the defaults.
    init();
    setFrom(right);
}

/**
 * Returns a copy of this object.
 * @return New MIRDimensionAttribute initialized from this one.
 */
public Object clone() {
    // Copies through the copy constructor, so OriginalName is shared as the same immutable String.
    return new MIRDimensionAttribute(this);
}

    /**
     * Returns the element type of this class.
     * @return Element type.
     */
    public short getElementType() {
        return 88;
    }

    /**
     * Calls the super.setFrom method on its parent class,
     * then copies other attributes from the right element.
     */
    public void setFrom(MIRObject src) {
        // Throws ClassCastException when src is not a MIRDimensionAttribute, after the parent
        // fields have already been copied.
        super.setFrom(src);
        aSort = ((MIRDimensionAttribute) src).aSort;
        aHide = ((MIRDimensionAttribute) src).aHide;
        aOriginalName = ((MIRDimensionAttribute) src).aOriginalName;
    }

    /**
     * Calls the super.finalEquals method on its parent class,
     * then compares other attributes from the right element
     * with attributes of this object.
     * @param right Object to compare to.
     * @return True if both objects are equal, false otherwise.
     */
    public final boolean finalEquals(MIRDimensionAttribute right) {
        if (right == null) {
            return false;
        }
        // OriginalName is compared with equals, never ==. It cannot be null when it is set only
        // through setOriginalName or setFrom from another instance, because a null is stored as an
        // empty string.
        return aSort == right.aSort
                && aHide == right.aHide
                && aOriginalName.equals(right.aOriginalName)
                && super.finalEquals(right);
    }

/**
 * Any object that is not a MIRDimensionAttribute, null included, yields false.
 */
public boolean equals(Object object) {
    if (object instanceof MIRDimensionAttribute) {
        return finalEquals((MIRDimensionAttribute) object);
    } else {
        return false;
    }
}

    /**
     * Sets the value of the Sort attribute.
     * @param value New value.
      */
    public final void setSort(boolean value) {
        aSort = value;
    }

    /**
     * Returns the value of the Sort attribute.
     * @return Current value.
     */
    public final boolean getSort() {
        return aSort;
    }

    /**
     * Sort attribute of the MIRDimensionAttribute object.
     * @see #getSort
     * @see #setSort
     */
    protected transient boolean aSort = true;


    /**
     * ID of the Hide attribute.
     * @see #setHide
     * @see #getHide
     */
    public static final short ATTR_HIDE_ID = 62;

    /**
     * Index of the Hide attribute.
     * @see #setHide
     * @see #getHide
     */
    public static final byte ATTR_HIDE_INDEX = 15;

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
     * ID of the OriginalName attribute.
     * @see #setOriginalName
     * @see #getOriginalName
     */
    public static final short ATTR_ORIGINAL_NAME_ID = 63;

    /**
     * Index of the OriginalName attribute.
     * @see #setOriginalName
     * @see #getOriginalName
     */
    public static final byte ATTR_ORIGINAL_NAME_INDEX = 16;

    /**
     * Sets the value of the OriginalName attribute.
     * A null value is stored as an empty string.
     * @param value New value.
    */
    public final void setOriginalName(String value) {
        // A null value becomes an empty string so that getOriginalName and finalEquals never see
        // null.
        if (value == null) {
            aOriginalName = "";
        } else {
            aOriginalName = value;
        }
    }

    /**
     * Returns the value of the OriginalName attribute.
     * @return Current value.
    */
    public final String getOriginalName() {
        return aOriginalName;
    }

    /**
     * OriginalName attribute of the MIRDimensionAttribute object.
     * @see #getOriginalName
     * @see #setOriginalName
     */
    protected transient String aOriginalName = "";

    /**
     * ID of the  Descriptive of Dimension Attribute role (single link).
     * This role is used to identify the dimension attribute that is described by the current dimension
     * attribute.
     */
    public static final short LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID = 97;

    /**
     * Index of the  Descriptive of Dimension Attribute role on the MIRDimensionAttribute
     * side.
     * @see #LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID
     * @see #LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX
     */
    public static final byte LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX = 16;

    /**
     * Factory type of the Descriptive of Dimension Attribute role link.
     * @see #LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID
     * @see #LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX
      */
    static final byte LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_FACTORY_TYPE = -1;

    /**
     * Adds a new link between this MIRDimensionAttribute object and a MIRDimensionAttribute object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addDescriptiveOfDimensionAttribute(MIRDimensionAttribute destination) {
        // Unlike the other add methods, the link is made from this side: slot 16 here holds the
        // single described attribute, and this object joins the collection in slot 18 of the
        // destination. Calling destination.addDescriptiveDimensionAttribute(this) sets up the same
        // pair of links.
        return addUNLink((byte) 16, (byte) 18, (byte) 0, destination);
    }

    /**
     * returns the link to a MIRDimensionAttribute object (the one with role  Descriptive of Dimension Attribute).
     * @return MIRDimensionAttribute object with role  Descriptive of Dimension Attribute (Descriptive of Dimension
     * Attribute), null if the link is not set.
    */
    public final MIRDimensionAttribute getDescriptiveOfDimensionAttribute() {
        // Null when this attribute describes no other attribute.
        return (MIRDimensionAttribute) links[16];
    }

    /**
     * Removes the link between this MIRDimensionAttribute object and the MIRDimensionAttribute object it describes.
     * @return True if the link was removed, false if the link was not set.
     */
    public final boolean removeDescriptiveOfDimensionAttribute() {
        // With no link set, nothing changes and false is returned.
        if (links[16] == null) {
            return false;
        }
        ((MIRCollection) (((MIRObject) (links[16])).links[18])).remove(this);
        // This object is removed from the described attribute's Descriptive collection in slot 18
        // before the reference here is cleared, so both sides stay consistent.
        links[16] = null;
        return true;
    }

    /**
     * ID of the  Level Attribute role (orientation 0..*).
     */
    public static final short LINK_LEVEL_ATTRIBUTE_ID = 96;

    /**
     * Index of the  Level Attribute role (orientation 0..*) on the MIRDimensionAttribute side.
     * @see #LINK_LEVEL_ATTRIBUTE_ID
     * @see #LINK_LEVEL_ATTRIBUTE_INDEX
     */
    public static final byte LINK_LEVEL_ATTRIBUTE_INDEX = 17;

    /**
     * Factory type of the  LevelAttribute role link.
     * @see #LINK_LEVEL_ATTRIBUTE_ID
     * @see #LINK_LEVEL_ATTRIBUTE_INDEX
     */
    static final byte LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDimensionAttribute object and a MIRLevelAttribute object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addLevelAttribute(MIRLevelAttribute destination) {
        // The level attribute keeps a single reference to this object in its slot 16; slot 17 here
        // is the collection.
        return destination.addUNLink((byte) 16, (byte) 17, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Level Attribute.
     * @return Number of elements inside the collection.
     */
    public final int getLevelAttributeCount() {
        if (links[17] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[17])).size();
        }
    }

    /**
     * Tests if the given MIRLevelAttribute object is part of collection  Level Attribute.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsLevelAttribute(MIRLevelAttribute destination) {
        if (links[17] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[17])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRLevelAttribute object with a given name is part of collection  Level Attribute.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRLevelAttribute getLevelAttribute(String name) {
        if (links[17] == null) {
            return null;
        } else {
            return (MIRLevelAttribute) (((MIRCollection) (links[17])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Level Attribute.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getLevelAttributeIterator() {
        if (links[17] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[17])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRLevelAttribute object from collection  Level Attribute.
     * @param destination Object to remove.
     * @return True if the MIRLevelAttribute object was removed, false otherwise.
     */
    public final boolean removeLevelAttribute(MIRLevelAttribute destination) {
        // Uses the same pair as addLevelAttribute, swapped: slot 17 here, slot 16 on the level
        // attribute.
        return removeNULink((byte) 17, (byte) 16, destination);
    }

    /**
     * Removes all MIRLevelAttribute objects from collection  Level Attribute.
     * @see #removeLevelAttribute
     */
    public final void removeLevelAttributes() {
        if (links[17] != null) {
            removeAllNULink((byte) 17, (byte) 16);
        }
    }

    /**
     * ID of the  Descriptive role (orientation 0..*).
     * This role is used to identify the dimension attributes that describe the current dimension attribute.
     */
    public static final short LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID = 98;

    /**
     * Index of the  Descriptive role (orientation 0..*) on the MIRDimensionAttribute side.
     * @see #LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID
     * @see #LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX
     */
    public static final byte LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX = 18;

    /**
     * Factory type of the  DescriptiveDimensionAttribute role link.
     * @see #LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID
     * @see #LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX
     */
    static final byte LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE = 0;

    /**
     * Adds a new link between this MIRDimensionAttribute object and a MIRDimensionAttribute object.
     * @param destination Destination object of the link.
     * @return True if the link was created, false otherwise.
     */
    public final boolean addDescriptiveDimensionAttribute(MIRDimensionAttribute destination) {
        // Both roles of this self-association live on the same class: slot 18 is the collection of
        // describers, and slot 16 on each describer points back here.
        return destination.addUNLink((byte) 16, (byte) 18, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE, this);
    }

    /**
     * Returns the number of links of collection  Descriptive.
     * @return Number of elements inside the collection.
     */
    public final int getDescriptiveDimensionAttributeCount() {
        if (links[18] == null) {
            return 0;
        } else {
            return ((MIRCollection) (links[18])).size();
        }
    }

    /**
     * Tests if the given MIRDimensionAttribute object is part of collection  Descriptive.
     * @param destination Object to test.
     * @return True if the object is part of the collection, false otherwise.
     */
    public final boolean containsDescriptiveDimensionAttribute(MIRDimensionAttribute destination) {
        if (links[18] == null) {
            return false;
        } else {
            return ((MIRCollection) (links[18])).contains((MIRObject) (destination));
        }
    }

    /**
     * Tests if a MIRDimensionAttribute object with a given name is part of collection  Descriptive.
     * @param name Name of the element to search.
     * @return Object with the given name, null if not found.
     */
    public final MIRDimensionAttribute getDescriptiveDimensionAttribute(String name) {
        if (links[18] == null) {
            return null;
        } else {
            return (MIRDimensionAttribute) (((MIRCollection) (links[18])).get(name));
        }
    }

    /**
     * Returns an iterator constructed on collection  Descriptive.
     * @return Newly allocated iterator (or NULL object if the MIRCollection is null).
     * @see MIRIterator
     */
    public final MIRIterator getDescriptiveDimensionAttributeIterator() {
        if (links[18] == null) {
            return new MIRNullIterator(null);
        } else {
            return ((MIRCollection) (links[18])).readOnlyIterator();
        }
    }

    /**
     * Removes the given MIRDimensionAttribute object from collection  Descriptive.
     * @param destination Object to remove.
     * @return True if the MIRDimensionAttribute object was removed, false otherwise.
     */
    public final boolean removeDescriptiveDimensionAttribute(MIRDimensionAttribute destination) {
        // Clears slot 16 on the destination as well as removing it from slot 18 here, which undoes
        // addDescriptiveDimensionAttribute.
        return removeNULink((byte) 18, (byte) 16, destination);
    }

    /**
     * Removes all MIRDimensionAttribute objects from collection  Descriptive.
     * @see #removeDescriptiveDimensionAttribute
     */
    public final void removeDescriptiveDimensionAttributes() {
        if (links[18] != null) {
            removeAllNULink((byte) 18, (byte) 16);
        }
    }

    /**
     * MetaClass associated to this class.
     * This MetaClass is used to query or filter the repository.
     */
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(
                    MIRStructuralFeature.metaClass,
                    (short) 88,
                    false,
                    3,
                    3);

    static {
        new MIRMetaAttribute(
                metaClass,
                ATTR_SORT_INDEX,
                ATTR_SORT_ID,
                "Sort",
                "java.lang.Boolean",
                null,
                new Boolean(true));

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
                ATTR_ORIGINAL_NAME_INDEX,
                ATTR_ORIGINAL_NAME_ID,
                "OriginalName",
                "java.lang.String",
                null,
                "");

        // Both ends of the self-association name each other's ID as their opposite, so
        // DescriptiveOf and Descriptive must stay declared as a pair.
        new MIRMetaLink(
                metaClass,
                LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX,
                LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID,
                "DescriptiveOf",
                true,
                (byte) 1,
                LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_FACTORY_TYPE,
                (short) 88,
                MIRDimensionAttribute.LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID);

        new MIRMetaLink(
                metaClass,
                LINK_LEVEL_ATTRIBUTE_INDEX,
                LINK_LEVEL_ATTRIBUTE_ID,
                "",
                false,
                (byte) 0,
                LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE,
                (short) 95,
                (short) 165);

        new MIRMetaLink(
                metaClass,
                LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX,
                LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID,
                "Descriptive",
                false,
                (byte) 0,
                LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE,
                (short) 88,
                MIRDimensionAttribute.LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID);

        // Must run after all of the registrations above.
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
     * Constructs a new MIRDimensionAttribute object.
     * Initializes the attributes with default values.
    */
    public MIRDimensionAttribute() {
        // The field initializers supply the defaults: Sort true, Hide false, OriginalName empty.
        init();
    }
}
