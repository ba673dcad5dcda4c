package MITI.sdk;

/*!
\brief Concrete presentation element that can be laid out.

\sa MIRPresentationElement

*/
public class MIRProjection extends MIRPresentationElement {
    /// Description of attributes numbers
    public static final byte nbAttributes = 19;
    /// Description of links numbers
    public static final byte nbLinks = 2;

/*-- Defined Constants */
    public static final int MIR_COLOR_WHITE = 16777215; ///< 0x00FFFFFF
    /**
     * Black is the default for the line and font colors in MIRPresentationElement.
     */
    public static final int MIR_COLOR_BLACK = 0; ///< 0x00000000
    /// Creates a MIRProjection.
    public MIRProjection () {
        // init must run before any attribute slot is used.
        init();
    }
    /// Creates a MIRProjection from another MIRProjection.
    public MIRProjection (MIRProjection right) {
        // Defaults are set first and then overwritten by setFrom.
        init();
        setFrom(right);
    }
    /// Clones this object.
    public Object clone() { return new MIRProjection(this); }
    /// Returns the element type constant of MIRProjection.
    public short getElementType() { return 62; }
    /// Tests if \a right is equal to this object.
    public boolean equals(Object right) {
        // Only another MIRProjection can compare equal; other presentation elements never do.
        if(right instanceof MIRProjection) {
          return finalEquals((MIRProjection)right);
        } else {
          return false;
        }
    }

    /**
     * Element type 62; the class adds no attributes or links of its own.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRPresentationElement.metaClass, (short)62, false, 0, 0);
    static {
        //---------- Attributes ----------
        /*   Attributes inherited from MIRPresentationElement:
              BackgroundColor LineColor FontColor FontName FontSize Italic Bold Underline Strike
              X Y Z Width Height ShapeType
        */
    metaClass.init();}

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }
}
