package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class represents Report Attributes, which project model attributes or
 * functions on those model attributes to presentation elements that represent those
 * attributes.
 **/
public class MIRReportAttribute extends MIRStructuralFeature {

  /**
   * The number of attributes (excluding links) of MIRReportAttribute
   **/
  public static final byte nbAttributes = 15;
  /**
   * The number of links of MIRReportAttribute
   **/
  public static final byte nbLinks = 17;
  public static final short ATTR_USAGE_ID = 220;
  /**
   * This is the last attribute slot: nbAttributes 15 gives slots 0 to 14.
   */
  public static final byte ATTR_USAGE_INDEX = 14;

  /**
   * Create a MIRReportAttribute
   **/
  public MIRReportAttribute() {
    init();
  }

  /**
   * Create a MIRReportAttribute as a copy of src
   **/
  public MIRReportAttribute(MIRReportAttribute src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRReportAttribute(this);
  }

  public short getElementType() {
    // Must equal the type code 120 given to this class's MIRMetaClass.
    return 120;
  }

  public void setFrom(MIRObject right) {
    super.setFrom(right);
    // A primitive, so the value is copied.
    aUsage = ((MIRReportAttribute) right).aUsage;
  }

  public final boolean finalEquals(MIRReportAttribute right) {
    if (right == null) {
      return false;
    }
    // Compared by value. Two attributes with different usage are unequal even if everything
    // inherited matches.
    if (aUsage != right.aUsage) {
      return false;
    }
    return super.finalEquals(right);
  }

  public boolean equals(Object right) {
    if (right instanceof MIRReportAttribute) {
      return finalEquals((MIRReportAttribute) right);
    }
    return false;
  }
  /**
   * Attribute usage
   **/
  protected transient byte aUsage = 0;

  /**
   * Set Attribute usage
   *
   * @param newValue byte
   **/
  public final void setUsage(byte newValue) {
    // Any byte is stored without a range check. The metadata names MIRAttributeUsageType as the
    // value's type, with 0 as the default.
    aUsage = newValue;
  }

  /**
   * Get Attribute usage
   *
   * @return byte
   **/
  public final byte getUsage() {
    return aUsage;
  }


  static final byte LINK_REPORT_FIELD_FACTORY_TYPE = 0;
  public static final short LINK_REPORT_FIELD_ID = 317;
  /**
   * This is the last link slot: nbLinks 17 gives slots 0 to 16.
   */
  public static final byte LINK_REPORT_FIELD_INDEX = 16;

  /**
   * Add a MIRReportField to this MIRReportAttribute
   *
   * @param destination MIRReportField to add
   * @return true if the MIRReportField has been added else the MIRReportField has not been added
   **/
  public final boolean addReportField(MIRReportField destination) {
    // Set from the field's side. Slot 17 of the MIRReportField refers to this attribute, and the
    // field joins the collection in slot 16.
    return destination.addUNLink((byte) 17, LINK_REPORT_FIELD_INDEX, (byte) 0, this);
  }

  /**
   * Get the MIRReportField set connected to the MIRReportAttribute
   *
   * @return number of MIRReportField
   **/
  public final int getReportFieldCount() {
    // Null until a field is first linked, which counts as 0.
    if (links[LINK_REPORT_FIELD_INDEX] == null)
      return 0;
    return ((MIRCollection) links[LINK_REPORT_FIELD_INDEX]).size();
  }

  /**
   * Check if the MIRReportAttribute contains a given MIRReportField
   *
   * @param destination MIRReportField instance to check.
   * @return true if the MIRReportAttribute contains the destination MIRReportField else it does not contains it.
   **/
  public final boolean containsReportField(MIRReportField destination) {
    if (links[LINK_REPORT_FIELD_INDEX] == null)
      return false;
    return ((MIRCollection) links[LINK_REPORT_FIELD_INDEX]).contains(destination);
  }

  /**
   * Find a MIRReportField given its name
   *
   * @param objectName name of the MIRReportField
   * @return MIRReportField found else null
   **/
  public final MIRReportField getReportField(String objectName) {
    // Null when the name is not found or no field was ever linked.
    if (links[LINK_REPORT_FIELD_INDEX] == null)
      return null;
    return (MIRReportField) ((MIRCollection) links[LINK_REPORT_FIELD_INDEX]).get(objectName);
  }

  /**
   * Get a read-only iterator on the set of MIRReportField connected to that MIRReportAttribute.
   * <p>
   * The iteration order is not defined explicitly.
   *
   * @return read-only iterator
   **/
  public final MIRIterator getReportFieldIterator() {
    // Gives an empty iterator rather than null when no fields exist.
    if (links[LINK_REPORT_FIELD_INDEX] == null)
      return new MIRNullIterator(null);
    return ((MIRCollection) links[LINK_REPORT_FIELD_INDEX]).readOnlyIterator();
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeReportField(MIRReportField destination) {
    // Uses slot 17, the same slot as addReportField, so both ends are cleared.
    return removeNULink(LINK_REPORT_FIELD_INDEX, (byte) 17, destination);
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final void removeReportFields() {
    // With no collection there is nothing to unlink.
    if (links[LINK_REPORT_FIELD_INDEX] == null)
      return;
    removeAllNULink(LINK_REPORT_FIELD_INDEX, (byte) 17);
  }

  /**
   * One new attribute, Usage, and one new link, ReportField, matching the static block.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRStructuralFeature.metaClass, (short) 120, false, 1, 1 );

  static {
    // Stored as a byte whose values come from MIRAttributeUsageType, with default 0 like aUsage.
    new MIRMetaAttribute( metaClass, ATTR_USAGE_INDEX,
        ATTR_USAGE_ID, "Usage", "java.lang.Byte", "MITI.sdk.MIRAttributeUsageType", new Byte((byte) 0) );
    new MIRMetaLink( metaClass, LINK_REPORT_FIELD_INDEX, LINK_REPORT_FIELD_ID, "",
        false, (byte) 0, LINK_REPORT_FIELD_FACTORY_TYPE,
        (short) 123, (short) 319 );
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReportAttribute
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReportAttribute.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReportAttribute
