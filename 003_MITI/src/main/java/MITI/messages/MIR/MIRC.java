/*
 * Defines the catalogue of MIR message literals. Each literal is a static instance that pairs an
 * id, a base code, a template with numbered placeholders, parameter descriptors and a severity
 * level. Four nested MessageLiteral subclasses differ only in the arguments their typed methods
 * take: none, one String, one int, or two Strings. Each one formats text through the inherited
 * handle-based calls, wraps it in a LogEvent with its level and prefixed code, and hands it to a
 * given or default MIRLogger. listAllTextLiterals registers every constant, and the static block
 * at the end loads localizations once all constants exist.
 */
package MITI.messages.MIR;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * The literals themselves are static fields. The only instance created here is a short-lived one
 * in the static block, used to trigger loading of localizations.
 */
public class MIRC extends TextLiteralsCollection
{
    /**
     * Joined to each literal's base code with an underscore, so GENERAL_FAILURE reports as
     * MIRC_GENERAL_FAILURE.
     */
    public static final String PREFIX = "MIRC";
    /**
     * Returned to the base collection as the document id. The base class decides what the id is
     * used for.
     */
    protected String getDocumentId(){ return "MIR";};

    /**
     * Fills the map keyed by each literal's getId(), for all 13 constants declared below. A new
     * constant has to be added here too or it is left out of the map, and two literals with the
     * same id would leave only the later one, because Map.put replaces the earlier entry.
     */
    protected void listAllTextLiterals(Map literals)
    {
        literals.put(XML_PARSER_INIT.getId(), XML_PARSER_INIT);
        literals.put(GENERAL_FAILURE.getId(), GENERAL_FAILURE);
        literals.put(EXCEPTION.getId(), EXCEPTION);
        literals.put(UNSUPPORTED_ELEMENT_TYPE.getId(), UNSUPPORTED_ELEMENT_TYPE);
        literals.put(OBJECT_MUST_HAVE_PARENT.getId(), OBJECT_MUST_HAVE_PARENT);
        literals.put(OBJECT_MUST_HAVE_ONLY_ONE_PARENT.getId(), OBJECT_MUST_HAVE_ONLY_ONE_PARENT);
        literals.put(IMX_E_INPUT_MODEL_PARAMETER_IS_NULL.getId(), IMX_E_INPUT_MODEL_PARAMETER_IS_NULL);
        literals.put(MIX_I_UNKNOWN_OBJECT.getId(), MIX_I_UNKNOWN_OBJECT);
        literals.put(XMI_VERSION_MISMATCH.getId(), XMI_VERSION_MISMATCH);
        literals.put(MIX_INVALID_OBJECT.getId(), MIX_INVALID_OBJECT);
        literals.put(MIX_INVALID_LINK.getId(), MIX_INVALID_LINK);
        literals.put(MIX_INVALID_STREAM.getId(), MIX_INVALID_STREAM);
        literals.put(MIX_INVALID_OBJECT_TYPE.getId(), MIX_INVALID_OBJECT_TYPE);
    }

   /**
    * Literal whose template has one String placeholder, {0}.
    */
   public static class MessageInstance_String extends MessageLiteral
    { 
        public MessageInstance_String
            (
                String id,
                String globalCode,
                String text,
                TextLiteralParameter[] parameterTypeList,
                String level,
                PossibleCause[] causes
            )
        {
            super(id, globalCode, text, parameterTypeList, level, causes);
        }

        /**
         * Because of this override, every code the literal reports, including the code in its
         * LogEvent and in getMessage, carries the MIRC prefix.
         */
        public String getGlobalCode()
        {
            return PREFIX + "_" + super.getGlobalCode();
        }

        /**
         * Gets a parameter handle from the base class, stores the argument in slot 0, which
         * matches descriptor "0", and lets the base class render the template from that handle.
         */
        public final String toString(String item0)
        {
            Object handle = prapareForParameters();
            setParameterValue(handle, 0, item0 );
            return createParametrizedText( handle );
        }
    
        /**
         * Builds the event from the formatted text, this literal's level and its prefixed code.
         * The stack trace is attached only when the exception is not null, so passing null gives
         * an event with just the message.
         */
        public final LogEvent generateLogEvent(Throwable exception,  String item0)
        {
    
            String message = toString(item0);
            LogEvent logEvent = new LogEvent(message, this.getLevel(), this.getGlobalCode(), null);
            if (exception != null)
            {
                logEvent.setStackTrace(exception);
            }
            return logEvent;
        }

        /**
         * Every log overload ends up here. The shorter ones fill in MIRLogger.getLogger() for the
         * logger, null for the exception, or both.
         */
        public final void log(MIRLogger logger, Throwable exception,  String item0)
        {
    
            LogEvent logEvent = generateLogEvent(exception, item0);
            logger.log(logEvent);
        }

        public final void log(String item0)
        {
    
            log(MIRLogger.getLogger(), null, item0);
        }

        public final void log(MIRLogger logger,  String item0)
        {
    
            log(logger, null, item0);
        }

        public final void log(Throwable exception,  String item0)
        {
    
            log(MIRLogger.getLogger(), exception, item0);
        }

        /**
         * Prefixes the formatted text with the bracketed code, so EXCEPTION yields text that
         * starts with "[MIRC_EXCEPTION] ".
         */
        public final String getMessage(String item0)
        {
            return "[" + getGlobalCode() + "] " + toString(item0);
        }
    }
    
    /**
     * Each constant passes its arguments in constructor order: id, base code, template, one
     * parameter descriptor per placeholder, level, and causes, which are null in every literal
     * here.
     */
    public static final MessageInstance_String XML_PARSER_INIT
    = new MessageInstance_String
        (
        "2",
        "XML_PARSER_INIT",
        "XML parser initialization problem: {0}",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", "")
        },
        "FATAL",
        null
        );

    public static final MessageInstance_String GENERAL_FAILURE
    = new MessageInstance_String
        (
        "3",
        "GENERAL_FAILURE",
        "General failure: {0}",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", "")
        },
        "FATAL",
        null
        );

    public static final MessageInstance_String EXCEPTION
    = new MessageInstance_String
        (
        "4",
        "EXCEPTION",
        "Exception: {0}",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", "")
        },
        "FATAL",
        null
        );

    /**
     * Same flow as the String variant, except that the int argument is turned into text with
     * Integer.toString before it goes into slot 0, so 42 is stored as "42".
     */
    public static class MessageInstance_int extends MessageLiteral
    { 
        public MessageInstance_int
            (
                String id,
                String globalCode,
                String text,
                TextLiteralParameter[] parameterTypeList,
                String level,
                PossibleCause[] causes
            )
        {
            super(id, globalCode, text, parameterTypeList, level, causes);
        }

        public String getGlobalCode()
        {
            return PREFIX + "_" + super.getGlobalCode();
        }

        public final String toString(int item0)
        {
            Object handle = prapareForParameters();
            setParameterValue(handle, 0, java.lang.Integer.toString(item0));
            return createParametrizedText( handle );
        }
    
        public final LogEvent generateLogEvent(Throwable exception,  int item0)
        {
    
            String message = toString(item0);
            LogEvent logEvent = new LogEvent(message, this.getLevel(), this.getGlobalCode(), null);
            if (exception != null)
            {
                logEvent.setStackTrace(exception);
            }
            return logEvent;
        }

        public final void log(MIRLogger logger, Throwable exception,  int item0)
        {
    
            LogEvent logEvent = generateLogEvent(exception, item0);
            logger.log(logEvent);
        }

        public final void log(int item0)
        {
    
            log(MIRLogger.getLogger(), null, item0);
        }

        public final void log(MIRLogger logger,  int item0)
        {
    
            log(logger, null, item0);
        }

        public final void log(Throwable exception,  int item0)
        {
    
            log(MIRLogger.getLogger(), exception, item0);
        }

        public final String getMessage(int item0)
        {
            return "[" + getGlobalCode() + "] " + toString(item0);
        }
    }
    
    /**
     * The only int literal. Its descriptor declares the type "int" to match the argument that
     * MessageInstance_int accepts.
     */
    public static final MessageInstance_int UNSUPPORTED_ELEMENT_TYPE
    = new MessageInstance_int
        (
        "5",
        "UNSUPPORTED_ELEMENT_TYPE",
        "Unsupported element type: {0}",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "int", "")
        },
        "FATAL",
        null
        );

    /**
     * Literal with two String placeholders, filled into slots 0 and 1 in the order the arguments
     * are given.
     */
    public static class MessageInstance_String_String extends MessageLiteral
    { 
        public MessageInstance_String_String
            (
                String id,
                String globalCode,
                String text,
                TextLiteralParameter[] parameterTypeList,
                String level,
                PossibleCause[] causes
            )
        {
            super(id, globalCode, text, parameterTypeList, level, causes);
        }

        public String getGlobalCode()
        {
            return PREFIX + "_" + super.getGlobalCode();
        }

        /**
         * Both slots are set on the same handle before rendering. Swapping the arguments swaps the
         * values that go to {0} and {1}.
         */
        public final String toString(String item0, String item1)
        {
            Object handle = prapareForParameters();
            setParameterValue(handle, 0, item0 );
            setParameterValue(handle, 1, item1 );
            return createParametrizedText( handle );
        }
    
        public final LogEvent generateLogEvent(Throwable exception,  String item0,  String item1)
        {
    
            String message = toString(item0, item1);
            LogEvent logEvent = new LogEvent(message, this.getLevel(), this.getGlobalCode(), null);
            if (exception != null)
            {
                logEvent.setStackTrace(exception);
            }
            return logEvent;
        }

        public final void log(MIRLogger logger, Throwable exception,  String item0,  String item1)
        {
    
            LogEvent logEvent = generateLogEvent(exception, item0, item1);
            logger.log(logEvent);
        }

        public final void log(String item0, String item1)
        {
    
            log(MIRLogger.getLogger(), null, item0, item1);
        }

        public final void log(MIRLogger logger,  String item0, String item1)
        {
    
            log(logger, null, item0, item1);
        }

        public final void log(Throwable exception,  String item0, String item1)
        {
    
            log(MIRLogger.getLogger(), exception, item0, item1);
        }

        public final String getMessage(String item0, String item1)
        {
            return "[" + getGlobalCode() + "] " + toString(item0, item1);
        }
    }
    
    /**
     * The escaped apostrophes are plain apostrophes in a Java string literal, so the quotes around
     * {1} are part of the message text.
     */
    public static final MessageInstance_String_String OBJECT_MUST_HAVE_PARENT
    = new MessageInstance_String_String
        (
        "6",
        "OBJECT_MUST_HAVE_PARENT",
        "Consistency: {0}: \'{1}\' must have a parent (aggregation assembly link)",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", ""),
            new TextLiteralParameter("1" , "String", "")
        },
        "ERROR",
        null
        );

    public static final MessageInstance_String_String OBJECT_MUST_HAVE_ONLY_ONE_PARENT
    = new MessageInstance_String_String
        (
        "7",
        "OBJECT_MUST_HAVE_ONLY_ONE_PARENT",
        "Consistency: {0}: \'{1}\' cannot have more than one parent (aggregation assembly link)",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", ""),
            new TextLiteralParameter("1" , "String", "")
        },
        "ERROR",
        null
        );

    /**
     * Variant with no parameters. Its template has no placeholder, so nothing is filled in and no
     * parameter handle is used.
     */
    public static class MessageInstance extends MessageLiteral
    { 
        public MessageInstance
            (
                String id,
                String globalCode,
                String text,
                TextLiteralParameter[] parameterTypeList,
                String level,
                PossibleCause[] causes
            )
        {
            super(id, globalCode, text, parameterTypeList, level, causes);
        }

        public String getGlobalCode()
        {
            return PREFIX + "_" + super.getGlobalCode();
        }

        /**
         * Overrides Object.toString and is final, so concatenating one of these literals into a
         * string inserts its raw text from getText.
         */
        public final String toString()
        {
            return getText();
        }
    
        public final LogEvent generateLogEvent(Throwable exception)
        {
    
            String message = toString();
            LogEvent logEvent = new LogEvent(message, this.getLevel(), this.getGlobalCode(), null);
            if (exception != null)
            {
                logEvent.setStackTrace(exception);
            }
            return logEvent;
        }

        public final void log(MIRLogger logger, Throwable exception)
        {
    
            LogEvent logEvent = generateLogEvent(exception);
            logger.log(logEvent);
        }

        /**
         * Sends the event to the default logger from MIRLogger.getLogger() with no stack trace
         * attached.
         */
        public final void log()
        {
    
            log(MIRLogger.getLogger(), null);
        }

        public final void log(MIRLogger logger)
        {
    
            log(logger, null);
        }

        public final void log(Throwable exception)
        {
    
            log(MIRLogger.getLogger(), exception);
        }

        public final String getMessage()
        {
            return "[" + getGlobalCode() + "] " + toString();
        }
    }
    
    /**
     * Passes null as the parameter list because the text has no placeholders.
     */
    public static final MessageInstance IMX_E_INPUT_MODEL_PARAMETER_IS_NULL
    = new MessageInstance
        (
        "9",
        "IMX_E_INPUT_MODEL_PARAMETER_IS_NULL",
        "Input model is null.",
        null,
        "ERROR",
        null
        );

    /**
     * The only literal at WARNING level. Every other literal uses ERROR or FATAL.
     */
    public static final MessageInstance_String_String MIX_I_UNKNOWN_OBJECT
    = new MessageInstance_String_String
        (
        "17",
        "MIX_I_UNKNOWN_OBJECT",
        "XML uses unknown MIR Object \'{0}\' idref = \'{1}\'.",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", ""),
            new TextLiteralParameter("1" , "String", "")
        },
        "WARNING",
        null
        );

    /**
     * {0} takes the version the code expects and {1} the version read from the file, so callers
     * have to pass them in that order.
     */
    public static final MessageInstance_String_String XMI_VERSION_MISMATCH
    = new MessageInstance_String_String
        (
        "19",
        "XMI_VERSION_MISMATCH",
        "Metamodel version mismatch. ACME XMI version: {0}; XMI file version: {1}",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", ""),
            new TextLiteralParameter("1" , "String", "")
        },
        "FATAL",
        null
        );

    /**
     * {0} is the type name that was rejected.
     */
    public static final MessageInstance_String MIX_INVALID_OBJECT
    = new MessageInstance_String
        (
        "31",
        "MIX_INVALID_OBJECT",
        "The type \'{0}\' is not valid for a MIR object.",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", "")
        },
        "ERROR",
        null
        );

    /**
     * {0} is the link name that was rejected.
     */
    public static final MessageInstance_String MIX_INVALID_LINK
    = new MessageInstance_String
        (
        "32",
        "MIX_INVALID_LINK",
        "The link \'{0}\' is not a valid MIR association.",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", "")
        },
        "ERROR",
        null
        );

    /**
     * A second literal without parameters, built the same way as
     * IMX_E_INPUT_MODEL_PARAMETER_IS_NULL, with a null parameter list.
     */
    public static final MessageInstance MIX_INVALID_STREAM
    = new MessageInstance
        (
        "33",
        "MIX_INVALID_STREAM",
        "The stream does not contain a valid MIX model.",
        null,
        "ERROR",
        null
        );

    /**
     * {0} is the type that was found and {1} is the type that was expected.
     */
    public static final MessageInstance_String_String MIX_INVALID_OBJECT_TYPE
    = new MessageInstance_String_String
        (
        "34",
        "MIX_INVALID_OBJECT_TYPE",
        "Found an object of type {0} while expecting {1}.",
        new TextLiteralParameter[]
        { 
            new TextLiteralParameter("0" , "String", ""),
            new TextLiteralParameter("1" , "String", "")
        },
        "ERROR",
        null
        );

    /**
     * Java runs static initializers in source order, so any constant declared below this block
     * would still be null while it runs. The short-lived instance exists only to call the
     * inherited loadLocalizations.
     */
    static
    {
        // placed after all literals so they are initialized before loading localizations
        new MIRC().loadLocalizations();
    }

}
