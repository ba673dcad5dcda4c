/*
 * Extends a key with a unique-key flag, an optional one-to-one link to the class it is primary
 * for, and a collection of foreign keys that refer to it. The primary-class link is set directly
 * on both ends, in this key's slot 15 and the class's slot 19. Foreign keys go through the shared
 * add and remove link helpers. getDisplayName builds a name from the primary class, or else from
 * the associated class and the key attribute that sorts first.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/** Candidate key definition
 * 
 */

public class MIRCandidateKey
	extends MIRKey
{
	/**
	 * One past the highest slots used here: attribute slot 11 gives 12, and link slots 15 and 16
	 * give 17.
	 */
	public final static byte nbAttributes = (byte)12;
	public final static byte nbLinks = (byte)17;

	// constructors
	
	public MIRCandidateKey ()
	{
		super();
		init ();
	}
	
	public MIRCandidateKey (MIRCandidateKey right)
	{
		super();
		init ();
		setFrom (right);
	}
	
	public Object clone ()
	{
		return new MIRCandidateKey(this);
	}
	
	public short getElementType ()
	{
		return 21;
	}
	
	// copy & equality operations
	
	public void setFrom (MIRObject src)
	{
		
		// call superclass method
		
		super.setFrom (src);
		
		// Only the flag is copied at this level; the primary-class and foreign-key links are not
		// copied by this method.
		aUniqueKey = ((MIRCandidateKey)src).aUniqueKey;
	}

	public final boolean finalEquals (MIRCandidateKey right)
	{
		if (right == null) return false;
		
		return  aUniqueKey == right.aUniqueKey &&
				super.finalEquals (right);
	}
	
	public boolean equals (Object object)
	{
		if (object instanceof MIRCandidateKey)
		{
			return finalEquals ((MIRCandidateKey)object);
		}
		else
		{
			return false;
		}
	}

	// attributes

	
	/** UniqueKey
	 * Unique key flag
	 * 
	 *
	 */ 
	protected transient boolean aUniqueKey = false;
	
	public final static short ATTR_UNIQUE_KEY_ID = (short)29;
	public final static byte ATTR_UNIQUE_KEY_INDEX = (byte)11;

	public final void setUniqueKey (boolean value)
	{
		aUniqueKey = value;
	}
	
	public final boolean getUniqueKey ()
	{
		return aUniqueKey;
	}
	

	// links

	
	/** PrimaryOfClass
	 * Class of which the candidate key is the primary key
	 * 
	 *
	 */ 
	
	final static byte LINK_PRIMARY_OF_CLASS_FACTORY_TYPE = -1;
	public final static short LINK_PRIMARY_OF_CLASS_ID = (short)35;
	public final static byte LINK_PRIMARY_OF_CLASS_INDEX = (byte)15;

	public final boolean addPrimaryOfClass (MIRClass destination)
	{
		// One-to-one: returns false and changes nothing if this key already has a class, or if the
		// class already holds a primary key in its slot 19.
		if (links [LINK_PRIMARY_OF_CLASS_INDEX] != null || ((MIRObject)destination).links [19] != null) return false;
		links [LINK_PRIMARY_OF_CLASS_INDEX] = destination;
		((MIRObject)destination).links [19] = this;
		return true;
	}
	
	/** PrimaryOfClasss
	 * Returns the Class of which this key is the primary key.
	 * @return MIRClass - the associated object or null
	 */
	public final MIRClass getPrimaryOfClass ()
	{
		return (MIRClass)links [LINK_PRIMARY_OF_CLASS_INDEX];
	}
	
	public final boolean removePrimaryOfClass ()
	{
		if (links [LINK_PRIMARY_OF_CLASS_INDEX] == null) return false;
		((MIRObject)links [LINK_PRIMARY_OF_CLASS_INDEX]).links [19] = null;
		links [LINK_PRIMARY_OF_CLASS_INDEX] = null;
		return true;
	}
	
	
	/** ForeignKeys
	 * Foreign keys linked to the candidate key
	 * 
	 *
	 */ 
	final static byte LINK_FOREIGN_KEY_FACTORY_TYPE = 0;
	public final static short LINK_FOREIGN_KEY_ID = (short)34;
	public final static byte LINK_FOREIGN_KEY_INDEX = (byte)16;

	public final boolean addForeignKey (MIRForeignKey destination)
	{
		// The foreign key holds the single-valued end in its slot 16, pointing at this key, while
		// slot 16 here holds the collection of foreign keys.
		return destination.addUNLink ((byte)16, LINK_FOREIGN_KEY_INDEX, LINK_FOREIGN_KEY_FACTORY_TYPE, this);
	}
	
	public final int getForeignKeyCount ()
	{
		if (links [LINK_FOREIGN_KEY_INDEX] == null) return 0;
		return ((MIRCollection)links [LINK_FOREIGN_KEY_INDEX]).size ();
	}
	
	public final boolean containsForeignKey (MIRForeignKey destination)
	{
		if (links [LINK_FOREIGN_KEY_INDEX] == null) return false;
		return ((MIRCollection)links [LINK_FOREIGN_KEY_INDEX]).contains (destination);
	}
	
	public final MIRForeignKey getForeignKey (String name)
	{
		if (links [LINK_FOREIGN_KEY_INDEX] == null) return null;
		return (MIRForeignKey)((MIRCollection)links [LINK_FOREIGN_KEY_INDEX]).get (name);
	}
	
	public final MIRIterator getForeignKeyIterator ()
	{
		if (links [LINK_FOREIGN_KEY_INDEX] == null) return new MIRNullIterator (null);
		return ((MIRCollection)links [LINK_FOREIGN_KEY_INDEX]).readOnlyIterator ();
	}
	
	public final boolean removeForeignKey (MIRForeignKey destination)
	{
		return removeNULink (LINK_FOREIGN_KEY_INDEX, (byte)16, destination);
	}
	
	public final void removeForeignKeys ()
	{
		if (links [LINK_FOREIGN_KEY_INDEX] != null)
	{
			removeAllNULink (LINK_FOREIGN_KEY_INDEX, (byte)16);
		}
	}
	

	// metaData
		
	protected static MIRMetaClass metaClass = new MIRMetaClass (MIRKey.metaClass, (short)21, false, 1, 2);
	
	static
	{
		new MIRMetaAttribute (metaClass, ATTR_UNIQUE_KEY_INDEX, ATTR_UNIQUE_KEY_ID, "UniqueKey", "java.lang.Boolean", null, new Boolean (false));
		
		// Factory types -1 and 0 match the LINK_*_FACTORY_TYPE constants for the primary class and
		// the foreign keys.
		new MIRMetaLink (metaClass, LINK_PRIMARY_OF_CLASS_INDEX, LINK_PRIMARY_OF_CLASS_ID, "PrimaryOf", true, (byte)0, (byte)-1, (short)13, (short)43);
		new MIRMetaLink (metaClass, LINK_FOREIGN_KEY_INDEX, LINK_FOREIGN_KEY_ID, "", false, (byte)1, (byte)0, (short)22, (short)122);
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
	
	public String getDisplayName ()
	{
		MIRClass c = getPrimaryOfClass ();
		// For example, a primary class named Customer yields pk_Customer.
		if (c != null) return "pk_" + c.getName ();
		
		// otherwise use the key attribute with lowest position, then lowest name in alphabetical order
		MIRAttribute a1 = null; 
		MIRIterator it = getAttributeIterator ();
		MIRAttribute a;
		while (it.hasNext ())
		{
			a = (MIRAttribute) it.next ();
			// Keeps the lowest position, with ties broken by the smaller name: among (2, b), (1,
			// z) and (1, a), it keeps a.
			if (a1 == null || a.getPosition () < a1.getPosition () || (a.getPosition () == a1.getPosition () && a.getName ().compareTo (a1.getName ()) < 0))
			{
				a1 = a;
			}
		}
		// With an associated class Order and chosen attribute a, the result is ck_Order_a; with
		// neither, it is plain ck.
		StringBuffer buf = new StringBuffer ("ck");
		if (getAssociatedClass () != null) buf.append("_").append(getAssociatedClass ().getName ());
		if (a1 != null) buf.append("_").append(a1.getName ());
		return buf.toString ();
	} 
}
