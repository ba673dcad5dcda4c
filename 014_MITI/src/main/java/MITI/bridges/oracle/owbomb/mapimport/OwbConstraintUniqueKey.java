package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB Unique Key that goes with the Constraint Node
 */
public final class OwbConstraintUniqueKey  extends OwbConstraint
{
    /**
     * Object type keyword for unique keys, returned by getOwbTag.
     */
    public static final String smcOwbObjectTag = "UNIQUE_KEY";

    /**
     * Creates an OWB Constraint Unique Key Given it owner and engine
     *
     * @param prmOwner Specified owner
     * @param prmEngine Specified engine
     */
    public OwbConstraintUniqueKey(OwbTable prmOwner, OwbEngine prmEngine, String prmName)
    {
        super(prmOwner, prmEngine, prmName);
    }


    public String getOwbTag()
    {
        return smcOwbObjectTag;
    }

    /**
     * Same condition as OwbConstraint.processNode, so a processed key with result 1 adds two to
     * the base count.
     */
    public int processNode()
    {
        int lclCount = super.processNode();
        if ((imvIsNodeProcessed) && (imvResult == 1))  ++lclCount;
        return lclCount;
    }
}
