/*
 * Represents one attribute of a dimension as a positioned column owned by that dimension. Its
 * position comes from the attribute's order in the dimension's query result.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Design artifact wrapper class.
 * 
 */
public abstract class OwbDimensionAttribute extends OwbColumn {
	public static final String smcOwbObjectTag = "DIMENSION_ATTRIBUTE";

	// /////////////////////////////////////////////////////////////////////////////
	public OwbDimensionAttribute(final OwbDimension prmOwner,
			final OwbEngine prmEngine, final String prmName,
			final short prmPosition) throws Exception {
		super(prmOwner, prmEngine, prmName, prmPosition);
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		// Counts the node once beyond OwbColumn's count, but only when processing succeeded with
		// imvResult 1.
		if (imvIsNodeProcessed && imvResult == 1) {
			lclCount += 1;
		}
		return lclCount;
	}
}
