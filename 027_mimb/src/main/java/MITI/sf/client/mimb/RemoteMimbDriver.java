package MITI.sf.client.mimb;

import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.LogType;
import MITI.sf.client.axis.gen.MessageLevelType;
import MITI.sf.client.axis.gen.MessageType;
import MITI.sf.client.axis.gen.MimbAgentFault;
import MITI.sf.client.axis.gen.MimbErrorResponse;
import MITI.util.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.rmi.ConnectException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Runs requests on an agent service over SOAP 1.1 (HTTP POST of an envelope).
 * <ul>
 * <li>Request body: <code>mimbex:RunMimbExtended</code> holding the RunMimbExtendedRequest, with
 * the attributes <code>maxWaitTime</code> (seconds) and <code>exportLocalFiles</code>; with
 * local import files, one <code>fileaccess:InputFiles parameter directory</code> per import
 * parameter that names a file or folder here, holding <code>fileaccess:File path</code> elements
 * with the content in base64.</li>
 * <li>Reply: <code>mimbex:RunMimbExtendedResponse result</code> with the run's
 * <code>log:Log</code> of <code>Message</code> elements (the XmlLogEventHandler format) and, when
 * output files were asked for, <code>fileaccess:OutputFiles parameter directory</code> the same
 * way; or a SOAP fault whose detail is <code>mimbex:MimbErrorResponse errorCode</code> with the
 * log (the run failed) or <code>common:MimbAgentException errorMessage</code> (the agent failed).</li>
 * </ul>
 */
public class RemoteMimbDriver implements MimbDriver
{
	public static final String RUN = "RunMimbExtended";
	public static final String RUN_RESPONSE = "RunMimbExtendedResponse";
	public static final String ERROR_RESPONSE = "MimbErrorResponse";
	public static final String INPUT_FILES = "InputFiles";
	public static final String OUTPUT_FILES = "OutputFiles";
	public static final String FILE = "File";

	private String url;
	private boolean keepConnection;

	/**
	 * @param url the agent's URL
	 * @param keepConnection keep the HTTP connection open between requests
	 * @param unused not used
	 */
	public RemoteMimbDriver(String url, boolean keepConnection, Object unused)
	{
		this.url = url;
		this.keepConnection = keepConnection;
	}

	public boolean execute(Element request, boolean useLocalFilesForImport, boolean useLocalFilesForExport,
		MimbUtil.PrintStreamLog log, int maxWaitSeconds) throws Exception
	{
		// maxWaitTime is sent in seconds exactly as given, 0 included.
		Document message = XmlUtil.generateSoapMessageWithBody(XmlUtil.NS_MIMBEX, RUN,
			new String[] { "maxWaitTime", Integer.toString(maxWaitSeconds), "exportLocalFiles", Boolean.toString(useLocalFilesForExport) });
		Element run = XmlUtil.getFirstMessageElement(message);
		// The request is deep-copied into the envelope, so the caller's element is left unchanged.
		run.appendChild(message.importNode(request, true));
		if (useLocalFilesForImport)
		{
			// Input files go after the request inside the same RunMimbExtended element, one
			// InputFiles per parameter.
			addInputFiles(run, XmlUtil.getFirstElement(request, "Import"));
		}

		Element reply = post(message, maxWaitSeconds);
		// A SOAP fault is thrown, never returned as false: a run that failed arrives as
		// MimbErrorResponse, an agent that failed as MimbAgentFault.
		if (XmlUtil.SOAP_FAULT.equals(Client.localName(reply)))
		{
			throw readFault(reply);
		}
		// The agent's log goes to the local log before the output files are written, so a write
		// error comes after the run's messages.
		MessageType[] messages = readLog(reply);
		for (int i = 0; i < messages.length; i++)
		{
			log.log(messages[i]);
		}
		if (useLocalFilesForExport)
		{
			writeOutputFiles(reply, XmlUtil.getFirstElement(request, "Export"));
		}
		// A missing result attribute counts as whatever XmlUtil.getBoolean makes of an empty
		// string.
		return XmlUtil.getBoolean(reply.getAttribute("result"));
	}

	public void deinit()
	{
	}

	/**
	 * Posts the envelope and returns the first element of the reply's body (the response or the
	 * fault).
	 */
	private Element post(Document message, int maxWaitSeconds) throws Exception
	{
		StringBuffer text = new StringBuffer();
		XmlUtil.printXml(message.getDocumentElement(), text, null, true);
		// The body is encoded as UTF-8, which is the charset named in Content-Type; the length set
		// below is this array's length.
		byte[] bytes = text.toString().getBytes("UTF-8");

		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// SOAP 1.1 sends SOAPAction as a quoted string, hence the quotes.
		connection.setRequestProperty("SOAPAction", "\"" + RUN + "\"");
		if (!keepConnection)
		{
			connection.setRequestProperty("Connection", "close");
		}
		// With 0 no read timeout is set, so the wait for a reply has no limit.
		if (maxWaitSeconds > 0)
		{
			// the agent ends the run itself after maxWaitSeconds; this only guards its reply
			connection.setReadTimeout(maxWaitSeconds * 1000 + 30000);
		}
		// The body is streamed with this exact length, not buffered, so it has to match
		// bytes.length.
		connection.setFixedLengthStreamingMode(bytes.length);
		try
		{
			connection.connect();
			OutputStream out = connection.getOutputStream();
			out.write(bytes);
			out.close();
		}
		catch (java.net.ConnectException | UnknownHostException | NoRouteToHostException e)
		{
			// Failures to reach the host become java.rmi.ConnectException with the URL, the same
			// family as the faults read below.
			throw new ConnectException(url, e);
		}

		int status = connection.getResponseCode();
		// SOAP faults come with an error status, so their envelope is read from the error stream.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		// The error stream can be null (no body), which gives an empty reply and fails the content
		// type check below.
		byte[] replyBytes = in == null ? new byte[0] : in.readAllBytes();
		if (in != null)
		{
			in.close();
		}
		String contentType = connection.getContentType();
		// A reply that is not XML, such as an HTML error page, becomes an IOException with the
		// HTTP status.
		if (contentType == null || !contentType.contains("xml"))
		{
			throw new IOException(url + ": HTTP " + status + " " + connection.getResponseMessage());
		}
		Document reply = XmlUtil.getDocumentBuilder().parse(new ByteArrayInputStream(replyBytes));
		Element element = XmlUtil.getFirstMessageElement(reply);
		if (element == null)
		{
			throw new IOException(url + ": HTTP " + status + ", no SOAP body");
		}
		return element;
	}

	/**
	 * The exception a SOAP fault stands for.
	 */
	static java.rmi.RemoteException readFault(Element fault)
	{
		Element detail = XmlUtil.getFirstElement(fault, XmlUtil.SOAP_FAULT_DETAIL);
		Element cause = detail == null ? null : XmlUtil.getFirstElement(detail);
		// The detail is checked for a failed run first, then for a failed agent. Anything else
		// falls back to the faultstring.
		if (cause != null && ERROR_RESPONSE.equals(Client.localName(cause)))
		{
			return new MimbErrorResponse(cause.getAttribute("errorCode"), new LogType(readLog(cause)));
		}
		if (cause != null && XmlUtil.MIMB_AGENT_EXCEPTION.equals(Client.localName(cause)))
		{
			return new MimbAgentFault(cause.getAttribute(XmlUtil.ATTR_ERROR_MESSAGE));
		}
		Element faultString = XmlUtil.getFirstElement(fault, XmlUtil.SOAP_FAULT_FAULTSTRING);
		// With no faultstring either, the fault carries an empty message.
		return new MimbAgentFault(faultString == null ? "" : XmlUtil.getElementValue(faultString));
	}

	/**
	 * The messages of the log:Log child of an element.
	 */
	static MessageType[] readLog(Element parent)
	{
		ArrayList<MessageType> messages = new ArrayList<MessageType>();
		// Only a Log element in the log namespace is read. Without one, the result is an empty
		// array, never null.
		Element logElement = XmlUtil.getFirstElement(parent, XmlUtil.NS_LOG, "Log");
		if (logElement != null)
		{
			NodeList children = logElement.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
			{
				Node child = children.item(i);
				if (child.getNodeType() != Node.ELEMENT_NODE)
				{
					continue;
				}
				Element element = (Element)child;
				// A missing type attribute is an empty string, which valueOf rejects, so it also
				// gives NONE.
				MessageLevelType level = MessageLevelType.NONE;
				try
				{
					level = MessageLevelType.valueOf(element.getAttribute("type"));
				}
				catch (IllegalArgumentException e) {} // an unknown level stays NONE, as MessageLiteral.parseLevel has it
				// Every message gets a timestamp, read as UTC from the attribute.
				Calendar timestamp = Calendar.getInstance();
				timestamp.setTime(XmlUtil.parseUtcXmlTime(element.getAttribute("timestamp")));
				String stackTrace = element.getAttribute("stackTrace");
				String text = XmlUtil.getElementValue(element);
				// An element with no text gets an empty string, and an empty stackTrace attribute
				// becomes null.
				messages.add(new MessageType(text == null ? "" : text, level, element.getAttribute("code"),
					stackTrace.length() == 0 ? null : stackTrace, timestamp));
			}
		}
		return messages.toArray(new MessageType[messages.size()]);
	}

	/**
	 * Adds the content of each import parameter that names a file or a folder on this machine; with
	 * a multi-model content file, its model and mapping files.
	 */
	private static void addInputFiles(Element run, Element importElement) throws Exception
	{
		if (importElement == null)
		{
			return;
		}
		NodeList children = importElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE || !"BridgeParameter".equals(Client.localName(child)))
			{
				continue;
			}
			String value = XmlUtil.getElementValue(child);
			// Only values that name an existing path are sent. Other values, such as names or
			// numbers, are left for the agent.
			File file = value == null || value.length() == 0 ? null : new File(value);
			if (file == null || !file.exists())
			{
				continue;
			}
			// The directory flag tells the agent whether the parameter names a folder or a file,
			// and writeOutputFiles reads the same flag on the way back.
			Element files = XmlUtil.addChildElement(run, XmlUtil.NS_FILEACCESS, INPUT_FILES, new String[] {
				"parameter", ((Element)child).getAttribute("bridgeParameterIdentifier"),
				"directory", Boolean.toString(file.isDirectory()) });
			if (file.isDirectory())
			{
				// A folder's files are sent with paths relative to it, for example "sub/a.xml".
				addFiles(files, file, "");
			}
			else
			{
				addFile(files, file, file.getName());
				// Any file is checked for versions. A file that is not XML, or has no versions,
				// adds nothing.
				addVersionFiles(files, file);
			}
		}
	}

	/**
	 * Adds the model and mapping files of a multi-model content file: the files beside it named
	 * after the xmi:id of its versions (as MIRMixManager lays them out). A file that is not XML has none.
	 */
	private static void addVersionFiles(Element files, File file) throws Exception
	{
		DocumentBuilder builder = XmlUtil.getDocumentBuilder();
		// Without this handler, the parser would report a non-XML file before throwing.
		builder.setErrorHandler(new DefaultHandler()); // no message on a file that is not XML
		NodeList elements;
		try
		{
			elements = builder.parse(file).getElementsByTagName("*");
		}
		catch (SAXException e)
		{
			return;
		}
		for (int i = 0; i < elements.getLength(); i++)
		{
			Element element = (Element)elements.item(i);
			String type = element.getAttributeNS(XmlUtil.NS_XMLNS_XSI.getUri(), "type");
			String id = element.getAttributeNS(XmlUtil.NS_XMI.getUri(), "id");
			// An xmi:id of "_12" names the file "12.xml" in the content file's folder. Only a
			// leading underscore is removed.
			File version = new File(file.getParentFile(), id.replaceFirst("^_", "") + ".xml");
			// A version is sent only when its file is there. Missing ones are skipped without a
			// message.
			if (("mir:ModelVersion".equals(type) || "mir:MappingVersion".equals(type)) && id.length() > 0 && version.isFile())
			{
				addFile(files, version, version.getName());
			}
		}
	}

	private static void addFiles(Element files, File directory, String prefix) throws IOException
	{
		File[] children = directory.listFiles();
		// listFiles gives null for a folder that cannot be read, which then adds nothing.
		for (int i = 0; children != null && i < children.length; i++)
		{
			if (children[i].isDirectory())
			{
				// Subfolders extend the prefix, so "a/b/c.txt" keeps its place under the folder.
				addFiles(files, children[i], prefix + children[i].getName() + "/");
			}
			else
			{
				addFile(files, children[i], prefix + children[i].getName());
			}
		}
	}

	private static void addFile(Element files, File file, String path) throws IOException
	{
		Element element = XmlUtil.addChildElement(files, XmlUtil.NS_FILEACCESS, FILE, new String[] { "path", path });
		// The whole file is read into memory and sent as one base64 text.
		XmlUtil.setElementValue(element, Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
	}

	/**
	 * Writes the output files of the reply where the export's parameters name them: under the
	 * named folder, or next to the named file.
	 */
	private static void writeOutputFiles(Element reply, Element exportElement) throws IOException
	{
		NodeList children = reply.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE || !OUTPUT_FILES.equals(Client.localName(child)))
			{
				continue;
			}
			Element files = (Element)child;
			// Output files for a parameter that the Export does not have are skipped.
			String value = getParameterValue(exportElement, files.getAttribute("parameter"));
			if (value == null)
			{
				continue;
			}
			File base = new File(value).getAbsoluteFile();
			// For a file parameter, the files are written into that file's folder, under the names
			// the agent gave them.
			if (!XmlUtil.getBoolean(files.getAttribute("directory")))
			{
				base = base.getParentFile();
			}
			NodeList fileElements = files.getChildNodes();
			for (int j = 0; j < fileElements.getLength(); j++)
			{
				if (fileElements.item(j).getNodeType() != Node.ELEMENT_NODE)
				{
					continue;
				}
				Element fileElement = (Element)fileElements.item(j);
				File file = new File(base, fileElement.getAttribute("path"));
				// Paths are compared after canonicalizing both sides, so a path such as "../x"
				// that leads out of the folder stops the whole write with an error.
				if (!file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath()))
				{
					throw new IOException(fileElement.getAttribute("path") + ": output file outside the export folder");
				}
				// Folders in the path are created first, and an existing file is overwritten.
				file.getParentFile().mkdirs();
				String content = XmlUtil.getElementValue(fileElement);
				// An element with no content is written as an empty file.
				Files.write(file.toPath(), Base64.getDecoder().decode(content == null ? "" : content));
			}
		}
	}

	private static String getParameterValue(Element bridge, String parameterId)
	{
		if (bridge == null)
		{
			return null;
		}
		NodeList children = bridge.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && "BridgeParameter".equals(Client.localName(child)) &&
				parameterId.equals(((Element)child).getAttribute("bridgeParameterIdentifier")))
			{
				// Only the first BridgeParameter with this id counts. Its value may be null.
				return XmlUtil.getElementValue(child);
			}
		}
		return null;
	}
}
