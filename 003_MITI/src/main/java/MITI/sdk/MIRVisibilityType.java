package MITI.sdk;

/**
 * Visibility of a class, attribute, operation, generalization or association role (CppScope).
 */
public class MIRVisibilityType extends MIREnumeration {
    /**
     * Visible to all.
     */
    public static final byte PUBLIC = 0;
    /**
     * Visible to the owner and its subtypes.
     */
    public static final byte PROTECTED = 1;
    /**
     * Visible to the owner only.
     */
    public static final byte PRIVATE = 2;
    /**
     * Visible within the owner's package.
     */
    public static final byte PACKAGE = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRVisibilityType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRVisibilityType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)PUBLIC, (int)PROTECTED, (int)PRIVATE, (int)PACKAGE};
    /**
     * Index 3 gives PACKAGE and "Package". Values 0 to 3 fit in a byte, so parseString's (byte)
     * cast keeps them; a new visibility needs an entry at the same index in all three arrays.
     */
    private static final String[] labels = {"Public", "Protected", "Private", "Package"};
    /**
     * Upper-case forms read only by the CPP variants; a label from toString goes back through
     * parseString, and a CPP form through parseCppString.
     */
    private static final String[] cppStrings = {"PUBLIC", "PROTECTED", "PRIVATE", "PACKAGE"};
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
