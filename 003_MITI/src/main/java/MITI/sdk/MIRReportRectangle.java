package MITI.sdk;

/**
 * A report item with no data of its own. Type code 131 is what tells a rectangle apart for
 * getElementType and the meta class.
 */
public class MIRReportRectangle extends MIRReportItem {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportRectangle() {
		init();
	}

	public MIRReportRectangle(MIRReportRectangle right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportRectangle(this);
	}

	public short getElementType() {
		return 131;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportRectangle) {
			return finalEquals((MIRReportRectangle) object);
		}
		return false;
	}
	/**
	 * Adds nothing. The code 131 must equal getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)131,false,0,0);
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
