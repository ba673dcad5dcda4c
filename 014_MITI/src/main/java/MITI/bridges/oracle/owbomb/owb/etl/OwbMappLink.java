package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;

/**
 * Wrapper class for an OWB mapping link between two attributes
 */
public class OwbMappLink extends OwbEtlObject
{
	public static final String    smcDefName       = "Mapping Link";
	public static final String    smcOwbObjectName = "OWB Mapping Link";

	   /**
	    * These name the source end of the link; the destination is always the owning attribute.
	    */
	   protected String              imvOperatorName;
	   protected String              imvGroupName;
	   protected String              imvAttribName;
	   protected MIRClassifierMap     imvMirClassifierMap;
	   protected MIRFeature          imvMirSrcFeature;
	   protected MIRFeature          imvMirDstFeature;
	   protected MIRFeatureMap       imvMirFeatureMap;

	/**
	 * Constructor
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @param prmOperatorName name of source operator
	 * @param prmGroupName name of source group
	 * @param prmAttribName name of source attribute
	 * @throws Exception if batch engine level error or error during content creation
	 */
	public OwbMappLink(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName, final String prmOperatorName, final String prmGroupName, final String prmAttribName) throws Exception
	{
		// call base class constructor
		super(prmOwner, prmEngine, prmName);
   	 	imvOperatorName = prmOperatorName;
   	 	imvGroupName = prmGroupName;
   	 	imvAttribName = prmAttribName;
	}

	/**
	 * Default name of the OWB Object.  May be used in log messages
	 * @return the OWB object name.
	 */
	public String getDefName()
	{
		return smcDefName; 
	}
	
	/**
	 * Qualified name of the OWB Object.  May be used in log messages
	 * @return the OWB object qualified name.
	 */
	public String getOwbObjectName()
	{
		return smcOwbObjectName; 
	}

	/**
	 * Get the MIR Feature Map reference for this link.
	 */
	public MIRFeatureMap getMirFeatureMap()
	{
		return imvMirFeatureMap; 
	}
	
	/**
	 * Create an MIR entity that reflects this OWB object
	 * Will create the MIR feature map and store a reference to it in imvMirFeatureMap.
	 * @return smcStateSucc if processing was successful, smcStateWait if processing was incomplete or smcStateFail if processing failed
	 * @throws Exception for batch engine errors
	 */
	public int processNodeForMir() throws Exception
	{
	   // The base result is ignored; the state returned here comes only from this link's own
	   // checks.
	   super.processNodeForMir(); 
	   // Each part is resolved once and cached, so a call that returns Wait is repeated and picks
	   // up where it stopped. A Fail is final: the branch walk does not process the node again.
	   if( imvMirClassifierMap == null )
	   {
	   	final OwbMappGroup lclOwbMapGroup = (OwbMappGroup)getOwner().getOwner();
	   	// A missing classifier map returns Wait while the group itself is still Wait, so the
	   	// link is tried again; otherwise it returns Fail.
	   	if( (imvMirClassifierMap = lclOwbMapGroup.getMirExternalClassifMap()) == null )
	      		return lclOwbMapGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
	   }
	   
	   if( imvMirDstFeature == null )
	   {
	   	final OwbMappAttribute lclOwbMappAttribute = (OwbMappAttribute)getOwner();
	   	if( (imvMirDstFeature = lclOwbMappAttribute.getMirInFeature()) == null )
	      		return lclOwbMappAttribute.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
	   }
	   
	   if( imvMirSrcFeature == null )
	   {
	   	// The owner chain here is attribute, group, operator, mapping.
	   	OwbMapping      lclOwbMapping = (OwbMapping)getOwner().getOwner().getOwner().getOwner();
	   	OwbMappOperator lclOwbMappOperator = (OwbMappOperator)lclOwbMapping.findChildOwbObject(imvOperatorName);
	   	if( lclOwbMappOperator == null )
	   	 return smcStateFail;

	   	OwbMappGroup lclOwbMappGroup = (OwbMappGroup)lclOwbMappOperator.findChildOwbObject(imvGroupName);
	   	if( lclOwbMappGroup == null )
	   		return smcStateFail;

	   	MIRDataSet lclMirDataSet = lclOwbMappGroup.getMirOutDataSet();
	   	if( lclMirDataSet == null )
	                return lclOwbMappGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;

	   	// The source data set is added before the source attribute is checked, so a retry after a
	   	// return of Wait may add the same data set again.
	   	imvMirClassifierMap.addSourceClassifier(lclMirDataSet);
	   	   
	   	OwbMappAttribute lclOwbMappAttribute = (OwbMappAttribute)lclOwbMappGroup.findChildOwbObject(imvAttribName);
	   	if( lclOwbMappAttribute == null )
	   		return smcStateFail;
	   	 
	   	if( (imvMirSrcFeature = lclOwbMappAttribute.getMirOutFeature()) == null )
	      		return lclOwbMappAttribute.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
	   }
	   
		// The feature map is created only once, so repeated processing does not add a duplicate
		// map to the classifier map.
		if( imvMirFeatureMap == null )
		{
			imvMirFeatureMap = new MIRFeatureMap();
			imvMirFeatureMap.setName(getName());
			imvMirFeatureMap.addDestinationFeature(imvMirDstFeature);
			imvMirFeatureMap.addSourceFeature(imvMirSrcFeature);
			imvMirClassifierMap.addFeatureMap(imvMirFeatureMap);
	   	}
		
	    return smcStateSucc;
	}

	/**
	 * Embeds this node in an MIR model hierarchy by calling the base class
	 * method and processing this node for MIR when needed.
	 * 	 @param prmBaseObject An OWB Object from which to build the MIR model base
	 *    @param prmBaseName The base name in MIR.  May be null if the base name is identical
	 *          to this object's name.
	 * @return true if the base class method returned true or processing for MIR returned smcStateWait
	 * @throws Exception if an unrecoverable error occurred
	 */
	protected boolean embedNode(OwbObject prmBaseObject, String prmBaseName, Util.BoolWrap prmResult, Util.IntWrap prmProgress ) throws Exception
	{
	 	// call base class method
		final boolean lclContinue = super.embedNode(prmBaseObject, prmBaseName, prmResult, prmProgress);
		return lclContinue || processNodeForMir() == smcStateWait;
	}
}
