/*
 * Represents a SQL view column as a structural feature. It holds an expression string and one
 * optional link to the source feature it comes from. The link sits in a single slot of the
 * inherited links array. Removing it also deletes this attribute from slot 13 of the linked
 * feature.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

public class MIRSQLViewAttribute extends MIRStructuralFeature
{
//Constructors
	public MIRSQLViewAttribute( ) { init(); }

	public MIRSQLViewAttribute(MIRSQLViewAttribute right) { init(); setFrom(right); }

	public Object clone() { return new MIRSQLViewAttribute(this); }

//Methods
	public short getElementType() { return 26; }

	/**
	 * The parent's state is copied first, then the expression; a src of another type fails the
	 * cast.
	 */
	public void setFrom(MIRObject src)
	{
		super.setFrom(src);
		aExpression = ((MIRSQLViewAttribute ) src).aExpression;
	}

	public final boolean finalEquals(MIRSQLViewAttribute right)
	{
		boolean result;
		if(right==null) return false;
		// The expression is never null because setExpression maps null to "", so equals is always
		// safe to call here.
		result = aExpression.equals(right.aExpression) && super.finalEquals(right);
		return result;
	}

	public boolean equals(Object object)
	{
		if( object instanceof MIRSQLViewAttribute ) return finalEquals((MIRSQLViewAttribute) object);
		else return false;
	}

	public static final byte nbAttributes = 15;

	public static final byte nbLinks = 17;

	//Attributes
	//Expression
	transient protected String aExpression = "";
	
	public static final short ATTR_EXPRESSION_ID = 149;
	
	public static final byte ATTR_EXPRESSION_INDEX = 14;
	
	//Methods
	public final void setExpression(String value)
	{
		if(value==null) aExpression = "";
		else aExpression = value;
	}

	public final String getExpression()
		{ return aExpression; }

//SourceFeature
	//Properties
	static final byte LINK_SOURCE_FEATURE_FACTORY_TYPE = -1;
	
	public static final short LINK_SOURCE_FEATURE_ID = 228;
	
	public static final byte LINK_SOURCE_FEATURE_INDEX = 16;
	
	//Methods
	public final boolean addSourceFeature(MIRFeature destination)
		{ return addUNLink(LINK_SOURCE_FEATURE_INDEX,(byte)13,(byte)0,destination); }

	/**
	 * Null until addSourceFeature has linked a feature.
	 */
	public final MIRFeature getSourceFeature()
		{ return (MIRFeature) links[LINK_SOURCE_FEATURE_INDEX]; }

	public final boolean removeSourceFeature()
	{
		// Returns false without touching anything when no source is linked.
		if(links[LINK_SOURCE_FEATURE_INDEX]==null) return false;
		((MIRCollection)((MIRObject ) links[LINK_SOURCE_FEATURE_INDEX]).links[13]).remove(this);
		// Cleared after the feature's slot 13, the value addSourceFeature passes, has dropped this
		// attribute.
		links[LINK_SOURCE_FEATURE_INDEX]=null;
		return true;
	}

	/**
	 * Parent is the MIRStructuralFeature metaClass and 26 matches getElementType; the final 1 and
	 * 1 match the one attribute and one link registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass,(short)26,false,1,1);

	static
	{
	//Expression [Attribute]
		new MIRMetaAttribute( metaClass,ATTR_EXPRESSION_INDEX,ATTR_EXPRESSION_ID,"Expression","java.lang.String",null,"" );
	//SourceFeature [Link]
		new MIRMetaLink( metaClass,LINK_SOURCE_FEATURE_INDEX,LINK_SOURCE_FEATURE_ID,"Source",true,(byte)0,(byte)-1,(short)77,(short)116 );
		// init runs after both members are registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

}
