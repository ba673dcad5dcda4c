/*
 * Defines a content element with element type 161 that adds one string attribute, Type, and one
 * single-valued link to a MIRMultiModelContent. The static block registers both in the metaclass
 * before calling init. The link is two-way: this object holds the destination directly, while the
 * destination keeps its side in a collection at its link index 10, which removeMultiModelContent
 * updates along with the local slot.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRMappingContent extends MIRContent {
	public MIRMappingContent() {init();}

	public MIRMappingContent(MIRMappingContent right) {
		init();
		setFrom(right);
	}

	@Override
	public Object clone() {
		return new MIRMappingContent(this);
	}

	@Override
	public short getElementType() {return (short)161;}

	/**
	 * Casts src to MIRMappingContent, so a source of any other class throws ClassCastException
	 * after the inherited fields have already been copied.
	 */
	@Override
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		aType = ((MIRMappingContent)src)
				.aType;
	}

	public final boolean finalEquals(MIRMappingContent right) {
		// A null argument is unequal. Otherwise Type must match before the inherited comparison
		// runs.
		if (right == null) 	return false;
		return
		aType.equals(right.aType) && super.finalEquals(right);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof MIRMappingContent)
			return finalEquals((MIRMappingContent)object);
		else
			return false;
	}

	public final static byte nbAttributes = 12;
	public final static byte nbLinks = 10;
	public final static short ATTR_TYPE_ID = 261;
	/**
	 * With 12 attributes, Type occupies the last slot, index 11.
	 */
	public final static byte ATTR_TYPE_INDEX = nbAttributes - 1;

	final static byte LINK_MULTI_MODEL_CONTENT_FACTORY_TYPE = MIRLinkFactoryType.UNARY;
	public final static short LINK_MULTI_MODEL_CONTENT_ID = 407;
	/**
	 * With 10 links, the multi-model content link occupies the last slot, index 9.
	 */
	public final static byte LINK_MULTI_MODEL_CONTENT_INDEX = nbLinks - 1;

	/**
	 * Defaults to the empty string and is never set to null through setType. As a transient field,
	 * it is left out of default Java serialization.
	 */
	protected transient String aType = ""; // ATTR_TYPE_ID

	public final void setType(String value) {
		// Null is stored as the empty string, so getType returns "" rather than null after
		// setType(null).
		if (value == null)
			aType = "";
		else
			aType = value;
	}

	public final String getType() {
		return aType;
	}

	// 10 is the index of the reverse link in MIRMultiModelContent
	public final boolean addMultiModelContent(MIRMultiModelContent destination) {return addUNLink(LINK_MULTI_MODEL_CONTENT_INDEX, (byte)10, MIRLinkFactory.MIR_OBJECT_TREE, destination);}

	public final MIRMultiModelContent getMultiModelContent() {return (MIRMultiModelContent)links[LINK_MULTI_MODEL_CONTENT_INDEX];}

	public final boolean removeMultiModelContent() {
		// Returns false if there is nothing to unlink. Otherwise it removes this object from the
		// destination's collection at link index 10 and only then clears the local slot, so
		// neither side keeps a dangling reference.
		if (links[LINK_MULTI_MODEL_CONTENT_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_MULTI_MODEL_CONTENT_INDEX]).links[10]).remove(this);
		links[LINK_MULTI_MODEL_CONTENT_INDEX] = null;
		return true;
	}

	/**
	 * Gives access to the metaClass without any instance of this class.
	 */
	public static MIRMetaClass staticGetMetaClass() {return metaClass;}

	/**
	 * Metaclass describing this class.
	 */
	protected static  MIRMetaClass metaClass = new MIRMetaClass(MIRContent.metaClass, (short)161, false, 1, 1);

	static {
		// Registers the Type attribute at index 11 with an empty default, then the multi-model
		// content link at index 9 with the UNARY factory type.
		new MIRMetaAttribute(metaClass, ATTR_TYPE_INDEX, ATTR_TYPE_ID, "Type", "java.lang.String", null, "");
		new MIRMetaLink(metaClass, LINK_MULTI_MODEL_CONTENT_INDEX, LINK_MULTI_MODEL_CONTENT_ID, "", true, (byte)2, LINK_MULTI_MODEL_CONTENT_FACTORY_TYPE, (short)165, (short)408);

		// Runs only after the attribute and link have been registered on the metaclass.
		metaClass.init();
	}

	@Override
	public MIRMetaClass getMetaClass() {return metaClass;}
}
