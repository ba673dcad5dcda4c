/*
 * Base element that holds three string attributes and four collection links: notes, property
 * values, element nodes, and the element name parts that refer to it. Every setter stores an empty
 * string in place of null, so finalEquals can call equals on each field. Notes, property values
 * and element nodes are linked from the destination's side: add calls destination.addUNLink with
 * this element's slot as the opposite index, and removal goes through removeNULink with the
 * destination's slot. The name-part link is added and removed through addNNLink and removeNNLink,
 * with each side naming the other's slot through MIRElementNamePart's and this class's index
 * constants.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRElement extends MIRObject
{
    // Constructors
    public MIRElement()
    {
        init();
    }

    // Element type
    public short getElementType()
    {
        // Type 0 matches the id given to this class's MIRMetaClass.
        return 0;
    }

    // Copy method
    public void setFrom(MIRObject src)
    {
        // super.setFrom runs first, and src must be a MIRElement or the cast throws after the base
        // part has been copied.
        super.setFrom(src);
        aDescription = ((MIRElement)src).aDescription;
        // NativeId is copied like the other strings: after setFrom it holds the source's value,
        // even when that value is non-empty. That keeps a copy equal to its source under
        // finalEquals.
        aNativeId = ((MIRElement)src).aNativeId;

        aNativeType = ((MIRElement)src).aNativeType;
    }

    // Final Equals
    public final boolean finalEquals(MIRElement right)
    {
        if (right == null)
            return false;
        // Initialisers and setters never store null in these fields, so equals here does not
        // throw; comparison is exact and case-sensitive, and super.finalEquals runs only when all
        // three strings match.
        return aDescription.equals(right.aDescription) &&
            aNativeId.equals(right.aNativeId) &&
            aNativeType.equals(right.aNativeType) &&
            super.finalEquals(right);
    }

    // Attributes

    // Description

    protected transient String aDescription = "";

    public final void setDescription(String value)
    {
        // A null argument becomes "", so setDescription(null) followed by getDescription() returns
        // "" and compares equal to an element whose description was never set.
        if(value==null)
            aDescription = ""; 
        else
            aDescription = value;
    }

    public final String getDescription()
    {
        return aDescription;
    }

    public static final short ATTR_DESCRIPTION_ID = (short)65;

    /**
     * Indices 4, 5 and 6 used by the three attributes are the values the static block registers
     * and that nbAttributes counts up to.
     */
    public static final byte ATTR_DESCRIPTION_INDEX = (byte)4;

    // NativeId

    protected transient String aNativeId = "";

    public final void setNativeId(String value)
    {
        // Same null rule as Description, so NativeId is never null after a set.
        if(value==null)
            aNativeId = ""; 
        else
            aNativeId = value;
    }

    public final String getNativeId()
    {
        return aNativeId;
    }

    public static final short ATTR_NATIVE_ID_ID = (short)206;

    public static final byte ATTR_NATIVE_ID_INDEX = (byte)5;

    // NativeType

    protected transient String aNativeType = "";

    public final void setNativeType(String value)
    {
        // Same null rule again; all three string attributes behave alike.
        if(value==null)
            aNativeType = ""; 
        else
            aNativeType = value;
    }

    public final String getNativeType()
    {
        return aNativeType;
    }

    public static final short ATTR_NATIVE_TYPE_ID = (short)207;

    public static final byte ATTR_NATIVE_TYPE_INDEX = (byte)6;

    // Links

    static final byte LINK_NOTE_FACTORY_TYPE = 4;

    public static final short LINK_NOTE_ID = (short)102;

    public static final byte LINK_NOTE_INDEX = (byte)0;

    public final boolean addNote(MIRNote destination)
    {
        // The link is written on the note's side: slot 1 on the note, slot LINK_NOTE_INDEX (0)
        // here as the opposite side, and factory type 4; removeNote undoes it through removeNULink
        // with the same 0 and 1.
        return destination.addUNLink((byte)1, LINK_NOTE_INDEX, LINK_NOTE_FACTORY_TYPE, this);
    }

    public final int getNoteCount()
    {
        // A null slot means no notes yet: count 0 here, and the accessors below return false, null
        // or an empty MIRNullIterator.
        if(links[LINK_NOTE_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_NOTE_INDEX]).size();
    }

    public final boolean containsNote(MIRNote destination)
    {
        if(links[LINK_NOTE_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_NOTE_INDEX]).contains(destination);
    }

    public final MIRNote getNote(String name)
    {
        if(links[LINK_NOTE_INDEX]==null)
            return null;
        return (MIRNote)((MIRCollection)links[LINK_NOTE_INDEX]).get(name);
    }

    public final MIRIterator getNoteIterator()
    {
        if(links[LINK_NOTE_INDEX]==null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_NOTE_INDEX]).readOnlyIterator();
    }

    public final MIRNote.ByPosition getNoteByPosition()
    {
        // With no notes this returns a new empty tree rather than null; otherwise a new tree is
        // filled from the collection on each call.
        if(links[LINK_NOTE_INDEX]==null)
            return new MIRNote.ByPosition();
        return new MIRNote.ByPosition((MIRCollection)links[LINK_NOTE_INDEX]);
    }

    public final boolean removeNote(MIRNote destination)
    {
        return removeNULink(LINK_NOTE_INDEX, (byte)1, destination);
    }

    public final void removeNotes()
    {
        // Skips removeAllNULink when no note was ever linked.
        if(links[LINK_NOTE_INDEX]!=null)
            removeAllNULink(LINK_NOTE_INDEX, (byte)1);
    }

    static final byte LINK_PROPERTY_VALUE_FACTORY_TYPE = 0;

    public static final short LINK_PROPERTY_VALUE_ID = (short)103;

    public static final byte LINK_PROPERTY_VALUE_INDEX = (byte)1;

    public final boolean addPropertyValue(MIRPropertyValue destination)
    {
        // Same pattern as addNote, with slot 1 on the property value but factory type 0.
        return destination.addUNLink((byte)1, LINK_PROPERTY_VALUE_INDEX, LINK_PROPERTY_VALUE_FACTORY_TYPE, this);
    }

    public final int getPropertyValueCount()
    {
        if(links[LINK_PROPERTY_VALUE_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_PROPERTY_VALUE_INDEX]).size();
    }

    public final boolean containsPropertyValue(MIRPropertyValue destination)
    {
        if(links[LINK_PROPERTY_VALUE_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_PROPERTY_VALUE_INDEX]).contains(destination);
    }

    public final MIRPropertyValue getPropertyValue(String name)
    {
        if(links[LINK_PROPERTY_VALUE_INDEX]==null)
            return null;
        return (MIRPropertyValue)((MIRCollection)links[LINK_PROPERTY_VALUE_INDEX]).get(name);
    }

    public final MIRIterator getPropertyValueIterator()
    {
        if(links[LINK_PROPERTY_VALUE_INDEX]==null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_PROPERTY_VALUE_INDEX]).readOnlyIterator();
    }

    public final boolean removePropertyValue(MIRPropertyValue destination)
    {
        // Opposite slot 1 here must match the 1 passed by addPropertyValue.
        return removeNULink(LINK_PROPERTY_VALUE_INDEX, (byte)1, destination);
    }

    public final void removePropertyValues()
    {
        if(links[LINK_PROPERTY_VALUE_INDEX]!=null)
            removeAllNULink(LINK_PROPERTY_VALUE_INDEX, (byte)1);
    }

    static final byte LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE = 0;

    public static final short LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID = (short)281;

    public static final byte LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX = (byte)2;

    public final boolean addReferencedByElementNamePart(MIRElementNamePart destination)
    {
        // This side uses slot 2 and the name part's side uses
        // MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX;
        // MIRElementNamePart.addReferencedElement passes this class's slot 2 back, so both ends
        // stay paired through the constants.
        return addNNLink(LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, (byte)0, destination);
    }

    public final int getReferencedByElementNamePartCount()
    {
        if(links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).size();
    }

    public final boolean containsReferencedByElementNamePart(MIRElementNamePart destination)
    {
        if(links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).contains(destination);
    }

    public final MIRElementNamePart getReferencedByElementNamePart(String name)
    {
        if(links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]==null)
            return null;
        return (MIRElementNamePart)((MIRCollection)links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).get(name);
    }

    public final MIRIterator getReferencedByElementNamePartIterator()
    {
        if(links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]==null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).readOnlyIterator();
    }

    public final boolean removeReferencedByElementNamePart(MIRElementNamePart destination)
    {
        // Removal names the same opposite slot as the add, so both sides of the pair are addressed
        // consistently.
        return removeNNLink(LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, destination);
    }

    public final void removeReferencedByElementNameParts()
    {
        if(links[LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]!=null)
            removeAllNNLink(LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX);
    }

    static final byte LINK_ELEMENT_NODE_FACTORY_TYPE = 0;

    public static final short LINK_ELEMENT_NODE_ID = (short)303;

    public static final byte LINK_ELEMENT_NODE_INDEX = (byte)3;

    public final boolean addElementNode(MIRElementNode destination)
    {
        // The element node keeps this link in its slot 16; removeElementNode and
        // removeElementNodes pass the same 16.
        return destination.addUNLink((byte)16, LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NODE_FACTORY_TYPE, this);
    }

    public final int getElementNodeCount()
    {
        if(links[LINK_ELEMENT_NODE_INDEX]==null)
            return 0;
        return ((MIRCollection)links[LINK_ELEMENT_NODE_INDEX]).size();
    }

    public final boolean containsElementNode(MIRElementNode destination)
    {
        if(links[LINK_ELEMENT_NODE_INDEX]==null)
            return false;
        return ((MIRCollection)links[LINK_ELEMENT_NODE_INDEX]).contains(destination);
    }

    public final MIRElementNode getElementNode(String name)
    {
        if(links[LINK_ELEMENT_NODE_INDEX]==null)
            return null;
        return (MIRElementNode)((MIRCollection)links[LINK_ELEMENT_NODE_INDEX]).get(name);
    }

    public final MIRIterator getElementNodeIterator()
    {
        if(links[LINK_ELEMENT_NODE_INDEX]==null)
            return new MIRNullIterator(null);
        return ((MIRCollection)links[LINK_ELEMENT_NODE_INDEX]).readOnlyIterator();
    }

    public final boolean removeElementNode(MIRElementNode destination)
    {
        return removeNULink(LINK_ELEMENT_NODE_INDEX, (byte)16, destination);
    }

    public final void removeElementNodes()
    {
        if(links[LINK_ELEMENT_NODE_INDEX]!=null)
            removeAllNULink(LINK_ELEMENT_NODE_INDEX, (byte)16);
    }

    // Meta objects

    protected static MIRMetaClass metaClass=new MIRMetaClass(MIRObject.metaClass, (short)0, true, 3, 4);

    /**
     * Registers three attributes and four links, matching the 3 and 4 given to the MIRMetaClass
     * constructor; metaClass.init is called only after all of them.
     */
    static
    {
        new MIRMetaAttribute(metaClass, MIRElement.ATTR_DESCRIPTION_INDEX, MIRElement.ATTR_DESCRIPTION_ID, "Description", "java.lang.String", null, "");
        new MIRMetaAttribute(metaClass, MIRElement.ATTR_NATIVE_ID_INDEX, MIRElement.ATTR_NATIVE_ID_ID, "NativeId", "java.lang.String", null, "");
        new MIRMetaAttribute(metaClass, MIRElement.ATTR_NATIVE_TYPE_INDEX, MIRElement.ATTR_NATIVE_TYPE_ID, "NativeType", "java.lang.String", null, "");
        new MIRMetaLink(metaClass, MIRElement.LINK_NOTE_INDEX, MIRElement.LINK_NOTE_ID, "", false, (byte)3, LINK_NOTE_FACTORY_TYPE, (short)1, (short)191);
        new MIRMetaLink(metaClass, MIRElement.LINK_PROPERTY_VALUE_INDEX, MIRElement.LINK_PROPERTY_VALUE_ID, "", false, (byte)3, LINK_PROPERTY_VALUE_FACTORY_TYPE, (short)71, (short)223);
        new MIRMetaLink(metaClass, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID, "ReferencedBy", false, (byte)0, (byte)0, (short)110, (short)283);
        new MIRMetaLink(metaClass, MIRElement.LINK_ELEMENT_NODE_INDEX, MIRElement.LINK_ELEMENT_NODE_ID, "", false, (byte)0, (byte)0, (short)111, (short)284);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

    /**
     * Both counts are the highest index plus one: attribute index 6 gives 7, and link index 3
     * gives 4.
     */
    public static final byte nbAttributes = 7;
    public static final byte nbLinks = 4;

}
