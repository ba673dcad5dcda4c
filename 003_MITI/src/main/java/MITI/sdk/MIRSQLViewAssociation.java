/*
 * Describes a relationship that joins one source classifier to one destination SQL view entity and
 * carries a table sequence number and an alias name. Each end is a single-valued slot in the
 * inherited links array. Adding goes through addUNLink on this object. Removal first deletes this
 * association from the collection at a fixed slot of the linked object, then clears its own slot.
 * Copying, equality and the display name all read these same fields and slots.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRSQLViewAssociation extends MIRRelationship
{
//Constructors
	public MIRSQLViewAssociation( ) { init(); }

	public MIRSQLViewAssociation(MIRSQLViewAssociation right) { init(); setFrom(right); }

	public Object clone() { return new MIRSQLViewAssociation(this); }

//Methods
	public short getElementType() { return 27; }

	/**
	 * The parent's fields are copied first; a src that is not a MIRSQLViewAssociation throws
	 * ClassCastException at the cast.
	 */
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		aSQLTableSequence = ((MIRSQLViewAssociation ) src).aSQLTableSequence;
		aAliasName = ((MIRSQLViewAssociation ) src).aAliasName;
	}

	public final boolean finalEquals(MIRSQLViewAssociation right)
	{
		boolean result;
		if(right==null) return false;
		// The sequence is a short, so == compares values; the alias uses equals. For example,
		// sequence 1 versus 2 fails before the parent is consulted.
		result = aSQLTableSequence==right.aSQLTableSequence && aAliasName.equals(right.aAliasName) && super.finalEquals(right);
		return result;
	}

	public boolean equals(Object object)
	{
		if( object instanceof MIRSQLViewAssociation ) return finalEquals((MIRSQLViewAssociation) object);
		else return false;
	}

	public static final byte nbAttributes = 13;

	/**
	 * One more than the highest link index used here (14).
	 */
	public static final byte nbLinks = 15;

	//Attributes
	//SQLTableSequence
	transient protected short aSQLTableSequence = 1;
	
	public static final short ATTR_SQL_TABLE_SEQUENCE_ID = 148;
	
	public static final byte ATTR_SQL_TABLE_SEQUENCE_INDEX = 11;
	
	//Methods
	public final void setSQLTableSequence(short value)
		{ aSQLTableSequence = value; }

	public final short getSQLTableSequence()
		{ return aSQLTableSequence; }

	//AliasName
	transient protected String aAliasName = "";
	
	public static final short ATTR_ALIAS_NAME_ID = 218;
	
	public static final byte ATTR_ALIAS_NAME_INDEX = 12;
	
	//Methods
	public final void setAliasName(String value)
	{
		// Null is stored as "", which keeps the equals call in finalEquals from hitting null.
		if(value==null) aAliasName = "";
		else aAliasName = value;
	}

	public final String getAliasName()
		{ return aAliasName; }

//DestinationSQLViewEntity
	//Properties
	static final byte LINK_DESTINATIONSQL_VIEW_ENTITY_FACTORY_TYPE = -1;
	
	public static final short LINK_DESTINATIONSQL_VIEW_ENTITY_ID = 226;
	
	public static final byte LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX = 13;
	
	//Methods
	public final boolean addDestinationSQLViewEntity(MIRSQLViewEntity destination)
		{ return addUNLink(LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX,(byte)19,(byte)0,destination); }

	/**
	 * Returns null until addDestinationSQLViewEntity has filled the slot.
	 */
	public final MIRSQLViewEntity getDestinationSQLViewEntity()
		{ return (MIRSQLViewEntity) links[LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX]; }

	public final boolean removeDestinationSQLViewEntity()
	{
		// Returns false when nothing is linked, so calling this twice is harmless.
		if(links[LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX]==null) return false;
		((MIRCollection)((MIRObject ) links[LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX]).links[19]).remove(this);
		// Cleared only after the entity's collection at slot 19 has dropped this object; 19 is the
		// same value addDestinationSQLViewEntity passes.
		links[LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX]=null;
		return true;
	}

//SourceClassifier
	//Properties
	static final byte LINK_SOURCE_CLASSIFIER_FACTORY_TYPE = -1;
	
	public static final short LINK_SOURCE_CLASSIFIER_ID = 227;
	
	public static final byte LINK_SOURCE_CLASSIFIER_INDEX = 14;
	
	//Methods
	public final boolean addSourceClassifier(MIRClassifier destination)
		{ return addUNLink(LINK_SOURCE_CLASSIFIER_INDEX,(byte)16,(byte)0,destination); }

	public final MIRClassifier getSourceClassifier()
		{ return (MIRClassifier) links[LINK_SOURCE_CLASSIFIER_INDEX]; }

	public final boolean removeSourceClassifier()
	{
		if(links[LINK_SOURCE_CLASSIFIER_INDEX]==null) return false;
		((MIRCollection)((MIRObject ) links[LINK_SOURCE_CLASSIFIER_INDEX]).links[16]).remove(this);
		// Slot 16 on the classifier side matches the value addSourceClassifier passes.
		links[LINK_SOURCE_CLASSIFIER_INDEX]=null;
		return true;
	}

	/**
	 * The last two arguments match the two attributes and two links registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass,(short)27,false,2,2);

	static
	{
	//SQLTableSequence [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_SQL_TABLE_SEQUENCE_INDEX,ATTR_SQL_TABLE_SEQUENCE_ID,"SQLTableSequence","java.lang.Short",null,new Short((short)1) );
	//AliasName [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_ALIAS_NAME_INDEX,ATTR_ALIAS_NAME_ID,"AliasName","java.lang.String",null,"" );
	//DestinationSQLViewEntity [Link]
		new MIRMetaLink( metaClass,LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX,LINK_DESTINATIONSQL_VIEW_ENTITY_ID,"Destination",true,(byte)1,(byte)-1,(short)25,(short)229 );
	//SourceClassifier [Link]
		new MIRMetaLink( metaClass,LINK_SOURCE_CLASSIFIER_INDEX,LINK_SOURCE_CLASSIFIER_ID,"Source",true,(byte)1,(byte)-1,(short)75,(short)66 );
		metaClass.init();
	}
	
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

	/**
	 * Joins the source and destination names with an underscore and leaves out any end that is
	 * unset. A source named ORDERS with no destination gives "ORDERS_", and with neither end set
	 * the result is "_"; 30 is only the buffer's starting capacity.
	 */
	public String getDisplayName()
	{
		StringBuffer buf=new StringBuffer(30);
		if (getSourceClassifier()!=null)	buf.append(getSourceClassifier().getName());
		buf.append("_");
		if (getDestinationSQLViewEntity()!=null) buf.append(getDestinationSQLViewEntity().getName());
		return buf.toString();
	}
}
