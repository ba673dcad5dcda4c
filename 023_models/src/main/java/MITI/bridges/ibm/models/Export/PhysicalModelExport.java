package MITI.bridges.ibm.models.Export;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.common.DBNativeDataType;
import MITI.bridges.ibm.models.common.DatabaseMap;
import MITI.bridges.ibm.models.common.MitiResource;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRIdentity;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.DataDiagramKind;
import com.ibm.datatools.datanotation.DataDiagramNotation;
import com.ibm.datatools.datanotation.DataDiagramViewKind;
import com.ibm.datatools.datanotation.DataLineStyle;
import com.ibm.datatools.datanotation.DatanotationFactory;
import com.ibm.datatools.datanotation.TableStyle;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.db2.DB2Alias;
import com.ibm.db.models.db2.DB2ModelFactory;
import com.ibm.db.models.db2.impl.DB2ModelPackageImpl;
import com.ibm.db.models.db2.luw.LUWFactory;
import com.ibm.db.models.db2.zSeries.ZSeriesFactory;
import com.ibm.db.models.db2.zSeries.ZSeriesSynonym;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.oracle.OracleModelFactory;
import com.ibm.db.models.oracle.Synonym;
import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;
import com.ibm.db.models.teradata.TeradataModelFactory;
import com.ibm.db.models.teradata.impl.TeradataModelPackageImpl;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.gmf.runtime.notation.impl.NotationPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.constraints.CheckConstraint;
import org.eclipse.wst.rdb.internal.models.sql.constraints.ForeignKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IncrementType;
import org.eclipse.wst.rdb.internal.models.sql.constraints.Index;
import org.eclipse.wst.rdb.internal.models.sql.constraints.IndexMember;
import org.eclipse.wst.rdb.internal.models.sql.constraints.PrimaryKey;
import org.eclipse.wst.rdb.internal.models.sql.constraints.SQLConstraintsFactory;
import org.eclipse.wst.rdb.internal.models.sql.constraints.UniqueConstraint;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.ApproximateNumericDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.BinaryStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.CharacterStringDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.DataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.FixedPrecisionDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.IntegerDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.IntervalDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.IntervalQualifierType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PredefinedDataType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.PrimitiveType;
import org.eclipse.wst.rdb.internal.models.sql.datatypes.SQLDataTypesFactory;
import org.eclipse.wst.rdb.internal.models.sql.expressions.QueryExpressionDefault;
import org.eclipse.wst.rdb.internal.models.sql.expressions.SQLExpressionsFactory;
import org.eclipse.wst.rdb.internal.models.sql.expressions.SearchCondition;
import org.eclipse.wst.rdb.internal.models.sql.routines.Parameter;
import org.eclipse.wst.rdb.internal.models.sql.routines.ParameterMode;
import org.eclipse.wst.rdb.internal.models.sql.routines.Procedure;
import org.eclipse.wst.rdb.internal.models.sql.routines.Routine;
import org.eclipse.wst.rdb.internal.models.sql.routines.SQLRoutinesFactory;
import org.eclipse.wst.rdb.internal.models.sql.routines.Source;
import org.eclipse.wst.rdb.internal.models.sql.routines.UserDefinedFunction;
import org.eclipse.wst.rdb.internal.models.sql.schema.Database;
import org.eclipse.wst.rdb.internal.models.sql.schema.Dependency;
import org.eclipse.wst.rdb.internal.models.sql.schema.IdentitySpecifier;
import org.eclipse.wst.rdb.internal.models.sql.schema.ReferentialActionType;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaFactory;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaPackage;
import org.eclipse.wst.rdb.internal.models.sql.schema.Schema;
import org.eclipse.wst.rdb.internal.models.sql.schema.impl.SQLSchemaPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.statements.SQLStatementDefault;
import org.eclipse.wst.rdb.internal.models.sql.statements.SQLStatementsFactory;
import org.eclipse.wst.rdb.internal.models.sql.tables.ActionTimeType;
import org.eclipse.wst.rdb.internal.models.sql.tables.BaseTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.Column;
import org.eclipse.wst.rdb.internal.models.sql.tables.DerivedTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.PersistentTable;
import org.eclipse.wst.rdb.internal.models.sql.tables.SQLTablesFactory;
import org.eclipse.wst.rdb.internal.models.sql.tables.Table;
import org.eclipse.wst.rdb.internal.models.sql.tables.Trigger;

public class PhysicalModelExport {
	private MIRLogger logger;

	private Resource rf = null; // file that we are writing

	private ProxyFactory lFactory = new ProxyFactory();

	// Keys of the annotation that keeps the modeling relationship data of a
	// foreign key (roles, multiplicities, identifying or generalization).

	// Modeling Relationship
	public static final String FK_MODELING_RELATIONSHIP = "FK_MODELING_RELATIONSHIP";
	public static final String FK_PARENT_ROLE_NAME = "FK_PARENT_ROLE_NAME";
	public static final String FK_CHILD_ROLE_NAME = "FK_CHILD_ROLE_NAME";
	public static final String FK_PARENT_MULTIPLICITY = "FK_PARENT_MULTIPLICITY";
	public static final String FK_CHILD_MULTIPLICITY = "FK_CHILD_MULTIPLICITY";
	public static final String FK_PARENT_BY_QUALIFIED_NAME = "FK_PARENT_BY_QUALIFIED_NAME";
	public static final String FK_IS_IDENTIFYING_RELATIONSHIP = "FK_IS_IDENTIFYING_RELATIONSHIP";
	public static final String FK_IS_GENERALIZATION = "FK_IS_GENERALIZATION";
	public static final String PARENT_MULTIPLICITY_ONE = "1";
	public static final String PARENT_MULTIPLICITY_ZERO_ONE = "0..1";
	public static final String CHILD_MULTIPLICITY_ONE = "1";
	public static final String CHILD_MULTIPLICITY_ZERO_ONE = "0..1";
	public static final String CHILD_MULTIPLICITY_MANY = "*";
	public static final String CHILD_MULTIPLICITY_ONE_MANY = "1..*";

	// Diagrams
	public static final String DIAGRAM_URI = "diagram";
	public static final String DIAGRAM_OVERVIEW_URI = "overviewDiagram";

	// Node types
	public static final String DIAGRAM_NODE_TABLE_NAME = "TableName";
	public static final String DIAGRAM_NODE_COLUMN = "Column.Compartment";
	public static final String DIAGRAM_NODE_KEY = "Key.Compartment";
	public static final String DIAGRAM_NODE_INDEX = "Index.Compartment";
	public static final String DIAGRAM_NODE_TRIGGER = "Trigger.Compartment";
	public static final String DIAGRAM_NODE_FKNAME = "ForeignKey.Name.Label";
	public static final String DIAGRAM_NODE_FKNAME_LABEL = "FKRelationshipName";
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME = "Child.RoleName";
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL = "ChildRoleName";
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME = "Parent.RoleName";
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL = "ParentRoleName";
	public static final String DIAGRAM_NODE_CHILD_RI = "Child.ReferentialIntegrity";
	public static final String DIAGRAM_NODE_CHILD_RI_LABEL = "ChildRiName";

	// Submodels
	public static final String SUBMODEL_URI = "owned_partition_link";

	private Vector foreignKeys; // Foreign keys that need to be exported after
								// all
								// of the
								// tables.
	private String targetDatabaseOptionValue;
	private int bo_xscale;
	private int bo_yscale;
	public static int X_FACTOR = 6;
	public static int Y_FACTOR = 9;

	private static final String DEFAULT_SCHEMA_NAME = "Schema1";
	private DatabaseMap currentDatabaseMap; // Current database map

	private Vector indices;
	private HashSet operations;
	private Vector aliases;
	private Vector views;
	private Vector schemas;
	private Vector diagrams;
	/**
	 * Maps each MIR object to the EMF object built from it; exportCommon fills it, and every later
	 * pass (foreign keys, indices, operations, aliases, view dependencies, diagrams) resolves its
	 * references through it, so those passes only run after the schemas are exported.
	 */
	private Hashtable PhysicalGP = new Hashtable();

	// Constructor
	public PhysicalModelExport(MIRLogger logger) {
		super();
		this.logger = logger; // Export logger
		currentDatabaseMap = null; // No database map yet
		foreignKeys = new Vector(); // Empty list of foreign keys
		targetDatabaseOptionValue = MIRIbmRationalDataArchitectExport.BO_TD_AUTODETECT;
		operations = new HashSet();
		indices = new Vector();
		aliases = new Vector();
		views = new Vector();
		schemas = new Vector();
		diagrams = new Vector();
	}

	// Misc building routines
	
	public static void generateXMIIDRecursive(XMLResourceImpl rf,
			EObject eObject) {
		generateXMIID(rf, eObject);
		Iterator tree = eObject.eAllContents();
		while (tree.hasNext()) {
			EObject child = (EObject) tree.next();
			generateXMIID(rf, child);
		}
	}

	/**
	 * Generates and assigns an xmi id to the specified eobject, unless it
	 * already has one.
	 */
	public static void generateXMIID(XMLResourceImpl rf, EObject eObject) {
		// The check keeps ids that are already assigned stable, so objects reached a second time
		// keep the same identity in the saved file.
		String id = rf.getID(eObject);

		if (id == null) {
			id = EcoreUtil.generateUUID();
			rf.setID(eObject, id);
		}
	}

	public static void attachFileContent(Resource rf, EObject obj) {
		// Ids are assigned before the object joins the resource contents, so the whole subtree is
		// saved with ids. This call is what marks an object as a top-level entry of the file.
		generateXMIIDRecursive((XMLResourceImpl) rf, obj);
		rf.getContents().add(obj);
	}

	// Misc helper routines

	private static boolean canExportLogicalPropertyType(MIRPropertyType pt) {
		// Design level 0 counts as both logical and physical; 1 is logical only and 2 is physical
		// only.
		return pt.getDesignLevel() == 1
				|| pt.getDesignLevel() == 0;
	}

	private static boolean canExportPhysicalPropertyType(MIRPropertyType pt) {
		return pt.getDesignLevel() == 2
				|| pt.getDesignLevel() == 0;
	}

	public static void exportUDP(SQLObject object, MIRModelObject mirObject,
			boolean bIsLogical) {
		// Copy the user defined property values whose design level fits the
		// model being built into the "UDP" annotation of the EMF object.
		// /////////////////////////////////////////////////////////////////////

		MIRIterator iter = mirObject.getPropertyValueIterator(); // Pointer to
																	// iterator
		while (iter.hasNext()) {
			MIRPropertyValue pv = (MIRPropertyValue) iter.next();
			MIRPropertyType pt = pv.getPropertyType();

			// && binds tighter than ||, so this reads (logical and the type fits logical) or
			// (physical and the type fits physical).
			boolean bCanExportUDP = (bIsLogical)
					&& canExportLogicalPropertyType(pt)
					|| (!bIsLogical) && canExportPhysicalPropertyType(pt);
			if (!bCanExportUDP)
				continue; // skip UDP from the wrong design level

			// Only user defined property types are copied; other usages are skipped even when the
			// design level fits.
			if (pt.getUsage().compareTo("USER") == 0) {
				EAnnotation udps = object
						.getEAnnotation("UDP");
				if (udps == null)
					udps = object.addEAnnotation("UDP");

				// A second value for the same property name replaces the first in the details map.
				udps.getDetails().put(pt.getName(), pv.getValue());
			}
		}
	}

	/**
	 * Notes go into the same "UDP" annotation as the user defined properties, keyed "Note" plus
	 * the note position; position 3 becomes "Note3".
	 */
	public static void exportNotes(SQLObject object, MIRModelObject mirObject) {
		MIRIterator iter = mirObject.getNoteIterator();
		while (iter.hasNext()) {
			StringBuffer buf = new StringBuffer();
			MIRNote mirNote = (MIRNote) iter.next();
			buf.append("Note").append(
					mirNote.getPosition());

			EAnnotation udps = object.getEAnnotation("UDP");
			if (udps == null)
				udps = object.addEAnnotation("UDP");

			// Notes are stored in the UDP annotation under "Note<position>".
			String noteKey = buf.toString();
			object.addEAnnotationDetail(udps, noteKey, mirNote.getValue());
		}
	}

	/**
	 * Sets the shared properties and records the MIR-to-EMF pair in PhysicalGP. Every exported
	 * object passes through here, and later lookups depend on that.
	 */
	private void exportCommon(SQLObject object, MIRModelObject mirObject) {

		// Set the name, labels and comments of the EMF object, based
		// on the name, label and comments of the MIR object.
		// /////////////////////////////////////////////////////////////////////

		object.setName(MIRBridgeLib.getPhysicalName(mirObject));
		// Only set the Label if both name & physical_name are present
		if (0 != mirObject.getName().length()
				&& 0 != mirObject.getPhysicalName().length()) {
			object.setLabel(mirObject.getName());
		}
		// A non-empty comment takes priority; otherwise the description is used, even when it is
		// empty.
		if (0 != mirObject.getComment().length()) {
			object.setDescription(mirObject.getComment());
		} else {
			object.setDescription(mirObject.getDescription());
		}

		// A MIR object exported twice would leave only the last EMF object here.
		PhysicalGP.put(mirObject, object);

		// Export the UDP.
		// /////////////////////////////////////////////////////////////////////
		exportUDP(object, mirObject, false);

		// Export the notes, if any.
		// /////////////////////////////////////////////////////////////////////
		exportNotes(object, mirObject);

	}

	// An inner class. Used to create the factory instances
	protected class ProxyFactory {
		private static final int DB_SQL = 0;
		private static final int DB_DB2_LUW = 1;
		private static final int DB_DB2_ZSERIES = 2;
		private static final int DB_DB2 = 3;
		private static final int DB_ORACLE = 4;
		private static final int DB_TERADATA = 5;

		private int nDatabaseType;

		/**
		 * Vendor names are matched exactly and case-sensitively; a name that matches nothing falls
		 * back to generic SQL.
		 */
		public Database createDatabase(String vendor, String version) {
			if (vendor.compareTo("IBM Cloudscape") == 0) {
				nDatabaseType = ProxyFactory.DB_DB2;

			} else if (-1 != vendor.indexOf("DB2")) {
				if (vendor.compareTo("DB2 UDB zSeries") == 0)
					nDatabaseType = ProxyFactory.DB_DB2_ZSERIES;

				else if (vendor.compareTo("DB2 UDB iSeries") == 0)
					nDatabaseType = ProxyFactory.DB_DB2;

				else if (vendor.compareTo("DB2 UDB") == 0)
					nDatabaseType = ProxyFactory.DB_DB2_LUW;

			} else if (vendor.compareTo("Oracle") == 0) {
				nDatabaseType = ProxyFactory.DB_ORACLE;

			} else if (vendor.compareTo("Teradata") == 0) {
				nDatabaseType = ProxyFactory.DB_TERADATA;

			} else if (vendor.compareTo("Informix") == 0) {
				nDatabaseType = ProxyFactory.DB_SQL;

			} else if (vendor.compareTo("SQL Server") == 0) {
				nDatabaseType = ProxyFactory.DB_SQL;

			} else
				nDatabaseType = ProxyFactory.DB_SQL;

			// Every value nDatabaseType can hold has a case, so database is never null here.
			Database database = null;
			switch (nDatabaseType) {
			case DB_SQL:
				database = SQLSchemaFactory.eINSTANCE.createDatabase();
				break;

			case DB_DB2_LUW:
				database = LUWFactory.eINSTANCE.createLUWDatabase();
				break;

			case DB_DB2_ZSERIES:
				database = ZSeriesFactory.eINSTANCE.createZSeriesDatabase();
				break;

			case DB_DB2:
				database = DB2ModelFactory.eINSTANCE.createDB2Database();
				break;

			case DB_ORACLE:
				database = OracleModelFactory.eINSTANCE.createOracleDatabase();
				break;

			case DB_TERADATA:
				database = TeradataModelFactory.eINSTANCE
						.createTeradataDatabase();
				break;
			}

			database.setVendor(vendor);
			database.setVersion(version);

			return database;
		}

		public Schema createSchema() {
			Schema schema = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
				schema = SQLSchemaFactory.eINSTANCE.createSchema();
				break;

			case DB_DB2_LUW:
			case DB_DB2_ZSERIES:
			case DB_DB2:
				schema = DB2ModelFactory.eINSTANCE.createDB2Schema();
				break;

			case DB_TERADATA:
				schema = TeradataModelFactory.eINSTANCE.createTeradataSchema();
				break;
			}

			return schema;
		}

		public PersistentTable createTable() {
			PersistentTable table = null;
			switch (nDatabaseType) {
			case DB_SQL:
				table = SQLTablesFactory.eINSTANCE.createPersistentTable();
				break;

			case DB_DB2_LUW:
				table = LUWFactory.eINSTANCE.createLUWTable();
				break;

			case DB_DB2_ZSERIES:
				table = ZSeriesFactory.eINSTANCE.createZSeriesTable();
				break;

			case DB_DB2:
				table = DB2ModelFactory.eINSTANCE.createDB2Table();
				break;

			case DB_ORACLE:
				table = OracleModelFactory.eINSTANCE.createOracleTable();
				break;

			case DB_TERADATA:
				table = TeradataModelFactory.eINSTANCE.createTeradataTable();
				break;
			}

			return table;
		}

		public Column createColumn() {
			Column column = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
				column = SQLTablesFactory.eINSTANCE.createColumn();
				break;

			case DB_DB2_LUW:
				column = LUWFactory.eINSTANCE.createLUWColumn();
				break;

			case DB_DB2_ZSERIES:
			case DB_DB2:
				column = DB2ModelFactory.eINSTANCE.createDB2Column();
				break;

			case DB_TERADATA:
				column = TeradataModelFactory.eINSTANCE.createTeradataColumn();
				break;
			}

			return column;
		}

		public IdentitySpecifier createIdentity() {
			IdentitySpecifier identity = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
			case DB_TERADATA:
				identity = SQLSchemaFactory.eINSTANCE.createIdentitySpecifier();
				break;

			case DB_DB2_LUW:
			case DB_DB2_ZSERIES:
			case DB_DB2:
				identity = DB2ModelFactory.eINSTANCE
						.createDB2IdentitySpecifier();
				break;
			}

			return identity;
		}

		public Index createIndex() {
			Index index = null;
			switch (nDatabaseType) {
			case DB_SQL:
				index = SQLConstraintsFactory.eINSTANCE.createIndex();
				break;

			case DB_DB2_LUW:
				index = LUWFactory.eINSTANCE.createLUWIndex();
				break;

			case DB_DB2_ZSERIES:
				index = ZSeriesFactory.eINSTANCE.createZSeriesIndex();
				break;

			case DB_DB2:
				index = DB2ModelFactory.eINSTANCE.createDB2Index();
				break;

			case DB_ORACLE:
				index = OracleModelFactory.eINSTANCE.createOracleIndex();
				break;

			case DB_TERADATA:
				index = TeradataModelFactory.eINSTANCE.createTeradataIndex();
				break;
			}

			return index;
		}

		/**
		 * The view type decides whether a materialized form is created: 3 gives a materialized
		 * query table on DB2 LUW and zSeries, and 1 or 2 gives a materialized view on Oracle. All
		 * other types give a plain view.
		 */
		public DerivedTable createView(MIRSQLViewEntity mirView) {
			DerivedTable view = null;
			switch (nDatabaseType) {
			case DB_SQL:
				view = SQLTablesFactory.eINSTANCE.createViewTable();
				break;

			case DB_DB2_LUW:
				// Materialized query tables get their own model type.
				if (mirView.getViewType() == 3)
					view = LUWFactory.eINSTANCE.createLUWMaterializedQueryTable();
				else
					// Otherwise do the usual
					view = LUWFactory.eINSTANCE.createLUWView();
				break;

			case DB_DB2_ZSERIES:
				// see above
				if (mirView.getViewType() == 3)
					view = ZSeriesFactory.eINSTANCE
							.createZSeriesMaterializedQueryTable();
				else
					view = DB2ModelFactory.eINSTANCE.createDB2View();
				break;

			case DB_DB2:
				view = DB2ModelFactory.eINSTANCE.createDB2View();
				break;

			case DB_ORACLE:
				// Materialized views get their own model type.
				if (mirView.getViewType() == 1
						|| mirView.getViewType() == 2)
					view = OracleModelFactory.eINSTANCE.createMaterializedView();
				else
					view = SQLTablesFactory.eINSTANCE.createViewTable();
				break;

			case DB_TERADATA:
				view = SQLTablesFactory.eINSTANCE.createViewTable();
				break;
			}

			return view;
		}

		public Procedure createProcedure() {
			Procedure procedure = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
			case DB_TERADATA:
				procedure = SQLRoutinesFactory.eINSTANCE.createProcedure();
				break;

			case DB_DB2_LUW:
			case DB_DB2_ZSERIES:
			case DB_DB2:
				procedure = DB2ModelFactory.eINSTANCE.createDB2Procedure();
				break;
			}

			return procedure;
		}

		public UserDefinedFunction createFunction() {
			UserDefinedFunction function = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
			case DB_TERADATA:
				function = SQLRoutinesFactory.eINSTANCE
						.createUserDefinedFunction();
				break;

			case DB_DB2_LUW:
			case DB_DB2_ZSERIES:
			case DB_DB2:
				function = DB2ModelFactory.eINSTANCE
						.createDB2UserDefinedFunction();
				break;
			}

			return function;
		}

		public Trigger createTrigger() {
			Trigger trigger = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_ORACLE:
			case DB_TERADATA:
				trigger = SQLTablesFactory.eINSTANCE.createTrigger();
				break;

			case DB_DB2_LUW:
			case DB_DB2_ZSERIES:
			case DB_DB2:
				trigger = DB2ModelFactory.eINSTANCE.createDB2Trigger();
				break;
			}

			return trigger;
		}

		/**
		 * Returns null for generic SQL and Teradata. exportAlias turns that into null, and
		 * exportAliases logs the alias as not created.
		 */
		public Table createAlias() {
			Table alias = null;
			switch (nDatabaseType) {
			case DB_SQL:
			case DB_TERADATA:
				break;

			case DB_DB2_LUW:
			case DB_DB2:
				alias = DB2ModelFactory.eINSTANCE.createDB2Alias();
				break;

			case DB_DB2_ZSERIES:
				alias = ZSeriesFactory.eINSTANCE.createZSeriesSynonym();
				break;

			case DB_ORACLE:
				alias = OracleModelFactory.eINSTANCE.createSynonym();
				break;
			}

			return alias;
		}
	}

	/**
	 * Converts a MIR diagram coordinate to a diagram coordinate: value × X_FACTOR × percent scale
	 * / 100, in integer math. With 10, factor 6 and scale 100 the result is 60; with scale 50 it
	 * is 30. Fractions are truncated toward zero, so negative offsets round toward zero as well.
	 */
	public int scaleX(int mirValue) {
		return (mirValue * X_FACTOR * bo_xscale) / 100;
	}

	/**
	 * Same as scaleX with Y_FACTOR; 10 at scale 100 gives 90.
	 */
	public int scaleY(int mirValue) {
		return (mirValue * Y_FACTOR * bo_yscale) / 100;
	}

	// Convert a MIR referential action type to it's RDA equivalent
	// /////////////////////////////////////////////////////////////////////////
	private ReferentialActionType convertReferentialActionType(byte action)
			throws MIRException {
		// Codes 0 and 1 and any unknown code all map to NO ACTION.
		if (action == 0)
			return ReferentialActionType.NO_ACTION_LITERAL;
		else if (action == 1)
			return ReferentialActionType.NO_ACTION_LITERAL;
		else if (action == 2)
			return ReferentialActionType.CASCADE_LITERAL;
		else if (action == 3)
			return ReferentialActionType.RESTRICT_LITERAL;
		else if (action == 4)
			return ReferentialActionType.SET_NULL_LITERAL;
		else if (action == 5)
			return ReferentialActionType.SET_DEFAULT_LITERAL;

		// As a general default case.

		return ReferentialActionType.NO_ACTION_LITERAL;
	}

	// Convert a MIR action trigger type to it's RDA equivalent
	// /////////////////////////////////////////////////////////////////////////
	private ActionTimeType convertActionTriggerType(byte actionTriggerType)
			throws MIRException {
		// 1 is AFTER and 2 is INSTEAD OF; every other code, including 0, is BEFORE.
		if (actionTriggerType == 1)
			return ActionTimeType.AFTER_LITERAL;
		else if (actionTriggerType == 2)
			return ActionTimeType.INSTEADOF_LITERAL;

		// Anything else fires before.

		return ActionTimeType.BEFORE_LITERAL;
	}

	// Get the multiplicity of the role as a string
	// /////////////////////////////////////////////////////////////////////////
	private String convertMultiplicity(String mirMultiplicity, boolean isParent)
			throws MIRException {
		// Maps a MIR multiplicity to the notation's strings. A parent end is always "1" or "0..1";
		// a child end may also be "*" or "1..*". Unknown strings give a parent of 0..1 and a child
		// of *. For example, "1..*" gives "1" for a parent and "1..*" for a child.
		if (mirMultiplicity
				.equals("0")) { // 0
			if (isParent)
				return PARENT_MULTIPLICITY_ZERO_ONE; // 0..1
			else
				return CHILD_MULTIPLICITY_ZERO_ONE;// 0..1
		} else if (mirMultiplicity
				.equals("0..*")) { // 0..*
			if (isParent)
				return PARENT_MULTIPLICITY_ZERO_ONE; // 0..1
			else
				return CHILD_MULTIPLICITY_MANY; // *
		} else if (mirMultiplicity
				.equals("0..1")) { // 0..1
			if (isParent)
				return PARENT_MULTIPLICITY_ZERO_ONE; // 0..1
			else
				return CHILD_MULTIPLICITY_ZERO_ONE; // 0..1
		} else if (mirMultiplicity
				.equals("1")) { // 1
			if (isParent)
				return PARENT_MULTIPLICITY_ONE; // 1
			else
				return CHILD_MULTIPLICITY_ONE; // 1
		} else if (mirMultiplicity
				.equals("1..*")) { // 1..*
			if (isParent)
				return PARENT_MULTIPLICITY_ONE; // 1
			else
				return CHILD_MULTIPLICITY_ONE_MANY; // 1..*
		} else if (mirMultiplicity
				.equals("n")
				|| mirMultiplicity
						.equals("n..m")) { // n
											// |
											// n..m
			if (isParent)
				return PARENT_MULTIPLICITY_ONE; // 1
			else
				return CHILD_MULTIPLICITY_MANY; // *
		} else {
			// If all else fails, our default logic is:
			// Parent multiplicity: 0..1
			// Child multiplicity: *
			// ///////////////////////////////////////////////////////////////////////////
			if (isParent)
				return PARENT_MULTIPLICITY_ZERO_ONE;
			else
				return CHILD_MULTIPLICITY_MANY;
		}
	}

	// Check logical rules to see if a classifier is exportable.
	// Diagram rules are implicitly satisfied if each Classifier passes this
	// check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableClassifier(MIRClassifier obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		return true;
	}

	// Check logical rules to see if a feature is exportable. Diagram rules are
	// implicitly satisfied if each feature passes this check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableFeature(MIRFeature obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		// Check the feature's classifier.
		// ///////////////////////////////////////////////////////////////////////////
		if (!isExportableClassifier(obj.getClassifier()))
			return false;

		return true;
	}

	// Check logical rules to see if a key representing an association is
	// exportable.
	// Diagram rules are implicitly satisfied if each association that is
	// exported passes this check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableAssociation(MIRAssociation obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		// Make sure that we have two and only two roles for any exportable
		// object
		// that comes through here.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getAssociationRoleCount() != 2)
			return false;

		// Loop over the association roles looking for a class that is not
		// exportable.
		// ///////////////////////////////////////////////////////////////////////////
		MIRIterator roleIter = obj.getAssociationRoleIterator();
		while (roleIter.hasNext()) {
			MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
			MIRClass c = role.getAssociatedClass();
			if (!isExportableClassifier(c))
				return false;
		}

		// If we made it to here, then we have a good association.
		// ///////////////////////////////////////////////////////////////////////////
		return true;
	}

	// Check logical rules to see if a key representing a generalization is
	// exportable.
	// Diagram rules are implicitly satisfied if each generalization that is
	// exported passes this check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableGeneralization(MIRGeneralization obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		// Make sure that we have only one supertype generalization role for any
		// generalization that
		// comes through here.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getSupertypeGeneralizationRoleCount() != 1)
			return false;

		// A generalization can have more than one subtype, so loop over and
		// find at least
		// one exportable subtype. If none are found, then we fail.
		// ///////////////////////////////////////////////////////////////////////////

		MIRGeneralizationRole parentRole = (MIRGeneralizationRole) obj
				.getSubtypeGeneralizationRoleIterator().next();
		MIRClass parent = parentRole.getAssociatedClass();
		if (!isExportableClassifier(parent))
			return false;

		boolean oneChildExportable = false;
		MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
		while (iter.hasNext()) {
			MIRGeneralizationRole role = (MIRGeneralizationRole) iter.next();
			MIRClass c = role.getAssociatedClass();
			if (isExportableClassifier(c)) {
				oneChildExportable = true;
				break;
			}
		}

		if (!oneChildExportable)
			return false;

		// If we made it to here, then we have a good generalization.
		// ///////////////////////////////////////////////////////////////////////////
		return true;
	}

	// Check logical rules to see if a key is exportable. Diagram rules are
	// implicitly satisfied if each key passes this check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableKey(MIRKey obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		// Check the associated classifier. The classifier must be exportable
		// in order for the key to be exportable.
		// ///////////////////////////////////////////////////////////////////////////
		if (!isExportableClassifier(obj.getAssociatedClass()))
			return false;

		// If this is a foreign key, then we need to bail if the association or
		// generalization
		// that it represents isn't exportable.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getElementType() == 22) {
			MIRForeignKey fk = (MIRForeignKey) obj;
			MIRCandidateKey ck = fk.getCandidateKey();

			// If we have a foreign key object, then we must have a relationship
			// that
			// it represents. We'll make sure here.
			// ///////////////////////////////////////////////////////////////////////////
			if (ck == null) {
				return false; // If it's null, then we have a bad relationship
			} else if (!isExportableKey(ck)) {
				return false; // Bail if the candidate key isn't exportable.
			} else if ((fk.getAssociationRole() != null)
					&& !isExportableAssociation(fk.getAssociationRole()
							.getAssociation())) {
				return false; // Bail if the association isn't exportable.
			} else if ((fk.getGeneralizationRole() != null)
					&& !isExportableGeneralization(fk.getGeneralizationRole()
							.getSubtypeOfGeneralization())) {
				return false; // Bail if the generalization isn't exportable.
			} else if (fk.getAttributeCount() != ck.getAttributeCount()) {
				return false; // Bail if the attribute count of the fk doesn't
								// match the ck's.
			}
		}

		// Loop over the attributes and find out if at least one of them is
		// exportable.
		// ///////////////////////////////////////////////////////////////////////////
		boolean oneAttributeExportable = false;
		// A key with no exportable attribute would become an empty constraint, so it is rejected.
		MIRIterator iter = obj.getAttributeIterator();
		while (iter.hasNext()) {
			MIRAttribute mirAttribute = (MIRAttribute) iter.next();
			if (isExportableFeature(mirAttribute)) {
				oneAttributeExportable = true;
				break;
			}
		}

		if (!oneAttributeExportable)
			return false;

		// If we made it to here, then we have a good key.
		// ///////////////////////////////////////////////////////////////////////////
		return true;
	}

	// Check logical rules to see if a index is exportable. Diagram rules are
	// implicitly satisfied if each index passes this check.
	// /////////////////////////////////////////////////////////////////////////
	private boolean isExportableIndex(MIRIndex obj) {
		// Is the element logical - if so, skip it.
		// ///////////////////////////////////////////////////////////////////////////
		if (obj.getDesignLevel() == 1)
			return false;

		// Check the associated classifier. The classifier must be exportable
		// in order for the index to be exportable.
		// ///////////////////////////////////////////////////////////////////////////
		if (!isExportableClassifier(obj.getAssociatedClass()))
			return false;

		// bail if we have no index members that correspond to exportable
		// attributes.
		// ///////////////////////////////////////////////////////////////////////////
		boolean oneAttributeExportable = false;

		// Same rule for indices: at least one member must point to an exportable attribute.
		MIRIterator iter = obj.getIndexMemberIterator();
		while (iter.hasNext()) {
			MIRIndexMember mirIndexMember = (MIRIndexMember) iter.next();
			MIRAttribute mirAttribute = mirIndexMember.getAttribute();
			if (isExportableFeature(mirAttribute)) {
				oneAttributeExportable = true;
				break;
			}
		}

		if (!oneAttributeExportable)
			return false;

		// If we made it to here, then we have a good index.
		// ///////////////////////////////////////////////////////////////////////////
		return true;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// // F O R E I G N K E Y S ///////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////

	// Export a foreign key.
	// The context stored in the list of foreign keys is sufficient enough to
	// create
	// foreign keys for the RDA model. This code is invoked after all the
	// schemas have been processed.
	// /////////////////////////////////////////////////////////////////////////
	private void exportForeignKey(MIRForeignKey mirForeignKey)
			throws MIRException {

		// Check that foreign key for consistency.
		//
		if (!isExportableKey(mirForeignKey))
			return;

		// For a foreign key to be successfully generated, we need the table it
		// is in and the candidate key it represents.
		//
		MIRClass mirClass = mirForeignKey.getAssociatedClass();
		// Filled when exportTable built this class. exportForeignKey runs only after all schemas,
		// so the lookup is complete by then.
		PersistentTable table = (PersistentTable) PhysicalGP.get(mirClass);

		MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
		// The primary key or unique constraint built in exportTable; its member order fixes the
		// column order of the foreign key.
		UniqueConstraint uniqueConstraint = (UniqueConstraint) PhysicalGP
				.get(mirCandidateKey);
		if (uniqueConstraint == null)
			return;

		// Create the foreign key
		//
		ForeignKey foreignKey = SQLConstraintsFactory.eINSTANCE
				.createForeignKey();
		exportCommon(foreignKey, mirForeignKey);

		// Sort out the columns so that they are in the correct order.
		//
		Column cols[] = new Column[mirForeignKey.getAttributeCount()];
		for (int i = 0; i < cols.length; i++)
			cols[i] = null;

		MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
		while (fkAttributeIter.hasNext()) {
			MIRAttribute mirAttribute = (MIRAttribute) fkAttributeIter.next();
			if (!isExportableFeature(mirAttribute))
				continue;

			Column column = (Column) PhysicalGP.get(mirAttribute);

			// Find the corresponding parent column
			// ///////////////////////////////////////////////////////////////////////////////
			MIRAttribute parentAttribute = MIRBridgeLib.findParentAttribute(
					mirAttribute, mirForeignKey);
			// An attribute without a parent attribute has no slot and is left out of the foreign
			// key.
			if (parentAttribute == null)
				continue;

			Column parentColumn = (Column) PhysicalGP.get(parentAttribute);
			if (parentColumn == null)
				continue;

			// Add the child column at the appropriate position
			// ///////////////////////////////////////////////////////////////////////////////
			int pos = uniqueConstraint.getMembers().indexOf(parentColumn);
			// The parent column is not a member of the referenced constraint, so the child column
			// has no position and is left out.
			if (pos == -1)
				continue;

			cols[pos] = column;
		}

		// Copy into the foreign key
		// ///////////////////////////////////////////////////////////////////////////////
		for (int i = 0; i < cols.length; i++) {
			Column c = cols[i];
			if (c != null)
				foreignKey.getMembers().add(c);
		}

		// Add to foreign key table
		//
		table.getConstraints().add(foreignKey);

		// Set up the referencing and referenced keys
		//
		foreignKey.setUniqueConstraint(uniqueConstraint);
		// The referenced table is taken from the unique constraint, not from the MIR candidate
		// key, so the two always agree.
		foreignKey.setReferencedTable(uniqueConstraint.getBaseTable());

		// Attach an EA annotation to store the modeling relationship data.
		//
		EAnnotation eAnnotation = foreignKey.addEAnnotation(FK_MODELING_RELATIONSHIP);
		// The annotation holds the modeling data that the SQL foreign key cannot carry. An
		// association role writes the roles, the multiplicities and the identifying flag; a
		// generalization role writes only FK_IS_GENERALIZATION.
		if (eAnnotation != null) {

			// Reference the table of the foreign key
			//
			eAnnotation.getReferences().add(table);

			// Export the relationship data, if any.
			// If we have an association or a generalization defined, then it
			// makes
			// sense to store the extra information.
			// ///////////////////////////////////////////////////////////
			MIRAssociationRole ar = mirForeignKey.getAssociationRole();
			MIRGeneralizationRole gr = mirForeignKey
					.getGeneralizationRole();

			// Now put in the whatever specific values that are appropriate.
			// /////////////////////////////////////////////////////////////
			if (ar != null) {
				MIRAssociation mirAssociation = ar.getAssociation();
				// The reverse role is the parent (candidate key) end. Its multiplicity becomes the
				// parent multiplicity, and the foreign key role's own multiplicity becomes the
				// child multiplicity.
				MIRAssociationRole ar2 = MIRBridgeLib
						.findReverseRole(ar);

				// An aggregation association is written as an identifying relationship.
				eAnnotation
						.getDetails()
						.put(FK_IS_IDENTIFYING_RELATIONSHIP,
								mirAssociation.getAggregation() ? "true"
										: "false");
				eAnnotation.getDetails().put(FK_PARENT_ROLE_NAME,
						ar.getName());
				eAnnotation.getDetails().put(FK_PARENT_MULTIPLICITY,
						convertMultiplicity(ar2.getMultiplicity(), true));
				eAnnotation.getDetails().put(FK_CHILD_ROLE_NAME,
						ar2.getName());
				eAnnotation.getDetails().put(FK_CHILD_MULTIPLICITY,
						convertMultiplicity(ar.getMultiplicity(), false));

				// Add referential actions
				// //////////////////////////////////////////////////////////////////////
				foreignKey.setOnDelete(convertReferentialActionType(ar
						.getOnDelete()));
				foreignKey.setOnUpdate(convertReferentialActionType(ar
						.getOnUpdate()));
			} else if (gr != null) {
				eAnnotation.getDetails().put(FK_IS_GENERALIZATION, "true");
			}
		}

		// Generate the XMIID for it.
		XMLResourceImpl xml = (XMLResourceImpl) rf;
		// The foreign key is added to an already attached table, so it gets its ids here instead
		// of through attachFileContent.
		generateXMIIDRecursive(xml, foreignKey);
	}

	// Export the foreign keys
	// /////////////////////////////////////////////////////////////////////////
	private void exportForeignKeys() throws MIRException {
		// The list holds every foreign key met on an exported table; exportForeignKey checks each
		// one and may skip it.
		for (int fkc = 0; fkc < foreignKeys.size(); fkc++) {
			MIRForeignKey mirForeignKey = (MIRForeignKey) foreignKeys.get(fkc);
			exportForeignKey(mirForeignKey);
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// // T Y P E S ///////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns the DBNativeDataType for the MIRConcreteType that is passed.
	 * The MIR data type is mapped to a type id through the current database
	 * map, then the type id to the DBNativeDataType.
	 * 
	 * @param mirType
	 *            The MIRConcreteType
	 * @return The DBNativeDataType, or null if there is no mapping
	 * @throws MIRException
	 */
	private DBNativeDataType getNativeDataType(MIRConcreteType mirType)
			throws MIRException {
		// Two lookups: MIR data type name to a type id, then type id to the native type. A missing
		// entry at either step gives null.
		String idType = (String) currentDatabaseMap.datatypeTable.get(mirType
				.getDataType());

		DBNativeDataType nativeType = (DBNativeDataType) currentDatabaseMap.databaseTypeTable
				.get(idType);

		return nativeType;
	}

	/**
	 * Builds an SQL data type for a MIR type. Returns null for a null type, for element type 66,
	 * or for a type with an empty data type name; the caller then leaves the column without a
	 * type.
	 */
	private DataType makeType(MIRType mirType) throws MIRException {
		if (null == mirType)
			return null;

		// Types of this kind are not exported.
		if (mirType.isInstanceOf((short) 66) ||
		// Also ensure the type has a data type.
				(mirType.getDataType().length() == 0))
			return null;

		// //////////////////////////////////////////////////////////////////
		// If it's an alias type, turn it into the aliased type.
		// //////////////////////////////////////////////////////////////////
		if (mirType.isInstanceOf((short) 6)) {
			// Only one level of aliasing is resolved; the aliased type is used from here on.
			MIRAliasType mirAliasType = (MIRAliasType) mirType;
			mirType = mirAliasType.getAliasOfType();
		}

		// Stays -1 when the native type has no primitive type, which falls into the default branch
		// below.
		int primitiveType = -1;
		DataType dataType = null;

		// ///////////////////////////////////////////////////////////////////////////////////
		// Use the database map to find the native type name and the primitive
		// type of the MIR type.
		// ///////////////////////////////////////////////////////////////////////////////////
		DBNativeDataType nativeType = getNativeDataType((MIRConcreteType) mirType);
		if (nativeType != null) {
			//
			// Set the primitive type
			//
			if (nativeType.getPrimitiveType() != null) {
				// An empty primitive type name is treated as 0, which gives a character string.
				if (!nativeType.getPrimitiveType().equals(""))
					primitiveType = PrimitiveType.get(
							nativeType.getPrimitiveType()).getValue();
				else
					primitiveType = 0;
			}

			// The case labels follow the PrimitiveType ordinals. Each branch creates the matching
			// SQL type and copies length, precision or scale where the type has them.
			switch (primitiveType) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				CharacterStringDataType string = SQLDataTypesFactory.eINSTANCE
						.createCharacterStringDataType();
				string.setLength(mirType.getLength());
				dataType = string;
				break;

			case 6:
			case 7:
				dataType = SQLDataTypesFactory.eINSTANCE
						.createBinaryStringDataType();
				break;

			case 8:
				BinaryStringDataType bytes = SQLDataTypesFactory.eINSTANCE
						.createBinaryStringDataType();
				bytes.setLength(mirType.getLength());
				dataType = bytes;
				break;

			case 9:
			case 10:
				FixedPrecisionDataType fixed = SQLDataTypesFactory.eINSTANCE
						.createFixedPrecisionDataType();
				fixed.setScale(mirType.getScale());
				// The MIR length holds the precision of fixed-point types.
				fixed.setPrecision(mirType.getLength());
				dataType = fixed;
				break;

			case 11:
			case 12:
			case 13:
				IntegerDataType integer = SQLDataTypesFactory.eINSTANCE
						.createIntegerDataType();
				// Integer types always get scale 0; the MIR scale is ignored.
				integer.setScale(0);
				integer.setPrecision(mirType.getLength());
				dataType = integer;
				break;

			case 14:
			case 15:
			case 16:
				ApproximateNumericDataType approx = SQLDataTypesFactory.eINSTANCE
						.createApproximateNumericDataType();
				approx.setPrecision(mirType.getLength());
				dataType = approx;
				break;

			case 17:
				dataType = SQLDataTypesFactory.eINSTANCE
						.createBooleanDataType();
				break;

			case 18:
				dataType = SQLDataTypesFactory.eINSTANCE
						.createDateDataType();
				break;

			case 19:
			case 20:
				dataType = SQLDataTypesFactory.eINSTANCE
						.createTimeDataType();
				break;

			case 21:
				IntervalDataType interval = SQLDataTypesFactory.eINSTANCE
						.createIntervalDataType();
				// The leading and trailing qualifiers are taken from the MIR data type name. A
				// name not listed leaves both qualifiers unset.
				if (mirType.getDataType().equals(
						"SQL_INTERVAL_MONTH")) {
					interval.setLeadingQualifier(IntervalQualifierType.MONTH_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_YEAR")) {
					interval.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.YEAR_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_YEAR_TO_MONTH")) {
					interval.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_DAY")) {
					interval.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.DAY_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_HOUR")) {
					interval.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_MINUTE")) {
					interval.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_SECOND")) {
					interval.setLeadingQualifier(IntervalQualifierType.SECOND_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_DAY_TO_HOUR")) {
					interval.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_DAY_TO_MINUTE")) {
					interval.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_DAY_TO_SECOND")) {
					interval.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_HOUR_TO_MINUTE")) {
					interval.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_HOUR_TO_SECOND")) {
					interval.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
				} else if (mirType.getDataType().equals(
						"SQL_INTERVAL_MINUTE_TO_SECOND")) {
					interval.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
					interval.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
				}

				dataType = interval;
				break;

			case 22:
				dataType = SQLDataTypesFactory.eINSTANCE
						.createDataLinkDataType();
				break;

			default:
				// An unknown primitive type is logged and becomes a character string with the MIR
				// length. It returns here, so neither the native name nor the primitive type is
				// set.
				MBC_RDA.ERR_UNKNOWN_DATATYPE2.log(logger, mirType.getName());
				CharacterStringDataType defaultString = SQLDataTypesFactory.eINSTANCE
						.createCharacterStringDataType();
				defaultString.setLength(mirType.getLength());
				dataType = defaultString;
				return dataType;
			}
		} else { // No native type mapped, fall back to a character string
			// No mapping in the database map: the type is logged and exported as a character
			// string named after the MIR type.
			MBC_RDA.ERR_UNKNOWN_DATATYPE.log(logger, mirType
					.getDataType(), mirType.getNativeDataType());
			CharacterStringDataType defaultString = SQLDataTypesFactory.eINSTANCE
					.createCharacterStringDataType();
			defaultString.setName(mirType.getName());
			defaultString.setLength(mirType.getLength());
			return defaultString;
		}

		// Only reached by the mapped branches. The first native name is used as the type name.
		String nativeRDADatatype = (String) nativeType
				.getNativeName(0);
		((PredefinedDataType) dataType).setName(nativeRDADatatype);
		((PredefinedDataType) dataType).setPrimitiveType(PrimitiveType
				.get(primitiveType));

		return dataType;
	}

	private DerivedTable exportView(MIRSQLViewEntity mirView, Schema schema)
			throws MIRException {
		// createView picks the vendor view kind from the view type. exportCommon then records the
		// view so that dependencies and diagrams can find it.
		DerivedTable view = lFactory.createView(mirView);
		exportCommon(view, mirView);
		views.add(mirView);

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// Set the view statement, computing it if the view has none.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		QueryExpressionDefault queryExpressionDefault = SQLExpressionsFactory.eINSTANCE
				.createQueryExpressionDefault();
		// A view without a statement gets one computed from its structure, so the query expression
		// is never left unset.
		if (mirView.getViewStatement().length() > 0)
			queryExpressionDefault.setSQL(mirView.getViewStatement());
		else
			queryExpressionDefault.setSQL(MIRBridgeLib
					.computeSqlViewSelectStatement(mirView));
		view.setQueryExpression(queryExpressionDefault);

		// Go through the list of attributes and create columns
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator classIter = mirView.getFeatureByPosition()
				.readOnlyIterator();
		while (classIter.hasNext()) {
			MIRSQLViewAttribute mirSQLViewAttribute = (MIRSQLViewAttribute) classIter
					.next();
			if (!isExportableFeature(mirSQLViewAttribute))
				continue; // Skip unexportable features

			Column column = lFactory.createColumn();
			exportCommon(column, mirSQLViewAttribute);
			column.setNullable(mirSQLViewAttribute.getOptional());
			column.setDefaultValue(mirSQLViewAttribute.getInitialValue());

			MIRType type = mirSQLViewAttribute.getType();
			DataType dataType = null;
			// A view column with no type of its own takes the type of its source feature; with
			// neither, it stays untyped.
			if (null != type)
				dataType = makeType(type);
			else {
				MIRFeature feature = mirSQLViewAttribute.getSourceFeature();
				if (feature != null)
					dataType = makeType(feature.getType());
			}

			if (null != dataType)
				column.setDataType(dataType);

			view.getColumns().add(column);
		}

		// Gather any functions, procedures and triggers for later export.
		// /////////////////////////////////////////////////////////////////////
		MIRIterator functIter = mirView.getOperationByPosition()
				.readOnlyIterator();
		while (functIter.hasNext()) {
			MIROperation mirOperation = (MIROperation) functIter.next();
			switch (mirOperation.getElementType()) {
			// Element types 23, 67 and 68 are the operations exported later. operations is a set,
			// so an operation gathered twice is exported once.
			case 23:
			case 67:
			case 68:
				operations.add(mirOperation);
				break;
			}
		}

		// Gather any aliases for later export
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator aliasIter = mirView.getSynonymIterator();
		while (aliasIter.hasNext()) {
			MIRSynonym s = (MIRSynonym) aliasIter.next();
			aliases.add(s);
		}

		return view;
	}

	// Export view dependencies
	// ///////////////////////////////////////////////////////////////////////////////////////////////////
	private void exportViewDependencies() {
		java.util.Iterator iter = views.iterator();
		while (iter.hasNext()) {
			MIRSQLViewEntity mirView = (MIRSQLViewEntity) iter.next();
			Object obj = PhysicalGP.get(mirView);
			// Also skips views that were never exported, since the lookup then gives null.
			if (!(obj instanceof DerivedTable))
				continue;
			DerivedTable view = (DerivedTable) obj;

			// Export the dependencies between the view and the tables it
			// depends on, which will generally be tables, but could be views
			// as well.
			// ////////////////////////////////////////////////////////////////////////////////////////////
			MIRIterator viewAssocIter = mirView
					.getDestinationOfSQLViewAssociationIterator();
			while (viewAssocIter.hasNext()) {
				MIRSQLViewAssociation mirAssoc = (MIRSQLViewAssociation) viewAssocIter
						.next();
				MIRClassifier mirSourceClassifier = mirAssoc.getSourceClassifier();
				Object rdaClassifier = PhysicalGP.get(mirSourceClassifier);
				// Targets that are not tables or views, and targets that were not exported, get no
				// dependency.
				if (rdaClassifier != null
						&& rdaClassifier instanceof Table) {
					Dependency d = SQLSchemaFactory.eINSTANCE
							.createDependency();
					exportCommon(d, mirAssoc);

					// Drop the dependency into the the view dependencies list
					// and set the table that it refers to either SQL table or
					// a SQL view
					// ////////////////////////////////////////////////////////////////////////////////////
					view.getDependencies().add(d);
					d.setTargetEnd((Table) rdaClassifier);

					// Export the xmi.id
					// ////////////////////////////////////////////////////////////////////////////////////
					generateXMIIDRecursive((XMLResourceImpl) rf, d);
				}
			}

		}
	}

	private void setSortOrder(IndexMember indexMember,
			MIRIndexMember mirIndexMember) throws MIRException {
		// Sort order 1 is ascending and 2 is descending; any other value leaves the factory
		// default.
		if (mirIndexMember.getSortOrder() == 1)
			indexMember.setIncrementType(IncrementType.ASC_LITERAL);

		else if (mirIndexMember.getSortOrder() == 2)
			indexMember.setIncrementType(IncrementType.DESC_LITERAL);
	}

	/**
	 * Returns null when the index is not exportable. The table and the member columns must already
	 * be in PhysicalGP.
	 */
	private Index exportIndex(MIRIndex mirIndex) throws MIRException {
		// Check that index for consistency.
		if (!isExportableIndex(mirIndex))
			return null;

		Index index = lFactory.createIndex();
		exportCommon(index, mirIndex);
		index.setClustered(mirIndex.getClustered());
		index.setUnique(mirIndex.getUnique());

		// Handle index to table relationship
		// /////////////////////////////////////////////////////////////////////
		MIRClass mirClass = mirIndex.getAssociatedClass();
		Table table = (Table) PhysicalGP.get(mirClass);
		index.setTable(table);

		// Place the index in the schema of its data package, if any.
		// /////////////////////////////////////////////////////////////////////
		MIRDataPackage dataPackage = mirIndex.getDataPackage();
		if (null != dataPackage) {
			// An index can belong to a schema other than its table's. The instanceof test also
			// skips a null lookup.
			Schema indexSchema = (Schema) PhysicalGP.get(dataPackage);
			if (indexSchema instanceof Schema)
				index.setSchema((Schema) indexSchema);
		}

		// Loop over the members and export each index member.
		// /////////////////////////////////////////////////////////////////////
		MIRIterator indexMemberIter = mirIndex.getIndexMemberByPosition()
				.readOnlyIterator();
		while (indexMemberIter.hasNext()) {
			MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter
					.next();

			MIRAttribute mirAttribute = mirIndexMember.getAttribute();
			// A member whose attribute is not exportable is dropped, so the index may have fewer
			// members than the MIR index.
			if (!isExportableFeature(mirAttribute))
				continue; // skip unexportable features

			IndexMember indexMember = SQLConstraintsFactory.eINSTANCE
					.createIndexMember();
			exportCommon(indexMember, mirIndexMember);

			// Find the column that this index member is meant for
			Column column = (Column) PhysicalGP.get(mirAttribute);
			// The member takes the name of its column, replacing the one set by exportCommon.
			indexMember.setName(column.getName());
			indexMember.setColumn(column);
			setSortOrder(indexMember, mirIndexMember);

			index.getMembers().add(indexMember);
		}

		return index;
	}

	// Export the indices
	// /////////////////////////////////////////////////////////////////////////
	private void exportIndices() throws MIRException {
		// Null results were rejected by isExportableIndex and are not attached.
		for (int i = 0; i < indices.size(); i++) {
			MIRIndex mirIndex = (MIRIndex) indices.get(i);
			Index index = exportIndex(mirIndex);
			if (null != index)
				attachFileContent(rf, index);
		}
	}

	private Trigger exportTrigger(MIRTrigger mirTrigger) throws MIRException {
		Trigger trigger = lFactory.createTrigger();

		exportCommon(trigger, mirTrigger);

		SQLStatementDefault sqlStatement = SQLStatementsFactory.eINSTANCE
				.createSQLStatementDefault();
		sqlStatement.setSQL(mirTrigger.getSemantics());
		trigger.getActionStatement().add(sqlStatement);

		trigger.setUpdateType(mirTrigger.getFireOnUpdate());
		trigger.setInsertType(mirTrigger.getFireOnInsert());
		trigger.setDeleteType(mirTrigger.getFireOnDelete());

		trigger.setActionTime(convertActionTriggerType(mirTrigger
				.getTriggerType()));

		return trigger;
	}

	/**
	 * Kind 3 is INOUT and 2 is OUT; everything else, including unknown kinds, is IN.
	 */
	private ParameterMode exportParameterMode(byte kind) {
		if (kind == 3) {
			return ParameterMode.INOUT_LITERAL;
		} else if (kind == 2) {
			return ParameterMode.OUT_LITERAL;
		} else {
			return ParameterMode.IN_LITERAL;
		}
	}

	/**
	 * Element type 72 is a database schema. The operation's own package wins, then the schema of
	 * its class, then that of its SQL view. Null means the operation is dropped.
	 */
	private Schema getOperationSchema(MIROperation mirOperation) {
		// Get the schema to store this in
		// ///////////////////////////////////////////////////////////////////////////////////////
		Schema schema = null;
		MIRDataPackage dataPackage = null;

		// If the underlying data package is a schema, then put the operation
		// into that schema.
		// ///////////////////////////////////////////////////////////////////////////////////////
		dataPackage = mirOperation.getDataPackage();
		if (dataPackage != null
				&& dataPackage.getElementType() == 72) {
			schema = (Schema) PhysicalGP.get(dataPackage);
		} else {
			// Otherwise use the schema of the class or SQL view the
			// operation is defined on.
			// /////////////////////////////////////////////////////////////////////////////////////
			MIRClass mirClass = mirOperation.getAssociatedClass();
			MIRSQLViewEntity mirSQLViewEntity = mirOperation
					.getAssociatedSQLViewEntity();
			if (mirClass != null
					&& mirClass.getDataPackage() != null
					&& mirClass.getDataPackage().getElementType() == 72) {
				schema = (Schema) PhysicalGP.get(mirClass
						.getDataPackage());
			} else if (mirSQLViewEntity != null
					&& mirSQLViewEntity.getDataPackage() != null
					&& mirSQLViewEntity.getDataPackage().getElementType() == 72) {
				schema = (Schema) PhysicalGP.get(mirSQLViewEntity
						.getDataPackage());
			} else if (mirOperation.getElementType() == 67) {
				schema = null;
			}
		}

		return schema;
	}

	private void exportOperation(MIROperation mirOperation) throws MIRException {
		// Logical-only operations are not exported.
		if (1 == mirOperation
				.getDesignLevel())
			return;

		Schema schema = null;
		schema = getOperationSchema(mirOperation);
		if (schema == null)
			return; // If no schema, then we lose the operation

		if (mirOperation.getElementType() == 68) {
			Trigger trigger = exportTrigger((MIRTrigger) mirOperation);

			MIRClassifier c = mirOperation.getAssociatedClass();
			// A trigger on a view has no associated class, so the view is used instead.
			if (c == null)
				c = mirOperation.getAssociatedSQLViewEntity();
			Table table = (Table) PhysicalGP.get(c);
			table.getTriggers().add(trigger);
			// A trigger is listed both on its table and in its schema.
			schema.getTriggers().add(trigger);
			attachFileContent(rf, trigger);
		} else if (mirOperation.getElementType() == 67
				|| mirOperation.getElementType() == 23) {
			Object o = null;
			if (mirOperation.getElementType() == 67) {
				Procedure procedure = lFactory.createProcedure();
				schema.getProcedures().add(procedure);
				o = procedure;
			} else if (mirOperation.getElementType() == 23) {
				UserDefinedFunction function = lFactory.createFunction();
				schema.getUDFs().add(function);
				o = function;

				// The return parameter is added before the arguments, so it is always the first
				// parameter of the function.
				if (mirOperation.getReturnType() != null) {
					Parameter returnParameter = SQLRoutinesFactory.eINSTANCE
							.createParameter();
					returnParameter.setDataType(makeType(mirOperation.getReturnType()));
					returnParameter.setName("returnParameter");

					function.getParameters().add(returnParameter);
				}
			}

			exportCommon((SQLObject) o, mirOperation);

			// Map parameters
			// ///////////////////////////////////////////////////////////////////////////////////
			((Routine) o).setLanguage("SQL");

			MIRIterator argumentIter = mirOperation
					.getArgumentByPosition().readOnlyIterator();
			while (argumentIter.hasNext()) {
				MIRArgument mirArgument = (MIRArgument) argumentIter.next();

				Parameter parameter = SQLRoutinesFactory.eINSTANCE
						.createParameter();
				exportCommon(parameter, mirArgument);
				parameter.setDataType(makeType(mirArgument.getType()));
				parameter.setMode(exportParameterMode(mirArgument.getKind()));
				((Routine) o).getParameters().add(parameter);
			}

			// The body of the operation becomes the routine source.
			// ///////////////////////////////////////////////////////////////////////////////////
			Source source = SQLRoutinesFactory.eINSTANCE.createSource();
			source.setBody(mirOperation.getSemantics());
			((Routine) o).setSource(source);

			schema.getRoutines().add((Routine) o);
			attachFileContent(rf, (EObject) o);
		}
	}

	private void exportOperations() throws MIRException {
		java.util.Iterator operationsIterator = operations.iterator();
		while (operationsIterator.hasNext()) {
			exportOperation((MIROperation) operationsIterator.next());
		}
	}

	/**
	 * Links the column to the logical attribute built for the same MIR attribute, if the logical
	 * export made one, through a "TRANSFORM TRACEABILITY" dependency named "Dependency_" plus the
	 * attribute name.
	 */
	private static void setTraceability(Column column,
			MIRAttribute mirAttribute) {
		Attribute rdaAttribute = (Attribute) MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes
				.get(mirAttribute);
		if (rdaAttribute != null) {
			// Link the column to the logical attribute it comes from.
			//
			EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
			Dependency dependency = (Dependency) SQLSchemaFactory.eINSTANCE
					.create(dependencyClass);

			StringBuffer buf = new StringBuffer();
			buf.append(dependencyClass.getName()).append("_").append(
					rdaAttribute.getName());
			String name = buf.toString();

			dependency.setName(name);
			dependency.setTargetEnd(rdaAttribute);
			dependency.setDependencyType("TRANSFORM TRACEABILITY");

			column.getDependencies().add(dependency);
		}
	}

	/**
	 * Builds the table with its columns, identity, check constraints, primary key and unique
	 * constraints. It also gathers foreign keys, indices, operations and aliases for the later
	 * passes, because those can reference tables not built yet.
	 */
	private PersistentTable exportTable(MIRClass mirClass, Schema schema)
			throws MIRException {
		PersistentTable table = lFactory.createTable();
		exportCommon(table, mirClass);

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// iterate over the attributes, convert to columns. Put those columns in
		// the table.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator classIter = mirClass.getFeatureByPosition()
				.readOnlyIterator();
		while (classIter.hasNext()) {
			MIRAttribute mirAttribute = (MIRAttribute) classIter.next();
			if (!isExportableFeature(mirAttribute))
				continue; // Skip unexportable features

			Column column = lFactory.createColumn();
			exportCommon(column, mirAttribute);
			column.setNullable(mirAttribute.getOptional());
			column.setDefaultValue(mirAttribute.getInitialValue());

			MIRType type = mirAttribute.getType();
			DataType dataType = makeType(type);
			if (null != dataType)
				column.setDataType(dataType);

			// Handle the identity specifier
			MIRIdentity mirIdentity = null;
			// Element type 5 is a derived type, the only kind that carries an identity.
			if (type != null && type
					.getElementType() == 5)
				mirIdentity = ((MIRDerivedType) type).getIdentity();
			if (mirIdentity != null) {
				IdentitySpecifier rdaIdentity = lFactory.createIdentity();
				if (mirIdentity.getStartValue().length() > 0) {
					// A value that is not a valid integer is skipped, and the attribute stays
					// unset.
					try {
						BigInteger big = new BigInteger(mirIdentity
								.getStartValue());
						rdaIdentity.setStartValue(big);
					} catch (NumberFormatException e) {

					}
				}
				if (mirIdentity.getIncrementValue().length() > 0) {
					try {
						BigInteger big = new BigInteger(mirIdentity
								.getIncrementValue());
						rdaIdentity.setIncrement(big);
					} catch (NumberFormatException e) {

					}
				}
				if (mirIdentity.getMinimumValue().length() > 0) {
					try {
						BigInteger big = new BigInteger(mirIdentity
								.getMinimumValue());
						rdaIdentity.setMinimum(big);
					} catch (NumberFormatException e) {

					}
				}
				if (mirIdentity.getMaximumValue().length() > 0) {
					try {
						BigInteger big = new BigInteger(mirIdentity
								.getMaximumValue());
						rdaIdentity.setMaximum(big);
					} catch (NumberFormatException e) {

					}
				}
				rdaIdentity.setCycleOption(mirIdentity.getCycle());

				column.setIdentitySpecifier(rdaIdentity);
			}

			// The column must already be recorded in PhysicalGP (by exportCommon) before the key
			// loops below look it up.
			table.getColumns().add(column);

			setTraceability(column, mirAttribute);

			// Now let's go through and pick out the check constraints
			MIRIterator ruleIter = mirAttribute
					.getAssociatedBusinessRuleIterator();
			while (ruleIter.hasNext()) {
				MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
				// Only rules of type 3 become check constraints; all other rules are ignored.
				exportBusinessRule(b, table);
			}
		}

		// Check constraints of the class itself
		MIRIterator ruleIter = mirClass.getAssociatedBusinessRuleIterator();
		while (ruleIter.hasNext()) {
			MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
			exportBusinessRule(b, table);
		}

		// Handle the primary key (not part of the key loop)
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRCandidateKey mirPrimaryCandidateKey = mirClass
				.getPrimaryCandidateKey();
		if (null != mirPrimaryCandidateKey) {
			// The key members are the columns of this same table, created in the loop above.
			if (isExportableKey(mirPrimaryCandidateKey)) {
				PrimaryKey primaryKey = SQLConstraintsFactory.eINSTANCE
						.createPrimaryKey();
				exportCommon(primaryKey, mirPrimaryCandidateKey);

				MIRIterator pkAttributeIter = mirPrimaryCandidateKey
						.getAttributeIterator();
				while (pkAttributeIter.hasNext()) {
					MIRAttribute mirAttribute = (MIRAttribute) pkAttributeIter
							.next();
					if (!isExportableFeature(mirAttribute))
						continue; // Skip unexportable features

					Column column = (Column) PhysicalGP.get(mirAttribute);

					primaryKey.getMembers().add(column);
				}

				table.getConstraints().add(primaryKey);
			}
		}

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// Export the unique candidate keys as unique constraints.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator keyIter = mirClass.getKeyIterator();
		while (keyIter.hasNext()) {
			MIRKey mirKey = (MIRKey) keyIter.next();
			if (21 == mirKey
					.getElementType()) {

				// Export only the unique candidate keys, not the
				// primary candidate key, which has been exported
				// above (i.e. check that it is not a primary
				// candidate key)
				//
				if (isExportableKey(mirKey)) {
					// The primary candidate key was exported above as the primary key. Only
					// non-primary keys flagged unique become unique constraints.
					if (((MIRCandidateKey) mirKey).getPrimaryOfClass() == null) {
						if (((MIRCandidateKey) mirKey).getUniqueKey()) {
							UniqueConstraint uniqueConstraint = SQLConstraintsFactory.eINSTANCE
									.createUniqueConstraint();
							exportCommon(uniqueConstraint, mirKey);

							MIRIterator pkAttributeIter = mirKey
									.getAttributeIterator();
							while (pkAttributeIter.hasNext()) {
								MIRAttribute mirAttribute = (MIRAttribute) pkAttributeIter
										.next();
								if (!isExportableFeature(mirAttribute))
									continue; // Skip unexportable features

								Column column = (Column) PhysicalGP
										.get(mirAttribute);

								uniqueConstraint.getMembers().add(column);
							}

							table.getConstraints().add(uniqueConstraint);
						}
					}
				}
			}
		}

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// Get any foreign keys and add them to the foreign key list.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		keyIter = mirClass.getKeyIterator();
		while (keyIter.hasNext()) {
			MIRKey mirKey = (MIRKey) keyIter.next();
			// Every foreign key is queued, exportable or not; exportForeignKey does the checking.
			if (22 == mirKey
					.getElementType())
				foreignKeys.add(mirKey);
		}

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// Gather any indexes for later export.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator iter = mirClass.getIndexIterator();
		while (iter.hasNext())
			indices.add((MIRIndex) iter.next());

		// Gather any functions, procedures and triggers for later export.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator functIter = mirClass.getOperationByPosition()
				.readOnlyIterator();
		while (functIter.hasNext()) {
			MIROperation mirOperation = (MIROperation) functIter.next();
			switch (mirOperation.getElementType()) {
			case 23:
			case 67:
			case 68:
				operations.add(mirOperation);
				break;
			}
		}

		// Gather any aliases for later export
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator aliasIter = mirClass.getSynonymIterator();
		while (aliasIter.hasNext()) {
			MIRSynonym s = (MIRSynonym) aliasIter.next();
			aliases.add(s);
		}

		return table;
	}

	private void exportBusinessRule(MIRBusinessRule mirBusinessRule,
			BaseTable table) throws MIRException {
		if (mirBusinessRule.getType() == 3) {
			CheckConstraint constraint = SQLConstraintsFactory.eINSTANCE
					.createCheckConstraint();
			exportCommon(constraint, mirBusinessRule);

			SearchCondition c = SQLExpressionsFactory.eINSTANCE
					.createSearchConditionDefault();
			c.setSQL(mirBusinessRule.getValue());
			constraint.setSearchCondition(c);
			// The constraint is attached only through its base table, so it gets no id of its own
			// here; it is saved as part of the table.
			constraint.setBaseTable(table);
		}
	}

	private Table exportAlias(MIRSynonym mirSynonym) throws MIRException {
		// ///////////////////////////////////////////////////////////////////////////////////////////
		// Only aliases of exported tables and views are supported.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////

		if (mirSynonym.getModelObject() == null)
			return null;

		// Only targets of element types 13 (class) and 25 (SQL view) that were exported can be
		// aliased.
		if ((mirSynonym.getModelObject().getElementType() != 13)
				&& (mirSynonym.getModelObject().getElementType() != 25))
			return null;

		if (PhysicalGP.get(mirSynonym.getModelObject()) == null)
			return null;

		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		// Create the general alias and fill in the common stuff.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		Table alias = lFactory.createAlias();
		if (null == alias)
			return null;

		exportCommon(alias, mirSynonym);

		// Determine the targeted table, set accordingly
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		Table target = (Table) PhysicalGP.get(mirSynonym.getModelObject());
		// The target is set through the vendor-specific reference of each alias kind.
		if (alias instanceof DB2Alias)
			((DB2Alias) alias).setAliasedTable(target);
		else if (alias instanceof ZSeriesSynonym)
			((ZSeriesSynonym) alias).setSynonymedTable(target);
		else if (alias instanceof Synonym)
			((Synonym) alias).setTable(target);

		return alias;
	}

	// Export the aliases
	// /////////////////////////////////////////////////////////////////////////
	private void exportAliases() throws MIRException {
		java.util.Iterator iter = aliases.iterator();
		while (iter.hasNext()) {
			MIRSynonym mirSynonym = (MIRSynonym) iter.next();
			MIRDataPackage dp = mirSynonym.getDataPackage();

			// ///////////////////////////////////////////////////////////////////////////////////
			// Ensure that the alias belongs to a schema. If the data package is
			// not a schema
			// then do nothing.
			// ///////////////////////////////////////////////////////////////////////////////////
			if (dp == null
					|| dp.getElementType() != 72)
				continue;

			Schema schema = (Schema) PhysicalGP.get(dp);
			if (schema == null)
				continue; // If the package for the alias isn't in the physical
							// model, then
							// do nothing because we have to place an alias
							// properly

			// Export the alias
			// ///////////////////////////////////////////////////////////////////////////////////
			Table alias = exportAlias(mirSynonym);
			if (null != alias) {
				schema.getTables().add(alias);
				attachFileContent(rf, alias);
			} else {
				MBC_RDA.ERR_COULD_NOT_CREATE_ALIAS.log(logger, mirSynonym.getName());
			}
		}
	}

	private Schema exportSchema(MIRDatabaseSchema mirSchema)
			throws MIRException {
		// The schema kind follows the vendor chosen in createDatabase.
		Schema schema = lFactory.createSchema();
		exportCommon(schema, mirSchema);

		// Set default schema name if schema has no name.
		// ///////////////////////////////////////////////////////////////////////////////////////
		if (schema.getName() == null || schema.getName().length() == 0)
			schema.setName(DEFAULT_SCHEMA_NAME);

		// A schema is attached on its own as well as being added to the database; tables and views
		// below are attached the same way.
		attachFileContent(rf, schema);

		// ///////////////////////////////////////////////////////////////////////////////////////
		// Update the status line to indicate that we are starting schema level
		// exports.
		// ///////////////////////////////////////////////////////////////////////////////////////
		MBC_RDA.STS_CREATING_SCHEMA.log(logger, schema.getName());
		MBC_RDA.STS_CREATING_TABLES_VIEWS.log(logger, schema.getName());

		MIRIterator modelObjectIter = mirSchema.getModelObjectIterator();
		while (modelObjectIter.hasNext()) {
			MIRModelObject modelObject = (MIRModelObject) modelObjectIter
					.next();
			switch (modelObject.getElementType()) {
			// Creating tables
			// ///////////////////////////////////////////////////////////////////
			case 13:
				MIRClass mirClass = (MIRClass) modelObject;
				if (isExportableClassifier(mirClass)) {
					PersistentTable persistentTable = exportTable(mirClass,
							schema);
					if (null != persistentTable) {
						schema.getTables().add(persistentTable);
						attachFileContent(rf, persistentTable);
					} else {
						MBC_RDA.ERR_COULD_NOT_CREATE_TABLE.log(logger, modelObject
								.getName());
					}
				}
				break;

			// Gather all operations for later export.
			// ///////////////////////////////////////////////////////////////////
			case 23:
			case 67:
			case 68:
				operations.add(modelObject);
				break;

			// Creating views
			// ///////////////////////////////////////////////////////////////////
			case 25:
				MIRSQLViewEntity mirView = (MIRSQLViewEntity) modelObject;
				if (isExportableClassifier(mirView)) {
					DerivedTable viewTable = exportView(mirView, schema);
					if (null != viewTable) {
						schema.getTables().add(viewTable);
						attachFileContent(rf, viewTable);
					} else {
						MBC_RDA.ERR_COULD_NOT_CREATE_VIEW.log(logger, modelObject
								.getName());
					}
				}
				break;
			}
		}

		return schema;
	}

	/**
	 * Swaps a system type that has a replacement entry; any other value, including null, is
	 * returned unchanged.
	 */
	private String replaceUnsupportedDBVersion(String strSysType) {
		String strSubst = strSysType;

		if (strSysType != null)
			if (DatabaseMap.Rda7ExportReplacementMap
					.containsKey(strSysType))
				strSubst = (String) DatabaseMap.Rda7ExportReplacementMap
						.get(strSysType);

		return strSubst;
	}

	/**
	 * Returns the database map of the target database type option, or the
	 * one detected from the catalog system type, or the default one.
	 * 
	 * @throws MIRException
	 */
	private DatabaseMap getDatabaseMap(MIRDatabaseCatalog mirCatalog)
			throws MIRException {
		// Priority: an explicit target option, then the catalog's system type, then the default
		// map. Only the fallback logs the detection warning.
		DatabaseMap databaseMap = null;

		// Try to find the database map from the option
		for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; i++) {
			DatabaseMap map = DatabaseMap.OptionTargetDatabaseMap[i];
			if (targetDatabaseOptionValue.compareTo(map.optionValue) == 0) {
				databaseMap = map;
				MBC_RDA.WRN_EXPLICIT_TARGET_DBTYPE.log(logger, map.optionValue);
				break;
			}
		}

		// Try by auto-detect
		if (databaseMap == null) {
			// Get the system type name and try to find matching import
			// mapping
			DatabaseMap mirSystemTypeMap = null;
			String strSystemType = replaceUnsupportedDBVersion(mirCatalog
					.getSystemType());
			for (int i = 0; i < DatabaseMap.MIRRDADatabaseMap.length; i++) {
				DatabaseMap tmpDatabaseMap = DatabaseMap.MIRRDADatabaseMap[i];
				// Matching is case-insensitive here, while the option match above is
				// case-sensitive.
				if (strSystemType
						.compareToIgnoreCase(tmpDatabaseMap.mirDatabaseName) == 0) {
					mirSystemTypeMap = tmpDatabaseMap;
					break;
				}
			}
			// Select export target database map accordingly
			if (mirSystemTypeMap != null) {
				// Match on the option value only.
				for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; i++) {
					DatabaseMap tmpDatabaseMap = DatabaseMap.OptionTargetDatabaseMap[i];

					if (tmpDatabaseMap.optionValue
							.compareToIgnoreCase(mirSystemTypeMap.optionValue) == 0) {
						databaseMap = tmpDatabaseMap;
						break;
					}
				}
			}
		}

		// Use default
		if (databaseMap == null) {
			databaseMap = DatabaseMap.defaultDatabaseMap;
			MBC_RDA.WRN_COULD_NOT_DETECT_DBTYPE.log(logger, mirCatalog
					.getSystemType(), databaseMap.vendorName);
		}

		return databaseMap;
	}

	// Export database
	// /////////////////////////////////////////////////////////////////////////
	private Database exportDatabase(MIRDatabaseCatalog mirCatalog)
			throws MIRException {
		// The order below matters. Exporting the schemas fills PhysicalGP and gathers the foreign
		// keys, indices, operations, aliases and views; each later pass then looks up objects that
		// may belong to any schema of the catalog.
		currentDatabaseMap = getDatabaseMap(mirCatalog);

		// Update the user interface
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MBC_RDA.STS_CREATING_DATABASE.log(logger, MIRBridgeLib.getPhysicalName(mirCatalog),
				currentDatabaseMap.vendorName,
				currentDatabaseMap.vendorVersion);

		// Create the Database
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		Database database = lFactory.createDatabase(
				currentDatabaseMap.vendorName,
				currentDatabaseMap.vendorVersion);
		// attachFileContent assigns ids to the database and its contents at this point; schemas
		// exported afterwards get theirs when they are attached.
		exportCommon(database, mirCatalog);
		attachFileContent(rf, database);

		// Retrieve the schemas in this catalog and process them.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MIRIterator childPackageSchemaIter = mirCatalog
				.getChildPackageIterator();
		while (childPackageSchemaIter.hasNext()) {
			MIRPackage mirChildPackageSchema = (MIRPackage) childPackageSchemaIter
					.next();
			if (mirChildPackageSchema instanceof MIRDatabaseSchema) {
				// Only MIRDatabaseSchema packages are exported. A schema is added to the schemas
				// list only when it is exported, and diagrams are placed only in listed schemas.
				Schema schema = exportSchema((MIRDatabaseSchema) mirChildPackageSchema);
				if (null != schema) {
					database.getSchemas().add(schema);
					schemas.add(mirChildPackageSchema);
				} else {
					MBC_RDA.ERR_COULD_NOT_CREATE_SCHEMA.log(logger, mirChildPackageSchema
							.getName());
				}
			}
		}

		// Export the aliases
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		if (aliases.size() > 0)
			MBC_RDA.STS_CREATING_ALIASES.log(logger);
		// Aliases need both their target table or view and their schema in PhysicalGP, so they run
		// only after every schema has been exported.
		exportAliases();

		// Fix up the foreign keys
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		if (foreignKeys.size() > 0)
			MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
		// Foreign keys run after all tables, because the referenced unique constraint may belong
		// to a table exported later, or in another schema.
		exportForeignKeys();

		// Fix up the indices
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		if (indices.size() > 0)
			MBC_RDA.STS_CREATING_INDICES.log(logger);
		// Indices look up their table, schema and columns in PhysicalGP, so every table must exist
		// before this pass.
		exportIndices();

		// Fix up the operations
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		if (operations.size() > 0)
			MBC_RDA.STS_CREATING_OPERATIONS.log(logger);
		// Operations resolve their schema and, for triggers, their table or view through
		// PhysicalGP, so they come after tables, views and schemas.
		exportOperations();

		// Fix up dependencies in views.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		if (views.size() > 0)
			MBC_RDA.STS_CREATING_VIEW_DEPENDENCIES.log(logger);
		// Dependencies point a view at a table or another view; every target must already be
		// exported, whichever schema it is in.
		exportViewDependencies();

		return database;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// // D I A G R A M S ///////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Search a node in a diagram.
	 * <p>
	 * Parses the diagram nodes and return the node corresponding to the parameter element.
	 * <p>
	 * 
	 * @param diagram the diagram
	 * @param element the element to search
	 * @return The node found in the diagram or null.
	 */
	public static Node findDiagramNode(DataDiagram diagram, EObject element) {
		// Only direct children of the diagram are searched, by object identity; nodes nested
		// deeper are not found.
		java.util.Iterator iter = diagram.getChildren().iterator();
		while (iter.hasNext()) {
			Node tmp = (Node) iter.next();
			if (tmp.getElement() == element)
				return tmp;
		}
		return null;
	}

	/**
	 * Finds all the diagrams in the package.
	 * <p>
	 * Collects the diagrams of the design packages found in the package and its child packages, recursively, into the
	 * diagram list.
	 * <p>
	 * 
	 * @param p the package to search.
	 */
	private void retrieveDiagrams(MIRPackage p) {
		// Element type 9 is a design package, the only kind holding diagrams. Child packages are
		// always searched, recursively.
		if (p.getElementType() == 9) {
			MIRIterator iter = ((MIRDesignPackage) p).getDiagramIterator();
			while (iter.hasNext())
				diagrams.add((MIRClassDiagram) iter.next());
		}

		MIRIterator iter = p.getChildPackageIterator();
		while (iter.hasNext())
			retrieveDiagrams((MIRPackage) iter.next());

		return;
	}

	/**
	 * Creates a node within a element graphical representation.
	 * <P>
	 * Creates a node within an edge in order to represent the feature.
	 * <P>
	 * 
	 * @param edge
	 *            the edge to add the node.
	 * @param element
	 *            the element the node corresponds to.
	 * @param parentType
	 *            parent type.
	 * @param childType
	 *            child type.
	 * @param x
	 *            x position in diagram.
	 * @param y
	 *            y position in diagram.
	 */
	public static void initializeDiagramNode(Edge edge, EObject element,
			String parentType, String childType, int x, int y) {
		// **********************************************************************************************************************
		// First create the parent Node and set its type.
		// **********************************************************************************************************************
		Node parentNode = NotationFactory.eINSTANCE.createNode();
		// The outer node carries the type; the inner node carries the label type and font style.
		// Both point to the same element.
		parentNode.setElement(element);
		parentNode.setType(parentType);

		// **********************************************************************************************************************
		// Then create the child Node, put it within the parent Node and set its type and style.
		// **********************************************************************************************************************
		Node childNode = NotationFactory.eINSTANCE.createNode();
		childNode.setElement(element);
		childNode.setType(childType);
		childNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
		parentNode.insertChild(childNode);

		// **********************************************************************************************************************
		// Then set the parent Node position (specified by a Location).
		// **********************************************************************************************************************
		Location location = NotationFactory.eINSTANCE.createLocation();
		// A zero coordinate is not set, which leaves the Location default.
		if (x != 0)
			location.setX(x);
		if (y != 0)
			location.setY(y);
		parentNode.setLayoutConstraint(location);

		// **********************************************************************************************************************
		// Finally add the parent Node to its corresponding Edge.
		// **********************************************************************************************************************
		edge.insertChild(parentNode);
		return;
	}

	/**
	 * Creates a diagram table.
	 * <P>
	 * Creates the diagram table corresponding to the target table.
	 * <P>
	 * 
	 * @param table
	 *            the table to store in the diagram.
	 * @param mirProjection
	 *            the projection of the table, or null.
	 * @return The node corresponding to the table.
	 */
	private Node exportDiagramTable(Table table, MIRProjection mirProjection) {
		// **********************************************************************************************************************
		// The node to create.
		Node tableNode = NotationFactory.eINSTANCE.createNode();
		// One child node per compartment; the index and trigger compartments are created hidden.
		tableNode.setElement(table);

		// **********************************************************************************************************************
		// Then, create the labels (one per existing style), put them within the entity node and set their style.
		// **********************************************************************************************************************

		// Name label.
		Node tableNameNode = NotationFactory.eINSTANCE.createNode();
		tableNameNode.setElement(table);
		tableNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
		tableNameNode.getStyles().add(
				NotationFactory.eINSTANCE.createFontStyle());
		tableNode.insertChild(tableNameNode);

		// Key box.
		Node keyNode = NotationFactory.eINSTANCE.createNode();
		keyNode.setElement(table);
		keyNode.setType(DIAGRAM_NODE_KEY);
		keyNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		tableNode.insertChild(keyNode);

		// Column box.
		Node columnNode = NotationFactory.eINSTANCE.createNode();
		columnNode.setElement(table);
		columnNode.setType(DIAGRAM_NODE_COLUMN);
		columnNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		tableNode.insertChild(columnNode);

		// Index box.
		Node indexNode = NotationFactory.eINSTANCE.createNode();
		indexNode.setElement(table);
		indexNode.setType(DIAGRAM_NODE_INDEX);
		indexNode.setVisible(false);
		indexNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		tableNode.insertChild(indexNode);

		// Trigger box.
		Node triggerNode = NotationFactory.eINSTANCE.createNode();
		triggerNode.setElement(table);
		triggerNode.setType(DIAGRAM_NODE_TRIGGER);
		triggerNode.setVisible(false);
		triggerNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		tableNode.insertChild(triggerNode);

		// **********************************************************************************************************************
		// Finally set the position of the entity node (specified by a Bounds).
		Bounds bound = NotationFactory.eINSTANCE.createBounds();
		if (mirProjection != null) {
			// The MIR projection is stored by its center, the bounds by their top-left corner. A
			// center of 200 with width 100 gives 150, then scaleX: 150 × 6 × 100 / 100 = 900.
			// Width and height are not set.
			bound.setX(this.scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
			bound.setY(this.scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
		}
		tableNode.setLayoutConstraint(bound);

		// **********************************************************************************************************************
		// Set display preferences
		// **********************************************************************************************************************
		TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
		if (mirProjection != null) {
			// The fill color is always copied. Font and line colors of 0xFFFFFF are skipped, so
			// those keep their defaults instead of turning white.
			tableStyle.setFillColor(mirProjection.getBackgroundColor());
			if (mirProjection.getFontColor() != 0xFFFFFF)
				tableStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 0xFFFFFF)
				tableStyle.setLineColor(mirProjection.getLineColor());

			tableStyle.setItalic(mirProjection.getItalic());
			tableStyle.setBold(mirProjection.getBold());
			tableStyle.setStrikeThrough(mirProjection.getStrike());
			tableStyle.setUnderline(mirProjection.getUnderline());

			if (mirProjection.getFontName().length() != 0)
				tableStyle.setFontName(mirProjection.getFontName());
			// A size of 0 and an empty font name are treated as unset.
			if (mirProjection.getFontSize() != 0)
				tableStyle.setFontHeight(mirProjection.getFontSize());
		}
		tableNode.getStyles().add(tableStyle);

		return tableNode;
	}

	/**
	 * Creates a diagram view.
	 * <P>
	 * Creates the diagram view corresponding to the target view.
	 * <P>
	 * 
	 * @param table the view to store in the diagram.
	 * @param mirProjection the projection of the view, or null.
	 * @return The node corresponding to the view.
	 */
	private Node exportDiagramView(DerivedTable table, MIRProjection mirProjection) {
		// **********************************************************************************************************************
		// The node to create.
		Node viewNode = NotationFactory.eINSTANCE.createNode();
		// Same layout as a table node, without the key and index compartments.
		viewNode.setElement(table);

		// **********************************************************************************************************************
		// Then, create the labels (one per existing style), put them within the entity node and set their style.
		// **********************************************************************************************************************

		// Name label.
		Node viewNameNode = NotationFactory.eINSTANCE.createNode();
		viewNameNode.setElement(table);
		viewNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
		viewNameNode.getStyles().add(
				NotationFactory.eINSTANCE.createFontStyle());
		viewNode.insertChild(viewNameNode);

		// Column box.
		Node columnNode = NotationFactory.eINSTANCE.createNode();
		columnNode.setElement(table);
		columnNode.setType(DIAGRAM_NODE_COLUMN);
		columnNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		viewNode.insertChild(columnNode);

		// Trigger box.
		Node triggerNode = NotationFactory.eINSTANCE.createNode();
		triggerNode.setElement(table);
		triggerNode.setType(DIAGRAM_NODE_TRIGGER);
		triggerNode.setVisible(false);
		triggerNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		viewNode.insertChild(triggerNode);

		// **********************************************************************************************************************
		// Finally set the position of the entity node (specified by a Bounds).
		Bounds bound = NotationFactory.eINSTANCE.createBounds();
		if (mirProjection != null) {
			// Same center-to-corner conversion as exportDiagramTable.
			bound.setX(this.scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
			bound.setY(this.scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
		}
		viewNode.setLayoutConstraint(bound);

		// **********************************************************************************************************************
		// Set display preferences
		// **********************************************************************************************************************
		TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
		if (mirProjection != null) {
			tableStyle.setFillColor(mirProjection.getBackgroundColor());
			if (mirProjection.getFontColor() != 0xFFFFFF)
				tableStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 0xFFFFFF)
				tableStyle.setLineColor(mirProjection.getLineColor());

			tableStyle.setItalic(mirProjection.getItalic());
			tableStyle.setBold(mirProjection.getBold());
			tableStyle.setStrikeThrough(mirProjection.getStrike());
			tableStyle.setUnderline(mirProjection.getUnderline());

			if (mirProjection.getFontName().length() != 0)
				tableStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0)
				tableStyle.setFontHeight(mirProjection.getFontSize());
		}
		viewNode.getStyles().add(tableStyle);

		return viewNode;
	}

	/**
	 * Creates a SQL view association.
	 */
	private Edge exportDiagramSQLViewAssociation(
			Node sourceNode, Node targetNode, Dependency dependency,
			MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection) {
		// **********************************************************************************************************************
		// Then, create the dependency edge and set its source node, target node, and element (the Dependency).
		// **********************************************************************************************************************
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		// The edge goes from the view node to the source table node.
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(dependency);

		// **********************************************************************************************************************
		// Set display preferences
		// **********************************************************************************************************************
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null) {
			if (mirProjection.getFontColor() != 0xFFFFFF)
				lineStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 0xFFFFFF)
				lineStyle.setLineColor(mirProjection.getLineColor());

			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());

			if (mirProjection.getFontName().length() != 0)
				lineStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0)
				lineStyle.setFontHeight(mirProjection.getFontSize());
		}
		edge.getStyles().add(lineStyle);

		// **********************************************************************************************************************
		// Set the contain "Bendpoints".
		// **********************************************************************************************************************
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		// The edge always gets at least two bendpoints.
		java.util.ArrayList pointList = this.exportDiagramSQLViewAssociationPoints(mirProjection, sourceProjection, targetProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);

		return edge;
	}

	/**
	 * Save the points of a SQL view association edge.
	 * <P>
	 * The line points of the projection are converted, in reverse order, to points relative to the source and target
	 * anchors. At least two points are entered.
	 * <P>
	 * 
	 * @return The corresponding points array.
	 */
	private ArrayList exportDiagramSQLViewAssociationPoints(MIRRelationshipProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection) {
		// **********************************************************************************************************************
		// Initialising points list.
		ArrayList list = new ArrayList();

		// **********************************************************************************************************************
		// Retrieving source entity and target view absolute position.
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		// Without a projection the anchor stays at (0, 0), so the offsets are the scaled absolute
		// coordinates.
		if (sourceProjection != null) {
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		if (targetProjection != null) {
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}

		// **********************************************************************************************************************
		// Reference line.
		if (mirProjection != null  &&  mirProjection.getLinePoints().length() > 0) {
			// **********************************************************************************************************************
			// Transform MIR points into RDA const points
			ArrayList mirPoints = MIRBridgeLib.decodeMIRLinePoints(mirProjection.getLinePoints());
			MIRBridgeLib.Point2D previous = null;
			for (int i = mirPoints.size() - 1; i >= 0; i--) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) mirPoints.get(i);

				// Only repeats next to each other are dropped; the same point appearing again
				// later is kept.
				if (previous != null  &&  previous.x == mirPoint.x  &&  previous.y == mirPoint.y)
					continue; // point already exported (remove flat lines)
				// With anchors (100, 50) and a point (130, 50), the source offsets are scaleX(30),
				// scaleY(0); at scale 100 that is 180 and 0.
				RelativeBendpoint rbPoint = new RelativeBendpoint(
						scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
						scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));
				list.add(rbPoint);
				previous = mirPoint;
			}
			if (list.size() == 1) {
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		} else {
			// With no line data, the edge gets two zero bendpoints, the minimum kept throughout.
			RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			list.add(point1);
			list.add(point2);
		}

		return list;
	}

	/**
	 * Creates a foreign key association.
	 * <p>
	 * Creates the edge association between the two specified nodes related to the specified foreign key.
	 * <p>
	 * 
	 * @param sourceNode the source node.
	 * @param targetNode the target node.
	 * @param fk the foreign key corresponding to the association.
	 */
	private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, ForeignKey fk,
			MIRRelationshipProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection,
			MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection) {
		// **********************************************************************************************************************
		// Then, create the dependency edge and set its source node, target node, and element (the foreign key).
		// **********************************************************************************************************************
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		// The edge runs from the candidate key table to the foreign key table.
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(fk);

		// **********************************************************************************************************************
		// Set display preferences
		// **********************************************************************************************************************
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null) {
			if (mirProjection.getFontColor() != 0xFFFFFF)
				lineStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 0xFFFFFF)
				lineStyle.setLineColor(mirProjection.getLineColor());

			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());

			if (mirProjection.getFontName().length() != 0)
				lineStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0)
				lineStyle.setFontHeight(mirProjection.getFontSize());
		}
		edge.getStyles().add(lineStyle);

		// ***********************************************************************************************************
		// Then create the labels, set their positions and styles and insert them within the edge.
		// ***********************************************************************************************************
		// Foreign key label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);

		// Child label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);

		// Parent label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);

		// Foreign key information label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);	

		// **********************************************************************************************************************
		// Set the contain "Bendpoints".
		// **********************************************************************************************************************
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		java.util.ArrayList pointList = this.exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection,
				sourceRoleProjection, targetRoleProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		
		return edge;
	}

	/**
	 * Save the points of an association edge.
	 * <P>
	 * The line points of both role projections are joined and converted to points relative to the source and target
	 * anchors. At least two points are entered.
	 * <P>
	 * 
	 * @return The corresponding points array.
	 */
	private ArrayList exportDiagramAssociationPoints(
			MIRRelationshipProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection,
			MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection) {
		// **********************************************************************************************************************
		// Initialising points list.
		ArrayList list = new ArrayList();

		// **********************************************************************************************************************
		// Retrieving source entity and target entity absolute position.
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		if (sourceProjection != null) {
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		if (targetProjection != null) {
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}

		// **********************************************************************************************************************
		// Reference line.
		if (sourceRoleProjection != null  &&  sourceRoleProjection.getLinePoints().length() > 0  &&
				targetRoleProjection != null  &&  targetRoleProjection.getLinePoints().length() > 0) {
			// **********************************************************************************************************************
			// Transform MIR points into RDA const points
			ArrayList temp = new ArrayList();
			ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
			ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());

			int i;

			// Reverse first points and append to temp
			for (i = sourceRolePoints.size() - 1; i >= 0; i--) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) sourceRolePoints.get(i);
				temp.add(mirPoint);
			}

			// Append second points
			for (i = 0; i < targetRolePoints.size(); i++) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) targetRolePoints.get(i);
				temp.add(mirPoint);
			}

			// Absolute points --> points relative to source and target
			MIRBridgeLib.Point2D previous = null;
			for (i = 0; i < temp.size(); i++) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) temp.get(i);

				// Removes consecutive duplicates, such as the point where the two role lines meet.
				if (previous != null  &&  previous.x == mirPoint.x  &&  previous.y == mirPoint.y)
					continue; // point already exported (remove flat lines)
				RelativeBendpoint rbPoint = new RelativeBendpoint(
						scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
						scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));
				list.add(rbPoint);
				previous = mirPoint;
			}
			// A single point is padded with a zero point, so the list always holds at least two.
			if (list.size() == 1) {
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		} else {
			RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			list.add(point1);
			list.add(point2);
		}

		return list;
	}

	/**
	 * Creates a generalization edge.
	 * <p>
	 * Creates the edge generalization between the two specified nodes related to the specified foreign key.
	 * <p>
	 * 
	 * @param sourceNode the source node.
	 * @param targetNode the target node.
	 * @param fk the foreign key corresponding to the generalization.
	 */
	private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, ForeignKey fk,
			MIRProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection) {
		// **********************************************************************************************************************
		// Then, create the dependency edge and set its source node, target node, and element (the foreign key).
		// **********************************************************************************************************************
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(fk);

		// **********************************************************************************************************************
		// Set display preferences
		// **********************************************************************************************************************
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null) {
			if (mirProjection.getFontColor() != 0xFFFFFF)
				lineStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 0xFFFFFF)
				lineStyle.setLineColor(mirProjection.getLineColor());

			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());

			if (mirProjection.getFontName().length() != 0)
				lineStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0)
				lineStyle.setFontHeight(mirProjection.getFontSize());
		}
		edge.getStyles().add(lineStyle);

		// ***********************************************************************************************************
		// Then create the labels, set their positions and styles and insert them within the edge.
		// ***********************************************************************************************************
		// Foreign key label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);

		// Child label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);

		// Parent label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);

		// Foreign key information label.
		initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);	

		// **********************************************************************************************************************
		// Set the contain "Bendpoints".
		// **********************************************************************************************************************
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		java.util.ArrayList pointList = this.exportDiagramGeneralizationPoints(mirProjection, sourceProjection, targetProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		
		return edge;
	}

	/**
	 * Save the points of a generalization edge.
	 * <P>
	 * Two empty points are always entered.
	 * <P>
	 * 
	 * @return The corresponding points array.
	 */
	private ArrayList exportDiagramGeneralizationPoints(
			MIRProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection) {
		// **********************************************************************************************************************
		// Initialising points list.
		ArrayList list = new ArrayList();

		// **********************************************************************************************************************
		// Retrieving source entity and target entity absolute position.
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		if (sourceProjection != null) {
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		if (targetProjection != null) {
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}

		// **********************************************************************************************************************
		RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
		RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
		list.add(point1);
		list.add(point2);

		return list;
	}

	/**
	 * Creates one diagram
	 * <p>
	 * Creates the nodes of the tables and views of the diagram, then the edges of its associations, SQL view associations
	 * and generalizations.
	 * <p>
	 * 
	 * @param mirDiagram the diagram to set.
	 * @param mirSchema the schema corresponding to the diagram.
	 */
	private void exportDiagram(MIRClassDiagram mirDiagram, MIRDatabaseSchema mirSchema) {
		// Called only for schemas in the schemas list, so the lookup finds the exported schema.
		Schema schema = (Schema) PhysicalGP.get(mirSchema);
		
		DataDiagram diagram = DatanotationFactory.eINSTANCE.createDataDiagram();
		diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));
		MBC_RDA.STS_CREATING_DIAGRAM_IN_SCHEMA.log(logger, diagram.getName(), schema.getName());

		diagram.setNotation(DataDiagramNotation.IE_CROW_FOOT_LITERAL);
		diagram.setType(DataDiagramNotation.IE_CROW_FOOT_LITERAL.getName());
		diagram.setKind(DataDiagramKind.PHYSICAL_LITERAL);
		diagram.setViewKind(DataDiagramViewKind.PROJECT_EXPLORER_LITERAL);

		// Add the default styles to the diagram.
		//
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataAttributeStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataCompartmentStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDisplayStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramRelationshipStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataShapeNameStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramFormattingStyle());

		// **********************************************************************************************************************
		// Attach the diagram to the schema through an annotation.
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		// The diagram is stored inside a "diagram" annotation on the schema, not as a top-level
		// entry.
		annotation.setSource(PhysicalModelExport.DIAGRAM_URI);
		schema.getEAnnotations().add(annotation);
		// Ids are assigned to the annotation before the diagram is added; the diagram gets its own
		// at the end of this method, after all its nodes and edges exist.
		generateXMIIDRecursive((XMLResourceImpl) rf, annotation);
		annotation.getContents().add(diagram);
			
		// **********************************************************************************************************************
		// Start with nodes. Parse all the elements with presentation.
		// **********************************************************************************************************************
		MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
		// Nodes are created in a first pass so that the edge pass can find both end nodes with
		// findDiagramNode.
		while (modelElementIterator.hasNext()) {
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			// The presentation element may be null. The node builders then leave the position and
			// style at their defaults.
			MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);

			// **********************************************************************************************************************
			// Entity = Table/Class. Skipped when it was not exported.
			if (me.getElementType() == 13) {
				// **********************************************************************************************************************
				// Retrieving the corresponding persistent table.
				Table table = (Table) PhysicalGP.get(me);
				if (table == null)
					continue;

				// **********************************************************************************************************************
				// Create the diagram table.
				Node tableNode = exportDiagramTable(table, (MIRProjection) pe);

				// **********************************************************************************************************************
				// Put the diagram table.
				diagram.insertChild(tableNode);
				
			// **********************************************************************************************************************
			// View = Handle it as if it were an entity for now.
			} else if (me.getElementType() == 25) {
				// **********************************************************************************************************************
				// Retrieving the corresponding derived table and continue if null.
				Object obj = PhysicalGP.get(me);
				// instanceof also rejects a null lookup, so the null check after it never
				// triggers.
				if (!(obj instanceof DerivedTable))
					continue;
				DerivedTable view = (DerivedTable) obj;
				if (view == null)
					continue;
	
				// **********************************************************************************************************************
				// Create the diagram view.
				Node viewNode = exportDiagramView(view, (MIRProjection) pe);
	
				// **********************************************************************************************************************
				// Put the diagram view.
				diagram.insertChild(viewNode);
			}
		}
		
		// **********************************************************************************************************************
		// Next add association projections. Parse all the elements with presentation.
		// **********************************************************************************************************************
		modelElementIterator = mirDiagram.getModelElementIterator();
		while (modelElementIterator.hasNext()) {
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);

			// **********************************************************************************************************************
			// And now, set the eventual edges.
			if (me.getElementType() == 17) {
				// **********************************************************************************************************************
				// Retrieve the associated foreign key. If there is none, continue.
				MIRForeignKey mirFK = null;
				MIRAssociationRole fkRole = null;
				MIRAssociationRole ckRole = null;
				MIRIterator roleIter = ((MIRAssociation) me).getAssociationRoleIterator();
				while (roleIter.hasNext()) {
					MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
					
					if (role.getForeignKey() != null) {
						mirFK = role.getForeignKey();
						fkRole = role;
						ckRole = MIRBridgeLib.findReverseRole(role);
						break;
					}
				}
				if (mirFK == null)
					continue;

				// **********************************************************************************************************************
				// Retrieve the foreign key corresponding to the association. If it is null then continue.
				ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
				if (fk == null)
					continue;

				// The end tables come from the exported foreign key, so edges always match what
				// was exported, not the MIR roles.
				Table fkTable = fk.getBaseTable();
				UniqueConstraint ck = fk.getUniqueConstraint();
				Table ckTable = ck.getBaseTable();

				Node ckTableNode = findDiagramNode(diagram, ckTable);
				Node fkTableNode = findDiagramNode(diagram, fkTable);
				// An edge is drawn only when both end tables are on this diagram.
				if (ckTableNode == null  ||  fkTableNode == null)
					continue;

				// **********************************************************************************************************************
				// Create the diagram association.
				MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
				MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
				MIRRelationshipProjection ckRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(ckRole, mirDiagram);
				MIRRelationshipProjection fkRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(fkRole, mirDiagram);
				// The candidate key table node is the source, while the projection arguments are
				// passed in foreign key, candidate key order.
				Edge dependencyEdge = exportDiagramAssociation(ckTableNode, fkTableNode, fk, (MIRRelationshipProjection) pe,
						fkTableProjection, ckTableProjection, fkRoleProjection, ckRoleProjection);
				
				// **********************************************************************************************************************
				// And put the dependency edge.
				diagram.insertEdge(dependencyEdge);
			
			// **********************************************************************************************************************
			// Dependencies
			} else if  (me.getElementType() == 27) {
				// **********************************************************************************************************************
				// Retrieve the dependency, the view and the source classifier.
				Dependency dependency = (Dependency) PhysicalGP.get(me);
				if (dependency != null) {
					MIRSQLViewEntity mirView = ((MIRSQLViewAssociation) me).getDestinationSQLViewEntity();
					MIRClassifier mirClassifier = ((MIRSQLViewAssociation) me).getSourceClassifier();
					DerivedTable view = (DerivedTable) PhysicalGP.get(mirView);
					Table sourceTable = (Table) PhysicalGP.get(mirClassifier);
	
					Node viewNode = findDiagramNode(diagram, view);
					Node tableNode = findDiagramNode(diagram, sourceTable);
					if (viewNode == null  ||  tableNode == null)
						continue;
	
					// **********************************************************************************************************************
					// Create the diagram dependency.
					MIRProjection viewProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirView, mirDiagram);
					MIRProjection classifierProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirClassifier, mirDiagram);
					Edge dependencyEdge = exportDiagramSQLViewAssociation(viewNode, tableNode, dependency,
							(MIRRelationshipProjection) pe, viewProjection, classifierProjection);

					// **********************************************************************************************************************
					// And put the dependency edge.
					diagram.insertEdge(dependencyEdge);
				}

			// **********************************************************************************************************************
			// Generalizations.
			} else if (me.getElementType() == 16) {

				// **********************************************************************************************************************
				// Parse all the subtype roles of the generalization.
				Iterator iter = ((MIRGeneralization) me).getSubtypeGeneralizationRoleIterator();
				while (iter.hasNext()) {
					MIRGeneralizationRole childRole = (MIRGeneralizationRole) iter.next();

					MIRForeignKey mirFK = childRole.getForeignKey();
					if (mirFK == null)
						continue;

					// **********************************************************************************************************************
					// Retrieve the foreign key corresponding to the generalization. If it is null then continue.
					ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
					if (fk == null)
						continue;

					Table fkTable = fk.getBaseTable();
					UniqueConstraint ck = fk.getUniqueConstraint();
					Table ckTable = ck.getBaseTable();
	
					Node ckTableNode = findDiagramNode(diagram, ckTable);
					Node fkTableNode = findDiagramNode(diagram, fkTable);
					if (ckTableNode == null  ||  fkTableNode == null)
						continue;

					// **********************************************************************************************************************
					// Create the diagram generalization.
					MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
					MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
					Edge dependencyEdge = exportDiagramGeneralization(ckTableNode, fkTableNode, fk, (MIRProjection) pe,
							fkTableProjection, ckTableProjection);

					// **********************************************************************************************************************
					// And put the dependency edge.
					diagram.insertEdge(dependencyEdge);
				}
			}			
		}

		// Generate the xmi.id for diagram
		XMLResourceImpl xml = (XMLResourceImpl) rf;
		// Assigned after every node and edge exists, so the whole diagram subtree gets ids.
		generateXMIIDRecursive(xml, diagram);

		return;
	}

	/**
	 * Creates all diagrams.
	 * <p>
	 * For every exported schema, exports each diagram that shows an element of that schema.
	 * <p>
	 * 
	 * @param mirModel the model holding the diagrams.
	 */
	private void exportDiagrams(MIRModel mirModel) {
		// **********************************************************************************************************************
		// Collect all the diagrams of the model.
		retrieveDiagrams(mirModel);

		// **********************************************************************************************************************
		// Warn when no diagram has a layout
		// **********************************************************************************************************************
		int projectionCount = 0;
		java.util.Iterator iter;

		// Sums the presentation elements of all diagrams only to warn when no diagram has any
		// layout.
		iter = diagrams.iterator();
		while (iter.hasNext()) {
			MIRClassDiagram mirDiagram = (MIRClassDiagram) iter.next();
			projectionCount += mirDiagram.getPresentationElementCount();
		}
		if (projectionCount == 0  &&  diagrams.size() > 0)
			MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
			
		// **********************************************************************************************************************
		// Save all diagrams corresponding to the schema.
		iter = schemas.iterator();
		// A diagram is exported into every exported schema that owns at least one exported element
		// it shows, so it can be written more than once.
		while (iter.hasNext()) {
			MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) iter.next();

			java.util.Iterator diagramIter = diagrams.iterator();
			while (diagramIter.hasNext()) {
				MIRClassDiagram mirDiagram = (MIRClassDiagram) diagramIter.next();

				boolean printIt = false;
				MIRIterator modelElementIter = mirDiagram.getModelElementIterator();
				while (modelElementIter.hasNext()) {
					MIRModelElement mirModelElement = (MIRModelElement) modelElementIter.next();

					// For each diagram, look at the contents and if any of the exported items in the diagram is defined in
					// this schema, then put the diagram in this schema.
					//
					SQLObject sqlObject = (SQLObject) PhysicalGP.get(mirModelElement);
					// Only the element's direct package is compared with the schema.
					if (sqlObject != null  && mirModelElement.getDataPackage() == mirSchema) {
						printIt = true;
						break;
					}
				}

				if (printIt)
					exportDiagram(mirDiagram, mirSchema);
			}
		}
	}

	// Top Level Calls
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void exportModel(MIRModel model, String filePath, String targetDatabaseOptionValue, int bo_xscale, int bo_yscale)
			throws Exception {
		// The scales are percentages used by scaleX and scaleY; they must be set before the
		// diagrams are exported.
		this.targetDatabaseOptionValue = targetDatabaseOptionValue;
		this.bo_xscale = bo_xscale;
		this.bo_yscale = bo_yscale;

		// Register package referenced in the model
		// /////////////////////////////////////////////////////////////////////////////////////
		SQLSchemaPackageImpl.init();
		DB2ModelPackageImpl.init();
		OracleModelPackageImpl.init();
		TeradataModelPackageImpl.init();
		NotationPackageImpl.init();
		DatanotationPackageImpl.init();

		// Create the resource for the xmi file
		// /////////////////////////////////////////////////////////////////////////////////////
		MBC_RDA.STS_CREATING_PHYSICAL_MODEL.log(logger, filePath);
		URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
		rf = new MitiResource(fileURI);

		if (rf == null)
			throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE
					.getMessage(fileURI.toString()));

		// Retrieve the database name and then export it
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		int mirCatalogCounter = 0;
		MIRDatabaseCatalog mirCatalog = null;
		MIRIterator childPackageDatabaseIter = model.getChildPackageIterator();
		// Only the last catalog found is exported; the warning below names it.
		while (childPackageDatabaseIter.hasNext()) {
			MIRPackage mirChildPackageDatabase = (MIRPackage) childPackageDatabaseIter
					.next();

			if (mirChildPackageDatabase instanceof MIRDatabaseCatalog) {
				mirCatalog = (MIRDatabaseCatalog) mirChildPackageDatabase;
				mirCatalogCounter++;
			}
		}

		// Warn when the model holds several databases; only the last one is
		// exported.
		//
		if (1 < mirCatalogCounter)
			MBC_RDA.WRN_MANY_DATABASES.log(logger, mirCatalog.getName());

		if (null != mirCatalog) {
			Database database = exportDatabase(mirCatalog);
			if (null == database) {
				MBC_RDA.ERR_COULD_NOT_CREATE_DATABASE.log(logger, mirCatalog.getName());
			}
		} else {
			MBC_RDA.WRN_NO_DATABASES.log(logger);
		}

		// Export the diagrams
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		exportDiagrams(model);

		// Set the options for the save - in this case we want to declare XML.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		Map xmiOptions = new HashMap();
		// Writes the XML declaration and UTF-8 encoding into the saved file.
		xmiOptions.put("DECLARE_XML", Boolean.TRUE);
		xmiOptions.put("ENCODING", "UTF-8");

		// Save the file. The generation of our physical RDA model is complete.
		// ///////////////////////////////////////////////////////////////////////////////////////////////////
		MBC_RDA.STS_SAVING_PHYSICAL_MODEL.log(logger, filePath);
		rf.save(xmiOptions);
		return;
	}

	public static void main(String[] args) {
	}

}
