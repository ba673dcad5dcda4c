package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
  MIRPredicateNode is a parser node holding a set of predicates and
  linked to a MIRExpressionNode.

  @see MIRExpressionNode
  @see MIRPredicate
 */
public class MIRPredicateNode extends MIRParserNode {
    /// Description of attributes numbers
    public static final byte nbAttributes = 11;
    /// Description of links numbers
    public static final byte nbLinks = 18;
    /// Creates a MIRPredicateNode.
    public MIRPredicateNode () {
        // init must run before any link slot is used.
        init();
    }

    /// Creates a MIRPredicateNode from another MIRPredicateNode.
    public MIRPredicateNode (MIRPredicateNode right) {
        // Defaults are set first and then overwritten by the copy.
        init();
        setFrom(right);
    }

    /// Clones this object.
    public Object clone() { return new MIRPredicateNode(this); }

    /**
      Returns the assigned constant, specific to a class of elements.

      @return the assigned constant to this class.
    */
    public short getElementType() { return 118; }

    /** Indicates whether some other object is equal to this object.
        Call finalEquals method if the other object is an instance of
        MIRPredicateNode.

        @param object   The reference object with which to compare.
        @return true if this object is the same as the object argument;
                false otherwise.
    */
    public boolean equals(Object object) {
        // Null and other types compare unequal.
        if(object instanceof MIRPredicateNode) {
          return finalEquals((MIRPredicateNode)object);
        } else {
          return false;
        }
    }
    /// Id of ExpressionNode link.

  /**
    Reference to the MIRExpressionNode of this predicate node. */

  public static final short LINK_EXPRESSION_NODE_ID = (short)313;
    /// Index of ExpressionNode link.
    public static final byte LINK_EXPRESSION_NODE_INDEX = (byte)16;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = (byte)-1;
    /**
      Adds a "expressionNode" link for this object.
      @param destination 
      @return true if the link has been created.
    */
    public final boolean addExpressionNode(MIRExpressionNode destination) {
        // This is a one-to-one link: it is made only when both ends are still free, so an existing
        // pairing is never overwritten.
        if(this.links[MIRPredicateNode.LINK_EXPRESSION_NODE_INDEX] == null && destination.links[6] == null) {
          this.links[MIRPredicateNode.LINK_EXPRESSION_NODE_INDEX] = destination;
          // The expression node's slot 6 holds the reverse reference, which keeps both ends
          // consistent.
          destination.links[6] = this;
          return true;
        } else {
          return false;
        }
    }
    /**
      Returns the expressionNode of this object.
      @return the expressionNode of this object, or null.
    */
    public final MIRExpressionNode getExpressionNode() { return (MIRExpressionNode)links[LINK_EXPRESSION_NODE_INDEX]; }
    /**
      Remove the expressionNode for this object.
      @return true if the link has been removed
    */
    public final boolean removeExpressionNode() {
        // A node without an expression node reports false.
        if(links[LINK_EXPRESSION_NODE_INDEX] == null) {  return false;  }
        ((MIRObject)links[LINK_EXPRESSION_NODE_INDEX]).links[6] = null;
        this.links[LINK_EXPRESSION_NODE_INDEX] = null;
        return true;
    }
    /// Id of Predicate link.
    public static final short LINK_PREDICATE_ID = (short)314;
    /// Index of Predicate link.
    public static final byte LINK_PREDICATE_INDEX = (byte)17;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_PREDICATE_FACTORY_TYPE = (byte)4;
    /**
      Adds a "predicate" link for this object.
      @param destination 
      @return true if the link has been created.
    */
    public final boolean addPredicate(MIRPredicate destination) {
        // The link is created from the predicate's side so that its back reference is set as well.
        return destination.addUNLink(MIRPredicate.LINK_PREDICATE_NODE_INDEX, MIRPredicateNode.LINK_PREDICATE_INDEX, (byte)4, this);
    }
    /**
      Returns the number of components of this object.
      @return the number of "component" links of this object.
    */
    public final int getPredicateCount() {
        // Without a collection the count is zero.
        if(this.links[MIRPredicateNode.LINK_PREDICATE_INDEX] == null) { return 0;  }
        return ((MIRCollection)links[MIRPredicateNode.LINK_PREDICATE_INDEX]).size();
    }
    /**
      Tests if the given component is linked to this object.
      @param destination 
      @return true if the targetted component has been found.
    */
    public final boolean containsPredicate(MIRPredicate destination) {
        // Without a collection nothing is contained.
        if(links[LINK_PREDICATE_INDEX] == null) { return false;  }
        return ((MIRCollection)links[LINK_PREDICATE_INDEX]).contains(destination);
    }
    /**
      Searches a component for this object, given its name.
      @param key 
      @return the targetted component or null if not found.
    */
    public final MIRPredicate getPredicate(String key) {
        // A name lookup returns null when there is no collection.
        if(links[LINK_PREDICATE_INDEX] == null) { return null;  }
        return (MIRPredicate)((MIRCollection)this.links[LINK_PREDICATE_INDEX]).get(key);
    }
    /**
      Returns an iterator on the collection of components.

      @return an iterator on the collection of components.
    */
    public final MIRIterator getPredicateIterator() {
        // An empty iterator is returned instead of null.
        if(this.links[LINK_PREDICATE_INDEX] == null) { return new MIRNullIterator(null); }
        return ((MIRCollection)this.links[LINK_PREDICATE_INDEX]).readOnlyIterator();
    }

  /**
    Returns the predicates of this object sorted by position.
  */
  public final MIRPredicate.ByPosition getPredicateByPosition() {
        // A fresh sorted copy is returned on every call, and an empty one when there are no
        // predicates.
        if(this.links[LINK_PREDICATE_INDEX] == null) { return new MIRPredicate.ByPosition(); }
        return new MIRPredicate.ByPosition((MIRCollection)this.links[LINK_PREDICATE_INDEX]);
    }

    /**
      Remove the component from the map of links for this object.
     * @param destination
      @return true if the link has been removed
    */
    public final boolean removePredicate(MIRPredicate destination) {
        // The predicate's node link is cleared as well.
        return this.removeNULink(MIRPredicateNode.LINK_PREDICATE_INDEX, MIRPredicate.LINK_PREDICATE_NODE_INDEX, destination);
    }
    /**
      Remove all components from the map of links for this object.
    */
    public final void removePredicates()
    {
        // With no collection there is nothing to remove.
        if(links[LINK_PREDICATE_INDEX] != null) {
	     this.removeAllNULink(MIRPredicateNode.LINK_PREDICATE_INDEX, MIRPredicate.LINK_PREDICATE_NODE_INDEX);
	}
    }

    /**
     * Element type 118; the class declares no attributes and two links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short)118, false, 0, 2);
    static {
        //---------- Links ----------
        new MIRMetaLink(metaClass, MIRPredicateNode.LINK_EXPRESSION_NODE_INDEX, MIRPredicateNode.LINK_EXPRESSION_NODE_ID, "", true, (byte)3, MIRPredicateNode.LINK_EXPRESSION_NODE_FACTORY_TYPE, (short)113, (short)291);
        new MIRMetaLink(metaClass, MIRPredicateNode.LINK_PREDICATE_INDEX, MIRPredicateNode.LINK_PREDICATE_ID, "", false, (byte)3, MIRPredicateNode.LINK_PREDICATE_FACTORY_TYPE, (short)117, (short)312);
    // metaClass.init runs after all links have been registered.
    metaClass.init();}

    /** Return the MIRMetaClass of MIRPredicateNode.
        @return the MIRMetaClass of MIRPredicateNode.
    */
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
      Returns the MIRMetaClass of this object.

      @return the MIRMetaClass of MIRPredicateNode. 
    */
    public MIRMetaClass getMetaClass() { return metaClass; }

}
