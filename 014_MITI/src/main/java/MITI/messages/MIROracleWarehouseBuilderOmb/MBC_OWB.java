/*
 * Holds the user-visible text for the Oracle Warehouse Builder OMB bridge. This covers option help
 * with its default values and enumerations, plus status, warning and error messages with typed
 * parameters. Every constant is a static final field built during class initialisation; after they
 * exist, the static block calls loadLocalizations on a throwaway instance. listAllTextLiterals
 * copies each constant into a caller's Map keyed by getId(). The four nested message classes
 * differ only in the number and type of arguments they accept. Each renders its template through
 * prapareForParameters, setParameterValue and createParametrizedText, wraps the text in a LogEvent
 * and passes it to a MIRLogger.
 */
package MITI.messages.MIROracleWarehouseBuilderOmb;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;

import java.util.Map;

/**
 * Java runs static initialisers in textual order, and the static block sits after every field. So
 * by the time loadLocalizations runs, all constants here are assigned. If the block were moved
 * above a field, that field would still be null during the call.
 */
public class MBC_OWB extends MITI.util.text.TextLiteralsCollection{
	//This collection file name
	public static final String PREFIX = "MBC_OWB";
	/**
	 * Fixed id passed to the TextLiteralsCollection base. It equals the last segment of this
	 * package name and differs from PREFIX, which is used only when building message global codes.
	 */
	protected String getDocumentId(){return "MIROracleWarehouseBuilderOmb";}

	///////////////////////////////////////////////////////////////////////////////////
	//-------------------------- Text literals parameters ---------------------------//
	///////////////////////////////////////////////////////////////////////////////////
	public static class TextInstance extends MITI.util.text.ParameterizedTextLiteral{
		/**
		 * Forwards all four arguments unchanged to ParameterizedTextLiteral. Every TextInstance in
		 * this file passes null for parameters, and none of their texts contain a {n} placeholder.
		 */
		public TextInstance(String id, String name, String text, MITI.util.text.TextLiteralParameter[] parameters){
			super(id, name, text, parameters);
		}

		/**
		 * Final and returns getText(), so string concatenation or printing yields the stored text
		 * itself. For example, BP_PORT_DEFAULT yields 1521 and BP_HOST_DEFAULT yields localhost.
		 */
		public final String toString(){
			return getText();
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	//-------------------------- Component descriptions -----------------------------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final TextInstance ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION = new TextInstance("OracleWarehouseBuilderOmbImportDescription","ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION","This bridge requires a working installation of Oracle Warehouse Builder in order to interface with its API. Please ensure that you are able to open OWB and view the metadata objects you are trying to import.", null);

	/**
	 * Carries the same help text as the import description. Only the first two constructor
	 * arguments tell the two apart, which keeps their keys separate in listAllTextLiterals.
	 */
	public static final TextInstance ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION = new TextInstance("OracleWarehouseBuilderOmbExportDescription","ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION","This bridge requires a working installation of Oracle Warehouse Builder in order to interface with its API. Please ensure that you are able to open OWB and view the metadata objects you are trying to import.", null);

	/**
	 * A default literal must be declared before the option that names it. A static final field
	 * read in an earlier initialiser is an illegal forward reference, so each default sits
	 * directly above its option.
	 */
	public static final TextInstance BP_HOST_DEFAULT = new TextInstance("BP_HOST_DEFAULT","BP_HOST_DEFAULT","localhost",null);

	/**
	 * Options in this file share one argument pattern: two copies of the identifier, two copies of
	 * the label, a type word, the help text, an enumeration literal or null, and the default
	 * literal. Free-form options such as this one pass null for the enumeration.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_HOST = new MITI.util.text.BridgeOptionLiteral("BP_HOST","BP_HOST","Host","Host","String","Enter the host name or IP address where the Oracle Warehouse Builder repository server is running.",null,BP_HOST_DEFAULT);
	/**
	 * The port default is kept as the string 1521 even though BP_PORT's type word is Numeric. No
	 * conversion to a number happens in this file.
	 */
	public static final TextInstance BP_PORT_DEFAULT = new TextInstance("BP_PORT_DEFAULT","BP_PORT_DEFAULT","1521",null);

	/**
	 * Only option here typed Numeric. Its help text repeats the value 1521, so changing
	 * BP_PORT_DEFAULT leaves that sentence stale unless it is edited too.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_PORT = new MITI.util.text.BridgeOptionLiteral("BP_PORT","BP_PORT","Port","Port","Numeric","Enter the Oracle Warehouse Builder service port number. The defult value is 1521.",null,BP_PORT_DEFAULT);
	/**
	 * Default service name orcl, referenced by BP_SERVICE on the next line and registered
	 * separately in listAllTextLiterals.
	 */
	public static final TextInstance BP_SERVICE_DEFAULT = new TextInstance("BP_SERVICE_DEFAULT","BP_SERVICE_DEFAULT","orcl",null);

	public static final MITI.util.text.BridgeOptionLiteral BP_SERVICE = new MITI.util.text.BridgeOptionLiteral("BP_SERVICE","BP_SERVICE","Service","Service","String","Enter the Oracle Warehouse Builder service name.",null,BP_SERVICE_DEFAULT);
	public static final TextInstance BP_REPOSITORY_DEFAULT = new TextInstance("BP_REPOSITORY_DEFAULT","BP_REPOSITORY_DEFAULT","",null);

	/**
	 * The help text promises a fallback to the default repository when the value is omitted.
	 * Nothing in this file implements that fallback; it only describes it.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_REPOSITORY = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY","BP_REPOSITORY","Repository","Repository","String","Enter the Oracle Warehouse Builder Repository name. If this value is omitted the default repository will be used.",null,BP_REPOSITORY_DEFAULT);
	public static final TextInstance BP_PROJECT_I_DEFAULT = new TextInstance("BP_PROJECT_I_DEFAULT","BP_PROJECT_I_DEFAULT","",null);

	/**
	 * Import-side project option. Its type word is Repository_Model rather than String, the same
	 * type word BP_PROJECT_E uses for the export side under its own id and default.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_PROJECT_I = new MITI.util.text.BridgeOptionLiteral("BP_PROJECT_I","BP_PROJECT_I","Project","Project","Repository_Model","Enter the Oracle Warehouse Builder Project name you wish to import.",null,BP_PROJECT_I_DEFAULT);
	public static final TextInstance BP_USER_DEFAULT = new TextInstance("BP_USER_DEFAULT","BP_USER_DEFAULT","",null);

	/**
	 * Typed String with its own default literal. The help text asks that the same user name be
	 * able to open OWB and see the objects being imported.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_USER = new MITI.util.text.BridgeOptionLiteral("BP_USER","BP_USER","User","User","String","Enter the database user name on whose behalf the connection is being made. Please ensure that you are able to open OWB and view the metadata objects you are trying to import with this user name.",null,BP_USER_DEFAULT);
	public static final TextInstance BP_PASSWORD_DEFAULT = new TextInstance("BP_PASSWORD_DEFAULT","BP_PASSWORD_DEFAULT","",null);

	/**
	 * The type word Password is the only thing that sets this option apart from BP_USER in how it
	 * is declared here. The id, labels, help and default follow the same pattern.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_PASSWORD = new MITI.util.text.BridgeOptionLiteral("BP_PASSWORD","BP_PASSWORD","Password","Password","Password","Enter the password associated with the database user name on whose behalf the connection is being made.",null,BP_PASSWORD_DEFAULT);
	public static final TextInstance BP_OWB_HOME_PATH_DEFAULT = new TextInstance("BP_OWB_HOME_PATH_DEFAULT","BP_OWB_HOME_PATH_DEFAULT","",null);

	/**
	 * Typed Directory, the only option in this file with that type word. Its default literal is
	 * declared just above.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_OWB_HOME_PATH = new MITI.util.text.BridgeOptionLiteral("BP_OWB_HOME_PATH","BP_OWB_HOME_PATH","OWB Home Path","OWB Home Path","Directory","Enter the path to the Oracle Warehouse Builde home directory.",null,BP_OWB_HOME_PATH_DEFAULT);
	/**
	 * Each enumeration value is a TextLiteral built from the choice text, the constant's own name
	 * and the choice text again. Each is followed by an int constant giving its position.
	 */
	public static final MITI.util.text.TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED = new MITI.util.text.TextLiteral("Disabled","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED","Disabled");
	/**
	 * The int constants 0 to 3 equal each literal's index in the array handed to
	 * BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM. Reordering the array without renumbering them would
	 * make an index comparison pick the wrong choice.
	 */
	public static final int _BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED = 0;
	public static final MITI.util.text.TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_ = new MITI.util.text.TextLiteral("Enabled (business names)","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_","Enabled (business names)");
	/**
	 * Index 1 in the enumeration array, directly after the Disabled entry at index 0.
	 */
	public static final int _BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_ = 1;
	public static final MITI.util.text.TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_ = new MITI.util.text.TextLiteral("Enabled (physical names)","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_","Enabled (physical names)");
	/**
	 * Index 2 in the enumeration array.
	 */
	public static final int _BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_ = 2;
	public static final MITI.util.text.TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_ = new MITI.util.text.TextLiteral("Enabled (preserve names)","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_","Enabled (preserve names)");
	/**
	 * Index 3, the last entry of the four-element array.
	 */
	public static final int _BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_ = 3;
	/**
	 * Array order is Disabled, business names, physical names, preserve names, matching the
	 * constants 0, 1, 2 and 3. The third argument is an empty string here and in the other
	 * enumeration of this file.
	 */
	public static final MITI.util.text.BridgeOptionEnumerationLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM","",new MITI.util.text.TextLiteral[]{BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED,BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_,BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_,BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_});
	/**
	 * Enumerated option: the seventh argument is the enumeration just built, and the default is
	 * its Disabled entry at index 0. Both the enumeration and its four values must already exist,
	 * which is why they are declared above.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM = new MITI.util.text.BridgeOptionLiteral("BP_REVERSE_ENGINEER_ROLAP_ALGORIHM","BP_REVERSE_ENGINEER_ROLAP_ALGORIHM","Reverse Engineer ROLAP Algorihm","Reverse Engineer ROLAP Algorihm","Enumerated","Select the algorithm to reverse engineer dimensional objects into relational objects. This algorithm is most useful when converting a BI/OLAP model to a destination tool that only supports relational metadata.  In this case the business metadata from the BI/OLAP model will be applied to the relational objects.\n\nThis algorithm will reverse-engineer the following properties:\n- the dimension name, description and role (fact or dimension) to the underlying table,\n- the attribute or measure name, description and datatype to the underlying column,\n\nThese properties may be transfered if there is a direct match between the dimensional object to the relational object. If there is no direct match, this algorithm doesn't apply (if a measure maps to a set of columns with a complex expression for example).\n\n- 'Disabled' - no reverse engineering\n- 'Enabled (business names)' - reverse-engineer and migrate the dimension business names to the relational names\n- 'Enabled (physical names)' - reverse-engineer and migrate the dimension physical names to the relational names\n- 'Enabled (preserve names)' - reverse-engineer but the relational names are preserved.\n",BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM,BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED);
	/**
	 * Export-side project default, kept separate from BP_PROJECT_I_DEFAULT so the two options can
	 * change independently.
	 */
	public static final TextInstance BP_PROJECT_E_DEFAULT = new TextInstance("BP_PROJECT_E_DEFAULT","BP_PROJECT_E_DEFAULT","",null);

	/**
	 * Export-side counterpart of BP_PROJECT_I with the same label and type word. Only its
	 * identifier and help text differ.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_PROJECT_E = new MITI.util.text.BridgeOptionLiteral("BP_PROJECT_E","BP_PROJECT_E","Project","Project","Repository_Model","Oracle Warehouse Builder Project name to be processing.",null,BP_PROJECT_E_DEFAULT);

	/**
	 * Boolean option that reuses the shared enumeration and false value from
	 * MITI.messages.MIRModelBridge.MBCM instead of declaring its own. Reading those fields makes
	 * the JVM initialise MBCM first. No local default literal exists for it.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_OVERRIDE = new MITI.util.text.BridgeOptionLiteral("BP_OVERRIDE","BP_OVERRIDE","Override","Override","Boolean","Override the OWB project if already exists in repository",MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM,MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	public static final MITI.util.text.TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL = new MITI.util.text.TextLiteral("As defined by source model","BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL","As defined by source model");
	/**
	 * Index 0 in BP_DIMENSIONAL_MODELING_DETECTION_ENUM, kept in step with the array order below.
	 */
	public static final int _BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL = 0;
	public static final MITI.util.text.TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA = new MITI.util.text.TextLiteral("Autodetect from relational schema","BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA","Autodetect from relational schema");
	/**
	 * Index 1: the help text describes choosing fact or dimension roles from foreign keys for this
	 * choice.
	 */
	public static final int _BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA = 1;
	public static final MITI.util.text.TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS = new MITI.util.text.TextLiteral("Manually specified Facts and Dimensions","BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS","Manually specified Facts and Dimensions");
	/**
	 * Index 2: the help text pairs this choice with the fact tables and dimension tables options
	 * further down.
	 */
	public static final int _BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS = 2;
	public static final MITI.util.text.TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED = new MITI.util.text.TextLiteral("Disabled","BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED","Disabled");
	/**
	 * Index 3, the last entry and the one BP_DIMENSIONAL_MODELING_DETECTION uses as its default.
	 */
	public static final int _BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED = 3;
	/**
	 * Array order is source model, autodetect, manual, disabled, matching the int constants 0 to 3
	 * above. Adding a value means appending both a literal and a constant with the next number.
	 */
	public static final MITI.util.text.BridgeOptionEnumerationLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral("BP_DIMENSIONAL_MODELING_DETECTION_ENUM","BP_DIMENSIONAL_MODELING_DETECTION_ENUM","",new MITI.util.text.TextLiteral[]{BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL,BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA,BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS,BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED});
	/**
	 * Unlike the ROLAP option, whose default sits at index 0, this option defaults to Disabled at
	 * index 3. Code that assumes the default is always the first enumeration entry would misread
	 * it.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION = new MITI.util.text.BridgeOptionLiteral("BP_DIMENSIONAL_MODELING_DETECTION","BP_DIMENSIONAL_MODELING_DETECTION","Dimensional modeling detection","Dimensional modeling detection","Enumerated","Select method the bridge will use to infer how tables are to be converted into BI facts and dimensions.\n\nThis bridge can use the dimensional role that has been specified for each table (fact, dimension, outrigger) to infer how those tables are converted into BI facts and dimensions when forward-engineering a data model created in a data modeling or ETL tool and forward-engineer to an OLAP/BI model. This parameter controls how the table's dimensional role (fact, dimension, outrigger) is to be determined.  The bridge may makes such a determination, even if the source model did not specify tables dimensional role.\n\n'As defined by source model' - Determine dimensional role only as defined in the source model.\n\n'Autodetect from relational schema' - Determine dimensional role of fact and dimension tables based on foreign keys.  This algorithm determines a table to be a:\nfact table - if the table has only incoming foreign keys\ndemension table - if the table has with no foreign key relationships to any other tables\ndimension table or outrigger table - if the table has outgoing foreign keys and depending on the minimum distance (number of foreign key relationships) to a fact table\n\n'Manually specified Facts and Dimensions' - Manually specify the fact and dimension tables.\n\n'Disabled' - No forward engineering to OLAP occurs.\n",BP_DIMENSIONAL_MODELING_DETECTION_ENUM,BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED);
	/**
	 * Default for the fact tables list. It is declared here because the option on the next
	 * numbered line takes it as its last argument.
	 */
	public static final TextInstance BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT = new TextInstance("BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT","BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT","",null);

	/**
	 * Free-form String option whose help text asks for a semicolon separated list such as
	 * dbo.Fact1; Fact2. This file holds only the text; splitting the list happens elsewhere.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES = new MITI.util.text.BridgeOptionLiteral("BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES","BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES","Dimensional modeling detection Fact tables","Dimensional modeling detection Fact tables","String","Enter a semi-colon separated list of tables to be represented as fact tables.\n\nThis bridge can use the dimensional role that has been specified for each table (fact, dimension) to infer how those tables are converted into BI facts and dimensions when forward-engineering a data model created in a data modeling or ETL tool and forward-engineer to an OLAP/BI model. This parameter manually controls how the tables are assigned the fact dimensional role.   For example:  dbo.Fact1; Fact2\n",null,BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT);

	/**
	 * Boolean option using the shared MBCM enumeration with a true default. Its help text states
	 * it combines with the fact tables option, so some tables become facts and the rest
	 * dimensions.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES = new MITI.util.text.BridgeOptionLiteral("BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES","BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES","Dimensional modeling detection Dimension tables","Dimensional modeling detection Dimension tables","Boolean","Specify whether the bridge should assume that all tables are dimensions.  'True' - Assume that all tables are dimensions\n'False' - Use the dimensional role specified on each table, if any.\n\nThe behavior of this option can be combined with the 'Dimensional modeling detection Fact tables' option, so that some tables are handled as facts and the others as dimensions.",MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM,MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	/**
	 * Boolean option defaulting to the shared true value. Like BP_OVERRIDE, it has no default
	 * literal of its own and is registered as a single entry.
	 */
	public static final MITI.util.text.BridgeOptionLiteral BP_VERBOSITY = new MITI.util.text.BridgeOptionLiteral("BP_VERBOSITY","BP_VERBOSITY","Verbosity","Verbosity","Boolean","Specify whether the bridge should use high level verbosity during the dimensional modeling forward engineering process.\n'False' - Use normal verbosity.\n'True' - Additionalff information is printed in the log.",MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM,MITI.messages.MIRModelBridge.MBCM.BOOLEAN_ENUM_VALUE_TRUE);

	///////////////////////////////////////////////////////////////////////////////////
	//--------------------------- messages -- String parameter ----------------------//
	///////////////////////////////////////////////////////////////////////////////////

	public static class MessageInstance_String extends MITI.util.text.MessageLiteral{
		/**
		 * Arguments are the local code, the constant name, a template with a {0} placeholder, the
		 * declared parameter list, a severity word and the possible causes. Every message built in
		 * this file passes null for possible causes.
		 */
		public MessageInstance_String(String code, String name, String text, MITI.util.text.TextLiteralParameter[] parameters, String severity, MITI.util.text.PossibleCause[] possibleCauses){
			super(code, name, text, parameters, severity, possibleCauses);
		}

		/**
		 * Prefixes the inherited code with PREFIX and an underscore. If the base returned 5 for
		 * MSG_ID_WRONG_OMB_BOOL_VALUE, the result would be MBC_OWB_5. All four message classes
		 * override it the same way.
		 */
		public String getGlobalCode(){return PREFIX+"_"+super.getGlobalCode();}
		/**
		 * The three inherited calls must run in this order: the context is obtained first, the
		 * value is stored in slot 0, then the text is rendered from that context. Slot 0 lines up
		 * with the parameter declared with id 0 and the {0} placeholder.
		 */
		public final String toString(String String_0){
			Object messageContext = prapareForParameters();
			    setParameterValue(messageContext,0,String_0);
			return createParametrizedText(messageContext);
		}

		/**
		 * Renders the text once, then builds the event from that text, getLevel() and the prefixed
		 * global code, with null as the fourth argument. A stack trace is attached only when th is
		 * non-null.
		 */
		public final LogEvent generateLogEvent(Throwable th, String String_0){
			String fullMessage = toString(String_0);
			LogEvent event = new LogEvent(fullMessage,getLevel(),getGlobalCode(),null);
			if (th!=null) event.setStackTrace(th);
			return event;
		}

		/**
		 * Each shorter log overload below ends up here. The logger is dereferenced directly, so
		 * passing null as the logger throws NullPointerException.
		 */
		public final void log(MIRLogger logger, Throwable th, String String_0){
			LogEvent event = generateLogEvent(th, String_0);
			logger.log(event);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() and passes no throwable.
		 */
		public final void log(String String_0){log(MIRLogger.getLogger(), null,  String_0);}
		/**
		 * Same as the full form with a null throwable, so no stack trace is attached to the event.
		 */
		public final void log(MIRLogger logger, String String_0){log(logger, null,  String_0);}
		/**
		 * Uses MIRLogger.getLogger() but keeps the given throwable, whose stack trace is attached
		 * when it is non-null.
		 */
		public final void log(Throwable th, String String_0){log(MIRLogger.getLogger(), th,  String_0);}
		/**
		 * Returns text without logging: the global code in square brackets, a space, then the
		 * rendered template. For code MBC_OWB_5 that is [MBC_OWB_5] followed by the rendered text.
		 */
		public final String getMessage(String String_0){return "["+getGlobalCode()+"] "+toString(String_0);}
	}

	///////////////////////////////////////////////////////////////////////////////////
	//------------------------------ messages definitions ---------------------------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final MessageInstance_String MSG_ID_WRONG_OMB_BOOL_VALUE = new MessageInstance_String("5","MSG_ID_WRONG_OMB_BOOL_VALUE","Wrong OMB bool string value: \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"WARNING", null);
	/**
	 * The single parameter is typed String because the template quotes the raw string value that
	 * was rejected, not a parsed int.
	 */
	public static final MessageInstance_String MSG_ID_WRONG_OMB_INT_VALUE = new MessageInstance_String("6","MSG_ID_WRONG_OMB_INT_VALUE","Wrong OMB int string value: \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"WARNING", null);

	///////////////////////////////////////////////////////////////////////////////////
	//-------------------- messages definitions(without parameters) -----------------//
	///////////////////////////////////////////////////////////////////////////////////

	public static class MessageInstance extends MITI.util.text.MessageLiteral{
		/**
		 * Same argument list as the parameterised classes. Every message of this class in the file
		 * passes null for the parameter list, since their templates have no placeholders.
		 */
		public MessageInstance(String code, String name, String text, MITI.util.text.TextLiteralParameter[] parameters, String severity, MITI.util.text.PossibleCause[] possibleCauses){
			super(code, name, text, parameters, severity, possibleCauses);
		}

		/**
		 * Same prefixing rule as the other message classes, giving MBC_OWB followed by an
		 * underscore and the inherited code.
		 */
		public String getGlobalCode(){return PREFIX+"_"+super.getGlobalCode();}
		/**
		 * Returns getText() directly and skips the prapareForParameters and createParametrizedText
		 * steps the parameterised classes use.
		 */
		public final String toString(){return getText();}
		/**
		 * Builds the event from the unparameterised text, getLevel() and the global code. The
		 * stack trace is attached only for a non-null th.
		 */
		public final LogEvent generateLogEvent(Throwable th){
			String fullMessage = toString();
			LogEvent event = new LogEvent(fullMessage,getLevel(),getGlobalCode(),null);
			if (th!=null) event.setStackTrace(th);
			return event;
		}

		/**
		 * Target of all shorter log overloads of this class. The logger must be non-null because
		 * log is called on it directly.
		 */
		public final void log(MIRLogger logger, Throwable th){
			LogEvent event = generateLogEvent(th);
			logger.log(event);
		}

		/**
		 * Logs with the logger from MIRLogger.getLogger() and no throwable.
		 */
		public final void log(){log(MIRLogger.getLogger(), null);}
		/**
		 * Passes a null throwable, so the event carries no stack trace.
		 */
		public final void log(MIRLogger logger){log(logger, null);}
		/**
		 * Uses MIRLogger.getLogger() and attaches the throwable's stack trace when it is non-null.
		 */
		public final void log(Throwable th){log(MIRLogger.getLogger(), th);}
		/**
		 * Bracketed global code, a space, then the plain text; nothing is logged.
		 */
		public final String getMessage(){return "["+getGlobalCode()+"] "+toString();}
	}

	/////////////////////////////////////////////////////////////////
	//---------------------Messages----------------------//
	/////////////////////////////////////////////////////////////////
	public static final MessageInstance MSG_ID_CONNECTION = new MessageInstance("7","MSG_ID_CONNECTION","Connect to OWB repository", null,"STATUS", null);
	/**
	 * STATUS message logged without arguments through the MessageInstance overloads.
	 */
	public static final MessageInstance MSG_ID_ENGINE_CONNECTED = new MessageInstance("8","MSG_ID_ENGINE_CONNECTED","OWB repository connected", null,"STATUS", null);
	/**
	 * STATUS counterpart to MSG_ID_ENGINE_CONNECTED with its own code.
	 */
	public static final MessageInstance MSG_ID_ENGINE_DISCONNECTED = new MessageInstance("9","MSG_ID_ENGINE_DISCONNECTED","OWB repository disconnected", null,"STATUS", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- String parameter ------------------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final MessageInstance_String MSG_ID_CANNOT_EXEC_OMB_COMMAND = new MessageInstance_String("11","MSG_ID_CANNOT_EXEC_OMB_COMMAND","Can not excute OMB command \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"FATAL", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- String String parameter -----------//
	///////////////////////////////////////////////////////////////////////////////////

	public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral{
		/**
		 * Same argument order as the other message classes. Here the parameter list declares ids 0
		 * and 1 for the two String slots.
		 */
		public MessageInstance_String_String(String code, String name, String text, MITI.util.text.TextLiteralParameter[] parameters, String severity, MITI.util.text.PossibleCause[] possibleCauses){
			super(code, name, text, parameters, severity, possibleCauses);
		}

		/**
		 * Identical prefixing rule: PREFIX, an underscore, then the inherited code.
		 */
		public String getGlobalCode(){return PREFIX+"_"+super.getGlobalCode();}
		/**
		 * Fills slot 0 then slot 1 on one context before rendering. Swapping the arguments swaps
		 * the values shown for the {0} and {1} placeholders.
		 */
		public final String toString(String String_0,String String_1){
			Object messageContext = prapareForParameters();
			    setParameterValue(messageContext,0,String_0);
			    setParameterValue(messageContext,1,String_1);
			return createParametrizedText(messageContext);
		}

		/**
		 * Renders both arguments into one string, then builds the event. The stack trace is
		 * attached only for a non-null th.
		 */
		public final LogEvent generateLogEvent(Throwable th, String String_0, String String_1){
			String fullMessage = toString(String_0, String_1);
			LogEvent event = new LogEvent(fullMessage,getLevel(),getGlobalCode(),null);
			if (th!=null) event.setStackTrace(th);
			return event;
		}

		/**
		 * All two-String log overloads end here; a null logger throws NullPointerException.
		 */
		public final void log(MIRLogger logger, Throwable th, String String_0, String String_1){
			LogEvent event = generateLogEvent(th, String_0, String_1);
			logger.log(event);
		}

		/**
		 * Uses MIRLogger.getLogger() and no throwable.
		 */
		public final void log(String String_0, String String_1){log(MIRLogger.getLogger(), null,  String_0,  String_1);}
		/**
		 * Passes a null throwable, so the event has no stack trace.
		 */
		public final void log(MIRLogger logger, String String_0, String String_1){log(logger, null,  String_0,  String_1);}
		/**
		 * Uses MIRLogger.getLogger() with the given throwable.
		 */
		public final void log(Throwable th, String String_0, String String_1){log(MIRLogger.getLogger(), th,  String_0,  String_1);}
		/**
		 * Bracketed global code, a space, then the text rendered from both arguments; nothing is
		 * logged.
		 */
		public final String getMessage(String String_0, String String_1){return "["+getGlobalCode()+"] "+toString(String_0,String_1);}
	}

	/**
	 * Two-String message: the template places the requested project in slot 0 and the available
	 * projects in slot 1.
	 */
	public static final MessageInstance_String_String MSG_ID_PROJECT_NOT_FOUND = new MessageInstance_String_String("12","MSG_ID_PROJECT_NOT_FOUND","Project \"{0}\" not found. There are \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"FATAL", null);
	/**
	 * Uses the one-String class even though it is declared after the two-String class. The class
	 * is chosen by the argument count, not by position in the file.
	 */
	public static final MessageInstance_String MSG_ID_ENGINE_CONNECT_FAIL = new MessageInstance_String("13","MSG_ID_ENGINE_CONNECT_FAIL","Connection string: \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"FATAL", null);
	/**
	 * One String slot holding the parameter name; its severity word is FATAL.
	 */
	public static final MessageInstance_String MSG_ID_UNDEF_PARAM = new MessageInstance_String("15","MSG_ID_UNDEF_PARAM","Undefined parameter \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"FATAL", null);
	/**
	 * Slot 0 takes the parameter name and slot 1 its rejected value, in that order.
	 */
	public static final MessageInstance_String_String MSG_ID_WRONG_PARAM = new MessageInstance_String_String("16","MSG_ID_WRONG_PARAM","Wrong parameter \"{0}\" value \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"FATAL", null);
	/**
	 * Slot 0 names the kind of object and slot 1 the substituted default name.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_EMPTY = new MessageInstance_String_String("17","MSG_ID_NAME_EMPTY","The {0} name is empty. Default name will be used  \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);
	/**
	 * Slot 0 is the original name and slot 1 the adjusted name.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_ILLEGAL_CHAR = new MessageInstance_String_String("18","MSG_ID_NAME_ILLEGAL_CHAR","The name: \"{0}\" contains illegal characters. The name has been adjusted to be \"{1}\". Farther messages are suppressed.", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);
	/**
	 * Slot 0 is the name and slot 1 the suffix added to it.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_RESERVED_WORD = new MessageInstance_String_String("19","MSG_ID_NAME_RESERVED_WORD","The name \"{0}\" is OWB reserved word. The suffix \"{1}\" will be added. Farther messages are suppressed.", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- String int parameter --------------//
	///////////////////////////////////////////////////////////////////////////////////

	public static class MessageInstance_String_int extends MITI.util.text.MessageLiteral{
		/**
		 * Same argument order as the other message classes. The declared parameters are typed
		 * String and int to match the slots.
		 */
		public MessageInstance_String_int(String code, String name, String text, MITI.util.text.TextLiteralParameter[] parameters, String severity, MITI.util.text.PossibleCause[] possibleCauses){
			super(code, name, text, parameters, severity, possibleCauses);
		}

		/**
		 * Identical prefixing rule to the other message classes.
		 */
		public String getGlobalCode(){return PREFIX+"_"+super.getGlobalCode();}
		/**
		 * Slot 0 takes the String as given.
		 */
		public final String toString(String String_0,int int_1){
			Object messageContext = prapareForParameters();
			    setParameterValue(messageContext,0,String_0);
			    // The int is turned into text before storing, so 30 becomes "30" and -5 becomes
			    // "-5"; slot 1 always receives a String.
			    setParameterValue(messageContext,1,Integer.toString(int_1));
			return createParametrizedText(messageContext);
		}

		/**
		 * Renders the text first, then builds the event. The stack trace is attached only for a
		 * non-null th.
		 */
		public final LogEvent generateLogEvent(Throwable th, String String_0, int int_1){
			String fullMessage = toString(String_0, int_1);
			LogEvent event = new LogEvent(fullMessage,getLevel(),getGlobalCode(),null);
			if (th!=null) event.setStackTrace(th);
			return event;
		}

		/**
		 * All String and int log overloads end here; a null logger throws NullPointerException.
		 */
		public final void log(MIRLogger logger, Throwable th, String String_0, int int_1){
			LogEvent event = generateLogEvent(th, String_0, int_1);
			logger.log(event);
		}

		/**
		 * Uses MIRLogger.getLogger() and no throwable.
		 */
		public final void log(String String_0, int int_1){log(MIRLogger.getLogger(), null,  String_0,  int_1);}
		/**
		 * Passes a null throwable, so no stack trace is attached.
		 */
		public final void log(MIRLogger logger, String String_0, int int_1){log(logger, null,  String_0,  int_1);}
		/**
		 * Uses MIRLogger.getLogger() with the given throwable.
		 */
		public final void log(Throwable th, String String_0, int int_1){log(MIRLogger.getLogger(), th,  String_0,  int_1);}
		/**
		 * Bracketed global code, a space, then the rendered text. For example, arguments "X" and
		 * 30 render the int slot as "30".
		 */
		public final String getMessage(String String_0, int int_1){return "["+getGlobalCode()+"] "+toString(String_0,int_1);}
	}

	/**
	 * Slot 0 is the name and slot 1 the maximum length as an int, converted by Integer.toString
	 * before rendering.
	 */
	public static final MessageInstance_String_int MSG_ID_NAME_TOO_LONG = new MessageInstance_String_int("20","MSG_ID_NAME_TOO_LONG","Name too long \"{0}\". Max name length \"{1}\". The name will be truncated. Farther messages are suppressed.", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","int","")},"WARNING", null);
	/**
	 * One String slot holding the name that could not be adjusted.
	 */
	public static final MessageInstance_String MSG_ID_NAME_CANNOT_ADJUST = new MessageInstance_String("21","MSG_ID_NAME_CANNOT_ADJUST","Can not adjust name \"{0}\". Farther messages are suppressed.", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"WARNING", null);
	/**
	 * Slot 0 is the duplicate name and slot 1 its substitute.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_NOT_UNIQUE = new MessageInstance_String_String("22","MSG_ID_NAME_NOT_UNIQUE","The name \"{0}\" is not unique. Substituent name \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);
	/**
	 * Slot 0 is the original description and slot 1 the replaced version.
	 */
	public static final MessageInstance_String_String MSG_ID_DESC_ILLEGAL_CHAR = new MessageInstance_String_String("24","MSG_ID_DESC_ILLEGAL_CHAR","The description \"{0}\" contains illegal characters. Illegal characters have been replaced \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);
	/**
	 * Same String and int class as MSG_ID_NAME_TOO_LONG: slot 0 the description and slot 1 the
	 * maximum length.
	 */
	public static final MessageInstance_String_int MSG_ID_DESC_TOO_LONG = new MessageInstance_String_int("25","MSG_ID_DESC_TOO_LONG","Description \"{0}\" too long. Max description length \"{1}\". The description will be truncated", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","int","")},"WARNING", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- String String parameter -----------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final MessageInstance_String_String MSG_ID_OBJECT_IS_SKIPPED = new MessageInstance_String_String("26","MSG_ID_OBJECT_IS_SKIPPED","The {0} is skipped. {1}", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);
	/**
	 * Slot 0 names the object and slot 1 the message it was processed with.
	 */
	public static final MessageInstance_String_String MSG_ID_OBJECT_HAS_WARNING = new MessageInstance_String_String("27","MSG_ID_OBJECT_HAS_WARNING","The {0} is processed with message: {1}", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);

	///////////////////////////////////////////////////////////////////////////////////
	//-------------------------- messages definitions -------------------------------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final MessageInstance MSG_ID_START_RETRIEVING = new MessageInstance("28","MSG_ID_START_RETRIEVING","Retrieving started", null,"STATUS", null);
	/**
	 * STATUS partner of MSG_ID_START_RETRIEVING, logged without arguments.
	 */
	public static final MessageInstance MSG_ID_FINSH_RETRIEVING = new MessageInstance("29","MSG_ID_FINSH_RETRIEVING","Retrieving completed", null,"STATUS", null);
	/**
	 * STATUS pair with the next constant, marking the start of cross-reference adjusting.
	 */
	public static final MessageInstance MSG_ID_START_REFS_ADJUSTING = new MessageInstance("30","MSG_ID_START_REFS_ADJUSTING","Cross references adjusting started", null,"STATUS", null);
	/**
	 * STATUS end marker for cross-reference adjusting.
	 */
	public static final MessageInstance MSG_ID_FINISH_REFS_ADJUSTING = new MessageInstance("31","MSG_ID_FINISH_REFS_ADJUSTING","Cross references adjusting completed", null,"STATUS", null);
	/**
	 * STATUS start marker for validation.
	 */
	public static final MessageInstance MSG_ID_START_VALIDATION = new MessageInstance("32","MSG_ID_START_VALIDATION","Validation started", null,"STATUS", null);
	/**
	 * STATUS end marker for validation.
	 */
	public static final MessageInstance MSG_ID_FINISH_VALIDATION = new MessageInstance("33","MSG_ID_FINISH_VALIDATION","Validation completed", null,"STATUS", null);
	/**
	 * STATUS start marker for processing; its template ends with a space, which getText returns as
	 * part of the text.
	 */
	public static final MessageInstance MSG_ID_START_PROCESSING = new MessageInstance("34","MSG_ID_START_PROCESSING","Processing started ", null,"STATUS", null);
	/**
	 * STATUS end marker for processing.
	 */
	public static final MessageInstance MSG_ID_FINISH_PROCESSING = new MessageInstance("35","MSG_ID_FINISH_PROCESSING","Processing completed", null,"STATUS", null);
	/**
	 * Parameterless message with the FATAL severity word.
	 */
	public static final MessageInstance MSG_ID_CANNOT_IMPORT_MODEL = new MessageInstance("36","MSG_ID_CANNOT_IMPORT_MODEL","Can not import model", null,"FATAL", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- String String parameter -----------//
	///////////////////////////////////////////////////////////////////////////////////
	public static final MessageInstance_String_String MSG_ID_CANNOT_RETRIVE = new MessageInstance_String_String("38","MSG_ID_CANNOT_RETRIVE","Can not retrive {0} \"{1}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String",""),new MITI.util.text.TextLiteralParameter("1","String","")},"WARNING", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------- messages definitions -- int int parameter -----------------//
	///////////////////////////////////////////////////////////////////////////////////

	public static class MessageInstance_int_int extends MITI.util.text.MessageLiteral{
		/**
		 * Same argument order as the other message classes. The declared parameters are both typed
		 * int.
		 */
		public MessageInstance_int_int(String code, String name, String text, MITI.util.text.TextLiteralParameter[] parameters, String severity, MITI.util.text.PossibleCause[] possibleCauses){
			super(code, name, text, parameters, severity, possibleCauses);
		}

		/**
		 * Identical prefixing rule to the other message classes.
		 */
		public String getGlobalCode(){return PREFIX+"_"+super.getGlobalCode();}
		/**
		 * Both ints go through Integer.toString before being stored, so every slot value passed to
		 * setParameterValue in this file is a String.
		 */
		public final String toString(int int_0,int int_1){
			Object messageContext = prapareForParameters();
			    // Slot 0 receives the first int as text, for example 2 becomes "2".
			    setParameterValue(messageContext,0,Integer.toString(int_0));
			    // Slot 1 receives the second int as text, for example 150 becomes "150".
			    setParameterValue(messageContext,1,Integer.toString(int_1));
			return createParametrizedText(messageContext);
		}

		/**
		 * Renders both ints into one string, then builds the event. The stack trace is attached
		 * only for a non-null th.
		 */
		public final LogEvent generateLogEvent(Throwable th, int int_0, int int_1){
			String fullMessage = toString(int_0, int_1);
			LogEvent event = new LogEvent(fullMessage,getLevel(),getGlobalCode(),null);
			if (th!=null) event.setStackTrace(th);
			return event;
		}

		/**
		 * All int and int log overloads end here; a null logger throws NullPointerException.
		 */
		public final void log(MIRLogger logger, Throwable th, int int_0, int int_1){
			LogEvent event = generateLogEvent(th, int_0, int_1);
			logger.log(event);
		}

		/**
		 * Uses MIRLogger.getLogger() and no throwable.
		 */
		public final void log(int int_0, int int_1){log(MIRLogger.getLogger(), null,  int_0,  int_1);}
		/**
		 * Passes a null throwable, so the event carries no stack trace.
		 */
		public final void log(MIRLogger logger, int int_0, int int_1){log(logger, null,  int_0,  int_1);}
		/**
		 * Uses MIRLogger.getLogger() with the given throwable.
		 */
		public final void log(Throwable th, int int_0, int int_1){log(MIRLogger.getLogger(), th,  int_0,  int_1);}
		/**
		 * Bracketed global code, a space, then the rendered text; nothing is logged.
		 */
		public final String getMessage(int int_0, int int_1){return "["+getGlobalCode()+"] "+toString(int_0,int_1);}
	}

	/**
	 * Called as log(2, 150), the class stores "2" in slot 0 and "150" in slot 1 before rendering
	 * this template.
	 */
	public static final MessageInstance_int_int MSG_ID_PROCESS_STAGE = new MessageInstance_int_int("40","MSG_ID_PROCESS_STAGE","Pass {0} completed. Processed: {1} node(s) ", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","int",""),new MITI.util.text.TextLiteralParameter("1","int","")},"INFO", null);
	/**
	 * One String slot for the project name; its severity word is INFO.
	 */
	public static final MessageInstance_String MSG_ID_PROCESS_COMMIT = new MessageInstance_String("41","MSG_ID_PROCESS_COMMIT","Commit project \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"INFO", null);
	/**
	 * One String slot for the object; its severity word is ERROR.
	 */
	public static final MessageInstance_String MSG_ID_CANNOT_PROCESS_OBJECT = new MessageInstance_String("42","MSG_ID_CANNOT_PROCESS_OBJECT","Can not process object \"{0}\"", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"ERROR", null);
	/**
	 * Parameterless message with the WARNING severity word.
	 */
	public static final MessageInstance MSG_ID_PROCESSED_WITH_MSG = new MessageInstance("44","MSG_ID_PROCESSED_WITH_MSG","There is a list of classes which has processing messages.", null,"WARNING", null);
	/**
	 * Parameterless message with the WARNING severity word.
	 */
	public static final MessageInstance MSG_ID_CYCLIC_REF_LIST = new MessageInstance("46","MSG_ID_CYCLIC_REF_LIST","There is cyclic references list", null,"WARNING", null);
	/**
	 * The template is only {0}, so the caller's String makes up the whole rendered text; its
	 * severity word is FATAL.
	 */
	public static final MessageInstance_String GENERAL_ERROR = new MessageInstance_String("47","GENERAL_ERROR","{0}", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"FATAL", null);
	/**
	 * Same bare {0} template as GENERAL_ERROR, with the INFO severity word instead of FATAL.
	 */
	public static final MessageInstance_String GENERAL_MESSAGE = new MessageInstance_String("48","GENERAL_MESSAGE","{0}", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"INFO", null);
	/**
	 * One String slot for the target directory, with the ERROR severity word.
	 */
	public static final MessageInstance_String CANT_SET_WORKING_DIR_TO = new MessageInstance_String("49","CANT_SET_WORKING_DIR_TO","Can not set working dir to: {0}", new MITI.util.text.TextLiteralParameter[] {new MITI.util.text.TextLiteralParameter("0","String","")},"ERROR", null);
	/**
	 * Parameterless counterpart of CANT_SET_WORKING_DIR_TO, with the ERROR severity word.
	 */
	public static final MessageInstance CANT_SET_WORKING_DIR = new MessageInstance("50","CANT_SET_WORKING_DIR","Can not get current working dir.", null,"ERROR", null);

	///////////////////////////////////////////////////////////////////////////////////
	//------------------------------------- Static -----------------------------------//
	///////////////////////////////////////////////////////////////////////////////////
	static{new MBC_OWB().loadLocalizations();}

	/**
	 * Registers each constant under its getId() key in the order declared above. Map.put replaces
	 * an existing mapping, so two constants with equal ids would leave only the later one. A new
	 * constant is not registered until a put is added here. The raw Map accepts any key and value
	 * types.
	 */
	protected void listAllTextLiterals(Map container){
		 //+++++++++++++++ Text literals parameters +++++++++++++++//
		container.put(ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION.getId(),ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION);
		container.put(ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION.getId(),ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION);

		// The default is registered under its own key, separate from the BP_HOST entry on the next
		// numbered line.
		container.put(BP_HOST_DEFAULT.getId(),BP_HOST_DEFAULT);
		container.put(BP_HOST.getId(),BP_HOST);

		// Same pairing of default and option as for BP_HOST.
		container.put(BP_PORT_DEFAULT.getId(),BP_PORT_DEFAULT);
		container.put(BP_PORT.getId(),BP_PORT);

		container.put(BP_SERVICE_DEFAULT.getId(),BP_SERVICE_DEFAULT);
		container.put(BP_SERVICE.getId(),BP_SERVICE);

		// Registered even though its text is the same as other empty defaults; each default keeps
		// its own id.
		container.put(BP_REPOSITORY_DEFAULT.getId(),BP_REPOSITORY_DEFAULT);
		container.put(BP_REPOSITORY.getId(),BP_REPOSITORY);

		container.put(BP_PROJECT_I_DEFAULT.getId(),BP_PROJECT_I_DEFAULT);
		container.put(BP_PROJECT_I.getId(),BP_PROJECT_I);

		container.put(BP_USER_DEFAULT.getId(),BP_USER_DEFAULT);
		container.put(BP_USER.getId(),BP_USER);

		container.put(BP_PASSWORD_DEFAULT.getId(),BP_PASSWORD_DEFAULT);
		container.put(BP_PASSWORD.getId(),BP_PASSWORD);

		container.put(BP_OWB_HOME_PATH_DEFAULT.getId(),BP_OWB_HOME_PATH_DEFAULT);
		container.put(BP_OWB_HOME_PATH.getId(),BP_OWB_HOME_PATH);

		// Every enumeration value is registered on its own before the enumeration and the option
		// that use it.
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED);
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_);
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_);
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_);
		// The enumeration itself gets its own entry in addition to its four values.
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM);
		// The option is registered last in its group, after every literal it references.
		container.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM);

		container.put(BP_PROJECT_E_DEFAULT.getId(),BP_PROJECT_E_DEFAULT);
		container.put(BP_PROJECT_E.getId(),BP_PROJECT_E);

		// Only the option is registered; its Boolean enumeration and default come from MBCM and
		// are not added here.
		container.put(BP_OVERRIDE.getId(),BP_OVERRIDE);

		// Same layout as the ROLAP group: four values, then the enumeration, then the option.
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL);
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA);
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS);
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED);
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM);
		// Option entry for dimensional modeling detection, registered after its enumeration.
		container.put(BP_DIMENSIONAL_MODELING_DETECTION.getId(),BP_DIMENSIONAL_MODELING_DETECTION);

		container.put(BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT.getId(),BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT);
		// The fact tables option follows its default, as for the other String options.
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES.getId(),BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES);

		// Boolean option with no local default, so a single entry.
		container.put(BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES.getId(),BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES);

		// Last option entry. The message entries start on the next numbered line.
		container.put(BP_VERBOSITY.getId(),BP_VERBOSITY);

		 //+++++++++++++++ Messages +++++++++++++++//
		container.put(MSG_ID_WRONG_OMB_BOOL_VALUE.getId(),MSG_ID_WRONG_OMB_BOOL_VALUE);
		// Messages are registered in declaration order, whatever nested class each uses.
		container.put(MSG_ID_WRONG_OMB_INT_VALUE.getId(),MSG_ID_WRONG_OMB_INT_VALUE);
		container.put(MSG_ID_CONNECTION.getId(),MSG_ID_CONNECTION);
		container.put(MSG_ID_ENGINE_CONNECTED.getId(),MSG_ID_ENGINE_CONNECTED);
		container.put(MSG_ID_ENGINE_DISCONNECTED.getId(),MSG_ID_ENGINE_DISCONNECTED);
		container.put(MSG_ID_CANNOT_EXEC_OMB_COMMAND.getId(),MSG_ID_CANNOT_EXEC_OMB_COMMAND);
		container.put(MSG_ID_PROJECT_NOT_FOUND.getId(),MSG_ID_PROJECT_NOT_FOUND);
		container.put(MSG_ID_ENGINE_CONNECT_FAIL.getId(),MSG_ID_ENGINE_CONNECT_FAIL);
		container.put(MSG_ID_UNDEF_PARAM.getId(),MSG_ID_UNDEF_PARAM);
		container.put(MSG_ID_WRONG_PARAM.getId(),MSG_ID_WRONG_PARAM);
		container.put(MSG_ID_NAME_EMPTY.getId(),MSG_ID_NAME_EMPTY);
		container.put(MSG_ID_NAME_ILLEGAL_CHAR.getId(),MSG_ID_NAME_ILLEGAL_CHAR);
		container.put(MSG_ID_NAME_RESERVED_WORD.getId(),MSG_ID_NAME_RESERVED_WORD);
		container.put(MSG_ID_NAME_TOO_LONG.getId(),MSG_ID_NAME_TOO_LONG);
		container.put(MSG_ID_NAME_CANNOT_ADJUST.getId(),MSG_ID_NAME_CANNOT_ADJUST);
		container.put(MSG_ID_NAME_NOT_UNIQUE.getId(),MSG_ID_NAME_NOT_UNIQUE);
		container.put(MSG_ID_DESC_ILLEGAL_CHAR.getId(),MSG_ID_DESC_ILLEGAL_CHAR);
		container.put(MSG_ID_DESC_TOO_LONG.getId(),MSG_ID_DESC_TOO_LONG);
		container.put(MSG_ID_OBJECT_IS_SKIPPED.getId(),MSG_ID_OBJECT_IS_SKIPPED);
		container.put(MSG_ID_OBJECT_HAS_WARNING.getId(),MSG_ID_OBJECT_HAS_WARNING);
		container.put(MSG_ID_START_RETRIEVING.getId(),MSG_ID_START_RETRIEVING);
		container.put(MSG_ID_FINSH_RETRIEVING.getId(),MSG_ID_FINSH_RETRIEVING);
		container.put(MSG_ID_START_REFS_ADJUSTING.getId(),MSG_ID_START_REFS_ADJUSTING);
		container.put(MSG_ID_FINISH_REFS_ADJUSTING.getId(),MSG_ID_FINISH_REFS_ADJUSTING);
		container.put(MSG_ID_START_VALIDATION.getId(),MSG_ID_START_VALIDATION);
		container.put(MSG_ID_FINISH_VALIDATION.getId(),MSG_ID_FINISH_VALIDATION);
		container.put(MSG_ID_START_PROCESSING.getId(),MSG_ID_START_PROCESSING);
		container.put(MSG_ID_FINISH_PROCESSING.getId(),MSG_ID_FINISH_PROCESSING);
		container.put(MSG_ID_CANNOT_IMPORT_MODEL.getId(),MSG_ID_CANNOT_IMPORT_MODEL);
		// Two-String message registered among the parameterless ones, following the field order
		// above.
		container.put(MSG_ID_CANNOT_RETRIVE.getId(),MSG_ID_CANNOT_RETRIVE);
		// The int and int message is registered like the others; the key comes from getId(), not
		// from the global code.
		container.put(MSG_ID_PROCESS_STAGE.getId(),MSG_ID_PROCESS_STAGE);
		container.put(MSG_ID_PROCESS_COMMIT.getId(),MSG_ID_PROCESS_COMMIT);
		container.put(MSG_ID_CANNOT_PROCESS_OBJECT.getId(),MSG_ID_CANNOT_PROCESS_OBJECT);
		container.put(MSG_ID_PROCESSED_WITH_MSG.getId(),MSG_ID_PROCESSED_WITH_MSG);
		container.put(MSG_ID_CYCLIC_REF_LIST.getId(),MSG_ID_CYCLIC_REF_LIST);
		container.put(GENERAL_ERROR.getId(),GENERAL_ERROR);
		container.put(GENERAL_MESSAGE.getId(),GENERAL_MESSAGE);
		container.put(CANT_SET_WORKING_DIR_TO.getId(),CANT_SET_WORKING_DIR_TO);
		// Last entry: the map ends up holding every public constant declared in this class except
		// PREFIX.
		container.put(CANT_SET_WORKING_DIR.getId(),CANT_SET_WORKING_DIR);
	}
}
