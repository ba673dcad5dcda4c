package MITI.messages.MIRBoCrystalReport1200;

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

@SuppressWarnings("all")
public class MBI_BOCRST extends TextLiteralsCollection 
{
	/**
	 * Matches the "MBI_BOCRST_" prefix hard-coded in each getGlobalCode below; renaming the
	 * collection means changing those strings too, since they do not read this constant.
	 */
	public static final String PREFIX = "MBI_BOCRST";
	
	/**
	 * The document id is kept separate from PREFIX and from the package name, and it differs from
	 * both; change it only together with whatever localization data is filed under this id.
	 */
	protected String getDocumentId() {return "MIRBoCrystalReport1150";}
	
	/**
	 * Text literal whose toString returns the plain text, so an instance can be concatenated
	 * directly; it holds no parameter values of its own.
	 */
	public static class TextInstance extends ParameterizedTextLiteral 
	{
		/**Constructor for template literal (with parameters)*/
		public  TextInstance(String aId, String aCode, String defaultText, TextLiteralParameter[] aParameters){super(aId, aCode, defaultText, aParameters);}
		
		/**Get default text, for template text with no parameters*/
		public final String toString(){return getText();}
	}
	
	/**
	 *  Default Text: The bridge relies on the Business Objects Crystal Report RAS Java API to import the Reports metadata. Therefore, Business Objects Crystal Report must be properly installed on the machine executing this bridge.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: What user name and password should I supply into the BO login window?\nA: If your company is using a network installation of Business Objects with a BO Repository managing users and access rights, please provide a BO user name and password, the same way you would open the Universe with BO Designer. If you are not sure about which user name and password to use, you should contact your BO system administrator for the company.\n\nSUPPORT\n\nQ: How do I provide metadata to the support team to reproduce an issue?\nA: For Business Objects Crystal Reports 11.x and 12.x (XI), either save the document or documents in .rpt format, or create a Business Intelligence Archive file (*.BIAR) using the BusinessObjects Import Wizard utility (ImportWiz.exe) and include documents of interest in it.\n
	 */
	public static final TextInstance BOCRYSTALREPORTRASIMPORT_DESCRIPTION = 
		new  TextInstance("BoCrystalReportRasImportDescription","BOCRYSTALREPORTRASIMPORT_DESCRIPTION","The bridge relies on the Business Objects Crystal Report RAS Java API to import the Reports metadata. Therefore, Business Objects Crystal Report must be properly installed on the machine executing this bridge.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: What user name and password should I supply into the BO login window?\nA: If your company is using a network installation of Business Objects with a BO Repository managing users and access rights, please provide a BO user name and password, the same way you would open the Universe with BO Designer. If you are not sure about which user name and password to use, you should contact your BO system administrator for the company.\n\nSUPPORT\n\nQ: How do I provide metadata to the support team to reproduce an issue?\nA: For Business Objects Crystal Reports 11.x and 12.x (XI), either save the document or documents in .rpt format, or create a Business Intelligence Archive file (*.BIAR) using the BusinessObjects Import Wizard utility (ImportWiz.exe) and include documents of interest in it.\n",null);
	
	/**
	 * The empty default means the option starts blank; BP_REPOSITORY_NAME passes this literal as
	 * its default, so it has to be built before that option.
	 */
	public static final TextInstance BP_REPOSITORY_NAME_DEFAULT = 
		new  TextInstance("BP_REPOSITORY_NAME_DEFAULT","BP_REPOSITORY_NAME_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_REPOSITORY_NAME = 
		new  BridgeOptionLiteral("BP_REPOSITORY_NAME","BP_REPOSITORY_NAME","Repository name","Repository name","String","Enter here the name of the Business Objects repository to login to.\n\n- For Business Objects version 11.x and 12.x (XI), this is the name of the Central Management Server. This server will be used to login, by default on port 6400. For example: localhost. ",null, MBI_BOCRST.BP_REPOSITORY_NAME_DEFAULT);

	/**
	 *  Default Text: Enterprise
	 */
	public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = 
		new  TextLiteral("Enterprise","BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE","Enterprise");
	/**
	 * The ordinal must equal the index of the matching literal in the array passed to
	 * BP_REPOSITORY_AUTHENTICATION_MODE_ENUM: Enterprise 0, LDAP 1, Windows AD 2, Windows NT 3.
	 * Reordering that array without renumbering these constants mismatches the two.
	 */
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = 0;

	/**
	 *  Default Text: LDAP
	 */
	public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = 
		new  TextLiteral("LDAP","BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP","LDAP");
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = 1;

	/**
	 *  Default Text: Windows AD
	 */
	public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = 
		new  TextLiteral("Windows AD","BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD","Windows AD");
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = 2;

	/**
	 *  Default Text: Windows NT
	 */
	public static final TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = 
		new  TextLiteral("Windows NT","BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT","Windows NT");
	public static final int _BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = 3;

	/**
	 *  
Values:
<OPTION> Enterprise
<OPTION> LDAP
<OPTION> Windows AD
<OPTION> Windows NT
	 */
	public static final BridgeOptionEnumerationLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM = 
		new  BridgeOptionEnumerationLiteral("BP_REPOSITORY_AUTHENTICATION_MODE_ENUM","BP_REPOSITORY_AUTHENTICATION_MODE_ENUM","",new TextLiteral[]{BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT});

	/**
	 *  
Values: BP_REPOSITORY_AUTHENTICATION_MODE_ENUM
Default value: BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE
	 */
	public static final BridgeOptionLiteral BP_REPOSITORY_AUTHENTICATION_MODE = 
		new  BridgeOptionLiteral("BP_REPOSITORY_AUTHENTICATION_MODE","BP_REPOSITORY_AUTHENTICATION_MODE","Repository authentication mode","Repository authentication mode","Enumerated","Select the login authentication mode to be performed.\n\nThis parameter is applicable to version 11.0 and later versions. \n\n'Enterprise' - Business Objects Enterprise login.\n'LDAP' - Login using an LDAP server.\n'Windows AD' - Login using a Windows Active Directory server.\n'Windows NT' - Login using a Windows NT domain server.\n\nThe default authentication mode is 'Enterprise'.",BP_REPOSITORY_AUTHENTICATION_MODE_ENUM, MBI_BOCRST.BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);

	/**
	 * Empty default for the user name option, declared before BP_REPOSITORY_USER_NAME because that
	 * option takes it as its default.
	 */
	public static final TextInstance BP_REPOSITORY_USER_NAME_DEFAULT = 
		new  TextInstance("BP_REPOSITORY_USER_NAME_DEFAULT","BP_REPOSITORY_USER_NAME_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_REPOSITORY_USER_NAME = 
		new  BridgeOptionLiteral("BP_REPOSITORY_USER_NAME","BP_REPOSITORY_USER_NAME","Repository user name","Repository user name","String","Business Objects Crystal Reports requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user name here.",null, MBI_BOCRST.BP_REPOSITORY_USER_NAME_DEFAULT);

	/**
	 * Empty default for the password option; the option below gives the type "Password" rather
	 * than "String".
	 */
	public static final TextInstance BP_REPOSITORY_USER_PASSWORD_DEFAULT = 
		new  TextInstance("BP_REPOSITORY_USER_PASSWORD_DEFAULT","BP_REPOSITORY_USER_PASSWORD_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_REPOSITORY_USER_PASSWORD = 
		new  BridgeOptionLiteral("BP_REPOSITORY_USER_PASSWORD","BP_REPOSITORY_USER_PASSWORD","Repository user password","Repository user password","Password","Business Objects Crystal Reports requires the user to identify himself/herself by logging into the Central Management Server.  Enter the user password here.",null, MBI_BOCRST.BP_REPOSITORY_USER_PASSWORD_DEFAULT);

	/**
	 * Empty default for BP_FILE, declared ahead of it for the same reason as the other defaults.
	 */
	public static final TextInstance BP_FILE_DEFAULT = 
		new  TextInstance("BP_FILE_DEFAULT","BP_FILE_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_FILE = 
		new  BridgeOptionLiteral("BP_FILE","BP_FILE","File","File","File","Specify here the Crystal Report file (*.rpt) to import",null, MBI_BOCRST.BP_FILE_DEFAULT);

	/**
	 * Empty default for the Java API directory option.
	 */
	public static final TextInstance BP_JAVA_API_PATH_DEFAULT = 
		new  TextInstance("BP_JAVA_API_PATH_DEFAULT","BP_JAVA_API_PATH_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_JAVA_API_PATH = 
		new  BridgeOptionLiteral("BP_JAVA_API_PATH","BP_JAVA_API_PATH","Java API path","Java API path","Directory","The bridge reads metadata from BusinessObjects Crystal Report using RAS remote access Java JAR libraries.\n\nSpecify in this parameter the directory path where the JAR libraries are located.\n\nFor BusinessObjects 12.0, the client installation provides the libraries in either of the following directories: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 12.0\\web services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsbobjeJava\\src\\WEB-INF\\lib \nC:\\Program Files\\Business Objects\\common\\4.0\\java\\lib \n\nFor BusinessObjects 11.5, the client installation provides the libraries in either of the following directories: \nC:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11.5\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib \nC:\\Program Files\\Business Objects\\common\\3.5\\java\\lib",null, MBI_BOCRST.BP_JAVA_API_PATH_DEFAULT);

	/**
	 * Empty default for the document id option, although that option is declared "Numeric".
	 */
	public static final TextInstance BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT = 
		new  TextInstance("BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT","BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT","",null);
	
	public static final BridgeOptionLiteral BP_CRYSTAL_REPORT_DOCUMENT_ID = 
		new  BridgeOptionLiteral("BP_CRYSTAL_REPORT_DOCUMENT_ID","BP_CRYSTAL_REPORT_DOCUMENT_ID","Crystal Report Document ID","Crystal Report Document ID","Numeric","Specify here the ID number of the Crystal Report document to retrieve",null, MBI_BOCRST.BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT);

	/**
	 *  Default Text: 12.0
	 */
	public static final TextLiteral BP_VERSION_ENUM_12_0 = 
		new  TextLiteral("12.0","BP_VERSION_ENUM_12_0","12.0");
	/**
	 * Same index rule as the authentication modes: 12.0 sits at index 0 and 11.5 at index 1 of
	 * BP_VERSION_ENUM's array, and 12.0 is also the option's default.
	 */
	public static final int _BP_VERSION_ENUM_12_0 = 0;

	/**
	 *  Default Text: 11.5
	 */
	public static final TextLiteral BP_VERSION_ENUM_11_5 = 
		new  TextLiteral("11.5","BP_VERSION_ENUM_11_5","11.5");
	public static final int _BP_VERSION_ENUM_11_5 = 1;

	/**
	 *  
Values:
<OPTION> 12.0
<OPTION> 11.5
	 */
	public static final BridgeOptionEnumerationLiteral BP_VERSION_ENUM = 
		new  BridgeOptionEnumerationLiteral("BP_VERSION_ENUM","BP_VERSION_ENUM","",new TextLiteral[]{BP_VERSION_ENUM_12_0, BP_VERSION_ENUM_11_5});

	/**
	 *  
Values: BP_VERSION_ENUM
Default value: BP_VERSION_ENUM_12_0
	 */
	public static final BridgeOptionLiteral BP_VERSION = 
		new  BridgeOptionLiteral("BP_VERSION","BP_VERSION","Version","Version","Enumerated","Select here the version of Crystal Reports you want to connect to.  This software version must be installed on the computer running this bridge.\n",BP_VERSION_ENUM, MBI_BOCRST.BP_VERSION_ENUM_12_0);

	/**
	 * Message with one String placeholder, {0}. The typed toString, log and getMessage overloads
	 * tie the number of arguments to the placeholder count at compile time.
	 */
	public static class MessageInstance_String extends MessageLiteral
	{
		/**Contstructor for template literal (with parameters)*/
		public MessageInstance_String(String aId, String aCode, String aText, TextLiteralParameter[] aParameters, String aLevel, PossibleCause[] aPossibleCauses){super(aId, aCode, aText, aParameters, aLevel, aPossibleCauses);}
		
		/**return both original code and prefix of literals collection*/
		public String getGlobalCode(){return new StringBuffer("MBI_BOCRST_").append(super.getGlobalCode()).toString();}

		/**Produces parameterized text representation for template-literal*/
		public final String toString(String param0){
			// A fresh handle per call holds this call's parameter values, so formatting one
			// message never reuses values set by a previous call.
			Object handle = prapareForParameters();
			// Index 0 fills {0} in the template; for example "Invalid document ID: {0}" with "abc"
			// gives "Invalid document ID: abc".
			setParameterValue(handle, 0, param0);
			return createParametrizedText(handle);
		}

		/**Creates log event with parameterized text */
		public final LogEvent generateLogEvent(Throwable aThrowable, String param0){
			String text = toString(param0);
			// The event carries getGlobalCode(), so log entries show the prefixed code, such as
			// MBI_BOCRST_ERR_OPEN_DOCUMENT, rather than the bare code.
			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
			// The stack trace is attached only when a throwable is given; a null throwable yields
			// an event with text, level and code alone.
			if(aThrowable != null){logEvent.setStackTrace(aThrowable);}
			return logEvent;
		}

		/**Writes parameterized message using specified log-handler*/
		public final void log(MIRLogger aLogger, Throwable aThrowable, String param0){
			LogEvent logEvent = generateLogEvent(aThrowable, param0);
			aLogger.log(logEvent);
		}

		/**Writes parameterized message using global log-handler*/
		public final void log(String param0){
			// Overloads without a logger send the event to MIRLogger.getLogger(); every overload
			// ends up in the three-argument log method.
			log(MIRLogger.getLogger(), null, param0);
		}

		/**Writes parameterized message without throwable using specified log-handler*/
		public final void log(MIRLogger aLogger, String param0){
			log(aLogger, null, param0);
		}

		/**Writes parameterized message with throwable using global log-handler*/
		public final void log(Throwable aThrowable, String param0){
			log(MIRLogger.getLogger(), aThrowable, param0);
		}

		/**Creates message for java-exception with parameterized text*/
		public final String getMessage(String param0){
			// Exception text takes the form "[global code] text", for example
			// "[MBI_BOCRST_ERR_LOGIN_ERROR] ..." followed by the formatted message.
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(param0)).toString();
		}
	}

	/**
	 *  Default Text: Login failed: the authentication method {0} is not supported
	 */
	public static final MessageInstance_String ERR_WRONG_AUTH_METHOD = 
		new  MessageInstance_String("4","ERR_WRONG_AUTH_METHOD","Login failed: the authentication method {0} is not supported",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 * Message without placeholders; its log and getMessage methods take no text arguments, and
	 * toString returns the stored text unchanged.
	 */
	public static class MessageInstance extends MessageLiteral
	{
		public MessageInstance(String aId, String aCode, String aText, TextLiteralParameter[] aParameters, String aLevel, PossibleCause[] aPossibleCauses){super(aId, aCode, aText, aParameters, aLevel, aPossibleCauses);}
		
		/**return both original code and prefix of literals collection*/
		public String getGlobalCode(){return new StringBuffer("MBI_BOCRST_").append(super.getGlobalCode()).toString();}

		/**Produces text representation for literal without parameters*/
		public final String toString(){
			return getText();
		}

		/**Creates log event with parameterized text */
		public final LogEvent generateLogEvent(Throwable aThrowable){
			String text = toString();
			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
			// As in the parameterized variants, a null throwable leaves the event without a stack
			// trace.
			if(aThrowable != null) {logEvent.setStackTrace(aThrowable);}
			return logEvent;
		}

		/**Writes parameterized message using specified log-handler*/
		public final void log(MIRLogger aLogger, Throwable aThrowable){
			LogEvent logEvent = generateLogEvent(aThrowable);
			aLogger.log(logEvent);
		}

		/**Writes parameterized message using global log-handler*/
		public final void log(){
			log(MIRLogger.getLogger(), null);
		}

		/**Writes parameterized message without throwable using specified log-handler*/
		public final void log(MIRLogger aLogger){
			log(aLogger, null);
		}

		/**Writes parameterized message with throwable using global log-handler*/
		public final void log(Throwable aThrowable){
			log(MIRLogger.getLogger(), aThrowable);
		}

		/**Creates message for java-exception with parameterized text*/
		public final String getMessage(){
			// Same "[code] text" layout as the parameterized variants, so callers parse every
			// message kind the same way.
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString()).toString();
		}
	}

	/**
	 *  Default Text: Login failed: password is expired
	 */
	public static final MessageInstance ERR_EXPIRED_PASSWORD = 
		new  MessageInstance("5","ERR_EXPIRED_PASSWORD","Login failed: password is expired",null,"ERROR",null);

	/**
	 * Message with two placeholders; param0 fills {0} and param1 fills {1}. In ERR_LOGIN_FAILED,
	 * for instance, {0} is the user and {1} the server.
	 */
	public static class MessageInstance_String_String extends MessageLiteral
	{
		/**Contstructor for template literal (with parameters)*/
		public MessageInstance_String_String(String aId, String aCode, String aText, TextLiteralParameter[] aParameters, String aLevel, PossibleCause[] aPossibleCauses){super(aId, aCode, aText, aParameters, aLevel, aPossibleCauses);}
		
		/**return both original code and prefix of literals collection*/
		public String getGlobalCode(){return new StringBuffer("MBI_BOCRST_").append(super.getGlobalCode()).toString();}

		/**Produces parameterized text representation for template-literal*/
		public final String toString(String param0,String param1){
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, param0);
			// Values are set by index, so the order of the arguments decides where each one lands
			// in the text, not the names.
			setParameterValue(handle, 1, param1);
			return createParametrizedText(handle);
		}

		/**Creates log event with parameterized text */
		public final LogEvent generateLogEvent(Throwable aThrowable, String param0,String param1){
			String text = toString(param0,param1);
			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(aThrowable != null){logEvent.setStackTrace(aThrowable);}
			return logEvent;
		}

		/**Writes parameterized message using specified log-handler*/
		public final void log(MIRLogger aLogger, Throwable aThrowable, String param0,String param1){
			LogEvent logEvent = generateLogEvent(aThrowable, param0,param1);
			aLogger.log(logEvent);
		}

		/**Writes parameterized message using global log-handler*/
		public final void log(String param0,String param1){
			log(MIRLogger.getLogger(), null, param0,param1);
		}

		/**Writes parameterized message without throwable using specified log-handler*/
		public final void log(MIRLogger aLogger, String param0,String param1){
			log(aLogger, null, param0,param1);
		}

		/**Writes parameterized message with throwable using global log-handler*/
		public final void log(Throwable aThrowable, String param0,String param1){
			log(MIRLogger.getLogger(), aThrowable, param0,param1);
		}

		/**Creates message for java-exception with parameterized text*/
		public final String getMessage(String param0,String param1){
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(param0,param1)).toString();
		}
	}

	/**
	 *  Default Text: Failed to login as {0} on server {1}
	 */
	public static final MessageInstance_String_String ERR_LOGIN_FAILED = 
		new  MessageInstance_String_String("6","ERR_LOGIN_FAILED","Failed to login as {0} on server {1}",new TextLiteralParameter[]{new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},"ERROR",null);

	/**
	 *  Default Text: Successfully logged in as {0} on server {1}
	 */
	public static final MessageInstance_String_String STS_LOGIN_SUCCESS = 
		new  MessageInstance_String_String("7","STS_LOGIN_SUCCESS","Successfully logged in as {0} on server {1}",new TextLiteralParameter[]{new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},"STATUS",null);

	/**
	 *  Default Text: Failed to initialize ReportEngine: {0}
	 */
	public static final MessageInstance_String ERR_INIT_REPORT_ENGINE = 
		new  MessageInstance_String("8","ERR_INIT_REPORT_ENGINE","Failed to initialize ReportEngine: {0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 *  Default Text: Failed to open document {0}
	 */
	public static final MessageInstance_String ERR_OPEN_DOCUMENT = 
		new  MessageInstance_String("9","ERR_OPEN_DOCUMENT","Failed to open document {0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 *  Default Text: Successfully opened document: {0}
	 */
	public static final MessageInstance_String STS_OPEN_DOC_SUCCESS = 
		new  MessageInstance_String("10","STS_OPEN_DOC_SUCCESS","Successfully opened document: {0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"STATUS",null);

	/**
	 *  Default Text: Invalid document ID: {0}
	 */
	public static final MessageInstance_String ERR_INVALID_DOCUMENT_ID = 
		new  MessageInstance_String("11","ERR_INVALID_DOCUMENT_ID","Invalid document ID: {0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 *  Default Text: Importing reference to universe {0}...
	 */
	public static final MessageInstance_String STS_IMPORTING_UNIVERSE = 
		new  MessageInstance_String("12","STS_IMPORTING_UNIVERSE","Importing reference to universe {0}...",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"STATUS",null);

	/**
	 *  Default Text: {0}
	 */
	public static final MessageInstance_String ERR_LOGIN_ERROR = 
		new  MessageInstance_String("16","ERR_LOGIN_ERROR","{0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 *  Default Text: Error importing reference to universe {0}. The universe could not be retrieved
	 */
	public static final MessageInstance_String WRN_ERROR_IMPORTING_UNIVERSE = 
		new  MessageInstance_String("17","WRN_ERROR_IMPORTING_UNIVERSE","Error importing reference to universe {0}. The universe could not be retrieved",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"ERROR",null);

	/**
	 *  Default Text: Cannot initialize Java API, failed to find '{0}'.
	 */
	public static final MessageInstance_String RAS_I_JAR_MISSING = 
		new  MessageInstance_String("19","RAS_I_JAR_MISSING","Cannot initialize Java API, failed to find '{0}'.",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"WARNING",null);

	/**
	 *  Default Text: Parsing expressions...
	 */
	public static final MessageInstance RAS_I_PARSING_EXPRESSIONS = 
		new  MessageInstance("20","RAS_I_PARSING_EXPRESSIONS","Parsing expressions...",null,"STATUS",null);

	/**
	 * Message with three placeholders, {0} to {2}, used by the debug form of the expression
	 * parsing warning.
	 */
	public static class MessageInstance_String_String_String extends MessageLiteral
	{
		/**Contstructor for template literal (with parameters)*/
		public MessageInstance_String_String_String(String aId, String aCode, String aText, TextLiteralParameter[] aParameters, String aLevel, PossibleCause[] aPossibleCauses){super(aId, aCode, aText, aParameters, aLevel, aPossibleCauses);}
		
		/**return both original code and prefix of literals collection*/
		public String getGlobalCode(){return new StringBuffer("MBI_BOCRST_").append(super.getGlobalCode()).toString();}

		/**Produces parameterized text representation for template-literal*/
		public final String toString(String param0,String param1,String param2){
			Object handle = prapareForParameters();
			setParameterValue(handle, 0, param0);
			setParameterValue(handle, 1, param1);
			// Index 2 fills the final placeholder; the shorter variants have no index 2 to set.
			setParameterValue(handle, 2, param2);
			return createParametrizedText(handle);
		}

		/**Creates log event with parameterized text */
		public final LogEvent generateLogEvent(Throwable aThrowable, String param0,String param1,String param2){
			String text = toString(param0,param1,param2);
			LogEvent logEvent = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(aThrowable != null){logEvent.setStackTrace(aThrowable);}
			return logEvent;
		}

		/**Writes parameterized message using specified log-handler*/
		public final void log(MIRLogger aLogger, Throwable aThrowable, String param0,String param1,String param2){
			LogEvent logEvent = generateLogEvent(aThrowable, param0,param1,param2);
			aLogger.log(logEvent);
		}

		/**Writes parameterized message using global log-handler*/
		public final void log(String param0,String param1,String param2){
			log(MIRLogger.getLogger(), null, param0,param1,param2);
		}

		/**Writes parameterized message without throwable using specified log-handler*/
		public final void log(MIRLogger aLogger, String param0,String param1,String param2){
			log(aLogger, null, param0,param1,param2);
		}

		/**Writes parameterized message with throwable using global log-handler*/
		public final void log(Throwable aThrowable, String param0,String param1,String param2){
			log(MIRLogger.getLogger(), aThrowable, param0,param1,param2);
		}

		/**Creates message for java-exception with parameterized text*/
		public final String getMessage(String param0,String param1,String param2){
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(param0,param1,param2)).toString();
		}
	}

	/**
	 *  Default Text: Expression parsing error {0} '{1}' expression:'{2}'
	 */
	public static final MessageInstance_String_String_String RAS_I_ERROR_PARSING_EXPRESSION_DEBUG = 
		new  MessageInstance_String_String_String("21","RAS_I_ERROR_PARSING_EXPRESSION_DEBUG","Expression parsing error {0} '{1}' expression:'{2}'",new TextLiteralParameter[]{new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String",""),new TextLiteralParameter("2","String","")},"WARNING",null);

	/**
	 *  Default Text: Expression parsing error '{0}': {1}
	 */
	public static final MessageInstance_String_String RAS_I_ERROR_PARSING_EXPRESSION = 
		new  MessageInstance_String_String("22","RAS_I_ERROR_PARSING_EXPRESSION","Expression parsing error '{0}': {1}",new TextLiteralParameter[]{new TextLiteralParameter("0","String",""),new TextLiteralParameter("1","String","")},"WARNING",null);

	/**
	 *  Default Text: Post-processing the imported document...
	 */
	public static final MessageInstance RAS_I_POST_PROCESSING = 
		new  MessageInstance("23","RAS_I_POST_PROCESSING","Post-processing the imported document...",null,"STATUS",null);

	/**
	 *  Default Text: {0}
	 */
	public static final MessageInstance_String EXCEPTION = 
		new  MessageInstance_String("24","EXCEPTION","{0}",new TextLiteralParameter[]{new TextLiteralParameter("0","String","")},"FATAL",null);

	static{new MBI_BOCRST().loadLocalizations();}

	/**
	 * Registers every public literal of this collection under its id. A literal declared above but
	 * left out of this list is never added to the map, so whatever the collection later does with
	 * the map passes that literal by.
	 */
	protected void listAllTextLiterals(Map literals){
		literals.put(BOCRYSTALREPORTRASIMPORT_DESCRIPTION.getId(), BOCRYSTALREPORTRASIMPORT_DESCRIPTION);
		literals.put(BP_REPOSITORY_NAME_DEFAULT.getId(), BP_REPOSITORY_NAME_DEFAULT);
		literals.put(BP_REPOSITORY_NAME.getId(), BP_REPOSITORY_NAME);
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP);
		// Each literal is keyed by its getId(), so ids must stay distinct across the whole
		// collection; a repeated id makes the later put replace the earlier literal in the map.
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD);
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT);
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM);
		literals.put(BP_REPOSITORY_AUTHENTICATION_MODE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE);
		literals.put(BP_REPOSITORY_USER_NAME_DEFAULT.getId(), BP_REPOSITORY_USER_NAME_DEFAULT);
		literals.put(BP_REPOSITORY_USER_NAME.getId(), BP_REPOSITORY_USER_NAME);
		literals.put(BP_REPOSITORY_USER_PASSWORD_DEFAULT.getId(), BP_REPOSITORY_USER_PASSWORD_DEFAULT);
		literals.put(BP_REPOSITORY_USER_PASSWORD.getId(), BP_REPOSITORY_USER_PASSWORD);
		literals.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		literals.put(BP_FILE.getId(), BP_FILE);
		literals.put(BP_JAVA_API_PATH_DEFAULT.getId(), BP_JAVA_API_PATH_DEFAULT);
		literals.put(BP_JAVA_API_PATH.getId(), BP_JAVA_API_PATH);
		literals.put(BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT.getId(), BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT);
		literals.put(BP_CRYSTAL_REPORT_DOCUMENT_ID.getId(), BP_CRYSTAL_REPORT_DOCUMENT_ID);
		literals.put(BP_VERSION_ENUM_12_0.getId(), BP_VERSION_ENUM_12_0);
		literals.put(BP_VERSION_ENUM_11_5.getId(), BP_VERSION_ENUM_11_5);
		literals.put(BP_VERSION_ENUM.getId(), BP_VERSION_ENUM);
		literals.put(BP_VERSION.getId(), BP_VERSION);
		literals.put(ERR_WRONG_AUTH_METHOD.getId(), ERR_WRONG_AUTH_METHOD);
		literals.put(ERR_EXPIRED_PASSWORD.getId(), ERR_EXPIRED_PASSWORD);
		literals.put(ERR_LOGIN_FAILED.getId(), ERR_LOGIN_FAILED);
		literals.put(STS_LOGIN_SUCCESS.getId(), STS_LOGIN_SUCCESS);
		literals.put(ERR_INIT_REPORT_ENGINE.getId(), ERR_INIT_REPORT_ENGINE);
		literals.put(ERR_OPEN_DOCUMENT.getId(), ERR_OPEN_DOCUMENT);
		literals.put(STS_OPEN_DOC_SUCCESS.getId(), STS_OPEN_DOC_SUCCESS);
		literals.put(ERR_INVALID_DOCUMENT_ID.getId(), ERR_INVALID_DOCUMENT_ID);
		literals.put(STS_IMPORTING_UNIVERSE.getId(), STS_IMPORTING_UNIVERSE);
		literals.put(ERR_LOGIN_ERROR.getId(), ERR_LOGIN_ERROR);
		literals.put(WRN_ERROR_IMPORTING_UNIVERSE.getId(), WRN_ERROR_IMPORTING_UNIVERSE);
		literals.put(RAS_I_JAR_MISSING.getId(), RAS_I_JAR_MISSING);
		literals.put(RAS_I_PARSING_EXPRESSIONS.getId(), RAS_I_PARSING_EXPRESSIONS);
		literals.put(RAS_I_ERROR_PARSING_EXPRESSION_DEBUG.getId(), RAS_I_ERROR_PARSING_EXPRESSION_DEBUG);
		literals.put(RAS_I_ERROR_PARSING_EXPRESSION.getId(), RAS_I_ERROR_PARSING_EXPRESSION);
		literals.put(RAS_I_POST_PROCESSING.getId(), RAS_I_POST_PROCESSING);
		literals.put(EXCEPTION.getId(), EXCEPTION);
	}
}
