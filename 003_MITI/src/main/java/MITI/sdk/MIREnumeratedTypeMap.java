/*
 * Extends MIRClassifierMap with three links and no new attributes: slot 9 refers to a destination
 * MIRDerivedType, slot 10 to a source MIRDerivedType, and slot 11 holds a collection of
 * MIREnumeratedAttributeMap objects. On removal, the two derived-type links are kept in step by
 * hand, taking this map out of the derived type's slot 22 or slot 23 collection before clearing
 * the local slot. The collection link is edited from the attribute map's end, using the index
 * constants both classes publish, so the two classes must agree on slots 8 and 11. A single static
 * MIRMetaClass with type id 47 describes the three links.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class			MIREnumeratedTypeMap
						extends MIRClassifierMap {

    public static final byte nbAttributes = 10;
    /**
     * The three links added here sit at indexes 9 to 11, so 12 link slots exist.
     */
    public static final byte nbLinks = 12;

    /**
    Constructor
    <br/>
    */
    public MIREnumeratedTypeMap() {

        init();
    }

    /**
    Copy constructor
    <br/>
    */
    public MIREnumeratedTypeMap(MIREnumeratedTypeMap right) {

        init();
        // setFrom runs after init, so right's values are written over the fresh object's initial
        // state.
        setFrom(right);
    }

    /**
    Returns a copy of the object
    <br/>
    @return A copy of the object
    */
    public Object clone() {

        return new MIREnumeratedTypeMap(this);
    }

    /**
    Returns the type id of the object
    <br/>
    @return The type id of the object
    */
    public short getElementType() {

        // 47 is also the type id given to the metaclass below and the destination type named by
        // MIREnumeratedAttributeMap's meta link.
        return (short)47;
    }

    /**
    equals
    <br/>
    @return Returns true if equal, false otherwise
    @see finalEquals()
    */
    public boolean equals(Object object) {

        return object instanceof MIREnumeratedTypeMap ? finalEquals((MIREnumeratedTypeMap)object) : false;
    }

    /*----------------------------------------------------------
    Link DestinationDerivedType
    ----------------------------------------------------------*/
    static final byte LINK_DESTINATION_DERIVED_TYPE_FACTORY_TYPE = -1;
    public static final short LINK_DESTINATION_DERIVED_TYPE_ID = 110;
    public static final byte LINK_DESTINATION_DERIVED_TYPE_INDEX = 9;

    public final boolean addDestinationDerivedType(MIRDerivedType destination) {
        // Slot 22 on the derived type is the same slot removeDestinationDerivedType edits. The
        // source link uses slot 23 instead, so the two roles stay apart on the far object.
        return addUNLink(LINK_DESTINATION_DERIVED_TYPE_INDEX, (byte)22, (byte)0, destination);
    }

    public final MIRDerivedType getDestinationDerivedType() {
        return (MIRDerivedType)links[LINK_DESTINATION_DERIVED_TYPE_INDEX];
    }

    public final boolean removeDestinationDerivedType() {
        if(this.links[LINK_DESTINATION_DERIVED_TYPE_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_DESTINATION_DERIVED_TYPE_INDEX]).links[22]).remove(this);
        // The derived type's collection is updated before this slot is cleared, since the slot is
        // the only reference to that derived type.
        this.links[LINK_DESTINATION_DERIVED_TYPE_INDEX] = null;
        return true;
    }

    /*----------------------------------------------------------
    Link SourceDerivedType
    ----------------------------------------------------------*/
    static final byte LINK_SOURCE_DERIVED_TYPE_FACTORY_TYPE = -1;
    public static final short LINK_SOURCE_DERIVED_TYPE_ID = 107;
    public static final byte LINK_SOURCE_DERIVED_TYPE_INDEX = 10;

    public final boolean addSourceDerivedType(MIRDerivedType destination) {
        return addUNLink(LINK_SOURCE_DERIVED_TYPE_INDEX, (byte)23, (byte)0, destination);
    }

    public final MIRDerivedType getSourceDerivedType() {
        return (MIRDerivedType)links[LINK_SOURCE_DERIVED_TYPE_INDEX];
    }

    public final boolean removeSourceDerivedType() {
        if(this.links[LINK_SOURCE_DERIVED_TYPE_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_SOURCE_DERIVED_TYPE_INDEX]).links[23]).remove(this);
        this.links[LINK_SOURCE_DERIVED_TYPE_INDEX] = null;
        return true;
    }

    /*----------------------------------------------------------
    Link EnumeratedAttributeMap
    ----------------------------------------------------------*/
    static final byte LINK_ENUMERATED_ATTRIBUTE_MAP_FACTORY_TYPE = 4;
    public static final short LINK_ENUMERATED_ATTRIBUTE_MAP_ID = 109;
    public static final byte LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX = 11;

    public final boolean addEnumeratedAttributeMap(MIREnumeratedAttributeMap destination) {
        // This is the same call MIREnumeratedAttributeMap.addEnumeratedTypeMap makes from its
        // side, addUNLink(8, 11, 4) on the attribute map with this type map as target, so either
        // method creates the same link.
        return destination.addUNLink(MIREnumeratedAttributeMap.LINK_ENUMERATED_TYPE_MAP_INDEX, LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX, LINK_ENUMERATED_ATTRIBUTE_MAP_FACTORY_TYPE, this);
    }

    public final int getEnumeratedAttributeMapCount() {
        // Returns 0 while no attribute map has ever been added and the slot is still null.
        return this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX] == null ? 0 : ((MIRCollection)this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX]).size();
    }

    public final boolean containsEnumeratedAttributeMap(MIREnumeratedAttributeMap destination) {
        return this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX] == null ? false : ((MIRCollection)this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX]).contains(destination);
    }

    public final MIREnumeratedAttributeMap getEnumeratedAttributeMap(String name) {
        // Lookup is by name; null is returned at once when the slot is empty.
        return this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX] == null ? null : (MIREnumeratedAttributeMap)((MIRCollection)this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX]).get(name);
    }

    public final MIRIterator getEnumeratedAttributeMapIterator() {
        // An empty slot yields a MIRNullIterator, so callers always get an iterator; the other
        // path returns the collection's read-only iterator.
        return this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX]).readOnlyIterator();
    }

    public final boolean removeEnumeratedAttributeMap(MIREnumeratedAttributeMap destination) {
        // This passes the same index pair as the add method, from this end: this map's slot 11,
        // then the attribute map's slot 8.
        return removeNULink(LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX, MIREnumeratedAttributeMap.LINK_ENUMERATED_TYPE_MAP_INDEX, destination);
    }

    public final void removeEnumeratedAttributeMaps() {
        if(this.links[LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX] != null)
            removeAllNULink(LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX, MIREnumeratedAttributeMap.LINK_ENUMERATED_TYPE_MAP_INDEX);
    }

    /**
     * The last two arguments match this class: no attributes and three links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRClassifierMap.metaClass,
        (short)47,
        false,
        0,
        3);

    static {
        new MIRMetaLink(
            metaClass,
            LINK_DESTINATION_DERIVED_TYPE_INDEX,
            LINK_DESTINATION_DERIVED_TYPE_ID,
            "Destination",
            true,
            (byte)0,
            LINK_DESTINATION_DERIVED_TYPE_FACTORY_TYPE,
            (short)5,
            (short)87);
        new MIRMetaLink(
            metaClass,
            LINK_SOURCE_DERIVED_TYPE_INDEX,
            LINK_SOURCE_DERIVED_TYPE_ID,
            "Source",
            true,
            (byte)0,
            LINK_SOURCE_DERIVED_TYPE_FACTORY_TYPE,
            (short)5,
            (short)86);
        // The final two values, 46 and 106, are MIREnumeratedAttributeMap's type id and the id of
        // its EnumeratedTypeMap link. That link in turn names 47 and 109, so the two descriptions
        // point at each other.
        new MIRMetaLink(
            metaClass,
            LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX,
            LINK_ENUMERATED_ATTRIBUTE_MAP_ID,
            "",
            false,
            (byte)1,
            LINK_ENUMERATED_ATTRIBUTE_MAP_FACTORY_TYPE,
            (short)46,
            (short)106);
        // init runs only after all three links are registered.
        metaClass.init();
    }

    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    
    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public MIRMetaClass getMetaClass() {
        // Every instance returns the one static metaclass shared with staticGetMetaClass.
        return metaClass;
    }


}
