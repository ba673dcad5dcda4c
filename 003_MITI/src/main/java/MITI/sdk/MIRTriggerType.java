package MITI.sdk;

/**
 * Trigger Type.
 */
@SuppressWarnings("all") //$NON-NLS-1$
public class MIRTriggerType extends MIREnumeration {
    /**
     * Before.
     */
    public static final byte BEFORE = 0;
    /**
     * After.
     */
    public static final byte AFTER = 1;
    /**
     * Instead of.
     */
    public static final byte INSTEAD_OF = 2;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRTriggerType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRTriggerType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel, so an entry at one index must
     * correspond across all three.
     */
    private static final int[] items = {(int)BEFORE, (int)AFTER, (int)INSTEAD_OF};
    /**
     * "Instead Of" is the display label for INSTEAD_OF and is the text parseString matches.
     */
    private static final String[] labels = {"Before", "After", "Instead Of"};
    /**
     * C++ names use the constant spelling and are looked up separately from the labels.
     */
    private static final String[] cppStrings = {"BEFORE", "AFTER", "INSTEAD_OF"};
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
