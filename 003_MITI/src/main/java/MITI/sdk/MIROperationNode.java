package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Represents an expression node which combines more than one expression
 * into another expression.
 * This class combines an {@link MIROperation} with one or several
 * {@link MIRExpressionNode} in order
 * to generate a complex expression.
 */
public class MIROperationNode extends MIRExpressionNode {

	/**
	 * Attribute and link slot counts for this class; link slots 16 and 17 are the two declared
	 * below, so a new link would need this count raised.
	 */
	public static final byte nbAttributes = 11;
	public static final byte nbLinks = 18;


	/**
	 * Default constructor.
	 */
	public MIROperationNode() {
		init();
	}


	/**
	 * Copy constructor.
	 */
	public MIROperationNode(MIROperationNode right) {
		// Slots must be allocated by init() before setFrom copies values into them.
		init();
		setFrom(right);
	}


	/**
	 * Returns a copy of this object.
	 */
	public Object clone() {
		return new MIROperationNode(this);
	}


	public short getElementType() {
		// Must match the type code passed to the meta class in the static block below.
		return 114;
	}


	public boolean equals(Object right) {
		if (right instanceof MIROperationNode) return finalEquals((MIROperationNode)right);
		return false;
	}


	/**
	 * Associates an operation with this node.
	 *
	 * @return True if the operation was added.  False otherwise.
	 */
	public final boolean addOperation(MIROperation destination) {
		// The literal 15 is the slot in the operation's links array holding its collection of
		// nodes; removeOperation removes this node from the same slot, so the two must stay in
		// step.
		return addUNLink(LINK_OPERATION_INDEX, (byte)15, (byte)0, destination);
	}


	/**
	 * Retrieves the operation associated with this node.
	 *
	 * @return The operation associated with this node.
	 */
	public final MIROperation getOperation() {
		return (MIROperation)links[LINK_OPERATION_INDEX];
	}


	/**
	 * Removes the operation associated with this node.
	 *
	 * @return True if the operation was found and removed. False otherwise.
	 */
	public final boolean removeOperation() {
		if (links[LINK_OPERATION_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_OPERATION_INDEX]).links[15]).remove(this);
		links[LINK_OPERATION_INDEX] = null;
		return true;
	}


	/**
	 * Adds an expression node to this operation node.
	 *
	 * @return True if the expression node was added, false otherwise.
	 */
	public final boolean addExpressionNode(MIRExpressionNode destination) {
		// The link is stored on the child side: the child's slot 5 points back to this node and
		// this node's slot 17 collects the children, so the child can belong to at most one
		// operation node.
		return destination.addUNLink((byte)5, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_FACTORY_TYPE, this);
	}


	/**
	 * Gets the number of expression nodes related to this operation node.
	 *
	 * @return The number of expression nodes related to this operation node.
	 */
	public final int getExpressionNodeCount() {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) return 0;
		else return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).size();
	}


	/**
	 * Returns <code>true</code> if the given expression node is related to
	 *  this operation node, <code>false</code> otherwise.
	 */
	public final boolean containsExpressionNode(MIRExpressionNode destination) {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) return false;
		else return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).contains(destination);
	}


	/**
	 * Gets the expression node identified by the given name.
	 *
	 * @return The expression node identified by the given name.
	 */
	public final MIRExpressionNode getExpressionNode(String pKey) {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) return null;
		else return (MIRExpressionNode)((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).get(pKey);
	}


	/**
	 * Gets an iterator on all the expression nodes attached to this operation node.
	 *
	 * @return An iterator on all the expression nodes attached to this operation node.
	 */
	public final MIRIterator getExpressionNodeIterator() {
		// An empty iterator is returned rather than null when no child was ever added, so callers
		// can loop without a null check.
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null);
		else return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).readOnlyIterator();
	}


	/**
	 * Gets a position manager on the expression nodes attached to this operation node.
	 *
	 * @return A position manager on the expression nodes attached to this operation node.
	 */
	public final MIRExpressionNode.ByPosition getExpressionNodeByPosition() {
		// With no collection yet, an empty position manager is returned instead of null.
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition();
		else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]);
	}


	/**
	 * Removes the given expression node from the list of expression nodes attached to this operation node.
	 *
	 * @return <code>true</code> if the given expression node was found and removed.
	 *  <code>false</code> otherwise.
	 */
	public final boolean removeExpressionNode(MIRExpressionNode destination) {
		// Slots 17 and 5 are the same pair used by addExpressionNode, seen from this side.
		return removeNULink((byte)17, (byte)5, destination);
	}


	/**
	 * Removes all the expression nodes from the list of expression nodes attached to this operation node.
	 */
	public final void removeExpressionNodes() {
		// The guard skips the bulk removal when the collection was never created.
		if (links[LINK_EXPRESSION_NODE_INDEX] != null) {
			removeAllNULink((byte)17, (byte)5);
		}
	}


	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}


	static final byte LINK_OPERATION_FACTORY_TYPE = -1;
	public static final short LINK_OPERATION_ID = 305;
	public static final byte LINK_OPERATION_INDEX = 16;
	static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;
	public static final short LINK_EXPRESSION_NODE_ID = 306;
	public static final byte LINK_EXPRESSION_NODE_INDEX = 17;


	static {
		// Registers type 114 under the expression node meta class with two links; the meta link
		// indexes must match the slot constants used by the accessors.
		metaClass = new MIRMetaClass(MIRExpressionNode.staticGetMetaClass(),(short) 114, false, 0, (short)2);
		new MIRMetaLink(metaClass, LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", true, (byte)1, LINK_OPERATION_FACTORY_TYPE, (short)23, (short)304);
		new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte)3, LINK_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)290);
		metaClass.init();
	}


}
