/*
 * Imports a Crystal report into a MIR model, opening it either from a report application server by
 * file path or from an enterprise repository by numeric document ID. run collects the options and
 * importModel logs on, opens the document and calls importDocument, which creates the model and a
 * Connections package and hands off to importReport. importReport walks the report's tables,
 * joins, fields, filters, subreports and layout areas, recording traceability as classifier and
 * feature maps on one shared transformation. Instance hashtables keyed by connection, table alias,
 * datatype name and field formula form let later steps reuse elements already created. Formula
 * text is scanned for field references only at the end of each report, once every field and column
 * has been registered; the finished model is then validated.
 */
package MITI.bridges.bo.crystalreport.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRBoCrystalReport1150.MBI_BOCRST;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRType;
import MITI.sdk.validation.MIRValidation;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.managedreports.IReportAppFactory;
import com.crystaldecisions.sdk.occa.report.application.DataDefController;
import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.FilterController;
import com.crystaldecisions.sdk.occa.report.application.ISubreportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportAppSession;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportDefController;
import com.crystaldecisions.sdk.occa.report.application.SubreportController;
import com.crystaldecisions.sdk.occa.report.data.ConnectionInfoKind;
import com.crystaldecisions.sdk.occa.report.data.Database;
import com.crystaldecisions.sdk.occa.report.data.FieldKind;
import com.crystaldecisions.sdk.occa.report.data.FieldValueType;
import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.data.FilterItems;
import com.crystaldecisions.sdk.occa.report.data.FormulaSyntax;
import com.crystaldecisions.sdk.occa.report.data.Groups;
import com.crystaldecisions.sdk.occa.report.data.ICommandTable;
import com.crystaldecisions.sdk.occa.report.data.IConnectionInfo;
import com.crystaldecisions.sdk.occa.report.data.IDBField;
import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IDatabase;
import com.crystaldecisions.sdk.occa.report.data.IField;
import com.crystaldecisions.sdk.occa.report.data.IFilter;
import com.crystaldecisions.sdk.occa.report.data.IFilterItem;
import com.crystaldecisions.sdk.occa.report.data.IFormulaField;
import com.crystaldecisions.sdk.occa.report.data.IGroup;
import com.crystaldecisions.sdk.occa.report.data.IParameterField;
import com.crystaldecisions.sdk.occa.report.data.IProcedure;
import com.crystaldecisions.sdk.occa.report.data.ITable;
import com.crystaldecisions.sdk.occa.report.data.ITableLink;
import com.crystaldecisions.sdk.occa.report.data.TableJoinType;
import com.crystaldecisions.sdk.occa.report.data.TableLinks;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.definition.AreaSectionKind;
import com.crystaldecisions.sdk.occa.report.definition.Areas;
import com.crystaldecisions.sdk.occa.report.definition.IArea;
import com.crystaldecisions.sdk.occa.report.definition.IBlobFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IChartDefinition;
import com.crystaldecisions.sdk.occa.report.definition.IChartObject;
import com.crystaldecisions.sdk.occa.report.definition.IConditionFormula;
import com.crystaldecisions.sdk.occa.report.definition.IFieldHeadingObject;
import com.crystaldecisions.sdk.occa.report.definition.IFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IObjectFormat;
import com.crystaldecisions.sdk.occa.report.definition.IReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.IReportObject;
import com.crystaldecisions.sdk.occa.report.definition.ISection;
import com.crystaldecisions.sdk.occa.report.definition.ISubreportObject;
import com.crystaldecisions.sdk.occa.report.definition.ITextObject;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulaType;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulas;
import com.crystaldecisions.sdk.occa.report.definition.ReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.ReportObjects;
import com.crystaldecisions.sdk.occa.report.definition.Sections;
import com.crystaldecisions.sdk.occa.report.document.IReportDocument;
import com.crystaldecisions.sdk.occa.report.document.ISummaryInfo;
import com.crystaldecisions.sdk.occa.report.document.ReportDocument;
import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;
import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.SaveOption;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
Main class for the CrystalReports bridge.
Upon creation just call theBridge.run().
*/

public class MIRBoCrystalReportImport extends JavaBridge implements ModelImport {
    /// List the request option identifiers in an unique way
    public static final String OptionLoginServer = MBI_BOCRST.BP_REPOSITORY_NAME.getParameterId();
    /**
     * Each Option constant holds a parameter identifier from the message catalog; run compares
     * every incoming option name with them exactly, and names that match none of them, nor the
     * Universes name, are ignored.
     */
    public static final String OptionLoginMethod = MBI_BOCRST.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
    public static final String OptionLoginUser = MBI_BOCRST.BP_REPOSITORY_USER_NAME.getParameterId();
    public static final String OptionLoginPassword = MBI_BOCRST.BP_REPOSITORY_USER_PASSWORD.getParameterId();
    public static final String OptionDocumentID = MBI_BOCRST.BP_CRYSTAL_REPORT_DOCUMENT_ID.getParameterId();
    /**
     * When the file option is non-empty, importModel uses the unmanaged path and the document ID
     * option is not consulted at all.
     */
    public static final String OptionFile = MBI_BOCRST.BP_FILE.getParameterId();
    // implicit variables
    private static final String OptionUniverses = "Universes"; //$NON-NLS-1$
    // services
    private IEnterpriseSession enterpriseSession = null; 
    /**
     * Set only by initBoeRASServer; in file mode it stays null, so lookupUniverseByID returns null
     * and universe titles cannot be resolved.
     */
    private IInfoStore iStore = null;
    /**
     * Read only to check the password expiry right after logon.
     */
    private IUserInfo userInfo = null;
    // BOEE
    private IReportAppFactory reportAppFactory = null;
    // RAS
    private ReportClientDocument document = null;
    // 
    private MIRModel model = null;
    /**
     * Replaced each time importReport runs; subreports are imported inside that call and create no
     * transformation of their own, so their maps also attach to this one.
     */
    private MIRTransformation theTransformation = null;
    /**
     * Parent of one design package per distinct connection, created in importDocument before any
     * table is imported.
     */
    private MIRDesignPackage connectionsPackage = null;
    /**
     * Caches one MIRBaseType per logical datatype name so that all derived types of the same kind
     * share a base type.
     */
    private Hashtable baseTypes =  new Hashtable();
    /**
     * Maps table alias to the classifier made in importTable; importJoin resolves both ends of a
     * link here. It is shared by the main report and its subreports, so a repeated alias maps to
     * the classifier imported last.
     */
    private Hashtable tables = new Hashtable();
    
    /**
     * Maps each data package created by importConnection to the IConnectionInfo it was built from,
     * so later connections can be compared against it.
     */
    private Hashtable connectionsHashtable = new Hashtable();
    /**
     * Maps IConnectionInfo to its design package under Connections; importConnection fills it and
     * importTable reads it right after.
     */
    private Hashtable connectionsPackageHashtable = new Hashtable();
    /**
     * Per report, maps a field formula form to its MIRReportAttribute, so each formula form yields
     * at most one attribute per report.
     */
    private Hashtable report2fieldsHastable = new Hashtable();
    /**
     * Per report, maps a column formula form to the feature made in importColumns; parseExpression
     * falls back to it when a reference is not a report field.
     */
    private Hashtable report2columnsHastable = new Hashtable();
    /**
     * Caches deserialized universe models by universe ID; only successful loads are stored, so a
     * missing file is read again on every lookup.
     */
    private Hashtable universeXmiModelHashtable = new Hashtable();
    /**
     * Keeps each report's DataDefController so that names found later in the layout can be
     * resolved to fields.
     */
    private Hashtable report2DataDefController = new Hashtable();
    /**
     * Holds subreports only, by name; importReportObject uses it to link a subreport object to the
     * subreport's page.
     */
    private Hashtable reportsByNameHashtable = new Hashtable();
    
    
    // settings
    //
    // Directory containing the universe models as <universe CUID>.xml
    private String bo_Universes = ""; //$NON-NLS-1$
    // 
    private boolean debug = false;
    

    /**
    Connects to the CrystalReports through AppSDK.
    Requires server, user, password and authentication method.
    @return true if logon succeeded, otherwise false.
    */
	
    private boolean initBoeRASServer( String loginServer, String loginUser, String loginPassword, String loginAuthentication ) { 
        // Only "Enterprise" and "LDAP" are accepted, compared case-sensitively; any other value,
        // an empty one included, logs an error and returns before the server is contacted.
        String loginAuth = ""; //$NON-NLS-1$
        if (loginAuthentication.equals("Enterprise")) 
        {
            loginAuth = "secEnterprise"; //$NON-NLS-1$
        } 
        else if (loginAuthentication.equals("LDAP")) 
        {
            loginAuth = "secLDAP"; //$NON-NLS-1$
        } 
        else 
        {
            MBI_BOCRST.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
            return false;
        };
        try 
        {	
            // Logon uses the user, password, server and mapped authentication identifier; SDK
            // failures fall to the login-error catch below.
            ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
            enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer, loginAuth);
            // A null session is treated as a failed login without logging a message.
            if (enterpriseSession == null) 
            {
                return false;
            }	
            userInfo = enterpriseSession.getUserInfo();
            // The InfoStore service is what openDocument and lookupUniverseByID query.
            iStore = (IInfoStore)enterpriseSession.getService("InfoStore"); //$NON-NLS-1$
            // An expiry value of zero is read as an expired password and stops the import; the
            // session stays assigned and is logged off by the logout call at the end of
            // importModel.
            long passwordExpiry = userInfo.getPasswordExpiry();
            if (passwordExpiry == 0)
            {
                MBI_BOCRST.ERR_EXPIRED_PASSWORD.log();
                return false;
            }
        } 
        catch (SDKException e) 
        {
            MBI_BOCRST.ERR_LOGIN_ERROR.log(e.toString());
            return false;
        }
        // The report factory is fetched in its own try so its failure is logged as a report engine
        // error rather than a login error.
        try 
        {	
            reportAppFactory = (IReportAppFactory)enterpriseSession.getService("RASReportFactory"); //$NON-NLS-1$
            return true;
        } 
        catch (SDKException e) 
        {
            MBI_BOCRST.ERR_INIT_REPORT_ENGINE.log(e.toString());
            return false;
        }		
    }

    /**
    Initializes the unmanaged CrystalReports
    @param loginServer
    @param documentID
    @return true if successful logon, otherwise false.
    */
    private boolean initUnmanagedRASServer(String loginServer, String documentID) {
        // Create service 
        ReportAppSession reportAppSession = new ReportAppSession();
        // Each setup step has its own try because each depends on the one before; any failure logs
        // the exception and returns false, leaving the later steps undone.
        try 
        {
            reportAppSession.createService("com.crystaldecisions.sdk.occa.report.application.ReportClientDocument"); //$NON-NLS-1$
        } 
        catch (InstantiationException e) 
        {
            MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
            return false;
        } 
        catch (IllegalAccessException e)
        {
            MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
            return false;
        } 
        catch (ReportSDKException e)
        {
            MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
            return false;
        } 
        catch (ClassNotFoundException e)
        {
            MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
            return false;
        }
        // Set Report app server
        try 
        {
            // The session is pointed at the server given by the server option before it is
            // initialised.
            reportAppSession.setReportAppServer(loginServer);
        } 
        catch (ReportSDKException e1) 
        {
            MBI_BOCRST.EXCEPTION.log(e1, e1.getMessage());
            return false;
        }
        // Initialize session
        try 
        {
            // Initialisation must follow setReportAppServer, and the document below reads the
            // server back from this session.
            reportAppSession.initialize();
        } 
        catch (ReportSDKException sessException) 
        {
            MBI_BOCRST.EXCEPTION.log(sessException, sessException.getMessage());
            return false;
        }
        // Get document client
        document = new ReportClientDocument(); 
        // Set the report app server to where this report is to run
        try 
        {
            // The client document must use the same report application server as the session
            // before it can open anything.
            document.setReportAppServer(reportAppSession.getReportAppServer());
        } 
        catch (ReportSDKException e) 
        {
            MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
            return false;
        }
        // Open document
        try 
        {
            // The same open option value is used in openDocument; here the path comes from the
            // file option and is prefixed with the rassdk scheme.
            int options = 524288;
            document.open("rassdk://" + documentID , options); //$NON-NLS-1$
            return true;
        } 
        catch (ReportSDKException rptException) 
        {
            MBI_BOCRST.EXCEPTION.log(rptException, rptException.getMessage());
            return false;
        }
    }	

    /**
    Disconnects from the CrystalReports.
    @return true if successful logout, otherwise false.
    */
    private boolean logout() 
    {
        // Close errors are swallowed so the logoff below still runs; every reference is nulled, so
        // a second call finds nothing left to release.
        if (document != null) {
            try {
                document.close();
            } 
            catch (ReportSDKException sdkException) 
            {
            };
            document = null;
        };
        // The factory, store and user info are dropped without any call, as they belong to the
        // session logged off below.
        reportAppFactory = null;
        iStore = null;
        userInfo = null;
        if (enterpriseSession != null) {
            enterpriseSession.logoff();
            enterpriseSession = null;
        };
        // Returns true in every case; no caller in this class reads the result.
        return true;
    }
    
    /**
    Opens the BOEE document of the given ID. 
    @param id the BOEE document identifier referencing the document to open
    @return returns true if document successfully opened, otherwise false.
    */
    private boolean openDocument(Integer id) {
        //
        String query = "Select SI_ID, SI_PROCESSINFO From CI_INFOOBJECTS Where SI_ID=" + id + " "
            + "And SI_KIND='" + "CrystalReport" + "' "
            + "And SI_INSTANCE=0 ";
        // The query selects the report info object with this ID that is not a scheduled instance;
        // a query error and an empty result both log an invalid document ID.
        IInfoObjects results = null;
        try 
        {
            results = iStore.query(query);
        } 
        catch (SDKException e2) 
        {
            MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(id.toString());
            return false;
        };
        // An exception from the query leaves results null, but that path has already returned
        // above.
        if (results.isEmpty()) 
        {
            MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(id.toString());
            return false;
        } 
        else 
        {
            // Only the first result is opened, through the RAS factory, using the default locale
            // of the JVM.
            IInfoObject firstResult = (IInfoObject)results.get(0);
            try 
            {
                int options = 524288;
                document =
                    reportAppFactory.openDocument(firstResult, options, Locale.getDefault());
                return true;
            } 
            catch (SDKException e) 
            {
                MBI_BOCRST.ERR_OPEN_DOCUMENT.log(e.toString());
                return false;
            }
        }
    }

    /**
    Walks through the ReportClientDocument hierarchy,
    and creates a corresponding MIR model.
    This method sets field this.model.
    After successful execution this.model should point to a valid
    MIRModel object.  
    */
    private void importDocument() {
        // If the display name cannot be read the name stays empty, so the model and the main
        // report both get an empty name.
        String name = ""; //$NON-NLS-1$
        try {
            name = document.displayName();
        }
        catch( ReportSDKException e ) {};
        // import
        if (debug) serialize(document, name + "ReportClientDocument"); //$NON-NLS-1$
        // Logged before the model exists, as soon as the document is readable.
        MBI_BOCRST.STS_OPEN_DOC_SUCCESS.log(name); 
        
        // The model is created only here, so it stays null whenever no document was opened, which
        // run returns as null.
        model = new MIRModel();
        model.setName(name);
        
        
        // The Connections package must exist before importReport runs, because importConnection
        // adds a design package under it for each new connection.
        connectionsPackage = new MIRDesignPackage();
        connectionsPackage.setName("Connections"); //$NON-NLS-1$
        model.addChildPackage(connectionsPackage);

        // The report document is needed only for its summary; a failure to get it is ignored and
        // just leaves the description unset.
        IReportDocument reportDocument = null;
        try 
        {
            reportDocument = document.getReportDocument();
            if (debug) serialize((ReportDocument)reportDocument, name + "ReportDocument"); //$NON-NLS-1$
        }
        catch( ReportSDKException e ) {};
        ISummaryInfo info = null;
        if (reportDocument != null) 
        {
            info = reportDocument.getSummaryInfo();
        }
        // The summary comments, when present, become the model description.
        if (info != null) 
        {
            String comments = info.getComments();
            model.setDescription(comments);
        }


        // The main report is imported directly under the model; subreports are nested under its
        // package during this call.
        importReport(document, name, model);
    }
    
    /**
     * Builds one report under a new "Report" package. The order of steps matters: tables come
     * first so columns exist, then fields, then filters, then subreports, so
     * reportsByNameHashtable is filled before the layout meets subreport objects, then the layout,
     * and last parseReportFields, which needs every field and column registered.
     */
    private void importReport(ReportClientDocument document, String name, MIRPackage parentPackage ) 
    {
        MIRDesignPackage reportPackage = new MIRDesignPackage();
        reportPackage.setName("Report"); //$NON-NLS-1$
        reportPackage.setUserDefined(false);
        parentPackage.addChildPackage(reportPackage);

        MIRReport report = new MIRReport();
        report.setName(name);
        reportPackage.addModelElement(report);
        
        // Both per-report maps are registered before any import step, since importColumns and
        // importReportAttribute fetch them by report.
        Hashtable fieldsHastable = new Hashtable();
        report2fieldsHastable.put(report, fieldsHastable);
        Hashtable columnsHashtable = new Hashtable();
        report2columnsHastable.put(report, columnsHashtable);
        
        // A fresh Traceability task and transformation become current here; every classifier map
        // created later for this report and its subreports is attached to it.
        MIRTransformationTask transformationTask = new MIRTransformationTask();
        transformationTask.setName("Traceability"); //$NON-NLS-1$
        theTransformation = new MIRTransformation(); 
        theTransformation.setName("Traceability"); //$NON-NLS-1$
        transformationTask.addTransformation(theTransformation);
        reportPackage.addTransformationTask(transformationTask);
        
        // SDK exceptions when fetching a controller are ignored; a null controller simply skips
        // that part of the import.
        DatabaseController databaseController = null;
        try 
        {
            databaseController = document.getDatabaseController();
        } 
        catch (ReportSDKException e) {}
        if (databaseController != null) 
        {
            IDatabase database = databaseController.getDatabase();
            importDatabase(database, reportPackage, report);
        }
        
        DataDefController dataDefController = null;
        try 
        {
            dataDefController = document.getDataDefController();
        } 
        catch (ReportSDKException e1) {}
        if (dataDefController != null) 
        {
            // The controller is stored before fields are imported because
            // importReportAttribute(String, MIRReport) looks it up when resolving layout names.
            report2DataDefController.put(report, dataDefController);
            IDataDefinition dataDefinition = dataDefController.getDataDefinition();
            
            importReportFields(dataDefinition, report);
        }
        
        if (debug)
        {
            // Debug output only: prints the text of each record filter item.
            IFilter oFilter = dataDefController.getDataDefinition().getRecordFilter(); 
            if(oFilter!=null)
            {
                FilterItems items = oFilter.getFilterItems();
                for (int i=0; i<items.size(); i++)
                {
                    IFilterItem item = items.getFilterItem(i);
                    String s=item.computeText();
                    System.out.println(s);
                }
            }
        }
        
        
        // The group filter and then the record filter each become a MIRFilter, but only when the
        // controller returns non-empty formula text.
        FilterController filterController = null;
        filterController = dataDefController.getGroupFilterController();
        importFilters( filterController, report, "Group Filter");
        filterController = dataDefController.getRecordFilterController();
        importFilters( filterController, report, "Record Filter");
        
        SubreportController subreportController = null;
        // Each subreport name is fetched and imported under this report's package; a subreport
        // that cannot be retrieved is skipped.
        try {subreportController = document.getSubreportController();} catch (ReportSDKException e3) {}
        if (subreportController != null) 
        {
           IStrings names = null;
           try {names = subreportController.getSubreportNames();} catch (ReportSDKException e){}
           if (names != null) 
           {
               // Subreports are imported one by one in the order the controller lists their names.
               for (int i = 0; i < names.size(); i++) 
               {
                   String subReportName = names.getString(i);
                   ISubreportClientDocument subReport = null;
                   try {subReport = subreportController.getSubreport(subReportName);} catch (ReportSDKException e2) {};
                   if (subReport != null) {
                       importSubReport(subReport, subReportName, reportPackage );    
                   }
               }
           }
        }
        
        // The layout is imported after subreports, so subreport objects in it can find their
        // imported reports by name.
        ReportDefController reportDefController = null;
        try 
        {
            reportDefController = document.getReportDefController();
        } 
        catch (ReportSDKException e4) {}
        if (reportDefController != null) 
        {
            IReportDefinition reportDefinition = reportDefController.getReportDefinition();
            importReportLayout(reportDefinition, report);
        }  
        // Runs last, once all data sets, filters and columns of this report exist, so references
        // in formulas can be resolved.
        parseReportFields( report );
    }
    
    /**
     * Registers attributes for the formula, parameter, result and summary fields and for the
     * condition field of each group; importReportAttribute caches by formula form, so a field that
     * appears in several collections is created once.
     */
    private void importReportFields(IDataDefinition dataDefinition, MIRReport report ) 
    {
        Fields fields = dataDefinition.getFormulaFields();
        importReportAttributes( fields, report );
        fields = dataDefinition.getParameterFields();
        importReportAttributes( fields, report );
        fields = dataDefinition.getResultFields();
        importReportAttributes( fields, report );
        fields = dataDefinition.getSummaryFields();
        importReportAttributes( fields, report );
        // A null group list is treated as empty by the loop condition.
        Groups groups = dataDefinition.getGroups();
        for (int i=0; (groups != null) && (i<groups.size()); i++) 
        {
            IGroup group = groups.getGroup(i);
            IField field = group.getConditionField();
            importReportAttribute(field, report);
        }
    }
    
    /**
     * Same steps as importReport, but the package is named after the subreport, no transformation
     * or Traceability task is created, controllers are fetched without catching exceptions, and
     * nested subreports are not imported.
     */
    private void importSubReport(ISubreportClientDocument subReport, String name, MIRPackage parentPackage) {
       MIRDesignPackage reportPackage = new MIRDesignPackage();
       reportPackage.setName(name);       
       reportPackage.setUserDefined(false);
       parentPackage.addChildPackage(reportPackage);
       
       MIRReport report = new MIRReport();
       report.setName(name);
       reportPackage.addModelElement(report);
       // Registered by name so importReportObject in the parent layout can link to this
       // subreport's page.
       reportsByNameHashtable.put(name, report);
       
       Hashtable fieldsHastable = new Hashtable();
       report2fieldsHastable.put(report, fieldsHastable);
       Hashtable columnsHashtable = new Hashtable();
       report2columnsHastable.put(report, columnsHashtable);

       DatabaseController databaseController = null;
       databaseController = subReport.getDatabaseController();
       if (databaseController != null) 
       {
           IDatabase database = databaseController.getDatabase();
           importDatabase(database, reportPackage, report);
       }
       
       DataDefController dataDefController = null;
       dataDefController = subReport.getDataDefController();
       if (dataDefController != null) 
       {
           report2DataDefController.put(report, dataDefController);
           IDataDefinition dataDefinition = dataDefController.getDataDefinition();
           importReportFields(dataDefinition, report);
       }
       
       // Group filter first, then record filter, as in importReport; each becomes a MIRFilter only
       // when its formula text is non-empty.
       FilterController filterController = null;
       filterController = dataDefController.getGroupFilterController();
       importFilters( filterController, report, "Group Filter");
       filterController = dataDefController.getRecordFilterController();
       importFilters( filterController, report, "Record Filter");
       
       ReportDefController reportDefController = null;
       reportDefController = subReport.getReportDefController();
       if (reportDefController != null) 
       {
           IReportDefinition reportDefinition = reportDefController.getReportDefinition();
           importReportLayout(reportDefinition, report);
       }  
       // Resolves formula references for this subreport only, using its own field and column maps.
       parseReportFields( report );
    }
    
    /**
     * Builds one page named after the report, holding a single body; each layout area is then
     * imported into the page or the body depending on its kind.
     */
    private void importReportLayout(IReportDefinition reportDefinition, MIRReport report) 
    {
        MIRReportPage page = new MIRReportPage();
        page.setName(report.getName());
        report.addReportItem(page);
        // The count is read after the page is added, so for a report with no other items it is 1
        // and the page gets position 2.
        page.setPosition( (short)(report.getReportItemCount()+1) );
            
        MIRReportPageBody body = new MIRReportPageBody();
        page.addChildReportItem(body);
        // The body sits at 1, between the report header at 0 and the report footer at 2 set in
        // importReportArea.
        body.setPosition( (short)1 );

        if (debug) serialize((ReportDefinition)reportDefinition, report.getName() + "ReportDefinition"); //$NON-NLS-1$
        // Areas are imported in SDK order, and section and object positions follow from that
        // order.
        Areas areas = reportDefinition.getAreas();
        for (int i=0; i<areas.size(); i++) 
        {
            IArea area = areas.getArea(i);
            importReportArea(area, page, body, report);
        }
    }
    
    /**
    Walks throuh the ITables collection, uses method importTable to 
    create a corresponding MIRClassifier object.
    Adds all generated MIRClassifier objects import the
    given parentPackage.
    @param database corresponding CrystalReports model database object
    @param parentPackage the parent MIRPackage of all generated MIRClassifier objects 
    */
    private void importDatabase(IDatabase database, MIRDesignPackage parentPackage, MIRReport report ) 
    {
        // Tables are imported before links because importJoin resolves both link ends through the
        // alias map that importTable fills.
        Tables tables = database.getTables();
        
        if (database instanceof Database) 
        {
            Database db = (Database)database;
            if (debug) serialize(db, parentPackage.getName() + "Database"); //$NON-NLS-1$
        }
        for (int i=0; i<tables.size(); i++)
        {
            ITable table = tables.getTable(i);
            importTable(table, parentPackage, report);
        };
        // Joins are created in the report package passed in, not in the connection packages.
        TableLinks tableLinks = database.getTableLinks();
        for (int i=0; i<tableLinks.size(); i++)
        {
            ITableLink tableLink = tableLinks.getTableLink(i);
            importJoin(tableLink, parentPackage);
        };
    }

    /**
     * Debug helper that writes an SDK object as XML to a file named after name in a fixed
     * directory; any error, including one from opening the file, is printed and otherwise ignored,
     * so the import continues.
     */
    private void serialize( IXMLSerializable object, String name ) 
    {
		try 
        {
			String filePath = "C:\\Temp\\" + name + ".xml"; //$NON-NLS-1$ //$NON-NLS-2$
			FileOutputStream fs = new FileOutputStream( new File(filePath));
		    SaveOption options = new SaveOption();
		    // Identical objects are written only once, which keeps shared sub-objects from being
		    // repeated in the output.
		    options.setSkipWritingIdenticalObject(true);
			XMLWriter xmlWriter = new XMLWriter(fs, options);
			XMLSerializationContext xmlContext = new XMLSerializationContext();	
		    xmlWriter.writeStartDocument();
		    object.save( xmlWriter, xmlContext );
			xmlWriter.writeEndDocument();
			xmlWriter.flush();
		} 
        catch( Throwable t ) 
        {
		    t.printStackTrace();
		};
    }
    
    /**
     * Returns the InfoID logon property of a connection whose QE_DatabaseType is "Universes", and
     * an empty string for every other connection, so callers can test length without a null check.
     */
    private String getUniverseUID(IConnectionInfo connectionInfo)
    {
        PropertyBag bag = connectionInfo.getAttributes();
        String databaseType = bag.getStringValue("QE_DatabaseType"); //$NON-NLS-1$
        String universeUID = null; 

        // The type string must equal the Universes name exactly; any other type yields no universe
        // ID.
        if ( (databaseType!=null) && (databaseType.equals(OptionUniverses)) )
        {
            PropertyBag logonProperties = (PropertyBag)bag.get("QE_LogonProperties"); //$NON-NLS-1$
            if (logonProperties != null)
            {
                universeUID = logonProperties.getStringValue("InfoID");  //$NON-NLS-1$
            }
        }
        // A missing logon bag or InfoID value also ends up as an empty string.
        if (universeUID == null)
        {
            universeUID = ""; //$NON-NLS-1$
        }
        return(universeUID);
    }
    
    /**
     * Returns the data package for a connection, creating it on first sight, and makes sure a
     * design package under Connections is registered for this connection info. An existing package
     * is reused when its stored connection matches via isMatch or shares the same non-empty
     * universe ID. A new one is an OLAP schema, a universe-tagged OLAP schema or a database
     * catalog, and gets every connection property copied onto it.
     */
    private MIRDataPackage importConnection(IConnectionInfo connectionInfo) 
    {
        Object o = null;
        MIRDesignPackage designPackage = null;
        
        PropertyBag bag = connectionInfo.getAttributes();
        String databaseName = bag.getStringValue("QE_DatabaseName"); //$NON-NLS-1$
        String databaseType = bag.getStringValue("QE_DatabaseType"); //$NON-NLS-1$
        String connectionName = bag.getStringValue("QE_ServerDescription"); //$NON-NLS-1$
        

        // Only model child packages that pass the type-141 check are compared; the first match
        // ends the search.
        for (MIRIterator iter = model.getChildPackageIterator(); iter.hasNext();)
        {
            MIRPackage p = (MIRPackage)iter.next();
            if (p.isInstanceOf((short)141) == false)
            {
                continue;
            }
            MIRDataPackage dp = (MIRDataPackage)p;
            
            IConnectionInfo dpci = (IConnectionInfo)connectionsHashtable.get(dp);
            // A universe ID match lets two connection infos that isMatch does not consider equal
            // still share one package when both point at the same universe.
            if (connectionInfo.isMatch(dpci, true)  || ((getUniverseUID(connectionInfo).length() > 0) && (getUniverseUID(connectionInfo).compareTo(getUniverseUID(dpci)) == 0)))
            {
                o = dp;
                // The design package is found through the stored connection info; it is then
                // registered under the current one further below.
                designPackage = (MIRDesignPackage)connectionsPackageHashtable.get(dpci);
                break;
            };
        };
        
        // No existing package matched, so a new data package is built and named below.
        if (o == null)
        {
            String universeName = null;
            String universeUID = getUniverseUID(connectionInfo);
        
            if ((universeUID != null) && (universeUID.length() > 0)) 
            {  
                // The universe title comes from the repository; without a repository session the
                // lookup returns null and a warning is logged with the universe ID instead.
                IInfoObject universeInfo = lookupUniverseByID(universeUID);
                if (universeInfo != null) 
                {
                    universeName = universeInfo.getTitle();
                }
                if (universeName != null) 
                {
                    MBI_BOCRST.STS_IMPORTING_UNIVERSE.log(universeName);
                } 
                else 
                {
                    MBI_BOCRST.WRN_ERROR_IMPORTING_UNIVERSE.log(universeUID);
                }
            };
            
            ConnectionInfoKind kind = connectionInfo.getKind();
            
            // OLAP connections, and connections whose database type is "Olap", become OLAP schemas
            // regardless of any universe ID.
            if (  (kind == ConnectionInfoKind.OLAP) 
                || (databaseType.compareTo("Olap") == 0) ) //$NON-NLS-1$
            {
                o = new MIROlapSchema();
            } else if ( (kind == ConnectionInfoKind.CRQE) 
                        || (kind == ConnectionInfoKind.DBFile) 
                        || (kind == ConnectionInfoKind.metaData) 
                        || (kind == ConnectionInfoKind.SQL) 
                        || (kind == ConnectionInfoKind.query) 
                        || (kind == ConnectionInfoKind.unknown) ) 
            {
                // A relational kind with a universe ID becomes an OLAP schema carrying the
                // universe ID as native ID and "Universe" as native type; importColumns later uses
                // that native ID to load the universe model.
                if ((universeUID != null) && (universeUID.length() > 0)) 
                {  // import as universe
                    o = new MIROlapSchema();
                    ((MIRDataPackage)o).setNativeId(universeUID);
                    ((MIRDataPackage)o).setNativeType("Universe"); //$NON-NLS-1$
                } else 
                {
                    o = new MIRDatabaseCatalog();
                }
            };
            
            // Every property of the connection bag is copied onto the new package as a Crystal
            // property; entries with null or empty IDs are skipped.
            IStrings propertyIDs = bag.getPropertyIDs();
            for (int i=0; i<propertyIDs.size(); i++)
            {
                String propId = propertyIDs.getString(i);
                if ((propId == null) ||  (propId.length() == 0)) 
                {
                    continue;
                }
                Object value = bag.get(propId);
                // A nested bag is flattened one level, naming each property parent.child; for
                // example InfoID inside QE_LogonProperties becomes "QE_LogonProperties.InfoID".
                if (value instanceof PropertyBag) 
                {
                    PropertyBag bagValue = (PropertyBag)value;
                    IStrings propertyIDs2 = bagValue.getPropertyIDs();
                    for (int j=0; j<propertyIDs2.size(); j++)
                    {
                        String propId2 = propertyIDs2.getString(j);
                        if ((propId2 == null) ||  (propId2.length() == 0)) 
                        {
                            continue;
                        }
                        String stringValue = bagValue.getStringValue(propId2);
                        
                        // The property type is fetched or created even when the value is empty, so
                        // the type exists in the model but no value is set on the package.
                        MIRPropertyType pt = MIRBridgeLib.fetchPropertyType( 
                            model, ((MIRDataPackage)o).getElementType(), 
                            propId + '.' + propId2, (byte)0, 
                            "Crystal", "", //$NON-NLS-1$ //$NON-NLS-2$
                            "SQL_VARCHAR", true); //$NON-NLS-1$
                        // Only non-empty values are stored.
                        if ((stringValue != null) &&  (stringValue.length() > 0)) 
                        {
                            MIRBridgeLib.setPropertyValue(pt, stringValue, (MIRElement)o);
                        }
                    }
                } 
                else 
                {
                    String stringValue = bag.getStringValue(propId);
                    
                    MIRPropertyType pt = MIRBridgeLib.fetchPropertyType( 
                        model, ((MIRDataPackage)o).getElementType(), 
                        propId, (byte)0, 
                        "Crystal", "", //$NON-NLS-1$ //$NON-NLS-2$
                        "SQL_VARCHAR", true); //$NON-NLS-1$
                    if ((stringValue != null) &&  (stringValue.length() > 0)) 
                    {
                        MIRBridgeLib.setPropertyValue(pt, stringValue, (MIRElement)o);
                    }
                }
            };
            
            // setting the name of "database"
            if (universeName != null) 
            {
                ((MIRDataPackage)o).setName(universeName);
            } else if ((universeUID != null) &&  (universeUID.length() > 0)) 
            {
                ((MIRDataPackage)o).setName(universeUID);
            } else if (databaseName != null)
            {
                ((MIRDataPackage)o).setName(databaseName);
            };
                
            ((MIRDataPackage)o).setDirection((byte)1);
            // The name is chosen above with priority universe title, then universe ID, then
            // database name; a clash with a sibling package is resolved by addChildPackage.
            addChildPackage(model, (MIRPackage)o);
            // Recorded so the next table on an equal connection reuses this package instead of
            // creating another.
            connectionsHashtable.put(o, connectionInfo);
        };
        
        // When a package was reused, its design package is also registered under this connection
        // info, so importTable's lookup by the current connection info succeeds.
        if (designPackage == null) 
        {
            designPackage = (MIRDesignPackage)connectionsPackageHashtable.get(connectionInfo);
        } 
        else 
        {
            connectionsPackageHashtable.put(connectionInfo, designPackage);
        };
        
        // The first time a connection is seen, a design package named after its server description
        // is created under Connections.
        if (designPackage == null) 
        {
            designPackage = new MIRDesignPackage();
            designPackage.setUserDefined(false);
            designPackage.setName(connectionName);
            addChildPackage(connectionsPackage, designPackage);
            connectionsPackageHashtable.put(connectionInfo, designPackage);
        };
        return (MIRDataPackage)o;
    }
    
    /**
     * Adds a child package; if the add fails because of a name clash, the original name is kept as
     * physical name when none is set and the child is renamed to the unique name returned by
     * getUniqueName among its siblings before being added again.
     */
    private void addChildPackage( MIRPackage parentPackage, MIRPackage childPackage )
    {
        if ( parentPackage.addChildPackage(childPackage) == false )
        {
            // An existing physical name is preserved, so only the logical name changes.
            if ( childPackage.getPhysicalName().length() == 0 )
            {
                childPackage.setPhysicalName( childPackage.getName() );
            }
            String newName = MIRObject.getUniqueName( childPackage.getName(), parentPackage.getChildPackageIterator(), null, null );
            childPackage.setName( newName );
            parentPackage.addChildPackage(childPackage); // Can't fail now.
        };
    }

    /**
     * Returns the universe model for a universe ID, loading it from "<ID>.xml" in the directory
     * given by the Universes option on first request; returns null when the ID is null or the file
     * cannot be read as a MIRModel.
     */
    private MIRModel findUniverseXmiModel(String universeUID)
    {
        MIRModel universe = null;    
        if (universeUID != null) 
        {
            universe = (MIRModel)universeXmiModelHashtable.get(universeUID);
            if (universe == null) 
            {
                // TODO generalize the universe cache path
                String path = bo_Universes + "/" + universeUID + ".xml"; //$NON-NLS-1$ //$NON-NLS-2$                      
                // A failed read is not cached, so the same file is tried again the next time.
                MIRObject o = MIRBridgeLib.deserialize(MIRLogger.getLogger(), path);  
                // The loaded object must be a MIRModel to be used and cached.
                if ((o != null) && (o instanceof MIRModel))
                {  
                    universe = (MIRModel)o;
                    universeXmiModelHashtable.put(universeUID, universe);
                };
            };
        };
        return(universe);
    }
    
    /**
     * Collects, from every OLAP schema in the universe model, the model objects of element type 87
     * that own a feature named exactly objectName; the result may be empty or hold several
     * dimensions.
     */
    private ArrayList findUniverseClassByObjectName( MIRModel universeModel, String objectName )
    {
        ArrayList container = new ArrayList();
        for (Iterator i = universeModel.getChildPackageIterator(); i.hasNext();)
        {
            MIRPackage p = (MIRPackage)i.next();
            if (p instanceof MIROlapSchema)
            {
                MIROlapSchema olapSchema = (MIROlapSchema)p;
                for (Iterator j = olapSchema.getModelObjectIterator(); j.hasNext();)
                {
                    MIRModelObject mo = (MIRModelObject)j.next();
                    // Other model objects in the schema are ignored.
                    if (mo.getElementType() == 87)
                    {
                        MIRDimension d = (MIRDimension)mo;
                        for (Iterator k = d.getFeatureIterator(); k.hasNext();)
                        {
                            MIRFeature f = (MIRFeature)k.next();
                            if (f.getName().compareTo(objectName) == 0)
                            {
                                container.add(d);
                                // A dimension is added at most once, even if several of its
                                // features share the name.
                                break;
                            };
                        }
                    }
                }
            };
        };
        return(container);
    }
    
    /**
    * Queries the InfoStore for the universe with the given CUID
    * @param ID Is the SI_CUID
    */
    private IInfoObject lookupUniverseByID(String ID) 
    {
        // Without a repository session, as in file mode, no universe can be looked up.
        if(iStore == null)
        {
            return null;
        }
        // Looks up the universe by its SI_CUID; query errors are ignored and give the same null
        // result as no match.
        String sQuery = "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION FROM CI_APPOBJECTS WHERE SI_KIND='Universe' AND SI_CUID='" + ID + "'"; //$NON-NLS-1$ //$NON-NLS-2$
        IInfoObjects universes = null; 
        try 
        {
            universes = iStore.query(sQuery);
        } catch (SDKException e) {};
        // Only the first matching universe is returned.
        if((universes != null) && !universes.isEmpty())
        {
            IInfoObject obj = (IInfoObject)universes.get(0);
            return(obj);
        };
        return(null);
    }
    
    /**
     * Creates the report-side classifier for one table and, where possible, its source-side
     * element, then imports its columns. Before that the qualified name is split on the separator
     * character: with two or more separators the first part is the catalog and the second the
     * schema; with one the first part is the schema; with none both stay empty.
     */
    private void importTable(ITable table, MIRDesignPackage parentPackage, MIRReport report ) 
    {
        String name = table.getName();
        String alias = table.getAlias(); 
        String description = table.getDescription();
        String qualifiedName = table.getQualifiedName();
        
        String schemaName = ""; //$NON-NLS-1$
        String catalogName = ""; //$NON-NLS-1$
        
        // extract schema, database names from qualifiedName
        int dot = qualifiedName.indexOf(46);
        // For parts A, B and C the catalog is A and the schema B; for parts A and B the schema is
        // A and the catalog stays empty.
        if (dot != -1) 
        {
            String part1 = qualifiedName.substring(0, dot);            
            String part2 = qualifiedName.substring(dot + 1, qualifiedName.length());
            if (part2.indexOf(46) != -1) 
            {
                catalogName = part1;
                schemaName = part2.substring(0, part2.indexOf(46));
            } 
            else 
            {
                schemaName = part1;
            }
        }

        // importConnection must run before the lookup below, since it registers this connection
        // info's design package.
        IConnectionInfo connectionInfo = table.getConnectionInfo();
        MIRDataPackage dataPackage =  importConnection(connectionInfo);
        // The design package is looked up under this exact connection info, which importConnection
        // has just ensured is registered.
        MIRDesignPackage connectionPackage = (MIRDesignPackage)connectionsPackageHashtable.get(connectionInfo);
        // Empty catalog or schema names return the parent unchanged, so missing levels are skipped
        // rather than created empty.
        MIRDesignPackage catalogPackage = getDatabaseSchemaPackage(connectionPackage, catalogName);
        MIRDesignPackage schemaPackage = getDatabaseSchemaPackage(catalogPackage, schemaName);
        
        MIRClassifier classifier = null; 
        MIRClassifier sourceClassifier = null;
        
        // In the element type 74 branch, command tables and procedures become dimensions, and
        // plain tables become alias classifiers backed by a class in the schema package.
        if (dataPackage.getElementType() == 74)
        {
            if (table instanceof ICommandTable) 
            { 
                ICommandTable ct = (ICommandTable)table;
                String text = ct.getCommandText();
                classifier = new MIRDimension();
                classifier.setName(alias);
                classifier.setDescription(description);
                classifier.setNativeType("SQL Query"); //$NON-NLS-1$
                // Registered by alias so importJoin can find the table by the alias the links use.
                tables.put(alias, classifier);
                addModelElement(parentPackage, classifier);
                dataPackage.addModelObject((MIRModelObject)classifier);
                // The command table is imported into the schema package, and its classifier map
                // carries the command text as its operation for traceability.
                schemaPackage.addImportedModelObject((MIRModelObject)classifier);    
                MIRClassifierMap cm = new MIRClassifierMap(); 
                theTransformation.addClassifierMap(cm);
                cm.addDestinationClassifier(classifier);
                cm.setOperation(text);
            } else if (table instanceof IProcedure) 
            {
                IProcedure p = (IProcedure)table;
                Fields fs = p.getParameters();
                for (int i = 0; i < fs.size(); i++) 
                {
                }
                // A procedure becomes a dimension with no classifier map, plus a stored procedure
                // named after the table in the schema package.
                classifier = new MIRDimension();
                classifier.setName(alias);
                classifier.setDescription(description);
                classifier.setNativeType("Procedure Query"); //$NON-NLS-1$
                tables.put(alias, classifier);
                addModelElement(parentPackage, classifier);
                dataPackage.addModelObject((MIRModelObject)classifier);
                // The stored procedure takes the table name while the dimension takes the alias.
                MIRStoredProcedure sp = new MIRStoredProcedure();
                sp.setName(name);
                schemaPackage.addStoredProcedure(sp);
                dataPackage.addModelObject(sp);
            } else {                
                // A plain table becomes an alias classifier named by alias, with a classifier map
                // from its source table.
                classifier = new MIRAliasClassifier();
                classifier.setName(alias);
                classifier.setDescription(description);
                classifier.setNativeType("Table"); //$NON-NLS-1$
                tables.put(alias, classifier);
                addModelElement(parentPackage, classifier);
            
                MIRClassifierMap cm = new MIRClassifierMap(); 
                theTransformation.addClassifierMap(cm);
                cm.addDestinationClassifier(classifier);
            
                // From here the source table goes into the database schema of that name under the
                // catalog, created if absent, not into the catalog itself.
                dataPackage = (MIRDataPackage)getDatabaseSchema((MIRDatabaseCatalog)dataPackage, schemaName);
                // An existing element with the table name and element type 13 is reused as source,
                // so two aliases of one table share a single source class.
                MIRModelElement me = schemaPackage.getModelElement(name);
                if (me != null && me.getElementType() == 13) 
                {
                    sourceClassifier = (MIRClassifier)me;
                    cm.addSourceClassifier(sourceClassifier);
                } 
                else 
                {
                    // Otherwise a persistent class named after the table is created in the schema
                    // package and becomes the map's source.
                    MIRClass mirTable = new MIRClass();
                    mirTable.setName(name);
                    mirTable.setCppPersistent(true);
                    mirTable.setCppClassType((byte)0); 
                    addModelElement(schemaPackage, mirTable);
                    dataPackage.addModelObject((MIRModelObject)mirTable);
                    cm.addSourceClassifier(mirTable);
                    sourceClassifier = mirTable;
                }
            };
        } else if (dataPackage.getElementType() == 140)
        {
            if (table instanceof ICommandTable) 
            { 
                ICommandTable ct = (ICommandTable)table;
                String text = ct.getCommandText();
                classifier = new MIRDimension();
                classifier.setName(alias);
                classifier.setDescription(description);
                classifier.setNativeType("Universe Query"); //$NON-NLS-1$
                tables.put(alias, classifier);
                addModelElement(parentPackage, classifier);
                dataPackage.addModelObject((MIRModelObject)classifier);
                // Universe queries are imported into the connection's design package, not into a
                // catalog or schema package.
                connectionPackage.addImportedModelObject((MIRModelObject)classifier);    
                MIRClassifierMap cm = new MIRClassifierMap(); 
                theTransformation.addClassifierMap(cm);
                cm.addDestinationClassifier(classifier);
                cm.setOperation(text);
            } else
            {
                // No classifier map is created here, so importColumns finds no map and creates no
                // column-level feature maps for this table.
                classifier = new MIRDimension();
                classifier.setName(alias);
                classifier.setDescription(description);
                tables.put(alias, classifier);
                addModelElement(parentPackage, classifier);
                dataPackage.addModelObject((MIRModelObject)classifier);
            }
        };
        // Only plain tables in the type 74 branch have a source classifier, so only they get
        // source columns created or reused in importColumns.
        importColumns(table, classifier, sourceClassifier, report);
    }
    
    /**
     * Adds an element to a design package; if the add fails on a name clash, the original name is
     * kept as physical name when none is set and the element is renamed to the unique name from
     * getUniqueName before being added again.
     */
    private void addModelElement( MIRDesignPackage designPackage, MIRModelElement modelElement )
    {
        if ( designPackage.addModelElement(modelElement) == false )
        {
            if ( modelElement.getPhysicalName().length() == 0 )
            {
                modelElement.setPhysicalName( modelElement.getName() );
            }
            String newName = MIRObject.getUniqueName( modelElement.getName(), designPackage.getModelElementIterator(), null, null );
            modelElement.setName( newName );
            designPackage.addModelElement(modelElement); // Can't fail now.
        };
    }
    
    /**
    * @param table Is the view the feature belongs to
    * @param parentClassifier Is the parent MIR table/view
    * @param sourceClassifier Is the parent CWM Table, needed to set the columnFeatureMap
    */
    private void importColumns(  ITable table, 
                                 MIRClassifier parentClassifier, MIRClassifier sourceClassifier, MIRReport report ) 
    {
        // The table's map is used only when the classifier is the destination of exactly one
        // classifier map, which is the one importTable created; otherwise cm stays null.
        MIRClassifierMap cm = null;
        if (parentClassifier.getDestinationOfClassifierMapCount() == 1) 
        { // lookup for the parent's classifier map
            cm = (MIRClassifierMap)parentClassifier.getDestinationOfClassifierMapIterator().next();
        }    
        // Columns are registered per report, so the same column formula form in a subreport maps
        // to the subreport's own feature.
        Hashtable columnsHastable = (Hashtable)report2columnsHastable.get(report);
        MIRDataPackage schema = parentClassifier.getDataPackage();
        MIRModel universe = null;
        // Only command tables on a schema with a non-empty native ID, which importConnection sets
        // for universes, have a universe model loaded for traceability.
        if (table instanceof ICommandTable) 
        { // TODO: what if not universe ?
            if ((schema instanceof MIROlapSchema) && (schema.getNativeId().length() > 0)) 
            {  // retrieve universe
                universe = findUniverseXmiModel(schema.getNativeId());
                // The classifier was added to the data package in importTable; here it is taken
                // back out after the universe model is loaded.
                parentClassifier.removeDataPackage(); // remove parent-child accidental relationship
            }            
        }        
        // Each data field of the table becomes one feature of the classifier, in SDK order.
        Fields fields = table.getDataFields(); 
        for (int j = 0; j < fields.size(); j++) 
        {
            IDBField dbField = (IDBField)fields.getField(j);        
            String description = dbField.getDescription();
            String formulaForm = dbField.getFormulaForm();
            int length = dbField.getLength();
            String name = dbField.getName();
            FieldValueType type = dbField.getType();
            Object o = null;
            // The feature class follows the classifier's element type; the four types checked are
            // those importTable creates.
            if (parentClassifier.getElementType() == 13) 
            {
                o = new MIRAttribute();
            } else if (parentClassifier.getElementType() == 87) 
            {
                o = new MIRDimensionAttribute();
            } else if (parentClassifier.getElementType() == 106) 
            {
                o = new MIRDataAttribute();
            } else if (parentClassifier.getElementType() == 101) 
            {
                o = new MIRAliasFeature();
            }
            ((MIRFeature)o).setName(name);
            ((MIRFeature)o).setPhysicalName(name);
            ((MIRFeature)o).setNativeId(formulaForm);
            ((MIRFeature)o).setPosition((short)parentClassifier.getFeatureCount());
            // The position was read before this add, so positions are zero-based: the first column
            // gets 0, the second 1.
            parentClassifier.addFeature((MIRFeature)o); 
            ((MIRFeature)o).setDescription(description);
            
            // Structural features are marked optional.
            if (o instanceof MIRStructuralFeature) 
            {
                ((MIRStructuralFeature)o).setOptional(true); // Do all attributes permit nulls?
            }

            // Each column gets its own derived type, which a newly created source column shares.
            MIRType t = importDatatype(type, length);
            ((MIRFeature)o).addType(t);
            
            // Keyed by formula form so parseExpression can resolve braced references in formulas
            // to this column.
            columnsHastable.put(formulaForm, o);
            MIRFeature sourceFeature = null;
            // A source column with the same name is reused, or created at the next zero-based
            // position with the column's type.
            if (sourceClassifier != null)
            {
                sourceFeature = sourceClassifier.getFeature(name);
                if (sourceFeature == null) 
                {
                    sourceFeature = new MIRAttribute();
                    sourceFeature.setName(name);
                    sourceFeature.setPosition((short)sourceClassifier.getFeatureCount());
                    if (sourceFeature instanceof MIRStructuralFeature) 
                    {
                        ((MIRStructuralFeature)sourceFeature).setOptional(true); // Do all attributes permit nulls?
                    }
                    sourceFeature.addType(t);
                    sourceClassifier.addFeature(sourceFeature); 
                }
            };            
            // Links the source column to this column when both the table map and the source column
            // exist.
            if ((cm != null) && (sourceFeature != null)) 
            {
                MIRFeatureMap fm = new MIRFeatureMap();
                cm.addFeatureMap(fm);
                fm.setPosition((short)cm.getFeatureMapCount());
                fm.addDestinationFeature((MIRFeature)o);
                fm.addSourceFeature(sourceFeature);
            };            

            // do univers imported traceability
            // TODO: identified 3 different TRACEABILITY options: SQL, CWM-SQL Universe, SQL-single, SQL-joins
            if (universe != null) 
            {
                ArrayList classes = findUniverseClassByObjectName( universe, name );
                if (debug)
                {
                    System.out.println("Field " + formulaForm + " depends on "); //$NON-NLS-1$ //$NON-NLS-2$
                    for( int i = 0; i < classes.size(); i++) 
                    {
                        MIRDimension c = (MIRDimension)classes.get(i);
                        System.out.println(schema.getName() + '-' + '>' + c.getName()+ '-' + '>' + name );
                    }
                }
                 
                // This map is added even when no dimension matches, leaving a map with a
                // destination and no source.
                MIRFeatureMap fm = new MIRFeatureMap();
                cm.addFeatureMap(fm);
                fm.setPosition((short)cm.getFeatureMapCount());
                fm.addDestinationFeature((MIRFeature)o);
                
                for (Iterator iter = classes.iterator();iter.hasNext();) 
                {
                    MIRDimension c = (MIRDimension)iter.next();
                    // Each matching dimension gives a proxy whose classifier is also added as a
                    // source of the table's map.
                    MIRFeature proxyFeature = createProxyFeature( (MIROlapSchema)schema, c, name, t);
                    if (proxyFeature != null) 
                    {
                        cm.addSourceClassifier(proxyFeature.getClassifier());
                        fm.addSourceFeature(proxyFeature);
                    }
                }    
            };            
        }
    }
        
    /**
     * Returns a proxy feature in the current model for a universe object, placed under Universes
     * and a package named after the universe schema, inside a dimension named after the source
     * dimension; packages, dimension and feature are created on first use and reused afterwards.
     */
    private MIRFeature createProxyFeature( MIROlapSchema universeSchema, MIRDimension sourceDimension, String sourceFeatureName, MIRType t )
    {
        // The Universes package is found by name under the model and created the first time a
        // proxy is needed.
        MIRDesignPackage universes = (MIRDesignPackage)model.getChildPackage(OptionUniverses);
        if (universes == null) 
        {
            universes = new MIRDesignPackage();
            universes.setName(OptionUniverses);
            universes.setUserDefined(false);
            universes.addParentPackage(model);
        }           
        // One design package per universe schema name holds that universe's proxy dimensions.
        MIRDesignPackage universePackage = (MIRDesignPackage)universes.getChildPackage(universeSchema.getName());                                        
        if (universePackage == null) 
        {
            universePackage = new MIRDesignPackage();
            universePackage.setName(universeSchema.getName());
            universePackage.setUserDefined(false);
            universePackage.addParentPackage(universes);
        }
                
        // The proxy dimension is reused by name and tied to both the design package and the
        // universe schema when created.
        MIRDimension dimension = (MIRDimension)universePackage.getModelElement(sourceDimension.getName());            
        if (dimension == null) 
        {
            dimension = new MIRDimension();
            dimension.setName(sourceDimension.getName());
            dimension.addDesignPackage(universePackage);
            dimension.addDataPackage(universeSchema);                                            
        } 
                
        // A feature already present under this name is returned as is, so columns referencing the
        // same object share one proxy.
        Object feature = dimension.getFeature(sourceFeatureName);
        if (feature == null)
        { 
            // Get native type for the measure object
            MIRFeature sf = sourceDimension.getFeature(sourceFeatureName);
            // findUniverseClassByObjectName only returns dimensions owning a feature with this
            // name, so sf is found; type 97 becomes a measure and sets the proxy dimension's type
            // to 0, while type 88 becomes a dimension attribute.
            if (sf.getElementType() == 97) 
            {
                feature = new MIRMeasure(); 
                dimension.setType( (byte)0 ); 
            } else if (sf.getElementType() == 88) 
            {
                feature = new MIRDimensionAttribute();                                                    
            };
            ((MIRFeature)feature).setName(sourceFeatureName); 
            ((MIRFeature)feature).addClassifier(dimension);
            ((MIRFeature)feature).addType(t);
        };
        // The returned feature's classifier is the proxy dimension, which importColumns adds as a
        // map source.
        return((MIRFeature)feature); 
    }
    
    /**
     * Maps a Crystal field value type to a SQL type name and a native name, then creates a new
     * derived type of the given length on the model. For example int16uField with length 2 gives
     * SQL_SMALLINT, named int16u, length 2; signed and unsigned integers share an SQL type, and
     * memo and string fields all map to SQL_VARCHAR.
     */
    private MIRType importDatatype(FieldValueType datatype, int length)
    {
        String mirDatatype;
        String name;
        
        if (datatype == FieldValueType.bitmapField) 
        {
            mirDatatype = "SQL_VARBINARY"; //$NON-NLS-1$
            name = "bitmap"; //$NON-NLS-1$ 
        } 
        else if (datatype == FieldValueType.blobField)
        {
            mirDatatype = "SQL_BLOB"; //$NON-NLS-1$
            name = "blob"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.booleanField)
        {
            mirDatatype = "SQL_BOOLEAN"; //$NON-NLS-1$
            name = "boolean"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.chartField)
        {
            mirDatatype = "undefined"; //$NON-NLS-1$
            name = "chart"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.currencyField)
        {
            mirDatatype = "SQL_FLOAT"; //$NON-NLS-1$
            name = "currency"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.dateField)
        {
            mirDatatype = "SQL_DATE"; //$NON-NLS-1$
            name = "date"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.dateTimeField)
        {
            mirDatatype = "SQL_TIMESTAMP"; //$NON-NLS-1$
            name = "datetime"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.iconField)
        {
            mirDatatype = "SQL_BINARY"; //$NON-NLS-1$
            name = "icon"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int16sField)
        {
            mirDatatype = "SQL_SMALLINT"; //$NON-NLS-1$
            name = "int16s"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int16uField)
        {
            mirDatatype = "SQL_SMALLINT"; //$NON-NLS-1$
            name = "int16u"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int32sField)
        {
            mirDatatype = "SQL_INTEGER"; //$NON-NLS-1$
            name = "int32s"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int32uField)
        {
            mirDatatype = "SQL_INTEGER"; //$NON-NLS-1$
            name = "int32u"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int8sField)
        {
            mirDatatype = "SQL_TINYINT"; //$NON-NLS-1$
            name = "int8s"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.int8uField)
        {
            mirDatatype = "SQL_TINYINT"; //$NON-NLS-1$
            name = "int8u"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.numberField)
        {
            mirDatatype = "SQL_NUMERIC"; //$NON-NLS-1$
            name = "number"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.oleField)
        {
            mirDatatype = "SQL_VARBINARY"; //$NON-NLS-1$
            name = "ole"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.persistentMemoField)
        {
            mirDatatype = "SQL_VARCHAR"; //$NON-NLS-1$
            name = "persistent memo"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.pictureField)
        {
            mirDatatype = "SQL_VARBINARY"; //$NON-NLS-1$
            name = "picture"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.sameAsInputField)
        {
            mirDatatype = "undefined"; //$NON-NLS-1$
            name = "same as input"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.stringField)
        {
            mirDatatype = "SQL_VARCHAR"; //$NON-NLS-1$
            name = "string"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.timeField)
        {
            mirDatatype = "SQL_TIME"; //$NON-NLS-1$
            name = "time"; //$NON-NLS-1$ 
        } else if (datatype == FieldValueType.transientMemoField)
        {
            mirDatatype = "SQL_VARCHAR"; //$NON-NLS-1$
            name = "transient memo"; //$NON-NLS-1$ 
        } else 
        {
            mirDatatype = "undefined"; //$NON-NLS-1$
            name = "Undefined"; //$NON-NLS-1$ 
        };

        // The logical name of the SQL type selects the shared base type, created on first use.
        String baseTypeName = MIRBaseTypeList.getLogicalName(mirDatatype);
        MIRBaseType baseType = getBaseType(baseTypeName);
        // A new derived type is added on every call, even for identical inputs, so each column or
        // attribute owns its own type.
        MIRDerivedType derivedType = new MIRDerivedType();
        derivedType.setUserDefined(false);
        model.addType(derivedType);
        derivedType.addDerivedFromConcreteType(baseType);
        derivedType.setDataType(mirDatatype);
        derivedType.setLength(length);
        derivedType.setName(name);
        derivedType.setNativeDataType(name);
        return(derivedType);
    }
    
    /**
     * Returns the cached base type for a logical name, creating it on first request with its data
     * type and physical name taken from MIRBaseTypeList.
     */
    private MIRBaseType getBaseType( String logicalDatatypeName ) 
    {
        MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalDatatypeName);
        if (baseType == null) 
        {
            baseType = new MIRBaseType();
            baseType.setName(logicalDatatypeName);
            baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
            baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalDatatypeName));
            model.addType(baseType);
            baseTypes.put(logicalDatatypeName, baseType);
        }
        return(baseType);
    }   

    /**
     * Builds a MIRJoin between two imported tables, with a left and a right role, a condition and
     * a traceability map whose operation is the join expression.
     */
    private void importJoin( ITableLink tableLink, MIRDesignPackage parentPackage )
    {
        TableJoinType joinType = tableLink.getJoinType();
        IStrings sourceFieldNames = tableLink.getSourceFieldNames();
        IStrings targetFieldNames = tableLink.getTargetFieldNames();        
        
        String sourceTableAlias = tableLink.getSourceTableAlias();
        String targetTableAlias = tableLink.getTargetTableAlias();

        // Classifiers were registered by table alias in importTable.
        MIRClassifier sourceClassifier = (MIRClassifier)tables.get(sourceTableAlias);
        MIRClassifier targetClassifier = (MIRClassifier)tables.get(targetTableAlias);
        // Links whose tables were not imported under these aliases are dropped without a message.
        if( (sourceClassifier == null) || (targetClassifier == null) )
        {
            return;
        }
        
        byte mirJoinType;
        String operator;
        String sourceMultiplicity;
        String targetMultiplicity;
        // Advance, equal and any unlisted join types become type 0 with "="; comparison joins keep
        // type 0 with their operator; the outer joins set the type and relax the multiplicities.
        if (joinType == TableJoinType.advance)
        {
            mirJoinType = 0;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.equalJoin)
        {
            mirJoinType = 0;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.greaterOrEqualJoin)
        {
            mirJoinType = 0;
            operator = ">="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.greaterThanJoin)
        {
            mirJoinType = 0;
            operator = ">"; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.leftOuterJoin)
        {
            // Left outer join: type 2, and the source side multiplicity becomes 0..*.
            mirJoinType = 2;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "0..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.lessOrEqualJoin)
        {
            mirJoinType = 0;
            operator = "<="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.lessThanJoin)
        {
            mirJoinType = 0;
            operator = "<"; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.notEqualJoin)
        {
            mirJoinType = 0;
            operator = "<>"; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.outerJoin)
        {
            // Full outer join: type 1, both sides 0..*.
            mirJoinType = 1;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "0..*"; //$NON-NLS-1$
            targetMultiplicity = "0..*"; //$NON-NLS-1$
        } else if (joinType == TableJoinType.rightOuterJoin)
        {
            // Right outer join: type 3, and the target side multiplicity becomes 0..*.
            mirJoinType = 3;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "0..*"; //$NON-NLS-1$
        } else
        {
            mirJoinType = 0;
            operator = "="; //$NON-NLS-1$
            sourceMultiplicity = "1..*"; //$NON-NLS-1$
            targetMultiplicity = "1..*"; //$NON-NLS-1$
        }; 
        
        // The join is named "source-target" after the two aliases and placed in the report's
        // package.
        MIRJoin join = new MIRJoin();
        join.setName(sourceTableAlias + '-' + targetTableAlias);
        join.setType(mirJoinType);
        join.setUserDefined(true);
        join.addDesignPackage(parentPackage);
                
        // The source table takes the left role and the target table the right role.
        MIRJoinRole sourceRole = new MIRJoinRole();
        sourceRole.setLeft(true);
        sourceRole.setMultiplicity(sourceMultiplicity);
        sourceRole.addJoin(join);
        sourceRole.addClassifier(sourceClassifier);
                
        MIRJoinRole targetRole = new MIRJoinRole();
        targetRole.setLeft(false);
        targetRole.setMultiplicity(targetMultiplicity);
        targetRole.addJoin(join);
        targetRole.addClassifier(targetClassifier);
        
        // The condition is the join's single feature and the destination of the feature map built
        // below.
        MIRCondition condition = new MIRCondition();
        condition.setName(join.getName());
        condition.addClassifier(join);
        
        // Both tables are sources of the map and the join is its destination.
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addDestinationClassifier(join);
        cm.addSourceClassifier(sourceClassifier);
        cm.addSourceClassifier(targetClassifier);
        cm.addTransformation( theTransformation );
        
        // The feature map's position comes from the count after it has been attached to the map.
        MIRFeatureMap fm = new MIRFeatureMap();
        fm.addClassifierMap(cm);
        fm.addDestinationFeature(condition);
        fm.setPosition((short)cm.getFeatureMapCount());
        String operation = ""; //$NON-NLS-1$
        // Field names are paired by index up to the shorter list; for source fields X and Y and
        // target field P only X and P are paired.
        for (int i = 0; (i < sourceFieldNames.size()) && (i < targetFieldNames.size()); i++) 
        {
            String sourceFieldName = sourceFieldNames.getString(i);    
            String targetFieldName = targetFieldNames.getString(i);
            MIRFeature sourceFeature = sourceClassifier.getFeature(sourceFieldName );
            MIRFeature targetFeature = targetClassifier.getFeature(targetFieldName );
            if ((sourceFeature != null) && (targetFeature != null)) 
            {
                // Pairs are joined with " AND "; a pair is used only when both features exist, and
                // features are compared by their native IDs, which importColumns sets to the
                // formula forms.
                if (operation.length() > 0) operation += " AND "; //$NON-NLS-1$
                operation += sourceFeature.getNativeId() + operator + targetFeature.getNativeId(); 
                fm.addSourceFeature(sourceFeature); 
                fm.addSourceFeature(targetFeature); 
            };
        };
        // The operation stays empty when no pair resolves.
        fm.setOperation(operation);
    }
    
    /**
     * Turns a layout area into a report item. Report header and footer become page header and
     * footer on the page at positions 0 and 2; a whole-report area is a rectangle at 0 in the
     * body; other areas are rectangles in the body at its child count read before adding, so the
     * first gets 0 and the next 1.
     */
    private void importReportArea( IArea area, MIRReportPage page, MIRReportPageBody body, MIRReport report)
    {
        MIRReportItem parentReportItem = null;
        MIRReportItem reportItem = null;
        AreaSectionKind kind = area.getKind();
        String name = area.getName();
        int position = 0;

        // The native type records the area kind, since most kinds share the rectangle item class.
        if (kind == AreaSectionKind.detail)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("detail"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.groupFooter)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("groupFooter"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.groupHeader)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("groupHeader"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.invalid)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("invalid"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.pageFooter)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("pageFooter"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.pageHeader)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("pageHeader"); //$NON-NLS-1$
            position = body.getChildReportItemCount();
            parentReportItem = body;
        } else if (kind == AreaSectionKind.reportFooter)
        {
            // The report footer goes on the page itself at 2, after the body at 1.
            reportItem = new MIRReportPageFooter();
            reportItem.setNativeType("reportFooter"); //$NON-NLS-1$
            position = 2;
            parentReportItem = page;
        } else if (kind == AreaSectionKind.reportHeader)
        {
            reportItem = new MIRReportPageHeader();
            reportItem.setNativeType("reportHeader"); //$NON-NLS-1$
            position = 0;
            parentReportItem = page;
        } else if (kind == AreaSectionKind.wholeReport)
        {
            // The whole-report area is fixed at 0 instead of taking the next body position.
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("wholeReport"); //$NON-NLS-1$
            position = 0;
            parentReportItem = body;
        };
        // Only the nine area kinds listed above set reportItem and its parent.
        reportItem.setName(name);
        parentReportItem.addChildReportItem(reportItem);
        reportItem.setPosition( (short)position );
        // Each section is imported under the item for its area, in SDK order.
        Sections sections = area.getSections();
        for (int i=0; i<sections.size(); i++) 
        {
            ISection section = sections.getSection(i);
            importSection(section, reportItem, report);
        };
    }

    /**
     * Turns a section into a rectangle under the area's item, with the section kind as native
     * type, then imports its report objects into it.
     */
    private void importSection(ISection section, MIRReportItem parentReportItem, MIRReport report) 
    {    
        MIRReportItem reportItem = null;
        String name = section.getName();
        AreaSectionKind kind = section.getKind(); 
        if (kind == AreaSectionKind.detail) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("detail"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.groupFooter) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("groupFooter"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.groupHeader) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("groupHeader"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.invalid) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("invalid"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.pageFooter) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("pageFooter"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.pageHeader) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("pageHeader"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.reportFooter) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("reportFooter"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.reportHeader)
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("reportHeader"); //$NON-NLS-1$
        } else if (kind == AreaSectionKind.wholeReport) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("wholeReport"); //$NON-NLS-1$
        };
        // Only the nine section kinds listed above set reportItem.
        reportItem.setName(name);
        reportItem.addParentReportItem(parentReportItem);
        // The position is read from the parent's child count after the section has been linked to
        // it.
        reportItem.setPosition( (short)parentReportItem.getChildReportItemCount() );
        ReportObjects reportObjects = section.getReportObjects();
        for (int i=0; i<reportObjects.size(); i++) 
        {
           IReportObject reportObject = reportObjects.getReportObject(i);
           importReportObject(reportObject, reportItem, report);
        };
    }
    
    /**
     * Converts one report object into a report item under the section, linking field-like objects
     * to report attributes; invalid and line objects produce no item.
     */
    private void importReportObject( IReportObject reportObject, MIRReportItem parentReportItem, MIRReport report ) 
    {
        MIRReportItem reportItem = null;
        String name = reportObject.getName();
        ReportObjectKind kind = reportObject.getKind();
        
        // A blob field links to its attribute when the data source name resolves; otherwise the
        // name is kept as native ID.
        if (kind == ReportObjectKind.blobField) 
        {
            IBlobFieldObject obj = (IBlobFieldObject)reportObject;
            reportItem = new MIRReportField();
            reportItem.setNativeType("blob field"); //$NON-NLS-1$
            String dataSourceName = obj.getDataSourceName();
            MIRReportAttribute reportAttribute = importReportAttribute(dataSourceName, report);
            if (reportAttribute != null){
                ((MIRReportField)reportItem).addReportAttribute(reportAttribute);
            } else {
                reportItem.setNativeId(dataSourceName);
            }
        } else if (kind == ReportObjectKind.box) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("box"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.chart) 
        {
            // A chart gets a "Conditions" axis with role 1 and a "Data" axis with role 2, each
            // created only when the SDK returns a non-empty field list.
            IChartObject obj = (IChartObject)reportObject;
            reportItem = new MIRReportChart();
            reportItem.setNativeType("chart"); //$NON-NLS-1$
 
            IChartDefinition chartDefinition = obj.getChartDefinition();
            Fields fields = chartDefinition.getConditionFields();

            // One report field is added per condition field; the field item remains even when its
            // attribute cannot be resolved.
            if (fields != null && fields.size()>0){
                MIRReportAxis axis = new MIRReportAxis();
                axis.setName("Conditions"); //$NON-NLS-1$
                axis.setRole((byte)1);
                reportItem.addChildReportItem(axis);
                axis.setPosition( (short)reportItem.getChildReportItemCount() );
                
                for (int i=0; i<fields.size(); i++) 
                {
                     IField field = fields.getField(i);
                     MIRReportField mirField = new MIRReportField();
                     axis.addChildReportItem(mirField);
                     mirField.setPosition( (short)axis.getChildReportItemCount() );
                     MIRReportAttribute reportAttribute = importReportAttribute(field, report);
                     // An unresolved field leaves the report field in the axis without any
                     // attribute.
                     if (reportAttribute == null) continue;
                     mirField.addReportAttribute(reportAttribute);
                }
            }
            
            // The data fields repeat the same pattern under the Data axis.
            fields = chartDefinition.getDataFields();
            if (fields != null && fields.size()>0){
                MIRReportAxis axis = new MIRReportAxis();
                axis.setName("Data"); //$NON-NLS-1$
                axis.setRole((byte)2);
                reportItem.addChildReportItem(axis);
                axis.setPosition( (short)reportItem.getChildReportItemCount() );
                
                for (int i=0; i<fields.size(); i++) 
                {
                     IField field = fields.getField(i);
                     MIRReportField mirField = new MIRReportField();
                     axis.addChildReportItem(mirField);
                     mirField.setPosition( (short)axis.getChildReportItemCount() );
                     MIRReportAttribute reportAttribute = importReportAttribute(field, report);
                     if (reportAttribute == null) continue;
                     mirField.addReportAttribute(reportAttribute);
                }
            }
        } else if (kind == ReportObjectKind.crosstab) 
        {
            reportItem = new MIRReportMatrix();
            reportItem.setNativeType("crosstab"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.field) 
        {
            // A field object becomes a field linked to its attribute when resolvable, and a text
            // holding the data source name otherwise.
            IFieldObject obj = (IFieldObject)reportObject;
            String dataSourceName = obj.getDataSourceName();
            MIRReportAttribute reportAttribute = importReportAttribute(dataSourceName, report);
            if (reportAttribute != null){
                reportItem = new MIRReportField();
                ((MIRReportField)reportItem).addReportAttribute(reportAttribute);
            } else {
                reportItem = new MIRReportText();
                ((MIRReportText)reportItem).setValue(dataSourceName);
            }
            reportItem.setNativeType("field"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.fieldHeading) 
        {
            // A field heading becomes a text holding the name of the field object it labels.
            IFieldHeadingObject obj = (IFieldHeadingObject)reportObject;
            reportItem = new MIRReportText();
            reportItem.setNativeType("field heading"); //$NON-NLS-1$
            String label = obj.getFieldObjectName();
            ((MIRReportText)reportItem).setValue(label);
        } else if (kind == ReportObjectKind.invalid) 
        {
            // not imported
        } else if (kind == ReportObjectKind.line) 
        {
            // not imported
        } else if (kind == ReportObjectKind.map) 
        {
            reportItem = new MIRReportChart();
            reportItem.setNativeType("map"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.olapGrid) 
        {
            reportItem = new MIRReportChart();
            reportItem.setNativeType("olap grid"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.picture) 
        {
            reportItem = new MIRReportRectangle();
            reportItem.setNativeType("picture"); //$NON-NLS-1$
        } else if (kind == ReportObjectKind.subreport) 
        {
            // A subreport object becomes a text holding the subreport name and references the
            // subreport's first page when that subreport was imported.
            ISubreportObject obj = (ISubreportObject)reportObject;
            reportItem = new MIRReportText();
            reportItem.setNativeType("subreport"); //$NON-NLS-1$
            String subReportName = obj.getSubreportName();
            ((MIRReportText)reportItem).setValue(subReportName);
            // The lookup works because importReport imports subreports before the layout.
            MIRReport subreport = (MIRReport)reportsByNameHashtable.get(subReportName);
            if (subreport != null)
            {
                MIRIterator iter = subreport.getReportItemIterator();
                MIRReportPage page = null; 
                // The first report item of a subreport is the page created in importReportLayout,
                // since that is the only item added to it.
                if (iter.hasNext())
                {
                    page = (MIRReportPage)iter.next();
                };
                if (page != null) 
                {
                    reportItem.addReferencedReportItem(page);
                }; 
            };
        } else if (kind == ReportObjectKind.text) 
        {
            ITextObject obj = (ITextObject)reportObject;
            String text = obj.getText();
            reportItem = new MIRReportText();
            reportItem.setNativeType("text"); //$NON-NLS-1$
            ((MIRReportText)reportItem).setValue(text);
        };

        // Items that were created are named, linked and placed at the parent's child count after
        // linking.
        if (reportItem != null)
        {
            reportItem.setName(name);
            reportItem.addParentReportItem(parentReportItem);
            reportItem.setPosition((short)parentReportItem.getChildReportItemCount());
            // The object format supplies the tooltip, stored as description, and the hyperlink,
            // stored as comment.
            IObjectFormat format = reportObject.getFormat();
            if (format != null) 
            {
                reportItem.setDescription(getReportObjectToolTip(format));
                reportItem.setComment(getReportObjectHyperlink(format));
            }
        }
        else
        {
            reportItem = parentReportItem;
        }
   }   
    
    /**
     * Returns the static tooltip text followed directly by the tooltip condition formula text,
     * with no separator; a tooltip "Total" and a formula "{x}" give "Total{x}".
     */
    private String getReportObjectToolTip( IObjectFormat format ) {
            String tooltip = format.getToolTipText();   
            ObjectFormatConditionFormulas formulas = format.getConditionFormulas();
            if (formulas != null) 
            {
                 IConditionFormula formula = formulas.getFormula(ObjectFormatConditionFormulaType.toolTipText);
                 if (formula != null) 
                 {
                     String text = formula.getText();
                     if (text != null) 
                     {
                        tooltip += text;
                     };
                 };
            };
            return(tooltip);
        }
   
    /**
     * Returns the static hyperlink text followed directly by the hyperlink condition formula text,
     * with no separator between the two.
     */
    private String getReportObjectHyperlink( IObjectFormat format ) {
            String hyperlink = format.getHyperlinkText();
            ObjectFormatConditionFormulas formulas = format.getConditionFormulas();
            if (formulas != null) 
            {
                 IConditionFormula formula = formulas.getFormula(ObjectFormatConditionFormulaType.hyperlink);
                 if (formula != null) {
                     String text = formula.getText();
                     if (text!=null) {
                        hyperlink += text;
                     }
                 }
            }
            return(hyperlink);
        }

    // TODO: refactor the following two methods.
    private MIRReportAttribute importReportAttribute(String dataSourceName, MIRReport report )
    {
        // The cached attribute is used first; otherwise the data definition is asked for a field
        // by formula form, and if none is found the string itself is classified by
        // importReportAttributeByFormulaForm.
        Hashtable fieldsHastable = (Hashtable)report2fieldsHastable.get(report);
        MIRReportAttribute ra = (MIRReportAttribute)fieldsHastable.get(dataSourceName);
        if (ra == null){
            // This reads the controller stored in importReport or importSubReport.
            DataDefController dataDefController = (DataDefController)report2DataDefController.get(report);
            IField field = dataDefController.findFieldByFormulaForm(dataSourceName);
            if (field != null){
                ra = importReportAttribute(field, report);
            } else {
                // This handles names such as running totals, group names and special fields.
                ra = importReportAttributeByFormulaForm(dataSourceName, report);
            }
        }
        return ra;
    }
    
    /**
     * Imports each field of a collection in order; already-cached formula forms return early
     * inside importReportAttribute.
     */
    private void importReportAttributes(Fields fields, MIRReport report) 
    {

        for (int i=0; i<fields.size(); i++) 
        {
            IField f = fields.getField(i);          
            importReportAttribute(f, report);    
        }
    }

    /**
     * Returns the report attribute for an SDK field, creating it on first sight in a data set
     * chosen by field kind and adding a feature map whose operation holds the field's defining
     * text. Database fields keep their formula form as operation, formula fields their formula
     * text, and parameter fields their browse field's formula form or nothing. Unsupported kinds
     * return null and are not cached.
     */
    private MIRReportAttribute importReportAttribute( IField field, MIRReport report) 
    {
        String formulaForm = field.getFormulaForm();       
        
        Hashtable fieldsHastable = (Hashtable)report2fieldsHastable.get(report);
        MIRReportAttribute ra = (MIRReportAttribute)fieldsHastable.get(formulaForm);
        // Caching by formula form means a field met first through the data definition is reused
        // when the layout or a chart refers to it.
        if (ra != null) return ra;
        
        MIRClassifier classifier = null;
        FieldKind kind = field.getKind();
        String operation = ""; //$NON-NLS-1$
        String nativeType;
        
        // Database fields go to "Database Fields"; parseExpression later links them to the table
        // column with the same formula form.
        if (kind == FieldKind.DBField)
        {
            classifier = getReportDataSet(report, "Database Fields"); //$NON-NLS-1$
            nativeType = "dbField"; //$NON-NLS-1$
            operation = field.getFormulaForm();  
        } else if (kind == FieldKind.formulaField)
        {
            IFormulaField obj = (IFormulaField)field;
            nativeType = "formulaField"; //$NON-NLS-1$
            // Basic and Crystal syntax formulas share "Formula Fields"; SQL syntax goes to "SQL
            // Expression Fields"; another syntax leaves classifier null and the method returns
            // null.
            if (obj.getSyntax() == FormulaSyntax.basic) 
            {
                classifier = getReportDataSet(report, "Formula Fields"); //$NON-NLS-1$
                nativeType = "formulaField"; //$NON-NLS-1$
            } else if (obj.getSyntax() == FormulaSyntax.crystal) 
            {
                classifier = getReportDataSet(report, "Formula Fields"); //$NON-NLS-1$
                nativeType = "formulaField"; //$NON-NLS-1$
            } else if (obj.getSyntax() == FormulaSyntax.SQL) 
            {
                // SQL expressions are kept apart because their text is database SQL rather than
                // report formula syntax.
                classifier = getReportDataSet(report, "SQL Expression Fields"); //$NON-NLS-1$
                nativeType = "SQLExpressionField"; //$NON-NLS-1$
            };
            operation = obj.getText();  
        } else if (kind == FieldKind.groupNameField)
        {
            classifier = getReportDataSet(report, "Group Name Fields"); //$NON-NLS-1$
            nativeType = "groupNameField"; //$NON-NLS-1$
            operation = formulaForm;  
        } else if (kind == FieldKind.parameterField)
        {
            classifier = getReportDataSet(report, "Parameter Fields"); //$NON-NLS-1$
            nativeType = "parameterField"; //$NON-NLS-1$
            IParameterField obj = (IParameterField)field;
            
            // The browse field is the source of the parameter's values; without one the operation
            // stays empty.
            IField sourceField = obj.getBrowseField();
            if (sourceField != null) 
            {  
                 operation = sourceField.getFormulaForm();  
            }
        } else if (kind == FieldKind.runningTotalField)
        {
            classifier = getReportDataSet(report, "Running Total Fields"); //$NON-NLS-1$
            nativeType = "runningTotalField"; //$NON-NLS-1$
            operation = formulaForm;  
        } else if (kind == FieldKind.specialField)
        {
            classifier = getReportDataSet(report, "Special Fields"); //$NON-NLS-1$
            nativeType = "specialField"; //$NON-NLS-1$
            operation = formulaForm;  
        } else if (kind == FieldKind.summaryField)
        {
            classifier = getReportDataSet(report, "Summary Fields"); //$NON-NLS-1$
            nativeType = "summaryField"; //$NON-NLS-1$
            operation = formulaForm;  
        } else
        {
            classifier = null;
            nativeType = ""; //$NON-NLS-1$
        };
        
        // Nothing is cached for unsupported kinds, so the same field is classified again each time
        // it is met.
        if (classifier == null) 
        {
            return(null);
        };
        
        String name = field.getName();
        // An empty field name falls back to the native type, so an unnamed special field becomes
        // "specialField".
        if (name == null || name.length() == 0){ // for special fields
            name = nativeType;
        }
        
        ra = new MIRReportAttribute();
        ra.setName(name);
        ra.setDescription(field.getDescription()); 
        ra.setNativeId(formulaForm);
        ra.setNativeType(nativeType);
        ra.setOptional(true);
        // Zero-based: the position is the count before the attribute is added.
        ra.setPosition((short)(classifier.getFeatureCount()));
        
        // A name clash within the data set keeps the original name as physical name and retries
        // with a unique name.
        if (ra.addClassifier(classifier) == false)
        {
            ra.setPhysicalName(ra.getName());
            String newName = MIRObject.getUniqueName( ra.getName(), classifier.getFeatureIterator(), null, null );
            ra.setName( newName );
            ra.addClassifier(classifier); // Can't fail now.
        }
        
        // Cached before the map is made, so any later lookup of this formula form returns this
        // attribute.
        fieldsHastable.put(formulaForm, ra);
        
        // Every data set from getReportDataSet is the destination of a classifier map created with
        // it, so this first map is that one.
        MIRClassifierMap cm = (MIRClassifierMap)classifier.getDestinationOfClassifierMapIterator().next();
        MIRFeatureMap fm = new MIRFeatureMap();
        cm.addFeatureMap(fm);
        fm.addDestinationFeature(ra);
        fm.setOperation(operation);
        fm.setPosition((short)cm.getFeatureMapCount());
        
        // Field length and value type become a new derived type via importDatatype.
        int length = field.getLength();
        FieldValueType datatype = field.getType(); 
        MIRType type = importDatatype(datatype, length);
        ra.addType(type);
        return(ra);
    }
    
    /**
     * Creates an attribute for a layout name that the data definition could not resolve,
     * classifying it from its text alone. Names starting with "{#" are running totals, names
     * starting with "GroupName (" are group names, names not starting with "{" are special fields,
     * and any other braced name returns null without caching.
     */
    private MIRReportAttribute importReportAttributeByFormulaForm(String formulaForm, MIRReport report) 
    {     
        Hashtable fieldsHastable = (Hashtable)report2fieldsHastable.get(report);
        MIRReportAttribute ra = (MIRReportAttribute)fieldsHastable.get(formulaForm);
        if (ra != null) return ra;
        
        MIRClassifier classifier = null;
        String nativeType = ""; //$NON-NLS-1$
        String operation = ""; //$NON-NLS-1$
        String name = ""; //$NON-NLS-1$
        
        // The prefix checks run in order, so "{#" is tested before the general "{" check.
        if (formulaForm.startsWith("{#")) {  //$NON-NLS-1$
            classifier = getReportDataSet(report, "Running Total Fields"); //$NON-NLS-1$
            nativeType = "runningTotalField"; //$NON-NLS-1$
            // The first two characters and the last are dropped: "{#Count}" becomes "Count".
            name = formulaForm.substring(2, formulaForm.length()-1);
        } else if (formulaForm.startsWith("GroupName (")) {  //$NON-NLS-1$
            classifier = getReportDataSet(report, "Group Name Fields"); //$NON-NLS-1$
            nativeType = "groupNameField"; //$NON-NLS-1$
            // Characters from index 12 up to two before the end are kept: "GroupName
            // ({Orders.Region})" becomes "Orders.Region".
            name = formulaForm.substring(12, formulaForm.length()-2);
        } else if (!formulaForm.startsWith("{")) {  //$NON-NLS-1$
            classifier = getReportDataSet(report, "Special Fields"); //$NON-NLS-1$
            nativeType = "specialField"; //$NON-NLS-1$
            // The whole text becomes the name, for example "PageNumber".
            name = formulaForm;
        }
        
        // Braced names that are not running totals end here with no attribute.
        if (classifier == null) 
        {
            return(null);
        };
        
        ra = new MIRReportAttribute();
        ra.setName(name);
        ra.setNativeId(formulaForm);
        ra.setNativeType(nativeType);
        ra.setOptional(true);
        ra.setPosition((short)(classifier.getFeatureCount()));
        
        if (ra.addClassifier(classifier) == false)
        {
            ra.setPhysicalName(ra.getName());
            String newName = MIRObject.getUniqueName( ra.getName(), classifier.getFeatureIterator(), null, null );
            ra.setName( newName );
            ra.addClassifier(classifier); // Can't fail now.
        }
        
        fieldsHastable.put(formulaForm, ra);
        
        // The operation stays empty, so parseExpression finds no references for these attributes.
        MIRClassifierMap cm = (MIRClassifierMap)classifier.getDestinationOfClassifierMapIterator().next();
        MIRFeatureMap fm = new MIRFeatureMap();
        cm.addFeatureMap(fm);
        fm.addDestinationFeature(ra);
        fm.setOperation(operation);
        fm.setPosition((short)cm.getFeatureMapCount());
        
        // The type is unknown, so importDatatype gives "undefined" with length 0.
        MIRType type = importDatatype(FieldValueType.unknownField, 0);
        ra.addType(type);
        return(ra);
    }
    
    /**
     * Returns the report's data set with this name, creating it on first request together with a
     * classifier map in the current transformation that has the data set as destination;
     * importReportAttribute relies on that map.
     */
    private MIRReportDataSet getReportDataSet( MIRReport report, String name ) 
    {
        for (MIRIterator iter = report.getClassifierIterator(); iter.hasNext();) 
        {
            MIRClassifier rds = (MIRClassifier)iter.next();
            // Only classifiers of element type 122 are compared by name, so a filter with the same
            // name is never returned here.
            if (rds.getElementType() == 122){
                if (rds.getName().equals(name)) 
                    {
                    return(((MIRReportDataSet)rds));
                };
            };
        };
        
        // A new data set is attached to the report before its map is created.
        MIRReportDataSet rds = new MIRReportDataSet();
        rds.setName(name);
        rds.addReport(report);
        // The map is what the feature maps of every attribute in this data set are added to.
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addDestinationClassifier(rds);
        theTransformation.addClassifierMap(cm);
        return(rds);
    }

    /**
     * Returns the child schema of the catalog with this exact name, creating it when absent.
     */
    private MIRDatabaseSchema getDatabaseSchema( MIRDatabaseCatalog databaseCatalog, String schemaName ) 
    {
        MIRDatabaseSchema s = null;
        for (MIRIterator iter = databaseCatalog.getChildPackageIterator(); iter.hasNext();) 
        {
            MIRPackage p = (MIRPackage)iter.next();
            // The loop does not stop at a match, so if several children match, the last one wins.
            if ((p.getElementType() == 72) && (p.getName().compareTo(schemaName) == 0)) 
            {
                s = (MIRDatabaseSchema)p;
            }
        };
        // An empty schema name also creates or reuses a schema named with that empty name.
        if (s == null) 
        {
            s = new MIRDatabaseSchema();
            s.setName(schemaName);
            databaseCatalog.addChildPackage((MIRPackage)s);
        };
        return(s);
   }
    
  /**
   * Returns the child design package with this exact name, creating it when absent, or the parent
   * itself for a null or empty name.
   */
  private MIRDesignPackage getDatabaseSchemaPackage( MIRDesignPackage parentPackage, String schemaName ) 
  {
      // This lets tables without a catalog or schema part sit directly in the connection's design
      // package.
      if ((schemaName == null) || (schemaName.length() == 0))
      {
          return(parentPackage);
      };
      MIRDesignPackage s = null;    
      for (MIRIterator iter = parentPackage.getChildPackageIterator(); iter.hasNext();) 
      {
          MIRPackage p = (MIRPackage)iter.next();
          // Only children of element type 9 are compared by name.
          if ((p.getElementType() == 9) && (p.getName().compareTo(schemaName) == 0)) 
          {
              s = (MIRDesignPackage)p;
          }
      };
      if (s == null) 
      {
          s = new MIRDesignPackage();
          s.setName(schemaName);
          parentPackage.addChildPackage((MIRPackage)s);
      };
      return(s);
  }    

  /**
   * Creates a MIRFilter named by the label when the controller has formula text, with one
   * condition and a feature map whose operation is the formula text.
   */
  private void importFilters( FilterController filterController, MIRReport report, String nativeType )
  {
      String s = filterController.getFormulaText();
      // Null or empty formula text means no filter of this kind exists, and nothing is created.
      if ((s != null) && (s.length() > 0)) 
      {
          MIRFilter filter = new MIRFilter();
          filter.setName(nativeType);
          filter.setNativeType(nativeType);
          MIRCondition condition = new MIRCondition();
          condition.setName(nativeType);
          filter.addFeature(condition);
          report.addClassifier(filter);
          // The map goes into the current transformation with the filter as destination.
          MIRClassifierMap cm = new MIRClassifierMap();
          cm.addTransformation(theTransformation);
          cm.addDestinationClassifier(filter);
          MIRFeatureMap fm = new MIRFeatureMap();
          fm.addClassifierMap(cm);
          fm.addDestinationFeature(condition);
          // The formula text is parsed later by parseReportFields to add the referenced fields as
          // sources.
          fm.setOperation(s);

      }

  }
    
  /**
   * Walks the report's data sets and filters and resolves the references in each attribute's or
   * condition's defining formula.
   */
  private void parseReportFields( MIRReport report )
  {  
      for (Iterator iter1 = report.getClassifierIterator(); iter1.hasNext(); )
      {
          MIRClassifier c = (MIRClassifier)iter1.next();
          // For data sets, every attribute is parsed, using the first feature map that has it as
          // destination.
          if ( c.getElementType() == 122 )
          {
              MIRReportDataSet rds = (MIRReportDataSet)c;
              for (Iterator iter2 = rds.getFeatureIterator(); iter2.hasNext(); )
              {
                  MIRReportAttribute ra = (MIRReportAttribute)iter2.next();
                  for (Iterator iter3 = ra.getDestinationOfFeatureMapIterator(); iter3.hasNext(); )
                  {
                      MIRFeatureMap fm = (MIRFeatureMap)iter3.next(); 
                      if (fm != null) 
                      {
                          parseExpression( ra, fm, report );
                      };
                      // Only the first map is parsed; attributes have exactly one from
                      // importReportAttribute.
                      break; // only 1st FeatureMap
                  }
              }
          } else if  ( c.getElementType() == 89 )
          {
              // For filters only the first condition is parsed, which is the single condition
              // importFilters creates.
              MIRFilter f = (MIRFilter)c;
              for (Iterator iter2 = f.getFeatureIterator(); iter2.hasNext(); )
              {
                  MIRCondition condition = (MIRCondition)iter2.next();
                  for (Iterator iter3 = condition.getDestinationOfFeatureMapIterator(); iter3.hasNext(); )
                  {
                      MIRFeatureMap fm = (MIRFeatureMap)iter3.next(); 
                      if (fm != null)
                      {
                          parseExpression( condition, fm, report );
                      }
                      break; // only 1st FeatureMap
                  }
                  // Stops after the first condition of the filter.
                  break; // only 1st Feature
              };
          }
      };
  }
  
  // TODO: refactor this code
  private void parseExpression( MIRFeature f, MIRFeatureMap fm, MIRReport report )
  {  
      // References are resolved against this report's field and column maps only, so a subreport
      // does not pick up fields of the main report.
      Hashtable fieldsHastable = (Hashtable)report2fieldsHastable.get(report);
      Hashtable columnsHastable = (Hashtable)report2columnsHastable.get(report);
      String expression = new String(fm.getOperation());
      if (debug) System.out.println( "Parsing: " + expression ); //$NON-NLS-1$
      // remove single line comments at the beginning of the line
      Pattern commentPattern = Pattern.compile("^\\s//.*$", Pattern.MULTILINE); //$NON-NLS-1$
      // The preceding pattern removes only lines made of one whitespace character, then "//" and
      // any text; other lines and comments pass unchanged.
      Matcher commentMatcher = commentPattern.matcher(expression);
      StringBuffer sb = new StringBuffer();
      while (commentMatcher.find())
      {
          commentMatcher.appendReplacement(sb, ""); //$NON-NLS-1$
      };
      commentMatcher.appendTail(sb);
      expression = sb.toString();
      // parse expression
      // TODO: - make substring search
      //       - parser for original formula
      Pattern identifierPattern = Pattern.compile("\\{[^\\}]+\\}"); //$NON-NLS-1$
      // Each brace-enclosed token, such as "{Orders.Amount}" in "{Orders.Amount} * 2", is looked
      // up as a reference.
      Matcher identifierMatcher = identifierPattern.matcher(expression);
      while (identifierMatcher.find())
      {                     
          // The pattern has no groups, so the loop runs once per match with the whole token.
          for (int i=0;i<=identifierMatcher.groupCount();i++)
          {
              String s = identifierMatcher.group(i);              
              if (debug) System.out.println( s );   
              // Report fields are tried first; a field referring to itself is skipped so it does
              // not become its own source.
              MIRFeature sf = (MIRFeature)fieldsHastable.get(s);
              if (sf == f){
                sf=null;
              }
              // Otherwise the token is looked up among the report's table columns.
              if (sf == null){      
                  sf = (MIRFeature)columnsHastable.get(s);
              }
              // Each resolved feature becomes a source of the map, and its classifier becomes a
              // source of the enclosing classifier map.
              if (sf != null) {
                  fm.addSourceFeature(sf);
                  fm.getClassifierMap().addSourceClassifier(sf.getClassifier());
              }
          }
      }            
  }
  

    
/**
 * Opens the document by file when a file path is given, otherwise by numeric repository ID,
 * imports it, and logs off. It returns the model, which stays null when no document was imported;
 * an exception from importDocument first logs off and is then rethrown.
 */
private MIRModel importModel( String loginServer, String loginUser, String loginPassword, String loginAuthentication, String documentID, String documentFile ) throws MIRException, Exception 
{    
    // A non-empty file path takes precedence; the document ID is then not read.
    if ( (documentFile != null) && (documentFile.length() > 0) ) 
    {
        // The file path goes to initUnmanagedRASServer as its document argument; user and password
        // are not used on this path.
        if ( initUnmanagedRASServer(loginServer, documentFile)) 
        {
            MBI_BOCRST.STS_LOGIN_SUCCESS.log(loginUser, loginServer); 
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
        else 
        {
            MBI_BOCRST.ERR_LOGIN_FAILED.log(loginUser, loginServer); 
        }
    } 
    else if( (documentID != null) && (documentID.length() > 0) )
    { 
        // -1 marks an unparsable ID, so a document ID of "-1" is treated the same as an unparsable
        // one.
        int id = -1;
        try 
        { // try to convert documentID to Integer
            id = Integer.parseInt(documentID);
        } 
        catch (NumberFormatException e) 
        {
            MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(documentID);
        }
        // An invalid ID skips login entirely.
        if (id != -1) 
        {
            if (initBoeRASServer( loginServer, loginUser, loginPassword, loginAuthentication)) 
            {
                MBI_BOCRST.STS_LOGIN_SUCCESS.log(loginUser, loginServer); 
                // If the document cannot be found or opened, the import is skipped and the model
                // stays null.
                if (openDocument(new Integer(id))) 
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
            else 
            {
                MBI_BOCRST.ERR_LOGIN_FAILED.log(loginUser, loginServer); 
            }
        }
    }
    // Reached after every branch that does not throw, so the session is released before the model
    // is returned.
    logout();
    return(model);
}    
  
    /**
    main method in the bridge.
    @param options is an ArrayList of OptionInfo containing the request parameters, whose names are the constants OptionXYZ defined in this class.
    @return the imported model. 
    If something went wrong, methods returns null.
    */
    public MIRModel run(java.util.ArrayList options) {
        // Options not supplied keep these empty defaults, which importModel treats as absent.
        String loginServer = ""; //$NON-NLS-1$
        String loginUser = ""; //$NON-NLS-1$
        String loginPassword = ""; //$NON-NLS-1$
        String loginAuthentication = ""; //$NON-NLS-1$
        String documentID = ""; //$NON-NLS-1$
        String documentFile = ""; //$NON-NLS-1$
        //
        // collect the options;
        for (int i=0;i<options.size();i++) 
        {
            // If an option appears more than once, the last value wins.
            OptionInfo option = (OptionInfo)options.get(i);
            String optionName = option.getName();
            if (optionName.compareTo(OptionLoginServer) == 0) 
            {
                loginServer = option.getValue();
            } else if (optionName.compareTo(OptionLoginMethod) == 0)
            {
                loginAuthentication = option.getValue(); 
            } else if (optionName.compareTo(OptionLoginUser) == 0) 
            {
                loginUser = option.getValue();
            } else if (optionName.compareTo(OptionLoginPassword) == 0) 
            {
                loginPassword = option.getValue();
            } else if (optionName.compareTo(OptionDocumentID) == 0) 
            {
                documentID = option.getValue();
            } else if (optionName.compareTo(OptionFile) == 0)
            {
                documentFile = option.getValue();
            } else if (optionName.compareTo(OptionUniverses) == 0)
            {
                // The Universes option sets the directory from which findUniverseXmiModel reads
                // universe models.
                bo_Universes = option.getValue();
            }
        };
       
        // Main importing section
        try{
            try{
                // The model field is set here too, so a null result means nothing was imported.
                model = importModel( loginServer, loginUser, loginPassword, loginAuthentication, documentID, documentFile );
                // A null model already has its reason logged by importModel or its helpers.
                if (model == null) 
                {
                    return(null); 
                };
        
                // A model that fails validation returns null rather than a partial model.
                boolean result = MIRValidation.validate( model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger() );
                if (result == false)
                {
                    return(null);
                }
                return(model);
            } catch( Throwable t ) {

                // The logger level is switched to DEBUG only for this message and then restored,
                // so the exception is logged in full and null is returned.
                int level = MIRLogger.getLogger().getLevel();
                MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
                MBI_BOCRST.EXCEPTION.log(t, t.getMessage());
                MIRLogger.getLogger().setLocalLevel(level);
            }
        }  catch( Throwable t ) {
            throw (t);
        }
        return(null);
    }
}
