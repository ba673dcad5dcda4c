package MITI.sdk;

/**
 * Type of a hierarchy.
 */
public class MIRHierarchyType extends MIREnumeration {
    /**
     * All branches have every level (the default).
     */
    public static final byte BALANCED = 0;
    /**
     * Branches may end at different levels.
     */
    public static final byte UNBALANCED = 1;
    /**
     * Branches may skip levels.
     */
    public static final byte RAGGED = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRHierarchyType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRHierarchyType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)BALANCED, (int)UNBALANCED, (int)RAGGED};
    /**
     * Label at index i names items[i]: index 2 gives RAGGED and "Ragged". toString and parseString
     * read only items and labels, so a new type needs its label here at the same index as in
     * items.
     */
    private static final String[] labels = {"Balanced", "Unbalanced", "Ragged"};
    /**
     * Read only by toCppString and parseCppString; these forms are upper case, unlike the labels,
     * so parse a string with the method matching the one that produced it.
     */
    private static final String[] cppStrings = {"BALANCED", "UNBALANCED", "RAGGED"};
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
