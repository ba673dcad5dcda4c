package MITI.sdk;

/**
 * Select qualifier of a SQL view entity, as written after SELECT.
 */
public class MIRViewSelectType extends MIREnumeration {
    /**
     * No qualifier (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * ALL.
     */
    public static final byte ALL = 1;
    /**
     * DISTINCT.
     */
    public static final byte DISTINCT = 2;
    /**
     * DISTINCTROW.
     */
    public static final byte DISTINCTROW = 3;
    /**
     * UNIQUE.
     */
    public static final byte UNIQUE = 4;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRViewSelectType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRViewSelectType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)ALL, (int)DISTINCT, (int)DISTINCTROW, (int)UNIQUE};
    /**
     * The label for DISTINCTROW is written "Distinctrow" as one word, matching the one-word CPP
     * form; index 3 gives DISTINCTROW in all three arrays. A new qualifier needs an entry at the
     * same index in each array.
     */
    private static final String[] labels = {"Unspecified", "All", "Distinct", "Distinctrow", "Unique"};
    /**
     * Upper-case forms read only by the CPP variants; a label is parsed with parseString and a CPP
     * form with parseCppString.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "ALL", "DISTINCT", "DISTINCTROW", "UNIQUE"};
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
