package MITI.sdk;

import MITI.util.MIRCollection;

import java.util.Comparator;

/**
 * The MIRPropertyValue class represents the property value of an element
 * <p>
 * The property values are defined per property type. Each property value is owned by an element .
 **/
public class MIRPropertyValue extends MIRObject {

  /**
   * The number of attributes (excluding links) of MIRPropertyValue
   **/
  public static final byte nbAttributes = 5;
  /**
   * The number of links of MIRPropertyValue
   **/
  public static final byte nbLinks = 2;
  /**
   * The static block registers this slot as attribute 145, named Value. This index must match the
   * one passed there.
   */
  public static final short ATTR_VALUE_ID = 145;
  public static final byte ATTR_VALUE_INDEX = 4;

  /**
   * Create a MIRPropertyValue
   **/
  public MIRPropertyValue() {
    init();
  }

  /**
   * Create a MIRPropertyValue as a copy of src
   **/
  public MIRPropertyValue(MIRPropertyValue src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRPropertyValue(this);
  }

  public short getElementType() {
    // Must equal the type code 71 given to this class's MIRMetaClass below.
    return 71;
  }

  public void setFrom(MIRObject right) {
    super.setFrom(right);
    // Strings are immutable, so the copy can share the reference.
    aValue = ((MIRPropertyValue) right).aValue;
  }

  public final boolean finalEquals(MIRPropertyValue right) {
    if (right == null) {
      return false;
    }
    // aValue cannot be null here: it starts as "" and setValue turns null into "". So equals can
    // be called on it directly.
    if (!aValue.equals(right.aValue)) {
      return false;
    }
    return super.finalEquals(right);
  }

  public boolean equals(Object right) {
    if (right instanceof MIRPropertyValue) {
      return finalEquals((MIRPropertyValue) right);
    }
    return false;
  }
  /**
   * The value of the property.
   **/
  protected transient String aValue = "";

  /**
   * Set the value of the property.
   *
   * @param newValue java.lang.String
   **/
  public final void setValue(String newValue) {
    // Storing "" for null means getValue never returns null and finalEquals never dereferences
    // null.
    if (newValue == null)
      aValue = "";
    else
      aValue = newValue;
  }

  /**
   * Get the value of the property.
   *
   * @return java.lang.String
   **/
  public final String getValue() {
    return aValue;
  }


  static final byte LINK_PROPERTY_TYPE_FACTORY_TYPE = -1;
  public static final short LINK_PROPERTY_TYPE_ID = 222;
  public static final byte LINK_PROPERTY_TYPE_INDEX = 0;

  /**
   * Add a MIRPropertyType to this MIRPropertyValue
   * <p>
   * Specifie the property type of the property value.
   *
   * @param destination MIRPropertyType to add
   * @return true if the MIRPropertyType has been added else the MIRPropertyType has not been added
   **/
  public final boolean addPropertyType(MIRPropertyType destination) {
    // Slot 12 on the MIRPropertyType holds its collection of values. removePropertyType detaches
    // from that same slot, so the two numbers must stay in step.
    return addUNLink(LINK_PROPERTY_TYPE_INDEX, (byte) 12, (byte) 0, destination);
  }

  /**
   * Get the MIRPropertyType connected to this MIRPropertyValue
   *
   * @return MIRPropertyType
   **/
  public final MIRPropertyType getPropertyType() {
    return (MIRPropertyType) links[LINK_PROPERTY_TYPE_INDEX];
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removePropertyType() {
    // With no property type there is nothing to detach, so this returns false.
    if (links[LINK_PROPERTY_TYPE_INDEX] == null)
      return false;
    ((MIRCollection) ((MIRObject) links[LINK_PROPERTY_TYPE_INDEX]).links[12]).remove(this);
    // Cleared only after the removal above, which needs this slot to reach the property type.
    // Clearing it first would leave this value in that type's collection.
    links[LINK_PROPERTY_TYPE_INDEX] = null;
    return true;
  }


  static final byte LINK_ELEMENT_FACTORY_TYPE = -1;
  public static final short LINK_ELEMENT_ID = 223;
  public static final byte LINK_ELEMENT_INDEX = 1;

  /**
   * Add a MIRElement to this MIRPropertyValue
   * <p>
   * Specifie the element owning the property value
   *
   * @param destination MIRElement to add
   * @return true if the MIRElement has been added else the MIRElement has not been added
   **/
  public final boolean addElement(MIRElement destination) {
    // Slot 1 on the MIRElement holds the values it owns. removeElement detaches from the same
    // slot.
    return addUNLink(LINK_ELEMENT_INDEX, (byte) 1, (byte) 0, destination);
  }

  /**
   * Get the MIRElement connected to this MIRPropertyValue
   *
   * @return MIRElement
   **/
  public final MIRElement getElement() {
    return (MIRElement) links[LINK_ELEMENT_INDEX];
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeElement() {
    if (links[LINK_ELEMENT_INDEX] == null)
      return false;
    ((MIRCollection) ((MIRObject) links[LINK_ELEMENT_INDEX]).links[1]).remove(this);
    // Cleared after the element's collection is updated, so both ends drop the link together.
    links[LINK_ELEMENT_INDEX] = null;
    return true;
  }

  /**
   * The last two arguments match what the static block registers: one attribute and two links.
   * false matches a concrete class; the abstract classes here pass true.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRObject.metaClass, (short) 71, false, 1, 2 );

  static {
    new MIRMetaAttribute( metaClass, ATTR_VALUE_INDEX,
        ATTR_VALUE_ID, "Value", "java.lang.String", null, "" );
    new MIRMetaLink( metaClass, LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_ID, "",
        true, (byte) 0, LINK_PROPERTY_TYPE_FACTORY_TYPE,
        (short) 70, (short) 221 );
    new MIRMetaLink( metaClass, LINK_ELEMENT_INDEX, LINK_ELEMENT_ID, "",
        true, (byte) 2, LINK_ELEMENT_FACTORY_TYPE,
        (short) 0, (short) 103 );
            // Called last, after every attribute and link of this class has been registered.
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRPropertyValue
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRPropertyValue.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * Orders values by property type only, so two values of the same type compare as 0 whatever
   * their text. If either value has no property type, the result is 0. Arguments that are not
   * MIRPropertyValue throw ClassCastException.
   */
  public static class MIRPropertyValueComparator implements Comparator {
    public int compare(Object obj1, Object obj2) {
      MIRPropertyValue propertyValue1 = (MIRPropertyValue) obj1;
      MIRPropertyValue propertyValue2 = (MIRPropertyValue) obj2;
      
      MIRPropertyType propertyType1 = propertyValue1.getPropertyType();
      MIRPropertyType propertyType2 = propertyValue2.getPropertyType();
      
      int res = 0;
      if(propertyType1!=null && propertyType2!=null) {
        MIRPropertyType.MIRPropertyTypeComparator comp = new MIRPropertyType.MIRPropertyTypeComparator();
        res = comp.compare(propertyType1, propertyType2);
        if(res!=0){
          return res;
        }
      }
      return res;
    }
  }
  
  /**
   * Returns the display name of this MIRPropertyValue instance.
   * <p>
   * The display name of a MIRPropertyValue is the display name of its MIRPropertyType.
   * @return The display name of this MIRPropertyValue instance
   */
  public String getDisplayName() {
    MIRPropertyType propertyType = getPropertyType();
    if (propertyType==null) {
      // With no property type the display name is "". getName instead falls back to the stored
      // name.
      return "";
    }
    return propertyType.getDisplayName();
  }
  
  /**
   * Returns the name of this MIRPropertyValue instance.
   * <p>
   * The name of a MIRPropertyValue is the name of its MIRPropertyType.
   * @return The name of this MIRPropertyValue instance
   */
  public String getName() {
    MIRPropertyType propertyType = getPropertyType();
    if (propertyType==null) {
      // No property type yet, so the name stored on this object is used.
      return aName;
    }
    return propertyType.getName();
  }     
  
  /**
   * Defines the name of this MIRPropertyValue instance.
   * <p>
   * The name of a MIRPropertyValue cannot be modified, as it reflects the name of its associated
   * MIRPropertyType. This method will throw an UnsupportedOperationException.
   * @see MIRPropertyType
   */
  public void setName() {
    throw new UnsupportedOperationException();
  }
  
} // end of MIRPropertyValue
