/*
 * Represents a repository object that carries one string attribute, its location, and a
 * single-valued link to a version. On the version's side the attachment is kept in a collection at
 * that object's slot 8. A static metaclass registers the attribute and the link by index and id
 * when the class loads.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRFileAttachment extends MIRRepositoryObject {
    public MIRFileAttachment() {
        super();
        init();
    }
    public MIRFileAttachment(MIRFileAttachment right) {
        init();
        setFrom(right);
    }
    public Object clone() {
        return new MIRFileAttachment(this);
    }
    public short getElementType() {
        return 160;
    }
    /**
     * Each count is the last index plus one: ATTR_LOCATION_INDEX 11 gives 12, and
     * LINK_VERSION_INDEX 4 gives 5.
     */
    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 5;
    
    /**
     * The cast throws ClassCastException for a source that is not a MIRFileAttachment. Only the
     * location is copied here, after the superclass has copied its own state.
     */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        this.aLocation = ((MIRFileAttachment)src).aLocation;
    }
    /**
     * Location is never null because setLocation stores "" in place of null, so equals can be
     * called on it directly.
     */
    public final boolean finalEquals(MIRFileAttachment right) {
        if (right == null) return false;
        return (this.aLocation.equals(right.aLocation))
         && super.finalEquals(right);
    }
    public boolean equals(Object object) {
        if (object instanceof MIRFileAttachment)
            return finalEquals((MIRFileAttachment) object);
        return false;
    }
    
    // ATTR_LOCATION ===========================================================
    protected transient String aLocation = "";
    public final void setLocation(String value) {
        if(value == null) this.aLocation = "";
        else this.aLocation = value;
    }
    public final String getLocation() {
        return this.aLocation;
    }
    public static final short ATTR_LOCATION_ID = 256;
    public static final byte ATTR_LOCATION_INDEX = 11;
    //=========================================================================
    
    // LINK_VERSION =====================================================
    final static byte LINK_VERSION_FACTORY_TYPE = -1;
    /**
     * The link is kept in slot 4. The 8 names the slot on the version side that holds this
     * attachment in a collection.
     */
    public final boolean addVersion(MIRVersion destination) {
        return this.addUNLink(LINK_VERSION_INDEX, (byte) 8, (byte) 1, destination);
    }
    public final MIRVersion getVersion() {
        return (MIRVersion) (this.links[LINK_VERSION_INDEX]);
    }
    /**
     * Takes this attachment out of the version's slot-8 collection before clearing its own
     * reference. Returns false when no version is set.
     */
    public final boolean removeVersion() {
        if(this.links[LINK_VERSION_INDEX] == null)
            return false;
        ((MIRCollection) ((MIRObject) this.links[LINK_VERSION_INDEX]).links[8]).remove(this);
        this.links[LINK_VERSION_INDEX] = null;
        return true;
    }
    public static final short LINK_VERSION_ID = 399;
    public static final byte LINK_VERSION_INDEX = 4;
    //==========================================================================
    
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRepositoryObject.metaClass, (short) 160, false, 1, 1);
    static {
        // Registers one attribute and one link, matching the 1 and 1 given to the MIRMetaClass
        // constructor, and then calls init().
        new MIRMetaAttribute(metaClass, ATTR_LOCATION_INDEX,
                ATTR_LOCATION_ID, "Location", "java.lang.String",
                null, "");
        new MIRMetaLink(metaClass, LINK_VERSION_INDEX,
                LINK_VERSION_ID, "", true,
                (byte) 2, LINK_VERSION_FACTORY_TYPE,
                (short) 31, (short) 400);
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public        MIRMetaClass     getMetaClass() { return metaClass; }
}
