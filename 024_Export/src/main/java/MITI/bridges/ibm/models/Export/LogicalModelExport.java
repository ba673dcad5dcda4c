package MITI.bridges.ibm.models.Export;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.common.MitiResource;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.DataDiagramKind;
import com.ibm.datatools.datanotation.DataDiagramNotation;
import com.ibm.datatools.datanotation.DataDiagramViewKind;
import com.ibm.datatools.datanotation.DataLineStyle;
import com.ibm.datatools.datanotation.DatanotationFactory;
import com.ibm.datatools.datanotation.TableStyle;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.logical.AlternateKey;
import com.ibm.db.models.logical.AtomicDomain;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.logical.CardinalityType;
import com.ibm.db.models.logical.DateValueObject;
import com.ibm.db.models.logical.Domain;
import com.ibm.db.models.logical.DoubleValueObject;
import com.ibm.db.models.logical.Entity;
import com.ibm.db.models.logical.EntityConstraint;
import com.ibm.db.models.logical.EnumerationConstraint;
import com.ibm.db.models.logical.ForeignKey;
import com.ibm.db.models.logical.FractionDigitConstraint;
import com.ibm.db.models.logical.Generalization;
import com.ibm.db.models.logical.InversionEntry;
import com.ibm.db.models.logical.InversionEntryPhysicalOption;
import com.ibm.db.models.logical.Key;
import com.ibm.db.models.logical.LanguageType;
import com.ibm.db.models.logical.LengthConstraint;
import com.ibm.db.models.logical.LogicalDataModelFactory;
import com.ibm.db.models.logical.LongValueObject;
import com.ibm.db.models.logical.MaximumInclusiveConstraint;
import com.ibm.db.models.logical.MininumInclusiveConstraint;
import com.ibm.db.models.logical.PrimaryKey;
import com.ibm.db.models.logical.RIActionType;
import com.ibm.db.models.logical.Relationship;
import com.ibm.db.models.logical.RelationshipEnd;
import com.ibm.db.models.logical.RelationshipType;
import com.ibm.db.models.logical.TotalDigitsConstraint;
import com.ibm.db.models.logical.Value;
import com.ibm.db.models.logical.ValueObject;
import com.ibm.db.models.logical.impl.LogicalDataModelPackageImpl;
import com.ibm.xtools.notation.Bounds;
import com.ibm.xtools.notation.Edge;
import com.ibm.xtools.notation.Node;
import com.ibm.xtools.notation.NotationFactory;
import com.ibm.xtools.notation.RelativeBendpoints;
import com.ibm.xtools.notation.Routing;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;
import com.ibm.xtools.notation.impl.NotationPackageImpl;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.wst.rdb.internal.models.sql.schema.Dependency;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaFactory;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaPackage;

/**
 * One instance runs one export through exportModel. The tables map MIR objects to exported
 * objects: LogicalGP gets an entry from every exportCommon call, while mappingMIRtoRDA gets only
 * the explicit entries used for later lookups.
 */
public class LogicalModelExport
/**
 * The LogicalModelExport class is an exporter that creates a logical model.
 *
 */
{
	/**
	 * The Resource of the logical model.
	 */
	private Resource resource = null;
	
	/**
	 * The Logger of the logical export.
	 */
	private MIRLogger logger;
	
	/**
	 * Hash table used to map MIR objects and RDA objects.
	 */
	private Hashtable mappingMIRtoRDA;
	
	/**
	 * Reverse of the above hash table.
	 */
	private Hashtable mappingRDAtoMIR;
	
	/**
	 * Vector containing the MIRAssociation and MIRGeneralization objects to export.
	 */
	private Vector relationships;
	
	/**
	 * Vector containing the exported MIRClass objects.
	 */
	private Vector entities;
	
	/**
	 * Vector containing MIRClassDiagrams.
	 */
	private Vector diagrams;
	
	/**
	 * Horizontal diagram scale, in percent.
	 */
	private int bo_xscale;
	
	/**
	 * Vertical diagram scale, in percent.
	 */
	private int bo_yscale;
	
	/**
	 * Vector containing the exported Generalization objects.
	 */
	private Vector generalizations;
	
	/**
	 * Hash table mapping MIR objects to the logical objects exported from them.
	 */
	private Hashtable LogicalGP = new Hashtable();
	
	/**
	 * Hash table of the entities already moved to a package, with the package name.
	 */
	private Hashtable EntityDispatched = new Hashtable();
    
    /**
	 * Name of a logical model diagram node for the diagram entity name.
	 */
	public static final String DIAGRAM_NODE_ENTITY_NAME = "IEEntityName";
    
	/**
	 * Name of a logical model diagram node for the diagram entity 
	 * key attributes compartment.
	 */
	public static final String DIAGRAM_NODE_ENTITY_KEY = "entity.ie.key.compartment";
    
	/**
	 * Name of a logical model diagram node for the diagram entity 
	 * non key attributes compartment.
	 */
	public static final String DIAGRAM_NODE_ENTITY_NON_KEY = "entity.ie.nonkey.compartment";
    
	/**
	 * Name of a logical model diagram node for an edge between two
	 * entities. The new value of the edge is a foreign key name.
	 */
	public static final String DIAGRAM_NODE_FKNAME = "relationship.ie.name";
    
	/**
	 * Name of a logical model diagram node for an edge between two
	 * entities. The label is for a foreign key name.
	 */
	public static final String DIAGRAM_NODE_FKNAME_LABEL = "IERelationship.name";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The new value of the edge is a foreign key child name.
	 */
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME = "relationship.ie.child.name";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The label is for a foreign key child name.
	 */
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL = "IERelationship.childname";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The new value of the edge is a foreign key parent name.
	 */
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME = "relationship.ie.parent.name";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The label is for a foreign key parent name.
	 */
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL = "IERelationship.parentname";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities.
	 * The new value of the edge is a the cardinality between two entities.
	 */
	public static final String DIAGRAM_NODE_CHILD_RI = "relationship.ie.ri";
	
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The label is for a cardinality between two entities.
	 */
	public static final String DIAGRAM_NODE_CHILD_RI_LABEL = "IERelationship.ri";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The new value of the edge is a discriminator.
	 */
	public static final String DIAGRAM_NODE_GENNAME = "relationship.ie.discriminator";
    
	/**
	 * Name of a logical model diagram node for an edge between two entities. 
	 * The label is for a discriminator.
	 */
	public static final String DIAGRAM_NODE_GENNAME_LABEL = "IEDiscriminator.name";

	
	/**
	 * Create a new instance of a logical model export.
	 * @param logger the logger to use
	 */
	public LogicalModelExport(MIRLogger logger)
	{
		
		this.logger = logger;
		mappingMIRtoRDA = new Hashtable();
		mappingRDAtoMIR = new Hashtable();
		relationships = new Vector();
		entities = new Vector();
		diagrams = new Vector();
		generalizations = new Vector();
		
	}
	
	private static Hashtable DatatypeMapping = new Hashtable();
	
	static {
		DatatypeMapping.put("AUTOINCREMENT","INTEGER");
		DatatypeMapping.put("SQL_BINARY","BLOB");
		DatatypeMapping.put("SQL_BOOLEAN","BOOLEAN");
		DatatypeMapping.put("SQL_CHAR","CHAR");
		DatatypeMapping.put("SQL_DATE","DATE");
		DatatypeMapping.put("SQL_DOUBLE","DOUBLE");
		DatatypeMapping.put("SQL_INTEGER","INTEGER");
		DatatypeMapping.put("SQL_LONGVARBINARY","BLOB");
		DatatypeMapping.put("SQL_LONGVARCHAR","CLOB");
		DatatypeMapping.put("SQL_NUMERIC","NUMBER");
		DatatypeMapping.put("SQL_REAL","FLOAT");
		DatatypeMapping.put("SQL_SMALLINT","SHORT");
		DatatypeMapping.put("SQL_TIME","TIME");
		DatatypeMapping.put("SQL_TIMESTAMP","TIMESTAMP");
		DatatypeMapping.put("SQL_TINYINT","SHORT");
		DatatypeMapping.put("SQL_VARBINARY","VARBINARY");
		DatatypeMapping.put("SQL_VARCHAR","VARCHAR");
	
		DatatypeMapping.put("SQL_BIGINT","LONG");
		DatatypeMapping.put("SQL_BLOB","BLOB");
		DatatypeMapping.put("SQL_CLOB","CLOB");
		DatatypeMapping.put("SQL_NCHAR","CHAR");
		DatatypeMapping.put("SQL_NVARCHAR","VARCHAR");
		DatatypeMapping.put("SQL_NLONGVARCHAR","CLOB");
		DatatypeMapping.put("SQL_NCLOB","CLOB");
	
		DatatypeMapping.put("SQL_DATALINK","DATALINK");
		DatatypeMapping.put("SQL_DECIMAL","DECIMAL");
		DatatypeMapping.put("SQL_FLOAT","FLOAT");
		DatatypeMapping.put("SQL_INTERVAL_MONTH","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_YEAR","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_YEAR_TO_MONTH","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_MINUTE","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_SECOND","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_HOUR","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_MINUTE","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_SECOND","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_MINUTE","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_SECOND","INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_MINUTE_TO_SECOND","INTERVAL");
		DatatypeMapping.put("SQL_REF","CHAR");
		DatatypeMapping.put("SQL_TIME_WITH_TIME_ZONE","TIME");
		DatatypeMapping.put("SQL_TIMESTAMP_WITH_TIME_ZONE","TIMESTAMP");
	
		DatatypeMapping.put("undefined","CHAR");
	}
	
	
	/**
	 * Export common properties of a model object.
	 * @param object the SQLObject to export the properties 
	 * into
	 * @param mirObject the MIRObject to export the properties from
	 */
	private void exportCommon(SQLObject object, MIRModelObject mirObject)
	{
		
		(object).setName(mirObject.getName());
		// The physical name is written only to entities, as the abbreviation.
		if ( mirObject.getPhysicalName().length() > 0) {
			if (object instanceof Entity) {
				Entity e = (Entity)object;
				e.setAbbreviation(mirObject.getPhysicalName());
			} else if (object instanceof Attribute ) {
			} 
		}
		// A non-empty comment is used in preference to the description.
		if (0 != mirObject.getComment().length()) {
			(object).setDescription(mirObject.getComment());
		} else {
			(object).setDescription(mirObject.getDescription());
		}
		LogicalGP.put(mirObject,object);
		PhysicalModelExport.exportUDP(object, mirObject, true);
		PhysicalModelExport.exportNotes(object, mirObject);
	}
	
	
	
	/**
	 * Scale the x coordinate to the IBM coordinate system
	 * @param mirValue the value to scale
	 * @return int the scaled value
	 */
	public int scaleX(int mirValue)
	{
		
		// The result is scaled by X_FACTOR and then by bo_xscale percent. The division by 100
		// comes last and truncates toward zero. Example: with bo_xscale 150, the result is
		// mirValue * X_FACTOR * 1.5, rounded toward zero.
		return (mirValue * PhysicalModelExport.X_FACTOR *bo_xscale )/ 100;
		
	}
	
	
	/**
	 * Scale the Y coordinate to the IBM coordinate system
	 * @param mirValue the value to scale
	 * @return int the scaled value
	 */
	public int scaleY(int mirValue)
	{
		
		// The Y value is computed the same way, with Y_FACTOR and bo_yscale.
		return (mirValue * PhysicalModelExport.Y_FACTOR * bo_yscale) / 100;
		
	}
	
	
	/**
	 * Convert a MIRAssociationRole cardinality to the 
	 * corresponding IBM cardinality
	 * @param associationRole the MIRAssociationRole to convert
	 * @return CardinalityType the converted cardinality
	 */
	private CardinalityType convertCardinality(MIRAssociationRole associationRole)
	{
		
		// Matching is exact on the multiplicity string. Any other form falls back to zero-to-many.
		if (associationRole.getMultiplicity().equals("1")) {
			return CardinalityType.ONE_LITERAL;
		}
		
		if (associationRole.getMultiplicity().equals("1..*")) {
			return CardinalityType.ONE_TO_MANY_LITERAL;
		}
		
		if (associationRole.getMultiplicity().equals("0..*")) {
			return CardinalityType.ZERO_TO_MANY_LITERAL;
		}
		
		if (associationRole.getMultiplicity().equals("0..1")) {
			return CardinalityType.ZERO_TO_ONE_LITERAL;
		}
		
		// assume many
		return CardinalityType.ZERO_TO_MANY_LITERAL;
		
	}
	
	
	/**
	 * Convert a MIRAssociationRole referential action (delete, insert, update) 
	 * to the corresponding IBM referential action
	 * @param action the MIR referential action to convert
	 * @return RIActionType the converted referential action
	 */
	private RIActionType convertReferentialActionType(byte action)
	{
		
		// the referential action is the same for delete, insert and update.
		if (action==0) {
			// Codes 0 and 1 both map to no action, as do codes outside 0 to 5.
			return RIActionType.NONE_LITERAL;
		}
		if (action==1) {
			return RIActionType.NONE_LITERAL;
		}
		if (action==2) {
			return RIActionType.CASCADE_LITERAL;
		}
		if (action==3) {
			return RIActionType.RESTRICT_LITERAL;
		}
		if (action==4) {
			return RIActionType.SET_NULL_LITERAL;
		}
		if (action==5) {
			return RIActionType.SET_DEFAULT_LITERAL;
		}
		//	assuming no action
		return RIActionType.NONE_LITERAL;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRClass
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableClass(MIRClass obj)
	{
		
		// Classes at design level 2 are never exported, and neither is anything that depends on
		// them.
		if (obj.getDesignLevel() == 2) 
			return false;
		
		return true;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRAttribute
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableAttribute(MIRAttribute obj)
	{
		
		if (obj.getDesignLevel() == 2) 
			return false;
		
		if (!isExportableClass(((MIRClass)obj.getClassifier()))) {
			return false;
		}
		
		return true;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRAssociation
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableAssociation(MIRAssociation obj)
	{
		
		if (obj.getDesignLevel() == 2) 
			return false;
		
		// Only binary associations are exported.
		if (obj.getAssociationRoleCount() != 2) 
			return false;
		
		MIRIterator roleIter = obj.getAssociationRoleIterator();
		while (roleIter.hasNext()) {
			MIRAssociationRole role = (MIRAssociationRole)(roleIter.next());
			MIRClass c = role.getAssociatedClass();
			if (!isExportableClass(c)) {
				return false;
			}
		}
		
		return true;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRGeneralization
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableGeneralization(MIRGeneralization obj)
	{
		
		if (obj.getDesignLevel() == 2) 
			return false;
		
		if (obj.getSupertypeGeneralizationRoleCount() != 1) 
			return false;
		
		MIRGeneralizationRole role = (MIRGeneralizationRole)(obj.getSupertypeGeneralizationRoleIterator().next());
		MIRClass parent = role.getAssociatedClass();
		
		if (!isExportableClass(parent)) 
			return false;
		
		boolean oneChildExportable = false;
		MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
		while (iter.hasNext()) {
			MIRGeneralizationRole childRole = (MIRGeneralizationRole)(iter.next());
			MIRClass c = childRole.getAssociatedClass();
			if (isExportableClass(c)) {
				oneChildExportable = true;
				break;
			}
		}
		
		if (!oneChildExportable) 
			return false;

		return true;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRKey
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableKey(MIRKey obj)
	{
		
		if (obj.getDesignLevel() == 2) 
			return false;
		
		if (!isExportableClass(obj.getAssociatedClass())) 
			return false;
		
		// A key of element type 22 is handled as a foreign key. It needs an exported referenced
		// candidate key, plus its association or generalization, when present, must be exportable.
		if (obj.getElementType() == 22) {
			MIRForeignKey fk = (MIRForeignKey)obj;
			MIRCandidateKey ck = fk.getCandidateKey();
			if (ck == null)
				return false;
			if (!isExportableKey(ck))
				return false;
			if (fk.getAssociationRole() != null)
				if (!isExportableAssociation(fk.getAssociationRole().getAssociation())) 
					return false;
			if (fk.getGeneralizationRole() != null)
				if (!isExportableGeneralization(fk.getGeneralizationRole().getSubtypeOfGeneralization())) 
					return false;
		}
		
		// A key with no exportable attribute, including an empty key, is rejected.
		boolean oneAttributeExportable = false;
		MIRIterator attributeIter = obj.getAttributeIterator();
		while (attributeIter.hasNext()) {
			MIRAttribute mirAttribute = (MIRAttribute)(attributeIter.next());
			if (isExportableAttribute(mirAttribute)) {
				oneAttributeExportable = true;
				break;
			}
		}
		
		if (!oneAttributeExportable) 
			return false;

		return true;
		
	}
	
	
	/**
	 * Returns a boolean value telling if the given MIRType
	 * can be exported to IBM format.
	 * @param obj the MIRObject to verify
	 * @return boolean <code>true</code> if the MIRObject
	 * can be exported to IBM format, <code>false</code> if
	 * it can not.
	 */
	private boolean isExportableDomain(MIRType obj)
	{
		
		if (obj.getDesignLevel() == 2) 
			return false;
		
		// Only user-defined derived types of element type 5 become domains.
		if (obj.getElementType() != 5) 
			return false;
		
		MIRDerivedType domain = (MIRDerivedType)obj;
		if (domain.getUserDefined() != true) 
			return false;
		
		return true;
		
	}
	
	
	/**
	 * Find a generalization in the list of generalizations.
	 * @param parent the parent entity
	 * @param child the child entity
	 * @return Generalization the generalization object corresponding
	 * to the parent and child entities
	 */
	private Generalization findGeneralization(Entity parent, Entity child)
	{
		
		Iterator iter = generalizations.iterator();
		while (iter.hasNext()) {
			Generalization g = (Generalization)iter.next();
			if (g.getSubtype() == child && g.getSupertype() == parent)
				return g ;
		}
		return null;
		
	}
	
	
	/**
	 * Export a MIR generalization.
	 * @param mirGeneralization the generalization
	 */
	private void exportGeneralization(MIRGeneralization mirGeneralization)
	{
		
		MIRGeneralizationRole parentRole = (MIRGeneralizationRole)(mirGeneralization.getSupertypeGeneralizationRoleIterator().next());
		MIRClass superTypeClass = parentRole.getAssociatedClass();
		Entity superTypeEntity = (Entity) mappingMIRtoRDA.get(superTypeClass);
		if (superTypeEntity == null)
			return ;
		
		MIRIterator subTypeIterator = mirGeneralization.getSubtypeGeneralizationRoleIterator();
		while (subTypeIterator.hasNext()) {
			MIRGeneralizationRole subTypeRole = (MIRGeneralizationRole)(subTypeIterator.next());
			MIRClass subTypeClass = subTypeRole.getAssociatedClass();
			Entity subTypeEntity = (Entity) mappingMIRtoRDA.get(subTypeClass);
			if (subTypeEntity == null) {
				continue;
			}
			// One Generalization is created per exported subtype, and each takes the MIR
			// generalization's name and description. LogicalGP keeps only the last one for this
			// MIR object.
			Generalization generalization = LogicalDataModelFactory.eINSTANCE.createGeneralization();
			exportCommon(generalization, mirGeneralization);
			generalizations.add(generalization);
			PhysicalModelExport.attachFileContent(resource,generalization);
			generalization.setSubtype(subTypeEntity);
			generalization.setSupertype(superTypeEntity);
			
			MIRForeignKey mirFK = subTypeRole.getForeignKey();
			if (mirFK != null) {
				// The foreign key is linked only when it belongs to the subtype class and was
				// exported.
				if (subTypeClass.containsKey(mirFK)) {
					ForeignKey fk = (ForeignKey)(mappingMIRtoRDA.get(mirFK));
					if (fk != null) {
						fk.setGeneralization(generalization);
					}
				}
			}

			MIRIterator iter = mirGeneralization.getDiscriminatorAttributeIterator();
			while (iter.hasNext()) {
				MIRAttribute att = (MIRAttribute) iter.next();
				Attribute discriminator = (Attribute) mappingMIRtoRDA.get(att);
				// The defining attribute is set only once per supertype entity. It is the first
				// discriminator that belongs to the supertype class and was exported. Later
				// discriminators and later generalizations leave it unchanged.
				if (superTypeEntity.getDefiningAttribute() == null) {
					if (superTypeClass == (MIRClass)att.getClassifier()) {
						if (discriminator != null)
							superTypeEntity.setDefiningAttribute(discriminator);
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Export a MIR association.
	 * @param mirAssociation the MIRAssociation to export
	 */
	private void exportAssociation(MIRAssociation mirAssociation)
	{
		MIRAssociationRole mirParentRole = null;
		MIRAssociationRole mirChildRole  = null;
		MIRClass mirParentClass          = null;
		MIRClass mirChildClass           = null;
		MIRCandidateKey mirCandidateKey  = null;
		MIRForeignKey mirForeignKey      = null;
		
		// determine parent and child roles
		MIRIterator roleIter = mirAssociation.getAssociationRoleIterator();
		// The first role with the source flag becomes the parent, and a second one becomes the
		// child. The first role without the flag becomes the child, and a second one becomes the
		// parent. The check below fixes the case where both roles carry the same flag.
		while (roleIter.hasNext()) {
			MIRAssociationRole tmp = (MIRAssociationRole)(roleIter.next());
			if (tmp.getSource()) {
				if (mirParentRole == null) {
					mirParentRole = tmp;
				} else {
					mirChildRole = tmp;
				}
			} else {
				if (mirChildRole == null) {
					mirChildRole = tmp;
				} else {
					mirParentRole = tmp;
				}
			}
		}
		
		if (mirParentRole == null || mirChildRole == null) 
			return ;
		
		// both roles have the same source flag and the parent is the many side:
		// swap the roles so that the parent is the one side
		if (mirParentRole.getSource() == mirChildRole.getSource() && MIRBridgeLib.isMany(mirParentRole) && !MIRBridgeLib.isMany(mirChildRole)) {
			MIRAssociationRole tmp = mirChildRole;
			mirChildRole = mirParentRole;
			mirParentRole = tmp;
		}
				
			
		//get entities
		mirParentClass = mirParentRole.getAssociatedClass();
		mirChildClass = mirChildRole.getAssociatedClass();
		
		if (mirParentClass == null || mirChildClass == null) 
			return ;
		
		Entity parentEntity = (Entity) mappingMIRtoRDA.get(mirParentClass);
		Entity childEntity  = (Entity) mappingMIRtoRDA.get(mirChildClass);
		
		if (parentEntity == null || childEntity == null) 
			return ;
			
		mirForeignKey = mirChildRole.getForeignKey();
		if (mirForeignKey != null)
			mirCandidateKey = mirForeignKey.getCandidateKey();

		// If the association's keys exist in MIR but were not exported, nothing is created at all,
		// not even a relationship without keys.
		if (mirCandidateKey != null) {
			if (mappingMIRtoRDA.get(mirCandidateKey) == null)
				return ;
		}
		
		if (mirForeignKey != null) {
			if (mappingMIRtoRDA.get(mirForeignKey) == null)
				return ;
		}
		
		// create relationship
		Relationship relationship = LogicalDataModelFactory.eINSTANCE.createRelationship();
		exportCommon(relationship, mirAssociation);
		if (relationship.getName() == null || relationship.getName().length() == 0) 
			relationship.setName(mirParentRole.getName());
		mappingMIRtoRDA.put(mirAssociation, relationship);
		relationship.setOwningEntity(childEntity);
		
		// non identifying/identifying/many-to-many
		if ((MIRBridgeLib.isMany(mirParentRole) && MIRBridgeLib.isMany(mirChildRole))) {
			relationship.setRelationshipType(RelationshipType.NON_SPECIFIC_LITERAL);
		} else if (mirAssociation.getAggregation()) {
			relationship.setRelationshipType(RelationshipType.IDENTIFYING_LITERAL);
		} else {
			relationship.setRelationshipType(RelationshipType.NON_IDENTIFYING_LITERAL);
		}
		
		// the relationship is optional unless the parent multiplicity is mandatory
		if ("1".equals(mirParentRole.getMultiplicity()) || "1..*".equals(mirParentRole.getMultiplicity())) {
			relationship.setExistenceOptional(false);
		} else {
			relationship.setExistenceOptional(true);
		}
		
		RelationshipEnd parentRelationshipEnd = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
		exportCommon(parentRelationshipEnd, mirParentRole);
		mappingRDAtoMIR.put(parentRelationshipEnd,mirParentRole);
		relationship.getRelationshipEnds().add(parentRelationshipEnd);
		parentRelationshipEnd.setCardinality(convertCardinality(mirParentRole));
		// Verb phrases are crossed: each end's phrase is the role name of the opposite end.
		parentRelationshipEnd.setVerbPhrase(mirChildRole.getName());
		parentRelationshipEnd.setEntity(parentEntity);
		parentRelationshipEnd.setDeleteAction(convertReferentialActionType(mirParentRole.getOnDelete()));
		parentRelationshipEnd.setInsertAction(convertReferentialActionType(mirParentRole.getOnInsert()));
		parentRelationshipEnd.setUpdateAction(convertReferentialActionType(mirParentRole.getOnUpdate()));

		if (mirCandidateKey != null) {
			Key candidateKey = (Key)mappingMIRtoRDA.get(mirCandidateKey);
			if (candidateKey != null) {
				parentRelationshipEnd.setKey(candidateKey);
			}
		}
		
		RelationshipEnd childRelationshipEnd  = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
		exportCommon(childRelationshipEnd, mirChildRole);
		mappingRDAtoMIR.put(childRelationshipEnd,mirChildRole);
		relationship.getRelationshipEnds().add(childRelationshipEnd);
		childRelationshipEnd.setCardinality(convertCardinality(mirChildRole));
		childRelationshipEnd.setVerbPhrase(mirParentRole.getName());
		childRelationshipEnd.setEntity(childEntity);
		
		childRelationshipEnd.setDeleteAction(convertReferentialActionType(mirChildRole.getOnDelete()));
		childRelationshipEnd.setInsertAction(convertReferentialActionType(mirChildRole.getOnInsert()));
		childRelationshipEnd.setUpdateAction(convertReferentialActionType(mirChildRole.getOnUpdate()));
		if (mirForeignKey != null) {
			Key foreignKey = (Key)mappingMIRtoRDA.get(mirForeignKey);
			if (foreignKey != null) {
				childRelationshipEnd.setKey(foreignKey);
			}
		}
		PhysicalModelExport.attachFileContent(resource,relationship);
		
	}


	/**
	 * Export all logical relationships
	 */
	private void exportRelationships()
	{
		Iterator modelElementIter = relationships.iterator();
		while (modelElementIter.hasNext()) {
			MIRModelElement modelElement = (MIRModelElement)modelElementIter.next();
			if (modelElement.getElementType() == 17) {
				MIRAssociation mirAssociation = (MIRAssociation)modelElement;
				exportAssociation(mirAssociation);
			} else
				if (modelElement.getElementType() == 16) {
					MIRGeneralization mirGeneralization = (MIRGeneralization)modelElement;
					exportGeneralization(mirGeneralization);
				}
		}
	}
	
	
	/**
	 * Search a MIR type and create a new ValueObject
	 * @param value the value as a string
	 * @param mirDatatype the datatype of the value as a string
	 * @return ValueObject the value, or null if the type is not supported
	 * or the value can not be parsed
	 */
	private ValueObject createValueObject(String value, String mirDatatype)
	{
		
		final int INTEGER_VALUE = 1;
		final int NUMBER_VALUE = 2;
		final int DATE_VALUE = 3;
		int dataType = 0;
		
		if (mirDatatype.compareTo("AUTOINCREMENT") == 0) {
			dataType = INTEGER_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTEGER") == 0) {
			dataType = INTEGER_VALUE;
		} else if (mirDatatype.compareTo("SQL_BIGINT") == 0) {
			dataType = INTEGER_VALUE;
		} else if (mirDatatype.compareTo("SQL_SMALLINT") == 0) {
			dataType = INTEGER_VALUE;
		} else if (mirDatatype.compareTo("SQL_TINYINT") == 0) {
			dataType = INTEGER_VALUE;
		} else if (mirDatatype.compareTo("SQL_DECIMAL") == 0) {
			dataType = NUMBER_VALUE;
		} else if (mirDatatype.compareTo("SQL_DOUBLE") == 0) {
			dataType = NUMBER_VALUE;
		} else if (mirDatatype.compareTo("SQL_REAL") == 0) {
			dataType = NUMBER_VALUE;
		} else if (mirDatatype.compareTo("SQL_FLOAT") == 0) {
			dataType = NUMBER_VALUE;
		} else if (mirDatatype.compareTo("SQL_NUMERIC") == 0) {
			dataType = NUMBER_VALUE;
		} else if (mirDatatype.compareTo("SQL_DATE") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_DAY") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_HOUR") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_MINUTE") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_SECOND") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_HOUR") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_MINUTE") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_SECOND") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_MINUTE") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_MINUTE_TO_SECOND") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_MONTH") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_SECOND") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_YEAR") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_INTERVAL_YEAR_TO_MONTH") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_TIME") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_TIME_WITH_TIME_ZONE") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_TIMESTAMP") == 0) {
			dataType = DATE_VALUE;
		} else if (mirDatatype.compareTo("SQL_TIMESTAMP_WITH_TIME_ZONE") == 0) {
			dataType = DATE_VALUE;
		}
		
		if (dataType == INTEGER_VALUE) {
			LongValueObject longValue = LogicalDataModelFactory.eINSTANCE.createLongValueObject();
			long longNumber = 0;
			try {
				// A bound that does not parse as a number returns null, and its constraint is
				// skipped.
				longNumber = Long.parseLong(value);
			} catch (NumberFormatException nfe) {
				return null;
			}
			longValue.setValue(new Long(longNumber));
			return longValue;
		}
		
		if (dataType == NUMBER_VALUE) {
			DoubleValueObject doubleValue = LogicalDataModelFactory.eINSTANCE.createDoubleValueObject();
			double doubleNumber = 0;
			try {
				doubleNumber = Double.parseDouble(value);
			} catch (NumberFormatException nfe) {
				return null;
			}
			doubleValue.setValue(new Double(doubleNumber));
			return doubleValue;
		}
		
		if (dataType == DATE_VALUE) {
			DateValueObject dateValue = LogicalDataModelFactory.eINSTANCE.createDateValueObject();				
			// The default pattern of SimpleDateFormat for the default locale is used, so a bound
			// written in another format returns null and its constraint is skipped. Interval and
			// time types are parsed the same way.
			SimpleDateFormat sdf = new SimpleDateFormat();
			Date date = null;
			try{
				date = sdf.parse(value);
			} catch (ParseException pe) {
				return null;
			}
			dateValue.setValue(date);
			return dateValue;
		}
		
		// Types not listed above produce no bound value.
		return null;
		
	}

	
	/**
	 * Export a MIR type value to an EnumerationConstraint
	 * @param constraint the EnumerationConstraint to export into
	 * @param typeValueIter the MIRIterator of MIRTypeValue to export from
	 */
	private void exportTypeValues(EnumerationConstraint constraint, MIRIterator typeValueIter)
	{
		while (typeValueIter.hasNext()) {
			MIRTypeValue tv = (MIRTypeValue)(typeValueIter.next());
			Value value = LogicalDataModelFactory.eINSTANCE.createValue();
			value.setDescription( tv.getDescription() );
			value.setLabel( tv.getName() );
			// The value's name holds the literal value, and its label holds the MIR name.
			value.setName( tv.getValue() );
			constraint.getValue().add(value);
		}
	}

	
	/**
	 * Convert a MIRType type to IBM type
	 * @param mirType the MIRType to convert
	 * @return String the type converted
	 */
	private String computeRdaDataType(MIRType mirType)
	{
		// Data types missing from DatatypeMapping fall back to CHAR.
		String rdaType =  (String) DatatypeMapping.get(mirType.getDataType());
		if (rdaType == null)
			rdaType = "CHAR";
		// DECIMAL always gets both length and scale, even when they are 0. Any other type gets
		// both only when both are non-zero, and gets the length alone when only the length is set.
		// Examples: SQL_VARCHAR length 30 gives "VARCHAR(30)"; SQL_DECIMAL 10,2 gives
		// "DECIMAL(10,2)"; SQL_NUMERIC 8,0 gives "NUMBER(8)"; SQL_DECIMAL 0,0 gives
		// "DECIMAL(0,0)".
		if ("DECIMAL".equals(rdaType) || (mirType.getLength() != 0 && mirType.getScale() != 0) ) {
			rdaType = rdaType + "(" + mirType.getLength() + "," + mirType.getScale() + ")";
		} else if (mirType.getLength() != 0) {
			rdaType = rdaType + "(" + mirType.getLength() + ")";
		}
		return rdaType;
	}


	/**
	 * Export all MIR domains to RDA domains
	 * @param model MIRModel the model containing the MIRDerivedType to convert
	 */
	private void exportDomains(MIRModel model)
	{
		
		com.ibm.db.models.logical.Package parentPack = (com.ibm.db.models.logical.Package) mappingMIRtoRDA.get(model);
		com.ibm.db.models.logical.Package pack = LogicalDataModelFactory.eINSTANCE.createPackage();
		
		
		MIRIterator modelIter = model.getChildPackageIterator();
		MIRPackage childPack = null;
		while (modelIter.hasNext()) {
			MIRPackage tmpPack = (MIRPackage)modelIter.next();
			if (tmpPack instanceof MIRDesignPackage) {
				if (((MIRDesignPackage)tmpPack).getUserDefined() == false) {
					childPack = tmpPack;
					break;
				}
			}
		}
		MIRIterator childIter = modelIter;
		if (childPack != null)
			childIter = childPack.getChildPackageIterator();
			
		// The domain package's name is made unique against the children of the model's first
		// non-user-defined design package.
		pack.setName(MIRObject.getUniqueName("<<Domains>>",childIter,"~",""));
		pack.setDescription("Domains for model " + model.getName());
		PhysicalModelExport.attachFileContent(resource,pack);
		parentPack.getChildren().add(pack);
		
		MIRIterator iter = model.getTypeIterator();
		while (iter.hasNext()) {
			MIRType type = (MIRType)(iter.next());
			
			if (!isExportableDomain(type)) continue;
			
			MIRDerivedType mirDerivedType = (MIRDerivedType)type;
			AtomicDomain domain = LogicalDataModelFactory.eINSTANCE.createAtomicDomain();
			exportCommon(domain, mirDerivedType);
			mappingMIRtoRDA.put(mirDerivedType, domain);
			pack.getContents().add(domain);
			// A length becomes a total-digits constraint for numeric types and a length constraint
			// for all others.
			if (mirDerivedType.getLength() != 0) {
				if (MIRBaseTypeList.isMIRNumeric(mirDerivedType.getDataType()) ) {
					TotalDigitsConstraint constraint = LogicalDataModelFactory.eINSTANCE.createTotalDigitsConstraint();
					constraint.setName("");
					constraint.setValue(mirDerivedType.getLength());
					domain.getConstraints().add(constraint);
				} else {
					LengthConstraint constraint = LogicalDataModelFactory.eINSTANCE.createLengthConstraint();
					constraint.setName("");
					constraint.setValue(mirDerivedType.getLength());
					domain.getConstraints().add(constraint);
				}
			}
			if (mirDerivedType.getScale() != 0) {
				FractionDigitConstraint constraint = LogicalDataModelFactory.eINSTANCE.createFractionDigitConstraint();
				constraint.setName("");
				constraint.setValue(mirDerivedType.getScale());
				domain.getConstraints().add(constraint);
			}
			if (mirDerivedType.getLowerBound().length() != 0) {
				ValueObject lowerValue = createValueObject(mirDerivedType.getLowerBound(),mirDerivedType.getDataType());
				if (lowerValue != null ) {
					MininumInclusiveConstraint constraint = LogicalDataModelFactory.eINSTANCE.createMininumInclusiveConstraint();
					constraint.setName("");
					constraint.setValue(lowerValue);
					domain.getConstraints().add(constraint);
				}
			}
			if (mirDerivedType.getUpperBound().length() != 0) {
				ValueObject upperValue = createValueObject(mirDerivedType.getUpperBound(),mirDerivedType.getDataType());
				if (upperValue != null ) {
					MaximumInclusiveConstraint constraint = LogicalDataModelFactory.eINSTANCE.createMaximumInclusiveConstraint();
					constraint.setName("");
					constraint.setValue(upperValue);
					domain.getConstraints().add(constraint);
				}
			}
			// An associated enumeration business rule takes precedence over the type's own values;
			// the two are never combined.
			MIRBusinessRule enumerationRule = MIRBridgeLib.findAssociatedBusinessRule(mirDerivedType,(byte) 1);
			if (enumerationRule != null) {
				EnumerationConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
				constraint.setName(MIRBridgeLib.getPhysicalName(enumerationRule));
				constraint.setLabel(enumerationRule.getName());
				constraint.setDescription(enumerationRule.getDescription());
				MIRIterator typeValueIter = enumerationRule.getTypeValueByPosition().readOnlyIterator();
				exportTypeValues(constraint,typeValueIter);
				domain.getConstraints().add(constraint);
				
			} else {
				if (mirDerivedType.getTypeValueCount() > 0) {
					EnumerationConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
					constraint.setName("");
					MIRIterator typeValueIter = mirDerivedType.getTypeValueByPosition().readOnlyIterator();
					exportTypeValues(constraint,typeValueIter);
					domain.getConstraints().add(constraint);
				}
			}
			PhysicalModelExport.attachFileContent(resource, domain);
			
		}
		// set base type dependencies
		iter = model.getTypeIterator();
		while (iter.hasNext()) {
			MIRType type = (MIRType)(iter.next());
			
			if (!isExportableDomain(type)) continue;
			
			MIRDerivedType mirDerivedType = (MIRDerivedType)type;
			AtomicDomain domain = (AtomicDomain)mappingMIRtoRDA.get(mirDerivedType);
			
			MIRConcreteType mirConcreteType = mirDerivedType.getDerivedFromConcreteType();
			AtomicDomain parentDomain = null;
			
			// The assignment inside the condition runs only when the concrete type is an
			// exportable domain. A parent domain is used only if it was created in the first pass.
			if (mirConcreteType == null || !(isExportableDomain(mirConcreteType)) || (parentDomain = (AtomicDomain)mappingMIRtoRDA.get(mirConcreteType)) == null) {
				
				String rdaType = computeRdaDataType(mirDerivedType);	
				domain.setBaseType(rdaType);
				
			} else {
				String rdaType = computeRdaDataType(mirDerivedType);	
				domain.setBaseType(rdaType);
				EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
				Dependency dependency = (Dependency) SQLSchemaFactory.eINSTANCE.create(dependencyClass);
				dependency.setName("");
				dependency.setTargetEnd(domain);
				// The dependency is owned by the parent domain and points at the derived domain.
				parentDomain.getDependencies().add(dependency);
			}
		}
		
	}

	
	/**
	 * Returns true if both MIRTypes are different, else returns false
	 * @param type1 the first type to compare
	 * @param type2 the second type to compare
	 * @return boolean 
	 */	
	private static boolean isDataTypeDifferent(MIRType type1, MIRType type2) {
		return !type1.getDataType().equals(type2.getDataType()) ||
			   (type1.getLength() != type2.getLength()) ||
			   (type1.getScale() != type2.getScale());
	}


    
	/**
	 * Export a MIR entity.
	 * @param mirClass the MIRClass object that will be converted to an Entity
	 * @return an Entity object
	 */
	private Entity exportEntity(MIRClass mirClass)
	{
		Entity entity = LogicalDataModelFactory.eINSTANCE.createEntity();
		exportCommon(entity, mirClass);
		mappingMIRtoRDA.put(mirClass,entity);
		mappingRDAtoMIR.put(entity,mirClass);
		// entities records the MIR classes, so exportForeignKeys can revisit them after every
		// entity exists.
		entities.add(mirClass);

		// Attributes are mapped before the keys are processed, because key attributes are resolved
		// through mappingMIRtoRDA.
		MIRIterator classIter = mirClass.getFeatureByPosition().readOnlyIterator();
		while (classIter.hasNext()) {
			MIRAttribute mirAttribute = (MIRAttribute)(classIter.next());
			if (!isExportableAttribute(mirAttribute)) {
				continue;
			}
			Attribute attribute = LogicalDataModelFactory.eINSTANCE.createAttribute();
			exportCommon(attribute, mirAttribute);
			entity.getAttributes().add(attribute);
			mappingMIRtoRDA.put(mirAttribute,attribute);
			// The attribute is also recorded in a static table of
			// MIRIbmRationalDataArchitectExport.
			MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.put(mirAttribute,attribute);
			attribute.setDefaultValue(mirAttribute.getInitialValue() );
			attribute.setRequired( !mirAttribute.getOptional() );
			
			MIRDerivedType mirDomain = MIRBridgeLib.getDomain(mirAttribute);
			Domain domain = null;
			if (mirDomain != null) {
				if (isExportableDomain(mirDomain)) {
					domain = (Domain) mappingMIRtoRDA.get(mirDomain);
				}
			}
			
			// add the type of attribute
			MIRType mirType = mirAttribute.getType();
			String rdaType = computeRdaDataType(mirType);
			// The domain name is used as the data type only when the attribute's own type matches
			// the domain exactly in data type, length and scale. Otherwise the explicit type
			// string is written.
			if (domain == null || isDataTypeDifferent(mirDomain,mirType) ) {
				attribute.setDataType(rdaType);
			} else {
				if (domain != null)
					attribute.setDataType(domain.getName());
			}
			
			MIRIterator ruleIter = mirAttribute.getAssociatedBusinessRuleIterator();
			while (ruleIter.hasNext()) {
				MIRBusinessRule b = (MIRBusinessRule)(ruleIter.next());
				exportBusinessRule(b,entity);
			}


		}
		
		// export entity business rules
		MIRIterator ruleIter = mirClass.getAssociatedBusinessRuleIterator();
		while (ruleIter.hasNext()) {
			MIRBusinessRule b = (MIRBusinessRule)(ruleIter.next());
			exportBusinessRule(b,entity);
		}
		
		// export keys
		int keyCounter = 0;
		MIRIterator keyIterator = mirClass.getKeyIterator();
		while (keyIterator.hasNext()) {
			MIRKey mirKey = (MIRKey)(keyIterator.next());
			if (!isExportableKey(mirKey)) {
				continue;
			}
			Object keyObject = null;
			String computedName = null;
			// Only candidate keys are handled here. Foreign keys pass isExportableKey but get no
			// key object; exportForeignKeys creates them.
			if (mirKey.getElementType() == 21) {
				
				MIRCandidateKey mirCandidateKey = (MIRCandidateKey)mirKey;
				
				if (mirClass.getPrimaryCandidateKey() == mirCandidateKey) {
					PrimaryKey pk = LogicalDataModelFactory.eINSTANCE.createPrimaryKey();
					// keyCounter counts per entity across all key kinds. Primary, unique and
					// non-unique keys in that order get PrimaryKey0, AlternateKey1 and
					// InversionEntry2. These names apply only when the exported name is empty.
					computedName = "PrimaryKey" + keyCounter++;
					keyObject = pk;
				} else if (mirCandidateKey.getUniqueKey()) {
					AlternateKey alternateKey = LogicalDataModelFactory.eINSTANCE.createAlternateKey();
					computedName = "AlternateKey" + keyCounter++;
					keyObject = alternateKey;
				} else {
					InversionEntry inversionEntry = LogicalDataModelFactory.eINSTANCE.createInversionEntry();
					inversionEntry.setPhysicalOption(InversionEntryPhysicalOption.INDEX_LITERAL);
					computedName = "InversionEntry" + keyCounter++;
					keyObject = inversionEntry;
				}
			}

			if (keyObject != null) {
				exportCommon((SQLObject)keyObject, mirKey);
				if (((Key)keyObject).getName().length() == 0)
					((Key)keyObject).setName(computedName);
				mappingMIRtoRDA.put(mirKey, keyObject);
				entity.getKeys().add(keyObject);
				// When the key has an index, the attribute order follows the index member
				// positions; otherwise it follows the key's attribute iterator. Attributes that
				// were not exported are left out.
				if (mirKey.getIndex() != null) {
					MIRIterator indexMemberIter = (mirKey.getIndex()).getIndexMemberByPosition().readOnlyIterator();
					while (indexMemberIter.hasNext()) {
						MIRIndexMember mirIndexMember = (MIRIndexMember)(indexMemberIter.next());
						MIRAttribute mirAttribute = mirIndexMember.getAttribute();
						Attribute attribute = (Attribute) mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
							((Key)keyObject).getAttributes().add(attribute);
					}
				} else {
					MIRIterator attributeIter = mirKey.getAttributeIterator();
					while (attributeIter.hasNext()) {
						MIRAttribute mirAttribute = (MIRAttribute)(attributeIter.next());
						Attribute attribute = (Attribute) mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
							((Key)keyObject).getAttributes().add(attribute);
					}
				}
			}
		}
		return entity;
	}


	/**
	 * Export a MIR Business rule to an EntityConstraint
	 * @param mirBusinessRule the MIRBusinessRule to export
	 * @param entity the Entity owing the business rule
	 */
	private void exportBusinessRule(MIRBusinessRule mirBusinessRule, Entity entity)
	{
		// Only business rules of type 3 become entity constraints, written as SQL expressions;
		// other types are ignored.
		if (mirBusinessRule.getType() == 3) {
			EntityConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEntityConstraint();
			exportCommon(constraint, mirBusinessRule);
			constraint.setLanguageType(LanguageType.SQL_LITERAL);
			constraint.setExpression(mirBusinessRule.getValue());
			constraint.setEntity(entity);
		}
	}


	/**
	 * Export all MIR foreign keys to RDA foreign keys
	 */
	private void exportForeignKeys()
	{
		
		Iterator iter = entities.iterator();
		while (iter.hasNext()) {
			MIRClass mirClass = (MIRClass)iter.next();
			Entity entity = (Entity) mappingMIRtoRDA.get(mirClass);
			int keyCounter = 0;
			
			MIRIterator keyIterator = mirClass.getKeyIterator();
			while (keyIterator.hasNext()) {
				MIRKey mirKey = (MIRKey)(keyIterator.next());
				
				if (isExportableKey(mirKey) && mirKey.getElementType() == 22) {
					MIRForeignKey mirForeignKey = (MIRForeignKey)mirKey;
					MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
					// Foreign keys are built only after all entities exist, so the referenced key
					// can belong to any entity. If that key was not exported, or became an inversion
					// entry, the foreign key is skipped. exportAssociation then also skips the
					// association that uses it.
					if (!(mappingMIRtoRDA.get(mirCandidateKey) instanceof AlternateKey))
						continue;
					AlternateKey alternateKey = (AlternateKey) mappingMIRtoRDA.get(mirCandidateKey);

					ForeignKey foreignKey = LogicalDataModelFactory.eINSTANCE.createForeignKey();
					String computedName = "ForeignKey" + keyCounter++;
					exportCommon(foreignKey, mirKey);
					if (foreignKey.getName().length() == 0)
						foreignKey.setName(computedName);
					mappingMIRtoRDA.put(mirKey, foreignKey);
					entity.getKeys().add(foreignKey);
					PhysicalModelExport.generateXMIID((XMLResourceImpl) resource, foreignKey);
					
					// foreign key attributes are ordered like the attributes of the referenced key
					int attrMaxSize = Math.max(mirForeignKey.getAttributeCount(),alternateKey.getAttributes().size());
					Attribute[] atts = new Attribute[ attrMaxSize ];
					for (int i = 0; i < atts.length; i++) {
						atts[i] = null;
					}
										
					MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
					while (fkAttributeIter.hasNext()) {
						MIRAttribute mirAttribute = (MIRAttribute)(fkAttributeIter.next());
						if (!isExportableAttribute(mirAttribute)) 
							continue;
						Attribute attribute = (Attribute) LogicalGP.get(mirAttribute);
						MIRAttribute mirParentAttribute = MIRBridgeLib.findParentAttribute(mirAttribute, mirForeignKey);
						if (mirParentAttribute == null)
							continue;
						Attribute parentAttribute = (Attribute) LogicalGP.get(mirParentAttribute);
						if (parentAttribute == null)
							continue;
						int pos = alternateKey.getAttributes().indexOf(parentAttribute);
						if (pos == -1)
							continue;
						atts[pos] = attribute;
					}
					for (int i = 0; i < atts.length; i++) {
						Attribute keyAttribute = atts[i];
						if (keyAttribute != null) {
							foreignKey.getAttributes().add(keyAttribute);
						}
					}
				}
			}
		}
	}


	/**
	 * Dispatch the entities on the packages
	 * @param mirPackage the MIRPackage to dispatch
	 */
	private void dispatchEntitiesToPackages ( MIRPackage mirPackage )
	{
		MIRIterator iter = null;
		if (mirPackage.getElementType() == 9) {
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mirPackage;
			iter = mirDesignPackage.getImportedModelObjectIterator();	
		}
		while (iter != null && iter.hasNext()) {
			MIRObject mirObj = (MIRObject) iter.next();
			if (mirObj.getElementType() == 13) {
				Entity entity = (Entity)mappingMIRtoRDA.get(mirObj);
				com.ibm.db.models.logical.Package pack = (com.ibm.db.models.logical.Package)mappingMIRtoRDA.get(mirPackage);
				com.ibm.db.models.logical.Package oldParentPack = null;
				if (entity != null) 
						oldParentPack = (com.ibm.db.models.logical.Package)entity.getPackage();
				
				// EntityDispatched lets an entity move only once. If it is imported into several
				// design packages, the first one reached in this depth-first walk wins. An entity
				// with no current package is not moved.
				if (entity != null && pack != null && oldParentPack != null && EntityDispatched.containsKey(entity) == false) {
					oldParentPack.getContents().remove(entity);
					pack.getContents().add(entity);
					EntityDispatched.put(entity,pack.getName());
				}
			}
		}
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		while (childPackageIter.hasNext()) {
			MIRPackage mirChildPackage = (MIRPackage)(childPackageIter.next());
			if (mirChildPackage instanceof MIRDesignPackage) {
				dispatchEntitiesToPackages(mirChildPackage);
			}	
		}
	}



	/**
	 * Export a MIRPackage to a RAD package
	 * @param mirPackage an MIRPackage to export
	 * @param parentPackage the package receiving the exported package
	 */
	private void exportPackage(MIRPackage mirPackage, com.ibm.db.models.logical.Package parentPackage)
	{
		com.ibm.db.models.logical.Package pack = null;
		
		// export the package
		if (mirPackage.getElementType() == 2) {
			
			pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			exportCommon(pack, mirPackage);
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage,pack);
			PhysicalModelExport.attachFileContent(resource,pack);
			
		} else if (mirPackage.getElementType() == 9 && ((MIRDesignPackage)mirPackage).getUserDefined() && (((MIRDesignPackage)mirPackage).getDesignLevel() == 1 || ((MIRDesignPackage)mirPackage).getDesignLevel() == 0) ) {
			
		    pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			exportCommon(pack, mirPackage);
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage,pack);
			PhysicalModelExport.attachFileContent(resource,pack);
			parentPackage.getChildren().add(pack);
				
		} else {
			
			pack = parentPackage;
		
		}

		// export domains
		if (mirPackage.getElementType() == 2) {
			MBC_RDA.STS_CREATING_DOMAINS.log(logger);
			exportDomains((MIRModel)mirPackage);
		}
			
		if (mirPackage.getElementType() == 9) {
			
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mirPackage;

			// export all entities
			MIRIterator modelElementIter = mirDesignPackage.getModelElementIterator();
			if (modelElementIter.hasNext() == true)
				MBC_RDA.STS_CREATING_ENTITIES.log(logger);
			
			
			while (modelElementIter.hasNext()) {
				MIRModelElement modelElement = (MIRModelElement)(modelElementIter.next());
				
				if (modelElement.getElementType() == 13 && isExportableClass((MIRClass)modelElement)) {
					Entity entity = exportEntity((MIRClass)modelElement);
					if (null != entity) {
						pack.getContents().add(entity);
						PhysicalModelExport.attachFileContent(resource,entity);
					} else {
						MBC_RDA.ERR_COULD_NOT_CREATE_ENTITY.log(logger, modelElement.getName());
					}
				} else  if (modelElement.getElementType() == 17 && isExportableAssociation((MIRAssociation)modelElement)) {
					// Associations and generalizations are only collected here. They need all
					// entities and keys of every package, so exportRelationships builds them
					// later.
					relationships.add(modelElement);
				} else  if (modelElement.getElementType() == 16 && isExportableGeneralization((MIRGeneralization)modelElement)) {
					relationships.add(modelElement);
				}
				
			}
		}		
		
			
		if (mirPackage.getElementType() == 9) {
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mirPackage;
			MIRIterator diagramIter = mirDesignPackage.getDiagramIterator();
			
			// export all diagrams
			while (diagramIter.hasNext()) {
				MIRClassDiagram mirDiagram = (MIRClassDiagram)(diagramIter.next());
				// Only an empty diagram is created here. Its nodes and edges are added in
				// exportModel after relationships are exported.
				exportDiagram(mirDiagram,pack);
			}
		}
		// export the children packages
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		while (childPackageIter.hasNext()) {
			MIRPackage mirChildPackage = (MIRPackage)(childPackageIter.next());
			if (mirChildPackage instanceof MIRDesignPackage) {
				exportPackage(mirChildPackage,pack);
			}
		}
	}
	

	/**
	 * Export an Entity object as a diagram node
	 * @param entity Entity to export
	 * @return Node the diagram entity
	 */
	private Node exportDiagramEntity(Entity entity, MIRProjection mirProjection)
	{
		Node entityNode = NotationFactory.eINSTANCE.createNode();
		entityNode.setElement(entity);
		
		Node tableNameNode = NotationFactory.eINSTANCE.createNode();
		tableNameNode.setElement(entity);
		tableNameNode.setType(DIAGRAM_NODE_ENTITY_NAME);
		tableNameNode.getStyles().add (NotationFactory.eINSTANCE.createFontStyle());
		entityNode.getChildren().add(tableNameNode);
		
		Node keyNode = NotationFactory.eINSTANCE.createNode();
		keyNode.setElement(entity);
		keyNode.setType(DIAGRAM_NODE_ENTITY_KEY);
		keyNode.getStyles().add (DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.getChildren().add(keyNode);
		
		Node columnNode = NotationFactory.eINSTANCE.createNode();
		columnNode.setElement(entity);
		columnNode.setType(DIAGRAM_NODE_ENTITY_NON_KEY);
		columnNode.getStyles().add (DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.getChildren().add(columnNode);
		
		Bounds bound = NotationFactory.eINSTANCE.createBounds();
		if (mirProjection != null) {
			// MIR projection coordinates are the shape center; the node bounds take the top-left
			// corner. Example: x 200 with width 100 gives 150 before scaling. The halving is
			// integer division.
			bound.setX	(scaleX(mirProjection.getX() - mirProjection.getWidth() / 2));
			bound.setY	(scaleY(mirProjection.getY() - mirProjection.getHeight() / 2));
		}
		entityNode.setLayoutConstraint(bound);
		TableStyle tableStyle =  DatanotationFactory.eINSTANCE.createTableStyle();
		if (mirProjection != null) {
			// A colour equal to 0x00FFFFFF is not written, and the style keeps its default.
			if ( mirProjection.getFontColor() != 0x00FFFFFF )
				tableStyle.setFontColor(mirProjection.getFontColor());
				
			if ( mirProjection.getLineColor() != 0x00FFFFFF )
				tableStyle.setLineColor(mirProjection.getLineColor());

			tableStyle.setFillColor(mirProjection.getBackgroundColor());
			tableStyle.setItalic(mirProjection.getItalic());
			tableStyle.setBold(mirProjection.getBold());
			tableStyle.setStrikeThrough(mirProjection.getStrike());
			tableStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
				tableStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0 )
				tableStyle.setFontHeight(mirProjection.getFontSize());
		}
		entityNode.getStyles().add(tableStyle);
		return entityNode;
		
	}
	
	
	/**
	 * Export a Relationship object as a diagram edge
	 * @param relationship Relationship to export 
	 * @param mirProjection MIRRelationshipProjection
	 * @return Edge the diagram edge
	 */
	private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, Relationship relationship, MIRRelationshipProjection mirProjection,  MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection,  MIRRelationshipProjection targetRoleProjection)
	{
		
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(relationship);
		
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null) {
			if ( mirProjection.getFontColor() != 0x00FFFFFF )
				lineStyle.setFontColor(mirProjection.getFontColor());
				
			if (mirProjection.getLineColor() != 0x00FFFFFF)
				lineStyle.setLineColor(mirProjection.getLineColor());

			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
				lineStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0 )
				lineStyle.setFontHeight(mirProjection.getFontSize());
		}
		edge.getStyles().add(lineStyle);

		PhysicalModelExport.initializeDiagramNode(edge,relationship,DIAGRAM_NODE_FKNAME,DIAGRAM_NODE_FKNAME_LABEL,0,0);
		PhysicalModelExport.initializeDiagramNode(edge,relationship,DIAGRAM_NODE_CHILD_ROLE_NAME,DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL,0,0);
		PhysicalModelExport.initializeDiagramNode(edge,relationship,DIAGRAM_NODE_PARENT_ROLE_NAME,DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL,0,0);
		PhysicalModelExport.initializeDiagramNode(edge,relationship,DIAGRAM_NODE_CHILD_RI,DIAGRAM_NODE_CHILD_RI_LABEL,0,0);
		
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection, sourceRoleProjection, targetRoleProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		return edge;
		
	}
	
	
	/**
	 * Find the points for a MIRProjection edge
	 * @param mirProjection MIRProjection to export
	 * @return ArrayList the converted edge points
	 */
	private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection,  MIRRelationshipProjection targetRoleProjection)
	{
		
		ArrayList list = new ArrayList();
		
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		
		if (sourceProjection != null) {
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		
		if (targetProjection != null) {
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}
		
		if (sourceRoleProjection != null && sourceRoleProjection.getLinePoints().length() > 0 &&
		    targetRoleProjection != null && targetRoleProjection.getLinePoints().length() > 0) {
			
			ArrayList temp = new ArrayList();
			ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
			ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());
		
			int i;
			
			// The source role's points are reversed and then the target role's points are
			// appended, so the path runs from the source entity to the target entity. Consecutive
			// duplicate points, such as a shared middle point, are emitted once.
			for (i = sourceRolePoints.size() - 1 ; i >= 0 ; i-- ) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) sourceRolePoints.get(i);
				temp.add(mirPoint);
			}
		
			for (i = 0 ; i < targetRolePoints.size() ; i++ ) {
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) targetRolePoints.get(i);
				temp.add(mirPoint);
			}

			MIRBridgeLib.Point2D previous = null;
			for (i = 0 ; i < temp.size() ; i++ ) {
				
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) temp.get(i);
				
				if ( previous == null || previous.x != mirPoint.x || previous.y != mirPoint.y ) {
				
					// Each bendpoint stores its offset from the source anchor and from the target
					// anchor, both scaled. Example: a point at (300,100) with the source at
					// (100,100) gives (200,0) before scaling for the source pair.
					RelativeBendpoint rbPoint = new RelativeBendpoint( 	
																	scaleX(mirPoint.x - sourceAnchor.x),
							 									 	scaleY(mirPoint.y - sourceAnchor.y),
																	scaleX(mirPoint.x - targetAnchor.x),
																      	scaleY(mirPoint.y - targetAnchor.y) 
																     );
					list.add(rbPoint);
					
				}
				
				previous = mirPoint;
				
			}
			
		
			// A single resulting point is padded with a zero point, so the list holds at least
			// two.
			if (list.size() == 1) {
				RelativeBendpoint point = new RelativeBendpoint ( 	0,
																	0,
																	0,
																	0
																);
				list.add(point);
			}
		
		} else {

			// Without line points on both roles, the edge gets two zero bendpoints.
			RelativeBendpoint point1 = new RelativeBendpoint ( 	0,
																0,
																0,
																0
															 );
			RelativeBendpoint point2 = new RelativeBendpoint ( 	0,
																0,
																0,
																0
															 );
			list.add(point1);
			list.add(point2);

		}
		
		return list;
		
	}
	

	/**
	 * Export a Generalization object as a diagram edge
	 * @param sourceNode the source entity node
	 * @param targetNode the target entity node
	 * @param generalization Generalization to export 
	 * @param mirProjection MIRPresentationElement
	 * @return Edge the diagram edge
	 */
	private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, Generalization generalization, MIRPresentationElement mirProjection,  MIRProjection sourceProjection, MIRProjection targetProjection)
	{
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(generalization);
		
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.TREE_LITERAL);
		if (mirProjection != null) {
			if ( mirProjection.getFontColor() != 0x00FFFFFF )
				lineStyle.setFontColor(mirProjection.getFontColor());
				
			if (mirProjection.getLineColor() != 0x00FFFFFF)
				lineStyle.setLineColor(mirProjection.getLineColor());

			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
				lineStyle.setFontName(mirProjection.getFontName());
			if (mirProjection.getFontSize() != 0 )
				lineStyle.setFontHeight(mirProjection.getFontSize());
		}
		edge.getStyles().add(lineStyle);
		
		PhysicalModelExport.initializeDiagramNode(edge,generalization,DIAGRAM_NODE_GENNAME, DIAGRAM_NODE_GENNAME_LABEL,0,0);

		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList = exportDiagramGeneralizationPoints(mirProjection, sourceProjection, targetProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		return edge;
		
	}
	
	
	/**
	 * Find the points for a MIRPresentationElement edge
	 * @param mirProjection MIRPresentationElement to export
	 * @return ArrayList the converted edge points
	 */
	private ArrayList exportDiagramGeneralizationPoints(MIRPresentationElement mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
	{
		
		ArrayList list = new ArrayList();
		
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		
		if (sourceProjection != null) {
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		
		if (targetProjection != null) {
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}
		
		if (mirProjection != null ) {
			
			ArrayList mirPoints = new ArrayList();
			// The path runs from the source center to the generalization symbol. It then goes
			// horizontally at the symbol's y to the target's x, and down to the target center.
			mirPoints.add(new MIRBridgeLib.Point2D(sourceAnchor.x,sourceAnchor.y));
			mirPoints.add(new MIRBridgeLib.Point2D(mirProjection.getX(),mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(targetAnchor.x,mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(targetAnchor.x,targetAnchor.y));
			
			int i;

			for (i = 0 ; i < mirPoints.size() ; i++ ) {
				
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D) mirPoints.get(i);
				
				RelativeBendpoint rbPoint = new RelativeBendpoint( 	
																	scaleX(mirPoint.x - sourceAnchor.x),
							 									 	scaleY(mirPoint.y - sourceAnchor.y),
																	scaleX(mirPoint.x - targetAnchor.x),
																      	scaleY(mirPoint.y - targetAnchor.y) 
																     );
				list.add(rbPoint);
				
			}
			
		
			if (list.size() == 1) {
				RelativeBendpoint point = new RelativeBendpoint ( 	0,
																	0,
																	0,
																	0
																);
				list.add(point);
			}
		
		} else {

			RelativeBendpoint point1 = new RelativeBendpoint ( 	0,
																0,
																0,
																0
															 );
			RelativeBendpoint point2 = new RelativeBendpoint ( 	0,
																0,
																0,
																0
															 );
			list.add(point1);
			list.add(point2);

		}
		
		return list;
		
	}


	/**
	 * Export MIRClassDiagram content (entities, relationships)
	 * @param diagram DataDiagram RDA diagram
	 */
	private void exportDiagramContent(MIRClassDiagram mirDiagram, DataDiagram diagram)
	{
		MBC_RDA.STS_CREATING_DIAGRAM.log(logger, diagram.getName());
		
		diagram.setNotation(DataDiagramNotation.IE_CROW_FOOT_LITERAL);
		diagram.setType(DataDiagramNotation.IE_CROW_FOOT_LITERAL.getName());
		diagram.setKind(DataDiagramKind.LOGICAL_LITERAL);
		diagram.setViewKind(DataDiagramViewKind.PROJECT_EXPLORER_LITERAL);

		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataAttributeStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataCompartmentStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDisplayStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramRelationshipStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataShapeNameStyle());
		diagram.getStyles().add(DatanotationFactory.eINSTANCE.createDataDiagramFormattingStyle());

		
		// Entity nodes are created in a first pass, so the second pass can find both end nodes of
		// every edge through findDiagramNode.
		MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
		while (modelElementIterator.hasNext()) {
			
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			MIRPresentationElement p = MIRBridgeLib.getPresentationElement(me, mirDiagram);

			if (me.getElementType() == 13) {

				Entity entity = (Entity) LogicalGP.get(me);
				if (entity == null)
					continue;
				Node entityNode = exportDiagramEntity(entity,(MIRProjection) p);
				diagram.getChildren().add(entityNode);
				
			}
			
		}

		modelElementIterator = mirDiagram.getModelElementIterator();
		while (modelElementIterator.hasNext()) {
			
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			MIRPresentationElement p = MIRBridgeLib.getPresentationElement(me, mirDiagram);
			
			if (me.getElementType() == 17) {
				Relationship relationship = (Relationship) mappingMIRtoRDA.get(me);
				if (relationship == null)
					continue;
				// The parent end is the edge source and the child end is the edge target. The
				// roles come back through mappingRDAtoMIR, which exportAssociation filled for both
				// ends.
				RelationshipEnd sourceEnd = relationship.getParentEnd();
				RelationshipEnd targetEnd = relationship.getChildEnd();
				Entity sourceEntity = sourceEnd.getEntity();
				Entity targetEntity = targetEnd.getEntity();
				if (sourceEntity == null || targetEntity == null)
					continue;
				MIRAssociationRole targetRole = (MIRAssociationRole) mappingRDAtoMIR.get(targetEnd);
				MIRAssociationRole sourceRole = (MIRAssociationRole) mappingRDAtoMIR.get(sourceEnd);
					if (targetRole == null || sourceRole == null)
						continue;
				
				Node sourceNode = PhysicalModelExport.findDiagramNode(diagram,sourceEntity);
				Node targetNode = PhysicalModelExport.findDiagramNode(diagram,targetEntity);
				if (sourceNode == null || targetNode == null)	
					continue;
				
				MIRClass sourceClass = sourceRole.getAssociatedClass();
				MIRClass targetClass = targetRole.getAssociatedClass();
				
				MIRProjection sourceClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(sourceClass,mirDiagram);
				MIRProjection targetClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(targetClass,mirDiagram);
				MIRRelationshipProjection sourceRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(sourceRole,mirDiagram);
				MIRRelationshipProjection targetRoleProjection = (MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(targetRole,mirDiagram);

				Edge relationshipEdge = exportDiagramAssociation(sourceNode,targetNode,relationship, (MIRRelationshipProjection) p,sourceClassProjection, targetClassProjection,sourceRoleProjection,targetRoleProjection);
				diagram.getEdges().add(relationshipEdge);
				
			} else
				if (me.getElementType() == 16) {
					MIRGeneralization mirGeneralization = (MIRGeneralization)me;
					// An edge is drawn for every supertype and subtype pair that has an exported
					// Generalization. The subtype node is the source and the supertype node is the
					// target.
					MIRIterator parentClassIter = mirGeneralization.getSupertypeGeneralizationRoleIterator();
					while (parentClassIter.hasNext()) {
						MIRGeneralizationRole parentRole = (MIRGeneralizationRole)(parentClassIter.next());
						MIRClass parentClass = parentRole.getAssociatedClass();
						MIRIterator childClassIter = mirGeneralization.getSubtypeGeneralizationRoleIterator();
						while (childClassIter.hasNext()) {
							MIRGeneralizationRole childRole = (MIRGeneralizationRole)(childClassIter.next());
							MIRClass childClass = childRole.getAssociatedClass();
							Entity parentEntity = (Entity) LogicalGP.get(parentClass);
							Entity childEntity = (Entity) LogicalGP.get(childClass);
							
							if (parentEntity == null || childEntity == null)
								continue;
							Generalization generalization = findGeneralization(parentEntity,childEntity);
							if (generalization == null)
								continue;
							
							Node parentNode = PhysicalModelExport.findDiagramNode(diagram,parentEntity);
							Node childNode = PhysicalModelExport.findDiagramNode(diagram,childEntity);
							if (parentNode == null || childNode == null)
								continue;
							
							MIRProjection childClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(childClass,mirDiagram);
							MIRProjection parentClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(parentClass,mirDiagram);

							Edge generalizationEdge = exportDiagramGeneralization(childNode,parentNode,generalization,p,childClassProjection,parentClassProjection);
							diagram.getEdges().add(generalizationEdge);
						}
					}
				}
		}
		
		// set XMI IDs
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl) resource, diagram);
	}


	/**
	 * Export MIRClassDiagram
	 * @param mirDiagram MIRClassDiagram
	 */
	private void exportDiagram(MIRClassDiagram mirDiagram, com.ibm.db.models.logical.Package pack)
	{
		DataDiagram diagram = DatanotationFactory.eINSTANCE.createDataDiagram();
		diagram.setName( MIRBridgeLib.getPhysicalName(mirDiagram) );
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		// The diagram is stored in a "diagram" annotation of the package. IDs are generated for
		// the annotation before the diagram is added. The diagram's own IDs are generated at the
		// end of exportDiagramContent.
		annotation.setSource("diagram");
		pack.getEAnnotations().add(annotation);
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl) resource, annotation);
		annotation.getContents().add(diagram);
		mappingMIRtoRDA.put(mirDiagram, diagram);
		diagrams.add(mirDiagram);
	}

	
	/**
	 * Export a MIRModel to a RAD logical model file.
	 * @param model MIRModel
	 * @param filePath path to the logical model file
	 * @throws Exception if any error occurs.
	 */
	public void exportModel(MIRModel model, String filePath, int bo_xscale, int bo_yscale)
	throws Exception
	{
		this.bo_xscale = bo_xscale;
		this.bo_yscale = bo_yscale;
		
		// Only this table is reset per call. The mapping tables, LogicalGP and the vectors keep
		// their contents from earlier calls on the same instance.
		EntityDispatched = new Hashtable();

		// Registers the logical, data notation and notation packages before any of their factories
		// are used.
		LogicalDataModelPackageImpl.init() ;
		DatanotationPackageImpl.init();
		NotationPackageImpl.init();
	
		MBC_RDA.STS_CREATING_LOGICAL_MODEL.log(logger,filePath);
		URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
		resource = new MitiResource(fileURI);
		if (resource == null) {
			throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.getMessage(fileURI.toString()));
		}
		
		// The order of these steps matters. exportPackage creates domains, entities, candidate
		// keys and empty diagrams, and only collects associations and generalizations.
		// dispatchEntitiesToPackages then moves imported entities. exportForeignKeys needs every
		// candidate key already mapped. exportRelationships needs the foreign keys mapped, because
		// an association whose foreign key was not mapped is dropped and generalizations attach to
		// foreign keys. Diagram content comes last, since its edges look up the exported
		// relationships and generalizations.
		exportPackage(model,null);
		dispatchEntitiesToPackages(model);
		
		MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
		exportForeignKeys();
		MBC_RDA.STS_CREATING_RELATIONSHIPS.log(logger);
		exportRelationships();
		
		// create diagram layouts
		int projectionCount = 0;
		Iterator iter = diagrams.iterator();
		while (iter.hasNext()) {
			MIRClassDiagram mirDiagram = (MIRClassDiagram)(iter.next());
			projectionCount += mirDiagram.getPresentationElementCount();
		}
		
		if (projectionCount == 0 && diagrams.size() > 0) {
			MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
		}
		
		iter = diagrams.iterator();
		while (iter.hasNext()) {
			MIRClassDiagram mirDiagram = (MIRClassDiagram)(iter.next());
			DataDiagram diagram = (DataDiagram) mappingMIRtoRDA.get(mirDiagram);
			exportDiagramContent(mirDiagram,diagram);
		}
		
		Map options = new HashMap();
		// The model is saved as UTF-8 with an XML declaration.
		options.put( "DECLARE_XML" , Boolean.TRUE);
		options.put( "ENCODING" , "UTF-8");
		MBC_RDA.STS_SAVING_LOGICAL_MODEL.log(logger,filePath);
		resource.save(options);
		
	}

	/**
	 * Entry point; does nothing.
	 * @param args the command line arguments
	 * @exception Exception thrown if an error occurs
	 */
	public static void main(String[] args) throws Exception
	{
	}

}
