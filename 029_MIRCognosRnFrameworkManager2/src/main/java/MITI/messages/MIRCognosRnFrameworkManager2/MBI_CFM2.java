/*
 * Declares, as static constants, the texts of one model import: option entries with their choice
 * lists and default values, plus messages that take zero to three string parameters. Each message
 * class builds its text by filling numbered parameters on a handle from the parent class. It wraps
 * the text, the level and a code prefixed with PREFIX in a LogEvent, and passes that event to a
 * MIRLogger, which is the shared one from MIRLogger.getLogger() unless the caller supplies one.
 * After every constant is built, the static block creates one instance and calls
 * loadLocalizations. listAllTextLiterals fills a map, keyed by getId(), with every text and
 * message constant.
 */
package MITI.messages.MIRCognosRnFrameworkManager2;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Every text lives in a static member. In the shown code, the one instance created in the static
 * block is used only to call the inherited loadLocalizations; the two overridden hooks below are
 * what this subclass adds to TextLiteralsCollection.
 */
public class MBI_CFM2 extends TextLiteralsCollection {

	/**
	 * Joined with an underscore in front of each message's code by every getGlobalCode override
	 * below, so a message whose parent code is X is reported as MBI_CFM2_X.
	 */
	public final static String PREFIX = "MBI_CFM2";

	/**
	 * Returns the same constant identifier for every call and every instance, so it does not
	 * depend on any state.
	 */
	protected String getDocumentId() {
		return "MIRCognosRnFrameworkManager2Import";
	}

	// Text literals
	public static class TextInstance extends ParameterizedTextLiteral {

		/**
		 * Passes all four arguments unchanged to ParameterizedTextLiteral; every instance declared
		 * in this file passes null for parameters.
		 */
		public TextInstance(String id, String code, String text, TextLiteralParameter[] parameters) {
			super(id, code, text, parameters);
		}

		/**
		 * Final, so toString always returns the stored text with no parameter filling, exactly as
		 * getText() does.
		 */
		public final String toString() {
			return getText();
		}
	}


	public static final TextInstance BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT_DESCRIPTION = new TextInstance("CognosRnFrameworkManager2ImportDescription", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT_DESCRIPTION", "", null);

	public static final TextInstance BP_FILE_DEFAULT = new TextInstance("BP_FILE_DEFAULT", "BP_FILE_DEFAULT", "", null);
	
	/**
	 * The file option passes null in the place where the enumerated options below pass their
	 * choice list, and BP_FILE_DEFAULT in the place where they pass a default choice.
	 */
	public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral("BP_FILE", "BP_FILE", "File",
			"File", "File",
			"The bridge uses the native XML file from Cognos Framework Manager:\n\nUse the ellipsis (...) button to navigate to the project's directory you want to import and select the file 'model.xml'.\n",
			null, BP_FILE_DEFAULT);

	public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_IGNORE = new TextLiteral("Ignore",
			"BP_FOLDER_REPRESENTATION_ENUM_IGNORE", "Ignore");

	/**
	 * Index of IGNORE in the BP_FOLDER_REPRESENTATION_ENUM array; FLAT is 1 and HIERARCHICAL is 2.
	 * These ints must follow the array order if choices are added or reordered.
	 */
	public static final int _BP_FOLDER_REPRESENTATION_ENUM_IGNORE = 0;

	public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_FLAT = new TextLiteral("Flat",
			"BP_FOLDER_REPRESENTATION_ENUM_FLAT", "Flat");

	public static final int _BP_FOLDER_REPRESENTATION_ENUM_FLAT = 1;

	public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = new TextLiteral("Hierarchical",
			"BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL", "Hierarchical");

	public static final int _BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = 2;

	/**
	 * Must come after its three choice literals: static fields initialize in textual order, and
	 * Java rejects a simple-name forward reference inside an initializer.
	 */
	public static final BridgeOptionEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_FOLDER_REPRESENTATION_ENUM", "BP_FOLDER_REPRESENTATION_ENUM", "", new TextLiteral[] { BP_FOLDER_REPRESENTATION_ENUM_IGNORE, BP_FOLDER_REPRESENTATION_ENUM_FLAT, BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL });

	/**
	 * Option: Select how folders from Cognos Framework Manager should be represented.
	 *    'Ignore' - Folders are ignored
	 *    'Flat' - Folders are represented as Diagrams. Their hierarchy is not preserved
	 *    'Hierarchical' - Folders are represented as Diagrams and their hierarchy is preserved
	 */
	public static final BridgeOptionLiteral BP_FOLDER_REPRESENTATION = new BridgeOptionLiteral("BP_FOLDER_REPRESENTATION", "BP_FOLDER_REPRESENTATION", "Folder representation",
			"Folder representation", "Enumerated",
			"Select how folders from Cognos Framework Manager should be represented.\n   'Ignore' - Folders are ignored\n   'Flat' - Folders are represented as Diagrams. Their hierarchy is not preserved\n   'Hierarchical' - Folders are represented as Diagrams and their hierarchy is preserved",
			BP_FOLDER_REPRESENTATION_ENUM, BP_FOLDER_REPRESENTATION_ENUM_IGNORE);

	public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = new TextLiteral("Ignore",
			"BP_PACKAGE_REPRESENTATION_ENUM_IGNORE", "Ignore");

	/**
	 * Position 0 in BP_PACKAGE_REPRESENTATION_ENUM, which is also the default of
	 * BP_PACKAGE_REPRESENTATION; SUBJECT_AREAS is position 1.
	 */
	public static final int _BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = 0;

	public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = new TextLiteral("Subject Areas",
			"BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS", "Subject Areas");

	public static final int _BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = 1;

	/**
	 * The order of this array fixes the choice positions that the two int constants above mirror.
	 */
	public static final BridgeOptionEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_PACKAGE_REPRESENTATION_ENUM", "BP_PACKAGE_REPRESENTATION_ENUM", "", new TextLiteral[] { BP_PACKAGE_REPRESENTATION_ENUM_IGNORE, BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS });

	/**
	 * Option: Select how the packages from Cognos Framework Manager should be represented.
	'Ignore' - Ignore subject areas (default)
	'Subject Areas' - Represent packages as subject areas
	 */
	public static final BridgeOptionLiteral BP_PACKAGE_REPRESENTATION = new BridgeOptionLiteral("BP_PACKAGE_REPRESENTATION", "BP_PACKAGE_REPRESENTATION", "Package representation",
			"Package representation", "Enumerated", "Select how the packages from Cognos Framework Manager should be represented.\n'Ignore' - Ignore subject areas (default)\n'Subject Areas' - Represent packages as subject areas",
			BP_PACKAGE_REPRESENTATION_ENUM, BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);

	/**
	 * Option: Select whether the relationships between two dbQueries from Cognos Framework Manager should be reverse engineered as referential integrity constraints.
			 'True' - reverse-engineer the relationships as referential integrity constraints (default)
			'False' - ignore these relationships
	 */
	public static final BridgeOptionLiteral BP_REVERSE_ENGINEER_RELATIONSHIPS = new BridgeOptionLiteral("BP_REVERSE_ENGINEER_RELATIONSHIPS", "BP_REVERSE_ENGINEER_RELATIONSHIPS",
			"Reverse engineer relationships", "Reverse engineer relationships", "Boolean",
			"Select whether the relationships between two dbQueries from Cognos Framework Manager should be reverse engineered as referential integrity constraints.\n 'True' - reverse-engineer the relationships as referential integrity constraints (default)\n'False' - ignore these relationships",
			MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);

	public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = new TextLiteral("Physical",
			"BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL", "Physical");

	/**
	 * Position 0 in BP_TABLES_DESIGN_LEVEL_ENUM, and the literal passed as the default of
	 * BP_TABLES_DESIGN_LEVEL.
	 */
	public static final int _BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = 0;

	public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new TextLiteral("Logical and physical",
			"BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL", "Logical and physical");

	public static final int _BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = 1;

	/**
	 * Array order gives PHYSICAL index 0 and LOGICAL_AND_PHYSICAL index 1, matching the two ints
	 * above.
	 */
	public static final BridgeOptionEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM = new BridgeOptionEnumerationLiteral("BP_TABLES_DESIGN_LEVEL_ENUM", "BP_TABLES_DESIGN_LEVEL_ENUM", "",
			new TextLiteral[] { BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL, BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL });

	/**
	 * Option: This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.
			'Logical and physical' - the tables will appear both in the logical view and in the physical view of the model.
			'Physical' - the tables will appear only in the physical view of the model (default).
	 */
	public static final BridgeOptionLiteral BP_TABLES_DESIGN_LEVEL = new BridgeOptionLiteral("BP_TABLES_DESIGN_LEVEL", "BP_TABLES_DESIGN_LEVEL", "Tables design level", "Tables design level",
			"Enumerated",
			"This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.\n'Logical and physical' - the tables will appear both in the logical view and in the physical view of the model.\n'Physical' - the tables will appear only in the physical view of the model (default).\n",
			BP_TABLES_DESIGN_LEVEL_ENUM, BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);

	/**
	 * Option: Specify whether the usage property of a queryItem should be used.
	
				'True' - a queryItem of usage attribute will be represented as a dimension attribute, and a queryItem of usage fact will be represented as a measure. (default)
	
				'False' - ignore query items
	 */
	public static final BridgeOptionLiteral BP_IGNORE_USAGE_PROPERTY = new BridgeOptionLiteral("BP_IGNORE_USAGE_PROPERTY", "BP_IGNORE_USAGE_PROPERTY", "Ignore usage property",
			"Ignore usage property", "Boolean",
			"Specify whether the usage property of a queryItem should be used.\n\n'True' - a queryItem of usage attribute will be represented as a dimension attribute, and a queryItem of usage fact will be represented as a measure. (default)\n\n'False' - ignore query items ",
			MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);


	/**
	 * Message with two string placeholders. Every entry point fills both by position before
	 * rendering; a null Throwable means the event carries no stack trace.
	 */
	public static class MessageInstance_String_String extends MessageLiteral {
		public MessageInstance_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		/**
		 * Overrides the parent code on both reporting paths, LogEvent and getMessage, so every
		 * code from this class starts with PREFIX and an underscore.
		 */
		public String getGlobalCode() {
			return new StringBuffer(PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		public final String toString(String value0, String value1) {
			// Each rendering takes a fresh handle from prapareForParameters, so values set for one
			// call do not feed another call made through the handle route.
			Object handle = prapareForParameters();
			// Index 0 and index 1 line up with the TextLiteralParameter ids "0" and "1" declared
			// on each instance of this class.
			setParameterValue(handle, 0, value0);
			setParameterValue(handle, 1, value1);
			return createParametrizedText(handle);
		}

		/**
		 * Renders the text first, then builds the event from getLevel() and the prefixed
		 * getGlobalCode(); the last LogEvent argument is always null here.
		 */
		public final LogEvent generateLogEvent(Throwable t, String value0, String value1) {
			String text = toString(value0, value1);

			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);

			// The stack trace is attached only when a Throwable is given; every overload without
			// one passes null.
			if (t != null)
				logEvent.setStackTrace(t);
			return logEvent;
		}

		/**
		 * Every other log overload of this class funnels into this method, so this is the single
		 * point where the event reaches a logger.
		 */
		public final void log(MIRLogger logger, Throwable t, String value0, String value1) {
			LogEvent logEvent = generateLogEvent(t, value0, value1);
			logger.log(logEvent);
		}

		/**
		 * Uses the shared logger from MIRLogger.getLogger() and no Throwable.
		 */
		public final void log(String value0, String value1) {
			log(MIRLogger.getLogger(), (Throwable) null, value0, value1);
		}

		/**
		 * A caller that passes a bare null as the first of three arguments matches both this
		 * overload and log(Throwable, String, String), so the call fails to compile unless the
		 * null is cast.
		 */
		public final void log(MIRLogger logger, String value0, String value1) {
			log(logger, (Throwable) null, value0, value1);
		}

		public final void log(Throwable t, String value0, String value1) {
			log(MIRLogger.getLogger(), t, value0, value1);
		}

		/**
		 * Example: for a parent code C and rendered text T, the result is "[MBI_CFM2_C] T".
		 */
		public final String getMessage(String value0, String value1) {
			return new StringBuffer("[").append(getGlobalCode()).append("] ").append(toString(value0, value1)).toString(); //$NON-NLS-1$
		}
	};

	/**
	 * Message: The tag '{0}' is unsupported in the context '{1}'
	 */
	public static final MessageInstance_String_String COG_I_UNSUPPORTED_CONTEXT = new MessageInstance_String_String("10", "COG_I_UNSUPPORTED_CONTEXT", "The tag '{0}' is unsupported in the context '{1}'",
			new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "FATAL", null);


	/**
	 * Message: The object on the stack was expected to be of type '{0}' and found '{1}'.
	 */
	public static final MessageInstance_String_String COG_I_BAD_OBJECT_ON_STACK = new MessageInstance_String_String("7", "COG_I_BAD_OBJECT_ON_STACK",
			"The object on the stack was expected to be of type '{0}' and found '{1}'.", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") },
			"FATAL", null);

	// Messages
	public static class MessageInstance extends MessageLiteral {
		/**
		 * Messages of this class are declared with null parameters and take no values; they are
		 * rendered only from the stored text.
		 */
		public MessageInstance(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		/**
		 * Same prefixing rule as the other message classes: a parent code X becomes MBI_CFM2_X.
		 */
		public String getGlobalCode() {
			return new StringBuffer(PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		/**
		 * Final and parameterless, so the logged text is always getText() with nothing filled in.
		 */
		public final String toString() {
			return getText();
		}

		/**
		 * Builds the event from the plain text, getLevel() and the prefixed code; the stack trace
		 * is set only for a non-null Throwable.
		 */
		public final LogEvent generateLogEvent(Throwable t) {
			String text = toString();

			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);

			if (t != null)
				logEvent.setStackTrace(t);
			return logEvent;
		}

		/**
		 * Single sink for the overloads below; each of them supplies either the shared logger or a
		 * null Throwable.
		 */
		public final void log(MIRLogger logger, Throwable t) {
			LogEvent logEvent = generateLogEvent(t);
			logger.log(logEvent);
		}

		public final void log() {
			log(MIRLogger.getLogger(), (Throwable) null);
		}

		/**
		 * A bare null argument matches both log(MIRLogger) and log(Throwable), so the call is
		 * ambiguous and must be cast to pick one.
		 */
		public final void log(MIRLogger logger) {
			log(logger, (Throwable) null);
		}

		public final void log(Throwable t) {
			log(MIRLogger.getLogger(), t);
		}

		/**
		 * Example: for a parent code C and text T, the result is "[MBI_CFM2_C] T".
		 */
		public final String getMessage() {
			return new StringBuffer("[").append(getGlobalCode()).append("] ").append(toString()).toString(); //$NON-NLS-1$
		}
	};

	/**
	 * Message: Post processing the imported model...
	 */
	public static final MessageInstance COG_I_POST_PROCESSING = new MessageInstance("9", "COG_I_POST_PROCESSING", "Post processing the imported model...", null, "STATUS", null);

	/**
	 * Message: {0} : Skipping the unknown tag '{1}'
	 */
	public static final MessageInstance_String_String COG_I_UNKNOWN_TAG = new MessageInstance_String_String("6", "COG_I_UNKNOWN_TAG", "{0} : Skipping the unknown tag '{1}'",
			new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "WARNING", null);


	/**
	 * Message with three string placeholders. It follows the same render, event and log path as
	 * the two-parameter class, with one more value.
	 */
	public static class MessageInstance_String_String_String extends MessageLiteral {
		public MessageInstance_String_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode() {
			return new StringBuffer(PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		/**
		 * Values go in index order 0, 1 and 2, matching the parameter ids "0", "1" and "2"
		 * declared on COG_I_EXP_PARSING_ERROR_DETAILED.
		 */
		public final String toString(String value0, String value1, String value2) {
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, value0);
			setParameterValue(handle, 1, value1);
			setParameterValue(handle, 2, value2);
			return createParametrizedText(handle);
		}

		/**
		 * Renders first, then attaches the level and the prefixed code; the Throwable is kept only
		 * when it is non-null.
		 */
		public final LogEvent generateLogEvent(Throwable t, String value0, String value1, String value2) {
			String text = toString(value0, value1, value2);

			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);

			if (t != null)
				logEvent.setStackTrace(t);
			return logEvent;
		}

		/**
		 * Every other log overload of this class ends here.
		 */
		public final void log(MIRLogger logger, Throwable t, String value0, String value1, String value2) {
			LogEvent logEvent = generateLogEvent(t, value0, value1, value2);
			logger.log(logEvent);
		}

		public final void log(String value0, String value1, String value2) {
			log(MIRLogger.getLogger(), (Throwable) null, value0, value1, value2);
		}

		/**
		 * With a bare null first argument this overload clashes with log(Throwable, String,
		 * String, String), which takes four arguments too, so the caller must cast the null.
		 */
		public final void log(MIRLogger logger, String value0, String value1, String value2) {
			log(logger, (Throwable) null, value0, value1, value2);
		}

		public final void log(Throwable t, String value0, String value1, String value2) {
			log(MIRLogger.getLogger(), t, value0, value1, value2);
		}

		/**
		 * Brackets the prefixed code ahead of the rendered three-value text, as the other
		 * getMessage methods do.
		 */
		public final String getMessage(String value0, String value1, String value2) {
			return new StringBuffer("[").append(getGlobalCode()).append("] ").append(toString(value0, value1, value2)).toString(); //$NON-NLS-1$
		}
	};

	/**
	 * Message: {0}: An error occurred '{1}' while parsing the expression: {2}
	 */
	public static final MessageInstance_String_String_String COG_I_EXP_PARSING_ERROR_DETAILED = new MessageInstance_String_String_String("11", "COG_I_EXP_PARSING_ERROR_DETAILED",
			"{0}: An error occurred '{1}' while parsing the expression: {2}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", ""),
					new TextLiteralParameter("2", "String", "") },
			"WARNING", null);



	/**
	 * Message with one string placeholder, used by UNSUPPORTED_SHORTCUT_TYPE.
	 */
	public static class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode() {
			return new StringBuffer(PREFIX).append('_').append(super.getGlobalCode()).toString();
		}

		/**
		 * Fills only index 0, matching the single parameter id "0" declared on
		 * UNSUPPORTED_SHORTCUT_TYPE.
		 */
		public final String toString(String value0) {
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, value0);
			return createParametrizedText(handle);
		}

		/**
		 * Same event shape as the other classes: rendered text, getLevel(), prefixed code, and a
		 * stack trace only for a non-null Throwable.
		 */
		public final LogEvent generateLogEvent(Throwable t, String value0) {
			String text = toString(value0);

			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);

			if (t != null)
				logEvent.setStackTrace(t);
			return logEvent;
		}

		/**
		 * Single sink for this class; the other three overloads fill in the shared logger or a
		 * null Throwable.
		 */
		public final void log(MIRLogger logger, Throwable t, String value0) {
			LogEvent logEvent = generateLogEvent(t, value0);
			logger.log(logEvent);
		}

		public final void log(String value0) {
			log(MIRLogger.getLogger(), (Throwable) null, value0);
		}

		/**
		 * A bare null first argument also matches log(Throwable, String), so the caller must cast
		 * it to choose an overload.
		 */
		public final void log(MIRLogger logger, String value0) {
			log(logger, (Throwable) null, value0);
		}

		public final void log(Throwable t, String value0) {
			log(MIRLogger.getLogger(), t, value0);
		}

		/**
		 * Example: with a parent code C, the value "x" is wrapped as "[MBI_CFM2_C] " followed by
		 * the text rendered from "x".
		 */
		public final String getMessage(String value0) {
			return new StringBuffer("[").append(getGlobalCode()).append("] ").append(toString(value0)).toString(); //$NON-NLS-1$
		}
	};

	/**
	 * Message: An error occurred while parsing '{0}': {1}
	 */
	public static final MessageInstance_String_String COG_I_EXP_PARSING_ERROR = new MessageInstance_String_String("12", "COG_I_EXP_PARSING_ERROR", "An error occurred while parsing '{0}': {1}",
			new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "WARNING", null);

	/**
	 * Message: Unsupported shortcut type: {0}
	 */
	public static final MessageInstance_String UNSUPPORTED_SHORTCUT_TYPE = new MessageInstance_String("13", "UNSUPPORTED_SHORTCUT_TYPE", "Unsupported shortcut type: {0}",
			new TextLiteralParameter[] { new TextLiteralParameter("0", "String", "") }, "WARNING", null);



	static {
		// A static block runs after every static field initializer written above it, so all
		// constants exist when loadLocalizations is called. A constant declared below this block
		// would still be null at that point.
		new MBI_CFM2().loadLocalizations();
	}

	/**
	 * Raw Map keyed by each constant's getId(). Map.put replaces an existing key, so two constants
	 * with the same id leave only the later one. A new constant must also be added here, or this
	 * method does not list it.
	 */
	protected void listAllTextLiterals(Map literals) {
		literals.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER2_IMPORT_DESCRIPTION);
		literals.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		literals.put(BP_FILE.getId(), BP_FILE);
		literals.put(BP_FOLDER_REPRESENTATION_ENUM_IGNORE.getId(), BP_FOLDER_REPRESENTATION_ENUM_IGNORE);
		literals.put(BP_FOLDER_REPRESENTATION_ENUM_FLAT.getId(), BP_FOLDER_REPRESENTATION_ENUM_FLAT);
		literals.put(BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL.getId(), BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL);
		literals.put(BP_FOLDER_REPRESENTATION_ENUM.getId(), BP_FOLDER_REPRESENTATION_ENUM);
		literals.put(BP_FOLDER_REPRESENTATION.getId(), BP_FOLDER_REPRESENTATION);
		literals.put(BP_PACKAGE_REPRESENTATION_ENUM_IGNORE.getId(), BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);
		literals.put(BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS.getId(), BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS);
		literals.put(BP_PACKAGE_REPRESENTATION_ENUM.getId(), BP_PACKAGE_REPRESENTATION_ENUM);
		literals.put(BP_PACKAGE_REPRESENTATION.getId(), BP_PACKAGE_REPRESENTATION);
		literals.put(BP_REVERSE_ENGINEER_RELATIONSHIPS.getId(), BP_REVERSE_ENGINEER_RELATIONSHIPS);
		literals.put(BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL.getId(), BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);
		literals.put(BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL.getId(), BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL);
		literals.put(BP_TABLES_DESIGN_LEVEL_ENUM.getId(), BP_TABLES_DESIGN_LEVEL_ENUM);
		literals.put(BP_TABLES_DESIGN_LEVEL.getId(), BP_TABLES_DESIGN_LEVEL);
		literals.put(BP_IGNORE_USAGE_PROPERTY.getId(), BP_IGNORE_USAGE_PROPERTY);
		// The messages are put in an order different from their declaration order; the map is
		// keyed by id, so the order of these calls does not change which entries end up present.
		literals.put(COG_I_UNKNOWN_TAG.getId(), COG_I_UNKNOWN_TAG);
		literals.put(COG_I_BAD_OBJECT_ON_STACK.getId(), COG_I_BAD_OBJECT_ON_STACK);
		literals.put(COG_I_POST_PROCESSING.getId(), COG_I_POST_PROCESSING);
		literals.put(COG_I_UNSUPPORTED_CONTEXT.getId(), COG_I_UNSUPPORTED_CONTEXT);
		literals.put(COG_I_EXP_PARSING_ERROR_DETAILED.getId(), COG_I_EXP_PARSING_ERROR_DETAILED);
		literals.put(COG_I_EXP_PARSING_ERROR.getId(), COG_I_EXP_PARSING_ERROR);
		literals.put(UNSUPPORTED_SHORTCUT_TYPE.getId(), UNSUPPORTED_SHORTCUT_TYPE);
	}
}
