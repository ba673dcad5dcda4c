/*
 * Gives each mapping kind a byte code, a display label and an upper-case constant name, and hands
 * the three arrays to the MIREnumeration helpers that convert codes to text and back.
 */
package MITI.sdk;

/**
* This enumeration gives all types of mapping.
*/

public class MIRMappingType extends MIREnumeration
{
	static public final byte DATA_FLOW = 0;
	/**
	 * Codes skip 1 to 4, so a code is not a position in the arrays below.
	 */
	static public final byte DATA_FLOW_STITCHING = 5;
	static public final byte SEMANTIC_FLOW = 6;

	/**
	 * Parallel arrays: entry i of items, labels and cppStrings describe one kind, so a new kind
	 * needs an entry at the same position in each.
	 */
	private static final int[] items = { DATA_FLOW, DATA_FLOW_STITCHING, SEMANTIC_FLOW };
	private static final String[] labels = { "Data Flow", "Data Flow Stitching", "Semantic Flow" };
	private static final String[] cppStrings = { "DATA_FLOW", "DATA_FLOW_STITCHING", "SEMANTIC_FLOW" };

	public MIRMappingType()
	{
		super(items, labels, cppStrings);
	}

	public MIRMappingType(MIRMetaAttribute attribute, Object value)
	{
		super(items, labels, cppStrings, value);
	}

	public static final String toString(byte value)
	{
		return toString(items, labels, (int) value);
	}

	public static final byte parseString(String string)
	{
		return (byte)parseString(items, labels, string);
	}

	public static final String toCppString(byte value)
	{
		return toCppString(items, cppStrings, (int) value);
	}

	public static final byte parseCppString(String string)
	{
		return (byte)parseCppString(items, cppStrings, string);
	}
}
