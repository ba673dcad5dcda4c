package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class descibes and plugin and its associated product.
 */

public class BridgeSpecifications implements Serializable
{
	/**
	 * Used for serialization.
	 */
	static final long serialVersionUID = 1307393571938157378L;

	/**
	 * The fields are package-private so that BridgeInfo can read productMethodology directly.
	 */
	String displayName;
	String productWeb;
	String productCompany;
	String productName;
	String productVersion;
	String productMethodology;
	String bridgeVersion;
	String bridgeToolTip; 
	/**
	 * When true, the top level input uses a directory chooser; when false, a file chooser.
	 */
	boolean inputIsDirectory;
	/**
	 * When true, an empty string is an accepted value for the top level input option.
	 */
	boolean inputAllowEmptyPath;
	/**
	 * This holds extensions as Strings without periods. It is never null after construction.
	 */
	ArrayList productFileExtensions;

	/**
	 * Constructs a BridgeSpecifications instance using the given
	 * parameters.
	 * 
	 * @param displayName the username displayable name for the plugin.
	 * @param productWeb the web address of the company that created the product.
	 * @param productCompany the company the created the product.
	 * @param productName the product name supported by the bridge.
	 * @param productVersion the version the supported product.
	 * @param productMethodology the methodology supported by the product.
	 * @param bridgeVersion the verion of the bridge plugin.
	 * @param bridgeToolTip the GUI toolTip for the toplevel input option.
	 * @param inputIsDirectory if true then use a directory chooser for top level
	 *	input option.  If false use a file chooser.
	 * @param inputAllowEmptyPath if true empty string is an allowable input value for
	 *	top level input option.  If false, an empty string is not allowed.
	 * @param productFileExtensions an ArrayList of file extensions (Strings without
	 *	periods) supported by the product.  Can be null.
	 */
	public BridgeSpecifications(String displayName,
								String productWeb,
								String productCompany,
								String productName,
								String productVersion,
								String productMethodology,
								String bridgeVersion,
								String bridgeToolTip,
								boolean inputIsDirectory,
								boolean inputAllowEmptyPath,
								ArrayList productFileExtensions)
	{
		this.displayName = displayName;
		this.productWeb = productWeb;
		this.productCompany = productCompany;
		this.productName = productName;
		this.productVersion = productVersion;
		this.productMethodology = productMethodology;
		this.bridgeVersion = bridgeVersion;
		this.bridgeToolTip = bridgeToolTip;
		this.inputIsDirectory = inputIsDirectory;
		this.inputAllowEmptyPath = inputAllowEmptyPath;
		// A null list becomes an empty list, so callers can iterate without a null check.
		if (productFileExtensions == null)
		{
			this.productFileExtensions = new ArrayList();
		}
		else
		{
			// The list is copied, so later changes to the caller's list do not reach this
			// instance. The String elements are shared.
			this.productFileExtensions = new ArrayList(productFileExtensions);
		}
	}

	/**
	 * Constructs an empty BridgeSpecifications instance.
	 */
	public BridgeSpecifications()
    {
		// Every String starts as "" rather than null. This lets BridgeInfo call indexOf on
		// productMethodology without a null check.
		displayName = "";
		productWeb = "";
		productCompany = "";
		productName = "";
		productVersion = "";
		productMethodology = "";
		bridgeVersion = "";
		bridgeToolTip = "";
		inputIsDirectory = false;
		inputAllowEmptyPath = false;
		productFileExtensions = new ArrayList();
	}

	/**
	 * Sets the username displayable name for the plugin.
	 *
	 * @param value the username displayable name for the plugin.
	 */
	final public void setDisplayName(String value)
    {
		displayName = value;
	}

	/**
	 * Returns the username displayable name for the plugin.
	 *
	 * @return the username displayable name for the plugin.
	 */
	final public String getDisplayName()
    {
		return displayName;
	}
	
	/**
	 * Sets the web address for the product company.
	 *
	 * @param value the web address for the product company.
	 */
	final public void setProductWeb(String value)
    {
		this.productWeb = value;
	}
	
	/**
	 * Returns the web address for the product company.
	 *
	 * @return the web address for the product company.
	 */
	final public String getProductWeb()
    {
		return productWeb;
	}

	/**
	 * Sets the name of the company that makes the product.
	 *
	 * @param value the name of the company that makes the product.
	 */
	final public void setProductCompany(String value)
    {
		productCompany = value;
	}

	/**
	 * Returns the name of the company that makes the product.
	 *
	 * @return the name of the company that makes the product.
	 */
	final public String getProductCompany()
    {
		return productCompany;
	}
	
	/**
	 * Sets the name of the product the plugin imports.
	 *
	 * @param value the name of the product the plugin imports.
	 */
	final public void setProductName(String value)
    {
		productName = value;
	}
	
	/**
	 * Returns the name of the product the plugin imports.
	 *
	 * @return the name of the product the plugin imports.
	 */
	final public String getProductName()
    {
		return productName;
	}
	
	/**
	 * Sets the version of the product the plugin imports.
	 *
	 * @param value the version of the product the plugin imports.
	 */
	final public void setProductVersion(String value)
    {
		productVersion = value;
	}
	
	/**
	 * Returns the version of the product the plugin imports.
	 *
	 * @return the version of the product the plugin imports.
	 */
	final public String getProductVersion()
    {
		return productVersion;
	}

	/**
	 * Sets the methodology of the product the plugin imports.
	 *
	 * @param value the methodology of the product the plugin imports.
	 */
	final public void setProductMethodology(String value)
    {
		productMethodology = value;
	}
	
	/**
	 * Returns the methodology of the product the plugin imports.
	 *
	 * @return the methodology of the product the plugin imports.
	 */
	final public String getProductMethodology()
    {
		return productMethodology;
	}
	
	/**
	 * Sets the version of the plugin
	 *
	 * @param value the version of the plugin
	 */
	final public void setBridgeVersion(String value)
    {
		bridgeVersion = value;
	}
	
	/**
	 * Returns the version of the plugin
	 *
	 * @return the version of the plugin
	 */
	final public String getBridgeVersion()
    {
		return bridgeVersion;
	}
	
	/**
	 * Sets the ToolTip for the top level input option.
	 *
	 * @param value the ToolTip for the top level input option.
	 */
	final public void setBridgeToolTip(String value)
    {
		bridgeToolTip = value;
	}
	
	/**
	 * Returns the ToolTip for the top level input option.
	 *
	 * @return the ToolTip for the top level input option.
	 */
	final public String getBridgeToolTip()
    {
		return bridgeToolTip;
	}

	/**
	 * Sets if the top level input option expects a directory.
	 *
	 * @param value if true a directory chooser should be displayed 
	 *        for the top level input option.  If false a file chooser
	 *		  should be used.
	 */
	final public void setInputIsDirectory(boolean value)
    {
		inputIsDirectory = value;
	}

	/**
	 * Returns true if the top level option is a directory.
	 *
	 * @return true if the top level option is a directory.
	 */
	final public boolean getInputIsDirectory()
    {
		return inputIsDirectory;
	}
	
	/**
	 * Sets if an empty string value for the top level input option is 
	 * allowed.
	 *
	 * @param value if true an empty string value for the top level 	
	 *		  input option is allowed.
	 */
	final public void setInputAllowEmptyPath(boolean value)
    {
		inputAllowEmptyPath = value;
	}

	/**
	 * Returns true if an empty string value for the top level input option
	 * is allowed.
	 *
	 * @return true if an empty string value for the top level input option
	 * 		   is allowed.
	 */
	final public boolean getInputAllowEmptyPath()
    {
		return inputAllowEmptyPath;
	}
	
	/**
	 * Returns productFileExtensions ArrayList.  The list contains 
	 * extensions (Strings without periods) supported by the product.
	 *
	 * @return productFileExtensions ArrayList.
	 */
	final public ArrayList getProductFileExtensions()
    {
		// This returns the live list, so changes made by the caller change this instance.
		return productFileExtensions;
	}
	
	/**
	 * Returns an iterator for the productFileExtensions ArrayList.  The list contains 
	 * extensions (Strings without periods) supported by the product.
	 *
	 * @return productFileExtensions Iterator.
	 */
	final public Iterator getProductFileExtensionsIterator()
    {
		return productFileExtensions.iterator();
	}
}
