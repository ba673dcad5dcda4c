/*
 * Maps one attribute of a dimension level between an OWB dimension and a MIR model, in both
 * directions. On import, the name-based constructor asks OMB for the referenced dimension
 * attribute name and, for ROLAP storage, the implemented column name; adjustNodeRefsForMir turns
 * those names into objects, validNodeForMir checks them and processNodeForMir builds the
 * MIRLevelAttribute. On export, the MIR-based constructor keeps the MIR dimension attribute;
 * adjustNodeRefsForOwb finds the matching OWB attribute, record set and column; validNodeForOwb
 * may mark a surrogate key; processNodeForOwb issues OMBALTER commands. The adjust step fills the
 * fields that the valid and process steps read, so it has to run first, and both process methods
 * return Wait until the objects they depend on leave Wait.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRStructuralFeature;



/**
 * Level attribute of an OWB dimension level; it is built either from an OMB query (import into
 * MIR) or from a MIR level attribute (export to OWB), and it links the level to its dimension
 * attribute and, for ROLAP storage, to a column of the level's record set.
 */
public class OwbDimensionLevelAttribute extends OwbObject {
    
    
        
    /**
     * Returned by getDefName.
     */
    public static final String smcDefName = "DIM_LEVEL_ATTRIB";
    
    /**
     * Returned by getOwbObjectName.
     */
    public static final String smcOwbObjectName = "OWB Dimension Level Attribute";
    
    
    /**
     * Ordinal of the attribute within its level; processNodeForMir casts it to short, so values
     * above 32767 wrap.
     */
    protected int                    imvPosition;

    
    /**
     * Set only by the name-based constructor, from the first element of the OMB result, and
     * resolved to an object in adjustNodeRefsForMir.
     */
    protected String                 imvOwbDimensionAttributeName;
    /**
     * Set only by the MIR-based constructor; adjustNodeRefsForOwb uses it as the lookup key, and
     * it may be null.
     */
    protected MIRDimensionAttribute  imvMirDimensionAttribute;
    
    
    /**
     * Filled only on ROLAP import; a null or empty value leaves imvOwbImplColumn unresolved.
     */
    protected String                 imvImplOwbColumnName;        
    protected MIRStructuralFeature   imvMirImplColumn;
    /**
     * Resolved in either adjust method; validNodeForOwb compares it by reference with primary-key
     * columns.
     */
    protected OwbColumn              imvOwbImplColumn;
    
    
    /**
     * Resolved in the adjust methods; processNodeForOwb later replaces it with its base dimension
     * attribute, so the getter returns the base after export processing.
     */
    protected OwbDimensionAttribute     imvOwbDimensionAttribute;

    
    /**
     * Supplied by the MIR-based constructor on export, or created by processNodeForMir on import.
     */
    protected MIRLevelAttribute      imvMirLevelAttribute;

    
    /**
     * The owner must be an OwbDimensionLevel, because it is cast here; an empty OMB result array
     * would make the element-0 read throw.
     */
    public OwbDimensionLevelAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        super(prmOwner, prmEngine, prmName);
        imvPosition = prmPosition;
        OwbDimension lclOwbDimension = getOwnerDimension();
        OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)getOwner();
        String lclOmbQuery
            = "OMBRETRIEVE DIMENSION '"+lclOwbDimension.getName()
                +"' LEVEL '"+lclOwbDimensionLevel.getName()
                +"' LEVEL_ATTRIBUTE '"+getName()+"'"
                +" GET REF DIMENSION_ATTRIBUTE";
        // Only the first returned name is kept, so a level attribute is treated as referencing one
        // dimension attribute.
        String[] lclNameList = imvEngine.execOmbQuery(lclOmbQuery);
        imvOwbDimensionAttributeName = lclNameList[0];
        // The implemented column is queried only for ROLAP storage, and the same check guards
        // every column step in this class.
        if( getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap ){
        	lclOmbQuery =
            "OMBRETRIEVE DIMENSION '"+lclOwbDimension.getName()
                	+"' LEVEL '"+lclOwbDimensionLevel.getName()
                	+"' LEVEL_ATTRIBUTE '"+getName()+"'"
                	+" GET IMPLEMENTED COLUMN";
        	// The column name is the command's string result, not a name list as in the query
        	// above.
        	imvImplOwbColumnName = imvEngine.execOmbCommand(lclOmbQuery);
        	if( imvImplOwbColumnName == null || imvImplOwbColumnName.length() <= 0 )
        		addMessage("The implemented column is not defined");
        	
        }
    }


    /**
     * Performs no OMB access, unlike the name-based constructor; only the MIR links are captured
     * here and resolved later.
     */
    public OwbDimensionLevelAttribute(OwbObject prmOwner, OwbEngine prmEngine, MIRLevelAttribute prmMirLevelAttribute, int prmPosition) {
        super(prmOwner, prmEngine, prmMirLevelAttribute);
        imvPosition = prmPosition;
        imvMirLevelAttribute = prmMirLevelAttribute;
        imvMirDimensionAttribute = imvMirLevelAttribute.getDimensionAttribute();
        // A missing reference only records a message; the object is still built, and
        // adjustNodeRefsForOwb then searches with a null key.
        if( imvMirDimensionAttribute == null ) {
            addMessage("MIR level attribute does not contain ref to MIR dimension attribute.");
        }
    }


    
    public String getDefName(){
        return smcDefName;
    }
    
    public String getOwbObjectName(){
        return smcOwbObjectName;
    }
    
    public OwbColumn getOwbImplColumn(){
        return imvOwbImplColumn;
    }
    
    public MIRLevelAttribute getMirLevelAttribute(){
        return imvMirLevelAttribute;
    }

    
    public OwbDimensionAttribute getOwbDimensionAttribute(){
        return imvOwbDimensionAttribute;
    }
    
    
    /**
     * Looks up the dimension attribute by name within the owning dimension and registers this
     * object with it, so the back-link from attribute to level attributes exists before
     * processing.
     */
    public void adjustNodeRefsForMir() throws Exception     {
        super.adjustNodeRefsForMir();
        OwbDimension lclOwbDimension = getOwnerDimension();
        OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)getOwner();
        imvOwbDimensionAttribute = (OwbDimensionAttribute)lclOwbDimension.findOwbObject(
                OwbDimensionAttribute.class, imvOwbDimensionAttributeName);
        if( imvOwbDimensionAttribute != null )
            imvOwbDimensionAttribute.addOwbDimensionLevelAttribute(this);
        else
            addMessage("Can not find the dimension attribute: '"+imvOwbDimensionAttributeName+"'");

        if( getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap ){
        	// May be null when the level has no implementing record set; a message is then
        	// recorded if a column name was expected.
        	OwbRecordSet lclImplObj = lclOwbDimensionLevel.getRefOwbRecordsSet();
        	// An empty name already produced a message in the constructor, so no second message is
        	// added here.
        	if( imvImplOwbColumnName != null && imvImplOwbColumnName.length() > 0 ){
        		if( lclImplObj != null ){
        			imvOwbImplColumn = (OwbColumn)lclImplObj.findOwbObject( 
        					OwbColumn.class, imvImplOwbColumnName);
        			if( imvOwbImplColumn == null )
        				addMessage("Can not find implemented column "+imvImplOwbColumnName+" into "+lclImplObj.getOwbObjectName()+" - "+lclImplObj.getOwbPath());
        		}else
            	addMessage("Can not find implemented column because the level's implemented object is not defined");
        	}
        }
    }

  
    /**
     * Finds the OWB dimension attribute by its MIR counterpart; for ROLAP it derives the record
     * set from the classifier of that attribute's source feature and the column from the feature
     * itself.
     */
    public void adjustNodeRefsForOwb() throws Exception     {
        super.adjustNodeRefsForOwb();
        OwbModule lclOwbModule = getOwnerModule();
        OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)getOwner();
        OwbDimension lclOwbDimension = (OwbDimension)lclOwbDimensionLevel.getOwner();
        imvOwbDimensionAttribute = (OwbDimensionAttribute)lclOwbDimension.findOwbObject(
                OwbDimensionAttribute.class, imvMirDimensionAttribute);
        if( getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap ){
        	if(  imvOwbDimensionAttribute != null ){
        		MIRFeature lclMirSrcFeature = imvOwbDimensionAttribute.getSrcMirFeature();
        		if( lclMirSrcFeature != null ){

        			MIRClassifier lclMirClassifier = lclMirSrcFeature.getClassifier();
        			if( lclMirClassifier != null && lclMirClassifier instanceof MIRClassifier) {

        				OwbRecordSet lclOwbRecordsSet = (OwbRecordSet)lclOwbModule.findOwbObject(
        						OwbRecordSet.class, lclMirClassifier);
        				if( lclOwbRecordsSet != null ){


        					// Stored on the level, so each ROLAP attribute of the level overwrites
        					// it and the last one resolved wins; validNodeForOwb and
        					// processNodeForOwb read it from there.
        					lclOwbDimensionLevel.setRefOwbRecordsSet(lclOwbRecordsSet);

        					// The column is matched by the MIR source feature, not by name.
        					imvOwbImplColumn = (OwbColumn)lclOwbRecordsSet.findOwbObject(
        							OwbColumn.class, lclMirSrcFeature);
        					if( imvOwbImplColumn == null )
        						addMessage("Can not find implemented column.");
        				}else
        					addMessage("Can not find implemented table.");
        			}else
        				addMessage("The MIR clasifier is not defined.");
        		}else
        			addMessage("Can not get source feature.");
        	}else
        		addMessage("Can not find dimension attribute: '"+(imvMirDimensionAttribute != null ? imvMirDimensionAttribute.getName() : "")+"'");
        }
    }

    
    /**
     * Returns Success when valid, Fail when the dimension attribute was not resolved, or the superclass
     * result when that is not Success.
     */
    public int validNodeForMir() throws Exception     {
        int lclParentResult;
        
        
        lclParentResult = super.validNodeForMir();
        if( lclParentResult != smcStateSucc )
            return lclParentResult;

        // This check runs only after the superclass check succeeds, so a message is added only to
        // a node whose superclass check succeeded.
        if( imvOwbDimensionAttribute == null ) {
            addMessage("Dimension attribute "+imvOwbDimensionAttributeName+" not found.");
            return(smcStateFail);
        }
        
        return(smcStateSucc);
    }

    
    public int validNodeForOwb() throws Exception     {
        int lclParentResult;
        
        
        lclParentResult = super.validNodeForOwb();
        if( lclParentResult != smcStateSucc )
            return lclParentResult;

        // Fails without recording a message, unlike validNodeForMir.
        if( imvOwbDimensionAttribute == null ) 
            return(smcStateFail);
        


        if( getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap ){
        	OwbDimensionLevel lclLevel = (OwbDimensionLevel)getOwner();
        	OwbRecordSet lclRefImpRecordSet = lclLevel.getRefOwbRecordsSet();

        	// Only a single-column primary key that is exactly this column, compared by identity,
        	// marks the dimension attribute as a surrogate key; a composite key never does.
        	if( lclRefImpRecordSet != null && imvOwbImplColumn != null ){
        		// Only direct children of the record set are scanned for primary-key constraints.
        		for( int idx=0; idx < lclRefImpRecordSet.imvChild.size(); idx++ ){
        			Object lclObj = lclRefImpRecordSet.imvChild.get(idx);
        			if( lclObj != null && lclObj instanceof OwbConstrPrimaryKey ){
        				OwbTableColumn[] lclColumns = ((OwbConstrPrimaryKey)lclObj).getOwbColumns();
        				if( lclColumns.length == 1 ){
        					if( lclColumns[0] == imvOwbImplColumn )
        						imvOwbDimensionAttribute.setKeyType(OwbDimensionAttribute.smcKeyTypeSurrogate); 
        				}
        			}

        		}
        	}
        }
        return(smcStateSucc);
    }

    
    /**
     * Returns Wait, which defers processing, while the level's record set or the dimension attribute
     * is still in state Wait, so those are built first.
     */
    public int processNodeForMir() throws Exception     {
        int lclParentResult;

        
        // The dependency checks run before the superclass call, so a deferred node has no
        // superclass processing applied yet.
        OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)getOwner();

        OwbRecordSet lclImplObj = lclOwbDimensionLevel.getRefOwbRecordsSet();
        if( lclImplObj != null && lclImplObj.getNodeProcState() == smcStateWait )
            return(smcStateWait);


        
        if( imvOwbDimensionAttribute != null ) {
            if( imvOwbDimensionAttribute.getNodeProcState() == smcStateWait )
                return(smcStateWait);
        }
        

        lclParentResult = super.processNodeForMir();
        if( lclParentResult != smcStateSucc )
            return lclParentResult;

        
        
        // Level and level key come from the owning level object; both are dereferenced below.
        MIRLevel lclMirLevel = lclOwbDimensionLevel.getMirLevel();
        MIRLevelKey lclMirLevelKey = lclOwbDimensionLevel.getMirLevelKey();
        // The MIR dimension attribute is obtained from the OWB attribute, passing this level
        // attribute as the argument.
        MIRDimensionAttribute lclMirDimenAttrib = imvOwbDimensionAttribute.
            getMirDimensionAttribute(this);
        

        imvMirLevelAttribute = new MIRLevelAttribute();
        imvMirLevelAttribute.setName(imvName);
        imvMirLevelAttribute.addDimensionAttribute( lclMirDimenAttrib);
        imvMirLevelAttribute.setPosition( (short)imvPosition);

       
        
        // Example: two surrogate attributes in one level; the first sees getLevel() null and
        // attaches the shared key to the level, the second skips that step, and both are linked to
        // the key.
        if( imvOwbDimensionAttribute.getKeyType() == OwbDimensionAttribute.smcKeyTypeSurrogate ){
            if( lclMirLevelKey.getLevel() == null )
                lclMirLevel.addLevelKey( lclMirLevelKey);
            imvMirLevelAttribute.addLevelKey( lclMirLevelKey);
            lclMirLevelKey.addLevelAttribute( imvMirLevelAttribute);
        }

        // Added to the level in every case, whether or not it joined the level key.
        lclMirLevel.addFeature( imvMirLevelAttribute );

        return(smcStateSucc);
    }

    
    /**
     * Export to OWB. Processing is deferred (returns Wait) until the dimension attribute, the column
     * and the record set are no longer in state Wait.
     */
    public int processNodeForOwb() throws Throwable {
        int lclParentResult;

        // The dimension is taken as the owner of the owning level.
        OwbDimension lclOwbDimension = (OwbDimension)getOwner().getOwner();
        OwbDimensionLevel lclOwbDimenLevel = (OwbDimensionLevel)getOwner();
        OwbRecordSet lclOwbImplRecordsSet = lclOwbDimenLevel.getRefOwbRecordsSet();

        

        
        if( imvOwbDimensionAttribute != null ) {
            if( imvOwbDimensionAttribute.getNodeProcState() == smcStateWait )
                return(smcStateWait);
        }

        // The column and record set come from adjustNodeRefsForOwb and may be null, in which case
        // they do not defer processing.
        if( imvOwbImplColumn != null ){
            if( imvOwbImplColumn.getNodeProcState() == smcStateWait )
                return(smcStateWait);
        }
        
        if( lclOwbImplRecordsSet != null ){
            if( lclOwbImplRecordsSet.getNodeProcState() == smcStateWait )
                return(smcStateWait);
        }
        
        
        lclParentResult = super.processNodeForOwb();
        if( lclParentResult != smcStateSucc )
            return lclParentResult;
        
        
        
        
        
        if( imvOwbDimensionAttribute != null ) {
            // From here on the field holds the base attribute, and its original name is used in
            // every OMB command below.
            imvOwbDimensionAttribute = imvOwbDimensionAttribute.getOwbBaseDimensionAttribute();
            if( imvOwbDimensionAttribute != null ) {

        	    
        	    
        	    try {
            	    // The REF to the dimension attribute is set only when the base attribute
            	    // processed with state Success; otherwise the level attribute is added unbound and a
            	    // message is recorded.
            	    if( imvOwbDimensionAttribute != null && imvOwbDimensionAttribute.getNodeProcState() == smcStateSucc  ) {
                        // Adds the level attribute to the dimension and sets its REF in one
                        // command.
                        imvEngine.execOmbCommand( "OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"
                                                         +" ADD LEVEL_ATTRIBUTE '"+imvOwbDimensionAttribute.getOriginalName()+"'"
                                                	      +" OF LEVEL '"+lclOwbDimenLevel.getName()+"'"
                                                	      +" SET REF DIMENSION_ATTRIBUTE '"+imvOwbDimensionAttribute.getOriginalName()+"'");
            	    }else{

            	        imvEngine.execOmbCommand( "OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"
                                                         +" ADD LEVEL_ATTRIBUTE '"+imvOwbDimensionAttribute.getOriginalName()+"'"
                                                	      +" OF LEVEL '"+lclOwbDimenLevel.getName()+"'" );
            	        addMessage("Can not bind level attribute "+getName()+" to dimension attribute ");
            	    }
        	    }catch(Throwable lclExcept){
        	        // Logs the failing dimension, level and attribute, then rethrows, so the
        	        // failure leaves processNodeForOwb instead of turning into a return state.
        	        MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()
        	        +" Level:"+lclOwbDimenLevel.getName()
        	        +" LEVEL_ATTRIBUTE:"+imvOwbDimensionAttribute.getOriginalName()
        	        +" Cause:"+lclExcept.getMessage());
                    throw lclExcept;
        	    }
        	    
                
                // Column binding is attempted only after the level attribute was added above.
                if( getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap ){
                	// Column binding needs both the record set and the column to have reached
                	// Success; otherwise only a message is recorded and the method still returns
                	// Success.
                	if( lclOwbImplRecordsSet != null && lclOwbImplRecordsSet.getNodeProcState() == smcStateSucc ){
                		if( imvOwbImplColumn != null && imvOwbImplColumn.getNodeProcState() == smcStateSucc ){

                		    try{
                            // The level attribute is named by the base attribute's original name
                            // and bound to the column's current name.
                            imvEngine.execOmbCommand( "OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"
                                                            +" IMPLEMENTED BY STAR LEVEL_ATTRIBUTE '"+imvOwbDimensionAttribute.getOriginalName()+"'"
                                                            +" OF  LEVEL '"+lclOwbDimenLevel.getName()+"'"
                                                            +" BOUND TO COLUMN '"+imvOwbImplColumn.getName()+"'");
                		    }catch(Throwable lclExcept){
                		        // Same log-and-rethrow handling as for adding the attribute, with
                		        // the column name added to the log text.
                		        MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()
                		        +" Level:"+lclOwbDimenLevel.getName()
                		        +" LEVEL_ATTRIBUTE:"+imvOwbDimensionAttribute.getOriginalName()
                		        +" Bound To Column:"+imvOwbImplColumn.getName()
                		        +" Cause:"+lclExcept.getMessage());
                		        throw lclExcept;
                            }

                		}else
                			addMessage("Can not bind level attribute to table/view column because implemented column is not defined or fail.");
                	}else
                		addMessage("Can not bind level attribute to table/view column because implemented table is not defined or fail.");
                }
            }else
            	addMessage("The base dimension attribute is not defined");
        }else
        	addMessage("The dimension attribute is not defined");
        
        // Success is returned even when messages were recorded for unresolved attributes, tables
        // or columns.
        return(smcStateSucc);
    }


 
    
}
