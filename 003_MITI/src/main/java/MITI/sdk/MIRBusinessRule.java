/*
 * Represents a rule on model objects. It holds a type code, a value, and lower and upper bound
 * strings. It also holds three links: one owning model, a collection of type values, and a
 * many-to-many set of model objects. Attributes live in fields, while links live in the inherited
 * links array at the LINK_*_INDEX slots; each add or remove also updates a matching slot on the
 * other object, so both ends agree. setFrom copies the attributes and clones each type value into
 * this rule, and equality compares the four attributes before deferring to the superclass.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/** Business rule attached to model objects
 * 
 */

public class MIRBusinessRule
	extends MIRModelObject
{
	/**
	 * One past the highest attribute slot used here: attribute indexes run 11 to 14, so the count
	 * is 15.
	 */
	public final static byte nbAttributes = (byte)15;
	/**
	 * Likewise one past the highest link slot: link indexes 11 to 13 give 14.
	 */
	public final static byte nbLinks = (byte)14;

	// constructors
	
	public MIRBusinessRule ()
	{
		super();
		init ();
	}
	
	public MIRBusinessRule (MIRBusinessRule right)
	{
		super();
		init ();
		// init runs first, so setFrom writes over a freshly initialized object.
		setFrom (right);
	}
	
	public Object clone ()
	{
		return new MIRBusinessRule(this);
	}
	
	public short getElementType ()
	{
		// The same code 100 that the metaclass below is registered with.
		return 100;
	}
	
	// copy & equality operations
	
	public void setFrom (MIRObject src)
	{
		
		// call superclass method
		
		super.setFrom (src);
		
		// The cast throws ClassCastException if src is not a business rule. The strings are shared
		// rather than copied, which String immutability allows.
		aType = ((MIRBusinessRule)src).aType;
		aValue = ((MIRBusinessRule)src).aValue;
		aLowerBound = ((MIRBusinessRule)src).aLowerBound;
		aUpperBound = ((MIRBusinessRule)src).aUpperBound;
		
		// copy values
		
		if (((MIRBusinessRule)src).getTypeValueCount () != 0)
	{
			// Each type value is cloned and then linked to this rule, so the copy gets its own
			// type values and the source keeps its own. The model and model-object links are not
			// copied by this method.
			MIRIterator it = ((MIRBusinessRule)src).getTypeValueIterator ();
			while (it.hasNext ())
			{
				addTypeValue ((MIRTypeValue)((MIRTypeValue)it.next ()).clone ());
			}
		}
	}

	public final boolean finalEquals (MIRBusinessRule right)
	{
		if (right == null) return false;
		
		// aValue and the bounds are never null, because their initializers and setters turn null
		// into an empty string, so calling equals on them cannot throw.
		return  aType == right.aType &&
				aValue.equals (right.aValue) &&
				aLowerBound.equals (right.aLowerBound) &&
				aUpperBound.equals (right.aUpperBound) && super.finalEquals (right);
	}
	
	public boolean equals (Object object)
	{
		if (object instanceof MIRBusinessRule)
		{
			return finalEquals ((MIRBusinessRule)object);
		}
		else
		{
			return false;
		}
	}

	// attributes

	
	/** Type
	 * Attribute type
	 * 
	 *
	 */ 
	protected transient byte aType = MIRBusinessRuleType.TEXT_PHYSICAL;
	
	/**
	 * The ID names the attribute in metadata, and the INDEX is its attribute slot; both are passed
	 * to MIRMetaAttribute in the static block.
	 */
	public final static short ATTR_TYPE_ID = (short)26;
	public final static byte ATTR_TYPE_INDEX = (byte)11;

	public final void setType (byte value)
	{
		aType = value;
	}
	
	public final byte getType ()
	{
		return aType;
	}
	
	/** Value
	 * Attribute value
	 * 
	 *
	 */ 
	protected transient String aValue = "";
	
	public final static short ATTR_VALUE_ID = (short)28;
	public final static byte ATTR_VALUE_INDEX = (byte)12;

	public final void setValue (String value)
	{
		// Null is stored as an empty string, which keeps finalEquals free of null checks; both
		// bound setters follow the same rule.
		if (value == null)
	{
			aValue = "";
		}
		else
		{
			aValue = value;
		}
	}
	
	public final String getValue ()
	{
		return aValue;
	}
	
	/** LowerBound
	 * Attribute lower bound
	 * 
	 *
	 */ 
	protected transient String aLowerBound = "";
	
	public final static short ATTR_LOWER_BOUND_ID = (short)25;
	public final static byte ATTR_LOWER_BOUND_INDEX = (byte)13;

	public final void setLowerBound (String value)
	{
		if (value == null)
	{
			aLowerBound = "";
		}
		else
		{
			aLowerBound = value;
		}
	}
	
	public final String getLowerBound ()
	{
		return aLowerBound;
	}
	
	/** UpperBound
	 * Attribute upper bound
	 * 
	 *
	 */ 
	protected transient String aUpperBound = "";
	
	public final static short ATTR_UPPER_BOUND_ID = (short)27;
	public final static byte ATTR_UPPER_BOUND_INDEX = (byte)14;

	public final void setUpperBound (String value)
	{
		if (value == null)
	{
			aUpperBound = "";
		}
		else
		{
			aUpperBound = value;
		}
	}
	
	public final String getUpperBound ()
	{
		return aUpperBound;
	}
	

	// links

	
	/** Model
	 * Model containing the business rule
	 * 
	 *
	 */ 
	
	final static byte LINK_MODEL_FACTORY_TYPE = -1;
	public final static short LINK_MODEL_ID = (short)33;
	public final static byte LINK_MODEL_INDEX = (byte)11;

	public final boolean addModel (MIRModel destination)
	{
		// Slot 16 on the model holds its collection of business rules, and removeModel removes
		// this rule from that same slot.
		return addUNLink (LINK_MODEL_INDEX, (byte)16, (byte)0, destination);
	}
	
	/** Models
	 * Returns the Model containing this object.
	 * @return MIRModel - the associated object or null
	 */
	public final MIRModel getModel ()
	{
		return (MIRModel)links [LINK_MODEL_INDEX];
	}
	
	public final boolean removeModel ()
	{
		// Returns false when no model is set. Otherwise it drops this rule from the model's
		// slot-16 collection before clearing its own slot, so neither side keeps a stale
		// reference.
		if (links [LINK_MODEL_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links [LINK_MODEL_INDEX]).links [16]).remove (this);
		links [LINK_MODEL_INDEX] = null;
		return true;
	}
	
	
	/** TypeValues
	 * Type values of the business rule
	 * 
	 *
	 */
	final static byte LINK_TYPE_VALUE_FACTORY_TYPE = 6;
	public final static short LINK_TYPE_VALUE_ID = (short)31;
	public final static byte LINK_TYPE_VALUE_INDEX = (byte)12;

	public final boolean addTypeValue (MIRTypeValue destination)
	{
		// The type value holds the single-valued end in its slot 11, so the call is made on it,
		// with this rule's slot 12 as the collection side; removeTypeValue uses the same pair of
		// slots.
		return destination.addUNLink ((byte)11, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_FACTORY_TYPE, this);
	}
	
	public final int getTypeValueCount ()
	{
		// The collection slot stays null until a first link is made, so a null slot counts as
		// zero; the other type-value and model-object accessors treat null the same way.
		if (links [LINK_TYPE_VALUE_INDEX] == null) return 0;
		return ((MIRCollection)links [LINK_TYPE_VALUE_INDEX]).size ();
	}
	
	public final boolean containsTypeValue (MIRTypeValue destination)
	{
		if (links [LINK_TYPE_VALUE_INDEX] == null) return false;
		return ((MIRCollection)links [LINK_TYPE_VALUE_INDEX]).contains (destination);
	}
	
	public final MIRTypeValue getTypeValue (String name)
	{
		if (links [LINK_TYPE_VALUE_INDEX] == null) return null;
		return (MIRTypeValue)((MIRCollection)links [LINK_TYPE_VALUE_INDEX]).get (name);
	}
	
	public final MIRIterator getTypeValueIterator ()
	{
		// An iterator over a null collection is returned, so callers can loop without a null
		// check.
		if (links [LINK_TYPE_VALUE_INDEX] == null) return new MIRNullIterator (null);
		return ((MIRCollection)links [LINK_TYPE_VALUE_INDEX]).readOnlyIterator ();
	}
	
	public final MIRTypeValue.ByPosition getTypeValueByPosition ()
	{
		if (links [LINK_TYPE_VALUE_INDEX] == null) return new MIRTypeValue.ByPosition ();
		return new MIRTypeValue.ByPosition ((MIRCollection)links [LINK_TYPE_VALUE_INDEX]);
	}
	
	public final boolean removeTypeValue (MIRTypeValue destination)
	{
		return removeNULink (LINK_TYPE_VALUE_INDEX, (byte)11, destination);
	}
	
	public final void removeTypeValues ()
	{
		if (links [LINK_TYPE_VALUE_INDEX] != null)
	{
			removeAllNULink (LINK_TYPE_VALUE_INDEX, (byte)11);
		}
	}
	
	/** ModelObjects
	 * Model objects the business rule applies to
	 * 
	 *
	 */
	final static byte LINK_MODEL_OBJECT_FACTORY_TYPE = 4;
	public final static short LINK_MODEL_OBJECT_ID = (short)32;
	public final static byte LINK_MODEL_OBJECT_INDEX = (byte)13;

	public final boolean addModelObject (MIRModelObject destination)
	{
		// Many-to-many: slot 13 here pairs with slot 5 on the model object, and factory type 4
		// matches the one this link's metadata is given.
		return addNNLink (LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_FACTORY_TYPE, (byte)5, (byte)0, destination);
	}
	
	public final int getModelObjectCount ()
	{
		if (links [LINK_MODEL_OBJECT_INDEX] == null) return 0;
		return ((MIRCollection)links [LINK_MODEL_OBJECT_INDEX]).size ();
	}
	
	public final boolean containsModelObject (MIRModelObject destination)
	{
		if (links [LINK_MODEL_OBJECT_INDEX] == null) return false;
		return ((MIRCollection)links [LINK_MODEL_OBJECT_INDEX]).contains (destination);
	}
	
	public final MIRModelObject getModelObject (String name)
	{
		if (links [LINK_MODEL_OBJECT_INDEX] == null) return null;
		return (MIRModelObject)((MIRCollection)links [LINK_MODEL_OBJECT_INDEX]).get (name);
	}
	
	public final MIRIterator getModelObjectIterator ()
	{
		if (links [LINK_MODEL_OBJECT_INDEX] == null) return new MIRNullIterator (null);
		return ((MIRCollection)links [LINK_MODEL_OBJECT_INDEX]).readOnlyIterator ();
	}
	
	public final boolean removeModelObject (MIRModelObject destination)
	{
		return removeNNLink (LINK_MODEL_OBJECT_INDEX, (byte)5, destination);
	}
	
	public final void removeModelObjects ()
	{
		if (links [LINK_MODEL_OBJECT_INDEX] != null)
	{
			removeAllNNLink (LINK_MODEL_OBJECT_INDEX, (byte)5);
		}
	}
	

	// metaData
		
	protected static MIRMetaClass metaClass = new MIRMetaClass (MIRModelObject.metaClass, (short)100, false, 4, 3);
	
	/**
	 * Runs after metaClass is built, because static initializers run in textual order. The
	 * metaclass's last two arguments, 4 and 3, equal the attributes and links registered here, and
	 * init is called only after all of them are registered.
	 */
	static
	{
		// The default Byte 3 equals MIRBusinessRuleType.TEXT_PHYSICAL, the same default the aType
		// field starts with.
		new MIRMetaAttribute (metaClass, ATTR_TYPE_INDEX, ATTR_TYPE_ID, "Type", "java.lang.Byte", "MITI.sdk.MIRBusinessRuleType", new Byte ((byte)3));
		new MIRMetaAttribute (metaClass, ATTR_VALUE_INDEX, ATTR_VALUE_ID, "Value", "java.lang.String", null, "");
		new MIRMetaAttribute (metaClass, ATTR_LOWER_BOUND_INDEX, ATTR_LOWER_BOUND_ID, "LowerBound", "java.lang.String", null, "");
		new MIRMetaAttribute (metaClass, ATTR_UPPER_BOUND_INDEX, ATTR_UPPER_BOUND_ID, "UpperBound", "java.lang.String", null, "");
		
		// Each link passes its index, ID and factory type: -1 for the single model link, 6 for
		// type values and 4 for model objects, matching the LINK_*_FACTORY_TYPE constants.
		new MIRMetaLink (metaClass, LINK_MODEL_INDEX, LINK_MODEL_ID, "", true, (byte)2, (byte)-1, (short)2, (short)178);
		new MIRMetaLink (metaClass, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_ID, "", false, (byte)3, (byte)6, (short)7, (short)257);
		new MIRMetaLink (metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", false, (byte)0, (byte)4, (short)59, (short)189);
		metaClass.init ();
	}

	public static MIRMetaClass staticGetMetaClass ()
	{
		return metaClass;
	}
	
	public MIRMetaClass getMetaClass ()
	{
		return metaClass;
	}
}
