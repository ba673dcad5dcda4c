/*
 * Abstract base for output operators; it only passes the owner, engine and name on to the general
 * mapping operator.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

public abstract class OwbMappOutputOperator extends OwbMappOperator {
	public OwbMappOutputOperator(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}
}
