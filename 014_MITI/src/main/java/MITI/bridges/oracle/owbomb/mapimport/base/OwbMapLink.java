package MITI.bridges.oracle.owbomb.mapimport.base;

import MITI.bridges.oracle.owbomb.base.MirOwbMapLink;

/**
 * Base class for all mapped OWB link classes
 */
public abstract class OwbMapLink extends MirOwbMapLink {
	/**
	 * Constructor
	 * 
	 * @param prmOwner Owner node of the link
	 */
	public OwbMapLink(OwbMapNode prmOwner) {
		// The owner is passed straight to the base link class, which holds the ownership relation
		// between link and node.
		super(prmOwner);
	}
}
