package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB Constraint
 */
public abstract class OwbConstraint extends OwbMapNode
{
    /**
     * Creates an Owb Constraint Given an Owner and Engine
     *
     * @param prmOwner Specified owner
     * @param prmEngine Specified engine
     */
    public OwbConstraint(OwbTable prmOwner, OwbEngine prmEngine, String prmName)
    {
        super(prmOwner, prmEngine, prmName);
    }

    /**
     * Adds one to the base count when this node was processed with result 1.
     */
    public int processNode()
    {
        int lclCount = super.processNode();
        if ((imvIsNodeProcessed) && (imvResult == 1))  ++lclCount;
        return lclCount;
    }

}
