/*
 * Defines the eleven class category codes, 0 to 10. Each code is paired with a display label and
 * an upper-case identifier through parallel arrays, which both constructors and the static
 * conversion helpers pass to MIREnumeration.
 */
package MITI.sdk;

/** Enumeration for class categories
 * 
 */

public class MIRClassCategoryType
	extends MIREnumeration
{
	// public definition of enumation items
	
	public final static byte ENTITY = (byte)0;
	public final static byte NORMAL_CLASS = (byte)1;
	public final static byte PARAMETERIZED_CLASS = (byte)2;
	public final static byte INSTANTIATED_CLASS = (byte)3;
	public final static byte CLASS_UTILITY = (byte)4;
	public final static byte PARAMETERIZED_CLASS_UTILITY = (byte)5;
	public final static byte INSTANTIATED_CLASS_UTILITY = (byte)6;
	public final static byte ENUMERATION_CLASS = (byte)7;
	public final static byte META_CLASS = (byte)8;
	public final static byte INTERFACE_CLASS = (byte)9;
	public final static byte TYPE_CLASS = (byte)10;
	
	// MEMORY COHERENCE: CHANGE THESE ARRAYS TOGETHER
	
	private final static int [] items =
	{
		0,
		1,
		2,
		3,
		4,
		5,
		6,
		7,
		8,
		9,
		10
	};
	/**
	 * Position must match items: code 7 sits at index 7 and pairs with "Enumeration Class" and
	 * "ENUMERATION_CLASS". Adding a category means inserting it at the same position in all three
	 * arrays.
	 */
	private final static String [] labels =
	{
		"Entity",
		"Normal Class",
		"Parameterized Class",
		"Instantiated Class",
		"Class Utility",
		"Parameterized Class Utility",
		"Instantiated Class Utility",
		"Enumeration Class",
		"Meta Class",
		"Interface Class",
		"Type Class"
	};
	private final static String [] cppStrings =
	{
		"ENTITY",
		"NORMAL_CLASS",
		"PARAMETERIZED_CLASS",
		"INSTANTIATED_CLASS",
		"CLASS_UTILITY",
		"PARAMETERIZED_CLASS_UTILITY",
		"INSTANTIATED_CLASS_UTILITY",
		"ENUMERATION_CLASS",
		"META_CLASS",
		"INTERFACE_CLASS",
		"TYPE_CLASS"
	};
	
	// default constructor
	
	public MIRClassCategoryType ()
	{
		super(items, labels, cppStrings);
	}
	
	// specific constructor
	
	public MIRClassCategoryType (MIRMetaAttribute metaData, Object value)
	{
		super (items, labels, cppStrings, value);
	}
	
	// static enumeration utility operations
	
	public static final String toString (byte item)
	{
		return MIREnumeration.toString (items, labels, item);
	}
	
	public static final byte parseString (String label)
	{
		// Parsing returns an int that is narrowed to byte; every code here fits, the largest being
		// 10.
		return (byte)MIREnumeration.parseString (items, labels, label);
	}
	
	public static final String toCppString (byte item)
	{
		// Maps a code to its identifier from the parallel cppStrings array, so 10 gives
		// TYPE_CLASS.
		return MIREnumeration.toCppString (items, cppStrings, item);
	}
	
	public static final byte parseCppString (String cppString)
	{
		return (byte)MIREnumeration.parseCppString (items, cppStrings, cppString);
	}
}
