package MITI.sdk;

import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * ClassType will be used to reference a CLASS object.
 * The associated class represents the set of instances that are allowed for the ClassType.
 * From an abstract standpoint the equivalent concept is a discretionary type with a class restriction.

 */
public class MIRClassType
    extends MIRType
{
    /**
     * Default constructor. Initialize all <code>MIRClassType</code> attributes
     * with the default null values or builds an empty <code>MIRClassType</code>
     * collection.
     */
    public MIRClassType() {
        // init() must run before any link slot is used.
        init();
    }


    /**
     * Copy constructor. Behaves like the <code>clone()</code> method on an
     * already existing <code>mir</code>.
     *
     * @param right the <code>MIRClassType</code> to copy.
     */
    public MIRClassType(MIRClassType right) {
        // init() runs before setFrom() so the copy lands in prepared storage.
        init();
        setFrom(right);
    }


    /**
     * Number of attributes of a <code>MIRClassType</code>.
     */
    public static final byte nbAttributes = 11;

    /**
     * Number of links of a <code>MIRClassType</code>.
     */
    public static final byte nbLinks = 19;

    /**
     * Describes a deep copy of the current <code>MIRClassType</code>.
     *
     * @return a <code>MIRClassType</code> object that equals the current one.
     */
    public Object clone() {
        return new MIRClassType(this);
    }


    /**
     * Get unique <code>Classtype</code> type.
     *
     * @return <code>CLASSTYPE</code> interface type.
     */
    public short getElementType() {
        // 66 must match the type code given to this class's MIRMetaClass.
        return 66;
    }


    /**
     * Compares the content of the current <code>MIRClassType</code> with the argument.
     */
    public boolean equals(Object object) {
        if (object instanceof MIRClassType) {
            return finalEquals((MIRClassType) object);
        }
        return false;
    }


    /**
     * A class type has no scalar data type, so these type properties return fixed values that do
     * not depend on any field.
     */
    public String getDataType() {
        return "undefined";
    }


    public int getLength() {
        return 0;
    }


    public int getScale() {
        return 0;
    }


    public String getInitialValue() {
        return "";
    }


    public String getLowerBound() {
        return "";
    }


    public String getUpperBound() {
        return "";
    }


    public boolean getUserDefined() {
        return false;
    }


    public boolean getUserDataType() {
        return false;
    }


    public String getNativeDataType() {
        return "";
    }


    public String getNativeLogicalDataType() {
        return "";
    }

    static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;


    /**
     * The unique ID for the AssociatedClass link <code>MIRClassType</code> - <code>MIRClass</code>.
     */
    public final static short LINK_ASSOCIATED_CLASS_ID = 62;

    /**
     * A single slot holding the associated MIRClass directly, not a collection.
     */
    public final static byte LINK_ASSOCIATED_CLASS_INDEX = 18;

    public final boolean addAssociatedClass(MIRClass destination) {
        // One-to-one link: it is made only if both this slot and the class's back slot 22 are
        // empty. Otherwise it returns false and changes nothing. A null destination throws
        // NullPointerException.
        if ((links[LINK_ASSOCIATED_CLASS_INDEX] == null) && (destination.links[22] == null)) {
            links[LINK_ASSOCIATED_CLASS_INDEX] = (MIRObject) destination;
            // The back reference is set in the same step, so both sides always agree.
            destination.links[22] = this;
            return true;
        }
        return false;
    }

    public final MIRClass getAssociatedClass() {
        return((MIRClass) links[LINK_ASSOCIATED_CLASS_INDEX]);
    }

    public final boolean removeAssociatedClass() {
        if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) {
            return false;
        }
        ((MIRObject) links[LINK_ASSOCIATED_CLASS_INDEX]).links[22] = null;
        links[LINK_ASSOCIATED_CLASS_INDEX] = null;
        return true;
    }


    /**
     * A class type never holds type values, so these always report empty.
     */
    public int getTypeValueCount() {
        return 0;
    }


    public boolean containsTypeValue(MIRTypeValue destination) {
        return false;
    }


    public MIRTypeValue getTypeValue(String name) {
        return null;
    }


    public MIRIterator getTypeValueIterator() {
        return new MIRNullIterator(null);
    }


    /**
     * A fresh empty tree is returned on each call, so changes to it are not kept.
     */
    public MIRTypeValue.ByPosition getTypeValueByPosition() {
        return new MIRTypeValue.ByPosition();
    }


    //Section metaInit 
    static protected MIRMetaClass metaClass = new MIRMetaClass(MIRType.metaClass, (short) 66, false, 0, 1);
    static {
        new MIRMetaLink(metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated", true, (byte) 0, (byte) -1, (short) 13, (short) 51);
        metaClass.init();
    }
    static public MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
    //End of section 
}
