package MITI.sf.client.mimb;

import MITI.sf.client.axis.MimbUtil;
import MITI.sf.client.axis.gen.ValidationLevelType;
import MITI.util.XmlUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs a RunMimbExtendedRequest through the drivers of its import and its export. When the two
 * drivers differ, the run is split on a MIR XML file (bridge MetaIntegrationXml): the import side
 * runs the import and writes the file, the export side reads it and runs the export.
 */
public class Client
{
	public static final String HANDOVER_BRIDGE = "MetaIntegrationXml";
	public static final String HANDOVER_OPTION = "File";

	/**
	 * Runs a request element, after adding the given options to its Import and Export (an option
	 * that the request already has gets the new value).
	 * @param importWorkDirectory where the import side keeps the MIR XML file of a split run (null:
	 *        the temporary folder)
	 * @param exportWorkDirectory where the export side reads it from (null: where the import side
	 *        wrote it)
	 */
	public static boolean execute(
		Element request,
		boolean useLocalFilesForImport,
		Map<String, String> importOptions,
		boolean useLocalFilesForExport,
		Map<String, String> exportOptions,
		MimbDriver importDriver,
		File importWorkDirectory,
		MimbDriver exportDriver,
		File exportWorkDirectory,
		MimbUtil.PrintStreamLog log,
		int maxWaitTimeout) throws Exception
	{
		// Options are added to the full request first, so both halves of a split run take them
		// from their copied Import and Export.
		addOptions(XmlUtil.getFirstElement(request, "Import"), importOptions);
		addOptions(XmlUtil.getFirstElement(request, "Export"), exportOptions);
		// Drivers are compared by identity: two driver objects for the same agent still split the
		// run. A request with no Export runs in one piece on the import driver.
		if (importDriver == exportDriver || XmlUtil.getFirstElement(request, "Export") == null)
		{
			return importDriver.execute(request, useLocalFilesForImport, useLocalFilesForExport, log, maxWaitTimeout);
		}

		// With a null folder, createTempFile uses the default temporary folder. The file exists
		// from here on, so the finally block has to run even when the import fails.
		File handover = File.createTempFile("mimb", ".xml", importWorkDirectory);
		File exportHandover = handover;
		try
		{
			Document first = XmlUtil.getDocumentBuilder().newDocument();
			// This is a shallow import: the copy keeps the request's attributes (validation level
			// included) but no children, so only the Import below goes in.
			Element firstRequest = (Element)first.importNode(request, false);
			first.appendChild(firstRequest);
			// The import side gets the Import with its options, plus a MetaIntegrationXml export
			// whose File option is the handover path.
			firstRequest.appendChild(first.importNode(XmlUtil.getFirstElement(request, "Import"), true));
			Element firstExport = addBridge(firstRequest, "Export", HANDOVER_BRIDGE, null);
			firstExport.setAttribute("disableLog", "true");
			addOptions(firstExport, java.util.Collections.singletonMap(HANDOVER_OPTION, handover.getAbsolutePath()));
			// The export flag is true, so a remote import side sends the handover file back to
			// this machine, where the second half picks it up.
			if (!importDriver.execute(firstRequest, useLocalFilesForImport, true, log, maxWaitTimeout))
			{
				// A failed first half is returned as a result. The finally block still deletes the
				// handover file.
				return false;
			}

			// The file is copied only when the export side reads from a different folder than the
			// one it was written to. Otherwise both names point at the same file.
			if (exportWorkDirectory != null && !exportWorkDirectory.equals(handover.getParentFile()))
			{
				exportHandover = new File(exportWorkDirectory, handover.getName());
				Files.copy(handover.toPath(), exportHandover.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			Document second = XmlUtil.getDocumentBuilder().newDocument();
			Element secondRequest = (Element)second.importNode(request, false);
			second.appendChild(secondRequest);
			// The second half only reads the MIR XML file the first half wrote, so its validation
			// is NONE. The request's own level applies to the first half.
			secondRequest.setAttribute("validationLevel", ValidationLevelType.NONE.toString());
			Element secondImport = addBridge(secondRequest, "Import", HANDOVER_BRIDGE, null);
			addOptions(secondImport, java.util.Collections.singletonMap(HANDOVER_OPTION, exportHandover.getAbsolutePath()));
			secondRequest.appendChild(second.importNode(XmlUtil.getFirstElement(request, "Export"), true));
			// The import flag is true, so a remote export side is sent the handover file from this
			// machine.
			return exportDriver.execute(secondRequest, true, useLocalFilesForExport, log, maxWaitTimeout);
		}
		finally
		{
			// Both names are deleted. When no copy was made they are the same file, and the second
			// delete just returns false.
			handover.delete();
			exportHandover.delete();
		}
	}

	/**
	 * Builds the request for an import bridge and an export bridge (the export may be null: import
	 * and validate only) and runs it.
	 * @param importBridgeDisplayName the import's name in the log, or null
	 * @param exportBridgeDisplayName the export's name in the log, or null
	 */
	public static boolean execute(
		MimbDriver importDriver,
		String importBridgeId,
		String importBridgeDisplayName,
		boolean useLocalFilesForImport,
		Map<String, String> importOptions,
		MimbDriver exportDriver,
		String exportBridgeId,
		String exportBridgeDisplayName,
		boolean useLocalFilesForExport,
		Map<String, String> exportOptions,
		ValidationLevelType validationLevel,
		MimbUtil.PrintStreamLog log,
		int maxWaitTimeout) throws Exception
	{
		Document document = XmlUtil.getDocumentBuilder().newDocument();
		Element request = document.createElement("RunMimbExtendedRequest");
		document.appendChild(request);
		request.setAttribute("validationLevel", validationLevel.toString());
		addBridge(request, "Import", importBridgeId, importBridgeDisplayName);
		if (exportBridgeId != null)
		{
			addBridge(request, "Export", exportBridgeId, exportBridgeDisplayName);
		}
		// Null work folders: the handover goes to the temporary folder, and the export side reads
		// it from there.
		return execute(request, useLocalFilesForImport, importOptions, useLocalFilesForExport, exportOptions,
			importDriver, null, exportDriver, null, log, maxWaitTimeout);
	}

	private static Element addBridge(Element request, String direction, String bridgeId, String displayName)
	{
		Element bridge = request.getOwnerDocument().createElement(direction);
		// A null bridge id is written as an empty attribute, never left out.
		bridge.setAttribute("bridgeIdentifier", bridgeId == null ? "" : bridgeId);
		if (displayName != null)
		{
			bridge.setAttribute("bridgeDisplayName", displayName);
		}
		request.appendChild(bridge);
		return bridge;
	}

	/**
	 * Sets the options as BridgeParameter elements of a bridge element: a parameter that is there
	 * already gets the new value.
	 */
	private static void addOptions(Element bridge, Map<String, String> options)
	{
		// A missing Import or Export element, or a null map, is not an error: nothing is added.
		if (bridge == null || options == null)
		{
			return;
		}
		for (Iterator<Map.Entry<String, String>> it = options.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<String, String> option = it.next();
			Element parameter = null;
			NodeList children = bridge.getChildNodes();
			// The search stops at the first matching BridgeParameter, so a duplicate further on
			// keeps its old value.
			for (int i = 0; i < children.getLength() && parameter == null; i++)
			{
				Node child = children.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE && "BridgeParameter".equals(localName(child)) &&
					option.getKey().equals(((Element)child).getAttribute("bridgeParameterIdentifier")))
				{
					parameter = (Element)child;
				}
			}
			if (parameter == null)
			{
				parameter = bridge.getOwnerDocument().createElement("BridgeParameter");
				parameter.setAttribute("bridgeParameterIdentifier", option.getKey());
				bridge.appendChild(parameter);
			}
			// The value replaces the parameter's content, whether the parameter already existed or
			// was just created.
			XmlUtil.setElementValue(parameter, option.getValue());
		}
	}

	static String localName(Node node)
	{
		// Elements made with createElement, as in this class, have no local name, so their node
		// name is used instead.
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}
}
