package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * The MIRRealization class represents the realisation connection between classes
 * <p>
 * The MIRRealization is a dependency between a statement and a proposal in which the source (the statement) defines the contractual specification for the targe (the proposal).
 * A realisation both represents a contract for the specification class and a provider link related to the realization class.
 **/
public class MIRRealization extends MIRRelationship {

  /**
   * The number of attributes (excluding links) of MIRRealization
   **/
  public static final byte nbAttributes = 11;
  /**
   * The number of links of MIRRealization
   **/
  public static final byte nbLinks = 15;

  /**
   * Create a MIRRealization
   **/
  public MIRRealization() {
    init();
  }

  /**
   * Create a MIRRealization as a copy of src
   **/
  public MIRRealization(MIRRealization src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRRealization(this);
  }

  public short getElementType() {
    // Must equal the type code 41 given to this class's MIRMetaClass.
    return 41;
  }

  /**
   * No attributes are added, so equality is the inherited finalEquals. It is reached only when the
   * other object is a MIRRealization.
   */
  public boolean equals(Object right) {
    if (right instanceof MIRRealization) {
      return finalEquals((MIRRealization) right);
    }
    return false;
  }



  static final byte LINK_REALIZATION_CLASS_FACTORY_TYPE = -1;
  public static final short LINK_REALIZATION_CLASS_ID = 224;
  /**
   * MIRRelationship has nbLinks 13, using slots 0 to 12. The two links here take 13 and 14, which
   * gives nbLinks 15.
   */
  public static final byte LINK_REALIZATION_CLASS_INDEX = 13;

  /**
   * Add a MIRClass to this MIRRealization
   * <p>
   * Represents an abstract class for the contractual specification class.
   *
   * @param destination MIRClass to add
   * @return true if the MIRClass has been added else the MIRClass has not been added
   **/
  public final boolean addRealizationClass(MIRClass destination) {
    // Slot 27 on the MIRClass holds the realizations it takes part in. removeRealizationClass uses
    // the same slot.
    return addUNLink(LINK_REALIZATION_CLASS_INDEX, (byte) 27, (byte) 0, destination);
  }

  /**
   * Get the MIRClass connected to this MIRRealization
   *
   * @return MIRClass
   **/
  public final MIRClass getRealizationClass() {
    return (MIRClass) links[LINK_REALIZATION_CLASS_INDEX];
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeRealizationClass() {
    if (links[LINK_REALIZATION_CLASS_INDEX] == null)
      return false;
    ((MIRCollection) ((MIRObject) links[LINK_REALIZATION_CLASS_INDEX]).links[27]).remove(this);
    // Cleared after the class's collection drops this object, because that step reaches the class
    // through this slot.
    links[LINK_REALIZATION_CLASS_INDEX] = null;
    return true;
  }


  static final byte LINK_SPECIFICATION_CLASS_FACTORY_TYPE = -1;
  public static final short LINK_SPECIFICATION_CLASS_ID = 225;
  public static final byte LINK_SPECIFICATION_CLASS_INDEX = 14;

  /**
   * Add a MIRClass to this MIRRealization
   * <p>
   * Represents the actor implementing the behavior.
   *
   * @param destination MIRClass to add
   * @return true if the MIRClass has been added else the MIRClass has not been added
   **/
  public final boolean addSpecificationClass(MIRClass destination) {
    // Slot 30 on the MIRClass is the back end of this link. removeSpecificationClass detaches from
    // slot 30.
    return addUNLink(LINK_SPECIFICATION_CLASS_INDEX, (byte) 30, (byte) 0, destination);
  }

  /**
   * Get the MIRClass connected to this MIRRealization
   *
   * @return MIRClass
   **/
  public final MIRClass getSpecificationClass() {
    return (MIRClass) links[LINK_SPECIFICATION_CLASS_INDEX];
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeSpecificationClass() {
    if (links[LINK_SPECIFICATION_CLASS_INDEX] == null)
      return false;
    ((MIRCollection) ((MIRObject) links[LINK_SPECIFICATION_CLASS_INDEX]).links[30]).remove(this);
    links[LINK_SPECIFICATION_CLASS_INDEX] = null;
    return true;
  }

  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRRelationship.metaClass, (short) 41, false, 0, 2 );

  static {
    new MIRMetaLink( metaClass, LINK_REALIZATION_CLASS_INDEX, LINK_REALIZATION_CLASS_ID, "Realization",
        true, (byte) 1, LINK_REALIZATION_CLASS_FACTORY_TYPE,
        (short) 13, (short) 44 );
    new MIRMetaLink( metaClass, LINK_SPECIFICATION_CLASS_INDEX, LINK_SPECIFICATION_CLASS_ID, "Specification",
        true, (byte) 1, LINK_SPECIFICATION_CLASS_FACTORY_TYPE,
        (short) 13, (short) 47 );
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRRealization
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRRealization.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public String getDisplayName() {
    // Builds "specification_realization". For example, Shape and Circle give "Shape_Circle". The
    // underscore is always added, so a missing end leaves a side empty, as in "_Circle".
    StringBuffer displayName = new StringBuffer(30);
    
    if (getSpecificationClass() != null) {
      displayName.append(getSpecificationClass().getName());
    }
    displayName.append("_");
    if(getRealizationClass() != null)  {
      displayName.append(getRealizationClass().getName());
    }
    return displayName.toString();
  }
} // end of MIRRealization
