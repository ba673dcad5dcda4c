package MITI.server.services.common;

import MITI.util.log.LogContext;
import MITI.util.text.MessageLiteral;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log operation log event.
 */
public class LogEvent {

    /**
     * The date/time format used for all log events.
     */
    public static final SimpleDateFormat DATE_FORMAT =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The message text (optional --could be generated in the client from the code).
     */
    private String text = null;

    /**
     * The message code.
     */
    private String code = null;

    /**
     * The log level.
     */
    private int level = MessageLiteral.NONE;

    /**
     * Internal server-side stack trace for debugging (not locale localized)
     */
    private String stackTrace = null;

    /**
     * The date/time of the operation.
     */
    private long time = System.currentTimeMillis();

    /**
     * ID of the user session that started this operation.
     */
    private int sessionId;

    /**
     * ID of the model object associated with the operation.
     */
    private int mirObjectId = 0;

    /**
     * Creates a new emtpy LogEvent object.
     */
    public LogEvent() {
        // The session is taken from the current LogContext when the event is built. With no
        // session, the id becomes -1, the same value the anonymous handle carries.
        SessionHandle session = LogContext.getLogContext().getSessionId();
        if (session != null)
            sessionId = session.getSessionId();
        else
            sessionId = -1;
    }

    /**
     * Creates a new LogEvent object for the given message text, message code,
     * and message severity level.
     *
     * @param text the text/message for the log event.
     * @param level the log level of this event (set to one of the values defined in MessageLiteral).
     * @param code the message code for this event.
     * @param stackTrace the text stack trace captured with the event.
     */
    public LogEvent(String text, int level, String code, String stackTrace) {
        // Runs the no-argument constructor first so the session id is resolved the same way as for
        // an empty event.
        this();
        this.text = text;
        this.code = code;
        this.level = level;
        this.stackTrace = stackTrace;
    }

    /**
     * Sets the stack trace for this log event to reflect the stack trace
     * of the provided Throwable (exception).
     *
     * @param throwable the throwable to set the stack trace.
     */
    public void setStackTrace(Throwable throwable) {
        // Any failure here is swallowed and leaves the previous stack trace in place. That
        // includes a null throwable.
        try  {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // The trace is written and read back with the same charset, so non-ASCII exception
            // messages survive the round trip.
            PrintStream out = new PrintStream(buf,false,"UTF-8");
            throwable.printStackTrace(out);
            stackTrace = buf.toString("UTF-8");
        }
        catch (Throwable e) {
            //--Quiet
        }
    }

    /**
     * Returns the string format equivalent of this event object.
     *
     * @return a string representation of this object.
     */
    public String toString() {
        // Produces "time code text", with the time as yyyy-MM-dd HH:mm:ss in the default time
        // zone. A null code or text appears as the word "null".
        StringBuffer out = new StringBuffer();
        out.append(formatLogEventTime(getTime())).append(' ');
        out.append(getCode()).append(' ');
        out.append(getText());
        return out.toString();
    }
    
    /**
     * Formats a long value (milliseconds) as a date/time string for 
     * a log event. 
     * 
     * @param time the date/time in milliseconds.
     * @return a formatted date/time for a log event.
     */
    public static String formatLogEventTime(long time) {
    	// SimpleDateFormat keeps mutable state between calls, so every use of the shared
    	// DATE_FORMAT locks on it.
    	synchronized (DATE_FORMAT) {
    		return DATE_FORMAT.format(new Date(time));
    	}
    }
    
    /**
     * Parses a formated date/time string for a log event (using formatLogEventTime)
     * and returns the date, or the current date if the string is malformed.
     * 
     * @param time a formated date/time string.
     * @return the corresponding date.
     */
    public static Date parseLogEventTime(String time) {
    	// A malformed string yields the current time rather than an exception. The format holds
    	// whole seconds only, so milliseconds are lost when a formatted time is parsed back.
    	try {
    		synchronized (DATE_FORMAT) {
    			return DATE_FORMAT.parse(time);
    		}
    	} 
    	catch (ParseException e) {
    		return new Date();
    	}
    }
    /**
     * Returns the message code associated with this log event.
     * 
     * @return the message code for this log event.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the message code associated with this log event.
     * 
     * @param code the code associated with this log event.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the log level of this log event (See MessageLiteral) 
     * 
     * @return log level of this log event (See MessageLiteral).
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the log level of this log event (See MessageLiteral) 
     * 
     * @param level the log level of this event (See MessageLiteral).
     */
    public void setLevel(int level) {
        this.level = level;
    }
    
    /**
     * Returns the model object id associated with this log event.
     * 
     * @return the model object id associated with this log event.
     */
    public int getMirObjectId() {
        return mirObjectId;
    }

    /**
     * Sets the model object id associated with this log event.
     * 
     * @param mirObjectId the model object id associated with this log event.
     */
    public void setMirObjectId(int mirObjectId) {
        this.mirObjectId = mirObjectId;
    }

    /**
     * Returns the user session id associated with this event.
     * 
     * @return the sessionId for this event.
     */
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Sets the user session id associated with this event.
     * 
     * @param sessionId the session id associated with this event.
     */
    public void setSessionId(int sessionId) {
        // Replaces the session id captured at construction.
        this.sessionId = sessionId;
    }

    /**
     * Returns the server side stack trace associated with a log event.
     * This is debugging information used to help analyze server-side
     * bugs (not meant to be shown to the user but only developers).
     *  
     * @return the server side stack trace associated with a log event.
     */
    public String getStackTrace() {
        return stackTrace;
    }

    /**
     * Sets the server side stack trace associated with a log event.
     * This is debugging information used to help analyze server-side
     * bugs (not meant to be shown to the user but only developers).
     *
     * @param stackTrace the server side stack trace associated with this log event.
     */
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * Returns the text/message associated with this log event.
     *
     * @return the text associated with this log event.
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the text/message associated with this log event.
     *
     * @param text the text message associated with this log event.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the date/time (as milliseconds) associated with this log event.
     * 
     * @return the time the event occurred.
     */
    public long getTime() {
        return time;
    }

    /**
     * Sets the date/time (as milliseconds) associated with this log event.
     * 
     * @param time the time the event occurred.
     */
    public void setTime(long time) {
        // Overrides the creation time set when the object was built.
        this.time = time;
    }
    
    /** The sequence number. */
    private int sequenceNumber=0;

    /**
     * Gets the sequence number.
     *
     * @return the sequence number
     */
    public int getSequenceNumber() {
        // Stays 0 unless set; nothing in this class assigns it.
        return sequenceNumber;
    }

    /**
     * Sets the sequence number.
     *
     * @param sequenceNumber the new sequence number
     */
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
