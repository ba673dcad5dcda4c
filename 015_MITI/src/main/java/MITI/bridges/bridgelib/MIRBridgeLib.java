package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRepository;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRType;
import MITI.sdk.MIR_Object;
import MITI.sdk.mix.MIRMIXExport;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class MIRBridgeLib {
     public static final String UDP_BRIDGE_FLAT_FILE_USAGE = "FlatFile Metadata";
     public static final String UDP_BRIDGE_FLAT_FILE_IS_DELIMITED = "Is delimited";
     public static final String UDP_BRIDGE_FLAT_FILE_DELIMITER = "Delimiter";
     public static final String UDP_BRIDGE_FLAT_FILE_SKIP_ROWS = "Skip first rows";
     public static final String UDP_BRIDGE_FLAT_FILE_CODEPAGE = "Code Page";
     public static final String UDP_BRIDGE_FLAT_FILE_CONSEQ_DELIM_AS_ONE = "Treat consequent delimiters as one";
     public static final String UDP_BRIDGE_FLAT_FILE_ESCAPE = "Escape character";
     public static final String UDP_BRIDGE_FLAT_FILE_NULL = "Null character";
     public static final String UDP_BRIDGE_FLAT_FILE_SKIP_CHARS_BEFORE = "Skip chars before";
     public static final String UDP_BRIDGE_FLAT_FILE_SKIP_CHARS_AFTER = "Skip chars after";
     public static final String UDP_BRIDGE_FLAT_FILE_TRIM_STRING = "Trim spaces from the text";
     public static final String UDP_BRIDGE_FLAT_FILE_PADDING = "Padding chars";
     public static final String UDP_BRIDGE_FLAT_FILE_PICTURE = "Picture";
    
     public static final String UDP_BRIDGE_TRANSFORMATION_USAGE = "Transformation Control";
     public static final String UDP_BRIDGE_TRANSFORMATION_CONTROL_CONDITION = "Control condition";
     public static final String UDP_BRIDGE_TRANSFORMATION_JOIN_TYPE = "Join type";
     public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_NORMAL = "Normal join";
     public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_LEFT = "Left outer join";
     public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_RIGHT = "Right outer join";
     public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_FULL = "Full outer join";
     public static final String UDP_BRIDGE_TRANSFORMATION_JOINER_SORTED = "Is input sorted"; 
     public static final String BRIDGE_TRANSFORMATION_JOINER_INPUT_LEFT = "LEFT"; 
     public static final String BRIDGE_TRANSFORMATION_JOINER_INPUT_RIGHT = "RIGHT"; 
     
    /**
     * Utility method to retrieve a given MIRPropertyElementTypeScope from an object. If none is available, null can
     * be returned or created
     * 
     * @param object The given object. Currently only supported for MIRModel and MIRRepository.
     * @param scope The scope we are looking for.
     * @param createAllowed Creation of the scope is allowed.
     * @return The scope if available or created. Null is not available.
     */
    private static MIRPropertyElementTypeScope fetchPropertyElementTypeScope(MIRObject object, short scope, boolean createAllowed) {
	// Returns the first scope whose code equals the requested one; with createAllowed, a missing
	// scope is created and attached to the same model or repository.
	MIRPropertyElementTypeScope propertyScope = null;
	
	MIRIterator iter = null;
	    if (object instanceof MIRModel) {
		iter = ((MIRModel)object).getPropertyElementTypeScopeIterator();
	    }
	    else if (object instanceof MIRRepository) {
		iter = ((MIRRepository)object).getPropertyElementTypeScopeIterator();
	    }
	// iter stays null when object is neither a MIRModel nor a MIRRepository, so other objects fail
	// here.
	while (iter.hasNext()) {
	    propertyScope = (MIRPropertyElementTypeScope)iter.next();
	    if (propertyScope.getScope() == scope) {
		return propertyScope;
	    }
	}

	if (createAllowed) {
	    propertyScope = new MIRPropertyElementTypeScope();
	    propertyScope.setScope(scope);
	    if (object instanceof MIRModel) {
		((MIRModel)object).addPropertyElementTypeScope(propertyScope);
	    }
	    else if (object instanceof MIRRepository) {
		((MIRRepository)object).addPropertyElementTypeScope(propertyScope);
	    }
	    return propertyScope;
	}
	else {
	    return null;
	}
    }
   
    public static MIRPropertyType fetchPropertyType(MIRModel model, short scope, String name, byte designLevel, String usage, String group, String datatype, boolean createAllowed) {
	return _fetchPropertyType(model, scope, name, designLevel, usage, group, datatype, createAllowed);
    }
    public static MIRPropertyType fetchPropertyType(MIRRepository directory, short scope, String name, byte designLevel, String usage, String group, String datatype, boolean createAllowed) {
	return _fetchPropertyType(directory, scope, name, designLevel, usage, group, datatype, createAllowed);
    }
  
    /**
     * Utility method to fetch a MIRPropertyType from the parent model or directory of a MIRModelObject.
     * 
     * @param object The scope where we are searching at. Currently only MIRRepository and MIRModel are supported.
     * @param scope The supported scope.
     * @param name The name of the property type.
     * @param designLevel The design level of the property type.
     * @param usage The usage string of the property type.
     * @param group The group string of the property type.
     * @param datatype The dataType string of the property type.
     * @param createAllowed Property type is created when not available.
     * @return The property type if available or created; null is not available.
     */
    private static MIRPropertyType _fetchPropertyType(MIRObject object, short scope, String name, byte designLevel, String usage, String group, String datatype, boolean createAllowed) {
	MIRPropertyElementTypeScope propertyScope = fetchPropertyElementTypeScope(object, scope, createAllowed);
	if(propertyScope == null) {
	    return null;
	}
  	
	MIRPropertyType propertyType = null;
	MIRPropertyType current = null;
	MIRIterator iter = propertyScope.getPropertyTypeIterator();
	while (iter.hasNext()) {
	    current = (MIRPropertyType)iter.next();
	    
	    // Name, usage and group must all match exactly; datatype plays no part in finding an
	    // existing type, so a different datatype reuses the found type.
	    if (current.getName().compareTo(name) == 0
		&& current.getUsage().compareTo(usage) == 0
		&& current.getGroup().compareTo(group) == 0) {
		// A stored design level of 0 matches any requested level, and an exact level match is
		// taken at once.
		if (current.getDesignLevel() == 0 || current.getDesignLevel() == designLevel) {
		    return current;
		}
		else {
		    // When the caller asks for level 0, a name, usage and group match at another level is
		    // kept as a fallback, but an exact or level 0 entry seen later in the loop still wins.
		    if (designLevel == 0) {
			propertyType = current;
		    }
		}
	    }
	}
	if (propertyType != null) {
	    return propertyType;
	}
	
	// If found not, it has to be created
	if (createAllowed) {
	    propertyType = new MIRPropertyType();
	    propertyType.setName(name);
	    propertyType.setDesignLevel(designLevel);
	    propertyType.setUsage(usage);
	    propertyType.setGroup(group);
	    propertyType.setDataType(datatype);
	    // Linking to the scope is what makes the new type findable by the loop above on the next
	    // call.
	    propertyType.addPropertyElementTypeScope(propertyScope);
	    return propertyType;
	}
	else {
	    return null;
	}
    }
    
    /**
     * Utility method for setting the value of a propertyType for a given a MIRModelObject.
     * <BR>
     * Only creates one MIRPropertyValue.
     * @param propertyType The given propertyType.
     * @param value The given value.
     * @param target The target object, where the property will be set.
     * @return The created property value.
     */
    public static MIRPropertyValue setPropertyValue(MIRPropertyType propertyType, String value, MIRElement target) {
	// A new value is created on every call, so calling twice for one type and target attaches two
	// values; getPropertyValue then returns whichever the iterator yields first.
	MIRPropertyValue propertyValue = new MIRPropertyValue();
	propertyValue.setValue(value);
	propertyValue.addPropertyType(propertyType);
	propertyValue.addElement(target);
	return propertyValue;
    }

    /**
     * This method searches for a MIRPropertyValue from a MIRModelObject - if no property value is
     * given a "" String is returned.
     * 
     * @param propertyType The property type.
     * @param target  The target object, where the property is set.
     * @return The value string of the property value. Empty string, if not found.
     */
    public static String getPropertyValueValue(MIRPropertyType propertyType, MIRElement target) {
	MIRPropertyValue propertyValue = getPropertyValue(propertyType, target);
	if (propertyValue != null) {
	    return propertyValue.getValue();
	}
	return new String("");
    }

    public static MIRPropertyValue getPropertyValue(MIRPropertyType propertyType, MIRElement target) {
	Iterator propertyValueIterator = target.getPropertyValueIterator();
	while (propertyValueIterator.hasNext()) {
	    MIRPropertyValue propertyValue = (MIRPropertyValue)propertyValueIterator.next();
	    // Types are compared by identity, not by name, so the same MIRPropertyType instance used
	    // to set the value must be passed here.
	    if (propertyValue.getPropertyType() == propertyType) {
		return propertyValue;
	    }
	}
	return null;
    }
    
    /**
     * Utility method returning the physical name of a given object. If the physical
     * name is null or empty "", the name is returned.
     *  
     * @param element The given MIRModelObject.
     * @return It returns the physical name or name if physical name is not set. It returns null if object is null.
     */
    public static String getPhysicalName(MIRModelObject element) {
	String name = null;
	if (element != null) {
	    name = element.getPhysicalName();
	    if (name == null || name.length() == 0) {
		name = element.getName();
	    }
	}
	return name;
    }

    /**
     * Returns the physical name. It also quotes with "" if containing a space " ".
     * 
     * @param mo The given MIRModelObject.
     * @return String The string already quoted, if it contains a space " ".
     */
    public static String getQuotedPhysicalName(MIRModelObject mo) {
        if (mo.getPhysicalName().length() == 0) {
            return getQuotedString(mo.getName());
        }
        else {
            return getQuotedString(mo.getPhysicalName());
        }
    }
    /**
     * Parses the string for containing spaces " ". If containing spaces,
     * the string is quoted with "" and returned.
     * 
     * @param text The given String.
     * @return String The string already quoted (if it has an embedded space); unchanged otherwise.
     */
    public static String getQuotedString(String text) {
        if (text.indexOf(" ") != -1) {
            String quoted = "\"" + text + "\"";
            return quoted;
        }
        return text;
    }
    
    
    /**
     * This method determines the Domain associated with a Feature, if any. The Domain is returned.
     * 
     * @param aFeature The feature to be tested.
     * @return The Domain associated with the Feature, or null. 
     */
    public static MIRDerivedType getDomain(MIRFeature aFeature) {
	MIRType aType = aFeature.getType();
	if (aType == null) {
	    return null;
	}
	MIRType actualType = aType.getActualType();
	// Element type 5 is a derived type; skip derived types that are not user defined
	for (; actualType != null && actualType.getElementType() == 5 && 
		!((MIRDerivedType)actualType).getUserDefined(); 
	actualType = ((MIRDerivedType)actualType).getDerivedFromConcreteType()) {
	}
	// Only a user defined derived type is returned as the domain; a chain ending in a non derived
	// type yields null.
	if (actualType != null && actualType.getElementType() == 5) {
	    return (MIRDerivedType)actualType;
	}
	return null;
    }

    // "multiplicity" is an expression that ranges in values from a lower to an upper bound inclusive
    // using the ".." string as a separator. Examples: 1, 0..1, 2..4, 3..*, n
    // "*" and "n" are decoded as CARD_N
    public static int CARD_UNSPECIFIED = Integer.MAX_VALUE;
    public static int CARD_UNKNOWN = CARD_UNSPECIFIED-1;
    public static int CARD_N = CARD_UNSPECIFIED-2;
    /**
     * Java passes Integer references by value and Integer is immutable, so the assignments to min
     * and max never reach the caller; only the returned boolean carries a result. Null, empty or
     * "0" count as unspecified and return true.
     */
    public static boolean decodeMultiplicity(String multiplicity, Integer min, Integer max) {
	if (multiplicity == null 
	    || multiplicity.length() == 0
	    || multiplicity.compareTo("0") == 0) {
	    min = max = new Integer(CARD_UNSPECIFIED);
	    return true;
	}
	// A single value with no ".." gives min equal to max, e.g. "3" gives 3..3 and "*" gives
	// CARD_N..CARD_N.
	int dot = multiplicity.indexOf("..");
	if (dot == -1) {
	    int val = decodeCardinality(multiplicity);
	    if (val == CARD_UNKNOWN) {
		min = max = new Integer(CARD_UNKNOWN);
		return false;
	    }
	    min = max = new Integer(val);
	    return true;
	} 
	// For "2..4" the dot index is 1, so minString is "2" and maxString starts two characters later
	// as "4". "3..*" decodes to 3 and CARD_N.
	String minString = multiplicity.substring(0, dot);
	String maxString = multiplicity.substring(dot + 2, multiplicity.length());
	int valMin = decodeCardinality(minString);
	int valMax = decodeCardinality(maxString);
	// Either bound failing to parse makes the whole multiplicity unknown and returns false.
	if (valMin == CARD_UNKNOWN || valMax == CARD_UNKNOWN) {
	    min = max = new Integer(CARD_UNKNOWN);
	    return false;
	}
	min = new Integer(valMin);
	max = new Integer(valMax);
	return true;
    }
    /**
     * Inverse of decodeMultiplicity: an unspecified or unknown min gives "0", CARD_N gives "*" or
     * "n", and equal bounds collapse to one number, e.g. (2,2) gives "2" and (3,CARD_N) gives
     * "3..*".
     */
    public static String buildMultiplicity(int min, int max) {
	if (min == CARD_UNSPECIFIED || min == CARD_UNKNOWN) {
	    return "0";
	} else if (min == CARD_N) {
	    if (max == CARD_N) {
		return "n";
	    }
	    return "*.." + max;
	}
	if (max == CARD_N) {
	    return min + ".." + "*";
	}
	if (min == max) {
	    return "" + min;
	}
	return min + ".." + max;
    }
    /**
     * Only "*" and "n" mean many; anything Integer.parseInt rejects, including an empty side such
     * as "..5", maps to CARD_UNKNOWN.
     */
    private static int decodeCardinality(String cardinality) {
	if (cardinality.compareTo("*") == 0 || cardinality.compareTo("n") == 0) {
	    return CARD_N;
	}
	try {
	    int card = Integer.parseInt(cardinality);
	    return card;
	} catch (NumberFormatException nfe) {
	    return CARD_UNKNOWN;
	}
    }
    
    /**
     * Returns the first role of the association that is not the given one, so it suits binary
     * associations; with one role only, null is returned.
     */
    public static MIRAssociationRole findReverseRole(MIRAssociationRole associationRole) {
	MIRAssociation association = associationRole.getAssociation();
	MIRIterator iter = association.getAssociationRoleIterator();
    	while (iter.hasNext()) {
    	    MIRAssociationRole reverseRole = (MIRAssociationRole)iter.next();
    	    if (reverseRole != associationRole) {
    		return reverseRole;
    	    }
    	}
    	return null;
    }
    
    public static boolean isMany(MIRAssociationRole obj)
    {
    	// Anything other than exactly "1", "0" or "0..1" counts as many, including "1..1" and
    	// unparseable text.
    	if (   obj.getMultiplicity().compareTo("1")!=0  
		&& obj.getMultiplicity().compareTo("0")!=0
		&& obj.getMultiplicity().compareTo("0..1")!=0	
	   )
    	{
	    return true;	
    	};
    	
    	return false;
    }
    
    public static MIRBusinessRule findAssociatedBusinessRule(MIRModelObject aModelObject, byte mirBusinessRuleType) {
    	MIRIterator iter = aModelObject.getAssociatedBusinessRuleIterator();
    	while (iter.hasNext()) {
    	    MIRBusinessRule rule = (MIRBusinessRule)iter.next();
    	    if (rule.getType() == mirBusinessRuleType) {
    		return rule;
    	    }
    	}
    	return null;
    }
    
    public static MIRAttribute findParentAttribute(MIRAttribute attribute, MIRForeignKey foreignKey) {
	if (attribute == null || foreignKey == null) {
	    return null;
	}
	MIRCandidateKey candidateKey = foreignKey.getCandidateKey();
	if (candidateKey == null) {
	    return null;
	}
	if (!foreignKey.containsAttribute(attribute)) {
	    return null;
	}
	MIRAttribute parentAttribute = null;
	// An explicit role name map bound to this foreign key takes priority over matching by name.
	MIRIterator iter = attribute.getDestinationOfAssociationRoleNameMapIterator();
	while (iter.hasNext()) {
	    MIRAssociationRoleNameMap arnm = (MIRAssociationRoleNameMap)iter.next();
	    if (arnm.getForeignKey() == foreignKey) {
		parentAttribute = arnm.getSourceAttribute();
		break;
	    }
	}
	// Without a map entry, the parent is the candidate key attribute with the same name; a name
	// match is not checked against the key again since it comes from the key itself.
	if (parentAttribute == null) {
	    iter = candidateKey.getAttributeIterator();
	    while (iter.hasNext()) {
		MIRAttribute tmp = (MIRAttribute)iter.next();
		if (tmp.getName().compareTo(attribute.getName()) == 0) {
		    parentAttribute = tmp;
		    break;
		}
	    }
	}
	else {
	    // Need to check that the parent attribute is part of the parent key
	    if (!candidateKey.containsAttribute(parentAttribute)) {
		return null;
	    }
	}
	return parentAttribute;
    }
    
    public static MIRObject readMirFile(String filepath, MIRLogger log)
	throws Exception {
	MIRObject anObject = null;
	
	// Read the file:
	if (filepath.toLowerCase().endsWith(".xml")) {
	    anObject = new MIRMIXImport(true).run(new java.io.File(filepath), log);
	} else {
	    MBCM.UNKNOWN_MIR_FILE_EXTENSION.log(log, filepath);
	}
	return anObject;
    }
    // Coordinates (used for bridges that keep coordinates as properties instead of projections)
    public static class Point2D {
    	public int x;
    	public int y;
    	public Point2D(int x, int y) {
    	    this.x = x;
    	    this.y = y;
    	}
    	public Point2D(MIRPresentationElement p) {
    	    if (p != null && p instanceof MIRProjection) {
    		MIRProjection pp = (MIRProjection)p;
    		this.x = pp.getX();
    		this.y = pp.getY();
    	    }
    	    else {
    		this.x = 0;
    		this.y = 0;
    	    }
    	}
    	/**
    	 * Expects exactly "(x,y)": the first and last characters are dropped unchecked, and non
    	 * numeric parts return null.
    	 */
    	public static Point2D decodeMIRString(String s) { // Parses a point in format (x,y)
    	    int comma = s.indexOf(',');
    	    String xText = s.substring(1, comma);
    	    String yText = s.substring(comma+1, s.length()-1);
    	    int parsedX, parsedY;
    	    try {
    	    	parsedX = Integer.parseInt(xText);
    	    	parsedY = Integer.parseInt(yText);
    	    }
	    catch (NumberFormatException nfe) {
	    	return null;
	    }
    	    return new Point2D(parsedX, parsedY);
    	}
    	public String encodeMIRString() {
    	    return new StringBuffer().append("(").append(x).append(",").append(y).append(")").toString();
    	}
    	/**
    	 * A cast failure means obj is not a Point2D, so false is returned; a null obj casts fine
    	 * and then throws on pt.x, also giving false.
    	 */
    	public boolean equals(Object obj) {
    		boolean bError = false;
    		try { 
    			Point2D pt = (Point2D)obj;
    			return (pt.x == x) && (pt.y == y);
    		}
    		catch (Exception ex) {
    			bError = true;
    		}
    		return bError ? false : super.equals(obj);
    	}
    }
    public static ArrayList decodeMIRLinePoints(String buff) {
	ArrayList list = new ArrayList();
	int openParen = buff.indexOf('(');
	int closeParen = buff.indexOf(')');
	// Each pass cuts the buffer after the first ')' so that point pairs are read left to right;
	// unparseable pairs are skipped rather than stopping the scan.
	while (openParen != -1 && closeParen != -1) {
	    String pair = buff.substring(openParen, closeParen+1);
	    Point2D point = Point2D.decodeMIRString(pair);
	    if (point != null) {
		list.add(point);
	    }
	    buff = buff.substring(closeParen+1, buff.length());
	    openParen = buff.indexOf('(');
	    closeParen = buff.indexOf(')');
	}
	return list;
    }
    public static String encodeMIRLinePoints(ArrayList points) {
	String s = "";
	Iterator iter = points.iterator();
	while (iter.hasNext()) {
	    Point2D point = (Point2D)iter.next();
	    // Points are separated by CRLF with none trailing, e.g. two points give "(1,2)\r\n(3,4)",
	    // which decodeMIRLinePoints reads back.
	    if (s.length() != 0) {
		s = s.concat("\r\n");
	    }
	    s = s.concat(point.encodeMIRString());
	}
	return s;
    }
    
    
    /**
     * Computes the create statement for a view or table.
     * It checks for the select type and the data package.
     * 
     * @param v The view or table which is treated.
     * @return The CREATE SQL statement
     */
    public static String computeSqlViewCreateStatement(MIRSQLViewEntity v) {
	String createStatement = "CREATE ";
	if (v.getViewType() == 0) {
	    createStatement += "VIEW ";
	}
	else if (v.getViewType() == 1) {
	    createStatement += "SNAPSHOT ";
	}
	else if (v.getViewType() == 2) {
	    createStatement += "MATERIALIZED VIEW ";
	}
	else if (v.getViewType() == 3) {
	    createStatement += "TABLE ";
	}
	
	MIRDataPackage dp = v.getDataPackage();
	// The package prefix is added only for element type 72 with a non empty physical or fallback
	// name.
	if (dp != null && dp.getElementType() == 72 && getPhysicalName(dp).length() > 0) {
	    createStatement += getQuotedPhysicalName(dp) + ".";
	}
	createStatement += getQuotedPhysicalName(v);
	MIRIterator iter = v.getFeatureByPosition().readOnlyIterator();
	// The column list is written only when the view has features; first stays true otherwise and
	// no closing parenthesis is added.
	if (iter.hasNext()) {
	    createStatement += " (";
	}
	boolean first = true;
	while (iter.hasNext()) {
	    MIRSQLViewAttribute att = (MIRSQLViewAttribute)iter.next();
	    if (first) {
		first = false;
	    }
	    else {
		createStatement += ", ";
	    }
	    createStatement += getQuotedPhysicalName(att);			
	}
	if (!first) {
	    createStatement += ") ";
	}
	createStatement += " as\n";
	// A stored statement is used verbatim only when non empty and of statement type 1; otherwise
	// the SELECT is rebuilt from the model.
	if (v.getViewStatement().length() > 0 && v.getViewStatementType() == 1) {
	    createStatement += v.getViewStatement();
	}
	else {
	    createStatement += computeSqlViewSelectStatement(v);
	}
	return createStatement;
    }
	
    /**
     * Computes a select statement for a SQL view.
     * 
     * @param v The SQL view.
     * @return The SELECT statement.
     */
    public static String computeSqlViewSelectStatement(MIRSQLViewEntity v) {
	String selectStatement = "SELECT ";
	if (v.getSelectType() == 1) {
	    selectStatement += "ALL ";
	}
	else if (v.getSelectType() == 2) {
	    selectStatement += "DISTINCT ";
	}
	else if (v.getSelectType() == 3) {
	    selectStatement += "DISTINCTROW ";
	}
	else if (v.getSelectType() == 4) {
	    selectStatement += "UNIQUE ";
	}
	MIRIterator iter = v.getFeatureByPosition().readOnlyIterator();
	boolean first = true;
	while (iter.hasNext()) {
	    if (first) {
		first = false;
	    }
	    else {
		selectStatement += ", ";
	    }
	    MIRSQLViewAttribute viewAttribute = (MIRSQLViewAttribute)iter.next();
	    MIRFeature f = viewAttribute.getSourceFeature();
	    if (f != null) {
		MIRClassifier c = f.getClassifier();
		MIRSQLViewAssociation va = findSQLViewAssociation(v, c);
		// A non empty alias of the source classifier's view association replaces the package and
		// table qualifier for that column.
		if (va != null && va.getAliasName().length() > 0) {
		    selectStatement += getQuotedString(va.getAliasName()) + ".";
		    selectStatement += getQuotedPhysicalName(f);
		}
		else {
		    MIRDataPackage dp = c.getDataPackage();
		    if (dp != null && dp.getElementType() == 72 && getPhysicalName(dp).length() > 0) {
			selectStatement += getQuotedPhysicalName(dp) + ".";
		    }
		    selectStatement += getQuotedPhysicalName(c) + ".";
		    selectStatement += getQuotedPhysicalName(f);
		}
	    }
	    else {
		// A view attribute without a source feature contributes its raw expression.
		selectStatement += viewAttribute.getExpression();
	    }
	}
	selectStatement += " FROM ";
	iter = v.getDestinationOfSQLViewAssociationIterator();
	first = true;
	while (iter.hasNext()) {
	    MIRSQLViewAssociation va = (MIRSQLViewAssociation)iter.next();
	    if (first) {
		first = false;
	    }
	    else {
		selectStatement += ", ";
	    }
	    MIRClassifier c = va.getSourceClassifier();
	    MIRDataPackage dp = c.getDataPackage();
	    if (dp != null && dp.getElementType() == 72 && getPhysicalName(dp).length() > 0) {
		selectStatement += getQuotedPhysicalName(dp) + ".";
	    }
	    selectStatement += getQuotedPhysicalName(c);
	    if (va.getAliasName().length() > 0) {
		selectStatement += " " + getQuotedString(va.getAliasName());
	    }
	}
	if (v.getWhereClause().length() > 0) {
	    selectStatement += " WHERE " + v.getWhereClause();
	}
	if (v.getGroupByClause().length() > 0) {
	    selectStatement += " GROUP BY " + v.getGroupByClause();
	}
	if (v.getHavingClause().length() > 0) {
	    selectStatement += " HAVING " + v.getHavingClause();
	}
	if (v.getOrderByClause().length() > 0) {
	    selectStatement += " ORDER BY " + v.getOrderByClause();
	}
	return selectStatement;
    }
    
    /**
     * Returns a SQLViewAssociation from a view with a given sourceClassifier.
     * 
     * @param view The given SQL view.
     * @param sourceClassifier The classifier to search.
     * @return The SQL view association, if a matching sourceClassifier is found.
     */
    private static MIRSQLViewAssociation findSQLViewAssociation(MIRSQLViewEntity view, MIRClassifier sourceClassifier) {
	MIRIterator iter = view.getDestinationOfSQLViewAssociationIterator();
	while (iter.hasNext()) {
	    MIRSQLViewAssociation association = (MIRSQLViewAssociation)iter.next();
	    if (association.getSourceClassifier() == sourceClassifier) {
		return association;
	    }
	}
	return null;
    }

         
    public static void serialize(MIRObject o, MIRLogger log, String path) {
	if (o == null) {
	    throw new IllegalArgumentException("Cannot serialize a null object");
	}
	try {
	    java.io.File f = new java.io.File(path);
	    // Only paths ending in .xml are written; other paths do nothing. Errors are printed, not
	    // rethrown.
	    if (path.toLowerCase().endsWith(".xml")) {
		MIRMIXExport xmlprinter = new MIRMIXExport((byte)2);
		xmlprinter.run(f, o, log);
	    }
	}
	catch (Throwable e) {
	    e.printStackTrace();
	    System.out.println("Throwable: "+e.toString());
	}
    }
    
    public static MIRObject deserialize(MIRLogger log, String path) {
	MIRObject o = null;
	try {
	    // Non .xml paths and any read failure both give null, so callers cannot tell them apart.
	    if (path.toLowerCase().endsWith(".xml")) {
		MIRMIXImport xmlreader = new MIRMIXImport();
		o = xmlreader.run(new java.io.File(path), log);
	    }	    
	}
	catch (Throwable e) {
	}
	return o;
    }

    public static MIRPresentationElement getPresentationElement(MIRModelObject mo, MIRClassDiagram diagram) {
	MIRIterator iter = mo.getPresentationPresentationElementIterator();
	while (iter.hasNext()) {
	    MIRPresentationElement pe = (MIRPresentationElement)iter.next();
	    if (pe.getDiagram() == diagram) {
		return pe;
	    }
	}
	return null;
    }
    
    public static String getOptionValue(
	List values, 
	BridgeOptionLiteral option, 
	boolean isMandatory) throws MIRException {
	
	String value = null;
	for (Iterator it = values.iterator(); it.hasNext();) {
	    OptionInfo oi = (OptionInfo)it.next();
	    if (oi.getName().equals(option.getParameterId())) { 
		value = oi.getValue();
		break;
	    }
	}
	// A mandatory option counts as missing when absent or empty; the default applies only when the
	// option is entirely absent, so an empty given value stays empty.
	if (isMandatory && (value == null || value.length() == 0)) {
	    throw new MIRException(MBCM.MISSING_REQUIRED_OPTION.getMessage(option.getText()));
	}
	if (value == null) {
	    value = getDefaultOptionValue(option);
	}
	return value;
    }
    
    /**
     * The value an option takes when it is not given, or null when it has no default. An
     * enumerated option's values are the ids of its literals.
     */
    public static String getDefaultOptionValue(BridgeOptionLiteral option) {
	if (option.getDefaultValue() == null) {
	    return null;
	}
	return option.getEnumeration() != null ? option.getDefaultValue().getId() : option.getDefaultValue().getText();
    }
    
    public static boolean getBooleanOptionValue(
	List values, 
	BridgeOptionLiteral option) throws MIRException {
	
	String value = getOptionValue(values, option, false);
	if (value == null) {
	    return false;
	}
	// Boolean.valueOf is true only for "true" ignoring case; any other text gives false.
	return Boolean.valueOf(value).booleanValue();
    }
    
    public static int getEnumOptionValue(List values, BridgeOptionLiteral option) 
	throws MIRException {
	    BridgeOptionEnumerationLiteral enumeration = option.getEnumeration();
	    if (enumeration == null) {
		throw new IllegalArgumentException("Bridge option is not of enumerated type.");
	    }
	    String value = getOptionValue(values, option, false);
	    // Returns the position of the matching enumeration id; a null or unlisted value throws.
	    for (int i=0; i<enumeration.getValues().length; i++) {
		if (enumeration.getValues()[i].getId().equals(value)) {
		    return i;
		}
	    }
	    throw new MIRException(MBCM.INVALID_BRIDGE_OPTION_ENUM_VALUE.getMessage(value, option.getId()));	    
	}
    
    public static final int getRedRGB(int rgbColor) {
	// Colors are packed with red in the low byte, green in the next and blue in the third, e.g.
	// 0x0000FF is red 255.
	return rgbColor & 0xFF;
    }
    
    public static final int getGreenRGB(int rgbColor) {
	return (rgbColor & 0xFF00) >> 8;
    }
    
    public static final int getBlueRGB(int rgbColor) {
	return (rgbColor & 0xFF0000) >> 16;	
    }
    
    public static final java.awt.Color getColor(int rgbColor) {
	int red = rgbColor & 0xFF;
	int green = (rgbColor & 0xFF00) >> 8;
	int blue = (rgbColor & 0xFF0000) >> 16;	
	return new java.awt.Color(red, green, blue);
    }
    /**
     * Returns the root of the container tree for an object. Returns the input object if it is a root.
     * 
     * @param startObj The input object.
     * @return The root container or the object itself (if it is a root).
     */
    public static MIRObject getRootObject(MIRObject startObj) {
        MIRObject obj = startObj;
	MIRObject parent = null;
	while ((parent = obj.getParent()) != null) {
	    obj = parent;
	}
        return obj;
    }

    /**
     * Searches for the first model available in the container tree.
     *
     * @param root The container tree.
     * @return The model found. If no model exists inside this container tree, null is returned.
     */
    public static MIRModel getFirstModel(MIRObject root) {
	if (root == null) {
	    return null;
	}
	// The traversal stops descending at the first model found and only descends into element types
	// 156, 157, 163 and 164, so models held elsewhere are not found.
	class GetFirstModel implements MIR_Object.MIRTraversalOperation {
	    public MIRModel model = null;
	    public void process(MIRObject object) {
        	try {
        	    // Traversal errors are ignored; whatever model was found before the error is still
        	    // returned.
        	    object.depthTraversal(this);
        	} catch  (MIRException mirex) {
        	}
    	    }
	    public boolean traverse(MIRObject object) {
        	switch (object.getElementType()) {
	    	case 2 : // model
	    	    if (model == null) {
	    		model = (MIRModel)object;
	    	    }
	    	    return false;
	    	case 156 :
	    	case 157:
	    	case 163:
	    	case 164:
	    	    return true;
            	}
            	return false;
    	    }
	    public void pre_process(MIRObject object, boolean traverse) {
	    }
	    public void post_process(MIRObject object) {
	    }
	}
	GetFirstModel gfm = new GetFirstModel();
	gfm.process(root);
	return gfm.model;
    }

    /**
     * Retrieves the MIRGeneralizationRole associated with the subtype end of a MIRGeneralization, given
     * a MIRClass. If necessary, a new MIRGeneralizationRole can be created.
     * 
     * @param g The MIRGeneralization to retrieve from.
     * @param c The MIRClass whose associated MIRGeneralizationRole is to be retrieved.
     * @param create TRUE if a MIRGeneralizationRole should be created if one could not be retrieved.
     * @return The MIRGeneralizationRole retrieved or created, null if none was found and none was created.
     */
    public static MIRGeneralizationRole getSubtypeGeneralizationRole(MIRGeneralization g, MIRClass c, boolean create) {
	MIRGeneralizationRole role = null;
	MIRIterator i = g.getSubtypeGeneralizationRoleIterator();
	while (i.hasNext()) {
	    MIRGeneralizationRole r = (MIRGeneralizationRole)i.next();
	    if (r.getAssociatedClass() == c) {
		role = r;
		break;
	    }
	}
	if (role == null && create) {
	    role = new MIRGeneralizationRole();
	    role.addAssociatedClass(c);
	    role.addSubtypeOfGeneralization(g);
	}
	return role;
    }

    /**
     * Retrieves the MIRGeneralizationRole associated with the supertype end of a MIRGeneralization, given
     * a MIRClass. If necessary, a new MIRGeneralizationRole can be created.
     * 
     * @param g The MIRGeneralization to retrieve from.
     * @param c The MIRClass whose associated MIRGeneralizationRole is to be retrieved.
     * @param create TRUE if a MIRGeneralizationRole should be created if one could not be retrieved.
     * @return The MIRGeneralizationRole retrieved or created, null if none was found and none was created.
     */
    public static MIRGeneralizationRole getSupertypeGeneralizationRole(MIRGeneralization g, MIRClass c, boolean create) {
	MIRGeneralizationRole role = null;
	MIRIterator i = g.getSupertypeGeneralizationRoleIterator();
	while (i.hasNext()) {
	    MIRGeneralizationRole r = (MIRGeneralizationRole)i.next();
	    if (r.getAssociatedClass() == c) {
		role = r;
		break;
	    }
	}
	if (role == null && create) {
	    role = new MIRGeneralizationRole();
	    role.addAssociatedClass(c);
	    role.addSupertypeOfGeneralization(g);
	}
	return role;
    }
    
    /**
     * Parse the passed in date string in the format: yyyy-MM-dd HH:mm:ss
     * @param dateString The date string to parse.
     * @return The parsed date.
     * @throws MIRException If the date string has an unsupported format.
     */
    public static Calendar parseISODateString(String dateString) throws MIRException {
	MIRDate date = new MIRDate();
	// Rejected strings raise an exception naming the expected format rather than returning null.
	if (!date.set(dateString)) {
	    throw new MIRException(MBCM.UNSUPPORTED_DATE_FORMAT.getMessage(
		dateString, 
		"yyyy-MM-dd HH:mm:ss"));
	}
	return date.get();	
    }
}
