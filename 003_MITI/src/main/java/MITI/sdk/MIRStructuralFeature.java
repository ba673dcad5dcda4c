/*
 * Abstract base that adds two attributes to MIRFeature, a string initial value at index 12 and an
 * optional flag at index 13. Both are included in setFrom and finalEquals, so subclasses copy and
 * compare them.
 */
package MITI.sdk;

public abstract class MIRStructuralFeature extends MIRFeature
{

	// Defaults definitions
	public static final byte nbAttributes = 12+2;
	/**
	 * 12+2 = 14 is one past ATTR_OPTIONAL_INDEX (13).
	 */
	public static final byte nbLinks = 14+2;

	public MIRStructuralFeature()
	{
		super();

		init();
	}

	@Override
	public short getElementType()
	{
		return 99;
	}

	@Override
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		aInitialValue = ((MIRStructuralFeature)src).aInitialValue;
		aOptional = ((MIRStructuralFeature)src).aOptional;
	}

	public final boolean finalEquals(MIRStructuralFeature right)
	{
		if (right == null)
			return false;
		// aInitialValue.equals is called without a null check because the field starts as "" and
		// setInitialValue stores "" in place of null.
		return (aInitialValue.equals(right.aInitialValue)) &&
		 (aOptional == right.aOptional) &&
		 super.finalEquals(right);
	}

	// attribute: InitialValue
	protected transient String aInitialValue = "";
	public static final short ATTR_INITIAL_VALUE_ID = 151;
	public static final byte ATTR_INITIAL_VALUE_INDEX = 12;
	
	public final void setInitialValue(String value)
	{
		if(value == null) {
			aInitialValue = "";
		}
		else
			aInitialValue = value;
	}
	
	public final String getInitialValue()
	{
		return aInitialValue;
	}

	// attribute: Optional
	protected transient boolean aOptional = false;
	public static final short ATTR_OPTIONAL_ID = 152;
	public static final byte ATTR_OPTIONAL_INDEX = 13;
	
	public final void setOptional(boolean value) 
	{
		aOptional = value;
	}
	
	public final boolean getOptional() 
	{
		return (aOptional);
	}

	// Metaobject for this klass.
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFeature.metaClass, (short)99, true, 2, 0);
	static {
		// Only these two attributes are registered, matching the counts 2 and 0 given to the
		// MIRMetaClass constructor, and init runs after both.
		new MIRMetaAttribute(metaClass, ATTR_INITIAL_VALUE_INDEX, ATTR_INITIAL_VALUE_ID, "InitialValue", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_OPTIONAL_INDEX, ATTR_OPTIONAL_ID, "Optional", "java.lang.Boolean", null, new Boolean(false));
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
