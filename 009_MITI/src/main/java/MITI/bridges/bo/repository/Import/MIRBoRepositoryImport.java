package MITI.bridges.bo.repository.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRBoRepository1100.MBI_BOREP;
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
import java.util.Map;
import java.util.Set;
import java.util.Vector;


public class MIRBoRepositoryImport extends JavaBridge implements Browse, MultiModelImport {
	public final static String OptionLoginServer						= MBI_BOREP.BP_REPOSITORY_NAME.getParameterId();
	public final static String OptionLoginMethod						= MBI_BOREP.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
	public final static String OptionLoginUser							= MBI_BOREP.BP_REPOSITORY_USER_NAME.getParameterId();
	public final static String OptionLoginPassword						= MBI_BOREP.BP_REPOSITORY_USER_PASSWORD.getParameterId();
	public final static String OptionRepositorySubset					= MBI_BOREP.BP_REPOSITORY_SUBSET.getParameterId();
	
	public final static String OptionUniverseFilter						= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES.getParameterId();
	public final static String OptionUniverseFilterAll					= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES.getId();
	public final static String OptionUniverseFilterSpecified			= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES.getId();

	public final static String OptionDocumentFilter						= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES.getParameterId();
	public final static String OptionDocumentFilterStandalone			= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS.getParameterId();
	public final static String OptionDocumentFilterNone					= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS.getId();
	public final static String OptionDocumentFilterAll					= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS.getId();
	public final static String OptionDocumentFilterPaths				= MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES.getId();

	public final static String OptionDate								= MBI_BOREP.BP_DATE.getParameterId();

	
	private final static String OBJECT_TYPE_REPOSITORY					= "Repository";
	private final static String OBJECT_TYPE_CATEGORY					= "Category";
	private final static String OBJECT_TYPE_FOLDER						= "Folder";
	private final static String OBJECT_TYPE_WEBI						= "WebIntelligence Document";
	private final static String OBJECT_TYPE_CRYSTAL						= "Crystal Report";
	private final static String OBJECT_TYPE_OBJECTPACKAGE				= "Object Package";
	private final static String OBJECT_TYPE_UNIVERSEDOMAIN				= "Universe Folder";
	private final static String OBJECT_TYPE_UNIVERSE					= "Universe";

	private final static String OBJECT_NAME_CATEGORIES					= "Categories";
	private final static String OBJECT_NAME_PERSONAL_CATEGORIES			= "Personal Categories";
	private final static String OBJECT_NAME_CORPORATE_CATEGORIES		= "Corporate Categories";
	private final static String OBJECT_NAME_FOLDERS						= "Folders";
	private final static String OBJECT_NAME_UNIVERSEDOMAINS				= "Universe Folders";
	private final static String OBJECT_NAME_FAVORITEFOLDERS				= "Favorite Folders";

	private IEnterpriseSession enterpriseSession		= null;
	private IInfoStore iStore							= null;
	private IUserInfo userInfo							= null;

	private MIRMultiModelContent repositoryContent		= null;
	private MIRMultiModelVersion repositoryVersion		= null;
	private MIRMultiModelFolder rootFolder				= null;
	
	private Hashtable ObjectUserDatas					= new Hashtable();
	private Hashtable folders							= new Hashtable();
	private Hashtable documents							= new Hashtable();
	private Hashtable universesById						= new Hashtable();	
	private Hashtable universesByUId					= new Hashtable();

	private String bo_RepositorySubset					= "";
	private String bo_UniverseFilter					= "";
	private String bo_DocumentFilter					= "";
	private String bo_DocumentFilterStandalone			= "";

	private Vector universeList							= new Vector();						// list of universes from the subset option, separated by semicolons
	
	private boolean browseUniversesOnly					= false;							// true if browse is only activated on the universe: documents are not imported
	private boolean debug								= false;
	private String bo_dateString						= "";
	private Date bo_dateFilter							= null;

	private MIRDate now									= new MIRDate(Calendar.getInstance());
	
	/*=======================================================================================================================
	 MODEL USER DATA MANAGEMENT
	 ======================================================================================================================*/
	private class ObjectUserData {
		// ID of Object
		public int id						= 0;
		// calculated path of logical folder
		public String path					= "";
		// object has a special character in its name or its path
		public boolean hasSpecialCharacter	= false;
	} // ObjectUserData
	
	private ObjectUserData getObjectUserData( MIRObject obj ) {
		ObjectUserData oud = (ObjectUserData)ObjectUserDatas.get( obj );
		if ( oud == null ) {
			oud = new ObjectUserData();
			ObjectUserDatas.put( obj, oud );
		}
		return oud;
	} // getObjectUserData
	
	/*=======================================================================================================================
	 Returns true if login succeeded.
	 ======================================================================================================================*/
	private boolean login( String loginServer, String loginUser, String loginPassword, String loginAuthentication ) {
		String loginAuth = "";
		if ( loginAuthentication.equals("Enterprise") ) {
			loginAuth = "secEnterprise";
		} else if ( loginAuthentication.equals("LDAP") ) {
			loginAuth = "secLDAP";
		} else {
			MBI_BOREP.ERR_WRONG_AUTH_METHOD.log(loginAuthentication);
			return false;
		}
		
		try
		{
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			enterpriseSession = sessionMgr.logon( loginUser, loginPassword, loginServer, loginAuth );
			if ( enterpriseSession == null ) {
				return false;
			}
		    // Save a local copy of the UserInfo object and the InfoStore for future use.
		    userInfo = enterpriseSession.getUserInfo();
		    iStore = (IInfoStore) enterpriseSession.getService( "InfoStore" );
			if ( userInfo.getPasswordExpiry() == 0 ) {
				MBI_BOREP.ERR_EXPIRED_PASSWORD.log();
				// password has expired
				return false;
			}
		}
		catch ( SDKException e ) {
			MBI_BOREP.ERR_LOGIN_ERROR.log(e.toString());
			return false;
		}
		return true;
	} // login

	/*=======================================================================================================================
	 Returns true when logout succeeded.
	 ======================================================================================================================*/
	private boolean logout() {
		iStore = null;
		userInfo = null;
		if ( enterpriseSession != null ) {
			enterpriseSession.logoff();
			enterpriseSession = null;
		}
		return true;
	} // logout
	
	private MIRMultiModelFolder importChildFolders( IInfoObject parentfolder, MIRMultiModelFolder parentProduct, String tableName ) {
		// get child folders
		String sQuery = new StringBuffer().append("SELECT SI_ID, SI_NAME, ")
							.append("SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM ").append(tableName).append(" ")
							.append("WHERE SI_PARENTID='").append(parentfolder.getID()).append("' ")
							.append("AND (SI_KIND='").append(OBJECT_TYPE_FOLDER).append("' OR SI_KIND='").append("FavoritesFolder").append("')")
							.toString();

		IInfoObjects childFolders = null;
		try {
			childFolders = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( childFolders != null ) {
			for ( Iterator iter = childFolders.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importFolder( (IFolder)obj, parentProduct, tableName  );
			}
		}

		return parentProduct;
	}

	private MIRDate convertBODate( Date date ) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return new MIRDate(calendar);
	}
	
	private void importObjectStatus( IInfoObject infoObject, MIRModel model ) {
		Date creationDate = (Date) getProperty( infoObject, "SI_CREATION_TIME" );
		if ( creationDate != null ) {
			model.setCreationTime(convertBODate(creationDate));
		}

		Date modificationDate = (Date) getProperty( infoObject, "SI_UPDATE_TS" );
		if ( modificationDate != null ) {
			model.setModificationTime(convertBODate(modificationDate));
		}
	}

	private MIRMultiModelFolder importFolder( IFolder folder, MIRMultiModelFolder parentProduct, String tableName ) {
		MIRMultiModelFolder product = new MIRMultiModelFolder();

		product.setName( folder.getTitle() );
		product.setDescription( folder.getDescription() );
		product.setNativeType(parentProduct.getNativeType());
		
		folders.put(new Integer(folder.getID()), product);
		
		if ( parentProduct != null ) {
			addChildFolder( parentProduct, product );
			if ( getObjectUserData(parentProduct).hasSpecialCharacter ) {
				getObjectUserData(product).hasSpecialCharacter = true;
			}
		}
		if ( product.getName().indexOf("/") != -1 ) {
			getObjectUserData(product).hasSpecialCharacter = true; 
		}
		getObjectUserData(product).id = folder.getID();

		computeFolderPath( product );

		importChildFolders( folder, product, tableName );

		return product;
	}

	/*=======================================================================================================================
	 Imports the object packages of the repository as folders.
	 ======================================================================================================================*/
	private MIRMultiModelFolder importObjectPackages() {
		String sQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_KIND='ObjectPackage'";
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( categories != null ) {
			for ( Iterator iter = categories.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importObjectPackage( (IObjectPackage)obj );
			}
		}

		return null;
	}

	private void importObjectPackage( IObjectPackage obj ) {
		MIRMultiModelFolder product = new MIRMultiModelFolder();
		product.setName( obj.getTitle() );
		product.setDescription( obj.getDescription() );
		product.setNativeType( OBJECT_TYPE_OBJECTPACKAGE );
		
		folders.put(new Integer(obj.getID()), product);

		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if ( parentFolder != null ) {
			addChildFolder( parentFolder, product );
		}
	}

	private void addChildFolder( MIRMultiModelFolder parent, MIRMultiModelFolder child ) {
		if ( !parent.addChildMultiModelFolder( child ) ) {
			String newName = MIRObject.getUniqueName(child.getName(), parent.getChildMultiModelFolderIterator(), null, null);
			child.setName(newName);
			parent.addChildMultiModelFolder(child);
		}
	}

	private void addContent( MIRMultiModelContent parent, MIRModelContent child ) {
		if ( !parent.addModelContent(child) ) {
			String newName = MIRObject.getUniqueName(child.getName(), parent.getModelContentIterator(), null, null);
			child.setName(newName);
			parent.addModelContent(child);
		}
	}
	
	private MIRMultiModelFolder importCategories( int parentCategory, String categoryKind, MIRMultiModelFolder parentProduct ) {
		String sQuery = new StringBuffer()
			.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE (SI_PARENTID = '").append(parentCategory).append("' AND SI_KIND='").append(categoryKind).append("')").toString();
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( categories != null ) {
			for ( Iterator iter = categories.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importCategory( (ICategory)obj, parentProduct, categoryKind );
			}
		}

		return null;
	}

	/*=======================================================================================================================
	 Imports a repository category and its sub-categories as a folder tree.
	 ======================================================================================================================*/
	private MIRMultiModelFolder importCategory( ICategory category, MIRMultiModelFolder parentProduct, String categoryKind ) {
		if ( debug ) {
			dumpObject(category);
		}
		MIRMultiModelFolder product = new MIRMultiModelFolder();

		product.setName( category.getTitle() );
		product.setDescription( category.getDescription() );
		product.setNativeType( OBJECT_TYPE_CATEGORY );
		
		folders.put(new Integer(category.getID()), product);
		
		if ( parentProduct != null ) {
			addChildFolder( parentProduct, product );
		}
		
		// get child folders
		String sQuery = new StringBuffer()
		            		.append("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_PARENTID = '")
		            		.append(category.getID())
		            		.append("' AND SI_KIND = '")
		            		.append(categoryKind)
		            		.append("'")
		            		.toString();

		IInfoObjects childFolders = null;
		try {
			childFolders = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( childFolders != null ) {
			for ( Iterator iter = childFolders.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importCategory( (ICategory)obj, product, categoryKind );
			}
		}

		return product;
	}

	private IInfoObject findFolder( String strQuery ) {
		IInfoObjects iInfoObjects = null;
		try {
			iInfoObjects = iStore.query( strQuery );
		} catch (SDKException e) {
		}
		if (iInfoObjects != null && iInfoObjects.size() > 0) {
			IInfoObject obj = (IInfoObject) iInfoObjects.get(0);
			return obj;
	    } else {
	    	return null;
	    }
	}
	
	private void importDocuments() {
		String sQuery = "SELECT SI_ID, SI_NAME, SI_KIND, SI_PARENTID, SI_DESCRIPTION, SI_UNIVERSE, SI_UPDATE_TS, SI_CREATION_TIME FROM CI_INFOOBJECTS WHERE SI_KIND='Webi' ";
		IInfoObjects documents = null;
		try {
			documents = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( documents != null ) {
			for ( Iterator iter = documents.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importDocument( obj );
			}
		}
	}
	
	private Iterator getDocumentUniverseIterator( IInfoObject obj, String kind ) {
		Iterator universeIterator = null;
		if ( kind.equals("Webi") ) {
			IWebi webi = (IWebi) obj;
			Set set = null;
			try {
				set = webi.getUniverses();
			} catch (SDKException e) {
			}
			if ( set != null ) {
				universeIterator = set.iterator();
			}
		} else if ( kind.equals("CrystalReport") ) {
			return null;
		}
		return universeIterator;
	}
	private void importDocument( IInfoObject obj ) {
		if ( debug ) {
			dumpObject(obj);
		}
		String kind = "";
		try {
			kind = obj.getKind();
		} catch ( SDKException e) {
			return;
		}
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if ( parentFolder == null ) {
			return;
		}
		Iterator universeIterator = null;
		String documentType = "";
		boolean getDocument = true;
		if ( kind.equals("Webi") ) {
			documentType = OBJECT_TYPE_WEBI;
		} else if ( kind.equals("CrystalReport") ) {
			documentType = OBJECT_TYPE_CRYSTAL;
		}
		universeIterator = getDocumentUniverseIterator( obj, kind );
		if ( universeIterator != null && universeIterator.hasNext() ) {
			if ( bo_DocumentFilter.compareTo(OptionDocumentFilterAll) == 0 ) {
				getDocument = true;
			} else if ( bo_DocumentFilter.compareTo(OptionDocumentFilterPaths) == 0 ) {
				if ( bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0 ) {
					getDocument = true;
				} else if ( bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0 ) {
					getDocument = false;
					MIRModelVersion universeVersion;
					Object o;
					while ( universeIterator != null && universeIterator.hasNext() )
					{
						o = universeIterator.next();
						universeVersion = null;
						if ( o instanceof Integer ) {
							universeVersion = (MIRModelVersion) universesById.get((Integer)o);
						} else if ( o instanceof String ) {
							universeVersion = (MIRModelVersion) universesByUId.get((String)o); 
						}
						if ( universeVersion != null ) {
							String nativeId = universeVersion.getContent().getNativeId();
							if ( universeList.contains(nativeId) ) {
								getDocument = true;
								break;
							}
						}
					}
				}
			} else if ( bo_DocumentFilter.compareTo(OptionDocumentFilterNone) == 0 ) {
				getDocument = false;
			}
		} else {
			if ( bo_DocumentFilterStandalone.compareTo(OptionDocumentFilterNone) == 0 ) {
				getDocument = false;
			} else {
				getDocument = true;
			}
		}
		
		boolean newDocument;
		Date documentModificationDate = (Date) getProperty( obj, "SI_UPDATE_TS" );
		if ( getDocument ) {
			if ( bo_dateFilter != null && documentModificationDate != null ) {
				if ( documentModificationDate.before(bo_dateFilter) ) {
					MBI_BOREP.DOCUMENT_OLD.log(String.valueOf(obj.getID()), bo_dateString);
					newDocument = false;
				} else {
					MBI_BOREP.DOCUMENT_RECENT.log(String.valueOf(obj.getID()), bo_dateString);
					newDocument = true;
				}
			} else {
				newDocument = true;
			}
		} else {
			newDocument = true;
		}

		if ( getDocument ) {
			setupDocument( parentFolder, obj, documentType, newDocument );
			if ( debug ) {
				dumpDocumentCategories( obj, kind );
			}
		}
	}
	
	private void importUniverses() {
		String sQuery = "SELECT SI_ID, SI_CUID, SI_NAME, SI_PARENTID, SI_DESCRIPTION,        " +
    	       "SI_UPDATE_TS, SI_CREATION_TIME, SI_KIND FROM CI_APPOBJECTS WHERE SI_KIND='Universe'";

		IInfoObjects universes = null;
		try {
			universes = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( universes != null ) {
			for ( Iterator iter = universes.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importUniverse( obj );
			}
		}
	}

	private void importUniverse( IInfoObject obj ) {
		if ( debug ) {
			dumpObject(obj);
		}
		int parentId = obj.getParentID();
		MIRMultiModelFolder parentFolder = (MIRMultiModelFolder)folders.get(new Integer(parentId));
		if ( parentFolder == null ) {
			return;
		}
		String cuid = null;
		try {
			cuid = obj.getCUID();
		} catch ( SDKException e) {
		}
		
		boolean getUniverse = false; // default

		if ( browseUniversesOnly ) {
			getUniverse = true;
		} else if ( bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0 ) {
			getUniverse = true;
		} else if ( bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0 ) {
			String nativeId = computeDesignerPath(parentFolder, obj.getTitle());
			if ( universeList.contains(nativeId) ) {
				getUniverse = true;
			}
		}

		if ( getUniverse ) {
			setupUniverse( parentFolder, obj, cuid, OBJECT_TYPE_UNIVERSE );
		}
	}

	private void dumpDocumentCategories( IInfoObject obj, String kind ) {
		Object o = null;
		if ( kind.equals("CrystalReport") ) {
			IReport report = (IReport) obj;
			o = report;
		} else if ( kind.equals("Webi") ) {
			IWebi webi = (IWebi) obj;
			o = webi;
		}
		
		if ( o == null ) {
			return;
		}
		Set set = null;
		try {		
			set = ((ICategoryContent)o).getCorporateCategories();
		} catch ( SDKException e) {
		}

		if ( set != null ) {
			for ( Iterator iter = set.iterator(); iter.hasNext(); ) {
				Object o1 = iter.next();
				String s = o1.getClass().getName();
				System.out.println( s );
			}
		}
		try {		
			set = ((ICategoryContent)o).getPersonalCategories();
		} catch ( SDKException e) {
		}
		if ( set != null ) {
			for ( Iterator iter = set.iterator(); iter.hasNext(); ) {
				Object o1 = iter.next();

				String s = o1.getClass().getName();
				System.out.println( s );
			}
		}
	}
	
	private void setupDocument( MIRMultiModelFolder parentFolder, IInfoObject obj, String documentType, boolean newDocument ) {
		String name = obj.getTitle();
		String description = obj.getDescription();
		int id = obj.getID();

    	MIRModelContent content = new MIRModelContent();
    	content.setName(name);
    	content.setDescription(description);
    	addContent(repositoryContent, content);

    	String address = "";
		if ( documentType.equals(OBJECT_TYPE_CRYSTAL) ) {
			address = new Integer( id ).toString();
		} else if ( documentType.equals(OBJECT_TYPE_WEBI) ) {
			address = new Integer( id ).toString();
		}
    	content.setNativeId(address);
    	content.setNativeType( documentType );
	
    	MIRModelVersion version = new MIRModelVersion();

		Date modificationDate = (Date) getProperty( obj, "SI_UPDATE_TS" );
		if ( modificationDate != null ) {
	    	version.setName( convertBODate(modificationDate).toString() );		
		} else {
	    	version.setName( now.toString() );		
		}

    	version.setDescription(description);
    	content.addVersion(version);
    	parentFolder.addOwnedModelVersion(version);
    	documents.put(new Integer(id), version);

    	if ( newDocument ) {
			MIRModel model = new MIRModel();
			model.setName( name );
			model.setDescription( description );
			model.setNativeType( documentType );
			version.addModel( model );
			importObjectStatus( obj, model );
    	}
	}

	private void setupUniverse( MIRMultiModelFolder parentFolder, IInfoObject obj, String cuid, String documentType ) {
		String name = obj.getTitle();
		String description = obj.getDescription();
		int id = obj.getID();

    	MIRModelContent content = new MIRModelContent();
    	content.setName(name);
    	content.setDescription(description);
    	addContent(repositoryContent, content);

    	MIRModelVersion version = new MIRModelVersion();

		Date modificationDate = (Date) getProperty( obj, "SI_UPDATE_TS" );
		if ( modificationDate != null ) {
	    	version.setName( convertBODate(modificationDate).toString() );		
		} else {
	    	version.setName( now.toString() );		
		}

    	version.setDescription(description);
    	content.addVersion(version);

    	parentFolder.addOwnedModelVersion(version);
    	content.setNativeType( documentType );
    	content.setNativeId( computeDesignerPath(parentFolder, name) );

    	universesById.put( new Integer(id), version );
    	universesByUId.put( cuid, version );

    	if ( !browseUniversesOnly ) {
			MIRModel model = new MIRModel();
			model.setName(name);
			model.setDescription(description);
			importObjectStatus( obj, model );
			version.addModel(model);
    	}
	}

	private void importCategoriesContent( String categoryKind ) {
		String sQuery = new StringBuffer()
					.append("SELECT SI_DOCUMENTS, ")
					.append("SI_ID, SI_NAME, SI_PARENTID ")
					.append("FROM CI_INFOOBJECTS ")
					.append("WHERE SI_KIND='").append(categoryKind).append("'").toString();
		IInfoObjects categories = null;
		try {
			categories = iStore.query(sQuery);
		} catch (SDKException e) {
			return;
		}
		if ( categories != null ) {
			for ( Iterator iter = categories.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				importCategoryContent( (ICategory)obj  );
			}
		}
	}
	
	private void importCategoryContent( ICategory obj ) {
		MIRMultiModelFolder categoryFolder = (MIRMultiModelFolder)folders.get(new Integer(obj.getID()));
		if ( categoryFolder == null ) {
			return;
		}
		Set documents = null;
		try {
			documents = obj.getDocuments();
		} catch ( SDKException e) {
			return;
		}
		if ( documents != null ) {
			for ( Iterator iter = documents.iterator(); iter.hasNext(); ) {
				Integer i = (Integer) iter.next();
				MIRModelVersion documentVersion = (MIRModelVersion)this.documents.get( i ); 
				if ( documentVersion != null ) {
					categoryFolder.addReferencedModelVersion( documentVersion );
				}
			}
		}
	}
	
	/*=======================================================================================================================
	 Logs in, imports the repository as an object tree and logs out.
	 ======================================================================================================================*/
	private MIRMultiModelContent importMetadata( String loginServer, String loginUser, String loginPassword, String loginAuthentication ) throws MIRException {
		boolean res = login( loginServer, loginUser, loginPassword, loginAuthentication );
		if ( !res ) {
			MBI_BOREP.ERR_LOGIN_FAILED.log( loginUser, loginServer );
		} else {
			MBI_BOREP.STS_LOGIN_SUCCESS.log( loginUser, loginServer );
			repositoryContent = new MIRMultiModelContent();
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

			String strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID FROM CI_APPOBJECTS WHERE SI_PARENTID='95' AND SI_KIND='Folder' AND SI_NAME='Universes'";
			IInfoObject rootUniverseFolder = findFolder( strQuery );
			folders.put(new Integer(rootUniverseFolder.getID()), universes);
			importChildFolders( rootUniverseFolder, universes, "CI_APPOBJECTS" );

			importUniverses();
			
			if ( !browseUniversesOnly &&
			     ( !bo_DocumentFilter.equals(OptionDocumentFilterNone) ||
			       !bo_DocumentFilterStandalone.equals(OptionDocumentFilterNone) ) ) {
				MIRMultiModelFolder categories = new MIRMultiModelFolder();
				categories.setName(OBJECT_NAME_CATEGORIES);
				categories.setNativeType(OBJECT_TYPE_CATEGORY);
				rootFolder.addChildMultiModelFolder(categories);

				MIRMultiModelFolder personalCategories = new MIRMultiModelFolder();
				personalCategories.setName(OBJECT_NAME_PERSONAL_CATEGORIES);
				personalCategories.setNativeType(OBJECT_TYPE_CATEGORY);
				categories.addChildMultiModelFolder(personalCategories);
				importCategories( 47, "PersonalCategory", personalCategories ); // PersonalCategory top level
				MIRMultiModelFolder corporateCategories = new MIRMultiModelFolder();
				corporateCategories.setName(OBJECT_NAME_CORPORATE_CATEGORIES);
				corporateCategories.setNativeType( OBJECT_TYPE_CATEGORY);
				categories.addChildMultiModelFolder(corporateCategories);
				importCategories( 45, "Category", corporateCategories );		// Category top level
	
				MIRMultiModelFolder folders = new MIRMultiModelFolder();
				folders.setName(OBJECT_NAME_FOLDERS);
				folders.setNativeType(OBJECT_TYPE_FOLDER);
				rootFolder.addChildMultiModelFolder(folders);
	
				strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='23' AND SI_KIND='Folder'";
				IInfoObject rootEnterpriseFolder = findFolder( strQuery );
				importChildFolders( rootEnterpriseFolder, folders, "CI_INFOOBJECTS" );
	
				MIRMultiModelFolder favoriteFolders = new MIRMultiModelFolder();
				favoriteFolders.setName(OBJECT_NAME_FAVORITEFOLDERS);
				favoriteFolders.setNativeType(OBJECT_TYPE_FOLDER);
				rootFolder.addChildMultiModelFolder(favoriteFolders);
	
				strQuery = "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='18' AND SI_KIND='Folder'";
				IInfoObject rootFavoriteFolder = findFolder( strQuery );
				if ( rootFavoriteFolder != null ) {
					importChildFolders( rootFavoriteFolder, favoriteFolders, "CI_INFOOBJECTS" );
				}
	
				importObjectPackages();
				importDocuments();
				importCategoriesContent( "PersonalCategory" );
				importCategoriesContent( "Category" );
			}	// !browseUniversesOnly				
			if ( debug ) {
				dump();
			}
		}
		logout();
		return repositoryContent;
	}

	private String computeFolderPath( MIRMultiModelFolder obj ) {
		ObjectUserData oud = getObjectUserData( obj );
		if ( oud.path.length() == 0 ) {
			MIRMultiModelFolder parentFolder = obj.getParentMultiModelFolder();
			if ( parentFolder != null ) {
				oud.path = getObjectUserData(parentFolder).path;
			}
			oud.path = new StringBuffer().append(oud.path).append(obj.getName()).append("/").toString();
		}
		return oud.path;
	}

	private String computeDesignerPath( MIRMultiModelFolder parentFolder, String name ) {
		String path;
		if ( parentFolder == null || getObjectUserData(parentFolder).path.length() == 0 ) {
			path = "/";
		} else {
			path = new StringBuffer().append("/").append(getObjectUserData(parentFolder).path).toString();
		}	
		path = new StringBuffer().append(path).append(name).toString();
		return path;
	}
	
	private void dump() {
		System.out.println( "CI_INFOOBJECTS" );
		dumpObjects( "SELECT SI_ID, SI_KIND, SI_CUID, SI_UNIVERSE FROM CI_INFOOBJECTS ORDER BY SI_KIND ASC" );
		System.out.println( "CI_APPOBJECTS" );
		dumpObjects( "SELECT SI_ID, SI_KIND, SI_CUID , SI_WEBI, SI_DOCUMENTS, SI_UPDATE_TS FROM CI_APPOBJECTS ORDER BY SI_KIND ASC" );
	}

	private void dumpObjects( String sQuery ) {
		IInfoObjects list = null;
		try {
			list = iStore.query(sQuery);
		} catch (SDKException e) {
		}
		if ( list != null ) {
			for ( Iterator iter = list.iterator(); iter.hasNext(); ) {
				IInfoObject obj = (IInfoObject) iter.next();
				dumpObject( obj );
			}
		}
	}
	
	private void dumpObject( IInfoObject obj ) {
		try {
			MBI_BOREP.DBG_TRACE.log(new StringBuffer().append(obj.getKind())
					.append(" ID=").append( obj.getID() )
					.append(" '").append(obj.getTitle())
					.append("' parentID=").append( obj.getParentID() )
					.append( " UID=").append(obj.getCUID()).toString());
			if ( obj.getKind().equals("Universe") ) {
				IUniverse universe = (IUniverse) obj;
				dumpObjectProperties( obj );
				Set set = universe.getWebis();
				for ( Iterator iter = set.iterator(); iter.hasNext(); ) {
					Integer id = (Integer)iter.next();
					System.out.println(id);
				}
			} else if ( obj.getKind().equals("Webi") ) {
				IWebi webi = (IWebi) obj;
				Set set = webi.getUniverses();
					for ( Iterator iter = set.iterator(); iter.hasNext(); ) {
						Integer id = (Integer)iter.next();
						System.out.println(id);
					}
			}
		} catch ( SDKException e) {
			System.out.println(e.toString());
		}
	}
	
	private Object getProperty( IInfoObject obj, String name ) {
		IProperties props = obj.properties();
		if ( props != null ) {
			return getProperty( props, name );
		} else {
			return null;
		}
	}

	private Object getProperty( IProperties props, String name ) {
		IProperty property = props.getProperty( name );
		if ( property == null ) {
			return null;
		} else {
			return property.getValue();
		}
	}

	private void dumpObjectProperties( IInfoObject obj ) {
		System.out.println( obj.getTitle() );
		IProperties props =  obj.properties();
		System.out.println( new StringBuffer().append("Kind: ").append((String)getProperty(props, "SI_KIND" )).toString() );
		System.out.println( new StringBuffer().append("Id: ").append((Integer)getProperty(props, "SI_ID" )).toString() );
		System.out.println( new StringBuffer().append("Cluster unique id: ").append((String)getProperty(props, "SI_CUID" )).toString() );
		System.out.println( new StringBuffer().append("Update timestamp: ").append((Date)getProperty(props, "SI_UPDATE_TS" )).toString() );
		System.out.println( new StringBuffer().append("Create timestamp: ").append((Date)getProperty(props, "SI_CREATION_TIME" )).toString() );
		System.out.println( new StringBuffer().append("Webi: ").append((SDKPropertyBag)getProperty(props, "SI_WEBI" )).toString() );
		System.out.println( new StringBuffer().append("Parent Id: ").append((Integer)getProperty(props, "SI_PARENTID" )).toString() );
		System.out.println( new StringBuffer().append("Deski: ").append((SDKPropertyBag)getProperty(props, "SI_DOCUMENTS" )).toString() );

		for ( Iterator iter = props.keySet().iterator(); iter.hasNext(); ) {
			Object key = iter.next();
			IProperty prop = props.getProperty( key );
			Object value = prop.getValue();
			System.out.println(new StringBuffer().append("key=").append(key)
					.append(" id=").append(prop.getID().intValue())
					.append(" toString=").append(prop.toString())
					.append(" valueClass=").append(value.getClass().getName())
					.append(" valueValue=").append(value).toString());
		}

		IProcessingInfo processingInfo  = obj.getProcessingInfo();
		if ( processingInfo != null ) {
			IProperties properties = processingInfo.properties();
			System.out.println( properties );
		
			System.out.println( props );

			if ( props == properties ) {
				System.out.println( "foo" );
			}
			
			for ( Iterator iter = properties.entrySet().iterator(); iter.hasNext(); ) {
				Map.Entry o = (Map.Entry) iter.next();
				Object key = o.getKey();
				Object value = o.getValue();
				IProperty prop = (IProperty)value;
				Object propValue = prop.getValue();
				System.out.println(new StringBuffer().append("key.Class=").append(key.getClass().getName())
						.append(" key.id=")
						.append(prop.getID().intValue())
						.append(" valueClass=")
						.append(propValue.getClass().getName())
						.append(" valueValue=")
						.append(propValue).toString());
				if (propValue instanceof SDKPropertyBag ) {
					SDKPropertyBag bag = (SDKPropertyBag) propValue;
					for ( Iterator it = bag.entrySet().iterator(); it.hasNext(); ) {
						Map.Entry entry2 = (Map.Entry) it.next();
						Object key2 = entry2.getKey();
						Object value2 = entry2.getValue();
						System.out.println( new StringBuffer().append("key2=").append(key2).append(" value2=").append(value2).toString() );
					}								
				}
				
			}
		}
	}
	
	private void parseUniverseList() {
		String currentName = "";
		char ch;
		for ( int i = 0 ; i < bo_RepositorySubset.length() ; i++ ) {
			ch = bo_RepositorySubset.charAt(i);
			if ( ch == '\u0000' || ch == ';' ) {
				if ( currentName.trim().length() > 0 ) { 
					universeList.add(currentName.trim());
				}
				currentName = "";	// reset the current name
			} else {
				currentName = new StringBuffer().append(currentName).append(ch).toString();
			}
		}
		if ( currentName.trim().length() > 0 )
		{
			universeList.add(currentName.trim());
		}
	}

	/*=======================================================================================================================
	 Imports the repository into the model.
	 ======================================================================================================================*/
   	private MIRMultiModelContent run( String browseParameter, ArrayList options, MIRMixManager manager ) {
		String loginServer = "";
		String loginUser = "";
		String loginPassword = "";
		String loginAuthentication = "";
		
        for (int i = 0; i < options.size(); i++) {
            OptionInfo option = (OptionInfo) options.get(i);
            String optionName = option.getName();
            if ( optionName.compareTo( OptionLoginServer) == 0 ) {
            	loginServer = option.getValue();
            } else if ( optionName.compareTo(OptionLoginMethod) == 0 ) {
            	loginAuthentication = option.getValue();
            } else if ( optionName.compareTo( OptionLoginUser) == 0 ) {
            	loginUser = option.getValue();
            } else if ( optionName.compareTo( OptionLoginPassword) == 0 ) {
            	loginPassword = option.getValue();
            } else if ( optionName.compareTo( OptionRepositorySubset) == 0 ) {
            	bo_RepositorySubset = option.getValue();
            } else if ( optionName.compareTo( OptionUniverseFilter) == 0 ) {
            	bo_UniverseFilter = option.getValue();
            } else if ( optionName.compareTo( OptionDocumentFilter) == 0 ) {
            	bo_DocumentFilter = option.getValue();
            } else if ( optionName.compareTo( OptionDocumentFilterStandalone) == 0 ) {
            	bo_DocumentFilterStandalone = option.getValue();
            } else if ( optionName.compareTo( OptionDate) == 0 ) {
            	bo_dateString = option.getValue();
            }
        }
		if ( loginServer.indexOf('@') != -1 ) {
			loginServer = loginServer.substring(0,  loginServer.indexOf('@') ); 
		}
		
		try {
			if ( bo_dateString != null && bo_dateString.length() > 0 ) {
				bo_dateFilter = MIRBridgeLib.parseISODateString( bo_dateString ).getTime();
				// if date is invalid, an exception is raised
			}
			if ( browseParameter != null && browseParameter.equals(OptionRepositorySubset) ) {
				browseUniversesOnly = true;
			} else {
				parseUniverseList();
				browseUniversesOnly =  false;
			}
			MIRMultiModelContent content = importMetadata( loginServer, loginUser, loginPassword, loginAuthentication );
			if ( content == null ) {
				return null;
			} else {
				// validate the model
       			boolean result = MIRValidation.validate(content, MIRValidation.VALID_DEBUG, MIRLogger.getLogger());
       			if ( result ) {
       				return content;
       			} else
       			{
       				return null;
       			}
			}
		} catch (Throwable e) {
			int level = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel( MessageLiteral.DEBUG );
        	MBI_BOREP.EXCEPTION.log(e, e.getMessage());
			MIRLogger.getLogger().setLocalLevel( level );
		}
		return null;
    } // run 
	
	/*=======================================================================================================================
	 Imports the repository as an object tree.
	 @param options the set of bridge options
	 @return the imported content, or null on failure
	 ======================================================================================================================*/
	public MIRMultiModelContent run( ArrayList options, MIRMixManager xmiManager ) {
		return run( "", options, xmiManager );
	}

	/*=======================================================================================================================
	 Allows browsing the MIR model before importing it.
	 ======================================================================================================================*/
	public MIRMultiModelContent browse( String browseParameter, ArrayList options ) throws MIRException {
		return run( browseParameter, options, null );
	}
	
} // class MIRBoRepositoryImport
