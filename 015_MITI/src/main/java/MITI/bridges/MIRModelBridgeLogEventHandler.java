package MITI.bridges;

import MITI.server.services.common.LogEvent;
import MITI.util.Log;
import MITI.util.Message;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

/**
 * A common logger handler that can be used by Bridge
 * and Defaulter plugins to log messages to a given
 * <code>Log</code> object.
 * <p>
 * Below is sample code to use the handler to log messages to
 * a given log:
 * <ol>
 * <code>MIRLogger logger = MIRModelBridgeLogEventHandler.getLogger(log, "loggerName");
 * <br>...
 * <br>logger.info("Now beginning processing.");
 * <br>logger.debug("This is a debug message used during code development for tracking progress or values.");
 * <br>logger.fatal("This is a horrible error.  Calling System.exit()!!!", e);
 * <br>logger.error("Encoutered an error while processing file '" + fileName + "'.", e);
 * <br>logger.warning("Warning in processing file '" + fileName + "'.");
 * <br>...
 * </code>
 * </ol>
 * @see MIRLogger
 */
public class MIRModelBridgeLogEventHandler extends LogEventHandler {
    /**
     * The log to which messages are logged.
     */
    private Log log;
    
    /**
     * Creates a handler that logs message to the given <code>Log</code>.
     * @param log the <code>Log</code> to which the messages are logged.
     */
    public MIRModelBridgeLogEventHandler(Log log) {
        this.log = log;
    }
    
    /**
     * All of the logged message are passed to the appender via this
     * method.
     * @param event the log event to be processed 
     */
    public void log(LogEvent event) {
        // LogEvent levels are mapped to the byte codes that Message expects. The codes run 4
        // fatal, 3 error, 2 warning, 1 status, 0 info and 6 debug, so 5 is never produced.
        final int level = event.getLevel();
        byte messageCode;
        if (level == MessageLiteral.FATAL) {
            messageCode = 4;
        } else if (level == MessageLiteral.ERROR) {
            messageCode = 3;
        } else if (level == MessageLiteral.WARNING) {
            messageCode = 2;
        } else if (level == MessageLiteral.STATUS) {
            messageCode = 1;
        } else if (level == MessageLiteral.INFO) {
            messageCode = 0;
        } else if (level == MessageLiteral.DEBUG) {
            // Both the DEBUG branch and the fallback give 6. Any level not listed here is
            // therefore recorded as debug instead of being dropped.
            messageCode = 6;
        } else {
            // unknown levels are logged as debug messages
            messageCode = 6;
        }
        // The stack trace travels inside the Message, which is why logStackTrace does nothing.
        Message msg = new Message(event.getText(), messageCode, (byte) 1,
        event.getCode(), event.getStackTrace(), event.getTime());
            
        log.addMessage(msg);
    }
    
    /**
     * This method should not be called because any stack trace logging
     * is performed when the '<code>log</code>' method is called.
     */
    public void logStackTrace(String stackTrace) {
        // A stack trace is already part of each event passed to log, so writing it here too would
        // record it twice.
        return;
    }
    
    /**
     * Creates a logger that is configured to log messages to the given
     * <code>Log</code>.  Any handlers previously attached to the logger
     * with the given 'loggerId' are removed.
     * @param log the <code>Log</code> to which log messages are saved.
     * @param loggerId the ID of the logger to obtain
     * @return the logger ready for use
     */
    public static MIRLogger getLogger(Log log, String loggerId) {
        MIRLogger logger = MIRLogger.getLogger(loggerId);
        // Existing handlers are removed first, so messages reach only this Log. Without this, a
        // logger id that is reused would also write to the Logs of earlier callers.
        logger.removeAllHandlers();
        logger.addHandler(new MIRModelBridgeLogEventHandler(log));
        return logger;
    }
}
