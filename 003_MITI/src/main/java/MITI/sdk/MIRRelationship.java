package MITI.sdk;

/**
 * The MIRRelationship class represents the element to which you can connect relationship elements
 * <p>
 * Root class for all relation types. It defines a source and a target and may have a direction.
 **/
public abstract class MIRRelationship extends MIRModelElement {

  /**
   * The number of attributes (excluding links) of MIRRelationship
   **/
  public static final byte nbAttributes = 11;
  /**
   * The number of links of MIRRelationship
   **/
  public static final byte nbLinks = 13;

  /**
   * Create a MIRRelationship
   **/
  public MIRRelationship() {
    init();
  }

  public short getElementType() {
    // The type code 15 is also passed to the metaclass below, which marks this class abstract with
    // true.
    return 15;
  }

  /**
   * Adds no attributes or links. Subclasses such as MIRRealization therefore start their own links
   * at slot 13.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRModelElement.metaClass, (short) 15, true, 0, 0 );

  static {
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRRelationship
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRRelationship.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRRelationship
