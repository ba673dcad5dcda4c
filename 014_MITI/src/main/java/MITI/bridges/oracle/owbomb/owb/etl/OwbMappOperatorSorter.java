/*
 * Represents a sorter operator. It adds only its fixed names and takes its groups from the
 * passthrough operator base, where each group's inbound and outbound dataset is the same object.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

//OWB Operator Sorter tag
public class OwbMappOperatorSorter extends OwbMappPassthroughOperator {
	public final static String smcDefName = "Operator Sorter";
	public final static String smcOwbObjectName = "OWB Operator Sorter";
	
	public OwbMappOperatorSorter(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}

	public String getDefName() {
		return smcDefName;
	}

	public String getOwbObjectName() {
		return smcOwbObjectName;
	}

}
