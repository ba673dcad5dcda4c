package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * This is the base of all report items. It has one Position attribute at index 11, a single Report
 * link, a Parent/Child tree, the Referenced and ReferencedBy links, and Conditions. Subclasses
 * index their own links and attributes after these.
 */
public abstract class MIRReportItem extends MIRModelObject {

	public final static byte nbAttributes = 12;

	public final static byte nbLinks = 17;
	/**
	 * Attribute Position id
	 */
	public static final short ATTR_POSITION_ID = 186;
	/**
	 * Attribute Position index in the MIRObject attributes array
	 */
	public static final byte ATTR_POSITION_INDEX = 11;
	/**
	 * Standard constructor
	 */
	public MIRReportItem() {
		init();
	}
	/**
	 * @return the element type Guid
	 */
	public short getElementType() {
		return 124;
	}
	/**
	 * Sets All The Data Fields equal to the fields of the parameter.
	 * To be used when overwriting the same object
	 * @param src the object the values will be copied from
	 * @see #clone
	 */
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		// The cast assumes src is a MIRReportItem. Any other MIRObject throws ClassCastException.
		aPosition = ((MIRReportItem) src).aPosition;
	}
	/**
	 * Indicates whether some other object is "equal to" this one, knowing
	 * that the other one is statically to a MITI.sdk.MIRReportItem.
	 * @param right the object to be tested
	 * @return true if the object is equal.
	 * @see Object#equals
	 */
	public final boolean finalEquals(MIRReportItem right) {
		if (right == null)
			return false;
		// Position is compared first because it is the cheaper test, and the inherited fields are
		// compared after it.
		return 
		aPosition == right.aPosition &&
		super.finalEquals(right);
	}
	//ATTR_POSITION
	/**
	 * Data field Position
	 */
	protected transient short aPosition = 0 ;
	/**
	 * Sets the value of the attribute Position
	 * @param value the new value of the attribute
	 */
	public final void setPosition(short value) {
		aPosition = value;
	}
	/**
	 * Gets the value of the attribute Position
	 * @return the value of the attribute
	 */
	public final short getPosition() {
		return aPosition;
	}
	//LINK_REPORT
	/**
	 * Link Report data factory id
	 */
	final static byte LINK_REPORT_FACTORY_TYPE = -1;
	/**
	 * Link Report id
	 */
	public static final short LINK_REPORT_ID = 320;
	/**
	 * Link Report index in the MIRObject links array
	 */
	public static final byte LINK_REPORT_INDEX = 11;
	/**
	 * Sets the value of the LINK_REPORT link
	 * @param destination the target object of the link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addReport(MIRReport destination) {
		// The report stores its items in its slot 13, and removeReport clears that same slot.
		// Change both places together.
		return addUNLink(LINK_REPORT_INDEX,(byte)13,(byte)0,destination);
	}
	/**
	 * Gets the value of the LINK_REPORT link
	 * @return a MIRReport object that is the result of the link LINK_REPORT
	 */
	public final MIRReport getReport()  {
		return (MIRReport) links[LINK_REPORT_INDEX];
	}
	/**
	 * Clears the value of the LINK_REPORT link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeReport() {
		if (links[LINK_REPORT_INDEX] == null)
			return false;
		((MIRCollection) (((MIRObject) links[LINK_REPORT_INDEX]).links[13])).remove(this);
		links[LINK_REPORT_INDEX] = null;
		return true;
	}
	//LINK_PARENT_REPORTITEM
	/**
	 * Link ParentReportItem data factory id
	 */
	final static byte LINK_PARENT_REPORT_ITEM_FACTORY_TYPE = -1;
	/**
	 * Link ParentReportItem id
	 */
	public static final short LINK_PARENT_REPORT_ITEM_ID = 321;
	/**
	 * Link ParentReportItem index in the MIRObject links array
	 */
	public static final byte LINK_PARENT_REPORT_ITEM_INDEX = 12;
	/**
	 * Sets the value of the LINK_PARENT_REPORTITEM link
	 * @param destination the target object of the link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addParentReportItem(MIRReportItem destination) {
		// The parent's child collection is slot 13, LINK_CHILD_REPORT_ITEM_INDEX. This
		// single-valued end is what owns the link.
		return addUNLink(LINK_PARENT_REPORT_ITEM_INDEX,MIRReportItem.LINK_CHILD_REPORT_ITEM_INDEX,(byte)0,destination);
	}
	/**
	 * Gets the value of the LINK_PARENT_REPORTITEM link
	 * @return a MIRReportItem object that is the result of the link LINK_PARENT_REPORTITEM
	 */
	public final MIRReportItem getParentReportItem()  {
		return (MIRReportItem) links[LINK_PARENT_REPORT_ITEM_INDEX];
	}
	/**
	 * Clears the value of the LINK_PARENT_REPORTITEM link
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeParentReportItem() {
		if (links[LINK_PARENT_REPORT_ITEM_INDEX] == null)
			return false;
		((MIRCollection) (((MIRObject) links[LINK_PARENT_REPORT_ITEM_INDEX]).links[MIRReportItem.LINK_CHILD_REPORT_ITEM_INDEX])).remove(this);
		links[LINK_PARENT_REPORT_ITEM_INDEX] = null;
		return true;
	}
	//LINK_CHILD_REPORTITEM
	/**
	 * Link ChildReportItem data factory id
	 */
	final static byte LINK_CHILD_REPORT_ITEM_FACTORY_TYPE = 0;
	/**
	 * Link ChildReportItem id
	 */
	public static final short LINK_CHILD_REPORT_ITEM_ID = 322;
	/**
	 * Link ChildReportItem index in the MIRObject links array
	 */
	public static final byte LINK_CHILD_REPORT_ITEM_INDEX = 13;
	/**
	 * Adds an element to the LINK_CHILD_REPORTITEM association
	 * @param destination the object that will be added
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addChildReportItem(MIRReportItem destination) {
		// The link is always set from the child side, so adding a child sets its parent. A child
		// that already has a parent is handled by addUNLink.
		return destination.addUNLink(MIRReportItem.LINK_PARENT_REPORT_ITEM_INDEX,LINK_CHILD_REPORT_ITEM_INDEX,(byte)0,this);
	}
	/**
	 * Returns the number of elements in the LINK_CHILD_REPORTITEM association
	 * @return the number of elements
	 */
	public final int getChildReportItemCount() {
		// A null slot means nothing was ever added. It reads as empty here and in the other
		// collection accessors.
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_CHILD_REPORT_ITEM_INDEX]).size();
	}
	/**
	 * Checks if the LINK_CHILD_REPORT_ITEM collection contains the given destination
	 * @param destination the object to locate
	 * @return true if the LINK_CHILD_REPORT_ITEM collection contains destination
	 */
	public final boolean containsChildReportItem(MIRReportItem destination) {
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_CHILD_REPORT_ITEM_INDEX]).contains(destination);
	}
	/**
	 * Locate an element in the LINK_CHILD_REPORTITEM association
	 * @param name key : the name to search for
	 * @return the found element or null
	 */
	public final MIRReportItem getChildReportItem(String name)  {
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)
			return null;
		return (MIRReportItem) ((MIRCollection) links[LINK_CHILD_REPORT_ITEM_INDEX]).get(name);
	}
	/**
	 * Returns an iterator on the LINK_CHILD_REPORT_ITEM collection
	 * @return an iterator on the LINK_CHILD_REPORT_ITEM collection
	 */
	public final MIRIterator getChildReportItemIterator() {
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_CHILD_REPORT_ITEM_INDEX]).readOnlyIterator();
	}
	/**
	 * Returns an collection on the LINK_CHILD_REPORTITEM association with the default
	 * ordering (ordered by position) type.
	 * @return a collection on the LINK_CHILD_REPORTITEM association.
	 */
	public final ByPosition getChildReportItemByPosition() {
		// Returns a new sorted snapshot each time. Later changes to the link are not reflected in
		// it.
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)
			return new ByPosition();
		else
			return new ByPosition((MIRCollection)links[LINK_CHILD_REPORT_ITEM_INDEX]);
	}
	/**
	 * Removes an element from the LINK_CHILD_REPORT_ITEM association if it exists.
	 * @param destination the object to remove from the collection
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeChildReportItem(MIRReportItem destination) {
		// The parent's Child end and the child's Parent end are both cleared.
		return removeNULink(LINK_CHILD_REPORT_ITEM_INDEX,MIRReportItem.LINK_PARENT_REPORT_ITEM_INDEX,destination);
	}
	/**
	 * Removes all elements from the LINK_CHILD_REPORT_ITEM collection.
	 */
	public final void removeChildReportItems() {
		if (links[LINK_CHILD_REPORT_ITEM_INDEX] != null)
			removeAllNULink(LINK_CHILD_REPORT_ITEM_INDEX,MIRReportItem.LINK_PARENT_REPORT_ITEM_INDEX);
	}
	//LINK_REFERENCED_BY_REPORTITEM
	/**
	 * Link ReferencedByReportItem data factory id
	 */
	final static byte LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE = 0;
	/**
	 * Link ReferencedByReportItem id
	 */
	public static final short LINK_REFERENCED_BY_REPORT_ITEM_ID = 368;
	/**
	 * Link ReferencedByReportItem index in the MIRObject links array
	 */
	public static final byte LINK_REFERENCED_BY_REPORT_ITEM_INDEX = 14;
	/**
	 * Adds an element to the LINK_REFERENCED_BY_REPORTITEM collection
	 * @param destination the object that will be added
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addReferencedByReportItem(MIRReportItem destination) {
		// Referenced and ReferencedBy are the two ends of one many-to-many link at slots 15 and
		// 14. Each add and remove names the other slot as its reverse.
		return addNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX,(byte)0,MIRReportItem.LINK_REFERENCED_REPORT_ITEM_INDEX,(byte)0,destination);
	}
	/**
	 * Returns the number of elements in the LINK_REFERENCED_BY_REPORTITEM association
	 * @return the number of elements
	 */
	public final int getReferencedByReportItemCount() {
		if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX]).size();
	}
	/**
	 * Checks if the LINK_REFERENCED_BY_REPORT_ITEM collection contains the given destination
	 * @param destination the object to locate
	 * @return true if the LINK_REFERENCED_BY_REPORT_ITEM collection contains destination
	 */
	public final boolean containsReferencedByReportItem(MIRReportItem destination) {
		if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX]).contains(destination);
	}
	/**
	 * Locate an element in the LINK_REFERENCED_BY_REPORTITEM association
	 * @param name key : the name to search for
	 * @return the found element or null
	 */
	public final MIRReportItem getReferencedByReportItem(String name)  {
		if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)
			return null;
		return (MIRReportItem) ((MIRCollection) links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX]).get(name);
	}
	/**
	 * Returns an iterator on the LINK_REFERENCED_BY_REPORT_ITEM collection
	 * @return an iterator on the LINK_REFERENCED_BY_REPORT_ITEM collection
	 */
	public final MIRIterator getReferencedByReportItemIterator() {
		if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX]).readOnlyIterator();
	}
	/**
	 * Removes an element from the LINK_REFERENCED_BY_REPORT_ITEM association if it exists.
	 * @param destination the object to remove from the collection
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeReferencedByReportItem(MIRReportItem destination) {
		return removeNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX,MIRReportItem.LINK_REFERENCED_REPORT_ITEM_INDEX,destination);
	}
	/**
	 * Removes all elements from the LINK_REFERENCED_BY_REPORT_ITEM collection.
	 */
	public final void removeReferencedByReportItems() {
		if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] != null)
			removeAllNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX,MIRReportItem.LINK_REFERENCED_REPORT_ITEM_INDEX);
	}
	//LINK_REFERENCED_REPORTITEM
	/**
	 * Link ReferencedReportItem data factory id
	 */
	final static byte LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE = 0;
	/**
	 * Link ReferencedReportItem id
	 */
	public static final short LINK_REFERENCED_REPORT_ITEM_ID = 367;
	/**
	 * Link ReferencedReportItem index in the MIRObject links array
	 */
	public static final byte LINK_REFERENCED_REPORT_ITEM_INDEX = 15;
	/**
	 * Adds an element to the LINK_REFERENCED_REPORT_ITEM collection
	 * @param destination the object that will be added
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addReferencedReportItem(MIRReportItem destination) {
		return addNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX,(byte)0,MIRReportItem.LINK_REFERENCED_BY_REPORT_ITEM_INDEX,(byte)0,destination);
	}
	/**
	 * Returns the number of elements in the LINK_REFERENCED_REPORT_ITEM association
	 * @return the number of elements
	 */
	public final int getReferencedReportItemCount() {
		if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_REFERENCED_REPORT_ITEM_INDEX]).size();
	}
	/**
	 * Checks if the LINK_REFERENCED_REPORT_ITEM collection contains the given destination
	 * @param destination the object to locate
	 * @return true if the LINK_REFERENCED_REPORT_ITEM collection contains destination
	 */
	public final boolean containsReferencedReportItem(MIRReportItem destination) {
		if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_REFERENCED_REPORT_ITEM_INDEX]).contains(destination);
	}
	/**
	 * Locate an element in the LINK_REFERENCED_REPORT_ITEM association
	 * @param name key : the name to search for
	 * @return the found element or null
	 */
	public final MIRReportItem getReferencedReportItem(String name)  {
		if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)
			return null;
		return (MIRReportItem) ((MIRCollection) links[LINK_REFERENCED_REPORT_ITEM_INDEX]).get(name);
	}
	/**
	 * Returns an iterator on the LINK_REFERENCED_REPORT_ITEM collection
	 * @return an iterator on the LINK_REFERENCED_REPORT_ITEM collection
	 */
	public final MIRIterator getReferencedReportItemIterator() {
		if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_REFERENCED_REPORT_ITEM_INDEX]).readOnlyIterator();
	}
	/**
	 * Removes an element from the LINK_REFERENCED_REPORT_ITEM collection if it exists.
	 * @param destination the object to remove from the collection
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeReferencedReportItem(MIRReportItem destination) {
		return removeNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX,MIRReportItem.LINK_REFERENCED_BY_REPORT_ITEM_INDEX,destination);
	}
	/**
	 * Removes all elements from the LINK_REFERENCED_REPORT_ITEM collection.
	 */
	public final void removeReferencedReportItems() {
		if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] != null)
			removeAllNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX,MIRReportItem.LINK_REFERENCED_BY_REPORT_ITEM_INDEX);
	}
	//LINK_CONDITION
	/**
	 * Link Condition data factory id
	 */
	final static byte LINK_CONDITION_FACTORY_TYPE = 0;
	/**
	 * Link Condition id
	 */
	public static final short LINK_CONDITION_ID = 373;
	/**
	 * Link Condition index in the MIRObject links array
	 */
	public static final byte LINK_CONDITION_INDEX = 16;
	/**
	 * Adds an element to the LINK_CONDITION collection
	 * @param destination the object that will be added
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean addCondition(MIRCondition destination) {
		// The condition keeps its report items in its slot 16, and removeCondition and
		// removeConditions must use the same slot.
		return addNNLink(LINK_CONDITION_INDEX,(byte)0,(byte)16,(byte)0,destination);
	}
	/**
	 * Returns the number of elements in the LINK_CONDITION association
	 * @return the number of elements
	 */
	public final int getConditionCount() {
		if (links[LINK_CONDITION_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_CONDITION_INDEX]).size();
	}
	/**
	 * Checks if the LINK_CONDITION collection contains the given destination
	 * @param destination the object to locate
	 * @return true if the LINK_CONDITION collection contains destination
	 */
	public final boolean containsCondition(MIRCondition destination) {
		if (links[LINK_CONDITION_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_CONDITION_INDEX]).contains(destination);
	}
	/**
	 * Locate an element in the LINK_CONDITION association
	 * @param name key : the name to search for
	 * @return the found element or null
	 */
	public final MIRCondition getCondition(String name)  {
		if (links[LINK_CONDITION_INDEX] == null)
			return null;
		return (MIRCondition) ((MIRCollection) links[LINK_CONDITION_INDEX]).get(name);
	}
	/**
	 * Returns an iterator on the LINK_CONDITION collection
	 * @return an iterator on the LINK_CONDITION collection
	 */
	public final MIRIterator getConditionIterator() {
		if (links[LINK_CONDITION_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_CONDITION_INDEX]).readOnlyIterator();
	}
	/**
	 * Removes an element from the LINK_CONDITION collection if it exists.
	 * @param destination the object to remove from the collection
	 * @return true if the operation has changed the data repository status
	 */
	public final boolean removeCondition(MIRCondition destination) {
		return removeNNLink(LINK_CONDITION_INDEX,(byte)16,destination);
	}
	/**
	 * Removes all elements from the LINK_CONDITION collection.
	 */
	public final void removeConditions() {
		if (links[LINK_CONDITION_INDEX] != null)
			removeAllNNLink(LINK_CONDITION_INDEX,(byte)16);
	}
	/**
	 * The class is abstract (true). It adds 1 attribute, Position, and 6 links, at indexes 11 to
	 * 16.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,(short)124,true,1,6);
	static {
		// The default of 0 matches the field's initial value of aPosition.
		new MIRMetaAttribute(metaClass,ATTR_POSITION_INDEX,ATTR_POSITION_ID,"Position","java.lang.Short",null,new Short((short)0));
		new MIRMetaLink(metaClass,LINK_REPORT_INDEX,LINK_REPORT_ID,"",true,(byte)2,LINK_REPORT_FACTORY_TYPE,(short)119,(short)315);
		// Parent and Child name each other by link id, 322 and 321. Referenced and ReferencedBy do
		// the same with 368 and 367.
		new MIRMetaLink(metaClass,LINK_PARENT_REPORT_ITEM_INDEX,LINK_PARENT_REPORT_ITEM_ID,"Parent",true,(byte)2,LINK_PARENT_REPORT_ITEM_FACTORY_TYPE,(short)124,(short)322);
		new MIRMetaLink(metaClass,LINK_CHILD_REPORT_ITEM_INDEX,LINK_CHILD_REPORT_ITEM_ID,"Child",false,(byte)3,LINK_CHILD_REPORT_ITEM_FACTORY_TYPE,(short)124,(short)321);
		new MIRMetaLink(metaClass,LINK_REFERENCED_BY_REPORT_ITEM_INDEX,LINK_REFERENCED_BY_REPORT_ITEM_ID,"ReferencedBy",false,(byte)0,LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE,(short)124,(short)367);
		new MIRMetaLink(metaClass,LINK_REFERENCED_REPORT_ITEM_INDEX,LINK_REFERENCED_REPORT_ITEM_ID,"Referenced",false,(byte)1,LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE,(short)124,(short)368);
		new MIRMetaLink(metaClass,LINK_CONDITION_INDEX,LINK_CONDITION_ID,"",false,(byte)0,LINK_CONDITION_FACTORY_TYPE,(short)84,(short)374);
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

	/**
	 * Orders items by position, then by name, then by UUID, so two distinct items never compare
	 * equal and the tree drops neither.
	 */
	public static class ByPosition extends MIRTree {
		public ByPosition() { }
		public ByPosition(ByPosition r) { super(r); }
		public ByPosition(Collection c) {
			this();
			java.util.Iterator i=c.iterator();
			while(i.hasNext())
				add(i.next());
		}
		public Object clone() { return new ByPosition(this); }
		public int compare(Object o1, Object o2) {
			MIRReportItem e1 = (MIRReportItem) o1;
			MIRReportItem e2 = (MIRReportItem) o2;
			// Two shorts subtracted as ints cannot overflow. For example, 3 minus -2 gives 5.
			int cmp = e1.getPosition() - e2.getPosition();
			if (cmp != 0)
				return cmp;
			cmp = e1.getName().compareTo(e2.getName());
			if (cmp != 0)
				return cmp;
			// UUIDs are compared explicitly rather than subtracted, which avoids overflow whatever
			// their type.
			return (((MIRObject) o1).getUUID() < ((MIRObject) o2).getUUID() ? -1 : (((MIRObject) o1).getUUID() == ((MIRObject) o2).getUUID() ? 0 : 1));
		}
		public int compareToKey(Object o, Object key) {
			MIRReportItem e2 = (MIRReportItem) o;
			// This compares by position only, so looking up by a Number key finds an item at that
			// position, not a particular one. The key is narrowed to a short, so 70000 becomes
			// 4464.
			return e2.getPosition() - ((Number)key).shortValue();
		}
	}

}
