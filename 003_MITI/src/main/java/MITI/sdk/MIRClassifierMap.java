/*
 * Holds one mapping between classifiers: an operation text, its description and a byte mapping
 * type, plus links to one transformation, one expression, many feature maps, and many source and
 * destination classifiers. Each link lives in a slot of the inherited links array. Each add and
 * remove also passes the slot index used on the other object, so both ends are updated together. A
 * static metaClass records every attribute and link by index and id. setFrom and finalEquals hand
 * inherited state to MIRMappingObject, and clone goes through setFrom.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRClassifierMap extends MIRMappingObject {
	/**
	 * The own attribute indices are 7, 8 and 9, so the count of 10 is the highest index plus one;
	 * nbLinks is 9 for the same reason, with own link indices running 4 to 8.
	 */
	public static final byte nbAttributes = 10; 
	public static final byte nbLinks = 9; 

/**
* @label Operation
*/
	public static final short ATTR_OPERATION_ID = 50;
	public static final byte ATTR_OPERATION_INDEX = 7;

	public MIRClassifierMap() {
		init();
	}

	/**
	 * clone goes through here: init() runs first, then setFrom copies the attribute values of
	 * right along the superclass chain.
	 */
	public MIRClassifierMap(MIRClassifierMap  right) {
		init();
		setFrom(right);
	}

	public Object clone() {
		return new MIRClassifierMap(this);
	}

	public short getElementType() {
		return 76;
	}

	/**
	 * src must be a MIRClassifierMap or the casts throw ClassCastException. Only this class's
	 * three attribute fields are copied here, and the strings are shared, which is harmless as
	 * String is immutable.
	 */
	public void setFrom(MIRObject  src) {
		super.setFrom(src);
		aOperation = ((MIRClassifierMap) src).aOperation;
		aOperationDescription = ((MIRClassifierMap) src).aOperationDescription;
		aMappingType = ((MIRClassifierMap) src).aMappingType;
	}

	/**
	 * A null right is unequal. Calling equals on the two strings needs no null check because both
	 * fields start empty and their setters turn null into an empty string.
	 */
	public final boolean finalEquals( MIRClassifierMap right) {
		if (right == null)
			return false;
		return aOperation.equals(right.aOperation) &&
				aOperationDescription.equals(right.aOperationDescription) &&
				aMappingType == right.aMappingType &&
				super.finalEquals(right);
	}

	/**
	 * Anything that is not a MIRClassifierMap, null included, is unequal.
	 */
	public boolean equals( Object object) {
		if ( object instanceof MIRClassifierMap )
			return this.finalEquals((MIRClassifierMap) object);
		return false;
	}

	/**
	 * transient, so default Java serialization skips it; the static block registers it under index
	 * 7 and id 50.
	 */
	protected transient String aOperation = "";
	public static final short ATTR_OPERATION_DESCRIPTION_ID = 51;
	public static final byte ATTR_OPERATION_DESCRIPTION_INDEX = 8;

	public final void setOperation(String   value) {
		if (value == null)
			aOperation = "";
		else
			aOperation=value;
	}

	public final String getOperation() {
		return aOperation;
	}

	protected transient String aOperationDescription = "";
	public static final short ATTR_MAPPING_TYPE_ID = 52;
	public static final byte ATTR_MAPPING_TYPE_INDEX = 9;

	public final void setOperationDescription(String   value) {
		if (value == null)
			aOperationDescription = "";
		else
			aOperationDescription=value;
	}

	public final String getOperationDescription() {
		return aOperationDescription;
	}

	/**
	 * Stored as a raw byte with no range check; the metadata below ties it to MIRMappingType with
	 * a default of 0.
	 */
	protected transient byte aMappingType = 0;

	public final void setMappingType(byte   value) {
		aMappingType=value;
	}

	public final byte getMappingType() {
		return aMappingType;
	}

/**
* @label Transformation
*/
	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = -1;
	public static final short LINK_TRANSFORMATION_ID = 69;
	public static final byte LINK_TRANSFORMATION_INDEX = 4;

	/**
	 * Many-to-one: this map points at one transformation in slot 4, while the transformation keeps
	 * its maps in a collection in its slot 7, the same slot removeTransformation edits. The result
	 * is whatever addUNLink reports.
	 */
	public final boolean addTransformation( MIRTransformation  destination) {
		return addUNLink(
			LINK_TRANSFORMATION_INDEX,
			(byte) 7,
			(byte) 10,
			destination);
	}

	public final MIRTransformation getTransformation() {
		return (MIRTransformation)links[LINK_TRANSFORMATION_INDEX];
	}

	/**
	 * Returns false when nothing is linked. Otherwise it first removes this map from the
	 * transformation's slot-7 collection and then clears slot 4, so neither side still refers to
	 * the other.
	 */
	public final boolean removeTransformation() {
		if (links[LINK_TRANSFORMATION_INDEX]==null)
			return false;
		((MIRCollection)((MIRObject)links[LINK_TRANSFORMATION_INDEX]).links[7]).remove(this);
		links[LINK_TRANSFORMATION_INDEX]=null;
		return true;
	}

/**
* @label Expression
*/
	static final byte LINK_EXPRESSION_FACTORY_TYPE = -1;
	public static final short LINK_EXPRESSION_ID = 270;
	public static final byte LINK_EXPRESSION_INDEX = 5;

	/**
	 * One-to-one with slot 4 of the expression. It succeeds only when both ends are free. If this
	 * map already has an expression, or the expression is already held by an object, nothing
	 * changes and false is returned. destination must not be null, since its links are read first.
	 */
	public final boolean addExpression( MIRExpression  destination) {
		if (links[LINK_EXPRESSION_INDEX]==null && destination.links[4]==null) {
			links[LINK_EXPRESSION_INDEX]=destination;
			destination.links[4]=this;
			return true;
		} else
			return false;
	}

	public final MIRExpression getExpression() {
		return (MIRExpression)links[LINK_EXPRESSION_INDEX];
	}

	/**
	 * Clears the expression's back-reference before its own slot; false when no expression is
	 * linked.
	 */
	public final boolean removeExpression() {
		if (links[LINK_EXPRESSION_INDEX]==null)
			return false;
		((MIRObject)links[LINK_EXPRESSION_INDEX]).links[4]=null;
		links[LINK_EXPRESSION_INDEX]=null;
		return true;
	}

/**
* @label Feature map
*/
	static final byte LINK_FEATURE_MAP_FACTORY_TYPE = 10;
	public static final short LINK_FEATURE_MAP_ID = 68;
	public static final byte LINK_FEATURE_MAP_INDEX = 6;

	/**
	 * The call runs on the feature map, not on this object: the feature map's single slot 4 points
	 * here while slot 6 here gathers the feature maps. removeFeatureMap names the same two slots.
	 */
	public final boolean addFeatureMap( MIRFeatureMap  destination) {
		return destination.addUNLink(
				(byte) 4,
				LINK_FEATURE_MAP_INDEX,
				LINK_FEATURE_MAP_FACTORY_TYPE,
				this);
	}

	/**
	 * A null slot 6 means no feature map was ever added, so this and the readers below answer 0,
	 * false, null or an empty iterator without touching a collection.
	 */
	public final int getFeatureMapCount() {
		if (links[LINK_FEATURE_MAP_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_FEATURE_MAP_INDEX]).size();
	}

	public final boolean containsFeatureMap( MIRFeatureMap  destination) {
		if (links[LINK_FEATURE_MAP_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_FEATURE_MAP_INDEX]).contains(destination);
	}

	public final MIRFeatureMap getFeatureMap(String   name) {
		if (links[LINK_FEATURE_MAP_INDEX] == null)
			return null;
		else
			return (MIRFeatureMap) ((MIRCollection)links[LINK_FEATURE_MAP_INDEX]).get(name);
	}

	/**
	 * The iterator is read-only, so changes must go through addFeatureMap and removeFeatureMap.
	 */
	public final MIRIterator getFeatureMapIterator() {
		if (links[LINK_FEATURE_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_FEATURE_MAP_INDEX]).readOnlyIterator();
	}

	/**
	 * Gives a position-based view, empty when no feature map exists.
	 */
	public final MIRFeatureMap.ByPosition getFeatureMapByPosition() {
		if (links[LINK_FEATURE_MAP_INDEX] == null)
			return new MIRFeatureMap.ByPosition();
		else
			return new MIRFeatureMap.ByPosition((MIRCollection)links[LINK_FEATURE_MAP_INDEX]);
	}

	public final boolean removeFeatureMap(MIRFeatureMap   destination) {
		return removeNULink(
				LINK_FEATURE_MAP_INDEX,
				(byte) 4,
				destination);
	}

	/**
	 * Skips the call when the slot was never filled.
	 */
	public final void removeFeatureMaps() {
		if (links[LINK_FEATURE_MAP_INDEX]!=null)
			removeAllNULink(
				LINK_FEATURE_MAP_INDEX,
				(byte) 4);
	}

/**
* @label Source
*/
	static final byte LINK_SOURCE_CLASSIFIER_FACTORY_TYPE = 0;
	public static final short LINK_SOURCE_CLASSIFIER_ID = 70;
	public static final byte LINK_SOURCE_CLASSIFIER_INDEX = 7;

	/**
	 * Many-to-many: slot 7 here lists source classifiers and each classifier records this map in
	 * its slot 17. Destinations use slot 8 here and slot 18 there, so the two roles never share a
	 * collection on the classifier.
	 */
	public final boolean addSourceClassifier(MIRClassifier   destination) {
		return addNNLink(
			LINK_SOURCE_CLASSIFIER_INDEX,
			LINK_SOURCE_CLASSIFIER_FACTORY_TYPE,
			(byte) 17,
			(byte) 0,
			destination);
	}

	public final int getSourceClassifierCount() {
		if (links[LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_SOURCE_CLASSIFIER_INDEX]).size();
	}

	public final boolean containsSourceClassifier(MIRClassifier   destination) {
		if (links[LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_SOURCE_CLASSIFIER_INDEX]).contains(destination);
	}

	public final MIRClassifier getSourceClassifier(String   name) {
		if (links[LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return null;
		else
			return (MIRClassifier) ((MIRCollection)links[LINK_SOURCE_CLASSIFIER_INDEX]).get(name);
	}

	public final MIRIterator getSourceClassifierIterator() {
		if (links[LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_SOURCE_CLASSIFIER_INDEX]).readOnlyIterator();
	}

	/**
	 * Passes the same reverse slot 17 as addSourceClassifier; the two must change together.
	 */
	public final boolean removeSourceClassifier(MIRClassifier   destination) {
		return removeNNLink(
				LINK_SOURCE_CLASSIFIER_INDEX,
				(byte) 17,
				destination);
	}

	public final void removeSourceClassifiers() {
		if (links[LINK_SOURCE_CLASSIFIER_INDEX]!=null)
			removeAllNNLink(
				LINK_SOURCE_CLASSIFIER_INDEX,
				(byte) 17);
	}

/**
* @label Destination
*/
	static final byte LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE = 0;
	public static final short LINK_DESTINATION_CLASSIFIER_ID = 71;
	public static final byte LINK_DESTINATION_CLASSIFIER_INDEX = 8;

	/**
	 * Reverse slot 18 on the classifier, distinct from the 17 used for sources.
	 */
	public final boolean addDestinationClassifier(MIRClassifier   destination) {
		return addNNLink(
			LINK_DESTINATION_CLASSIFIER_INDEX,
			LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE,
			(byte) 18,
			(byte) 0,
			destination);
	}

	public final int getDestinationClassifierCount() {
		if (links[LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)links[LINK_DESTINATION_CLASSIFIER_INDEX]).size();
	}

	public final boolean containsDestinationClassifier(MIRClassifier   destination) {
		if (links[LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return false;
		else
			return ((MIRCollection)links[LINK_DESTINATION_CLASSIFIER_INDEX]).contains(destination);
	}

	public final MIRClassifier getDestinationClassifier(String   name) {
		if (links[LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return null;
		else
			return (MIRClassifier) ((MIRCollection)links[LINK_DESTINATION_CLASSIFIER_INDEX]).get(name);
	}

	public final MIRIterator getDestinationClassifierIterator() {
		if (links[LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)links[LINK_DESTINATION_CLASSIFIER_INDEX]).readOnlyIterator();
	}

	public final boolean removeDestinationClassifier(MIRClassifier   destination) {
		return removeNNLink(
				LINK_DESTINATION_CLASSIFIER_INDEX,
				(byte) 18,
				destination);
	}

	public final void removeDestinationClassifiers() {
		if (links[LINK_DESTINATION_CLASSIFIER_INDEX]!=null)
			removeAllNNLink(
				LINK_DESTINATION_CLASSIFIER_INDEX,
				(byte) 18);
	}

	/**
	 * 76 matches getElementType, and the last two arguments, 3 and 5, equal the attributes and
	 * links registered in the static block.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short) 76, false, 3, 5);

	static {
		// Each registration ties an index to an id and a property name. metaClass.init() comes
		// last so it runs after all five are in place.
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_INDEX, ATTR_OPERATION_ID, "Operation", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_DESCRIPTION_INDEX, ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", "java.lang.String", null, "");
		// The default Byte 0 matches the field's initial value.
		new MIRMetaAttribute(metaClass, ATTR_MAPPING_TYPE_INDEX, ATTR_MAPPING_TYPE_ID, "MappingType", "java.lang.Byte", "MITI.sdk.MIRMappingType", new Byte((byte)0));
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_ID, "", true, (byte)2, (byte) -1, (short) 79, (short) 236);
		new MIRMetaLink(metaClass, LINK_EXPRESSION_INDEX, LINK_EXPRESSION_ID, "", true, (byte)3, (byte) -1, (short) 112, (short) 287);
		new MIRMetaLink(metaClass, LINK_FEATURE_MAP_INDEX, LINK_FEATURE_MAP_ID, "", false, (byte)3, (byte) 10, (short) 78, (short) 117);
		new MIRMetaLink(metaClass, LINK_SOURCE_CLASSIFIER_INDEX, LINK_SOURCE_CLASSIFIER_ID, "Source", false, (byte)0, (byte) 0, (short) 75, (short) 63);
		new MIRMetaLink(metaClass, LINK_DESTINATION_CLASSIFIER_INDEX, LINK_DESTINATION_CLASSIFIER_ID, "Destination", false, (byte)0, (byte) 0, (short) 75, (short) 64);
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	/**
	 * With at least one destination classifier, it shows the name of the classifier the
	 * destination collection returns for a null name. With none, it falls back to this map's own
	 * name. Checking the count first keeps getDestinationClassifier from returning null here.
	 */
	public String getDisplayName() {
		if (1<=getDestinationClassifierCount())
			return getDestinationClassifier(null).getName();
		else
			return getName();
	}

}
