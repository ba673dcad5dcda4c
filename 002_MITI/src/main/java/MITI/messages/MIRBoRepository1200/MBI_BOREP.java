/*
 * Defines the text and message literals for a repository import bridge: a long help text, the
 * bridge options with their labels, help, type tags, choice lists and defaults, and numbered log
 * messages with a severity each. The JVM sets the static fields in textual order: first the inline
 * initializers, then the option block, then the message fields, and finally a block that builds
 * one instance and calls loadLocalizations. listAllTextLiterals gives the inherited collection an
 * id-to-literal map of these fields. The four message classes fill in zero to three string
 * parameters, build a LogEvent with the level and a prefixed global code, and hand it to an
 * MIRLogger.
 */
package MITI.messages.MIRBoRepository1200;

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
 * Holds only static literals; an instance serves to report the document id and to fill the literal
 * map for the inherited TextLiteralsCollection logic.
 */
public class MBI_BOREP extends TextLiteralsCollection {
    /**
     * Public name for this literal set; the message classes below write their "MBI_BOREP_" code
     * prefix as a literal string rather than reading this field.
     */
    public static final String PREFIX = "MBI_BOREP";

    /**
     * The id returned here is what the inherited collection code receives as this set's document
     * name; it differs from PREFIX.
     */
    protected String getDocumentId() {
        return "MIRBoRepository";
    }

    /**
     * Literal type for option defaults and the help text; the constructor passes its four
     * arguments unchanged to ParameterizedTextLiteral.
     */
    public static class TextInstance extends ParameterizedTextLiteral {
        public TextInstance(String id, String code, String text, TextLiteralParameter[] parameters) {
            super(id, code, text, parameters);
        }

        /**
         * Returns the stored text with no parameter substitution, so a default such as
         * BP_REPOSITORY_NAME_DEFAULT prints as its plain, here empty, text.
         */
        public final String toString() {
            return this.getText();
        }
    }

    /**
     * Help text for the whole import, with prerequisites, a question-and-answer section and
     * support notes. It passes null parameters, so it carries no placeholders to fill.
     */
    public static final TextInstance BOREPOSITORYIMPORT_DESCRIPTION = new TextInstance("BoRepositoryImportDescription", "BOREPOSITORYIMPORT_DESCRIPTION", "The bridge relies on the Business Objects Designer OLE/COM API to import the Universe metadata. Therefore, Business Objects Designer must be properly installed on the machine executing this bridge.\n\nThe bridge relies on the Business Objects Reporter COM/OLE API to import the Report metadata. Therefore, Business Objects Reporter must be properly installed on the machine executing this bridge.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: What user name and password should I supply as BO login?\nA: Please provide a valid BO user name and password, the same way you would login with Designer or Reporter. If you are not sure about which user name and password to use, you should contact your BO system administrator.\n\nQ: The bridge fails to import some universes or reports for an unknown reasons, what can I do ?\nA: Please try to run the bridge again with parameter 'Execution mode' set to 'Interactive'. The application may display an error in a popup window.\n\nQ: What report file formats does this bridge support?\nA: This bridge can read the report formats supported by BusinessObjects Reporter:\n- BusinessObjects documents (*.rep)\n- BusinessObjects document templates (*.ret)\n- BusinessQuery Files (*.bqy)\n- WebIntelligence 2.x documents (*.wqy)\n- Crystal reports (*.rpt) since version 11\n\nQ: What report file formats are not supported?\nA: BusinessObjects Reporter and this bridge do not support:\n- WebIntelligence 6.x documents (*.wid)\n- Crystal reports (*.rpt) prior to version 11\n- Crystal OLAP Analysis reports (*.car)\n\nSUPPORT\n\nQ: How do I provide metadata to the support team to reproduce an issue?\nA: Provide the following files:\n- For Business Objects 5.x and 6.x, save the universe(s) as UNV file(s) and document(s) as REP file(s) with check the check-box 'Save for all users' enabled.\n- For Business Objects 11.x and 12.x (XI), it is no longer possible to exchange metadata as files between different Central Management Server repositories. \nTo exchange universe(s) and document(s) between two CMS repositories, create a Business Intelligence Archive file (*.BIAR) using the Business Objects Import Wizard utility (ImportWiz.exe)  and include the universe(s) and document(s) of interest in it.\n", null);
    /**
     * Unlike the other defaults, this one is set at its declaration, so it already has a value
     * when the option block later reads it for BP_REPOSITORY_NAME.
     */
    public static final TextInstance BP_REPOSITORY_NAME_DEFAULT = new TextInstance("BP_REPOSITORY_NAME_DEFAULT", "BP_REPOSITORY_NAME_DEFAULT", "", null);
    /**
     * The fields from here down to BP_DATE are blank finals. Java requires the static block below
     * to assign each exactly once before class initialization ends; a missing or duplicated
     * assignment fails compilation.
     */
    public static final BridgeOptionLiteral BP_REPOSITORY_NAME;
    /**
     * Each free-text option is paired with a *_DEFAULT TextInstance that is passed as the option's
     * last constructor argument.
     */
    public static final TextInstance BP_REPOSITORY_USER_NAME_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_USER_NAME;
    public static final TextInstance BP_REPOSITORY_USER_PASSWORD_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_USER_PASSWORD;
    public static final TextInstance BP_REPOSITORY_ODBC_DSN_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_ODBC_DSN;
    public static final TextInstance BP_REPOSITORY_ODBC_USER_NAME_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_ODBC_USER_NAME;
    public static final TextInstance BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_ODBC_USER_PASSWORD;
    public static final TextInstance BP_REPOSITORY_SUBSET_DEFAULT;
    public static final BridgeOptionLiteral BP_REPOSITORY_SUBSET;
    /**
     * Choice literals and int constants come in pairs: the int equals the choice's index in the
     * array given to the matching *_ENUM, so "All universes" is 0 and "Only specified universes"
     * is 1.
     */
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES;
    public static final int _BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES = 0;
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES;
    public static final int _BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES = 1;
    /**
     * Groups the two universe-filter choices in array order; the option literal on the next line
     * points to this set and uses ALL_UNIVERSES as its default.
     */
    public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM;
    public static final BridgeOptionLiteral BP_REPOSITORY_FILTER_FOR_UNIVERSES;
    /**
     * Three choices for documents tied to universes; in the array they sit in the order
     * ALL_DOCUMENTS, NO_DOCUMENTS, ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES, matching the ints
     * 0, 1 and 2.
     */
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS;
    public static final int _BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS = 0;
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS;
    public static final int _BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS = 1;
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES;
    public static final int _BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES = 2;
    public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM;
    public static final BridgeOptionLiteral BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES;
    /**
     * Standalone documents offer just the two choices ALL_DOCUMENTS (0) and NO_DOCUMENTS (1), kept
     * apart from the universe-based document filter.
     */
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS;
    public static final int _BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS = 0;
    public static final TextLiteral BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS;
    public static final int _BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS = 1;
    public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM;
    public static final BridgeOptionLiteral BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS;
    /**
     * Table design level has two choices; PHYSICAL (0) is the one passed as the option's default.
     */
    public static final TextLiteral BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL;
    public static final int _BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL = 0;
    public static final TextLiteral BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL;
    public static final int _BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = 1;
    public static final BridgeOptionEnumerationLiteral BP_TABLE_DESIGN_LEVEL_ENUM;
    public static final BridgeOptionLiteral BP_TABLE_DESIGN_LEVEL;
    /**
     * Boolean options declare no local choice literals; their choice set and false default come
     * from MBCM.
     */
    public static final BridgeOptionLiteral BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS;
    /**
     * Three class-layout choices: flat (0), simplified tree (1) and full tree (2), in the same
     * order as the enumeration array.
     */
    public static final TextLiteral BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE;
    public static final int _BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE = 0;
    public static final TextLiteral BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE;
    public static final int _BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE = 1;
    public static final TextLiteral BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE;
    public static final int _BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE = 2;
    public static final BridgeOptionEnumerationLiteral BP_CLASS_REPRESENTATION_ENUM;
    public static final BridgeOptionLiteral BP_CLASS_REPRESENTATION;
    public static final BridgeOptionLiteral BP_INCLUDE_LIST_OF_VALUES;
    /**
     * The third choice's constant ends in a doubled and trailing underscore where the label
     * "Enabled (preserve names)" has a space and parentheses.
     */
    public static final TextLiteral BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED;
    public static final int _BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED = 0;
    public static final TextLiteral BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED;
    public static final int _BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED = 1;
    public static final TextLiteral BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_;
    public static final int _BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_ = 2;
    public static final BridgeOptionEnumerationLiteral BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM;
    public static final BridgeOptionLiteral BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION;
    /**
     * Execution mode: SILENT is 0 and the default, INTERACTIVE is 1; the help text in
     * BOREPOSITORYIMPORT_DESCRIPTION refers to this option by its user label.
     */
    public static final TextLiteral BP_SILENT_EXECUTION_ENUM_SILENT;
    public static final int _BP_SILENT_EXECUTION_ENUM_SILENT = 0;
    public static final TextLiteral BP_SILENT_EXECUTION_ENUM_INTERACTIVE;
    public static final int _BP_SILENT_EXECUTION_ENUM_INTERACTIVE = 1;
    public static final BridgeOptionEnumerationLiteral BP_SILENT_EXECUTION_ENUM;
    public static final BridgeOptionLiteral BP_SILENT_EXECUTION;
    /**
     * Five authentication choices, 0 to 4. They match the array order ENTERPRISE, LDAP,
     * WINDOWS_AD, WINDOWS_NT, STANDALONE, so index 3 selects WINDOWS_NT.
     */
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE;
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = 0;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP;
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = 1;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD;
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = 2;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT;
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = 3;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE;
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE = 4;
    public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM;
    public static final BridgeOptionLiteral BP_REPOSITORY_AUTHENTICATION_MODE;
    /**
     * Default for the JAR directory option; like the other free-text defaults it holds an empty
     * string.
     */
    public static final TextInstance BP_JAVA_API_PATH_DEFAULT;
    public static final BridgeOptionLiteral BP_JAVA_API_PATH;
    /**
     * Date filter option; it is built with null for both the choice set and the default, so no
     * default literal is attached.
     */
    public static final BridgeOptionLiteral BP_DATE;

    /**
     * No instance state; the final static block creates one instance to call loadLocalizations on.
     */
    public MBI_BOREP() {
    }

    /**
     * Fills the raw map with id-to-literal pairs, using getId() as the key. Each getId() call
     * dereferences a field, so this must not run before class initialization has set all of them.
     * A literal not put here is missing from the map, and two literals with an equal id leave only
     * the later one, as Map.put replaces the value.
     */
    protected void listAllTextLiterals(Map literals) {
        // The help text goes in first, then for each option its default, its choice literals, its
        // enumeration set and the option itself, in declaration order.
        literals.put(BOREPOSITORYIMPORT_DESCRIPTION.getId(), BOREPOSITORYIMPORT_DESCRIPTION);
        literals.put(BP_REPOSITORY_NAME_DEFAULT.getId(), BP_REPOSITORY_NAME_DEFAULT);
        literals.put(BP_REPOSITORY_NAME.getId(), BP_REPOSITORY_NAME);
        literals.put(BP_REPOSITORY_USER_NAME_DEFAULT.getId(), BP_REPOSITORY_USER_NAME_DEFAULT);
        literals.put(BP_REPOSITORY_USER_NAME.getId(), BP_REPOSITORY_USER_NAME);
        literals.put(BP_REPOSITORY_USER_PASSWORD_DEFAULT.getId(), BP_REPOSITORY_USER_PASSWORD_DEFAULT);
        literals.put(BP_REPOSITORY_USER_PASSWORD.getId(), BP_REPOSITORY_USER_PASSWORD);
        literals.put(BP_REPOSITORY_ODBC_DSN_DEFAULT.getId(), BP_REPOSITORY_ODBC_DSN_DEFAULT);
        literals.put(BP_REPOSITORY_ODBC_DSN.getId(), BP_REPOSITORY_ODBC_DSN);
        literals.put(BP_REPOSITORY_ODBC_USER_NAME_DEFAULT.getId(), BP_REPOSITORY_ODBC_USER_NAME_DEFAULT);
        literals.put(BP_REPOSITORY_ODBC_USER_NAME.getId(), BP_REPOSITORY_ODBC_USER_NAME);
        literals.put(BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT.getId(), BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT);
        literals.put(BP_REPOSITORY_ODBC_USER_PASSWORD.getId(), BP_REPOSITORY_ODBC_USER_PASSWORD);
        literals.put(BP_REPOSITORY_SUBSET_DEFAULT.getId(), BP_REPOSITORY_SUBSET_DEFAULT);
        literals.put(BP_REPOSITORY_SUBSET.getId(), BP_REPOSITORY_SUBSET);
        // The choice literals go in as well as the *_ENUM sets that group them, so a lookup by id
        // can find either.
        literals.put(BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES.getId(), BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES);
        literals.put(BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES.getId(), BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES);
        literals.put(BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM.getId(), BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM);
        literals.put(BP_REPOSITORY_FILTER_FOR_UNIVERSES.getId(), BP_REPOSITORY_FILTER_FOR_UNIVERSES);
        literals.put(BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS.getId(), BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS);
        literals.put(BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS.getId(), BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS);
        literals.put(BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES.getId(), BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES);
        literals.put(BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM.getId(), BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM);
        literals.put(BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES.getId(), BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES);
        literals.put(BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS.getId(), BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS);
        literals.put(BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS.getId(), BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS);
        literals.put(BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM.getId(), BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM);
        literals.put(BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS.getId(), BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS);
        literals.put(BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL.getId(), BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL);
        literals.put(BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL.getId(), BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL);
        literals.put(BP_TABLE_DESIGN_LEVEL_ENUM.getId(), BP_TABLE_DESIGN_LEVEL_ENUM);
        literals.put(BP_TABLE_DESIGN_LEVEL.getId(), BP_TABLE_DESIGN_LEVEL);
        // Boolean options add no choice literals or enumeration of their own here, since theirs
        // come from MBCM.
        literals.put(BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS.getId(), BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS);
        literals.put(BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE.getId(), BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE);
        literals.put(BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE.getId(), BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE);
        literals.put(BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE.getId(), BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE);
        literals.put(BP_CLASS_REPRESENTATION_ENUM.getId(), BP_CLASS_REPRESENTATION_ENUM);
        literals.put(BP_CLASS_REPRESENTATION.getId(), BP_CLASS_REPRESENTATION);
        literals.put(BP_INCLUDE_LIST_OF_VALUES.getId(), BP_INCLUDE_LIST_OF_VALUES);
        literals.put(BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED.getId(), BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED);
        literals.put(BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED.getId(), BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED);
        literals.put(BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_.getId(), BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_);
        literals.put(BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM.getId(), BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM);
        literals.put(BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION.getId(), BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION);
        literals.put(BP_SILENT_EXECUTION_ENUM_SILENT.getId(), BP_SILENT_EXECUTION_ENUM_SILENT);
        literals.put(BP_SILENT_EXECUTION_ENUM_INTERACTIVE.getId(), BP_SILENT_EXECUTION_ENUM_INTERACTIVE);
        literals.put(BP_SILENT_EXECUTION_ENUM.getId(), BP_SILENT_EXECUTION_ENUM);
        literals.put(BP_SILENT_EXECUTION.getId(), BP_SILENT_EXECUTION);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM);
        literals.put(BP_REPOSITORY_AUTHENTICATION_MODE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE);
        literals.put(BP_JAVA_API_PATH_DEFAULT.getId(), BP_JAVA_API_PATH_DEFAULT);
        literals.put(BP_JAVA_API_PATH.getId(), BP_JAVA_API_PATH);
        // BP_DATE has no default literal, so only the option is put.
        literals.put(BP_DATE.getId(), BP_DATE);
        // The message literals follow; they are declared after the option block, but a method may
        // reference fields wherever they are declared.
        literals.put(BOREPO_I_CANNOT_INITIALIZE_OLE.getId(), BOREPO_I_CANNOT_INITIALIZE_OLE);
        literals.put(BOREPO_I_CANNOT_START_BODESIGNER.getId(), BOREPO_I_CANNOT_START_BODESIGNER);
        literals.put(BOREPO_I_CANNOT_START_BOREPORTER.getId(), BOREPO_I_CANNOT_START_BOREPORTER);
        literals.put(BOREPO_I_STARTED_BODESIGNER.getId(), BOREPO_I_STARTED_BODESIGNER);
        literals.put(BOREPO_I_STARTED_BOREPORTER.getId(), BOREPO_I_STARTED_BOREPORTER);
        literals.put(BOREPO_I_POST_PROCESSING.getId(), BOREPO_I_POST_PROCESSING);
        literals.put(BOREPO_I_LOGIN_FAILED.getId(), BOREPO_I_LOGIN_FAILED);
        literals.put(BOREPO_I_LOGIN_SUCCESSFUL.getId(), BOREPO_I_LOGIN_SUCCESSFUL);
        literals.put(BOREPO_I_CONNECTED_DESIGNER_VERSION.getId(), BOREPO_I_CONNECTED_DESIGNER_VERSION);
        literals.put(BOREPO_I_CONNECTED_REPORTER_VERSION.getId(), BOREPO_I_CONNECTED_REPORTER_VERSION);
        literals.put(BOREPO_I_DESIGNER_IMPORT.getId(), BOREPO_I_DESIGNER_IMPORT);
        literals.put(BOREPO_I_DESIGNER_IMPORT_ERROR.getId(), BOREPO_I_DESIGNER_IMPORT_ERROR);
        literals.put(BOREPO_I_REPORTER_IMPORT.getId(), BOREPO_I_REPORTER_IMPORT);
        literals.put(BOREPO_I_REPORTER_IMPORT_ERROR.getId(), BOREPO_I_REPORTER_IMPORT_ERROR);
        literals.put(BOREPO_I_WEBI_IMPORT.getId(), BOREPO_I_WEBI_IMPORT);
        literals.put(BOREPO_I_WEBI_IMPORT_ERROR.getId(), BOREPO_I_WEBI_IMPORT_ERROR);
        literals.put(BOREPO_I_CRYSTAL_IMPORT.getId(), BOREPO_I_CRYSTAL_IMPORT);
        literals.put(BOREPO_I_CRYSTAL_IMPORT_ERROR.getId(), BOREPO_I_CRYSTAL_IMPORT_ERROR);
        literals.put(BOREPO_I_FAILED_INITIALIZATION.getId(), BOREPO_I_FAILED_INITIALIZATION);
        literals.put(BOREPO_I_DB_CONNECTION_FAILED.getId(), BOREPO_I_DB_CONNECTION_FAILED);
        literals.put(BOREPO_I_DB_CONNECTION_SUCCESS.getId(), BOREPO_I_DB_CONNECTION_SUCCESS);
        literals.put(BOREPO_I_DB_TRANSACTION_FAILED.getId(), BOREPO_I_DB_TRANSACTION_FAILED);
        literals.put(BOREPO_I_DB_STATEMENT_FAILED.getId(), BOREPO_I_DB_STATEMENT_FAILED);
        literals.put(BOREPO_I_DB_BIND_FAILED.getId(), BOREPO_I_DB_BIND_FAILED);
        literals.put(BOREPO_I_DB_FETCH_FAILED.getId(), BOREPO_I_DB_FETCH_FAILED);
        literals.put(BOREPO_I_DB_UNIVERSE_DOMAIN_NOT_FOUND.getId(), BOREPO_I_DB_UNIVERSE_DOMAIN_NOT_FOUND);
        literals.put(BOREPO_I_DB_DOCUMENT_DOMAIN_NOT_FOUND.getId(), BOREPO_I_DB_DOCUMENT_DOMAIN_NOT_FOUND);
        literals.put(BOREPO_I_UNIVERSE_NOT_FOUND.getId(), BOREPO_I_UNIVERSE_NOT_FOUND);
        literals.put(BOREPO_I_STITCHING_FAILED.getId(), BOREPO_I_STITCHING_FAILED);
        literals.put(BOREPO_I_CANNOT_FIND_JAR.getId(), BOREPO_I_CANNOT_FIND_JAR);
        literals.put(BOREPO_I_ESTIMATE_DOCUMENT_COUNT.getId(), BOREPO_I_ESTIMATE_DOCUMENT_COUNT);
        literals.put(BOREPO_I_NO_UNIVERSE.getId(), BOREPO_I_NO_UNIVERSE);
        literals.put(BOREPO_I_INITIALIZATION.getId(), BOREPO_I_INITIALIZATION);
        literals.put(BOREPO_I_BROWSING.getId(), BOREPO_I_BROWSING);
        literals.put(BOREPO_I_IMPORTING_UNIVERSES.getId(), BOREPO_I_IMPORTING_UNIVERSES);
        literals.put(BOREPO_I_IMPORTING_DOCUMENTS.getId(), BOREPO_I_IMPORTING_DOCUMENTS);
        literals.put(BOREPO_I_STITCHING.getId(), BOREPO_I_STITCHING);
        // Messages whose codes start with ERR_, STS_, DBG_ or without a prefix are added last,
        // still keyed by getId(), which for messages is the numeric string given first in the
        // constructor.
        literals.put(ERR_WRONG_AUTH_METHOD.getId(), ERR_WRONG_AUTH_METHOD);
        literals.put(ERR_LOGIN_ERROR.getId(), ERR_LOGIN_ERROR);
        literals.put(ERR_EXPIRED_PASSWORD.getId(), ERR_EXPIRED_PASSWORD);
        literals.put(ERR_LOGIN_FAILED.getId(), ERR_LOGIN_FAILED);
        literals.put(STS_LOGIN_SUCCESS.getId(), STS_LOGIN_SUCCESS);
        literals.put(DBG_TRACE.getId(), DBG_TRACE);
        literals.put(EXCEPTION.getId(), EXCEPTION);
        // The last three entries are the warning for skipped documents and the two DEBUG messages
        // that compare dates.
        literals.put(SKIPPING_DESKI_DOCUMENT.getId(), SKIPPING_DESKI_DOCUMENT);
        literals.put(DOCUMENT_RECENT.getId(), DOCUMENT_RECENT);
        literals.put(DOCUMENT_OLD.getId(), DOCUMENT_OLD);
    }

    static {
        // Option constructor arguments, in order: id, code, the user label (passed twice), a type
        // tag such as "String", "Password", "Enumerated", "Boolean", "Directory", "Date" or
        // "Repository_Subset", the help text, the choice set (null for free-form types), and the
        // default literal.
        BP_REPOSITORY_NAME = new BridgeOptionLiteral("BP_REPOSITORY_NAME", "BP_REPOSITORY_NAME", "Repository name", "Repository name", "String", "Enter here the name of the Business Objects repository to login to.\n\n- For Business Objects version 11.x and 12.x (XI), it is the name of the Central Management Server (CMS). This server will be used to login, by default on port 6400. For example: localhost. If the CMS server is configured in a Cluster environment, the cluster name can be specified with the following syntax: cms:port@cluster. For example: localhost:6400@MYCLUSTER\n\n- For Business Objects version 5.x and 6.x, it is the name of the repository defined by the Supervisor application. For example: bomain ", null, BP_REPOSITORY_NAME_DEFAULT);
        // Each default is assigned on the line before the option that uses it; Java rejects
        // reading a blank final by simple name before it has been definitely assigned.
        BP_REPOSITORY_USER_NAME_DEFAULT = new TextInstance("BP_REPOSITORY_USER_NAME_DEFAULT", "BP_REPOSITORY_USER_NAME_DEFAULT", "", null);
        BP_REPOSITORY_USER_NAME = new BridgeOptionLiteral("BP_REPOSITORY_USER_NAME", "BP_REPOSITORY_USER_NAME", "Repository user name", "Repository user name", "String", "A repository installation of Business Objects (BO) requires the user to identify himself/herself using a login. Enter the user name here.\n", null, BP_REPOSITORY_USER_NAME_DEFAULT);
        BP_REPOSITORY_USER_PASSWORD_DEFAULT = new TextInstance("BP_REPOSITORY_USER_PASSWORD_DEFAULT", "BP_REPOSITORY_USER_PASSWORD_DEFAULT", "", null);
        // The "Password" tag separates this field from the plain "String" user name, though both
        // start from an empty default.
        BP_REPOSITORY_USER_PASSWORD = new BridgeOptionLiteral("BP_REPOSITORY_USER_PASSWORD", "BP_REPOSITORY_USER_PASSWORD", "Repository user password", "Repository user password", "Password", "A repository installation of Business Objects (BO) requires the user to identify himself/herself using a login. Enter the user password here.\n", null, BP_REPOSITORY_USER_PASSWORD_DEFAULT);
        BP_REPOSITORY_ODBC_DSN_DEFAULT = new TextInstance("BP_REPOSITORY_ODBC_DSN_DEFAULT", "BP_REPOSITORY_ODBC_DSN_DEFAULT", "", null);
        // The three repository database options share a help text except for the sentence naming
        // DSN, user or password; the DSN and the user name each have the tag "String", the
        // password "Password".
        BP_REPOSITORY_ODBC_DSN = new BridgeOptionLiteral("BP_REPOSITORY_ODBC_DSN", "BP_REPOSITORY_ODBC_DSN", "Repository ODBC DSN", "Repository ODBC DSN", "String", "This bridge can connect to the Business Objects repository database to retrieve   the list of domains, categories and documents.\n\nSpecify here the ODBC Data Source Name (DSN) to connect to the repository database.\n\nUse the ODBC Administrator to configure the DSN for the repository database.\n", null, BP_REPOSITORY_ODBC_DSN_DEFAULT);
        BP_REPOSITORY_ODBC_USER_NAME_DEFAULT = new TextInstance("BP_REPOSITORY_ODBC_USER_NAME_DEFAULT", "BP_REPOSITORY_ODBC_USER_NAME_DEFAULT", "", null);
        BP_REPOSITORY_ODBC_USER_NAME = new BridgeOptionLiteral("BP_REPOSITORY_ODBC_USER_NAME", "BP_REPOSITORY_ODBC_USER_NAME", "Repository ODBC user name", "Repository ODBC user name", "String", "This bridge can connect to the Business Objects repository database to retrieve the list of domains, categories and documents.\n\nSpecify here the ODBC user to connect to the repository database.\n\nUse the ODBC Administrator to configure the DSN for the repository database.\n", null, BP_REPOSITORY_ODBC_USER_NAME_DEFAULT);
        BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT = new TextInstance("BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT", "BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT", "", null);
        BP_REPOSITORY_ODBC_USER_PASSWORD = new BridgeOptionLiteral("BP_REPOSITORY_ODBC_USER_PASSWORD", "BP_REPOSITORY_ODBC_USER_PASSWORD", "Repository ODBC user password", "Repository ODBC user password", "Password", "This bridge can connect to the Business Objects repository database to retrieve the list of domains, categories and documents.\n\nSpecify here the ODBC password to connect to the repository database.\n\nUse the ODBC Administrator to configure the DSN for the repository database.\n", null, BP_REPOSITORY_ODBC_USER_PASSWORD_DEFAULT);
        BP_REPOSITORY_SUBSET_DEFAULT = new TextInstance("BP_REPOSITORY_SUBSET_DEFAULT", "BP_REPOSITORY_SUBSET_DEFAULT", "", null);
        // Tagged "Repository_Subset" rather than "String". Per its help text, the value holds
        // several repository paths split by semicolons, for example "Universe/beach;
        // Universe/efashion".
        BP_REPOSITORY_SUBSET = new BridgeOptionLiteral("BP_REPOSITORY_SUBSET", "BP_REPOSITORY_SUBSET", "Repository subset", "Repository subset", "Repository_Subset", "This option is used to access objects stored in a remote BusinessObjects Repository.\n\nYou can specify here multiple paths of repository objects to be retrieved, separated by semicolon (;) characters. \nNote: When selecting a universe, that universe and all its associated reports will be imported.\n\nFor Business Objects version 11.x and 12.x (XI), the format of universes path is: {/UniverseFolder}*/UniverseName. Example: /Xtreme Sample Universe\n\nFor Business Objects version 5.x and 6.x, the format of universes path is: UniverseDomain/UniverseName. Example: Universe/beach; Universe/efashion\n", null, BP_REPOSITORY_SUBSET_DEFAULT);
        // A choice literal takes three arguments: the display label first, the constant name as
        // code, then the label again as text.
        BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES = new TextLiteral("All universes", "BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES", "All universes");
        BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES = new TextLiteral("Only specified universes", "BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES", "Only specified universes");
        // An enumeration literal takes id, code, an empty text and the ordered choice array; the
        // array order fixes the indices that the _ int constants mirror.
        BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM = new BridgeOptionEnumerationLiteral("BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM", "BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM", "", new TextLiteral[]{BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES, BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES});
        // Enumerated option: the choice set is the *_ENUM just built and the default is one of its
        // members, here ALL_UNIVERSES.
        BP_REPOSITORY_FILTER_FOR_UNIVERSES = new BridgeOptionLiteral("BP_REPOSITORY_FILTER_FOR_UNIVERSES", "BP_REPOSITORY_FILTER_FOR_UNIVERSES", "Repository filter for universes", "Repository filter for universes", "Enumerated", "Specify here if you want to filter the imported universes:\n\n'All universes' - All available universes are imported (Default)\n'Only specified universes' - Only the universes specified by their path are imported\n", BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM, BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES);
        BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS = new TextLiteral("All documents", "BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS", "All documents");
        BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS = new TextLiteral("No documents", "BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS", "No documents");
        BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES = new TextLiteral("Only documents related to selected universes", "BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES", "Only documents related to selected universes");
        // Choice order: all (0), none (1), related to selected universes (2).
        BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM = new BridgeOptionEnumerationLiteral("BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM", "BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM", "", new TextLiteral[]{BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS, BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_NO_DOCUMENTS, BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES});
        // Default is ALL_DOCUMENTS, the choice at index 0, which the help text also marks as the
        // default.
        BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES = new BridgeOptionLiteral("BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES", "BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES", "Repository filter for documents based on universes", "Repository filter for documents based on universes", "Enumerated", "Specify here if you want to filter the imported documents:\n\n'All documents' - All available documents are imported (Default)\n'No documents' - None of the documents based on universes are imported.\n'Only documents related to selected universes' - Only the documents based on imported universes are imported.\n", BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM, BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ALL_DOCUMENTS);
        BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS = new TextLiteral("All documents", "BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS", "All documents");
        BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS = new TextLiteral("No documents", "BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS", "No documents");
        // Standalone document filter set with two entries; its labels equal those of the
        // universe-based filter, but the constant names differ.
        BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM = new BridgeOptionEnumerationLiteral("BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM", "BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM", "", new TextLiteral[]{BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS, BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS});
        BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS = new BridgeOptionLiteral("BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS", "BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS", "Repository filter for standalone documents", "Repository filter for standalone documents", "Enumerated", "Specify here if you want to filter the imported documents:\n\n'All documents' - All available standalone documents are imported (Default)\n'No documents' - None of the standalone documents are imported.\n", BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM, BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS);
        BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL = new TextLiteral("Physical", "BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL", "Physical");
        BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new TextLiteral("Logical and physical", "BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL", "Logical and physical");
        BP_TABLE_DESIGN_LEVEL_ENUM = new BridgeOptionEnumerationLiteral("BP_TABLE_DESIGN_LEVEL_ENUM", "BP_TABLE_DESIGN_LEVEL_ENUM", "", new TextLiteral[]{BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL, BP_TABLE_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL});
        // Default PHYSICAL puts tables in the physical view only; the help text lists
        // LOGICAL_AND_PHYSICAL first although its index is 1.
        BP_TABLE_DESIGN_LEVEL = new BridgeOptionLiteral("BP_TABLE_DESIGN_LEVEL", "BP_TABLE_DESIGN_LEVEL", "Table design level", "Table design level", "Enumerated", "This option controls the design level of the imported tables.\n\nIt is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view.\n\nSome Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity.\n\nSome Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.\n\n'Logical and physical' - If you would like the tables to appear both in the logical view and in the physical view of the model.\n'Physical' - If you would like tables to appear only in the physical view of the model (default).\n", BP_TABLE_DESIGN_LEVEL_ENUM, BP_TABLE_DESIGN_LEVEL_ENUM_PHYSICAL);
        // Boolean option built with MBCM.BOOLEAN_ENUM and MBCM.BOOLEAN_ENUM_VALUE_FALSE, so its
        // choices and false default are shared with other bridges using MBCM.
        BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS = new BridgeOptionLiteral("BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS", "BP_TRANSFORM_JOINS_TO_FOREIGN_KEYS", "Transform Joins to Foreign Keys", "Transform Joins to Foreign Keys", "Boolean", "Use this option to transform the simple SQL joins of the model into foreign key relationships.This option is specially useful if you plan to export the model to a tool that only support structural relational metadata, such as a database design tool.\n\nBy default, the bridge doesn't attempt to transform SQL joins into foreign key relationships.\n\nIf a SQL join carries a complex Where clause for which it doesn't make sense to infer the definition of a foreign key, it will still be imported as a join, even if this option value is set to 'True'. ", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
        BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE = new TextLiteral("As a flat structure", "BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE", "As a flat structure");
        BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE = new TextLiteral("As a simplified tree structure", "BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE", "As a simplified tree structure");
        BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE = new TextLiteral("As a full tree structure", "BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE", "As a full tree structure");
        BP_CLASS_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral("BP_CLASS_REPRESENTATION_ENUM", "BP_CLASS_REPRESENTATION_ENUM", "", new TextLiteral[]{BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE, BP_CLASS_REPRESENTATION_ENUM_AS_A_SIMPLIFIED_TREE_STRUCTURE, BP_CLASS_REPRESENTATION_ENUM_AS_A_FULL_TREE_STRUCTURE});
        // Default is the flat structure, choice 0; the help text marks it as default too.
        BP_CLASS_REPRESENTATION = new BridgeOptionLiteral("BP_CLASS_REPRESENTATION", "BP_CLASS_REPRESENTATION", "Class representation", "Class representation", "Enumerated", "This option controls how the tree structure of Classes and subClasses should be imported.\n\nThe bridge will import each Class containing Objects as a Dimension (as defined by the CWM OLAP standard). In addition, Classes and subClasses can also be imported as a tree of Packages (as defined by the CWM and UML standards).\n\n'As a flat structure' - No Packages are created (default).\n'As a simplified tree structure' - A Package is created for each Class with subClasses.\n'As a full tree structure' - A Package is created for each Class.\n", BP_CLASS_REPRESENTATION_ENUM, BP_CLASS_REPRESENTATION_ENUM_AS_A_FLAT_STRUCTURE);
        // Another MBCM boolean with false as default; its help text gives import time as a reason.
        BP_INCLUDE_LIST_OF_VALUES = new BridgeOptionLiteral("BP_INCLUDE_LIST_OF_VALUES", "BP_INCLUDE_LIST_OF_VALUES", "Include List of Values", "Include List of Values", "Boolean", "This option controls how the bridge should import the List of Values associated to Objects.\n\nSince the target tool may not be able to display such a list, this algorithm is not enabled by default.\n\nImporting the List of Values via the Business Objects API also requires more time to perform the import.\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
        BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED = new TextLiteral("Disabled", "BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED", "Disabled");
        BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED = new TextLiteral("Enabled", "BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED", "Enabled");
        BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_ = new TextLiteral("Enabled (preserve names)", "BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_", "Enabled (preserve names)");
        // Order: Disabled (0), Enabled (1), Enabled (preserve names) (2); the default, DISABLED,
        // is index 0.
        BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM = new BridgeOptionEnumerationLiteral("BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM", "BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM", "", new TextLiteral[]{BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED, BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED, BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_ENABLED__PRESERVE_NAMES_});
        BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION = new BridgeOptionLiteral("BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION", "BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION", "Dimensional properties transformation", "Dimensional properties transformation", "Enumerated", "This algorithm applies various properties of dimensional objects onto relational objects. It is most useful when converting a BI/OLAP model to a destination tool that only supports relational metadata, as it allows to keep the business metadata and display it on the relational objects.\n\nThis algorithm may transfer the following properties:\n- the dimension name, description and role (fact or dimension) to the underlying table,\n- the attribute or measure name, description and datatype to the underlying column,\n\nThese properties may be transfered if there is a direct match between the dimensional object to the relational object. If there is no direct match, this algorithm doesn't apply (if a measure maps to a set of columns with a complex expression for example).\n- 'Disabled' : no reverse engineering occurs\n- 'Enabled' : this reverse engineering occurs, and the dimension names are migrated to the relational names\n- 'Enabled (preserve names)' : this reverse engineering occurs, but the names are preserved.\n", BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM, BP_DIMENSIONAL_PROPERTIES_TRANSFORMATION_ENUM_DISABLED);
        BP_SILENT_EXECUTION_ENUM_SILENT = new TextLiteral("Silent", "BP_SILENT_EXECUTION_ENUM_SILENT", "Silent");
        BP_SILENT_EXECUTION_ENUM_INTERACTIVE = new TextLiteral("Interactive", "BP_SILENT_EXECUTION_ENUM_INTERACTIVE", "Interactive");
        BP_SILENT_EXECUTION_ENUM = new BridgeOptionEnumerationLiteral("BP_SILENT_EXECUTION_ENUM", "BP_SILENT_EXECUTION_ENUM", "", new TextLiteral[]{BP_SILENT_EXECUTION_ENUM_SILENT, BP_SILENT_EXECUTION_ENUM_INTERACTIVE});
        // Default SILENT (0) matches the last sentence of its help text.
        BP_SILENT_EXECUTION = new BridgeOptionLiteral("BP_SILENT_EXECUTION", "BP_SILENT_EXECUTION", "Silent execution", "Silent execution", "Enumerated", "Specify here whether to execute in interactive or silent mode.\n\n'Silent' - The application runs in silent mode, popup windows and message boxes are blocked. This mode does not require user intervention, but can cause execution termination with unknown error.\n\n'Interactive' - The application runs in interactive mode, allowing popup windows and message boxes. This mode may require user intervention to acknowledge popup windows, and allows the user to resolve issues during execution.\n\nThe default execution mode is 'Silent'.\n", BP_SILENT_EXECUTION_ENUM, BP_SILENT_EXECUTION_ENUM_SILENT);
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = new TextLiteral("Enterprise", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE", "Enterprise");
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = new TextLiteral("LDAP", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP", "LDAP");
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = new TextLiteral("Windows AD", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD", "Windows AD");
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = new TextLiteral("Windows NT", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT", "Windows NT");
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE = new TextLiteral("Standalone", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE", "Standalone");
        // The five-entry array sets indices 0 to 4 as the
        // _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_* constants declare them; inserting a choice
        // mid-array shifts each later index.
        BP_REPOSITORY_AUTHENTICATION_MODE_ENUM = new BridgeOptionEnumerationLiteral("BP_REPOSITORY_AUTHENTICATION_MODE_ENUM", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM", "", new TextLiteral[]{BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE});
        // Default is ENTERPRISE, index 0, in line with the help text's closing sentence.
        BP_REPOSITORY_AUTHENTICATION_MODE = new BridgeOptionLiteral("BP_REPOSITORY_AUTHENTICATION_MODE", "BP_REPOSITORY_AUTHENTICATION_MODE", "Repository authentication mode", "Repository authentication mode", "Enumerated", "Select the login authentication mode to be performed.\n\nThis parameter is only applicable to version 11.0 and greater. \nFor versions 5.x and 6.x, this parameter is ignored.\n\n'Enterprise' - Business Objects Enterprise login.\n'LDAP' - Login using an LDAP server.\n'Windows AD' - Login using a Windows Active Directory server.\n'Windows NT' - Login using a Windows NT domain server.\n'Standalone' - Standalone login (no CMS).\n\nThe default authentication mode is 'Enterprise'. ", BP_REPOSITORY_AUTHENTICATION_MODE_ENUM, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
        BP_JAVA_API_PATH_DEFAULT = new TextInstance("BP_JAVA_API_PATH_DEFAULT", "BP_JAVA_API_PATH_DEFAULT", "", null);
        // "Directory" type tag with an empty default; the help text lists typical JAR locations.
        BP_JAVA_API_PATH = new BridgeOptionLiteral("BP_JAVA_API_PATH", "BP_JAVA_API_PATH", "Java API path", "Java API path", "Directory", "The bridge reads metadata from the BusinessObjects Enterprise Server using BusinessObjects remote access Java JAR libraries.\n\nSpecify in this parameter the directory path where the JAR libraries are located.\n\nFor BusinessObjects 12.0:\nThe client installation provides the libraries in either of the following directories: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 12.0\\web services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsbobjeJava\\src\\WEB-INF\\lib \nC:\\Program Files\\Business Objects\\common\\4.0\\java\\lib \n\nFor BusinessObjects 11.5:\nThe client installation provides the libraries in either of the following directories:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11.5\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib\nC:\\Program Files\\Business Objects\\common\\3.5\\java\\lib\n\nFor BusinessObjects 11.0:\nThe client installation provides the libraries in the following file: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\dswsBobjeAssembly.zip  \n\nPlease unzip the archive file into the directory:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\\n\nThe JAR files should be located in the following directory:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib", null, BP_JAVA_API_PATH_DEFAULT);
        // The help text gives the expected value format as yyyy-MM-dd HH:mm:ss.
        BP_DATE = new BridgeOptionLiteral("BP_DATE", "BP_DATE", "Only metadata updated since date", "Only metadata updated since date", "Date", "If a date is set, only metadata created or updated since the date will be imported. The date is expressed in ISO 8601 format: yyyy-MM-dd HH:mm:ss", null, null);
    }

    /**
     * Message constructor arguments, in order: numeric id as a string, code, text with {n}
     * markers, parameter descriptors, a severity tag (FATAL, ERROR, WARNING, INFO, STATUS or DEBUG
     * here), and possible causes, which are null throughout this set.
     */
    public static final MessageInstance BOREPO_I_CANNOT_INITIALIZE_OLE = new MessageInstance("2", "BOREPO_I_CANNOT_INITIALIZE_OLE", "Cannot initialize Windows COM/OLE API", null, "FATAL", null);
    public static final MessageInstance BOREPO_I_CANNOT_START_BODESIGNER = new MessageInstance("3", "BOREPO_I_CANNOT_START_BODESIGNER", "Cannot initialize Business Objects Designer API", null, "ERROR", null);
    public static final MessageInstance BOREPO_I_CANNOT_START_BOREPORTER = new MessageInstance("4", "BOREPO_I_CANNOT_START_BOREPORTER", "Cannot initialize Business Objects Reporter API", null, "ERROR", null);
    public static final MessageInstance BOREPO_I_STARTED_BODESIGNER = new MessageInstance("5", "BOREPO_I_STARTED_BODESIGNER", "Started Business Objects Designer API", null, "INFO", null);
    public static final MessageInstance BOREPO_I_STARTED_BOREPORTER = new MessageInstance("6", "BOREPO_I_STARTED_BOREPORTER", "Started Business Objects Reporter API", null, "INFO", null);
    /**
     * Parameterless STATUS message, so it uses MessageInstance and logs its fixed text.
     */
    public static final MessageInstance BOREPO_I_POST_PROCESSING = new MessageInstance("7", "BOREPO_I_POST_PROCESSING", "Post-processing the imported metadata...", null, "STATUS", null);
    /**
     * One placeholder {0}, so it is a MessageInstance_String; the single TextLiteralParameter
     * named "0" of type "String" matches that marker.
     */
    public static final MessageInstance_String BOREPO_I_LOGIN_FAILED = new MessageInstance_String("8", "BOREPO_I_LOGIN_FAILED", "Failed to login as '{0}', check the login parameters", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String BOREPO_I_LOGIN_SUCCESSFUL = new MessageInstance_String("9", "BOREPO_I_LOGIN_SUCCESSFUL", "Successfully logged in as '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_CONNECTED_DESIGNER_VERSION = new MessageInstance_String("10", "BOREPO_I_CONNECTED_DESIGNER_VERSION", "Connected to Business Objects Designer version {0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_CONNECTED_REPORTER_VERSION = new MessageInstance_String("11", "BOREPO_I_CONNECTED_REPORTER_VERSION", "Connected to Business Objects Reporter version {0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_DESIGNER_IMPORT = new MessageInstance_String("12", "BOREPO_I_DESIGNER_IMPORT", "Importing Universe '{0}'...", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_DESIGNER_IMPORT_ERROR = new MessageInstance_String("13", "BOREPO_I_DESIGNER_IMPORT_ERROR", "An error occured while importing Universe '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    /**
     * Two placeholders, {0} the document name and {1} the parenthesized value, so it uses the
     * two-argument class with parameters "0" and "1".
     */
    public static final MessageInstance_String_String BOREPO_I_REPORTER_IMPORT = new MessageInstance_String_String("14", "BOREPO_I_REPORTER_IMPORT", "Importing Desktop Intelligence Document '{0}' ({1})...", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_REPORTER_IMPORT_ERROR = new MessageInstance_String("15", "BOREPO_I_REPORTER_IMPORT_ERROR", "An error occured while importing Desktop Intelligence Document '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String_String BOREPO_I_WEBI_IMPORT = new MessageInstance_String_String("16", "BOREPO_I_WEBI_IMPORT", "Importing Web Intelligence Document '{0}' ({1})...", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_WEBI_IMPORT_ERROR = new MessageInstance_String("17", "BOREPO_I_WEBI_IMPORT_ERROR", "An error occured while importing Web Intelligence Document '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String_String BOREPO_I_CRYSTAL_IMPORT = new MessageInstance_String_String("18", "BOREPO_I_CRYSTAL_IMPORT", "Importing Crystal Document '{0}' ({1})...", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "INFO", null);
    public static final MessageInstance_String BOREPO_I_CRYSTAL_IMPORT_ERROR = new MessageInstance_String("19", "BOREPO_I_CRYSTAL_IMPORT_ERROR", "An error occured while importing Crystal Document '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance BOREPO_I_FAILED_INITIALIZATION = new MessageInstance("20", "BOREPO_I_FAILED_INITIALIZATION", "Failed during bridge initialization", null, "FATAL", null);
    /**
     * Its text is just "{0}", so the logged line is whatever string the caller passes;
     * ERR_LOGIN_ERROR, DBG_TRACE and EXCEPTION work the same way at their own severities.
     */
    public static final MessageInstance_String BOREPO_I_DB_CONNECTION_FAILED = new MessageInstance_String("21", "BOREPO_I_DB_CONNECTION_FAILED", "{0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String BOREPO_I_DB_CONNECTION_SUCCESS = new MessageInstance_String("22", "BOREPO_I_DB_CONNECTION_SUCCESS", "Successfully connected to the database via DSN '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    public static final MessageInstance BOREPO_I_DB_TRANSACTION_FAILED = new MessageInstance("23", "BOREPO_I_DB_TRANSACTION_FAILED", "Could not create a transaction", null, "ERROR", null);
    public static final MessageInstance_String_String BOREPO_I_DB_STATEMENT_FAILED = new MessageInstance_String_String("24", "BOREPO_I_DB_STATEMENT_FAILED", "Failed to execute statement {0}: {1}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    /**
     * The one three-parameter message; "{0}.{1}" joins table and column, {2} carries the failure
     * detail.
     */
    public static final MessageInstance_String_String_String BOREPO_I_DB_BIND_FAILED = new MessageInstance_String_String_String("25", "BOREPO_I_DB_BIND_FAILED", "Failed to retrieve column value '{0}.{1}': {2}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", ""), new TextLiteralParameter("2", "String", "")}, "ERROR", null);
    public static final MessageInstance_String_String BOREPO_I_DB_FETCH_FAILED = new MessageInstance_String_String("26", "BOREPO_I_DB_FETCH_FAILED", "Failed to retrieve column values of table '{0}': {1}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    public static final MessageInstance BOREPO_I_DB_UNIVERSE_DOMAIN_NOT_FOUND = new MessageInstance("27", "BOREPO_I_DB_UNIVERSE_DOMAIN_NOT_FOUND", "The repository does not contain any universe domain", null, "ERROR", null);
    public static final MessageInstance BOREPO_I_DB_DOCUMENT_DOMAIN_NOT_FOUND = new MessageInstance("28", "BOREPO_I_DB_DOCUMENT_DOMAIN_NOT_FOUND", "The repository does not contain any document domain", null, "ERROR", null);
    public static final MessageInstance_String BOREPO_I_UNIVERSE_NOT_FOUND = new MessageInstance_String("29", "BOREPO_I_UNIVERSE_NOT_FOUND", "Could not retrieve universe '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String_String BOREPO_I_STITCHING_FAILED = new MessageInstance_String_String("30", "BOREPO_I_STITCHING_FAILED", "Could not stitch Document '{0}' with Universe '{1}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    /**
     * A missing JAR is reported at WARNING, not ERROR or FATAL.
     */
    public static final MessageInstance_String BOREPO_I_CANNOT_FIND_JAR = new MessageInstance_String("32", "BOREPO_I_CANNOT_FIND_JAR", "Cannot initialize Java API, failed to find '{0}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MessageInstance_String BOREPO_I_ESTIMATE_DOCUMENT_COUNT = new MessageInstance_String("33", "BOREPO_I_ESTIMATE_DOCUMENT_COUNT", "Found '{0}' documents to import", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "INFO", null);
    /**
     * FATAL message with two values: the parameter name and its value, printed as '{0}'='{1}'.
     */
    public static final MessageInstance_String_String BOREPO_I_NO_UNIVERSE = new MessageInstance_String_String("34", "BOREPO_I_NO_UNIVERSE", "No universes could be retrieved. Check parameter '{0}'='{1}'", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "FATAL", null);
    /**
     * These five STATUS messages take no parameters and label import phases in the order declared
     * here: initialization, browsing, universes, documents, stitching.
     */
    public static final MessageInstance BOREPO_I_INITIALIZATION = new MessageInstance("35", "BOREPO_I_INITIALIZATION", "Initialization", null, "STATUS", null);
    public static final MessageInstance BOREPO_I_BROWSING = new MessageInstance("36", "BOREPO_I_BROWSING", "Importing Repository structure", null, "STATUS", null);
    public static final MessageInstance BOREPO_I_IMPORTING_UNIVERSES = new MessageInstance("37", "BOREPO_I_IMPORTING_UNIVERSES", "Importing Universes", null, "STATUS", null);
    public static final MessageInstance BOREPO_I_IMPORTING_DOCUMENTS = new MessageInstance("38", "BOREPO_I_IMPORTING_DOCUMENTS", "Importing Documents", null, "STATUS", null);
    public static final MessageInstance BOREPO_I_STITCHING = new MessageInstance("39", "BOREPO_I_STITCHING", "Stitching Documents to Universes", null, "STATUS", null);
    public static final MessageInstance_String ERR_WRONG_AUTH_METHOD = new MessageInstance_String("41", "ERR_WRONG_AUTH_METHOD", "Login failed: the authentication method {0} is not supported", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance_String ERR_LOGIN_ERROR = new MessageInstance_String("42", "ERR_LOGIN_ERROR", "{0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MessageInstance ERR_EXPIRED_PASSWORD = new MessageInstance("43", "ERR_EXPIRED_PASSWORD", "Login failed: password is expired", null, "ERROR", null);
    /**
     * Error and status pair for the server login; each fills the user as {0} and the server as
     * {1}.
     */
    public static final MessageInstance_String_String ERR_LOGIN_FAILED = new MessageInstance_String_String("44", "ERR_LOGIN_FAILED", "Failed to login as {0} on server {1}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    public static final MessageInstance_String_String STS_LOGIN_SUCCESS = new MessageInstance_String_String("45", "STS_LOGIN_SUCCESS", "Successfully logged in as {0} on server {1}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "STATUS", null);
    public static final MessageInstance_String DBG_TRACE = new MessageInstance_String("46", "DBG_TRACE", "{0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "DEBUG", null);
    public static final MessageInstance_String EXCEPTION = new MessageInstance_String("47", "EXCEPTION", "{0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    /**
     * WARNING with one value, the document name, for documents not imported because of their
     * folder path.
     */
    public static final MessageInstance_String SKIPPING_DESKI_DOCUMENT = new MessageInstance_String("48", "SKIPPING_DESKI_DOCUMENT", "Skipping Desktop Intelligence Document '{0}'. Its folder path has special characters.", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    /**
     * DEBUG pair for date comparisons, each with two values, the document and the value it is
     * compared to.
     */
    public static final MessageInstance_String_String DOCUMENT_RECENT = new MessageInstance_String_String("49", "DOCUMENT_RECENT", "Document '{0}' is more recent than '{1}'.", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "DEBUG", null);
    public static final MessageInstance_String_String DOCUMENT_OLD = new MessageInstance_String_String("50", "DOCUMENT_OLD", "Document '{0}' is older than '{1}'.", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "DEBUG", null);

    // Runs after all literals above are initialized
    static {
        // Constructs a throwaway instance; since this block is last in the file, every static
        // field it may reach through listAllTextLiterals already has its value.
        new MBI_BOREP().loadLocalizations();
    }

    /**
     * Message type for texts with markers {0}, {1} and {2}. The four message classes repeat the
     * same pattern; they differ only in how many string values they take.
     */
    public static class MessageInstance_String_String_String extends MessageLiteral {
        public MessageInstance_String_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
            super(id, code, text, parameters, type, causes);
        }

        /**
         * Adds "MBI_BOREP_" in front of the inherited global code; generateLogEvent and getMessage
         * both use this prefixed form.
         */
        public String getGlobalCode() {
            return "MBI_BOREP_" + super.getGlobalCode();
        }

        /**
         * Gets a fresh handle from prapareForParameters, stores p0 to p2 at positions 0 to 2 on
         * it, and has createParametrizedText build the string from that handle; positions match
         * the parameter names "0" to "2".
         */
        public final String toString(String p0, String p1, String p2) {
            Object handle = this.prapareForParameters();
            this.setParameterValue(handle, 0, p0);
            this.setParameterValue(handle, 1, p1);
            this.setParameterValue(handle, 2, p2);
            return this.createParametrizedText(handle);
        }

        /**
         * Builds the text with the three values, then a LogEvent carrying that text, getLevel()
         * and the prefixed global code; a null last constructor argument is passed.
         */
        public final LogEvent generateLogEvent(Throwable t, String p0, String p1, String p2) {
            String text = this.toString(p0, p1, p2);
            LogEvent logEvent = new LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
            // The stack trace is attached only for a non-null throwable, so the overloads that
            // pass null yield an event without one.
            if (t != null) {
                logEvent.setStackTrace(t);
            }

            return logEvent;
        }

        /**
         * Every log overload of this class ends here: the event is built and passed to the given
         * logger in a single call.
         */
        public final void log(MIRLogger logger, Throwable t, String p0, String p1, String p2) {
            LogEvent logEvent = this.generateLogEvent(t, p0, p1, p2);
            logger.log(logEvent);
        }

        /**
         * Uses MIRLogger.getLogger() and no throwable.
         */
        public final void log(String p0, String p1, String p2) {
            this.log(MIRLogger.getLogger(), null, p0, p1, p2);
        }

        public final void log(MIRLogger logger, String p0, String p1, String p2) {
            this.log(logger, null, p0, p1, p2);
        }

        /**
         * Uses MIRLogger.getLogger() but keeps the throwable, so the event gets its stack trace.
         */
        public final void log(Throwable t, String p0, String p1, String p2) {
            this.log(MIRLogger.getLogger(), t, p0, p1, p2);
        }

        /**
         * Gives "[" + global code + "] " + filled text, for example "[MBI_BOREP_<inherited code>]
         * Failed to retrieve column value 'T.C': <detail>" when the values are T, C and the
         * detail.
         */
        public final String getMessage(String p0, String p1, String p2) {
            return "[" + this.getGlobalCode() + "] " + this.toString(p0, p1, p2);
        }
    }

    /**
     * Two-value message class, used for messages with {0} and {1} such as ERR_LOGIN_FAILED.
     */
    public static class MessageInstance_String_String extends MessageLiteral {
        public MessageInstance_String_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
            super(id, code, text, parameters, type, causes);
        }

        public String getGlobalCode() {
            return "MBI_BOREP_" + super.getGlobalCode();
        }

        /**
         * Same handle steps as the three-value version, storing p0 at position 0 and p1 at 1.
         */
        public final String toString(String p0, String p1) {
            Object handle = this.prapareForParameters();
            this.setParameterValue(handle, 0, p0);
            this.setParameterValue(handle, 1, p1);
            return this.createParametrizedText(handle);
        }

        /**
         * Text, level and prefixed code go into the event; t is attached only if not null.
         */
        public final LogEvent generateLogEvent(Throwable t, String p0, String p1) {
            String text = this.toString(p0, p1);
            LogEvent logEvent = new LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
            if (t != null) {
                logEvent.setStackTrace(t);
            }

            return logEvent;
        }

        /**
         * All two-value log overloads funnel into this method.
         */
        public final void log(MIRLogger logger, Throwable t, String p0, String p1) {
            LogEvent logEvent = this.generateLogEvent(t, p0, p1);
            logger.log(logEvent);
        }

        /**
         * Default logger from MIRLogger.getLogger(), no throwable.
         */
        public final void log(String p0, String p1) {
            this.log(MIRLogger.getLogger(), null, p0, p1);
        }

        public final void log(MIRLogger logger, String p0, String p1) {
            this.log(logger, null, p0, p1);
        }

        public final void log(Throwable t, String p0, String p1) {
            this.log(MIRLogger.getLogger(), t, p0, p1);
        }

        /**
         * For STS_LOGIN_SUCCESS with "u" and "s" this prefixes the bracketed global code to
         * "Successfully logged in as u on server s", assuming createParametrizedText puts values
         * at their {n} markers.
         */
        public final String getMessage(String p0, String p1) {
            return "[" + this.getGlobalCode() + "] " + this.toString(p0, p1);
        }
    }

    /**
     * One-value message class; most messages in this set with a placeholder use it.
     */
    public static class MessageInstance_String extends MessageLiteral {
        public MessageInstance_String(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
            super(id, code, text, parameters, type, causes);
        }

        public String getGlobalCode() {
            return "MBI_BOREP_" + super.getGlobalCode();
        }

        /**
         * A single value stored at position 0 on a fresh handle before the text is built.
         */
        public final String toString(String p0) {
            Object handle = this.prapareForParameters();
            this.setParameterValue(handle, 0, p0);
            return this.createParametrizedText(handle);
        }

        /**
         * Same event construction as the other classes, with one value.
         */
        public final LogEvent generateLogEvent(Throwable t, String p0) {
            String text = this.toString(p0);
            LogEvent logEvent = new LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
            if (t != null) {
                logEvent.setStackTrace(t);
            }

            return logEvent;
        }

        /**
         * All one-value log overloads end here.
         */
        public final void log(MIRLogger logger, Throwable t, String p0) {
            LogEvent logEvent = this.generateLogEvent(t, p0);
            logger.log(logEvent);
        }

        /**
         * Logs to MIRLogger.getLogger() with no stack trace; for EXCEPTION the text is p0 alone at
         * ERROR level.
         */
        public final void log(String p0) {
            this.log(MIRLogger.getLogger(), null, p0);
        }

        public final void log(MIRLogger logger, String p0) {
            this.log(logger, null, p0);
        }

        public final void log(Throwable t, String p0) {
            this.log(MIRLogger.getLogger(), t, p0);
        }

        /**
         * Bracketed global code, a space, then the text filled with p0.
         */
        public final String getMessage(String p0) {
            return "[" + this.getGlobalCode() + "] " + this.toString(p0);
        }
    }

    /**
     * Message class with no parameters; its text is returned and logged as stored.
     */
    public static class MessageInstance extends MessageLiteral {
        public MessageInstance(String id, String code, String text, TextLiteralParameter[] parameters, String type, PossibleCause[] causes) {
            super(id, code, text, parameters, type, causes);
        }

        public String getGlobalCode() {
            return "MBI_BOREP_" + super.getGlobalCode();
        }

        /**
         * No handle is prepared; the stored text is returned as is, so any braces in it are left
         * unchanged here.
         */
        public final String toString() {
            return this.getText();
        }

        /**
         * Uses the plain text from toString() with the level and prefixed code; t is optional.
         */
        public final LogEvent generateLogEvent(Throwable t) {
            String text = this.toString();
            LogEvent logEvent = new LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
            if (t != null) {
                logEvent.setStackTrace(t);
            }

            return logEvent;
        }

        /**
         * Every overload without parameters ends here and logs to the logger passed in.
         */
        public final void log(MIRLogger logger, Throwable t) {
            LogEvent logEvent = this.generateLogEvent(t);
            logger.log(logEvent);
        }

        /**
         * Logs to MIRLogger.getLogger() with no throwable; a STATUS message such as
         * BOREPO_I_STITCHING is sent this way.
         */
        public final void log() {
            this.log(MIRLogger.getLogger(), null);
        }

        public final void log(MIRLogger logger) {
            this.log(logger, null);
        }

        /**
         * Default logger but keeps the throwable's stack trace on the event.
         */
        public final void log(Throwable t) {
            this.log(MIRLogger.getLogger(), t);
        }

        /**
         * For ERR_EXPIRED_PASSWORD this gives the bracketed prefixed global code followed by
         * "Login failed: password is expired".
         */
        public final String getMessage() {
            return "[" + this.getGlobalCode() + "] " + this.toString();
        }
    }
}
