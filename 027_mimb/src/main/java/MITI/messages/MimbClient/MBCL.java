/*
 * Usage texts and error messages of the command-line client, held as static literal objects of
 * nested subclasses, one subclass per parameter shape. Each literal fills its {0} placeholder
 * through prapareForParameters, setParameterValue and createParametrizedText. The message classes
 * also put PREFIX before the inherited code, build log events and send them to a logger. At class
 * load the static block creates an instance and calls loadLocalizations, and listAllTextLiterals
 * hands every literal to the base class, keyed by its id.
 */
package MITI.messages.MimbClient;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Texts and messages of the command-line client (MITI.client.mimb.Client). The texts use their
 * field names as ids, the messages numeric ids; every message code is reported with the PREFIX
 * in front of it. Every literal must also be put in listAllTextLiterals, and the static block
 * must stay below all literals.
 */
public class MBCL extends TextLiteralsCollection
{
   /**
    * Read by every getGlobalCode override below, so changing it changes the code of every message
    * in the class.
    */
   public static final String PREFIX = "MBCL";

   /**
    * Returns the document id of this collection, which matches the last segment of its package
    * name.
    */
   protected String getDocumentId()
   {
      return "MimbClient";
   }

   // -1- TEXTS --------------------------------------------------------------------------

   /**
    * A plain text of the usage screen.
    */
   public static class TextInstance extends ParameterizedTextLiteral
   {
      /**
       * Passes id, code, default text and parameter list straight to the base class.
       */
      public TextInstance(String id, String code, String text, TextLiteralParameter[] parameters)
      {
         super(id, code, text, parameters);
      }

      /**
       * Final, so every usage text prints as its plain text, with nothing to fill in.
       */
      public final String toString()
      {
         return getText();
      }
   }

   /**
    * For texts, the ID and ENUM values both equal the field name, and PARAMS is null because the
    * text has no placeholder.
    */
   public static final TextInstance TITLE1 = new TextInstance(
      /* ID: */  "TITLE1",
      /* ENUM: */  "TITLE1",
      /* REF: */  "Runs an import bridge, validates the imported model and runs an export bridge.",
      /* PARAMS: */    null
   );

   /**
    * The "\n" splits the header into two lines of the usage screen.
    */
   public static final TextInstance TITLE2 = new TextInstance(
      /* ID: */  "TITLE2",
      /* ENUM: */  "TITLE2",
      /* REF: */  "Use java -jar 027_mimb-1.0.jar <options...>\nWhere options are:",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_H = new TextInstance(
      /* ID: */  "PARAM_DESCR_H",
      /* ENUM: */  "PARAM_DESCR_H",
      /* REF: */  "shows this help screen.",
      /* PARAMS: */    null
   );

   /**
    * The configuration path named here is where the bridge configuration file is read, so the text
    * must change if that path does.
    */
   public static final TextInstance PARAM_DESCR_HP = new TextInstance(
      /* ID: */  "PARAM_DESCR_HP",
      /* ENUM: */  "PARAM_DESCR_HP",
      /* REF: */  "<path> the home directory, which holds the bridge configuration file conf/bridges.properties (default: the mimb.home system property).",
      /* PARAMS: */    null
   );

   /**
    * States that -o and -p work together with -r: they add to or replace the parameters read from
    * the request file.
    */
   public static final TextInstance PARAM_DESCR_R = new TextInstance(
      /* ID: */  "PARAM_DESCR_R",
      /* ENUM: */  "PARAM_DESCR_R",
      /* REF: */  "<file> runs the RunMimbExtendedRequest XML file; -o and -p add to or replace its bridge parameters.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_IU = new TextInstance(
      /* ID: */  "PARAM_DESCR_IU",
      /* ENUM: */  "PARAM_DESCR_IU",
      /* REF: */  "<url> the URL of the agent that runs the import bridge (default: the import runs here).",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_I = new TextInstance(
      /* ID: */  "PARAM_DESCR_I",
      /* ENUM: */  "PARAM_DESCR_I",
      /* REF: */  "<bridge id> the import bridge, e.g. MetaIntegrationXml.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_O = new TextInstance(
      /* ID: */  "PARAM_DESCR_O",
      /* ENUM: */  "PARAM_DESCR_O",
      /* REF: */  "<name>=<value> an import bridge option; repeat it for each option.",
      /* PARAMS: */    null
   );

   /**
    * Gives the default order for the export agent: the import's agent first, otherwise the local
    * machine.
    */
   public static final TextInstance PARAM_DESCR_EU = new TextInstance(
      /* ID: */  "PARAM_DESCR_EU",
      /* ENUM: */  "PARAM_DESCR_EU",
      /* REF: */  "<url> the URL of the agent that runs the export bridge (default: the import's agent, or here).",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_E = new TextInstance(
      /* ID: */  "PARAM_DESCR_E",
      /* ENUM: */  "PARAM_DESCR_E",
      /* REF: */  "<bridge id> the export bridge, e.g. MetaIntegrationXml.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_P = new TextInstance(
      /* ID: */  "PARAM_DESCR_P",
      /* ENUM: */  "PARAM_DESCR_P",
      /* REF: */  "<name>=<value> an export bridge option; repeat it for each option.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_ILF = new TextInstance(
      /* ID: */  "PARAM_DESCR_ILF",
      /* ENUM: */  "PARAM_DESCR_ILF",
      /* REF: */  "sends the import's input files from this machine to the agent.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_ELF = new TextInstance(
      /* ID: */  "PARAM_DESCR_ELF",
      /* ENUM: */  "PARAM_DESCR_ELF",
      /* REF: */  "brings the export's output files back from the agent to this machine.",
      /* PARAMS: */    null
   );

   public static final TextInstance PARAM_DESCR_L = new TextInstance(
      /* ID: */  "PARAM_DESCR_L",
      /* ENUM: */  "PARAM_DESCR_L",
      /* REF: */  "<file> writes the log to this file instead of the standard output.",
      /* PARAMS: */    null
   );

   /**
    * The wait texts pair with INVALID_WAIT for a value that is not a number and UNSUPPORTED_WAIT
    * for a negative one.
    */
   public static final TextInstance PARAM_DESCR_W = new TextInstance(
      /* ID: */  "PARAM_DESCR_W",
      /* ENUM: */  "PARAM_DESCR_W",
      /* REF: */  "<seconds> the longest time the run may take; 0 (the default) waits until it ends.",
      /* PARAMS: */    null
   );

   /**
    * A text of the usage screen with one placeholder, {0}.
    */
   public static class TextInstance_String extends ParameterizedTextLiteral
   {
      /**
       * Same as TextInstance, but the text carries one parameter, declared in its PARAMS array.
       */
      public TextInstance_String(String id, String code, String text, TextLiteralParameter[] parameters)
      {
         super(id, code, text, parameters);
      }

      /**
       * A helper is obtained on each call, slot 0 is set to the argument, and the text is built
       * from that helper.
       */
      public final String toString(java.lang.String parameter0)
      {
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         return createParametrizedText(helper);
      }
   }

   /**
    * @param {levels} the accepted levels, e.g. "{ ADVANCED | BASIC | NONE }"
    */
   public static final TextInstance_String PARAM_DESCR_V = new TextInstance_String(
      /* ID: */  "PARAM_DESCR_V",
      /* ENUM: */  "PARAM_DESCR_V",
      /* REF: */  "<level> the validation level of the imported model, one of {0} (default: BASIC).",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")}
   );

   // -2- MESSAGES -----------------------------------------------------------------------

   public static class MessageInstance extends MessageLiteral
   {
      /**
       * For messages, the third argument, catalog_id, receives the default text shown after REF,
       * and level receives a level name such as "ERROR".
       */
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
         super(id,enumeration,catalog_id,parameters,level,causes);
      }

      /**
       * Puts "MBCL_" in front of the inherited code.
       */
      public String getGlobalCode()
      {
         // Every reporting path below, log events and getMessage alike, goes through this
         // override, so each reported code carries the prefix.
         return (PREFIX+"_")+super.getGlobalCode();
      }

      /**
       * Final, so a message without parameters prints as its text alone, without the code.
       */
      public final String toString()
      {
         return getText();
      }

      /**
       * Builds an event from the text, the level and the prefixed code. The stack trace is
       * attached only when a cause is given.
       */
      public final LogEvent generateLogEvent(Throwable cause)
      {
         String message = toString();
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * Builds the event first and then hands it to the given logger.
       */
      public final void log(MIRLogger logger, Throwable cause)
      {
         LogEvent log_event = generateLogEvent(cause);
         logger.log(log_event);
      }

      /**
       * Logs to the global logger with no cause.
       */
      public final void log()
      {
         log(MIRLogger.getLogger(),null);
      }

      /**
       * Produces "[" code "] " text, for example "[MBCL_<code>] The home directory is not set:
       * ...", and MIRJdbcImportTest compares exception texts with this form.
       */
      public final String getMessage()
      {
         return "["+getGlobalCode()+"] "+toString();
      }
   }

   /**
    * The only message here without a parameter; it takes message id "1".
    */
   public static final MessageInstance MIMB_HOME_PATH_NOT_SET = new MessageInstance(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "1",
      /* ENUM: */  "MIMB_HOME_PATH_NOT_SET",
      /* REF: */  "The home directory is not set: give -hp <path> or the mimb.home system property.",
      /* PARAMS: */    null,
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Mirrors MessageInstance, except that every method takes one String that fills {0}.
    */
   public static class MessageInstance_String extends MessageLiteral
   {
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
       * Puts "MBCL_" in front of the inherited code.
       */
      public String getGlobalCode()
      {
         return (PREFIX+"_")+super.getGlobalCode();
      }

      /**
       * The argument is put in as given, with no conversion, before the text is built.
       */
      public final String toString(java.lang.String parameter0)
      {
         Object helper = prapareForParameters();
         setParameterValue(helper,0,parameter0);
         return createParametrizedText(helper);
      }

      /**
       * Formats the text with the argument first, so the event holds the finished text.
       */
      public final LogEvent generateLogEvent(Throwable cause, java.lang.String parameter0)
      {
         String message = toString(parameter0);
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      /**
       * Passes the cause and argument on to generateLogEvent, then logs the result.
       */
      public final void log(MIRLogger logger, Throwable cause, java.lang.String parameter0)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0);
         logger.log(log_event);
      }

      /**
       * Logs to the global logger with no cause.
       */
      public final void log(java.lang.String parameter0)
      {
         log(MIRLogger.getLogger(),null,parameter0);
      }

      /**
       * Same bracketed form as MessageInstance.getMessage, with {0} filled.
       */
      public final String getMessage(java.lang.String parameter0)
      {
         return "["+getGlobalCode()+"] "+toString(parameter0);
      }
   }

   /**
    * Numeric message ids run from "1" to "13" without a gap or a repeat.
    */
   public static final MessageInstance_String ERR_CANNOT_FIND_MIMB_XML_FILE = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "2",
      /* ENUM: */  "ERR_CANNOT_FIND_MIMB_XML_FILE",
      /* REF: */  "Cannot find the run request file '{0}'.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * The argument is the option text as typed, reported when it is not in name=value form.
    */
   public static final MessageInstance_String INVALID_PARAM_FORMAT = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "3",
      /* ENUM: */  "INVALID_PARAM_FORMAT",
      /* REF: */  "Invalid bridge option '{0}': expected <name>=<value>.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * The argument is the level as typed; the accepted levels appear in the PARAM_DESCR_V text.
    */
   public static final MessageInstance_String UNSUPPORTED_VALIDATION_LEVEL = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "4",
      /* ENUM: */  "UNSUPPORTED_VALIDATION_LEVEL",
      /* REF: */  "Unsupported validation level '{0}'.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * {0} is at the end, so the detail text follows the colon.
    */
   public static final MessageInstance_String CANT_CREATE_LOG = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "5",
      /* ENUM: */  "CANT_CREATE_LOG",
      /* REF: */  "Cannot create the log file: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Takes the wait value as typed, for input that cannot be read as a number; UNSUPPORTED_WAIT
    * covers a number that was parsed.
    */
   public static final MessageInstance_String INVALID_WAIT = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "6",
      /* ENUM: */  "INVALID_WAIT",
      /* REF: */  "Invalid wait time '{0}': expected a number of seconds.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Mirrors MessageInstance_String, except that the parameter is an int.
    */
   public static class MessageInstance_int extends MessageLiteral
   {
      public MessageInstance_int(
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
       * Puts "MBCL_" in front of the inherited code.
       */
      public String getGlobalCode()
      {
         return (PREFIX+"_")+super.getGlobalCode();
      }

      public final String toString(int parameter0)
      {
         Object helper = prapareForParameters();
         // Integer.toString puts the number in as text, so UNSUPPORTED_WAIT.toString(-5) fills {0}
         // with "-5".
         setParameterValue(helper,0,Integer.toString(parameter0));
         return createParametrizedText(helper);
      }

      public final LogEvent generateLogEvent(Throwable cause, int parameter0)
      {
         String message = toString(parameter0);
         LogEvent log_event = new LogEvent(message, getLevel(),getGlobalCode(),null);
         if(cause != null)
         {
            log_event.setStackTrace(cause);
         }
         return log_event;
      }

      public final void log(MIRLogger logger, Throwable cause, int parameter0)
      {
         LogEvent log_event = generateLogEvent(cause,parameter0);
         logger.log(log_event);
      }

      public final void log(int parameter0)
      {
         log(MIRLogger.getLogger(),null,parameter0);
      }

      public final String getMessage(int parameter0)
      {
         return "["+getGlobalCode()+"] "+toString(parameter0);
      }
   }

   /**
    * The only int message here, declared with parameter type "int" to match MessageInstance_int.
    */
   public static final MessageInstance_int UNSUPPORTED_WAIT = new MessageInstance_int(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "7",
      /* ENUM: */  "UNSUPPORTED_WAIT",
      /* REF: */  "Unsupported wait time {0}: it cannot be negative.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","int","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * {0} is at the end, so the parser's detail follows the colon.
    */
   public static final MessageInstance_String ERR_XML_PARSING_FAILED = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "8",
      /* ENUM: */  "ERR_XML_PARSING_FAILED",
      /* REF: */  "XML parsing failed: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * {0} is the error code the agent returned, quoted in the text.
    */
   public static final MessageInstance_String EXECUTION_FAILED = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "9",
      /* ENUM: */  "EXECUTION_FAILED",
      /* REF: */  "The run failed on the agent with error code '{0}'.",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * {0} carries the agent's own failure text.
    */
   public static final MessageInstance_String SERVICE_FAILED = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "10",
      /* ENUM: */  "SERVICE_FAILED",
      /* REF: */  "The agent failed: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Covers a failed connection to the agent, as opposed to COMMUNICATION_ERROR, which covers a
    * failure in communication.
    */
   public static final MessageInstance_String CANT_CONNECT = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "11",
      /* ENUM: */  "CANT_CONNECT",
      /* REF: */  "Cannot connect to the agent: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Like the other messages with a trailing {0}, the detail text follows the colon.
    */
   public static final MessageInstance_String COMMUNICATION_ERROR = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "12",
      /* ENUM: */  "COMMUNICATION_ERROR",
      /* REF: */  "Communication error: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * The broadest message here, with the failure's detail in {0}.
    */
   public static final MessageInstance_String GENERAL_FAILURE = new MessageInstance_String(
      /* DATA: */
      /* LITERAL: */
      /* ID: */  "13",
      /* ENUM: */  "GENERAL_FAILURE",
      /* REF: */  "The run failed: {0}",
      /* PARAMS: */    new TextLiteralParameter[] { new TextLiteralParameter("0","String","")},
      /* LEVEL: */  "ERROR",
      /* CAUSES: */    null
   );

   /**
    * Runs after every literal above exists.
    */
   static
   {
      (new MBCL()).loadLocalizations();
   }

   /**
    * Keys are getId() values, so the texts' name ids and the messages' numeric ids share one map.
    * A new literal needs an id no other literal uses, because Map.put with a repeated key replaces
    * the earlier entry.
    */
   protected void listAllTextLiterals(Map literals)
   {
      literals.put(TITLE1.getId(),TITLE1);
      literals.put(TITLE2.getId(),TITLE2);
      literals.put(PARAM_DESCR_H.getId(),PARAM_DESCR_H);
      literals.put(PARAM_DESCR_HP.getId(),PARAM_DESCR_HP);
      literals.put(PARAM_DESCR_R.getId(),PARAM_DESCR_R);
      literals.put(PARAM_DESCR_IU.getId(),PARAM_DESCR_IU);
      literals.put(PARAM_DESCR_I.getId(),PARAM_DESCR_I);
      literals.put(PARAM_DESCR_O.getId(),PARAM_DESCR_O);
      literals.put(PARAM_DESCR_EU.getId(),PARAM_DESCR_EU);
      literals.put(PARAM_DESCR_E.getId(),PARAM_DESCR_E);
      literals.put(PARAM_DESCR_P.getId(),PARAM_DESCR_P);
      literals.put(PARAM_DESCR_ILF.getId(),PARAM_DESCR_ILF);
      literals.put(PARAM_DESCR_ELF.getId(),PARAM_DESCR_ELF);
      literals.put(PARAM_DESCR_L.getId(),PARAM_DESCR_L);
      literals.put(PARAM_DESCR_W.getId(),PARAM_DESCR_W);
      literals.put(PARAM_DESCR_V.getId(),PARAM_DESCR_V);
      // The messages follow the texts here, in the same order as their fields.
      literals.put(MIMB_HOME_PATH_NOT_SET.getId(),MIMB_HOME_PATH_NOT_SET);
      literals.put(ERR_CANNOT_FIND_MIMB_XML_FILE.getId(),ERR_CANNOT_FIND_MIMB_XML_FILE);
      literals.put(INVALID_PARAM_FORMAT.getId(),INVALID_PARAM_FORMAT);
      literals.put(UNSUPPORTED_VALIDATION_LEVEL.getId(),UNSUPPORTED_VALIDATION_LEVEL);
      literals.put(CANT_CREATE_LOG.getId(),CANT_CREATE_LOG);
      literals.put(INVALID_WAIT.getId(),INVALID_WAIT);
      literals.put(UNSUPPORTED_WAIT.getId(),UNSUPPORTED_WAIT);
      literals.put(ERR_XML_PARSING_FAILED.getId(),ERR_XML_PARSING_FAILED);
      literals.put(EXECUTION_FAILED.getId(),EXECUTION_FAILED);
      literals.put(SERVICE_FAILED.getId(),SERVICE_FAILED);
      literals.put(CANT_CONNECT.getId(),CANT_CONNECT);
      literals.put(COMMUNICATION_ERROR.getId(),COMMUNICATION_ERROR);
      // The last literal; a literal added to the class must also be added to this list.
      literals.put(GENERAL_FAILURE.getId(),GENERAL_FAILURE);
   }
}
