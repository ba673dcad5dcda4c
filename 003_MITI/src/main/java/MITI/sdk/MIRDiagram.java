/*
 * Models an abstract diagram that belongs to at most one design package, may be the default
 * diagram of one design package, and links to model elements and presentation elements. Each
 * relation is a slot of the inherited links array. The two design package links hold a single
 * reference, and the others hold MIRCollection objects managed by the inherited link helpers. The
 * DesignPackage and DefaultOf slots mirror MIRDesignPackage's Diagram collection and Default slot,
 * and the methods update both sides, so either class can make or break a link.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public abstract class MIRDiagram extends MIRModelObject 
{
	public MIRDiagram()
	{
		init();
	}

	public short getElementType()
	{
		// 10 matches the element type given to the metaclass below, and the value
		// MIRDesignPackage's Default and Diagram meta links give for their opposite class.
		return(10);
	}

	/* ATTRIBUTES */
	public static final byte	nbAttributes					= 11;

	/* LINKS */
	// DesignPackage
	public static final byte	nbLinks							= 15;
	static final byte			LINK_DESIGN_PACKAGE_FACTORY_TYPE	= -1;
	public static final short	LINK_DESIGN_PACKAGE_ID			= 88;
	public static final byte	LINK_DESIGN_PACKAGE_INDEX		= 11;
	/**
	 * Makes the same call that MIRDesignPackage.addDiagram makes on the diagram, so both routes
	 * put this diagram into the package's collection and set this slot.
	 */
	public final boolean addDesignPackage(MIRDesignPackage destination)
	{
		return(addUNLink(MIRDiagram.LINK_DESIGN_PACKAGE_INDEX, MIRDesignPackage.LINK_DIAGRAM_INDEX, MIRDesignPackage.LINK_DIAGRAM_FACTORY_TYPE, destination));
	}

	public final MIRDesignPackage getDesignPackage()
	{
		return((MIRDesignPackage)links[MIRDiagram.LINK_DESIGN_PACKAGE_INDEX]);
	}

	public final boolean removeDesignPackage()
	{
		// Removes this diagram from the package's Diagrams collection before clearing this slot,
		// so neither side keeps a stale reference; the cast relies on the package's collection
		// slot being set whenever this slot is.
		if(links[MIRDiagram.LINK_DESIGN_PACKAGE_INDEX] == null)
			return(false);
		((MIRCollection)((MIRObject)links[MIRDiagram.LINK_DESIGN_PACKAGE_INDEX]).links[MIRDesignPackage.LINK_DIAGRAM_INDEX]).remove(this);
		links[MIRDiagram.LINK_DESIGN_PACKAGE_INDEX] = null;
		return(true);
	}

	// DefaultOfDesignPackage
	static final byte			LINK_DEFAULT_OF_DESIGN_PACKAGE_FACTORY_TYPE	= -1;
	public static final short	LINK_DEFAULT_OF_DESIGN_PACKAGE_ID	= 273;
	public static final byte	LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX	= 12;
	/**
	 * Mirror of MIRDesignPackage.addDefaultDiagram: returns false if either side is already
	 * paired, otherwise sets both slots.
	 */
	public final boolean addDefaultOfDesignPackage(MIRDesignPackage destination)
	{
		if(links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] != null)
			return(false);
		
		if(destination.links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] != null)
			return(false);

		links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] = destination;

		destination.links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] = this;
			
		return(true);
	}

	public final MIRDesignPackage getDefaultOfDesignPackage()
	{
		return((MIRDesignPackage)links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX]);
	}

	public final boolean removeDefaultOfDesignPackage()
	{
		if(links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] == null)
			return(false);
		
		((MIRObject)links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX]).links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] = null;
			
		// Cleared after the package's Default slot, which is reached through this one.
		links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] = null;
		
		return(true);
	}

	// ModelElement
	static final byte			LINK_MODEL_ELEMENT_FACTORY_TYPE	= 0;
	public static final short	LINK_MODEL_ELEMENT_ID			= 89;
	public static final byte	LINK_MODEL_ELEMENT_INDEX		= 13;
	/**
	 * Many-to-many: the opposite index 12 must match the one used by removeModelElement and
	 * removeModelElements below.
	 */
	public final boolean addModelElement(MIRModelElement destination)
	{
		// 12 is the index of the opposite link on MIRModelElement
		return(addNNLink(LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_FACTORY_TYPE, (byte)12, (byte)0, destination));
	}

	public final int getModelElementCount()
	{
		if(links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX]).size());
	}

	public final boolean containsModelElement(MIRModelElement destination)
	{
		if(links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX]).contains(destination));
	}

	public final MIRModelElement getModelElement(String name)
	{
		if(links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX] == null)
			return(null);
		return((MIRModelElement)((MIRCollection)links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX]).get(name));
	}

	public final MIRIterator getModelElementIterator()
	{
		if(links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX]).readOnlyIterator());
	}

	public final boolean removeModelElement(MIRModelElement destination)
	{
		return(removeNNLink(MIRDiagram.LINK_MODEL_ELEMENT_INDEX, (byte)12, destination));
	}

	public final void removeModelElements()
	{
		if(links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX] != null)
			removeAllNNLink(MIRDiagram.LINK_MODEL_ELEMENT_INDEX, (byte)12);
	}

	// PresentationElement
	static final byte			LINK_PRESENTATION_ELEMENT_FACTORY_TYPE	= 0;
	public static final short	LINK_PRESENTATION_ELEMENT_ID	= 90;
	public static final byte	LINK_PRESENTATION_ELEMENT_INDEX	= 14;
	public final boolean addPresentationElement(MIRPresentationElement destination)
	{
		// Presentation elements hold the single-valued end, so the link is made from their side,
		// with 0 as their slot index; removePresentationElement and removePresentationElements
		// pass the same 0.
		return(destination.addUNLink((byte)0, LINK_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_ELEMENT_FACTORY_TYPE, this));
	}

	public final int getPresentationElementCount()
	{
		if(links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX]).size());
	}

	public final boolean containsPresentationElement(MIRPresentationElement destination)
	{
		if(links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX]).contains(destination));
	}

	public final MIRPresentationElement getPresentationElement(String name)
	{
		if(links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX] == null)
			return(null);
		return((MIRPresentationElement)((MIRCollection)links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX]).get(name));
	}

	public final MIRIterator getPresentationElementIterator()
	{
		if(links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX]).readOnlyIterator());
	}

	public final boolean removePresentationElement(MIRPresentationElement destination)
	{
		return(removeNULink(MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX, (byte)0, destination));
	}

	public final void removePresentationElements()
	{
		if(links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX] != null)
			removeAllNULink(MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX, (byte)0);
	}

	/*METAMODEL*/
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)10, true, 0, 4);

	/**
	 * Registers four links and no attributes, matching the counts 0 and 4 given to the metaclass.
	 * As in MIRDesignPackage, the last two arguments of each link equal the opposite class's
	 * element type and link id, for example 9 and 196 for the DesignPackage slot.
	 */
	static
	{
		// unique MIRDesignPackage Diagram with opposite unlimited Collection<MIRDiagram> Diagrams
		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte)2, (byte)-1, (short)9, (short)196);

		// unique MIRDesignPackage DefaultOf with opposite unique MIRDiagram Default
		new MIRMetaLink(metaClass, LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX, LINK_DEFAULT_OF_DESIGN_PACKAGE_ID, "DefaultOf", true, (byte)0, (byte)-1, (short)9, (short)309);

		// unlimited Collection<MIRModelElement> ModelElements with opposite unlimited Collection<MIRDiagram>
		new MIRMetaLink(metaClass, LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_ID, "", false, (byte)0, (byte)0, (short)12, (short)181);

		// unlimited Collection<MIRPresentationElement> PresentationElement with opposite unique MIRDiagram Diagram
		new MIRMetaLink(metaClass, LINK_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_ELEMENT_ID, "", false, (byte)3, (byte)0, (short)61, (short)210);

		// init() runs only after all four links are registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass()
	{
		return(metaClass);
	}

	/**
	 * Instance route to the metaclass; called on a reference to any subclass, it returns the
	 * metaclass of whichever class overrides it last.
	 */
	public MIRMetaClass getMetaClass()
	{
		return(metaClass);
	}
}
