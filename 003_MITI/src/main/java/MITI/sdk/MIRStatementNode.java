/*
 * Models a parsed statement node as a metadata object: one byte attribute whose values come from
 * MIRStatementNodeType, plus three links kept in the inherited links array at slots 16, 17 and 18.
 * Slot 16 holds a single expression, slot 17 a one-to-one referenced expression node whose back
 * pointer sits in that node's slot 15, and slot 18 a collection of expression nodes that the
 * readers treat as empty while it is null. Each remove method clears both ends of its link. The
 * static block describes the attribute and the links to the MIRMetaClass that getMetaClass
 * returns.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRStatementNode extends MIRParserNode
{

	// Defaults definitions
	public static final byte nbAttributes = 11+1;
	/**
	 * 11+1 is one past ATTR_STATEMENT_TYPE_INDEX (11), and 18+1 is one past
	 * LINK_EXPRESSION_NODE_INDEX (18).
	 */
	public static final byte nbLinks = 18+1;

	public MIRStatementNode()
	{
		super();

		init();
	}

	public MIRStatementNode(MIRStatementNode right)
	{
		super();

		init();

		// setFrom runs after init, so the values it copies from right replace whatever init set.
		setFrom(right);
	}

	@Override
	public Object clone()
	{
		return new MIRStatementNode(this);
	}

	@Override
	public short getElementType()
	{
		// Same id, 134, as the one given to this class's MIRMetaClass below.
		return 134;
	}

	@Override
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// The cast requires src to be a MIRStatementNode, and it runs only after the superclass
		// copy has finished.
		aStatementType = ((MIRStatementNode)src).aStatementType;
	}

	public final boolean finalEquals(MIRStatementNode right)
	{
		if (right == null)
			return false;
		// The own attribute is compared first, so a differing StatementType returns false without
		// running the superclass comparison.
		return (aStatementType == right.aStatementType) &&
		 super.finalEquals(right);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof MIRStatementNode)
			return finalEquals((MIRStatementNode)object);
		else
			return false;
	}

	// attribute: StatementType
	protected transient byte aStatementType = 0;
	public static final short ATTR_STATEMENT_TYPE_ID = 188;
	public static final byte ATTR_STATEMENT_TYPE_INDEX = 11;
	
	public final void setStatementType(byte value)
	{
		aStatementType = value;
	}
	
	public final byte getStatementType()
	{
		return aStatementType;
	}

	// Node->Expression
	static final byte LINK_EXPRESSION_FACTORY_TYPE = -1;
	public static final short LINK_EXPRESSION_ID = 324;
	public static final byte LINK_EXPRESSION_INDEX = 16;
	
	public final boolean addExpression(MIRExpression destination)
	{
		return addUNLink(LINK_EXPRESSION_INDEX, (byte)6, (byte)0, (MIRObject)destination);
	}

	public final MIRExpression getExpression()
	{
		return (MIRExpression)(links[LINK_EXPRESSION_INDEX]);
	}
	
	public final boolean removeExpression()
	{
		// Undoes both ends: this node is taken out of the collection in the expression's slot 6
		// before slot 16 is cleared; returns false when no expression is linked.
		if (links[MIRStatementNode.LINK_EXPRESSION_INDEX] == null)
			return false;
		((MIRCollection)(((MIRObject)(links[MIRStatementNode.LINK_EXPRESSION_INDEX])).links[6])).remove(this);
		links[MIRStatementNode.LINK_EXPRESSION_INDEX] = null;
		return true;
	}

	// Node->Referenced->Node
	static final byte LINK_REFERENCED_EXPRESSION_NODE_FACTORY_TYPE = -1;
	public static final short LINK_REFERENCED_EXPRESSION_NODE_ID = 353;
	public static final byte LINK_REFERENCED_EXPRESSION_NODE_INDEX = 17;
	
	public final boolean addReferencedExpressionNode(MIRExpressionNode destination)
	{
		// one-to-one link: both ends must still be free
		if ((links[17] != null) || (destination.links[15] != null))
			return false;
		// Writes both ends, so the node's slot 15 points back to this statement; destination must
		// be non-null because its slot is read in the check above.
		links[17] = destination;
		destination.links[15] = this;
		return true;
	}

	public final MIRExpressionNode getReferencedExpressionNode()
	{
		return (MIRExpressionNode)(links[LINK_REFERENCED_EXPRESSION_NODE_INDEX]);
	}
	
	public final boolean removeReferencedExpressionNode()
	{
		// The back pointer in the node's slot 15 is cleared before slot 17 is dropped, so neither
		// end is left pointing at the other.
		if (links[LINK_REFERENCED_EXPRESSION_NODE_INDEX] == null)
			return false;
		((MIRObject)(links[LINK_REFERENCED_EXPRESSION_NODE_INDEX])).links[15] = null;
		links[LINK_REFERENCED_EXPRESSION_NODE_INDEX] = null;
		return true;
	}

	// Node->ExpressionNode
	static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;
	public static final short LINK_EXPRESSION_NODE_ID = 323;
	public static final byte LINK_EXPRESSION_NODE_INDEX = 18;

	public final boolean addExpressionNode(MIRExpressionNode destination)
	{
		// The link is built from the expression node's side: its slot 12 is the single end and
		// slot 18 here is the collection end, with factory type 0 matching
		// LINK_EXPRESSION_NODE_FACTORY_TYPE.
		return destination.addUNLink((byte)12, LINK_EXPRESSION_NODE_INDEX, (byte)0, (MIRObject)this);
	}

	public final int getExpressionNodeCount()
	{
		// A null slot 18 means there are no expression nodes; each reader below answers that case
		// with 0, false, null or a MIRNullIterator instead of touching the collection.
		if (links[LINK_EXPRESSION_NODE_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)(links[LINK_EXPRESSION_NODE_INDEX])).size();
	}

	public final boolean containsExpressionNode(MIRExpressionNode destination)
	{
		if (links[LINK_EXPRESSION_NODE_INDEX] == null)
			return false;
		else
			return ((MIRCollection)(links[LINK_EXPRESSION_NODE_INDEX])).contains(destination);
	}

	public final MIRExpressionNode getExpressionNode(String name)
	{
		if (links[LINK_EXPRESSION_NODE_INDEX] == null)
			return null;
		// Looks the node up by name in the slot-18 collection; a null slot gives null.
		return (MIRExpressionNode)(((MIRCollection)(links[LINK_EXPRESSION_NODE_INDEX])).get(name));
	}

	public final MIRIterator getExpressionNodeIterator()
	{
		if (links[LINK_EXPRESSION_NODE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)(links[LINK_EXPRESSION_NODE_INDEX])).readOnlyIterator();
	}

	public final MIRExpressionNode.ByPosition getExpressionNodeByPosition()
	{
		// Returns an empty ByPosition rather than null, so callers can use it without a check.
		if (links[LINK_EXPRESSION_NODE_INDEX] == null)
			return new MIRExpressionNode.ByPosition();
		return new MIRExpressionNode.ByPosition((MIRCollection)(links[LINK_EXPRESSION_NODE_INDEX]));
	}

	public final boolean removeExpressionNode(MIRExpressionNode destination)
	{
		// Mirrors addExpressionNode: slot 18 here and slot 12 on the node are the two ends that
		// removeNULink detaches.
		return removeNULink(LINK_EXPRESSION_NODE_INDEX, (byte)12, destination);
	}

	public final void removeExpressionNodes()
	{
		if (links[LINK_EXPRESSION_NODE_INDEX] != null)
			removeAllNULink(LINK_EXPRESSION_NODE_INDEX, (byte)12);
	}

	// Metaobject for this klass.
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short)134, false, 1, 3);
	static {
		// The type name MITI.sdk.MIRStatementNodeType ties this byte to that enumeration, and the
		// default Byte 0 matches the field's initial value, FORMULA.
		new MIRMetaAttribute(metaClass, ATTR_STATEMENT_TYPE_INDEX, ATTR_STATEMENT_TYPE_ID, "StatementType", "java.lang.Byte", "MITI.sdk.MIRStatementNodeType", new Byte((byte)0));
		new MIRMetaLink(metaClass, LINK_EXPRESSION_INDEX, LINK_EXPRESSION_ID, "", true, (byte)2, (byte)-1, (short)112, (short)286);
		new MIRMetaLink(metaClass, LINK_REFERENCED_EXPRESSION_NODE_INDEX, LINK_REFERENCED_EXPRESSION_NODE_ID, "Referenced", true, (byte)0, (byte)-1, (short)113, (short)354);
		new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte)3, (byte)0, (short)113, (short)297);
		// The last two MIRMetaClass constructor arguments match what is registered above, one
		// attribute and three links, and init runs only after all of them are added.
		metaClass.init();
	}

	/**
	 * Returns the meta class of this class.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	 * Returns the meta class of this object.
	 */
	@Override
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
