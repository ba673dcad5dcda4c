package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.util.Collection;
import java.util.Comparator;

public class MIRPropertyType extends MIRModelObject
{
	/**
	* Total number of attributes and links of the class, inherited ones included.
	*/
	public static final byte nbAttributes = 16;
	public static final byte nbLinks = 14;
	/**
	* Specifies that a property type is USER.
	*/
	public static final String PROPERTY_USAGE_USER = "USER";

	/**
	* Specifies that a property type is ALL.
	*/
	public static final String PROPERTY_USAGE_ALL = "ALL";

	/**
	* Specifies that a property of type ALL is constraint.
	*/
	public static final String PROPERTY_NAME_ALL_CONSTRAINT = "constraint";

	/**
	* Specifies that a property of type ALL is source_file.
	*/
	public static final String PROPERTY_NAME_ALL_SOURCE_FILE = "source_file";

	/**
	* Specifies that a property type is NCR.
	*/
	public static final String PROPERTY_USAGE_NCR = "NCR";

	/**
	* Specifies that a property type is a compress type.
	*/
	public static final String PROPERTY_TYPE_NCR_COMPRESS = "compress";

	/**
	* Specifies that a property type is format.
	*/
	public static final String PROPERTY_NAME_NCR_FORMAT = "format";

	/**
	* Specifies that a property type is case.
	*/
	public static final String PROPERTY_NAME_NCR_CASE = "case";

	/**
	* Specifies that a property type is XML.
	*/
	public static final String PROPERTY_USAGE_XML = "XML";

	/**
	* Specifies that a property type is HL7.
	*/
	public static final String PROPERTY_USAGE_HL7 = "HL7";

	/**
	* Specifies that a property type is DB2.
	*/
	public static final String PROPERTY_USAGE_DB2 = "DB2";

	/**
	* Specifies that a property type is roshare.
	*/
	public static final String PROPERTY_NAME_DB2_ROSHARE = "roshare";

	/**
	* Specifies that a property type is segsize.
	*/
	public static final String PROPERTY_NAME_DB2_SEGSIZE = "segsize";

	/**
	* Specifies that a property type is compress.
	*/
	public static final String PROPERTY_NAME_DB2_COMPRESS = "compress";

	/**
	* Specifies that a property type is vcat.
	*/
	public static final String PROPERTY_NAME_DB2_VCAT = "vcat";

	/**
	* Specifies that a property type is password.
	*/
	public static final String PROPERTY_NAME_DB2_PASSWORD = "password";

	/**
	* Specifies that a property type is closerule.
	*/
	public static final String PROPERTY_NAME_DB2_CLOSERULE = "closerule";

	/**
	* Specifies that a property type is default.
	*/
	public static final String PROPERTY_NAME_DB2_DEFAULT = "default";

	/**
	* Specifies that a property type is lock size.
	*/
	public static final String PROPERTY_NAME_DB2_LOCKSIZE = "locksize";

	/**
	* Specifies that a property type is Index Type.
	*/
	public static final String PROPERTY_NAME_DB2_INDEX_TYPE = "indextype";

	/**
	* Specifies that a property type has a value NONE.
	*/
	public static final String PROPERTY_VALUE_NONE = "None";

	/**
	* Specifies that a property type has a value OWNER.
	*/
	public static final String PROPERTY_VALUE_OWNER = "Owner";

	/**
	* Specifies that a property type has a value READ.
	*/
	public static final String PROPERTY_VALUE_READ = "Read";

	/**
	* Specifies that a property type has a value YES.
	*/
	public static final String PROPERTY_VALUE_YES = "Yes";

	/**
	* Specifies that a property type has a value NO.
	*/
	public static final String PROPERTY_VALUE_NO = "No";

	/**
	* Specifies that a property type has a value SYSTEM GENERATED.
	*/
	public static final String PROPERTY_VALUE_SYSTEM_GENERATED = "System Generated";

	/**
	* Specifies that a property type has a value NULL.
	*/
	public static final String PROPERTY_VALUE_NULL = "Null";

	/**
	* Specifies that a property type has a value USER.
	*/
	public static final String PROPERTY_VALUE_USER = "User";

	/**
	* Specifies that a property type has a value CURRENT SQLID.
	*/
	public static final String PROPERTY_VALUE_CURRENT_SQLID = "Current SQLID";

	/**
	* Specifies that a property type has a value ANY.
	*/
	public static final String PROPERTY_VALUE_ANY = "Any";

	/**
	* Specifies that a property type has a value PAGE.
	*/
	public static final String PROPERTY_VALUE_PAGE = "Page";

	/**
	* Specifies that a property type has a value TABLESPACE.
	*/
	public static final String PROPERTY_VALUE_TABLESPACE = "TableSpace";

	/**
	* Specifies that a property type has a value TABLE.
	*/
	public static final String PROPERTY_VALUE_TABLE = "Table";

	/**
	* Specifies that a property type has a value ROW.
	*/
	public static final String PROPERTY_VALUE_ROW = "Row";

	/**
	* Specifies that a property type has a value TYPE1.
	*/
	public static final String PROPERTY_VALUE_TYPE1 = "Type 1";

	/**
	* Specifies that a property type has a value TYPE2.
	*/
	public static final String PROPERTY_VALUE_TYPE2 = "Type 2";

	/**
	* Specifies that a property type has a value U.
	*/
	public static final String PROPERTY_VALUE_UPPERCASE = "U";

	/**
	* Specifies that a property type has a value C.
	*/
	public static final String PROPERTY_VALUE_CASESPECIFIC = "C";
	/**
	* Short attribute id for the attribute 'InitialValue'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_INITIAL_VALUE_ID = 244;
	/**
	* Byte index of the attribute 'InitialValue'.
	*/
	public static final byte ATTR_INITIAL_VALUE_INDEX = 11;
	/**
	* Short attribute id for the attribute 'DataType'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_DATA_TYPE_ID = 243;
	/**
	* Byte index of the attribute 'DataType'.
	*/
	public static final byte ATTR_DATA_TYPE_INDEX = 12;
	/**
	* Short attribute id for the attribute 'Position'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_POSITION_ID = 142;
	/**
	* Byte index of the attribute 'Position'.
	*/
	public static final byte ATTR_POSITION_INDEX = 13;
	/**
	* Short attribute id for the attribute 'Usage'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_USAGE_ID = 143;
	/**
	* Byte index of the attribute 'Usage'.
	*/
	public static final byte ATTR_USAGE_INDEX = 14;
	/**
	* Short attribute id for the attribute 'Group'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_GROUP_ID = 141;
	/**
	* Byte index of the attribute 'Group'.
	*/
	public static final byte ATTR_GROUP_INDEX = 15;
	static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = -1;
	/**
	* Short meta link id for the link 'PropertyElementTypeScope'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 220;
	/**
	* The meta link index of the link PropertyElementTypeScope access from this class.
	* @see MITI.sdk.MIRPropertyElementTypeScope
	* @see MITI.sdk.MIRPropertyType#addPropertyElementTypeScope(MIRPropertyElementTypeScope)
	* @see MITI.sdk.MIRPropertyType#getPropertyElementTypeScope()
	* @see MITI.sdk.MIRPropertyType#removePropertyElementTypeScope()
	* @see MITI.sdk.MIRPropertyElementTypeScope#addPropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyType(String)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyTypeIterator()
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyTypeCount()
	* @see MITI.sdk.MIRPropertyElementTypeScope#containsPropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#removePropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#removePropertyTypes()
	*/
	public final static byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 11;
	static final byte LINK_INSTANCIATED_PROPERTY_VALUE_FACTORY_TYPE = 0;
	/**
	* Short meta link id for the link 'InstanciatedPropertyValue'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_INSTANCIATED_PROPERTY_VALUE_ID = 221;
	/**
	* The meta link index of the link InstanciatedPropertyValue access from this class.
	* @see MITI.sdk.MIRPropertyValue
	* @see MITI.sdk.MIRPropertyType#addInstanciatedPropertyValue(MIRPropertyValue)
	* @see MITI.sdk.MIRPropertyType#getInstanciatedPropertyValueIterator()
	* @see MITI.sdk.MIRPropertyType#getInstanciatedPropertyValueCount()
	* @see MITI.sdk.MIRPropertyType#containsInstanciatedPropertyValue(MIRPropertyValue)
	* @see MITI.sdk.MIRPropertyType#removeInstanciatedPropertyValue(MIRPropertyValue)
	* @see MITI.sdk.MIRPropertyType#removeInstanciatedPropertyValues()
	*/
	public final static byte LINK_INSTANCIATED_PROPERTY_VALUE_INDEX = 12;
	static final byte LINK_TYPE_VALUE_FACTORY_TYPE = 6;
	/**
	* Short meta link id for the link 'TypeValue'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_TYPE_VALUE_ID = 379;
	/**
	* The meta link index of the link TypeValue access from this class.
	* @see MITI.sdk.MIRTypeValue
	* @see MITI.sdk.MIRPropertyType#addTypeValue(MIRTypeValue)
	* @see MITI.sdk.MIRPropertyType#getTypeValueIterator()
	* @see MITI.sdk.MIRPropertyType#getTypeValue(String)
	* @see MITI.sdk.MIRPropertyType#getTypeValueCount()
	* @see MITI.sdk.MIRPropertyType#containsTypeValue(MIRTypeValue)
	* @see MITI.sdk.MIRPropertyType#removeTypeValue(MIRTypeValue)
	* @see MITI.sdk.MIRPropertyType#removeTypeValues()
	*/
	public final static byte LINK_TYPE_VALUE_INDEX = 13;
	/**
	* Construct a default MIRPropertyType instance.
	*/
	public MIRPropertyType()
	{
		init();
	}

	/**
	* Constructs a MIRPropertyType instance by copying the specified MIRPropertyType supplied.
	*  @param right replica instance to copy
	*/
	public MIRPropertyType(MIRPropertyType right)
	{
		init();
		setFrom(right);
	}

	/**
	* Return a MIRPropertyType replica.
	* @return a MIRPropertyType clone.
	* @see MIRPropertyType#MIRPropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRObject#setFrom(MIRObject)
	*/
	public Object clone()
	{
		return new MIRPropertyType(this);
	}

	/**
	* Return the element type of a MIRPropertyType object.
	* @return element type.
	*/
	public short getElementType()
	{
		return 70;
	}

	/**
	* Set the MIRObject equal to a MIRPropertyType object.
	*  @param src replica instance to set from
	*/
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// Only the attribute values are copied here. The links arrays are left alone by this
		// method.
		aInitialValue = ((MIRPropertyType) src).aInitialValue;
		aDataType = ((MIRPropertyType) src).aDataType;
		aPosition = ((MIRPropertyType) src).aPosition;
		aUsage = ((MIRPropertyType) src).aUsage;
		aGroup = ((MIRPropertyType) src).aGroup;
	}

	/**
	* Call this function only if the MIRObject you want to compare with is a MIRPropertyType object. <BR>&nbsp;
	*  @param right object to compare
	*  @return true if the object are equals, otherwise false
	*/
	public final boolean finalEquals(MIRPropertyType right)
	{
		if (right == null)
		{
			return false;
		}
		boolean ret = true;
		// The String attributes can be compared with equals() without a null check, because their
		// setters replace null with "".
		ret = (aInitialValue.equals(right.aInitialValue)) && (aDataType.equals(right.aDataType)) && (aPosition == right.aPosition) && (aUsage.equals(right.aUsage)) && (aGroup.equals(right.aGroup));;
		ret = ret && super.finalEquals(right);
		return ret;
	}

	/**
	* Returns true if the other object is a MIRPropertyType and all values are equals to this MIRPropertyType values.<BR>&nbsp;
	*  @param object to compare
	*  @return true if the objects are equals, otherwise false
	*/
	public boolean equals(Object object)
	{
		if (object instanceof MIRPropertyType)
		{
			return finalEquals((MIRPropertyType) object);
		}
		return false;
	}

	/**
	 * The field to store the attribute InitialValue.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyType#setInitialValue(String)
	 * @see MITI.sdk.MIRPropertyType#getInitialValue()
	 * @see MITI.sdk.MIRPropertyType#ATTR_INITIAL_VALUE_INDEX
	 */
	protected transient String aInitialValue = "";
	/**
	* Set the attribute InitialValue.
	*  @param value attribute value to set
	*/
	public final void setInitialValue(String value)
	{
		if (value == null)
			aInitialValue = "";
		else
			aInitialValue = value;
	}

	/**
	* Read the attribute InitialValue.
	*  @return the attribute value
	*/
	public final String getInitialValue()
	{
		return aInitialValue;
	}

	/**
	 * The field to store the attribute DataType.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyType#setDataType(String)
	 * @see MITI.sdk.MIRPropertyType#getDataType()
	 * @see MITI.sdk.MIRPropertyType#ATTR_DATA_TYPE_INDEX
	 */
	protected transient String aDataType = "";
	/**
	* Set the attribute DataType.
	*  @param value attribute value to set
	*/
	public final void setDataType(String value)
	{
		if (value == null)
			aDataType = "";
		else
			aDataType = value;
	}

	/**
	* Read the attribute DataType.
	*  @return the attribute value
	*/
	public final String getDataType()
	{
		return aDataType;
	}

	/**
	 * The field to store the attribute Position.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyType#setPosition(short)
	 * @see MITI.sdk.MIRPropertyType#getPosition()
	 * @see MITI.sdk.MIRPropertyType#ATTR_POSITION_INDEX
	 */
	protected transient short aPosition = 0;
	/**
	* Set the attribute Position.
	*  @param value attribute value to set
	*/
	public final void setPosition(short value)
	{
		aPosition = value;
	}

	/**
	* Read the attribute Position.
	*  @return the attribute value
	*/
	public final short getPosition()
	{
		return aPosition;
	}

	/**
	 * The field to store the attribute Usage.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyType#setUsage(String)
	 * @see MITI.sdk.MIRPropertyType#getUsage()
	 * @see MITI.sdk.MIRPropertyType#ATTR_USAGE_INDEX
	 */
	protected transient String aUsage = "";
	/**
	* Set the attribute Usage.
	*  @param value attribute value to set
	*/
	public final void setUsage(String value)
	{
		if (value == null)
			aUsage = "";
		else
			aUsage = value;
	}

	/**
	* Read the attribute Usage.
	*  @return the attribute value
	*/
	public final String getUsage()
	{
		return aUsage;
	}

	/**
	 * The field to store the attribute Group.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyType#setGroup(String)
	 * @see MITI.sdk.MIRPropertyType#getGroup()
	 * @see MITI.sdk.MIRPropertyType#ATTR_GROUP_INDEX
	 */
	protected transient String aGroup = "";
	/**
	* Set the attribute Group.
	*  @param value attribute value to set
	*/
	public final void setGroup(String value)
	{
		if (value == null)
			aGroup = "";
		else
			aGroup = value;
	}

	/**
	* Read the attribute Group.
	*  @return the attribute value
	*/
	public final String getGroup()
	{
		return aGroup;
	}

	/**
	* Add a new PropertyElementTypeScope association with this object as source.
	*  @param destination the MIRPropertyElementTypeScope to associate
	*  @return true if the PropertyElementTypeScope has not been associated
	*/
	public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
	{
		// The factory type is passed as the literal 0. This matches
		// LINK_PROPERTY_TYPE_FACTORY_TYPE on the scope side, which is the owner of the collection.
		return addUNLink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, MIRPropertyElementTypeScope.LINK_PROPERTY_TYPE_INDEX, (byte) 0, destination);
	}

	/**
	* Get the PropertyElementTypeScope link.
	*  @return the MIRPropertyElementTypeScope destination
	*/
	public final MIRPropertyElementTypeScope getPropertyElementTypeScope()
	{
		return (MIRPropertyElementTypeScope) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX];
	}

	/**
	* Remove the existing PropertyElementTypeScope link.
	*  @return true if the PropertyElementTypeScope link has been removed
	*/
	public final boolean removePropertyElementTypeScope()
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null)
		{
			return false;
		}
		((MIRCollection) ((MIRObject) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).links[MIRPropertyElementTypeScope.LINK_PROPERTY_TYPE_INDEX]).remove(this);
		links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] = null;
		return true;
	}

	/**
	* Add a new InstanciatedPropertyValue association with the MIRPropertyValue as source.
	*  @param destination the MIRPropertyValue to associate
	*  @return true if the InstanciatedPropertyValue has not been associated
	*/
	public final boolean addInstanciatedPropertyValue(MIRPropertyValue destination)
	{
		// The link is stored from the value's side. Its index 0 must stay in step with the literal
		// 0 used by removeInstanciatedPropertyValue and removeInstanciatedPropertyValues.
		return destination.addUNLink((byte) 0, LINK_INSTANCIATED_PROPERTY_VALUE_INDEX, LINK_INSTANCIATED_PROPERTY_VALUE_FACTORY_TYPE, this);
	}

	/**
	* Get the InstanciatedPropertyValue link count.
	*  @return the InstanciatedPropertyValue link count
	*/
	public final int getInstanciatedPropertyValueCount()
	{
		if (links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection) links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX]).size();
	}

	/**
	* Return true if the association with the MIRPropertyValue object exists.
	*  @param destination the MIRPropertyValue to tested association
	*  @return true if the InstanciatedPropertyValue link is associated to the MIRPropertyValue
	*/
	public final boolean containsInstanciatedPropertyValue(MIRPropertyValue destination)
	{
		if (links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection) links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX]).contains(destination);
	}

	/**
	* Return the MIRPropertyValue object associated to the InstanciatedPropertyValue link with the corresponding key.
	*  @param name the key
	*  @return the MIRPropertyValue with the corresponding key
	*/
	public final MIRPropertyValue getInstanciatedPropertyValue(String name)
	{
		if (links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX] == null)
		{
			return null;
		}
		return (MIRPropertyValue) ((MIRCollection) links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX]).get(name);
	}

	/**
	* Return an iterator to iterate over the InstanciatedPropertyValue link destination objects.
	*  @return an MIRIterator
	* @see MITI.util.MIRIterator
	*/
	public final MIRIterator getInstanciatedPropertyValueIterator()
	{
		if (links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX] == null)
		{
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX]).readOnlyIterator();
	}

	/**
	* Remove the existing association of the specified InstanciatedPropertyValue MIRPropertyValue.
	*  @param destination the MIRPropertyValue to dissociate the InstanciatedPropertyValue
	*  @return true if InstanciatedPropertyValue link was removed
	*/
	public final boolean removeInstanciatedPropertyValue(MIRPropertyValue destination)
	{
		return removeNULink(LINK_INSTANCIATED_PROPERTY_VALUE_INDEX, (byte) 0, destination);
	}

	/**
	* Remove All InstanciatedPropertyValue associations this object has with MIRPropertyValue objects.
	*/
	public final void removeInstanciatedPropertyValues()
	{
		if (links[LINK_INSTANCIATED_PROPERTY_VALUE_INDEX] != null)
		{
			removeAllNULink(LINK_INSTANCIATED_PROPERTY_VALUE_INDEX, (byte) 0);
		}
	}

	/**
	* Add a new TypeValue association with the MIRTypeValue as source.
	*  @param destination the MIRTypeValue to associate
	*  @return true if the TypeValue has not been associated
	*/
	public final boolean addTypeValue(MIRTypeValue destination)
	{
		// Index 13 on the MIRTypeValue side must stay in step with the 13 used by removeTypeValue
		// and removeTypeValues.
		return destination.addUNLink((byte) 13, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_FACTORY_TYPE, this);
	}

	/**
	* Get the TypeValue link count.
	*  @return the TypeValue link count
	*/
	public final int getTypeValueCount()
	{
		if (links[LINK_TYPE_VALUE_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection) links[LINK_TYPE_VALUE_INDEX]).size();
	}

	/**
	* Return true if the association with the MIRTypeValue object exists.
	*  @param destination the MIRTypeValue to tested association
	*  @return true if the TypeValue link is associated to the MIRTypeValue
	*/
	public final boolean containsTypeValue(MIRTypeValue destination)
	{
		if (links[LINK_TYPE_VALUE_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection) links[LINK_TYPE_VALUE_INDEX]).contains(destination);
	}

	/**
	* Return the MIRTypeValue object associated to the TypeValue link with the corresponding key.
	*  @param name the key
	*  @return the MIRTypeValue with the corresponding key
	*/
	public final MIRTypeValue getTypeValue(String name)
	{
		if (links[LINK_TYPE_VALUE_INDEX] == null)
		{
			return null;
		}
		return (MIRTypeValue) ((MIRCollection) links[LINK_TYPE_VALUE_INDEX]).get(name);
	}

	/**
	* Return an iterator to iterate over the TypeValue link destination objects.
	*  @return an MIRIterator
	* @see MITI.util.MIRIterator
	*/
	public final MIRIterator getTypeValueIterator()
	{
		if (links[LINK_TYPE_VALUE_INDEX] == null)
		{
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[LINK_TYPE_VALUE_INDEX]).readOnlyIterator();
	}

	/**
	* Return the TypeValue link destination objects ordered by position.
	*  @return a MIRTypeValue.ByPosition collection
	*/
	public final MIRTypeValue.ByPosition getTypeValueByPosition()
	{
		if (links[LINK_TYPE_VALUE_INDEX] == null)
		{
			return new MIRTypeValue.ByPosition();
		}
		return new MIRTypeValue.ByPosition((MIRCollection) links[LINK_TYPE_VALUE_INDEX]);
	}

	/**
	* Remove the existing association of the specified TypeValue MIRTypeValue.
	*  @param destination the MIRTypeValue to dissociate the TypeValue
	*  @return true if TypeValue link was removed
	*/
	public final boolean removeTypeValue(MIRTypeValue destination)
	{
		return removeNULink(LINK_TYPE_VALUE_INDEX, (byte) 13, destination);
	}

	/**
	* Remove All TypeValue associations this object has with MIRTypeValue objects.
	*/
	public final void removeTypeValues()
	{
		if (links[LINK_TYPE_VALUE_INDEX] != null)
		{
			removeAllNULink(LINK_TYPE_VALUE_INDEX, (byte) 13);
		}
	}

	// The static meta description
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short) 70, false, 5, 3);
	/**
	 * All attributes and links must be registered before metaClass.init() is called.
	 */
	static
	{
		new MIRMetaAttribute(metaClass, ATTR_INITIAL_VALUE_INDEX, ATTR_INITIAL_VALUE_ID, "InitialValue", "java.lang.String",  null, "");
		new MIRMetaAttribute(metaClass, ATTR_DATA_TYPE_INDEX, ATTR_DATA_TYPE_ID, "DataType", "java.lang.String",  null, "");
		new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", "java.lang.Short",  null, new Short((short)0));
		new MIRMetaAttribute(metaClass, ATTR_USAGE_INDEX, ATTR_USAGE_ID, "Usage", "java.lang.String",  null, "");
		new MIRMetaAttribute(metaClass, ATTR_GROUP_INDEX, ATTR_GROUP_ID, "Group", "java.lang.String",  null, "");
		// This is the single-valued side; its inverse is link 218 on element type 69, which is
		// MIRPropertyElementTypeScope.
		new MIRMetaLink(metaClass, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, "", true, (byte) 2, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, (short) 69, (short) 218);
		new MIRMetaLink(metaClass, LINK_INSTANCIATED_PROPERTY_VALUE_INDEX, LINK_INSTANCIATED_PROPERTY_VALUE_ID, "Instanciated", false, (byte) 1, LINK_INSTANCIATED_PROPERTY_VALUE_FACTORY_TYPE, (short) 71, (short) 222);
		new MIRMetaLink(metaClass, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_ID, "", false, (byte) 3, LINK_TYPE_VALUE_FACTORY_TYPE, (short) 7, (short) 380);
		metaClass.init();
	}

	/**
	*  Return the static meta class instance of the class.
	*  @return the meta class instance
	* @see MITI.sdk.MIRMetaClass
	*/
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	*  Return the static meta class instance of the class.
	*  @return the meta class instance
	* @see MITI.sdk.MIRMetaClass
	*/
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}
	/**
	 * This ByPosition class provides a specific collection of PropertyType objects.
	 * This collection is a set and this set is automatically sorted by position.
	 */
	public static class ByPosition extends MIRTree
	{
		/**
		 * Constructs a ByPosition object.
		 */
		public ByPosition()
		{
		}

		/**
		 * Constructs a ByPosition object, copying the references from a specified ByPosition src.
		 * @param src the ByPosition to copy.
		 */
		public ByPosition(ByPosition src)
		{
			super(src);
		}

		/**
		 * Constructs a ByPosition object from a specified collection src.
		 * @param src the collection containing the objects to copy.
		 */
		public ByPosition(Collection src)
		{
			// Each element is added one at a time, so the tree sorts it through compare(). A
			// non-MIRPropertyType element therefore fails with a ClassCastException.
			this();
			java.util.Iterator i = src.iterator();
			while (i.hasNext())
			{
				add(i.next());
			}
		}

		/**
		 * Return a new ByPosition object where the references refer to the referenced objects by this ordered set.
		 */
		public Object clone()
		{
			return new ByPosition(this);
		}

		/**
		 * Returning an negative int, zero or a positive int to order the two objects by position, then name, then UUID.
		 * @param o1 first object to compare.
		 * @param o2 second object to compare.
		 * @return an int.
		 */
		public int compare(Object o1, Object o2)
		{
			MIRPropertyType obj1 = (MIRPropertyType) o1;
			MIRPropertyType obj2 = (MIRPropertyType) o2;
			// Positions are shorts, so the subtraction cannot overflow an int. For example,
			// position 3 against position 7 gives -4, which sorts the first object ahead.
			int cmp = obj1.getPosition() - obj2.getPosition();
			if (cmp != 0)
			{
				return cmp;
			}
			cmp = obj1.getName().compareTo(obj2.getName());
			if (cmp != 0)
			{
				return cmp;
			}
			// Ties on position and name are broken by UUID, so two distinct objects compare equal
			// only when their UUIDs match. The ternary is used instead of subtracting, because a
			// difference of two UUIDs could overflow an int.
			return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1 : ((((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1);
		}

		/**
		 * Returning an negative int, zero or a positive int to order the object and the key by position.
		 * @param o the object to compare to the key.
		 * @param key the key parameter is a Number.
		 * @return an int.
		 */
		public int compareToKey(Object o, Object key)
		{
			// The key is narrowed with shortValue(), so a Number outside the short range wraps
			// before it is compared. Lookups by key match on position only, not on name or UUID.
			return ((MIRPropertyType) o).getPosition() - ((Number) key).shortValue();
		}
	}

	/**
	 * Compare two MIRPropertyType objects on usage, scope, group, position and name.
	 */
	public static class MIRPropertyTypeComparator implements Comparator
	{
		/**
		 * This method compares two MIRPropertyType objects.
		 * @param o1 the first to compare.
		 * @param o2 the second to compare.
		 * @return an integer.
		 */
		public int compare(Object o1, Object o2)
		{
			MIRPropertyType type1 = (MIRPropertyType) o1;
			MIRPropertyType type2 = (MIRPropertyType) o2;
			int cmp = 0;
			// Types are ordered first by usage, then by scope, group, position and name. Two types
			// that differ only by UUID compare as 0 here, unlike ByPosition.compare.
			cmp = type1.getUsage().compareTo(type2.getUsage());
			if (cmp!= 0)
			{
				return cmp;
			}
			// Both property types must have a PropertyElementTypeScope link, because a missing one
			// gives a NullPointerException here. Scope values are shorts, so the difference cannot
			// overflow.
			cmp = type1.getPropertyElementTypeScope().getScope() - type2.getPropertyElementTypeScope().getScope();
			if (cmp != 0)
			{
				return cmp;
			}
			cmp = type1.getGroup().compareTo(type2.getGroup());
			if (cmp != 0)
			{
				return cmp;
			}
			cmp = type1.getPosition() - type2.getPosition();
			if (cmp != 0)
			{
				return cmp;
			}
			cmp = type1.getName().compareTo(type2.getName());
			return cmp;
		}
	}
	/**
	* Specialized getDisplayName to return the full name.
	*/

	public String getDisplayName()
	{
		return getFullName();
	}

	/**
	* Returns a "full name" of the PropertyType, that is "usage"."group"."name",
	* the usage being left out for USER properties.
	*/

	public String getFullName()
	{
		// The name is built by string concatenation. The result has no separator at the end,
		// because aName is always appended last.
		String t = "";

		// USER properties leave the usage out of the full name. Empty parts are skipped together
		// with their dot, so the result never has a leading or doubled dot.
		if (aUsage.equals(PROPERTY_USAGE_USER))
		{
			// For USER properties the group is written only when it is non-empty.
			if (aGroup.length() != 0)
			{
				t += aGroup;
				t += ".";
			}
		}
		else
		{
			if (aUsage.length() != 0)
			{
				t += aUsage;
				t += ".";
			}
			if (aGroup.length() != 0)
			{
				t += aGroup;
				t += ".";
			}
		}
		// For example, usage "DB2", group "g" and name "vcat" give "DB2.g.vcat". Usage "USER" with
		// an empty group gives just "vcat".
		t += aName;
		return t;
	}
}
