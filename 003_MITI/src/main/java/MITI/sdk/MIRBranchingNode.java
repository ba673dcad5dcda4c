package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class describes a branching node of the SDK parser.
 * It links a Condition MIRExpressionNode and a collection of Expressions MIRExpressionNode.
 */
public class MIRBranchingNode extends MIRParserNode {
  /**
   * The link indices used below, 16 and 17, are the two highest values under this count.
   */
  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 18;

  /**
   * The Condition link factory index.
   */
  static final byte LINK_CONDITION_EXPRESSION_NODE_FACTORY_TYPE = -1;

  /**
   * Gets the Condition link ID.
   */
  public static final short LINK_CONDITION_EXPRESSION_NODE_ID = 268;
  /**
   * Gets the Condition linkIndex in the MIRBranchingNode structure.
   */
  public static final byte LINK_CONDITION_EXPRESSION_NODE_INDEX = 16;
  /**
   * The Expressions link factory index.
   */
  static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;

  /**
   * Gets the Expressions link ID.
   */
  public static final short LINK_EXPRESSION_NODE_ID = 269;
  /**
   * Gets the Expressions linkIndex in the MIRBranchingNode structure.
   */
  public static final byte LINK_EXPRESSION_NODE_INDEX = 17;

  /**
   * Constructor for the MIRBranchingNode class.
   */
  public MIRBranchingNode() {
    init();
  }

  /**
   * Constructor for the MIRBranchingNode class.
   * @param object An object that implements the contract for a MIRBranchingNode.
   */
  public MIRBranchingNode(MIRBranchingNode object) {
    init();
    setFrom(object);
  }

  /**
   * Allocates and copies this MIRBranchingNode.
   * 
   * @return A copy of this MIRBranchingNode instance
   */
  public Object clone() {
    return new MIRBranchingNode(this);
  }

  /**
   * Gets an identification for this type of object.
   * @return The static type ID for this class of object.
   */
  public short getElementType() {
    // Must match the type id passed to MIRMetaClass in the static block.
    return 103;
  }

  /**
   * Compares that other is a MIRBranchingNode and all its links equal to this one's.
   * @param other The other object.
   * @return True if other is a MIRBranchingNode and all its links are equal to this.
   */
  public boolean equals(Object other) {
    if (other instanceof MIRBranchingNode)
      return this.finalEquals((MIRBranchingNode)other);
    return false;
  }

  /**
   * Adds an MIRExpressionNode to the Condition link of this MIRBranchingNode.
   * @param destination An arbitrary MIRExpressionNode.
   * @return true if neither this node nor the destination was already linked.
   */
  final public boolean addConditionExpressionNode(MIRExpressionNode destination) {
    // Condition is one-to-one. Slot 16 here and slot 9 on the expression point at each other, and
    // both must be empty, so an expression that is already linked elsewhere is refused rather than
    // moved. A null destination throws NullPointerException.
    if ((links[16] == null) && (destination.links[9] == null))  {
      this.links[16] = destination;
      // Both sides are set together so the back link always agrees with the forward link.
      destination.links[9] = this;
      return true;
    }
    return false;
  }

  /**
   * Gets the attached MIRExpressionNode on the Condition link of this MIRBranchingNode.
   * @return The attached MIRExpressionNode, or null if none.
   */
  final public MIRExpressionNode getConditionExpressionNode() {
    return (MIRExpressionNode)this.links[16];
  }

  /**
   * Removes the MIRExpressionNode on the Condition link of this MIRBranchingNode.
   * @return true if the MIRExpressionNode was found and removed.
   */
  final public boolean removeConditionExpressionNode() {
    if (this.links[16] == null) {
      return false;
    }
    ((MIRObject)this.links[16]).links[9] = null;
    this.links[16] = null;
    return true;
  }

  /**
   * Adds a MIRExpressionNode to the Expressions link of this MIRBranchingNode.
   * @param destination An arbitrary MIRExpressionNode.
   * @return true if the link is valid and enforcable.
   * <pre class='calltree'>
   * addExpressionNode(MIRExpressionNode destination)
   *   addUNLink(int unlinkIndex, int ofLinkIndex, int unlinkStructIndex, MIRObject unlinkableObject)
   * </pre>
   */
  final public boolean addExpressionNode(MIRExpressionNode destination) {
    // Expressions is a collection in slot 17 here, with a back link in slot 10 of each expression.
    // The call goes through the destination, and the index pair must mirror the (17, 10) used by
    // the remove methods.
    return destination.addUNLink((byte)10, (byte)17, (byte)0, this);
  }

  /**
   * Gets the number of MIRExpressionNode implementations on the Expressions link of this MIRBranchingNode.
   * @return The number of MIRExpressionNode stored on the Expressions link.
   */
  final public int getExpressionNodeCount() {
    // Slot 17 stays null until an expression is first added, and null counts as empty.
    if (this.links[17] == null)
      return 0;
    return ((MIRCollection)this.links[17]).size();
  }

  /**
   * Determines if an MIRExpressionNode is attached to the Expressions link of this MIRBranchingNode.
   * @param destination An arbitrary MIRExpressionNode.
   * @return true if the MIRExpressionNode was found.
   */
  final public boolean containsExpressionNode(MIRExpressionNode destination) {
    if (this.links[17] == null)
      return false;
    return ((MIRCollection)this.links[17]).contains(destination);
  }

  /**
   * Gets an MIRExpressionNode from the Expressions link of this MIRBranchingNode by name.
   * @param name An arbitrary name
   * @return The element if found, null otherwise
   */
  final public MIRExpressionNode getExpressionNode(String name) {
    if (this.links[17] == null)
      return null;
    return (MIRExpressionNode)((MIRCollection)this.links[17]).get(name);
  }

  /**
   * Gets a MIRIterator on the Expressions link of this MIRBranchingNode.
   * @return An empty MIRNullIterator if the link contains no element, otherwise a read-only MIRIterator on the element(s).
   */
  final public MIRIterator getExpressionNodeIterator() {
    // Callers always receive an iterator, never null, even when no collection exists.
    if (this.links[17] == null)
      return new MIRNullIterator(null);
    return ((MIRCollection)this.links[17]).readOnlyIterator();
  }

  /**
   * Gets a MIRExpressionNode.ByPosition from MIRBranchingNode.Expressions collection order.
   * <pre class='calltree'>
   * getExpressionNodeByPosition()
   *   ByPosition(MIRCollection collection)
   * </pre>
   * @return A MIRExpressionNode.ByPosition with the current order implemented. 
   */
  final public MIRExpressionNode.ByPosition getExpressionNodeByPosition() {
    // The ordering helper is built empty when the collection does not exist, so callers need no
    // null check.
    if (this.links[17] == null)
      return new MIRExpressionNode.ByPosition();
    return new MIRExpressionNode.ByPosition((MIRCollection)this.links[17]);
  }

  /**
   * Removes an arbitrary MIRExpressionNode from the Expressions link of this MIRBranchingNode.
   * @param destination The arbitrary object.
   * @return true if an element has been removed.
   * <pre class='calltree'>
   * removeExpressionNode(MIRExpressionNode destination)
   *   removeNULink(int linkIndex, int destinationIndex, MIRObject destination)
   * </pre>
   */
  final public boolean removeExpressionNode(MIRExpressionNode destination) {
    return removeNULink((byte)17, (byte)10, destination);
  }

  /**
   * Removes all the Expression nodes of the Expressions link of this MIRBranchingNode.
   * <pre class='calltree'>
   * removeExpressionNodes()
   *   removeAllNULink(int linkIndex, int destinationIndex)
   * </pre>
   */
  final public void removeExpressionNodes() {
    // This skips the bulk removal when the collection was never created.
    if (this.links[17] != null)
      removeAllNULink((byte)17, (byte)10);
  }

  /**
   * Gets the MIRMetaClass descriptor for this MIRBranchingNode.
   * @return The meta descriptor for this MIRBranchingNode.
   */
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * Gets the MIRMetaClass descriptor for this MIRBranchingNode.
   * @return The meta descriptor for this MIRBranchingNode.
   */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /**
   * Unique MetaClass descriptor for all MIRBranchingNode.
   */
  protected static MIRMetaClass metaClass;

  /**
   * Registers the Condition and Expressions links on the MetaClass descriptor.
   */
  static {
    // Type id 103 must equal getElementType().
    metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short)103, false, 0, 2);
    new MIRMetaLink(metaClass, LINK_CONDITION_EXPRESSION_NODE_INDEX, LINK_CONDITION_EXPRESSION_NODE_ID, "Condition", true,(byte) 3, MIRBranchingNode.LINK_CONDITION_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)294);
    new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false,(byte) 3, MIRBranchingNode.LINK_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)295);
    // This runs only after both links are registered on the descriptor.
    metaClass.init();
  }

}
