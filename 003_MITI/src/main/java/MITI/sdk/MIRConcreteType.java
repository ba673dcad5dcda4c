/*
 * Abstract type carrying a data type name, an integer length and an integer scale, plus a list of
 * derived types that each point back to it. setFrom and finalEquals handle these three values and
 * pass the rest to MIRType. A static metaClass registers the attributes at indices 11 to 13 and
 * the link at index 18. No clone or equals is defined here.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public abstract class MIRConcreteType extends MIRType {
	/**
	 * Own attribute indices run 11 to 13 and the only own link is at 18, so the counts 14 and 19
	 * are the highest index plus one.
	 */
	public static final byte nbAttributes = 14; 
	public static final byte nbLinks = 19; 

/**
* @label Data type
*/
	public static final short ATTR_DATA_TYPE_ID = 165;
	public static final byte ATTR_DATA_TYPE_INDEX = 11;

	public MIRConcreteType() {
		init();
	}

	public short getElementType() {
		return 50;
	}

	public void setFrom(MIRObject  src) {
		super.setFrom(src);
		aDataType = ((MIRConcreteType) src).aDataType;
		aLength = ((MIRConcreteType) src).aLength;
		aScale = ((MIRConcreteType) src).aScale;
	}

	/**
	 * A null right is unequal; aDataType can be dereferenced safely because it starts empty and
	 * setDataType never stores null.
	 */
	public final boolean finalEquals( MIRConcreteType right) {
		if (right == null)
			return false;
		return aDataType.equals(right.aDataType) &&
				aLength == right.aLength &&
				aScale == right.aScale &&
				super.finalEquals(right);
	}

	protected transient String aDataType = "";
	public static final short ATTR_LENGTH_ID = 166;
	public static final byte ATTR_LENGTH_INDEX = 12;

	public final void setDataType(String   value) {
		if (value == null)
			aDataType = "";
		else
			aDataType=value;
	}

	/**
	 * Unlike the setter, this getter is not final, so a subclass may return something other than
	 * the stored field; the same holds for getLength and getScale.
	 */
	public String getDataType() {
		return aDataType;
	}

	protected transient int aLength = 0;
	public static final short ATTR_SCALE_ID = 167;
	public static final byte ATTR_SCALE_INDEX = 13;

	/**
	 * Any int is stored, negatives included; nothing checks it against the scale.
	 */
	public final void setLength(int   value) {
		aLength=value;
	}

	public int getLength() {
		return aLength;
	}

	protected transient int aScale = 0;

	public final void setScale(int   value) {
		aScale=value;
	}

	public int getScale() {
		return aScale;
	}

/**
* @label Derived type
*/
	static final byte LINK_DERIVED_TYPE_FACTORY_TYPE = 0;
	public static final short LINK_DERIVED_TYPE_ID = 74;
	public static final byte LINK_DERIVED_TYPE_INDEX = 18;

	/**
	 * Runs on the derived type: its single slot 19 points here while slot 18 here collects derived
	 * types. removeDerivedType uses the same pair.
	 */
	public final boolean addDerivedType( MIRDerivedType  destination) {
		return destination.addUNLink(
				(byte) 19,
				LINK_DERIVED_TYPE_INDEX,
				LINK_DERIVED_TYPE_FACTORY_TYPE,
				this);
	}

	/**
	 * A null slot 18 means none were added, so this and the readers below return 0, false, null or
	 * an empty iterator.
	 */
	public final int getDerivedTypeCount() {
		if (links[LINK_DERIVED_TYPE_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_DERIVED_TYPE_INDEX]).size();
	}

	public final boolean containsDerivedType( MIRDerivedType  destination) {
		if (links[LINK_DERIVED_TYPE_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_DERIVED_TYPE_INDEX]).contains(destination);
	}

	public final MIRDerivedType getDerivedType(String   name) {
		if (links[LINK_DERIVED_TYPE_INDEX] == null)
			return null;
		else
			return (MIRDerivedType) ((MIRCollection)links[LINK_DERIVED_TYPE_INDEX]).get(name);
	}

	public final MIRIterator getDerivedTypeIterator() {
		if (links[LINK_DERIVED_TYPE_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_DERIVED_TYPE_INDEX]).readOnlyIterator();
	}

	public final boolean removeDerivedType(MIRDerivedType   destination) {
		return removeNULink(
				LINK_DERIVED_TYPE_INDEX,
				(byte) 19,
				destination);
	}

	public final void removeDerivedTypes() {
		if (links[LINK_DERIVED_TYPE_INDEX]!=null)
			removeAllNULink(
				LINK_DERIVED_TYPE_INDEX,
				(byte) 19);
	}

	/**
	 * 50 matches getElementType, and 3 and 1 equal the attributes and links registered below
	 * before init() runs.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRType.metaClass, (short) 50, true, 3, 1);

	static {
		new MIRMetaAttribute(metaClass, ATTR_DATA_TYPE_INDEX, ATTR_DATA_TYPE_ID, "DataType", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_LENGTH_INDEX, ATTR_LENGTH_ID, "Length", "java.lang.Integer", null, new Integer(0));
		new MIRMetaAttribute(metaClass, ATTR_SCALE_INDEX, ATTR_SCALE_ID, "Scale", "java.lang.Integer", null, new Integer(0));
		new MIRMetaLink(metaClass, LINK_DERIVED_TYPE_INDEX, LINK_DERIVED_TYPE_ID, "", false, (byte)0, (byte)0, (short) 5, (short) 84);
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
