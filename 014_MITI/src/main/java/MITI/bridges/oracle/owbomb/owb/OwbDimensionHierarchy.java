/*
 * Represents one hierarchy of a dimension and its ordered levels, built either from an OWB
 * dimension through OMB queries or from a MIRHierarchy. For MIR, processNodeForMir creates the
 * MIRHierarchy, the child OwbDimensionHierarchyLevel nodes attach level associations to it, and
 * afterChildProcessForMir marks the first as top and the last as bottom. For OWB,
 * processNodeForOwb adds the empty hierarchy, each child appends its quoted level name through
 * addLevelPhrase, and afterChildProcessForOwb sends one command that sets all referenced levels.
 * The children must be processed between the node step and the after-child step for the result to
 * be complete.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.util.MIRIterator;

public final class OwbDimensionHierarchy extends OwbObject
{
    /**
     * The class attributes
     */

    // const DimensionHierarchy name
    public static final String smcDefName = "HIERARCHY";

    // OWB Dimension Hierarchy Name
    public static final String smcOwbObjectName = "OWB Dimension Hierarchy";

    // Default
    protected boolean					imvIsDefault;

    /**
     * The MIR Object
     */
    protected MIRHierarchy				imvMirHierarchy;

    // Level Phrase for alter statement.
    protected String					imvLevelsPhrase;

    /*=============================================*
     * Constructors
     *=============================================*/
    public OwbDimensionHierarchy(OwbObject prmOwner, OwbEngine prmEngine, String prmName)
        throws Exception
    {
        super(prmOwner, prmEngine, prmName);

        // DEFAULT_DISPLAY is read once at construction and later decides whether processNodeForMir
        // also registers the hierarchy as the dimension's default.
        imvIsDefault = Util.OmbBoolToJavaBool(imvEngine.execOmbCommand(
                       "OMBRETRIEVE DIMENSION '"+prmOwner.getName()+"'"+
                       "  HIERARCHY '"+imvName+"' GET PROPERTIES (DEFAULT_DISPLAY)"));

        OwbDimension lclOwbDimension = getOwnerDimension();
        String[] lclLevels = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '"+lclOwbDimension.getName()+"'"+
                                                    " HIERARCHY '"+imvName+"' GET REF LEVELS");
        // Levels become children in the order OMB returns them, and null or empty names are
        // skipped. That order later decides the top and bottom levels and the association
        // positions.
        for(int i=0;i<lclLevels.length;i++) {
            if(lclLevels[i] != null && lclLevels[i].length()>0) {
                imvChild.add(new OwbDimensionHierarchyLevel(this, imvEngine, lclLevels[i]));
            }
        }
    }

    public OwbDimensionHierarchy(OwbObject prmOwner, OwbEngine prmEngine, MIRHierarchy prmMirHierarchy)
        throws Exception
    {
        super(prmOwner, prmEngine, prmMirHierarchy);
        imvMirHierarchy = prmMirHierarchy;

        // Only non-null MIRHierarchyLevelAssociation items become children, and anything else the
        // iterator yields is ignored.
        for(MIRIterator lclIter=imvMirHierarchy.getHierarchyLevelAssociationIterator(); lclIter.hasNext();) {
            Object lclObj = lclIter.next();
            if(lclObj!=null) {
                if(lclObj instanceof MIRHierarchyLevelAssociation) {
                    imvChild.add(new OwbDimensionHierarchyLevel(this, imvEngine, (MIRHierarchyLevelAssociation)lclObj));
                }
            }
        } // for
    }


    /*=============================================*
     * Getters
     *=============================================*/
    public MIRHierarchy getMirHierarchy()
    {
        return imvMirHierarchy;
    }

    public String getDefName()
    {
        return smcDefName;
    }

    public String getOwbObjectName()
    {
        return smcOwbObjectName;
    }


    /*=============================================*
     * Setters
     *=============================================*/
    public void addLevelPhrase(String prmLevelName)
    {
        // Builds a comma-separated list in call order, e.g. 'YEAR' then 'MONTH' gives
        // 'YEAR','MONTH'. Callers pass names already in single quotes.
        if(imvLevelsPhrase != null) {
            imvLevelsPhrase += "," + prmLevelName;
        }
        else {
            imvLevelsPhrase = prmLevelName;
        }
    }


    /*=============================================*
     * Process Nodes.
     *=============================================*/
    public void afterChildProcessForMir()
    {
        // Runs only once a MIR hierarchy exists, either after processNodeForMir or when the object
        // was built from MIR.
        if(imvMirHierarchy != null) {

            MIRHierarchyLevelAssociation lclTopAssoc = null;
            MIRHierarchyLevelAssociation lclBotAssoc = null;

            // Find top and bottom levels and set to hierarchy.
            for(int i=0;i<imvChild.size();i++) {
                OwbObject lclOwbObject = (OwbObject)imvChild.get(i);
                if(lclOwbObject != null) {
                    if(lclOwbObject instanceof OwbDimensionHierarchyLevel) {
                        MIRHierarchyLevelAssociation lclMirAssoc = ((OwbDimensionHierarchyLevel)lclOwbObject).getMirHierarchyLevel();
                        if(lclMirAssoc != null) {
                            // The first child with an association is kept as top and each later
                            // one overwrites bottom. With one level, top and bottom are the same
                            // association, and children without an association are skipped.
                            if(lclTopAssoc == null)
                                lclTopAssoc = lclMirAssoc;
                            lclBotAssoc = lclMirAssoc;
                        } // END if
                    } // END if
                } // END if
            } // END for

            // Set top and bottom associations.
            if(lclTopAssoc != null) {
                imvMirHierarchy.addTopHierarchyLevelAssociation(lclTopAssoc);
            }
            else {
                // A hierarchy with no associated levels gets both messages but no exception.
                addMessage("Can not find top hierarchy level ");
            }

            if(lclBotAssoc != null) {
                imvMirHierarchy.addBottomHierarchyLevelAssociation(lclBotAssoc);
            }
            else {
                addMessage("Can not find bottom hierarchy level ");
            }
        }
    }

    public void afterChildProcessForOwb()
        throws Throwable
    {
        super.afterChildProcessForOwb();

        // Without any phrase, e.g. when no child reached processNodeForOwb, no SET REF LEVELS
        // command is sent.
        if(imvLevelsPhrase != null && imvLevelsPhrase.length()>0) {

            // Get the dimension.
            OwbDimension lclOwbDimension = getOwnerDimension();

            try {
                // All levels go in one command, e.g. OMBALTER DIMENSION 'TIME' MODIFY HIERARCHY
                // 'CAL' SET REF LEVELS ('YEAR','MONTH'). Failure is logged and rethrown.
                imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"+
                                         " MODIFY HIERARCHY '"+imvName+"' SET REF LEVELS ("+imvLevelsPhrase+")");
            }
            catch(Throwable lclExcept) {
                MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+
                                                         " HIERARCHY:"+imvName+
                                                         " Ref Level:"+imvLevelsPhrase+
                                                         " Cause:"+lclExcept.getMessage());
                throw lclExcept;
            } // END try-catch

        } // END if
    }

    public void adjustNodeRefsForMir()
        throws Exception
    {
        super.adjustNodeRefsForMir();
    }

    public void adjustNodeRefsForOwb()
        throws Exception
    {
        super.adjustNodeRefsForOwb();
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
        // Process parent.
        int lclParentResult = super.processNodeForMir();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // Get the dimension
        OwbDimension lclOwbDimension = getOwnerDimension();
        MIRDimension lclMirDimension = lclOwbDimension.getMirDimension();

        // Generate MirHierarchy
        imvMirHierarchy = new MIRHierarchy();
        // Each call makes a new MIRHierarchy and adds it to the dimension. The level children read
        // it back through getMirHierarchy, so this must run before they process.
        imvMirHierarchy.setName(imvName);
        lclMirDimension.addHierarchy(imvMirHierarchy);
        // Hierarchies built from MIR never set imvIsDefault, so only ones read from OWB can become
        // the default here.
        if(imvIsDefault)
            lclMirDimension.addDefaultHierarchy(imvMirHierarchy);

        return smcStateSucc;
    }

    public int processNodeForOwb()
        throws Throwable
    {
        // Process parent.
        int lclParentResult = super.processNodeForOwb();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // Get the dimension.
        OwbDimension lclOwbDimension = getOwnerDimension();

        try {
            // Only the empty hierarchy is added here. Its levels are set in
            // afterChildProcessForOwb once the children have filled the phrase.
            imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"+
                                     " ADD HIERARCHY '"+imvName+"'");
        }
        catch(Throwable lclExcept) {
            MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+
                                                     " HIERARCHY:"+imvName+
                                                     " Cause:"+lclExcept.getMessage());
            throw lclExcept;
        } // END try-catch

        return smcStateSucc;
    }
}
