package MITI.bridges.bo.webintelligence.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRBoWebIntelligence1100.MBI_BOWEB;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRType;
import MITI.sdk.validation.MIRValidation;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import com.businessobjects.rebean.wi.AdvancedCondition;
import com.businessobjects.rebean.wi.BlockAxis;
import com.businessobjects.rebean.wi.BlockType;
import com.businessobjects.rebean.wi.Cell;
import com.businessobjects.rebean.wi.CellMatrix;
import com.businessobjects.rebean.wi.CommunicationException;
import com.businessobjects.rebean.wi.ConditionContainer;
import com.businessobjects.rebean.wi.ConditionObject;
import com.businessobjects.rebean.wi.CrossTable;
import com.businessobjects.rebean.wi.DPExpression;
import com.businessobjects.rebean.wi.DataProvider;
import com.businessobjects.rebean.wi.DataProviders;
import com.businessobjects.rebean.wi.DataSource;
import com.businessobjects.rebean.wi.DataSourceObject;
import com.businessobjects.rebean.wi.DataSourceObjects;
import com.businessobjects.rebean.wi.DocumentInstance;
import com.businessobjects.rebean.wi.FilterConditionContainer;
import com.businessobjects.rebean.wi.FilterConditionNode;
import com.businessobjects.rebean.wi.FilterConditionObject;
import com.businessobjects.rebean.wi.FilterContainer;
import com.businessobjects.rebean.wi.FilterObject;
import com.businessobjects.rebean.wi.Filterable;
import com.businessobjects.rebean.wi.Form;
import com.businessobjects.rebean.wi.FormulaExpression;
import com.businessobjects.rebean.wi.FreeCell;
import com.businessobjects.rebean.wi.Graph;
import com.businessobjects.rebean.wi.HZoneType;
import com.businessobjects.rebean.wi.ObjectQualification;
import com.businessobjects.rebean.wi.ObjectType;
import com.businessobjects.rebean.wi.PageHeaderFooter;
import com.businessobjects.rebean.wi.Query;
import com.businessobjects.rebean.wi.ReportBlock;
import com.businessobjects.rebean.wi.ReportBody;
import com.businessobjects.rebean.wi.ReportCell;
import com.businessobjects.rebean.wi.ReportContainer;
import com.businessobjects.rebean.wi.ReportDictionary;
import com.businessobjects.rebean.wi.ReportElement;
import com.businessobjects.rebean.wi.ReportElementContainer;
import com.businessobjects.rebean.wi.ReportEngine;
import com.businessobjects.rebean.wi.ReportExpression;
import com.businessobjects.rebean.wi.ReportStructure;
import com.businessobjects.rebean.wi.Representation;
import com.businessobjects.rebean.wi.SectionContainer;
import com.businessobjects.rebean.wi.ServerException;
import com.businessobjects.rebean.wi.SimpleTable;
import com.businessobjects.rebean.wi.Table;
import com.businessobjects.rebean.wi.TableAxis;
import com.businessobjects.rebean.wi.TableCell;
import com.businessobjects.rebean.wi.TableFormBase;
import com.businessobjects.rebean.wi.TableType;
import com.businessobjects.rebean.wi.VZoneType;
import com.businessobjects.rebean.wi.VariableExpression;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The main starting point for the document to MIR model import. This class is
 * responsible for importing all of the components of a WebI report into a MIR
 * model.
 */
public class MIRBoWebIntelligenceImport extends JavaBridge implements ModelImport {

  public final static String OptionLoginServer = MBI_BOWEB.BP_REPOSITORY_NAME.getParameterId();
  public final static String OptionLoginMethod = MBI_BOWEB.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
  public final static String OptionLoginUser = MBI_BOWEB.BP_REPOSITORY_USER_NAME.getParameterId();
  public final static String OptionLoginPassword = MBI_BOWEB.BP_REPOSITORY_USER_PASSWORD.getParameterId();
  public final static String OptionDocumentID = MBI_BOWEB.BP_WEBINTELLIGENCE_DOCUMENT_ID.getParameterId();

  private static final String REPORT_VARIABLES  = "Variables";
  private static final String REPORT_FORMULAS = "Formulas";
  private static final String DATA_PROVIDER_QUERIES = "Queries";

  private IEnterpriseSession enterpriseSession = null;
  private ReportEngine wiReportEngine = null;
  private IUserInfo userInfo = null;
  private DocumentInstance cdzDocument = null;

  /**
   * The MIR model built by this import and returned to the caller.
   */
  private MIRModel model = null;

  /**
   * The primary MIR transformation that will contain all the traceability
   * information that this import compiles.
   */
  private MIRTransformation theTransformation = null;

  /**
   * A hash table of all base types that are defined by this import process.
   */
  private Hashtable baseTypes = new Hashtable();

  /**
   * A hash table used to locate objects by their BusinessObjects object ids,
   * which are associated to each of the object as metadata.
   */
  private Hashtable objects = new Hashtable();

  /**
   * A table of the MIRDataSets created for the data providers of the currently
   * open WebI document, keyed by data provider name.
   */
  private Hashtable dataProviders = new Hashtable();



  /** (Internal only) Mapping from MIR model object to the corresponding wi object (ReportExpression). */
  private Hashtable mir2wi = new Hashtable();
  
  /** (Internal only) Mapping from wi object (ReportExpression) to the corresponding MIR object. */
  private Hashtable wi2mir = new Hashtable();

  
  /**
   * The MIRReport object that represents the WebI report. This report also
   * contains all report attributes imported and derived during the import
   * process.
   */
  private MIRReport report = null;
  
  /**
   * The MIRReportDataSet that is meant to represent WebI formulas that
   * use a syntax other than what is used to define assigned variables.
   */
  private MIRReportDataSet formulasDataSet;


  /**
   * Logs into the BusinessObjects Repository given the proper credentials.
   *
   * @param loginServer The server to connect to..
   * @param loginUser The user name.
   * @param loginPassword The password for the user.
   * @param loginAuthentication The authentication named of the repository. This can be
   *                            either "Enterprise" or "LDAP".
   * @return returns true if successful, false otherwise.
   */
  private boolean login(String loginServer, String loginUser, String loginPassword, String loginAuthentication) {
    // Only the exact strings "Enterprise" and "LDAP" are accepted, and the comparison is case
    // sensitive; any other value fails the login before a session is attempted.
    String loginAuth = "";
    if ( loginAuthentication.equals("Enterprise")) {
      loginAuth = "secEnterprise";
    } else if ( loginAuthentication.equals("LDAP") ) {
      loginAuth = "secLDAP";
    } else {
      MBI_BOWEB.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
      return false;
    }



    try {
      ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
      enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer, loginAuth);
      if ( enterpriseSession == null ) {
        return false;
      }
      userInfo = enterpriseSession.getUserInfo();
      // A password expiry of zero is treated as an expired password, and the login is refused even
      // though the session was created.
      if(userInfo.getPasswordExpiry()!=0){
      return true;
      }
      
      MBI_BOWEB.ERR_EXPIRED_PASSWORD.log();
      return false;
    } catch (SDKException e) {
      MBI_BOWEB.ERR_LOGIN_ERROR.log(e.toString());

      return false;
    }
  }

  /**
   * Obtains the WebI report engine service from the current enterprise
   * session.
   *
   * @return returns true if successful, false otherwise.
   */
  private boolean initReportEngine() {
    try {
      // The session obtained by login must be live here; initReportEngine is only called after
      // login has succeeded.
      wiReportEngine = (ReportEngine) enterpriseSession.getService("", "WebiReportEngine");
      return true;
    } catch (SDKException e) {
      MBI_BOWEB.ERR_INIT_REPORT_ENGINE.log(e.toString());

      return false;
    }
  }

  /**
   * Logs off and closes any open resources of the report engine.
   *
   * @return always returns true.
   */
  private boolean logout() {
    // Resources close in reverse order of opening: document, then engine, then session. Each field
    // is nulled so a second logout does nothing.
    if ( cdzDocument != null ) {
      cdzDocument.closeDocument();
      cdzDocument = null;
    }
    if ( wiReportEngine != null ) {
      wiReportEngine.close();
      wiReportEngine = null;
    }
    if ( enterpriseSession != null ) {
      enterpriseSession.logoff();
      enterpriseSession = null;
    }
    return true;
  }

  /**
   * Attempts to open the cdzDocument within the current report engine
   * session. This report engine session will later be used to obtain reference
   * to all objects within the document.
   *
   * @param documentID The ObjectID of the document you want to open. If you don't
   *                   already know the object id, you must browse the repository
   *                   in order to get this ID.
   * @return returns true if successful, false otherwise.
   */
  private boolean openDocument(String documentID) {
    int id = -1;
    try {
      // Document ids must be plain decimal integers; an id like "12a" or an empty string is logged
      // and rejected before the engine is contacted.
      id = Integer.parseInt(documentID);
    } catch (NumberFormatException e) {
      MBI_BOWEB.ERR_INVALID_DOCUMENT_ID.log(documentID);
      return false;
    }
    try {
      cdzDocument = wiReportEngine.openDocument(id);
    } catch (CommunicationException e) {
      MBI_BOWEB.ERR_OPEN_DOCUMENT.log(e.getMessage());
      return false;
    }
    return true;
  }

  /**
   * Converts a null string value to an empty string. All other values remain
   * unchanged.
   *
   * @param value The string value to be converted.
   * @return a valid non-null string.
   */
  private String getNonNullString(String value) {
    return ( value == null )? "" : value;
  }

  /**
   * Main Driver that fetches information from the opened IWReport Document
   * Integrated information into MIR Model
   */
  private void importDocument() {
    Properties props = cdzDocument.getProperties();
    String name = getNonNullString(props.getProperty("name"));
    String desc = getNonNullString(props.getProperty("description"));
    MBI_BOWEB.STS_OPEN_DOC_SUCCESS.log(name);

    model = new MIRModel();
    model.setName(name);
    model.setDescription(desc);

    MIRDesignPackage reportPackage = new MIRDesignPackage();
    reportPackage.setName("Reports and Document Variables");
    reportPackage.setUserDefined(false);
    model.addChildPackage(reportPackage);

    report = new MIRReport();
    report.setName(name);
    reportPackage.addModelElement(report);

    MIRTransformationTask transformationTask = new MIRTransformationTask();
    transformationTask.setName("Traceability");
    theTransformation = new MIRTransformation();
    theTransformation.setName("Traceability");
    transformationTask.addTransformation(theTransformation);
    reportPackage.addTransformationTask(transformationTask);

    // A universe shared by several data providers is imported only once; the list tracks the
    // DataSource objects already seen, using equals.
    ArrayList datasources = new ArrayList();
    MIRDesignPackage p = new MIRDesignPackage();
    p.setName("Universes");
    p.setUserDefined(false);
    model.addChildPackage(p);
    DataProviders dataProviders = cdzDocument.getDataProviders();
    for(int i = 0; i < dataProviders.getCount(); i ++) {
      DataProvider dp = dataProviders.getItem(i);
      DataSource ds = dp.getDataSource();
      if ( !datasources.contains(ds) ) {
        datasources.add(ds);
        try {
          // A failure importing one universe is logged and skipped, so the remaining universes and
          // all data providers are still processed.
          importDataSource(ds, p);
        } catch (ServerException e) {
          MBI_BOWEB.ERR_ERROR_IMPORTING_UNIVERSE.log(ds.getName(), dp.getName(), e.getMessage());
        }
      }
    }
    datasources.clear();

    MIRDesignPackage dataProviderPackage = new MIRDesignPackage();
    dataProviderPackage.setName("Data Providers");
    dataProviderPackage.setUserDefined(true);
    dataProviderPackage.setDesignLevel((byte) 1);
    model.addChildPackage(dataProviderPackage);
    // Data providers are imported after every universe so that findObject in importQuery can
    // resolve universe objects by their ids.
    for(int i = 0; i < dataProviders.getCount(); i ++) {
      DataProvider dp = dataProviders.getItem(i);
      importDataProvider(dp, dataProviderPackage);
    }

    // The dictionary is imported after the data providers because DP expressions look up their
    // data provider's MIRDataSet by name in dataProviders.
    ReportDictionary rd = cdzDocument.getDictionary();
    importDictionary(rd);

    processTraceability();


    // Report structure comes last; cells and axes reuse the attributes already created from the
    // dictionary through wi2mir.
    ReportStructure rs = cdzDocument.getStructure();
    importReportElement(rs, null);

  }

  /**
   * When we import a WebI report, we add the following MIRReportDataSets:
   * 1) The primary report data set that represents all assigned variables;
   * 2) one extra MIRReportDataSet for each data provider;
   * 3) the formulas MIRReportDataSet that is meant to represent WebI formulas that
   *    use a syntax other than what is used to define assigned variables.
   *    
   * We only add these data sets when necessary, specifically, when we encounter
   * assigned variables, formulas, or data provider objects within the report.
   *    
   * @param report The MIRReport to which we will add the MIRReportDataSet if it doesn't already exist.
   * @param name The name to be given to the MIRReportDataSet.
   * @return Returns the MIRReportDataSet.
   */
  private MIRReportDataSet getReportDataSet(MIRReport report, String name) {
    MIRReportDataSet rds = null;
    MIRIterator iter = report.getClassifierIterator();
    while ( iter.hasNext() ) {
    	MIRClassifier c = (MIRClassifier) iter.next();
    	// element type 122: report data set
    	if ( c.getElementType() == 122
    			&& c.getName().equals(name) ) {
    		rds = (MIRReportDataSet) c;
    		break;
    	}
    }
    // A new data set gets exactly one classifier map into the traceability transformation; later
    // callers take that map with iterator().next() and depend on it existing.
    if ( rds == null ) {
    	rds = new MIRReportDataSet();
    	rds.setName(name);
    	rds.addReport(report);
    	MIRClassifierMap cm = new MIRClassifierMap();
    	cm.addTransformation(theTransformation);
    	cm.addDestinationClassifier(rds);
    }
    return rds;
  }
  
  /**
   * Imports a report dictionary.
   *
   * @param rd The ReportDictionary to be imported.
   */
  private void importDictionary(ReportDictionary rd) {
    for(int i = 0; i < rd.getChildCount(); i ++) {
      ReportExpression re = rd.getChildAt(i);
      importReportExpression(re);
    }
  }

  /**
   * Import a report expression and any associated objects (for each data
   * provider).  Creates a MIRReportAttribute.
   * 
   * @param re The report expression to be incorporated into the MIR model.
   */
  private MIRReportAttribute importReportExpression(ReportExpression re) {

    String id = getNonNullString(re.getID());
    String name = re.getName();
    ObjectType type = re.getType();
    ObjectQualification qualification = re.getQualification();

    MIRReportAttribute mirReportAttribute = null;
    
    // if we've already created a MIRReportAttribute for this report expression
    // just return the old one.
    mirReportAttribute = (MIRReportAttribute) wi2mir.get(re);
    if ( mirReportAttribute != null ) {
    	return mirReportAttribute;
    }

    // if it's a FormulaExpression, check to see if a formula with the same text
    // already exists, and return the old one.
    if ( re instanceof FormulaExpression ) {
    	// Formulas are also reused by their text, so two different FormulaExpression objects with
    	// the same text map to one attribute.
    	String formula = re.toString();
    	formulasDataSet = getReportDataSet(report, REPORT_FORMULAS);
    	mirReportAttribute = (MIRReportAttribute) formulasDataSet.getFeature(formula);
    	if ( mirReportAttribute != null ) {
    		return mirReportAttribute;
    	}
    }
    
    // couldn't find the old one so let's create a new MIRReportAttribute and 
    // return that.
    mirReportAttribute = new MIRReportAttribute();
    mirReportAttribute.setName(name);
    MIRType t = importDataType(type);
    mirReportAttribute.addType(t);
    // An empty or null id is stored under the key "", so expressions without ids overwrite one
    // another in the objects table.
    objects.put(id, mirReportAttribute);

    // now let's hook up all the appropriate mappings.
    MIRReportDataSet classifier = null;
    String formula = "";
    mir2wi.put(mirReportAttribute, re);
    wi2mir.put(re, mirReportAttribute);
    if ( qualification.equals(ObjectQualification.MEASURE) ) {
      // Only numeric measures get measure usage; a non-numeric measure is recorded as DETAIL.
      if ( type != null && type.equals(ObjectType.NUMERIC) ) {
        mirReportAttribute.setUsage((byte) 1);
        mirReportAttribute.setNativeType("MEASURE");
      } else {
        mirReportAttribute.setNativeType("DETAIL");
      }
    } else if ( qualification.equals(ObjectQualification.DIMENSION) ) {
      mirReportAttribute.setNativeType("DIMENSION");
    } else if ( qualification.equals(ObjectQualification.DETAIL) ) {
      mirReportAttribute.setNativeType("DETAIL");
    }
    MIRFeatureMap fm = new MIRFeatureMap();
    fm.addDestinationFeature(mirReportAttribute);

    if ( re instanceof FormulaExpression ) {
    	classifier = formulasDataSet = getReportDataSet(report, REPORT_FORMULAS);
    	formula = re.toString();
    	// Formula text without a leading '=' is wrapped in double quotes so the operation reads as
    	// a literal. An empty formula string would throw at charAt(0).
    	if ( formula.charAt(0) != '=' ) {
    		formula = "\"" + formula + "\"";
    	}
    }	else if ( re instanceof VariableExpression) {
      VariableExpression ve = (VariableExpression) re;
      FormulaExpression fe = ve.getFormula();
      if ( fe != null ) {
        formula = fe.toString();
      }

      classifier = getReportDataSet(report, REPORT_VARIABLES);
      
    } else if ( re instanceof DPExpression ) {
      DPExpression dpe = (DPExpression) re;
      DataProvider dp = dpe.getDP();
      String dpName = dp.getName();
      
      classifier = getReportDataSet(report, dpName);
      // The data set's first destination classifier map is the one created in getReportDataSet,
      // and the data provider set is added as its source.
      MIRClassifierMap cm = (MIRClassifierMap)classifier.getDestinationOfClassifierMapIterator().next();
      // This assumes importDataProvider has already registered a MIRDataSet under this name;
      // otherwise getFeature is called on null.
      MIRDataSet mirDataProvider = (MIRDataSet) dataProviders.get(dpName);
      cm.addSourceClassifier(mirDataProvider);
      MIRFeature f = mirDataProvider.getFeature(name);
      if ( f != null ) {
        fm.addSourceFeature(f);
      }
    }

    // Inside a classifier, a name that clashes keeps the original as its physical name, and the
    // attribute is renamed to a unique name before it is added again.
    if (!classifier.addFeature(mirReportAttribute)) {
    	mirReportAttribute.setPhysicalName(name);
      String uname = MIRObject.getUniqueName(name, classifier.getFeatureIterator(), "", "");
      mirReportAttribute.setName(uname);
      classifier.addFeature(mirReportAttribute);
    }

    MIRIterator iter = classifier.getDestinationOfClassifierMapIterator();
    MIRClassifierMap cm = (MIRClassifierMap) iter.next();
    // The operation holds the formula text and stays empty for DP expressions, which trace only
    // through their source feature.
    fm.setOperation(formula);
    cm.addFeatureMap(fm);
    
    // Note that we don't create a MIR ReportField for every MIR ReportAttribute,
    // but instead only create the MIRReportFields for those that are used
    // by the report items.
    
    return mirReportAttribute;
  }


  /**
   * The Traceability between report attributes, whether they be variables or
   * data provider elements, and their underlying business area definitions has
   * been established. However, the traceability between report source and data
   * providers, as well as between data providers and business areas has yet to
   * be established. This method is essentially the place holder for this logic.
   */
  private void processTraceability() {
  }



  /**
   * Import a ReportElement by creating a MIRReporItem and beginning recursion
   * down to the MIR model.
   * 
   * @param re The ReportElement object
   */
  private void importReportElement(ReportElement re, MIRReportItem parentItem) {
    Object o = null;
    if ( re instanceof ReportElementContainer ) {
      if ( re instanceof ReportStructure ) {        
        // do nothing here, and avoid the checks that follow.
        // we don't need to import anything for ReportStructure objects
      } else if ( re instanceof ReportBody ) {
        o = new MIRReportPageBody();
        ((MIRReportItem)o).setName("Page Body");
      } else if ( re instanceof PageHeaderFooter ) {
        PageHeaderFooter obj = (PageHeaderFooter) re;
        boolean isHeader = obj.isHeader();
        if ( isHeader ) {
          o = new MIRReportPageHeader();
          ((MIRReportItem)o).setName("Page Header");
        } else {
          o = new MIRReportPageFooter();
          ((MIRReportItem)o).setName("Page Footer");
        }
      } else if (re instanceof SectionContainer) {
        SectionContainer sc = (SectionContainer) re;
        MIRReportItem item = new MIRReportList();
        item.setName(sc.toString());        
        importBlockAxis(sc.getAxis(), item, (byte) 1);
        importFilterable(sc, item);
        // A section becomes a list nested under the parent, and its children are attached to a new
        // section axis (role 2) inside that list.
        parentItem.addChildReportItem(item);
        item.setPosition((short)parentItem.getChildReportItemCount());
        parentItem = item;
        // ISection, and it's parent IReportElementContainer are for now the same, same in the MIR model.
        o = new MIRReportAxis();
        ((MIRReportAxis)o).setRole((byte) 2);
      } else if ( re instanceof ReportContainer ) {
        ReportContainer obj = (ReportContainer) re;
        String name = obj.getName();
        o = new MIRReportPage();
        ((MIRReportItem)o).setName(name);
        importFilterable(obj, (MIRReportItem) o);
      }
    } else if ( re instanceof ReportBlock ) {
      ReportBlock rb = (ReportBlock)re;
      String name = rb.getName();
      Representation r = rb.getRepresentation();
      BlockType bt = r.getType();
      if (r instanceof Graph) {
        o = new MIRReportChart();
        ((MIRReportItem)o).setName(name);
        // Axis roles: 1 is horizontal, 2 is vertical, 3 is content. The same numbers are used for
        // charts, crosstabs and tables.
        importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), (MIRReportItem)o, (byte) 1);
        importBlockAxis(rb.getAxis(TableAxis.VERTICAL), (MIRReportItem)o, (byte) 2);
        importBlockAxis(rb.getAxis(TableAxis.CONTENT), (MIRReportItem)o, (byte) 3);
        importFilterable(rb, (MIRReportItem) o);
      } else if (r instanceof TableFormBase) {
      	if(r instanceof Form ) {
          Form f = (Form )r;
          o= new MIRReportList();
          ((MIRReportItem)o).setName(name);
          importBlockAxis(rb.getAxis(TableAxis.VERTICAL), (MIRReportItem)o, (byte) 2);
          importCellMatrix(f.getCells(), (MIRReportItem)o);
          importFilterable(rb, (MIRReportItem) o);
          } else if (r instanceof Table) {
        		  if (r instanceof CrossTable) {
        			  CrossTable ct = (CrossTable) r;
        			  o = new MIRReportMatrix();
        			  ((MIRReportItem)o).setName(name);
        			  importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), (MIRReportItem)o, (byte) 1);
        			  importBlockAxis(rb.getAxis(TableAxis.VERTICAL), (MIRReportItem)o, (byte) 2);
        			  importBlockAxis(rb.getAxis(TableAxis.CONTENT), (MIRReportItem)o, (byte) 3);
        			  // All nine zone combinations of the crosstab are scanned; importCellMatrix
        			  // skips attributes already present, so repeats across zones add no duplicate
        			  // fields.
        			  importCellMatrix(ct.getCellMatrix(VZoneType.TOP,HZoneType.LEFT), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.TOP,HZoneType.BODY), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.TOP,HZoneType.RIGHT), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BODY,HZoneType.LEFT), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BODY,HZoneType.BODY), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BODY,HZoneType.RIGHT), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM,HZoneType.LEFT), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM,HZoneType.BODY), (MIRReportItem)o);
        			  importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM,HZoneType.RIGHT), (MIRReportItem)o);
        			  importFilterable(rb, (MIRReportItem) o);
        		  } else if (r instanceof SimpleTable) {
        			  SimpleTable st = (SimpleTable) r;
        			  o = new MIRReportTable();
        			  ((MIRReportItem)o).setName(name);
        			  // A vertical table imports only its horizontal axis and a horizontal table
        			  // only its vertical axis; other simple table types get no axis.
        			  if(bt.equals(TableType.VTABLE)){
        				  importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), (MIRReportItem)o, (byte) 1);
        			  }
        			  else if(bt.equals(TableType.HTABLE)){
        				  importBlockAxis(rb.getAxis(TableAxis.VERTICAL), (MIRReportItem)o, (byte) 2);
        			  }
        			  importCellMatrix(st.getHeader(null), (MIRReportItem)o);
        			  importCellMatrix(st.getBody(), (MIRReportItem)o);
        			  importCellMatrix(st.getFooter(null), (MIRReportItem)o);
        			  importFilterable(rb, (MIRReportItem) o);
        		  }
        	}
        }  
    } else if ( re instanceof Cell ) {
      Cell c = (Cell) re;
      if ( c instanceof FreeCell ) {
        FreeCell fc = (FreeCell) c;
        String v = fc.getValue();
        o = new MIRReportText();
        ((MIRReportText)o).setValue(v);
      } else if ( c instanceof ReportCell ) {
        ReportCell rc = (ReportCell) c;
        ReportExpression exp = rc.getExpr();
        if ( exp != null ) {
          o = new MIRReportField();
          MIRReportAttribute ra = importReportExpression(exp);
          ((MIRReportField)o).addReportAttribute(ra);
          importFilterable(rc, (MIRReportItem) o);
        }
        exp = ((ReportCell)re).getNestedExpr();
        // what do we do with the nested expression???
      }
    }

    // Elements that create no MIR item, such as the structure root or an empty report cell, pass
    // their parent down, so their children attach one level up.
    if ( o != null ) {
      if ( parentItem != null) {
        parentItem.addChildReportItem((MIRReportItem)o);
        ((MIRReportItem) o).setPosition((short)parentItem.getChildReportItemCount());
      } else {
        report.addReportItem((MIRReportItem) o);
        ((MIRReportItem) o).setPosition((short)report.getReportItemCount());
      }
    } else {
      o = parentItem;
    }


    for(int i = 0; i < re.getReportElementCount(); i ++) {
      ReportElement cre = re.getReportElement(i);
      importReportElement(cre, (MIRReportItem)o);
    }
  }
  
  /**
   * Imports a Filterable object (ReportBlock, ReportContainer, and SectionContainer are all Filterables)
   * by creating a new MIRCondition object pertaining to the parentItem, and walking the FilterContainer's
   * structure to populate it, setting the MIRReportItem's condition reference to be the new MIRCondition.
   * 
   * 
   * @param filterable The Filterable element to import.
   * @param parentItem The parent MIRReportItem to which we will import for the Filterable.
   */
  private void importFilterable(Filterable filterable, MIRReportItem parentItem) {
  	if (filterable.hasFilter()) {
   		FilterContainer fc = filterable.getFilter();
   		MIRFilter mirFilter = new MIRFilter();
   		// Each filtered item gets its own filter classifier holding one boolean condition, whose
   		// feature map carries the filter text as its operation.
   		mirFilter.setName(parentItem.getName() + " filter");
   		report.addClassifier(mirFilter);
   		MIRClassifierMap cm = new MIRClassifierMap();
   		theTransformation.addClassifierMap(cm);
   		cm.addDestinationClassifier(mirFilter);
   		MIRCondition mirCondition = new MIRCondition();
			mirCondition.setName(mirFilter.getName());
   		mirFilter.addFeature(mirCondition);
			mirCondition.setPosition((short)mirFilter.getFeatureCount());
   		MIRBaseType booleanType = this.getBaseType("boolean");
 			mirCondition.addType(booleanType);
   		MIRFeatureMap fm = new MIRFeatureMap();
   		cm.addFeatureMap(fm);
   		fm.addDestinationFeature(mirCondition);		
   		fm.setOperation(fc.toString());
   		// The condition tree is walked from the container so every referenced object or expression
   		// becomes a source of this single feature map.
   		importFeaturesOfFilterConditionNode(fc, fm);
   		parentItem.addCondition(mirCondition);
  	}
   }

  /**
   * Imports a block axis structure by creating the appropriate MIRReportAxis
   * and a MIRReportField for each expression on that axis.
   * 
   * @param axis The BlockAxis to be imported.
   * @param parentItem The MIRReportItem that will contain the imported structure.
   * @param axisRole The role (column or row) for the MIRReportAxis.
   */
  private void importBlockAxis(BlockAxis axis, MIRReportItem parentItem, byte axisRole) {
  	MIRReportAxis mirAxis = new MIRReportAxis();
  	parentItem.addChildReportItem(mirAxis);
  	mirAxis.setRole(axisRole);
  	mirAxis.setPosition((short)parentItem.getChildReportItemCount());
  	for(int i = 0; i < axis.getCount(); i ++) {
  		ReportExpression exp = axis.getExpr(i);
  		// first we see if it's in the report yet.
  		// if a MIRReportAttribute doesn't yet exist for the current ReportExpression, 
  		// this method will create it first.
  		// if the ReportExpression is an existing formula, then a new one won't be created, 
  		// and an existing one will be returned.
  		// similarly, if the ReportExpression refers to a variable or data provider column, 
  		// and the MIRReportAttribute has already been created, then the existing one is returned.
  		// otherwise, a new MIRReportAttribute is always created.			  			
      MIRReportAttribute ra = importReportExpression(exp);
      MIRReportField rf = new MIRReportField();			  			
      mirAxis.addChildReportItem(rf);
      rf.addReportAttribute(ra);
 			rf.setPosition((short)mirAxis.getChildReportItemCount());
  	}
  }

  /**
   * Imports a MIRReportField for each MIRReportAttribute defined within the CellMatrix
   * that is not already a part of the parent item.
   * 
   * @param cm  The cell matrix that contains all the BO columns, variables, and formulas for the table body.
   * @param parentItem The MIRReportItem that will contain the MIRReportFields.
   */
  private void importCellMatrix(CellMatrix cm, MIRReportItem parentItem) {
    for(int i = 0; i < cm.getColumnCount(); i ++) {
      for(int j = 0; j < cm.getRowCount(); j ++) {
        // getCell takes the row first and then the column; the loops run column-major, so fields
        // are added column by column.
        TableCell tc = cm.getCell(j, i);
        ReportExpression re = tc.getExpr();
        if ( re != null ) {        	
          MIRReportAttribute ra = importReportExpression(re);
          // new only create a MIRReportField if it doesn't already exist within this block.
          MIRReportField rf = null;
          // This is a linear scan of the item's children for each cell, so field creation grows
          // with cells times children.
          MIRIterator iter = parentItem.getChildReportItemIterator();
          while ( iter.hasNext() ) {
          	MIRReportItem childItem = (MIRReportItem) iter.next();
          	// element type 123: report field
          	if ( childItem.getElementType() == 123 
          			&& ((MIRReportField)childItem).getReportAttribute() == ra ) {
          		rf = (MIRReportField) childItem;
          		break;
          	}
          }
          if ( rf == null ) {
          	rf = new MIRReportField();	
          	parentItem.addChildReportItem(rf);
          	rf.setPosition((short)parentItem.getChildReportItemCount());
          	rf.addReportAttribute(ra);	
          }
        } 
      }
    }
  }
  
  /**
   * This method is responsible for creating a MIR DataSet and a MIR
   * DesignPackage for the DataProvider passed in. The MIR DataSet corresponds
   * to an entire DataProvider. A "Queries" package is created below the data
   * provider package to hold the MIRDataSet of the data provider's query,
   * which is then mapped onto the data provider's MIRDataSet.
   *
   * @param dp The DataProvider object, which is contained within the opened
   *           document's dataproviders.
   * @param parentPackage The MIRDesignPackage that will contain all of the data providers.
   */
  private void importDataProvider(DataProvider dp, MIRDesignPackage parentPackage) {
    // First create a new package for the data provider.
    String name = dp.getName();
    MBI_BOWEB.STS_IMPORTING_DATAPROVIDER.log(name);
    MIRDesignPackage dpPack = new MIRDesignPackage();
    dpPack.setName(name);
    dpPack.addParentPackage(parentPackage);
    // Add the data provider as a MIRDataSet to the new package.
    MIRDataSet mirDataProvider = new MIRDataSet();
    mirDataProvider.setName(name);
    mirDataProvider.setDesignLevel((byte)1);
    dpPack.addModelElement(mirDataProvider);
    dataProviders.put(name, mirDataProvider);

    MIRClassifierMap dpcm = new MIRClassifierMap();
    String sql = "";
    try {
      Query q = dp.getQuery();
      // Errors reading the SQL are ignored and the data provider map keeps an empty operation.
      sql = getNonNullString(q.getSQL());
    } catch (ServerException e) {
    }
    dpcm.setOperation(sql);
    theTransformation.addClassifierMap(dpcm);
    dpcm.addDestinationClassifier(mirDataProvider);

    MIRDesignPackage queriesPack = new MIRDesignPackage();
    queriesPack.setName(DATA_PROVIDER_QUERIES);
    queriesPack.addParentPackage(dpPack);

    try {
      Query q = dp.getQuery();
      importQuery(q, queriesPack, mirDataProvider);
    } catch (ServerException e) {
    }
  }


  /**
   * Imports a WebI Query into the importing MIR model,
   *
   * @param q  The Query
   * @param parentPackage The design package the data source is associated with.
   * @param mirDataProvider The data provider data set to which this query
   *                        contributes. This data provider container is his
   *                        object's parent.
   */
  private void importQuery(Query q, MIRDesignPackage parentPackage, MIRDataSet mirDataProvider) {
  	// importDataProvider has just added dpcm as the data provider's only destination map, so
  	// next() returns it.
  	MIRClassifierMap dpcm = (MIRClassifierMap)mirDataProvider.getDestinationOfClassifierMapIterator().next();

    // Create a MIRDataSet to represent the query, and then create a
    // classifier map from the query to the data provider
    String queryName = q.toString();
    MIRDataSet mirQuery = new MIRDataSet();
    mirQuery.setName(queryName);
    mirQuery.setDesignLevel((byte)1);
    parentPackage.addModelElement(mirQuery);
  	MIRClassifierMap qcm = new MIRClassifierMap();
  	qcm.addDestinationClassifier(mirQuery);
  	theTransformation.addClassifierMap(qcm);

    // Now populate the child query objects.
    for (int i = 0; i < q.getResultObjectCount(); i++) {
      DataSourceObject dso = q.getResultObject(i);
      ObjectQualification qualification = dso.getQualification();
      MIRDataAttribute da = new MIRDataAttribute();
      da.setName(dso.getName());
      // Position is read before addFeature, so query attributes are numbered from 0, while data
      // provider attributes below are numbered from 1.
      da.setPosition((short)mirQuery.getFeatureCount());
      mirQuery.addFeature(da);
	  if (qualification.equals(ObjectQualification.MEASURE)) {
		  da.setUsage((byte)1);
		  da.setNativeType("MEASURE");
	  }else if (qualification.equals(ObjectQualification.DIMENSION)) {
		  da.setNativeType("DIMENSION");
	  }else if (qualification.equals(ObjectQualification.DETAIL)) {
		  da.setNativeType("DETAIL");
	  }
      MIRFeatureMap dafm = new MIRFeatureMap();
      qcm.addFeatureMap(dafm);
      dafm.addDestinationFeature(da);
      // Result objects resolve only if their universe was imported earlier; unresolved ones keep
      // no type and no source mapping.
      MIRFeature f = (MIRFeature) findObject(dso.getID());
      if ( f != null ) {
      	dafm.addSourceFeature(f);
      	qcm.addSourceClassifier(f.getClassifier());
      	da.addType(f.getType());
      }
      // Same-named result objects from several queries merge into one data provider attribute,
      // which collects every query attribute as a source.
      MIRDataAttribute dpda = (MIRDataAttribute)mirDataProvider.getFeature(da.getName());
      if (dpda == null) {
        dpda = new MIRDataAttribute(da);
        mirDataProvider.addFeature(dpda);
		dpda.setPosition((short)mirDataProvider.getFeatureCount());
		MIRFeatureMap fm = new MIRFeatureMap();
		fm.addDestinationFeature(dpda);
		dpcm.addFeatureMap(fm);
      }
      
      // The first destination feature map of dpda is the one made when dpda was created; this
      // holds only if the copy constructor brings no other map along.
      MIRFeatureMap dpdafm = (MIRFeatureMap)dpda.getDestinationOfFeatureMapIterator().next();
      dpdafm.addSourceFeature(da);
      dpcm.addSourceClassifier(mirQuery);
    }

    // Now we map the query condition to the data provider condition
    if (q.hasCondition()) {
      ConditionContainer cc = q.getCondition();
      MIRCondition mirCondition = new MIRCondition();
      mirCondition.setName("Condition");
      mirQuery.addFeature(mirCondition);
	  mirCondition.setPosition((short)mirQuery.getFeatureCount());
	  MIRBaseType booleanType = this.getBaseType("boolean");
      
      mirCondition.addType(booleanType);


      MIRFeatureMap fm = new MIRFeatureMap();
      fm.addDestinationFeature(mirCondition);
      qcm.addFeatureMap(fm);

      String s = cc.toString();
      fm.setOperation(s);
      importFeaturesOfFilterConditionNode(cc, fm);
    }
  }

  /**
   * Imports a Data Source and any of its class and hierarchy dependencies.
   *
   * @param ds The data source (universe) to import.
   * @param parentPackage The parent design package to contain the imported universe.
   */
  private void importDataSource(DataSource ds, MIRDesignPackage parentPackage) {
    
    String name = ds.getName();
    MBI_BOWEB.STS_IMPORTING_UNIVERSE.log(name);
    // first create a new package
    MIRDesignPackage universePackage = new MIRDesignPackage();
    universePackage.setName(name);
    universePackage.setUserDefined(false);
    universePackage.setDesignLevel((byte)1);
    parentPackage.addChildPackage(universePackage);
    
    // Next, create a new explicit NamedOlapSchema for the universe.
    MIROlapSchema universeSchema = new MIROlapSchema();
	universeSchema.setName(name);
	universeSchema.setNativeType("Universe");
	universeSchema.setDirection((byte)1);
	model.addChildPackage(universeSchema);
	
	//create Universe Classes Package
    DataSourceObjects sos = ds.getClasses(); 
    if( sos != null ) {    
		MIRDesignPackage classesPackage = new MIRDesignPackage();
		classesPackage.setName("Classes");
		classesPackage.setUserDefined(false);
		classesPackage.setDesignLevel((byte)1);
		universePackage.addChildPackage(classesPackage);
		for(int i = 0; i < sos.getChildCount(); i ++) {
		  DataSourceObject dso = sos.getChildAt(i);
		  importClass(dso, classesPackage, universeSchema);
		}
    }
	
	//create Universe Hierarchies Package
	DataSourceObjects hs = ds.getHierarchies();
	if( hs != null ) {
	    MIRDesignPackage hierarchiesPackage = new MIRDesignPackage();
	    hierarchiesPackage.setName("Hierarchies");
	    hierarchiesPackage.setUserDefined(false);
	    hierarchiesPackage.setDesignLevel((byte)1);
	    universePackage.addChildPackage(hierarchiesPackage);
		for(int i = 0; i < hs.getChildCount(); i ++) {
		  DataSourceObject dso = hs.getChildAt(i);
		  importHierarchy(dso, hierarchiesPackage, universeSchema);
		}
	}
  }

  /**
   * Imports a Universe Class into a Package which then becomes a Dimension
   * (in the case of Objects) or a rollup of Dimensions ( in the case of nested Classes)
   *
   * @param dso The DataSourceObject to import.
   * @param parentPackage The parent design package that will contain the imported class.
   */
  private void importClass(DataSourceObject dso, MIRDesignPackage parentPackage,
	   MIROlapSchema universeSchema) {
    String name = dso.getName();
    String description = dso.getDescription();
	try {
	  if (dso.hasLOV()) ;
	}catch(ServerException s) {
	}
	MIRDesignPackage p = new MIRDesignPackage();
	p.setName(name);
	p.setDescription(description);
	p.setDesignLevel((byte)1);
	p.setUserDefined(true);
	parentPackage.addChildPackage(p);

	MIRDimension dim = new MIRDimension();
	dim.setName(name);
	dim.setDesignLevel((byte)1);
	dim.setUserDefined(true);
	p.addModelElement(dim); 
	universeSchema.addModelObject(dim);

    for(int i = 0; i < dso.getChildCount(); i ++) {
      DataSourceObject cdso = (DataSourceObject) dso.getChildAt(i);
      ObjectQualification childQualification = cdso.getQualification();
	  // Classes are compared by identity with the qualification constants, unlike the equals
	  // checks used elsewhere in this class.
	  if ( childQualification == ObjectQualification.CLASS) {
		  importClass(cdso, p, universeSchema);
	  }else if (childQualification == ObjectQualification.DIMENSION ||
				childQualification == ObjectQualification.MEASURE)
	  {
		  // Details directly under a class are not imported here; they are reached only as
		  // children of a dimension or measure.
		  importObject(cdso, dim, null);
	  }else if (childQualification == ObjectQualification.PRE_CONDITION) {
		  importPredefinedCondition(cdso, p, universeSchema);
	  }
    }
	//If no dimensions were imported to the class do not bother committing the class to the tree
	if (dim.getFeatureCount() == 0) {
		dim.removeDesignPackage();
		dim.recursiveDelete();
	}
  }

  private void importPredefinedCondition(DataSourceObject dso, MIRDesignPackage parentPackage, MIROlapSchema universeSchema) {
    String id = dso.getID();
    String name = dso.getName();
    String desc = dso.getDescription();

	MIRFilter filter = new MIRFilter();
	filter.setName(name);
	filter.setDesignLevel((byte)1);
	universeSchema.addModelObject(filter);
	
	MIRCondition condition = new MIRCondition();
	condition.setName(name);
	// The filter's name is made unique within the package before it is added again; the physical
	// name keeps the original universe name.
	if (!parentPackage.addModelElement(filter) ) {
		filter.setPhysicalName(name);
		String uname = MIRObject.getUniqueName(name, parentPackage.getModelElementIterator(), "", "");
		filter.setName(uname);
		parentPackage.addModelElement(filter);
	}
	filter.addFeature(condition);
	filter.setDescription(desc);
	MIRBaseType baseType = getBaseType("boolean");
	condition.addType(baseType);
	// Predefined conditions are registered by id so query conditions can find them through
	// findObject.
	objects.put(id, condition);
  }

  /**
   * Given a logical data type name, this method either creates a new
   * MIRBaseType with the specified logical name, or returns it from the
   * collection of MIRBaseType objects created thus far within the import
   * process.
   *
   * @param logicalDatatypeName The logical data type name to check for.
   * @return MIRBaseType The base type with the specified MIR Model data type.
   */
  private MIRBaseType getBaseType(String logicalDatatypeName) {
    MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
    // Base types are cached by logical name so that each base type is added to the model only
    // once.
    if ( baseType == null ) {
      baseType = new MIRBaseType();
      baseType.setName(logicalDatatypeName);
      baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
      baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
      model.addType(baseType);
      baseTypes.put(logicalDatatypeName, baseType);
    }
    return baseType;
  }

  /**
   * Imports and returns a MIR data type given the specified data source object
   * type in WebI.
   *
   * @param type the ObjectType of the DataSourceObject to import.
   * @return MIRDerivedType The derived data type, which itself is associated
   * to the respective MIR base type.
   */
  private MIRType importDataType(ObjectType type) {
    String mirDatatype;
    String name;

    if ( type == ObjectType.DATE ) {
      mirDatatype = "SQL_DATE";
      name = "Date";
    } else if ( type == ObjectType.NUMERIC ) {
      mirDatatype = "SQL_NUMERIC";
      name = "Numeric";
    } else if ( type == ObjectType.TEXT ) {
      mirDatatype = "SQL_VARCHAR";
      name = "Text";
    } else {
      mirDatatype = "undefined";
      name = "Undefined";
    }

    String baseTypeName = MIRBaseTypeList.getLogicalName(mirDatatype);
    MIRBaseType baseType = getBaseType(baseTypeName);
    // A new derived type is created on every call, even for the same ObjectType, so the model
    // holds one derived type for each typed object.
    MIRDerivedType derivedType = new MIRDerivedType();
    derivedType.setUserDefined(false);
    model.addType(derivedType);
    derivedType.addDerivedFromConcreteType(baseType);
    derivedType.setDataType(mirDatatype);
    derivedType.setName(name);
    derivedType.setNativeDataType(name);
    return derivedType;
  }

  /**
   * Imports single objects and their children recursively into the MIR model.
   *
   * @param dso The DataSourceObject to import (origin point for recursion).
   * @param dimension The dimension descriptor for the imported objects.
   * @param parentAttribute A MIRDimensionAttribute or null to initiate an object
   *                        tree structure (from which it will recurse)
   */
  private void importObject(DataSourceObject dso, MIRDimension dimension, MIRDimensionAttribute parentAttribute) {
    String id = dso.getID();
    String name = dso.getName();
    String description = dso.getDescription();
    ObjectQualification qualification = dso.getQualification();
    ObjectType type = dso.getType();

    MIRType t = importDataType(type);
	MIRFeature o = null;
    // Any qualification other than dimension, detail or measure leaves o null, and the next line
    // then fails.
    if ( qualification == ObjectQualification.DIMENSION ||
		 qualification == ObjectQualification.DETAIL ) {
      o = new MIRDimensionAttribute();
      // we only associate the parent child relationship
      // if it's a detail object ...
      if(parentAttribute != null)
		parentAttribute.addDescriptiveDimensionAttribute((MIRDimensionAttribute)o);
	}
    else if ( qualification == ObjectQualification.MEASURE ) {
      o = new MIRMeasure();
    }

    o.setName(name);
	o.setDescription(description);
    o.addType(t);
	dimension.addFeature(o);
	o.setPosition((short)dimension.getFeatureCount());
    // The id is registered so later hierarchies, queries and conditions can link to this feature.
    objects.put(id, o);

	for(int i = 0; i < dso.getChildCount(); i ++) {
	  DataSourceObject cdso = (DataSourceObject) dso.getChildAt(i);
	  ObjectQualification childQualification = cdso.getQualification();
	  if ( childQualification == ObjectQualification.DETAIL) {
		importObject(cdso, dimension, (MIRDimensionAttribute)o);
	  }
	}
  }

  /**
   * Looks for an instance of a level association for the specified parent and child
   * levels.
   *
   * @param parentLevel The MIRLevel representing the parent level to search for.
   * @param childLevel The MIRLevel representing the child level to search for.
   * @return Returns the MIRLevelAssociation whose parent and child levels are
   * associated to the MIRLevels passed in as parameters.
   */
  private MIRLevelAssociation fetchLevelAssociation(MIRLevel parentLevel, MIRLevel childLevel) {
    MIRIterator iter = parentLevel.getParentOfLevelAssociationIterator();
    while ( iter.hasNext() ) {
      MIRLevelAssociation la = (MIRLevelAssociation) iter.next();
      // An existing association between these two levels is reused, so hierarchies that share a
      // step do not duplicate it.
      if ( la.getChildLevel() == childLevel ) {
        return la;
      }
    }
    MIRLevelAssociation la = new MIRLevelAssociation();
    la.addParentLevel(parentLevel);
    la.addChildLevel(childLevel);
    return la;
  }

  /**
   * Returns the MIRObject registered under the specified BusinessObjects
   * object id.
   *
   * @param id The object id to look up.
   * @return Returns the respective MIRObject or null if nothing could be found.
   */
  private MIRObject findObject(String id) {
    return (MIRObject) objects.get(id);
  }


  /**
   * Imports a hierarchy and all of its drilling relationships into the MIR model.
   *
   * @param h The DataSourceObject representing the a hierarchy within a universe.
   * @param parentPackage The design package to import the hierarchy to.
   */
  private void importHierarchy(DataSourceObject h, MIRDesignPackage parentPackage, MIROlapSchema universeSchema) {
    String name = h.getName();
    String description = h.getDescription();

    MIRDrillPath drillPath = new MIRDrillPath();
    drillPath.setName(name);
	drillPath.setDescription(description);
    parentPackage.addModelElement(drillPath);

    MIRDrillPathLevelAssociation previousDPLA = null;
    for(int i = 0; i < h.getChildCount(); i ++) {
      DataSourceObject dso = (DataSourceObject)h.getChildAt(i);
      String idref = dso.getID();
      // Hierarchy members missing from the objects table are skipped, and the chain continues from
      // the last level that was resolved.
      MIRDimensionAttribute da = (MIRDimensionAttribute)findObject(idref);
      if ( da != null ) {
        MIRDimension dimension = (MIRDimension)da.getClassifier();
        // Levels are found by the attribute's name in its dimension, so a level is shared across
        // hierarchies.
        MIRLevel level = dimension.getLevel(da.getName());
        if ( level == null ) {
          level = new MIRLevel();
          level.setName(da.getName());
          level.addDimension(dimension);
          MIRLevelAttribute la = new MIRLevelAttribute();
          la.setName(da.getName());
          la.addClassifier(level);
          la.addDimensionAttribute(da);
        }

        MIRDrillPathLevelAssociation dpla = new MIRDrillPathLevelAssociation();
        dpla.setName(da.getName());
        dpla.addDrillPath(drillPath);
        // Position is read after addDrillPath, so levels are numbered from 1 in drill order.
        dpla.setPosition((short)drillPath.getDrillPathLevelAssociationCount());
        dpla.addLevel(level);
        if ( previousDPLA != null ) {
          MIRLevelAssociation la = fetchLevelAssociation(previousDPLA.getLevel(), level);
          previousDPLA.addLevelAssociation(la);
        }
        // The first resolved level is the top of the drill path; the last one is set as the bottom
        // after the loop.
        if ( previousDPLA == null ) {
          drillPath.addTopDrillPathLevelAssociation(dpla);
        }
        previousDPLA = dpla;
      }
    }
    if ( previousDPLA != null ) {
      drillPath.addBottomDrillPathLevelAssociation(previousDPLA);
    }
  }


  /**
   * The method essentially responsible for importing WebI condition
   * relationships as feature maps and significant properties.
   *
   * @param o The FilterConditionNode object.
   * @param fm The feature map of significant properties to be defined.
   */
  private void importFeaturesOfFilterConditionNode(FilterConditionNode o, MIRFeatureMap fm) {

    if ( o instanceof AdvancedCondition ) {
      AdvancedCondition ac = (AdvancedCondition) o;

      for (int i=0 ; i<ac.getDimensionCount() ; i++) {
        DataSourceObject dso = ac.getDimension(i);

        MIRFeature f = (MIRFeature) findObject(dso.getID());
        if (f != null) {
          fm.addSourceFeature(f);
          // The condition's referenced universe objects become sources of the feature map, and
          // their classifiers become sources of its classifier map.
          fm.getClassifierMap().addSourceClassifier(f.getClassifier());
        }
      }
    } else if ( o instanceof ConditionObject ) {
      DataSourceObject dso = ((ConditionObject)o).getDataSourceObject();
      MIRFeature f = (MIRFeature) findObject(dso.getID());
      if (f != null) {
        fm.addSourceFeature(f);
        fm.getClassifierMap().addSourceClassifier(f.getClassifier());
      }
    } else if ( o instanceof FilterObject ) {
    	FilterObject fo = (FilterObject) o;
    	ReportExpression re = fo.getExpr();
    	if ( re != null ) {
    		// Filters on report expressions may create report attributes if the dictionary did not
    		// already hold them.
    		MIRReportAttribute f = importReportExpression(re);
      	if ( f != null ) {
      		fm.addSourceFeature(f);
	        fm.getClassifierMap().addSourceClassifier(f.getClassifier());
      	}
    	}
    } else if (o instanceof FilterContainer || o instanceof ConditionContainer) {
    } else if (o instanceof FilterConditionContainer) {
    	
    }
    if (o instanceof FilterConditionObject) {		
		}

    // Children are walked for every node type, so containers contribute only through their
    // descendants.
    for(int i = 0; i < o.getChildCount(); i ++) {
      FilterConditionNode cf = (FilterConditionNode) o.getChildAt(i);
      importFeaturesOfFilterConditionNode(cf, fm);
    }
  }

  /**
   * The primary point of entry for the importer, this method begins recursion
   * down to actually harvest and build the WebI report into the new MIR Model.
   *
   * @param loginServer The BusinessObjects Repository to access.
   * @param loginUser The user name to authenticate as.
   * @param loginPassword The password to authenticate with.
   * @param loginAuthentication The authentication method.
   * @param documentID The document object id.
   *
   * @return Returns the MIRModel
   * @throws MIRException Model Interchange specific exception.
   * @throws Exception All other exceptions.
   */
  private MIRModel importModel(String loginServer, String loginUser, String loginPassword, String loginAuthentication, String documentID) throws MIRException, Exception {
    // First log into the repository.
    boolean res = login(loginServer, loginUser, loginPassword, loginAuthentication);
    if ( res == false ) {
      MBI_BOWEB.ERR_LOGIN_FAILED.log(loginUser, loginServer);
    }
    else {
      MBI_BOWEB.STS_LOGIN_SUCCESS.log(loginUser, loginServer);

      // Second, after login, initialize the report engine
      res = initReportEngine();
      if ( res == true ) {
        // Third, open the specified document, and begin importation.
        res = openDocument(documentID);
        if ( res == true ) {
          try {
            importDocument();
          } catch (Exception e) {
            // Logout runs before the rethrow so the open document, engine and session are released
            // on failure; the logout after the if chain covers the normal path and the early
            // failures.
            logout();
            throw e;
          }
        }
      }
    }
    // This runs even when login failed; logout checks each resource for null, so calling it with
    // nothing open does no harm.
    logout();
    return model;
  }

  /**
   * The primary entry point for the import.
   * @param options An array list of all options available for the import, as
   * specified within the plug-in extension point.
   * @return returns the imported MIR Model object.
   */
  public MIRModel run(ArrayList options) {
    String loginServer = "";
    String loginUser = "";
    String loginPassword = "";
    String loginAuthentication = "";
    String documentID = "";

    for(int i = 0; i < options.size(); i ++) {
      OptionInfo option = (OptionInfo)options.get(i);
      String optionName = option.getName();
      // Option names are matched exactly against the parameter ids; an unrecognised option is
      // ignored, and a missing one leaves its value as the empty string, so login or document
      // parsing is what reports the problem.
      if ( optionName.compareTo(this.OptionLoginServer) == 0 )
        loginServer = option.getValue();
      else if ( optionName.compareTo(this.OptionLoginMethod) == 0 )
        loginAuthentication = option.getValue();
      else if ( optionName.compareTo(this.OptionLoginUser) == 0 )
        loginUser = option.getValue();
      else if ( optionName.compareTo(this.OptionLoginPassword) == 0 )
        loginPassword = option.getValue();
      else if ( optionName.compareTo(this.OptionDocumentID) == 0 )
        documentID = option.getValue();
    }

    try {
      try {
        // importModel returns null when login, engine start or document open fails, because the
        // model field is only assigned inside importDocument.
        model = importModel(loginServer, loginUser, loginPassword, loginAuthentication, documentID);
        if ( model == null)
          return null;

        // A model that fails validation is discarded and null is returned, even though it was
        // fully built.
        boolean result = MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
        if ( result == false ) {
          return null;
        }
        return model;
      } catch (Throwable e) {
        // The logger level is raised to DEBUG only while the exception is logged, so the stack
        // trace is recorded, and it is then put back to the caller's level.
        int level = MIRLogger.getLogger().getLevel();
        MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
        MBI_BOWEB.EXCEPTION.log(e, e.getMessage());
        MIRLogger.getLogger().setLocalLevel(level);
        return null;
      }
    } catch (Throwable e) {
      // The inner catch already handles every Throwable and returns null, so this outer rethrow is
      // not reached by anything thrown in the inner block.
      throw e;
    }
  }
}
