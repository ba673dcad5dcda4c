package MITI.sdk;

/**
 * Kind of a SQL view entity, as written after CREATE.
 */
public class MIRViewType extends MIREnumeration {
    /**
     * View (the default).
     */
    public static final byte VIEW = 0;
    /**
     * Snapshot.
     */
    public static final byte SNAPSHOT = 1;
    /**
     * Materialized view.
     */
    public static final byte MATERIALIZED_VIEW = 2;
    /**
     * Table.
     */
    public static final byte TABLE = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRViewType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRViewType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)VIEW, (int)SNAPSHOT, (int)MATERIALIZED_VIEW, (int)TABLE};
    /**
     * Index 2 gives MATERIALIZED_VIEW and "Materialized View"; labels use spaces where the CPP
     * forms use underscores. A new kind needs an entry at the same index in all three arrays.
     */
    private static final String[] labels = {"View", "Snapshot", "Materialized View", "Table"};
    /**
     * Read only by toCppString and parseCppString; "Materialized View" and "MATERIALIZED_VIEW" are
     * separate forms, each parsed by its own method.
     */
    private static final String[] cppStrings = {"VIEW", "SNAPSHOT", "MATERIALIZED_VIEW", "TABLE"};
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
