package MITI.sdk;

/**
 * A report block with no links or attributes of its own. It is told apart from other blocks only
 * by type code 125.
 */
public class MIRReportList extends MIRReportBlock {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportList() {
		init();
	}

	public MIRReportList(MIRReportList right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportList(this);
	}

	public short getElementType() {
		return 125;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportList) {
			return finalEquals((MIRReportList) object);
		}
		return false;
	}
	/**
	 * Not abstract, and adds no attributes or links (0, 0). The code 125 must match
	 * getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportBlock.metaClass,(short)125,false,0,0);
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
