/*
 * OwbModule models one warehouse module as a node that converts in both directions between OMB
 * scripting and MIR model objects. The name-based constructor reads the module description through
 * an OMB query. Unless the depth limit is zero, it also steps into the module's context to list
 * and build its child tables and views, plus dimensions, cubes and mappings for Oracle-hosted
 * modules. The MIR-based constructor builds the same kinds of children from a data package's model
 * objects. processNodeForMir creates the module's MIR packages and exposes them through getters.
 * processNodeForOwb creates the module in OMB, and the before/after hooks enter and leave its
 * context around child processing.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.owb.etl.OwbMapping;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.util.MIRIterator;

import java.util.HashMap;

public final class OwbModule
		extends OwbObject {
	public static final String smcDefName = "MODULE";
	public static final String smcOwbObjectName = "OWB Module";

	/**
	 * Module type stays Data unless the MIR-based constructor receives an MIROlapSchema.
	 */
	public static final int smcModuleTypeData = 0;
	public static final int smcModuleTypeOlap = 1;

	/**
	 * The host chooses between an ORACLE_MODULE and a GATEWAY_MODULE description query, and only
	 * the Oracle host lists dimensions, cubes and mappings.
	 */
	public static final int smcModuleHostOracle = 0;
	public static final int smcModuleHostGataway = 1;

	public static final String smcTablesName = "Tables";
	public static final String smcTablesDesc = "OWB Tables";
	public static final String smcViewsName = "Views";
	public static final String smcViewsDesc = "OWB Views";
	public static final String smcDimensionsName = "Dimensions";
	public static final String smcDimensionsDesc = "OWB Dimensions";
	public static final String smcCubesName = "Cubes";
	public static final String smcCubesDesc = "OWB Cubes";
	public static final String smcMappingsName = "Mappings";
	public static final String smcMappingsDesc = "OWB Mappings";

	/**
	 * All MIR packages below stay null until processNodeForMir runs, and each per-kind sub-package
	 * stays null when the module has no child of that kind.
	 */
	protected MIRDesignPackage imvMirDesignPackage;
	protected MIRDatabaseSchema imvMirDatabaseSchema;
	protected MIROlapSchema imvMirOlapSchema;
	protected MIRTransformationTask imvMirTransformationTask;
	protected MIRTransformation imvMirTransformation;
	protected MIRDesignPackage imvTables;
	protected MIRDesignPackage imvViews;
	protected MIRDesignPackage imvDimensions;
	protected MIRDesignPackage imvCubes;
	protected MIRDesignPackage imvMappings;

	protected MIRDataPackage imvMirDataPackage;

	protected int imvModuleType = smcModuleTypeData;
	/**
	 * Only the name-based constructor assigns this, so a module built from MIR keeps the default
	 * 0, which equals the Oracle host value.
	 */
	protected int imvModuleHost;

	public OwbModule(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmMaxLevel, int prmModuleHost)
			throws Exception {
		super(prmOwner, prmEngine, prmName);
		imvModuleHost = prmModuleHost;
		// A host value matching neither case leaves the description unset here, and index 0 takes
		// the first query result.
		switch (imvModuleHost) {
		case smcModuleHostOracle: {
			imvDescription = imvEngine.execOmbQuery(
					"OMBRETRIEVE ORACLE_MODULE  '" + imvName + "' GET PROPERTIES (DESCRIPTION)")[0];
			break;
		}
		case smcModuleHostGataway: {
			imvDescription = imvEngine.execOmbQuery(
					"OMBRETRIEVE GATEWAY_MODULE '" + imvName + "' GET PROPERTIES (DESCRIPTION)")[0];
			break;
		}
		}

		// A negative depth means unlimited and is passed on unchanged; a positive one is
		// decremented, so 2 gives children 1 and -1 stays -1; zero retrieves no children.
		if (prmMaxLevel != 0) {
			retrieveChild(prmMaxLevel > 0 ? prmMaxLevel - 1 : prmMaxLevel);
		}
	}

	public void retrieveChild(int prmMaxLevel) throws Exception {
		// Changing context into the module makes the OMBLIST commands below return names relative
		// to it; the closing OMBCC '..' returns to the parent context.
		imvEngine.execOmbQuery("OMBCC '" + imvName + "'");
		String lclStrVals[] = imvEngine.execOmbQuery("OMBLIST TABLES");
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				// A child that fails to build is logged and skipped, so one bad object does not
				// stop the rest of the listing.
				imvChild.add(new OwbTable(this, imvEngine, lclStrVals[j]));
			} catch (Exception prmExcept) {
				MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB table", lclStrVals[j]);
			}
		}

		lclStrVals = imvEngine.execOmbQuery("OMBLIST VIEWS");
		for (int j = 0; j < lclStrVals.length; j++) {
			try {
				imvChild.add(new OwbView(this, imvEngine, lclStrVals[j]));
			} catch (Exception prmExcept) {
				MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB view", lclStrVals[j]);
			}
		}

		// Gateway modules only get tables and views.
		if (imvModuleHost == smcModuleHostOracle) {
			lclStrVals = imvEngine.execOmbQuery("OMBLIST DIMENSIONS");
			for (int j = 0; j < lclStrVals.length; j++) {
				try {
					imvChild.add(new OwbDimension(this, imvEngine, lclStrVals[j]));
				} catch (Exception prmExcept) {
					MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB dimension", lclStrVals[j]);
				}
			}

			lclStrVals = imvEngine.execOmbQuery("OMBLIST CUBES");
			for (int j = 0; j < lclStrVals.length; j++) {
				try {
					imvChild.add(new OwbCube(this, imvEngine, lclStrVals[j]));
				} catch (Exception prmExcept) {
					MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB cube", lclStrVals[j]);
				}
			}

			lclStrVals = imvEngine.execOmbQuery("OMBLIST MAPPINGS");
			for (int j = 0; j < lclStrVals.length; j++) {
				try {
					imvChild.add(new OwbMapping(this, imvEngine, lclStrVals[j]));
				} catch (Exception prmExcept) {
					MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB mapping", lclStrVals[j]);
				}
			}
		}

		imvEngine.execOmbCommand("OMBCC '..'");
	}

	public OwbModule(OwbObject prmOwner, OwbEngine prmEngine, MIRDataPackage prmMirDataPackage) throws Exception {
		super(prmOwner, prmEngine, prmMirDataPackage);

		imvMirDataPackage = prmMirDataPackage;

		if (imvMirDataPackage instanceof MIROlapSchema) {
			imvModuleType = smcModuleTypeOlap;
		}

		// Entries that are not MIRModelObject, and model objects of kinds other than the four
		// handled, are skipped without a message.
		MIRIterator lclIter = imvMirDataPackage.getModelObjectIterator();
		while (lclIter.hasNext()) {
			Object lclObj = lclIter.next();
			if (lclObj instanceof MIRModelObject) {
				MIRModelObject lclMirModelObject = (MIRModelObject) lclObj;

				try {
					if (lclMirModelObject instanceof MIRClass) {
						imvChild.add(new OwbTable(this, imvEngine, (MIRClass) lclMirModelObject));
					} else if (lclMirModelObject instanceof MIRSQLViewEntity) {
						imvChild.add(new OwbView(this, imvEngine, (MIRSQLViewEntity) lclMirModelObject));
					} else if (lclMirModelObject instanceof MIRDimension) {
						imvChild.add(new OwbDimension(this, imvEngine, (MIRDimension) lclMirModelObject));
					} else if (lclMirModelObject instanceof MIRCube) {
						imvChild.add(new OwbCube(this, imvEngine, (MIRCube) lclMirModelObject));
					}
				} catch (Exception prmExcept) {
					// The failing object is cast to MIRModelElement only to obtain its name for
					// the log entry.
					MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("MIRModelElement", ((MIRModelElement) lclObj).getName());
				}
			}
		}
	}

	public MIRDesignPackage getMirDesignPackage() {
		return imvMirDesignPackage;
	}

	public MIROlapSchema getMirOlapSchema() {
		return imvMirOlapSchema;
	}

	public MIRDatabaseSchema getMirDatabaseSchema() {
		return imvMirDatabaseSchema;
	}

	public MIRTransformationTask getMirTransformationTask() {
		return imvMirTransformationTask;
	}

	public MIRTransformation getMirTransformation() {
		return imvMirTransformation;
	}

	public MIRDataPackage getMirDataPackage() {
		return imvMirDataPackage;
	}

	public MIRDesignPackage getTablesDesignPackage() {
		return imvTables;
	}

	public MIRDesignPackage getViewsDesignPackage() {
		return imvViews;
	}

	public MIRDesignPackage getDimensionsDesignPackage() {
		return imvDimensions;
	}

	public MIRDesignPackage getCubesDesignPackage() {
		return imvCubes;
	}

	public MIRDesignPackage getMappingsDesignPackage() {
		return imvMappings;
	}

	public String getDefName() {
		return smcDefName;
	}

	public String getOwbObjectName() {
		return smcOwbObjectName;
	}

	public int getModuleType() {
		return imvModuleType;
	}

	/**
	 * Enters the module context before its children are written, but only when this node is in
	 * state Success and has children, matching the condition under which processNodeForOwb creates the
	 * module.
	 */
	public void beforeChildProcessForOwb() throws Exception {
		if (getNodeProcState() == smcStateSucc && imvChild.size() > 0) {
			imvEngine.execOmbCommand("OMBCC '" + getName() + "'");
		}
	}

	/**
	 * Uses the same condition as beforeChildProcessForOwb, so it leaves the context only when that
	 * method entered it.
	 */
	public void afterChildProcessForOwb() throws Throwable {
		if (getNodeProcState() == smcStateSucc && imvChild.size() > 0) {
			imvEngine.execOmbCommand("OMBCC '..'");
		}
	}

	public void adjustNodeRefsForMir() throws Exception {
		super.adjustNodeRefsForMir();
	}

	public void adjustNodeRefsForOwb() throws Exception {
		super.adjustNodeRefsForOwb();

		// Each child kind gets its own fresh empty map, so nothing carries over from one kind's
		// pass to the next.
		adjNamesUniquenessForOwb(OwbTable.class, new HashMap<>());
		adjNamesUniquenessForOwb(OwbView.class, new HashMap<>());
		adjNamesUniquenessForOwb(OwbDimension.class, new HashMap<>());
		adjNamesUniquenessForOwb(OwbCube.class, new HashMap<>());
		adjNamesUniquenessForOwb(OwbIndex.class, new HashMap<>());
		adjNamesUniquenessForOwb(OwbConstr.class, new HashMap<>());
	}

	/**
	 * No module-specific rule is added; a non-success parent state is returned as is.
	 */
	public int validNodeForMir() throws Exception {
		int lclParentResult = super.validNodeForMir();
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}

		return smcStateSucc;
	}

	public int validNodeForOwb() throws Exception {
		int lclParentResult = super.validNodeForOwb();
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}

		return smcStateSucc;
	}

	/**
	 * Returns early with the parent's state unless that is Success; otherwise it builds the MIR
	 * packages and returns Success.
	 */
	public int processNodeForMir() throws Exception {
		int lclParentResult = super.processNodeForMir();
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}

		// The owning project's MIR model and database catalog serve as parents for the design
		// package and database schema created here.
		OwbProject lclOwbProject = getOwnerProject();
		MIRModel lclModel = lclOwbProject.getMirModel();
		MIRDatabaseCatalog lclMirDatabaseCatalog = lclOwbProject.getMirDatabaseCatalog();

		/* Design Package */
		imvMirDesignPackage = new MIRDesignPackage();
		imvMirDesignPackage.setName(imvName);
		imvMirDesignPackage.setDescription(imvDescription);
		// Design level 0 is set both here and on the schema and sub-packages below.
		imvMirDesignPackage.setDesignLevel((byte) 0);
		imvMirDesignPackage.setUserDefined(true);
		lclModel.addChildPackage(imvMirDesignPackage);

		/* Database Schema */
		imvMirDatabaseSchema = new MIRDatabaseSchema();
		imvMirDatabaseSchema.setName(imvName);
		imvMirDatabaseSchema.setDescription(imvDescription);
		imvMirDatabaseSchema.setDesignLevel((byte) 0);
		lclMirDatabaseCatalog.addChildPackage(imvMirDatabaseSchema);

		/*Olap Schema, Transformation, Task */
		imvMirOlapSchema = new MIROlapSchema();
		imvMirOlapSchema.setName(imvName);
		imvMirOlapSchema.setDescription(imvDescription);

		// A null name is passed, so this test depends only on whether an object of the given class
		// is found.
		if (findOwbObject(OwbDimension.class, (String) null) != null
				|| findOwbObject(OwbCube.class, (String) null) != null) {

			lclModel.addChildPackage(imvMirOlapSchema);

			imvMirTransformation = new MIRTransformation();
			imvMirTransformation.setName(imvName);

			imvMirTransformationTask = new MIRTransformationTask();
			imvMirTransformationTask.setName(imvName);
			// The chain is transformation inside task inside the module's design package, which
			// getMirTransformation and getMirTransformationTask expose.
			imvMirTransformationTask.addTransformation(imvMirTransformation);

			imvMirDesignPackage.addTransformationTask(imvMirTransformationTask);
		}

		/* Child (Tables, Views, Dimensions, Cubes, Mappings) packages */
		if (findOwbObject(OwbTable.class, (String) null) != null) {
			imvTables = new MIRDesignPackage();
			imvTables.setName(smcTablesName);
			imvTables.setDescription(smcTablesDesc);
			imvTables.setDesignLevel((byte) 0);
			imvTables.setUserDefined(true);

			imvMirDesignPackage.addChildPackage(imvTables);
		}

		if (findOwbObject(OwbView.class, (String) null) != null) {
			imvViews = new MIRDesignPackage();
			imvViews.setName(smcViewsName);
			imvViews.setDescription(smcViewsDesc);
			imvViews.setDesignLevel((byte) 0);
			imvViews.setUserDefined(true);

			imvMirDesignPackage.addChildPackage(imvViews);
		}

		if (findOwbObject(OwbDimension.class, (String) null) != null) {
			imvDimensions = new MIRDesignPackage();
			imvDimensions.setName(smcDimensionsName);
			imvDimensions.setDescription(smcDimensionsDesc);
			imvDimensions.setDesignLevel((byte) 0);
			imvDimensions.setUserDefined(true);

			imvMirDesignPackage.addChildPackage(imvDimensions);
		}

		if (findOwbObject(OwbCube.class, (String) null) != null) {
			imvCubes = new MIRDesignPackage();
			imvCubes.setName(smcCubesName);
			imvCubes.setDescription(smcCubesDesc);
			imvCubes.setDesignLevel((byte) 0);
			imvCubes.setUserDefined(true);

			imvMirDesignPackage.addChildPackage(imvCubes);
		}

		if (findOwbObject(OwbMapping.class, (String) null) != null) {
			imvMappings = new MIRDesignPackage();
			imvMappings.setName(smcMappingsName);
			imvMappings.setDescription(smcMappingsDesc);
			imvMappings.setDesignLevel((byte) 0);
			imvMappings.setUserDefined(true);

			imvMirDesignPackage.addChildPackage(imvMappings);
		}

		return smcStateSucc;
	}

	public int processNodeForOwb() throws Throwable {
		int lclParentResult = super.processNodeForOwb();
		if (lclParentResult != smcStateSucc) {
			return lclParentResult;
		}

		// A module without children issues no OMB command yet still reports Success, which matches
		// the before/after hooks skipping the context change in that case.
		if (imvChild.size() > 0) {
			try {
				// The module is always created as ORACLE_MODULE, and the description goes through
				// adjOwbDesc before it is embedded in the quoted literal.
				imvEngine.execOmbCommand("OMBCREATE ORACLE_MODULE '" + imvName + "' SET PROPERTIES (DESCRIPTION) VALUES ('" + imvEngine.adjOwbDesc(imvDescription) + "')");
			} catch (Throwable lclExcept) {
				MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Module: " + imvName + ". Set Description. " + " Cause:" + lclExcept.getMessage());
				// The failure is logged with the module name and then rethrown, so the caller
				// still sees it.
				throw lclExcept;
			}
		}

		return smcStateSucc;
	}
}
