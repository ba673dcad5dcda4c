package MITI.sdk;

/**
 * Kind of a physical target.
 */
public class MIRPhysicalTargetType extends MIREnumeration {
    /**
     * Not specified (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * A database.
     */
    public static final byte DATABASE = 1;
    /**
     * A file.
     */
    public static final byte FILE = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRPhysicalTargetType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRPhysicalTargetType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)DATABASE, (int)FILE};
    /**
     * Index 1 gives DATABASE and "Database". toString and parseString read only items and labels,
     * so a new target kind needs a label at the same index as its value in items.
     */
    private static final String[] labels = {"Unspecified", "Database", "File"};
    /**
     * Read only by toCppString and parseCppString; these forms are upper case, so each string goes
     * back through the parse method paired with its producer.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "DATABASE", "FILE"};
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
