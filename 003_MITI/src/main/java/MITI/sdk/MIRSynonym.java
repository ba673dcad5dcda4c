/*
 * Extends MIRModelObject with one single-valued link, in slot 11, to another model object,
 * described on a MIRMetaClass whose id, 49, is the value getElementType returns.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRSynonym extends MIRModelObject
{

	// Defaults definitions
	public static final byte nbAttributes = 10+1;
	/**
	 * 11+1 is one past LINK_MODEL_OBJECT_INDEX (11).
	 */
	public static final byte nbLinks = 11+1;

	public MIRSynonym()
	{
		super();

		init();
	}

	public MIRSynonym(MIRSynonym right)
	{
		super();

		init();

		setFrom(right);
	}

	@Override
	public Object clone()
	{
		return new MIRSynonym(this);
	}

	@Override
	public short getElementType()
	{
		return 49;
	}

	@Override
	public boolean equals(Object object)
	{
		// No finalEquals is declared here, so the call resolves to an inherited overload; a
		// synonym has no attribute of its own to compare.
		if (object instanceof MIRSynonym)
			return finalEquals((MIRSynonym)object);
		else
			return false;
	}

	// Synonym->ModelObject
	static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = -1;
	public static final short LINK_MODEL_OBJECT_ID = 234;
	public static final byte LINK_MODEL_OBJECT_INDEX = 11;
	
	public final boolean addModelObject(MIRModelObject destination)
	{
		return addUNLink(LINK_MODEL_OBJECT_INDEX, (byte)6, (byte)4, (MIRObject)destination);
	}

	public final MIRModelObject getModelObject()
	{
		return (MIRModelObject)(links[LINK_MODEL_OBJECT_INDEX]);
	}
	
	public final boolean removeModelObject()
	{
		// Takes this synonym out of the collection in the target's slot 6 and then clears slot 11;
		// returns false when nothing is linked.
		if (links[MIRSynonym.LINK_MODEL_OBJECT_INDEX] == null)
			return false;
		((MIRCollection)(((MIRObject)(links[MIRSynonym.LINK_MODEL_OBJECT_INDEX])).links[6])).remove(this);
		links[MIRSynonym.LINK_MODEL_OBJECT_INDEX] = null;
		return true;
	}

	// Metaobject for this klass.
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)49, false, 0, 1);
	static {
		new MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", true, (byte)2, (byte)-1, (short)59, (short)190);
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
