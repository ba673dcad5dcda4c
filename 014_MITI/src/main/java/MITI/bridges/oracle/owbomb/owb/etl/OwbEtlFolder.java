package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

/**
 * Wrapper Class for OWB ETL MAIN folder.
 */
public class OwbEtlFolder extends OwbEtlObject
{
	/**
	 * Although this class wraps the ETL folder, its names read "Mapping" in log messages.
	 */
	public static final String smcDefName       = "Mapping";
	public static final String smcOwbObjectName = "OWB Mapping";

	/**
	 * Constructor
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @throws Exception if batch engine level error or error during content creation
	 */
	public OwbEtlFolder(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName) throws Exception
	{
   	// call base class constructor
      super(prmOwner, prmEngine, prmName);
      
      // list the pluggable mappings of the folder
      imvEngine.execOmbQuery(new StringBuffer().append("OMBCC '").append(prmName).append("'").toString());
          // This listing runs after the OMBCC into the folder, so it returns only the pluggable
          // mappings of this folder.
          final String[]            lclStrVals = imvEngine.execOmbQuery("OMBLIST PLUGGABLE_MAPPINGS");

          for( int j=0; j<lclStrVals.length; j++ )
          {
  				try
  				{
  					// A mapping that fails to load is logged and skipped, so one bad mapping does
  					// not stop the folder from loading.
  					imvChild.add(new OwbPluggableMapping(this, imvEngine, lclStrVals[j]));
  				}
  				catch(final Exception prmExcept)
  				{
  					MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB mapping", lclStrVals[j]);
  				}
          }
   	  // This returns the engine to the parent context. It is skipped if the listing throws, which
   	  // leaves the engine inside the folder.
   	  imvEngine.execOmbQuery("OMBCC '..'");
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
	 * Processes the sub-tree rooted at this node, typically creating actual OWB or MIR objects
	 * @return ProcState returned
	 * @throws Exception if an unrecoverable error occurs during sub-tree processing
	 */
	public int processBranchForMir() throws Exception
	{
		// nothing to process for MIR
		return 0; 
	}
}
