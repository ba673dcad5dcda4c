package MITI.messages.MIRModelBridge;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Collection of the text literals and messages for the model bridge. Every public constant must
 * also be put in listAllTextLiterals, and the static block must stay below all constants.
 */
public class MBCM extends TextLiteralsCollection

{

   /**
    * Same text that every nested message class puts in front of its global code. Keep the two in
    * step if either changes.
    */
   public static final String PREFIX = "MBCM";

   /**
    * Document identifier this collection reports, the same as its package's last segment.
    */
   protected String getDocumentId()
   {
      return "MIRModelBridge";
   }

   // -1- BOOLEAN_ENUM MESSAGE FIELDS ----------------------------------------------------

    public static final TextLiteral BOOLEAN_ENUM_VALUE_FALSE = new TextLiteral(
        /* DATA: */ 
        /* ID: */ "False",
        /* ENUM: */ "BOOLEAN_ENUM_VALUE_FALSE",
        /* REF: */ "False");
    /**
     * Integer twin of the literal above. It equals the literal's index in BOOLEAN_ENUM's allowed
     * values array (False first).
     */
    public static final int _BOOLEAN_ENUM_VALUE_FALSE = 0;

    public static final TextLiteral BOOLEAN_ENUM_VALUE_TRUE = new TextLiteral(
        /* DATA: */ 
        /* ID: */ "True",
        /* ENUM: */ "BOOLEAN_ENUM_VALUE_TRUE",
        /* REF: */ "True");
    /**
     * Equals the index of BOOLEAN_ENUM_VALUE_TRUE in BOOLEAN_ENUM's allowed values. Reordering
     * that array would break this match.
     */
    public static final int _BOOLEAN_ENUM_VALUE_TRUE = 1;

   /**
    * The Boolean enum
    */
   public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM = new BridgeOptionEnumerationLiteral(
      /* DATA: */ 
      /* ID: */ "BOOLEAN_ENUM",
      /* ENUM: */ "BOOLEAN_ENUM",
      /* REF: */ "",
      /* ALLOWED VALUES: */ 
        new TextLiteral[] { BOOLEAN_ENUM_VALUE_FALSE, BOOLEAN_ENUM_VALUE_TRUE}
   );

   // -2- MESSAGE INSTANCES WITH STRING PARAMS -------------------------------------------

   public static class MessageInstance_String extends MessageLiteral

   {
      /**
       * The constructor only passes its arguments on. The parameters array should declare exactly
       * one entry, index "0", because toString fills only that slot.
       */
      public MessageInstance_String(
         /* DATA: */
         String id,
         String enumeration,
         String catalog_id,
         TextLiteralParameter[] parameters,
         String level,
         PossibleCause[] causes
      )
      {
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      /**
       * Puts "MBCM_" in front of the inherited code, so messages from this collection carry the
       * MBCM_ prefix in logs and in getMessage output.
       */
      public String getGlobalCode()
      {
         return ("MBCM"+"_")+super.getGlobalCode();
      }

      /**
       * Fills placeholder {0} with the argument and renders the text. Each call starts from a
       * fresh helper, so values never carry over between calls.
       */
      public final String toString(
         java.lang.String parameter0
      )
      {
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         return createParametrizedText(helper);
      }

      public final LogEvent generateLogEvent(
         Throwable cause,
         java.lang.String parameter0
      )
      {
         // The text is rendered with the argument before the event is built, so the event carries
         // the final message and not the template.
         String message = toString(parameter0);
         // The level and the prefixed global code come from this literal. The last constructor
         // argument is always null here.
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         // A stack trace is attached only when a cause is given. A null cause yields an event
         // without one and is never dereferenced.
         if(cause != null)
         {
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * This is the overload that every other log variant ends in. It builds the event and hands
       * it to the given logger, which must be non-null.
       */
      public final void log(MIRLogger logger, Throwable cause, java.lang.String parameter0)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0);
         logger.log(log_event);
      }

      public final void log(
         java.lang.String parameter0
      )
      {
         // With no logger given, the default from MIRLogger.getLogger() is used, and there is no
         // cause.
         log(MIRLogger.getLogger(),null,parameter0);
      }

      public final void log(
         MIRLogger logger,
         java.lang.String parameter0
      )
      {
         // Uses the caller's logger and passes null as the cause, so no stack trace is attached.
         log(logger,null,parameter0);
      }

      public final void log(
         Throwable cause,
         java.lang.String parameter0
      )
      {
         // Default logger, with the cause's stack trace attached when the cause is non-null.
         log(MIRLogger.getLogger(),cause,parameter0);
      }

      public final String getMessage(
         java.lang.String parameter0
      )
      {
         // Form for display, e.g. "[" + code + "] " + text, where the code already includes
         // "MBCM_".
         return "["+getGlobalCode()+"] "+toString(parameter0);
      }
   }

   /**
    * This message is used when a required bridge option is not specified.
    * @param {option} The name of the missing option
      * @level ERROR
    */
   
   public static final MessageInstance_String MISSING_REQUIRED_OPTION = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "1",
      /* ENUM: */  "MISSING_REQUIRED_OPTION",
      /* REF: */  "Missing required bridge option '{0}'.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Message without placeholders. Its literals must be declared with a null parameters array, as
    * the instances below are.
    */
   public static class MessageInstance extends MessageLiteral

   {
      public MessageInstance(
         /* DATA: */
         String id,
         String enumeration,
         String catalog_id,
         TextLiteralParameter[] parameters,
         String level,
         PossibleCause[] causes
      )
      {
         // The constructor only passes its arguments on. The level string given here is what
         // getLevel later returns for log events.
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      public String getGlobalCode()
      {
         // Same "MBCM_" prefixing as the other message classes, so the codes stay uniform across
         // arities.
         return ("MBCM"+"_")+super.getGlobalCode();
      }

      /**
       * There are no parameters to fill, so the stored text is returned as is.
       */
      public final String toString()
      {
         return getText();
      }

      public final LogEvent generateLogEvent(
         Throwable cause
      )
      {
         // The message is the unparameterised text. The code and level are taken from this
         // literal.
         String message = toString();
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            // The stack trace is attached only for a non-null cause.
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * The overload that every other log variant of this class ends in. The logger must be
       * non-null.
       */
      public final void log(MIRLogger logger, Throwable cause)
      {
         LogEvent log_event = generateLogEvent(cause);
         logger.log(log_event);
      }

      public final void log()
      {
         // Default logger, no cause.
         log(MIRLogger.getLogger(),null);
      }

      public final void log(
         MIRLogger logger
      )
      {
         // Caller's logger, no cause.
         log(logger,null);
      }

      public final void log(
         Throwable cause
      )
      {
         // Default logger, with the cause attached when it is non-null.
         log(MIRLogger.getLogger(),cause);
      }

      public final String getMessage()
      {
         // Bracketed global code, then the plain text.
         return "["+getGlobalCode()+"] "+toString();
      }
   }

   /**
    * This message is used when MIMB response is empty.
      * @level ERROR
    */
   
   public static final MessageInstance EMPTY_MIMB_RESPONSE = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "2",
      /* ENUM: */  "EMPTY_MIMB_RESPONSE",
      /* REF: */  "MIMB response is empty.",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * <p>There was no error</p>
      * @level INFO
    */
   
   public static final MessageInstance MODEL_BRIDGE_NO_ERROR = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "7",
      /* ENUM: */  "MODEL_BRIDGE_NO_ERROR",
      /* REF: */  "There was no error",
      /* PARAMS: */    null,
      /* LEVEL: */  "INFO",
      /* CAUSES: */    null
   );

   /**
    * <p>Cannot load MIR Model Bridge dynamic library.</p>
    * @param {dll_name} the name of the dynamic library failed to load
      * @level ERROR
    */
   
   public static final MessageInstance_String MODEL_BRIDGE_CANNOT_LOAD_DLL = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "8",
      /* ENUM: */  "MODEL_BRIDGE_CANNOT_LOAD_DLL",
      /* REF: */  "Cannot load '{0}' or one of the libraries it depends on.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Two-placeholder message. Arguments fill {0} and {1} by index, not by where the placeholders
    * appear in the text.
    */
   public static class MessageInstance_String_String extends MessageLiteral

   {
      public MessageInstance_String_String(
         /* DATA: */
         String id,
         String enumeration,
         String catalog_id,
         TextLiteralParameter[] parameters,
         String level,
         PossibleCause[] causes
      )
      {
         // The parameters array passed in should declare indices "0" and "1" to match the two
         // slots set in toString.
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      public String getGlobalCode()
      {
         // Same "MBCM_" prefix as the other arities.
         return ("MBCM"+"_")+super.getGlobalCode();
      }

      public final String toString(
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // Fresh helper for each call. Slot 0 is set before slot 1, though each goes to its own
         // index.
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         setParameterValue(helper,1,parameter1);
         return createParametrizedText(helper);
      }

      public final LogEvent generateLogEvent(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // The rendered message with both arguments is what goes into the event.
         String message = toString(parameter0,parameter1);
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            // The stack trace is added only when a cause exists.
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * The overload that every other two-argument log variant ends in. The logger must be
       * non-null.
       */
      public final void log(MIRLogger logger, Throwable cause, java.lang.String parameter0, java.lang.String parameter1)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0,parameter1);
         logger.log(log_event);
      }

      public final void log(
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // Default logger, no cause.
         log(MIRLogger.getLogger(),null,parameter0,parameter1);
      }

      public final void log(
         MIRLogger logger,
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // Caller's logger, no cause.
         log(logger,null,parameter0,parameter1);
      }

      public final void log(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // Default logger, with the cause when it is non-null.
         log(MIRLogger.getLogger(),cause,parameter0,parameter1);
      }

      public final String getMessage(
         java.lang.String parameter0,
         java.lang.String parameter1
      )
      {
         // Bracketed code followed by the rendered text.
         return "["+getGlobalCode()+"] "+toString(parameter0,parameter1);
      }
   }

   /**
    * <p>Cannot find the requested API entry point in the MIR Model Bridge dynamic library.</p>
    * @param {entry} the name of the API entry point not found in the dynamic library
    * @param {dll_name} The name of the dynamic library where the API entry point is supposed to be located
      * @level ERROR
    */
   
   public static final MessageInstance_String_String MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "9",
      /* ENUM: */  "MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT",
      /* REF: */  "Cannot find the '{0}' entry point for in the '{1}'",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * <p>Cannot open the MIR Model Bridge configuration file.</p>
      * @level ERROR
    */
   
   public static final MessageInstance MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "10",
      /* ENUM: */  "MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE",
      /* REF: */  "Cannot open the configuration file",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * <p>The MIR Model Bridge configuration file is invalid.</p>
      * @level ERROR
    */
   
   public static final MessageInstance MODEL_BRIDGE_CONFIGURATION_FILE_INVALID = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "11",
      /* ENUM: */  "MODEL_BRIDGE_CONFIGURATION_FILE_INVALID",
      /* REF: */  "Configuration file is invalid",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * <p>Unexpected error detected in the MIR Model Bridge.</p>
    * @param {native_function} the name of the native function where the error occurred
      * @level ERROR
    */
   
   public static final MessageInstance_String BRIDGE_UNEXPECTED_ERROR = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "15",
      /* ENUM: */  "BRIDGE_UNEXPECTED_ERROR",
      /* REF: */  "Unexpected application error detected in ({0})",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * ICU warning message during conversion initialization
    * @param {encoding} the BOM encoding string
      * @level ERROR
    */
   
   public static final MessageInstance_String ICU_CANNNOT_CREATE_CONVERTER = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "16",
      /* ENUM: */  "ICU_CANNNOT_CREATE_CONVERTER",
      /* REF: */  "Cannot create converter for encoding '{0}'. No encoding conversion will be performed",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * ICU warning message during conversion initialization
      * @level ERROR
    */
   
   public static final MessageInstance ICU_EQUIVALENT_CONVERTERS = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "17",
      /* ENUM: */  "ICU_EQUIVALENT_CONVERTERS",
      /* REF: */  "Encodings are equivalent. No encoding conversion will be performed",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * ICU message reporting failed conversions
    * @param {num_err} the number of error conversion
    * @param {tot} the total number of conversion
      * @level ERROR
    */
   
   public static final MessageInstance_String_String ICU_CONVERSION_ERROR = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "18",
      /* ENUM: */  "ICU_CONVERSION_ERROR",
      /* REF: */  "{0} conversion(s) out of {1} failed. Check the input source model, and make sure the specified encoding option is correct",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * <p>Displays MIMB command</p>
    * @param {cmd_line} MIMB command line
      * @level DEBUG
    */
   
   public static final MessageInstance_String MIMB_COMMAND = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "20",
      /* ENUM: */  "MIMB_COMMAND",
      /* REF: */  "MIMB command: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "DEBUG",
      /* CAUSES: */    null
   );

   /**
    * <p>File with unknown extension</p>
    * @param {file_name} File name
      * @level ERROR
    */
   
   public static final MessageInstance_String UNKNOWN_MIR_FILE_EXTENSION = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "22",
      /* ENUM: */  "UNKNOWN_MIR_FILE_EXTENSION",
      /* REF: */  "Unknown MIR file extension in file '{0}'. Use .MIM and .XML extensions.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * This message reports an environment variable name and its value
    * @param {EnvName} Name of the prameter
    * @param {EnvValue} Value of the prameter
      * @level DEBUG
    */
   
   public static final MessageInstance_String_String ENVIRONMENT_VARIABLE = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "26",
      /* ENUM: */  "ENVIRONMENT_VARIABLE",
      /* REF: */  "set {0}={1}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "DEBUG",
      /* CAUSES: */    null
   );

   /**
    * This message is used when MIMB response is empty and the STDOUT/STDERR output is not empty
    * @param {output} STDOUT/STDERR output
      * @level ERROR
    */
   
   public static final MessageInstance_String EMPTY_MIMB_RESPONSE_WITH_STDOUT = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "27",
      /* ENUM: */  "EMPTY_MIMB_RESPONSE_WITH_STDOUT",
      /* REF: */  "MIMB response is empty. STDOUT/STDERR output is:\n{0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Message from Java bridge
    * @param {line} text of the error message
      * @level FATAL
    */
   
   public static final MessageInstance_String MIR_EXCEPTION_IN_JAVA_BRIDGE = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "29",
      /* ENUM: */  "MIR_EXCEPTION_IN_JAVA_BRIDGE",
      /* REF: */  "{0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "FATAL",
      /* CAUSES: */    null
   );

   /**
    * Invalid bridge option enumerated value
    * @param {opt_val} Option enumerated value
    * @param {opt_name} Option name
      * @level ERROR
    */
   
   public static final MessageInstance_String_String INVALID_BRIDGE_OPTION_ENUM_VALUE = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "30",
      /* ENUM: */  "INVALID_BRIDGE_OPTION_ENUM_VALUE",
      /* REF: */  "Invalid enumerated value '{0}' for option '{1}'",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Wrong MIMB home directory
      * @level ERROR
    */
   
   public static final MessageInstance ERR_WRONG_MIMB_HOME_DIR = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "31",
      /* ENUM: */  "ERR_WRONG_MIMB_HOME_DIR",
      /* REF: */  "MIMB home directory is not valid.",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Cannot read the configuration file
    * @param {file} The path to the config file
    * @param {err} The exception thrown while reading from config
      * @level ERROR
    */
   
   public static final MessageInstance_String_String ERR_CANNOT_READ_CONFIG_FILE = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "32",
      /* ENUM: */  "ERR_CANNOT_READ_CONFIG_FILE",
      /* REF: */  "Cannot read configuration file '{0}': {1}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Cannot parse the configuration file
    * @param {file} The path to the config file
    * @param {err} The exception thrown while parsing the config
      * @level ERROR
    */
   
   public static final MessageInstance_String_String ERR_CANNOT_PARSE_CONFIG_FILE = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "33",
      /* ENUM: */  "ERR_CANNOT_PARSE_CONFIG_FILE",
      /* REF: */  "Cannot parse configuration XML file '{0}': {1}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * The date has an unsupported format (not ISO 8601)
    * @param {date} The date (actually a string containing the date)
    * @param {pattern} The pattern used for this date
      * @level ERROR
    */
   
   public static final MessageInstance_String_String UNSUPPORTED_DATE_FORMAT = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "34",
      /* ENUM: */  "UNSUPPORTED_DATE_FORMAT",
      /* REF: */  "Date '{0}' format is not supported. Expecting ISO 8601 pattern '{1}'",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * The bridge (MDIF, MBIF...) does not support this operation
    * @param {bridge} The name of the bridge/interface
    * @param {api_label} The name of the operation
      * @level FATAL
    */
   
   public static final MessageInstance_String_String UNSUPPORTED_BRIDGE_OPERATION = new MessageInstance_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "35",
      /* ENUM: */  "UNSUPPORTED_BRIDGE_OPERATION",
      /* REF: */  "The bridge {0} does not support this operation {1}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},
      /* LEVEL: */  "FATAL",
      /* CAUSES: */    null
   );

   /**
    * Four-placeholder message. For example, MSG_STARTING_JVM's text shows {1} before {0}, so the
    * call log("id","kw","t","opts") renders "Started kw JVM id in t. Custom options: opts".
    */
   public static class MessageInstance_String_String_String_String extends MessageLiteral

   {
      public MessageInstance_String_String_String_String(
         /* DATA: */
         String id,
         String enumeration,
         String catalog_id,
         TextLiteralParameter[] parameters,
         String level,
         PossibleCause[] causes
      )
      {
         // The parameters array should declare indices "0" through "3", matching the four slots
         // set below.
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      public String getGlobalCode()
      {
         // Same "MBCM_" prefix as the other arities.
         return ("MBCM"+"_")+super.getGlobalCode();
      }

      public final String toString(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // Each argument goes to the slot with its own index, whatever the order of placeholders
         // in the text.
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         setParameterValue(helper,1,parameter1);
         setParameterValue(helper,2,parameter2);
         setParameterValue(helper,3,parameter3);
         return createParametrizedText(helper);
      }

      public final LogEvent generateLogEvent(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // All four arguments are rendered before the event is built.
         String message = toString(parameter0,parameter1,parameter2,parameter3);
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            // The stack trace is attached only for a non-null cause.
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * The overload that every other four-argument log variant ends in. The logger must be
       * non-null.
       */
      public final void log(MIRLogger logger, Throwable cause, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2, java.lang.String parameter3)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0,parameter1,parameter2,parameter3);
         logger.log(log_event);
      }

      public final void log(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // Default logger, no cause.
         log(MIRLogger.getLogger(),null,parameter0,parameter1,parameter2,parameter3);
      }

      public final void log(
         MIRLogger logger,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // Caller's logger, no cause.
         log(logger,null,parameter0,parameter1,parameter2,parameter3);
      }

      public final void log(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // Default logger, with the cause when it is non-null.
         log(MIRLogger.getLogger(),cause,parameter0,parameter1,parameter2,parameter3);
      }

      public final String getMessage(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2,
         java.lang.String parameter3
      )
      {
         // Bracketed code followed by the rendered text with all four values.
         return "["+getGlobalCode()+"] "+toString(parameter0,parameter1,parameter2,parameter3);
      }
   }

   /**
    * Message used by the bridge factory and its derivatives to log new JVMs being created.
    * @param {CID} MIRModelBridge class ID
    * @param {keyword} JVM keyword
    * @param {JvmTimeStamp} Time stamp of the JVM creation datetime
    * @param {customOptions} The custom options string (can be the empty string "")
      * @level INFO
    */
   
   public static final MessageInstance_String_String_String_String MSG_STARTING_JVM = new MessageInstance_String_String_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "36",
      /* ENUM: */  "MSG_STARTING_JVM",
      /* REF: */  "Started {1} JVM {0} in {2}. Custom options: {3}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String",""),new TextLiteralParameter("2","String",""),new TextLiteralParameter("3","String","")},
      /* LEVEL: */  "INFO",
      /* CAUSES: */    null
   );

   /**
    * Message used when the manifest can't be loaded
      * @level INFO
    */
   
   public static final MessageInstance MSG_CANNOT_LOAD_MANIFEST = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "37",
      /* ENUM: */  "MSG_CANNOT_LOAD_MANIFEST",
      /* REF: */  "Could not load the manifest.",
      /* PARAMS: */    null,
      /* LEVEL: */  "INFO",
      /* CAUSES: */    null
   );

   /**
    * Message used when the manifest is empty
      * @level INFO
    */
   
   public static final MessageInstance MSG_MANIFEST_EMPTY = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "38",
      /* ENUM: */  "MSG_MANIFEST_EMPTY",
      /* REF: */  "The manifest does not contain any information",
      /* PARAMS: */    null,
      /* LEVEL: */  "INFO",
      /* CAUSES: */    null
   );

   /**
    * Three-placeholder message. Arguments map to {0}, {1} and {2} by index.
    */
   public static class MessageInstance_String_String_String extends MessageLiteral

   {
      public MessageInstance_String_String_String(
         /* DATA: */
         String id,
         String enumeration,
         String catalog_id,
         TextLiteralParameter[] parameters,
         String level,
         PossibleCause[] causes
      )
      {
         // The parameters array should declare indices "0" to "2".
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      public String getGlobalCode()
      {
         // Same "MBCM_" prefix as the other arities.
         return ("MBCM"+"_")+super.getGlobalCode();
      }

      public final String toString(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // Fresh helper per call, with the three slots filled by index.
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         setParameterValue(helper,1,parameter1);
         setParameterValue(helper,2,parameter2);
         return createParametrizedText(helper);
      }

      public final LogEvent generateLogEvent(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // The rendered text with all three values becomes the event's message.
         String message = toString(parameter0,parameter1,parameter2);
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            // The stack trace is attached only when a cause is given.
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * The overload that every other three-argument log variant ends in. The logger must be
       * non-null.
       */
      public final void log(MIRLogger logger, Throwable cause, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0,parameter1,parameter2);
         logger.log(log_event);
      }

      public final void log(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // Default logger, no cause.
         log(MIRLogger.getLogger(),null,parameter0,parameter1,parameter2);
      }

      public final void log(
         MIRLogger logger,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // Caller's logger, no cause.
         log(logger,null,parameter0,parameter1,parameter2);
      }

      public final void log(
         Throwable cause,
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // Default logger, with the cause when it is non-null.
         log(MIRLogger.getLogger(),cause,parameter0,parameter1,parameter2);
      }

      public final String getMessage(
         java.lang.String parameter0,
         java.lang.String parameter1,
         java.lang.String parameter2
      )
      {
         // Bracketed code followed by the rendered text.
         return "["+getGlobalCode()+"] "+toString(parameter0,parameter1,parameter2);
      }
   }

   /**
    * Message used to provide information provided by the manifest about the module, version, and build
    * @param {module} The Java module name
    * @param {version} The Java module version
    * @param {build} The Java module build date
      * @level INFO
    */
   
   public static final MessageInstance_String_String_String MSG_MANIFEST_INFO = new MessageInstance_String_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "39",
      /* ENUM: */  "MSG_MANIFEST_INFO",
      /* REF: */  "Java component: '{0}' {1} - {2}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String",""),new TextLiteralParameter("2","String","")},
      /* LEVEL: */  "INFO",
      /* CAUSES: */    null
   );

   /**
    * Used by the bridge runner when the imported model does not pass validation.
    * @param {level} The validation level of the run
      * @level ERROR
    */
   
   public static final MessageInstance_String VALIDATION_FAILED = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "40",
      /* ENUM: */  "VALIDATION_FAILED",
      /* REF: */  "The imported model is not valid (validation level {0}).",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Used by the bridge runner when an import bridge returns no model.
    * @param {bridge} The bridge identifier
      * @level ERROR
    */
   
   public static final MessageInstance_String BRIDGE_RETURNED_NO_MODEL = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "41",
      /* ENUM: */  "BRIDGE_RETURNED_NO_MODEL",
      /* REF: */  "The bridge {0} ended without a model.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Used by the bridge runner when a run takes longer than its wait time.
    * @param {seconds} The wait time in seconds
      * @level ERROR
    */
   
   public static final MessageInstance_String RUN_TIMED_OUT = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "42",
      /* ENUM: */  "RUN_TIMED_OUT",
      /* REF: */  "The run did not end within {0} seconds.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Used by the bridge runner when a run request cannot be read.
    * @param {reason} What is wrong with the request
      * @level ERROR
    */
   
   public static final MessageInstance_String INVALID_RUN_REQUEST = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "43",
      /* ENUM: */  "INVALID_RUN_REQUEST",
      /* REF: */  "Invalid run request: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Used by the bridge runner when the configuration file has no class for a bridge id.
    * @param {bridge} The bridge identifier
    * @param {direction} Import or Export
    * @param {file} The configuration file
      * @level ERROR
    */
   
   public static final MessageInstance_String_String_String UNKNOWN_BRIDGE = new MessageInstance_String_String_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "44",
      /* ENUM: */  "UNKNOWN_BRIDGE",
      /* REF: */  "No {1} bridge has the id '{0}' in the configuration file '{2}'.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String",""),new TextLiteralParameter("2","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Used by the multi-model import when a model or mapping file that the content lists does not
    * exist.
    * @param {file} The missing file
      * @level WARNING
    */
   
   public static final MessageInstance_String MISSING_MODEL_FILE = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "45",
      /* ENUM: */  "MISSING_MODEL_FILE",
      /* REF: */  "The file '{0}' that the multi-model content lists does not exist; its model is not imported.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "WARNING",
      /* CAUSES: */    null
   );

   /**
    * Java runs static initialisers in textual order, so this block runs after every constant above
    * exists. Moved higher, loadLocalizations would meet null literals.
    */
   static
   {
      (new MBCM()).loadLocalizations();
   }

   /**
    * Registers each literal under its id. Map.put keeps only the last value for a key, so a
    * repeated id would silently hide the earlier literal. Ids must stay unique here, and "False"
    * and "True" share the map with the numeric ids.
    */
   protected void listAllTextLiterals(Map literals)
   {
      literals.put(BOOLEAN_ENUM_VALUE_FALSE.getId(),BOOLEAN_ENUM_VALUE_FALSE);
      literals.put(BOOLEAN_ENUM_VALUE_TRUE.getId(),BOOLEAN_ENUM_VALUE_TRUE);
      literals.put(BOOLEAN_ENUM.getId(),BOOLEAN_ENUM);
      literals.put(MISSING_REQUIRED_OPTION.getId(),MISSING_REQUIRED_OPTION);
      literals.put(EMPTY_MIMB_RESPONSE.getId(),EMPTY_MIMB_RESPONSE);
      literals.put(MODEL_BRIDGE_NO_ERROR.getId(),MODEL_BRIDGE_NO_ERROR);
      literals.put(MODEL_BRIDGE_CANNOT_LOAD_DLL.getId(),MODEL_BRIDGE_CANNOT_LOAD_DLL);
      literals.put(MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT.getId(),MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT);
      literals.put(MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE.getId(),MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE);
      literals.put(MODEL_BRIDGE_CONFIGURATION_FILE_INVALID.getId(),MODEL_BRIDGE_CONFIGURATION_FILE_INVALID);
      literals.put(BRIDGE_UNEXPECTED_ERROR.getId(),BRIDGE_UNEXPECTED_ERROR);
      literals.put(ICU_CANNNOT_CREATE_CONVERTER.getId(),ICU_CANNNOT_CREATE_CONVERTER);
      literals.put(ICU_EQUIVALENT_CONVERTERS.getId(),ICU_EQUIVALENT_CONVERTERS);
      literals.put(ICU_CONVERSION_ERROR.getId(),ICU_CONVERSION_ERROR);
      literals.put(MIMB_COMMAND.getId(),MIMB_COMMAND);
      literals.put(UNKNOWN_MIR_FILE_EXTENSION.getId(),UNKNOWN_MIR_FILE_EXTENSION);
      literals.put(ENVIRONMENT_VARIABLE.getId(),ENVIRONMENT_VARIABLE);
      literals.put(EMPTY_MIMB_RESPONSE_WITH_STDOUT.getId(),EMPTY_MIMB_RESPONSE_WITH_STDOUT);
      literals.put(MIR_EXCEPTION_IN_JAVA_BRIDGE.getId(),MIR_EXCEPTION_IN_JAVA_BRIDGE);
      literals.put(INVALID_BRIDGE_OPTION_ENUM_VALUE.getId(),INVALID_BRIDGE_OPTION_ENUM_VALUE);
      literals.put(ERR_WRONG_MIMB_HOME_DIR.getId(),ERR_WRONG_MIMB_HOME_DIR);
      literals.put(ERR_CANNOT_READ_CONFIG_FILE.getId(),ERR_CANNOT_READ_CONFIG_FILE);
      literals.put(ERR_CANNOT_PARSE_CONFIG_FILE.getId(),ERR_CANNOT_PARSE_CONFIG_FILE);
      literals.put(UNSUPPORTED_DATE_FORMAT.getId(),UNSUPPORTED_DATE_FORMAT);
      literals.put(UNSUPPORTED_BRIDGE_OPERATION.getId(),UNSUPPORTED_BRIDGE_OPERATION);
      literals.put(MSG_STARTING_JVM.getId(),MSG_STARTING_JVM);
      literals.put(MSG_CANNOT_LOAD_MANIFEST.getId(),MSG_CANNOT_LOAD_MANIFEST);
      literals.put(MSG_MANIFEST_EMPTY.getId(),MSG_MANIFEST_EMPTY);
      literals.put(MSG_MANIFEST_INFO.getId(),MSG_MANIFEST_INFO);
      literals.put(VALIDATION_FAILED.getId(),VALIDATION_FAILED);
      literals.put(BRIDGE_RETURNED_NO_MODEL.getId(),BRIDGE_RETURNED_NO_MODEL);
      literals.put(RUN_TIMED_OUT.getId(),RUN_TIMED_OUT);
      literals.put(INVALID_RUN_REQUEST.getId(),INVALID_RUN_REQUEST);
      literals.put(UNKNOWN_BRIDGE.getId(),UNKNOWN_BRIDGE);
      literals.put(MISSING_MODEL_FILE.getId(),MISSING_MODEL_FILE);
   }
}
