/*
 * Defines the five business rule type codes, 0 to 4, and maps each to a display label and an
 * upper-case identifier string. It does this through three parallel arrays, which the constructors
 * and static helpers all pass to MIREnumeration.
 */
package MITI.sdk;

/** Business rule types
 * 
 */

public class MIRBusinessRuleType
	extends MIREnumeration
{
	// public definition of enumation items
	
	public final static byte MIN_MAX = (byte)0;
	public final static byte ENUMERATION_LIST = (byte)1;
	public final static byte DEFAULT_VALUE = (byte)2;
	public final static byte TEXT_PHYSICAL = (byte)3;
	public final static byte TEXT_LOGICAL = (byte)4;
	
	// MEMORY COHERENCE: CHANGE THESE ARRAYS TOGETHER
	
	private final static int [] items =
	{
		0,
		1,
		2,
		3,
		4
	};
	/**
	 * Entries line up by position with items, so code 3 pairs with "Text Physical" and
	 * "TEXT_PHYSICAL"; reordering one array alone would mispair them.
	 */
	private final static String [] labels =
	{
		"Min Max",
		"Enumeration List",
		"Default Value",
		"Text Physical",
		"Text Logical"
	};
	private final static String [] cppStrings =
	{
		"MIN_MAX",
		"ENUMERATION_LIST",
		"DEFAULT_VALUE",
		"TEXT_PHYSICAL",
		"TEXT_LOGICAL"
	};
	
	// default constructor
	
	public MIRBusinessRuleType ()
	{
		super(items, labels, cppStrings);
	}
	
	// specific constructor
	
	public MIRBusinessRuleType (MIRMetaAttribute metaData, Object value)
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
		// The int result is narrowed to byte, which holds because every code here lies between 0
		// and 4.
		return (byte)MIREnumeration.parseString (items, labels, label);
	}
	
	public static final String toCppString (byte item)
	{
		return MIREnumeration.toCppString (items, cppStrings, item);
	}
	
	public static final byte parseCppString (String cppString)
	{
		return (byte)MIREnumeration.parseCppString (items, cppStrings, cppString);
	}
}
