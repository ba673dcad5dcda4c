package MITI.sdk;

/**
 * Type of a join.
 */
public class MIRJoinType extends MIREnumeration {
    /**
     * Inner join (the default).
     */
    public static final byte INNER = 0;
    /**
     * Full outer join.
     */
    public static final byte FULL_OUTER = 1;
    /**
     * Left outer join.
     */
    public static final byte LEFT_OUTER = 2;
    /**
     * Right outer join.
     */
    public static final byte RIGHT_OUTER = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRJoinType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRJoinType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)INNER, (int)FULL_OUTER, (int)LEFT_OUTER, (int)RIGHT_OUTER};
    /**
     * Multi-word labels hold spaces, as in "Full Outer", while the CPP forms use underscores, as
     * in "FULL_OUTER"; index 1 of all three arrays gives FULL_OUTER, so order must stay the same.
     */
    private static final String[] labels = {"Inner", "Full Outer", "Left Outer", "Right Outer"};
    /**
     * Read only by the CPP variants; a label such as "Left Outer" belongs to parseString, and its
     * CPP form "LEFT_OUTER" to parseCppString, not the other way round.
     */
    private static final String[] cppStrings = {"INNER", "FULL_OUTER", "LEFT_OUTER", "RIGHT_OUTER"};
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
