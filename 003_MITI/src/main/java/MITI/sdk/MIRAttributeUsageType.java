package MITI.sdk;

/**
 * Enumeration of attribute usage. The items, labels and cppStrings arrays must have the same order
 * and the same length, because each position in one array lines up with the same position in the
 * others.
 */
public class MIRAttributeUsageType extends MIREnumeration
    {

    public static final byte DEFAULT = 0;
    public static final byte MEASURE = 1;
    public static final byte IDENTIFIER = 2;

    /**
     * The item values are 0, 1 and 2, the same as their positions in the array.
     */
    private static final int[] items =
        { DEFAULT, MEASURE, IDENTIFIER };

    private static final String[] labels =
        { "Default", "Measure", "Identifier" };

    private static final String[] cppStrings =
        { "DEFAULT", "MEASURE", "IDENTIFIER" };

    public MIRAttributeUsageType()
        {
        super(items, labels, cppStrings);
        }

    /**
    * Create a MIREnumeration instance from a value.
    * @param attribute MIRMetaAttribute
    * @param value Object
    */
    public MIRAttributeUsageType(MIRMetaAttribute attribute, Object value)
        {
        super(items, labels, cppStrings, value);
        }

    /**
    * Returns the label of the given item.
    * @param item byte
    * @return String
    */
    public static final String toString(byte item)
        {
        return MIREnumeration.toString(items, labels, item);
        }

    /**
    * Returns the item of the given label.
    * @param label String
    * @return byte
    */
    public static final byte parseString(String label)
        {
        // The result is narrowed to byte; the item values fit, since they are only 0 to 2.
        return (byte)MIREnumeration.parseString(items, labels, label);
        }

    /**
    * Returns the C++ string of the given item.
    * @param item byte
    * @return String
    */
    public static final String toCppString(byte item)
        {
        return MIREnumeration.toCppString(items, cppStrings, item);
        }

    /**
    * Returns the item of the given C++ string.
    * @param cppString String
    * @return byte
    */
    public static final byte parseCppString(String cppString)
        {
        return (byte)MIREnumeration.parseCppString(items, cppStrings, cppString);
        }

    } // MIRAttributeUsageType
