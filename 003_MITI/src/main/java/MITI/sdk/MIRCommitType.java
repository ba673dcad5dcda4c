package MITI.sdk;

/**
 * What a class map does on its target when the target row exists.
 */
public class MIRCommitType extends MIREnumeration {
    /**
     * Insert.
     */
    public static final byte INSERT = 0;
    /**
     * Update.
     */
    public static final byte UPDATE = 1;
    /**
     * Insert, or update an existing row (the default).
     */
    public static final byte INSERT_UPDATE = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRCommitType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRCommitType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)INSERT, (int)UPDATE, (int)INSERT_UPDATE};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 2.
     */
    private static final String[] labels = {"Insert", "Update", "Insert Update"};
    /**
     * Each C++ name is its label in upper case with the space as an underscore: "Insert Update"
     * gives "INSERT_UPDATE". The order must follow items too.
     */
    private static final String[] cppStrings = {"INSERT", "UPDATE", "INSERT_UPDATE"};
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
