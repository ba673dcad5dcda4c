package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/** Parser node grouping expression nodes separated by a common delimiter.
  */
public class MIRDelimiterNode extends MIRParserNode {

    /** Number of simple properties. */
    public static final byte nbAttributes = 12;
    /** Number of meta-links. */
    public static final byte nbLinks = 17;

    /** Empty constructor. */
    public MIRDelimiterNode() {
        // init() has to run before any attribute or link is set, including in the copy
        // constructor.
        this.init(); }

    /** Copy constructor. */
    public MIRDelimiterNode(MIRDelimiterNode right) {
        this.init();
        setFrom(right); }

    /** Duplicate the object. */
    public Object clone() {
        return new MIRDelimiterNode(this);
    }

    /** Class ID of this. */
    public short getElementType() {
        return 107;
    }

    /** Copy attributes of an element (shallow). */
    public void setFrom(MIRObject src) {
        super.setFrom(src);
        // The cast throws ClassCastException when src is not a MIRDelimiterNode.
        this.aDelimiter = ((MIRDelimiterNode) src).aDelimiter;
    }

    /** Final shallow comparison operator.
        (Cannot be redefined).
      */
    public final boolean finalEquals(MIRDelimiterNode right) {
        if (right == null) return false;
        return (
          this.aDelimiter.equals(right.aDelimiter) && 
          super.finalEquals(right)
          );
    }

    /** Shallow comparison - use leaf-most finalEquals(). */
    public boolean equals(Object object)
    {
        if (object instanceof MIRDelimiterNode)
        {
            return finalEquals((MIRDelimiterNode)object);
        }
        return false;
    }

    /** Id for "Delimiter" attribute. */
    public static final short ATTR_DELIMITER_ID = 179;
    /* The string that separates the expressions of this node. */
    protected transient String aDelimiter = "";
    /** Internal index for attribute. */
    public static final byte ATTR_DELIMITER_INDEX = nbAttributes - 1;

    /** The string that separates the expressions of this node. */
    public final void setDelimiter(String value) {
        // Null is stored as "", the same default that is registered in the meta-attribute.
        if (value == null) this.aDelimiter = ""; else this.aDelimiter = value;
    }

    /** The string that separates the expressions of this node. */
    public final String getDelimiter() {
        return this.aDelimiter; }

    static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;
    public static final short LINK_EXPRESSION_NODE_ID = 272;
    /** Internal index for 'ExpressionNodes' link. */
    public static final byte LINK_EXPRESSION_NODE_INDEX = (byte) (nbAttributes + 4);

    /** Link an 'ExpressionNode' element to this one. */
    public final boolean addExpressionNode(MIRExpressionNode destination) {
        // The link is created from the expression node's side, with its slot 11 pointing back to
        // this node, so both ends are updated together.
        return destination.addUNLink((byte) 11, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_FACTORY_TYPE, this);
    }

    /** Total number of 'ExpressionNodes' elements. */
    public final int getExpressionNodeCount() {
        // The slot stays null until the first node is added, so an empty link reads as a count of
        // 0 rather than an empty collection.
        return ((links[LINK_EXPRESSION_NODE_INDEX] == null) ? 0 : ((MIRCollection) links[LINK_EXPRESSION_NODE_INDEX]).size());
    }

    public final boolean containsExpressionNode(MIRExpressionNode destination) {
        return ((links[LINK_EXPRESSION_NODE_INDEX] == null)
                ? false : ((MIRCollection) links[LINK_EXPRESSION_NODE_INDEX]).contains(destination));
    }

    public final MIRExpressionNode getExpressionNode(String name) {
        return ((links[LINK_EXPRESSION_NODE_INDEX] == null)
                ? null : (MIRExpressionNode) ((MIRCollection) links[LINK_EXPRESSION_NODE_INDEX]).get(name));
    }

    public final MIRIterator getExpressionNodeIterator() {
        // When nothing is linked, this returns an empty iterator instead of null.
        return ((links[LINK_EXPRESSION_NODE_INDEX] == null)
                ? new MIRNullIterator(null)
                : ((MIRCollection) links[LINK_EXPRESSION_NODE_INDEX]).readOnlyIterator());
    }

    /** Get 'ExpressionNodes' elements ordered by position.

        @return All element ordered by their ranks in an array that can be sorted.
     */
    public final MIRExpressionNode.ByPosition getExpressionNodeByPosition() {
        return ((links[LINK_EXPRESSION_NODE_INDEX] == null)
                ? new MIRExpressionNode.ByPosition()
                : new MIRExpressionNode.ByPosition((MIRCollection) links[LINK_EXPRESSION_NODE_INDEX]));
    }

    /** Remove the link to an 'ExpressionNodes' element.
     */
    public final boolean removeExpressionNode(MIRExpressionNode destination)
    {
        // Takes this node out of the collection and clears the back-pointer in slot 11 on the
        // node.
        return removeNULink(LINK_EXPRESSION_NODE_INDEX, (byte) 11, destination);
    }

    public final void removeExpressionNodes()
    {
        if (links[LINK_EXPRESSION_NODE_INDEX] != null)
            removeAllNULink(LINK_EXPRESSION_NODE_INDEX, (byte) 11);
    }

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass,
                                                                  (short) 107,
                                                                  false, // not abstract
                                                                  1, // nb of own attributes
                                                                  1); // nb of own links
    static {
        // Default value "" matches the field initializer and the setter's value for null.
        new MIRMetaAttribute(metaClass, ATTR_DELIMITER_INDEX, ATTR_DELIMITER_ID, "Delimiter", "java.lang.String", null, "");
        new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte) 3, LINK_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 296);
        // init() runs only after every attribute and link of this class has been registered.
        metaClass.init();
    }
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }


}
