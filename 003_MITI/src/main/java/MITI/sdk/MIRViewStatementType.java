package MITI.sdk;

/**
 * What the view statement of a SQL view entity holds.
 */
public class MIRViewStatementType extends MIREnumeration {
    /**
     * Not specified (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * The SELECT statement only.
     */
    public static final byte SELECT = 1;
    /**
     * The whole CREATE statement.
     */
    public static final byte CREATE = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRViewStatementType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRViewStatementType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)SELECT, (int)CREATE};
    /**
     * Index 2 gives CREATE and "Create". toString and parseString read only items and labels, so
     * adding a value means adding its label here at the matching index.
     */
    private static final String[] labels = {"Unspecified", "Select", "Create"};
    /**
     * Read only by the CPP variants; these upper-case forms differ in case from the labels, so a
     * string is parsed with the method paired with its producer.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "SELECT", "CREATE"};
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
