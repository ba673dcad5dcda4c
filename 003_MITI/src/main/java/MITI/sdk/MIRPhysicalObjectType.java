package MITI.sdk;

/**
 * Kind of a physical object.
 */
public class MIRPhysicalObjectType extends MIREnumeration {
    /**
     * Not specified (the default).
     */
    public static final byte UNSPECIFIED = 0;
    /**
     * Tablespace.
     */
    public static final byte TABLESPACE = 1;
    /**
     * Storage.
     */
    public static final byte STORAGE = 2;
    /**
     * Partition.
     */
    public static final byte PARTITION = 3;
    /**
     * File group.
     */
    public static final byte FILE_GROUP = 4;
    /**
     * Segment.
     */
    public static final byte SEGMENT = 5;

    /**
     * Default constructor.
     * @exclude
     */
    public MIRPhysicalObjectType() { super(items, labels, cppStrings); }
    /**
     * Attribute constructor.
     * @exclude
     */
    public MIRPhysicalObjectType(final MIRMetaAttribute attr, final Object value) { super(items, labels, cppStrings, value); }

    /**
     * The items, labels and cppStrings arrays are parallel.
     */
    private static final int[] items = {(int)UNSPECIFIED, (int)TABLESPACE, (int)STORAGE, (int)PARTITION, (int)FILE_GROUP, (int)SEGMENT};
    /**
     * Index 4 gives FILE_GROUP, "File Group" and "FILE_GROUP" across the three arrays. Values 0 to
     * 5 fit in a byte, so parseString's (byte) cast keeps them; a new kind needs an entry at the
     * same index in all three arrays.
     */
    private static final String[] labels = {"Unspecified", "Tablespace", "Storage", "Partition", "File Group", "Segment"};
    /**
     * Upper-case forms for the CPP API only; "File Group" here becomes "FILE_GROUP", so a string
     * is parsed with the method matching how it was produced.
     */
    private static final String[] cppStrings = {"UNSPECIFIED", "TABLESPACE", "STORAGE", "PARTITION", "FILE_GROUP", "SEGMENT"};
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
