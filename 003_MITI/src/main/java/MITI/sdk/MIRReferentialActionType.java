package MITI.sdk;

/**
 * Represents MIRReferentialActionType.
 * <br>The referential action type defines the types of actions that must be
 * executed when the constraint is not respected.
 **/
public class MIRReferentialActionType extends MIREnumeration {

  public MIRReferentialActionType() {
    // Every instance shares the three static tables below.
    super(staticItems, staticStrings, staticCppStrings);
  }

  public MIRReferentialActionType(MIRMetaAttribute metaAttribute, Object value) {
    super(staticItems, staticStrings, staticCppStrings, value);
  }

  /**
   * No action is defined.
   **/
  public static final byte UNSPECIFIED = 0;


  /**
   * Does nothing.
   **/
  public static final byte NONE = 1;


  /**
   * Affects related objects.
   **/
  public static final byte CASCADE = 2;


  /**
   * Prohibits the action.
   **/
  public static final byte RESTRICT = 3;


  /**
   * Sets null the related objects.
   **/
  public static final byte SET_NULL = 4;


  /**
   * Sets a default value for the related objects.
   **/
  public static final byte SET_DEFAULT = 5;



  // The items of the enumeration.

  private static final int[] staticItems = {
    UNSPECIFIED,
    NONE,
    CASCADE,
    RESTRICT,
    SET_NULL,
    SET_DEFAULT
  };


  /**
   * Keep this array, staticItems and staticCppStrings the same length and order. Entry i of each
   * describes the same value; for example, position 4 pairs SET_NULL, "Set Null" and "SET_NULL".
   */
  private static final String[] staticStrings = {
    "Unspecified",
    "None",
    "Cascade",
    "Restrict",
    "Set Null",
    "Set Default"
  };



  /**
   * Get the label corresponding to this value.
   *
   * @param v The enumeration value.
   * @return The label of this value.
   **/
  public static final String toString(byte v) {
    return toString(staticItems, staticStrings, v);
  }

  /**
   * Returns the internal value based on its label
   *
   * @param label The label of the value
   * @return The byte value encoding this label for the enumeration.
   **/
  public static final byte parseString(String label) {
    // The cast is lossless because every value in staticItems lies from 0 to 5.
    return (byte) parseString(staticItems, staticStrings, label);
  }


  /**
   * These are the names of the constants above, in the order of staticItems.
   */
  private static final String[] staticCppStrings = {
    "UNSPECIFIED",
    "NONE",
    "CASCADE",
    "RESTRICT",
    "SET_NULL",
    "SET_DEFAULT"
  };


  /**
   * Return the C++ value corresponding to an internal enumeration value.
   *
   * @param v The enumeration value.
   * @return The C++ string value.
   **/
  public static final String toCppString(byte v) {
    return toCppString(staticItems, staticCppStrings, v);
  }

  /**
   * Returns the internal value based on its C++ value.
   *
   * @param cpp The C++ string value.
   * @return The byte value encoding this label for the enumeration.
   **/
  public static final byte parseCppString(String cpp) {
    // The byte cast holds for the same 0 to 5 range as parseString.
    return (byte) parseCppString(staticItems, staticCppStrings, cpp);
  }

} // end of MIRReferentialActionType
