/*
 * Defines the aggregation operators as byte codes 0 to 7, each with a display label and an
 * upper-case C++ string. Every static method hands the shared items array, plus either labels or
 * cppStrings, to the matching MIREnumeration helper, which converts between codes and text.
 */
package MITI.sdk;

public class MIRAggregationOperatorType extends MIREnumeration {

    public static final byte SUM = 0;
    public static final byte AVERAGE = 1;
    public static final byte COUNT = 2;
    public static final byte MIN = 3;
    public static final byte MAX = 4;
    public static final byte STDDEV = 5;
    public static final byte VARIANCE = 6;
    public static final byte UNKNOWN = 7;

    private static final int[] items;
    private static final String[] labels;
    private static final String[] cppStrings;

    static {
        // The three arrays are parallel: position i of labels and of cppStrings names the code at
        // position i of items, so SUM (0) pairs with "Sum" and "SUM". A new operator needs an
        // entry at the same position in all three arrays.
        items = new int[] {SUM, AVERAGE, COUNT, MIN, MAX, STDDEV, VARIANCE, UNKNOWN};

        labels = new String[] {"Sum", "Average", "Count", "Min", "Max", "Stddev", "Variance", "Unknown"};

        cppStrings = new String[] {"SUM", "AVERAGE", "COUNT", "MIN", "MAX", "STDDEV", "VARIANCE", "UNKNOWN"};
    }

    public MIRAggregationOperatorType() {
        super(items, labels, cppStrings);
    }

    public MIRAggregationOperatorType(MIRMetaAttribute attribute, Object owner) {
        super(items, labels, cppStrings,owner);
    }

    public static final String toString(byte item) {
        return MIREnumeration.toString(items, labels, item);
    }

    public static final byte parseString(String label) {
        return (byte)MIREnumeration.parseString(items, labels, label);
    }

    public static final String toCppString(byte item) {
        return MIREnumeration.toCppString(items, cppStrings, item);
    }

    public static final byte parseCppString(String str) {
        return (byte)MIREnumeration.parseCppString(items, cppStrings, str);
    }

}
