package MITI.sdk;

public class MIRPromptAnswer extends MIRStructuralFeature
{
	/**
	* Total number of attributes and links of the class, inherited ones included.
	*/
	public static final byte nbAttributes = 14;
	public static final byte nbLinks = 16;
	/**
	* Construct a default MIRPromptAnswer instance.
	*/
	public MIRPromptAnswer()
	{
		init();
	}

	/**
	* Constructs a MIRPromptAnswer instance by copying the specified MIRPromptAnswer supplied.
	*  @param right replica instance to copy
	*/
	public MIRPromptAnswer(MIRPromptAnswer right)
	{
		init();
		// setFrom is the inherited version, because this class has no attributes of its own to
		// copy.
		setFrom(right);
	}

	/**
	* Return a MIRPromptAnswer replica.
	* @return a MIRPromptAnswer clone.
	* @see MIRPromptAnswer#MIRPromptAnswer(MIRPromptAnswer)
	* @see MITI.sdk.MIRObject#setFrom(MIRObject)
	*/
	public Object clone()
	{
		return new MIRPromptAnswer(this);
	}

	/**
	* Return the element type of a MIRPromptAnswer object.
	* @return element type.
	*/
	public short getElementType()
	{
		return 149;
	}

	/**
	* Returns true if the other object is a MIRPromptAnswer and all values are equals to this MIRPromptAnswer values.<BR>&nbsp;
	*  @param object to compare
	*  @return true if the objects are equals, otherwise false
	*/
	public boolean equals(Object object)
	{
		if (object instanceof MIRPromptAnswer)
		{
			// The finalEquals called here is the inherited one, since this class adds no fields to
			// compare.
			return finalEquals((MIRPromptAnswer) object);
		}
		return false;
	}

	// The static meta description
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short) 149, false, 0, 0);
	static
	{
		metaClass.init();
	}
	/**
	*  Return the static meta class instance of the class.
	*  @return the meta class instance
	* @see MITI.sdk.MIRMetaClass
	*/
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}
	/**
	*  Return the static meta class instance of the class.
	*  @return the meta class instance
	* @see MITI.sdk.MIRMetaClass
	*/
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
