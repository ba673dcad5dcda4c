package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

/**
 * Base class for OWB mapping transformation operators with multiple groups
 */
public abstract class OwbMappMultiTransformationOperator extends OwbMapTransformationOperator
{
	/**
	 * Constructor
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @throws Exception if batch engine level error or error during content creation
	 */
	public OwbMappMultiTransformationOperator(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName) throws Exception
	{
   		// call base class constructor
       super(prmOwner, prmEngine, prmName);
	}
}
