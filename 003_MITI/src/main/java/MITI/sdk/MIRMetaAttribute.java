package MITI.sdk;

import MITI.util.MIR;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// ----------------------------------------------------------------------------
/**
	A meta-attribute is a class member describing a piece of information
	that a model element stores a value for.
**/
public class MIRMetaAttribute extends MIRMetaClass.Member
{
	// physical type
	String physicalType;
	// wrapper type
	String wrapperType;
	// wrapper type Java class
	Class wrapperTypeJavaClass;
	// wrapper type class constructor
	Constructor wrapperTypeConstructor;
	// default value
	Object defaultValue;
	// set method
	Method setMethod;
	// get method
	Method getMethod;

	/**
		Creates a meta-attribute for a given owner meta-class.
		@param	metaClass	Owner meta-class.
		@param	index		Attribute index.
		@param	id			Attribute ID.
		@param	name		Attribute name.
		@param	physicalType	Physical type. Either a primitive like "int" or a fully qualified class like "java.lang.Integer".
		@param	wrapperType		Wrapper type. Null for non-enumeration types.
		@param	defaultValue	Default value.
	**/
	MIRMetaAttribute(
		MIRMetaClass	metaClass,
		int			index,
		short		id,
		String	name,
		String	physicalType,
		String	wrapperType,
		Object	defaultValue)
	{
		// Registers this attribute in its owner's slot and in the global by-ID table before any
		// reflection runs, so it stays registered even if a lookup below fails and is swallowed.
		metaClass.attributes[index] = this;
		metaAttributes[id] = this;
		this.owner = metaClass;
		this.index = (byte) index;
		this.id = id;
		this.name = name;
		this.physicalType = physicalType;
		this.wrapperType = wrapperType;
		this.defaultValue = defaultValue;
		try
		{
			Class pclass;
			// Getter and setter signatures use the primitive class, so for "int" the setter looked
			// up is setX(int), not setX(Integer).
			pclass = MIR.getPrimitiveClass(physicalType);
			Class wclass;
			if (wrapperType != null)
			{
				wclass = wrapperTypeJavaClass = Class.forName(wrapperType);

				// Wrapper classes must declare a public (MIRMetaAttribute, Object) constructor.
				// Without one, the getter and setter lookups below are skipped, and the attribute
				// ends up read-only with no getMethod.
				wrapperTypeConstructor = wclass.getConstructor(new Class[] { MIRMetaAttribute.this.getClass(), Object.class });
			}
			else
				wclass = null;

			Class cls = owner.getJavaClass();
			Method m;

			m = cls.getMethod("get" + name, null);
			getMethod = m;
			try
			{
				// A missing setter is not an error. It leaves setMethod null, and isReadOnly then
				// reports true.
				m = cls.getMethod("set" + name, new Class[] { pclass });
				setMethod = m;
			}
			catch (NoSuchMethodException e) {}

		}
		catch (NoSuchMethodException e)
		{
		}
		catch (SecurityException e)
		{
		}
		catch (ClassNotFoundException e)
		{
		}
	}

	void checkInvariant()
	{
	}

	/**
		Returns whether this meta-attribute is read-only.
		@return	True if the meta-attribute has no setter method.
	**/
	public final boolean isReadOnly()
	{
		// This is also true when construction failed before the setter lookup was reached.
		return setMethod == null;
	}

	/**
		Returns the physical type of this meta-attribute.
		@return	Either a primitive like "int" or a fully qualified class like "java.lang.Integer".
	**/
	public final String getPhysicalType()
	{
		return physicalType;
	}

	/**
		Returns the wrapper type of this meta-attribute.
		@return	Name of the wrapper class (derived from MIREnumeration) for enumeration types or null otherwise.
	**/
	public final String getWrapperType()
	{
		return wrapperType;
	}

	/**
		Returns the Java class of the wrapper type of this meta-attribute.
		@return	Java class for enumeration types or null otherwise.
	**/
	public final Class getWrapperTypeJavaClass()
	{
		return wrapperTypeJavaClass;
	}

	/**
		Wraps the given value according to this meta-attribute wrapper type.
		@param	value	Value to wrap.
		@return	The wrapped value if this meta-attribute has a wrapper type
			and the given value is non-null, otherwise the given value.
	**/
	public final Object wrap(Object value)
	{
		// Null values and non-enumeration attributes pass through unchanged, so wrap(null) is
		// always null.
		if ((wrapperType == null) || (value == null))
			return value;

		Object result;
		try
		{
			result = wrapperTypeConstructor.newInstance(new Object[] { MIRMetaAttribute.this, value });
		}
		catch (InvocationTargetException e)
		{
			// Unwraps the exception thrown inside the wrapper constructor. A checked cause would
			// fail this cast with a ClassCastException.
			throw (RuntimeException) e.getTargetException();
		}
		catch (IllegalAccessException e)
		{
			result = null;
		}
		catch (InstantiationException e)
		{
			result = null;
		}
		return result;
	}
	
	/**
	 * Converts the given string into a value of this meta-attribute's type.
	 * @param attributeStr string to convert
	 * @param isAlreadyCppString if true, an enumeration value is parsed from its C++ string
	 * @return the converted value, or null if the conversion failed
	 */
	public Object getValueFromString(String attributeStr, boolean isAlreadyCppString )
	{	
		Object convertedObj = null;
		Class 	classObj 	= null;
		try 
		{
			// For double, float, int and others primitive types.
			if ( wrapperType == null ) 
			{	
				// A primitive name such as "int" is not resolvable by Class.forName. It lands in
				// the ClassNotFoundException handler and yields null.
				classObj  = Class.forName( physicalType );
				// convertedObj is still null here, so isInstance is false and the constructor
				// branch always runs.
				if ( classObj.isInstance( convertedObj) ) 
				{
					convertedObj = null;
				} else
				{
					Constructor strConstructor = classObj.getConstructor( String.class );
					// This relies on the type having a public String constructor. For example,
					// "java.lang.Integer" with "42" gives Integer 42.
					convertedObj = strConstructor.newInstance( attributeStr );
				}					
			} else
			{
				// It's enumeration type.
				convertedObj = wrapperTypeJavaClass.newInstance();
				if ( isAlreadyCppString )
				{
					((MIREnumeration)convertedObj).setCppString( attributeStr );
				} else
				{
					// A numeric string sets the enumeration by its ordinal value. Any other string
					// is passed on as a name.
					try
					{
						((MIREnumeration)convertedObj).set( Integer.valueOf( attributeStr ) );
					} catch ( NumberFormatException e )
					{
						((MIREnumeration)convertedObj).set( attributeStr );
					}
				}
			}
		} catch ( NumberFormatException e )
		{
			e.printStackTrace();
		} catch ( IllegalArgumentException e )
		{
			e.printStackTrace();
		} catch ( SecurityException e )
		{
			e.printStackTrace();
		} catch ( ClassNotFoundException e )
		{
			e.printStackTrace();
		} catch ( InstantiationException e )
		{
			e.printStackTrace();
		} catch ( IllegalAccessException e )
		{
			e.printStackTrace();
			
		} catch ( InvocationTargetException e )
		{
			e.printStackTrace();
		} catch ( NoSuchMethodException e )
		{
			e.printStackTrace();
		}
		
		// Every failure is printed and then swallowed, so callers see null rather than an
		// exception.
		return convertedObj;
	}
	
	/**
	 * Converts the given value into a string.
	 * @param object value to get the string for
	 * @param cppForm if true and the value is an enumeration, returns its C++ string
	 * @return the string form of the value
	 */
	
	public String getValueToString( Object object, boolean cppForm )
	{
		String stringValue  	= null;
		
		if (cppForm && (object instanceof MIREnumeration)  ) 
		{
			stringValue = ((MIREnumeration)object).toCppString();
		} else 
		{
			// Throws NullPointerException for a null object. Enumerations use toString unless the
			// C++ form is requested.
			stringValue = object.toString();
		}
		
		return stringValue;
	}

	/**
		Unwraps the given wrapped value.
		@param	value	Value to unwrap.
		@return	The given value contents if it is derived from MIREnumeration
			otherwise the given value.
	**/
	public static Object unwrap(Object value)
	{
		// Non-enumeration values, including null, are returned as given.
		if (value instanceof MIREnumeration)
			return ((MIREnumeration) value).get();
		return value;
	}

	/**
		Returns the default value of this meta-attribute.
		@return	Default value wrapped with the meta-attribute's wrapper type.
	**/
	public Object getDefaultValue()
	{
		// Wrapped on each call, so enumeration defaults produce a new wrapper instance every time.
		return wrap(defaultValue);
	}

	// -----------------------------------------------------------------------
	// Section: internal
	// -----------------------------------------------------------------------
	// array of meta-attributes indexed by ID
	private static MIRMetaAttribute[] metaAttributes = new MIRMetaAttribute[265];

	/**
		Returns the meta-attribute for the given ID.
	**/
	public static MIRMetaAttribute getByAttributeType(short attributeType)
	{
		// requested an invalid meta attribute
		if ((attributeType < 0) || (attributeType >= metaAttributes.length))
			return null;

		// check if meta-attribute was already created
		if (metaAttributes[attributeType] == null)
		{
			// attribute type identifier string is of the form "element__attribute"
			String attributeTypeName = MIRAttributeType.toCppString(attributeType);
			// The text before "__" names the element type. Loading that type's Java class is
			// expected to run the constructors that fill metaAttributes.
			if (attributeTypeName != null)
			{
				// extract element name
				attributeTypeName = attributeTypeName.substring(0, attributeTypeName.indexOf("__"));
				// deduce element type
				short elementType = MIRElementType.parseCppString(attributeTypeName);
				// loading the element's Java class registers its meta-attributes
				MIRElementType.getJavaClass(elementType);
			}
		}

		// This can still be null if the ID has no name or loading registered nothing for it.
		return metaAttributes[attributeType];
	}
}
