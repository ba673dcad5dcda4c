package MITI.sdk;

/**
 * An OLAP schema, a kind of data package.
 */
public class MIROlapSchema extends MIRDataPackage {
	/** The number of attributes specialized by the MIROlapSchema class. */
	public static final byte nbAttributes = 12;
	/** The number of links specialized by the MIROlapSchema class. */
	public static final byte nbLinks = 14;

	/**
	 * Constructor for MIROlapSchema.
	 */
	public MIROlapSchema() {
		init();
	}

   /**
    * Constructor for MIROlapSchema.
    */
	public MIROlapSchema(MIROlapSchema aSource) {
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
		// Builds the copy through the copy constructor rather than super.clone(), so only what
		// setFrom copies carries over.
		return new MIROlapSchema(this);
	}

	/**
	 * Gets the ElementType attribute value.
	 *
	 * @return short           the ElementType attribute value.
	 */
	@Override
	public short getElementType() {
		// Must stay equal to the element type 140 given to metaClass.
		return 140;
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
	 * @see        MITI.sdk.MIRObject#finalEquals
	 * @see        java.lang.Object#equals
	 * @param      aSource
	 *               the reference object with which to compare.
	 * @return     true if this object is the same as the aObject argument;
	 *             false otherwise.
	 */
	@Override
	public boolean equals(Object aSource) {
		if (aSource instanceof MIROlapSchema)
			return finalEquals((MIROlapSchema)aSource);
		else
			return false;
	}

	/**
	 * Class representing metadata for the MIROlapSchema class.
	 */
	static protected MIRMetaClass metaClass =
		new MIRMetaClass(MIRDataPackage.metaClass,                  // SuperClass
						 (short) 140,                               // Element Type
						 false,                                     // Abstract class
						 0,
						 0);
	static {
		// No attribute or link is registered here. The 0 and 0 passed to MIRMetaClass count only
		// this class's own, so nbAttributes 12 and nbLinks 14 are all inherited.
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
