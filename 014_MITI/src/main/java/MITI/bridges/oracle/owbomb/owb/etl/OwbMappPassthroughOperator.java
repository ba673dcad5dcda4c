/*
 * Abstract base for passthrough operators. For any flow value, each group it creates is a
 * passthrough group, whose inbound and outbound datasets are the same object.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

/**
 * A passthrough operator.
 */
public abstract class OwbMappPassthroughOperator extends OwbMappSingleTransformationOperator {

	public OwbMappPassthroughOperator(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}

	public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
		return new OwbMappPassthroughGroup(prmOwner, prmEngine, prmName);
	}	
}
