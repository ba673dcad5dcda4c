/*
 * Stand-in for OMB*Plus, the scripting client of an Oracle Warehouse Builder (OWB) repository: an interpreter of
 * OMB commands (OMBCONNECT, OMBCC, OMBLIST, OMBCREATE, OMBALTER, OMBDROP, OMBRETRIEVE, OMBCOMMIT, OMBDISCONNECT)
 * run in-process, one command line at a time. A query's result is a Tcl list: items separated by blanks, an
 * empty item or one with blanks or Tcl special characters in braces ({} for an empty item). A failing command
 * throws OmbException.
 *
 * The repositories are folders under the OWB home path given to the constructor:
 *   <home>/owb/repositories/<repository>/users.properties   user=password of the users who may connect
 *   <home>/owb/repositories/<repository>/<PROJECT>.xml      one file per project (see OmbProjectFile)
 * where <repository> is the name given with USE REPOSITORY, or "default". OMBCONNECT reads the projects; the
 * commands change them in memory, in the current context that OMBCC moves (the repository root, a project, a
 * module or a pluggable mapping folder); OMBCOMMIT writes every project file back and deletes the files of
 * dropped projects; OMBDISCONNECT drops what was not committed.
 */
package ombplus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class OmbShell
{
	private static final String[] FOLDER_TYPES = { "REPOSITORY", "PROJECT", "ORACLE_MODULE", "GATEWAY_MODULE", "PLUGGABLE_MAPPING_FOLDER" };
	/** Types whose objects a BOUND_OBJECT or IMPLEMENTED_OBJECT query names alone (no type, no path). */
	private static final String[] FEATURE_TYPES = { "COLUMN", "ATTRIBUTE", "MEASURE", "DIMENSION_ATTRIBUTE", "LEVEL_ATTRIBUTE" };

	private final File repositories;
	private File repositoryFolder;
	private OmbObject root;
	private OmbObject context;

	/**
	 * @param owbHomePath the OWB home path; its folder owb/repositories holds the repositories
	 */
	public OmbShell(String owbHomePath)
	{
		repositories = new File(new File(owbHomePath, "owb"), "repositories");
	}

	/**
	 * Runs one OMB command.
	 * @return the command's result: a Tcl list for a query, a message or "" otherwise
	 */
	public String execute(String line) throws OmbException
	{
		// Only one OMB command per line is understood here. OMB*Plus is a Tcl shell, so it also
		// runs Tcl commands and applies variable and command substitution within a line.
		OmbCommand command = new OmbCommand(line);
		String verb = command.nextWord();
		if (verb.equals("OMBCONNECT"))
			return connect(command);
		if (root == null)
			throw new OmbException("Not connected to a repository: " + verb);
		if (verb.equals("OMBDISCONNECT"))
		{
			command.expectEnd();
			root = null;
			context = null;
			return "Disconnected.";
		}
		if (verb.equals("OMBCOMMIT"))
			return commit(command);
		if (verb.equals("OMBCC"))
			return changeContext(command);
		if (verb.equals("OMBLIST"))
			return list(command);
		if (verb.equals("OMBCREATE"))
			return create(command);
		if (verb.equals("OMBDROP"))
			return drop(command);
		if (verb.equals("OMBALTER"))
			return alter(command);
		if (verb.equals("OMBRETRIEVE"))
			return retrieve(command);
		throw new OmbException("invalid command name \"" + verb + "\"");
	}

	/** OMBCONNECT user/password@host:port:service [USE REPOSITORY 'name'] */
	private String connect(OmbCommand command) throws OmbException
	{
		String connect = command.nextRawWord();
		String repository = "default";
		if (command.accept("USE"))
		{
			command.expect("REPOSITORY");
			repository = command.nextString();
		}
		command.expectEnd();
		int slash = connect.indexOf('/');
		int at = connect.lastIndexOf('@');
		String[] address = at < 0 ? new String[0] : connect.substring(at + 1).split(":", -1);
		// The host, port and service are only checked for form and are never contacted. OMB*Plus
		// opens a connection to the Oracle database they name.
		if (slash <= 0 || at < slash || address.length != 3 || address[0].length() == 0 || !address[1].matches("[0-9]+") || address[2].length() == 0)
			throw new OmbException("Wrong connect string: expected user/password@host:port:service");
		String user = connect.substring(0, slash);
		String password = connect.substring(slash + 1, at);

		File folder = new File(repositories, repository);
		File usersFile = new File(folder, "users.properties");
		if (!usersFile.isFile())
			throw new OmbException("Repository " + repository + " does not exist");
		Properties users = new Properties();
		try
		{
			InputStream in = new FileInputStream(usersFile);
			try
			{
				users.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new OmbException("Cannot read " + usersFile + ": " + e.getMessage(), e);
		}
		String expected = null;
		for (Iterator<String> it = users.stringPropertyNames().iterator(); it.hasNext();)
		{
			String name = it.next();
			if (name.equalsIgnoreCase(user))
				expected = users.getProperty(name);
		}
		if (expected == null || !expected.equals(password))
			throw new OmbException("Login denied: invalid user name or password");

		OmbObject loaded = new OmbObject("REPOSITORY", repository);
		File[] files = folder.listFiles();
		if (files != null)
			Arrays.sort(files);
		for (int i = 0; files != null && i < files.length; i++)
			if (files[i].getName().endsWith(".xml"))
				loaded.addChild(OmbProjectFile.read(files[i]));
		repositoryFolder = folder;
		root = loaded;
		context = root;
		return "Connected.";
	}

	private String commit(OmbCommand command) throws OmbException
	{
		command.expectEnd();
		Set<String> names = new LinkedHashSet<String>();
		List<OmbObject> projects = root.getChildren("PROJECT");
		for (int i = 0; i < projects.size(); i++)
		{
			OmbProjectFile.write(projects.get(i), new File(repositoryFolder, projects.get(i).getName() + ".xml"));
			names.add(projects.get(i).getName() + ".xml");
		}
		File[] files = repositoryFolder.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			if (files[i].getName().endsWith(".xml") && !names.contains(files[i].getName()) && !files[i].delete())
				throw new OmbException("Cannot delete " + files[i]);
		return "";
	}

	/** OMBCC '..' | OMBCC '/PROJECT/MODULE' | OMBCC 'CHILD' */
	private String changeContext(OmbCommand command) throws OmbException
	{
		String path = command.nextString();
		command.expectEnd();
		OmbObject target = path.startsWith("/") ? root : context;
		String[] names = path.split("/");
		for (int i = 0; i < names.length; i++)
		{
			if (names[i].length() == 0)
				continue;
			OmbObject next = names[i].equals("..") ? target.getParent() : getFolder(target, names[i]);
			if (next == null)
				throw new OmbException("Cannot change context to " + path + " from " + context.getPath() + ": no such folder");
			target = next;
		}
		context = target;
		return "";
	}

	private static OmbObject getFolder(OmbObject owner, String name)
	{
		for (int i = 1; i < FOLDER_TYPES.length; i++)
		{
			OmbObject child = owner.getChild(FOLDER_TYPES[i], name);
			if (child != null)
				return child;
		}
		return null;
	}

	/** OMBLIST PROJECTS | OMBLIST TABLES ... (the objects of a type in the current context) */
	private String list(OmbCommand command) throws OmbException
	{
		String type = singular(command.nextWord());
		command.expectEnd();
		OmbObject owner = type.equals("PROJECT") ? root : context;
		if (!owner.mayOwn(type))
			throw new OmbException("OMBLIST " + type + " is not valid in the context " + owner.getPath());
		return names(owner.getChildren(type));
	}

	/** OMBCREATE TYPE 'name' [SET PROPERTIES (...) VALUES (...)] */
	private String create(OmbCommand command) throws OmbException
	{
		String type = command.nextWord();
		String name = command.nextString();
		OmbObject object = add(context, type, name);
		try
		{
			setClauses(command, object);
			command.expectEnd();
		}
		catch (OmbException e)
		{
			context.removeChild(object);
			throw e;
		}
		return "";
	}

	private static OmbObject add(OmbObject owner, String type, String name) throws OmbException
	{
		if (!owner.mayOwn(type))
			throw new OmbException("A " + type + " cannot be created in " + owner.getType() + " " + owner.getPath());
		if (!name.matches("[A-Za-z][A-Za-z0-9_#]*") || name.length() > 30)
			throw new OmbException("Invalid name '" + name + "': a name is a letter followed by at most 29 letters, digits, _ or #");
		if (owner.getChild(type, name) != null)
			throw new OmbException(type + " '" + name + "' already exists in " + owner.getPath());
		OmbObject object = new OmbObject(type, name);
		owner.addChild(object);
		return object;
	}

	/** OMBDROP TYPE 'name' */
	private String drop(OmbCommand command) throws OmbException
	{
		String type = command.nextWord();
		String name = command.nextString();
		command.expectEnd();
		OmbObject object = get(context, type, name);
		for (OmbObject current = context; current != null; current = current.getParent())
			if (current == object)
				throw new OmbException("Cannot drop " + type + " '" + name + "': it holds the current context");
		context.removeChild(object);
		return "";
	}

	private static OmbObject get(OmbObject owner, String type, String name) throws OmbException
	{
		OmbObject object = owner.getChild(type, name);
		if (object == null)
			throw new OmbException(type + " '" + name + "' does not exist in " + owner.getPath());
		return object;
	}

	/**
	 * OMBALTER TYPE 'name' followed by one of
	 *   ADD SUBTYPE 'n' [OF TYPE 'n']... [SET ...]...
	 *   MODIFY SUBTYPE 'n' [OF TYPE 'n']... SET ...
	 *   DELETE SUBTYPE 'n' [OF TYPE 'n']...
	 *   SET ...
	 *   IMPLEMENTED BY TYPE 'path' [SUBTYPE 'n' [OF TYPE 'n']... BOUND TO TYPE 'n']
	 *   IMPLEMENTED BY STAR SUBTYPE 'n' [OF TYPE 'n']... BOUND TO TYPE 'n'
	 */
	private String alter(OmbCommand command) throws OmbException
	{
		OmbObject object = get(context, command.nextWord(), command.nextString());
		String action = command.nextWord();
		if (action.equals("ADD"))
		{
			String type = command.nextWord();
			String name = command.nextString();
			OmbObject owner = getOwner(command, object);
			if (type.equals("INDEX_COLUMN"))
				get(owner.getParent(), "COLUMN", name);
			OmbObject child = add(owner, type, name);
			try
			{
				setClauses(command, child);
				command.expectEnd();
			}
			catch (OmbException e)
			{
				owner.removeChild(child);
				throw e;
			}
			return "";
		}
		if (action.equals("MODIFY") || action.equals("DELETE"))
		{
			String type = command.nextWord();
			String name = command.nextString();
			OmbObject owner = getOwner(command, object);
			OmbObject child = get(owner, type, name);
			if (action.equals("DELETE"))
				owner.removeChild(child);
			else
				setClauses(command, child);
		}
		else if (action.equals("SET"))
		{
			setClause(command, object);
			setClauses(command, object);
		}
		else if (action.equals("IMPLEMENTED"))
		{
			command.expect("BY");
			implemented(command, object);
		}
		else
			throw command.error("expected ADD, MODIFY, DELETE, SET or IMPLEMENTED");
		command.expectEnd();
		return "";
	}

	/** The owner that an OF chain names, from the outermost (last) one down; the object itself without OF. */
	private static OmbObject getOwner(OmbCommand command, OmbObject object) throws OmbException
	{
		List<String[]> chain = new ArrayList<String[]>();
		while (command.accept("OF"))
			chain.add(new String[] { command.nextWord(), command.nextString() });
		OmbObject owner = object;
		for (int i = chain.size() - 1; i >= 0; i--)
			owner = get(owner, chain.get(i)[0], chain.get(i)[1]);
		return owner;
	}

	private void setClauses(OmbCommand command, OmbObject object) throws OmbException
	{
		while (command.accept("SET"))
			setClause(command, object);
	}

	/**
	 * One clause after SET: PROPERTIES (names) VALUES (values) | REF COLUMNS|LEVELS (names) |
	 * REF TYPE 'n' [OF TYPE 'n']... | AS SURROGATE_KEY|BUSINESS_KEY | AGGREGATE_FUNCTION TO 'f'
	 */
	private void setClause(OmbCommand command, OmbObject object) throws OmbException
	{
		if (command.accept("PROPERTIES"))
		{
			List<String> names = command.nextList();
			command.expect("VALUES");
			List<String> values = command.nextList();
			if (names.size() != values.size())
				throw new OmbException("SET PROPERTIES gives " + names.size() + " names and " + values.size() + " values in: " + command.getText());
			for (int i = 0; i < names.size(); i++)
				object.setProperty(names.get(i), values.get(i));
		}
		else if (command.accept("REF"))
		{
			String kind = command.nextWord();
			if (command.nextIsString())
			{
				String name = command.nextString();
				List<String[]> chain = new ArrayList<String[]>();
				while (command.accept("OF"))
					chain.add(new String[] { command.nextWord(), command.nextString() });
				OmbObject target;
				if (chain.isEmpty())
					target = find(object, kind, name);
				else
				{
					OmbObject owner = find(object, chain.get(chain.size() - 1)[0], chain.get(chain.size() - 1)[1]);
					object.setReference(owner.getType(), path(owner));
					for (int i = chain.size() - 2; i >= 0; i--)
					{
						owner = get(owner, chain.get(i)[0], chain.get(i)[1]);
						object.setReference(owner.getType(), path(owner));
					}
					target = get(owner, kind, name);
				}
				object.setReference(kind, path(target));
			}
			else
			{
				List<String> names = command.nextList();
				for (int i = 0; i < names.size(); i++)
					names.set(i, find(object, singular(kind), names.get(i)).getName());
				object.setReference(kind, names);
			}
		}
		else if (command.accept("AS"))
		{
			object.setProperty(command.nextWord(), "1");
		}
		else if (command.accept("AGGREGATE_FUNCTION"))
		{
			command.expect("TO");
			object.setProperty("AGGREGATE_FUNCTION", command.nextString());
		}
		else
			throw command.error("expected PROPERTIES, REF, AS or AGGREGATE_FUNCTION");
	}

	/**
	 * The object of a type that a name or path names: a path from the repository root, or the nearest object of
	 * that name among the children of the given object and of its owners: find(fk, "TABLE", "DEPT") finds table
	 * DEPT of the foreign key's module.
	 */
	private OmbObject find(OmbObject from, String type, String nameOrPath) throws OmbException
	{
		if (nameOrPath.startsWith("/"))
		{
			OmbObject object = root;
			String[] names = nameOrPath.substring(1).split("/");
			for (int i = 0; i < names.length - 1 && object != null; i++)
				object = getFolder(object, names[i]);
			object = object == null ? null : object.getChild(type, names[names.length - 1]);
			if (object == null)
				throw new OmbException(type + " " + nameOrPath + " does not exist");
			return object;
		}
		for (OmbObject owner = from; owner != null; owner = owner.getParent())
		{
			OmbObject object = owner.getChild(type, nameOrPath);
			if (object != null)
				return object;
		}
		throw new OmbException(type + " '" + nameOrPath + "' does not exist near " + from.getPath());
	}

	private static List<String> path(OmbObject object)
	{
		List<String> values = new ArrayList<String>();
		values.add(object.getPath());
		return values;
	}

	private void implemented(OmbCommand command, OmbObject object) throws OmbException
	{
		OmbObject recordSet = null;
		if (!command.accept("STAR"))
		{
			String type = command.nextWord();
			recordSet = find(object, type, command.nextString());
			if (command.atEnd())
			{
				object.setReference("IMPLEMENTED_OBJECT", path(recordSet));
				return;
			}
		}
		String type = command.nextWord();
		String name = command.nextString();
		OmbObject target = get(getOwner(command, object), type, name);
		command.expect("BOUND");
		command.expect("TO");
		String boundType = command.nextWord();
		String boundName = command.nextString();
		OmbObject bound;
		if (boundType.equals("COLUMN"))
		{
			for (OmbObject owner = target.getParent(); recordSet == null && owner != null; owner = owner.getParent())
				if (!owner.getReference("IMPLEMENTED_OBJECT").isEmpty())
					recordSet = resolve(owner.getReference("IMPLEMENTED_OBJECT").get(0));
			if (recordSet == null)
				throw new OmbException(target.getType() + " '" + name + "': its owner is implemented by no table or view");
			bound = get(recordSet, "COLUMN", boundName);
		}
		else
			bound = find(object, boundType, boundName);
		target.setReference("IMPLEMENTED_OBJECT", path(bound));
	}

	/** The object at a path from the repository root. */
	private OmbObject resolve(String path) throws OmbException
	{
		OmbObject object = root;
		String[] names = path.substring(1).split("/");
		for (int i = 0; i < names.length && object != null; i++)
			object = object.getChild(null, names[i]);
		if (object == null)
			throw new OmbException("The referenced object " + path + " does not exist");
		return object;
	}

	/** OMBRETRIEVE TYPE 'name' [SUBTYPE 'name']... GET ... */
	private String retrieve(OmbCommand command) throws OmbException
	{
		OmbObject object = get(context, command.nextWord(), command.nextString());
		while (!command.accept("GET"))
			object = get(object, command.nextWord(), command.nextString());
		String result = getClause(command, object);
		command.expectEnd();
		return result;
	}

	/**
	 * What follows GET: PROPERTIES (names) | REF TYPE | REFERENCED_KEY | IMPLEMENTED_OBJECT | IMPLEMENTED COLUMN |
	 * BOUND_OBJECT | SURROGATE_KEY | BUSINESS_KEYS | AGGREGATE_FUNCTION | AGGREGATE_FUNCTIONS FOR DIMENSIONS (names) |
	 * OPTYPE OPERATORS | INPUT|OUTPUT|INPUT_OUTPUT GROUPS | OPERATORS|GROUPS|ATTRIBUTES CONNECTED TO ATTRIBUTE 'a'
	 * OF GROUP 'g' OF OPERATOR 'o' | CHILDTYPES (a list reference of that name, or the children of that type)
	 */
	private String getClause(OmbCommand command, OmbObject object) throws OmbException
	{
		List<String> values = new ArrayList<String>();
		if (command.accept("PROPERTIES"))
		{
			List<String> names = command.nextList();
			for (int i = 0; i < names.size(); i++)
				values.add(object.getProperty(names.get(i)));
			return list(values);
		}
		if (command.accept("REF"))
		{
			List<String> references = object.getReference(command.nextWord());
			for (int i = 0; i < references.size(); i++)
				values.add(references.get(i).startsWith("/") ? resolve(references.get(i)).getName() : references.get(i));
			return list(values);
		}
		if (command.accept("REFERENCED_KEY"))
		{
			for (Iterator<String> it = object.getReferences().keySet().iterator(); it.hasNext();)
			{
				String kind = it.next();
				if (kind.endsWith("_KEY"))
				{
					OmbObject key = resolve(object.getReference(kind).get(0));
					values.add(key.getType());
					values.add(key.getParent().getPath());
					values.add(key.getName());
				}
			}
			return list(values);
		}
		String reference = command.accept("IMPLEMENTED_OBJECT") ? "IMPLEMENTED_OBJECT" : command.accept("BOUND_OBJECT") ? "BOUND_OBJECT" : null;
		if (reference == null && command.accept("IMPLEMENTED"))
		{
			command.expect("COLUMN");
			reference = "IMPLEMENTED_OBJECT";
		}
		if (reference != null)
		{
			List<String> references = object.getReference(reference);
			if (references.isEmpty())
				return "";
			OmbObject target = resolve(references.get(0));
			for (int i = 0; i < FEATURE_TYPES.length; i++)
				if (target.getType().equals(FEATURE_TYPES[i]))
					return list(target.getName());
			return list(target.getType(), reference.equals("BOUND_OBJECT") ? target.getPath() : target.getName());
		}
		String flag = command.accept("SURROGATE_KEY") ? "SURROGATE_KEY" : command.accept("BUSINESS_KEYS") ? "BUSINESS_KEY" : null;
		if (flag != null)
		{
			List<OmbObject> children = object.getChildren();
			for (int i = 0; i < children.size(); i++)
				if (children.get(i).getProperty(flag).equals("1"))
					values.add(children.get(i).getName());
			return list(values);
		}
		if (command.accept("AGGREGATE_FUNCTIONS"))
		{
			command.expect("FOR");
			command.expect("DIMENSIONS");
			List<String> dimensions = command.nextList();
			String function = object.getProperty("AGGREGATE_FUNCTION");
			if (function.length() == 0 && object.getParent() != null)
				function = object.getParent().getProperty("AGGREGATE_FUNCTION");
			for (int i = 0; i < dimensions.size(); i++)
				values.add(function);
			return list(values);
		}
		if (command.accept("AGGREGATE_FUNCTION"))
			return list(object.getProperty("AGGREGATE_FUNCTION"));

		String word = command.nextWord();
		if (command.accept("CONNECTED"))
			return connected(command, object, word);
		if (command.accept("OPERATORS"))
		{
			List<OmbObject> operators = object.getChildren("OPERATOR");
			for (int i = 0; i < operators.size(); i++)
				if (operators.get(i).getProperty("OPERATOR_TYPE").equalsIgnoreCase(word))
					values.add(operators.get(i).getName());
			return list(values);
		}
		if (command.accept("GROUPS"))
		{
			List<OmbObject> groups = object.getChildren("GROUP");
			for (int i = 0; i < groups.size(); i++)
				if (groups.get(i).getProperty("DIRECTION").equalsIgnoreCase(word))
					values.add(groups.get(i).getName());
			return list(values);
		}
		if (object.getReferences().containsKey(word))
			return list(object.getReference(word));
		String type = singular(word);
		if (!object.mayOwn(type))
			throw new OmbException("GET " + word + " is not valid for " + object.getType() + " " + object.getPath());
		return names(object.getChildren(type));
	}

	/**
	 * The operators, groups or attributes (what) of the connections that end at an attribute of a mapping,
	 * among those of the retrieved operator or group. A mapping's CONNECTION objects have the references
	 * SOURCE and TARGET, each OPERATOR/GROUP/ATTRIBUTE.
	 */
	private String connected(OmbCommand command, OmbObject object, String what) throws OmbException
	{
		command.expect("TO");
		command.expect("ATTRIBUTE");
		String attribute = command.nextString();
		command.expect("OF");
		command.expect("GROUP");
		String group = command.nextString();
		command.expect("OF");
		command.expect("OPERATOR");
		String operator = command.nextString();
		OmbObject mapping = object.getAncestor("MAPPING");
		if (mapping == null)
			mapping = object.getAncestor("PLUGGABLE_MAPPING");
		if (mapping == null)
			throw new OmbException("GET " + what + " CONNECTED is valid for a mapping only");
		get(get(get(mapping, "OPERATOR", operator), "GROUP", group), "ATTRIBUTE", attribute);
		String target = operator + "/" + group + "/" + attribute;
		int level = what.equals("OPERATORS") ? 0 : what.equals("GROUPS") ? 1 : what.equals("ATTRIBUTES") ? 2 : -1;
		if (level < 0)
			throw command.error("expected OPERATORS, GROUPS or ATTRIBUTES");
		Set<String> values = new LinkedHashSet<String>();
		List<OmbObject> connections = mapping.getChildren("CONNECTION");
		for (int i = 0; i < connections.size(); i++)
		{
			List<String> targets = connections.get(i).getReference("TARGET");
			List<String> sources = connections.get(i).getReference("SOURCE");
			if (targets.isEmpty() || sources.isEmpty() || !targets.get(0).equalsIgnoreCase(target))
				continue;
			String[] source = sources.get(0).split("/");
			if (object.getType().equals("OPERATOR") && !source[0].equalsIgnoreCase(object.getName()) ||
				object.getType().equals("GROUP") && !(source[0].equalsIgnoreCase(object.getParent().getName()) && source[1].equalsIgnoreCase(object.getName())))
				continue;
			values.add(source[level]);
		}
		return list(new ArrayList<String>(values));
	}

	/** The type of a plural: TABLES, INDEXES, HIERARCHIES give TABLE, INDEX, HIERARCHY. */
	static String singular(String plural)
	{
		if (plural.endsWith("IES"))
			return plural.substring(0, plural.length() - 3) + "Y";
		if (plural.endsWith("XES"))
			return plural.substring(0, plural.length() - 2);
		if (plural.endsWith("S"))
			return plural.substring(0, plural.length() - 1);
		return plural;
	}

	private static String names(List<OmbObject> objects)
	{
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < objects.size(); i++)
			names.add(objects.get(i).getName());
		return list(names);
	}

	private static String list(String... items)
	{
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < items.length; i++)
			list.add(items[i]);
		return list(list);
	}

	/** A Tcl list of the items. */
	static String list(List<String> items)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < items.size(); i++)
		{
			if (i > 0)
				result.append(' ');
			result.append(element(items.get(i)));
		}
		return result.toString();
	}

	private static String element(String item)
	{
		if (item.length() == 0)
			return "{}";
		boolean plain = true;
		int depth = 0;
		boolean balanced = true;
		for (int i = 0; i < item.length(); i++)
		{
			char c = item.charAt(i);
			if (Character.isWhitespace(c) || "{}[]$\\\";".indexOf(c) >= 0)
				plain = false;
			if (c == '{')
				depth++;
			else if (c == '}' && --depth < 0)
				balanced = false;
		}
		if (plain)
			return item;
		if (balanced && depth == 0 && item.indexOf('\\') < 0)
			return "{" + item + "}";
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < item.length(); i++)
		{
			char c = item.charAt(i);
			if (c == '\n')
				escaped.append("\\n");
			else if (c == '\t')
				escaped.append("\\t");
			else if (Character.isWhitespace(c) || "{}[]$\\\";".indexOf(c) >= 0)
				escaped.append('\\').append(c);
			else
				escaped.append(c);
		}
		return escaped.toString();
	}
}
