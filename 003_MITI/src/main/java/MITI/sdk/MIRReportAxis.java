package MITI.sdk;

/**
 * The MIRReportAxis class represents the definition of an axis composed of one and only one contained report fields involved in dimensional analysis.
 **/
public class MIRReportAxis extends MIRReportItem {

  /**
   * The number of attributes (excluding links) of MIRReportAxis
   **/
  public static final byte nbAttributes = 13;
  /**
   * The number of links of MIRReportAxis
   **/
  public static final byte nbLinks = 17;
  public static final short ATTR_ROLE_ID = 223;
  /**
   * This is the last attribute slot: nbAttributes 13 gives slots 0 to 12.
   */
  public static final byte ATTR_ROLE_INDEX = 12;

  /**
   * Create a MIRReportAxis
   **/
  public MIRReportAxis() {
    init();
  }

  /**
   * Create a MIRReportAxis as a copy of src
   **/
  public MIRReportAxis(MIRReportAxis src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRReportAxis(this);
  }

  public short getElementType() {
    // Must equal the type code 147 given to this class's MIRMetaClass.
    return 147;
  }

  public void setFrom(MIRObject right) {
    super.setFrom(right);
    aRole = ((MIRReportAxis) right).aRole;
  }

  public final boolean finalEquals(MIRReportAxis right) {
    if (right == null) {
      return false;
    }
    // Compared by value, so a differing role makes two axes unequal.
    if (aRole != right.aRole) {
      return false;
    }
    return super.finalEquals(right);
  }

  public boolean equals(Object right) {
    if (right instanceof MIRReportAxis) {
      return finalEquals((MIRReportAxis) right);
    }
    return false;
  }
  /**
   * The role of the attribute
   **/
  protected transient byte aRole = 0;

  /**
   * Set The role of the attribute
   *
   * @param newValue byte
   **/
  public final void setRole(byte newValue) {
    // No range check is done. The metadata ties the byte to MIRAxisRoleType, with 0 as the
    // default.
    aRole = newValue;
  }

  /**
   * Get The role of the attribute
   *
   * @return byte
   **/
  public final byte getRole() {
    return aRole;
  }

  /**
   * One new attribute, Role, and no new links.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRReportItem.metaClass, (short) 147, false, 1, 0 );

  static {
    // The default 0 must match the initializer of aRole.
    new MIRMetaAttribute( metaClass, ATTR_ROLE_INDEX,
        ATTR_ROLE_ID, "Role", "java.lang.Byte", "MITI.sdk.MIRAxisRoleType", new Byte((byte) 0) );
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReportAxis
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReportAxis.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReportAxis
