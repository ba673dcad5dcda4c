package MITI.sdk;

/**
 * Design level of a model object.
 */
public class MIRDesignLevelType extends MIREnumeration {
    /**
     * In the logical and the physical model (the default).
     */
    public static final byte LOGICAL_AND_PHYSICAL = 0;
    /**
     * In the logical model only.
     */
    public static final byte LOGICAL_ONLY = 1;
    /**
     * In the physical model only.
     */
    public static final byte PHYSICAL_ONLY = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRDesignLevelType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRDesignLevelType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)LOGICAL_AND_PHYSICAL, (int)LOGICAL_ONLY, (int)PHYSICAL_ONLY};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 2.
     */
    private static final String[] labels = {"Logical and Physical", "Logical Only", "Physical Only"};
    /**
     * Each C++ name is its label in upper case with spaces as underscores: "Logical and Physical"
     * gives "LOGICAL_AND_PHYSICAL". The order must follow items.
     */
    private static final String[] cppStrings = {"LOGICAL_AND_PHYSICAL", "LOGICAL_ONLY", "PHYSICAL_ONLY"};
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
