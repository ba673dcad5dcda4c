package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/** This class represents an Association Role.  
  */

public class MIRAssociationRole extends MIRModelObject {
  // metamodel constants
  // numbers of Attributes, etc.
  public final static byte nbAttributes = 24;
  public final static byte nbLinks = 16;

  // constructors.
  /**
   * Creates a new entity.  Only use this operation if you know {@link
   * MIRFactory} won't work for you.
   * @see  MIRFactory
   */
  public MIRAssociationRole() {
    // init() runs before any field is read, so the links array exists before a setter or link
    // method touches it.
    init();
  }

  /**
   * Copy constructor. It calls init() first so setFrom() writes into a fully prepared object;
   * clone() depends on this.
   */
  public MIRAssociationRole(MIRAssociationRole right) {
    init();
    setFrom(right);
  }


 /** clone will make a copy of the object it is invoked on
   * and return a reference to the copy as an <code>Object</code>
   * reference.
   * @return   An <code>Object</code> reference to a copy of the Association Role instance.
   * @see #setFrom
   */
  public Object clone() {
    // Makes a copy through the copy constructor. The copy gets the attribute values that setFrom()
    // copies.
    return new MIRAssociationRole(this);
  }

  /**
   * Returns the element type constant for Association Role.
   * 
   * @return   The element type constant for Association Role.
   */
  public short getElementType() {
    // This element type code must equal the type code given to metaClass below (18). Keep the two
    // in step.
    return 18;
  }

  /** Copy all attributes contained in (this and MIROID)
   * from src to this.
   * @param src An object from which to copy attributes
   */
  public void setFrom(MIRObject src) {
    // The inherited state is copied first, then this class's thirteen attributes. If src is not an
    // MIRAssociationRole, the casts below throw ClassCastException. Links are not copied here.
    super.setFrom(src);
    aSource           = ((MIRAssociationRole)src).aSource;
    aMultiplicity     = ((MIRAssociationRole)src).aMultiplicity;
    aNavigable        = ((MIRAssociationRole)src).aNavigable;
    aOrdered          = ((MIRAssociationRole)src).aOrdered;
    aExtraConstraint  = ((MIRAssociationRole)src).aExtraConstraint;
    aCppScope         = ((MIRAssociationRole)src).aCppScope;
    aCppContainment   = ((MIRAssociationRole)src).aCppContainment;
    aCppStatic        = ((MIRAssociationRole)src).aCppStatic;
    aCppFriend        = ((MIRAssociationRole)src).aCppFriend;
    aPosition         = ((MIRAssociationRole)src).aPosition;
    aOnInsert         = ((MIRAssociationRole)src).aOnInsert;
    aOnUpdate         = ((MIRAssociationRole)src).aOnUpdate;
    aOnDelete         = ((MIRAssociationRole)src).aOnDelete;
  }

  /**
   * Internal comparison.
   * 
   * @param  right right side of equality comparison
   * @return       <code>true</code> if and only if the current object is equivalent
   *               (attribute by attribute) to <code>right</code>.
   */
  public final boolean finalEquals(MIRAssociationRole right) {
    // A null right side gives false rather than an exception.
    if (right == null) return false;
    // The two String fields can be compared with equals() directly. Their setters replace null
    // with "0" or "", and setFrom() copies only from another role that keeps the same rule, so
    // they are never null.
    return aSource == right.aSource &&
      aMultiplicity.equals(right.aMultiplicity) &&
      aNavigable == right.aNavigable &&
      aOrdered == right.aOrdered &&
      aExtraConstraint.equals(right.aExtraConstraint) &&
      aCppScope == right.aCppScope &&
      aCppContainment == right.aCppContainment &&
      aCppStatic == right.aCppStatic &&
      aCppFriend == right.aCppFriend &&
      aPosition == right.aPosition &&
      aOnInsert == right.aOnInsert &&
      aOnUpdate == right.aOnUpdate &&
      aOnDelete == right.aOnDelete &&
      super.finalEquals(right);
  }

  /**
   * Overrides <code>java.lang.Object.equals(Object)</code>.
   * 
   * @param  object right side of equality comparison
   * @return        <code>true</code> if and only if the current object is equivalent
   *                (attribute by attribute) to <code>object</code>.
   *                If <code>object</code> is not a Association Role <code>false</code> is returned.
   */
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false.
    if (object instanceof MIRAssociationRole)
      return finalEquals((MIRAssociationRole)object);

    return false;
  }

  // Attribute methods.
  protected transient boolean aSource = false;
  /**
   * The _ID and _INDEX values differ (19 against 11). The index is the attribute's slot after the
   * inherited ones, and the ID is its metamodel identifier. Don't use one in place of the other.
   */
  public static final short ATTR_SOURCE_ID = 19;
  /**
   * The attribute indexes of this class run from 11 to 23 with no gaps, so slots 0 to 10 belong to
   * inherited attributes. nbAttributes is 24, one past the last index.
   */
  public static final byte ATTR_SOURCE_INDEX = 11;
  
  /**
   * Sets the (dynamic) Source attribute.
   * 
   * @param  value the boolean value to be set
   */
  public final void setSource(boolean value) {
    aSource = value;
  }
  
  /**
   * Gets the (dynamic) Source attribute.
   * 
   * @return       the value as a boolean
   */
  public final boolean getSource() {
    return aSource;
  }
  
  /**
   * The default "0" matches the default given for Multiplicity in the static block. Change both
   * together.
   */
  protected transient String aMultiplicity = "0";
  public static final short ATTR_MULTIPLICITY_ID = 12;
  public static final byte ATTR_MULTIPLICITY_INDEX = 12;
  
  /**
   * Sets the (dynamic) Multiplicity attribute.
   * 
   * @param  value the String value to be set
   */
  public final void setMultiplicity(String value) {
    // null is stored as the default "0", so getMultiplicity() never returns null and finalEquals()
    // can call equals() on it.
    if (value==null)
      aMultiplicity = "0";
    else
      aMultiplicity = value;
  }
  
  /**
   * Gets the (dynamic) Multiplicity attribute.
   * 
   * @return       the value as a String
   */
  public final String getMultiplicity() {
    return aMultiplicity;
  }
  
  protected transient boolean aNavigable = true;
  public static final short ATTR_NAVIGABLE_ID = 13;
  public static final byte ATTR_NAVIGABLE_INDEX = 13;
  
  /**
   * Sets the (dynamic) Navigable attribute.
   * 
   * @param  value the boolean value to be set
   */
  public final void setNavigable(boolean value) {
    aNavigable = value;
  }
  
  /**
   * Gets the (dynamic) Navigable attribute.
   * 
   * @return       the value as a boolean
   */
  public final boolean getNavigable() {
    return aNavigable;
  }
  
  protected transient boolean aOrdered = false;
  public static final short ATTR_ORDERED_ID = 17;
  public static final byte ATTR_ORDERED_INDEX = 14;
  
  /**
   * Sets the (dynamic) Ordered attribute.
   * 
   * @param  value the boolean value to be set
   */
  public final void setOrdered(boolean value) {
    aOrdered = value;
  }
  
  /**
   * Gets the (dynamic) Ordered attribute.
   * 
   * @return       the value as a boolean
   */
  public final boolean getOrdered() {
    return aOrdered;
  }
  
  protected transient String aExtraConstraint = "";
  public static final short ATTR_EXTRA_CONSTRAINT_ID = 11;
  public static final byte ATTR_EXTRA_CONSTRAINT_INDEX = 15;
  
  /**
   * Sets the (dynamic) ExtraConstraint attribute.
   * 
   * @param  value the String value to be set
   */
  public final void setExtraConstraint(String value) {
    // null is stored as "", which keeps the field non-null for finalEquals().
    if (value==null)
      aExtraConstraint = "";
    else
      aExtraConstraint = value;
  }
  
  /**
   * Gets the (dynamic) ExtraConstraint attribute.
   * 
   * @return       the value as a String
   */
  public final String getExtraConstraint() {
    return aExtraConstraint;
  }
  
  protected transient byte aCppScope = 0;
  public static final short ATTR_CPP_SCOPE_ID = 9;
  public static final byte ATTR_CPP_SCOPE_INDEX = 16;
  
  /**
   * Sets the (dynamic) CppScope attribute.
   * 
   * @param  value the byte value to be set
   */
  public final void setCppScope(byte value) {
    aCppScope = value;
  }
  
  /**
   * Gets the (dynamic) CppScope attribute.
   * 
   * @return       the value as a byte
   */
  public final byte getCppScope() {
    return aCppScope;
  }
  
  /**
   * The default 2 must match the CppContainment default in the static block.
   */
  protected transient byte aCppContainment = 2;
  public static final short ATTR_CPP_CONTAINMENT_ID = 7;
  public static final byte ATTR_CPP_CONTAINMENT_INDEX = 17;
  
  /**
   * Sets the (dynamic) CppContainment attribute.
   * 
   * @param  value the byte value to be set
   */
  public final void setCppContainment(byte value) {
    aCppContainment = value;
  }
  
  /**
   * Gets the (dynamic) CppContainment attribute.
   * 
   * @return       the value as a byte
   */
  public final byte getCppContainment() {
    return aCppContainment;
  }
  
  protected transient boolean aCppStatic = false;
  public static final short ATTR_CPP_STATIC_ID = 10;
  public static final byte ATTR_CPP_STATIC_INDEX = 18;
  
  /**
   * Sets the (dynamic) CppStatic attribute.
   * 
   * @param  value the boolean value to be set
   */
  public final void setCppStatic(boolean value) {
    aCppStatic = value;
  }
  
  /**
   * Gets the (dynamic) CppStatic attribute.
   * 
   * @return       the value as a boolean
   */
  public final boolean getCppStatic() {
    return aCppStatic;
  }
  
  protected transient boolean aCppFriend = false;
  public static final short ATTR_CPP_FRIEND_ID = 8;
  public static final byte ATTR_CPP_FRIEND_INDEX = 19;
  
  /**
   * Sets the (dynamic) CppFriend attribute.
   * 
   * @param  value the boolean value to be set
   */
  public final void setCppFriend(boolean value) {
    aCppFriend = value;
  }
  
  /**
   * Gets the (dynamic) CppFriend attribute.
   * 
   * @return       the value as a boolean
   */
  public final boolean getCppFriend() {
    return aCppFriend;
  }
  
  protected transient short aPosition = 0;
  public static final short ATTR_POSITION_ID = 18;
  public static final byte ATTR_POSITION_INDEX = 20;
  
  /**
   * Sets the (dynamic) Position attribute.
   * 
   * @param  value the short value to be set
   */
  public final void setPosition(short value) {
    aPosition = value;
  }
  
  /**
   * Gets the (dynamic) Position attribute.
   * 
   * @return       the value as a short
   */
  public final short getPosition() {
    return aPosition;
  }
  
  protected transient byte aOnInsert = 0;
  public static final short ATTR_ON_INSERT_ID = 15;
  public static final byte ATTR_ON_INSERT_INDEX = 21;
  
  /**
   * Sets the (dynamic) OnInsert attribute.
   * 
   * @param  value the byte value to be set
   */
  public final void setOnInsert(byte value) {
    aOnInsert = value;
  }
  
  /**
   * Gets the (dynamic) OnInsert attribute.
   * 
   * @return       the value as a byte
   */
  public final byte getOnInsert() {
    return aOnInsert;
  }
  
  protected transient byte aOnUpdate = 0;
  public static final short ATTR_ON_UPDATE_ID = 16;
  public static final byte ATTR_ON_UPDATE_INDEX = 22;
  
  /**
   * Sets the (dynamic) OnUpdate attribute.
   * 
   * @param  value the byte value to be set
   */
  public final void setOnUpdate(byte value) {
    aOnUpdate = value;
  }
  
  /**
   * Gets the (dynamic) OnUpdate attribute.
   * 
   * @return       the value as a byte
   */
  public final byte getOnUpdate() {
    return aOnUpdate;
  }
  
  protected transient byte aOnDelete = 0;
  public static final short ATTR_ON_DELETE_ID = 14;
  public static final byte ATTR_ON_DELETE_INDEX = 23;
  
  /**
   * Sets the (dynamic) OnDelete attribute.
   * 
   * @param  value the byte value to be set
   */
  public final void setOnDelete(byte value) {
    aOnDelete = value;
  }
  
  /**
   * Gets the (dynamic) OnDelete attribute.
   * 
   * @return       the value as a byte
   */
  public final byte getOnDelete() {
    return aOnDelete;
  }


  /**
   * Adds the specified association to this association role.
   * @param  destination A {@link MIRAssociation} to be added to this association role
   * @return             true if the operation was successful, otherwise false
   * @see    #getAssociation
   * @see    #removeAssociation
   */
  public final boolean addAssociation(MIRAssociation destination) {
    // This is a single-valued link on this side. The association keeps this role in its collection
    // at slot 14.
    return addUNLink(LINK_ASSOCIATION_INDEX,
                 (byte)14,
                 (byte)4,
                 destination);
  }

  /**
   * @return   the {@link MIRAssociation} for this association role
   * @see      #addAssociation
   * @see      #removeAssociation
   */
  public final MIRAssociation getAssociation() {
    return (MIRAssociation) links[LINK_ASSOCIATION_INDEX];
  }

  /**
   * Removes the current association from this association role.
   * @return   true if the removal was successful, false if there was no association
   * @see      #getAssociation
   * @see      #addAssociation
   */
  public final boolean removeAssociation() {
    // Returns false when nothing is linked, so calling it twice is harmless.
    if (links[LINK_ASSOCIATION_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)(links[LINK_ASSOCIATION_INDEX])).links[14]).remove(this);
    // This slot is cleared only after this role has been removed from the association's collection
    // at slot 14. Clearing it first would leave no way to find that collection.
    links[LINK_ASSOCIATION_INDEX] = null;
    return true;
  }

  /**
   * Links a foreign key to this association role. Fails if either side
   * is already linked.
   * @param  destination A {@link MIRForeignKey} to be added to this association role
   * @return             true if the operation was successful, otherwise false
   * @see    #getForeignKey
   * @see    #removeForeignKey 
   */
  public final boolean addForeignKey(MIRForeignKey destination) {
    // This is a one-to-one link. It fails if either end is already linked, so an existing pairing
    // is never silently replaced. A null destination throws NullPointerException here.
    if (links[LINK_FOREIGN_KEY_INDEX] != null || destination.links[15] != null) return false;
    links[LINK_FOREIGN_KEY_INDEX] = destination;
    // Both ends are set, so each side can reach the other. removeForeignKey() clears both.
    destination.links[15] = this;
    return true;
  }

  /**
   * @return   the {@link MIRForeignKey} for this association role
   * @see      #addForeignKey
   * @see      #removeForeignKey
   */
  public final MIRForeignKey getForeignKey() {
    return (MIRForeignKey) links[LINK_FOREIGN_KEY_INDEX];
  }

  /**
   * Removes the current foreign key from this association role.
   * @return   true if the removal was successful, false if there was no foreign key
   * @see      #getForeignKey
   * @see      #addForeignKey
   */
  public final boolean removeForeignKey() {
    if (links[LINK_FOREIGN_KEY_INDEX] == null) return false;
    ((MIRObject)(links[LINK_FOREIGN_KEY_INDEX])).links[15] = null;
    links[LINK_FOREIGN_KEY_INDEX] = null;
    return true;
  }

  /**
   * Sets the associated class of this association role.
   * @param  destination A {@link MIRClass} to be added to this association role
   * @return             true if the operation was successful, otherwise false
   * @see    #getAssociatedClass
   * @see    #removeAssociatedClass 
   */
  public final boolean addAssociatedClass(MIRClass destination) {
    // The class keeps its roles in a collection at slot 26. This side holds a single reference.
    return addUNLink(LINK_ASSOCIATED_CLASS_INDEX,
                 (byte)26,
                 (byte)0,
                 destination);
  }

  /**
   * @return   the {@link MIRClass} for this association role
   * @see      #addAssociatedClass
   * @see      #removeAssociatedClass
   */
  public final MIRClass getAssociatedClass() {
    return (MIRClass) links[LINK_ASSOCIATED_CLASS_INDEX];
  }

  /**
   * Removes the current associated class from this association role.
   * @return   true if the removal was successful, false if there was no associated class
   * @see      #getAssociatedClass
   * @see      #addAssociatedClass
   */
  public final boolean removeAssociatedClass() {
    if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)(links[LINK_ASSOCIATED_CLASS_INDEX])).links[26]).remove(this);
    links[LINK_ASSOCIATED_CLASS_INDEX] = null;
    return true;
  }

  /**
   * Adds a qualifier attribute to this association role.
   * @param  destination A {@link MIRAttribute} to be added to this association role
   * @return             true if the operation was successful, otherwise false
   * @see    #getQualifierAttribute
   * @see    #getQualifierAttributeIterator
   * @see    #removeQualifierAttribute 
   */
  public final boolean addQualifierAttribute(MIRAttribute destination) {
    // The link is built from the attribute's side: slot 16 on the attribute points back here, and
    // slot 14 here holds the collection. The order of the arguments is therefore reversed compared
    // with addAssociation().
    return destination.addUNLink((byte)16,
                 LINK_QUALIFIER_ATTRIBUTE_INDEX,
                 (byte)1,
                 this);
  }

  /**
   * @return   the number of qualifier attributes of this association role
   * @see      #addQualifierAttribute
   * @see      #getQualifierAttribute
   * @see      #getQualifierAttributeIterator
   * @see      #removeQualifierAttribute
   */
  public final int getQualifierAttributeCount() {
    // The collection is created only when needed, so a null slot means no qualifiers and the count
    // is 0.
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) return 0;
    return ((MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]).size();
  }

  /**
   * @return   true if the specified {@link MIRAttribute} is a qualifier attribute of this association role
   * @see      #addQualifierAttribute
   * @see      #getQualifierAttributeCount
   * @see      #getQualifierAttributeIterator
   * @see      #removeQualifierAttribute
   */
  public final boolean containsQualifierAttribute(MIRAttribute destination) {
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) return false;
    return ((MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]).contains(destination);
  }

  /**
   * Get a qualifier attribute by matching a string on the name.
   * @return   the {@link MIRAttribute} matching the specified name, or null
   * @see      #addQualifierAttribute
   * @see      #getQualifierAttributeCount
   * @see      #getQualifierAttributeIterator
   * @see      #removeQualifierAttribute
   */
  public final MIRAttribute getQualifierAttribute(String name) {
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) return null;
    return (MIRAttribute) ((MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]).get(name);
  }

  /**
   * @return   a MIRIterator on the qualifier attributes of this association role. 
   * @see      #addQualifierAttribute
   * @see      #getQualifierAttribute
   * @see      #getQualifierAttributeCount
   * @see      #removeQualifierAttribute
   */
  public final MIRIterator getQualifierAttributeIterator() {
    // An empty iterator is returned instead of null, so callers can loop without checking.
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]).readOnlyIterator();
  }

  /**
   * Get a sorted list of qualifier attributes ordered by position.
   * @return   the qualifier attributes of this association role sorted by position. 
   * @see      #addQualifierAttribute
   * @see      #getQualifierAttribute
   * @see      #getQualifierAttributeCount
   * @see      #removeQualifierAttribute
   * @see      #getQualifierAttributeIterator 
   */
  public final MIRFeature.ByPosition getQualifierAttributeByPosition() {
    // With no qualifiers, an empty ByPosition is returned rather than null.
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) return new MIRFeature.ByPosition();
    return new MIRFeature.ByPosition((MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]);
  }
  
  /**
   * Removes a qualifier attribute from an association role.
   * @param  destination A {@link MIRAttribute} to remove from this association role
   * @return             true if removal was successful, false otherwise
   * @see    #addQualifierAttribute
   * @see    #getQualifierAttribute
   * @see    #getQualifierAttributeIterator 
   * @see    #removeQualifierAttributes
   */
  public final boolean removeQualifierAttribute(MIRAttribute destination) {
    // The slot on the attribute (16) must match the one used in addQualifierAttribute().
    return removeNULink(LINK_QUALIFIER_ATTRIBUTE_INDEX,
                 (byte)16,
                 destination);
  }

  /**
   * Removes all qualifier attributes from an association role.
   * @see    #addQualifierAttribute
   * @see    #getQualifierAttribute
   * @see    #getQualifierAttributeIterator
   * @see    #removeQualifierAttribute
   */
  public final void removeQualifierAttributes() {
    // The guard skips the bulk removal when the collection was never created.
    if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] != null) removeAllNULink(LINK_QUALIFIER_ATTRIBUTE_INDEX, (byte)16);
  }

  /**
   * Adds a grouping to this association role.
   *
   * @param  destination A {@link MIRGrouping} to be added to this association role
   * @return             true if the operation was successful, otherwise false
   * @see    #getGrouping
   * @see    #getGroupingIterator
   * @see    #removeGrouping
   */
  public final boolean addGrouping(MIRGrouping destination) {
    // The grouping owns the link. Slot 13 on the grouping points back here, and slot 15 here holds
    // the collection.
    return destination.addUNLink((byte)13,
                 LINK_GROUPING_INDEX,
                 (byte)4,
                 this);
  }

  /**
   * @return   the number of {@link MIRGrouping} of this association role 
   * @see      #addGrouping
   * @see      #getGrouping
   * @see      #getGroupingIterator
   * @see      #removeGrouping
   */
  public final int getGroupingCount() {
    if (links[LINK_GROUPING_INDEX] == null) return 0;
    return ((MIRCollection)links[LINK_GROUPING_INDEX]).size();
  }

  /**
   * @return   true if the specified {@link MIRGrouping} is linked to this association role
   * @see      #addGrouping
   * @see      #getGroupingCount
   * @see      #getGroupingIterator
   * @see      #getGrouping
   * @see      #removeGrouping
   */
  public final boolean containsGrouping(MIRGrouping destination) {
    if (links[LINK_GROUPING_INDEX] == null) return false;
    return ((MIRCollection)links[LINK_GROUPING_INDEX]).contains(destination);
  }

  /**
   * Get a grouping by matching a string on the name.
   * @return   the {@link MIRGrouping} matching the specified name, or null 
   * @see      #addGrouping
   * @see      #getGroupingCount
   * @see      #getGroupingIterator
   * @see      #removeGrouping
   */
  public final MIRGrouping getGrouping(String name) {
    if (links[LINK_GROUPING_INDEX] == null) return null;
    return (MIRGrouping) ((MIRCollection)links[LINK_GROUPING_INDEX]).get(name);
  }

  /**
   * @return   a MIRIterator on the groupings of this association role. 
   * @see      #addGrouping
   * @see      #getGrouping
   * @see      #getGroupingCount
   * @see      #removeGrouping
   */
  public final MIRIterator getGroupingIterator() {
    // An empty iterator is returned when no grouping was ever added.
    if (links[LINK_GROUPING_INDEX] == null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_GROUPING_INDEX]).readOnlyIterator();
  }

  /**
   * @param  destination A {@link MIRGrouping} to remove from this association role
   * @return             true if removal was successful, false otherwise
   * @see    #addGrouping
   * @see    #getGrouping
   * @see    #getGroupingIterator 
   * @see    #removeGroupings
   */
  public final boolean removeGrouping(MIRGrouping destination) {
    // The slot on the grouping (13) must match the one used in addGrouping().
    return removeNULink(LINK_GROUPING_INDEX,
                 (byte)13,
                 destination);
  }

  /**
   * Removes all groupings from this association role.
   * @see    #addGrouping
   * @see    #getGrouping
   * @see    #getGroupingIterator
   * @see    #removeGrouping
   */
  public final void removeGroupings() {
    if (links[LINK_GROUPING_INDEX] != null) removeAllNULink(LINK_GROUPING_INDEX, (byte)13);
  }


/**
 * Association in which this association role is involved.
 */
  static final byte LINK_ASSOCIATION_FACTORY_TYPE = -1;
  public static final short LINK_ASSOCIATION_ID = 8;
  /**
   * The link indexes run from 11 to 15, continuing after the inherited links. nbLinks is 16, one
   * past the last index.
   */
  public static final byte LINK_ASSOCIATION_INDEX = 11;

/**
 * Foreign key of this association role.
 */
  static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = -1;
  public static final short LINK_FOREIGN_KEY_ID = 9;
  public static final byte LINK_FOREIGN_KEY_INDEX = 12;

/**
 * Associated class of this association role.
 */
  static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
  public static final short LINK_ASSOCIATED_CLASS_ID = 10;
  public static final byte LINK_ASSOCIATED_CLASS_INDEX = 13;

/**
 * Qualifier attributes of this association role.
 */
  static final byte LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE = 1;
  public static final short LINK_QUALIFIER_ATTRIBUTE_ID = 11;
  /**
   * The qualifier and grouping slots hold collections. The other link slots hold single objects.
   */
  public static final byte LINK_QUALIFIER_ATTRIBUTE_INDEX = 14;

/**
 * Groupings of this association role.
 */
  static final byte LINK_GROUPING_FACTORY_TYPE = 4;
  public static final short LINK_GROUPING_ID = 12;
  public static final byte LINK_GROUPING_INDEX = 15;

  ////////////////////////////////////////////////////////////////////////////////
  // This is the metaObject for an Association Role.  metamodel introspection.
  // (getMetaClass() { return metaClass; }).
  ////////////////////////////////////////////////////////////////////////////////
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,
                                            (short)18,
                                            false,
                                            13,
                                            5);

  static {
    // build the attributes
    MIRMetaAttribute a;
    a = new MIRMetaAttribute(metaClass,
                             ATTR_SOURCE_INDEX,
                             ATTR_SOURCE_ID,
                             "Source",
                             "java.lang.Boolean",
                             null,
                             new Boolean(false));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_MULTIPLICITY_INDEX,
                             ATTR_MULTIPLICITY_ID,
                             "Multiplicity",
                             "java.lang.String",
                             null,
                             "0");
    a = new MIRMetaAttribute(metaClass,
                             ATTR_NAVIGABLE_INDEX,
                             ATTR_NAVIGABLE_ID,
                             "Navigable",
                             "java.lang.Boolean",
                             null,
                             new Boolean(true));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_ORDERED_INDEX,
                             ATTR_ORDERED_ID,
                             "Ordered",
                             "java.lang.Boolean",
                             null,
                             new Boolean(false));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_EXTRA_CONSTRAINT_INDEX,
                             ATTR_EXTRA_CONSTRAINT_ID,
                             "ExtraConstraint",
                             "java.lang.String",
                             null,
                             "");
    a = new MIRMetaAttribute(metaClass,
                             ATTR_CPP_SCOPE_INDEX,
                             ATTR_CPP_SCOPE_ID,
                             "CppScope",
                             "java.lang.Byte",
                             "MITI.sdk.MIRVisibilityType",
                             new Byte((byte)0));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_CPP_CONTAINMENT_INDEX,
                             ATTR_CPP_CONTAINMENT_ID,
                             "CppContainment",
                             "java.lang.Byte",
                             "MITI.sdk.MIRContainmentType",
                             new Byte((byte)2));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_CPP_STATIC_INDEX,
                             ATTR_CPP_STATIC_ID,
                             "CppStatic",
                             "java.lang.Boolean",
                             null,
                             new Boolean(false));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_CPP_FRIEND_INDEX,
                             ATTR_CPP_FRIEND_ID,
                             "CppFriend",
                             "java.lang.Boolean",
                             null,
                             new Boolean(false));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_POSITION_INDEX,
                             ATTR_POSITION_ID,
                             "Position",
                             "java.lang.Short",
                             null,
                             new Short((short)0));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_ON_INSERT_INDEX,
                             ATTR_ON_INSERT_ID,
                             "OnInsert",
                             "java.lang.Byte",
                             "MITI.sdk.MIRReferentialActionType",
                             new Byte((byte)0));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_ON_UPDATE_INDEX,
                             ATTR_ON_UPDATE_ID,
                             "OnUpdate",
                             "java.lang.Byte",
                             "MITI.sdk.MIRReferentialActionType",
                             new Byte((byte)0));
    a = new MIRMetaAttribute(metaClass,
                             ATTR_ON_DELETE_INDEX,
                             ATTR_ON_DELETE_ID,
                             "OnDelete",
                             "java.lang.Byte",
                             "MITI.sdk.MIRReferentialActionType",
                             new Byte((byte)0));

    // build the links
    MIRMetaLink l;
    l = new MIRMetaLink(metaClass,
                        LINK_ASSOCIATION_INDEX,
                        LINK_ASSOCIATION_ID,
                        "",
                        true,
                        (byte)2,
                        LINK_ASSOCIATION_FACTORY_TYPE,
                        (short)17,
                        (short)6);
    l = new MIRMetaLink(metaClass,
                        LINK_FOREIGN_KEY_INDEX,
                        LINK_FOREIGN_KEY_ID,
                        "",
                        true,
                        (byte)0,
                        LINK_FOREIGN_KEY_FACTORY_TYPE,
                        (short)22,
                        (short)121);
    l = new MIRMetaLink(metaClass,
                        LINK_ASSOCIATED_CLASS_INDEX,
                        LINK_ASSOCIATED_CLASS_ID,
                        "Associated",
                        true,
                        (byte)1,
                        LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
                        (short)13,
                        (short)42);
    l = new MIRMetaLink(metaClass,
                        LINK_QUALIFIER_ATTRIBUTE_INDEX,
                        LINK_QUALIFIER_ATTRIBUTE_ID,
                        "Qualifier",
                        false,
                        (byte)3,
                        LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE,
                        (short)14,
                        (short)19);
    l = new MIRMetaLink(metaClass,
                        LINK_GROUPING_INDEX,
                        LINK_GROUPING_ID,
                        "",
                        false,
                        (byte)1,
                        LINK_GROUPING_FACTORY_TYPE,
                        (short)65,
                        (short)135);

    // init() runs only after every attribute and link has been registered with metaClass.
    metaClass.init();
  }

  static public MIRMetaClass staticGetMetaClass() { return metaClass; } 
  public MIRMetaClass getMetaClass() { return metaClass; }

  /**
   * This tree keeps association roles ordered by Position, then by name, then by UUID.
   */
  static public class ByPosition extends MIRTree {
    public ByPosition() {
      super();
    }

    public ByPosition(ByPosition src) {
      super(src);
    }

    /**
     * Every element of src must be an MIRAssociationRole, because compare() casts each element to
     * that type.
     */
    public ByPosition(Collection src) {
      this();
      java.util.Iterator i = src.iterator();
      while (i.hasNext()) add(i.next());
    }

    public Object clone() {
      return new ByPosition(this);
    }

    public int compare(Object o1, Object o2) { 
      int cmp;
      MIRAssociationRole obj1 = (MIRAssociationRole) o1;
      MIRAssociationRole obj2 = (MIRAssociationRole) o2;

      // Position is a short, so the difference always fits in an int. For example, 5 - (-3) = 8,
      // which is positive.
      cmp = (obj1.getPosition() - obj2.getPosition()); if (cmp != 0) return cmp;

      // The name is a tie-breaker for roles at the same position.
      cmp = (obj1.getName().compareTo(obj2.getName())); if (cmp != 0) return cmp;

      // UUIDs are compared with < and == instead of subtraction. Subtracting could overflow and
      // flip the sign. Distinct objects compare equal only if their UUIDs are equal.
      return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1);
    }
      
    public int compareToKey(Object o, Object key) { 
      // The key is narrowed to a short and then compared by position only. A lookup therefore
      // matches any role at that position, whatever its name.
      return (((MIRAssociationRole) o).getPosition() - ((Number)key).shortValue());
    }
  }
  
public String getDisplayName() {
		// When the role has no association, the associated class's name is used, or "" if there is
		// no class either.
		if (getAssociation() == null) {
			MIRClass c = getAssociatedClass();

			return (c != null) ? c.getName() : "";
		}

		// Otherwise the name is built from the classes on the other roles of the same association.
		MIRIterator ari = getAssociation().getAssociationRoleIterator();
		MIRCollection classes = new MIRLinkFactory.MIRObjectNameTree();
		while (ari.hasNext()) {
			MIRAssociationRole ar = (MIRAssociationRole) ari.next();
			// This role itself and roles without a class are skipped.
			if (ar != this && ar.getAssociatedClass() != null)
				classes.add(ar.getAssociatedClass(), true);
		}

		// For example, if the other roles point to classes Customer and Order, the result is
		// "from_Customer_Order" in the tree's order. If there are none, the result is just
		// "from_".
		StringBuffer buf = new StringBuffer("from_");
		MIRIterator i = classes.iteratorEx();
		if (i.hasNext()) {
			// The separator goes only between names, so there is no trailing "_".
			while (true) {
				buf.append(((MIRClass) i.next()).getName());
				if (i.hasNext())
					buf.append("_");
				else
					break;
			}
		}

		return buf.toString();
	}
}
