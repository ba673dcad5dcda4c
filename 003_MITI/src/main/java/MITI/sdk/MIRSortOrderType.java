/*
 * Enumeration of three sort orders, DEFAULT 0, ASCENDING 1 and DESCENDING 2, with matching labels
 * and upper-case code strings handed to the inherited MIREnumeration helpers.
 */
package MITI.sdk;

public class MIRSortOrderType extends MIREnumeration {

    public static final byte DEFAULT = 0;
    public static final byte ASCENDING = 1;
    public static final byte DESCENDING = 2;

    /**
     * Kept in the same order as labels and cppStrings: position 2 pairs DESCENDING with
     * "Descending" and "DESCENDING".
     */
    private static final int [] items = {
        DEFAULT,
        ASCENDING,
        DESCENDING
    };

    private static final String [] labels = { 
        "Default",
        "Ascending",
        "Descending"
    };

    private static final String [] cppStrings = { 
        "DEFAULT",
        "ASCENDING",
        "DESCENDING"
    };

    public MIRSortOrderType() {
        super(items, labels, cppStrings);
    }

    public MIRSortOrderType(MIRMetaAttribute attribute, Object value) {
        super(items, labels, cppStrings, value);
    }

    public static final String toString(byte item) {
        return toString(items, labels, item);
    }

    public static final byte parseString(String  label) {
        return (byte)parseString(items, labels, label);
    }

    public static final String toCppString(byte item) {
        return toCppString(items, cppStrings, item);
    }

    /**
     * The int from the helper is narrowed to byte; codes 0 to 2 fit unchanged.
     */
    public static final byte parseCppString(String cppString) {
        return (byte)parseCppString(items, cppStrings, cppString);
    }


}
