package MITI.sdk;

/**
 * A report item with no fields of its own, identified by type code 127. Equality is the same as
 * for MIRReportItem, limited to pages.
 */
public class MIRReportPage extends MIRReportItem {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportPage() {
		init();
	}

	public MIRReportPage(MIRReportPage right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportPage(this);
	}

	public short getElementType() {
		return 127;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportPage) {
			return finalEquals((MIRReportPage) object);
		}
		return false;
	}
	/**
	 * Adds no attributes or links. The code 127 must match getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)127,false,0,0);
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
