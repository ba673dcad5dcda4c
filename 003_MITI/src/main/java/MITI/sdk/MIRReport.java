package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * The MIRReport class represents the definition of a report
 * <p>
 * A report is a package of visuals. A visual is a collection of aesthetic elements to display, either in a modelglider or in exported documentation.
 **/
public class MIRReport extends MIRModelElement {

  /**
   * The number of attributes (excluding links) of MIRReport
   **/
  public static final byte nbAttributes = 11;
  /**
   * The number of links of MIRReport
   **/
  public static final byte nbLinks = 15;

  /**
   * Create a MIRReport
   **/
  public MIRReport() {
    init();
  }

  /**
   * Create a MIRReport as a copy of src
   **/
  public MIRReport(MIRReport src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRReport(this);
  }

  public short getElementType() {
    // Must equal the type code 119 given to this class's MIRMetaClass.
    return 119;
  }

  /**
   * No attributes are added; equality comes from the inherited finalEquals.
   */
  public boolean equals(Object right) {
    if (right instanceof MIRReport) {
      return finalEquals((MIRReport) right);
    }
    return false;
  }


  static final byte LINK_REPORT_ITEM_FACTORY_TYPE = 0;
  public static final short LINK_REPORT_ITEM_ID = 315;
  /**
   * Slots 13 and 14 come after the 13 links also counted by MIRRelationship, which adds none to
   * MIRModelElement. That brings nbLinks to 15.
   */
  public static final byte LINK_REPORT_ITEM_INDEX = 13;

  /**
   * Add a MIRReportItem to this MIRReport
   *
   * @param destination MIRReportItem to add
   * @return true if the MIRReportItem has been added else the MIRReportItem has not been added
   **/
  public final boolean addReportItem(MIRReportItem destination) {
    // The link is set from the item's side. Slot 11 of the item refers to this report, and the
    // item joins this report's collection in slot 13.
    return destination.addUNLink((byte) 11, LINK_REPORT_ITEM_INDEX, (byte) 0, this);
  }

  /**
   * Get the MIRReportItem set connected to the MIRReport
   *
   * @return number of MIRReportItem
   **/
  public final int getReportItemCount() {
    // This slot stays null until the first item is linked, which counts as 0.
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return 0;
    return ((MIRCollection) links[LINK_REPORT_ITEM_INDEX]).size();
  }

  /**
   * Check if the MIRReport contains a given MIRReportItem
   *
   * @param destination MIRReportItem instance to check.
   * @return true if the MIRReport contains the destination MIRReportItem else it does not contains it.
   **/
  public final boolean containsReportItem(MIRReportItem destination) {
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return false;
    return ((MIRCollection) links[LINK_REPORT_ITEM_INDEX]).contains(destination);
  }

  /**
   * Find a MIRReportItem given its name
   *
   * @param objectName name of the MIRReportItem
   * @return MIRReportItem found else null
   **/
  public final MIRReportItem getReportItem(String objectName) {
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return null;
    // Returns null both when no item has that name and when the collection was never created.
    return (MIRReportItem) ((MIRCollection) links[LINK_REPORT_ITEM_INDEX]).get(objectName);
  }

  /**
   * Get a read-only iterator on the set of MIRReportItem connected to that MIRReport.
   * <p>
   * The iteration order is not defined explicitly.
   *
   * @return read-only iterator
   **/
  public final MIRIterator getReportItemIterator() {
    // A report with no items gets an empty iterator, never null.
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return new MIRNullIterator(null);
    return ((MIRCollection) links[LINK_REPORT_ITEM_INDEX]).readOnlyIterator();
  }

  /**
   * Get a read-only iterator on the set of MIRReportItem connected to that MIRReport
   * sorted by position.
   *
   * @return collection of MIRReportItem sorted by position
   **/
  public final MIRReportItem.ByPosition getReportItemByPosition() {
    // Returns an empty ByPosition when no items exist, so callers need no null check.
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return new MIRReportItem.ByPosition();
    return new MIRReportItem.ByPosition((MIRCollection) links[LINK_REPORT_ITEM_INDEX]);
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeReportItem(MIRReportItem destination) {
    // Slot 11 must match the one used in addReportItem, so the item's side is cleared too.
    return removeNULink(LINK_REPORT_ITEM_INDEX, (byte) 11, destination);
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final void removeReportItems() {
    // Nothing was ever linked, so there is nothing to unlink on either side.
    if (links[LINK_REPORT_ITEM_INDEX] == null)
      return;
    removeAllNULink(LINK_REPORT_ITEM_INDEX, (byte) 11);
  }


  static final byte LINK_CLASSIFIER_FACTORY_TYPE = 0;
  public static final short LINK_CLASSIFIER_ID = 371;
  public static final byte LINK_CLASSIFIER_INDEX = 14;

  /**
   * Add a MIRClassifier to this MIRReport
   * <p>
   * Classifiers this report based on.
   *
   * @param destination MIRClassifier to add
   * @return true if the MIRClassifier has been added else the MIRClassifier has not been added
   **/
  public final boolean addClassifier(MIRClassifier destination) {
    // Like report items, the link is set from the classifier's side. Its slot 13 points here and
    // this report's slot 14 collects it.
    return destination.addUNLink((byte) 13, LINK_CLASSIFIER_INDEX, (byte) 0, this);
  }

  /**
   * Get the MIRClassifier set connected to the MIRReport
   *
   * @return number of MIRClassifier
   **/
  public final int getClassifierCount() {
    if (links[LINK_CLASSIFIER_INDEX] == null)
      return 0;
    return ((MIRCollection) links[LINK_CLASSIFIER_INDEX]).size();
  }

  /**
   * Check if the MIRReport contains a given MIRClassifier
   *
   * @param destination MIRClassifier instance to check.
   * @return true if the MIRReport contains the destination MIRClassifier else it does not contains it.
   **/
  public final boolean containsClassifier(MIRClassifier destination) {
    if (links[LINK_CLASSIFIER_INDEX] == null)
      return false;
    return ((MIRCollection) links[LINK_CLASSIFIER_INDEX]).contains(destination);
  }

  /**
   * Find a MIRClassifier given its name
   *
   * @param objectName name of the MIRClassifier
   * @return MIRClassifier found else null
   **/
  public final MIRClassifier getClassifier(String objectName) {
    if (links[LINK_CLASSIFIER_INDEX] == null)
      return null;
    return (MIRClassifier) ((MIRCollection) links[LINK_CLASSIFIER_INDEX]).get(objectName);
  }

  /**
   * Get a read-only iterator on the set of MIRClassifier connected to that MIRReport.
   * <p>
   * The iteration order is not defined explicitly.
   *
   * @return read-only iterator
   **/
  public final MIRIterator getClassifierIterator() {
    if (links[LINK_CLASSIFIER_INDEX] == null)
      return new MIRNullIterator(null);
    return ((MIRCollection) links[LINK_CLASSIFIER_INDEX]).readOnlyIterator();
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final boolean removeClassifier(MIRClassifier destination) {
    // Slot 13 must match addClassifier.
    return removeNULink(LINK_CLASSIFIER_INDEX, (byte) 13, destination);
  }

  /**
   * DO NOT USE : exported for code generation only.
   **/
  public final void removeClassifiers() {
    if (links[LINK_CLASSIFIER_INDEX] == null)
      return;
    removeAllNULink(LINK_CLASSIFIER_INDEX, (byte) 13);
  }

  /**
   * Zero new attributes and two new links, matching the static block.
   */
  protected static MIRMetaClass metaClass
      = new MIRMetaClass( MIRModelElement.metaClass, (short) 119, false, 0, 2 );

  static {
    // false here, where this side holds a collection. The single-valued links in MIRPropertyValue
    // and MIRRealization pass true.
    new MIRMetaLink( metaClass, LINK_REPORT_ITEM_INDEX, LINK_REPORT_ITEM_ID, "",
        false, (byte) 3, LINK_REPORT_ITEM_FACTORY_TYPE,
        (short) 124, (short) 320 );
    new MIRMetaLink( metaClass, LINK_CLASSIFIER_INDEX, LINK_CLASSIFIER_ID, "",
        false, (byte) 3, LINK_CLASSIFIER_FACTORY_TYPE,
        (short) 75, (short) 372 );
            metaClass.init();
    
  }

  /**
   * Get the metaclass of MIRReport
   *
   * @return MIRMetaClass
   **/
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Get the metaclass of MIRReport.
   *
   * @return MIRMetaClass
   **/
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }
} // end of MIRReport
