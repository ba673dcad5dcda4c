package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP DimensionHierarchyLevel reference map node.
 *
 */
public final class OwbMolapDimensionHierarchyLevel extends OwbDimensionHierarchyLevel {


	//
	// Construction
	//


	/**
	 * Construction
	 * 
	 * @param prmOwner - owner hierarchy
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbMolapDimensionHierarchyLevel(OwbMolapDimensionHierarchy prmOwner, OwbEngine prmEngine, String prmName) {

		super(prmOwner, prmEngine, prmName);
	}


	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// One is added only for a hierarchy level processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
