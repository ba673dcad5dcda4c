package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
  MIRPhysicalTarget is a model object linked to a set of physical
  objects (MIRPhysicalObject) and optionally to a MIRModel.
 */
public class MIRPhysicalTarget extends MIRModelObject {
    /// Description of attributes numbers
    public static final byte nbAttributes = 12;
    /// Description of links numbers
    public static final byte nbLinks = 13;
    /// Id of TargetType attribute.

  /**
    Enumerated list to specify physical target type.
  */
    public static final short ATTR_TARGET_TYPE_ID = (short)123;
    /// Index of TargetType attribute.
    public static final byte ATTR_TARGET_TYPE_INDEX = (byte)11;

    /// Creates a MIRPhysicalTarget.
    public MIRPhysicalTarget () {
        // The attribute and link slots are set up by init, so every constructor calls it before
        // anything else.
        init();
    }

    /// Creates a MIRPhysicalTarget from another MIRPhysicalTarget.
    public MIRPhysicalTarget (MIRPhysicalTarget right) {
        // init comes before setFrom so that the copied attribute values overwrite the defaults
        // rather than the other way round.
        init();
        setFrom(right);
    }

    /// Clones this object.
    public Object clone() { return new MIRPhysicalTarget(this); }

    /**
      Returns the assigned constant, specific to a class of elements.

      @return the assigned constant to this class.
    */
    public short getElementType() { return 53; }

    /** Copies the attributes of another object into this one.
        @param src Another object.
    */ 
    public void setFrom(MIRObject src) {
        // The cast throws ClassCastException when src is not a MIRPhysicalTarget; the inherited
        // attributes are copied first.
        super.setFrom(src);
        this.aTargetType = ((MIRPhysicalTarget)src).aTargetType;
    }

    /** Tests if the attributes of this object are equal to those of another object.
        @param right another object.
        @return true if the attributes of both objects are equal.
    */
    public final boolean finalEquals(MIRPhysicalTarget right) {
        // A null argument compares unequal rather than throwing.
        if(right == null) {  return false;  }
        return this.aTargetType == right.aTargetType
             && super.finalEquals(right);
    }

    /** Indicates whether some other object is equal to this object.
        Call finalEquals method if the other object is an instance of
        MIRPhysicalTarget.

        @param object   The reference object with which to compare.
        @return true if this object is the same as the object argument;
                false otherwise.
    */
    public boolean equals(Object object) {
        // An instanceof test is false for null, so equals(null) returns false without reaching
        // finalEquals.
        if(object instanceof MIRPhysicalTarget) {
          return finalEquals((MIRPhysicalTarget)object);
        } else {
          return false;
        }
    }

    /// The attribute indicating the physical target type.
    protected transient byte aTargetType = 0;

    /// Assign a value to TargetType attribute.
    /// @param value Set a new value for the attribute TargetType.
    public final void setTargetType(byte value) { aTargetType = value; }
    /// Return the value of TargetType attribute.
    /// @return the value of the attribute TargetType.
    public final byte getTargetType() { return aTargetType; }
    /// Id of Model link.
    public static final short LINK_MODEL_ID = (short)209;
    /// Index of Model link.
    public static final byte LINK_MODEL_INDEX = (byte)11;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_MODEL_FACTORY_TYPE = (byte)-1;
    /**
      Adds a "model" link for this object.
      @param destination 
      @return true if the link has been created.
    */
    public final boolean addModel(MIRModel destination) {
        // The model holds this target in its own slot 15, so removeModel has to detach it from
        // that same slot.
        return this.addUNLink(MIRPhysicalTarget.LINK_MODEL_INDEX, (byte)15, (byte)1, destination);
    }
    /**
      Returns the model of this object.
      @return the model of this object, or null.
    */
    public final MIRModel getModel() { return (MIRModel)links[LINK_MODEL_INDEX]; }
    /**
      Remove the model for this object.
      @return true if the link has been removed
    */
    public final boolean removeModel() {
        // A target without a model reports false and changes nothing.
        if(links[LINK_MODEL_INDEX] == null) {  return false;  }
        ((MIRCollection)((MIRObject)links[LINK_MODEL_INDEX]).links[15]).remove(this);
        // The back reference in the model's collection is removed first; this slot is cleared only
        // after that, while the model is still reachable through it.
        this.links[LINK_MODEL_INDEX] = null;
        return true;
    }
    /// Id of PhysicalObject link.

  /**
    The factory to use is the one on the PhysicalObject object.
  */
    public static final short LINK_PHYSICAL_OBJECT_ID = (short)208;
    /// Index of PhysicalObject link.
    public static final byte LINK_PHYSICAL_OBJECT_INDEX = (byte)12;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_PHYSICAL_OBJECT_FACTORY_TYPE = (byte)0;
    /**
      Adds a "physicalObject" link for this object.
      @param destination 
      @return true if the link has been created.
    */
    public final boolean addPhysicalObject(MIRPhysicalObject destination) {
        // The link is created from the physical object's side, with its slot 11 pointing back
        // here, so the two ends cannot disagree.
        return destination.addUNLink((byte)11, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX, (byte)0, this);
    }
    /**
      Returns the number of components of this object.
      @return the number of "component" links of this object.
    */
    public final int getPhysicalObjectCount() {
        // The collection slot stays null until a first physical object is linked, so an empty
        // target counts zero instead of failing.
        if(this.links[MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX] == null) { return 0;  }
        return ((MIRCollection)links[MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX]).size();
    }
    /**
      Tests if the given component is linked to this object.
      @param destination 
      @return true if the targetted component has been found.
    */
    public final boolean containsPhysicalObject(MIRPhysicalObject destination) {
        // No collection means nothing is linked, so the answer is false.
        if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) { return false;  }
        return ((MIRCollection)links[LINK_PHYSICAL_OBJECT_INDEX]).contains(destination);
    }
    /**
      Searches a component for this object, given its name.
      @param key 
      @return the targetted component or null if not found.
    */
    public final MIRPhysicalObject getPhysicalObject(String key) {
        // Lookup is by name; a target that has no collection returns null, the same as a miss.
        if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) { return null;  }
        return (MIRPhysicalObject)((MIRCollection)this.links[LINK_PHYSICAL_OBJECT_INDEX]).get(key);
    }
    /**
      Returns an iterator on the collection of components.

      @return an iterator on the collection of components.
    */
    public final MIRIterator getPhysicalObjectIterator() {
        // An empty iterator is handed out instead of null, so callers can loop without a null
        // check.
        if(this.links[LINK_PHYSICAL_OBJECT_INDEX] == null) { return new MIRNullIterator(null); }
        return ((MIRCollection)this.links[LINK_PHYSICAL_OBJECT_INDEX]).readOnlyIterator();
    }
    /**
      Remove the component from the map of links for this object.
      @param destination
      @return true if the link has been removed
    */
    public final boolean removePhysicalObject(MIRPhysicalObject destination) {
        // Slot 11 is the physical object's back link to this target, and it is cleared along with
        // this end.
        return this.removeNULink(MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX, (byte)11, destination);
    }
    /**
      Remove all components from the map of links for this object.
    */
    public final void removePhysicalObjects()
    {
        // With no collection there is nothing to detach.
        if(links[LINK_PHYSICAL_OBJECT_INDEX] != null) {
	     this.removeAllNULink(MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX, (byte)11);
	}
    }

    /**
     * Element type 53 matches getElementType; the class is not abstract and declares one attribute
     * and two links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)53, false, 1, 2);
    static {
        //---------- Attributes ----------
        new MIRMetaAttribute(metaClass, MIRPhysicalTarget.ATTR_TARGET_TYPE_INDEX, MIRPhysicalTarget.ATTR_TARGET_TYPE_ID, "TargetType", "java.lang.Byte", "MITI.sdk.MIRPhysicalTargetType", new Byte((byte)0));

        //---------- Links ----------
        new MIRMetaLink(metaClass, MIRPhysicalTarget.LINK_MODEL_INDEX, MIRPhysicalTarget.LINK_MODEL_ID, "", true, (byte)2, MIRPhysicalTarget.LINK_MODEL_FACTORY_TYPE, (short)2, (short)174);
        // Link metadata must be registered before metaClass.init runs.
        new MIRMetaLink(metaClass, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_ID, "", false, (byte)3, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (short)54, (short)202);
    // init runs only after all attributes and links have been registered.
    metaClass.init();}

    /** Return the MIRMetaClass of MIRPhysicalTarget.
        @return the MIRMetaClass of MIRPhysicalTarget.
    */
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
      Returns the MIRMetaClass of this object.

      @return the MIRMetaClass of MIRPhysicalTarget. 
    */
    public MIRMetaClass getMetaClass() { return metaClass; }

}
