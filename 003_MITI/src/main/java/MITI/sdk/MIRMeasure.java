package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
* A Measure gives the default aggregation, the display options
* and the aggregation rules that apply to it.
*
* @see MIRAggregationRule
*/

public class MIRMeasure extends MIRStructuralFeature
{
	/**
	 * The three attributes here take indexes 14 to 16 and the one link index 16, so both counts
	 * are 17.
	 */
	static public final byte nbAttributes = 17;
	static public final byte nbLinks = 17;

	//
	// Constructors
	//

	/** Creates a new instance of the class.
	*
	* Initializes links and attributes.
	*/

	public MIRMeasure()
	{
		init();
	}

	/** Creates a new instance of the class
	* from another one.
	*
	* Initializes links and attributes,
	* then copies only the direct attributes
	* and keeps the same child elements (by reference, not by value).
	*
	* @param right The other class.
	*/

	public MIRMeasure(MIRMeasure right)
	{
		init();
		setFrom((MIRObject) right);
	}

	/** Clones the instance
	* from another one.
	*
	* @return An equivalent instance of that class.
	*
	* @see java.lang.Object#clone()
	*/

	public Object clone()
	{
		return new MIRMeasure(this);
	}

	/** Gets information about the class.
	*
	* @return A short integer corresponding
	*          to the dictionary code caracteristic of class (97).
	*/

	public short getElementType()
	{
		return 97;
	}

	/** Fills all attributes from a source object.
	*
	* @param src The object copied.
	*/

	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// The cast assumes src is a MIRMeasure; any other MIRObject throws ClassCastException
		// after the superclass part has already been copied.
		aDefaultAggregation = ((MIRMeasure) src).aDefaultAggregation;
		aSort = ((MIRMeasure) src).aSort;
		aHide = ((MIRMeasure) src).aHide;
	}

	/** Tests if another instance is equal.
	*
	* @param right The instance compared.
	* @return identity or not.
	*
	* @see java.lang.Object#equals(java.lang.Object)
	*/

	public final boolean finalEquals(MIRMeasure right)
	{
		if (right == null)
			return false;
		// The cheap attribute checks run first so the superclass comparison is skipped once one
		// differs.
		return (aDefaultAggregation == right.aDefaultAggregation) && (aSort == right.aSort) && (aHide == right.aHide) && super.finalEquals(right);
	}

	/** Tests if another instance is equal.
	*
	* @param object The instance compared.
	* @return identity or not.
	*
	* @see MIRMeasure#finalEquals(MIRMeasure)
	*/

	public boolean equals(Object object)
	{
		if (object instanceof MIRMeasure)
			return finalEquals((MIRMeasure) object);
		return false;
	}

	//
	// Attributes
	//

	protected transient byte aDefaultAggregation = 0;	

	/** Defines default Aggregation type to apply.
	* @param value The attribute value.
	* @see MIRAggregationOperatorType
	*/

	public final void setDefaultAggregation(byte value)
	{
		aDefaultAggregation = value;
	}

	/** Gets default Aggregation type expected for Measure.
	* @return The attribute value.
	* @see MIRAggregationOperatorType
	*/

	public final byte getDefaultAggregation()
	{
		return aDefaultAggregation;
	}

	/**
	 * Defaults of true for Sort and false for Hide must match the defaults registered in the
	 * static block.
	 */
	protected transient boolean aSort = true;	

	/** Display sorted data pertaining to Measure?
	*
	* @param value The attribute value.
	*
	*/

	public final void setSort(boolean value)
	{
		aSort = value;
	}

	/** Display sorted data pertaining to Measure?
	*
	* @return The attribute value.
	*
	*/

	public final boolean getSort()
	{
		return aSort;
	}

	protected transient boolean aHide = false;	

	/** Hide Measure from any catalog.
	* 
	* @param value The attribute value.
	*
	*/

	public final void setHide(boolean value)
	{
		aHide = value;
	}

	/** Hide Measure from any catalog.
	*
	* @return The attribute value.
	*
	*/

	public final boolean getHide()
	{
		return aHide;
	}

	//
	// Links
	//

	public static final short ATTR_DEFAULT_AGGREGATION_ID = 89;	
	/**
	 * Attribute and link index 16 share a number but live in separate arrays, so they do not
	 * clash.
	 */
	public static final byte ATTR_DEFAULT_AGGREGATION_INDEX = 14;;	
	public static final short ATTR_SORT_ID = 91;	
	public static final byte ATTR_SORT_INDEX = 15;;	
	public static final short ATTR_HIDE_ID = 90;	
	public static final byte ATTR_HIDE_INDEX = 16;;	
	static final byte LINK_AGGREGATION_RULE_FACTORY_TYPE = 4;	
	public static final short LINK_AGGREGATION_RULE_ID = 168;	
	public static final byte LINK_AGGREGATION_RULE_INDEX = 16;

	/** Link Measure to Aggregation rules that apply if Measure is given as one of the Aggregation Group.
	*
	* @param destination The class, source part of the relationship, to be constructed.
	*
	* @return <CODE>true</CODE> if that assocation has been done,<CODE>false</CODE> if not.
	*
	* @see MIRAggregationRule
	*/

	public final boolean addAggregationRule(MIRAggregationRule destination)
	{
		// Slot 11 is this measure's end on MIRAggregationRule; remove and removeAll use the same
		// 11.
		return destination.addUNLink((byte) 11, LINK_AGGREGATION_RULE_INDEX, LINK_AGGREGATION_RULE_FACTORY_TYPE, this);
	}

	/** Gets the number of <CODE>MIRAggregationRule</CODE>,
	* source link part,
	* related to this Measure by this relationship.
	*
	* @return The number of <CODE>MIRAggregationRule</CODE>.
	*
	* @see MIRAggregationRule
	*/

	public final int getAggregationRuleCount()
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).size();
	}

	/** Tests if the <CODE>MIRAggregationRule</CODE> given is in the collection source link part,
	* related to this Measure by this relationship.
	*
	* @return <CODE>true</CODE> if this <CODE>MIRAggregationRule</CODE> is in the collection.
	* @return <CODE>false</CODE> if not.
	*
	* @see MIRAggregationRule
	*/

	public final boolean containsAggregationRule(MIRAggregationRule destination)
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).contains(destination);
	}

	/** Gets a <CODE>MIRAggregationRule</CODE> by the name specfied from the collection, source link part,
	* related to this Measure by the dedicated relationship.
	*
	* @param name Name of the <CODE>MIRAggregationRule</CODE> wanted.
	*
	* @return The <CODE>MIRAggregationRule</CODE> wanted.
	*
	* @see MIRAggregationRule
	*/

	public final MIRAggregationRule getAggregationRule(String name)
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null)
			return null;
		return (MIRAggregationRule) ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).get(name);
	}

	/** Gets the collection iterator, source link part,
	* related to this Measure by this relationship.
	*
	* @return The collection iterator.
	*
	*/

	public final MIRIterator getAggregationRuleIterator()
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).readOnlyIterator();
	}

	/** Removes association (N to N) between this Measure and an Aggregation Rule.
	*
	* @param destination The class the link with must be deleted.
	*
	* @return <CODE>true</CODE> if that assocation has been deleted,<CODE>false</CODE> if not.
	*
	* @see MIRAggregationRule
	*/

	public final boolean removeAggregationRule(MIRAggregationRule destination)
	{
		return removeNULink(LINK_AGGREGATION_RULE_INDEX, (byte) 11, destination);
	}

	/** Removes all association (N to N) with every Aggregation Rules.
	*/

	public final void removeAggregationRules()
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null)
			return;
		removeAllNULink(LINK_AGGREGATION_RULE_INDEX, (byte) 11);
	}

	//
	// Metadata
	//

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short) 97, false, 3, 1);

	static
	{
		// The registered defaults must equal the field initialisers above so metadata and new
		// instances agree.
		new MIRMetaAttribute(metaClass, ATTR_DEFAULT_AGGREGATION_INDEX, ATTR_DEFAULT_AGGREGATION_ID, "DefaultAggregation", "java.lang.Byte", "MITI.sdk.MIRAggregationOperatorType", new Byte((byte) 0));
		new MIRMetaAttribute(metaClass, ATTR_SORT_INDEX, ATTR_SORT_ID, "Sort", "java.lang.Boolean", null, new Boolean(true));
		new MIRMetaAttribute(metaClass, ATTR_HIDE_INDEX, ATTR_HIDE_ID, "Hide", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaLink(metaClass, LINK_AGGREGATION_RULE_INDEX, LINK_AGGREGATION_RULE_ID, "", false, (byte) 3, LINK_AGGREGATION_RULE_FACTORY_TYPE, (short) 83, (short) 0);
		metaClass.init();
	}

	static public MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
