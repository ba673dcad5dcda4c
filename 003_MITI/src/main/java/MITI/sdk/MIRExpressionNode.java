/*
 * Defines an abstract expression-tree node with four attribute values (position, block flag,
 * original text and data type) and twelve links to other model nodes. Each link lives in a fixed
 * slot of the inherited links array. Add methods fill this node's slot, and remove methods clear
 * both this slot and the matching slot or collection entry on the other node, so neither side
 * keeps a stale reference. The static block registers every attribute and link with the class's
 * meta-class, which getMetaClass and staticGetMetaClass return. ByPosition is a sorted collection
 * that orders nodes by position, then name, then UUID.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.util.Collection;

public abstract class MIRExpressionNode extends MIRElement {

	/**
	 * One more than the highest attribute index declared here (ATTR_DATA_TYPE_INDEX is 10), so
	 * indices up to 10 cover the inherited attributes plus the four declared in this class.
	 */
	public final static byte	nbAttributes		= 11;	// extends MIRElement

	// This constructor must be called by subclasses.
	public MIRExpressionNode (){
		init();
	}

	/**
	 * Returns the same class code, 113, that the static block passes to the MIRMetaClass
	 * constructor and that the Previous and Next links name as their target class.
	 */
	public short getElementType () { return 113; }

	// Copies the attribute values of src
	public void setFrom(MIRObject src) {
		// Copies the inherited attributes first, then this class's four; src is cast to
		// MIRExpressionNode, so an object of an unrelated class throws ClassCastException, and
		// this method copies no links itself.
		super.setFrom(src);
		aPosition = ((MIRExpressionNode) src).aPosition;
		aBlock = ((MIRExpressionNode) src).aBlock;
		aOriginalText = ((MIRExpressionNode) src).aOriginalText;
		aDataType = ((MIRExpressionNode) src).aDataType;
	}

	/**
	 * Compares position and block by value, the two strings with equals, then the inherited
	 * attributes; the setters turn null into an empty string, so values set through them never
	 * make the equals calls fail, and a null right gives false.
	 */
	public final boolean finalEquals(MIRExpressionNode right){
		if (right == null) return false;
		return (	(aPosition == right.aPosition) &&
						(		(aBlock == right.aBlock) &&
								(		aOriginalText.equals(right.aOriginalText) &&
											(		aDataType.equals(right.aDataType) &&
													super.finalEquals(right)
												)
										)
								)
			   );
	}
	/**
	 * Attribute fields are transient; the ID and INDEX constants next to each one are the same
	 * pair the static block registers for it.
	 */
	protected transient short aPosition = 0;
	public final static short ATTR_POSITION_ID = 183;
	public final static byte ATTR_POSITION_INDEX = 7;
	public final void setPosition(short value) { aPosition = value; }
	public final short getPosition() { return aPosition; }

	protected transient boolean aBlock = false;
	public final static short ATTR_BLOCK_ID = 182;
	public final static byte ATTR_BLOCK_INDEX = 8;
	public final void setBlock(boolean value) { aBlock = value; }
	public final boolean getBlock() { return aBlock; }

	protected transient String aOriginalText = "";
	public final static short ATTR_ORIGINAL_TEXT_ID = 196;
	public final static byte ATTR_ORIGINAL_TEXT_INDEX = 9;
	public final void setOriginalText(String value) { 
		// Stores an empty string instead of null, which matches the "" default registered in the
		// static block; setDataType does the same.
		if (value == null) 
			aOriginalText = "";
		else
			aOriginalText = value; 
	}
	public final String getOriginalText() { return aOriginalText; }

	protected transient String aDataType = "";
	public final static short ATTR_DATA_TYPE_ID = 262;
	public final static byte ATTR_DATA_TYPE_INDEX = 10;
	public final void setDataType(String value) { 
		if (value == null) 
			aDataType = "";
		else
			aDataType = value; 
	}
	public final String getDataType() { return aDataType; }


	/**
	 * One more than the highest link index declared here (LINK_REFERENCED_BY_STATEMENT_NODE_INDEX
	 * is 15); this class's twelve link indices run from 4 to 15.
	 */
	public final static byte	nbLinks					= 16;	// extends MIRElement

	static final byte LINK_TYPE_FACTORY_TYPE = -1;
	public final static short LINK_TYPE_ID = 289;
	public final static byte LINK_TYPE_INDEX = 4;
	/**
	 * Delegates to the inherited addUNLink; the 17 passed is the slot on the MIRType that
	 * removeType treats as a MIRCollection holding this node, so both methods must keep using the
	 * same number.
	 */
	public final boolean addType(MIRType destination) { return addUNLink(LINK_TYPE_INDEX, (byte)17, (byte)0, destination); }
	public final MIRType getType() { return (MIRType)links[LINK_TYPE_INDEX]; }
	/**
	 * Returns false when no type is set; otherwise removes this node from the type's collection in
	 * slot 17 before clearing its own slot. removeOperationNode and removeBranchingNode follow the
	 * same pattern.
	 */
	public final boolean removeType() { 	if (links[LINK_TYPE_INDEX] == null)
																return false;
															else {
																((MIRCollection)((MIRObject)links[LINK_TYPE_INDEX]).links[17]).remove(this);
																links[LINK_TYPE_INDEX] = null;
																return true;
															}
														}

	static final byte LINK_OPERATION_NODE_FACTORY_TYPE = -1;
	public final static short LINK_OPERATION_NODE_ID = 290;
	public final static byte LINK_OPERATION_NODE_INDEX = 5;
	public final boolean addOperationNode(MIROperationNode destination) { return addUNLink(LINK_OPERATION_NODE_INDEX, (byte)17, (byte)0, destination); }
	public final MIROperationNode getOperationNode() { return (MIROperationNode)links[LINK_OPERATION_NODE_INDEX]; }
	public final boolean removeOperationNode() { 	if (links[LINK_OPERATION_NODE_INDEX] == null)
																return false;
															else {
																((MIRCollection)((MIRObject)links[LINK_OPERATION_NODE_INDEX]).links[17]).remove(this);
																links[LINK_OPERATION_NODE_INDEX] = null;
																return true;
															}
														}

	static final byte LINK_PREDICATE_NODE_FACTORY_TYPE = -1;
	public final static short LINK_PREDICATE_NODE_ID = 291;
	public final static byte LINK_PREDICATE_NODE_INDEX = 6;
	// side 2
	public final boolean addPredicateNode (MIRPredicateNode destination) {
		// One-to-one link: succeeds only when this node's slot and the predicate node's slot 16
		// are both empty, then points each at the other; if either is taken it returns false and
		// changes nothing. When this slot is already set the destination is not read, otherwise a
		// null destination throws NullPointerException.
		if ((links[LINK_PREDICATE_NODE_INDEX] == null) && (destination.links[16] == null)) {
			links[LINK_PREDICATE_NODE_INDEX] = destination;
			destination.links[16] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIRPredicateNode getPredicateNode() { 
		return (MIRPredicateNode)links[LINK_PREDICATE_NODE_INDEX];
	}
	public final boolean removePredicateNode () {
		if (links[LINK_PREDICATE_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_PREDICATE_NODE_INDEX]).links[16] = null;
			// This slot is nulled only after the partner's back-reference, reached through it, has
			// been cleared; reversing the steps would lose the partner and leave its slot pointing
			// here. The other one-to-one remove methods keep this order.
			links[LINK_PREDICATE_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_LEFT_OF_OPERATOR_NODE_FACTORY_TYPE = -1;
	public final static short LINK_LEFT_OF_OPERATOR_NODE_ID = 292;
	public final static byte LINK_LEFT_OF_OPERATOR_NODE_INDEX = 7;
	// side 2
	public final boolean addLeftOfOperatorNode (MIROperatorNode destination) {
		// Uses slot 16 on the operator node, while addRightOfOperatorNode uses slot 17, so one
		// operator node can hold a left operand and a right operand at the same time.
		if ((links[LINK_LEFT_OF_OPERATOR_NODE_INDEX] == null) && (destination.links[16] == null)) {
			links[LINK_LEFT_OF_OPERATOR_NODE_INDEX] = destination;
			destination.links[16] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIROperatorNode getLeftOfOperatorNode() { 
		return (MIROperatorNode)links[LINK_LEFT_OF_OPERATOR_NODE_INDEX];
	}
	public final boolean removeLeftOfOperatorNode () {
		if (links[LINK_LEFT_OF_OPERATOR_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_LEFT_OF_OPERATOR_NODE_INDEX]).links[16] = null;
			links[LINK_LEFT_OF_OPERATOR_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_RIGHT_OF_OPERATOR_NODE_FACTORY_TYPE = -1;
	public final static short LINK_RIGHT_OF_OPERATOR_NODE_ID = 293;
	public final static byte LINK_RIGHT_OF_OPERATOR_NODE_INDEX = 8;
	// side 2
	public final boolean addRightOfOperatorNode (MIROperatorNode destination) {
		if ((links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX] == null) && (destination.links[17] == null)) {
			links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX] = destination;
			destination.links[17] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIROperatorNode getRightOfOperatorNode() { 
		return (MIROperatorNode)links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX];
	}
	public final boolean removeRightOfOperatorNode () {
		if (links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX]).links[17] = null;
			links[LINK_RIGHT_OF_OPERATOR_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_CONDITION_OF_BRANCHING_NODE_FACTORY_TYPE = -1;
	public final static short LINK_CONDITION_OF_BRANCHING_NODE_ID = 294;
	public final static byte LINK_CONDITION_OF_BRANCHING_NODE_INDEX = 9;
	// side 2
	public final boolean addConditionOfBranchingNode (MIRBranchingNode destination) {
		if ((links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] == null) && (destination.links[16] == null)) {
			links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] = destination;
			destination.links[16] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIRBranchingNode getConditionOfBranchingNode() { 
		return (MIRBranchingNode)links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX];
	}
	public final boolean removeConditionOfBranchingNode () {
		if (links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX]).links[16] = null;
			links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_BRANCHING_NODE_FACTORY_TYPE = -1;
	public final static short LINK_BRANCHING_NODE_ID = 295;
	public final static byte LINK_BRANCHING_NODE_INDEX = 10;
	public final boolean addBranchingNode(MIRBranchingNode destination) { return addUNLink(LINK_BRANCHING_NODE_INDEX, (byte)17, (byte)0, destination); }
	public final MIRBranchingNode getBranchingNode() { return (MIRBranchingNode)links[LINK_BRANCHING_NODE_INDEX]; }
	public final boolean removeBranchingNode() { 	if (links[LINK_BRANCHING_NODE_INDEX] == null)
																return false;
															else {
																((MIRCollection)((MIRObject)links[LINK_BRANCHING_NODE_INDEX]).links[17]).remove(this);
																links[LINK_BRANCHING_NODE_INDEX] = null;
																return true;
															}
														}

	static final byte LINK_DELIMITER_NODE_FACTORY_TYPE = -1;
	public final static short LINK_DELIMITER_NODE_ID = 296;
	public final static byte LINK_DELIMITER_NODE_INDEX = 11;
	// side 2
	public final boolean addDelimiterNode(MIRDelimiterNode destination) {
		// The delimiter node's collection is in its slot 16, the same slot removeDelimiterNode
		// removes this node from.
		return addUNLink(LINK_DELIMITER_NODE_INDEX, (byte)16, (byte)0, destination);
	}
	public final MIRDelimiterNode getDelimiterNode() { return (MIRDelimiterNode)links[LINK_DELIMITER_NODE_INDEX]; }
	public final boolean removeDelimiterNode() {
		if (links[LINK_DELIMITER_NODE_INDEX] == null)
			return false;
		else {
			((MIRCollection)((MIRObject)links[LINK_DELIMITER_NODE_INDEX]).links[16]).remove(this);
			links[LINK_DELIMITER_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_STATEMENT_NODE_FACTORY_TYPE = -1;
	public final static short LINK_STATEMENT_NODE_ID = 297;
	public final static byte LINK_STATEMENT_NODE_INDEX = 12;
	public final boolean addStatementNode(MIRStatementNode destination) {
		// The statement node's collection for this link is its slot 18, separate from slot 17 that
		// addReferencedByStatementNode fills, so one statement can be linked to this node both
		// ways.
		return addUNLink(LINK_STATEMENT_NODE_INDEX, (byte)18, (byte)0, destination);
	}
	public final MIRStatementNode getStatementNode() {
		return (MIRStatementNode)links[LINK_STATEMENT_NODE_INDEX];
	}
	public final boolean removeStatementNode() {
		if (links[LINK_STATEMENT_NODE_INDEX] == null)
			return false;
		else {
			((MIRCollection)((MIRObject)links[LINK_STATEMENT_NODE_INDEX]).links[18]).remove(this);
			links[LINK_STATEMENT_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_PREVIOUS_EXPRESSION_NODE_FACTORY_TYPE = -1;
	public final static short LINK_PREVIOUS_EXPRESSION_NODE_ID = 298;
	public final static byte LINK_PREVIOUS_EXPRESSION_NODE_INDEX = 13;
	// side 0
	public final boolean addPreviousExpressionNode (MIRExpressionNode destination) {
		// Previous and Next are two halves of one chain: A.addPreviousExpressionNode(B) sets A's
		// previous to B and B's next to A, and fails if A already has a previous or B already has
		// a next. Example: with A and B unlinked, the call returns true and
		// B.getNextExpressionNode() then returns A.
		if ((links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] == null) && (destination.links[LINK_NEXT_EXPRESSION_NODE_INDEX] == null)) {
			links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] = destination;
			destination.links[LINK_NEXT_EXPRESSION_NODE_INDEX] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIRExpressionNode getPreviousExpressionNode () {
		return (MIRExpressionNode)links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX];
	}
	public final boolean removePreviousExpressionNode () {
		if (links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX]).links[LINK_NEXT_EXPRESSION_NODE_INDEX] = null;
			// After this, the former previous node's getNextExpressionNode() returns null as well.
			links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_NEXT_EXPRESSION_NODE_FACTORY_TYPE = -1;
	public final static short LINK_NEXT_EXPRESSION_NODE_ID = 299;
	public final static byte LINK_NEXT_EXPRESSION_NODE_INDEX = 14;
	// side 1
	public final boolean addNextExpressionNode (MIRExpressionNode destination) {
		// Mirror of addPreviousExpressionNode, so A.addNextExpressionNode(B) builds the same pair
		// of links as B.addPreviousExpressionNode(A).
		if ((links[LINK_NEXT_EXPRESSION_NODE_INDEX] == null) && (destination.links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] == null)) {
			links[LINK_NEXT_EXPRESSION_NODE_INDEX] = destination;
			destination.links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIRExpressionNode getNextExpressionNode() {
		return (MIRExpressionNode)links[LINK_NEXT_EXPRESSION_NODE_INDEX];
	}
	public final boolean removeNextExpressionNode () {
		if (links[LINK_NEXT_EXPRESSION_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_NEXT_EXPRESSION_NODE_INDEX]).links[LINK_PREVIOUS_EXPRESSION_NODE_INDEX] = null;
			links[LINK_NEXT_EXPRESSION_NODE_INDEX] = null;
			return true;
		}
	}

	static final byte LINK_REFERENCED_BY_STATEMENT_NODE_FACTORY_TYPE = -1;
	public final static short LINK_REFERENCED_BY_STATEMENT_NODE_ID = 354;
	public final static byte LINK_REFERENCED_BY_STATEMENT_NODE_INDEX = 15;
	// side 1
	public final boolean addReferencedByStatementNode (MIRStatementNode destination) {
		if ((links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] == null) && (destination.links[17] == null)) {
			links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] = destination;
			destination.links[17] = this;
			return true;
		} else {
			return false;
		}
	}
	public final MIRStatementNode getReferencedByStatementNode() {
		return (MIRStatementNode)links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX];
	}
	public final boolean removeReferencedByStatementNode () {
		if (links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] == null) {
			return false;
		} else {
			((MIRObject)links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX]).links[17] = null;
			links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] = null;
			return true;
		}
	}


	/**
	 * The 4 and 12 equal the number of attributes and links registered in the static block below;
	 * the parent metadata passed first is MIRElement's.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 113,  true, 4, 12);
	static {
		new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID,  "Position", "java.lang.Short", null, new Short((short)0));
		new MIRMetaAttribute(metaClass, ATTR_BLOCK_INDEX, ATTR_BLOCK_ID,  "Block", "java.lang.Boolean", null, new Boolean(false));
		new MIRMetaAttribute(metaClass, ATTR_ORIGINAL_TEXT_INDEX, ATTR_ORIGINAL_TEXT_ID,  "OriginalText", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_DATA_TYPE_INDEX, ATTR_DATA_TYPE_ID,  "DataType", "java.lang.String", null, "");

		new MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", true, (byte) 1, LINK_TYPE_FACTORY_TYPE, (short) 3, (short) 280);
		new MIRMetaLink(metaClass, LINK_OPERATION_NODE_INDEX, LINK_OPERATION_NODE_ID, "", true, (byte) 2, LINK_OPERATION_NODE_FACTORY_TYPE, (short) 114, (short) 306);
		new MIRMetaLink(metaClass, LINK_PREDICATE_NODE_INDEX, LINK_PREDICATE_NODE_ID, "", true, (byte) 2, LINK_PREDICATE_NODE_FACTORY_TYPE, (short) 118, (short) 313);
		new MIRMetaLink(metaClass, LINK_LEFT_OF_OPERATOR_NODE_INDEX, LINK_LEFT_OF_OPERATOR_NODE_ID, "LeftOf", true, (byte) 2, LINK_LEFT_OF_OPERATOR_NODE_FACTORY_TYPE, (short) 115, (short) 307);
		new MIRMetaLink(metaClass, LINK_RIGHT_OF_OPERATOR_NODE_INDEX, LINK_RIGHT_OF_OPERATOR_NODE_ID, "RightOf", true, (byte) 2, LINK_RIGHT_OF_OPERATOR_NODE_FACTORY_TYPE, (short) 115, (short) 308);
		new MIRMetaLink(metaClass, LINK_CONDITION_OF_BRANCHING_NODE_INDEX, LINK_CONDITION_OF_BRANCHING_NODE_ID, "ConditionOf", true, (byte) 2, LINK_CONDITION_OF_BRANCHING_NODE_FACTORY_TYPE, (short) 103, (short) 268);
		new MIRMetaLink(metaClass, LINK_BRANCHING_NODE_INDEX, LINK_BRANCHING_NODE_ID, "", true, (byte) 2, LINK_BRANCHING_NODE_FACTORY_TYPE, (short) 103, (short) 269);
		new MIRMetaLink(metaClass, LINK_DELIMITER_NODE_INDEX, LINK_DELIMITER_NODE_ID, "", true, (byte) 2, LINK_DELIMITER_NODE_FACTORY_TYPE, (short) 107, (short) 272);
		new MIRMetaLink(metaClass, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_ID, "", true, (byte) 2, LINK_STATEMENT_NODE_FACTORY_TYPE, (short) 134, (short) 323);
		// For Previous and Next the last argument is the other link's ID (299 and 298), tying the
		// two registrations into one pair.
		new MIRMetaLink(metaClass, LINK_PREVIOUS_EXPRESSION_NODE_INDEX, LINK_PREVIOUS_EXPRESSION_NODE_ID, "Previous", true, (byte) 0, LINK_PREVIOUS_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 299);
		new MIRMetaLink(metaClass, LINK_NEXT_EXPRESSION_NODE_INDEX, LINK_NEXT_EXPRESSION_NODE_ID, "Next", true, (byte) 1, LINK_NEXT_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 298);
		new MIRMetaLink(metaClass, LINK_REFERENCED_BY_STATEMENT_NODE_INDEX, LINK_REFERENCED_BY_STATEMENT_NODE_ID, "ReferencedBy", true, (byte) 1, LINK_REFERENCED_BY_STATEMENT_NODE_FACTORY_TYPE, (short) 134, (short) 353);

		// Called only after all attributes and links are registered, so init sees the complete
		// set.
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

		public Object clone() { return new MIRExpressionNode.ByPosition(this); }
		/**
		 * Orders by position, then name, then UUID, so two different nodes compare equal only when
		 * all three match. Example: positions 3 and 1 give 3 - 1 = 2, so the first sorts after the
		 * second without reaching the name check.
		 */
		public int compare(Object o1, Object o2) {
			int cmp;
			MIRExpressionNode obj1 = (MIRExpressionNode)o1;
			MIRExpressionNode obj2 = (MIRExpressionNode)o2;
			// Both shorts are widened to int before subtracting, so the difference, at most 65535
			// in magnitude, cannot overflow.
			if ((cmp = (obj1.getPosition() - obj2.getPosition())) != 0) return cmp;
			// A null name on obj1 would throw NullPointerException here.
			if ((cmp = obj1.getName().compareTo(obj2.getName())) != 0) return cmp;
			// Returns -1, 0 or 1 from comparisons rather than a difference of UUIDs.
			return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 
					: (((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1); 
		}
		/**
		 * The key may be any Number and is narrowed with shortValue before subtracting, so an
		 * Integer key of 70000 acts as 4464 (70000 - 65536).
		 */
		public int compareToKey (Object o, Object key) { return ((MIRExpressionNode)o).getPosition() - ((Number)key).shortValue(); }
	}
}
