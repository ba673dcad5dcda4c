package MITI.util.log;

import MITI.server.services.common.LogEvent;

/**
 * Base class for simple log event handlers that log entries as a single
 * text-line.
 */
public abstract class PrintTextLogEventHandler extends LogEventHandler {

	/*
	 * (non-Javadoc)
	 * @see MITI.util.log.LogEventHandler#log(MITI.server.services.common.LogEvent)
	 */
	public void log(LogEvent event) {
		// Each event becomes exactly one formatted line handed to print; subclasses change the
		// line's layout by overriding format.
		String line = format(event);
		print(line);
	}
	
	/**
	 * Formats the event as text line.
	 * 
	 * @param event event to format
	 * 
	 * @return formatted message line
	 */
	protected String format(LogEvent event) {
		return event.toString();
	}

	/**
	 * Logs the event text message to the log stream.
	 * 
	 * @param eventMessageText formatted message text from a log event
	 */
	protected abstract void print(String eventMessageText);
}
