package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * A report item tied to one report attribute, and its display name comes from that attribute. It
 * adds one link slot above its parent, so it has 18 links where MIRReportItem has 17.
 */
public class MIRReportField extends MIRReportItem {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 18;
	/**
	 * Link role name (link ReportField.ReportAttribute) data factory id
	 */
	final static byte LINK_REPORT_ATTRIBUTE_FACTORY_TYPE = -1;
	/**
	 * Link role name (link ReportField.ReportAttribute) id
	 */
	public static final short LINK_REPORT_ATTRIBUTE_ID = 319;
	/**
	 * Link role name (link ReportField.ReportAttribute) index in the MIRObject links array
	 */
	public static final byte LINK_REPORT_ATTRIBUTE_INDEX = 17;
	/**
	 * Standard constructor
	 */
	public MIRReportField() {
		init();
	}

	public MIRReportField(MIRReportField right) {
		init();
		setFrom(right);
	}

	/**
	 * Creates a copy of the object.
	 * @see #setFrom
	 */
	public Object clone() {
		return new MIRReportField(this);
	}

	public short getElementType() {
		return 123;
	}

	public boolean equals(Object object) {
		if (object instanceof MIRReportField) {
			return finalEquals((MIRReportField) object);
		}
		return false;
	}
	/**
	 * Sets the value of the LINK_REPORT_ATTRIBUTE link
	 * @param destination the target object of the link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addReportAttribute(MIRReportAttribute destination) {
		// The target is stored at index 17, and this object is added to slot 16 of the attribute,
		// the reverse side of the link. removeReportAttribute must clear that same slot 16.
		return addUNLink(LINK_REPORT_ATTRIBUTE_INDEX,(byte)16,(byte)0,destination);
	}
	/**
	 * Gets the value of the LINK_REPORT_ATTRIBUTE link
	 * @return a MIRReportAttribute object that is the result of the link LINK_REPORT_ATTRIBUTE
	 */
	public final MIRReportAttribute getReportAttribute()  {
		return (MIRReportAttribute) links[LINK_REPORT_ATTRIBUTE_INDEX];
	}
	/**
	 * Clears the value of the LINK_REPORT_ATTRIBUTE link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeReportAttribute() {
		if (links[LINK_REPORT_ATTRIBUTE_INDEX] == null)
			return false;
		((MIRCollection) (((MIRObject) links[LINK_REPORT_ATTRIBUTE_INDEX]).links[16])).remove(this);
		links[LINK_REPORT_ATTRIBUTE_INDEX] = null;
		return true;
	}
	/**
	 * The type code 123 passed here must match getElementType. The counts 0 and 1 are the one link
	 * this class adds and no attributes.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.metaClass,(short)123,false,0,1);
	static {
		new MIRMetaLink(metaClass,LINK_REPORT_ATTRIBUTE_INDEX,LINK_REPORT_ATTRIBUTE_ID,"",true,(byte)1,LINK_REPORT_ATTRIBUTE_FACTORY_TYPE,(short)120,(short)317);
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
		String displayName = "";
		MIRReportAttribute attr = getReportAttribute();
		if (attr != null) {
			// A non-empty attribute name is used as it is. Otherwise the attribute's own display
			// name is used, and with no attribute the result is "".
			if (attr.getName().length() != 0)
				displayName = attr.getName();
			else
				displayName = attr.getDisplayName();
		}
		return displayName;
	}
}
