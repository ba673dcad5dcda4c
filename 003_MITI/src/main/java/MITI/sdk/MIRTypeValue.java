/*
 * Models one enumerated value of a type, holding a Position number and a Value string, and ties it
 * into a graph of model objects through the inherited links array. Links to a business rule, a
 * derived type or a property type hold a single object in their own slot. Type value maps that use
 * this value as source or destination are kept in collection slots, and the single-valued end of
 * each of those links lives in the map. setValue works with the derived-type link: it unlinks and
 * re-links the object so the derived type can refuse a duplicate value. The nested ByPosition tree
 * orders values by position and can look them up by a numeric position key.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRTypeValue extends MIRModelObject {

//	------------------------------------------------------------------
//	Constructors
//	------------------------------------------------------------------

	public MIRTypeValue() {
		init();
	}
	
	public MIRTypeValue(MIRTypeValue right) {
		init();
		setFrom(right);
	}
	
	public Object clone() {
		return new MIRTypeValue(this);
	}
	
    /**
     * Returns 7, the same code given to this class's MIRMetaClass and used as the target type of
     * the links in MIRTypeValueMap that point back here.
     */
    public short getElementType() {
        return 7;
    }

	/**
	 * Copies this level's two attributes after the superclass has copied its own; src must be a
	 * MIRTypeValue, or the casts throw ClassCastException.
	 */
	public void setFrom(MIRObject src) {
		super.setFrom(src);
						aPosition = ((MIRTypeValue) src).aPosition;
						aValue = ((MIRTypeValue) src).aValue;
												}

	/**
	 * Equal only when the positions match, the value strings are equal and the inherited fields
	 * compare equal; a null argument gives false.
	 */
	public final boolean finalEquals(MIRTypeValue right) {
		if (right == null)
			return false;
		return ((aPosition == right.aPosition))
				&& ((aValue.equals(right.aValue)))
				&& super.finalEquals(right);
	}

	public boolean equals(Object object) {
		if (object instanceof MIRTypeValue)
			return finalEquals((MIRTypeValue) object);
		return false;
	}

	

//	------------------------------------------------------------------
//	Attributes
//	------------------------------------------------------------------
	
	public static final byte nbAttributes = 13;
	/**
	 * The link indices used below, 11 to 15, all stay under this count of 16, and the attribute
	 * indices 11 and 12 stay under the 13 attributes.
	 */
	public static final byte nbLinks = 16;

	protected transient short aPosition = 0;
	public static final short ATTR_POSITION_ID = 162;
	public static final byte ATTR_POSITION_INDEX = 11;
	/**
	 * Plain assignment with no check; this setter does not touch any ByPosition tree that holds
	 * the object.
	 */
	public final void setPosition(short value) {
				aPosition = value;
	}
	public final short getPosition() {
		return aPosition;
	}
	protected transient String aValue = "";
	public static final short ATTR_VALUE_ID = 163;
	public static final byte ATTR_VALUE_INDEX = 12;
	/**
	 * Without a derived type the value is simply stored. With one, the new value is tried by
	 * unlinking and re-linking. For example, take a derived type that holds values "A" and "B",
	 * and set "B" on the "A" object: the object is removed, aValue becomes "B", the add is
	 * refused, aValue goes back to "A", the object is re-added and an IllegalArgumentException is
	 * thrown.
	 */
	public final void setValue(String value) {
		
		// re-link to the derived type so it can reject a duplicate value
		MIRDerivedType t = getDerivedType();
		if (t != null) {
			// Removing first takes this object out of the derived type's collection at its slot
			// 21, so the add below checks the new value only against the other values.
			removeDerivedType();
			String oldValue = aValue;
			aValue = value;
			if (!addDerivedType(t)) {
				aValue = oldValue;
				addDerivedType(t);
				throw new IllegalArgumentException("The DerivedType already contains a TypeValue with this value.");
			}
		} else {			
			// With no derived type there is nothing to check against, so any value, duplicates
			// included, is accepted.
			aValue = value;
		}
	}
	public final String getValue() {
		return aValue;
	}
	

//	------------------------------------------------------------------
//	Links
//	------------------------------------------------------------------
	
	static final byte LINK_BUSINESS_RULE_FACTORY_TYPE = -1;
	public static final short LINK_BUSINESS_RULE_ID = 257;
	public static final byte LINK_BUSINESS_RULE_INDEX = 11;
	/**
	 * Stores the rule in slot 11 here; 12 is the slot in the business rule's links whose
	 * collection removeBusinessRule later takes this object out of.
	 */
	public final boolean addBusinessRule(MIRBusinessRule destination) {
	    return addUNLink(LINK_BUSINESS_RULE_INDEX, (byte) 12, (byte) 6, destination);
	}
	public final MIRBusinessRule getBusinessRule() {
	    return (MIRBusinessRule)links[LINK_BUSINESS_RULE_INDEX];
	}
	/**
	 * Takes this object out of the rule's collection before clearing its own slot, so the two ends
	 * stay in step; returns false and changes nothing when no rule is linked.
	 */
	public final boolean removeBusinessRule() {
	    if (links[LINK_BUSINESS_RULE_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_BUSINESS_RULE_INDEX]).links[12])).remove(this);
		links[LINK_BUSINESS_RULE_INDEX] = null;
		return true;
	}
	static final byte LINK_DERIVED_TYPE_FACTORY_TYPE = -1;
	public static final short LINK_DERIVED_TYPE_ID = 256;
	public static final byte LINK_DERIVED_TYPE_INDEX = 12;
	public final boolean addDerivedType(MIRDerivedType destination) {
	    return addUNLink(LINK_DERIVED_TYPE_INDEX, (byte) 21, (byte) 6, destination);
	}
	public final MIRDerivedType getDerivedType() {
	    return (MIRDerivedType)links[LINK_DERIVED_TYPE_INDEX];
	}
	/**
	 * setValue calls this to detach before a value change; it clears this object from the derived
	 * type's slot 21 collection as well as its own slot 12.
	 */
	public final boolean removeDerivedType() {
	    if (links[LINK_DERIVED_TYPE_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_DERIVED_TYPE_INDEX]).links[21])).remove(this);
		links[LINK_DERIVED_TYPE_INDEX] = null;
		return true;
	}
	static final byte LINK_PROPERTY_TYPE_FACTORY_TYPE = -1;
	public static final short LINK_PROPERTY_TYPE_ID = 380;
	public static final byte LINK_PROPERTY_TYPE_INDEX = 13;
	public final boolean addPropertyType(MIRPropertyType destination) {
	    return addUNLink(LINK_PROPERTY_TYPE_INDEX, (byte) 13, (byte) 6, destination);
	}
	public final MIRPropertyType getPropertyType() {
	    return (MIRPropertyType)links[LINK_PROPERTY_TYPE_INDEX];
	}
	public final boolean removePropertyType() {
	    if (links[LINK_PROPERTY_TYPE_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_PROPERTY_TYPE_INDEX]).links[13])).remove(this);
		links[LINK_PROPERTY_TYPE_INDEX] = null;
		return true;
	}
	static final byte LINK_SOURCE_OF_TYPE_VALUE_MAP_FACTORY_TYPE = 0;
	public static final short LINK_SOURCE_OF_TYPE_VALUE_MAP_ID = 254;
	public static final byte LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX = 14;
	/**
	 * The map holds the single-valued end, so the link is made from the map's side through its
	 * source slot, with slot 14 here as the collection end;
	 * MIRTypeValueMap.addSourceTypeValue(this) makes the same call.
	 */
	public final boolean addSourceOfTypeValueMap(MIRTypeValueMap destination) {
	    return destination.addUNLink(MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_INDEX, LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX, (byte) 0, this);
	}
	/**
	 * An empty slot means no map uses this value as its source, so the count is 0; contains, get
	 * and the iterator likewise give false, null and an empty MIRNullIterator.
	 */
	public final int getSourceOfTypeValueMapCount() {
	    if (links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX]==null)
			return 0;
		return ((MIRCollection)(links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX])).size();
	}
	public final boolean containsSourceOfTypeValueMap(MIRTypeValueMap destination) {
	    if (links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX]==null)
			return false;
		return ((MIRCollection)(links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX])).contains(destination);
	}
	public final MIRTypeValueMap getSourceOfTypeValueMap(final String name) {
	    if (links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX]==null)
			return null;
		return (MIRTypeValueMap)(((MIRCollection)(links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX])).get(name));
	}
	public final MIRIterator getSourceOfTypeValueMapIterator() {
	    if (links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX]==null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX])).readOnlyIterator();
	}
	/**
	 * Passes the map's source slot as the opposite end so the shared removal can work on both
	 * sides of the link.
	 */
	public final boolean removeSourceOfTypeValueMap(MIRTypeValueMap destination) {
			return removeNULink(LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_INDEX, destination);			
	}
	public final void removeSourceOfTypeValueMaps() {
	    if (links[LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX]!=null)
			removeAllNULink(LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_INDEX);
	}
	static final byte LINK_DESTINATION_OF_TYPE_VALUE_MAP_FACTORY_TYPE = 0;
	public static final short LINK_DESTINATION_OF_TYPE_VALUE_MAP_ID = 255;
	public static final byte LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX = 15;
	/**
	 * Mirrors addSourceOfTypeValueMap for the destination role: the map's destination slot holds
	 * this object and slot 15 here gathers the maps.
	 */
	public final boolean addDestinationOfTypeValueMap(MIRTypeValueMap destination) {
	    return destination.addUNLink(MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_INDEX, LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX, (byte) 0, this);
	}
	public final int getDestinationOfTypeValueMapCount() {
	    if (links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX]==null)
			return 0;
		return ((MIRCollection)(links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX])).size();
	}
	public final boolean containsDestinationOfTypeValueMap(MIRTypeValueMap destination) {
	    if (links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX]==null)
			return false;
		return ((MIRCollection)(links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX])).contains(destination);
	}
	public final MIRTypeValueMap getDestinationOfTypeValueMap(final String name) {
	    if (links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX]==null)
			return null;
		return (MIRTypeValueMap)(((MIRCollection)(links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX])).get(name));
	}
	public final MIRIterator getDestinationOfTypeValueMapIterator() {
	    if (links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX]==null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX])).readOnlyIterator();
	}
	public final boolean removeDestinationOfTypeValueMap(MIRTypeValueMap destination) {
			return removeNULink(LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_INDEX, destination);			
	}
	public final void removeDestinationOfTypeValueMaps() {
	    if (links[LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX]!=null)
			removeAllNULink(LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_INDEX);
	}

//	------------------------------------------------------------------
//	MetaClass info
//	------------------------------------------------------------------

	protected static MIRMetaClass metaClass =  new MIRMetaClass(MIRModelObject.metaClass,  (short) 7, false, 2, 5);
	static {
		// The default of 0 matches the initial value of aPosition.
		new MIRMetaAttribute(metaClass, MIRTypeValue.ATTR_POSITION_INDEX,  MIRTypeValue.ATTR_POSITION_ID,  "Position",  "java.lang.Short",  null, new Short((short) 0));
		// The default "" matches the initial value of aValue.
		new MIRMetaAttribute(metaClass, MIRTypeValue.ATTR_VALUE_INDEX,  MIRTypeValue.ATTR_VALUE_ID,  "Value",  "java.lang.String",  null, "");
		// The two attributes and five links registered in this block match the counts 2 and 5
		// given to the MIRMetaClass constructor.
		new MIRMetaLink(metaClass, MIRTypeValue.LINK_BUSINESS_RULE_INDEX, MIRTypeValue.LINK_BUSINESS_RULE_ID, "", true, (byte) 2, (byte) -1, (short) 100, (short) 31);
		new MIRMetaLink(metaClass, MIRTypeValue.LINK_DERIVED_TYPE_INDEX, MIRTypeValue.LINK_DERIVED_TYPE_ID, "", true, (byte) 2, (byte) -1, (short) 5, (short) 85);
		new MIRMetaLink(metaClass, MIRTypeValue.LINK_PROPERTY_TYPE_INDEX, MIRTypeValue.LINK_PROPERTY_TYPE_ID, "", true, (byte) 2, (byte) -1, (short) 70, (short) 379);
		// 48 is the element type of MIRTypeValueMap, and the last argument pairs this link with
		// the map's source link.
		new MIRMetaLink(metaClass, MIRTypeValue.LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValue.LINK_SOURCE_OF_TYPE_VALUE_MAP_ID, "SourceOf", false, (byte) 1, (byte) 0, (short) 48, MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_ID);
		new MIRMetaLink(metaClass, MIRTypeValue.LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX, MIRTypeValue.LINK_DESTINATION_OF_TYPE_VALUE_MAP_ID, "DestinationOf", false, (byte) 1, (byte) 0, (short) 48, MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_ID);		
		// Runs only after every attribute and link of this class has been registered on metaClass.
		metaClass.init();
	}
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

//	------------------------------------------------------------------
//	Collection
//	------------------------------------------------------------------

public static class ByPosition extends MIRTree {
  
  public ByPosition() {
  }
  
  public ByPosition(final ByPosition src) {
  	super(src);
  }
  
  public ByPosition(final Collection src) {
  	this();
  	final java.util.Iterator i = src.iterator();
  	while (i.hasNext())
  		add(i.next());
  }
  
  public Object clone() {
  	return new ByPosition(this);
  }
  
  // orders by position, then name, then UUID
  public int compare(Object o1, Object o2) {
  	final MIRTypeValue obj1 = (MIRTypeValue) o1;
  	final MIRTypeValue obj2 = (MIRTypeValue) o2;
  	int cmp;
  	// The shorts are subtracted as ints, so the result cannot overflow; positions 3 and 5 give -2,
  	// which puts 3 first.
  	cmp = obj1.getPosition() - obj2.getPosition(); if (cmp != 0) return cmp;
  	cmp = obj1.getName().compareTo(obj2.getName()); if (cmp != 0) return cmp;
  	// The UUIDs are compared three ways instead of subtracted, giving -1, 0 or 1; only objects
  	// with the same position, name and UUID compare as 0.
  	return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1);
  }
  
  public int compareToKey(Object o, Object key) {
  	final MIRTypeValue obj = (MIRTypeValue) o;
  	
  	// The key may be any Number and is narrowed to short; an object at position 4 against the key
  	// Integer 2 gives 2, so the object sorts after the key.
  	return obj.getPosition()- ((Number) key).shortValue();
  }
}

    /**
     * Falls back to the value when the name is empty: name "" with value "M" shows "M", while name
     * "Male" shows "Male".
     */
    public String getDisplayName () {
        if( getName().length() != 0 ) return getName();
        return getValue();
    }
}
