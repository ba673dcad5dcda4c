/*
 * Writes model objects as XMI through MIRXmlStreamWriter, leaving IDs, element types and the
 * external-reference test to subclasses. Calls must follow this order: openDocument, then nested
 * startObject or startHrefObject, printAttribute and printLink, each matched by endObject, and
 * finally closeDocument. Five flags shrink the output: numeric tag names, numeric xsi:type values,
 * skipped default attributes, grouped idrefs and skipped reverse links. linksByObject is
 * per-document state in which grouped idrefs wait until their parent's endObject writes them.
 */
package MITI.sdk.mix;

import MITI.MIRException;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRMetaObject;
import MITI.util.XmlUtil;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

public abstract class MIRMIXWriter {

	private static String utf8 = "UTF-8";
	
	/**
	 * These select whether the private printLink writes an xmi:idref or an xmi:href attribute.
	 */
	private static int IDREF = 0;
	private static int HREF = 1;
    
    private static String xmiDisclaimer = "\nThis MIR XMI document is based upon the Example Model Repository (MIR) Metamodel " +
    		"which is copyrighted intellectual property of Example Modeling Software, Inc. (EMS).  Generation of this document " +
    		"code does not include any licenses or any other rights to you under any EMS intellectual property agreement. If you " +
    		"would like a license from EMS (e.g., to parse, generate or distribute), you need to contact EMS directly.\n" +
    		"EMS reserves the rights to change the MIR Metamodel and MIR XMI file format at its own discretion.\n" +
    		"Companies with a valid and current license to this document format have a non-transferable, " +
    		"non-sublicensable, personal, license to parse, generate or distribute or otherwise disclose " +
    		"copies of such a Company Implementation, only if Company (i) prominently displays this complete notice in all copies " +
    		"of such formatted documents, and (ii) distributes or discloses the samples of this format only under a license " +
    		"agreement that includes this notice as a term of such license agreement, and does not include any other terms " +
    		"that are inconsistent with this notice.\n" +
    		"Example Modeling is a registered trademark of Example Modeling Software, Inc.\n";
    		
    /**
     * Created by openDocument; every other write method uses it, so openDocument must run first.
     */
    private MIRXmlStreamWriter              xtw = null;
    
    /**
     * The flags are read at each write, so set them before openDocument to keep one document
     * consistent.
     */
    private boolean optimizeTagNames = false;
    private boolean optimizeID = false;
    private boolean optimizeDefaultValues = true;
    private boolean optimizeIdrefs = false;
    private boolean optimizeReverseLinks = true;
    
    /**
     * Written only when set before openDocument, because the root element's attributes are written
     * there.
     */
    private String xsiSchemaLocation = null;
    
    /**
     * Maps each parent object to a map from metaLink to a map from element type (Short) to
     * comma-joined xmi IDs.
     */
    private HashMap linksByObject = null;

    public void setOptimizeDefaultValues(boolean optimizeDefaultValues) {
        this.optimizeDefaultValues = optimizeDefaultValues;
    }

    public void setOptimizeID(boolean optimizeID) {
        this.optimizeID = optimizeID;
    }

    public void setOptimizeIdrefs(boolean optimizeIdrefs) {
        this.optimizeIdrefs = optimizeIdrefs;
    }

    public void setOptimizeReverseLinks(boolean optimizeReverseLinks) {
        this.optimizeReverseLinks = optimizeReverseLinks;
    }

    public void setOptimizeTagNames(boolean optimizeTagNames) {
        this.optimizeTagNames = optimizeTagNames;
    }

    public void setXsiSchemaLocation(String xsiSchemaLocation) {
        this.xsiSchemaLocation = xsiSchemaLocation;
    }

    /**
     * Resets the grouped-idref map and wraps the stream in a UTF-8 writer with a 500-character
     * buffer. It writes the header comment, documentation and metamodel elements, and leaves the
     * root XMI element open.
     */
    public void openDocument(OutputStream out) throws MIRException {
    	linksByObject = new HashMap();

    	// Initializing XML stream writer
    	try {
    		xtw = new MIRXmlStreamWriter(new BufferedWriter(new OutputStreamWriter(out, utf8), 500));
    	} catch (UnsupportedEncodingException e) {
    		throw new MIRException("Unsupported encoding " + utf8, e);    		
		}

    	try {
    		xtw.writeStartDocument();
    	
    		xtw.writeComment(xmiDisclaimer);

    		xtw.writeStartElement("xmi", "XMI");
    		xtw.writeAttribute("xmi", "version", "2.0");
    		xtw.writeNamespace("mir", XmlUtil.NS_MIR.getUri());
    		xtw.writeNamespace("xlink", XmlUtil.NS_XLINK.getUri());
    		xtw.writeNamespace("xmi", XmlUtil.NS_XMI.getUri());
    		xtw.writeNamespace("xsi", XmlUtil.NS_XMLNS_XSI.getUri());

    		if (xsiSchemaLocation != null) {
    			xtw.writeAttribute("xsi", "schemaLocation", xsiSchemaLocation);
    		}

    		xtw.writeStartElement("xmi", "Documentation");

    		xtw.writeStartElement("xmi", "exporter");
    		xtw.writeCharacters("Example Model Bridge");
    		xtw.writeEndElement();

    		xtw.writeStartElement("xmi", "exporterVersion");
    		xtw.writeCharacters("6.0.0 Alpha");
    		xtw.writeEndElement();

    		xtw.writeEndElement();

    		xtw.writeStartElement("xmi", "MetaModel");

    		xtw.writeStartElement("xmi", "name");
    		xtw.writeCharacters("MIR");
    		xtw.writeEndElement();

    		xtw.writeStartElement("xmi", "version");
    		xtw.writeCharacters("6.0.0");
    		xtw.writeEndElement();

    		xtw.writeEndElement();
    	} catch (IOException e) {
    		throw new MIRException(e);
		}
    }
    
    public void closeDocument() throws MIRException {
    	try {
    		// This end tag closes the root XMI element from openDocument, so every object must
    		// already be ended.
    		xtw.writeEndElement();
    		xtw.writeEndDocument();
    		xtw.flush();
    		xtw.close();
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}
    }

    /**
     * A non-null link of a type other than 3 writes nothing. For an owned child, the tag comes
     * from the link's name or "_" plus its ID. For a root, with metaLink null, the tag comes from
     * the metaclass found by element type.
     */
    public void startObject(Object obj, MIRMetaLink metaLink) throws MIRException {
       	try {
        	if (metaLink != null && metaLink.getType() != 3) {
            		return;
            	}

        	short elementType = getObjectType(obj);

        	String name = getName((metaLink != null) ? metaLink : MIRMetaClass.getByElementType(elementType));    
        	xtw.writeStartElement("mir", name);    	
        	printElementType(elementType);
        	xtw.writeAttribute("xmi", "id", getXmiId(obj));
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}
    }

    /**
     * Matches startObject, but the element carries xmi:href to the object's file location instead
     * of xmi:id.
     */
    public void startHrefObject(Object obj, MIRMetaLink metaLink, Object parent) throws MIRException {
       	try {
        	if (metaLink != null && metaLink.getType() != 3) {
            		return;
            	}

        	short elementType = getObjectType(obj);

        	String name = getName((metaLink != null) ? metaLink : MIRMetaClass.getByElementType(elementType));    
        	xtw.writeStartElement("mir", name);    	
        	printElementType(elementType);
        	xtw.writeAttribute("xmi", "href", getChildXlinkId(parent, obj));
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}
    }

    /**
     * When idrefs are grouped, one link element per (link, element type) pair is written before
     * the end tag, in HashMap order. The object's map entry is not removed and stays until the
     * next openDocument.
     */
    public void endObject(Object obj) throws MIRException {
    	try {
	    	// Writing the idrefs collected for this object
	    	if (optimizeIdrefs) {
	    		HashMap linksMap = (HashMap)linksByObject.get(obj);
	    		if (linksMap != null) {
	        		Iterator linksIter = linksMap.keySet().iterator();
	        		while (linksIter.hasNext()) {
	        			MIRMetaLink metaLink = (MIRMetaLink)linksIter.next();
	
	        			HashMap typesMap = (HashMap)linksMap.get(metaLink);
	        			Iterator typesIter = typesMap.keySet().iterator();
	        			while (typesIter.hasNext()) {
	        				Short type = (Short)typesIter.next();
	        				String idrefs = (String)typesMap.get(type);
	        			
	        				printLink(getName(metaLink), type.shortValue(), IDREF, idrefs);
	        			}
	        		}
	        	}
	    	}
    	
            xtw.writeEndElement();
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}
    }
    
    /**
     * With optimizeDefaultValues on, equals is called on value, so value must not be null then.
     * The attribute is written with no namespace prefix.
     */
    public void printAttribute(MIRMetaAttribute metaAttribute, Object value) throws MIRException {
    	try {
    		// Attribute 172 is never exported
    		if (metaAttribute.getID() == 172) {
    			return;
    		}
    		
    		if (optimizeDefaultValues && value.equals(metaAttribute.getDefaultValue())) {
    			return;
    		}
    		
    		String name = getName(metaAttribute);
    		
    		xtw.writeAttribute(name, metaAttribute.getValueToString(value, true));
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}    	
    }
        
    /**
     * Types 2 and 3 are skipped because owned children are nested elsewhere. A child in another
     * model gets an href at once. Unary links, or any link while grouping is off, get one idref
     * element each. Otherwise the ID is appended to the parent's group.
     */
    public void printLink(Object parent, MIRMetaLink metaLink, Object child) throws MIRException {
    	try {
    	    if (metaLink.getType() == 2 || metaLink.getType() == 3) {
        		return;
        	}

    	    if (optimizeReverseLinks && metaLink.getType() == 1) {
                return;
            }
    	    
    	    short elementType = getObjectType(child);
    		String name = getName(metaLink);
    		
    		if (isExternalReference(parent, child)) {
    			printLink(name, elementType, HREF, getXLinkId(child));
    			
    		} else {
    		    if (!optimizeIdrefs || metaLink.isUnary()) {
    		    	printLink(name, elementType, IDREF, getXmiId(child));
    		    	
    		    } else {
    		    	// Collecting idrefs per link and type, written by endObject
    		    	HashMap linksMap = (HashMap)linksByObject.get(parent);
    		    	if (linksMap == null) {
    		    		linksMap = new HashMap();
    		    		linksByObject.put(parent, linksMap);
    		    	}
    		    	HashMap typesMap = (HashMap)linksMap.get(metaLink);
    		    	if (typesMap == null) {
    		    		typesMap = new HashMap();
    		    		linksMap.put(metaLink, typesMap);
    		    	}
    		    	
    		    	// For example, children with object IDs 10 and 11 of the same type through one
    		    	// link give "_10", then "_10,_11". A new Short still finds the entry because
    		    	// HashMap compares keys with equals.
    		    	String idrefs = (String)typesMap.get(new Short(elementType));
    		    	if (idrefs == null) {
    		    		idrefs = getXmiId(child);
    		    	} else {
    		    		idrefs += ',' + getXmiId(child);
    		    	}    		
    		    	typesMap.put(new Short(elementType), idrefs);
    		    }
    		}
    	} catch (IOException e) {
    		throw new MIRException(e);
    	}    	
    }
    
    
    /**
     * With optimizeID, element type 12 is written as xsi:type="_12"; otherwise the "mir:" prefix
     * is followed by the type's name.
     */
    private void printElementType(short elementType) throws IOException {
    	
    	String type = null;
    	
    	if (optimizeID) {
    		type = "_" + elementType;
    	} else {
    		type = "mir:" + MIRElementType.getName(elementType);
    	}
    	
    	xtw.writeAttribute("xsi", "type", type);    	
    }
    
    /**
     * Writes one empty link element whose only reference is the given idref or href value.
     */
    private void printLink(String name, short elementType, int refType, String idref) throws IOException {
    	xtw.writeStartElement("mir", name);
    	
    	printElementType(elementType);
    	
    	xtw.writeAttribute("xmi", ((refType == HREF) ? "href" : "idref"), idref);    	
    	
    	xtw.writeEndElement();
    }
    
    /**
     * For example, with optimizeTagNames a meta object whose ID is 42 gets the tag "_42" instead
     * of its name.
     */
    private String getName(MIRMetaObject metaObject) {
    	String name = null;
    	
    	if (optimizeTagNames) {
    		name = "_" + metaObject.getID();
    	} else { 
    		name = metaObject.getName();
    	}
    	
    	return name;
    }
    
    /**
     * Model ID "3" and object ID "45" give "3.xml#_45", pointing at the element with that xmi:id
     * in the other file.
     */
    private String getXLinkId(Object key) {
    	return getModelId(key) + ".xml#_" + getObjectId(key);
    }
    
    private String getXmiId(Object key) {
    	return "_" + getObjectId(key);
    }

    /**
     * For example, a child with model ID "0" under a parent with object ID "8" gets "8.xml#_1",
     * with no use of the child's own ID.
     */
    private String getChildXlinkId(Object parent, Object child) {
    	if (!getModelId(child).equals("0")) {
    		return getXLinkId(child);	
    	} else {    		
    		return getObjectId(parent) + ".xml#_1";
    	}
    }

    /**
     * The subclass supplies these four. isExternalReference decides between href and idref output
     * in printLink.
     */
    public abstract short getObjectType(Object obj);
    
    public abstract String getModelId(Object obj);

    public abstract String getObjectId(Object obj);
    
    public abstract boolean isExternalReference(Object src, Object dst);
}
