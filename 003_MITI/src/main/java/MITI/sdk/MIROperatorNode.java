package MITI.sdk;

/**
 * Represents an expression which combines two other expressions into a
 * single operation.
 * This class combines two {@link MIRExpressionNode} objects together in order to
 * create a complex operation.
 */
public class MIROperatorNode extends MIRParserNode {

	/**
	 * Link slots 16 and 17 hold the left and right operands.
	 */
	public static final byte nbAttributes = 11;
	public static final byte nbLinks = 18;


	/**
	 * Default constructor.
	 */
	public MIROperatorNode() {
		init();
	}


	/**
	 * Copy constructor.
	 */
	public MIROperatorNode(MIROperatorNode right) {
		init();
		setFrom(right);
	}


	/**
	 * Returns a copy of this object.
	 */
	public Object clone() {
		return new MIROperatorNode(this);
	}


	public short getElementType() {
		return 115;
	}


	public boolean equals(Object right) {
		if (right instanceof MIROperatorNode) return finalEquals((MIROperatorNode)right);
		return false;
	}


	/**
	 * Adds an expression node at the left of this operator.
	 *
	 * @return True if the expression node was added as left expression. False otherwise.
	 */
	public final boolean addLeftExpressionNode(MIRExpressionNode destination) {
		// Each side takes a single operand, and an operand may serve as the left side of only one
		// operator; both checks must pass before either slot is written.
		if ((links[LINK_LEFT_EXPRESSION_NODE_INDEX] != null) ||
		    (destination.links[7] != null)) return false;
		links[LINK_LEFT_EXPRESSION_NODE_INDEX] = destination;
		// The back pointer in the operand's slot 7 lets removeLeftExpressionNode clear both ends.
		destination.links[7] = this;
		return true;
	}


	/**
	 * Retrieves the left expression node.
	 *
	 * @return The left expression node.
	 */
	public final MIRExpressionNode getLeftExpressionNode() {
		return (MIRExpressionNode)links[LINK_LEFT_EXPRESSION_NODE_INDEX];
	}


	/**
	 * Removes the expression node at the left of this operator.
	 *
	 * @return True if a left expression node was found and removed. False otherwise.
	 */
	public final boolean removeLeftExpressionNode() {
		if (links[LINK_LEFT_EXPRESSION_NODE_INDEX] == null) return false;
		((MIRObject)links[LINK_LEFT_EXPRESSION_NODE_INDEX]).links[7] = null;
		links[LINK_LEFT_EXPRESSION_NODE_INDEX] = null;
		return true;
	}


	/**
	 * Adds an expression node at the right of this operator.
	 *
	 * @return True if the expression node was added as right expression. False otherwise.
	 */
	public final boolean addRightExpressionNode(MIRExpressionNode destination) {
		if ((links[LINK_RIGHT_EXPRESSION_NODE_INDEX] != null) ||
		    (destination.links[8] != null)) return false;
		links[LINK_RIGHT_EXPRESSION_NODE_INDEX] = destination;
		destination.links[8] = this;
		return true;
	}


	/**
	 * Retrieves the right expression node.
	 *
	 * @return The right expression node.
	 */
	public final MIRExpressionNode getRightExpressionNode() {
		return (MIRExpressionNode)links[LINK_RIGHT_EXPRESSION_NODE_INDEX];
	}


	/**
	 * Removes the expression node at the right of this operator.
	 *
	 * @return True if a right expression node was found and removed. False otherwise.
	 */
	public final boolean removeRightExpressionNode() {
		if (links[LINK_RIGHT_EXPRESSION_NODE_INDEX] == null) return false;
		((MIRObject)links[LINK_RIGHT_EXPRESSION_NODE_INDEX]).links[8] = null;
		links[LINK_RIGHT_EXPRESSION_NODE_INDEX] = null;
		return true;
	}


	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}


	static final byte LINK_LEFT_EXPRESSION_NODE_FACTORY_TYPE = -1;
	public static final short LINK_LEFT_EXPRESSION_NODE_ID = 307;
	public static final byte LINK_LEFT_EXPRESSION_NODE_INDEX = 16;
	static final byte LINK_RIGHT_EXPRESSION_NODE_FACTORY_TYPE = -1;
	public static final short LINK_RIGHT_EXPRESSION_NODE_ID = 308;
	public static final byte LINK_RIGHT_EXPRESSION_NODE_INDEX = 17;


	static {
		// Type 115 derives from the parser node meta class, and the "Left" and "Right" links map
		// onto slots 16 and 17.
		metaClass = new MIRMetaClass(MIRParserNode.staticGetMetaClass(),(short) 115, false, 0, (short)2);
		new MIRMetaLink(metaClass, LINK_LEFT_EXPRESSION_NODE_INDEX, LINK_LEFT_EXPRESSION_NODE_ID, "Left", true, (byte)3, LINK_LEFT_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)292);
		new MIRMetaLink(metaClass, LINK_RIGHT_EXPRESSION_NODE_INDEX, LINK_RIGHT_EXPRESSION_NODE_ID, "Right", true, (byte)3, LINK_RIGHT_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)293);
		metaClass.init();
	}


}
