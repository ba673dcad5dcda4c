package MITI.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class acts as a general convenience base class whenever
 * some kind of localization & datafied (configurable by a data file) access
 * to resources is needed. It uses
 * {@link ResourceBundle class ResourceBundle} to search locations, therefore
 * following the Java way. The attached bundles are kept in a
 * {@link MIRArrayList MIRArrayList}.
 */
public class Resource implements Resourceful {

	/**
	 * Stores the currently active resources, searched in order.
	 * @see MIRArrayList
	 */
	protected MIRArrayList resources;
	

	/**
	 * Get language. Useful in special cases, where
	 * resources alone cannot reach the aim (because of
	 * language-specific grammar rules etc.)
	 * @return Display name of the default locale's language
	 */
	public static String getLanguage() {
		return Locale.getDefault().getDisplayLanguage();
	}
	

	/**
	 * Constructor without any attached resources.
	 */
	public Resource() {
		resources = new MIRArrayList();
	}

	/**
	 * Attach a resource for use. The actual implementation
	 * is performed by class
	 * {@link ResourceBundle ResourceBundle} and methods
	 * available there.
	 * @param resource Name of resource to be attached.
	 * @exception MissingResourceException If no object for
	 * the given parameters can be found.
	 * @see ResourceBundle
	 */
	public Resource(String resource) throws MissingResourceException {
		ResourceBundle bundle;
		bundle = ResourceBundle.getBundle(resource, Locale.getDefault());
		resources = new MIRArrayList(2);
		resources.add(bundle, true);
	}
	

	/**
	 * Attach a further resource for use.
	 * @param resource Name of resource
	 * @exception MissingResourceException If resource does not exist
	 */
	public void addResource(String resource) throws MissingResourceException {
		ResourceBundle bundle;
		bundle = ResourceBundle.getBundle(resource, Locale.getDefault());
		resources.add(bundle, true);
	}

	/**
	 * Get string resource for use in user interface - that is, log messages
	 * and dialog items, possibly by substituting parameters.
	 * <p>The text is a resource key, optionally followed by a space and
	 * <code>name=value</code> pairs. Each <code>%name</code> in the resource
	 * string is replaced by its value. If the key cannot be found the
	 * text is returned unchanged.
	 * @param text Key, optionally followed by parameters
	 * @return Text that might be used as-is in user interface
	 */
	public final String uiString(String text) {
		try {
			// Without a space the whole text is the key and no parameters are substituted; an
			// unknown key comes back unchanged.
			int space = text.indexOf(" ");
			if(space == -1) {
				return getResourceString(text);
			}
			String fullstr = text;
			String var_str = text.substring(space + 1);
			// Looked up with a null default so that a missing key can be told apart and the full
			// original text returned instead.
			text = getResourceString(text.substring(0, space), null);
			
			if(text == null) {
				return fullstr;
			}
			int start_val, end_val;
			start_val = var_str.indexOf("=");
			while(start_val != -1) {
				// A value may contain spaces: it runs up to the last space before the next '=', so
				// "a=x y b=z" gives a="x y", b="z".
				end_val = var_str.indexOf("=", start_val + 1);
				if(end_val == -1) {
					end_val = var_str.length();
				}
				else {
					end_val = var_str.lastIndexOf(" ", end_val);
				}
				if(end_val == -1) {
					end_val = var_str.length();
				}
				String name = var_str.substring(0, start_val);
				String value = var_str.substring(start_val + 1, end_val);
				// When the pair ends at the end of the string there is no separator to skip, so
				// the rest becomes empty and the loop stops.
				if(var_str.length() > end_val) {
					var_str = var_str.substring(end_val + 1);
				}
				else {
					var_str = "";
				}
				
				// Only the first occurrence of %name is replaced; a repeated placeholder keeps its
				// later copies.
				start_val = text.indexOf(new StringBuffer().append("%").append(name).toString());
				if(start_val != -1) {
					end_val = start_val + 1 + name.length();
					text = new StringBuffer().append(text.substring(0, start_val)).append(value).append(text.substring(end_val)).toString();
				}				
				start_val = var_str.indexOf("=");
			}
			return text;
		}
		catch(NullPointerException e) {
			return text;
		}
	}

	private final String getString(String key) throws MissingResourceException {
		int i;
		MissingResourceException mre = null;
		String text = null;
		// Bundles are tried in the order attached, so the first bundle that holds the key wins.
		for(i = 0; i < resources.size(); i++) {
			try {
				text = ((ResourceBundle) resources.get(i)).getString(key);
				return text;
			}
			catch(MissingResourceException e) {
				mre = e;
			}
		}
		// With no bundles attached the loop never runs, so an exception is made here to keep the
		// throw non-null.
		if(mre == null) {
			mre = new MissingResourceException("No resources attached", Resource.class.getName(), key);
		}
		throw mre;
	}

	/**
	 * Get resource string for key key
	 * @param key String to get resource string for
	 * @return Get resource string for String
	 */
	public final String getResourceString(String key) {
		return getResourceString(key, key);
	}

	/**
	 * Look up a resource string, expanding <code>$name</code> references
	 * recursively.
	 * @param key Resource key
	 * @param defaultValue Returned when the key cannot be found
	 * @return Expanded resource string or defaultValue
	 */
	private final String getResourceString(String key, String defaultValue) {
		String text = key;
		try {
			text = getString(key);
			int start_var, end_var;

			start_var = text.indexOf("$");
			// loop should replace $ with following variable names
			while(start_var != -1) {
				// A variable name ends at the next space or at the end of the string.
				end_var = text.indexOf(" ", start_var + 1);
				if(end_var == -1) {
					end_var = text.length();
				}
				// '.' at end will be removed
				if(text.charAt(end_var - 1) == '.') {
					end_var--;
				}
				String var_str = text.substring(start_var+1, end_var);
				// Expansion is recursive and an unknown name expands to itself without its '$'; a
				// value that refers back to its own key never terminates.
				var_str = getResourceString(var_str, var_str);
				text = new StringBuffer().append(text.substring(0, start_var)).append(var_str).append(text.substring(end_var)). toString();
				// Searched again from the start, because the substituted value may itself hold
				// '$'.
				start_var = text.indexOf("$");
			}
		}
		catch(MissingResourceException mre) {
			return defaultValue;
		}
		return text;
	}

	/**
	 * Get resource value (read String as int)
	 * @param key String to get resource string for
	 * @param defval Default value, returned when resource is
	 * not available
	 * @return Resource int
	 * @exception NumberFormatException If resource does not consist
	 * of a number
	 */
	public final int getResourceInt(String key, int defval) throws NumberFormatException {
		String text;
		// A missing key gives null, so defval is kept.
		text = getResourceString(key, null);
		if (text != null)
			defval = Integer.parseInt(text);
		return(defval);
	}

	/**
	 * Get resource value (read as boolean)
	 * @param key String to get resource string for
	 * @param defval Default value, returned if resource does
	 * not exist
	 * @return Recognise 1 and true (any case) as true, rest as false
	 */
	public final boolean getResourceBoolean(String key, boolean defval) {
		String text;
		text = getResourceString(key, null);
		if (text != null)
			return (text.toLowerCase().equals("true") || text.equals("1"));
		else
			return(defval);
	}
}
