package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB ROLAP CubeDimension reference map node.
 *
 */
public final class OwbRolapCubeDimension extends OwbCubeDimension {


	//
	// Construction
	//


	/**
	 * Construction
	 * 
	 * @param prmOwner - owner cube
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbRolapCubeDimension(OwbRolapCube prmOwner, OwbEngine prmEngine, String prmName)
		throws Exception {

		super(prmOwner, prmEngine, prmName);
	}


	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// One is added only for a node processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
