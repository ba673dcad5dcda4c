package MITI.sdk;

/**
 * The MIRRecordFileSchema class represents the Record File Schema definition of relations. A Record File
 * Schema contains two or more MIRRecordFileRelations.  The MIRRecordFileRelations must be of Record
 * File Classes.
 **/
public class MIRRecordFileSchema extends MIRDataPackage {

  /**
   * The number of attributes (excluding links) of MIRRecordFileSchema
   **/
  public static final byte nbAttributes = 12;
  /**
   * The number of links of MIRRecordFileSchema
   **/
  public static final byte nbLinks = 14;

  /**
   * Create a MIRRecordFileSchema
   **/
  public MIRRecordFileSchema() {
    init();
  }

  /**
   * Create a MIRRecordFileSchema as a copy of src
   **/
  public MIRRecordFileSchema(MIRRecordFileSchema src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRRecordFileSchema(this);
  }

  public short getElementType() {
    // Must equal the type code 143 given to this class's MIRMetaClass.
    return 143;
  }

  /**
   * No attributes are added, so equality is the inherited finalEquals, limited to
   * MIRRecordFileSchema instances.
   */
  public boolean equals(Object right) {
    if (right instanceof MIRRecordFileSchema) {
      return finalEquals((MIRRecordFileSchema) right);
    }
    return false;
  }

  /**
   * Zero new attributes and links; only the type code sets this class apart from MIRDataPackage.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRDataPackage.metaClass, (short) 143, false, 0, 0 );

  static {
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRRecordFileSchema
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRRecordFileSchema.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRRecordFileSchema
