/*
 * Holds the text literals of the JDBC import bridge as static fields: one description text, the
 * bridge options with their titles, type ids, help texts, allowed values and defaults, and
 * sixty-one numbered messages, each tagged with a type such as ERROR, WARNING, STATUS, INFO or
 * DEBUG. Four nested literal classes differ only in how many String values fill a message's
 * numbered placeholders. Each of them prefixes its global code with MBI_JDBC_, turns the filled
 * text into a LogEvent and hands it to a logger. Fields initialize in declaration order, then the
 * static block calls loadLocalizations on a new instance, and listAllTextLiterals puts each
 * literal in a map under its getId().
 */
package MITI.messages.MIRJdbc;

import MITI.messages.MIRModelBridge.MBCM;

import java.util.Map;

/**
 * Text Literal Collection for the JDBC import bridge.
 */
public class MBI_JDBC 
	extends MITI.util.text.TextLiteralsCollection 
{
	/**
	 * Public name of this collection. The four getGlobalCode overrides below write the same text
	 * as a literal instead of reading this constant, so changing it alone changes no global code.
	 */
	public static final String PREFIX = "MBI_JDBC";
	
	/**
	 * Document identifier handed to the base collection. It is a fixed string, the same for every
	 * instance, so the throwaway instance built in the static block reports the same value as any
	 * other.
	 */
	protected String getDocumentId()
	{
		return "MIRJdbc";
	}
	/**
	 * Text Literal representation.
	 */	
	public static class TextInstance 
		extends MITI.util.text.ParameterizedTextLiteral
	{
		/**
		 * Wraps a plain text with an id and a code. Every instance built below passes null
		 * parameters, so none of their texts has a placeholder to fill.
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
		 * Final, so a TextInstance used in string concatenation, or anywhere its toString() is
		 * read, always yields getText(), and no subclass can change that.
		 */
		public final String toString()
		{
			return getText();
		}		
	};	
	
	/**
	* Message Literal representation (0 arguments).
	*/
	public static class MessageInstance
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Message with no placeholder. The type argument is a severity word such as ERROR,
		 * WARNING, STATUS or DEBUG. Every message literal below passes null for causes, and the
		 * ones built with this class also pass null parameters.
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
		 * Prefixes the base code with MBI_JDBC and an underscore, so a base code X comes out as
		 * MBI_JDBC_X. generateLogEvent and getMessage both read the code from here, so log events
		 * and formatted messages always carry the same code.
		 */
		public String getGlobalCode()
		{
			return "MBI_JDBC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * With no parameters there is nothing to fill, so the literal's own text is the message,
		 * for example Cannot get the metadata of the database. for MSG_CANNOT_GET_METADATA.
		 */
		public final String toString()
		{
			return getText();
		}
		
		/**
		 * Builds the event from the message text, the level from getLevel() and the global code,
		 * with null as the fourth constructor argument. The throwable is optional: only a non-null
		 * one is attached as the stack trace. That is how the log overloads without a throwable
		 * pass null and get an event with no trace.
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
		 * Every other log overload of this class ends here, so the event is always built by
		 * generateLogEvent and written with the given logger's log method. A change to how events
		 * are built belongs in generateLogEvent, not in the overloads.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th);
			logger.log(event);
		}
		
		/**
		 * Uses the logger returned by MIRLogger.getLogger() and no throwable. For example,
		 * MSG_NO_TABLES.log() writes an event whose text is No table was found for the given
		 * catalog and schemas. and which has no stack trace.
		 */
		public final void log()
		{
			log(MITI.util.log.MIRLogger.getLogger(), null);
		}

		/**
		 * Same as log(), but the caller picks the logger; still no throwable.
		 */
		public final void log(MITI.util.log.MIRLogger logger)		
		{
			log(logger, null);
		}

		/**
		 * Writes to the default logger from MIRLogger.getLogger() with the throwable's stack trace
		 * attached to the event.
		 */
		public final void log(Throwable th)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th);
		}

		/**
		 * Formats the code in square brackets, one space, then the text. MSG_CANNOT_GET_METADATA
		 * gives [code] Cannot get the metadata of the database., where code is the getGlobalCode()
		 * value starting with MBI_JDBC_.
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
	* Message Literal representation (String).
	*/
	public static class MessageInstance_String
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Message with the one placeholder {0}. Each literal built with this class below declares
		 * exactly one TextLiteralParameter, named 0 and typed String.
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
		 * Same prefix rule as in MessageInstance. Each nested message class repeats it because all
		 * four extend MessageLiteral directly rather than one another.
		 */
		public String getGlobalCode()
		{
			return "MBI_JDBC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * This overloads toString() rather than overriding it, so concatenating the literal itself
		 * does not run this method and does not fill {0}. The handle from prapareForParameters
		 * must be obtained first. The value set at index 0 is the one declared as parameter 0,
		 * which is {0} in the text, and createParametrizedText builds the result from that handle.
		 */
		public final String toString(String param0)
		{
			Object parametersHandle=prapareForParameters();
			setParameterValue(parametersHandle,0,param0);
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Same as the no-parameter version, except that the event text is this literal's text
		 * filled with param0, so it shows the value passed, for example the database URL for
		 * MSG_CONNECTION_FAILED.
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
		 * Central path for the log overloads of this class. The throwable comes before the value
		 * so that the String argument stays last in every overload.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,String param0)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0);
			logger.log(event);
		}
		
		/**
		 * Only the value is given, so the default logger is used with no throwable. Calling
		 * log(null, "x") with a bare null does not compile, because the null matches both the
		 * logger overload and the throwable overload; cast it to pick one.
		 */
		public final void log(String param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null,param0);
		}

		public final void log(MITI.util.log.MIRLogger logger, String param0)		
		{
			log(logger, null,param0);
		}

		/**
		 * Writes to the default logger with the throwable's stack trace attached, for example
		 * MSG_INTERNAL_ERROR.log(e, detail) after catching e.
		 */
		public final void log(Throwable th,String param0)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th,param0);
		}

		/**
		 * Bracketed global code, a space, then the filled text. For MSG_LOAD_DRIVER_FAILED with
		 * {0} filled by org.postgresql.Driver, the text part reads Cannot load the JDBC driver
		 * class org.postgresql.Driver.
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
		 * Message with the placeholders {0} and {1}. Each literal built with this class below
		 * declares parameters 0 and 1, both typed String.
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
		
		public String getGlobalCode()
		{
			return "MBI_JDBC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Sets index 0 and then index 1 on one handle before createParametrizedText reads it. The
		 * argument order follows the parameter numbers, not where the placeholders stand in the
		 * text. For MSG_ATTR_CONSTRAINT the table name goes first as {0} and the column name
		 * second as {1}.
		 */
		public final String toString(String param0,String param1)
		{
			Object parametersHandle=prapareForParameters();
			setParameterValue(parametersHandle,0,param0);
			setParameterValue(parametersHandle,1,param1);
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Both placeholders are filled before the event is built, and the trace is attached only
		 * for a non-null throwable.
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
		 * All two-value log overloads of this class route here.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,String param0,String param1)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0,param1);
			logger.log(event);
		}
		
		public final void log(String param0,String param1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null,param0,param1);
		}

		/**
		 * A call such as log(null, a, b) with a bare null matches both this overload and the
		 * throwable one of the same length, so it does not compile; cast the null.
		 */
		public final void log(MITI.util.log.MIRLogger logger, String param0,String param1)		
		{
			log(logger, null,param0,param1);
		}

		public final void log(Throwable th,String param0,String param1)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th,param0,param1);
		}

		/**
		 * For MSG_SQL_EXCEPTION_CAUGHT with the values getTables and a driver message, the result
		 * is [code] Database error from getTables: followed by that message.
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
	* Message Literal representation (String_String_String).
	*/
	public static class MessageInstance_String_String_String
		extends MITI.util.text.MessageLiteral
	{
		/**
		 * Message with three placeholders. WRN_FOREIGN_KEY is the only literal built with this
		 * class.
		 */
		public MessageInstance_String_String_String(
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
			return "MBI_JDBC" + "_" + super.getGlobalCode();
		}
		
		/**
		 * Sets indexes 0, 1 and 2 in that order on one handle. The text of WRN_FOREIGN_KEY starts
		 * with {2}, so its third argument appears first: the values S, T and K give Foreign key K:
		 * the table S.T was not imported; the key is skipped.
		 */
		public final String toString(String param0,String param1,String param2)
		{
			Object parametersHandle=prapareForParameters();
			setParameterValue(parametersHandle,0,param0);
			setParameterValue(parametersHandle,1,param1);
			setParameterValue(parametersHandle,2,param2);
			return createParametrizedText(parametersHandle);
		}
		
		/**
		 * Fills all three placeholders, then builds the event the same way as the other message
		 * classes.
		 */
		public final MITI.server.services.common.LogEvent generateLogEvent(Throwable th,String param0,String param1,String param2)
		{
			String message = toString(param0,param1,param2);
			String globalCode = getGlobalCode();
			MITI.server.services.common.LogEvent event = new MITI.server.services.common.LogEvent(message, this.getLevel(), globalCode, null);
			if (th != null)
				event.setStackTrace(th);
			return event;
		}

		/**
		 * All three-value log overloads of this class route here.
		 */
		public final void log(MITI.util.log.MIRLogger logger, Throwable th,String param0,String param1,String param2)
		{
			MITI.server.services.common.LogEvent event = generateLogEvent(th,param0,param1,param2);
			logger.log(event);
		}
		
		public final void log(String param0,String param1,String param2)
		{
			log(MITI.util.log.MIRLogger.getLogger(), null,param0,param1,param2);
		}

		/**
		 * As in the two-value class, a bare null as the first of four arguments matches both the
		 * logger overload and the throwable overload and does not compile; cast it.
		 */
		public final void log(MITI.util.log.MIRLogger logger, String param0,String param1,String param2)		
		{
			log(logger, null,param0,param1,param2);
		}

		public final void log(Throwable th,String param0,String param1,String param2)
		{
			log(MITI.util.log.MIRLogger.getLogger(), th,param0,param1,param2);
		}

		/**
		 * Bracketed global code, a space, then the text with all three values filled in.
		 */
		public final String getMessage(String param0,String param1,String param2)
		{
			StringBuffer buff = new StringBuffer();
			buff.append("[");
			buff.append(getGlobalCode());
			buff.append("]");
			buff.append(" ");
			buff.append(toString(param0,param1,param2));
			return buff.toString();
		}		
	};

	/**
	 * Plain description text with no parameters. It is the first entry that listAllTextLiterals
	 * puts into the map.
	 */
	public final static TextInstance BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION=
		new TextInstance(	
			"JdbcImportDescription", //id
			"BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION", //code
			"Importing a database through a JDBC driver: its tables, views, columns, keys, indexes and stored procedures.", //text
			null //params
		);


	/**
	 * Option literal arguments run in this order: id, option id, title, type title, type id,
	 * description, parameters, default literal. String options with no allowed values and no
	 * default pass null for both of the last two, as here.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_DRIVER_CLASS=
		new MITI.util.text.BridgeOptionLiteral(
			"Driver class", //id
			"BP_DRIVER_CLASS", //option id
			"Driver class", //title
			"Driver class", //typeTitle
			"String", //typeId
			"Fully qualified class name of the JDBC driver; its jar must be on the class path.\nExample: org.postgresql.Driver", //description
			null, //parameters
			null //default literal
		);


	/**
	 * The example URL is part of the help text shown to the user. No default literal is given.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_URL_JDBC=
		new MITI.util.text.BridgeOptionLiteral(
			"URL", //id
			"BP_URL_JDBC", //option id
			"URL", //title
			"URL", //typeTitle
			"String", //typeId
			"JDBC URL of the database, as the driver documents it.\nExample: jdbc:postgresql://localhost:5432/mydb", //description
			null, //parameters
			null //default literal
		);


	public final static MITI.util.text.BridgeOptionLiteral BP_USER=
		new MITI.util.text.BridgeOptionLiteral(
			"User", //id
			"BP_USER", //option id
			"User", //title
			"User", //typeTitle
			"String", //typeId
			"Database user name, passed to the driver as the \"user\" property.", //description
			null, //parameters
			null //default literal
		);


	/**
	 * Its type id is Password, not String, which sets this option apart from the other text
	 * options. It has no default.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_PASSWORD=
		new MITI.util.text.BridgeOptionLiteral(
			"Password", //id
			"BP_PASSWORD", //option id
			"Password", //title
			"Password", //typeTitle
			"Password", //typeId
			"Database user password, passed to the driver as the \"password\" property.", //description
			null, //parameters
			null //default literal
		);


	/**
	 * Its help text describes semicolon separated name=value pairs. WRN_INVALID_DRIVER_OPTION
	 * further down holds the warning text for an entry that lacks that form.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_DRIVER_SPECIFIC_PARAMETERS=
		new MITI.util.text.BridgeOptionLiteral(
			"Driver specific parameters", //id
			"BP_DRIVER_SPECIFIC_PARAMETERS", //option id
			"Driver specific parameters", //title
			"Driver specific parameters", //typeTitle
			"String", //typeId
			"More driver properties, as a semicolon separated list of name=value pairs.\nExample: ssl=false;connectTimeout=10", //description
			null, //parameters
			null //default literal
		);

	/**
	 * Enumeration value whose id and text are the same string, which the comment on
	 * BP_IMPORT_VIEWS relies on.
	 */
	public final static MITI.util.text.TextLiteral BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS=
		new MITI.util.text.TextLiteral(	
			"Do not import views", //id
			"BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS", //code
			"Do not import views" //text
		);

	public final static MITI.util.text.TextLiteral BP_IMPORT_VIEWS_ENUM_AS_TABLES=
		new MITI.util.text.TextLiteral(	
			"As tables", //id
			"BP_IMPORT_VIEWS_ENUM_AS_TABLES", //code
			"As tables" //text
		);

	/**
	 * Named below as the default literal of BP_IMPORT_VIEWS.
	 */
	public final static MITI.util.text.TextLiteral BP_IMPORT_VIEWS_ENUM_AS_VIEWS=
		new MITI.util.text.TextLiteral(	
			"As views", //id
			"BP_IMPORT_VIEWS_ENUM_AS_VIEWS", //code
			"As views" //text
		);

	/**
	 * Groups the three view values in the order listed. The value literals must be declared above
	 * this field, because a static initializer that reads a later static field by its simple name
	 * is rejected by the compiler as a forward reference.
	 */
	public final static MITI.util.text.BridgeOptionEnumerationLiteral BP_IMPORT_VIEWS_ENUM=
		new MITI.util.text.BridgeOptionEnumerationLiteral(
			"BP_IMPORT_VIEWS_ENUM", //id
			"BP_IMPORT_VIEWS_ENUM", //code
			"",
			new MITI.util.text.TextLiteral[]
			{
				BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS,
				BP_IMPORT_VIEWS_ENUM_AS_TABLES,
				BP_IMPORT_VIEWS_ENUM_AS_VIEWS
			});

	/**
	 * The ids of the enumeration literals equal their texts: the option value (given, or the default
	 * literal's text) is compared with the literal ids.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_VIEWS=
		new MITI.util.text.BridgeOptionLiteral(
			"Import views", //id
			"BP_IMPORT_VIEWS", //option id
			"Import views", //title
			"Import views", //typeTitle
			"Enumerated", //typeId
			"Defines how views are imported.\n\nDo not import views - views are skipped.\n\nAs tables - views are imported as tables, without keys.\n\nAs views - views are imported as SQL views, with their definition when the view definition SQL is given.", //description
			BP_IMPORT_VIEWS_ENUM, //parameters
			BP_IMPORT_VIEWS_ENUM_AS_VIEWS //default literal
		);


	/**
	 * Boolean options take MBCM.BOOLEAN_ENUM as their allowed values and one of its literals as
	 * their default. System tables default to false.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_SYSTEM_TABLES=
		new MITI.util.text.BridgeOptionLiteral(
			"Import system tables", //id
			"BP_IMPORT_SYSTEM_TABLES", //option id
			"Import system tables", //title
			"Import system tables", //typeTitle
			"Boolean", //typeId
			"Specifies if system tables and views are imported.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);


	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_STORED_PROCEDURES=
		new MITI.util.text.BridgeOptionLiteral(
			"Import stored procedures", //id
			"BP_IMPORT_STORED_PROCEDURES", //option id
			"Import stored procedures", //title
			"Import stored procedures", //typeTitle
			"Boolean", //typeId
			"Specifies if stored procedures and their arguments are imported.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);


	/**
	 * Of the Boolean options in this class, only this one defaults to true.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_INDEXES=
		new MITI.util.text.BridgeOptionLiteral(
			"Import indexes", //id
			"BP_IMPORT_INDEXES", //option id
			"Import indexes", //title
			"Import indexes", //typeTitle
			"Boolean", //typeId
			"Specifies if indexes are imported.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_TRUE //default literal
		);


	public final static MITI.util.text.BridgeOptionLiteral BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES=
		new MITI.util.text.BridgeOptionLiteral(
			"Import synonyms (aliases, nicknames)", //id
			"BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES", //option id
			"Import synonyms (aliases, nicknames)", //title
			"Import synonyms (aliases, nicknames)", //typeTitle
			"Boolean", //typeId
			"Specifies if synonyms, aliases and nicknames are imported.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);


	/**
	 * Works with BP_CATALOG below, whose help text says the catalog name is used when this
	 * constraint is on.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_USE_CATALOG_CONSTRAINT=
		new MITI.util.text.BridgeOptionLiteral(
			"Use catalog constraint", //id
			"BP_USE_CATALOG_CONSTRAINT", //option id
			"Use catalog constraint", //title
			"Use catalog constraint", //typeTitle
			"Boolean", //typeId
			"Specifies if only the catalog given in the Catalog option is imported. Otherwise the catalog of the connection is used.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);

	/**
	 * Default literal of BP_CATALOG. It is declared before that option for the same forward
	 * reference rule as the view values, and as a TextInstance its text comes from getText().
	 */
	public final static TextInstance BP_CATALOG_DEFAULT=
		new TextInstance(	
			"BP_CATALOG_DEFAULT", //id
			"BP_CATALOG_DEFAULT", //code
			"", //text
			null //params
		);


	/**
	 * Unlike the other String options, this one and BP_SCHEMA_JDBC name a default literal instead
	 * of passing null.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_CATALOG=
		new MITI.util.text.BridgeOptionLiteral(
			"Catalog", //id
			"BP_CATALOG", //option id
			"Catalog", //title
			"Catalog", //typeTitle
			"String", //typeId
			"Name of the catalog (database) to import, used when the catalog constraint is on.", //description
			null, //parameters
			BP_CATALOG_DEFAULT //default literal
		);


	/**
	 * Works with BP_SCHEMA_JDBC below in the same way the catalog constraint works with
	 * BP_CATALOG.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_USE_SCHEMA_CONSTRAINT_JDBC=
		new MITI.util.text.BridgeOptionLiteral(
			"Use schema constraint", //id
			"BP_USE_SCHEMA_CONSTRAINT_JDBC", //option id
			"Use schema constraint", //title
			"Use schema constraint", //typeTitle
			"Boolean", //typeId
			"Specifies if only the schemas given in the Schema option are imported. Otherwise all schemas are imported.", //description
			MBCM.BOOLEAN_ENUM, //parameters
			MBCM.BOOLEAN_ENUM_VALUE_FALSE //default literal
		);

	/**
	 * Default literal of BP_SCHEMA_JDBC, declared above it so the option can name it without a
	 * forward reference.
	 */
	public final static TextInstance BP_SCHEMA_JDBC_DEFAULT=
		new TextInstance(	
			"BP_SCHEMA_JDBC_DEFAULT", //id
			"BP_SCHEMA_JDBC_DEFAULT", //code
			"", //text
			null //params
		);


	/**
	 * This option takes several schemas or schema name patterns, separated by semicolons, where
	 * BP_CATALOG takes a single name.
	 */
	public final static MITI.util.text.BridgeOptionLiteral BP_SCHEMA_JDBC=
		new MITI.util.text.BridgeOptionLiteral(
			"Schema", //id
			"BP_SCHEMA_JDBC", //option id
			"Schema", //title
			"Schema", //typeTitle
			"String", //typeId
			"Semicolon separated list of the schemas (or schema name patterns) to import, used when the schema constraint is on.\nExample: public;sales", //description
			null, //parameters
			BP_SCHEMA_JDBC_DEFAULT //default literal
		);


	public final static MITI.util.text.BridgeOptionLiteral BP_VIEW_DEFINITION_EXTRACTING_SQL=
		new MITI.util.text.BridgeOptionLiteral(
			"View definition extracting SQL", //id
			"BP_VIEW_DEFINITION_EXTRACTING_SQL", //option id
			"View definition extracting SQL", //title
			"View definition extracting SQL", //typeTitle
			"String", //typeId
			"SQL query that returns the definition of a view, with the view name as parameter 1 and, optionally, the schema name as parameter 2. The rows returned are joined.\nExample: select definition from pg_views where viewname=? and schemaname=?", //description
			null, //parameters
			null //default literal
		);

	/**
	 * Messages carry the ids 1 to 61 in declaration order, each a distinct string. The nested
	 * class is chosen by the number of placeholders, so MSG_CONNECTION_FAILED, which has {0}, uses
	 * MessageInstance_String.
	 */
	public final static MessageInstance_String MSG_CONNECTION_FAILED=
		new MessageInstance_String(
			"1", //id
			"MSG_CONNECTION_FAILED", //code
			"Cannot connect to the database at {0}.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);

	public final static MessageInstance_String MSG_LOAD_DRIVER_FAILED=
		new MessageInstance_String(
			"2", //id
			"MSG_LOAD_DRIVER_FAILED", //code
			"Cannot load the JDBC driver class {0}.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);

	/**
	 * No placeholder, so this uses MessageInstance and passes null parameters.
	 */
	public final static MessageInstance MSG_CANNOT_GET_METADATA=
		new MessageInstance(
			"3", //id
			"MSG_CANNOT_GET_METADATA", //code
			"Cannot get the metadata of the database.", //text
			null, //params
			"ERROR", //type
			null //causes
		);

	public final static MessageInstance MSG_NO_TABLES=
		new MessageInstance(
			"4", //id
			"MSG_NO_TABLES", //code
			"No table was found for the given catalog and schemas.", //text
			null, //params
			"ERROR", //type
			null //causes
		);

	/**
	 * Two placeholders select the two-value class; the source of the error goes in as {0} and the
	 * error text as {1}.
	 */
	public final static MessageInstance_String_String MSG_SQL_EXCEPTION_CAUGHT=
		new MessageInstance_String_String(
			"5", //id
			"MSG_SQL_EXCEPTION_CAUGHT", //code
			"Database error from {0}: {1}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);

	public final static MessageInstance_String MSG_I_CREATE_TYPE=
		new MessageInstance_String(
			"6", //id
			"MSG_I_CREATE_TYPE", //code
			"Cannot create the data type {0}.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);

	/**
	 * The name starts with MSG_, but the type is WARNING. Severity comes from the type argument,
	 * not from the prefix of the field name; MSG_TABLE, for example, is INFO.
	 */
	public final static MessageInstance MSG_CLOSE_CONNECTION_FAILED=
		new MessageInstance(
			"7", //id
			"MSG_CLOSE_CONNECTION_FAILED", //code
			"Cannot close the database connection.", //text
			null, //params
			"WARNING", //type
			null //causes
		);

	/**
	 * No placeholder; a WARNING that takes no value.
	 */
	public final static MessageInstance WRN_RECONNECTING=
		new MessageInstance(
			"8", //id
			"WRN_RECONNECTING", //code
			"Connection failed; connecting again.", //text
			null, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String WRN_INVALID_DRIVER_OPTION=
		new MessageInstance_String(
			"9", //id
			"WRN_INVALID_DRIVER_OPTION", //code
			"The driver parameter '{0}' is not of the form name=value and is ignored.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	/**
	 * The STATUS messages 10 to 14 are progress texts that take no values.
	 */
	public final static MessageInstance MSG_TYPES=
		new MessageInstance(
			"10", //id
			"MSG_TYPES", //code
			"Importing data types...", //text
			null, //params
			"STATUS", //type
			null //causes
		);

	public final static MessageInstance MSG_TABLES=
		new MessageInstance(
			"11", //id
			"MSG_TABLES", //code
			"Importing tables...", //text
			null, //params
			"STATUS", //type
			null //causes
		);

	public final static MessageInstance MSG_COLUMNS=
		new MessageInstance(
			"12", //id
			"MSG_COLUMNS", //code
			"Importing columns and keys...", //text
			null, //params
			"STATUS", //type
			null //causes
		);

	public final static MessageInstance MSG_PROCEDURES=
		new MessageInstance(
			"13", //id
			"MSG_PROCEDURES", //code
			"Importing stored procedures...", //text
			null, //params
			"STATUS", //type
			null //causes
		);

	public final static MessageInstance MSG_ARGUMENTS=
		new MessageInstance(
			"14", //id
			"MSG_ARGUMENTS", //code
			"Importing stored procedure arguments...", //text
			null, //params
			"STATUS", //type
			null //causes
		);

	/**
	 * MSG_TABLE and MSG_SQLVIEW are INFO messages that take the object name as {0}.
	 */
	public final static MessageInstance_String MSG_TABLE=
		new MessageInstance_String(
			"15", //id
			"MSG_TABLE", //code
			"Importing table {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"INFO", //type
			null //causes
		);

	public final static MessageInstance_String MSG_SQLVIEW=
		new MessageInstance_String(
			"16", //id
			"MSG_SQLVIEW", //code
			"Importing view {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"INFO", //type
			null //causes
		);

	public final static MessageInstance MSG_ACCESS_CATALOG=
		new MessageInstance(
			"17", //id
			"MSG_ACCESS_CATALOG", //code
			"MS Access has no catalogs: the catalog is ignored.", //text
			null, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_NOT_SUPPORTED=
		new MessageInstance_String(
			"18", //id
			"MSG_NOT_SUPPORTED", //code
			"Not supported, skipped: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_NOT_SUPPORTED_TABLE=
		new MessageInstance_String(
			"19", //id
			"MSG_NOT_SUPPORTED_TABLE", //code
			"The table type {0} is not imported.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"INFO", //type
			null //causes
		);

	public final static MessageInstance MSG_NOT_SUPPORTED_PROCCOLUMNRESULT=
		new MessageInstance(
			"20", //id
			"MSG_NOT_SUPPORTED_PROCCOLUMNRESULT", //code
			"Result set columns of stored procedures are not supported; they are imported as arguments of unknown kind.", //text
			null, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_JAVA_TYPE_DOES_NOT_MATCH=
		new MessageInstance_String(
			"21", //id
			"MSG_JAVA_TYPE_DOES_NOT_MATCH", //code
			"The JDBC type {0} matches no data type; undefined is used.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"INFO", //type
			null //causes
		);

	/**
	 * Unlike MSG_I_CREATE_TYPE, which is an ERROR, this data type failure is a WARNING, and it
	 * carries the reason as {1}.
	 */
	public final static MessageInstance_String_String MSG_SQL_EXCEPTION_TYPE=
		new MessageInstance_String_String(
			"22", //id
			"MSG_SQL_EXCEPTION_TYPE", //code
			"Cannot import the data type {0}: {1}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String MSG_NO_ATTR_TYPE=
		new MessageInstance_String_String(
			"23", //id
			"MSG_NO_ATTR_TYPE", //code
			"The column {0} of {1} has no data type; undefined is used.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String MSG_ATTR_CONSTRAINT=
		new MessageInstance_String_String(
			"24", //id
			"MSG_ATTR_CONSTRAINT", //code
			"Table {0}: the constraint column {1} was not found.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_PARSE_CONSTRAINT=
		new MessageInstance_String(
			"25", //id
			"MSG_PARSE_CONSTRAINT", //code
			"Cannot parse the constraint: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_PRIMARY_KEY_COLUMN_ERROR=
		new MessageInstance_String(
			"26", //id
			"MSG_PRIMARY_KEY_COLUMN_ERROR", //code
			"The primary key column {0} was not found.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String MSG_INDEX_COLUMN_ERROR=
		new MessageInstance_String_String(
			"27", //id
			"MSG_INDEX_COLUMN_ERROR", //code
			"Index {0}: the column {1} was not found.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_CANNOT_GET_PRIMARY_KEY=
		new MessageInstance_String(
			"28", //id
			"MSG_CANNOT_GET_PRIMARY_KEY", //code
			"The {0} driver cannot return primary keys.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_CANNOT_GET_FOREIGN_KEY=
		new MessageInstance_String(
			"29", //id
			"MSG_CANNOT_GET_FOREIGN_KEY", //code
			"The {0} driver cannot return foreign keys.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_FOREIGN_KEY_ERROR=
		new MessageInstance_String(
			"30", //id
			"MSG_FOREIGN_KEY_ERROR", //code
			"Foreign key error: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_NO_PRIMARY_FOR_FOREIGN_KEY=
		new MessageInstance_String(
			"31", //id
			"MSG_NO_PRIMARY_FOR_FOREIGN_KEY", //code
			"The table {0} has no primary key: the foreign keys that reference it are not imported.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String MSG_REFERENCE_ACROSS_MODELS=
		new MessageInstance_String_String(
			"32", //id
			"MSG_REFERENCE_ACROSS_MODELS", //code
			"A foreign key to catalog {0} from catalog {1} is not imported.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	/**
	 * The only three-value message. MessageInstance_String_String_String.toString shows how its
	 * {2}, which comes first in the text, is filled from the third argument.
	 */
	public final static MessageInstance_String_String_String WRN_FOREIGN_KEY=
		new MessageInstance_String_String_String(
			"33", //id
			"WRN_FOREIGN_KEY", //code
			"Foreign key {2}: the table {0}.{1} was not imported; the key is skipped.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", ""),
				new MITI.util.text.TextLiteralParameter("2", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String WRN_CANNOT_GET_COLUMNS=
		new MessageInstance_String_String(
			"34", //id
			"WRN_CANNOT_GET_COLUMNS", //code
			"Cannot get the columns of {0}: {1}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String_String WRN_FAILED_TO_IMPORT_INDEX=
		new MessageInstance_String_String(
			"35", //id
			"WRN_FAILED_TO_IMPORT_INDEX", //code
			"Cannot import the indexes of {0}: {1}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", ""),
				new MITI.util.text.TextLiteralParameter("1", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_INTERNAL_ERROR=
		new MessageInstance_String(
			"36", //id
			"MSG_INTERNAL_ERROR", //code
			"Internal error: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"ERROR", //type
			null //causes
		);

	public final static MessageInstance_String MSG_DUPLICATE_PROC_NAMES=
		new MessageInstance_String(
			"37", //id
			"MSG_DUPLICATE_PROC_NAMES", //code
			"Several stored procedures are named {0}; numbers are added to make their names unique.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_NO_TABLE_PROC_ASSN=
		new MessageInstance_String(
			"38", //id
			"MSG_NO_TABLE_PROC_ASSN", //code
			"Cannot link stored procedures to tables: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_ORACLE_SPECIFIC=
		new MessageInstance_String(
			"39", //id
			"MSG_ORACLE_SPECIFIC", //code
			"Cannot import the Oracle database properties: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	public final static MessageInstance_String MSG_ORACLE_SYNONYM=
		new MessageInstance_String(
			"40", //id
			"MSG_ORACLE_SYNONYM", //code
			"Cannot import the Oracle synonyms: {0}", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"WARNING", //type
			null //causes
		);

	/**
	 * Messages 41 to 61 have the type DEBUG, and this is the only one of them that takes a value.
	 */
	public final static MessageInstance_String DBG_IMPORTED_COLUMN=
		new MessageInstance_String(
			"41", //id
			"DBG_IMPORTED_COLUMN", //code
			"Imported column {0}.", //text
			new MITI.util.text.TextLiteralParameter[] { 
				new MITI.util.text.TextLiteralParameter("0", "String", "")
			}, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_SQL_IMPORT_CONSTRUCTED=
		new MessageInstance(
			"42", //id
			"DBG_SQL_IMPORT_CONSTRUCTED", //code
			"SQL import ready.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_CONNECTED=
		new MessageInstance(
			"43", //id
			"DBG_CONNECTED", //code
			"Connected to the database.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_CONNECTION_CLOSED=
		new MessageInstance(
			"44", //id
			"DBG_CONNECTION_CLOSED", //code
			"Database connection closed.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_GET_METADATA_CALL=
		new MessageInstance(
			"45", //id
			"DBG_GET_METADATA_CALL", //code
			"Got the database metadata.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_GET_COLUMNS=
		new MessageInstance(
			"46", //id
			"DBG_GET_COLUMNS", //code
			"Got the columns.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_CREATED_TYPE=
		new MessageInstance(
			"47", //id
			"DBG_CREATED_TYPE", //code
			"Created a data type.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_CREATED_TABLE=
		new MessageInstance(
			"48", //id
			"DBG_CREATED_TABLE", //code
			"Read a table.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_SQL_VIEW_DEFINITION_EXTRACTED=
		new MessageInstance(
			"49", //id
			"DBG_SQL_VIEW_DEFINITION_EXTRACTED", //code
			"Extracted a view definition.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_GOT_MSSQL_DESCRIPTION=
		new MessageInstance(
			"50", //id
			"DBG_GOT_MSSQL_DESCRIPTION", //code
			"Got a MS SQL Server description.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_GOT_PKS=
		new MessageInstance(
			"51", //id
			"DBG_GOT_PKS", //code
			"Got the primary keys.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_PK=
		new MessageInstance(
			"52", //id
			"DBG_IMPORTED_PK", //code
			"Imported a primary key column.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_CALLED_GET_INDEX_INFO=
		new MessageInstance(
			"53", //id
			"DBG_CALLED_GET_INDEX_INFO", //code
			"Got the indexes.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_INDEX=
		new MessageInstance(
			"54", //id
			"DBG_IMPORTED_INDEX", //code
			"Imported an index column.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_FETCHED_FKS=
		new MessageInstance(
			"55", //id
			"DBG_FETCHED_FKS", //code
			"Got the foreign keys.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_STORED_PROCEDURE=
		new MessageInstance(
			"56", //id
			"DBG_IMPORTED_STORED_PROCEDURE", //code
			"Imported a stored procedure.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_STORED_PROCEDURE_COLUMN=
		new MessageInstance(
			"57", //id
			"DBG_IMPORTED_STORED_PROCEDURE_COLUMN", //code
			"Imported a stored procedure argument.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_STORED_PROCEDURES=
		new MessageInstance(
			"58", //id
			"DBG_IMPORTED_STORED_PROCEDURES", //code
			"Imported the stored procedures.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_LINK_ORACLE_STORED_PROCEDURES=
		new MessageInstance(
			"59", //id
			"DBG_LINK_ORACLE_STORED_PROCEDURES", //code
			"Linked the Oracle stored procedures to their tables.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_ORACLE_MODEL_PROPERTIES=
		new MessageInstance(
			"60", //id
			"DBG_IMPORTED_ORACLE_MODEL_PROPERTIES", //code
			"Imported the Oracle database properties.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	public final static MessageInstance DBG_IMPORTED_ORACLE_SYNONYM=
		new MessageInstance(
			"61", //id
			"DBG_IMPORTED_ORACLE_SYNONYM", //code
			"Imported the Oracle synonyms.", //text
			null, //params
			"DEBUG", //type
			null //causes
		);

	/**
	 * initialization
	 */
	static
	{
		// After every static literal field, so that all literals exist when loadLocalizations
		// runs.
		new MBI_JDBC().loadLocalizations();
	}
	/**
	 * Registers every literal of this collection under its getId() value.
	 */
	protected void listAllTextLiterals(Map literalsMap)
	{
		// A literal reaches the map only if it is put here, so a new static literal declared above
		// must also be added here. Keys come from getId(), and Map.put replaces an earlier entry
		// under an equal key, so two literals with the same id would leave only the later one.
		literalsMap.put(BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION.getId(),BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION);
		literalsMap.put(BP_DRIVER_CLASS.getId(),BP_DRIVER_CLASS);
		literalsMap.put(BP_URL_JDBC.getId(),BP_URL_JDBC);
		literalsMap.put(BP_USER.getId(),BP_USER);
		literalsMap.put(BP_PASSWORD.getId(),BP_PASSWORD);
		literalsMap.put(BP_DRIVER_SPECIFIC_PARAMETERS.getId(),BP_DRIVER_SPECIFIC_PARAMETERS);
		literalsMap.put(BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId(),BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS);
		literalsMap.put(BP_IMPORT_VIEWS_ENUM_AS_TABLES.getId(),BP_IMPORT_VIEWS_ENUM_AS_TABLES);
		literalsMap.put(BP_IMPORT_VIEWS_ENUM_AS_VIEWS.getId(),BP_IMPORT_VIEWS_ENUM_AS_VIEWS);
		literalsMap.put(BP_IMPORT_VIEWS_ENUM.getId(),BP_IMPORT_VIEWS_ENUM);
		literalsMap.put(BP_IMPORT_VIEWS.getId(),BP_IMPORT_VIEWS);
		literalsMap.put(BP_IMPORT_SYSTEM_TABLES.getId(),BP_IMPORT_SYSTEM_TABLES);
		literalsMap.put(BP_IMPORT_STORED_PROCEDURES.getId(),BP_IMPORT_STORED_PROCEDURES);
		literalsMap.put(BP_IMPORT_INDEXES.getId(),BP_IMPORT_INDEXES);
		literalsMap.put(BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES.getId(),BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES);
		literalsMap.put(BP_USE_CATALOG_CONSTRAINT.getId(),BP_USE_CATALOG_CONSTRAINT);
		literalsMap.put(BP_CATALOG_DEFAULT.getId(),BP_CATALOG_DEFAULT);
		literalsMap.put(BP_CATALOG.getId(),BP_CATALOG);
		literalsMap.put(BP_USE_SCHEMA_CONSTRAINT_JDBC.getId(),BP_USE_SCHEMA_CONSTRAINT_JDBC);
		literalsMap.put(BP_SCHEMA_JDBC_DEFAULT.getId(),BP_SCHEMA_JDBC_DEFAULT);
		literalsMap.put(BP_SCHEMA_JDBC.getId(),BP_SCHEMA_JDBC);
		literalsMap.put(BP_VIEW_DEFINITION_EXTRACTING_SQL.getId(),BP_VIEW_DEFINITION_EXTRACTING_SQL);
		// The messages follow in declaration order, starting from id 1.
		literalsMap.put(MSG_CONNECTION_FAILED.getId(),MSG_CONNECTION_FAILED);
		literalsMap.put(MSG_LOAD_DRIVER_FAILED.getId(),MSG_LOAD_DRIVER_FAILED);
		literalsMap.put(MSG_CANNOT_GET_METADATA.getId(),MSG_CANNOT_GET_METADATA);
		literalsMap.put(MSG_NO_TABLES.getId(),MSG_NO_TABLES);
		literalsMap.put(MSG_SQL_EXCEPTION_CAUGHT.getId(),MSG_SQL_EXCEPTION_CAUGHT);
		literalsMap.put(MSG_I_CREATE_TYPE.getId(),MSG_I_CREATE_TYPE);
		literalsMap.put(MSG_CLOSE_CONNECTION_FAILED.getId(),MSG_CLOSE_CONNECTION_FAILED);
		literalsMap.put(WRN_RECONNECTING.getId(),WRN_RECONNECTING);
		literalsMap.put(WRN_INVALID_DRIVER_OPTION.getId(),WRN_INVALID_DRIVER_OPTION);
		literalsMap.put(MSG_TYPES.getId(),MSG_TYPES);
		literalsMap.put(MSG_TABLES.getId(),MSG_TABLES);
		literalsMap.put(MSG_COLUMNS.getId(),MSG_COLUMNS);
		literalsMap.put(MSG_PROCEDURES.getId(),MSG_PROCEDURES);
		literalsMap.put(MSG_ARGUMENTS.getId(),MSG_ARGUMENTS);
		literalsMap.put(MSG_TABLE.getId(),MSG_TABLE);
		literalsMap.put(MSG_SQLVIEW.getId(),MSG_SQLVIEW);
		literalsMap.put(MSG_ACCESS_CATALOG.getId(),MSG_ACCESS_CATALOG);
		literalsMap.put(MSG_NOT_SUPPORTED.getId(),MSG_NOT_SUPPORTED);
		literalsMap.put(MSG_NOT_SUPPORTED_TABLE.getId(),MSG_NOT_SUPPORTED_TABLE);
		literalsMap.put(MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.getId(),MSG_NOT_SUPPORTED_PROCCOLUMNRESULT);
		literalsMap.put(MSG_JAVA_TYPE_DOES_NOT_MATCH.getId(),MSG_JAVA_TYPE_DOES_NOT_MATCH);
		literalsMap.put(MSG_SQL_EXCEPTION_TYPE.getId(),MSG_SQL_EXCEPTION_TYPE);
		literalsMap.put(MSG_NO_ATTR_TYPE.getId(),MSG_NO_ATTR_TYPE);
		literalsMap.put(MSG_ATTR_CONSTRAINT.getId(),MSG_ATTR_CONSTRAINT);
		literalsMap.put(MSG_PARSE_CONSTRAINT.getId(),MSG_PARSE_CONSTRAINT);
		literalsMap.put(MSG_PRIMARY_KEY_COLUMN_ERROR.getId(),MSG_PRIMARY_KEY_COLUMN_ERROR);
		literalsMap.put(MSG_INDEX_COLUMN_ERROR.getId(),MSG_INDEX_COLUMN_ERROR);
		literalsMap.put(MSG_CANNOT_GET_PRIMARY_KEY.getId(),MSG_CANNOT_GET_PRIMARY_KEY);
		literalsMap.put(MSG_CANNOT_GET_FOREIGN_KEY.getId(),MSG_CANNOT_GET_FOREIGN_KEY);
		literalsMap.put(MSG_FOREIGN_KEY_ERROR.getId(),MSG_FOREIGN_KEY_ERROR);
		literalsMap.put(MSG_NO_PRIMARY_FOR_FOREIGN_KEY.getId(),MSG_NO_PRIMARY_FOR_FOREIGN_KEY);
		literalsMap.put(MSG_REFERENCE_ACROSS_MODELS.getId(),MSG_REFERENCE_ACROSS_MODELS);
		literalsMap.put(WRN_FOREIGN_KEY.getId(),WRN_FOREIGN_KEY);
		literalsMap.put(WRN_CANNOT_GET_COLUMNS.getId(),WRN_CANNOT_GET_COLUMNS);
		literalsMap.put(WRN_FAILED_TO_IMPORT_INDEX.getId(),WRN_FAILED_TO_IMPORT_INDEX);
		literalsMap.put(MSG_INTERNAL_ERROR.getId(),MSG_INTERNAL_ERROR);
		literalsMap.put(MSG_DUPLICATE_PROC_NAMES.getId(),MSG_DUPLICATE_PROC_NAMES);
		literalsMap.put(MSG_NO_TABLE_PROC_ASSN.getId(),MSG_NO_TABLE_PROC_ASSN);
		literalsMap.put(MSG_ORACLE_SPECIFIC.getId(),MSG_ORACLE_SPECIFIC);
		literalsMap.put(MSG_ORACLE_SYNONYM.getId(),MSG_ORACLE_SYNONYM);
		literalsMap.put(DBG_IMPORTED_COLUMN.getId(),DBG_IMPORTED_COLUMN);
		literalsMap.put(DBG_SQL_IMPORT_CONSTRUCTED.getId(),DBG_SQL_IMPORT_CONSTRUCTED);
		literalsMap.put(DBG_CONNECTED.getId(),DBG_CONNECTED);
		literalsMap.put(DBG_CONNECTION_CLOSED.getId(),DBG_CONNECTION_CLOSED);
		literalsMap.put(DBG_GET_METADATA_CALL.getId(),DBG_GET_METADATA_CALL);
		literalsMap.put(DBG_GET_COLUMNS.getId(),DBG_GET_COLUMNS);
		literalsMap.put(DBG_CREATED_TYPE.getId(),DBG_CREATED_TYPE);
		literalsMap.put(DBG_CREATED_TABLE.getId(),DBG_CREATED_TABLE);
		literalsMap.put(DBG_SQL_VIEW_DEFINITION_EXTRACTED.getId(),DBG_SQL_VIEW_DEFINITION_EXTRACTED);
		literalsMap.put(DBG_GOT_MSSQL_DESCRIPTION.getId(),DBG_GOT_MSSQL_DESCRIPTION);
		literalsMap.put(DBG_GOT_PKS.getId(),DBG_GOT_PKS);
		literalsMap.put(DBG_IMPORTED_PK.getId(),DBG_IMPORTED_PK);
		literalsMap.put(DBG_CALLED_GET_INDEX_INFO.getId(),DBG_CALLED_GET_INDEX_INFO);
		literalsMap.put(DBG_IMPORTED_INDEX.getId(),DBG_IMPORTED_INDEX);
		literalsMap.put(DBG_FETCHED_FKS.getId(),DBG_FETCHED_FKS);
		literalsMap.put(DBG_IMPORTED_STORED_PROCEDURE.getId(),DBG_IMPORTED_STORED_PROCEDURE);
		literalsMap.put(DBG_IMPORTED_STORED_PROCEDURE_COLUMN.getId(),DBG_IMPORTED_STORED_PROCEDURE_COLUMN);
		literalsMap.put(DBG_IMPORTED_STORED_PROCEDURES.getId(),DBG_IMPORTED_STORED_PROCEDURES);
		literalsMap.put(DBG_LINK_ORACLE_STORED_PROCEDURES.getId(),DBG_LINK_ORACLE_STORED_PROCEDURES);
		literalsMap.put(DBG_IMPORTED_ORACLE_MODEL_PROPERTIES.getId(),DBG_IMPORTED_ORACLE_MODEL_PROPERTIES);
		// Last of 83 entries, one for each static literal field of the class.
		literalsMap.put(DBG_IMPORTED_ORACLE_SYNONYM.getId(),DBG_IMPORTED_ORACLE_SYNONYM);
	}
};
