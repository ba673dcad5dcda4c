package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Type.
 */
@SuppressWarnings("all") //$NON-NLS-1$
public abstract class MIRType extends MIRModelObject {
    /**
     * MetaClass attributes count.
     * 
     */
    public static final byte nbAttributes = 11;
    /**
     * MetaClass links count.
     * 
     */
    public static final byte nbLinks = 18;

    /**
     * Default constructor.
     */
    public MIRType() { init(); }

    /**
     * Element type 3 equals the metaclass id below; concrete subclasses override it with their own
     * code.
     */
    public short getElementType() { return 3; }

    /**
     * Returns the Data Type attribute value.
     * @return Data Type value.
     * @exclude
     */
    public abstract String getDataType();

    /**
     * Returns the Length attribute value.
     * @return Length value.
     * @exclude
     */
    public abstract int getLength();

    /**
     * Returns the Scale attribute value.
     * @return Scale value.
     * @exclude
     */
    public abstract int getScale();

    /**
     * Returns the Initial Value attribute.
     * Value used to initialize a variable or attribute.
     * @return Initial Value value.
     * @exclude
     */
    public abstract String getInitialValue();

    /**
     * Returns the Lower Bound attribute.
     * Value used to indicate the lower bound of a range.
     * @return Lower Bound value.
     * @exclude
     */
    public abstract String getLowerBound();

    /**
     * Returns the Upper Bound attribute.
     * Value used to specify the upper bound of a range.
     * @return Upper Bound value.
     * @exclude
     */
    public abstract String getUpperBound();

    /**
     * Returns the User Defined attribute value.
     * @return User Defined value.
     * @exclude
     */
    public abstract boolean getUserDefined();

    /**
     * Returns the Native Data Type attribute value.
     * @return Native Data Type value.
     * @exclude
     */
    public abstract String getNativeDataType();

    /**
     * Returns the User Data Type attribute value.
     * @return User Data Type value.
     * @exclude
     */
    public abstract boolean getUserDataType();

    /**
     * Returns the Native Logical Data Type attribute value.
     * @return Native Logical Data Type value.
     * @exclude
     */
    public abstract String getNativeLogicalDataType();

    //
    // Links
    //

    /**
     * Associates this Type to the specified Model.
     * @param src Model to be linked.
     * @return <tt>true</tt> if the link was added, <tt>false</tt> otherwise.
     * @see #removeModel
     */
    public final boolean addModel(final MIRModel src) { return addUNLink((byte)11, (byte)17, (byte)0, src); }

    /**
     * Gets the linked Model.
     * @return The linked Model or <tt>null</tt>.
     * @see #addModel
     */
    public final MIRModel getModel() { return (MIRModel)links[11]; }

    /**
     * Removes the linked Model from this Type.
     * @return <tt>true</tt> if a Model was linked,
     * <tt>false</tt> otherwise.
     * @see #addModel
     */
    public final boolean removeModel() {
        // If no Model is linked there is nothing to detach, so the call returns false.
        if (links[11] == null) return false;
        ((MIRCollection)((MIRObject)links[11]).links[17]).remove(this);
        // The slot is cleared only after the reverse entry in the Model's links[17] is removed.
        links[11] = null;
        return true;
    }

    /**
     * Associates this Type to the specified MappingModel.
     * @param src MappingModel to be linked.
     * @return <tt>true</tt> if the link was added, <tt>false</tt> otherwise.
     * @see #removeMappingModel
     */
    public final boolean addMappingModel(final MIRMappingModel src) { return addUNLink((byte)12, (byte)7, (byte)0, src); }

    /**
     * Gets the linked MappingModel.
     * @return The linked MappingModel or <tt>null</tt>.
     * @see #addMappingModel
     */
    public final MIRMappingModel getMappingModel() { return (MIRMappingModel)links[12]; }

    /**
     * Removes the linked MappingModel from this Type.
     * @return <tt>true</tt> if a MappingModel was linked,
     * <tt>false</tt> otherwise.
     * @see #addMappingModel
     */
    public final boolean removeMappingModel() {
        // If no MappingModel is linked, nothing changes and the call returns false.
        if (links[12] == null) return false;
        ((MIRCollection)((MIRObject)links[12]).links[7]).remove(this);
        // The slot is cleared after removal from the MappingModel's links[7], which is reached
        // through this slot.
        links[12] = null;
        return true;
    }

    /**
     * Adds a Argument to this Type.
     * @param src Argument.
     */
    public final boolean addArgument(final MIRArgument src) { return src.addUNLink((byte)12, (byte)13, (byte)4, this); }

    /**
     * Gets the number of linked Argument.
     * @return Count.
     */
    public final int getArgumentCount() { if (links[13] == null) return 0; return ((MIRCollection)links[13]).size(); }

    /**
     * Tests if this Type contains the specified Argument.
     * @param src The element to look for.
     * @return <tt>true</tt> if this Type contains the element.
     */
    public final boolean containsArgument(final MIRArgument src) {
        // A missing collection means no Arguments, so membership is false.
        if (links[13] == null) return false;
        return ((MIRCollection)links[13]).contains(src);
    }

    /**
     * Gets a Argument by name.
     * @param name Name to look for.
     * @return Corresponding Argument or <tt>null</tt> if not found.
     */
    public final MIRArgument getArgument(final String name) {
        // An absent collection is treated the same as a name that is not found.
        if (links[13] == null) return null;
        return (MIRArgument)((MIRCollection)links[13]).get(name);
    }

    /**
     * Creates and gets a Argument iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on Argument, empty if none is linked.
     */
    public final MIRIterator getArgumentIterator() {
        // An empty iterator is returned instead of null when nothing is linked.
        if (links[13] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[13]).readOnlyIterator();
    }

    /**
     * Removes a linked Argument.
     * @param src Argument.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addArgument
     */
    public final boolean removeArgument(final MIRArgument src) { return removeNULink((byte)13, (byte)12, src); }

    /**
     * Removes all the linked Argument.
     * @see #removeArgument
     */
    @SuppressWarnings("empty-statement")
    public final void removeArguments() {
        // Nothing is done when no Argument collection exists.
        if (links[13] == null) ;
        else removeAllNULink((byte)13, (byte)12);
    }

    /**
     * Adds a Operation to this Type.
     * @param src Operation.
     */
    public final boolean addOperation(final MIROperation src) { return src.addUNLink((byte)11, (byte)14, (byte)4, this); }

    /**
     * Gets the number of linked Operation.
     * @return Count.
     */
    public final int getOperationCount() { if (links[14] == null) return 0; return ((MIRCollection)links[14]).size(); }

    /**
     * Tests if this Type contains the specified Operation.
     * @param src The element to look for.
     * @return <tt>true</tt> if this Type contains the element.
     */
    public final boolean containsOperation(final MIROperation src) {
        // A missing collection means no Operations are linked.
        if (links[14] == null) return false;
        return ((MIRCollection)links[14]).contains(src);
    }

    /**
     * Gets a Operation by name.
     * @param name Name to look for.
     * @return Corresponding Operation or <tt>null</tt> if not found.
     */
    public final MIROperation getOperation(final String name) {
        // An absent collection gives null, the same as a name that is not found.
        if (links[14] == null) return null;
        return (MIROperation)((MIRCollection)links[14]).get(name);
    }

    /**
     * Creates and gets a Operation iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on Operation, empty if none is linked.
     */
    public final MIRIterator getOperationIterator() {
        // An empty iterator is returned when no Operation is linked.
        if (links[14] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[14]).readOnlyIterator();
    }

    /**
     * Removes a linked Operation.
     * @param src Operation.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addOperation
     */
    public final boolean removeOperation(final MIROperation src) { return removeNULink((byte)14, (byte)11, src); }

    /**
     * Removes all the linked Operation.
     * @see #removeOperation
     */
    @SuppressWarnings("empty-statement")
    public final void removeOperations() {
        // This is a no-op when the Operation collection was never created.
        if (links[14] == null) ;
        else removeAllNULink((byte)14, (byte)11);
    }

    /**
     * Adds a AliasType to this Type.
     * @param src AliasType.
     */
    public final boolean addAliasType(final MIRAliasType src) { return src.addUNLink((byte)18, (byte)15, (byte)4, this); }

    /**
     * Gets the number of linked AliasType.
     * @return Count.
     */
    public final int getAliasTypeCount() { if (links[15] == null) return 0; return ((MIRCollection)links[15]).size(); }

    /**
     * Tests if this Type contains the specified AliasType.
     * @param src The element to look for.
     * @return <tt>true</tt> if this Type contains the element.
     */
    public final boolean containsAliasType(final MIRAliasType src) {
        // A missing collection means no AliasTypes are linked.
        if (links[15] == null) return false;
        return ((MIRCollection)links[15]).contains(src);
    }

    /**
     * Gets a AliasType by name.
     * @param name Name to look for.
     * @return Corresponding AliasType or <tt>null</tt> if not found.
     */
    public final MIRAliasType getAliasType(final String name) {
        // An absent collection gives null.
        if (links[15] == null) return null;
        return (MIRAliasType)((MIRCollection)links[15]).get(name);
    }

    /**
     * Creates and gets a AliasType iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on AliasType, empty if none is linked.
     */
    public final MIRIterator getAliasTypeIterator() {
        // An empty iterator is returned when no AliasType is linked.
        if (links[15] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[15]).readOnlyIterator();
    }

    /**
     * Removes a linked AliasType.
     * @param src AliasType.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addAliasType
     */
    public final boolean removeAliasType(final MIRAliasType src) { return removeNULink((byte)15, (byte)18, src); }

    /**
     * Removes all the linked AliasType.
     * @see #removeAliasType
     */
    @SuppressWarnings("empty-statement")
    public final void removeAliasTypes() {
        // This is a no-op when no AliasType collection exists.
        if (links[15] == null) ;
        else removeAllNULink((byte)15, (byte)18);
    }

    /**
     * Adds a Feature to this Type.
     * @param src Feature.
     */
    public final boolean addFeature(final MIRFeature src) { return src.addUNLink((byte)11, (byte)16, (byte)0, this); }

    /**
     * Gets the number of linked Feature.
     * @return Count.
     */
    public final int getFeatureCount() { if (links[16] == null) return 0; return ((MIRCollection)links[16]).size(); }

    /**
     * Tests if this Type contains the specified Feature.
     * @param src The element to look for.
     * @return <tt>true</tt> if this Type contains the element.
     */
    public final boolean containsFeature(final MIRFeature src) {
        // A missing collection means no Features are linked.
        if (links[16] == null) return false;
        return ((MIRCollection)links[16]).contains(src);
    }

    /**
     * Gets a Feature by name.
     * @param name Name to look for.
     * @return Corresponding Feature or <tt>null</tt> if not found.
     */
    public final MIRFeature getFeature(final String name) {
        // An absent collection gives null.
        if (links[16] == null) return null;
        return (MIRFeature)((MIRCollection)links[16]).get(name);
    }

    /**
     * Creates and gets a Feature iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on Feature, empty if none is linked.
     */
    public final MIRIterator getFeatureIterator() {
        // An empty iterator is returned when no Feature is linked.
        if (links[16] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[16]).readOnlyIterator();
    }

    /**
     * Removes a linked Feature.
     * @param src Feature.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addFeature
     */
    public final boolean removeFeature(final MIRFeature src) { return removeNULink((byte)16, (byte)11, src); }

    /**
     * Removes all the linked Feature.
     * @see #removeFeature
     */
    @SuppressWarnings("empty-statement")
    public final void removeFeatures() {
        // This is a no-op when no Feature collection exists.
        if (links[16] == null) ;
        else removeAllNULink((byte)16, (byte)11);
    }

    /**
     * Adds a ExpressionNode to this Type.
     * @param src ExpressionNode.
     */
    public final boolean addExpressionNode(final MIRExpressionNode src) { return src.addUNLink((byte)4, (byte)17, (byte)0, this); }

    /**
     * Gets the number of linked ExpressionNode.
     * @return Count.
     */
    public final int getExpressionNodeCount() { if (links[17] == null) return 0; return ((MIRCollection)links[17]).size(); }

    /**
     * Tests if this Type contains the specified ExpressionNode.
     * @param src The element to look for.
     * @return <tt>true</tt> if this Type contains the element.
     */
    public final boolean containsExpressionNode(final MIRExpressionNode src) {
        // A missing collection means no ExpressionNodes are linked.
        if (links[17] == null) return false;
        return ((MIRCollection)links[17]).contains(src);
    }

    /**
     * Gets a ExpressionNode by name.
     * @param name Name to look for.
     * @return Corresponding ExpressionNode or <tt>null</tt> if not found.
     */
    public final MIRExpressionNode getExpressionNode(final String name) {
        // An absent collection gives null.
        if (links[17] == null) return null;
        return (MIRExpressionNode)((MIRCollection)links[17]).get(name);
    }

    /**
     * Creates and gets a ExpressionNode iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on ExpressionNode, empty if none is linked.
     */
    public final MIRIterator getExpressionNodeIterator() {
        // An empty iterator is returned when no ExpressionNode is linked.
        if (links[17] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[17]).readOnlyIterator();
    }

    /**
     * Removes a linked ExpressionNode.
     * @param src ExpressionNode.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addExpressionNode
     */
    public final boolean removeExpressionNode(final MIRExpressionNode src) { return removeNULink((byte)17, (byte)4, src); }

    /**
     * Removes all the linked ExpressionNode.
     * @see #removeExpressionNode
     */
    @SuppressWarnings("empty-statement")
    public final void removeExpressionNodes() {
        // This is a no-op when no ExpressionNode collection exists.
        if (links[17] == null) ;
        else removeAllNULink((byte)17, (byte)4);
    }

    /**
     * Counts the TypeValue linked to the Type.
     * @return Number of TypeValue linked to the Type.
     */
    public abstract int getTypeValueCount();

    /**
     * Verifies if this Type contains the specified TypeValue.
     * @param typeValue The TypeValue that must be searched.
     * @return <tt>true</tt> if this Type contains the TypeValue,
     * <tt>false</tt> otherwise.
     */
    public abstract boolean containsTypeValue(MIRTypeValue typeValue);

    /**
     * Gets a TypeValue by name.
     * @param name Name to look for.
     * @return The TypeValue linked to the Type with that name.
     */
    public abstract MIRTypeValue getTypeValue(String name);

    /**
     * Gets a TypeValue iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return A TypeValue iterator.
     */
    public abstract MIRIterator getTypeValueIterator();

    /**
     * Returns the TypeValue data accessible by position.
     * @return TypeValue by position.
     */
    public abstract MIRTypeValue.ByPosition getTypeValueByPosition();

    /**
     * Returns native type.
     * @return Native type.
     * @exclude
     */
    public MIRType getActualType() { return this; }

    /**
     * Returns a String consisting of "dataType_length_scale".
     * @return a String.
     */
    public String getDisplayName() { return getDataType() + "_" + getLength() + "_" + getScale(); }

    //
    // Meta-data
    //

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)3, true, 0, 7);
    /**
     * Type of the link to the Model.
     */
    static final byte LINK_MODEL_FACTORY_TYPE = -1;
    /**
     * Id of the link to the Model.
     */
    public static final short LINK_MODEL_ID = 251;
    /**
     * Index of the link to the Model in links[].
     */
    public static final byte LINK_MODEL_INDEX = 11;
    /**
     * Type of the link to the MappingModel.
     */
    static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
    /**
     * Id of the link to the MappingModel.
     */
    public static final short LINK_MAPPING_MODEL_ID = 253;
    /**
     * Index of the link to the MappingModel in links[].
     */
    public static final byte LINK_MAPPING_MODEL_INDEX = 12;
    /**
     * Type of the link to the Argument.
     */
    static final byte LINK_ARGUMENT_FACTORY_TYPE = 4;
    /**
     * Id of the link to the Argument.
     */
    public static final short LINK_ARGUMENT_ID = 248;
    /**
     * Index of the link to the Argument in links[].
     */
    public static final byte LINK_ARGUMENT_INDEX = 13;
    /**
     * Type of the link to the Operation.
     */
    static final byte LINK_OPERATION_FACTORY_TYPE = 4;
    /**
     * Id of the link to the Operation.
     */
    public static final short LINK_OPERATION_ID = 249;
    /**
     * Index of the link to the Operation in links[].
     */
    public static final byte LINK_OPERATION_INDEX = 14;
    /**
     * Type of the link to the AliasType.
     */
    static final byte LINK_ALIAS_TYPE_FACTORY_TYPE = 4;
    /**
     * Id of the link to the AliasType.
     */
    public static final short LINK_ALIAS_TYPE_ID = 250;
    /**
     * Index of the link to the AliasType in links[].
     */
    public static final byte LINK_ALIAS_TYPE_INDEX = 15;
    /**
     * Type of the link to the Feature.
     */
    static final byte LINK_FEATURE_FACTORY_TYPE = 0;
    /**
     * Id of the link to the Feature.
     */
    public static final short LINK_FEATURE_ID = 252;
    /**
     * Index of the link to the Feature in links[].
     */
    public static final byte LINK_FEATURE_INDEX = 16;
    /**
     * Type of the link to the ExpressionNode.
     */
    static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;
    /**
     * Id of the link to the ExpressionNode.
     */
    public static final short LINK_EXPRESSION_NODE_ID = 280;
    /**
     * Index of the link to the ExpressionNode in links[].
     */
    public static final byte LINK_EXPRESSION_NODE_INDEX = 17;
    /**
     * Registers one link descriptor with the MIRType metaClass.
     */
    private static MIRMetaLink staticCreateLink(final int index, final short id, final String role, final boolean unary, final byte type, final byte linkFactoryType, final short destinationElementType, final short reverseID) {
        return new MIRMetaLink(metaClass, index, id, role, unary, type, linkFactoryType, destinationElementType, reverseID);
    }
    static {
        // Each remove method relies on the same slot numbers as the LINK_*_INDEX constants used here.
        staticCreateLink(LINK_MODEL_INDEX, LINK_MODEL_ID, "", true, (byte)2, (byte)-1, (short)2, (short)171); //$NON-NLS-1$
        // The Model and MappingModel links are the only unary ones here; the remaining five
        // are collections.
        staticCreateLink(LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte)2, (byte)-1, (short)80, (short)246); //$NON-NLS-1$
        staticCreateLink(LINK_ARGUMENT_INDEX, LINK_ARGUMENT_ID, "", false, (byte)1, (byte)4, (short)24, (short)4); //$NON-NLS-1$
        staticCreateLink(LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", false, (byte)1, (byte)4, (short)23, (short)193); //$NON-NLS-1$
        // The factory type 4 matches LINK_ALIAS_TYPE_FACTORY_TYPE.
        staticCreateLink(LINK_ALIAS_TYPE_INDEX, LINK_ALIAS_TYPE_ID, "", false, (byte)0, (byte)4, (short)6, (short)2); //$NON-NLS-1$
        staticCreateLink(LINK_FEATURE_INDEX, LINK_FEATURE_ID, "", false, (byte)1, (byte)0, (short)77, (short)114); //$NON-NLS-1$
        // The factory type 0 matches LINK_EXPRESSION_NODE_FACTORY_TYPE.
        staticCreateLink(LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte)0, (byte)0, (short)113, (short)289); //$NON-NLS-1$
        // Called only once all seven links are registered.
        metaClass.init();
    }
    /**
     * MetaClass accessor.
     * @return The metaclass representing this class.
     * @see MITI.sdk.MIRMetaClass
     * @exclude
     */
    public static MIRMetaClass staticGetMetaClass() { return metaClass; }
    /**
     * MetaClass accessor.
     * @exclude
     */
    public MIRMetaClass getMetaClass() { return metaClass; }
}
