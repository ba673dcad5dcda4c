package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * A note allows to attach comments to model elements.
 * <p>A note can be attached to an element and presented by a shape.</p>
 */
public class MIRNote extends MIRObject
{
    /** Number of attributes in this class. */
    public static final byte nbAttributes = 6;
	
    /** Number of links in this class. */
    public static final byte nbLinks = 2;
	
    /**
      * Default constructor; it creates an empty object ready to be used.
      */
    public MIRNote()
    {
	// Sets up the attribute and link slots before use.
	init();
    }
	
    /**
      * Copy constructor.
      * @param src Source object.
      */
    public MIRNote(final MIRNote src)
    {
	init();
	// Goes through the overridden setFrom, so Value and Position are copied as well as the
	// inherited state.
	setFrom(src);
    }
	
    /**
      * Copy method.
      */
    public Object clone()
    {
	return new MIRNote(this);
    }
	
    public short getElementType()
    {
	return 1;
    }
	
    /**
      * Copy attribute values of parameter object to this object.
      * @param src Source object.
      */
    public void setFrom(final MIRObject src)
    {
	// The inherited state is copied first; then the two note attributes are copied. The cast
	// throws if src is not a MIRNote.
	super.setFrom(src);
		
	this.aValue = ((MIRNote)src).aValue;
	this.aPosition = ((MIRNote)src).aPosition;
    }
	
    /**
      * (Called by equals()) Force call of equals() on Value attribute instead of '==' operator.
      */
	
    public final boolean finalEquals(final MIRNote other)
    {
	// A null argument is not equal.
	if (other == null)
	    return false;
		
	// Value is compared with equals() because string contents matter, not identity. It is never
	// null, since setValue maps null to "".
	return
	    this.aValue.equals(other.aValue) && 
	    (this.aPosition == other.aPosition) && 
	    (super.finalEquals(other));
    }
	
    public boolean equals(final Object other)
    {
	if (other instanceof MIRNote)
	    return finalEquals((MIRNote)other);
	else
	    return false;
    }
	
    /**
     * Starts as "" so finalEquals can call aValue.equals without a null check.
     */
    protected transient String aValue = "";
    /**
      * Set value attribute.
      * @param value New value.
      */
    public final void setValue(final String value)
    {
	// A null value is stored as "", which keeps the never-null rule that finalEquals relies on.
	if (value == null)
	    this.aValue = "";
	else
	    this.aValue = value;
    }
	
    /**
      * Get value attribute.
      * @return Current value.
      */
    public final String getValue()
    {
	return this.aValue;
    }
	
    /** Attribute identifier in meta class. Note text. */
    public static final short ATTR_VALUE_ID = 110;
	
    /** Attribute index in this object. */
    public static final byte ATTR_VALUE_INDEX = 4;
	
    protected transient short aPosition = 0;
    /**
      * Set position attribute.
      * @param value New value.
      */
    public final void setPosition(final short value)
    {
	this.aPosition = value;
    }
	
    /**
      * Get position attribute.
      * @return Current value.
      */
    public final short getPosition()
    {
	return this.aPosition;
    }
	
    /** Attribute identifier in meta class. Position of the note. */
    public static final short ATTR_POSITION_ID = 109;
	
    /** Attribute index in this object. */
    public static final byte ATTR_POSITION_INDEX = 5;
	
    /**
      * Add relationship to a presentation shape.
      * @param to Presentation shape.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addPresentationShape(final MIRShape to)
    {
	// One-to-one with the shape. Slot 2 on the shape holds the reference back to this note. The
	// link is made only if both ends are free.
	if ((links[LINK_PRESENTATION_SHAPE_INDEX] == null) && (to.links[2] == null))
	{
	    links[LINK_PRESENTATION_SHAPE_INDEX] = to;
	    ((MIRObject)(to)).links[2] = this;
	    return true;
	}
	else
	    return false;
    }
	
    /**
      * Get linked presentation shape.
      * @return Presentation shape.
      */
    public final MIRShape getPresentationShape()
    {
	return (MIRShape)(links[LINK_PRESENTATION_SHAPE_INDEX]);
    }
	
    /**
      * Remove relationship to presentation shape.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removePresentationShape()
    {
	// Returns false if no shape is linked. Otherwise it clears the shape's slot 2, then this side.
	if (links[LINK_PRESENTATION_SHAPE_INDEX] == null)
	    return false;
	else
	{
	    ((MIRObject)(links[LINK_PRESENTATION_SHAPE_INDEX])).links[2] = null;
	    links[LINK_PRESENTATION_SHAPE_INDEX] = null;
	    return true;
	}
    }
	
    static final byte LINK_PRESENTATION_SHAPE_FACTORY_TYPE = (byte)-1;
	
    /** Link identifier in meta class. Presentation shape. */
    public static final short LINK_PRESENTATION_SHAPE_ID = 375;
	
    /** Link index in this object. */
    public static final byte LINK_PRESENTATION_SHAPE_INDEX = 0;
	
    /**
      * Add relationship to an element.
      * @param to Element.
      * @return True if the relationship was added, false otherwise.
      */
    public final boolean addElement(final MIRElement to)
    {
	// The element keeps its notes in a collection at its slot 0, created with factory type 4.
	return addUNLink(LINK_ELEMENT_INDEX, (byte)0, (byte)4, to);
    }
	
    /**
      * Get linked element.
      * @return Element.
      */
    public final MIRElement getElement()
    {
	return (MIRElement)(links[LINK_ELEMENT_INDEX]);
    }
	
    /**
      * Remove relationship to element.
      * @return True if the relationship was removed, false otherwise.
      */
    public final boolean removeElement()
    {
	// The note is taken out of the element's slot-0 collection before the reference used to reach
	// that collection is cleared.
	if (links[LINK_ELEMENT_INDEX] == null)
	    return false;
	else
	{
	    ((MIRCollection)(((MIRObject)(links[LINK_ELEMENT_INDEX])).links[0])).remove(this);
	    links[LINK_ELEMENT_INDEX] = null;
	    return true;
	}
    }
	
    static final byte LINK_ELEMENT_FACTORY_TYPE = (byte)-1; 
	
    /** Link identifier in meta class. 
      * Element to which the note is attached.
      */
    public static final short LINK_ELEMENT_ID = 191;
	
    /** Link index in this object. */
    public static final byte LINK_ELEMENT_INDEX = 1;
	
    /** Meta class. Provides information about this class. */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short)1, false, (byte)2, (byte)2);
	
    static
    {
	// The default "" matches the field's initial value and the null handling in setValue.
	new MIRMetaAttribute(metaClass, ATTR_VALUE_INDEX, ATTR_VALUE_ID, "Value", "java.lang.String", null, "");
	new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", "java.lang.Short", null, new Short((short)0));
	new MIRMetaLink(metaClass, LINK_PRESENTATION_SHAPE_INDEX, LINK_PRESENTATION_SHAPE_ID, "Presentation", true, (byte)0, LINK_PRESENTATION_SHAPE_FACTORY_TYPE, (short)151, (short)376);
	// Declares the element link with reverse id 102, matching the collection that addElement
	// fills.
	new MIRMetaLink(metaClass, LINK_ELEMENT_INDEX, LINK_ELEMENT_ID, "", true, (byte)2, LINK_ELEMENT_FACTORY_TYPE, (short)0, (short)102);
			
	// Called after both attributes and both links are registered.
	metaClass.init();
    }
	
    /**
      * Get class meta class.
      * @return Meta class.
      */
    public static MIRMetaClass staticGetMetaClass()
    {
	return metaClass;
    }
	
    /**
      * Get object meta class.
      * @return Meta class.
      */
    public MIRMetaClass getMetaClass()
    {
	return metaClass;
    }
	
    /**
      * Ordered collection that sorts notes by position value.
      */
    public static class ByPosition extends MIRTree
    {
	public ByPosition()
	{
	    super();
	}
		
	public ByPosition(final ByPosition src)
	{
	    super(src);
	}
		
	public ByPosition(final Collection src)
	{
	    this();
	    // Each element is added through add(), so it is placed by compare(). All elements must be
	    // MIRNote instances or the cast in compare fails.
	    for (java.util.Iterator p = src.iterator(); p.hasNext();)
		add(p.next());
	}
		
	public Object clone()
	{
	    return new ByPosition(this);
	}
		
	public int compare(final Object obj1, final Object obj2)
	{
	    int cmp;
	    // Both positions are shorts, so their difference fits in an int and cannot overflow. For
	    // example, 5 - 12 gives -7, which orders the note at position 5 first.
	    cmp = ((MIRNote)obj1).getPosition() - ((MIRNote)obj2).getPosition();
	    if (cmp != 0)
		return cmp;
	    // Notes at the same position are ordered by name.
	    cmp = ((MIRNote)obj1).getName().compareTo(((MIRNote)obj2).getName());
	    if (cmp != 0)
		return cmp;
	    // The UUID breaks any remaining tie, so two distinct notes with equal position and name
	    // are not treated as duplicates. 0 is returned only when the UUIDs match.
	    if (((MIRObject)obj1).getUUID() < ((MIRObject)obj2).getUUID())
		return -1;
	    if (((MIRObject)obj1).getUUID() == ((MIRObject)obj2).getUUID())
		return 0;
	    return 1;
	}
		
	public int compareToKey(final Object obj, final Object key)
	{
	    // Lookups match on position only, so a key finds any note at that position. The key may be
	    // any Number and is narrowed to a short. For example, a key of 3 against a note at
	    // position 5 gives 2.
	    return (((MIRNote)obj).getPosition() - ((Number)key).shortValue());
	}
    }
}
