package MITI.sdk;

/**
 * Type of a grouping.
 */
public class MIRGroupingType extends MIREnumeration {
    /**
     * One of the members.
     */
    public static final byte OR = 0;
    /**
     * The members in sequence.
     */
    public static final byte SEQUENCE = 1;
    /**
     * A leaf attribute or association role (the default).
     */
    public static final byte ATTRIBUTE = 2;
    /**
     * All of the members.
     */
    public static final byte AND = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRGroupingType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRGroupingType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)OR, (int)SEQUENCE, (int)ATTRIBUTE, (int)AND};
    /**
     * Label at index i names the value items[i], e.g. index 1 gives SEQUENCE and "Sequence".
     * toString and parseString read only items and labels, so a new constant needs an entry at the
     * same index in all three arrays.
     */
    private static final String[] labels = {"Or", "Sequence", "Attribute", "And"};
    /**
     * These upper-case forms are read only by the CPP variants and differ from the labels, so a
     * string from toString goes back through parseString, and one from toCppString through
     * parseCppString.
     */
    private static final String[] cppStrings = {"OR", "SEQUENCE", "ATTRIBUTE", "AND"};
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
