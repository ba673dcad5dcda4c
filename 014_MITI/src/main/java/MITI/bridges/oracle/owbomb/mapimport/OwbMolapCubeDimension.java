package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP CubeDimension reference map node.
 *
 */
public final class OwbMolapCubeDimension extends OwbCubeDimension {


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
	public OwbMolapCubeDimension(OwbMolapCube prmOwner, OwbEngine prmEngine, String prmName) {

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
