package MITI.util.log;

import java.io.PrintStream;

/**
 * A log event handler that prints to a print stream such as standard output.
 * 
 *
 */
public class PrintStreamLogEventHandler extends PrintTextLogEventHandler {
	
	private PrintStream out;
	
	/**
	 * Creates a print stream handler for a given output stream.
	 * 
	 * @param out output stream to which to write log entries
	 */
	public PrintStreamLogEventHandler(PrintStream out) {
		this.out = out;
	}

	/*
	 * (non-Javadoc)
	 * @see MITI.util.log.PrintTextLogEventHandler#print(java.lang.String)
	 */
	protected void print(String eventMessageText) {
		// Flushing after every line keeps log output in order even when it is mixed with other
		// writes to the same stream.
		out.println(eventMessageText);
		out.flush();
	}

	/*
	 * (non-Javadoc)
	 * @see MITI.util.log.LogEventHandler#logStackTrace(java.lang.String)
	 */
	public void logStackTrace(String stackTrace) {
		out.println(stackTrace);
		out.flush();
	}
}
