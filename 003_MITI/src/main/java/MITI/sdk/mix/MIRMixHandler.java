package MITI.sdk.mix;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.util.Resource;
import MITI.util.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML handler for processing MIX files.
 */
public abstract class MIRMixHandler extends DefaultHandler {

  private String documentId = "";
  private Stack objectStack = null;
  private String currentElementValue = "";

  private String version = "";
  private Object root = null;
  private boolean importObjectId;

  /**
   * Constructs a new MIX file handler 
   * storing object ids.
   */
  public MIRMixHandler(boolean importObjectId) {
    Resource res = new Resource("MIR");
    version = res.uiString("version");
    this.importObjectId = importObjectId;
  }

  /**
   *  Reads a stream and returns a loaded root object.
   * @param stream InputStream object containing the 
   * XML to be processed.
   * @param docId Defines the ID of the input document which
   * is searched for the root.
   * @return The loaded root object.
   * @throws MIRException An error has occured while parsing 
   * the input stream
   *  or while processing the stream's data.
   */
  public Object read(InputStream stream, String docId) throws MIRException {
    try {

      // Per-read state is reset here so one handler can read several streams in turn; the first
      // MIR object seen becomes the root.
      documentId = docId;
      objectStack = new Stack();
      root = null;

      // retrieve the Factory for the SAX parser
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness is required: startElement and endElement compare the uri argument
      // against the MIR and XMI namespaces.
      factory.setNamespaceAware(true);
      // do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

      // retrieve a new instance of the SAX Parser
      SAXParser saxParser = factory.newSAXParser();
      saxParser.parse(stream, this);

      // A stream with no element in the MIR namespace leaves root unset and is rejected as
      // invalid.
      if (root == null) {
        throw new MIRException(MIRC.MIX_INVALID_STREAM.getMessage());
      }

      return root;
    } catch (IOException e) {
      throw new MIRException(e);
    } catch (ParserConfigurationException e) {
      throw new MIRException(e);
    } catch (SAXException e) {

      // Errors thrown in the callbacks reach here wrapped in a SAXException; the original
      // MIRException is rethrown so callers see the real message.
      if (e.getException() instanceof MIRException) {
        throw (MIRException) e.getException();
      }

      throw new MIRException(e);
    }

  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    // Character data is collected per element; clearing it here means endElement only sees the
    // text of the innermost element.
    currentElementValue = "";

    // This is a reference comparison, so it only matches when the parser hands back the same
    // String instance as NS_MIR.getUri().
    if (uri != XmlUtil.NS_MIR.getUri()) {
      return;
    }

    try {

      // Get Parent
      Object parent = null;

      // An empty stack means this is the top element, so it has no parent and no link.
      if (!objectStack.isEmpty()) {
        parent = objectStack.peek();
      }

      // Get Link
      MIRMetaLink metaLink = null;

      if (parent != null) {
        short type = getObjectType(parent);
        metaLink = getLink(type, localName);
      }

      // Process Child Object (inc. Link to child)
      Object obj = null;
      short type = getXsiType(attributes); // xsi:type
      // A link element of any type other than 3 holds references to objects that already exist,
      // through href or a comma-separated xmi.idref; no new object is pushed for these.
      if (metaLink != null && metaLink.getType() != 3) {
        MIRMixId href = getHref(attributes);
        if (href != null) {
          obj = getObjectById(href, type);
          checkObjectType(obj, type);
          processLink(parent, metaLink, obj);
        } else {
          // For example idref "_1,_5" resolves two objects of the same xsi:type, and each one is
          // linked to the parent in turn.
          MIRMixId[] ids = getXmiIdref(attributes);
          for (int i = 0; i < ids.length; i++) {
            obj = getObjectById(ids[i], type);
            checkObjectType(obj, type);
            processLink(parent, metaLink, obj);
          }
        }

      } else {
        MIRMixId href = getHref(attributes);
        if (href != null) {
          // Link to another model
          obj = processHrefObject(href, type);

        } else {
          obj = processObject(getXmiId(attributes), type);
        }

        // With several idrefs, obj holds the last one resolved; that is what gets pushed so that
        // endElement can pop it.
        checkObjectType(obj, type);

        if (root == null) {
          //set Root 
          root = obj;
        }

        // Process Object's Attributes
        MIRMetaClass metaClass = MIRMetaClass.getByElementType(
            getObjectType(obj));
        for (byte i = 0; i < metaClass.getAttributeCount(); i++) {
          MIRMetaAttribute metaAttribute = metaClass.getAttribute(i);

          // Attribute 252 is always skipped; attribute 251 is only read when object ids are
          // imported.
          if ((importObjectId 
          || metaAttribute.getID() != 251)
          && metaAttribute.getID() != 252) {

            processAttribute(obj, metaAttribute,
                getAttributeValue(metaAttribute, attributes));
          }
        }

        // Process link
        if (metaLink != null) {
          processLink(parent, metaLink, obj);
        }

      }

      // Every MIR-namespace element pushes exactly one entry, so the pops in endElement stay
      // balanced with these pushes.
      objectStack.push(obj);

    } catch (MIRException e) {
      throw new SAXException(e);
    }
  }

  public void characters(char[] ch, int start, int length) throws SAXException {
    // SAX may deliver the text of one element in several chunks, so the chunks are appended
    // together.
    currentElementValue = currentElementValue + new String(ch, start, length);
  }

  /**
   * Method invoked for ending an XML element processing.
   * @param uri namespace
   * @param localName tag name
   * @param qName not used
   * @throws SAXException An error has occured while processing the 
   * XML element.
   */
  public void endElement(String uri, String localName, String qName) throws
      SAXException {

    // Only the first three characters are compared, for example "1.2" against the "1.2" at the
    // start of the configured version. Values shorter than three characters are rejected.
    if (uri == XmlUtil.NS_XMI.getUri() && localName == "version") {
      if (currentElementValue == null ||
          currentElementValue.length() < 3 ||
          !currentElementValue.substring(0, 3)
          .equals(version.substring(0, 3))) {
        throw new SAXException(MIRC.XMI_VERSION_MISMATCH.
                               getMessage(version, currentElementValue));
      }
    }

    if (uri != XmlUtil.NS_MIR.getUri()) {
      return;
    }

    // This pops the entry pushed by the matching startElement.
    objectStack.pop();

  }

  /**
   * Checks that the given object corresponds 
   * to the given type.
   * @param obj object
   * @param type type
   * @throws MIRException Object referenced by xmi.idref 
   * have wrong type.
   */
  private void checkObjectType(Object obj, short type) throws MIRException {
    // Types must match exactly; subtypes are not accepted.
    short objType = getObjectType(obj);
    if (objType != type) {

      throw new MIRException(MIRC.MIX_INVALID_OBJECT_TYPE.
                             getMessage(
                                        MIRElementType.getName(objType),
                                        MIRElementType.getName(type)));
    }
  }

  /**
   * Retrives the value of the id attribute for 
   * an XML element.
   * @param attributes collection of tag attributes
   * @return The value of the attribute
   * @throws MIRException Missing id for the tag.
   */
  private MIRMixId getXmiId(Attributes attributes) throws MIRException {
    // The returned id is scoped to the current document.
    String id = attributes.getValue(XmlUtil.NS_XMI.getUri(), "id") ;
    if (id == null) {
      throw new MIRException(MIRC.MIX_INVALID_STREAM.getMessage());
    }
    MIRMixId mixId = new MIRMixId(documentId, id);
    return mixId;

  }

  /**
   * Retrieves the comma separated values of the attribute xmi.idref.
   * @param attributes collection of attributes
   * @return The value of the MIX identifiers referenced by xmi.idref.
   * @throws MIRException xmi.idref is missing or the reference
   * is incorrect.
   */
  private MIRMixId[] getXmiIdref(Attributes attributes) throws MIRException {

    String idref = attributes.getValue(XmlUtil.NS_XMI.getUri(), "idref");
    if (idref == null || idref.length() == 0) {
      throw new MIRException(MIRC.MIX_INVALID_STREAM.getMessage());
    }
    // Empty parts are possible, for example "a,,b" gives an empty middle id, and these are not
    // rejected.
    String[] ids = idref.split(",");

    if (ids == null || ids.length == 0) {
      throw new MIRException(MIRC.MIX_INVALID_STREAM.getMessage());
    }

    MIRMixId[] mixIds = new MIRMixId[ids.length];
    for (int i = 0; i < ids.length; i++) {
      mixIds[i] = new MIRMixId(documentId, ids[i]);
    }

    return mixIds;
  }

  private MIRMixId getHref(Attributes attributes) throws MIRException {

    String id = attributes.getValue(XmlUtil.NS_XMI.getUri(), "href");
    // A missing href gives null, and so does an href without a '#' character.
    return MIRMixId.parseHref(id);
  }

  /**
   * Determines the value of an xsi:type attribute
   * which is a type of an XML tag.
   * @param attributes collecton of tag attributes
   * @return Returns the value of the xsi:type attribute.
   * @throws MIRException Cannot determine the type of an 
   * XML element.
   */
  private short getXsiType(Attributes attributes) throws MIRException {
    short res = -1;

    String type = attributes.getValue(XmlUtil.NS_XMLNS_XSI.getUri(),
                                      "type");

    if (type == null) {
      throw new MIRException(MIRC.MIX_INVALID_STREAM.getMessage());

    } else {
      // A leading '_' marks a numeric type code, for example "_33" gives 33. Otherwise the first
      // four characters are stripped as a prefix before the name lookup. An empty value fails at
      // charAt.
      if (type.charAt(0) == '_') {
        try {
          res = Short.parseShort(type.substring(1));
        } catch (NumberFormatException e) { ; }
      } else {
        res = MIRElementType.getByName(type.substring(4));
      }
    }

    // -1 stays when the number does not parse or the name is unknown, so both cases are reported
    // as an invalid object.
    if (res == -1) {
      throw new MIRException(MIRC.MIX_INVALID_OBJECT.getMessage(type));
    } else {
      return res;
    }
  }

  /**
   * Retrieves the value of the attribute, or its default value
   * when the attribute is missing.
   * @param metaAttribute XMetaattribute describing the attribute to be found.
   * @param attributes collection of attributes to search attribute in.
   * @return The attribute value converted into the Object type.
   * @throws MIRException Invalid value for the attribute. 
   */
  private Object getAttributeValue(MIRMetaAttribute metaAttribute,
                                  Attributes attributes) throws MIRException {
    // Attributes are matched first by name, then by "_" followed by the numeric id, and the
    // meta-attribute default applies when both are missing.
    String value = attributes.getValue("", metaAttribute.getName());

    if (value == null) {
      value = attributes.getValue("", "_" + metaAttribute.getID());

      if (value == null) {
        return metaAttribute.getDefaultValue();
      }
    }

    return metaAttribute.getValueFromString(value, true);
  }

  /**
   * Returns a MIRMetalink object representing a 
   * link metaobject for the link with the given name.
   * @param type integer type of a model element
   * where the specific link is defined.
   * @param name link name
   * @return MIRMetaLink object corresponding to the
   * given name.
   * @throws MIRException The link name is invalid or
   * it does not correspond to any type of a 
   * valid MIR object. 
   */
  private MIRMetaLink getLink(short type, String name) throws MIRException {
    MIRMetaClass metaClass = MIRMetaClass.getByElementType(type);
    if (metaClass == null) {
      throw new MIRException(MIRC.MIX_INVALID_LINK.getMessage(name));
    }

    MIRMetaLink metaLink = null;
    // Link element names follow the same convention as types: "_" plus a numeric id, or else a
    // plain name.
    if (name.charAt(0) == '_') {
      try {
        short linkType = Short.parseShort(name.substring(1));
        metaLink = metaClass.getLinkByID(linkType);
      } catch (NumberFormatException e) { /* NOT AN ID */ ; }
    } else {
      metaLink = metaClass.getLinkByName(name);
    }

    if (metaLink == null) {
      throw new MIRException(MIRC.MIX_INVALID_LINK.getMessage(name));
    }
    return metaLink;
  }

  /**
   * Checks whether the object is linked within 
   * different MIX file or not.
   * @param id ID of the object which must be checked.
   * @return <CODE>true</CODE> if the object is linked 
   * within another model, <CODE>false</CODE> otherwise.
   */
  public boolean isExternalReference(String id) {
    // An id without "#_" is treated as local to the current document.
    int pos = id.indexOf("#_");
    if (pos == -1) {
      return false;
    } else {
      return !id.startsWith(documentId + "#_");
    }
  }

  /**
   * Extracts the model's ID from the Object ID.
   * @param id String value containing the MIX file
   * name and the XMI ID (identifier)  of the object.
   * @return The MIX file name which is extracted 
   * from the full object identifier.
   */
  public String getModelId(String id) {
    int pos = id.indexOf("#_");
    if (pos == -1) {
      return documentId;
    } else {
      return id.substring(0, pos);
    }
  }

  /**
   * Extracts the object ID from the full object ID.
   * @param id String value containing the MIX file 
   * name and the XMI ID (identifier) of the object.
   * @return The object ID which is extracted from the
   * full object identifier.
   */
  public String getObjectId(String id) {
    int pos = id.indexOf("#_");
    if (pos == -1) {
      return id;
    } else {
      // "m.xml#_12" gives "12": the two separator characters are skipped.
      return id.substring(pos + 2);
    }
  }

  /**
   * Returns the type of the object.
   * @param obj Object for which the type is retrieved
   * @return The integer value of the object type.
   * @throws MIRException The object has invalid type.
   */
  public abstract short getObjectType(Object obj) throws MIRException;

  /**
   * Return the object, which has the given ID.
   * @param id ID of an object, which is looking for.
   * @param type type of the object.
   * @return The object whose ID matches given id.
   * @throws MIRException Invalid object identifier.
   */
  public abstract Object getObjectById(MIRMixId id, short type) throws
      MIRException;

  /**
   * Handler for the mix:Object XML tag. 
   * Creates a new object for further modification/
   * updating in a method.
   * @param id XMI id identifying the object
   * @param type type of the object
   * @return The newly created object.
   * @throws MIRException Invalid object identifier.
   */
  public abstract Object processObject(MIRMixId id, short type) throws
      MIRException;

  /**
   * Place for a method that creates and/or 
   * updates an object placed in another model.
   * @param href href attribute value which 
   * identifies the linked object.
   * @param type type of the object
   * @return The newly created/updated object.
   * @throws MIRException Invalid object reference.
   */
  public abstract Object processHrefObject(MIRMixId href, short type) throws
      MIRException;

  /**
   * A method for handling the attribute  
   * specified by the reference on the MIR meta-attribute.
   * @param parent the MIR object which the attribute 
   * value belongs to.
   * @param metaAttribute meta-object representing the MIR attribute.
   * @param value value of the attribute.
   * @throws MIRException Invalid attribute.
   */
  public abstract void processAttribute(Object parent,
                                        MIRMetaAttribute metaAttribute,
                                        Object value) throws MIRException;

  /**
   * This method must be defined to handle links among objects.
   * @param parent The MIR object which is a parent. It can be the root
   *  object loaded from the model.
   *  @param metaLink Meta object representing a relationship between two
   *  MIR objects.
   *  @param obj The MIR object which was loaded/created and 
   *  needs to be added to the parent object.
   *  @throws MIRException Cannot attach a child object 
   *  to the parent object.
   */
  public abstract void processLink(Object parent, MIRMetaLink metaLink,
                                   Object obj) throws MIRException;
}
