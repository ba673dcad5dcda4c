package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.mapping.MapNode;
import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;

import java.util.ArrayList;

/**
 * OWB Oracle module map node.
 *
 */
public final class OwbModule extends OwbMapNode {

	/**
	 * Notation: OWB tag of an Oracle module
	 */
	static public final String smcOwbObjectTagOracle = "ORACLE_MODULE";
	
	/**
	 * Notation: OWB tag of a Gateway module
	 */
	static public final String smcOwbObjectTagGateway = "GATEWAY_MODULE";

	/**
	 * Enumeration: host system - ORACLE
	 */
	static public final int smcHostSystemOracle = 0;
	
	/**
	 * Enumeration: host system - GATEWAY
	 */
	static public final int smcHostSystemGataway = 1;

	//
	// Variables
	//

	/**
	 * Description
	 */
	protected String imvDescription;
	
	/**
	 * MIR Container
	 */
	protected MIRDesignPackage imvMirDesignPackage;

	/**
	 * MIR Container
	 */
	protected MIRDatabaseSchema imvMirDatabaseSchema;

	/**
	 * MIR Container
	 */
	protected MIROlapSchema imvMirOlapSchema;

	/**
	 * MIR Container
	 */
	protected MIRTransformationTask imvMirTransformationTask;

	/**
	 * MIR Container
	 */
	protected MIRTransformation imvMirTransformation;

	/**
	 * Host system
	 */
	protected int imvHostSystem;

	
	/**
	 * Construction
	 * 
	 * @param prmOwner - parent node
	 * @param prmEngine - engine
	 * @param prmName - name
	 * @param prmHostSystem - host system
	 */
	public OwbModule(OwbProject prmOwner, OwbEngine prmEngine, String prmName, int prmHostSystem)
		throws Exception {
		
		// The module constructor walks the OWB repository: it enters the module, lists its
		// children, then returns to the parent context, so the caller's OMB context is left
		// unchanged on normal completion.
		super(prmOwner, prmEngine, prmName);

		// Initialize
		imvHostSystem = prmHostSystem;

		//
		// Build children
		//

		// Enter the module
		imvEngine.execOmbQuery("OMBCC '" + imvName + "'");

		// Build the tables
		String [] lclStrVals = imvEngine.execOmbQuery("OMBLIST TABLES");
		// A table that fails to build is logged and skipped, so one bad object never aborts the
		// whole module.
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				imvChild.add(new OwbTable(this, imvEngine, lclStrVals[j]));
			}
			catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		// Build the views
		lclStrVals = imvEngine.execOmbQuery("OMBLIST VIEWS");
		// Views follow the same rule as tables: each failure is logged and the loop continues with
		// the next name.
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				imvChild.add(new OwbView(this, imvEngine, lclStrVals[j]));
			}
			catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		// Build the rest of the children (only for Oracle systems)
		if (imvHostSystem == smcHostSystemOracle) {
			// Build the dimensions
			lclStrVals = imvEngine.execOmbQuery("OMBLIST DIMENSIONS");
			// Dimensions, and the cubes below, are only read for Oracle modules; Gateway modules
			// carry tables and views alone.
			for (int j = 0; j < lclStrVals.length; j++) {
				try {
					// Get the storage of the dimension
					String lclStorage = imvEngine.execOmbCommand("OMBRETRIEVE DIMENSION '" +
						lclStrVals[j] + "' GET PROPERTIES (STORAGE)");
					// The storage string picks the subclass; an unrecognized or null storage maps
					// to MOLAP in getStorageType, so the dimension is then built as MOLAP.
					switch (OwbRecordSet.getStorageType(lclStorage)) {
						case OwbRecordSet.smcStorageRolap:
							imvChild.add(new OwbRolapDimension(this, imvEngine, lclStrVals[j]));
							break;
						case OwbRecordSet.smcStorageMolap:
							imvChild.add(new OwbMolapDimension(this, imvEngine, lclStrVals[j]));
							break;
					}
				}
				catch (Exception prmExcept) {
					logException(prmExcept);
				}
			}

			// Build the cubes
			lclStrVals = imvEngine.execOmbQuery("OMBLIST CUBES");
			// Cubes are split into ROLAP and MOLAP classes the same way as dimensions, with the
			// same per-object error handling.
			for (int j = 0; j < lclStrVals.length; j++) {
				try {
					// Get the storage of the cube
					String lclStorage = imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" +
						lclStrVals[j] + "' GET PROPERTIES (STORAGE)");
					switch (OwbRecordSet.getStorageType(lclStorage)) {
						case OwbRecordSet.smcStorageRolap:
							imvChild.add(new OwbRolapCube(this, imvEngine, lclStrVals[j]));
							break;
						case OwbRecordSet.smcStorageMolap:
							imvChild.add(new OwbMolapCube(this, imvEngine, lclStrVals[j]));
							break;
					}
				}
				catch (Exception prmExcept) {
					logException(prmExcept);
				}
			}
		}
		
		// Exit from the module
		imvEngine.execOmbCommand("OMBCC '..'");

		// Get the description of the module
		try {
			imvDescription = imvEngine.execOmbQuery("OMBRETRIEVE " + getOwbTag() + " '" +
				imvName + "' GET PROPERTIES (DESCRIPTION)")[0];
		}
		catch (Exception prmExcept) {
			logException(prmExcept);
		}
	}

	/**
	 * @return package
	 */
	public MIRDesignPackage getMirDesignPackage() {
		return imvMirDesignPackage;
	}

	/**
	 * @return schema
	 */
	public MIRDatabaseSchema getMirDatabaseSchema() {
		return imvMirDatabaseSchema;
	}

	/**
	 * @return schema
	 */
	public MIROlapSchema getMirOlapSchema() {
		return imvMirOlapSchema;
	}

	/**
	 * @return task
	 */
	public MIRTransformationTask getMirTransformationTask() {
		return imvMirTransformationTask;
	}

	/**
	 * @return transformation
	 */
	public MIRTransformation getMirTransformation() {
		return imvMirTransformation;
	}

	/**
	 * @return OWB object tag of the module
	 */
	public String getOwbTag() {

		// Any host system value other than the two known ones yields an empty tag.
		switch (imvHostSystem) {
			case smcHostSystemOracle:
				return smcOwbObjectTagOracle;
			case smcHostSystemGataway:
				return smcOwbObjectTagGateway;
			default:
				return "";
		}
	}
	
	/**
	 * Creates the MIR objects of the module
	 * 
	 * @return number of processed nodes
	 */
	public int processNode() {
		
		// Process the base class
		int lclCount = super.processNode();

		// Nothing to do if not processed
		if (!imvIsNodeProcessed) {
			// The MIR objects below need the project's model, package and catalog, so they are
			// only built once this node itself has been processed.
			return lclCount;
		}
		
		// Nothing to do if not successfully processed
		if (imvResult != 1) {
			return lclCount;
		}

		// Initialize local variables
		OwbProject lclOwbProject = findOwnerProject();
		MIRModel lclMirModel = lclOwbProject.getMirModel();
		MIRDesignPackage lclMirDesignPackage = lclOwbProject.getMirDesignPackage();
		MIRDatabaseCatalog lclMirDatabaseCatalog = lclOwbProject.getMirDatabaseCatalog();

		//
		// Create corresponding objects
		//

		// Create the design package object
		imvMirDesignPackage = new MIRDesignPackage();	
		imvMirDesignPackage.setName(getName());
		imvMirDesignPackage.setDescription(imvDescription);
		// Design level 0 is set on both the package and the schema so they match.
		imvMirDesignPackage.setDesignLevel((byte) 0);

		// Add the design package to the project
		lclMirDesignPackage.addChildPackage(imvMirDesignPackage);

		// Create the database schema object
		imvMirDatabaseSchema = new MIRDatabaseSchema();	
		imvMirDatabaseSchema.setName(getName());
		imvMirDatabaseSchema.setDescription(imvDescription);
		imvMirDatabaseSchema.setDesignLevel((byte) 0);

		// Add the schema to the catalog
		lclMirDatabaseCatalog.addChildPackage(imvMirDatabaseSchema);

		// Create the olap schema object
		imvMirOlapSchema = new MIROlapSchema();	
		imvMirOlapSchema.setName(getName());
		imvMirOlapSchema.setDescription(imvDescription);

		// Only if it has at least one molap dimension and one molap cube
		if (findInBranch(new ArrayList(),
			new MapNode.FindByClass(OwbMolapDimension.class)).size() > 0) {
		
			// The OLAP schema, transformation and task are attached only when the branch holds at
			// least one MOLAP dimension and at least one MOLAP cube; otherwise the OLAP schema is
			// created but stays unattached and the transformation getters return null.
			if (findInBranch(new ArrayList(),
				new MapNode.FindByClass(OwbMolapCube.class)).size() > 0) {
				// Add the olap schema to the model
				lclMirModel.addChildPackage(imvMirOlapSchema);	

				// Create the transformation object
				imvMirTransformation = new MIRTransformation();	
				imvMirTransformation.setName(getName());

				// Create the transformation task object
				imvMirTransformationTask = new MIRTransformationTask();	
				imvMirTransformationTask.setName(getName());
				imvMirTransformationTask.addTransformation(imvMirTransformation);

				// Add the transformation task to the design package
				imvMirDesignPackage.addTransformationTask(imvMirTransformationTask);
			}
		}

		// Increment
		lclCount++;
		
		return lclCount;
	}
}
