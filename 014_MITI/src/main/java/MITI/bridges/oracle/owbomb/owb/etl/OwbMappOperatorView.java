/*
 * Represents a view operator that reads or writes data. It reports the fixed names declared below
 * and resolves its bound object as a view within the owning project.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;
import MITI.bridges.oracle.owbomb.owb.OwbView;

//OWB Operator View tag
//---------------------
public class OwbMappOperatorView extends OwbMappReaderWriterOperator {
	public final static String smcDefName = "Table Operator";
	public final static String smcOwbObjectName = "OWB Table Operator";

	public OwbMappOperatorView(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
	}

	public String getDefName() {
		return smcDefName;
	}

	public String getOwbObjectName() {
		return smcOwbObjectName;
	}
	
	/**
	 * Looks up the bound view by the operator's bound object path.
	 * 
	 * @return found view object
	 */
	public OwbRecordSet findBoundObject(String prmPath) {
		OwbProject lclOwbProject = getOwnerProject();
		// Searches the owning project for the path held in imvBoundObjectPath, accepting only view
		// objects, and returns the match as a record set.
		return (OwbRecordSet) lclOwbProject.findPath(imvBoundObjectPath, OwbView.class);
	}

	/**
	 * Always returns null, so this operator supplies no implementation record set.
	 */
	public OwbRecordSet getImplRecordSet() {
		return null;
	}	
}
