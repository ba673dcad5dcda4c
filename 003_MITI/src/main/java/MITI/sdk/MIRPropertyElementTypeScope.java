package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRPropertyElementTypeScope extends MIRObject
{
	/**
	* Total number of attributes and links of the class, inherited ones included.
	*/
	public static final byte nbAttributes = 5;
	public static final byte nbLinks = 4;
	/**
	* Short attribute id for the attribute 'Scope'.
	* @see MITI.sdk.MIRMetaAttribute
	*/
	public static final short ATTR_SCOPE_ID = 140;
	/**
	* Byte index of the attribute 'Scope'.
	*/
	public static final byte ATTR_SCOPE_INDEX = 4;
	static final byte LINK_MODEL_FACTORY_TYPE = -1;
	/**
	* Short meta link id for the link 'Model'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_MODEL_ID = 217;
	/**
	* The meta link index of the link Model access from this class.
	* @see MITI.sdk.MIRModel
	* @see MITI.sdk.MIRPropertyElementTypeScope#addModel(MIRModel)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getModel()
	* @see MITI.sdk.MIRPropertyElementTypeScope#removeModel()
	*/
	public final static byte LINK_MODEL_INDEX = 0;
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
	/**
	* Short meta link id for the link 'MappingModel'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_MAPPING_MODEL_ID = 219;
	/**
	* The meta link index of the link MappingModel access from this class.
	* @see MITI.sdk.MIRMappingModel
	* @see MITI.sdk.MIRPropertyElementTypeScope#addMappingModel(MIRMappingModel)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getMappingModel()
	* @see MITI.sdk.MIRPropertyElementTypeScope#removeMappingModel()
	*/
	public final static byte LINK_MAPPING_MODEL_INDEX = 1;
	static final byte LINK_REPOSITORY_FACTORY_TYPE = -1;
	/**
	* Short meta link id for the link 'Repository'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_REPOSITORY_ID = 428;
	/**
	* The meta link index of the link Repository access from this class.
	* @see MITI.sdk.MIRRepository
	* @see MITI.sdk.MIRPropertyElementTypeScope#addRepository(MIRRepository)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getRepository()
	* @see MITI.sdk.MIRPropertyElementTypeScope#removeRepository()
	*/
	public final static byte LINK_REPOSITORY_INDEX = 2;
	static final byte LINK_PROPERTY_TYPE_FACTORY_TYPE = 0;
	/**
	* Short meta link id for the link 'PropertyType'.
	* @see MITI.sdk.MIRMetaLink
	*/
	public final static short LINK_PROPERTY_TYPE_ID = 218;
	/**
	* The meta link index of the link PropertyType access from this class.
	* @see MITI.sdk.MIRPropertyType
	* @see MITI.sdk.MIRPropertyElementTypeScope#addPropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyType(String)
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyTypeIterator()
	* @see MITI.sdk.MIRPropertyElementTypeScope#getPropertyTypeCount()
	* @see MITI.sdk.MIRPropertyElementTypeScope#containsPropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#removePropertyType(MIRPropertyType)
	* @see MITI.sdk.MIRPropertyElementTypeScope#removePropertyTypes()
	* @see MITI.sdk.MIRPropertyType#addPropertyElementTypeScope(MIRPropertyElementTypeScope)
	* @see MITI.sdk.MIRPropertyType#getPropertyElementTypeScope()
	* @see MITI.sdk.MIRPropertyType#removePropertyElementTypeScope()
	*/
	public final static byte LINK_PROPERTY_TYPE_INDEX = 3;
	/**
	* Construct a default MIRPropertyElementTypeScope instance.
	*/
	public MIRPropertyElementTypeScope()
	{
		init();
	}

	/**
	* Constructs a MIRPropertyElementTypeScope instance by copying the specified MIRPropertyElementTypeScope supplied.
	*  @param right replica instance to copy
	*/
	public MIRPropertyElementTypeScope(MIRPropertyElementTypeScope right)
	{
		init();
		setFrom(right);
	}

	/**
	* Return a MIRPropertyElementTypeScope replica.
	* @return a MIRPropertyElementTypeScope clone.
	* @see MIRPropertyElementTypeScope#MIRPropertyElementTypeScope(MIRPropertyElementTypeScope)
	* @see MITI.sdk.MIRObject#setFrom(MIRObject)
	*/
	public Object clone()
	{
		return new MIRPropertyElementTypeScope(this);
	}

	/**
	* Return the element type of a MIRPropertyElementTypeScope object.
	* @return element type.
	*/
	public short getElementType()
	{
		return 69;
	}

	/**
	* Set the MIRObject equal to a MIRPropertyElementTypeScope object.
	*  @param src replica instance to set from
	*/
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		// Only Scope is copied here. The name comes through super.setFrom, not from setScope.
		aScope = ((MIRPropertyElementTypeScope) src).aScope;
	}

	/**
	* Call this function only if the MIRObject you want to compare with is a MIRPropertyElementTypeScope object. <BR>&nbsp;
	*  @param right object to compare
	*  @return true if the object are equals, otherwise false
	*/
	public final boolean finalEquals(MIRPropertyElementTypeScope right)
	{
		if (right == null)
		{
			return false;
		}
		boolean ret = true;
		// Scope is a primitive short, so == compares its value.
		ret = (aScope == right.aScope);;
		ret = ret && super.finalEquals(right);
		return ret;
	}

	/**
	* Returns true if the other object is a MIRPropertyElementTypeScope and all values are equals to this MIRPropertyElementTypeScope values.<BR>&nbsp;
	*  @param object to compare
	*  @return true if the objects are equals, otherwise false
	*/
	public boolean equals(Object object)
	{
		if (object instanceof MIRPropertyElementTypeScope)
		{
			return finalEquals((MIRPropertyElementTypeScope) object);
		}
		return false;
	}

	/**
	 * The field to store the attribute Scope.
	 * Access and change the value by the following getters and setters:
	 * @see MITI.sdk.MIRPropertyElementTypeScope#setScope(short)
	 * @see MITI.sdk.MIRPropertyElementTypeScope#getScope()
	 * @see MITI.sdk.MIRPropertyElementTypeScope#ATTR_SCOPE_INDEX
	 */
	protected transient short aScope = 0;
	/**
	* Set the attribute Scope. The name is set to the element type name of the scope.
	*  @param value attribute value to set
	*/
	public final void setScope(short value)
	{
		aScope = value;
		// The name is always overwritten from the scope, so any name set earlier is lost whenever
		// the scope changes.
		aName = MIRElementType.toString(value);
	}

	/**
	* Read the attribute Scope.
	*  @return the attribute value
	*/
	public final short getScope()
	{
		return aScope;
	}

	/**
	* Add a new Model association with this object as source.
	*  @param destination the MIRModel to associate
	*  @return true if the Model has not been associated
	*/
	public final boolean addModel(MIRModel destination)
	{
		// The link is single-valued from this side, while the Model holds the collection at index
		// 18. The value 1 is passed as the factory type.
		return addUNLink(LINK_MODEL_INDEX, (byte) 18, (byte) 1, destination);
	}

	/**
	* Get the Model link.
	*  @return the source MIRModel of the Model link
	*/
	public final MIRModel getModel()
	{
		return (MIRModel) links[LINK_MODEL_INDEX];
	}

	/**
	* Remove the existing Model link.
	*  @return true if the Model link has been removed
	*/
	public final boolean removeModel()
	{
		if (links[LINK_MODEL_INDEX] == null)
		{
			return false;
		}
		((MIRCollection) ((MIRObject) links[LINK_MODEL_INDEX]).links[18]).remove(this);
		links[LINK_MODEL_INDEX] = null;
		return true;
	}

	/**
	* Add a new MappingModel association with this object as source.
	*  @param destination the MIRMappingModel to associate
	*  @return true if the MappingModel has not been associated
	*/
	public final boolean addMappingModel(MIRMappingModel destination)
	{
		return addUNLink(LINK_MAPPING_MODEL_INDEX, (byte) 6, (byte) 1, destination);
	}

	/**
	* Get the MappingModel link.
	*  @return the source MIRMappingModel of the MappingModel link
	*/
	public final MIRMappingModel getMappingModel()
	{
		return (MIRMappingModel) links[LINK_MAPPING_MODEL_INDEX];
	}

	/**
	* Remove the existing MappingModel link.
	*  @return true if the MappingModel link has been removed
	*/
	public final boolean removeMappingModel()
	{
		if (links[LINK_MAPPING_MODEL_INDEX] == null)
		{
			return false;
		}
		((MIRCollection) ((MIRObject) links[LINK_MAPPING_MODEL_INDEX]).links[6]).remove(this);
		links[LINK_MAPPING_MODEL_INDEX] = null;
		return true;
	}

	/**
	* Add a new Repository association with this object as source.
	*  @param destination the MIRRepository to associate
	*  @return true if the Repository has not been associated
	*/
	public final boolean addRepository(MIRRepository destination)
	{
		return addUNLink(LINK_REPOSITORY_INDEX, (byte) 4, (byte) 1, destination);
	}

	/**
	* Get the Repository link.
	*  @return the source MIRRepository of the Repository link
	*/
	public final MIRRepository getRepository()
	{
		return (MIRRepository) links[LINK_REPOSITORY_INDEX];
	}

	/**
	* Remove the existing Repository link.
	*  @return true if the Repository link has been removed
	*/
	public final boolean removeRepository()
	{
		if (links[LINK_REPOSITORY_INDEX] == null)
		{
			return false;
		}
		((MIRCollection) ((MIRObject) links[LINK_REPOSITORY_INDEX]).links[4]).remove(this);
		links[LINK_REPOSITORY_INDEX] = null;
		return true;
	}

	/**
	* Add a new PropertyType association with the MIRPropertyType as source.
	*  @param destination the MIRPropertyType to associate
	*  @return true if the PropertyType has not been associated
	*/
	public final boolean addPropertyType(MIRPropertyType destination)
	{
		// The link is stored from the property type's side, and this object becomes its single
		// PropertyElementTypeScope. A null destination throws a NullPointerException.
		return destination.addUNLink(MIRPropertyType.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_FACTORY_TYPE, this);
	}

	/**
	* Get the PropertyType link count.
	*  @return the PropertyType link count
	*/
	public final int getPropertyTypeCount()
	{
		// The collection is created lazily, so a null slot means no links and the count is 0.
		if (links[LINK_PROPERTY_TYPE_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection) links[LINK_PROPERTY_TYPE_INDEX]).size();
	}

	/**
	* Return true if the association with the MIRPropertyType object exists.
	*  @param destination the MIRPropertyType to tested association
	*  @return true if the PropertyType link is associated to the MIRPropertyType
	*/
	public final boolean containsPropertyType(MIRPropertyType destination)
	{
		if (links[LINK_PROPERTY_TYPE_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection) links[LINK_PROPERTY_TYPE_INDEX]).contains(destination);
	}

	/**
	* Return the MIRPropertyType object associated to the PropertyType link with the corresponding key.
	*  @param name the key
	*  @return the MIRPropertyType with the corresponding key
	*/
	public final MIRPropertyType getPropertyType(String name)
	{
		if (links[LINK_PROPERTY_TYPE_INDEX] == null)
		{
			return null;
		}
		return (MIRPropertyType) ((MIRCollection) links[LINK_PROPERTY_TYPE_INDEX]).get(name);
	}

	/**
	* Return an iterator to iterate over the PropertyType link destination objects.
	*  @return an MIRIterator
	* @see MITI.util.MIRIterator
	*/
	public final MIRIterator getPropertyTypeIterator()
	{
		if (links[LINK_PROPERTY_TYPE_INDEX] == null)
		{
			// When nothing is linked, an empty iterator is returned instead of null.
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[LINK_PROPERTY_TYPE_INDEX]).readOnlyIterator();
	}

	/**
	* Return the PropertyType link destination objects ordered by position.
	*  @return a MIRPropertyType.ByPosition collection
	*/
	public final MIRPropertyType.ByPosition getPropertyTypeByPosition()
	{
		if (links[LINK_PROPERTY_TYPE_INDEX] == null)
		{
			// When nothing is linked, an empty ordered set is returned, so callers never receive
			// null.
			return new MIRPropertyType.ByPosition();
		}
		return new MIRPropertyType.ByPosition((MIRCollection) links[LINK_PROPERTY_TYPE_INDEX]);
	}

	/**
	* Remove the existing association of the specified PropertyType MIRPropertyType.
	*  @param destination the MIRPropertyType to dissociate the PropertyType
	*  @return true if PropertyType link was removed
	*/
	public final boolean removePropertyType(MIRPropertyType destination)
	{
		return removeNULink(LINK_PROPERTY_TYPE_INDEX, MIRPropertyType.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, destination);
	}

	/**
	* Remove All PropertyType associations this object has with MIRPropertyType objects.
	*/
	public final void removePropertyTypes()
	{
		// The null check skips removeAllNULink when the collection was never created.
		if (links[LINK_PROPERTY_TYPE_INDEX] != null)
		{
			removeAllNULink(LINK_PROPERTY_TYPE_INDEX, MIRPropertyType.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX);
		}
	}

	// The static meta description
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short) 69, false, 1, 4);
	static
	{
		// The default scope is 0. It is registered against MIRElementType, whose toString gives
		// the name.
		new MIRMetaAttribute(metaClass, ATTR_SCOPE_INDEX, ATTR_SCOPE_ID, "Scope", "java.lang.Short", "MITI.sdk.MIRElementType", new Short((short)0));
		new MIRMetaLink(metaClass, LINK_MODEL_INDEX, LINK_MODEL_ID, "", true, (byte) 2, LINK_MODEL_FACTORY_TYPE, (short) 2, (short) 175);
		new MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte) 2, LINK_MAPPING_MODEL_FACTORY_TYPE, (short) 80, (short) 245);
		new MIRMetaLink(metaClass, LINK_REPOSITORY_INDEX, LINK_REPOSITORY_ID, "", true, (byte) 2, LINK_REPOSITORY_FACTORY_TYPE, (short) 156, (short) 427);
		// This is the many-valued, owning side, with factory type 0; its inverse is link 220 on
		// MIRPropertyType.
		new MIRMetaLink(metaClass, LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_ID, "", false, (byte) 3, LINK_PROPERTY_TYPE_FACTORY_TYPE, (short) 70, (short) 220);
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
	* Specialized getDisplayName to return the name.
	*/

	public String getDisplayName()
	{
		// The display name is the name, which setScope derives from the scope.
		return getName();
	}
}
