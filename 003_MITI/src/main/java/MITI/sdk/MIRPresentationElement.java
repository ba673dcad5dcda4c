package MITI.sdk;

import MITI.util.MIRCollection;

/*!
\brief Abstract base class of all presentation elements that can be laid out.

\par OCL-Visible Information:

<ul>
<li>Attributes:</li>
<ul>
<li>BackgroundColor : Integer</li>
<li>LineColor : Integer</li>
<li>FontColor : Integer</li>
<li>FontName : String</li>
<li>FontSize : Integer</li>
<li>Italic : Boolean</li>
<li>Bold : Boolean</li>
<li>Underline : Boolean</li>
<li>Strike : Boolean</li>
<li>X : Integer</li>
<li>Y : Integer</li>
<li>Z : Integer</li>
<li>Width : Integer</li>
<li>Height : Integer</li>
<li>ShapeType : MIRShapeType</li>
</ul>

<li>Parents:</li>
<ul>
<li>Object</li>
</ul>

<li>Links:</li>
<ul>
<li>Diagram : 0..1 MIRDiagram</li>
<li>Subject : 0..1 MIRModelObject</li>
</ul>

</ul>

\sa MIRObject

*/
public abstract class MIRPresentationElement extends MIRObject {
    /// Description of attributes numbers
    public static final byte nbAttributes = 19;
    /// Description of links numbers
    public static final byte nbLinks = 2;
/*-- Attributes */
    /// Id of BackgroundColor attribute.
    public static final short ATTR_BACKGROUND_COLOR_ID = (short)227;
    /// Index of BackgroundColor attribute.
    public static final byte ATTR_BACKGROUND_COLOR_INDEX = (byte)4;
    /// Id of LineColor attribute.
    public static final short ATTR_LINE_COLOR_ID = (short)234;
    /// Index of LineColor attribute.
    public static final byte ATTR_LINE_COLOR_INDEX = (byte)5;
    /// Id of FontColor attribute.
    public static final short ATTR_FONT_COLOR_ID = (short)229;
    /// Index of FontColor attribute.
    public static final byte ATTR_FONT_COLOR_INDEX = (byte)6;
    /// Id of FontName attribute.
    public static final short ATTR_FONT_NAME_ID = (short)230;
    /// Index of FontName attribute.
    public static final byte ATTR_FONT_NAME_INDEX = (byte)7;
    /// Id of FontSize attribute.
    public static final short ATTR_FONT_SIZE_ID = (short)231;
    /// Index of FontSize attribute.
    public static final byte ATTR_FONT_SIZE_INDEX = (byte)8;
    /// Id of Italic attribute.
    public static final short ATTR_ITALIC_ID = (short)233;
    /// Index of Italic attribute.
    public static final byte ATTR_ITALIC_INDEX = (byte)9;
    /// Id of Bold attribute.
    public static final short ATTR_BOLD_ID = (short)228;
    /// Index of Bold attribute.
    public static final byte ATTR_BOLD_INDEX = (byte)10;
    /// Id of Underline attribute.
    public static final short ATTR_UNDERLINE_ID = (short)236;
    /// Index of Underline attribute.
    public static final byte ATTR_UNDERLINE_INDEX = (byte)11;
    /// Id of Strike attribute.
    public static final short ATTR_STRIKE_ID = (short)235;
    /// Index of Strike attribute.
    public static final byte ATTR_STRIKE_INDEX = (byte)12;
    /// Id of X attribute.
    public static final short ATTR_X_ID = (short)238;
    /// Index of X attribute.
    public static final byte ATTR_X_INDEX = (byte)13;
    /// Id of Y attribute.
    public static final short ATTR_Y_ID = (short)239;
    /// Index of Y attribute.
    public static final byte ATTR_Y_INDEX = (byte)14;
    /// Id of Z attribute.
    public static final short ATTR_Z_ID = (short)240;
    /// Index of Z attribute.
    public static final byte ATTR_Z_INDEX = (byte)15;
    /// Id of Width attribute.
    public static final short ATTR_WIDTH_ID = (short)237;
    /// Index of Width attribute.
    public static final byte ATTR_WIDTH_INDEX = (byte)16;
    /// Id of Height attribute.
    public static final short ATTR_HEIGHT_ID = (short)232;
    /// Index of Height attribute.
    public static final byte ATTR_HEIGHT_INDEX = (byte)17;
    /// Id of ShapeType attribute.
    public static final short ATTR_SHAPE_TYPE_ID = (short)241;
    /// Index of ShapeType attribute.
    public static final byte ATTR_SHAPE_TYPE_INDEX = (byte)18;
/*-- Links */
    /// Creates a MIRPresentationElement.
    public MIRPresentationElement () {
        // init must run before any attribute or link slot is used.
        init();
    }
    /// Returns the element type constant of MIRPresentationElement.
    public short getElementType() { return 61; }
    /**
      Copies the attributes of another object into this one.

      \param src the object to copy from.

    */
    public void setFrom(MIRObject src) {
        // The cast fails unless src is a MIRPresentationElement; the base attributes are copied
        // first.
        super.setFrom(src);
        this.aBackgroundColor = ((MIRPresentationElement)src).aBackgroundColor;
        this.aLineColor = ((MIRPresentationElement)src).aLineColor;
        this.aFontColor = ((MIRPresentationElement)src).aFontColor;
        // The font name is shared, not copied, which is harmless because strings are immutable.
        this.aFontName = ((MIRPresentationElement)src).aFontName;
        this.aFontSize = ((MIRPresentationElement)src).aFontSize;
        this.aItalic = ((MIRPresentationElement)src).aItalic;
        this.aBold = ((MIRPresentationElement)src).aBold;
        this.aUnderline = ((MIRPresentationElement)src).aUnderline;
        this.aStrike = ((MIRPresentationElement)src).aStrike;
        this.aX = ((MIRPresentationElement)src).aX;
        this.aY = ((MIRPresentationElement)src).aY;
        this.aZ = ((MIRPresentationElement)src).aZ;
        this.aWidth = ((MIRPresentationElement)src).aWidth;
        this.aHeight = ((MIRPresentationElement)src).aHeight;
        this.aShapeType = ((MIRPresentationElement)src).aShapeType;
    }
    /// Tests if all attributes of this object are equals to attributes of \a right, without checking links.
    public final boolean finalEquals(MIRPresentationElement right) {
        // A null argument compares unequal.
        if(right == null) {  return false;  }
        // The font name is never null, since the setter and the default both keep it non-null, so
        // calling equals on it cannot throw.
        return  this.aBackgroundColor == right.aBackgroundColor &&
          this.aLineColor == right.aLineColor &&
          this.aFontColor == right.aFontColor &&
          this.aFontName.equals(right.aFontName) &&
          this.aFontSize == right.aFontSize &&
          this.aItalic == right.aItalic &&
          this.aBold == right.aBold &&
          this.aUnderline == right.aUnderline &&
          this.aStrike == right.aStrike &&
          this.aX == right.aX &&
          this.aY == right.aY &&
          this.aZ == right.aZ &&
          this.aWidth == right.aWidth &&
          this.aHeight == right.aHeight &&
          this.aShapeType == right.aShapeType &&
           ((MIRObject)this).finalEquals(right);
    }
    /*-- BackgroundColor Attribute */
    /*!
	\brief Background color of this presentation element.
	*/
    protected transient int aBackgroundColor = MIRProjection.MIR_COLOR_WHITE;
    /// Assign a value to BackgroundColor attribute.
    public final void setBackgroundColor(int value) { aBackgroundColor = value; }
    /// Access value of BackgroundColor attribute.
    public final int getBackgroundColor() { return aBackgroundColor; }
    /*-- LineColor Attribute */
    /*!
	\brief Line color of this presentation element.
	*/
    protected transient int aLineColor = MIRProjection.MIR_COLOR_BLACK;
    /// Assign a value to LineColor attribute.
    public final void setLineColor(int value) { aLineColor = value; }
    /// Access value of LineColor attribute.
    public final int getLineColor() { return aLineColor; }
    /*-- FontColor Attribute */
    /*!
	\brief Font color of this presentation element.
	*/
    protected transient int aFontColor = MIRProjection.MIR_COLOR_BLACK;
    /// Assign a value to FontColor attribute.
    public final void setFontColor(int value) { aFontColor = value; }
    /// Access value of FontColor attribute.
    public final int getFontColor() { return aFontColor; }
    /*-- FontName Attribute */
    /*!
	\brief Font name of this presentation element.
	*/
    protected transient String aFontName = "";
    /// Assign a value to FontName attribute.
    public final void setFontName(String value) {
        // Null is stored as an empty string so that finalEquals can call equals on this field
        // without a null check.
        if(value == null) { aFontName = "";  }
        else { aFontName = value; }
    }
    /// Access value of FontName attribute.
    public final String getFontName() { return aFontName; }
    /*-- FontSize Attribute */
    /*!
	\brief Font size of this presentation element.
	*/
    protected transient int aFontSize = 0;
    /// Assign a value to FontSize attribute.
    public final void setFontSize(int value) { aFontSize = value; }
    /// Access value of FontSize attribute.
    public final int getFontSize() { return aFontSize; }
    /*-- Italic Attribute */
    /*!
	\brief Italic font status of this presentation element.
	*/
    protected transient boolean aItalic = false;
    /// Assign a value to Italic attribute.
    public final void setItalic(boolean value) { aItalic = value; }
    /// Access value of Italic attribute.
    public final boolean getItalic() { return aItalic; }
    /*-- Bold Attribute */
    /*!
	\brief Bold font status of this presentation element.
	*/
    protected transient boolean aBold = false;
    /// Assign a value to Bold attribute.
    public final void setBold(boolean value) { aBold = value; }
    /// Access value of Bold attribute.
    public final boolean getBold() { return aBold; }
    /*-- Underline Attribute */
    /*!
	\brief Underline font status of this presentation element.
	*/
    protected transient boolean aUnderline = false;
    /// Assign a value to Underline attribute.
    public final void setUnderline(boolean value) { aUnderline = value; }
    /// Access value of Underline attribute.
    public final boolean getUnderline() { return aUnderline; }
    /*-- Strike Attribute */
    /*!
	\brief Strike font status of this presentation element.
	*/
    protected transient boolean aStrike = false;
    /// Assign a value to Strike attribute.
    public final void setStrike(boolean value) { aStrike = value; }
    /// Access value of Strike attribute.
    public final boolean getStrike() { return aStrike; }
    /*-- X Attribute */
    /*!
	\brief X position of this presentation element.
	*/
    protected transient int aX = 0;
    /// Assign a value to X attribute.
    public final void setX(int value) { aX = value; }
    /// Access value of X attribute.
    public final int getX() { return aX; }
    /*-- Y Attribute */
    /*!
	\brief Y position of this presentation element.
	*/
    protected transient int aY = 0;
    /// Assign a value to Y attribute.
    public final void setY(int value) { aY = value; }
    /// Access value of Y attribute.
    public final int getY() { return aY; }
    /*-- Z Attribute */
    /*!
	\brief Z position of this presentation element.
	*/
    protected transient int aZ = 0;
    /// Assign a value to Z attribute.
    public final void setZ(int value) { aZ = value; }
    /// Access value of Z attribute.
    public final int getZ() { return aZ; }
    /*-- Width Attribute */
    /*!
	\brief Width of this presentation element.
	*/
    protected transient int aWidth = 0;
    /// Assign a value to Width attribute.
    public final void setWidth(int value) { aWidth = value; }
    /// Access value of Width attribute.
    public final int getWidth() { return aWidth; }
    /*-- Height Attribute */
    /*!
	\brief Height of this presentation element.
	*/
    protected transient int aHeight = 0;
    /// Assign a value to Height attribute.
    public final void setHeight(int value) { aHeight = value; }
    /// Access value of Height attribute.
    public final int getHeight() { return aHeight; }
    /*-- ShapeType Attribute */
    /*!
	\brief Shape of this presentation element.
	*/
    protected transient byte aShapeType = 0;
    /// Assign a value to ShapeType attribute.
    public final void setShapeType(byte value) { aShapeType = value; }
    /// Access value of ShapeType attribute.
    public final byte getShapeType() { return aShapeType; }
    /// Id of Diagram link.
    public static final short LINK_DIAGRAM_ID = (short)210;
    /// Index of Diagram link.
    public static final byte LINK_DIAGRAM_INDEX = (byte)0;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_DIAGRAM_FACTORY_TYPE = (byte)-1;
    /*!
	\brief Adds a diagram that holds this presentation element.
    \param destination the diagram.
    \return true if the link has been created.
	*/
    public final boolean addDiagram(MIRDiagram destination) {
        // The diagram keeps this element in its own slot 14.
        return this.addUNLink(MIRPresentationElement.LINK_DIAGRAM_INDEX, (byte)14, (byte)0, destination);
    }
    /*!
	\brief Returns access on the diagram that holds this presentation element.
	*/
    public final MIRDiagram getDiagram() { return (MIRDiagram)this.links[LINK_DIAGRAM_INDEX]; }
    /*!
	\brief Remove access on the diagram that holds this object.
    \return true if the link has been removed
	*/
    public final boolean removeDiagram() {
        // With no diagram, nothing is removed and false is returned.
        if(this.links[LINK_DIAGRAM_INDEX] != null) {
          MIRObject myobj = (MIRObject)this.links[LINK_DIAGRAM_INDEX];
          ((MIRCollection)myobj.links[14]).remove(this);
          this.links[LINK_DIAGRAM_INDEX] = null;
          return true;
        }
        return false;
    }
    /// Id of SubjectModelObject link.
    public static final short LINK_SUBJECT_MODEL_OBJECT_ID = (short)211;
    /// Index of SubjectModelObject link.
    public static final byte LINK_SUBJECT_MODEL_OBJECT_INDEX = (byte)1;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_SUBJECT_MODEL_OBJECT_FACTORY_TYPE = (byte)-1;
    /*!
	\brief Adds a subject of this presentation element.
    \param destination MIRModelObject.
    \return true if the link has been created.
	*/
    public final boolean addSubjectModelObject(MIRModelObject destination) {
        // The subject holds this element in its own slot 8.
        return this.addUNLink(MIRPresentationElement.LINK_SUBJECT_MODEL_OBJECT_INDEX, (byte)8, (byte)0, destination);
    }
    /*!
	\brief Returns access on the subject of this presentation element.
	*/
    public final MIRModelObject getSubjectModelObject() { return (MIRModelObject)this.links[LINK_SUBJECT_MODEL_OBJECT_INDEX]; }
    /*!
	\brief Remove access on the subject of this object.
    \return true if the link has been removed
	*/
    public final boolean removeSubjectModelObject() {
        // With no subject, false is returned.
        if(this.links[LINK_SUBJECT_MODEL_OBJECT_INDEX] != null) {
          MIRObject myobj = (MIRObject)this.links[LINK_SUBJECT_MODEL_OBJECT_INDEX];
          ((MIRCollection)myobj.links[8]).remove(this);
          this.links[LINK_SUBJECT_MODEL_OBJECT_INDEX] = null;
          return true;
        }
        return false;
    }

    /**
     * The name is built as diagram name, an underscore, then the subject name; missing parts are
     * left out, but the underscore is always present.
     */
    public String getDisplayName() {
   StringBuffer buf = new StringBuffer( 30 );

   // getDiagram is called twice; a null diagram adds nothing before the underscore.
   if ( getDiagram() != null )
    buf.append(getDiagram().getName());

   buf.append("_");

   MIRModelObject mo = getSubjectModelObject();

   // The else branch belongs to the inner if: an unnamed subject falls back to its display name,
   // while a missing subject adds nothing.
   if ( mo != null )
    if(mo.getName().length() !=0) {
           buf.append(mo.getName());
           }
     else {
           buf.append(mo.getDisplayName());
          }

   return buf.toString();
    }

    /**
     * Element type 61; the class is abstract and declares fifteen attributes and two links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short)61, true, 15, 2);
    static {
        //---------- Attributes ----------
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_BACKGROUND_COLOR_INDEX, MIRPresentationElement.ATTR_BACKGROUND_COLOR_ID, "BackgroundColor", "java.lang.Integer", null, new Integer(MIRProjection.MIR_COLOR_WHITE));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_LINE_COLOR_INDEX, MIRPresentationElement.ATTR_LINE_COLOR_ID, "LineColor", "java.lang.Integer", null, new Integer(MIRProjection.MIR_COLOR_BLACK));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_FONT_COLOR_INDEX, MIRPresentationElement.ATTR_FONT_COLOR_ID, "FontColor", "java.lang.Integer", null, new Integer(MIRProjection.MIR_COLOR_BLACK));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_FONT_NAME_INDEX, MIRPresentationElement.ATTR_FONT_NAME_ID, "FontName", "java.lang.String", null, "");
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_FONT_SIZE_INDEX, MIRPresentationElement.ATTR_FONT_SIZE_ID, "FontSize", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_ITALIC_INDEX, MIRPresentationElement.ATTR_ITALIC_ID, "Italic", "java.lang.Boolean", null, new Boolean(false));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_BOLD_INDEX, MIRPresentationElement.ATTR_BOLD_ID, "Bold", "java.lang.Boolean", null, new Boolean(false));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_UNDERLINE_INDEX, MIRPresentationElement.ATTR_UNDERLINE_ID, "Underline", "java.lang.Boolean", null, new Boolean(false));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_STRIKE_INDEX, MIRPresentationElement.ATTR_STRIKE_ID, "Strike", "java.lang.Boolean", null, new Boolean(false));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_X_INDEX, MIRPresentationElement.ATTR_X_ID, "X", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_Y_INDEX, MIRPresentationElement.ATTR_Y_ID, "Y", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_Z_INDEX, MIRPresentationElement.ATTR_Z_ID, "Z", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_WIDTH_INDEX, MIRPresentationElement.ATTR_WIDTH_ID, "Width", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_HEIGHT_INDEX, MIRPresentationElement.ATTR_HEIGHT_ID, "Height", "java.lang.Integer", null, new Integer(0));
        new MIRMetaAttribute(metaClass, MIRPresentationElement.ATTR_SHAPE_TYPE_INDEX, MIRPresentationElement.ATTR_SHAPE_TYPE_ID, "ShapeType", "java.lang.Byte", "MITI.sdk.MIRShapeType", new Byte((byte)0));
        //---------- Links ----------
        new MIRMetaLink(metaClass, MIRPresentationElement.LINK_DIAGRAM_INDEX, MIRPresentationElement.LINK_DIAGRAM_ID, "", true, (byte)2, MIRPresentationElement.LINK_DIAGRAM_FACTORY_TYPE, (short)10, (short)90);
        // Only this link carries a registered name, "Subject".
        new MIRMetaLink(metaClass, MIRPresentationElement.LINK_SUBJECT_MODEL_OBJECT_INDEX, MIRPresentationElement.LINK_SUBJECT_MODEL_OBJECT_ID, "Subject", true, (byte)1, MIRPresentationElement.LINK_SUBJECT_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)186);
    metaClass.init();}

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    public MIRMetaClass getMetaClass() { return metaClass; }
}
