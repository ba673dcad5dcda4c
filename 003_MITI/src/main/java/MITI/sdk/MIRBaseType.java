package MITI.sdk;

import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * Base type. It has no attributes or links of its own, so the polymorphic getters below return
 * fixed empty values.
 */
public class MIRBaseType extends MIRConcreteType
    {

    public static final byte nbAttributes = 14;
    public static final byte nbLinks = 19;

    /**
     * Creates an empty MIRBaseType.
     *
     */
    public MIRBaseType()
        {
        super();
        init();
        }

    /**
     * Creates a copy of MIRBaseType.
     *
     * @param right the MIRBaseType to copy from.
     */
    public MIRBaseType(MIRBaseType right)
        {
        super();
        init();
        setFrom(right);
        }

    /**
     * Returns a copy of this object.
     */
    public Object clone()
        {
        return new MIRBaseType(this);
        }

    /**
     * Returns 4 (a unique identifier for MIRBaseType).
     */
    public short getElementType()
        {
        return 4;
        }

    /**
     * Compares two MIRBaseType objects for equality.
     */
    public boolean equals(Object object)
        {
        if (object instanceof MIRBaseType)
            return finalEquals((MIRBaseType)object);
        else
            return false;
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's InitialValue attribute.
     *
     * @return String
     */
    public String getInitialValue()
        {
        // These getters always give "", false or 0, whatever the object holds; setting such values
        // on a MIRBaseType has no effect on what they return.
        return "";
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's LowerBound attribute.
     *
     * @return String
     */
    public String getLowerBound()
        {
        return "";
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's UpperBound attribute.
     *
     * @return String
     */
    public String getUpperBound()
        {
        return "";
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's UserDefined attribute.
     *
     * @return boolean
     */
    public boolean getUserDefined()
        {
        return false;
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's UserDataType attribute.
     *
     * @return boolean
     */
    public boolean getUserDataType()
        {
        return false;
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's NativeDataType attribute.
     *
     * @return String
     */
    public String getNativeDataType()
        {
        return "";
        }

    /**
     * Dummy method for polymorphism.
     * Returns object MIRBaseType's NativeLogicalDataType attribute.
     *
     * @return String
     */
    public String getNativeLogicalDataType()
        {
        return "";
        }

    /**
     * Dummy method for polymorphism.
     * Get the number of destination on TypeValue role.
     * @return int
     */
    public int getTypeValueCount()
        {
        // The TypeValue accessors always behave as if nothing were linked: a count of 0, false,
        // null and empty iterators.
        return 0;
        }

    /**
     * Dummy method for polymorphism.
     * Get whether the destination is linked on TypeValue role.
     * @return boolean - false if not linked to this object
     */
    public boolean containsTypeValue(MIRTypeValue destination)
        {
        return false;
        }

    /**
     * Dummy method for polymorphism.
     * Get a destination on TypeValue role.
     * @return MIRTypeValue - null if not found in the linked elements
     */
    public MIRTypeValue getTypeValue(String name)
        {
        return null;
        }

    /**
     * Dummy method for polymorphism.
     * Get an iterator on all destinations on TypeValue role.
     * @return MIRIterator - empty if no linked elements
     */
    public MIRIterator getTypeValueIterator()
        {
        return
            new MIRNullIterator(null);
        }

    /**
     * Dummy method for polymorphism.
     * Returns an iterator on the elements linked with a TypeValue role.
     * @return MIRTypeValue.ByPosition - empty if no linked elements
     */
    public MIRTypeValue.ByPosition getTypeValueByPosition()
        {
        // A new empty ByPosition is made on every call, so callers never share one instance.
        return
            new MIRTypeValue.ByPosition();
        }

    /**
     * The 0 and 0 mean this class registers no attributes and no links of its own; the type id 4
     * matches getElementType.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRConcreteType.metaClass, (short)4, false, 0, 0);

    static
        {
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass()
        {
        return metaClass;
        }

    public MIRMetaClass getMetaClass()
        {
        return metaClass;
        }

    } // MIRBaseType
