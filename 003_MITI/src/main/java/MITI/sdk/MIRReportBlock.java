package MITI.sdk;

/**
 * This class represents a container for a block of report items.
 **/
public abstract class MIRReportBlock extends MIRReportItem {

  /**
   * The number of attributes (excluding links) of MIRReportBlock
   **/
  public static final byte nbAttributes = 12;
  /**
   * The number of links of MIRReportBlock
   **/
  public static final byte nbLinks = 17;

  /**
   * Create a MIRReportBlock
   **/
  public MIRReportBlock() {
    init();
  }

  public short getElementType() {
    // The type code 146 is also given to the metaclass below, where true marks the class abstract.
    return 146;
  }

  /**
   * Adds no attributes or links. Concrete blocks such as MIRReportChart inherit all 17 link slots.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRReportItem.metaClass, (short) 146, true, 0, 0 );

  static {
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReportBlock
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReportBlock.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReportBlock
