/*
 * A derived type keeps seven scalar properties (initial value, lower and upper bound, native and
 * logical datatype names, and two flags) and five links, and registers all of them with a static
 * meta-class that sits under MIRConcreteType's. String setters turn null into "", so finalEquals
 * can call equals on every string without null checks, and setFrom copies the same seven fields so
 * that clone, the copy constructor and equality agree. The two to-one links (DerivedFrom and
 * Identity) each hold their target directly in a slot of the inherited links array. The three
 * to-many links keep a MIRCollection in this object's slot and are added through the linked
 * element, whose own slot at the given reverse index points back here. An empty slot reads as
 * zero, false, null, an empty iterator or an empty ByPosition.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/** A type derived from a concrete type.
*/
public class MIRDerivedType extends MIRConcreteType {

    /** Number of simple properties. */
    public static final byte nbAttributes = 21;
    /** Number of meta-links. */
    public static final byte nbLinks = 24;

    /** Empty constructor. */
    public MIRDerivedType() {
        // The inherited init() runs first, as in the copy constructor, before any attribute or
        // link is touched.
        this.init(); }

    /** Copy constructor. */
    public MIRDerivedType(MIRDerivedType right) {
        this.init();
        // The copy is shallow: setFrom copies the parent's attributes and then the seven declared
        // here, and the strings are shared as references.
        setFrom(right); }

    /** Duplicate the object. */
    public Object clone() {
        // Cloning goes through the copy constructor, so the result is built by init() plus setFrom
        // rather than by Object.clone.
        return new MIRDerivedType(this);
    }

    /** Class ID of this. */
    public short getElementType() {
        // Type 5 is the same ID passed to the meta-class constructor below; link probes read it as
        // the destination type of this element.
        return 5;
    }

    /** Copy attributes of an element (shallow). */
    public void setFrom(MIRObject right) {
        // The cast assumes right is a MIRDerivedType or a subclass; any other MIRObject throws
        // ClassCastException. Parent fields are copied before the seven declared here.
        super.setFrom(right);
        this.aInitialValue = ((MIRDerivedType) right).aInitialValue;
        this.aLowerBound = ((MIRDerivedType) right).aLowerBound;
        this.aUpperBound = ((MIRDerivedType) right).aUpperBound;
        this.aUserDefined = ((MIRDerivedType) right).aUserDefined;
        this.aNativeDataType = ((MIRDerivedType) right).aNativeDataType;
        this.aUserDataType = ((MIRDerivedType) right).aUserDataType;
        this.aNativeLogicalDataType = ((MIRDerivedType) right).aNativeLogicalDataType;
    }

    /** Final shallow comparison operator.
        (Cannot be redefined).
      */
    public final boolean finalEquals(MIRDerivedType right) {
        // A null argument gives false. Strings are compared with equals and flags with ==, and
        // then the parent's finalEquals is checked. No string field can be null, because fields
        // start as "" and setters store "" for null. Example: two types with bounds "0" and "10"
        // that differ only in UserDefined (true vs false) compare unequal.
        if (right == null) return false;
        return (
          this.aInitialValue.equals(right.aInitialValue) &&
          this.aLowerBound.equals(right.aLowerBound) &&
          this.aUpperBound.equals(right.aUpperBound) &&
          this.aUserDefined == right.aUserDefined &&
          this.aNativeDataType.equals(right.aNativeDataType) &&
          this.aUserDataType == right.aUserDataType &&
          this.aNativeLogicalDataType.equals(right.aNativeLogicalDataType) &&
          super.finalEquals(right)
          );
    }

    /** Shallow comparison - use leaf-most finalEquals(). */
    public boolean equals(Object object) {
        // A null argument fails instanceof and returns false. A subclass instance passes and is
        // compared only on the fields declared here and in the parents.
        if (object instanceof MIRDerivedType) {
            return finalEquals((MIRDerivedType) object);
        }
        return false;
    }

    /** Id for "InitialValue" attribute. */
    public static final short ATTR_INITIAL_VALUE_ID = 54;
    /* Initial value of the type. */
    protected transient String aInitialValue = "";
    /** Internal index for attribute. */
    public static final byte ATTR_INITIAL_VALUE_INDEX = 14;

    public final void setInitialValue(String value) {
        // Null is stored as "", so getInitialValue never returns null and finalEquals can call
        // equals safely.
        if (value == null) this.aInitialValue = ""; else this.aInitialValue = value;
    }

    public final String getInitialValue() { return this.aInitialValue; }

    /** Id for "LowerBound" attribute. */
    public static final short ATTR_LOWER_BOUND_ID = 55;
    /* Lower bound of the type. */
    protected transient String aLowerBound = "";
    /** Internal index for attribute. */
    public static final byte ATTR_LOWER_BOUND_INDEX = 15;

    public final void setLowerBound(String value) {
        // Same null-to-"" rule as the other string setters.
        if (value == null) this.aLowerBound = ""; else this.aLowerBound = value;
    }

    public final String getLowerBound() { return this.aLowerBound; }

    /** Id for "UpperBound" attribute. */
    public static final short ATTR_UPPER_BOUND_ID = 57;
    /* Upper bound of the type. */
    protected transient String aUpperBound = "";
    /** Internal index for attribute. */
    public static final byte ATTR_UPPER_BOUND_INDEX = 16;

    public final void setUpperBound(String value) {
        // Same null-to-"" rule; the bounds are kept as free text and are not parsed or ordered
        // here.
        if (value == null) this.aUpperBound = ""; else this.aUpperBound = value;
    }

    public final String getUpperBound() { return this.aUpperBound; }

    /** Id for "UserDefined" attribute. */
    public static final short ATTR_USER_DEFINED_ID = 58;
    /* Whether this type is user-defined. */
    protected transient boolean aUserDefined = false;
    /** Internal index for attribute. */
    public static final byte ATTR_USER_DEFINED_INDEX = 17;

    public final void setUserDefined(boolean value) {
        // The flag starts false, which matches the Boolean(false) default registered in the static
        // block.
        this.aUserDefined = value;
    }

    public final boolean getUserDefined() { return this.aUserDefined; }

    /** Id for "NativeDataType" attribute. */
    public static final short ATTR_NATIVE_DATA_TYPE_ID = 56;
    /* Name of the native datatype. */
    protected transient String aNativeDataType = "";
    /** Internal index for attribute. */
    public static final byte ATTR_NATIVE_DATA_TYPE_INDEX = 18;

    public final void setNativeDataType(String value) {
        // Same null-to-"" rule as the other string setters.
        if (value == null) this.aNativeDataType = ""; else this.aNativeDataType = value;
    }

    public final String getNativeDataType() { return this.aNativeDataType; }

    /** Id for "UserDataType" attribute. */
    public static final short ATTR_USER_DATA_TYPE_ID = 195;
    /* Whether this type is a user datatype. */
    protected transient boolean aUserDataType = false;
    /** Internal index for attribute. */
    public static final byte ATTR_USER_DATA_TYPE_INDEX = 19;

    public final void setUserDataType(boolean value) {
        // The flag starts false, which matches its registered default.
        this.aUserDataType = value;
    }

    public final boolean getUserDataType() { return this.aUserDataType; }

    /** Id for "NativeLogicalDataType" attribute. */
    public static final short ATTR_NATIVE_LOGICAL_DATA_TYPE_ID = 204;
    /* Logical aspect of the native datatype. */
    protected transient String aNativeLogicalDataType = "";
    /** Internal index for attribute. */
    public static final byte ATTR_NATIVE_LOGICAL_DATA_TYPE_INDEX = 20;

    /** Internal index for 'DerivedFrom' link. */
    static final byte LINK_DERIVED_FROM_CONCRETE_TYPE_FACTORY_TYPE = -1;
    /**
     * ID 84 is the identifier registered for the DerivedFrom meta-link; slot 19 in links holds the
     * single concrete type this is derived from.
     */
    public static final short LINK_DERIVED_FROM_CONCRETE_TYPE_ID = 84;
    public static final byte LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX = 19;

    /** Internal index for 'Identity' link. */
    static final byte LINK_IDENTITY_FACTORY_TYPE = -1;
    /**
     * ID 382 names the Identity meta-link; slot 20 holds at most one MIRIdentity.
     */
    public static final short LINK_IDENTITY_ID = 382;
    public static final byte LINK_IDENTITY_INDEX = 20;

    public final void setNativeLogicalDataType(String value) {
        // Same null-to-"" rule as the other string setters.
        if (value == null) this.aNativeLogicalDataType = ""; else this.aNativeLogicalDataType = value;
    }

    public final String getNativeLogicalDataType() { return this.aNativeLogicalDataType; }

    /** Set the concrete type this type is derived from. */
    public final boolean addDerivedFromConcreteType(MIRConcreteType destination) {
        // addUNLink is called on this object, so slot 19 receives the destination. Index 18 is the
        // collection on the concrete type that this joins, which is the slot
        // removeDerivedFromConcreteType later removes it from.
        return addUNLink(LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX, (byte) 18, (byte) 0 , destination);
    }

    public final MIRConcreteType getDerivedFromConcreteType() {
        // Returns null when no DerivedFrom type has been set.
        return (MIRConcreteType) this.links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX]; }

    public final boolean removeDerivedFromConcreteType() {
        // Returns false when nothing is linked. Otherwise this object is first taken out of the
        // concrete type's collection in slot 18 and then its own slot is cleared, so neither side
        // keeps a reference to the other.
        if (this.links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX] == null) return false;
        ((MIRCollection) ((MIRObject) this.links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX]).links[18]).remove(this);
        this.links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX] = null;
        return true;
    }

    /** Link an identity to this type, if neither side is already linked.
      */
    public final boolean addIdentity(MIRIdentity destination) {
        if (this.links[LINK_IDENTITY_INDEX] != null || destination.links[1] != null) return false;
        this.links[LINK_IDENTITY_INDEX] = destination;
        destination.links[1] = this;
        return true;
    }

    public final MIRIdentity getIdentity() {
        return (MIRIdentity) this.links[LINK_IDENTITY_INDEX]; }

    public final boolean removeIdentity() {
        // Returns false if there is no identity. The identity's back slot 1 is cleared before this
        // object's own slot, undoing both halves written by addIdentity.
        if (this.links[LINK_IDENTITY_INDEX] == null) return false;
        ((MIRObject) this.links[LINK_IDENTITY_INDEX]).links[1] = null;
        this.links[LINK_IDENTITY_INDEX] = null;
        return true;
    }

    /** Internal index for 'TypeValue' link.
      */
    static final byte LINK_TYPE_VALUE_FACTORY_TYPE = 6;
    public static final short LINK_TYPE_VALUE_ID = 85;
    public static final byte LINK_TYPE_VALUE_INDEX = 21;

    /** Internal index for 'DestinationOf' link.
      */
    static final byte LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE = 0;
    public static final short LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_ID = 87;
    public static final byte LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX = 22;

    /** Internal index for 'SourceOf' link.
      */
    static final byte LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE = 0;
    public static final short LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_ID = 86;
    public static final byte LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX = 23;

    /** Link a 'TypeValue' element to this type. */
    public final boolean addTypeValue(MIRTypeValue destination) {
        // The call is reversed: the type value links itself to this through its slot 12 and joins
        // this object's collection in slot 21, which is built with factory type 6.
        return destination.addUNLink((byte) 12, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_FACTORY_TYPE, this);
    }

    /** Total number of 'TypeValue' elements. */
    public final int getTypeValueCount() {
        // A null slot counts as zero type values; otherwise the collection size is returned.
        return this.links[LINK_TYPE_VALUE_INDEX] == null ? 0 : ((MIRCollection) this.links[LINK_TYPE_VALUE_INDEX]).size(); }

    public final boolean containsTypeValue(MIRTypeValue destination) {
        return this.links[LINK_TYPE_VALUE_INDEX] == null ?
                  false : ((MIRCollection) this.links[LINK_TYPE_VALUE_INDEX]).contains(destination);
    }

    public final MIRTypeValue getTypeValue(String name) {
        // Returns null when the slot is empty; otherwise the lookup by name is delegated to the
        // collection.
        return this.links[LINK_TYPE_VALUE_INDEX] == null ?
               null : (MIRTypeValue) ((MIRCollection) this.links[LINK_TYPE_VALUE_INDEX]).get(name);
    }

    public final MIRIterator getTypeValueIterator() {
        // An empty slot yields a MIRNullIterator, so callers can loop without a null check;
        // otherwise a read-only iterator over the collection is returned.
        return this.links[LINK_TYPE_VALUE_INDEX] == null ?
                  new MIRNullIterator(null) :
                  ((MIRCollection) this.links[LINK_TYPE_VALUE_INDEX]).readOnlyIterator();
    }

    /** Get 'TypeValue' elements ordered by position.
        @return All element ordered by their ranks in an array that can be sorted.
      */
    public final MIRTypeValue.ByPosition getTypeValueByPosition() {
        // Returns an empty ByPosition when nothing is linked; otherwise it is built from the
        // collection so the values can be sorted by rank.
        return this.links[LINK_TYPE_VALUE_INDEX] == null ?
                  new MIRTypeValue.ByPosition() :
                  new MIRTypeValue.ByPosition((MIRCollection) this.links[LINK_TYPE_VALUE_INDEX]);
    }

    /** Remove the link to a 'TypeValue' element.
      */
    public final boolean removeTypeValue(MIRTypeValue destination) {
        // Unlinks through this object's slot 21 and the type value's reverse slot 12, mirroring
        // addTypeValue.
        return this.removeNULink(LINK_TYPE_VALUE_INDEX, (byte) 12, destination);
    }

    public final void removeTypeValues() {
        // The guard calls removeAllNULink only when a collection exists.
        if (this.links[LINK_TYPE_VALUE_INDEX] != null)
            this.removeAllNULink(LINK_TYPE_VALUE_INDEX, (byte) 12);
    }

    /** Link an enumerated type map of which this type is the destination.
      */
    public final boolean addDestinationOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        // The map's slot 9 points at this type as its destination, and this type lists the map in
        // slot 22. One type can be the destination of several maps.
        return destination.addUNLink((byte) 9, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, this);
    }


    /** Total number of 'DestinationOfEnumeratedTypeMap' elements. */
    public final int getDestinationOfEnumeratedTypeMapCount() {
        return this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? 0 : ((MIRCollection) this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).size(); }

    public final boolean containsDestinationOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        return this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
                  false : ((MIRCollection) this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).contains(destination);
    }

    public final MIREnumeratedTypeMap getDestinationOfEnumeratedTypeMap(String name) {
        return this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
               null : (MIREnumeratedTypeMap) ((MIRCollection) this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).get(name);
    }

    public final MIRIterator getDestinationOfEnumeratedTypeMapIterator() {
        return this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
                  new MIRNullIterator(null) :
                  ((MIRCollection) this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).readOnlyIterator();
    }

    /** Remove the link to a 'DestinationOfEnumeratedTypeMap' element.
      */
    public final boolean removeDestinationOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        // Unlinks through slot 22 here and the map's slot 9.
        return this.removeNULink(LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 9, destination);
    }

    public final void removeDestinationOfEnumeratedTypeMaps() {
        if (this.links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] != null)
            this.removeAllNULink(LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 9);
    }

    /** Link an enumerated type map of which this type is the source.
      */
    public final boolean addSourceOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        // The map's slot 10 points at this type as its source, and the map is listed here in slot
        // 23, separate from the destination maps in slot 22.
        return destination.addUNLink((byte) 10, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, this
        );
    }

    /** Total number of 'SourceOfEnumeratedTypeMap' elements. */
    public final int getSourceOfEnumeratedTypeMapCount() {
        return this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? 0 : ((MIRCollection) this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).size(); }

    public final boolean containsSourceOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        return this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
                  false : ((MIRCollection) this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).contains(destination);
    }

    public final MIREnumeratedTypeMap getSourceOfEnumeratedTypeMap(String name) {
        return this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
               null : (MIREnumeratedTypeMap) ((MIRCollection) this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).get(name);
    }

    public final MIRIterator getSourceOfEnumeratedTypeMapIterator() {
        return this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ?
                  new MIRNullIterator(null) :
                  ((MIRCollection) this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).readOnlyIterator();
    }

    /** Remove the link to a 'SourceOfEnumeratedTypeMap' element.
      */
    public final boolean removeSourceOfEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        // Unlinks through slot 23 here and the map's slot 10.
        return this.removeNULink(LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 10, destination);
    }

    public final void removeSourceOfEnumeratedTypeMaps() {
        if (this.links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] != null)
            this.removeAllNULink(LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 10);
    }

    /** Meta-class of this element type. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRConcreteType.metaClass,
                                                                  (short) 5,
                                                                  false, // not abstract
                                                                  7, // nb of own attributes
                                                                  5); // nb of own links
    /** Register the attributes and links of this class.
      */
    static {
// Each attribute is registered with its index, ID, name, Java type name and default; the defaults
// "" and Boolean(false) match the field initializers.
new MIRMetaAttribute(metaClass, ATTR_INITIAL_VALUE_INDEX, ATTR_INITIAL_VALUE_ID, "InitialValue", "java.lang.String", null, "");
new MIRMetaAttribute(metaClass, ATTR_LOWER_BOUND_INDEX, ATTR_LOWER_BOUND_ID, "LowerBound", "java.lang.String", null, "");
new MIRMetaAttribute(metaClass, ATTR_UPPER_BOUND_INDEX, ATTR_UPPER_BOUND_ID, "UpperBound", "java.lang.String", null, "");
new MIRMetaAttribute(metaClass, ATTR_USER_DEFINED_INDEX, ATTR_USER_DEFINED_ID, "UserDefined", "java.lang.Boolean", null, new Boolean(false));
new MIRMetaAttribute(metaClass, ATTR_NATIVE_DATA_TYPE_INDEX, ATTR_NATIVE_DATA_TYPE_ID, "NativeDataType", "java.lang.String", null, "");
new MIRMetaAttribute(metaClass, ATTR_USER_DATA_TYPE_INDEX, ATTR_USER_DATA_TYPE_ID, "UserDataType", "java.lang.Boolean", null, new Boolean(false));
new MIRMetaAttribute(metaClass, ATTR_NATIVE_LOGICAL_DATA_TYPE_INDEX, ATTR_NATIVE_LOGICAL_DATA_TYPE_ID, "NativeLogicalDataType", "java.lang.String", null, "");
    // The links are registered with index, ID, name, a flag, a byte, factory type and destination
    // type, in the same argument order as in MIRDependency. DerivedFrom and Identity pass the
    // no-factory value -1.
    new MIRMetaLink(metaClass, LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX, LINK_DERIVED_FROM_CONCRETE_TYPE_ID, "DerivedFrom", true, (byte) 1, LINK_DERIVED_FROM_CONCRETE_TYPE_FACTORY_TYPE, (short) 50, (short) 74);
    new MIRMetaLink(metaClass, LINK_IDENTITY_INDEX, LINK_IDENTITY_ID, "", true, (byte) 3, LINK_IDENTITY_FACTORY_TYPE, (short) 154, (short) 384);
    new MIRMetaLink(metaClass, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_ID, "", false, (byte) 3, LINK_TYPE_VALUE_FACTORY_TYPE, (short) 7, (short) 256);
    new MIRMetaLink(metaClass, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_ID, "DestinationOf", false, (byte) 1, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (short) 47, (short) 110);
    new MIRMetaLink(metaClass, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (short) 47, (short) 107);
        // init() runs only after all seven attributes and five links are registered, which matches
        // the counts 7 and 5 given to the meta-class constructor.
        metaClass.init();
    }
    /** Statically retrieve metaClass for this class.
        The non-static method is to be used.
      */
    public static MIRMetaClass staticGetMetaClass() {
        // Returns the same static instance as getMetaClass.
        return metaClass;
    }
    /** Get metaClass of this class or any inherited class. */
    public MIRMetaClass getMetaClass() {
        // Being virtual, this returns this class's meta-class even through a reference typed as a
        // parent class.
        return metaClass;
    }
}
