package MITI.bridges.mimb;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.XmlUtil;
import MITI.util.log.LogContext;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.log.XmlLogEventHandler;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Runs bridges by id in this process: an import bridge, the validation of its model, an export
 * bridge, as a RunMimbExtendedRequest describes them (see BridgeRunner). The bridges are found in
 * the configuration file of the home directory (conf/bridges.properties).
 */
public class MIRModelBridgeInterface
{
	public static final String HOME_PROPERTY = "mimb.home";

	private static String homeDirectory = null;
	/**
	 * Gives each run its own logger name; guarded by the class lock.
	 */
	private static int runCount = 0;

	/**
	 * Sets the home directory, and the mimb.home system property that bridges read.
	 */
	public static void setHomeDirectory(String home)
	{
		homeDirectory = home;
		// null changes only the field, so getHomeDirectory then falls back to the property's
		// earlier value.
		if (home != null)
			System.setProperty(HOME_PROPERTY, home);
	}

	/**
	 * @return the home directory set last, or else the mimb.home system property
	 */
	public static String getHomeDirectory()
	{
		return homeDirectory != null ? homeDirectory : System.getProperty(HOME_PROPERTY);
	}

	/**
	 * Runs a request given as XML text. The run's log is written to <code>log</code> as framed XML
	 * log events (XmlLogEventHandler), which MimbMessageLogOutputStream reads back.
	 * @param language not used: the messages take their language from MIR_I18N_LANG
	 * @param unused not used
	 * @return true when the whole run succeeded
	 */
	public static boolean execute(String request, String language, PrintStream log, Object unused)
	{
		XmlLogEventHandler handler = new XmlLogEventHandler(log);
		Element element;
		try
		{
			DocumentBuilder builder = XmlUtil.getDocumentBuilder();
			// the parse error goes to the log, not to the standard error stream
			builder.setErrorHandler(new DefaultHandler());
			element = builder.parse(new InputSource(new StringReader(request))).getDocumentElement();
		}
		catch (Exception e)
		{
			// No run logger exists yet, so the parse failure goes straight to the handler.
			handler.log(MBCM.INVALID_RUN_REQUEST.generateLogEvent(e, e.toString()));
			log.flush();
			return false;
		}
		// This form never has a time limit and always uses a temporary work folder.
		boolean result = execute(element, null, handler, 0);
		log.flush();
		return result;
	}

	/**
	 * Runs a request. The bridges log to a logger whose only handler is the one given.
	 * @param workDirectory where a multi-model import keeps its models (null: a temporary folder)
	 * @param maxWaitSeconds the longest time the run may take (0: no limit); a run that takes
	 *        longer is left behind and fails
	 * @return true when the whole run succeeded
	 */
	public static boolean execute(Element request, File workDirectory, LogEventHandler handler, int maxWaitSeconds)
	{
		MIRLogger logger;
		synchronized (MIRModelBridgeInterface.class)
		{
			logger = MIRLogger.getLogger("MIMB run " + (++runCount));
		}
		// Clears whatever the named logger held, leaving the given handler as its only one.
		logger.removeAllHandlers();
		logger.addHandler(handler);
		try
		{
			return run(new BridgeRunner(request, workDirectory, logger), logger, maxWaitSeconds);
		}
		finally
		{
			// the logger stays in MIRLogger's table; it keeps no handler after its run
			logger.removeAllHandlers();
		}
	}

	private static boolean run(BridgeRunner runner, MIRLogger logger, int maxWaitSeconds)
	{
		// A zero or negative limit runs the bridges on the caller's thread.
		if (maxWaitSeconds <= 0)
		{
			runner.run();
			return runner.getResult();
		}
		Thread worker = new Thread(runner, "MIMB run");
		// A run that is left behind does not keep the JVM alive.
		worker.setDaemon(true);
		LogContext.createInheritedContext(worker);
		worker.start();
		try
		{
			// The long multiplier keeps large limits from overflowing. For example, 3,000,000 s is
			// 3,000,000,000 ms, which is above Integer.MAX_VALUE.
			worker.join(maxWaitSeconds * 1000L);
		}
		catch (InterruptedException e)
		{
			// The caller's interrupt is kept. The worker is then checked, and it counts as timed
			// out if it is still alive.
			Thread.currentThread().interrupt();
		}
		if (worker.isAlive())
		{
			// Interrupting only asks. A bridge that ignores it runs on, and once this call returns
			// its logger has no handler.
			worker.interrupt();
			MBCM.RUN_TIMED_OUT.log(logger, Integer.toString(maxWaitSeconds));
			return false;
		}
		return runner.getResult();
	}
}
