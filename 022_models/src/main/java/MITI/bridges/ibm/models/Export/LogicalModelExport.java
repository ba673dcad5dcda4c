/*
 * Converts a MIR model into a logical data model with IE diagrams and saves it through an EMF XML
 * resource. exportModel runs a fixed sequence: packages, domains and entities are built
 * recursively; entities are moved into the packages that import them; foreign keys are added;
 * queued associations and generalizations become relationships; and diagram nodes and edges are
 * laid out with scaled coordinates. The passes share lookup tables keyed by MIR objects
 * (mappingMIRtoRDA, LogicalGP, mappingRDAtoMIR) and work lists filled by earlier passes. A later
 * pass can therefore only find objects that an earlier pass created.
 */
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
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.gmf.runtime.notation.impl.NotationPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.schema.Dependency;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaFactory;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLSchemaPackage;

/**
 * Each call of exportModel fills this instance's tables and lists, and the private methods read
 * and extend them, so they rely on being called in the order exportModel uses.
 */
public class LogicalModelExport
{
	/**
	 * Output resource, created in exportModel; attachFileContent and the XMI ID helpers receive
	 * it, so no export step may run before it is set.
	 */
	private Resource rf = null;
	private MIRLogger logger;
	/**
	 * Keys are MIR models, packages, classes, attributes, keys, domains, associations and
	 * diagrams; values are the RDA objects built for them. Later passes test a lookup for null to
	 * decide whether a counterpart was exported.
	 */
	private Hashtable mappingMIRtoRDA; // association between MIRObject and RDA objects
	/**
	 * Reverse lookup filled for entities and for both relationship ends of each association;
	 * exportDiagramContent uses it to get back the MIR roles of an exported relationship.
	 */
	private Hashtable mappingRDAtoMIR;
	/**
	 * MIR associations and generalizations that passed the export tests in exportPackage; they
	 * become RDA objects only in exportRelationships, after every entity and key exists.
	 */
	private Vector relationships;
	/**
	 * Holds MIR classes, not RDA entities, in the order exportEntity handled them;
	 * exportForeignKeys walks this list.
	 */
	private Vector entities;
	/**
	 * MIR class diagrams whose empty RDA diagram was created by exportDiagram; their content is
	 * filled at the end of exportModel.
	 */
	private Vector diagrams;
	/**
	 * Read as a percentage, since scaleX divides by 100: a value of 100 leaves only X_FACTOR
	 * applied.
	 */
	private int bo_xscale; // scale factor used in bridge operation
	private int bo_yscale; // scale factor used in bridge operation
	/**
	 * RDA Generalization objects, one per exported supertype/subtype pair, searched by
	 * findGeneralization when diagrams are drawn.
	 */
	private Vector generalizations;
	/**
	 * Every RDA object passed through exportCommon, keyed by its MIR source. A later put for the
	 * same MIR object replaces the earlier value, so a generalization with several subtypes keeps
	 * only its last Generalization here.
	 */
	private Hashtable LogicalGP = new Hashtable();
	/**
	 * Maps each entity already moved by dispatchEntitiesToPackages to the name of its new package,
	 * so the first package reached keeps it; re-created at the start of exportModel.
	 */
	private Hashtable EntityDispatched = new Hashtable();

	/**
	 * Notation type strings for the three compartments of an entity node and for the labels on
	 * edges; each *_LABEL value is passed with its partner to
	 * PhysicalModelExport.initializeDiagramNode.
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

	/**
	 *
	 * @param logger :
	 * MIRLogger used for logging messages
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

	/**
	 * Maps the names returned by MIRType.getDataType to logical base type names; static, so shared
	 * by all instances and only read after the static block. A name not found here becomes CHAR in
	 * computeRdaDataType.
	 */
	private static Hashtable DatatypeMapping = new Hashtable();

	static
	{ // Mapping MIR builtin types to RDA logical types
		// Several source names fold into one target, e.g. SQL_SMALLINT and SQL_TINYINT both give
		// SHORT, so the table cannot be read backwards.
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
		DatatypeMapping.put("SQL_NLONGVARCHAR", "CLOB");
		DatatypeMapping.put("SQL_NCLOB", "CLOB");
		DatatypeMapping.put("SQL_DATALINK", "DATALINK");
		DatatypeMapping.put("SQL_DECIMAL", "DECIMAL");
		DatatypeMapping.put("SQL_FLOAT", "FLOAT");
		DatatypeMapping.put("SQL_INTERVAL_MONTH", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_YEAR", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_YEAR_TO_MONTH", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_MINUTE", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_SECOND", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_HOUR", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_MINUTE", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_DAY_TO_SECOND", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_MINUTE", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_HOUR_TO_SECOND", "INTERVAL");
		DatatypeMapping.put("SQL_INTERVAL_MINUTE_TO_SECOND", "INTERVAL");
		DatatypeMapping.put("SQL_REF", "CHAR");
		DatatypeMapping.put("SQL_TIME_WITH_TIME_ZONE", "TIME");
		DatatypeMapping.put("SQL_TIMESTAMP_WITH_TIME_ZONE", "TIMESTAMP");

		// undefined Builtin
		DatatypeMapping.put("undefined", "CHAR");

	}

	/**
	 * Export ModelObject Common fields
	 *
	 * @param obj SQLObject, LogicalModel object to be modified
	 * @param m MIRModelObject, used to extract information
	 */
	private void exportCommon(SQLObject obj, MIRModelObject m)
	{
		// The name always comes from the MIR name; the physical name is kept only as the
		// abbreviation, and only for Entity and Attribute objects.
		obj.setName(m.getName());

		if (m.getPhysicalName().length() > 0)
		{
			if (obj instanceof Entity)
			{
				Entity e = (Entity) obj;
				e.setAbbreviation(m.getPhysicalName());
			} else if (obj instanceof Attribute)
			{
				Attribute a = (Attribute) obj;
				a.setAbbreviation(m.getPhysicalName());
			}
		}
		
		// A non-empty comment wins over the description: comment "" with description "Order
		// header" gives "Order header", while comment "Legacy" hides the description entirely.
		if (0 != m.getComment().length())
		{
			obj.setDescription(m.getComment());
		}
		else
		{
			obj.setDescription(m.getDescription());
		}

		// Registering here makes every exported object reachable by its MIR source;
		// exportForeignKeys and exportDiagramContent look objects up in this table.
		LogicalGP.put(m, obj);

		// export UDPs of m
		PhysicalModelExport.exportUDP(obj, m, true);

		// add a link to textual notes if they exists
		PhysicalModelExport.exportNotes(obj, m);

	}

	/**
	 * scale a MIR X coordinate
	 */
	public int scaleX(int mirValue)
	{
		// Integer arithmetic: the product is formed before dividing by 100, so fractions are
		// truncated toward zero. E.g. with bo_xscale 150, mirValue 7 gives (7 * X_FACTOR * 150) /
		// 100. Very large coordinates times both factors can exceed the int range.
		return (mirValue * PhysicalModelExport.X_FACTOR * bo_xscale) / 100;
	}

	/**
	 * scale a MIR Y coordinate
	 */
	public int scaleY(int mirValue)
	{
		// Same rule as scaleX with Y_FACTOR and bo_yscale; both serve absolute bounds and
		// bendpoint offsets alike.
		return (mirValue * PhysicalModelExport.Y_FACTOR * bo_yscale) / 100;
	}

	/**
	 * Convert the MIR cardinality type to an RDA cardinality type
	 *
	 * @param associationRole
	 * @return
	 */
	private CardinalityType convertCardinality(
			MIRAssociationRole associationRole)
	{
		// Only the four exact strings are recognised; any other text, such as "0..5", "*" or "",
		// falls through to ZERO_TO_MANY.
		if (associationRole.getMultiplicity().equals("1"))
		{
			return CardinalityType.ONE_LITERAL;
		} else if (associationRole.getMultiplicity().equals("1..*"))
		{
			return CardinalityType.ONE_TO_MANY_LITERAL;
		} else if (associationRole.getMultiplicity().equals("0..*"))
		{
			return CardinalityType.ZERO_TO_MANY_LITERAL;
		} else if (associationRole.getMultiplicity().equals("0..1"))
		{
			return CardinalityType.ZERO_TO_ONE_LITERAL;
		} else
		{
			return CardinalityType.ZERO_TO_MANY_LITERAL;
		}
	}

	private RIActionType convertReferentialActionType(byte action)
	{
		// Codes 0 and 1, and any code outside 0..5, all give NONE; codes 2 to 5 map one-to-one
		// onto CASCADE, RESTRICT, SET_NULL and SET_DEFAULT.
		if (action == 0)
		{
			return RIActionType.NONE_LITERAL;
		} else if (action == 1)
		{
			return RIActionType.NONE_LITERAL;
		} else if (action == 2)
		{
			return RIActionType.CASCADE_LITERAL;
		} else if (action == 3)
		{
			return RIActionType.RESTRICT_LITERAL;
		} else if (action == 4)
		{
			return RIActionType.SET_NULL_LITERAL;
		} else if (action == 5)
		{
			return RIActionType.SET_DEFAULT_LITERAL;
		} else
		// default case
		{
			return RIActionType.NONE_LITERAL;
		}
	}

	/**
	 * Test if a class can be exported to RDA This function is called when
	 * creating packages, entities and relationships
	 *
	 * @param obj MIRClass, class to be tested
	 * @return boolean
	 */
	private boolean isExportableClass(MIRClass obj)
	{
		// Every other exportability test ends up calling this one, so changing this rule also
		// changes which attributes, keys, associations and generalizations are exported.
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}
		return true;
	}

	private boolean isExportableAttribute(MIRAttribute obj)
	{
		// An attribute is dropped if either it or its owning class is at design level 2; the
		// classifier is cast to MIRClass, so any other classifier kind throws ClassCastException.
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}

		// Check if attribute's parent class can be exported
		if (!isExportableClass((MIRClass) obj.getClassifier()))
		{
			return false;
		}

		return true;
	}

	private boolean isExportableAssociation(MIRAssociation obj)
	{
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}

		// only binary associations
		if (obj.getAssociationRoleCount() != 2)
		{
			return false;
		}

		// Test if all correspond classes may be exported
		MIRIterator roleIter = obj.getAssociationRoleIterator();
		// Both ends must be exportable; one failing class drops the whole association.
		while (roleIter.hasNext())
		{
			MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
			MIRClass c = role.getAssociatedClass();
			if (!isExportableClass(c))
			{
				return false;
			}
		}

		return true;
	}

	private boolean isExportableGeneralization(MIRGeneralization obj)
	{
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}

		// only a single supertype
		if (obj.getSupertypeGeneralizationRoleCount() != 1)
		{
			return false;
		}

		/* Check if super class is exportable */
		MIRIterator iter = obj.getSupertypeGeneralizationRoleIterator();
		// The count check above guarantees exactly one supertype role, so a single next() is
		// enough.
		MIRGeneralizationRole role = (MIRGeneralizationRole) iter.next();
		MIRClass parent = role.getAssociatedClass();
		if (!isExportableClass(parent))
		{
			return false;
		}

		/* check if at least one of child class is exportable */
		boolean oneChildExportable = false;
		// Unlike the supertype, one exportable subtype is enough; subtypes without an entity are
		// skipped later by exportGeneralization.
		iter = obj.getSubtypeGeneralizationRoleIterator();
		while (iter.hasNext())
		{
			MIRGeneralizationRole childRole = (MIRGeneralizationRole) iter
					.next();
			MIRClass c = childRole.getAssociatedClass();
			if (isExportableClass(c))
			{
				oneChildExportable = true;
				break;
			}
		}

		if (!oneChildExportable)
		{
			return false;
		}

		return true;
	}

	private boolean isExportableKey(MIRKey obj)
	{
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}

		// The owning class is tested first. For foreign keys, the referenced candidate key, the
		// association behind its association role and the generalization behind its generalization
		// role must all pass too.
		if (!isExportableClass(obj.getAssociatedClass()))
		{
			return false;
		}

		// If FK test associated candidate key
		if (obj.getElementType() == 22)
		{
			// Element type 22 is handled as a foreign key. The recursive call runs the same tests
			// on its candidate key, so a foreign key whose target key fails is never exported.
			MIRForeignKey fk = (MIRForeignKey) obj;
			MIRCandidateKey ck = fk.getCandidateKey();
			// Test if candidate key exists and is exportable
			if (ck == null || !isExportableKey(ck))
			{
				return false;
			}
			if (fk.getAssociationRole() != null)
			{
				if (!isExportableAssociation(fk.
						getAssociationRole().getAssociation()))
				{
					return false;
				}
			}
			if (fk.getGeneralizationRole() != null)
			{
				if (!isExportableGeneralization(fk.getGeneralizationRole().
						getSubtypeOfGeneralization()))
				{
					return false;
				}
			}
		}

		//Test associated attributes
		boolean oneAttributeExportable = false;
		// At least one attribute must be exportable. A key whose attributes are all at design
		// level 2 or on unexported classes is dropped, and so is a key with no attributes at all.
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
		{
			return false;
		}

		return true;
	}

	private boolean isExportableDomain(MIRType obj)
	{
		if (obj.getDesignLevel() == 2)
		{
			return false; // design level 2 is not exported
		}

		// Only element type 5 passes, and the cast to MIRDerivedType below depends on this check;
		// of those, only user-defined types are accepted.
		if (obj.getElementType() != 5)
		{
			return false; // only generate DERIVED TYPE
		}

		MIRDerivedType domain = (MIRDerivedType) obj;

		// do not export catalog domains
		if (domain.getUserDefined() == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Retrieve a generalization between parent and child
	 *
	 * @param parent Entity
	 * @param child Entity
	 * @return Generalization or null
	 */
	private Generalization findGeneralization(Entity parent, Entity child)
	{
		// Linear scan comparing entities by identity; returns the first match, or null when
		// exportGeneralization created no object for this pair.
		Iterator iter = generalizations.iterator();
		while (iter.hasNext())
		{
			Generalization g = (Generalization) iter.next();
			if (g.getSubtype() == child && g.getSupertype() == parent)
			{
				return g;
			}
		}
		return null;
	}

	/**
	 * Export a MIR generalization object
	 *
	 * @param mirGeneralization :
	 * MIRGeneralization
	 */
	private void exportGeneralization(MIRGeneralization mirGeneralization)
	{
		// Extract parent and children
		MIRGeneralizationRole parentRole = (MIRGeneralizationRole) mirGeneralization.
				getSupertypeGeneralizationRoleIterator().next();
		// Only the first supertype role is read; isExportableGeneralization accepted only
		// generalizations with exactly one.
		MIRClass superTypeClass = parentRole.getAssociatedClass();
		Entity superTypeEntity = (Entity) mappingMIRtoRDA.get(superTypeClass);

		// An unmapped supertype means its class was not exported, so nothing is created for any of
		// the subtypes.
		if (superTypeEntity == null)
		{
			// supertype was not exported
			return;
		}

		MIRIterator subTypeIterator = mirGeneralization.
				getSubtypeGeneralizationRoleIterator();
		while (subTypeIterator.hasNext())
		{
			MIRGeneralizationRole subTypeRole = (MIRGeneralizationRole) subTypeIterator.
					next();
			MIRClass subTypeClass = subTypeRole.getAssociatedClass();
			Entity subTypeEntity = (Entity) mappingMIRtoRDA.get(subTypeClass);

			if (subTypeEntity == null)
			{
				continue; // we skip this generalization
			}
			// One RDA Generalization is built per mapped subtype. E.g. a supertype with subtypes
			// A, B and an unexported C yields two objects, both named and described from the same
			// MIR generalization.
			Generalization generalization =
					LogicalDataModelFactory.eINSTANCE.createGeneralization();
			exportCommon(generalization, mirGeneralization);
			generalizations.add(generalization);

			// attach file content
			PhysicalModelExport.attachFileContent(rf, generalization);

			// Linking SubType and SuperType
			generalization.setSubtype(subTypeEntity);
			generalization.setSupertype(superTypeEntity);

			// associate FK to the generalization
			MIRForeignKey mirFK = subTypeRole.getForeignKey();
			// The subtype role's foreign key is linked only when the subtype class owns it and
			// exportForeignKeys has already mapped it; exportModel runs that pass before this one.
			if (mirFK != null && subTypeClass.containsKey(mirFK))
			{
				ForeignKey fk = (ForeignKey) mappingMIRtoRDA.get(mirFK);
				if (fk != null)
				{
					fk.setGeneralization(generalization);
				}
			}

			MIRIterator iter =
					mirGeneralization.getDiscriminatorAttributeIterator();
			while (iter.hasNext())
			{
				MIRAttribute att = (MIRAttribute) iter.next();
				Attribute a = (Attribute) mappingMIRtoRDA.get(att);
				// The first discriminator attribute that belongs to the supertype class and was
				// exported becomes the defining attribute. Once it is set, later candidates are
				// ignored, across all subtype iterations.
				if (superTypeEntity.getDefiningAttribute() == null
						&& superTypeClass == (MIRClass) att.getClassifier() && a != null)
				{
					superTypeEntity.setDefiningAttribute(a);
				}
			}
		}
	}

	/**
	 * Export a MIR association object
	 *
	 * @param mirAssociation MIRAssociation to export
	 */
	private void exportAssociation(MIRAssociation mirAssociation)
	{
		MIRAssociationRole mirParentRole = null;
		MIRAssociationRole mirChildRole = null;
		MIRClass mirParentClass = null;
		MIRClass mirChildClass = null;
		MIRCandidateKey mirCandidateKey = null;
		MIRForeignKey mirForeignKey = null;
		// Start by inspecting the relationship roles

		MIRIterator roleIter = mirAssociation.getAssociationRoleIterator();
		// A role with getSource() true fills parent and a false one fills child, unless that slot
		// is taken, in which case it fills the other. So two source roles give parent then child,
		// and two non-source roles give child then parent.
		while (roleIter.hasNext())
		{
			MIRAssociationRole tmp = (MIRAssociationRole) roleIter.next();
			if (tmp.getSource())
			{
				if (mirParentRole == null)
				{
					mirParentRole = tmp;
				} else
				{
					mirChildRole = tmp;
				}
			} else
			{
				if (mirChildRole == null)
				{
					mirChildRole = tmp;
				} else
				{
					mirParentRole = tmp;
				}
			}
		}

		// We must have parent and child roles, otherwise we ignore
		if ((mirParentRole == null) || (mirChildRole == null))
		{
			return;
		}

		// swap roles when both have the same source flag and only the parent side is many
		if (mirParentRole.getSource() == mirChildRole.getSource())
		{
			// When both flags match, the split above depended only on order. So if isMany is true
			// for the parent role only, the roles are swapped and the single-valued side becomes
			// the parent.
			if (MIRBridgeLib.isMany(mirParentRole)
					&& !MIRBridgeLib.isMany(mirChildRole))
			{
				MIRAssociationRole tmp = mirChildRole;
				mirChildRole = mirParentRole;
				mirParentRole = tmp;
			}
		}

		mirParentClass = mirParentRole.getAssociatedClass();
		mirChildClass = mirChildRole.getAssociatedClass();

		// We must have parent and child class otherwise we ignore
		if (mirParentClass == null || mirChildClass == null)
		{
			return;
		}

		// Both classes must already have entities from exportEntity; otherwise the association is
		// skipped without a message.
		Entity parentEntity = (Entity) mappingMIRtoRDA.get(mirParentClass);
		Entity childEntity = (Entity) mappingMIRtoRDA.get(mirChildClass);

		if (parentEntity == null || childEntity == null)
		{
			return;
		}

		// The child role carries the foreign key. If that key or its candidate key exists in MIR
		// but was not exported, the whole relationship is skipped rather than created without
		// keys.
		mirForeignKey = mirChildRole.getForeignKey();
		if (mirForeignKey != null)
		{
			mirCandidateKey = mirForeignKey.getCandidateKey();
		}

		// we have to skip this relationship
		if (mirCandidateKey != null && mappingMIRtoRDA.get(mirCandidateKey) == null)
		{
			return;
		}

		if (mirForeignKey != null && mappingMIRtoRDA.get(mirForeignKey) == null)
		{
			return;
		}

		Relationship relationship =
				LogicalDataModelFactory.eINSTANCE.createRelationship();

		// export common
		exportCommon(relationship, mirAssociation);
		// An empty or null association name is replaced by the parent role's name.
		if (relationship.getName() == null || relationship.getName().length() == 0)
		{
			relationship.setName(mirParentRole.getName());
		}
		mappingMIRtoRDA.put(mirAssociation, relationship);

		// The child entity owns the relationship, the side whose role holds the foreign key.
		relationship.setOwningEntity(childEntity);

		// RelationshipType
		if (MIRBridgeLib.isMany(mirParentRole)
				&& MIRBridgeLib.isMany(mirChildRole))
		{
			// Many on both ends gives NON_SPECIFIC, even for an aggregation; otherwise an
			// aggregation is IDENTIFYING and anything else NON_IDENTIFYING.
			relationship.setRelationshipType(RelationshipType.NON_SPECIFIC_LITERAL);
		} else if (mirAssociation.getAggregation())
		{
			relationship.setRelationshipType(RelationshipType.IDENTIFYING_LITERAL);
		} else
		{
			relationship.setRelationshipType(RelationshipType.NON_IDENTIFYING_LITERAL);
		}

		// ExistenceOptional boolean flag if parent relationship end is optional
		if ("1".equals(mirParentRole.getMultiplicity())
				|| "1..*".equals(mirParentRole.getMultiplicity()))
		{
			// The parent end is mandatory only for the exact multiplicities "1" and "1..*"; any
			// other text, including "", makes existence optional.
			relationship.setExistenceOptional(false);
		} else
		{
			relationship.setExistenceOptional(true);
		}

		// ParentEnd
		RelationshipEnd parentRelationshipEnd =
				LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
		// Each end is registered in mappingRDAtoMIR so exportDiagramContent can recover the role
		// and its projection later.
		exportCommon(parentRelationshipEnd, mirParentRole);
		mappingRDAtoMIR.put(parentRelationshipEnd, mirParentRole);
		relationship.getRelationshipEnds().add(parentRelationshipEnd);
		parentRelationshipEnd.setCardinality(convertCardinality(mirParentRole));
		// Verb phrases are crossed: the parent end shows the child role's name, and the child end
		// shows the parent role's name.
		parentRelationshipEnd.setVerbPhrase(mirChildRole.getName());
		parentRelationshipEnd.setEntity(parentEntity);
		parentRelationshipEnd.setDeleteAction(convertReferentialActionType(mirParentRole.
				getOnDelete()));
		parentRelationshipEnd.setInsertAction(convertReferentialActionType(mirParentRole.
				getOnInsert()));
		parentRelationshipEnd.setUpdateAction(convertReferentialActionType(mirParentRole.
				getOnUpdate()));
		// The parent end points at the candidate key and the child end at the foreign key.
		// Whenever the MIR keys exist, the skip checks above ensure both lookups succeed.
		if (mirCandidateKey != null)
		{
			Key candidateKey =
					(Key) mappingMIRtoRDA.get(mirCandidateKey);
			if (candidateKey != null)
			{
				parentRelationshipEnd.setKey(candidateKey);
			}
		}
		// ChildEnd
		RelationshipEnd childRelationshipEnd =
				LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
		exportCommon(childRelationshipEnd, mirChildRole);
		mappingRDAtoMIR.put(childRelationshipEnd, mirChildRole);
		relationship.getRelationshipEnds().add(childRelationshipEnd);
		childRelationshipEnd.setCardinality(convertCardinality(mirChildRole));
		childRelationshipEnd.setVerbPhrase(mirParentRole.getName());
		childRelationshipEnd.setEntity(childEntity);
		childRelationshipEnd.setDeleteAction(convertReferentialActionType(mirChildRole.
				getOnDelete()));
		childRelationshipEnd.setInsertAction(convertReferentialActionType(mirChildRole.
				getOnInsert()));
		childRelationshipEnd.setUpdateAction(convertReferentialActionType(mirChildRole.
				getOnUpdate()));
		if (mirForeignKey != null)
		{
			Key foreignKey = (Key) mappingMIRtoRDA.get(mirForeignKey);

			if (foreignKey != null)
			{
				/* linking child relationship with foreign key */
				childRelationshipEnd.setKey(foreignKey);
			}
		}

		// attach file content
		PhysicalModelExport.attachFileContent(rf, relationship);
	}

	/**
	 * Export all the associations that were created.
	 *
	 */
	private void exportRelationships()
	{
		// Handles queued elements in the order exportPackage found them; element type 17 is cast
		// to an association, 16 to a generalization, and any other type is ignored.
		Iterator modelElementIter = relationships.iterator();
		while (modelElementIter.hasNext())
		{
			MIRModelElement modelElement =
					(MIRModelElement) modelElementIter.next();

			if (modelElement.getElementType() == 17)
			{
				MIRAssociation mirAssociation = (MIRAssociation) modelElement;
				exportAssociation(mirAssociation);
			} else if (modelElement.getElementType() == 16)
			{
				MIRGeneralization mirGeneralization = (MIRGeneralization) modelElement;
				exportGeneralization(mirGeneralization);
			} 
		}
	}

	/**
	 * Builds a typed bound value from text for a MIR data type name. Returns null when the type is
	 * neither integral, decimal nor temporal, or when the text fails to parse; callers then leave
	 * the bound constraint out.
	 */
	private ValueObject createValueObject(String value, String mirDatatype)
	{
		// data types are expected as ODBC type names
		if (mirDatatype.compareTo("AUTOINCREMENT") == 0
				|| mirDatatype.compareTo("SQL_INTEGER") == 0
				|| mirDatatype.compareTo("SQL_BIGINT") == 0
				|| mirDatatype.compareTo("SQL_SMALLINT") == 0
				|| mirDatatype.compareTo("SQL_TINYINT") == 0)
		{
			// Integral kinds parse as long: "12" gives 12, while "12.5" or " 12" throws
			// NumberFormatException and yields null.
			LongValueObject v =
					LogicalDataModelFactory.eINSTANCE.createLongValueObject();
			long l;
			try
			{
				l = Long.parseLong(value);
			} catch (NumberFormatException nfe)
			{
				return null;
			}
			v.setValue(new Long(l));
			return v;
		} else if (mirDatatype.compareTo("SQL_DECIMAL") == 0
				|| mirDatatype.compareTo("SQL_DOUBLE") == 0
				|| mirDatatype.compareTo("SQL_FLOAT") == 0
				|| mirDatatype.compareTo("SQL_NUMERIC") == 0
				|| mirDatatype.compareTo("SQL_REAL") == 0)
		{
			// Decimal kinds use Double.parseDouble, which also accepts forms such as "1e3", giving
			// 1000.0.
			DoubleValueObject v =
					LogicalDataModelFactory.eINSTANCE.createDoubleValueObject();
			double d;
			try
			{
				d = Double.parseDouble(value);
			} catch (NumberFormatException nfe)
			{
				return null;
			}
			v.setValue(new Double(d));
			return v;
		} else if (mirDatatype.compareTo("SQL_DATE") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_DAY") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_HOUR") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_MINUTE") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_DAY_TO_SECOND") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_HOUR") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_MINUTE") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_HOUR_TO_SECOND") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_MINUTE") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_MINUTE_TO_SECOND") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_MONTH") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_SECOND") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_YEAR") == 0
				|| mirDatatype.compareTo("SQL_INTERVAL_YEAR_TO_MONTH") == 0
				|| mirDatatype.compareTo("SQL_TIME") == 0
				|| mirDatatype.compareTo("SQL_TIME_WITH_TIME_ZONE") == 0
				|| mirDatatype.compareTo("SQL_TIMESTAMP") == 0
				|| mirDatatype.compareTo("SQL_TIMESTAMP_WITH_TIME_ZONE") == 0)
		{
			DateValueObject v =
					LogicalDataModelFactory.eINSTANCE.createDateValueObject();
			// A SimpleDateFormat built without a pattern uses the default locale's pattern and
			// symbols, so which texts parse depends on the running machine; interval types go
			// through the same date parse.
			SimpleDateFormat sdf = new SimpleDateFormat();
			Date d = null;
			try
			{
				d = sdf.parse(value);
			} catch (ParseException pe)
			{
				return null;
			}
			v.setValue(d);
			return v;
		} else
		{
			return null;
		}
	}

	private void exportTypeValues(EnumerationConstraint constraint,
			MIRIterator typeValueIter)
	{
		// Each MIR type value becomes a Value whose name is the stored value and whose label is
		// the MIR name, appended in the iterator's order.
		while (typeValueIter.hasNext())
		{
			MIRTypeValue tv = (MIRTypeValue) typeValueIter.next();
			Value value = LogicalDataModelFactory.eINSTANCE.createValue();
			value.setDescription(tv.getDescription());
			value.setLabel(tv.getName());
			value.setName(tv.getValue());
			constraint.getValue().add(value);
		}
	}

	/**
	 * @param mirType
	 * @return the RDA data type with length and scale
	 */
	private String computeRdaDataType(MIRType mirType)
	{
		// The base name comes from DatatypeMapping, with CHAR as the fallback for unknown names.
		String rdaType =
				(String) DatatypeMapping.get(mirType.getDataType());

		// provide a default type if type has not been found
		if (rdaType == null)
		{
			rdaType = "CHAR";
		}

		// DECIMAL always gets both numbers, and so does any type with nonzero length and scale;
		// otherwise a nonzero length alone is appended. E.g. SQL_DECIMAL 10/2 gives
		// "DECIMAL(10,2)", SQL_VARCHAR 40/0 gives "VARCHAR(40)", SQL_INTEGER 0/0 gives "INTEGER"
		// and SQL_DECIMAL 0/0 gives "DECIMAL(0,0)".
		if ("DECIMAL".equals(rdaType)
				|| (mirType.getLength() != 0 && mirType.getScale() != 0))
		{
			rdaType +=
					"(" + mirType.getLength() + "," + mirType.getScale() + ")";
		} else if (mirType.getLength() != 0)
		{
			rdaType += "(" + mirType.getLength() + ")";
		}
		return rdaType;
	}

	/**
	 * export MIR domains into RDA domains
	 * create the domains in a specific package <<Domains>>
	 *
	 */
	private void exportDomains(MIRModel model)
	{
		// The model's package must already be in mappingMIRtoRDA; exportPackage stores it before
		// calling this method.
		com.ibm.db.models.logical.Package parentPack =
				(com.ibm.db.models.logical.Package) mappingMIRtoRDA.get(model);
		com.ibm.db.models.logical.Package pack =
				LogicalDataModelFactory.eINSTANCE.createPackage();
		MIRIterator modelIter = model.getChildPackageIterator();

		// look for a design package that is not user defined
		MIRPackage childPack = null;
		// Stops at the first design package that is not user defined; its child packages are
		// passed to getUniqueName when the domain package's name is derived from "<<Domains>>".
		while (modelIter.hasNext())
		{
			MIRPackage tmpPack = (MIRPackage) modelIter.next();
			if (tmpPack instanceof MIRDesignPackage)
			{
				if (((MIRDesignPackage) tmpPack).getUserDefined()
						== false)
				{
					childPack = tmpPack;
					break;
				}
			}
		}

		MIRIterator childIter = modelIter;
		if (childPack != null)
		{
			childIter = childPack.getChildPackageIterator();
		}
		pack.setName(MIRObject.getUniqueName("<<Domains>>", childIter,
				"~", ""));
		pack.setDescription("Domains for model " + model.getName());
		// attach file content
		PhysicalModelExport.attachFileContent(rf, pack);
		// The domain package is a child of the model package, so every domain sits in this one
		// package wherever its MIR type lives.
		parentPack.getChildren().add(pack);

		// First pass: create every exportable domain with its constraints and store it in
		// mappingMIRtoRDA, so the second pass can find parent domains that come later in the
		// iteration.
		MIRIterator iter = model.getTypeIterator();
		while (iter.hasNext())
		{
			MIRType type = (MIRType) iter.next();
			if (!isExportableDomain(type))
			{
				continue;
			}
			MIRDerivedType mirDerivedType = (MIRDerivedType) type;
			AtomicDomain domain =
					LogicalDataModelFactory.eINSTANCE.createAtomicDomain();
			exportCommon(domain, mirDerivedType);
			mappingMIRtoRDA.put(mirDerivedType, domain);
			pack.getContents().add(domain);
			// A nonzero length becomes TotalDigits for numeric types and Length for others; a
			// nonzero scale becomes FractionDigit. E.g. a numeric type of length 8 and scale 2
			// gets TotalDigits 8 and FractionDigit 2.
			if (mirDerivedType.getLength() != 0)
			{
				if (MIRBaseTypeList.isMIRNumeric(mirDerivedType.getDataType()))
				{
					TotalDigitsConstraint constraint =
							LogicalDataModelFactory.eINSTANCE.createTotalDigitsConstraint();
					constraint.setName("");
					constraint.setValue(mirDerivedType.getLength());
					domain.getConstraints().add(constraint);
				} else
				{
					LengthConstraint constraint =
							LogicalDataModelFactory.eINSTANCE.createLengthConstraint();
					constraint.setName("");
					constraint.setValue(mirDerivedType.getLength());
					domain.getConstraints().add(constraint);
				}
			}
			if (mirDerivedType.getScale() != 0)
			{
				FractionDigitConstraint constraint =
						LogicalDataModelFactory.eINSTANCE.createFractionDigitConstraint();
				constraint.setName("");
				constraint.setValue(mirDerivedType.getScale());
				domain.getConstraints().add(constraint);
			}
			// Bounds are added only when createValueObject can parse them for the type; a bound on
			// a VARCHAR domain, or one that fails to parse, is dropped without notice.
			if (mirDerivedType.getLowerBound().length() != 0)
			{
				ValueObject v = createValueObject(
						mirDerivedType.getLowerBound(),
						mirDerivedType.getDataType());
				if (v != null)
				{
					MininumInclusiveConstraint constraint =
							LogicalDataModelFactory.eINSTANCE.createMininumInclusiveConstraint();
					constraint.setName("");
					constraint.setValue(v);
					domain.getConstraints().add(constraint);
				}
			}
			if (mirDerivedType.getUpperBound().length() != 0)
			{
				ValueObject v = createValueObject(
						mirDerivedType.getUpperBound(),
						mirDerivedType.getDataType());
				if (v != null)
				{
					MaximumInclusiveConstraint constraint =
							LogicalDataModelFactory.eINSTANCE.createMaximumInclusiveConstraint();
					constraint.setName("");
					constraint.setValue(v);
					domain.getConstraints().add(constraint);
				}
			}
			// An associated business rule of type 1 takes priority and supplies the constraint's
			// name, label, description and values; only without such a rule are the type's own
			// values used, under an empty name.
			MIRBusinessRule enumerationRule = MIRBridgeLib.
					findAssociatedBusinessRule(mirDerivedType,
					(byte) 1);
			if (enumerationRule != null)
			{
				EnumerationConstraint constraint =
						LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
				constraint.setName(MIRBridgeLib.getPhysicalName(enumerationRule));
				constraint.setLabel(enumerationRule.getName());
				constraint.setDescription(enumerationRule.getDescription());
				MIRIterator typeValueIter = enumerationRule.getTypeValueByPosition().
						readOnlyIterator();
				exportTypeValues(constraint, typeValueIter);
				domain.getConstraints().add(constraint);
			} else if (mirDerivedType.getTypeValueCount() > 0)
			{
				EnumerationConstraint constraint =
						LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
				constraint.setName("");
				MIRIterator typeValueIter = mirDerivedType.
						getTypeValueByPosition().readOnlyIterator();
				exportTypeValues(constraint, typeValueIter);
				domain.getConstraints().add(constraint);
			}

			// attach file content
			PhysicalModelExport.attachFileContent(rf, domain);

		}

		// manage domain inheritance
		iter = model.getTypeIterator();
		// Second pass: every domain gets its base type string, and a domain derived from another
		// exported domain is also linked to it.
		while (iter.hasNext())
		{
			MIRType type = (MIRType) iter.next();
			if (!isExportableDomain(type))
			{
				continue;
			}
			MIRDerivedType mirDerivedType = (MIRDerivedType) type;
			AtomicDomain domain =
					(AtomicDomain) mappingMIRtoRDA.get(mirDerivedType);
			AtomicDomain parentDomain = null;
			MIRConcreteType mirConcreteType = mirDerivedType.
					getDerivedFromConcreteType();

			if ((mirConcreteType != null)
					&& isExportableDomain(mirConcreteType))
			{
				String rdaType = computeRdaDataType(mirDerivedType);
				domain.setBaseType(rdaType);

				// Domain Hierarchy
				parentDomain = (AtomicDomain) mappingMIRtoRDA.get(mirConcreteType);
				if(parentDomain != null)
				{

					// The dependency is owned by the parent domain and targets the derived domain.
					EClass dependencyClass =
							SQLSchemaPackage.eINSTANCE.getDependency();
					Dependency dependency =
							(Dependency) SQLSchemaFactory.eINSTANCE.
							create(dependencyClass);
					dependency.setName("");
					dependency.setTargetEnd(domain);
					parentDomain.getDependencies().add(dependency);
				}
			} else
			{
				String rdaType = computeRdaDataType(mirDerivedType);
				domain.setBaseType(rdaType);
			}
		}
	}

	/**
	 * True when the data type name, length or scale differ; exportEntity uses it to decide whether
	 * an attribute can be typed by its domain's name.
	 */
	private static boolean isDataTypeDifferent(MIRType type1, MIRType type2)
	{
		return (type1.getDataType().equals(type2.getDataType())) == false
				|| type1.getLength() != type2.getLength()
				|| type1.getScale() != type2.getScale();
	}

	/**
	 * export a MIR class to an RDA entity in the Logical Domain
	 *
	 * @param mirClass
	 * MIRClass
	 */
	private Entity exportEntity(MIRClass mirClass)
	{
		// The entity is registered in both lookup tables and the entities list before its
		// attributes are built, and each attribute is mapped before the keys below look attributes
		// up.
		Entity entity =
				LogicalDataModelFactory.eINSTANCE.createEntity();

		// Export common field 
		exportCommon(entity, mirClass);
		mappingMIRtoRDA.put(mirClass, entity);
		mappingRDAtoMIR.put(entity, mirClass);
		entities.add(mirClass);
		MIRIterator classIter =
				mirClass.getFeatureByPosition().readOnlyIterator();
		// Attributes are visited in feature position order, which becomes the entity's attribute
		// order; each feature is cast to MIRAttribute.
		while (classIter.hasNext())
		{
			MIRAttribute mirAttribute = (MIRAttribute) classIter.next();
			if (!isExportableAttribute(mirAttribute))
			{
				continue;
			}
			Attribute attribute =
					LogicalDataModelFactory.eINSTANCE.createAttribute();
			exportCommon(attribute, mirAttribute);

			// ATTRIBUTE owningEntity
			entity.getAttributes().add(attribute);
			mappingMIRtoRDA.put(mirAttribute, attribute);
			// Also recorded in the static Mir2RdaEntityAttributes table of
			// MIRIbmRationalDataArchitectExport, which lives beyond this instance.
			MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.
					put(mirAttribute, attribute);

			// ATTRIBUTE _defaultValue           
			attribute.setDefaultValue(mirAttribute.getInitialValue());

			// ATTRIBUTE _isRequired           
			attribute.setRequired(!mirAttribute.getOptional());

			// ATTRIBUTE _dataType           
			// retrieve attachedTo domain if it exists 
			MIRDerivedType mirDomain = MIRBridgeLib.getDomain(mirAttribute);
			Domain domain = null;
			if (mirDomain != null && isExportableDomain(mirDomain))
			{
				domain = (Domain) mappingMIRtoRDA.get(mirDomain);
			}

			MIRType mirType = mirAttribute.getType();
			String rdaType = computeRdaDataType(mirType);

			// The domain name is used only when the domain was exported and the attribute's own
			// type matches it exactly. E.g. a VARCHAR(30) domain on an attribute typed VARCHAR(40)
			// gives data type "VARCHAR(40)".
			if (domain != null && !isDataTypeDifferent(mirDomain, mirType))
			{
				if (domain != null)
				{
					attribute.setDataType(domain.getName());
				}
			} else
			{
				attribute.setDataType(rdaType);
			}

			// Add all business rules to entity
			MIRIterator ruleIter =
					mirAttribute.getAssociatedBusinessRuleIterator();
			// Business rules on attributes are attached to the owning entity, as are the class's
			// own rules below; exportBusinessRule keeps only those of type 3.
			while (ruleIter.hasNext())
			{
				MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
				exportBusinessRule(b, entity);
			}
		}

		// Add entity constraint	
		MIRIterator ruleIter =
				mirClass.getAssociatedBusinessRuleIterator();
		while (ruleIter.hasNext())
		{
			MIRBusinessRule b = (MIRBusinessRule) ruleIter.next();
			exportBusinessRule(b, entity);
		}

		// KEYS and INDEXES
		int keyCounter = 0;
		// One counter numbers all key kinds of this class, giving fallback names such as
		// PrimaryKey0, AlternateKey1, InversionEntry2; only keys that are actually created advance
		// it.
		MIRIterator keyIterator = mirClass.getKeyIterator();
		while (keyIterator.hasNext())
		{
			MIRKey mirKey = (MIRKey) keyIterator.next();
			if (!isExportableKey(mirKey))
			{
				continue;
			}
			Object keyObject = null;
			String computedName = null;
			// Only element type 21 is built here. Foreign keys leave keyObject null and are
			// created later by exportForeignKeys, once all alternate keys exist.
			if (mirKey.getElementType() == 21)
			{
				// Primary Key
				MIRCandidateKey mirCandidateKey = (MIRCandidateKey) mirKey;
				// The class's primary candidate key becomes the primary key, other unique keys
				// become alternate keys, and non-unique keys become inversion entries with the
				// INDEX physical option.
				if (mirClass.getPrimaryCandidateKey() == mirCandidateKey)
				{
					PrimaryKey pk =
							LogicalDataModelFactory.eINSTANCE.createPrimaryKey();
					computedName = "PrimaryKey" + keyCounter++;
					keyObject = pk;
				} // Alternate Key
				else if (mirCandidateKey.getUniqueKey())
				{
					AlternateKey alternateKey =
							LogicalDataModelFactory.eINSTANCE.createAlternateKey();
					computedName = "AlternateKey" + keyCounter++;
					keyObject = alternateKey;
				} // Inversion entry
				else
				{
					InversionEntry inversionEntry =
							LogicalDataModelFactory.eINSTANCE.createInversionEntry();
					inversionEntry.setPhysicalOption(InversionEntryPhysicalOption.INDEX_LITERAL);
					computedName = "InversionEntry" + keyCounter++;
					keyObject = inversionEntry;
				}
			}

			// key has been created so proceed and export it
			if (keyObject != null)
			{
				exportCommon((SQLObject) keyObject, mirKey);
				// The computed name applies only when exportCommon left the name empty.
				if (((Key) keyObject).getName().length() == 0)
				{
					((Key) keyObject).setName(computedName);
				}
				mappingMIRtoRDA.put(mirKey, keyObject);
				entity.getKeys().add(keyObject);
				// With an index, key attributes follow its member order; otherwise they follow the
				// key's own attribute order. Attributes that were not exported are left out, so a
				// key may end up shorter than its MIR counterpart.
				if (mirKey.getIndex() != null)
				{
					MIRIterator indexMemberIter =
							mirKey.getIndex().getIndexMemberByPosition().
							readOnlyIterator();
					while (indexMemberIter.hasNext())
					{
						MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter.
								next();
						MIRAttribute mirAttribute = mirIndexMember.getAttribute();
						Attribute attribute =
								(Attribute) mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
						{
							((Key) keyObject).getAttributes().add(attribute);
						}
					}
				} else
				{
					MIRIterator attributeIter =
							mirKey.getAttributeIterator();
					while (attributeIter.hasNext())
					{
						MIRAttribute mirAttribute = (MIRAttribute) attributeIter.next();
						Attribute attribute =
								(Attribute) mappingMIRtoRDA.get(mirAttribute);
						if (attribute != null)
						{
							((Key) keyObject).getAttributes().add(attribute);
						}
					}
				}
			}
		}
		return entity;
	}

	private void exportBusinessRule(MIRBusinessRule mirBusinessRule,
			Entity entity)
	{
		// Only rules of type 3 become SQL entity constraints whose expression is the rule's value;
		// setEntity attaches the constraint, and rules of any other type are ignored.
		if (mirBusinessRule.
				getType() == 3)
		{
			EntityConstraint constraint =
					LogicalDataModelFactory.eINSTANCE.createEntityConstraint();
			// Export common BusinessRule stuff
			exportCommon(constraint, mirBusinessRule);
			constraint.setLanguageType(LanguageType.SQL_LITERAL);
			constraint.setExpression(mirBusinessRule.getValue());
			constraint.setEntity(entity);
		}
	}

	private void exportForeignKeys()
	{
		// Runs after every entity exists, so a foreign key can reference an alternate key of a
		// class that was exported later in package order.
		Iterator iter = entities.iterator();
		while (iter.hasNext())
		{
			// This lookup finds the entity for every class, because exportEntity maps each class
			// before adding it to the list.
			MIRClass mirClass = (MIRClass) iter.next();
			Entity entity = (Entity) mappingMIRtoRDA.get(mirClass);
			int keyCounter = 0;
			MIRIterator keyIterator = mirClass.getKeyIterator();
			while (keyIterator.hasNext())
			{
				MIRKey mirKey = (MIRKey) keyIterator.next();
				if (isExportableKey(mirKey)
						&& mirKey.getElementType() == 22)
				{
					MIRForeignKey mirForeignKey = (MIRForeignKey) mirKey;
					MIRCandidateKey mirCandidateKey = mirForeignKey.getCandidateKey();
					// The referenced candidate key must map to an AlternateKey (instanceof, so its
					// subtypes count too); an unmapped key gives null, fails the test, and the
					// foreign key is skipped.
					if (!(mappingMIRtoRDA.get(mirCandidateKey) instanceof AlternateKey))
					{
						// we cannot export this foreign key because
						// the associated alternate key has not been exported
						continue;
					}
					AlternateKey alternateKey =
							(AlternateKey) mappingMIRtoRDA.get(mirCandidateKey);

					ForeignKey foreignKey = LogicalDataModelFactory.eINSTANCE.createForeignKey();
					// The counter advances for every created foreign key, even when the MIR name
					// is kept, so fallback names can have gaps, e.g. ForeignKey0 then ForeignKey2.
					String computedName = "ForeignKey" + keyCounter++;
					exportCommon(foreignKey, mirKey);
					if (foreignKey.getName().length() == 0)
					{
						foreignKey.setName(computedName);
					}
					mappingMIRtoRDA.put(mirKey, foreignKey);
					entity.getKeys().add(foreignKey);
					PhysicalModelExport.generateXMIID((XMLResourceImpl) rf,
							foreignKey);

					// do not use a vector here because
					// we cannot warranty that all foreign keys keep the same attribute order
					int attrMaxSize = Math.max(
							mirForeignKey.getAttributeCount(),
							alternateKey.getAttributes().size());
					// Slots follow the alternate key's attribute order and are sized by the larger
					// of the two counts, so every position found below fits.
					Attribute[] atts = new Attribute[attrMaxSize];
					for (int i = 0; i < atts.length; i++)
					{
						atts[i] = null;
					}
					MIRIterator fkAttributeIter =
							mirForeignKey.getAttributeIterator();
					while (fkAttributeIter.hasNext())
					{
						MIRAttribute mirAttribute =
								(MIRAttribute) fkAttributeIter.next();
						if (!isExportableAttribute(mirAttribute))
						{
							continue;
						}
						// Attributes are looked up through LogicalGP, which exportCommon filled
						// for every exported attribute.
						Attribute attribute =
								(Attribute) LogicalGP.get(mirAttribute);

						// go to parent key level, findParentAttribute may return null
						MIRAttribute mirParentAttribute = MIRBridgeLib.
								findParentAttribute(mirAttribute, mirForeignKey);
						if (mirParentAttribute == null)
						{
							continue;
						}
						Attribute parentAttribute =
								(Attribute) LogicalGP.get(mirParentAttribute);

						if (parentAttribute == null)
						{
							continue;
						}
						// Retrieve the alternate key Attribute 
						int pos = alternateKey.getAttributes().
								indexOf(parentAttribute);
						// A parent attribute that is not in the alternate key takes no slot. E.g.
						// alternate key [A,B] with FK attributes x→B and y→A fills atts as [y,x],
						// so the foreign key lists y then x.
						if (pos == -1)
						{
							continue;
						}
						// Link FK attribute with alternate key attribute
						atts[pos] = attribute;
					}
					// Order FK attributes
					for (int i = 0; i < atts.length; i++)
					{
						// Empty slots are skipped, so unmatched positions shorten the foreign key
						// instead of leaving nulls in it.
						Attribute a = atts[i];
						if (a != null)
						{
							foreignKey.getAttributes().add(a);
						}
					}
				}
			}
		}
	}

	/**
	 * Dispatch the entities contained in a package to this package + all the
	 * hierarchy of underlying packages
	 *
	 * @param mirPackage
	 * the MIR package
	 */
	private void dispatchEntitiesToPackages(MIRPackage mirPackage)
	{
		// Only element type 9 packages are read as design packages with imported objects; other
		// packages just recurse into their children.
		MIRIterator iter = null;
		if (mirPackage.getElementType() == 9)
		{
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage;
			iter = mirDesignPackage.getImportedModelObjectIterator();
		}
		while (iter != null && iter.hasNext())
		{
			MIRObject mirObj = (MIRObject) iter.next();
			// Imported objects of element type 13 are looked up as classes, and their entity is
			// moved from its current package to this one.
			if (mirObj.getElementType() == 13)
			{
				Entity entity = (Entity) mappingMIRtoRDA.get(mirObj);
				com.ibm.db.models.logical.Package pack =
						(com.ibm.db.models.logical.Package) mappingMIRtoRDA.get(mirPackage);
				com.ibm.db.models.logical.Package oldParentPack = null;
				if (entity != null)
				{
					oldParentPack = entity.getPackage();
				}
				// EntityDispatched makes the first package visited win. A parent is visited before
				// its children, so an entity imported by both a package and its child stays in the
				// parent.
				if (entity != null && pack != null && oldParentPack != null
						&& !EntityDispatched.containsKey(entity))
					{
						oldParentPack.getContents().remove(entity);
						pack.getContents().add(entity);
						EntityDispatched.put(entity, pack.getName());
					}
			}
		}
		// Only design child packages are visited, matching the recursion in exportPackage.
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		while (childPackageIter.hasNext())
		{
			MIRPackage mirChildPackage = (MIRPackage) childPackageIter.next();
			if (mirChildPackage instanceof MIRDesignPackage)
			{
				dispatchEntitiesToPackages(mirChildPackage);
			}
		}
	}

	/**
	 * Export a MIR package object to an RDA package
	 *
	 * @param mirPackage MIRPackage to export
	 * @param parentPackage ibm.models.logical.Package
	 */
	private void exportPackage(MIRPackage mirPackage,
			com.ibm.db.models.logical.Package parentPackage)
	{
		com.ibm.db.models.logical.Package pack = null;
		// Element type 2 (the model) gets a root package with no parent. A user-defined type 9
		// package at design level 0 or 1 gets a child package of parentPackage. Any other package
		// creates nothing, and its content goes into parentPackage.
		if (mirPackage.getElementType() == 2)
		{
			pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			exportCommon(pack, mirPackage);
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage, pack);
			// attach file content
			PhysicalModelExport.attachFileContent(rf, pack);
		} else if (mirPackage.getElementType() == 9
				&& ((MIRDesignPackage) mirPackage).getUserDefined()
				&& (((MIRDesignPackage) mirPackage).
				getDesignLevel() == 1
				|| ((MIRDesignPackage) mirPackage).
				getDesignLevel() == 0))
		{
			pack = LogicalDataModelFactory.eINSTANCE.createPackage();
			exportCommon(pack, mirPackage);
			MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
			mappingMIRtoRDA.put(mirPackage, pack);
			// attach file content
			PhysicalModelExport.attachFileContent(rf, pack);
			parentPackage.getChildren().add(pack);
		} else
		{
			// Content of a package that is not exported is merged into the nearest exported
			// ancestor; this branch needs a non-null parentPackage.
			pack = parentPackage;
		}

		if (mirPackage.getElementType() == 2)
		{
			// Domains are built right after the model package, so the entities created below can
			// type attributes by domain name.
			MBC_RDA.STS_CREATING_DOMAINS.log(logger);
			exportDomains((MIRModel) mirPackage);
		}

		// Export Entities for this package
		if (mirPackage.getElementType() == 9)
		{
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage;
			MIRIterator modelElementIter = mirDesignPackage.getModelElementIterator();
			if (modelElementIter.hasNext())
			{
				MBC_RDA.STS_CREATING_ENTITIES.log(logger);
			}
			// Classes are exported at once, while associations and generalizations are only queued
			// in relationships, because their other end may live in a package not yet visited.
			while (modelElementIter.hasNext())
			{
				MIRModelElement modelElement =
						(MIRModelElement) modelElementIter.next();
				if (modelElement.getElementType() == 13)
				{
					if (isExportableClass((MIRClass) modelElement))
					{
						Entity entity = exportEntity((MIRClass) modelElement);
						if (null != entity)
						{
							pack.getContents().add(entity);
							PhysicalModelExport.attachFileContent(rf, entity);
						} else
						{
							MBC_RDA.ERR_COULD_NOT_CREATE_ENTITY.log(logger, modelElement.
									getName());
						}
					}
				} else if (modelElement.getElementType() == 17)
				{
					if (isExportableAssociation((MIRAssociation) modelElement))
					{
						relationships.add(modelElement);
					}
				} else if (modelElement.getElementType() == 16)
				{
					if (isExportableGeneralization((MIRGeneralization) modelElement))
					{
						relationships.add(modelElement);
					}
				} 
			}
		}

		// create diagrams
		if (mirPackage.getElementType() == 9)
		{
			MIRDesignPackage mirDesignPackage = (MIRDesignPackage) mirPackage;
			// Diagrams are created empty here and filled by exportDiagramContent at the end of
			// exportModel, once relationships and generalizations exist.
			MIRIterator diagramIter = mirDesignPackage.getDiagramIterator();
			while (diagramIter.hasNext())
			{
				MIRClassDiagram mirDiagram =
						(MIRClassDiagram) diagramIter.next();
				exportDiagram(mirDiagram, pack);
			}
		}

		// Recurse on child Package
		MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
		// Depth-first recursion into design child packages, passing the package that now holds
		// this level's content.
		while (childPackageIter.hasNext())
		{
			MIRPackage mirChildPackage =
					(MIRPackage) childPackageIter.next();
			if (mirChildPackage instanceof MIRDesignPackage)
			{
				exportPackage(mirChildPackage, pack);
			}
		}
	}

	private Node exportDiagramEntity(Entity entity,
			MIRProjection mirProjection)
	{
		// The entity node gets three child nodes in a fixed order, all bound to the same entity:
		// name, key compartment and non-key compartment.
		Node entityNode = NotationFactory.eINSTANCE.createNode();
		entityNode.setElement(entity);

		// create name compartment
		Node tableNameNode = NotationFactory.eINSTANCE.createNode();
		tableNameNode.setElement(entity);
		tableNameNode.setType(DIAGRAM_NODE_ENTITY_NAME);
		tableNameNode.getStyles().add(
				NotationFactory.eINSTANCE.createFontStyle());
		entityNode.insertChild(tableNameNode);

		// create key compartment
		Node keyNode = NotationFactory.eINSTANCE.createNode();
		keyNode.setElement(entity);
		keyNode.setType(DIAGRAM_NODE_ENTITY_KEY);
		keyNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.insertChild(keyNode);

		// create column compartment
		Node columnNode = NotationFactory.eINSTANCE.createNode();
		columnNode.setElement(entity);
		columnNode.setType(DIAGRAM_NODE_ENTITY_NON_KEY);
		columnNode.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
		entityNode.insertChild(columnNode);

		Bounds bound = NotationFactory.eINSTANCE.createBounds();
		// MIR positions are read as centres: half the width and height are subtracted before
		// scaling. E.g. X 200 with width 100 gives scaleX(150). Without a projection the bounds
		// keep their defaults.
		if (mirProjection != null)
		{
			bound.setX(scaleX(
					mirProjection.getX() - (mirProjection.getWidth() / 2)));
			bound.setY(scaleY(
					mirProjection.getY() - (mirProjection.getHeight() / 2)));
		}
		entityNode.setLayoutConstraint(bound);

		// table style
		TableStyle tableStyle =
				DatanotationFactory.eINSTANCE.createTableStyle();
		if (mirProjection != null)
		{
			// A colour of exactly 0xFFFFFF is not copied, so the style keeps its own font or line
			// colour; the fill colour is copied whatever its value.
			if (mirProjection.getFontColor() != 0xFFFFFF)
			{
				tableStyle.setFontColor(mirProjection.getFontColor());
			}
			if (mirProjection.getLineColor() != 0xFFFFFF)
			{
				tableStyle.setLineColor(mirProjection.getLineColor());
			}
			tableStyle.setFillColor(mirProjection.getBackgroundColor());
			tableStyle.setItalic(mirProjection.getItalic());
			tableStyle.setBold(mirProjection.getBold());
			tableStyle.setStrikeThrough(mirProjection.getStrike());
			tableStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
			{
				tableStyle.setFontName(mirProjection.getFontName());
			}
			if (mirProjection.getFontSize() != 0)
			{
				tableStyle.setFontHeight(mirProjection.getFontSize());
			}
		}
		entityNode.getStyles().add(tableStyle);
		return entityNode;
	}

	private Edge exportDiagramAssociation(Node sourceNode, Node targetNode,
			Relationship relationship, MIRRelationshipProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection,
			MIRRelationshipProjection sourceRoleProjection,
			MIRRelationshipProjection targetRoleProjection
			)
	{
		// create an edge
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(relationship);

		DataLineStyle lineStyle =
				DatanotationFactory.eINSTANCE.createDataLineStyle();
		// Association edges use rectilinear routing, while generalization edges use tree routing.
		lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
		if (mirProjection != null)
		{
			// Same colour and font rules as for entity nodes in exportDiagramEntity.
			if (mirProjection.getFontColor() != 0xFFFFFF)
			{
				lineStyle.setFontColor(mirProjection.getFontColor());
			}
			if (mirProjection.getLineColor() != 0xFFFFFF)
			{
				lineStyle.setLineColor(mirProjection.getLineColor());
			}
			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
			{
				lineStyle.setFontName(mirProjection.getFontName());
			}
			if (mirProjection.getFontSize() != 0)
			{
				lineStyle.setFontHeight(mirProjection.getFontSize());
			}
		}
		edge.getStyles().add(lineStyle);

		// Four label nodes are attached in order, each at offset 0,0: relationship name, child
		// role name, parent role name and referential integrity.
		PhysicalModelExport.initializeDiagramNode(edge, relationship, DIAGRAM_NODE_FKNAME, DIAGRAM_NODE_FKNAME_LABEL,
				0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship, DIAGRAM_NODE_CHILD_ROLE_NAME,
				DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL, 0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship, DIAGRAM_NODE_PARENT_ROLE_NAME,
				DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL, 0, 0);
		PhysicalModelExport.initializeDiagramNode(edge, relationship, DIAGRAM_NODE_CHILD_RI,
				DIAGRAM_NODE_CHILD_RI_LABEL, 0, 0);

		// create bendpoints
		RelativeBendpoints bendpoints =
				NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection,
				sourceRoleProjection, targetRoleProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		return edge;
	}

	/**
	 * concatenate source role points (reversed) and target role points
	 * @param mirProjection
	 * @param sourceProjection
	 * @param targetProjection
	 * @param sourceRoleProjection
	 * @param targetRoleProjection
	 * @return
	 */
	private ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection,
			MIRRelationshipProjection sourceRoleProjection,
			MIRRelationshipProjection targetRoleProjection
			)
	{
		// Anchors are the class projection positions, or 0,0 when a class has no projection; every
		// bendpoint stores its offset from both anchors.
		ArrayList list = new ArrayList();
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

		// decode points
		if (sourceRoleProjection != null
				&& sourceRoleProjection.getLinePoints().length() > 0
				&& targetRoleProjection != null
				&& targetRoleProjection.getLinePoints().length() > 0)
		{
			// Source role points are reversed and the target role points follow. E.g. source
			// [(0,0),(4,0)] and target [(0,0),(0,6)] give [(4,0),(0,0),(0,0),(0,6)], and dropping
			// the repeat leaves three bendpoints.
			ArrayList temp = new ArrayList();
			ArrayList sourceRolePoints =
					MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
			ArrayList targetRolePoints =
					MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());
			int i;
			for (i = sourceRolePoints.size() - 1; i >= 0; i--)
			{
				MIRBridgeLib.Point2D mirPoint =
						(MIRBridgeLib.Point2D) sourceRolePoints.get(i);
				temp.add(mirPoint);
			}
			for (i = 0; i < targetRolePoints.size(); i++)
			{
				MIRBridgeLib.Point2D mirPoint =
						(MIRBridgeLib.Point2D) targetRolePoints.get(i);
				temp.add(mirPoint);
			}

			// skip consecutive duplicate points
			MIRBridgeLib.Point2D previous = null;
			for (i = 0; i < temp.size(); i++)
			{
				MIRBridgeLib.Point2D mirPoint =
						(MIRBridgeLib.Point2D) temp.get(i);
				// Only consecutive repeats are dropped; a point that comes back later in the path
				// is kept.
				if (previous == null
						|| (previous.x != mirPoint.x || previous.y != mirPoint.y))
				{
					// Offsets are scaled after subtraction. E.g. point (5,3) with source anchor
					// (0,0) and target anchor (10,0) gives (scaleX(5), scaleY(3)) and (scaleX(-5),
					// scaleY(3)).
					RelativeBendpoint rbPoint =
							new RelativeBendpoint(
									scaleX(mirPoint.x - sourceAnchor.x),
									scaleY(mirPoint.y - sourceAnchor.y),
									scaleX(mirPoint.x - targetAnchor.x),
									scaleY(mirPoint.y - targetAnchor.y));
					list.add(rbPoint);
					previous = mirPoint;
				}
			}
			// at least two points are needed
			if (list.size() == 1)
			{
				// A single remaining point is padded with a zero bendpoint so the list always
				// holds at least two.
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		} else
		{
			// bendpoints with relative anchors should do the trick
			RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			// Without line points on both roles, the edge gets just two zero bendpoints.
			list.add(point1);
			list.add(point2);
		}
		return list;
	}

	private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode,
			Generalization generalization, MIRPresentationElement mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection)
	{
		// create an edge
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setElement(generalization);
		DataLineStyle lineStyle =
				DatanotationFactory.eINSTANCE.createDataLineStyle();
		lineStyle.setRouting(Routing.TREE_LITERAL);
		if (mirProjection != null)
		{
			if (mirProjection.getFontColor() != 0xFFFFFF)
			{
				lineStyle.setFontColor(mirProjection.getFontColor());
			}
			if (mirProjection.getLineColor() != 0xFFFFFF)
			{
				lineStyle.setLineColor(mirProjection.getLineColor());
			}
			lineStyle.setItalic(mirProjection.getItalic());
			lineStyle.setBold(mirProjection.getBold());
			lineStyle.setStrikeThrough(mirProjection.getStrike());
			lineStyle.setUnderline(mirProjection.getUnderline());
			if (mirProjection.getFontName().length() != 0)
			{
				lineStyle.setFontName(mirProjection.getFontName());
			}
			if (mirProjection.getFontSize() != 0)
			{
				lineStyle.setFontHeight(mirProjection.getFontSize());
			}
		}
		edge.getStyles().add(lineStyle);

		// create DIAGRAM_NODE_GENNAME
		PhysicalModelExport.initializeDiagramNode(edge, generalization,
				DIAGRAM_NODE_GENNAME, DIAGRAM_NODE_GENNAME_LABEL, 0, 0);

		// create bendpoints
		RelativeBendpoints bendpoints =
				NotationFactory.eINSTANCE.createRelativeBendpoints();
		ArrayList pointList =
				exportDiagramGeneralizationPoints(mirProjection, sourceProjection,
				targetProjection);
		bendpoints.setPoints(pointList);
		edge.setBendpoints(bendpoints);
		return edge;
	}

	/**
	 * @param mirProjection
	 * @param sourceProjection
	 * @param targetProjection
	 * @return
	 */
	private ArrayList exportDiagramGeneralizationPoints(
			MIRPresentationElement mirProjection,
			MIRProjection sourceProjection, MIRProjection targetProjection)
	{
		ArrayList list = new ArrayList();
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

		// decode points
		if (mirProjection != null)
		{
			// Four points form an orthogonal path: source anchor, projection point, a corner at
			// the target's X and the projection's Y, then the target anchor. E.g. anchors
			// (100,200) and (300,50) with projection (150,120) give (100,200), (150,120),
			// (300,120), (300,50); the first becomes offset (0,0) from the source and
			// (scaleX(-200), scaleY(150)) from the target.
			ArrayList mirPoints = new ArrayList();
			mirPoints.add(new MIRBridgeLib.Point2D(
					sourceAnchor.x, sourceAnchor.y));
			mirPoints.add(new MIRBridgeLib.Point2D(
					mirProjection.getX(), mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(
					targetAnchor.x, mirProjection.getY()));
			mirPoints.add(new MIRBridgeLib.Point2D(
					targetAnchor.x, targetAnchor.y));

			for (int i = 0; i < mirPoints.size(); i++)
			{
				MIRBridgeLib.Point2D mirPoint =
						(MIRBridgeLib.Point2D) mirPoints.get(i);
				RelativeBendpoint rbPoint =
						new RelativeBendpoint(
								scaleX(mirPoint.x - sourceAnchor.x),
								scaleY(mirPoint.y - sourceAnchor.y),
								scaleX(mirPoint.x - targetAnchor.x),
								scaleY(mirPoint.y - targetAnchor.y));
				list.add(rbPoint);
			}

			// at least two points are needed
			if (list.size() == 1)
			{
				RelativeBendpoint point = new RelativeBendpoint(0, 0, 0, 0);
				list.add(point);
			}
		} else
		{
			// bendpoints with relative anchors should do the trick
			RelativeBendpoint point1 = new RelativeBendpoint(0, 0, 0, 0);
			// With no projection the edge gets two zero bendpoints, as for associations.
			RelativeBendpoint point2 = new RelativeBendpoint(0, 0, 0, 0);
			list.add(point1);
			list.add(point2);
		}
		return list;

	}

	private void exportDiagramContent(MIRClassDiagram mirDiagram,
			DataDiagram diagram)
	{
		// The notation, kind, view kind and diagram styles are set before any node is inserted.
		MBC_RDA.STS_CREATING_DIAGRAM.log(logger, diagram.getName());
		// diagram notation
		diagram.setNotation(DataDiagramNotation.IE_CROW_FOOT_LITERAL);
		diagram.setType(
				DataDiagramNotation.IE_CROW_FOOT_LITERAL.getName());
		diagram.setKind(DataDiagramKind.LOGICAL_LITERAL);
		diagram.setViewKind(DataDiagramViewKind.PROJECT_EXPLORER_LITERAL);

		// create diagram style
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataAttributeStyle());
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataCompartmentStyle());
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataDisplayStyle());
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataDiagramRelationshipStyle());
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataShapeNameStyle());
		diagram.getStyles().add(
				DatanotationFactory.eINSTANCE.createDataDiagramFormattingStyle());

		// inject data nodes
		MIRIterator modelElementIterator = mirDiagram.getModelElementIterator();
		// The first pass adds entity nodes only; edges need findDiagramNode to locate both ends,
		// so they are added in a second pass over the same elements.
		while (modelElementIterator.hasNext())
		{
			MIRModelElement me =
					(MIRModelElement) modelElementIterator.next();

			MIRPresentationElement p =
					MIRBridgeLib.getPresentationElement(me, mirDiagram);
			// Classes with no entity in LogicalGP are skipped; the presentation element is cast to
			// MIRProjection for the node's bounds and style.
			if (me.getElementType() == 13)
			{
				Entity entity = (Entity) LogicalGP.get(me);
				if (entity == null)
				{
					continue;
				}
				Node entityNode = exportDiagramEntity(entity, (MIRProjection) p);
				diagram.insertChild(entityNode);
			}
		}
		// inject relationship edges
		modelElementIterator = mirDiagram.getModelElementIterator();
		while (modelElementIterator.hasNext())
		{
			MIRModelElement me =
					(MIRModelElement) modelElementIterator.next();
			MIRPresentationElement p =
					MIRBridgeLib.getPresentationElement(me, mirDiagram);
			if (me.getElementType() == 17)
			{
				Relationship relationship =
						(Relationship) mappingMIRtoRDA.get(me);
				if (relationship == null)
				{
					continue;
				}
				// The parent end is drawn as the edge source and the child end as the edge target.
				RelationshipEnd sourceEnd =
						relationship.getParentEnd();
				RelationshipEnd targetEnd =
						relationship.getChildEnd();
				Entity sourceEntity = sourceEnd.getEntity();
				Entity targetEntity = targetEnd.getEntity();

				if (sourceEntity == null || targetEntity == null)
				{
					continue;
				}

				// get MIR Roles
				MIRAssociationRole targetRole = (MIRAssociationRole) mappingRDAtoMIR.
						get(targetEnd);
				MIRAssociationRole sourceRole = (MIRAssociationRole) mappingRDAtoMIR.
						get(sourceEnd);

				// The roles come back through mappingRDAtoMIR; their class and role projections
				// supply the anchors and line points.
				if (targetRole == null || sourceRole == null)
				{
					continue;
				}

				// get nodes associated with entities
				Node sourceNode =
						PhysicalModelExport.findDiagramNode(diagram, sourceEntity);
				Node targetNode =
						PhysicalModelExport.findDiagramNode(diagram, targetEntity);

				// An edge is dropped when either entity has no node on this diagram.
				if (sourceNode == null || targetNode == null)
				{
					continue;
				}

				MIRClass sourceClass = sourceRole.getAssociatedClass();
				MIRClass targetClass = targetRole.getAssociatedClass();

				MIRProjection sourceClassProjection = (MIRProjection) MIRBridgeLib.
						getPresentationElement(sourceClass, mirDiagram);
				MIRProjection targetClassProjection = (MIRProjection) MIRBridgeLib.
						getPresentationElement(targetClass, mirDiagram);

				MIRRelationshipProjection sourceRoleProjection =
						(MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(
						sourceRole, mirDiagram);
				MIRRelationshipProjection targetRoleProjection =
						(MIRRelationshipProjection) MIRBridgeLib.getPresentationElement(
						targetRole, mirDiagram);

				Edge relationshipEdge = exportDiagramAssociation(sourceNode, targetNode,
						relationship, (MIRRelationshipProjection) p, 
						sourceClassProjection, targetClassProjection,
						sourceRoleProjection, targetRoleProjection);
				diagram.insertEdge(relationshipEdge);
			} else if (me.getElementType() == 16)
			{
				MIRGeneralization mirGeneralization = (MIRGeneralization) me;
				MIRIterator parentClassIter =
						mirGeneralization.getSupertypeGeneralizationRoleIterator();

				// Every supertype and subtype pair is tried, but only pairs that
				// exportGeneralization created are drawn; the subtype node is the edge source and
				// the supertype node the target.
				while (parentClassIter.hasNext())
				{
					MIRGeneralizationRole parentRole =
							(MIRGeneralizationRole) parentClassIter.next();
					MIRClass parentClass =
							parentRole.getAssociatedClass();
					MIRIterator childClassIter =
							mirGeneralization.getSubtypeGeneralizationRoleIterator();
					while (childClassIter.hasNext())
					{
						MIRGeneralizationRole childRole =
								(MIRGeneralizationRole) childClassIter.next();
						MIRClass childClass =
								childRole.getAssociatedClass();

						Entity parentEntity =
								(Entity) LogicalGP.get(parentClass);
						Entity childEntity =
								(Entity) LogicalGP.get(childClass);
						if (parentEntity != null && childEntity != null)
						{
							Generalization generalization =
									findGeneralization(parentEntity, childEntity);
							if (generalization == null)
							{
								continue;
							}

							// get nodes associated with entities
							Node parentNode = PhysicalModelExport.findDiagramNode(diagram, parentEntity);
							Node childNode = PhysicalModelExport.findDiagramNode(diagram, childEntity);

							if (parentNode == null || childNode == null)
							{
								continue;
							}
							MIRProjection childClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(
									childClass, mirDiagram);
							MIRProjection parentClassProjection = (MIRProjection) MIRBridgeLib.getPresentationElement(
									parentClass, mirDiagram);

							Edge generalizationEdge =
									exportDiagramGeneralization(childNode, parentNode,
									generalization, p,
									childClassProjection, parentClassProjection);
							diagram.insertEdge(generalizationEdge);
						}
					}
				}
			} 
		}
		// XMI IDs are generated over the whole diagram once all nodes and edges are inserted.
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl) rf, diagram);
	}

	private void exportDiagram(MIRClassDiagram mirDiagram,
			com.ibm.db.models.logical.Package pack)
	{
		// Creates an empty diagram named by the MIR physical name and stores it inside an
		// EAnnotation with source "diagram" on the package.
		DataDiagram diagram =
				DatanotationFactory.eINSTANCE.createDataDiagram();
		diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));
		EAnnotation annotation =
				EcoreFactory.eINSTANCE.createEAnnotation();
		annotation.setSource("diagram");
		pack.getEAnnotations().add(annotation);
		// IDs are generated for the annotation before the diagram is added to it; the diagram's
		// own IDs come later, in exportDiagramContent.
		PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl) rf,
				annotation);
		annotation.getContents().add(diagram);
		// This mapping lets exportModel find the diagram again when filling it.
		mappingMIRtoRDA.put(mirDiagram, diagram);

		// save diagrams
		diagrams.add(mirDiagram);
	}

	/**
	 * Export a MIR model into an IBM Rational Data Architect file.
	 *
	 * @param model
	 * MIRModel to export
	 * @param filePath
	 * the name of the file to create
	 */
	public void exportModel(MIRModel model, String filePath, int bo_xscale, int bo_yscale)
			throws Exception
	{
		// initialize scale settings
		this.bo_xscale = bo_xscale;
		this.bo_yscale = bo_yscale;
		// A fresh table lets each entity be dispatched once in this export.
		EntityDispatched = new Hashtable();

		// Initialize RDA structure
		// This is needed and must be invoked
		// in order to use EMF factories
		LogicalDataModelPackageImpl.init();
		DatanotationPackageImpl.init();
		NotationPackageImpl.init();

		// Creation of a new RDA file
		MBC_RDA.STS_CREATING_LOGICAL_MODEL.log(logger, filePath);
		URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());

		/* create XMLResourceImpl with MITI post processing */
		rf = new MitiResource(fileURI);
		if (rf == null)
		{
			throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.
					getMessage(fileURI.toString()));
		}

		// The steps below must keep this order: packages, domains and entities first; dispatch
		// then moves entities; foreign keys need every alternate key; relationships need mapped
		// foreign keys; diagram content needs relationships and generalizations.
		exportPackage(model, null);

		// Entities are moved to the packages that import them only after every entity exists.
		dispatchEntitiesToPackages(model);

		MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
		exportForeignKeys();

		MBC_RDA.STS_CREATING_RELATIONSHIPS.log(logger);
		exportRelationships();

		// Counts presentation elements across all diagrams; a warning about missing layout is
		// logged when diagrams exist but hold none in total.
		int projectionCount = 0;
		Iterator iter = diagrams.iterator();
		while (iter.hasNext())
		{
			MIRClassDiagram mirDiagram = (MIRClassDiagram)
					iter.next();
			projectionCount +=
					mirDiagram.getPresentationElementCount();
		}
		if (projectionCount == 0 && diagrams.size() > 0)
		{
			MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
		}

		// diagrams
		iter = diagrams.iterator();
		while (iter.hasNext())
		{
			MIRClassDiagram mirDiagram = (MIRClassDiagram)
					iter.next();
			DataDiagram diagram = (DataDiagram) mappingMIRtoRDA.get(
					mirDiagram);
			exportDiagramContent(mirDiagram, diagram);
		}

		// save to file
		Map options = new HashMap();
		// The file is saved with an XML declaration and UTF-8 encoding.
		options.put(XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		MBC_RDA.STS_SAVING_LOGICAL_MODEL.log(logger, filePath);
		rf.save(options);

	}

	public static void main(String[] args) throws Exception
	{
	}
}
