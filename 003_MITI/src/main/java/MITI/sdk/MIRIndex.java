package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * An index as an object provides means for quick access to the values of an structural feature, or a number of structural features of a class. 
 */
public class MIRIndex extends MIRModelObject {

    public static final byte nbAttributes = 14;
    public static final byte nbLinks = 14;
    // Attributes
    /**
     * Attribute ID.
     * Declaring class : MITI.sdk.MIRIndex
     * Exposed in class: MITI.sdk.MIRIndex
     */    
    public static final short ATTR_CLUSTERED_ID      = (short)79;
    public static final byte  ATTR_CLUSTERED_INDEX   = (byte)11;
    /**
     * Constructor.
     */
    public MIRIndex() {
        super ();
        init ();
    }
    /**
     * Copy constructor.
     */
    public MIRIndex(MIRIndex right) {
        super ();
        init ();
        setFrom (right);
    }
    /**
     * In addition to creating an identical independant copy of this element, it clones all the aggregates
     * from right. Link instances are not created.
     */
    public Object clone() {
        return new MIRIndex (this);
    }
    /**
     * Type identification.
     */
    public short getElementType() {
        return 51;
    }
    /**
     * It copies contents from right, but preserves Link instances. If right has aggregates, then they are
     * cloned from right. Note: specialization attributes are copied by specialization classes.
     * @param src source of data duplication
     */
    public void setFrom (MIRObject src) {
        super.setFrom (src);

        // The three flags are copied as they are; links are kept.
        aClustered = ((MIRIndex) src).aClustered;
        aGenerate = ((MIRIndex) src).aGenerate;
        aUnique = ((MIRIndex) src).aUnique;
        
    }
    /**
     * Comparison optimization ('this' has same static(declared) class than 'object')
     * @param right object to compare with
     */
    public final boolean finalEquals (MIRIndex right) {
        
        if (right == null) {
            return false;
        }
        
        if (! (aClustered == right.aClustered) )
            return(false);
        
        if (! (aGenerate == right.aGenerate) )
            return(false);
        
        if (! (aUnique == right.aUnique) )
            return(false);
        
        
        return(super.finalEquals (right));
    }
    /**
     * Standard object comparison.
     * @param object object to compare with.
     */
    public boolean equals (Object object) {
        if (object instanceof MIRIndex) {
          return (finalEquals ((MIRIndex) object));
        }
        return(false);
    }
    

    protected transient boolean aClustered = false;
        
    
    public final  void setClustered(boolean  value) {
        aClustered  = value;
    }
    
    
    
    public final  boolean getClustered() {
        return aClustered;
    }
    
    
    /**
     * Attribute ID.
     * Declaring class : MITI.sdk.MIRIndex
     * Exposed in class: MITI.sdk.MIRIndex
     */    
    public static final short ATTR_GENERATE_ID      = (short)80;
    public static final byte  ATTR_GENERATE_INDEX   = (byte)12;


    /**
     * Generate defaults to true, matching the default registered in the meta attribute below; the
     * other flags default to false.
     */
    protected transient boolean aGenerate = true;
        
    
    public final  void setGenerate(boolean  value) {
        aGenerate  = value;
    }
    
    
    
    public final  boolean getGenerate() {
        return aGenerate;
    }
    
    
    /**
     * Attribute ID.
     * Declaring class : MITI.sdk.MIRIndex
     * Exposed in class: MITI.sdk.MIRIndex
     */    
    public static final short ATTR_UNIQUE_ID      = (short)81;
    public static final byte  ATTR_UNIQUE_INDEX   = (byte)13;


    protected transient boolean aUnique = false;
        
    
    public final  void setUnique(boolean  value) {
        aUnique  = value;
    }
    
    
    
    public final  boolean getUnique() {
        return aUnique;
    }
    
    
    // Link
    /**
     * The classifier this index is associated to.
     */
    // Cardinality = 1
        static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = (byte)-1;
    public static final short LINK_ASSOCIATED_CLASS_ID      = (short)143;
    public static final byte  LINK_ASSOCIATED_CLASS_INDEX   = (byte)11;
    
    public final boolean addAssociatedClass (MIRClass destination) {
        
        // Many-to-one with the class, which collects its indexes in slot 31.
        return (addUNLink (LINK_ASSOCIATED_CLASS_INDEX, (byte)31, (byte)0, destination));
    }
    
    public final MITI.sdk.MIRClass getAssociatedClass () {
        
        return((MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX]);
        
    }
    
    public final boolean  removeAssociatedClass   () {
        if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) return (false);
        ((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[31]).remove (this);
        links[LINK_ASSOCIATED_CLASS_INDEX] = null;
        return (true);
    }
    
    
    // Link
    /**
     * The key this index is derived from.
     */
    // Cardinality = 1
        static final byte LINK_KEY_FACTORY_TYPE = (byte)-1;
    public static final short LINK_KEY_ID      = (short)145;
    public static final byte  LINK_KEY_INDEX   = (byte)12;
    
    public final boolean addKey (MIRKey destination) {
        if (links[LINK_KEY_INDEX] != null) return (false);
        // One key per index and one index per key: the key's slot 12 must be empty before linking.
        if (destination.links[12] != null) return (false);
        links[LINK_KEY_INDEX] = destination;
        destination.links[12] = this;
        return (true);
    }
    
    public final MITI.sdk.MIRKey getKey () {
        
        return((MIRKey)links[LINK_KEY_INDEX]);
        
    }
    
    public final boolean  removeKey   () {
        if (links[LINK_KEY_INDEX] == null) return (false);
        ((MIRObject)links[LINK_KEY_INDEX]).links[12] = null;
        links[LINK_KEY_INDEX] = null;
        return (true);
    }
    
    
    // Link
    /**
     * Members of the index. There is at least one member in the index. 
     */
    // Cardinality = 1..*
        static final byte LINK_INDEX_MEMBER_FACTORY_TYPE = (byte)0;
    public static final short LINK_INDEX_MEMBER_ID      = (short)144;
    public static final byte  LINK_INDEX_MEMBER_INDEX   = (byte)13;
    
    public final boolean addIndexMember (MIRIndexMember destination) {
        
        // The link is created from the member's side (its slot 12), which also fills this index's
        // member collection. This is the same operation as adding the index to the member.
        return (destination.addUNLink ((byte)12, LINK_INDEX_MEMBER_INDEX, (byte)0, this));
    }
    
    public final int getIndexMemberCount () {
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return (0);
        return (((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).size());
    }
    
    public final boolean containsIndexMember (MIRIndexMember destination) {
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return (false);
        return (((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).contains (destination));
    }
    
    // Searches the index members by name.
    public final MITI.sdk.MIRIndexMember getIndexMember (String name) {
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return (null);
        return ((MITI.sdk.MIRIndexMember)((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).get (name));
    }
    // Returns a read-only iterator over the index members.
    public final MIRIterator getIndexMemberIterator () {
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return (new MIRNullIterator (null));
        return (((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).readOnlyIterator());
    }
    public final MITI.sdk.MIRIndexMember.ByPosition getIndexMemberByPosition()   {
        // Returns a fresh sorted copy; changing it does not change the links.
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return (new MITI.sdk.MIRIndexMember.ByPosition());
        return (new MITI.sdk.MIRIndexMember.ByPosition((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]));
    }
    public final boolean removeIndexMember (MIRIndexMember destination) {
        // The member count may drop to zero here even though the member link is described as 1..*;
        // nothing in this method enforces that minimum.
        return (removeNULink (LINK_INDEX_MEMBER_INDEX, (byte)12, destination));
    }
    
    public final void removeIndexMembers () {
        if (links[LINK_INDEX_MEMBER_INDEX] == null) return;
        removeAllNULink (LINK_INDEX_MEMBER_INDEX, (byte)12);
    }
    
    
    protected static MIRMetaClass metaClass = new MIRMetaClass (MIRModelObject.metaClass, (short)51, false, 3, 3);
    //
    // Attributes
    //
    
    
    static {
        



        /* Attribute       11 */ new MIRMetaAttribute (metaClass, ATTR_CLUSTERED_INDEX, ATTR_CLUSTERED_ID, "Clustered", "java.lang.Boolean", null, new Boolean (false));

        
        

        /* Attribute       12 */ new MIRMetaAttribute (metaClass, ATTR_GENERATE_INDEX, ATTR_GENERATE_ID, "Generate", "java.lang.Boolean", null, new Boolean (true));

        
        

        /* Attribute       13 */ new MIRMetaAttribute (metaClass, ATTR_UNIQUE_INDEX, ATTR_UNIQUE_ID, "Unique", "java.lang.Boolean", null, new Boolean (false));

        
        

        //
        // Links
        //
        /* Link            11 */ new MIRMetaLink     (metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated"   , true , (byte)2, (byte)-1, (short)13, (short)48);
        /* Link            12 */ new MIRMetaLink     (metaClass, LINK_KEY_INDEX, LINK_KEY_ID, ""             , true , (byte)0, (byte)-1, (short)20, (short)153);
        /* Link            13 */ new MIRMetaLink     (metaClass, LINK_INDEX_MEMBER_INDEX, LINK_INDEX_MEMBER_ID, ""             , false, (byte)3, (byte)0, (short)52, (short)147);

        metaClass.init ();
    }

    /**
      * Returns the meta class.
      */
    public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
        return( metaClass );
    }
    /**
     * Returns the metaClass associated to this object.
     */
    public MIRMetaClass getMetaClass () {
        return (metaClass);
    }

    public String getDisplayName() {
        MIRKey k = this.getKey();
        if (k!=null) {
            // An unnamed key falls back to its own display name.
            return (k.getName().length()!=0 ? k.getName() : k.getDisplayName());
        }
        MIRIterator i = getIndexMemberIterator();
        MIRIndexMember im, im1 = null;
        // pick the member with the lowest position, ties broken by name
        while (i.hasNext()) {
            im = (MIRIndexMember)i.next();
            // For example, members at positions 2 "b", 1 "z" and 1 "a" select "a".
            if (im1==null || (im.getPosition()<im1.getPosition() || (im.getPosition()==im1.getPosition()  && im.getName().compareTo(im1.getName())<0))) {
                im1 = im;
            }
        }
        StringBuffer buf=new StringBuffer();
        if (this.getAssociatedClass() != null)  {
            buf.append(this.getAssociatedClass().getName());
        }
        // Without a key or members the result is just the class name, or "" when there is no
        // class.
        if (im1!=null && im1.getAttribute()!=null)  {
            buf.append("_").append(im1.getAttribute().getName());
        }
        return(buf.toString());
    }


}
