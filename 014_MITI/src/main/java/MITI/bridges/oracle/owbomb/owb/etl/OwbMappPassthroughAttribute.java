package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRFeature;

/**
 * 
 * A passthrough attribute.
 */
public class OwbMappPassthroughAttribute extends OwbMappSingleFeatureAttribute {

	public OwbMappPassthroughAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
		super(prmOwner, prmEngine, prmName, prmPosition);
	}

	/**
	 * Returns an inbound feature corresponding to the group field.
	 * 
	 * @return an inbound feature
	 */
	public MIRFeature getMirInFeature() {
		// Inbound and outbound getters return the same feature object, so links on either side of
		// this attribute meet at one feature.
		return imvMirFeature;
	}

	/**
	 * Returns an outbound feature corresponding to the group field.
	 * 
	 * @return an outbound feature
	 */
	public MIRFeature getMirOutFeature() {
		return imvMirFeature;
	}

}
