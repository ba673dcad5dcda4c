package MITI.sdk;

/**
 * A report item with no fields of its own. Type code 130 identifies page headers for
 * getElementType and the meta class.
 */
public class MIRReportPageHeader extends MIRReportItem {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportPageHeader() {
		init();
	}

	public MIRReportPageHeader(MIRReportPageHeader right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportPageHeader(this);
	}

	public short getElementType() {
		return 130;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportPageHeader) {
			return finalEquals((MIRReportPageHeader) object);
		}
		return false;
	}
	/**
	 * Adds no attributes or links. Keep the code 130 equal to getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)130,false,0,0);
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
