package MITI.sdk;

/**
 * Abstract base for mapping elements; it adds no attributes or links to MIRElement, only the
 * element code and the parent-model lookup.
 */
public abstract class MIRMappingObject extends MIRElement
{
	static public final byte nbAttributes = 7;
	static public final byte nbLinks = 4;

	//
	// Constructors
	//

	/** Creates a new instance of the class.
	*
	* Initializes links and attributes.
	*/

	public MIRMappingObject()
	{
		init();
	}

	/** Gets information about the class.
	*
	* @return A short integer corresponding
	*          to the dictionary code caracteristic of class (60).
	*/

	public short getElementType()
	{
		return 60;
	}

	/** Walks up the parents until a model (2) or a mapping model (80) is found.
	*
	* @return The enclosing model, or <CODE>null</CODE> if there is none.
	*/

	public final MIRObject getParentModel()
	{
		MIRObject object = this;
		// Starts with this object itself, so a model or mapping model returns itself; a chain with
		// neither ends in null.
		while (object.getElementType() != 2 && object.getElementType() != 80)
		{
			object = object.getParent();
			if (object == null)
				return null;
		}
		return object;
	}

	//
	// Metadata
	//

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 60, true, 0, 0);

	static
	{
		metaClass.init();
	}

	static public MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

}
