package MITI.sdk;

import MITI.util.MIRCollection;

/**
 * This class represents a link between two physical objects.
 */
public class MIRPhysicalRelationship extends MIRObject {

	public static final byte nbAttributes = 4;
	public static final byte nbLinks = 2;


	/**
	 * Default constructor.
	 */
	public MIRPhysicalRelationship() {
		init();
	}


	/**
	 * Copy constructor.
	 */
	public MIRPhysicalRelationship(MIRPhysicalRelationship right) {
		init();
		setFrom(right);
	}


	/**
	 * Returns a copy of this object.
	 */
	public Object clone() {
		return new MIRPhysicalRelationship(this);
	}


	public short getElementType() {
		return 56;
	}


	public boolean equals(Object right) {
		if (right instanceof MIRPhysicalRelationship) return finalEquals((MIRPhysicalRelationship)right);
		return false;
	}


	/**
	 * Sets the destination object of this relationship.  This is the physical object
	 * that is reached by the link.
	 *
	 * @return True if the set operation was successful.  False otherwise.
	 */
	public final boolean addDestinationPhysicalObject(MIRPhysicalObject destination) {
		// Writes this relationship into the object's destination collection at the index that
		// object declares; the same constant is used in removeDestinationPhysicalObject.
		return addUNLink(LINK_DESTINATION_PHYSICAL_OBJECT_INDEX, MIRPhysicalObject.LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalObject.LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, destination);
	}


	/**
	 * Retrieves the destination object of the target link.
	 *
	 * @return The destination object of the target link.
	 */
	public final MIRPhysicalObject getDestinationPhysicalObject() {
		return (MIRPhysicalObject)links[LINK_DESTINATION_PHYSICAL_OBJECT_INDEX];
	}


	/**
	 * Removes the destination object of this relationship.
	 *
	 * @return True if the operation was successful.  False otherwise.
	 */
	public final boolean removeDestinationPhysicalObject() {
		if (links[LINK_DESTINATION_PHYSICAL_OBJECT_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_DESTINATION_PHYSICAL_OBJECT_INDEX]).links[MIRPhysicalObject.LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX]).remove(this);
		links[LINK_DESTINATION_PHYSICAL_OBJECT_INDEX] = null;
		return true;
	}


	/**
	 * Sets the source object of this relationship.  This is the physical object
	 * that starts the link.
	 *
	 * @return True if the set operation was successful.  False otherwise.
	 */
	public final boolean addSourcePhysicalObject(MIRPhysicalObject destination) {
		// Source mirrors destination but uses slot 1 here and the object's source collection.
		return addUNLink(LINK_SOURCE_PHYSICAL_OBJECT_INDEX, MIRPhysicalObject.LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalObject.LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, destination);
	}


	/**
	 * Retrieves the source object of the target link.
	 *
	 * @return The source object of the target link.
	 */
	public final MIRPhysicalObject getSourcePhysicalObject() {
		return (MIRPhysicalObject)links[LINK_SOURCE_PHYSICAL_OBJECT_INDEX];
	}


	/**
	 * Removes the source object of this relationship.
	 *
	 * @return True if the operation was successful.  False otherwise.
	 */
	public final boolean removeSourcePhysicalObject() {
		if (links[LINK_SOURCE_PHYSICAL_OBJECT_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_SOURCE_PHYSICAL_OBJECT_INDEX]).links[MIRPhysicalObject.LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX]).remove(this);
		links[LINK_SOURCE_PHYSICAL_OBJECT_INDEX] = null;
		return true;
	}


		/**
		 * Builds source, "_to_", destination. For a source named A of some type and an unnamed
		 * destination, the result is "A_" plus the type text, then "_to_", then the destination's
		 * type text. A missing end adds nothing, but "_to_" is always present.
		 */
		public String getDisplayName() {
			StringBuffer buf = new StringBuffer(30);

			MIRPhysicalObject po = getSourcePhysicalObject();
			if (po != null) {
				// An empty name is skipped so no leading underscore is produced; getName() is
				// assumed never to return null.
				if (po.getName().length() != 0 ) buf.append(po.getName()).append("_");
				buf.append(MIRPhysicalObjectType.toString(po.getObjectType() ));
			}

			buf.append("_to_");

			po = getDestinationPhysicalObject();
			if (po != null) {
				if (po.getName().length() != 0 ) buf.append(po.getName()).append("_");
				buf.append(MIRPhysicalObjectType.toString(po.getObjectType() ));
			}

			return buf.toString();
		}

	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	static final byte LINK_DESTINATION_PHYSICAL_OBJECT_FACTORY_TYPE = -1;
	public static final short LINK_DESTINATION_PHYSICAL_OBJECT_ID = 207;
	/**
	 * Slots 0 and 1 are the only links, matching nbLinks of 2.
	 */
	public static final byte LINK_DESTINATION_PHYSICAL_OBJECT_INDEX = 0;
	static final byte LINK_SOURCE_PHYSICAL_OBJECT_FACTORY_TYPE = -1;
	public static final short LINK_SOURCE_PHYSICAL_OBJECT_ID = 206;
	public static final byte LINK_SOURCE_PHYSICAL_OBJECT_INDEX = 1;


	static {
		metaClass = new MIRMetaClass(MIRObject.staticGetMetaClass(),(short) 56, false, 0, (short)2);
		new MIRMetaLink(metaClass, LINK_DESTINATION_PHYSICAL_OBJECT_INDEX, LINK_DESTINATION_PHYSICAL_OBJECT_ID, "Destination", true, (byte)0, LINK_DESTINATION_PHYSICAL_OBJECT_FACTORY_TYPE, (short)54, (short)204);
		new MIRMetaLink(metaClass, LINK_SOURCE_PHYSICAL_OBJECT_INDEX, LINK_SOURCE_PHYSICAL_OBJECT_ID, "Source", true, (byte)2, LINK_SOURCE_PHYSICAL_OBJECT_FACTORY_TYPE, (short)54, (short)203);
		metaClass.init();
	}


}
