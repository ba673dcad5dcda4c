/*
 * Defines the text catalogue for a repository-import bridge. It holds option descriptors with
 * their allowed-value enumerations and defaults, plus log messages that take typed parameters.
 * Static blocks and field initializers run top to bottom, so each enumeration literal is built
 * after its items and each option literal after its enumeration and default. Once the last literal
 * exists, a final static block creates one instance and calls loadLocalizations.
 * listAllTextLiterals registers the literals in a caller-supplied map keyed by id, and the nested
 * message classes fill numbered slots, prefix their code with PREFIX and wrap the result in log
 * events.
 */
package MITI.messages.MIRCognosRepositoryCommon;

/**
 * Apart from getDocumentId and listAllTextLiterals, every member is static, so callers use the
 * constants directly without an instance. loadLocalizations is not defined here and comes from the
 * inherited collection base.
 */
public class MBI_COGNR extends MITI.util.text.TextLiteralsCollection  {
	/**
	 * Returns a constant that matches the last segment of this class's package, so every instance
	 * reports the same document id.
	 */
	protected String getDocumentId() {
		return "MIRCognosRepositoryCommon";
	}

	/**
	 * Each nested message class's getGlobalCode joins this value and the base code with an
	 * underscore. Changing it therefore changes every logged code and the bracketed code that
	 * getMessage prepends.
	 */
	public final static String PREFIX = "MBI_COGNR";

	// ========================
	// === Text Literals =====
	// ========================
	public static class TextInstance extends MITI.util.text.ParameterizedTextLiteral {
		/**
		 * Passes all four values unchanged to the parameterized base. Every TextInstance in this
		 * class is created with a null parameter array, so none of them declares placeholder
		 * parameters.
		 */
		public TextInstance(final String id, final String code, final String text, final MITI.util.text.TextLiteralParameter[] parameters) {
			super(id, code, text, parameters);
		}

		/**
		 * Final, so no subclass can change it. Printing or concatenating a TextInstance yields
		 * getText() rather than the object identity.
		 */
		public final String toString() {
			return this.getText();
		}
	}
	/**
	 * Blank final, assigned exactly once in the static block that follows. Later blocks may read
	 * it only because Java runs static blocks in textual order.
	 */
	public final static TextInstance COGNOSRNMODELREPOSITORYIMPORT_DESCRIPTION;
	
	static {
	    // The + pieces join into one string, and the embedded \n escapes produce its paragraph and
	    // line breaks. The null last argument means this text declares no placeholders to fill.
	    COGNOSRNMODELREPOSITORYIMPORT_DESCRIPTION = new TextInstance("CognosRepositoryImportDescription",
	    	"COGNOSRNMODELREPOSITORYIMPORT_DESCRIPTION", 
	    	"See bridge parameters for details on configuring this bridge.\n\n" +
	    	"WARNING: In order to access the Cognos Content Manager its web services must be fully operational, which may involve networking proxy and firewall setup. Make sure you first try connecting to 'http://localhost/c8/cm_tester.htm' (where localhost is substituted with the apprpriate ip name and port) provided by Cognos before attempting any use of this bridge. Please read the 'Login Server URL' parameter documentation for more details, and contact your Cognos administrator or Cognos support if necessary. This bridge will not work if the cm_tester is not fully operational.\n\n" +
	    	"SUPPORT\n\n" +
	    	"Q: How do I provide metadata to the support team to reproduce an issue?\n" +
	    	"A: You need to export your metadata from the Cognos 8.4 server into a ZIP file following these steps:\n" +
	    	"1) Connect to the IBM Cognos Connection using Web browser.\n" +
	    	"2) Click 'Launch'->'IBM Cognos Administration'.\n" +
	    	"3) Click 'Configuration'. \n" +
	    	"4) Click 'Content Administration'.\n" +
	    	"5) Click on the 'New Export' icon.\n" +
	    	"6) Follow Cognos export wizard to export the metadata.\n" +
	    	"7) Send produced file to the support team.\n" +
	    	"Please read IBM Cognos documentation for details about exporting metadata from Cognos. ",
	    	null); 
	}
	/**
	 * Item of the version enumeration. Its id is a readable label, while the option literals below
	 * use their constant name as their id.
	 */
	public final static MITI.util.text.TextLiteral BP_VERSION_ENUM_COGNOS_REPORTNET_1_X;

	static {
		// The id and the displayed text are the same label here. The 8 and 8.3 items below differ,
		// because their text names a range of releases.
		BP_VERSION_ENUM_COGNOS_REPORTNET_1_X = new MITI.util.text.TextLiteral("Cognos ReportNet 1.x", "BP_VERSION_ENUM_COGNOS_REPORTNET_1_X", "Cognos ReportNet 1.x");
	}

	/**
	 * Equals 0, this item's position in the array handed to BP_VERSION_ENUM. Reordering or
	 * inserting items in that array without renumbering these ints breaks the match between the
	 * int constants and the items.
	 */
	public final static int _BP_VERSION_ENUM_COGNOS_REPORTNET_1_X = 0;

	public final static MITI.util.text.TextLiteral BP_VERSION_ENUM_COGNOS_8;

	static {
		// listAllTextLiterals keys this literal by its short id label, not by the longer range
		// text shown to users.
		BP_VERSION_ENUM_COGNOS_8 = new MITI.util.text.TextLiteral("Cognos 8", "BP_VERSION_ENUM_COGNOS_8", "Cognos 8.1 to 8.2");
	}

	/**
	 * Position 1 in the BP_VERSION_ENUM array, between the ReportNet item at 0 and the 8.3 item at
	 * 2.
	 */
	public final static int _BP_VERSION_ENUM_COGNOS_8 = 1;

	public final static MITI.util.text.TextLiteral BP_VERSION_ENUM_COGNOS_8_3;

	static {
		// This item also serves as the default of BP_VERSION, so changing its text changes what
		// the option displays as preselected.
		BP_VERSION_ENUM_COGNOS_8_3 = new MITI.util.text.TextLiteral("Cognos 8.3", "BP_VERSION_ENUM_COGNOS_8_3", "Cognos 8.3 to 8.4");
	}

	/**
	 * Position 2, the last slot of the three-item version array.
	 */
	public final static int _BP_VERSION_ENUM_COGNOS_8_3 = 2;

	/**
	 * Groups the three version items. It must be assigned after their blocks because it reads
	 * them.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_VERSION_ENUM;

	static {
		// The array order defines the item positions that the _BP_VERSION_ENUM_* ints mirror. With
		// 3 items, the valid positions are 0, 1 and 2.
		BP_VERSION_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_VERSION_ENUM", "BP_VERSION_ENUM", "", new MITI.util.text.TextLiteral[]{BP_VERSION_ENUM_COGNOS_REPORTNET_1_X, BP_VERSION_ENUM_COGNOS_8, BP_VERSION_ENUM_COGNOS_8_3});
	}

	/**
	 * Option descriptor for choosing the version. It depends on BP_VERSION_ENUM and on the 8.3
	 * item, so it is assigned after both.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_VERSION;

	static {
		// Arguments in order: id, code, two name strings, the value type 'Enumerated', the help
		// text, the enumeration of allowed values and the default item. Here the default is the
		// 8.3 entry at position 2.
		BP_VERSION = new MITI.util.text.BridgeOptionLiteral("BP_VERSION", "BP_VERSION", "Version", "Version", "Enumerated", "Select the version of Cognos that you want to import from.", BP_VERSION_ENUM, BP_VERSION_ENUM_COGNOS_8_3);
	}
	/**
	 * Default value for the server URL option. It is wrapped as a TextInstance so
	 * listAllTextLiterals can register it with the other literals.
	 */
	public final static TextInstance BP_LOGIN_SERVER_URL_DEFAULT;

	static {
		// Built before BP_LOGIN_SERVER_URL, whose block reads it as the default argument.
		BP_LOGIN_SERVER_URL_DEFAULT = new TextInstance("BP_LOGIN_SERVER_URL_DEFAULT", "BP_LOGIN_SERVER_URL_DEFAULT", "http://localhost:9300/p2pd/servlet/dispatch", null);
	}

	/**
	 * Free-form string option. Unlike the enumerated options, it has no list of allowed values.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_LOGIN_SERVER_URL;

	static {
		// Type 'String' with a null enumeration argument, and the TextInstance above as the
		// default. The help text is one joined string whose escaped quotes and \\ sequences appear
		// in the text as plain quote and backslash characters.
		BP_LOGIN_SERVER_URL = new MITI.util.text.BridgeOptionLiteral("BP_LOGIN_SERVER_URL", "BP_LOGIN_SERVER_URL", "Login Server URL", "Login Server URL", "String", "Enter the URI used by the Framework Manager, Metrics Designer or SDK to send requests to Cognos.\n\n" +
		"This URI typically corresponds to the External dispatcher URI of one of the dispatchers in your installation.  It must use the real network host name or IP address instead of localhost.  If Framework Manager, Metrics Designer or SDK clients connect to Cognos through an intermediary like a load balancer or proxy,  specify the host and port of the intermediary.   Cognos must be able to locate a gateway or dispatcher running on a Web server that supports chunking and attachments to handle large volumes of data.  If there is no firewall between users and Cognos, components use the default setting.  If there is a firewall, you must have access to at least one Web server that supports chunking outside of the firewall.  The http or https protocol prefix indicates if SSL is required.   You can find the real value in the Cognos installation directory in configuration\\cogstartup.xml file. \n\n" +
		"Example: \n" +
		"<crn:parameter name=\"sdk\">\n" +
		"<crn:value xsi:type=\"xsd:anyURI\">http://localhost:9300/p2pd/servlet/dispatch</crn:value>\n" +
		"</crn:parameter>\n\n" +
		"To test the connection please first connect to the Cognos Content Manager via a Web browser to make sure it is accessible from the client machine.  If Cognos Content Manager is running and accessible, you will see a status page.   The state of the server must be \"running\".  Example of the test URL: http://localhost:9300/p2pd/servlet\n\n" +
		"To test if your authentication parameters work use the Web client based tool from Cognos which allows one to verify the connection and authentication availability.   Sample URL is: http://localhost/c8/cm_tester.htm\n", null, BP_LOGIN_SERVER_URL_DEFAULT);
	}
	
	/**
	 * Namespace, user, password, model, report and SDK-path options all use the same pairing: a
	 * default TextInstance block must run before the option block that references it.
	 */
	public final static TextInstance BP_LOGIN_NAMESPACE_DEFAULT;

	static {
		// Only the option block below reads this default.
		BP_LOGIN_NAMESPACE_DEFAULT = new TextInstance("BP_LOGIN_NAMESPACE_DEFAULT", "BP_LOGIN_NAMESPACE_DEFAULT", "", null);
	}

	/**
	 * String option for the login namespace, with the default literal above.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_LOGIN_NAMESPACE;

	static {
		// The null before the default marks a free-form value with no enumeration of allowed
		// entries.
		BP_LOGIN_NAMESPACE = new MITI.util.text.BridgeOptionLiteral("BP_LOGIN_NAMESPACE", "BP_LOGIN_NAMESPACE", "Login Namespace", "Login Namespace", "String", "A namespace defines a collection of user accounts from an authentication provider.  See \"Authentication Providers\" in the Cognos  ReportNet Installation and Configuration Guide.  Leave this parameter blank if Cognos authentication has not been configured.\n", null, BP_LOGIN_NAMESPACE_DEFAULT);
	}

	/**
	 * Default literal for the login user option below.
	 */
	public final static TextInstance BP_LOGIN_USER_DEFAULT;

	static {
		BP_LOGIN_USER_DEFAULT = new TextInstance("BP_LOGIN_USER_DEFAULT", "BP_LOGIN_USER_DEFAULT", "", null);
	}

	/**
	 * String option for the user name, following the same default-then-option order.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_LOGIN_USER;

	static {
		BP_LOGIN_USER = new MITI.util.text.BridgeOptionLiteral("BP_LOGIN_USER", "BP_LOGIN_USER", "Login User", "Login User", "String", "Enter the user name which the bridge will use to log in.  Be sure this user name has permissions to the objects you wish to import. Leave blank if Cognos authentication has not been configured.", null, BP_LOGIN_USER_DEFAULT);
	}

	/**
	 * Default literal for the password option.
	 */
	public final static TextInstance BP_LOGIN_PASSWORD_DEFAULT;

	static {
		BP_LOGIN_PASSWORD_DEFAULT = new TextInstance("BP_LOGIN_PASSWORD_DEFAULT", "BP_LOGIN_PASSWORD_DEFAULT", "", null);
	}

	/**
	 * Option descriptor for the password value.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_LOGIN_PASSWORD;

	static {
		// Typed 'Password' rather than 'String'. It is the only option of that type in this class
		// and uses the default literal above.
		BP_LOGIN_PASSWORD = new MITI.util.text.BridgeOptionLiteral("BP_LOGIN_PASSWORD", "BP_LOGIN_PASSWORD", "Login Password", "Login Password", "Password", "Enter the password associated with the user name which the bridge will use to log in.  Leave blank if Cognos authentication has not been configured.", null, BP_LOGIN_PASSWORD_DEFAULT);
	}

	/**
	 * Default literal for the model path option.
	 */
	public final static TextInstance BP_MODEL_DEFAULT;

	static {
		BP_MODEL_DEFAULT = new TextInstance("BP_MODEL_DEFAULT", "BP_MODEL_DEFAULT", "", null);
	}

	/**
	 * Option typed 'Repository_Model', a value type shared only with BP_REPORT.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_MODEL;

	static {
		// The help text's example shows the repository search-path form this value takes. The \n
		// escapes place the example on its own line.
		BP_MODEL = new MITI.util.text.BridgeOptionLiteral("BP_MODEL", "BP_MODEL", "Model", "Model", "Repository_Model", "Model object repository path. Path must specify a single model object.  Example:\n/content/package[@name='GO Data Warehouse']/model\n", null, BP_MODEL_DEFAULT);
	}
	/**
	 * First item of the folder-representation enumeration. It is also that option's default.
	 */
	public final static MITI.util.text.TextLiteral BP_FOLDER_REPRESENTATION_ENUM_IGNORE;

	static {
		BP_FOLDER_REPRESENTATION_ENUM_IGNORE = new MITI.util.text.TextLiteral("Ignore", "BP_FOLDER_REPRESENTATION_ENUM_IGNORE", "Ignore");
	}

	/**
	 * Position 0 in the BP_FOLDER_REPRESENTATION_ENUM array built below, which is where the IGNORE
	 * item sits.
	 */
	public final static int _BP_FOLDER_REPRESENTATION_ENUM_IGNORE = 0;

	/**
	 * Second folder-representation item.
	 */
	public final static MITI.util.text.TextLiteral BP_FOLDER_REPRESENTATION_ENUM_FLAT;

	static {
		BP_FOLDER_REPRESENTATION_ENUM_FLAT = new MITI.util.text.TextLiteral("Flat", "BP_FOLDER_REPRESENTATION_ENUM_FLAT", "Flat");
	}

	/**
	 * Position 1 in the folder-representation array.
	 */
	public final static int _BP_FOLDER_REPRESENTATION_ENUM_FLAT = 1;

	/**
	 * Third folder-representation item.
	 */
	public final static MITI.util.text.TextLiteral BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL;

	static {
		BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = new MITI.util.text.TextLiteral("Hierarchical", "BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL", "Hierarchical");
	}

	/**
	 * Position 2, the last of the three folder items.
	 */
	public final static int _BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = 2;

	/**
	 * Groups the three folder-representation items in the order that the
	 * _BP_FOLDER_REPRESENTATION_ENUM_* ints mirror.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM;

	static {
		// Reads the three item fields, so it must stay after their blocks.
		BP_FOLDER_REPRESENTATION_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_FOLDER_REPRESENTATION_ENUM", "BP_FOLDER_REPRESENTATION_ENUM", "", new MITI.util.text.TextLiteral[]{BP_FOLDER_REPRESENTATION_ENUM_IGNORE, BP_FOLDER_REPRESENTATION_ENUM_FLAT, BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL});
	}

	/**
	 * Enumerated option descriptor for folder handling.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_FOLDER_REPRESENTATION;

	static {
		// The default is the IGNORE item at position 0. The help text names the same three labels
		// as the item texts, so renaming an item also means editing this text.
		BP_FOLDER_REPRESENTATION = new MITI.util.text.BridgeOptionLiteral("BP_FOLDER_REPRESENTATION", "BP_FOLDER_REPRESENTATION", "Folder representation", "Folder representation", "Enumerated", "Specifiy how the folders from Cognos Framework Manager should be represented.\n'Ignore' - The folders are ignored - this is the default selection.\n'Flat' - The folders are represented as Diagrams. Their hierarchy is not preserved.\n'Hierarchical' - The folders are represented as Diagrams and their hierarchy is preserved.\n", BP_FOLDER_REPRESENTATION_ENUM, BP_FOLDER_REPRESENTATION_ENUM_IGNORE);
	}
	/**
	 * First item of the two-value package enumeration.
	 */
	public final static MITI.util.text.TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_IGNORE;

	static {
		BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = new MITI.util.text.TextLiteral("Ignore", "BP_PACKAGE_REPRESENTATION_ENUM_IGNORE", "Ignore");
	}

	/**
	 * Position 0 in the BP_PACKAGE_REPRESENTATION_ENUM array.
	 */
	public final static int _BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = 0;

	/**
	 * Second and last item of the package enumeration.
	 */
	public final static MITI.util.text.TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS;

	static {
		BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = new MITI.util.text.TextLiteral("Subject Areas", "BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS", "Subject Areas");
	}

	/**
	 * Position 1 in the package array.
	 */
	public final static int _BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = 1;

	/**
	 * Two-item enumeration, so the only valid positions are 0 and 1.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM;

	static {
		// Array order IGNORE, then SUBJECT_AREAS, which matches the ints 0 and 1 declared above.
		BP_PACKAGE_REPRESENTATION_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_PACKAGE_REPRESENTATION_ENUM", "BP_PACKAGE_REPRESENTATION_ENUM", "", new MITI.util.text.TextLiteral[]{BP_PACKAGE_REPRESENTATION_ENUM_IGNORE, BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS});
	}

	/**
	 * Enumerated option descriptor for package handling.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_PACKAGE_REPRESENTATION;

	static {
		// Its default is the IGNORE item. The help text is split over two source lines and joined
		// with +.
		BP_PACKAGE_REPRESENTATION = new MITI.util.text.BridgeOptionLiteral("BP_PACKAGE_REPRESENTATION", "BP_PACKAGE_REPRESENTATION", "Package representation", "Package representation", "Enumerated", "Specifiy whether the packages from Cognos Framework Manager should be " +
"represented.  The packages will be represented as Subject Areas. The default is to ignore packages.", BP_PACKAGE_REPRESENTATION_ENUM, BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);
	}

	/**
	 * Boolean option with no local enumeration or default literal.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REVERSE_ENGINEER_RELATIONSHIPS;

	static {
		// Boolean options take both their allowed values and their default from the BOOLEAN_ENUM
		// literals referenced through MBCM. This option defaults to the TRUE value, so MBCM must
		// be initialized for this block to read it.
		BP_REVERSE_ENGINEER_RELATIONSHIPS = new MITI.util.text.BridgeOptionLiteral("BP_REVERSE_ENGINEER_RELATIONSHIPS", "BP_REVERSE_ENGINEER_RELATIONSHIPS", "Reverse engineer relationships", "Reverse engineer relationships", "Boolean", "Specifiy whether the relationships between two dbQueries from Cognos Framework Manager should be reverse engineered as referential integrity constraints. The default is to reverse engineer such relationships.", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	}
	/**
	 * First item of the tables design-level enumeration, and that option's default.
	 */
	public final static MITI.util.text.TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL;

	static {
		BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = new MITI.util.text.TextLiteral("Physical", "BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL", "Physical");
	}

	/**
	 * Position 0 in the BP_TABLES_DESIGN_LEVEL_ENUM array.
	 */
	public final static int _BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = 0;

	/**
	 * Second tables design-level item.
	 */
	public final static MITI.util.text.TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL;

	static {
		BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new MITI.util.text.TextLiteral("Logical and physical", "BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL", "Logical and physical");
	}

	/**
	 * Position 1 in the design-level array.
	 */
	public final static int _BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = 1;

	/**
	 * Groups the two design-level items.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM;

	static {
		// The PHYSICAL item comes first and LOGICAL_AND_PHYSICAL second, matching the ints 0 and
		// 1.
		BP_TABLES_DESIGN_LEVEL_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_TABLES_DESIGN_LEVEL_ENUM", "BP_TABLES_DESIGN_LEVEL_ENUM", "", new MITI.util.text.TextLiteral[]{BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL, BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL});
	}

	/**
	 * Enumerated option descriptor for the design level.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_TABLES_DESIGN_LEVEL;

	static {
		// The default is the PHYSICAL item. The help text quotes both item labels, so they must
		// stay in step with the item texts.
		BP_TABLES_DESIGN_LEVEL = new MITI.util.text.BridgeOptionLiteral("BP_TABLES_DESIGN_LEVEL", "BP_TABLES_DESIGN_LEVEL", "Tables design level", "Tables design level", "Enumerated", "This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.\n\n'Logical and physical' - If you would like the tables to appear both in the logical view and in the physical view of the model.\n\n'Physical' - If you would like tables to appear only in the physical view of the model (default).\n", BP_TABLES_DESIGN_LEVEL_ENUM, BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);
	}

	/**
	 * Boolean option controlling the usage property.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IGNORE_USAGE_PROPERTY;

	static {
		// Takes its allowed values from MBCM's BOOLEAN_ENUM and defaults to its TRUE value.
		BP_IGNORE_USAGE_PROPERTY = new MITI.util.text.BridgeOptionLiteral("BP_IGNORE_USAGE_PROPERTY", "BP_IGNORE_USAGE_PROPERTY", "Ignore usage property", "Ignore usage property", "Boolean", "Specify whether the usage property of a queryItem should be used. A queryItem of usage attribute will be represented as a dimension attribute. A queryItem of usage fact will be represented as a measure.", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	}

	/**
	 * Boolean option controlling removal of the temporary file.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REMOVE_TEMPORARY_XML_FILE;

	static {
		// Also defaults to TRUE through the shared boolean literals.
		BP_REMOVE_TEMPORARY_XML_FILE = new MITI.util.text.BridgeOptionLiteral("BP_REMOVE_TEMPORARY_XML_FILE", "BP_REMOVE_TEMPORARY_XML_FILE", "Remove temporary XML file", "Remove temporary XML file", "Boolean", "Specify whether the intermediate temporary XML file is to be deleted?", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	}
	/**
	 * Default literal for the SDK library path option.
	 */
	public final static TextInstance BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT;

	static {
		BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT = new TextInstance("BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT", "BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT", "", null);
	}

	/**
	 * Option typed 'Directory'.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_COGNOS_SDK_LIBRARY_PATH;

	static {
		// In the help text, each Java \\ escape yields one backslash, so the listed Windows paths
		// display with single separators. The file names are joined with \n into a dash list.
		BP_COGNOS_SDK_LIBRARY_PATH = new MITI.util.text.BridgeOptionLiteral("BP_COGNOS_SDK_LIBRARY_PATH", "BP_COGNOS_SDK_LIBRARY_PATH", "Cognos SDK library path", "Cognos SDK library path", "Directory", "By default this bridge uses open Web Services based API to communicate with the Cognos server. However some functionalities, such as connection redirect, are only available when using the native Cognos SDK libraries. The native Cognos SDK libraries are part of the SDK package. Ask the Cognos administrator to install the SDK package on the server and provide you with a local copy of the following directory:\n\nFor Cognos 8 BI: 'C:\\Program Files\\cognos\\c8\\sdk\\java\\lib'\nFor Cognos ReportNet: 'C:\\Program Files\\cognos\\crn\\sdk\\java\\lib'\n\nThese directories must contain at least the following files:\n- axis.jar\n- axisReportNetClient.jar\n- commons-discovery.jar\n- commons-logging.jar\n- jaxrpc.jar\n- saaj.jar\n- wsdl4j.jar\n- xercesImpl.jar\n- xml-apis.jar\n", null, BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT);
	}
	/**
	 * Default literal for the report path option.
	 */
	public final static TextInstance BP_REPORT_DEFAULT;

	static {
		BP_REPORT_DEFAULT = new TextInstance("BP_REPORT_DEFAULT", "BP_REPORT_DEFAULT", "", null);
	}

	/**
	 * Shares the 'Repository_Model' type with BP_MODEL.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPORT;

	static {
		// The help text gives a report search path as its example, with no trailing newline,
		// unlike BP_MODEL's text.
		BP_REPORT = new MITI.util.text.BridgeOptionLiteral("BP_REPORT", "BP_REPORT", "Report", "Report", "Repository_Model","Specify the repository path to a single report object. Example:\n/content/package[@name='GO Data Warehouse']/report[@name='Current Assets']", null, BP_REPORT_DEFAULT);
	}
	/**
	 * Default for the repository subset option.
	 */
	public final static TextInstance BP_REPOSITORY_SUBSET_DEFAULT;

	static {
		BP_REPOSITORY_SUBSET_DEFAULT = new TextInstance("BP_REPOSITORY_SUBSET_DEFAULT", "BP_REPOSITORY_SUBSET_DEFAULT", "//*", null);
	}

	/**
	 * Option typed 'Repository_Subset', the only one of that type here.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_SUBSET;

	static {
		// In this Java literal, the sequences \\; and \\\\ appear in the displayed help as a
		// backslash followed by a semicolon and as two backslashes. That matches the escaping rule
		// the text itself describes for the semicolon-separated list.
		BP_REPOSITORY_SUBSET = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_SUBSET", "BP_REPOSITORY_SUBSET", "Repository subset", "Repository subset", "Repository_Subset", "The repository subset string is a semicolon-separated list of individual Cognos paths used to retrieve Model(s) or Report(s) from the Cognos Server. See the Cognos Documentation for full search path syntax. Note that all path items in the list have all ';' and '\\' characters replaced with '\\;' and '\\\\' respectively to make sure that these special characters will not interfere with list parsing.\n\nModels may be retrieved using their package name.  In the case of multiple published versions the latest will be imported. Example:\n\"/content/package[@name='GO Sales and Retailers']/model\".\n\nReports may be retrieved using their complete search path.  It is found using the 'View the search path' link on the properties page for the report.  If a query returns multiple models or reports, currently only the last is imported. An example is\n\"/content/package[@name='GO Sales and Retailers']/folder[@name='Documentation Report Samples']/report[@name='Create a Prompt']\".\n\nUseful multi-query examples:\n\"//report\"  all reports\n\"/content/package[@name='GO Sales and Retailers']//report\" all reports in package ", null, BP_REPOSITORY_SUBSET_DEFAULT);
	}

	/**
	 * Default for the repository root option, with the same text as the subset default.
	 */
	public final static TextInstance BP_REPOSITORY_ROOT_DEFAULT;

	static {
		// A separate TextInstance, even though its text equals BP_REPOSITORY_SUBSET_DEFAULT,
		// because each literal is registered under its own id.
		BP_REPOSITORY_ROOT_DEFAULT = new TextInstance("BP_REPOSITORY_ROOT_DEFAULT", "BP_REPOSITORY_ROOT_DEFAULT", "//*", null);
	}

	/**
	 * Free-form string option for the root path.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_ROOT;

	static {
		// Type 'String' rather than 'Repository_Subset', with a null enumeration argument and the
		// root default above.
		BP_REPOSITORY_ROOT = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_ROOT", "BP_REPOSITORY_ROOT", "Repository root path", "Repository root path", "String", "Enter the repository root path. Do not change the default value unless it is required for imports to succeed. This parameter lets you limit repository browsing to a single folder to avoid overloading the Cognos server. Changing the default value of this option from the true root '//*' hides from the bridge all objects that are outside of the specified scope.", null, BP_REPOSITORY_ROOT_DEFAULT);
	}

	/**
	 * Boolean option for including dependent objects.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_ADD_DEPENDENT_OBJECTS;

	static {
		// Defaults to TRUE through the shared boolean literals.
		BP_ADD_DEPENDENT_OBJECTS = new MITI.util.text.BridgeOptionLiteral("BP_ADD_DEPENDENT_OBJECTS", "BP_ADD_DEPENDENT_OBJECTS", "Add dependent objects", "Add dependent objects", "Boolean", "In addition to importing objects specified in the Cognos repository path, the bridge can import all objects that depend on the selected objects. For example, if path selects a model, this option will also include all reports that depend on it. If you select a report, it will import this report and the model that is used by the report.", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	}
	/**
	 * First item of the filter enumeration, and that option's default.
	 */
	public final static MITI.util.text.TextLiteral BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS;

	static {
		BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS = new MITI.util.text.TextLiteral("Include all supported objects", "BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS", "Include all supported objects");
	}

	/**
	 * Position 0 in the BP_FILTER_OBJECTS_ENUM array.
	 */
	public final static int _BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS = 0;

	/**
	 * Second filter item.
	 */
	public final static MITI.util.text.TextLiteral BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY;

	static {
		BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY = new MITI.util.text.TextLiteral("Include Models only", "BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY", "Include Models only");
	}

	/**
	 * Position 1 in the filter array.
	 */
	public final static int _BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY = 1;

	/**
	 * Third filter item.
	 */
	public final static MITI.util.text.TextLiteral BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY;

	static {
		BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY = new MITI.util.text.TextLiteral("Include Reports only", "BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY", "Include Reports only");
	}

	/**
	 * Position 2, the last filter item.
	 */
	public final static int _BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY = 2;

	/**
	 * Groups the three filter items.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_FILTER_OBJECTS_ENUM;

	static {
		// The array order (all, models, reports) fixes the positions that the ints 0, 1 and 2
		// mirror.
		BP_FILTER_OBJECTS_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_FILTER_OBJECTS_ENUM", "BP_FILTER_OBJECTS_ENUM", "", new MITI.util.text.TextLiteral[]{BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS, BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY, BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY});
	}

	/**
	 * Enumerated option descriptor for filtering object types.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_FILTER_OBJECTS;

	static {
		// The default is the include-all item at position 0.
		BP_FILTER_OBJECTS = new MITI.util.text.BridgeOptionLiteral("BP_FILTER_OBJECTS", "BP_FILTER_OBJECTS", "Filter objects", "Filter objects", "Enumerated", "Select which types of objects to include. By default, all supported objects are imported. You can choose to import only model objects or report objects.", BP_FILTER_OBJECTS_ENUM, BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS);
	}

	/**
	 * Boolean option for failing on empty results.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY;

	static {
		// Unlike the boolean options above, this one defaults to FALSE.
		BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY = new MITI.util.text.BridgeOptionLiteral("BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY", "BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY", "Fail if query results are empty", "Fail if query results are empty", "Boolean", "Select this option if you want the import to fail if any of the specified paths in the list return no objects for import.", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	}

	/**
	 * Boolean option for the network timeout.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_DISABLE_TIMEOUT;

	static {
		// Also defaults to FALSE through the shared boolean literals.
		BP_DISABLE_TIMEOUT = new MITI.util.text.BridgeOptionLiteral("BP_DISABLE_TIMEOUT", "BP_DISABLE_TIMEOUT", "Disable Cognos client network communication timeout", "Disable Cognos client network communication timeout", "Boolean", "Select to disable the default network communication timeout for the Cognos client. Disable the timeout if your Cognos server is overloaded and takes too much time to respond to client requests. If you disable the timeout, there might be an infinite waiting period if the server fails to respond or if there is a communication error.", MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM, MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	}
	/**
	 * Option typed 'Directory' for the temporary location.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_TEMP_FILE;

	static {
		// Passes null for both the enumeration and the default, unlike BP_COGNOS_SDK_LIBRARY_PATH,
		// which has a default literal.
		BP_TEMP_FILE = new MITI.util.text.BridgeOptionLiteral("BP_TEMP_FILE", "BP_TEMP_FILE", "TMP File", "TMP File", "Directory", "Internal parameter. Do not expose.", null, null);
	}
	/**
	 * Option typed 'Date'.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_DATE;

	static {
		// Passes null for both the enumeration and the default. The help text spells out the
		// expected date-time pattern.
		BP_DATE = new MITI.util.text.BridgeOptionLiteral("BP_DATE", "BP_DATE", "Only metadata updated since date", "Only metadata updated since date", "Date", "If a date is set, only metadata created or updated since the date will be imported.  The date is expressed in ISO 8601 format: yyyy-MM-dd HH:mm:ss", null, null);
	}
	// ========================
	// === Messages =====
	// ========================
	public static class MessageInstance_String extends MITI.util.text.MessageLiteral{
		/**
		 * Passes everything to MessageLiteral. type is a severity word such as "STATUS" or
		 * "FATAL", and every message in this class passes null for causes.
		 */
		public MessageInstance_String(String id, String code, String text, MITI.util.text.TextLiteralParameter[] parameters, String type, MITI.util.text.PossibleCause[] causes){
			super(id, code, text, parameters, type, causes);
		}

		/**
		 * Example: if the base returns MSG_CONNECTING, this returns MBI_COGNR_MSG_CONNECTING.
		 */
		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}

		/**
		 * Formats the text with one value for placeholder slot 0, matching the single-parameter
		 * array each MessageInstance_String is built with.
		 */
		public final String toString(String p_0){
			// The handle carries the values for this one call. Slot 0 must be set on it before
			// createParametrizedText reads it, so the three steps must run in this order.
			Object handle = this.prapareForParameters();
			this.setParameterValue(handle, 0, p_0);
			return this.createParametrizedText(handle);
		}

		/**
		 * Formats the text first. It then builds the event from that text, the level from
		 * getLevel, the prefixed global code and a null fourth argument.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable throwable, String p_0){
			final String text = this.toString(p_0);
			final MITI.server.services.common.LogEvent logEvent = new MITI.server.services.common.LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
			// A stack trace is attached only when a throwable is given. Passing null yields an
			// event without a trace.
			if( throwable != null) logEvent.setStackTrace(throwable);
			return logEvent;
		}

		/**
		 * Logger must be non-null, since calling log on null throws NullPointerException. The
		 * three shorter overloads below route here.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, Throwable throwable, String p_0){
			final MITI.server.services.common.LogEvent logEvent = this.generateLogEvent(throwable, p_0);
			Logger.log(logEvent);
		}

		/**
		 * Uses MIRLogger.getLogger() and no throwable.
		 */
		public final void log(String p_0){
			this.log(MITI.util.log.MIRLogger.getLogger(), null, p_0);
		}

		/**
		 * Uses the given logger with a null throwable.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, String p_0){
			this.log(Logger, null, p_0);
		}

		/**
		 * Uses MIRLogger.getLogger() with the given throwable.
		 */
		public final void log(Throwable throwable, String p_0){
			this.log(MITI.util.log.MIRLogger.getLogger(), throwable, p_0);
		}

		/**
		 * Bracketed code then formatted text. For ERR_GENERAL_EXCEPTION with value "x", the result
		 * is "[" + getGlobalCode() + "] " followed by the text with "x" in slot 0.
		 */
		public final String getMessage(String p_0){ return "[" + this.getGlobalCode() + "] " + this.toString(p_0); }
	}

	/**
	 * Message id "1" with one parameter declared as "0" of type "String". Its count matches
	 * toString(String) and its name matches the {0} placeholder in the text.
	 */
	public final static MessageInstance_String MSG_CONNECTING = new MessageInstance_String("1", "MSG_CONNECTING", "Connecting to Cognos Server at \"{0}\"...", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "STATUS", null);

	/**
	 * Variant for messages without placeholders. Every instance of it passes a null parameter
	 * array.
	 */
	public static class MessageInstance extends MITI.util.text.MessageLiteral{
		public MessageInstance(String id, String code, String text, MITI.util.text.TextLiteralParameter[] parameters, String type, MITI.util.text.PossibleCause[] causes){
			super(id, code, text, parameters, type, causes);
		}

		/**
		 * Same prefixing as the parameterized classes, so all codes in this class share the
		 * MBI_COGNR_ prefix.
		 */
		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}

		/**
		 * Returns getText() directly and skips the handle steps that the parameterized classes
		 * use.
		 */
		public final String toString(){ return this.getText(); }

		/**
		 * Same flow as the parameterized variants, but with no values to fill: text, level,
		 * prefixed code, then an optional stack trace.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable throwable){
			final String text = this.toString();
			final MITI.server.services.common.LogEvent logEvent = new MITI.server.services.common.LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
			if( throwable != null) logEvent.setStackTrace(throwable);
			return logEvent;
		}

		/**
		 * Logger must be non-null. The three overloads below supply the default logger or a null
		 * throwable.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, Throwable throwable){
			final MITI.server.services.common.LogEvent logEvent = this.generateLogEvent(throwable);
			Logger.log(logEvent);
		}

		/**
		 * Shortest form, with the default logger and no throwable.
		 */
		public final void log(){
			this.log(MITI.util.log.MIRLogger.getLogger(), null);
		}

		public final void log(MITI.util.log.MIRLogger Logger){
			this.log(Logger, null);
		}

		public final void log(Throwable throwable){
			this.log(MITI.util.log.MIRLogger.getLogger(), throwable);
		}

		/**
		 * Example: for ERR_MALFORMED_URL, if the base code is ERR_MALFORMED_URL, the prefix reads
		 * [MBI_COGNR_ERR_MALFORMED_URL].
		 */
		public final String getMessage(){ return "[" + this.getGlobalCode() + "] " + this.toString(); }
	}

	/**
	 * No placeholder in the text, so it uses MessageInstance and a null parameter array. The type
	 * is "FATAL".
	 */
	public final static MessageInstance ERR_MALFORMED_URL = new MessageInstance("2", "ERR_MALFORMED_URL", "Malformed URL.", null, "FATAL", null);
	/**
	 * One slot holds the service's message text.
	 */
	public final static MessageInstance_String ERR_SERVICE_EXCEPTION = new MessageInstance_String("3", "ERR_SERVICE_EXCEPTION", "General Cognos ReportNet service exception: {0}", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "FATAL", null);
	/**
	 * "STATUS" type, with no parameters.
	 */
	public final static MessageInstance MSG_PORT_INITIALIZED = new MessageInstance("4", "MSG_PORT_INITIALIZED", "Cognos ReportNet client initialized.", null, "STATUS", null);

	/**
	 * Two-slot variant, used where the text has both {0} and {1}.
	 */
	public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral{
		public MessageInstance_String_String(String id, String code, String text, MITI.util.text.TextLiteralParameter[] parameters, String type, MITI.util.text.PossibleCause[] causes){
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}

		/**
		 * Sets slot 0 and then slot 1 on the same handle before formatting. For
		 * MSG_LOGGING_IN("ns", "u"), "ns" goes into {0} and "u" into {1}.
		 */
		public final String toString(String p_0, String p_1){
			Object handle = this.prapareForParameters();
			this.setParameterValue(handle, 0, p_0);
			this.setParameterValue(handle, 1, p_1);
			return this.createParametrizedText(handle);
		}

		/**
		 * Formats both values, builds the event and attaches a trace only for a non-null
		 * throwable.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable throwable, String p_0, String p_1){
			final String text = this.toString(p_0, p_1);
			final MITI.server.services.common.LogEvent logEvent = new MITI.server.services.common.LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
			if( throwable != null) logEvent.setStackTrace(throwable);
			return logEvent;
		}

		/**
		 * Logger must be non-null. The other log overloads fill in the default logger or a null
		 * throwable and end here.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, Throwable throwable, String p_0, String p_1){
			final MITI.server.services.common.LogEvent logEvent = this.generateLogEvent(throwable, p_0, p_1);
			Logger.log(logEvent);
		}

		public final void log(String p_0, String p_1){
			this.log(MITI.util.log.MIRLogger.getLogger(), null, p_0, p_1);
		}

		public final void log(MITI.util.log.MIRLogger Logger, String p_0, String p_1){
			this.log(Logger, null, p_0, p_1);
		}

		public final void log(Throwable throwable, String p_0, String p_1){
			this.log(MITI.util.log.MIRLogger.getLogger(), throwable, p_0, p_1);
		}

		/**
		 * Bracketed prefixed code followed by the two-value text.
		 */
		public final String getMessage(String p_0, String p_1){ return "[" + this.getGlobalCode() + "] " + this.toString(p_0, p_1); }
	}

	/**
	 * Two "String" parameters named "0" and "1", matching the two slots that toString(String,
	 * String) sets.
	 */
	public final static MessageInstance_String_String MSG_LOGGING_IN = new MessageInstance_String_String("5", "MSG_LOGGING_IN", "Attempting to logon to a namespace \"{0}\" with user name \"{1}\"...", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", ""), new MITI.util.text.TextLiteralParameter("1", "String", "")}, "STATUS", null);
	/**
	 * "FATAL" message whose single slot holds the logon error text.
	 */
	public final static MessageInstance_String ERR_LOGON_FAILED = new MessageInstance_String("6", "ERR_LOGON_FAILED", "Logon failed. Cognos RN message: {0}", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "FATAL", null);
	/**
	 * No-parameter "STATUS" message.
	 */
	public final static MessageInstance MSG_LOGON_SUCCESSFUL = new MessageInstance("7", "MSG_LOGON_SUCCESSFUL", "Logon is successful.", null, "STATUS", null);

	/**
	 * Ids are numeric strings that are not contiguous, and this one is "9". A new message needs an
	 * id that no other literal uses, because listAllTextLiterals keys the map by id.
	 */
	public final static MessageInstance_String MSG_FETCHING_MODELS = new MessageInstance_String("9", "MSG_FETCHING_MODELS", "Fetching objects using search path \"{0}\"...", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "STATUS", null);

	/**
	 * Variant whose slot value is an int.
	 */
	public static class MessageInstance_int extends MITI.util.text.MessageLiteral{
		public MessageInstance_int(String id, String code, String text, MITI.util.text.TextLiteralParameter[] parameters, String type, MITI.util.text.PossibleCause[] causes){
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}

		/**
		 * Converts the int before storing it. Integer.toString adds no grouping, so 12345 becomes
		 * "12345" and -3 becomes "-3".
		 */
		public final String toString(int p_0){
			Object handle = this.prapareForParameters();
			this.setParameterValue(handle, 0, Integer.toString(p_0));
			return this.createParametrizedText(handle);
		}

		/**
		 * Same event flow as the other variants, with the int formatted first.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable throwable, int p_0){
			final String text = this.toString(p_0);
			final MITI.server.services.common.LogEvent logEvent = new MITI.server.services.common.LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
			if( throwable != null) logEvent.setStackTrace(throwable);
			return logEvent;
		}

		/**
		 * Logger must be non-null, and the shorter overloads route here.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, Throwable throwable, int p_0){
			final MITI.server.services.common.LogEvent logEvent = this.generateLogEvent(throwable, p_0);
			Logger.log(logEvent);
		}

		public final void log(int p_0){
			this.log(MITI.util.log.MIRLogger.getLogger(), null, p_0);
		}

		public final void log(MITI.util.log.MIRLogger Logger, int p_0){
			this.log(Logger, null, p_0);
		}

		public final void log(Throwable throwable, int p_0){
			this.log(MITI.util.log.MIRLogger.getLogger(), throwable, p_0);
		}

		/**
		 * For example, 42 yields the prefixed code in brackets followed by the text with "42" in
		 * slot 0.
		 */
		public final String getMessage(int p_0){ return "[" + this.getGlobalCode() + "] " + this.toString(p_0); }
	}

	/**
	 * The parameter is declared with type "int", which matches MessageInstance_int. The text
	 * reports the value in seconds.
	 */
	public final static MessageInstance_int MSG_FETCHING_COMPLETED = new MessageInstance_int("10", "MSG_FETCHING_COMPLETED", "Fetching completed in {0} sec.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "int", "")}, "STATUS", null);
	/**
	 * The text puts the first value in {0} and the second in {1}.
	 */
	public final static MessageInstance_String_String MSG_PROCESSING_OBJECT = new MessageInstance_String_String("11", "MSG_PROCESSING_OBJECT", "Processing object '{0}'; with path '{1}'.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", ""), new MITI.util.text.TextLiteralParameter("1", "String", "")}, "STATUS", null);
	/**
	 * "INFO" type, with one file-name slot.
	 */
	public final static MessageInstance_String MSG_USING_TEMPORARY_FILE = new MessageInstance_String("12", "MSG_USING_TEMPORARY_FILE", "Bridge will use temporary file \"{0}\" to parse Cognos objects.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "INFO", null);
	public final static MessageInstance_String MSG_IMPORTING_USING_OTHER_BRIDGE = new MessageInstance_String("13", "MSG_IMPORTING_USING_OTHER_BRIDGE", "Importing objects using \"{0}\" bridge...", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "STATUS", null);
	public final static MessageInstance MSG_IMPORT_COMPLETED = new MessageInstance("17", "MSG_IMPORT_COMPLETED", "Import is completed.", null, "STATUS", null);
	public final static MessageInstance_String ERR_NO_OBJECTS_IN_SEARCH_PATH = new MessageInstance_String("18", "ERR_NO_OBJECTS_IN_SEARCH_PATH", "No objects found using search path \"{0}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "FATAL", null);
	public final static MessageInstance ERR_NO_OBJECTS_FOUND = new MessageInstance("19", "ERR_NO_OBJECTS_FOUND", "No Cognos ReportNet repository objects found.", null, "FATAL", null);
	public final static MessageInstance_String ERR_GENERAL_EXCEPTION = new MessageInstance_String("20", "ERR_GENERAL_EXCEPTION", "General error: {0}", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "FATAL", null);
	public final static MessageInstance MSG_CONNECTING_AS_ANONYMOUS = new MessageInstance("22", "MSG_CONNECTING_AS_ANONYMOUS", "Using anonymous access to the repository.", null, "INFO", null);
	/**
	 * Typed "ERROR" rather than "FATAL", unlike the other failure messages with the ERR_ prefix
	 * except ERR_CANNOT_GET_SPECIFICATION.
	 */
	public final static MessageInstance_String ERR_QUERY_FAILED = new MessageInstance_String("23", "ERR_QUERY_FAILED", "Query to the Cognos failed. Please verify server URL, repository path syntax and access rights to the Cognos repository. Message from the Cognos service: {0}", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public final static MessageInstance MSG_IMPORTING_MODELS_DONE = new MessageInstance("24", "MSG_IMPORTING_MODELS_DONE", "Cognos Repository objects import completed.", null, "STATUS", null);
	/**
	 * Typed "DEBUG", with no parameters.
	 */
	public final static MessageInstance MSG_OBJECT_IGNORED = new MessageInstance("26", "MSG_OBJECT_IGNORED", "Object is skipped.", null, "DEBUG", null);
	public final static MessageInstance MSG_STITCHING_MODELS = new MessageInstance("27", "MSG_STITCHING_MODELS", "Stitching models and reports...", null, "STATUS", null);
	public final static MessageInstance MSG_DONE_STITCHING_MODELS = new MessageInstance("28", "MSG_DONE_STITCHING_MODELS", "Finished stitching.", null, "STATUS", null);
	/**
	 * "DEBUG" message with two slots, the name first and then the path.
	 */
	public final static MessageInstance_String_String MSG_FOUND_OBJECT = new MessageInstance_String_String("31", "MSG_FOUND_OBJECT", "Found object \"{0}\" with path \"{1}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", ""), new MITI.util.text.TextLiteralParameter("1", "String", "")}, "DEBUG", null);
	public final static MessageInstance_String MSG_FOUND_PACKAGE = new MessageInstance_String("32", "MSG_FOUND_PACKAGE", "Found package with path \"{0}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "INFO", null);
	public final static MessageInstance_String MSG_FOUND_FOLDER = new MessageInstance_String("33", "MSG_FOUND_FOLDER", "Found folder with path \"{0}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "DEBUG", null);
	public final static MessageInstance MSG_FETCHING_REPOSITORY_STRUCTURE = new MessageInstance("34", "MSG_FETCHING_REPOSITORY_STRUCTURE", "Fetching repository structure...", null, "STATUS", null);
	public final static MessageInstance MSG_IMPORTING_DEPENDENT_OBJECTS = new MessageInstance("35", "MSG_IMPORTING_DEPENDENT_OBJECTS", "Importing dependent objects...", null, "STATUS", null);
	public final static MessageInstance MSG_IMPORTING_MODELS_ONLY = new MessageInstance("36", "MSG_IMPORTING_MODELS_ONLY", "Importing only models.", null, "INFO", null);
	public final static MessageInstance MSG_IMPORTING_REPORTS_ONLY = new MessageInstance("37", "MSG_IMPORTING_REPORTS_ONLY", "Importing only reports.", null, "INFO", null);
	/**
	 * The only "WARNING" message in this class.
	 */
	public final static MessageInstance_String WRN_REPORT_DOESNT_HAVE_MODEL_REF = new MessageInstance_String("38", "WRN_REPORT_DOESNT_HAVE_MODEL_REF", "Could not get model reference for Report \"{0}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public final static MessageInstance_String ERR_CANNOT_GET_SPECIFICATION = new MessageInstance_String("45", "ERR_CANNOT_GET_SPECIFICATION", "Cannot get Cognos object specification for \"{0}\"", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "ERROR", null);

	/**
	 * Two-int variant, used by one message below.
	 */
	public static class MessageInstance_int_int extends MITI.util.text.MessageLiteral{
		public MessageInstance_int_int(String id, String code, String text, MITI.util.text.TextLiteralParameter[] parameters, String type, MITI.util.text.PossibleCause[] causes){
			super(id, code, text, parameters, type, causes);
		}

		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}

		/**
		 * Each int is converted with Integer.toString. For (3, 12), slot 0 gets "3" and slot 1
		 * gets "12".
		 */
		public final String toString(int p_0, int p_1){
			Object handle = this.prapareForParameters();
			this.setParameterValue(handle, 0, Integer.toString(p_0));
			this.setParameterValue(handle, 1, Integer.toString(p_1));
			return this.createParametrizedText(handle);
		}

		/**
		 * Formats both ints, then builds the event, attaching a trace only when throwable is
		 * non-null.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable throwable, int p_0, int p_1){
			final String text = this.toString(p_0, p_1);
			final MITI.server.services.common.LogEvent logEvent = new MITI.server.services.common.LogEvent(text, this.getLevel(), this.getGlobalCode(), null);
			if( throwable != null) logEvent.setStackTrace(throwable);
			return logEvent;
		}

		/**
		 * Logger must be non-null, and the other overloads route here.
		 */
		public final void log(MITI.util.log.MIRLogger Logger, Throwable throwable, int p_0, int p_1){
			final MITI.server.services.common.LogEvent logEvent = this.generateLogEvent(throwable, p_0, p_1);
			Logger.log(logEvent);
		}

		public final void log(int p_0, int p_1){
			this.log(MITI.util.log.MIRLogger.getLogger(), null, p_0, p_1);
		}

		public final void log(MITI.util.log.MIRLogger Logger, int p_0, int p_1){
			this.log(Logger, null, p_0, p_1);
		}

		public final void log(Throwable throwable, int p_0, int p_1){
			this.log(MITI.util.log.MIRLogger.getLogger(), throwable, p_0, p_1);
		}

		/**
		 * Bracketed prefixed code followed by the two-number text.
		 */
		public final String getMessage(int p_0, int p_1){ return "[" + this.getGlobalCode() + "] " + this.toString(p_0, p_1); }
	}

	/**
	 * Both parameters are declared "int", matching the two int slots of MessageInstance_int_int.
	 */
	public final static MessageInstance_int_int MSG_REPOSITORY_STRUCTURE_STATISTICS = new MessageInstance_int_int("46", "MSG_REPOSITORY_STRUCTURE_STATISTICS", "Completed scanning repository structure. Found {0} FM packages and {1} reports.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "int", ""), new MITI.util.text.TextLiteralParameter("1", "int", "")}, "INFO", null);
	public final static MessageInstance_String MSG_FOUND_SHORTCUT = new MessageInstance_String("47", "MSG_FOUND_SHORTCUT", "Found shortcut with path \"{0}\".", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", "")}, "DEBUG", null);
	/**
	 * Unlike most messages here, its code has no MSG_ prefix. Ids "49" and "50" are used by this
	 * literal and the next.
	 */
	public final static MessageInstance_String_String OBJECT_RECENT = new MessageInstance_String_String("49", "OBJECT_RECENT", "Object '{0}' is more recent than '{1}'.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", ""), new MITI.util.text.TextLiteralParameter("1", "String", "")}, "DEBUG", null);
	public final static MessageInstance_String_String OBJECT_OLD = new MessageInstance_String_String("50", "OBJECT_OLD", "Object '{0}' is older than '{1}'.", new MITI.util.text.TextLiteralParameter[]{new MITI.util.text.TextLiteralParameter("0", "String", ""), new MITI.util.text.TextLiteralParameter("1", "String", "")}, "DEBUG", null);

	// Runs after all literals above are initialized.
	static {
		// The new instance is not stored anywhere. Any literal added below this block would still
		// be unassigned when this call runs, so new literals belong above it.
		new MBI_COGNR().loadLocalizations();
	}

	/**
	 * Puts each literal into the given map under its getId() value. Map.put replaces an existing
	 * entry, so two literals with equal ids leave only the later one in the map.
	 */
	protected void listAllTextLiterals(java.util.Map literals){
		{
			// Each braced block scopes its own textLiteral, so the same name can be reused. The
			// declared type changes between TextInstance and TextLiteral, but put only needs
			// getId() and the object.
			final TextInstance textLiteral = COGNOSRNMODELREPOSITORYIMPORT_DESCRIPTION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			// Order follows the declarations: version items, then the enumeration, then the
			// option.
			final MITI.util.text.TextLiteral textLiteral = BP_VERSION_ENUM_COGNOS_REPORTNET_1_X;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_VERSION_ENUM_COGNOS_8;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_VERSION_ENUM_COGNOS_8_3;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_VERSION_ENUM;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_VERSION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			// Default literals are registered just before the option that uses them.
			final TextInstance textLiteral = BP_LOGIN_SERVER_URL_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_LOGIN_SERVER_URL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_LOGIN_NAMESPACE_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_LOGIN_NAMESPACE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_LOGIN_USER_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_LOGIN_USER;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_LOGIN_PASSWORD_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_LOGIN_PASSWORD;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_MODEL_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_MODEL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			// The folder, package, tables and filter groups follow, each with its items, then the
			// enumeration, then the option.
			final MITI.util.text.TextLiteral textLiteral = BP_FOLDER_REPRESENTATION_ENUM_IGNORE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FOLDER_REPRESENTATION_ENUM_FLAT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FOLDER_REPRESENTATION_ENUM;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FOLDER_REPRESENTATION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_PACKAGE_REPRESENTATION_ENUM_IGNORE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_PACKAGE_REPRESENTATION_ENUM;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_PACKAGE_REPRESENTATION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_REVERSE_ENGINEER_RELATIONSHIPS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_TABLES_DESIGN_LEVEL_ENUM;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_TABLES_DESIGN_LEVEL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_IGNORE_USAGE_PROPERTY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_REMOVE_TEMPORARY_XML_FILE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_COGNOS_SDK_LIBRARY_PATH_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_COGNOS_SDK_LIBRARY_PATH;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_REPORT_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_REPORT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_REPOSITORY_SUBSET_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_REPOSITORY_SUBSET;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final TextInstance textLiteral = BP_REPOSITORY_ROOT_DEFAULT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_REPOSITORY_ROOT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_ADD_DEPENDENT_OBJECTS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FILTER_OBJECTS_ENUM;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FILTER_OBJECTS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_DISABLE_TIMEOUT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			// The two options built with null enumeration and null default are registered like the
			// rest.
			final MITI.util.text.TextLiteral textLiteral = BP_TEMP_FILE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = BP_DATE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			// Message literals start here. Their ids are the numeric strings passed first to their
			// constructors, such as "1".
			final MITI.util.text.TextLiteral textLiteral = MSG_CONNECTING;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_MALFORMED_URL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_SERVICE_EXCEPTION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_PORT_INITIALIZED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_LOGGING_IN;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_LOGON_FAILED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_LOGON_SUCCESSFUL;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FETCHING_MODELS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FETCHING_COMPLETED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_PROCESSING_OBJECT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_USING_TEMPORARY_FILE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORTING_USING_OTHER_BRIDGE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORT_COMPLETED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_NO_OBJECTS_IN_SEARCH_PATH;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_NO_OBJECTS_FOUND;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_GENERAL_EXCEPTION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_CONNECTING_AS_ANONYMOUS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_QUERY_FAILED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORTING_MODELS_DONE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_OBJECT_IGNORED;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_STITCHING_MODELS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_DONE_STITCHING_MODELS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FOUND_OBJECT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FOUND_PACKAGE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FOUND_FOLDER;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FETCHING_REPOSITORY_STRUCTURE;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORTING_DEPENDENT_OBJECTS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORTING_MODELS_ONLY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_IMPORTING_REPORTS_ONLY;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = WRN_REPORT_DOESNT_HAVE_MODEL_REF;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = ERR_CANNOT_GET_SPECIFICATION;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_REPOSITORY_STRUCTURE_STATISTICS;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = MSG_FOUND_SHORTCUT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = OBJECT_RECENT;
			literals.put(textLiteral.getId(), textLiteral);
		}
		{
			final MITI.util.text.TextLiteral textLiteral = OBJECT_OLD;
			literals.put(textLiteral.getId(), textLiteral);
		}
	}
}
