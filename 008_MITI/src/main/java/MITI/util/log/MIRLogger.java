package MITI.util.log;

import MITI.server.services.common.LogEvent;
import MITI.util.Exec;
import MITI.util.text.MessageLiteral;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The logger that acts as the central point for performing the logging of
 * messages.
 *
 */
public class MIRLogger {
	/** Environment variable that defines the global log level. */
	public static final String ENV_MIR_LOG_LEVEL = "MIR_LOG_LEVEL";

	/** The default event log handlers. */
	private static final List eventHandlers;
	static {
		eventHandlers = new ArrayList();
		// Every logger created through getLogger(String) is given these default handlers, so
		// output goes to standard output unless removeAllHandlers is called.
		eventHandlers.add(new PrintStreamLogEventHandler(System.out));
	}

	/** The global logging level. */
	private static int globalLevel;
	static {
		// This initializer runs after the handler list is built, so the level is read once at
		// class load; later changes go through setGlobalLevel.
		globalLevel = getEnvGlobalLogLevel();
	}
	
	/** Global logger key */
	public static final String GLOBAL_LOGGER = "Global"; 
	
	/** Table of loggers, indexed by name. */
	private static HashMap loggers;
	static {
		loggers = new HashMap();
	}
	
	/* Log handlers for this logger */
	private ArrayList handlers = new ArrayList();
	
	/** The local logging level. */
	private int localLevel = -1;
	
	/**
	 * Returns the environment variable <code>MIR_LOG_LEVEL</code> for the
	 * global log level.
	 * 
	 * @return environment variable <code>MIR_LOG_LEVEL</code>, or
	 *         {@link MessageLiteral#INFO} if not found.
	 */
	private static int getEnvGlobalLogLevel() {
		int level = MessageLiteral.INFO;
		
		try {
			// A missing, empty or non-numeric value, or a failure to read the environment, leaves
			// the default INFO level in place.
			String logLevel = Exec.getEnv().getProperty(ENV_MIR_LOG_LEVEL);
			if (logLevel != null && logLevel.length() > 0) {
				try {
					level = Integer.parseInt(logLevel);
				} catch (NumberFormatException ex) {
					// NOOP
				}
			}
		} catch (IOException e) {
			// NOOP
		}
		
		// Out-of-range values fall back to INFO instead of being clamped; for example, a value
		// above DEBUG gives INFO, not DEBUG.
		if (level < MessageLiteral.NONE || level > MessageLiteral.DEBUG)
			level = MessageLiteral.INFO;
		
		return level;
	}
	
	/**
	 * Default constructor private - use the getLogger() methods below to
	 * retrieve instances.
	 */
	private MIRLogger() {
		// NOOP
	}

	/**
	 * Returns the logger for the log context of the current thread.
	 * 
	 * @return Logger for the current thread - if a logger isn't explicitly set, then
	 * the global logger is returned.
	 */
	static public MIRLogger getLogger() {
		MIRLogger logger = LogContext.getLogContext().getLogger();

		if (logger == null)
			logger = getLogger(GLOBAL_LOGGER);
		
		return logger;
	}
	
	/**
	 * Returns the global event handlers for the MIR logging framework.
	 * 
	 * @return returns the global event handlers
	 */
	final public static List getGlobalEventHandlers() {
		return eventHandlers;
	}
	
	/**
	 * Creates (if not already created) a logger with the
	 * specified name. If the logger name is already created, the same logger
	 * is returned.
	 * 
	 * @param name name of logger to create.
	 * 
	 * @return logger
	 */
	public static MIRLogger getLogger(String name) {
		// The lookup is done under the lock, so two callers racing on one name end up with
		// the same instance.
		MIRLogger logger;
		synchronized (loggers) {
			logger = (MIRLogger) loggers.get(name);
			if (logger == null) {
				logger = new MIRLogger();
				
				// add global event handlers to the logger
				for (int i = 0; i < eventHandlers.size(); i++)
					logger.addHandler((LogEventHandler) eventHandlers.get(i));
				
				// The logger is registered after its handlers are added, so no other thread
				// can see it with no handlers.
				logger.register(name);
			}
		}

		return logger;
	}
	
	/**
	 * Performs logging of the specified message. If the message level is within
	 * the effective logging level, then the message event has handlers called on it.
	 * 
	 * @param event Message event that defines the message attributes.
	 */
	public synchronized void log(LogEvent event) {
		
		// A negative local level means the logger follows the global level; lower event levels are
		// more severe, so an event is logged when its level is at or below the threshold.
		int level = (localLevel >= 0) ? localLevel : globalLevel;
		
		// check level to see if within desired logging level 
		if (event.getLevel() <= level)
			
			// fire event handlers
			for (int i = 0; i < handlers.size(); i++) {
				LogEventHandler handler = (LogEventHandler) handlers.get(i);
				handler.log(event);
				
				// if in debug mode and there is a stack trace, log the
				// stack trace as well
				if (getLevel() >= MessageLiteral.DEBUG && event.getStackTrace() != null &&
						event.getStackTrace().length() > 0)
					handler.logStackTrace(event.getStackTrace());				
			}
	}
	
	/**
	 * Adds a log event handler to the handlers for this logger.
	 * 
	 * @param handler log event handler to add.
	 */
	public synchronized void addHandler(LogEventHandler handler) {
		handlers.add(handler);
	}
	
	/**
	 * Removes all log handlers from this logger.
	 */
	public synchronized void removeAllHandlers() {
		handlers.clear();
	}
	
	/**
	 * Registers this logger in the table of loggers.
	 * 
	 * @param name name by which to register this logger
	 */
	protected void register(String name) {
		synchronized (loggers) {
			loggers.put(name, this);
		}
	}
	
	/**
	 * Returns the global logging level for all loggers.
	 * 
	 * @return current global logging level.
	 */
	static public int getGlobalLevel() {
		return globalLevel;
	}

	/**
	 * Sets the global logging level for all loggers.
	 * 
	 * @param globalLevel new logging level (ignored if not between {@link MessageLiteral#NONE}
	 * and {@link MessageLiteral#DEBUG}).
	 */
	static public void setGlobalLevel(int globalLevel) {
		// Out-of-range values are ignored silently, so the previous level stays in effect.
		if (globalLevel >= MessageLiteral.NONE && globalLevel <= MessageLiteral.DEBUG)
			MIRLogger.globalLevel = globalLevel;
	}
	
	/**
	 * Returns the local logging level for this logger only.
	 * 
	 * @return local log level (or -1 if default to global log level)
	 */
	public int getLocalLevel() {
		return localLevel;
	}
	
	/**
	 * Sets the local logging level for this logger.
	 * 
	 * @param localLevel new local logging level (or -1 to revert to global level)
	 */
	public void setLocalLevel(int localLevel) {
		this.localLevel = localLevel;
	}
	
	/**
	 * Returns the effective logging level.
	 * 
	 * @return local level or global level if local is not defined
	 */
	public int getLevel() {
		return (localLevel >= 0) ? localLevel : globalLevel;
	}
}
