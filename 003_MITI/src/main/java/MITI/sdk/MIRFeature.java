/*
 * Defines an abstract model feature with one attribute, a position, and five links in fixed slots
 * of the inherited links array. Two links are single-valued, to a type and a classifier. The other
 * three are collections: SQL view attributes, and feature maps in a source role and a destination
 * role. Read methods on the collection links treat a null slot as empty. The static block
 * registers the attribute and links with the class's meta-class, and ByPosition sorts features by
 * position, then name, then UUID.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

public abstract class MIRFeature extends MIRModelObject {

	/**
	 * One more than ATTR_POSITION_INDEX (11), the only attribute index declared in this class.
	 */
	public final static byte	nbAttributes		= 12;	// extends MIRModelObject

	// This constructor must be called by subclasses.
	public MIRFeature (){
		init();
	}

	public short getElementType () { return 77; }

	// Copies the attribute values of src
	public void setFrom(MIRObject src) {
		// Copies inherited attributes first, then position; src must be a MIRFeature or the cast
		// throws ClassCastException.
		super.setFrom(src);
		aPosition = ((MIRFeature) src).aPosition;
	}

	/**
	 * Returns false for null, otherwise requires equal positions and equal inherited attributes.
	 */
	public final boolean finalEquals(MIRFeature right){
		if (right == null) return false;
		return (	(aPosition == right.aPosition) &&
						super.finalEquals(right)
			   );
	}
	protected transient short aPosition = 0;
	public final static short ATTR_POSITION_ID = 66;
	public final static byte ATTR_POSITION_INDEX = 11;
	public final void setPosition(short value) { aPosition = value; }
	public final short getPosition() { return aPosition; }


	/**
	 * One more than the highest link index declared here, 15 for the destination-of feature map
	 * link.
	 */
	public final static byte	nbLinks					= 16;	// extends MIRModelObject

	static final byte LINK_TYPE_FACTORY_TYPE = -1;
	public final static short LINK_TYPE_ID = 114;
	public final static byte LINK_TYPE_INDEX = 11;
	/**
	 * The type's slot 16 holds the collection that removeType removes this feature from;
	 * MIRExpressionNode uses slot 17 of a MIRType instead, so the two kinds of user sit in
	 * separate collections.
	 */
	public final boolean addType(MIRType destination) { return addUNLink(LINK_TYPE_INDEX, (byte)16, (byte)0, destination); }
	public final MIRType getType() { return (MIRType)links[LINK_TYPE_INDEX]; }
	public final boolean removeType() { 	if (links[LINK_TYPE_INDEX] == null)
																return false;
															else {
																((MIRCollection)((MIRObject)links[LINK_TYPE_INDEX]).links[16]).remove(this);
																links[LINK_TYPE_INDEX] = null;
																return true;
															}
														}

	static final byte LINK_CLASSIFIER_FACTORY_TYPE = -1;
	public final static short LINK_CLASSIFIER_ID = 115;
	public final static byte LINK_CLASSIFIER_INDEX = 12;
	/**
	 * The classifier keeps its features in slot 15, the same slot removeClassifier removes this
	 * feature from.
	 */
	public final boolean addClassifier(MIRClassifier destination) { return addUNLink(LINK_CLASSIFIER_INDEX, (byte)15, (byte)1, destination); }
	public final MIRClassifier getClassifier() { return (MIRClassifier)links[LINK_CLASSIFIER_INDEX]; }
	public final boolean removeClassifier() { 	if (links[LINK_CLASSIFIER_INDEX] == null)
																return false;
															else {
																((MIRCollection)((MIRObject)links[LINK_CLASSIFIER_INDEX]).links[15]).remove(this);
																links[LINK_CLASSIFIER_INDEX] = null;
																return true;
															}
														}

	static final byte LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_FACTORY_TYPE = 0;
	public final static short LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_ID = 116;
	public final static byte LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX = 13;
	// side 1
	public final boolean addSourceOfSQLViewAttribute (MIRSQLViewAttribute destination) {
		// The link is made from the view attribute's side: its addUNLink receives 16, its own
		// slot, and 13, which equals LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX on this feature,
		// together with this feature.
		return destination.addUNLink((byte)16, (byte)13, (byte) 0, this);
	}
	// Cardinality side 1 
	public final int getSourceOfSQLViewAttributeCount () {
		// A null slot is read as no links: the count is 0, contains gives false, the name lookup
		// gives null and the iterator is a MIRNullIterator; the feature map getters below follow
		// the same rule.
		return (links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX] == null) ? 0 : ((MIRCollection)links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX]).size();
	}
	// contains side 1 
	public final boolean containsSourceOfSQLViewAttribute(MIRSQLViewAttribute destination)	{
		return (links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX] == null) ? false :  ((MIRCollection)links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX]).contains(destination);
	}
	// access by name collection side 1
	public final MIRSQLViewAttribute getSourceOfSQLViewAttribute(String name) { return (links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX] == null) ? null : (MIRSQLViewAttribute) ((MIRCollection)links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX]).get(name);}
	// iterator side 1
	public final MIRIterator getSourceOfSQLViewAttributeIterator() { 
		if (links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX] == null)
				return new MIRNullIterator(null);
			else
				return ((MIRCollection)links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX]).readOnlyIterator();
	}
	// remove side 1 
	public final boolean removeSourceOfSQLViewAttribute(MIRSQLViewAttribute destination) {
		// Passes the same view-attribute slot 16 used by addSourceOfSQLViewAttribute.
		return removeNULink(LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX, (byte) 16, destination);
	}
	public final void removeSourceOfSQLViewAttributes()	{
		// Skips the call when the slot is null, since there is nothing to remove.
		if (links[LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX] != null) 
			removeAllNULink(LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX, (byte) 16);
	}

	static final byte LINK_SOURCE_OF_FEATURE_MAP_FACTORY_TYPE = 0;
	public final static short LINK_SOURCE_OF_FEATURE_MAP_ID = 112;
	public final static byte LINK_SOURCE_OF_FEATURE_MAP_INDEX = 14;
	// side 1
	public final boolean addSourceOfFeatureMap (MIRFeatureMap destination) {
		// Many-to-many link: sources use slot 6 on the feature map while destinations use slot 7,
		// so the two roles are kept in separate slots; removeSourceOfFeatureMap and
		// removeSourceOfFeatureMaps pass the same 6.
		return addNNLink(LINK_SOURCE_OF_FEATURE_MAP_INDEX, (byte) 0, (byte) 6, (byte) 0, destination);
	}
	public final int getSourceOfFeatureMapCount () {
		return (links[LINK_SOURCE_OF_FEATURE_MAP_INDEX] == null) ? 0 : ((MIRCollection)links[LINK_SOURCE_OF_FEATURE_MAP_INDEX]).size();
	}
	// contains side 1 
	public final boolean containsSourceOfFeatureMap(MIRFeatureMap destination)	{
		return (links[LINK_SOURCE_OF_FEATURE_MAP_INDEX] == null) ? false :  ((MIRCollection)links[LINK_SOURCE_OF_FEATURE_MAP_INDEX]).contains(destination);
	}
	// access by name collection side 1
	public final MIRFeatureMap getSourceOfFeatureMap(String name) { return (links[LINK_SOURCE_OF_FEATURE_MAP_INDEX] == null) ? null : (MIRFeatureMap) ((MIRCollection)links[LINK_SOURCE_OF_FEATURE_MAP_INDEX]).get(name);}
	// iterator side 1
	public final MIRIterator getSourceOfFeatureMapIterator() { 
		if (links[LINK_SOURCE_OF_FEATURE_MAP_INDEX] == null)
 				return new MIRNullIterator(null);
			else
				return ((MIRCollection)links[LINK_SOURCE_OF_FEATURE_MAP_INDEX]).readOnlyIterator();
	}
	// remove side 1 
	public final boolean removeSourceOfFeatureMap(MIRFeatureMap destination) {
		return removeNNLink(LINK_SOURCE_OF_FEATURE_MAP_INDEX, (byte) 6, destination);
	}
	public final void removeSourceOfFeatureMaps()	{
		if (links[LINK_SOURCE_OF_FEATURE_MAP_INDEX] != null) 
			removeAllNNLink(LINK_SOURCE_OF_FEATURE_MAP_INDEX, (byte) 6);
	}

	static final byte LINK_DESTINATION_OF_FEATURE_MAP_FACTORY_TYPE = 0;
	public final static short LINK_DESTINATION_OF_FEATURE_MAP_ID = 113;
	public final static byte LINK_DESTINATION_OF_FEATURE_MAP_INDEX = 15;
	// side 1
	public final boolean addDestinationOfFeatureMap (MIRFeatureMap destination) {
		// Uses slot 7 on the feature map; the destination remove methods below pass the same 7.
		return addNNLink(LINK_DESTINATION_OF_FEATURE_MAP_INDEX, (byte) 0, (byte) 7, (byte) 0, destination);
	}
	public final int getDestinationOfFeatureMapCount () {
		return (links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX] == null) ? 0 : ((MIRCollection)links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX]).size();
	}
	// contains side 1 
	public final boolean containsDestinationOfFeatureMap(MIRFeatureMap destination)	{
		return (links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX] == null) ? false :  ((MIRCollection)links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX]).contains(destination);
	}
	// access by name collection side 1
	public final MIRFeatureMap getDestinationOfFeatureMap(String name) { return (links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX] == null) ? null : (MIRFeatureMap) ((MIRCollection)links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX]).get(name);}
	// iterator side 1
	public final MIRIterator getDestinationOfFeatureMapIterator() { 
		if (links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX] == null)
 				return new MIRNullIterator(null);
			else
				return ((MIRCollection)links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX]).readOnlyIterator();
	}
	// remove side 1 
	public final boolean removeDestinationOfFeatureMap(MIRFeatureMap destination) {
		return removeNNLink(LINK_DESTINATION_OF_FEATURE_MAP_INDEX, (byte) 7, destination);
	}
	public final void removeDestinationOfFeatureMaps()	{
		if (links[LINK_DESTINATION_OF_FEATURE_MAP_INDEX] != null) 
			removeAllNNLink(LINK_DESTINATION_OF_FEATURE_MAP_INDEX, (byte) 7);
	}


	/**
	 * The 1 and 5 equal the counts of attributes and links registered in the static block; the
	 * parent metadata is MIRModelObject's, and 77 matches getElementType.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short) 77,  true, 1, 5);
	static {
		new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID,  "Position", "java.lang.Short", null, new Short((short)0));

		new MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", true, (byte) 0, LINK_TYPE_FACTORY_TYPE, (short) 3, (short) 252);
		new MIRMetaLink(metaClass, LINK_CLASSIFIER_INDEX, LINK_CLASSIFIER_ID, "", true, (byte) 2, LINK_CLASSIFIER_FACTORY_TYPE, (short) 75, (short) 65);
		new MIRMetaLink(metaClass, LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_INDEX, LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OFSQL_VIEW_ATTRIBUTE_FACTORY_TYPE, (short) 26, (short) 228);
		new MIRMetaLink(metaClass, LINK_SOURCE_OF_FEATURE_MAP_INDEX, LINK_SOURCE_OF_FEATURE_MAP_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OF_FEATURE_MAP_FACTORY_TYPE, (short) 78, (short) 118);
		new MIRMetaLink(metaClass, LINK_DESTINATION_OF_FEATURE_MAP_INDEX, LINK_DESTINATION_OF_FEATURE_MAP_ID, "DestinationOf", false, (byte) 1, LINK_DESTINATION_OF_FEATURE_MAP_FACTORY_TYPE, (short) 78, (short) 119);

		// Runs only after the attribute and all five links are registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	public static class ByPosition extends MIRTree {
		public ByPosition() { super(); }
		public ByPosition(ByPosition src) { super(src); }
		public ByPosition(Collection src) { 
			this();
			for (java.util.Iterator i = src.iterator() ; i.hasNext() ; )
				add(i.next());
		}

		public Object clone() { return new MIRFeature.ByPosition(this); }
		/**
		 * Same three-level ordering as MIRExpressionNode.ByPosition. Example: two features at
		 * position 2 named "a" and "b" give a position difference of 0, so the name comparison
		 * decides and returns a negative result.
		 */
		public int compare(Object o1, Object o2) {
			int cmp;
			MIRFeature obj1 = (MIRFeature)o1;
			MIRFeature obj2 = (MIRFeature)o2;
			if ((cmp = (obj1.getPosition() - obj2.getPosition())) != 0) return cmp;
			if ((cmp = obj1.getName().compareTo(obj2.getName())) != 0) return cmp;
			return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 
					: (((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1); 
		}
		/**
		 * The Number key is narrowed with shortValue before subtracting, so an Integer key of 5
		 * compared with a feature at position 5 gives 0.
		 */
		public int compareToKey (Object o, Object key) { return ((MIRFeature)o).getPosition() - ((Number)key).shortValue(); }
	}
}
