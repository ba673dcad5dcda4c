package MITI.sdk;

/**
 * A report block with nothing of its own. It is identified only by type code 126, which both
 * getElementType and the meta class use.
 */
public class MIRReportMatrix extends MIRReportBlock {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportMatrix() {
		init();
	}

	public MIRReportMatrix(MIRReportMatrix right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportMatrix(this);
	}

	public short getElementType() {
		return 126;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportMatrix) {
			return finalEquals((MIRReportMatrix) object);
		}
		return false;
	}
	/**
	 * Adds no attributes or links. The code 126 must stay equal to getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportBlock.metaClass,(short)126,false,0,0);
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
