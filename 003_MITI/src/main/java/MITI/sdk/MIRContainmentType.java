package MITI.sdk;

/**
 * Containment of an attribute or association role (CppContainment).
 */
public class MIRContainmentType extends MIREnumeration {
    /**
     * Held by value.
     */
    public static final byte BY_VALUE = 0;
    /**
     * Held by reference.
     */
    public static final byte BY_REFERENCE = 1;
    /**
     * Not specified (the default).
     */
    public static final byte UNSPECIFIED = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRContainmentType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRContainmentType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)BY_VALUE, (int)BY_REFERENCE, (int)UNSPECIFIED};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 2.
     */
    private static final String[] labels = {"By Value", "By Reference", "Unspecified"};
    /**
     * Each C++ name is its label in upper case with the space as an underscore: "By Reference"
     * gives "BY_REFERENCE". The order must follow items.
     */
    private static final String[] cppStrings = {"BY_VALUE", "BY_REFERENCE", "UNSPECIFIED"};
    /**
     * Returns a string representation.
     * @param i Item.
     * @return String representation.
     * @exclude
     */
    public static final String toString(final byte i) { return toString(items, labels, (int)i); }
    /**
     * Returns an item from a string representation.
     * @param s String representation.
     * @return Item.
     * @exclude
     */
    public static final byte parseString(final String s) { return (byte)parseString(items, labels, s); }
    /**
     * Returns a string representation for the CPP API.
     * @param i Item.
     * @return String representation.
     * @exclude
     */
    public static final String toCppString(final byte i) { return toCppString(items, cppStrings, (int)i); }
    /**
     * Returns an item from a string representation for the CPP API.
     * @param s String representation.
     * @return Item.
     * @exclude
     */
    public static final byte parseCppString(final String s) { return (byte)parseCppString(items, cppStrings, s); }
}
