package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP DimensionLevel reference map node.
 *
 */
public final class OwbMolapDimensionLevel extends OwbDimensionLevel {


	//
	// Construction
	//


	/**
	 * Construction
	 * 
	 * @param prmOwner - owner dimension
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbMolapDimensionLevel(OwbMolapDimension prmOwner, OwbEngine prmEngine, String prmName) {

		super(prmOwner, prmEngine, prmName);
	}


	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// One is added only for a level processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
