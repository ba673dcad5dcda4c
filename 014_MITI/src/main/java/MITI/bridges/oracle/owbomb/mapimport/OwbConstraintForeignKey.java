package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB Foreign Key that goes with the Constraint Node
 */
public final class OwbConstraintForeignKey extends OwbConstraint
{
    /**
     * Object type keyword for foreign keys, returned by getOwbTag.
     */
    public static final String smcOwbObjectTag = "FOREIGN_KEY";

    /**
     * Creates an  OWB Constraint Foreign Key given the owner and engine
     *
     * @param prmOwner Specified owner
     * @param prmEngine Specified engine
     */
    public OwbConstraintForeignKey(OwbTable prmOwner, OwbEngine prmEngine, String prmName)
    {
        super(prmOwner, prmEngine, prmName);
    }


    public String getOwbTag()
    {
        return smcOwbObjectTag;
    }

    /**
     * Adds one on top of OwbConstraint.processNode, which already adds one under the same
     * condition. A processed key with result 1 therefore counts two above the base count.
     */
    public int processNode()
    {
        int lclCount = super.processNode();
        if ((imvIsNodeProcessed) && (imvResult == 1))  ++lclCount;
        return lclCount;
    }


}
