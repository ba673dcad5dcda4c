/*
 * Extends MIROperation with one single-valued link, in slot 16, to a design package, and registers
 * that link on a MIRMetaClass whose id, 67, is the value getElementType returns.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRStoredProcedure extends MIROperation
{

	// Defaults definitions
	public static final byte nbAttributes = 20+1;
	/**
	 * 16+1 is one past LINK_DESIGN_PACKAGE_INDEX (16).
	 */
	public static final byte nbLinks = 16+1;

	public MIRStoredProcedure()
	{
		super();

		init();
	}

	public MIRStoredProcedure(MIRStoredProcedure right)
	{
		super();

		init();

		setFrom(right);
	}

	@Override
	public Object clone()
	{
		return new MIRStoredProcedure(this);
	}

	@Override
	public short getElementType()
	{
		return 67;
	}

	@Override
	public boolean equals(Object object)
	{
		// No finalEquals is declared here, so this call resolves to an inherited overload; the
		// class adds no attribute of its own that would need comparing.
		if (object instanceof MIRStoredProcedure)
			return finalEquals((MIRStoredProcedure)object);
		else
			return false;
	}

	// StoredProcedure->DesignPackage
	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
	public static final short LINK_DESIGN_PACKAGE_ID = 233;
	public static final byte LINK_DESIGN_PACKAGE_INDEX = 16;
	
	public final boolean addDesignPackage(MIRDesignPackage destination)
	{
		return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte)17, (byte)1, (MIRObject)destination);
	}

	public final MIRDesignPackage getDesignPackage()
	{
		return (MIRDesignPackage)(links[LINK_DESIGN_PACKAGE_INDEX]);
	}
	
	public final boolean removeDesignPackage()
	{
		// Removes this procedure from the collection in the package's slot 17 before clearing slot
		// 16; returns false when no package is linked.
		if (links[MIRStoredProcedure.LINK_DESIGN_PACKAGE_INDEX] == null)
			return false;
		((MIRCollection)(((MIRObject)(links[MIRStoredProcedure.LINK_DESIGN_PACKAGE_INDEX])).links[17])).remove(this);
		links[MIRStoredProcedure.LINK_DESIGN_PACKAGE_INDEX] = null;
		return true;
	}

	// Metaobject for this klass.
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIROperation.metaClass, (short)67, false, 0, 1);
	static {
		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte)2, (byte)-1, (short)9, (short)201);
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
