package MITI.sdk;

/**
 * A report item carrying one text value at attribute index 12, so it has 13 attributes where its
 * parent has 12. The value is also its display name.
 */
public class MIRReportText extends MIRReportItem {

	public final static byte nbAttributes = 13;

	public final static byte nbLinks = 17;
	/**
	 * Attribute Value id
	 */
	public static final short ATTR_VALUE_ID = 187;
	/**
	 * Attribute Value index in the MIRObject attributes array
	 */
	public static final byte ATTR_VALUE_INDEX = 12;
	/**
	 * Standard constructor
	 */
	public MIRReportText() {
		init();
	}

	public MIRReportText(MIRReportText right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportText(this);
	}

	public short getElementType() {
		return 133;
	}
	/**
	 * Sets All The Data Fields equal to the fields of the parameter.
	 * To be used when overwriting the same object
	 * @param src the object the values will be copied from
	 * @see #clone
	 */
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		// The cast requires src to be a MIRReportText.
		aValue = ((MIRReportText) src).aValue;
	}
	/**
	 * Indicates whether some other object is "equal to" this one, knowing
	 * that the other one is statically to a MITI.sdk.MIRReportText.
	 * @param right the object to be tested
	 * @return true if the object is equal.
	 * @see Object#equals
	 */
	public final boolean finalEquals(MIRReportText right) {
		if (right == null)
			return false;
		// aValue is never null, because setValue maps null to "", so equals cannot throw here.
		return 
		aValue.equals(right.aValue) &&
		super.finalEquals(right);
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportText) {
			return finalEquals((MIRReportText) object);
		}
		return false;
	}
	//ATTR_VALUE
	/**
	 * Data field Value
	 */
	protected transient String aValue = "" ;
	/**
	 * Sets the value of the attribute Value
	 * @param value the new value of the attribute
	 */
	public final void setValue(String value) {
		// Null is stored as "", which keeps aValue non-null for equals and getDisplayName.
		if(value==null)
			aValue = "" ;
		else
			aValue = value;
	}
	/**
	 * Gets the value of the attribute Value
	 * @return the value of the attribute
	 */
	public final String getValue() {
		return aValue;
	}
	/**
	 * Adds 1 attribute and no links. The code 133 must match getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)133,false,1,0);
	static {
		// The default "" matches the field's initial value and what setValue stores for null.
		new MIRMetaAttribute(metaClass,ATTR_VALUE_INDEX,ATTR_VALUE_ID,"Value","java.lang.String",null,"");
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

	public String getDisplayName() {
		return getValue();
	}
}
