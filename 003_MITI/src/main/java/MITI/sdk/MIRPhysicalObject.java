package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class represents a physical object which is part of another object.
 */
public class MIRPhysicalObject extends MIRModelObject {

	public static final byte nbAttributes = 12;
	public static final byte nbLinks = 15;


	/**
	 * Default constructor.
	 */
	public MIRPhysicalObject() {
		init();
	}


	/**
	 * Copy constructor.
	 */
	public MIRPhysicalObject(MIRPhysicalObject right) {
		init();
		setFrom(right);
	}


	/**
	 * Returns a copy of this object.
	 */
	public Object clone() {
		return new MIRPhysicalObject(this);
	}


	public short getElementType() {
		return 54;
	}


	/**
	 * The cast assumes right is a MIRPhysicalObject; any other MIRObject throws
	 * ClassCastException.
	 */
	public void setFrom(MIRObject right) {
		super.setFrom(right);
		// aObjectType is transient, so it must be copied explicitly here to survive cloning.
		aObjectType = ((MIRPhysicalObject)right).aObjectType;
	}


	public final boolean finalEquals(MIRPhysicalObject right) {
		// A null argument is never equal, and the object type is compared before the inherited
		// fields.
		if (right == null) return false;
		else return (aObjectType == right.aObjectType) &&
			super.finalEquals(right);
	}


	public boolean equals(Object right) {
		if (right instanceof MIRPhysicalObject) return finalEquals((MIRPhysicalObject)right);
		return false;
	}


	/**
	 * Defaults to 0, matching the default Byte value registered for the ObjectType attribute in
	 * the static block.
	 */
	protected transient byte aObjectType = 0;

	/**
	 * Sets the object type of this physical object.
	 */
	public final void setObjectType(byte value) {
		aObjectType = value;
	}


	/**
	 * Retrieves the object type identifier for the current object.
	 *
	 * @return The physical object type identifier for the current object.
	 */
	public final byte getObjectType() {
		return aObjectType;
	}


	/**
	 * Adds a physical target of which this object is part.
	 *
	 * @return True if the physical target was added.  False otherwise.
	 */
	public final boolean addPhysicalTarget(MIRPhysicalTarget destination) {
		// The literal 12 is the target's slot collecting its physical objects;
		// removePhysicalTarget must use the same slot.
		return addUNLink(LINK_PHYSICAL_TARGET_INDEX, (byte)12, (byte)0, destination);
	}


	/**
	 * Retrieves the physical target of which this object is part.
	 *
	 * @return The physical target of which this object is part.
	 */
	public final MIRPhysicalTarget getPhysicalTarget() {
		return (MIRPhysicalTarget)links[LINK_PHYSICAL_TARGET_INDEX];
	}


	/**
	 * Removes the physical target of which this object is part.
	 *
	 * @return True if the physical target was found and removed. False otherwise.
	 */
	public final boolean removePhysicalTarget() {
		if (links[LINK_PHYSICAL_TARGET_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_PHYSICAL_TARGET_INDEX]).links[12]).remove(this);
		links[LINK_PHYSICAL_TARGET_INDEX] = null;
		return true;
	}


	/**
	 * Creates a physical link of which this object is the target to a given object.
	 *
	 * @return True if the operation was successful.  False otherwise.
	 */
	public final boolean addDestinationOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		// The relationship owns the single destination pointer; this object only collects the
		// relationships that point to it.
		return destination.addUNLink(MIRPhysicalRelationship.LINK_DESTINATION_PHYSICAL_OBJECT_INDEX, LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX, LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, this);
	}


	/**
	 * Gets the number of physical relationships connected to this object.
	 *
	 * @return The number of physical relationships connected to this object.
	 */
	public final int getDestinationOfPhysicalRelationshipCount() {
		if (links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return 0;
		else return ((MIRCollection)links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX]).size();
	}


	/**
	 * Returns <code>true</code> if the given physical relationship relates this object,
	 * <code>false</code> otherwise.
	 */
	public final boolean containsDestinationOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		if (links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return false;
		else return ((MIRCollection)links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX]).contains(destination);
	}


	/**
	 * Gets the physical relationship identified by the given name.
	 *
	 * @return The physical relationship identified by the given name.
	 */
	public final MIRPhysicalRelationship getDestinationOfPhysicalRelationship(String pKey) {
		if (links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return null;
		else return (MIRPhysicalRelationship)((MIRCollection)links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX]).get(pKey);
	}


	/**
	 * Gets an iterator on all the physical relationships connected to this object.
	 *
	 * @return An iterator on all the physical relationships connected to this object.
	 */
	public final MIRIterator getDestinationOfPhysicalRelationshipIterator() {
		if (links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return new MIRNullIterator(null);
		else return ((MIRCollection)links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX]).readOnlyIterator();
	}


	/**
	 * Removes the given physical relationship from the list of physical relationships.
	 *
	 * @return <code>true</code> if the given physical relationship was found and removed.
	 *  <code>false</code> otherwise.
	 */
	public final boolean removeDestinationOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		return removeNULink(LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalRelationship.LINK_DESTINATION_PHYSICAL_OBJECT_INDEX, destination);
	}


	/**
	 * Removes all the physical relationships from the list of physical relationships
	 */
	public final void removeDestinationOfPhysicalRelationships() {
		if (links[LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX] != null) {
			removeAllNULink(LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalRelationship.LINK_DESTINATION_PHYSICAL_OBJECT_INDEX);
		}
	}


	/**
	 * Adds a model object of which this object is part to the current one.
	 *
	 * @return True if the model object was added.  False otherwise.
	 */
	public final boolean addModelObject(MIRModelObject destination) {
		// This link is many to many: this slot 13 and slot 9 on the model object each hold a
		// collection, so both sides must be updated together.
		return addNNLink(LINK_MODEL_OBJECT_INDEX, (byte)4, (byte)9, LINK_MODEL_OBJECT_FACTORY_TYPE, destination);
	}


	/**
	 * Gets the number of model objects related to this one.
	 *
	 * @return The number of model objects related to this one.
	 */
	public final int getModelObjectCount() {
		if (links[LINK_MODEL_OBJECT_INDEX] == null) return 0;
		else return ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).size();
	}


	/**
	 * Returns <code>true</code> if the given model object is related to this one,
	 *  <code>false</code> otherwise.
	 */
	public final boolean containsModelObject(MIRModelObject destination) {
		if (links[LINK_MODEL_OBJECT_INDEX] == null) return false;
		else return ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).contains(destination);
	}


	/**
	 * Gets the model object identified by the given name.
	 *
	 * @return The model object identified by the given name.
	 */
	public final MIRModelObject getModelObject(String pKey) {
		if (links[LINK_MODEL_OBJECT_INDEX] == null) return null;
		else return (MIRModelObject)((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).get(pKey);
	}


	/**
	 * Gets an iterator on all the model objects related to this one.
	 *
	 * @return An iterator on all the model objects related to this one.
	 */
	public final MIRIterator getModelObjectIterator() {
		if (links[LINK_MODEL_OBJECT_INDEX] == null) return new MIRNullIterator(null);
		else return ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).readOnlyIterator();
	}


	/**
	 * Removes the given model object from this one, if it was related.
	 *
	 * @return <code>true</code> if the given model object was found and removed.
	 *  <code>false</code> otherwise.
	 */
	public final boolean removeModelObject(MIRModelObject destination) {
		// Slot 9 must match the one used in addModelObject, or the reverse collection keeps this
		// object.
		return removeNNLink(LINK_MODEL_OBJECT_INDEX, (byte)9, destination);
	}


	/**
	 * Removes all the model objects related to this one.
	 */
	public final void removeModelObjects() {
		if (links[LINK_MODEL_OBJECT_INDEX] != null) {
			removeAllNNLink(LINK_MODEL_OBJECT_INDEX, (byte)9);
		}
	}


	/**
	 * Creates a physical link between this object and another object as the
	 *  source.
	 *
	 * @return True if a physical relationship was successfully added.  False otherwise.
	 */
	public final boolean addSourceOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		// Source and destination use separate slots, 14 and 12, so an object can be both ends of
		// the same relationship.
		return destination.addUNLink(MIRPhysicalRelationship.LINK_SOURCE_PHYSICAL_OBJECT_INDEX, LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX, LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, this);
	}


	/**
	 * Gets the number of physical relationships related to this object.
	 *
	 * @return The number of physical relationships related to this object.
	 */
	public final int getSourceOfPhysicalRelationshipCount() {
		if (links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return 0;
		else return ((MIRCollection)links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX]).size();
	}


	/**
	 * Returns <code>true</code> if the given physical relationship is related to
	 * this object.
	 */
	public final boolean containsSourceOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		if (links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return false;
		else return ((MIRCollection)links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX]).contains(destination);
	}


	/**
	 * Retrieves the physical relationship which identification is the given
	 * key.
	 *
	 * @return The physical relationship which identification is the given key.
	 */
	public final MIRPhysicalRelationship getSourceOfPhysicalRelationship(String pKey) {
		if (links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return null;
		else return (MIRPhysicalRelationship)((MIRCollection)links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX]).get(pKey);
	}


	/**
	 * Gets an iterator on the physical relationships related to this object.
	 *
	 * @return An iterator on the physical relationships related to this object.
	 */
	public final MIRIterator getSourceOfPhysicalRelationshipIterator() {
		if (links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX] == null) return new MIRNullIterator(null);
		else return ((MIRCollection)links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX]).readOnlyIterator();
	}


	/**
	 * Removes the given physical relationship from this objects.
	 *
	 * @return <code>true</code> if the given physical relationship was found and removed.
	 *  <code>false</code> otherwise.
	 */
	public final boolean removeSourceOfPhysicalRelationship(MIRPhysicalRelationship destination) {
		return removeNULink(LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalRelationship.LINK_SOURCE_PHYSICAL_OBJECT_INDEX, destination);
	}


	/**
	 * Removes all the physical relationships related to this physical object.
	 */
	public final void removeSourceOfPhysicalRelationships() {
		if (links[LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX] != null) {
			removeAllNULink(LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalRelationship.LINK_SOURCE_PHYSICAL_OBJECT_INDEX);
		}
	}


	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	public String getDisplayName() {
		// The display name depends only on the object type, not on the name, so objects of the
		// same type show the same text.
		return MIRPhysicalObjectType.toString(getObjectType());
}
	static final byte LINK_PHYSICAL_TARGET_FACTORY_TYPE = -1;
	public static final short LINK_PHYSICAL_TARGET_ID = 202;
	public static final byte LINK_PHYSICAL_TARGET_INDEX = 11;
	static final byte LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE = 4;
	public static final short LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_ID = 204;
	public static final byte LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX = 12;
	static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = 4;
	public static final short LINK_MODEL_OBJECT_ID = 205;
	public static final byte LINK_MODEL_OBJECT_INDEX = 13;
	static final byte LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE = 0;
	public static final short LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_ID = 203;
	public static final byte LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX = 14;


	static {
		// One attribute, ObjectType at attribute slot 11, and four links are registered;
		// nbAttributes of 12 counts the 11 inherited slots plus this one.
		metaClass = new MIRMetaClass(MIRModelObject.staticGetMetaClass(),(short) 54, false, 1, (short)4);
		new MIRMetaAttribute(metaClass, (byte)11, (short)122, "ObjectType", "java.lang.Byte", "MITI.sdk.MIRPhysicalObjectType", new Byte((byte)0));
		new MIRMetaLink(metaClass, LINK_PHYSICAL_TARGET_INDEX, LINK_PHYSICAL_TARGET_ID, "", true, (byte)2, LINK_PHYSICAL_TARGET_FACTORY_TYPE, (short)53, (short)208);
		new MIRMetaLink(metaClass, LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_INDEX, LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_ID, "DestinationOf", false, (byte)1, LINK_DESTINATION_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, (short)56, (short)207);
		new MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", false, (byte)1, LINK_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)187);
		new MIRMetaLink(metaClass, LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_INDEX, LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_ID, "SourceOf", false, (byte)3, LINK_SOURCE_OF_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, (short)56, (short)206);
		metaClass.init();
	}


}
