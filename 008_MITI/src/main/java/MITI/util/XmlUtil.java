package MITI.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML utility functions.
 */
public class XmlUtil {
    // UTC and local dateformats to convert local date/times to XML and XML to local date/times.

    private static final SimpleDateFormat UTC_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * Formats in the JVM default time zone but still writes a literal Z suffix, so the text does
     * not carry the real offset.
     */
    private static final SimpleDateFormat LOCAL_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static {
        // Only the UTC formatter is pinned to UTC; the local one keeps the default zone.
        UTC_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Format UTC time using XML Schema date\time format.
     */
    public static String formatUtcXmlTime(long time) {
        // Format calls are synchronized like the parse methods, since both formatters
        // are shared static instances.
        synchronized (UTC_FORMAT) {
            return UTC_FORMAT.format(new Date(time));
        }
    }

    /**
     * Format local time using XML Schema date\time format.
     */
    public static String formatLocalXmlTime(long time) {
        synchronized (LOCAL_FORMAT) {
            return LOCAL_FORMAT.format(new Date(time));
        }
    }

    /**
     * Parse UTC time from XML Schema date\time format.
     */
    public static Date parseUtcXmlTime(String time) {
        try {
            // SimpleDateFormat is not thread safe.
            synchronized (UTC_FORMAT) {
                return UTC_FORMAT.parse(time);
            }
        } catch (java.text.ParseException e) {
            // Unparseable input yields the current time instead of an error, so callers cannot
            // tell a bad value from a fresh one.
            return new Date();
        }
    }

    /**
     * Parse local time from XML Schema date\time format.
     */
    public static Date parseLocalXmlTime(String time) {
        try {
            // SimpleDateFormat is not thread safe.
            synchronized (LOCAL_FORMAT) {
                return LOCAL_FORMAT.parse(time);
            }
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }

    // Namespace information class with namespace prefix and URI fields.

    public static class NsName {

        private String prefix;
        private String uri;

        private NsName(String prefix, String uri) {
            this.prefix = prefix;
            this.uri = uri;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getUri() {
            return uri;
        }
    }
    // Usefull namespace constants.
    public static final NsName NS_XMLNS_ENV = new NsName("env", "http://schemas.xmlsoap.org/soap/envelope/");
    public static final NsName NS_XMLNS_XSD = new NsName("xsd", "http://www.w3.org/2001/XMLSchema");
    public static final NsName NS_XMLNS_XSI = new NsName("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    // namespaces used in soap element attributes.
    public static final NsName NS_XMLNS_ENC = new NsName("enc", "http://schemas.xmlsoap.org/soap/encoding/");
    public static final NsName NS_COMMON = new NsName("common", "http://metaintegration.com/integration/common/5");
    public static final NsName NS_MIMB_EXE = new NsName("mimb_exe", "http://metaintegration.com/MIMB/Integration/5");
    public static final NsName NS_MIMBEX = new NsName("mimbex", "http://metaintegration.com/MIMB/IntegrationEx/5");
    public static final NsName NS_MIMB = new NsName("mimb", "http://metaintegration.com/integration/mimb/5");
    public static final NsName NS_LOG = new NsName("log", "http://metaintegration.com/integration/log/5");
    public static final NsName NS_CONFIG = new NsName("config", "http://metaintegration.com/integration/config/5");
    public static final NsName NS_FILEACCESS = new NsName("fileaccess", "http://metaintegration.com/integration/fileaccess/5");
    public static final NsName NS_FILEBROWSE = new NsName("filebrowse", "http://metaintegration.com/integration/filebrowse/5");
    public static final NsName NS_LICENSE = new NsName("license", "http://metaintegration.com/integration/license/5");
    public static final NsName NS_SETUP = new NsName("setup", "http://metaintegration.com/MIMB/setup/5");
    public static final NsName NS_PREFERENCES = new NsName("usrp", "http://metaintegration.com/MIMB/userpreferences/5");
    public static final NsName NS_XLINK = new NsName("xlink", "http://www.w3.org/1999/XLink");
    public static final NsName NS_XMI = new NsName("xmi", "http://www.omg.org/XMI");
    public static final NsName NS_MIR = new NsName("mir", "http://www.metaintegration.com/MIR_XMI_60");
    // XML constants
    public static final String SOAP_ENVELOPE = "Envelope";
    public static final String SOAP_BODY = "Body";
    public static final String SOAP_HEADER = "Header";
    public static final String SOAP_FAULT = "Fault";
    public static final String SOAP_FAULT_FAULTCODE = "faultcode";
    public static final String SOAP_FAULT_FAULTSTRING = "faultstring";
    public static final String SOAP_FAULT_DETAIL = "detail";
    public static final String OEM_PARTNER_TOKEN_HEADER_ELEMENT = "OEMLicenseToken";
    public static final String TEMPORARY_LICENSE_TOKEN_HEADER_ATTRIBUTE = "temporaryLicenseToken";
    public static final String OEM_PARTNER_TOKEN_HEADER_ATTRIBUTE = "oemPartnerToken";
    public static final String MIMB_AGENT_EXCEPTION = "MimbAgentException";
    public static final String ATTR_ERROR_MESSAGE = "errorMessage";
    public static final String ELM_STACK_TRACE = "StackTraceLines";
    public static final String ELM_STACK_TRACE_LINE = "StackTraceLine";
    public static final String ELM_CAUSE = "CauseException";

    /**
     * Replaces reserved XML characters with escaped symbols: &gt;, &lt;, etc.
     * @param content xml content to be escaped
     * @return escaped XML content string.
     */
    public static final String escapeXml(String content) {
        if (content == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(content.length() + 32);
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            switch (ch) {
                case '<':
                    buffer.append("&lt;");
                    break;
                case '>':
                    buffer.append("&gt;");
                    break;
                case '&':
                    buffer.append("&amp;");
                    break;
                case '"':
                    buffer.append("&#34;");
                    break;
                default:
                    // Print all control characters below 32 as &#<number>;
                    // numbers below 10 get a leading zero.
                    if (ch < '\n') {
                        buffer.append("&#0").append(Integer.toString(ch)).append(';');
                    } else if (ch < ' ') {
                        buffer.append("&#").append(Integer.toString(ch)).append(';');
                    } else {
                        buffer.append(ch);
                    }
            }
        }
        return buffer.toString();
    }

    /**
     * Generate nicely formatted XML snippet
     * string buffer.
     *
     * @param rootElement root XML element to dump.
     * @param out output string buffer.
     */
    public static void printXml(Element rootElement, StringBuffer out) {
        printXml(rootElement, out, "", true);
    }

    /**
     * Generate (NOT) nicely formatted XML snippet
     * string buffer.
     *
     * @param rootElement root XML element to dump.
     * @param out output string buffer.
     * @param ident a string of characters to idet every line with formatted areas.
     * @param useNamespace if element attributes with namespace prefixes must be dumped.
     */
    public static void printXml(Element rootElement, StringBuffer out, String ident, boolean useNamespace) {
        // get element name with prefix with or without namespace.
        String elementName = null;
        if (useNamespace) {
            elementName = rootElement.getNodeName();
        } else {
            elementName = rootElement.getLocalName();
            if (elementName == null) {
                elementName = rootElement.getNodeName();
            }
        }
        String eol = "\n";
        // A null indent disables both indentation and line breaks, giving single-line output.
        if (ident == null) {
            ident = "";
            eol = "";
        }

        // open element tag, its name and attributes.
        out.append(ident).append('<').append(elementName);
        NamedNodeMap attrs = rootElement.getAttributes();
        for (int i = 0; i < attrs.getLength(); ++i) {
            Node child = attrs.item(i);
            // get full attribute name or namespace and attribute name
            String attrName = null;
            if (useNamespace) {
                attrName = child.getNodeName();
            } else {
                attrName = child.getLocalName();
                if (attrName == null) {
                    attrName = child.getNodeName();
                }
            }
            // Without namespaces, xmlns: declarations are dropped because prefixed names are not
            // printed either.
            if (useNamespace || attrName.indexOf("xmlns:") < 0) {
                String attrValue = child.getNodeValue();
                attrValue = escapeXml(attrValue);
                out.append(eol).append(ident).append(' ').append(attrName).append("=\"").append(attrValue).append('"');
            }
        }

        boolean needIdentBeforeCloseTag = true;
        boolean elementTagIsClosed = false;
        // go through child elements.
        String newIdent = null;
        boolean firstElementProcessed = false;
        NodeList children = rootElement.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                if (!firstElementProcessed) {
                    firstElementProcessed = true;
                    if (!elementTagIsClosed) {
                        out.append(">").append(eol);
                        elementTagIsClosed = true;
                    } else {
                        out.append(eol);
                    }
                    // Child indent is the current indent doubled, so an empty indent stays empty
                    // at every depth.
                    newIdent = new StringBuffer().append(ident).append(ident).toString();
                    needIdentBeforeCloseTag = true;
                }
                printXml((Element) child, out, newIdent, useNamespace);
            }
        }
        // process simple type elements.
        if (!firstElementProcessed) {
            String elementValue = getElementValue(rootElement);
            // Only an element with no child elements and non-empty text gets a text body;
            // otherwise it is written as an empty tag.
            if (elementValue != null && elementValue.length() > 0) {
                elementValue = escapeXml(elementValue);
                out.append('>').append(elementValue);
                elementTagIsClosed = true;
                needIdentBeforeCloseTag = false;
            }
        }
        // close element tag if needed.
        if (elementTagIsClosed) {
            // Text content ends on the same line as its opening tag, so no indent precedes the
            // closing tag.
            if (needIdentBeforeCloseTag) {
                out.append(ident);
            }
            out.append("</").append(elementName).append(">").append(eol);
        } else {
            out.append("/>").append(eol);
        }
    }

    /**
     * Set value of @element XML node.
     */
    public static void setElementValue(Element element, String value) {
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            // Only the first text node is replaced; any further text nodes are left as they are.
            if (child.getNodeType() == Node.TEXT_NODE) {
                child.setNodeValue(value);
                return;
            }
        }
        // if the method has not exited it is yet to attach the value.
        Document document = element.getOwnerDocument();
        element.appendChild(document.createTextNode(value));
    }

    /**
     * Get value of XML Node assuming that node is simple type element.
     */
    public static String getElementValue(Node node) {
        // Returns the first text node's value, or null when the node has no text child.
        String value = null;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE) {
                value = child.getNodeValue();
                break;
            }
        }
        return value;
    }

    public static Element getSoapHeader(Element envelope) {
        return getFirstElement(envelope, NS_XMLNS_ENV, SOAP_HEADER);
    }

    /**
     * Get first child element with specified namespace and name.
     *
     * @param root root element.
     * @param nsUrl target node namespace URL.
     * @param name target node name
     * @return the first child node that has the specified namespace and name or <code>null</code> if not found.
     */
    public static Element getFirstElement(Element root, NsName nsUrl, String name) {
        NodeList list = root.getChildNodes();
        for (int i = 0; i < list.getLength(); ++i) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                // A null namespace matches any namespace; the local name is used when present, the
                // full node name otherwise.
                if ((nsUrl == null || nsUrl.getUri().equals(node.getNamespaceURI()))
                        && name.equals(node.getLocalName() != null ? node.getLocalName() : node.getNodeName())) {
                    return (Element) node;
                }
            }
        }
        return null;
    }

    /**
     * Get first child element by specified name or <code>null</code> if not found.
     *
     * @param root root element.
     * @param name target name.
     * @return the first child node that has the specified name or <code>null</code>.
     */
    public static Element getFirstElement(Element root, String name) {
        return getFirstElement(root, null, name);
    }

    /**
     * Get first child element or <code>null</code> if not found.
     *
     * @param root root element.
     * @return The first child of root element or <code>null</code> if no child was found.
     */
    public static Element getFirstElement(Element root) {
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) child;
            }
        }
        // there were no child elements found.
        return null;
    }

    /**
     * @return new DOM NS-aware builder.
     */
    public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // SOAP messages carry no document type declaration; refuse DTDs and external entities.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
        return documentBuilder;
    }

    /**
     * Generate XML document with SOAP envelope, SOAP body message and <code>null</code> body message element.
     *
     * @return XML document with SOAP envelope, SOAP body message and <code>null</code> body message element.
     */
    public static Document generateSoapMessageWithBody() throws ParserConfigurationException {
        DocumentBuilder builder = getDocumentBuilder();
        Document document = builder.newDocument();
        Element envelope = addSoapEnvelope(document);
        // appendNewElement already attached the body, so the next appendChild only moves it to the
        // same place.
        Element body = appendNewElement(envelope, NS_XMLNS_ENV, SOAP_BODY);
        envelope.appendChild(body);
        return document;
    }

    /**
     * Create SOAP envelope element and append it to XML document.
     *
     * @param document document to add SOAP envelope.
     * @return newly created SOAP envelope XML element.
     */
    private static Element addSoapEnvelope(Document document) {
        // The envelope must be in the document before namespace attributes are added to it.
        Element envelope = document.createElementNS(NS_XMLNS_ENV.uri, new StringBuffer().append(NS_XMLNS_ENV.prefix).append(":").append(SOAP_ENVELOPE).toString());
        document.appendChild(envelope);
        addNamespaceAttribute(envelope, NS_XMLNS_ENV);
        addNamespaceAttribute(envelope, NS_XMLNS_XSD);
        addNamespaceAttribute(envelope, NS_XMLNS_XSI);
        addNamespaceAttribute(envelope, NS_XMLNS_ENC);
        addNamespaceAttribute(envelope, NS_COMMON);
        addNamespaceAttribute(envelope, NS_MIMB_EXE);
        addNamespaceAttribute(envelope, NS_MIMBEX);
        addNamespaceAttribute(envelope, NS_MIMB);
        addNamespaceAttribute(envelope, NS_LOG);
        addNamespaceAttribute(envelope, NS_CONFIG);
        addNamespaceAttribute(envelope, NS_FILEACCESS);
        addNamespaceAttribute(envelope, NS_FILEBROWSE);
        addNamespaceAttribute(envelope, NS_LICENSE);
        addNamespaceAttribute(envelope, NS_SETUP);
        addNamespaceAttribute(envelope, NS_PREFERENCES);
        return envelope;
    }

    /**
     * Append namespace attribute, i.e. Xmlns:abc="uri" to element.
     *
     * @param element target element to append namespace attribute.
     * @param ns namespace information.
     */
    private static void addNamespaceAttribute(Element element, NsName ns) {
        String attrName = new StringBuffer().append("xmlns:").append(ns.prefix).toString();
        element.setAttribute(attrName, ns.uri);
    }

    /**
     * Append new XML element to target parent element.
     *
     * @param parent parent node.
     * @param ns namespace information.
     * @param name element name.
     * @return newly created element appended to parent element childs.
     */
    private static Element appendNewElement(Element parent, NsName ns, String name) {
        String qName = ns.prefix != null ? new StringBuffer().append(ns.prefix).append(":").append(name).toString() : name;
        Element element = parent.getOwnerDocument().createElementNS(ns.uri, qName);
        parent.appendChild(element);
        return element;
    }

    /**
     * Generate new SOAP document with body and additional message tag.
     *
     * @param ns new SOAP body message namespace.
     * @param name new SOAP body message tag name.
     * @param attributes alternating new message attribute name and value.
     * @return newly created SOAP document.
     */
    public static Document generateSoapMessageWithBody(NsName ns, String name, String[] attributes) throws ParserConfigurationException {
        DocumentBuilder builder = getDocumentBuilder();
        Document document = builder.newDocument();
        Element envelope = addSoapEnvelope(document);
        Element body = addChildElement(envelope, NS_XMLNS_ENV, SOAP_BODY, null);
        addChildElement(body, ns, name, attributes);
        return document;
    }

    /**
     * Add new child XML element to target parent node.
     *
     * @param parent parent node.
     * @param ns child namespace information.
     * @param name child tag name.
     * @param attributes new child element attribute name and value.
     * @return newly created and appended to parent element.
     */
    public static Element addChildElement(Element parent, NsName ns, String name, String attributes[]) {
        Element child = appendNewElement(parent, ns, name);
        if (attributes != null && attributes.length > 0) {
            // Attributes come as name, value pairs, so an odd length means a name without a value.
            if (attributes.length % 2 > 0) {
                throw new IllegalArgumentException("Odd number in attributes name-value array parameter.");
            }
            for (int i = 0; i < attributes.length; i += 2) {
                String attrName = attributes[i];
                String attrValue = attributes[i + 1];
                child.setAttribute(attrName, attrValue);
            }
        }
        return child;
    }

    /**
     * Get SOAP Message Envelope Body node.
     */
    public static Element getSoapBody(Document root) {
        Element envelope = root.getDocumentElement();
        if (envelope == null) {
            return null;
        }
        return getFirstElement(envelope, NS_XMLNS_ENV, SOAP_BODY);
    }

    /**
     * Get first SOAP Message Envelope Node's Body node attribute value.
     */
    public static String getSoapBodyMessageAttributeValue(Element body, String attrName) {
        Element message = getFirstElement(body);
        if (message == null) {
            return null;
        }
        return message.getAttribute(attrName);
    }

    /**
     * Get SOAP Message Envelope Node's Body node first child node's, it's assumed to be
     * simple type (text) element, value.
     */
    public static String getSoapBodyMessageElementValue(Element body) {
        Element message = getFirstElement(body);
        if (message == null) {
            return null;
        }
        return getElementValue(message);
    }

    /**
     * Return root message element of XML document.
     */
    public static Element getFirstMessageElement(Document root) {
        Element body = getSoapBody(root);
        if (body == null) {
            return null;
        }
        return getFirstElement(body);
    }

    /**
     * Copy source element node to destination.
     *
     * @param srcElement source element to copy.
     * @param dstElement destination element to transform to a [new] source element node.
     * @param ns destination namespace, or <code>null</code> to use source element namespace.
     */
    public static void copyElementToElement(Element srcElement, Element dstElement, NsName ns) {
        String dstElementValue = null;
        boolean dstElementHasSubElements = false;
        NodeList children = srcElement.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            // Attributes are not child nodes in the DOM, so this branch never matches; they are
            // copied from getAttributes below.
            if (child.getNodeType() == Node.ATTRIBUTE_NODE) {
                dstElement.setAttribute(child.getNodeName(), child.getNodeValue());
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                // With several text nodes the last one wins.
                dstElementValue = child.getNodeValue();
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                dstElementHasSubElements = true;
                // With an explicit namespace the source's local name is placed after the new prefix.
                String childName = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
                Element dstSubElement = ns != null ? appendNewElement(dstElement, ns, childName)
                        : appendNewElement(dstElement, new NsName(child.getPrefix(), child.getNamespaceURI()), childName);
                copyElementToElement((Element) child, dstSubElement, ns);
            }
        }
        NamedNodeMap attrs = srcElement.getAttributes();
        for (int i = 0; i < attrs.getLength(); ++i) {
            Node child = attrs.item(i);
            dstElement.setAttribute(child.getNodeName(), child.getNodeValue());
        }
        // Text is only copied for leaf elements, so mixed content loses its text.
        if (!dstElementHasSubElements && dstElementValue != null) {
            setElementValue(dstElement, dstElementValue);
        }
    }

    /**
     * Generate SOAP-fault XML document.
     *
     * @param err
     *            Throwable to add in fault XML document.
     * @param errCode
     *            fault SOAP-fault element error code.
     * @param type
     *            tag name of the exception element added to the fault detail.
     * @return new generated SOAP-fault document.
     */
    public static Document prepareFaultMessage(Throwable err, String errCode, String type) {
        try {
            Document document = XmlUtil.generateSoapMessageWithBody(XmlUtil.NS_XMLNS_ENV, XmlUtil.SOAP_FAULT, null);
            Element faultElement = XmlUtil.getFirstMessageElement(document);
            // Add <faultcode> to <Body>
            Element faultcode = document.createElement(SOAP_FAULT_FAULTCODE);
            faultElement.appendChild(faultcode);
            // The fault code is qualified with the fault element's prefix, e.g. errCode Server
            // gives env:Server.
            String code = new StringBuffer().append(faultElement.getPrefix()).append(":").append(errCode).toString();
            XmlUtil.setElementValue(faultcode, code);
            // Add <faultstring> to <Body>
            Element faultstring = document.createElement(SOAP_FAULT_FAULTSTRING);
            faultElement.appendChild(faultstring);
            String message = err.getMessage();
            if (message == null) {
                // An empty string stands in for a null message so the faultstring element always
                // has text.
                message = "";
            }
            XmlUtil.setElementValue(faultstring, message);
            // Add <detail> to <Body>
            Element detail = document.createElement(SOAP_FAULT_DETAIL);
            faultElement.appendChild(detail);
            // Add exception details to <detail>
            appendThrowableDataToElement(err, detail, type);
            return document;
        } catch (ParserConfigurationException e) {
            // in case of problems, we throw a runtime exception.
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Append fault exception details to exception detail element.
     *
     * @param err exception to append details.
     * @param root parent element to add exception XML element.
     * @param type type of exception tag, e.g. MimbAgentException or CauseException.
     */
    private static void appendThrowableDataToElement(Throwable err, Element root, String type) {
        Element faultElement = appendNewElement(root, NS_COMMON, type);
        // The message attribute is set directly from getMessage, which may be null.
        faultElement.setAttribute(ATTR_ERROR_MESSAGE, err.getMessage());
        Element stackTrace = appendNewElement(faultElement, NS_COMMON, ELM_STACK_TRACE);
        StackTraceElement[] stackLines = err.getStackTrace();
        for (int i = 0; i < stackLines.length; ++i) {
            StackTraceElement line = stackLines[i];
            Element stackTraceLine = appendNewElement(stackTrace, NS_COMMON, ELM_STACK_TRACE_LINE);
            // Re-appending the line already added by appendNewElement leaves its position
            // unchanged.
            stackTrace.appendChild(stackTraceLine);
            XmlUtil.setElementValue(stackTraceLine, line.toString());
        }
        // Get the cause and recursively add to CauseException
        Throwable cause = err.getCause();
        // The cause chain is nested one CauseException inside the previous exception element; a
        // cause equal to itself stops recursion, but a longer cycle would not.
        if (cause != null && cause != err) {
            appendThrowableDataToElement(cause, faultElement, ELM_CAUSE);
        }
    }

    /**
     * Get integer value from string or 0 if string is null or empty.
     */
    public static int getInt(String value) {
        if (value == null || value.length() < 1) {
            return 0;
        }
        // Non-numeric text throws NumberFormatException; only null or empty gives 0.
        return Integer.parseInt(value);
    }

    /**
     * Get boolean value from string or false if string does not contain boolean
     * value.
     */
    public static boolean getBoolean(String value) {
        if (value == null || value.length() < 1) {
            return false;
        }
        // Any text other than true, ignoring case, gives false.
        return Boolean.valueOf(value).booleanValue();
    }
}
