package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.util.Collection;

/**
  MIRPredicate is a positioned predicate linked to a MIRPredicateNode.

  @see MIRExpressionNode
  @see MIRPredicateNode
 */
public class MIRPredicate extends MIRObject {
    /// Description of attributes numbers
    public static final byte nbAttributes = 6;
    /// Description of links numbers
    public static final byte nbLinks = 1;
    /// Id of Position attribute.

  /**
    Position of the predicate in the parser that represent this expression.
  */
    public static final short ATTR_POSITION_ID = (short)184;
    /// Index of Position attribute.
    public static final byte ATTR_POSITION_INDEX = (byte)4;
    /// Id of Prefix attribute.

  /**
    Boolean that tells if the predicate uses prefix operators.
  */
    public static final short ATTR_PREFIX_ID = (short)185;
    /// Index of Prefix attribute.
    public static final byte ATTR_PREFIX_INDEX = (byte)5;
    /// Creates a MIRPredicate.
    public MIRPredicate () {
        // init must run before any slot is used.
        init();
    }

    /// Creates a MIRPredicate from another MIRPredicate.
    public MIRPredicate (MIRPredicate right) {
        // Defaults are set first and then overwritten by setFrom.
        init();
        setFrom(right);
    }

    /// Clones this object.
    public Object clone() { return new MIRPredicate(this); }

    /**
      Returns the assigned constant, specific to a class of elements.

      @return the assigned constant to this class.
    */
    public short getElementType() { return 117; }

    /** Copies the attributes of another object into this one.
        @param src Another object.
    */ 
    public void setFrom(MIRObject src) {
        // The cast fails for anything other than a MIRPredicate.
        super.setFrom(src);
        this.aPosition = ((MIRPredicate)src).aPosition;
        this.aPrefix = ((MIRPredicate)src).aPrefix;
    }

    /** Tests if the attributes of this object are equal to those of another object.
        @param right another object.
        @return true if the attributes of both objects are equal.
    */
    public final boolean finalEquals(MIRPredicate right) {
        // A null argument compares unequal.
        if(right == null) {  return false;  }
        // The cast to MIRObject reaches the base attribute check; links are not compared.
        return this.aPosition == right.aPosition
             && this.aPrefix == right.aPrefix
             && ((MIRObject)this).finalEquals(right);
    }

    /** Indicates whether some other object is equal to this object.
        Call finalEquals method if the other object is an instance of
        MIRPredicate.

        @param object   The reference object with which to compare.
        @return true if this object is the same as the object argument;
                false otherwise.
    */
    public boolean equals(Object object) {
        // Null and other types compare unequal.
        if(object instanceof MIRPredicate) {
          return finalEquals((MIRPredicate)object);
        } else {
          return false;
        }
    }

    /// Position of the predicate in the parser that represent this expression.
    protected transient short aPosition = 0;

    /// Assign a value to Position attribute.
    /// @param value Set a new value for the attribute Position.
    public final void setPosition(short value) { aPosition = value; }
    /// Return the value of Position attribute.
    /// @return the value of the attribute Position.
    public final short getPosition() { return aPosition; }
    /// Boolean that tells if the predicate uses prefix operators.
    protected transient boolean aPrefix = false;

    /// Assign a value to Prefix attribute.
    /// @param value Set a new value for the attribute Prefix.
    public final void setPrefix(boolean value) { aPrefix = value; }
    /// Return the value of Prefix attribute.
    /// @return the value of the attribute Prefix.
    public final boolean getPrefix() { return aPrefix; }
    /// Id of PredicateNode link.
    public static final short LINK_PREDICATE_NODE_ID = (short)312;
    /// Index of PredicateNode link.
    public static final byte LINK_PREDICATE_NODE_INDEX = (byte)0;
    /// Type which has to be added to the Factory to create this link.
    static final byte LINK_PREDICATE_NODE_FACTORY_TYPE = (byte)-1;
    /**
      Adds a "predicateNode" link for this object.
      @param destination 
      @return true if the link has been created.
    */
    public final boolean addPredicateNode(MIRPredicateNode destination) {
        // The predicate node keeps this predicate in its LINK_PREDICATE_INDEX collection, and
        // factory type 4 is used for it.
        return this.addUNLink(MIRPredicate.LINK_PREDICATE_NODE_INDEX, MIRPredicateNode.LINK_PREDICATE_INDEX, (byte)4, destination);
    }
    /**
      Returns the predicateNode of this object.
      @return the predicateNode of this object, or null.
    */
    public final MIRPredicateNode getPredicateNode() { return (MIRPredicateNode)links[LINK_PREDICATE_NODE_INDEX]; }
    /**
      Remove the predicateNode for this object.
      @return true if the link has been removed
    */
    public final boolean removePredicateNode() {
        // A predicate with no node reports false.
        if(links[LINK_PREDICATE_NODE_INDEX] == null) {  return false;  }
        ((MIRCollection)((MIRObject)links[LINK_PREDICATE_NODE_INDEX]).links[MIRPredicateNode.LINK_PREDICATE_INDEX]).remove(this);
        this.links[LINK_PREDICATE_NODE_INDEX] = null;
        return true;
    }

  //sort : MIRPredicate by Position
  public static class ByPosition extends MIRTree {
    public ByPosition() {}
    public ByPosition(ByPosition src) { super(src); }
    /**
     * Every element of src must be a MIRPredicate, otherwise compare fails on the cast.
     */
    public ByPosition(Collection src) {
      this();
      java.util.Iterator i = src.iterator();
      while(i.hasNext()) { this.add(i.next()); }
    }
    public Object clone() { return new ByPosition(this); }
    public int compare(Object o1, Object o2) {
      int cmp;
      MIRPredicate obj1 = (MIRPredicate)o1;
      MIRPredicate obj2 = (MIRPredicate)o2;
      // Both positions are shorts widened to int, so the difference cannot overflow; for example,
      // 3 - 7 gives -4.
      cmp = obj1.getPosition() - obj2.getPosition();
      if( cmp != 0 ) { return cmp; }
      // Predicates with equal positions are ordered by name.
      cmp = obj1.getName().compareTo(obj2.getName());
      if( cmp != 0 ) { return cmp; }
      // The UUID is the last tie-break, so two predicates compare equal only when their UUIDs
      // match.
      return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : (((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1;
    }
    public int compareToKey(Object o, Object key) {
      // The key may be any Number; it is narrowed to short, so values outside the short range wrap
      // around.
      return ((MIRPredicate)o).getPosition() - ((Number)key).shortValue();
    }
  }

    /**
     * Element type 117; the class declares two attributes and one link.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short)117, false, 2, 1);
    static {
        //---------- Attributes ----------
        new MIRMetaAttribute(metaClass, MIRPredicate.ATTR_POSITION_INDEX, MIRPredicate.ATTR_POSITION_ID, "Position", "java.lang.Short", null, new Short((short)0));
        new MIRMetaAttribute(metaClass, MIRPredicate.ATTR_PREFIX_INDEX, MIRPredicate.ATTR_PREFIX_ID, "Prefix", "java.lang.Boolean", null, new Boolean(false));

        //---------- Links ----------
        new MIRMetaLink(metaClass, MIRPredicate.LINK_PREDICATE_NODE_INDEX, MIRPredicate.LINK_PREDICATE_NODE_ID, "", true, (byte)2, MIRPredicate.LINK_PREDICATE_NODE_FACTORY_TYPE, (short)118, (short)314);
    // metaClass.init runs after every attribute and link has been registered.
    metaClass.init();}

    /** Return the MIRMetaClass of MIRPredicate.
        @return the MIRMetaClass of MIRPredicate.
    */
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
      Returns the MIRMetaClass of this object.

      @return the MIRMetaClass of MIRPredicate. 
    */
    public MIRMetaClass getMetaClass() { return metaClass; }

}
