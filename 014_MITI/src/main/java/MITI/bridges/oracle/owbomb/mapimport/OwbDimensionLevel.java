/*
 * Represents a level of a dimension as a map node owned by that dimension. It builds no MIR object
 * and counts itself once after successful processing.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Design artifact wrapper class.
 * 
 */
public abstract class OwbDimensionLevel extends OwbMapNode {
	public static final String smcOwbObjectTag = "LEVEL";

	// /////////////////////////////////////////////////////////////////////////////
	public OwbDimensionLevel(final OwbDimension prmOwner,
			final OwbEngine prmEngine, final String prmName) {
		super(prmOwner, prmEngine, prmName);
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		// Adds one only when the node ended processed with imvResult equal to 1.
		if (imvIsNodeProcessed && imvResult == 1) {
			lclCount += 1;
		}
		return lclCount;
	}
}
