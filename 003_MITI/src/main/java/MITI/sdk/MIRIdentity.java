/*
 * MIRIdentity stores the settings of an autoincrementing attribute as strings (start, minimum,
 * maximum and increment values) plus a boolean cycle flag, and links one-to-one to a sequence and
 * to a derived type. The string setters turn null into an empty string, which lets finalEquals
 * call equals on those fields directly. setFrom copies the five attributes after the superclass
 * copy, and finalEquals compares them before deferring to the superclass. Each link is kept on
 * both ends: the add methods write this object's slot and a back slot on the destination, and the
 * remove methods clear both. The static block registers attribute and link metadata on metaClass
 * and then initialises it.
 */
package MITI.sdk;

/**
 * Identity represents the behavior of an autoincremental attribute. 
 */
public class MIRIdentity extends MIRObject {

    /**
     * The five attribute indexes declared here run from 4 to 8, one below nbAttributes, and the
     * two link indexes are 0 and 1, one below nbLinks.
     */
    public static final byte nbAttributes = 9;
    public static final byte nbLinks = 2;
    // Attributes
    /**
     * Attribute ID.
     */
    public static final short ATTR_START_VALUE_ID    = (short)245;
    public static final byte  ATTR_START_VALUE_INDEX = (byte)4;
    /**
     * Constructor.
     */
    public MIRIdentity() {
        super ();
        init ();
    }
    /**
     * Copy constructor.
     */
    public MIRIdentity(MIRIdentity right) {
        super ();
        init ();
        // setFrom runs after init, so the values copied from right overwrite whatever init set.
        setFrom (right);
    }
    /**
     * In addition to creating an identical independant copy of this element, it clones all the aggregates
     * from right. Link instances are not created.
     */
    public Object clone() {
        // setFrom copies attribute values only, so the copy starts with no links of its own.
        return new MIRIdentity (this);
    }
    /**
     * Type identification.
     */
    public short getElementType() {
        return 154;
    }
    /**
     * It copies contents from right, but preserves Link instances. If right has aggregates, then they are
     * cloned from right. Note: specialization attributes are copied by specialization classes.
     * @param src source of data duplication
     */
    public void setFrom (MIRObject src) {
        super.setFrom (src);

        // The cast throws ClassCastException if src is not a MIRIdentity, and that happens only
        // after super.setFrom has already run.
        aStartValue = ((MIRIdentity) src).aStartValue;
        aMinimumValue = ((MIRIdentity) src).aMinimumValue;
        aMaximumValue = ((MIRIdentity) src).aMaximumValue;
        aCycle = ((MIRIdentity) src).aCycle;
        aIncrementValue = ((MIRIdentity) src).aIncrementValue;
        
    }
    /**
     * Comparison optimization ('this' has same static(declared) class than 'object')
     * @param right object to compare with
     */
    public final boolean finalEquals (MIRIdentity right) {
        
        if (right == null) {
            return false;
        }
        
        // Calling equals here needs aStartValue to be non-null; the initial value and
        // setStartValue keep it that way, and the same holds for the minimum, maximum and
        // increment fields.
        if (! (aStartValue.equals(right.aStartValue) ) )
            return(false);
        
        if (! (aMinimumValue.equals(right.aMinimumValue) ) )
            return(false);
        
        if (! (aMaximumValue.equals(right.aMaximumValue) ) )
            return(false);
        
        // aCycle is a primitive, so it is compared with == rather than equals.
        if (! (aCycle == right.aCycle) )
            return(false);
        
        if (! (aIncrementValue.equals(right.aIncrementValue) ) )
            return(false);
        
        
        // finalEquals returns true only when all five local attributes match and the superclass
        // comparison also succeeds.
        return(super.finalEquals (right));
    }
    /**
     * Standard object comparison.
     * @param object object to compare with.
     */
    public boolean equals (Object object) {
        // instanceof is false for null, so equals(null) returns false without reaching
        // finalEquals.
        if (object instanceof MIRIdentity) {
          return (finalEquals ((MIRIdentity) object));
        }
        return(false);
    }
    

    protected transient String aStartValue = "";
        
    
    /**
     * A null argument is stored as "", so getStartValue never returns null. For example,
     * setStartValue(null) followed by getStartValue() gives "".
     */
    public final  void setStartValue(String  value) {
        if (value != null) {
            aStartValue  = value;
        } 
        else {
            aStartValue = "";
        }
    }
    
    
    
    public final  String getStartValue() {
        return aStartValue;
    }
    
    
    /**
     * Attribute ID.
     */
    public static final short ATTR_MINIMUM_VALUE_ID    = (short)246;
    public static final byte  ATTR_MINIMUM_VALUE_INDEX = (byte)5;


    protected transient String aMinimumValue = "";
        
    
    public final  void setMinimumValue(String  value) {
        if (value != null) {
            aMinimumValue  = value;
        } 
        else {
            aMinimumValue = "";
        }
    }
    
    
    
    public final  String getMinimumValue() {
        return aMinimumValue;
    }
    
    
    /**
     * Attribute ID.
     */
    public static final short ATTR_MAXIMUM_VALUE_ID    = (short)247;
    public static final byte  ATTR_MAXIMUM_VALUE_INDEX = (byte)6;


    protected transient String aMaximumValue = "";
        
    
    public final  void setMaximumValue(String  value) {
        if (value != null) {
            aMaximumValue  = value;
        } 
        else {
            aMaximumValue = "";
        }
    }
    
    
    
    public final  String getMaximumValue() {
        return aMaximumValue;
    }
    
    
    /**
     * Attribute ID.
     */
    public static final short ATTR_CYCLE_ID    = (short)248;
    public static final byte  ATTR_CYCLE_INDEX = (byte)7;


    /**
     * The default of false matches the Boolean default registered for Cycle in the static block.
     */
    protected transient boolean aCycle = false;
        
    
    public final  void setCycle(boolean  value) {
        aCycle  = value;
    }
    
    
    
    public final  boolean getCycle() {
        return aCycle;
    }
    
    
    /**
     * Attribute ID.
     */
    public static final short ATTR_INCREMENT_VALUE_ID    = (short)249;
    public static final byte  ATTR_INCREMENT_VALUE_INDEX = (byte)8;


    protected transient String aIncrementValue = "";
        
    
    public final  void setIncrementValue(String  value) {
        if (value != null) {
            aIncrementValue  = value;
        } 
        else {
            aIncrementValue = "";
        }
    }
    
    
    
    public final  String getIncrementValue() {
        return aIncrementValue;
    }
    
    
    // Link
    /**
     * The sequence whose values are used for values of the attribute that identity is applied to. 
     */
    // Cardinality = 1
        static final byte LINK_SEQUENCE_FACTORY_TYPE = (byte)-1;
    public static final short LINK_SEQUENCE_ID      = (short)383;
    public static final byte  LINK_SEQUENCE_INDEX   = (byte)0;
    
    /**
     * The link is one-to-one. It fails and changes nothing if this identity already has a sequence
     * or if the sequence's back slot 19 is already taken. Otherwise it writes both slots, so
     * getSequence here and slot 19 on the sequence point at each other.
     */
    public final boolean addSequence (MIRSequence destination) {
        if (links[LINK_SEQUENCE_INDEX] != null) return (false);
        if (destination.links[19] != null) return (false);
        links[LINK_SEQUENCE_INDEX] = destination;
        destination.links[19] = this;
        return (true);
    }
    
    public final MITI.sdk.MIRSequence getSequence () {
        
        return((MIRSequence)links[LINK_SEQUENCE_INDEX]);
        
    }
    
    /**
     * Clears the sequence's back slot 19 before this object's own slot, so neither end keeps
     * pointing at the other. It returns false when no sequence is linked.
     */
    public final boolean  removeSequence   () {
        if (links[LINK_SEQUENCE_INDEX] == null) return (false);
        ((MIRObject)links[LINK_SEQUENCE_INDEX]).links[19] = null;
        links[LINK_SEQUENCE_INDEX] = null;
        return (true);
    }
    
    
    // Link
    /**
     * The derived type that indicates a type of the attribute that identity is applied to.
     */
    // Cardinality = 1
        static final byte LINK_DERIVED_TYPE_FACTORY_TYPE = (byte)-1;
    public static final short LINK_DERIVED_TYPE_ID      = (short)384;
    public static final byte  LINK_DERIVED_TYPE_INDEX   = (byte)1;
    
    /**
     * Same pattern as addSequence, but it uses back slot 20 on the derived type. It returns false
     * if either end is already linked.
     */
    public final boolean addDerivedType (MIRDerivedType destination) {
        if (links[LINK_DERIVED_TYPE_INDEX] != null) return (false);
        if (destination.links[20] != null) return (false);
        links[LINK_DERIVED_TYPE_INDEX] = destination;
        destination.links[20] = this;
        return (true);
    }
    
    public final MITI.sdk.MIRDerivedType getDerivedType () {
        
        return((MIRDerivedType)links[LINK_DERIVED_TYPE_INDEX]);
        
    }
    
    /**
     * Clears the derived type's back slot 20 and then this object's slot 1, and returns false if
     * nothing was linked.
     */
    public final boolean  removeDerivedType   () {
        if (links[LINK_DERIVED_TYPE_INDEX] == null) return (false);
        ((MIRObject)links[LINK_DERIVED_TYPE_INDEX]).links[20] = null;
        links[LINK_DERIVED_TYPE_INDEX] = null;
        return (true);
    }
    
    
    /**
     * The parent meta class is MIRObject.metaClass, and 154 is the same value that getElementType
     * returns.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass (MIRObject.metaClass, (short)154, false, 5, 2);
    //
    // Attributes
    //
    
    
    static {
        



        /* Attribute        4 */ new MIRMetaAttribute (metaClass, ATTR_START_VALUE_INDEX, ATTR_START_VALUE_ID, "StartValue", "java.lang.String", null, "");

        
        

        /* Attribute        5 */ new MIRMetaAttribute (metaClass, ATTR_MINIMUM_VALUE_INDEX, ATTR_MINIMUM_VALUE_ID, "MinimumValue", "java.lang.String", null, "");

        
        

        /* Attribute        6 */ new MIRMetaAttribute (metaClass, ATTR_MAXIMUM_VALUE_INDEX, ATTR_MAXIMUM_VALUE_ID, "MaximumValue", "java.lang.String", null, "");

        
        

        /* Attribute        7 */ new MIRMetaAttribute (metaClass, ATTR_CYCLE_INDEX, ATTR_CYCLE_ID, "Cycle", "java.lang.Boolean", null, new Boolean (false));

        
        

        /* Attribute        8 */ new MIRMetaAttribute (metaClass, ATTR_INCREMENT_VALUE_INDEX, ATTR_INCREMENT_VALUE_ID, "IncrementValue", "java.lang.String", null, "");

        
        

        //
        // Links
        //
        /* Link             0 */ new MIRMetaLink     (metaClass, LINK_SEQUENCE_INDEX, LINK_SEQUENCE_ID, ""               , true , (byte)2, (byte)-1, (short)153, (short)381);
        /* Link             1 */ new MIRMetaLink     (metaClass, LINK_DERIVED_TYPE_INDEX, LINK_DERIVED_TYPE_ID, ""               , true , (byte)2, (byte)-1, (short)5, (short)382);

        // init runs last, after every attribute and link in this block has been created against
        // metaClass.
        metaClass.init ();
    }

    /**
      * Returns the meta class.
      */
    public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
        // This returns the same shared static instance that getMetaClass returns for every
        // MIRIdentity object.
        return( metaClass );
    }
    /**
     * Returns the metaClass associated to this object.
     */
    public MIRMetaClass getMetaClass () {
        return (metaClass);
    }
}
