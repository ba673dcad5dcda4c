package MITI.bridges.cognos.repository.common;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.bridges.mimb.MimbMessageLogOutputStream;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;
import MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1;
import MITI.messages.MIRCognosRnFrameworkManager2.MBI_CFM2;
import MITI.messages.MIRCognosRnReportStudio.MBI_CRS;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRMappingContent;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.mix.MIRMIXImport;
import MITI.sdk.mix.MIRMixManager;
import MITI.stitching.util.StitchingRequest;
import MITI.stitching.util.StitchingUtil;
import MITI.util.EscapedStringTokenizer;
import MITI.util.MIRIterator;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Import Framework Manager models from Cognos repository. This import is
 * implemented by importing Cognos specification to the temporary location
 * and importing it with another bridge. The delegate bridge is obtained
 * via methods that must be implemented by terminating bridge classes.
 * Before that, Cognos connection must be established by implementing
 * terminating methods.
 */
public abstract class CognosRepositoryImport
	extends JavaBridge
	implements Browse
{
	/**
	 * Name (or prefix of the name) of the format of stitched
	 * models.
	 */
	public static final String FORMAT_NAME_STITCHING = "Stitching ";

    /**
     * Name of content folder in Cognos Repository. This folder usually
     * contains imported objects. The import path begins at this level.
     */
    public static final String CONTENT_PATH_NAME = "content";

	// Object type strings.
	public static final String OBJECT_TYPE_REPOSITORY = "Repository";
	public static final String OBJECT_TYPE_FOLDER = "Folder";
	public static final String OBJECT_TYPE_PACKAGE = "Package";
	public static final String OBJECT_TYPE_MODEL = "Model";
	public static final String OBJECT_TYPE_REPORT = "Report";

	/**
	 * Start tag for selecting Cognos object using query. Object name is
	 * inserted between start and end tags.
	 */
	public static final String COGNOS_NAME_START_TAG = "[@name='";

	/**
	 * End tag for selecting Cognos object using query.
	 */
	public static final String COGNOS_NAME_END_TAG = "']";

	/**
	 * URL of Cognos servers.
	 */
	protected String serverURL = "";

	/**
	 * Index of the chosen "Version" option value (MBI_COGNR._BP_VERSION_ENUM_*); it selects the
	 * connection and the Framework Manager bridge in the terminating class.
	 */
	protected int version;

    /**
     * Query search path that selects objects from whole Cognos repository.
     */
    private String repositoryRoot = "//*";

    /**
     * If objects are filtered this path points to only those objects that
     * will be downloaded. This path is used to fetch repository tree.
     */
    private String objectsListPath = null;

    /**
     * Hash map of already imported Cognos models (powered by user-selected
     * bridge).
     * Key: searchpath of model, Value: XMI file produced by another
     * interim bridge.
     */
    private HashMap importedCognosModels = new HashMap();

    /**
     * Hash map of specification files. Used by reports as they may reference
     * the same model.
     * Key: searchpath, Value: file that contains Cognos specification.
     */
    private HashMap modelSpecificationCache = new HashMap();

    /**
     * Hash map of model versions
     * Key: searchpath, Value: model version from SDK
     */
    private HashMap modelVersions = new HashMap();

    /**
     * Contains set of model versions that identified "subsetted" report models
     */
    private HashSet subsettedModelVersions = new HashSet();

    /**
     * Hash map of folders
     * Key: searchpath, Value: folder from SDK
     */
    private HashMap folders = new HashMap();

    private MIRMultiModelContent repositoryContent = null;
    private MIRMultiModelVersion repositoryVersion = null;
    private MIRMultiModelFolder rootFolder = null;

    /**
     * Report filter options
     */
    private String dateFilterString = "";
    private Calendar dateFilter = null;

    /**
     * Directory location where XMI files will be saved.
     */
    private File xmiDirectoryFile = null;

    /**
     * Location of temporary directory where the specification files will be saved.
     */
    private String tmpDirectory = null;

    /**
     * Directory where temporary specification files will be saved
     */
    private File tmpDirectoryFile = null;

    private MIRMixManager xmiManager = null;

    private ArrayList stitchRequests = new ArrayList();

    private File baseDirectory = null;

    private MIRDate now = MIRDate.getCurrentDate();

    /**
     * Parse search path string (delimited by slash with concatenated quoted names).
     * Will also parse search paths like:
     * //folder[@name='root']/folder[@name='content']/package[@name='1234/abc']
     *
     * @param path Search path String
     * @return Parsed path in the form of series of strings
     */
    private List parsePath(String path){
    	List pathElements = new ArrayList();

    	String currentName = null;
    	boolean nameIsSet = false;
    	char quote = 0;

    	// Scans one character at a time; a quote opens a name only when no quote is already open,
    	// so the other quote kind and any slash inside the name are kept as text. For
    	// //folder[@name='root']/package[@name='1234/abc'] the result is ["root", "1234/abc"].
    	for(int i=0;i<path.length();i++){
    		char ch = path.charAt(i);
    		// Starting a quoted name resets currentName, so the type and bracket text gathered
    		// before it, such as "folder[@name=", is dropped and only the quoted value remains.
    		if((ch=='\'' || ch=='\"') && quote==0){
    			quote = ch;
    			currentName = "";
    		}
    		else if(ch==quote && quote!=0){
    			quote = 0;
    			nameIsSet = true;
    		}
    		else if(ch=='/' && quote==0){
    			// Leading and doubled slashes, as in "//", see a null currentName and add nothing,
    			// so no empty elements appear.
    			if(currentName!=null){
    				pathElements.add(currentName);
    				currentName = null;
    				nameIsSet = false;
    			}
    		}
    		else{
    			// An unquoted segment with no name, such as a bare "content", is kept whole as the
    			// element.
    			if(currentName==null)
     				currentName = "";
    			if (!nameIsSet)
    				currentName += ch;
    		}
    	}

    	// The last element has no trailing slash, so it is added after the loop. An empty path
    	// gives an empty list.
    	if (currentName!=null){
			pathElements.add(currentName);
			currentName = null;
    	}

    	return pathElements;
    }

    /**
     * Get package path from object full path. If object path doesn't contain
     * package element then return null.
     *
     * @param path Object full path.
     * @return Package path or null if object doesn't exist in any package.
     */
    private String getPackagePath(String path){
    	String currentType = null;
    	boolean isPackageFound = false;

    	char quote = 0;

    	// Walks the path, gathering the type word of each segment; quotes are tracked only so that
    	// a slash or bracket inside a name is not taken as structure.
    	for(int i=0;i<path.length();i++){
    		char ch = path.charAt(i);
    		if((ch=='\'' || ch=='\"') && quote==0){
    			quote = ch;
    		}
    		else if(ch==quote && quote!=0){
    			quote = 0;
    		}
    		else if(ch=='/' && quote==0){
    			// Returns everything before the first unquoted slash that follows a package
    			// segment. For /content/package[@name='a/b']/model[@name='m'] the result is
    			// /content/package[@name='a/b'].
    			if (isPackageFound)
    				return path.substring(0, i);
    			currentType = null;
    		}
    		else if(ch=='[' && quote==0){
    			if ("package".equals(currentType))
    				isPackageFound = true;
    		}
    		else{
     			// Characters inside the predicate and the quoted name are also appended here, but
     			// currentType has already been compared at "[", and it is reset at the next slash.
     			if(currentType==null)
     				currentType = "";
 				currentType += ch;
    		}
    	}

    	// A path that ends in the package itself, with no slash after it, also gives null, as does
    	// a path with no package segment.
    	return null;
    }

	/**
	 * Use this method to provide Cognos throw-through driver that will
	 * fetch/browse underlying repository.
	 *
	 * @param serverUrl
	 * @param namespace
	 * @param username
	 * @param password
	 * @param disableTimeout
	 * @return Cognos driver that via commands executes in a Cognos repository.
	 * @throws MIRException
	 */
	protected abstract CognosDriver cognosConnect(
			String serverUrl,
			String namespace,
			String username,
			String password,
			boolean disableTimeout)
		throws MIRException;

	/**
	 * Get MultiModelFolder from a path containting several folders.
	 *
	 * @param path
	 * @return
	 */
	private MIRMultiModelFolder getMultiModelFolderByPath(String path){
		return (MIRMultiModelFolder)folders.get(path);
	}

    /**
     * Get MultiModelFolder from a path containting several folders.
     * This method will create structure if it doesn't already exist.
     *
     * @param path Full search path to the folder
     */
    private MIRMultiModelFolder getMultiModelFolderByPath(String path, boolean isModel)
        throws MIRException
    {
        // Walks the parsed segments from the top, creating any folder not found under its parent.
        // With isModel true the last segment is the model itself, so it gets no folder and the
        // model's parent folder is returned.
        List paths = parsePath(path);
        MIRMultiModelFolder parentFolder = null;
        int lastIndex = (isModel? 1:0);

        // For an empty path, or a one-segment model path, the loop does not run and null is
        // returned.
        for(int j=0; j < paths.size()-lastIndex; j++){
        	String pathName = (String)paths.get(j);
        	MIRMultiModelFolder folder = null;
        	if (parentFolder!=null)
        		folder = parentFolder.getChildMultiModelFolder(pathName);
        	else
        		folder = rootFolder.getChildMultiModelFolder(pathName);

            // An existing child is reused by name, so two search paths that share leading segments
            // share the same folders.
            if (folder == null){
            	folder = new MIRMultiModelFolder();
 				folder.setName(pathName);
            	if (parentFolder!=null){
                    // A failed add is taken as a sibling name clash: the folder is renamed to a
                    // unique name and added again.
                    if (!parentFolder.addChildMultiModelFolder(folder)){
                    	String newName = MIRObject.getUniqueName(folder.getName(),
                            	parentFolder.getChildMultiModelFolderIterator(),
                            	null, null);
                        folder.setName(newName);
                        parentFolder.addChildMultiModelFolder(folder);
                    }
            	}
            	else{
                    if (!rootFolder.addChildMultiModelFolder(folder)){
                    	String newName = MIRObject.getUniqueName(folder.getName(),
                            	rootFolder.getChildMultiModelFolderIterator(),
                            	null, null);
                        folder.setName(newName);
                        rootFolder.addChildMultiModelFolder(folder);
                    }
            	}

            	// The top-level content folder gets a native id covering the listed objects
            	if (j == 0 && pathName.equals(CONTENT_PATH_NAME)){
            		setNativeId(folder, "/" + pathName + objectsListPath);
            		folder.setNativeType(OBJECT_TYPE_FOLDER);
            	}
            }

            parentFolder = folder;
        }

        // The path is cached with its last folder also when that folder already existed as part
        // of a deeper path, so the plain lookup by path (used for shortcuts) finds it.
        folders.put(path, parentFolder);

        return parentFolder;
    }

    /**
     * Get ModelContent from a searchpath containting several folders.
     * This method will create structure if it doesn't already exist.
     *
     * @param contentName Content name
     * @param path Full search path to the folder
     */
    private MIRModelContent getModelContentByPath(String contentName, String path)
            throws MIRException {
        // Also creates the folder chain for the model's path, although only a null result is
        // checked here.
        MIRMultiModelFolder parentFolder = getMultiModelFolderByPath(path, true);
        if (parentFolder == null)
            return null;

        MIRModelContent content = null;

        // First check if it wasn't created by some other content
        Iterator iter = repositoryContent.getModelContentIterator();
        while (iter.hasNext()) {
            MIRModelContent tmp = (MIRModelContent)iter.next();
            // Native ids are kept in the escaped form that setNativeId gives.
            if (tmp.getNativeId().equals(EscapedStringTokenizer.escapeChar(path))) {
                content = tmp;
                break;
            }
        }

        if (content == null) {
            content = new MIRModelContent();
            content.setName(contentName);
            setNativeId(content, path);
            // A name clash with another content is resolved by renaming to a unique name. The
            // native id keeps the path, so later lookups still match.
            if (!repositoryContent.addModelContent(content)) {
                String newName = MIRObject.getUniqueName(content.getName(), repositoryContent.getModelContentIterator(), null, null);
                content.setName(newName);
                repositoryContent.addModelContent(content);
            }
        }

        return content;
    }

    /**
     * Get ModelVersion from a search path containting several folders.
     *
     * @param path Full search path to the folder
     */
    private MIRModelVersion getModelVersionByPath(String path) {
        // Finds only versions that were created by the other overload; it returns null for objects
        // that have not been registered.
        return (MIRModelVersion)modelVersions.get(path);
    }

    /**
     * Get ModelVersion from a search path containting several folders.
     * This method will create structure if it doesn't already exist.
     * If version name parameter is null or empty, then the method will return
     * first (probably only found) version.
     *
     * @param path Full search path to the folder
     * @param contentName Content name
     * @param versionName
     */
    private MIRModelVersion getModelVersionByPath(String path,
            String contentName, String versionName)
            throws MIRException {
        // The folder must exist before the content, because a new version is attached to both the
        // content and this folder.
        MIRMultiModelFolder parentFolder = getMultiModelFolderByPath(path, true);

        MIRModelContent content = getModelContentByPath(contentName, path);
        if (content == null)
            return null;

        MIRModelVersion version = null;
        // A version name selects a version exactly. Without one, the first version of the content
        // is taken, which may be null on a new content and then leads to creating one.
        if (versionName!=null && versionName.length()>0){
            version = (MIRModelVersion)content.getVersion(versionName);
        }
        else{
            version = (MIRModelVersion)content.getVersionIterator().next();
        }

        // A new version is owned by the path's folder and cached by path. A version that already
        // exists is returned without being recached.
        if (version == null) {
            version = new MIRModelVersion();
            version.setName(versionName);
            content.addVersion(version);
            parentFolder.addOwnedModelVersion(version);

            modelVersions.put(path, version);
        }

        return version;
    }

    /**
     * Mapping contents are keyed on contentName, which is used as both the name and the native id,
     * so a second call with the same name reuses the existing content.
     */
    private MIRMappingModel getMappingModelByPath(String contentName,
    		String versionName) {
        MIRMappingContent content = null;

        // First check if it wasn't created by some other content
        Iterator iter = repositoryContent.getMappingContentIterator();
        while (iter.hasNext()) {
            MIRMappingContent tmp = (MIRMappingContent) (iter.next());
            if (tmp.getNativeId().equals(contentName)) {
                content = tmp;
                break;
            }
        }

        if (content == null) {
            content = new MIRMappingContent();
            content.setName(contentName);
            content.setNativeId(contentName);
            if (!repositoryContent.addMappingContent(content)) {
                String newName = MIRObject.getUniqueName(content.getName(), repositoryContent.getMappingContentIterator(), null, null);
                content.setName(newName);
                repositoryContent.addMappingContent(content);
            }
        }

        // Version and mapping model are created on demand, so repeated calls for one content and
        // version return the same mapping model.
        MIRMappingVersion version = (MIRMappingVersion)content.getVersion(versionName);
        if (version == null) {
        	version = new MIRMappingVersion();
            version.setName(versionName);
            content.addVersion(version);
        }

        MIRMappingModel mapping = version.getMappingModel();
        if (mapping == null) {
            mapping = new MIRMappingModel();
            mapping.setName(contentName);
            version.addMappingModel(mapping);
        }

        return mapping;
    }

    private List convertPathsStringToList(String searchPath){
    	ArrayList paths = new ArrayList();

    	// The search-path option may list several paths, separated as EscapedStringTokenizer
    	// splits them. The first null or empty token ends the list, so tokens after an empty one
    	// are not read.
    	EscapedStringTokenizer tokenizer = new EscapedStringTokenizer(searchPath);
    	while (true) {
    		String searchToken = tokenizer.getNextToken();
    		if (searchToken == null || searchToken.length() == 0)
    			break;

    		paths.add(searchToken);
    	}

    	return paths;
    }

    /**
     * Runs each query in turn and concatenates the results in order. A query that fails remotely
     * is logged and skipped, so the other paths are still fetched.
     */
    private ArrayList fetchCognosObjects(CognosDriver driver, List searchPath){
    	ArrayList objects = new ArrayList();

    	for(int p = 0; p < searchPath.size(); p++){
			String searchToken = (String)searchPath.get(p);
			Object[] results = null;
			try {
	    		results = driver.queryObjects(searchToken);
	    		for (int i=0;results!=null && i<results.length;i++){
	    			objects.add(results[i]);
	    		}
			}
			catch (RemoteException e) {
				// Log it but don't fail.
				MBI_COGNR.ERR_QUERY_FAILED.log(e.getMessage());
			}
    	}

    	return objects;
    }

    /**
     * A remote failure or a null pointer from the driver is logged and gives null, and the callers
     * go on with that null object.
     */
    private Object fetchCognosObjectWithContent(CognosDriver driver, String searchPath){
   		Object result = null;
   		try {
    		result = driver.queryObjectWithContent(searchPath);
 		}
		catch (RemoteException e) {
			// Log it but don't fail.
			MBI_COGNR.ERR_QUERY_FAILED.log(e.getMessage());
		}
		catch (NullPointerException e) {
			// Log it but don't fail.
			MBI_COGNR.ERR_QUERY_FAILED.log(e.getMessage());
		}

		return result;
    }

    private void stitchReportsToModels(CognosDriver driver, ArrayList objects)
        throws MIRException
    {
        // Stitching runs only when some report was matched to a model file; without requests
        // nothing is logged.
        if (stitchRequests.size()>0)
        {
        	MBI_COGNR.MSG_STITCHING_MODELS.log();
            StitchingUtil.stitchModels(baseDirectory, stitchRequests);

            // Remove mapping references if the mapping files couldn't be found
            MIRIterator iter = repositoryContent.getMappingContentIterator();
            while (iter.hasNext()){
            	MIRMappingContent mc = (MIRMappingContent)iter.next();
            	MIRMappingVersion mv = (MIRMappingVersion)mc.getVersionIterator().next();
            	if (mv==null)
            		continue;

            	MIRMappingModel m = mv.getMappingModel();
                File f = xmiManager.getMappingFile(mv);
                if (!f.exists() && m!=null){
               		mv.removeMappingModel();
                }
            }

            MBI_COGNR.MSG_DONE_STITCHING_MODELS.log();
        }
    }

    private void prepareStitchRequest(MIRModelVersion fmModelVersion,
    		MIRModelVersion rsModelVersion, MIRModel report)
    {
    	// Only child packages of element type 140 are stitched. Each one gets its own request.
    	MIRIterator iter = report.getChildPackageIterator();
    	while(iter.hasNext()){
    		MIRPackage p = (MIRPackage)iter.next();
    		if (p.getElementType()!=140)
    			continue;

    		prepareStitchRequest(fmModelVersion, rsModelVersion, (MIROlapSchema)p);
    	}
    }

    private void prepareStitchRequest(MIRModelVersion fmModelVersion,
        MIRModelVersion rsModelVersion, MIROlapSchema olapSchema)
    {
    	// Source and destination use the same package path, the schema name followed by the type
    	// name in brackets, because the report's schema is matched by name to the model's.
    	String sourcePackagePath = olapSchema.getName()+"["+MIRElementType.getName((short)140)+"]";
    	String destinationPackagePath = olapSchema.getName()+"["+MIRElementType.getName((short)140)+"]";
    	// The mapping content name joins the schema name and the report content name with an
    	// underscore, for example "Sales_Revenue Report". The version is named after this run's
    	// timestamp.
    	String contentName = olapSchema.getName()+"_"+rsModelVersion.getContent().getName();
    	MIRMappingModel mappingModel = getMappingModelByPath(contentName, now.toString());
        MIRMappingVersion mappingVersion = mappingModel.getMappingVersion();
        MIRMappingContent mappingContent = (MIRMappingContent)mappingVersion.getContent();
        // Author and modifier hold the source and destination package paths.
        mappingContent.setAuthor(sourcePackagePath);
        mappingContent.setModifier(destinationPackagePath);
        mappingVersion.addDestinationModelVersion(rsModelVersion);
        mappingVersion.addSourceModelVersion(fmModelVersion);

        // XMI ids must be assigned before the mapping file is asked for, because the file name
        // comes from the manager for the new mapping version.
        xmiManager.assignXmiIds(repositoryContent);
        File mappingFile = xmiManager.getMappingFile(mappingVersion);

        StitchingRequest request = new StitchingRequest();
        // Only file names are passed. StitchingUtil resolves them against the base directory set
        // in importModel.
        request.setSrcModelFileName(xmiManager.getModelFile(fmModelVersion).getName());
        request.setDstModelFileName(xmiManager.getModelFile(rsModelVersion).getName());
        request.setSrcPackagePath(sourcePackagePath);
        request.setDstPackagePath(destinationPackagePath);
        request.setMappingFileName(mappingFile.getName());
        stitchRequests.add(request);
    }

	private void setNativeId(MIRRepositoryObject object, String nativeId){
    	// Escape "nativeId" as string.
    	nativeId = EscapedStringTokenizer.escapeChar(nativeId);

    	object.setNativeId(nativeId);
    }

	protected abstract String getReportBridgeId();

	protected abstract String getModelBridgeId();

	/**
	 * Runs the given queries and records what was found. With objectsToImport set, it also
	 * collects dependencies: a found model adds its dependent reports, and a found report adds its
	 * model path. Paths already fetched in this call are then removed from that set, so only
	 * objects still missing stay queued.
	 */
	private void fetchModels(
			CognosDriver driver,
			ArrayList options,
			List searchPath,
			boolean doImportModels,
			boolean doImportReports,
			boolean doFailIfQueryEmpty,
			ArrayList importedObjects,
			HashMap dependentReports,
			HashSet objectsToImport)
		throws MIRException, RemoteException, IOException, ParserConfigurationException, SAXException
    {
		String firstSearchPart = null;
		// For logging, only the first path is shown, with ";..." added when there are more.
		if (searchPath.size()>0)
			firstSearchPart = (String)searchPath.get(0);
		if (searchPath.size()>1)
			firstSearchPart += ";...";
		MBI_COGNR.MSG_FETCHING_MODELS.log(firstSearchPart);
		long time = System.currentTimeMillis();
		ArrayList objects = fetchCognosObjects(driver, searchPath);
		MBI_COGNR.MSG_FETCHING_COMPLETED.log((int)((System.currentTimeMillis()-time)/1000));

		List importedObjectPaths = new ArrayList();
		// Objects are appended to importedObjects, so a second call for dependencies adds to the
		// same list and the import loops see both sets.
		if (objects.size()>0) {
            if (importedObjects!=null)
            	importedObjects.addAll(objects);

    		for(int i=0;i<objects.size();i++){
    			Object cognosObject = objects.get(i);
				String retSearchPath = driver.getObjectSearchPath(cognosObject);
				if (retSearchPath==null)
					continue;

				if (driver.isModel(cognosObject) && doImportModels){
					if (objectsToImport!=null && dependentReports!=null){
						List theseReports = (List)dependentReports.get(retSearchPath);
						if (theseReports!=null)
							objectsToImport.addAll(theseReports);
					}
				}
				else if (driver.isReport(cognosObject) && doImportReports){
					// If we are importing dependent objects, queue up the report's model reference.
					if (objectsToImport!=null){
						String modelPath = driver.getReportModelReference(cognosObject);
						if (modelPath == null){
							MBI_COGNR.WRN_REPORT_DOESNT_HAVE_MODEL_REF.log(retSearchPath);
						}
						else{
							objectsToImport.add(modelPath);
						}
					}
				}
				else{
					MBI_COGNR.MSG_OBJECT_IGNORED.log();
				}

				// Every object with a search path is counted as fetched, including ignored ones,
				// so it is removed from the dependency queue as well.
				importedObjectPaths.add(retSearchPath);
    		}
		}
		else{
			// An empty result throws only when the caller asks for it; the dependency pass passes
			// false and only logs.
			if (doFailIfQueryEmpty)
				throw new MIRException(MBI_COGNR.ERR_NO_OBJECTS_IN_SEARCH_PATH.getMessage(firstSearchPart));
			else
				MBI_COGNR.ERR_NO_OBJECTS_IN_SEARCH_PATH.log(firstSearchPart);
		}

		// We remove all of the imported models from the list
		if (objectsToImport!=null){
			for(int i=0;i<importedObjectPaths.size();i++){
				String path = (String)importedObjectPaths.get(i);
				objectsToImport.remove(path);
			}
		}
    }

	/**
	 * Imports one model or report through the delegate bridges and loads the result. For a report,
	 * the referenced model is imported first, unless a file for it is already recorded, so that
	 * the report bridge can resolve it. Returns null when no specification can be had or the date
	 * filter rejects a report.
	 */
	private MIRModel importModel(
			CognosDriver driver,
			ArrayList options,
			Object cognosObject)
		throws MIRException, RemoteException, IOException, ParserConfigurationException, SAXException
    {
		MIRModel retModel = null;

		String defaultName = driver.getObjectDefaultName(cognosObject);

		String retSearchPath = driver.getObjectSearchPath(cognosObject);
		if (retSearchPath==null)
			return null;
		// The modification time is read from the listed object, before it is replaced by the
		// object fetched with content, and becomes the version name.
		String modificationTime = getModificationTime(driver, cognosObject).toString();

    	File specificationFile = null;
    	File xmiFile = null;
    	String bridgeName = null;
    	String nativeType = null;
    	File modelSpecificationFile = null;
    	File modelXmiFile = null;

		MBI_COGNR.MSG_FETCHING_MODELS.log(retSearchPath);
		long time = System.currentTimeMillis();
		// The listed object is replaced by the same object fetched with its content, which the
		// specification is read from.
		cognosObject = fetchCognosObjectWithContent(driver, retSearchPath);
		MBI_COGNR.MSG_FETCHING_COMPLETED.log((int)((System.currentTimeMillis()-time)/1000));

    	if (driver.isModel(cognosObject)){
			bridgeName = getModelBridgeId();
			nativeType = OBJECT_TYPE_MODEL;
			specificationFile = getXmlSpecification(driver, cognosObject);
    	}
    	else if (driver.isReport(cognosObject)){
			bridgeName = getReportBridgeId();
			nativeType = OBJECT_TYPE_REPORT;
			specificationFile = getXmlSpecification(driver, cognosObject);
    	}
    	else {
			MBI_COGNR.MSG_OBJECT_IGNORED.log();
    	}

    	// If specification path is still missing then specification path was not provided.
    	if (specificationFile == null){
			MBI_COGNR.ERR_CANNOT_GET_SPECIFICATION.log(retSearchPath);
    	}
    	else{
			MIRModelVersion version = null;
			MIRModelVersion modelVersion = null;

			// The repository structure exists only in the multi-model run. The single-model run
			// has repositoryContent null and skips versions, date filtering and stitching.
			if (repositoryContent!=null){
				// An object outside the repository root has no version in the structure, and the
				// root option hides it.
				if (getModelVersionByPath(retSearchPath) == null){
					MBI_COGNR.MSG_OBJECT_IGNORED.log();
					return null;
				}
				version = getModelVersionByPath(
					retSearchPath,
					defaultName,
					modificationTime);

				version.getContent().setNativeType(nativeType);

				// Marking the version here keeps it through stripEmptyObjects even if no model
				// ends up attached.
				subsettedModelVersions.add(version);

				// Apply date filter
				if(dateFilter != null && driver.isReport(cognosObject)){
					Calendar lastModification = getModificationTime(driver, cognosObject).get();
		    		// A report without a modification time is taken as recent.
		    		if(lastModification != null && lastModification.before(dateFilter)){
		    			MBI_COGNR.OBJECT_OLD.log(retSearchPath,dateFilterString);
		    			return null;
		    		}
		    		else{
		   				MBI_COGNR.OBJECT_RECENT.log(retSearchPath,dateFilterString);
		   			}
				}
				// The placeholder model added here is replaced when saveModel stores the imported
				// one.
				MIRModel model = new MIRModel();
				version.addModel(model);
			}

			boolean res = true;

			if (driver.isReport(cognosObject))
			{
				// Locate the report's model and fetch its specification
		    	String modelSearchPath = driver.getReportModelReference(cognosObject);
				if (modelSearchPath == null){
					MBI_COGNR.WRN_REPORT_DOESNT_HAVE_MODEL_REF.log(retSearchPath);
				}
				else{
		        	modelSpecificationFile = getXmlSpecification(driver, modelSearchPath);

			    	if (modelSpecificationFile == null)
						MBI_COGNR.ERR_CANNOT_GET_SPECIFICATION.log(modelSearchPath);
				}

		    	if (modelSpecificationFile != null){
			    	// A model already imported, either directly or for another report, is reused
			    	// through importedCognosModels, so each model is converted at most once.
			    	modelXmiFile = (File)importedCognosModels.get(modelSearchPath);
			    	modelVersion = getModelVersionByPath(modelSearchPath);

			    	// If we didn't already import model object, import it now.
			    	if (modelXmiFile == null){
				    	// Within the repository a known model version is written to its managed
				    	// file, which lets the stitching request name it. Otherwise a temporary
				    	// file is used.
				    	if (modelVersion!=null && xmiManager!=null)
				    		modelXmiFile = xmiManager.getModelFile(modelVersion);
				    	else
				    		modelXmiFile = File.createTempFile("cognosFm", ".xml", xmiDirectoryFile);

						// Run interim "Import" part of Bridge execution. A model that failed is not
						// recorded, and the report gets no package file and no stitching.
						if (importFMModel(getModelBridgeId(), options, modelSearchPath, modelSpecificationFile, modelXmiFile))
							importedCognosModels.put(modelSearchPath, modelXmiFile);
						else
							modelXmiFile = null;
			    	}
		    	}

		    	// If an XMI manager was set (by caller) use its file, else create temporary file
		    	if (version!=null && xmiManager!=null)
		    		xmiFile = xmiManager.getModelFile(version);
		    	else
		    		xmiFile = File.createTempFile("cognosRs", ".xml", xmiDirectoryFile);

				// Run interim "Import" part of Bridge execution
				res = importRSModel(bridgeName, options, retSearchPath, specificationFile, modelXmiFile, xmiFile);
				importedCognosModels.put(retSearchPath, xmiFile);
			}
			else if (driver.isModel(cognosObject))
			{
				// If we imported model before, don't import it again
		    	xmiFile = (File)importedCognosModels.get(retSearchPath);

		    	if (xmiFile == null){
    	    		// If an XMI manager was set (by caller) use its file, else create temporary file
			    	if (version!=null && xmiManager!=null)
			    		xmiFile = xmiManager.getModelFile(version);
			    	else
			    		xmiFile = File.createTempFile("cognosFm", ".xml", xmiDirectoryFile);

					// Run interim "Import" part of Bridge execution
					res = importFMModel(bridgeName, options, retSearchPath, specificationFile, xmiFile);
					if (res)
						importedCognosModels.put(retSearchPath, xmiFile);
		    	}
			}

			MIRModel model = null;

			// The XMI is loaded only if the delegate bridge wrote a non-empty file.
			if(xmiFile != null && res)
			{
				// "Import" part of MBI model
				MIRMIXImport importer = new MIRMIXImport();
				model = (MIRModel)importer.run(xmiFile, MIRLogger.getLogger());

				if (model!=null){
					// Setup model NativeId, modification and creation dates
					MIRMetadataOrigin origin = model.getMetadataOrigin();
					if (origin!=null)
						origin.setSource(retSearchPath);
					// The search path becomes the native id and the metadata source, and the
					// Cognos timestamps replace those set by the delegate bridge.
					model.setNativeId(retSearchPath);
					model.setModificationTime(getModificationTime(driver, cognosObject));
					model.setCreationTime(getCreationTime(driver, cognosObject));
			        if (version!=null && xmiManager!=null){
		 				xmiManager.saveModel(version, model);

		 				// Select base directory for stiching (model) files
		 	   			baseDirectory = xmiManager.getModelFile(version).getParentFile();

		 	   			// A stitch request is made only when both the report and its model have
		 	   			// managed versions, which is the case only for reports.
		 	   			if (xmiFile!=null && modelXmiFile!=null && version!=null && modelVersion!=null){
		 	   				prepareStitchRequest(modelVersion, version, model);
		 	   			}
			        }
				}

				if (retModel == null)
					retModel = model;

				MBI_COGNR.MSG_IMPORT_COMPLETED.log();
			}
    	}

		return retModel;
    }

	/**
	 * Get search path that will fetch XML specification of given search path.
	 * This method will first search through specification cache. If string is
	 * not present it will fetch it.
	 *
	 * @param driver Cognos driver
	 * @param searchPath Search path to object
	 * @return File with fetched/cached specification or null
	 * @throws MIRException
	 */
	private File getXmlSpecification(CognosDriver driver, String searchPath)
		throws MIRException
	{
		// Cached specifications are keyed by search path, so a model referenced by several reports
		// is fetched from the server once.
		File file = (File)modelSpecificationCache.get(searchPath);
		if (file==null){
			Object object = fetchCognosObjectWithContent(driver, searchPath);
			// A null object from a failed fetch is passed to the driver's type tests before the
			// specification is read.
			if (driver.isModel(object) || driver.isReport(object))
				file = getXmlSpecification(driver, object);
		}

		return file;
	}

	/**
	 * Get search path that will fetch XML specification of given search path.
	 * This method will first search through specification cache. If string is
	 * not present it will fetch it.
	 *
	 * @param driver Cognos driver
	 * @param object Cognos model/report object
	 * @return File with fetched/cached specification or null
	 * @throws MIRException
	 */
	private File getXmlSpecification(CognosDriver driver, Object object)
		throws MIRException
	{
		String searchPath = driver.getObjectSearchPath(object);

		File file = (File)modelSpecificationCache.get(searchPath);
		if (file==null){
			String xmlSpecification = driver.getObjectSpecification(object);
			if (xmlSpecification!=null){
	            // Write as temporary file
	            try {
	                // Temporary specification files are deleted on exit and also when the cache
	                // directory is removed.
	                file = File.createTempFile("cognos", ".xml", tmpDirectoryFile);
	                file.deleteOnExit();

	                Charset charset = Charset.forName("UTF-8");
	                FileOutputStream out = new FileOutputStream(file);
	                OutputStreamWriter w = new OutputStreamWriter(out, charset);
	                // Only the first 100 characters are checked, trimmed and in lower case, for an
	                // XML declaration. If none is found a UTF-8 declaration is added, which
	                // matches the writer's encoding.
	                String start = xmlSpecification.substring(0, Math.min(100, xmlSpecification.length()));
	                start = start.trim().toLowerCase();
					if (!start.startsWith("<?xml ")) {
	                    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
	                }

	                w.write(xmlSpecification + "\n");
	                w.close();

	                // Only written files are cached. A missing specification is asked for again on
	                // the next call.
	                modelSpecificationCache.put(searchPath, file);
				} catch (IOException e) {
					throw new MIRException(e);
				}
			}
		}

		return file;
	}

    /**
     * Produce XMI from framework manager model.
     *
     * @param bridgeName Name of the Cognos Bridge.
     * @param options Options for the bridge
     * @param xmlSpecificationFile XML-file that will be converted to XMI.
     * @param outputXmiFile XMI file that was created.
     * @return True if file was generated successfully.
     * @throws IOException I/O problems
     * @throws MIRException Generic MIR problem
     */
    private boolean importFMModel(
			String bridgeName,
			List options,
			String searchPath,
            File xmlSpecificationFile,
            File outputXmiFile)
		throws IOException, MIRException, ParserConfigurationException, SAXException
	{
        // Import model
        MBI_COGNR.MSG_IMPORTING_USING_OTHER_BRIDGE.log(bridgeName);

        // Setup options for child bridge
        HashMap bridgeOptions = new HashMap();

        // Both Framework Manager bridge ids get the same five options, mapped from this bridge's
        // options onto each one's parameter ids. Any other bridge id gets no options.
        if (bridgeName.equals("CognosRnFrameworkManager1")){
			bridgeOptions.put(MBI_CFM1.BP_FILE.getParameterId(), xmlSpecificationFile.getAbsolutePath());
			bridgeOptions.put(
            		MBI_CFM1.BP_FOLDER_REPRESENTATION.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_FOLDER_REPRESENTATION, false));
			bridgeOptions.put(
            		MBI_CFM1.BP_PACKAGE_REPRESENTATION.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_PACKAGE_REPRESENTATION, false));
			bridgeOptions.put(
            		MBI_CFM1.BP_REVERSE_ENGINEER_RELATIONSHIPS.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REVERSE_ENGINEER_RELATIONSHIPS, false));
			bridgeOptions.put(
            		MBI_CFM1.BP_TABLES_DESIGN_LEVEL.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_TABLES_DESIGN_LEVEL, false));
			bridgeOptions.put(
            		MBI_CFM1.BP_IGNORE_USAGE_PROPERTY.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_IGNORE_USAGE_PROPERTY, false));
        }
        else if (bridgeName.equals("CognosRnFrameworkManager2")){
			bridgeOptions.put(MBI_CFM2.BP_FILE.getParameterId(), xmlSpecificationFile.getAbsolutePath());
			bridgeOptions.put(
            		MBI_CFM2.BP_FOLDER_REPRESENTATION.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_FOLDER_REPRESENTATION, false));
			bridgeOptions.put(
            		MBI_CFM2.BP_PACKAGE_REPRESENTATION.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_PACKAGE_REPRESENTATION, false));
			bridgeOptions.put(
            		MBI_CFM2.BP_REVERSE_ENGINEER_RELATIONSHIPS.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REVERSE_ENGINEER_RELATIONSHIPS, false));
			bridgeOptions.put(
            		MBI_CFM2.BP_TABLES_DESIGN_LEVEL.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_TABLES_DESIGN_LEVEL, false));
			bridgeOptions.put(
            		MBI_CFM2.BP_IGNORE_USAGE_PROPERTY.getParameterId(),
            		MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_IGNORE_USAGE_PROPERTY, false));
        }

        if (!runImportBridge(bridgeName, bridgeOptions, outputXmiFile))
        	return false;

        return true;
	}

    /**
     * Produce XMI from report specification.
     *
     * @param bridgeName Name of the Cognos Bridge.
     * @param options Options for the bridge
     * @param searchPath Search path of report
     * @param xmlSpecificationFile XML-file that will be converted to XMI.
     * @param fmXmiFile XMI file with Framework manager model/package.
     * @param outputXmiFile XMI file that was created.
     * @return True if file was generated successfully.
     * @throws IOException I/O problems
     * @throws MIRException Generic MIR problem
     */
    private boolean importRSModel(
			String bridgeName,
			List options,
			String searchPath,
            File xmlSpecificationFile,
            File fmXmiFile,
            File outputXmiFile)
		throws IOException, MIRException, ParserConfigurationException, SAXException
    {
        MBI_COGNR.MSG_IMPORTING_USING_OTHER_BRIDGE.log(bridgeName);

        // Setup options for child bridge
        HashMap bridgeOptions = new HashMap();

        // The report bridge is given the last segment of the report's search path as the model
        // name, and the model's XMI file as its package.
        if (bridgeName.equals("CognosRnReportStudio")){
			bridgeOptions.put(MBI_CRS.BP_FILE.getParameterId(), xmlSpecificationFile.getAbsolutePath());
			List paths = parsePath(searchPath);
			String modelName = (String)paths.get(paths.size()-1);
			bridgeOptions.put(MBI_CRS.BP_MODEL_NAME.getParameterId(), modelName);
			bridgeOptions.put(
					MBI_CRS.BP_PACKAGE_FILE.getParameterId(), fmXmiFile!=null?fmXmiFile.getAbsolutePath():"");
   		}

        if (!runImportBridge(bridgeName, bridgeOptions, outputXmiFile))
        	return false;

        return true;
    }
    /**
     * Produce XMI file with specification file and parameters for other bridges.
     *
     * @param bridgeId Id of the bridge that will be used for execution.
     * @param options Parameters for bridge execution as name-value pairs
     * @param outputXmiFile XMI-file where conversion output will be saved.
     * @throws IOException I/O problems
     * @throws MIRException MIR problems
     */
    private boolean runImportBridge(
			String bridgeId,
			Map options,
			File outputXmiFile)
		throws IOException, ParserConfigurationException, SAXException, MIRException
	{
    	// Builds one request that imports with the given bridge and exports to a Meta Integration
    	// XML file at outputXmiFile, then runs it in process.
    	Document requestDoc = XmlUtil.getDocumentBuilder().newDocument();

    	Element requestElement = requestDoc.createElement("RunMimbExtendedRequest");
		requestDoc.appendChild(requestElement);
		requestElement.setAttribute("validationLevel", "BASIC");

		// Add Import bridge
		Element importBridgeElement = requestDoc.createElement("Import");
		requestElement.appendChild(importBridgeElement);
		importBridgeElement.setAttribute("bridgeIdentifier", bridgeId);

	    // Add parameters from the list.
	    Iterator it = options.keySet().iterator();
	    while (it.hasNext()) {
	    	String id = (String)it.next();
	    	String value = (String)options.get(id);

	    	// Add parameter
    		Element bridgeParameterElement = requestDoc.createElement("BridgeParameter");
    		importBridgeElement.appendChild(bridgeParameterElement);
    		bridgeParameterElement.setAttribute("bridgeParameterIdentifier", id);

    		XmlUtil.setElementValue(bridgeParameterElement, value);
	    }

	    // Add Export bridge
		Element exportBridgeElement = requestDoc.createElement("Export");
		requestElement.appendChild(exportBridgeElement);
		exportBridgeElement.setAttribute("bridgeIdentifier", "MetaIntegrationXml");
		exportBridgeElement.setAttribute("bridgeDisplayName", "MIMB Intermediate Step");
		// The export step's own log is turned off; the import's messages go to the logger through
		// the print stream.
		exportBridgeElement.setAttribute("disableLog", "true");

        // parameter: output file
		Element bridgeParameterElement = requestDoc.createElement("BridgeParameter");
        exportBridgeElement.appendChild(bridgeParameterElement);
        bridgeParameterElement.setAttribute("bridgeParameterIdentifier", "File");

        XmlUtil.setElementValue(bridgeParameterElement, outputXmiFile.getAbsolutePath());

        StringBuffer xmlBuf = new StringBuffer();
        XmlUtil.printXml(requestElement, xmlBuf);
        String xmlRequest = xmlBuf.toString();

        PrintStream log = new PrintStream(
			new BufferedOutputStream(
        		new MimbMessageLogOutputStream(MIRLogger.getLogger())));

        MIRModelBridgeInterface.execute(xmlRequest, "en", log, null);
        // Closing the stream flushes the buffered log output before the result is checked.
        log.close();

        // If the file doesn't exist or is empty, report failure
        if (!outputXmiFile.exists() || outputXmiFile.length() == 0) {
        	return false;
        }

	    return true;
	}

    /**
     * Fetch folder structure from Cognos server.
     * Folders, models and reports are fetched from repository.
     * The structure is really only a skeleton that helps building
     * the view.
     *
     * @param driver Cognos driver.
     * @param doImportModels If true all models will be added in structure
     * @param doImportReports If true all reports will be added in structure
     * @param dependentReports Optional hash map that will store model to reports dependencies.
     * @throws MIRException
     * @throws RemoteException
     */
	private void fetchRepositoryStructure(
			CognosDriver driver,
			boolean doImportModels,
			boolean doImportReports,
			HashMap dependentReports)
		throws MIRException, RemoteException
	{
		// Lists every object under repositoryRoot and builds folders, packages and versions for
		// them. Shortcuts are resolved after the loop, because their targets may come later in the
		// list.
		MBI_COGNR.MSG_FETCHING_REPOSITORY_STRUCTURE.log();

		int packagesCount = 0;
		int reportsCount = 0;

		List paths = new ArrayList(1);
		paths.add(repositoryRoot);

		long time = System.currentTimeMillis();

		ArrayList objects = fetchCognosObjects(driver, paths);
		ArrayList shortcuts = new ArrayList();

	    MBI_COGNR.MSG_FETCHING_COMPLETED.log(
	    	(int)((System.currentTimeMillis()-time)/1000));

		if (objects.size()>0){
			for(int i=0;i<objects.size();i++){
				Object object = objects.get(i);

	    		String defaultName = driver.getObjectDefaultName(object);
	    		String retSearchPath = driver.getObjectSearchPath(object);

				if (driver.isModel(object)) {
	    			packagesCount++;

	    			// Always register package even if we are downloading only models or reports
					String packagePath = getPackagePath(retSearchPath);
	    			MBI_COGNR.MSG_FOUND_PACKAGE.log(packagePath);

	        		MIRMultiModelFolder packageFolder =
	        			getMultiModelFolderByPath(packagePath, false);
	            	packageFolder.setNativeType(OBJECT_TYPE_PACKAGE);
	            	// Appending objectsListPath gives each folder id a query that lists its
	            	// objects under the current filter, for example
	            	// "/content/package[@name='p']//model".
	            	setNativeId(packageFolder, packagePath + objectsListPath);

            		if (doImportModels){
	    				MBI_COGNR.MSG_FOUND_OBJECT.log(defaultName, retSearchPath);

	    				String modificationTime = getModificationTime(driver, object).toString();

	    				// Find ModelVersion
	    				MIRModelVersion version = null;

	    				// Match version by name ..
	    				version = getModelVersionByPath(
	    						retSearchPath,
	    						defaultName,
	    						modificationTime);

	    				version.getContent().setNativeType(OBJECT_TYPE_MODEL);
	    				setNativeId(version.getContent(), retSearchPath);
            		}
	    		}
				else if (driver.isReport(object)) {
            		if (doImportReports){
	            		MBI_COGNR.MSG_FOUND_OBJECT.log(defaultName, retSearchPath);

	       				String modificationTime = getModificationTime(driver, object).toString();

	    				// Find ModelVersion
	    				MIRModelVersion version = null;

	    				// Match version by name ..
	    				version = getModelVersionByPath(
	    						retSearchPath,
	    						defaultName,
	    						modificationTime);

	    				version.getContent().setNativeType(OBJECT_TYPE_REPORT);
						setNativeId(version.getContent(), retSearchPath);
            		}

                    // Report-to-model dependencies are recorded even when reports are filtered
                    // out, so adding dependent objects can still queue them.
                    if (dependentReports!=null){
                    	String modelPath = driver.getReportModelReference(object);
                    	if (modelPath!=null){
	                    	List reports = (List)dependentReports.get(modelPath);
	                    	if (reports==null){
	                    		reports = new ArrayList();
	                    		dependentReports.put(modelPath, reports);
	                    	}

	                    	reports.add(retSearchPath);
                    	}
                    }

	    			reportsCount++;
	    		}
				else if (driver.isFolder(object)) {
			    	MBI_COGNR.MSG_FOUND_FOLDER.log(retSearchPath);

					MIRMultiModelFolder folder = getMultiModelFolderByPath(retSearchPath, false);
					// The drivers take a package for a folder too: keep the type its model has set.
					if (!OBJECT_TYPE_PACKAGE.equals(folder.getNativeType()))
						folder.setNativeType(OBJECT_TYPE_FOLDER);
	            	setNativeId(folder, retSearchPath + objectsListPath);
	    		}
	    		else if (driver.isShortcut(object)) {
			    	MBI_COGNR.MSG_FOUND_SHORTCUT.log(retSearchPath);

	    			// We must remember it to go again through shortcuts
	    			shortcuts.add(object);
	    		}
			}

			MBI_COGNR.MSG_REPOSITORY_STRUCTURE_STATISTICS.log(packagesCount, reportsCount);

			// Go again through shortcuts and create references
			for(int i=0;i<shortcuts.size();i++){
				Object shortcut = shortcuts.get(i);
				String shortcutPath = driver.getObjectSearchPath(shortcut);

   	    		String parentPath = shortcutPath;
   	    		// The parent is found by cutting at the last shortcut segment. A path without one
   	    		// is used whole.
   	    		int pos = shortcutPath.lastIndexOf("/shortcut[@name=");
   	    		if (pos!=-1)
   	    			parentPath = shortcutPath.substring(0, pos);

   	    		String targetPath = driver.getShortcutTarget(shortcut);
   	    		
            	MIRMultiModelFolder parentFolder = getMultiModelFolderByPath(parentPath);

            	MIRModelVersion targetModelVersion = getModelVersionByPath(targetPath);

            	// A shortcut becomes a reference only when its parent folder and target version
            	// are both already known. A target that is a folder, or has no version, is
            	// skipped.
            	if (parentFolder!=null && targetModelVersion!=null){
            		parentFolder.addReferencedModelVersion(targetModelVersion);
            	}
			}
		}
		else{
			throw new MIRException(
				MBI_COGNR.ERR_NO_OBJECTS_FOUND.getMessage());
		}
	}

    private MIRDate getCreationTime(
    	CognosDriver driver,
        Object cognosObject)
	{
		Calendar creationDate = driver.getCreationTime(cognosObject);
		// A missing date gives the MIRDate default instead of null.
		if (creationDate != null)
			return new MIRDate(creationDate);
		else
			return new MIRDate();
	}

    private MIRDate getModificationTime(
    	CognosDriver driver,
        Object cognosObject)
	{
		Calendar modificationDate = driver.getModificationTime(cognosObject);
		if (modificationDate != null)
			return new MIRDate(modificationDate);
		else
			return new MIRDate();
	}

	/**
	 * Removes model contents with no version, or whose first version has no model and was not
	 * marked by importModel, and then removes folders left with nothing in them.
	 */
	private void stripEmptyObjects(){
		List itemsToRemove = new ArrayList();

		Iterator it = repositoryContent.getModelContentIterator();
		while(it.hasNext()){
			MIRModelContent content = (MIRModelContent)it.next();

			Iterator verIt = content.getVersionIterator();
			if (verIt==null || !verIt.hasNext())
				itemsToRemove.add(content);
			else {
				MIRModelVersion version = (MIRModelVersion)verIt.next();
				if (version.getModel()==null && !subsettedModelVersions.contains(version))
					itemsToRemove.add(content);
			}
		}

        for (int i = 0; i < itemsToRemove.size(); i++) {
            MIRModelContent child = (MIRModelContent) itemsToRemove.get(i);
            repositoryContent.removeModelContent(child);
            child.recursiveDelete();
        }

        stripUnusedFolders(rootFolder);
	}

    /**
     * Strip non-used folders. Maintain folders that contain at least one
     * item.
     * @param root
     * @return True if this folder should be deleted.
     */
    private boolean stripUnusedFolders(MIRMultiModelFolder root) {
        List itemsToRemove = new ArrayList();

        Iterator it = root.getChildMultiModelFolderIterator();
        while (it.hasNext()) {
            MIRMultiModelFolder folder = (MIRMultiModelFolder)it.next();
            if (stripUnusedFolders(folder))
            	itemsToRemove.add(folder);
        }

        for (int i = 0; i < itemsToRemove.size(); i++) {
            MIRMultiModelFolder child = (MIRMultiModelFolder) itemsToRemove.get(i);
            root.removeChildMultiModelFolder(child);
            child.recursiveDelete();
        }

        if (root.getChildMultiModelFolderCount()==0 &&
        	root.getOwnedModelVersionCount()==0 &&
        	root.getReferencedModelVersionCount()==0)
        	return true;

        return false;
    }

    /**
     * Deletes only the files directly in dir; subdirectories are not removed, so dir.delete fails
     * if any are present.
     */
    private void deleteDirectory(File dir){
		if (dir.exists()){
			File[] files = dir.listFiles();
			if(files != null) {
				for (int i=0;i<files.length;i++){
					File f = files[i];
					 f.delete();
				}
			}

			dir.delete();
		}
    }

    /**
     * Old contents are cleared before the directory is created again, so a run never reuses files
     * from an earlier one.
     */
    private File createDirectory(String path, String defaultPath){
		File dir = new File(path + File.separator + defaultPath);
		if (dir.exists())
			deleteDirectory(dir);
		if (!dir.exists())
			dir.mkdir();

		return dir;
    }

	/**
	 * Single-model import: returns the first model found by the subset query, trying models before
	 * reports, or null if none imports.
	 */
	public MIRModel run(ArrayList options) throws MIRException {
    	serverURL = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_SERVER_URL, true);
    	version = MIRBridgeLib.getEnumOptionValue(options, MBI_COGNR.BP_VERSION);
    	String searchPath = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REPOSITORY_SUBSET, false);
    	tmpDirectory = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_TEMP_FILE, true);
    	String logonNamespace = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_NAMESPACE, false);
    	String logonUsername = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_USER, false);
    	String logonPassword = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_PASSWORD, false);
    	repositoryRoot = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REPOSITORY_ROOT, false);
		boolean doRemoveTmpfile = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_REMOVE_TEMPORARY_XML_FILE);
		boolean doImportModels = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY;
		boolean doImportReports = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY;
		boolean doDisableTimeout = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_DISABLE_TIMEOUT);

		// Generate XMI directory that will hold all generated XMI models
		xmiDirectoryFile = createDirectory(tmpDirectory, "mirXmiCache");

		// Generate temporary directory that will hold all temporary XML files
		tmpDirectoryFile = createDirectory(tmpDirectory, "cognosXmlCache");

		if (!doRemoveTmpfile)
			MBI_COGNR.MSG_USING_TEMPORARY_FILE.log(tmpDirectoryFile.getAbsolutePath());

        // Logging
        objectsListPath = repositoryRoot;

		if (doImportModels && !doImportReports){
			MBI_COGNR.MSG_IMPORTING_MODELS_ONLY.log();
            objectsListPath = repositoryRoot + "//model";
		}

		if (!doImportModels && doImportReports){
			MBI_COGNR.MSG_IMPORTING_REPORTS_ONLY.log();
            objectsListPath = repositoryRoot + "//report";
		}

		// Prepare home directory so the mimb program can use it for its tasks
	    MIRModelBridgeInterface.setHomeDirectory(System.getProperty("mimb.home"));

		try {
			// Without repositoryContent or xmiManager, importModel writes temporary files and
			// builds no structure.
			CognosDriver driver = cognosConnect(serverURL, logonNamespace, logonUsername, logonPassword, doDisableTimeout);

    		MIRModel model = null;

    		List queryPaths = convertPathsStringToList(searchPath);

    		ArrayList importedObjects = new ArrayList();
    		fetchModels(driver,
    			options,
    			queryPaths,
    			doImportModels,
    			doImportReports,
    			true,
    			importedObjects,
    			null,
                null);

    		if (doImportModels)
    		{
	    		for(int i=0;i<importedObjects.size();i++){
	        		Object cognosObject = importedObjects.get(i);

	        		String defaultName = driver.getObjectDefaultName(cognosObject);
	        		String retSearchPath = driver.getObjectSearchPath(cognosObject);
					if (retSearchPath==null)
						continue;

	        		if (driver.isModel(cognosObject))
	            		MBI_COGNR.MSG_PROCESSING_OBJECT.log(defaultName, retSearchPath);
	                else
	        			continue;

					model = importModel(driver, options, cognosObject);

					// If this was a model then break away
					if (model!=null)
	    				break;
	    		}
    		}

    		if (model==null && doImportReports){
	    		for(int i=0;i<importedObjects.size();i++){
	        		Object cognosObject = importedObjects.get(i);

	        		String defaultName = driver.getObjectDefaultName(cognosObject);
	        		String retSearchPath = driver.getObjectSearchPath(cognosObject);
					if (retSearchPath==null)
						continue;

	        		if (driver.isReport(cognosObject))
	            		MBI_COGNR.MSG_PROCESSING_OBJECT.log(defaultName, retSearchPath);
	        		else
	        			continue;

	    			model = importModel(driver, options, cognosObject);

		    		// If this was a model then break away
	    			if (model!=null)
	    				break;
	    		}
    		}

        	MBI_COGNR.MSG_IMPORTING_MODELS_DONE.log();

			return model;
        }
        catch (MIRException mirex){
        	throw mirex;
        }
        catch (Throwable ex){
           	throw new MIRException(MBI_COGNR.ERR_GENERAL_EXCEPTION.getMessage(ex.toString()), ex);
        }
        finally{
        	// The XMI cache is always removed here, because the returned model is already loaded
        	// in memory.
        	deleteDirectory(xmiDirectoryFile);
        	if (doRemoveTmpfile)
        		deleteDirectory(tmpDirectoryFile);
        }
    }

	/**
	 * Multi-model import: builds the repository tree, imports the selected objects and their
	 * dependencies, stitches reports to models and strips empty parts.
	 */
	public MIRMultiModelContent run(ArrayList options, MIRMixManager manager) throws MIRException {
		serverURL = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_SERVER_URL, true);
		version = MIRBridgeLib.getEnumOptionValue(options, MBI_COGNR.BP_VERSION);
		String searchPath = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REPOSITORY_SUBSET, false);
		tmpDirectory = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_TEMP_FILE, true);
		String logonNamespace = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_NAMESPACE, false);
		String logonUsername = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_USER, false);
		String logonPassword = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_PASSWORD, false);
		repositoryRoot = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REPOSITORY_ROOT, false);
		boolean doRemoveTmpfile = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_REMOVE_TEMPORARY_XML_FILE);
		boolean doImportDependentObjects = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_ADD_DEPENDENT_OBJECTS);
		boolean doImportModels = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY;
		boolean doImportReports = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY;
        boolean doFailIfEmptyQuery = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY);
        boolean doDisableTimeout = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_DISABLE_TIMEOUT);

        // The manager must not be null here; it names every managed model and mapping file.
        xmiManager = manager;

        dateFilterString = MIRBridgeLib.getOptionValue(options,MBI_COGNR.BP_DATE,false);
        if ((dateFilterString != null) && (dateFilterString.length() > 0)) {
        	dateFilter = MIRBridgeLib.parseISODateString(dateFilterString);
        }

		// Generate directory that will hold all XMI files
		xmiDirectoryFile = createDirectory(tmpDirectory, "mirXmiCache");

		// Generate temporary directory that will hold all temporary XML files
		tmpDirectoryFile = createDirectory(tmpDirectory, "cognosXmlCache");

		if (!doRemoveTmpfile)
			MBI_COGNR.MSG_USING_TEMPORARY_FILE.log(tmpDirectoryFile.getAbsolutePath());

        // Logging
        if (doImportModels && !doImportReports)
			MBI_COGNR.MSG_IMPORTING_MODELS_ONLY.log();
		if (!doImportModels && doImportReports)
			MBI_COGNR.MSG_IMPORTING_REPORTS_ONLY.log();

        objectsListPath = repositoryRoot;

		// Prepare home directory so the mimb program can use it for its tasks
	    MIRModelBridgeInterface.setHomeDirectory(System.getProperty("mimb.home"));

		if (!doImportModels && doImportReports)
            objectsListPath = repositoryRoot + "//report";

		if (doImportModels && !doImportReports)
            objectsListPath = repositoryRoot + "//model";

	    try {
			CognosDriver driver = cognosConnect(serverURL, logonNamespace, logonUsername, logonPassword, doDisableTimeout);

    		URL url = new URL(serverURL);
        	repositoryContent = new MIRMultiModelContent();
        	repositoryContent.setName(url.getHost());
        	repositoryContent.setNativeType(OBJECT_TYPE_REPOSITORY);

        	repositoryVersion = new MIRMultiModelVersion();
        	repositoryVersion.setName(now.toString());
        	repositoryVersion.setImportDate(now);
        	repositoryContent.addVersion(repositoryVersion);

        	rootFolder = new MIRMultiModelFolder();
            rootFolder.setName(url.getHost());
            rootFolder.setNativeType(OBJECT_TYPE_REPOSITORY);
            repositoryVersion.addMultiModelFolder(rootFolder);

    		ArrayList importedObjects = new ArrayList();
    		HashMap dependentReports = null;
    		HashSet objectsToImport = null;

    		if (doImportDependentObjects){
    			dependentReports = new HashMap();
    			objectsToImport = new HashSet();
    		}

    		// Create folders
    		fetchRepositoryStructure(driver, doImportModels, doImportReports, dependentReports);

    		// Assign xmi ids to the structure
   			xmiManager.assignXmiIds(repositoryContent);

    		List queryPaths = convertPathsStringToList(searchPath);

    		fetchModels(driver,
    			options,
    			queryPaths,
    			doImportModels,
    			doImportReports,
    			doFailIfEmptyQuery,
    			importedObjects,
    			dependentReports,
                objectsToImport);

    		if (objectsToImport!=null && objectsToImport.size()>0){
				MBI_COGNR.MSG_IMPORTING_DEPENDENT_OBJECTS.log();

    			List paths = new ArrayList();
    			paths.addAll(objectsToImport);
                // The dependency pass lists objects without the model or report filter, because
                // dependent objects of either kind are wanted.
                objectsListPath = repositoryRoot;

    			fetchModels(driver,
    				options,
    				paths,
    				true,
    				true,
    				false,
    				importedObjects,
    				null,
                    null);
    		}

    		// All models are imported before any report, so a report finds its model's version and
    		// XMI file and can be stitched.
    		for(int i=0;i<importedObjects.size();i++){
        		Object cognosObject = importedObjects.get(i);

        		String defaultName = driver.getObjectDefaultName(cognosObject);
        		String retSearchPath = driver.getObjectSearchPath(cognosObject);
				if (retSearchPath==null)
					continue;

        		if (driver.isModel(cognosObject) && doImportModels)
            		MBI_COGNR.MSG_PROCESSING_OBJECT.log(defaultName, retSearchPath);
                else
        			continue;

				importModel(driver, options, cognosObject);
    		}

    		for(int i=0;i<importedObjects.size();i++){
        		Object cognosObject = importedObjects.get(i);

        		String defaultName = driver.getObjectDefaultName(cognosObject);
        		String retSearchPath = driver.getObjectSearchPath(cognosObject);
				if (retSearchPath==null)
					continue;

        		if (driver.isReport(cognosObject) && doImportReports)
            		MBI_COGNR.MSG_PROCESSING_OBJECT.log(defaultName, retSearchPath);
        		else
        			continue;

				importModel(driver, options, cognosObject);
    		}

    		// If both models and reports were imported perform stitching
    		if (doImportModels && doImportReports){
    			stitchReportsToModels(driver, importedObjects);
    		}

    		// Strip off folders without content
    		stripEmptyObjects();

    		MBI_COGNR.MSG_IMPORTING_MODELS_DONE.log();

    		return repositoryContent;
        }
        catch (MIRException mirex){
        	throw mirex;
        }
        catch (Throwable ex){
           	throw new MIRException(MBI_COGNR.ERR_GENERAL_EXCEPTION.getMessage(ex.toString()), ex);
        }
        finally{
        	// The XMI cache is left in place, because the manager's saved files and mapping files
        	// live there.
        	if (doRemoveTmpfile)
        		deleteDirectory(tmpDirectoryFile);
        }
    }

    /**
     * Builds only the folder tree for browsing; no specification is fetched and nothing is
     * imported.
     */
    public MIRMultiModelContent browse(String browseParameter, ArrayList options) throws MIRException {
    	serverURL = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_SERVER_URL, true);
    	version = MIRBridgeLib.getEnumOptionValue(options, MBI_COGNR.BP_VERSION);
    	String logonNamespace = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_NAMESPACE, false);
    	String logonUsername = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_USER, false);
    	String logonPassword = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_LOGIN_PASSWORD, false);
    	repositoryRoot = MIRBridgeLib.getOptionValue(options, MBI_COGNR.BP_REPOSITORY_ROOT, false);
    	boolean doImportModels = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY;
		boolean doImportReports = MIRBridgeLib.getEnumOptionValue(options,MBI_COGNR.BP_FILTER_OBJECTS)!=MBI_COGNR._BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY;
		boolean doDisableTimeout = MIRBridgeLib.getBooleanOptionValue(options, MBI_COGNR.BP_DISABLE_TIMEOUT);

		dateFilterString = MIRBridgeLib.getOptionValue(options,MBI_COGNR.BP_DATE,false);
        if ((dateFilterString != null) && (dateFilterString.length() > 0)) {
        	dateFilter = MIRBridgeLib.parseISODateString(dateFilterString);
        }

        // Logging
        if (doImportModels && !doImportReports)
			MBI_COGNR.MSG_IMPORTING_MODELS_ONLY.log();
		if (!doImportModels && doImportReports)
			MBI_COGNR.MSG_IMPORTING_REPORTS_ONLY.log();
        objectsListPath = repositoryRoot;

		// Prepare home directory so the mimb program can use it for its tasks
	    MIRModelBridgeInterface.setHomeDirectory(System.getProperty("mimb.home"));

		if (!doImportModels && doImportReports)
            objectsListPath = repositoryRoot + "//report";

		if (doImportModels && !doImportReports)
            objectsListPath = repositoryRoot + "//model";

    	try {
			CognosDriver driver = cognosConnect(serverURL, logonNamespace, logonUsername, logonPassword, doDisableTimeout);

    		URL url = new URL(serverURL);

    		repositoryContent = new MIRMultiModelContent();
            repositoryContent.setName(url.getHost());
            repositoryContent.setNativeType(OBJECT_TYPE_REPOSITORY);

            repositoryVersion = new MIRMultiModelVersion();
            repositoryVersion.setName(now.toString());
        	repositoryVersion.setImportDate(now);
            repositoryContent.addVersion(repositoryVersion);

            rootFolder = new MIRMultiModelFolder();
            rootFolder.setName(url.getHost());
            rootFolder.setNativeType(OBJECT_TYPE_REPOSITORY);
            repositoryVersion.addMultiModelFolder(rootFolder);

            // Create folders
    		fetchRepositoryStructure(driver, doImportModels, doImportReports, null);

        	MBI_COGNR.MSG_IMPORTING_MODELS_DONE.log();

        	// Empty folders are removed here, but model contents without models are kept, because
        	// browsing never attaches models.
        	stripUnusedFolders(rootFolder);

        	return repositoryContent;
    	}
        catch (MIRException mirex){
        	throw mirex;
        }
        catch (Throwable ex){
           	throw new MIRException(MBI_COGNR.ERR_GENERAL_EXCEPTION.getMessage(ex.toString()), ex);
        }
    }
}
