package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class contains the information for a plug-in.
 */

public class BridgeInfo implements Cloneable, Serializable, Comparable
{
	/**
	 * Used for serialization.
	 */
	static final long serialVersionUID = 7712488901568075264L;
	
	public static final String MULTI_MODEL = "Multi-Model";

	private String displayName;
    private String libraryName;
    private BridgeSpecifications specs;
    private ArrayList options;
    private boolean lastUsed = false;
    private boolean isMultiModel = false;

	/**
	 * Constructs a <code>BridgeInfo</code> instance with no
	 * <code>BridgeSpecifications</code> or options.  The display name
	 * and the library name are set to the empty string "".
     */
    public BridgeInfo()
    {
    	this("", "");
	}

    /**
	 * Constructs a <code>BridgeInfo</code> instance with the given display and 
	 * library names and with no <code>BridgeSpecifications</code> or options.
	 * 
	 * @param displayName the username presentable name for the plugin.
	 * @param libraryName the name of the plugin library.
     */
    public BridgeInfo(String displayName, String libraryName)
    {
    	this(displayName, libraryName, null, null);
	}

	/**
	 * Constructs a <code>BridgeInfo</code> instance using the given
	 * parameters.
	 * 
	 * @param displayName the username presentable name for the plugin.
	 * @param libraryName the name of the plugin library.
	 * @param specification the <code>BridgeSpecifications</code> instance to use.
	 * @param options the <code>OptionInfo</code>s instances to use.
	 */
	public BridgeInfo(String displayName,
					  String libraryName,
					  BridgeSpecifications specification,
					  ArrayList options) 
	{
	   	this.displayName = displayName;
		this.libraryName = libraryName;
		specs = specification;
		// A null specification leaves the flag false. A non-null one must have a non-null
		// productMethodology, because the flag is set when that string contains "Multi-Model"
		// anywhere.
		isMultiModel = (specs == null) ? false : specs.productMethodology.indexOf(MULTI_MODEL)>=0;
		if (options == null)
		{
			this.options = new ArrayList();
		}
		else
		{
			// The list is copied, so later changes to the caller's list do not reach this
			// instance. The OptionInfo elements themselves are shared.
			this.options = new ArrayList(options);
		}
	}

    /**
	 * Returns the username presentable display name for the plugin.
	 * 
	 * @return the username presentable display name for the plugin.
	 */
	public String getDisplayName()
	{ 
	   return displayName; 
	}

	/**
	 * Sets the username presentable display name for the plugin.
	 * 
	 * @param name the username presentable display name for the plugin.
	 */
	public void setDisplayName(String name)
	{ 
	   displayName = name; 
	}

	/**
	 * Returns the plugin library name.
	 * 
	 * @return the plugin library name. 
	 */
	public String getLibraryName()
	{ 
	   return libraryName; 
	}

	/**
	 * Sets the plugin library name.
	 * 
	 * @param name the plugin library name. 
	 */
	public void setLibraryName(String name)
	{ 
	   libraryName = name; 
	}
	
	/**
	 * Returns the BridgeSpecifications instance for this plugin.
	 * 
	 * @return the BridgeSpecifications instance for this plugin.
	 */
	public BridgeSpecifications getSpecifications()
	{ 
	   return specs; 
	}
		
	/**
	 * Sets the BridgeSpecifications instance for this plugin.
	 * 
	 * @param s the BridgeSpecifications instance for this plugin.
	 */
	public void setSpecifications(BridgeSpecifications s)
	{ 
	   specs = s;
		// Unlike the constructor, this does not check for null, so passing null throws
		// NullPointerException. It also overwrites any value given earlier to setMultiModel.
		isMultiModel = specs.productMethodology.indexOf(MULTI_MODEL)>=0;
	}
	
	/**
	 * Returns the options ArrayList.
	 * 
	 * @return the options ArrayList. 
	 */
	public ArrayList getOptions()
	{ 
	   // This returns the live list, so changes made by the caller change this instance.
	   return options; 
	}

	/**
	 * Sets the options ArrayList.
	 * 
	 * @param list the options ArrayList. 
	 */
	public void setOptions(ArrayList list)
	{ 
	   // The list is stored as given, not copied, so the caller and this instance share it.
	   options = list; 
	}
	
	public String toString() { return displayName; }

	public int compareTo(Object o) {
		// Ordering is by display name only and is case-sensitive. A null display name on either
		// side throws, and comparing with a non-BridgeInfo throws ClassCastException.
		return displayName.compareTo(((BridgeInfo)o).getDisplayName());
	}

	public boolean isLastUsed() {
		return lastUsed;
	}
	public void setLastUsed(boolean lastUsed) {
		this.lastUsed = lastUsed;
	}
	
	public boolean isMultiModel() {
		return isMultiModel;
	}
	public void setMultiModel(boolean b) {
		isMultiModel = b;
	}
}
