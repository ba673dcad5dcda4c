package MITI.sdk;

/**
 * Type of a Transformation object.
 */
@SuppressWarnings("all") //$NON-NLS-1$
public class MIRTransformationType extends MIREnumeration {
    /**
     * Unknown type.
     */
    public static final byte UNKNOWN = 0;
    /**
     * Reader type.
     */
    public static final byte READER = 1;
    /**
     * Writer type.
     */
    public static final byte WRITER = 2;
    /**
     * Expression type.
     */
    public static final byte EXPRESSION = 3;
    /**
     * Aggregator type.
     */
    public static final byte AGGREGATOR = 4;
    /**
     * Lookup type.
     */
    public static final byte LOOKUP = 5;
    /**
     * Joiner type.
     */
    public static final byte JOINER = 6;
    /**
     * Filter type.
     */
    public static final byte FILTER = 7;
    /**
     * Transformation Task Call type.
     */
    public static final byte TRANSFORMATION_TASK_CALL = 8;
    /**
     * Custom type.
     */
    public static final byte CUSTOM = 9;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRTransformationType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRTransformationType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel: position N in each describes the same
     * value, so entries must be added, removed or reordered in all three together.
     */
    private static final int[] items = {(int)UNKNOWN, (int)READER, (int)WRITER, (int)EXPRESSION, (int)AGGREGATOR, (int)LOOKUP, (int)JOINER, (int)FILTER, (int)TRANSFORMATION_TASK_CALL, (int)CUSTOM};
    /**
     * Labels are the user-facing names that toString returns and parseString accepts; for example
     * READER, at position 1, maps to "Reader".
     */
    private static final String[] labels = {"Unknown", "Reader", "Writer", "Expression", "Aggregator", "Lookup", "Joiner", "Filter", "Transformation Task Call", "Custom"};
    /**
     * C++ names are kept separate from labels because they use the constant spelling, for example
     * "TRANSFORMATION_TASK_CALL" rather than "Transformation Task Call".
     */
    private static final String[] cppStrings = {"UNKNOWN", "READER", "WRITER", "EXPRESSION", "AGGREGATOR", "LOOKUP", "JOINER", "FILTER", "TRANSFORMATION_TASK_CALL", "CUSTOM"};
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
