/*
 * Represents a sequence as a concrete type whose only own attribute is its native data type text.
 * The inherited value, bound, user and logical-type getters return fixed empty or false results,
 * and the type-value queries always report no values. A one-to-one identity link is stored in this
 * object's slot 19 and mirrored in the identity's slot 0; addIdentity and removeIdentity update
 * both ends together. The static block registers the attribute and link with metaClass and then
 * calls its init.
 */
package MITI.sdk;

import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRSequence extends MIRConcreteType {

    ///////////////////////////////////////
    // Basic init and copy methods
    ///////////////////////////////////////

    public MIRSequence() {
        init();
    }

    /**
     * Runs init and then setFrom; a null right fails once setFrom reads its field.
     */
    public MIRSequence(MIRSequence right) {
        init();
        setFrom(right);
    }

    /**
     * Copies through the copy constructor, not Object.clone.
     */
    public Object clone() {
        return new MIRSequence(this);
    }

    ///////////////////////////////////////
    // Basic elementType methods and constants
    ///////////////////////////////////////

    public short getElementType() {
        // Type code 153, the same number given as the element id when metaClass is built.
        return 153;
    }

    ///////////////////////////////////////
    // Basic setFrom and equals methods
    ///////////////////////////////////////

    public void setFrom(MIRObject src) {
        // Superclass state first, then the native data type; a src that is not a MIRSequence
        // throws ClassCastException at the cast.
        super.setFrom(src);
        aNativeDataType = ((MIRSequence)src).aNativeDataType;
    }

    /**
     * Null right gives false. The string compare needs a non-null field, which setNativeDataType
     * keeps by turning null into an empty string.
     */
    public final boolean finalEquals(MIRSequence right) {
        if (right == null) return false;
        return aNativeDataType.equals(right.aNativeDataType)
            && super.finalEquals(right);
    }

    public boolean equals(Object object) {
        if (object instanceof MIRSequence)
            return finalEquals((MIRSequence)object);
        return false;
    }

    ///////////////////////////////////////
    // Attributes
    ///////////////////////////////////////

    // NativeDataType
    protected transient String aNativeDataType = "";
    public static final short ATTR_NATIVE_DATA_TYPE_ID = 250;
    /**
     * Slot 14 is the highest attribute index here, so nbAttributes is 15.
     */
    public static final byte ATTR_NATIVE_DATA_TYPE_INDEX = 14;
    /**
     * A null argument is stored as the empty string, matching the initial value and the registered
     * default.
     */
    public final void setNativeDataType(String value) {
        if (value == null) {
            aNativeDataType = "";
            return;
        }
        aNativeDataType = value;
    }
    public String getNativeDataType() { return aNativeDataType; }

    // Inherited attributes that are always empty for a sequence

    // InitialValue
    public String getInitialValue() { return ""; }

    // LowerBound
    public String getLowerBound() { return ""; }

    // UpperBound
    public String getUpperBound() { return ""; }

    // UserDefined
    public boolean getUserDefined() { return false; }

    // UserDataType
    public boolean getUserDataType() { return false; }

    // NativeLogicalDataType
    public String getNativeLogicalDataType() { return ""; }


    ///////////////////////////////////////
    // Links
    ///////////////////////////////////////

    // Identity / MemberOf (MIRIdentity)
    static final byte LINK_IDENTITY_FACTORY_TYPE = -1;
    public static final short LINK_IDENTITY_ID = 381;
    /**
     * Slot 19 in the links array; nbLinks of 20 covers indices 0 to 19.
     */
    public static final byte LINK_IDENTITY_INDEX = 19;

    /**
     * Links only when both ends are free: this slot and the identity's slot 0. If either is taken
     * it returns false and changes nothing. If this side is already linked it returns false before
     * reading destination, so even a null destination gives false; with this side free, a null
     * destination throws NullPointerException.
     */
    public final boolean addIdentity(MIRIdentity destination) {
        if (links[LINK_IDENTITY_INDEX] == null
            && destination.links[0] == null) {
            links[LINK_IDENTITY_INDEX] = destination;
            destination.links[0] = this;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when no identity is linked; the cast of null does not throw.
     */
    public final MIRIdentity getIdentity() {
        return (MIRIdentity)links[LINK_IDENTITY_INDEX];
    }

    /**
     * Clears the identity's back slot 0 before this side, so neither end keeps a reference to the
     * other; returns false when nothing was linked.
     */
    public final boolean removeIdentity() {
        if (links[LINK_IDENTITY_INDEX] == null) {
            return false;
        } else {
            ((MIRObject)links[LINK_IDENTITY_INDEX]).links[0] = null;
            links[LINK_IDENTITY_INDEX] = null;
            return true;
        }
    }

    // TypeValue (MIRTypeValue): a sequence has no type values
    public int getTypeValueCount() {
        // Fixed answers that ignore the links array, so a sequence always reports zero type
        // values.
        return 0;
    }

    public boolean containsTypeValue(MIRTypeValue destination) {
        return false;
    }

    public MIRTypeValue getTypeValue(String name) {
        return null;
    }

    /**
     * A MIRNullIterator rather than null, so callers can loop over it unchanged.
     */
    public MIRIterator getTypeValueIterator() {
        return new MIRNullIterator(null);
    }

    public MIRTypeValue.ByPosition getTypeValueByPosition() {
        return new MIRTypeValue.ByPosition();
    }


    ///////////////////////////////////////
    // MIRMetaClass
    ///////////////////////////////////////
    // MIRMetaClass features
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRConcreteType.metaClass, (short) 153, false,
        1, 1);
    // MIRMetaAttribute features
    // 15 Attributes
    public static final byte nbAttributes = 15;
    // MIRMetaLink features
    // 20 Links
    public static final byte nbLinks = 20;

    // Return the MIRMetaClass
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    // Return the MIRMetaClass
    public MIRMetaClass getMetaClass() { return metaClass; }


    ///////////////////////////////////////
    // Static intialization
    ///////////////////////////////////////
    static {

        // Attributes
        // Attribute NativeDataType
        new MIRMetaAttribute(metaClass,
            ATTR_NATIVE_DATA_TYPE_INDEX,
            ATTR_NATIVE_DATA_TYPE_ID, "NativeDataType",
            "java.lang.String",
            null, "");

        // Links
        // Link IDENTITY_NAME (MIRIdentity)
        new MIRMetaLink(metaClass, LINK_IDENTITY_INDEX,
          LINK_IDENTITY_ID, "", true,
          (byte) 3, LINK_IDENTITY_FACTORY_TYPE,
          (short) 154, (short) 383);

        // MIRMetaClass initialization
        metaClass.init();
    }
}
