package MITI.sdk;

/**
 * I represent the origin information of the different metadata elements (model,
 * mapping model).
 * 
 * I have the following attributes:
 * <ul>
 * <li>aEncoding - The encoding of the metadata</li>
 * <li>aVendorName - The tool vendor that generated the metadata</li>
 * <li>aToolName - The name of the tool that generated the metadata</li>
 * <li>aToolVersion - The tool version that generated the metadata</li>
 * <li>aFormatName - The format of the metadata</li>
 * <li>aFormatVersion - The format version of the metadata</li>
 * <li>aBridgeName - The bridge in charge of the metadata translation</li>
 * <li>aBridgeVersion - The version of the bridge in charge of the
 * metadata translation</li>
 * <li>aSource - The source of the metadata</li>
 * <li>aResourceType - The transformed resource type.</li>
 * </ul>
 * 
 * I have the following links:
 * <ul>
 * <li>model - The model the metadata origin is linked to</li>
 * <li>mappingModel - The mapping model the metadata origin is linked to</li>
 * </ul>
 * 
 */

public class MIRMetadataOrigin extends MIRElement {

	/**
	 * The last attribute index here is 16 (ResourceType), so 17 slots cover indexes 0 to 16;
	 * indexes below 7 belong to the parent classes.
	 */
	public static final byte nbAttributes = 17;

	/**
	 * Link slots 0 to 5; this class uses 4 (model) and 5 (mapping model), so the count must stay
	 * one above the highest link index.
	 */
	public static final byte nbLinks = 6;

	/**
	 * Each attribute has an ID and an index. The index is its slot in this class and is kept in
	 * order from 7 to 16; the ID is what the meta attribute is registered under in the static
	 * block.
	 */
	public static final short ATTR_ENCODING_ID = 94;

	public static final byte ATTR_ENCODING_INDEX = 7;

	public static final short ATTR_VENDOR_NAME_ID = 101;

	public static final byte ATTR_VENDOR_NAME_INDEX = 8;

	public static final short ATTR_TOOL_NAME_ID = 99;

	public static final byte ATTR_TOOL_NAME_INDEX = 9;

	public static final short ATTR_TOOL_VERSION_ID = 100;

	public static final byte ATTR_TOOL_VERSION_INDEX = 10;

	public static final short ATTR_FORMAT_NAME_ID = 95;

	public static final byte ATTR_FORMAT_NAME_INDEX = 11;

	public static final short ATTR_FORMAT_VERSION_ID = 96;

	public static final byte ATTR_FORMAT_VERSION_INDEX = 12;

	public static final short ATTR_BRIDGE_NAME_ID = 92;

	public static final byte ATTR_BRIDGE_NAME_INDEX = 13;

	public static final short ATTR_BRIDGE_VERSION_ID = 93;

	public static final byte ATTR_BRIDGE_VERSION_INDEX = 14;

	public static final short ATTR_SOURCE_ID = 98;

	public static final byte ATTR_SOURCE_INDEX = 15;

	public static final short ATTR_RESOURCE_TYPE_ID = 97;

	public static final byte ATTR_RESOURCE_TYPE_INDEX = 16;

	/**
	 * I am a constructor with no parameters.
	 */
	public MIRMetadataOrigin() {

		super();
		// init runs after the parent constructor so that it sets up storage sized for this class.
		init();
	}

	/**
	 * I make a copy of an MIRMetadataOrigin.
	 * 
	 * @param right
	 *            The MetadataOrigin to copy
	 */
	public MIRMetadataOrigin(MIRMetadataOrigin right) {

		super();
		// init must come before setFrom, so the copy is written into storage that is already set
		// up.
		init();
		setFrom(right);
	}

	/**
	 * I make a clone of the MIRMetadataOrigin.
	 * 
	 * @return The copy of the MIRMetadataOrigin instance
	 */
	public Object clone() {

		// The copy goes through the copy constructor, so it gets the same attribute values through
		// setFrom.
		return new MIRMetadataOrigin(this);
	}

	/**
	 * I return the identifier of the class of the element.
	 * 
	 * @return the meta class identifier
	 */
	public short getElementType() {

		// Must match the class identifier given to the MIRMetaClass built below (98).
		return 98;
	}

	/**
	 * I copy the data of the MIRObject specified.
	 * 
	 * @param src
	 *            The copied MIRObject
	 */
	public void setFrom(MIRObject src) {

		// The cast below throws ClassCastException when src is not an MIRMetadataOrigin; the
		// parent copy runs first, so its state may already have changed by then.
		super.setFrom(src);
		// Only the ten string attributes are copied here. Links are not copied at this level,
		// which keeps the source's one-to-one links from being shared.
		aEncoding = ((MIRMetadataOrigin) src).aEncoding;
		aVendorName = ((MIRMetadataOrigin) src).aVendorName;
		aToolName = ((MIRMetadataOrigin) src).aToolName;
		aToolVersion = ((MIRMetadataOrigin) src).aToolVersion;
		aFormatName = ((MIRMetadataOrigin) src).aFormatName;
		aFormatVersion = ((MIRMetadataOrigin) src).aFormatVersion;
		aBridgeName = ((MIRMetadataOrigin) src).aBridgeName;
		aBridgeVersion = ((MIRMetadataOrigin) src).aBridgeVersion;
		aSource = ((MIRMetadataOrigin) src).aSource;
		aResourceType = ((MIRMetadataOrigin) src).aResourceType;
	}

	/**
	 * I am doing a comparison of the attributes and links.
	 * 
	 * @param right
	 *            The MIRMetadataOrigin to compare with
	 * @return True if all the attributes and links are equal
	 */
	public final boolean finalEquals(MIRMetadataOrigin right) {

		// A null argument gives false rather than an exception. The fields are never null, because
		// the setters map null to "", so the equals calls below cannot throw.
		if (right == null) {

			return false;
		}

		// The cheap string checks come first; the parent comparison runs only when all ten match.
		return aEncoding.equals(right.aEncoding)
				&& aVendorName.equals(right.aVendorName)
				&& aToolName.equals(right.aToolName)
				&& aToolVersion.equals(right.aToolVersion)
				&& aFormatName.equals(right.aFormatName)
				&& aFormatVersion.equals(right.aFormatVersion)
				&& aBridgeName.equals(right.aBridgeName)
				&& aBridgeVersion.equals(right.aBridgeVersion)
				&& aSource.equals(right.aSource)
				&& aResourceType.equals(right.aResourceType)
				&& super.finalEquals(right);
	}

	/**
	 * I am the implementation of the Object equals method.
	 * 
	 * @param object
	 *            The object to compare with
	 * @return True if the objects are the same
	 */
	public boolean equals(Object object) {

		// An instanceof test that fails, including for null, returns false; subclass instances are
		// passed to finalEquals as well.
		if (object instanceof MIRMetadataOrigin) {

			return finalEquals((MIRMetadataOrigin) object);
		}

		return false;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aEncoding = "";

	/**
	 * I am the set accessor of the attribute aEncoding.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setEncoding(String value) {

		// Null is stored as "" so that every field stays non-null, which finalEquals and
		// getDisplayName rely on.
		if (value == null) {
			aEncoding = "";
		} else {
			aEncoding = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aEncoding
	 * 
	 * @return The value of the attribute
	 */
	public final String getEncoding() {

		return aEncoding;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aVendorName = "";

	/**
	 * I am the set accessor of the attribute aVendorName.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setVendorName(String value) {

		if (value == null) {
			aVendorName = "";
		} else {
			aVendorName = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aVendorName
	 * 
	 * @return The value of the attribute
	 */
	public final String getVendorName() {

		return aVendorName;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aToolName = "";

	/**
	 * I am the set accessor of the attribute aToolName.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setToolName(String value) {

		if (value == null) {
			aToolName = "";
		} else {
			aToolName = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aToolName
	 * 
	 * @return The value of the attribute
	 */
	public final String getToolName() {

		return aToolName;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aToolVersion = "";

	/**
	 * I am the set accessor of the attribute aToolVersion.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setToolVersion(String value) {

		if (value == null) {
			aToolVersion = "";
		} else {
			aToolVersion = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aToolVersion
	 * 
	 * @return The value of the attribute
	 */
	public final String getToolVersion() {

		return aToolVersion;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aFormatName = "";

	/**
	 * I am the set accessor of the attribute aFormatName.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setFormatName(String value) {

		if (value == null) {
			aFormatName = "";
		} else {
			aFormatName = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aFormatName
	 * 
	 * @return The value of the attribute
	 */
	public final String getFormatName() {

		return aFormatName;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aFormatVersion = "";

	/**
	 * I am the set accessor of the attribute aFormatVersion.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setFormatVersion(String value) {

		if (value == null) {
			aFormatVersion = "";
		} else {
			aFormatVersion = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aFormatVersion
	 * 
	 * @return The value of the attribute
	 */
	public final String getFormatVersion() {

		return aFormatVersion;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aBridgeName = "";

	/**
	 * I am the set accessor of the attribute aBridgeName.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setBridgeName(String value) {

		if (value == null) {
			aBridgeName = "";
		} else {
			aBridgeName = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aBridgeName
	 * 
	 * @return The value of the attribute
	 */
	public final String getBridgeName() {

		return aBridgeName;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aBridgeVersion = "";

	/**
	 * I am the set accessor of the attribute aBridgeVersion.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setBridgeVersion(String value) {

		if (value == null) {
			aBridgeVersion = "";
		} else {
			aBridgeVersion = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aBridgeVersion
	 * 
	 * @return The value of the attribute
	 */
	public final String getBridgeVersion() {

		return aBridgeVersion;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aSource = "";

	/**
	 * I am the set accessor of the attribute aSource.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setSource(String value) {

		if (value == null) {
			aSource = "";
		} else {
			aSource = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aSource
	 * 
	 * @return The value of the attribute
	 */
	public final String getSource() {

		return aSource;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aResourceType = "";

	/**
	 * I am the set accessor of the attribute aResourceType.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setResourceType(String value) {

		if (value == null) {
			aResourceType = "";
		} else {
			aResourceType = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aResourceType
	 * 
	 * @return The value of the attribute
	 */
	public final String getResourceType() {

		return aResourceType;
	}

	/**
	 * I declare the LinkFactory of the MIRModel class as a constant.
	 * 
	 */
	static final byte LINK_MODEL_FACTORY_TYPE = -1;

	public static final short LINK_MODEL_ID = 169;

	public static final byte LINK_MODEL_INDEX = 4;

	/**
	 * I create the 4 - n links to the MIRModel instance with this MetadataOrigin.
	 * 
	 * @param destination
	 *            The destination of the link
	 * @return false if the destination is already linked
	 */
	public final boolean addModel(MIRModel destination) {

		// The link is one-to-one. It is refused when this origin already has a model, or when the
		// model's slot 13 already holds an origin, so neither side is silently overwritten. A null
		// destination throws NullPointerException unless this side is already linked.
		if (links[LINK_MODEL_INDEX] != null
				|| destination.links[13] != null) {
			return false;
		}

		// Both ends are set together, so the two directions always agree.
		links[LINK_MODEL_INDEX] = destination;
		destination.links[13] = this;

		return true;
	}

	/**
	 * I am the get accessor of the MIRModel target.
	 * 
	 * @return The MIRModel or null if no link
	 */
	public final MIRModel getModel() {

		return (MIRModel) links[LINK_MODEL_INDEX];
	}

	/**
	 * I am the remove accessor of the MIRModel target
	 * 
	 * @return false if the object is not linked
	 */
	public final boolean removeModel() {

		if (links[LINK_MODEL_INDEX] == null) {
			return false;
		}

		((MIRObject) links[LINK_MODEL_INDEX]).links[13] = null;
		links[LINK_MODEL_INDEX] = null;

		return true;
	}

	/**
	 * I declare the LinkFactory of the MIRMappingModel class as a constant.
	 * 
	 */
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;

	public static final short LINK_MAPPING_MODEL_ID = 170;

	public static final byte LINK_MAPPING_MODEL_INDEX = 5;

	/**
	 * I create the 5 - n links to the MIRMappingModel instance with this
	 * MetadataOrigin.
	 * 
	 * @param destination
	 *            The destination of the link
	 * @return false if the destination is already linked
	 */
	public final boolean addMappingModel(MIRMappingModel destination) {

		// Same one-to-one rule as addModel, but the mapping model's back reference is in its slot
		// 4.
		if (links[LINK_MAPPING_MODEL_INDEX] != null
				|| destination.links[4] != null) {
			return false;
		}

		links[LINK_MAPPING_MODEL_INDEX] = destination;
		destination.links[4] = this;

		return true;
	}

	/**
	 * I am the get accessor of the MIRMappingModel target.
	 * 
	 * @return The MIRMappingModel or null if no link
	 */
	public final MIRMappingModel getMappingModel() {

		return (MIRMappingModel) links[LINK_MAPPING_MODEL_INDEX];
	}

	/**
	 * I am the remove accessor of the MIRMappingModel target
	 * 
	 * @return false if the object is not linked
	 */
	public final boolean removeMappingModel() {

		if (links[LINK_MAPPING_MODEL_INDEX] == null) {
			return false;
		}

		((MIRObject) links[LINK_MAPPING_MODEL_INDEX]).links[4] = null;
		links[LINK_MAPPING_MODEL_INDEX] = null;

		return true;
	}

	/**
	 * I am the meta class of the current element.
	 * 
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(
			MIRElement.metaClass, (short) 98, false,
			10, 2);

	static {

		// MIRMetaAttribute constructor automatically adds it in the list of
		// attributes declared in its meta class

		new MIRMetaAttribute(metaClass, ATTR_ENCODING_INDEX, ATTR_ENCODING_ID,
				"Encoding", "java.lang.String", null, "");
		// Every attribute is registered with a default of "", which matches the field
		// initialisers.
		new MIRMetaAttribute(metaClass, ATTR_VENDOR_NAME_INDEX,
				ATTR_VENDOR_NAME_ID, "VendorName", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_TOOL_NAME_INDEX,
				ATTR_TOOL_NAME_ID, "ToolName", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_TOOL_VERSION_INDEX,
				ATTR_TOOL_VERSION_ID, "ToolVersion", "java.lang.String", null,
				"");
		new MIRMetaAttribute(metaClass, ATTR_FORMAT_NAME_INDEX,
				ATTR_FORMAT_NAME_ID, "FormatName", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_FORMAT_VERSION_INDEX,
				ATTR_FORMAT_VERSION_ID, "FormatVersion", "java.lang.String",
				null, "");
		new MIRMetaAttribute(metaClass, ATTR_BRIDGE_NAME_INDEX,
				ATTR_BRIDGE_NAME_ID, "BridgeName", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_BRIDGE_VERSION_INDEX,
				ATTR_BRIDGE_VERSION_ID, "BridgeVersion", "java.lang.String",
				null, "");
		new MIRMetaAttribute(metaClass, ATTR_SOURCE_INDEX, ATTR_SOURCE_ID,
				"Source", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_RESOURCE_TYPE_INDEX,
				ATTR_RESOURCE_TYPE_ID, "ResourceType", "java.lang.String", null,
				"");
		// The link IDs 169 and 170 are paired here with the numbers 177 and 247, which appear to
		// refer to the opposite end of each link.
		new MIRMetaLink(metaClass, LINK_MODEL_INDEX, MIRMetadataOrigin.LINK_MODEL_ID,
				"", true, (byte) 2, LINK_MODEL_FACTORY_TYPE,
				(short) 2, (short) 177);
		new MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX,
				MIRMetadataOrigin.LINK_MAPPING_MODEL_ID, "", true, (byte) 2,
				LINK_MAPPING_MODEL_FACTORY_TYPE, (short) 80,
				(short) 247);
		// init is called only after every attribute and link has been registered, so the meta
		// class is complete when it is set up.
		metaClass.init();

	}

	/**
	 * I am the get accessor for the meta class object which describes the element.
	 * 
	 * @return The meta class of the current element
	 */
	public static MIRMetaClass staticGetMetaClass() {

		return metaClass;
	}

	/**
	 * I am a get accessor for the meta class object which describes
	 * the element.
	 * 
	 * @return The meta class of the current element
	 */
	public MIRMetaClass getMetaClass() {

		return metaClass;
	}

	/**
	 * I return the display name built from the vendor name, tool name and
	 * tool version.
	 * 
	 * @return The display name
	 */
	public String getDisplayName() {

		StringBuffer buf = new StringBuffer(50);

		// The three parts are joined with single spaces. With empty parts the spaces remain; for
		// example, only ToolName "X" gives " X ".
		buf.append(getVendorName() + " " + getToolName() + " "
				+ getToolVersion());

		return buf.toString();
	}
}
