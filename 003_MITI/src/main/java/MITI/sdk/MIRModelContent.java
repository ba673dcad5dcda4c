package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * I represent the content associated to a model.
 * 
 * I have the following attributes:
 * <ul>
 * <li>aType - The type of the content.</li>
 * </ul>
 * 
 * I have the following links:
 * <ul>
 * <li>multiModelContent - The collection of model content objects.</li>
 * </ul>
 * 
 */

public class MIRModelContent extends MIRContent {

	/**
	 * Attribute index 11 (Type) is the highest, so there are 12 slots, 0 to 11; the slots below 11
	 * come from MIRContent.
	 */
	public static final byte nbAttributes = 12;

	/**
	 * Link index 9 is the highest here, giving 10 slots.
	 */
	public static final byte nbLinks = 10;

	public static final short ATTR_TYPE_ID = 263;

	public static final byte ATTR_TYPE_INDEX = 11;

	/**
	 * I am a constructor with no parameters.
	 */
	public MIRModelContent() {

		super();
		init();
	}

	/**
	 * I make a copy of an MIRModelContent.
	 * 
	 * @param right
	 *            The ModelContent to copy
	 */
	public MIRModelContent(MIRModelContent right) {

		super();
		init();
		// init must run before setFrom copies into this instance.
		setFrom(right);
	}

	/**
	 * I make a clone of the MIRModelContent.
	 * 
	 * @return The copy of the MIRModelContent instance
	 */
	public Object clone() {

		return new MIRModelContent(this);
	}

	/**
	 * I return the identifier of the class of the element.
	 * 
	 * @return the meta class identifier
	 */
	public short getElementType() {

		return 163;
	}

	/**
	 * I copy the data of the MIRObject specified.
	 * 
	 * @param src
	 *            The copied MIRObject
	 */
	public void setFrom(MIRObject src) {

		super.setFrom(src);
		// Only Type is added on top of the parent copy; a source of another class throws
		// ClassCastException.
		aType = ((MIRModelContent) src).aType;
	}

	/**
	 * I am doing a comparison of the attributes and links.
	 * 
	 * @param right
	 *            The MIRModelContent to compare with
	 * @return True if all the attributes and links are equal
	 */
	public final boolean finalEquals(MIRModelContent right) {

		if (right == null) {

			return false;
		}

		// aType is never null because setType maps null to "".
		return aType.equals(right.aType) && super.finalEquals(right);
	}

	/**
	 * I am the implementation of the Object equals method.
	 * 
	 * @param object
	 *            The object to compare with
	 * @return True if the objects are the same
	 */
	public boolean equals(Object object) {

		if (object instanceof MIRModelContent) {

			return finalEquals((MIRModelContent) object);
		}

		return false;
	}

	/**
	 * I am a transient attribute of type String.
	 */
	protected transient String aType = "";

	/**
	 * I am the set accessor of the attribute aType.
	 * 
	 * @param value
	 *            The new value of the attribute
	 */
	public final void setType(String value) {

		if (value == null) {
			aType = "";
		} else {
			aType = value;
		}
	}

	/**
	 * I am the get accessor of the attribute aType
	 * 
	 * @return The value of the attribute
	 */
	public final String getType() {

		return aType;
	}

	/**
	 * I declare the LinkFactory of the MIRMultiModelContent class as a constant.
	 * 
	 */
	static final byte LINK_MULTI_MODEL_CONTENT_FACTORY_TYPE = -1;

	public static final short LINK_MULTI_MODEL_CONTENT_ID = 409;

	public static final byte LINK_MULTI_MODEL_CONTENT_INDEX = 9;

	/**
	 * I create the 9 links to the MIRMultiModelContent instance with this
	 * ModelContent (U - N).
	 * 
	 * @param destination
	 *            The destination of the link
	 * @return false if the destination is already linked
	 */
	public final boolean addMultiModelContent(MIRMultiModelContent destination) {

		// This is a many-to-one link. The owner keeps its side as a collection in slot 9; the 0
		// passed here is forwarded to addUNLink unchanged.
		return addUNLink(LINK_MULTI_MODEL_CONTENT_INDEX,
				(byte) 9,
				(byte) 0,
				destination);
	}

	/**
	 * I am the get accessor of the MIRMultiModelContent target.
	 * 
	 * @return The MIRMultiModelContent or null if no link
	 */
	public final MIRMultiModelContent getMultiModelContent() {

		return (MIRMultiModelContent) links[LINK_MULTI_MODEL_CONTENT_INDEX];
	}

	/**
	 * I am the remove accessor of the MIRMultiModelContent target
	 * 
	 * @return false if the object is not linked
	 */
	public final boolean removeMultiModelContent() {

		if (links[LINK_MULTI_MODEL_CONTENT_INDEX] == null) {
			return false;
		}

		((MIRCollection) ((MIRObject) links[LINK_MULTI_MODEL_CONTENT_INDEX]).links[9])
				.remove(this);
		links[LINK_MULTI_MODEL_CONTENT_INDEX] = null;

		return true;
	}

	/**
	 * I am the meta class of the current element.
	 * 
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(
			MIRContent.metaClass, (short) 163, false,
			1, 1);

	static {

		// MIRMetaAttribute constructor automatically adds it in the list of
		// attributes declared in its meta class

		new MIRMetaAttribute(metaClass, ATTR_TYPE_INDEX, ATTR_TYPE_ID, "Type",
				"java.lang.String", null, "");
		new MIRMetaLink(
				metaClass,
				LINK_MULTI_MODEL_CONTENT_INDEX,
				MIRModelContent.LINK_MULTI_MODEL_CONTENT_ID,
				"",
				true,
				(byte) 2,
				LINK_MULTI_MODEL_CONTENT_FACTORY_TYPE,
				(short) 165,
				(short) 410);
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
}
