/*
 * Stand-in for the toolkit's agent web service, the remote service that the command-line client
 * reaches with -iu/-eu (MITI.sf.client.mimb.RemoteMimbDriver describes the messages). It runs each
 * request on this machine with the project's own runner, MITI.bridges.mimb.MIRModelBridgeInterface,
 * and the bridges of a home directory. It listens on 127.0.0.1 only, on the port given:
 *   java -jar stubs/agent/target/stub-agent-1.0.jar <port> <home path>
 */
package MITI.sf.server.mimb;

import MITI.bridges.mimb.BridgeConfiguration;
import MITI.bridges.mimb.MIRModelBridgeInterface;
import MITI.server.services.common.LogEvent;
import MITI.sf.client.mimb.RemoteMimbDriver;
import MITI.util.XmlUtil;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MimbAgentServer implements HttpHandler
{
	private String homePath;

	public MimbAgentServer(String homePath)
	{
		this.homePath = homePath;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length != 2)
		{
			System.err.println("Use java -jar stub-agent-1.0.jar <port> <home path>");
			System.exit(1);
		}
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Agent listening on http://127.0.0.1:" + server.getAddress().getPort() + "/mimb");
	}

	/**
	 * Starts the agent on 127.0.0.1 (port 0: any free port).
	 */
	public static HttpServer start(int port, String homePath) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new MimbAgentServer(homePath));
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		Document reply;
		try
		{
			if (!"POST".equals(exchange.getRequestMethod()))
			{
				exchange.sendResponseHeaders(405, -1);
				exchange.close();
				return;
			}
			Document message = XmlUtil.getDocumentBuilder().parse(exchange.getRequestBody());
			reply = run(XmlUtil.getFirstMessageElement(message));
		}
		catch (Exception e)
		{
			reply = XmlUtil.prepareFaultMessage(e, "Server", XmlUtil.MIMB_AGENT_EXCEPTION);
		}
		StringBuffer text = new StringBuffer();
		XmlUtil.printXml(reply.getDocumentElement(), text, null, true);
		byte[] bytes = text.toString().getBytes("UTF-8");
		boolean fault = XmlUtil.SOAP_FAULT.equals(XmlUtil.getFirstMessageElement(reply).getLocalName());
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(fault ? 500 : 200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private Document run(Element run) throws Exception
	{
		if (run == null || !RemoteMimbDriver.RUN.equals(localName(run)))
			throw new IllegalArgumentException("The SOAP body holds no " + RemoteMimbDriver.RUN + " element.");
		Element request = XmlUtil.getFirstElement(run, "RunMimbExtendedRequest");
		if (request == null)
			throw new IllegalArgumentException(RemoteMimbDriver.RUN + " holds no RunMimbExtendedRequest element.");
		Element importElement = XmlUtil.getFirstElement(request, "Import");
		Element exportElement = XmlUtil.getFirstElement(request, "Export");

		File session = Files.createTempDirectory("mimb-agent").toFile();
		try
		{
			// input files sent by the client: saved here, and the parameters point at them
			int count = 0;
			NodeList children = run.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
			{
				Node child = children.item(i);
				if (child.getNodeType() != Node.ELEMENT_NODE || !RemoteMimbDriver.INPUT_FILES.equals(localName(child)))
					continue;
				Element files = (Element)child;
				File directory = new File(session, "in" + (++count));
				String first = readFiles(files, directory);
				boolean isDirectory = XmlUtil.getBoolean(files.getAttribute("directory"));
				setParameter(importElement, files.getAttribute("parameter"),
					isDirectory || first == null ? directory : new File(directory, first));
			}

			// output files asked back by the client: the export's file and folder options point here
			ArrayList<Object[]> outputs = new ArrayList<Object[]>();
			if (exportElement != null && XmlUtil.getBoolean(run.getAttribute("exportLocalFiles")))
			{
				Class messages = getMessagesClass(exportElement.getAttribute("bridgeIdentifier"));
				for (Element parameter : getParameters(exportElement))
				{
					String name = parameter.getAttribute("bridgeParameterIdentifier");
					BridgeOptionLiteral literal = BridgeConfiguration.findOptionLiteral(name, messages);
					String type = literal != null ? literal.getType() : name;
					if (!"File".equals(type) && !"Directory".equals(type))
						continue;
					File directory = new File(session, "out" + (++count));
					directory.mkdirs();
					boolean isDirectory = "Directory".equals(type);
					String value = XmlUtil.getElementValue(parameter);
					XmlUtil.setElementValue(parameter, (isDirectory ? directory : new File(directory, new File(value == null ? "out" : value).getName())).getPath());
					outputs.add(new Object[] { name, directory, Boolean.valueOf(isDirectory) });
				}
			}

			LogCollector log = new LogCollector();
			MIRModelBridgeInterface.setHomeDirectory(homePath);
			boolean result = MIRModelBridgeInterface.execute(request, null, log, XmlUtil.getInt(run.getAttribute("maxWaitTime")));
			if (!result)
				return errorResponse(log.events);

			Document reply = XmlUtil.generateSoapMessageWithBody(XmlUtil.NS_MIMBEX, RemoteMimbDriver.RUN_RESPONSE, new String[] { "result", "true" });
			Element response = XmlUtil.getFirstMessageElement(reply);
			addLog(response, log.events);
			for (Object[] output : outputs)
			{
				Element files = XmlUtil.addChildElement(response, XmlUtil.NS_FILEACCESS, RemoteMimbDriver.OUTPUT_FILES,
					new String[] { "parameter", (String)output[0], "directory", output[2].toString() });
				addFiles(files, (File)output[1], "");
			}
			return reply;
		}
		finally
		{
			delete(session);
		}
	}

	/**
	 * The fault of a run that failed: its error code (that of its first error) and its log.
	 */
	private static Document errorResponse(List<LogEvent> events) throws Exception
	{
		String errorCode = "";
		for (LogEvent event : events)
		{
			if (event.getLevel() >= MessageLiteral.FATAL && event.getLevel() <= MessageLiteral.ERROR && event.getCode() != null && event.getCode().length() > 0)
			{
				errorCode = event.getCode();
				break;
			}
		}
		Document reply = XmlUtil.generateSoapMessageWithBody(XmlUtil.NS_XMLNS_ENV, XmlUtil.SOAP_FAULT, null);
		Element fault = XmlUtil.getFirstMessageElement(reply);
		Element faultCode = reply.createElement(XmlUtil.SOAP_FAULT_FAULTCODE);
		fault.appendChild(faultCode);
		XmlUtil.setElementValue(faultCode, fault.getPrefix() + ":Server");
		Element faultString = reply.createElement(XmlUtil.SOAP_FAULT_FAULTSTRING);
		fault.appendChild(faultString);
		XmlUtil.setElementValue(faultString, "The run failed: " + errorCode);
		Element detail = reply.createElement(XmlUtil.SOAP_FAULT_DETAIL);
		fault.appendChild(detail);
		Element error = XmlUtil.addChildElement(detail, XmlUtil.NS_MIMBEX, RemoteMimbDriver.ERROR_RESPONSE, new String[] { "errorCode", errorCode });
		addLog(error, events);
		return reply;
	}

	/**
	 * Adds a log:Log of Message elements, as XmlLogEventHandler writes them.
	 */
	private static void addLog(Element parent, List<LogEvent> events)
	{
		Element log = XmlUtil.addChildElement(parent, XmlUtil.NS_LOG, "Log", null);
		for (LogEvent event : events)
		{
			Element message = parent.getOwnerDocument().createElement("Message");
			message.setAttribute("type", MessageLiteral.convertLevelToText(event.getLevel()));
			message.setAttribute("code", event.getCode() == null ? "" : event.getCode());
			message.setAttribute("timestamp", XmlUtil.formatUtcXmlTime(event.getTime()));
			message.setAttribute("stackTrace", event.getStackTrace() == null ? "" : event.getStackTrace());
			XmlUtil.setElementValue(message, event.getText() == null ? "" : event.getText());
			log.appendChild(message);
		}
	}

	private Class getMessagesClass(String bridgeId) throws ClassNotFoundException
	{
		MIRLogger quiet = MIRLogger.getLogger("MIMB agent");
		quiet.removeAllHandlers();
		BridgeConfiguration configuration = BridgeConfiguration.load(homePath, quiet);
		String[] entry = configuration == null ? null : configuration.find(bridgeId, BridgeConfiguration.EXPORT);
		return entry == null || entry[1] == null ? null : Class.forName(entry[1]);
	}

	private static List<Element> getParameters(Element bridge)
	{
		ArrayList<Element> parameters = new ArrayList<Element>();
		NodeList children = bridge.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE && "BridgeParameter".equals(localName(children.item(i))))
				parameters.add((Element)children.item(i));
		return parameters;
	}

	private static void setParameter(Element bridge, String name, File value)
	{
		if (bridge == null)
			return;
		for (Element parameter : getParameters(bridge))
			if (name.equals(parameter.getAttribute("bridgeParameterIdentifier")))
				XmlUtil.setElementValue(parameter, value.getPath());
	}

	/**
	 * Saves the fileaccess:File children of an element under a folder.
	 * @return the path of the first file
	 */
	private static String readFiles(Element files, File directory) throws IOException
	{
		String first = null;
		String base = directory.getCanonicalPath() + File.separator;
		NodeList children = files.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			if (children.item(i).getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element element = (Element)children.item(i);
			String path = element.getAttribute("path");
			File file = new File(directory, path);
			if (!file.getCanonicalPath().startsWith(base))
				throw new IOException("File path out of its folder: " + path);
			file.getParentFile().mkdirs();
			String content = XmlUtil.getElementValue(element);
			Files.write(file.toPath(), Base64.getDecoder().decode(content == null ? "" : content));
			if (first == null)
				first = path;
		}
		directory.mkdirs();
		return first;
	}

	private static void addFiles(Element files, File directory, String prefix) throws IOException
	{
		File[] children = directory.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
		{
			if (children[i].isDirectory())
			{
				addFiles(files, children[i], prefix + children[i].getName() + "/");
				continue;
			}
			Element element = XmlUtil.addChildElement(files, XmlUtil.NS_FILEACCESS, RemoteMimbDriver.FILE, new String[] { "path", prefix + children[i].getName() });
			XmlUtil.setElementValue(element, Base64.getEncoder().encodeToString(Files.readAllBytes(children[i].toPath())));
		}
	}

	private static String localName(Node node)
	{
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static void delete(File file)
	{
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	/**
	 * Keeps the log events of a run.
	 */
	private static class LogCollector extends LogEventHandler
	{
		private ArrayList<LogEvent> events = new ArrayList<LogEvent>();

		public void log(LogEvent event)
		{
			events.add(event);
		}

		public void logStackTrace(String stackTrace)
		{
		}
	}
}
