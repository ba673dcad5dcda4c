/*
 * Converts a MIR model into a physical database model built from the EMF SQL, DB2, Oracle and
 * notation metamodels, and saves it as a single XMI resource. exportModel exports the last
 * database catalog it finds. exportDatabase then picks a vendor-specific factory and data type map
 * and exports each schema's tables and views in turn. Foreign keys, indices, operations, aliases
 * and view dependencies are only queued at first, and are exported in later passes once every
 * table exists. PhysicalGP maps each MIR object to the object exported for it; exportCommon fills
 * it, and the later passes and the diagram export use it to find their targets. Diagrams are built
 * last, and then the resource is saved.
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
import com.ibm.xtools.notation.Bounds;
import com.ibm.xtools.notation.Edge;
import com.ibm.xtools.notation.Location;
import com.ibm.xtools.notation.Node;
import com.ibm.xtools.notation.NotationFactory;
import com.ibm.xtools.notation.RelativeBendpoints;
import com.ibm.xtools.notation.Routing;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;
import com.ibm.xtools.notation.impl.NotationPackageImpl;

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
 * One instance holds the state of a single export. The work lists and PhysicalGP are filled as
 * export goes on and are never cleared, so later passes can rely on everything registered before
 * them.
 */
public class PhysicalModelExport
{

  /**
   * Passed to every MBC_RDA status, warning and error message that the export logs.
   */
  private MIRLogger           logger;
  /**
   * Target resource, created in exportModel. The helpers cast it to XMLResourceImpl to assign IDs,
   * so whatever is stored here must be that type.
   */
  private Resource            rf = null;

  /**
   * Vendor-aware factory. Its database kind is set only by createDatabase, so exportDatabase has
   * to call that before any schema, table, column or view is created; until then the factory
   * builds generic SQL objects.
   */
  private ProxyFactory        lFactory = new ProxyFactory();

  /**
   * Detail keys of the FK_MODELING_RELATIONSHIP annotation that exportForeignKey puts on each
   * exported foreign key, next to a reference to the owning table.
   */
  public static final String  FK_MODELING_RELATIONSHIP = "FK_MODELING_RELATIONSHIP";         //$NON-NLS-1$
  public static final String  FK_PARENT_ROLE_NAME = "FK_PARENT_ROLE_NAME";                   //$NON-NLS-1$
  public static final String  FK_CHILD_ROLE_NAME = "FK_CHILD_ROLE_NAME";                     //$NON-NLS-1$
  public static final String  FK_PARENT_MULTIPLICITY = "FK_PARENT_MULTIPLICITY";             //$NON-NLS-1$
  public static final String  FK_CHILD_MULTIPLICITY = "FK_CHILD_MULTIPLICITY";               //$NON-NLS-1$
  public static final String  FK_PARENT_BY_QUALIFIED_NAME = "FK_PARENT_BY_QUALIFIED_NAME";   //$NON-NLS-1$
  public static final String  FK_IS_IDENTIFYING_RELATIONSHIP = "FK_IS_IDENTIFYING_RELATIONSHIP"; //$NON-NLS-1$
  public static final String  FK_IS_GENERALIZATION   = "FK_IS_GENERALIZATION";               //$NON-NLS-1$
  /**
   * Multiplicity strings written by convertMultiplicity. The parent side only ever gets 1 or 0..1,
   * while the child side can get any of the four child values.
   */
  public static final String  PARENT_MULTIPLICITY_ONE = "1";                                 //$NON-NLS-1$
  public static final String  PARENT_MULTIPLICITY_ZERO_ONE = "0..1";                         //$NON-NLS-1$
  public static final String  CHILD_MULTIPLICITY_ONE = "1";                                  //$NON-NLS-1$
  public static final String  CHILD_MULTIPLICITY_ZERO_ONE = "0..1";                          //$NON-NLS-1$
  public static final String  CHILD_MULTIPLICITY_MANY = "*";                                 //$NON-NLS-1$
  public static final String  CHILD_MULTIPLICITY_ONE_MANY = "1..*";                          //$NON-NLS-1$

  /**
   * Source of the EAnnotation that exportDiagram adds to a schema to hold one diagram.
   */
  public static final String  DIAGRAM_URI            = "diagram";                            //$NON-NLS-1$
  public static final String  DIAGRAM_OVERVIEW_URI   = "overviewDiagram";                    //$NON-NLS-1$
  /**
   * Node type names for the table and view compartments, and for the parent and child label nodes
   * that initializeDiagramNode adds to relationship edges.
   */
  public static final String  DIAGRAM_NODE_TABLE_NAME = "TableName";                         //$NON-NLS-1$
  public static final String  DIAGRAM_NODE_COLUMN    = "Column.Compartment";                  //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_KEY       = "Key.Compartment";                     //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_INDEX     = "Index.Compartment";                   //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_TRIGGER   = "Trigger.Compartment";                 //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_FKNAME    = "ForeignKey.Name.Label";               //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_FKNAME_LABEL = "FKRelationshipName";              //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_CHILD_ROLE_NAME = "Child.RoleName";               //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL = "ChildRoleName";          //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_PARENT_ROLE_NAME = "Parent.RoleName";             //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL = "ParentRoleName";        //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_CHILD_RI  = "Child.ReferentialIntegrity";         //$NON-NLS-1$;
  public static final String  DIAGRAM_NODE_CHILD_RI_LABEL = "ChildRiName";                   //$NON-NLS-1$;
  public static final String  SUBMODEL_URI           = "owned_partition_link";               //$NON-NLS-1$

  /**
   * MIR foreign keys queued by exportTable. exportForeignKeys exports them after every table and
   * its keys are in PhysicalGP, because a key can point at a table exported later.
   */
  private Vector              foreignKeys;
  /**
   * Explicit target database option. It starts as autodetect and is replaced in exportModel;
   * getDatabaseMap tries it against every option map before falling back to the system type.
   */
  private String              targetDatabaseOptionValue;

  /**
   * Percent scales set in exportModel. scaleX and scaleY apply them on top of X_FACTOR and
   * Y_FACTOR.
   */
  private int                 bo_xscale, bo_yscale;
  // Zooming factor.
  public static int           X_FACTOR               = 6;
  public static int           Y_FACTOR               = 9;

  // Default schema name.
  private static final String DEFAULT_SCHEMA_NAME    = "Schema1";                            //$NON-NLS-1$

  // Mapping from MIR data types to DBNativeDataType objects.
  private DatabaseMap         currentDatabaseMap;

  /**
   * Deferred work lists, filled while tables and views are exported. operations is a HashSet, so
   * an operation reached both from its schema and from its class is exported only once, and the
   * order in which operations are exported is not fixed.
   */
  private Vector              indices;
  private HashSet             operations;
  private Vector              aliases;
  private Vector              views;
  /**
   * MIR schemas that were exported. exportDiagrams pairs them with the diagrams that
   * retrieveDiagrams collects into diagrams.
   */
  private Vector              schemas;
  private Vector              diagrams;

  // Hashtable used to keep track of the successfully GP transformed objects
  private Hashtable           PhysicalGP            = new Hashtable();

  /**
   * The instance starts with autodetection as the target option, no type map, and empty work
   * lists. Nothing is ever reset, so one instance serves one exportModel call.
   */
  public PhysicalModelExport(MIRLogger logger)
  {
    this.logger = logger;

    currentDatabaseMap = null;
    foreignKeys = new Vector();
    targetDatabaseOptionValue = MIRIbmRationalDataArchitectExport.BO_TD_AUTODETECT;
    operations = new HashSet();
    indices = new Vector();
    aliases = new Vector();
    views = new Vector();
    schemas = new Vector();
    diagrams = new Vector();
  }

  // Helper methods
  // ----------------------------------------------------------------------------------------------------------------------------

  public static void generateXMIIDRecursive(XMLResourceImpl rf, EObject eObject)
  {
    // Covers the object itself and, through eAllContents, every object it contains at any depth.
    // Objects that already have an ID keep it, so calling this again after adding children to an
    // attached object only fills in the new ones.
    generateXMIID(rf, eObject);

    Iterator tree = eObject.eAllContents();
    while (tree.hasNext())
    {
      EObject child = (EObject) tree.next();
      generateXMIID(rf, child);
    }
  }

  public static void generateXMIID(XMLResourceImpl rf, EObject eObject)
  {
    // An existing ID is reused; only objects without one get a fresh UUID from EcoreUtil.
    String id = rf.getID(eObject);
    if (id == null)
    {
      id = EcoreUtil.generateUUID();
      rf.setID(eObject, id);
    }
  }

  public static void attachFileContent(Resource rf, EObject obj)
  {
    // IDs are assigned before the object becomes a top-level entry of the resource, so everything
    // saved under it already carries one.
    generateXMIIDRecursive((XMLResourceImpl) rf, obj);

    rf.getContents().add(obj);
  }

  private static boolean canExportLogicalPropertyType(MIRPropertyType pt)
  {
    // Design levels 0 and 1 pass this test, and levels 0 and 2 pass the physical one below, so
    // level 0 is exported on either side.
    return pt.getDesignLevel() == 1 || pt.getDesignLevel() == 0;
  }

  private static boolean canExportPhysicalPropertyType(MIRPropertyType pt)
  {
    return pt.getDesignLevel() == 2 || pt.getDesignLevel() == 0;
  }

  public static void exportUDP(SQLObject object, MIRModelObject mirObject, boolean bIsLogical)
  {

    // Copies the values of user-defined properties into the details of one UDP annotation, which
    // is created on first use. A value is copied only when its property type's usage is exactly
    // USER and its design level suits bIsLogical: 0 or 1 for logical export, 0 or 2 for physical.
    // A later value with the same property name overwrites the earlier one.
    MIRIterator iter = mirObject.getPropertyValueIterator();
    while (iter.hasNext())
    {
      MIRPropertyValue pv = (MIRPropertyValue) iter.next();
      MIRPropertyType pt = pv.getPropertyType();

      boolean bCanExportUDP = bIsLogical && canExportLogicalPropertyType(pt) || !bIsLogical && canExportPhysicalPropertyType(pt);

      if (bCanExportUDP && pt.getUsage().compareTo("USER") == 0)
      {
        EAnnotation udps = (EAnnotation) object.getEAnnotation("UDP");
        if (udps == null)
          udps = object.addEAnnotation("UDP");
        udps.getDetails().put(pt.getName(), pv.getValue());
      }
    }
  }

  public static void exportNotes(SQLObject object, MIRModelObject mirObject)
  {

    // Each note becomes a detail keyed by Note plus its position in the same UDP annotation that
    // exportUDP uses. For example, a note at position 2 is stored under Note2, so two notes with
    // the same position share one key.
    MIRIterator iter = mirObject.getNoteIterator();
    while (iter.hasNext())
    {
      StringBuffer buf = new StringBuffer();
      MIRNote mirNote = (MIRNote) iter.next();

      buf.append("Note").append(mirNote.getPosition());
      EAnnotation udps = (EAnnotation) object.getEAnnotation("UDP");
      if (udps == null)
        udps = object.addEAnnotation("UDP");

      String noteKey = buf.toString();
      object.addEAnnotationDetail(udps, noteKey, mirNote.getValue());
    }
  }

  // ----------------------------------------------------------------------------------------------------------------------------

  private void exportCommon(SQLObject object, MIRModelObject mirObject)
  {
    // Shared by every exported object. The name comes from the MIR physical name, and the label is
    // set only when both the MIR name and the physical name are non-empty. The description is the
    // comment, or the MIR description when the comment is empty.
    object.setName(MIRBridgeLib.getPhysicalName(mirObject));
    if (0 != mirObject.getName().length() && 0 != mirObject.getPhysicalName().length())
      object.setLabel(mirObject.getName());

    // Check if comment is empty.
    if (0 != mirObject.getComment().length())
      object.setDescription(mirObject.getComment());
    else
      object.setDescription(mirObject.getDescription());

    // Registering here is the only way later passes find this object. Keys, foreign keys, indices,
    // aliases, dependencies and diagrams can look up a MIR object only after exportCommon has run
    // for it, and a second call for the same MIR object replaces the entry.
    PhysicalGP.put(mirObject, object);

    // Physical export, so only property values of design level 0 or 2 are copied.
    exportUDP(object, mirObject, false);
    exportNotes(object, mirObject);
  }

  /**
   * Creates vendor-specific model objects. createDatabase records the database kind in
   * nDatabaseType, and every other create method switches on that kind, falling back to the
   * generic SQL classes for DB_SQL and for any value it does not list.
   */
  protected class ProxyFactory
  {

    /**
     * DB_DB2 covers Cloudscape and iSeries, and DB_SQL covers Teradata, Informix, SQL Server and
     * every unknown vendor.
     */
    private static final int DB_SQL          = 0;
    private static final int DB_DB2_LUW      = 1;
    private static final int DB_DB2_ZSERIES  = 2;
    private static final int DB_DB2          = 3;
    private static final int DB_ORACLE       = 4;

    /**
     * Starts at 0, which is DB_SQL, until createDatabase sets it.
     */
    private int              nDatabaseType;

    public Database createDatabase(String vendor, String version)
    {
      // Vendor names are compared exactly, apart from the DB2 substring test. A vendor that
      // contains DB2 but is none of the three listed names leaves nDatabaseType unchanged, so its
      // previous value (DB_SQL on first use) decides which classes are created.
      if (vendor.compareTo("IBM Cloudscape") == 0)
        nDatabaseType = DB_DB2;
      else if (-1 != vendor.indexOf("DB2"))
      {
        if (vendor.compareTo("DB2 UDB zSeries") == 0)
          nDatabaseType = DB_DB2_ZSERIES;
        else if (vendor.compareTo("DB2 UDB iSeries") == 0)
          nDatabaseType = DB_DB2;
        else if (vendor.compareTo("DB2 UDB") == 0)
          nDatabaseType = DB_DB2_LUW;
      }
      else if (vendor.compareTo("Oracle") == 0)
        nDatabaseType = DB_ORACLE;
      else if (vendor.compareTo("Teradata") == 0)
        nDatabaseType = DB_SQL;
      else if (vendor.compareTo("Informix") == 0)
        nDatabaseType = DB_SQL;
      else if (vendor.compareTo("SQL Server") == 0)
        nDatabaseType = DB_SQL;
      else
        nDatabaseType = DB_SQL;

      Database database = null;
      switch (nDatabaseType)
      {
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
        case DB_SQL:
        default:
          database = SQLSchemaFactory.eINSTANCE.createDatabase();
          break;
      }

      database.setVendor(vendor);
      database.setVersion(version);

      return database;
    }

    public Schema createSchema()
    {
      // All three DB2 kinds share the DB2 schema class, while Oracle uses the generic schema.
      Schema schema = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
        case DB_DB2_ZSERIES:
        case DB_DB2:
          schema = DB2ModelFactory.eINSTANCE.createDB2Schema();
          break;
        case DB_SQL:
        case DB_ORACLE:
        default:
          schema = SQLSchemaFactory.eINSTANCE.createSchema();
          break;
      }
      return schema;
    }

    public PersistentTable createTable()
    {
      // Each vendor kind has its own table class, and DB_SQL gets a generic persistent table.
      PersistentTable table = null;
      switch (nDatabaseType)
      {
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
        case DB_SQL:
        default:
          table = SQLTablesFactory.eINSTANCE.createPersistentTable();
          break;
      }
      return table;
    }

    public Column createColumn()
    {
      // zSeries and plain DB2 share the DB2 column class, and Oracle columns are generic.
      Column column = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
          column = LUWFactory.eINSTANCE.createLUWColumn();
          break;
        case DB_DB2_ZSERIES:
        case DB_DB2:
          column = DB2ModelFactory.eINSTANCE.createDB2Column();
          break;
        case DB_SQL:
        case DB_ORACLE:
        default:
          column = SQLTablesFactory.eINSTANCE.createColumn();
          break;
      }
      return column;
    }

    public IdentitySpecifier createIdentity()
    {
      // Identity specifiers are DB2-specific only for the three DB2 kinds; everything else gets
      // the generic specifier.
      IdentitySpecifier identity = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
        case DB_DB2_ZSERIES:
        case DB_DB2:
          identity = DB2ModelFactory.eINSTANCE.createDB2IdentitySpecifier();
          break;
        case DB_SQL:
        case DB_ORACLE:
        default:
          identity = SQLSchemaFactory.eINSTANCE.createIdentitySpecifier();
          break;
      }
      return identity;
    }

    public Index createIndex()
    {
      // Every kind has its own index class, so Oracle and zSeries indexes keep their vendor type.
      Index index = null;
      switch (nDatabaseType)
      {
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
        case DB_SQL:
        default:
          index = SQLConstraintsFactory.eINSTANCE.createIndex();
          break;
      }
      return index;
    }

    public DerivedTable createView(MIRSQLViewEntity mirView)
    {
      // On LUW and zSeries, view type 3 gives a materialized query table. On Oracle, view types 1
      // and 2 give a materialized view. Every other combination gives an ordinary view, which is a
      // DB2 view for the DB2 kinds and a generic view table otherwise.
      DerivedTable view = null;
      switch (nDatabaseType)
      {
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
            view = DB2ModelFactory.eINSTANCE.createDB2View();
          break;
        case DB_DB2:
          view = DB2ModelFactory.eINSTANCE.createDB2View();
          break;
        case DB_ORACLE:
          if (mirView.getViewType() == 2
              || mirView.getViewType() == 1)
            view = OracleModelFactory.eINSTANCE.createMaterializedView();
          else
            view = SQLTablesFactory.eINSTANCE.createViewTable();
          break;
        case DB_SQL:
        default:
          view = SQLTablesFactory.eINSTANCE.createViewTable();
          break;
      }
      return view;
    }

    public Procedure createProcedure()
    {
      // Procedures, functions and triggers have DB2-specific classes for the three DB2 kinds only;
      // Oracle and generic databases use the SQL routine and table classes.
      Procedure procedure = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
        case DB_DB2_ZSERIES:
        case DB_DB2:
          procedure = DB2ModelFactory.eINSTANCE.createDB2Procedure();
          break;
        case DB_SQL:
        case DB_ORACLE:
        default:
          procedure = SQLRoutinesFactory.eINSTANCE.createProcedure();
          break;
      }
      return procedure;
    }

    public UserDefinedFunction createFunction()
    {
      UserDefinedFunction function = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
        case DB_DB2_ZSERIES:
        case DB_DB2:
          function = DB2ModelFactory.eINSTANCE.createDB2UserDefinedFunction();
          break;
        case DB_SQL:
        case DB_ORACLE:
        default:
          function = SQLRoutinesFactory.eINSTANCE.createUserDefinedFunction();
          break;
      }
      return function;
    }
    
    public Trigger createTrigger()
    {
      Trigger trigger = null;
      switch (nDatabaseType)
      {
        case DB_DB2_LUW:
        case DB_DB2_ZSERIES:  
        case DB_DB2:
          trigger = DB2ModelFactory.eINSTANCE.createDB2Trigger();
          break;
        case DB_SQL:  
        case DB_ORACLE:
        default:
          trigger = SQLTablesFactory.eINSTANCE.createTrigger();
          break;
      }
      return trigger;
    }

    /**
     * LUW and plain DB2 get a DB2 alias, zSeries a zSeries synonym, and Oracle an Oracle synonym.
     * Any other database kind yields null, which exportAlias passes on and exportAliases logs as
     * an alias that could not be created.
     */
    public Table createAlias()
    {
      Table alias = null;
      switch (nDatabaseType)
      {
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
        default:
          alias = null;
          break;
      }
      return alias;
    }
  }

  public int scaleX(int mirValue)
  {
    // Integer arithmetic that divides last, so the fraction is dropped toward zero. For example,
    // 100 with X_FACTOR 6 and bo_xscale 50 gives 100*6*50/100 = 300, and -100 gives -300. The
    // product is formed in int before the division.
    return (mirValue * X_FACTOR * bo_xscale) / 100;
  }

  public int scaleY(int mirValue)
  {
    // Same as scaleX but with Y_FACTOR; for example, 100 at bo_yscale 100 gives 100*9*100/100 =
    // 900.
    return (mirValue * Y_FACTOR * bo_yscale) / 100;
  }

  private ReferentialActionType convertReferentialActionType(byte action) throws MIRException
  {
    // Codes 0 and 1 and any unknown code map to NO ACTION. Code 2 gives CASCADE, 3 RESTRICT, 4 SET
    // NULL and 5 SET DEFAULT.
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
    else
      return ReferentialActionType.NO_ACTION_LITERAL;
  }

  private ActionTimeType convertActionTriggerType(byte actionTriggerType) throws MIRException
  {
    // Code 1 gives AFTER and code 2 INSTEAD OF; every other code, including 0, gives BEFORE.
    if (actionTriggerType == 1)
      return ActionTimeType.AFTER_LITERAL;
    else if (actionTriggerType == 2)
      return ActionTimeType.INSTEADOF_LITERAL;
    else
      return ActionTimeType.BEFORE_LITERAL;   
  }

  private String convertMultiplicity(String mirMultiplicity, boolean isParent) throws MIRException
  {
    // Comparison is exact, so text such as 1..n counts as unknown. The parent side collapses to 1
    // (for 1, 1..*, n and n..m) or to 0..1 (for 0, 0..*, 0..1 and anything unknown). The child
    // side keeps more detail: 0..* gives *, 1..* gives 1..*, n gives *, and unknown text gives *.
    if (mirMultiplicity.equals("0"))
      if (isParent)
        return PARENT_MULTIPLICITY_ZERO_ONE;
      else
        return CHILD_MULTIPLICITY_ZERO_ONE;
    else if (mirMultiplicity.equals("0..*"))
      if (isParent)
        return PARENT_MULTIPLICITY_ZERO_ONE;
      else
        return CHILD_MULTIPLICITY_MANY;
    else if (mirMultiplicity.equals("0..1"))
      if (isParent)
        return PARENT_MULTIPLICITY_ZERO_ONE;
      else
        return CHILD_MULTIPLICITY_ZERO_ONE;
    else if (mirMultiplicity.equals("1"))
      if (isParent)
        return PARENT_MULTIPLICITY_ONE;
      else
        return CHILD_MULTIPLICITY_ONE;
    else if (mirMultiplicity.equals("1..*"))
      if (isParent)
        return PARENT_MULTIPLICITY_ONE;
      else
        return CHILD_MULTIPLICITY_ONE_MANY;
    else if (mirMultiplicity.equals("n") || mirMultiplicity.equals("n..m"))
      if (isParent)
        return PARENT_MULTIPLICITY_ONE;
      else
        return CHILD_MULTIPLICITY_MANY;
    else
      if (isParent)
        return PARENT_MULTIPLICITY_ZERO_ONE;
      else
        return CHILD_MULTIPLICITY_MANY;
  }

  private boolean isExportableClassifier(MIRClassifier obj)
  {
    // Design level 1 is the only reason a classifier is rejected. Features, keys, indices,
    // associations and generalizations all check their owning classes through this.
    if (obj.getDesignLevel() == 1)
      return false;
    else
      return true;
  }
  
  private boolean isExportableFeature(MIRFeature obj)
  {
    // A feature needs both its own design level and its classifier's to pass.
    if (obj.getDesignLevel() == 1)
      return false;
    if (!isExportableClassifier(obj.getClassifier()))
      return false;
    else
      return true;
  }
  
  private boolean isExportableAssociation(MIRAssociation obj)
  {
    // Only binary associations qualify: there must be exactly two roles, and the class on each
    // role must be exportable.
    if (obj.getDesignLevel() == 1)
      return false;
    if (obj.getAssociationRoleCount() != 2)
      return false;
    MIRIterator roleIter = obj.getAssociationRoleIterator();
    while (roleIter.hasNext())
    {
      MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
      MIRClass c = (MIRClass) role.getAssociatedClass();
      if (!isExportableClassifier(c))
     	return false;
    }
    return true;
  }

  private boolean isExportableGeneralization(MIRGeneralization obj)
  {
    // Requires a design level other than 1, exactly one supertype role, an exportable class on the
    // first role returned by the subtype-role iterator, and at least one exportable class among
    // the subtype roles.
    if (obj.getDesignLevel() == 1)
      return false;
    if (obj.getSupertypeGeneralizationRoleCount() != 1)
      return false;
    MIRGeneralizationRole parentRole = (MIRGeneralizationRole) obj.getSubtypeGeneralizationRoleIterator().next();
    MIRClass parent = parentRole.getAssociatedClass();
    if (!isExportableClassifier(parent))
      return false;
    boolean oneChildExportable = false;
    MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
    while (iter.hasNext())
    {
      MIRGeneralizationRole role = (MIRGeneralizationRole) iter.next();
      MIRClass c = (MIRClass) role.getAssociatedClass();
      if (isExportableClassifier(c)) {
        oneChildExportable = true;
        break;
      }
    }
    if (!oneChildExportable)
     	return false;
    return true;
  }

  private boolean isExportableKey(MIRKey obj)
  {
    // Every key needs a design level other than 1 and an exportable class.
    if (obj.getDesignLevel() == 1)
      return false;
    if (!isExportableClassifier(obj.getAssociatedClass()))
      return false;
    // Keys of element type 22 are read as foreign keys. They also need an exportable candidate
    // key, an exportable association or generalization whenever a role is set, and as many
    // attributes as the candidate key. The recursive call checks the candidate key.
    if (obj.getElementType() == 22)
    {
      MIRForeignKey fk = (MIRForeignKey) obj;
      MIRCandidateKey ck = fk.getCandidateKey();
     	if (ck == null || !isExportableKey(ck))
     	  return false;
     	if (fk.getAssociationRole() != null && !isExportableAssociation(fk.getAssociationRole().getAssociation()))
     	  return false;
     	if (fk.getGeneralizationRole() != null && !isExportableGeneralization(fk.getGeneralizationRole().getSubtypeOfGeneralization()))
     	  return false;
     	if (fk.getAttributeCount() != ck.getAttributeCount())
     	  return false;
    }
    // A key whose attributes are all filtered out is dropped, even if the key itself passed every
    // check above.
    boolean oneAttributeExportable = false;
    MIRIterator iter = obj.getAttributeIterator();
    while (iter.hasNext())
    {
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

  private boolean isExportableIndex(MIRIndex obj)
  {
    // Like a key, an index survives only if its class is exportable and at least one member
    // attribute is.
    if (obj.getDesignLevel() == 1)
      return false;
    if (!isExportableClassifier(obj.getAssociatedClass()))
      return false;
    boolean oneAttributeExportable = false;
    MIRIterator iter = obj.getIndexMemberIterator();
    while (iter.hasNext())
    {
      MIRIndexMember mirIndexMember = (MIRIndexMember) iter.next();
      MIRAttribute mirAttribute = mirIndexMember.getAttribute();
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
   * Called after every table exists, because both the referencing table and the referenced key
   * must already be in PhysicalGP. When no unique constraint or primary key was exported for the
   * candidate key, the foreign key is skipped without a message.
   */
  private void exportForeignKey(MIRForeignKey mirForeignKey) throws MIRException
  {
    // Do not export design level Logical.
    if (!isExportableKey(mirForeignKey))
      return;

    MIRClass mirClass = mirForeignKey.getAssociatedClass();
    // The owning table was registered by exportTable; an exportable key implies that its class was
    // exportable too.
    PersistentTable table = (PersistentTable) PhysicalGP.get(mirClass);

    MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
    UniqueConstraint uniqueConstraint = (UniqueConstraint) PhysicalGP.get(mirCandidateKey);
    if (uniqueConstraint == null)
      return;

    ForeignKey foreignKey = SQLConstraintsFactory.eINSTANCE.createForeignKey();
    exportCommon(foreignKey, mirForeignKey);

    // ordering of features in foreign key
    // and primary key needs to match!

    // prepare list of corresponding columns

    Column[] cols = new Column[mirForeignKey.getAttributeCount()];
    // There is one slot per foreign-key attribute, and each slot is indexed by the referenced
    // column's position in the unique constraint.
    for (int i = 0; i < cols.length; i++)
      cols[i] = null;

    MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
    while (fkAttributeIter.hasNext())
    {

      MIRAttribute mirAttribute = (MIRAttribute) fkAttributeIter.next();

      // Do not export design level Logical.
      if (!isExportableFeature(mirAttribute))
        continue;

      Column column = (Column) PhysicalGP.get(mirAttribute);

      // Each child attribute is matched to the parent attribute it references. An attribute with
      // no match, with no exported parent column, or whose parent column is not a member of the
      // constraint leaves its slot null.
      MIRAttribute parentAttribute = MIRBridgeLib.findParentAttribute(mirAttribute, mirForeignKey);
      if (parentAttribute == null)
        continue;

      Column parentColumn = (Column) PhysicalGP.get(parentAttribute);
      if (parentColumn == null)
        continue;

      int pos = uniqueConstraint.getMembers().indexOf(parentColumn);
      if (pos == -1)
        continue;

      // For example, a constraint with members [ID, CODE] and foreign-key attributes listed as
      // (code_fk, id_fk) sets cols[1] to code_fk and then cols[0] to id_fk, so the members come
      // out as [id_fk, code_fk] in key order.
      cols[pos] = column;
    }

    // add members in unique key order

    for (int i = 0; i < cols.length; i++)
    {
      // Null slots are skipped, so the member list can be shorter than the MIR key.
      Column c = cols[i];
      if (c != null)
        foreignKey.getMembers().add(c);
    }

    // The referenced table is taken from the constraint's own base table rather than from the MIR
    // candidate key's class.
    table.getConstraints().add(foreignKey);
    foreignKey.setUniqueConstraint(uniqueConstraint);
    foreignKey.setReferencedTable(uniqueConstraint.getBaseTable());

    // this is needed so that we can later fill in the relationship role names

    EAnnotation eAnnotation = (EAnnotation) foreignKey.addEAnnotation(FK_MODELING_RELATIONSHIP);
    if (eAnnotation != null)
    {
      // For associations, the parent role name and the child multiplicity come from this key's own
      // role ar, and the child role name and parent multiplicity come from the reverse role ar2.
      // Aggregation sets the identifying flag. Generalization keys only get the
      // FK_IS_GENERALIZATION detail and keep the default referential actions.
      eAnnotation.getReferences().add(table);
      MIRAssociationRole ar = mirForeignKey.getAssociationRole();
      MIRGeneralizationRole gr = mirForeignKey.getGeneralizationRole();
      if (ar != null)
      {
        MIRAssociation mirAssociation = (MIRAssociation) ar.getAssociation();
        MIRAssociationRole ar2 = (MIRAssociationRole) MIRBridgeLib.findReverseRole(ar);
        eAnnotation.getDetails().put(FK_IS_IDENTIFYING_RELATIONSHIP, mirAssociation.getAggregation() ? "true" : "false");
        eAnnotation.getDetails().put(FK_PARENT_ROLE_NAME, ar.getName());
        eAnnotation.getDetails().put(FK_PARENT_MULTIPLICITY, convertMultiplicity(ar2.getMultiplicity(), true));
        eAnnotation.getDetails().put(FK_CHILD_ROLE_NAME, ar2.getName());
        eAnnotation.getDetails().put(FK_CHILD_MULTIPLICITY, convertMultiplicity(ar.getMultiplicity(), false));
        // Referential action types.
        foreignKey.setOnDelete(convertReferentialActionType(ar.getOnDelete()));
        foreignKey.setOnUpdate(convertReferentialActionType(ar.getOnUpdate()));
      }
      else if (gr != null)
        eAnnotation.getDetails().put(FK_IS_GENERALIZATION, "true");
    }
    // The foreign key joined a table that is already in the resource, so its IDs are assigned
    // here; the table's existing IDs stay.
    generateXMIIDRecursive((XMLResourceImpl) rf, foreignKey);
  }

  private void exportForeignKeys() throws MIRException
  {
    // Keys are exported in the order exportTable queued them, table by table.
    for (int fkc = 0; fkc < foreignKeys.size(); ++fkc)
    {
      MIRForeignKey mirForeignKey = (MIRForeignKey) foreignKeys.get(fkc);
      exportForeignKey(mirForeignKey);
    }
  }

  // Looks up the native data type mapped to the MIR data type of the current database.
  private DBNativeDataType getNativeDataType(MIRConcreteType mirType) throws MIRException
  {
    // Makes two lookups in the current database map: the MIR data type name to a type id, then the
    // id to the native type. It returns null when the second step has no entry. currentDatabaseMap
    // must be set first by exportDatabase.
    String idType = (String) currentDatabaseMap.datatypeTable.get(mirType.getDataType());
    DBNativeDataType nativeType = (DBNativeDataType) currentDatabaseMap.databaseTypeTable.get(idType);
    return nativeType;
  }

  private DataType makeType(MIRType mirType) throws MIRException
  {
    // makeType returns null for a missing type, for a type of element type 66, and for one with an
    // empty data type name. Callers then leave the column or parameter without a data type.
    if (null == mirType)
      return null;

    if (mirType.isInstanceOf((short) 66))
      return null;

    if (mirType.getDataType().length() == 0)
      return null;

    // An alias type is unwrapped once, to the type it aliases. The length, scale, name and data
    // type used below all come from that aliased type.
    if (mirType.isInstanceOf((short) 6))
    {
      MIRAliasType alias = (MIRAliasType) mirType;
      mirType = alias.getAliasOfType();
    }

    // Stays -1 when the native type has no primitive type, which sends the switch below to its
    // default branch.
    int primitiveType = -1;
    PredefinedDataType dataType = null;
    DBNativeDataType nativeType = getNativeDataType((MIRConcreteType) mirType);

    if (nativeType != null)
    {
      if (nativeType.getPrimitiveType() != null)
      {
        if (!nativeType.getPrimitiveType().equals(""))
          primitiveType = PrimitiveType.get(nativeType.getPrimitiveType()).getValue();
        else // An empty primitive type is handled as a character type
          primitiveType = 0;
      }

      // Primitive values are grouped as follows. Values 0 to 5 are character strings with a
      // length, 6 and 7 binary strings without one, and 8 a binary string with a length. Values 9
      // and 10 are fixed precision, with precision from the MIR length plus the MIR scale; 11 to
      // 13 are integers with scale 0; 14 to 16 are approximate numerics. Then come boolean, date,
      // time (19 and 20), interval and datalink.
      switch (primitiveType)
      {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
          CharacterStringDataType charDataType = (CharacterStringDataType) SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
          charDataType.setLength(mirType.getLength());
          dataType = charDataType;
          break;
        case 6:
        case 7:
          BinaryStringDataType binaryStringType = (BinaryStringDataType) SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
          dataType = binaryStringType;
          break;
        case 8:
          BinaryStringDataType binaryStringType2 = (BinaryStringDataType) SQLDataTypesFactory.eINSTANCE.createBinaryStringDataType();
          binaryStringType2.setLength(mirType.getLength());
          dataType = binaryStringType2;
          break;
        case 9:
        case 10:
          FixedPrecisionDataType fixedPrecisionDataType = (FixedPrecisionDataType) SQLDataTypesFactory.eINSTANCE.createFixedPrecisionDataType();
          fixedPrecisionDataType.setScale(mirType.getScale());
          fixedPrecisionDataType.setPrecision(mirType.getLength());
          dataType = fixedPrecisionDataType;
          break;
        case 11:
        case 12:
        case 13:
          IntegerDataType integerDataType = (IntegerDataType) SQLDataTypesFactory.eINSTANCE.createIntegerDataType();
          integerDataType.setScale(0);
          integerDataType.setPrecision(mirType.getLength());
          dataType = integerDataType;
          break;
        case 14:
        case 15:
        case 16:
          ApproximateNumericDataType approximateNumericDataType = (ApproximateNumericDataType) SQLDataTypesFactory.eINSTANCE.createApproximateNumericDataType();
          approximateNumericDataType.setPrecision(mirType.getLength());
          dataType = approximateNumericDataType;
          break;
        case 17:
          dataType = SQLDataTypesFactory.eINSTANCE.createBooleanDataType();
          break;
        case 18:
          dataType = SQLDataTypesFactory.eINSTANCE.createDateDataType();
          break;
        case 19:
        case 20:
          dataType = SQLDataTypesFactory.eINSTANCE.createTimeDataType();
          break;
        case 21:
          IntervalDataType intervalDataType = (IntervalDataType) SQLDataTypesFactory.eINSTANCE.createIntervalDataType();
          // The leading and trailing qualifiers are chosen from the MIR data type name. A name
          // that is not in this list leaves both unset.
          if (mirType.getDataType().equals("SQL_INTERVAL_MONTH"))
          {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.MONTH_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
          }
          else if (mirType.getDataType().equals("SQL_INTERVAL_YEAR"))
          {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
    	      intervalDataType.setTrailingQualifier(IntervalQualifierType.YEAR_LITERAL);
	        }
          else if (mirType.getDataType().equals("SQL_INTERVAL_YEAR_TO_MONTH"))
          {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.YEAR_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.MONTH_LITERAL);
	        }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_DAY"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.DAY_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_HOUR"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_MINUTE"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
  	        intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_SECOND"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.SECOND_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_HOUR"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.HOUR_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_MINUTE"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_DAY_TO_SECOND"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.DAY_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_MINUTE"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.MINUTE_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_HOUR_TO_SECOND"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.HOUR_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
  	      }
	        else if (mirType.getDataType().equals("SQL_INTERVAL_MINUTE_TO_SECOND"))
	        {
            intervalDataType.setLeadingQualifier(IntervalQualifierType.MINUTE_LITERAL);
	          intervalDataType.setTrailingQualifier(IntervalQualifierType.SECOND_LITERAL);
  	      }
	        dataType = intervalDataType;
          break;
        case 22:
          dataType = SQLDataTypesFactory.eINSTANCE.createDataLinkDataType();
          break;
        default:
          // An unlisted primitive value is logged and exported as a character type with the MIR
          // length. It returns early, so no native name or primitive type is set on it.
          MBC_RDA.ERR_UNKNOWN_DATATYPE2.log(logger, mirType.getName());
          // Provide a character default data type instead.
          dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
          ((CharacterStringDataType) dataType).setLength(mirType.getLength());
          return dataType;
      }

      // Get native RDA data type and set proper predefined data type name.
      String nativeRDADatatype = (String) nativeType.getNativeName(0);
      dataType.setName(nativeRDADatatype);
      // Records the primitive value chosen above; for example, an empty primitive name stored in
      // the map is written as value 0.
      dataType.setPrimitiveType(PrimitiveType.get(primitiveType));
    }
    else
    {
      // With no native mapping, the problem is logged and the type becomes a character string
      // named after the MIR type, with its length.
      MBC_RDA.ERR_UNKNOWN_DATATYPE.log(logger, mirType.getDataType(), mirType.getNativeDataType());
      dataType = SQLDataTypesFactory.eINSTANCE.createCharacterStringDataType();
      dataType.setName(mirType.getName());
      ((CharacterStringDataType) dataType).setLength(mirType.getLength());
    }
    return dataType;
  }

  private DerivedTable exportView(MIRSQLViewEntity mirView, Schema schema) throws MIRException
  {
    // Creates the vendor's view class, registers it, and queues the MIR view for
    // exportViewDependencies. The schema argument is not read here, because exportSchema adds the
    // view to the schema.
    DerivedTable view = lFactory.createView(mirView);
    exportCommon(view, mirView);
    views.add(mirView);

    QueryExpressionDefault queryExpressionDefault = SQLExpressionsFactory.eINSTANCE.createQueryExpressionDefault();
    // The stored view statement is used as is; only when it is empty is a SELECT computed from the
    // view's definition.
    if (mirView.getViewStatement().length() > 0)
      queryExpressionDefault.setSQL(mirView.getViewStatement());
    else
      queryExpressionDefault.setSQL(MIRBridgeLib.computeSqlViewSelectStatement(mirView));
    view.setQueryExpression(queryExpressionDefault);

    MIRIterator classIter = mirView.getFeatureByPosition().readOnlyIterator();
    while (classIter.hasNext())
    {
      MIRSQLViewAttribute mirSQLViewAttribute = (MIRSQLViewAttribute) classIter.next();

      // Do not export design level Logical.
      if (!isExportableFeature(mirSQLViewAttribute))
        continue;

      Column column = lFactory.createColumn();
      exportCommon(column, mirSQLViewAttribute);
      column.setNullable(mirSQLViewAttribute.getOptional());
      column.setDefaultValue(mirSQLViewAttribute.getInitialValue());
      MIRType type = mirSQLViewAttribute.getType();
      DataType dataType = null;

      // A view attribute without its own type takes the type of its source feature. With neither,
      // the column is added without a data type.
      if (null != type)
      {
        dataType = makeType(type);
      }
      else
      {
        MIRFeature feature = mirSQLViewAttribute.getSourceFeature();
        if (feature != null)
        {
          type = feature.getType();
          dataType = makeType(type);
        }
      }

      if (null != dataType)
      {
        column.setDataType(dataType);
      }
      view.getColumns().add(column);

    }
    
    // view operations
    MIRIterator functIter = mirView.getOperationByPosition().readOnlyIterator();
    // Operations of element types 23, 67 and 68 are queued for exportOperations; every other
    // element type is ignored.
    while (functIter.hasNext())
    {
      MIROperation mirOperation = (MIROperation) functIter.next();
      switch (mirOperation.getElementType())
      {
        case 23:
        case 67:
        case 68:
          operations.add(mirOperation);
          break;
        default:
          break;
      }
    }
    
    // view aliases
    MIRIterator aliasIter = mirView.getSynonymIterator();
    // Synonyms on the view are queued for exportAliases, which runs once every table and view
    // exists.
    while (aliasIter.hasNext())
    {
      MIRSynonym s = (MIRSynonym)aliasIter.next();
      aliases.add(s);
    }

    return view;
  }

  /**
   * For each exported view, and for each SQL view association that has the view as its
   * destination, this adds a Dependency pointing at the source table. Sources that were not
   * exported, or that are not tables, are skipped. exportCommon registers each dependency so
   * exportDiagram can draw it.
   */
  private void exportViewDependencies()
  {
    Iterator iter = views.iterator();
    while (iter.hasNext())
    {
      MIRSQLViewEntity mirView = (MIRSQLViewEntity) iter.next();

      Object obj = PhysicalGP.get(mirView);

      if (!(obj instanceof DerivedTable))
        continue;
      DerivedTable view = (DerivedTable) obj;

      MIRIterator viewAssocIter = mirView.getDestinationOfSQLViewAssociationIterator();
      while (viewAssocIter.hasNext())
      {
        MIRSQLViewAssociation mirAssoc = (MIRSQLViewAssociation) viewAssocIter.next();

        MIRClassifier mirSourceClassifier = mirAssoc.getSourceClassifier();
        Object rdaClassifier = PhysicalGP.get(mirSourceClassifier);
        if (rdaClassifier == null)
          continue;

        if (!(rdaClassifier instanceof Table))
          continue;

        Dependency d = SQLSchemaFactory.eINSTANCE.createDependency();
        exportCommon(d, mirAssoc);

        view.getDependencies().add(d);
        d.setTargetEnd((Table) rdaClassifier);
        // The view is already attached to the resource, so the new dependency gets its IDs here.
        generateXMIIDRecursive((XMLResourceImpl) rf, d);
      }
    }
  }

  private void setSortOrder(IndexMember indexMember, MIRIndexMember mirIndexMember) throws MIRException
  {
    // Sort order 1 gives ascending and 2 descending; any other value leaves the increment type
    // unset.
    if (mirIndexMember.getSortOrder() == 1)
      indexMember.setIncrementType(IncrementType.ASC_LITERAL);
    else if (mirIndexMember.getSortOrder() == 2)
      indexMember.setIncrementType(IncrementType.DESC_LITERAL);
  }

  /**
   * Builds the index against the table exported for its class. The index is linked to the table
   * through setTable, and to its schema when its data package maps to a Schema. exportIndices
   * attaches the index itself to the resource at top level.
   */
  private Index exportIndex(MIRIndex mirIndex) throws MIRException
  {
    // Do not export design level Logical.
    if (!isExportableIndex(mirIndex))
      return null;

    Index index = lFactory.createIndex();
    exportCommon(index, mirIndex);

    index.setClustered(mirIndex.getClustered());
    index.setUnique(mirIndex.getUnique());

    MIRClass mirClass = mirIndex.getAssociatedClass();
    Table table = (Table) PhysicalGP.get(mirClass);
    index.setTable(table);

    MIRDataPackage dataPackage = mirIndex.getDataPackage();
    if (null != dataPackage)
    {
      Schema indexSchema = (Schema) PhysicalGP.get(dataPackage);
      // A null lookup fails the instanceof test, which leaves the index without a schema.
      if (indexSchema instanceof Schema)
      {
        index.setSchema(indexSchema);
      }
    }

    // Members follow the MIR position order. Each member copies the exported column's name and
    // reference, so the column must already have been registered by exportTable.
    MIRIterator indexMemberIter = mirIndex.getIndexMemberByPosition().readOnlyIterator();
    while (indexMemberIter.hasNext())
    {
      MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter.next();
      MIRAttribute mirAttribute = mirIndexMember.getAttribute();

      // Do not export design level Logical.
      if (!isExportableFeature(mirAttribute))
        continue;

      IndexMember indexMember = SQLConstraintsFactory.eINSTANCE.createIndexMember();
      exportCommon(indexMember, mirIndexMember);
      Column column = (Column) PhysicalGP.get(mirAttribute);

      indexMember.setName(column.getName());
      indexMember.setColumn(column);

      // sort order
      setSortOrder(indexMember, mirIndexMember);
      index.getMembers().add(indexMember);
    }

    return index;
  }

  private void exportIndices() throws MIRException
  {
    for (int i = 0; i < indices.size(); ++i)
    {
      MIRIndex mirIndex = (MIRIndex) indices.get(i);
      Index index = exportIndex(mirIndex);
      if (null != index)
        attachFileContent(rf, index);
    }
  }

  private Trigger exportTrigger(MIRTrigger mirTrigger) throws MIRException
  {
    // The trigger body is the operation's semantics, stored as a single SQL statement. The update,
    // insert and delete flags are copied as they are, and the action time is converted from the
    // trigger type.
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

  private ParameterMode exportParameterMode(byte kind)
  {
    // Kind 3 gives INOUT and kind 2 gives OUT; every other kind, including 1, gives IN.
    if (kind == 3)
      return ParameterMode.INOUT_LITERAL;
    else if (kind == 2)
      return ParameterMode.OUT_LITERAL;
    else
      return ParameterMode.IN_LITERAL;
  }

  /**
   * Looks for a data package of element type 72, first on the operation, then on its owning class,
   * then on its owning view, and returns the Schema exported for it. It returns null when none
   * qualifies, and exportOperation then skips the operation silently.
   */
  private Schema getOperationSchema(MIROperation mirOperation)
  {
		Schema schema = null;
		MIRDataPackage dataPackage = null;
    dataPackage = mirOperation.getDataPackage();
    if (dataPackage != null && dataPackage.getElementType() == 72)
    	schema = (Schema) PhysicalGP.get(dataPackage);
    else
    {
    	MIRClass mirClass = mirOperation.getAssociatedClass();
    	MIRSQLViewEntity mirSQLViewEntity = mirOperation.getAssociatedSQLViewEntity();
    	if (mirClass != null && mirClass.getDataPackage() != null && mirClass.getDataPackage().getElementType() == 72)
    		schema = (Schema) PhysicalGP.get(mirClass.getDataPackage());
    	else if (mirSQLViewEntity != null && mirSQLViewEntity.getDataPackage() != null && mirSQLViewEntity.getDataPackage().getElementType() == 72)
    		schema = (Schema) PhysicalGP.get(mirSQLViewEntity.getDataPackage());
    	else if (mirOperation.getElementType() == 67)
    		schema = null;
    }
  	return schema;
  }
  
  /**
   * Skips operations of design level 1 and operations with no exported schema. Element type 68 is
   * exported as a trigger on its table or view; 67 becomes a procedure and 23 a user-defined
   * function.
   */
  private void exportOperation(MIROperation mirOperation) throws MIRException
  {
    if (1 == mirOperation.getDesignLevel())
      return;

		Schema schema = null;
  	schema = getOperationSchema(mirOperation);
  	if (schema == null)
  		return;

  	if (mirOperation.getElementType() == 68)
    {
      Trigger trigger = exportTrigger((MIRTrigger) mirOperation);
      MIRClassifier c = mirOperation.getAssociatedClass();
      if (c == null)
        c = (MIRClassifier) mirOperation.getAssociatedSQLViewEntity();
      // The owning class, or failing that the owning view, must already be exported; it is looked
      // up here, not created.
      Table table = (Table) PhysicalGP.get(c);
      table.getTriggers().add(trigger);
      schema.getTriggers().add(trigger);
      // The trigger is listed on both its table and its schema, then attached to the resource at
      // top level with IDs.
      attachFileContent(rf, trigger);
    }
    else if (mirOperation.getElementType() == 67 || mirOperation.getElementType() == 23)
    {
      Object routine = null;
      if (mirOperation.getElementType() == 67)
      {
    		Procedure procedure = lFactory.createProcedure();
 				schema.getProcedures().add(procedure);
    		routine=procedure;
      }
      else if (mirOperation.getElementType() == 23)
      {
        UserDefinedFunction function = lFactory.createFunction();
				schema.getUDFs().add(function);
    		// A function's return type becomes a leading parameter named returnParameter, ahead of
    		// all arguments. Functions without a return type get no such parameter.
    		if (mirOperation.getReturnType() != null)
    		{
      		Parameter returnParameter = SQLRoutinesFactory.eINSTANCE.createParameter();
          returnParameter.setDataType(makeType(mirOperation.getReturnType()));
          returnParameter.setName("returnParameter");//$NON-NLS-1$
          function.getParameters().add(returnParameter);
    		}
    		routine=function;
      }
    	// Every routine gets the common name, label and annotations, and is marked as SQL.
    	// Arguments then follow in position order, each with its own type and mode.
    	exportCommon((SQLObject) routine, mirOperation);
      ((Routine) routine).setLanguage("SQL");
      
      MIRIterator argumentIter = mirOperation.getArgumentByPosition().readOnlyIterator();
      while (argumentIter.hasNext())
      {
        MIRArgument mirArgument = (MIRArgument) argumentIter.next();
        Parameter parameter = SQLRoutinesFactory.eINSTANCE.createParameter();
        exportCommon(parameter, mirArgument);
        parameter.setDataType(makeType(mirArgument.getType()));
        parameter.setMode(exportParameterMode(mirArgument.getKind()));
        ((Routine) routine).getParameters().add(parameter);
      }
      
      // The operation's semantics become the routine's source body.
      Source source = SQLRoutinesFactory.eINSTANCE.createSource();
      source.setBody(mirOperation.getSemantics());
      ((Routine) routine).setSource(source);
      // The routine is also added to the schema's general routine list, then attached at top level
      // with IDs.
      schema.getRoutines().add(routine);
      attachFileContent(rf, (EObject)routine);
    }
  }

  private void exportOperations() throws MIRException
  {
    // Iterates a HashSet, so routines and triggers are exported in no fixed order.
    for (Iterator operationsIterator = operations.iterator(); operationsIterator.hasNext(); )
    	exportOperation((MIROperation) operationsIterator.next());
  }

  /**
   * Links a column back to its logical attribute when
   * MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes holds an entry for the MIR
   * attribute; otherwise no dependency is added. The dependency's name is its EClass name, an
   * underscore and the logical attribute name, and its type is TRANSFORM TRACEABILITY.
   */
  private static void setTraceability(Column column, MIRAttribute mirAttribute)
  {
    Attribute rdaAttribute = (Attribute) MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.get(mirAttribute);
    if (rdaAttribute != null)	 
    {
      EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
      Dependency dependency = (Dependency) SQLSchemaFactory.eINSTANCE.create(dependencyClass);
      String name = new StringBuffer().append(dependencyClass.getName()).append("_").append(rdaAttribute.getName()).toString();
      dependency.setName(name);
      dependency.setTargetEnd(rdaAttribute);
      dependency.setDependencyType("TRANSFORM TRACEABILITY");
      column.getDependencies().add(dependency);
    }
  }

  /**
   * Columns are exported first so that the primary and unique keys below can find them in
   * PhysicalGP. Foreign keys, indices, operations and synonyms are only queued, because what they
   * point to may not exist yet.
   */
  private PersistentTable exportTable(MIRClass mirClass, Schema schema) throws MIRException
  {
    PersistentTable table = lFactory.createTable();
    exportCommon(table, mirClass);
    MIRIterator classIter = mirClass.getFeatureByPosition().readOnlyIterator();

    // export columns
    while (classIter.hasNext())
    {
      MIRAttribute mirAttribute = (MIRAttribute) classIter.next();
      if (!isExportableFeature(mirAttribute))
        continue;
      Column column = lFactory.createColumn();
      exportCommon(column, mirAttribute);

      // Nullability comes from the attribute's optional flag, and the initial value becomes the
      // default value text.
      column.setNullable(mirAttribute.getOptional());
      column.setDefaultValue(mirAttribute.getInitialValue());

      MIRType type = mirAttribute.getType();
      DataType dataType = makeType(type);
      if (null != dataType)
      {
        column.setDataType(dataType);
      }
      MIRIdentity mirIdentity = null;
      // Identity settings are read only from types of element type 5, through MIRDerivedType;
      // columns of any other type get no identity specifier.
      if (type != null && type.getElementType() == 5)
      {
        MIRDerivedType dt = (MIRDerivedType) type;
        mirIdentity = dt.getIdentity();
      }

      // export identity details
      if (mirIdentity != null)
      {
        IdentitySpecifier rdaIdentity = lFactory.createIdentity();
        // Each bound is parsed as a BigInteger only when it is non-empty. Text that is not an
        // integer, such as 1.5, is ignored, and that bound stays unset while the others are still
        // copied.
        if (mirIdentity.getStartValue().length() > 0)
        {
          try
          {
            BigInteger big = new BigInteger(mirIdentity.getStartValue());
            rdaIdentity.setStartValue(big);
          }
          catch (NumberFormatException e)
          {
          }
        }
        if (mirIdentity.getIncrementValue().length() > 0)
        {
          try
          {
            BigInteger big = new BigInteger(mirIdentity.getIncrementValue());
            rdaIdentity.setIncrement(big);
          }
          catch (NumberFormatException e)
          {
          }
        }
        if (mirIdentity.getMinimumValue().length() > 0)
        {
          try
          {
            BigInteger big = new BigInteger(mirIdentity.getMinimumValue());
            rdaIdentity.setMinimum(big);
          }
          catch (NumberFormatException e)
          {
          }
        }
        if (mirIdentity.getMaximumValue().length() > 0)
        {
          try
          {
            BigInteger big = new BigInteger(mirIdentity.getMaximumValue());
            rdaIdentity.setMaximum(big);
          }
          catch (NumberFormatException e)
          {
          }
        }
        rdaIdentity.setCycleOption(mirIdentity.getCycle());
        column.setIdentitySpecifier(rdaIdentity);
      }

      table.getColumns().add(column);
      // Traceability is added after the column is in the table, and only for columns whose
      // attribute the logical export mapped.
      setTraceability(column, mirAttribute);

      // attribute business rules
      MIRIterator ruleIter = mirAttribute.getAssociatedBusinessRuleIterator();
      // Business rules on each attribute, and then on the class, all attach to this table; only
      // check rules produce anything.
      while (ruleIter.hasNext())
      {
        MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
        exportBusinessRule(b, table);
      }
    }

    // associated business rules
    MIRIterator ruleIter = mirClass.getAssociatedBusinessRuleIterator();
    while (ruleIter.hasNext())
    {
      MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
      exportBusinessRule(b, table);
    }

    // The primary key lists its exportable attributes in the key's own attribute order, using the
    // columns exported above.
    MIRCandidateKey mirPrimaryCandidateKey = mirClass.getPrimaryCandidateKey();

    if (null != mirPrimaryCandidateKey)
    {
      // Do not export design level Logical.
      if (isExportableKey(mirPrimaryCandidateKey))
      {
        PrimaryKey primaryKey = SQLConstraintsFactory.eINSTANCE.createPrimaryKey();
        exportCommon(primaryKey, mirPrimaryCandidateKey);
        MIRIterator pkAttributeIter = mirPrimaryCandidateKey.getAttributeIterator();

        while (pkAttributeIter.hasNext())
        {
          MIRAttribute mirAttribute = (MIRAttribute) pkAttributeIter.next();
          // Do not export design level Logical.
          if (!isExportableFeature(mirAttribute))
            continue;
          Column column = (Column) PhysicalGP.get(mirAttribute);
          primaryKey.getMembers().add(column);
        }
        table.getConstraints().add(primaryKey);
      }
    }

    // export unique candidate key
    MIRIterator keyIter = mirClass.getKeyIterator();
    while (keyIter.hasNext())
    {
      MIRKey mirKey = (MIRKey) keyIter.next();

      // Unique constraints come from keys of element type 21 that are not any class's primary key
      // and are flagged unique; the primary key was already handled above.
      if (21 == mirKey.getElementType() && isExportableKey(mirKey))
      {
        MIRCandidateKey candKey = (MIRCandidateKey) mirKey;
        if (candKey.getPrimaryOfClass() == null && candKey.getUniqueKey())
        {
          UniqueConstraint uniqueConstraint = SQLConstraintsFactory.eINSTANCE.createUniqueConstraint();
          exportCommon(uniqueConstraint, mirKey);
          MIRIterator pkAttributeIter = mirKey.getAttributeIterator();
          while (pkAttributeIter.hasNext())
          {
            MIRAttribute mirAttribute = (MIRAttribute) pkAttributeIter.next();
            // Do not export design level Logical.
            if (!isExportableFeature(mirAttribute))
              continue;
            Column column = (Column) PhysicalGP.get(mirAttribute);
            uniqueConstraint.getMembers().add(column);
          }
          table.getConstraints().add(uniqueConstraint);
        }
      }
    }

    // remember foreign keys for later
    keyIter = mirClass.getKeyIterator();
    // Every key of element type 22 is queued, exportable or not; exportForeignKey filters them
    // later.
    while (keyIter.hasNext())
    {
      MIRKey mirKey = (MIRKey) keyIter.next();

      if (22 == mirKey.getElementType())
        foreignKeys.add(mirKey);
    }

    // remember indices for later
    MIRIterator indexIter = mirClass.getIndexIterator();
    // Indices are queued whatever their design level; exportIndex filters them.
    while (indexIter.hasNext())
    {
      indices.add((MIRIndex) indexIter.next());
    }

    // remember routines for later
    MIRIterator functIter = mirClass.getOperationByPosition().readOnlyIterator();
    while (functIter.hasNext())
    {
      // Operations owned by the table are queued like those of views, with the same three element
      // types.
      MIROperation mirOperation = (MIROperation) functIter.next();
      switch (mirOperation.getElementType())
      {
        case 23:
        case 67:
        case 68:
          operations.add(mirOperation);
          break;
        default:
          break;
      }
    }
    
    // table aliases
    MIRIterator aliasIter = mirClass.getSynonymIterator();
    while (aliasIter.hasNext())
    {
      MIRSynonym s = (MIRSynonym)aliasIter.next();
      aliases.add(s);
    }

    return table;
  }

  /**
   * Only rule type 3 becomes a check constraint, with the rule value as its SQL search condition,
   * and setBaseTable ties it to the table. Other rule types produce nothing.
   */
  private void exportBusinessRule(MIRBusinessRule mirBusinessRule, BaseTable table) throws MIRException
  {
    if (mirBusinessRule.getType() == 3 /* == Check */)
    {
      CheckConstraint constraint = (CheckConstraint) SQLConstraintsFactory.eINSTANCE.createCheckConstraint();
      exportCommon(constraint, mirBusinessRule);
      SearchCondition c = (SearchCondition) SQLExpressionsFactory.eINSTANCE.createSearchConditionDefault();
      c.setSQL(mirBusinessRule.getValue());
      constraint.setSearchCondition(c);
      constraint.setBaseTable(table);
    }
  }
  
  /**
   * Returns null when the synonym has no target, when the target is not of element type 13 or 25
   * or was not exported, or when the database kind has no alias class. The target is set through
   * whichever alias subtype the factory produced.
   */
  private Table exportAlias(MIRSynonym mirSynonym) throws MIRException
  {
  	if (mirSynonym.getModelObject() == null)
  		return null;
  	if (mirSynonym.getModelObject().getElementType() != 13 && mirSynonym.getModelObject().getElementType() != 25)
  		return null;
  	if (PhysicalGP.get(mirSynonym.getModelObject()) == null)
  		return null;

  	Table alias = lFactory.createAlias();
  	if (null == alias)
      return null;
    
    exportCommon(alias, mirSynonym);
    Table target = (Table) PhysicalGP.get(mirSynonym.getModelObject());
    if (alias instanceof DB2Alias)
    	 ((DB2Alias) alias).setAliasedTable(target);
    else if (alias instanceof ZSeriesSynonym)  
    	 ((ZSeriesSynonym) alias).setSynonymedTable(target);
    else if (alias instanceof Synonym)
    	 ((Synonym) alias).setTable(target);

    return alias;
  }
  
  /**
   * Only synonyms whose data package is of element type 72 and maps to an exported schema are
   * considered; the rest are skipped without a message. A null alias is logged with the synonym's
   * name.
   */
  private void exportAliases() throws MIRException
  {
    for (Iterator iter = aliases.iterator(); iter.hasNext(); )
    {
      final MIRSynonym mirSynonym = (MIRSynonym)iter.next();
    	MIRDataPackage dp = mirSynonym.getDataPackage();
    	
    	if (dp != null && dp.getElementType() == 72)
    	{
    		final Schema schema = (Schema)PhysicalGP.get(dp);
    		if (schema == null)
    			continue;
    		
    		Table alias = exportAlias(mirSynonym);
    		if (null != alias)
    		{
  	      schema.getTables().add(alias);
  	      attachFileContent(rf, alias);
    		}
        else
          MBC_RDA.ERR_COULD_NOT_CREATE_ALIAS.log(logger, mirSynonym.getName());
    	}
    }
  }

  /**
   * Attaches the schema to the resource before filling it, then exports the tables and views among
   * its model objects in iteration order. Operations found directly in the schema join those
   * queued from tables and views.
   */
  private Schema exportSchema(MIRDatabaseSchema mirSchema) throws MIRException
  {
    Schema schema = lFactory.createSchema();
    exportCommon(schema, mirSchema);

    // A schema with no physical name is given the name Schema1.
    if (schema.getName() == null || schema.getName().length() == 0)
      schema.setName(DEFAULT_SCHEMA_NAME);

    attachFileContent(rf, schema);
    MBC_RDA.STS_CREATING_SCHEMA.log(logger, schema.getName());
    MBC_RDA.STS_CREATING_TABLES_VIEWS.log(logger, schema.getName());
    MIRIterator modelObjectIter = mirSchema.getModelObjectIterator();
    while (modelObjectIter.hasNext())
    {
      MIRModelObject modelObject = (MIRModelObject) modelObjectIter.next();

      switch (modelObject.getElementType())
      {
        case 13:
          MIRClass mirClass = (MIRClass) modelObject;
          if (isExportableClassifier(mirClass)) {
            PersistentTable persistentTable = exportTable(mirClass, schema);
            if (null != persistentTable)
            {
              schema.getTables().add(persistentTable);
              attachFileContent(rf, persistentTable);
            }
            else
              MBC_RDA.ERR_COULD_NOT_CREATE_TABLE.log(logger, modelObject.getName());
          }
          break;
        case 25:
          MIRSQLViewEntity mirView = (MIRSQLViewEntity) modelObject;
          if (isExportableClassifier(mirView)) {
            DerivedTable viewTable = exportView(mirView, schema);
            if (null != viewTable)
            {
              schema.getTables().add(viewTable);
              attachFileContent(rf, viewTable);
            }
            else
              MBC_RDA.ERR_COULD_NOT_CREATE_VIEW.log(logger, modelObject.getName());
          }
          break;
        case 23:
        case 67:
        case 68:
          // operations are exported later at database level through exportOperations()
          operations.add((MIROperation) modelObject);
          break;
        default:
          break;
      }
    }

    return schema;
  }

  private String replaceUnsupportedDBVersion(String strSysType)
  {
    return strSysType;
  }

  /**
   * Chooses the type map in three steps. First comes an option map whose optionValue equals the
   * explicit option exactly. Failing that, the MIR system type is matched case-insensitively
   * against MIRRDADatabaseMap, and that entry's optionValue is matched case-insensitively against
   * the option maps. Otherwise the default map is used and a warning is logged.
   */
  private DatabaseMap getDatabaseMap(MIRDatabaseCatalog mirCatalog) throws MIRException
  {
    DatabaseMap databaseMap = null;
    for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; ++i)
    {
      DatabaseMap map = DatabaseMap.OptionTargetDatabaseMap[i];
      if (targetDatabaseOptionValue.compareTo(map.optionValue) == 0)
      {
        databaseMap = map;
        MBC_RDA.WRN_EXPLICIT_TARGET_DBTYPE.log(logger, map.optionValue);
        break;
      }
    }

    // No explicit target database: detect it from the MIR system type.
    if (databaseMap == null)
    {
      DatabaseMap mirSystemTypeMap = null;
      String strSystemType = replaceUnsupportedDBVersion(mirCatalog.getSystemType());

      for (int i = 0; i < DatabaseMap.MIRRDADatabaseMap.length; ++i)
      {
        DatabaseMap tmpDatabaseMap = DatabaseMap.MIRRDADatabaseMap[i];
        if (strSystemType.compareToIgnoreCase(tmpDatabaseMap.mirDatabaseName) == 0)
        {
          mirSystemTypeMap = tmpDatabaseMap;
          break;
        }
      }

      // System type was found. Now find the associated target database map.
      if (mirSystemTypeMap != null)
      {
        for (int i = 0; i < DatabaseMap.OptionTargetDatabaseMap.length; ++i)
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

    // Neither the explicit target database nor the MIR system type was detected.
    // Use the default target database.
    if (databaseMap == null)
    {
      databaseMap = DatabaseMap.defaultDatabaseMap;
      MBC_RDA.WRN_COULD_NOT_DETECT_DBTYPE.log(logger, mirCatalog.getSystemType(), databaseMap.vendorName);
    }

    return databaseMap;
  }

  /**
   * Sets currentDatabaseMap and the factory kind before anything else, because makeType and every
   * lFactory call depend on them. After all schemas are exported, the queued passes run in a fixed
   * order. Operations need their schemas and tables in PhysicalGP, and view dependencies need
   * every table.
   */
  private Database exportDatabase(MIRDatabaseCatalog mirCatalog) throws MIRException
  {
    currentDatabaseMap = getDatabaseMap(mirCatalog);
    MBC_RDA.STS_CREATING_DATABASE.log(logger, MIRBridgeLib.getPhysicalName(mirCatalog), currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);
    Database database = (Database) lFactory.createDatabase(currentDatabaseMap.vendorName, currentDatabaseMap.vendorVersion);
    exportCommon(database, mirCatalog);
    attachFileContent(rf, database);

    MIRIterator childPackageSchemaIter = mirCatalog.getChildPackageIterator();
    while (childPackageSchemaIter.hasNext())
    {
      MIRPackage mirChildPackageSchema = (MIRPackage) childPackageSchemaIter.next();

      // Only child packages that are database schemas are exported; each one is recorded in
      // schemas for the diagram export.
      if (mirChildPackageSchema instanceof MIRDatabaseSchema)
      {
        Schema schema = exportSchema((MIRDatabaseSchema) mirChildPackageSchema);
        if (null != schema)
        {
          database.getSchemas().add(schema);
          schemas.add(mirChildPackageSchema);
        }
        else
          MBC_RDA.ERR_COULD_NOT_CREATE_SCHEMA.log(logger, mirChildPackageSchema.getName());
      }
    }
    
    // aliases from classes and views can be mapped now after all schemaObjects are processed
    if (aliases.size() > 0)
      MBC_RDA.STS_CREATING_ALIASES.log(logger);
    exportAliases();

    // foreign key relationships can be added now after all schemaObjects are processed
    if (foreignKeys.size() > 0)
      MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
    exportForeignKeys();

    // indexes can be added now after all tables attributes are processed
    if (indices.size() > 0)
      MBC_RDA.STS_CREATING_INDICES.log(logger);
    exportIndices();

    // collected operations can be added now after all routines are processed
    if (operations.size() > 0)
      MBC_RDA.STS_CREATING_OPERATIONS.log(logger);
    exportOperations();
    
    // view dependencies
    if (views.size() > 0)
      MBC_RDA.STS_CREATING_VIEW_DEPENDENCIES.log(logger);
    exportViewDependencies();
    
    return database;
  }

  /**
   * Scans only the diagram's top-level children and compares elements by identity. It returns null
   * when the element has no node, which makes callers skip the edge.
   */
  public static Node findDiagramNode(DataDiagram diagram, EObject element)
  {
    Node tmp;
    for (Iterator iter = diagram.getChildren().iterator(); iter.hasNext();)
    {
      tmp = (Node) iter.next();
      if (tmp.getElement() == element)
        return tmp;
    }
    return null;
  }

  /**
   * Walks the package tree depth first; packages of element type 9 contribute their diagrams.
   * Diagrams are appended, so a second call would list them twice.
   */
  private void retrieveDiagrams(MIRPackage p)
  {
    if (p.getElementType() == 9)
    {
      for (MIRIterator iter = ((MIRDesignPackage)p).getDiagramIterator(); iter.hasNext();)
        diagrams.add(((MIRClassDiagram) iter.next()));
    }
    for (final MIRIterator iter = p.getChildPackageIterator(); iter.hasNext();)
      retrieveDiagrams((MIRPackage) iter.next());
  }

  /**
   * Adds one label to an edge: an outer node of parentType holding a child label node of childType
   * with a font style, both pointing at element. Coordinates of 0 are not written, so callers that
   * pass 0,0 leave the location at its defaults.
   */
  public static void initializeDiagramNode(Edge edge, EObject element, String parentType, String childType, int x, int y)
  {
    Node parentNode, childNode;

    parentNode = NotationFactory.eINSTANCE.createNode();
    parentNode.setElement(element);
    parentNode.setType(parentType);

    childNode = NotationFactory.eINSTANCE.createNode();
    childNode.setElement(element);
    childNode.setType(childType);
    childNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());

    parentNode.getChildren().add(childNode);

    Location location = NotationFactory.eINSTANCE.createLocation();
    if (x != 0)
      location.setX(x);
    if (y != 0)
      location.setY(y);
    parentNode.setLayoutConstraint(location);
    edge.getChildren().add(parentNode);
  }

  /**
   * Builds the table shape with name, key, column, index and trigger compartments, the last two
   * hidden. Position and style come from the MIR projection when there is one; otherwise the
   * bounds and style stay at their defaults.
   */
  private Node exportDiagramTable(Table table, MIRProjection mirProjection)
  {
    Node tableNode;
    Node keyNode, columnNode, tableNameNode, indexNode, triggerNode;

    tableNode = NotationFactory.eINSTANCE.createNode();
    tableNode.setElement(table);

    tableNameNode = NotationFactory.eINSTANCE.createNode();
    tableNameNode.setElement(table);
    tableNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
    tableNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());

    tableNode.getChildren().add(tableNameNode);

    keyNode = NotationFactory.eINSTANCE.createNode();
    keyNode.setElement(table);
    keyNode.setType(DIAGRAM_NODE_KEY);
    keyNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    tableNode.getChildren().add(keyNode);

    columnNode = NotationFactory.eINSTANCE.createNode();
    columnNode.setElement(table);
    columnNode.setType(DIAGRAM_NODE_COLUMN);
    columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    tableNode.getChildren().add(columnNode);

    indexNode = NotationFactory.eINSTANCE.createNode();
    indexNode.setElement(table);
    indexNode.setType(DIAGRAM_NODE_INDEX);
    indexNode.setVisible(false);
    indexNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    tableNode.getChildren().add(indexNode);

    triggerNode = NotationFactory.eINSTANCE.createNode();
    triggerNode.setElement(table);
    triggerNode.setType(DIAGRAM_NODE_TRIGGER);
    triggerNode.setVisible(false);
    triggerNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    tableNode.getChildren().add(triggerNode);

    Bounds bound = (Bounds) NotationFactory.eINSTANCE.createBounds();
    if (mirProjection != null)
    {
      // Projection X and Y are treated as the centre of the shape. For example, X 200 with width
      // 100 gives a left edge of 150, which scaleX at bo_xscale 100 turns into 900.
      bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
      bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
    }
    tableNode.setLayoutConstraint(bound);

    TableStyle tableStyle = (TableStyle) DatanotationFactory.eINSTANCE.createTableStyle();
    if (mirProjection != null)
    {
      tableStyle.setFillColor(mirProjection.getBackgroundColor());
      // A font or line colour of 0x00FFFFFF is not copied, which leaves the style's default; the
      // fill colour is always copied.
      if (mirProjection.getFontColor() != 0x00FFFFFF)
        tableStyle.setFontColor(mirProjection.getFontColor());
      if (mirProjection.getLineColor() != 0x00FFFFFF)
        tableStyle.setLineColor(mirProjection.getLineColor());
      tableStyle.setItalic(mirProjection.getItalic());
      tableStyle.setBold(mirProjection.getBold());
      tableStyle.setStrikeThrough(mirProjection.getStrike());
      tableStyle.setUnderline(mirProjection.getUnderline());
      // Empty font names and zero font sizes are likewise left to the style defaults.
      if (mirProjection.getFontName().length() != 0)
        tableStyle.setFontName(mirProjection.getFontName());
      if (mirProjection.getFontSize() != 0)
        tableStyle.setFontHeight(mirProjection.getFontSize());
    }
    tableNode.getStyles().add(tableStyle);

    return tableNode;
  }

  /**
   * Uses the same layout and styling as exportDiagramTable, but with only the name, column and
   * hidden trigger compartments.
   */
  private Node exportDiagramView(DerivedTable table, MIRProjection mirProjection)
  {
    // Similar to tables
    Node viewNode;
    Node columnNode, viewNameNode, triggerNode;

    viewNode = NotationFactory.eINSTANCE.createNode();
    viewNode.setElement(table);

    viewNameNode = NotationFactory.eINSTANCE.createNode();
    viewNameNode.setElement(table);
    viewNameNode.setType(DIAGRAM_NODE_TABLE_NAME);
    viewNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());

    viewNode.getChildren().add(viewNameNode);

    columnNode = NotationFactory.eINSTANCE.createNode();
    columnNode.setElement(table);
    columnNode.setType(DIAGRAM_NODE_COLUMN);
    columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    viewNode.getChildren().add(columnNode);

    triggerNode = NotationFactory.eINSTANCE.createNode();
    triggerNode.setElement(table);
    triggerNode.setType(DIAGRAM_NODE_TRIGGER);
    triggerNode.setVisible(false);
    triggerNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());

    viewNode.getChildren().add(triggerNode);

    Bounds bound = (Bounds) NotationFactory.eINSTANCE.createBounds();
    if (mirProjection != null)
    {
      bound.setX(scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
      bound.setY(scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
    }
    viewNode.setLayoutConstraint(bound);

    TableStyle tableStyle = (TableStyle) DatanotationFactory.eINSTANCE.createTableStyle();
    if (mirProjection != null)
    {
      tableStyle.setFillColor(mirProjection.getBackgroundColor());
      if (mirProjection.getFontColor() != 0x00FFFFFF)
        tableStyle.setFontColor(mirProjection.getFontColor());
      if (mirProjection.getLineColor() != 0x00FFFFFF)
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

  private Edge exportDiagramSQLViewAssociation(Node sourceNode, Node targetNode, Dependency dependency, MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
  {
    // The edge runs from sourceNode to targetNode and represents the view's Dependency. The same
    // style rules as table shapes apply, minus the fill colour.
    Edge edge = NotationFactory.eINSTANCE.createEdge();
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(dependency);

    // set linestyle
    DataLineStyle lineStyle = (DataLineStyle) DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);

    if (mirProjection != null)
    {
      if (mirProjection.getFontColor() != 0x00FFFFFF)
        lineStyle.setFontColor(mirProjection.getFontColor());
      if (mirProjection.getLineColor() != 0x00FFFFFF)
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

    // Create bendpoints in layout
    RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
    ArrayList pointList = exportDiagramSQLViewAssociationPoints(mirProjection, sourceProjection, targetProjection);
    bendpoints.setPoints(pointList);

    edge.setBendpoints(bendpoints);

    return edge;
  }

  private ArrayList exportDiagramSQLViewAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
  {
    ArrayList list = new ArrayList();

    // Anchors are the centres of the source and target projections. A missing projection leaves
    // its anchor at 0,0.
    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
    if (sourceProjection != null)
    {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null)
    {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }

    if (mirProjection != null && mirProjection.getLinePoints().length() > 0)
    {
      ArrayList mirPoints = MIRBridgeLib.decodeMIRLinePoints(mirProjection.getLinePoints());

      MIRBridgeLib.Point2D previous = null;
      // Decoded points are read from last to first.
      for (int i = mirPoints.size() - 1; i >= 0; --i)
      {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) mirPoints.get(i);

        // Only add the bendpoint if the previous bendpoint is not at the same position on the screen
        if (previous == null || previous.x != mirPoint.x || previous.y != mirPoint.y)
        {
          // Each bendpoint is a scaled offset from both anchors. For example, point (120,80) with
          // source anchor (100,50), target anchor (300,50) and scales of 100 gives source offset
          // (120,270) and target offset (-1080,270).
          RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
              scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));

          list.add(rbPoint);
          previous = mirPoint;
        }
      }

      // Add a bendpoint that is 0,0 relative to both source an target node.
      if (list.size() == 1)
      {
        // Keeps at least two bendpoints when every point collapsed into one.
        RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
        list.add(point);
      }
    }
    else
    // Draw a simple line between source and target
    {
      // Two default bendpoints.
      RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
      RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
      list.add(point1);
      list.add(point2);
    }

    return list;
  }

  private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, ForeignKey fk, MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
  {
    // The edge for a foreign key gets four label nodes, in a fixed order: foreign key name, child
    // role, parent role and child referential integrity.
    Edge edge = NotationFactory.eINSTANCE.createEdge();
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(fk);

    // set linestyle
    DataLineStyle lineStyle = (DataLineStyle) DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);

    if (mirProjection != null)
    {
      if (mirProjection.getFontColor() != 0x00FFFFFF)
        lineStyle.setFontColor(mirProjection.getFontColor());
      if (mirProjection.getLineColor() != 0x00FFFFFF)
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

    // Add the child nodes (labels)
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);

    // Create bendpoints in layout
    RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
    ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection, sourceRoleProjection, targetRoleProjection);
    bendpoints.setPoints(pointList);

    edge.setBendpoints(bendpoints);

    return edge;
  }

  /**
   * Concatenates the source role's line points in reverse with the target role's points in order;
   * for example, source [S1,S2] and target [T1,T2] give S2,S1,T1,T2. It then drops consecutive
   * repeats and makes each point relative to both anchors. Both roles need line points; otherwise
   * two zero bendpoints give a straight line.
   */
  private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
  {
    ArrayList list = new ArrayList();

    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
    if (sourceProjection != null)
    {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null)
    {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }

    if (sourceRoleProjection != null && sourceRoleProjection.getLinePoints().length() > 0 && targetRoleProjection != null
        && targetRoleProjection.getLinePoints().length() > 0)
    {
      // Fill the temp array with source projection points, when this is exhausted start with the target link projection points
      ArrayList temp = new ArrayList();
      ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
      ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());

      int i;
      for (i = sourceRolePoints.size() - 1; i >= 0; --i)
      {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) sourceRolePoints.get(i);
        temp.add(mirPoint);
      }
      for (i = 0; i < targetRolePoints.size(); ++i)
      {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) targetRolePoints.get(i);
        temp.add(mirPoint);
      }

      // Calculate the relative point for each point in the temp array
      MIRBridgeLib.Point2D previous = null;
      for (i = 0; i < temp.size(); ++i)
      {
        MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) temp.get(i);

        // Only add the bendpoint if the previous bendpoint is not at the same position on the screen
        if (previous == null || previous.x != mirPoint.x || previous.y != mirPoint.y)
        {
          RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y),
              scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));

          list.add(rbPoint);
          previous = mirPoint;
        }
      }

      // Add a bendpoint that is 0,0 relative to both source an target node.
      if (list.size() == 1)
      {
        RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
        list.add(point);
      }
    }
    else
    // Draw a simple line between source and target
    {
      // Two default bendpoints.
      RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
      RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
      list.add(point1);
      list.add(point2);
    }

    return list;
  }

  private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, ForeignKey fk, MIRProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
  {
    // Same labels and style as an association edge, with the foreign key behind the generalization
    // as the element.
    Edge edge = NotationFactory.eINSTANCE.createEdge();
    edge.setSource(sourceNode);
    edge.setTarget(targetNode);
    edge.setElement(fk);

    // Set linestyle
    DataLineStyle lineStyle = (DataLineStyle) DatanotationFactory.eINSTANCE.createDataLineStyle();
    lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);

    if (mirProjection != null)
    {
      if (mirProjection.getFontColor() != 0x00FFFFFF)
        lineStyle.setFontColor(mirProjection.getFontColor());
      if (mirProjection.getLineColor() != 0x00FFFFFF)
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

    // Add the child nodes (labels)
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_ROLE_NAME, DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_PARENT_ROLE_NAME, DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
    initializeDiagramNode(edge, fk, DIAGRAM_NODE_CHILD_RI, DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);

    // Create bendpoints in layout
    RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
    ArrayList pointList = exportDiagramGeneralizationPoints(mirProjection, sourceProjection, targetProjection);
    bendpoints.setPoints(pointList);

    edge.setBendpoints(bendpoints);

    return edge;
  }

  /**
   * Always returns two zero bendpoints, so generalization edges are drawn straight whatever the
   * projections hold.
   */
  private ArrayList exportDiagramGeneralizationPoints(MIRProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
  {
    ArrayList list = new ArrayList();

    MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
    MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
    if (sourceProjection != null)
    {
      sourceAnchor.x = sourceProjection.getX();
      sourceAnchor.y = sourceProjection.getY();
    }
    if (targetProjection != null)
    {
      targetAnchor.x = targetProjection.getX();
      targetAnchor.y = targetProjection.getY();
    }

    // Two default bendpoints.
    RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
    RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
    list.add(point1);
    list.add(point2);

    return list;
  }

  /**
   * Builds one physical crow's foot diagram under the schema exported for mirSchema. Nodes are
   * added in a first pass so that the second pass can find both ends of each edge. Elements that
   * were not exported, and edges whose ends have no node, are skipped.
   */
  private void exportDiagram(MIRClassDiagram mirDiagram, MIRDatabaseSchema mirSchema)
  {
    Schema schema = (Schema) PhysicalGP.get(mirSchema);

    DataDiagram diagram = (DataDiagram) DatanotationFactory.eINSTANCE.createDataDiagram();
    diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));
		MBC_RDA.STS_CREATING_DIAGRAM_IN_SCHEMA.log(logger, diagram.getName(), schema.getName());
    diagram.setNotation(DataDiagramNotation.IE_CROW_FOOT_LITERAL);
    diagram.setType(DataDiagramNotation.IE_CROW_FOOT_LITERAL.getName()); // Bit of redundancy in the EMF model!
    diagram.setKind(DataDiagramKind.PHYSICAL_LITERAL);
    diagram.setViewKind(DataDiagramViewKind.PROJECT_EXPLORER_LITERAL);
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataAttributeStyle());
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataCompartmentStyle());
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDisplayStyle());
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramRelationshipStyle());
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataShapeNameStyle());
    diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramFormattingStyle());

    // Attach the diagram to the schema through an annotation.
    EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
    annotation.setSource(DIAGRAM_URI);
    schema.getEAnnotations().add(annotation);
    // IDs for the annotation are assigned before the diagram is added, so the diagram's own IDs
    // come from the call at the end.
    generateXMIIDRecursive((XMLResourceImpl) rf, annotation);
    annotation.getContents().add(diagram);

    // Add nodes
    MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
    while (modelElementIterator.hasNext())
    {
      MIRModelElement me = (MIRModelElement) modelElementIterator.next();
      MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);

      // Elements of type 13 become table nodes and elements of type 25 become view nodes, each
      // with its presentation element as projection.
      if (me.getElementType() == 13)
      {
        Table table = (Table) PhysicalGP.get(me);
        if (table == null)
          continue;
        Node tableNode = exportDiagramTable(table, (MIRProjection) pe);
        diagram.getChildren().add(tableNode);
      }
      else if (me.getElementType() == 25)
      {
      	Object obj = PhysicalGP.get(me);
        if (!(obj instanceof DerivedTable))
          continue;
        DerivedTable view = (DerivedTable) obj;
        if (view == null)
          continue;
        Node viewNode = exportDiagramView(view, (MIRProjection) pe);
        diagram.getChildren().add(viewNode);
      }
    }

    // Add edges
    modelElementIterator = mirDiagram.getModelElementIterator();
    while (modelElementIterator.hasNext())
    {
      MIRModelElement me = (MIRModelElement) modelElementIterator.next();
      MIRPresentationElement pe = MIRBridgeLib.getPresentationElement(me, mirDiagram);

      // An element of type 17 is read as an association. The first role holding a foreign key is
      // the child side, and its reverse role is the parent side. The edge runs from the referenced
      // table's node to the foreign-key table's node.
      if (me.getElementType() == 17)
      {
        MIRForeignKey mirFK = null;
        MIRAssociationRole fkRole = null, ckRole = null;

        // Find the role holding the foreign key and its reverse role
        MIRIterator roleIter = ((MIRAssociation) me).getAssociationRoleIterator();
        for (; roleIter.hasNext();)
        {
          MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
          if (role.getForeignKey() != null)
          {
            mirFK = role.getForeignKey();
            fkRole = role;
            ckRole = (MIRAssociationRole) MIRBridgeLib.findReverseRole(role);
            break;
          }
        }

        if (mirFK != null)
        {
          ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
          if (fk != null)
          {
            Table fkTable = fk.getBaseTable();
            UniqueConstraint ck = fk.getUniqueConstraint();
            Table ckTable = ck.getBaseTable();

            Node ckTableNode = findDiagramNode(diagram, ckTable);
            Node fkTableNode = findDiagramNode(diagram, fkTable);
            if (ckTableNode == null || fkTableNode == null)
              continue;

            MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
            MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);
            MIRRelationshipProjection ckRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(ckRole, mirDiagram);
            MIRRelationshipProjection fkRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(fkRole, mirDiagram);

            Edge dependencyEdge = exportDiagramAssociation(ckTableNode, fkTableNode, fk, (MIRRelationshipProjection) pe, fkTableProjection, ckTableProjection, fkRoleProjection, ckRoleProjection);
            diagram.getEdges().add(dependencyEdge);
          }
        }
      }
      else if (me.getElementType() == 27)
      {
        // An element of type 27 uses the Dependency that exportViewDependencies registered; the
        // edge runs from the view's node to the source table's node.
        Dependency dependency = (Dependency) PhysicalGP.get(me);
        if (dependency != null)
        {
	        MIRSQLViewEntity mirView = ((MIRSQLViewAssociation) me).getDestinationSQLViewEntity();
	        MIRClassifier mirClassifier = ((MIRSQLViewAssociation) me).getSourceClassifier();
	        DerivedTable view = (DerivedTable) PhysicalGP.get(mirView);
	        Table sourceTable = (Table) PhysicalGP.get(mirClassifier);
	
	        Node viewNode = findDiagramNode(diagram, view);
	        Node tableNode = findDiagramNode(diagram, sourceTable);
	        if (viewNode == null || tableNode == null)
	          continue;
	
	        MIRProjection viewProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirView, mirDiagram);
	        MIRProjection classifierProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirClassifier, mirDiagram);
	
	        Edge dependencyEdge = exportDiagramSQLViewAssociation(viewNode, tableNode, dependency, (MIRRelationshipProjection) pe, viewProjection, classifierProjection);
	        diagram.getEdges().add(dependencyEdge);
	      }
      }
      else if (me.getElementType() == 16)
      {
        // An element of type 16 gets one edge for each subtype role that has an exported foreign
        // key.
        for (Iterator iter = ((MIRGeneralization) me).getSubtypeGeneralizationRoleIterator(); iter.hasNext();)
        {
          MIRGeneralizationRole childRole = (MIRGeneralizationRole) iter.next();
          MIRForeignKey mirFK = childRole.getForeignKey();
          if (mirFK == null)
            continue;
          ForeignKey fk = (ForeignKey) PhysicalGP.get(mirFK);
          if (fk == null)
            continue;

          Table fkTable = fk.getBaseTable();
          UniqueConstraint ck = fk.getUniqueConstraint();
          Table ckTable = ck.getBaseTable();

          Node ckTableNode = findDiagramNode(diagram, ckTable);
          Node fkTableNode = findDiagramNode(diagram, fkTable);
          if (ckTableNode == null || fkTableNode == null)
            continue;

          MIRProjection ckTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getCandidateKey().getAssociatedClass(), mirDiagram);
          MIRProjection fkTableProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(mirFK.getAssociatedClass(), mirDiagram);

          Edge dependencyEdge = exportDiagramGeneralization(ckTableNode, fkTableNode, fk, (MIRProjection) pe, fkTableProjection, ckTableProjection);
          diagram.getEdges().add(dependencyEdge);
        }
      }
    }

    // Assigns IDs to the diagram and everything inside it, now that all nodes and edges are in
    // place.
    generateXMIIDRecursive((XMLResourceImpl) rf, diagram);
  }

  /**
   * Collects diagrams from the whole package tree, and warns when diagrams exist but carry no
   * presentation elements. It then exports each diagram under every exported schema that owns at
   * least one of its exported elements, so a diagram spanning two schemas is built once for each.
   */
  private void exportDiagrams(MIRModel model)
  {
    retrieveDiagrams(model);
    int projectionCount = 0;
    for (Iterator iter = diagrams.iterator(); iter.hasNext();)
    {
      MIRClassDiagram mirDiagram = (MIRClassDiagram) iter.next();
      projectionCount += mirDiagram.getPresentationElementCount();
    }
    if (projectionCount == 0 && diagrams.size() > 0)
      MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);

    for (Iterator schemaIter = schemas.iterator(); schemaIter.hasNext();)
    {
      MIRDatabaseSchema mirSchema = (MIRDatabaseSchema) schemaIter.next();

      for (Iterator diagramIter = diagrams.iterator(); diagramIter.hasNext();)
      {
        MIRClassDiagram mirDiagram = (MIRClassDiagram) diagramIter.next();

        // Check if an element of the current diagram is contained in the current schema,
        // when so, export it
        boolean printIt = false;
        for (MIRIterator modelElementIter = mirDiagram.getModelElementIterator(); modelElementIter.hasNext();)
        {
          MIRModelElement mirModelElement = (MIRModelElement) modelElementIter.next();
          SQLObject sqlObject = (SQLObject) PhysicalGP.get(mirModelElement);
          // The element's data package is compared with the schema by identity.
          if (sqlObject != null && mirModelElement.getDataPackage() == mirSchema)
          {
            printIt = true;
            break;
          }
        }

        if (printIt) {
          exportDiagram(mirDiagram, mirSchema);
        }
      }
    }
  }

  /**
   * Entry point. The scale values are percentages used by scaleX and scaleY; for example, 100
   * applies only X_FACTOR and Y_FACTOR. The package init calls register the EMF metamodels before
   * any factory is used.
   */
  public void exportModel(MIRModel model, String filePath, String targetDatabaseOptionValue, int bo_xscale, int bo_yscale) throws Exception
  {
    this.targetDatabaseOptionValue = targetDatabaseOptionValue;
    this.bo_xscale = bo_xscale;
    this.bo_yscale = bo_yscale;

    // Force the initialization of generated models
    SQLSchemaPackageImpl.init();
    DB2ModelPackageImpl.init();
    OracleModelPackageImpl.init();
    NotationPackageImpl.init();
    DatanotationPackageImpl.init();

    // Export Physical Model
    MBC_RDA.STS_CREATING_PHYSICAL_MODEL.log(logger, filePath);
    // The resource is created at the absolute path of filePath, and is written only by the save at
    // the end.
    URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
    rf = new MitiResource(fileURI);

    if (rf == null)
      throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.getMessage(fileURI.toString()));

    int mirCatalogCounter = 0;
    MIRDatabaseCatalog mirCatalog = null;
    MIRIterator childPackageDatabaseIter = model.getChildPackageIterator();
    // Counts catalogs among the model's direct child packages. mirCatalog ends as the last one
    // found, which is the only one exported, and a warning is logged when there were several.
    while (childPackageDatabaseIter.hasNext())
    {
      MIRPackage mirChildPackageDatabase = (MIRPackage) childPackageDatabaseIter.next();

      if (mirChildPackageDatabase instanceof MIRDatabaseCatalog)
      {
        mirCatalog = (MIRDatabaseCatalog) mirChildPackageDatabase;
        ++mirCatalogCounter;
      }
    }

    // Report this subtle extension of MIR.
    if (1 < mirCatalogCounter)
      MBC_RDA.WRN_MANY_DATABASES.log(logger, mirCatalog.getName());

    if (null != mirCatalog)
    {
      Database database = exportDatabase(mirCatalog);
      
      if (null == database)
      {
        MBC_RDA.ERR_COULD_NOT_CREATE_DATABASE.log(logger, mirCatalog.getName());
      }
    }
    else
      MBC_RDA.WRN_NO_DATABASES.log(logger);

    // Diagrams run even when no catalog was found; with no exported schemas, none are produced.
    exportDiagrams(model);

    // The save options ask for an XML declaration and UTF-8 encoding.
    Map xmiOptions = new HashMap();
    xmiOptions.put("DECLARE_XML", Boolean.TRUE);
    xmiOptions.put("ENCODING", "UTF-8");
    MBC_RDA.STS_SAVING_PHYSICAL_MODEL.log(logger, filePath);
    rf.save(xmiOptions);
  }

  public static void main(String[] args) {
  }
}
