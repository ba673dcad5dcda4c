/*
 * Models a mapping from one type value to another, holding a single source and a single
 * destination MIRTypeValue in link slots 8 and 9. The other end of each link is a collection on
 * the type value, at its slots 14 and 15, so one value can be the source or destination of many
 * maps. getDisplayName joins the display names of the two ends.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRTypeValueMap extends MIRFeatureMap {

//	------------------------------------------------------------------
//	Constructors
//	------------------------------------------------------------------

	public MIRTypeValueMap() {
		init();
	}
	
	public MIRTypeValueMap(MIRTypeValueMap right) {
		init();
		setFrom(right);
	}
	
	public Object clone() {
		return new MIRTypeValueMap(this);
	}
	
    /**
     * 48 is the code that MIRTypeValue's meta links use as their target type for maps.
     */
    public short getElementType() {
        return 48;
    }

	public boolean equals(Object object) {
		if (object instanceof MIRTypeValueMap)
			return finalEquals((MIRTypeValueMap) object);
		return false;
	}

	

//	------------------------------------------------------------------
//	Attributes
//	------------------------------------------------------------------
	
	public static final byte nbAttributes = 10;
	public static final byte nbLinks = 10;

	

//	------------------------------------------------------------------
//	Links
//	------------------------------------------------------------------
	
	static final byte LINK_SOURCE_TYPE_VALUE_FACTORY_TYPE = -1;
	public static final short LINK_SOURCE_TYPE_VALUE_ID = 258;
	public static final byte LINK_SOURCE_TYPE_VALUE_INDEX = 8;
	/**
	 * Stores the value in slot 8 and names the value's slot 14 as the collection end;
	 * MIRTypeValue.addSourceOfTypeValueMap makes the same call from the other side.
	 */
	public final boolean addSourceTypeValue(MIRTypeValue destination) {
	    return addUNLink(LINK_SOURCE_TYPE_VALUE_INDEX, MIRTypeValue.LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX, (byte) 0, destination);
	}
	public final MIRTypeValue getSourceTypeValue() {
	    return (MIRTypeValue)links[LINK_SOURCE_TYPE_VALUE_INDEX];
	}
	/**
	 * Takes this map out of the value's source-of collection, then clears its own slot; returns
	 * false when no source is set.
	 */
	public final boolean removeSourceTypeValue() {
	    if (links[LINK_SOURCE_TYPE_VALUE_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_SOURCE_TYPE_VALUE_INDEX]).links[MIRTypeValue.LINK_SOURCE_OF_TYPE_VALUE_MAP_INDEX])).remove(this);
		links[LINK_SOURCE_TYPE_VALUE_INDEX] = null;
		return true;
	}
	static final byte LINK_DESTINATION_TYPE_VALUE_FACTORY_TYPE = -1;
	public static final short LINK_DESTINATION_TYPE_VALUE_ID = 259;
	public static final byte LINK_DESTINATION_TYPE_VALUE_INDEX = 9;
	public final boolean addDestinationTypeValue(MIRTypeValue destination) {
	    return addUNLink(LINK_DESTINATION_TYPE_VALUE_INDEX, MIRTypeValue.LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX, (byte) 0, destination);
	}
	public final MIRTypeValue getDestinationTypeValue() {
	    return (MIRTypeValue)links[LINK_DESTINATION_TYPE_VALUE_INDEX];
	}
	/**
	 * Same as removeSourceTypeValue, but for the value's destination-of collection at slot 15.
	 */
	public final boolean removeDestinationTypeValue() {
	    if (links[LINK_DESTINATION_TYPE_VALUE_INDEX]==null)
			return false;
		    ((MIRCollection)(((MIRObject)links[LINK_DESTINATION_TYPE_VALUE_INDEX]).links[MIRTypeValue.LINK_DESTINATION_OF_TYPE_VALUE_MAP_INDEX])).remove(this);
		links[LINK_DESTINATION_TYPE_VALUE_INDEX] = null;
		return true;
	}

//	------------------------------------------------------------------
//	MetaClass info
//	------------------------------------------------------------------

	protected static MIRMetaClass metaClass =  new MIRMetaClass(MIRFeatureMap.metaClass,  (short) 48, false, 0, 2);
	static {
		// The two links registered here match the count of 2 links given to the MIRMetaClass
		// constructor; the last argument pairs each link with MIRTypeValue's opposite link.
		new MIRMetaLink(metaClass, MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_INDEX, MIRTypeValueMap.LINK_SOURCE_TYPE_VALUE_ID, "Source", true, (byte) 0, (byte) -1, (short) 7, MIRTypeValue.LINK_SOURCE_OF_TYPE_VALUE_MAP_ID);
		new MIRMetaLink(metaClass, MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_INDEX, MIRTypeValueMap.LINK_DESTINATION_TYPE_VALUE_ID, "Destination", true, (byte) 0, (byte) -1, (short) 7, MIRTypeValue.LINK_DESTINATION_OF_TYPE_VALUE_MAP_ID);		
		metaClass.init();
	}
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

    /**
     * Builds "source_to_destination" from the ends' display names and leaves a side empty when it
     * is unset; a source showing "M" with no destination gives "M_to_".
     */
    public String getDisplayName () {
        StringBuffer buf = new StringBuffer( 30 );
        if( getSourceTypeValue()!= null )
            buf.append( getSourceTypeValue().getDisplayName() );
        buf.append( "_to_");
        if( getDestinationTypeValue()!= null )
            buf.append( getDestinationTypeValue().getDisplayName() );
        return buf.toString();
    }

}
