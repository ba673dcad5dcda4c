package MITI.util.log;

import MITI.server.services.common.LogEvent;

/**
 * Base class of the handlers a MIRLogger hands its events to.
 */
public abstract class LogEventHandler {
	public abstract void log(LogEvent event);

	/**
	 * Stack traces arrive as one preformatted string, apart from events.
	 */
	public abstract void logStackTrace(String stackTrace);
}
