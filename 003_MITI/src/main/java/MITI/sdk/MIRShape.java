/*
 * Adds to a presentation element a line-points string and a one-to-one subject note link. The note
 * sits in this shape's link slot 2 and the shape in the note's slot 0. addSubjectNote fills both
 * only when both are empty, and removeSubjectNote clears both. Copying and equality cover the
 * line-points field and then defer to the superclass, and the static block registers the attribute
 * and link before calling init on metaClass.
 */
package MITI.sdk;

public class MIRShape extends MIRPresentationElement {

    ///////////////////////////////////////
    // Basic init and copy methods
    ///////////////////////////////////////

    public MIRShape() {
        init();
    }

    /**
     * Runs init and then setFrom; a null right fails when setFrom reads its field.
     */
    public MIRShape(MIRShape right) {
        init();
        setFrom(right);
    }

    public Object clone() {
        return new MIRShape(this);
    }

    ///////////////////////////////////////
    // Basic elementType methods and constants
    ///////////////////////////////////////

    public short getElementType() {
        // Type code 151, matching the element id passed to the MIRMetaClass constructor.
        return 151;
    }

    ///////////////////////////////////////
    // Basic setFrom and equals methods
    ///////////////////////////////////////

    public void setFrom(MIRObject src) {
        super.setFrom(src);
        // The cast throws ClassCastException when src is not a MIRShape; the string is shared,
        // which immutability allows.
        aLinePoints = ((MIRShape)src).aLinePoints;
    }

    public final boolean finalEquals(MIRShape right) {
        if (right == null) return false;
        // Needs a non-null aLinePoints, which setLinePoints keeps by storing an empty string in
        // place of null.
        return aLinePoints.equals(right.aLinePoints)
            && super.finalEquals(right);
    }

    public boolean equals(Object object) {
        if (object instanceof MIRShape)
            return finalEquals((MIRShape)object);
        return false;
    }

    ///////////////////////////////////////
    // Attributes
    ///////////////////////////////////////

    // LinePoints
    protected transient String aLinePoints = "";
    public static final short ATTR_LINE_POINTS_ID = 242;
    /**
     * Index 19 is the top attribute slot, so nbAttributes is 20.
     */
    public static final byte ATTR_LINE_POINTS_INDEX = 19;
    /**
     * A null argument becomes the empty string, the same as the field's start value and registered
     * default.
     */
    public final void setLinePoints(String value) {
        if (value == null) {
            aLinePoints = "";
            return;
        }
        aLinePoints = value;
    }
    public final String getLinePoints() { return aLinePoints; }


    ///////////////////////////////////////
    // Links
    ///////////////////////////////////////

    // SubjectNote / Subject (MIRNote)
    static final byte LINK_SUBJECT_NOTE_FACTORY_TYPE = -1;
    public static final short LINK_SUBJECT_NOTE_ID = 376;
    /**
     * Link slot 2; with nbLinks of 3, this is the last slot.
     */
    public static final byte LINK_SUBJECT_NOTE_INDEX = 2;

    /**
     * Succeeds only when this slot and the note's slot 0 are both empty, then sets both ends.
     * Otherwise it returns false and leaves both untouched.
     */
    public final boolean addSubjectNote(MIRNote destination) {
        if (links[LINK_SUBJECT_NOTE_INDEX] == null
            && destination.links[0] == null) {
            links[LINK_SUBJECT_NOTE_INDEX] = destination;
            destination.links[0] = this;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null when no note is attached.
     */
    public final MIRNote getSubjectNote() {
        return (MIRNote)links[LINK_SUBJECT_NOTE_INDEX];
    }

    /**
     * Clears the note's back slot and then this slot; returns false when nothing was linked.
     */
    public final boolean removeSubjectNote() {
        if (links[LINK_SUBJECT_NOTE_INDEX] == null) {
            return false;
        } else {
            ((MIRObject)links[LINK_SUBJECT_NOTE_INDEX]).links[0] = null;
            links[LINK_SUBJECT_NOTE_INDEX] = null;
            return true;
        }
    }


    ///////////////////////////////////////
    // MIRMetaClass
    ///////////////////////////////////////
    // MIRMetaClass features
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRPresentationElement.metaClass, (short) 151, false,
        1, 1);
    // MIRMetaAttribute features
    // 20 Attributes
    public static final byte nbAttributes = 20;
    // MIRMetaLink features
    // 3 Links
    public static final byte nbLinks = 3;

    // Return the MIRMetaClass
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    // Return the MIRMetaClass
    public MIRMetaClass getMetaClass() { return metaClass; }


    ///////////////////////////////////////
    // Static intialization
    ///////////////////////////////////////
    static {

        // Attributes
        // Attribute LinePoints
        new MIRMetaAttribute(metaClass,
            ATTR_LINE_POINTS_INDEX,
            ATTR_LINE_POINTS_ID, "LinePoints",
            "java.lang.String",
            null, "");

        // Links
        // Link SUBJECT_NOTE_NAME (MIRNote)
        new MIRMetaLink(metaClass, LINK_SUBJECT_NOTE_INDEX,
          LINK_SUBJECT_NOTE_ID, "Subject", true,
          (byte) 1, LINK_SUBJECT_NOTE_FACTORY_TYPE,
          (short) 1, (short) 375);

        // MIRMetaClass initialization
        metaClass.init();
    }
}
