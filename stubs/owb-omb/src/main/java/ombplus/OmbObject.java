/*
 * Stand-in for OMB*Plus (the scripting client of an Oracle Warehouse Builder repository): one object of the
 * repository (project, module, table, column, key, dimension, mapping operator...). An object has a type, a
 * name (unique among the children of one type, compared ignoring case), properties, references to other
 * objects and child objects.
 */
package ombplus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OmbObject
{
	/** The types each type may own; the repository root owns projects. */
	static final Map<String, String[]> CHILD_TYPES = new LinkedHashMap<String, String[]>();

	static
	{
		String[] module = { "TABLE", "VIEW", "DIMENSION", "CUBE", "MAPPING" };
		String[] mapping = { "OPERATOR", "CONNECTION" };
		CHILD_TYPES.put("REPOSITORY", new String[] { "PROJECT" });
		CHILD_TYPES.put("PROJECT", new String[] { "ORACLE_MODULE", "GATEWAY_MODULE", "PLUGGABLE_MAPPING", "PLUGGABLE_MAPPING_FOLDER" });
		CHILD_TYPES.put("ORACLE_MODULE", module);
		CHILD_TYPES.put("GATEWAY_MODULE", module);
		CHILD_TYPES.put("PLUGGABLE_MAPPING_FOLDER", new String[] { "PLUGGABLE_MAPPING" });
		CHILD_TYPES.put("TABLE", new String[] { "COLUMN", "INDEX", "PRIMARY_KEY", "UNIQUE_KEY", "FOREIGN_KEY" });
		CHILD_TYPES.put("VIEW", new String[] { "COLUMN" });
		CHILD_TYPES.put("INDEX", new String[] { "INDEX_COLUMN" });
		CHILD_TYPES.put("DIMENSION", new String[] { "DIMENSION_ATTRIBUTE", "LEVEL", "HIERARCHY" });
		CHILD_TYPES.put("LEVEL", new String[] { "LEVEL_ATTRIBUTE" });
		CHILD_TYPES.put("CUBE", new String[] { "MEASURE", "DIMENSION_USE" });
		CHILD_TYPES.put("MAPPING", mapping);
		CHILD_TYPES.put("PLUGGABLE_MAPPING", mapping);
		CHILD_TYPES.put("OPERATOR", new String[] { "GROUP" });
		CHILD_TYPES.put("GROUP", new String[] { "ATTRIBUTE" });
	}

	/** Values of properties that were never set. */
	private static final Map<String, String> DEFAULTS = new LinkedHashMap<String, String>();

	static
	{
		String[] zero = { "NOT_NULL", "LENGTH", "PRECISION", "SCALE", "FRACTIONAL_SECONDS_PRECISION", "DEFAULT_DISPLAY" };
		for (int i = 0; i < zero.length; i++)
			DEFAULTS.put(zero[i], "0");
		DEFAULTS.put("STORAGE", "RELATIONAL");
	}

	private final String type;
	private String name;
	private OmbObject parent;
	private final Map<String, String> properties = new LinkedHashMap<String, String>();
	private final Map<String, List<String>> references = new LinkedHashMap<String, List<String>>();
	private final List<OmbObject> children = new ArrayList<OmbObject>();

	public OmbObject(String type, String name)
	{
		this.type = type;
		this.name = name;
	}

	public String getType()
	{
		return type;
	}

	public String getName()
	{
		return name;
	}

	public OmbObject getParent()
	{
		return parent;
	}

	/** The path from the repository root, such as /PROJECT/MODULE/TABLE; "/" for the root. */
	public String getPath()
	{
		if (parent == null)
			return "/";
		String parentPath = parent.getPath();
		return (parentPath.equals("/") ? "" : parentPath) + "/" + name;
	}

	public boolean mayOwn(String childType)
	{
		String[] types = CHILD_TYPES.get(type);
		if (types != null)
			for (int i = 0; i < types.length; i++)
				if (types[i].equals(childType))
					return true;
		return false;
	}

	public List<OmbObject> getChildren()
	{
		return children;
	}

	/** The children of a type (all children for null), in the order they were added. */
	public List<OmbObject> getChildren(String childType)
	{
		List<OmbObject> list = new ArrayList<OmbObject>();
		for (int i = 0; i < children.size(); i++)
			if (childType == null || children.get(i).type.equals(childType))
				list.add(children.get(i));
		return list;
	}

	/** The child of a type (any type for null) and name, or null. */
	public OmbObject getChild(String childType, String childName)
	{
		for (int i = 0; i < children.size(); i++)
		{
			OmbObject child = children.get(i);
			if ((childType == null || child.type.equals(childType)) && child.name.equalsIgnoreCase(childName))
				return child;
		}
		return null;
	}

	public void addChild(OmbObject child)
	{
		child.parent = this;
		children.add(child);
	}

	public void removeChild(OmbObject child)
	{
		children.remove(child);
		child.parent = null;
	}

	/** The nearest object of a type among this object and its owners, or null. */
	public OmbObject getAncestor(String ancestorType)
	{
		for (OmbObject object = this; object != null; object = object.parent)
			if (object.type.equals(ancestorType))
				return object;
		return null;
	}

	public Map<String, String> getProperties()
	{
		return properties;
	}

	/** A property's value; a property never set has its default ("" for most). */
	public String getProperty(String property)
	{
		String value = properties.get(property);
		if (value == null && property.equals("BUSINESS_NAME"))
			value = name;
		if (value == null)
			value = DEFAULTS.get(property);
		return value == null ? "" : value;
	}

	public void setProperty(String property, String value)
	{
		properties.put(property, value);
	}

	public Map<String, List<String>> getReferences()
	{
		return references;
	}

	/** The values of a reference: names or paths of the referenced objects; empty when not set. */
	public List<String> getReference(String reference)
	{
		List<String> values = references.get(reference);
		return values == null ? new ArrayList<String>() : values;
	}

	public void setReference(String reference, List<String> values)
	{
		references.put(reference, values);
	}
}
