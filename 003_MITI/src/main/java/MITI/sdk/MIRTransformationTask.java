package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * TransformationTask.
 */
@SuppressWarnings("all") //$NON-NLS-1$
public class MIRTransformationTask extends MIRMappingObject {
    /**
     * MetaClass attributes count.
     * 
     */
    public static final byte nbAttributes = 7;
    /**
     * MetaClass links count.
     * 
     */
    public static final byte nbLinks = 6;

    /**
     * Default constructor.
     */
    public MIRTransformationTask() { init(); }
    /**
     * Copy constructor.
     * @param src Source object (same type)
     * @see MIRObject#setFrom
     */
    public MIRTransformationTask(final MIRTransformationTask src) { init(); setFrom(src); }
    /**
     * Duplicate this instance.
     * @return A new instance.
     */
    public Object clone() { return new MIRTransformationTask(this); }

    /**
     * Element type code 137 is the same value passed as the metaclass id below; the two must stay
     * equal for this class to be identified consistently.
     */
    public short getElementType() { return 137; }

    /**
     * Test equality with another object.
     * @exclude
     */
    public boolean equals(final Object obj) {
        // Any object that is not a MIRTransformationTask, including null, is unequal, so
        // finalEquals never receives a foreign type.
        if (obj instanceof MIRTransformationTask) return finalEquals((MIRTransformationTask)obj);
        return false;
    }

    //
    // Links
    //

    /**
     * Associates this TransformationTask to the specified DesignPackage.
     * @param src DesignPackage to be linked.
     * @return <tt>true</tt> if the link was added, <tt>false</tt> otherwise.
     * @see #removeDesignPackage
     */
    public final boolean addDesignPackage(final MIRDesignPackage src) { return addUNLink((byte)4, (byte)18, (byte)1, src); }

    /**
     * Gets the linked DesignPackage.
     * @return The linked DesignPackage or <tt>null</tt>.
     * @see #addDesignPackage
     */
    public final MIRDesignPackage getDesignPackage() { return (MIRDesignPackage)links[4]; }

    /**
     * Removes the linked DesignPackage from this TransformationTask.
     * @return <tt>true</tt> if a DesignPackage was linked,
     * <tt>false</tt> otherwise.
     * @see #addDesignPackage
     */
    public final boolean removeDesignPackage() {
        // With no DesignPackage linked there is nothing to detach, so the call reports false and
        // leaves both sides untouched.
        if (links[4] == null) return false;
        ((MIRCollection)((MIRObject)links[4]).links[18]).remove(this);
        // The reverse collection entry is removed first because it is reached through links[4];
        // clearing the slot before that would lose the owner.
        links[4] = null;
        return true;
    }

    /**
     * Adds a Transformation to this TransformationTask.
     * @param src Transformation.
     */
    public final boolean addTransformation(final MIRTransformation src) { return src.addUNLink((byte)4, (byte)5, (byte)0, this); }

    /**
     * Gets the number of linked Transformation.
     * @return Count.
     */
    public final int getTransformationCount() { if (links[5] == null) return 0; return ((MIRCollection)links[5]).size(); }

    /**
     * Tests if this TransformationTask contains the specified Transformation.
     * @param src The element to look for.
     * @return <tt>true</tt> if this TransformationTask contains the element.
     */
    public final boolean containsTransformation(final MIRTransformation src) {
        // An empty links[5] slot means no Transformation was ever added, so membership is false
        // without building a collection.
        if (links[5] == null) return false;
        return ((MIRCollection)links[5]).contains(src);
    }

    /**
     * Gets a Transformation by name.
     * @param name Name to look for.
     * @return Corresponding Transformation or <tt>null</tt> if not found.
     */
    public final MIRTransformation getTransformation(final String name) {
        // Lookup by name on an absent collection gives null, the same result as a name that is not
        // found.
        if (links[5] == null) return null;
        return (MIRTransformation)((MIRCollection)links[5]).get(name);
    }

    /**
     * Creates and gets a Transformation iterator.
     * WARNING: your code must include MITI.util to use this method.
     * @return MIRIterator on Transformation, empty if none is linked.
     */
    public final MIRIterator getTransformationIterator() {
        // An unset collection yields an empty iterator, so callers can loop without a null check.
        if (links[5] == null) return new MIRNullIterator(null);
        return ((MIRCollection)links[5]).readOnlyIterator();
    }

    /**
     * Removes a linked Transformation.
     * @param src Transformation.
     * @return <tt>true</tt> if the object was found and removed,
     * <tt>false</tt> otherwise.
     * @see #addTransformation
     */
    public final boolean removeTransformation(final MIRTransformation src) { return removeNULink((byte)5, (byte)4, src); }

    /**
     * Removes all the linked Transformation.
     * @see #removeTransformation
     */
    @SuppressWarnings("empty-statement")
    public final void removeTransformations() {
        // The empty branch makes this a no-op when nothing is linked; only a present collection is
        // passed to removeAllNULink.
        if (links[5] == null) ;
        else removeAllNULink((byte)5, (byte)4);
    }

    //
    // Meta-data
    //

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short)137, false, 0, 2);
    /**
     * Type of the link to the DesignPackage.
     */
    static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
    /**
     * Id of the link to the DesignPackage.
     */
    public static final short LINK_DESIGN_PACKAGE_ID = 331;
    /**
     * Index of the link to the DesignPackage in links[].
     */
    public static final byte LINK_DESIGN_PACKAGE_INDEX = 4;
    /**
     * Type of the link to the Transformation.
     */
    static final byte LINK_TRANSFORMATION_FACTORY_TYPE = 0;
    /**
     * Id of the link to the Transformation.
     */
    public static final short LINK_TRANSFORMATION_ID = 279;
    /**
     * Index of the link to the Transformation in links[].
     */
    public static final byte LINK_TRANSFORMATION_INDEX = 5;
    /**
     * Builds one link descriptor bound to this class's metaClass; the result is kept only through
     * that registration.
     */
    private static MIRMetaLink staticCreateLink(final int index, final short id, final String role, final boolean unary, final byte type, final byte linkFactoryType, final short destinationElementType, final short reverseID) {
        return new MIRMetaLink(metaClass, index, id, role, unary, type, linkFactoryType, destinationElementType, reverseID);
    }
    static {
        staticCreateLink(LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte)2, (byte)-1, (short)9, (short)310); //$NON-NLS-1$
        // This link is n-ary while the DesignPackage link is unary.
        staticCreateLink(LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_ID, "", false, (byte)3, (byte)0, (short)79, (short)325); //$NON-NLS-1$
        // Called only after both links are registered, so the metaclass is initialised with the
        // full link set.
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
