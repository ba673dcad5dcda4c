package MITI.bridges.bo.repository.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRBoRepository1200.MBI_BOREP;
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

public class MIRBoRepositoryImport extends JavaBridge implements Browse,
		MultiModelImport {

	public static final String OptionLoginServer = MBI_BOREP.BP_REPOSITORY_NAME
			.getParameterId();
	public static final String OptionLoginMethod = MBI_BOREP.BP_REPOSITORY_AUTHENTICATION_MODE
			.getParameterId();
	public static final String OptionLoginUser = MBI_BOREP.BP_REPOSITORY_USER_NAME
			.getParameterId();
	public static final String OptionLoginPassword = MBI_BOREP.BP_REPOSITORY_USER_PASSWORD
			.getParameterId();
	public static final String OptionRepositorySubset = MBI_BOREP.BP_REPOSITORY_SUBSET
			.getParameterId();
	public static final String OptionUniverseFilter = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES
			.getParameterId();
	public static final String OptionUniverseFilterAll = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES.getId();
	public static final String OptionUniverseFilterSpecified = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES.getId();
	public static final String OptionDocumentFilter = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES
			.getParameterId();
	public static final String OptionDocumentFilterStandalone = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS
			.getParameterId();
    public static final String OptionDocumentFilterNone = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS.getId();
    public static final String OptionDocumentFilterAll = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS.getId();
	public static final String OptionDocumentFilterPaths = MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES.getId();
	public static final String OptionDate = MBI_BOREP.BP_DATE.getParameterId();
    
	private static final String OBJECT_TYPE_REPOSITORY = "Repository";
	private static final String OBJECT_TYPE_CATEGORY = "Category";
	private static final String OBJECT_TYPE_FOLDER = "Folder";
	private static final String OBJECT_TYPE_DOCUMENT = "Document";
	private static final String OBJECT_TYPE_WEBI = "WebIntelligence Document";
	private static final String OBJECT_TYPE_CRYSTAL = "Crystal Report";
	private static final String OBJECT_TYPE_OBJECTPACKAGE = "Object Package";
	private static final String OBJECT_TYPE_UNIVERSEDOMAIN = "Universe Folder";
    private static final String OBJECT_TYPE_UNIVERSE = "Universe";
    
    private static final String OBJECT_NAME_CATEGORIES = "Categories";
	private static final String OBJECT_NAME_PERSONAL_CATEGORIES = "Personal Categories";
	private static final String OBJECT_NAME_CORPORATE_CATEGORIES = "Corporate Categories";
	private static final String OBJECT_NAME_FOLDERS = "Folders";
	private static final String OBJECT_NAME_UNIVERSEDOMAINS = "Universe Folders";
	private static final String OBJECT_NAME_FAVORITEFOLDERS = "Favorite Folders";
	
	// variable to hold the InfoStore object
	private IEnterpriseSession enterpriseSession = null;
	private IInfoStore iStore = null;
	private IUserInfo userInfo = null;
	private MIRMultiModelContent repositoryContent = null;
	private MIRMultiModelVersion repositoryVersion = null;
	private MIRMultiModelFolder rootFolder = null;
	private Hashtable ObjectUserDatas = new Hashtable();
	
	private Hashtable folders = new Hashtable();  // id -> product folder
	private Hashtable documents = new Hashtable(); // id -> product version
	private Hashtable universesById = new Hashtable(); // id -> product version
	private Hashtable universesByUId = new Hashtable(); // cuid -> product version
	
	private String bo_RepositorySubset = ""; // set of Universes to get when the bos are restricted to particular universes
	private String bo_UniverseFilter = "";
	private String bo_DocumentFilter = "";
	private String bo_DocumentFilterStandalone = "";
	private Vector universeList = new Vector(); // list of String storing universes to get
	private boolean browseUniversesOnly = false;
	private boolean debug = false;
	private String bo_dateString = "";
	private Date bo_dateFilter = null;
	private MIRDate now = new MIRDate(Calendar.getInstance());
	
	private class ObjectUserData  {
		public int id = 0;
		public String path = "";
		public boolean hasSpecialCharacter = false;
		
		public ObjectUserData() {}
	}
	
	/**
	 * Per-object data is created lazily and kept in a table keyed by the model object, so it lives
	 * as long as this bridge instance.
	 */
	private ObjectUserData getObjectUserData(MIRObject obj) {
		ObjectUserData oud = (ObjectUserData) ObjectUserDatas.get(obj);
		if (oud == null) {
			oud = new ObjectUserData();
			ObjectUserDatas.put(obj, oud);
		}
		return oud;
	}
	
	/**
	 *  Connect to the Business Objects server 
	 *  @param loginServer
	 *  @param loginUser
	 *  @param loginPassword
	 *  @param loginAuthentication
	 * @return
	 */
	private boolean login(String loginServer, String loginUser, String loginPassword, String loginAuthentication) {
		String loginAuth = "";
		// Only the Enterprise and LDAP modes are accepted; anything else is logged and refused
		// before any connection is attempted.
		if (loginAuthentication.equals("Enterprise")) {
			loginAuth = "secEnterprise";
		} else if (loginAuthentication.equals("LDAP")) {
			loginAuth = "secLDAP";
		} else {
			MBI_BOREP.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
			return false;
		}
		
		// connection section
		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			enterpriseSession = sessionMgr.logon(loginUser, loginPassword, loginServer, loginAuth);
		
			if (enterpriseSession == null) {
				return false;
			}
			userInfo = enterpriseSession.getUserInfo();
			iStore = (IInfoStore) enterpriseSession.getService("InfoStore");
            // A password expiry of 0 is treated as an expired password and makes the login fail.
            if (userInfo.getPasswordExpiry() != 0)
                return true;
            else {
            	// it was 0, which means that the password has expired
            	MBI_BOREP.ERR_EXPIRED_PASSWORD.log();
            	return false;
            }
		}
		catch (SDKException e) {
			// the connection failed
			MBI_BOREP.ERR_LOGIN_ERROR.log(e.toString());
			return false;
		}
	}
	
	/**
	 * Disconnect from the Business Objects server 
	 * @return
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
	 * Retrieve the folders under a particular folder in the repository and add them to the current product model
	 * @param parentfolder
	 * @param parentProduct
	 * @param tableName
	 * @return
	 */
	private MIRMultiModelFolder importChildFolders(IInfoObject parentfolder, MIRMultiModelFolder parentProduct,
			String tableName) {
		// Get all the folders under the specified object
		String sQuery = new StringBuffer()
		.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM ")
		.append(tableName).append(" ")
		.append("WHERE SI_PARENTID='").append(parentfolder.getID()).append("' ")
		.append("AND (SI_KIND='").append(OBJECT_TYPE_FOLDER).append("' OR SI_KIND='")
		.append("FavoritesFolder").append("')")
		.toString();

		// Query failures are ignored and the folder is left without children.
		IInfoObjects childFolders = null;
		
		try {
			childFolders = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		// Import each folder
		if (childFolders != null) {
			Iterator iter = childFolders.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importFolder((IFolder) obj, parentProduct, tableName);
			}
		}
		return parentProduct;
	}
	
	/**
	 * Convert a date from the cms format to the miti format
	 * @param date
	 * @return
	 */
	private MIRDate convertBODate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return new MIRDate(calendar);
	}

	/**
	 * Retrieve the creation date and modification date of an infoobject and update the model accordingly
	 * 
	 * @param infoObject: repository's component (folder, universe or document)
	 * @param model: model representing the infoObject.
	 */
	private void importObjectStatus(IInfoObject infoObject, MIRModel model) {
		
		Date creationDate = (Date) getProperty(infoObject, "SI_CREATION_TIME");
		if (creationDate != null) {
			model.setCreationTime(convertBODate(creationDate));
		}
		Date modificationDate = (Date) getProperty(infoObject, "SI_UPDATE_TS");
		if (modificationDate != null) {
			model.setModificationTime(convertBODate(modificationDate));
		}
	}
	
	
	/** 
	 * Import a folder and attach it to a parent folder in the product tree. Import all the children of the folder
	 * right away. Recursive call. parentProduct and product are brand-new fully functionnal model folder.
	 * 
	 * @param folder
	 * @param parentProduct
	 * @param tableName
	 * @return
	 */
	private MIRMultiModelFolder importFolder(IFolder folder, MIRMultiModelFolder parentProduct,
			String tableName) {
		// Create the model object
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(folder.getTitle());
		product.setDescription(folder.getDescription());
		// Folders inherit the native type of their parent, so everything under the universe
		// folders root is typed as a universe folder and everything under Folders as a folder.
		// Because parentProduct is dereferenced here, the null check below never sees null.
		product.setNativeType(parentProduct.getNativeType());
		folders.put(new Integer(folder.getID()), product);
		
		// Attach the parent folder
		if (parentProduct != null) {
			addChildFolder(parentProduct, product);
			// The special-character flag propagates down the tree: once any ancestor name holds a
			// slash, every descendant folder is flagged too.
			if (getObjectUserData(parentProduct).hasSpecialCharacter) {
				getObjectUserData(product).hasSpecialCharacter = true;
			}
		}
		// A slash in a folder name cannot be told apart from the path separator used in computed
		// paths, so such folders are marked.
		if (product.getName().indexOf("/") != -1) {
			// a slash in the name cannot be told apart from the path separator
			getObjectUserData(product).hasSpecialCharacter = true;
		}
		getObjectUserData(product).id = folder.getID();
		// The path must be computed after the folder is attached and renamed by addChildFolder,
		// because it is cached on first use and built from the final name and the parent's cached
		// path.
		computeFolderPath(product);
						
		// Children are imported only after this folder's path is cached, since each child path is
		// built from it.
		importChildFolders(folder, product, tableName);
		
		return product;
	}
	
	
	/**
	 * Import all the object packages and create all the hierarchy under the current model
	 * 
	 * @return
	 */
	private MIRMultiModelFolder importObjectPackages() {
		// Query for all the object packages in the repository
		String sQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM " +
                        "CI_INFOOBJECTS WHERE SI_KIND='ObjectPackage'";
		IInfoObjects categories = null;

		try {
			categories = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		// Import all the object packages found
		if (categories != null) {
			Iterator iter = categories.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importObjectPackage((IObjectPackage) obj);
			}
		}
		return null;
	}
	
	
	/**
	 * Import an object package and attach it under its parent folder.
	 * If the parent folder of the package has not been imported, the package stays without parent
	 * 
	 * @param obj
	 */
	private void importObjectPackage(IObjectPackage obj) {
		// Create the model object
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(obj.getTitle());
		product.setDescription(obj.getDescription());
		product.setNativeType(OBJECT_TYPE_OBJECTPACKAGE);
		folders.put(new Integer(obj.getID()), product);
		
		// Attach the parent folder
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder) folders
				.get(new Integer(parentId));
		
		if (parentFolder != null) {
			 addChildFolder(parentFolder, product);
		}
		// otherwise, let the object be without parent
	}
	
	/** 
	 * Add the current child folder to the current parent but check name unicity first
	 * 
	 * @param parent
	 * @param child
	 */
	private void addChildFolder(MIRMultiModelFolder parent, MIRMultiModelFolder child) {
		// On a name clash a unique name is generated among the existing children and the add is
		// retried; the retry result is not checked.
		if (!parent.addChildMultiModelFolder(child)) {
			// cannot add the folder due to same name --> create unique name.
			String newName = MIRObject.getUniqueName(child.getName(), parent
					.getChildMultiModelFolderIterator(), null, null);
			child.setName(newName);
			parent.addChildMultiModelFolder(child);
		}		
	}

	/** 
	 * Add the current child content to the current parent but check name unicity first
	 * 
	 * @param parent
	 * @param child
	 */
	private void addContent(MIRMultiModelContent parent, MIRModelContent child) {
		// Same name-clash handling as for folders, applied to model contents of the repository.
		if (!parent.addModelContent(child)) {
			// cannot add the content due to same name --> create unique name.
			String newName = MIRObject.getUniqueName(child.getName(), parent
					.getModelContentIterator(), null, null);
			child.setName(newName);
			parent.addModelContent(child);
		}
	}
	
	/** 
	 * Import the categories found under the root folder \ personal categories or \ corporate categories
	 *  
	 * 
	 * @param parentCategory
	 * @param categoryKind
	 * @param parentProduct
	 * @return
	 */
	private MIRMultiModelFolder importCategories(int parentCategory, String categoryKind, MIRMultiModelFolder parentProduct) {
		
		String sQuery = new StringBuffer()
			.append(
					"SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE (SI_PARENTID = '")
			.append(parentCategory).append("' AND SI_KIND='").append(categoryKind).append("')").toString();
		IInfoObjects categories = null;
		
		try {
			categories = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		if (categories != null) {
			Iterator iter = categories.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importCategory((ICategory) obj, parentProduct, categoryKind);
			}
		}
		
		return null;
	}
	
	
	/** 
	 * Import a category, recursive call. parentProduct is a brand-new fully functionnal model folder.
	 * 
	 * @param category
	 * @param parentProduct
	 * @param categoryKind Personal categories or categories
	 * @return
	 */
	private MIRMultiModelFolder importCategory(ICategory category, MIRMultiModelFolder parentProduct, String categoryKind) {
		if (debug) {
			dumpObject(category);
		}
		// Create the folder
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName(category.getTitle());
		product.setDescription(category.getDescription());
		product.setNativeType(OBJECT_TYPE_CATEGORY);
		folders.put(new Integer(category.getID()), product);
		
		// Attach the parent folder to the current category
		if (parentProduct != null) {
			// the category is attached to its parent category
			//  or to the personal categories or corporate categories folder depending of the previous call.
			addChildFolder(parentProduct, product);
		}
		String sQuery = new StringBuffer()
			.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_PARENTID = '")
			.append(category.getID()).append("' AND SI_KIND = '").append(categoryKind).append("'")
			.toString();
		
		IInfoObjects childFolders = null;
		
		try {
			childFolders = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		if (childFolders != null) {
			Iterator iter = childFolders.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importCategory((ICategory) obj, product, categoryKind);
			}
		}
		return product;
	}
	
	/**
	 * Find the desired folder matching the provided query
	 * @param strQuery
	 * @return
	 */
	private IInfoObject findFolder(String strQuery) {
		// Get the desired folder using the query
		IInfoObjects iInfoObjects = null;
		try {
			iInfoObjects = iStore
			.query(strQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		// Only the first match is returned; null when the query fails or finds nothing.
		if (iInfoObjects != null && iInfoObjects.size() > 0) {
			// return the folder
			IInfoObject obj = (IInfoObject) iInfoObjects
					.get(0);
			return obj;
		}
		return null;
	}
	
	/**
	 * Import all the reports in the repository (crystal reports, webi and deski) and create all their references under the current model
	 */
	private void importDocuments() {
		// Retrieve all the documents.
        String sQuery = "SELECT SI_ID, SI_NAME, SI_KIND, SI_PARENTID, SI_DESCRIPTION, SI_UNIVERSE,"+
                        " SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_KIND='Webi' OR SI_KIND='FullClient' OR"+
                        " (SI_KIND='CrystalReport' And SI_INSTANCE=0)";
		IInfoObjects documents = null;
		
		try {
			documents = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		if (documents != null) {
			Iterator iter = documents.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importDocument(obj);
			}
		}
	}
	
	/**
	 * Get the iterator on the universes associated to the document.
	 * @param obj document to explore for universes
	 * @param kind kind of the document (can be Deski,WebI or Crystal)
	 * @return iterator on universes
	 */
	private Iterator getDocumentUniverseIterator(IInfoObject obj, String kind) {
		Iterator universeIterator = null;
        
		if (kind.equals("Webi")) {
			IWebi webi = (IWebi) obj;
			
			Set set = null;
			try {
				set = webi.getUniverses();
			} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			}
			
			if (set != null) {
				universeIterator = set.iterator();
			}
		} else if (kind.equals("CrystalReport")) {
			IReport report = (IReport) obj;
			universeIterator = getCrystalDocumentUniverseIterator(report);            
		} else if (kind.equals("FullClient")) {
			IFullClient fcDocument = (IFullClient) obj;
			
			Set set = null;
			try {
				set = fcDocument.getUniverses();
			} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			}
			
			if (set != null) {
				universeIterator = set.iterator();
			}
		} 
		return universeIterator;
	}
	
	/**
	 * Import a document and create its references under the current model
	 */
	private void importDocument(IInfoObject obj) {
		if (debug) {
			dumpObject(obj);
		}
		// Get the document's kind
		String kind = "";
		try {
			kind = obj.getKind();
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			return;
		}
		// Get the folder where to attach the document
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder) folders.get(new Integer(parentId));
		// Documents in folders that were not imported are dropped.
		if (parentFolder == null) {
			return; // the folder was not imported
		}

		Iterator universeIterator = null;
		
		String documentType = "";
		
		// Determine its type
		boolean getDocument = true;
		if (kind.equals("Webi")) {
			documentType = OBJECT_TYPE_WEBI;
		} else if (kind.equals("CrystalReport")) {
			documentType = OBJECT_TYPE_CRYSTAL;
		} else if (kind.equals("FullClient")) {
			documentType = OBJECT_TYPE_DOCUMENT;
		}
		
		universeIterator = getDocumentUniverseIterator(obj, kind);
		// The universe iterator is consumed while filtering, so it cannot be reused afterwards for
		// this document.
		if (universeIterator != null && universeIterator.hasNext()) {
			// the document is based on at least one universe
			if (bo_DocumentFilter.compareTo(OptionDocumentFilterAll) == 0) {
                getDocument = true;
			} else if (bo_DocumentFilter.compareTo(OptionDocumentFilterPaths) == 0) {
                if (bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0) {
                    getDocument = true;
                } else if (bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0) {
                	// only keep the document if one of its universes is in the subset
            		getDocument = false;
                    while (universeIterator != null && universeIterator.hasNext()) {
                        Object o = universeIterator.next();
                        MIRModelVersion universeVersion = null;
                        // Webi and Deski documents return universe ids as Integers, while Crystal
                        // reports return the CUID strings collected from their tables, so both
                        // lookup tables are needed.
                        if (o instanceof Integer) {
                            universeVersion = (MIRModelVersion)universesById.get((Integer)o);
                        } else if (o instanceof String) {
                            universeVersion = (MIRModelVersion)universesByUId.get((String)o);
                        }
                        
                        if (universeVersion != null) {
                            // Compares against the designer path of the universe, which is the
                            // same form as the entries parsed into universeList.
                            String nativeId = universeVersion.getContent().getNativeId();
                            if (universeList.contains(nativeId) == true) {
                            	// the document is linked to a filtered universe.
                                getDocument = true;
                                break;
                            }
                        }
                    }
                }
            } else if (bo_DocumentFilter.compareTo(OptionDocumentFilterNone) == 0) {
			    // When the universe-based filter has any other value, getDocument stays at its
			    // initial true.
			    getDocument = false;}} 
         else if (bo_DocumentFilterStandalone.compareTo(OptionDocumentFilterNone) == 0) {
        	// the document has no universe and standalone documents are excluded
			getDocument = false;
		} 
		else {
				// the document has no universe and standalone documents are included
	            getDocument = true; }
			   
		// Deski documents whose folder path contains a slash are skipped because their native id
		// is built from that path.
		if ((getDocument == true) && (kind.equals("FullClient") == true) 
				&& getObjectUserData(parentFolder).hasSpecialCharacter == true) {
			// the folder path of this deski document contains a slash, so the document is skipped
			String documentPath = new StringBuffer().append(computeFolderPath(parentFolder)).append(obj.getTitle()).toString();
			MBI_BOREP.SKIPPING_DESKI_DOCUMENT.log(documentPath);
			getDocument = false;
		}
        
        boolean newDocument;
        
        Date documentModificationDate = (Date) getProperty(obj, "SI_UPDATE_TS");
        // A document older than the date filter is still registered with content and version, but
        // gets no model; without a filter or a modification date it is always treated as new.
        if (getDocument == true && bo_dateFilter != null && documentModificationDate != null) {
            if (documentModificationDate.before(bo_dateFilter)) {
                MBI_BOREP.DOCUMENT_OLD.log(String.valueOf(obj.getID()), bo_dateString);
                newDocument = false;
            }
            else {
                MBI_BOREP.DOCUMENT_RECENT.log(String.valueOf(obj.getID()), bo_dateString);
                newDocument = true;
            }
        }
        else
            newDocument = true;
            
		if (getDocument == true) {
			// only consider the object if we keep the object
			setupDocument(parentFolder, obj, documentType, newDocument);
			if (debug) {
				dumpDocumentCategories(obj, kind);
			}
		}
	}
	
	/**
	 * Open the crystal document using the crystal SDK to get the document's universes
	 * @param infoObject
	 * @return
	 */
	private Iterator getCrystalDocumentUniverseIterator(IReport infoObject) {
		IReportAppFactory reportAppFactory = null;
		try {
			reportAppFactory = (IReportAppFactory) enterpriseSession
			.getService("RASReportFactory");
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			return null;
		}
        ReportClientDocument document = null;
		try {
			// open option flags passed to the RAS report factory
			int options = 524288;
			document = reportAppFactory
			.openDocument(infoObject, options,
					Locale.ENGLISH);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			return null;  
		}
		
		Vector container = new Vector();
		DatabaseController databaseController = null;
		
		try {
			databaseController = document
			.getDatabaseController();
		} catch (ReportSDKException e) {
		}

		if (databaseController != null) {
			IDatabase database = databaseController.getDatabase();
			getCrystalDocumentUniverseIterator(database, container);
		}
		SubreportController subreportController = null;
		
		try {
			subreportController = document
			.getSubreportController();
		} catch (ReportSDKException e1) {
			
		}
		
		if (subreportController != null) {
			
			IStrings names = null;
			try {
				names = subreportController
				.getSubreportNames();
			} catch (ReportSDKException e) {
				
			}
			if (names != null) {
				for (int i = 0; i < names.size(); i++) {
					String subReportName = names.getString(i);

					ISubreportClientDocument subReport = null;
					try {
						subReport = subreportController
						.getSubreport(subReportName);
					} catch (ReportSDKException e) {

					}
					
					if (subReport != null) {
						databaseController = null;
						try {
							databaseController = subReport
							.getDatabaseController();
						} catch (ReportSDKException e) {
							
						}
						
						if (databaseController != null) {
							IDatabase database = databaseController
							.getDatabase();
							getCrystalDocumentUniverseIterator(database, container);
						}
					}
				}
			}
		}

		// The report is closed only on the normal path; an exception thrown before this point,
		// other than the caught ones, leaves it open.
		if (document != null) {
			try {
				document.close();
			} catch (ReportSDKException e) {
				
			}
			document = null;
		}
		Iterator iter = container.iterator();
		return iter;
	}
	
	/**
	 * Collect the identifiers of the universes used by the tables of the database.
	 * Vector container will keep all the id of universe.
	 */
	private void getCrystalDocumentUniverseIterator(IDatabase database, Vector container) {

		Tables tables = database.getTables();
		for (int i = 0; i < tables.size(); i++) {
			ITable table = tables.getTable(i);
			IConnectionInfo connectionInfo = table.getConnectionInfo();
			PropertyBag bag = connectionInfo.getAttributes();
			String databaseType = bag.getStringValue("QE_DatabaseType");
			
			// Only tables whose connection type is universes contribute; their InfoID logon
			// property is taken as the universe identifier, looked up by CUID.
			if (databaseType != null && databaseType.equals("Universes")) {
				
				PropertyBag logonProperties = (PropertyBag) bag.get("QE_LogonProperties");
				
				String universeUID = null;
				if (logonProperties != null) {
					universeUID = logonProperties.getStringValue("InfoID");
				}
				
				// Keeps each universe id once, so a universe used by several tables or subreports
				// is listed once; a missing InfoID adds a single null entry.
				if (container.contains(universeUID) == false) {
					// wont add if already present.
					container.add(universeUID);
				}
				
			}
		}
	}

	/** 
	 * Import all the universes and create all their references under the current model
	 */
	private void importUniverses() {
		// Get all the universes
        String sQuery = "SELECT SI_ID, SI_CUID, SI_NAME, SI_PARENTID, SI_DESCRIPTION," +
                        "        SI_UPDATE_TS, SI_CREATION_TIME, SI_KIND FROM CI_APPOBJECTS WHERE SI_KIND='Universe'";
		IInfoObjects universes = null;
		
		try {
			universes = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		if (universes != null) {
			Iterator iter = universes.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				importUniverse(obj);
			}
		}
	}
	
	/** 
	 * Import a universe and create its references under the current model
	 */
	private void importUniverse(IInfoObject obj) {
		if (debug) {
			dumpObject(obj);
		}	
		// Get the folder to attach the universe to
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder) folders
		.get(new Integer(parentId));
		if (parentFolder == null) {
			return; // the folder was not imported
		}
		
		// Compute the cluster unique identifier for the universe
		String cuid = null;
		try {
			cuid = obj.getCUID();
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		boolean getUniverse = false;
		if (browseUniversesOnly == true){
			getUniverse = true;
			// Browse operation --> add all the universes to the catalog
		} else if (bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0) {
			getUniverse = true;
		} else if (bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0) {
			// The universe is kept only if its designer path exactly matches an entry of the
			// subset list; matching is case sensitive.
			String nativeId = computeDesignerPath(parentFolder, obj.getTitle());
			if (universeList.contains(nativeId) == true) {
				getUniverse = true;
			}
		}
		
		if (getUniverse == true) {
			setupUniverse(parentFolder, obj, cuid, OBJECT_TYPE_UNIVERSE);
		}
	}
	
	/** 
	 * Dump the class names of the categories associated to the document.
	 * 
	 * @param obj
	 * @param kind
	 */
	private void dumpDocumentCategories(IInfoObject obj, String kind) {
		Object o = null;
		
		if (kind.equals("CrystalReport")) {
			IReport report = (IReport) obj;
			o = report;
		} else if (kind.equals("Webi")) {
			IWebi webi = (IWebi) obj;
			o = webi;
		} else if (kind.equals("FullClient")) {
			IFullClient fcDocument = (IFullClient) obj;
			o = fcDocument;
		}
		
		if (o == null) {
			return;
		}
        
		Set set = null;
		try {
			set = ((com.crystaldecisions.sdk.occa.infostore.ICategoryContent) o).getCorporateCategories();
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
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
			set = ((com.crystaldecisions.sdk.occa.infostore.ICategoryContent) o).getPersonalCategories();
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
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
	 * Setup the model content and model version associated with the document. Setup also the model objects
	 * @param parentFolder
	 * @param obj
	 * @param documentType
	 * @param createModel
	 */
	private void setupDocument(MIRMultiModelFolder parentFolder, IInfoObject obj, String documentType, boolean createModel) {
				
		String name = obj.getTitle();
		String description = obj.getDescription();
		int id = obj.getID();
		MIRModelContent content = new MIRModelContent(); 
		content.setName(name);
		content.setDescription(description);
		// The content name may be made unique here if another content already has the same name;
		// the name used for the native id is the original title.
		addContent(repositoryContent, content);

		String address = "";
		
		// Setup the native id for the model content
		if (documentType.equals(OBJECT_TYPE_CRYSTAL)) {
			// Crystal and Webi documents are identified by their InfoID, Deski documents by their
			// folder path and name.
			address = new Integer(id).toString();// Format: InfoID of the document.
		} else if (documentType.equals(OBJECT_TYPE_DOCUMENT)) {
			address = computeDesktopIntelligencePath(parentFolder, name); // Format : folder1/folder2/docname1
		} else if (documentType.equals(OBJECT_TYPE_WEBI)) {
			address = new Integer(id).toString();
		}
		content.setNativeId(address);
		content.setNativeType(documentType);
		
		// Setup the model version
		MIRModelVersion version = new MIRModelVersion();
		
		// Setup version name
		Date modificationDate = (Date) getProperty(obj, "SI_UPDATE_TS");
		if (modificationDate != null)
			version.setName(convertBODate(modificationDate).toString());
		else 
			version.setName(now.toString());
		version.setDescription(description);
	
		content.addVersion(version);
		
		// add the document to its folder... -> owned document
		parentFolder.addOwnedModelVersion(version);

		documents.put(new Integer(id), version);

		if (createModel){
			// create a model related to the actual document
			MIRModel model = new MIRModel();
			model.setName(name);
			model.setDescription(description);
			model.setNativeType(documentType);
			version.addModel(model);
			// Setup the model status 
			importObjectStatus(obj, model);
		}
	}
	
	/**
	 * Setup the model content and model model related to the universe.
	 * 
	 * @param parentFolder
	 * @param obj
	 * @param cuid
	 * @param documentType 
	 */
	private void setupUniverse(MIRMultiModelFolder parentFolder, IInfoObject obj, String cuid, String documentType) {
		
		String name = obj.getTitle();
		String description = obj.getDescription();
		int id = obj.getID();
		MIRModelContent content = new MIRModelContent(); 
		content.setName(name);
		content.setDescription(description);
		addContent(repositoryContent, content);
		
		// creation of the version
		MIRModelVersion version = new MIRModelVersion();
		Date modificationDate = (Date) getProperty(obj, "SI_UPDATE_TS");
		if (modificationDate != null)
			version.setName(convertBODate(modificationDate).toString());
		else 
			version.setName(now.toString());
		
		version.setDescription(description);
		content.addVersion(version);
		
		
		// add the universe to its folder... --> universe same as model.
		parentFolder.addOwnedModelVersion(version);
		
		content.setNativeType(documentType);
		content.setNativeId(computeDesignerPath(parentFolder, name));
		
		// Universes are indexed both by id and by CUID so documents of any kind can find them;
		// importUniverses must run before importDocuments for the filter lookups to succeed.
		universesById.put(new Integer(id), version);
		universesByUId.put(cuid, version);
		
		// In browse mode only content and version are built, without a model.
		if (browseUniversesOnly == false) {
			
			MIRModel model = new MIRModel();
			model.setName(name);
			model.setDescription(description);
			importObjectStatus(obj, model);
			version.addModel(model); 

		}
	}
	
	/**
	 * Import the categories for each document
	 * 
	 * @param categoryKind PersonalCategories or Categories
	 */
	private void importCategoriesContent(String categoryKind) {
		String sQuery = new StringBuffer().append(
				"SELECT SI_DOCUMENTS, SI_ID, SI_NAME, SI_PARENTID FROM CI_INFOOBJECTS WHERE SI_KIND='").append(categoryKind).append("'")
				.toString();

		IInfoObjects categories = null;
		try { 
			categories = iStore.query(sQuery);
		}
		
		catch (com.crystaldecisions.sdk.exception.SDKException e) {
			return;
		}
		
		if (categories != null) {
			Iterator iter = categories.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();

				importCategoryContent((ICategory) obj);
			}
		}
	}
	
	/**
	 * Import the category content
	 * 
	 * @param obj
	 */
	private void importCategoryContent(ICategory obj) {
		MIRMultiModelFolder categoryFolder = (MIRMultiModelFolder) folders
				.get(new Integer(obj.getID()));
		// Categories that were not imported as folders are skipped.
		if (categoryFolder == null) {
			return; // the folder was not imported
		}
		
		Set documents = null;
		
		try {
			documents = obj.getDocuments();
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			return;
		}
		
		if (documents != null) {
			Iterator iter = documents.iterator();
			// Attach each document to the folder
			while (iter.hasNext()) {
				// Category document entries are document ids; ids of documents that were filtered
				// out are not found and are ignored.
				Integer i = (Integer) iter.next();
				MIRModelVersion documentVersion = (MIRModelVersion) this.documents.get(i);
				if (documentVersion != null)
					categoryFolder.addReferencedModelVersion(documentVersion);
				// the category only references the document, which is owned by its physical folder
			}
		}
	}

    /** Bo SDK import can return either a bo exception, a bridge exception or a null result.
	 * 
	 * @param loginServer
	 * @param loginUser
	 * @param loginPassword
	 * @param loginAuthentication
	 * @return
	 * @throws MIRException
	 */
	private MIRMultiModelContent importMetadata(String loginServer, String loginUser, String loginPassword, String loginAuthentication)
	throws MIRException {
		boolean res = login(loginServer, loginUser, loginPassword,
				loginAuthentication);

		if (res == false) {
			MBI_BOREP.ERR_LOGIN_FAILED.log(loginUser, loginServer);
		} else {
			MBI_BOREP.STS_LOGIN_SUCCESS.log(loginUser, loginServer);

			repositoryContent = new MIRMultiModelContent();
			// The cluster name is stored with a leading character that is dropped here; a name
			// shorter than one character would throw.
			repositoryContent.setName(this.enterpriseSession.getClusterName().substring(1)); 
			repositoryContent.setNativeType(OBJECT_TYPE_REPOSITORY);
			
			repositoryVersion = new MIRMultiModelVersion();
			repositoryVersion.setName(now.toString());
			repositoryVersion.setImportDate(MIRDate.getCurrentDate());
			repositoryContent.addVersion(repositoryVersion);
			
			// Import the structure of the repository: universe folders, categories and folders
			
			rootFolder = new MIRMultiModelFolder();
			rootFolder.setName(repositoryContent.getName());
			rootFolder.setNativeType(OBJECT_TYPE_REPOSITORY);
			repositoryVersion.addMultiModelFolder(rootFolder);
			
			
			MIRMultiModelFolder universes = new MIRMultiModelFolder();
			universes.setName(OBJECT_NAME_UNIVERSEDOMAINS);
			universes.setNativeType(OBJECT_TYPE_UNIVERSEDOMAIN);
			rootFolder.addChildMultiModelFolder(universes);
			
			// assume that the Universes folder is under the folder with ID 95
			String strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID FROM CI_APPOBJECTS WHERE " +
                              "SI_PARENTID='95' AND SI_KIND='Folder' AND SI_NAME='Universes'";
			IInfoObject rootUniverseFolder = findFolder(strQuery);
			
			// No null check: if the Universes folder query finds nothing, this throws and the
			// whole import fails through the catch in run.
			folders.put(new Integer(rootUniverseFolder.getID()), universes);
			
			// Recursively build the tree.
			importChildFolders(rootUniverseFolder, universes, "CI_APPOBJECTS");
			
			// Get all the universes and add them first
			importUniverses();
			// Categories, enterprise folders, object packages and documents are only imported
			// outside browse mode and when at least one document filter does not exclude
			// everything.
			if (browseUniversesOnly != true) {
				// Only import the categories if it was not a browse operation
				// and some documents are requested
				if (bo_DocumentFilter.equals(OptionDocumentFilterNone) == false || 
					bo_DocumentFilterStandalone.equals(OptionDocumentFilterNone) == false) {
					
					MIRMultiModelFolder categories = new MIRMultiModelFolder();
					categories.setName(OBJECT_NAME_CATEGORIES);
					categories.setNativeType(OBJECT_TYPE_CATEGORY);
					rootFolder.addChildMultiModelFolder(categories);

					

					MIRMultiModelFolder personalCategories = new MIRMultiModelFolder();
					personalCategories.setName(OBJECT_NAME_PERSONAL_CATEGORIES);
					personalCategories.setNativeType(OBJECT_TYPE_CATEGORY);
					categories.addChildMultiModelFolder(personalCategories);
					// Personal categories are read under parent 47 and corporate categories under
					// parent 45, each with its own kind.
					importCategories(47, "PersonalCategory", personalCategories);
					
					MIRMultiModelFolder corporateCategories = new MIRMultiModelFolder();
					corporateCategories.setName(OBJECT_NAME_CORPORATE_CATEGORIES);
					corporateCategories.setNativeType(OBJECT_TYPE_CATEGORY);
					categories.addChildMultiModelFolder(corporateCategories);	
					importCategories(45, "Category", corporateCategories);
					
					// assume that the folder with ID = 23 is always the enterprise folders root
					MIRMultiModelFolder folders = new MIRMultiModelFolder();
					folders.setName(OBJECT_NAME_FOLDERS);
					folders.setNativeType(OBJECT_TYPE_FOLDER);
					rootFolder.addChildMultiModelFolder(folders);
					
					strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS " +
                        "WHERE SI_ID='23' AND SI_KIND='Folder'";
					// If the enterprise folder root is not found, importChildFolders dereferences
					// null and the import fails; the favorite folders root below is checked
					// instead.
					IInfoObject rootEnterpriseFolder = findFolder(strQuery);
					
					importChildFolders(rootEnterpriseFolder, folders, "CI_INFOOBJECTS");
					
					// assume that the folder with ID = 18 is always the favorite folders root
					MIRMultiModelFolder favoriteFolders = new MIRMultiModelFolder();
					favoriteFolders.setName(OBJECT_NAME_FAVORITEFOLDERS);
					favoriteFolders.setNativeType(OBJECT_TYPE_FOLDER);
					rootFolder.addChildMultiModelFolder(favoriteFolders);
					
					strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS " +
					"WHERE SI_ID='18' AND SI_KIND='Folder'";
					
					IInfoObject rootFavoriteFolder = findFolder(strQuery);
					if (rootFavoriteFolder != null) {
						importChildFolders(rootFavoriteFolder, favoriteFolders, "CI_INFOOBJECTS");
					}

					// Object packages are attached by parent id through the folders table, so they
					// must be imported after the enterprise and favorite folders.
					importObjectPackages();
					
					// Get all the documents and add them
					importDocuments();
					
					// Attach the documents to their categories
					importCategoriesContent("PersonalCategory");
					// Category content runs last so that both category folders and documents are
					// already in their tables.
					importCategoriesContent("Category");
				}
			}
			if (debug) {
				dump();
			}
		}
		// Logout happens on both the success and the login-failure path; when login fails the
		// returned content is whatever was left from before, usually null.
		logout();
		return repositoryContent;
	}
	
	/**
	 * Compute a folder full path  
	 * @param obj
	 * @return
	 */
	private String computeFolderPath(MIRMultiModelFolder obj) {
		// The path is computed once and cached in the user data; later renames of the folder or
		// its ancestors are not reflected. Example: parent path "Sales/" and name "East" give
		// "Sales/East/".
		ObjectUserData oud = getObjectUserData(obj);
		if (oud.path.length() == 0) {
			MIRMultiModelFolder parentFolder = obj.getParentMultiModelFolder();
			if (parentFolder != null) {
				// Reads the parent's cached path directly rather than computing it, so the parent
				// must already have had computeFolderPath called.
				oud.path = getObjectUserData(parentFolder).path;
			}
			oud.path = new StringBuffer().append(oud.path).append(obj.getName()).append("/").toString();
		}
		return oud.path;
	}
	
	/**
	 * Method used to build the deski documents names during the importation
	 * @param parentFolder
	 * @param name
	 * @return
	 */
	private String computeDesktopIntelligencePath(MIRMultiModelFolder parentFolder, String name) {
		// Unlike computeDesignerPath, this has no leading slash. Example: "Sales/East/" and "Doc1"
		// give "Sales/East/Doc1".
		String path = new StringBuffer()
		.append(getObjectUserData(parentFolder).path).append(name).toString();
		return path;
	}
	
	/**
	 * Method used to build the universe name during the importation
	 * @return
	 */
	private String computeDesignerPath(MIRMultiModelFolder parentFolder, String name) {
		String path;
		// Universe native ids always start with a slash. Example: parent path "Sales/East/" and
		// name "U1" give "/Sales/East/U1"; with no path, "/U1".
		if (parentFolder == null || getObjectUserData(parentFolder).path.length() == 0) {
			path = "/";
		} else {
			path = new StringBuffer().append("/")
					.append(getObjectUserData(parentFolder).path).toString();
		}
		path = new StringBuffer().append(path).append(name).toString();
		return path;
	}
	
	/**
	 * Dump the full repository using the SDK
	 */
	private void dump() {
		System.out.println("CI_INFOOBJECTS");
		dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID, SI_UNIVERSE FROM CI_INFOOBJECTS ORDER BY SI_KIND ASC");

		System.out.println("CI_APPOBJECTS");
		dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID , SI_WEBI, SI_DOCUMENTS, SI_UPDATE_TS FROM CI_APPOBJECTS ORDER BY SI_KIND ASC");

	}
	
	/**
	 * Query the infostore an dump each of the objects found
	 * @param sQuery
	 */
	private void dumpObjects(String sQuery) {
		IInfoObjects list = null;
		try {
			list = iStore.query(sQuery);
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
		}
		
		if (list != null) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				IInfoObject obj = (IInfoObject) iter.next();
				
				dumpObject(obj);
			}
		}
	}
	
	/**
	 * Dump a universe or a document
	 * @param obj
	 */
	private void dumpObject(IInfoObject obj) {
		try {
			MBI_BOREP.DBG_TRACE.log(new StringBuffer().append(obj.getKind())
					.append(" ID=").append(obj.getID()).append(" '").append(
							obj.getTitle()).append("' parentID=").append(
									obj.getParentID()).append(" UID=").append(obj.getCUID())
					.toString());
			
			// Kind is compared to the universe type name; the universes, webi and deski branches
			// print the linked ids to standard output.
			if (obj.getKind().equals(OBJECT_TYPE_UNIVERSE)) {
				IUniverse universe = (IUniverse) obj;

				dumpObjectProperties(obj);
				Set set = universe.getWebis();

				Iterator iter = set.iterator();

				while (iter.hasNext()) {
					Integer id = (Integer) iter.next();
					System.out.println(id);
				}
			} else if (obj.getKind().equals("Webi")) {
				IWebi webi = (IWebi) obj;
				Set set = webi.getUniverses();
				Iterator iter = set.iterator();
				while (iter.hasNext()) {
					Integer id = (Integer) iter.next();
					System.out.println(id);
				}

			} else if (obj.getKind().equals("FullClient")) {
				IFullClient fcDocument = (IFullClient) obj;
				Set set = fcDocument.getUniverses();
				Iterator iter = set.iterator();
				while (iter.hasNext()) {
					Integer id = (Integer) iter.next();
					System.out.println(id);
				}
			}
			
			else if (obj.getKind().equals("CrystalReport")) {
			}
		} catch (com.crystaldecisions.sdk.exception.SDKException e) {
			System.out.println(e.toString());
		}		
	}

	/**
	 * Returns null when the object has no properties or the named property is absent.
	 */
	private Object getProperty(IInfoObject obj, String name) {
		com.crystaldecisions.sdk.properties.IProperties props = obj.properties();
		if (props != null) {
			return getProperty(props, name);
		}
		else {
			return null;
		}
		
	}
	
	private Object getProperty(com.crystaldecisions.sdk.properties.IProperties props, String name) {
		IProperty property = props.getProperty(name);
		if (property == null) {
			return null;
		}
		return property.getValue();
	}
	
	/**
	 * Show the set of properties for the provided object using the function toString if possible or implicitly
	 * @param obj
	 */
	private void dumpObjectProperties(IInfoObject obj) {

		System.out.println(obj.getTitle());
		
		IProperties props = obj.properties();
		
		// show some usual properties
		System.out.println(new StringBuffer().append("Kind: ").append((String) getProperty(props, "SI_KIND")).toString());
		System.out.println(new StringBuffer().append("Id: ").append((Integer) getProperty(props, "SI_ID")).toString());
		System.out.println(new StringBuffer().append("Cluster unique id: ").append((String) getProperty(props, "SI_CUID")).toString());
		System.out.println(new StringBuffer().append("Update timestamp: ").append((Date) getProperty(props, "SI_UPDATE_TS")).toString());
		System.out.println(new StringBuffer().append("Create timestamp: ").append((Date) getProperty(props, "SI_CREATION_TIME")).toString());
		System.out.println(new StringBuffer().append("Webi: ").append((SDKPropertyBag) getProperty(props, "SI_WEBI")).toString());
		System.out.println(new StringBuffer().append("Parent Id: ").append((Integer) getProperty(props, "SI_PARENTID")).toString());
		System.out.println(new StringBuffer().append("Deski: ").append((SDKPropertyBag) getProperty(props, "SI_DOCUMENTS")).toString());
		
		Iterator iter = props.keySet().iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			IProperty prop = props.getProperty(key);
			Object value = prop.getValue();
			System.out.println(new StringBuffer()
					.append("key=").append(key)
					.append(" id=").append(prop.getID().intValue())
					.append(" toString=").append(prop.toString())
					.append(" valueClass=").append(value.getClass().getName())
					.append(" valueValue=").append(value).toString());			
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
				Map.Entry o = (Map.Entry) iter.next();
				Object key = o.getKey();
				Object value = o.getValue();
				
				IProperty prop = (IProperty) value;
				Object propValue = prop.getValue();
				
				System.out.println(new StringBuffer().append("key.Class=")
						.append(key.getClass().getName()).append(" key.id=")
						.append(prop.getID().intValue()).append(" valueClass=")
						.append(propValue.getClass().getName())
						.append(" valueValue=").append(propValue).toString());
				
				if (propValue instanceof SDKPropertyBag) {
					SDKPropertyBag bag = (SDKPropertyBag) propValue;
					Iterator it = bag.entrySet().iterator();

					while (it.hasNext()) {
						Map.Entry entry2 = (Map.Entry) it.next();
						Object key2 = entry2.getKey();
						Object value2 = entry2.getValue();

						System.out.println(new StringBuffer().append("key2=")
								.append(key2).append(" value2=").append(value2)
								.toString());
					}
				}
			}			
		}
		
		return;
	}
	
	/**
	 * parse the list of universes to import, case sensitive.
	 * String separator is a semicolon or a null character.
	 */
	private void parseUniverseList() {
		// Entries are split on ';' or the null character and trimmed; empty entries are dropped.
		// Example: "/A/U1; ;/B/U2" gives "/A/U1" and "/B/U2".
		String currentName = "";
		for (int i = 0; i < bo_RepositorySubset.length(); i++) {
			char ch = bo_RepositorySubset.charAt(i);
			if (ch == ';' || ch == '\0') {
				// the current string is terminated
				if (currentName.trim().length() > 0) {
					universeList.add(currentName.trim());
				}
				currentName = "";
			} else {
				// the current char is part of the universe path
				currentName = new StringBuffer().append(currentName).append(ch)
						.toString();
			}
		}

		if (currentName.trim().length() > 0) {
			universeList.add(currentName.trim());
		}		
	}
	
	private MIRMultiModelContent run(String browseParameter, ArrayList options, MIRMixManager xmiManager) {
		String loginServer = "";
		String loginUser = "";
		String loginPassword = "";
		String loginAuthentication = "";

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
        // Only the part of the server name before '@' is kept. Example: "cms@host" becomes "cms".
        if (loginServer.indexOf('@') != -1) {
            // Keep only the part before '@'
            loginServer = loginServer.substring(0, loginServer.indexOf('@'));
        }

        try {
            
            // The date filter is only set when a date string is given; a parse error falls into
            // the catch below and aborts the run.
            if (bo_dateString != null && bo_dateString.length() > 0) {
                bo_dateFilter = MIRBridgeLib.parseISODateString(bo_dateString).getTime();
            }
            
            // parse the subset of universes ( /!\ Case sensitive )
			if (browseParameter != null && browseParameter.equals(OptionRepositorySubset)) {
				// browse the content of the repository
				this.browseUniversesOnly = true;
			} else {
				parseUniverseList();
				this.browseUniversesOnly = false;
			}
			// Import or browse operation
			MIRMultiModelContent content = importMetadata(loginServer, loginUser, loginPassword, loginAuthentication);

			if (content == null) {
				return null;
			}

			// A content that fails validation is discarded and null is returned.
			boolean result = MIRValidation.validate(content,
					MIRValidation.VALID_DEBUG, MIRLogger.getLogger());

			if (result == true) {
				return content;
			} else {
				return null;
			}
		} catch (Throwable e) {
			// Logs the exception at debug level temporarily so the stack trace is emitted, then
			// restores the previous level.
			int level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MBI_BOREP.EXCEPTION.log(e, e.getMessage()); 
			MIRLogger.getLogger().setLocalLevel(level);
			return null;
		}
	}
	
	public MIRMultiModelContent run(ArrayList options, MIRMixManager xmiManager) {
		return run("", options, xmiManager);
	}

	public MIRMultiModelContent browse(String browseParameter, ArrayList options)
			throws MIRException {
		return run(browseParameter, options, null);
	}
}
