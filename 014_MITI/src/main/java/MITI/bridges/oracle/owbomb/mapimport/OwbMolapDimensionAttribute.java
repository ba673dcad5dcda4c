package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP dimension attribute map node.
 *
 */
public final class OwbMolapDimensionAttribute extends OwbDimensionAttribute {
		
	//
	// Construction
	//

	/**
	 * Construction
	 * 
	 * @param prmOwner - owner dimension
	 * @param prmEngine - engine
	 * @param prmName - name
	 * @param prmPosition - column position
	 */
	public OwbMolapDimensionAttribute(OwbMolapDimension prmOwner, OwbEngine prmEngine, String prmName,
	short prmPosition) throws Exception {
		
		super(prmOwner, prmEngine, prmName, prmPosition);
	}


	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// One is added only for an attribute processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
