package MITI.sdk;

/**
 * Mapping between attributes. It adds no attributes or links of its own; everything it has comes
 * from MIRFeatureMap.
 */
public class MIRAttributeMap extends MIRFeatureMap
    {

    public static final byte nbAttributes = 10;
    public static final byte nbLinks = 8;

    /**
     * Creates an empty MIRAttributeMap.
     *
     */
    public MIRAttributeMap()
        {
        super();
        init();
        }

    /**
     * Creates a copy of MIRAttributeMap.
     *
     * @param right the MIRAttributeMap to copy from.
     */
    public MIRAttributeMap(MIRAttributeMap right)
        {
        super();
        init();
        // This copies attribute values only, by way of the inherited setFrom.
        setFrom(right);
        }

    /**
     * Returns a copy of this object.
     */
    public Object clone()
        {
        return new MIRAttributeMap(this);
        }

    /**
     * Returns 44 (a unique identifier for MIRAttributeMap).
     */
    public short getElementType()
        {
        // Must match the type id (short)44 given to the metaclass below.
        return 44;
        }

    /**
     * Compares two MIRAttributeMap objects for equality.
     */
    public boolean equals(Object object)
        {
        // Goes through the inherited finalEquals, so only fields declared in the superclasses are
        // compared.
        if (object instanceof MIRAttributeMap)
            return finalEquals((MIRAttributeMap)object);
        else
            return false;
        }

    /**
     * The 0 and 0 mean this class registers no attributes and no links of its own.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFeatureMap.metaClass, (short)44, false, 0, 0);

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

    } // MIRAttributeMap
