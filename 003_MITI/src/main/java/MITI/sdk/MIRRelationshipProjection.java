package MITI.sdk;

/**
 * The MIRRelationshipProjection class represents the presentation of the relation in a diagram
 * <p>
 * It defines the connection points between the graphical objects which are projections of the element ends of the relation and defines the display characteristics of the line.
 **/
public class MIRRelationshipProjection extends MIRPresentationElement {

  /**
   * The number of attributes (excluding links) of MIRRelationshipProjection
   **/
  public static final byte nbAttributes = 20;
  /**
   * The number of links of MIRRelationshipProjection
   **/
  public static final byte nbLinks = 2;
  public static final short ATTR_LINE_POINTS_ID = 146;
  /**
   * This is the last attribute slot: nbAttributes is 20, so slots 0 to 19, and this one is 19.
   */
  public static final byte ATTR_LINE_POINTS_INDEX = 19;

  /**
   * Create a MIRRelationshipProjection
   **/
  public MIRRelationshipProjection() {
    init();
  }

  /**
   * Create a MIRRelationshipProjection as a copy of src
   **/
  public MIRRelationshipProjection(MIRRelationshipProjection src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRRelationshipProjection(this);
  }

  public short getElementType() {
    // Must equal the type code 63 given to this class's MIRMetaClass.
    return 63;
  }

  public void setFrom(MIRObject right) {
    super.setFrom(right);
    // The string is immutable, so copying the reference is enough.
    aLinePoints = ((MIRRelationshipProjection) right).aLinePoints;
  }

  public final boolean finalEquals(MIRRelationshipProjection right) {
    if (right == null) {
      return false;
    }
    // aLinePoints starts as "" and setLinePoints never stores null, so calling equals on it is
    // always possible.
    if (!aLinePoints.equals(right.aLinePoints)) {
      return false;
    }
    return super.finalEquals(right);
  }

  public boolean equals(Object right) {
    if (right instanceof MIRRelationshipProjection) {
      return finalEquals((MIRRelationshipProjection) right);
    }
    return false;
  }
  /**
   * System use only.
   * <br> Lists the coordinates of the points of connection.
   **/
  protected transient String aLinePoints = "";

  /**
   * Set System use only. Lists the coordinates of the points of connection.
   *
   * @param newValue java.lang.String
   **/
  public final void setLinePoints(String newValue) {
    // null is kept as "" so that getLinePoints and finalEquals never see null.
    if (newValue == null)
      aLinePoints = "";
    else
      aLinePoints = newValue;
  }

  /**
   * Get System use only. Lists the coordinates of the points of connection.
   *
   * @return java.lang.String
   **/
  public final String getLinePoints() {
    return aLinePoints;
  }

  /**
   * One new attribute, LinePoints, and no new links, matching the static block.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRPresentationElement.metaClass, (short) 63, false, 1, 0 );

  static {
    new MIRMetaAttribute( metaClass, ATTR_LINE_POINTS_INDEX,
        ATTR_LINE_POINTS_ID, "LinePoints", "java.lang.String", null, "" );
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRRelationshipProjection
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRRelationshipProjection.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRRelationshipProjection
