/*
 * Represents a transformation operator as a single-transformation operator. It reports the fixed
 * definition and object names declared below and builds its groups as transformation groups chosen
 * by data flow.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

//OWB Operator Transformation tag
//-------------------------------
public class OwbMappOperatorTransformation extends OwbMappSingleTransformationOperator {
	public final static String smcDefName = "Operator Pivot";
	public final static String smcOwbObjectName = "OWB Operator Pivot";
	
	public OwbMappOperatorTransformation(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}

	public String getDefName() {
		return smcDefName;
	}

	public String getOwbObjectName() {
		return smcOwbObjectName;
	}
	
	public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
		OwbMappGroup lclOwbMappGroup;
		
		// Flows in, out and in-out map to transformation in, out and in-out groups; any other flow
		// value throws, so callers must pass one of these three flow constants.
		switch(prmFlow) {
		case OwbMappOperator.smcFlowIn: 		lclOwbMappGroup = new OwbMappTransformationInGroup(prmOwner, prmEngine, prmName); break;
		case OwbMappOperator.smcFlowOut: 		lclOwbMappGroup = new OwbMappTransformationOutGroup(prmOwner, prmEngine, prmName); break;
		case OwbMappOperator.smcFlowInOut: 		lclOwbMappGroup = new OwbMappTransformationInOutGroup(prmOwner, prmEngine, prmName); break;
		default: throw new Exception("Wrong OWB mapp group type"); 
		}
		
		return lclOwbMappGroup;
	}	
}
