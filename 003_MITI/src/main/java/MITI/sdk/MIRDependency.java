package MITI.sdk;

import MITI.util.MIRCollection;

/** A dependency is a directed relationship between a supplier class and a client class.
*/
public class MIRDependency extends MIRRelationship {

    /** Number of simple properties. */
    public static final byte nbAttributes = 11;
    /** Number of meta-links. */
    public static final byte nbLinks = 15;

    /** Empty constructor. */
    public MIRDependency() {
        // init() has to run before links are used, including ahead of setFrom in the copy
        // constructor.
        this.init(); }

    /** Copy constructor. */
    public MIRDependency(MIRDependency right) {
        this.init();
        setFrom(right); }

    /** Duplicate the object. */
    public Object clone() {
        // Makes a shallow copy through the copy constructor.
        return new MIRDependency(this);
    }

    /** Class ID of this. */
    public short getElementType() {
        return 40;
    }

    /** Shallow comparison - use leaf-most finalEquals(). */
    public boolean equals(Object object) {
        if (object instanceof MIRDependency) {
            return finalEquals((MIRDependency)object);
        }
        return false;
    }

    /** Internal index for 'Client' link. */
    static final byte LINK_CLIENT_CLASS_FACTORY_TYPE = -1;
    public static final short LINK_CLIENT_CLASS_ID = 82;
    /**
     * Slots follow the attributes: client is at 13 and supplier at 14.
     */
    public static final byte LINK_CLIENT_CLASS_INDEX = (byte) (nbAttributes + 2);

    /** Internal index for 'Supplier' link. */
    static final byte LINK_SUPPLIER_CLASS_FACTORY_TYPE = -1;
    public static final short LINK_SUPPLIER_CLASS_ID = 83;
    public static final byte LINK_SUPPLIER_CLASS_INDEX = (byte) (nbAttributes + 3);

    public final boolean addClientClass(MIRClass destination) {
        // Slot 28 on the client class holds the collection of dependencies that point back to it.
        return addUNLink(LINK_CLIENT_CLASS_INDEX, (byte) 28, (byte) 0 , destination);
    }

    public final MIRClass getClientClass() {
        return (MIRClass) links[LINK_CLIENT_CLASS_INDEX];
    }
    public final boolean removeClientClass() {
        // Returns false when no client is set; otherwise removes this from the class's slot-28
        // collection before clearing the reference here, so both sides stay consistent.
        if ( this.links[LINK_CLIENT_CLASS_INDEX] == null ) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_CLIENT_CLASS_INDEX]).links[28]).remove(this);
        this.links[LINK_CLIENT_CLASS_INDEX] = null;
        return true;
    }

    /** Set the supplier class of this dependency. */
    public final boolean addSupplierClass(MIRClass destination) {
        // Same pattern as the client link, but the back-collection on the supplier class is in
        // slot 29.
        return addUNLink(LINK_SUPPLIER_CLASS_INDEX, (byte) 29, (byte) 0 , destination);
    }

    public final MIRClass getSupplierClass() {
        return (MIRClass) links[LINK_SUPPLIER_CLASS_INDEX];
    }

    public final boolean removeSupplierClass() {
        // Removes this from the supplier's slot-29 collection first, then clears the reference
        // here.
        if ( this.links[LINK_SUPPLIER_CLASS_INDEX] == null ) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_SUPPLIER_CLASS_INDEX]).links[29]).remove(this);
        this.links[LINK_SUPPLIER_CLASS_INDEX] = null;
        return true;
    }

    /** Meta-class of this element type. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass,
                                                                  (short) 40,
                                                                  false, // not abstract
                                                                  0, // nb of own attributes
                                                                  2); // nb of own links
    static {
        // Both links are single-valued links to type 13 with no factory type; 45 and 46 are their
        // reverse meta-link IDs.
        new MIRMetaLink( metaClass,
                         LINK_CLIENT_CLASS_INDEX,
                         LINK_CLIENT_CLASS_ID,
                         "Client", // link name
                         true,
                         (byte) 1,
                         LINK_CLIENT_CLASS_FACTORY_TYPE, // no factory type
                         (short) 13, // destination type
                         (short) 45);
        new MIRMetaLink( metaClass,
                         LINK_SUPPLIER_CLASS_INDEX,
                         LINK_SUPPLIER_CLASS_ID,
                         "Supplier", // link name
                         true,
                         (byte) 1,
                         LINK_SUPPLIER_CLASS_FACTORY_TYPE, // no factory type
                         (short) 13, // destination type
                         (short) 46);
        // init() runs after both links are registered.
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }


    /** Display name: supplier class name and client class name joined by '_'.
      */
    public String getDisplayName()
    {
      StringBuffer buf = new StringBuffer( 30 );

      // supplier class name
      if ( getSupplierClass() != null )
      {
        buf.append( getSupplierClass().getName() ); 
      }
      // The '_' is always written, so with neither class set the name is "_", and with only the
      // supplier set it is "Supplier_".
      buf.append( "_" );

      if ( getClientClass() != null )
      {
        buf.append( getClientClass().getName() ); 
      }

      return buf.toString();
    }
}
