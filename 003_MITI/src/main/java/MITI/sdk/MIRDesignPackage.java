/*
 * Models a design package: a package with one boolean UserDefined flag and six links, each kept in
 * a slot of the inherited links array at a fixed index. The one-to-one Default diagram link is
 * written straight into the slots of both objects. The other five hold MIRCollection objects and
 * go through the inherited addNNLink/removeNNLink helpers or the partner's addUNLink and
 * removeNULink helpers, which also update the opposite side. The static block registers the
 * attribute and the links with a MIRMetaClass under the ids declared beside each index, then
 * initialises it. Reading a link whose slot is empty returns 0, false, null or an empty iterator.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRDesignPackage extends MIRPackage 
{
	public MIRDesignPackage()
	{
		init();
	}

	/**
	 * Copy constructor: init() runs first so the inherited state is set up before setFrom copies
	 * right's values; clone() relies on this to build its copy.
	 */
	public MIRDesignPackage(MIRDesignPackage right)
	{
		init();
		setFrom(right);
	}

	/**
	 * Builds the copy through the copy constructor rather than through Object.clone.
	 */
	public Object clone()
	{
		return(new MIRDesignPackage(this));
	}

	public short getElementType()
	{
		// 9 is the element type passed to the MIRMetaClass below, and the value MIRDiagram's
		// DesignPackage and DefaultOf meta links give for their opposite class.
		return(9);
	}

	public void setFrom(MIRObject src)
	{
		super.setFrom(src);

		// The cast assumes src is a MIRDesignPackage; any other MIRObject throws
		// ClassCastException here, after super.setFrom has already copied the inherited values.
		aUserDefined	= ((MIRDesignPackage)src).aUserDefined;
	}

	/**
	 * Equality needs a matching UserDefined flag plus whatever the superclass finalEquals
	 * compares; the flag is tested first, so a mismatch skips the superclass check.
	 */
	public final boolean finalEquals(MIRDesignPackage right)
	{
		if(right == null)
			return(false);

		return(
				(aUserDefined == right.aUserDefined) &&
				super.finalEquals(right)
		      );
	}

	public boolean equals(Object object)
	{
		// instanceof is false for null, so equals(null) returns false without reaching
		// finalEquals; instances of subclasses pass this test.
		if(object instanceof MIRDesignPackage)
			return(finalEquals((MIRDesignPackage)object));

		return(false);
	}

	/* ATTRIBUTES */
	// UserDefined
	public static final byte	nbAttributes					= 12;
	/**
	 * transient leaves the flag out of default Java serialization; its initial false matches the
	 * default value registered for it in the static block.
	 */
	protected transient boolean	aUserDefined					= false;
	public static final short	ATTR_USER_DEFINED_ID			= 121;
	/**
	 * Index 11 is the last of the 12 positions counted by nbAttributes.
	 */
	public static final byte	ATTR_USER_DEFINED_INDEX			= 11;

	public final void setUserDefined(boolean value)
	{
		aUserDefined = value;
	}

	public final boolean getUserDefined()
	{
		return(aUserDefined);
	}

	/* LINKS */
	// Default
	public static final byte	nbLinks							= 19;
	static final byte			LINK_DEFAULT_DIAGRAM_FACTORY_TYPE	= -1;
	public static final short		LINK_DEFAULT_DIAGRAM_ID			= 309;
	/**
	 * The six link indexes declared in this class run from 13 to 18, all below nbLinks (19).
	 */
	public static final byte		LINK_DEFAULT_DIAGRAM_INDEX		= 13;

	/**
	 * One-to-one link: returns false if this package already has a default diagram or the
	 * destination is already some package's default, so an existing pairing is never overwritten.
	 * A null destination throws NullPointerException at the second check. On success both slots
	 * are written, so getDefaultDiagram and destination.getDefaultOfDesignPackage agree.
	 */
	public final boolean addDefaultDiagram(MIRDiagram destination)
	{
		if(links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] != null)
			return(false);
		
		if(destination.links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] != null)
			return(false);

		links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] = destination;

		destination.links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] = this;
			
		return(true);
	}

	public final MIRDiagram getDefaultDiagram()
	{
		return((MIRDiagram)links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX]);
	}

	public final boolean removeDefaultDiagram()
	{
		// The diagram's DefaultOf slot is cleared before this slot, because the diagram is reached
		// only through this slot.
		if(links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] == null)
			return(false);
		
		((MIRObject)links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX]).links[MIRDiagram.LINK_DEFAULT_OF_DESIGN_PACKAGE_INDEX] = null;
			
		links[MIRDesignPackage.LINK_DEFAULT_DIAGRAM_INDEX] = null;
		
		return(true);
	}

	// ImportedModelObject
	static final byte			LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE	= 4;
	public static final short	LINK_IMPORTED_MODEL_OBJECT_ID	= 341;
	public static final byte	LINK_IMPORTED_MODEL_OBJECT_INDEX	= 14;
	/**
	 * Many-to-many link: addNNLink gets this side's index and factory type plus the opposite
	 * index. The final 0 is the same value that MIRDiagram.addModelElement passes in that
	 * position.
	 */
	public final boolean addImportedModelObject(MIRModelObject destination)
	{
		// 7 is the index of the opposite link on MIRModelObject
		return(addNNLink(LINK_IMPORTED_MODEL_OBJECT_INDEX, LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE, (byte)7, (byte)0, destination));
	}

	public final int getImportedModelObjectCount()
	{
		// The slot stays null while no collection is stored, so every accessor for a collection
		// link checks it and returns 0, false, null or an empty MIRNullIterator instead of
		// dereferencing it.
		if(links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX]).size());
	}

	public final boolean containsImportedModelObject(MIRModelObject destination)
	{
		if(links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX]).contains(destination));
	}

	public final MIRModelObject getImportedModelObject(String name)
	{
		if(links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX] == null)
			return(null);
		// The lookup by name is delegated to the MIRCollection.
		return((MIRModelObject)((MIRCollection)links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX]).get(name));
	}

	public final MIRIterator getImportedModelObjectIterator()
	{
		if(links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX] == null)
			return(new MIRNullIterator(null));
		// The iterator is read-only; changes must go through the add and remove methods so the
		// opposite side stays in step.
		return(((MIRCollection)links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX]).readOnlyIterator());
	}

	public final boolean removeImportedModelObject(MIRModelObject destination)
	{
		// Must pass the same opposite index (7) as addImportedModelObject so the back-reference on
		// the MIRModelObject is found.
		return(removeNNLink(MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX, (byte)7, destination));
	}

	public final void removeImportedModelObjects()
	{
		// removeAllNNLink is called only when a collection exists; with an empty slot the method
		// does nothing.
		if(links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX] != null)
			removeAllNNLink(MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX, (byte)7);
	}

	// Diagram
	static final byte			LINK_DIAGRAM_FACTORY_TYPE		= 1;
	public static final short	LINK_DIAGRAM_ID					= 196;
	public static final byte	LINK_DIAGRAM_INDEX				= 15;
	/**
	 * The diagram holds the single-valued end of this one-to-many link, so the call goes through
	 * destination.addUNLink with the diagram's DesignPackage slot, this package's collection slot
	 * and the factory type. MIRDiagram.addDesignPackage passes the same arguments, so either entry
	 * point makes the same link.
	 */
	public final boolean addDiagram(MIRDiagram destination)
	{
		return(destination.addUNLink(MIRDiagram.LINK_DESIGN_PACKAGE_INDEX, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_FACTORY_TYPE, this));
	}

	public final int getDiagramCount()
	{
		if(links[MIRDesignPackage.LINK_DIAGRAM_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDesignPackage.LINK_DIAGRAM_INDEX]).size());
	}

	public final boolean containsDiagram(MIRDiagram destination)
	{
		if(links[MIRDesignPackage.LINK_DIAGRAM_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDesignPackage.LINK_DIAGRAM_INDEX]).contains(destination));
	}

	public final MIRDiagram getDiagram(String name)
	{
		if(links[MIRDesignPackage.LINK_DIAGRAM_INDEX] == null)
			return(null);
		return((MIRDiagram)((MIRCollection)links[MIRDesignPackage.LINK_DIAGRAM_INDEX]).get(name));
	}

	public final MIRIterator getDiagramIterator()
	{
		if(links[MIRDesignPackage.LINK_DIAGRAM_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDesignPackage.LINK_DIAGRAM_INDEX]).readOnlyIterator());
	}

	public final boolean removeDiagram(MIRDiagram destination)
	{
		// removeNULink takes this package's collection index and the diagram's DesignPackage
		// index, the same pair that addDiagram uses.
		return(removeNULink(MIRDesignPackage.LINK_DIAGRAM_INDEX, MIRDiagram.LINK_DESIGN_PACKAGE_INDEX, destination));
	}

	public final void removeDiagrams()
	{
		if(links[MIRDesignPackage.LINK_DIAGRAM_INDEX] != null)
			removeAllNULink(MIRDesignPackage.LINK_DIAGRAM_INDEX, MIRDiagram.LINK_DESIGN_PACKAGE_INDEX);
	}

	// ModelElement
	static final byte			LINK_MODEL_ELEMENT_FACTORY_TYPE	= 3;
	public static final short	LINK_MODEL_ELEMENT_ID			= 197;
	public static final byte	LINK_MODEL_ELEMENT_INDEX		= 16;
	/**
	 * (byte)11 fills the position that addDiagram fills with MIRDiagram.LINK_DESIGN_PACKAGE_INDEX;
	 * removeModelElement and removeModelElements repeat 11, so all three must change together.
	 */
	public final boolean addModelElement(MIRModelElement destination)
	{
		return(destination.addUNLink((byte)11, LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_FACTORY_TYPE, this));
	}

	public final int getModelElementCount()
	{
		if(links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX]).size());
	}

	public final boolean containsModelElement(MIRModelElement destination)
	{
		if(links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX]).contains(destination));
	}

	public final MIRModelElement getModelElement(String name)
	{
		if(links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX] == null)
			return(null);
		return((MIRModelElement)((MIRCollection)links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX]).get(name));
	}

	public final MIRIterator getModelElementIterator()
	{
		if(links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX]).readOnlyIterator());
	}

	public final boolean removeModelElement(MIRModelElement destination)
	{
		return(removeNULink(MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX, (byte)11, destination));
	}

	public final void removeModelElements()
	{
		if(links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX] != null)
			removeAllNULink(MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX, (byte)11);
	}

	// StoredProcedure
	static final byte			LINK_STORED_PROCEDURE_FACTORY_TYPE	= 1;
	public static final short	LINK_STORED_PROCEDURE_ID		= 201;
	public static final byte	LINK_STORED_PROCEDURE_INDEX		= 17;
	/**
	 * Same pattern as addModelElement, with 16 as the index on the MIRStoredProcedure side and
	 * factory type 1; both remove methods repeat 16.
	 */
	public final boolean addStoredProcedure(MIRStoredProcedure destination)
	{
		return(destination.addUNLink((byte)16, LINK_STORED_PROCEDURE_INDEX, LINK_STORED_PROCEDURE_FACTORY_TYPE, this));
	}

	public final int getStoredProcedureCount()
	{
		if(links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX]).size());
	}

	public final boolean containsStoredProcedure(MIRStoredProcedure destination)
	{
		if(links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX]).contains(destination));
	}

	public final MIRStoredProcedure getStoredProcedure(String name)
	{
		if(links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX] == null)
			return(null);
		return((MIRStoredProcedure)((MIRCollection)links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX]).get(name));
	}

	public final MIRIterator getStoredProcedureIterator()
	{
		if(links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX]).readOnlyIterator());
	}

	public final boolean removeStoredProcedure(MIRStoredProcedure destination)
	{
		return(removeNULink(MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX, (byte)16, destination));
	}

	public final void removeStoredProcedures()
	{
		if(links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX] != null)
			removeAllNULink(MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX, (byte)16);
	}

	// TransformationTask
	static final byte			LINK_TRANSFORMATION_TASK_FACTORY_TYPE	= 1;
	public static final short	LINK_TRANSFORMATION_TASK_ID		= 310;
	public static final byte	LINK_TRANSFORMATION_TASK_INDEX	= 18;
	/**
	 * Same pattern again, with 4 on the MIRTransformationTask side, repeated by both remove
	 * methods.
	 */
	public final boolean addTransformationTask(MIRTransformationTask destination)
	{
		return(destination.addUNLink((byte)4, LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_FACTORY_TYPE, this));
	}

	public final int getTransformationTaskCount()
	{
		if(links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX] == null)
			return(0);
		return(((MIRCollection)links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX]).size());
	}

	public final boolean containsTransformationTask(MIRTransformationTask destination)
	{
		if(links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX] == null)
			return(false);
		return(((MIRCollection)links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX]).contains(destination));
	}

	public final MIRTransformationTask getTransformationTask(String name)
	{
		if(links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX] == null)
			return(null);
		return((MIRTransformationTask)((MIRCollection)links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX]).get(name));
	}

	public final MIRIterator getTransformationTaskIterator()
	{
		if(links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX] == null)
			return(new MIRNullIterator(null));
		return(((MIRCollection)links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX]).readOnlyIterator());
	}

	public final boolean removeTransformationTask(MIRTransformationTask destination)
	{
		return(removeNULink(MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX, (byte)4, destination));
	}

	public final void removeTransformationTasks()
	{
		if(links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX] != null)
			removeAllNULink(MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX, (byte)4);
	}

	/*METAMODEL*/
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRPackage.metaClass, (short)9, false, 1, 6);

	/**
	 * Runs once when the class loads. The metaclass above is built with element type 9 and counts
	 * 1 and 6, which equal the one attribute and six links registered here. Each MIRMetaLink takes
	 * the slot index and id declared above. Its last two arguments match the opposite class's
	 * element type and the opposite link's id: Default gives 10 and 273, MIRDiagram's element type
	 * and LINK_DEFAULT_OF_DESIGN_PACKAGE_ID.
	 */
	static
	{
		// allocate MIRMetaAttribute to manage attributes and give them an id
		new MIRMetaAttribute(metaClass, ATTR_USER_DEFINED_INDEX, ATTR_USER_DEFINED_ID, "UserDefined", "java.lang.Boolean", null, new Boolean(false));

		// allocate MIRMetaLink to manage relationship and give them an id
		// unique MIRDiagram Default with opposite unique MIRDesignPackage DefaultOf
		new MIRMetaLink(metaClass,LINK_DEFAULT_DIAGRAM_INDEX, LINK_DEFAULT_DIAGRAM_ID,"Default", true, (byte)1, (byte)-1, (short)10, (short)273);

		// unlimited Collection<MIRModelObject> Imported
		new MIRMetaLink(metaClass, LINK_IMPORTED_MODEL_OBJECT_INDEX, LINK_IMPORTED_MODEL_OBJECT_ID, "Imported", false, (byte)0, (byte)4, (short)59, (short)342);

		// unlimited Collection<MIRDiagram> Diagrams with opposite unique MIRDesignPackage Diagram
		new MIRMetaLink(metaClass, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_ID, "", false, (byte)3, (byte)1, (short)10, (short)88);

		// unlimited Collection<MIRModelElement> ModelElements with opposite unique MIRDesignPackage
		new MIRMetaLink(metaClass, LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_ID, "", false, (byte)3, (byte)3, (short)12, (short)180);

		// unlimited Collection<MIRStoredProcedure> StoredProcedures with opposite unique MIRDesignPackage DesignPackage
		new MIRMetaLink(metaClass, LINK_STORED_PROCEDURE_INDEX, LINK_STORED_PROCEDURE_ID, "", false, (byte)3, (byte)1, (short)67, (short)233);

		// unlimited Collection<MIRTransformationTask> TransformationTasks with opposite unique MIRDesignPackage
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_ID, "", false, (byte)3, (byte)1, (short)137, (short)331);

		// init() is called only after every attribute and link has been registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass()
	{
		return(metaClass);
	}

	/**
	 * metaClass is a static field, so each class hides its parent's field rather than overriding
	 * it; this instance method is the virtual route that returns the metaclass of the runtime
	 * class.
	 */
	public MIRMetaClass getMetaClass()
	{
		return(metaClass);
	}
}
