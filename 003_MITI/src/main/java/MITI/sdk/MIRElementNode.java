/*
 * Extends MIRExpressionNode with two attributes, Kind and DestinationElementType, held in plain
 * fields, and two links kept in the inherited links array: slot 16 refers to one MIRElement and
 * slot 17 holds a collection of MIRElementNamePart objects. Link edits keep both ends in step; for
 * example, removeElement takes this node out of the element's slot 3 collection before clearing
 * slot 16. The static block describes all four members to one shared MIRMetaClass. Its type id,
 * 111, is also what getElementType returns. Copies go through init and then setFrom, which copies
 * the parent's state and then the two attributes.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class			MIRElementNode
						extends MIRExpressionNode {

    /**
     * This class adds attributes at indexes 11 and 12, so the attribute count is the last index
     * plus one, 13.
     */
    public static final byte nbAttributes = 13;
    /**
     * Likewise, the links added here take indexes 16 and 17, so 18 link slots exist.
     */
    public static final byte nbLinks = 18;

    /**
    Constructor
    <br/>
    */
    public MIRElementNode() {

        init();
    }

    /**
    Copy constructor
    <br/>
    */
    public MIRElementNode(MIRElementNode right) {

        init();
        // setFrom runs after init, so right's values are written over whatever init set up.
        setFrom(right);
    }

    /**
    Returns a copy of the object
    <br/>
    @return A copy of the object
    */
    public Object clone() {

        return new MIRElementNode(this);
    }

    /**
    Returns the type id of the object
    <br/>
    @return The type id of the object
    */
    public short getElementType() {

        return (short)111;
    }

    /**
    Set from
    <br/>
    */
    public void setFrom(MIRObject src) {
        // The parent copies its state first; the casts below throw ClassCastException if src is
        // not a MIRElementNode.
        super.setFrom(src);
        this.aKind = ((MIRElementNode)src).aKind;
        this.aDestinationElementType = ((MIRElementNode)src).aDestinationElementType;
    }

    /**
    final Equals
    <br/>
    @return Returns true if equal, false otherwise
    @see equals()
    */
    public final boolean finalEquals(MIRElementNode right) {

        // Null gives false. Because && stops at the first attribute that differs, the parent
        // comparison only runs when Kind and DestinationElementType both match.
        return right ==  null ? false : 
             this.aKind == right.aKind &&
             this.aDestinationElementType == right.aDestinationElementType &&
              super.finalEquals(right);
    }

    /**
    equals
    <br/>
    @return Returns true if equal, false otherwise
    @see finalEquals()
    */
    public boolean equals(Object object) {

        // instanceof is false for null, so equals(null) returns false without calling finalEquals.
        return object instanceof MIRElementNode ? finalEquals((MIRElementNode)object) : false;
    }

    /*----------------------------------------------------------
    Attribute Kind
    ----------------------------------------------------------*/
    protected transient	byte aKind = 1;
    /**
     * The field above starts at 1, the same default the Kind meta attribute registers below;
     * transient keeps it out of default Java serialization.
     */
    public static final short ATTR_KIND_ID = 192;
    public static final byte ATTR_KIND_INDEX = 11;

    public final void setKind(byte value) {
        // Any byte is stored as given; nothing checks it against the enumeration type named in the
        // meta attribute.
        this.aKind = value;
    }

    public final byte getKind() {
        return this.aKind;
    }

    /*-----------------------------------------------------------
    Attribute DestinationElementType
    -----------------------------------------------------------*/
    protected transient	short aDestinationElementType = 0;
    public static final short ATTR_DESTINATION_ELEMENT_TYPE_ID = 193;
    public static final byte ATTR_DESTINATION_ELEMENT_TYPE_INDEX = 12;

    public final void setDestinationElementType(short value) {
        this.aDestinationElementType = value;
    }

    public final short getDestinationElementType() {
        return this.aDestinationElementType;
    }

    /*----------------------------------------------------------
    Link Element
    ----------------------------------------------------------*/
    static final byte LINK_ELEMENT_FACTORY_TYPE = -1;
    public static final short LINK_ELEMENT_ID = 284;
    public static final byte LINK_ELEMENT_INDEX = 16;

    public final boolean addElement(MIRElement destination) {
        // Slot 3 is the slot on the element's side that removeElement later edits, so both methods
        // must use the same index.
        return addUNLink(LINK_ELEMENT_INDEX, (byte)3, (byte)0, destination);
    }

    public final MIRElement getElement() {
        return (MIRElement)links[LINK_ELEMENT_INDEX];
    }

    public final boolean removeElement() {
        if(this.links[LINK_ELEMENT_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)this.links[LINK_ELEMENT_INDEX]).links[3]).remove(this);
        // The element's collection is updated first because this slot is the only reference to
        // that element; clearing the slot first would lose it.
        this.links[LINK_ELEMENT_INDEX] = null;
        return true;
    }

    /*----------------------------------------------------------
    Link ElementNamePart
    ----------------------------------------------------------*/
    static final byte LINK_ELEMENT_NAME_PART_FACTORY_TYPE = 4;
    public static final short LINK_ELEMENT_NAME_PART_ID = 285;
    public static final byte LINK_ELEMENT_NAME_PART_INDEX = 17;

    public final boolean addElementNamePart(MIRElementNamePart destination) {
        // The call runs on the name part with the indexes swapped: its slot 0 and this node's slot
        // 17, the same pair removeElementNamePart passes in the other order.
        return destination.addUNLink((byte)0, LINK_ELEMENT_NAME_PART_INDEX, LINK_ELEMENT_NAME_PART_FACTORY_TYPE, this);
    }

    public final int getElementNamePartCount() {
        return this.links[LINK_ELEMENT_NAME_PART_INDEX] == null ? 0 : ((MIRCollection)this.links[LINK_ELEMENT_NAME_PART_INDEX]).size();
    }

    public final boolean containsElementNamePart(MIRElementNamePart destination) {
        return this.links[LINK_ELEMENT_NAME_PART_INDEX] == null ? false : ((MIRCollection)this.links[LINK_ELEMENT_NAME_PART_INDEX]).contains(destination);
    }

    public final MIRElementNamePart getElementNamePart(String name) {
        return this.links[LINK_ELEMENT_NAME_PART_INDEX] == null ? null : (MIRElementNamePart)((MIRCollection)this.links[LINK_ELEMENT_NAME_PART_INDEX]).get(name);
    }

    public final MIRIterator getElementNamePartIterator() {
        // An empty slot yields a MIRNullIterator, so callers always receive an iterator object.
        return this.links[LINK_ELEMENT_NAME_PART_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)this.links[LINK_ELEMENT_NAME_PART_INDEX]).readOnlyIterator();
    }

    public final MIRElementNamePart.ByPosition getElementNamePartByPosition() {
        return this.links[LINK_ELEMENT_NAME_PART_INDEX] == null ? new MIRElementNamePart.ByPosition() : new MIRElementNamePart.ByPosition((MIRCollection)this.links[LINK_ELEMENT_NAME_PART_INDEX]);
    }

    public final boolean removeElementNamePart(MIRElementNamePart destination) {
        return removeNULink(LINK_ELEMENT_NAME_PART_INDEX, (byte)0, destination);
    }

    public final void removeElementNameParts() {
        if(this.links[LINK_ELEMENT_NAME_PART_INDEX] != null)
            removeAllNULink(LINK_ELEMENT_NAME_PART_INDEX, (byte)0);
    }

    /**
     * Besides type id 111, the last two arguments match the two attributes and two links this
     * class adds.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRExpressionNode.metaClass,
        (short)111,
        false,
        2,
        2);

    static {
        new MIRMetaAttribute(
            metaClass,
            ATTR_KIND_INDEX,
            ATTR_KIND_ID,
            "Kind",
            "java.lang.Byte",
            "MITI.sdk.MIRArgumentType",
            new Byte((byte)1));
        new MIRMetaAttribute(
            metaClass,
            ATTR_DESTINATION_ELEMENT_TYPE_INDEX,
            ATTR_DESTINATION_ELEMENT_TYPE_ID,
            "DestinationElementType",
            "java.lang.Short",
            "MITI.sdk.MIRElementType",
            new Short((short)0));
        new MIRMetaLink(
            metaClass,
            LINK_ELEMENT_INDEX,
            LINK_ELEMENT_ID,
            "",
            true,
            (byte)1,
            LINK_ELEMENT_FACTORY_TYPE,
            (short)0,
            (short)303);
        new MIRMetaLink(
            metaClass,
            LINK_ELEMENT_NAME_PART_INDEX,
            LINK_ELEMENT_NAME_PART_ID,
            "",
            false,
            (byte)3,
            LINK_ELEMENT_NAME_PART_FACTORY_TYPE,
            (short)110,
            (short)282);
        // init is called only after both attributes and both links are registered with the
        // metaclass declared above this block.
        metaClass.init();
    }

    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    
    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }


}
