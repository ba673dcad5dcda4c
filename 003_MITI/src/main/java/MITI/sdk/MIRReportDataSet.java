package MITI.sdk;

/**
 * The MIRReportDataSet class represents the definition of representation dataset.
 * <p>
 * A reportdataset projects a ModelGlider Dataset conceptual class onto a report. It
 * is an abstract dataset class that represents a stereotype definition. A ReportDataSet
 * can be implemented in the form of a Table/Cross table, a PivotTable, a TableBlock,
 * etc.
 **/
public class MIRReportDataSet extends MIRClassifier {

  /**
   * The number of attributes (excluding links) of MIRReportDataSet
   **/
  public static final byte nbAttributes = 11;
  /**
   * The number of links of MIRReportDataSet
   **/
  public static final byte nbLinks = 19;

  /**
   * Create a MIRReportDataSet
   **/
  public MIRReportDataSet() {
    init();
  }

  /**
   * Create a MIRReportDataSet as a copy of src
   **/
  public MIRReportDataSet(MIRReportDataSet src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRReportDataSet(this);
  }

  public short getElementType() {
    // Must equal the type code 122 given to this class's MIRMetaClass.
    return 122;
  }

  /**
   * No attributes are added; equality is the inherited finalEquals, reached only for
   * MIRReportDataSet.
   */
  public boolean equals(Object right) {
    if (right instanceof MIRReportDataSet) {
      return finalEquals((MIRReportDataSet) right);
    }
    return false;
  }

  /**
   * Zero new attributes and links. Its 19 link slots all come through MIRClassifier.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRClassifier.metaClass, (short) 122, false, 0, 0 );

  static {
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReportDataSet
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReportDataSet.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReportDataSet
