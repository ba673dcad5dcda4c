/*
 * Defines the option and message literals that the import and export bridges of this XML format
 * use. It also registers every one of them by id in listAllTextLiterals and loads their
 * localizations once, from the static initializer, when the class is first used. Each message
 * class fills its placeholders through a handle from prapareForParameters, turns the text into a
 * LogEvent carrying the level and the prefixed global code, and hands it to a given logger or to
 * MIRLogger.getLogger(). Option literals pair an option name and a value type with a description
 * and, for three options, a default literal.
 */
package MITI.messages.MIRIbmWisCm8Xml;

/**
 * Holds the option and message literals of the IBM Information Server (common model) XML import
 * and export bridges as public static constants, in the pattern of the other bridge catalogs. Each
 * message type is a nested class whose toString/log/getMessage overloads take as many String
 * arguments as its text has placeholders.
 */
public class MBC_IBMCM extends MITI.util.text.TextLiteralsCollection
{
	/**
	 * Identifies this collection to the TextLiteralsCollection base class; the value is the last
	 * segment of this package's name.
	 */
	protected String getDocumentId() {
		return "MIRIbmWisCm8Xml";
	}

	/**
	 * Prepended with an underscore to every message code, e.g. "MBC_IBMCM_E0014".
	 */
	public static final String PREFIX = "MBC_IBMCM";

	/**
	 * A placeholder-free literal used here as the default value of an option; its toString returns
	 * the text itself, so string concatenation yields "" or "False" rather than an object
	 * description.
	 */
	public static class TextInstance extends MITI.util.text.ParameterizedTextLiteral {
		public TextInstance(java.lang.String id, java.lang.String code, java.lang.String text, MITI.util.text.TextLiteralParameter[] parameters) {
			super(id, code, text, parameters);
		}

		public final String toString()
		{
			return this.getText();
		}
	}

	/**
	 * The import and the export both read their file from the option "File".
	 */
	public static final TextInstance BP_FILE_I_DEFAULT = new TextInstance("BP_FILE_I_DEFAULT", "BP_FILE_I_DEFAULT", "", null);
	/**
	 * The arguments run id, code, two display names, value type ("File"), description, null and
	 * the default literal; the third argument is the option name that callers pass, as the tests
	 * do with OptionInfo names and the BridgeParameter identifier "File".
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_FILE_I = new MITI.util.text.BridgeOptionLiteral("BP_FILE_I", "BP_FILE_I", "File", "File", "File",
		"Information Server metadata XML file (XMI of the common model: host systems, databases, data files, schemas, tables, views, columns, keys, indexes and stored procedures) to import.\n",
		null,
		BP_FILE_I_DEFAULT);

	/**
	 * The export's file option is empty by default as well, so a run needs an explicit path.
	 */
	public static final TextInstance BP_FILE_E_DEFAULT = new TextInstance("BP_FILE_E_DEFAULT", "BP_FILE_E_DEFAULT", "", null);
	public static final MITI.util.text.BridgeOptionLiteral BP_FILE_E = new MITI.util.text.BridgeOptionLiteral("BP_FILE_E", "BP_FILE_E", "File", "File", "File",
		"Information Server metadata XML file to create. It holds one host system with the databases, data files, schemas, tables, views, columns, data types, keys, indexes and stored procedures of the model (and its OLAP and report objects when the BI model is available).\n",
		null,
		BP_FILE_E_DEFAULT);

	/**
	 * The default text is "False". In the tests, the run given "True" keeps the logical-only
	 * table, and the run given "true" does not.
	 */
	public static final TextInstance BP_EXPORT_LOGICAL_OBJECTS_DEFAULT = new TextInstance("BP_EXPORT_LOGICAL_OBJECTS_DEFAULT", "BP_EXPORT_LOGICAL_OBJECTS_DEFAULT", "False", null);
	public static final MITI.util.text.BridgeOptionLiteral BP_EXPORT_LOGICAL_OBJECTS = new MITI.util.text.BridgeOptionLiteral("BP_EXPORT_LOGICAL_OBJECTS", "BP_EXPORT_LOGICAL_OBJECTS", "Export logical objects", "Export logical objects", "Boolean",
		"Set to True to export also the objects that exist in the logical model only (design level logical); by default they are skipped.\n",
		null,
		BP_EXPORT_LOGICAL_OBJECTS_DEFAULT);

	/**
	 * This option and the five below pass null as their default literal. The UNKNOWN fallback
	 * named in the text is applied by the export, which the tests check against
	 * MIRIbmWisCm8XmlExport.UNKNOWN.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_HOST_SYSTEM_NAME = new MITI.util.text.BridgeOptionLiteral("BP_HOST_SYSTEM_NAME", "BP_HOST_SYSTEM_NAME", "Host system name", "Host system name", "String",
		"Name of the host system of the exported databases and data files. When not given, the host system is named UNKNOWN.\n",
		null,
		null);

	/**
	 * Used only for catalogs without a name. The tests export a catalog with an empty name as a
	 * database whose name is null, or as "SALES" when this option says so.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_DATABASE_NAME = new MITI.util.text.BridgeOptionLiteral("BP_DATABASE_NAME", "BP_DATABASE_NAME", "Database name", "Database name", "String",
		"Name given to a database or data file that has no name in the model.\n",
		null,
		null);

	public static final MITI.util.text.BridgeOptionLiteral BP_DATABASE_PATH = new MITI.util.text.BridgeOptionLiteral("BP_DATABASE_PATH", "BP_DATABASE_PATH", "Database path", "Database path", "String",
		"Path given to the exported data files.\n",
		null,
		null);

	public static final MITI.util.text.BridgeOptionLiteral BP_SCHEMA_NAME = new MITI.util.text.BridgeOptionLiteral("BP_SCHEMA_NAME", "BP_SCHEMA_NAME", "Schema name", "Schema name", "String",
		"Name given to a schema that has no name in the model.\n",
		null,
		null);

	/**
	 * A catalog's own system type wins over this option. The tests set "DB2/UDB 8" here and still
	 * read "ORACLE 10.x" when the catalog carries that system type.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_DBMS_NAME = new MITI.util.text.BridgeOptionLiteral("BP_DBMS_NAME", "BP_DBMS_NAME", "DBMS name", "DBMS name", "String",
		"Name of the database management system, used for a database catalog whose model does not give its system type.\n",
		null,
		null);

	public static final MITI.util.text.BridgeOptionLiteral BP_DBMS_SERVER_INSTANCE_NAME = new MITI.util.text.BridgeOptionLiteral("BP_DBMS_SERVER_INSTANCE_NAME", "BP_DBMS_SERVER_INSTANCE_NAME", "DBMS server instance name", "DBMS server instance name", "String",
		"Name of the database server instance of the exported databases.\n",
		null,
		null);

	/**
	 * Message literal with one String placeholder, {0}. Every log overload ends in log(logger,
	 * cause, par_0), which formats the text once through toString(par_0).
	 */
	public static class MessageInstance_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String(java.lang.String id, java.lang.String code, java.lang.String text, MITI.util.text.TextLiteralParameter[] parameters, java.lang.String type, MITI.util.text.PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode()
		{
			// Builds PREFIX, an underscore and the base class's code. All four message classes
			// override this the same way, so each logged code and each getMessage text carries the
			// collection prefix.
			return new StringBuffer().append(MBC_IBMCM.PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		public final String toString(java.lang.String par_0)
		{
			// The handle must be obtained first; each value is then set by its zero-based index,
			// which is the number inside the braces, and createParametrizedText substitutes them
			// into the text.
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, par_0);
			return this.createParametrizedText(handle);
		}

		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable cause, java.lang.String par_0)
		{
			String messageText = this.toString(par_0);
			// The event takes the formatted text, the literal's level and the prefixed code. A
			// stack trace is attached only when a cause is given, so the overloads without a
			// Throwable log plain events.
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
			if (cause != null)
				event.setStackTrace(cause);
			return event;
		}

		public final void log(MITI.util.log.MIRLogger logger, Throwable cause, java.lang.String par_0)
		{
			MITI.server.services.common.LogEvent event = this.generateLogEvent(cause, par_0);
			logger.log(event);
		}

		public final void log(java.lang.String par_0)
		{
			// Falls back to the default logger and no cause; the next two overloads fill in
			// whichever of the two is missing.
			log(MITI.util.log.MIRLogger.getLogger(), null, par_0);
		}

		public final void log(MITI.util.log.MIRLogger logger, java.lang.String par_0)
		{
			log(logger, null, par_0);
		}

		public final void log(Throwable cause, java.lang.String par_0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), cause, par_0);
		}

		public final String getMessage(java.lang.String par_0)
		{
			// Produces "[" + global code + "] " + text, e.g. "[MBC_IBMCM_…] Processing file
			// a.xml...". The test's logged helper searches event text for exactly this bracketed
			// form.
			return new StringBuffer().append('[').append(this.getGlobalCode()).append("] ").append(this.toString(par_0)).toString();
		}
	}

	/**
	 * The arguments are id, code, text, one parameter description per placeholder, severity type
	 * and no possible causes. The id "1" is the key under which listAllTextLiterals stores this
	 * literal.
	 */
	public static final MessageInstance_String MSG_START_PROCESSING_FILE = new MessageInstance_String(
		"1",
		"MSG_START_PROCESSING_FILE",
		"Processing file {0}...",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"STATUS",
		null);

	/**
	 * Message literal without placeholders: toString returns the stored text directly, with no
	 * parameter handle.
	 */
	public static class MessageInstance extends MITI.util.text.MessageLiteral
	{
		public MessageInstance(java.lang.String id, java.lang.String code, java.lang.String text, MITI.util.text.TextLiteralParameter[] parameters, java.lang.String type, MITI.util.text.PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode()
		{
			return new StringBuffer().append(MBC_IBMCM.PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		public final String toString()
		{
			return this.getText();
		}

		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable cause)
		{
			String messageText = this.toString();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
			if (cause != null)
				event.setStackTrace(cause);
			return event;
		}

		public final void log(MITI.util.log.MIRLogger logger, Throwable cause)
		{
			MITI.server.services.common.LogEvent event = this.generateLogEvent(cause);
			logger.log(event);
		}

		public final void log()
		{
			log(MITI.util.log.MIRLogger.getLogger(), null);
		}

		public final void log(MITI.util.log.MIRLogger logger)
		{
			log(logger, null);
		}

		public final void log(Throwable cause)
		{
			log(MITI.util.log.MIRLogger.getLogger(), cause);
		}

		public final String getMessage()
		{
			return new StringBuffer().append('[').append(this.getGlobalCode()).append("] ").append(this.toString()).toString();
		}
	}

	public static final MessageInstance MSG_MDS_FILE_LOADED = new MessageInstance(
		"2",
		"MSG_MDS_FILE_LOADED",
		"The file is loaded.",
		null,
		"STATUS",
		null);

	public static final MessageInstance MSG_IMPORT_COMPLETED = new MessageInstance(
		"3",
		"MSG_IMPORT_COMPLETED",
		"Import completed.",
		null,
		"STATUS",
		null);

	/**
	 * "WARNING" is the severity type given to the base class; getLevel, which the log events use,
	 * comes from there.
	 */
	public static final MessageInstance_String WRN_UNKNOWN_KEY_TYPE = new MessageInstance_String(
		"4",
		"WRN_UNKNOWN_KEY_TYPE",
		"The key {0} is neither a candidate key nor a foreign key; it is not imported.",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"WARNING",
		null);

	public static final MessageInstance_String MSG_START_PROCESSING_MODEL = new MessageInstance_String(
		"5",
		"MSG_START_PROCESSING_MODEL",
		"Processing model {0}...",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"STATUS",
		null);

	public static final MessageInstance_String ERR_SCHEMA_OUTSIDE_DATABASE = new MessageInstance_String(
		"6",
		"ERR_SCHEMA_OUTSIDE_DATABASE",
		"The schema {0} is not in a database catalog; it is exported without a database.",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"ERROR",
		null);

	public static final MessageInstance WRN_BI_EXTENSIONS_DISABLED = new MessageInstance(
		"7",
		"WRN_BI_EXTENSIONS_DISABLED",
		"The BI model (ASCLBI) is not available: OLAP and report objects are not exported.",
		null,
		"WARNING",
		null);

	public static final MessageInstance_String MSG_MODEL_PROCESSED = new MessageInstance_String(
		"8",
		"MSG_MODEL_PROCESSED",
		"The models are converted; writing file {0}...",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"STATUS",
		null);

	public static final MessageInstance MSG_EXPORT_COMPLETED = new MessageInstance(
		"9",
		"MSG_EXPORT_COMPLETED",
		"Export completed.",
		null,
		"STATUS",
		null);

	public static final MessageInstance MSG_MULTIMODEL_MODE = new MessageInstance(
		"10",
		"MSG_MULTIMODEL_MODE",
		"Exporting the first version of each model of the multi-model content.",
		null,
		"STATUS",
		null);

	public static final MessageInstance MSG_SINGLEMODEL_MODE = new MessageInstance(
		"11",
		"MSG_SINGLEMODEL_MODE",
		"Exporting a single model.",
		null,
		"STATUS",
		null);

	/**
	 * Message literal with three String placeholders, filled in index order 0, 1, 2 whatever their
	 * order in the text.
	 */
	public static class MessageInstance_String_String_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String_String_String(java.lang.String id, java.lang.String code, java.lang.String text, MITI.util.text.TextLiteralParameter[] parameters, java.lang.String type, MITI.util.text.PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode()
		{
			return new StringBuffer().append(MBC_IBMCM.PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		public final String toString(java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, par_0);
			setParameterValue(handle, 1, par_1);
			setParameterValue(handle, 2, par_2);
			return this.createParametrizedText(handle);
		}

		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable cause, java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			String messageText = this.toString(par_0, par_1, par_2);
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
			if (cause != null)
				event.setStackTrace(cause);
			return event;
		}

		public final void log(MITI.util.log.MIRLogger logger, Throwable cause, java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			MITI.server.services.common.LogEvent event = this.generateLogEvent(cause, par_0, par_1, par_2);
			logger.log(event);
		}

		public final void log(java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null, par_0, par_1, par_2);
		}

		public final void log(MITI.util.log.MIRLogger logger, java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			log(logger, null, par_0, par_1, par_2);
		}

		public final void log(Throwable cause, java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			log(MITI.util.log.MIRLogger.getLogger(), cause, par_0, par_1, par_2);
		}

		public final String getMessage(java.lang.String par_0, java.lang.String par_1, java.lang.String par_2)
		{
			return new StringBuffer().append('[').append(this.getGlobalCode()).append("] ").append(this.toString(par_0, par_1, par_2)).toString();
		}
	}

	/**
	 * The text uses {2} before {1}: toString("SRC", "ID", "Column") gives "The link from source
	 * SRC to Column ID cannot be exported."
	 */
	public static final MessageInstance_String_String_String WRN_CANNOT_EXPORT_CLASSIFIER_MAP = new MessageInstance_String_String_String(
		"12",
		"WRN_CANNOT_EXPORT_CLASSIFIER_MAP",
		"The link from source {0} to {2} {1} cannot be exported.",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
			new MITI.util.text.TextLiteralParameter("1", "String", ""),
			new MITI.util.text.TextLiteralParameter("2", "String", ""),
		},
		"WARNING",
		null);

	/**
	 * Same text as the classifier message, but a separate id and code, so the two cases can be
	 * told apart in logs.
	 */
	public static final MessageInstance_String_String_String WRN_CANNOT_EXPORT_FEATURE_MAP = new MessageInstance_String_String_String(
		"13",
		"WRN_CANNOT_EXPORT_FEATURE_MAP",
		"The link from source {0} to {2} {1} cannot be exported.",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
			new MITI.util.text.TextLiteralParameter("1", "String", ""),
			new MITI.util.text.TextLiteralParameter("2", "String", ""),
		},
		"WARNING",
		null);

	/**
	 * Severity "ERROR"; its single parameter carries the reason the load failed.
	 */
	public static final MessageInstance_String ERR_FAILED_TO_LOAD_FILE = new MessageInstance_String(
		"14",
		"ERR_FAILED_TO_LOAD_FILE",
		"Failed to load the file: {0}",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
		},
		"ERROR",
		null);

	/**
	 * Message literal with two String placeholders, {0} and {1}.
	 */
	public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String_String(java.lang.String id, java.lang.String code, java.lang.String text, MITI.util.text.TextLiteralParameter[] parameters, java.lang.String type, MITI.util.text.PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode()
		{
			return new StringBuffer().append(MBC_IBMCM.PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		public final String toString(java.lang.String par_0, java.lang.String par_1)
		{
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, par_0);
			setParameterValue(handle, 1, par_1);
			return this.createParametrizedText(handle);
		}

		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable cause, java.lang.String par_0, java.lang.String par_1)
		{
			String messageText = this.toString(par_0, par_1);
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
			if (cause != null)
				event.setStackTrace(cause);
			return event;
		}

		public final void log(MITI.util.log.MIRLogger logger, Throwable cause, java.lang.String par_0, java.lang.String par_1)
		{
			MITI.server.services.common.LogEvent event = this.generateLogEvent(cause, par_0, par_1);
			logger.log(event);
		}

		public final void log(java.lang.String par_0, java.lang.String par_1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null, par_0, par_1);
		}

		public final void log(MITI.util.log.MIRLogger logger, java.lang.String par_0, java.lang.String par_1)
		{
			log(logger, null, par_0, par_1);
		}

		public final void log(Throwable cause, java.lang.String par_0, java.lang.String par_1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), cause, par_0, par_1);
		}

		public final String getMessage(java.lang.String par_0, java.lang.String par_1)
		{
			return new StringBuffer().append('[').append(this.getGlobalCode()).append("] ").append(this.toString(par_0, par_1)).toString();
		}
	}

	/**
	 * toString("out.xml", "disk full") gives "Failed to write the file out.xml: disk full".
	 */
	public static final MessageInstance_String_String ERR_FAILED_TO_WRITE_FILE = new MessageInstance_String_String(
		"15",
		"ERR_FAILED_TO_WRITE_FILE",
		"Failed to write the file {0}: {1}",
		new MITI.util.text.TextLiteralParameter[] {
			new MITI.util.text.TextLiteralParameter("0", "String", ""),
			new MITI.util.text.TextLiteralParameter("1", "String", ""),
		},
		"ERROR",
		null);

	/**
	 * Fills the map the base class looks literals up in, keyed by getId: option names such as
	 * "BP_FILE_I" and message ids "1" to "15". A constant that is not put here is missing from
	 * that map, and a repeated id would replace the earlier entry.
	 */
	protected void listAllTextLiterals(java.util.Map literals)
	{
		literals.put(BP_FILE_I_DEFAULT.getId(), BP_FILE_I_DEFAULT);
		literals.put(BP_FILE_I.getId(), BP_FILE_I);
		literals.put(BP_FILE_E_DEFAULT.getId(), BP_FILE_E_DEFAULT);
		literals.put(BP_FILE_E.getId(), BP_FILE_E);
		literals.put(BP_EXPORT_LOGICAL_OBJECTS_DEFAULT.getId(), BP_EXPORT_LOGICAL_OBJECTS_DEFAULT);
		literals.put(BP_EXPORT_LOGICAL_OBJECTS.getId(), BP_EXPORT_LOGICAL_OBJECTS);
		literals.put(BP_HOST_SYSTEM_NAME.getId(), BP_HOST_SYSTEM_NAME);
		literals.put(BP_DATABASE_NAME.getId(), BP_DATABASE_NAME);
		literals.put(BP_DATABASE_PATH.getId(), BP_DATABASE_PATH);
		literals.put(BP_SCHEMA_NAME.getId(), BP_SCHEMA_NAME);
		literals.put(BP_DBMS_NAME.getId(), BP_DBMS_NAME);
		literals.put(BP_DBMS_SERVER_INSTANCE_NAME.getId(), BP_DBMS_SERVER_INSTANCE_NAME);
		literals.put(MSG_START_PROCESSING_FILE.getId(), MSG_START_PROCESSING_FILE);
		literals.put(MSG_MDS_FILE_LOADED.getId(), MSG_MDS_FILE_LOADED);
		literals.put(MSG_IMPORT_COMPLETED.getId(), MSG_IMPORT_COMPLETED);
		literals.put(WRN_UNKNOWN_KEY_TYPE.getId(), WRN_UNKNOWN_KEY_TYPE);
		literals.put(MSG_START_PROCESSING_MODEL.getId(), MSG_START_PROCESSING_MODEL);
		literals.put(ERR_SCHEMA_OUTSIDE_DATABASE.getId(), ERR_SCHEMA_OUTSIDE_DATABASE);
		literals.put(WRN_BI_EXTENSIONS_DISABLED.getId(), WRN_BI_EXTENSIONS_DISABLED);
		literals.put(MSG_MODEL_PROCESSED.getId(), MSG_MODEL_PROCESSED);
		literals.put(MSG_EXPORT_COMPLETED.getId(), MSG_EXPORT_COMPLETED);
		literals.put(MSG_MULTIMODEL_MODE.getId(), MSG_MULTIMODEL_MODE);
		literals.put(MSG_SINGLEMODEL_MODE.getId(), MSG_SINGLEMODEL_MODE);
		literals.put(WRN_CANNOT_EXPORT_CLASSIFIER_MAP.getId(), WRN_CANNOT_EXPORT_CLASSIFIER_MAP);
		literals.put(WRN_CANNOT_EXPORT_FEATURE_MAP.getId(), WRN_CANNOT_EXPORT_FEATURE_MAP);
		literals.put(ERR_FAILED_TO_LOAD_FILE.getId(), ERR_FAILED_TO_LOAD_FILE);
		literals.put(ERR_FAILED_TO_WRITE_FILE.getId(), ERR_FAILED_TO_WRITE_FILE);
	}

	static { new MBC_IBMCM().loadLocalizations(); }
}
