package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;

import java.util.HashMap;

/**
 * OWB Project map node.
 *
 */
public final class OwbProject extends OwbMapNode {

	/**
	 * Project object tag name
	 */
	static public final String smcOwbObjectTag = "PROJECT";

	//
	// Variables
	//

	/**
	 * Base types
	 */
	protected HashMap imvBaseTypes = new HashMap();

	/**
	 * Derived types
	 */
	protected HashMap imvDerivedTypes = new HashMap();

	/**
	 * Description
	 */
	protected String imvDescription;

	/**
	 * MIR Containers
	 */
	protected MIRModel imvMirModel;

	/**
	 * MIR Containers
	 */
	protected MIRMetadataOrigin imvMirMetadataOrigin;

	/**
	 * MIR Containers
	 */
	protected MIRDatabaseCatalog imvMirDatabaseCatalog;

	/**
	 * MIR Containers
	 */
	protected MIRDesignPackage imvMirDesignPackage;


	/**
	 * Construction
	 * 
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbProject(OwbEngine prmEngine, String prmName) throws Exception {

		// The project is the root node, so it has no owner.
		super(null, prmEngine, prmName);

		// Retrieve description
		imvDescription = imvEngine.execOmbCommand("OMBRETRIEVE PROJECT '" + getName() + "' GET PROPERTIES (DESCRIPTION)");

		//
		// Build children
		//
		
		// Enter the project
		imvEngine.execOmbQuery("OMBCC '/" + imvName + "'");

		// Build the Oracle modules
		String [] lclStrVals = imvEngine.execOmbQuery("OMBLIST ORACLE_MODULES");
		// Oracle and Gateway modules are built in separate passes, each tagged with its host
		// system; a module that fails is logged and skipped.
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				imvChild.add(new OwbModule(this, imvEngine, lclStrVals[j], OwbModule.smcHostSystemOracle));
			}
			catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		// Build the Gateway modules
		lclStrVals = imvEngine.execOmbQuery("OMBLIST GATEWAY_MODULES");
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				imvChild.add(new OwbModule(this, imvEngine, lclStrVals[j], OwbModule.smcHostSystemGataway));
			}
			catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		// Exit from the project
		imvEngine.execOmbCommand("OMBCC '..'");
	}

	/**
	 * @return base types
	 */
	public HashMap getBaseTypes() {
		return imvBaseTypes;
	}

	/**
	 * @return derived types
	 */
	public HashMap getDerivedTypes() {
		return imvDerivedTypes;
	}

	/**
	 * @return model
	 */
	public MIRModel getMirModel() {
		return imvMirModel;
	}

	/**
	 * @return origin
	 */
	public MIRMetadataOrigin getMirMetadataOrigin() {
		return imvMirMetadataOrigin;
	}

	/**
	 * @return catalog
	 */
	public MIRDatabaseCatalog getMirDatabaseCatalog() {
		return imvMirDatabaseCatalog;
	}

	/**
	 * @return package
	 */
	public MIRDesignPackage getMirDesignPackage() {
		return imvMirDesignPackage;
	}

	/**
	 * @return OWB object tag of the project
	 */
	public String getOwbTag() {
		return smcOwbObjectTag;
	}
	
	/**
	 * Creates the MIR objects of the project
	 * 
	 * @return number of processed nodes
	 */
	public int processNode() {
	
		// Process the base class
		int lclCount = super.processNode();

		// Nothing to do if not processed
		if (!imvIsNodeProcessed) {
			return lclCount;
		}

		//
		// Initialize the objects
		//

		// Create model
		imvMirModel = new MIRModel();
		imvMirModel.setName(getName());
		imvMirModel.setDescription(imvDescription);
	
		// Create metadata origin and add it to the model
		imvMirMetadataOrigin = new MIRMetadataOrigin();
		imvMirMetadataOrigin.setEncoding("");
		imvMirMetadataOrigin.setVendorName("Oracle");
		imvMirMetadataOrigin.setToolName("Oracle Warehouse Builder");
		imvMirMetadataOrigin.setToolVersion("10.2");
		imvMirMetadataOrigin.setFormatName("");
		imvMirMetadataOrigin.setFormatVersion("");
		imvMirMetadataOrigin.setBridgeName("MIROracleWarehouseBuilderOmb");
		imvMirMetadataOrigin.setBridgeVersion("");
		imvMirMetadataOrigin.setSource("");
		imvMirMetadataOrigin.setResourceType("");
		imvMirModel.addMetadataOrigin(imvMirMetadataOrigin);
	
		// Create design package and add it to the model
		imvMirDesignPackage = new MIRDesignPackage();
		// All module design packages are added under this fixed package name.
		imvMirDesignPackage.setName("Objects");
		imvMirDesignPackage.setDescription(imvDescription);
		imvMirDesignPackage.setUserDefined(true);
		imvMirModel.addChildPackage(imvMirDesignPackage);
		
		// Create database catalog and add it to the model
		imvMirDatabaseCatalog = new MIRDatabaseCatalog();
		// The catalog is left unnamed; each module schema is added under it.
		imvMirDatabaseCatalog.setName("");
		imvMirDatabaseCatalog.setDescription(imvDescription);
		imvMirDatabaseCatalog.setSystemType("ORACLE");
		imvMirModel.addChildPackage(imvMirDatabaseCatalog);

		// The node has been successfully set
		imvResult = 1;

		// Increment
		lclCount++;
		
		return lclCount;
	}
}
