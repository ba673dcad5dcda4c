package MITI.sdk;

/**
 * A report block with no fields of its own. Type code 132 identifies tables for getElementType and
 * the meta class.
 */
public class MIRReportTable extends MIRReportBlock {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportTable() {
		init();
	}

	public MIRReportTable(MIRReportTable right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportTable(this);
	}

	public short getElementType() {
		return 132;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportTable) {
			return finalEquals((MIRReportTable) object);
		}
		return false;
	}
	/**
	 * Adds no attributes or links. The code 132 must match getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportBlock.metaClass,(short)132,false,0,0);
	static {
		metaClass.init();
	}
	/**
	 * Returns the root class reflect informations corresponding to this class.
	 * @see MIRMetaClass
	 */
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}
	/**
	 * Returns the reflect informations corresponding to this class.
	 * @see MIRMetaClass
	 */
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
