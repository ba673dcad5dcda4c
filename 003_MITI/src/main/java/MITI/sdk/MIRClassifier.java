/*
 * Keeps a classifier's relationships in slots of the inherited links array: slot 13 holds one
 * MIRReport, and slots 14 to 18 hold collections of join roles, features, SQL view associations,
 * and classifier maps that use this classifier as source or destination. Add and remove methods
 * pass both this slot and the slot index on the other element to inherited link helpers, so each
 * link is recorded on both ends at once. Read methods treat a null slot as "no links" and return
 * zero, false, null or an empty iterator. The static section registers the same indexes and IDs as
 * meta links and then initialises the meta class.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Classifier is an abstraction for a named object that has features.

 */
abstract public class MIRClassifier
    extends MIRModelElement
{
    /**
     * Calls the inherited init() before any link method can touch the links array.
     */
    public MIRClassifier() {
        init();
    }


    /**
     * Number of attributes of a <code>MIRClassifier</code>.
     */
    public static final byte nbAttributes = 11;

    /**
     * Number of links of a <code>MIRClassifier</code>.
     */
    public static final byte nbLinks = 19;

    /**
     * Get unique <code>Classifier</code> type.
     *
     * @return <code>CLASSIFIER</code> interface type.
     */
    public short getElementType() {
        // Matches the type code 75 given to this class's MIRMetaClass in the static section.
        return 75;
    }


    /**
     * Equals the second byte argument of the Report meta link registration, as each link's
     * factory-type constant does for its own registration.
     */
    static final byte LINK_REPORT_FACTORY_TYPE = -1;

    /**
     * The unique ID for the Report link <code>MIRClassifier</code> - <code>MIRReport</code>.
     */
    public final static short LINK_REPORT_ID = 372;

    /**
     * Unlike the slots below, this one holds a single MIRReport reference, not a collection, which
     * is why getReport casts it directly.
     */
    public final static byte LINK_REPORT_INDEX = 13;

    /**
     * Passes this slot, 13, and the report's slot, 14, so the report's collection at 14 gains this
     * classifier as well.
     */
    public final boolean addReport(MIRReport destination) {
        return addUNLink(LINK_REPORT_INDEX, (byte) 14, (byte) 0, destination);
    }

    /**
     * Returns null when no report is linked; the cast of a null slot does not fail.
     */
    public final MIRReport getReport() {
        return((MIRReport) links[LINK_REPORT_INDEX]);
    }

    /**
     * The report must be reached through the slot before the slot is cleared; clearing it first
     * would leave this classifier in the report's collection at slot 14.
     */
    public final boolean removeReport() {
        if (links[LINK_REPORT_INDEX] == null) {
            return false;
        }
        ((MIRCollection) ((MIRObject) links[LINK_REPORT_INDEX]).links[14]).remove(this);
        links[LINK_REPORT_INDEX] = null;
        return true;
    }

    /**
     * Factory type for the collection created in slot 14 when the first join role is linked.
     */
    static final byte LINK_ASSOCIATED_JOIN_ROLE_FACTORY_TYPE = 0;


    /**
     * The unique ID for the AssociatedJoinRole link <code>MIRClassifier</code> - <code>MIRJoinRole</code>.
     */
    public final static short LINK_ASSOCIATED_JOIN_ROLE_ID = 67;

    /**
     * Slot 14 holds the collection of join roles; each join role refers back to this classifier
     * through its own slot 11.
     */
    public final static byte LINK_ASSOCIATED_JOIN_ROLE_INDEX = 14;

    /**
     * The call is made on the join role, passing its slot 11, this slot 14 and the factory type,
     * so one call updates both the role's back reference and this collection.
     */
    public final boolean addAssociatedJoinRole(MIRJoinRole destination) {
        return destination.addUNLink((byte) 11, LINK_ASSOCIATED_JOIN_ROLE_INDEX, LINK_ASSOCIATED_JOIN_ROLE_FACTORY_TYPE, this);
    }

    /**
     * A null slot counts as zero join roles, so callers can ask before anything is linked.
     */
    public final int getAssociatedJoinRoleCount() {
        if (links[LINK_ASSOCIATED_JOIN_ROLE_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_ASSOCIATED_JOIN_ROLE_INDEX]).size();
    }

    public final boolean containsAssociatedJoinRole(MIRJoinRole destination) {
        if (links[LINK_ASSOCIATED_JOIN_ROLE_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_ASSOCIATED_JOIN_ROLE_INDEX]).contains(destination);
    }

    /**
     * Looks the role up by name in the collection; returns null both when nothing is linked and
     * when no role has that name.
     */
    public final MIRJoinRole getAssociatedJoinRole(String name) {
        if (links[LINK_ASSOCIATED_JOIN_ROLE_INDEX] == null) {
            return null;
        }
        return((MIRJoinRole) ((MIRCollection) links[LINK_ASSOCIATED_JOIN_ROLE_INDEX]).get(name));
    }

    /**
     * Returns an empty MIRNullIterator rather than null, so loops over it need no null check.
     */
    public final MIRIterator getAssociatedJoinRoleIterator() {
        if (links[LINK_ASSOCIATED_JOIN_ROLE_INDEX] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_ASSOCIATED_JOIN_ROLE_INDEX]).readOnlyIterator();
    }

    /**
     * Passes this slot and the role's slot 11 so the helper can clear both sides of the link.
     */
    public final boolean removeAssociatedJoinRole(MIRJoinRole destination) {
        return removeNULink(LINK_ASSOCIATED_JOIN_ROLE_INDEX, (byte) 11, destination);
    }

    /**
     * Skips the helper when the slot is null, since there is then nothing to unlink.
     */
    public final void removeAssociatedJoinRoles() {
        if (links[LINK_ASSOCIATED_JOIN_ROLE_INDEX] != null) {
            removeAllNULink(LINK_ASSOCIATED_JOIN_ROLE_INDEX, (byte) 11);
        }
    }

    /**
     * Of the collections here, only features use factory type 1; the value matches the Feature
     * meta link registration.
     */
    static final byte LINK_FEATURE_FACTORY_TYPE = 1;


    /**
     * The unique ID for the Feature link <code>MIRClassifier</code> - <code>MIRFeature</code>.
     */
    public final static short LINK_FEATURE_ID = 65;

    /**
     * Slot 15 holds the features; each feature points back to this classifier through its slot 12.
     */
    public final static byte LINK_FEATURE_INDEX = 15;

    /**
     * Like addAssociatedJoinRole, the link is made from the feature's side, using its slot 12.
     */
    public final boolean addFeature(MIRFeature destination) {
        return destination.addUNLink((byte) 12, LINK_FEATURE_INDEX, LINK_FEATURE_FACTORY_TYPE, this);
    }

    public final int getFeatureCount() {
        if (links[LINK_FEATURE_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_FEATURE_INDEX]).size();
    }

    public final boolean containsFeature(MIRFeature destination) {
        if (links[LINK_FEATURE_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_FEATURE_INDEX]).contains(destination);
    }

    /**
     * Finds a feature by name; null if the slot is empty or no feature matches.
     */
    public final MIRFeature getFeature(String name) {
        if (links[LINK_FEATURE_INDEX] == null) {
            return null;
        }
        return((MIRFeature) ((MIRCollection) links[LINK_FEATURE_INDEX]).get(name));
    }

    public final MIRIterator getFeatureIterator() {
        if (links[LINK_FEATURE_INDEX] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_FEATURE_INDEX]).readOnlyIterator();
    }

    /**
     * Builds a new ByPosition on every call; with no features it is empty rather than null, so
     * callers can iterate it directly.
     */
    public final MIRFeature.ByPosition getFeatureByPosition() {
        if (links[LINK_FEATURE_INDEX] == null) {
            return new MIRFeature.ByPosition();
        }
        else {
            return new MIRFeature.ByPosition((MIRCollection) links[LINK_FEATURE_INDEX]);
        }
    }

    /**
     * Uses the feature's slot 12 together with this slot to break the link on both ends.
     */
    public final boolean removeFeature(MIRFeature destination) {
        return removeNULink(LINK_FEATURE_INDEX, (byte) 12, destination);
    }

    public final void removeFeatures() {
        if (links[LINK_FEATURE_INDEX] != null) {
            removeAllNULink(LINK_FEATURE_INDEX, (byte) 12);
        }
    }

    static final byte LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE = 0;


    /**
     * The unique ID for the SourceOfSQLViewAssociation link <code>MIRClassifier</code> - <code>MIRSQLViewAssociation</code>.
     */
    public final static short LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID = 66;

    public final static byte LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX = 16;

    /**
     * The association holds this classifier in its slot 14 while this classifier keeps the
     * association in collection slot 16.
     */
    public final boolean addSourceOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        return destination.addUNLink((byte) 14, LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX, LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE, this);
    }

    public final int getSourceOfSQLViewAssociationCount() {
        if (links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX]).size();
    }

    public final boolean containsSourceOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        if (links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX]).contains(destination);
    }

    public final MIRSQLViewAssociation getSourceOfSQLViewAssociation(String name) {
        if (links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return null;
        }
        return((MIRSQLViewAssociation) ((MIRCollection) links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX]).get(name));
    }

    public final MIRIterator getSourceOfSQLViewAssociationIterator() {
        if (links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX]).readOnlyIterator();
    }

    /**
     * Same pattern as removeFeature, with the association's slot 14.
     */
    public final boolean removeSourceOfSQLViewAssociation(MIRSQLViewAssociation destination) {
        return removeNULink(LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX, (byte) 14, destination);
    }

    public final void removeSourceOfSQLViewAssociations() {
        if (links[LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX] != null) {
            removeAllNULink(LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX, (byte) 14);
        }
    }

    /**
     * Factory type for the collection in slot 17, created when the first source classifier map is
     * linked.
     */
    static final byte LINK_SOURCE_OF_CLASSIFIER_MAP_FACTORY_TYPE = 0;


    /**
     * The unique ID for the SourceOf link <code>MIRClassifier</code> - <code>MIRClassifierMap</code>.
     */
    public final static short LINK_SOURCE_OF_CLASSIFIER_MAP_ID = 63;

    /**
     * Slot 17 is a many-to-many link: this classifier keeps a collection of maps and each map
     * keeps its own collection of source classifiers in its slot 7.
     */
    public final static byte LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX = 17;

    /**
     * Called on this classifier rather than on the map, because both ends hold collections; the
     * map's side uses slot 7.
     */
    public final boolean addSourceOfClassifierMap(MIRClassifierMap destination) {
        return addNNLink(LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX, MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_FACTORY_TYPE, (byte) 7, (byte) 0, destination);
    }

    public final int getSourceOfClassifierMapCount() {
        if (links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX]).size();
    }

    public final boolean containsSourceOfClassifierMap(MIRClassifierMap destination) {
        if (links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX]).contains(destination);
    }

    public final MIRClassifierMap getSourceOfClassifierMap(String name) {
        if (links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX] == null) {
            return null;
        }
        return((MIRClassifierMap) ((MIRCollection) links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX]).get(name));
    }

    public final MIRIterator getSourceOfClassifierMapIterator() {
        if (links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX]).readOnlyIterator();
    }

    /**
     * Removes the map from slot 17 and this classifier from the map's slot 7.
     */
    public final boolean removeSourceOfClassifierMap(MIRClassifierMap destination) {
        return removeNNLink(LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX, (byte) 7, destination);
    }

    public final void removeSourceOfClassifierMaps() {
        if (links[LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX] != null) {
            removeAllNNLink(LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX, (byte) 7);
        }
    }

    /**
     * Factory type for the collection in slot 18 of destination classifier maps.
     */
    static final byte LINK_DESTINATION_OF_CLASSIFIER_MAP_FACTORY_TYPE = 0;


    /**
     * The unique ID for the DestinationOf link <code>MIRClassifier</code> - <code>MIRClassifierMap</code>.
     */
    public final static short LINK_DESTINATION_OF_CLASSIFIER_MAP_ID = 64;

    /**
     * Kept in a separate slot from 17, so one map can list a classifier as source and as
     * destination independently.
     */
    public final static byte LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX = 18;

    /**
     * Same as addSourceOfClassifierMap, but the map's side uses slot 8.
     */
    public final boolean addDestinationOfClassifierMap(MIRClassifierMap destination) {
        return addNNLink(LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX, MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_FACTORY_TYPE, (byte) 8, (byte) 0, destination);
    }

    public final int getDestinationOfClassifierMapCount() {
        if (links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX] == null) {
            return 0;
        }
        return((MIRCollection) links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX]).size();
    }

    public final boolean containsDestinationOfClassifierMap(MIRClassifierMap destination) {
        if (links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX] == null) {
            return false;
        }
        return((MIRCollection) links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX]).contains(destination);
    }

    public final MIRClassifierMap getDestinationOfClassifierMap(String name) {
        if (links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX] == null) {
            return null;
        }
        return((MIRClassifierMap) ((MIRCollection) links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX]).get(name));
    }

    public final MIRIterator getDestinationOfClassifierMapIterator() {
        if (links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX] == null) {
            return new MIRNullIterator(null);
        }
        return((MIRCollection) links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX]).readOnlyIterator();
    }

    /**
     * Passes the map's slot 8 so the reverse destination entry is removed as well.
     */
    public final boolean removeDestinationOfClassifierMap(MIRClassifierMap destination) {
        return removeNNLink(LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX, (byte) 8, destination);
    }

    public final void removeDestinationOfClassifierMaps() {
        if (links[LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX] != null) {
            removeAllNNLink(LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX, (byte) 8);
        }
    }


    //Section metaInit 
    static protected MIRMetaClass metaClass = new MIRMetaClass(MIRModelElement.metaClass, (short) 75, true, 0, 6);
    static {
        // Each registration repeats the slot index and link ID constants above; a constant changed
        // without its registration would leave metadata and stored links out of step.
        new MIRMetaLink(metaClass, LINK_REPORT_INDEX, LINK_REPORT_ID, "", true, (byte) 2, (byte) -1, (short) 119, (short) 371);
        new MIRMetaLink(metaClass, LINK_ASSOCIATED_JOIN_ROLE_INDEX, LINK_ASSOCIATED_JOIN_ROLE_ID, "Associated", false, (byte) 0, (byte) 0, (short) 93, (short) 152);
        new MIRMetaLink(metaClass, LINK_FEATURE_INDEX, LINK_FEATURE_ID, "", false, (byte) 3, (byte) 1, (short) 77, (short) 115);
        new MIRMetaLink(metaClass, LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX, LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID, "SourceOf", false, (byte) 0, (byte) 0, (short) 27, (short) 227);
        new MIRMetaLink(metaClass, LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX, LINK_SOURCE_OF_CLASSIFIER_MAP_ID, "SourceOf", false, (byte) 1, (byte) 0, (short) 76, (short) 70);
        new MIRMetaLink(metaClass, LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX, LINK_DESTINATION_OF_CLASSIFIER_MAP_ID, "DestinationOf", false, (byte) 1, (byte) 0, (short) 76, (short) 71);
        // Called after all six links are registered.
        metaClass.init();
    }
    /**
     * Gives this class's metadata without an instance; subclasses declare their own static
     * metaClass, so this returns the classifier level only.
     */
    static public MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    /**
     * Overridden in each subclass so a call on any instance returns the metadata of its actual
     * class.
     */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
    //End of section 

}
