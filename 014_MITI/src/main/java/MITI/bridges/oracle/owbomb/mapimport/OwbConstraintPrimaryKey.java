package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB Primary Key that goes with the Constraint Node
 */
public final class OwbConstraintPrimaryKey extends OwbConstraint
{
    /**
     * Object type keyword for primary keys, returned by getOwbTag.
     */
    public static final String smcOwbObjectTag = "PRIMARY_KEY";

    /**
     * Creates an OWB Constraint Primary Key Given it owner and engine
     *
     * @param prmOwner Specified owner
     * @param prmEngine Specified engine
     */
    public OwbConstraintPrimaryKey(OwbTable prmOwner, OwbEngine prmEngine, String prmName)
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
