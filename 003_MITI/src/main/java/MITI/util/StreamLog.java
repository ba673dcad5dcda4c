package MITI.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

/**
 * Log writing messages and exceptions to a text stream.
 */
public class StreamLog extends AbstractLog {

	/**
	 * Create a new StreamLog object for message and error display,
	 * writing to <code>System.err</code> stream.
	 * @param resources Resource reference
	 */
	public StreamLog(Resource resources) {
		this(resources, System.err);
	}
	
	/**
	 * Create a new StreamLog object for message and error display,
	 * writing to a given {@link PrintStream PrintStream} object
	 * (e.g. <code>System.out</code>).
	 * @param	resources	Resource reference
	 * @param	ps			PrintStream reference
	 */
	public StreamLog(Resource resources, PrintStream ps) {
		super(resources);
		this.ps = ps;
	}
	
	/**
	 * Create a new StreamLog object for message and error display,
	 * appending to the given file. Falls back to <code>System.err</code>
	 * if the file cannot be opened.
	 * @param resources Resource reference
	 * @param filepath <code>String</code> specifying file location to write into.
	 */	
	public StreamLog(Resource resources, String filepath) {
		super(resources);
		try {
			// Opened in append mode, so earlier log content in the file is kept.
			ps = new PrintStream(new FileOutputStream(filepath, true));
		}
		catch (IOException e) {
			// A file that cannot be opened does not fail construction; output goes to standard
			// error instead.
			ps = System.err;
		}
	}
	
	private boolean	logTimestamp = true;	// field for whether to print timestamps (Dates)
	private PrintStream		ps;

	/**
	 * Reports if logging messages with timestamps
	 * @return boolean for whether log prints timestamps
	 */
	public final boolean getLogTimestamp() {
		return logTimestamp;
	}

	/**
	 * Set the logging of timestamps true/false
	 * @param logTimestamp
	 */
	public final void setTimestamp(boolean logTimestamp) {
		this.logTimestamp = logTimestamp;
	}

	/**
	 * Read once when the class loads; changing the DEBUG property later has no effect.
	 */
	private static final boolean debug = (SystemProperties.get("DEBUG") != null);
		
	public void addMessage(Message message) {
		StringBuffer messageLine = new StringBuffer(80);
		if (logTimestamp) {
			messageLine.append("[");
			messageLine.append(new Date().toString());
			messageLine.append("] ");
		}
		if(message != null) {
			messageLine.append(message.getTypeLabel());
		}
		// The message is passed on even when null, so decodeMessage has to deal with a null
		// message.
		messageLine.append(decodeMessage(null, message));
		ps.println(messageLine.toString());
		if(debug) {
			
		}
	}

	public void addException(Throwable t, Message message) {
		StringBuffer messageLine = new StringBuffer(80);
		if (logTimestamp) {
			messageLine.append("[");
			messageLine.append(new Date().toString());
			messageLine.append("] ");
		}
		if(message != null) {
			messageLine.append(message.getTypeLabel());
		}
		messageLine.append(decodeMessage(t, message));
		ps.println(messageLine.toString());
		// stack trace in debug mode or for runtime exceptions of message types 3, 4 and 5
		if(debug || ((t instanceof RuntimeException) && (message != null) && ((message.getType() == 3) || (message.getType() == 4) || (message.getType() == 5)))) {
			if((t == null) && (debug)) {
				// In debug mode a fresh Throwable supplies the stack trace of the call site when
				// no exception was given.
				t = new Throwable();
			}
			if(t != null) {
				t.printStackTrace(ps);
			}
		}
	}

}
