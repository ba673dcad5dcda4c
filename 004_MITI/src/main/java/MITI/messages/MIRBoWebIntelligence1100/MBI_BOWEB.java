/*
 * Declares the text literals for a reporting-document import bridge: a bridge description, the
 * bridge options with their enumerations and defaults, and the status, warning and error messages.
 * Every literal is a static final field, built during class initialization in declaration order.
 * The static block then creates one instance and calls loadLocalizations, and listAllTextLiterals
 * puts each literal field into a map keyed by its id. The four nested message classes differ only
 * in how many string parameters they fill before rendering. Each one prefixes its global code with
 * PREFIX, renders its text, wraps it in a LogEvent carrying the level and code, and hands that
 * event to a MIRLogger.
 */
package MITI.messages.MIRBoWebIntelligence1100;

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
 * This class defines all texts literals used in this plugin.
 * 
 * The design is intended to:
 * - use static objects that represents the literals instead of plain String 
 *   
 * - use parameterized methods (static final) this is more a "signature" design
 */
public class MBI_BOWEB extends TextLiteralsCollection {
	/**
	 * Each getGlobalCode override below puts this in front of the message's code, joined by an
	 * underscore, so changing it changes every logged code. For example, a base code X becomes
	 * MBI_BOWEB_X.
	 */
	public static final String PREFIX = "MBI_BOWEB";

	/**
	 * Overrides the base-class hook with a fixed id. This string is separate from PREFIX, so
	 * renaming one does not rename the other.
	 */
	protected String getDocumentId() {
		return "MIRBoWebIntelligenceImport";
	}

    
	/**
	 * Literal that carries no message level. Its toString is final and returns getText(), so
	 * printing or concatenating an instance yields its stored text, and no subclass can change
	 * that.
	 */
	public static class TextInstance extends ParameterizedTextLiteral {
		public TextInstance(String id , String code, String text, TextLiteralParameter[] parametersArr) {
			super(id , code, text, parametersArr );
		}
		
		public final String toString() {
			return getText();
		}
	}

	/**
	 * Built with a null parameter array, so it takes no parameters. The \n sequences are line
	 * breaks inside one Java string, which keeps the whole help text in this single literal.
	 */
	public static final TextInstance BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION = new TextInstance("BoWebIntelligenceImportDescription", "BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION", "The bridge relies on the Business Objects WebIntelligence Java API to import reporting metadata. Therefore, the Business Objects WebIntelligence API must be available on the machine executing this bridge.\n\nTo ensure the API is correctly installed and working, there must be a Business Objects client installation on this machine that is able to connect to the server.\n\nSUPPORT\n\nQ: How do I provide information to help the support team reproduce an issue?\n A: Create a Business Intelligence Archive file (*.BIAR) using the BusinessObjects Import Wizard utility (ImportWiz.exe) and include the document in it.\n ", null );
    public static final TextLiteral BP_VERSION_ENUM_12_0 = new TextLiteral("12.0", "BP_VERSION_ENUM_12_0", "12.0" );
    /**
     * Each int gives the position of its literal in the BP_VERSION_ENUM array: 12.0 is at 0, 11.5
     * at 1 and 11.0 at 2. Reordering that array without renumbering these ints would make them
     * point at the wrong versions.
     */
    public static final int _BP_VERSION_ENUM_12_0 = 0;
    public static final TextLiteral BP_VERSION_ENUM_11_5 = new TextLiteral("11.5", "BP_VERSION_ENUM_11_5", "11.5" );
    public static final int _BP_VERSION_ENUM_11_5 = 1;
    public static final TextLiteral BP_VERSION_ENUM_11_0 = new TextLiteral("11.0", "BP_VERSION_ENUM_11_0", "11.0" );
    public static final int _BP_VERSION_ENUM_11_0 = 2;
    /**
     * The order of this array fixes the positions that the _BP_VERSION_ENUM_* ints refer to. The
     * description argument is passed empty.
     */
    public static final BridgeOptionEnumerationLiteral BP_VERSION_ENUM = new BridgeOptionEnumerationLiteral("BP_VERSION_ENUM", "BP_VERSION_ENUM", "", new TextLiteral[] {BP_VERSION_ENUM_12_0, BP_VERSION_ENUM_11_5, BP_VERSION_ENUM_11_0 } );
    /**
     * Ties the enumeration to the option as an Enumerated type. The default passed last is
     * BP_VERSION_ENUM_12_0, the literal at index 0 of that array.
     */
    public static final BridgeOptionLiteral BP_VERSION = new BridgeOptionLiteral("BP_VERSION", "BP_VERSION", "Version", "Version", "Enumerated", "Select the version of Business Object you want to connect to.", BP_VERSION_ENUM, BP_VERSION_ENUM_12_0);

    /**
     * Default literal for the path option. Like the other *_DEFAULT instances, it has no
     * parameters and is passed as the last constructor argument of its BridgeOptionLiteral.
     */
    public static final TextInstance BP_JAVA_API_PATH_DEFAULT = new TextInstance("BP_JAVA_API_PATH_DEFAULT", "BP_JAVA_API_PATH_DEFAULT", "", null );
    /**
     * Directory type. Where the Enumerated options pass their enumeration literal, this option
     * passes null, and its default is BP_JAVA_API_PATH_DEFAULT.
     */
    public static final BridgeOptionLiteral BP_JAVA_API_PATH = new BridgeOptionLiteral("BP_JAVA_API_PATH", "BP_JAVA_API_PATH", "Java API path", "Java API path", "Directory", "The bridge reads metadata from the BusinessObjects Enterprise Server using BusinessObjects remote access Java JAR libraries.\n\nSpecify in this parameter the directory path where the JAR libraries are located.\n\nFor BusinessObjects 12.0:\nThe client installation provides the libraries in either of the following directories: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 12.0\\web services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsbobjeJava\\src\\WEB-INF\\lib \nC:\\Program Files\\Business Objects\\common\\4.0\\java\\lib \n\nFor BusinessObjects 11.5:\nThe client installation provides the libraries in either of the following directories:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11.5\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib\nC:\\Program Files\\Business Objects\\common\\3.5\\java\\lib\n\nFor BusinessObjects 11.0:\nThe client installation provides the libraries in the following file: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\dswsBobjeAssembly.zip  \n\nPlease unzip the archive file into the directory:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\\n\nThe JAR files should be located in the following directory:\nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib", null, BP_JAVA_API_PATH_DEFAULT);
    public static final TextInstance BP_REPOSITORY_NAME_DEFAULT = new TextInstance("BP_REPOSITORY_NAME_DEFAULT", "BP_REPOSITORY_NAME_DEFAULT", "", null );
    /**
     * String type with no enumeration. The port named in the help text is only described here;
     * nothing in this class sets it.
     */
    public static final BridgeOptionLiteral BP_REPOSITORY_NAME = new BridgeOptionLiteral("BP_REPOSITORY_NAME", "BP_REPOSITORY_NAME", "Repository name", "Repository name", "String", "Enter here the name of the Business Objects repository to login to.\n\nFor Business Objects version 11.x and 12.x (XI), it is the name of the Central Management Server. This server will be used to login, by default on port 6400. For example: localhost\n", null, BP_REPOSITORY_NAME_DEFAULT);
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = new TextLiteral("Enterprise", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE", "Enterprise" );
    /**
     * Positions in BP_REPOSITORY_AUTHENTICATION_MODE_ENUM: Enterprise 0, LDAP 1, Windows AD 2,
     * Windows NT 3. These must stay in step with the array order on the enumeration's declaration.
     */
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = 0;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = new TextLiteral("LDAP", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP", "LDAP" );
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = 1;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = new TextLiteral("Windows AD", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD", "Windows AD" );
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = 2;
    public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = new TextLiteral("Windows NT", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT", "Windows NT" );
    public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = 3;
    /**
     * The order of this array fixes the positions used by the
     * _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_* ints above.
     */
    public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM = new BridgeOptionEnumerationLiteral("BP_REPOSITORY_AUTHENTICATION_MODE_ENUM", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM", "", new TextLiteral[] {BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT } );
    /**
     * The default is the Enterprise literal at index 0, and the help text also names Enterprise as
     * the default. If the default changes, change both together so they stay consistent.
     */
    public static final BridgeOptionLiteral BP_REPOSITORY_AUTHENTICATION_MODE = new BridgeOptionLiteral("BP_REPOSITORY_AUTHENTICATION_MODE", "BP_REPOSITORY_AUTHENTICATION_MODE", "Repository authentication mode", "Repository authentication mode", "Enumerated", "Select the login authentication mode to be performed.\n\n'Enterprise' - Business Objects Enterprise login.\n'LDAP' - Login using an LDAP server.\n'Windows AD' - Login using a Windows Active Directory server.\n'Windows NT' - Login using a Windows NT domain server.\n\nThe default authentication mode is 'Enterprise'.", BP_REPOSITORY_AUTHENTICATION_MODE_ENUM, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
    public static final TextInstance BP_REPOSITORY_USER_NAME_DEFAULT = new TextInstance("BP_REPOSITORY_USER_NAME_DEFAULT", "BP_REPOSITORY_USER_NAME_DEFAULT", "", null );
    public static final BridgeOptionLiteral BP_REPOSITORY_USER_NAME = new BridgeOptionLiteral("BP_REPOSITORY_USER_NAME", "BP_REPOSITORY_USER_NAME", "Repository user name", "Repository user name", "String", "Business Objects Web Intelligence requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user name here. ", null, BP_REPOSITORY_USER_NAME_DEFAULT);
    public static final TextInstance BP_REPOSITORY_USER_PASSWORD_DEFAULT = new TextInstance("BP_REPOSITORY_USER_PASSWORD_DEFAULT", "BP_REPOSITORY_USER_PASSWORD_DEFAULT", "", null );
    /**
     * Password type rather than String; otherwise it is built like the user name option, with its
     * own default literal.
     */
    public static final BridgeOptionLiteral BP_REPOSITORY_USER_PASSWORD = new BridgeOptionLiteral("BP_REPOSITORY_USER_PASSWORD", "BP_REPOSITORY_USER_PASSWORD", "Repository user password", "Repository user password", "Password", "Business Objects Web Intelligence requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user password here. ", null, BP_REPOSITORY_USER_PASSWORD_DEFAULT);
    public static final TextInstance BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT = new TextInstance("BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT", "BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT", "", null );
    /**
     * Numeric type with no enumeration. The default is the matching *_DEFAULT literal declared
     * just above.
     */
    public static final BridgeOptionLiteral BP_WEBINTELLIGENCE_DOCUMENT_ID = new BridgeOptionLiteral("BP_WEBINTELLIGENCE_DOCUMENT_ID", "BP_WEBINTELLIGENCE_DOCUMENT_ID", "WebIntelligence Document ID", "WebIntelligence Document ID", "Numeric", "Specify here the ID number of the Web Intelligence document to retrieve", null, BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT);
    /**
     * Message without parameters, so its text is the stored template as is. It adds a
     * PREFIX-qualified code and logging helpers on top of MessageLiteral, and it passes the level
     * string given to its constructor (STATUS or ERROR below) to MessageLiteral.
     */
    public static class MessageInstance extends MessageLiteral {
		public MessageInstance(String id, String code, String text, TextLiteralParameter[] parametersArr, String level, PossibleCause[] causes) {
			super(id , code, text, parametersArr, level, causes  );
		}
		/**
		 * Wraps the inherited code with PREFIX and an underscore. Every event and getMessage
		 * result built by this class uses this prefixed form.
		 */
		public String getGlobalCode() {
		    return PREFIX + "_" + super.getGlobalCode();
		}		
		/**
		 * Final, so printing the message gives its raw text without the code; use getMessage() for
		 * the bracketed form.
		 */
		public final String toString() {
			return getText();
		}
		
		/**
		 * Builds the event from the text, getLevel() and the prefixed global code, with null as
		 * the fourth LogEvent argument.
		 */
		public final LogEvent generateLogEvent( Throwable thr ) {
			String msgtext = toString();			
			LogEvent evt = new LogEvent(msgtext,  getLevel(), getGlobalCode(), null);
			// A null throwable is allowed and leaves the event without a stack trace; the log
			// overloads that take no throwable rely on this.
			if( thr != null ) {
				evt.setStackTrace(thr);
			}
			return evt;
		}
		
		/**
		 * Every other log overload ends here. The logger is dereferenced directly, so a null
		 * logger throws NullPointerException.
		 */
		public final void log( MIRLogger logger, Throwable throwable ) {
			LogEvent evt = generateLogEvent( throwable );
			logger.log( evt );
		}
		
		/**
		 * Uses MIRLogger.getLogger() as the logger and passes no throwable.
		 */
		public final void log() {
			log(MIRLogger.getLogger(), null);
		}
		
		public final void log( MIRLogger logger ) {
			log(logger, null);
		}
		
		public final void log( Throwable throwable ) {
			log(MIRLogger.getLogger(), throwable);
		}
		
		/**
		 * For example, a base code C and text T give [MBI_BOWEB_C] T, because getGlobalCode adds
		 * the prefix first.
		 */
		public final String getMessage() {
			return "["+getGlobalCode() +"] "+toString();
		}
	}

	/**
	 * No parameters and STATUS level, so callers use the plain MessageInstance API such as log().
	 */
	public static final MessageInstance WI_I_POST_PROCESSING = new MessageInstance("2", "WI_I_POST_PROCESSING", "Post-processing the imported document...", null, "STATUS", null );
	public static final MessageInstance WI_I_PARSING_EXPRESSIONS = new MessageInstance("3", "WI_I_PARSING_EXPRESSIONS", "Parsing expressions...", null, "STATUS", null );
    /**
     * Same flow as MessageInstance, but the text is a template with placeholders {0}, {1} and {2}.
     * Every method that renders it takes the three strings in that order.
     */
    public static class MessageInstance_String_String_String extends MessageLiteral {
        public MessageInstance_String_String_String(String id, String code, String text, TextLiteralParameter[] parametersArr, String level, PossibleCause[] causes) {
            super(id , code, text, parametersArr, level, causes  );
        }
        /**
         * Same prefixing as MessageInstance.getGlobalCode. Each nested class repeats it because
         * each one extends MessageLiteral directly rather than extending the others.
         */
        public String getGlobalCode() {
            return PREFIX + "_" + super.getGlobalCode();
        }       
        public final String toString( String str0,String str1,String str2 ) {
            // Requests a holder for this call and fills positions 0 to 2, matching the placeholder
            // numbers. createParametrizedText then renders the template from those values.
            Object prepParams = prapareForParameters();
            setParameterValue(prepParams, 0,str0);
            setParameterValue(prepParams, 1,str1);
            setParameterValue(prepParams, 2,str2);
            String msgtext = createParametrizedText(prepParams);
            return msgtext;
        }
        
        /**
         * Renders with the given strings before building the event, so the logged text carries the
         * supplied values rather than the raw template.
         */
        public final LogEvent generateLogEvent( Throwable thr , String str0,String str1,String str2 ) {
            String msgtext = toString( str0,str1,str2);           
            LogEvent evt = new LogEvent(msgtext,  getLevel(), getGlobalCode(), null);
            if( thr != null ) {
                evt.setStackTrace(thr);
            }
            return evt;
        }
        
        /**
         * Builds the event and passes it to the given logger; a null logger throws when log is
         * called on it.
         */
        public final void log( MIRLogger logger, Throwable throwable ,String str0,String str1,String str2) {
            LogEvent evt = generateLogEvent( throwable , str0,str1,str2);
            logger.log( evt );
        }
        /**
         * Convenience overload that uses the default logger and no throwable.
         */
        public final void log(String str0,String str1,String str2) {
            log(MIRLogger.getLogger(), null ,str0,str1,str2);
        }
        public final void log( MIRLogger logger ,String str0,String str1,String str2) {
            log(logger, null,str0,str1,str2);
        }
        public final void log( Throwable throwable ,String str0,String str1,String str2) {
            log(MIRLogger.getLogger(), throwable ,str0,str1,str2);
        }
        
        /**
         * Same bracketed format as MessageInstance.getMessage, with the template rendered from the
         * three arguments.
         */
        public final String getMessage( String str0,String str1,String str2) {
            return "["+getGlobalCode() +"] "+toString( str0,str1,str2);
        }
    }
    /**
     * Declares three String parameters with ids 0 to 2 to match {0}, {1} and {2} in the text, at
     * WARNING level. Call toString(a, b, c) with the values in placeholder order.
     */
    public static final MessageInstance_String_String_String WI_I_ERROR_PARSING_EXPRESSION_DEBUG = new MessageInstance_String_String_String("4", "WI_I_ERROR_PARSING_EXPRESSION_DEBUG", "Expression parsing error {0} '{1}' expression:'{2}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", ""), new TextLiteralParameter("2", "String", "") }, "WARNING", null );
    /**
     * Two-parameter variant with the same flow, filling positions 0 and 1 only.
     */
    public static class MessageInstance_String_String extends MessageLiteral {
        public MessageInstance_String_String(String id, String code, String text, TextLiteralParameter[] parametersArr, String level, PossibleCause[] causes) {
            super(id , code, text, parametersArr, level, causes  );
        }
        public String getGlobalCode() {
            return PREFIX + "_" + super.getGlobalCode();
        }       
        /**
         * For example, WI_I_ERROR_PARSING_EXPRESSION.toString(a, b) places a at {0} and b at {1}
         * of the template 'Expression parsing error {0}: {1}'.
         */
        public final String toString( String str0,String str1 ) {
            Object prepParams = prapareForParameters();
            setParameterValue(prepParams, 0,str0);
            setParameterValue(prepParams, 1,str1);
            String msgtext = createParametrizedText(prepParams);
            return msgtext;
        }
        
        public final LogEvent generateLogEvent( Throwable thr , String str0,String str1 ) {
            String msgtext = toString( str0,str1);           
            LogEvent evt = new LogEvent(msgtext,  getLevel(), getGlobalCode(), null);
            if( thr != null ) {
                evt.setStackTrace(thr);
            }
            return evt;
        }
        
        /**
         * Builds the event and passes it to the given logger; a null logger throws
         * NullPointerException.
         */
        public final void log( MIRLogger logger, Throwable throwable ,String str0,String str1) {
            LogEvent evt = generateLogEvent( throwable , str0,str1);
            logger.log( evt );
        }
        public final void log(String str0,String str1) {
            log(MIRLogger.getLogger(), null ,str0,str1);
        }
        public final void log( MIRLogger logger ,String str0,String str1) {
            log(logger, null,str0,str1);
        }
        public final void log( Throwable throwable ,String str0,String str1) {
            log(MIRLogger.getLogger(), throwable ,str0,str1);
        }
        
        public final String getMessage( String str0,String str1) {
            return "["+getGlobalCode() +"] "+toString( str0,str1);
        }
    }
    /**
     * Lists parameter ids 0 and 1, the same positions that the two setParameterValue calls in
     * MessageInstance_String_String fill. WARNING level.
     */
    public static final MessageInstance_String_String WI_I_ERROR_PARSING_EXPRESSION = new MessageInstance_String_String("5", "WI_I_ERROR_PARSING_EXPRESSION", "Expression parsing error {0}: {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "WARNING", null );
    /**
     * One-parameter variant, used by most of the messages below.
     */
    public static class MessageInstance_String extends MessageLiteral {
        public MessageInstance_String(String id, String code, String text, TextLiteralParameter[] parametersArr, String level, PossibleCause[] causes) {
            super(id , code, text, parametersArr, level, causes  );
        }
        public String getGlobalCode() {
            return PREFIX + "_" + super.getGlobalCode();
        }       
        /**
         * Fills position 0 only, so the template's {0} receives str0.
         */
        public final String toString( String str0 ) {
            Object prepParams = prapareForParameters();
            setParameterValue(prepParams, 0,str0);
            String msgtext = createParametrizedText(prepParams);
            return msgtext;
        }
        
        public final LogEvent generateLogEvent( Throwable thr , String str0 ) {
            String msgtext = toString( str0);           
            LogEvent evt = new LogEvent(msgtext,  getLevel(), getGlobalCode(), null);
            if( thr != null ) {
                evt.setStackTrace(thr);
            }
            return evt;
        }
        
        /**
         * Builds the event with str0 already rendered into the text, then passes it to the given
         * logger.
         */
        public final void log( MIRLogger logger, Throwable throwable ,String str0) {
            LogEvent evt = generateLogEvent( throwable , str0);
            logger.log( evt );
        }
        public final void log(String str0) {
            log(MIRLogger.getLogger(), null ,str0);
        }
        public final void log( MIRLogger logger ,String str0) {
            log(logger, null,str0);
        }
        public final void log( Throwable throwable ,String str0) {
            log(MIRLogger.getLogger(), throwable ,str0);
        }
        
        public final String getMessage( String str0) {
            return "["+getGlobalCode() +"] "+toString( str0);
        }
    }
    /**
     * ERROR level. Its single argument fills {0}, the item that could not be found.
     */
    public static final MessageInstance_String ERR_JAR_MISSING = new MessageInstance_String("7", "ERR_JAR_MISSING", "Cannot initialize Java API, failed to find '{0}'.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    public static final MessageInstance_String ERR_WRONG_AUTH_METHOD = new MessageInstance_String("9", "ERR_WRONG_AUTH_METHOD", "Login failed: the authentication method {0} is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    /**
     * Takes no parameters, so it uses MessageInstance rather than a parameterized variant; callers
     * use log() with no strings.
     */
    public static final MessageInstance ERR_EXPIRED_PASSWORD = new MessageInstance("10", "ERR_EXPIRED_PASSWORD", "Login failed: password is expired", null, "ERROR", null );
    /**
     * {0} is the user and {1} the server, matching the wording of the text. STS_LOGIN_SUCCESS
     * below uses the same order at STATUS level.
     */
    public static final MessageInstance_String_String ERR_LOGIN_FAILED = new MessageInstance_String_String("11", "ERR_LOGIN_FAILED", "Failed to login as {0} on server {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "ERROR", null );
    public static final MessageInstance_String_String STS_LOGIN_SUCCESS = new MessageInstance_String_String("12", "STS_LOGIN_SUCCESS", "Successfully logged in as {0} on server {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "STATUS", null );
    public static final MessageInstance_String ERR_INIT_REPORT_ENGINE = new MessageInstance_String("13", "ERR_INIT_REPORT_ENGINE", "Failed to initialize ReportEngine: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    public static final MessageInstance_String STS_OPEN_DOC_SUCCESS = new MessageInstance_String("15", "STS_OPEN_DOC_SUCCESS", "Successfully openned document: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "STATUS", null );
    public static final MessageInstance_String STS_IMPORTING_UNIVERSE = new MessageInstance_String("17", "STS_IMPORTING_UNIVERSE", "Importing reference to universe {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "STATUS", null );
    public static final MessageInstance_String STS_IMPORTING_DATAPROVIDER = new MessageInstance_String("18", "STS_IMPORTING_DATAPROVIDER", "Importing data provider {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "STATUS", null );
    /**
     * The template is only {0}, so the logged text is exactly the argument. The prefixed code and
     * ERROR level still identify the message. EXCEPTION below works the same way.
     */
    public static final MessageInstance_String ERR_LOGIN_ERROR = new MessageInstance_String("21", "ERR_LOGIN_ERROR", "{0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    /**
     * Three-parameter message: the universe in {0}, the data provider in {1}, and a trailing
     * detail string in {2}.
     */
    public static final MessageInstance_String_String_String ERR_ERROR_IMPORTING_UNIVERSE = new MessageInstance_String_String_String("22", "ERR_ERROR_IMPORTING_UNIVERSE", "Could not import reference to universe {0} for Data Provider {1}. {2}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", ""), new TextLiteralParameter("2", "String", "") }, "ERROR", null );
    public static final MessageInstance_String ERR_OPEN_DOCUMENT = new MessageInstance_String("24", "ERR_OPEN_DOCUMENT", "Failed to open document {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    /**
     * ERROR level. Its single argument is the rejected value, placed in {0}.
     */
    public static final MessageInstance_String ERR_INVALID_DOCUMENT_ID = new MessageInstance_String("25", "ERR_INVALID_DOCUMENT_ID", "Invalid document ID: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );
    public static final MessageInstance_String EXCEPTION = new MessageInstance_String("26", "EXCEPTION", "{0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "") }, "ERROR", null );

    static {
        // Runs once during class initialization, after every static field above, because Java
        // initializes statics in textual order. If this block were moved above those fields, any
        // code reached from loadLocalizations would read them as null. The instance is used only
        // for this call and is not kept.
        MBI_BOWEB df = new MBI_BOWEB();
        df.loadLocalizations();
    }
	
	/**
	 * Puts each literal under its getId() key. A new literal field is not included until a line is
	 * added here. If two literals returned the same id, Map.put would keep only the later one. The
	 * first constructor arguments used above are all distinct.
	 */
	protected void listAllTextLiterals(Map map) {
		// The Map is raw, so keys and values are not type-checked. The order of the puts matters
		// only when ids collide.
		map.put(BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_BOWEBINTELLIGENCE_IMPORT_DESCRIPTION);
map.put(BP_VERSION_ENUM_12_0.getId(), BP_VERSION_ENUM_12_0);
map.put(BP_VERSION_ENUM_11_5.getId(), BP_VERSION_ENUM_11_5);
map.put(BP_VERSION_ENUM_11_0.getId(), BP_VERSION_ENUM_11_0);
map.put(BP_VERSION_ENUM.getId(), BP_VERSION_ENUM);
map.put(BP_VERSION.getId(), BP_VERSION);
map.put(BP_JAVA_API_PATH_DEFAULT.getId(), BP_JAVA_API_PATH_DEFAULT);
map.put(BP_JAVA_API_PATH.getId(), BP_JAVA_API_PATH);
map.put(BP_REPOSITORY_NAME_DEFAULT.getId(), BP_REPOSITORY_NAME_DEFAULT);
map.put(BP_REPOSITORY_NAME.getId(), BP_REPOSITORY_NAME);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM);
map.put(BP_REPOSITORY_AUTHENTICATION_MODE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE);
map.put(BP_REPOSITORY_USER_NAME_DEFAULT.getId(), BP_REPOSITORY_USER_NAME_DEFAULT);
map.put(BP_REPOSITORY_USER_NAME.getId(), BP_REPOSITORY_USER_NAME);
map.put(BP_REPOSITORY_USER_PASSWORD_DEFAULT.getId(), BP_REPOSITORY_USER_PASSWORD_DEFAULT);
map.put(BP_REPOSITORY_USER_PASSWORD.getId(), BP_REPOSITORY_USER_PASSWORD);
map.put(BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT.getId(), BP_WEBINTELLIGENCE_DOCUMENT_ID_DEFAULT);
map.put(BP_WEBINTELLIGENCE_DOCUMENT_ID.getId(), BP_WEBINTELLIGENCE_DOCUMENT_ID);
map.put(WI_I_POST_PROCESSING.getId(), WI_I_POST_PROCESSING);
map.put(WI_I_PARSING_EXPRESSIONS.getId(), WI_I_PARSING_EXPRESSIONS);
map.put(WI_I_ERROR_PARSING_EXPRESSION_DEBUG.getId(), WI_I_ERROR_PARSING_EXPRESSION_DEBUG);
map.put(WI_I_ERROR_PARSING_EXPRESSION.getId(), WI_I_ERROR_PARSING_EXPRESSION);
map.put(ERR_JAR_MISSING.getId(), ERR_JAR_MISSING);
map.put(ERR_WRONG_AUTH_METHOD.getId(), ERR_WRONG_AUTH_METHOD);
map.put(ERR_EXPIRED_PASSWORD.getId(), ERR_EXPIRED_PASSWORD);
map.put(ERR_LOGIN_FAILED.getId(), ERR_LOGIN_FAILED);
map.put(STS_LOGIN_SUCCESS.getId(), STS_LOGIN_SUCCESS);
map.put(ERR_INIT_REPORT_ENGINE.getId(), ERR_INIT_REPORT_ENGINE);
map.put(STS_OPEN_DOC_SUCCESS.getId(), STS_OPEN_DOC_SUCCESS);
map.put(STS_IMPORTING_UNIVERSE.getId(), STS_IMPORTING_UNIVERSE);
map.put(STS_IMPORTING_DATAPROVIDER.getId(), STS_IMPORTING_DATAPROVIDER);
map.put(ERR_LOGIN_ERROR.getId(), ERR_LOGIN_ERROR);
map.put(ERR_ERROR_IMPORTING_UNIVERSE.getId(), ERR_ERROR_IMPORTING_UNIVERSE);
map.put(ERR_OPEN_DOCUMENT.getId(), ERR_OPEN_DOCUMENT);
map.put(ERR_INVALID_DOCUMENT_ID.getId(), ERR_INVALID_DOCUMENT_ID);
// Last entry. The PREFIX string and the int position constants are not registered, because they
// are not literal objects.
map.put(EXCEPTION.getId(), EXCEPTION);
	}
}
