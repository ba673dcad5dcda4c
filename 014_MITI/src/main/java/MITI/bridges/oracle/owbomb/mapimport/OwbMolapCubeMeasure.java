package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP Cube measure attribute map node.
 *
 */
public final class OwbMolapCubeMeasure extends OwbCubeMeasure {
		
	//
	// Construction
	//

	/**
	 * Construction
	 * 
	 * @param prmOwner - owner cube
	 * @param prmEngine - engine
	 * @param prmName - name
	 * @param prmPosition - column position
	 */
	public OwbMolapCubeMeasure(OwbMolapCube prmOwner, OwbEngine prmEngine, String prmName,
	short prmPosition) throws Exception {
		
		super(prmOwner, prmEngine, prmName, prmPosition);
	}

	
	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// One is added only for a measure processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
