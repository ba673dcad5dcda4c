package MITI.bridges.mimb;

import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * The bridge configuration file of a home directory, conf/bridges.properties. Each line gives the
 * class of one bridge id and direction, and optionally the messages class that holds the bridge's
 * option literals:
 * <pre>
 * &lt;bridgeId&gt;.&lt;Import|Export&gt;=&lt;class&gt;[;&lt;messages class&gt;]
 * </pre>
 * Nested classes are written with '$'.
 */
public class BridgeConfiguration
{
	public static final String FILE_NAME = "conf" + File.separator + "bridges.properties";
	public static final String IMPORT = "Import";
	public static final String EXPORT = "Export";

	private File file;
	private Properties entries;

	private BridgeConfiguration(File file, Properties entries)
	{
		this.file = file;
		this.entries = entries;
	}

	/**
	 * Reads the configuration file of a home directory.
	 * @return the configuration, or null when the home directory or its file cannot be used (the
	 *         reason is logged)
	 */
	public static BridgeConfiguration load(String homeDirectory, MIRLogger logger)
	{
		if (homeDirectory == null || !new File(homeDirectory).isDirectory())
		{
			MBCM.ERR_WRONG_MIMB_HOME_DIR.log(logger);
			return null;
		}
		File file = new File(homeDirectory, FILE_NAME);
		Properties entries = new Properties();
		try
		{
			InputStream in = new FileInputStream(file);
			try
			{
				// Properties.load reads ISO 8859-1 and treats backslashes as escapes.
				entries.load(in);
			}
			finally
			{
				// The stream is closed even when load throws.
				in.close();
			}
		}
		catch (IOException e)
		{
			MBCM.ERR_CANNOT_READ_CONFIG_FILE.log(logger, e, file.getPath(), e.toString());
			return null;
		}
		for (Iterator it = entries.stringPropertyNames().iterator(); it.hasNext();)
		{
			String key = (String)it.next();
			// Each key must end in ".Import" or ".Export" and have a non-blank value; a single bad
			// line rejects the whole file.
			if (!(key.endsWith("." + IMPORT) || key.endsWith("." + EXPORT)) || entries.getProperty(key).trim().length() == 0)
			{
				MBCM.ERR_CANNOT_PARSE_CONFIG_FILE.log(logger, file.getPath(), key);
				return null;
			}
		}
		return new BridgeConfiguration(file, entries);
	}

	public File getFile()
	{
		return file;
	}

	/**
	 * Finds the entry of a bridge id. The id may be given as the bridge id ("Jdbc"), as the bridge
	 * list's literal id, which adds the direction ("JdbcImport"), or as an alias of that literal
	 * ("JdbcImport.IbmLotusNotes").
	 * @param direction IMPORT or EXPORT
	 * @return the class name and the messages class name (null when none is given), or null when
	 *         the id is not configured
	 */
	public String[] find(String bridgeId, String direction)
	{
		// The exact key is tried first, so an id that is configured as given wins over the
		// fallback.
		String value = entries.getProperty(bridgeId + "." + direction);
		if (value == null)
		{
			String id = bridgeId;
			int dot = id.indexOf('.');
			// "JdbcImport.IbmLotusNotes" is cut to "JdbcImport", then "Import" is stripped, which
			// gives the key "Jdbc.Import"; a leading dot is not cut.
			if (dot > 0)
				id = id.substring(0, dot);
			if (id.endsWith(direction))
				id = id.substring(0, id.length() - direction.length());
			value = entries.getProperty(id + "." + direction);
		}
		if (value == null)
			return null;
		// Only the first semicolon splits the value; everything after it is the messages class
		// name.
		int semicolon = value.indexOf(';');
		if (semicolon < 0)
			return new String[] { value.trim(), null };
		return new String[] { value.substring(0, semicolon).trim(), value.substring(semicolon + 1).trim() };
	}

	/**
	 * Builds the option list a bridge reads: one OptionInfo per given option, named by the option
	 * literal's parameter id, then one per literal that was not given and has a default value.
	 * @param options the options as given, name to value
	 * @param messages the messages class holding the bridge's option literals, or null
	 */
	public static ArrayList buildOptions(Map options, Class messages)
	{
		BridgeOptionLiteral[] literals = getOptionLiterals(messages);
		ArrayList list = new ArrayList();
		ArrayList given = new ArrayList();
		for (Iterator it = options.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry)it.next();
			BridgeOptionLiteral literal = findOptionLiteral((String)entry.getKey(), messages, literals);
			// An option with no matching literal keeps the name it was given.
			String name = literal == null ? (String)entry.getKey() : literal.getParameterId();
			OptionInfo option = new OptionInfo();
			option.setName(name);
			option.setValue((String)entry.getValue());
			list.add(option);
			given.add(name);
		}
		for (int i = 0; i < literals.length; i++)
		{
			BridgeOptionLiteral literal = literals[i];
			String value = MIRBridgeLib.getDefaultOptionValue(literal);
			// The given list keeps a default from replacing a given option, and keeps two literals
			// with the same parameter id from adding it twice.
			if (!given.contains(literal.getParameterId()) && value != null)
			{
				OptionInfo option = new OptionInfo();
				option.setName(literal.getParameterId());
				option.setValue(value);
				list.add(option);
				given.add(literal.getParameterId());
			}
		}
		return list;
	}

	/**
	 * Finds the option literal of the messages class whose parameter id (in any case), literal id
	 * ("BP_...") or field name is the given name.
	 * @return the literal, or null when none matches
	 */
	public static BridgeOptionLiteral findOptionLiteral(String name, Class messages)
	{
		return findOptionLiteral(name, messages, getOptionLiterals(messages));
	}

	private static BridgeOptionLiteral findOptionLiteral(String name, Class messages, BridgeOptionLiteral[] literals)
	{
		// The exact match runs first, so it wins over an id that differs only in case.
		for (int i = 0; i < literals.length; i++)
			if (literals[i].getParameterId().equals(name))
				return literals[i];
		for (int i = 0; i < literals.length; i++)
			if (literals[i].getParameterId().equalsIgnoreCase(name) || literals[i].getId().equals(name))
				return literals[i];
		if (messages != null)
		{
			try
			{
				// getField finds public fields only; any failure leaves the result null.
				Field field = messages.getField(name);
				if (BridgeOptionLiteral.class.isAssignableFrom(field.getType()))
					return (BridgeOptionLiteral)field.get(null);
			}
			catch (Exception e) {} // not a field name
		}
		return null;
	}

	private static BridgeOptionLiteral[] getOptionLiterals(Class messages)
	{
		ArrayList literals = new ArrayList();
		if (messages != null)
		{
			Field[] fields = messages.getFields();
			for (int i = 0; i < fields.length; i++)
			{
				// Only static fields can be read with get(null).
				if (Modifier.isStatic(fields[i].getModifiers()) && BridgeOptionLiteral.class.isAssignableFrom(fields[i].getType()))
				{
					try
					{
						literals.add(fields[i].get(null));
					}
					catch (IllegalAccessException e) {} // public fields only
				}
			}
		}
		return (BridgeOptionLiteral[])literals.toArray(new BridgeOptionLiteral[literals.size()]);
	}
}
