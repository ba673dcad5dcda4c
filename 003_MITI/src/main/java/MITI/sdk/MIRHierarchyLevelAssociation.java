package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * A hierarchy level association links a component level to a dimension hierarchy
 * and stores the position of that level in the hierarchy.
 */
public class MIRHierarchyLevelAssociation extends MIRModelObject {

    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 16;
    /**
     * Attribute ID.
     * Declaring class : MITI.sdk.MIRHierarchyLevelAssociation
     * Exposed in class: MITI.sdk.MIRHierarchyLevelAssociation
     */    
    public static final short ATTR_POSITION_ID    = (short)78;
    public static final byte  ATTR_POSITION_INDEX = (byte)11;
    /**
     * Constructor.
     */
    public MIRHierarchyLevelAssociation() {
        super ();
        init ();
    }
    /**
     * Copy constructor.
     */
    public MIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation right) {
        super ();
        init ();
        setFrom (right);
    }
    /**
     * In addition to creating an identical independant copy of this element, it clones all the aggregates
     * from right. Link instances are not created.
     */
    public Object clone() {
        return new MIRHierarchyLevelAssociation (this);
    }
    /**
     * Type identification.
     */
    public short getElementType() {
        return 91;
    }
    /**
     * It copies contents from right, but preserves Link instances. If right has aggregates, then they are
     * cloned from right. Note: specialization attributes are copied by specialization classes.
     * @param src source of data duplication
     */
    public void setFrom (MIRObject src) {
        super.setFrom (src);

        // Only the position is copied here; link slots are left as they are on this object, so a
        // copy starts unlinked unless links are added afterwards.
        aPosition = ((MIRHierarchyLevelAssociation) src).aPosition;
        
    }
    /**
     * Comparison optimization ('this' has same static(declared) class than 'object')
     * @param right object to compare with
     */
    public final boolean finalEquals (MIRHierarchyLevelAssociation right) {
        
        if (right == null) {
            return false;
        }
        
        // Positions are compared by value; a mismatch ends the comparison before the inherited
        // fields are checked.
        if (!(aPosition == right.aPosition))
            return(false);
        
        
        return(super.finalEquals (right));
    }
    
    
    /**
     * Standard object comparison.
     * @param object object to compare with.
     */
    public boolean equals (Object object) {
        
        if (object instanceof MIRHierarchyLevelAssociation) {
          // The cast is guarded by instanceof, so a null or foreign object yields false rather
          // than an exception; a subclass instance compares on the fields declared here plus the
          // superclass ones.
          return (finalEquals ((MIRHierarchyLevelAssociation) object));
        }
        
        return(false);
    }
    

    protected transient short aPosition = 0;
        
    
    public final  void setPosition(short  value) {
        aPosition  = value;
    }
    
    
    
    public final  short getPosition() {
        return aPosition;
    }
    
    

    /**
     * In some cases, a hierarchy level participates in more than 
     * one dimension hierarchy properties.
     * The top of hierarchy specifies the component level from 
     * which the hierarchy associations originate.
     */
    // Cardinality = 1
        static final byte LINK_TOP_OF_HIERARCHY_FACTORY_TYPE = (byte)-1;
    public static final short LINK_TOP_OF_HIERARCHY_ID      = (short)356;
    public static final byte  LINK_TOP_OF_HIERARCHY_INDEX   = (byte)11;
    
    public final boolean addTopOfHierarchy (MIRHierarchy destination) {
        // This is a one-to-one link: both ends must be free. The opposite side keeps its back
        // reference in slot 11 of the hierarchy, and both slots are set together so each end
        // always points at the other.
        if (links[LINK_TOP_OF_HIERARCHY_INDEX] != null) return (false);
        if (destination.links[11] != null) return (false);
        links[LINK_TOP_OF_HIERARCHY_INDEX] = destination;
        destination.links[11] = this;
        return (true);
    }
    
    public final MITI.sdk.MIRHierarchy getTopOfHierarchy () {
        
        return((MIRHierarchy)links[LINK_TOP_OF_HIERARCHY_INDEX]);
        
    }
    
    public final boolean  removeTopOfHierarchy   () {
        if (links[LINK_TOP_OF_HIERARCHY_INDEX] == null) return (false);
        ((MIRObject)links[LINK_TOP_OF_HIERARCHY_INDEX]).links[11] = null;
        links[LINK_TOP_OF_HIERARCHY_INDEX] = null;
        return (true);
    }
    
    
    /**
     * In some cases, a hierarchy level participates in more than 
     * one dimension hierarchy properties.
     * The bottom of hierarchy specifies the component level at 
     * which the hierarchy associations end.
     */
    // Cardinality = 1
        static final byte LINK_BOTTOM_OF_HIERARCHY_FACTORY_TYPE = (byte)-1;
    public static final short LINK_BOTTOM_OF_HIERARCHY_ID      = (short)358;
    public static final byte  LINK_BOTTOM_OF_HIERARCHY_INDEX   = (byte)12;
    
    public final boolean addBottomOfHierarchy (MIRHierarchy destination) {
        
        // This link is many-to-one: the hierarchy keeps a collection of these associations in its
        // slot 14, and addUNLink maintains both sides.
        return (addUNLink (LINK_BOTTOM_OF_HIERARCHY_INDEX, (byte)14, (byte)0, destination));
    }
    
    public final MITI.sdk.MIRHierarchy getBottomOfHierarchy () {
        
        return((MIRHierarchy)links[LINK_BOTTOM_OF_HIERARCHY_INDEX]);
        
    }
    
    public final boolean  removeBottomOfHierarchy   () {
        if (links[LINK_BOTTOM_OF_HIERARCHY_INDEX] == null) return (false);
        ((MIRCollection)((MIRObject)links[LINK_BOTTOM_OF_HIERARCHY_INDEX]).links[14]).remove (this);
        links[LINK_BOTTOM_OF_HIERARCHY_INDEX] = null;
        return (true);
    }
    
    
    /**
     * The hierarchy is defined in the context of a dimension.
     */
    // Cardinality = 1
        static final byte LINK_HIERARCHY_FACTORY_TYPE = (byte)-1;
    public static final short LINK_HIERARCHY_ID      = (short)141;
    public static final byte  LINK_HIERARCHY_INDEX   = (byte)13;
    
    public final boolean addHierarchy (MIRHierarchy destination) {
        
        // Same pattern as the bottom link, but the hierarchy collects these associations in its
        // slot 15.
        return (addUNLink (LINK_HIERARCHY_INDEX, (byte)15, (byte)4, destination));
    }
    
    public final MITI.sdk.MIRHierarchy getHierarchy () {
        
        return((MIRHierarchy)links[LINK_HIERARCHY_INDEX]);
        
    }
    
    public final boolean  removeHierarchy   () {
        if (links[LINK_HIERARCHY_INDEX] == null) return (false);
        ((MIRCollection)((MIRObject)links[LINK_HIERARCHY_INDEX]).links[15]).remove (this);
        links[LINK_HIERARCHY_INDEX] = null;
        return (true);
    }
    
    
    /**
     * Specifies the component level that originates the hierarchy
     * association.
     */
    // Cardinality = 1
        static final byte LINK_LEVEL_FACTORY_TYPE = (byte)-1;
    public static final short LINK_LEVEL_ID      = (short)142;
    public static final byte  LINK_LEVEL_INDEX   = (byte)14;
    
    public final boolean addLevel (MIRLevel destination) {
        
        // The level keeps its collection of these associations in slot 25.
        return (addUNLink (LINK_LEVEL_INDEX, (byte)25, (byte)0, destination));
    }
    
    public final MITI.sdk.MIRLevel getLevel () {
        
        return((MIRLevel)links[LINK_LEVEL_INDEX]);
        
    }
    
    public final boolean  removeLevel   () {
        if (links[LINK_LEVEL_INDEX] == null) return (false);
        ((MIRCollection)((MIRObject)links[LINK_LEVEL_INDEX]).links[25]).remove (this);
        links[LINK_LEVEL_INDEX] = null;
        return (true);
    }
    
    
    /**
     * A collection of all successor hierarchy properties in which the component 
     * hierarchy level participates.
     */
    // Cardinality = *
        static final byte LINK_LEVEL_ASSOCIATION_FACTORY_TYPE = (byte)0;
    public static final short LINK_LEVEL_ASSOCIATION_ID      = (short)334;
    public static final byte  LINK_LEVEL_ASSOCIATION_INDEX   = (byte)15;
    
    public final boolean addLevelAssociation (MIRLevelAssociation destination) {
        
        // Many-to-many link; the level association holds the reverse collection in its slot 13.
        return (addNNLink (LINK_LEVEL_ASSOCIATION_INDEX, (byte)0, (byte)13, (byte)0, destination));
    }
    
    public final int getLevelAssociationCount () {
        if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return (0);
        return (((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).size());
    }
    
    public final boolean containsLevelAssociation (MIRLevelAssociation destination) {
        if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return (false);
        return (((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).contains (destination));
    }
    
    // Searches the linked level associations by name.
    public final MITI.sdk.MIRLevelAssociation getLevelAssociation (String name) {
        if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return (null);
        return ((MITI.sdk.MIRLevelAssociation)((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).get (name));
    }
    // Returns a read-only iterator over the linked level associations.

    public final MIRIterator getLevelAssociationIterator () {
        // An empty iterator is returned when no collection has been created yet, so callers never
        // receive null.
        if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return (new MIRNullIterator (null));
        return (((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator());
    }
    public final boolean removeLevelAssociation (MIRLevelAssociation destination) {
        return (removeNNLink (LINK_LEVEL_ASSOCIATION_INDEX, (byte)13, destination));
    }
    
    public final void removeLevelAssociations () {
        if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return;
        removeAllNNLink (LINK_LEVEL_ASSOCIATION_INDEX, (byte)13);
    }
    
    /**
     * Metadata for element type 91. Its index numbering must match the ATTR_*_INDEX and
     * LINK_*_INDEX constants above, which the static block registers.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass (MIRModelObject.metaClass, (short)91, false, 1, 5);
    //
    // Attributes
    //
    
    
    static {
        



        /* Attribute       11 */ new MIRMetaAttribute (metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID , "Position", "java.lang.Short", null, new Short ((short)0));

        //
        // Links
        //
        /* Link            11 */ new MIRMetaLink     (metaClass, LINK_TOP_OF_HIERARCHY_INDEX, LINK_TOP_OF_HIERARCHY_ID, "TopOf"        , true , (byte)0, (byte)-1, (short)90, (short)355);
        /* Link            12 */ new MIRMetaLink     (metaClass, LINK_BOTTOM_OF_HIERARCHY_INDEX, LINK_BOTTOM_OF_HIERARCHY_ID, "BottomOf"     , true , (byte)1, (byte)-1, (short)90, (short)357);
        /* Link            13 */ new MIRMetaLink     (metaClass, LINK_HIERARCHY_INDEX, LINK_HIERARCHY_ID, ""             , true , (byte)2, (byte)-1, (short)90, (short)139);
        /* Link            14 */ new MIRMetaLink     (metaClass, LINK_LEVEL_INDEX, LINK_LEVEL_ID, ""             , true , (byte)1, (byte)-1, (short)94, (short)163);
        /* Link            15 */ new MIRMetaLink     (metaClass, LINK_LEVEL_ASSOCIATION_INDEX, LINK_LEVEL_ASSOCIATION_ID, ""             , false, (byte)0, (byte)0, (short)138, (short)339);

        // init runs only after every attribute and link has been registered in the meta class.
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
    /**
     * Sorted collection of hierarchy level associations ordered by position, then name, then UUID.
     */
  public static  class ByPosition extends MIRTree {

    public ByPosition() {
        super();
    }
    public ByPosition(ByPosition src) {
        super(src);
    }
    public ByPosition(Collection src) {
        this();
        java.util.Iterator i = src.iterator();
        while( i.hasNext() ) {
		        this.add( i.next() );
        }
    }
    public Object clone() {
        return(new ByPosition(this));
    }
    public int compare(Object o1,Object o2){
			MITI.sdk.MIRHierarchyLevelAssociation obj1 = (MITI.sdk.MIRHierarchyLevelAssociation)o1;
			MITI.sdk.MIRHierarchyLevelAssociation obj2 = (MITI.sdk.MIRHierarchyLevelAssociation)o2;
   			// Subtracting two shorts in int arithmetic cannot overflow, so the sign is a correct
   			// ordering. For example, positions 3 and 7 give -4.
   			int cmp = (obj1.getPosition() - obj2.getPosition());
   			if(cmp!=0)
   				return(cmp);
   			// Ties on position fall back to name, then to UUID, so distinct objects compare as
   			// equal only when all three match. getName is assumed non-null here.
   			cmp = obj1.getName().compareTo(obj2.getName());
   		  if(cmp!=0)
   			  return(cmp);
  			return(((MITI.sdk.MIRObject)o1).getUUID() < ((MITI.sdk.MIRObject)o2).getUUID() ? -1 : ( ((MITI.sdk.MIRObject)o1).getUUID() == ((MITI.sdk.MIRObject)o2).getUUID() ? 0 : 1) );
    }
   
   	public int compareToKey(Object o , Object key) {
	 		MITI.sdk.MIRHierarchyLevelAssociation obj1 = (MITI.sdk.MIRHierarchyLevelAssociation)o;
   			// Compares only the position against a key given as any Number. For example, position
   			// 5 against key 2 gives 3.
   			int cmp = (obj1.getPosition() - ((Number)key).shortValue());
   			return(cmp);
   }
  }
    /**
     * Builds "hierarchyName_levelName". Either part is omitted when its link is absent, so the
     * result can be empty.
     */
    public String getDisplayName() {
        StringBuffer buf = new StringBuffer(50);
        
        if (this.getHierarchy()!=null) {
            buf.append(this.getHierarchy().getName());
        	buf.append("_");
        }
        if (this.getLevel()!=null) {
            buf.append(this.getLevel().getName());
        }
        return (buf.toString());
    }

}
