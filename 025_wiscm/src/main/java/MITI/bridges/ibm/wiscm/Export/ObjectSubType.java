package MITI.bridges.ibm.wiscm.Export;

/**
 * The subtypes given to exported objects by the kind of the model they come from (see
 * ExportUtil.processNewObject): the first entry whose MIR element type the object is an instance
 * of gives the subtype, so derived types come before their base types. Data collections then take
 * their classifier's stereotype instead.
 */
public class ObjectSubType {

	public static class Map {
		private short mirType;
		private String subType;

		public Map(short mirType, String subType) {
			this.mirType = mirType;
			this.subType = subType;
		}

		public short getMirType() {
			return mirType;
		}

		public String getSubType() {
			return subType;
		}
	}

	// element types: 13 class, 14 attribute, 25 SQL view entity, 26 SQL view attribute
	public static final Map[] COBOL = new Map[] {
		new Map((short) 13, "Record"),
		new Map((short) 14, "Field")
	};

	public static final Map[] XML = new Map[] {
		new Map((short) 13, "Element"),
		new Map((short) 14, "Attribute")
	};

	/**
	 * Views (25) and view attributes (26) come before Table (13) and Column (14), their base
	 * types. The first instance match wins, so moving them down would export every view as a
	 * Table.
	 */
	public static final Map[] RELATIONAL = new Map[] {
		new Map((short) 25, "View"),
		new Map((short) 13, "Table"),
		new Map((short) 26, "Column"),
		new Map((short) 14, "Column")
	};
}
