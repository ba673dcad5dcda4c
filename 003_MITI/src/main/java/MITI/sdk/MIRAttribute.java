package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Attribute of a modeled class. It adds five C++ related attributes at indexes 14 to 18 and link
 * slots 16 to 24 on top of MIRStructuralFeature; each INDEX and ID constant must agree with the
 * matching MIRMetaAttribute or MIRMetaLink in the static block below.
 */
public class MIRAttribute extends MIRStructuralFeature
    {

    /**
     * One more than the highest attribute index used here (ATTR_EXTRA_CONSTRAINT_INDEX is 18), so
     * the attribute indexes cover 0 to 18.
     */
    public static final byte nbAttributes = 19;
    /**
     * One more than the highest link index used here (LINK_DESTINATION_OF_CLASS_MAP_INDEX is 24),
     * so the links array needs room for slots 0 to 24.
     */
    public static final byte nbLinks = 25;

    /**
     * Creates an empty MIRAttribute.
     *
     */
    public MIRAttribute()
        {
        super();
        // init() runs after super() so the slots for this class are set up before any setter or
        // setFrom touches them.
        init();
        }

    /**
     * Creates a copy of MIRAttribute.
     *
     * @param right the MIRAttribute to copy from.
     */
    public MIRAttribute(MIRAttribute right)
        {
        super();
        init();
        // The copy takes attribute values only, by way of setFrom; links to other model objects
        // are not part of what setFrom copies here.
        setFrom(right);
        }

    /**
     * Returns a copy of this object.
     */
    public Object clone()
        {
        // clone gives a new MIRAttribute built with the copy constructor, so it carries the
        // attribute values but none of the links.
        return new MIRAttribute(this);
        }

    /**
     * Returns 14 (a unique identifier for MIRAttribute).
     */
    public short getElementType()
        {
        // Must match the type id given to the MIRMetaClass below, (short)14.
        return 14;
        }

    /**
     * Copies the attribute values of src into this object.
     */
    public void setFrom(MIRObject src)
        {
        // The superclass copies its own attributes first. The casts below throw ClassCastException
        // when src is not a MIRAttribute, and NullPointerException when src is null.
        super.setFrom(src);
        // The string is shared, not duplicated; String is immutable, so sharing it is harmless.
        aCppScope = ((MIRAttribute)src).aCppScope;
        aCppContainment = ((MIRAttribute)src).aCppContainment;
        aCppStatic = ((MIRAttribute)src).aCppStatic;
        aCppDerived = ((MIRAttribute)src).aCppDerived;
        aExtraConstraint = ((MIRAttribute)src).aExtraConstraint;
        }

    /**
     * Compares two MIRAttribute objects for equality.
     */
    public final boolean finalEquals(MIRAttribute right)
        {
        // A null argument gives false, never an exception.
        if (right == null)
            return false;

        // symmetry : compare 'this' and right.
        return (
            (aCppScope == right.aCppScope)
                && (aCppContainment == right.aCppContainment)
                && (aCppStatic == right.aCppStatic)
                && (aCppDerived == right.aCppDerived)
                && (aExtraConstraint.equals(right.aExtraConstraint))
                && super.finalEquals(right));
        }

    /**
     * Compares two MIRAttribute objects for equality.
     */
    public boolean equals(Object object)
        {
        // Any MIRAttribute subclass passes this test, but the comparison only uses the fields of
        // MIRAttribute and its superclasses.
        if (object instanceof MIRAttribute)
            return finalEquals((MIRAttribute)object);
        else
            return false;
        }

    /**
     * The default 0 must match the default Byte 0 registered for CppScope in the static block.
     * Values are meant to be items of MIRVisibilityType, though the setter does not check them.
     */
    protected transient byte aCppScope = 0;
    public static final byte ATTR_CPP_SCOPE_INDEX = 14;
    public static final short ATTR_CPP_SCOPE_ID = 22;

    /**
     * Sets object MIRAttribute's CppScope attribute to the given value.
     *
     * @param value byte
     */
    public final void setCppScope(byte value)
        {
        aCppScope = value;
        }

    /**
     * Returns object MIRAttribute's CppScope attribute.
     *
     * @return byte
     */
    public final byte getCppScope()
        {
        return aCppScope;
        }

    /**
     * The default 2 must match the default Byte 2 registered for CppContainment. Values are meant
     * to be items of MIRContainmentType, and the setter does not check them.
     */
    protected transient byte aCppContainment = 2;
    public static final byte ATTR_CPP_CONTAINMENT_INDEX = 15;
    public static final short ATTR_CPP_CONTAINMENT_ID = 20;

    /**
     * Sets object MIRAttribute's CppContainment attribute to the given value.
     *
     * @param value byte
     */
    public final void setCppContainment(byte value)
        {
        aCppContainment = value;
        }

    /**
     * Returns object MIRAttribute's CppContainment attribute.
     *
     * @return byte
     */
    public final byte getCppContainment()
        {
        return aCppContainment;
        }

    /**
     * The default false must match the Boolean default registered for CppStatic.
     */
    protected transient boolean aCppStatic = false;
    public static final byte ATTR_CPP_STATIC_INDEX = 16;
    public static final short ATTR_CPP_STATIC_ID = 23;

    /**
     * Sets object MIRAttribute's CppStatic attribute to the given value.
     *
     * @param value boolean
     */
    public final void setCppStatic(boolean value)
        {
        aCppStatic = value;
        }

    /**
     * Returns object MIRAttribute's CppStatic attribute.
     *
     * @return boolean
     */
    public final boolean getCppStatic()
        {
        return aCppStatic;
        }

    /**
     * The default false must match the Boolean default registered for CppDerived.
     */
    protected transient boolean aCppDerived = false;
    public static final byte ATTR_CPP_DERIVED_INDEX = 17;
    public static final short ATTR_CPP_DERIVED_ID = 21;

    /**
     * Sets object MIRAttribute's CppDerived attribute to the given value.
     *
     * @param value boolean
     */
    public final void setCppDerived(boolean value)
        {
        aCppDerived = value;
        }

    /**
     * Returns object MIRAttribute's CppDerived attribute.
     *
     * @return boolean
     */
    public final boolean getCppDerived()
        {
        return aCppDerived;
        }

    /**
     * Starts as "" and is never set to null, which keeps the string comparison in finalEquals free
     * of null checks.
     */
    protected transient String aExtraConstraint = "";
    public static final byte ATTR_EXTRA_CONSTRAINT_INDEX = 18;
    public static final short ATTR_EXTRA_CONSTRAINT_ID = 24;

    /**
     * Sets object MIRAttribute's ExtraConstraint attribute to the given value.
     *
     * @param value String
     */
    public final void setExtraConstraint(String value)
        {
    // Null is stored as "", so getExtraConstraint never returns null.
    if(value == null) {
      aExtraConstraint = "";
    } else {
        aExtraConstraint = value;
    }
        }

    /**
     * Returns object MIRAttribute's ExtraConstraint attribute.
     *
     * @return String
     */
    public final String getExtraConstraint()
        {
        return aExtraConstraint;
        }

    /**
     * Index in the links array for QualifierOfAssociationRole link (1:UN, MIRAttribute to MIRAssociationRole)
     *
     * @see addQualifierOfAssociationRole
     * @see getQualifierOfAssociationRole
     * @see removeQualifierOfAssociationRole
     */
    static final byte LINK_QUALIFIER_OF_ASSOCIATION_ROLE_FACTORY_TYPE = -1;
    /**
     * This link is to one object: its slot holds a single MIRAssociationRole or null, not a
     * collection.
     */
    public static final short LINK_QUALIFIER_OF_ASSOCIATION_ROLE_ID = 19;
    public static final byte LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX = 16;

    /**
    * Add a new link to destination on QualifierOfAssociationRole role.
    * @param destination MIRAssociationRole
    */
    public final boolean addQualifierOfAssociationRole(MIRAssociationRole destination)
        {
        // This side holds the single destination. The back reference is stored in the role's slot
        // 14, which is the same slot removeQualifierOfAssociationRole later removes it from.
        return addUNLink(
            LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX,
            (byte)14,
            (byte)1,
            destination);
        }

    /**
    * Get the destination object on QualifierOfAssociationRole role.
    * @return MIRAssociationRole
    */
    public final MIRAssociationRole getQualifierOfAssociationRole()
        {
        // Gives null when no role is linked.
        return ((MIRAssociationRole)links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX]);
        }

    /**
    * Remove the link to destination on QualifierOfAssociationRole role.
    * @return boolean
    */
    public final boolean removeQualifierOfAssociationRole()
        {
        // With nothing linked there is nothing to remove, so the call gives false and leaves the
        // object unchanged.
        if (links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX] == null)
            return false;
        ((MIRCollection)((MIRObject)links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX]).links[14]).remove(this);
        links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX] = null;
        return true;
        }

    /**
     * Index in the links array for Key link (NN, MIRAttribute to MIRKey)
     *
     * @see addKey
     * @see getKeyCount
     * @see containsKey
     * @see getKey
     * @see getKeyIterator
     * @see removeKey
     * @see removeKeys
     */
    static final byte LINK_KEY_FACTORY_TYPE = 4;
    /**
     * A many to many link: both sides keep a collection, and the partner's side uses slot 13 as
     * passed to addNNLink.
     */
    public static final short LINK_KEY_ID = 24;
    public static final byte LINK_KEY_INDEX = 17;

    /**
    * Add a new link to destination on Key role.
    * @param destination MIRKey
    */
    public final boolean addKey(MIRKey destination)
        {
        // Slot 13 on the key side must match the slot given to removeNNLink and removeAllNNLink
        // below, or removal would leave the back reference in place.
        return addNNLink(
            LINK_KEY_INDEX,
            LINK_KEY_FACTORY_TYPE,
            (byte)13,
            (byte)0,
            destination);
        }

    /**
    * Get the number of destination on Key role.
    * @return int
    */
    public final int getKeyCount()
        {
        // The slot holds no collection until the first link is added, so a null slot counts as
        // zero links.
        if (links[LINK_KEY_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_KEY_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on Key role.
    * @param destination MIRKey
    * @return boolean - false if not linked to this object
    */
    public final boolean containsKey(MIRKey destination)
        {
        if (links[LINK_KEY_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_KEY_INDEX]).contains(destination);
        }

    /**
    * Get a destination on Key role.
    * @param name String
    * @return MIRKey - null if not found in the linked elements
    */
    public final MIRKey getKey(String name)
        {
        if (links[LINK_KEY_INDEX] == null)
            return null;
        // Lookup is by name; it gives null when no linked key has that name.
        return (MIRKey)((MIRCollection)links[LINK_KEY_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on Key role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getKeyIterator()
        {
        if (links[LINK_KEY_INDEX] == null)
            return
                new MIRNullIterator(null);
        // The iterator is read only; links are changed only through the add and remove methods,
        // never through the iterator.
        return ((MIRCollection)links[LINK_KEY_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on Key role.
    * @param destination MIRKey
    * @return boolean
    */
    public final boolean removeKey(MIRKey destination)
        {
        // The result comes from removeNNLink and is not checked here.
        return removeNNLink(LINK_KEY_INDEX, (byte)13, destination);
        }

    /**
    * Remove all links (to any destination) on Key role.
    */
    public final void removeKeys()
        {
        // Skipped when the slot was never set up, so a call on an attribute with no links does
        // nothing.
        if (links[LINK_KEY_INDEX] != null)
            removeAllNNLink(LINK_KEY_INDEX, (byte)13);
        }

    /**
     * Index in the links array for DestinationOfAssociationRoleNameMap link (1:UN, MIRAttribute to MIRAssociationRoleNameMap)
     *
     * @see addDestinationOfAssociationRoleNameMap
     * @see getDestinationOfAssociationRoleNameMapCount
     * @see containsDestinationOfAssociationRoleNameMap
     * @see getDestinationOfAssociationRoleNameMap
     * @see getDestinationOfAssociationRoleNameMapIterator
     * @see removeDestinationOfAssociationRoleNameMap
     * @see removeDestinationOfAssociationRoleNameMaps
     */
    static final byte LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 4;
    public static final short LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_ID = 16;
    public static final byte LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX = 18;

    /**
    * Add a new link to destination on DestinationOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    */
    public final boolean addDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        // The map owns this link: the call goes through destination's addUNLink with its slot 12
        // and this object's slot 18, so this attribute holds the many side of the link. A null
        // destination throws NullPointerException.
        return destination.addUNLink(
            (byte)12,
            LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
            LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE,
            this);
        }

    /**
    * Get the number of destination on DestinationOfAssociationRoleNameMap role.
    * @return int
    */
    public final int getDestinationOfAssociationRoleNameMapCount()
        {
        if (links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on DestinationOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    * @return boolean - false if not linked to this object
    */
    public final boolean containsDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        if (links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(destination);
        }

    /**
    * Get a destination on DestinationOfAssociationRoleNameMap role.
    * @param name String
    * @return MIRAssociationRoleNameMap - null if not found in the linked elements
    */
    public final MIRAssociationRoleNameMap getDestinationOfAssociationRoleNameMap(String name)
        {
        if (links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return null;
        return (MIRAssociationRoleNameMap)((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on DestinationOfAssociationRoleNameMap role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getDestinationOfAssociationRoleNameMapIterator()
        {
        if (links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on DestinationOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    * @return boolean
    */
    public final boolean removeDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        // Slot 12 on the map side must match the slot used in
        // addDestinationOfAssociationRoleNameMap.
        return removeNULink(
            LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
            (byte)12,
            destination);
        }

    /**
    * Remove all links (to any destination) on DestinationOfAssociationRoleNameMap role.
    */
    public final void removeDestinationOfAssociationRoleNameMaps()
        {
        // Does nothing when no map was ever linked.
        if (links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] != null)
            removeAllNULink(
                LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
                (byte)12);
        }

    /**
     * Index in the links array for SourceOfAssociationRoleNameMap link (1:UN, MIRAttribute to MIRAssociationRoleNameMap)
     *
     * @see addSourceOfAssociationRoleNameMap
     * @see getSourceOfAssociationRoleNameMapCount
     * @see containsSourceOfAssociationRoleNameMap
     * @see getSourceOfAssociationRoleNameMap
     * @see getSourceOfAssociationRoleNameMapIterator
     * @see removeSourceOfAssociationRoleNameMap
     * @see removeSourceOfAssociationRoleNameMaps
     */
    static final byte LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 4;
    public static final short LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_ID = 17;
    public static final byte LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX = 19;

    /**
    * Add a new link to destination on SourceOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    */
    public final boolean addSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        // Same pattern as the destination map link, but the map side uses slot 13, so a map can
        // point at one source attribute and one destination attribute at the same time.
        return destination.addUNLink(
            (byte)13,
            LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
            LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE,
            this);
        }

    /**
    * Get the number of destination on SourceOfAssociationRoleNameMap role.
    * @return int
    */
    public final int getSourceOfAssociationRoleNameMapCount()
        {
        if (links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on SourceOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    * @return boolean - false if not linked to this object
    */
    public final boolean containsSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        if (links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(destination);
        }

    /**
    * Get a destination on SourceOfAssociationRoleNameMap role.
    * @param name String
    * @return MIRAssociationRoleNameMap - null if not found in the linked elements
    */
    public final MIRAssociationRoleNameMap getSourceOfAssociationRoleNameMap(String name)
        {
        if (links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return null;
        return (MIRAssociationRoleNameMap)((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on SourceOfAssociationRoleNameMap role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getSourceOfAssociationRoleNameMapIterator()
        {
        if (links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on SourceOfAssociationRoleNameMap role.
    * @param destination MIRAssociationRoleNameMap
    * @return boolean
    */
    public final boolean removeSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap destination)
        {
        // Slot 13 must match the one used in addSourceOfAssociationRoleNameMap.
        return removeNULink(
            LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
            (byte)13,
            destination);
        }

    /**
    * Remove all links (to any destination) on SourceOfAssociationRoleNameMap role.
    */
    public final void removeSourceOfAssociationRoleNameMaps()
        {
        if (links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] != null)
            removeAllNULink(
                LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX,
                (byte)13);
        }

    /**
     * Index in the links array for IndexMember link (1:UN, MIRAttribute to MIRIndexMember)
     *
     * @see addIndexMember
     * @see getIndexMemberCount
     * @see containsIndexMember
     * @see getIndexMember
     * @see getIndexMemberIterator
     * @see removeIndexMember
     * @see removeIndexMembers
     */
    static final byte LINK_INDEX_MEMBER_FACTORY_TYPE = 4;
    public static final short LINK_INDEX_MEMBER_ID = 18;
    public static final byte LINK_INDEX_MEMBER_INDEX = 20;

    /**
    * Add a new link to destination on IndexMember role.
    * @param destination MIRIndexMember
    */
    public final boolean addIndexMember(MIRIndexMember destination)
        {
        // The index member holds the single reference in its slot 11, and this attribute collects
        // every index member that refers to it.
        return destination.addUNLink(
            (byte)11,
            LINK_INDEX_MEMBER_INDEX,
            LINK_INDEX_MEMBER_FACTORY_TYPE,
            this);
        }

    /**
    * Get the number of destination on IndexMember role.
    * @return int
    */
    public final int getIndexMemberCount()
        {
        if (links[LINK_INDEX_MEMBER_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on IndexMember role.
    * @param destination MIRIndexMember
    * @return boolean - false if not linked to this object
    */
    public final boolean containsIndexMember(MIRIndexMember destination)
        {
        if (links[LINK_INDEX_MEMBER_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).contains(destination);
        }

    /**
    * Get a destination on IndexMember role.
    * @param name String
    * @return MIRIndexMember - null if not found in the linked elements
    */
    public final MIRIndexMember getIndexMember(String name)
        {
        if (links[LINK_INDEX_MEMBER_INDEX] == null)
            return null;
        return (MIRIndexMember)((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on IndexMember role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getIndexMemberIterator()
        {
        if (links[LINK_INDEX_MEMBER_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on IndexMember role.
    * @param destination MIRIndexMember
    * @return boolean
    */
    public final boolean removeIndexMember(MIRIndexMember destination)
        {
        // Slot 11 must match the one used in addIndexMember.
        return removeNULink(LINK_INDEX_MEMBER_INDEX, (byte)11, destination);
        }

    /**
    * Remove all links (to any destination) on IndexMember role.
    */
    public final void removeIndexMembers()
        {
        if (links[LINK_INDEX_MEMBER_INDEX] != null)
            removeAllNULink(LINK_INDEX_MEMBER_INDEX, (byte)11);
        }

    /**
     * Index in the links array for Grouping link (1:UN, MIRAttribute to MIRGrouping)
     *
     * @see addGrouping
     * @see getGroupingCount
     * @see containsGrouping
     * @see getGrouping
     * @see getGroupingIterator
     * @see removeGrouping
     * @see removeGroupings
     */
    static final byte LINK_GROUPING_FACTORY_TYPE = 4;
    public static final short LINK_GROUPING_ID = 22;
    public static final byte LINK_GROUPING_INDEX = 21;

    /**
    * Add a new link to destination on Grouping role.
    * @param destination MIRGrouping
    */
    public final boolean addGrouping(MIRGrouping destination)
        {
        // The grouping holds the single reference in its slot 14, and this attribute gathers the
        // groupings that refer to it.
        return destination.addUNLink(
            (byte)14,
            LINK_GROUPING_INDEX,
            LINK_GROUPING_FACTORY_TYPE,
            this);
        }

    /**
    * Get the number of destination on Grouping role.
    * @return int
    */
    public final int getGroupingCount()
        {
        if (links[LINK_GROUPING_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_GROUPING_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on Grouping role.
    * @param destination MIRGrouping
    * @return boolean - false if not linked to this object
    */
    public final boolean containsGrouping(MIRGrouping destination)
        {
        if (links[LINK_GROUPING_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_GROUPING_INDEX]).contains(destination);
        }

    /**
    * Get a destination on Grouping role.
    * @param name String
    * @return MIRGrouping - null if not found in the linked elements
    */
    public final MIRGrouping getGrouping(String name)
        {
        if (links[LINK_GROUPING_INDEX] == null)
            return null;
        return (MIRGrouping)((MIRCollection)links[LINK_GROUPING_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on Grouping role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getGroupingIterator()
        {
        if (links[LINK_GROUPING_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_GROUPING_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on Grouping role.
    * @param destination MIRGrouping
    * @return boolean
    */
    public final boolean removeGrouping(MIRGrouping destination)
        {
        // Slot 14 must match the one used in addGrouping.
        return removeNULink(LINK_GROUPING_INDEX, (byte)14, destination);
        }

    /**
    * Remove all links (to any destination) on Grouping role.
    */
    public final void removeGroupings()
        {
        if (links[LINK_GROUPING_INDEX] != null)
            removeAllNULink(LINK_GROUPING_INDEX, (byte)14);
        }

    /**
     * Index in the links array for DiscriminatorOfGeneralization link (NN, MIRAttribute to MIRGeneralization)
     *
     * @see addDiscriminatorOfGeneralization
     * @see getDiscriminatorOfGeneralizationCount
     * @see containsDiscriminatorOfGeneralization
     * @see getDiscriminatorOfGeneralization
     * @see getDiscriminatorOfGeneralizationIterator
     * @see removeDiscriminatorOfGeneralization
     * @see removeDiscriminatorOfGeneralizations
     */
    static final byte LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE = 4;
    public static final short LINK_DISCRIMINATOR_OF_GENERALIZATION_ID = 23;
    public static final byte LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX = 22;

    /**
    * Add a new link to destination on DiscriminatorOfGeneralization role.
    * @param destination MIRGeneralization
    */
    public final boolean addDiscriminatorOfGeneralization(MIRGeneralization destination)
        {
        // A many to many link with the generalization side in slot 13, the same slot as the Key
        // link but on a different partner class.
        return addNNLink(
            LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX,
            LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE,
            (byte)13,
            (byte)0,
            destination);
        }

    /**
    * Get the number of destination on DiscriminatorOfGeneralization role.
    * @return int
    */
    public final int getDiscriminatorOfGeneralizationCount()
        {
        if (links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on DiscriminatorOfGeneralization role.
    * @param destination MIRGeneralization
    * @return boolean - false if not linked to this object
    */
    public final boolean containsDiscriminatorOfGeneralization(MIRGeneralization destination)
        {
        if (links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).contains(destination);
        }

    /**
    * Get a destination on DiscriminatorOfGeneralization role.
    * @param name String
    * @return MIRGeneralization - null if not found in the linked elements
    */
    public final MIRGeneralization getDiscriminatorOfGeneralization(String name)
        {
        if (links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null)
            return null;
        return (MIRGeneralization)((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on DiscriminatorOfGeneralization role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getDiscriminatorOfGeneralizationIterator()
        {
        if (links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on DiscriminatorOfGeneralization role.
    * @param destination MIRGeneralization
    * @return boolean
    */
    public final boolean removeDiscriminatorOfGeneralization(MIRGeneralization destination)
        {
        // Slot 13 must match the one used in addDiscriminatorOfGeneralization.
        return removeNNLink(
            LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX,
            (byte)13,
            destination);
        }

    /**
    * Remove all links (to any destination) on DiscriminatorOfGeneralization role.
    */
    public final void removeDiscriminatorOfGeneralizations()
        {
        if (links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] != null)
            removeAllNNLink(LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, (byte)13);
        }

    /**
     * Index in the links array for SourceOfClassMap link (NN, MIRAttribute to MIRClassMap)
     *
     * @see addSourceOfClassMap
     * @see getSourceOfClassMapCount
     * @see containsSourceOfClassMap
     * @see getSourceOfClassMap
     * @see getSourceOfClassMapIterator
     * @see removeSourceOfClassMap
     * @see removeSourceOfClassMaps
     */
    static final byte LINK_SOURCE_OF_CLASS_MAP_FACTORY_TYPE = 0;
    public static final short LINK_SOURCE_OF_CLASS_MAP_ID = 27;
    /**
     * The source and destination class map links both use factory type 0, unlike the other
     * collection links here, which use 4.
     */
    public static final byte LINK_SOURCE_OF_CLASS_MAP_INDEX = 23;

    /**
    * Add a new link to destination on SourceOfClassMap role.
    * @param destination MIRClassMap
    */
    public final boolean addSourceOfClassMap(MIRClassMap destination)
        {
        // The class map side uses slot 9 for the source role; the destination role uses slot 10,
        // so one map can have this attribute in either role or in both.
        return addNNLink(
            LINK_SOURCE_OF_CLASS_MAP_INDEX,
            LINK_SOURCE_OF_CLASS_MAP_FACTORY_TYPE,
            (byte)9,
            (byte)0,
            destination);
        }

    /**
    * Get the number of destination on SourceOfClassMap role.
    * @return int
    */
    public final int getSourceOfClassMapCount()
        {
        if (links[LINK_SOURCE_OF_CLASS_MAP_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_SOURCE_OF_CLASS_MAP_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on SourceOfClassMap role.
    * @param destination MIRClassMap
    * @return boolean - false if not linked to this object
    */
    public final boolean containsSourceOfClassMap(MIRClassMap destination)
        {
        if (links[LINK_SOURCE_OF_CLASS_MAP_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_SOURCE_OF_CLASS_MAP_INDEX]).contains(destination);
        }

    /**
    * Get a destination on SourceOfClassMap role.
    * @param name String
    * @return MIRClassMap - null if not found in the linked elements
    */
    public final MIRClassMap getSourceOfClassMap(String name)
        {
        if (links[LINK_SOURCE_OF_CLASS_MAP_INDEX] == null)
            return null;
        return (MIRClassMap)((MIRCollection)links[LINK_SOURCE_OF_CLASS_MAP_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on SourceOfClassMap role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getSourceOfClassMapIterator()
        {
        if (links[LINK_SOURCE_OF_CLASS_MAP_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_SOURCE_OF_CLASS_MAP_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on SourceOfClassMap role.
    * @param destination MIRClassMap
    * @return boolean
    */
    public final boolean removeSourceOfClassMap(MIRClassMap destination)
        {
        // Slot 9 must match the one used in addSourceOfClassMap.
        return removeNNLink(
            LINK_SOURCE_OF_CLASS_MAP_INDEX,
            (byte)9,
            destination);
        }

    /**
    * Remove all links (to any destination) on SourceOfClassMap role.
    */
    public final void removeSourceOfClassMaps()
        {
        if (links[LINK_SOURCE_OF_CLASS_MAP_INDEX] != null)
            removeAllNNLink(
                LINK_SOURCE_OF_CLASS_MAP_INDEX,
                (byte)9);
        }

    /**
     * Index in the links array for DestinationOfClassMap link (NN, MIRAttribute to MIRClassMap)
     *
     * @see addDestinationOfClassMap
     * @see getDestinationOfClassMapCount
     * @see containsDestinationOfClassMap
     * @see getDestinationOfClassMap
     * @see getDestinationOfClassMapIterator
     * @see removeDestinationOfClassMap
     * @see removeDestinationOfClassMaps
     */
    static final byte LINK_DESTINATION_OF_CLASS_MAP_FACTORY_TYPE = 0;
    public static final short LINK_DESTINATION_OF_CLASS_MAP_ID = 28;
    public static final byte LINK_DESTINATION_OF_CLASS_MAP_INDEX = 24;

    /**
    * Add a new link to destination on DestinationOfClassMap role.
    * @param destination MIRClassMap
    */
    public final boolean addDestinationOfClassMap(MIRClassMap destination)
        {
        // Slot 10 is the destination role on the class map side.
        return addNNLink(
            LINK_DESTINATION_OF_CLASS_MAP_INDEX,
            LINK_DESTINATION_OF_CLASS_MAP_FACTORY_TYPE,
            (byte)10,
            (byte)0,
            destination);
        }

    /**
    * Get the number of destination on DestinationOfClassMap role.
    * @return int
    */
    public final int getDestinationOfClassMapCount()
        {
        if (links[LINK_DESTINATION_OF_CLASS_MAP_INDEX] == null)
            return 0;
        return ((MIRCollection)links[LINK_DESTINATION_OF_CLASS_MAP_INDEX]).size();
        }

    /**
    * Get whether the destination is linked on DestinationOfClassMap role.
    * @param destination MIRClassMap
    * @return boolean - false if not linked to this object
    */
    public final boolean containsDestinationOfClassMap(MIRClassMap destination)
        {
        if (links[LINK_DESTINATION_OF_CLASS_MAP_INDEX] == null)
            return false;
        return ((MIRCollection)links[LINK_DESTINATION_OF_CLASS_MAP_INDEX]).contains(destination);
        }

    /**
    * Get a destination on DestinationOfClassMap role.
    * @param name String
    * @return MIRClassMap - null if not found in the linked elements
    */
    public final MIRClassMap getDestinationOfClassMap(String name)
        {
        if (links[LINK_DESTINATION_OF_CLASS_MAP_INDEX] == null)
            return null;
        return (MIRClassMap)((MIRCollection)links[LINK_DESTINATION_OF_CLASS_MAP_INDEX]).get(name);
        }

    /**
    * Get an iterator on all destinations on DestinationOfClassMap role.
    * @return MIRIterator - empty if no linked elements
    */
    public final MIRIterator getDestinationOfClassMapIterator()
        {
        if (links[LINK_DESTINATION_OF_CLASS_MAP_INDEX] == null)
            return
                new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_DESTINATION_OF_CLASS_MAP_INDEX]).readOnlyIterator();
        }

    /**
    * Remove the link to destination on DestinationOfClassMap role.
    * @param destination MIRClassMap
    * @return boolean
    */
    public final boolean removeDestinationOfClassMap(MIRClassMap destination)
        {
        // Slot 10 must match the one used in addDestinationOfClassMap.
        return removeNNLink(
            LINK_DESTINATION_OF_CLASS_MAP_INDEX,
            (byte)10,
            destination);
        }

    /**
    * Remove all links (to any destination) on DestinationOfClassMap role.
    */
    public final void removeDestinationOfClassMaps()
        {
        if (links[LINK_DESTINATION_OF_CLASS_MAP_INDEX] != null)
            removeAllNNLink(
                LINK_DESTINATION_OF_CLASS_MAP_INDEX,
                (byte)10);
        }

    /**
     * The parent is MIRStructuralFeature.metaClass and the type id is 14, the same value
     * getElementType returns; the 5 and 9 match the five attributes and nine links registered
     * below.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short)14, false, 5, 9);

    /**
     * Each registration gives the index, the id, the name, the value class, the enumeration class
     * (or null) and the default. Defaults must agree with the initial values declared above.
     */
    static
        {
        new MIRMetaAttribute(
                metaClass,
                ATTR_CPP_SCOPE_INDEX,
                ATTR_CPP_SCOPE_ID,
                "CppScope",
                "java.lang.Byte",
                "MITI.sdk.MIRVisibilityType",
                new Byte((byte)0));
        new MIRMetaAttribute(
                metaClass,
                ATTR_CPP_CONTAINMENT_INDEX,
                ATTR_CPP_CONTAINMENT_ID,
                "CppContainment",
                "java.lang.Byte",
                "MITI.sdk.MIRContainmentType",
                new Byte((byte)2));
        new MIRMetaAttribute(
                metaClass,
                ATTR_CPP_STATIC_INDEX,
                ATTR_CPP_STATIC_ID,
                "CppStatic",
                "java.lang.Boolean",
                null,
                new Boolean(false));
        new MIRMetaAttribute(
                metaClass,
                ATTR_CPP_DERIVED_INDEX,
                ATTR_CPP_DERIVED_ID,
                "CppDerived",
                "java.lang.Boolean",
                null,
                new Boolean(false));
        new MIRMetaAttribute(
                metaClass,
                ATTR_EXTRA_CONSTRAINT_INDEX,
                ATTR_EXTRA_CONSTRAINT_ID,
                "ExtraConstraint",
                "java.lang.String",
                null,
                "");

        // The -1 is the same as LINK_QUALIFIER_OF_ASSOCIATION_ROLE_FACTORY_TYPE.
        new MIRMetaLink(
            metaClass,
            LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX,
            LINK_QUALIFIER_OF_ASSOCIATION_ROLE_ID,
            "QualifierOf",
            true,
            (byte)2,
            (byte)-1,
            (short)18,
            (short)11);
        // Slots 17 to 24 are registered with the factory types of the matching LINK_* constants
        // above.
        new MIRMetaLink(metaClass, LINK_KEY_INDEX, LINK_KEY_ID, "", false, (byte)1, (byte)4, (short)20, (short)156);
        new MIRMetaLink(metaClass, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_ID, "DestinationOf", false, (byte)1, (byte)4, (short)19, (short)14);
        new MIRMetaLink(metaClass, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_ID, "SourceOf", false, (byte)1, (byte)4, (short)19, (short)15);
        new MIRMetaLink(metaClass, LINK_INDEX_MEMBER_INDEX, LINK_INDEX_MEMBER_ID, "", false, (byte)1, (byte)4, (short)52, (short)146);
        new MIRMetaLink(metaClass, LINK_GROUPING_INDEX, LINK_GROUPING_ID, "", false, (byte)1, (byte)4, (short)65, (short)136);
        new MIRMetaLink(metaClass, LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, LINK_DISCRIMINATOR_OF_GENERALIZATION_ID, "DiscriminatorOf", false, (byte)1, (byte)4, (short)16, (short)131);
        new MIRMetaLink(metaClass, LINK_SOURCE_OF_CLASS_MAP_INDEX, LINK_SOURCE_OF_CLASS_MAP_ID, "SourceOf", false, (byte)1, (byte)0, (short)42, (short)59);
        new MIRMetaLink(metaClass, LINK_DESTINATION_OF_CLASS_MAP_INDEX, LINK_DESTINATION_OF_CLASS_MAP_ID, "DestinationOf", false, (byte)1, (byte)0, (short)42, (short)60);

        // init() is called only after every attribute and link has been registered, so the
        // metaclass is complete before it is used.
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

    } // MIRAttribute
