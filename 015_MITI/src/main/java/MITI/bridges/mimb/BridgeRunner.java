/*
 * Runs one request on the calling thread and leaves its outcome for getResult. It reads the Import
 * and Export elements and the validation level. It loads the home directory's configuration and
 * creates each bridge by reflection from the class name found there, with options built by
 * BridgeConfiguration. The import runs, its output is validated, and then the export runs if the
 * request has one. The import takes a multi-model path (through a MIRMixManager whose files go in
 * a work or temporary directory) or a single-model path. The thread's LogContext logger is the
 * run's logger for the whole run, and the export logger only while an export runs; the previous
 * logger is restored at the end.
 */
package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.javabridge.ModelExport;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.MultiModelExport;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.validation.MIRValidation;
import MITI.util.XmlUtil;
import MITI.util.log.LogContext;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs one RunMimbExtendedRequest: the import bridge, the validation of what it returned, then the
 * export bridge (when the request has one). Bridges are found by id in the home directory's
 * configuration file. Every failure is logged to the run's logger, which is also the current
 * thread's logger while the bridges run.
 * <pre>
 * &lt;RunMimbExtendedRequest validationLevel="NONE|BASIC|ADVANCED"&gt;
 *   &lt;Import bridgeIdentifier="..."&gt;&lt;BridgeParameter bridgeParameterIdentifier="..."&gt;value&lt;/BridgeParameter&gt;...&lt;/Import&gt;
 *   &lt;Export bridgeIdentifier="..." disableLog="true|false"&gt;...&lt;/Export&gt;
 * &lt;/RunMimbExtendedRequest&gt;
 * </pre>
 */
class BridgeRunner implements Runnable
{
	private Element request;
	private File workDirectory;
	private MIRLogger logger;
	/**
	 * Volatile, so a thread reading getResult after run has finished sees the value run wrote.
	 */
	private volatile boolean result = false;

	/**
	 * @param workDirectory where a multi-model import saves its models (null: a temporary folder,
	 *        deleted after the run)
	 */
	BridgeRunner(Element request, File workDirectory, MIRLogger logger)
	{
		this.request = request;
		this.workDirectory = workDirectory;
		this.logger = logger;
	}

	boolean getResult()
	{
		return result;
	}

	public void run()
	{
		LogContext context = LogContext.getLogContext();
		// The thread's previous logger is kept so the finally block can restore it even when a
		// bridge throws.
		MIRLogger saved = context.getLogger();
		context.setLogger(logger);
		try
		{
			result = runRequest();
		}
		catch (Throwable e)
		{
			// Any Throwable, including errors raised inside a bridge, is logged and turned into a
			// false result instead of escaping run.
			logFailure(e);
			result = false;
		}
		finally
		{
			context.setLogger(saved);
		}
	}

	/**
	 * The MIRValidation flags of a request's validation level, or -1 for NONE (no validation).
	 * @throws IllegalArgumentException for an unknown level
	 */
	static int getValidationFlags(String level)
	{
		// An empty level never reaches here, because runRequest maps it to BASIC first; null or
		// any other text, such as "FULL", throws.
		if ("NONE".equals(level))
			return -1;
		if ("BASIC".equals(level))
			return MIRValidation.VALID_DEFAULT;
		if ("ADVANCED".equals(level))
			return MIRValidation.VALID_DEFAULT | MIRValidation.VALID_ALL_LINKS;
		throw new IllegalArgumentException("validationLevel=\"" + level + "\"");
	}

	private boolean runRequest() throws Exception
	{
		Element importElement = XmlUtil.getFirstElement(request, "Import");
		Element exportElement = XmlUtil.getFirstElement(request, "Export");
		String level = request.getAttribute("validationLevel");
		// DOM getAttribute returns an empty string for a missing attribute, so a request without
		// validationLevel is validated at BASIC level.
		if (level.length() == 0)
			level = "BASIC";
		int validationFlags;
		try
		{
			validationFlags = getValidationFlags(level);
		}
		catch (IllegalArgumentException e)
		{
			MBCM.INVALID_RUN_REQUEST.log(logger, e.getMessage());
			return false;
		}
		if (importElement == null)
		{
			MBCM.INVALID_RUN_REQUEST.log(logger, "no Import element");
			return false;
		}

		// The configuration is read again for each run; null means load has already logged the
		// reason.
		BridgeConfiguration configuration = BridgeConfiguration.load(MIRModelBridgeInterface.getHomeDirectory(), logger);
		if (configuration == null)
			return false;
		String importId = importElement.getAttribute("bridgeIdentifier");
		Object importer = createBridge(configuration, importElement, BridgeConfiguration.IMPORT);
		if (importer == null)
			return false;
		// createOptions repeats the configuration lookup, which is known to succeed because
		// createBridge just found the same id. A messages class that cannot be loaded throws
		// ClassNotFoundException, which run logs.
		ArrayList importOptions = createOptions(configuration, importElement, BridgeConfiguration.IMPORT);
		String exportId = null;
		Object exporter = null;
		ArrayList exportOptions = null;
		if (exportElement != null)
		{
			exportId = exportElement.getAttribute("bridgeIdentifier");
			exporter = createBridge(configuration, exportElement, BridgeConfiguration.EXPORT);
			if (exporter == null)
				return false;
			exportOptions = createOptions(configuration, exportElement, BridgeConfiguration.EXPORT);
		}
		// With disableLog="true", the export logs to a logger with every handler removed, so its
		// messages are dropped; the import still logs normally.
		MIRLogger exportLogger = logger;
		if (exportElement != null && "true".equalsIgnoreCase(exportElement.getAttribute("disableLog")))
		{
			exportLogger = MIRLogger.getLogger("MIMB disabled log");
			exportLogger.removeAllHandlers();
		}

		// A bridge that reads both ways runs multi-model only when the export takes multi-model
		// content.
		if (importer instanceof MultiModelImport && (!(importer instanceof ModelImport) || exporter instanceof MultiModelExport))
		{
			// Example: an importer implementing both import interfaces, paired with an exporter
			// that is only a ModelExport, skips this branch and runs single-model. An importer
			// that is only a MultiModelImport always comes here, and its first model is then
			// handed to a single-model export.
			File directory = workDirectory;
			// A temporary directory is created only when no work directory was given; the finally
			// block deletes it, and a caller's directory is left in place.
			if (directory == null)
				directory = Files.createTempDirectory("mimb").toFile();
			try
			{
				MIRMixManager manager = new MIRMixManager(logger, new File(directory, "MultiModel.xml"));
				MIRMultiModelContent content = ((MultiModelImport)importer).run(importOptions, manager);
				if (content == null)
				{
					MBCM.BRIDGE_RETURNED_NO_MODEL.log(logger, importId);
					return false;
				}
				if (!validate(content, validationFlags, level))
					return false;
				if (exporter == null)
					return true;
				if (exporter instanceof MultiModelExport)
				{
					// The run's logger is restored by the outer finally block, even if the export
					// throws.
					LogContext.getLogContext().setLogger(exportLogger);
					((MultiModelExport)exporter).run(content, exportOptions, manager);
					return true;
				}
				// The exporter is not a MultiModelExport here, so runModelExport either gets one
				// model to export or logs that the operation is unsupported.
				MIRModel model = loadFirstModel(content, manager);
				if (model == null)
				{
					MBCM.BRIDGE_RETURNED_NO_MODEL.log(logger, importId);
					return false;
				}
				return runModelExport(exporter, exportId, model, exportOptions, exportLogger);
			}
			finally
			{
				LogContext.getLogContext().setLogger(logger);
				if (workDirectory == null)
					delete(directory);
			}
		}
		// Only an importer implementing neither import interface gets here without being a
		// ModelImport, because a MultiModelImport-only importer always takes the branch above.
		if (!(importer instanceof ModelImport))
		{
			MBCM.UNSUPPORTED_BRIDGE_OPERATION.log(logger, importId, BridgeConfiguration.IMPORT);
			return false;
		}
		MIRModel model = ((ModelImport)importer).run(importOptions);
		if (model == null)
		{
			MBCM.BRIDGE_RETURNED_NO_MODEL.log(logger, importId);
			return false;
		}
		if (!validate(model, validationFlags, level))
			return false;
		if (exporter == null)
			return true;
		return runModelExport(exporter, exportId, model, exportOptions, exportLogger);
	}

	private boolean runModelExport(Object exporter, String exportId, MIRModel model, ArrayList options, MIRLogger exportLogger) throws MIRException
	{
		if (!(exporter instanceof ModelExport))
		{
			MBCM.UNSUPPORTED_BRIDGE_OPERATION.log(logger, exportId, BridgeConfiguration.EXPORT);
			return false;
		}
		// The export logger is set only around the export call, and the finally block puts the
		// run's logger back even when the export throws.
		LogContext.getLogContext().setLogger(exportLogger);
		try
		{
			((ModelExport)exporter).run(model, options);
		}
		finally
		{
			LogContext.getLogContext().setLogger(logger);
		}
		return true;
	}

	private boolean validate(MIRObject object, int validationFlags, String level)
	{
		// Negative flags mean NONE; the short-circuit skips validation entirely.
		if (validationFlags < 0 || MIRValidation.validate(object, validationFlags, logger))
			return true;
		MBCM.VALIDATION_FAILED.log(logger, level);
		return false;
	}

	/**
	 * The model of the first version of the first model content, for an export that takes one
	 * model: read from its file, else the one the version holds in memory.
	 */
	private static MIRModel loadFirstModel(MIRMultiModelContent content, MIRMixManager manager) throws MIRException
	{
		// Returns null when there is no model content or the first content has no version; the
		// caller logs that as no model returned.
		Iterator contents = content.getModelContentIterator();
		if (!contents.hasNext())
			return null;
		Iterator versions = ((MIRContent)contents.next()).getVersionIterator();
		if (!versions.hasNext())
			return null;
		MIRModelVersion version = (MIRModelVersion)versions.next();
		File file = manager.getModelFile(version);
		// A saved model file takes precedence, and the in-memory model is used only when the
		// manager has no existing file for the version.
		return file != null && file.exists() ? manager.loadModel(version) : version.getModel();
	}

	/**
	 * Creates the bridge that the configuration gives for the element's bridge id.
	 * @return the bridge, or null when there is none (logged)
	 */
	private Object createBridge(BridgeConfiguration configuration, Element element, String direction)
	{
		String bridgeId = element.getAttribute("bridgeIdentifier");
		String[] entry = configuration.find(bridgeId, direction);
		if (entry == null)
		{
			MBCM.UNKNOWN_BRIDGE.log(logger, bridgeId, direction, configuration.getFile().getPath());
			return null;
		}
		try
		{
			// Any failure is caught as a Throwable and logged: a missing class, no no-argument
			// constructor, an inaccessible constructor or a throwing constructor.
			return Class.forName(entry[0]).getDeclaredConstructor().newInstance();
		}
		catch (Throwable e)
		{
			MBCM.BRIDGE_UNEXPECTED_ERROR.log(logger, e, entry[0] + ": " + e);
			return null;
		}
	}

	private ArrayList createOptions(BridgeConfiguration configuration, Element element, String direction) throws ClassNotFoundException
	{
		Map options = new LinkedHashMap();
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			// A node built without namespace support has a null local name, so its node name is
			// compared instead.
			String name = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
			if (child.getNodeType() == Node.ELEMENT_NODE && "BridgeParameter".equals(name))
			{
				String value = XmlUtil.getElementValue(child);
				// The LinkedHashMap keeps the document order of the parameters. A repeated
				// identifier keeps its first position but takes the later value, and an element
				// without text gives an empty value.
				options.put(((Element)child).getAttribute("bridgeParameterIdentifier"), value == null ? "" : value);
			}
		}
		String messages = configuration.find(element.getAttribute("bridgeIdentifier"), direction)[1];
		return BridgeConfiguration.buildOptions(options, messages == null ? null : Class.forName(messages));
	}

	private void logFailure(Throwable e)
	{
		MBCM.MIR_EXCEPTION_IN_JAVA_BRIDGE.log(logger, e, e instanceof MIRException ? e.getMessage() : e.toString());
	}

	/**
	 * Children are removed depth first so each directory is empty before its own delete; failed
	 * deletes are ignored.
	 */
	private static void delete(File file)
	{
		File[] children = file.listFiles();
		if (children != null)
			for (int i = 0; i < children.length; i++)
				delete(children[i]);
		file.delete();
	}
}
