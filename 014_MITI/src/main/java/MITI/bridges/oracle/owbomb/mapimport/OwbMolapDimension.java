package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB MOLAP dimension map node.
 *
 */
public final class OwbMolapDimension extends OwbDimension {

	//
	// Construction
	//

	/**
	 * Construction
	 * 
	 * @param prmOwner - owner module
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbMolapDimension(OwbModule prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		
		// Construction is left to the base dimension; the factories below make all its children
		// MOLAP types.
		super(prmOwner, prmEngine, prmName);
	}
	
	
	/**
	 * DimensionAttribute factory
	 * 
	 * @param prmEngine - engine
	 * @param prmName - attribute name
	 * @param prmPosition - column position
	 * @return DimensionAttribute OWB object
	 */
	public OwbDimensionAttribute createOwbDimensionAttribute(OwbEngine prmEngine,
		 String prmName, short prmPosition) throws Exception {

		// Attributes of a MOLAP dimension are always created as MOLAP attributes.
		return new OwbMolapDimensionAttribute(this, prmEngine, prmName, prmPosition);
	}

	
	/**
	 * DimensionLevel factory
	 * 
	 * @param prmEngine - engine
	 * @param prmName - DimensionLevel name
	 * @return DimensionLevel OWB object
	 */
	public OwbDimensionLevel createOwbDimensionLevel(OwbEngine prmEngine, String prmName)
		throws Exception {
			
		// Levels of a MOLAP dimension are always created as MOLAP levels.
		return new OwbMolapDimensionLevel(this, prmEngine, prmName);
	}


	/**
	 * Dimension Hierarchy factory
	 * 
	 * @param prmEngine - engine
	 * @param prmName - hierarchy name
	 * @return OwbDimensionHierarchy object
	 */
	public OwbDimensionHierarchy createOwbDimensionHierarchy(OwbEngine prmEngine, String prmName)
		throws Exception {

		// Hierarchies of a MOLAP dimension are always created as MOLAP hierarchies.
		return new OwbMolapDimensionHierarchy(this, prmEngine, prmName);
	}

	
	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// The dimension adds one only when processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
