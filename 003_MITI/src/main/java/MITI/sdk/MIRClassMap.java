package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * The ClassMap is a member of the ClassifierMap family. It describes a Transform between two Classes.
 * The content of the where clause is arbitrary but there is usually an expression for each Feature in the
 * target Class.

 */
public class MIRClassMap
    extends MIRClassifierMap
{
    /**
     * Default constructor. Initialize all <code>MIRClassMap</code> attributes
     * with the default null values or builds an empty <code>MIRClassMap</code>
     * collection.
     */
    public MIRClassMap() {
        // init() prepares the attribute and link storage, so it must run before any field or link
        // is touched.
        init();
    }


    /**
     * Copy constructor. Behaves like the <code>clone()</code> method on an
     * already existing <code>mir</code>.
     *
     * @param right the <code>MIRClassMap</code> to copy.
     */
    public MIRClassMap(MIRClassMap right) {
        // init() comes first so that setFrom() overwrites a fully prepared object and does not
        // read unset link storage.
        init();
        setFrom(right);
    }


    /**
     * Number of attributes of a <code>MIRClassMap</code>.
     */
    public static final byte nbAttributes = 16;

    /**
     * Number of links of a <code>MIRClassMap</code>.
     */
    public static final byte nbLinks = 11;

    /**
     * Describes a deep copy of the current <code>MIRClassMap</code>.
     *
     * @return a <code>MIRClassMap</code> object that equals the current one.
     */
    public Object clone() {
        // Cloning goes through the copy constructor, so it copies exactly what setFrom() copies.
        return new MIRClassMap(this);
    }


    /**
     * Get unique <code>Classmap</code> type.
     *
     * @return <code>CLASSMAP</code> interface type.
     */
    public short getElementType() {
        // 42 must match the type code passed to this class's MIRMetaClass in the metaInit section.
        return 42;
    }


    /**
     * Copies the argument over the current <code>MIRClassMap</code>.
     */
    public void setFrom(MIRObject src)
    {
        // Inherited state is copied first, then the six ClassMap attributes. A source that is not
        // a MIRClassMap throws ClassCastException on the cast below, after the superclass part has
        // already been copied. The WhereClause string is shared by reference, which is harmless
        // because Java strings are immutable.
        super.setFrom(src);
        aPosition = ((MIRClassMap) src).aPosition;
        aWhereClause = ((MIRClassMap) src).aWhereClause;
        aCommitType = ((MIRClassMap) src).aCommitType;
        aMovementType = ((MIRClassMap) src).aMovementType;
        aDistinct = ((MIRClassMap) src).aDistinct;
        aVolumetrics = ((MIRClassMap) src).aVolumetrics;
    }


    /**
     * Compares the content of the current <code>MIRClassMap</code> with the argument.
     */
    public final boolean finalEquals(MIRClassMap right) {
        // A null argument is never equal; this also keeps the field comparisons below from
        // dereferencing null.
        if (right == null) {
            return false;
        }
        // aWhereClause can be dereferenced here because the field initializer and setWhereClause()
        // both keep it non-null. The superclass comparison comes last, so the cheap field checks
        // can fail first.
        return ((aPosition == right.aPosition) && (aWhereClause.equals(right.aWhereClause)) && (aCommitType == right.aCommitType) && (aMovementType == right.aMovementType) && (aDistinct == right.aDistinct) && (aVolumetrics == right.aVolumetrics) && (super.finalEquals(right)));
    }


    /**
     * Compares the content of the current <code>MIRClassMap</code> with the argument.
     */
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without calling finalEquals.
        if (object instanceof MIRClassMap) {
            return finalEquals((MIRClassMap) object);
        }
        return false;
    }


    /**
     * Represents the Position attribute.
     * A relative position within the Classifier Map.
     */
    protected transient short aPosition = 0;

    /**
     * Represents and grants access to the Position attribute value.
     *
     * @param value The new value.
     */
    public final void setPosition(short value) {
        aPosition = value;
    }

    /**
     * Represents and grants access to the Position attribute value.
     *
     * @return The requested value.
     */
    public final short getPosition() {
        return aPosition;
    }

    /**
     * The unique ID for the Position attribute.
     */
    public final static short ATTR_POSITION_ID = 46;

    /**
     * The index for the Position attribute.
     */
    public final static byte ATTR_POSITION_INDEX = 10;


    /**
     * Represents the WhereClause attribute.
     * The target Class is usually related to Source Classes via this Where Clause. Each
     * Feature in the target Class should be mapped to an expression or a table/view column
     * in the where clause. There is no requirement however to have any limitations on the WhereClause.
     * @defaultvalue ""
     */
    protected transient String aWhereClause = "";

    /**
     * Represents and grants access to the WhereClause attribute value.
     * A <code>null</code> value is stored as an empty string.
     *
     * @param value The new value.
     */
    public final void setWhereClause(String value) {
        // Storing "" instead of null keeps aWhereClause non-null, which finalEquals relies on.
        if (value == null) {
            aWhereClause = "";
        }
        else {
            aWhereClause = value;
        }
    }

    /**
     * Represents and grants access to the WhereClause attribute value.
     *
     * @return The requested value.
     */
    public final String getWhereClause() {
        return aWhereClause;
    }

    /**
     * The unique ID for the WhereClause attribute.
     */
    public final static short ATTR_WHERE_CLAUSE_ID = 48;

    /**
     * The index for the WhereClause attribute.
     */
    public final static byte ATTR_WHERE_CLAUSE_INDEX = 11;


    /**
     * Represents the CommitType attribute.
     * Indicates if an Insert or Update should be performed on the target table/view if the target row exists.
     * @see MITI.sdk.MIRCommitType
     * @defaultvalue 2
     */
    protected transient byte aCommitType = 2;

    /**
     * Represents and grants access to the CommitType attribute value.
     * The default value is 2.
     *
     * @param value The new value.
     *
     * @see MITI.sdk.MIRCommitType
     */
    public final void setCommitType(byte value) {
        aCommitType = value;
    }

    /**
     * Represents and grants access to the CommitType attribute value.
     * The default value is 2.
     *
     * @return The requested value.
     *
     * @see MITI.sdk.MIRCommitType
     */
    public final byte getCommitType() {
        return aCommitType;
    }

    /**
     * The unique ID for the CommitType attribute.
     */
    public final static short ATTR_COMMIT_TYPE_ID = 43;

    /**
     * The index for the CommitType attribute.
     */
    public final static byte ATTR_COMMIT_TYPE_INDEX = 12;


    /**
     * Represents the MovementType attribute.
     * Indicates if Rows are considered as Inserts, Updates, Deletes or any combination of these actions, when source data is retrieved.
     * @see MITI.sdk.MIRMovementType
     * @defaultvalue 0
     */
    protected transient byte aMovementType = 0;

    /**
     * Represents and grants access to the MovementType attribute value.
     * The default value is 0.
     *
     * @param value The new value.
     *
     * @see MITI.sdk.MIRMovementType
     */
    public final void setMovementType(byte value) {
        aMovementType = value;
    }

    /**
     * Represents and grants access to the MovementType attribute value.
     * The default value is 0.
     *
     * @return The requested value.
     *
     * @see MITI.sdk.MIRMovementType
     */
    public final byte getMovementType() {
        return aMovementType;
    }

    /**
     * The unique ID for the MovementType attribute.
     */
    public final static short ATTR_MOVEMENT_TYPE_ID = 45;

    /**
     * The index for the MovementType attribute.
     */
    public final static byte ATTR_MOVEMENT_TYPE_INDEX = 13;


    /**
     * Represents the Distinct attribute.
     * Indicates a SELECT DISTINCT is to be used in the generated select statements from where clause.
     * @defaultvalue false
     */
    protected transient boolean aDistinct = false;

    /**
     * Represents and grants access to the Distinct attribute value.
     *
     * @param value The new value.
     */
    public final void setDistinct(boolean value) {
        aDistinct = value;
    }

    /**
     * Represents and grants access to the Distinct attribute value.
     *
     * @return The requested value.
     */
    public final boolean getDistinct() {
        return aDistinct;
    }

    /**
     * The unique ID for the Distinct attribute.
     */
    public final static short ATTR_DISTINCT_ID = 44;

    /**
     * The index for the Distinct attribute.
     */
    public final static byte ATTR_DISTINCT_INDEX = 14;


    /**
     * Represents the Volumetrics attribute.
     * This is the record count of ONLY the target table as reported by the database.
     * @defaultvalue 0
     */
    protected transient int aVolumetrics = 0;

    /**
     * Represents and grants access to the Volumetrics attribute value.
     *
     * @param value The new value.
     */
    public final void setVolumetrics(int value) {
        aVolumetrics = value;
    }

    /**
     * Represents and grants access to the Volumetrics attribute value.
     *
     * @return The requested value.
     */
    public final int getVolumetrics() {
        return aVolumetrics;
    }

    /**
     * The unique ID for the Volumetrics attribute.
     */
    public final static short ATTR_VOLUMETRICS_ID = 47;

    /**
     * The index for the Volumetrics attribute.
     */
    public final static byte ATTR_VOLUMETRICS_INDEX = 15;


    /**
     * Factory type of the attribute `Source` of link `Source`.
     */
    final static byte LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE = 0;

    /**
     * The unique ID for the Source attribute of link `Source`.
     */
    public final static short LINK_SOURCE_ATTRIBUTE_ID = 59;

    /**
     * The storage index for the attribute of link `Source`.
     */
    public final static byte LINK_SOURCE_ATTRIBUTE_INDEX = 9;


    /**
     * Links the current <code>MIRClassMap</code> with the <code>MIRAttribute</code>
     * passed as argument and returns a <code>boolean</code> indicating the success
     * of the link operation: <code>true</code> if the two Elements are now linked,
     * <code>false</code> if a link already existed between the two Elements. The
     * operation is symmetrical.
     *
     * @param destination the <code>MIRAttribute</code> to link with.
     *
     * @return <code>true</code> if the two Elements were successfully linked.<br>
     *         <code>false</code> if a link already existed between the two Elements.
     */
    public final boolean addSourceAttribute(MIRAttribute destination) {
        // The code 23 must stay the same as the one passed to removeNNLink and removeAllNNLink for
        // this link, or removal will not clear the other side.
        return addNNLink(LINK_SOURCE_ATTRIBUTE_INDEX, MIRClassMap.LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE, (byte) 23, (byte) 0, destination);
    }

    /**
     * Returns the number of <code>MIRAttribute</code> to which is currently linked
     * the current <code>MIRClassMap</code>.
     *
     * @return the number of <code>MIRAttribute</code> linked.
     */
    public final int getSourceAttributeCount() {
        // The link collection is created lazily, so null means nothing has been linked yet and the
        // count is 0.
        if (links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_SOURCE_ATTRIBUTE_INDEX]).size();
    }

    /**
     * Looks for a given <code>MIRAttribute</code> between the Elements to which
     * the current <code>MIRClassMap</code> is linked.<br>
     * Returns the result of this research. The name of the <code>MIRAttribute</code>
     * is used for indexing purposes.
     *
     * @param destination the <code>MIRAttribute</code> to find in the Collection of
     *                    Element to which the current <code>MIRClassMap</code> is linked.
     *
     * @return <code>true</code> if the requested <code>MIRAttribute</code> is linked
     *             with the current <code>MIRClassMap</code> Element.<br>
     *         <code>false</code> if the requested <code>MIRAttribute</code> isn't
     *             linked with the current <code>MIRClassMap</code> Element.
     */
    public final boolean containsSourceAttribute(MIRAttribute destination) {
        // If the collection was never created, no attribute can be linked.
        if (links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_SOURCE_ATTRIBUTE_INDEX]).contains(destination);
    }

    /**
     * Looks in the Elements, to which is linked the current <code>MIRClassMap</code>,
     * for a given <code>MIRAttribute</code> using its name and returns a pointer to it.
     * The name of the <code>MIRAttribute</code> is used for indexing purposes.
     *
     * @param name the name of <code>MIRAttribute</code> to find in the Collection of
     *             Elements to which the current <code>MIRClassMap</code> is linked.
     *
     * @return a pointer to the <code>MIRAttribute</code> having the requested name.<br>
     *         <code>null</code> if no <code>MIRAttribute</code> has it as name.
     */
    public final MIRAttribute getSourceAttribute(String name) {
        // Returns null both when nothing is linked and when no linked attribute has this name.
        if (links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) {
            return null;
        }
        return((MIRAttribute) ((MIRCollection) links[LINK_SOURCE_ATTRIBUTE_INDEX]).get(name));
    }

    /**
     * Gets a read only iterator of the Collection containing the <code>MIRAttribute</code>
     * Elements to which is currently linked the <code>MIRClassMap</code>.
     * The name of the <code>MIRAttribute</code> is used for indexing purposes.
     *
     * @return an <code>MIRIterator</code> on the Collection of <code>MIRAttribute</code>
     *         linked with the current <code>MIRClassMap</code> Element.
     */
    public final MIRIterator getSourceAttributeIterator() {
        if (links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) {
            // Returns an empty iterator rather than null, so callers can loop without a null
            // check.
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_SOURCE_ATTRIBUTE_INDEX]).readOnlyIterator();
    }

    /**
     * Removes the link between the current <code>MIRClassMap</code> and the given
     * <code>MIRAttribute</code> if it existed. The operation is symmetrical.
     *
     * @param destination the <code>MIRAttribute</code> Element to which is currently
     *                    linked the current <code>MIRClassMap</code> Element.
     *
     * @return <code>true</code> if the two Elements were successfully unlinked.<br>
     *         <code>false</code> if no link existed between the two Elements.
     */
    public final boolean removeSourceAttribute(MIRAttribute destination) {
        return removeNNLink(LINK_SOURCE_ATTRIBUTE_INDEX, (byte) 23, destination);
    }

    /**
     * Removes all the links between the current <code>MIRClassMap</code> and
     * all the <code>MIRAttribute</code> with which it was currently linked.
     * The operation is symmetrical.
     */
    public final void removeSourceAttributes() {
        // Skipped when the collection was never created, since there is nothing to unlink.
        if (links[LINK_SOURCE_ATTRIBUTE_INDEX] != null) {
            removeAllNNLink(LINK_SOURCE_ATTRIBUTE_INDEX, (byte) 23);
        }
    }


    /**
     * Factory type of the attribute `Destination` of link `Destination`.
     */
    final static byte LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE = 0;

    /**
     * The unique ID for the Destination attribute of link `Destination`.
     */
    public final static short LINK_DESTINATION_ATTRIBUTE_ID = 60;

    /**
     * The storage index for the attribute of link `Destination`.
     */
    public final static byte LINK_DESTINATION_ATTRIBUTE_INDEX = 10;


    /**
     * Links the current <code>MIRClassMap</code> with the <code>MIRAttribute</code>
     * passed as argument and returns a <code>boolean</code> indicating the success
     * of the link operation: <code>true</code> if the two Elements are now linked,
     * <code>false</code> if a link already existed between the two Elements. The
     * operation is symmetrical.
     *
     * @param destination the <code>MIRAttribute</code> to link with.
     *
     * @return <code>true</code> if the two Elements were successfully linked.<br>
     *         <code>false</code> if a link already existed between the two Elements.
     */
    public final boolean addDestinationAttribute(MIRAttribute destination) {
        // The code 24 must stay the same as the one passed to the remove calls for the Destination
        // link. Source uses 23, so the two links stay separate.
        return addNNLink(LINK_DESTINATION_ATTRIBUTE_INDEX, MIRClassMap.LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE, (byte) 24, (byte) 0, destination);
    }

    /**
     * Returns the number of <code>MIRAttribute</code> to which is currently linked
     * the current <code>MIRClassMap</code>.
     *
     * @return the number of <code>MIRAttribute</code> linked.
     */
    public final int getDestinationAttributeCount() {
        // A null slot means no destination attribute has been linked yet.
        if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_DESTINATION_ATTRIBUTE_INDEX]).size();
    }

    /**
     * Looks for a given <code>MIRAttribute</code> between the Elements to which
     * the current <code>MIRClassMap</code> is linked.<br>
     * Returns the result of this research. The name of the <code>MIRAttribute</code>
     * is used for indexing purposes.
     *
     * @param destination the <code>MIRAttribute</code> to find in the Collection of
     *                    Element to which the current <code>MIRClassMap</code> is linked.
     *
     * @return <code>true</code> if the requested <code>MIRAttribute</code> is linked
     *             with the current <code>MIRClassMap</code> Element.<br>
     *         <code>false</code> if the requested <code>MIRAttribute</code> isn't
     *             linked with the current <code>MIRClassMap</code> Element.
     */
    public final boolean containsDestinationAttribute(MIRAttribute destination) {
        if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_DESTINATION_ATTRIBUTE_INDEX]).contains(destination);
    }

    /**
     * Looks in the Elements, to which is linked the current <code>MIRClassMap</code>,
     * for a given <code>MIRAttribute</code> using its name and returns a pointer to it.
     * The name of the <code>MIRAttribute</code> is used for indexing purposes.
     *
     * @param name the name of <code>MIRAttribute</code> to find in the Collection of
     *             Elements to which the current <code>MIRClassMap</code> is linked.
     *
     * @return a pointer to the <code>MIRAttribute</code> having the requested name.<br>
     *         <code>null</code> if no <code>MIRAttribute</code> has it as name.
     */
    public final MIRAttribute getDestinationAttribute(String name) {
        if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) {
            return null;
        }
        return((MIRAttribute) ((MIRCollection) links[LINK_DESTINATION_ATTRIBUTE_INDEX]).get(name));
    }

    /**
     * Gets a read only iterator of the Collection containing the <code>MIRAttribute</code>
     * Elements to which is currently linked the <code>MIRClassMap</code>.
     * The name of the <code>MIRAttribute</code> is used for indexing purposes.
     *
     * @return an <code>MIRIterator</code> on the Collection of <code>MIRAttribute</code>
     *         linked with the current <code>MIRClassMap</code> Element.
     */
    public final MIRIterator getDestinationAttributeIterator() {
        if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) {
            // An empty iterator is returned instead of null when nothing is linked.
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_DESTINATION_ATTRIBUTE_INDEX]).readOnlyIterator();
    }

    /**
     * Removes the link between the current <code>MIRClassMap</code> and the given
     * <code>MIRAttribute</code> if it existed. The operation is symmetrical.
     *
     * @param destination the <code>MIRAttribute</code> Element to which is currently
     *                    linked the current <code>MIRClassMap</code> Element.
     *
     * @return <code>true</code> if the two Elements were successfully unlinked.<br>
     *         <code>false</code> if no link existed between the two Elements.
     */
    public final boolean removeDestinationAttribute(MIRAttribute destination) {
        return removeNNLink(LINK_DESTINATION_ATTRIBUTE_INDEX, (byte) 24, destination);
    }

    /**
     * Removes all the links between the current <code>MIRClassMap</code> and
     * all the <code>MIRAttribute</code> with which it was currently linked.
     * The operation is symmetrical.
     */
    public final void removeDestinationAttributes() {
        // Only unlinks when the collection exists; a never-used link is left untouched.
        if (links[LINK_DESTINATION_ATTRIBUTE_INDEX] != null) {
            removeAllNNLink(LINK_DESTINATION_ATTRIBUTE_INDEX, (byte) 24);
        }
    }

    // Tree of MIRClassMap ordered by position, then name, then UUID
    public static class ByPosition
        extends MIRTree
    {
        /**
         * Sorted tree of class maps. compare() gives a total order: position first, then name,
         * then UUID, so distinct maps never collide as equal.
         */
        public ByPosition() {
            super();
        }

        public ByPosition(ByPosition right) {
            super(right);
        }

        /**
         * Each element is added through add(), so it is placed by compare(). Every element must be
         * a MIRClassMap, or compare() throws ClassCastException.
         */
        public ByPosition(Collection right) {
            this();
            for (java.util.Iterator i = right.iterator(); i.hasNext();) {
                this.add(i.next());
            }
        }

        public Object clone() {
            return new ByPosition(this);
        }

        public int compare(Object o1, Object o2)
        {
            MIRClassMap obj1 = (MIRClassMap) o1;
            MIRClassMap obj2 = (MIRClassMap) o2;
            int cmp;

            // Both shorts are widened to int before subtracting, so the result (at most ±65535)
            // cannot overflow. For example, positions 3 and 10 give -7.
            cmp = obj1.getPosition() - obj2.getPosition();
            if (cmp != 0) {
                return cmp;
            }
            // getName() must not be null for any element in the tree, or compareTo throws.
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0) {
                return cmp;
            }
            // UUIDs are compared with < and == rather than subtracted, so the result is always -1,
            // 0 or 1 and cannot overflow.
            return (((MIRObject) o1).getUUID() < ((MIRObject) o2).getUUID()) ? -1 : ((((MIRObject) o1).getUUID() == ((MIRObject) o2).getUUID()) ? 0 : 1);
        }

        /**
         * Searches by position alone, so a key matches any map with that position, whatever its
         * name.
         */
        public int compareToKey(Object o, Object key) { // key is a number compared as a short
            // shortValue() truncates the key: an Integer 70000 becomes 4464, and the search then
            // matches maps at position 4464.
            return ((MIRClassMap) o).getPosition() - ((Number) key).shortValue();
        }
    }

    /**
     * All three map iterators read the same tree in link slot 6 and filter it by the type code
     * passed to iterator().
     */
    public MIRIterator getAttributeMapIterator() {
        if (links[6] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRLinkFactory.MIRMappingObjectTree) links[6]).iterator((short) 44);
    }

    /**
     * Same tree as getAttributeMapIterator(), filtered by a different type code.
     */
    public MIRIterator getEnumeratedAttributeMapIterator() {
        if (links[6] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRLinkFactory.MIRMappingObjectTree) links[6]).iterator((short) 46);
    }

    /**
     * An empty iterator is returned when slot 6 has never been filled.
     */
    public MIRIterator getKeyMapIterator() {
        if (links[6] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRLinkFactory.MIRMappingObjectTree) links[6]).iterator((short) 43);
    }

    /**
     * Returns basename, or basename+prefix+N+suffix for the first N that avoids the names seen.
     * The iterator must yield MIRFeatureMap objects in ascending name order. For example, with
     * basename "A", prefix "_", and existing names "A" and "A_1", the result is "A_2".
     */
    public static String getUniqueName(String basename, MIRIterator iter, String prefix, String suffix)
    {
        MIRFeatureMap cmm;
        String name;
        int res;
        // A null prefix or suffix is treated as empty, so "null" never appears in the generated
        // name.
        if (prefix == null) {
            prefix = "";
        }
        if (suffix == null) {
            suffix = "";
        }
        name = basename;
        int i = 1;
        // Repositions the iterator at its current key before the scan.
        iter.setKey(iter.getKey(), true);
        while (iter.hasNext()) {
            cmm = (MIRFeatureMap) iter.next();
            res = cmm.getName().compareTo(name);
            // In sorted order, a name above the candidate means no later name can equal it, so the
            // scan stops.
            if (res > 0) {
                break;
            }
            // An exact match bumps the counter. Only names later in the iteration are checked
            // against the new candidate, which is why ascending order is required.
            if (res >= 0) {
                name = basename + prefix + (i++) + suffix;
            }
        }
        return name;
    }


    //Section metaInit 
    static protected MIRMetaClass metaClass = new MIRMetaClass(MIRClassifierMap.metaClass, (short) 42, false, 6, 2);
    static {
        new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", "java.lang.Short", null, new Short((short) 0));
        new MIRMetaAttribute(metaClass, ATTR_WHERE_CLAUSE_INDEX, ATTR_WHERE_CLAUSE_ID, "WhereClause", "java.lang.String", null, "");
        new MIRMetaAttribute(metaClass, ATTR_COMMIT_TYPE_INDEX, ATTR_COMMIT_TYPE_ID, "CommitType", "java.lang.Byte", "MITI.sdk.MIRCommitType", new Byte((byte) 2));
        new MIRMetaAttribute(metaClass, ATTR_MOVEMENT_TYPE_INDEX, ATTR_MOVEMENT_TYPE_ID, "MovementType", "java.lang.Byte", "MITI.sdk.MIRMovementType", new Byte((byte) 0));
        new MIRMetaAttribute(metaClass, ATTR_DISTINCT_INDEX, ATTR_DISTINCT_ID, "Distinct", "java.lang.Boolean", null, new Boolean(false));
        new MIRMetaAttribute(metaClass, ATTR_VOLUMETRICS_INDEX, ATTR_VOLUMETRICS_ID, "Volumetrics", "java.lang.Integer", null, new Integer(0));
        new MIRMetaLink(metaClass, LINK_SOURCE_ATTRIBUTE_INDEX, LINK_SOURCE_ATTRIBUTE_ID, "Source", false, (byte) 0, (byte) 0, (short) 14, (short) 27);
        new MIRMetaLink(metaClass, LINK_DESTINATION_ATTRIBUTE_INDEX, LINK_DESTINATION_ATTRIBUTE_ID, "Destination", false, (byte) 0, (byte) 0, (short) 14, (short) 28);
        // init() runs only after every attribute and link has been registered, so it sees the
        // complete list.
        metaClass.init();
    }
    static public MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
    //End of section 

}
