/*
 * Imports one Web Intelligence document from a BusinessObjects Enterprise server into a MIRModel,
 * linking every imported element through feature maps in a single "Traceability" transformation.
 * run reads the connection options and calls importModel, which logs on, opens the report engine
 * and the document, calls importDocument and always logs off. importDocument builds the universes
 * first, then the data providers, then the report dictionary, then merged-dimension lineage, and
 * last the report layout. The order matters because later steps find earlier results through
 * shared tables: universe objects by ID in objects, provider datasets by name in dataProviders,
 * and report expressions in wi2mir.
 */
package MITI.bridges.bo.webintelligence.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRBoWebIntelligence1200.MBI_BOWEB;
import MITI.sdk.MIRAttributeUsageType;
import MITI.sdk.MIRAxisRoleType;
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
import com.businessobjects.rebean.wi.Alerters;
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
import com.businessobjects.rebean.wi.Link;
import com.businessobjects.rebean.wi.ObjectQualification;
import com.businessobjects.rebean.wi.ObjectType;
import com.businessobjects.rebean.wi.PageHeaderFooter;
import com.businessobjects.rebean.wi.Query;
import com.businessobjects.rebean.wi.QueryContainer;
import com.businessobjects.rebean.wi.QueryNode;
import com.businessobjects.rebean.wi.ReportBlock;
import com.businessobjects.rebean.wi.ReportBody;
import com.businessobjects.rebean.wi.ReportCell;
import com.businessobjects.rebean.wi.ReportContainer;
import com.businessobjects.rebean.wi.ReportDictionary;
import com.businessobjects.rebean.wi.ReportElement;
import com.businessobjects.rebean.wi.ReportElementContainer;
import com.businessobjects.rebean.wi.ReportEngine;
import com.businessobjects.rebean.wi.ReportEngines;
import com.businessobjects.rebean.wi.ReportExpression;
import com.businessobjects.rebean.wi.ReportStructure;
import com.businessobjects.rebean.wi.Representation;
import com.businessobjects.rebean.wi.SQLContainer;
import com.businessobjects.rebean.wi.SQLDataProvider;
import com.businessobjects.rebean.wi.SQLNode;
import com.businessobjects.rebean.wi.SQLSelectStatement;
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
 * A new instance is needed for each import, because the lookup tables, the model and the report
 * are instance fields that are filled during one run and never cleared.
 */
public class MIRBoWebIntelligenceImport extends JavaBridge implements ModelImport
{
	/**
	 * Option names are taken from the bridge's message parameters, so run matches incoming
	 * OptionInfo names against these exact strings.
	 */
	public static final String OptionLoginServer = MBI_BOWEB.BP_REPOSITORY_NAME.getParameterId();
    public static final String OptionLoginMethod = MBI_BOWEB.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
    public static final String OptionLoginUser = MBI_BOWEB.BP_REPOSITORY_USER_NAME.getParameterId();
    public static final String OptionLoginPassword = MBI_BOWEB.BP_REPOSITORY_USER_PASSWORD.getParameterId();
    public static final String OptionDocumentID = MBI_BOWEB.BP_WEBINTELLIGENCE_DOCUMENT_ID.getParameterId();
    
    /**
     * Names of the report data sets that group report attributes by kind; getReportDataSet finds
     * or creates a data set under the report by one of these names or by a data provider name.
     */
    private static final String REPORT_VARIABLES = "Variables";
    private static final String REPORT_FORMULAS = "Formulas";
    private static final String REPORT_MERGED_DIMENSIONS = "Merged Dimensions";
    /**
     * Name of the package that holds a data provider's query datasets.
     */
    private static final String DATA_PROVIDER_QUERIES = "Queries";
	
    /**
     * Session, engine and document are opened in that order by importModel and closed in reverse
     * order by logout.
     */
    private IEnterpriseSession enterpriseSession = null;
    private ReportEngine wiReportEngine = null;
    private IUserInfo userInfo = null;
    private DocumentInstance cdzDocument = null;
    private MIRModel model = null;
    private MIRTransformation theTransformation = null;
    /**
     * Cache from logical type name to the MIRBaseType already added to the model, so each base
     * type is created once.
     */
    private Hashtable baseTypes = new Hashtable();
    /**
     * Maps a source object ID to its MIR feature: universe dimension attributes, measures and
     * predefined conditions, and also report attributes keyed by expression ID. Queries and
     * conditions resolve their lineage sources through findObject on this table.
     */
    private Hashtable objects = new Hashtable();
    /**
     * Maps a data provider name to its MIRDataSet, so a provider expression in the dictionary can
     * be linked back to its provider; a later provider with the same name replaces the earlier
     * entry.
     */
    private Hashtable dataProviders = new Hashtable();
    /**
     * Two-way link between report attributes and the report expressions they came from; wi2mir
     * makes importReportExpression return the same attribute for the same expression, and mir2wi
     * lets processTraceability get back the Link behind a merged dimension.
     */
    private Hashtable mir2wi = new Hashtable();
    private Hashtable wi2mir = new Hashtable();
	private MIRReport report = null;
	/**
	 * Set when the first formula or merged-dimension attribute is created; processTraceability
	 * reads the merged dimensions data set and does nothing when it is still null.
	 */
	private MIRReportDataSet formulasDataSet;
	private MIRReportDataSet mergedDimensionsDataSet;
    
    /**
     * Returns true only when a session was opened and the user's password is not expired; every
     * failure path logs a specific message and returns false, leaving importModel to report the
     * failed login.
     */
    private boolean login(String loginServer, String loginUser, String loginPassword, String loginAuthentication)
    {
        String loginAuth = "";
        
        // The mode must be exactly "Enterprise" or "LDAP" (case sensitive); it is translated to
        // the authentication name that the session manager expects.
        if (loginAuthentication.equals("Enterprise"))
        {
            loginAuth = "secEnterprise";
        }
        else 
        {
        	if (loginAuthentication.equals("LDAP"))
        	{
        		loginAuth = "secLDAP";
        	}
        	else 
        	{
	            MBI_BOWEB.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
	            return false;
        	}
        }
        
        try 
        {
            ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
            // The logon call uses the server name as the system to connect to; an exception from
            // it is caught below as an SDKException.
            enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer, loginAuth);
            if (enterpriseSession == null)
            {
            	return false;
            }
            userInfo = enterpriseSession.getUserInfo();
            // A password expiry value of zero is treated as an expired password and stops the
            // import even though the session is open.
            if (userInfo.getPasswordExpiry() == 0)
            {
	            MBI_BOWEB.ERR_EXPIRED_PASSWORD.log();
	            return false;
            }
            return true;
        } 
        catch (SDKException e) 
        {
            MBI_BOWEB.ERR_LOGIN_ERROR.log(e.toString());
            return false;
        }
    }

    /**
     * Needs the session opened by login; it asks the session for the report engines service and
     * picks the Web Intelligence engine out of it.
     */
    private boolean initReportEngine() 
    {
        try 
        {
            ReportEngines repEngines = (ReportEngines) enterpriseSession.getService("ReportEngines");
            wiReportEngine = (ReportEngine) repEngines.getService(ReportEngines.ReportEngineType.WI_REPORT_ENGINE);
            return true;
        } 
        catch (SDKException e) 
        {
            MBI_BOWEB.ERR_INIT_REPORT_ENGINE.log(e.toString());
            return false;
        }
    }

    /**
     * Closes in the reverse order of opening and nulls each field, so calling it twice, as
     * importModel can on an exception path, does nothing the second time.
     */
    private boolean logout() 
    {
    	if (cdzDocument != null)
    	{
	    	cdzDocument.closeDocument();
	    	cdzDocument = null;
    	}
    	if (wiReportEngine != null)
    	{
	    	wiReportEngine.close();
	    	wiReportEngine = null;
    	}
    	if (enterpriseSession != null)
    	{
	    	enterpriseSession.logoff();
	    	enterpriseSession = null;
    	}
    	
    	return true;
    }
    
    /**
     * The document ID must be a decimal integer; a value such as "12a" fails parsing, is logged
     * and returns false before the engine is called.
     */
    private boolean openDocument(String documentID)
    {
    	int id = -1;
    	try 
    	{
    		id = Integer.parseInt(documentID);
		}
    	catch (NumberFormatException e) 
    	{
    		MBI_BOWEB.ERR_INVALID_DOCUMENT_ID.log(documentID);
			return false;
		}
    	
    	try 
    	{
			cdzDocument = wiReportEngine.openDocument(id);
			return true;
		} 
    	catch (CommunicationException e) 
		{
			MBI_BOWEB.ERR_OPEN_DOCUMENT.log(e.getMessage());
			return false;
		}
    }
    
    /**
     * Maps null to an empty string so names, descriptions and IDs can be set and compared without
     * null checks.
     */
    private String getNonNullString(String value)
    {
    	return ((value == null) ? "" : value);
    }
    
    /**
     * Builds the whole model from the open document; it needs cdzDocument set and replaces model,
     * report and theTransformation on each call.
     */
    private void importDocument()
    {
    	// The document's name and description come from its property set and become the name and
    	// description of both the model and the report.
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
    	
    	// Every classifier map created later is attached to this one transformation, either
    	// directly or through getReportDataSet.
    	MIRTransformationTask transformationTask = new MIRTransformationTask();
    	transformationTask.setName("Traceability");
    	theTransformation = new MIRTransformation();
    	theTransformation.setName("Traceability");
    	transformationTask.addTransformation(theTransformation);
    	reportPackage.addTransformationTask(transformationTask);
    	
    	// Tracks data sources already imported, since several data providers can share one
    	// universe and each universe must be imported only once.
    	ArrayList datasources = new ArrayList();
    	
    	MIRDesignPackage p = new MIRDesignPackage();
    	p.setName("Universes");
        p.setUserDefined(false);
        model.addChildPackage(p);
    	DataProviders dataProviders = cdzDocument.getDataProviders();
    	for (int i = 0; i < dataProviders.getCount(); i++)
    	{
    		DataProvider dp = dataProviders.getItem(i);
    		DataSource ds = dp.getDataSource();
    		// The contains check relies on the data source objects' equality; a universe that
    		// fails to import is logged and the loop moves on to the next provider.
    		if (!datasources.contains(ds))
    		{
    			datasources.add(ds);
    			try 
    			{
    				importDataSource(ds, p);
    			} 
    			catch (ServerException e) 
    			{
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
    	// Data providers are imported after all universes, because importQuery looks up universe
    	// objects by ID to link query columns to their sources.
    	for (int i = 0; i < dataProviders.getCount(); i++)
    	{
    		DataProvider dp = dataProviders.getItem(i);
    		importDataProvider(dp, dataProviderPackage);
    	}
    	
    	// The dictionary is imported after the data providers, because provider expressions look
    	// up their provider dataset by name in dataProviders.
    	ReportDictionary rd = cdzDocument.getDictionary();
    	importDictionary(rd);
    	// Runs after the whole dictionary is imported, so every expression a merged dimension
    	// links to already has its report attribute in wi2mir.
    	processTraceability();
    	
    	// The layout comes last; cells and axes that reuse dictionary expressions get the existing
    	// attributes back from wi2mir.
    	ReportStructure rs = cdzDocument.getStructure();
    	importReportElement(rs, null);
    }
    
    /**
     * Finds the report's data set with the given name or creates one, so each name maps to a
     * single data set under the report. A new data set gets a classifier map in the traceability
     * transformation with itself as destination; callers rely on that map being the first
     * destination map of the data set.
     */
    private MIRReportDataSet getReportDataSet(MIRReport report, String name)
    {
    	MIRReportDataSet rds = null;
    	MIRIterator iter = report.getClassifierIterator();
    	while (iter.hasNext())
    	{
    		MIRClassifier c = (MIRClassifier) iter.next();
    		// 122: report data set element type
    		if (c.getElementType() == 122 && c.getName().equals(name))
    		{
    			rds = (MIRReportDataSet) c;
    			break;
    		}
    	}
    	if (rds == null)
    	{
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
     * Imports each top-level dictionary expression in index order; the order decides which
     * attribute keeps the plain name when names collide in one data set.
     */
    private void importDictionary(ReportDictionary rd)
    {
    	for (int i = 0; i < rd.getChildCount(); i++)
    	{
    		ReportExpression re = rd.getChildAt(i);
    		importReportExpression(re);
    	}
    }

    /**
     * Returns the report attribute for an expression, creating it only once. The attribute is
     * typed from the expression type, tagged with its qualification, put into a data set chosen by
     * the kind of expression, and given a feature map whose operation is the formula text and
     * whose sources are the provider columns it reads.
     */
    private MIRReportAttribute importReportExpression(ReportExpression re)
    {
    	String id = getNonNullString(re.getID());
    	String name = re.getName();
    	ObjectType type = re.getType();
    	ObjectQualification qualification = re.getQualification();

    	MIRReportAttribute mirReportAttribute = null;

    	// A repeated expression, for example one used both in the dictionary and in a table cell,
    	// returns the attribute created the first time.
    	mirReportAttribute = (MIRReportAttribute) wi2mir.get(re);
    	if (mirReportAttribute != null)
    	{
    		return mirReportAttribute;
    	}
    	
    	if (re instanceof FormulaExpression)
    	{
    		// A formula expression is also reused when the Formulas data set already holds a
    		// feature whose name equals the formula's text.
    		String formula = re.toString();
    		formulasDataSet = getReportDataSet(this.report,REPORT_FORMULAS);
    		mirReportAttribute = (MIRReportAttribute) formulasDataSet.getFeature(formula);
    		if (mirReportAttribute != null)
    		{
    			return mirReportAttribute;
    		}
    	}

    	mirReportAttribute = new MIRReportAttribute();
    	mirReportAttribute.setName(name);
    	MIRType t = importDataType(type);
    	mirReportAttribute.addType(t);
    	// The expression ID is also registered in objects, so filter nodes and conditions that
    	// resolve IDs through findObject can reach report attributes too.
    	objects.put(id, mirReportAttribute);
    	
    	MIRReportDataSet classifier = null;
    	String formula = "";
    	
    	mir2wi.put(mirReportAttribute, re);
    	wi2mir.put(re, mirReportAttribute);
    	
    	// A measure is only marked with measure usage when it is numeric; a non-numeric measure,
    	// for example a text measure, is recorded with native type DETAIL instead.
    	if (qualification.equals(ObjectQualification.MEASURE))
    	{
    		if (type != null && type.equals(ObjectType.NUMERIC))
    		{
    			mirReportAttribute.setUsage(MIRAttributeUsageType.MEASURE);
    			mirReportAttribute.setNativeType("MEASURE");
    		}
    		else 
    		{
    			mirReportAttribute.setNativeType("DETAIL");
    		}
    	}
    	else if (qualification.equals(ObjectQualification.DIMENSION))
    	{
    		mirReportAttribute.setNativeType("DIMENSION");
    	}
    	else if (qualification.equals(ObjectQualification.DETAIL))
    	{
    		mirReportAttribute.setNativeType("DETAIL");
    	} 
    	
    	MIRFeatureMap fm = new MIRFeatureMap();
    	fm.addDestinationFeature(mirReportAttribute);
   
    	// The data set and the feature-map operation depend on the kind of expression: formulas,
    	// variables, provider columns and merged dimensions (links) each go to their own data set.
    	if (re instanceof FormulaExpression)
    	{
    		classifier = formulasDataSet = getReportDataSet(report, REPORT_FORMULAS);
    		formula = re.toString();
    		// Formula text that does not start with '=' is quoted; for example Sales becomes
    		// "Sales", while =Sum([Sales]) stays unchanged.
    		if (formula.charAt(0) != '=')
    		{
    			formula = "\"" + formula + "\"";
    		}
    	}
    	else if (re instanceof VariableExpression)
    	{
    		VariableExpression ve = (VariableExpression) re;
    		// A variable without a formula keeps an empty operation on its feature map.
    		FormulaExpression fe = ve.getFormula();
    		if (fe != null)
    		{
    			formula = fe.toString();
    		}
    		classifier = getReportDataSet(report, REPORT_VARIABLES);
    	}
    	else if (re instanceof DPExpression)
    	{
    		// A provider expression goes into a data set named after its data provider, and that
    		// data set's map gets the provider dataset as its source.
    		DPExpression dpe = (DPExpression) re;
    		DataProvider dp = dpe.getDP();
    		String dpName = dp.getName();
   			classifier = getReportDataSet(report, dpName);
   			// This is the classifier map getReportDataSet created for the data set, since it is
   			// the data set's first destination map.
   			MIRClassifierMap cm = (MIRClassifierMap) classifier.getDestinationOfClassifierMapIterator().next();
   			MIRDataSet mirDataProvider = (MIRDataSet) dataProviders.get(dpName);
   			cm.addSourceClassifier(mirDataProvider);
   			// The source column is found by name in the provider dataset, so lineage is recorded
   			// only when the expression name equals a provider column name.
   			MIRFeature f = mirDataProvider.getFeature(name);
   			if (f != null)
   			{
   				fm.addSourceFeature(f);
   			}
    	}
    	else if (re instanceof Link)
    	{
    		// Merged dimensions get their sources later in processTraceability, once every linked
    		// expression has been imported.
    		classifier = mergedDimensionsDataSet = getReportDataSet(report, REPORT_MERGED_DIMENSIONS);
    	}
		// When the name is already taken in the data set, the original name is kept as the
		// physical name and a unique name is made from it against the data set's existing features
		// before adding again; for example a second Year attribute in the Variables data set is
		// renamed while its physical name stays Year.
		if (!classifier.addFeature(mirReportAttribute))
		{
			mirReportAttribute.setPhysicalName(name);
			String uname = MIRObject.getUniqueName(name, classifier.getFeatureIterator(), "", "");
			mirReportAttribute.setName(uname);
			classifier.addFeature(mirReportAttribute);
		}
    	
    	// The feature map joins the data set's own classifier map, so the attribute's lineage sits
    	// inside the traceability transformation.
    	MIRClassifierMap cm = (MIRClassifierMap) classifier.getDestinationOfClassifierMapIterator().next();
    	fm.setOperation(formula);
    	cm.addFeatureMap(fm);
    	
    	return mirReportAttribute;
    }
    
    /**
     * Adds the lineage of each merged dimension: every expression that its Link merges and that
     * has a report attribute becomes a source feature, and that attribute's data set becomes a
     * source classifier of the map.
     */
    private void processTraceability()
    {
    	if (mergedDimensionsDataSet != null)
    	{
    		MIRIterator iter = mergedDimensionsDataSet.getFeatureIterator();
    		while (iter.hasNext())
    		{
    			MIRFeature f = (MIRFeature) iter.next();
    			// Each merged dimension attribute has exactly one destination feature map, created
    			// in importReportExpression.
    			MIRFeatureMap fm = (MIRFeatureMap) f.getDestinationOfFeatureMapIterator().next();
    			Link l = (Link) mir2wi.get(f);
    			for (int i = 0; i < l.getExpressionCount(); i++)
    			{
    				ReportExpression child = l.getExpression(i);
    				// Linked expressions without a report attribute are skipped, so only
    				// expressions imported before this call add lineage.
    				MIRFeature sf = (MIRFeature) wi2mir.get(child); 
    				if (sf != null)
    				{
    					fm.addSourceFeature(sf);
    					fm.getClassifierMap().addSourceClassifier(sf.getClassifier());
    				}
    			}
    		}
    	}
    }
    
    /**
     * Walks the report structure depth first and turns each element into a report item under
     * parentItem, or directly under the report when parentItem is null. Elements that produce no
     * item pass parentItem on, so their children attach one level higher.
     */
    private void importReportElement(ReportElement re, MIRReportItem parentItem)
    {
    	MIRReportItem item = null;
    	if (re instanceof ReportElementContainer)
    	{
        	// The root structure creates no item, so its reports become top-level items of the
        	// report.
        	if (re instanceof ReportStructure)
    		{
        		
    		}
    		else if (re instanceof ReportBody)
    		{
    			item = new MIRReportPageBody();
    			item.setName("Page Body");
    		}
    		else if (re instanceof PageHeaderFooter)
    		{
    			PageHeaderFooter obj = (PageHeaderFooter) re;
    			boolean isHeader = obj.isHeader();
    			if (isHeader)
    			{
    				item = new MIRReportPageHeader();
    				item.setName("Page Header");
    			}
    			else 
    			{
    				item = new MIRReportPageFooter();
    				item.setName("Page Footer");
    			}
    		}
    		else if (re instanceof SectionContainer)
    		{
    			// A section becomes a list with a grouping axis. The list is attached here, and
    			// then a vertical axis becomes the item that receives the section's contents.
    			// This step needs a non-null parent, so a section directly under the structure
    			// would throw.
    			SectionContainer sc = (SectionContainer) re;
    			item = new MIRReportList();
    			item.setName(sc.toString());
    			// The section's axis is given role 1, the same role used for horizontal axes in
    			// tables and charts.
    			importBlockAxis(sc.getAxis(), item, (byte) 1);
    			importFilterable(sc, item);
    			parentItem.addChildReportItem(item);
	    			item.setPosition((short) parentItem.getChildReportItemCount());
    			parentItem = item;
    			// The axis created here is attached to the list by the common code at the end, and
    			// it becomes the parent of the section's child elements.
    			item = new MIRReportAxis();
    			((MIRReportAxis) item).setRole(MIRAxisRoleType.VERTICAL);
    		}
    		else if (re instanceof ReportContainer)
    		{
    			ReportContainer obj = (ReportContainer) re;
    			String name = obj.getName();
    			item = new MIRReportPage();
    			item.setName(name);
    			importFilterable(obj, item);
    		}
    	}
    	else if (re instanceof ReportBlock)
    	{
    		ReportBlock rb = (ReportBlock) re;
    		String name = rb.getName();
    		Representation r = rb.getRepresentation();
    		BlockType bt = r.getType();
    		// A chart gets three axes in a fixed order, with roles 1, 2 and 3 for the horizontal,
    		// vertical and content axes, so its axis positions are 1, 2 and 3.
    		if (r instanceof Graph)
    		{
    			item = new MIRReportChart();
    			item.setName(name);
    			importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), item, (byte) 1);
    			importBlockAxis(rb.getAxis(TableAxis.VERTICAL), item, (byte) 2);
    			importBlockAxis(rb.getAxis(TableAxis.CONTENT), item, (byte) 3);
    			importFilterable(rb, item);
    		}
    		else if (r instanceof TableFormBase)
    		{
    			// A form has only a vertical axis, followed by the fields of its cell matrix.
    			if (r instanceof Form)
    			{
    				Form f = (Form) r;
    				item = new MIRReportList();
    				item.setName(name);
    				importBlockAxis(rb.getAxis(TableAxis.VERTICAL), item, (byte) 2);
    				importCellMatrix(f.getCells(), item);
    				importFilterable(rb, item);
    			}
    			else if (r instanceof Table)
    			{
    				if (r instanceof CrossTable)
    				{
    					// All nine zones of the crosstab, top to bottom and left to right, are
    					// scanned; a field already created for the same attribute is reused, so an
    					// expression shown in several zones yields one field.
    					CrossTable ct = (CrossTable) r;
	    				item = new MIRReportMatrix();
	    				item.setName(name);
						importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), item, (byte) 1);
						importBlockAxis(rb.getAxis(TableAxis.VERTICAL), item, (byte) 2);
						importBlockAxis(rb.getAxis(TableAxis.CONTENT), item, (byte) 3);
						importCellMatrix(ct.getCellMatrix(VZoneType.TOP, HZoneType.LEFT), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.TOP, HZoneType.BODY), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.TOP, HZoneType.RIGHT), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BODY, HZoneType.LEFT), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BODY, HZoneType.BODY), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BODY, HZoneType.RIGHT), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM, HZoneType.LEFT), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM, HZoneType.BODY), item);
						importCellMatrix(ct.getCellMatrix(VZoneType.BOTTOM, HZoneType.RIGHT), item);
						importFilterable(rb, item);
    				}
    				else if (r instanceof SimpleTable)
    				{
    					SimpleTable st = (SimpleTable) r;
	    				item = new MIRReportTable();
	    				item.setName(name);
	    				// A vertical table only takes its horizontal axis and a horizontal table
	    				// only its vertical axis; a simple table of any other block type gets no
	    				// axis, just header, body and footer fields.
	    				if (bt.equals(TableType.VTABLE))
	    				{
	    					importBlockAxis(rb.getAxis(TableAxis.HORIZONTAL), item, (byte) 1);
	    				}
	    				else if (bt.equals(TableType.HTABLE))
	    				{
	    					importBlockAxis(rb.getAxis(TableAxis.VERTICAL), item, (byte) 2);
	    				}
	    				importCellMatrix(st.getHeader(null), item);
	    				importCellMatrix(st.getBody(), item);
	    				importCellMatrix(st.getFooter(null), item);
	    				importFilterable(rb, item);
    				}
    			}
    		}
    	}
    	else if (re instanceof Cell)
    	{
    		Cell c = (Cell) re;
			if (c instanceof FreeCell)
			{
				FreeCell fc = (FreeCell) c;
				String v = fc.getValue();
				item = new MIRReportText();
				((MIRReportText) item).setValue(v);
				importAlerters(c.getAlerters(), item);
			}
			else if (c instanceof ReportCell)
			{
				ReportCell rc = (ReportCell) c;
				ReportExpression exp = rc.getExpr();
				// A report cell without an expression creates no item, so its child elements
				// attach to the current parent.
				if (exp != null)
				{
					item = new MIRReportField();
					MIRReportAttribute ra = importReportExpression(exp);
					((MIRReportField) item).addReportAttribute(ra);
					importAlerters(c.getAlerters(), item);
					importFilterable(rc, item);
				}
				exp = ((ReportCell) re).getNestedExpr();
			}
    	}
    	
    	// Positions are the child count right after the add, so they start at 1; for example the
    	// third item added to a page gets position 3.
    	if (item != null)
    	{
    		if (parentItem != null)
    		{
    			parentItem.addChildReportItem(item);
    			item.setPosition((short) parentItem.getChildReportItemCount());
    		}
    		else 
   			{
   				report.addReportItem(item);
   				item.setPosition((short) report.getReportItemCount());
   			}
    	}
    	else 
    	{
    		item = parentItem;
    	}

    	// Children are visited in index order, so their positions follow the element order in the
    	// document.
    	for (int i = 0; i < re.getReportElementCount(); i++)
    	{
    		ReportElement cre = re.getReportElement(i);
    		importReportElement(cre, item);
    	}
    }
    
    private void importAlerters(Alerters alerters, MIRReportItem parentItem)
    {
    	for (int i = 0; i < alerters.getCount(); i++)
    	{
    	}
    }
    
    /**
     * Turns an element's filter, if any, into a report filter with one boolean condition. The
     * condition's feature map holds the filter text as its operation and, through
     * importFeaturesOfFilterConditionNode, every universe object or report expression the filter
     * refers to as a source.
     */
    private void importFilterable (Filterable filterable, MIRReportItem parentItem)
    {
    	if (filterable.hasFilter())
    	{
    		FilterContainer fc = filterable.getFilter();
	    	MIRFilter mirFilter = new MIRFilter();
	    	// The filter is named after the item, for example a table named Sales gets a filter
	    	// named Sales filter.
	    	mirFilter.setName(parentItem.getName() + " filter");
	    	report.addClassifier(mirFilter);
	    	MIRClassifierMap cm = new MIRClassifierMap();
	    	// The map is added to the transformation before the feature map is attached, so
	    	// fm.getClassifierMap() inside the node walk returns this map.
	    	theTransformation.addClassifierMap(cm);
	    	cm.addDestinationClassifier(mirFilter);
	    	MIRCondition mirCondition = new MIRCondition();
	    	mirCondition.setName(mirFilter.getName());
	    	mirFilter.addFeature(mirCondition);
	    	mirCondition.setPosition((short) mirFilter.getFeatureCount());
	    	MIRBaseType booleanType = getBaseType("boolean");
	    	mirCondition.addType(booleanType);
	    	MIRFeatureMap fm = new MIRFeatureMap();
	    	cm.addFeatureMap(fm);
	    	fm.addDestinationFeature(mirCondition);
	    	fm.setOperation(fc.toString());
	    	importFeaturesOfFilterConditionNode(fc, fm);
	    	parentItem.addCondition(mirCondition);
    	}
    }
    
    /**
     * Adds one axis item with the given role to parentItem and one report field per axis
     * expression, in the axis order; the axis's position is the parent's child count after it is
     * added.
     */
    private void importBlockAxis(BlockAxis axis, MIRReportItem parentItem, byte axisRole)
    {
    	MIRReportAxis mirAxis = new MIRReportAxis();
    	parentItem.addChildReportItem(mirAxis);
    	mirAxis.setRole(axisRole);
    	mirAxis.setPosition((short) parentItem.getChildReportItemCount());
    	for (int i = 0; i < axis.getCount(); i++)
    	{
    		ReportExpression exp = axis.getExpr(i);
    		// Expressions already in the dictionary come back as their existing attributes, so an
    		// axis field points at the same attribute as the dictionary.
    		MIRReportAttribute ra =importReportExpression(exp);
    		MIRReportField rf = new MIRReportField();
    		mirAxis.addChildReportItem(rf);
    		rf.addReportAttribute(ra);
    		rf.setPosition((short)mirAxis.getChildReportItemCount());
    	}
    }
    
    /**
     * Scans the matrix column by column, row within column, since getCell takes the row first, and
     * makes one report field per distinct attribute under parentItem.
     */
    private void importCellMatrix(CellMatrix cm, MIRReportItem parentItem)
    {
    	for (int i = 0; i < cm.getColumnCount(); i++)
    	{
	    	for (int j = 0; j < cm.getRowCount(); j++)
	    	{
	    		TableCell tc = cm.getCell(j, i);
	    		ReportExpression re = tc.getExpr();
	    		if (re != null)
	    		{
	    			MIRReportAttribute mirReportAttribute = importReportExpression(re);
	    			MIRReportField rf = null;
	    			// A linear search over the parent's existing children finds a field that
	    			// already shows this attribute; a matrix where the same expression fills many
	    			// cells still gives one field.
	    			MIRIterator iter = parentItem.getChildReportItemIterator();
	    			while (iter.hasNext())
	    			{
	    				MIRReportItem childItem = (MIRReportItem) iter.next();
	    				// 123: report field element type
	    				if (childItem.getElementType() == 123
	    						&& ((MIRReportField) childItem).getReportAttribute() == mirReportAttribute)
	    				{
	    					rf = (MIRReportField) childItem;
	    					break;
	    				}
	    			}
					if (rf == null)
					{
						rf = new MIRReportField();
						parentItem.addChildReportItem(rf);
						rf.setPosition((short) parentItem.getChildReportItemCount());
						rf.addReportAttribute(mirReportAttribute);
					}
					importAlerters(tc.getAlerters(), rf);
	    		}
	    	}
    	}
    }
    
    /**
     * Creates a package and a dataset for the provider, registers the dataset by name, and gives
     * it a classifier map holding the provider's SQL. Its queries become datasets in a Queries
     * subpackage whose columns feed the provider dataset's columns.
     */
    private void importDataProvider(DataProvider dp, MIRDesignPackage parentPackage)
    {
    	String name = dp.getName();
    	
    	MBI_BOWEB.STS_IMPORTING_DATAPROVIDER.log(name);
    	
    	MIRDesignPackage dpPack = new MIRDesignPackage();
    	dpPack.setName(name);
    	dpPack.addParentPackage(parentPackage);
    	MIRDataSet mirDataProvider = new MIRDataSet();
    	mirDataProvider.setName(name);
    	mirDataProvider.setDesignLevel((byte) 1);
    	dpPack.addModelElement(mirDataProvider);
    	// importReportExpression finds this dataset by provider name when linking provider
    	// expressions.
    	dataProviders.put(name, mirDataProvider);
    	
    	MIRClassifierMap dpcm = new MIRClassifierMap();
    	String sql = "";
    	try 
    	{
			// A provider that is not SQL-based has no SQL, and its operation stays empty.
			if (dp instanceof SQLDataProvider)
			{
				SQLDataProvider sqlDP = (SQLDataProvider) dp;
				SQLContainer c = sqlDP.getSQLContainer();
				if (c != null)
				{
					sql = importSQLContainer(c);
				}
			}
		} 
    	catch (ServerException e) 
		{
		}
    	// The map is created even without SQL so that importQuery can always take it as the
    	// dataset's first destination map.
    	dpcm.setOperation(sql);
    	theTransformation.addClassifierMap(dpcm);
    	dpcm.addDestinationClassifier(mirDataProvider);
    	
    	MIRDesignPackage queriesPack = new MIRDesignPackage();
    	queriesPack.setName(DATA_PROVIDER_QUERIES);
    	queriesPack.addParentPackage(dpPack);
    	try 
    	{
    		QueryContainer qc;
    		Query q;
			// Combined queries are walked as a tree; otherwise the single query is imported
			// directly, and a server error while reading either one leaves the provider without
			// query datasets.
			if (dp.hasCombinedQueries()) 
			{
				qc = dp.getCombinedQueries();
				importQueryContainer(qc, queriesPack, mirDataProvider);
			}
			else 
			{
				q = dp.getQuery();
				importQuery(q, queriesPack, mirDataProvider);
			}
		} 
    	catch (ServerException e) 
		{
		}
    }
    
    /**
     * Flattens an SQL tree into one string by joining children with the container's operator and
     * putting nested containers in parentheses; with operator op, children A and a container
     * holding B and C give A op (B op' C), where op' is the inner operator. An empty container
     * yields an empty string.
     */
    private String importSQLContainer(SQLContainer c)
    {
		String oper = c.getOperator();
		String s = "";
		int count = c.getChildCount();
		for (int i = 0; i < count; i++)
		{
			SQLNode n = (SQLNode) c.getChildAt(i);
			if (s.length() != 0)
			{
				s += " " + oper + " ";
			}
			if (n instanceof SQLContainer)
			{
				s += "(" + importSQLContainer((SQLContainer) n) + ")";
			}
			else if (n instanceof SQLSelectStatement)
			{
				s += importSQLSelectStatement((SQLSelectStatement) n);
			}
		}
		return s;
    }
    
    private String importSQLSelectStatement(SQLSelectStatement s)
    {
    	return s.getSQL();
    }
    
    /**
     * Recurses through nested query containers, so every leaf query of a combined query is
     * imported into the same package and the same provider dataset.
     */
    private void importQueryContainer(QueryContainer qc, MIRDesignPackage parentPackage, MIRDataSet mirDataProvider)
    {
		for (int i = 0; i < qc.getChildCount(); i++)
		{
			QueryNode qn = (QueryNode) qc.getChildAt(i);
			if (qn instanceof Query)
			{
				importQuery((Query) qn, parentPackage, mirDataProvider);
			}
			else if (qn instanceof QueryContainer)
			{
				importQueryContainer((QueryContainer) qn, parentPackage, mirDataProvider);
			}
		}
    }
    
    /**
     * Creates a dataset for one query with a data attribute per result object. Each attribute is
     * linked to its universe object by ID, and a provider column with the same name is created
     * once and collects every query column of that name as a source.
     */
    private void importQuery(Query q, MIRDesignPackage parentPackage, MIRDataSet mirDataProvider)
    {
    	// This is the map created in importDataProvider, so importDataProvider must have run for
    	// this dataset first.
    	MIRClassifierMap dpcm = (MIRClassifierMap) mirDataProvider.getDestinationOfClassifierMapIterator().next();
    	// The query dataset is named by the query's string form.
    	String queryName = q.toString();
    	MIRDataSet mirQuery = new MIRDataSet();
    	mirQuery.setName(queryName);
    	mirQuery.setDesignLevel((byte) 1);
    	parentPackage.addModelElement(mirQuery);
    	MIRClassifierMap qcm = new MIRClassifierMap();
    	qcm.addDestinationClassifier(mirQuery);
    	theTransformation.addClassifierMap(qcm);
		for (int i = 0; i < q.getResultObjectCount(); i++)
		{
			DataSourceObject dso = q.getResultObject(i);
			ObjectQualification qualification = dso.getQualification();
			MIRDataAttribute da = new MIRDataAttribute();
			da.setName(dso.getName());
			da.setPosition((short) mirQuery.getFeatureCount());
			mirQuery.addFeature(da);
    		if (qualification.equals(ObjectQualification.MEASURE))
    		{
    			da.setUsage(MIRAttributeUsageType.MEASURE);
    			da.setNativeType("MEASURE");
    		}
    		else if (qualification.equals(ObjectQualification.DIMENSION))
    		{
    			da.setNativeType("DIMENSION");
    		}
    		else if (qualification.equals(ObjectQualification.DETAIL))
    		{
    			da.setNativeType("DETAIL");
    		}
			MIRFeatureMap dafm = new MIRFeatureMap();
			qcm.addFeatureMap(dafm);
			dafm.addDestinationFeature(da);
			// When the result object's ID is not among the imported universe objects, the column
			// has no source and no type.
			MIRFeature f = (MIRFeature) findObject(dso.getID());
			if (f != null)
			{
				dafm.addSourceFeature(f);
				qcm.addSourceClassifier(f.getClassifier());
				da.addType(f.getType());
			}
			// Columns with the same name in several queries of a combined provider share one
			// provider column; for example Country from two queries gives one provider Country
			// with two sources.
			MIRDataAttribute dpda = (MIRDataAttribute) mirDataProvider.getFeature(da.getName());
			if (dpda == null)
			{
				dpda = new MIRDataAttribute(da);
				mirDataProvider.addFeature(dpda);
				dpda.setPosition((short) mirDataProvider.getFeatureCount());
				MIRFeatureMap fm = new MIRFeatureMap();
				fm.addDestinationFeature(dpda);
				dpcm.addFeatureMap(fm);
			}
			// The provider column's first destination map is the one created when the column was
			// added, whether in this call or for an earlier query.
			MIRFeatureMap dpdafm = (MIRFeatureMap) dpda.getDestinationOfFeatureMapIterator().next();
			dpdafm.addSourceFeature(da);
			dpcm.addSourceClassifier(mirQuery);
		}
    	// A query condition becomes a boolean feature named Condition whose map holds the
    	// condition text and sources from the objects it refers to; predefined conditions resolve
    	// to their conditions through the objects table.
    	if (q.hasCondition())
    	{
	    	ConditionContainer cc = q.getCondition();
	    	MIRCondition mirCondition = new MIRCondition();
	    	mirCondition.setName("Condition");
	    	mirQuery.addFeature(mirCondition);
	    	mirCondition.setPosition((short) mirQuery.getFeatureCount());
	    	MIRBaseType booleanType = getBaseType("boolean");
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
     * Creates the universe's package under parentPackage and an OLAP schema directly under the
     * model, then imports its class tree and its hierarchies. Classes come first, because
     * hierarchies look up dimension attributes by ID.
     */
    private void importDataSource(DataSource ds, MIRDesignPackage parentPackage)
    {
    	String name = ds.getName();
    	
    	MBI_BOWEB.STS_IMPORTING_UNIVERSE.log(name);
    	
    	MIRDesignPackage universePackage = new MIRDesignPackage();
    	universePackage.setName(name);
    	universePackage.setUserDefined(false);
    	universePackage.setDesignLevel((byte) 1);
    	parentPackage.addChildPackage(universePackage);
    	
		MIROlapSchema universeSchema = new MIROlapSchema();
		universeSchema.setName(name);
		universeSchema.setNativeType("Universe");
		universeSchema.setDirection((byte) 1);
    	model.addChildPackage(universeSchema);

    	DataSourceObjects sos = ds.getClasses();
    	if (sos != null)
    	{
    		MIRDesignPackage classesPackage = new MIRDesignPackage();
    		classesPackage.setName("Classes");
    		classesPackage.setUserDefined(false);
    		classesPackage.setDesignLevel((byte) 1);
    		universePackage.addChildPackage(classesPackage);
    		for (int i = 0; i < sos.getChildCount(); i++)
    		{
    			DataSourceObject dso = sos.getChildAt(i);
    			importClass(dso, classesPackage, universeSchema);
    		}
    	}
    	
    	DataSourceObjects hs = ds.getHierarchies();
    	if (hs != null)
    	{
    		MIRDesignPackage hierarchiesPackage = new MIRDesignPackage();
    		hierarchiesPackage.setName("Hierarchies");
    		hierarchiesPackage.setUserDefined(false);
    		hierarchiesPackage.setDesignLevel((byte) 1);
    		universePackage.addChildPackage(hierarchiesPackage);
    		for (int i = 0; i < hs.getChildCount(); i++)
    		{
    			DataSourceObject dso = hs.getChildAt(i);
    			importHierarchy(dso, hierarchiesPackage, universeSchema);
    		}
    	}
    }
    
    /**
     * Each class becomes a package and a dimension; dimension and measure children become features
     * of that dimension, subclasses recurse into their own package and dimension, and predefined
     * conditions become filters in the class package.
     */
    private void importClass(DataSourceObject dso, MIRDesignPackage parentPackage, MIROlapSchema universeSchema)
    {
        String name = dso.getName();
        String description = dso.getDescription();
        try 
        {
			if (dso.hasLOV())
			{
			}
		} 
        catch (ServerException e) 
		{
		}
        MIRDesignPackage p = new MIRDesignPackage();
        p.setName(name);
        p.setDescription(description);
    	p.setDesignLevel((byte) 1);
    	p.setUserDefined(true);
    	parentPackage.addChildPackage(p);

        MIRDimension dim = new MIRDimension();
        dim.setName(name);
    	dim.setDesignLevel((byte) 1);
    	dim.setUserDefined(true);
    	p.addModelElement(dim);
    	universeSchema.addModelObject(dim);
    	
        for (int i = 0; i < dso.getChildCount(); i++)
        {
            DataSourceObject cdso = (DataSourceObject) dso.getChildAt(i);
            ObjectQualification childQualification = cdso.getQualification();
            if (childQualification == ObjectQualification.CLASS)
            {
            	importClass(cdso, p, universeSchema);
            }
            else if (childQualification == ObjectQualification.DIMENSION
                || childQualification == ObjectQualification.MEASURE)
            {
            	// Details under a class are imported only through the dimension they belong to, in
            	// importObject; a detail directly under a class is not imported.
            	importObject(cdso, dim, null);
            }
            else if (childQualification == ObjectQualification.PRE_CONDITION)
            {
            	importPredefinedCondition(cdso, p, universeSchema);
            }
        }
        
        // A class that holds only subclasses or conditions leaves its dimension without features,
        // so that dimension is removed from its package and deleted while the package stays.
        if (dim.getFeatureCount() == 0)
        {
        	dim.removeDesignPackage();
        	dim.recursiveDelete();
        }
    }
    
    /**
     * Makes a filter with one boolean condition for a predefined condition and registers the
     * condition by ID, so query conditions referring to it link to it as their source.
     */
    private void importPredefinedCondition(DataSourceObject dso, MIRDesignPackage parentPackage, MIROlapSchema universeSchema)
    {
    	String id = dso.getID();
        String name = dso.getName();
        String desc = dso.getDescription();
        
        MIRFilter filter = new MIRFilter();
		filter.setName(name);
		filter.setDesignLevel((byte) 1);
		universeSchema.addModelObject(filter);
		
		MIRCondition condition = new MIRCondition();
		condition.setName(name);
		
		// On a name clash in the package, the original name is kept as the physical name and a
		// unique name is given before adding again.
		if (!parentPackage.addModelElement(filter))
		{
			filter.setPhysicalName(name);
			String uname = MIRObject.getUniqueName(name, parentPackage.getModelElementIterator(), "", "");
			filter.setName(uname);
			parentPackage.addModelElement(filter);
		}
		
		filter.addFeature(condition);
		filter.setDescription(desc);
		
		MIRBaseType baseType = getBaseType("boolean");
		condition.addType(baseType);
		
		objects.put(id, condition);
    }
    
    /**
     * Returns the single base type for a logical name, creating it on the first request and adding
     * it to the model; later calls return the cached one.
     */
    private MIRBaseType getBaseType(String logicalDatatypeName)
    {
    	MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
    	if (baseType == null)
    	{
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
     * Maps a Web Intelligence object type to an SQL data type and a native name (DATE to SQL_DATE,
     * NUMERIC to SQL_NUMERIC, TEXT to SQL_VARCHAR, anything else, null included, to undefined).
     * Each call adds a new derived type to the model on top of the shared base type, so every
     * attribute gets its own type.
     */
    private MIRType importDataType(ObjectType type)
    {
    	String mirDatatype;
    	String name;
    	
    	if (type == ObjectType.DATE)
    	{
    		mirDatatype = "SQL_DATE";
    		name = "Date";
    	}
    	else if (type == ObjectType.NUMERIC)
    	{
    		mirDatatype = "SQL_NUMERIC";
    		name = "Numeric";
    	}
    	else if (type == ObjectType.TEXT)
    	{
    		mirDatatype = "SQL_VARCHAR";
    		name = "Text";
    	}
    	else 
    	{
			// *** BusinessObjects Data Type: UNKNOWN ***
    		mirDatatype = "undefined";
    		name = "Undefined";
    	}
    	
    	// The base type is keyed by the logical name of the SQL data type, so the derived types of
    	// one kind share a single base type.
    	String baseTypeName = MIRBaseTypeList.getLogicalName(mirDatatype);
    	MIRBaseType baseType = getBaseType(baseTypeName);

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
     * Adds a universe object as a feature of the dimension and registers it by ID. Detail children
     * recurse and become descriptive attributes of this one. Any other qualification leaves o
     * null, and the calls that follow then throw.
     */
    private void importObject(DataSourceObject dso, MIRDimension dimension, MIRDimensionAttribute parentAttribute)
    {
        String id = dso.getID();
        String name = dso.getName();
        String description = dso.getDescription();
        ObjectQualification qualification = dso.getQualification();
        ObjectType type = dso.getType();
        MIRType t = importDataType(type);
        MIRFeature o = null;
        
        if (qualification == ObjectQualification.DIMENSION
           || qualification == ObjectQualification.DETAIL)
        {
        	o = new MIRDimensionAttribute();
        	if (parentAttribute != null)
        	{
        		parentAttribute.addDescriptiveDimensionAttribute((MIRDimensionAttribute) o);
        	}
        }
        else if (qualification == ObjectQualification.MEASURE)
        {
        	o = new MIRMeasure();
        }
        o.setName(name);
        o.setDescription(description);
        o.addType(t);
        dimension.addFeature(o);
        // Positions are the dimension's feature count after the add, so they start at 1 within
        // each dimension, details included.
        o.setPosition((short) dimension.getFeatureCount());
        objects.put(id, o);
        
        for (int i = 0; i < dso.getChildCount(); i++)
        {
            DataSourceObject cdso = (DataSourceObject) dso.getChildAt(i);
            ObjectQualification childQualification = cdso.getQualification();
            if (childQualification == ObjectQualification.DETAIL)
            {
        		importObject(cdso, dimension, (MIRDimensionAttribute) o);
            }
        }
    }

    /**
     * Returns the association between these two levels, creating it only when none exists;
     * hierarchies that share a step, for example Year to Quarter, share one association.
     */
    private MIRLevelAssociation fetchLevelAssociation(MIRLevel parentLevel, MIRLevel childLevel)
    {
    	MIRIterator iter = parentLevel.getParentOfLevelAssociationIterator();
    	while (iter.hasNext())
    	{
    		MIRLevelAssociation la = (MIRLevelAssociation) iter.next();
    		if (la.getChildLevel() == childLevel)
    		{
    			return la;
    		}
    	}
    	
    	MIRLevelAssociation la = new MIRLevelAssociation();
    	la.addParentLevel(parentLevel);
    	la.addChildLevel(childLevel);
    	
    	return la;
    }
    
    /**
     * Returns null for an unknown ID, and callers skip the link in that case.
     */
    private MIRObject findObject(String id)
    {
    	return (MIRObject) objects.get(id);
    }
    
    /**
     * Builds a drill path from the hierarchy's children in order. Each child resolved to a
     * dimension attribute gets a level in its dimension (one per attribute name) and a drill-path
     * entry; consecutive entries are joined by level associations. For Year, Quarter, Month, Year
     * is the top entry, Year to Quarter and Quarter to Month are associated, and Month is the
     * bottom entry.
     */
    private void importHierarchy(DataSourceObject h, MIRDesignPackage parentPackage, MIROlapSchema universeSchema)
    {
        String name = h.getName();
        String description = h.getDescription();

        MIRDrillPath drillPath = new MIRDrillPath();
    	drillPath.setName(name);
    	drillPath.setDescription(description);
		parentPackage.addModelElement(drillPath);
		MIRDrillPathLevelAssociation previousDPLA = null;
 		
        for (int i = 0; i < h.getChildCount(); i++)
        {
            DataSourceObject dso = (DataSourceObject) h.getChildAt(i);
            String idref = dso.getID();

            MIRDimensionAttribute da = (MIRDimensionAttribute) findObject(idref);
            // Children whose IDs were not imported are skipped, so the drill path only has levels
            // for known objects and keeps their relative order.
            if (da != null)
            {
				MIRDimension dimension = (MIRDimension) da.getClassifier();
				MIRLevel level = dimension.getLevel(da.getName());
				// The level is looked up by the attribute name in the dimension, so several
				// hierarchies that use the same attribute share one level.
				if (level == null)
				{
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
    			dpla.setPosition((short) drillPath.getDrillPathLevelAssociationCount());
    			dpla.addLevel(level);
				if (previousDPLA != null)
				{
	    			MIRLevelAssociation la = fetchLevelAssociation(previousDPLA.getLevel(),level);
	    			previousDPLA.addLevelAssociation(la);
				}
				if (previousDPLA == null)
				{
    				drillPath.addTopDrillPathLevelAssociation(dpla);
				}
    			previousDPLA = dpla;
            }
        }
        // A hierarchy with no resolved children gets neither a top nor a bottom entry.
        if (previousDPLA != null)
        {
	        drillPath.addBottomDrillPathLevelAssociation(previousDPLA);
        }
    }
    
    /**
     * Walks a filter or condition tree depth first and adds each referenced object to fm as a
     * source feature, with its classifier as a source classifier of fm's map. Universe objects are
     * found by ID; filter expressions are imported as report attributes. Nodes of other kinds add
     * nothing themselves, but their children are still visited.
     */
    private void importFeaturesOfFilterConditionNode(FilterConditionNode o, MIRFeatureMap fm)
    {
		if (o instanceof AdvancedCondition)
		{
			AdvancedCondition ac = (AdvancedCondition) o;
			for (int i = 0; i < ac.getFilterObjectCount(); i++)
			{
				DataSourceObject dso = (DataSourceObject) ac.getFilterObject(i);
				MIRFeature f = (MIRFeature) findObject(dso.getID());
				if (f != null)
				{
					fm.addSourceFeature(f);
					fm.getClassifierMap().addSourceClassifier(f.getClassifier());
				}
			}
		}
		else if (o instanceof ConditionObject)
		{
			DataSourceObject dso = ((ConditionObject) o).getDataSourceObject();
			MIRFeature f = (MIRFeature) findObject(dso.getID());
			if (f != null)
			{
				fm.addSourceFeature(f);
				fm.getClassifierMap().addSourceClassifier(f.getClassifier());
			}
		}
		else if (o instanceof FilterObject)
		{
			FilterObject fo = (FilterObject) o;
			ReportExpression re = fo.getExpr();
			if (re != null)
			{
				MIRReportAttribute f = importReportExpression(re);
				if (f != null)
				{
					fm.addSourceFeature(f);
					fm.getClassifierMap().addSourceClassifier(f.getClassifier());
				}
			}
		}
		else if (o instanceof FilterContainer)
		{
		}
		else if (o instanceof ConditionContainer)
		{
		}
		else if (o instanceof FilterConditionContainer)
		{
		}
    	if (o instanceof FilterConditionObject)
		{
		}
        
        for (int i = 0; i < o.getChildCount(); i++)
        {
        	FilterConditionNode cf = (FilterConditionNode)o.getChildAt(i);
        	importFeaturesOfFilterConditionNode(cf, fm);
        }
    }

    /**
     * Runs the connection steps in order and stops at the first that fails, logging the login
     * result. The model stays null unless importDocument ran, and logout runs on every path,
     * including when importDocument throws before the exception is passed on.
     */
    private MIRModel importModel(
                                 String   loginServer,
                                 String   loginUser,
                                 String   loginPassword,
                                 String   loginAuthentication,
                                 String   documentID
                                  )
                          throws MIRException, Exception
    {
    	boolean res;
        res = login(loginServer, loginUser, loginPassword, loginAuthentication);
        if (!res)
        {
        	MBI_BOWEB.ERR_LOGIN_FAILED.log(loginUser, loginServer);
        }
        else 
        {
	        MBI_BOWEB.STS_LOGIN_SUCCESS.log(loginUser, loginServer);
	        res = initReportEngine();
	        if (res)
	        {
	        	res = openDocument(documentID);
	        	if (res)
	        	{
		    		try 
		    		{
		    			importDocument();
		    		} 
		    		catch (Exception e) 
		    		{
		    			logout();
		    			throw e;
		    		}
	        	}
	        }
        }
        logout();
    	
        return model;
    }

    /**
     * Conversion routine.
     *
     * @param   options
     *
     * @return  The MIRModel object that represents the model.
     */
    public MIRModel run(ArrayList options)
    {
    	String loginServer = "";
        String loginUser = "";
        String loginPassword = "";
        String loginAuthentication = "";
        String documentID = "";

        for (int i = 0; i < options.size(); i++)
        {
            OptionInfo option = (OptionInfo) options.get(i);
            
            String optionName = option.getName();
            if (optionName.compareTo(OptionLoginServer) == 0)
            {
                loginServer = option.getValue();
            }
            else if (optionName.compareTo(OptionLoginMethod) == 0)
            {
            	loginAuthentication = option.getValue();
            }
            else if (optionName.compareTo(OptionLoginUser) == 0)
            {
            	loginUser = option.getValue();
            }
            else if (optionName.compareTo(OptionLoginPassword) == 0)
            {
            	loginPassword = option.getValue();
            }
            else if (optionName.compareTo(OptionDocumentID) == 0)
            {
            	documentID = option.getValue();
            }
        }

        try{
        try
        {
            model = importModel(loginServer, loginUser, loginPassword, loginAuthentication, documentID);
            
            if (model == null)
            {
                return null;
            }

            // Validation runs at debug level against the bridge logger, and a model that fails it
            // is not returned.
            boolean result = MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
            
            if (!result)
            {
                return null;
            }
            
            return model;
        }
        catch (Throwable e)
        {
    		// The exception is logged at debug level so its details are written out, and the
    		// logger's previous level is restored afterwards.
    		int level = MIRLogger.getLogger().getLevel();
    		MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
            MBI_BOWEB.EXCEPTION.log(e, e.getMessage());
    		MIRLogger.getLogger().setLocalLevel(level);
            return null;
        }
        }
        catch (Throwable e)
        {
        	throw e;
        }
    }
}
