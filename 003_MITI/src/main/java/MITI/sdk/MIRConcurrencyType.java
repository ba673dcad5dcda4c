package MITI.sdk;

/**
 * Concurrency of a class or operation (CppConcurrency).
 */
public class MIRConcurrencyType extends MIREnumeration {
    /**
     * Callers must coordinate; one call at a time.
     */
    public static final byte SEQUENTIAL = 0;
    /**
     * Concurrent calls are serialized by the object.
     */
    public static final byte GUARDED = 1;
    /**
     * The object has its own thread of control.
     */
    public static final byte ACTIVE = 2;
    /**
     * Concurrent calls are allowed.
     */
    public static final byte CONCURRENT = 3;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRConcurrencyType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRConcurrencyType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)SEQUENTIAL, (int)GUARDED, (int)ACTIVE, (int)CONCURRENT};
    /**
     * parseString matches these labels, so renaming one changes which strings are accepted. Their
     * order must follow items, where each item equals its position, 0 to 3.
     */
    private static final String[] labels = {"Sequential", "Guarded", "Active", "Concurrent"};
    /**
     * Each C++ name is its label in upper case. parseCppString matches these, so their order must
     * follow items as well.
     */
    private static final String[] cppStrings = {"SEQUENTIAL", "GUARDED", "ACTIVE", "CONCURRENT"};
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
