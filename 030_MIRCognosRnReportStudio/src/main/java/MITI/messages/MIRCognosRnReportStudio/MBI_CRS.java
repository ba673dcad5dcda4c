/*
 * Declares a fixed set of localizable texts for a report import bridge: three bridge options, each
 * with its own default-value text, the bridge description, and nine log messages with levels and
 * positional parameters. Every literal is a static final field built when the class initializes. A
 * static block then calls loadLocalizations on a new instance, and listAllTextLiterals puts each
 * literal into a map keyed by its id. The message classes turn a literal plus argument strings
 * into text, a bracketed coded message, or a LogEvent. Every log overload ends at the one that
 * takes a logger, a throwable and the arguments.
 */
package MITI.messages.MIRCognosRnReportStudio;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Each field below is either a plain TextInstance, a BridgeOptionLiteral that takes one of those
 * as its default, or a message class whose name lists its String parameters in order.
 */
public class MBI_CRS extends TextLiteralsCollection {

	/**
	 * Put in front of every message's global code, joined by an underscore, in the getGlobalCode
	 * overrides of all three message classes.
	 */
	public static final String PREFIX = "MBI_CRS";
	/**
	 * Returns the same fixed document id on every call, whatever state the instance has.
	 */
	protected String getDocumentId() {
		return "MIRCognosRnReportStudioImport";
	}

	/**
	 * Text-only literal with no log level, used for the bridge description and the option
	 * defaults.
	 */
	public static class TextInstance extends ParameterizedTextLiteral {
		public TextInstance(String id, String code, String text, TextLiteralParameter[] parameters) {
			super(id, code, text, parameters);
		}
		/**
		 * Final, so printing or concatenating a literal always yields getText() and a subclass
		 * cannot change that.
		 */
		public final String toString() {
			return this.getText();
		}
	}

	/**
	 * Built with empty text and no parameters, like every TextInstance in this class.
	 */
	public static final TextInstance BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT_DESCRIPTION	 = 
		//@bean:localizer.message "CognosRnReportStudioImportDescription"
		//@bean:localizer.eternal_code BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT_DESCRIPTION
		new TextInstance("CognosRnReportStudioImportDescription", "BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT_DESCRIPTION", "", null);

	/**
	 * Declared before BP_FILE because static fields initialize in textual order; if the default
	 * came later, the option would receive null as its default.
	 */
	public static final TextInstance BP_FILE_DEFAULT	 = 
		//@bean:localizer.message "BP_FILE_DEFAULT"
		//@bean:localizer.eternal_code BP_FILE_DEFAULT
		new TextInstance("BP_FILE_DEFAULT", "BP_FILE_DEFAULT", "", null);
	/**
	 * The option's arguments are the id, the code, then three name and type strings, then the
	 * description, then null, then the default text.
	 */
	public static final BridgeOptionLiteral BP_FILE	 = 
		//@bean:localizer.message "BP_FILE",GUI_NAME="File",BP_DOC_NAME="File",DATA_TYPE="File",DESCRIPTION="Specify the Report Studio XML file to import.\n\nTo create this file from inside Report Studio, use 'Tools->Copy Report to Clipboard', paste into empty file, and save with .xml extension. "
		//@bean:localizer.eternal_code BP_FILE
		new BridgeOptionLiteral("BP_FILE", "BP_FILE","File","File","File","Specify the Report Studio XML file to import.\n\nTo create this file from inside Report Studio, use 'Tools->Copy Report to Clipboard', paste into empty file, and save with .xml extension. ",null,
			/* bean:localizer.defaultValue */
			BP_FILE_DEFAULT);

	/**
	 * Same ordering rule as BP_FILE_DEFAULT: it must come before the option that refers to it.
	 */
	public static final TextInstance BP_MODEL_NAME_DEFAULT	 = 
		//@bean:localizer.message "BP_MODEL_NAME_DEFAULT"
		//@bean:localizer.eternal_code BP_MODEL_NAME_DEFAULT
		new TextInstance("BP_MODEL_NAME_DEFAULT", "BP_MODEL_NAME_DEFAULT", "", null);
	/**
	 * Its String data type is the one difference from the two File options.
	 */
	public static final BridgeOptionLiteral BP_MODEL_NAME	 = 
		//@bean:localizer.message "BP_MODEL_NAME",GUI_NAME="Model name",BP_DOC_NAME="Model name",DATA_TYPE="String",DESCRIPTION="Type the name of the reporting model. Report Studio XML files do not contain the model name. If you do not type a name, the file name is used as the model name."
		//@bean:localizer.eternal_code BP_MODEL_NAME
		new BridgeOptionLiteral("BP_MODEL_NAME", "BP_MODEL_NAME","Model name","Model name","String","Type the name of the reporting model. Report Studio XML files do not contain the model name. If you do not type a name, the file name is used as the model name.",null,
			/* bean:localizer.defaultValue */
			BP_MODEL_NAME_DEFAULT);

	/**
	 * Default for BP_PACKAGE_FILE, declared first for the same initialization-order reason.
	 */
	public static final TextInstance BP_PACKAGE_FILE_DEFAULT	 = 
		//@bean:localizer.message "BP_PACKAGE_FILE_DEFAULT"
		//@bean:localizer.eternal_code BP_PACKAGE_FILE_DEFAULT
		new TextInstance("BP_PACKAGE_FILE_DEFAULT", "BP_PACKAGE_FILE_DEFAULT", "", null);
	/**
	 * File option whose description ties it to lineage between the imported report and a package.
	 */
	public static final BridgeOptionLiteral BP_PACKAGE_FILE	 = 
		//@bean:localizer.message "BP_PACKAGE_FILE",GUI_NAME="Package file",BP_DOC_NAME="Package file",DATA_TYPE="File",DESCRIPTION="Specify here the path to a MIR XMI file.\n\nThis file should correspond to the published Framework Manager Package this report depends on.\n\nThe bridge uses this file to understand lineage dependancies between the report and the published package. "
		//@bean:localizer.eternal_code BP_PACKAGE_FILE
		new BridgeOptionLiteral("BP_PACKAGE_FILE", "BP_PACKAGE_FILE","Package file","Package file","File","Specify here the path to a MIR XMI file.\n\nThis file should correspond to the published Framework Manager Package this report depends on.\n\nThe bridge uses this file to understand lineage dependancies between the report and the published package. ",null,
			/* bean:localizer.defaultValue */
			BP_PACKAGE_FILE_DEFAULT);

	/**
	 * Message with no parameters, so its text is used exactly as given.
	 */
	public static class MessageInstance extends MessageLiteral {
		public MessageInstance(String id, String code, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
			super(id, code, text, parameters, level, causes);
		}
		/**
		 * Prefixes whatever the superclass reports as the global code, so a base code X comes out
		 * as MBI_CRS_X. The same override appears in each message class.
		 */
		public String getGlobalCode() {
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		public final String toString() {
			return this.getText();
		}
		/**
		 * A null throwable gives an event with no stack trace, and a non-null one has its trace
		 * attached. Text, level and global code always come from this literal.
		 */
		public final LogEvent generateLogEvent(Throwable e) {
			LogEvent event = new LogEvent(this.toString(), this.getLevel(), this.getGlobalCode(), null);
			if(e != null) {
				event.setStackTrace(e);
			}
			return event;
		}
		/**
		 * All log overloads reach this one; a null logger would fail with a NullPointerException
		 * at logger.log.
		 */
		public final void log(MIRLogger logger, Throwable e) {
			LogEvent event = this.generateLogEvent(e);
			logger.log(event);
		}
		/**
		 * Uses the logger from MIRLogger.getLogger() and passes no throwable.
		 */
		public final void log() {
			this.log(MIRLogger.getLogger());
		}
		/**
		 * Passes a null throwable, so the event carries no stack trace.
		 */
		public final void log(MIRLogger logger) {
			this.log(logger, null);
		}
		public final void log(Throwable e) {
			this.log(MIRLogger.getLogger(), e);
		}
		/**
		 * Formats as "[" + global code + "] " + text. For a base code X and text T this gives
		 * "[MBI_CRS_X] T".
		 */
		public final String getMessage() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("[").append(this.getGlobalCode()).append("] ").append(this.toString());
			return buffer.toString();
		}
	}

	/**
	 * The id is a short numeric string, unlike the option literals. It still becomes the map key
	 * in listAllTextLiterals, so it must not match any other literal's id.
	 */
	public static final MessageInstance MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING",LEVEL="STATUS"
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING
		new MessageInstance("3", "MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING", "Post-processing the imported report...", null, "STATUS", null);

	public static final MessageInstance MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL",LEVEL="STATUS"
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL
		new MessageInstance("4", "MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL", "Importing the report...", null, "STATUS", null);

	/**
	 * Message with one String parameter. Every method takes the argument and formats it into the
	 * text, so there is no no-argument toString or getMessage.
	 */
	public static class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String id, String code, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
			super(id, code, text, parameters, level, causes);
		}
		public String getGlobalCode() {
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		/**
		 * Builds a fresh parameter holder on each call, then sets index 0, which matches the
		 * parameter named "0" and the {0} placeholder. It then renders the text.
		 */
		public final String toString(java.lang.String param0) {
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, param0);
			return createParametrizedText(parameters);
		}

		/**
		 * Same as the parameterless version, except the event text is formatted with param0 first.
		 */
		public final LogEvent generateLogEvent(Throwable e, java.lang.String param0) {
			LogEvent event = new LogEvent(this.toString(param0), this.getLevel(), this.getGlobalCode(), null);
			if(e != null) {
				event.setStackTrace(e);
			}
			return event;
		}
		/**
		 * Every overload of this class ends here, with the argument threaded through unchanged.
		 */
		public final void log(MIRLogger logger, Throwable e, java.lang.String param0) {
			LogEvent event = this.generateLogEvent(e, param0);
			logger.log(event);
		}
		/**
		 * Without a logger or throwable, this uses MIRLogger.getLogger() and a null throwable.
		 */
		public final void log(java.lang.String param0) {
			this.log(MIRLogger.getLogger(), param0);
		}
		public final void log(MIRLogger logger, java.lang.String param0) {
			this.log(logger, null, param0);
		}
		public final void log(Throwable e, java.lang.String param0) {
			this.log(MIRLogger.getLogger(), e, param0);
		}
		/**
		 * Same "[code] text" form as the parameterless class, with the text formatted from param0.
		 */
		public final String getMessage(java.lang.String param0) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("[").append(this.getGlobalCode()).append("] ").append(this.toString(param0));
			return buffer.toString();
		}
	}

	/**
	 * Status message whose single argument is put inside quotes in place of {0}.
	 */
	public static final MessageInstance_String MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS",LEVEL="STATUS",PARAMETERS=1
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS
		new MessageInstance_String("5", "MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS", "Processing query '{0}' expressions...", 
			new TextLiteralParameter[] {
				//@bean:localizer.parameter NAME="0", DATA_TYPE="String"
				new TextLiteralParameter("0", "String", "")
			}, "STATUS", null);

	/**
	 * Message with four String parameters. They are always supplied in order 0 through 3, and
	 * every method passes them on unchanged.
	 */
	public static class MessageInstance_String_String_String_String extends MessageLiteral {
		public MessageInstance_String_String_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
			super(id, code, text, parameters, level, causes);
		}
		public String getGlobalCode() {
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		/**
		 * Each argument goes to the index with the same number, so param2 fills {2}. A new holder
		 * is built on each call, so separate calls do not share values.
		 */
		public final String toString(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, param0);
			setParameterValue(parameters, 1, param1);
			setParameterValue(parameters, 2, param2);
			setParameterValue(parameters, 3, param3);
			return createParametrizedText(parameters);
		}

		/**
		 * The four arguments are formatted before the LogEvent is created. The stack trace is
		 * attached only when e is non-null.
		 */
		public final LogEvent generateLogEvent(Throwable e, java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			LogEvent event = new LogEvent(this.toString(param0, param1, param2, param3), this.getLevel(), this.getGlobalCode(), null);
			if(e != null) {
				event.setStackTrace(e);
			}
			return event;
		}
		/**
		 * Every overload of this class ends here.
		 */
		public final void log(MIRLogger logger, Throwable e, java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			LogEvent event = this.generateLogEvent(e, param0, param1, param2, param3);
			logger.log(event);
		}
		public final void log(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			this.log(MIRLogger.getLogger(), param0, param1, param2, param3);
		}
		public final void log(MIRLogger logger, java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			this.log(logger, null, param0, param1, param2, param3);
		}
		public final void log(Throwable e, java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			this.log(MIRLogger.getLogger(), e, param0, param1, param2, param3);
		}
		/**
		 * Gives "[MBI_CRS_<code>] " followed by the text with all four placeholders filled.
		 */
		public final String getMessage(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("[").append(this.getGlobalCode()).append("] ").append(this.toString(param0, param1, param2, param3));
			return buffer.toString();
		}
	}

	/**
	 * At WARNING level, the four arguments are, in order: the item whose expression failed, the
	 * error message, the location, and the expression text.
	 */
	public static final MessageInstance_String_String_String_String MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR",LEVEL="WARNING",PARAMETERS=4
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR
		new MessageInstance_String_String_String_String("6", "MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR", "Failed to parse expression for '{0}'. Some lineage metadata will not be available. Error message:'{1}'. Location: '{2}'. Expression text: '{3}'.", 
			new TextLiteralParameter[] {
				//@bean:localizer.parameter NAME="0", DATA_TYPE="String"
				new TextLiteralParameter("0", "String", ""),
				//@bean:localizer.parameter NAME="1", DATA_TYPE="String"
				new TextLiteralParameter("1", "String", ""),
				//@bean:localizer.parameter NAME="2", DATA_TYPE="String"
				new TextLiteralParameter("2", "String", ""),
				//@bean:localizer.parameter NAME="3", DATA_TYPE="String"
				new TextLiteralParameter("3", "String", "")
			}, "WARNING", null);

	/**
	 * Warning whose one argument names the query that could not be found.
	 */
	public static final MessageInstance_String MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND",LEVEL="WARNING",PARAMETERS=1
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND
		new MessageInstance_String("7", "MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND", "Could not find query '{0}'", 
			new TextLiteralParameter[] {
				//@bean:localizer.parameter NAME="0", DATA_TYPE="String"
				new TextLiteralParameter("0", "String", "")
			}, "WARNING", null);

	/**
	 * Status message for the report-level pass; it has no parameters, unlike the per-query message
	 * with id "5".
	 */
	public static final MessageInstance MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS",LEVEL="STATUS"
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS
		new MessageInstance("8", "MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS", "Processing the report expressions...", null, "STATUS", null);

	/**
	 * The one literal at FATAL level, with no parameters.
	 */
	public static final MessageInstance MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML",LEVEL="FATAL"
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML
		new MessageInstance("9", "MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML", "File is not Cognos ReportNet XML", null, "FATAL", null);

	/**
	 * ERROR level; its one argument is the path of the file that failed to parse.
	 */
	public static final MessageInstance_String MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE	 = 
		//@bean:localizer.message "MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE",LEVEL="ERROR",PARAMETERS=1
		//@bean:localizer.eternal_code MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE
		new MessageInstance_String("10", "MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE", "An error occured while parsing the Package file '{0}'", 
			new TextLiteralParameter[] {
				//@bean:localizer.parameter NAME="0", DATA_TYPE="String"
				new TextLiteralParameter("0", "String", "")
			}, "ERROR", null);

	/**
	 * Its whole text is {0}, so the rendered message is just the caller's string, with the
	 * prefixed global code added by getMessage.
	 */
	public static final MessageInstance_String ERR_GENERIC	 = 
		//@bean:localizer.message "ERR_GENERIC",LEVEL="ERROR",PARAMETERS=1
		//@bean:localizer.eternal_code ERR_GENERIC
		new MessageInstance_String("12", "ERR_GENERIC", "{0}", 
			new TextLiteralParameter[] {
				//@bean:localizer.parameter NAME="0", DATA_TYPE="String"
				new TextLiteralParameter("0", "String", "")
			}, "ERROR", null);

	static {
		// Static initializers run in textual order, so this block runs only after every literal
		// above exists; a literal placed after it would not yet be set when loadLocalizations is
		// called.
		new MBI_CRS().loadLocalizations();
	}

	/**
	 * Registers all sixteen literals, one put per line, keyed by getId(). Map.put replaces on
	 * equal keys, so a repeated id would keep only the later literal. A new literal must be added
	 * here as well as declared above.
	 */
	protected void listAllTextLiterals(Map literals) {
		literals.put(BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_COGNOSRNREPORTSTUDIO_IMPORT_DESCRIPTION);
		literals.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		literals.put(BP_FILE.getId(), BP_FILE);
		literals.put(BP_MODEL_NAME_DEFAULT.getId(), BP_MODEL_NAME_DEFAULT);
		literals.put(BP_MODEL_NAME.getId(), BP_MODEL_NAME);
		literals.put(BP_PACKAGE_FILE_DEFAULT.getId(), BP_PACKAGE_FILE_DEFAULT);
		literals.put(BP_PACKAGE_FILE.getId(), BP_PACKAGE_FILE);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING.getId(), MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL.getId(), MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS.getId(), MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR.getId(), MIR_COGNOSREPORTSTUDIO_I_EXPRESSION_PARSING_ERROR);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND.getId(), MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS.getId(), MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML.getId(), MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML);
		literals.put(MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE.getId(), MIR_COGNOSREPORTSTUDIO_I_ERROR_PARSING_FM_PACKAGE_FILE);
		// The id "12" is the last entry; the message ids in this class are "3" through "10" and
		// "12".
		literals.put(ERR_GENERIC.getId(), ERR_GENERIC);
	}
}
