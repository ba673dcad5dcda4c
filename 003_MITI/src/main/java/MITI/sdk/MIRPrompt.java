package MITI.sdk;

public class MIRPrompt extends MIRClassifier
{
	/**
	* Total number of attributes and links of the class, inherited ones included.
	*/
	public static final byte nbAttributes = 13;
	public static final byte nbLinks = 19;
	/**
	* Short attribute id for the attribute 'Question'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_QUESTION_ID = 221;
	/**
	* Byte index of the attribute 'Question'.
	*/
	public static final byte ATTR_QUESTION_INDEX = 11;
	/**
	* Construct a default MIRPrompt instance.
	*/
	public MIRPrompt()
	{
		init();
	}

	/**
	* Constructs a MIRPrompt instance by copying the specified MIRPrompt supplied.
	*  @param right replica instance to copy
	*/
	public MIRPrompt(MIRPrompt right)
	{
		// init() runs before setFrom so the base state is set up before the values are copied
		// over.
		init();
		setFrom(right);
	}

	/**
	* Return a MIRPrompt replica.
	* @return a MIRPrompt clone.
	* @see MIRPrompt#MIRPrompt(MIRPrompt)
	* @see MITI.sdk.MIRObject#setFrom(MIRObject)
	*/
	public Object clone()
	{
		return new MIRPrompt(this);
	}

	/**
	* Return the element type of a MIRPrompt object.
	* @return element type.
	*/
	public short getElementType()
	{
		return 148;
	}

	/**
	* Set the MIRObject equal to a MIRPrompt object.
	*  @param src replica instance to set from
	*/
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// The cast assumes src is a MIRPrompt and throws a ClassCastException otherwise.
		aQuestion = ((MIRPrompt) src).aQuestion;
		aMultipleSelection = ((MIRPrompt) src).aMultipleSelection;
	}

	/**
	* Call this function only if the MIRObject you want to compare with is a MIRPrompt object. <BR>&nbsp;
	*  @param right object to compare
	*  @return true if the object are equals, otherwise false
	*/
	public final boolean finalEquals(MIRPrompt right)
	{
		if (right == null)
		{
			return false;
		}
		boolean ret = true;
		// aQuestion is never null, because setQuestion replaces null with "".
		ret = (aQuestion.equals(right.aQuestion)) && (aMultipleSelection == right.aMultipleSelection);;
		ret = ret && super.finalEquals(right);
		return ret;
	}

	/**
	* Returns true if the other object is a MIRPrompt and all values are equals to this MIRPrompt values.<BR>&nbsp;
	*  @param object to compare
	*  @return true if the objects are equals, otherwise false
	*/
	public boolean equals(Object object)
	{
		if (object instanceof MIRPrompt)
		{
			return finalEquals((MIRPrompt) object);
		}
		return false;
	}

	/**
	 * The field to store the attribute Question.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPrompt#setQuestion(String)
	 * @see MITI.sdk.MIRPrompt#getQuestion()
	 * @see MITI.sdk.MIRPrompt#ATTR_QUESTION_INDEX
	 */
	protected transient String aQuestion = "";
	/**
	* Short attribute id for the attribute 'MultipleSelection'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_MULTIPLE_SELECTION_ID = 222;
	/**
	* Byte index of the attribute 'MultipleSelection'.
	*/
	public static final byte ATTR_MULTIPLE_SELECTION_INDEX = 12;
	/**
	* Set the attribute Question.
	*  @param value attribute value to set
	*/
	public final void setQuestion(String value)
	{
		if (value == null)
			aQuestion = "";
		else
			aQuestion = value;
	}

	/**
	* Read the attribute Question.
	*  @return the attribute value
	*/
	public final String getQuestion()
	{
		return aQuestion;
	}

	/**
	 * The field to store the attribute MultipleSelection.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPrompt#setMultipleSelection(boolean)
	 * @see MITI.sdk.MIRPrompt#getMultipleSelection()
	 * @see MITI.sdk.MIRPrompt#ATTR_MULTIPLE_SELECTION_INDEX
	 */
	protected transient boolean aMultipleSelection = false;
	/**
	* Set the attribute MultipleSelection.
	*  @param value attribute value to set
	*/
	public final void setMultipleSelection(boolean value)
	{
		aMultipleSelection = value;
	}

	/**
	* Read the attribute MultipleSelection.
	*  @return the attribute value
	*/
	public final boolean getMultipleSelection()
	{
		return aMultipleSelection;
	}

	// The static meta description
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 148, false, 2, 0);
	static
	{
		// The attribute indexes 11 and 12 follow the inherited attributes. They must be registered
		// before metaClass.init().
		new MIRMetaAttribute(metaClass, ATTR_QUESTION_INDEX, ATTR_QUESTION_ID, "Question", "java.lang.String",  null, "");
		new MIRMetaAttribute(metaClass, ATTR_MULTIPLE_SELECTION_INDEX, ATTR_MULTIPLE_SELECTION_ID, "MultipleSelection", "java.lang.Boolean",  null, new Boolean(false));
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
