/*
 * Extends MIRElement with three links kept in the inherited links array: slot 4 to a
 * MIRClassifierMap, slot 5 to a MIRFeatureMap, and slot 6 holding a collection of MIRStatementNode
 * objects. The two map links are one-to-one and are written directly on both objects, each time
 * using slot 5 on the map, with no helper call. The statement-node link is edited through
 * addUNLink and removeNULink against the statement node's slot 16. The static block registers the
 * three links on a MIRMetaClass with type id 112, the value getElementType returns.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class			MIRExpression
						extends MIRElement {

    public static final byte nbAttributes = 7;
    /**
     * The links added here take indexes 4 to 6, so 7 link slots exist.
     */
    public static final byte nbLinks = 7;

    /**
    Constructor
    <br/>
    */
    public MIRExpression() {

        init();
    }

    /**
    Copy constructor
    <br/>
    */
    public MIRExpression(MIRExpression right) {

        init();
        setFrom(right);
    }

    /**
    Returns a copy of the object
    <br/>
    @return A copy of the object
    */
    public Object clone() {

        return new MIRExpression(this);
    }

    /**
    Returns the type id of the object
    <br/>
    @return The type id of the object
    */
    public short getElementType() {

        return (short)112;
    }

    /**
    equals
    <br/>
    @return Returns true if equal, false otherwise
    @see finalEquals()
    */
    public boolean equals(Object object) {

        return object instanceof MIRExpression ? finalEquals((MIRExpression)object) : false;
    }

    /*----------------------------------------------------------
    Link ClassifierMap
    ----------------------------------------------------------*/
    static final byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = -1;
    public static final short LINK_CLASSIFIER_MAP_ID = 287;
    public static final byte LINK_CLASSIFIER_MAP_INDEX = 4;

    public final boolean addClassifierMap(MIRClassifierMap destination) {
        // Refuses when either end is already taken: if a map is tied to expression A, then
        // B.addClassifierMap on that map returns false with nothing changed. If this slot is empty
        // and destination is null, reading destination.links throws NullPointerException.
        if(this.links[LINK_CLASSIFIER_MAP_INDEX] != null || destination.links[5] != null)
            return false;
        this.links[LINK_CLASSIFIER_MAP_INDEX] = destination;
        // Both ends are set together, so after a successful add, getClassifierMap and the map's
        // slot 5 name each other.
        destination.links[5] = this;
        return true;
    }

    public final MIRClassifierMap getClassifierMap() {
        return (MIRClassifierMap)this.links[LINK_CLASSIFIER_MAP_INDEX];
    }

    public final boolean removeClassifierMap() {
        if(this.links[LINK_CLASSIFIER_MAP_INDEX] == null) return false;
        ((MIRObject)this.links[LINK_CLASSIFIER_MAP_INDEX]).links[5] = null;
        // The map's back reference is cleared first, while this slot still points to it.
        this.links[LINK_CLASSIFIER_MAP_INDEX] = null;
        return true;
    }

    /*----------------------------------------------------------
    Link FeatureMap
    ----------------------------------------------------------*/
    static final byte LINK_FEATURE_MAP_FACTORY_TYPE = -1;
    public static final short LINK_FEATURE_MAP_ID = 288;
    public static final byte LINK_FEATURE_MAP_INDEX = 5;

    public final boolean addFeatureMap(MIRFeatureMap destination) {
        // This is the same one-to-one check as addClassifierMap; the feature map's back reference
        // also lives in its slot 5.
        if(this.links[LINK_FEATURE_MAP_INDEX] != null || destination.links[5] != null)
            return false;
        this.links[LINK_FEATURE_MAP_INDEX] = destination;
        destination.links[5] = this;
        return true;
    }

    public final MIRFeatureMap getFeatureMap() {
        return (MIRFeatureMap)this.links[LINK_FEATURE_MAP_INDEX];
    }

    public final boolean removeFeatureMap() {
        if(this.links[LINK_FEATURE_MAP_INDEX] == null) return false;
        ((MIRObject)this.links[LINK_FEATURE_MAP_INDEX]).links[5] = null;
        this.links[LINK_FEATURE_MAP_INDEX] = null;
        return true;
    }

    /*----------------------------------------------------------
    Link StatementNode
    ----------------------------------------------------------*/
    static final byte LINK_STATEMENT_NODE_FACTORY_TYPE = 0;
    public static final short LINK_STATEMENT_NODE_ID = 286;
    public static final byte LINK_STATEMENT_NODE_INDEX = 6;

    public final boolean addStatementNode(MIRStatementNode destination) {
        // Runs on the statement node, with its slot 16 first and this expression's slot 6 second;
        // removeStatementNode passes the same pair from this end.
        return destination.addUNLink((byte)16, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_FACTORY_TYPE, this);
    }

    public final int getStatementNodeCount() {
        // Returns 0 while no statement node has been added and the slot is still null.
        return this.links[LINK_STATEMENT_NODE_INDEX] == null ? 0 : ((MIRCollection)this.links[LINK_STATEMENT_NODE_INDEX]).size();
    }

    public final boolean containsStatementNode(MIRStatementNode destination) {
        return this.links[LINK_STATEMENT_NODE_INDEX] == null ? false : ((MIRCollection)this.links[LINK_STATEMENT_NODE_INDEX]).contains(destination);
    }

    public final MIRStatementNode getStatementNode(String name) {
        return this.links[LINK_STATEMENT_NODE_INDEX] == null ? null : (MIRStatementNode)((MIRCollection)this.links[LINK_STATEMENT_NODE_INDEX]).get(name);
    }

    public final MIRIterator getStatementNodeIterator() {
        // An empty slot yields a MIRNullIterator, so callers always get an iterator; otherwise the
        // collection's read-only iterator is returned.
        return this.links[LINK_STATEMENT_NODE_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)this.links[LINK_STATEMENT_NODE_INDEX]).readOnlyIterator();
    }

    public final boolean removeStatementNode(MIRStatementNode destination) {
        return removeNULink(LINK_STATEMENT_NODE_INDEX, (byte)16, destination);
    }

    public final void removeStatementNodes() {
        // The check skips removeAllNULink when the slot is still null.
        if(this.links[LINK_STATEMENT_NODE_INDEX] != null)
            removeAllNULink(LINK_STATEMENT_NODE_INDEX, (byte)16);
    }

    /**
     * The last two arguments match this class: no attributes and three links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(
        MIRElement.metaClass,
        (short)112,
        false,
        0,
        3);

    static {
        new MIRMetaLink(
            metaClass,
            LINK_CLASSIFIER_MAP_INDEX,
            LINK_CLASSIFIER_MAP_ID,
            "",
            true,
            (byte)2,
            LINK_CLASSIFIER_MAP_FACTORY_TYPE,
            (short)76,
            (short)270);
        new MIRMetaLink(
            metaClass,
            LINK_FEATURE_MAP_INDEX,
            LINK_FEATURE_MAP_ID,
            "",
            true,
            (byte)2,
            LINK_FEATURE_MAP_FACTORY_TYPE,
            (short)78,
            (short)300);
        new MIRMetaLink(
            metaClass,
            LINK_STATEMENT_NODE_INDEX,
            LINK_STATEMENT_NODE_ID,
            "",
            false,
            (byte)3,
            LINK_STATEMENT_NODE_FACTORY_TYPE,
            (short)134,
            (short)324);
        // init runs only after all three links are registered with the metaclass declared above
        // this block.
        metaClass.init();
    }

    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    
    /**
    Returns the metaclass
    <br/>
    @return The metaclass
    */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }


}
