package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;

/**
 * Wrapper class for an OWB mapping group
 */
public abstract class OwbMappGroup extends OwbEtlObject
{
	public static final String smcDefName       = "Mapping Group";
	public static final String smcOwbObjectName = "OWB Mapping Group";

	/**
	 * Constructor
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @throws Exception if batch engine level error or error during content creation
	 */
	public OwbMappGroup(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName) throws Exception
	{
   		// call base class constructor
      super(prmOwner, prmEngine, prmName);
     
      // get group description
      String[] lclValues = imvEngine.execOmbQuery(new StringBuffer()
															 .append("OMBRETRIEVE ")
															 .append(((OwbMapping)(getOwner().getOwner())).getMappingTag())
															 .append(" '")
															 .append(getOwner().getOwner().getName())
															 .append("'")
															 .append(" OPERATOR '")
															 .append(getOwner().getName())
															 .append("' GROUP '")
															 .append(getName())
															 .append("' GET PROPERTIES (DESCRIPTION)")
															 .toString());
      // The description is the first and only value asked for.
      imvDescription= lclValues[0];
      
      // get attributes
      final String[] lclAttributes = imvEngine.execOmbQuery(new StringBuffer()
		                                                     .append("OMBRETRIEVE ")
		                                                     .append(((OwbMapping)(getOwner().getOwner())).getMappingTag())
		                                                     .append(" '")
		                                                     .append(getOwner().getOwner().getName())
		                                                     .append("'")
		                                                     .append(" OPERATOR '")
		                                                     .append(getOwner().getName())
		                                                     .append("' GROUP '")
		                                                     .append(getName())
		                                                     .append("' GET ATTRIBUTES")
		                                                     .toString()
		                                                    );

   	   // The loop index becomes the attribute position, so positions start at 0 in the order OMB
   	   // lists the attributes.
   	   for( int i=0; i<lclAttributes.length; i++ )
   	   {
			  try
			  {
				  imvChild.add(createOwbMappAttribute(this, imvEngine, lclAttributes[i], i));
			  }
			  catch(final Exception prmExcept)
			  {
				  // An attribute that fails to load is logged and dropped; later attributes keep
				  // their listing index, so positions can have gaps.
				  MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB Mapping Attribute", lclAttributes[i]);
			  }
   	   }
	}

	/**
	 * Construct attribute of specific Derived Class
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @param prmPosition scpecified position
	 */
	public abstract OwbMappAttribute createOwbMappAttribute(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName, final int prmPosition) throws Exception;
	
	/**
	 * Default name of the OWB Object.  May be used in log messges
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
	 * Get the Input Data Set
	 * @return the Input Data Set
	 */
	public abstract MIRDataSet getMirInDataSet();
	
	/**
	 * Get the Output Data Set
	 * @return the Output Data Set
	 */
	public abstract MIRDataSet getMirOutDataSet();
	
	/**
	 * Get the External Classifier Map
	 * @return the External Classifier Map
	 */
	public abstract MIRClassifierMap getMirExternalClassifMap();

	/**
	 * Get the Internal Classifier Map
	 * @return the Internal Classifier Map
	 */
	public abstract MIRClassifierMap getMirInternalClassifMap();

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
		// Processing for MIR runs only when the base class returns false, as in the other ETL
		// nodes.
		return lclContinue || processNodeForMir() == smcStateWait;
	}
}
