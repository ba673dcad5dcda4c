package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRKey;

/**
 * OWB Unique Key
 */

public class OwbConstrUniqueKey extends OwbConstr {
    /**
     * Definition name of this class in the meta-model: "UNIQUE_KEY".
     */
    public static final String smcDefName = "UNIQUE_KEY";
    
    /**
     * Object name of this class in the meta-model: "OWB Unique Key".
     */
    public static final String smcOwbObjectName = "OWB Unique Key";
    
    
    /**
     * Constraint OWB category tag.
     */
    public static final String smcOwbConstraintTag = "UNIQUE_KEY";

    /**
     * Unique candidate.
     */
    protected MIRCandidateKey imvMirCandidateKey;    
           
    /**
     * Creates an instance of the OwbConstrUniqueKey class.
     *
     * @param prmOwner The parent object in the OWB metadata.
     * @param prmEngine The engine associated with the OWB OMBPlus connection.
     * @param prmName The name of the OWB object..
     * @see MITI.bridges.oracle.owbomb.owb.OwbConstr
     */
    public OwbConstrUniqueKey(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
    }
    
    /**
     * Creates an instance of the OwbConstrUniqueKey class.
     *
     * @param prmOwner The parent object in the MIR metadata.
     * @param prmEngine The engine associated with the OWB OMBPlus connection.
     * @param prmMirCandidateKey The MIR candidate key.
     * @see MITI.bridges.oracle.owbomb.owb.OwbConstr
     */
    public OwbConstrUniqueKey(OwbObject prmOwner, OwbEngine prmEngine, MIRCandidateKey prmMirCandidateKey) {
        super(prmOwner, prmEngine, prmMirCandidateKey);
        this.imvMirCandidateKey = prmMirCandidateKey;
    }
    
    /**
     * Builds the OWB category UNIQUE_KEY for an owb constraint.
     *
     * @return The OWB category.
     */
    public String getOwbConstraintTag() {
        return smcOwbConstraintTag;
    }
    
    /**
     * Retrieves the MIR candidate key.
     *
     * @return The MIR candidate key.
     */
    public MIRCandidateKey getMirCandidateKey() {
        return this.imvMirCandidateKey;
    }    
        
    /**
     * Return the definition name of this class in the meta-model.
     *
     * @return The definition name of this class in the meta-model.
     */
    public String getDefName() {
        return smcDefName;
    }

    /**
     * Return the object name of this class in the meta-model.
     *
     * @return The object name of this class in the meta-model.
     */
    public String getOwbObjectName() {
        return smcOwbObjectName;
    }    
        
    /**
     * Instantiate a MIRCandidateKey.
     *
     * @return A newly created MIRCandidateKey.
     */
    public MIRKey createMirKey() {
        return new MIRCandidateKey();
    }
            
    /**
     * Establishes the references between MIR objects.
     */
    public void adjustNodeRefsForMir() throws Exception {
        super.adjustNodeRefsForMir();
    }
    
    /**
     * Validates OWB structure.
     *
     * Checks whether the OWB Unique Key fits the OwbImporter grammar.
     */
    public int validNodeForMir() throws Exception {
        // A parent result other than Success is passed up unchanged; this class adds no checks of
        // its own, so every path that gets past the parent returns Success.
        int result = super.validNodeForMir();
        
        if (result != smcStateSucc) {
            return result;
        }
        
        return smcStateSucc;
    }
    
    /**
     * Validates OWB Unique Key object structure.
     *
     * Checks the OWB Unique Key structure.
     */
    public int validNodeForOwb() throws Exception {
        int result = super.validNodeForOwb();
        
        if (result != smcStateSucc) {
            return result;
        }
        
        return smcStateSucc;
    }
    
    /**
     * Creates the MIR objects corresponding to the OWB constraint object.
     *
     * Marks the MIR candidate key as unique and adds it to the owner table's MIR class.
     */
    public int processNodeForMir() throws Exception {
        int result = super.processNodeForMir();
        
        if (result != smcStateSucc) {
            return result;
        }
        
        // The owner table must already have its MIR class, so the table has to be processed before
        // its constraints.
        OwbTable owbTable = this.getOwnerTable();
        MIRClass imrClass = owbTable.getMirClass();
        
        // The cast holds because createMirKey on this class always returns a MIRCandidateKey,
        // which the parent stores as imvMirKey.
        this.imvMirCandidateKey = (MIRCandidateKey)this.imvMirKey;
        this.imvMirCandidateKey.setDesignLevel((byte)0);
        // Marking the key unique is what tells this candidate key apart from other keys that share
        // the same MIR type.
        this.imvMirCandidateKey.setUniqueKey(true);
        // The key only becomes visible on the table's MIR class once it is added here, after it is
        // fully set up.
        imrClass.addKey(this.imvMirCandidateKey);
        
        return smcStateSucc;
    }
    
    /**
     * Builds the OWB objects corresponding to the unique key.
     */
    public int processNodeForOwb() throws Throwable {
        // The parent builds the OWB constraint; a unique key needs no further OWB steps, so only
        // the parent's result matters.
        int result = super.processNodeForOwb();
        
        if (result != smcStateSucc) {
            return result;
        }
        
        return smcStateSucc;
    }

}
