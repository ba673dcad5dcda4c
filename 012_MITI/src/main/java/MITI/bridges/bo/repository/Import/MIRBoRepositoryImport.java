/*
 * Imports the contents of a reporting server's repository into a multi-model content tree. It logs
 * on with the server, user, password and authentication mode taken from the options, then queries
 * the info store for universe folders, universes, categories, folders, object packages and
 * documents, and builds matching folder, content, version and model objects under one root folder
 * before logging off. Hash tables keyed by repository id let later passes attach items to folders
 * and documents created by earlier passes, so the calls in importMetadata must keep their order.
 * Filter options chosen in run decide which universes and documents are kept, and the finished
 * tree is validated before it is returned.
 */
package MITI.bridges.bo.repository.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRBoRepository1150.MBI_BOREP;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import com.businessobjects.sdk.plugin.desktop.category.ICategory;
import com.businessobjects.sdk.plugin.desktop.fullclient.IFullClient;
import com.businessobjects.sdk.plugin.desktop.universe.IUniverse;
import com.businessobjects.sdk.plugin.desktop.webi.IWebi;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.ICategoryContent;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.IProcessingInfo;
import com.crystaldecisions.sdk.occa.managedreports.IReportAppFactory;
import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.ISubreportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.SubreportController;
import com.crystaldecisions.sdk.occa.report.data.IConnectionInfo;
import com.crystaldecisions.sdk.occa.report.data.IDatabase;
import com.crystaldecisions.sdk.occa.report.data.ITable;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.plugin.desktop.objectpackage.IObjectPackage;
import com.crystaldecisions.sdk.plugin.desktop.report.IReport;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * One instance carries state through a call: run stores the options in fields that the import
 * methods read, and the import passes fill the shared tables, so run must set every field before
 * importMetadata starts.
 */
public class MIRBoRepositoryImport extends JavaBridge implements Browse, MultiModelImport {
	/** Login information */
	public static final String OptionLoginServer = MBI_BOREP.BP_REPOSITORY_NAME.getParameterId();
	/**
	 * Option names are matched exactly against OptionInfo.getName() in run; an option with any
	 * other name is ignored.
	 */
	public static final String OptionLoginMethod = MBI_BOREP.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
	public static final String OptionLoginUser = MBI_BOREP.BP_REPOSITORY_USER_NAME.getParameterId();
	public static final String OptionLoginPassword = MBI_BOREP.BP_REPOSITORY_USER_PASSWORD.getParameterId();
	public static final String OptionRepositorySubset = MBI_BOREP.BP_REPOSITORY_SUBSET.getParameterId();
	
	/** Bridge options. */
	public static final String OptionUniverseFilter = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES.getParameterId();
	/**
	 * Enum values compared with bo_UniverseFilter; with any other value, including the empty
	 * default, importUniverse keeps no universe unless the call is a browse.
	 */
	public static final String OptionUniverseFilterAll = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES.getId();
	public static final String OptionUniverseFilterSpecified = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES.getId();

	/**
	 * OptionDocumentFilter governs documents that use at least one universe, and
	 * OptionDocumentFilterStandalone governs documents that use none; both are tested against the
	 * same None value.
	 */
	public static final String OptionDocumentFilter = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES.getParameterId();
	public static final String OptionDocumentFilterStandalone = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS.getParameterId();
	public static final String OptionDocumentFilterNone = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS.getId();
	public static final String OptionDocumentFilterAll = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS.getId();
	public static final String OptionDocumentFilterPaths = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES.getId();
	
	/**
	 * ISO date string; documents last updated before it are still listed, but as versions without
	 * a model.
	 */
	public static final String OptionDate = MBI_BOREP.BP_DATE.getParameterId();
	
	/**
	 * Native type strings set on the created objects; setupDocument also uses the three document
	 * types to choose how a document's native id is built.
	 */
	private static final String OBJECT_TYPE_REPOSITORY = "Repository";
	private static final String OBJECT_TYPE_CATEGORY = "Category";
	private static final String OBJECT_TYPE_FOLDER = "Folder";
	private static final String OBJECT_TYPE_DOCUMENT = "Document";
	private static final String OBJECT_TYPE_WEBI = "WebIntelligence Document";
	private static final String OBJECT_TYPE_CRYSTAL = "Crystal Report";
	private static final String OBJECT_TYPE_OBJECTPACKAGE = "Object Package";
	private static final String OBJECT_TYPE_UNIVERSEDOMAIN = "Universe Folder";
	private static final String OBJECT_TYPE_UNIVERSE = "Universe";

	/**
	 * Names of the fixed top-level folders that importMetadata creates under the root folder.
	 */
	private static final String OBJECT_NAME_CATEGORIES = "Categories";
	private static final String OBJECT_NAME_PERSONAL_CATEGORIES = "Personal Categories";
	private static final String OBJECT_NAME_CORPORATE_CATEGORIES = "Corporate Categories";
	private static final String OBJECT_NAME_FOLDERS = "Folders";
	private static final String OBJECT_NAME_UNIVERSEDOMAINS = "Universe Folders";
	private static final String OBJECT_NAME_FAVORITEFOLDERS = "Favorite Folders";
	
	// Session and import context.
	private IEnterpriseSession enterpriseSession = null;
	/**
	 * Set by login and cleared by logout; every query method needs a live store, so they may only
	 * run between those two calls.
	 */
	private IInfoStore iStore = null;
	private IUserInfo userInfo = null;
	/**
	 * Root of the result; setupDocument and setupUniverse add one content per imported item to it.
	 */
	private MIRMultiModelContent repositoryContent = null;
	private MIRMultiModelVersion repositoryVersion = null;
	private MIRMultiModelFolder rootFolder = null;
	/**
	 * Maps each created folder to its ObjectUserData; entries are made on first use by
	 * getObjectUserData.
	 */
	private Hashtable ObjectUserDatas = new Hashtable();
	/**
	 * Repository id (Integer) to the folder created for it, filled by importFolder,
	 * importCategory, importObjectPackage and importMetadata; universes and documents whose parent
	 * id is missing here are skipped.
	 */
	private Hashtable folders = new Hashtable();
	/**
	 * Document id to its version, filled by setupDocument and read by importCategoryContent to add
	 * category references.
	 */
	private Hashtable documents = new Hashtable();
	/**
	 * A document's universe set may hold Integer ids or String CUIDs, so each imported universe
	 * version is kept under both keys in these two tables.
	 */
	private Hashtable universesById = new Hashtable();
	private Hashtable universesByUId = new Hashtable();
	
	// Save bridge parameters
	private String bo_RepositorySubset = "";
	/**
	 * Raw option values, left empty until run reads them from the options.
	 */
	private String bo_UniverseFilter = "";
	private String bo_DocumentFilter = "";
	private String bo_DocumentFilterStandalone = "";
	/**
	 * Trimmed entries parsed from the repository subset option; importUniverse and importDocument
	 * compare them with designer paths such as "/Sales/eFashion".
	 */
	private Vector universeList = new Vector();
	/**
	 * True when run was called with the repository subset option as browse parameter; then only
	 * universes are imported, without models.
	 */
	private boolean browseUniversesOnly = false;
	
	/**
	 * When true, objects and properties are dumped through the debug trace and standard output.
	 */
	private boolean debug = false;
	private String bo_dateString = "";
	/**
	 * Parsed from bo_dateString in run; null means no date check is done.
	 */
	private Date bo_dateFilter = null;
	/**
	 * Taken when the instance is created; used as the version name of any item that has no update
	 * timestamp.
	 */
	private MIRDate now = new MIRDate(Calendar.getInstance());
	
	/**
	 * Extra data per folder: path caches the folder's path ending in "/", such as "Sales/2020/",
	 * and hasSpecialCharacter marks a folder whose name, or an ancestor's name set through
	 * importFolder, contains "/".
	 */
	private class ObjectUserData {
		public int id = 0;
		public String path = "";
		public boolean hasSpecialCharacter = false;
	}
	/**
	 * Creates and stores an empty entry on first lookup, so callers never receive null.
	 */
	private ObjectUserData getObjectUserData(MIRObject obj) {
		ObjectUserData oud = (ObjectUserData)ObjectUserDatas.get(obj);
		if (oud == null) {
			oud = new ObjectUserData();
			ObjectUserDatas.put(obj, oud);
		}
		return oud;
		
	}

	/**
	 * Maps the exact values "Enterprise" and "LDAP" to the session authentication names; any other
	 * value is logged and fails. On success it keeps the session, its user info and the InfoStore
	 * service for the query methods.
	 */
	private boolean login(String loginServer, String loginUser, String loginPassword, String loginAuthentication) {
		String loginAuth = "";
		if (loginAuthentication.equals("Enterprise")) {
			loginAuth = "secEnterprise";
		} else if (loginAuthentication.equals("LDAP")) {
			loginAuth = "secLDAP";
		} else {
			MBI_BOREP.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
			return false;
		}
		try {
		  ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
		  enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer,
		    loginAuth);
		  if (enterpriseSession == null) {
		  	return false;
		  }
		  userInfo = enterpriseSession.getUserInfo();
		  iStore = (IInfoStore)enterpriseSession.getService("InfoStore");
		  // A password expiry of 0 is treated as expired; the session stays open here, and
		  // importMetadata calls logout after any failed login.
		  if (userInfo.getPasswordExpiry() == 0) {
		  	MBI_BOREP.ERR_EXPIRED_PASSWORD.log();
		  	return false;
		  }
		  
		} catch (SDKException e) {
			MBI_BOREP.ERR_LOGIN_ERROR.log(e.toString());
			return false;
		}
		return true;
	}

	/**
	 * Clears the store and user info and logs off once; a second call finds the session null and
	 * only clears fields.
	 */
	private boolean logout() {
	  iStore = null;
	  userInfo = null;
	  if (enterpriseSession != null) {
		  enterpriseSession.logoff();
		  enterpriseSession = null;
	  }
		return true;
	}
		
	/**
	 * Queries the children of parentfolder in tableName whose kind is Folder or FavoritesFolder,
	 * and imports each through importFolder, which calls back here, so the whole subtree is walked
	 * depth first. For parent id 7 the filter reads "SI_PARENTID='7' AND (SI_KIND='Folder' OR
	 * SI_KIND='FavoritesFolder')". A failed query is ignored and leaves the subtree empty;
	 * parentProduct is returned unchanged.
	 */
	private MIRMultiModelFolder importChildFolders (IInfoObject parentfolder, MIRMultiModelFolder parentProduct, String tableName) {
		String sQuery = (new StringBuffer())
		.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM ")
		.append(tableName)
        .append(" ")
        .append("WHERE SI_PARENTID='").append(parentfolder.getID()).append("' ")
        .append("AND (SI_KIND='")
        .append(OBJECT_TYPE_FOLDER)
        .append("' OR ")
        .append("SI_KIND='")
        .append("FavoritesFolder")
        .append("')")
        .toString();

		IInfoObjects childFolders = null;
		try {
			childFolders = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (childFolders != null) {
	    Iterator iter = childFolders.iterator();
		  while ( iter.hasNext()) {
		  	IInfoObject obj = (IInfoObject)iter.next();
		  	// It should always be the case.
		  	importFolder((IFolder)obj, parentProduct, tableName);
		  }
		}
		return parentProduct;	

	}
	
	/**
	 * Converts through a Calendar in the default time zone, since MIRDate is built from a
	 * Calendar.
	 */
	private MIRDate convertBODate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return new MIRDate(calendar);
	}
	
	/**
	 * Copies creation and update timestamps onto the model; a missing property leaves that model
	 * time unset.
	 */
	private void importObjectStatus(IInfoObject infoObject, MIRModel model) {
		Date creationDate = (Date)getProperty(infoObject, "SI_CREATION_TIME");
		if (creationDate != null) {
			model.setCreationTime(convertBODate(creationDate));
		}
		Date modificationDate = (Date)getProperty(infoObject, "SI_UPDATE_TS");
		if (modificationDate != null) {
			model.setModificationTime(convertBODate(modificationDate));
		}
	}
	
	/**
	 * Creates the folder with its parent's native type, registers it by id for the universe and
	 * document passes, attaches it to the parent (renaming on a clash), sets its special-character
	 * flag, caches its path and then recurses into its children. For example a folder named "A/B"
	 * is flagged, and so are all folders below it.
	 */
	private MIRMultiModelFolder importFolder (IFolder folder, MIRMultiModelFolder parentProduct, String tableName) {
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(folder.getTitle());
		product.setDescription(folder.getDescription());
		product.setNativeType(parentProduct.getNativeType());
		folders.put(new Integer(folder.getID()), product);
		if (parentProduct != null) {
			addChildFolder(parentProduct, product);
			// The flag is inherited, so one "/" in a folder name marks its whole subtree.
			if (getObjectUserData(parentProduct).hasSpecialCharacter) {
				getObjectUserData(product).hasSpecialCharacter = true;
			}
		}
		
		if (product.getName().indexOf("/") != -1) {
			getObjectUserData(product).hasSpecialCharacter = true;
		}

		getObjectUserData(product).id = folder.getID();
		// Must follow addChildFolder: computeFolderPath reads the parent link and the parent's
		// cached path, and it must see the name after any rename. The parent's path is already
		// cached because folders are built top down.
		computeFolderPath(product);
		importChildFolders(folder, product, tableName);		
		return product;
	}

	
	/**
	 * Imports every object package in CI_INFOOBJECTS as a folder; a failed query imports nothing,
	 * and the method always returns null.
	 */
	private MIRMultiModelFolder importObjectPackages () {
		String sQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_KIND='ObjectPackage'";
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (categories != null) {
	    Iterator iter = categories.iterator();
		  while ( iter.hasNext()) {
		  	IInfoObject obj = (IInfoObject)iter.next();
		  	importObjectPackage((IObjectPackage)obj);
		  }
		}
		return null;

	}
	/**
	 * The package is registered in folders so documents inside it find a parent, but it is
	 * attached only when its own parent id is already registered. No path is cached for it, so a
	 * desktop document inside it gets an address of just its title.
	 */
	private void importObjectPackage (IObjectPackage obj) {
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(obj.getTitle());
		product.setDescription(obj.getDescription());
		product.setNativeType(OBJECT_TYPE_OBJECTPACKAGE);
		folders.put(new Integer(obj.getID()), product);
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if (parentFolder != null) {
			addChildFolder(parentFolder, product);
		}
		return;
	}
	
	/**
	 * When the first add returns false the child is renamed with MIRObject.getUniqueName against
	 * the existing siblings and added again; the result of the second add is not checked.
	 */
	private void addChildFolder(MIRMultiModelFolder parent, MIRMultiModelFolder child) {
		if (parent.addChildMultiModelFolder(child) == false) {
			String newName = MIRObject.getUniqueName(child.getName(), parent.getChildMultiModelFolderIterator(), null, null);
			child.setName(newName);
			parent.addChildMultiModelFolder(child);
		}
	}

	/**
	 * Same clash handling as addChildFolder, applied to contents added to the repository content.
	 */
	private void addContent(MIRMultiModelContent parent, MIRModelContent child) {
		if (parent.addModelContent(child) == false) {
			String newName = MIRObject.getUniqueName(child.getName(), parent.getModelContentIterator(), null, null);
			child.setName(newName);
			parent.addModelContent(child);
		}
	}
	
	/**
	 * Queries the categories of kind categoryKind whose parent id is parentCategory and imports
	 * each with its subtree; a failed query imports nothing, and the method always returns null.
	 */
	private MIRMultiModelFolder importCategories (int parentCategory, String categoryKind, MIRMultiModelFolder parentProduct) {
		String sQuery = (new StringBuffer())
		.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE (SI_PARENTID = '")
		.append(new Integer(parentCategory).toString())
        .append("' AND SI_KIND='")
        .append(categoryKind)
        .append("')")
        .toString();
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (categories != null) {
	    Iterator iter = categories.iterator();
		  while ( iter.hasNext()) {
		  	IInfoObject obj = (IInfoObject)iter.next();
		  	importCategory((ICategory)obj, parentProduct, categoryKind);
		  }
		}
		return null;
	}
	/**
	 * Creates and registers a folder for the category, then queries its child categories of the
	 * same kind and recurses, so the whole category tree is built depth first. Category folders
	 * get no cached path or special-character flag.
	 */
	private MIRMultiModelFolder importCategory (ICategory category, MIRMultiModelFolder parentProduct, String categoryKind) {
		if (debug) dumpObject(category);
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(category.getTitle());
		product.setDescription(category.getDescription());
		product.setNativeType(OBJECT_TYPE_CATEGORY);
		folders.put(new Integer(category.getID()), product);
		if (parentProduct != null) {
			addChildFolder(parentProduct, product);
		}

		
		
		String sQuery = (new StringBuffer())
		.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_PARENTID = '").append(category.getID())
		.append("' AND SI_KIND = '")
		.append(categoryKind)
		.append("'")
        .toString();

		IInfoObjects childFolders = null;
		try {
			childFolders = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (childFolders != null) {
	    Iterator iter = childFolders.iterator();
		  while ( iter.hasNext()) {
		  	IInfoObject obj = (IInfoObject)iter.next();
		  	importCategory((ICategory)obj, product, categoryKind);
		  }
		}
		return product;
	}

	/**
	 * Returns the first object of the query result, or null when the query fails or finds nothing.
	 */
	private IInfoObject findFolder(String strQuery) {
		IInfoObjects iInfoObjects = null;
		try	{
			iInfoObjects=iStore.query(strQuery);
		}
		catch (SDKException e){
		}
		//get first element				
		if(null != iInfoObjects&&iInfoObjects.size()>0) {
			IInfoObject obj = (IInfoObject)(iInfoObjects).get(0);
			return obj;
		} else {
			return null;
		}
	}

	/**
	 * Takes every Webi and FullClient document, and CrystalReport objects only where SI_INSTANCE
	 * is 0. The local variable hides the documents field, which setupDocument fills.
	 */
	private void importDocuments() {
		String sQuery = "SELECT SI_ID, SI_NAME, SI_KIND, SI_PARENTID, SI_DESCRIPTION, SI_UNIVERSE, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_KIND='Webi' OR SI_KIND='FullClient' OR (SI_KIND='CrystalReport' And SI_INSTANCE=0)";

		IInfoObjects documents = null;
		try {
			documents = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (documents != null) {
		    Iterator iter = documents.iterator();
			  while (iter.hasNext()) {
			  	IInfoObject obj = (IInfoObject)iter.next();
			  	importDocument(obj);
			  }
			}
	}


	/**
	 * Webi and FullClient documents give the universe set of the document; CrystalReport opens the
	 * report and collects universe ids from its tables. An unknown kind or a failure gives null,
	 * which importDocument treats as a standalone document.
	 */
	private Iterator getDocumentUniverseIterator(IInfoObject obj, String kind) {
		
		Iterator universeIterator = null;
		if (kind.equals("Webi")) {
			IWebi webi = (IWebi)obj;
			Set set = null;
			try {
				set = webi.getUniverses();
			} catch (SDKException e) {
			}
			
			if (set != null) {
				universeIterator = set.iterator();
			} 
		} else if (kind.equals("CrystalReport")) {
			IReport report = (IReport)obj;
			universeIterator = getCrystalDocumentUniverseIterator(report);
		} else if (kind.equals("FullClient")) {
			IFullClient fcDocument = (IFullClient)obj;
			Set set = null;
			try {
				set = fcDocument.getUniverses();
			} catch (SDKException e) {
			}
			if (set != null) {
				universeIterator = set.iterator();
			} 
		}
		return universeIterator;
	}
	/**
	 * Decides whether to import a document and whether it gets a model. A document whose kind
	 * cannot be read, or whose parent folder is not registered, is skipped. One that uses
	 * universes follows the document filter, and one that uses none follows the standalone filter;
	 * a desktop document in a flagged folder is then dropped, and the date filter decides
	 * newDocument. Example: with filters Paths and Specified and universeList holding
	 * "/Sales/eFashion", a document using universe id 12 whose version has that native id is kept.
	 */
	private void importDocument(IInfoObject obj) {
		if (debug) dumpObject(obj);
		String kind = "";
		try {
			kind = obj.getKind();
		} catch (SDKException e) {
			return;
		}
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if (parentFolder == null) {
			return;
		}
		
		Iterator universeIterator = null;
		String documentType = "";
		boolean getDocument = true;
		if (kind.equals("Webi")) {
			documentType = OBJECT_TYPE_WEBI;
		} else if (kind.equals("CrystalReport")) {
			documentType = OBJECT_TYPE_CRYSTAL;
		} else if (kind.equals("FullClient")) {
			documentType = OBJECT_TYPE_DOCUMENT;
		}
		universeIterator = getDocumentUniverseIterator(obj, kind);
		// Only hasNext is called here, so the loop below still starts from the first universe.
		if (universeIterator != null && universeIterator.hasNext()) {
			// The document is not a standalone one.
			// Test that it uses one of the imported universes.
			if (bo_DocumentFilter.compareTo(OptionDocumentFilterAll) == 0) {
				getDocument = true;
			} else if (bo_DocumentFilter.compareTo(OptionDocumentFilterPaths) == 0) {
				if (bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0) {
					getDocument = true;
				} else if (bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0) {
					getDocument = false;
					// Each universe entry is looked up by Integer id or by String CUID, and the
					// loop stops at the first match. A universe that was filtered out is in
					// neither table and cannot match.
					while (universeIterator != null && universeIterator.hasNext()) {
						Object o = universeIterator.next();
						MIRModelVersion universeVersion = null;
						if (o instanceof Integer) {
							universeVersion = (MIRModelVersion)universesById.get((Integer)o);
						} else if (o instanceof String) {
							universeVersion = (MIRModelVersion)universesByUId.get((String)o);
						}
						if (universeVersion != null) {
							String nativeId = universeVersion.getContent().getNativeId();
							if (universeList.contains(nativeId)) {
								getDocument = true;
								break;
							}
						}
					}	
				}			
			} else if (bo_DocumentFilter.compareTo(OptionDocumentFilterNone) == 0) {
				getDocument = false;
			}
		} else {
			// The document is a standalone one.
			if (bo_DocumentFilterStandalone.compareTo(OptionDocumentFilterNone) == 0) {
				getDocument = false;
			} else {
				getDocument = true;
			}
		}
		
		// A desktop document whose folder or an ancestor folder has "/" in its name is logged with
		// its path and skipped.
		if (getDocument && kind.equals("FullClient")) {
			if (getObjectUserData(parentFolder).hasSpecialCharacter) {
				String documentPath = (new StringBuffer())
					.append(computeFolderPath(parentFolder))
					.append(obj.getTitle())
					.toString();
				MBI_BOREP.SKIPPING_DESKI_DOCUMENT.log(documentPath);
				getDocument = false;
			}
			
		}
		Date documentModificationDate = (Date)getProperty(obj, "SI_UPDATE_TS");
		boolean newDocument = true;
		// Only kept documents with both a filter date and an update timestamp are checked; before
		// is strict, so a timestamp equal to the filter date counts as recent and gets a model.
		if (getDocument && bo_dateFilter != null && documentModificationDate != null) {
			if (documentModificationDate.before(bo_dateFilter)) {
				MBI_BOREP.DOCUMENT_OLD.log(String.valueOf(obj.getID()), bo_dateString);
				newDocument = false;
			} else {
				MBI_BOREP.DOCUMENT_RECENT.log(String.valueOf(obj.getID()), bo_dateString);
				newDocument = true;
			}
		}
		if (getDocument) {
			setupDocument(parentFolder, obj, documentType, newDocument);
			if (debug) dumpDocumentCategories(obj, kind);
		}
}
	/**
	 * Opens the report through the report application factory service of the session, collects
	 * universe ids from the main report's tables and from each subreport's tables, closes the
	 * document and returns an iterator over the collected Strings, which may be empty. If the
	 * service cannot be obtained or the report cannot be opened it returns null. Failures on one
	 * subreport are ignored and the loop goes on.
	 */
	private Iterator getCrystalDocumentUniverseIterator (IReport infoObject) {
		// Create the report app factory, and cast it to an IReportAppFactory object
		IReportAppFactory reportAppFactory = null;
		ReportClientDocument document = null;
		
		try
		{
			reportAppFactory = (IReportAppFactory)enterpriseSession.getService("RASReportFactory");
		}
		catch (SDKException e)
		{
			return null;
		}
		
		// Using the RAS SDK, open the document
		
		
		try
		{
			int options = 0x80000;
			document = reportAppFactory.openDocument(infoObject, options, Locale.ENGLISH);
		}
		catch (SDKException e)
		{
			return null;
		}

		Vector container = new Vector();
		DatabaseController databaseController = null;
		try {
			databaseController = document.getDatabaseController();
		} catch (ReportSDKException e) {
		}
		if (databaseController != null) {
			IDatabase database = databaseController.getDatabase();
			getCrystalDocumentUniverseIterator(database, container);
		}
		
		SubreportController subreportController = null;
		try {
			subreportController = document.getSubreportController();
		} catch (ReportSDKException e) {
		}
		if (subreportController != null) {
			IStrings names = null;
			try {
				names = subreportController.getSubreportNames();
			} catch (ReportSDKException e) {
			}
			
			if (names != null) {
				for (int i=0; i<names.size(); i++) {
					String subReportName = names.getString(i);
					ISubreportClientDocument subReport = null;
					try {
						subReport = subreportController.getSubreport(subReportName);
					} catch (ReportSDKException e) {
					}
					if (subReport != null) {
						try {
							databaseController = subReport.getDatabaseController();
						} catch (ReportSDKException e) {
						}
						if (databaseController != null) {
							IDatabase database = databaseController.getDatabase();
							getCrystalDocumentUniverseIterator(database, container);
						}
						
					}
				}
			}
		}
		
		// Close the document
		if (document != null) {
			try {
				document.close();
			} catch (ReportSDKException e) {
			}
			// Closing releases the opened document once its database and subreports have been
			// read; the collected ids stay in container.
			document = null;
		}
		Iterator iter = container.iterator();
		return iter;
	}
	
	/**
	 * Adds the InfoID from the logon properties of every table whose connection reports
	 * QE_DatabaseType "Universes"; contains keeps each id once even when several tables share a
	 * universe.
	 */
	private void getCrystalDocumentUniverseIterator (IDatabase database, Vector container) {
		Tables tables = database.getTables();
		for (int i=0; i<tables.size(); i++) {
			ITable table = tables.getTable(i);

			IConnectionInfo connectionInfo = table.getConnectionInfo();
			PropertyBag bag = connectionInfo.getAttributes();
			
			String databaseType = bag.getStringValue("QE_DatabaseType");
			String universeUID = null;
			if (databaseType != null) {
				if (databaseType.equals("Universes")) {
					PropertyBag logonProperties = (PropertyBag)bag.get("QE_LogonProperties");
					if (logonProperties != null) {
						universeUID = logonProperties.getStringValue("InfoID");
						} 
					if (!container.contains(universeUID)) {
						container.add(universeUID);
					}
				} 
			}
		}
	}


	/**
	 * Imports each universe in CI_APPOBJECTS; it must run after the universe folders are
	 * registered, because importUniverse skips any universe whose parent folder is unknown.
	 */
	private void importUniverses() {
		String sQuery = "SELECT SI_ID, SI_CUID, SI_NAME, SI_PARENTID, SI_DESCRIPTION,        SI_UPDATE_TS, SI_CREATION_TIME, SI_KIND FROM CI_APPOBJECTS WHERE SI_KIND='Universe'";

		IInfoObjects universes = null;
		try {
			universes = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (universes != null) {
			Iterator iter = universes.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject)iter.next();
				importUniverse(obj);
			}
		}

	}

	/**
	 * A browse keeps every universe, the All filter keeps every universe, and the Specified filter
	 * keeps one whose designer path is in universeList. Example: a universe "eFashion" in the
	 * folder with path "Sales/" has path "/Sales/eFashion", and one directly under the root
	 * universe folder has "/eFashion".
	 */
	private void importUniverse(IInfoObject obj) {
		if (debug) dumpObject(obj);
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if (parentFolder == null) {
			return;
		}
		String cuid = null;
		try {
			// A failed CUID read leaves cuid null, and the universe is still set up with it.
			cuid = obj.getCUID();
		} catch (SDKException e) {
		}

		
		boolean getUniverse = false;
		if (browseUniversesOnly) {
			getUniverse = true;
		} else if (bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0) {
			getUniverse = true;
		} else if (bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0) {
			String nativeId = computeDesignerPath(parentFolder, obj.getTitle());
			if (universeList.contains(nativeId)) {
				getUniverse = true;
			}			
		}
				
		if (getUniverse) {
			setupUniverse(parentFolder, obj, cuid, "Universe");
		}
	}


	/**
	 * Debug output only: prints the class names of the elements in the document's corporate and
	 * personal category sets. The cast assumes every listed document type implements
	 * ICategoryContent.
	 */
	private void dumpDocumentCategories (IInfoObject obj, String kind) {
		Object o = null;
		if (kind.equals("CrystalReport")) {
			IReport report = (IReport)obj;
			o = report;
		} else if (kind.equals("Webi")) {
			IWebi webi = (IWebi)obj;
			o = webi;
		} else if (kind.equals("FullClient")) {
			IFullClient fcDocument = (IFullClient)obj;
			o = fcDocument;
		}
		if (o == null) {
			return;
		}
		Set set = null;
		try {
			set = ((ICategoryContent)o).getCorporateCategories();
		} catch (SDKException e) {
		}
		if (set != null) {
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				Object o1 = iter.next();
				String s = o1.getClass().getName();
System.out.println(s);
				}
			}

		try {
			set = ((ICategoryContent)o).getPersonalCategories();
		} catch (SDKException e) {
		}
		if (set != null) {
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				Object o1 = iter.next();
				String s = o1.getClass().getName();
System.out.println(s);
			}
		}
	}


	/**
	 * Adds one content per document to the repository content and sets its native id. Webi and
	 * CrystalReport ids become decimal strings, such as "5012", and a desktop document's id is its
	 * folder path plus title, such as "Finance/Budget". The version is named after the update
	 * timestamp, or after now when there is none. The parent folder owns it and the documents
	 * table registers it, and a model is added only for a new document.
	 */
	private void setupDocument(MIRMultiModelFolder parentFolder, IInfoObject obj, String documentType, boolean newDocument) {
		String name = obj.getTitle();
		String description = obj.getDescription();
		int id = obj.getID();
		MIRModelContent content = new MIRModelContent();
		content.setName(name);
		content.setDescription(description);
		addContent(repositoryContent, content);
		
		String address = "";
		if (documentType.equals(OBJECT_TYPE_CRYSTAL)) {
			address = (new Integer(id)).toString();
		} else if (documentType.equals(OBJECT_TYPE_DOCUMENT)) {
			address = computeDesktopIntelligencePath(parentFolder, name);
		} else if (documentType.equals(OBJECT_TYPE_WEBI)) {
			address = (new Integer(id)).toString();
		}
		
		 
		content.setNativeId(address);
		content.setNativeType(documentType);
		MIRModelVersion version = new MIRModelVersion();
		Date modificationDate = (Date)getProperty(obj, "SI_UPDATE_TS");
		if (modificationDate != null) {
			version.setName(convertBODate(modificationDate).toString());
		} else {
			version.setName(now.toString());
		}
		version.setDescription(description);
		content.addVersion(version);
		// Ownership places the document in the folder tree; category folders later only reference
		// this same version.
		parentFolder.addOwnedModelVersion(version);
		documents.put(new Integer(id), version);

		if (newDocument) {
			MIRModel model = new MIRModel();
			model.setName(name);
			model.setDescription(description);
			model.setNativeType(documentType);
			version.addModel(model);
			importObjectStatus(obj, model);
		}
	}
	
	/**
	 * Builds the universe's content and version like setupDocument, with the designer path as
	 * native id so it can be compared with universeList entries, and registers the version under
	 * both the numeric id and the CUID. A browse adds no model, so it yields a list of universe
	 * versions only.
	 */
	private void setupUniverse(MIRMultiModelFolder parentFolder, IInfoObject obj, String cuid, String documentType) {
			String name = obj.getTitle();
			String description = obj.getDescription();
			int id = obj.getID();
			MIRModelContent content = new MIRModelContent();
			content.setName(name);
			content.setDescription(description);
			addContent(repositoryContent, content);
	
			MIRModelVersion version = new MIRModelVersion();
			Date modificationDate = (Date)getProperty(obj, "SI_UPDATE_TS");
			if (modificationDate != null) {
				version.setName(convertBODate(modificationDate).toString());
			} else {
				version.setName(now.toString());
			}
			version.setDescription(description);
			content.addVersion(version);
			parentFolder.addOwnedModelVersion(version);
	
			content.setNativeType(documentType);
			content.setNativeId(computeDesignerPath(parentFolder, name));
			universesById.put(new Integer(id), version);
			universesByUId.put(cuid, version);
			
			if (browseUniversesOnly == false) {
				MIRModel model = new MIRModel();
				model.setName(name);
				model.setDescription(description);
				importObjectStatus(obj, model);
				
				version.addModel(model);
			}
			
		}	
	
	/**
	 * Queries every category of the kind with its SI_DOCUMENTS list and adds references for each;
	 * a failed query or a null result adds nothing.
	 */
	private void importCategoriesContent(String categoryKind) {

		String sQuery = (new StringBuffer())
			.append("SELECT SI_DOCUMENTS, SI_ID, SI_NAME, SI_PARENTID FROM CI_INFOOBJECTS WHERE SI_KIND='")
			.append(categoryKind)
	        .append("'")
	        .toString();
	
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
			return;
		}
		if (categories == null)
			return;
	    Iterator iter = categories.iterator();
		  while ( iter.hasNext()) {
		  	IInfoObject obj = (IInfoObject)iter.next();
		  	importCategoryContent((ICategory)obj);
		  }
	}

	/**
	 * Finds the category's folder registered by importCategory and references each listed document
	 * that was imported. A reference is not ownership, so one document can appear in several
	 * categories and still be owned by its folder.
	 */
	private void importCategoryContent(ICategory obj) {
		MIRMultiModelFolder categoryFolder = (MIRMultiModelFolder)folders.get(new Integer(obj.getID()));
		if (categoryFolder == null) {
			return;
		}
		Set documents = null;
		try {
			documents = obj.getDocuments();
		} catch (SDKException e) {
			return;
		}
		if (documents != null) {
			Iterator iter = documents.iterator();
			while (iter.hasNext()) {
				// Elements of the documents set are taken to be Integer ids, the same key type
				// that setupDocument stores.
				Integer i = (Integer)iter.next();
				MIRModelVersion documentVersion = (MIRModelVersion)this.documents.get(i);
				if (documentVersion != null) {
					categoryFolder.addReferencedModelVersion(documentVersion);
				}
			}
		}
	}
	
	/**
	 * Runs the whole import between login and logout. It builds the repository content, version
	 * and root folder, imports universe folders and universes, and, when the call is not a browse
	 * and not both document filters are None, imports categories, folders, favorite folders,
	 * object packages, documents and category contents in that order. On a failed login it returns
	 * the current repositoryContent, which is null unless an earlier call set it.
	 */
	private MIRMultiModelContent importMetadata(String loginServer, String loginUser, String loginPassword, String loginAuthentication) throws MIRException {
		boolean res = login(loginServer, loginUser, loginPassword, loginAuthentication);
		if (res == false) {
			MBI_BOREP.ERR_LOGIN_FAILED.log(loginUser, loginServer);
			logout();
			return repositoryContent;
		}
		
		MBI_BOREP.STS_LOGIN_SUCCESS.log(loginUser, loginServer);

		repositoryContent = new MIRMultiModelContent();
		// The content name is the cluster name without its first character, and the root folder
		// reuses it.
		repositoryContent.setName(enterpriseSession.getClusterName().substring(1));
		repositoryContent.setNativeType(OBJECT_TYPE_REPOSITORY);

		repositoryVersion = new MIRMultiModelVersion();
		repositoryVersion.setName(now.toString());
		repositoryVersion.setImportDate(MIRDate.getCurrentDate());
		repositoryContent.addVersion(repositoryVersion);
		
		rootFolder = new MIRMultiModelFolder();
		rootFolder.setName(repositoryContent.getName());
		rootFolder.setNativeType(OBJECT_TYPE_REPOSITORY);
		repositoryVersion.addMultiModelFolder(rootFolder);

		MIRMultiModelFolder universes = new MIRMultiModelFolder();
		universes.setName(OBJECT_NAME_UNIVERSEDOMAINS);
		universes.setNativeType(OBJECT_TYPE_UNIVERSEDOMAIN);
		rootFolder.addChildMultiModelFolder(universes);
		// The root universe folder is found by a fixed parent id and name, registered in folders
		// so universes placed directly in it are found, and its subtree is read from
		// CI_APPOBJECTS.
		String strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID FROM CI_APPOBJECTS WHERE SI_PARENTID='95' AND SI_KIND='Folder' AND SI_NAME='Universes'";
		IInfoObject rootUniverseFolder = findFolder(strQuery);
		folders.put(new Integer(rootUniverseFolder.getID()), universes);
		importChildFolders(rootUniverseFolder, universes, "CI_APPOBJECTS");
			
		
		importUniverses();
		if (!browseUniversesOnly) {
			// The document part is skipped only when both document filters equal None.
			if (!bo_DocumentFilter.equals(OptionDocumentFilterNone) || !bo_DocumentFilterStandalone.equals(OptionDocumentFilterNone)) {
				MIRMultiModelFolder categories = new MIRMultiModelFolder();
				categories.setName(OBJECT_NAME_CATEGORIES);
				categories.setNativeType(OBJECT_TYPE_CATEGORY);
				rootFolder.addChildMultiModelFolder(categories);
				
				MIRMultiModelFolder personalCategories = new MIRMultiModelFolder();
				personalCategories.setName(OBJECT_NAME_PERSONAL_CATEGORIES);
				personalCategories.setNativeType(OBJECT_TYPE_CATEGORY);
				categories.addChildMultiModelFolder(personalCategories);
				importCategories(47, "PersonalCategory", personalCategories);
						
				MIRMultiModelFolder corporateCategories = new MIRMultiModelFolder();
				corporateCategories.setName(OBJECT_NAME_CORPORATE_CATEGORIES);
				corporateCategories.setNativeType(OBJECT_TYPE_CATEGORY);
				categories.addChildMultiModelFolder(corporateCategories);
				importCategories(45, "Category", corporateCategories);
				
				
				// The local variable hides the folders table; importChildFolders still registers
				// each child in the table.
				MIRMultiModelFolder folders = new MIRMultiModelFolder();
				folders.setName(OBJECT_NAME_FOLDERS);
				folders.setNativeType(OBJECT_TYPE_FOLDER);
				rootFolder.addChildMultiModelFolder(folders);
				// Only the children of the root folder are registered, so a document placed
				// directly in the root folder has no registered parent and is skipped; the same
				// holds for the favorites root below.
				strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='23' AND SI_KIND='Folder'";
				IInfoObject rootEnterpriseFolder = findFolder(strQuery);
				importChildFolders(rootEnterpriseFolder, folders, "CI_INFOOBJECTS");

				MIRMultiModelFolder favoriteFolders = new MIRMultiModelFolder();
				favoriteFolders.setName(OBJECT_NAME_FAVORITEFOLDERS);
				favoriteFolders.setNativeType(OBJECT_TYPE_FOLDER);
				rootFolder.addChildMultiModelFolder(favoriteFolders);
		    strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='18' AND SI_KIND='Folder'";
				IInfoObject rootFavoriteFolder = findFolder(strQuery);
				// The favorites root may be missing, and then that section stays empty.
				if (rootFavoriteFolder != null) {
					importChildFolders(rootFavoriteFolder, favoriteFolders, "CI_INFOOBJECTS");
				}

				// Packages need their parent folders, documents need folders, packages and
				// universes, and category contents need the documents table, which fixes the order
				// of these calls.
				importObjectPackages();
				importDocuments();
				importCategoriesContent("PersonalCategory");
				importCategoriesContent("Category");
			}
		}
		if (debug) dump();
		
		logout();
		return repositoryContent;
	}
	/**
	 * Builds the path once from the parent's cached path, which it reads without computing, and
	 * caches it. Example: a child "2020" under a parent with path "Sales/" gets "Sales/2020/"; a
	 * folder whose parent has no cached path gets "2020/".
	 */
	private String computeFolderPath(MIRMultiModelFolder obj) {
		ObjectUserData oud = getObjectUserData(obj);
		if (oud.path.length() == 0) {
			MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)obj.getParentMultiModelFolder();
			if (parentFolder != null) {
				oud.path = getObjectUserData(parentFolder).path;
			}
			oud.path = (new StringBuffer())
			.append(oud.path)
			.append(obj.getName())
			.append("/")
			.toString();
			
		}
		return oud.path;
	}
	/**
	 * Parent path plus name with no leading "/", such as "Finance/Budget"; used as the native id
	 * of desktop documents.
	 */
	private String computeDesktopIntelligencePath(MIRMultiModelFolder parentFolder, String name) {
		String path = (new StringBuffer())
		.append(getObjectUserData(parentFolder).path)
		.append(name)
		.toString();
		return path;
	}
	
	/**
	 * Leading "/" plus the parent path plus name; a null parent or one with no cached path gives
	 * "/" + name, such as "/eFashion".
	 */
	private String computeDesignerPath(MIRMultiModelFolder parentFolder, String name) {
		String path;
		if (parentFolder == null || getObjectUserData(parentFolder).path.length() == 0) {
			path = "/";
		} else {
			path = (new StringBuffer())
			.append("/")
			.append(getObjectUserData(parentFolder).path)
			.toString();
		}
		path = (new StringBuffer())
		.append(path)
		.append(name)
		.toString();
		return path;
	}

	
	/**
	 * Debug dump of both object tables, ordered by kind.
	 */
	private void dump() {
		System.out.println("CI_INFOOBJECTS");
		dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID, SI_UNIVERSE FROM CI_INFOOBJECTS ORDER BY SI_KIND ASC");
		System.out.println("CI_APPOBJECTS");
		dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID , SI_WEBI, SI_DOCUMENTS, SI_UPDATE_TS FROM CI_APPOBJECTS ORDER BY SI_KIND ASC");
	}
	
	/**
	 * Dumps each object of the query result; a failed query dumps nothing.
	 */
	private void dumpObjects (String sQuery) {
		IInfoObjects list = null;
		try {
			list = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if (list != null) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject)iter.next();
				dumpObject(obj);
			}
		}

		
	}
	
	/**
	 * Logs one trace line per object; for universes it also prints all properties and related
	 * document ids, and for Webi and FullClient documents the ids of their universes. SDK failures
	 * are printed rather than thrown.
	 */
	private void dumpObject(IInfoObject obj) {
		try {
		MBI_BOREP.DBG_TRACE.log((new StringBuffer())
				.append(obj.getKind())
				.append(" ID=")
				.append(obj.getID())
				.append(" '")
				.append(obj.getTitle())
				.append("' parentID=")
				.append(obj.getParentID())
				.append(" UID=")
				.append(obj.getCUID())
				.toString()
			);
		
		if (obj.getKind().equals("Universe")) {
			IUniverse universe = (IUniverse)obj;
			dumpObjectProperties(obj);
			Set set = universe.getWebis();
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				Integer id = (Integer)iter.next();
				System.out.println(id);
			}
		} else if (obj.getKind().equals("Webi")) {
			IWebi webi = (IWebi)obj;
			Set set = webi.getUniverses();
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				Integer id = (Integer)iter.next();
				System.out.println(id);
			}
		} else if (obj.getKind().equals("FullClient")) {
			IFullClient fcDocument = (IFullClient)obj;
			Set set = fcDocument.getUniverses();
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				Integer id = (Integer)iter.next();
				System.out.println(id);
			}
		} else if (obj.getKind().equals("CrystalReport")) {
		}
		} catch (SDKException e) {
			System.out.println(e.toString());
		}

	}
	
	/**
	 * Returns null when the object has no properties or lacks the named property; callers cast the
	 * value to the type they expect.
	 */
	private Object getProperty(IInfoObject obj, String name) {
		IProperties props = obj.properties();
		if (props != null) return getProperty(props, name);
		return null;
	}
	private Object getProperty(IProperties props, String name) {
		IProperty property = props.getProperty(name);
		if (property == null) return null;
		return property.getValue();
	}
	/**
	 * Debug output: prints the named properties, then every property with its id and value class,
	 * then the processing info properties, expanding property bag values one level.
	 */
	private void dumpObjectProperties(IInfoObject obj) {
		System.out.println(obj.getTitle());
		IProperties props = obj.properties();
		System.out.println("Kind: " + (String)getProperty(props, "SI_KIND"));
		System.out.println("Id: " + (Integer)getProperty(props, "SI_ID"));
		System.out.println("Cluster unique id: " + (String)getProperty(props, "SI_CUID"));
		System.out.println("Update timestamp: " + (Date)getProperty(props, "SI_UPDATE_TS"));
		System.out.println("Create timestamp: " + (Date)getProperty(props, "SI_CREATION_TIME"));
		System.out.println("Webi: " + (SDKPropertyBag)getProperty(props, "SI_WEBI"));
		System.out.println("Parent Id: " + (Integer)getProperty(props, "SI_PARENTID"));
		System.out.println("Deski: " + (SDKPropertyBag)getProperty(props, "SI_DOCUMENTS"));

		Iterator iter = props.keySet().iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			IProperty prop = props.getProperty(key);
			Object value = prop.getValue();
			System.out.println("key="+key+" id="+prop.getID().intValue()+" toString="+prop.toString()+" valueClass="+value.getClass().getName()+" valueValue="+value);
		}
		IProcessingInfo processingInfo = obj.getProcessingInfo();
		if (processingInfo != null) {
			IProperties properties = processingInfo.properties();
			System.out.println(properties);
			System.out.println(props);
			if (props == properties) {
				System.out.println("foo");
			}
			iter = properties.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry o = (Map.Entry)iter.next();
				Object key = o.getKey();
				Object value = o.getValue();
				IProperty prop = (IProperty) value;
				Object propValue = prop.getValue();
				System.out.println("key.Class="+key.getClass().getName() + " key.id="+ prop.getID().intValue() + " valueClass="+propValue.getClass().getName()+" valueValue="+propValue);
				if (propValue instanceof SDKPropertyBag) {
					SDKPropertyBag bag = (SDKPropertyBag)propValue;
					Iterator it = bag.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry entry2 = (Map.Entry)it.next();
						Object key2 = entry2.getKey();
						Object value2 = entry2.getValue();
						System.out.println("key2="+key2+" value2="+value2);
					}
				}
			}
		}
	}
	
	/**
	 * Splits the subset option on ';' or NUL, trims each piece and drops empty pieces. Example: "
	 * /Sales/eFashion ; ;/HR/Staff" adds "/Sales/eFashion" and "/HR/Staff". Entries are appended
	 * to whatever universeList already holds.
	 */
	private void parseUniverseList () {
		String currentName = "";
		for (int i=0; i<bo_RepositorySubset.length(); i++) {
			char ch = bo_RepositorySubset.charAt(i);
			if (ch == ';' || ch == '\0') {
				if (currentName.trim().length() > 0) {
					universeList.add(currentName.trim());
				}
				currentName = "";
			} else {
				currentName = currentName + ch;
			}
		}
		if (currentName.trim().length() > 0) {
			universeList.add(currentName.trim());
		}
		
	}
	
	/**
	 * Reads the options into locals and fields, where a later option with the same name overwrites
	 * an earlier one, then sets the date filter and the browse mode and runs the import. It
	 * returns the content only when validation succeeds. Any Throwable, including a bad date
	 * string, is logged and gives null.
	 */
	private MIRMultiModelContent run(String browseParameter, ArrayList options, MIRMixManager manager) {

		String loginServer = "";
		String loginUser = "";
		String loginPassword = "";
		String loginAuthentication = "";
		// Check options
		for (int i=0; i<options.size(); i++) {
			OptionInfo option = (OptionInfo)options.get(i);
			String optionName = option.getName();
			if (optionName.compareTo(OptionLoginServer) == 0) {
				loginServer = option.getValue();
			} else if (optionName.compareTo(OptionLoginMethod) == 0) {
				loginAuthentication = option.getValue();
			} else if (optionName.compareTo(OptionLoginUser) == 0) {
				loginUser = option.getValue();
			} else if (optionName.compareTo(OptionLoginPassword) == 0) {
				loginPassword = option.getValue();
			} else if (optionName.compareTo(OptionRepositorySubset) == 0) {
				bo_RepositorySubset = option.getValue();
			} else if (optionName.compareTo(OptionUniverseFilter) == 0) {
				bo_UniverseFilter = option.getValue();
			} else if (optionName.compareTo(OptionDocumentFilter) == 0) {
				bo_DocumentFilter = option.getValue();
			} else if (optionName.compareTo(OptionDocumentFilterStandalone) == 0) {
				bo_DocumentFilterStandalone = option.getValue();
			} else if (optionName.compareTo(OptionDate) == 0) {
				bo_dateString = option.getValue();
			}
		}

		// Keeps only the part before the first '@', so "abc@xyz" becomes "abc".
		if (loginServer.indexOf('@') != -1) {
			loginServer = loginServer.substring(0,  loginServer.indexOf('@'));
		}
		
		try {
			// Translate the date string into a date.
			if (bo_dateString != null && bo_dateString.length() > 0) {
				bo_dateFilter = MIRBridgeLib.parseISODateString(bo_dateString).getTime();
			}

			// Parse the rep subset specification.
			if (browseParameter != null && browseParameter.equals(OptionRepositorySubset)) {
				browseUniversesOnly = true;
			} else {
				parseUniverseList();
				browseUniversesOnly = false;
			}
			MIRMultiModelContent content = importMetadata(loginServer, loginUser, loginPassword, loginAuthentication);
			
			if (content == null) return null;
			
			boolean result = MIRValidation.validate(content, MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
			if (result == true) return content;
		} catch (Throwable e) {
			// Lowers the local log level to DEBUG while logging the exception, then restores the
			// previous level.
			int level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MBI_BOREP.EXCEPTION.log(e, e.getMessage());
			MIRLogger.getLogger().setLocalLevel(level);
		}
		return null;
		
	}
	/**
	 * Full import: the empty browse parameter never equals the subset option id, so the universe
	 * list is parsed and the filters apply.
	 */
	public MIRMultiModelContent run (ArrayList options, MIRMixManager xmiManager) {
		return run("", options, xmiManager);
	}
	/**
	 * Browse entry point; a browse on the repository subset option lists universes without models.
	 */
	public MIRMultiModelContent browse (String browseParameter, ArrayList options) throws MIRException {
		return run(browseParameter, options, null);
	}
	
}
