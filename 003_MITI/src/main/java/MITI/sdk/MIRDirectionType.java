package MITI.sdk;

/**
 * Direction of a data package in the data flow.
 */
public class MIRDirectionType extends MIREnumeration {
    /**
     * Either direction (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * Data is read from it.
     */
    public static final byte SOURCE = 1;
    /**
     * Data is written to it.
     */
    public static final byte TARGET = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRDirectionType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRDirectionType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)SOURCE, (int)TARGET};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 2.
     */
    private static final String[] labels = {"Unspecified", "Source", "Target"};
    /**
     * Each C++ name is its label in upper case. parseCppString matches these, so their order must
     * follow items as well.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "SOURCE", "TARGET"};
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
