/*
 * Models one feature-level mapping entry. It holds three attribute fields: an operation string,
 * its description and a short position. It also fills four slots of the inherited links array: one
 * owning classifier map, one expression, and many source and many destination features. Each add
 * and remove method names, or writes directly, the reverse slot on the other object, so a link is
 * recorded on both ends. A static metaclass registers the attributes and links by index and id
 * when the class loads. The nested ByPosition tree orders maps by position.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

public class MIRFeatureMap extends MIRMappingObject {
    public MIRFeatureMap() {
        super();
        init();
    }
    /**
     * Runs init() first and then setFrom, so the values copied from right are not reset by
     * initialisation afterwards.
     */
    public MIRFeatureMap(MIRFeatureMap right) {
        init();
        setFrom(right);
    }
    /**
     * Cloning goes through the copy constructor rather than Object.clone, so the copy gets a
     * freshly initialised object with right's attribute values.
     */
    public Object clone() {
        return new MIRFeatureMap(this);
    }
    public short getElementType() {
        return 78;
    }
    /**
     * Each count is the last index plus one: attributes end at ATTR_POSITION_INDEX 9, giving 10,
     * and links end at LINK_DESTINATION_FEATURE_INDEX 7, giving 8.
     */
    public static final byte nbAttributes = 10;
    public static final byte nbLinks = 8;
    
    /**
     * The superclass copies its own state first, then the three fields of this class are taken
     * over. The cast throws ClassCastException if src is not a MIRFeatureMap.
     */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        this.aOperation = ((MIRFeatureMap)src).aOperation;
        this.aOperationDescription = ((MIRFeatureMap)src).aOperationDescription;
        this.aPosition = ((MIRFeatureMap)src).aPosition;
    }
    /**
     * The two strings can be compared with equals directly because the setters replace null with
     * "", so neither field is ever null. The superclass comparison runs last, after the cheap
     * local checks.
     */
    public final boolean finalEquals(MIRFeatureMap right) {
        if (right == null) return false;
        return (this.aOperation.equals(right.aOperation))
            && (this.aOperationDescription.equals(right.aOperationDescription))
            && (this.aPosition == right.aPosition)
         && super.finalEquals(right);
    }
    /**
     * A null argument or any object that is not a MIRFeatureMap returns false without reaching
     * finalEquals.
     */
    public boolean equals(Object object) {
        if (object instanceof MIRFeatureMap)
            return finalEquals((MIRFeatureMap) object);
        return false;
    }
    
    // ATTR_OPERATION ==========================================================
    protected transient String aOperation = "";
    /**
     * Null is stored as "", which keeps the getter non-null and lets finalEquals call equals on
     * the field.
     */
    public final void setOperation(String value) {
        if(value == null) this.aOperation = "";
        else this.aOperation = value;
    }
    public final String getOperation() {
        return this.aOperation;
    }
    /**
     * The ID is the identifier handed to MIRMetaAttribute, while the INDEX is the attribute's slot
     * position; the two are independent numbers.
     */
    public static final short ATTR_OPERATION_ID = 67;
    public static final byte ATTR_OPERATION_INDEX = 7;
    //==========================================================================
    
    // ATTR_OPERATION_DESCRIPTION ==============================================
    protected transient String aOperationDescription = "";
    public final void setOperationDescription(String value) {
        if(value == null) this.aOperationDescription = "";
        else this.aOperationDescription = value;
    }
    public final String getOperationDescription() {
        return this.aOperationDescription;
    }
    public static final short ATTR_OPERATION_DESCRIPTION_ID = 68;
    /**
     * Indices are chained so each attribute follows the previous one: 7 + 1 gives 8 here, and
     * ATTR_POSITION_INDEX becomes 9.
     */
    public static final byte ATTR_OPERATION_DESCRIPTION_INDEX = ATTR_OPERATION_INDEX + 1;
    //==========================================================================
    
    // ATTR_POSITION ===========================================================
    protected transient short aPosition = 0;
    public final void setPosition(short value) {
        this.aPosition = value;
    }
    public final short getPosition() {
        return this.aPosition;
    }
    public static final short ATTR_POSITION_ID = 175;
    public static final byte ATTR_POSITION_INDEX = ATTR_OPERATION_DESCRIPTION_INDEX + 1;
    //=========================================================================
    
    // LINK_CLASSIFIER_MAP ====================================================
    final static byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = -1;
    /**
     * Single-valued link kept in slot 4 of this object. The 6 is the slot on the classifier map
     * side where this map sits in a collection, the same slot removeClassifierMap later removes it
     * from.
     */
    public final boolean addClassifierMap(MIRClassifierMap destination) {
        return this.addUNLink(LINK_CLASSIFIER_MAP_INDEX, (byte) 6, (byte) 10, destination);
    }
    public final MIRClassifierMap getClassifierMap() {
        return (MIRClassifierMap) (this.links[LINK_CLASSIFIER_MAP_INDEX]);
    }
    /**
     * Removes this map from the classifier map's collection at slot 6 while the reference is still
     * available, and only then clears its own slot. Returns false if no classifier map was set.
     */
    public final boolean removeClassifierMap() {
        if(this.links[LINK_CLASSIFIER_MAP_INDEX] == null)
            return false;
        ((MIRCollection) ((MIRObject) this.links[LINK_CLASSIFIER_MAP_INDEX]).links[6]).remove(this);
        this.links[LINK_CLASSIFIER_MAP_INDEX] = null;
        return true;
    }
    public static final short LINK_CLASSIFIER_MAP_ID = 117;
    public static final byte LINK_CLASSIFIER_MAP_INDEX = 4;
    //==========================================================================
    
    // LINK_EXPRESSION =========================================================
    final static byte LINK_EXPRESSION_FACTORY_TYPE = -1;
    /**
     * One-to-one link: it refuses and returns false if this map already has an expression or the
     * expression already points back through its slot 5. Otherwise it sets both sides. destination
     * must be non-null.
     */
    public final boolean addExpression(MIRExpression destination) {
        if((this.links[LINK_EXPRESSION_INDEX] != null) || (destination.links[5] != null))
            return false;
        this.links[LINK_EXPRESSION_INDEX] = destination;
        destination.links[5] = this;
        return true;
    }
    public final MIRExpression getExpression() {
        return (MIRExpression) (this.links[LINK_EXPRESSION_INDEX]);
    }
    /**
     * Clears the expression's back reference in slot 5 before dropping its own reference, so
     * neither side is left pointing at the other.
     */
    public final boolean removeExpression() {
        if(this.links[LINK_EXPRESSION_INDEX] == null)
            return false;
        ((MIRObject) this.links[LINK_EXPRESSION_INDEX]).links[5] = null;
        this.links[LINK_EXPRESSION_INDEX] = null;
        return true;
    }
    public static final short LINK_EXPRESSION_ID = 300;
    /**
     * 4 + 1 gives slot 5. The source and destination feature slots follow as 6 and 7.
     */
    public static final byte LINK_EXPRESSION_INDEX = LINK_CLASSIFIER_MAP_INDEX + 1;
    //==========================================================================
    
    // LINK_SOURCE_FEATURE =====================================================
    final static byte LINK_SOURCE_FEATURE_FACTORY_TYPE = 0;
    /**
     * Many-to-many link held as a collection in slot 6. The 14 passed here is the reverse slot on
     * the feature side, the same value removeSourceFeature and removeSourceFeatures pass.
     */
    public final boolean addSourceFeature(MIRFeature destination) {
        return this.addNNLink(LINK_SOURCE_FEATURE_INDEX,
                LINK_SOURCE_FEATURE_FACTORY_TYPE,
                (byte) 14,
                (byte) 0,
                destination);
    }
    /**
     * A slot that was never filled is null rather than an empty collection, so it counts as zero.
     */
    public final int getSourceFeatureCount() {
        if(this.links[LINK_SOURCE_FEATURE_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_SOURCE_FEATURE_INDEX]).size();
    }
    public final boolean containsSourceFeature(MIRFeature destination) {
        if(this.links[LINK_SOURCE_FEATURE_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_SOURCE_FEATURE_INDEX]).contains(destination);
    }
    /**
     * Looks the feature up by name in the collection and yields null when no source feature was
     * ever added.
     */
    public final MIRFeature getSourceFeature(String name) {
        if(this.links[LINK_SOURCE_FEATURE_INDEX] == null) return null;
        return (MIRFeature) ((MIRCollection)this.links[LINK_SOURCE_FEATURE_INDEX]).get(name);
    }
    /**
     * An unset slot gives an empty MIRNullIterator instead of null, so callers can loop without a
     * null check. Otherwise the collection's read-only iterator is returned.
     */
    public final MIRIterator getSourceFeatureIterator() {
        if(this.links[LINK_SOURCE_FEATURE_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_SOURCE_FEATURE_INDEX]).readOnlyIterator();
    }
    public final boolean removeSourceFeature(MIRFeature destination) {
        return this.removeNNLink(LINK_SOURCE_FEATURE_INDEX,
                (byte) 14,
                destination);
    }
    /**
     * The null guard skips removeAllNNLink when no source features were ever added.
     */
    public final void removeSourceFeatures() {
        if(this.links[LINK_SOURCE_FEATURE_INDEX] != null) {
            this.removeAllNNLink(LINK_SOURCE_FEATURE_INDEX,
                    (byte) 14);
        }
    }
    public static final short LINK_SOURCE_FEATURE_ID = 118;
    public static final byte LINK_SOURCE_FEATURE_INDEX = LINK_EXPRESSION_INDEX + 1;
    //==========================================================================
    
    // LINK_DESTINATION_FEATURE ================================================
    final static byte LINK_DESTINATION_FEATURE_FACTORY_TYPE = 0;
    /**
     * Same pattern as the source link, but stored in slot 7 with reverse slot 15 on the feature
     * side.
     */
    public final boolean addDestinationFeature(MIRFeature destination) {
        return this.addNNLink(LINK_DESTINATION_FEATURE_INDEX,
                LINK_DESTINATION_FEATURE_FACTORY_TYPE,
                (byte) 15,
                (byte) 0,
                destination);
    }
    /**
     * Counts zero for an unset slot. getDisplayName relies on this to fall back to the object's
     * own name.
     */
    public final int getDestinationFeatureCount() {
        if(this.links[LINK_DESTINATION_FEATURE_INDEX] == null) return 0;
        return ((MIRCollection)this.links[LINK_DESTINATION_FEATURE_INDEX]).size();
    }
    public final boolean containsDestinationFeature(MIRFeature destination) {
        if(this.links[LINK_DESTINATION_FEATURE_INDEX] == null) return false;
        return ((MIRCollection)this.links[LINK_DESTINATION_FEATURE_INDEX]).contains(destination);
    }
    public final MIRFeature getDestinationFeature(String name) {
        if(this.links[LINK_DESTINATION_FEATURE_INDEX] == null) return null;
        return (MIRFeature) ((MIRCollection)this.links[LINK_DESTINATION_FEATURE_INDEX]).get(name);
    }
    public final MIRIterator getDestinationFeatureIterator() {
        if(this.links[LINK_DESTINATION_FEATURE_INDEX] == null) return new MIRNullIterator(null);
        return ((MIRCollection)this.links[LINK_DESTINATION_FEATURE_INDEX]).readOnlyIterator();
    }
    public final boolean removeDestinationFeature(MIRFeature destination) {
        return this.removeNNLink(LINK_DESTINATION_FEATURE_INDEX,
                (byte) 15,
                destination);
    }
    public final void removeDestinationFeatures() {
        if(this.links[LINK_DESTINATION_FEATURE_INDEX] != null) {
            this.removeAllNNLink(LINK_DESTINATION_FEATURE_INDEX,
                    (byte) 15);
        }
    }
    public static final short LINK_DESTINATION_FEATURE_ID = 119;
    public static final byte LINK_DESTINATION_FEATURE_INDEX = LINK_SOURCE_FEATURE_INDEX + 1;
    //==========================================================================

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short) 78, false, 3, 4);
    static {
        // Registers three attributes and four links, matching the 3 and 4 given to the
        // MIRMetaClass constructor. The Position default of 0 matches the field's initial value.
        new MIRMetaAttribute(metaClass, MIRFeatureMap.ATTR_OPERATION_INDEX,
                MIRFeatureMap.ATTR_OPERATION_ID, "Operation", "java.lang.String",
                null, "");
        new MIRMetaAttribute(metaClass, MIRFeatureMap.ATTR_OPERATION_DESCRIPTION_INDEX,
                MIRFeatureMap.ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", "java.lang.String",
                null, "");
        new MIRMetaAttribute(metaClass, MIRFeatureMap.ATTR_POSITION_INDEX,
                MIRFeatureMap.ATTR_POSITION_ID, "Position", "java.lang.Short",
                null, new Short((short)0));
        new MIRMetaLink(metaClass, MIRFeatureMap.LINK_CLASSIFIER_MAP_INDEX,
                MIRFeatureMap.LINK_CLASSIFIER_MAP_ID, "", true,
                (byte) 2, LINK_CLASSIFIER_MAP_FACTORY_TYPE,
                (short) 76, (short) 68);
        new MIRMetaLink(metaClass, MIRFeatureMap.LINK_EXPRESSION_INDEX,
                MIRFeatureMap.LINK_EXPRESSION_ID, "", true,
                (byte) 3, LINK_EXPRESSION_FACTORY_TYPE,
                (short) 112, (short) 288);
        // The Source and Destination links point at the same target type 77. They differ only in
        // index, id, name and their last argument (112 versus 113).
        new MIRMetaLink(metaClass, MIRFeatureMap.LINK_SOURCE_FEATURE_INDEX,
                MIRFeatureMap.LINK_SOURCE_FEATURE_ID, "Source", false,
                LINK_SOURCE_FEATURE_FACTORY_TYPE,
                (byte) 0,
                (short) 77, (short) 112);
        new MIRMetaLink(metaClass, MIRFeatureMap.LINK_DESTINATION_FEATURE_INDEX,
                MIRFeatureMap.LINK_DESTINATION_FEATURE_ID, "Destination", false,
                LINK_DESTINATION_FEATURE_FACTORY_TYPE,
                (byte) 0,
                (short) 77, (short) 113);
        // init() is called only after every attribute and link has been registered on the
        // metaclass.
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
     * The instance accessor returns the same static metaclass as staticGetMetaClass.
     */
    public        MIRMetaClass     getMetaClass() { return metaClass; }
    
    /**
     * Tree of feature maps ordered by compare. Elements must be MIRFeatureMap instances because
     * compare casts both arguments.
     */
    public static class ByPosition extends MIRTree {
        public ByPosition() { super(); }
        public ByPosition(ByPosition src) {
            super(src);
        }
        /**
         * Builds the tree by calling add for each element of src in iteration order, so each
         * element goes through compare.
         */
        public ByPosition(Collection src) {
            this();
            java.util.Iterator i = src.iterator();
            while(i.hasNext()) add(i.next());
        }
        public Object clone() {
            return new ByPosition(this);
        }
        /**
         * Compares its two arguments for order. Returns a negative integer, zero,
         * or a positive integer as the first argument is less than, equal to, or
         * greater than the second.<p>
         *
         * @param o1 the first object to be compared.
         * @param o2 the second object to be compared.
         * @return a negative integer, zero, or a positive integer as the
         *	       first argument is less than, equal to, or greater than the
         *	       second.
         * @throws ClassCastException if the arguments' types prevent them from
         * 	       being compared by this Comparator.
         */
        public int compare(Object o1, Object o2) {
            MIRFeatureMap obj1 = (MIRFeatureMap) o1;
            MIRFeatureMap obj2 = (MIRFeatureMap) o2;
            // Both positions are shorts, so their difference always fits in an int. For example,
            // positions 3 and 5 give -2, so the map at position 3 sorts first.
            int cmp = obj1.getPosition() - obj2.getPosition();
            if(cmp != 0) return cmp;
            // Ties on position are broken by element type. An object whose element type is 43 is
            // placed after any object of another type, whichever argument it is.
            cmp = obj1.getElementType() - obj2.getElementType();
            if(cmp != 0) {
                if(obj1.getElementType() == 43)
                    return 1;
                if(obj2.getElementType() == 43)
                    return -1;
                return cmp;
            }
            // Maps with equal position and type are ordered by name, and then by UUID as the last
            // tie-breaker.
            cmp = obj1.getName().compareTo(obj2.getName());
            if(cmp != 0) return cmp;
            // Returns -1, 0 or 1 through explicit comparison of the two UUIDs rather than by
            // subtracting them.
            return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;
        }
        /**
         * Compares its two arguments for order. Returns a negative integer, zero,
         * or a positive integer as the first argument is less than, equal to, or
         * greater than the second.<p>
         *
         * @param o the object to be compared.
         * @param key the key to be compared.
         * @return a negative integer, zero, or a positive integer as the
         *	       o is less than, equal to, or greater than the
         *	       key.
         * @throws ClassCastException if the arguments' types prevent them from
         * 	       being compared by this Comparator.
         */
        public int compareToKey(Object o, Object key) {
            // The key must be a Number and is narrowed to a short before subtracting. For example,
            // position 4 against the key Integer 6 gives -2.
            return ((MIRFeatureMap) o).getPosition() - ((Number)key).shortValue();
        }
    }
    
    /** 
     * Get the name of this object.
     * If this map has destination features, the name of one of them
     * is used instead.
     */
    public String getDisplayName() {
        /** If destinationFeature is defined, use the name of the latter */
        if(1 <= this.getDestinationFeatureCount())
            return this.getDestinationFeature(null).getName();
        // Reached when the destination collection is absent or empty, that is, when the count is
        // 0.
        return getName();
    }
}
