/*
 * Imports one report document into a MIR model, opened either through an enterprise session by
 * numeric document ID or straight from a report application server by file name. run reads the
 * options, importModel picks the open path, and importDocument builds the model root and a
 * "Connections" package before importReport walks the report's tables and links, fields, filters,
 * subreports and layout. Per-report hashtables map formula forms to report attributes and to table
 * columns, so that parseReportFields can finally link every {...} identifier in a field or filter
 * expression to its source features. Subreports are imported before the parent layout so that
 * subreport objects can find their pages by name, and the finished model is validated before it is
 * returned.
 */
package MITI.bridges.bo.crystalreport.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRBoCrystalReport1200.MBI_BOCRST;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRAxisRoleType;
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

public class MIRBoCrystalReportImport extends JavaBridge implements ModelImport {
	/**
	 * Public option ids taken from the message catalog; run compares each OptionInfo name against
	 * them with compareTo, and the last option of a given name wins.
	 */
	public static final String OptionLoginServer = MBI_BOCRST.BP_REPOSITORY_NAME.getParameterId();
	public static final String OptionLoginMethod = MBI_BOCRST.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
	public static final String OptionLoginUser = MBI_BOCRST.BP_REPOSITORY_USER_NAME.getParameterId();
	public static final String OptionLoginPassword = MBI_BOCRST.BP_REPOSITORY_USER_PASSWORD.getParameterId();
	public static final String OptionDocumentID = MBI_BOCRST.BP_CRYSTAL_REPORT_DOCUMENT_ID.getParameterId();
	public static final String OptionFile = MBI_BOCRST.BP_FILE.getParameterId();
	/**
	 * Used three ways: as the option name for the folder holding serialized universe models, as
	 * the QE_DatabaseType value that marks a universe connection in getUniverseUID, and as the
	 * name of the design package that createProxyFeature builds for universe mirrors.
	 */
	private static final String OptionUniverses = "Universes";

	/**
	 * Session state set by initBoeRASServer or initUnmanagedRASServer and cleared by logout;
	 * document is the report that importDocument reads, whichever path opened it.
	 */
	private IEnterpriseSession enterpriseSession = null;
	private IInfoStore iStore = null;
	private IUserInfo userInfo = null;
	private IReportAppFactory reportAppFactory = null;
	private ReportClientDocument document = null;

	/**
	 * model is the result returned by run; theTransformation gathers the classifier maps of the
	 * current report tree; connectionsPackage is the parent of one design package per distinct
	 * connection.
	 */
	private MIRModel model = null;
	private MIRTransformation theTransformation = null;
	private MIRDesignPackage connectionsPackage = null;

	/**
	 * Caches base types by logical name so that getBaseType adds each one to the model only once.
	 */
	private Hashtable baseTypes = new Hashtable();
	/**
	 * Maps table alias to classifier for every table imported, main report and subreports alike,
	 * for importJoin to resolve link ends; a later table with the same alias replaces the earlier
	 * entry.
	 */
	private Hashtable tables = new Hashtable();
	/**
	 * connectionsHashtable maps each data package to the connection info that created it, for
	 * equivalence checks in importConnection; connectionsPackageHashtable maps connection info to
	 * its design package under Connections.
	 */
	private Hashtable connectionsHashtable = new Hashtable();
	private Hashtable connectionsPackageHashtable = new Hashtable();
	/**
	 * Both map a MIRReport to its own Hashtable: the first from formula form to report attribute,
	 * the second from formula form to column feature; parseExpression looks identifiers up in
	 * both.
	 */
	private Hashtable report2fieldsHastable = new Hashtable();
	private Hashtable report2columnsHastable = new Hashtable();
	/**
	 * Universe models cached by UID; each report's DataDefController for finding fields by formula
	 * form during layout; and subreports by name, which is filled only by importSubReport.
	 */
	private Hashtable universeXmiModelHashtable = new Hashtable();
	private Hashtable report2DataDefController = new Hashtable();
	private Hashtable reportsByNameHashtable = new Hashtable();

	/**
	 * Folder holding universe models, set from the "Universes" option; debug turns on XML dumps of
	 * SDK objects and console tracing.
	 */
	private String bo_Universes = "";
	private boolean debug = false;

	/**
	 * Maps the mode name to an SDK authentication id, logs on, then fetches user info, the
	 * InfoStore service and the report factory. Any failure logs a message and returns false,
	 * leaving any session already made for logout to end; only "Enterprise" and "LDAP" are
	 * accepted.
	 */
	private boolean initBoeRASServer(String loginServer, String loginUser, String loginPassword, String loginAuthentication) {
		String loginAuth = "";

		if (loginAuthentication.equals("Enterprise")) {
			loginAuth = "secEnterprise";
		} else if (loginAuthentication.equals("LDAP")) {
			loginAuth = "secLDAP";
		} else {
			MBI_BOCRST.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
			return false;
		}

		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer, loginAuth);
			if (enterpriseSession == null) {
				return false;
			}
			userInfo = enterpriseSession.getUserInfo();
			iStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			// A password expiry of zero is reported as an expired password and ends the login with
			// false, even though the session is open.
			if (userInfo.getPasswordExpiry() == 0) {
				MBI_BOCRST.ERR_EXPIRED_PASSWORD.log();
				return false;
			}
		} catch (SDKException e) {
			MBI_BOCRST.ERR_LOGIN_ERROR.log(e.toString());
			return false;
		}

		// The report factory comes in its own try block so its failure logs a distinct message
		// from a login failure.
		try {
			reportAppFactory = (IReportAppFactory) enterpriseSession.getService("RASReportFactory");
		}
		catch (SDKException e) {
			MBI_BOCRST.ERR_INIT_REPORT_ENGINE.log(e.toString());
			return false;
		}

		return true;
	}

	private boolean initUnmanagedRASServer(String loginServer, String documentID) {
		ReportAppSession reportAppSession = new ReportAppSession();

		try {
			reportAppSession.createService("com.crystaldecisions.sdk.occa.report.application.ReportClientDocument");
		} catch (InstantiationException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		} catch (IllegalAccessException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		} catch (ReportSDKException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		} catch (ClassNotFoundException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		}

		try {
			reportAppSession.setReportAppServer(loginServer);
		} catch (ReportSDKException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		}

		try {
			reportAppSession.initialize();
		} catch (ReportSDKException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		}

		// Assigned to the field so that importDocument and logout can reach it.
		document = new ReportClientDocument();

		try {
			document.setReportAppServer(reportAppSession.getReportAppServer());
		} catch (ReportSDKException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		}

		try {
			// open as read-only
			int options = 524288;
			document.open("rassdk://" + documentID, options);
		} catch (ReportSDKException e) {
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			return false;
		}
 
		return true;
	}

	/**
	 * Closes the document with close errors ignored, drops the service references and logs off the
	 * session; each step is null-guarded, so calling it twice does no harm, and it returns true in
	 * every case.
	 */
	private boolean logout() {
		if (document != null) {
			try {
				document.close();
			} catch (ReportSDKException e) {
			}
			document = null;
		}
		reportAppFactory = null;
		iStore = null;
		userInfo = null;
		if (enterpriseSession != null) {
			enterpriseSession.logoff();
			enterpriseSession = null;
		}
		return true;
	}

	/**
	 * Needs iStore and reportAppFactory from initBoeRASServer. Queries the InfoStore for a report
	 * object with this SI_ID that is not a scheduled instance (SI_INSTANCE=0), takes the first hit
	 * and opens it through the factory with the default locale. A failing query and an empty
	 * result both log the invalid-ID message and return false.
	 */
	private boolean openDocument(Integer id) {
		// The id is an Integer, so its text adds only digits and a sign to the query.
		String query = "Select SI_ID, SI_PROCESSINFO From CI_INFOOBJECTS Where SI_ID=" + id + " " +
		               "And SI_KIND='" + "CrystalReport" + "' " + 
		               "And SI_INSTANCE=0 ";
		IInfoObjects results = null;
		try {
			results = iStore.query(query);
		} catch (SDKException e) {
			MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(id.toString());
			return false;
		}

		if (results.isEmpty()) {
			MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(id.toString());
			return false;
		}

		IInfoObject firstResult = (IInfoObject) results.get(0);
		try {
			// open as read-only
			int options = 524288;
			document = reportAppFactory.openDocument(firstResult, options, Locale.getDefault());
		} catch (SDKException e) {
			MBI_BOCRST.ERR_OPEN_DOCUMENT.log(e.toString());
			return false;
		}

		return true;
	}

	/**
	 * A failure to read the display name leaves the model name empty rather than stopping the
	 * import. The Connections package is created before the report so that importConnection has a
	 * parent for connection design packages, and the summary comments become the model description
	 * only when a report document and summary are present.
	 */
	private void importDocument() {
		String name = "";

		try {
			name = document.displayName();
		} catch (ReportSDKException e) {
		}

		if (debug) {
			serialize(document, name + "ReportClientDocument");
		}

		MBI_BOCRST.STS_OPEN_DOC_SUCCESS.log(name);
	
		// Replaces any earlier model, so each call starts a fresh result.
		model = new MIRModel();
		model.setName(name);

		connectionsPackage = new MIRDesignPackage();
		connectionsPackage.setName("Connections");
		model.addChildPackage(connectionsPackage);

		IReportDocument reportDocument = null;

		try {
			reportDocument = document.getReportDocument();

			if (debug) {
				serialize((ReportDocument) reportDocument, name + "ReportDocument");
			}
		} catch (ReportSDKException e) {
		}

		ISummaryInfo info = null;

		if (reportDocument != null) {
			info = reportDocument.getSummaryInfo();
		}

		if (info != null) {
			String comments = info.getComments();
			model.setDescription(comments);
		}

		importReport(document, name, model);
	}

	/**
	 * Creates a "Report" package holding the report, its per-report hashtables and a fresh
	 * "Traceability" transformation task. The steps run in a fixed order: tables first so the
	 * column map is filled, then fields, filters, subreports, layout, and finally
	 * parseReportFields, which needs all of them in place.
	 */
	private void importReport(ReportClientDocument document, String name, MIRPackage parentPackage) {
		MIRDesignPackage reportPackage = new MIRDesignPackage();
		reportPackage.setName("Report");
		reportPackage.setUserDefined(false);
		parentPackage.addChildPackage(reportPackage);

		MIRReport report = new MIRReport();
		report.setName(name);
		reportPackage.addModelElement(report);

		Hashtable fieldsHastable = new Hashtable();
		report2fieldsHastable.put(report, fieldsHastable);

		Hashtable columnsHashtable = new Hashtable();
		report2columnsHastable.put(report, columnsHashtable);

		MIRTransformationTask transformationTask = new MIRTransformationTask();
		transformationTask.setName("Traceability");

		// Reset here only; importSubReport makes no transformation of its own, so every classifier
		// map of the main report and its subreports lands in this one.
		theTransformation = new MIRTransformation();
		theTransformation.setName("Traceability");
		transformationTask.addTransformation(theTransformation);
		reportPackage.addTransformationTask(transformationTask);

		DatabaseController databaseController = null;

		try {
			databaseController = document.getDatabaseController();
		} catch (ReportSDKException e) {
		}

		if (databaseController != null) {
			IDatabase database = databaseController.getDatabase();
			importDatabase(database, reportPackage, report);
		}

		DataDefController dataDefController = null;

		try {
			dataDefController = document.getDataDefController();
		} catch (ReportSDKException e) {
		}

		if (dataDefController != null) {
			// Registered before the layout import because importReportAttribute(String), called
			// for layout objects, looks the controller up from this map.
			report2DataDefController.put(report, dataDefController);
			IDataDefinition dataDefinition = dataDefController.getDataDefinition();
			importReportFields(dataDefinition, report);
		}

		if (debug) {
			IFilter oFilter = dataDefController.getDataDefinition().getRecordFilter();
			if (oFilter != null) {
				FilterItems items = oFilter.getFilterItems();
				for (int i = 0; i < items.size(); i++) {
					IFilterItem item = items.getFilterItem(i);
					String s = item.computeText();
					System.out.println(s);
				}
			}
		}

		// Each of the four filter kinds yields a MIRFilter named by its label, but only when that
		// controller's formula text is non-empty.
		FilterController filterController = dataDefController.getGroupFilterController();
		importFilters(filterController, report, "Group Filter");

		filterController = dataDefController.getRecordFilterController();
		importFilters(filterController, report, "Record Filter");

		filterController = dataDefController.getSavedDataFilterController();
		importFilters(filterController, report, "Saved Data Filter");

		filterController = dataDefController.getViewTimeFilterController();
		importFilters(filterController, report, "View Time Filter");

		SubreportController subreportController = null;

		try {
			subreportController = document.getSubreportController();
		} catch (ReportSDKException e) {
		}

		// Each subreport gets its own package under the report package, and is imported before the
		// layout so that reportsByNameHashtable already holds it when a subreport object is met.
		if (subreportController != null) {
			IStrings names = null;

			try {
				names = subreportController.getSubreportNames();
			} catch (ReportSDKException e) {
			}

			if (names != null) {
				for (int i = 0; i < names.size(); i++) {
					String subReportName = names.getString(i);
					ISubreportClientDocument subReport = null;

					try {
						subReport = subreportController.getSubreport(subReportName);
					} catch (ReportSDKException e) {
					}

					if (subReport != null) {
						importSubReport(subReport, subReportName, reportPackage);
					}
				}
			}
		}

		ReportDefController reportDefController = null;

		try {
			reportDefController = document.getReportDefController();
		} catch (ReportSDKException e) {
		}

		if (reportDefController != null) {
			IReportDefinition reportDefinition = reportDefController.getReportDefinition();
			importReportLayout(reportDefinition, report);
		}

		// Runs last because the layout step can still add attributes through
		// importReportAttribute(String), and all of them need their expressions linked.
		parseReportFields(report);
	}

	/**
	 * Imports formula, parameter, result and summary fields, then each group's condition field. A
	 * field met in more than one list yields one attribute, because importReportAttribute returns
	 * the cached one by formula form; fields of a kind with no data set come back null and are
	 * dropped.
	 */
	private void importReportFields(IDataDefinition dataDefinition, MIRReport report) {
		Fields fields = dataDefinition.getFormulaFields();
		importReportAttributes(fields, report);

		fields = dataDefinition.getParameterFields();
		importReportAttributes(fields, report);

		fields = dataDefinition.getResultFields();
		importReportAttributes(fields, report);

		fields = dataDefinition.getSummaryFields();
		importReportAttributes(fields, report);

		Groups groups = dataDefinition.getGroups();
		// The null check lets a definition with no groups pass without iterating.
		for (int i = 0; groups != null && i < groups.size(); ++i) {
			IGroup group = groups.getGroup(i);

			IField field = group.getConditionField();

			importReportAttribute(field, report);
		}
	}

	/**
	 * Mirrors importReport for a subreport: the package and report take the subreport name, the
	 * report is registered by name, and its controllers come without checked exceptions. It
	 * imports no nested subreports and adds its maps to the transformation made by the enclosing
	 * importReport.
	 */
	private void importSubReport(ISubreportClientDocument subReport, String name, MIRPackage parentPackage) {
		MIRDesignPackage reportPackage = new MIRDesignPackage();
		reportPackage.setName(name);
		reportPackage.setUserDefined(false);
		parentPackage.addChildPackage(reportPackage);

		MIRReport report = new MIRReport();
		report.setName(name);
		reportPackage.addModelElement(report);
		reportsByNameHashtable.put(name, report);

		Hashtable fieldsHastable = new Hashtable();
		report2fieldsHastable.put(report, fieldsHastable);

		Hashtable columnsHashtable = new Hashtable();
		report2columnsHastable.put(report, columnsHashtable);

		DatabaseController databaseController = null;
		databaseController = subReport.getDatabaseController();

		if (databaseController != null) {
			IDatabase database = databaseController.getDatabase();
			importDatabase(database, reportPackage, report);
		}

		DataDefController dataDefController = subReport.getDataDefController();

		if (dataDefController != null) {
			report2DataDefController.put(report, dataDefController);
			IDataDefinition dataDefinition = dataDefController.getDataDefinition();
			importReportFields(dataDefinition, report);
		}

		FilterController filterController = dataDefController.getGroupFilterController();
		importFilters(filterController, report, "Group Filter");

		filterController = dataDefController.getRecordFilterController();
		importFilters(filterController, report, "Record Filter");

		filterController = dataDefController.getSavedDataFilterController();
		importFilters(filterController, report, "Saved Data Filter");

		filterController = dataDefController.getViewTimeFilterController();
		importFilters(filterController, report, "View Time Filter");

		ReportDefController reportDefController = null;
		reportDefController = subReport.getReportDefController();

		if (reportDefController != null) {
			IReportDefinition reportDefinition = reportDefController.getReportDefinition();
			importReportLayout(reportDefinition, report);
		}

		parseReportFields(report);
	}

	/**
	 * Adds one page per report and a body at position 1, then hangs each area under the page or
	 * body.
	 */
	private void importReportLayout(IReportDefinition reportDefinition, MIRReport report) {
		MIRReportPage page = new MIRReportPage();
		page.setName(report.getName());
		report.addReportItem(page);
		// The position is read after the page is added, so the first page gets a count of 1 plus
		// 1, giving position 2.
		page.setPosition((short)(report.getReportItemCount() + 1));

		MIRReportPageBody body = new MIRReportPageBody();
		page.addChildReportItem(body);
		body.setPosition((short)1);

		if (debug) {
			serialize((ReportDefinition) reportDefinition, report.getName() + "ReportDefinition");
		}

		Areas areas = reportDefinition.getAreas();
		for (int i = 0; i < areas.size(); i++) {
			IArea area = areas.getArea(i);
			importReportArea(area, page, body, report);
		}
	}

	/**
	 * Imports all tables before any link, because importJoin resolves both link ends through the
	 * alias map that importTable fills; links naming an unknown alias are skipped there.
	 */
	private void importDatabase(IDatabase database, MIRDesignPackage parentPackage, MIRReport report) {
		Tables tables = database.getTables();

		if (database instanceof Database) {
			Database db = (Database) database;
			if (debug) {
				serialize(db, parentPackage.getName() + "Database");
			}
		}

		for (int i = 0; i < tables.size(); i++) {
			ITable table = tables.getTable(i);
			importTable(table, parentPackage, report);
		}

		TableLinks tableLinks = database.getTableLinks();
		for (int i = 0; i < tableLinks.size(); i++) {
			ITableLink tableLink = tableLinks.getTableLink(i);
			importJoin(tableLink, parentPackage);
		}
	}

	/**
	 * Debug aid that writes an SDK object as an XML document to a fixed folder under the given
	 * name; any Throwable is printed and swallowed, so a failed dump does not stop the import.
	 */
	private void serialize(IXMLSerializable object, String name) {
		try {
			String filePath = "C:\\Temp\\" + name + ".xml";

			FileOutputStream fs = new FileOutputStream(new File(filePath));
			SaveOption options = new SaveOption();
			options.setSkipWritingIdenticalObject(true);

			XMLWriter xmlWriter = new XMLWriter(fs, options);
			XMLSerializationContext xmlContext = new XMLSerializationContext();

			xmlWriter.writeStartDocument();
			object.save(xmlWriter, xmlContext);
			xmlWriter.writeEndDocument();
			xmlWriter.flush();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the InfoID held in the QE_LogonProperties bag, but only when QE_DatabaseType equals
	 * "Universes"; every other case, including a missing bag or InfoID, yields an empty string, so
	 * callers can test length without a null check.
	 */
	private String getUniverseUID(IConnectionInfo connectionInfo) {
		PropertyBag bag = connectionInfo.getAttributes();
		String databaseType = bag.getStringValue("QE_DatabaseType");
		String universeUID = null;

		if (databaseType != null && databaseType.equals(OptionUniverses)) {
			PropertyBag logonProperties = (PropertyBag) bag.get("QE_LogonProperties");
			if (logonProperties != null) {
				universeUID = logonProperties.getStringValue("InfoID");
			}
		}

		if (universeUID == null) {
			universeUID = "";
		}

		return universeUID;
	}

	/**
	 * Finds or builds the data package for a connection. An existing data package is reused when
	 * its recorded connection matches; otherwise a new OLAP schema or database catalog is made,
	 * given every connection property and named, then added to the model. In both cases a design
	 * package under Connections is registered for this exact connection info, which importTable
	 * reads right after.
	 */
	private MIRDataPackage importConnection(IConnectionInfo connectionInfo) {
		Object dataPackageObject = null;
		MIRDesignPackage designPackage = null;

		PropertyBag bag = connectionInfo.getAttributes();
		String databaseName = bag.getStringValue("QE_DatabaseName");
		String databaseType = bag.getStringValue("QE_DatabaseType");
		String connectionName = bag.getStringValue("QE_ServerDescription");

		MIRIterator iter = model.getChildPackageIterator();
		while (iter.hasNext()) {
			MIRPackage p = (MIRPackage) iter.next();

			// only data packages
			if (! p.isInstanceOf((short) 141)) {
				continue;
			}

			MIRDataPackage dp = (MIRDataPackage) p;

			IConnectionInfo dpci = (IConnectionInfo) connectionsHashtable.get(dp);

			// Two connections count as the same when the SDK reports them a match, or when both are
			// backed by the same (non-empty) universe UID.
			if (connectionInfo.isMatch(dpci, true) ||
			    (getUniverseUID(connectionInfo).length() > 0 &&
			     getUniverseUID(connectionInfo).compareTo(getUniverseUID(dpci)) == 0))
			{
				dataPackageObject = dp;
				designPackage = (MIRDesignPackage) connectionsPackageHashtable.get(dpci);
				break;
			}
		}

		// No equivalent connection was found, so a new data package is built and, when a universe
		// UID is present, the universe title is looked up for its name.
		if (dataPackageObject == null) {
			String universeName = null;
			String universeUID = getUniverseUID(connectionInfo);

			if (universeUID != null && universeUID.length() > 0) {
				IInfoObject universeInfo = lookupUniverseByID(universeUID);
				if (universeInfo != null) {
					universeName = universeInfo.getTitle();
				}

				if (universeName != null) {
					MBI_BOCRST.STS_IMPORTING_UNIVERSE.log(universeName);
				} else {
					MBI_BOCRST.WRN_ERROR_IMPORTING_UNIVERSE.log(universeUID);
				}
			}

			// An OLAP kind or an "Olap" database type gives an OLAP schema. The relational kinds
			// give an OLAP schema tagged with the UID as native id and "Universe" as native type
			// when a universe UID exists, which importColumns later uses to load the universe
			// model, or a database catalog otherwise.
			ConnectionInfoKind kind = connectionInfo.getKind();

			if ((kind == ConnectionInfoKind.OLAP) || databaseType.compareTo("Olap") == 0) {
				dataPackageObject = new MIROlapSchema();
			} else if ((kind == ConnectionInfoKind.CRQE) || (kind == ConnectionInfoKind.DBFile) ||
			           (kind == ConnectionInfoKind.metaData) || (kind == ConnectionInfoKind.SQL) ||
			           (kind == ConnectionInfoKind.query) || (kind == ConnectionInfoKind.unknown)) {
				if (universeUID != null && universeUID.length() > 0) {
					dataPackageObject = new MIROlapSchema();
					((MIRDataPackage)dataPackageObject).setNativeId(universeUID);
					((MIRDataPackage)dataPackageObject).setNativeType("Universe");
				} else {
					dataPackageObject = new MIRDatabaseCatalog();
				}
			}

			// Copies each connection property onto the data package; a nested bag is flattened
			// into names of the form outer.inner, so InfoID inside QE_LogonProperties becomes
			// "QE_LogonProperties.InfoID". The property type is fetched for every id, but a value
			// is set only when non-empty.
			IStrings propertyIDs = bag.getPropertyIDs();
			for (int i = 0; i < propertyIDs.size(); i++) {
				String propId = propertyIDs.getString(i);
				if (propId != null && propId.length() > 0) {
					Object value = bag.get(propId);
					if (value instanceof PropertyBag) {
						PropertyBag bagValue = (PropertyBag) value;
						IStrings propertyIDs2 = bagValue.getPropertyIDs();
						for (int j = 0; j < propertyIDs2.size(); j++) {
							String propId2 = propertyIDs2.getString(j);
							if (propId2 != null && propId2.length() > 0) {
								String stringValue = bagValue.getStringValue(propId2);
		
								MIRPropertyType pt = MIRBridgeLib.fetchPropertyType(
										model,
										((MIRDataPackage)dataPackageObject).getElementType(),
										propId + "." + propId2,
										(byte) 0,
										"Crystal",
										"",
										"SQL_VARCHAR",
										true
								);
		
								if (stringValue != null && stringValue.length() > 0) {
									MIRBridgeLib.setPropertyValue(pt, stringValue, (MIRElement) dataPackageObject);
								}
							}
						}
					} else {
						String stringValue = bag.getStringValue(propId);
	
						MIRPropertyType pt = MIRBridgeLib.fetchPropertyType(
								model,
								((MIRDataPackage)dataPackageObject).getElementType(),
								propId,
								(byte) 0,
								"Crystal",
								"",
								"SQL_VARCHAR",
								true
						);
	
						if (stringValue != null && stringValue.length() > 0) {
							MIRBridgeLib.setPropertyValue(pt, stringValue, (MIRElement) dataPackageObject);
						}
					}
				}
			}

			// Name precedence is universe title, then universe UID, then database name; with none,
			// the package keeps its default name.
			if (universeName != null) {
				((MIRDataPackage)dataPackageObject).setName(universeName);
			} else if (universeUID != null && universeUID.length() > 0) {
				((MIRDataPackage)dataPackageObject).setName(universeUID);
			} else if (databaseName != null) {
				((MIRDataPackage)dataPackageObject).setName(databaseName);
			}
			((MIRDataPackage) dataPackageObject).setDirection((byte) 1);

			// addChildPackage renames on a clash; the connection is recorded afterwards so later
			// tables can match against it.
			addChildPackage(model, (MIRPackage) dataPackageObject);
			connectionsHashtable.put(dataPackageObject, connectionInfo);
		}

		// When an equivalent package was found, its design package is also filed under this
		// connection info so importTable's lookup by this object succeeds. Otherwise an entry for
		// this connection is looked for, and one named after QE_ServerDescription is created when
		// there is none.
		if (designPackage == null) {
			designPackage = (MIRDesignPackage) connectionsPackageHashtable.get(connectionInfo);
		} else {
			connectionsPackageHashtable.put(connectionInfo, designPackage);
		}

		if (designPackage == null) {
			designPackage = new MIRDesignPackage();
			designPackage.setUserDefined(false);
			designPackage.setName(connectionName);

			addChildPackage(connectionsPackage, designPackage);
			connectionsPackageHashtable.put(connectionInfo, designPackage);
		}

		return (MIRDataPackage) dataPackageObject;
	}

	/**
	 * When the parent refuses the child, the current name is kept as physical name if none is set,
	 * and the child is added again under a name made unique among the parent's children.
	 */
	private void addChildPackage(MIRPackage parentPackage, MIRPackage childPackage) {
		if (!parentPackage.addChildPackage(childPackage)) {
			if (childPackage.getPhysicalName().length() == 0) {
				childPackage.setPhysicalName(childPackage.getName());
			}

			String newName = MIRObject.getUniqueName(
					childPackage.getName(),
					parentPackage.getChildPackageIterator(),
					null,
					null);

			childPackage.setName(newName);
			parentPackage.addChildPackage(childPackage);
		}		
	}

	/**
	 * Returns a cached universe model or loads it from the universes folder, e.g. folder "U" and
	 * UID "abc" give "U/abc.xml". A file that does not deserialize to a MIRModel is not cached, so
	 * each later call tries again and gets null.
	 */
	private MIRModel findUniverseXmiModel(String universeUID) {
		MIRModel universe = null;

		if (universeUID != null) {   
			universe = (MIRModel) universeXmiModelHashtable.get(universeUID);

			if (universe == null) {
				String path = bo_Universes + "/" + universeUID + ".xml";
				MIRObject deserialized = MIRBridgeLib.deserialize(MIRLogger.getLogger(), path);

				if (deserialized != null && deserialized instanceof MIRModel) {
					universe = (MIRModel) deserialized;
					universeXmiModelHashtable.put(universeUID, universe);
				}
			}
		}

		return universe;
	}

	/**
	 * Collects every dimension, in any OLAP schema of the universe model, that has a feature whose
	 * name equals objectName exactly; the inner break adds each dimension at most once, and no
	 * match gives an empty list.
	 */
	private ArrayList findUniverseClassByObjectName(MIRModel universeModel, String objectName) {
		ArrayList container = new ArrayList();

		Iterator i = universeModel.getChildPackageIterator();
		while (i.hasNext()) {
			MIRPackage p = (MIRPackage) i.next();
			if (p instanceof MIROlapSchema) {
				MIROlapSchema olapSchema = (MIROlapSchema) p;
 
				Iterator j = olapSchema.getModelObjectIterator();
				while (j.hasNext()) {
					MIRModelObject mo = (MIRModelObject) j.next();
					// dimension
					if (mo.getElementType() == 87) {
						MIRDimension d = (MIRDimension) mo;

						Iterator k = d.getFeatureIterator();
						while (k.hasNext()) {
							MIRFeature f = (MIRFeature) k.next();
							if (f.getName().compareTo(objectName) == 0) {
								container.add(d);
								break;
							}
						}
					}
				}
			}
		}

		return container;
	}
 
	/**
	 * Returns null when no InfoStore exists, as in a file-based import, so universe names are then
	 * not resolved. Otherwise it queries universes by SI_CUID and returns the first hit, with
	 * query errors swallowed into null.
	 */
	private IInfoObject lookupUniverseByID(String ID) {
		if (iStore == null) {
			return null;
		}

		// a quote would break out of the query literal
		if (ID != null && ID.indexOf('\'') != -1) {
			return null;
		}
 
	    String sQuery = "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION FROM CI_APPOBJECTS WHERE SI_KIND='Universe' AND SI_CUID='" + ID + "'";
	 
	    IInfoObjects universes = null;

	    try {
	    	universes = iStore.query(sQuery);
	    } catch (SDKException e) {
	    }

	    if (universes != null && !universes.isEmpty()) {
	    	IInfoObject obj = (IInfoObject) universes.get(0);
	    	return obj;
	    }
	 
	    return null;
	}

	/**
	 * Builds the classifier for one table in the report package, files it by alias for joins, and
	 * ties it to the connection's data package and design package. What it builds depends on
	 * whether the data package is a catalog or an OLAP schema, and on whether the table is a
	 * command, a procedure or a plain table; columns follow last.
	 */
	private void importTable(ITable table, MIRDesignPackage parentPackage, MIRReport report) {
		String name = table.getName();
		String alias = table.getAlias();
		String description = table.getDescription();
		String qualifiedName = table.getQualifiedName();

		String schemaName = "";
		String catalogName = "";
		// Splits the qualified name at its dots: "c.s.t" gives catalog "c" and schema "s", "s.t"
		// gives schema "s" only, and "t" gives neither, leaving both empty.
		int dot = qualifiedName.indexOf('.');
		if (dot != -1) {
			String part1 = qualifiedName.substring(0, dot);
			String part2 = qualifiedName.substring(dot + 1, qualifiedName.length());
			if (part2.indexOf('.') != -1) {
				catalogName = part1;
				schemaName = part2.substring(0, part2.indexOf('.'));
			} else {
				schemaName = part1;
			}
		}

		IConnectionInfo connectionInfo = table.getConnectionInfo();
		MIRDataPackage dataPackage = importConnection(connectionInfo);

		// Relies on importConnection having registered this very connection info object.
		MIRDesignPackage connectionPackage = (MIRDesignPackage) connectionsPackageHashtable.get(connectionInfo);

		// An empty name returns the parent itself, so catalog and schema packages nest only as
		// deep as the name has parts.
		MIRDesignPackage catalogPackage = getDatabaseSchemaPackage(connectionPackage, catalogName);
		MIRDesignPackage schemaPackage = getDatabaseSchemaPackage(catalogPackage, schemaName);

		MIRClassifier classifier = null;
		MIRClassifier sourceClassifier = null;

		// database catalog
		if (dataPackage.getElementType() == 74) {
			if (table instanceof ICommandTable) {
				ICommandTable ct = (ICommandTable) table;
				String text = ct.getCommandText();
				classifier = new MIRDimension();
				classifier.setName(alias);
				classifier.setDescription(description);
				classifier.setNativeType("SQL Query");

				tables.put(alias, classifier);

				addModelElement(parentPackage, classifier);

				dataPackage.addModelObject((MIRModelObject) classifier);

				schemaPackage.addImportedModelObject((MIRModelObject) classifier);

				MIRClassifierMap cm = new MIRClassifierMap();
				theTransformation.addClassifierMap(cm);
				cm.addDestinationClassifier(classifier);
				cm.setOperation(text);
			} else if (table instanceof IProcedure) {
				IProcedure p = (IProcedure) table;
				Fields fs = p.getParameters();

				for (int i = 0; i < fs.size(); i++) {
				}

				classifier = new MIRDimension();
				classifier.setName(alias);
				classifier.setDescription(description);
				classifier.setNativeType("Procedure Query");

				tables.put(alias, classifier);

				addModelElement(parentPackage, classifier);

				dataPackage.addModelObject((MIRModelObject) classifier);

				MIRStoredProcedure sp = new MIRStoredProcedure();
				sp.setName(name);

				schemaPackage.addStoredProcedure(sp);

				dataPackage.addModelObject(sp);
			} else {
				classifier = new MIRAliasClassifier();
				classifier.setName(alias);
				classifier.setDescription(description);
				classifier.setNativeType("Table");

				tables.put(alias, classifier);

				addModelElement(parentPackage, classifier);

				MIRClassifierMap cm = new MIRClassifierMap();
				theTransformation.addClassifierMap(cm);
				cm.addDestinationClassifier(classifier);

				// The data package switches from the catalog to the schema, found or created by
				// name, so the physical class below is attached to the schema.
				dataPackage = getDatabaseSchema((MIRDatabaseCatalog) dataPackage, schemaName);

				// An existing class with the table's name is reused as the map source, so two
				// aliases of one table share one physical class and its columns.
				MIRModelElement me = schemaPackage.getModelElement(name);
				// existing class
				if (me != null && me.getElementType() == 13) {
					sourceClassifier = (MIRClassifier) me;
					cm.addSourceClassifier(sourceClassifier);
				} else {
					MIRClass mirTable = new MIRClass();
					mirTable.setName(name);
					mirTable.setCppPersistent(true);
					mirTable.setCppClassType((byte) 0);
	
					addModelElement(schemaPackage, mirTable);
	
					dataPackage.addModelObject(mirTable);
	
					cm.addSourceClassifier(mirTable);
					sourceClassifier = mirTable;
				}
			}
		// OLAP schema
		} else if (dataPackage.getElementType() == 140) {
			if (table instanceof ICommandTable) {
				ICommandTable ct = (ICommandTable) table;
				String text = ct.getCommandText();
				classifier = new MIRDimension();
				classifier.setName(alias);
				classifier.setDescription(description);
				classifier.setNativeType("Universe Query");

				tables.put(alias, classifier);

				addModelElement(parentPackage, classifier);

				dataPackage.addModelObject((MIRModelObject) classifier);

				connectionPackage.addImportedModelObject((MIRModelObject) classifier);

				MIRClassifierMap cm = new MIRClassifierMap();
				theTransformation.addClassifierMap(cm);
				cm.addDestinationClassifier(classifier);
				cm.setOperation(text);
			} else {
				classifier = new MIRDimension();
				classifier.setName(alias);
				classifier.setDescription(description);

				tables.put(alias, classifier);

				addModelElement(parentPackage, classifier);

				dataPackage.addModelObject((MIRModelObject) classifier);
			}
		}

		// sourceClassifier is set only for plain catalog tables, so only those get
		// column-to-column feature maps in importColumns.
		importColumns(table, classifier, sourceClassifier, report);
	}

	/**
	 * Adds an element to a design package; when refused, the current name is kept as physical name
	 * if none is set, and the element is re-added under a name unique within the package.
	 */
	private void addModelElement(MIRDesignPackage designPackage, MIRModelElement modelElement) {
		if (! designPackage.addModelElement(modelElement)) {
			if (modelElement.getPhysicalName().length() == 0) {
				modelElement.setPhysicalName(modelElement.getName());
			}

			String newName = MIRObject.getUniqueName(
					modelElement.getName(),
					designPackage.getModelElementIterator(),
					null,
					null);

			modelElement.setName(newName);
			designPackage.addModelElement(modelElement);
		}
	}

	/**
	 * Adds one feature per data field and records it by formula form for parseExpression. The
	 * classifier map is used only when the classifier is the destination of exactly one map. For a
	 * universe command table, the universe model is loaded and the classifier is detached from its
	 * data package, and each field then maps from proxy features that mirror the universe
	 * dimensions.
	 */
	private void importColumns(ITable table, MIRClassifier parentClassifier, MIRClassifier sourceClassifier, MIRReport report) {
		MIRClassifierMap cm = null;
		if (parentClassifier.getDestinationOfClassifierMapCount() == 1) {
			cm = (MIRClassifierMap) parentClassifier.getDestinationOfClassifierMapIterator().next();
		}

		Hashtable columnsHastable = (Hashtable) report2columnsHastable.get(report);

		MIRDataPackage schema = parentClassifier.getDataPackage();

		MIRModel universe = null;
		if (table instanceof ICommandTable &&
		    schema instanceof MIROlapSchema &&
		    schema.getNativeId().length() > 0) {
			universe = findUniverseXmiModel(schema.getNativeId());
			parentClassifier.removeDataPackage();
		}

		Fields fields = table.getDataFields();

		for (int j = 0; j < fields.size(); j++) {
			IDBField dbField = (IDBField) fields.getField(j);

			String description = dbField.getDescription();
			String formulaForm = dbField.getFormulaForm();
			int length = dbField.getLength();
			String name = dbField.getName();
			FieldValueType type = dbField.getType();

			Object o = null;

			// feature kind follows the element type of the owning classifier
			if (parentClassifier.getElementType() == 13) {
				o = new MIRAttribute();
			} else if (parentClassifier.getElementType() == 87) {
				o = new MIRDimensionAttribute();
			} else if (parentClassifier.getElementType() == 106) {
				o = new MIRDataAttribute();
			} else if (parentClassifier.getElementType() == 101) {
				o = new MIRAliasFeature();
			}

			((MIRFeature)o).setName(name);
			((MIRFeature)o).setPhysicalName(name);
			((MIRFeature)o).setNativeId(formulaForm);
			((MIRFeature)o).setPosition((short) parentClassifier.getFeatureCount());
			parentClassifier.addFeature((MIRFeature)o);
			((MIRFeature)o).setDescription(description);

			if (o instanceof MIRStructuralFeature) {
				((MIRStructuralFeature)o).setOptional(true);
			}

			MIRType t = importDatatype(type, length);
			((MIRFeature)o).addType(t);

			// Keyed by formula form, a text in braces such as "{T.C}", which is what
			// parseExpression extracts from expressions.
			columnsHastable.put(formulaForm, o);

			MIRFeature sourceFeature = null;
			// The physical source column is reused by name or created as an optional attribute
			// that shares the derived type just made.
			if (sourceClassifier != null) {
				sourceFeature = sourceClassifier.getFeature(name);
				if (sourceFeature == null) {
					sourceFeature = new MIRAttribute();

					sourceFeature.setName(name);
					sourceFeature.setPosition((short)sourceClassifier.getFeatureCount());

					if (sourceFeature instanceof MIRStructuralFeature) {
						((MIRStructuralFeature) sourceFeature).setOptional(true);
					}

					sourceFeature.addType(t);

					sourceClassifier.addFeature(sourceFeature);
				}
			}

			if (cm != null && sourceFeature != null) {
				MIRFeatureMap fm = new MIRFeatureMap();
				cm.addFeatureMap(fm);
				// The position is read after the add, so feature maps are numbered from 1.
				fm.setPosition((short) cm.getFeatureMapCount());
				fm.addDestinationFeature((MIRFeature) o);
				fm.addSourceFeature(sourceFeature);
			}

			// For a universe column, one feature map sources from a proxy feature in every
			// universe dimension holding a feature of the same name, and each proxy's dimension
			// becomes a source classifier of the map. The map used here comes from importTable,
			// which gives OLAP command tables a classifier map.
			if (universe != null) {
				ArrayList classes = findUniverseClassByObjectName(universe, name);

				if (debug) {
					System.out.println("Field " + formulaForm + " depends on ");
					for (int i = 0; i < classes.size(); i++) {
						MIRDimension c = (MIRDimension) classes.get(i);
						System.out.println(schema.getName() + "->" + c.getName() + "->" + name);
					}
				}

				MIRFeatureMap fm = new MIRFeatureMap();
				cm.addFeatureMap(fm);
				fm.setPosition((short) cm.getFeatureMapCount());
				fm.addDestinationFeature((MIRFeature) o);

				Iterator i = classes.iterator();
				while (i.hasNext()) {
					MIRDimension c = (MIRDimension) i.next();
					MIRFeature proxyFeature = createProxyFeature((MIROlapSchema) schema, c, name, t);
					if (proxyFeature != null) {
						cm.addSourceClassifier(proxyFeature.getClassifier());
						fm.addSourceFeature(proxyFeature);
					}
				}
			}
		}
	}

	/**
	 * Builds or reuses, under a "Universes" package and a subpackage named after the universe
	 * schema, a dimension mirroring sourceDimension and bound to the schema; lookups by name make
	 * repeated calls share one dimension and one feature. A new feature's kind follows the source
	 * feature: a measure gives a MIRMeasure and sets the mirror dimension's type to 0, and a
	 * dimension attribute gives a MIRDimensionAttribute.
	 */
	private MIRFeature createProxyFeature(MIROlapSchema universeSchema, MIRDimension sourceDimension, String sourceFeatureName, MIRType t) {
		MIRDesignPackage universes = (MIRDesignPackage) model.getChildPackage(OptionUniverses);
		if (universes == null) {
			universes = new MIRDesignPackage();
			universes.setName(OptionUniverses);
			universes.setUserDefined(false);
			universes.addParentPackage(model);
		}

		MIRDesignPackage universePackage = (MIRDesignPackage) universes.getChildPackage(universeSchema.getName());
		if (universePackage == null) {
			universePackage = new MIRDesignPackage();
			universePackage.setName(universeSchema.getName());
			universePackage.setUserDefined(false);
			universePackage.addParentPackage(universes);
		}

		MIRDimension dimension = (MIRDimension) universePackage.getModelElement(sourceDimension.getName());
		if (dimension == null) {
			dimension = new MIRDimension();
			dimension.setName(sourceDimension.getName());
			dimension.addDesignPackage(universePackage);
			dimension.addDataPackage(universeSchema);
		}

		Object feature = dimension.getFeature(sourceFeatureName);

		if (feature == null) {
			MIRFeature sf = sourceDimension.getFeature(sourceFeatureName);

			// measure
			if (sf.getElementType() == 97) {
				feature = new MIRMeasure();
				dimension.setType((byte) 0);
			// dimension attribute
			} else if (sf.getElementType() == 88) {
				feature = new MIRDimensionAttribute();
			}

			((MIRFeature)feature).setName(sourceFeatureName);
			((MIRFeature)feature).addClassifier(dimension);
			((MIRFeature)feature).addType(t);
		}

		return (MIRFeature) feature;
	}

	/**
	 * Maps an SDK field value type to a SQL type name and a native name, e.g. int32u gives
	 * SQL_INTEGER named "int32u". Signed and unsigned forms share a SQL type but keep distinct
	 * native names, and kinds not listed fall back to "undefined". Each call adds a new derived
	 * type with the given length to the model, derived from a cached base type.
	 */
	private MIRType importDatatype(FieldValueType datatype, int length) {
		String mirDatatype;
		String name;

		if (datatype == FieldValueType.bitmapField) {
			mirDatatype = "SQL_VARBINARY";
			name = "bitmap";
		} else if (datatype == FieldValueType.blobField) {
			mirDatatype = "SQL_BLOB";
			name = "blob";
		} else if (datatype == FieldValueType.booleanField) {
			mirDatatype = "SQL_BOOLEAN";
			name = "boolean";
		} else if (datatype == FieldValueType.chartField) {
			mirDatatype = "undefined";
			name = "chart";
		} else if (datatype == FieldValueType.currencyField) {
			mirDatatype = "SQL_FLOAT";
			name = "currency";
		} else if (datatype == FieldValueType.dateField) {
			mirDatatype = "SQL_DATE";
			name = "date";
		} else if (datatype == FieldValueType.dateTimeField) {
			mirDatatype = "SQL_TIMESTAMP";
			name = "datetime";
		} else if (datatype == FieldValueType.iconField) {
			mirDatatype = "SQL_BINARY";
			name = "icon";
		} else if (datatype == FieldValueType.int16sField) {
			mirDatatype = "SQL_SMALLINT";
			name = "int16s";
		} else if (datatype == FieldValueType.int16uField) {
			mirDatatype = "SQL_SMALLINT";
			name = "int16u";
		} else if (datatype == FieldValueType.int32sField) {
			mirDatatype = "SQL_INTEGER";
			name = "int32s";
		} else if (datatype == FieldValueType.int32uField) {
			mirDatatype = "SQL_INTEGER";
			name = "int32u";
		} else if (datatype == FieldValueType.int8sField) {
			mirDatatype = "SQL_TINYINT";
			name = "int8s";
		} else if (datatype == FieldValueType.int8uField) {
			mirDatatype = "SQL_TINYINT";
			name = "int8u";
		} else if (datatype == FieldValueType.numberField) {
			mirDatatype = "SQL_NUMERIC";
			name = "number";
		} else if (datatype == FieldValueType.oleField) {  
			mirDatatype = "SQL_VARBINARY";
			name = "ole";
		} else if (datatype == FieldValueType.persistentMemoField) {
			mirDatatype = "SQL_VARCHAR";
			name = "persistent memo";
		} else if (datatype == FieldValueType.pictureField) {
			mirDatatype = "SQL_VARBINARY";
			name = "picture";
		} else if (datatype == FieldValueType.sameAsInputField) {
			mirDatatype = "undefined";
			name = "same as input";
		} else if (datatype == FieldValueType.stringField) {
			mirDatatype = "SQL_VARCHAR";
			name = "string";
		} else if (datatype == FieldValueType.timeField) {
			mirDatatype = "SQL_TIME";
			name = "time";
		} else if (datatype == FieldValueType.transientMemoField) {
			mirDatatype = "SQL_VARCHAR";
			name = "transient memo";
		} else {
			mirDatatype = "undefined";
			name = "Undefined";
		}

		String baseTypeName = MIRBaseTypeList.getLogicalName(mirDatatype);

		MIRBaseType baseType = getBaseType(baseTypeName);
 
		MIRDerivedType derivedType = new MIRDerivedType();

		derivedType.setUserDefined(false);
		model.addType(derivedType);

		derivedType.addDerivedFromConcreteType(baseType);
		derivedType.setDataType(mirDatatype);
		derivedType.setLength(length);
		derivedType.setName(name);
		derivedType.setNativeDataType(name);

		return derivedType;
	}

	/**
	 * Looks a base type up by logical name and creates, names and adds it to the model on first
	 * use.
	 */
	private MIRBaseType getBaseType(String logicalDatatypeName) {
		MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
		if (baseType == null) {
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
	 * Imports one table link as a join in the report package between the classifiers of its two
	 * aliases, and returns early when either alias is unknown. A classifier map with both tables
	 * as sources feeds a condition whose operation is built from the paired fields' native ids,
	 * which are their formula forms.
	 */
	private void importJoin(ITableLink tableLink, MIRDesignPackage parentPackage) {
		TableJoinType joinType = tableLink.getJoinType();

		IStrings sourceFieldNames = tableLink.getSourceFieldNames();
		IStrings targetFieldNames = tableLink.getTargetFieldNames();

		String sourceTableAlias = tableLink.getSourceTableAlias();
		String targetTableAlias = tableLink.getTargetTableAlias();

		MIRClassifier sourceClassifier = (MIRClassifier) tables.get(sourceTableAlias);
		MIRClassifier targetClassifier = (MIRClassifier) tables.get(targetTableAlias);

		if (sourceClassifier == null || targetClassifier == null) {
			return;
		}

		byte mirJoinType;
		String operator;
		String sourceMultiplicity;
		String targetMultiplicity;

		// Left outer gives type 2 with an optional source side, right outer type 3 with an
		// optional target side, full outer type 1 with both optional; every other link gives type
		// 0 with its comparison operator, and an unknown link kind becomes an equal join.
		if (joinType == TableJoinType.advance) {
			mirJoinType = 0;
			operator = "=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.equalJoin) {
			mirJoinType = 0;
			operator = "=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.greaterOrEqualJoin) {
			mirJoinType = 0;
			operator = ">=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.greaterThanJoin) {
			mirJoinType = 0;
			operator = ">";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.leftOuterJoin) {
			mirJoinType = 2;
			operator = "=";
			sourceMultiplicity = "0..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.lessOrEqualJoin) {
			mirJoinType = 0;
			operator = "<=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.lessThanJoin) {
			mirJoinType = 0;
			operator = "<";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.notEqualJoin) {
			mirJoinType = 0;
			operator = "<>";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		} else if (joinType == TableJoinType.outerJoin) {
			mirJoinType = 1;
			operator = "=";
			sourceMultiplicity = "0..*";
			targetMultiplicity = "0..*";
		} else if (joinType == TableJoinType.rightOuterJoin) {
			mirJoinType = 3;
			operator = "=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "0..*";
		} else {
			mirJoinType = 0;
			operator = "=";
			sourceMultiplicity = "1..*";
			targetMultiplicity = "1..*";
		}

		MIRJoin join = new MIRJoin();
		join.setName(sourceTableAlias + "-" + targetTableAlias);
		join.setType(mirJoinType);
		join.setUserDefined(true);
		join.addDesignPackage(parentPackage);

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

		MIRCondition condition = new MIRCondition();
		condition.setName(join.getName());
		condition.addClassifier(join);

		MIRClassifierMap cm = new MIRClassifierMap();
		cm.addDestinationClassifier(join);
		cm.addSourceClassifier(sourceClassifier);
		cm.addSourceClassifier(targetClassifier);
		cm.addTransformation(theTransformation);

		MIRFeatureMap fm = new MIRFeatureMap();
		fm.addClassifierMap(cm);
		fm.addDestinationFeature(condition);
		fm.setPosition((short) cm.getFeatureMapCount());

		String operation = "";
		// Fields are paired by index up to the shorter list. Pairs whose feature is not found are
		// skipped without adding " AND ", so two good pairs with "=" give "{a}={b} AND {c}={d}".
		for (int i = 0; i < sourceFieldNames.size() && i < targetFieldNames.size(); i++) {
			String sourceFieldName = sourceFieldNames.getString(i);
			String targetFieldName = targetFieldNames.getString(i);

			MIRFeature sourceFeature = sourceClassifier.getFeature(sourceFieldName);
			MIRFeature targetFeature = targetClassifier.getFeature(targetFieldName);

			if (sourceFeature != null && targetFeature != null) {
				if (operation.length() > 0) {
					operation = operation + " AND ";
				}
				operation = operation + sourceFeature.getNativeId() + operator + targetFeature.getNativeId();

				fm.addSourceFeature(sourceFeature);
				fm.addSourceFeature(targetFeature);
			}
		}

		fm.setOperation(operation);
	} 

	/**
	 * Report header and footer become page header and footer at positions 0 and 2 around the body
	 * at 1. Whole-report areas become a rectangle at 0 in the body, and the other kinds become
	 * rectangles in the body at its child count taken before the add, so they are numbered from 0.
	 * Each section of the area is then imported under the new item.
	 */
	private void importReportArea(IArea area, MIRReportPage page, MIRReportPageBody body, MIRReport report) {
		AreaSectionKind kind = area.getKind();
		String name = area.getName();
		MIRReportItem reportItem = null;
		MIRReportItem parentReportItem = null;
		int position = 0;

		if (kind == AreaSectionKind.detail) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("detail");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.groupFooter) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("groupFooter");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.groupHeader) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("groupHeader");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.invalid) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("invalid");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.pageFooter) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("pageFooter");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.pageHeader) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("pageHeader");
			position = body.getChildReportItemCount();
			parentReportItem = body;
		} else if (kind == AreaSectionKind.reportFooter) {
			reportItem = new MIRReportPageFooter();
			reportItem.setNativeType("reportFooter");
			position = 2;
			parentReportItem = page;
		} else if (kind == AreaSectionKind.reportHeader) {
			reportItem = new MIRReportPageHeader();
			reportItem.setNativeType("reportHeader");
			position = 0;
			parentReportItem = page;
		} else if (kind == AreaSectionKind.wholeReport) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("wholeReport");
			position = 0;
			parentReportItem = body;
		}

		reportItem.setName(name);
		parentReportItem.addChildReportItem(reportItem);
		reportItem.setPosition((short)position);

		Sections sections = area.getSections();

		for (int i = 0; i < sections.size(); i++) {
			ISection section = sections.getSection(i);
			importSection(section, reportItem, report);
		}
	}

	/**
	 * Every section becomes a rectangle typed by its kind; the position is read after linking to
	 * the parent, so the first section is at 1.
	 */
	private void importSection(ISection section, MIRReportItem parentReportItem, MIRReport report) {
		MIRReportItem reportItem = null;
		String name = section.getName();
		AreaSectionKind kind = section.getKind();

		if (kind == AreaSectionKind.detail) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("detail");
		} else if (kind == AreaSectionKind.groupFooter) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("groupFooter");
		} else if (kind == AreaSectionKind.groupHeader) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("groupHeader");
		} else if (kind == AreaSectionKind.invalid) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("invalid");
		} else if (kind == AreaSectionKind.pageFooter) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("pageFooter");
		} else if (kind == AreaSectionKind.pageHeader) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("pageHeader");
		} else if (kind == AreaSectionKind.reportFooter) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("reportFooter");
		} else if (kind == AreaSectionKind.reportHeader) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("reportHeader");
		} else if (kind == AreaSectionKind.wholeReport) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("wholeReport");
		}

		reportItem.setName(name);
		reportItem.addParentReportItem(parentReportItem);
		reportItem.setPosition((short) parentReportItem.getChildReportItemCount());

		ReportObjects reportObjects = section.getReportObjects();

		for (int i = 0; i < reportObjects.size(); i++) {
			IReportObject reportObject = reportObjects.getReportObject(i);
			importReportObject(reportObject, reportItem, report);
		}
	}

	/**
	 * Turns one layout object into a report item typed by its kind and, where fields are involved,
	 * links it to report attributes; invalid and line objects add nothing. A created item is
	 * linked to its parent at the next 1-based position and gets the tooltip as description and
	 * the hyperlink as comment.
	 */
	private void importReportObject(IReportObject reportObject, MIRReportItem parentReportItem, MIRReport report) {
		MIRReportItem reportItem = null;

		String name = reportObject.getName();
		ReportObjectKind kind = reportObject.getKind();

		if (kind == ReportObjectKind.blobField) {
			IBlobFieldObject obj = (IBlobFieldObject) reportObject;
			reportItem = new MIRReportField();
			reportItem.setNativeType("blob field");

			String dataSourceName = obj.getDataSourceName();

			// A resolved data source links the attribute; an unresolved one survives only as the
			// item's native id.
			MIRReportAttribute reportAttribute = importReportAttribute(dataSourceName, report);
			if (reportAttribute != null) {
				((MIRReportField) reportItem).addReportAttribute(reportAttribute);
			} else {
				reportItem.setNativeId(dataSourceName);
			}
		} else if (kind == ReportObjectKind.box) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("box");
		} else if (kind == ReportObjectKind.chart) {
			IChartObject obj = (IChartObject) reportObject;
			reportItem = new MIRReportChart();
			reportItem.setNativeType("chart");

			IChartDefinition chartDefinition = obj.getChartDefinition();

			// Condition fields go on a horizontal "Conditions" axis and data fields on a vertical
			// "Data" axis, each field a report field at a 1-based position; an empty list adds no
			// axis.
			Fields fields = chartDefinition.getConditionFields();
			if (fields != null && fields.size() > 0) {
				MIRReportAxis axis = new MIRReportAxis();
				axis.setName("Conditions");
				axis.setRole(MIRAxisRoleType.HORIZONTAL);
				reportItem.addChildReportItem(axis);
				axis.setPosition((short) reportItem.getChildReportItemCount());

				for (int i = 0; i < fields.size(); i++) {
					IField field = fields.getField(i);

					MIRReportField mirField = new MIRReportField();
					axis.addChildReportItem(mirField);
					mirField.setPosition((short) axis.getChildReportItemCount());

					MIRReportAttribute reportAttribute = importReportAttribute(field, report);
					if (reportAttribute != null) {
						mirField.addReportAttribute(reportAttribute);
					}
				}
			}

			fields = chartDefinition.getDataFields();
			if (fields != null && fields.size() > 0) {
				MIRReportAxis axis = new MIRReportAxis();
				axis.setName("Data");
				axis.setRole(MIRAxisRoleType.VERTICAL);
				reportItem.addChildReportItem(axis);
				axis.setPosition((short) reportItem.getChildReportItemCount());

				for (int i = 0; i < fields.size(); i++) {
					IField field = fields.getField(i);

					MIRReportField mirField = new MIRReportField();
					axis.addChildReportItem(mirField);
					mirField.setPosition((short) axis.getChildReportItemCount());

					MIRReportAttribute reportAttribute = importReportAttribute(field, report);
					if (reportAttribute != null) {
						mirField.addReportAttribute(reportAttribute);
					}
				}
			}
		} else if (kind == ReportObjectKind.crosstab) {
			reportItem = new MIRReportMatrix();
			reportItem.setNativeType("crosstab");
		} else if (kind == ReportObjectKind.field) {
			// A data source that resolves to an attribute gives a report field; otherwise the
			// object becomes plain text holding the data source name.
			IFieldObject obj = (IFieldObject) reportObject;

			String dataSourceName = obj.getDataSourceName();
			MIRReportAttribute reportAttribute = importReportAttribute(dataSourceName, report);
			if (reportAttribute != null) {
				reportItem = new MIRReportField();
				((MIRReportField) reportItem).addReportAttribute(reportAttribute);
			} else {
				reportItem = new MIRReportText();
				((MIRReportText) reportItem).setValue(dataSourceName);
			}
			reportItem.setNativeType("field");
		} else if (kind == ReportObjectKind.fieldHeading) {
			IFieldHeadingObject obj = (IFieldHeadingObject) reportObject;
			reportItem = new MIRReportText();
			reportItem.setNativeType("field heading");

			String label = obj.getFieldObjectName();
			((MIRReportText) reportItem).setValue(label);
		} else if (kind == ReportObjectKind.invalid) {
		} else if (kind == ReportObjectKind.line) {
		} else if (kind == ReportObjectKind.map) {
			reportItem = new MIRReportChart();
			reportItem.setNativeType("map");
		} else if (kind == ReportObjectKind.olapGrid) {
			reportItem = new MIRReportChart();
			reportItem.setNativeType("olap grid");
		} else if (kind == ReportObjectKind.picture) {
			reportItem = new MIRReportRectangle();
			reportItem.setNativeType("picture");
		} else if (kind == ReportObjectKind.subreport) {
			ISubreportObject obj = (ISubreportObject) reportObject;
			reportItem = new MIRReportText();
			reportItem.setNativeType("subreport");

			String subReportName = obj.getSubreportName();
			((MIRReportText) reportItem).setValue(subReportName);

			// Links to the first page of the named subreport; this works only because subreports
			// are imported before the parent layout, and an unknown name leaves just the text.
			MIRReport subreport = (MIRReport) reportsByNameHashtable.get(subReportName);
			if (subreport != null) {
				MIRIterator iter = subreport.getReportItemIterator();
				MIRReportPage page = null;
				if (iter.hasNext()) {
					page = (MIRReportPage) iter.next();
				}
				if (page != null) {
					reportItem.addReferencedReportItem(page);
				}
			}
		} else if (kind == ReportObjectKind.text) {
			ITextObject obj = (ITextObject) reportObject;

			String text = obj.getText();

			reportItem = new MIRReportText();
			reportItem.setNativeType("text");
			((MIRReportText) reportItem).setValue(text);
		}

		if (reportItem != null) {
			reportItem.setName(name);
			reportItem.addParentReportItem(parentReportItem);
			reportItem.setPosition((short) parentReportItem.getChildReportItemCount());

			IObjectFormat format = reportObject.getFormat();
			if (format != null) {
				reportItem.setDescription(getReportObjectToolTip(format));
				reportItem.setComment(getReportObjectHyperlink(format));
			}
		} else {
			reportItem = parentReportItem;
		}
	}

	/**
	 * Returns the static tooltip followed directly by the tooltip condition formula's text, with
	 * no separator, so "Total" and "x" give "Totalx"; without a formula the static text is
	 * returned alone.
	 */
	private String getReportObjectToolTip(IObjectFormat format) {
		String tooltip = format.getToolTipText(); 

		ObjectFormatConditionFormulas formulas = format.getConditionFormulas();
		if (formulas != null) {
			IConditionFormula formula = formulas.getFormula(ObjectFormatConditionFormulaType.toolTipText);
			if (formula != null) {
				String text = formula.getText();
				if (text != null) {
					tooltip = tooltip + text;
				}
			}
		}

		return tooltip;
	}

	/**
	 * Returns the static hyperlink followed directly by the hyperlink condition formula's text,
	 * with no separator; without a formula the static text is returned alone.
	 */
	private String getReportObjectHyperlink(IObjectFormat format) {
		String hyperlink = format.getHyperlinkText(); 

		ObjectFormatConditionFormulas formulas = format.getConditionFormulas();
		if (formulas != null) {
			IConditionFormula formula = formulas.getFormula(ObjectFormatConditionFormulaType.hyperlink);
			if (formula != null) {
				String text = formula.getText();
				if (text != null) {
					hyperlink = hyperlink + text;
				}
			}
		}

		return hyperlink;
	}

	/**
	 * Resolves a layout data source name to this report's attribute: the cached one first, then a
	 * field found by formula form in the report's data definition, then one parsed from the name
	 * itself. Needs the report's DataDefController to be registered.
	 */
	private MIRReportAttribute importReportAttribute(String dataSourceName, MIRReport report) {
		Hashtable fieldsHastable = (Hashtable) report2fieldsHastable.get(report);
		MIRReportAttribute ra = (MIRReportAttribute) fieldsHastable.get(dataSourceName);
		if (ra == null) {
			DataDefController dataDefController = (DataDefController) report2DataDefController.get(report);
			IField field = dataDefController.findFieldByFormulaForm(dataSourceName);
			if (field != null) {
				ra = importReportAttribute(field, report);
			} else {
				ra = importReportAttributeByFormulaForm(dataSourceName, report);
			}
		}
		return ra;
	}

	/**
	 * Imports every field of a list; null results for unsupported kinds are dropped.
	 */
	private void importReportAttributes(Fields fields, MIRReport report) {
		for (int i = 0; i < fields.size(); i++) {
			IField f = fields.getField(i);
			importReportAttribute(f, report);
		}
	}

	/**
	 * Returns the report's cached attribute for this formula form, or builds one in a data set
	 * chosen by the field kind. The operation is the formula form for database, group name,
	 * running total, special and summary fields, the formula text for formulas, and the browse
	 * field's formula form for parameters. Kinds with no data set, and formulas of other syntaxes,
	 * give null and are not cached.
	 */
	private MIRReportAttribute importReportAttribute(IField field, MIRReport report) {
		String formulaForm = field.getFormulaForm();
		Hashtable fieldsHastable = (Hashtable) report2fieldsHastable.get(report);
		MIRReportAttribute ra = (MIRReportAttribute) fieldsHastable.get(formulaForm);
		if (ra != null) {
			return ra;
		}

		MIRClassifier classifier = null;
		FieldKind kind = field.getKind();
		String nativeType;
		String operation = "";

		if (kind == FieldKind.DBField) {
			classifier = getReportDataSet(report, "Database Fields");
			nativeType = "dbField";
			operation = field.getFormulaForm();
		} else if (kind == FieldKind.formulaField) {
			IFormulaField obj = (IFormulaField) field;
			nativeType = "formulaField";

			if (obj.getSyntax() == FormulaSyntax.basic) {
				classifier = getReportDataSet(report, "Formula Fields");
				nativeType = "formulaField";
			} else if (obj.getSyntax() == FormulaSyntax.crystal) {
				classifier = getReportDataSet(report, "Formula Fields");
				nativeType = "formulaField";
			} else if (obj.getSyntax() == FormulaSyntax.SQL) {
				classifier = getReportDataSet(report, "SQL Expression Fields");
				nativeType = "SQLExpressionField";
			}

			operation = obj.getText();
		} else if (kind == FieldKind.groupNameField) {
			classifier = getReportDataSet(report, "Group Name Fields");
			nativeType = "groupNameField";
			operation = formulaForm;
		} else if (kind == FieldKind.parameterField) {
			classifier = getReportDataSet(report, "Parameter Fields");
			nativeType = "parameterField";

			IParameterField obj = (IParameterField) field;
			IField sourceField = obj.getBrowseField();
			if (sourceField != null) {
				operation = sourceField.getFormulaForm();
			}
		} else if (kind == FieldKind.runningTotalField) {
			classifier = getReportDataSet(report, "Running Total Fields");
			nativeType = "runningTotalField";
			operation = formulaForm;
		} else if (kind == FieldKind.specialField) {
			classifier = getReportDataSet(report, "Special Fields");
			nativeType = "specialField";
			operation = formulaForm;
		} else if (kind == FieldKind.summaryField) {
			classifier = getReportDataSet(report, "Summary Fields");
			nativeType = "summaryField";
			operation = formulaForm;
		} else {
			classifier = null;
			nativeType = "";
		}

		if (classifier == null) {
			return null;
		}

		// An empty field name falls back to the native type, e.g. "summaryField".
		String name = field.getName();
		if (name == null || name.length() == 0) {
			name = nativeType;
		}

		ra = new MIRReportAttribute();
		ra.setName(name);
		ra.setDescription(field.getDescription());
		ra.setNativeId(formulaForm);
		ra.setNativeType(nativeType);
		ra.setOptional(true);
		// Numbered from 0, as the feature count is read before the attribute joins the data set.
		ra.setPosition((short) classifier.getFeatureCount());

		// On a clash the name is kept as physical name and the attribute is re-added under a name
		// unique within the data set.
		if (! ra.addClassifier(classifier)) {
			ra.setPhysicalName(ra.getName());
			String newName = MIRObject.getUniqueName(ra.getName(), classifier.getFeatureIterator(), null, null);
			ra.setName(newName);
			ra.addClassifier(classifier);
		}

		fieldsHastable.put(formulaForm, ra);

		// Uses the classifier map that getReportDataSet gave the data set when creating it;
		// feature maps are numbered from 1.
		MIRClassifierMap cm = (MIRClassifierMap) classifier.getDestinationOfClassifierMapIterator().next();
		MIRFeatureMap fm = new MIRFeatureMap();
		cm.addFeatureMap(fm);
		fm.addDestinationFeature(ra);
		fm.setOperation(operation);
		fm.setPosition((short) cm.getFeatureMapCount());

		int length = field.getLength();
		FieldValueType datatype = field.getType();
		MIRType type = importDatatype(datatype, length);
		ra.addType(type);

		return ra;
	}

	/**
	 * Builds an attribute for a formula form not found in the data definition. "{#R}" gives a
	 * running total named "R"; "GroupName ({T.C})" gives a group name field named "T.C", by
	 * cutting from index 12 to two before the end; text not starting with "{" gives a special
	 * field named by the whole text. Other braced forms give null. The operation stays empty, so
	 * parseExpression adds no sources.
	 */
	private MIRReportAttribute importReportAttributeByFormulaForm(String formulaForm, MIRReport report) {
		Hashtable fieldsHastable = (Hashtable) report2fieldsHastable.get(report);
		MIRReportAttribute ra = (MIRReportAttribute) fieldsHastable.get(formulaForm);
		if (ra != null) {
			return ra;
		}

		MIRClassifier classifier = null;
		String nativeType = "";
		String operation = "";
		String name = "";

		if (formulaForm.startsWith("{#")) {
			classifier = getReportDataSet(report, "Running Total Fields");
			nativeType = "runningTotalField";
			name = formulaForm.substring(2, formulaForm.length() - 1);
		} else if (formulaForm.startsWith("GroupName (")) {
			classifier = getReportDataSet(report, "Group Name Fields");
			nativeType = "groupNameField";
			name = formulaForm.substring(12, formulaForm.length() - 2);
		} else if (! formulaForm.startsWith("{")) {
			classifier = getReportDataSet(report, "Special Fields");
			nativeType = "specialField";
			name = formulaForm;
		}

		if (classifier == null) {
			return null;
		}

		ra = new MIRReportAttribute();
		ra.setName(name);
		ra.setNativeId(formulaForm);
		ra.setNativeType(nativeType);
		ra.setOptional(true);
		ra.setPosition((short) classifier.getFeatureCount());

		if (! ra.addClassifier(classifier)) {
			ra.setPhysicalName(ra.getName());
			String newName = MIRObject.getUniqueName(ra.getName(), classifier.getFeatureIterator(), null, null);
			ra.setName(newName);
			ra.addClassifier(classifier);
		}

		fieldsHastable.put(formulaForm, ra);

		MIRClassifierMap cm = (MIRClassifierMap) classifier.getDestinationOfClassifierMapIterator().next();
		MIRFeatureMap fm = new MIRFeatureMap();
		cm.addFeatureMap(fm);
		fm.addDestinationFeature(ra);
		fm.setOperation(operation);
		fm.setPosition((short) cm.getFeatureMapCount());

		// The unknown field type takes the fallback branch of importDatatype, giving an
		// "undefined" type of length 0.
		MIRType type = importDatatype(FieldValueType.unknownField, 0);
		ra.addType(type);

		return ra;
	}

	/**
	 * Returns the report's data set with this name, or creates one with its own classifier map in
	 * the current transformation; importReportAttribute and importReportAttributeByFormulaForm
	 * fetch that map later through the data set's destination iterator.
	 */
	private MIRReportDataSet getReportDataSet(MIRReport report, String name) {
		MIRIterator iter = report.getClassifierIterator();
		while (iter.hasNext()) {
			MIRClassifier rds = (MIRClassifier) iter.next();
			// report data set
			if (rds.getElementType() == 122 && rds.getName().equals(name)) {
				return (MIRReportDataSet) rds;
			}
		}

		MIRReportDataSet rds = new MIRReportDataSet();
		rds.setName(name);
		rds.addReport(report);

		MIRClassifierMap cm = new MIRClassifierMap();
		cm.addDestinationClassifier(rds);
		theTransformation.addClassifierMap(cm);

		return rds;
	}

	/**
	 * Returns the schema package of this name in the catalog, the last match if several, or
	 * creates and adds a new one.
	 */
	private MIRDatabaseSchema getDatabaseSchema(MIRDatabaseCatalog databaseCatalog, String schemaName) {
		MIRDatabaseSchema s = null;
		MIRIterator iter = databaseCatalog.getChildPackageIterator();
		while (iter.hasNext()) {
			MIRPackage p = (MIRPackage) iter.next();
			// database schema
			if (p.getElementType() == 72 &&
			    p.getName().compareTo(schemaName) == 0) {
				s = (MIRDatabaseSchema) p;
			}
		}

		if (s == null) {
			s = new MIRDatabaseSchema();
			s.setName(schemaName);
			databaseCatalog.addChildPackage(s);
		}

		return s;
	}

	/**
	 * Finds or creates a design package of this name under the parent; a null or empty name
	 * returns the parent, which keeps packages flat for unqualified names.
	 */
	private MIRDesignPackage getDatabaseSchemaPackage(MIRDesignPackage parentPackage, String schemaName) {
		if (schemaName == null || schemaName.length() == 0) {
			return parentPackage;
		}

		MIRDesignPackage s = null;
		MIRIterator iter = parentPackage.getChildPackageIterator();
		while (iter.hasNext()) {
			MIRPackage p = (MIRPackage) iter.next();
			// design package
			if (p.getElementType() == 9 &&
			    p.getName().compareTo(schemaName) == 0) {
				s = (MIRDesignPackage) p;
			}
		}

		if (s == null) {
			s = new MIRDesignPackage();
			s.setName(schemaName);
			parentPackage.addChildPackage(s);
		}

		return s;
	}

	/**
	 * Turns a non-empty filter formula into a filter on the report holding one condition, whose
	 * feature map carries the formula text for parseExpression; an empty or null formula adds
	 * nothing.
	 */
	private void importFilters(FilterController filterController, MIRReport report, String nativeType) {
		String s = filterController.getFormulaText();
		if (s == null || s.length() <= 0) {
			return;
		}

		MIRFilter filter = new MIRFilter();
		filter.setName(nativeType);
		filter.setNativeType(nativeType);

		MIRCondition condition = new MIRCondition();
		condition.setName(nativeType);
		filter.addFeature(condition);

		report.addClassifier(filter);

		MIRClassifierMap cm = new MIRClassifierMap();
		cm.addTransformation(theTransformation);
		cm.addDestinationClassifier(filter);

		MIRFeatureMap fm = new MIRFeatureMap();
		fm.addClassifierMap(cm);
		fm.addDestinationFeature(condition);
		fm.setOperation(s);				
	}

	/**
	 * Links dependencies for every data set attribute and for the first condition of every filter,
	 * using only the first feature map whose destination is that feature.
	 */
	private void parseReportFields(MIRReport report) {
		Iterator iter1 = report.getClassifierIterator();
		while (iter1.hasNext()) {
			MIRClassifier c = (MIRClassifier) iter1.next();
			// report data set
			if (c.getElementType() == 122) {
				MIRReportDataSet rds = (MIRReportDataSet) c;
				Iterator iter2 = rds.getFeatureIterator();
				while (iter2.hasNext()) {
					MIRReportAttribute ra = (MIRReportAttribute) iter2.next();

					Iterator iter3 = ra.getDestinationOfFeatureMapIterator();
					if (iter3.hasNext()) {
						MIRFeatureMap fm = (MIRFeatureMap) iter3.next();

						if (fm != null) {
							parseExpression(ra, fm, report);
						} 
					} 
				}
			// filter
			} else if (c.getElementType() == 89) {
				MIRFilter f = (MIRFilter) c;
				Iterator iter2 = f.getFeatureIterator();
				if (iter2.hasNext()) {
					MIRCondition condition = (MIRCondition)iter2.next();
					Iterator iter3 = condition.getDestinationOfFeatureMapIterator();
					if (iter3.hasNext()) {
						MIRFeatureMap fm = (MIRFeatureMap) iter3.next();

						if (fm != null) {
							parseExpression(condition, fm, report);
						}
					}
				}
			}
		}
	}

	/**
	 * Scans the operation text for {...} identifiers and adds each known one as a source feature
	 * of the map, with its classifier as a source classifier of the map. Report attributes are
	 * looked up before columns, so "{T.C}" links a report field when one exists and the table
	 * column otherwise.
	 */
	private void parseExpression(MIRFeature f, MIRFeatureMap fm, MIRReport report) {
		Hashtable fieldsHastable = (Hashtable) report2fieldsHastable.get(report);
		Hashtable columnsHastable = (Hashtable) report2columnsHastable.get(report);

		String expression = new String(fm.getOperation());

		if (debug) {
			System.out.println("Parsing: " + expression);
		}

		// Removes each comment line, a line starting with "//" after any leading whitespace, so the
		// braces in it are not scanned.
		Pattern commentPattern = Pattern.compile("^\\s*//.*$", Pattern.MULTILINE);
		Matcher commentMatcher = commentPattern.matcher(expression);
		StringBuffer sb = new StringBuffer();
		while (commentMatcher.find()) {
			commentMatcher.appendReplacement(sb,"");
		}
		commentMatcher.appendTail(sb);
		expression = sb.toString();

		// The match keeps the braces, which is the form of the hashtable keys; braces cannot nest,
		// so a match ends at the first closing brace.
		Pattern identifierPattern = Pattern.compile("\\{[^\\}]+\\}");
		Matcher identifierMatcher = identifierPattern.matcher(expression);

		while (identifierMatcher.find()) {
			// The pattern has no capture groups, so the loop only reads group 0, the whole match.
			for (int i = 0; i <= identifierMatcher.groupCount(); i++) {
				String s = identifierMatcher.group(i);

				if (debug) {
					System.out.println(s);
				}

				MIRFeature sf = (MIRFeature) fieldsHastable.get(s);
				// A feature found as itself is discarded, so a database field whose operation is
				// its own formula form links the column of that name instead of itself.
				if (sf == f) {
					sf = null;
				}
				if (sf == null) {
					sf = (MIRFeature) columnsHastable.get(s);
				}

				if (sf != null) {
					fm.addSourceFeature(sf);
					fm.getClassifierMap().addSourceClassifier(sf.getClassifier());
				}
			}
		}
	}

	/**
	 * A file option takes precedence over a document ID. A failed login or open only logs, and the
	 * model stays null; an exception during import logs out and is rethrown, while every other
	 * path logs out at the end.
	 */
	private MIRModel importModel(String loginServer, String loginUser, String loginPassword, String loginAuthentication,
	                             String documentID, String documentFile) throws MIRException, Exception {
		if (documentFile != null && documentFile.length() > 0) {
			if (initUnmanagedRASServer(loginServer, documentFile)) {
				MBI_BOCRST.STS_LOGIN_SUCCESS.log(loginUser, loginServer);

				try {
					importDocument();
				} catch (Exception e) {
					logout();
					throw e;
				}
			} else {
				MBI_BOCRST.ERR_LOGIN_FAILED.log(loginUser, loginServer);
			}
		} else if (documentID != null && documentID.length() > 0) {
			// -1 marks a failed parse, so a document ID given as -1 is skipped too, with no
			// message.
			int id = -1;
	
			try {
				id = Integer.parseInt(documentID);
			} catch (NumberFormatException e) {
				MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log(documentID);
			}
	
			if (id != -1) {
				if (initBoeRASServer(loginServer, loginUser, loginPassword, loginAuthentication)) {
					MBI_BOCRST.STS_LOGIN_SUCCESS.log(loginUser, loginServer);
					if (openDocument(new Integer(id))) {
						try {
							importDocument();
						} catch (Exception e) {
							logout();
							throw e;
						}
					}
				} else {
					MBI_BOCRST.ERR_LOGIN_FAILED.log(loginUser, loginServer);
				}
			}
		}

		logout();

		return model;
	}

	/**
	 * Reads the options, with unknown names ignored, imports the model and validates it. A null
	 * model, a failed validation or any Throwable gives null.
	 */
	public MIRModel run(ArrayList options) {
		String loginServer = "";
		String loginUser = "";
		String loginPassword = "";
		String loginAuthentication = "";
		String documentID = "";
		String documentFile = "";

		for (int i = 0; i < options.size(); i++) {
			OptionInfo option = (OptionInfo) options.get(i);
			String optionName = option.getName();

			if (optionName.compareTo(OptionLoginServer) == 0) {
				loginServer = option.getValue();
			} else if (optionName.compareTo(OptionLoginMethod) == 0) {
				loginAuthentication = option.getValue();
			} else if (optionName.compareTo(OptionLoginUser) == 0) {
				loginUser = option.getValue();
			} else if (optionName.compareTo(OptionLoginPassword) == 0) {
				loginPassword = option.getValue();
			} else if (optionName.compareTo(OptionDocumentID) == 0) {
				documentID = option.getValue();
			} else if (optionName.compareTo(OptionFile) == 0) {
				documentFile = option.getValue();
			} else if (optionName.compareTo(OptionUniverses) == 0) {
				bo_Universes = option.getValue();
			}
		}

		try {
			model = importModel(loginServer, loginUser, loginPassword, loginAuthentication, documentID, documentFile);
			if (model == null) {
				return null;
			}

			boolean result = MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
			if (! result) {
				return null;
			}

			return model;
		} catch (Throwable e) {
			// The local log level is raised to debug just long enough to log the exception, then
			// restored.
			int level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MBI_BOCRST.EXCEPTION.log(e, e.getMessage());
			MIRLogger.getLogger().setLocalLevel(level);
		}

		return null;
	}
}
