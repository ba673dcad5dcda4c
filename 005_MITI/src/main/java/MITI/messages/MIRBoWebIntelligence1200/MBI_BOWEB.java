/*
 * Declares every user-visible text for an import bridge that reads one report document from a
 * reporting server: the bridge description, the connection options with their enumerations and
 * defaults, and the status, warning and error messages logged during login, document opening and
 * expression parsing. Each option is a BridgeOptionLiteral that refers to enumeration literals or
 * to an empty default TextInstance declared just above it. Messages are grouped by how many string
 * arguments they take, from zero to three. In every group, toString builds the text,
 * generateLogEvent wraps it with the level and global code, the log overloads hand the event to a
 * MIRLogger, and getMessage prefixes the code. listAllTextLiterals exposes every literal by id,
 * and the static block at the end creates one instance and loads localizations once the class is
 * initialized.
 */
package MITI.messages.MIRBoWebIntelligence1200;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;

import java.util.Map;

/**
 * Acts as one collection of text literals, identified by the document id returned from
 * getDocumentId; every literal lives in a public static final field, so callers reach them through
 * the class and never need an instance.
 */
public class MBI_BOWEB extends MITI.util.text.TextLiteralsCollection
{

	/**
	 * The getGlobalCode methods below write out the same "MBI_BOWEB" string themselves rather than
	 * reading this field, so changing only this value leaves the message codes as they are.
	 */
	public static final String PREFIX = "MBI_BOWEB";

	/*
	* {@inheritDoc}
	
	See {@link MITI.util.text.TextLiteralsCollection#getDocumentId}
	*/
	protected String getDocumentId()
	{
		// Fixed id for the whole collection; it differs from PREFIX and from the per-literal docId
		// strings.
		return "MIRBoWebIntelligenceImport";
	}

	/**
	 * Plain text literal with no parameters of its own; toString returns only the text, with no
	 * code prefix, so it can be placed straight into UI strings or concatenation.
	 */
	public static class TextInstance extends MITI.util.text.ParameterizedTextLiteral
	{
		/**
		 * Arguments go to the superclass in the same order: the literal's id, the key the
		 * localization document uses, the default text, and the parameter declarations (null here,
		 * because none of the instances below take placeholders).
		 */
		public TextInstance (java.lang.String id, java.lang.String docId, java.lang.String textString, MITI.util.text.TextLiteralParameter[] parametersParam)
		{
			super(id,docId,textString,parametersParam);
		}

		/**
		 * Marked final so subclasses can't change what string concatenation yields for these
		 * literals.
		 */
		public final java.lang.String toString()
		{
			return getText();
		}
	}

	/**
	 * Long help text for the bridge; its id differs from its docId, whereas most other literals in
	 * this class use one string for both, so code that looks it up by id must use the first
	 * argument.
	 */
	public final static TextInstance  BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION = new TextInstance( "BoWebIntelligenceImportDescription", "BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION", "The bridge relies on the Business Objects WebIntelligence Java API to import reporting metadata. Therefore, the Business Objects WebIntelligence API must be available on the machine executing this bridge.\n" + 
                                                                                                                                                                                                                                               "\n" + 
                                                                                                                                                                                                                                               "To ensure the API is correctly installed and working, there must be a Business Objects client installation on this machine that is able to connect to the server.\n" + 
                                                                                                                                                                                                                                               "\n" + 
                                                                                                                                                                                                                                               "SUPPORT\n" + 
                                                                                                                                                                                                                                               "\n" + 
                                                                                                                                                                                                                                               "Q: How do I provide information to help the support team reproduce an issue?\n" + 
                                                                                                                                                                                                                                               " A: Create a Business Intelligence Archive file (*.BIAR) using the BusinessObjects Import Wizard utility (ImportWiz.exe) and include the document in it.\n" + 
                                                                                                                                                                                                                                               " ", null );

	/**
	 * Enumeration values carry the same string as id and text, so the displayed value "12.0" is
	 * also the key under which listAllTextLiterals stores it.
	 */
	public final static MITI.util.text.TextLiteral  BP_VERSION_ENUM_12_0 = new MITI.util.text.TextLiteral( "12.0", "BP_VERSION_ENUM_12_0", "12.0" );
	/**
	 * Each underscore-prefixed int equals the position of the matching literal in the
	 * BP_VERSION_ENUM array (12.0 at 0, 11.5 at 1, 11.0 at 2); reordering that array without
	 * renumbering these constants would make index-based checks pick the wrong version.
	 */
	public static final int _BP_VERSION_ENUM_12_0 = 0;

	public final static MITI.util.text.TextLiteral  BP_VERSION_ENUM_11_5 = new MITI.util.text.TextLiteral( "11.5", "BP_VERSION_ENUM_11_5", "11.5" );
	public static final int _BP_VERSION_ENUM_11_5 = 1;

	public final static MITI.util.text.TextLiteral  BP_VERSION_ENUM_11_0 = new MITI.util.text.TextLiteral( "11.0", "BP_VERSION_ENUM_11_0", "11.0" );
	public static final int _BP_VERSION_ENUM_11_0 = 2;

	/**
	 * The array order fixes both the order of the choices and the meaning of the
	 * _BP_VERSION_ENUM_* indexes; the empty third argument gives the enumeration itself no
	 * description text.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral  BP_VERSION_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral( "BP_VERSION_ENUM",  "BP_VERSION_ENUM", "", new MITI.util.text.TextLiteral[]{BP_VERSION_ENUM_12_0,BP_VERSION_ENUM_11_5,BP_VERSION_ENUM_11_0} );

	/**
	 * Enumerated option: the fifth argument names the input kind, the sixth is the help text, and
	 * the last two are the allowed values and the default, here the first entry, 12.0, which is
	 * index 0.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_VERSION = new MITI.util.text.BridgeOptionLiteral("BP_VERSION", "BP_VERSION", "Version", "Version", "Enumerated", 
                                                                                                                                                               "Select the version of Business Object you want to connect to.", 
                                                                                                                                                               BP_VERSION_ENUM, BP_VERSION_ENUM_12_0 );
	/**
	 * Empty default for the free-form path option; options that aren't enumerations pass null for
	 * the choice list and take their default from a TextInstance like this one.
	 */
	public final static TextInstance  BP_JAVA_API_PATH_DEFAULT = new TextInstance( "BP_JAVA_API_PATH_DEFAULT", "BP_JAVA_API_PATH_DEFAULT", "", null );

	/**
	 * The "Directory" kind marks this option as a filesystem path; the help text gives one set of
	 * install locations per supported version, so a new BP_VERSION_ENUM entry would call for a
	 * matching paragraph here.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_JAVA_API_PATH = new MITI.util.text.BridgeOptionLiteral("BP_JAVA_API_PATH", "BP_JAVA_API_PATH", "Java API path", "Java API path", "Directory", 
                                                                                                                                                               "The bridge reads metadata from the BusinessObjects Enterprise Server using BusinessObjects remote access Java JAR libraries.\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "Specify in this parameter the directory path where the JAR libraries are located.\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "For BusinessObjects 12.0:\n" + 
                                                                                                                                                               "The client installation provides the libraries in either of the following directories: \n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 12.0\\web services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsbobjeJava\\src\\WEB-INF\\lib \n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\common\\4.0\\java\\lib \n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "For BusinessObjects 11.5:\n" + 
                                                                                                                                                               "The client installation provides the libraries in either of the following directories:\n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11.5\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib\n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\common\\3.5\\java\\lib\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "For BusinessObjects 11.0:\n" + 
                                                                                                                                                               "The client installation provides the libraries in the following file: \n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\dswsBobjeAssembly.zip  \n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "Please unzip the archive file into the directory:\n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "The JAR files should be located in the following directory:\n" + 
                                                                                                                                                               "C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib", 
                                                                                                                                                               null, BP_JAVA_API_PATH_DEFAULT );
	/**
	 * Empty default, so the repository name starts blank until the user enters a server.
	 */
	public final static TextInstance  BP_REPOSITORY_NAME_DEFAULT = new TextInstance( "BP_REPOSITORY_NAME_DEFAULT", "BP_REPOSITORY_NAME_DEFAULT", "", null );

	/**
	 * String option for the server to log in to; its help text names the default login port 6400.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_NAME = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_NAME", "BP_REPOSITORY_NAME", "Repository name", "Repository name", "String", 
                                                                                                                                                               "Enter here the name of the Business Objects repository to login to.\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "For Business Objects version 11.x and 12.x (XI), it is the name of the Central Management Server. This server will be used to login, by default on port 6400. For example: localhost\n" + 
                                                                                                                                                               "", 
                                                                                                                                                               null, BP_REPOSITORY_NAME_DEFAULT );
	/**
	 * The authentication modes follow the same pattern as the versions: text, id and map key are
	 * all the visible label, for example "Windows AD" with its space.
	 */
	public final static MITI.util.text.TextLiteral  BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = new MITI.util.text.TextLiteral( "Enterprise", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE", "Enterprise" );
	/**
	 * Indexes run 0 to 3 in the order Enterprise, LDAP, Windows AD, Windows NT, matching the array
	 * in BP_REPOSITORY_AUTHENTICATION_MODE_ENUM below.
	 */
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = 0;

	public final static MITI.util.text.TextLiteral  BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = new MITI.util.text.TextLiteral( "LDAP", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP", "LDAP" );
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = 1;

	public final static MITI.util.text.TextLiteral  BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = new MITI.util.text.TextLiteral( "Windows AD", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD", "Windows AD" );
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = 2;

	public final static MITI.util.text.TextLiteral  BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = new MITI.util.text.TextLiteral( "Windows NT", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT", "Windows NT" );
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = 3;

	/**
	 * The order of this array must stay in step with the four
	 * _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_* constants above.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral  BP_REPOSITORY_AUTHENTICATION_MODE_ENUM = new MITI.util.text.BridgeOptionEnumerationLiteral( "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM",  "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM", "", new MITI.util.text.TextLiteral[]{BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE,BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP,BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD,BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT} );

	/**
	 * Its default is the Enterprise literal at index 0, which matches the last sentence of the
	 * help text; changing the default requires editing both.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_AUTHENTICATION_MODE = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_AUTHENTICATION_MODE", "BP_REPOSITORY_AUTHENTICATION_MODE", "Repository authentication mode", "Repository authentication mode", "Enumerated", 
                                                                                                                                                               "Select the login authentication mode to be performed.\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "'Enterprise' - Business Objects Enterprise login.\n" + 
                                                                                                                                                               "'LDAP' - Login using an LDAP server.\n" + 
                                                                                                                                                               "'Windows AD' - Login using a Windows Active Directory server.\n" + 
                                                                                                                                                               "'Windows NT' - Login using a Windows NT domain server.\n" + 
                                                                                                                                                               "\n" + 
                                                                                                                                                               "The default authentication mode is 'Enterprise'.", 
                                                                                                                                                               BP_REPOSITORY_AUTHENTICATION_MODE_ENUM, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE );
	/**
	 * Blank default user name; the user has to supply one in the option value.
	 */
	public final static TextInstance  BP_REPOSITORY_USER_NAME_DEFAULT = new TextInstance( "BP_REPOSITORY_USER_NAME_DEFAULT", "BP_REPOSITORY_USER_NAME_DEFAULT", "", null );

	/**
	 * Kind "String", so the value is free text with no enumeration (null) to check against.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_USER_NAME = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_USER_NAME", "BP_REPOSITORY_USER_NAME", "Repository user name", "Repository user name", "String", 
                                                                                                                                                               "Business Objects Web Intelligence requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user name here. ", 
                                                                                                                                                               null, BP_REPOSITORY_USER_NAME_DEFAULT );
	/**
	 * Blank default for the password option.
	 */
	public final static TextInstance  BP_REPOSITORY_USER_PASSWORD_DEFAULT = new TextInstance( "BP_REPOSITORY_USER_PASSWORD_DEFAULT", "BP_REPOSITORY_USER_PASSWORD_DEFAULT", "", null );

	/**
	 * Kind "Password" sets this option apart from the plain string options; it has no choice list
	 * and starts from the blank default above.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_USER_PASSWORD = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_USER_PASSWORD", "BP_REPOSITORY_USER_PASSWORD", "Repository user password", "Repository user password", "Password", 
                                                                                                                                                               "Business Objects Web Intelligence requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user password here. ", 
                                                                                                                                                               null, BP_REPOSITORY_USER_PASSWORD_DEFAULT );
	/**
	 * Blank default document id; the option kind below is "Numeric", and ERR_INVALID_DOCUMENT_ID
	 * further down is the message that exists for an id that can't be used.
	 */
	public final static TextInstance  BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT = new TextInstance( "BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT", "BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT", "", null );

	/**
	 * Numeric option that picks the single report document to import.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_WEBINTELLIGENCE_DOCUMENT_ID = new MITI.util.text.BridgeOptionLiteral("BP_WEBINTELLIGENCE_DOCUMENT_ID", "BP_WEBINTELLIGENCE_DOCUMENT_ID", "WebIntelligence Document ID", "WebIntelligence Document ID", "Numeric", 
                                                                                                                                                               "Specify here the ID number of the Web Intelligence document to retrieve", 
                                                                                                                                                               null, BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT );
	/**
	 * Message with no arguments; its text is fixed, and toString, getMessage and the log overloads
	 * all build on getText, getLevel and getGlobalCode inherited from MessageLiteral.
	 */
	public static class MessageInstance extends MITI.util.text.MessageLiteral
	{
		public MessageInstance (java.lang.String id, java.lang.String docId, java.lang.String textString, MITI.util.text.TextLiteralParameter[] parametersParam, java.lang.String type, MITI.util.text.PossibleCause[]possibleCausesParam)
		{
			// The type string ("STATUS", "WARNING" or "ERROR" in the fields below) and the
			// possible-cause array, null for every message here, go to MessageLiteral unchanged.
			super(id,docId,textString,parametersParam,type,possibleCausesParam);
		}

		/**
		* {@inheritDoc}
		
		See {@link MITI.util.text.MessageLiteral#getGlobalCode}
		*/
		public java.lang.String getGlobalCode(){return new StringBuffer().append("MBI_BOWEB").append("_").append(super.getGlobalCode()).toString();}

		/**
		 * Returns the bare localized text with no code; getMessage is the form that carries the
		 * bracketed code.
		 */
		public final java.lang.String toString()
		{
			return getText();
		}

		/**
		 * Builds the event from three parts: the text from toString, the level from getLevel, and
		 * the prefixed code from getGlobalCode; the fourth LogEvent argument is always null here.
		 */
		public final LogEvent generateLogEvent(Throwable throwable)
		{
			String txt = toString();

			LogEvent logEvent = new LogEvent(txt, getLevel(), getGlobalCode(), null);

			// A null throwable is allowed and gives an event with no stack trace, which is what
			// the argument-free log overloads rely on.
			if (throwable != null)
			{
				logEvent.setStackTrace(throwable);
			}

			return logEvent;
		}

		/**
		 * The core logging path that the other log overloads all end in; the logger must be
		 * non-null, since it is dereferenced directly.
		 */
		public final void log(MIRLogger logger, Throwable throwable)
		{
			LogEvent logEvent = generateLogEvent(throwable);
			logger.log(logEvent);
		}

		/**
		 * Shortcut that uses the logger from MIRLogger.getLogger() and passes no throwable.
		 */
		public final void log()
		{
			log(MIRLogger.getLogger(), null);
		}

		/**
		 * Passes a null throwable, so the event carries text, level and code only.
		 */
		public final void log(MIRLogger logger)
		{
			log(logger, null);
		}

		/**
		 * Keeps the stack trace but uses the logger from MIRLogger.getLogger().
		 */
		public final void log(Throwable throwable)
		{
			log(MIRLogger.getLogger(), throwable);
		}

		/**
		 * Gives "[" + code + "] " + text; for WI_I_POST_PROCESSING that is the bracketed global
		 * code, one space, then "Post-processing the imported document...".
		 */
		public final java.lang.String getMessage()
		{
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("]")
				.append(" ")
				.append(toString())
				.toString();
		}
	}

	/**
	 * Ids in this class are short numeric strings that skip some numbers (2, 3, 4, 5, 7, 9, ...),
	 * so the next free number can't be worked out by counting fields.
	 */
	public final static MessageInstance  WI_I_POST_PROCESSING = new MessageInstance( "2", "WI_I_POST_PROCESSING", "Post-processing the imported document...", null, "STATUS", null );
	public final static MessageInstance  WI_I_PARSING_EXPRESSIONS = new MessageInstance( "3", "WI_I_PARSING_EXPRESSIONS", "Parsing expressions...", null, "STATUS", null );
	/**
	 * Three-argument form of MessageInstance; the inherited no-argument toString is not redefined
	 * here, so the filled-in text comes only from toString(String, String, String) and the methods
	 * built on it.
	 */
	public static class MessageInstance_String_String_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String_String_String (java.lang.String id, java.lang.String docId, java.lang.String textString, MITI.util.text.TextLiteralParameter[] parametersParam, java.lang.String type, MITI.util.text.PossibleCause[]possibleCausesParam)
		{
			super(id,docId,textString,parametersParam,type,possibleCausesParam);
		}

		/*
		* {@inheritDoc}
		
		See {@link MITI.util.text.MessageLiteral#getGlobalCode}
		*/
		public java.lang.String getGlobalCode(){return new StringBuffer().append("MBI_BOWEB").append("_").append(super.getGlobalCode()).toString();}

		/**
		 * Argument n goes to index n, which pairs with the TextLiteralParameter named "n" and with
		 * placeholder {n} in the template.
		 */
		public final java.lang.String toString(java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			// One handle is obtained per call and passed to every setter and then to
			// createParametrizedText, so all three values must be set on it before the text is
			// created.
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, parameter0);
			setParameterValue(handle, 1, parameter1);
			setParameterValue(handle, 2, parameter2);
			// For WI_I_ERROR_PARSING_EXPRESSION_DEBUG, the arguments fill {0}, then the quoted
			// {1}, then {2} after "expression:", in that order.
			return createParametrizedText(handle);
		}

		/**
		 * Same shape as the zero-argument version, except the text comes from the three-argument
		 * toString, so the arguments are substituted before the level and code are attached.
		 */
		public final LogEvent generateLogEvent(Throwable throwable, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			String txt = toString(parameter0,parameter1,parameter2);

			LogEvent logEvent = new LogEvent(txt, getLevel(), getGlobalCode(), null);

			if (throwable != null)
			{
				logEvent.setStackTrace(throwable);
			}

			return logEvent;
		}

		/**
		 * Main logging path for three arguments; the overloads below differ only in whether they
		 * supply the default logger and whether they pass a throwable.
		 */
		public final void log(MIRLogger logger, Throwable throwable, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			LogEvent logEvent = generateLogEvent(throwable,parameter0,parameter1,parameter2);
			logger.log(logEvent);
		}

		/**
		 * Uses the default logger from MIRLogger.getLogger() and no stack trace.
		 */
		public final void log(java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			log(MIRLogger.getLogger(), null,parameter0,parameter1,parameter2);
		}

		public final void log(MIRLogger logger, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			log(logger, null,parameter0,parameter1,parameter2);
		}

		public final void log(Throwable throwable, java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			log(MIRLogger.getLogger(), throwable,parameter0,parameter1,parameter2);
		}

		/**
		 * Same "[code] text" layout as MessageInstance.getMessage, using the substituted text.
		 */
		public final java.lang.String getMessage(java.lang.String parameter0, java.lang.String parameter1, java.lang.String parameter2)
		{
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("]")
				.append(" ")
				.append(toString(parameter0,parameter1,parameter2))
				.toString();
		}
	}

	/**
	 * The only three-argument message; type WARNING, and each of its three parameters is declared
	 * as a String with an empty third field.
	 */
	public final static MessageInstance_String_String_String  WI_I_ERROR_PARSING_EXPRESSION_DEBUG = new MessageInstance_String_String_String( "4", "WI_I_ERROR_PARSING_EXPRESSION_DEBUG", "Expression parsing error {0} '{1}' expression:'{2}'", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", ""),new MITI.util.text.TextLiteralParameter ("1", "String", ""),new MITI.util.text.TextLiteralParameter ("2", "String", "")}, "WARNING", null );
	/**
	 * Two-argument variant; its methods match the three-argument class except that they set
	 * indexes 0 and 1 only.
	 */
	public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String_String (java.lang.String id, java.lang.String docId, java.lang.String textString, MITI.util.text.TextLiteralParameter[] parametersParam, java.lang.String type, MITI.util.text.PossibleCause[]possibleCausesParam)
		{
			super(id,docId,textString,parametersParam,type,possibleCausesParam);
		}

		/*
		* {@inheritDoc}
		
		See {@link MITI.util.text.MessageLiteral#getGlobalCode}
		*/
		public java.lang.String getGlobalCode(){return new StringBuffer().append("MBI_BOWEB").append("_").append(super.getGlobalCode()).toString();}

		/**
		 * For ERR_LOGIN_FAILED, toString("admin", "localhost") puts "admin" at index 0 for {0} and
		 * "localhost" at index 1 for {1} in "Failed to login as {0} on server {1}".
		 */
		public final java.lang.String toString(java.lang.String parameter0, java.lang.String parameter1)
		{
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, parameter0);
			setParameterValue(handle, 1, parameter1);
			return createParametrizedText(handle);
		}

		/**
		 * The text is built first with both arguments, so a LogEvent never holds an unfilled
		 * template.
		 */
		public final LogEvent generateLogEvent(Throwable throwable, java.lang.String parameter0, java.lang.String parameter1)
		{
			String txt = toString(parameter0,parameter1);

			LogEvent logEvent = new LogEvent(txt, getLevel(), getGlobalCode(), null);

			if (throwable != null)
			{
				logEvent.setStackTrace(throwable);
			}

			return logEvent;
		}

		/**
		 * Every two-argument log call ends here; a null throwable leaves the event without a stack
		 * trace.
		 */
		public final void log(MIRLogger logger, Throwable throwable, java.lang.String parameter0, java.lang.String parameter1)
		{
			LogEvent logEvent = generateLogEvent(throwable,parameter0,parameter1);
			logger.log(logEvent);
		}

		/**
		 * Default logger, no throwable; this is the short form for the STATUS message
		 * STS_LOGIN_SUCCESS.
		 */
		public final void log(java.lang.String parameter0, java.lang.String parameter1)
		{
			log(MIRLogger.getLogger(), null,parameter0,parameter1);
		}

		public final void log(MIRLogger logger, java.lang.String parameter0, java.lang.String parameter1)
		{
			log(logger, null,parameter0,parameter1);
		}

		public final void log(Throwable throwable, java.lang.String parameter0, java.lang.String parameter1)
		{
			log(MIRLogger.getLogger(), throwable,parameter0,parameter1);
		}

		/**
		 * Prefixes the bracketed global code, so two messages with the same text but different ids
		 * can still be told apart in output.
		 */
		public final java.lang.String getMessage(java.lang.String parameter0, java.lang.String parameter1)
		{
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("]")
				.append(" ")
				.append(toString(parameter0,parameter1))
				.toString();
		}
	}

	/**
	 * Shorter sibling of WI_I_ERROR_PARSING_EXPRESSION_DEBUG, with two arguments and the same
	 * WARNING type.
	 */
	public final static MessageInstance_String_String  WI_I_ERROR_PARSING_EXPRESSION = new MessageInstance_String_String( "5", "WI_I_ERROR_PARSING_EXPRESSION", "Expression parsing error {0}: {1}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", ""),new MITI.util.text.TextLiteralParameter ("1", "String", "")}, "WARNING", null );
	/**
	 * One-argument variant, used by most of the error and status messages below.
	 */
	public static class MessageInstance_String extends MITI.util.text.MessageLiteral
	{
		public MessageInstance_String (java.lang.String id, java.lang.String docId, java.lang.String textString, MITI.util.text.TextLiteralParameter[] parametersParam, java.lang.String type, MITI.util.text.PossibleCause[]possibleCausesParam)
		{
			super(id,docId,textString,parametersParam,type,possibleCausesParam);
		}

		/*
		* {@inheritDoc}
		
		See {@link MITI.util.text.MessageLiteral#getGlobalCode}
		*/
		public java.lang.String getGlobalCode(){return new StringBuffer().append("MBI_BOWEB").append("_").append(super.getGlobalCode()).toString();}

		/**
		 * Sets only index 0, which pairs with the single placeholder {0} declared for each message
		 * of this type.
		 */
		public final java.lang.String toString(java.lang.String parameter0)
		{
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, parameter0);
			return createParametrizedText(handle);
		}

		/**
		 * Builds the text, level and code in that order; the throwable, if not null, only adds its
		 * stack trace to the event.
		 */
		public final LogEvent generateLogEvent(Throwable throwable, java.lang.String parameter0)
		{
			String txt = toString(parameter0);

			LogEvent logEvent = new LogEvent(txt, getLevel(), getGlobalCode(), null);

			if (throwable != null)
			{
				logEvent.setStackTrace(throwable);
			}

			return logEvent;
		}

		/**
		 * Every one-argument log overload reaches this method; the logger is used without a null
		 * check.
		 */
		public final void log(MIRLogger logger, Throwable throwable, java.lang.String parameter0)
		{
			LogEvent logEvent = generateLogEvent(throwable,parameter0);
			logger.log(logEvent);
		}

		/**
		 * Default logger and no stack trace; ERR_JAR_MISSING.log(name) would log "Cannot
		 * initialize Java API, failed to find '" + name + "'.".
		 */
		public final void log(java.lang.String parameter0)
		{
			log(MIRLogger.getLogger(), null,parameter0);
		}

		/**
		 * Caller-chosen logger with a null throwable.
		 */
		public final void log(MIRLogger logger, java.lang.String parameter0)
		{
			log(logger, null,parameter0);
		}

		/**
		 * Default logger, keeping the throwable's stack trace in the event.
		 */
		public final void log(Throwable throwable, java.lang.String parameter0)
		{
			log(MIRLogger.getLogger(), throwable,parameter0);
		}

		/**
		 * "[" + code + "] " + substituted text, the same layout as the other arities.
		 */
		public final java.lang.String getMessage(java.lang.String parameter0)
		{
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("]")
				.append(" ")
				.append(toString(parameter0))
				.toString();
		}
	}

	/**
	 * Declared with the one-argument type, so callers must pass the missing item's name as its
	 * single String.
	 */
	public final static MessageInstance_String  ERR_JAR_MISSING = new MessageInstance_String( "7", "ERR_JAR_MISSING", "Cannot initialize Java API, failed to find '{0}'.", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * Takes the name of the requested authentication method as {0}.
	 */
	public final static MessageInstance_String  ERR_WRONG_AUTH_METHOD = new MessageInstance_String( "9", "ERR_WRONG_AUTH_METHOD", "Login failed: the authentication method {0} is not supported", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * No arguments, so it uses the zero-argument MessageInstance type.
	 */
	public final static MessageInstance  ERR_EXPIRED_PASSWORD = new MessageInstance( "10", "ERR_EXPIRED_PASSWORD", "Login failed: password is expired", null, "ERROR", null );
	/**
	 * Two arguments in the order user name, then server; swapping them would swap the words in the
	 * logged text.
	 */
	public final static MessageInstance_String_String  ERR_LOGIN_FAILED = new MessageInstance_String_String( "11", "ERR_LOGIN_FAILED", "Failed to login as {0} on server {1}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", ""),new MITI.util.text.TextLiteralParameter ("1", "String", "")}, "ERROR", null );
	/**
	 * The STATUS counterpart of ERR_LOGIN_FAILED, with the same argument order.
	 */
	public final static MessageInstance_String_String  STS_LOGIN_SUCCESS = new MessageInstance_String_String( "12", "STS_LOGIN_SUCCESS", "Successfully logged in as {0} on server {1}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", ""),new MITI.util.text.TextLiteralParameter ("1", "String", "")}, "STATUS", null );
	/**
	 * {0} takes the failure detail as a string.
	 */
	public final static MessageInstance_String  ERR_INIT_REPORT_ENGINE = new MessageInstance_String( "13", "ERR_INIT_REPORT_ENGINE", "Failed to initialize ReportEngine: {0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * STATUS message whose {0} names the document that was opened.
	 */
	public final static MessageInstance_String  STS_OPEN_DOC_SUCCESS = new MessageInstance_String( "15", "STS_OPEN_DOC_SUCCESS", "Successfully openned document: {0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "STATUS", null );
	/**
	 * Progress message with the universe name as {0}.
	 */
	public final static MessageInstance_String  STS_IMPORTING_UNIVERSE = new MessageInstance_String( "17", "STS_IMPORTING_UNIVERSE", "Importing reference to universe {0}...", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "STATUS", null );
	/**
	 * Progress message with the data provider name as {0}.
	 */
	public final static MessageInstance_String  STS_IMPORTING_DATAPROVIDER = new MessageInstance_String( "18", "STS_IMPORTING_DATAPROVIDER", "Importing data provider {0}...", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "STATUS", null );
	/**
	 * The template is only "{0}", so the text equals the argument; getMessage still adds the
	 * bracketed code in front.
	 */
	public final static MessageInstance_String  ERR_LOGIN_ERROR = new MessageInstance_String( "21", "ERR_LOGIN_ERROR", "{0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * Three arguments: the universe name, the data provider name, and a trailing detail string
	 * that follows the full stop.
	 */
	public final static MessageInstance_String_String_String  ERR_ERROR_IMPORTING_UNIVERSE = new MessageInstance_String_String_String( "22", "ERR_ERROR_IMPORTING_UNIVERSE", "Could not import reference to universe {0} for Data Provider {1}. {2}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", ""),new MITI.util.text.TextLiteralParameter ("1", "String", ""),new MITI.util.text.TextLiteralParameter ("2", "String", "")}, "ERROR", null );
	/**
	 * ERROR message with the document reference as {0}.
	 */
	public final static MessageInstance_String  ERR_OPEN_DOCUMENT = new MessageInstance_String( "24", "ERR_OPEN_DOCUMENT", "Failed to open document {0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * ERROR message with the rejected document id as {0}.
	 */
	public final static MessageInstance_String  ERR_INVALID_DOCUMENT_ID = new MessageInstance_String( "25", "ERR_INVALID_DOCUMENT_ID", "Invalid document ID: {0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );
	/**
	 * Also just "{0}", like ERR_LOGIN_ERROR, but with its own id and so its own global code.
	 */
	public final static MessageInstance_String  EXCEPTION = new MessageInstance_String( "26", "EXCEPTION", "{0}", new MITI.util.text.TextLiteralParameter[]{ new MITI.util.text.TextLiteralParameter ("0", "String", "")}, "ERROR", null );

	/**
	 * Fills the given map with every literal in this class, keyed by its getId(); the raw Map
	 * takes any key and value. Because Map.put replaces an existing key, two literals with the
	 * same id would leave only the one put later, and a literal added to the class but left out of
	 * this list is not in the map.
	 */
	protected  void listAllTextLiterals(Map allTextLiterals)
	{
		// Includes the option literals, their enumerations, their individual values and their
		// default TextInstances, not only the messages.
		allTextLiterals.put(BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION.getId(),BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION);
		allTextLiterals.put(BP_VERSION_ENUM_12_0.getId(),BP_VERSION_ENUM_12_0);
		allTextLiterals.put(BP_VERSION_ENUM_11_5.getId(),BP_VERSION_ENUM_11_5);
		allTextLiterals.put(BP_VERSION_ENUM_11_0.getId(),BP_VERSION_ENUM_11_0);
		allTextLiterals.put(BP_VERSION_ENUM.getId(),BP_VERSION_ENUM);
		allTextLiterals.put(BP_VERSION.getId(),BP_VERSION);
		allTextLiterals.put(BP_JAVA_API_PATH_DEFAULT.getId(),BP_JAVA_API_PATH_DEFAULT);
		allTextLiterals.put(BP_JAVA_API_PATH.getId(),BP_JAVA_API_PATH);
		allTextLiterals.put(BP_REPOSITORY_NAME_DEFAULT.getId(),BP_REPOSITORY_NAME_DEFAULT);
		allTextLiterals.put(BP_REPOSITORY_NAME.getId(),BP_REPOSITORY_NAME);
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE.getId(),BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP.getId(),BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP);
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD.getId(),BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD);
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT.getId(),BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT);
		// Both the enumeration and its values are listed, so a caller can reach a single choice
		// such as "LDAP" by id without going through the enumeration.
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM.getId(),BP_REPOSITORY_AUTHENTICATION_MODE_ENUM);
		allTextLiterals.put(BP_REPOSITORY_AUTHENTICATION_MODE.getId(),BP_REPOSITORY_AUTHENTICATION_MODE);
		allTextLiterals.put(BP_REPOSITORY_USER_NAME_DEFAULT.getId(),BP_REPOSITORY_USER_NAME_DEFAULT);
		allTextLiterals.put(BP_REPOSITORY_USER_NAME.getId(),BP_REPOSITORY_USER_NAME);
		allTextLiterals.put(BP_REPOSITORY_USER_PASSWORD_DEFAULT.getId(),BP_REPOSITORY_USER_PASSWORD_DEFAULT);
		allTextLiterals.put(BP_REPOSITORY_USER_PASSWORD.getId(),BP_REPOSITORY_USER_PASSWORD);
		allTextLiterals.put(BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT.getId(),BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT);
		allTextLiterals.put(BP_WEBINTELLIGENCE_DOCUMENT_ID.getId(),BP_WEBINTELLIGENCE_DOCUMENT_ID);
		// From here on the message literals follow in the order their fields are declared.
		allTextLiterals.put(WI_I_POST_PROCESSING.getId(),WI_I_POST_PROCESSING);
		allTextLiterals.put(WI_I_PARSING_EXPRESSIONS.getId(),WI_I_PARSING_EXPRESSIONS);
		allTextLiterals.put(WI_I_ERROR_PARSING_EXPRESSION_DEBUG.getId(),WI_I_ERROR_PARSING_EXPRESSION_DEBUG);
		allTextLiterals.put(WI_I_ERROR_PARSING_EXPRESSION.getId(),WI_I_ERROR_PARSING_EXPRESSION);
		allTextLiterals.put(ERR_JAR_MISSING.getId(),ERR_JAR_MISSING);
		allTextLiterals.put(ERR_WRONG_AUTH_METHOD.getId(),ERR_WRONG_AUTH_METHOD);
		allTextLiterals.put(ERR_EXPIRED_PASSWORD.getId(),ERR_EXPIRED_PASSWORD);
		allTextLiterals.put(ERR_LOGIN_FAILED.getId(),ERR_LOGIN_FAILED);
		allTextLiterals.put(STS_LOGIN_SUCCESS.getId(),STS_LOGIN_SUCCESS);
		allTextLiterals.put(ERR_INIT_REPORT_ENGINE.getId(),ERR_INIT_REPORT_ENGINE);
		allTextLiterals.put(STS_OPEN_DOC_SUCCESS.getId(),STS_OPEN_DOC_SUCCESS);
		allTextLiterals.put(STS_IMPORTING_UNIVERSE.getId(),STS_IMPORTING_UNIVERSE);
		allTextLiterals.put(STS_IMPORTING_DATAPROVIDER.getId(),STS_IMPORTING_DATAPROVIDER);
		allTextLiterals.put(ERR_LOGIN_ERROR.getId(),ERR_LOGIN_ERROR);
		allTextLiterals.put(ERR_ERROR_IMPORTING_UNIVERSE.getId(),ERR_ERROR_IMPORTING_UNIVERSE);
		allTextLiterals.put(ERR_OPEN_DOCUMENT.getId(),ERR_OPEN_DOCUMENT);
		allTextLiterals.put(ERR_INVALID_DOCUMENT_ID.getId(),ERR_INVALID_DOCUMENT_ID);
		// The last entry; a new literal field needs a matching put here, placed anywhere in the
		// method.
		allTextLiterals.put(EXCEPTION.getId(),EXCEPTION);
	}

	/**
	 * Static initializers run in textual order, so this block must stay after every literal field;
	 * if it were moved earlier, those fields would still be null while localizations load.
	 */
	static
	{
		// Only this instance is created in the class; it is kept just long enough to run the
		// loading step on the collection.
		MBI_BOWEB fillIn = new MBI_BOWEB();
		// Runs once, when the class is first initialized, so every field holds its literal object
		// before any caller uses it.
		fillIn.loadLocalizations();
	}
}
