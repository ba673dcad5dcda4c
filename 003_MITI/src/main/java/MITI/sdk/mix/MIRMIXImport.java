/*
 * Reads an XMI file back into a new object tree through the inherited read call, which drives the
 * callbacks below. Each ID met for the first time creates an empty object of the given type and
 * registers it in the ID map. A reference to an ID whose element has not been read yet also marks
 * that object in forwardReferences, and reading its element later clears the mark. Any mark left
 * after reading fails the import. Attributes are set on the object, except ID 172, and links are
 * added to the parent.
 */
package MITI.sdk.mix;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRAllClasses;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MIRMIXImport extends MIRMixHandler {

    private MIRMixIdMap     ids = null;
    
    /**
     * Used as a set whose keys are placeholder objects created by idrefs. Each run replaces it.
     */
    private Map             forwardReferences = null;
    
    public MIRMIXImport() {
    	this(false);
    }

    public MIRMIXImport(boolean importObjectId) {
        super(importObjectId);        
    }

    public MIRObject run(File f, MIRLogger log) throws MIRException {
        return run(f, log, new MIRMixIdMap());
    }   

    protected MIRObject run(File f, MIRLogger log, MIRMixIdMap mixIds) throws MIRException {        
        ids = mixIds;
        forwardReferences = new HashMap();
        
        MIRObject root = null;

    	// Opening the input file
    	FileInputStream stream = null; 
    	try {
    		stream = new FileInputStream(f);
    	} catch (FileNotFoundException e) {
    		throw new MIRException(e);
    	}
    	
    	root = (MIRObject)read(stream, f.getName());

    	// Checking for unresolved references
    	Iterator objs = forwardReferences.keySet().iterator();
        // Only the first leftover placeholder is reported; iteration order over the HashMap is not
        // fixed.
        if (objs.hasNext()) {
        	MIRObject obj = (MIRObject)objs.next();
        	throw new MIRException(MIRC.MIX_I_UNKNOWN_OBJECT.getMessage(obj.getName(), mixIds.getId(obj).toIdRef()));
        }
       
    	return root;
    }        

    public short getObjectType(Object obj) {
        return ((MIRObject)obj).getElementType();
    }

    /**
     * An idref read before its target's element goes through processObject, which creates and
     * registers the object, and is then marked as forward. For example, a reference to _5 followed
     * later by the _5 element finds the registered object, and processObject removes the mark.
     */
    public Object getObjectById(MIRMixId id, short type) { 
        Object obj = ids.getObject(id);
        if (obj == null) {
            obj = processObject(id, type);
            forwardReferences.put(obj, obj);
        }
        
        return obj;
    }
    
    public Object processObject(MIRMixId id, short type) {
        MIRObject obj = ids.getObject(id);
        if (obj == null) {
            obj = MIRAllClasses.createMIRObject(type);
            ids.put(id, obj);
        } else {
            forwardReferences.remove(obj);
        } 

        return obj;
    }
    
    /**
     * An object created here is not put in the ID map, so two hrefs to the same unknown ID yield
     * two separate objects and neither is checked as unresolved.
     */
    public Object processHrefObject(MIRMixId id, short type) { 
        MIRObject obj = ids.getObject(id);
        if (obj == null) {
            obj = MIRAllClasses.createMIRObject(type);
        }
        
        return obj;
    }
    
    public void processAttribute(Object xmlObj, MIRMetaAttribute metaAttribute, Object value) {
        // Attribute 172 is never imported
        if (metaAttribute.getID() == 172) {
            return;
        }
        
        MIRObject obj = (MIRObject)xmlObj;
        obj.setAttribute(metaAttribute, value);
    }

    /**
     * The child is linked as given; placeholder children get their attributes when their own
     * element is read.
     */
    public void processLink(Object parent, MIRMetaLink metaLink, Object child) {
        ((MIRObject)parent).addLink(metaLink, (MIRObject)child);
    }

}
