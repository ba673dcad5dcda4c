package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

/**
 * A passthrough group.
 */
public class OwbMappPassthroughGroup extends OwbMappSingleDataSetGroup {
	/**
	 * Null until processNodeForMir builds it and adds it to the mapping's common transformation.
	 */
	protected MIRClassifierMap imvMirExternalClassifMap;

	public OwbMappPassthroughGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}

	/**
	 * Creates a passthrough attribute for this group.
	 * 
	 * @param prmName feature name
	 * @return feature
	 * @throws Exception
	 */
	public OwbMappAttribute createOwbMappAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
		return new OwbMappPassthroughAttribute(prmOwner, prmEngine, prmName, prmPosition);
	}
	
	/**
	 * Returns an inbound dataset.
	 * 
	 * @return an inbound dataset
	 */
	public MIRDataSet getMirInDataSet() {
		// One dataset serves as both the inbound and the outbound side.
		return imvMirDataSet;
	}

	/**
	 * Returns an outbound dataset.
	 * 
	 * @return dataset
	 */
	public MIRDataSet getMirOutDataSet() {
		return imvMirDataSet;
	}
	
	/**
	 * Returns an external classifier map connecting the node input and output data groups.
	 * 
	 * @return classifier map
	 */
	public MIRClassifierMap getMirExternalClassifMap() {
		return imvMirExternalClassifMap;
	}

	public MIRClassifierMap getMirInternalClassifMap() {
		// A passthrough group has no internal classifier map.
		return null;
	}
	
	/**
	 * Adds an external classifier map with the group dataset as destination
	 * to the common transformation of the owning mapping.
	 * 
	 * @return node processing state
	 */
	public int processNodeForMir() throws Exception {
		super.processNodeForMir();
		
		// The null check keeps repeated calls from adding a second map.
		if(imvMirExternalClassifMap == null) {
			//Add classifier map to the mapping's common transformation
			OwbMapping lclOwbMapping = (OwbMapping) getOwner().getOwner();
			MIRTransformation lclMirCommonTr = lclOwbMapping.getMirCommonTr();
			// Not ready until the mapping has its common transformation. Returns Wait while the
			// mapping's own state is Wait, so this group is processed again; otherwise Fail.
			if(lclMirCommonTr == null) {
				//wait till the parent mapping gets its transformation initialized
				return (lclOwbMapping.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
			}
			
			imvMirExternalClassifMap = new MIRClassifierMap();
			// The owner is the operator, so operator SORT1 with group INOUT gives "SORT1_INOUT".
			imvMirExternalClassifMap.setName(getOwner().getName() + "_" + getName());
			imvMirExternalClassifMap.addDestinationClassifier(imvMirDataSet);
			lclMirCommonTr.addClassifierMap(imvMirExternalClassifMap);
		}
		
		return smcStateSucc;
	}
	
}
