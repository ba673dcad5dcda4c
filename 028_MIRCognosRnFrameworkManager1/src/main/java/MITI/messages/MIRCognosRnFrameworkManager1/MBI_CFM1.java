/*
 * Defines the localizable text for an import of Cognos Framework Manager models: a bridge
 * description, the user-facing import options with their enumerated choices and defaults, and the
 * parameterized messages the import logs. Each option literal is built from enumeration literals
 * and defaults declared above it, so the textual order of the static fields carries those
 * dependencies. A static block at the end creates one instance and calls the inherited
 * loadLocalizations only after every constant field above it has been set. listAllTextLiterals
 * hands each literal to a caller-supplied map keyed by its id. Three nested message classes, for
 * zero, two and three string parameters, share one pattern: fill the parameters, build the text,
 * wrap it in a LogEvent under a prefixed global code and pass it to a logger.
 */
package MITI.messages.MIRCognosRnFrameworkManager1;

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
 * Holds only static constants, and instances carry no state of their own. The single instance
 * created in the static block exists to run the inherited localization loading and to answer
 * getDocumentId and listAllTextLiterals.
 */
public class MBI_CFM1 extends TextLiteralsCollection {


  /**
   * Concatenates to "MBI_CFM1". The three message classes below write the same text, with a
   * trailing underscore, directly into getGlobalCode rather than reading this field, so renaming
   * one does not change the other.
   */
  public static final String PREFIX = "MBI_" + "CFM1";

  /**
   * @see MITI.util.text.TextLiteralsCollection#getDocumentId()
   */
  protected String getDocumentId() {
    // Returns a fixed identifier for the inherited TextLiteralsCollection logic. The value is a
    // constant, so every instance reports the same document.
    return "MIRCognosRnFrameworkManager1Import";
  }

/*
 * =============================================================================
 * Bridge constants
 * =============================================================================
 */

  public static class TextInstance extends ParameterizedTextLiteral {
    /**
     * Passes all four arguments straight to ParameterizedTextLiteral. In this class every
     * TextInstance is created with null parameters, so each one is plain text with no
     * placeholders.
     */
    public TextInstance(String id, String group, String text, TextLiteralParameter [] parameters) {
      super(id, group, text, parameters);
    }

    /**
     * Declared final so subclasses cannot change it. It returns the stored text as is, with no
     * parameter substitution, which lets a TextInstance be placed wherever a String is expected.
     */
    public final String toString() {
      return getText();
    }
  }

  /**
   * This constant is used to describe the bridge specification
   */
  public static final TextInstance BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT_DESCRIPTION = new TextInstance("CognosRnFrameworkManager1ImportDescription", "BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT_DESCRIPTION", "", null);


/*
 * =============================================================================
 * Bridge properties constants
 * =============================================================================
 */
  public static final TextInstance BP_FILE_DEFAULT = new TextInstance("BP_FILE_DEFAULT", "BP_FILE_DEFAULT", "", null);

  /**
   * The description for the file location of the 'input file' of the bridge
   */
  public static final BridgeOptionLiteral BP_FILE =
    new BridgeOptionLiteral(
      "BP_FILE",
      "BP_FILE",
      "File",
      "File",
      "File",
      "The bridge uses the native XML file from Cognos Framework Manager:\n\nUse the ellipsis button (...) to navigate to the project's directory you want to import and select the file 'model.xml'. ",
      null,
      BP_FILE_DEFAULT
    );

  /**
   * Each option choice is a TextLiteral paired with an int constant. The int equals the literal's
   * position in the array given to the enumeration literal below, so Ignore is 0, Flat is 1 and
   * Hierarchical is 2.
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_IGNORE = new TextLiteral("Ignore", "BP_FOLDER_REPRESENTATION_ENUM_IGNORE", "Ignore");  
  /**
   * Matches index 0 of the BP_FOLDER_REPRESENTATION_ENUM array. If that array is reordered, these
   * ints must be renumbered to match.
   */
  public static final int _BP_FOLDER_REPRESENTATION_ENUM_IGNORE = 0;

  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_FLAT = new TextLiteral("Flat", "BP_FOLDER_REPRESENTATION_ENUM_FLAT", "Flat");  
  public static final int _BP_FOLDER_REPRESENTATION_ENUM_FLAT = 1;

  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = new TextLiteral("Hierarchical", "BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL", "Hierarchical");  
  /**
   * The highest folder index. It is the last of the three entries in the enumeration array, which
   * gives the range 0 to 2.
   */
  public static final int _BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = 2;

  /**
   * This property control the 'folder representation', that is how the imported folders will be represented
   */
  public static final BridgeOptionEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM =
    new BridgeOptionEnumerationLiteral(
      "BP_FOLDER_REPRESENTATION_ENUM",
      "BP_FOLDER_REPRESENTATION_ENUM",
      "",
      new TextLiteral [] {
        BP_FOLDER_REPRESENTATION_ENUM_IGNORE,
        BP_FOLDER_REPRESENTATION_ENUM_FLAT,
        BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL
      }
    );

  /**
   * The description for the folder representation
   */
  public static final BridgeOptionLiteral BP_FOLDER_REPRESENTATION =
    new BridgeOptionLiteral(
      "BP_FOLDER_REPRESENTATION",
      "BP_FOLDER_REPRESENTATION",
      "Folder representation",
      "Folder representation",
      "Enumerated",
      "Select how folders from Cognos Framework Manager should be represented.\n   'Ignore' - Folders are ignored\n   'Flat' - Folders are represented as Diagrams. Their hierarchy is not preserved\n   'Hierarchical' - Folders are represented as Diagrams and their hierarchy is preserved",
      BP_FOLDER_REPRESENTATION_ENUM,
      BP_FOLDER_REPRESENTATION_ENUM_IGNORE
    );

  /**
   * Same pattern as the folder choices: Ignore at index 0 and Subject Areas at index 1 in
   * BP_PACKAGE_REPRESENTATION_ENUM.
   */
  public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = new TextLiteral("Ignore", "BP_PACKAGE_REPRESENTATION_ENUM_IGNORE", "Ignore");  
  public static final int _BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = 0;

  public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = new TextLiteral("Subject Areas", "BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS", "Subject Areas");  
  /**
   * Must stay equal to the position of BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS in the
   * enumeration array, which is currently the second and last entry.
   */
  public static final int _BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = 1;

  /**
   * This property control the package representation, that is how the imported packages will be represented
   */
  public static final BridgeOptionEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM =
    new BridgeOptionEnumerationLiteral(
      "BP_PACKAGE_REPRESENTATION_ENUM",
      "BP_PACKAGE_REPRESENTATION_ENUM",
      "",
      new TextLiteral [] {
        BP_PACKAGE_REPRESENTATION_ENUM_IGNORE,
        BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS
      }
    );

  /**
   * The description for the package representation
   */
  public static final BridgeOptionLiteral BP_PACKAGE_REPRESENTATION =
    new BridgeOptionLiteral(
      "BP_PACKAGE_REPRESENTATION",
      "BP_PACKAGE_REPRESENTATION",
      "Package representation",
      "Package representation",
      "Enumerated",
      "Select how the packages from Cognos Framework Manager should be represented.\n"
  			+	"'Ignore' - Ignore subject areas (default)\n"
  			+	"'Subject Areas' - Represent packages as subject areas",
      BP_PACKAGE_REPRESENTATION_ENUM,
      BP_PACKAGE_REPRESENTATION_ENUM_IGNORE
    );

  /**
   * The description of the relationship's reverse engineering option
   */
  public static final BridgeOptionLiteral BP_REVERSE_ENGINEER_RELATIONSHIPS =
    new BridgeOptionLiteral(
      "BP_REVERSE_ENGINEER_RELATIONSHIPS",
      "BP_REVERSE_ENGINEER_RELATIONSHIPS",
      "Reverse engineer relationships",
      "Reverse engineer relationships",
      "Boolean",
      "Select whether the relationships between two dbQueries from Cognos Framework Manager should be reverse engineered as referential integrity constraints.\n "
      + "'True' - reverse-engineer the relationships as referential integrity constraints (default)\n"
      + "'False' - ignore these relationships",
      MBCM.BOOLEAN_ENUM,
      MBCM.BOOLEAN_ENUM_VALUE_TRUE
    );

  /**
   * Physical is index 0 and is also the choice passed last to BP_TABLES_DESIGN_LEVEL, the one its
   * help text marks as the default.
   */
  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = new TextLiteral("Physical", "BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL", "Physical");  
  public static final int _BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = 0;

  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new TextLiteral("Logical and physical", "BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL", "Logical and physical");  
  /**
   * Index 1 is the second and last entry of BP_TABLES_DESIGN_LEVEL_ENUM, so the valid range is 0
   * to 1.
   */
  public static final int _BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = 1;

  /**
   * Has to be declared after both choice literals and before BP_TABLES_DESIGN_LEVEL. Java
   * initializes static fields in textual order, and this array reads the two literals when it is
   * built.
   */
  public static final BridgeOptionEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM =
    new BridgeOptionEnumerationLiteral(
      "BP_TABLES_DESIGN_LEVEL_ENUM",
      "BP_TABLES_DESIGN_LEVEL_ENUM",
      "",
      new TextLiteral [] {
        BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL,
        BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL
      }
    );

  /**
   * The final argument, BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL, matches the choice the help text
   * calls the default, so the text and that argument must change together.
   */
  public static final BridgeOptionLiteral BP_TABLES_DESIGN_LEVEL =
    new BridgeOptionLiteral(
      "BP_TABLES_DESIGN_LEVEL",
      "BP_TABLES_DESIGN_LEVEL",
      "Tables design level",
      "Tables design level",
      "Enumerated",
      "This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.\n"
        + "'Logical and physical' - the tables will appear both in the logical view and in the physical view of the model.\n"
        + "'Physical' - the tables will appear only in the physical view of the model (default).\n",
      BP_TABLES_DESIGN_LEVEL_ENUM,
      BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL
    );

  /**
   * Uses the shared Boolean enumeration from MBCM, not a local one, with the true value in the
   * last argument, the choice the help text labels as default.
   */
  public static final BridgeOptionLiteral BP_IGNORE_USAGE_PROPERTY =
    new BridgeOptionLiteral(
      "BP_IGNORE_USAGE_PROPERTY",
      "BP_IGNORE_USAGE_PROPERTY",
      "Ignore usage property",
      "Ignore usage property",
      "Boolean",
      "Specify whether the usage property of a queryItem should be used.\n\n"
        + "'True' - a queryItem of usage attribute will be represented as a dimension attribute, and a queryItem of usage fact will be represented as a measure. (default)\n\n"
        + "'False' - ignore query items",
      MBCM.BOOLEAN_ENUM,
      MBCM.BOOLEAN_ENUM_VALUE_TRUE
    );


/*
 * =============================================================================
 * Bridge specific Messages
 * =============================================================================
 */

  public static class MessageInstance_String_String extends MessageLiteral {
    /**
     * Forwards the id, code, text, parameter descriptors, type and causes to MessageLiteral
     * unchanged. The two descriptors supplied by the constants below fill slots 0 and 1.
     */
    public MessageInstance_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
      super(id, code, text, parameters, type, causes);
    }

    /**
     * Prepends "MBI_CFM1_" to whatever global code MessageLiteral returns. For example, a base
     * code of ABC becomes MBI_CFM1_ABC.
     */
    public String getGlobalCode() {
      return new StringBuffer().append("MBI_CFM1_").append(super.getGlobalCode()).toString();
    }

    /**
     * Builds the message text from the two arguments. The order matters: prapareForParameters
     * first obtains a handle, both slots are then set on it, and createParametrizedText reads them
     * back.
     */
    public final String toString(String p0, String p1) {
      // Each call gets a fresh handle, and the parameter values go onto that handle rather than
      // onto the shared static constant.
      Object handle = prapareForParameters();
      // Slot indices 0 and 1 match the ids of the TextLiteralParameter descriptors and the {0} and
      // {1} placeholders in the message text.
      setParameterValue(handle, 0, p0);
      setParameterValue(handle, 1, p1);
      return createParametrizedText(handle);
    }

    /**
     * Formats the text through toString(p0, p1), then records it with this literal's level and its
     * prefixed global code. The fourth LogEvent argument is always null here.
     */
    public final LogEvent generateLogEvent(Throwable t, String p0, String p1) {
      String text = toString(p0, p1);
      LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
      // A stack trace is attached only when a Throwable is given. The overloads that take no
      // Throwable pass null, so their events carry text only.
      if (t != null) {
        logEvent.setStackTrace(t);
      }
      return logEvent;
    }

    /**
     * Every other log overload of this class ends here, so this is the one place where an event is
     * built and handed to a logger.
     */
    public final void log(MIRLogger logger, Throwable t, String p0, String p1) {
      LogEvent logEvent = generateLogEvent(t, p0, p1);
      logger.log(logEvent);
    }

    /**
     * The most common entry point. It uses the logger from MIRLogger.getLogger() and no Throwable.
     */
    public final void log(String p0, String p1) {
      log(MIRLogger.getLogger(), null, p0, p1);
    }

    /**
     * Lets a caller route the message to a specific logger without attaching an exception.
     */
    public final void log(MIRLogger logger, String p0, String p1) {
      log(logger, null, p0, p1);
    }

    /**
     * Keeps the default logger but attaches the Throwable's stack trace to the event.
     */
    public final void log(Throwable t, String p0, String p1) {
      log(MIRLogger.getLogger(), t, p0, p1);
    }

    /**
     * Returns the bracketed global code, a space, then the formatted text. For example, code G and
     * text T give "[G] T". The text is built by toString(p0, p1), not read from a LogEvent.
     */
    public final String getMessage(String p0, String p1) {
      return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(p0, p1)).toString();
    }
  }

  /**
   * Takes two String arguments, which fill {0} and {1} of its text in that order. Its type is
   * WARNING.
   */
  public static final MessageInstance_String_String COG_I_UNKNOWN_TAG =
    new MessageInstance_String_String(
      "6",
      "COG_I_UNKNOWN_TAG",
      "{0} : Skipping the unknown tag '{1}'",
      new TextLiteralParameter[] {
        new TextLiteralParameter("0", "String", ""),
        new TextLiteralParameter("1", "String", "")
      },
      "WARNING",
      null
    );

  /**
   * Takes the expected type name as p0 and the found type name as p1, so swapping them would
   * reverse the meaning of the message.
   */
  public static final MessageInstance_String_String COG_I_BAD_OBJECT_ON_STACK =
    new MessageInstance_String_String(
      "7",
      "COG_I_BAD_OBJECT_ON_STACK",
      "The object on the stack was expected to be of type '{0}' and found '{1}'.",
      new TextLiteralParameter[] {
        new TextLiteralParameter("0", "String", ""),
        new TextLiteralParameter("1", "String", "")
      },
      "FATAL",
      null
    );

  /**
   * The variant for messages without placeholders. Its methods mirror
   * MessageInstance_String_String but never touch a parameter handle.
   */
  public static class MessageInstance extends MessageLiteral {
    public MessageInstance(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
      super(id, code, text, parameters, type, causes);
    }

    /**
     * Uses the same hard-coded "MBI_CFM1_" prefix as the other two message classes, so every
     * message in this collection shares one global code namespace.
     */
    public String getGlobalCode() {
      return new StringBuffer().append("MBI_CFM1_").append(super.getGlobalCode()).toString();
    }

    /**
     * Returns the raw text. With no parameters there is nothing to substitute, which is why
     * COG_I_POST_PROCESSING passes null for its parameter descriptors.
     */
    public final String toString() {
      return getText();
    }

    /**
     * Builds the event from the plain text, the level and the global code, and adds a stack trace
     * only when t is not null.
     */
    public final LogEvent generateLogEvent(Throwable t) {
      String text = toString();
      LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
      if (t != null) {
        logEvent.setStackTrace(t);
      }
      return logEvent;
    }

    /**
     * All no-argument logging routes through here, just as the two-parameter class routes through
     * its own log(logger, t, p0, p1).
     */
    public final void log(MIRLogger logger, Throwable t) {
      LogEvent logEvent = generateLogEvent(t);
      logger.log(logEvent);
    }

    /**
     * Logs to the default logger with no Throwable.
     */
    public final void log() {
      log(MIRLogger.getLogger(), null);
    }

    public final void log(MIRLogger logger) {
      log(logger, null);
    }

    public final void log(Throwable t) {
      log(MIRLogger.getLogger(), t);
    }

    /**
     * Produces "[code] text" from the unparameterized text, in the same layout as the
     * parameterized getMessage methods.
     */
    public final String getMessage() {
      return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString()).toString();
    }
  }

  /**
   * The only message in this collection declared with type STATUS. It reports progress rather than
   * a problem and takes no parameters.
   */
  public static final MessageInstance COG_I_POST_PROCESSING =
    new MessageInstance(
      "9",
      "COG_I_POST_PROCESSING",
      "Post processing the imported model...",
      null,
      "STATUS",
      null
    );

  /**
   * The tag name goes in p0 and the surrounding context in p1. Its type is FATAL, like
   * COG_I_BAD_OBJECT_ON_STACK.
   */
  public static final MessageInstance_String_String COG_I_UNSUPPORTED_CONTEXT =
    new MessageInstance_String_String(
      "10",
      "COG_I_UNSUPPORTED_CONTEXT",
      "The tag '{0}' is unsupported in the context '{1}'",
      new TextLiteralParameter[] {
        new TextLiteralParameter("0", "String", ""),
        new TextLiteralParameter("1", "String", "")
      },
      "FATAL",
      null
    );

  /**
   * Same structure as MessageInstance_String_String, with a third slot for {2}.
   */
  public static class MessageInstance_String_String_String extends MessageLiteral {
    public MessageInstance_String_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
      super(id, code, text, parameters, type, causes);
    }

    /**
     * Prepends the same "MBI_CFM1_" text to the base global code.
     */
    public String getGlobalCode() {
      return new StringBuffer().append("MBI_CFM1_").append(super.getGlobalCode()).toString();
    }

    /**
     * Fills slots 0, 1 and 2 on a fresh handle before formatting. Leaving a setParameterValue call
     * out would leave that placeholder without a value.
     */
    public final String toString(String p0, String p1, String p2) {
      // The handle is local to this call, so concurrent calls on the same static constant each
      // build their own parameter set.
      Object handle = prapareForParameters();
      setParameterValue(handle, 0, p0);
      setParameterValue(handle, 1, p1);
      setParameterValue(handle, 2, p2);
      return createParametrizedText(handle);
    }

    /**
     * Formats through the three-argument toString, then attaches a stack trace only when t is not
     * null.
     */
    public final LogEvent generateLogEvent(Throwable t, String p0, String p1, String p2) {
      String text = toString(p0, p1, p2);
      LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
      if (t != null) {
        logEvent.setStackTrace(t);
      }
      return logEvent;
    }

    /**
     * All three-parameter log overloads converge here, and this method hands the built event to
     * the given logger.
     */
    public final void log(MIRLogger logger, Throwable t, String p0, String p1, String p2) {
      LogEvent logEvent = generateLogEvent(t, p0, p1, p2);
      logger.log(logEvent);
    }

    /**
     * Uses MIRLogger.getLogger() and passes a null Throwable.
     */
    public final void log(String p0, String p1, String p2) {
      log(MIRLogger.getLogger(), null, p0, p1, p2);
    }

    public final void log(MIRLogger logger, String p0, String p1, String p2) {
      log(logger, null, p0, p1, p2);
    }

    public final void log(Throwable t, String p0, String p1, String p2) {
      log(MIRLogger.getLogger(), t, p0, p1, p2);
    }

    /**
     * Produces "[code] text" with all three parameters substituted.
     */
    public final String getMessage(String p0, String p1, String p2) {
      return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(p0, p1, p2)).toString();
    }
  }

  /**
   * The only three-parameter message: p0 is a leading label, p1 the error and p2 the expression
   * text, matching {0}, {1} and {2}.
   */
  public static final MessageInstance_String_String_String COG_I_EXP_PARSING_ERROR_DETAILED =
    new MessageInstance_String_String_String(
      "11",
      "COG_I_EXP_PARSING_ERROR_DETAILED",
      "{0}: An error occurred '{1}' while parsing the expression: {2}",
      new TextLiteralParameter[] {
        new TextLiteralParameter("0", "String", ""),
        new TextLiteralParameter("1", "String", ""),
        new TextLiteralParameter("2", "String", "")
      },
      "WARNING",
      null
    );

  /**
   * The shorter two-parameter counterpart of COG_I_EXP_PARSING_ERROR_DETAILED. It carries the
   * parsed text and the error, at the same WARNING type.
   */
  public static final MessageInstance_String_String COG_I_EXP_PARSING_ERROR =
    new MessageInstance_String_String(
      "12",
      "COG_I_EXP_PARSING_ERROR",
      "An error occurred while parsing '{0}': {1}",
      new TextLiteralParameter[] {
        new TextLiteralParameter("0", "String", ""),
        new TextLiteralParameter("1", "String", "")
      },
      "WARNING",
      null
    );



	static {
		// constructs all the textLiterals
		new MBI_CFM1().loadLocalizations();

	}


  /**
   * Puts each literal constant of this class into the given map under its own getId() value. A
   * literal added above but not registered here will not appear in the map. The int index
   * constants and PREFIX are plain values, not literals, so they are not registered.
   */
  protected void listAllTextLiterals(Map messagesLocaleMap) {
    // Entries are grouped in the order the constants are declared: the description, then each
    // option with its choices, enumeration and option literal, then the messages.
    messagesLocaleMap.put(BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT_DESCRIPTION);

    messagesLocaleMap.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
    messagesLocaleMap.put(BP_FILE.getId(), BP_FILE);

    messagesLocaleMap.put(BP_FOLDER_REPRESENTATION_ENUM_IGNORE.getId(), BP_FOLDER_REPRESENTATION_ENUM_IGNORE);
    messagesLocaleMap.put(BP_FOLDER_REPRESENTATION_ENUM_FLAT.getId(), BP_FOLDER_REPRESENTATION_ENUM_FLAT);
    messagesLocaleMap.put(BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL.getId(), BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL);
    messagesLocaleMap.put(BP_FOLDER_REPRESENTATION_ENUM.getId(), BP_FOLDER_REPRESENTATION_ENUM);
    messagesLocaleMap.put(BP_FOLDER_REPRESENTATION.getId(), BP_FOLDER_REPRESENTATION);

    messagesLocaleMap.put(BP_PACKAGE_REPRESENTATION_ENUM_IGNORE.getId(), BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);
    messagesLocaleMap.put(BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS.getId(), BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS);
    messagesLocaleMap.put(BP_PACKAGE_REPRESENTATION_ENUM.getId(), BP_PACKAGE_REPRESENTATION_ENUM);
    messagesLocaleMap.put(BP_PACKAGE_REPRESENTATION.getId(), BP_PACKAGE_REPRESENTATION);

    messagesLocaleMap.put(BP_REVERSE_ENGINEER_RELATIONSHIPS.getId(), BP_REVERSE_ENGINEER_RELATIONSHIPS);

    messagesLocaleMap.put(BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL.getId(), BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);
    messagesLocaleMap.put(BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL.getId(), BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL);
    messagesLocaleMap.put(BP_TABLES_DESIGN_LEVEL_ENUM.getId(), BP_TABLES_DESIGN_LEVEL_ENUM);
    messagesLocaleMap.put(BP_TABLES_DESIGN_LEVEL.getId(), BP_TABLES_DESIGN_LEVEL);

    messagesLocaleMap.put(BP_IGNORE_USAGE_PROPERTY.getId(), BP_IGNORE_USAGE_PROPERTY);

    // Each message is registered under its id, the first constructor argument of the constants
    // above, not under its code.
    messagesLocaleMap.put(COG_I_UNKNOWN_TAG.getId(), COG_I_UNKNOWN_TAG);
    messagesLocaleMap.put(COG_I_BAD_OBJECT_ON_STACK.getId(), COG_I_BAD_OBJECT_ON_STACK);
    messagesLocaleMap.put(COG_I_POST_PROCESSING.getId(), COG_I_POST_PROCESSING);
    messagesLocaleMap.put(COG_I_UNSUPPORTED_CONTEXT.getId(), COG_I_UNSUPPORTED_CONTEXT);
    messagesLocaleMap.put(COG_I_EXP_PARSING_ERROR_DETAILED.getId(), COG_I_EXP_PARSING_ERROR_DETAILED);
    messagesLocaleMap.put(COG_I_EXP_PARSING_ERROR.getId(), COG_I_EXP_PARSING_ERROR);
  }

}
