package MITI.sdk;

/**
 * The MIRReportChart class represents a chart block.
 **/
public class MIRReportChart extends MIRReportBlock {

  /**
   * The number of attributes (excluding links) of MIRReportChart
   **/
  public static final byte nbAttributes = 12;
  /**
   * The number of links of MIRReportChart
   **/
  public static final byte nbLinks = 17;

  /**
   * Create a MIRReportChart
   **/
  public MIRReportChart() {
    init();
  }

  /**
   * Create a MIRReportChart as a copy of src
   **/
  public MIRReportChart(MIRReportChart src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRReportChart(this);
  }

  public short getElementType() {
    // Must equal the type code 121 given to this class's MIRMetaClass.
    return 121;
  }

  /**
   * No attributes are added, so equality is the inherited finalEquals for MIRReportChart
   * instances.
   */
  public boolean equals(Object right) {
    if (right instanceof MIRReportChart) {
      return finalEquals((MIRReportChart) right);
    }
    return false;
  }

  /**
   * Only the type code separates a chart from MIRReportBlock; false makes it concrete.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRReportBlock.metaClass, (short) 121, false, 0, 0 );

  static {
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReportChart
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReportChart.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReportChart
