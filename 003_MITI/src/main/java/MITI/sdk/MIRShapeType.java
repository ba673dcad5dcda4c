/*
 * Enumeration of eight shape kinds coded 0 to 7. Codes, display labels and upper-case code strings
 * are kept as three arrays in the same order and passed to the inherited MIREnumeration helpers by
 * each constructor and conversion method.
 */
package MITI.sdk;

public class MIRShapeType extends MIREnumeration {

    public static final byte RECTANGLE = 0;
    public static final byte ROUNDED_RECTANGLE = 1;
    public static final byte CIRCLE = 2;
    public static final byte ELLIPSE = 3;
    public static final byte LINE = 4;
    public static final byte CURVED_LINE = 5;
    public static final byte POLYGON = 6;
    public static final byte NOTE = 7;

    /**
     * The codes are widened to int for the helpers. The three arrays share their order: for
     * example, position 4 holds LINE, "Line" and "LINE".
     */
    private static final int [] items = {
        RECTANGLE,
        ROUNDED_RECTANGLE,
        CIRCLE,
        ELLIPSE,
        LINE,
        CURVED_LINE,
        POLYGON,
        NOTE
    };

    private static final String [] labels = { 
        "Rectangle",
        "Rounded Rectangle",
        "Circle",
        "Ellipse",
        "Line",
        "Curved Line",
        "Polygon",
        "Note"
    };

    private static final String [] cppStrings = { 
        "RECTANGLE",
        "ROUNDED_RECTANGLE",
        "CIRCLE",
        "ELLIPSE",
        "LINE",
        "CURVED_LINE",
        "POLYGON",
        "NOTE"
    };

    public MIRShapeType() {
        super(items, labels, cppStrings);
    }

    /**
     * Passes the same three arrays plus the value to the superclass; the attribute argument is not
     * used at this level.
     */
    public MIRShapeType(MIRMetaAttribute attribute, Object value) {
        super(items, labels, cppStrings, value);
    }

    public static final String toString(byte item) {
        return toString(items, labels, item);
    }

    /**
     * The helper's int result is narrowed to byte, which leaves every code from 0 to 7 unchanged.
     */
    public static final byte parseString(String  label) {
        return (byte)parseString(items, labels, label);
    }

    public static final String toCppString(byte item) {
        return toCppString(items, cppStrings, item);
    }

    public static final byte parseCppString(String cppString) {
        return (byte)parseCppString(items, cppStrings, cppString);
    }


}
