package MITI.sdk;

/**
 * How rows read from the source of a class map are considered.
 */
public class MIRMovementType extends MIREnumeration {
    /**
     * As inserts (the default).
     */
    public static final byte INSERT = 0;
    /**
     * As updates.
     */
    public static final byte UPDATE = 1;
    /**
     * As deletes.
     */
    public static final byte DELETE = 2;
    /**
     * As inserts or updates.
     */
    public static final byte INSERT_UPDATE = 3;
    /**
     * As inserts, updates or deletes.
     */
    public static final byte INSERT_UPDATE_DELETE = 4;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRMovementType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRMovementType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)INSERT, (int)UPDATE, (int)DELETE, (int)INSERT_UPDATE, (int)INSERT_UPDATE_DELETE};
    /**
     * The five values run from 0 to 4 and fit in a byte, so the (byte) cast in parseString keeps
     * each value. Index 3 gives INSERT_UPDATE and "Insert Update"; a new constant needs an entry
     * at the same index in each array.
     */
    private static final String[] labels = {"Insert", "Update", "Delete", "Insert Update", "Insert Update Delete"};
    /**
     * Compound CPP forms join words with underscores where the labels use spaces, so each form is
     * parsed only by the method that matches it.
     */
    private static final String[] cppStrings = {"INSERT", "UPDATE", "DELETE", "INSERT_UPDATE", "INSERT_UPDATE_DELETE"};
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
