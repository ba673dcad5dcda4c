/*
 * Converts a MIR physical model into an Eclipse RDB/GMF physical data model with diagrams and
 * saves it as one XMI resource. exportModel stores the options, creates the resource and hands the
 * last database catalog to exportDatabase. exportDatabase turns each schema's classes into tables
 * and its SQL views into derived tables. It queues foreign keys, indices, operations and synonyms
 * for later passes that run once every table exists. Every created object is registered in
 * PhysicalGP under its MIR source, and the later passes and exportDiagrams resolve references only
 * through that map. ProxyFactory picks vendor-specific factories from the vendor chosen when the
 * database is created.
 */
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

/**
 * IBM Rational Data Architect Exporter - Physical Model Exporter
 */
public class PhysicalModelExport
{
   /**
    * Target of the MBC_RDA status, warning and error messages emitted during the export.
    */
   private MIRLogger				logger;
   /**
    * Resource that every exported root object is attached to. It is null until exportModel creates
    * it, and the helpers cast it to XMLResourceImpl to assign XMI IDs, so no export step may run
    * before that.
    */
   private Resource				rf				= null;
   /**
    * Vendor-aware object factory. Its createDatabase call in exportDatabase fixes the vendor that
    * all its later create methods switch on, so that call must come first.
    */
   private ProxyFactory			lFactory		= new ProxyFactory();
   
   //constants>
   public static final String	FK_MODELING_RELATIONSHIP				= "FK_MODELING_RELATIONSHIP";
   public static final String	FK_PARENT_ROLE_NAME					= "FK_PARENT_ROLE_NAME";
   public static final String	FK_CHILD_ROLE_NAME						= "FK_CHILD_ROLE_NAME";
   public static final String	FK_PARENT_MULTIPLICITY					= "FK_PARENT_MULTIPLICITY";
   public static final String	FK_CHILD_MULTIPLICITY					= "FK_CHILD_MULTIPLICITY";
   public static final String	FK_PARENT_BY_QUALIFIED_NAME			= "FK_PARENT_BY_QUALIFIED_NAME";
   public static final String	FK_IS_IDENTIFYING_RELATIONSHIP			= "FK_IS_IDENTIFYING_RELATIONSHIP";
   public static final String	FK_IS_GENERALIZATION					= "FK_IS_GENERALIZATION";
   /**
    * Parent multiplicities are limited to these two values and child multiplicities to the four
    * below; convertMultiplicity returns nothing else.
    */
   public static final String	PARENT_MULTIPLICITY_ONE					= "1";
   public static final String	PARENT_MULTIPLICITY_ZERO_ONE			= "0..1";
   public static final String	CHILD_MULTIPLICITY_ONE					= "1";
   public static final String	CHILD_MULTIPLICITY_ZERO_ONE			= "0..1";
   public static final String	CHILD_MULTIPLICITY_MANY					= "*";
   public static final String	CHILD_MULTIPLICITY_ONE_MANY			= "1..*";
   /**
    * Source string of the schema annotation that holds each diagram built by exportDiagram.
    */
   public static final String	DIAGRAM_URI								= "diagram";
   public static final String	DIAGRAM_OVERVIEW_URI					= "overviewDiagram";
   /**
    * Node type strings of the table and view compartments built by exportDiagramTable and
    * exportDiagramView.
    */
   public static final String	DIAGRAM_NODE_TABLE_NAME				= "TableName";
   public static final String	DIAGRAM_NODE_COLUMN						= "Column.Compartment";
   public static final String	DIAGRAM_NODE_KEY						= "Key.Compartment";
   public static final String	DIAGRAM_NODE_INDEX						= "Index.Compartment";
   public static final String	DIAGRAM_NODE_TRIGGER	= "Trigger.Compartment";
   /**
    * Pairs of outer and inner node types for the four label nodes that initializeDiagramNode adds
    * to every foreign-key and generalization edge.
    */
   public static final String	DIAGRAM_NODE_FKNAME					= "ForeignKey.Name.Label";
   public static final String	DIAGRAM_NODE_FKNAME_LABEL				= "FKRelationshipName";
   public static final String	DIAGRAM_NODE_CHILD_ROLE_NAME			= "Child.RoleName";
   public static final String	DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL		= "ChildRoleName";
   public static final String	DIAGRAM_NODE_PARENT_ROLE_NAME			= "Parent.RoleName";
   public static final String	DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL	= "ParentRoleName";
   public static final String	DIAGRAM_NODE_CHILD_RI	= "Child.ReferentialIntegrity";
   public static final String	DIAGRAM_NODE_CHILD_RI_LABEL	= "ChildRiName";
   public static final String	SUBMODEL_URI	= "owned_partition_link";//$NON-NLS-1$
   //constants<
   
   private Vector					foreignKeys;
   /**
    * Target database option. It starts as the autodetect value, is replaced by exportModel, and
    * getDatabaseMap compares it against the option table.
    */
   private String				targetDatabaseOptionValue;
   /**
    * Diagram scaling percentages passed to exportModel and used by scaleX and scaleY; 100 adds no
    * extra scaling.
    */
   private int bo_xscale, bo_yscale;
   /**
    * Multipliers applied to every diagram coordinate before the percentage scaling. They are
    * public static, so changing them affects every instance.
    */
   public static int X_FACTOR=6,Y_FACTOR=9;
   
   /**
    * Name given to a schema whose physical name comes out null or empty.
    */
   private static final String	DEFAULT_SCHEMA_NAME		= "Schema1";

   /**
    * Type mapping for the detected vendor. It is set at the start of exportDatabase and read by
    * makeType through getNativeDataType, which dereferences it, so makeType cannot run before
    * exportDatabase has begun.
    */
   private DatabaseMap			currentDatabaseMap;
   /**
    * Indices queued by exportTable and exported by exportIndices once all columns and schemas
    * exist.
    */
   private Vector					indices;
   /**
    * Functions, procedures and triggers found on classes, views and schemas. Because this is a
    * set, an operation reached from more than one owner is exported once, in the set's unspecified
    * iteration order.
    */
   private HashSet operations;
   /**
    * Synonyms queued from tables and views, resolved by exportAliases after all tables exist.
    */
   private Vector					aliases;
   /**
    * Exported MIR views, revisited by exportViewDependencies to build their source dependencies.
    */
   private Vector					views;
   /**
    * MIR schemas added to the database, in order; exportDiagrams places diagrams only under these.
    */
   private Vector					schemas;
   /**
    * Class diagrams collected from design packages by retrieveDiagrams.
    */
   private Vector					diagrams;
   /**
    * Maps each MIR object to the SQL or dependency object exported for it. It is filled by
    * exportCommon and queried by every later pass and by the diagram export. Being a Hashtable, it
    * rejects null keys, so a lookup with a null MIR object throws.
    */
   private Hashtable 	PhysicalGP=new Hashtable();

   
   
   /**
    * Constructor
    * 
    * @param logger
    *            Object to be used to log messages.
    */
   public PhysicalModelExport(MIRLogger logger)
   {
      this.logger = logger;
      currentDatabaseMap = null;
      foreignKeys=new Vector();
      // Autodetect is only the default; exportModel overwrites it before any database map lookup.
      targetDatabaseOptionValue = MIRIbmRationalDataArchitectExport.BO_TD_AUTODETECT;
      operations = new HashSet();
      indices = new Vector();
      aliases = new Vector();
      views = new Vector();
      schemas = new Vector();
      diagrams = new Vector();
   }
   
   /**
    * Gives the object and every object in its containment tree an XMI ID, since eAllContents walks
    * all descendants, not only direct children. Objects that already have an ID keep it.
    */
   public static void generateXMIIDRecursive(XMLResourceImpl rf,
			EObject eObject) 
   {
		generateXMIID(rf, eObject);
		Iterator tree = eObject.eAllContents();
		while (tree.hasNext()) {
			EObject child = (EObject) tree.next();
			generateXMIID(rf, child);
		}
	}

   /**
    * Only objects without an ID get a fresh UUID, so repeated calls on the same object leave its
    * ID unchanged.
    */
   public static void	generateXMIID(XMLResourceImpl rf, EObject eObject)
   {
      String id=rf.getID(eObject);
      if (id==null)
      {
         id=EcoreUtil.generateUUID();
         rf.setID(eObject,id);
      }
   }
   
   
   /**
    * IDs are generated before the object is added to the resource's root contents, covering
    * everything the object contains at that moment. Children added later need their own ID call,
    * as exportForeignKey and exportViewDependencies make.
    */
   public static void attachFileContent(Resource rf, EObject obj)
   {
      generateXMIIDRecursive((XMLResourceImpl)rf,obj);
      rf.getContents().add(obj);      
   }
   
   // design level 1 = logical, 2 = physical, 0 = both
   private static boolean canExportLogicalPropertyType(MIRPropertyType pt)
   {
      return ( pt.getDesignLevel()==1 || pt.getDesignLevel()==0);
   }
   
   /**
    * Counterpart of the logical check. exportCommon always passes false to exportUDP, so within
    * this class this physical test is the one applied.
    */
   private static boolean canExportPhysicalPropertyType(MIRPropertyType pt)
   {
      return ( pt.getDesignLevel()==2 || pt.getDesignLevel()==0);
   }
	
   
   /**
    * Copies user-defined property values into an annotation named UDP, creating it on first use. A
    * value is written only when its property type has usage USER and a design level that fits the
    * requested side. The detail key is the property type name, so a second value for the same name
    * replaces the first. Example: on the physical side, a type COLOR at level 2 with usage USER
    * and value red gives detail COLOR=red, while the same type at level 1 is skipped.
    */
   public static void exportUDP(SQLObject object, MIRModelObject mirObject, boolean bIsLogical)
   {
      for (MIRIterator iter=mirObject.getPropertyValueIterator(); iter.hasNext();)
      {
         MIRPropertyValue pv=(MIRPropertyValue) iter.next();
         MIRPropertyType pt=pv.getPropertyType();
         // && binds tighter than ||, so this reads as (logical and logical-capable) or (physical
         // and physical-capable).
         boolean bCanExportUDP=bIsLogical && canExportLogicalPropertyType(pt)
                           || 
                           !bIsLogical && canExportPhysicalPropertyType(pt);
         
         if (bCanExportUDP)
         {
            // compareTo returning 0 means an exact, case-sensitive match on USER.
            if (pt.getUsage().compareTo("USER")==0)
            {
               EAnnotation udps=object.getEAnnotation("UDP");
               if (udps==null)
                  udps = object.addEAnnotation("UDP");
               udps.getDetails().put(pt.getName(),pv.getValue());            
            } 
         }
      }
   }
   
	
	/**
	 * Stores each note in the same UDP annotation under the key Note followed by its position, so
	 * a note at position 3 becomes detail Note3 next to the user-defined properties.
	 */
	public static void exportNotes(SQLObject object, MIRModelObject mirObject)
	{
		for (MIRIterator iter = mirObject.getNoteIterator(); iter.hasNext();)
		{
			StringBuffer	buf	= new StringBuffer();
			MIRNote mirNote = (MIRNote) iter.next();
			buf.append("Note").append(mirNote.getPosition());

			EAnnotation udps = object.getEAnnotation("UDP");
			if (udps == null)
				udps = object.addEAnnotation("UDP");
			String noteKey = buf.toString();

			object.addEAnnotationDetail(udps, noteKey, mirNote.getValue());
		}
	}
	
	
	/**
	 * Applies the settings that every exported object shares and registers the object in
	 * PhysicalGP, so any object that a later pass must find has to go through here. The name is
	 * the physical name from MIRBridgeLib, and the logical name becomes the label only when both
	 * names are non-empty. A non-empty comment wins over the description. UDPs are filtered for
	 * the physical side, and notes are appended last.
	 */
	private void exportCommon(SQLObject object, MIRModelObject mirObject) {
		//name
		object.setName(MIRBridgeLib.getPhysicalName(mirObject));
		if (0 != mirObject.getName().length() && 0 != mirObject.getPhysicalName().length()) {
			object.setLabel(mirObject.getName());
		}

		// description
		if (0 != mirObject.getComment().length()) {
			object.setDescription(mirObject.getComment());
		}
		else {
			object.setDescription(mirObject.getDescription());
		}
		
		//GP
		PhysicalGP.put(mirObject,object);
		
		//udps
		exportUDP(object, mirObject, false);
		
		//notes
		exportNotes(object, mirObject);
	}

   
   
   /**
    * Creates vendor-specific model objects. createDatabase sets nDatabaseType, and every other
    * create method switches on it, falling back to the generic SQL factories for DB_SQL and
    * unknown values.
    */
   protected class ProxyFactory
   {
      private static final int	DB_SQL				= 0;
      private static final int	DB_DB2_LUW			= 1;	/* individual database Factory's */
      private static final int	DB_DB2_ZSERIES		= 2;
      private static final int	DB_DB2				= 3;
      private static final int	DB_ORACLE			= 4;
      
      /**
       * Set by createDatabase; until then it holds 0, which is DB_SQL.
       */
      private int nDatabaseType;
      
      /**
       * Maps the vendor name to a database kind and builds the matching database. Matches are
       * exact and case-sensitive, except that the DB2 branch is entered when the name merely
       * contains DB2. Example: IBM Cloudscape gives DB_DB2 and a DB2 database, while Teradata,
       * Informix, SQL Server and any unlisted vendor give DB_SQL and a generic database.
       */
      public Database createDatabase(String vendor, String version)
      {
         Database database=null;
         if (vendor.compareTo("IBM Cloudscape")==0)
            nDatabaseType=DB_DB2;
         else if (-1!=vendor.indexOf("DB2"))
         {
            if (vendor.compareTo("DB2 UDB zSeries")==0)
               nDatabaseType=DB_DB2_ZSERIES;
            else if (vendor.compareTo("DB2 UDB iSeries")==0)
               nDatabaseType=DB_DB2;
            else if (vendor.compareTo("DB2 UDB")==0)
               nDatabaseType=DB_DB2_LUW;
         }
         else if (vendor.compareTo("Oracle")==0)
            nDatabaseType=DB_ORACLE;
         else if (vendor.compareTo("Teradata")==0)
            nDatabaseType=DB_SQL;
         else if (vendor.compareTo("Informix")==0)
            nDatabaseType=DB_SQL;
         else if (vendor.compareTo("SQL Server")==0)
            nDatabaseType=DB_SQL;
         else            
            nDatabaseType=DB_SQL;

         switch (nDatabaseType)
         {
            case DB_DB2_ZSERIES:
               database=ZSeriesFactory.eINSTANCE.createZSeriesDatabase();
               break;
            case DB_DB2:
               database=DB2ModelFactory.eINSTANCE.createDB2Database();
               break;
            case DB_DB2_LUW:
               database=LUWFactory.eINSTANCE.createLUWDatabase();
               break;
            case DB_ORACLE:
               database=OracleModelFactory.eINSTANCE.createOracleDatabase();
               break;
            case DB_SQL:
            default:
               database=SQLSchemaFactory.eINSTANCE.createDatabase();
         }
         
         // Vendor and version are stored as passed, whatever factory was chosen.
         database.setVendor(vendor);
         database.setVersion(version);
         return database;
      }
      
      /**
       * All three DB2 kinds share the DB2 schema class; Oracle uses the generic schema.
       */
      public Schema createSchema()
      {
         Schema schema=null;
         switch (nDatabaseType)
         {
            case DB_DB2:
            case DB_DB2_LUW:
            case DB_DB2_ZSERIES:
               schema=DB2ModelFactory.eINSTANCE.createDB2Schema();
               break;
            case DB_SQL:
            case DB_ORACLE:
            default:
               schema=SQLSchemaFactory.eINSTANCE.createSchema();
         }                                   
         return schema;
      }
   
      /**
       * Each DB2 kind and Oracle get their own table class; DB_SQL and unknown kinds get a generic
       * persistent table.
       */
      public PersistentTable createTable()
      {
         PersistentTable table=null;
         switch (nDatabaseType)
         {
            case DB_DB2:
               table=DB2ModelFactory.eINSTANCE.createDB2Table();
               break;
            case DB_DB2_LUW:
               table=LUWFactory.eINSTANCE.createLUWTable();
               break;
            case DB_DB2_ZSERIES:
               table=ZSeriesFactory.eINSTANCE.createZSeriesTable();
               break;
            case DB_ORACLE:
               table=OracleModelFactory.eINSTANCE.createOracleTable();
               break;
            case DB_SQL:
            default:
               table=SQLTablesFactory.eINSTANCE.createPersistentTable();
         }         
         return table;
      }

      /**
       * zSeries reuses the generic DB2 column, LUW has its own column class, and Oracle uses the
       * generic column.
       */
      public Column createColumn()
      {
         Column column=null;
         switch (nDatabaseType)
         {
            case DB_DB2_ZSERIES:
            case DB_DB2:
               column=DB2ModelFactory.eINSTANCE.createDB2Column();
               break;
            case DB_DB2_LUW:
               column=LUWFactory.eINSTANCE.createLUWColumn();
               break;
            case DB_ORACLE:                               
            case DB_SQL:
            default:
               column=SQLTablesFactory.eINSTANCE.createColumn();
         }         
         return column;
      }
      
      /**
       * Identity specifiers come from the DB2 factory for all DB2 kinds and from the generic
       * schema factory otherwise.
       */
      public IdentitySpecifier createIdentity()
      {
         IdentitySpecifier identity=null;
         switch (nDatabaseType)
         {
            case DB_DB2_ZSERIES:
            case DB_DB2:
            case DB_DB2_LUW:
               identity=DB2ModelFactory.eINSTANCE.createDB2IdentitySpecifier();
               break;
            case DB_ORACLE:                               
            case DB_SQL:
            default:
               identity=SQLSchemaFactory.eINSTANCE.createIdentitySpecifier();
         }         
         return identity;
      }
      
      /**
       * Unlike columns, zSeries and Oracle each have a dedicated index class here.
       */
      public Index createIndex()
      {
         Index index=null;
         switch (nDatabaseType)
         {
            case DB_DB2_ZSERIES:
               index=ZSeriesFactory.eINSTANCE.createZSeriesIndex();
               break;
            case DB_DB2:
               index=DB2ModelFactory.eINSTANCE.createDB2Index();
               break;
            case DB_DB2_LUW:
               index=LUWFactory.eINSTANCE.createLUWIndex();
               break;
            case DB_ORACLE:                               
               index=OracleModelFactory.eINSTANCE.createOracleIndex();
               break;
            case DB_SQL:
            default:
               index=SQLConstraintsFactory.eINSTANCE.createIndex();
         }         
         return index;
      }
      
      /**
       * The MIR view type selects the materialized forms. Type 3 gives a materialized query table
       * on LUW and zSeries, and types 1 and 2 give a materialized view on Oracle. Any other type,
       * and every other vendor, gets a plain view.
       */
      public DerivedTable createView(MIRSQLViewEntity mirView)
      {
         DerivedTable view=null;
         switch (nDatabaseType)
         {
            case DB_DB2:
               view=DB2ModelFactory.eINSTANCE.createDB2View();
               break;
            case DB_DB2_LUW:
				if (mirView.getViewType() == 3)
					view = LUWFactory.eINSTANCE.createLUWMaterializedQueryTable();
				else
               view = LUWFactory.eINSTANCE.createLUWView();
               break;
            case DB_DB2_ZSERIES:
				if (mirView.getViewType() == 3)
					view = ZSeriesFactory.eINSTANCE.createZSeriesMaterializedQueryTable();
				else
				view=DB2ModelFactory.eINSTANCE.createDB2View();
               break;
            case DB_ORACLE:
				if (mirView.getViewType() == 2
						|| mirView.getViewType() == 1)
					view = OracleModelFactory.eINSTANCE.createMaterializedView();
				else
               view=SQLTablesFactory.eINSTANCE.createViewTable();
               break;
            case DB_SQL:
            default:
               view=SQLTablesFactory.eINSTANCE.createViewTable();
         }         
         return view;
      }      
      
      /**
       * Procedures, functions and triggers follow one rule: the DB2 factory for every DB2 kind,
       * and the generic routine or table factory for Oracle and the rest.
       */
      public Procedure createProcedure()
      {
         Procedure procedure=null;
         switch (nDatabaseType)
         {
            case DB_DB2_LUW:
            case DB_DB2_ZSERIES:
            case DB_DB2:
               procedure=DB2ModelFactory.eINSTANCE.createDB2Procedure();
               break;
            case DB_ORACLE:                               
            case DB_SQL:
            default:
               procedure=SQLRoutinesFactory.eINSTANCE.createProcedure();
         }         
         return procedure;
      }   

      public UserDefinedFunction createFunction()
      {
         UserDefinedFunction function=null;
         switch (nDatabaseType)
         {
            case DB_DB2_LUW:
            case DB_DB2_ZSERIES:
            case DB_DB2:
               function=DB2ModelFactory.eINSTANCE.createDB2UserDefinedFunction();
               break;
            case DB_ORACLE:                               
            case DB_SQL:
            default:
               function=SQLRoutinesFactory.eINSTANCE.createUserDefinedFunction();
         }         
         return function;
      }
      
      public Trigger createTrigger()
      {
         Trigger trigger=null;
         switch (nDatabaseType)
         {
            case DB_DB2_LUW:
            case DB_DB2_ZSERIES:
            case DB_DB2:
               trigger=DB2ModelFactory.eINSTANCE.createDB2Trigger();
               break;
            case DB_ORACLE:                               
            case DB_SQL:
            default:
               trigger=SQLTablesFactory.eINSTANCE.createTrigger();
         }         
         return trigger;
      }

      /**
       * Returns null for DB_SQL and unknown kinds, which exportAlias treats as an unsupported
       * database. DB2 and LUW get a DB2 alias, zSeries a synonym, and Oracle an Oracle synonym.
       */
      public org.eclipse.wst.rdb.internal.models.sql.tables.Table createAlias()
      {
         org.eclipse.wst.rdb.internal.models.sql.tables.Table alias=null;
         switch (nDatabaseType)
         {
            case DB_DB2_LUW:
            case DB_DB2:
               alias=DB2ModelFactory.eINSTANCE.createDB2Alias();
               break;
            case DB_DB2_ZSERIES:
               alias=ZSeriesFactory.eINSTANCE.createZSeriesSynonym();
               break;
            case DB_ORACLE:
               alias=OracleModelFactory.eINSTANCE.createSynonym();
               break;
            case DB_SQL:
            default:
               alias=null;
         }         
         return alias;
      }      
   }
   
   
   /**
    * Scales the source X distance by X_FACTOR and the x-axis scaling (in %).
    * 
    * @param mirValue
    *            The distance to scale.
    * @return The scaled distance.
    */
   public int scaleX(int mirValue)
   {
      // Multiplies before dividing so the percentage keeps precision. For example, 50 at 100%
      // gives 50*6*100/100 = 300, and at 50% it gives 150. The integer division truncates toward
      // zero, and very large inputs overflow int before the division.
      return mirValue*X_FACTOR*bo_xscale/100;
   }

   /**
    * Scales the source Y distance by Y_FACTOR and the y-axis scaling (in %).
    * 
    * @param mirValue
    *            The distance to scale.
    * @return The scaled distance.
    */
   public int scaleY(int mirValue)
   {
      // Works like scaleX with the Y factor: 50 at 100% gives 50*9 = 450.
      return mirValue*Y_FACTOR*bo_yscale/100;
   }
   
   
   /**
    * Codes 2 to 5 map to cascade, restrict, set null and set default. Codes 0 and 1, and any other
    * value, map to no action, so the method never throws.
    */
   private ReferentialActionType convertReferentialActionType(byte action) throws MIRException
   {
      if (action==0)
         return ReferentialActionType.NO_ACTION_LITERAL;
      if (action==1)
         return ReferentialActionType.NO_ACTION_LITERAL;
      else if (action==2)
         return ReferentialActionType.CASCADE_LITERAL;
      else if (action==3)
         return ReferentialActionType.RESTRICT_LITERAL;
      else if (action==4)
         return ReferentialActionType.SET_NULL_LITERAL;
      else if (action==5)
         return ReferentialActionType.SET_DEFAULT_LITERAL;
      else
      {
         return ReferentialActionType.NO_ACTION_LITERAL;
      }   
   }   
   
   
   
   /**
    * Code 1 gives after and 2 gives instead-of; every other code, including 0, gives before.
    */
   private ActionTimeType convertActionTriggerType(byte actionTriggerType) throws MIRException
   {
      if (actionTriggerType==1)
         return ActionTimeType.AFTER_LITERAL;
      
      else if (actionTriggerType==2)
         return ActionTimeType.INSTEADOF_LITERAL;
      return ActionTimeType.BEFORE_LITERAL;
   }      
   
   
   /**
    * Collapses a MIR multiplicity into the parent or child strings; the parent side only
    * distinguishes optional from mandatory. Example: 0..* gives parent 0..1 and child *, 1..*
    * gives parent 1 and child 1..*, and n or n..m give 1 and *. Unrecognised strings fall back to
    * 0..1 and *. The input must not be null, since equals is called on it.
    */
   private String convertMultiplicity(String mirMultiplicity, boolean isParent) throws MIRException
   {
      if (mirMultiplicity.equals("0"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ZERO_ONE;
         else
            return CHILD_MULTIPLICITY_ZERO_ONE;
      }      
      else if (mirMultiplicity.equals("0..*"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ZERO_ONE;
         else
            return CHILD_MULTIPLICITY_MANY;
      }      
      else if (mirMultiplicity.equals("0..1"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ZERO_ONE;
         else
            return CHILD_MULTIPLICITY_ZERO_ONE;
      }      
      else if (mirMultiplicity.equals("1"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ONE;
         else
            return CHILD_MULTIPLICITY_ONE;
      }      
      else if (mirMultiplicity.equals("1..*"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ONE;
         else
            return CHILD_MULTIPLICITY_ONE_MANY;
      }      
      else if (mirMultiplicity.equals("n") ||
               mirMultiplicity.equals("n..m"))
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ONE;
         else
            return CHILD_MULTIPLICITY_MANY;
      }      
      else
      {
         if (isParent)
            return PARENT_MULTIPLICITY_ZERO_ONE;
         else
            return CHILD_MULTIPLICITY_MANY;         
      }
   }
   
   
   /**
    * Only logical-only classifiers (design level 1) are excluded; physical and shared ones are
    * exported.
    */
   private boolean isExportableClassifier(MIRClassifier obj) 
   {
      if (obj.getDesignLevel()==1)
         return false;
      return true;
   }   
   
   /**
    * A feature is exported only if it is not logical-only and its owning classifier is exported
    * too.
    */
   private boolean isExportableFeature(MIRFeature obj) 
   {
      if (obj.getDesignLevel()==1)
         return false;      
      if (!isExportableClassifier(obj.getClassifier()))
         return false;
      return true;
   }   
   
   /**
    * Accepts only non-logical binary associations whose classes at both ends are exportable.
    */
   private boolean isExportableAssociation(MIRAssociation obj) 
   {
      if (obj.getDesignLevel()==1)
         return false;      
      
      //association does not have exactly two endpoints = do not import
      if (obj.getAssociationRoleCount()!=2)
         return false;
      //association is refering a class, which is not exportable = do not import
      for (MIRIterator roleIter=obj.getAssociationRoleIterator(); roleIter.hasNext();)
      {
         MIRAssociationRole role=(MIRAssociationRole) roleIter.next();
         MIRClass c=role.getAssociatedClass();
         if (!isExportableClassifier(c))
            return false;
      }
      return true;
   }   
   
   /**
    * Accepts a non-logical generalization with exactly one supertype role. The class of the first
    * role returned by the subtype iterator must be exportable, and at least one subtype class must
    * be exportable as well.
    */
   private boolean isExportableGeneralization(MIRGeneralization obj) 
   {
      if (obj.getDesignLevel()==1)
         return false;      
      
      //parent part of generalization does not exist
      if (obj.getSupertypeGeneralizationRoleCount()!=1)
         return false;
      
      MIRGeneralizationRole parentRole=(MIRGeneralizationRole) obj.getSubtypeGeneralizationRoleIterator().next();
      MIRClass parent=parentRole.getAssociatedClass();

      //parent part is not exportable 
      if (!isExportableClassifier(parent))
         return false;
      
      //at least one child needs to be exportable
      boolean oneChildExportable=false;
      for (MIRIterator iter=obj.getSubtypeGeneralizationRoleIterator(); iter.hasNext();)
      {
         MIRGeneralizationRole role=(MIRGeneralizationRole) iter.next();
         MIRClass c=role.getAssociatedClass();
         if (isExportableClassifier(c))
         {
            oneChildExportable=true;
            break;
         }
      }
      //all children are not exportable
      if (!oneChildExportable)
         return false;
      
      return true;
   }      
   
   /**
    * For any key, checks the design level, the owning class and that at least one attribute is
    * exportable. A foreign key (element 22) also needs an exportable candidate key, checked by
    * recursing once into that key, which takes the non-foreign-key path. It also needs a valid
    * association or generalization when it maps one, and the same attribute count as its candidate
    * key. Example: a two-column foreign key on a three-column candidate key is rejected.
    */
   private boolean isExportableKey(MIRKey obj)
	{
		if (obj.getDesignLevel() == 1)
			return false;

		/*
		 * If the related class is not exportable = do not import
		 */
		if (!isExportableClassifier(obj.getAssociatedClass()))
			return false;

		// checks for foreign key consistency
		if (obj.getElementType() == 22) {
			MIRForeignKey fk = (MIRForeignKey) obj;
			MIRCandidateKey ck = fk.getCandidateKey();

			// candidate key does not exist = do not import
			if (ck == null || !isExportableKey(ck))
				return false;

			/*
			 * fk is supposed to map some logical constraint, but the logical
			 * association, which corresponds to this fk is not properly defined
			 */
			if (fk.getAssociationRole() != null
					&& !isExportableAssociation(fk.getAssociationRole()
							.getAssociation()))
				return false;

			if (fk.getGeneralizationRole() != null
					&& !isExportableGeneralization(fk.getGeneralizationRole()
							.getSubtypeOfGeneralization()))
				return false;

			// fk and its corresponding candidate key have different number of
			// attributes = do not import
			if (fk.getAttributeCount() != ck.getAttributeCount())
				return false;
		}

		// all attributes of the key are not exportable = do not import
		boolean oneAttributeExportable = false;

		for (MIRIterator iter = obj.getAttributeIterator(); iter
				.hasNext();) {
			MIRAttribute mirAttribute = (MIRAttribute) iter.next();
			if (isExportableFeature(mirAttribute)) {
				oneAttributeExportable = true;
				break;
			}
		}
		if (!oneAttributeExportable)
			return false;
		return true;
	}   
   
   /**
    * Exportable when not logical-only, when its class is exported and when at least one member's
    * attribute is exportable. Non-exportable members are dropped later in exportIndex.
    */
   private boolean isExportableIndex(MIRIndex obj)
   {
      if (obj.getDesignLevel()==1)
         return false;      
      
      //related class is not exportable
      if (!isExportableClassifier(obj.getAssociatedClass()))
         return false;
      
      //all attributes in index are not exportable
      boolean oneAttributeExportable=false;
      for (MIRIterator iter=obj.getIndexMemberIterator(); iter.hasNext(); )
      {
         MIRIndexMember mirIndexMember=(MIRIndexMember)iter.next();
         MIRAttribute mirAttribute=mirIndexMember.getAttribute();
         if (isExportableFeature(mirAttribute))
         {
            oneAttributeExportable=true;
            break;
         }
      }
      if (!oneAttributeExportable)
         return false;

      return true;
   }
   
   
   
   /**
    * Builds one foreign key in its owning table and links it to the referenced key. That key must
    * already be in PhysicalGP as the primary key or unique constraint that exportTable made for
    * the candidate key; otherwise nothing is created.
    */
   private void exportForeignKey(MIRForeignKey mirForeignKey) throws MIRException
   {
      if (!isExportableKey(mirForeignKey))
         return;
   
      MIRClass mirClass=mirForeignKey.getAssociatedClass();
      PersistentTable table=(PersistentTable)PhysicalGP.get(mirClass);
      
      MIRCandidateKey mirCandidateKey=mirForeignKey.getCandidateKey();
      UniqueConstraint uniqueConstraint=(UniqueConstraint)PhysicalGP.get(mirCandidateKey);
      if (uniqueConstraint==null)
         return;
      
      ForeignKey foreignKey=SQLConstraintsFactory.eINSTANCE.createForeignKey();
      exportCommon(foreignKey,mirForeignKey);

      //sort the columns according to the position of corresponding columns in candidate key
      //we need proper mapping of column, corresponding logical attribute and its position in candidate key 
      Column[] cols = new Column[mirForeignKey.getAttributeCount()];
      // Slot i will hold the child column whose parent column sits at position i of the referenced
      // key. isExportableKey ensures equal attribute counts, and the key holds no more columns
      // than the candidate key has attributes, so every found position fits the array.
      for (int i=0;i<cols.length;i++) cols[i]=null;
      for (MIRIterator fkAttributeIter=mirForeignKey.getAttributeIterator(); fkAttributeIter.hasNext(); )
      {
			MIRAttribute mirAttribute = (MIRAttribute) fkAttributeIter.next();
			if (!isExportableFeature(mirAttribute))
				continue;
         // Column created by exportTable for this child attribute.
         Column column=(Column)PhysicalGP.get(mirAttribute);   
         
         MIRAttribute parentAttribute=MIRBridgeLib.findParentAttribute(mirAttribute,mirForeignKey);
         if (parentAttribute==null)
            continue;
         
         Column parentColumn=(Column)PhysicalGP.get(parentAttribute);
         if (parentColumn == null)
         {
            continue;
         }
         
         // Example: with referenced key columns (A, B), a child attribute X whose parent is B
         // lands at position 1 and a child Y whose parent is A lands at position 0, so the members
         // become Y, X whatever the child order. Attributes without a parent, a parent column or a
         // key position are dropped. When two attributes share a parent, only the later one is
         // kept.
         int pos = uniqueConstraint.getMembers().indexOf(parentColumn);
         if (pos == -1)
         {
            continue;
         }

         cols[pos] = column;
      }
      
      // Empty slots are skipped, so members stay in key order even when some attributes were
      // dropped.
      for (int i=0;i<cols.length;i++)
      {
         Column c = cols[i];
         if (c != null)
         {
            foreignKey.getMembers().add(c);            
         }
      }   
      
      // The referenced table is taken from the key constraint's table rather than from the MIR
      // candidate key.
      table.getConstraints().add(foreignKey);
      foreignKey.setUniqueConstraint(uniqueConstraint);
      foreignKey.setReferencedTable(uniqueConstraint.getBaseTable());
      // The annotation references the owning table and carries the relationship details. For
      // associations, the parent name and child multiplicity come from the role on this foreign
      // key, and the child name and parent multiplicity come from its reverse role. Delete and
      // update rules also come from this role. A generalization only sets FK_IS_GENERALIZATION and
      // leaves the referential actions at their defaults.
      EAnnotation eAnnotation=foreignKey.addEAnnotation(FK_MODELING_RELATIONSHIP);
      if (eAnnotation != null)
      {
         eAnnotation.getReferences().add(table);
         MIRAssociationRole ar = mirForeignKey.getAssociationRole();		// Parent role is parent of foreign key in model, child in relational table
         MIRGeneralizationRole gr = mirForeignKey.getGeneralizationRole();
         if (ar != null)
         {
			MIRAssociation mirAssociation = ar.getAssociation();
            MIRAssociationRole ar2 = MIRBridgeLib.findReverseRole(ar);
            // Identifying is true exactly when the association is an aggregation.
            eAnnotation.getDetails().put(FK_IS_IDENTIFYING_RELATIONSHIP, mirAssociation.getAggregation() ? "true" : "false");
            eAnnotation.getDetails().put(FK_PARENT_ROLE_NAME, ar.getName());
            eAnnotation.getDetails().put(FK_PARENT_MULTIPLICITY, convertMultiplicity(ar2.getMultiplicity(), true));
            eAnnotation.getDetails().put(FK_CHILD_ROLE_NAME, ar2.getName());
            eAnnotation.getDetails().put(FK_CHILD_MULTIPLICITY, convertMultiplicity(ar.getMultiplicity(), false));
            foreignKey.setOnDelete(convertReferentialActionType(ar.getOnDelete()));       
            foreignKey.setOnUpdate(convertReferentialActionType(ar.getOnUpdate()));                              
         }
         else if (gr != null)
         {
            eAnnotation.getDetails().put(FK_IS_GENERALIZATION, "true");
         }
      }
      // The foreign key sits inside a table that was already attached, so the IDs for it and its
      // children are generated here.
      generateXMIIDRecursive((XMLResourceImpl)rf,foreignKey);
   }
   
   /**
    * Builds the foreign keys that exportTable queued, in queue order. This runs only after every
    * schema is exported, because each key needs its referenced key constraint already registered
    * in PhysicalGP.
    */
   private void exportForeignKeys() throws MIRException
   {
      for (int fkc=0; fkc<foreignKeys.size(); fkc++)
      {
         MIRForeignKey mirForeignKey=(MIRForeignKey)foreignKeys.get(fkc);
         exportForeignKey(mirForeignKey);         
      }
   }
   
   
   /**
    * Retrieves the {@link DBNativeDataType} that corresponds to the specified MIR datatype.
    * 
    * @param mirType The MIR datatype.
    * @return The {@link DBNativeDataType} that corresponds to the specified MIR datatype.
    * @throws MIRException
    */
   private DBNativeDataType getNativeDataType(MIRConcreteType mirType) throws MIRException
   {
      String idType = (String) currentDatabaseMap.datatypeTable.get(mirType.getDataType());

      DBNativeDataType nativeType = (DBNativeDataType) currentDatabaseMap.databaseTypeTable.get(idType);
      return nativeType;
   }
	
   
   
   
   /**
    * Builds the column data type for a MIR type. It returns null for a null type, for an instance
    * of element 66 or for an empty data type name, so callers leave the column untyped. Alias
    * types are replaced by their aliased type first. With a native mapping, the case is picked
    * from its primitive type; without one, a logged character string type named after the MIR type
    * is returned.
    */
   private DataType makeType(MIRType mirType) throws MIRException
	{
		// Handles "Undefined" MIRType
		if (null == mirType)
		{
			return null;
		}
		if (mirType.isInstanceOf((short) 66))
		{
			return null;
		}
		
		
		//handles case for MIRType not defined
		if (mirType.getDataType().length() == 0)
		{
			return null;
		}
		
		// alias types are resolved to the aliased type
		if (mirType.isInstanceOf((short) 6))
		{
			mirType = ((MIRAliasType)mirType).getAliasOfType();
		}
		
	
		// Stays -1 when the native type has no primitive name, which sends it to the default
		// branch. An empty name becomes 0, which produces a character string.
		int primitiveType=-1;

		
		PredefinedDataType dataType=null;

		// Get DB native information from MIRDataType
		DBNativeDataType nativeType = getNativeDataType((MIRConcreteType)mirType);
		if (nativeType != null)
		{
			if( nativeType.getPrimitiveType() != null)
			{
				if( !nativeType.getPrimitiveType().equals(""))
				{
					primitiveType = PrimitiveType.get(nativeType.getPrimitiveType()).getValue();
				}
				else
				{
					primitiveType = 0;
				}
			}
			
			// values of PrimitiveType
			switch (primitiveType)
			{

				// These two codes give a binary string without a length; code 8 below also copies
				// the MIR length.
				case 6:
				case 7:
					dataType = SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
					break;

				case 8:
					dataType = SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
					((BinaryStringDataType) dataType).setLength(mirType.getLength());
					break;

				case 17:
					dataType = SQLDataTypesFactory.eINSTANCE.createBooleanDataType();
					break;

				// An empty primitive name also lands here as 0, yielding a character string with
				// the MIR length.
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
					((CharacterStringDataType) dataType).setLength(mirType.getLength());					
					break;

				case 18:
					dataType = SQLDataTypesFactory.eINSTANCE.createDateDataType();
					break;

				case 19:
				case 20:
					dataType = SQLDataTypesFactory.eINSTANCE.createTimeDataType();
					break;

				// Fixed precision takes the MIR length as precision and the MIR scale as scale;
				// length 10 and scale 2 give precision 10, scale 2.
				case 9:
				case 10:
					dataType = SQLDataTypesFactory.eINSTANCE.createFixedPrecisionDataType();
					((FixedPrecisionDataType) dataType).setScale(mirType.getScale());
					((FixedPrecisionDataType) dataType).setPrecision(mirType.getLength());					
					break;

				// Integer types force scale 0 and reuse the MIR length as precision.
				case 11:
				case 12:
				case 13:
					dataType = SQLDataTypesFactory.eINSTANCE.createIntegerDataType();
					((IntegerDataType) dataType).setScale(0);
					((IntegerDataType) dataType).setPrecision(mirType.getLength());					
					break;

				case 14:
				case 15:
				case 16:
					dataType = SQLDataTypesFactory.eINSTANCE.createApproximateNumericDataType();
					((ApproximateNumericDataType) dataType).setPrecision(mirType.getLength());
					break;

				// Qualifiers come from the MIR data type name. Single-field names such as
				// SQL_INTERVAL_DAY use that field for both ends. Two-field names such as
				// SQL_INTERVAL_DAY_TO_SECOND give DAY as leading and SECOND as trailing. Unlisted
				// names leave both qualifiers unset.
				case 21:
					dataType = SQLDataTypesFactory.eINSTANCE.createIntervalDataType();
					if (mirType.getDataType().equals("SQL_INTERVAL_MONTH")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.MONTH_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.MONTH_LITERAL));
					}else if(mirType.getDataType().equals("SQL_INTERVAL_YEAR")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.YEAR_LITERAL));
					}else if(mirType.getDataType().equals("SQL_INTERVAL_YEAR_TO_MONTH")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.MONTH_LITERAL));
					}else if(mirType.getDataType().equals("SQL_INTERVAL_DAY")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.DAY_LITERAL));						
					}else if(mirType.getDataType().equals("SQL_INTERVAL_HOUR")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.HOUR_LITERAL));						
					}else if(mirType.getDataType().equals("SQL_INTERVAL_MINUTE")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.MINUTE_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_SECOND")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.SECOND_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.SECOND_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_HOUR")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.HOUR_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_MINUTE")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.MINUTE_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_SECOND")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.SECOND_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_MINUTE")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.MINUTE_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_SECOND")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.SECOND_LITERAL));							
					}else if(mirType.getDataType().equals("SQL_INTERVAL_MINUTE_TO_SECOND")){
						((IntervalDataType) dataType).setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
						((IntervalDataType) dataType).setTrailingQualifier((IntervalQualifierType.SECOND_LITERAL));							
					}
					
					break;
					
				case 22:
					dataType = SQLDataTypesFactory.eINSTANCE.createDataLinkDataType();
					break;
					
				// An unknown primitive code, including the -1 case, logs a message and returns a
				// character string at once, without the native name and primitive type that are
				// set below.
				default:
					MBC_RDA.ERR_UNKNOWN_DATATYPE2.log(logger, mirType.getName());
					dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
					((CharacterStringDataType) dataType).setLength(mirType.getLength());
					return dataType;
			}

			// The first native name becomes the data type name.
			String nativeRDADatatype = (String) nativeType.getNativeName(0); // RDA name convention
			dataType.setName(nativeRDADatatype);
			dataType.setPrimitiveType(PrimitiveType.get(primitiveType));
		}
		else
		{
			// With no native mapping for this data type, the fallback keeps the column typed as a
			// string of the MIR length instead of failing.
			MBC_RDA.ERR_UNKNOWN_DATATYPE.log(logger, mirType.getDataType(), mirType.getNativeDataType());
			
			// Create a default string datatype to prevent from dying
			dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
			dataType.setName(mirType.getName());
			((CharacterStringDataType) dataType).setLength(mirType.getLength());
		}

		return dataType;
	}
   
   /**
    * Creates a view, or a materialized variant chosen by the factory, with columns in position
    * order, and records it for exportViewDependencies. As for tables, the view's functions,
    * procedures, triggers and synonyms are queued for the later passes.
    */
   private DerivedTable exportView(MIRSQLViewEntity mirView, Schema schema) throws MIRException
   {      
      DerivedTable view=lFactory.createView(mirView);
      exportCommon(view, mirView);
      views.add(mirView);
      
      QueryExpressionDefault queryExpressionDefault = SQLExpressionsFactory.eINSTANCE.createQueryExpressionDefault();

      // An explicit view statement wins; otherwise MIRBridgeLib builds the select text from the
      // view.
      if (mirView.getViewStatement().length() > 0)
      {
         queryExpressionDefault.setSQL(mirView.getViewStatement());
      }
      else
      {
         queryExpressionDefault.setSQL(MIRBridgeLib.computeSqlViewSelectStatement(mirView));
      }
      view.setQueryExpression(queryExpressionDefault);
      
      for (MIRIterator classIter=mirView.getFeatureByPosition().readOnlyIterator(); classIter.hasNext();)
      {
         MIRSQLViewAttribute mirSQLViewAttribute = (MIRSQLViewAttribute) classIter.next();
         
         if (!isExportableFeature(mirSQLViewAttribute))
            continue;
         
         Column column=lFactory.createColumn();
         exportCommon(column, mirSQLViewAttribute);

         column.setNullable(mirSQLViewAttribute.getOptional());
         column.setDefaultValue(mirSQLViewAttribute.getInitialValue());
         
         // A column without its own type borrows the type of its source feature; with neither, the
         // column stays untyped.
         MIRType type=mirSQLViewAttribute.getType();
         DataType dataType=null;
         if (null!=type)
            dataType=makeType(type);
         else
         {
            MIRFeature feature=mirSQLViewAttribute.getSourceFeature();
            if (feature!=null)
            {
               dataType=makeType(feature.getType());
            }
         }
         
         if (null!=dataType)
            column.setDataType(dataType);
         
         view.getColumns().add(column);
      }//iter for MIRSQLViewAttribute
      
      for (MIRIterator functIter=mirView.getOperationByPosition().readOnlyIterator(); functIter.hasNext();)
      {
         MIROperation mirOperation = (MIROperation) functIter.next();         
         switch (mirOperation.getElementType())
         {
            case 23:	// function
            case 67:	// procedure
            case 68:	// trigger
               operations.add(mirOperation);
               break;
         }
      }
      
      // Synonyms of the view join the same queue as table synonyms.
      for (MIRIterator aliasIter = mirView.getSynonymIterator(); aliasIter.hasNext();)
      {
         MIRSynonym s = (MIRSynonym) aliasIter.next();
         aliases.add(s);
      }
      return view;
   }   
   
   /**
    * Runs after every table and view is registered, so a source resolves whichever schema it came
    * from. For each association whose destination is this view, it adds a Dependency on the view
    * that points at the source table or view. The dependency is registered under the association
    * so that exportDiagram can draw it. Sources that are not tables, or were not exported, are
    * skipped.
    */
   private void exportViewDependencies()
   {
      for (Iterator iter=views.iterator(); iter.hasNext(); )
      {
         MIRSQLViewEntity mirView=(MIRSQLViewEntity)iter.next();
         Object obj=PhysicalGP.get(mirView);
         // Skips views that were not exported or whose entry is not a derived table.
         if (!(obj instanceof DerivedTable))
            continue;
         DerivedTable view=(DerivedTable)obj;
		
		for (MIRIterator viewAssocIter = mirView.getDestinationOfSQLViewAssociationIterator(); viewAssocIter
				.hasNext();) {
			MIRSQLViewAssociation mirAssoc = (MIRSQLViewAssociation) viewAssocIter
					.next();

			MIRClassifier mirSourceClassifier = mirAssoc.getSourceClassifier();
			Object rdaClassifier = PhysicalGP.get(mirSourceClassifier);
			if (rdaClassifier != null && rdaClassifier instanceof Table)
			{
				Dependency d = SQLSchemaFactory.eINSTANCE.createDependency();
				exportCommon(d, mirAssoc);
				view.getDependencies().add(d);
                d.setTargetEnd((Table)rdaClassifier);
                
				// The dependency joins an already attached view, so its ID is assigned here.
				generateXMIIDRecursive((XMLResourceImpl)rf,d);
			}
		}         
      }
      
   }
   
   /**
    * Sort order 1 sets ascending and 2 sets descending; other values leave the increment type
    * unset.
    */
   private void setSortOrder(IndexMember indexMember, MIRIndexMember mirIndexMember) throws MIRException
   {
      if (mirIndexMember.getSortOrder()== 1)
         indexMember.setIncrementType(IncrementType.ASC_LITERAL);
      else if (mirIndexMember.getSortOrder()== 2)         
         indexMember.setIncrementType(IncrementType.DESC_LITERAL);
   }
   
   /**
    * Creates an index on the table of its class, taken from PhysicalGP, and on its schema when the
    * data package was exported as one. Members follow index position order, skip non-exportable
    * attributes and take the name of their column. The caller attaches the index to the resource.
    */
   private Index exportIndex(MIRIndex mirIndex) throws MIRException
   {
      if (!isExportableIndex(mirIndex))
         return null;

      Index index=lFactory.createIndex();
      exportCommon(index,mirIndex);
      
      index.setClustered(mirIndex.getClustered());
      index.setUnique(mirIndex.getUnique());
      
      MIRClass mirClass = mirIndex.getAssociatedClass();
      Table table = (Table) PhysicalGP.get(mirClass);
      index.setTable(table);
      
       MIRDataPackage dataPackage = mirIndex.getDataPackage();

	   if (null != dataPackage)
	   {
	   	   Schema indexSchema = (Schema )PhysicalGP.get(dataPackage);
	   	  if (indexSchema instanceof Schema)
	   	  {
	   	    index.setSchema(indexSchema);
	   	  }
	   }

      for (MIRIterator indexMemberIter=mirIndex.getIndexMemberByPosition().readOnlyIterator(); indexMemberIter.hasNext(); )
      {
         MIRIndexMember mirIndexMember=(MIRIndexMember)indexMemberIter.next();
         
         MIRAttribute mirAttribute=mirIndexMember.getAttribute();
         //index attribute is not exportable
         if (!isExportableFeature(mirAttribute))
            continue;

			IndexMember indexMember = SQLConstraintsFactory.eINSTANCE.createIndexMember();
			exportCommon(indexMember, mirIndexMember);

			Column column = (Column) PhysicalGP.get(mirAttribute);
			indexMember.setName(column.getName());
			indexMember.setColumn(column);
			setSortOrder(indexMember, mirIndexMember);
			index.getMembers().add(indexMember);
      }
      return index;
   }
   
   /**
    * Indices become root contents of the resource; they are tied to their table and schema only
    * through the references set in exportIndex.
    */
   private void exportIndices() throws MIRException
   {
      for (int i=0; i<indices.size(); i++)
      {
         MIRIndex mirIndex=(MIRIndex) indices.get(i);
         Index index=exportIndex(mirIndex);
         if (null!=index)
         {
            attachFileContent(rf, index);
         }
      }
   }
   
   /**
    * Wraps the trigger semantics as a single SQL action statement, then copies the update, insert
    * and delete flags and the action time.
    */
   private Trigger exportTrigger(MIRTrigger mirTrigger) throws MIRException
   {
      Trigger trigger = lFactory.createTrigger();
      exportCommon(trigger, mirTrigger);

      SQLStatementDefault sqlStatement = SQLStatementsFactory.eINSTANCE.createSQLStatementDefault();
      sqlStatement.setSQL(mirTrigger.getSemantics());
      trigger.getActionStatement().add(sqlStatement);

      trigger.setUpdateType(mirTrigger.getFireOnUpdate());
      trigger.setInsertType(mirTrigger.getFireOnInsert());
      trigger.setDeleteType(mirTrigger.getFireOnDelete());     
      
      trigger.setActionTime(convertActionTriggerType(mirTrigger.getTriggerType()));
      return trigger;
   }         
   
   /**
    * Kind 3 gives INOUT and 2 gives OUT; every other kind, including 1 and 0, gives IN.
    */
   private ParameterMode exportParameterMode(byte kind)
   {
      
      if(kind==3)
      {
          return ParameterMode.INOUT_LITERAL;
      }
      else if(kind==2)
      {
          return ParameterMode.OUT_LITERAL;
      }
      else
         return ParameterMode.IN_LITERAL;
   }
   
	/**
	 * Finds the schema for an operation: first from its own data package, then from the package of
	 * its class, then from the package of its SQL view. Only packages of element 72 count. Any
	 * other case returns null, which makes exportOperation skip the operation.
	 */
	private Schema getOperationSchema(MIROperation mirOperation) {

		Schema schema = null;
		MIRDataPackage dataPackage = null;

		dataPackage = mirOperation.getDataPackage();

		// 72 = database schema
		if (dataPackage != null
				&& dataPackage.getElementType() == 72) {
			schema = (Schema) PhysicalGP.get(dataPackage);
		} else {
			MIRClass mirClass = mirOperation.getAssociatedClass();

			MIRSQLViewEntity mirSQLViewEntity = mirOperation
					.getAssociatedSQLViewEntity();

			if (mirClass != null
					&& mirClass.getDataPackage() != null
					&& mirClass.getDataPackage().getElementType() == 72) {
				schema = (Schema) PhysicalGP.get(mirClass.getDataPackage());
			}

			else if (mirSQLViewEntity != null
					&& mirSQLViewEntity.getDataPackage() != null
					&& mirSQLViewEntity.getDataPackage().getElementType() == 72) {
				schema = (Schema) PhysicalGP.get(mirSQLViewEntity.getDataPackage());
			} else if (mirOperation.getElementType() == 67) {
				schema = null;
			}
		}

		return schema;

	}
   
   /**
    * Exports one queued operation into its schema and attaches it to the resource; logical-only
    * operations and operations without a schema are skipped. A trigger is added to both its table
    * or view and the schema. A procedure or function is added to the schema's procedure or UDF
    * list and also to its routine list. It gets language SQL, one parameter per argument in
    * position order, and the semantics as its source body.
    */
   private void exportOperation(MIROperation mirOperation) throws MIRException
   {
      if(1==mirOperation.getDesignLevel())
         return;
      Schema schema=null;      
      schema=getOperationSchema(mirOperation);      
      if (schema==null)
         return;

      if (mirOperation.getElementType() == 68)
      {
         Trigger trigger=exportTrigger((MIRTrigger)mirOperation);
         MIRClassifier c=mirOperation.getAssociatedClass();
         // A trigger owned by a view has no associated class, so the view serves as the owner.
         if (c == null)
         {
            c = mirOperation.getAssociatedSQLViewEntity();   
         }
         Table table=(Table)PhysicalGP.get(c);
         //schema
         table.getTriggers().add(trigger);   
         schema.getTriggers().add(trigger);
         attachFileContent(rf,trigger);
      }
      else if (mirOperation.getElementType() == 67 
      		|| mirOperation.getElementType() == 23)
      {
         Routine routine=null;
         if (mirOperation.getElementType() == 67)
         {
            Procedure procedure=lFactory.createProcedure();
            schema.getProcedures().add(procedure);
            routine=procedure;   
         }
         else if (mirOperation.getElementType() == 23)
         {
            UserDefinedFunction function=lFactory.createFunction();
            schema.getUDFs().add(function);
            
            // The return type becomes a parameter named returnParameter. It is added before the
            // arguments, so it comes first in the list, and it has no mode set.
            if (mirOperation.getReturnType() != null)
            {
               Parameter returnParameter = SQLRoutinesFactory.eINSTANCE.createParameter();
               returnParameter.setDataType(makeType(mirOperation.getReturnType()));
               returnParameter.setName("returnParameter");
               function.getParameters().add(returnParameter);
            }
            routine=function;
         }
         
         exportCommon((SQLObject)routine, mirOperation);
         routine.setLanguage("SQL");
         
         for (MIRIterator argumentIter=mirOperation.getArgumentByPosition().readOnlyIterator(); argumentIter.hasNext();)
         {
            MIRArgument mirArgument=(MIRArgument)argumentIter.next();
            Parameter parameter = SQLRoutinesFactory.eINSTANCE.createParameter();            
            exportCommon(parameter, mirArgument);
            // Parameters reuse makeType, so an untyped argument gets a null data type.
            parameter.setDataType(makeType(mirArgument.getType()));
            parameter.setMode(exportParameterMode(mirArgument.getKind()));  
            routine.getParameters().add(parameter);            
         }
         
         Source source=SQLRoutinesFactory.eINSTANCE.createSource();
         source.setBody(mirOperation.getSemantics());
         routine.setSource(source);
         
         schema.getRoutines().add(routine);
         attachFileContent(rf,routine);
      }
   }
   
   /**
    * HashSet iteration order decides the order in which operations reach the file.
    */
   private void exportOperations() throws MIRException
   {
      for(Iterator operationsIterator = operations.iterator();operationsIterator.hasNext();){
            MIROperation mirOperation=(MIROperation)operationsIterator.next();         
            exportOperation(mirOperation);            
      }
   }   
   
   /**
    * Adds a traceability dependency from the column to the logical attribute stored for the same
    * MIR attribute in the export class's static Mir2RdaEntityAttributes map; with no entry,
    * nothing is added. The name joins the EClass name and the attribute name, giving
    * Dependency_CUSTOMER_ID for an attribute named CUSTOMER_ID.
    */
   private static void setTraceability(Column column, MIRAttribute mirAttribute)
   {
      Attribute rdaAttribute = (Attribute )MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.get(mirAttribute);
      if (rdaAttribute != null)
      {
         EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
         Dependency dependency = (Dependency )SQLSchemaFactory.eINSTANCE.create(dependencyClass);
         String name = new StringBuffer().append(dependencyClass.getName()).append("_").append(rdaAttribute.getName()).toString();
         dependency.setName(name);
         dependency.setTargetEnd(rdaAttribute);
         dependency.setDependencyType("TRANSFORM TRACEABILITY");
         column.getDependencies().add(dependency);
      }
   }
   
   /**
    * Creates a table with one column per exportable attribute in position order, then its check
    * constraints, primary key and unique constraints. Columns are registered by exportCommon
    * before the key loops run, which is why those loops can find them in PhysicalGP. Foreign keys,
    * indices, operations and synonyms of the class are only queued here, for passes that need
    * every table to exist.
    */
   private PersistentTable exportTable(MIRClass mirClass, Schema schema) throws MIRException
   {
      PersistentTable table=lFactory.createTable();
      exportCommon(table,mirClass);
      
      for (MIRIterator classIter=mirClass.getFeatureByPosition().readOnlyIterator(); classIter.hasNext();)
      {
         MIRAttribute mirAttribute = (MIRAttribute) classIter.next();
         
         if (!isExportableFeature(mirAttribute))
            continue;
         
         Column column=lFactory.createColumn();
         exportCommon(column, mirAttribute);

         column.setNullable(mirAttribute.getOptional());
         column.setDefaultValue(mirAttribute.getInitialValue());
         
         MIRType type=mirAttribute.getType();
         // makeType returns null for undefined types, leaving the column without a data type.
         DataType dataType=makeType(type);
         
         if (null!=dataType)
            column.setDataType(dataType);

         {
            // An identity is copied only from a derived type (element 5) that has one.
            MIRIdentity mirIdentity = null; 
            
            // 5 = derived type
            if (type != null && type.getElementType() == 5)
            {
               mirIdentity = ((MIRDerivedType) type).getIdentity();
            }
            if (mirIdentity != null)
            {
               IdentitySpecifier rdaIdentity = lFactory.createIdentity();
               // Each bound is parsed as a BigInteger. An empty string skips the bound, and a
               // non-numeric one is dropped by the empty catch; for example, start 1 with
               // increment abc sets only the start value.
               if (mirIdentity.getStartValue().length() > 0)
               {
                  try
                  {
                     BigInteger big = new BigInteger(mirIdentity.getStartValue());
                     rdaIdentity.setStartValue(big);
                  }
                  catch (NumberFormatException e)
                  {}
               }
               if (mirIdentity.getIncrementValue().length() > 0)
               {
                  try
                  {
                     BigInteger big = new BigInteger(mirIdentity.getIncrementValue());
                     rdaIdentity.setIncrement(big);
                  }
                  catch (NumberFormatException e)
                  {}
               }
               if (mirIdentity.getMinimumValue().length() > 0)
               {
                  try
                  {
                     BigInteger big = new BigInteger(mirIdentity.getMinimumValue());
                     rdaIdentity.setMinimum(big);
                  }
                  catch (NumberFormatException e)
                  {}
               }
               if (mirIdentity.getMaximumValue().length() > 0)
               {
                  try
                  {
                     BigInteger big = new BigInteger(mirIdentity.getMaximumValue());
                     rdaIdentity.setMaximum(big);
                  }
                  catch (NumberFormatException e)
                  {}
               }
               // The cycle option is copied whether or not any bound parsed.
               rdaIdentity.setCycleOption(mirIdentity.getCycle());
               column.setIdentitySpecifier(rdaIdentity);
            }
         }
         table.getColumns().add(column);
         // Traceability is added only after the column is in the table.
         setTraceability(column, mirAttribute);
       
         // Business rules of the attribute and of the class both end up as check constraints on
         // this table.
         for (MIRIterator ruleIter=mirAttribute.getAssociatedBusinessRuleIterator(); ruleIter.hasNext(); )
         {
            MIRBusinessRule b=(MIRBusinessRule)ruleIter.next();
            exportBusinessRule(b,table);
         }
      }
      for (MIRIterator ruleIter=mirClass.getAssociatedBusinessRuleIterator(); ruleIter.hasNext(); )
      {
         MIRBusinessRule b=(MIRBusinessRule)ruleIter.next();
         exportBusinessRule(b,table);
      }
      
      // The primary key takes only the exportable attributes of the primary candidate key, in the
      // key's attribute order.
      MIRCandidateKey mirPrimaryCandidateKey=mirClass.getPrimaryCandidateKey();
      if (null!=mirPrimaryCandidateKey 
         && isExportableKey(mirPrimaryCandidateKey))
      {
         PrimaryKey primaryKey=SQLConstraintsFactory.eINSTANCE.createPrimaryKey();
         exportCommon(primaryKey,mirPrimaryCandidateKey);
         for (MIRIterator pkAttributeIter=mirPrimaryCandidateKey.getAttributeIterator(); pkAttributeIter.hasNext(); )
         {
            MIRAttribute mirAttribute=(MIRAttribute)pkAttributeIter.next();            
            if (!isExportableFeature(mirAttribute))
               continue;
            Column column=(Column)PhysicalGP.get(mirAttribute);                  
            primaryKey.getMembers().add(column);
         }
         table.getConstraints().add(primaryKey);   
      }   
      
      // 21 = candidate key
      for (MIRIterator keyIter=mirClass.getKeyIterator(); keyIter.hasNext(); )
      {
         MIRKey mirKey=(MIRKey)keyIter.next();
         // Only unique candidate keys that are not the primary key of some class become unique
         // constraints, so the primary key is not exported twice.
         if (21==mirKey.getElementType()
            && isExportableKey(mirKey)
            && ((MIRCandidateKey)mirKey).getPrimaryOfClass()==null
            && ((MIRCandidateKey)mirKey).getUniqueKey())
         {
            UniqueConstraint uniqueConstraint=SQLConstraintsFactory.eINSTANCE.createUniqueConstraint();
            exportCommon(uniqueConstraint,mirKey);
            for (MIRIterator pkAttributeIter=mirKey.getAttributeIterator(); pkAttributeIter.hasNext(); )
            {
               MIRAttribute mirAttribute=(MIRAttribute)pkAttributeIter.next();            
               if (!isExportableFeature(mirAttribute))
                  continue;
               Column column=(Column)PhysicalGP.get(mirAttribute);
               uniqueConstraint.getMembers().add(column);
            }
            table.getConstraints().add(uniqueConstraint);
         }
      }
      
      // 22 = foreign key, exported after all tables
      for (MIRIterator keyIter=mirClass.getKeyIterator(); keyIter.hasNext(); )
      {
         MIRKey mirKey=(MIRKey)keyIter.next();
         if (22==mirKey.getElementType())
            foreignKeys.add(mirKey);                 
      }
      
      // Indices are only queued; exportIndices runs after the foreign keys, once every table and
      // schema is registered.
      for (MIRIterator indexIter=mirClass.getIndexIterator(); indexIter.hasNext();)
      {
         indices.add((MIRIndex) indexIter.next());
      }
      
      // Functions, procedures and triggers of the class are queued; other operation kinds are
      // ignored.
      for (MIRIterator functIter=mirClass.getOperationByPosition().readOnlyIterator(); functIter.hasNext();)
      {
         MIROperation mirOperation = (MIROperation) functIter.next();         
         switch (mirOperation.getElementType())
         {
            case 23:	// function
            case 67:	// procedure
            case 68:	// trigger
               operations.add(mirOperation);
               break;
         }
      }
      
      for (MIRIterator aliasIter=mirClass.getSynonymIterator(); aliasIter.hasNext();)
      {
         MIRSynonym s=(MIRSynonym)aliasIter.next();
         aliases.add(s);
      }
			
      return table;
   }
   
   /**
    * Only rules of type 3 produce a check constraint, which holds the rule value as its SQL search
    * condition; other rule types are ignored. The constraint is linked to the table only through
    * setBaseTable.
    */
   private void exportBusinessRule(MIRBusinessRule mirBusinessRule, BaseTable table) throws MIRException
   {
      // 3 = constraint
      if (mirBusinessRule.getType()==3)
      {
         CheckConstraint constraint=SQLConstraintsFactory.eINSTANCE.createCheckConstraint();
         exportCommon(constraint,mirBusinessRule);
         SearchCondition c=SQLExpressionsFactory.eINSTANCE.createSearchConditionDefault();
         c.setSQL(mirBusinessRule.getValue());
         constraint.setSearchCondition(c);
         constraint.setBaseTable(table);
      }
   }   
   
   /**
    * Returns null, which the caller logs, when the synonym has no target, targets something other
    * than a class or SQL view, targets an object that was not exported, or belongs to a vendor
    * with no alias type. Otherwise the new alias points at the exported target through the setter
    * of its vendor-specific class.
    */
   private org.eclipse.wst.rdb.internal.models.sql.tables.Table exportAlias(MIRSynonym mirSynonym) throws MIRException
   {
      if (mirSynonym.getModelObject() == null)
      {
         return null;
      }
      // only synonyms of classes (13) and SQL views (25)
      if (mirSynonym.getModelObject().getElementType() != 13
            && mirSynonym.getModelObject().getElementType() != 25)
      {
         return null;
      }
   
      // make sure target (alias of) exists for the alias to be created
      if (PhysicalGP.get((mirSynonym.getModelObject())) == null)
      {
         return null;
      }
   
      org.eclipse.wst.rdb.internal.models.sql.tables.Table alias = lFactory.createAlias();
      if (null == alias)   // Unsupported DB
      {
         return null;
      }
   
      exportCommon(alias, mirSynonym);
   
      // get the table corresponding with MIRSynonym's ModelObject ("alias of")
      org.eclipse.wst.rdb.internal.models.sql.tables.Table target = (org.eclipse.wst.rdb.internal.models.sql.tables.Table) PhysicalGP.get((mirSynonym
            .getModelObject()));
   
      if (alias instanceof DB2Alias)
         ((DB2Alias) alias).setAliasedTable(target);
      else if (alias instanceof ZSeriesSynonym)
         ((ZSeriesSynonym) alias).setSynonymedTable(target);
      else if (alias instanceof Synonym)
         ((Synonym) alias).setTable(target);
   
      return alias;
   }
   
   /**
    * Synonyms outside a database schema package, or in a schema that was not exported, are skipped
    * without a message; any other failure is logged with the synonym name.
    */
   private void exportAliases() throws MIRException
   {
      for (Iterator iter=aliases.iterator(); iter.hasNext(); )
      {
         MIRSynonym mirSynonym=(MIRSynonym)iter.next();
         MIRDataPackage dp=mirSynonym.getDataPackage();
         // only aliases placed in a database schema (72)
         if (dp==null || dp.getElementType()!=72)
            continue;
         
         Schema schema=(Schema)PhysicalGP.get(dp);
         if (schema==null)
            continue;
         org.eclipse.wst.rdb.internal.models.sql.tables.Table alias=exportAlias(mirSynonym);
         if (null!=alias)
         {
            schema.getTables().add(alias);
            attachFileContent(rf,alias);
         }
         else
         {
            MBC_RDA.ERR_COULD_NOT_CREATE_ALIAS.log(logger, mirSynonym.getName());
         }
      }
   }
   
   /**
    * Creates the schema and attaches it to the resource at once. It then exports its classes as
    * tables and its SQL views as derived tables, adding each to the schema and to the resource.
    * Logical-only classes and views are skipped. Functions, procedures and triggers found directly
    * in the schema are only queued for exportOperations.
    */
   private Schema exportSchema(MIRDatabaseSchema mirSchema) throws MIRException
   {
      Schema schema=lFactory.createSchema();
      
      exportCommon(schema,mirSchema);

      // The name was set by exportCommon; an empty physical name is replaced by Schema1.
      if (schema.getName()==null || schema.getName().length()==0)
         schema.setName(DEFAULT_SCHEMA_NAME);

      attachFileContent(rf,schema);
      
      MBC_RDA.STS_CREATING_SCHEMA.log(logger, schema.getName());
      MBC_RDA.STS_CREATING_TABLES_VIEWS.log(logger, schema.getName());

      MIRIterator modelObjectIter=mirSchema.getModelObjectIterator();
      while (modelObjectIter.hasNext())
      {
         MIRModelObject modelObject = (MIRModelObject) modelObjectIter.next();
			switch (modelObject.getElementType())
			{
				case 13:	// class
				{
					MIRClass mirClass = (MIRClass) modelObject;
					if (isExportableClassifier(mirClass))
					{
						PersistentTable persistentTable = exportTable(mirClass, schema);
						if (null != persistentTable)
						{
							schema.getTables().add(persistentTable);
							attachFileContent(rf, persistentTable);
						}
						else
						{
							MBC_RDA.ERR_COULD_NOT_CREATE_TABLE.log(logger, modelObject.getName());
						}
					}
					break;
				}
				case 25:	// SQL view
				{
					MIRSQLViewEntity mirView = (MIRSQLViewEntity) modelObject;
					if (isExportableClassifier(mirView))
					{
						DerivedTable viewTable = exportView(mirView, schema);
						if (null != viewTable)
						{
							schema.getTables().add(viewTable);
							attachFileContent(rf, viewTable);
						}
						else
						{
							MBC_RDA.ERR_COULD_NOT_CREATE_VIEW.log(logger, modelObject.getName());
						}
					}
					break;
				}
				case 23:	// function
				case 67:	// procedure
				case 68:	// trigger
				{
					MIROperation mirOperation = (MIROperation) modelObject;
					operations.add(mirOperation);
					break;
				}
			}
      }
		
      return schema;
   }
   
   /**
    * Replaces the system type by its substitute from
    * DatabaseMap.Rda7ExportReplacementMap, if there is one.
    */
   private String replaceUnsupportedDBVersion(String strSysType)
   {
      String strSubst = strSysType;

      if ((strSysType == null) ? false : DatabaseMap.Rda7ExportReplacementMap.containsKey(strSysType))
      {
         strSubst = (String) DatabaseMap.Rda7ExportReplacementMap.get(strSysType);
      }
      return strSubst;
   }
   
   
   /**
    * Picks the type mapping in three steps. First comes an exact, case-sensitive match of the
    * target option against OptionTargetDatabaseMap. Next, the catalog system type, after
    * replaceUnsupportedDBVersion, is matched without case against MIRRDADatabaseMap, and that
    * entry's option value is matched without case against OptionTargetDatabaseMap. Last comes
    * defaultDatabaseMap, with a warning naming the system type.
    */
   private DatabaseMap getDatabaseMap(MIRDatabaseCatalog mirCatalog) throws MIRException
   {  
      DatabaseMap databaseMap = null;
   
      for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; i++)
      {
         DatabaseMap map = DatabaseMap.OptionTargetDatabaseMap[i];
   
         if (this.targetDatabaseOptionValue.compareTo(map.optionValue) == 0)
         {
            databaseMap = map;
            MBC_RDA.WRN_EXPLICIT_TARGET_DBTYPE.log(logger, map.optionValue);
            break;
         }
      }
   
      if (databaseMap == null)
      {
         DatabaseMap mirSystemTypeMap = null;
         
         //check database system type, potentially replacing it
         String strSystemType = replaceUnsupportedDBVersion(mirCatalog.getSystemType());
         
         for (int i = 0; i < DatabaseMap.MIRRDADatabaseMap.length; i++)
         {
            DatabaseMap tmpDatabaseMap = DatabaseMap.MIRRDADatabaseMap[i];
            if (strSystemType.compareToIgnoreCase(tmpDatabaseMap.mirDatabaseName) == 0)
            {
               mirSystemTypeMap = tmpDatabaseMap;  
               break;
            }
         }
   
         if (mirSystemTypeMap != null)
         {
            for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; i++)
            {
               DatabaseMap tmpDatabaseMap = DatabaseMap.OptionTargetDatabaseMap[i];
   
               if (tmpDatabaseMap.optionValue.compareToIgnoreCase(mirSystemTypeMap.optionValue) == 0)
               {
                  databaseMap = tmpDatabaseMap; 
                  break;
               }
            }
         }
   
      }
   
      if (databaseMap == null)
      {
         databaseMap = DatabaseMap.defaultDatabaseMap;
         MBC_RDA.WRN_COULD_NOT_DETECT_DBTYPE.log(logger, mirCatalog.getSystemType(), databaseMap.vendorName);
      }
   
      return databaseMap;
   }   
   
   /**
    * Creates the database and its schemas, then runs the queued passes in an order each one relies
    * on. Aliases need their targets, foreign keys need all key constraints, indices need columns
    * and schemas, operations need tables and schemas, and view dependencies need every source
    * table. Each status message is logged only when its queue is not empty. Child packages that
    * are not database schemas are ignored.
    */
   private Database exportDatabase(MIRDatabaseCatalog mirCatalog) throws MIRException
	{
		// remember database map, it needs to be accessible
		currentDatabaseMap = getDatabaseMap(mirCatalog);
		MBC_RDA.STS_CREATING_DATABASE.log(logger, MIRBridgeLib.getPhysicalName(mirCatalog), currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);

		// From here on, lFactory creates objects for this vendor.
		Database database = lFactory.createDatabase(currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);
		exportCommon(database, mirCatalog);
		attachFileContent(rf, database);

		// scan all children packages and get their schemas
		for (MIRIterator childPackageSchemaIter = mirCatalog.getChildPackageIterator(); childPackageSchemaIter.hasNext();)
		{
			MIRPackage mirChildPackageSchema = (MIRPackage) childPackageSchemaIter.next();
			if (mirChildPackageSchema instanceof MIRDatabaseSchema)
			{
				Schema schema = exportSchema((MIRDatabaseSchema) mirChildPackageSchema);
				if (null != schema)
				{
					database.getSchemas().add(schema);
					schemas.add(mirChildPackageSchema);
				}
				else
				{
					MBC_RDA.ERR_COULD_NOT_CREATE_SCHEMA.log(logger, mirChildPackageSchema.getName());
				}
			}
		}

		if (aliases.size() > 0) {	MBC_RDA.STS_CREATING_ALIASES.log(logger);	}
		exportAliases();
		
		if (foreignKeys.size() > 0) {	MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);	}
		exportForeignKeys();
		
		if (indices.size() > 0) {	MBC_RDA.STS_CREATING_INDICES.log(logger);	}
		exportIndices();
		
		if (operations.size() > 0) {	MBC_RDA.STS_CREATING_OPERATIONS.log(logger);	}
		exportOperations();
		
		if (views.size() > 0) {	MBC_RDA.STS_CREATING_VIEW_DEPENDENCIES.log(logger);	}
		exportViewDependencies();

		return database;
	}
   
	   /**
	    * Returns the first top-level node whose element is the given object, compared by identity,
	    * or null when that table or view has no node on the diagram.
	    */
	   public static Node findDiagramNode(DataDiagram diagram, EObject element) {
		   for (Iterator iter = diagram.getChildren().iterator(); iter.hasNext();) {
		      Node tmp = (Node) iter.next();
            if (tmp.getElement() == element) {
			    return tmp;
            }   
		   }
		   
		   return null;
	   }
   
	   /**
	    * Collects diagrams depth-first. Only design packages (9) contribute diagrams, but the
	    * search descends into every child package.
	    */
	   private void retrieveDiagrams(MIRPackage p) {
		   // 9 = design package
		   if (p.getElementType() == 9) {
			   MIRIterator iter = ((MIRDesignPackage) p).getDiagramIterator();
			   while (iter.hasNext()) {
				   diagrams.add((MIRClassDiagram) iter.next());
			   }            
		   }
              
		   MIRIterator iter = p.getChildPackageIterator();
		   while (iter.hasNext()) {
			   retrieveDiagrams((MIRPackage) iter.next());
		   }
	   }
	   
	   /**
	    * Adds a label to the edge as an outer node of parentType holding an inner node of
	    * childType with a font style, both pointing at the element. The location gets x and y only
	    * when they are non-zero, and every caller here passes 0, 0.
	    */
	   public static void initializeDiagramNode(Edge edge, EObject element, String parentType, String childType, int x, int y) {
		   Node parentNode = NotationFactory.eINSTANCE.createNode();
		   parentNode.setElement(element);
		   parentNode.setType(parentType);
		   Node childNode = NotationFactory.eINSTANCE.createNode();
		   childNode.setElement(element);
		   childNode.setType(childType);
		   childNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
		   parentNode.insertChild(childNode);
		   Location location = NotationFactory.eINSTANCE.createLocation();
		   if (x != 0) location.setX(x);
		   if (y != 0) location.setY(y);
		   parentNode.setLayoutConstraint(location);
		   edge.insertChild(parentNode);
	   }	   

	   
	   /**
	    * Builds a table shape with name, key, column, index and trigger compartments, the last two
	    * hidden. The bounds hold the scaled top-left corner, derived from the projection's centre
	    * minus half its size: x 100 and width 40 give 100 - 20 = 80, scaled to 480 at 100%.
	    * Without a projection, the bounds and style keep their defaults.
	    */
	   private Node exportDiagramTable(Table table, MIRProjection mirProjection) {
	      Node tableNode = NotationFactory.eINSTANCE.createNode();
	      tableNode.setElement(table);
	      Node tableNameNode = NotationFactory.eINSTANCE.createNode();
	      tableNameNode.setElement(table);
	      tableNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
	      tableNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
	      tableNode.insertChild(tableNameNode);
	      Node keyNode = NotationFactory.eINSTANCE.createNode();
	      keyNode.setElement(table);
	      keyNode.setType(DIAGRAM_NODE_KEY);
	      keyNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      tableNode.insertChild(keyNode);
	      Node columnNode = NotationFactory.eINSTANCE.createNode();
	      columnNode.setElement(table);
	      columnNode.setType(DIAGRAM_NODE_COLUMN);
	      columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      tableNode.insertChild(columnNode);
	      Node indexNode = NotationFactory.eINSTANCE.createNode();
	      indexNode.setElement(table);
	      indexNode.setType(DIAGRAM_NODE_INDEX);
	      indexNode.setVisible(false);
	      indexNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      tableNode.insertChild(indexNode);
	      Node triggerNode = NotationFactory.eINSTANCE.createNode();
	      triggerNode.setElement(table);
	      triggerNode.setType(DIAGRAM_NODE_TRIGGER);
	      triggerNode.setVisible(false);
	      triggerNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      tableNode.insertChild(triggerNode);
	      Bounds bound = NotationFactory.eINSTANCE.createBounds();
	      if (mirProjection != null) {
	         bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
	         bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
	      }
	      tableNode.setLayoutConstraint(bound);
	      TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
	      if (mirProjection != null) {
	         tableStyle.setFillColor(mirProjection.getBackgroundColor());
	         // Font and line colours are copied only when they differ from 16777215, while the
	         // fill colour is always copied.
	         if (mirProjection.getFontColor() != 16777215) {
	            tableStyle.setFontColor(mirProjection.getFontColor());
	         }
	         if (mirProjection.getLineColor() != 16777215) tableStyle.setLineColor(mirProjection.getLineColor());
	         tableStyle.setItalic(mirProjection.getItalic());
	         tableStyle.setBold(mirProjection.getBold());
	         tableStyle.setStrikeThrough(mirProjection.getStrike());
	         tableStyle.setUnderline(mirProjection.getUnderline());
	         // Empty font names and zero font sizes leave the style defaults in place.
	         if (mirProjection.getFontName().length() != 0) tableStyle.setFontName(mirProjection.getFontName());
	         if (mirProjection.getFontSize() != 0) tableStyle.setFontHeight(mirProjection.getFontSize());
	      }
	      tableNode.getStyles().add(tableStyle);
	      return tableNode;
	   }	   
	   
	   /**
	    * Builds the same shape as exportDiagramTable but without the key and index compartments.
	    */
	   private Node exportDiagramView(DerivedTable table, MIRProjection mirProjection) {
	      Node viewNode = NotationFactory.eINSTANCE.createNode();
	      viewNode.setElement(table);
	      Node viewNameNode = NotationFactory.eINSTANCE.createNode();
	      viewNameNode.setElement(table);
	      viewNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
	      viewNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
	      viewNode.insertChild(viewNameNode);
	      Node columnNode = NotationFactory.eINSTANCE.createNode();
	      columnNode.setElement(table);
	      columnNode.setType(DIAGRAM_NODE_COLUMN);
	      columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      viewNode.insertChild(columnNode);
	      Node triggerNode = NotationFactory.eINSTANCE.createNode();
	      triggerNode.setElement(table);
	      triggerNode.setType(DIAGRAM_NODE_TRIGGER);
	      triggerNode.setVisible(false);
	      triggerNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
	      viewNode.insertChild(triggerNode);
	      Bounds bound = NotationFactory.eINSTANCE.createBounds();
	      if (mirProjection != null) {
	         bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
	         bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
	      }
	      viewNode.setLayoutConstraint(bound);
	      TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
	      if (mirProjection != null) {
	         tableStyle.setFillColor(mirProjection.getBackgroundColor());
	         if (mirProjection.getFontColor() != 16777215) {
	            tableStyle.setFontColor(mirProjection.getFontColor());
	         }
	         if (mirProjection.getLineColor() != 16777215) tableStyle.setLineColor(mirProjection.getLineColor());
	         tableStyle.setItalic(mirProjection.getItalic());
	         tableStyle.setBold(mirProjection.getBold());
	         tableStyle.setStrikeThrough(mirProjection.getStrike());
	         tableStyle.setUnderline(mirProjection.getUnderline());
	         if (mirProjection.getFontName().length() != 0) {
				 tableStyle.setFontName(mirProjection.getFontName());
	         }
	         if (mirProjection.getFontSize() != 0) {
				 tableStyle.setFontHeight(mirProjection.getFontSize());
	         }
	      }
	      viewNode.getStyles().add(tableStyle);
	      return viewNode;
	   }


	   /**
	    * Draws a view dependency as a rectilinear edge between two existing nodes. Styling follows
	    * the same rules as table shapes, and the bendpoints come from
	    * exportDiagramSQLViewAssociationPoints.
	    */
	   private Edge exportDiagramSQLViewAssociation(Node sourceNode, Node targetNode, Dependency dependency, MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection) {
		   Edge edge = NotationFactory.eINSTANCE.createEdge();
		   edge.setSource(sourceNode);
		   edge.setTarget(targetNode);
		   edge.setElement(dependency);
		   
		   DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		   lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		   if (mirProjection != null) {
			   if (mirProjection.getFontColor() != 16777215) { 
				   lineStyle.setFontColor(mirProjection.getFontColor());
			   }
			   if (mirProjection.getLineColor() != 16777215)	   lineStyle.setLineColor(mirProjection.getLineColor()); 
			   lineStyle.setItalic(mirProjection.getItalic());
			   lineStyle.setBold(mirProjection.getBold());
			   lineStyle.setStrikeThrough(mirProjection.getStrike());
			   lineStyle.setUnderline(mirProjection.getUnderline());
			   if (mirProjection.getFontName().length() != 0)	   lineStyle.setFontName(mirProjection.getFontName());
			   if (mirProjection.getFontSize() != 0)	   lineStyle.setFontHeight(mirProjection.getFontSize());
		   }
		   edge.getStyles().add(lineStyle);
		   
		   RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		   ArrayList pointList = exportDiagramSQLViewAssociationPoints(mirProjection, sourceProjection, targetProjection);
		   bendpoints.setPoints(pointList);
		   edge.setBendpoints(bendpoints);
		   return edge;
	   }	   
	   
	   
	   
	   /**
	    * Turns the association's stored line points into relative bendpoints, each holding scaled
	    * offsets from the source and target projection centres. Points are taken in reverse order
	    * and consecutive duplicates are dropped. A single remaining point is padded with a zero
	    * bendpoint, and no line points give two zero bendpoints. Example at 100%: point (120, 80),
	    * source centre (100, 50) and target centre (200, 50) give offsets 120, 270 and -480, 270.
	    */
	   private ArrayList exportDiagramSQLViewAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection) {
		   ArrayList list = new ArrayList();
		   MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		   MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		   // A missing projection leaves its anchor at the origin, so the offsets become absolute
		   // scaled positions.
		   if (sourceProjection != null) {
			   sourceAnchor.x = sourceProjection.getX();
			   sourceAnchor.y = sourceProjection.getY();
		   }
		   if (targetProjection != null) {
			   targetAnchor.x = targetProjection.getX();
			   targetAnchor.y = targetProjection.getY();
            }
		   
		   // Process mirProjection
		   if (mirProjection != null && mirProjection.getLinePoints().length() > 0) {
			   ArrayList mirPoints = MIRBridgeLib.decodeMIRLinePoints(mirProjection.getLinePoints());
			   // Collect the points where the association is routed, in reverse order, skipping repeated points
			   MIRBridgeLib.Point2D previous = null;
			   for (int i = mirPoints.size() - 1; i >= 0; i--) {
				   MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) mirPoints.get(i);
				   if (previous == null || previous.x != mirPoint.x || previous.y != mirPoint.y) {
					   RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
							   scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));
					   list.add(rbPoint);
					   previous = mirPoint;
				   }
			   }
			   
			   // In case there was only one unique point, create a RelativeBendpoint for start point 0,0
			   if (list.size() == 1) {
				   RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				   list.add(point);
			   }
		   } 
		   else {
			   // Default line
			   RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			   RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			   list.add(point1);
			   list.add(point2);
		   }
		   return list;
	   }	   
	   
	   
	   /**
	    * Draws a foreign key as a rectilinear edge from the referenced table's node to the owning
	    * table's node. The edge gets the four label nodes and bendpoints built from both role
	    * projections.
	    */
	   private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, ForeignKey fk, MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection) {
		   Edge edge = NotationFactory.eINSTANCE.createEdge();
		   edge.setSource(sourceNode);
		   edge.setTarget(targetNode);
		   edge.setElement(fk);
		   DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		   lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		   if (mirProjection != null) {
			   if (mirProjection.getFontColor() != 16777215) { 
				   lineStyle.setFontColor(mirProjection.getFontColor());
			   }
			   if (mirProjection.getLineColor() != 16777215)	   lineStyle.setLineColor(mirProjection.getLineColor()); 
			   lineStyle.setItalic(mirProjection.getItalic());
			   lineStyle.setBold(mirProjection.getBold());
			   lineStyle.setStrikeThrough(mirProjection.getStrike());
			   lineStyle.setUnderline(mirProjection.getUnderline());
			   if (mirProjection.getFontName().length() != 0)	   lineStyle.setFontName(mirProjection.getFontName());
			   if (mirProjection.getFontSize() != 0)	   lineStyle.setFontHeight(mirProjection.getFontSize());
		   }
		   edge.getStyles().add(lineStyle);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);
		   
		   RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		   ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection, sourceRoleProjection, targetRoleProjection);
		   bendpoints.setPoints(pointList);
		   edge.setBendpoints(bendpoints);
		   return edge;
	   }	   
	   
	   
	   /**
	    * Builds bendpoints only when both role projections have line points: the source role's
	    * points in reverse, then the target role's points in order. Consecutive duplicates, such
	    * as a junction point shared by both lists, are dropped. Offsets and padding work as in
	    * exportDiagramSQLViewAssociationPoints; otherwise two zero bendpoints are returned.
	    */
	   private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection) {
		   ArrayList list = new ArrayList();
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
		   
		   // Process the line points of both role projections, if present.
		   // Use ordered connect to source first and target second
		   if (sourceRoleProjection != null && sourceRoleProjection.getLinePoints().length() > 0 && targetRoleProjection != null && targetRoleProjection.getLinePoints().length() > 0) {
			   ArrayList temp = new ArrayList();
			   ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
			   ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());
			   for (int i = sourceRolePoints.size() - 1; i >= 0; i--) {
				   MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) sourceRolePoints.get(i);
				   temp.add(mirPoint);
			   }
			   for (int i = 0; i < targetRolePoints.size(); i++) {
				   MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) targetRolePoints.get(i);
				   temp.add(mirPoint);
			   }
			   
			   // From the collected points, skip consecutive repeated points
			   
			   MIRBridgeLib.Point2D previous = null;
			   for (int i = 0; i < temp.size(); i++) {
				   MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) temp.get(i);
				   if (previous == null || previous.x != mirPoint.x || previous.y != mirPoint.y) {
					   RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
							   scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));
					   list.add(rbPoint);
					   previous = mirPoint;
				   }
			   }
			   // In case there was only one unique point, create a RelativeBendpoint for start point 0,0
			   if (list.size() == 1) {
				   RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				   list.add(point);
			   }
		   }
		   else {
			   // Default line
			   RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			   RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			   list.add(point1);
			   list.add(point2);
		   }
		   return list;
	   }
	   
	   
	   /**
	    * Creates the same edge and labels as exportDiagramAssociation, but its bendpoints never
	    * depend on stored line points.
	    */
	   private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, ForeignKey fk, MIRProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection) {
		   Edge edge = NotationFactory.eINSTANCE.createEdge();
		   edge.setSource(sourceNode);
		   edge.setTarget(targetNode);
		   edge.setElement(fk);
		   DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		   lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		   if (mirProjection != null) {
			   if (mirProjection.getFontColor() != 16777215) { 
				   lineStyle.setFontColor(mirProjection.getFontColor());
			   }
			   if (mirProjection.getLineColor() != 16777215)	   lineStyle.setLineColor(mirProjection.getLineColor()); 
			   lineStyle.setItalic(mirProjection.getItalic());
			   lineStyle.setBold(mirProjection.getBold());
			   lineStyle.setStrikeThrough(mirProjection.getStrike());
			   lineStyle.setUnderline(mirProjection.getUnderline());
			   if (mirProjection.getFontName().length() != 0)	   lineStyle.setFontName(mirProjection.getFontName());
			   if (mirProjection.getFontSize() != 0)	   lineStyle.setFontHeight(mirProjection.getFontSize());
		   }
		   edge.getStyles().add(lineStyle);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
		   initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);
		   
		   RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		   ArrayList pointList = exportDiagramGeneralizationPoints(mirProjection, sourceProjection, targetProjection);
		   bendpoints.setPoints(pointList);
		   edge.setBendpoints(bendpoints);
		   return edge;
	   }
	   
	   /**
	    * Always returns two zero bendpoints, whatever projections are passed.
	    */
	   private ArrayList exportDiagramGeneralizationPoints(MIRProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection) {
		   ArrayList list = new ArrayList();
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
		   
		   RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
		   RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
		   list.add(point1);
		   list.add(point2);
		   return list;
	   }

	   
	   /**
	    * Builds one diagram inside a new annotation with source diagram on the schema. Table and
	    * view nodes are created in a first pass over the diagram elements. The second pass then
	    * finds both ends of each foreign-key, view-dependency and generalization edge, skipping
	    * edges with an end missing from the diagram. IDs for the whole diagram are generated at
	    * the end, after every node and edge is inserted.
	    */
	   private void exportDiagram(MIRClassDiagram mirDiagram, MIRDatabaseSchema mirSchema) {
		   Schema schema = (Schema) PhysicalGP.get(mirSchema);
		   DataDiagram diagram = DatanotationFactory.eINSTANCE.createDataDiagram();
		   diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));
		   MBC_RDA.STS_CREATING_DIAGRAM_IN_SCHEMA.log(logger, diagram.getName(), schema.getName());
		   diagram.setNotation(DataDiagramNotation.IE_CROW_FOOT_LITERAL);
		   diagram.setType(DataDiagramNotation.IE_CROW_FOOT_LITERAL.getName());
		   diagram.setKind(DataDiagramKind.PHYSICAL_LITERAL);
		   diagram.setViewKind(DataDiagramViewKind.PROJECT_EXPLORER_LITERAL);
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataAttributeStyle());
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataCompartmentStyle());
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDisplayStyle());
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramRelationshipStyle());
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataShapeNameStyle());
		   diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramFormattingStyle());

		   EAnnotation annotation=EcoreFactory.eINSTANCE.createEAnnotation();
		   annotation.setSource(DIAGRAM_URI); 
		   schema.getEAnnotations().add(annotation);
		   // The annotation gets its ID now; the diagram's IDs are generated after all its nodes
		   // and edges exist.
		   generateXMIIDRecursive((XMLResourceImpl)rf,annotation);
		   annotation.getContents().add(diagram);
		   
		   // Export all tables (13) and views (25)
		   for (MIRIterator modelElementIterator = mirDiagram.getModelElementIterator(); modelElementIterator.hasNext();) {
			   MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			   MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);
			   // The node pass does not check the schema, so every exported table or view shown on
			   // the diagram gets a node.
			   if (me.getElementType() == 13) {
				   Table table = (Table) PhysicalGP.get(me);
				   if (table == null) continue;
				   Node tableNode = exportDiagramTable(table, (MIRProjection) pe);
				   diagram.insertChild(tableNode);
			   	}
		   	else if (me.getElementType() == 25) {
			   		Object obj = PhysicalGP.get(me);
			   		if (!(obj instanceof DerivedTable)) continue;
			   		DerivedTable view = (DerivedTable) obj;
			   		if (view == null) continue;
			   		Node viewNode = exportDiagramView(view, (MIRProjection) pe);
			   		diagram.insertChild(viewNode);
			   	}
		   	}
		   
		   // Export associations (17), view associations (27) and generalizations (16)
		   for (MIRIterator modelElementIterator = mirDiagram.getModelElementIterator(); modelElementIterator.hasNext();) {
			   MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			   MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);
			   if (me.getElementType() == 17) {
				   // Export the dependency between the two tables
				   MIRForeignKey mirFK = null;
				   MIRAssociationRole fkRole = null;
				   MIRAssociationRole ckRole = null;
				   // The first role carrying a foreign key decides which side is the owning table;
				   // its reverse role belongs to the referenced side.
				   for (MIRIterator roleIter = ((MIRAssociation) me).getAssociationRoleIterator(); roleIter.hasNext();) {
					   MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
					   if (role.getForeignKey() != null) {
						   mirFK = role.getForeignKey();
						   fkRole = role;
						   ckRole = MIRBridgeLib.findReverseRole(role);
						   break;
					   }
				   }
				   if (mirFK != null) {
					   ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
					   if (fk != null) {
						   Table fkTable = (Table) fk.getBaseTable();
						   // exportForeignKey always sets the key constraint, so any registered
						   // foreign key has one here.
						   UniqueConstraint ck = (UniqueConstraint) fk.getUniqueConstraint();
						   Table ckTable = (Table) ck.getBaseTable();
						   Node ckTableNode = findDiagramNode(diagram, ckTable);
						   Node fkTableNode = findDiagramNode(diagram, fkTable);
						   if (ckTableNode != null && fkTableNode != null) {
							   MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
							   MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
							   MIRRelationshipProjection ckRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(ckRole, mirDiagram);
							   MIRRelationshipProjection fkRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(fkRole, mirDiagram);
							   Edge dependencyEdge = exportDiagramAssociation(ckTableNode, fkTableNode, fk, (MIRRelationshipProjection) pe, fkTableProjection, ckTableProjection, fkRoleProjection, ckRoleProjection);
							   diagram.insertEdge(dependencyEdge);
						   }
					   }
				   }
			   }
			   else if (me.getElementType() == 27) {
				   // Only dependencies registered by exportViewDependencies under this association
				   // are drawn, from the view's node to the source table's node.
				   Dependency dependency = (Dependency) PhysicalGP.get(me);
				   if (dependency != null) {
					   MIRSQLViewEntity mirView = ((MIRSQLViewAssociation) me).getDestinationSQLViewEntity();
					   MIRClassifier mirClassifier = ((MIRSQLViewAssociation) me).getSourceClassifier();
					   DerivedTable view = (DerivedTable) PhysicalGP.get(mirView);
					   Table sourceTable = (Table) PhysicalGP.get(mirClassifier);
					   Node viewNode = findDiagramNode(diagram, view);
					   Node tableNode = findDiagramNode(diagram, sourceTable);
					   if (viewNode != null && tableNode != null) {
						   MIRProjection viewProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirView, mirDiagram);
						   MIRProjection classifierProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirClassifier, mirDiagram);						   
						   Edge dependencyEdge = exportDiagramSQLViewAssociation(viewNode, tableNode, dependency, (MIRRelationshipProjection) pe, viewProjection, classifierProjection);
						   diagram.insertEdge(dependencyEdge);
					   }
				   }
			   	} else if (me.getElementType() == 16) {
					   // Export all generalization relationships from the model
					   for (Iterator iter = ((MIRGeneralization)me).getSubtypeGeneralizationRoleIterator(); iter.hasNext();) {
						   MIRGeneralizationRole childRole = (MIRGeneralizationRole) iter.next();
						   MIRForeignKey mirFK = childRole.getForeignKey();
						   // Each subtype role with an exported foreign key gets its own edge;
						   // roles without one are skipped.
						   if (mirFK == null) continue;
						   ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
						   if (fk == null) continue;
                  
						   Table fkTable = (Table) fk.getBaseTable();
						   UniqueConstraint ck = (UniqueConstraint) fk.getUniqueConstraint();
						   Table ckTable = (Table) ck.getBaseTable();
						   Node ckTableNode = findDiagramNode(diagram, ckTable);
						   Node fkTableNode = findDiagramNode(diagram, fkTable);
						   if (ckTableNode != null && fkTableNode != null)
						   {
                     MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
						      MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);						   
							   Edge dependencyEdge = exportDiagramGeneralization(ckTableNode, fkTableNode, fk, (MIRProjection) pe, fkTableProjection, ckTableProjection);
							   diagram.insertEdge(dependencyEdge);
						   }
					   }
				   }
		   }	  		   
		   
		   generateXMIIDRecursive((XMLResourceImpl)rf,diagram);		   
	   }	   

	   
	   /**
	    * Gathers diagrams from the whole package tree and warns once when none carries any layout.
	    * It then exports each diagram under each exported schema it touches, meaning at least one
	    * of its elements has an exported object and sits directly in that schema. A diagram
	    * touching two schemas is therefore exported twice, once per schema.
	    */
	   private void exportDiagrams(MIRModel model) {
		   retrieveDiagrams(model);
		   
		   int projectionCount= 0;
		   for (Iterator iter = diagrams.iterator(); iter.hasNext();) {
			   MIRClassDiagram mirDiagram=(MIRClassDiagram)iter.next();
			   projectionCount += mirDiagram.getPresentationElementCount();
		   }
		   // The warning needs at least one diagram and fires only when no diagram has any
		   // presentation element.
		   if (projectionCount == 0 && diagrams.size() > 0) {
			   MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
		   }

		   for (Iterator schemaIter = schemas.iterator(); schemaIter.hasNext();) {
			   MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) schemaIter.next();
			   
			   for (Iterator diagramIter = diagrams.iterator(); diagramIter.hasNext();) {
				   MIRClassDiagram mirDiagram = (MIRClassDiagram) diagramIter.next();
				   boolean printIt = false;
				   
				   MIRIterator modelElementIter = mirDiagram.getModelElementIterator();
				   while (modelElementIter.hasNext()){
					   MIRModelElement mirModelElement = (MIRModelElement) modelElementIter.next();
					   SQLObject sqlObject = (SQLObject) PhysicalGP.get(mirModelElement);
					   
					   // Schema membership is an identity test on the element's own data package.
					   if (sqlObject != null && mirModelElement.getDataPackage() == mirSchema)
					   {
						   printIt = true;
						   break;
					   }
				   }
				   
				   if (printIt) exportDiagram(mirDiagram, mirSchema);
			   }
		   }		   
	   }



	
   /**
    * Exports the Physical Model to IBM&#174; Rational Data Architect.
    * 
    * @param model
    *            The {@link MIRModel} containing the Physical Model to be exported.
    * @param filePath
    *            The full path and name of the file which to export and to save
    *            to.
    * @param targetDatabaseOptionValue
    *            Target modeling type.
    * @param bo_xscale
    *            x-axis scaling (in %)
    * @param bo_yscale
    *            y-axis scaling (in %)
    * @throws Exception
    * 
    */
	public void exportModel(MIRModel model, String filePath, String targetDatabaseOptionValue, int bo_xscale, int bo_yscale) throws Exception
   {
		// Options are stored first because getDatabaseMap and the scaling methods read them.
		this.targetDatabaseOptionValue = targetDatabaseOptionValue;
		this.bo_xscale = bo_xscale;
		this.bo_yscale = bo_yscale;

      // Registers the SQL, DB2, Oracle, notation and data notation packages before any of their
      // objects are created.
      SQLSchemaPackageImpl.init();
      DB2ModelPackageImpl.init();
      OracleModelPackageImpl.init();
      NotationPackageImpl.init();      
      DatanotationPackageImpl.init();      
      
      MBC_RDA.STS_CREATING_PHYSICAL_MODEL.log(logger, filePath);
      // The path is made absolute before it becomes a file URI.
      URI fileURI=URI.createFileURI(new File(filePath).getAbsolutePath());
      rf=new MitiResource(fileURI);

      if (rf==null)
         throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.getMessage(fileURI.toString()));
      
      //export database from the current model
      
      {
         // Counts the catalogs among the model's direct child packages while keeping the last one
         // seen; other package kinds are ignored.
         int mirCatalogCounter=0;
         MIRDatabaseCatalog mirCatalog=null;
         for (MIRIterator childPackageDatabaseIter=model.getChildPackageIterator(); childPackageDatabaseIter.hasNext();)
         {
            MIRPackage mirChildPackageDatabase=(MIRPackage) childPackageDatabaseIter.next();
            //MIRDatabaseCatalog == database          
            if (mirChildPackageDatabase instanceof MIRDatabaseCatalog)
            {
               mirCatalog=(MIRDatabaseCatalog)mirChildPackageDatabase;
               mirCatalogCounter++;
            }
         }
         
         if (1<mirCatalogCounter)
         {
            //Only one MIR database is exported, the last one found
            MBC_RDA.WRN_MANY_DATABASES.log(logger, mirCatalog.getName());
         }
         if (null!=mirCatalog)            
         {
            // Runs before exportDiagrams, which needs PhysicalGP and the schema list filled here;
            // with no catalog, the diagram pass finds no schemas and exports nothing.
            Database database=exportDatabase(mirCatalog);
            if (null==database)
            {
               MBC_RDA.ERR_COULD_NOT_CREATE_DATABASE.log(logger, mirCatalog.getName());
            }
         }
         else
         {
            //warning, no database is available
            MBC_RDA.WRN_NO_DATABASES.log(logger);
         }
      }
			
		// Save diagrams
		exportDiagrams(model);
		
      // Save options ask for an XML declaration and UTF-8 encoding; these keys are the values of
      // the EMF XMLResource declare-XML and encoding options.
      Map xmiOptions = new HashMap();
      xmiOptions.put("DECLARE_XML", Boolean.TRUE);
      xmiOptions.put("ENCODING", "UTF-8");//$NON-NLS-1$
      MBC_RDA.STS_SAVING_PHYSICAL_MODEL.log(logger, filePath);
      // Everything attached to the resource, including the indices and routines added as root
      // contents, is written in one save.
      rf.save(xmiOptions);
	}   

       public static void main(String[] args)
   {
   }
   
}
