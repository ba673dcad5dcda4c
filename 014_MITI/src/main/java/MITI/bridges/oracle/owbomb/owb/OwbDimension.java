/*
 * Represents one dimension in a bridge that converts models in both directions between OWB, driven
 * through OMB script commands, and the MIR model. The first constructor reads an existing
 * dimension from OWB. It reads the dimension's properties, builds child attribute, level and
 * hierarchy nodes, and records business-key and surrogate-key names; adjustNodeRefsForMir later
 * resolves those names into child attributes. The second constructor builds the same children from
 * a MIRDimension and then links attributes that share an original name. processNodeForMir creates
 * the MIRDimension and, for ROLAP storage, a classifier map. processNodeForOwb creates the
 * dimension in OWB and then removes its hierarchies. The storage type chosen by either constructor
 * drives the surrogate-key lookup, the classifier map and the STORAGE property.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRTransformation;
import MITI.util.MIRIterator;

import java.util.HashMap;

final public class OwbDimension extends OwbRecordSet {
	public static final String smcDefName = "DIMENSION";
	public static final String smcOwbObjectName = "OWB Dimension";
	public static final String smcOwbObjectTag = "DIMENSION";
	
	/**
	 * Filled only by adjustNodeRefsForMir, which looks up the child attribute whose name matches
	 * imvRefSurrogateKeyName.
	 */
	protected OwbDimensionAttribute imvRefSurrogateKey;
	/**
	 * Has the same length and order as imvRefBusinessKeyNames; a slot stays null when its name is
	 * empty or no matching child attribute is found.
	 */
	protected OwbDimensionAttribute[] imvRefBusinessKeys;
	protected String imvRefSurrogateKeyName;// ref name
	protected String[] imvRefBusinessKeyNames;// ref names
	
	protected MIRDimension imvMirDim;
	protected MIRClassifierMap imvMirClassifierMap;
	protected HashMap imvAttrNamesHash = new HashMap();
	
	/**
	 * Either smcStorageRolap or smcStorageMolap as set by the constructors; processNodeForOwb
	 * writes it back to OWB through getStorageStr.
	 */
	protected int imvStorageType;
	// constructors
	// OWB->MIR
	public OwbDimension(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName) throws MIRException {
		super(prmOwner, prmEngine, prmName);
		
		// more about Dim itself
		String[] lclProperties;
		// The two values come back in the order they were requested, so index 0 is the description
		// and index 1 is the storage string.
		lclProperties = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName() + "' GET PROPERTIES (DESCRIPTION,STORAGE)");
		imvDescription = lclProperties[0];
		imvStorageType = getStorageType( lclProperties[1] );
		
		// Dimension attributes
		String[] lclStrVals;
		lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName() + "' GET DIMENSION_ATTRIBUTES");
		
		// Each attribute receives its query index as its position. A failing child is recorded as
		// a message and skipped, so one bad attribute does not stop the dimension from being
		// built.
		for (int i = 0; i < lclStrVals.length; ++i) {
			try {
				imvChild.add(new OwbDimensionAttribute(this, prmEngine, lclStrVals[i], i));
			} catch (Exception prmExcept) {
				addMessage("Can not retrieve dimension attribute: '" + lclStrVals[i] + "'");
			}
		}
		
		// Dimension levels
		lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName() + "' GET LEVELS");
		
		for (int i = 0; i < lclStrVals.length; ++i) {
			try {
				imvChild.add(new OwbDimensionLevel(this, prmEngine, lclStrVals[i]));
			} catch (Exception prmExcept) {
				addMessage("Can not retrieve dimension level: '" + lclStrVals[i] + "'");
			}
		}
		
		// Dimension hierarchies
		lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName() + "' GET HIERARCHIES");
		
		for (int i = 0; i < lclStrVals.length; ++i) {
			try {
				imvChild.add(new OwbDimensionHierarchy(this, prmEngine, lclStrVals[i]));
			} catch (Exception prmExcept) {
				addMessage("Can not retrieve dimension hierarchy: '" + lclStrVals[i] + "'");
			}
		}
		
		// This query splits its result on square brackets, unlike the queries above. A null result
		// means no business key is defined, and an empty entry means one of the keys has no name;
		// both are only reported here.
		imvRefBusinessKeyNames = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName() + "' GET BUSINESS_KEYS", '[', ']');
		if (imvRefBusinessKeyNames != null) {
			for(int i=0;i<imvRefBusinessKeyNames.length;i++){
				if(imvRefBusinessKeyNames[i]==null || imvRefBusinessKeyNames[i].length()==0)
					addMessage("Some bussiness key is not defined");
			}
		}
		else{
			addMessage("Bussiness keye is not defined");
		}
	
			
		// The surrogate key is only looked up for ROLAP storage.
		if(imvStorageType == smcStorageRolap)
		{
			// get surrogate key name
			imvRefSurrogateKeyName = imvEngine.execOmbCommand("OMBRETRIEVE DIMENSION '" + getName() + "' GET SURROGATE_KEY" );
			// Only reported; adjustNodeRefsForMir skips the surrogate-key lookup when the name is
			// null or empty.
			if(imvRefSurrogateKeyName==null || imvRefSurrogateKeyName.length()==0)
				addMessage("The dimension surogate key is not defined");
		}
	}
	
	// MIR->OWB
	public OwbDimension(final OwbObject prmOwner, final OwbEngine prmEngine, final MIRDimension prmMirDimension)
			throws MIRException {
		super(prmOwner, prmEngine, prmMirDimension);
		
		imvMirDim = prmMirDimension;
		imvDescription = imvEngine.adjOwbDesc(imvMirDim.getDescription());
		
		// ROLAP storage when the dimension is the destination of a classifier map, otherwise MOLAP
		imvStorageType = (imvMirDim.getDestinationOfClassifierMapCount()>0)?  
				smcStorageRolap : smcStorageMolap;
		
		
		// Counts every feature in position order, not only dimension attributes, so each
		// attribute's position matches its place among all features of the MIR dimension.
		int lclPos = 0;
		
		// first add the dimension attributes
		MIRIterator lclIter = imvMirDim.getFeatureByPosition().readOnlyIterator();
		
		while (lclIter.hasNext()) {
			final Object lclObj = lclIter.next();
			
			if (lclObj instanceof MIRDimensionAttribute) {
				final MIRDimensionAttribute lclMirDimensionAttribute = (MIRDimensionAttribute) lclObj;
				
				try {
					imvChild.add(new OwbDimensionAttribute(this, imvEngine, lclMirDimensionAttribute, lclPos));
				} catch (Exception prmExcept) {
					addMessage("Can not retrieve dimension attribute: '" + lclMirDimensionAttribute.getName() + "'");
				}
			}
			
			++lclPos;
		}
		
		// second go through the levels

		if(imvMirDim.getLevelCount()>0)
		{
			final MIRIterator lclLevelIter = imvMirDim.getLevelIterator();
	        
			while (lclLevelIter.hasNext()) {
				final Object lclObj = lclLevelIter.next();
				
				if (lclObj instanceof MIRLevel) {
					final MIRLevel lclMirLevel = (MIRLevel) lclObj;
					
					try {
						imvChild.add(new OwbDimensionLevel(this, imvEngine, lclMirLevel));
					} catch (Exception prmExcept) {
						addMessage("Can not retrieve dimension level: '" + lclMirLevel.getName() + "'");
					}
				}
			}
		}
		else
		{
			//create lowest level
			MIRLevel lclLevel = new MIRLevel();
			// With no MIR levels, a single level named Level_1 is synthesized. It holds one level
			// attribute for each dimension attribute, carrying that attribute's name and position,
			// so the OWB dimension still gets at least one level. validNodeForOwb rejects a
			// user-defined dimension without a valid level.
			lclLevel.setName("Level_1");
		
			final MIRIterator lclIter1 = imvMirDim.getFeatureIterator();
			while(lclIter1.hasNext())
			{
				Object lclObj = lclIter1.next();
				if(lclObj instanceof MIRDimensionAttribute)
				{
					MIRLevelAttribute lclMirLA = new MIRLevelAttribute();
					lclMirLA.setName(((MIRDimensionAttribute)lclObj).getName());
					lclMirLA.setPosition(((MIRDimensionAttribute)lclObj).getPosition());
					lclMirLA.addDimensionAttribute((MIRDimensionAttribute)lclObj);
					
					lclLevel.addFeature(lclMirLA);
				}
				++lclPos;
			}
			// Unlike the other child creations, this one is not wrapped in a try, so a failure
			// here propagates out of the constructor.
			imvChild.add(new OwbDimensionLevel(this, imvEngine, lclLevel));
		}
		
		//third go through the hierarchies
		final MIRIterator lclIter1 = imvMirDim.getHierarchyIterator();
        
		while (lclIter1.hasNext()) {
			final Object lclObj = lclIter1.next();
			
			if (lclObj instanceof MIRHierarchy) {
				final MIRHierarchy lclMirHierarchy = (MIRHierarchy) lclObj;
				
				try {
					imvChild.add(new OwbDimensionHierarchy(this, imvEngine, lclMirHierarchy));
				} catch (Exception prmExcept) {
					addMessage("Can not retrieve dimension hierarchy: '" + lclMirHierarchy.getName() + "'");
				}
			}
		}
		
		// set the base dimension attribute after all were created
		for(int i=0;i<imvChild.size();i++){
			Object lclObject = imvChild.get(i);
			if(lclObject==null)continue;
			
			if(lclObject instanceof OwbDimensionAttribute){
				OwbDimensionAttribute lclOwbDimensionAttribute = (OwbDimensionAttribute) lclObject;
				OwbDimensionAttribute lclOwbDimensionAttribute2 = findBaseOwbDimensionAttribute(lclOwbDimensionAttribute);
				lclOwbDimensionAttribute.setOwbBaseDimensionAttribute(lclOwbDimensionAttribute2);				
			}
				
		}
		
	}
	
	public MIRDimension getMirDimension() {
		return imvMirDim;
	}
	
	/**
	 * Exposes the same object as getMirDimension; it is null on the OWB->MIR path until
	 * processNodeForMir runs.
	 */
	public MIRClassifier getMirClassifier() {
		return imvMirDim;
	}
	
    public MIRClassifierMap getMirClassifierMap() {
    	// Stays null unless processNodeForMir created a map for a ROLAP dimension with a module
    	// transformation.
    	return imvMirClassifierMap;
    }


	public String getDefName() {
		return smcDefName;
	}
	
	public String getOwbObjectName() {
		return smcOwbObjectName;
	}
	
	public String getRecSetTag() {
		return smcOwbObjectTag;
	}
	
	public HashMap getAttrNamesHash() {
		return imvAttrNamesHash;
	}
	
	public int getStorageType() {
		return imvStorageType;
	}
	
	/**
	 * Must run after the OWB->MIR constructor has created the child attributes, since names are
	 * looked up among them. A key that is found is marked with its key type on the attribute, and
	 * a missing one only adds a message.
	 */
	public void adjustNodeRefsForMir() throws Exception {
		super.adjustNodeRefsForMir();
		
		if(imvRefSurrogateKeyName !=null && imvRefSurrogateKeyName.length()>0)
		{
			imvRefSurrogateKey = (OwbDimensionAttribute) findOwbObject(OwbDimensionAttribute.class, imvRefSurrogateKeyName);
			if (imvRefSurrogateKey != null) 
				imvRefSurrogateKey.setKeyType(OwbDimensionAttribute.smcKeyTypeSurrogate);
			 else 
				addMessage("Can not find surrogate key: '" + imvRefSurrogateKeyName + "'");
		}		
		
		if(imvRefBusinessKeyNames!=null )
		{
			imvRefBusinessKeys = new OwbDimensionAttribute[ imvRefBusinessKeyNames.length ];
			for (int i = 0; i < imvRefBusinessKeyNames.length; ++i) {
				// An empty name leaves its slot null and produces no second message, because the
				// constructor already reported it.
				if(imvRefBusinessKeyNames[i]==null || imvRefBusinessKeyNames[i].length()==0)continue;

				imvRefBusinessKeys[i] = (OwbDimensionAttribute) findOwbObject(OwbDimensionAttribute.class, imvRefBusinessKeyNames[i]);
				if (imvRefBusinessKeys[i] != null) 
					imvRefBusinessKeys[i].setKeyType(OwbDimensionAttribute.smcKeyTypeBussiness);
				 else 
					addMessage("Can not find business key: '" + imvRefBusinessKeyNames[i] + "'");
				
			}
		}
	}
	
	public void adjustNodeRefsForOwb() throws Exception {
		super.adjustNodeRefsForOwb();
	}
	
	/**
	 * Adds no check beyond the parent's; any non-success parent state is passed on unchanged.
	 */
	public int validNodeForMir() throws Exception {
		final int lclParentResult = super.validNodeForMir();
		
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}
		
		return smcStateSucc;
	}
	
	public int validNodeForOwb() throws Exception {
		final int lclParentResult = super.validNodeForOwb();
		
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}
		
		// Only user-defined dimensions are checked; others pass with Success.
		if (imvMirDim != null && imvMirDim.getUserDefined()) {
			// the dimension needs at least one valid level
			boolean lclHasValidLevel		= false;
			
			for (int i = 0; i < imvChild.size(); ++i) {
				final Object lclObject = imvChild.get(i);
				
				if (lclObject != null && lclObject instanceof OwbDimensionLevel) {
					final OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel) lclObject;
					
					// A Success child counts as a valid level, Wait aborts at once with Wait, and any
					// other state is ignored; without a Success level the result is Fail.
					switch(lclOwbDimensionLevel.getNodeValidState()) {
						case smcStateSucc:
							lclHasValidLevel	= true;
							break;
							
						case smcStateWait:
							return smcStateWait;

						default:
							break;
					}
				}
			}
		
			if (!lclHasValidLevel) {
				addMessage("The dimension does not have a valid level.");
				
				return smcStateFail;
			}
		}
		
		return smcStateSucc;
	}
	
	public void afterChildProcessForMir() throws Exception {
		
		// renumber the position of all features
		if(imvMirDim!=null){
			// Positions are rewritten as 0, 1, 2 and so on in the current position order, closing
			// any gaps. Entries that are not MIRFeature still consume a number. The value is cast
			// to short, so it would wrap above 32767.
			int lclPos = 0;	
			final MIRIterator lclIter2 = imvMirDim.getFeatureByPosition().readOnlyIterator();
			
			while(lclIter2.hasNext())
			{
				Object lclObject = lclIter2.next();
				if (lclObject != null && lclObject instanceof MIRFeature) {
					((MIRFeature)lclObject).setPosition((short)lclPos);
				}
				++lclPos;
			}
		}
	}

	
	/**
	 * Runs only after the parent succeeds. It creates a new MIRDimension and registers it in both
	 * the module's dimensions design package and its OLAP schema, replacing any previously held
	 * dimension object.
	 */
	public int processNodeForMir() throws Exception {
		final int lclParentResult = super.processNodeForMir();
		
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}
		
		final OwbModule lclOwbModule = getOwnerModule();
		final MIRDesignPackage lclDesignPackage = lclOwbModule.getDimensionsDesignPackage();
		final MIROlapSchema lclMirOlapSchema = lclOwbModule.getMirOlapSchema();
		
		imvMirDim = new MIRDimension();
		imvMirDim.setName(imvName);
		imvMirDim.setDescription(imvDescription);
		lclDesignPackage.addModelElement(imvMirDim);
		lclMirOlapSchema.addModelObject(imvMirDim);
		
		// A classifier map is created only for ROLAP storage, and only when the module has a
		// transformation; otherwise imvMirClassifierMap stays null.
		if(imvStorageType== smcStorageRolap)
		{
			//append classifier-map to it
			
			MIRTransformation  lclMirTransformation = lclOwbModule.getMirTransformation();
			
			if(lclMirTransformation!=null){
				// The map takes the dimension's name and has this dimension as its destination
				// classifier.
				imvMirClassifierMap = new MIRClassifierMap();
				imvMirClassifierMap.setName(getName());	
				
				imvMirClassifierMap.addDestinationClassifier(imvMirDim);
			}
		}
		
		
		return smcStateSucc;
	}
	
	public int processNodeForOwb() throws Throwable {
		final int lclParentResult = super.processNodeForOwb();
		
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}
		
		int lclResult = smcStateSucc;
		
		// Only user-defined MIR dimensions are created in OWB. For the others, pending messages
		// are cleared and the result is still success.
		if (imvMirDim != null && imvMirDim.getUserDefined()) {
			try {
				// The description and storage type set by the MIR->OWB constructor are written as
				// quoted values in the same command that creates the dimension.
				imvEngine.execOmbCommand("OMBCREATE DIMENSION '" + imvName + "'" +
						" SET PROPERTIES (DESCRIPTION,STORAGE) VALUES " +
						 "('" + imvDescription + "','" + getStorageStr(imvStorageType) + "')");
			} catch (Throwable lclExcept) {
		 		// The failure is logged with the dimension name and then rethrown, so the caller
		 		// sees it and the hierarchy cleanup is skipped.
		 		MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log("" +
		 				" Dimension: " + getName() + " Cause:" + lclExcept.getMessage() 
		 		);
		 		throw lclExcept;
			}
			
			// remove all hierarchies of the created dimension
			String[] lclHierarchies = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + imvName + "' GET HIERARCHIES");
			
		 	for (int i = 0; i < lclHierarchies.length; ++i) {
				try {
					imvEngine.execOmbCommand("OMBALTER DIMENSION '" + imvName + "' " +
							"DELETE HIERARCHY '" + lclHierarchies[i] + "'");
				} catch (Throwable lclExcept) {
			 		MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log("" +
			 				" Dimension: " + getName() +
			 				" Delete Hierarchy:" + lclHierarchies[i] +
			 				" Cause:" + lclExcept.getMessage() 
			 		);
			 		throw lclExcept;
				}
			}
		}
		else {
			imvMessages.clear();
		}
		
		return lclResult;
	}

    /**
     * Builds a query on this dimension's DIMENSION_ATTRIBUTE clause with the caller's suffix
     * appended after a space.
     */
    public String[] execRetrieve(final String prmSuffix) throws Exception {
        return imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + imvName + "' " + 
                "DIMENSION_ATTRIBUTE " + prmSuffix);
    }

	// find a dimension attribute with the same original name
	// that already has a base attribute set, otherwise use the given one
	private OwbDimensionAttribute findBaseOwbDimensionAttribute(OwbDimensionAttribute prmOwbDimensionAttribute){
		// Comparison is by original name with compareTo, so it is exact and case-sensitive; the
		// argument itself can match, but only once its base is set.
		for (int i = 0; i < imvChild.size(); ++i) {
			final Object lclObject = imvChild.get(i);
			if(lclObject==null)continue;
			
			if(lclObject instanceof OwbDimensionAttribute &&
				prmOwbDimensionAttribute.getOriginalName().compareTo(((OwbDimensionAttribute) lclObject).getOriginalName())==0){
				OwbDimensionAttribute lclOwbDimensionAttribute = (OwbDimensionAttribute) lclObject;
				
				//return the first one that has a base dimension attribute set
				if(lclOwbDimensionAttribute.getOwbBaseDimensionAttribute()!=null)
					return lclOwbDimensionAttribute;
			}
		}
		// Reached when no attribute with the same original name has a base yet, which makes the
		// attribute its own base.
		return prmOwbDimensionAttribute;
	}
}
