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
import MITI.sdk.MIRBusinessRuleType;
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

import org.eclipse.datatools.modelbase.sql.schema.Dependency;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaFactory;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.gmf.runtime.notation.impl.NotationPackageImpl;

/**
 * Builds a logical data model from a MIR model and saves it as one resource. It covers packages,
 * domains, entities with keys, foreign keys, relationships, generalizations and diagrams. An
 * instance holds the state of an export; EntityDispatched is reset per exportModel call, while the
 * other maps and lists are not.
 */
public class LogicalModelExport {
	
	private Resource rf =null;
	private MIRLogger logger;

	/**
	 * Keyed by MIR object, with the created RDA object as value. A lookup miss means the object
	 * was not exported.
	 */
	private Hashtable mappingMIRtoRDA;
	private Hashtable mappingRDAtoMIR;
	/**
	 * MIRAssociation and MIRGeneralization objects collected during the package walk and exported
	 * after foreign keys.
	 */
	private Vector relationships;
	private Vector entities;
	private Vector diagrams;
	/**
	 * Percentages applied by scaleX/scaleY, set by each exportModel call.
	 */
	private int bo_xscale;
	private int bo_yscale;
	/**
	 * RDA Generalization objects, one per parent/child pair, searched by findGeneralization.
	 */
	private Vector generalizations;
	/**
	 * Filled by exportCommon for every exported object, including relationship ends,
	 * generalizations and constraints.
	 */
	private Hashtable LogicalGP = new Hashtable();
    private Hashtable EntityDispatched = new Hashtable();

	/**
	 * Type strings for diagram child nodes. The first three name the entity compartments; each
	 * pair below names an edge label and its label view for initializeDiagramNode.
	 */
	public static final String DIAGRAM_NODE_ENTITY_NAME = "IEEntityName";
	public static final String DIAGRAM_NODE_ENTITY_KEY = "entity.ie.key.compartment";
	public static final String DIAGRAM_NODE_ENTITY_NON_KEY = "entity.ie.nonkey.compartment";
	public static final String DIAGRAM_NODE_FKNAME = "relationship.ie.name";
	public static final String DIAGRAM_NODE_FKNAME_LABEL = "IERelationship.name";
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME = "relationship.ie.child.name";
	public static final String DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL = "IERelationship.childname";
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME = "relationship.ie.parent.name";
	public static final String DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL = "IERelationship.parentname";
	public static final String DIAGRAM_NODE_CHILD_RI = "relationship.ie.ri";
	public static final String DIAGRAM_NODE_CHILD_RI_LABEL = "IERelationship.ri";
	public static final String DIAGRAM_NODE_GENNAME = "relationship.ie.discriminator";
	public static final String DIAGRAM_NODE_GENNAME_LABEL = "IEDiscriminator.name";
    
    public LogicalModelExport(MIRLogger logger) {
		this.logger = logger;
		mappingMIRtoRDA = new Hashtable();
		mappingRDAtoMIR = new Hashtable();
		relationships = new Vector();
		entities = new Vector();	
		diagrams = new Vector();
		generalizations = new Vector();
	}
	
	/**
	 * Datatype mapping from MIR to RDA.
	 */
	private static Hashtable DatatypeMapping = new Hashtable();
	
	static {
	 	// Keys are MIR data type names; values are RDA base type names without length or scale.
	 	// Several MIR types share one value, such as every interval type mapping to INTERVAL.
	 	DatatypeMapping.put("AUTOINCREMENT", "INTEGER");
	 	DatatypeMapping.put("SQL_BINARY", "BLOB");
	 	DatatypeMapping.put("SQL_BOOLEAN", "BOOLEAN");
	 	DatatypeMapping.put("SQL_CHAR", "CHAR");
	 	DatatypeMapping.put("SQL_DATE", "DATE");
	 	DatatypeMapping.put("SQL_DOUBLE", "DOUBLE");
	 	DatatypeMapping.put("SQL_INTEGER", "INTEGER");
	 	DatatypeMapping.put("SQL_LONGVARBINARY", "BLOB");
	 	DatatypeMapping.put("SQL_LONGVARCHAR", "CLOB");
	 	DatatypeMapping.put("SQL_NUMERIC", "NUMBER");
	 	DatatypeMapping.put("SQL_REAL", "FLOAT");
	 	DatatypeMapping.put("SQL_SMALLINT", "SHORT");
	 	DatatypeMapping.put("SQL_TIME", "TIME");
	 	DatatypeMapping.put("SQL_TIMESTAMP", "TIMESTAMP");
	 	DatatypeMapping.put("SQL_TINYINT", "SHORT");
	 	DatatypeMapping.put("SQL_VARBINARY", "VARBINARY");
	 	DatatypeMapping.put("SQL_VARCHAR", "VARCHAR");
	 	DatatypeMapping.put("SQL_BIGINT", "LONG");
	 	DatatypeMapping.put("SQL_BLOB", "BLOB");
	 	DatatypeMapping.put("SQL_CLOB", "CLOB");
	 	DatatypeMapping.put("SQL_NCHAR", "CHAR");
	 	DatatypeMapping.put("SQL_NVARCHAR", "VARCHAR");
	 	DatatypeMapping.put("SQL_NLONGVARCHAR" ,"CLOB");
	 	DatatypeMapping.put("SQL_NCLOB" ,"CLOB");
	 	DatatypeMapping.put("SQL_DATALINK" ,"DATALINK");
	 	DatatypeMapping.put("SQL_DECIMAL" ,"DECIMAL");
	 	DatatypeMapping.put("SQL_FLOAT"  ,"FLOAT");
	 	DatatypeMapping.put("SQL_INTERVAL_MONTH" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_YEAR" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_YEAR_TO_MONTH" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_DAY" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_HOUR" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_MINUTE" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_SECOND" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_DAY_TO_HOUR" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_DAY_TO_MINUTE" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_DAY_TO_SECOND" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_MINUTE" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_SECOND" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_INTERVAL_MINUTE_TO_SECOND" ,"INTERVAL");
	 	DatatypeMapping.put("SQL_REF" ,"CHAR");
	 	DatatypeMapping.put("SQL_TIME_WITH_TIME_ZONE" ,"TIME");
	 	DatatypeMapping.put("SQL_TIMESTAMP_WITH_TIME_ZONE" ,"TIMESTAMP");
	 	DatatypeMapping.put("undefined" ,"CHAR");

	}
		 	
	/**
	 * Copies the properties common to SQLObject (name, abbreviation, description), UDPs and notes
	 */
	private void exportCommon(SQLObject object, MIRModelObject mirObject)
	{
		object.setName(mirObject.getName());

		// The physical name becomes the abbreviation only for entities and attributes. An empty
		// physical name leaves it unset.
		if(mirObject.getPhysicalName().length() > 0)
		{
		    if(object instanceof Entity)
		    {
		    	Entity e = (Entity)object;
		    	e.setAbbreviation(mirObject.getPhysicalName());
		    } else if(object instanceof Attribute)
		    {
		        Attribute a = (Attribute)object; 
		        a.setAbbreviation(mirObject.getPhysicalName()); 
		    }
		}

		// A non-empty comment takes precedence over the description.
		if(0 != mirObject.getComment().length())
			object.setDescription(mirObject.getComment());
		else
			object.setDescription(mirObject.getDescription());

		// Save the MIR object to SQL object mapping
		LogicalGP.put(mirObject,object);
		
		
		// The LogicalGP entry stored just above is what exportForeignKeys and exportDiagramContent
		// look objects up by. UDPs and notes are then copied through PhysicalModelExport.
		PhysicalModelExport.exportUDP(object, mirObject, true);
		
		PhysicalModelExport.exportNotes(object, mirObject);
	}

	/**
	 * bo_xscale is a percentage, and the product is formed before dividing. Example: 150 with
	 * scale 50 gives 75 * X_FACTOR. Integer division truncates toward zero, which also applies to
	 * negative offsets.
	 */
	public int scaleX(int mirValue) {
		return (mirValue * PhysicalModelExport.X_FACTOR * bo_xscale)/100;
	}

	public int scaleY(int mirValue) {
		return (mirValue * PhysicalModelExport.Y_FACTOR * bo_yscale)/100;
	}
	
	/**
	 * Compute the cardinality property of a relationship end.
	 */
	private CardinalityType convertCardinality(MIRAssociationRole associationRole)
	{
		// Exact string match only. Any other multiplicity, such as "2..5" or an empty string, is
		// treated as zero-to-many.
		if (associationRole.getMultiplicity().equals("1"))
			return CardinalityType.ONE_LITERAL;
		if (associationRole.getMultiplicity().equals("1..*"))
			return CardinalityType.ONE_TO_MANY_LITERAL;
		if (associationRole.getMultiplicity().equals("0..*"))
			return CardinalityType.ZERO_TO_MANY_LITERAL;
		if (associationRole.getMultiplicity().equals("0..1"))
			return CardinalityType.ZERO_TO_ONE_LITERAL;
		return CardinalityType.ZERO_TO_MANY_LITERAL;
	}
	
	/**
	 * Convert an action type from MIR to RI action type
	 */
	private RIActionType convertReferentialActionType(byte action)
	{
		// Codes 0 and 1 and any unknown code map to NONE. Codes 2 to 5 map to cascade, restrict,
		// set null and set default.
		if (action == 0)
			return RIActionType.NONE_LITERAL;
		if (action == 1)
			return RIActionType.NONE_LITERAL;
		if (action == 2)
			return RIActionType.CASCADE_LITERAL;
		if (action == 3)
			return RIActionType.RESTRICT_LITERAL;
		if (action == 4)
			return RIActionType.SET_NULL_LITERAL;
		if (action == 5)
			return RIActionType.SET_DEFAULT_LITERAL;
		return RIActionType.NONE_LITERAL;
	}
	
	/**
	 *  Is this MIRClass exportable in RDA?
	 */
	private boolean isExportableClass(MIRClass obj)
	{
		// Imported classes are not exported
		if(obj.getDesignLevel() == 2)
			return false;

		return true;
	}
	
	/**
	 *  Is this MIRAttribute exportable in RDA?
	 */
	private boolean isExportableAttribute(MIRAttribute obj)
	{
		// Imported attributes are not exported
		if(obj.getDesignLevel() == 2)
			return false;

		// Attributes with non-exportable owner are not exported
		if (!isExportableClass((MIRClass)obj.getClassifier()))
			return false;

		return true;
	}

	/**
	 *  Is this MIRAssociation exportable in RDA?
	 */
	private boolean isExportableAssociation(MIRAssociation obj)
	{
		// Imported associations are not exported
		if(obj.getDesignLevel() == 2)
			return false;

		// Only associations with exactly 2 roles are exported
		if (obj.getAssociationRoleCount() != 2)
			return false;

		// Associations involving non-exportable classes are not exported
		MIRIterator roleIter = obj.getAssociationRoleIterator();
		// exportAssociation relies on the exactly-two-roles rule checked above.
		while (roleIter.hasNext())
		{
			MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
			MIRClass c = role.getAssociatedClass(); 
			if (!isExportableClass(c))
				return false;
		}

		return true;
	}

	/**
	 *  Is this MIRGeneralization exportable in RDA?
	 */
	private boolean isExportableGeneralization(MIRGeneralization obj)
	{
		// Imported generalization is not exported
		if(obj.getDesignLevel() == 2)
			return false;

		// Generalizations with more than 1 supertype are not exported
		if (obj.getSupertypeGeneralizationRoleCount() != 1)
			return false;

		/*
		 If the parent class is not exportable then the generalization is not exportable
		*/		
		MIRGeneralizationRole role = (MIRGeneralizationRole) obj.getSupertypeGeneralizationRoleIterator().next();
		// Exactly one supertype role exists at this point, so next() returns it.
		MIRClass parent = role.getAssociatedClass();
		if (!isExportableClass(parent))
			return false;		

		/*
		 If none of the child classes are exportable then the generalization is not exportable
		*/
		boolean oneChildExportable = false;
		MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
		while (iter.hasNext())
		{
			MIRGeneralizationRole childRole = (MIRGeneralizationRole)iter.next();
			MIRClass c = childRole.getAssociatedClass(); 
			if (isExportableClass(c)) 
			{
				oneChildExportable = true;
				break;
			}
		}
		if (!oneChildExportable)
			return false;
		
		return true;
	}

	/**
	 *  Is this MIRKey exportable in RDA?
	 */
	private boolean isExportableKey(MIRKey obj)
	{
		// Imported key is not exported
		if(obj.getDesignLevel() == 2)
			return false;

		// Key with non-exportable owner is not exported
		if (!isExportableClass(obj.getAssociatedClass()))
			return false;

		// Foreign key with non-exportable relationship is not exported
		if (obj.getElementType() == 22)
		{
			MIRForeignKey fk = (MIRForeignKey) obj;
			MIRCandidateKey ck = fk.getCandidateKey();
			// Recursive. A foreign key is exportable only if its candidate key is, along with the
			// association or generalization it belongs to.
			if ((ck == null) || (!isExportableKey(ck)))
				return false;

			if ((fk.getAssociationRole() != null) && (!isExportableAssociation(fk.getAssociationRole().getAssociation())))
				return false;
			if ((fk.getGeneralizationRole() != null) && (!isExportableGeneralization(fk.getGeneralizationRole().getSubtypeOfGeneralization())))
				return false;
		}
		
		// Key without at least one exportable attribute is not exportable
		boolean oneAttributeExportable = false;
		MIRIterator attributeIter = obj.getAttributeIterator();
		while (attributeIter.hasNext())
		{
			MIRAttribute mirAttribute = (MIRAttribute) attributeIter.next();
			if (isExportableAttribute(mirAttribute))
			{
				oneAttributeExportable = true;
				break;
			}
		}
		if (!oneAttributeExportable)
			return false;
		
		return true;
	}

	/**
	 *  Is this MIRType exportable as a domain in RDA?
	 */
	private boolean isExportableDomain(MIRType obj)
	{
		// Imported types are not exported
		if(obj.getDesignLevel() == 2)
			return false;

		// Types that are something else than a derived type are not exported
		if (obj.getElementType() != 5)
			return false;
		// Element type 5 was checked above, so this cast holds. Only user-defined derived types
		// become domains.
		MIRDerivedType domain = (MIRDerivedType)obj;

		// Types that are not user defined are not exported
		if (!domain.getUserDefined())
			return false;
	
		return true;
	}

	/**
	 *  Helper function to find an RDA generalization that matches two entities
	 */
	private Generalization findGeneralization(Entity parent, Entity child)
	{
		// Compares entities by identity and returns the first match.
		Iterator iter = generalizations.iterator();
		while (iter.hasNext())
		{
			Generalization g = (Generalization)iter.next();
			if (g.getSubtype() == child)
			{
				if (g.getSupertype() == parent)
					return g;
			}
		}
		
		return null;
	}
			
	/**
	 * Export a MIRGeneralization to RDA Generalizations, one per exportable child entity
	 */
	private void exportGeneralization(MIRGeneralization mirGeneralization)
	{
		/* Get the  parent entity */
		MIRGeneralizationRole parentRole = (MIRGeneralizationRole)mirGeneralization.getSupertypeGeneralizationRoleIterator().next();
		MIRClass superTypeClass = parentRole.getAssociatedClass();
		// Null when the parent class was not exported as an entity.
		Entity superTypeEntity = (Entity)mappingMIRtoRDA.get(superTypeClass);
	
		/* If the parent entity is not valid or unknown, generalization is not exportable */
		if (superTypeEntity == null)
		   return;

		/* Exports all children */
		MIRIterator subTypeIterator = mirGeneralization.getSubtypeGeneralizationRoleIterator();
		while (subTypeIterator.hasNext())
		{
			MIRGeneralizationRole subTypeRole = (MIRGeneralizationRole)subTypeIterator.next();
			MIRClass subTypeClass = subTypeRole.getAssociatedClass();
			Entity subTypeEntity = (Entity)mappingMIRtoRDA.get(subTypeClass);
			
			/* If the child entity is not valid or unknown, then try the next child */
			if (subTypeEntity == null)
				continue;

			/* Create a generalization between the parent entity and the child entity */
			Generalization generalization = LogicalDataModelFactory.eINSTANCE.createGeneralization();
			// One RDA generalization is created per exported child, each with the MIR
			// generalization's common properties. Each is recorded in generalizations for
			// findGeneralization.
			exportCommon(generalization, mirGeneralization);
			generalizations.add(generalization);
			PhysicalModelExport.attachFileContent(rf,generalization);

			// fill in the sub and super types
			generalization.setSubtype(subTypeEntity);
			generalization.setSupertype(superTypeEntity);

			/* It is possible that the generalization is identified by a foreign key.
			   In this special case we need to add a reference to the created generalization in the foreign key
			*/
			MIRForeignKey mirFK = subTypeRole.getForeignKey();
			// The foreign key must belong to the child class. It gets a back reference to this
			// generalization, which requires exportForeignKeys to have created it.
			if ((mirFK != null) && subTypeClass.containsKey(mirFK))
			{
				ForeignKey fk = (ForeignKey)mappingMIRtoRDA.get(mirFK);
				if (fk != null)
					fk.setGeneralization(generalization);
			}
			
			/* 	The first discriminator attribute is used to identify the defining attribute of the generalization. A
				defining attribute is only relevant for the parent entity. All other children are ignored in case
				of a one parent:many children relationship
			*/
			MIRIterator iter = mirGeneralization.getDiscriminatorAttributeIterator();
			while (iter.hasNext()) 
			{
				MIRAttribute att = (MIRAttribute)iter.next();
				Attribute a = (Attribute)mappingMIRtoRDA.get(att);
			    // Only the first mapped discriminator attribute owned by the parent class is set.
			    // Once set, later discriminators, later children and other generalizations of the
			    // same parent leave it unchanged.
			    if ((superTypeEntity.getDefiningAttribute() == null) &&
					(superTypeClass == (MIRClass) att.getClassifier()))
					if (a != null)
					   superTypeEntity.setDefiningAttribute(a);
			}			
		}
	}

	
	/**
	 * Export a MIRAssociation to a RDA relationship
	 */
	private void exportAssociation(MIRAssociation mirAssociation)
	{		
		MIRAssociationRole mirParentRole = null;
		MIRAssociationRole mirChildRole = null;
		MIRClass mirParentClass = null;
		MIRClass mirChildClass = null;
		MIRCandidateKey mirCandidateKey = null;
		MIRForeignKey mirForeignKey = null;
		
		/* Tries to use the role source indicators to find parent and child. If impossible, parent
		   and child are swapped.
		*/
		MIRIterator roleIter = mirAssociation.getAssociationRoleIterator();
		// Roles are split by their source flag. A source role becomes the parent unless one is
		// already set, a non-source role becomes the child unless one is already set, and the
		// other slot takes the rest. With exactly two roles: one source and one not makes the
		// source the parent. Two source roles give first parent, second child. Two non-source
		// roles give first child, second parent.
		while (roleIter.hasNext())
		{
			MIRAssociationRole tmp = (MIRAssociationRole) roleIter.next();

			if (tmp.getSource())
			{
				if (mirParentRole == null)
					mirParentRole = tmp;
				else 
					mirChildRole = tmp;
			}
			else 
			{
				if (mirChildRole == null)
					mirChildRole = tmp;
				else
					mirParentRole = tmp;
			}
		}

		/* If the parent or child is not valid, then the association is not exportable */
		if ((mirParentRole == null) || (mirChildRole == null))
			return;

		/* If the source indicator of both side are the same, and if the parent with the multiplicity of "many"*/
		if ((mirParentRole.getSource() == mirChildRole.getSource()) &&
			(MIRBridgeLib.isMany(mirParentRole)) &&
			(!MIRBridgeLib.isMany(mirChildRole)))
		{
			/* Swap child and parent to make sure that we have a one:many relationship and not a many:one */
			MIRAssociationRole tmp = mirChildRole;
			// Reached only when both flags are equal, so the assignment above was arbitrary.
			// Example: parent "0..*" with child "1" becomes parent "1" with child "0..*".
			mirChildRole = mirParentRole;
			mirParentRole = tmp;
		}				
	
		/* Get the MIRClass from the role */
		mirParentClass = mirParentRole.getAssociatedClass();
		mirChildClass = mirChildRole.getAssociatedClass();
		if ((mirParentClass == null) || (mirChildClass == null))
			return;

		/* Get the RDA Entity from the MIRClass */
		Entity parentEntity = (Entity)mappingMIRtoRDA.get(mirParentClass);
		Entity childEntity = (Entity)mappingMIRtoRDA.get(mirChildClass);
		if ((parentEntity == null) || (childEntity == null))
			return;

		/* Get the MIR foreign key and candidate key linked to the MIR Role */
		mirForeignKey = mirChildRole.getForeignKey();
		if (mirForeignKey != null)
			mirCandidateKey = mirForeignKey.getCandidateKey();

		/* Test if the MIR to RDA candidate key, and MIR to RDA foreign key mapping is found. 
		   If the key could not be found, it means that the Key was not exported.
		*/
		if ((mirCandidateKey != null) && (mappingMIRtoRDA.get(mirCandidateKey) == null))
			return;

		// Keys are mapped only when exportable, so an association whose candidate or foreign key
		// was skipped is not exported. This needs exportForeignKeys to have run first.
		if ((mirForeignKey != null) && (mappingMIRtoRDA.get(mirForeignKey) == null))
			return;


		/* Create a relationship between the parent entity and the child entity */
		Relationship relationship = LogicalDataModelFactory.eINSTANCE.createRelationship();
		exportCommon(relationship, mirAssociation);
		// name of the relationship
		if(relationship.getName()== null || relationship.getName().length()== 0)
		{
			// Falls back to the parent role name when the association has no name.
			relationship.setName( mirParentRole.getName());
		}
		mappingMIRtoRDA.put(mirAssociation, relationship);

		// Owned by the child entity. Many on both ends makes the relationship non-specific
		// regardless of aggregation; otherwise aggregation makes it identifying. Existence is
		// mandatory only for parent multiplicity "1" or "1..*"; any other string, empty included,
		// makes it optional.
		relationship.setOwningEntity(childEntity);
		// based on correct entities
		if (MIRBridgeLib.isMany(mirParentRole) && MIRBridgeLib.isMany(mirChildRole))
			relationship.setRelationshipType(RelationshipType.NON_SPECIFIC_LITERAL);
		else if (mirAssociation.getAggregation())
			relationship.setRelationshipType(RelationshipType.IDENTIFYING_LITERAL);
		else 
			relationship.setRelationshipType(RelationshipType.NON_IDENTIFYING_LITERAL);

		// a parent multiplicity starting at zero means that it is optional
		if( "1".equals(mirParentRole.getMultiplicity()) || "1..*".equals(mirParentRole.getMultiplicity()))
			relationship.setExistenceOptional(false);
		else
			relationship.setExistenceOptional(true);
		
		// relationship end  at parent site
		RelationshipEnd parentRelationshipEnd = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
		exportCommon(parentRelationshipEnd, mirParentRole);
		// mappingRDAtoMIR links each end back to its MIR role, which exportDiagramContent uses to
		// find role projections.
		mappingRDAtoMIR.put(parentRelationshipEnd, mirParentRole);
		relationship.getRelationshipEnds().add( parentRelationshipEnd);
		parentRelationshipEnd.setCardinality(convertCardinality(mirParentRole));
		// the verb phrase is the name of the opposite role
		parentRelationshipEnd.setVerbPhrase(mirChildRole.getName());
		
		parentRelationshipEnd.setEntity(parentEntity);
		// All three actions of an end come from that end's own role.
		parentRelationshipEnd.setDeleteAction(convertReferentialActionType(mirParentRole.getOnDelete()));
		parentRelationshipEnd.setInsertAction(convertReferentialActionType(mirParentRole.getOnInsert()));
		parentRelationshipEnd.setUpdateAction(convertReferentialActionType(mirParentRole.getOnUpdate()));
		
		/* Add the key to both end of the relationship. Note that we ‘must’ have a valid primary or alternate key on the parent end */
		if (mirCandidateKey != null)
		{
			Key candidateKey = (Key)mappingMIRtoRDA.get(mirCandidateKey);
			if (candidateKey != null)
				parentRelationshipEnd.setKey(candidateKey);
		}
				
		// relationship end  at child site
		RelationshipEnd childRelationshipEnd = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();		
		exportCommon(childRelationshipEnd, mirChildRole);
		mappingRDAtoMIR.put(childRelationshipEnd, mirChildRole);
		relationship.getRelationshipEnds().add( childRelationshipEnd);		
		childRelationshipEnd.setCardinality(convertCardinality(mirChildRole));
		// the verb phrase is the name of the opposite role
		childRelationshipEnd.setVerbPhrase( mirParentRole.getName());
		childRelationshipEnd.setEntity(childEntity);
		childRelationshipEnd.setDeleteAction(convertReferentialActionType(mirChildRole.getOnDelete()));
		childRelationshipEnd.setInsertAction(convertReferentialActionType(mirChildRole.getOnInsert()));
		childRelationshipEnd.setUpdateAction(convertReferentialActionType(mirChildRole.getOnUpdate()));
		
		if (mirForeignKey != null)
		{
			Key foreignKey = (Key)mappingMIRtoRDA.get(mirForeignKey);
			if (foreignKey != null)
				childRelationshipEnd.setKey(foreignKey);
		}
			
		PhysicalModelExport.attachFileContent(rf,relationship);
	}

	/**
	 *  Export all relationships (and hierarchies)
	 */	
	private void exportRelationships()
	{
		/* Loop over each model element */
		Iterator modelElementIter = relationships.iterator();
		while (modelElementIter.hasNext())
		{
			// Element type 17 entries are associations and 16 are generalizations; any other type
			// is ignored.
			MIRModelElement modelElement = (MIRModelElement)modelElementIter.next();

			/* If we found an association */
			if (modelElement.getElementType() == 17)
			{
				MIRAssociation mirAssociation = (MIRAssociation) modelElement;
				exportAssociation(mirAssociation);
			}
			/* Else if we found a generalization */
			else if (modelElement.getElementType() == 16)
			{
				MIRGeneralization mirGeneralization = (MIRGeneralization) modelElement;
				exportGeneralization(mirGeneralization);
			}
		}
	}

	/**
	 * Returns null when the value does not parse or the data type has no matching value object,
	 * such as character types. Callers then skip the min/max constraint.
	 */
	private ValueObject createValueObject(String value, String mirDatatype)
	{
		// Long
		if ((mirDatatype.compareTo("AUTOINCREMENT") == 0) ||
			(mirDatatype.compareTo("SQL_INTEGER") == 0) ||
			(mirDatatype.compareTo("SQL_BIGINT") == 0) ||
			(mirDatatype.compareTo("SQL_SMALLINT") == 0) ||
			(mirDatatype.compareTo("SQL_TINYINT") == 0))
		{
			 LongValueObject v = LogicalDataModelFactory.eINSTANCE.createLongValueObject();
			 long l = 0;
			 try 
			 {
			     // A value like "12.5" fails here for integer types, so the bound is dropped.
			     l = Long.parseLong(value);
			 }
			 catch (NumberFormatException nfe)
			 {
			 	 return null;
			 }			 
			 v.setValue(new Long(l));
			 return v;
		}
		else
		// Double
		if ((mirDatatype.compareTo("SQL_DECIMAL") == 0) ||
			(mirDatatype.compareTo("SQL_DOUBLE") == 0) ||
			(mirDatatype.compareTo("SQL_FLOAT") == 0) ||
			(mirDatatype.compareTo("SQL_NUMERIC") == 0) ||
			(mirDatatype.compareTo("SQL_REAL") == 0))
		{
			 DoubleValueObject v = LogicalDataModelFactory.eINSTANCE.createDoubleValueObject();
			 double d = 0;
			 try 
			 {
			    d= Double.parseDouble(value);
			 }
			 catch (NumberFormatException nfe)
			 {
			 	 return null;
			 }			 
			 v.setValue(new Double(d));
			 return v;
		}
		else
		// Date
		if ((mirDatatype.compareTo("SQL_DATE") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_DAY") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_HOUR") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_MINUTE") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_SECOND") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_HOUR") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_MINUTE") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_SECOND") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_MINUTE") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_MINUTE_TO_SECOND") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_MONTH") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_SECOND") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_YEAR") == 0) ||
			(mirDatatype.compareTo("SQL_INTERVAL_YEAR_TO_MONTH") == 0) ||
			(mirDatatype.compareTo("SQL_TIME") == 0) ||
			(mirDatatype.compareTo("SQL_TIME_WITH_TIME_ZONE") == 0) ||
			(mirDatatype.compareTo("SQL_TIMESTAMP") == 0) ||
			(mirDatatype.compareTo("SQL_TIMESTAMP_WITH_TIME_ZONE") == 0))
		{
			 
			DateValueObject v = LogicalDataModelFactory.eINSTANCE.createDateValueObject();
			 // Uses the default-locale SimpleDateFormat pattern. Strings in any other layout throw
			 // ParseException and yield null. Interval and time types go through the same date
			 // parse.
			 SimpleDateFormat sdf = new SimpleDateFormat();
			 Date d = null;
			 try 
			 {
				 d = sdf.parse(value);
			 }
			 catch (ParseException pe)
			 {
			 	 return null;
			 }			 
			 v.setValue(d);
            return v;
		}
		else			
			 return null;
	}

	private void exportTypeValues(EnumerationConstraint constraint, MIRIterator typeValueIter)
	{
		 while(typeValueIter.hasNext())
		 {
			 MIRTypeValue tv = (MIRTypeValue)typeValueIter.next();
			 Value value = LogicalDataModelFactory.eINSTANCE.createValue();
			 value.setDescription(tv.getDescription());
			 // The label is the MIR value's name, and the RDA value name is the literal value
			 // itself.
			 value.setLabel( tv.getName());
			 value.setName(tv.getValue());
			 constraint.getValue().add(value);
		 }		
	}
	
	/**
	 * RDA data type may require qualifier like numeric(10) or numeric (10,2)
	 */
	private String computeRdaDataType(MIRType mirType)
	{
		String rdaType = (String)DatatypeMapping.get(mirType.getDataType());
		// Data types missing from DatatypeMapping fall back to CHAR.
		if (rdaType == null)
			rdaType = "CHAR";

		// A decimal always gets both length and scale. Examples: SQL_DECIMAL with length 10 and
		// scale 2 gives "DECIMAL(10,2)", and SQL_VARCHAR with length 50 gives "VARCHAR(50)". A
		// non-decimal type with length 0 gets no qualifier even when its scale is not 0.
		if (("DECIMAL".equals(rdaType)) || ((mirType.getLength() != 0) && (mirType.getScale() != 0)))
			rdaType = rdaType + "(" + mirType.getLength() + "," + mirType.getScale() + ")";  
		else
		if (mirType.getLength() != 0)
			rdaType = rdaType + "(" + mirType.getLength() + ")";   

		return rdaType;
	}
	
	/**
	 * Export all domains
	 */
	private void exportDomains(MIRModel model)
	{
		/* Get the associated RDA package */
		com.ibm.db.models.logical.Package parentPack = (com.ibm.db.models.logical.Package)mappingMIRtoRDA.get(model);
		// parentPack comes from mappingMIRtoRDA, so this method must run after exportPackage has
		// mapped the model.
		com.ibm.db.models.logical.Package pack = LogicalDataModelFactory.eINSTANCE.createPackage(); 
		MIRPackage childPack = null;
		
		/* Find the first design package that is not user defined */
		MIRIterator modelIter = model.getChildPackageIterator();
		while (modelIter.hasNext())
		{
			MIRPackage tmpPack = (MIRPackage) modelIter.next();
			if ((tmpPack instanceof MIRDesignPackage) && (!((MIRDesignPackage)tmpPack).getUserDefined()))
			{
				childPack = tmpPack;
				break;
			}
		}
		
		/* Use the child package to create a new iterator for getUniqueName */
		MIRIterator iter = modelIter;
		// If no non-user-defined design package was found, the model iterator already consumed by
		// the loop above is reused, so the unique name is checked against no remaining packages.
		if (childPack != null)
			iter = childPack.getChildPackageIterator();
		
		/* Create a special RDA Package */
		pack.setName(MIRObject.getUniqueName("<<Domains>>", iter, "~", ""));
		pack.setDescription("Domains for model " + model.getName());
		PhysicalModelExport.attachFileContent(rf,pack);
		
		parentPack.getChildren().add(pack);

		/* For each types */
		iter = model.getTypeIterator();
		while (iter.hasNext())
		{
			/* Get the associated MIRDerivedType */
			MIRType type = (MIRType) iter.next();
			if (!isExportableDomain(type))
				continue;
			MIRDerivedType mirDerivedType = (MIRDerivedType) type;

			/* An RDA atomic domain is created */
			AtomicDomain domain = LogicalDataModelFactory.eINSTANCE.createAtomicDomain();
			exportCommon(domain, mirDerivedType);
			mappingMIRtoRDA.put(mirDerivedType, domain);		
			pack.getContents().add(domain);

			/* Straight forward translation of length into TotalDigits or LengthConstraint */
			if (mirDerivedType.getLength() != 0)
			{
				// Length means total digits for numeric types and character length otherwise.
				if (MIRBaseTypeList.isMIRNumeric(mirDerivedType.getDataType()))
				{
					  TotalDigitsConstraint constraint = LogicalDataModelFactory.eINSTANCE.createTotalDigitsConstraint();
					  constraint.setName("");
					  constraint.setValue(mirDerivedType.getLength());
					  domain.getConstraints().add(constraint);					
				}
				else 
				{
					  LengthConstraint constraint = LogicalDataModelFactory.eINSTANCE.createLengthConstraint();
					  constraint.setName("");
					  constraint.setValue(mirDerivedType.getLength());
					  domain.getConstraints().add(constraint);					
				}					
			}

		
			if (mirDerivedType.getScale() != 0)
			{
			  FractionDigitConstraint constraint = LogicalDataModelFactory.eINSTANCE.createFractionDigitConstraint();
			  constraint.setName("");
			  constraint.setValue(mirDerivedType.getScale());
			  domain.getConstraints().add(constraint);
			}
			
			/* Straight forward translation of lower/upper bound into Min/Max inclusive constraint */
			if (mirDerivedType.getLowerBound().length() != 0)
			{
			  ValueObject v = createValueObject(mirDerivedType.getLowerBound(), mirDerivedType.getDataType());
			  if (v != null)
			  {
				  MininumInclusiveConstraint constraint = LogicalDataModelFactory.eINSTANCE.createMininumInclusiveConstraint();
				  constraint.setName("");
				  constraint.setValue(v);
				  domain.getConstraints().add(constraint);					
			  }
			}

			if (mirDerivedType.getUpperBound().length() != 0)
			{
				  ValueObject v = createValueObject(mirDerivedType.getUpperBound(), mirDerivedType.getDataType());
				  if (v != null)
				  {
					  MaximumInclusiveConstraint constraint = LogicalDataModelFactory.eINSTANCE.createMaximumInclusiveConstraint();
					  constraint.setName("");
					  constraint.setValue(v);
					  domain.getConstraints().add(constraint);					
				  }
			}
						
			/* Enumeration constraints are found by looking at both a context attached enumeration and by checking
			   if the current domain has been expanded to values
			*/
			MIRBusinessRule enumerationRule = MIRBridgeLib.findAssociatedBusinessRule(mirDerivedType, (byte) 1);
			// An enumeration taken from an associated business rule of type 1 takes precedence.
			// The domain's own type values are used only when no such rule exists.
			if (enumerationRule != null)
			{
				  EnumerationConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
				  constraint.setName(MIRBridgeLib.getPhysicalName(enumerationRule));
				  // LABEL
				  constraint.setLabel( enumerationRule.getName());
				  constraint.setDescription(enumerationRule.getDescription());
				  MIRIterator typeValueIter = enumerationRule.getTypeValueByPosition().readOnlyIterator();
				  exportTypeValues(constraint, typeValueIter);
				  domain.getConstraints().add(constraint);				
			}
			else if (mirDerivedType.getTypeValueCount() > 0) 
			{
				  EnumerationConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
				  constraint.setName("");
				  MIRIterator typeValueIter = mirDerivedType.getTypeValueByPosition().readOnlyIterator();
				  exportTypeValues(constraint, typeValueIter);				
				  domain.getConstraints().add(constraint);
			}
			
			PhysicalModelExport.attachFileContent(rf,domain);
		}
		
		/* After all domains have been exported, we have to compute the base type of atomic domains and link them
 		   through a dependency if they have a parent.
		*/
		iter = model.getTypeIterator();
		// A second pass, so a parent domain is found in mappingMIRtoRDA whatever order the type
		// iterator returns the types in.
		while (iter.hasNext())
		{
			MIRType type = (MIRType) iter.next();
			if (!isExportableDomain(type))
				continue;
			MIRDerivedType mirDerivedType = (MIRDerivedType) type;

			AtomicDomain domain = (AtomicDomain) mappingMIRtoRDA.get(mirDerivedType);
			
			MIRConcreteType mirConcreteType = mirDerivedType.getDerivedFromConcreteType();
			AtomicDomain parentDomain = null;
			// A parent is linked only when it is itself an exportable domain that was mapped in
			// the first pass. Otherwise only the base type is set.
			if ((mirConcreteType != null) &&
				(isExportableDomain((MIRType)mirConcreteType)) &&
				((parentDomain = (AtomicDomain) mappingMIRtoRDA.get(mirConcreteType)) != null))
			{
				/* The domain has a parent: the base type is computed and a dependency is created */
				String rdaType = computeRdaDataType(mirDerivedType);
				domain.setBaseType(rdaType);

				/* Create a dependency owned by the parent, with domain being the target */
				EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();  
				Dependency dependency  = (Dependency)SQLSchemaFactory.eINSTANCE.create(dependencyClass);

				dependency.setName("");								
				dependency.setTargetEnd(domain);
				// The dependency is owned by the parent domain and targets the derived domain. It
				// is the only difference from the else branch, which sets the same base type.
				parentDomain.getDependencies().add(dependency);				
			}
			else
			{
				String rdaType = computeRdaDataType(mirDerivedType);
				domain.setBaseType(rdaType);				
			}
		}		
	}
	
	/**
	 * Tells if we have to create a different type in RDA or just use a domain 
	 */
	private static boolean isDataTypeDifferent(MIRType type1, MIRType type2)
	{
		// True when the data type name, length or scale differs. For example, SQL_VARCHAR with
		// length 50 and SQL_VARCHAR with length 40 differ.
		return (type1.getDataType().equals(type2.getDataType()) == false) ||
		       (type1.getLength() != type2.getLength()) || 
			   (type1.getScale() != type2.getScale());
	}
		
	/**
	 * Export a MIRClass to an RDA entity with its attributes, check constraints and candidate keys
	 */	
	private Entity exportEntity(MIRClass mirClass)
	{
		/* Create a new RDA entity based on a MIRClass. Some field are automatically mapped such as
		   business rules and uniqueness */
		Entity entity = LogicalDataModelFactory.eINSTANCE.createEntity();
		exportCommon(entity, mirClass);
		mappingMIRtoRDA.put(mirClass, entity);
		mappingRDAtoMIR.put(entity, mirClass);
		// Holds the MIRClass, not the Entity. exportForeignKeys walks this list and maps back
		// through mappingMIRtoRDA.
		entities.add(mirClass);

		/* Loop over each attributes */
		MIRIterator classIter = mirClass.getFeatureByPosition().readOnlyIterator();
		while (classIter.hasNext())
		{
			MIRAttribute mirAttribute = (MIRAttribute) classIter.next();
			if (!isExportableAttribute(mirAttribute))
				continue;
			
			Attribute attribute = LogicalDataModelFactory.eINSTANCE.createAttribute();
			exportCommon(attribute, mirAttribute);
			entity.getAttributes().add(attribute);
			mappingMIRtoRDA.put(mirAttribute, attribute);
			// Also recorded in the shared map on MIRIbmRationalDataArchitectExport.
			MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.put(mirAttribute, attribute);
			
			attribute.setDefaultValue(mirAttribute.getInitialValue());
			// Optional MIR attributes become non-required.
			attribute.setRequired(!mirAttribute.getOptional());

			/* 	If the attribute type corresponds to a valid domain with the same data type, length and scale,
				then the domain is assigned to the attribute. Otherwise the type of the attribute is used.
			*/
			MIRDerivedType mirDomain = MIRBridgeLib.getDomain(mirAttribute);
			Domain domain = null;
			if ((mirDomain != null) && isExportableDomain(mirDomain))
				domain = (Domain)mappingMIRtoRDA.get(mirDomain);
			MIRType mirType = mirAttribute.getType();
			String rdaType = computeRdaDataType(mirType);			
			
			// A domain is used only when it was exported and matches the attribute's own type in
			// data type, length and scale. Example: a VARCHAR(50) domain on an attribute typed
			// VARCHAR(40) yields data type "VARCHAR(40)" instead of the domain name.
			if ((domain != null) && (isDataTypeDifferent(mirDomain, mirType) == false))
			{
				if (domain != null)
					attribute.setDataType(domain.getName());
			}

			/* The attribute type can not be assigned to a domain so we use the type itself */
				else
				{
				  attribute.setDataType(rdaType);
			}

			/* Export the business rules attached to the attribute */
			MIRIterator ruleIter = mirAttribute.getAssociatedBusinessRuleIterator();
			while (ruleIter.hasNext()) 
			{ 
				MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();				
				// Passed through exportBusinessRule, which keeps only type 3 rules.
				exportBusinessRule(b, entity);
			}
		}
		
		/* Export the business rules attached to the entity */
		MIRIterator ruleIter = mirClass.getAssociatedBusinessRuleIterator();
		while (ruleIter.hasNext()) 
		{ 
			MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
			exportBusinessRule(b, entity);
		}
		
		/* For each entity keys (e.g. PK, AK, II). We keep a counter to generate
		   names since they are unique in each entity.
		 */
		int keyCounter = 0;
		MIRIterator keyIterator = mirClass.getKeyIterator();
		while (keyIterator.hasNext())
		{
			MIRKey mirKey = (MIRKey) keyIterator.next();
			if (!isExportableKey(mirKey))
				continue;

			/* The following variables are used to ‘properly’ name keys */
			Object keyObject = null;
			String computedName = null;

			/* Since the key information are not the same from one key to the next, we have to cast them and
			   use different processing method. The primary and alternate keys are created
			   directly, the foreign keys are created later and are not included in this processing.
			*/
			if (mirKey.getElementType() == 21)
			{
				// Only candidate keys, element type 21, are created here. Other keys leave keyObject
				// null, and foreign keys are built later by exportForeignKeys.
				MIRCandidateKey mirCandidateKey = (MIRCandidateKey) mirKey;
				// Identity comparison decides the kind. The class's primary candidate key becomes
				// the PrimaryKey, other unique candidate keys become AlternateKeys, and non-unique
				// ones become index-backed inversion entries.
				if (mirClass.getPrimaryCandidateKey() == mirCandidateKey)
				{
					PrimaryKey pk = LogicalDataModelFactory.eINSTANCE.createPrimaryKey();
					// One counter is shared by every key kind of this entity. A primary key
					// followed by an alternate key are named "PrimaryKey0" and "AlternateKey1".
					// These names apply only when exportCommon left the name empty.
					computedName = "PrimaryKey" + keyCounter++;		
					keyObject = pk;
				}
				else if (mirCandidateKey.getUniqueKey())
				{
					AlternateKey alternateKey = LogicalDataModelFactory.eINSTANCE.createAlternateKey();
					computedName = "AlternateKey" + keyCounter++;		
					keyObject = alternateKey;
				}
				else
				{
					InversionEntry inversionEntry = LogicalDataModelFactory.eINSTANCE.createInversionEntry();
					inversionEntry.setPhysicalOption(InversionEntryPhysicalOption.INDEX_LITERAL);
					computedName = "InversionEntry" + keyCounter++;		
					keyObject = inversionEntry;
				}
			}

			/* Finaly add the keys attributes */
			if (keyObject != null)
			{
				exportCommon((SQLObject)keyObject, mirKey);
				if (((Key)keyObject).getName().length() == 0)
					((Key)keyObject).setName(computedName);
				mappingMIRtoRDA.put(mirKey, keyObject);
				entity.getKeys().add(keyObject);
	
				/* If an index is present, it has all information needed, e.g. included attributes, keeping the
				   proper order.
				*/
				if(mirKey.getIndex()!=null)
				{
					// Index members give the key's attribute order. Attributes that were not
					// exported have no mapping and are skipped.
					MIRIterator indexMemberIter = mirKey.getIndex().getIndexMemberByPosition().readOnlyIterator();
					while (indexMemberIter.hasNext())
					{
						MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter.next();
						MIRAttribute mirAttribute = mirIndexMember.getAttribute();
						Attribute attribute = (Attribute)mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
							((Key) keyObject).getAttributes().add(attribute);
					}
				}
				/* If no index is present, then we have to use the attribute collection and hope for the best */
				else
				{
					MIRIterator attributeIter = mirKey.getAttributeIterator();
					while (attributeIter.hasNext())
					{
						MIRAttribute mirAttribute = (MIRAttribute) attributeIter.next();
						Attribute attribute = (Attribute)mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
							((Key) keyObject).getAttributes().add(attribute);
					}				  
				}
			}
		}

		return(entity);		
	}
	
	/**
	 * Check business rules are exported as entity constraints
	 */
	private void exportBusinessRule(MIRBusinessRule mirBusinessRule, Entity entity) 
	{
		// The rule's value becomes the SQL expression of the entity constraint.
		if (mirBusinessRule.getType() == MIRBusinessRuleType.TEXT_PHYSICAL) 
		{ 
			  EntityConstraint constraint = LogicalDataModelFactory.eINSTANCE.createEntityConstraint();
			  exportCommon(constraint, mirBusinessRule);
			  constraint.setLanguageType(LanguageType.SQL_LITERAL);
			  constraint.setExpression(mirBusinessRule.getValue());
			  // The constraint is attached through setEntity alone; it is not added to any other
			  // collection.
			  constraint.setEntity(entity);
		}			
	}
	
	/**
	 *  Export all foreign keys
	 */
	private void exportForeignKeys()
	{
		/* For each entity */
		Iterator iter = entities.iterator();
		while (iter.hasNext())
		{
			MIRClass mirClass = (MIRClass) iter.next();

			/* Get the associated RDA Entity */
			Entity entity = (Entity)mappingMIRtoRDA.get(mirClass);

			/* Loop over keys attached to the MIRClass */
			int keyCounter = 0;
			MIRIterator keyIterator = mirClass.getKeyIterator();
			while (keyIterator.hasNext())
			{
				/* Get the associated MIRKey */
				MIRKey mirKey = (MIRKey) keyIterator.next();
				if (!isExportableKey(mirKey))
					continue;

				/* 	If the MIR key is a MIRForeignKey, then a corresponding RDA Foreign key (under the entity
					key collection) is created. Its attributes are ordered like the parent key attributes.
				*/
				if (mirKey.getElementType() == 22)
				{
					/* Get the associated MIRForeignKey */
					MIRForeignKey mirForeignKey = (MIRForeignKey) mirKey;					
					/* If the candidate key was not preserved, ignore the foreign key */
					MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
					// The referenced candidate key must already have been created by exportEntity.
					// When it was not exported, or became an inversion entry, the whole foreign key
					// is skipped.
					if (!(mappingMIRtoRDA.get(mirCandidateKey) instanceof AlternateKey))
						continue;
					AlternateKey alternateKey = (AlternateKey)mappingMIRtoRDA.get(mirCandidateKey);

					/* A new foreign key 
					**/
					
					ForeignKey foreignKey = LogicalDataModelFactory.eINSTANCE.createForeignKey();
					String computedName = "ForeignKey" + keyCounter++;		
					
					/* Export common element and map the MIR key with a corresponding RDA key */
					exportCommon(foreignKey, mirKey);
					if (foreignKey.getName().length() == 0)
						foreignKey.setName(computedName);
					mappingMIRtoRDA.put(mirKey, foreignKey);
					entity.getKeys().add(foreignKey);

					// Generate the XMI id of the foreign key
					PhysicalModelExport.generateXMIID((XMLResourceImpl)rf, foreignKey);
					
	
					/* Since the attribute collection of foreign keys are sorted randomly, this code ensures that
					   an attribute collection of the key is always in the same order as the parent alternate key
				   	*/
					int attrMaxSize = Math.max(mirForeignKey.getAttributeCount(), alternateKey.getAttributes().size());
					// Sized to the larger of the two counts so that any index taken from the
					// parent key's attribute list is a valid slot. Example: parent key [A, B] and
					// foreign key attributes B2 (parent B) then A2 (parent A) fill slots 1 and 0.
					// The key is then built as [A2, B2], whatever order MIR returns them in.
					Attribute atts[] = new Attribute[attrMaxSize];	
					for (int i=0; i<atts.length; i++)
						atts[i] = null;
					
					/* Order the foreign key attributes */
					MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
					while (fkAttributeIter.hasNext())
					{
						MIRAttribute mirAttribute = (MIRAttribute) fkAttributeIter.next();
						if (!isExportableAttribute(mirAttribute))
							continue;

						// Looked up in LogicalGP, which exportCommon fills for every exported
						// object. Attributes of entities in any package are therefore found here.
						Attribute attribute = (Attribute)LogicalGP.get(mirAttribute);
						MIRAttribute mirParentAttribute = MIRBridgeLib.findParentAttribute(mirAttribute, mirForeignKey);
						if (mirParentAttribute == null)
							continue;
						Attribute parentAttribute = (Attribute)LogicalGP.get(mirParentAttribute);
						if (parentAttribute == null)
							continue;
												
						// The slot is the parent attribute's index in the referenced key. A
						// foreign key attribute whose parent is not in that key is dropped. When
						// two attributes map to the same parent, only the later one is kept.
						int pos = alternateKey.getAttributes().indexOf(parentAttribute);
						if (pos == -1)
							continue;
						atts[pos] = attribute;
					}
										
					/* Add the foreign key attributes to the foreign key */
					for (int i=0; i<atts.length; i++)
					{
						// Empty slots are left out, so the foreign key can hold fewer attributes
						// than the MIR key. They come from skipped, unmapped or non-exportable
						// attributes.
						Attribute a = atts[i];
						if (a != null)
						   foreignKey.getAttributes().add(a);
					}
				}
		    }
		}
	}

	/**
	 *  Move entities imported by design packages into the corresponding RDA packages
	 */
	private void dispatchEntitiesToPackages(MIRPackage mirPackage)
	{
	    MIRIterator iter = null;
		
		// Only design packages, element type 9, carry imported objects. Other packages only
		// recurse.
		if (mirPackage.getElementType() == 9) 
		{ 
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage; 
			iter =  mirDesignPackage.getImportedModelObjectIterator();
	    }
	
		while (iter!=null && iter.hasNext())
		{
			MIRObject mirObj = (MIRObject) iter.next();
		
		    // Only classes, element type 13, are moved.
		    if(mirObj.getElementType()==13)
		    {
		        Entity entity = (Entity)mappingMIRtoRDA.get(mirObj);	
			    com.ibm.db.models.logical.Package pack = (com.ibm.db.models.logical.Package)mappingMIRtoRDA.get(mirPackage);
			    com.ibm.db.models.logical.Package oldParentPack = null;
			    
    		    if(entity != null)	
    		    	oldParentPack = entity.getPackage(); 
    
    		    // Each entity is moved at most once, so the first importing package in depth-first
    		    // order wins. The entity must already sit in a package, and the importing package
    		    // must have been exported.
    		    if(entity != null && pack != null && oldParentPack != null && !EntityDispatched.containsKey(entity))
    		    {	
	    		    oldParentPack.getContents().remove(entity);
	    		    pack.getContents().add(entity);	
	    		    EntityDispatched.put(entity , pack.getName());
    		    }
		    }	    
	    }
		
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		while (childPackageIter.hasNext())
		{
			MIRPackage mirChildPackage = (MIRPackage) childPackageIter.next();
            if(mirChildPackage instanceof MIRDesignPackage) 
				dispatchEntitiesToPackages(mirChildPackage);
		}		
	}
	

	/**
	 *  Export a package and all its children recursively
	 */
	private void exportPackage(MIRPackage mirPackage, com.ibm.db.models.logical.Package parentPackage)
	{
		/* Create a new RDA package based on a MIR model or user defined design package and propagate
		   recursively to all children packages. Other packages reuse their parent RDA package.
		 */
		com.ibm.db.models.logical.Package pack = null;
		// Element type 2 is the model itself, cast to MIRModel below. It becomes a root package
		// and is not added to any parent, which is why the initial call passes null.
		if (mirPackage.getElementType() == 2)
		{
			pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			exportCommon(pack, mirPackage);
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage, pack);
			PhysicalModelExport.attachFileContent(rf,pack);
		}
		else
		if ((mirPackage.getElementType() == 9) && ((MIRDesignPackage)mirPackage).getUserDefined() && ((((MIRDesignPackage)mirPackage).getDesignLevel() == 1) || (((MIRDesignPackage)mirPackage).getDesignLevel() == 0))) 	
		{
			/* only export under parent package */
			pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			// User-defined design packages at design level 0 or 1 get their own RDA package under
			// the parent. Every other package reuses the parent's, so its entities and diagrams
			// land there.
			exportCommon(pack, mirPackage);
	
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage, pack);
			PhysicalModelExport.attachFileContent(rf,pack);
			parentPackage.getChildren().add(pack);
	 	}	    
		else
		{
		  /* use the parent as parent package */
			pack = parentPackage;
		}

		if (mirPackage.getElementType() == 2)
		{
		    MBC_RDA.STS_CREATING_DOMAINS.log(logger);
			// Domains are exported while the model is handled, before any child design package is
			// walked. This lets exportEntity find each attribute's domain in mappingMIRtoRDA. It
			// also relies on the model's package having been mapped just above.
			exportDomains((MIRModel)mirPackage);
		}
		
		if (mirPackage.getElementType() == 9)
		{
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage;
			
			/* Loop over all model elements: entities are exported, relationships are collected for later */
			MIRIterator modelElementIter = mirDesignPackage.getModelElementIterator();
			if(modelElementIter.hasNext())
			    MBC_RDA.STS_CREATING_ENTITIES.log(logger);
			
			while (modelElementIter.hasNext())
			{
				MIRModelElement modelElement = (MIRModelElement) modelElementIter.next();
				// Entities are exported at once. Associations and generalizations are only
				// collected, since the entities and keys they need may be in packages not walked
				// yet.
				if (modelElement.getElementType() == 13 && isExportableClass((MIRClass)modelElement))
				{
				    Entity entity = exportEntity((MIRClass)modelElement);
				    if(null!=entity)
				    {
				        pack.getContents().add(entity);
		    		    PhysicalModelExport.attachFileContent(rf,entity);
				    }else
				        MBC_RDA.ERR_COULD_NOT_CREATE_ENTITY.log(logger, modelElement.getName());
				    
				}
				else if (modelElement.getElementType() == 17 && isExportableAssociation((MIRAssociation)modelElement))
				{
					relationships.add(modelElement);
				}
				else if (modelElement.getElementType() == 16 && isExportableGeneralization((MIRGeneralization)modelElement))
				{
					relationships.add(modelElement);
				}
			}
		}
		
		if (mirPackage.getElementType() == 9)
		{
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage;
			MIRIterator diagramIter = mirDesignPackage.getDiagramIterator();
			while (diagramIter.hasNext())
			{
				MIRClassDiagram mirDiagram = (MIRClassDiagram) diagramIter.next();
				// Diagrams are created empty here. exportModel fills in their content once all
				// relationships exist.
				exportDiagram(mirDiagram, pack);
			}
		}
		
		/* Iterate on child packages */
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		while (childPackageIter.hasNext())
		{
			MIRPackage mirChildPackage = (MIRPackage) childPackageIter.next();
			if(mirChildPackage instanceof MIRDesignPackage)
				exportPackage(mirChildPackage, pack );
		}
		
	}

	/**
	 *	Creates an entity diagram node
	 */
	private Node exportDiagramEntity(Entity entity, MIRProjection mirProjection)
	{
		Node entityNode = NotationFactory.eINSTANCE.createNode();
		entityNode.setElement(entity);
		
		// Create sub nodes
		Node tableNameNode = NotationFactory.eINSTANCE.createNode();
		tableNameNode.setElement(entity);
		tableNameNode.setType(DIAGRAM_NODE_ENTITY_NAME); 
		tableNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
		// Three child nodes hold the name, key and non-key compartments, all pointing at the
		// entity.
		entityNode.insertChild(tableNameNode);

		Node keyNode = NotationFactory.eINSTANCE.createNode();
		keyNode.setElement(entity);
		keyNode.setType(DIAGRAM_NODE_ENTITY_KEY); 
		keyNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.insertChild(keyNode);

		Node columnNode = NotationFactory.eINSTANCE.createNode();
		columnNode.setElement(entity);
		columnNode.setType(DIAGRAM_NODE_ENTITY_NON_KEY); 
		columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.insertChild(columnNode);
		
		// Create bounds and scale X/Y
		Bounds bound = NotationFactory.eINSTANCE.createBounds();
		if (mirProjection != null) 
		{
			// MIR x/y are treated as the shape center, and the bounds take the top-left corner.
			// Example: x 300 with width 100 gives left edge 250 before scaling. Only the position
			// is set, not the size.
			bound.setX(scaleX(mirProjection.getX() - (mirProjection.getWidth() / 2)));
			bound.setY(scaleY(mirProjection.getY() - (mirProjection.getHeight() / 2)));
		}
		entityNode.setLayoutConstraint(bound);

		// Pass the color and font information
		TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();

		if (mirProjection != null) 
		{
			// 16777215 is skipped so the style keeps its own default. The fill color is always
			// copied.
			if (mirProjection.getFontColor() != 16777215)
				tableStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 16777215)
				tableStyle.setLineColor(mirProjection.getLineColor());
			tableStyle.setFillColor(mirProjection.getBackgroundColor());
			tableStyle.setItalic(mirProjection.getItalic());
			tableStyle.setBold(mirProjection.getBold());		
			tableStyle.setStrikeThrough( mirProjection.getStrike());
			tableStyle.setUnderline( mirProjection.getUnderline());
			if( mirProjection.getFontName().length() != 0)
				tableStyle.setFontName( mirProjection.getFontName());	
			// A font size of 0 and an empty font name leave the style default.
			if(  mirProjection.getFontSize() != 0)
				tableStyle.setFontHeight(  mirProjection.getFontSize());
		}
						
		entityNode.getStyles().add(tableStyle);	

		return entityNode;
	}

	/**
	 *  Creates an association diagram edge
	 */
	private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, Relationship relationship, MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
	{
		// Create edge
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(relationship);

		// Create styles
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null) 
		{
			if (mirProjection.getFontColor() != 16777215)
				lineStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 16777215)
				lineStyle.setLineColor(mirProjection.getLineColor());
			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());		
			lineStyle.setStrikeThrough( mirProjection.getStrike());
			lineStyle.setUnderline( mirProjection.getUnderline());
			if( mirProjection.getFontName().length() != 0)
				lineStyle.setFontName( mirProjection.getFontName());	
			if(  mirProjection.getFontSize() != 0)
				lineStyle.setFontHeight(  mirProjection.getFontSize());
		}

		edge.getStyles().add(lineStyle);
		
		// Create labels
		PhysicalModelExport.initializeDiagramNode(edge, relationship,LogicalModelExport. DIAGRAM_NODE_FKNAME , LogicalModelExport.DIAGRAM_NODE_FKNAME_LABEL,0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship,LogicalModelExport. DIAGRAM_NODE_CHILD_ROLE_NAME ,LogicalModelExport. DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship, LogicalModelExport.DIAGRAM_NODE_PARENT_ROLE_NAME , LogicalModelExport.DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship, LogicalModelExport.DIAGRAM_NODE_CHILD_RI , LogicalModelExport.DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);
		
		/* Add nodes to edge. To compute the points positions, we use the sourceRoleProjection, 
		   and the targetRoleProjection linePoints needed to compute the bendpoint position. Without those points only 
		   the anchor point would be considered 
		 */ 
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection, sourceRoleProjection, targetRoleProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);

		return edge;
	}
	
	/**
	 *  Points are added to the current association edge. The calculation has to take in consideration the direction
	 *  of the link X sourceAnchor->sourceRolePoint->targetRolePoint X targetAnchor
	 */
	private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection, MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
	{
		ArrayList list = new ArrayList();
		int i;

		/* Stores anchor points */
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);
		// A missing projection leaves that anchor at (0, 0).
		if (sourceProjection != null)
		{
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}
		if (targetProjection != null)
		{
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}

		if ((sourceRoleProjection != null) && (sourceRoleProjection.getLinePoints().length() > 0) && (targetRoleProjection != null) && (targetRoleProjection.getLinePoints().length() > 0))
		{
			ArrayList temp = new ArrayList();		
			ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
			ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());
			
			/* Generate a list of segment that includes from the source point to the target point */
			for (i=sourceRolePoints.size()-1; i>=0; i--)
			{
				// Source role points are walked in reverse and target role points forward, giving
				// one path from the source end to the target end.
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)sourceRolePoints.get(i);
				temp.add(mirPoint);
			}
			for (i=0; i<targetRolePoints.size(); i++)
			{
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)targetRolePoints.get(i);
				temp.add(mirPoint);
			}
			
			/* Include all points */
			MIRBridgeLib.Point2D previous = null;
			// Consecutive duplicate points, such as a shared point where the two role paths meet,
			// are emitted once.
			for (i = 0; i < temp.size(); i++) 
			{ 
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)temp.get(i); 
				
				/* A new bendpoint is added if its different from that previous one */
				if ((previous == null) || ((previous.x != mirPoint.x) || (previous.y != mirPoint.y)))
				{
				   // Each bendpoint stores its offset from both anchors, scaled. Example: point
				   // (150, 80) with source anchor (100, 50) and target anchor (300, 200) gives raw
				   // offsets (50, 30) and (-150, -120) before scaleX/scaleY.
				   RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y), scaleX(mirPoint.x - targetAnchor.x),  scaleY(mirPoint.y - targetAnchor.y));
				   list.add(rbPoint);
				   previous = mirPoint;
				}
			}

			// if there is only one point, a second null point is added so the edge gets two bendpoints
			if (list.size() == 1)
			{
				// Guarantees at least two bendpoints.
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		}
		else
		{
			// Without line points on both roles, the edge gets two zero bendpoints.
			RelativeBendpoint point1 = new RelativeBendpoint(0,0, 0, 0);
			RelativeBendpoint point2 = new RelativeBendpoint(0,0, 0, 0);
			list.add(point1);
			list.add(point2);
		}
	
		return list;
	}
	
		
	/**
	 *  Creates a generalization diagram edge
	 */
	private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, Generalization generalization, MIRPresentationElement mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
	{
		// Create edge
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(generalization);

		// Create styles
		DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.TREE_LITERAL);
		if (mirProjection != null) 
		{
			if (mirProjection.getFontColor() != 16777215)
				lineStyle.setFontColor(mirProjection.getFontColor());
			if (mirProjection.getLineColor() != 16777215)
				lineStyle.setLineColor(mirProjection.getLineColor());
			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());		
			lineStyle.setStrikeThrough( mirProjection.getStrike());
			lineStyle.setUnderline( mirProjection.getUnderline());
			if( mirProjection.getFontName().length() != 0)
				lineStyle.setFontName( mirProjection.getFontName());	
			if(  mirProjection.getFontSize() != 0)
				lineStyle.setFontHeight(  mirProjection.getFontSize());
		}

		edge.getStyles().add(lineStyle);
	
		// Create label 
		PhysicalModelExport.initializeDiagramNode(edge, generalization , LogicalModelExport.DIAGRAM_NODE_GENNAME, DIAGRAM_NODE_GENNAME_LABEL, 0, 0);
		
		/* Compute the points positions from the generalization projection
		**/
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList = exportDiagramGeneralizationPoints(mirProjection ,sourceProjection, targetProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);

		return edge;
	}

	/**
	 *  Points are added to the current generalization edge:
	 *  sourceAnchor -> generalization point -> above targetAnchor -> targetAnchor
	 */
	private ArrayList exportDiagramGeneralizationPoints(MIRPresentationElement mirProjection, MIRProjection  sourceProjection, MIRProjection  targetProjection)
	{
		ArrayList list = new ArrayList();

		/* Stores anchor points */
		MIRBridgeLib.Point2D sourceAnchor = new MIRBridgeLib.Point2D(0, 0);
		MIRBridgeLib.Point2D targetAnchor = new MIRBridgeLib.Point2D(0, 0);

		

		if (sourceProjection != null)
		{
			sourceAnchor.x = sourceProjection.getX();
			sourceAnchor.y = sourceProjection.getY();
		}	
		if (targetProjection != null)
		{
			targetAnchor.x = targetProjection.getX();
			targetAnchor.y = targetProjection.getY();
		}
					
		/* generate points ... */
		if (mirProjection != null) 
		{
			ArrayList mirPoints = new ArrayList();

			// Four points: the source anchor, the generalization's own point, a point at the
			// target's x and the generalization's y, and the target anchor. The last leg is
			// therefore vertical. Example: generalization at (200, 120) and target at (400, 300)
			// give (200, 120), (400, 120), (400, 300) after the source anchor.
			mirPoints.add(new MIRBridgeLib.Point2D(sourceAnchor.x, sourceAnchor.y));
			mirPoints.add(new MIRBridgeLib.Point2D(mirProjection.getX(), mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(targetAnchor.x, mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(targetAnchor.x, targetAnchor.y));

			/* Include all points */
			for (int i=0; i<mirPoints.size(); i++)
			{
				MIRBridgeLib.Point2D mirPoint = (MIRBridgeLib.Point2D)mirPoints.get(i); 
				// The first point has zero source offset and the last point zero target offset.
				RelativeBendpoint rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), scaleY(mirPoint.y - sourceAnchor.y), scaleX(mirPoint.x - targetAnchor.x), scaleY(mirPoint.y - targetAnchor.y));
				list.add(rbPoint);
			}

			// if there is only one point, a second null point is added so the edge gets two bendpoints
			if (list.size() == 1)
			{
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		}
		else
		{
			// Without a generalization projection, the edge gets two zero bendpoints.
			RelativeBendpoint point1 = new RelativeBendpoint(0,0, 0, 0);
			RelativeBendpoint point2 = new RelativeBendpoint(0,0, 0, 0);
			list.add(point1);
			list.add(point2);
		}

		return list;
	}
	
	/**
	 *  Creates the entity/relationship diagram content
	 */
	private void exportDiagramContent(MIRClassDiagram mirDiagram, DataDiagram diagram)
	{
		MBC_RDA.STS_CREATING_DIAGRAM.log(logger,diagram.getName());  
		
		// Create main diagram features and styles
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
		
		// Process entity
		MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
		// Entity nodes are inserted first, because the edge pass finds nodes through
		// findDiagramNode.
		while (modelElementIterator.hasNext())
		{
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			MIRPresentationElement p = MIRBridgeLib.getPresentationElement(me, mirDiagram);
	
			if (me.getElementType() != 13)
				continue;
			
			// Entities that were not exported have no LogicalGP entry and are skipped.
			Entity entity = (Entity)LogicalGP.get(me);
			if (entity == null)
				continue;
			Node entityNode = exportDiagramEntity(entity, (MIRProjection)p);
			diagram.insertChild(entityNode);
		}

		// Process relationship
		modelElementIterator = mirDiagram.getModelElementIterator();
		while (modelElementIterator.hasNext())
		{
			MIRModelElement me = (MIRModelElement) modelElementIterator.next();
			MIRPresentationElement p = MIRBridgeLib.getPresentationElement(me, mirDiagram);

			if (me.getElementType() == 17)
			{
				/* Tries to find the RDA relationship through the mapping table */
				Relationship relationship = (Relationship)mappingMIRtoRDA.get(me);
				if (relationship != null)
				{
					// The parent end becomes the edge source and the child end the target.
					RelationshipEnd sourceEnd = relationship.getParentEnd();
					RelationshipEnd targetEnd = relationship.getChildEnd();
					Entity sourceEntity = sourceEnd.getEntity();
					Entity targetEntity = targetEnd.getEntity();
			
					/* If both end can not be found, then the relationship should not be displayed */
					if ((sourceEntity == null) || (targetEntity == null))
						continue;

					/* Use the RDA role to determine the original MIRRole attached to the MIRClass */
					MIRAssociationRole targetRole = (MIRAssociationRole)mappingRDAtoMIR.get(targetEnd);
					MIRAssociationRole sourceRole = (MIRAssociationRole)mappingRDAtoMIR.get(sourceEnd);
					if ((targetRole == null) || (sourceRole == null))
						continue;
		
					/* Find nodes attached to rsaEntity */
					Node sourceNode = PhysicalModelExport.findDiagramNode(diagram, sourceEntity);
					Node targetNode = PhysicalModelExport.findDiagramNode(diagram, targetEntity);
					if ((sourceNode == null) || (targetNode == null))
					continue;
				
					/* Get orginal MIRClass */
					MIRClass sourceClass = sourceRole.getAssociatedClass();
					MIRClass targetClass = targetRole.getAssociatedClass();

					/* Fetch the original projection from the original MIR class*/
					MIRProjection sourceClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(sourceClass, mirDiagram);
					MIRProjection targetClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(targetClass, mirDiagram);

					/* Get role projection */
					MIRRelationshipProjection sourceRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(sourceRole, mirDiagram);
					MIRRelationshipProjection targetRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(targetRole, mirDiagram);

					/* Create diagram edge */
					Edge relationshipEdge = exportDiagramAssociation(sourceNode, targetNode, relationship, (MIRRelationshipProjection)p, 
																	 sourceClassProjection, targetClassProjection, 
																	 sourceRoleProjection, targetRoleProjection);
					diagram.insertEdge(relationshipEdge);
				}
			}
			else if (me.getElementType() == 16)
			{
				MIRGeneralization mirGeneralization = (MIRGeneralization)me;
				MIRIterator parentClassIter = mirGeneralization.getSupertypeGeneralizationRoleIterator();
				while (parentClassIter.hasNext())
				{
		            MIRGeneralizationRole parentRole = (MIRGeneralizationRole)parentClassIter.next();
				    MIRClass parentClass = parentRole.getAssociatedClass();

				    MIRIterator childClassIter = mirGeneralization.getSubtypeGeneralizationRoleIterator();	
					while (childClassIter.hasNext())
					{
						MIRGeneralizationRole childRole = (MIRGeneralizationRole)childClassIter.next();
				        MIRClass childClass = childRole.getAssociatedClass();

						// One edge per exported child of each supertype. Each is matched through
						// findGeneralization, since exportGeneralization created one RDA
						// generalization per child.
						Entity parentEntity = (Entity)LogicalGP.get(parentClass);
						Entity childEntity = (Entity)LogicalGP.get(childClass);

						if ((parentEntity == null) || (childEntity == null))
							continue;

						/* Tries to find the RDA generalization matching both entities */
						Generalization  generalization = findGeneralization(parentEntity,childEntity);
						if (generalization == null)
							continue;

						/* Find nodes attached to rsaEntity */
						Node parentNode = PhysicalModelExport.findDiagramNode(diagram, parentEntity);
						Node childNode = PhysicalModelExport.findDiagramNode(diagram, childEntity);
						// Generalization edges run from the child node to the parent node.
						if ((parentNode != null) && (childNode != null))
						{
							/* Fetch the original projection from the original MIR class*/
							MIRProjection childClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(childClass, mirDiagram);
							MIRProjection parentClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(parentClass, mirDiagram);

							/* Create diagram edge */
							Edge generalizationEdge = exportDiagramGeneralization(childNode, parentNode, generalization,  
																				  p, childClassProjection, parentClassProjection);
							diagram.insertEdge(generalizationEdge);
						}
					}					
				}				
			}
		}
		
		// Assigns XMI ids to the diagram and every node and edge attached above.
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl)rf, diagram);
	}

	/**
	 *  Creates a blank diagram, the content will be added later
	 */
	private void exportDiagram(MIRClassDiagram mirDiagram, com.ibm.db.models.logical.Package pack ) 
	{
		DataDiagram diagram = DatanotationFactory.eINSTANCE.createDataDiagram();
		diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));

		// The diagram is stored inside an EAnnotation with source "diagram" on the package, not
		// among the package contents.
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		annotation.setSource("diagram");
		pack.getEAnnotations().add(annotation);	
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl)rf, annotation);
		annotation.getContents().add(diagram);		
		// Mapped and listed so exportModel can fill in the content after relationships exist.
		mappingMIRtoRDA.put(mirDiagram, diagram);
		diagrams.add(mirDiagram);
	}

	/**
	 *  Export function
	 */
	public void exportModel(MIRModel model, String filePath, int bo_xscale, int bo_yscale) throws Exception
	{	
		this.bo_xscale = bo_xscale;
		this.bo_yscale = bo_yscale;

	    // Reset for each export, so entities moved in an earlier run on this instance do not block
	    // moving them in this one.
	    EntityDispatched = new Hashtable();
	    
	    // Registers the EMF packages before their factories are used below.
	    LogicalDataModelPackageImpl.init(); 	
	    DatanotationPackageImpl.init();
	    NotationPackageImpl.init();

		MBC_RDA.STS_CREATING_LOGICAL_MODEL.log(logger, filePath); 
		URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath()); 
		rf = new MitiResource(fileURI);
		if (rf == null)
		{
		    throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.getMessage(fileURI.toString()));
		}
		
		// Export packages and all entities and domains
		exportPackage(model, null);
		// Runs once the whole tree is built, so every entity already sits in its owning package
		// and can be moved into a package that imports it.
		dispatchEntitiesToPackages(model);
		
		// Create foreign keys
		MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
		// Runs after the full package walk, because foreign keys refer to candidate keys and
		// attributes of entities in any package. It must also run before exportRelationships,
		// which drops an association whose foreign key was not mapped here and attaches
		// generalizations to the foreign keys created here.
		exportForeignKeys();
		
		// Create relationships
		MBC_RDA.STS_CREATING_RELATIONSHIPS.log(logger);
		// Needs all entities and keys to exist. Diagram content is built after this because its
		// edges look up the relationships and generalizations created here.
		exportRelationships();
	
		// Count the number of projections		
		int projectionCount = 0;
		Iterator iter = diagrams.iterator();
		while (iter.hasNext())
		{
		    MIRClassDiagram mirDiagram = (MIRClassDiagram)iter.next();
		    projectionCount += mirDiagram.getPresentationElementCount();
		}
		// Warns only when diagrams exist but none has any presentation element.
		if ((projectionCount == 0) && (diagrams.size() > 0))
			MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
			
		// Create diagrams
		iter = diagrams.iterator();
		while (iter.hasNext())
		{
			MIRClassDiagram mirDiagram = (MIRClassDiagram)iter.next();
			DataDiagram diagram = (DataDiagram)mappingMIRtoRDA.get(mirDiagram);
			exportDiagramContent(mirDiagram, diagram);
		}
		
		// Writes an XML declaration and UTF-8 encoding.
		Map options = new HashMap(); 
		options.put("DECLARE_XML", Boolean.TRUE); 
		options.put("ENCODING","UTF-8");
		MBC_RDA.STS_SAVING_LOGICAL_MODEL.log(logger, filePath); 
		rf.save(options);
	} 	

	public static void main(String[] args) throws Exception
	{	
	}
}
