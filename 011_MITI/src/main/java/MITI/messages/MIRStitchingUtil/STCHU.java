/*
 * Holds the texts for stitching model packages: help-screen lines that are printed with no
 * arguments, and logged messages that take zero to four arguments. Each message constant is an
 * instance of a nested class whose argument count matches its placeholders. That class's toString
 * overload fills the arguments by index, getGlobalCode puts STCHU in front of the inherited code,
 * and the log overloads wrap the rendered text in a LogEvent and pass it to a MIRLogger. A static
 * block at the end runs loadLocalizations on a new instance once every constant exists, and
 * listAllTextLiterals enters each constant into a map keyed by its id.
 */
package MITI.messages.MIRStitchingUtil;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;

import java.util.Map;

/**
 * Every literal is a static constant. In this class an instance is created only in the static
 * block, where it runs loadLocalizations.
 */
public class STCHU extends MITI.util.text.TextLiteralsCollection {

    /**
     * Each nested message class puts this prefix in front of the inherited code in getGlobalCode.
     * Changing it changes every global code and every bracketed getMessage result in this class.
     */
    public static final String PREFIX = "STCHU";

    /**
     * Returns the collection's document name. It is independent of PREFIX: the global codes are
     * built from PREFIX, not from this value.
     */
    protected String getDocumentId() {
		return "MIRStitchingUtil";
	}

	/**
	 * Text literal for help-screen lines. The constants below are built with a null parameter
	 * array, and toString returns getText() without filling any parameters.
	 */
	public static class TextInstance extends ParameterizedTextLiteral
    {
		public TextInstance(String id, String code, String text,
			TextLiteralParameter[] params)
		{
		    super(id, code, text, params);
		}

		/**
		 * The method is final, so string concatenation of a help constant always yields getText()
		 * and never a subclass's override.
		 */
		public final String toString()
		{
    		return getText();
    	}
    };

	/**
	 * The two embedded newlines split this text into three lines when it is printed as is.
	 */
	public static final TextInstance TITLE =
		new TextInstance(
			"TITLE",
			"TITLE",
			"Stitches model packages and creates mapping model XML files.\n" +
                "Use MIRStitcher <options...>\n" +
                "Where options are:",
			null
		);

	public static final TextInstance PARAM_DESCR_H =
		new TextInstance(
			"PARAM_DESCR_H",
			"PARAM_DESCR_H",
			"Show help screen.",
			null
		);

	/**
	 * Like every PARAM_DESCR_ text, its id and code are both the constant's own name.
	 * listAllTextLiterals stores it under that id.
	 */
	public static final TextInstance PARAM_DESCR_D =
		new TextInstance(
			"PARAM_DESCR_D",
			"PARAM_DESCR_D",
			"defines base directory path where all model and mapping files are placed.",
			null
		);

	/**
	 * The -m text states the order the command line needs: a mapping file name first, then the
	 * source and destination options that belong to it. ERR_MUST_SPECIFY_MAPPING and the
	 * REDEFINITION messages below describe breaches of this order.
	 */
	public static final TextInstance PARAM_DESCR_M =
		new TextInstance(
			"PARAM_DESCR_M",
			"PARAM_DESCR_M",
			"defines mapping file name. Must be "
                + "followed by -sm [-sp] -dm [-dp] options.",
			null
		);

	public static final TextInstance PARAM_DESCR_SM =
		new TextInstance(
			"PARAM_DESCR_SM",
			"PARAM_DESCR_SM",
			"defines source model file name. Must be specified once after every -m option.",
			null
		);

	public static final TextInstance PARAM_DESCR_SP =
		new TextInstance(
			"PARAM_DESCR_SP",
			"PARAM_DESCR_SP",
			"defines source data package path in model. Must be specified once after every " +
                "-m option.",
			null
		);

	public static final TextInstance PARAM_DESCR_DM =
		new TextInstance(
			"PARAM_DESCR_DM",
			"PARAM_DESCR_DM",
			"defines destination model file name. Must be specified once after every " +
                "-m option.",
			null
		);

	public static final TextInstance PARAM_DESCR_DP =
		new TextInstance(
			"PARAM_DESCR_DP",
			"PARAM_DESCR_DP",
			"defines destination data package path in model. Must be specified once after " +
                "every -m option.",
			null
		);

	/**
	 * Message class for texts with exactly two string placeholders. Its toString,
	 * generateLogEvent, log and getMessage overloads all take two strings, so a wrong argument
	 * count fails at compile time.
	 */
	public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral
    {
		public MessageInstance_String_String(
		    String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		/**
		 * Joins PREFIX, an underscore and the inherited global code. For an inherited code X the
		 * result is STCHU_X, and each nested message class repeats this override unchanged.
		 */
		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		/**
		 * Arguments are set by index. Indexes 0 and 1 line up with the parameters declared with
		 * ids "0" and "1" and with {0} and {1} in the text, so swapping the arguments swaps where
		 * they appear.
		 */
		public final String toString(String format0, String format1)
        {
            // The values are set on this object and the text is then rendered from it, so every
            // setParameterValue call must come before createParametrizedText.
            Object params = prapareForParameters();
            setParameterValue(params, 0, format0);
            setParameterValue(params, 1, format1);
			return createParametrizedText(params);
		}

		/**
		 * Renders the text first, then builds the event from it with this message's level and its
		 * prefixed global code. The fourth LogEvent argument is null in every generateLogEvent in
		 * this class.
		 */
		public final LogEvent generateLogEvent(Throwable exception, String format0, String format1)
        {
			final String msg = toString(format0, format1);
			final LogEvent event = new LogEvent(msg, getLevel(), getGlobalCode(), null);
			// A null exception is accepted and leaves the event without a stack trace. Every log
			// overload that has no exception parameter passes null and skips this branch.
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		/**
		 * The other log overloads in this class all lead here, so the event is built in one place.
		 * A null logger throws a NullPointerException at logger.log, after the event has already
		 * been built.
		 */
		public final void log(
		    MIRLogger logger, Throwable exception, String format0, String format1)
        {
			final LogEvent event = generateLogEvent(exception, format0, format1);
			logger.log(event);
		}

		/**
		 * Sends to the logger returned by MIRLogger.getLogger(), with no exception attached.
		 */
		public final void log(String format0, String format1)
        {
			log(MIRLogger.getLogger(), null, format0, format1);
		}

		public final void log(MIRLogger logger, String format0, String format1)
        {
			log(logger, null, format0, format1);
		}

		public final void log(Throwable exception, String format0, String format1)
        {
			log(MIRLogger.getLogger(), exception, format0, format1);
		}

		/**
		 * Puts the global code in brackets before the rendered text. With inherited code X and
		 * arguments "A" and "B", ERR_NO_STITCHING gives: [STCHU_X] Cannot find a reliable match
		 * between source package 'A' and destination package 'B'.
		 */
		public final String getMessage(String format0, String format1)
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString(format0, format1));
            return buf.toString();
		}
    };

	/**
	 * Pass the source package name first and the destination package name second, matching {0} and
	 * {1}.
	 */
	public static final MessageInstance_String_String ERR_NO_STITCHING =
	    new MessageInstance_String_String(
			"1",
			"ERR_NO_STITCHING",
			"Cannot find a reliable match between source package '{0}' and destination " +
                "package '{1}'.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", "")
			},
            "ERROR",
            null
		);

	/**
	 * Same pattern as the two-string class, but with three string placeholders filled at indexes 0
	 * to 2.
	 */
	public static class MessageInstance_String_String_String
            extends MITI.util.text.MessageLiteral
    {
		public MessageInstance_String_String_String(
		    String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		/**
		 * The third argument goes to index 2. Both classifier-ambiguity constants use it for the
		 * classifier name, after the two model names.
		 */
		public final String toString(String format0, String format1, String format2)
        {
            Object params = prapareForParameters();
            setParameterValue(params, 0, format0);
            setParameterValue(params, 1, format1);
            setParameterValue(params, 2, format2);
			return createParametrizedText(params);
		}

		public final LogEvent generateLogEvent(Throwable exception, String format0,
		    String format1, String format2)
        {
			final String msg = toString(format0, format1, format2);
			final LogEvent event = new LogEvent(msg, getLevel(), getGlobalCode(), null);
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		public final void log(MIRLogger logger, Throwable exception, String format0,
		    String format1, String format2)
        {
			final LogEvent event = generateLogEvent(exception, format0, format1, format2);
			logger.log(event);
		}

		public final void log(String format0, String format1, String format2)
        {
			log(MIRLogger.getLogger(), null, format0, format1, format2);
		}

		public final void log(MIRLogger logger, String format0, String format1, String format2)
        {
			log(logger, null, format0, format1, format2);
		}

		public final void log(Throwable exception, String format0, String format1,
		    String format2)
        {
			log(MIRLogger.getLogger(), exception, format0, format1, format2);
		}

		/**
		 * The result is "[STCHU_X] " followed by the text with all three placeholders filled,
		 * where X is the inherited code.
		 */
		public final String getMessage(String format0, String format1, String format2)
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString(format0, format1, format2));
            return buf.toString();
		}
    };

	/**
	 * Arguments are the two model names, then the source classifier. The text says that classifier
	 * could be stitched to more than one destination.
	 */
	public static final MessageInstance_String_String_String
	    ERR_AMBIGOUS_STITCHING_FOR_SOURCE_CLASSIFIER =
	        new MessageInstance_String_String_String(
    			"2",
    			"ERR_AMBIGOUS_STITCHING_FOR_SOURCE_CLASSIFIER",
    			"Ambiguous match between models '{0}' and '{1}'. Source classifier '{2}' could " +
                    "be stitched to more than one destination.",
    			new TextLiteralParameter[] {
    				new TextLiteralParameter("0",	"String", ""),
    				new TextLiteralParameter("1",	"String", ""),
    				new TextLiteralParameter("2",	"String", "")
    			},
                "ERROR",
                null
    		);

	/**
	 * Mirrors the source case with the same argument order, but the third argument names the
	 * destination classifier.
	 */
	public static final MessageInstance_String_String_String
	    ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_CLASSIFIER =
	        new MessageInstance_String_String_String(
    			"3",
    			"ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_CLASSIFIER",
    			"Ambiguous match between models '{0}' and '{1}'. Destination classifier '{2}' " +
                    "could be stitched to more than one source.",
    			new TextLiteralParameter[] {
    				new TextLiteralParameter("0",	"String", ""),
    				new TextLiteralParameter("1",	"String", ""),
    				new TextLiteralParameter("2",	"String", "")
    			},
                "ERROR",
                null
    		);

	/**
	 * Four-string variant, used by the two feature-ambiguity constants and by
	 * MSG_STITCHING_MODELS.
	 */
	public static class MessageInstance_String_String_String_String
	        extends MITI.util.text.MessageLiteral
    {
		public MessageInstance_String_String_String_String(
			String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		/**
		 * Index 3 fills {3}. The feature messages print arguments 2 and 3 joined by a dot, so
		 * "Order" and "id" appear as 'Order.id'.
		 */
		public final String toString(String format0, String format1, String format2,
		    String format3)
        {
            final Object params = prapareForParameters();
            setParameterValue(params, 0, format0);
            setParameterValue(params, 1, format1);
            setParameterValue(params, 2, format2);
            setParameterValue(params, 3, format3);
			return createParametrizedText(params);
		}

		/**
		 * Builds the event in the same order as the other classes: the text is rendered, then the
		 * exception is attached if one is given. Only the argument count differs.
		 */
		public final LogEvent generateLogEvent(Throwable exception, String format0,
		    String format1, String format2, String format3)
        {
			final String msg = toString(format0, format1, format2, format3);
			final LogEvent event = new LogEvent(msg, getLevel(), getGlobalCode(), null);
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		public final void log(MIRLogger logger, Throwable exception, String format0,
		    String format1, String format2, String format3)
        {
			final LogEvent event = generateLogEvent(exception, format0, format1, format2,
			    format3);

			logger.log(event);
		}

		public final void log(String format0, String format1, String format2, String format3)
        {
			log(MIRLogger.getLogger(), null, format0, format1, format2, format3);
		}

		public final void log(MIRLogger logger, String format0, String format1, String format2,
		    String format3)
        {
			log(logger, null, format0, format1, format2, format3);
		}

		public final void log(Throwable exception, String format0, String format1, String format2,
		    String format3)
        {
			log(MIRLogger.getLogger(), exception, format0, format1, format2, format3);
		}

		public final String getMessage(String format0, String format1, String format2,
		    String format3)
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString(format0, format1, format2, format3));
            return buf.toString();
		}
    };

	/**
	 * Arguments are the two model names, then the two parts that are shown as '{2}.{3}'.
	 */
	public static final MessageInstance_String_String_String_String ERR_AMBIGOUS_STITCHING_FOR_SOURCE_FEATURE =
	    new MessageInstance_String_String_String_String(
			"4",
			"ERR_AMBIGOUS_STITCHING_FOR_SOURCE_FEATURE",
			"Ambiguous match between models '{0}' and '{1}'. Source feature '{2}.{3}' could " +
                "be stitched to more than one destination.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", ""),
				new TextLiteralParameter("2",	"String", ""),
				new TextLiteralParameter("3",	"String", "")
			},
                "ERROR",
                null
		);

	/**
	 * Same argument order as the source-feature message; only the wording names the destination
	 * side.
	 */
	public static final MessageInstance_String_String_String_String ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_FEATURE =
	        new MessageInstance_String_String_String_String(
			"5",
			"ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_FEATURE",
			"Ambiguous match between models '{0}' and '{1}'. Destination feature '{2}.{3}' " +
                "could be stitched to more than one source.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", ""),
				new TextLiteralParameter("2",	"String", ""),
				new TextLiteralParameter("3",	"String", "")
			},
                "ERROR",
                null
		);

	/**
	 * The text puts {1} before {0}, but callers still pass the model name first and the object id
	 * second. For ("m.xml", "42") it reads: MIR object with id '42' is not found in  model 'm.xml'
	 * or not a data package.
	 */
	public static final MessageInstance_String_String ERR_NOT_A_DATA_PACKAGE =
	    new MessageInstance_String_String(
			"6",
			"ERR_NOT_A_DATA_PACKAGE",
			"MIR object with id '{1}' is not found in  model '{0}' or not a data package.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", "")
			},
                "ERROR",
			null
		);

	/**
	 * One-string variant. Nine of the message constants in this class use it.
	 */
	public static class MessageInstance_String extends MITI.util.text.MessageLiteral
    {
		public MessageInstance_String(
			String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		/**
		 * Only index 0 is set, which matches the single parameter that each one-string constant
		 * declares.
		 */
		public final String toString(String format0)
        {
            final Object params = prapareForParameters();
            setParameterValue(params, 0, format0);
			return createParametrizedText(params);
		}

		public final LogEvent generateLogEvent(Throwable exception, String format0)
        {
			final String msg = toString(format0);
			final LogEvent event = new LogEvent(msg, getLevel(), getGlobalCode(), null);
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		public final void log(MIRLogger logger, Throwable exception, String format0)
        {
			final LogEvent event = generateLogEvent(exception, format0);
			logger.log(event);
		}

		public final void log(String format0)
        {
			log(MIRLogger.getLogger(), null, format0);
		}

		public final void log(MIRLogger logger, String format0)
        {
			log(logger, null, format0);
		}

		public final void log(Throwable exception, String format0)
        {
			log(MIRLogger.getLogger(), exception, format0);
		}

		/**
		 * With inherited code X, ERR_DIRECTORY_DOESNT_EXIST.getMessage("/tmp/x") returns:
		 * [STCHU_X] Directory does not exist: /tmp/x
		 */
		public final String getMessage(String format0)
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString(format0));
            return buf.toString();
		}
    };

	/**
	 * Catch-all error. Its single argument is appended after "General failure: ".
	 */
	public static final MessageInstance_String ERR_GENERAL_FAILURE =
	    new MessageInstance_String(
			"10",
			"ERR_GENERAL_FAILURE",
			"General failure: {0}",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	public static final MessageInstance_String ERR_DIRECTORY_DOESNT_EXIST =
	    new MessageInstance_String(
			"11",
			"ERR_DIRECTORY_DOESNT_EXIST",
			"Directory does not exist: {0}",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	public static final MessageInstance_String ERR_MAPPING_FILE_NAME_ISNT_UNIQUE =
	    new MessageInstance_String(
			"12",
			"ERR_MAPPING_FILE_NAME_ISNT_UNIQUE",
			"Mapping file name must be unique: {0}",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	/**
	 * No-argument variant. No parameter object is prepared, which suits constants built with a
	 * null parameter array, such as ERR_MUST_SPECIFY_MAPPING.
	 */
	public static class MessageInstance extends MITI.util.text.MessageLiteral
    {
		public MessageInstance(
			String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		/**
		 * Returns getText() without calling createParametrizedText, so no placeholder substitution
		 * happens through this path.
		 */
		public final String toString()
		{
    		return getText();
    	}

		/**
		 * Builds the event the same way as the other classes, except that the text takes no
		 * arguments.
		 */
		public final LogEvent generateLogEvent(Throwable exception)
        {
			final String msg = toString();
			final LogEvent event = new LogEvent(msg, getLevel(), getGlobalCode(), null);
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		public final void log(MIRLogger logger, Throwable exception)
        {
			final LogEvent event = generateLogEvent(exception);
			logger.log(event);
		}

		/**
		 * Sends to MIRLogger.getLogger() with no exception. getMessage() returns the same text
		 * with the bracketed global code in front.
		 */
		public final void log()
        {
			log(MIRLogger.getLogger(), null);
		}

		public final void log(MIRLogger logger)
        {
			log(logger, null);
		}

		public final void log(Throwable exception)
        {
			log(MIRLogger.getLogger(), exception);
		}

		/**
		 * For inherited code X, ERR_MUST_SPECIFY_MAPPING gives: [STCHU_X] Mapping file name is not
		 * specified before defining parameters.
		 */
		public final String getMessage()
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString());
            return buf.toString();
		}
    };

	/**
	 * Built with a null parameter array, matching a text that has no placeholders.
	 */
	public static final MessageInstance ERR_MUST_SPECIFY_MAPPING =
	    new MessageInstance(
			"13",
			"ERR_MUST_SPECIFY_MAPPING",
			"Mapping file name is not specified before defining parameters.",
			null,
                "ERROR",
                null
		);

	/**
	 * The four REDEFINITION messages share one form: the argument is the mapping file whose source
	 * or destination model or package was given more than once.
	 */
	public static final MessageInstance_String ERR_SRC_MODEL_REDEFINITION =
	    new MessageInstance_String(
			"14",
			"ERR_SRC_MODEL_REDEFINITION",
			"Source model for mapping file {0} was redefined.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	public static final MessageInstance_String ERR_DST_MODEL_REDEFINITION =
	    new MessageInstance_String(
			"15",
			"ERR_DST_MODEL_REDEFINITION",
			"Destination model for mapping file {0} was redefined.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	public static final MessageInstance_String ERR_SRC_PACKAGE_REDEFINITION =
	    new MessageInstance_String(
			"16",
			"ERR_SRC_PACKAGE_REDEFINITION",
			"Source package for mapping file {0} was redefined.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	public static final MessageInstance_String ERR_DST_PACKAGE_REDEFINITION =
	    new MessageInstance_String(
			"17",
			"ERR_DST_PACKAGE_REDEFINITION",
			"Destination package for mapping file {0} was redefined.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	/**
	 * The argument identifies the stitching request; the text only reports that the request was
	 * not fully defined.
	 */
	public static final MessageInstance_String ERR_INCOMPLETE_REQUEST =
	    new MessageInstance_String(
			"18",
			"ERR_INCOMPLETE_REQUEST",
			"Stitching request {0} was not completely defined.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

    /**
     * Uses the two-string class: the source model goes first and the destination model second.
     */
    public static final MessageInstance_String_String ERR_NO_PACKAGES_TO_STITCH =
        new MessageInstance_String_String(
            "19",
            "ERR_NO_PACKAGES_TO_STITCH",
            "Could not find any suitable data packages to stitch between source model '{0}' " +
                "and destination model '{1}'.",
            new TextLiteralParameter[] {
                new TextLiteralParameter("0",    "String", ""),
                new TextLiteralParameter("1",    "String", "")
            },
                "ERROR",
                null
        );

	/**
	 * Variant taking two strings and two ints. The ints are turned into text before they are set,
	 * so the parameters declared as "int" still receive strings.
	 */
	public static class MessageInstance_String_String_int_int extends MITI.util.text.MessageLiteral
    {
		public MessageInstance_String_String_int_int(
			String id, String code, String text,
			TextLiteralParameter[] params, String level, PossibleCause[] causes)
		{
			super(id, code, text, params, level, causes);
		}

		public String getGlobalCode()
        {
			StringBuffer code = new StringBuffer();
			code.append(PREFIX);
			code.append('_');
			code.append(super.getGlobalCode());
			return code.toString();
		}

		public final String toString(String format0, String format1, int format2, int format3)
        {
            final Object params = prapareForParameters();
            setParameterValue(params, 0, format0);
            setParameterValue(params, 1, format1);
            // Integer.toString gives plain decimal digits, with a leading minus sign for negative
            // values, so 40 renders as 40 and -1 as -1.
            setParameterValue(params, 2, Integer.toString(format2));
            setParameterValue(params, 3, Integer.toString(format3));
			return createParametrizedText(params);
		}

		public final LogEvent generateLogEvent(Throwable exception, String format0, String format1,
		    int format2, int format3)
        {
            // The inner block only limits the scope of msg. The resulting event is built the same
            // way as in the other classes' generateLogEvent.
            final LogEvent event;
            {
                final String msg = toString(format0, format1, format2, format3);
                event =
                    new LogEvent(msg, getLevel(), getGlobalCode(), null);
            }
			if (exception != null)
                event.setStackTrace(exception);
			return event;
		}

		public final void log(MIRLogger logger, Throwable exception, String format0,
		    String format1, int format2, int format3)
        {
			final LogEvent event = generateLogEvent(exception, format0, format1, format2,
			    format3);

			logger.log(event);
		}

		public final void log(String format0, String format1, int format2, int format3)
        {
			log(MIRLogger.getLogger(), null, format0, format1, format2, format3);
		}

		public final void log(MIRLogger logger, String format0, String format1, int format2,
		    int format3)
        {
			log(logger, null, format0, format1, format2, format3);
		}

		public final void log(Throwable exception, String format0, String format1, int format2,
		    int format3)
        {
			log(MIRLogger.getLogger(), exception, format0, format1, format2, format3);
		}

		/**
		 * For ("A", "B", 40, 75) on WRN_STITCHING_IS_NOT_COMPLETE with inherited code X, this
		 * returns: [STCHU_X] Stitching 'A' package to 'B' package resulted in 40% to 75% match.
		 */
		public final String getMessage(String format0, String format1, int format2, int format3)
        {
            final StringBuffer buf = new StringBuffer();
            buf.append('[');
            buf.append(getGlobalCode());
            buf.append("] ");
            buf.append(toString(format0, format1, format2, format3));
            return buf.toString();
		}
    };

	/**
	 * Its level is WARNING, not ERROR. The two ints fill {2} and {3}, the lower and upper
	 * percentages of the match range in the text.
	 */
	public static final MessageInstance_String_String_int_int WRN_STITCHING_IS_NOT_COMPLETE =
	    new MessageInstance_String_String_int_int(
			"20",
			"WRN_STITCHING_IS_NOT_COMPLETE",
			"Stitching '{0}' package to '{1}' package resulted in {2}% to {3}% match.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", ""),
				new TextLiteralParameter("2",	"int", ""),
				new TextLiteralParameter("3",	"int", "")
			},
                "WARNING",
                null
		);

	/**
	 * One-string failure message. Its argument is appended after "Stitching failed: ".
	 */
	public static final MessageInstance_String ERR_STITCHING_FAILED =
	    new MessageInstance_String(
			"23",
			"ERR_STITCHING_FAILED",
			"Stitching failed: {0}",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", "")
			},
                "ERROR",
                null
		);

	/**
	 * Level is STATUS. Arguments are the source model, source package, destination model and
	 * destination package, in that order.
	 */
	public static final MessageInstance_String_String_String_String
	        MSG_STITCHING_MODELS =
	            new MessageInstance_String_String_String_String(
			"24",
			"MSG_STITCHING_MODELS",
			"Stitching source model '{0}' package '{1}' to destination model '{2}' " +
                "package '{3}'.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", ""),
				new TextLiteralParameter("2",	"String", ""),
				new TextLiteralParameter("3",	"String", "")
			},
                "STATUS",
                null
		);

	/**
	 * Level is DEBUG. Pass the source package first and the destination second.
	 */
	public static final MessageInstance_String_String DBG_STITCHING_PACKAGES =
	        new MessageInstance_String_String(
			"25",
			"DBG_STITCHING_PACKAGES",
			"Stitching source package '{0}' to destination '{1}'.",
			new TextLiteralParameter[] {
				new TextLiteralParameter("0",	"String", ""),
				new TextLiteralParameter("1",	"String", "")
			},
                "DEBUG",
                null
		);

	/**
	 * Java runs static initializers in textual order. Placing this block after every constant
	 * ensures all literals are assigned when loadLocalizations runs; moved above a constant, it
	 * would see that field as null.
	 */
	static
    {
		// The instance exists only to make this call and is not kept.
		new STCHU().loadLocalizations();
	}

	/**
	 * Puts each constant into the given map under its getId() value. Map.put replaces the entry
	 * for a repeated key, so ids must stay distinct or an earlier literal drops out. A constant
	 * left off this list is absent from the map.
	 */
	protected void listAllTextLiterals(Map literals)
    {
        // The help texts go in under their name-like ids, such as "TITLE".
        literals.put(TITLE.getId(), TITLE);

	    literals.put(PARAM_DESCR_H.getId(), PARAM_DESCR_H);
        literals.put(PARAM_DESCR_D.getId(), PARAM_DESCR_D);
        literals.put(PARAM_DESCR_M.getId(), PARAM_DESCR_M);
        literals.put(PARAM_DESCR_SM.getId(), PARAM_DESCR_SM);
        literals.put(PARAM_DESCR_SP.getId(), PARAM_DESCR_SP);
        literals.put(PARAM_DESCR_DM.getId(), PARAM_DESCR_DM);
        literals.put(PARAM_DESCR_DP.getId(), PARAM_DESCR_DP);

	    // Message ids are the numeric strings passed as the first constructor argument, so they
	    // cannot collide with the name-like ids of the help texts above.
	    literals.put(ERR_NO_STITCHING.getId(), ERR_NO_STITCHING);
        literals.put(ERR_AMBIGOUS_STITCHING_FOR_SOURCE_CLASSIFIER.getId(),
            ERR_AMBIGOUS_STITCHING_FOR_SOURCE_CLASSIFIER);
        literals.put(ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_CLASSIFIER.getId(),
	        ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_CLASSIFIER);
        literals.put(ERR_AMBIGOUS_STITCHING_FOR_SOURCE_FEATURE.getId(),
            ERR_AMBIGOUS_STITCHING_FOR_SOURCE_FEATURE);
        literals.put(ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_FEATURE.getId(),
	        ERR_AMBIGOUS_STITCHING_FOR_DESTINATION_FEATURE);
        literals.put(ERR_NOT_A_DATA_PACKAGE.getId(), ERR_NOT_A_DATA_PACKAGE);
        literals.put(ERR_GENERAL_FAILURE.getId(), ERR_GENERAL_FAILURE);
        literals.put(ERR_DIRECTORY_DOESNT_EXIST.getId(), ERR_DIRECTORY_DOESNT_EXIST);
        literals.put(ERR_MAPPING_FILE_NAME_ISNT_UNIQUE.getId(),
	        ERR_MAPPING_FILE_NAME_ISNT_UNIQUE);
        literals.put(ERR_MUST_SPECIFY_MAPPING.getId(), ERR_MUST_SPECIFY_MAPPING);
        literals.put(ERR_SRC_MODEL_REDEFINITION.getId(), ERR_SRC_MODEL_REDEFINITION);
        literals.put(ERR_DST_MODEL_REDEFINITION.getId(), ERR_DST_MODEL_REDEFINITION);
        literals.put(ERR_SRC_PACKAGE_REDEFINITION.getId(), ERR_SRC_PACKAGE_REDEFINITION);
        literals.put(ERR_DST_PACKAGE_REDEFINITION.getId(), ERR_DST_PACKAGE_REDEFINITION);
        literals.put(ERR_INCOMPLETE_REQUEST.getId(), ERR_INCOMPLETE_REQUEST);
        literals.put(ERR_NO_PACKAGES_TO_STITCH.getId(), ERR_NO_PACKAGES_TO_STITCH);
        literals.put(WRN_STITCHING_IS_NOT_COMPLETE.getId(), WRN_STITCHING_IS_NOT_COMPLETE);
        literals.put(ERR_STITCHING_FAILED.getId(), ERR_STITCHING_FAILED);
        literals.put(MSG_STITCHING_MODELS.getId(), MSG_STITCHING_MODELS);
        literals.put(DBG_STITCHING_PACKAGES.getId(), DBG_STITCHING_PACKAGES);
    }

}
