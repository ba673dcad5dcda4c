package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;

/**
 * Operation describes a behavior of a class.
 */
public class MIROperation extends MIRModelObject {
    /** The number of attributes specialized by the MIROperation class. */
    public static final byte nbAttributes = 21;
    /** The number of links specialized by the MIROperation class. */
    public static final byte nbLinks = 16;
    /** The Position attribute ID. */
    public final static short ATTR_POSITION_ID = 0x75; // 117
    /** The Position attribute index. */
    public final static byte ATTR_POSITION_INDEX = 11;
    /** The CppScope attribute ID. */
    public final static short ATTR_CPP_SCOPE_ID = 0x72; // 114
    /** The CppScope attribute index. */
    public final static byte ATTR_CPP_SCOPE_INDEX = 12;
    /** The CppConcurrency attribute ID. */
    public final static short ATTR_CPP_CONCURRENCY_ID = 0x70; // 112
    /** The CppConcurrency attribute index. */
    public final static byte ATTR_CPP_CONCURRENCY_INDEX = 13;
    /** The CppAbstract attribute ID. */
    public final static short ATTR_CPP_ABSTRACT_ID = 0x6F; // 111
    /** The CppAbstract attribute index. */
    public final static byte ATTR_CPP_ABSTRACT_INDEX = 14;
    /** The CppFriend attribute ID. */
    public final static short ATTR_CPP_FRIEND_ID = 0x71; // 113
    /** The CppFriend attribute index. */
    public final static byte ATTR_CPP_FRIEND_INDEX = 15;
    /** The CppStatic attribute ID. */
    public final static short ATTR_CPP_STATIC_ID = 0x73; // 115
    /** The CppStatic attribute index. */
    public final static byte ATTR_CPP_STATIC_INDEX = 16;
    /** The CppVirtual attribute ID. */
    public final static short ATTR_CPP_VIRTUAL_ID = 0x74; // 116
    /** The CppVirtual attribute index. */
    public final static byte ATTR_CPP_VIRTUAL_INDEX = 17;
    /** The Semantics attribute ID. */
    public final static short ATTR_SEMANTICS_ID = 0x78; // 120
    /** The Semantics attribute index. */
    public final static byte ATTR_SEMANTICS_INDEX = 18;
    /** The Precondition attribute ID. */
    public final static short ATTR_PRECONDITION_ID = 0x77; // 119
    /** The Precondition attribute index. */
    public final static byte ATTR_PRECONDITION_INDEX = 19;
    /** The Postcondition attribute ID. */
    public final static short ATTR_POSTCONDITION_ID = 0x76; // 118
    /** The Postcondition attribute index. */
    public final static byte ATTR_POSTCONDITION_INDEX = 20;
    /** The Return Type link ID. */
    public final static short LINK_RETURN_TYPE_ID = 0xC1; // 193
    /** The Return Type link factory class. */
    final static byte LINK_RETURN_TYPE_FACTORY_TYPE = -1;
    /** The Return Type link index in class MIROperation. */
    public final static byte LINK_RETURN_TYPE_INDEX = 11;
    /** The Associated Class link ID. */
    public final static short LINK_ASSOCIATED_CLASS_ID = 0xC2; // 194
    /** The Associated Class link factory class. */
    final static byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
    /** The Associated Class link index in class MIROperation. */
    public final static byte LINK_ASSOCIATED_CLASS_INDEX = 12;
    /** The Associated SQL View Entity link ID. */
    public final static short LINK_ASSOCIATEDSQL_VIEW_ENTITY_ID = 0xC3; // 195
    /** The Associated SQL View Entity link factory class. */
    final static byte LINK_ASSOCIATEDSQL_VIEW_ENTITY_FACTORY_TYPE = -1;
    /** The Associated SQL View Entity link index in class MIROperation. */
    public final static byte LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX = 13;
    /** The Argument link ID. */
    public final static short LINK_ARGUMENT_ID = 0xC0; // 192
    /** The Argument link factory class. */
    final static byte LINK_ARGUMENT_FACTORY_TYPE = 2;
    /** The Argument link index in class MIROperation. */
    public final static byte LINK_ARGUMENT_INDEX = 14;
    /** The Operation Node link ID. */
    public final static short LINK_OPERATION_NODE_ID = 0x0130; // 304
    /** The Operation Node link factory class. */
    final static byte LINK_OPERATION_NODE_FACTORY_TYPE = 0;
    /** The Operation Node link index in class MIROperation. */
    public final static byte LINK_OPERATION_NODE_INDEX = 15;

    /**
     * Constructor for MIROperation.
     */
    public MIROperation() {
        init();
    }

   /**
    * Constructor for MIROperation.
    */
    public MIROperation(MIROperation aSource) {
        // init runs before setFrom, so the copy starts from initial state and then takes the
        // source's values.
        init();
        setFrom(aSource);
    }

   /**
    * Creates and returns a copy of the object.
    *
    * @return     a clone of this instance.
    */
    public Object clone() {
        // Built through the copy constructor rather than super.clone(); only what setFrom copies
        // reaches the clone.
        return new MIROperation(this);
    }

    /**
     * Gets the ElementType attribute value.
     *
     * @return short           the ElementType attribute value.
     */
    @Override
    public short getElementType() {
        // Must stay equal to the element type 23 given to metaClass.
        return 23;
    }

    /**
     * Sets all links and attribute values of the aSource object.
     *
     * @param      aSource
     *               an object having values to use.
     * @see        #equals
     * @see        MITI.sdk.MIRModelObject#setFrom
     */
    @Override
    public void setFrom(MIRObject aSource) {
        // aSource must be a MIROperation. super.setFrom runs first, so a wrong type fails with
        // ClassCastException after the inherited part has already been copied. Only attributes are
        // copied here; the links declared by this class are not.
        super.setFrom(aSource);
        setPosition(((MIROperation)aSource).aPosition);
        setCppScope(((MIROperation)aSource).aCppScope);
        setCppConcurrency(((MIROperation)aSource).aCppConcurrency);
        setCppAbstract(((MIROperation)aSource).aCppAbstract);
        setCppFriend(((MIROperation)aSource).aCppFriend);
        setCppStatic(((MIROperation)aSource).aCppStatic);
        setCppVirtual(((MIROperation)aSource).aCppVirtual);
        setSemantics(((MIROperation)aSource).aSemantics);
        setPrecondition(((MIROperation)aSource).aPrecondition);
        setPostcondition(((MIROperation)aSource).aPostcondition);
    }

    /**
     * Check equality between the current object and the aSource object.
     *
     * @param      aSource
     *               an object to compare to.
     * @see        MITI.sdk.MIRModelObject#equals
     * @see        #setFrom
     * @return     true if the argument is equal to the current object; false otherwise.
     */
    public final boolean finalEquals(MIROperation aSource) {

        if (aSource == null)
            return false;

        // Primitive attributes compare with ==. The three strings can call equals directly because
        // their setters and initializers never store null. Links are not compared here.
        return ((aPosition == aSource.aPosition)
             && (aCppScope == aSource.aCppScope)
             && (aCppConcurrency == aSource.aCppConcurrency)
             && (aCppAbstract == aSource.aCppAbstract)
             && (aCppFriend == aSource.aCppFriend)
             && (aCppStatic == aSource.aCppStatic)
             && (aCppVirtual == aSource.aCppVirtual)
             && aSemantics.equals(aSource.aSemantics)
             && aPrecondition.equals(aSource.aPrecondition)
             && aPostcondition.equals(aSource.aPostcondition)
             && super.finalEquals(aSource)
                );
    }

    /**
     * Indicates whether some other object is "equal to" this one, ignoring
     * ModelId and ObjectId attributes.
     * <p>
     * The equals method implements an equivalence relation on non-null object
     * references based on the attributes, whereas the == operator is used to compare
     * object references.
     *
     * @see        #finalEquals
     * @see        MITI.sdk.MIROperation#finalEquals
     * @see        java.lang.Object#equals
     * @param      aSource
     *               the reference object with which to compare.
     * @return     true if this object is the same as the aObject argument;
     *             false otherwise.
     */
    @Override
    public boolean equals(Object aSource) {
        // instanceof rejects null and other classes; a subclass instance is compared through
        // finalEquals like an MIROperation.
        if (aSource instanceof MIROperation)
            return finalEquals((MIROperation)aSource);
        else
            return false;
    }

    /** The Position attribute value. */
    protected transient short aPosition = 0;
    /** The CppScope attribute value. */
    protected transient byte aCppScope = 0;
    /** The CppConcurrency attribute value. */
    protected transient byte aCppConcurrency = 0;
    /** The CppAbstract attribute value. */
    protected transient boolean aCppAbstract = false;
    /** The CppFriend attribute value. */
    protected transient boolean aCppFriend = false;
    /** The CppStatic attribute value. */
    protected transient boolean aCppStatic = false;
    /** The CppVirtual attribute value. */
    protected transient boolean aCppVirtual = false;
    /** The Semantics attribute value. */
    protected transient String aSemantics = "";
    /** The Precondition attribute value. */
    protected transient String aPrecondition = "";
    /** The Postcondition attribute value. */
    protected transient String aPostcondition = "";

    /**
     * Sets the Position attribute value.
     *
     * @param      aSource
     *               the Position attribute value.
     */
    public final void setPosition(short aSource) {
        // Position is the primary sort key of ByPosition and the only field compareToKey looks at.
        aPosition = aSource;
    }

    /**
     * Gets the Position attribute value.
     *
     * @return short          the Position attribute value.
     */
    public final short getPosition() {
        return aPosition;
    }

    /**
     * Sets the CppScope attribute value.
     *
     * @param      aSource
     *               the CppScope attribute value.
     */
    public final void setCppScope(byte aSource) {
        // Holds a value of the MIRVisibilityType kind named in the CppScope meta attribute.
        aCppScope = aSource;
    }

    /**
     * Gets the CppScope attribute value.
     *
     * @return byte          the CppScope attribute value.
     */
    public final byte getCppScope() {
        return aCppScope;
    }

    /**
     * Sets the CppConcurrency attribute value.
     *
     * @param      aSource
     *               the CppConcurrency attribute value.
     */
    public final void setCppConcurrency(byte aSource) {
        // Holds a value of the MIRConcurrencyType kind named in the CppConcurrency meta attribute.
        aCppConcurrency = aSource;
    }

    /**
     * Gets the CppConcurrency attribute value.
     *
     * @return byte          the CppConcurrency attribute value.
     */
    public final byte getCppConcurrency() {
        return aCppConcurrency;
    }

    /**
     * Sets the CppAbstract attribute value.
     *
     * @param      aSource
     *               the CppAbstract attribute value.
     */
    public final void setCppAbstract(boolean aSource) {
        aCppAbstract = aSource;
    }

    /**
     * Gets the CppAbstract attribute value.
     *
     * @return boolean          the CppAbstract attribute value.
     */
    public final boolean getCppAbstract() {
        return aCppAbstract;
    }

    /**
     * Sets the CppFriend attribute value.
     *
     * @param      aSource
     *               the CppFriend attribute value.
     */
    public final void setCppFriend(boolean aSource) {
        aCppFriend = aSource;
    }

    /**
     * Gets the CppFriend attribute value.
     *
     * @return boolean          the CppFriend attribute value.
     */
    public final boolean getCppFriend() {
        return aCppFriend;
    }

    /**
     * Sets the CppStatic attribute value.
     *
     * @param      aSource
     *               the CppStatic attribute value.
     */
    public final void setCppStatic(boolean aSource) {
        aCppStatic = aSource;
    }

    /**
     * Gets the CppStatic attribute value.
     *
     * @return boolean          the CppStatic attribute value.
     */
    public final boolean getCppStatic() {
        return aCppStatic;
    }

    /**
     * Sets the CppVirtual attribute value.
     *
     * @param      aSource
     *               the CppVirtual attribute value.
     */
    public final void setCppVirtual(boolean aSource) {
        aCppVirtual = aSource;
    }

    /**
     * Gets the CppVirtual attribute value.
     *
     * @return boolean          the CppVirtual attribute value.
     */
    public final boolean getCppVirtual() {
        return aCppVirtual;
    }

    /**
     * Sets the Semantics attribute value.
     *
     * @param      aSource
     *               the Semantics attribute value.
     */
    public final void setSemantics(String aSource) {
        // A null value is stored as an empty string.
        if (aSource == null) {
            // Mapping null to "" keeps getSemantics non-null and lets finalEquals call equals on
            // it.
            aSemantics = "";
        } else {
            aSemantics = aSource;
        }
    }

    /**
     * Gets the Semantics attribute value.
     *
     * @return String          the Semantics attribute value.
     */
    public final String getSemantics() {
        return aSemantics;
    }

    /**
     * Sets the Precondition attribute value.
     *
     * @param      aSource
     *               the Precondition attribute value.
     */
    public final void setPrecondition(String aSource) {
        // A null value is stored as an empty string.
        if (aSource == null) {
            // Same null rule as Semantics, for the same reason.
            aPrecondition = "";
        } else {
            aPrecondition = aSource;
        }
    }

    /**
     * Gets the Precondition attribute value.
     *
     * @return String          the Precondition attribute value.
     */
    public final String getPrecondition() {
        return aPrecondition;
    }

    /**
     * Sets the Postcondition attribute value.
     *
     * @param      aSource
     *               the Postcondition attribute value.
     */
    public final void setPostcondition(String aSource) {
        // A null value is stored as an empty string.
        if (aSource == null) {
            // Same null rule as Semantics, for the same reason.
            aPostcondition = "";
        } else {
            aPostcondition = aSource;
        }
    }

    /**
     * Gets the Postcondition attribute value.
     *
     * @return String          the Postcondition attribute value.
     */
    public final String getPostcondition() {
        return aPostcondition;
    }

    /**
     * Adds a Return Type link using the MIRType aDestination
     * specified in the argument.
     *
     * @param      aDestination
     *               destination of the link.
     *
     * @return     true if the aDestination object have been added to the current
     *             object; false otherwise.
     */
    public final boolean addReturnType(MIRType aDestination) {
        // The 14 is the index of the reverse collection on MIRType and must match the links[14]
        // that removeReturnType takes this operation out of.
        return addUNLink(
                LINK_RETURN_TYPE_INDEX,
                (byte) 14,
                (byte) 4,
                aDestination);
    }

    /**
     * Gets the Return Type linked object.
     *
     * @return MIRType       aDestination to return.
     */
    public final MIRType getReturnType() {
        return ((MIRType)links[LINK_RETURN_TYPE_INDEX]);
    }

    /**
     * Removes the Return Type link of the current object.
     *
     * @return     true if the current object's Return Type link has been removed;
     *             false otherwise.
     */
    public final boolean removeReturnType() {
        // Returns false when no return type is set. Otherwise the operation is first removed from
        // the type's collection while the slot still holds the type; clearing the slot first would
        // leave nothing to reach that collection through.
        if (links[LINK_RETURN_TYPE_INDEX] == null) {
            return false;
        }

        ((MIRCollection)((MIRObject)links[LINK_RETURN_TYPE_INDEX])
                .links[14])
                    .remove(this);
        links[LINK_RETURN_TYPE_INDEX] = null;
        return true;
    }

    /**
     * Adds a Associated Class link using the MIRClass aDestination
     * specified in the argument.
     *
     * @param      aDestination
     *               destination of the link.
     *
     * @return     true if the aDestination object have been added to the current
     *             object; false otherwise.
     */
    public final boolean addAssociatedClass(MIRClass aDestination) {
        // The 24 must match the links[24] used by removeAssociatedClass.
        return addUNLink(
                LINK_ASSOCIATED_CLASS_INDEX,
                (byte) 24,
                (byte) 0,
                aDestination);
    }

    /**
     * Gets the Associated Class linked object.
     *
     * @return MIRClass
     */
    public final MIRClass getAssociatedClass() {
        return ((MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX]);
    }

    /**
     * Removes the Associated Class link of the current object.
     *
     * @return     true if the current object's Associated Class link has been removed;
     *             false otherwise.
     */
    public final boolean removeAssociatedClass() {
        // Same order as removeReturnType: leave the class's collection at index 24 first, then
        // clear the slot.
        if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) {
            return false;
        }

        ((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX])
                .links[24])
                    .remove(this);
        links[LINK_ASSOCIATED_CLASS_INDEX] = null;
        return true;
    }

    /**
     * Adds a Associated SQL View Entity link using the MIRSQLViewEntity aDestination
     * specified in the argument.
     *
     * @param      aDestination
     *               destination of the link.
     *
     * @return     true if the aDestination object have been added to the current
     *             object; false otherwise.
     */
    public final boolean addAssociatedSQLViewEntity(MIRSQLViewEntity aDestination) {
        // The 20 must match the links[20] used by removeAssociatedSQLViewEntity.
        return addUNLink(
                LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX,
                (byte) 20,
                (byte) 0,
                aDestination);
    }

    /**
     * Gets the Associated SQL View Entity linked object.
     *
     * @return MIRSQLViewEntity
     */
    public final MIRSQLViewEntity getAssociatedSQLViewEntity() {
        return ((MIRSQLViewEntity)links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX]);
    }

    /**
     * Removes the Associated SQL View Entity link of the current object.
     *
     * @return     true if the current object's Associated SQL View Entity link has been removed;
     *             false otherwise.
     */
    public final boolean removeAssociatedSQLViewEntity() {
        // Same order as removeReturnType, through index 20 on the view entity.
        if (links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX] == null) {
            return false;
        }

        ((MIRCollection)((MIRObject)links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX])
                .links[20])
                    .remove(this);
        links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX] = null;
        return true;
    }

    /**
     * Adds a Argument link using the MIRArgument aDestination
     * specified in the argument.
     *
     * @param      aDestination
     *               destination of the link.
     *
     * @return     true if the aDestination object have been added to the current
     *             object; false otherwise.
     */
    public final boolean addArgument(MIRArgument aDestination) {
        // The link is set from the argument's side: its slot 11 gets this operation, and this
        // operation's LINK_ARGUMENT_INDEX slot is the collection side. aDestination must not be
        // null. The 11 must match the one passed in removeArgument and removeArguments.
        return aDestination.addUNLink(
                (byte) 11,
                LINK_ARGUMENT_INDEX,
                LINK_ARGUMENT_FACTORY_TYPE,
                this);
    }

    /**
     * Gets the number of object linked through Argument link.
     *
     * @return     the number of object linked by the current objectusing the Argument link.
     */
    public final int getArgumentCount() {
        // A null slot means no argument has been linked yet and counts as empty; the Argument and
        // Operation Node accessors below all follow this rule.
        if (links[LINK_ARGUMENT_INDEX] == null) {
            return 0;
        }

        return ((MIRCollection)links[LINK_ARGUMENT_INDEX]).size();
    }

    /**
     * Checks whether the given object is linked through the Argument link.
     */
    public final boolean containsArgument(MIRArgument aDestination) {
        if (links[LINK_ARGUMENT_INDEX] == null) {
            return false;
        }

        return ((MIRCollection)links[LINK_ARGUMENT_INDEX]).contains(aDestination);
    }

    /**
     * Gets the first object, accorgind to the aKey, linked through Argument link.
     *
     * @param      aKey
     *               the key of the aElement to retrieve.
     * @return     aElement         Element linked.
     */
    public final MIRArgument getArgument(String aKey) {
        // Returns null when no argument has been linked yet; otherwise the lookup goes by the
        // collection's key.
        if (links[LINK_ARGUMENT_INDEX] == null) {
            return null;
        }

        return
            (MIRArgument)((MIRCollection)links[LINK_ARGUMENT_INDEX])
                .get(aKey);
    }

    /**
     * Gets the Argument objects iterator.
     *
     * @return     the iterator for all Argument linked objects.
     */
    public final MIRIterator getArgumentIterator() {
        if (links[LINK_ARGUMENT_INDEX] == null) {
            // An empty slot yields an iterator over nothing rather than null.
            return new MIRNullIterator(null);
        }

        return
            ((MIRCollection)links[LINK_ARGUMENT_INDEX]).readOnlyIterator();
    }

    /**
     * Gets the Argument linked objects sorted by position.
     *
     * @return     the Argument linked objects sorted by position.
     */
    public final MIRArgument.ByPosition getArgumentByPosition() {
        // An empty slot yields an empty ByPosition, never null.
        if (links[LINK_ARGUMENT_INDEX] == null) {
            return new MIRArgument.ByPosition();
        }

        return new MIRArgument.ByPosition((MIRCollection)links[LINK_ARGUMENT_INDEX]);
    }

    /**
     * Removes the Argument link to the aDestination object.
     *
     * @param      aDestination
     *               destination of the link.
     * @return     true if the link has been removed; false otherwise.
     */
    public final boolean removeArgument(MIRArgument aDestination) {
        // Index 11 is the argument's slot, as in addArgument.
        return removeNULink(LINK_ARGUMENT_INDEX, (byte) 11, aDestination);
    }

    /**
     * Removes all Argument links of the current object.
     */
    public final void removeArguments() {
        // With no collection there is nothing to remove, so removeAllNULink is skipped.
        if (links[LINK_ARGUMENT_INDEX] != null) {
            removeAllNULink(LINK_ARGUMENT_INDEX, (byte) 11);
        }
    }

    /**
     * Class to compare MIROperations by Position.
     */
    public static class ByPosition
                   extends MIRTree
    {
        /**
         * Constructor for ByPosition.
         */
        public ByPosition() {
        }

        /**
         * Constructor for ByPosition.
         */
        public ByPosition(ByPosition aSource) {
            super(aSource);
        }

        /**
         * Constructor for ByPosition.
         */
        public ByPosition(Collection aSource) {
            // Elements are added one at a time; compare casts each of them to MIROperation.
            this();
            java.util.Iterator iter = aSource.iterator();
            while (iter.hasNext()) {
                add(iter.next());
            }
        }

        /**
         * Creates and returns a copy of this object.
         *
         * @return     A clone of this instance.
         */
        public Object clone() {
            return new ByPosition(this);
        }

       /**
        * Gets the result of comparing operation o1 with operation o2,
        * by position, then by name, then by UUID.
        *
        * @param      o1
        *               An object.
        * @param      o2
        *               An object.
        * @return     a negative integer, zero, or a positive integer as
        *             the first argument is less than, equal to, or greater than
        *             the second.
        */
        public int compare(Object o1, Object o2)
        {
            MIROperation obj1 = (MIROperation)o1;
            MIROperation obj2 = (MIROperation)o2;

            // Subtracting two shorts gives an int between -65535 and 65535, so this cannot
            // overflow: positions 3 and 7 give -4.
            int cmp = obj1.getPosition() - obj2.getPosition();
            if (cmp != 0) {
                return cmp;
            }
            // Equal positions fall back to the name, which setName never leaves null.
            cmp = obj1.getName().compareTo(obj2.getName());
            if (cmp != 0) {
                return cmp;
            }
            // Equal position and name fall back to UUID, so two distinct operations compare equal
            // only when their UUIDs are equal.
            return ((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ?
                        -1 : ((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1;
        }

        /**
         * Gets the result of comparing MIRObject with aKey.
         *
         * @param      o1
         *               An MIRObject.
         * @param      aKey
         *               a key.
         * @return     a negative integer, zero, or a positive integer as
         *             the OMIRObject is less than, equal to, or greater than
         *             the aKey.
         */
        public int compareToKey(Object o1, Object aKey)
        {
            // Only Position is compared, so a key lookup can match any operation at that position
            // whatever its name. The key may be any Number but is narrowed with shortValue:
            // Integer 70000 becomes 4464.
            return ((MIROperation)o1).getPosition() - ((Number)aKey).shortValue();
        }
    }

    /**
     * Adds a Operation Node link using the MIROperationNode aDestination
     * specified in the argument.
     *
     * @param      aDestination
     *               destination of the link.
     *
     * @return     true if the aDestination object have been added to the current
     *             object; false otherwise.
     */
    public final boolean addOperationNode(MIROperationNode aDestination) {
        // Set from the node's side, as in addArgument: slot 16 on the node holds this operation.
        // The 16 must match removeOperationNode and removeOperationNodes.
        return aDestination.addUNLink(
                (byte) 16,
                LINK_OPERATION_NODE_INDEX,
                LINK_OPERATION_NODE_FACTORY_TYPE,
                this);
    }

    /**
     * Gets the number of object linked through Operation Node link.
     *
     * @return     the number of object linked by the current objectusing the Operation Node link.
     */
    public final int getOperationNodeCount() {
        if (links[LINK_OPERATION_NODE_INDEX] == null) {
            return 0;
        }

        return ((MIRCollection)links[LINK_OPERATION_NODE_INDEX]).size();
    }

    /**
     * Checks whether the given object is linked through the Operation Node link.
     */
    public final boolean containsOperationNode(MIROperationNode aDestination) {
        if (links[LINK_OPERATION_NODE_INDEX] == null) {
            return false;
        }

        return ((MIRCollection)links[LINK_OPERATION_NODE_INDEX]).contains(aDestination);
    }

    /**
     * Gets the first object, accorgind to the aKey, linked through Operation Node link.
     *
     * @param      aKey
     *               the key of the aElement to retrieve.
     * @return     aElement         Element linked.
     */
    public final MIROperationNode getOperationNode(String aKey) {
        if (links[LINK_OPERATION_NODE_INDEX] == null) {
            return null;
        }

        return
            (MIROperationNode)((MIRCollection)links[LINK_OPERATION_NODE_INDEX])
                .get(aKey);
    }

    /**
     * Gets the Operation Node objects iterator.
     *
     * @return     the iterator for all Operation Node linked objects.
     */
    public final MIRIterator getOperationNodeIterator() {
        if (links[LINK_OPERATION_NODE_INDEX] == null) {
            return new MIRNullIterator(null);
        }

        return
            ((MIRCollection)links[LINK_OPERATION_NODE_INDEX]).readOnlyIterator();
    }

    /**
     * Removes the Operation Node link to the aDestination object.
     *
     * @param      aDestination
     *               destination of the link.
     * @return     true if the link has been removed; false otherwise.
     */
    public final boolean removeOperationNode(MIROperationNode aDestination) {
        return removeNULink(LINK_OPERATION_NODE_INDEX, (byte) 16, aDestination);
    }

    /**
     * Removes all Operation Node links of the current object.
     */
    public final void removeOperationNodes() {
        if (links[LINK_OPERATION_NODE_INDEX] != null) {
            removeAllNULink(LINK_OPERATION_NODE_INDEX, (byte) 16);
        }
    }

    /**
     * Class representing metadata for the MIROperation class.
     */
    static protected MIRMetaClass metaClass =
        new MIRMetaClass(MIRModelObject.metaClass,                     // SuperClass
                         (short) 23,                                   // Element Type
                         false,                                        // Abstract class
                         10,
                         5);
    static {
        // Attribute indices 11 to 20 follow the inherited ones, which is why nbAttributes is 21;
        // the 10 passed to MIRMetaClass counts these registrations. A new attribute needs the next
        // index, a larger nbAttributes and a larger count.
        new MIRMetaAttribute(metaClass,
                             ATTR_POSITION_INDEX,                    // Index
                             ATTR_POSITION_ID,                       // Attribute ID
                             "Position",                             // Attribute Name
                             "java.lang.Short",                      // Java Type Name
                             (String)null,                           // MIR Type Name
                             new Short((short)0));                   // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_SCOPE_INDEX,                   // Index
                             ATTR_CPP_SCOPE_ID,                      // Attribute ID
                             "CppScope",                             // Attribute Name
                             "java.lang.Byte",                       // Java Type Name
                             "MITI.sdk.MIRVisibilityType",           // MIR Type Name
                             new Byte((byte) 0));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_CONCURRENCY_INDEX,             // Index
                             ATTR_CPP_CONCURRENCY_ID,                // Attribute ID
                             "CppConcurrency",                       // Attribute Name
                             "java.lang.Byte",                       // Java Type Name
                             "MITI.sdk.MIRConcurrencyType",          // MIR Type Name
                             new Byte((byte) 0));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_ABSTRACT_INDEX,                // Index
                             ATTR_CPP_ABSTRACT_ID,                   // Attribute ID
                             "CppAbstract",                          // Attribute Name
                             "java.lang.Boolean",                    // Java Type Name
                             (String)null,                           // MIR Type Name
                             new Boolean(false));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_FRIEND_INDEX,                  // Index
                             ATTR_CPP_FRIEND_ID,                     // Attribute ID
                             "CppFriend",                            // Attribute Name
                             "java.lang.Boolean",                    // Java Type Name
                             (String)null,                           // MIR Type Name
                             new Boolean(false));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_STATIC_INDEX,                  // Index
                             ATTR_CPP_STATIC_ID,                     // Attribute ID
                             "CppStatic",                            // Attribute Name
                             "java.lang.Boolean",                    // Java Type Name
                             (String)null,                           // MIR Type Name
                             new Boolean(false));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_CPP_VIRTUAL_INDEX,                 // Index
                             ATTR_CPP_VIRTUAL_ID,                    // Attribute ID
                             "CppVirtual",                           // Attribute Name
                             "java.lang.Boolean",                    // Java Type Name
                             (String)null,                           // MIR Type Name
                             new Boolean(false));                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_SEMANTICS_INDEX,                   // Index
                             ATTR_SEMANTICS_ID,                      // Attribute ID
                             "Semantics",                            // Attribute Name
                             "java.lang.String",                     // Java Type Name
                             (String)null,                           // MIR Type Name
                             "");                                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_PRECONDITION_INDEX,                // Index
                             ATTR_PRECONDITION_ID,                   // Attribute ID
                             "Precondition",                         // Attribute Name
                             "java.lang.String",                     // Java Type Name
                             (String)null,                           // MIR Type Name
                             "");                                    // Default value

        new MIRMetaAttribute(metaClass,
                             ATTR_POSTCONDITION_INDEX,               // Index
                             ATTR_POSTCONDITION_ID,                  // Attribute ID
                             "Postcondition",                        // Attribute Name
                             "java.lang.String",                     // Java Type Name
                             (String)null,                           // MIR Type Name
                             "");                                    // Default value

        // Links 11 to 15 match the 5 passed to MIRMetaClass and nbLinks 16. The true flag goes
        // with slots 11 to 13, which are read as one object, and false with slots 14 and 15, which
        // are read as a MIRCollection.
        new MIRMetaLink(metaClass,
                        LINK_RETURN_TYPE_INDEX,
                        LINK_RETURN_TYPE_ID,
                        "Return",
                        true,
                        (byte) 0,
                        LINK_RETURN_TYPE_FACTORY_TYPE,
                        (short) 3,
                        (short) 249);

        // Type 2 is the link type MIRObject.setName searches for among unary links. So while an
        // Associated link is set and its reverse is not unary, renaming this operation goes
        // through that reverse collection and can fail with IllegalArgumentException.
        new MIRMetaLink(metaClass,
                        LINK_ASSOCIATED_CLASS_INDEX,
                        LINK_ASSOCIATED_CLASS_ID,
                        "Associated",
                        true,
                        (byte) 2,
                        LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
                        (short) 13,
                        (short) 38);

        new MIRMetaLink(metaClass,
                        LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX,
                        LINK_ASSOCIATEDSQL_VIEW_ENTITY_ID,
                        "Associated",
                        true,
                        (byte) 2,
                        LINK_ASSOCIATEDSQL_VIEW_ENTITY_FACTORY_TYPE,
                        (short) 25,
                        (short) 230);

        new MIRMetaLink(metaClass,
                        LINK_ARGUMENT_INDEX,
                        LINK_ARGUMENT_ID,
                        "",
                        false,
                        (byte) 3,
                        LINK_ARGUMENT_FACTORY_TYPE,
                        (short) 24,
                        (short) 3);

        new MIRMetaLink(metaClass,
                        LINK_OPERATION_NODE_INDEX,
                        LINK_OPERATION_NODE_ID,
                        "",
                        false,
                        (byte) 0,
                        LINK_OPERATION_NODE_FACTORY_TYPE,
                        (short) 114,
                        (short) 305);
        // Runs after all attributes and links are registered; new registrations go above it.
        metaClass.init();
    }
    /**
     * Gets the associated metadata class.
     *
     * @return MIRMetaClass    the associated metadata class.
     */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    /**
     * Gets the associated metadata class.
     *
     * @return MIRMetaClass    the associated metadata class.
     */
    @Override
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }
}
