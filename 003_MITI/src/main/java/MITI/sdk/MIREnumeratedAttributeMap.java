package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * Feature map with a single link to its owning MIREnumeratedTypeMap; the type map keeps its
 * attribute maps in a collection at LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX.
 */
public class			MIREnumeratedAttributeMap
						extends MIRFeatureMap {

    public static final byte nbAttributes = 10;
    public static final byte nbLinks = 9;

    /**
    Constructor
    <br/>
    */
    public MIREnumeratedAttributeMap() {

        init();
    }

    /**
    Copy constructor
    <br/>
    */
    public MIREnumeratedAttributeMap(MIREnumeratedAttributeMap right) {

        init();
        setFrom(right);
    }

    /**
    Returns a copy of the object
    <br/>
    @return A copy of the object
    */
    public Object clone() {

        return new MIREnumeratedAttributeMap(this);
    }

    /**
    Returns the type id of the object
    <br/>
    @return The type id of the object
    */
    public short getElementType() {

        return (short)46;
    }

    /**
    equals
    <br/>
    @return Returns true if equal, false otherwise
    @see finalEquals()
    */
    public boolean equals(Object object) {

        // This class adds no compared fields, so equality rests on finalEquals inherited from the
        // parent classes.
        return object instanceof MIREnumeratedAttributeMap ? finalEquals((MIREnumeratedAttributeMap)object) : false;
    }

    /*----------------------------------------------------------
    Link EnumeratedTypeMap
    ----------------------------------------------------------*/
    static final byte LINK_ENUMERATED_TYPE_MAP_FACTORY_TYPE = -1;
    public static final short LINK_ENUMERATED_TYPE_MAP_ID = 106;
    public static final byte LINK_ENUMERATED_TYPE_MAP_INDEX = 8;

    public final boolean addEnumeratedTypeMap(MIREnumeratedTypeMap destination) {
        // The reverse slot and factory type come from MIREnumeratedTypeMap's constants, so the two
        // classes stay in step if either index changes.
        return addUNLink(LINK_ENUMERATED_TYPE_MAP_INDEX, MIREnumeratedTypeMap.LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX, MIREnumeratedTypeMap.LINK_ENUMERATED_ATTRIBUTE_MAP_FACTORY_TYPE, destination);
    }

    public final MIREnumeratedTypeMap getEnumeratedTypeMap() {
        return (MIREnumeratedTypeMap)links[LINK_ENUMERATED_TYPE_MAP_INDEX];
    }

    public final boolean removeEnumeratedTypeMap() {
        if(this.links[LINK_ENUMERATED_TYPE_MAP_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_ENUMERATED_TYPE_MAP_INDEX]).links[MIREnumeratedTypeMap.LINK_ENUMERATED_ATTRIBUTE_MAP_INDEX]).remove(this);
        this.links[LINK_ENUMERATED_TYPE_MAP_INDEX] = null;
        return true;
    }

    /**
     * The type id 46 must match getElementType(); the trailing 0 and 1 agree with no attributes
     * and one link registered below.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRFeatureMap.metaClass,
        (short)46,
        false,
        0,
        1);

    static {
        new MIRMetaLink(
            metaClass,
            LINK_ENUMERATED_TYPE_MAP_INDEX,
            LINK_ENUMERATED_TYPE_MAP_ID,
            "",
            true,
            (byte)0,
            LINK_ENUMERATED_TYPE_MAP_FACTORY_TYPE,
            (short)47,
            (short)109);
        // Runs after the only link is registered, so the metaclass is complete when it starts.
        metaClass.init();
    }

    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    
    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }


}
