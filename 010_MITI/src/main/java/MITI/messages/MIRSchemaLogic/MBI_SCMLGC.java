/*
 * Holds the fixed catalog of display texts, bridge option definitions and log messages for the
 * schema repository import bridge, each built once as a static final literal when the class loads.
 * The nested message classes differ only in the arguments their toString, getMessage and log
 * overloads take: none, one String, two Strings or one int. Each of them fills numbered parameter
 * slots on a handle from the inherited MessageLiteral, renders the text, and wraps it with a
 * prefixed global code into a LogEvent for a logger. Option literals refer to their default and
 * enumeration literals, so those are declared first. A static initializer placed after every field
 * calls loadLocalizations, and listAllTextLiterals hands every literal to a caller's map keyed by
 * its id.
 */
package MITI.messages.MIRSchemaLogic;

import MITI.messages.MIRModelBridge.MBCM;

import java.util.Map;

/**
 * Text Literal Collection for the SchemaLogic bridge.
 */
public class MBI_SCMLGC 
	extends MITI.util.text.TextLiteralsCollection 
{
	/**
	 * Equals the prefix written out by hand in each nested class's getGlobalCode; those methods do
	 * not read this field, so renaming the prefix means editing this constant and every
	 * getGlobalCode body together.
	 */
	public static final String PREFIX = "MBI_SCMLGC";
	
	/**
	 * Returns a fixed id string that is independent of PREFIX and of the literals below.
	 */
	protected String getDocumentId()
	{
		return "MIRSchemaLogic";
	}
	/**
	 * Text Literal representation.
	 */	
	public static class TextInstance 
		extends MITI.util.text.ParameterizedTextLiteral
	{
		/**
		 * Passes all four values unchanged to the parent; every TextInstance in this class is
		 * built with null parameters.
		 */
		public TextInstance(
			String id,
			String code,
			String text,
			MITI.util.text.TextLiteralParameter[] parameters
		)
		{
			super(id, code, text, parameters);
		}		
		
		/**
		 * Final, so no subclass can change what printing a TextInstance yields: the text from
		 * getText, with no parameter filling.
		 */
		public final String toString()
		{
			return getText();
		}		
	};	
	
	/**
	* Message Literal representation (String).
	*/
	public static class MessageInstance_String
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Forwards all six values to MessageLiteral; the type string, such as ERROR or STATUS in
		 * the literals below, goes to the parent, and getLevel, used when logging, is inherited
		 * from there.
		 */
		public MessageInstance_String(
			String id,
			String code,
			String text,
			MITI.util.text.TextLiteralParameter[] parameters,
			String type,
			MITI.util.text.PossibleCause[] causes
		)
		{
			super(id, code, text, parameters, type, causes);
		}
		
		/**
		 * Puts the bridge prefix and an underscore before the inherited code; if the parent yields
		 * C for a literal, this returns MBI_SCMLGC_C, the form placed in log events and in
		 * getMessage output.
		 */
		public String getGlobalCode()
		{
			return "MBI_SCMLGC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Gets a parameter handle from the inherited prapareForParameters, sets slot 0 to the
		 * argument and asks the parent to render the text from that handle; slot 0 lines up with
		 * the parameter id "0" that the one-String literals such as LOGIN_SUCCESS declare.
		 */
		public final String toString(String param0)
		{
			Object parametersHandle=prapareForParameters();
			// The value has to be on the handle before createParametrizedText reads it, because
			// the handle is the only thing passed to that call.
			setParameterValue(parametersHandle,0,param0);
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Renders the message with the argument, adds this literal's level and prefixed global
		 * code, and passes null as the last LogEvent argument; a stack trace is set only when th
		 * is not null, so callers without an exception may pass null.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable th,String param0)
		{
			String message = toString(param0);
			String globalCode = getGlobalCode();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(message, this.getLevel(), globalCode, null);
			if (th != null)
				event.setStackTrace(th);
			return event;
		}

		/**
		 * The path that every shorter log overload of this class reaches: it builds the event
		 * through generateLogEvent and hands it to the given logger, so a change here affects all
		 * of them; a null logger makes logger.log throw NullPointerException.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,String param0)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0);
			logger.log(event);
		}
		
		/**
		 * Uses the logger from MIRLogger.getLogger() and no throwable.
		 */
		public final void log(String param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null, param0);
		}

		/**
		 * Uses the caller's logger with no throwable, so no stack trace is attached.
		 */
		public final void log(MITI.util.log.MIRLogger logger, String param0)		
		{
			log(logger, null, param0);
		}

		/**
		 * Keeps the exception for the stack trace but logs through the logger from
		 * MIRLogger.getLogger().
		 */
		public final void log(Throwable th,String param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th, param0);
		}

		/**
		 * Builds the display form as the global code in brackets, one space, then the rendered
		 * text; for inherited code C and rendered text T the result is "[MBI_SCMLGC_C] T".
		 */
		public final String getMessage(String param0)
		{
			StringBuffer buff = new StringBuffer();
			buff.append("[");
			buff.append(getGlobalCode());
			buff.append("]");
			buff.append(" ");
			buff.append(toString(param0));
			return buff.toString();
		}		
	};
	
	/**
	* Message Literal representation (String_String).
	*/
	public static class MessageInstance_String_String
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Forwards unchanged; every literal built with this class declares two String parameters
		 * with ids "0" and "1".
		 */
		public MessageInstance_String_String(
			String id,
			String code,
			String text,
			MITI.util.text.TextLiteralParameter[] parameters,
			String type,
			MITI.util.text.PossibleCause[] causes
		)
		{
			super(id, code, text, parameters, type, causes);
		}
		
		/**
		 * Same prefixing as in the one-String class, with the prefix repeated here rather than
		 * read from PREFIX.
		 */
		public String getGlobalCode()
		{
			return "MBI_SCMLGC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Fills slots 0 and 1 in argument order before rendering; for LOGIN_FAILED, whose text
		 * reads "Failed to login to {0}. Message from client: {1}", the first argument is the
		 * login target and the second the client message, so swapping them at a call site swaps
		 * them in the text.
		 */
		public final String toString(String param0,String param1)
		{
			Object parametersHandle=prapareForParameters();
			setParameterValue(parametersHandle,0,param0);
			setParameterValue(parametersHandle,1,param1);
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Same event construction as the one-String class with both arguments rendered into the
		 * message; with a null th no stack trace is set.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable th,String param0,String param1)
		{
			String message = toString(param0,param1);
			String globalCode = getGlobalCode();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(message, this.getLevel(), globalCode, null);
			if (th != null)
				event.setStackTrace(th);
			return event;
		}

		/**
		 * The three shorter log overloads of this class all delegate here.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,String param0,String param1)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0,param1);
			logger.log(event);
		}
		
		/**
		 * Default logger from MIRLogger.getLogger() and no throwable.
		 */
		public final void log(String param0,String param1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null, param0,param1);
		}

		public final void log(MITI.util.log.MIRLogger logger, String param0,String param1)		
		{
			log(logger, null, param0,param1);
		}

		/**
		 * Default logger, with th kept for the stack trace.
		 */
		public final void log(Throwable th,String param0,String param1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th, param0,param1);
		}

		/**
		 * Same bracketed layout as the other getMessage methods, "[MBI_SCMLGC_C] T" with T the
		 * two-argument rendering.
		 */
		public final String getMessage(String param0,String param1)
		{
			StringBuffer buff = new StringBuffer();
			buff.append("[");
			buff.append(getGlobalCode());
			buff.append("]");
			buff.append(" ");
			buff.append(toString(param0,param1));
			return buff.toString();
		}		
	};	
	
	/**
	* Message Literal representation (int).
	*/
	public static class MessageInstance_int
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Forwards unchanged; every literal built with this class declares one parameter of type
		 * "int".
		 */
		public MessageInstance_int(
			String id,
			String code,
			String text,
			MITI.util.text.TextLiteralParameter[] parameters,
			String type,
			MITI.util.text.PossibleCause[] causes
		)
		{
			super(id, code, text, parameters, type, causes);
		}
		
		public String getGlobalCode()
		{
			return "MBI_SCMLGC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Converts the number with Integer.toString before setting slot 0, because the slot
		 * receives a string here: 42 becomes "42", -3 becomes "-3", and 1500 stays "1500" with no
		 * grouping separator.
		 */
		public final String toString(int param0)
		{
			Object parametersHandle=prapareForParameters();
			setParameterValue(parametersHandle,0,Integer.toString(param0));
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Renders the count into the message, then builds the event exactly as the String variants
		 * do; a stack trace is attached only for a non-null th.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable th,int param0)
		{
			String message = toString(param0);
			String globalCode = getGlobalCode();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(message, this.getLevel(), globalCode, null);
			if (th != null)
				event.setStackTrace(th);
			return event;
		}

		/**
		 * Every other int log overload ends here; a null logger fails with NullPointerException at
		 * logger.log.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,int param0)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0);
			logger.log(event);
		}
		
		/**
		 * Default logger and no throwable, so counting code can log a fetched total with one call.
		 */
		public final void log(int param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null, param0);
		}

		public final void log(MITI.util.log.MIRLogger logger, int param0)		
		{
			log(logger, null, param0);
		}

		public final void log(Throwable th,int param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th, param0);
		}

		/**
		 * Bracketed global code, a space, then the count message, for example "[MBI_SCMLGC_C] T".
		 */
		public final String getMessage(int param0)
		{
			StringBuffer buff = new StringBuffer();
			buff.append("[");
			buff.append(getGlobalCode());
			buff.append("]");
			buff.append(" ");
			buff.append(toString(param0));
			return buff.toString();
		}		
	};				
	
	
	/**
	 * Plain text with no parameters; its id differs from its code, and listAllTextLiterals keys it
	 * by whatever getId returns.
	 */
	public final static TextInstance BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION=
		new TextInstance(	
			"SchemaLogicImportDescription", //id
			"BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION", //code
			"Importing from SchemaLogic repository.", //text
			null //params
		);

	/**
	 * Default literal for BP_SERVER_URL; it must be declared above that option, since a static
	 * field initializer cannot use a later static field by its simple name.
	 */
	public final static TextInstance BP_SERVER_URL_DEFAULT=
		new TextInstance(	
			"BP_SERVER_URL_DEFAULT", //id
			"BP_SERVER_URL_DEFAULT", //code
			"http://localhost:8080/SchemaServer/services/SchemaServer", //text
			null //params
		);

	/**
	 * Option with type id "String" whose default literal is BP_SERVER_URL_DEFAULT; its parameters
	 * slot is null, whereas the boolean and enumerated options below pass their allowed values
	 * there.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_SERVER_URL=
		new MITI.util.text.BridgeOptionLiteral(
			"Server URL", //id
			"BP_SERVER_URL", //option id
			"Server URL", //title
			"Server URL", //typeTitle
			"String", //typeId
			"URL of the SchemaServer.\nExample: http://localhost:8080/SchemaServer/services/SchemaServer\n", //description
			null, //parameters
			BP_SERVER_URL_DEFAULT //default literal
		);

	/**
	 * Free-text option that passes null as its default literal, unlike the server URL option.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_USER=
		new MITI.util.text.BridgeOptionLiteral(
			"User name", //id
			"BP_USER", //option id
			"User name", //title
			"User name", //typeTitle
			"String", //typeId
			"User name.", //description
			null, //parameters
			null //default literal
		);

	/**
	 * Differs from BP_USER in its type id, "Password" rather than "String"; both pass null as the
	 * default literal.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_PASSWORD=
		new MITI.util.text.BridgeOptionLiteral(
			"User password", //id
			"BP_PASSWORD", //option id
			"User password", //title
			"User password", //typeTitle
			"Password", //typeId
			"User password.", //description
			null, //parameters
			null //default literal
		);

	/**
	 * Default literal for BP_REPOSITORY_SUBSET, declared first for the same forward-reference
	 * reason as BP_SERVER_URL_DEFAULT.
	 */
	public final static TextInstance BP_REPOSITORY_SUBSET_DEFAULT=
		new TextInstance(	
			"BP_REPOSITORY_SUBSET_DEFAULT", //id
			"BP_REPOSITORY_SUBSET_DEFAULT", //code
			"", //text
			null //params
		);

	/**
	 * The type id "Repository_Subset" sets this option apart from the plain string options; its
	 * description gives the value format as a semicolon-separated list of IDs.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_SUBSET=
		new MITI.util.text.BridgeOptionLiteral(
			"Repository subset", //id
			"BP_REPOSITORY_SUBSET", //option id
			"Repository subset", //title
			"Repository subset", //typeTitle
			"Repository_Subset", //typeId
			"SchemaLogic repository subset to import. Consists of semicolon separated list of SchemaLogic IDs.\n\nIf list is empty, whole repository content will be imported. ", //description
			null, //parameters
			BP_REPOSITORY_SUBSET_DEFAULT //default literal
		);

	/**
	 * Boolean option whose allowed values come from MBCM.BOOLEAN_ENUM and whose default is
	 * MBCM.BOOLEAN_ENUM_VALUE_FALSE; BP_USE_EXTERNAL_NAME uses the same pair.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_INCLUDE_PENDING=
		new MITI.util.text.BridgeOptionLiteral(
			"Include pending changes", //id
			"BP_INCLUDE_PENDING", //option id
			"Include pending changes", //title
			"Include pending changes", //typeTitle
			"Boolean", //typeId
			"Specifies if import should include all pending changes or only approved ones.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);

	
	/**
	 * First entry of the assigned-ElementTypes enumeration and the default literal of
	 * BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS.
	 */
	public final static MITI.util.text.TextLiteral BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES=
		new MITI.util.text.TextLiteral(	
			"Features", //id
			"BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES", //code
			"Features" //text
		);
	
	/**
	 * Equals this literal's position in the BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM array, 0;
	 * reordering that array without renumbering breaks the match.
	 */
	public final static int _BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES=0;

	
	public final static MITI.util.text.TextLiteral BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES=
		new MITI.util.text.TextLiteral(	
			"Types and Features", //id
			"BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES", //code
			"Types and Features" //text
		);
	
	/**
	 * Position 1 in the same array, right after the Features entry.
	 */
	public final static int _BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES=1;

	
	/**
	 * The array order fixes the index constants above, Features at 0 and Types and Features at 1;
	 * both entries are declared earlier to satisfy the forward-reference rule.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM=
		new MITI.util.text.BridgeOptionEnumerationLiteral(
			"BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM", //id
			"BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM", //code
			"",
			new MITI.util.text.TextLiteral[]
			{
				BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES,
				BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES

			});

	/**
	 * Enumerated option taking its choices from BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM, with the
	 * Features entry as default, whose index constant is 0.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS=
		new MITI.util.text.BridgeOptionLiteral(
			"Import assigned ElementTypes as", //id
			"BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS", //option id
			"Import assigned ElementTypes as", //title
			"Import assigned ElementTypes as", //typeTitle
			"Enumerated", //typeId
			"Defines import strategy for assigned SchemaLogic ElementType objects.\n\nFeatures - imports all assigned ElementTypes as Features and their base ElementTypes as Types.\n\nTypes and Features - imports all assigned ElementTypes as Features and Types.\n", //description
			BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM, //parameters
			BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES //default literal
		);

	
	/**
	 * Entry 0 of the unassigned-ElementTypes enumeration; its four entries are numbered 0 to 3 in
	 * array order.
	 */
	public final static MITI.util.text.TextLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT=
		new MITI.util.text.TextLiteral(	
			"Do not import", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT", //code
			"Do not import" //text
		);
	
	/**
	 * Matches position 0 in BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM.
	 */
	public final static int _BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT=0;

	
	public final static MITI.util.text.TextLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES=
		new MITI.util.text.TextLiteral(	
			"Features", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES", //code
			"Features" //text
		);
	
	/**
	 * Position 1; this entry is the option's default, so the default index here is 1, not 0.
	 */
	public final static int _BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES=1;

	
	public final static MITI.util.text.TextLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES=
		new MITI.util.text.TextLiteral(	
			"Types", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES", //code
			"Types" //text
		);
	
	/**
	 * Position 2 in the array.
	 */
	public final static int _BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES=2;

	
	public final static MITI.util.text.TextLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES=
		new MITI.util.text.TextLiteral(	
			"Classes", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES", //code
			"Classes" //text
		);
	
	/**
	 * Position 3, the last entry; adding a choice takes a new literal, a new constant 4, an array
	 * entry and a put in listAllTextLiterals.
	 */
	public final static int _BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES=3;

	
	/**
	 * The order Do not import, Features, Types, Classes must stay aligned with the constants 0 to
	 * 3 declared above.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM=
		new MITI.util.text.BridgeOptionEnumerationLiteral(
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM", //code
			"",
			new MITI.util.text.TextLiteral[]
			{
				BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT,
				BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES,
				BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES,
				BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES

			});

	/**
	 * Its default literal is the Features entry at index 1 rather than entry 0, Do not import.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS=
		new MITI.util.text.BridgeOptionLiteral(
			"Import unassigned ElementTypes as", //id
			"BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS", //option id
			"Import unassigned ElementTypes as", //title
			"Import unassigned ElementTypes as", //typeTitle
			"Enumerated", //typeId
			"Defines import strategy for unassigned SchemaLogic ElementType objects.\n\nDo not import - skip unassigned ElementTypes.\n\nFeatures - imports all unassigned ElementTypes as Features and their base ElementTypes as Types.\n\nTypes - imports all unassigned ElementTypes as Types.\n\nClasses - imports all unassigned ElementTypes as Classes.\n", //description
			BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM, //parameters
			BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES //default literal
		);

	/**
	 * Default literal for BP_LIB_PATH, declared above it for the forward-reference rule.
	 */
	public final static TextInstance BP_LIB_PATH_DEFAULT=
		new TextInstance(	
			"BP_LIB_PATH_DEFAULT", //id
			"BP_LIB_PATH_DEFAULT", //code
			"", //text
			null //params
		);

	/**
	 * Option with type id "Directory" whose default comes from BP_LIB_PATH_DEFAULT.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_LIB_PATH=
		new MITI.util.text.BridgeOptionLiteral(
			"SchemaLogic libraries path", //id
			"BP_LIB_PATH", //option id
			"SchemaLogic libraries path", //title
			"SchemaLogic libraries path", //typeTitle
			"Directory", //typeId
			"Path to the SchemaLogic Java library files directory.\n\nExample: <tomcat_install_directory>/webapps/SchemaServer/WEB-INF/lib ", //description
			null, //parameters
			BP_LIB_PATH_DEFAULT //default literal
		);

	/**
	 * Boolean option built like BP_INCLUDE_PENDING; WRN_CANNOT_USE_EXTERNAL_NAME below carries the
	 * matching text about falling back to the object name.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_USE_EXTERNAL_NAME=
		new MITI.util.text.BridgeOptionLiteral(
			"Use external name from SchemaServer", //id
			"BP_USE_EXTERNAL_NAME", //option id
			"Use external name from SchemaServer", //title
			"Use external name from SchemaServer", //typeTitle
			"Boolean", //typeId
			"Determines if imported objects should be named from the special extension property with name '_externalname'.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);

	/**
	 * Fixed display text with no parameters, read through TextInstance.toString.
	 */
	public final static TextInstance CONTENT_ROOT=
		new TextInstance(	
			"CONTENT_ROOT", //id
			"CONTENT_ROOT", //code
			"Content Classes", //text
			null //params
		);

	/**
	 * Status-type message built with MessageInstance_String because its text has exactly one
	 * placeholder, {0}.
	 */
	public final static MessageInstance_String LOGIN_SUCCESS=
		new MessageInstance_String(
			"1", //id
			"LOGIN_SUCCESS", //code
			"Successfully logged in to {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"STATUS", //type
			null //causes
		);
	
	/**
	 * Two placeholders, so it uses MessageInstance_String_String; both parameter entries are
	 * declared as type "String".
	 */
	public final static MessageInstance_String_String LOGIN_FAILED=
		new MessageInstance_String_String(
			"2", //id
			"LOGIN_FAILED", //code
			"Failed to login to {0}. Message from client: {1}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);
	
	/**
	 * Error-type message with one String slot that receives the rejected URL text.
	 */
	public final static MessageInstance_String INCORRECT_SERVER_URL=
		new MessageInstance_String(
			"3", //id
			"INCORRECT_SERVER_URL", //code
			"Server URL is not accepted: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);
	
	/**
	* Message Literal representation (0 arguments).
	*/
	public static class MessageInstance
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Forwards unchanged; every literal built with this class passes null parameters, since
		 * their texts have no placeholders.
		 */
		public MessageInstance(
			String id,
			String code,
			String text,
			MITI.util.text.TextLiteralParameter[] parameters,
			String type,
			MITI.util.text.PossibleCause[] causes
		)
		{
			super(id, code, text, parameters, type, causes);
		}
		
		/**
		 * Same MBI_SCMLGC_ prefixing as the parameterized classes.
		 */
		public String getGlobalCode()
		{
			return "MBI_SCMLGC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Returns getText directly instead of going through prapareForParameters and
		 * createParametrizedText, as there are no slots to fill.
		 */
		public final String toString()
		{
			return getText();
		}
		
		/**
		 * Builds the event from the plain text; as in the other classes, a stack trace is set only
		 * for a non-null th.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable th)
		{
			String message = toString();
			String globalCode = getGlobalCode();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(message, this.getLevel(), globalCode, null);
			if (th != null)
				event.setStackTrace(th);
			return event;
		}

		/**
		 * The method that log(), log(logger) and log(th) all reach.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th);
			logger.log(event);
		}
		
		/**
		 * Default logger and no throwable, so a bare PROCESSING_MODEL.log() emits the status text.
		 */
		public final void log()
		{
			log(MITI.util.log.MIRLogger.getLogger(), null);
		}

		public final void log(MITI.util.log.MIRLogger logger)		
		{
			log(logger, null);
		}

		public final void log(Throwable th)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th);
		}

		/**
		 * Bracketed global code, a space, then the unparameterized text, for example
		 * "[MBI_SCMLGC_C] " followed by the literal's text.
		 */
		public final String getMessage()
		{
			StringBuffer buff = new StringBuffer();
			buff.append("[");
			buff.append(getGlobalCode());
			buff.append("]");
			buff.append(" ");
			buff.append(toString());
			return buff.toString();
		}		
	};
	
	/**
	 * Fatal-type message with no placeholder, hence the zero-argument class.
	 */
	public final static MessageInstance UNEXPECTED_RESULT=
		new MessageInstance(
			"5", //id
			"UNEXPECTED_RESULT", //code
			"Unexpected return from SchemaLogic API call.", //text
			null, //params
			"FATAL", //type
			null //causes
		);
	
	

	
	/**
	 * Zero-argument status message; COMPLETED_PROCESSING_MODEL below carries the matching
	 * completion text.
	 */
	public final static MessageInstance PROCESSING_MODEL=
		new MessageInstance(
			"6", //id
			"PROCESSING_MODEL", //code
			"Processing SchemaLogic metadata...", //text
			null, //params
			"STATUS", //type
			null //causes
		);
	
	public final static MessageInstance COMPLETED_PROCESSING_MODEL=
		new MessageInstance(
			"7", //id
			"COMPLETED_PROCESSING_MODEL", //code
			"Completed processing SchemaLogic metadata.", //text
			null, //params
			"STATUS", //type
			null //causes
		);
	
	
	
	/**
	 * SchemaLogic service call failed
	 */
	public final static MessageInstance_String SERVICE_EXCEPTION=
		new MessageInstance_String(
			"8", //id
			"SERVICE_EXCEPTION", //code
			"SchemaLogic service call failed: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"FATAL", //type
			null //causes
		);
	
	
	/**
	 * Communication process with SchemaLogic service failed
	 */
	public final static MessageInstance_String COMMUNICATION_EXCEPTION=
		new MessageInstance_String(
			"9", //id
			"COMMUNICATION_EXCEPTION", //code
			"Communication process with SchemaLogic service failed: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"FATAL", //type
			null //causes
		);
	
	
	
	/**
	 * Fetched content class: {0} ({1})
	 */
	public final static MessageInstance_String_String FOUND_CONTENT_CLASS=
		new MessageInstance_String_String(
			"11", //id
			"FOUND_CONTENT_CLASS", //code
			"Fetched content class: {0} ({1})", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	
	
	


	/**
	 * Fetched {0} content classes.
	 */
	public final static MessageInstance_int FETCHED_CONTENT_CLASSES=
		new MessageInstance_int(
			"12", //id
			"FETCHED_CONTENT_CLASSES", //code
			"Fetched {0} content classes.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "int", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	
	/**
	 * Fetched {0} content class elements.
	 */
	public final static MessageInstance_int FETCHED_CONTENT_CLASS_ELEMENTS=
		new MessageInstance_int(
			"13", //id
			"FETCHED_CONTENT_CLASS_ELEMENTS", //code
			"Fetched {0} content class elements.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "int", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	/**
	 * A TextInstance rather than a message, so it has no global code or log methods, though its id
	 * "14" shares the numeric id series of the messages.
	 */
	public final static TextInstance BRIDGE_FORMAT_NAME=
		new TextInstance(	
			"14", //id
			"BRIDGE_FORMAT_NAME", //code
			"SchemaLogic server", //text
			null //params
		);

	/**
	 * Fetched {0} child terms.
	 */
	public final static MessageInstance_int FETCHED_SUB_TERMS=
		new MessageInstance_int(
			"15", //id
			"FETCHED_SUB_TERMS", //code
			"Fetched {0} child terms.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "int", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	

	
	/**
	 * Debug-type message with two String slots, {1} shown in parentheses after {0}.
	 */
	public final static MessageInstance_String_String PROCESSING_VOCABULARY=
		new MessageInstance_String_String(
			"16", //id
			"PROCESSING_VOCABULARY", //code
			"Processing vocabulary: {0} ({1})", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	/**
	 * Same shape as PROCESSING_VOCABULARY: {0}, then {1} in parentheses.
	 */
	public final static MessageInstance_String_String PROCESSING_TERM=
		new MessageInstance_String_String(
			"17", //id
			"PROCESSING_TERM", //code
			"Processing term: {0} ({1})", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	
	

	/**
	 * Error message with one String slot; the placeholder comes last, after "Message from
	 * client:".
	 */
	public final static MessageInstance_String UNRECOGNIZED_SERVER_RESPONSE=
		new MessageInstance_String(
			"4", //id
			"UNRECOGNIZED_SERVER_RESPONSE", //code
			"Server reponse was not recognized. Make sure server URL is not pointing to non-SchemaLogic server. Message from client: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);
	
	/**
	 * Zero-argument status message, with DONE_FETCHING_REPOSITORY_STRUCTURE below as its
	 * completion text.
	 */
	public final static MessageInstance PROCESSING_REPOSITORY_BROWSE_REQUEST=
		new MessageInstance(
			"18", //id
			"PROCESSING_REPOSITORY_BROWSE_REQUEST", //code
			"Processing repository browse request...", //text
			null, //params
			"STATUS", //type
			null //causes
		);
	
	public final static MessageInstance DONE_FETCHING_REPOSITORY_STRUCTURE=
		new MessageInstance(
			"19", //id
			"DONE_FETCHING_REPOSITORY_STRUCTURE", //code
			"Repository structure is fetched.", //text
			null, //params
			"STATUS", //type
			null //causes
		);
	
	
	
	

	
	/**
	 * Warning with two String slots; {0} and {1} are the two Content Class names, in that order.
	 */
	public final static MessageInstance_String_String WRN_MISSING_ASSOCIATED_CLASS=
		new MessageInstance_String_String(
			"20", //id
			"WRN_MISSING_ASSOCIATED_CLASS", //code
			"Cannot import association between Content Classes '{0}' and '{1}' because second object was not imported.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);
	
	/**
	 * Fetched {0} element types
	 */
	public final static MessageInstance_int FETCHED_ELEMENT_TYPES=
		new MessageInstance_int(
			"21", //id
			"FETCHED_ELEMENT_TYPES", //code
			"Fetched {0} element types.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "int", "")
			}, //params
			"DEBUG", //type
			null //causes
		);
	
	


	/**
	 * Cannot use external name '{0}' for object. Reverting back to object name '{1}'.
	 */
	public final static MessageInstance_String_String WRN_CANNOT_USE_EXTERNAL_NAME=
		new MessageInstance_String_String(
			"22", //id
			"WRN_CANNOT_USE_EXTERNAL_NAME", //code
			"Cannot use external name '{0}' for object. Reverting back to object name '{1}'.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);
	
	

	
	/**
	 * initialization
	 */
	static
	{
		// Runs once when the class initializes; it sits after every static field because Java runs
		// static initializers in textual order, so every literal above is already built when
		// loadLocalizations runs on this unreferenced instance.
		new MBI_SCMLGC().loadLocalizations();
	}
	/**
	 * Puts each literal field of this class into the caller's map under its getId() value, leaving
	 * out the int index constants. A later put with an equal key replaces the earlier entry, so
	 * ids must be unique for every literal to stay reachable, and a new literal field reaches the
	 * map only once a matching put line is added here.
	 */
	protected void listAllTextLiterals(Map literalsMap)
	{
		// Raw Map: keys are whatever getId returns, values the literal objects themselves.
		literalsMap.put(BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION.getId(),BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION);
		literalsMap.put(BP_SERVER_URL_DEFAULT.getId(),BP_SERVER_URL_DEFAULT);
		// Each option is registered after its default literal, mirroring the declarations; the map
		// itself does not depend on this order.
		literalsMap.put(BP_SERVER_URL.getId(),BP_SERVER_URL);
		literalsMap.put(BP_USER.getId(),BP_USER);
		literalsMap.put(BP_PASSWORD.getId(),BP_PASSWORD);
		literalsMap.put(BP_REPOSITORY_SUBSET_DEFAULT.getId(),BP_REPOSITORY_SUBSET_DEFAULT);
		literalsMap.put(BP_REPOSITORY_SUBSET.getId(),BP_REPOSITORY_SUBSET);
		literalsMap.put(BP_INCLUDE_PENDING.getId(),BP_INCLUDE_PENDING);
		// Enumeration entries, the enumeration and the option that uses it are each registered on
		// their own.
		literalsMap.put(BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES.getId(),BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES);
		literalsMap.put(BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES.getId(),BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES_AND_FEATURES);
		literalsMap.put(BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM.getId(),BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS_ENUM);
		literalsMap.put(BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS.getId(),BP_IMPORT_ASSIGNED_ELEMENTTYPES_AS);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_DO_NOT_IMPORT);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_FEATURES);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_TYPES);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM_CLASSES);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS_ENUM);
		literalsMap.put(BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS.getId(),BP_IMPORT_UNASSIGNED_ELEMENTTYPES_AS);
		literalsMap.put(BP_LIB_PATH_DEFAULT.getId(),BP_LIB_PATH_DEFAULT);
		literalsMap.put(BP_LIB_PATH.getId(),BP_LIB_PATH);
		literalsMap.put(BP_USE_EXTERNAL_NAME.getId(),BP_USE_EXTERNAL_NAME);
		literalsMap.put(CONTENT_ROOT.getId(),CONTENT_ROOT);
		// Message literals follow; the ids given to them are numeric strings such as "1", not
		// their codes.
		literalsMap.put(LOGIN_SUCCESS.getId(),LOGIN_SUCCESS);
		literalsMap.put(LOGIN_FAILED.getId(),LOGIN_FAILED);
		literalsMap.put(INCORRECT_SERVER_URL.getId(),INCORRECT_SERVER_URL);
		literalsMap.put(UNRECOGNIZED_SERVER_RESPONSE.getId(),UNRECOGNIZED_SERVER_RESPONSE);
		literalsMap.put(UNEXPECTED_RESULT.getId(),UNEXPECTED_RESULT);
		literalsMap.put(PROCESSING_MODEL.getId(),PROCESSING_MODEL);
		literalsMap.put(COMPLETED_PROCESSING_MODEL.getId(),COMPLETED_PROCESSING_MODEL);
		literalsMap.put(SERVICE_EXCEPTION.getId(),SERVICE_EXCEPTION);
		literalsMap.put(COMMUNICATION_EXCEPTION.getId(),COMMUNICATION_EXCEPTION);
		literalsMap.put(FOUND_CONTENT_CLASS.getId(),FOUND_CONTENT_CLASS);
		literalsMap.put(FETCHED_CONTENT_CLASSES.getId(),FETCHED_CONTENT_CLASSES);
		literalsMap.put(FETCHED_CONTENT_CLASS_ELEMENTS.getId(),FETCHED_CONTENT_CLASS_ELEMENTS);
		literalsMap.put(BRIDGE_FORMAT_NAME.getId(),BRIDGE_FORMAT_NAME);
		literalsMap.put(FETCHED_SUB_TERMS.getId(),FETCHED_SUB_TERMS);
		literalsMap.put(PROCESSING_VOCABULARY.getId(),PROCESSING_VOCABULARY);
		literalsMap.put(PROCESSING_TERM.getId(),PROCESSING_TERM);
		literalsMap.put(PROCESSING_REPOSITORY_BROWSE_REQUEST.getId(),PROCESSING_REPOSITORY_BROWSE_REQUEST);
		literalsMap.put(DONE_FETCHING_REPOSITORY_STRUCTURE.getId(),DONE_FETCHING_REPOSITORY_STRUCTURE);
		literalsMap.put(WRN_MISSING_ASSOCIATED_CLASS.getId(),WRN_MISSING_ASSOCIATED_CLASS);
		literalsMap.put(FETCHED_ELEMENT_TYPES.getId(),FETCHED_ELEMENT_TYPES);
		// Last entry; a new literal field needs its own put line added in this method.
		literalsMap.put(WRN_CANNOT_USE_EXTERNAL_NAME.getId(),WRN_CANNOT_USE_EXTERNAL_NAME);
	}
};
