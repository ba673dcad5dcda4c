package MITI.bridges.ibm.models.Export;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.common.DBNativeDataType;
import MITI.bridges.ibm.models.common.DatabaseMap;
import MITI.bridges.ibm.models.common.MitiResource;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArgumentType;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRBusinessRuleType;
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
import MITI.sdk.MIRSortOrderType;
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
import com.ibm.db.models.informix.InformixModelFactory;
import com.ibm.db.models.informix.InformixSynonym;
import com.ibm.db.models.informix.impl.InformixModelPackageImpl;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.oracle.OracleModelFactory;
import com.ibm.db.models.oracle.Synonym;
import com.ibm.db.models.oracle.impl.OracleModelPackageImpl;
import com.ibm.db.models.sqlserver.SQLServerModelFactory;
import com.ibm.db.models.sqlserver.impl.SQLServerModelPackageImpl;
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

import org.eclipse.datatools.modelbase.sql.constraints.CheckConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.IncrementType;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.IndexMember;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsFactory;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.ApproximateNumericDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.BinaryStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.DataType;
import org.eclipse.datatools.modelbase.sql.datatypes.FixedPrecisionDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.IntegerDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.IntervalDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.IntervalQualifierType;
import org.eclipse.datatools.modelbase.sql.datatypes.PredefinedDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PrimitiveType;
import org.eclipse.datatools.modelbase.sql.datatypes.SQLDataTypesFactory;
import org.eclipse.datatools.modelbase.sql.expressions.QueryExpressionDefault;
import org.eclipse.datatools.modelbase.sql.expressions.SQLExpressionsFactory;
import org.eclipse.datatools.modelbase.sql.expressions.SearchCondition;
import org.eclipse.datatools.modelbase.sql.routines.Parameter;
import org.eclipse.datatools.modelbase.sql.routines.ParameterMode;
import org.eclipse.datatools.modelbase.sql.routines.Procedure;
import org.eclipse.datatools.modelbase.sql.routines.Routine;
import org.eclipse.datatools.modelbase.sql.routines.SQLRoutinesFactory;
import org.eclipse.datatools.modelbase.sql.routines.Source;
import org.eclipse.datatools.modelbase.sql.routines.UserDefinedFunction;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Dependency;
import org.eclipse.datatools.modelbase.sql.schema.IdentitySpecifier;
import org.eclipse.datatools.modelbase.sql.schema.ReferentialActionType;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaFactory;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.schema.impl.SQLSchemaPackageImpl;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatementDefault;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatementsFactory;
import org.eclipse.datatools.modelbase.sql.tables.ActionTimeType;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.DerivedTable;
import org.eclipse.datatools.modelbase.sql.tables.PersistentTable;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesFactory;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.Trigger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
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

/** The Java class for exporting a physical model in RDA. 
 *
 */
public class PhysicalModelExport {

  /** An instance of MIRLogger used to log errors, warnings and information
   *  messages.
   */
  private MIRLogger logger;

  /** The resource file to save the physical model file into. */
  private Resource rf  = null;

  /** Define the proxy that is used to create the database objects. */
  private ProxyFactory lFactory = new ProxyFactory();
  
  /** Annotation name under which the modeling relationship details of a foreign key are stored. */
  public static final String FK_MODELING_RELATIONSHIP = "FK_MODELING_RELATIONSHIP";
  
  /** String constant used as a key for the parent's role name. */
  public static final String FK_PARENT_ROLE_NAME = "FK_PARENT_ROLE_NAME";
  
  /** String constant used as a key for the child's role name. */
  public static final String FK_CHILD_ROLE_NAME = "FK_CHILD_ROLE_NAME";
  
  /** String constant used as a key for the parent's multiplicity. */
  public static final String FK_PARENT_MULTIPLICITY = "FK_PARENT_MULTIPLICITY";
  
  /** String constant used as a key for the child's multiplicity. */
  public static final String FK_CHILD_MULTIPLICITY = "FK_CHILD_MULTIPLICITY";
  
  /** String constant used as a key for the attribute name of the parent of an attribute. */
  public static final String FK_PARENT_BY_QUALIFIED_NAME = "FK_PARENT_BY_QUALIFIED_NAME";
  
  /** String constant used as a key for the value of the identifying relationship. */
  public static final String FK_IS_IDENTIFYING_RELATIONSHIP  = "FK_IS_IDENTIFYING_RELATIONSHIP";
  
  /** String constant used as a key for the value of the generalization. */
  public static final String FK_IS_GENERALIZATION = "FK_IS_GENERALIZATION";
  
  /** String constant used as the parent's multiplicity of one.  */
  public static final String PARENT_MULTIPLICITY_ONE = "1";
  
  /** String constant used as the parent's multiplicity of zero or one. */
  public static final String PARENT_MULTIPLICITY_ZERO_ONE = "0..1";
  
  /** String constant used as the child's multiplicity of one. */
  public static final String CHILD_MULTIPLICITY_ONE = "1";
  
  /** String constant used as the child's multiplicity of zero or one. */
  public static final String CHILD_MULTIPLICITY_ZERO_ONE = "0..1";
  
  /** String constant used as the child's multiplicity of many. */
  public static final String CHILD_MULTIPLICITY_MANY = "*";
  
  /** String constant used as the child's multiplicity of one to many. */
  public static final String CHILD_MULTIPLICITY_ONE_MANY = "1..*";
  
  /** String constant used to mark that the model object is a diagram. */
  public static final String DIAGRAM_URI = "diagram";
  
  /** String constant used for the overview diagram. */
  public static final String DIAGRAM_OVERVIEW_URI = "overviewDiagram";
  
  /** String constant used for the table name field. */
  public static final String DIAGRAM_NODE_TABLE_NAME = "TableName";
  
  /** String constant used for the column compartment. */
  public static final String DIAGRAM_NODE_COLUMN = "Column.Compartment";
  
  /** String constant used for the key compartment. */
  public static final String DIAGRAM_NODE_KEY = "Key.Compartment";
  
  /** String constant used for the index compartment. */
  public static final String DIAGRAM_NODE_INDEX = "Index.Compartment";
  
  /** String constant used for the trigger compartment. */
  public static final String DIAGRAM_NODE_TRIGGER = "Trigger.Compartment";
  
  /** String constant used for the foreign key name. */
  public static final String DIAGRAM_NODE_FKNAME = "ForeignKey.Name.Label";
  
  /** String constant used for the foreign key label. */
  public static final String DIAGRAM_NODE_FKNAME_LABEL = "FKRelationshipName";
  
  /** String constant used for the child role name. */
  public static final String DIAGRAM_NODE_CHILD_ROLE_NAME = "Child.RoleName";
  
  /** String constant used for the child role name label. */
  public static final String DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL = "ChildRoleName";
  
  /** String constant used for the parent role name. */
  public static final String DIAGRAM_NODE_PARENT_ROLE_NAME = "Parent.RoleName";
  
  /** String constant used for the parent role name label. */
  public static final String DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL = "ParentRoleName";
  
  /** String constant used for the child's referential integrity. */
  public static final String DIAGRAM_NODE_CHILD_RI = "Child.ReferentialIntegrity";
  
  /** String constant used for the child's referential integrity label. */
  public static final String DIAGRAM_NODE_CHILD_RI_LABEL = "ChildRiName";
  
  /** String constant used for the partition link. */
  public static final String SUBMODEL_URI = "owned_partition_link";  
  
  /** Array of foreign key objects. */
  private Vector foreignKeys;

  /** The value of the option selecting the target database. */
  private String targetDatabaseOptionValue;

  /** The x scale factor to convert MIR model coordinates into physical data model coordinates. */
  private int   bo_xscale;

  /** The y scale factor to convert MIR model coordinates into physical data model coordinates. */
  private int   bo_yscale;
  
  /** The x factor for scaling the bo diagram. */
  public static int X_FACTOR = 6;
  
  /** The y factor for scaling the bo diagram. */
  public static int Y_FACTOR = 9;    
  
  /** The default schema name if the exported schema has no name. */
  private static final String DEFAULT_SCHEMA_NAME = "Schema1";
  
  /** Holds the MIR database map util it is needed.*/
  private DatabaseMap currentDatabaseMap;

  /** The indices array. */
  private Vector indices;
  
  /** The operations array. */
  private HashSet operations;
  
  /** The aliases array. */
  private Vector aliases;
  
  /** The views array. */
  private Vector views;
  
  /** The schemas array. */
  private Vector schemas;
  
  /** The diagrams array. */
  private Vector diagrams;

  /** A cache of the physical objects created during export;
   *  keys are the corresponding MIR objects.
   */
  private Hashtable PhysicalGP = new Hashtable();

   
  /**
   *  The constructor that initializes the RDA creation.
   * 
   * @param logger the MIR logger to log all error and information messages to
   */
  public PhysicalModelExport(MIRLogger logger) {
    this.logger = logger;
    currentDatabaseMap = null;
    this.foreignKeys = new Vector();
    // The target database defaults to auto detection until exportModel sets the option.
    this.targetDatabaseOptionValue = MIRIbmRationalDataArchitectExport.BO_TD_AUTODETECT;
    this.operations = new HashSet();
    this.indices = new Vector();
    this.aliases = new Vector();
    this.views = new Vector();
    this.schemas = new Vector();
    this.diagrams = new Vector();
  }

  /** generate XMI ID for an EObject.
   * 
   * @param rf the resource file
   * @param eObject the EObject for which to create the XMI ID
   */
  public static void generateXMIIDRecursive(XMLResourceImpl rf,  EObject eObject) {

    // The object itself gets an ID first. Then everything it contains gets one, through
    // eAllContents.
    generateXMIID(rf, eObject);

    Iterator tree = eObject.eAllContents();

    while(tree.hasNext()) {
      EObject child = (EObject)tree.next();

      generateXMIID(rf, child);
    }
  }

  /** Generate an XMI ID for an EObject
   * 
   * @param rf the resource file
   * @param eObject the EObject for which to create the XMI ID
   */
  public static void generateXMIID(XMLResourceImpl rf,  EObject eObject) {

    // An existing ID is kept, so calling this again on an already attached object leaves its
    // identity unchanged. Only objects without an ID get a new UUID.
    String id = rf.getID(eObject);
    if (id == null) {
      id = EcoreUtil.generateUUID();
      rf.setID(eObject, id);
    }
  }

  /** Attach the file content of an object to the resource.
   * 
   * @param rf the resource file with the physical data model
   * @param obj the object to attach to the resource
   */
  public static void attachFileContent(Resource rf, EObject obj) {
    
   // IDs are assigned to the object and all its contents before it becomes a root of the resource.
   generateXMIIDRecursive((XMLResourceImpl)rf, obj);
   rf.getContents().add(obj);
  }

  /** Check if a property can be exported into a logical data model.
   * 
   * @param pt the property type
   * @return true if this type of property can be exported into a
   *          logical data model
   */
  private static boolean canExportLogicalPropertyType(MIRPropertyType pt) {
    // Design level 0 counts for both logical and physical export. Level 1 is accepted only for
    // logical export.
    return (pt.getDesignLevel() == 1 || pt.getDesignLevel() == 0);
  }

  /** Check if a property can be exported into a physical data model.
   * 
   * @param pt the property type
   * @return true if this type of property can be exported into a
   *          physical data model
   */
  private static boolean canExportPhysicalPropertyType(MIRPropertyType pt) {
    // Design level 0 counts for both exports. Level 2 is accepted only for physical export.
    return (pt.getDesignLevel() == 2 || pt.getDesignLevel() == 0);
  }

  /** Export the user defined properties for a given MIR objects as XMI user
   *  defined properties into a Rational Data Architect model.
   * 
   * @param object the object in the Rational Data Architect model
   * @param mirObject the object from the MIR with the user defined properties
   * @param bIsLogical true if we are exporting to the Logical data model,
   *                   otherwise it is for the physical data model
   */
  public static void exportUDP(SQLObject object, MIRModelObject mirObject, boolean bIsLogical) {
    
    MIRIterator iter = mirObject.getPropertyValueIterator();
    while (iter.hasNext()) {
      MIRPropertyValue pv = (MIRPropertyValue) iter.next();
      MIRPropertyType pt = pv.getPropertyType();
      boolean bCanExportUDP  = ((bIsLogical && canExportLogicalPropertyType(pt)) ||
                                (!bIsLogical && canExportPhysicalPropertyType(pt)));
      // Only properties whose usage is exactly "USER" are written. They are keyed by property
      // name, so a later value with the same name overwrites an earlier one.
      if (bCanExportUDP && pt.getUsage().compareTo("USER")==0){
        EAnnotation udps = object.getEAnnotation("UDP");
        if (udps == null) {
          udps = object.addEAnnotation("UDP");
        }
        udps.getDetails().put(pt.getName(), pv.getValue());
      }
    }
  }

  /** Export the notes for the object as user defined properties to the
   *  Rational Data Architect model.
   * 
   * @param object the RDA object to which the note is added
   * @param mirObject the MIR object in which the note was found
   */
  public static void exportNotes(SQLObject object, MIRModelObject mirObject) {

    MIRIterator iter = mirObject.getNoteIterator();

    // Iterate through all notes in the object and create an user defined
    // property entry
    while (iter.hasNext()) {

      StringBuffer buf = new StringBuffer();
      MIRNote mirNote = (MIRNote) iter.next();
      // The key is "Note" followed by the note position, for example "Note2". Two notes with the
      // same position share one key.
      buf.append("Note").append(mirNote.getPosition());

      EAnnotation udps = object.getEAnnotation("UDP");
      if (udps == null) {
        udps = object.addEAnnotation("UDP");
      }

      String noteKey = buf.toString();

      object.addEAnnotationDetail(udps, noteKey, mirNote.getValue());
    }
  }

  /** Export the common attributes such as name, description and representation 
   *  for a given MIR objects into the Rational Data Architect model.
   * 
   * @param object the Rational Data Architect object to which the common attributes are exported
   * @param mirObject the object from the MIR to be copied
   */
   private void exportCommon(SQLObject object, MIRModelObject mirObject) {
     
     object.setName(MIRBridgeLib.getPhysicalName(mirObject));

     // A label is set only when both the name and the physical name are non-empty. The physical
     // name is already used as the object name.
     if (0 != mirObject.getName().length() && 0 != mirObject.getPhysicalName().length()) {
       object.setLabel(mirObject.getName());
     }

     // A non-empty comment takes precedence over the description.
     if (0 != mirObject.getComment().length()) {
       object.setDescription(mirObject.getComment());
     } else {
       object.setDescription(mirObject.getDescription());
     }

     // Every exported object is registered here under its MIR object. All later cross-references
     // rely on this map: foreign keys, indices, aliases, triggers, view dependencies and diagrams.
     // Any new export path must go through exportCommon, or its objects cannot be found later.
     PhysicalGP.put(mirObject, object);

     exportUDP(object, mirObject, false);
     exportNotes(object, mirObject);
  } 

  /** Factory to create the features that are specific to the currently chosen database. */
  protected class ProxyFactory {

    /** Constant representing the SQL database. */
    private static final int DB_SQL = 0;
    
    /** Constant representing DB2 LUW database. */
    private static final int DB_DB2_LUW = 1;
    
    /** Constant representing DB2 zOS database. */
    private static final int DB_DB2_ZSERIES = 2;
    
    /** Constant representing DB2 iSeries database.  iSeries is also known as DB2 for AS400. */
    private static final int DB_DB2 = 3;
    
    /** Constant representing the Oracle database. */
    private static final int DB_ORACLE = 4;
    
    /** Constant representing the Teradata database. */
    private static final int DB_TERADATA = 5;
    
    /** Constant representing the Informix database. */
    private static final int DB_INFORMIX = 6;
    
    /** Constant representing the SQL Server database. */
    private static final int DB_SQLSERVER = 7;

    /** The current type of database. */
    private int nDatabaseType;
    
    /** Creates a new database model object.
     *  This is called if a catalog for the database is found.
     * 
     * @param vendor he name of the database vendor
     * @param version the version of teh database
     * @return a new database model object
     */
    public Database createDatabase(String vendor, String version) {
      Database database = null;
      
       // Vendor names are matched exactly. A name containing "DB2" that matches none of the three
       // DB2 variants leaves nDatabaseType unchanged from any earlier call.
       if (vendor.compareTo("IBM Cloudscape") == 0)
          nDatabaseType = DB_DB2;
        else if (-1 != vendor.indexOf("DB2")) {
          if (vendor.compareTo("DB2 UDB zSeries") == 0)
          nDatabaseType = DB_DB2_ZSERIES;
          else if (vendor.compareTo("DB2 UDB iSeries") == 0)
            nDatabaseType = DB_DB2;
          else  if (vendor.compareTo("DB2 UDB") == 0)
            nDatabaseType = DB_DB2_LUW;
        } else
      if (vendor.compareTo("Oracle") == 0)
        nDatabaseType = DB_ORACLE;
      else
      if (vendor.compareTo("Teradata") == 0)
        nDatabaseType = DB_TERADATA;
      else
      if (vendor.compareTo("Informix") == 0)
        nDatabaseType = DB_INFORMIX;
      else
      if (vendor.compareTo("SQL Server") == 0)
        nDatabaseType = DB_SQLSERVER;
      else
        nDatabaseType = DB_SQL;
       
      // Informix and SQL Server types fall to the default branch here and get a generic Database.
      // Their type still selects the vendor-specific aliases and views below.
      switch (nDatabaseType) {
        
              case DB_DB2_LUW: database = (Database)LUWFactory.eINSTANCE.createLUWDatabase(); break;
              case DB_DB2_ZSERIES: database = (Database)ZSeriesFactory.eINSTANCE.createZSeriesDatabase(); break;
              case DB_DB2: database = DB2ModelFactory.eINSTANCE.createDB2Database(); break;
              case DB_ORACLE: database = (Database)OracleModelFactory.eINSTANCE.createOracleDatabase(); break;
              case DB_TERADATA: database = (Database)TeradataModelFactory.eINSTANCE.createTeradataDatabase(); break;
              default: database = (Database)SQLSchemaFactory.eINSTANCE.createDatabase(); break;
        
      }
      
      database.setVendor(vendor);
      database.setVersion(version);
       
      return database; 
    }
    
    /** Creates a new database schema object. 
     * 
     * @return the newly created database schema object. 
     */
    public Schema createSchema(){
      
      Schema schema = null;
      
      switch (nDatabaseType) {

              case DB_DB2_LUW: schema = (Schema)DB2ModelFactory.eINSTANCE.createDB2Schema(); break;
              case DB_DB2_ZSERIES: schema = (Schema)DB2ModelFactory.eINSTANCE.createDB2Schema(); break;
              case DB_DB2: schema = (Schema)DB2ModelFactory.eINSTANCE.createDB2Schema(); break;
              case DB_TERADATA: schema = (Schema)TeradataModelFactory.eINSTANCE.createTeradataSchema(); break;
              default: schema = SQLSchemaFactory.eINSTANCE.createSchema(); break;

      }
      
      return schema;
    } 
    
    /** Creates a new table model object. 
     * 
     * @return the newly created database table object.
     */
    public PersistentTable createTable(){
      
      PersistentTable table = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: table = (PersistentTable)LUWFactory.eINSTANCE.createLUWTable(); break;
             case DB_DB2_ZSERIES: table = (PersistentTable)ZSeriesFactory.eINSTANCE.createZSeriesTable(); break;
             case DB_DB2: table = (PersistentTable)DB2ModelFactory.eINSTANCE.createDB2Table(); break;
             case DB_ORACLE: table = (PersistentTable)OracleModelFactory.eINSTANCE.createOracleTable(); break;
             case DB_TERADATA: table = (PersistentTable)TeradataModelFactory.eINSTANCE.createTeradataTable(); break;
             default: table = (PersistentTable)SQLTablesFactory.eINSTANCE.createPersistentTable(); break;
      }
      
      return table;
    } 
    
    /** Creates a new column model object. 
     * 
     * @return the newly created column object.
     */
    public Column createColumn(){
      
      Column column = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: column = (Column)LUWFactory.eINSTANCE.createLUWColumn(); break;
             case DB_DB2_ZSERIES: 
             case DB_DB2: column = (Column)DB2ModelFactory.eINSTANCE.createDB2Column(); break;
             case DB_TERADATA: column = (Column)TeradataModelFactory.eINSTANCE.createTeradataColumn(); break;
             default: column = (Column)SQLTablesFactory.eINSTANCE.createColumn(); break;
      }
      
      return column;
    } 
    
    /** Creates a new identity model object. 
     * 
     * @return the newly created identity object.
     */
    public IdentitySpecifier createIdentity(){
      
      IdentitySpecifier identity = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             case DB_DB2_ZSERIES: 
             case DB_DB2: identity = (IdentitySpecifier)DB2ModelFactory.eINSTANCE.createDB2IdentitySpecifier(); break;
             default: identity = (IdentitySpecifier)SQLSchemaFactory.eINSTANCE.createIdentitySpecifier(); break;
      }
      
      return identity;
    }
    
    /** Creates a new index model object. 
     * 
     * @return the newly created index object.
     */
    public Index createIndex(){
      
      Index index = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: index = (Index)LUWFactory.eINSTANCE.createLUWIndex(); break;
             case DB_DB2_ZSERIES: index = (Index)ZSeriesFactory.eINSTANCE.createZSeriesIndex(); break;
             case DB_DB2: index = (Index)DB2ModelFactory.eINSTANCE.createDB2Index(); break;
             case DB_ORACLE: index = (Index)OracleModelFactory.eINSTANCE.createOracleIndex(); break;
             case DB_TERADATA: index = (Index)TeradataModelFactory.eINSTANCE.createTeradataIndex(); break;
             default: index = (Index)SQLConstraintsFactory.eINSTANCE.createIndex(); break;
      }
      
      return index;
    }
    
    /** Creates a new view model object. 
     * 
     * @return the newly created view object.
     */
    public DerivedTable createView(MIRSQLViewEntity mirView){
      
      DerivedTable view = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             {
               // View type 3 becomes a materialized query table on DB2 LUW and zSeries. Any other
               // type becomes a plain view.
               if (mirView.getViewType() == 3)
                 view = (DerivedTable)LUWFactory.eINSTANCE.createLUWMaterializedQueryTable();
               else
                 view = (DerivedTable)LUWFactory.eINSTANCE.createLUWView();
             }
             break;
             case DB_DB2_ZSERIES: 
             {
               if (mirView.getViewType() == 3)
                 view = (DerivedTable)ZSeriesFactory.eINSTANCE.createZSeriesMaterializedQueryTable();
               else                 
                 view = (DerivedTable)DB2ModelFactory.eINSTANCE.createDB2View();
              }
             break;
             case DB_DB2: view = (DerivedTable)DB2ModelFactory.eINSTANCE.createDB2View(); break;
             case DB_ORACLE: 
             {
               // View types 1 and 2 become Oracle materialized views. Any other type becomes a
               // plain view table.
               if (mirView.getViewType() == 1 ||
                   mirView.getViewType() == 2)
                 view = (DerivedTable)OracleModelFactory.eINSTANCE.createMaterializedView();
               else
                 view = (DerivedTable)SQLTablesFactory.eINSTANCE.createViewTable(); 
             }
             break;
             case DB_SQLSERVER: view = (DerivedTable)SQLServerModelFactory.eINSTANCE.createSQLServerView(); break;
             default: view = (DerivedTable)SQLTablesFactory.eINSTANCE.createViewTable(); break;
      }
      
      return view;
    }
    
    /** Creates a new procedure model object. 
     * 
     * @return the newly created procedure object.
     */
    public Procedure createProcedure(){
      
      Procedure procedure = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             {
               procedure =  (Procedure)DB2ModelFactory.eINSTANCE.createDB2Procedure();
             }
             break;
             
             case DB_DB2_ZSERIES: 
             {
               procedure = (Procedure)DB2ModelFactory.eINSTANCE.createDB2Procedure();
             }
             break;
             
             case DB_DB2: 
             {
               procedure = (Procedure)DB2ModelFactory.eINSTANCE.createDB2Procedure();
             }
             break;
             default: procedure = (Procedure)SQLRoutinesFactory.eINSTANCE.createProcedure(); break;
      }
      
      return procedure;
    }
    
    /** Creates a new UDF model object. 
     * 
     * @return the newly created UDF object. 
     */
    public UserDefinedFunction createFunction() {
      
      UserDefinedFunction function = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             {
               function = (UserDefinedFunction)DB2ModelFactory.eINSTANCE.createDB2UserDefinedFunction();
             }
             break;
             
             case DB_DB2_ZSERIES: 
             {
               function =  (UserDefinedFunction)DB2ModelFactory.eINSTANCE.createDB2UserDefinedFunction();
             }
             break;
              
             case DB_DB2: 
             {
               function =  (UserDefinedFunction)DB2ModelFactory.eINSTANCE.createDB2UserDefinedFunction();
             }
             break;
             
             default: function = (UserDefinedFunction)SQLRoutinesFactory.eINSTANCE.createUserDefinedFunction(); break;
      }
      
      return function;
    }
    
    /** Creates a new trigger model object. 
     * 
     * @return the newly created trigger object. 
     */
    public Trigger createTrigger() {
      
      Trigger trigger = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             {
              trigger = (Trigger)DB2ModelFactory.eINSTANCE.createDB2Trigger();
             }
             break;
             
             case DB_DB2_ZSERIES: 
             { 
              trigger = (Trigger)DB2ModelFactory.eINSTANCE.createDB2Trigger();
             }
             break;
             
             case DB_DB2: trigger = (Trigger)DB2ModelFactory.eINSTANCE.createDB2Trigger(); break;
             default: trigger = (Trigger)SQLTablesFactory.eINSTANCE.createTrigger(); break;
      }
      
      return trigger;
    }
    
    /** Creates a new alias model object.
     * 
     * @return the newly created alias object. 
     */
    public Table createAlias() {
      
      Table alias = null;
      
      switch (nDatabaseType) {
        
             case DB_DB2_LUW: 
             {
              alias = (Table)DB2ModelFactory.eINSTANCE.createDB2Alias();
             }
             break;
             
             case DB_DB2_ZSERIES: 
             { 
              alias = (Table)ZSeriesFactory.eINSTANCE.createZSeriesSynonym();
             }
             break;
             
             case DB_DB2: 
             { 
              alias = (Table)DB2ModelFactory.eINSTANCE.createDB2Alias();
             }
             break;
             
             case DB_ORACLE: 
             { 
              alias = (Table)OracleModelFactory.eINSTANCE.createSynonym(); 
             }
             break;
             
             case DB_INFORMIX:
             { 
              alias = (Table)InformixModelFactory.eINSTANCE.createInformixSynonym(); 
              }
             break;
             
             // Databases without alias support return null. exportAliases logs an error for each
             // such synonym.
             default: alias = null; break;
      }
      
      return alias;
    }
  }
  
  // Scaling functions

  /** This scaling function applies the x_scale value to the processed coordinate.
   * 
   * @param mirValue - the value of the coordinate
   * @return the mirValue scaled by x_scale
   */
  public int scaleX(int mirValue) {
    // The value is multiplied before dividing by 100, so integer truncation only happens once at
    // the end. For example, 100 * 6 * 100 / 100 = 600 with a 100 percent scale, and 100 * 6 * 50 /
    // 100 = 300 with 50 percent.
    return (mirValue * X_FACTOR * this.bo_xscale / 100);
  }

  /** This scaling function applies the y_scale value to the processed coordinate.
   * 
   * @param mirValue - the value of the coordinate
   * @return the mirValue scaled by y_scale
   */
  public int scaleY(int mirValue) {
    // The same rule as scaleX with the larger Y_FACTOR. For example, 100 * 9 * 100 / 100 = 900.
    return (mirValue * Y_FACTOR * this.bo_yscale / 100);
  }

  /** Convert the byte used for the referential integrity action into a physical
   *  ReferentialActionType.
   * 
   * @param action the value of the referential integrity action
   * @return the value of the referential integrity action as a ReferentialActionType
   * @throws MIRException if an error occurs
   */
  private ReferentialActionType convertReferentialActionType(byte action) throws MIRException {

    // Values 0 and 1 both map to NO ACTION, and any value outside 0 to 5 also falls back to NO
    // ACTION.
    if(action == 0) {
      return ReferentialActionType.NO_ACTION_LITERAL;
    } else if(action == 1) {
      return ReferentialActionType.NO_ACTION_LITERAL;
    } else if(action == 2) {
      return ReferentialActionType.CASCADE_LITERAL;
    } else if(action == 3) {
      return ReferentialActionType.RESTRICT_LITERAL;
    } else if(action == 4) {
      return ReferentialActionType.SET_NULL_LITERAL;
    } else if(action == 5) {
      return ReferentialActionType.SET_DEFAULT_LITERAL;
    }

    return  ReferentialActionType.NO_ACTION_LITERAL;
  }

  /** Convert the byte used for a trigger type into a physical ActionTimeType.
   * 
   * @param actionTriggerType the value of an MIR TriggerType
   * @return the value of the trigger type as a physical ActionTimeType
   * @throws MIRException if an error occurs
   */
  private ActionTimeType convertActionTriggerType(byte actionTriggerType) throws MIRException {

    // Any value other than 1 or 2, including 0, becomes BEFORE.
    if(actionTriggerType == 1) {
      return ActionTimeType.AFTER_LITERAL;
    } else if(actionTriggerType == 2) {
      return ActionTimeType.INSTEADOF_LITERAL;
    } 

    return  ActionTimeType.BEFORE_LITERAL;
  }

  /** Convert the value of a multiplicity string for use in an physical data model file from
   *  the value used in the MIR model.
   * 
   * @param mirMultiplicity the multiplicity as stored in the MIR model
   * @param isParent true if the parent multiplicity is processed; otherwise false for child multiplicity
   * @return the multiplicity as a string matching the one which is written in an physical
   *         data model file
   * @throws MIRException if an error occurs
   */
  private String convertMultiplicity(String mirMultiplicity, boolean isParent) throws MIRException {
    // The parent side only ever becomes "1" or "0..1". The child side keeps its upper bound, for
    // example "0..*" becomes "*" and "n..m" becomes "*". Unrecognised strings map to "0..1" for a
    // parent and "*" for a child.
    if (mirMultiplicity.equals("0")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ZERO_ONE;
      }
      return CHILD_MULTIPLICITY_ZERO_ONE;
    } else if (mirMultiplicity.equals("0..*")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ZERO_ONE;
      }
      return CHILD_MULTIPLICITY_MANY;
    } else if (mirMultiplicity.equals("0..1")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ZERO_ONE;
      }
      return CHILD_MULTIPLICITY_ZERO_ONE;
    } else if (mirMultiplicity.equals("1")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ONE;
      }
      return CHILD_MULTIPLICITY_ONE;
    } else if (mirMultiplicity.equals("1..*")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ONE;
      }
      return CHILD_MULTIPLICITY_ONE_MANY;
    } else if (mirMultiplicity.equals("n") || mirMultiplicity.equals("n..m")) {
      if (isParent) {
        return PARENT_MULTIPLICITY_ONE;
      }
      return CHILD_MULTIPLICITY_MANY;
    }
    if (isParent) {
      return PARENT_MULTIPLICITY_ZERO_ONE;
    }
    return CHILD_MULTIPLICITY_MANY;
  }

  /** Check if the MIR classifier object is exportable. This is the case if it
   *  is of physical level or both. An object with just logical level cannot
   *  be exported into a physical data model.
   * 
   * @param obj the MIR classifier object
   * @return true if the object is exportable
   */
  private boolean isExportableClassifier(MIRClassifier obj) {
    // Design level 1 objects are logical only and are left out of the physical model. Every other
    // level is exported.
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    return true;
  }

  /** Check if the MIR Feature object is exportable. This is the case if it
   *  is of physical level or both. An object with just logical level cannot
   *  be exported into a physical data model. Also an object is not exportable,
   *  if the classifier is not exportable.
   * 
   * @param obj the MIR Feature object
   * @return true if the object is exportable
   */
  private boolean isExportableFeature(MIRFeature obj) {
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    // A feature is also skipped when its owning classifier is not exportable.
    if (!isExportableClassifier(obj.getClassifier())) {
      return false;
    }
    return true;
  }

  /** Check if the MIR Association object is exportable. This is the case if
   *  it is of physical level or both, has two roles and all associated
   *  classes are exportable.
   * 
   * @param obj the MIR Association object
   * @return true if the object is exportable
   */
  private boolean isExportableAssociation(MIRAssociation obj) {
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    // Only binary associations are exportable, because a foreign key needs exactly one parent and
    // one child role.
    if (obj.getAssociationRoleCount() != 2) {
      return false;
    }
    MIRIterator roleIter = obj.getAssociationRoleIterator();
    while (roleIter.hasNext()) {
      MIRAssociationRole role = (MIRAssociationRole)roleIter.next();
      MIRClass c = role.getAssociatedClass();
      if (!isExportableClassifier(c)) {
        return false;
      }
    }
    return true;
  }

  /** Check if the MIR Generalization object is exportable into a
   *  physical model (that is if the sub and the super type object are 
   *  exportable.
   * 
   * @param obj the MIR Generalization object
   * @return true if the object is exportable
   */
  private boolean isExportableGeneralization(MIRGeneralization obj) {
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    if (obj.getSupertypeGeneralizationRoleCount() != 1) {
      return false;
    }
    MIRGeneralizationRole parentRole = (MIRGeneralizationRole)obj.getSubtypeGeneralizationRoleIterator().next();
    MIRClass parent = parentRole.getAssociatedClass();
    if (!isExportableClassifier(parent)) {
      return false;
    }
    boolean oneChildExportable = false;
    MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
    while (iter.hasNext()) {
      MIRGeneralizationRole role = (MIRGeneralizationRole)iter.next();
      MIRClass c = role.getAssociatedClass();
      if (isExportableClassifier(c)) {
        oneChildExportable = true;
        break;
      }
    }
    if (!oneChildExportable) {
      return false;
    }
    return true;
  }

  /** Check if the MIR Key's object is exportable into a
   *  physical model based on its type.
   * 
   * @param obj the MIR Key object
   * @return true if the object is exportable
   */
  private boolean isExportableKey(MIRKey obj) {
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    if (!isExportableClassifier(obj.getAssociatedClass())) {
      return false;
    }
    // Element type 22 is handled as a foreign key. It is exportable only if its candidate key is
    // exportable and has the same attribute count. Any association or generalization it belongs to
    // must also be exportable.
    if (obj.getElementType() == 22) {
      MIRForeignKey fk = (MIRForeignKey)obj;
      MIRCandidateKey ck = fk.getCandidateKey();
      if (ck == null || !isExportableKey(ck)) {
        return false;
      }
      if (fk.getAssociationRole() != null && !isExportableAssociation(fk.getAssociationRole().getAssociation())) {
        return false;
      }
      if (fk.getGeneralizationRole() != null && !isExportableGeneralization(fk.getGeneralizationRole().getSubtypeOfGeneralization())) {
        return false;
      }
      if (fk.getAttributeCount() != ck.getAttributeCount()) {
        return false;
      }
    }
    // A key with no exportable attribute is skipped entirely, because it would become an empty
    // constraint.
    boolean oneAttributeExportable = false;
    MIRIterator iter = obj.getAttributeIterator();
    while (iter.hasNext()) {
      MIRAttribute mirAttribute = (MIRAttribute)iter.next();
      if (isExportableFeature(mirAttribute)) {
        oneAttributeExportable = true;
        break;
      }
    }
    if (!oneAttributeExportable) {
      return false;
    }
    return true;
  }

  /** Check if the MIR Index is exportable. This is exportable if it is
   *  of physical or both level and if its class is exportable into the
   *  physical data model.
   * 
   * @param obj the MIR Index object
   * @return true if the object is exportable
   */
  private boolean isExportableIndex(MIRIndex obj) {
    if (obj.getDesignLevel() == 1) {
      return false;
    }
    if (!isExportableClassifier(obj.getAssociatedClass())) {
      return false;
    }
    // As with keys, an index needs at least one exportable member.
    boolean oneAttributeExportable = false;
    MIRIterator iter = obj.getIndexMemberIterator();
    while (iter.hasNext()) {
      MIRIndexMember mirIndexMember = (MIRIndexMember)iter.next();
      MIRAttribute mirAttribute = mirIndexMember.getAttribute();
      if (isExportableFeature(mirAttribute)) {
        oneAttributeExportable = true;
        break;
      }
    }
    if (!oneAttributeExportable) {
      return false;
    }
    return true;
  }

  /** Create a Foreign Key object in the physical model file and set it attributes.
   * 
   * @param mirForeignKey the MIR foreign key object
   * @throws MIRException if an error occurs
   */
  private void exportForeignKey(MIRForeignKey mirForeignKey) throws MIRException {
    if (!isExportableKey((MIRKey)mirForeignKey)) {
      return;
    }  // Find the associated class
    MIRClass mirClass = mirForeignKey.getAssociatedClass();
    // Both lookups depend on the tables and their unique constraints already being registered in
    // PhysicalGP. That is why foreign keys are collected while tables are exported and only
    // created in exportForeignKeys, after every schema has been processed.
    PersistentTable table = (PersistentTable)this.PhysicalGP.get(mirClass);
    MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
    UniqueConstraint uniqueConstraint = (UniqueConstraint)this.PhysicalGP.get(mirCandidateKey);
    if (uniqueConstraint == null) {
      return;
    }
    ForeignKey foreignKey = SQLConstraintsFactory.eINSTANCE.createForeignKey();

    exportCommon(foreignKey, mirForeignKey);
    // The array is indexed by position in the referenced unique constraint, not by the order of
    // the foreign key's own attributes. This makes the exported foreign key columns line up
    // one-to-one with the referenced key columns. For example, a referenced key (A, B) and foreign
    // key attributes listed as (b, a) give cols[0] = a and cols[1] = b.
    Column[] cols = new Column[mirForeignKey.getAttributeCount()];

    for (int i = 0; i < cols.length; i++)
      cols[i] = null;

    // Order the foreign key columns like the referenced key columns
    MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
    while (fkAttributeIter.hasNext()) {
      MIRAttribute mirAttribute = (MIRAttribute)fkAttributeIter.next();
      if (!isExportableFeature(mirAttribute)) {
        continue;
      } 

      Column column = (Column)this.PhysicalGP.get(mirAttribute);
      MIRAttribute parentAttribute = MIRBridgeLib.findParentAttribute(mirAttribute, mirForeignKey);
      if (parentAttribute == null) {
        continue;
      }  Column parentColumn = (Column)this.PhysicalGP.get(parentAttribute);
      if (parentColumn == null) {
        continue;
      }  int pos = uniqueConstraint.getMembers().indexOf(parentColumn);
      if (pos == -1) {
        continue;
      } 
      // A foreign key attribute lands in the slot of the parent column it maps to. Attributes that
      // are not exportable, have no parent attribute, or whose parent column is not a member of
      // the constraint leave their slot null. Null slots are dropped when the members are added
      // below.
      cols[pos] = column;
    } 

    for (int i = 0; i < cols.length; i++) {
      Column c = cols[i];
      if (c != null) {
        foreignKey.getMembers().add(c);
      }
    } 

    table.getConstraints().add(foreignKey);
    foreignKey.setUniqueConstraint(uniqueConstraint);
    foreignKey.setReferencedTable(uniqueConstraint.getBaseTable());

    // The modelling relationship details are stored as annotation entries keyed by the FK_
    // constants above, with a reference to the child table.
    EAnnotation eAnnotation = foreignKey.addEAnnotation("FK_MODELING_RELATIONSHIP");
    if (eAnnotation != null) {
      eAnnotation.getReferences().add(table);
      MIRAssociationRole ar = mirForeignKey.getAssociationRole();
      MIRGeneralizationRole gr = mirForeignKey.getGeneralizationRole();
      if (ar != null) {
        MIRAssociation mirAssociation = ar.getAssociation();
        MIRAssociationRole ar2 = MIRBridgeLib.findReverseRole(ar);
        // An aggregation is exported as an identifying relationship.
        eAnnotation.getDetails().put("FK_IS_IDENTIFYING_RELATIONSHIP", mirAssociation.getAggregation() ? "true" : "false");
        eAnnotation.getDetails().put("FK_PARENT_ROLE_NAME", ar.getName());
        // The parent multiplicity comes from the reverse role ar2, and the child multiplicity from
        // ar itself.
        eAnnotation.getDetails().put("FK_PARENT_MULTIPLICITY", convertMultiplicity(ar2.getMultiplicity(), true));
        eAnnotation.getDetails().put("FK_CHILD_ROLE_NAME", ar2.getName());
        eAnnotation.getDetails().put("FK_CHILD_MULTIPLICITY", convertMultiplicity(ar.getMultiplicity(), false));
        foreignKey.setOnDelete(convertReferentialActionType(ar.getOnDelete()));
        foreignKey.setOnUpdate(convertReferentialActionType(ar.getOnUpdate()));
      } else if (gr != null) {
        eAnnotation.getDetails().put("FK_IS_GENERALIZATION", "true");
      } 
    } 

    // IDs are generated here because the foreign key is reached through its table's constraints
    // and is never attached as a resource root.
    generateXMIIDRecursive((XMLResourceImpl)rf, (EObject)foreignKey);
  }

  /** Create Foreign Key objects in the RDA model.
   * 
   * @throws MIRException if an error occurs
   */
  private void exportForeignKeys() throws MIRException{
    
    for (int fkc = 0; fkc < foreignKeys.size(); fkc++){
      
      MIRForeignKey mirForeignKey = (MIRForeignKey)foreignKeys.get(fkc);
      exportForeignKey(mirForeignKey);
    }   
  }
  
/** Get the definition of a data type in the database from the MIR information.
 * 
 * @param mirType the MIR data type
 * @return the type in the database
 * @throws MIRException if an error occurs
 */
  private DBNativeDataType getNativeDataType(MIRConcreteType mirType) throws MIRException {

      // Two-step lookup: the MIR data type name maps to a type ID, and the ID maps to the native
      // type definition. A miss at either step yields null.
      String idType = (String) currentDatabaseMap.datatypeTable.get(mirType.getDataType());
      DBNativeDataType nativeType = (DBNativeDataType) currentDatabaseMap.databaseTypeTable.get(idType);
     
      return nativeType;      
    }
 
  /** Create a MIR data type in the RDA model.
   * 
   * @param mirType the mir data type as found in the MIR model
   * @return the data type created in the physical model or null if none created
   * @throws MIRException if an error occurs
   */
  private DataType makeType(MIRType mirType) throws MIRException {

    if(null == mirType) {
      return null;
    } else if ((mirType.isInstanceOf((short) 66)) || 
               (mirType.getDataType().length() == 0)) {
      return null;
    } else if(mirType.isInstanceOf((short) 6)) {
      mirType = ((MIRAliasType)mirType).getAliasOfType();
    }

    int primitiveType = -1;  
    PredefinedDataType dataType = null;
    
     DBNativeDataType nativeType = getNativeDataType((MIRConcreteType)mirType);

               
        if (nativeType != null) {
          if (nativeType.getPrimitiveType() != null) {
            // An empty primitive type name is treated as primitive 0, a character string. A null
            // name leaves -1, which ends in the default branch.
            if (!nativeType.getPrimitiveType().equals(""))
              primitiveType = PrimitiveType.get(nativeType.getPrimitiveType()).getValue();
            else primitiveType = 0;            
          }
          
          switch(primitiveType) {

              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5: {
                dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
                ((CharacterStringDataType)dataType).setLength(mirType.getLength());
              }
              break;

              case 6:
              case 7: {
                dataType = SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
              }
              break;

              case 8: {
                dataType = SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
                ((BinaryStringDataType)dataType).setLength(mirType.getLength());
              }
              break;
              case 9:
              case 10: {
                dataType = SQLDataTypesFactory.eINSTANCE.createFixedPrecisionDataType();
                ((FixedPrecisionDataType)dataType).setScale(mirType.getScale());
                ((FixedPrecisionDataType)dataType).setPrecision(mirType.getLength());
              }
              break;
              case 11:
              case 12:
              case 13: {
                dataType = SQLDataTypesFactory.eINSTANCE.createIntegerDataType();
                ((IntegerDataType)dataType).setScale(0);
                ((IntegerDataType)dataType).setPrecision(mirType.getLength());
              }
              break;
              case 14:
              case 15:
              case 16: {
                dataType = SQLDataTypesFactory.eINSTANCE.createApproximateNumericDataType();
                ((ApproximateNumericDataType)dataType).setPrecision(mirType.getLength());
              }
              break;
              case 17:
              {
                dataType = SQLDataTypesFactory.eINSTANCE.createBooleanDataType();
              }
              break;
              case 18:
              {
                dataType = SQLDataTypesFactory.eINSTANCE.createDateDataType();                
              }
              break;
              
              case 19:
              case 20:
              {
                dataType = SQLDataTypesFactory.eINSTANCE.createTimeDataType();
              }
              break;
              
              case 21:
              {
                IntervalDataType intervalDataType = SQLDataTypesFactory.eINSTANCE.createIntervalDataType();
                
                // Interval qualifiers follow the MIR data type name. An unmatched name leaves both
                // qualifiers unset.
                if (mirType.getDataType().equals("SQL_INTERVAL_MONTH"))
                {
                  intervalDataType.setLeadingQualifier(IntervalQualifierType.MONTH_LITERAL);
                  intervalDataType.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
                } else
                if (mirType.getDataType().equals("SQL_INTERVAL_YEAR"))
                {
                  intervalDataType.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
                  intervalDataType.setTrailingQualifier(IntervalQualifierType.YEAR_LITERAL);
                } else
                if (mirType.getDataType().equals("SQL_INTERVAL_YEAR_TO_MONTH"))
                {
                  intervalDataType.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
                  intervalDataType.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
                } else
                  if (mirType.getDataType().equals("SQL_INTERVAL_DAY"))
                  {
                    intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
                    intervalDataType.setTrailingQualifier(IntervalQualifierType.DAY_LITERAL);
                  } else
                    if (mirType.getDataType().equals("SQL_INTERVAL_HOUR"))
                    {
                      intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
                      intervalDataType.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
                    } else
                      if (mirType.getDataType().equals("SQL_INTERVAL_MINUTE"))
                      {
                        intervalDataType.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
                        intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
                      } else 
                        if (mirType.getDataType().equals("SQL_INTERVAL_SECOND"))
                        {
                          intervalDataType.setLeadingQualifier(IntervalQualifierType.SECOND_LITERAL);
                          intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
                        } else
                          if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_HOUR"))
                          {
                            intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
                            intervalDataType.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
                          } else
                            if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_MINUTE"))
                            {
                              intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
                              intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
                            } else
                              if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_SECOND"))
                              {
                                intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
                                intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
                              } else
                                if (mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_MINUTE"))
                                {
                                  intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
                                  intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
                                } else
                                  if (mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_SECOND"))
                                  {
                                    intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
                                    intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
                                  } else
                                    if (mirType.getDataType().equals("SQL_INTERVAL_MINUTE_TO_SECOND"))
                                    {
                                      intervalDataType.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
                                      intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
                                    } 
                
                dataType = intervalDataType;
              }
              break;
              
              case 22:
              {
                dataType = SQLDataTypesFactory.eINSTANCE.createDataLinkDataType();               
              }
              break;
              
              default: {
                  // Unknown primitives become a character string of the MIR length. They return
                  // early without the native name or primitive type set below.
                  MBC_RDA.ERR_UNKNOWN_DATATYPE2.log(logger, mirType.getName());
                  dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
                  ((CharacterStringDataType)dataType).setLength(mirType.getLength());
                  return dataType;
              }
            }

            // The first native name of the mapped type becomes the RDA type name.
            String nativeRDADatatype = (String)nativeType.getNativeName(0);            
            dataType.setName( nativeRDADatatype );            
            dataType.setPrimitiveType(PrimitiveType.get(primitiveType));
            return dataType;        
      
        } else {
        
            // Types missing from the database map are exported as a character string named after
            // the MIR type, using the MIR length.
            MBC_RDA.ERR_UNKNOWN_DATATYPE
              .log(logger, mirType.getDataType(), mirType.getNativeDataType());
          
            dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
            dataType.setName( mirType.getName() );
            ((CharacterStringDataType)dataType).setLength(mirType.getLength());
            return dataType;
        }
  }

  /** Create a view in the RDA model.
   * 
   * @param mirView  the MIR view that needs to be added to the RDA model
   * @param schema the created RDA schema
   * @return the view added to the RDA model
   * @throws MIRException if an error occurs
   */
  private DerivedTable exportView(MIRSQLViewEntity mirView, Schema schema) throws MIRException {
    
     DerivedTable view = lFactory.createView(mirView);     
     exportCommon(view, mirView);
     // Views are remembered so their dependencies can be built after all tables exist.
     views.add(mirView);
     
     QueryExpressionDefault  queryExpressionDefault = SQLExpressionsFactory.eINSTANCE.createQueryExpressionDefault();
     
     // A stored view statement is used as is. Otherwise a SELECT is computed from the view model.
     if (mirView.getViewStatement().length() > 0) {
       queryExpressionDefault.setSQL(mirView.getViewStatement());
     } else {
       queryExpressionDefault.setSQL(MIRBridgeLib.computeSqlViewSelectStatement(mirView));
     }
     
     view.setQueryExpression(queryExpressionDefault);

     // Now we have to add the columns
     MIRIterator classIter = mirView.getFeatureByPosition().readOnlyIterator();

     while(classIter.hasNext()) {

       MIRSQLViewAttribute mirSQLViewAttribute = (MIRSQLViewAttribute)classIter.next();
       
       if (!isExportableFeature(mirSQLViewAttribute)) {
         continue;
       }

       Column column = lFactory.createColumn();
       exportCommon(column, mirSQLViewAttribute);

       column.setNullable(mirSQLViewAttribute.getOptional());
       column.setDefaultValue(mirSQLViewAttribute.getInitialValue());

       MIRType type = mirSQLViewAttribute.getType();
       DataType dataType = null;

       // Without an own type the type of the source feature is used.
       if(null != type) {
         // A view column without its own type takes the type of its source feature. With neither,
         // the column stays untyped.
         dataType = makeType(type);
       }else {
         MIRFeature feature = mirSQLViewAttribute.getSourceFeature();

         if(feature != null) {
           dataType = makeType(feature.getType());
         }
       }

       if(null != dataType) {
         column.setDataType(dataType);
       }

       
       view.getColumns().add(column);
     }

     // Now we have to add non-native objects to the operations set
     MIRIterator functIter = mirView.getOperationByPosition().readOnlyIterator();

     while(functIter.hasNext()) {
       MIROperation mirOperation = (MIROperation)functIter.next();

       // Handle all function types
    
       switch(mirOperation.getElementType()) {

         // Element types 23, 67 and 68 are queued for export after all schemas. The HashSet keeps
         // an operation reached from several owners from being exported twice.
         case 23:
         case 67:
         case 68: {
           operations.add(mirOperation);
         }
         break;
       }
     }

     // Add the aliases to the aliases array
     MIRIterator aliasIter = mirView.getSynonymIterator();
     while(aliasIter.hasNext()) {

       MIRSynonym s = (MIRSynonym)aliasIter.next();
         
       aliases.add(s);
     }
     
     return view;
  }

  /** Export the dependency relationships between views and tables to
   *  the RDA model.
   */
  private void exportViewDependencies() {

    Iterator iter = views.iterator();
    while (iter.hasNext()) {

      MIRSQLViewEntity mirView  = (MIRSQLViewEntity) iter.next();

      Object obj = PhysicalGP.get(mirView);

      if ((obj instanceof DerivedTable) == false) {
        continue;
      }

      DerivedTable view = (DerivedTable) obj;

      // Find the table to which the view is dependent to
      MIRIterator viewAssocIter = mirView.getDestinationOfSQLViewAssociationIterator();

      while(viewAssocIter.hasNext()) {

        MIRSQLViewAssociation mirAssoc = (MIRSQLViewAssociation) viewAssocIter.next();
        MIRClassifier mirSourceClassifier = mirAssoc.getSourceClassifier();
        Object rdaClassifier = PhysicalGP.get(mirSourceClassifier);

        // Only sources already exported as tables or views get a dependency. Other classifiers are
        // skipped.
        if (null != rdaClassifier && rdaClassifier instanceof Table) {
          Dependency d = SQLSchemaFactory.eINSTANCE.createDependency();
          exportCommon(d, mirAssoc);
          view.getDependencies().add(d);
          d.setTargetEnd((Table)rdaClassifier);
          generateXMIIDRecursive((XMLResourceImpl)rf, d);
        }
      }
    } 
  }
  
  /** Set the sort order in the RDA model to the order of the MIR model.
   * @param indexMember the index member in the RDA model
   * @param mirIndexMember the MIR model index member
   * @throws MIRException if and error occurs
   */
  private void setSortOrder(IndexMember  indexMember, MIRIndexMember mirIndexMember) throws MIRException {
    
    // Any other sort order leaves the increment type at its default.
    if (mirIndexMember.getSortOrder() == MIRSortOrderType.ASCENDING)
      indexMember.setIncrementType(IncrementType.ASC_LITERAL);
    else if (mirIndexMember.getSortOrder() == MIRSortOrderType.DESCENDING)
      indexMember.setIncrementType(IncrementType.DESC_LITERAL); 
  }
  
  /** Create a index in the physical model.
   * 
   * @param mirIndex the index from the model to export into the physical model
   * @return the created index or null if the index is not exportable
   * @throws MIRException if an error occurs
   */
  private Index exportIndex(MIRIndex mirIndex) throws MIRException {

    if (!isExportableIndex(mirIndex)) {
      return null;
    }
    
    Index index = lFactory.createIndex();
 
    exportCommon(index, mirIndex);

    index.setClustered(mirIndex.getClustered());
    index.setUnique(mirIndex.getUnique());
    
    MIRClass mirClass = mirIndex.getAssociatedClass();
    Table table = (Table)PhysicalGP.get(mirClass);
    
    index.setTable(table);
    
    MIRDataPackage dataPackage = mirIndex.getDataPackage();
    
    if (null != dataPackage) {
      
      Schema indexSchema = (Schema)PhysicalGP.get(dataPackage);
      
      // The instanceof test also rejects a null lookup, so an unexported package leaves the index
      // without a schema.
      if (indexSchema instanceof Schema) {
        index.setSchema(indexSchema);
      }   
    }
    
    // The index member iterator
    MIRIterator indexMemberIter = mirIndex.getIndexMemberByPosition().readOnlyIterator();

    while (indexMemberIter.hasNext()) {

      MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter.next();

      // Get the attribute
      MIRAttribute mirAttribute = mirIndexMember.getAttribute();

      // Add the attributes that are only exportable
      if (!isExportableFeature(mirAttribute)) {
        continue;
      }

      IndexMember indexMember = SQLConstraintsFactory.eINSTANCE.createIndexMember();
      exportCommon(indexMember, mirIndexMember);

      //create a member for the index with the value of mirindexmember and column of attribute
      Column column  = (Column) PhysicalGP.get(mirAttribute);

      // The member takes the column's name, overriding the name set from the MIR index member.
      indexMember.setName(column.getName());
      indexMember.setColumn(column);
      setSortOrder(indexMember, mirIndexMember);
      index.getMembers().add(indexMember);
    }
    
    return index;
  }

  /** Create all indices in the physical model that are collected in the indices array.
   * 
   * @throws MIRException if an error occurs
   */
  private void exportIndices() throws MIRException{
    
    for (int i = 0; i < indices.size(); i++){

      MIRIndex mirIndex = (MIRIndex) indices.get(i);
      
      Index index = exportIndex(mirIndex);
      
      if (null != index) {
        // Attach file content of an object to a resource
        attachFileContent(this.rf, index);
      }
    }
  }
  
  /** Create a trigger in the physical model.
   * 
   * @param mirTrigger a MIR trigger
   * @return a new Trigger in the physical model
   * @throws MIRException if an error occurs
   */
  private Trigger exportTrigger(MIRTrigger mirTrigger) throws MIRException {
   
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

  /** Convert the kind of a parameter from the MIR model to an RDA model.
   * 
   * @param kind the kind of the MIR argument
   * @return the value of the parameter type
   */
  private ParameterMode exportParameterMode(byte kind) {
    
    if(kind == MIRArgumentType.INOUT_MODE) {
      return ParameterMode.INOUT_LITERAL;
    } else if(kind == MIRArgumentType.OUT_MODE) {
      return ParameterMode.OUT_LITERAL;
    }
    return ParameterMode.IN_LITERAL;
  }
  
  /** Get the schema for an operation. The schema to which the
   *  operation belongs can be defined in two ways: via a data package
   *  which is a database schema or via an associated object which 
   *  belongs to the database schema.
   * 
   * @param mirOperation the operation for which the schema is required
   * @return the schema the operation belongs to
   */
  private Schema getOperationSchema(MIROperation mirOperation) {
    
    Schema schema = null;
    MIRDataPackage  dataPackage = null;

    dataPackage = mirOperation.getDataPackage();
    
    // A data package of element type 72 is treated as a database schema. Otherwise the schema is
    // taken from the owning class or view.
    if (dataPackage != null && dataPackage.getElementType() == 72) {
      
      schema = (Schema)PhysicalGP.get(dataPackage);

    } else {
      
      MIRClass                mirClass           = mirOperation.getAssociatedClass();
      MIRSQLViewEntity        mirSQLViewEntity   = mirOperation.getAssociatedSQLViewEntity();
      if (mirClass != null && mirClass.getDataPackage() != null &&
          mirClass.getDataPackage().getElementType() == 72) 
        schema = (Schema)PhysicalGP.get(mirClass.getDataPackage());
      else
      if (mirSQLViewEntity != null && mirSQLViewEntity.getDataPackage() != null &&
          mirSQLViewEntity.getDataPackage().getElementType() == 72)
        schema = (Schema)PhysicalGP.get(mirSQLViewEntity.getDataPackage());    
      else
      if (mirOperation.getElementType() == 67)
        schema = null;
    }
      
     return schema;
  }
  
  /** Create an operation in the physical model.
   * 
   * @param mirOperation the MIR operation to export
   * @throws MIRException if an error occurs
   */
  private void exportOperation(MIROperation mirOperation) throws MIRException {

    if (1 == mirOperation.getDesignLevel()) {
      return;
    }
    Schema schema = null;
    // create the stored procedure or user defined function
    schema = getOperationSchema(mirOperation);
    // Operations not tied to an exported schema are skipped without a message.
    if (schema == null){
      return;
    }
      
    // Element type 68 is a trigger. It is attached to its owning class or, when there is none, to
    // its owning view.
    if(mirOperation.getElementType() == 68) {

      // Create the trigger 
      Trigger trigger = exportTrigger((MIRTrigger) mirOperation);

      // Now we need the table to which the trigger is attached to
      MIRClassifier c  = mirOperation.getAssociatedClass();
      if(null == c) {
        c = mirOperation.getAssociatedSQLViewEntity();
      }

      // Now add the trigger to the table
      Table table = (Table) PhysicalGP.get(c);
      
      table.getTriggers().add(trigger);
      schema.getTriggers().add(trigger);
      attachFileContent(rf, trigger);
      
      return;

    } else if (mirOperation.getElementType() == 67 || mirOperation.getElementType() == 23){

      Object routine = null;
      
      if (mirOperation.getElementType() == 67) {
        Procedure procedure = lFactory.createProcedure();
        schema.getProcedures().add(procedure);
        routine = procedure;

      } else if (mirOperation.getElementType() == 23) { 
        UserDefinedFunction function = lFactory.createFunction();
        schema.getUDFs().add(function);
        
        // The return value is modelled as a parameter named "returnParameter" and added before the
        // argument parameters.
        if(null != mirOperation.getReturnType()) {

          Parameter returnParameter = SQLRoutinesFactory.eINSTANCE.createParameter();
          returnParameter.setDataType(makeType(mirOperation.getReturnType()));
          returnParameter.setName("returnParameter");
          
          function.getParameters().add(returnParameter);
        }
        routine = function;
      }

      exportCommon((SQLObject)routine, mirOperation);
      
      ((Routine)routine).setLanguage("SQL");

      // Do the argument parameters

      MIRIterator argumentIter = mirOperation.getArgumentByPosition().readOnlyIterator();

      while(argumentIter.hasNext()) {
        MIRArgument mirArgument = (MIRArgument)argumentIter.next();

        Parameter parameter = SQLRoutinesFactory.eINSTANCE.createParameter();
        exportCommon(parameter, mirArgument);

        parameter.setDataType(makeType(mirArgument.getType()));
        parameter.setMode(exportParameterMode(mirArgument.getKind()));

        ((Routine)routine).getParameters().add(parameter);
      }

      Source source = SQLRoutinesFactory.eINSTANCE.createSource();
      source.setBody(mirOperation.getSemantics());
      ((Routine)routine).setSource(source);
      schema.getRoutines().add(routine);
      
      attachFileContent(rf, (EObject)routine);
      
      return;
    }
  }

  /** Export the operations of the MIR model to the physical model. 
   *  These are defined in the operations array.
   * 
   * @throws MIRException if an error occurs
   */
  private void exportOperations() throws MIRException {
    
    Iterator operationsIterator = operations.iterator();
    while (operationsIterator.hasNext()) {
      exportOperation((MIROperation)operationsIterator.next());
    }
  }

  /** Set the traceability information to link the column to the data architect
   *  entity attribute.
   * 
   * @param column the column object
   * @param mirAttribute the mir attribute
   */
  private static void setTraceability(Column column, MIRAttribute mirAttribute){
  
     // Traceability is added only when the logical export already recorded an entity attribute for
     // this MIR attribute.
     Attribute rdaAttribute = (Attribute)MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.get(mirAttribute);
    
     if (rdaAttribute != null){
       
       EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
       Dependency dependency = (Dependency)SQLSchemaFactory.eINSTANCE.create(dependencyClass);
       // The dependency name is the dependency class name, an underscore and the attribute name.
       String name = new StringBuffer().append(dependencyClass.getName()).append("_").append(rdaAttribute.getName()).toString();
       dependency.setName(name);
       dependency.setTargetEnd(rdaAttribute);
       dependency.setDependencyType("TRANSFORM TRACEABILITY");
       column.getDependencies().add(dependency);
     }
  }
  
  /** Create a table in the physical model
   * 
   * @param mirClass the mir class that needs to be exported into the physical model
   * @param schema the schema of the physical model the table is in
   * @return the table in the physical model
   * @throws MIRException if an error occurs
   */
  private PersistentTable exportTable(MIRClass mirClass, Schema schema) throws MIRException {
    
    PersistentTable table = lFactory.createTable();
    
    exportCommon(table, mirClass);

    MIRIterator classIter = mirClass.getFeatureByPosition().readOnlyIterator();

    while(classIter.hasNext()) {

      MIRAttribute mirAttribute = (MIRAttribute)classIter.next();

      if (!isExportableFeature(mirAttribute)) {
        continue;
      }

      Column column = lFactory.createColumn();
      exportCommon(column, mirAttribute);

      // Set the flag for null values
      column.setNullable(mirAttribute.getOptional());
      column.setDefaultValue(mirAttribute.getInitialValue());

      MIRType type = mirAttribute.getType();
      DataType dataType = makeType(type);

      if(null != dataType) {
        column.setDataType(dataType);
      }

      MIRIdentity mirIdentity = null;

      if(type != null && type.getElementType() == 5) {
        mirIdentity = ((MIRDerivedType)type).getIdentity();
      }

      if(mirIdentity != null) {
        IdentitySpecifier rdaIdentity = lFactory.createIdentity();
        
        // Identity values are parsed as integers, for example "10" gives 10. An empty or
        // unparsable value is left unset rather than failing the export.
        if (mirIdentity.getStartValue().length() > 0){
          try {
            BigInteger big = new BigInteger(mirIdentity.getStartValue());
            rdaIdentity.setStartValue(big);
            } catch (NumberFormatException n){};
        }
        
        if (mirIdentity.getIncrementValue().length() > 0){
          try {
            BigInteger big = new BigInteger(mirIdentity.getIncrementValue());
            rdaIdentity.setIncrement(big);
            } catch (NumberFormatException n){};
        }
        
        if (mirIdentity.getMinimumValue().length() > 0){
          try {
            BigInteger big = new BigInteger(mirIdentity.getMinimumValue());
            rdaIdentity.setMinimum(big);
            } catch (NumberFormatException n){};
        }
        
        if (mirIdentity.getMaximumValue().length() > 0){
          try {
            BigInteger big = new BigInteger(mirIdentity.getMaximumValue());
            rdaIdentity.setMaximum(big);
            } catch (NumberFormatException n){};
        }
        
        rdaIdentity.setCycleOption(mirIdentity.getCycle());
        
        column.setIdentitySpecifier(rdaIdentity);
        
      }

      // The column is added to the table before business rules are exported, so a check constraint
      // can attach to a table that already holds the column.
      table.getColumns().add(column);
      
      setTraceability(column, mirAttribute);
      
      // Add associated business rules to the table.
      MIRIterator ruleIter = mirAttribute.getAssociatedBusinessRuleIterator();
      while(ruleIter.hasNext()) {
        MIRBusinessRule b  = (MIRBusinessRule)ruleIter.next();
        exportBusinessRule(b, table);
      }
    }

    // Add class based business rules to the table.
    MIRIterator ruleIter = mirClass.getAssociatedBusinessRuleIterator();
    while(ruleIter.hasNext()) {
      MIRBusinessRule b  = (MIRBusinessRule)ruleIter.next();
      exportBusinessRule(b, table);
    }

    // Now we add the primary unique key
    MIRCandidateKey mirPrimaryCandidateKey = mirClass.getPrimaryCandidateKey();

    // The primary key is built after all columns, because its members are looked up in PhysicalGP
    // by attribute.
    if (null != mirPrimaryCandidateKey && isExportableKey(mirPrimaryCandidateKey)) {

      PrimaryKey primaryKey = SQLConstraintsFactory.eINSTANCE.createPrimaryKey();

      exportCommon(primaryKey, mirPrimaryCandidateKey);

      // Add all attributes of the key to the table

      MIRIterator pkAttributeIter = mirPrimaryCandidateKey.getAttributeIterator();

      while(pkAttributeIter.hasNext()) {

        MIRAttribute mirAttribute = (MIRAttribute)pkAttributeIter.next();

        if (!isExportableFeature(mirAttribute)) {
          continue;
        }

        Column column = (Column) PhysicalGP.get(mirAttribute);
        primaryKey.getMembers().add(column);
      }

      table.getConstraints().add(primaryKey);
    }

    // Now we have to add the alternative unique keys

    MIRIterator keyIter = mirClass.getKeyIterator();

    while(keyIter.hasNext()) {
      MIRKey mirKey = (MIRKey)keyIter.next();

      // Only element type 21 keys that are exportable, unique and not the class's primary key
      // become unique constraints.
      if (21 != mirKey.getElementType() ||
          !isExportableKey(mirKey) ||
          ((MIRCandidateKey)mirKey).getPrimaryOfClass() != null || 
          !((MIRCandidateKey)mirKey).getUniqueKey() ) {
        continue;
      }

      UniqueConstraint uniqueConstraint = SQLConstraintsFactory.eINSTANCE.createUniqueConstraint();

      exportCommon(uniqueConstraint, mirKey);

      // Add all attributes of the key to the table

      MIRIterator pkAttributeIter = mirKey.getAttributeIterator();

      while(pkAttributeIter.hasNext()) {

        MIRAttribute mirAttribute = (MIRAttribute)pkAttributeIter.next();

        if (!isExportableFeature(mirAttribute)) {
          continue;
        }

        Column column = (Column)PhysicalGP.get(mirAttribute);
        uniqueConstraint.getMembers().add(column);
      }

      table.getConstraints().add(uniqueConstraint);
    }

    // Now we have to collect all foreign keys of the current table
    keyIter = mirClass.getKeyIterator();

    while(keyIter.hasNext()) {

      MIRKey mirKey = (MIRKey)keyIter.next();

      // Foreign keys are only collected here. They are created once every table and unique
      // constraint exists.
      if ( 22 == mirKey.getElementType()) {
        foreignKeys.add(mirKey);
      }
    }

    // now we have to collect all indices to remember them
    MIRIterator indexIter = mirClass.getIndexIterator();

    while(indexIter.hasNext()) {
      indices.add((MIRIndex)indexIter.next());
    }

    // Now we add non-native objects to the operations set
    MIRIterator functIter = mirClass.getOperationByPosition().readOnlyIterator();

    while(functIter.hasNext()) {
      MIROperation mirOperation = (MIROperation)functIter.next();

      // Handle all function types
      switch(mirOperation.getElementType()) {

        case 23:
        case 67:
        case 68: {
          operations.add(mirOperation);
        }
        break;
      }
    }

    // Add the aliases to the aliases array
    MIRIterator aliasIter = mirClass.getSynonymIterator();
    while(aliasIter.hasNext()) {

      MIRSynonym s = (MIRSynonym)aliasIter.next();
        
      aliases.add(s);
    }
    return table;
  }

  /** Export a business rule from the MIR model to the physical model.
   * 
   * @param mirBusinessRule the business rule in the MIR model
   * @param table the table in the physical model
   * @throws MIRException if an error occurs
   */
  private void exportBusinessRule(MIRBusinessRule mirBusinessRule, BaseTable table) throws MIRException{

    if (mirBusinessRule.getType() == MIRBusinessRuleType.TEXT_PHYSICAL){
      
      CheckConstraint constraint = SQLConstraintsFactory.eINSTANCE.createCheckConstraint();
      
      exportCommon(constraint, mirBusinessRule);
      
      SearchCondition c = SQLExpressionsFactory.eINSTANCE.createSearchConditionDefault();
      c.setSQL(mirBusinessRule.getValue());
      
      constraint.setSearchCondition(c);
      // Setting the base table is what attaches the check constraint to the table.
      constraint.setBaseTable(table);
    }
  }
  
  /** Create an synonym in the physical model.
   * 
   * @param mirSynonym the synonym to export to the physical model
   * @return the created alias or null if none could be created
   * @throws MIRException if an error occurs
   */
  private Table exportAlias(MIRSynonym mirSynonym) throws MIRException {
    
      if ((mirSynonym.getModelObject()) == null) 
        return null;
      
      // Aliases may only target element types 13 and 25, and only ones already exported.
      if (mirSynonym.getModelObject().getElementType() != 13 &&
          mirSynonym.getModelObject().getElementType() != 25)
      return null;
    
      if (PhysicalGP.get(mirSynonym.getModelObject()) == null) {
      return null;
  }
  
  Table alias = lFactory.createAlias();  
   
  if (null == alias) {
    return null;
  }  
  
  exportCommon(alias, mirSynonym);
  
  Table target = (Table)PhysicalGP.get(mirSynonym.getModelObject());
  
  // Each alias flavour links to its target through its own setter. An alias of any other type
  // keeps no target.
  if (alias instanceof DB2Alias)
    ((DB2Alias)alias).setAliasedTable(target);
  else
    if (alias instanceof ZSeriesSynonym)
      ((ZSeriesSynonym)alias).setSynonymedTable(target);
    else
      if (alias instanceof InformixSynonym)
        ((InformixSynonym)alias).setTable(target);
      else
      if (alias instanceof Synonym)
        ((Synonym)alias).setTable(target);
    
  return alias;
}
  
  /** Exports all aliases collected in the aliases array. 
   * 
   * @throws MIRException if an error occurs
   */
  private void exportAliases() throws MIRException{
    Iterator iter = aliases.iterator();
    
    while (iter.hasNext()) {

      MIRSynonym mirSynonym = (MIRSynonym) iter.next();
      
      MIRDataPackage dp = mirSynonym.getDataPackage();
      
      // Synonyms outside an exported database schema are skipped without a message.
      if (dp == null || dp.getElementType() != 72)
        continue;
      
      Schema schema = (Schema)PhysicalGP.get(dp);
      
      if (schema == null)
        continue;
      
      Table alias = exportAlias(mirSynonym);
      
      if (null != alias) {

        schema.getTables().add(alias);
        
        attachFileContent(rf, alias);   
        
      } else {
        MBC_RDA.ERR_COULD_NOT_CREATE_ALIAS.log(logger, mirSynonym.getName());   
      }   
    }    
  }  


  /** Export a schema from a MIR model to an RDA model.
   * 
   * @param mirSchema the MIR Schema to export to the RDA model
   * @return the exported RDA Schema
   * @throws MIRException if an error occurs
   */
  private Schema exportSchema(MIRDatabaseSchema mirSchema) throws MIRException {
    
    Schema schema = lFactory.createSchema();
    
    exportCommon(schema, mirSchema);

    // An unnamed schema gets DEFAULT_SCHEMA_NAME so it is never written without a name.
    if (schema.getName() == null || schema.getName().length() == 0) {
      schema.setName(DEFAULT_SCHEMA_NAME);
    }
    
    // The schema is attached before its tables, so it is a resource root with IDs before any
    // content is added.
    attachFileContent(rf, schema);
    MBC_RDA.STS_CREATING_SCHEMA.log(logger, schema.getName());
    MBC_RDA.STS_CREATING_TABLES_VIEWS.log(logger, schema.getName());
    // Retrieve all objects
    MIRIterator modelObjectIter = mirSchema.getModelObjectIterator();

    // Process all objects

    while(modelObjectIter.hasNext()) {

      MIRModelObject modelObject = (MIRModelObject)modelObjectIter.next();

      // Handle all object types
      switch(modelObject.getElementType()) {

      case 13: {

        MIRClass mirClass = (MIRClass)modelObject;

        if (isExportableClassifier(mirClass)) {
          PersistentTable persistentTable = exportTable(mirClass, schema);
          if (null != persistentTable) { 
            schema.getTables().add(persistentTable);  
            attachFileContent(rf, persistentTable);
            } else {
              MBC_RDA.ERR_COULD_NOT_CREATE_TABLE.log(logger, modelObject.getName());
          }
        }
      }
      break;
      case 25: {
  
        MIRSQLViewEntity mirView = (MIRSQLViewEntity)modelObject;
        
        if (isExportableClassifier(mirView)) {
          DerivedTable viewTable = exportView(mirView, schema);
          if (null != viewTable) { 
            schema.getTables().add(viewTable);  
            attachFileContent(rf, viewTable);
            } else {
            MBC_RDA.ERR_COULD_NOT_CREATE_VIEW.log(logger, modelObject.getName());
          }
        }
      }
      break;
      // Operations owned directly by the schema are queued alongside those found on tables and
      // views.
      case 23:
      case 67:
      case 68: {
        operations.add((MIROperation)modelObject);
      }
      break;
      }
    }

    return schema;

  }
  
  /** Check if the given database type is something that is written to the Rda7 Export Replacement Map.
   * If so, return the replacement string.
   * Returns strSysType instead otherwise. 
   * 
   * @param strSysType whose replacement is to be checked
   * @return strSubst, the replacement string of strSysType
   */
  private String replaceUnsupportedDBVersion(String strSysType) {
    
    String strSubst = strSysType;
    // A null or unlisted system type is returned unchanged.
    if ( (null == strSysType) || (!DatabaseMap.Rda7ExportReplacementMap.containsKey(strSysType)) ) {
      return strSubst;
    }
    strSubst = (String) DatabaseMap.Rda7ExportReplacementMap.get(strSysType);
    return strSubst;
  }
  
  /**
   * Find the database type and version of the database in use.
   * System types listed in the export replacement map are replaced
   * before they are looked up.
   * 
   * @param mirCatalog the MIR catalog
   * @return current database map used for export
   * @throws MIRException if an error occurs
   */
  private DatabaseMap getDatabaseMap(MIRDatabaseCatalog mirCatalog)
    throws MIRException {

    DatabaseMap databaseMap = null;

    // First check to see if a database type was explicitly set for export.

    for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; ++i) {

      DatabaseMap map = DatabaseMap.OptionTargetDatabaseMap[i];

      // An explicit target option, matched exactly, overrides detection from the catalog's system
      // type.
      if ( 0 == targetDatabaseOptionValue.compareTo(map.optionValue)) {
        databaseMap = map;
        MBC_RDA.WRN_EXPLICIT_TARGET_DBTYPE.log(logger, map.optionValue);
        break;
      }
    }

    // Now check for auto detection (default).

    if (null == databaseMap) {

      DatabaseMap mirSystemTypeMap = null;
      //checks if the given system type extracted from the MIR model is something in need of replacement
      String strSystemType= replaceUnsupportedDBVersion(mirCatalog.getSystemType());
      
      // First find the database type based on that the system type
      for (int i = 0; i < DatabaseMap.MIRRDADatabaseMap.length; ++i) {

        DatabaseMap tmpDatabaseMap = DatabaseMap.MIRRDADatabaseMap[i];

        // Auto detection matches the system type case-insensitively, then maps it back to an
        // option entry.
        if (0 == strSystemType.compareToIgnoreCase(tmpDatabaseMap.mirDatabaseName)) {
          
          mirSystemTypeMap = tmpDatabaseMap;
          break;
        }
      }

      // Now we have all information to set the database variables

      if (null != mirSystemTypeMap) {

        // Find the database using the option value
        for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; ++i) {

          DatabaseMap tmpDatabaseMap = DatabaseMap.OptionTargetDatabaseMap[i];

          if (0 == tmpDatabaseMap.optionValue.compareToIgnoreCase(mirSystemTypeMap.optionValue)) {
            databaseMap = tmpDatabaseMap;
            break;
          }
        }
      }
    }

    // If we do not know the database we guess one for it

    if (null == databaseMap) {
      // When nothing matches, the default database map is used and a warning names the system
      // type.
      databaseMap = DatabaseMap.defaultDatabaseMap;
      MBC_RDA.WRN_COULD_NOT_DETECT_DBTYPE
        .log(logger, mirCatalog.getSystemType(), databaseMap.vendorName);
    }
    return databaseMap;
  }

  /** Create a database in the PhysicalObjectModel.
   * 
   * 
   * @param mirCatalog the MIR catalog 
   * @return the exported database object
   * @throws MIRException if an error occurs
   */
  private Database exportDatabase(MIRDatabaseCatalog mirCatalog) throws MIRException {
  
    // Get the database type
    currentDatabaseMap = getDatabaseMap(mirCatalog);

    MBC_RDA.STS_CREATING_DATABASE.log(logger,
                                      MIRBridgeLib.getPhysicalName(mirCatalog),
                                      currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);

    // The vendor name fixes the ProxyFactory database type. Every later lFactory call depends on
    // it, so the database must be created before any schema, table, column or index.
    Database database = lFactory.createDatabase(currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);

    exportCommon(database, mirCatalog);
    attachFileContent(rf, database);

    // Create all the schemas
    MIRIterator childPackageSchemaIter = mirCatalog.getChildPackageIterator();

    while(childPackageSchemaIter.hasNext()) {      
      MIRPackage mirChildPackageSchema = (MIRPackage)childPackageSchemaIter.next();

      if (mirChildPackageSchema instanceof MIRDatabaseSchema) {
         Schema schema = exportSchema((MIRDatabaseSchema)mirChildPackageSchema);
         if (null != schema) {
           database.getSchemas().add(schema);
           this.schemas.add(mirChildPackageSchema);
         } else {
           MBC_RDA.ERR_COULD_NOT_CREATE_SCHEMA.log(logger, mirChildPackageSchema.getName());
         }
       }
     }

     if (aliases.size() > 0) {
       MBC_RDA.STS_CREATING_ALIASES.log(logger);
     }
     
     // The order of these passes matters. Aliases, foreign keys, indices, operations and view
     // dependencies all look up tables, views, columns, keys or schemas in PhysicalGP. Those are
     // registered only once every schema loop above has finished. Foreign keys also need the
     // referenced unique constraints, which may belong to tables exported later in the loop than
     // the child table.
     exportAliases();
     
     if (foreignKeys.size() > 0) {
       MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
     }
     exportForeignKeys();
     
     if (indices.size() > 0) {
       MBC_RDA.STS_CREATING_INDICES.log(logger);
     }
     exportIndices();
     
     if (operations.size() > 0) {
       MBC_RDA.STS_CREATING_OPERATIONS.log(logger);
     }
     exportOperations();
     
     if (views.size() > 0) {
       MBC_RDA.STS_CREATING_VIEW_DEPENDENCIES.log(logger);
     }
     exportViewDependencies();

     return database;
  }
  
  /** Find a node in a diagram. A diagram consists of a tree with nodes. 
   *  This method tries to find the node referred to by the passed element.
   * 
   * @param diagram the data diagram object
   * @param element the element to find in the diagram
   * @return the found node or null if not found
   */
  public static Node findDiagramNode(DataDiagram diagram, EObject element){
    // Only direct children of the diagram are searched, which is where table and view nodes are
    // inserted.
    Iterator iter = diagram.getChildren().iterator();
    while (iter.hasNext()) {
      Node tmp = (Node)iter.next();
      if (tmp.getElement() == element) {
        return tmp;
      }
    }
    return null;
  }
  
  
  /** Get all diagrams that are part of a package.
   * 
   * @param p the packaged that may contain a diagram (recursively)
   */
  private void retrieveDiagrams(MIRPackage p){
    
    // Element type 9 packages hold diagrams. Child packages are searched recursively.
    if (p.getElementType() == 9) {
      MIRIterator iter = ((MIRDesignPackage)p).getDiagramIterator();
      while (iter.hasNext()) {
        this.diagrams.add((MIRClassDiagram)iter.next());
      }
    }
    MIRIterator iter = p.getChildPackageIterator();
    while (iter.hasNext()) {
      this.retrieveDiagrams((MIRPackage)iter.next());
    }

  }
  
  /** Initialize the node to display an edge.
   * 
   * @param edge the edge to display a node upon
   * @param element the element to which the node is part of
   * @param parentType the type of the parent node
   * @param childType the type of the child node
   * @param x the x-position of the child node
   * @param y the y-position of the child node
   */
  public static void initializeDiagramNode(Edge edge, EObject element, String parentType, String childType, int x, int y){
    
    Node parentNode = NotationFactory.eINSTANCE.createNode();
    parentNode.setElement(element);
    parentNode.setType(parentType);
    
    Node childNode = NotationFactory.eINSTANCE.createNode();
    childNode.setElement(element);
    childNode.setType(childType);    
    childNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());    
    
    parentNode.insertChild(childNode);   
      
    Location location  = NotationFactory.eINSTANCE.createLocation();
    // Zero coordinates are left unset instead of written as 0.
    if (x != 0)
      location.setX(x);
    if (y != 0)
      location.setY(y);
    parentNode.setLayoutConstraint(location);
    
    edge.insertChild(parentNode);
  }
  
  /** Export a table into the RDA model. A table also needs an entry in a diagram.
   * 
   * @param table the table (Rda)
   * @param mirProjection the MIR Projection object
   * @return the created node of a diagram to position the table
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
    // The index and trigger compartments are created but hidden.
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
      // The MIR projection stores the centre of the shape, while the bounds take the top-left
      // corner. For example, x = 200 and width = 100 give 150 before scaling, which becomes 900
      // with X_FACTOR 6 and a 100 percent scale.
      bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth()/2));
      bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight()/2));
    }
    tableNode.setLayoutConstraint(bound);
    
    TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
    if (mirProjection != null) {
      tableStyle.setFillColor(mirProjection.getBackgroundColor());
      // A colour of 0xFFFFFF is not applied, so the RDA default colour stays.
      if (mirProjection.getFontColor()!=0xFFFFFF) {
        tableStyle.setFontColor(mirProjection.getFontColor());
      }
      if (mirProjection.getLineColor()!=0xFFFFFF) {
        tableStyle.setLineColor(mirProjection.getLineColor());
      }
      tableStyle.setItalic(mirProjection.getItalic());
      tableStyle.setBold(mirProjection.getBold());
      tableStyle.setStrikeThrough(mirProjection.getStrike());
      tableStyle.setUnderline(mirProjection.getUnderline());
      // An empty font name and a zero font size keep the default font.
      if (mirProjection.getFontName().length()!=0) {
        tableStyle.setFontName(mirProjection.getFontName());
      }
      if (mirProjection.getFontSize()!=0) {
        tableStyle.setFontHeight(mirProjection.getFontSize());
      }
    }
    tableNode.getStyles().add(tableStyle);
    
    return tableNode;
  }
  
  /** Export a view to the diagram.
   * 
   * @param table the DerivedTable object
   * @param mirProjection the MIR diagram projection
   * @return the created node used for positioning the view in the diagram.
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
      // Converts the projected centre to the top-left corner, in the same way as for tables.
      bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth()/2));
      bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight()/2));
    }
    viewNode.setLayoutConstraint(bound);
    
    TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
    if (mirProjection != null) {
      tableStyle.setFillColor(mirProjection.getBackgroundColor());
      if (mirProjection.getFontColor()!=0xFFFFFF) {
        tableStyle.setFontColor(mirProjection.getFontColor());
      }
      if (mirProjection.getLineColor()!=0xFFFFFF) {
        tableStyle.setLineColor(mirProjection.getLineColor());
      }
      tableStyle.setItalic(mirProjection.getItalic());
      tableStyle.setBold(mirProjection.getBold());
      tableStyle.setStrikeThrough(mirProjection.getStrike());
      tableStyle.setUnderline(mirProjection.getUnderline());
      if (mirProjection.getFontName().length()!=0) {
        tableStyle.setFontName(mirProjection.getFontName());
      }
      if (mirProjection.getFontSize()!=0) {
        tableStyle.setFontHeight(mirProjection.getFontSize());
      }
    }
    viewNode.getStyles().add(tableStyle);
    
    return viewNode;
  }
  
  /** Export a line between a view and a table into the RDA diagram.
   * 
   * @param sourceNode the node defining the view from
   * @param targetNode the node defining the table to
   * @param dependency the dependencies relationship between processed objects
   * @param mirProjection the projection of the MIR model
   * @param sourceProjection the projection information of the view
   * @param targetProjection the projection information of the table.
   * @return the created edge for the diagram
   */
  private Edge exportDiagramSQLViewAssociation(Node sourceNode, 
                                               Node targetNode, 
                                               Dependency dependency, 
                                               MIRRelationshipProjection mirProjection, 
                                               MIRProjection sourceProjection, 
                                               MIRProjection targetProjection) {
    Edge edge = NotationFactory.eINSTANCE.createEdge();
    
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(dependency);
    
    DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
    if (mirProjection != null) {
      if (mirProjection.getFontColor()!=0xFFFFFF) {
        lineStyle.setFontColor(mirProjection.getFontColor());
      }
      if (mirProjection.getLineColor()!=0xFFFFFF) {
        lineStyle.setLineColor(mirProjection.getLineColor());
      }
      lineStyle.setItalic(mirProjection.getItalic());
      lineStyle.setBold(mirProjection.getBold());
      lineStyle.setStrikeThrough(mirProjection.getStrike());
      lineStyle.setUnderline(mirProjection.getUnderline());
      if (mirProjection.getFontName().length()!=0) {
        lineStyle.setFontName(mirProjection.getFontName());
      }
      if (mirProjection.getFontSize()!=0) {
        lineStyle.setFontHeight(mirProjection.getFontSize());
      }
    }
    edge.getStyles().add(lineStyle);
    
    RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
    ArrayList pointList = exportDiagramSQLViewAssociationPoints(mirProjection, sourceProjection, targetProjection);
    bendpoints.setPoints(pointList);
    edge.setBendpoints(bendpoints);  
    
    return edge;
  }
  
  /** Export the lines between a view and table into the RDA diagram.
   * 
   * @param mirProjection the projection of the MIR model
   * @param sourceProjection the projection information of the view
   * @param targetProjection the projection information of the table.
   * @return the list of points
   */
  private ArrayList exportDiagramSQLViewAssociationPoints(MIRRelationshipProjection mirProjection,
      MIRProjection sourceProjection, MIRProjection targetProjection) {
    
    ArrayList list = new ArrayList();
    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0,0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0,0);
    
    if (sourceProjection != null) {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null) {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }
    
    if (mirProjection != null && 
        (mirProjection.getLinePoints().length()>0)) {
      ArrayList mirPoints = MIRBridgeLib.decodeMIRLinePoints(mirProjection.getLinePoints());
      MIRBridgeLib.Point2D previous = null;
      // The MIR line points are walked from last to first. Consecutive duplicate points are
      // dropped. Each bendpoint is stored as scaled offsets from both the source and the target
      // anchor.
      for (int i = mirPoints.size() - 1; i >= 0; --i) {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)mirPoints.get(i);
        if ((previous == null) || 
            ((previous.x != mirPoint.x) || (previous.y != mirPoint.y))){
          RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x-sourceAnchor.x),
              scaleY(mirPoint.y - sourceAnchor.y), 
              scaleX(mirPoint.x-targetAnchor.x),
              scaleY(mirPoint.y-targetAnchor.y));
          list.add(rbPoint);
          previous = mirPoint;
        }
      }
      // A single bendpoint is padded with a zero point so the edge always has at least two. With
      // no stored line points, two zero points are used.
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
  
  /** Export a connecting line to two connected objects in a diagram.
   * 
   * @param sourceNode the child node
   * @param targetNode the parent node 
   * @param fk the foreign key relationship 
   * @param mirProjection the projection information for the MIR model
   * @param sourceProjection the projection information of the child
   * @param targetProjection the projection information of the parent
   * @param sourceRoleProjection the role projection information of the child
   * @param targetRoleProjection the role projection information of the parent
   * @return a newly created edge to be added to an RDA data model diagram.
   */
  private Edge exportDiagramAssociation(Node sourceNode, 
                                        Node targetNode, 
                                        ForeignKey fk, 
                                        MIRRelationshipProjection mirProjection, 
                                        MIRProjection sourceProjection, 
                                        MIRProjection targetProjection,
                                        MIRRelationshipProjection sourceRoleProjection,
                                        MIRRelationshipProjection targetRoleProjection) {

    Edge edge = NotationFactory.eINSTANCE.createEdge();
    
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(fk);
    
    DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
    if (mirProjection != null) {
      if (mirProjection.getFontColor()!=0xFFFFFF) {
        lineStyle.setFontColor(mirProjection.getFontColor());
      }
      if (mirProjection.getLineColor()!=0xFFFFFF) {
        lineStyle.setLineColor(mirProjection.getLineColor());
      }
      lineStyle.setItalic(mirProjection.getItalic());
      lineStyle.setBold(mirProjection.getBold());
      lineStyle.setStrikeThrough(mirProjection.getStrike());
      lineStyle.setUnderline(mirProjection.getUnderline());
      if (mirProjection.getFontName().length()!=0) {
        lineStyle.setFontName(mirProjection.getFontName());
      }
      if (mirProjection.getFontSize()!=0) {
        lineStyle.setFontHeight(mirProjection.getFontSize());
      }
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
  
  /** Export the line between the source and target table in the 
   *  corresponding RDA diagram.
   * 
   * @param mirProjection the connection line projection in the MIR model
   * @param sourceProjection the node projection in the MIR model of the child node
   * @param targetProjection the node projection in the MIR model of the parent node
   * @param sourceRoleProjection the projection information of the child
   * @param targetRoleProjection the projection information of the parent
   * @return the list of points for the connection line.
   */
  private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection,
      MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection) {
    
    ArrayList list = new ArrayList();
    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0,0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0,0);
    
    if (sourceProjection != null) {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null) {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }
    
    // Both role projections must carry line points. Otherwise the edge falls back to two zero
    // bendpoints.
    if (sourceRoleProjection != null && 
        (sourceRoleProjection.getLinePoints().length()>0) &&
        targetRoleProjection != null && 
        (targetRoleProjection.getLinePoints().length()>0)) {
      
      ArrayList temp = new ArrayList();
      ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
      ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());

      // The source role points are taken in reverse and the target role points in order. This
      // joins the two role lines into one path running from the source end to the target end.
      for (int i = sourceRolePoints.size() - 1; i >= 0; --i) {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)sourceRolePoints.get(i);
        temp.add(mirPoint);
      }
      
      for (int i = 0; i < targetRolePoints.size(); i++) {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)targetRolePoints.get(i);
        temp.add(mirPoint);        
      }
      
      MIRBridgeLib.Point2D previous = null;
      for (int i = 0; i < temp.size(); i++) {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)temp.get(i);
        if ((previous == null) || 
            ((previous.x != mirPoint.x) || (previous.y != mirPoint.y))){
          RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x-sourceAnchor.x),
              scaleY(mirPoint.y - sourceAnchor.y), 
              scaleX(mirPoint.x-targetAnchor.x),
              scaleY(mirPoint.y-targetAnchor.y));
          list.add(rbPoint);
          previous = mirPoint;
        }
      }
      // As for view lines, a single remaining point is padded to two.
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
  
  
  /** Export the generalization between the source boject and the target object
   *  into the appropriate objects of the RDA model.
   * 
   * @param sourceNode the node handling the child object
   * @param targetNode the node handling the parent object
   * @param fk the foreign key object invovled in the generalization
   * @param mirProjection the projection information of the generalization 
   * @param sourceProjection the projection information of the child node
   * @param targetProjection the projection information of the parent node
   * @return the created edge to handle the generalization
   */
  private Edge exportDiagramGeneralization(Node sourceNode, 
                                           Node targetNode, 
                                           ForeignKey fk, 
                                           MIRProjection mirProjection, 
                                           MIRProjection sourceProjection, 
                                           MIRProjection targetProjection) {
    Edge edge = NotationFactory.eINSTANCE.createEdge();
    
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(fk);
    
    DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
    if (mirProjection != null) {
      if (mirProjection.getFontColor()!=0xFFFFFF) {
        lineStyle.setFontColor(mirProjection.getFontColor());
      }
      if (mirProjection.getLineColor()!=0xFFFFFF) {
        lineStyle.setLineColor(mirProjection.getLineColor());
      }
      lineStyle.setItalic(mirProjection.getItalic());
      lineStyle.setBold(mirProjection.getBold());
      lineStyle.setStrikeThrough(mirProjection.getStrike());
      lineStyle.setUnderline(mirProjection.getUnderline());
      if (mirProjection.getFontName().length()!=0) {
        lineStyle.setFontName(mirProjection.getFontName());
      }
      if (mirProjection.getFontSize()!=0) {
        lineStyle.setFontHeight(mirProjection.getFontSize());
      }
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
  
  /** Export the line between the source node and the target node in the 
   *  corresponding RDA diagram.
   * 
   * @param mirProjection the connection line projection in the MIR model
   * @param sourceProjection the node projection in the MIR model of the child node
   * @param targetProjection the node projection in the MIR model of the parent node
   * @return the list of points for the connection line.
   */
  private ArrayList exportDiagramGeneralizationPoints(MIRProjection mirProjection, 
      MIRProjection sourceProjection, MIRProjection targetProjection) {
    ArrayList list = new ArrayList();
    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0,0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0,0);
    
    if (sourceProjection != null) {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null) {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }

    // Generalization lines always get two empty bendpoints
    RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
    RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
    list.add(point1);
    list.add(point2);
    
    return list;
  } 

  
  
  /** Creates a diagram 
   * 
   * @param mirDiagram the MIR class diagram
   * @param mirSchema the Mir database schema to export to the diagram
   */
  private void exportDiagram(MIRClassDiagram mirDiagram, MIRDatabaseSchema mirSchema) {
    Schema schema = (Schema)PhysicalGP.get(mirSchema);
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
    EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
    annotation.setSource(DIAGRAM_URI);
    // The diagram is stored inside an annotation on the schema with source DIAGRAM_URI.
    schema.getEAnnotations().add(annotation);
    generateXMIIDRecursive((XMLResourceImpl)rf, (EObject)annotation);
    
    annotation.getContents().add(diagram);
    MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
    while (modelElementIterator.hasNext()) {
      MIRModelElement me = (MIRModelElement)modelElementIterator.next();
      MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);
      
      if (me.getElementType()==13) {
        Table table = (Table)PhysicalGP.get(me);
        // Only elements exported as tables or views are drawn. Others are skipped.
        if (table==null) {
          continue;
        }
        Node tableNode = exportDiagramTable(table, (MIRProjection)pe);
        diagram.insertChild(tableNode);
      } else if (me.getElementType()==25) {
          Object obj = PhysicalGP.get(me);

          if ((obj instanceof DerivedTable) == false) {
            continue;
          }

          DerivedTable view = (DerivedTable)obj;
         
        if (view==null) {
          continue;
        }
        Node viewNode = exportDiagramView(view, (MIRProjection) pe);
        diagram.insertChild(viewNode);
     }
    }

    // Edges are built in a second pass over the same elements. findDiagramNode can only find nodes
    // that were inserted in the first pass, and an edge whose end tables are not both on the
    // diagram is skipped.
    modelElementIterator = mirDiagram.getModelElementIterator();
    while (modelElementIterator.hasNext()) {
      MIRModelElement me = (MIRModelElement)modelElementIterator.next();
      MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);
      
      if (me.getElementType()==17) {
        MIRForeignKey mirFK = null;
        MIRAssociationRole fkRole = null;
        MIRAssociationRole ckRole = null;
        
        MIRIterator roleIter = ((MIRAssociation)me).getAssociationRoleIterator();
        while (roleIter.hasNext()) {
          MIRAssociationRole role = (MIRAssociationRole)roleIter.next();
          // The first role that owns a foreign key decides the relationship. Its reverse role
          // supplies the parent end.
          if (role.getForeignKey() != null) {
            mirFK = role.getForeignKey();
            fkRole = role;
            ckRole = MIRBridgeLib.findReverseRole(role);
            break;
          }
        }
        if (mirFK != null) {
          ForeignKey fk = (ForeignKey)PhysicalGP.get(mirFK);
          if (fk == null){
            continue;
          }
          Table fkTable = fk.getBaseTable();
          UniqueConstraint ck = fk.getUniqueConstraint();
          Table ckTable = ck.getBaseTable();
          Node ckTableNode = findDiagramNode(diagram, ckTable);
          Node fkTableNode = findDiagramNode(diagram, fkTable);
          if (ckTableNode == null || fkTableNode == null){
            continue;
          }
          MIRProjection ckTableProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
          MIRProjection fkTableProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
          
          MIRRelationshipProjection ckRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(ckRole, mirDiagram);
          MIRRelationshipProjection fkRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(fkRole, mirDiagram);

          // The parent table node is passed as the edge source and the child table node as the
          // target. The projection arguments give the child first.
          Edge dependencyEdge = exportDiagramAssociation(ckTableNode, fkTableNode, fk, (MIRRelationshipProjection)pe, fkTableProjection, ckTableProjection, fkRoleProjection, ckRoleProjection);
          diagram.insertEdge(dependencyEdge);
        }
      } else if (me.getElementType()==27) {
        Dependency dependency = (Dependency) PhysicalGP.get(me);
     
        if (dependency != null) {
          
          MIRSQLViewEntity mirView = ((MIRSQLViewAssociation)me).getDestinationSQLViewEntity();
          MIRClassifier mirClassifier = ((MIRSQLViewAssociation)me).getSourceClassifier();
          
          DerivedTable view = (DerivedTable) PhysicalGP.get(mirView);
          Table sourceTable  = (Table) PhysicalGP.get(mirClassifier);
          
          Node viewNode = findDiagramNode(diagram, view);
          Node tableNode = findDiagramNode(diagram, sourceTable);

          if (viewNode == null || tableNode == null){
            continue;
          }
          MIRProjection viewProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirView, mirDiagram);
          MIRProjection classifierProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirClassifier, mirDiagram);
          
          Edge dependencyEdge = exportDiagramSQLViewAssociation(viewNode, tableNode, dependency, (MIRRelationshipProjection)pe, viewProjection, classifierProjection);
          diagram.insertEdge(dependencyEdge);
        }
        
      } else if (me.getElementType()==16) {
        MIRForeignKey mirFK = null;
        
        Iterator iter = ((MIRGeneralization)me).getSubtypeGeneralizationRoleIterator();
        while (iter.hasNext()) {
          MIRGeneralizationRole childRole = (MIRGeneralizationRole)iter.next();
          // Each subtype role with an exported foreign key gets its own edge.
          mirFK = childRole.getForeignKey();
          if (mirFK == null) {
            continue;
          }
          ForeignKey fk = (ForeignKey)PhysicalGP.get(mirFK);
          if (fk == null){
            continue;
          }
          Table fkTable = fk.getBaseTable();
          UniqueConstraint ck = fk.getUniqueConstraint();
          Table ckTable = ck.getBaseTable();
          Node ckTableNode = findDiagramNode(diagram, ckTable);
          Node fkTableNode = findDiagramNode(diagram, fkTable);
          if (ckTableNode == null || fkTableNode == null){
            continue;
          }
          MIRProjection ckTableProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
          MIRProjection fkTableProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
          
          Edge dependencyEdge = exportDiagramGeneralization(ckTableNode, fkTableNode, fk, (MIRProjection)pe, fkTableProjection, ckTableProjection);
          diagram.insertEdge(dependencyEdge);
          
        }
      }
    }
    generateXMIIDRecursive((XMLResourceImpl)rf, (EObject)diagram);

  }
  
  /** Export all diagrams in the model.
   * 
   * @param model the MIR Data model
   */
  private void exportDiagrams(MIRModel model){
    
    this.retrieveDiagrams(model);
    int projectionCount = 0;
    Iterator iter = this.diagrams.iterator();
    while (iter.hasNext()) { 
      MIRClassDiagram mirDiagram = (MIRClassDiagram)iter.next();
      projectionCount += mirDiagram.getPresentationElementCount();
    }

    // The warning fires only when diagrams exist but none carries any layout.
    if ((projectionCount == 0) && (diagrams.size() > 0)) {
      MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
    }

    Iterator schemaIter = this.schemas.iterator();
    while (schemaIter.hasNext()) {
      MIRDatabaseSchema mirSchema = (MIRDatabaseSchema)schemaIter.next();      
      Iterator diagramIter = diagrams.iterator();
      while (diagramIter.hasNext()) {
        MIRClassDiagram mirDiagram = (MIRClassDiagram)diagramIter.next();
        boolean printIt = false;
        MIRIterator modelElementIter = mirDiagram.getModelElementIterator();

        while (modelElementIter.hasNext()) {
          MIRModelElement mirModelElement = (MIRModelElement)modelElementIter.next();
          SQLObject sqlObject = (SQLObject)PhysicalGP.get(mirModelElement);
          if (sqlObject != null) {
            // A diagram is exported once for every exported schema that owns at least one of its
            // exported elements. A diagram showing tables from two schemas is therefore written
            // under both schemas.
            if (mirModelElement.getDataPackage() == mirSchema) {
              printIt = true;
              break;
            }
          }
        }
        if (printIt) {
          this.exportDiagram(mirDiagram, mirSchema);
        }
      }
    }
  }
  
  /** Read the passed MIR model and create the equivalent physical data model information
   *  for it.
   * 
   * @param model the input model of type MIR
   * @param filePath the path and file name to export to
   * @param targetDatabaseOptionValue  the value of the export option for the target database to 
   *                                   create the physical data model for
   * @param bo_xscale                  the bo x scale number for use in positioning objects 
   *                                   in the generated physical data model
   * @param bo_yscale                  the bo y scale number for use in positioning objects 
   *                                   in the generated physical data model
   * @throws Exception                 if an error occurs.
   */
  public void exportModel(MIRModel model, 
                          String filePath, 
                          String targetDatabaseOptionValue, 
                          int bo_xscale, 
                          int bo_yscale) throws Exception {
   
     this.targetDatabaseOptionValue = targetDatabaseOptionValue;
     this.bo_xscale = bo_xscale;
     this.bo_yscale = bo_yscale;
     
     // The model packages are registered before any factory is used.
     SQLSchemaPackageImpl.init();
     DB2ModelPackageImpl.init();
     OracleModelPackageImpl.init();
     InformixModelPackageImpl.init();
     SQLServerModelPackageImpl.init();
     TeradataModelPackageImpl.init();
     NotationPackageImpl.init();
     DatanotationPackageImpl.init();
     
     MBC_RDA.STS_CREATING_PHYSICAL_MODEL.log(logger, filePath);
     
     // The path is made absolute before it becomes a file URI.
     URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
     rf = new MitiResource(fileURI);

     if(rf == null) {
       throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE
                              .getMessage(fileURI.toString()));
     }
     
     int mirCatalogCounter = 0;
     MIRDatabaseCatalog mirCatalog = null;
     
     MIRIterator childPackageDatabaseIter = model.getChildPackageIterator();
     while(childPackageDatabaseIter.hasNext()) {
       MIRPackage mirChildPackageDatabase = (MIRPackage)childPackageDatabaseIter.next();

       // Only the last catalog found is exported. A warning is logged when there is more than one.
       if (mirChildPackageDatabase instanceof MIRDatabaseCatalog) {
         mirCatalog = (MIRDatabaseCatalog)mirChildPackageDatabase;
         ++mirCatalogCounter;
       }
     }

     if (1 < mirCatalogCounter) {
       MBC_RDA.WRN_MANY_DATABASES.log(logger, mirCatalog.getName());
     }

     if (null != mirCatalog) {
       Database database = exportDatabase(mirCatalog);
       if(null == database) {
         MBC_RDA.ERR_COULD_NOT_CREATE_DATABASE.log(logger, mirCatalog.getName()); 
       }
     } else {
       MBC_RDA.WRN_NO_DATABASES.log(logger);
     }
     
     // Diagrams are exported after the database, because they are built from the objects in
     // PhysicalGP.
     exportDiagrams(model);
     
     Map xmiOptions = new HashMap();
     // The file is saved as UTF-8 with an XML declaration.
     xmiOptions.put(XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
     xmiOptions.put(XMLResource.OPTION_ENCODING, "UTF-8");
     
     MBC_RDA.STS_SAVING_PHYSICAL_MODEL.log(logger, filePath);
     
     rf.save(xmiOptions);
     
   }

  /** Empty entry point.
   *  
   *  @param args Command line options.
   */
  public static void main(String[] args) {
  }
}
