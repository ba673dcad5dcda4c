package MITI.sdk;

import MITI.util.MIRCollection;

/** This class represents an Association Role Name Mapping.
  */

public class MIRAssociationRoleNameMap extends MIRModelObject {
  // metamodel constants
  // numbers of Attributes, etc.
  public final static byte nbAttributes = 11;
  public final static byte nbLinks = 14;

  // constructors.
  /**
   * Creates a new entity.  Only use this operation if you know {@link
   * MIRFactory} won't work for you.
   * @see  MIRFactory
   */
  public MIRAssociationRoleNameMap() {
    // init() prepares the links array before any link method is used.
    init();
  }

  public MIRAssociationRoleNameMap(MIRAssociationRoleNameMap right) {
    // The copy gets the inherited state through setFrom(). This class declares no attributes of
    // its own.
    init();
    setFrom(right);
  }


 /** clone will make a copy of the object it is invoked on
   * and return a reference to the copy as an <code>Object</code>
   * reference.
   * @return   An <code>Object</code> reference to a copy of the Association Role Name Mapping instance.
   * @see #setFrom
   */
  public Object clone() {
    return new MIRAssociationRoleNameMap(this);
  }

  /**
   * Returns the element type constant for Association Role Name Mapping.
   * 
   * @return   The element type constant for Association Role Name Mapping.
   */
  public short getElementType() {
    // This element type code must equal the type code given to metaClass below (19).
    return 19;
  }

  /**
   * Overrides <code>java.lang.Object.equals(Object)</code>.
   * 
   * @param  object right side of equality comparison
   * @return        <code>true</code> if and only if the current object is equivalent
   *                (attribute by attribute) to <code>object</code>.
   *                If <code>object</code> is not a Association Role Name Mapping <code>false</code> is returned.
   */
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false.
    if (object instanceof MIRAssociationRoleNameMap)
      return finalEquals((MIRAssociationRoleNameMap)object);

    return false;
  }


  /**
   * Sets the foreign key of this association role name mapping.
   * @param  destination A {@link MIRForeignKey} to be added to this association role name mapping
   * @return             true if the operation was successful, otherwise false
   * @see    #getForeignKey
   * @see    #removeForeignKey 
   */
  public final boolean addForeignKey(MIRForeignKey destination) {
    // The foreign key keeps its mappings in a collection at slot 18. This side holds a single
    // reference.
    return addUNLink(LINK_FOREIGN_KEY_INDEX,
                 (byte)18,
                 (byte)0,
                 destination);
  }

  /**
   * @return   the {@link MIRForeignKey} for this association role name mapping
   * @see      #addForeignKey
   * @see      #removeForeignKey
   */
  public final MIRForeignKey getForeignKey() {
    return (MIRForeignKey) links[LINK_FOREIGN_KEY_INDEX];
  }

  /**
   * Removes the current foreign key from this association role name mapping.
   * @return   true if the removal was successful, false if there was no foreign key
   * @see      #getForeignKey
   * @see      #addForeignKey
   */
  public final boolean removeForeignKey() {
    if (links[LINK_FOREIGN_KEY_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)(links[LINK_FOREIGN_KEY_INDEX])).links[18]).remove(this);
    links[LINK_FOREIGN_KEY_INDEX] = null;
    return true;
  }

  /**
   * Sets the destination attribute of this association role name mapping.
   * @param  destination A {@link MIRAttribute} to be added to this association role name mapping
   * @return             true if the operation was successful, otherwise false
   * @see    #getDestinationAttribute
   * @see    #removeDestinationAttribute 
   */
  public final boolean addDestinationAttribute(MIRAttribute destination) {
    // The attribute's slot 18 holds the mappings that use it as a destination. The source side
    // uses slot 19, so the two roles stay separate.
    return addUNLink(LINK_DESTINATION_ATTRIBUTE_INDEX,
                 (byte)18,
                 (byte)4,
                 destination);
  }

  /**
   * @return   the destination {@link MIRAttribute} for this association role name mapping
   * @see      #addDestinationAttribute
   * @see      #removeDestinationAttribute
   */
  public final MIRAttribute getDestinationAttribute() {
    return (MIRAttribute) links[LINK_DESTINATION_ATTRIBUTE_INDEX];
  }

  /**
   * Removes the current destination attribute from this association role name mapping.
   * @return   true if the removal was successful, false if there was no destination attribute
   * @see      #getDestinationAttribute
   * @see      #addDestinationAttribute
   */
  public final boolean removeDestinationAttribute() {
    if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)(links[LINK_DESTINATION_ATTRIBUTE_INDEX])).links[18]).remove(this);
    links[LINK_DESTINATION_ATTRIBUTE_INDEX] = null;
    return true;
  }

  /**
   * Sets the source attribute of this association role name mapping.
   * @param  destination A {@link MIRAttribute} to be added to this association role name mapping
   * @return             true if the operation was successful, otherwise false
   * @see    #getSourceAttribute
   * @see    #removeSourceAttribute 
   */
  public final boolean addSourceAttribute(MIRAttribute destination) {
    // The attribute's slot 19 holds the mappings that use it as a source.
    return addUNLink(LINK_SOURCE_ATTRIBUTE_INDEX,
                 (byte)19,
                 (byte)4,
                 destination);
  }

  /**
   * @return   the source {@link MIRAttribute} for this association role name mapping
   * @see      #addSourceAttribute
   * @see      #removeSourceAttribute
   */
  public final MIRAttribute getSourceAttribute() {
    return (MIRAttribute) links[LINK_SOURCE_ATTRIBUTE_INDEX];
  }

  /**
   * Removes the current source attribute from this association role name mapping.
   * @return   true if the removal was successful, false if there was no source attribute
   * @see      #getSourceAttribute
   * @see      #addSourceAttribute
   */
  public final boolean removeSourceAttribute() {
    if (links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)(links[LINK_SOURCE_ATTRIBUTE_INDEX])).links[19]).remove(this);
    links[LINK_SOURCE_ATTRIBUTE_INDEX] = null;
    return true;
  }


/**
 * Foreign key of this mapping.
 */
  static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = -1;
  public static final short LINK_FOREIGN_KEY_ID = 13;
  /**
   * The link indexes are 11 to 13, so nbLinks is 14, one past the last index.
   */
  public static final byte LINK_FOREIGN_KEY_INDEX = 11;

/**
 * Destination attribute of this mapping.
 */
  static final byte LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_DESTINATION_ATTRIBUTE_ID = 14;
  public static final byte LINK_DESTINATION_ATTRIBUTE_INDEX = 12;

/**
 * Source attribute of this mapping.
 */
  static final byte LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_SOURCE_ATTRIBUTE_ID = 15;
  public static final byte LINK_SOURCE_ATTRIBUTE_INDEX = 13;

  ////////////////////////////////////////////////////////////////////////////////
  // This is the metaObject for an Association Role Name Mapping.  metamodel introspection.
  // (getMetaClass() { return metaClass; }).
  ////////////////////////////////////////////////////////////////////////////////
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,
                                            (short)19,
                                            false,
                                            0,
                                            3);

  static {
    // build the links
    MIRMetaLink l;
    l = new MIRMetaLink(metaClass,
                        LINK_FOREIGN_KEY_INDEX,
                        LINK_FOREIGN_KEY_ID,
                        "",
                        true,
                        (byte)2,
                        LINK_FOREIGN_KEY_FACTORY_TYPE,
                        (short)22,
                        (short)124);
    l = new MIRMetaLink(metaClass,
                        LINK_DESTINATION_ATTRIBUTE_INDEX,
                        LINK_DESTINATION_ATTRIBUTE_ID,
                        "Destination",
                        true,
                        (byte)0,
                        LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE,
                        (short)14,
                        (short)16);
    l = new MIRMetaLink(metaClass,
                        LINK_SOURCE_ATTRIBUTE_INDEX,
                        LINK_SOURCE_ATTRIBUTE_ID,
                        "Source",
                        true,
                        (byte)0,
                        LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE,
                        (short)14,
                        (short)17);

    // init() runs only after all three links are registered.
    metaClass.init();
  }

  static public MIRMetaClass staticGetMetaClass() { return metaClass; } 
  public MIRMetaClass getMetaClass() { return metaClass; }

  /**
   * Builds the display name from the source and destination attribute names.
   * <p>
   * @return   the display name of the mapping, as "source_to_destination". 
   */
  public String getDisplayName() {
    // 30 is only the starting capacity. Longer names make the buffer grow.
    StringBuffer buf = new StringBuffer(30);

    // A missing side contributes nothing. For example, source "id" with no destination gives
    // "id_to_", and no source with destination "ref" gives "_to_ref".
    if(getSourceAttribute() != null) {
      buf.append(getSourceAttribute().getName());
    }

    // "_to_" is always present, even when neither attribute is set.
    buf.append("_to_");

    if(getDestinationAttribute() != null) {
      buf.append(getDestinationAttribute().getName());
    }

    return buf.toString();
  }
}
