/*
 * A structural feature that adds a boolean hide flag and a many-to-many link to report items on
 * top of MIRStructuralFeature. Copying, comparing and cloning chain through setFrom and
 * finalEquals to the superclass. A static metaClass registers the flag at index 14 and the link at
 * index 16 so both can be reached by index or id.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRCondition extends MIRStructuralFeature {
	/**
	 * The counts follow the highest own indices: attribute 14 gives 15, link 16 gives 17.
	 */
	public static final byte nbAttributes = 15; 
	public static final byte nbLinks = 17; 

/**
* @label Hide
*/
	public static final short ATTR_HIDE_ID = 53;
	public static final byte ATTR_HIDE_INDEX = 14;

	public MIRCondition() {
		init();
	}

	/**
	 * clone goes through here, so a copy carries the hide flag and whatever the superclass setFrom
	 * copies.
	 */
	public MIRCondition(MIRCondition  right) {
		init();
		setFrom(right);
	}

	public Object clone() {
		return new MIRCondition(this);
	}

	public short getElementType() {
		return 84;
	}

	public void setFrom(MIRObject  src) {
		super.setFrom(src);
		aHide = ((MIRCondition) src).aHide;
	}

	/**
	 * Compares the flag first, then inherited state; a null right is unequal.
	 */
	public final boolean finalEquals( MIRCondition right) {
		if (right == null)
			return false;
		return aHide == right.aHide &&
				super.finalEquals(right);
	}

	public boolean equals( Object object) {
		if ( object instanceof MIRCondition )
			return this.finalEquals((MIRCondition) object);
		return false;
	}

	protected transient boolean aHide = false;

	public final void setHide(boolean   value) {
		aHide=value;
	}

	public final boolean getHide() {
		return aHide;
	}

/**
* @label Report items
*/
	static final byte LINK_REPORT_ITEM_FACTORY_TYPE = 0;
	public static final short LINK_REPORT_ITEM_ID = 374;
	public static final byte LINK_REPORT_ITEM_INDEX = 16;

	/**
	 * Many-to-many: slot 16 here lists report items and each report item lists this condition in
	 * its own slot 16, the index removeReportItem also passes.
	 */
	public final boolean addReportItem( MIRReportItem  destination) {
		return addNNLink(
				LINK_REPORT_ITEM_INDEX,
				LINK_REPORT_ITEM_FACTORY_TYPE,
				(byte) 16,
				(byte) 0,
				destination);
	}

	/**
	 * A null slot means no report item was ever added; this and the readers below then answer 0,
	 * false, null or an empty iterator.
	 */
	public final int getReportItemCount() {
		if (links[LINK_REPORT_ITEM_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_REPORT_ITEM_INDEX]).size();
	}

	public final boolean containsReportItem( MIRReportItem  destination) {
		if (links[LINK_REPORT_ITEM_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_REPORT_ITEM_INDEX]).contains(destination);
	}

	public final MIRReportItem getReportItem(String   name) {
		if (links[LINK_REPORT_ITEM_INDEX] == null)
			return null;
		else
			return (MIRReportItem) ((MIRCollection)links[LINK_REPORT_ITEM_INDEX]).get(name);
	}

	public final MIRIterator getReportItemIterator() {
		if (links[LINK_REPORT_ITEM_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_REPORT_ITEM_INDEX]).readOnlyIterator();
	}

	public final boolean removeReportItem(MIRReportItem   destination) {
		return removeNNLink(
				LINK_REPORT_ITEM_INDEX,
				(byte) 16,
				destination);
	}

	public final void removeReportItems() {
		if (links[LINK_REPORT_ITEM_INDEX]!=null)
			removeAllNNLink(
				LINK_REPORT_ITEM_INDEX,
				(byte) 16);
	}

	/**
	 * 84 matches getElementType, and 1 and 1 match the single attribute and link registered below
	 * before init() runs.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short) 84, false, 1, 1);

	static {
		new MIRMetaAttribute(metaClass, ATTR_HIDE_INDEX, ATTR_HIDE_ID, "Hide", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaLink(metaClass, LINK_REPORT_ITEM_INDEX, LINK_REPORT_ITEM_ID, "", false, (byte)1, (byte)0, (short) 124, (short) 373);
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
