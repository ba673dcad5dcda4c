/*
 * Represents a mapping operator that refers to a pluggable mapping and pulls that mapping's
 * content in under the operator. The constructor asks the engine for the operator's bound object
 * and keeps its path. Later, processNodeForMir or embedNode resolves that path within the owning
 * project and embeds the mapping it finds, under this operator or under a base object supplied by
 * the caller. Both methods share imvPluggableMapping, so whichever one first completes a lookup
 * does the embedding, and the other then skips it.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbProject;

//OWB Operator PluggableMapping tag
//---------------------------------
public class OwbMappOperatorPluggableMapping extends OwbMappSingleTransformationOperator {
	public final static String smcDefName = "Operator PluggableMapping";
	public final static String smcOwbObjectName = "OWB Operator PluggableMapping";
	
	/**
	 * Path of the bound pluggable mapping, taken from the engine's reply; empty when the reply had
	 * fewer than two values.
	 */
	protected String imvPluggableMappingPath;
	/**
	 * Resolved pluggable mapping; it stays null until a lookup succeeds, so a failed lookup is
	 * tried again on the next call of either method.
	 */
	protected OwbPluggableMapping imvPluggableMapping;
	
	public OwbMappOperatorPluggableMapping(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
		
		//Tag: OMBRETRIEVE <mapping tag> '<mapping name>' OPERATOR '<operator name>' GET BOUND_OBJECT
		String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping) getOwner()).getMappingTag() + " '" + prmOwner.getName() + "'" +
											        " OPERATOR '" + getName() + "' GET BOUND_OBJECT");
		
		imvPluggableMappingPath = "";
		// The path is the reply's second value (index 1); a reply of zero or one values leaves the
		// path empty.
		if(lclValues.length >= 2) imvPluggableMappingPath = lclValues[1];
	}

	public String getDefName() {
		return smcDefName;
	}

	public String getOwbObjectName() {
		return smcOwbObjectName;
	}

	public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
		OwbMappGroup lclOwbMappGroup;
		
		// Picks the transformation group class from the flow (in, out or in-out); any other flow
		// value throws.
		switch(prmFlow) {
		case OwbMappOperator.smcFlowIn: 		lclOwbMappGroup = new OwbMappTransformationInGroup(prmOwner, prmEngine, prmName); break;
		case OwbMappOperator.smcFlowOut: 		lclOwbMappGroup = new OwbMappTransformationOutGroup(prmOwner, prmEngine, prmName); break;
		case OwbMappOperator.smcFlowInOut: 		lclOwbMappGroup = new OwbMappTransformationInOutGroup(prmOwner, prmEngine, prmName); break;
		default: throw new Exception("Wrong OWB mapp group type"); 
		}
		
		return lclOwbMappGroup;
	}
	
    /*
     * Looks up the referenced pluggable mapping and embeds it under this operator. 
     */
    public int processNodeForMir() throws Exception {
    	super.processNodeForMir();
    	
    	if(imvPluggableMapping == null) {
			//Open referenced mapping
			OwbProject lclOwbProject = getOwnerProject();
			imvPluggableMapping = (OwbPluggableMapping) lclOwbProject.findPath(imvPluggableMappingPath, OwbPluggableMapping.class);
			
			if(imvPluggableMapping != null) {
				// Embeds under this operator, using the mapping's own name. The result is not
				// used, because the only branch clears the embed state in every case.
				switch(imvPluggableMapping.execEmbedBranch(this, imvPluggableMapping.getName())) {
					default:
						imvPluggableMapping.execEmbedClearBranch();
						break;
				}
			}
    	}
    	
    	return smcStateSucc;
    }
	
    /*
     * This method takes care of embedding the referenced mapping inside of this mapping node.
     */
    protected boolean embedNode(OwbObject prmBaseObject, String prmBaseName, Util.BoolWrap prmResult, Util.IntWrap prmProgress) throws Exception {
    	boolean lclContinue = super.embedNode(prmBaseObject, prmBaseName, prmResult, prmProgress);
        	
    	if(imvPluggableMapping == null) {
			//Open referenced mapping
			OwbProject lclOwbProject = getOwnerProject();
			imvPluggableMapping = (OwbPluggableMapping) lclOwbProject.findPath(imvPluggableMappingPath, OwbPluggableMapping.class);
			
			if(imvPluggableMapping != null) {
				// Names the branch with the caller's base name plus this operator's name; for
				// example, base MAP1 and operator PM1 give MAP1.PM1.
				switch(imvPluggableMapping.execEmbedBranch(prmBaseObject, prmBaseName + "." + getName())) {
					default:
						imvPluggableMapping.execEmbedClearBranch();
						break;
				}
			}
    	}
    	
    	// Returns the superclass's continue flag unchanged; the embedding done here does not
    	// change it.
    	return lclContinue;
    }
}
