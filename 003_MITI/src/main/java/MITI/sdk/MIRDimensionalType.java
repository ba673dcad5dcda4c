package MITI.sdk;

/**
 * Dimensional type of a class: how changes of a dimension table are kept.
 */
public class MIRDimensionalType extends MIREnumeration {
    /**
     * Not specified (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * Rows never change.
     */
    public static final byte FIXED = 1;
    /**
     * Changes overwrite the row.
     */
    public static final byte TYPE_1 = 2;
    /**
     * Changes add a row.
     */
    public static final byte TYPE_2 = 3;
    /**
     * Changes keep the previous value in a column.
     */
    public static final byte TYPE_3 = 4;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRDimensionalType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRDimensionalType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)FIXED, (int)TYPE_1, (int)TYPE_2, (int)TYPE_3};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 4.
     */
    private static final String[] labels = {"Unspecified", "Fixed", "Type 1", "Type 2", "Type 3"};
    /**
     * Each C++ name is its label in upper case with the space as an underscore: "Type 2" gives
     * "TYPE_2". The order must follow items.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "FIXED", "TYPE_1", "TYPE_2", "TYPE_3"};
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
