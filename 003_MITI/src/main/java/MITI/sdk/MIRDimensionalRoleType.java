package MITI.sdk;

/**
 * Dimensional modeling role of a class or SQL view.
 */
public class MIRDimensionalRoleType extends MIREnumeration {
    /**
     * No role (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * Fact table.
     */
    public static final byte FACT = 1;
    /**
     * Dimension table.
     */
    public static final byte DIMENSION = 2;
    /**
     * Outrigger table.
     */
    public static final byte OUTRIGGER = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRDimensionalRoleType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRDimensionalRoleType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)FACT, (int)DIMENSION, (int)OUTRIGGER};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, with UNSPECIFIED at 0.
     */
    private static final String[] labels = {"Unspecified", "Fact", "Dimension", "Outrigger"};
    /**
     * Each C++ name is its label in upper case. parseCppString matches these, so their order must
     * follow items as well.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "FACT", "DIMENSION", "OUTRIGGER"};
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
