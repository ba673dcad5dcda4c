package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class contains the information for an <code>Option</code>.
 */

public class OptionInfo implements Serializable
{
	static final long serialVersionUID = 4993624276614036387L;
	
	public static final String STRING = "String";
	public static final String PASSWORD = "Password";
	public static final String ENUMERATED = "Enumerated";
	public static final String INTEGER = "Integer";
	public static final String NUMERIC = "Numeric";
	public static final String BOOLEAN = "Boolean";
	public static final String FILE = "File";
	public static final String DIRECTORY = "Directory";
	public static final String REPOSITORY_MODEL = "Repository_Model";
	public static final String REPOSITORY_SUBSET = "Repository_Subset";
	public static final String DATE = "Date";

	/**
	 * Constant string value representing a Boolean True - "True"
	 */
	public static final String booleanTrue = "True"; //$NON-NLS-1$
	/**
	 * Constant string value representing a Boolean False - "False"
	 */
	public static final String booleanFalse = "False"; //$NON-NLS-1$

	//Open mode constants
	public static final String OPEN_MODE_DEFAULT = "Default"; //$NON-NLS-1$
	public static final String OPEN_MODE_READ = "Read"; //$NON-NLS-1$
	public static final String OPEN_MODE_WRITE = "Write"; //$NON-NLS-1$
	public static final String OPEN_MODE_READ_WRITE = "ReadWrite"; //$NON-NLS-1$

	private I18nValue name;
	private String type;
	private ArrayList possibleValues; //ArrayList of <code>I18nValue</code> Objects
	private ArrayList historicalValues; //ArrayList of <code>I18nValue</code> Objects
	private I18nValue defaultValue;
	private I18nValue savedValue;
	private String description;
	private I18nValue value;
	private boolean mandatory;
	private ArrayList values; //Contains non-localized Strings
	private boolean transferable;
	private String openMode;
	
	//Handle to an extracted file
	private String remoteFileHandle = null;
	//Location of the extracted option files
	private String tempFilePath = null;

    //List of file extensions
    ArrayList productFileExtensions = new ArrayList();

	public OptionInfo()
	{
		// Null lists become empty lists and the default value is "", so value starts as "".
		this("", "", "", null, null, null, "", "", "", false, true, OPEN_MODE_DEFAULT);
	}

	public OptionInfo(String name, 
					  String displayName,
					  String type,
					  ArrayList possibleValues,
					  ArrayList displayPossibleValues,
					  ArrayList historicalValues,
					  String defaultValue,
					  String savedValue,
					  String description,
					  boolean mandatory) 
	{
		this(name, displayName, type, possibleValues, displayPossibleValues,
			 historicalValues, defaultValue, savedValue, description, mandatory, true, OPEN_MODE_DEFAULT);
	}

	public OptionInfo(String name, 
					  String displayName,
					  String type,
					  ArrayList possibleValues,
					  ArrayList displayPossibleValues,
					  ArrayList historicalValues,
					  String defaultValue,
					  String savedValue,
					  String description,
					  boolean mandatory,
					  boolean transferable,
					  String openMode) 
	{
		this.name = new I18nValue(name, displayName);
		this.type = type;
		if (possibleValues == null)
		{
			this.possibleValues = new ArrayList(); //ArrayList of <code>I18nValue</code> objects
			this.values = new ArrayList(); //ArrayList of Strings
		}
		else
		{
			int count = possibleValues.size();
			this.possibleValues = new ArrayList(count); //ArrayList of <code>I18nValue</code> objects
			this.values = new ArrayList(possibleValues); //ArrayList of Strings
			
			// Display names are only used when there is exactly one for each possible value.
			// Otherwise every entry gets a null display name, and toString falls back to the raw
			// value.
			if ((displayPossibleValues == null) || (displayPossibleValues.size() != count))
			{
				for (int i = 0; i < count; i++)
				{
				    this.possibleValues.add(new I18nValue((String)possibleValues.get(i), null));
				}
			}
			else
			{
				for (int i = 0; i < count; i++)
				{
					this.possibleValues.add(new I18nValue((String)possibleValues.get(i), (String)displayPossibleValues.get(i)));
				}
			}
		}
		if (historicalValues == null)
		{
			this.historicalValues = new ArrayList();
		}
		else
		{
			int count = historicalValues.size();
			this.historicalValues = new ArrayList(count);
			for (int i = 0; i < count; i++)
			{
				// Non-String and empty entries are skipped. A historical value that matches a
				// possible value reuses that entry, so its localized display name is kept.
				if ((historicalValues.get(i) instanceof String) && (((String)historicalValues.get(i)).length() > 0) )
				{
					//Use the possibleValues I18n value if one exists.
					this.historicalValues.add(getI18nValue((String)historicalValues.get(i)));
				}
			}
		}
		// This must run after possibleValues is filled, so that getI18nValue can find the
		// localized entries.
		this.defaultValue = getI18nValue(defaultValue);
		this.savedValue = getI18nValue(savedValue);
		this.description = description;
		this.mandatory = mandatory;
		this.transferable = transferable;
		this.openMode = openMode;
		// The current value is chosen in priority order: the first historical value, then a
		// non-empty saved value, then the default. For example, no history and a saved value of ""
		// gives the default.
		if (this.historicalValues.size() > 0)
		{
			this.value = (I18nValue)this.historicalValues.get(0);
		}
		else if ( (savedValue != null) && (savedValue.length() > 0) )
		{
			this.value = getI18nValue(savedValue);
		}
		else
		{
			this.value = getI18nValue(defaultValue);
		}
		// A null chosen value string, for example a null default with no history or saved value,
		// is not added. A non-empty value missing from the list is
		// appended to possibleValues only, not to values, so the two lists can differ in size.
		if ((value.getValue() != null) && (value.getValue().length() > 0)) //add the current value to the possible values if missing
		{
			int i = 0;
			for (i = 0; i < this.possibleValues.size(); i++)
			{
				if (this.possibleValues.get(i).equals(this.value))
				{
					break;
				}
			}
			if (i >= this.possibleValues.size())
			{
				this.possibleValues.add(this.value);
			}
		}
	}

	final public void setName(String value)
	{
		name.value = value;
	}

	final public String getName()
	{
		return name.value;
	}
	
	final public void setDisplayName(String value)
    {
    	name.displayValue = value;
	}

	final public String getDisplayName()
    {
    	// This returns the display name, or the internal name when the display name is null or
    	// empty.
    	return name.toString();
	}

	final public void setType(String value)
	{
		type = value;
	}

	final public String getType()
	{
		return type;
	}

	final public void setDescription(String value)
	{
		description = value;
	}

	final public String getDescription()
	{
		return description;
	}
	
	final public void setDefaultValue(String value)
	{
		defaultValue = getI18nValue(value);
	}

	final public String getDefaultValue()
	{
		return defaultValue.value;
	}

	final public void setSavedValue(String value)
	{
		savedValue = getI18nValue(value);
	}

	final public String getSavedValue()
	{
		return savedValue.value;
	}

	final public I18nValue getDisplayDefaultValue()
	{
		return defaultValue;
	}

	final public void setValue(String value)
	{
		setValue(getI18nValue(value));
	}
	
	final public void setValue(I18nValue value)
	{
		this.value = value;
	}

	final public String getSpecifiedValue()
	{
		return value.value;
	}
	
	final public I18nValue getDisplaySpecifiedValue()
	{
		return value;
	}

	public boolean allowsEmptyString()
	{
		if ( (values != null) && (values.contains("")) )
		{
			return true;
		}
		return false;
	}

	final public String getValue()
	{
		// A null or missing value falls back to the default. An empty value also falls back,
		// unless "" is one of the possible values.
		if ( (value == null) || (value.value == null) || ((value.value.length() == 0) && !allowsEmptyString()) )
    	{
    		return defaultValue.value;
    	}
		return value.value;
	}

	final public I18nValue getDisplayValue()
	{
		if ( (value == null) || (value.value == null) || ((value.value.length() == 0) && !allowsEmptyString()) )
    	{
    		return defaultValue;
    	}
		return value;
	}
	
	final public boolean addPossibleValue(String value)
	{
		return addPossibleValue(value, value);
	}

	final public boolean addPossibleValue(String value, String displayValue)
	{
		if (value == null)
		{
			return false;
		}

		I18nValue pv = new I18nValue(value, displayValue);
		// Equality looks only at the internal value. A duplicate with a different display name is
		// rejected and the method returns false.
		if (possibleValues.contains(pv))
		{
			return false;
		}
		possibleValues.add(pv);
		// Both lists are updated together here, so each value added through this method appears in
		// both.
		values.add(value);
		return true;
	}
	
	final public ArrayList getPossibleValues() //Contains Strings
	{
		return values;
	}
	
	final public Iterator getPossibleValuesIterator()
	{
		return values.iterator();
	}
	
	final public boolean valueIsPossibleValue(String value)
	{
		return values.contains(value);
	}

	final public ArrayList getPossibleValuesList() //Contains I18nValue objects
	{
		return possibleValues;
	}
	
	final public Iterator getPossibleValuesListIterator()
	{
		return possibleValues.iterator();
	}

	final public I18nValue getI18nValue(String value)
	{
		// When there are no possible values, the display value is set to the raw value. The same
		// happens when no possible value matches.
		if (possibleValues.isEmpty())
		{
			return new I18nValue(value, value);
		}

		for (int i=0; i<possibleValues.size(); i++)
		{
			I18nValue pv = (I18nValue)possibleValues.get(i);
			// A null argument throws NullPointerException here whenever possibleValues is not
			// empty, because pv.value.equals is called with null only after a match attempt. If
			// any stored value is null, this line throws as well.
			if (pv.value.equals(value))
			{
				return pv;
			}
		}
		//No possible value matches.  Return an
		//I18nValue object that uses this non-localized value.
		return new I18nValue(value, value);
	}

	public static class I18nValue implements java.io.Serializable
	{
		private String value;
		private String displayValue;
		
		public I18nValue(String value, String displayValue)
		{
			this.value = value;
			this.displayValue = displayValue;
		}

		final public String toString() 
		{ 
			if ((displayValue == null) || (displayValue.length() == 0))
			{
				return value;
			}
			else
			{
				return displayValue;
			}
		} 
		
		final public String getValue() 
		{ 
			return value;
		} 
		
		/**
		 * Two instances are equal when their internal values are equal, with the display value
		 * ignored. Two null values also count as equal.
		 */
		public boolean equals(Object obj)
		{
			//must return false if obj is not of same type
			if (obj == null || obj.getClass() != this.getClass())
			{
				return false;
			}

			String newVal = ((I18nValue)obj).value;
			if (this.value == null || newVal == null)
			{
				if (!(this.value == null && newVal == null))
				{
					return false;
				}
			}
			else
			{
				return this.value.equals(((I18nValue)obj).value);
			}
			
			return true;
		}
		
		public int hashCode()
		{
			// This throws when value is null, even though equals accepts null values.
			return this.value.hashCode();			
		}
	}

	final public void setMandatory(boolean value)
	{
		mandatory = value;
	}

	final public boolean isMandatory()
	{
		return mandatory;
	}

	/*
	 * Return the option value for the specified option name from the given options array list
	 * @params:	options		:		the options from which the value is retrieved
	 * optionName			:	The name of the option for which the value is retrieved
	*/
	public static String getOptionValue(ArrayList options, String optionName)
	{
		String optionValue = null;
		
		//Validate the parameters
		if (options == null || optionName == null)
			return null;
		
		// The loop does not stop at the first match, so the last option with this name wins. The
		// result is null if no option matches, and "" if the matching option's value is null.
		for (int i=0; i<options.size(); i++)
		{
			OptionInfo option = (OptionInfo)options.get(i);
			String optionNameLocal = option.getName(); //use non-localized value
			if (0 == optionNameLocal.compareTo(optionName))
			{
				optionValue = option.getSpecifiedValue();
				if (optionValue == null)
				{
					optionValue = ""; //$NON-NLS-1$
				}
			}
		}
		return optionValue;	
	}

	final public void setTransferable(boolean value)
	{
		transferable = value;
	}

	final public boolean isTransferable()
	{
		return transferable;
	}

	final public void setOpenMode(String value)
    {
    	openMode = value;
	}

	final public String getOpenMode()
    {
    	return openMode;
	}

  	/**
  	 * Returns a handle to an extracted file in FrontEnd File System
  	 */
	public String getRemoteFileHandle() 
	{
		return remoteFileHandle;
	}
	
  	/**
  	 * Sets a handle to an extracted file in FrontEnd File System
  	 */
	public void setRemoteFileHandle(String remoteFileHandle) 
	{
		this.remoteFileHandle = remoteFileHandle;
	}
	
  	/**
  	 * Returns the temporary path in the FrontEnd File System in which extracted option files are located
  	 */
	public String getTempFilePath() 
	{
		return tempFilePath;
	}
	
  	/**
  	 * Sets the temporary path in the FrontEnd File System in which extracted option files are located
  	 */
	public void setTempFilePath(String tempFilePath)
	{
		this.tempFilePath = tempFilePath;
	}

	/**
	 * Returns productFileExtensions ArrayList.
	 *
	 * @return productFileExtensions ArrayList.
	 */
	final public ArrayList getProductFileExtensions()
    {
		return productFileExtensions;
	}
}
