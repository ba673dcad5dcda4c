package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRLevel;

/**
 * One level inside a hierarchy. It refers by name or by MIR level to a dimension level that must
 * be processed first.
 */
public class OwbDimensionHierarchyLevel extends OwbObject
{

    // const DimensionHierarchyLevel name
    public static final String 				smcDefName = "DIM_HIERARCHY_LEVEL";

    // OWB Dimension Hierarchy Name
    public static final String 				smcOwbObjectName = "OWB Dimension Hierarchy Level";

    // The referenced OWB dimension level and its name.
    protected OwbDimensionLevel				imvRefOwbDimensionLevel;
    protected String						imvRefOwbDimensionLevelName;

    // The referenced MIR level.
    protected MIRLevel						imvRefMirDimensionLevel;

    // The MIR hierarchy level association.
    protected MIRHierarchyLevelAssociation	imvMirHierarchyLevelAssociation;

 // Constructors
    public OwbDimensionHierarchyLevel(OwbObject prmOwner, OwbEngine prmEngine, String prmName)
    throws Exception
    {
        super(prmOwner, prmEngine, prmName);

        // On import the object name is the name of the referenced dimension level, used later to
        // look it up.
        imvRefOwbDimensionLevelName = prmName;
    }

    // Exporting constructor
    public OwbDimensionHierarchyLevel(OwbObject prmOwner, OwbEngine prmEngine, MIRHierarchyLevelAssociation prmMirHierarchyLevel)
    {
        super(prmOwner, prmEngine, prmMirHierarchyLevel);

        imvMirHierarchyLevelAssociation = prmMirHierarchyLevel;
        imvRefMirDimensionLevel = imvMirHierarchyLevelAssociation.getLevel();
    }

 // Getters
    public String getDefName()
    {
        return smcDefName;
    }

    public String getOwbObjectName()
    {
        return smcOwbObjectName;
    }

    public MIRHierarchyLevelAssociation getMirHierarchyLevel()
    {
        return imvMirHierarchyLevelAssociation;
    }

 // Process Nodes.
    public void adjustNodeRefsForMir()
    throws Exception
    {
        super.adjustNodeRefsForMir();

        // Find the referenced dimension level.
        OwbDimension lclOwbDimension = (OwbDimension)getOwner().getOwner();
        imvRefOwbDimensionLevel =
            (OwbDimensionLevel)lclOwbDimension.findOwbObject(OwbDimensionLevel.class, imvRefOwbDimensionLevelName);
    }

    public void adjustNodeRefsForOwb()
    throws Exception
    {
        // The lookup here is by the MIR level rather than by name.
        super.adjustNodeRefsForOwb();

        // Find the referenced dimension level.
        OwbDimension lclOwbDimension = (OwbDimension)getOwner().getOwner();
        imvRefOwbDimensionLevel =
            (OwbDimensionLevel)lclOwbDimension.findOwbObject(OwbDimensionLevel.class, imvRefMirDimensionLevel);
    }

    public int validNodeForMir()
    throws Exception
    {
        // Check the parent node
        int lclParentResult = super.validNodeForMir();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        return smcStateSucc;
    }

    public int validNodeForOwb()
    throws Exception
    {
        // Check the parent node
        int lclParentResult = super.validNodeForOwb();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        return smcStateSucc;
    }

    public int processNodeForMir()
    throws Exception
    {
        // Check Ref Dim Level
        if(imvRefOwbDimensionLevel != null) {

            // Processing waits on the referenced level. Fail means it failed, so this one fails
            // too; Wait is passed up as is; any other state continues.
            switch(imvRefOwbDimensionLevel.getNodeProcState()) {
                case smcStateFail :
                    addMessage("The ref dimension level fails.");
                    return smcStateFail;

                case smcStateWait :
                    return smcStateWait;
            } // END SWITCH REALATED OBJECTS NODE PROC STATE
        }
        else {
            addMessage("The ref dimension level is not defined.");
            return smcStateFail;
        }

        // Process parent.
        int lclParentResult = super.processNodeForMir();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // Get the hierarchy.
        OwbDimensionHierarchy lclOwbDimensionHierarchy = (OwbDimensionHierarchy)getOwner();
        MIRHierarchy lclMIRHierarchy = lclOwbDimensionHierarchy.getMirHierarchy();

        // Generate the Hierarchy Level Association
        imvMirHierarchyLevelAssociation = new MIRHierarchyLevelAssociation();
        imvMirHierarchyLevelAssociation.setName(getName());
        // The position is the number of associations already in the hierarchy, so the levels are
        // numbered 0, 1, 2 in processing order.
        imvMirHierarchyLevelAssociation.setPosition((short)lclMIRHierarchy.getHierarchyLevelAssociationCount());

        // Add the level.
        imvMirHierarchyLevelAssociation.addLevel(imvRefOwbDimensionLevel.getMirLevel());
        // Add to the hierarchy
        imvMirHierarchyLevelAssociation.addHierarchy(lclMIRHierarchy);

        return smcStateSucc;
    }

    public int processNodeForOwb()
    throws Throwable
    {
        // Check Ref Dim Level
        if(imvRefOwbDimensionLevel != null) {

            switch(imvRefOwbDimensionLevel.getNodeProcState()) {
                case smcStateFail :
                    addMessage("The ref dimension level fails.");
                    return smcStateFail;

                case smcStateWait :
                    return smcStateWait;
            } // END SWITCH REALATED OBJECTS NODE PROC STATE
        }
        else {
            addMessage("The ref dimension level is not defined.");
            return smcStateFail;
        }

        // Process parent.
        int lclParentResult = super.processNodeForOwb();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // Get the hierarchy.
        OwbDimensionHierarchy lclOwbDimensionHierarchy = (OwbDimensionHierarchy)getOwner();

        // Generate OWBOMB commands, put to parent.
        lclOwbDimensionHierarchy.addLevelPhrase("'"+imvRefOwbDimensionLevel.getName()+"'");

        return smcStateSucc;
    }
}
