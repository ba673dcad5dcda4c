/*
 * Writes one model object tree to an XMI file, using the inherited writer's document and element
 * calls. run records the root in an ID map under the file name, opens the document and walks the
 * tree recursively. For each object it writes attributes in metaclass order and then links.
 * Children reached through type-3 links are nested in full, or as an href element when they lie in
 * another root model. Other links go to the writer's printLink. The ID lookups the writer calls
 * back into prefer entries in the shared map and otherwise fall back to the object's own numeric
 * IDs.
 */
package MITI.sdk.mix;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

public class MIRMIXExport extends MIRMIXWriter {

    /**
     * The constructor maps these levels to writer flags. LOW_OPTIMIZATION, and any other value,
     * sets no flag, so the writer's defaults stay: default values and reverse links are optimized,
     * and the other three flags are off.
     */
    public final static byte MAXIMUM_OPTIMIZATION = 0;
    public final static byte MINIMUM_OPTIMIZATION = 1;
    public final static byte LOW_OPTIMIZATION = 2;
    
	/**
	 * Assigned by each protected run call and read by getModelId and getObjectId, so those
	 * callbacks work only while a run is writing.
	 */
	private MIRMixIdMap ids = null;

    public MIRMIXExport() {
        this(LOW_OPTIMIZATION);
    }
    
    public MIRMIXExport(byte optimizationLevel) {
    	if (optimizationLevel == MINIMUM_OPTIMIZATION) {
            setOptimizeDefaultValues(false);
            setOptimizeReverseLinks(false);
            setOptimizeIdrefs(false);
            setOptimizeID(false);
            setOptimizeTagNames(false);
    	} else
    	if (optimizationLevel == MAXIMUM_OPTIMIZATION) {
            setOptimizeDefaultValues(true);
            setOptimizeReverseLinks(true);
            setOptimizeIdrefs(true);
            setOptimizeID(true);
            setOptimizeTagNames(true);
    	}
    }

    public void run(File file, MIRObject object, MIRLogger log) throws MIRException {
        run(file, object, log, new MIRMixIdMap());
    }

    /**
     * A null object is logged, when a logger is given, and no file is created or truncated.
     * Callers can pass one map to several runs so that the files share IDs.
     */
    protected void run(File file, MIRObject object, MIRLogger log, MIRMixIdMap mixIds) throws MIRException {
    	
    	// Arguments check:
    	
    	if (object == null) {
    		if (log != null) {
    		    MIRC.IMX_E_INPUT_MODEL_PARAMETER_IS_NULL.log(log);
    		}
    		
    		return;
    	}
    	
    	// Preparing IDs:
    	ids = mixIds;
    	// The root is keyed by the file name. The IDs stay in the map, so a file written later
    	// through the same map refers to this file's objects by them.
    	mixIds.add(object, file.getName());
        
    	// Writing
    	print(file, object);
    }

    /**
     * The finally block ends the document and closes the stream even when writing fails. An
     * IOException from closing the stream is swallowed, so only write errors reach the caller.
     */
    private void print(File file, MIRObject object) throws MIRException {
    	
    	FileOutputStream	os = null;
    	
    	try {
    		os = new FileOutputStream(file);
    	} catch (FileNotFoundException e) {
    	    throw new MIRException(e);
    	}    

    	try {
    		openDocument(os);
    		
    		printObject(object, null);
    	} catch (MIRException e) {
    		throw e;
    		
    	} finally {
            closeDocument();
        
    		if (os != null) {
    			try {
    			    os.close();
    			} catch (IOException e) {
    			}
            }
    	}
    }
	
    /**
     * The root is called with a null metaLink, so startObject names its element after the
     * metaclass. Nested calls pass the owning link, and its name becomes the tag.
     */
    private void printObject(MIRObject obj, MIRMetaLink metaLink) throws MIRException {
        startObject(obj, metaLink);
    	
        MIRMetaAttribute 	metaAttribute = null;
        MIRMetaLink 		childLink = null;
    	MIRMetaClass        metaClass = obj.getMetaClass();
    	
    	byte		count = 0;
    	byte		i = 0;
    	
    	count = metaClass.getAttributeCount();
    	for (i = 0; i < count; i++) {
    		metaAttribute = metaClass.getAttribute(i);
            printAttribute(metaAttribute, obj.getAttribute(metaAttribute));
    	}
    	
    	count = metaClass.getLinkCount();
    	for (i = 0; i < count; i++) {
    		childLink = metaClass.getLink(i);
    		
    		// Links of type 2 are not written
    		if (childLink.getType() == 2) {
               	continue;
    		}
    		
    		Iterator children = obj.getLinkIterator(childLink);
    		while (children.hasNext()) {
    			MIRObject child = (MIRObject)children.next();
    			
    			// Links of type 3 own their children, which are written nested
    	    	if (childLink.getType() == 3) {
    	    		// The check compares root models, so an owned child from another model is
    	    		// written only as an href with its attributes, and its own links and children
    	    		// are left out.
    	    		if (isExternalReference(obj, child)) {
    	    			printHrefObject(child, childLink);
    	    		} else {    			
    	    			printObject(child, childLink);
    	    		}
    	    	} else {
    	    		 // Every link type other than 3 reaches here. The writer's printLink drops
    	    		 // type 1 when reverse links are optimized and may hold idrefs until
    	    		 // endObject.
    	    		 printLink(obj, childLink, child);
    	    	}    		
    		}
    		
    	}
    	
    	endObject(obj);
    }
	
    /**
     * This method is used for external objects (references to another model).
     */
    private void printHrefObject(MIRObject obj, MIRMetaLink metaLink) throws MIRException {
       // The child's parent is passed so that a child whose model ID is "0" can still get an href.
       // Attributes equal to their default are skipped here whatever optimizeDefaultValues is, and
       // no links are written.
       startHrefObject(obj, metaLink, obj.getParent());
    	
        MIRMetaAttribute 	metaAttribute = null;
    	MIRMetaClass        metaClass = obj.getMetaClass();
    	
    	byte		count = 0;
    	byte		i = 0;
    	    	
    	Object value = null;
    	
    	count = metaClass.getAttributeCount();
    	for (i = 0; i < count; i++) {
    		metaAttribute = metaClass.getAttribute(i);
    		value = obj.getAttribute(metaAttribute);

    		if (!value.equals(metaAttribute.getDefaultValue())) {
    		    printAttribute(metaAttribute, obj.getAttribute(metaAttribute));
    		}
    	}
    	
    	endObject(obj);
    }

    /**
     * A mapped MIRMixId wins. Otherwise the object's numeric model ID is turned into a string,
     * which getXLinkId uses as the file stem.
     */
    public String getModelId(Object object) {
        MIRObject obj = (MIRObject)object;
        MIRMixId id = ids.getId(obj);
        if (id != null) {
            return id.getModelId();
        }
        
        return String.valueOf(obj.getModelId());
    }
    
    public String getObjectId(Object object) {
        MIRObject obj = (MIRObject)object;
        MIRMixId id = ids.getId(obj);
        if (id != null) {
            return id.getObjectId();
        }
        
        return String.valueOf(obj.getObjectId());
    }

    public short getObjectType(Object object) {
        MIRObject obj = (MIRObject)object;
        return obj.getElementType();
    }
    
    /**
     * Root models are compared by reference, so two distinct root objects count as different
     * models.
     */
    public boolean isExternalReference(Object parent, Object child) {
		return (((MIRObject)parent).getRootModel() != ((MIRObject)child).getRootModel());
    }
    
}
