/*
 * Builds the exported metadata document in memory and writes it to a stream, and provides the
 * shared helpers for creating exported objects. The constructor starts the model runtime, sets up
 * the factories whose tool sets are installed, and opens a UTF-8 resource for the target file.
 * Every object passes through assignId, which places it in that resource and gives it the next
 * number as its XML ID. processNewObject names and describes a new object, exports its first note
 * and its synonyms, records which MIR object produced it, and adds origin and subtype details.
 * save writes the whole resource in one call.
 */
package MITI.bridges.ibm.wiscm.Export;

import ASCLBI.ASCLBIFactory;
import ASCLBI.OLAPCollection;
import ASCLBI.OLAPModel;
import ASCLBI.ReportDef;
import ASCLBI.impl.ASCLBIPackageImpl;

import ASCLModel.ASCLModelFactory;
import ASCLModel.Alias;
import ASCLModel.Annotation;
import ASCLModel.CommonObject;
import ASCLModel.DataCollection;
import ASCLModel.DataSchema;
import ASCLModel.DataStore;
import ASCLModel.HostSystem;
import ASCLModel.MainObject;
import ASCLModel.StoredProcedure;
import ASCLModel.impl.ASCLModelPackageImpl;

import MITI.sdk.MIRElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRSynonym;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ibm.xmeta.model.ASCLCT.ASCLCTFactory;
import com.ibm.xmeta.model.ASCLCT.CreationTool;
import com.ibm.xmeta.model.ASCLCT.impl.ASCLCTPackageImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class ExportUtil {
	private Resource mdsResource;
	private ASCLModelFactory modelFactory;
	private ASCLBIFactory biFactory;
	private ASCLCTFactory ctFactory;
	/**
	 * Last XML ID handed out; the first object gets "1".
	 */
	private int objectId;
	/**
	 * Ordered MIR-type-to-subtype pairs; while it is null, processNewObject sets no subtype.
	 */
	private ObjectSubType.Map[] mirToSubTypes = null;
	/**
	 * Links each MIR object to the object exported for it; other exporters read it through
	 * getMdsObject to resolve references.
	 */
	private HashMap mirToMdsObjects;
	/**
	 * While this is null, assignCreationTool creates nothing.
	 */
	private String metadataOriginText = null;
	
	/**
	 * biFactory and ctFactory stay null when their tool sets are not installed, so callers must
	 * check the same flags before using them.
	 */
	public ExportUtil(String fileName) {
		mirToMdsObjects = new HashMap();
	    ECoreUtils.initializeXMetaRuntime();
	    
	    modelFactory = ASCLModelFactory.eINSTANCE;
	    ASCLModelPackageImpl.init();

	    if (MIRIbmWisCm8XmlExport.BI_TOOLS_INSTALLED) {
	    	biFactory = ASCLBIFactory.eINSTANCE;
	    	ASCLBIPackageImpl.init();
	    }

	    if (MIRIbmWisCm8XmlExport.CREATION_TOOLS_INSTALLED) {
	    	ctFactory = ASCLCTFactory.eINSTANCE;
	    	ASCLCTPackageImpl.init();
	    }

	    objectId = 0;
	    
	    // Only creates the resource; nothing reaches disk until save is called.
	    ResourceSet rsSave = new ResourceSetImpl();
	    URI fileURISave = URI.createFileURI(fileName);
	    mdsResource = rsSave.createResource(fileURISave);
	    ((XMIResourceImpl)mdsResource).setEncoding("utf-8"); //$NON-NLS-1$
	}

	/**
	 * Adds obj as a top-level entry of the resource, so it is written even if nothing else
	 * contains it, and then gives it a sequential string ID when the resource supports XML IDs.
	 */
	public void assignId(EObject obj) {
        mdsResource.getContents().add(obj);
        if (mdsResource instanceof XMLResource)
        	((XMLResource)mdsResource).setID(obj, String.valueOf(++objectId));
	}
	
	/**
	 * Prefers the physical name and falls back to the logical name when the physical one is null
	 * or empty.
	 */
	private String getModelObjectName(MIRModelObject object) {
		String name = object.getPhysicalName();
		
		if (name == null || name.length() == 0)
			name = object.getName();

		return name;
	}

	/**
	 * Only the first note becomes an annotation; any later notes are skipped.
	 */
	private void processNotes(MIRElement mirObject, CommonObject mdsObject) {
		Iterator it = mirObject.getNoteIterator();
		
		if (it.hasNext()) {
			MIRNote note = (MIRNote)it.next();
			
			Annotation annotation = getModelFactory().createAnnotation();
	        assignId(annotation);
	        annotation.setTextContent(note.getValue());
	        annotation.setOf_CommonObject(mdsObject);
		}
	}
	
	/**
	 * For a model object the short description is its comment, or its description when the comment
	 * is empty; for other elements it is the description. The long description is always the
	 * element's own description.
	 */
	private void assignDescriptions(MIRElement mirObject, MainObject mdsObject) {
        String shortDescription = null;
        
		// element type 59: model object
		if (mirObject.isInstanceOf((short) 59)) {
			shortDescription = ((MIRModelObject)mirObject).getComment();
			
			if (shortDescription == null || shortDescription.length() == 0)
				shortDescription = mirObject.getDescription();
		}
		else
			shortDescription = mirObject.getDescription();
		
        String longDescription = mirObject.getDescription();
        
		// Example: a 300-character short description is cut to its first 252 characters plus
		// "...". The long description becomes that full text, or that text, a newline and the old
		// description when the two differ; when they are equal it stays as it is.
		if (shortDescription != null && shortDescription.length() > DataTypeConverter.MAX_SHORT_DESCRIPTION) {
	        if (longDescription == null)
	        	longDescription = shortDescription;
	        else if (!shortDescription.equals(longDescription))
	        	longDescription = new StringBuffer().append(shortDescription).append("\n").append(longDescription).toString(); //$NON-NLS-1$
	        
        	shortDescription = new StringBuffer().append(shortDescription.substring(0, DataTypeConverter.MAX_SHORT_DESCRIPTION - 3)).append("...").toString(); //$NON-NLS-1$
        }        

        mdsObject.setLongDescription(longDescription);
        mdsObject.setShortDescription(shortDescription);
        
    	processNotes(mirObject, mdsObject);
    	
		// Synonyms only exist on model objects, which is why the same type check guards this step.
		if (mirObject.isInstanceOf((short) 59))
			processSynonyms((MIRModelObject)mirObject, mdsObject);
	}

	/**
	 * Each synonym becomes its own alias, with an ID, a name and descriptions worked out the same
	 * way as for the owner, and is then attached to mdsObject.
	 */
	private void processSynonyms(MIRModelObject mirObject, MainObject mdsObject) {
		Iterator it = mirObject.getSynonymIterator();
		
		while (it.hasNext()) {
			MIRSynonym synonym = (MIRSynonym)it.next();
			
	        Alias alias = modelFactory.createAlias();
	        assignId(alias);
	        alias.setName(getModelObjectName(synonym));

	        assignDescriptions(synonym, alias);
	        
	        alias.setOf_MainObject(mdsObject);
		}
	}
	
	public void processNewObject(MIRModelObject mirObj, MainObject mdsObj) {
		processNewObject(mirObj, mdsObj, true);
	}

	/**
	 * Replaces each ISO control character with a space so that the length stays the same; for
	 * example "a\tb" becomes "a b". text must not be null.
	 */
	public String replaceSpecialChars(String text) {
		StringBuffer buf = new StringBuffer();
		
		for(int i = 0;i < text.length();i++) {
			char ch = text.charAt(i);
			
			if (Character.isISOControl(ch))
				ch = ' ';
			
			buf.append(ch);
		}
		
		return buf.toString();
	}
	
	/**
	 * Adds a creation-tool object only when origin text has been set, the creation tools are
	 * installed, and mdsObj is one of the listed container kinds. Each call creates a new tool
	 * object, so calling it twice for one object attaches two tools.
	 */
	public void assignCreationTool(MainObject mdsObj) {
		if (metadataOriginText == null)
			return;
		
	    if (!MIRIbmWisCm8XmlExport.CREATION_TOOLS_INSTALLED)
	    	return;

	    if (mdsObj instanceof HostSystem    ||
	    	mdsObj instanceof DataStore     ||
	        mdsObj instanceof DataSchema    ||
	        mdsObj instanceof DataCollection ||
	        mdsObj instanceof StoredProcedure ||
			mdsObj instanceof OLAPCollection ||
			mdsObj instanceof OLAPModel ||
			mdsObj instanceof ReportDef) {
	    	
	    	CreationTool tool = ctFactory.createCreationTool();
	    	assignId(tool);
	    	tool.setName(metadataOriginText);
	    	tool.setOf_MainObject(mdsObj);
	    }
	}

	/**
	 * Pass addToMap as false when the MIR object is already mapped to another exported object that
	 * should stay the one returned by getMdsObject.
	 */
	public void processNewObject(MIRModelObject mirObj, MainObject mdsObj, boolean addToMap) {
        // The ID comes first so the object is already in the resource before the annotations,
        // aliases and tool objects created below refer to it.
        assignId(mdsObj);
        String name = getModelObjectName(mirObj);
		// Names are cleaned of control characters, while descriptions are stored as they are.
		name = replaceSpecialChars(name);
        mdsObj.setName(name);
        
        assignDescriptions(mirObj, mdsObj);
        
        if (addToMap)
        	mirToMdsObjects.put(mirObj, mdsObj);

        assignCreationTool(mdsObj);
        // The first entry whose MIR type matches wins, so more specific types must come before
        // their base types in the array.
        if (mirToSubTypes != null) {
        	String subType = null;
        	
	        for(int i = 0;i < mirToSubTypes.length;i++)
	        	if (mirObj.isInstanceOf(mirToSubTypes[i].getMirType())) {
	        		subType = mirToSubTypes[i].getSubType();
	        		break;
	        	}
        	
	        if (subType != null)
	        	mdsObj.setSubtype(subType);
        }
	}
	
	/**
	 * Writes everything added through assignId, with default save options.
	 */
	public void save(OutputStream os) throws IOException {
	    mdsResource.save(os, null);
	}
	
	/**
	 * Returns null when no exported object was recorded for obj.
	 */
	public MainObject getMdsObject(MIRObject obj) {
		return (MainObject)mirToMdsObjects.get(obj);
	}

	public void putMdsObject(MIRObject obj, MainObject mds) {
		mirToMdsObjects.put(obj, mds);
	}

	public ASCLBIFactory getBiFactory() {
		return biFactory;
	}

	public ASCLModelFactory getModelFactory() {
		return modelFactory;
	}

	public ObjectSubType.Map[] getMirToSubTypes() {
		return mirToSubTypes;
	}

	public void setMirToSubTypes(ObjectSubType.Map[] mirToSubTypes) {
		this.mirToSubTypes = mirToSubTypes;
	}

	public String getMetadataOriginText() {
		return metadataOriginText;
	}

	public void setMetadataOriginText(String metadataOriginText) {
		this.metadataOriginText = metadataOriginText;
	}
}
