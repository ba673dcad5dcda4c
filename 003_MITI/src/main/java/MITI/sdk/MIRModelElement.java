package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * I represent a model element, which can belong to a design package and be
 * included in diagrams.
 * 
 * I have the following links:
 * <ul>
 * <li>designPackage - The design package the model element is from.</li>
 * <li>diagram - The diagrams in which the model element is included.</li>
 * </ul>
 * 
 */

public abstract class MIRModelElement extends MIRModelObject {

	/**
	 * This class adds no attributes, so the count is the same as inherited from its parent.
	 */
	public static final byte nbAttributes = 11;

	/**
	 * Link slots 11 (design package) and 12 (diagram) are the highest, giving 13 slots.
	 */
	public static final byte nbLinks = 13;

	/**
	 * I am a constructor with no parameters.
	 */
	public MIRModelElement() {

		super();
		init();
	}

	/**
	 * I return the identifier of the class of the element.
	 * 
	 * @return the meta class identifier
	 */
	public short getElementType() {

		// The class is abstract, so this type ID, 12, is shared with the meta class but is
		// overridden by concrete subclasses.
		return 12;
	}

	/**
	 * I declare the LinkFactory of the MIRDesignPackage class as a constant.
	 * 
	 */
	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;

	public static final short LINK_DESIGN_PACKAGE_ID = 180;

	public static final byte LINK_DESIGN_PACKAGE_INDEX = 11;

	/**
	 * I create the 11 links to the MIRDesignPackage instance with this ModelElement
	 * (U - N).
	 * 
	 * @param destination
	 *            The destination of the link
	 * @return false if the destination is already linked
	 */
	public final boolean addDesignPackage(MIRDesignPackage destination) {

		// Many-to-one: the design package holds its members in a collection at its slot 16; 3 is
		// passed through to addUNLink.
		return addUNLink(
				LINK_DESIGN_PACKAGE_INDEX,
				(byte) 16,
				(byte) 3,
				destination);
	}

	/**
	 * I am the get accessor of the MIRDesignPackage target.
	 * 
	 * @return The MIRDesignPackage or null if no link
	 */
	public final MIRDesignPackage getDesignPackage() {

		return (MIRDesignPackage) links[LINK_DESIGN_PACKAGE_INDEX];
	}

	/**
	 * I am the remove accessor of the MIRDesignPackage target
	 * 
	 * @return false if the object is not linked
	 */
	public final boolean removeDesignPackage() {

		if (links[LINK_DESIGN_PACKAGE_INDEX] == null) {
			return false;
		}

		((MIRCollection) ((MIRObject) links[LINK_DESIGN_PACKAGE_INDEX]).links[16])
				.remove(this);
		links[LINK_DESIGN_PACKAGE_INDEX] = null;

		return true;
	}

	/**
	 * I declare the LinkFactory of the MIRDiagram class as a constant.
	 * 
	 */
	static final byte LINK_DIAGRAM_FACTORY_TYPE = 0;

	public static final short LINK_DIAGRAM_ID = 181;

	public static final byte LINK_DIAGRAM_INDEX = 12;

	/**
	 * I create the 12 links to the MIRDiagram instance with this ModelElement (N -
	 * N).
	 * 
	 * @param destination
	 *            The destination of the link
	 * @return false if the destination is already linked
	 */
	public final boolean addDiagram(MIRDiagram destination) {

		// Many-to-many: both sides hold collections, and the diagram's collection is at its slot
		// 13. Factory type 0, unlike -1 on single links, is given for this collection side.
		return addNNLink(MIRModelElement.LINK_DIAGRAM_INDEX,
				MIRModelElement.LINK_DIAGRAM_FACTORY_TYPE,
				(byte) 13,
				(byte) 0, destination);
	}

	/**
	 * I return the size of the collection of MIRDiagram.
	 * 
	 * @return the collection size
	 */
	public final int getDiagramCount() {

		// The collection is created only on first use, so a null slot means there are no diagrams
		// rather than an error.
		if (links[MIRModelElement.LINK_DIAGRAM_INDEX] == null) {
			return 0;
		} else {

			return ((MIRCollection) links[MIRModelElement.LINK_DIAGRAM_INDEX]).size();
		}
	}

	/**
	 * I check if the collection of MIRDiagram contains the specified element.
	 * 
	 * @param destination
	 *            The searched element
	 * @return true if the searched element is found in the collection
	 */
	public final boolean containsDiagram(MIRDiagram destination) {

		if (links[MIRModelElement.LINK_DIAGRAM_INDEX] == null) {
			return false;
		} else {

			return ((MIRCollection) links[MIRModelElement.LINK_DIAGRAM_INDEX]).contains(destination);
		}
	}

	/**
	 * I am the get accessor for the MIRDiagram in this collection which has the
	 * specified name.
	 * 
	 * @param name
	 *            The name of MIRDiagram we are searching
	 * @return null if not found or a MIRDiagram that have the same name
	 */
	public final MIRDiagram getDiagram(String name) {

		if (links[MIRModelElement.LINK_DIAGRAM_INDEX] == null) {
			return null;
		} else {

			// Lookup is by name through the collection; the result is null when there is no
			// collection.
			return (MIRDiagram) ((MIRCollection) links[MIRModelElement.LINK_DIAGRAM_INDEX]).get(name);
		}
	}

	/**
	 * I am the get accessor to get an iterator on the collection MIRDiagram.
	 * 
	 * @return The MIRIterator on this collection
	 */
	public final MIRIterator getDiagramIterator() {

		if (links[MIRModelElement.LINK_DIAGRAM_INDEX] == null) {
			// Gives an empty iterator instead of null, so callers can loop without checking.
			return new MIRNullIterator(null);
		} else {

			// Callers get a read-only iterator; links must be changed through addDiagram and
			// removeDiagram so that both sides stay paired.
			return ((MIRCollection) links[MIRModelElement.LINK_DIAGRAM_INDEX]).readOnlyIterator();
		}
	}

	/**
	 * I am the remove accessor for a MIRDiagram
	 * 
	 * @param destination
	 *            The MIRDiagram to unlink
	 * @return false if the object is not linked
	 */
	public final boolean removeDiagram(MIRDiagram destination) {

		return removeNNLink(MIRModelElement.LINK_DIAGRAM_INDEX,
				(byte) 13, destination);
	}

	/**
	 * I am the remove accessor for all the Diagrams
	 * 
	 */
	public final void removeDiagrams() {

		if (links[MIRModelElement.LINK_DIAGRAM_INDEX] != null) {
			// Unlinks every diagram, including each diagram's back reference in its slot 13;
			// nothing happens when the collection was never created.
			removeAllNNLink(MIRModelElement.LINK_DIAGRAM_INDEX,
					(byte) 13);
		}
	}

	/**
	 * I am the meta class of the current element.
	 * 
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(
			MIRModelObject.metaClass, (short) 12, true,
			0, 2);

	static {

		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, MIRModelElement.LINK_DESIGN_PACKAGE_ID, "",
				true, (byte) 2,
				LINK_DESIGN_PACKAGE_FACTORY_TYPE, (short) 9,
				(short) 197);
		// The false flag and the kind 1 set the many-to-many diagram link apart from the single
		// design package link, which is registered with true and 2.
		new MIRMetaLink(metaClass, LINK_DIAGRAM_INDEX, MIRModelElement.LINK_DIAGRAM_ID, "", false,
				(byte) 1, LINK_DIAGRAM_FACTORY_TYPE,
				(short) 10, (short) 89);
		metaClass.init();

	}

	/**
	 * I am the get accessor for the meta class object which describes the element.
	 * 
	 * @return The meta class of the current element
	 */
	public static MIRMetaClass staticGetMetaClass() {

		return metaClass;
	}

	/**
	 * I am a get accessor for the meta class object which describes
	 * the element.
	 * 
	 * @return The meta class of the current element
	 */
	public MIRMetaClass getMetaClass() {

		return metaClass;
	}
}
