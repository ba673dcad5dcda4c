/*
 * Represents a repository node that keeps two many-valued link sets, property element type scopes
 * and folders, on top of the author, modifier and timestamp fields it inherits. Each set lives in
 * a slot of the inherited links array that stays null until something is linked, so each reader
 * checks for null first. Links are added by calling addUNLink on the destination and removed
 * through the inherited removeNULink helpers. The static block registers both link kinds in the
 * class's metaClass.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

public class MIRRepository extends MIRRepositoryObject
{
//Constructors
	public MIRRepository( ) { init(); }
	
	/**
	 * Runs init before setFrom so the copy lands on an initialized object; clone depends on this
	 * constructor.
	 */
	public MIRRepository(MIRRepository right) { init(); setFrom(right); }

	public Object clone() { return new MIRRepository(this); }
   
//Methods
	public short getElementType() { return 156; }

	/**
	 * Accepts any MIRRepository and defers to the inherited finalEquals, which compares author,
	 * modifier and the parent's fields; creation and modification times are not compared.
	 */
	public boolean equals(Object object)
	{
		if( object instanceof MIRRepository ) return finalEquals((MIRRepository) object);
		else return false;
	}

	public static final byte nbAttributes = 11;

	/**
	 * One more than the highest link index this class uses (5).
	 */
	public static final byte nbLinks = 6;

//PropertyElementTypeScope
	//Properties
	static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = 1;
	
	public static final short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 427;
	
	public static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 4;
	
	//Methods
	public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
		{ return destination.addUNLink((byte)2,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,(byte)1,this); }

	/**
	 * An unset slot means nothing was ever linked, so this returns 0 instead of calling size on
	 * null.
	 */
	public final int getPropertyElementTypeScopeCount()
		{ if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return 0; return ( (MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).size(); }

	public final boolean containsPropertyElementTypeScope(MIRPropertyElementTypeScope destination)
	{
		if( links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return false;
		return ( (MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).contains(destination);
	}

	public final MIRPropertyElementTypeScope getPropertyElementTypeScope(String name)
		{ if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return null; return (MIRPropertyElementTypeScope) ( (MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).get(name); }

	/**
	 * With no slot an empty MIRNullIterator comes back rather than null, so callers can always
	 * loop over the result.
	 */
	public final MIRIterator getPropertyElementTypeScopeIterator()
		{ if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]==null) return new MIRNullIterator(null); return ( (MIRCollection) links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).readOnlyIterator(); }

	/**
	 * Uses the same byte 2 that addPropertyElementTypeScope passes, so both calls address the same
	 * link.
	 */
	public final boolean removePropertyElementTypeScope(MIRPropertyElementTypeScope destination)
		{ return removeNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,(byte)2,destination); }

	/**
	 * The helper is only called when the slot exists; an empty repository is left as it is.
	 */
	public final void removePropertyElementTypeScopes()
		{ if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]!=null) removeAllNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,(byte)2); }

//Folder
	//Properties
	static final byte LINK_FOLDER_FACTORY_TYPE = 1;
	
	public static final short LINK_FOLDER_ID = 402;
	
	public static final byte LINK_FOLDER_INDEX = 5;
	
	//Methods
	public final boolean addFolder(MIRFolder destination)
		{ return destination.addUNLink((byte)7,LINK_FOLDER_INDEX,(byte)1,this); }

	//Folder [Method] count
	public final int getFolderCount()
		{ if(links[LINK_FOLDER_INDEX]==null) return 0; return ( (MIRCollection) links[LINK_FOLDER_INDEX]).size(); }

	public final boolean containsFolder(MIRFolder destination)
	{
		if( links[LINK_FOLDER_INDEX]==null) return false;
		return ( (MIRCollection) links[LINK_FOLDER_INDEX]).contains(destination);
	}

	public final MIRFolder getFolder(String name)
		{ if(links[LINK_FOLDER_INDEX]==null) return null; return (MIRFolder) ( (MIRCollection) links[LINK_FOLDER_INDEX]).get(name); }

	public final MIRIterator getFolderIterator()
		{ if(links[LINK_FOLDER_INDEX]==null) return new MIRNullIterator(null); return ( (MIRCollection) links[LINK_FOLDER_INDEX]).readOnlyIterator(); }

	/**
	 * Byte 7 matches the value addFolder passes, pairing removal with addition.
	 */
	public final boolean removeFolder(MIRFolder destination)
		{ return removeNULink(LINK_FOLDER_INDEX,(byte)7,destination); }

	public final void removeFolders()
		{ if(links[LINK_FOLDER_INDEX]!=null) removeAllNULink(LINK_FOLDER_INDEX,(byte)7); }

	/**
	 * Parent is the MIRRepositoryObject metaClass and 156 matches getElementType; the last two
	 * arguments match the none and two members registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRepositoryObject.metaClass,(short)156,false,0,2);

	static
	{
	//PropertyElementTypeScope [Link]
		new MIRMetaLink( metaClass,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX,LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID,"",false,(byte)3,(byte)1,(short)69,(short)428 );
	//Folder [Link]
		new MIRMetaLink( metaClass,LINK_FOLDER_INDEX,LINK_FOLDER_ID,"",false,(byte)3,(byte)1,(short)157,(short)401 );
		// init runs only after both links have been constructed against metaClass.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

}
