package MITI.sdk;

/**
 * Enumeration of axis roles. The three arrays below line up position by position, and the item
 * values 0 to 3 are the same as their positions.
 */
public class MIRAxisRoleType extends MIREnumeration
    {

    public static final byte GENERIC = 0;
    public static final byte HORIZONTAL = 1;
    public static final byte VERTICAL = 2;
    public static final byte CONTENT = 3;

    private static final int[] items =
        { GENERIC, HORIZONTAL, VERTICAL, CONTENT };

    private static final String[] labels =
        { "Generic", "Horizontal", "Vertical", "Content" };

    private static final String[] cppStrings =
        { "GENERIC", "HORIZONTAL", "VERTICAL", "CONTENT" };

    public MIRAxisRoleType()
        {
        super(items, labels, cppStrings);
        }

    /**
    * Create a MIREnumeration instance from a value.
    * @param attribute MIRMetaAttribute
    * @param value Object
    */
    public MIRAxisRoleType(MIRMetaAttribute attribute, Object value)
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
        // The result is narrowed to byte, which holds all the item values 0 to 3.
        return (byte)MIREnumeration.parseCppString(items, cppStrings, cppString);
        }

    } // MIRAxisRoleType
