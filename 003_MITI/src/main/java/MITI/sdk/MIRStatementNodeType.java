/*
 * Enumerates the seven statement kinds as byte constants 0 to 6 and keeps three parallel arrays,
 * items, labels and cppStrings, which the inherited MIREnumeration helpers use to turn a byte into
 * its display label or its upper-case code string and to parse either back.
 */
package MITI.sdk;

public class MIRStatementNodeType extends MIREnumeration
{

		public static final byte FORMULA = 0;
	public static final byte SELECT = 1;
	public static final byte INSERT = 2;
	public static final byte UPDATE = 3;
	public static final byte REFERENCE = 4;
	public static final byte CREATE_VIEW = 5;
	public static final byte UNION = 6;

		/**
		 * The three arrays must list their entries in the same order, since each static method
		 * passes two of them together; a new constant needs a matching entry at the same position
		 * in all three.
		 */
		private static final int[] items = new int[]
		{
			FORMULA,
			SELECT,
			INSERT,
			UPDATE,
			REFERENCE,
			CREATE_VIEW,
			UNION
		};

		private static final java.lang.String[] labels = new java.lang.String[]
		{
			"Formula",
			"Select",
			"Insert",
			"Update",
			"Reference",
			"Create View",
			"Union"
		};

		private static final java.lang.String[] cppStrings = new java.lang.String[]
		{
			"FORMULA",
			"SELECT",
			"INSERT",
			"UPDATE",
			"REFERENCE",
			"CREATE_VIEW",
			"UNION"
		};

		public MIRStatementNodeType()
		{
				super(items,labels,cppStrings);
		}

		public MIRStatementNodeType(MIRMetaAttribute attribute,Object value)
		{
				super(items,labels,cppStrings,value);
		}

		public static final java.lang.String toString(byte item)
		{
				return toString(items,labels,item);
		}

		public static final byte parseString(java.lang.String label)
		{
				return (byte)parseString(items,labels,label);
		}

		public static final java.lang.String toCppString(byte item)
		{
				return toCppString(items,cppStrings,item);
		}

		public static final byte parseCppString(java.lang.String cppString)
		{
				return (byte)parseCppString(items,cppStrings,cppString);
		}

}
