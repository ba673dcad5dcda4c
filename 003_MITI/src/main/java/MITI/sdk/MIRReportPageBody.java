package MITI.sdk;

/**
 * A report item with no fields of its own. Type code 128 marks it as a page body for
 * getElementType and the meta class.
 */
public class MIRReportPageBody extends MIRReportItem {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportPageBody() {
		init();
	}

	public MIRReportPageBody(MIRReportPageBody right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportPageBody(this);
	}

	public short getElementType() {
		return 128;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportPageBody) {
			return finalEquals((MIRReportPageBody) object);
		}
		return false;
	}
	/**
	 * Adds nothing. The code 128 here and in getElementType must stay equal.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)128,false,0,0);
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
