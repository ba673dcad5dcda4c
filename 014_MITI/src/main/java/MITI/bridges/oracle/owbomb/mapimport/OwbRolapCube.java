package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB ROLAP Cube map node.
 *
 */
public final class OwbRolapCube extends OwbCube {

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
	public OwbRolapCube(OwbModule prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		
		// The ROLAP cube adds nothing to construction; its factories below decide the ROLAP child
		// types.
		super(prmOwner, prmEngine, prmName);
	}
	
	
	/**
	 * Cube measure factory
	 * 
	 * @param prmEngine - engine
	 * @param prmName - measure name
	 * @param prmPosition - column position
	 * @return OWB cube measure
	 */
	public OwbCubeMeasure createCubeMeasure(OwbEngine prmEngine, String prmName, short prmPosition)
		throws Exception {
		
		// Measures created for this cube are always the ROLAP variant.
		return new OwbRolapCubeMeasure(this, prmEngine, prmName, prmPosition);
	}
	
	
	/**
	 * CubeDimension factory
	 * 
	 * @param prmEngine - engine
	 * @param prmName - CubeDimension name
	 * @return CubeDimension OWB object
	 */
	public OwbCubeDimension createCubeDimension(OwbEngine prmEngine, String prmName)
		throws Exception {
			
		// Cube dimensions created for this cube are always the ROLAP variant.
		return new OwbRolapCubeDimension(this, prmEngine, prmName);
	}

	
	@Override
	public int processNode() {

		// Process the base class
		int lclCount = super.processNode();

		// Count the node if it has been successfully processed
		if (imvIsNodeProcessed && imvResult == 1) {
			// The cube adds one to its subtree count only when processed with result 1.
			lclCount++;
		}
		
		return lclCount;
	}
}
