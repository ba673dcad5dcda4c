/*
 * Lists the five argument modes as byte constants and ties each one to a display label and a
 * constant-name string through three parallel arrays. Both constructors and every static
 * conversion method hand these arrays to the inherited MIREnumeration helpers.
 */
package MITI.sdk;

/**
 * Enumeration of possible modes for an argument of an operation in the repository
 */
public class MIRArgumentType extends MIREnumeration
{
    public static final byte UNSPECIFIED_MODE = 0;
    public static final byte IN_MODE          = 1;
    public static final byte OUT_MODE         = 2;
    public static final byte INOUT_MODE       = 3;
    public static final byte RETURN_MODE      = 4;
    

    // arrays of items, labels and cppString        
    private static final int[] items     = {0,1,2,3,4};
    private static final String[] labels = {"Unspecified Mode", "In Mode", "Out Mode", "Inout Mode", "Return Mode"};
    private static final String[] cppStrings    = {"UNSPECIFIED_MODE", "IN_MODE", "OUT_MODE", "INOUT_MODE", "RETURN_MODE"};

    public MIRArgumentType() 
    {
        super(items, labels, cppStrings);
    }
    
	public MIRArgumentType(MIRMetaAttribute attribute, Object value) 
    {
        super(items, labels, cppStrings, value);
    }

    // static methods for globals
    public static final String toString(byte item) 
    { 
        return toString(items, labels, (int)item); 
    }

    public static final byte parseString(String label) 
    { 
        // The int result of the inherited lookup is narrowed to byte, and the mode values 0 to 4
        // fit.
        return (byte)parseString(items, labels, label); 
    }

    public static final String toCppString(byte item)
    { 
        return toCppString(items, cppStrings, item); 
    }

    public static final byte parseCppString(String cppString)
    { 
        return (byte)parseCppString(items, cppStrings, cppString); 
    }
}
