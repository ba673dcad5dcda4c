/*
 * Converts a MIR model into a logical data model (packages, domains, entities, attributes, keys,
 * relationships, generalizations and diagrams) held in one EMF resource, which is then saved as an
 * XML file. exportModel drives everything in a fixed order. First, exportPackage walks the package
 * tree, creating packages, domains and entities, and queuing associations, generalizations and
 * diagram shells. Then entities are moved into the design packages that import them, foreign keys
 * are built, relationships and generalizations are built, and diagram content is filled last. Each
 * later step finds earlier results through the shared lookup tables, so the steps must run in this
 * order.
 */
package MITI.bridges.ibm.models.Export;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRBridgeLib.Point2D;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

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
 * Stateful exporter: its tables fill up during one exportModel call, and only EntityDispatched is
 * reset when the next call starts.
 */
public class LogicalModelExport 
{
   /**
    * Target resource. Created in exportModel; every exported object is attached to it or has XMI
    * ids generated in it, and it is saved at the end.
    */
   private Resource rf = null;
   private MIRLogger logger;    
   /**
    * MIR source object to the RDA object made from it (packages, domains, entities, attributes,
    * keys, relationships, diagrams). Later steps use a missing entry here as the signal to skip an
    * element.
    */
   private java.util.Hashtable mappingMIRtoRDA;
   /**
    * Reverse lookup filled only for entities and relationship ends. Diagram export uses it to get
    * back the MIR roles of a relationship's two ends.
    */
   private java.util.Hashtable mappingRDAtoMIR;
   /**
    * Associations and generalizations that passed the exportability checks, queued during package
    * export and built by exportRelationships once every entity and foreign key exists.
    */
   private java.util.Vector relationships;
   /**
    * MIR classes in the order exportEntity ran on them. exportForeignKeys walks this list.
    */
   private java.util.Vector entities;
   /**
    * MIR class diagrams whose empty DataDiagram was created during package export. Their content
    * is generated last.
    */
   private java.util.Vector diagrams;
   /**
    * Percent scale factors applied by scaleX and scaleY. They are set only by exportModel, so
    * scaling before that call multiplies by zero.
    */
   private int bo_xscale;
   private int bo_yscale;
   /**
    * Every RDA Generalization created, one per exported subtype. findGeneralization scans this
    * list.
    */
   private java.util.Vector generalizations;
   /**
    * Every object that passed through exportCommon, keyed by its MIR source. A later put for the
    * same MIR object replaces the earlier entry; for example, a generalization with two subtypes
    * keeps only the second RDA Generalization here.
    */
   private java.util.Hashtable LogicalGP = new java.util.Hashtable();
   /**
    * Entity to the name of the package it was moved into. Guarantees dispatchEntitiesToPackages
    * moves each entity at most once.
    */
   private java.util.Hashtable EntityDispatched = new java.util.Hashtable();

    /**
     * Only creates the empty tables. The resource and scale factors are set later by exportModel.
     */
    public LogicalModelExport(MIRLogger logger) 
    {
	this.logger = logger;
       mappingMIRtoRDA = new java.util.Hashtable();
       mappingRDAtoMIR = new java.util.Hashtable();
       relationships = new java.util.Vector();
       entities = new java.util.Vector();
       diagrams = new java.util.Vector();
       generalizations = new java.util.Vector();
   }

	// Constants
   public static final String DIAGRAM_NODE_ENTITY_NAME = "IEEntityName";
   /**
    * Child node types for the name, key and non-key compartments that exportDiagramEntity gives
    * each entity node.
    */
   public static final String DIAGRAM_NODE_ENTITY_KEY = "entity.ie.key.compartment";
   public static final String DIAGRAM_NODE_ENTITY_NON_KEY = "entity.ie.nonkey.compartment";

   /**
    * Type and label pairs passed to PhysicalModelExport.initializeDiagramNode to create the label
    * nodes of relationship and generalization edges.
    */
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
    * MIR data type name to RDA base type name. computeRdaDataType falls back to CHAR for any name
    * missing here. Several MIR types share one target, such as all interval kinds becoming
    * INTERVAL.
    */
   private static java.util.Hashtable DatatypeMapping = new Hashtable();
   static 
   {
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

        DatatypeMapping.put("undefined", "CHAR");
    }

	/**
	 * Copies the attributes shared by every exported object: name, abbreviation, description,
	 * user-defined properties and notes. It also records the object in LogicalGP, so every
	 * exporter that calls it makes its result findable by MIR source.
	 */
	private void exportCommon(SQLObject object, MIRModelObject mirObject)
	{
      object.setName(mirObject.getName());
      // An empty physical name leaves the abbreviation unset, and only entities and attributes
      // receive it.
      if (mirObject.getPhysicalName().length() > 0)
      {
         if (object instanceof com.ibm.db.models.logical.Entity)
         {
   		   com.ibm.db.models.logical.Entity e = (com.ibm.db.models.logical.Entity)object;
            e.setAbbreviation(mirObject.getPhysicalName());
         }
         else
         if (object instanceof com.ibm.db.models.logical.Attribute)
         {
            com.ibm.db.models.logical.Attribute a = (com.ibm.db.models.logical.Attribute)object;
            a.setAbbreviation(mirObject.getPhysicalName());
         }
      }

      // A non-empty comment wins over the description. For example, comment "Cust" and description
      // "Customer table" give the description "Cust".
      if (0 != mirObject.getComment().length())
        object.setDescription(mirObject.getComment());
      else
        object.setDescription(mirObject.getDescription());
      LogicalGP.put(mirObject,object);

      PhysicalModelExport.exportUDP(object,mirObject,true);
      PhysicalModelExport.exportNotes(object,mirObject);
   }

   /**
    * Multiplies before dividing by 100 so the integer result keeps precision. For example, with
    * bo_xscale 50, a value of 100 becomes 50 * X_FACTOR. Division truncates toward zero, so
    * negative offsets shrink toward zero as well.
    */
   public int scaleX(int mirValue) 
   {
      return (mirValue * PhysicalModelExport.X_FACTOR * bo_xscale)/100;
   }

   public int scaleY(int mirValue) 
   {
      return (mirValue * PhysicalModelExport.Y_FACTOR * bo_yscale)/100;
   }

	/**
	 * Matches the multiplicity string exactly. Any other text, such as "0..5", "*" or an empty
	 * string, becomes zero-to-many.
	 */
	private CardinalityType convertCardinality(MIRAssociationRole associationRole)
	{
      if (associationRole.getMultiplicity().equals("1"))
		   return CardinalityType.ONE_LITERAL;
      else
      if (associationRole.getMultiplicity().equals("1..*"))
		   return CardinalityType.ONE_TO_MANY_LITERAL;
      else
      if (associationRole.getMultiplicity().equals("0..*"))
		   return CardinalityType.ZERO_TO_MANY_LITERAL;
      else
      if (associationRole.getMultiplicity().equals("0..1"))
		   return CardinalityType.ZERO_TO_ONE_LITERAL;           
		return CardinalityType.ZERO_TO_MANY_LITERAL;
	}

	private RIActionType convertReferentialActionType(byte action)
	{
		// Bytes 0 and 1 both give NONE; 2 to 5 give CASCADE, RESTRICT, SET_NULL and SET_DEFAULT in
		// that order; any other value also gives NONE.
		if (action == 0)
		   return RIActionType.NONE_LITERAL;
		else
		if (action == 1)
		   return RIActionType.NONE_LITERAL;
		else
		if (action == 2)
		   return RIActionType.CASCADE_LITERAL;
		else
		if (action == 3)
		   return RIActionType.RESTRICT_LITERAL;
		else
		if (action == 4)
		   return RIActionType.SET_NULL_LITERAL;
		else
		if (action == 5)
		   return RIActionType.SET_DEFAULT_LITERAL;
		return RIActionType.NONE_LITERAL;
	}

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableClass(MIRClass obj)
   {
      // Design level 2 is the only reason a class is excluded. Every other exportability check
      // builds on this one.
      if (obj.getDesignLevel() == 2)
         return false;
      return true;
   }

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableAttribute(MIRAttribute obj)
   {
      // Assumes the attribute's classifier is a MIRClass, because of the cast. An attribute of an
      // excluded class is excluded too.
      if (obj.getDesignLevel() == 2)
         return false;
      if (!isExportableClass((MIRClass)obj.getClassifier()))
         return false;
      return true;
   }

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableAssociation(MIRAssociation obj)
   {
      // Needs exactly two roles, each attached to an exportable class. Associations with three or
      // more roles are never queued.
      if (obj.getDesignLevel() == 2)
         return false;
      if (obj.getAssociationRoleCount() != 2)
         return false;
      MIRIterator roleIter = obj.getAssociationRoleIterator();
      while (roleIter.hasNext())
      {
         MIRAssociationRole role = (MIRAssociationRole) roleIter.next();
         MIRClass c = role.getAssociatedClass();
         if (!isExportableClass(c))
         return false;
      }
      return true;
   }

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableGeneralization(MIRGeneralization obj)
   {
      // Needs exactly one supertype role with an exportable class, and at least one exportable
      // subtype. For example, subtypes at design levels 2 and 1 still qualify, and the level-2
      // subtype is dropped later because it has no entity.
      if (obj.getDesignLevel() == 2)
         return false;
      if (obj.getSupertypeGeneralizationRoleCount() != 1)
         return false;
      MIRGeneralizationRole role = (MIRGeneralizationRole) obj.getSupertypeGeneralizationRoleIterator().next();
      MIRClass parent = role.getAssociatedClass();
      if (!isExportableClass(parent))
         return false;
      boolean oneChildExportable = false;
      MIRIterator iter = obj.getSubtypeGeneralizationRoleIterator();
      while (iter.hasNext())
      {
         MIRGeneralizationRole childRole = (MIRGeneralizationRole) iter.next();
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

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableKey(MIRKey obj)
   {
      // Foreign keys (element type 22, cast to MIRForeignKey) must also have an exportable
      // candidate key and an exportable association or generalization when those are set. A key
      // qualifies only if at least one of its attributes is exportable, so a key with no
      // attributes never does.
      if (obj.getDesignLevel() == 2)
         return false;
      if (!isExportableClass(obj.getAssociatedClass()))
         return false;
      if (obj.getElementType() == 22)
      {
         MIRForeignKey fk = (MIRForeignKey) obj;
         MIRCandidateKey ck = fk.getCandidateKey();
         if (ck == null)
            return false;
         if (!isExportableKey(ck))
            return false;
         if ((fk.getAssociationRole() != null) && (!isExportableAssociation(fk.getAssociationRole().getAssociation())))
            return false;
         if ((fk.getGeneralizationRole() != null) && (!isExportableGeneralization(fk.getGeneralizationRole().getSubtypeOfGeneralization())))
            return false;
      }
      boolean oneAttributeExportable = false;
      MIRIterator attributeIter = obj.getAttributeIterator();
      while (attributeIter.hasNext())
      {
         MIRAttribute mirAttribute = (MIRAttribute)attributeIter.next();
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

	/** Testing if MIR object is exportable
 	 * 
    */
   private boolean isExportableDomain(MIRType obj)
   {
      // Only element type 5 can be a domain, and the derived type must also be user-defined. This
      // check decides both which domains are created and which attribute domains are looked up.
      if (obj.getDesignLevel() == 2)
         return false;
      if (obj.getElementType() != 5)
         return false;
      MIRDerivedType domain = (MIRDerivedType)obj;
      if (!domain.getUserDefined())
         return false;
      return true;
   }

	/** Finding a Generalization object
 	 * 
    */
   private Generalization findGeneralization(com.ibm.db.models.logical.Entity parent, com.ibm.db.models.logical.Entity child)
   {
	   // Linear scan comparing by identity. Returns the first generalization with this exact
	   // parent and child pair, or null.
	   java.util.Iterator iter = generalizations.iterator();
	   while (iter.hasNext())
	   {
		Generalization g = (Generalization)iter.next();
		if ((g.getSubtype() == child) && (g.getSupertype() == parent))
			return g;
	   }
	   return null;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportGeneralization(MIRGeneralization mirGeneralization)
   {
      com.ibm.db.models.logical.Entity superTypeEntity;
      com.ibm.db.models.logical.Entity subTypeEntity;
      MIRGeneralizationRole parentRole;
      MIRGeneralizationRole subTypeRole;
      MIRClass superTypeClass;
      MIRClass subTypeClass;
      MIRIterator subTypeIterator;
      MIRIterator iter;
      MIRAttribute att;
      Attribute a;
      Generalization generalization;

      // Assumes at least one supertype role. Queued generalizations have exactly one because of
      // isExportableGeneralization.
      parentRole = (MIRGeneralizationRole) mirGeneralization.getSupertypeGeneralizationRoleIterator().next();
      superTypeClass = parentRole.getAssociatedClass();
      // If the supertype class produced no entity, nothing is created for any subtype.
      superTypeEntity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(superTypeClass);
      if (superTypeEntity == null)
         return;

	   // Creates one RDA Generalization per subtype that has an entity. Subtypes without an entity
	   // are skipped without a message.
	   subTypeIterator = mirGeneralization.getSubtypeGeneralizationRoleIterator();
      while (subTypeIterator.hasNext())
      {
        subTypeRole = (MIRGeneralizationRole) subTypeIterator.next();
        subTypeClass = subTypeRole.getAssociatedClass();
        subTypeEntity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(subTypeClass);
        if (subTypeEntity == null)
           continue;

        generalization = LogicalDataModelFactory.eINSTANCE.createGeneralization();
        exportCommon(generalization,mirGeneralization);
        generalizations.add(generalization);
        PhysicalModelExport.attachFileContent(rf,generalization);
        generalization.setSubtype(subTypeEntity);
        generalization.setSupertype(superTypeEntity);

		   // The foreign key is linked only if the subtype class owns it and exportForeignKeys
		   // already created its RDA key. That is why exportModel runs foreign keys before
		   // relationships.
		   MIRForeignKey mirFK = subTypeRole.getForeignKey();
		   if ((mirFK != null) && subTypeClass.containsKey(mirFK))
		   {
			   ForeignKey fk = (ForeignKey)mappingMIRtoRDA.get(mirFK);
			   if (fk != null)
			      fk.setGeneralization(generalization);
		   }

        // Sets the supertype's defining attribute to the first discriminator attribute that
        // belongs to the supertype class and was exported. Once it is set, later discriminators
        // and later subtypes cannot replace it.
        iter = mirGeneralization.getDiscriminatorAttributeIterator();
        while (iter.hasNext())
        {
           att = (MIRAttribute) iter.next();
           a = (Attribute)mappingMIRtoRDA.get(att);
           if ((superTypeEntity.getDefiningAttribute() == null) && (superTypeClass == (MIRClass)att.getClassifier()))
           {
        	   if (a != null)
        	   {
                  superTypeEntity.setDefiningAttribute(a);
        	   }
           }
        }
     }
   }

   /**
    * Builds one relationship owned by the child entity, with a parent end and a child end. The
    * child end carries the foreign key, and the parent end carries the candidate key. The
    * association is skipped entirely if either entity, or a key it refers to, was not exported.
    */
   private void exportAssociation(MIRAssociation mirAssociation)
   {
      MIRAssociationRole mirParentRole = null;
      MIRAssociationRole mirChildRole = null;
      MIRClass mirParentClass = null;
      MIRClass mirChildClass = null;
	   MIRCandidateKey mirCandidateKey = null;
	   MIRForeignKey mirForeignKey = null;
      Relationship relationship = null;
      RelationshipEnd parentRelationshipEnd = null;
      RelationshipEnd childRelationshipEnd = null;
      com.ibm.db.models.logical.Entity parentEntity;
      com.ibm.db.models.logical.Entity childEntity;

	   // Source roles fill the parent slot first and other roles fill the child slot first. For
	   // example, one source and one non-source role give parent = source. Two non-source roles B
	   // and A, in that order, give child = B and parent = A.
	   MIRIterator roleIter = mirAssociation.getAssociationRoleIterator();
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
      // With fewer than two roles, one slot stays empty and the association is skipped.
      if ((mirParentRole == null) || (mirChildRole == null))
         return;
      // When both roles have the same source flag, the one-side becomes the parent. Continuing the
      // example, if A is many and B is not, the roles swap so that B is the parent.
      if ((mirParentRole.getSource() == mirChildRole.getSource()) && (MIRBridgeLib.isMany(mirParentRole)) && (!MIRBridgeLib.isMany(mirChildRole)))
      {
        MIRAssociationRole tmp = mirChildRole;
        mirChildRole = mirParentRole;
        mirParentRole = tmp;
      }

      mirParentClass = mirParentRole.getAssociatedClass();
      mirChildClass = mirChildRole.getAssociatedClass();
      if ((mirParentClass == null) || (mirChildClass == null))
        return;
      parentEntity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(mirParentClass);
      childEntity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(mirChildClass);
      if ((parentEntity == null) || (childEntity == null))
        return;

	   // Only the child role's foreign key is used. Its candidate key must have been exported as
	   // an entity key, and the foreign key itself must exist in the map, meaning
	   // exportForeignKeys accepted it.
	   mirForeignKey = mirChildRole.getForeignKey();
	   if (mirForeignKey != null)
       mirCandidateKey = mirForeignKey.getCandidateKey();
      if ((mirCandidateKey != null) && (mappingMIRtoRDA.get(mirCandidateKey) == null))
        return;
	   if ((mirForeignKey != null) && (mappingMIRtoRDA.get(mirForeignKey) == null))
        return;

      relationship = LogicalDataModelFactory.eINSTANCE.createRelationship();
      exportCommon(relationship,mirAssociation);
      // An empty or missing association name falls back to the parent role's name.
      if ((relationship.getName() == null) || (relationship.getName().length() == 0))
         relationship.setName(mirParentRole.getName());
      // Recorded so diagram export can find the relationship for this association.
      mappingMIRtoRDA.put(mirAssociation,relationship);
      relationship.setOwningEntity(childEntity);
	 
      // Many on both ends gives non-specific. Otherwise, aggregation gives identifying. Everything
      // else is non-identifying.
      if (MIRBridgeLib.isMany(mirParentRole) && MIRBridgeLib.isMany(mirChildRole))	 
        relationship.setRelationshipType(RelationshipType.NON_SPECIFIC_LITERAL);
      else
      if (mirAssociation.getAggregation())
        relationship.setRelationshipType( RelationshipType.IDENTIFYING_LITERAL);
      else
        relationship.setRelationshipType( RelationshipType.NON_IDENTIFYING_LITERAL );

      // Parent multiplicity "1" or "1..*" makes existence mandatory. For example, "0..1", "0..*"
      // or any other text makes it optional.
      if ("1".equals(mirParentRole.getMultiplicity()) ||
          "1..*".equals(mirParentRole.getMultiplicity()))
	      relationship.setExistenceOptional(false); 
      else
	      relationship.setExistenceOptional(true);

      // Parent end. The reverse map entry lets diagram export recover this role's projection.
      parentRelationshipEnd = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
      exportCommon(parentRelationshipEnd,mirParentRole);
      mappingRDAtoMIR.put(parentRelationshipEnd,mirParentRole);
      relationship.getRelationshipEnds().add(parentRelationshipEnd);	
      parentRelationshipEnd.setCardinality(convertCardinality(mirParentRole));
	 
      // Verb phrases are crossed: the parent end shows the child role's name, and the child end
      // shows the parent role's name.
      parentRelationshipEnd.setVerbPhrase(mirChildRole.getName());
      parentRelationshipEnd.setEntity(parentEntity);
      parentRelationshipEnd.setDeleteAction(convertReferentialActionType( mirParentRole.getOnDelete()));
      parentRelationshipEnd.setInsertAction(convertReferentialActionType(mirParentRole.getOnInsert()));
      parentRelationshipEnd.setUpdateAction(convertReferentialActionType( mirParentRole.getOnUpdate()));

     if (mirCandidateKey != null)
     {
        Key candidateKey = (Key)mappingMIRtoRDA.get(mirCandidateKey);
        if (candidateKey != null)
           parentRelationshipEnd.setKey(candidateKey);
     }

      // foreign relationship end
     childRelationshipEnd = LogicalDataModelFactory.eINSTANCE.createRelationshipEnd();
     // Child end, built the same way as the parent end but with the foreign key attached instead
     // of the candidate key.
     exportCommon(childRelationshipEnd,mirChildRole);
     mappingRDAtoMIR.put(childRelationshipEnd,mirChildRole);
     relationship.getRelationshipEnds().add(childRelationshipEnd);                  
     childRelationshipEnd.setCardinality(convertCardinality(mirChildRole));
     childRelationshipEnd.setVerbPhrase(mirParentRole.getName());
     childRelationshipEnd.setEntity(childEntity);
     childRelationshipEnd.setDeleteAction(convertReferentialActionType( mirChildRole.getOnDelete()));
     childRelationshipEnd.setInsertAction(convertReferentialActionType(mirChildRole.getOnInsert()));
     childRelationshipEnd.setUpdateAction(convertReferentialActionType( mirChildRole.getOnUpdate()));

     if (mirForeignKey != null)
     {
        Key foreignKey = (Key)mappingMIRtoRDA.get(mirForeignKey);
        if (foreignKey != null)
           childRelationshipEnd.setKey(foreignKey);  
     }
     PhysicalModelExport.attachFileContent(rf,relationship);
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportRelationships()
   {
	 // Processes the queue in the order exportPackage filled it. Element type 17 is built as an
	 // association and type 16 as a generalization; anything else is ignored.
	 MIRModelElement modelElement;
	 java.util.Iterator modelElementIter = relationships.iterator();
	 while (modelElementIter.hasNext())
	 {
		modelElement = (MIRModelElement)modelElementIter.next();
		if (modelElement.getElementType() == 17)
		{
			MIRAssociation mirAssociation = (MIRAssociation)modelElement;
			exportAssociation(mirAssociation);
		}
		else
		if (modelElement.getElementType() == 16)
		{
		      MIRGeneralization mirGeneralization = (MIRGeneralization) modelElement;
		      exportGeneralization(mirGeneralization);   
		}
	}
   }

	/** Creating value object
 	 * 
    */
   private ValueObject createValueObject(String value, String mirDatatype)
   {
        // Parses a bound string into a typed value based on the MIR data type: integer types give
        // a Long, decimal and float types give a Double, and date, time and interval types give a
        // Date. A parse failure or any other data type returns null, and the caller then drops the
        // constraint.
        DoubleValueObject v2;
        LongValueObject v3;
        DateValueObject v4;
        double d;
        long l;
        Date d2;
        SimpleDateFormat sdf;

        // For example, "42" with SQL_INTEGER gives Long 42, while "4.5" with SQL_INTEGER throws
        // NumberFormatException and gives null.
        if ((mirDatatype.compareTo("AUTOINCREMENT") == 0) ||
            (mirDatatype.compareTo("SQL_INTEGER") == 0) ||
            (mirDatatype.compareTo("SQL_BIGINT") == 0) ||
            (mirDatatype.compareTo("SQL_SMALLINT") == 0) ||
            (mirDatatype.compareTo("SQL_TINYINT") == 0))
        {
            v3 = LogicalDataModelFactory.eINSTANCE.createLongValueObject();
            try
            {
            l = Long.parseLong(value);
            }
            catch (NumberFormatException nfe)
            {
                return null;
            }
            v3.setValue(new Long(l));
            return v3;
        }
        else if ((mirDatatype.compareTo("SQL_DECIMAL") == 0) ||
                 (mirDatatype.compareTo("SQL_DOUBLE") == 0)  ||
                 (mirDatatype.compareTo("SQL_FLOAT") == 0)   ||
                 (mirDatatype.compareTo("SQL_NUMERIC") == 0) ||
                 (mirDatatype.compareTo("SQL_REAL") == 0))
        {
            v2 = LogicalDataModelFactory.eINSTANCE.createDoubleValueObject();
            try
            {
            d = Double.parseDouble(value);
            }
            catch (NumberFormatException nfe)
            {
                return null;
            }
            v2.setValue(new Double(d));
            return v2;
        }
        else if ((mirDatatype.compareTo("SQL_DATE") == 0) ||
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
          v4 = LogicalDataModelFactory.eINSTANCE.createDateValueObject();
          // The no-argument SimpleDateFormat uses the default locale's default pattern, so the
          // accepted text depends on the running locale. parse(String) may also stop before the
          // end of the text.
          sdf = new SimpleDateFormat();
          try
          {
            d2 = sdf.parse(value);
          }
          catch (java.text.ParseException pe)
          {
            return null;
          }
          v4.setValue(d2);
          return v4;
        }
        return null;
    }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportTypeValues(EnumerationConstraint constraint, MIRIterator typeValueIter)
   {
      // Appends one Value per type value in iterator order. The label comes from the MIR name and
      // the name comes from the literal value, so a value "M" named "Male" gets name "M" and label
      // "Male".
      Value value;
      MIRTypeValue tv;

	   while (typeValueIter.hasNext()) 
	   {
		   tv = (MIRTypeValue) typeValueIter.next();
        value = LogicalDataModelFactory.eINSTANCE.createValue();
        value.setDescription(tv.getDescription());
        value.setLabel(tv.getName());
        value.setName(tv.getValue());
        constraint.getValue().add(value);
	  }         
   }

	/** Computing RDA data type
 	 * 
    */
   private String computeRdaDataType(MIRType mirType)
   {
      // Looks up the base name and adds the length, or the length and scale. For example,
      // SQL_VARCHAR with length 50 and scale 0 gives "VARCHAR(50)", SQL_DECIMAL with 10 and 2
      // gives "DECIMAL(10,2)", and SQL_INTEGER with length 0 gives "INTEGER".
      String rdaType =  (String) DatatypeMapping.get(mirType.getDataType());
      if (rdaType == null)
         rdaType = "CHAR";       
      // DECIMAL always takes the two-number form. Other types take it only when both length and
      // scale are non-zero, so length 0 with scale 3 adds no suffix at all.
      if (("DECIMAL".equals(rdaType)) || ((mirType.getLength() != 0) && (mirType.getScale() != 0)))
         rdaType = rdaType + "(" + mirType.getLength() + "," + mirType.getScale() + ")";
      else
      if (mirType.getLength() != 0)
         rdaType = rdaType + "(" + mirType.getLength() + ")";
      return rdaType;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportDomains(MIRModel model)
   {
      // Needs the model's RDA package to be in the map already, which exportPackage does before
      // calling here. Creates a domains package under it and fills it with one AtomicDomain per
      // exportable derived type.
      com.ibm.db.models.logical.Package parentPack = (com.ibm.db.models.logical.Package) mappingMIRtoRDA.get(model);
      com.ibm.db.models.logical.Package pack = LogicalDataModelFactory.eINSTANCE.createPackage();
      MIRIterator modelIter = model.getChildPackageIterator();
      MIRPackage tmpPack;
      MIRPackage childPack = null;

      // Finds the first design package that is not user-defined. Its child packages become the
      // name set the domains package name must be unique against.
      while (modelIter.hasNext())
      {
         tmpPack = (MIRPackage)modelIter.next();   
         if (tmpPack instanceof MIRDesignPackage)
            if (((MIRDesignPackage)tmpPack).getUserDefined() == false)
            {
               childPack = tmpPack;
               break;
            }
      }

      MIRIterator childIter = modelIter;
      if (childPack != null)
         childIter = childPack.getChildPackageIterator();

      // MIRObject.getUniqueName derives the package name from "<<Domains>>" against the chosen
      // iterator's packages.
      pack.setName(MIRObject.getUniqueName("<<Domains>>",childIter,"~",""));
      pack.setDescription("Domains for model " + model.getName());                 
      PhysicalModelExport.attachFileContent(rf,pack);
      parentPack.getChildren().add(pack);

      MIRDerivedType mirDerivedType;
      com.ibm.db.models.logical.AtomicDomain domain;
      MIRBusinessRule enumerationRule;
      MIRIterator typeValueIter;
      MIRType type;
      EnumerationConstraint constraint2;
      ValueObject v;
      LengthConstraint constraint3;
      TotalDigitsConstraint constraint4;
      FractionDigitConstraint constraint5;

	   // First pass: creates every domain and its constraints. The second pass can then resolve a
	   // parent domain whatever the type order.
	   MIRIterator iter = model.getTypeIterator();
	   while (iter.hasNext())
	   {
         type = (MIRType)iter.next();
         if (!isExportableDomain(type))
             continue;
         mirDerivedType = (MIRDerivedType)type;
         domain = LogicalDataModelFactory.eINSTANCE.createAtomicDomain();
         exportCommon(domain,mirDerivedType);
         mappingMIRtoRDA.put(mirDerivedType,domain);
         pack.getContents().add(domain);

         // A non-zero length becomes a total-digits constraint for numeric types and a length
         // constraint for all others.
         if (mirDerivedType.getLength() != 0)
         {
            if (MIRBaseTypeList.isMIRNumeric(mirDerivedType.getDataType()))
            {
               constraint4 = LogicalDataModelFactory.eINSTANCE.createTotalDigitsConstraint();
               constraint4.setName("");
               constraint4.setValue(mirDerivedType.getLength());
               domain.getConstraints().add(constraint4);           
            }
            else
            {
               constraint3 = LogicalDataModelFactory.eINSTANCE.createLengthConstraint();
               constraint3.setName("");
               constraint3.setValue(mirDerivedType.getLength());
               domain.getConstraints().add(constraint3);           
            }
         }
      
         if (mirDerivedType.getScale() != 0)
         {
            constraint5 = LogicalDataModelFactory.eINSTANCE.createFractionDigitConstraint();
            constraint5.setName("");
            constraint5.setValue(mirDerivedType.getScale());
            domain.getConstraints().add(constraint5);           
         }

         // Bounds that createValueObject cannot parse are dropped without a message. For example,
         // a lower bound "abc" on an integer type adds no minimum constraint.
         if (mirDerivedType.getLowerBound().length() != 0)
         {
            v = createValueObject(mirDerivedType.getLowerBound(), mirDerivedType.getDataType());
            if (v != null)
            {
               MininumInclusiveConstraint constraint10 = (MininumInclusiveConstraint)LogicalDataModelFactory.eINSTANCE.createMininumInclusiveConstraint();
               constraint10.setName("");
       	       constraint10.setValue(v);
               domain.getConstraints().add(constraint10);        	 
            }
         }

         if (mirDerivedType.getUpperBound().length() != 0)
         {
            v = createValueObject(mirDerivedType.getUpperBound(), mirDerivedType.getDataType());
            if (v != null)
            {
               MaximumInclusiveConstraint constraint11 = (MaximumInclusiveConstraint)LogicalDataModelFactory.eINSTANCE.createMaximumInclusiveConstraint();
               constraint11.setName("");
       	       constraint11.setValue(v);
               domain.getConstraints().add(constraint11);        	 
            }
         }
         // A business rule found by findAssociatedBusinessRule with kind 1 takes precedence. Its
         // values are used, and the type's own values are then ignored.
         enumerationRule = MIRBridgeLib.findAssociatedBusinessRule(mirDerivedType,(byte) 1);
         if (enumerationRule != null)
         {
            constraint2 = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
            constraint2.setName(MIRBridgeLib.getPhysicalName(enumerationRule));
            constraint2.setLabel(enumerationRule.getName());
            constraint2.setDescription(enumerationRule.getDescription());
            typeValueIter = enumerationRule.getTypeValueByPosition().readOnlyIterator();
            exportTypeValues(constraint2, typeValueIter);
            domain.getConstraints().add(constraint2);           
         }
         else if (mirDerivedType.getTypeValueCount() > 0)
         {
            constraint2 = LogicalDataModelFactory.eINSTANCE.createEnumerationConstraint();
            constraint2.setName("");
            typeValueIter = mirDerivedType.getTypeValueByPosition().readOnlyIterator();
            exportTypeValues(constraint2, typeValueIter);
            domain.getConstraints().add(constraint2);           
         }
         PhysicalModelExport.attachFileContent(rf,domain);
	   }
      // Second pass: sets each domain's base type. If the domain derives from another exported
      // domain, a Dependency targeting this domain is added to the parent domain's dependencies,
      // and the continue skips the plain base-type assignment below.
      iter = model.getTypeIterator();
	   while (iter.hasNext())
      {
         type = (MIRType)iter.next();
         if (!isExportableDomain(type))
             continue;
         mirDerivedType = (MIRDerivedType)type;
         domain = (com.ibm.db.models.logical.AtomicDomain)mappingMIRtoRDA.get(mirDerivedType);

         MIRConcreteType mirConcreteType = mirDerivedType.getDerivedFromConcreteType();
         AtomicDomain parentDomain = null;
         if (mirConcreteType != null)
         {
            if (isExportableDomain(mirConcreteType))
            {
               parentDomain = (AtomicDomain)mappingMIRtoRDA.get(mirConcreteType);
               if (parentDomain != null)
               {
                  String rdaType = computeRdaDataType(mirDerivedType);
                  domain.setBaseType( rdaType);

                  EClass dependencyClass = SQLSchemaPackage.eINSTANCE.getDependency();
                  Dependency dependency = (Dependency) SQLSchemaFactory.eINSTANCE.create(dependencyClass);
                  dependency.setName("");
                  dependency.setTargetEnd(domain);
                  parentDomain.getDependencies().add(dependency);
                  continue;
               }
            }
         }
         String rdaType = computeRdaDataType(mirDerivedType);
         domain.setBaseType(rdaType);
      }
      
   }

	/** Comparing data type, length and scale of two MIR types
 	 * 
    */
   private static boolean isDataTypeDifferent(MIRType type1, MIRType type2)
   {
      // For example, a domain typed VARCHAR(50) and an attribute typed VARCHAR(60) differ in
      // length, so this returns true.
      return !(type1.getDataType().equals(type2.getDataType())) || 
             (type1.getLength()!= type2.getLength()) ||
             (type1.getScale()!= type2.getScale()) ;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private Entity exportEntity(MIRClass mirClass)
   {
      // Creates the entity, its attributes in feature-position order, entity constraints from
      // business rules, and candidate keys. Foreign keys are left to exportForeignKeys, which
      // needs every entity's keys to exist first. Appending to the entities list fixes the order
      // exportForeignKeys will use.
      Entity entity = LogicalDataModelFactory.eINSTANCE.createEntity();
      exportCommon(entity,mirClass);
      mappingMIRtoRDA.put(mirClass,entity);
      mappingRDAtoMIR.put(entity,mirClass);
      entities.add(mirClass);

      Attribute attribute;
      MIRDerivedType mirDomain;
      MIRType mirType;
      Domain domain = null;
      String rdaType;
      Key keyObject;
      AlternateKey alternateKey;
      InversionEntry inversionEntry;
      PrimaryKey pk;
      MIRAttribute mirAttribute;
      MIRCandidateKey mirCandidateKey;

      MIRBusinessRule b;
      MIRIterator ruleIter;
      String computedName;
      
      MIRIterator classIter = mirClass.getFeatureByPosition().readOnlyIterator();

      while (classIter.hasNext())
      {
         // Assumes every feature of the class is a MIRAttribute, because of the cast.
         mirAttribute = (MIRAttribute) classIter.next();
         if (!isExportableAttribute(mirAttribute))
            continue;

         attribute = LogicalDataModelFactory.eINSTANCE.createAttribute();
         exportCommon(attribute,mirAttribute);
         entity.getAttributes().add(attribute);
         mappingMIRtoRDA.put(mirAttribute,attribute);
         // Also registers the attribute in MIRIbmRationalDataArchitectExport's shared static
         // table.
         MIRIbmRationalDataArchitectExport.Mir2RdaEntityAttributes.put(mirAttribute,attribute);
         attribute.setDefaultValue(mirAttribute.getInitialValue());
         attribute.setRequired(!mirAttribute.getOptional());

         // The domain name is used as the data type only when the attribute has an exported domain
         // whose type, length and scale all match. For example, domain "Amount" typed
         // DECIMAL(10,2) with an attribute of DECIMAL(10,2) gives "Amount", but an attribute of
         // DECIMAL(12,2) gives "DECIMAL(12,2)".
         mirDomain = MIRBridgeLib.getDomain(mirAttribute);
         domain = null;
         if ((mirDomain != null) && (isExportableDomain(mirDomain)))
         {
            domain = (Domain)mappingMIRtoRDA.get(mirDomain);
         }

         mirType = (MIRType) mirAttribute.getType();
         rdaType = computeRdaDataType(mirType);
         if ((domain == null) || (isDataTypeDifferent(mirDomain,mirType)))
            attribute.setDataType(rdaType);
         else
            if (domain != null)
               attribute.setDataType(domain.getName());

         // Rules attached to attributes become constraints of the whole entity, just like the
         // class's own rules below.
         ruleIter = mirAttribute.getAssociatedBusinessRuleIterator();
         while (ruleIter.hasNext())
         {
            b = (MIRBusinessRule) ruleIter.next();
            exportBusinessRule(b, entity);
         }
      }

      ruleIter = mirClass.getAssociatedBusinessRuleIterator();
      while (ruleIter.hasNext())
      {
         b = (MIRBusinessRule) ruleIter.next();
         exportBusinessRule(b, entity);
      }

      // One counter is shared across all key kinds of this entity. For example, a primary key
      // followed by a unique key gives "PrimaryKey0" and "AlternateKey1". The counter advances
      // only for candidate keys that pass the checks.
      int keyCounter = 0;
      MIRIterator keyIterator = mirClass.getKeyIterator();
      while (keyIterator.hasNext())
      {
         MIRKey mirKey = (MIRKey) keyIterator.next();
         if (!isExportableKey(mirKey))
             continue;
         keyObject = null;
         computedName = null;

         // Only element type 21 is handled here. Other key kinds leave keyObject null and are
         // skipped in this pass.
         if (mirKey.getElementType() == 21)
         {
            mirCandidateKey = (MIRCandidateKey) mirKey;
            // Identity comparison with the class's primary candidate key. Every other key becomes
            // an alternate key if unique and an inversion entry with the index option if not.
            if (mirClass.getPrimaryCandidateKey() == mirCandidateKey)
            {
               pk = LogicalDataModelFactory.eINSTANCE.createPrimaryKey();
               computedName = new String("PrimaryKey"+ (keyCounter++));
               keyObject = pk;
            }
            else
            if (mirCandidateKey.getUniqueKey()) 
            {
               alternateKey = LogicalDataModelFactory.eINSTANCE.createAlternateKey();
               computedName =  new String("AlternateKey" + (keyCounter++));
               keyObject = alternateKey;
            }
            else
            {
               inversionEntry = LogicalDataModelFactory.eINSTANCE.createInversionEntry();
               inversionEntry.setPhysicalOption(InversionEntryPhysicalOption.INDEX_LITERAL);
               computedName = new String("InversionEntry" + (keyCounter++));
               keyObject = inversionEntry;
            }
         }

         if (keyObject != null)
         {
            exportCommon((SQLObject)keyObject,mirKey);
            // The generated name is used only when exportCommon left the name empty.
            if (((Key)keyObject).getName().length() == 0)
               ((Key)keyObject).setName(computedName);
            mappingMIRtoRDA.put(mirKey,keyObject);
            entity.getKeys().add(keyObject);  

            // When the key has an index, members follow index position order. Otherwise, the key's
            // attribute order is used. Attributes that were not exported are left out of the key
            // either way.
            if (mirKey.getIndex() != null)
            {
               MIRIterator indexMemberIter = mirKey.getIndex().getIndexMemberByPosition().readOnlyIterator();
               while (indexMemberIter.hasNext())
               {
                  MIRIndexMember mirIndexMember = (MIRIndexMember) indexMemberIter.next();
                  mirAttribute = mirIndexMember.getAttribute();
                  attribute = (Attribute)mappingMIRtoRDA.get(mirAttribute);
                  if (attribute != null)
                     ((Key)keyObject).getAttributes().add(attribute);
               }
            }
            else
            {
               MIRIterator attributeIter = mirKey.getAttributeIterator();
               while (attributeIter.hasNext())
               {
                  mirAttribute = (MIRAttribute) attributeIter.next();
                  attribute = (Attribute)mappingMIRtoRDA.get(mirAttribute);
                  if (attribute != null)
                     ((Key)keyObject).getAttributes().add(attribute);
               }
            }
         }
      }
      return entity;
    }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportBusinessRule(MIRBusinessRule mirBusinessRule, com.ibm.db.models.logical.Entity entity)
   {
      // Only rules of type 3 become an SQL entity constraint whose expression is the rule's value.
      // Any other rule type produces nothing.
      EntityConstraint constraint;
      
      if (mirBusinessRule.getType() == 3)
      {
          constraint = LogicalDataModelFactory.eINSTANCE.createEntityConstraint();
	       exportCommon(constraint,mirBusinessRule);
          constraint.setLanguageType(LanguageType.SQL_LITERAL);
          constraint.setExpression(mirBusinessRule.getValue());
          constraint.setEntity(entity);
      }
    }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportForeignKeys()
   {
      // Runs after every entity and candidate key exists. For each exported class, it builds a
      // foreign key for each exportable foreign MIR key whose candidate key became an alternate
      // key. The names "ForeignKey0", "ForeignKey1" and so on are numbered per entity.
      Entity entity;
      MIRClass mirClass;
      Iterator iter;
      ForeignKey foreignKey;
      AlternateKey alternateKey;
      MIRForeignKey mirForeignKey;
      MIRCandidateKey mirCandidateKey;
      MIRAttribute mirAttribute;
      String computedName;

      iter = entities.iterator();
      while (iter.hasNext())
      {
         mirClass = (MIRClass) iter.next();
         entity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(mirClass);
         int keyCounter = 0;
         MIRIterator keyIterator = mirClass.getKeyIterator();
         while (keyIterator.hasNext())
         {
            MIRKey mirKey = (MIRKey) keyIterator.next();
            if (!isExportableKey(mirKey))
                continue;
            if (mirKey.getElementType() != 22)
    	        continue;

    	      mirForeignKey = (MIRForeignKey) mirKey;
    	      mirCandidateKey = mirForeignKey.getCandidateKey();
	         // Only candidate keys exported by exportEntity are in the map, so a foreign key whose
	         // candidate key was not exported, or became an inversion entry, gets no RDA key.
    	      if (!(mappingMIRtoRDA.get(mirCandidateKey) instanceof AlternateKey))
               continue;
	         // The RDA key the foreign key refers to. Its attribute order drives the foreign key's
	         // attribute order.
	         alternateKey = (AlternateKey)mappingMIRtoRDA.get(mirCandidateKey);

            foreignKey = LogicalDataModelFactory.eINSTANCE.createForeignKey();
            computedName = new String("ForeignKey"+ (keyCounter++));
            exportCommon((SQLObject)foreignKey,mirKey);
            if (foreignKey.getName().length() == 0)
               foreignKey.setName(computedName);
            mappingMIRtoRDA.put(mirKey,foreignKey);
            entity.getKeys().add(foreignKey);
            // Gives the new key an XMI id in the resource.
            PhysicalModelExport.generateXMIID((XMLResourceImpl)rf,foreignKey);
            
            // Array slots match positions in the referenced key, sized so that any index returned
            // below fits. Each foreign attribute goes into the slot of its matching parent
            // attribute.
            int attrMaxSize = Math.max(mirForeignKey.getAttributeCount(), alternateKey.getAttributes().size());
            Attribute[] atts = new Attribute[attrMaxSize];
            for (int i = 0; i < atts.length; i++)
            {
               atts[i] = null;
            }
            
            Attribute attribute;
            MIRIterator fkAttributeIter = mirForeignKey.getAttributeIterator();
            while (fkAttributeIter.hasNext())
            {
               mirAttribute = (MIRAttribute) fkAttributeIter.next();
               if (!isExportableAttribute(mirAttribute))
                  continue;
               // Attributes are found through LogicalGP. A missing entry leaves a null in the
               // slot, and that slot is skipped when the slots are copied in.
               attribute = (Attribute)LogicalGP.get(mirAttribute);
               
               MIRAttribute mirParentAttribute = MIRBridgeLib.findParentAttribute(mirAttribute,mirForeignKey);
               if (mirParentAttribute == null)
                  continue;

               Attribute parentAttribute = (Attribute)LogicalGP.get(mirParentAttribute);
               if (parentAttribute == null)
                  continue;
               // Foreign attributes whose parent attribute is not part of the referenced key are
               // dropped. For example, with a referenced key (Id, Code) and foreign attributes
               // CodeRef and IdRef, the slots become [IdRef, CodeRef].
               int pos = alternateKey.getAttributes().indexOf(parentAttribute);
               if (pos == -1)
                  continue;

               atts[pos] = attribute;
            }
            
            // Copies the slots in order and skips holes, so the foreign key lists attributes in
            // the referenced key's order.
            for (int i = 0; i < atts.length; i++)
            {
               Attribute a = atts[i];
               if (a != null)
                  foreignKey.getAttributes().add(a);
            }
        }
     }
   }
   
   /** Dispatching entities in packages
 	 * 
    */
   private void dispatchEntitiesToPackages(MIRPackage mirPackage)
   {
      // Moves each class imported by a design package into that package's RDA package. The tree is
      // walked parents first, so an entity imported by both a package and its child stays in the
      // parent.
      MIRDesignPackage mirDesignPackage;
      MIRIterator iter = null;
      Entity entity;
      com.ibm.db.models.logical.Package pack;
      com.ibm.db.models.logical.Package oldParentPack;
      MIRObject mirObj;

      // Only element type 9 is cast to a design package and has imported objects. For any other
      // package, only the recursion below runs.
      if (mirPackage.getElementType() == 9)
      {
         mirDesignPackage = (MIRDesignPackage)mirPackage;
         iter = mirDesignPackage.getImportedModelObjectIterator();
      }
   
      while ((iter != null) && (iter.hasNext()))
      {
         mirObj = (MIRObject) iter.next();
         if (mirObj.getElementType() == 13)
         {
            entity = (com.ibm.db.models.logical.Entity)mappingMIRtoRDA.get(mirObj);
            pack = (com.ibm.db.models.logical.Package)mappingMIRtoRDA.get(mirPackage);
            oldParentPack = null;
            if (entity != null)
            {
               oldParentPack = (com.ibm.db.models.logical.Package)entity.getPackage(); 
            }
            // The entity must exist, the target package must have been exported, the entity must
            // currently sit in a package, and it must not have been moved already. If any of these
            // fails, the entity stays where it is.
            if ((entity != null) && (pack != null) && (oldParentPack != null) && (!EntityDispatched.containsKey(entity)))
            {
               oldParentPack.getContents().remove(entity);
               pack.getContents().add(entity);
               EntityDispatched.put(entity,pack.getName());
            }
         }
      }
      // Recurses only into design packages, the same ones exportPackage descends into.
      MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
      while (childPackageIter.hasNext())
      {
         MIRPackage mirChildPackage = (MIRPackage) childPackageIter.next();
         if (mirChildPackage instanceof MIRDesignPackage)
            dispatchEntitiesToPackages(mirChildPackage);
      }
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportPackage(MIRPackage mirPackage, com.ibm.db.models.logical.Package parentPackage)
   {
      // Recursively exports one MIR package. Elements of packages that get no RDA package of their
      // own land in the nearest exported ancestor. Associations and generalizations are only
      // queued here, because their end entities may belong to packages not yet visited.
      com.ibm.db.models.logical.Package pack = null;
      // Element type 2 is treated as the model (it is cast to MIRModel below). Its package is the
      // root and is added to no parent.
      if (mirPackage.getElementType() == 2)
      {
         pack = LogicalDataModelFactory.eINSTANCE.createPackage();
         exportCommon(pack,mirPackage);
         MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
         mappingMIRtoRDA.put(mirPackage,pack);
         PhysicalModelExport.attachFileContent(rf,pack);
      }
      else 
      if ((mirPackage.getElementType() == 9) && 
           (((MIRDesignPackage)mirPackage).getUserDefined()) && 
          ((((MIRDesignPackage)mirPackage).getDesignLevel() == 1) ||
           (((MIRDesignPackage)mirPackage).getDesignLevel() == 0)))
      {
         // User-defined design packages at design level 0 or 1 get their own package under the
         // parent. Other design packages reuse the parent's package, so their contents are
         // flattened into it.
         pack = LogicalDataModelFactory.eINSTANCE.createPackage();
         exportCommon(pack,mirPackage);
         MBC_RDA.STS_CREATING_PACKAGE.log(logger, pack.getName());
         mappingMIRtoRDA.put(mirPackage,pack);
         PhysicalModelExport.attachFileContent(rf,pack);
         ((com.ibm.db.models.logical.Package)parentPackage).getChildren().add(pack);
      }
      else
         pack = parentPackage;

      // Domains are exported before any entity so that attribute export can find its domains in
      // the map.
      if (mirPackage.getElementType() == 2)
      {
         MBC_RDA.STS_CREATING_DOMAINS.log(logger);
         exportDomains((MIRModel)mirPackage);
      }

      MIRIterator modelElementIter;

      if (mirPackage.getElementType() == 9)
      {
         MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mirPackage;
         modelElementIter = mirDesignPackage.getModelElementIterator();
         
         if (modelElementIter.hasNext())
            MBC_RDA.STS_CREATING_ENTITIES.log(logger);      

         while (modelElementIter.hasNext())
         {
            MIRModelElement modelElement = (MIRModelElement) modelElementIter.next();
            // Classes of type 17 and 16 are the only other element types acted on, and only when
            // they pass the exportability checks.
            if ((modelElement.getElementType() == 13) && (isExportableClass((MIRClass) modelElement)))
            {
               Entity entity = exportEntity((MIRClass) modelElement);                
               if (null != entity)
               {
                  pack.getContents().add( entity);
                  PhysicalModelExport.attachFileContent(rf,entity);
               }
               else
                  MBC_RDA.ERR_COULD_NOT_CREATE_ENTITY.log(logger, modelElement.getName());
            }
            else
            if ((modelElement.getElementType() == 17) && (isExportableAssociation((MIRAssociation) modelElement)))
            {
               relationships.add(modelElement);
            }
            else
            if ((modelElement.getElementType() == 16) && (isExportableGeneralization((MIRGeneralization) modelElement)))
            {
               relationships.add(modelElement);
            }
         }
      }
      // Diagram shells are created now, and their content is filled in after relationships exist.
      if (mirPackage.getElementType() == 9)
      {
         MIRDesignPackage mirDesignPackage = (MIRDesignPackage)mirPackage;
         MIRIterator diagramIter = mirDesignPackage.getDiagramIterator();
         MIRClassDiagram mirDiagram;
	      while (diagramIter.hasNext())
	      {
		      mirDiagram = (MIRClassDiagram) diagramIter.next();   
            exportDiagram(mirDiagram,pack);
	      }
      }

      MIRIterator childPackageIter = mirPackage.getChildPackageIterator();
      while (childPackageIter.hasNext())
      {
         MIRPackage mirChildPackage = (MIRPackage) childPackageIter.next();
         if (mirChildPackage instanceof MIRDesignPackage)
            exportPackage(mirChildPackage,pack);
      }
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private Node exportDiagramEntity(Entity entity, MIRProjection mirProjection)
   {
      // Builds one diagram node for an entity, with three child nodes for the name, key and
      // non-key compartments, all referring to the same entity. Position and appearance come from
      // the projection when one is given.
      Node entityNode = NotationFactory.eINSTANCE.createNode();     
      entityNode.setElement(entity);
      Node tableNameNode = NotationFactory.eINSTANCE.createNode();
      tableNameNode.setElement(entity);
      tableNameNode.setType(DIAGRAM_NODE_ENTITY_NAME);
      tableNameNode.getStyles().add(NotationFactory.eINSTANCE.createFontStyle());
      entityNode.getChildren().add(tableNameNode);
      Node keyNode = NotationFactory.eINSTANCE.createNode();
      keyNode.setElement(entity);
      keyNode.setType(DIAGRAM_NODE_ENTITY_KEY);
      keyNode.getStyles().add( DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
      entityNode.getChildren().add(keyNode);
      Node columnNode = NotationFactory.eINSTANCE.createNode();
      columnNode.setElement(entity);
      columnNode.setType(DIAGRAM_NODE_ENTITY_NON_KEY);
      columnNode.getStyles().add(DatanotationFactory.eINSTANCE.createDataListCompartmentStyle());
      entityNode.getChildren().add(columnNode);
      
      // Projection coordinates are the symbol's center, while the bounds take the top-left corner.
      // For example, center x 200 and width 100 give scaleX(150). Without a projection, the bounds
      // keep their default values.
      Bounds bound = NotationFactory.eINSTANCE.createBounds();
      if (mirProjection != null)
      {
         bound.setX(scaleX(mirProjection.getX() - (mirProjection.getWidth()/2)));
         bound.setY(scaleY(mirProjection.getY() - (mirProjection.getHeight()/2)));
      }
      
      entityNode.setLayoutConstraint(bound);
      TableStyle tableStyle = DatanotationFactory.eINSTANCE.createTableStyle();
      if ( mirProjection != null)
      {
    	  // Font and line colors equal to 0x00FFFFFF are not copied, so the style keeps its own
    	  // value. The fill color and the font flags are always copied.
    	  if (mirProjection.getFontColor() != 0x00FFFFFF)
            tableStyle.setFontColor(mirProjection.getFontColor());
    	  if (mirProjection.getLineColor() != 0x00FFFFFF)
            tableStyle.setLineColor(mirProjection.getLineColor());
         tableStyle.setFillColor(mirProjection.getBackgroundColor());
         tableStyle.setItalic(mirProjection.getItalic());
         tableStyle.setBold(mirProjection.getBold());
         tableStyle.setStrikeThrough(mirProjection.getStrike());
         tableStyle.setUnderline(mirProjection.getUnderline());
         if (mirProjection.getFontName().length() != 0)
            tableStyle.setFontName(mirProjection.getFontName());
         if (mirProjection.getFontSize() != 0) 
            tableStyle.setFontHeight(mirProjection.getFontSize());
      }
      entityNode.getStyles().add(tableStyle);
      return entityNode;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private Edge exportDiagramAssociation(Node sourceNode, Node targetNode, Relationship relationship, 
                                         MIRRelationshipProjection mirProjection, 
                                         MIRProjection sourceProjection, MIRProjection targetProjection, 
                                         MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
   {
      // Creates the edge for a relationship with rectilinear routing, copies the line appearance
      // like entity nodes do, and adds four label nodes: relationship name, both role names and
      // referential integrity.
      Edge edge = NotationFactory.eINSTANCE.createEdge();
      edge.setSource(sourceNode);
      edge.setTarget(targetNode);
      edge.setElement(relationship);
      
      DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
      lineStyle.setRouting(Routing.RECTILINEAR_LITERAL);
      if (mirProjection != null)
      {
          if (mirProjection.getFontColor() != 0x00FFFFFF)
             lineStyle.setFontColor(mirProjection.getFontColor());
          if (mirProjection.getLineColor() != 0x00FFFFFF)
             lineStyle.setLineColor(mirProjection.getLineColor());
          lineStyle.setItalic(mirProjection.getItalic());
          lineStyle.setBold(mirProjection.getBold());
          lineStyle.setStrikeThrough(mirProjection.getStrike());
          lineStyle.setUnderline(mirProjection.getUnderline());
          if (mirProjection.getFontName().length() != 0)
             lineStyle.setFontName(mirProjection.getFontName());
          if (mirProjection.getFontSize() != 0) 
             lineStyle.setFontHeight(mirProjection.getFontSize());
      }
      edge.getStyles().add(lineStyle);

      PhysicalModelExport.initializeDiagramNode(edge, relationship,DIAGRAM_NODE_FKNAME,DIAGRAM_NODE_FKNAME_LABEL,0,0);
      PhysicalModelExport.initializeDiagramNode(edge, relationship,DIAGRAM_NODE_CHILD_ROLE_NAME,DIAGRAM_NODE_CHILD_ROLE_NAME_LABEL,0,0);
      PhysicalModelExport.initializeDiagramNode(edge, relationship,DIAGRAM_NODE_PARENT_ROLE_NAME,DIAGRAM_NODE_PARENT_ROLE_NAME_LABEL,0,0);
      PhysicalModelExport.initializeDiagramNode(edge, relationship,DIAGRAM_NODE_CHILD_RI,DIAGRAM_NODE_CHILD_RI_LABEL,0,0);

      // Bendpoints come from the role line points, relative to both end symbols.
      RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
      ArrayList pointList = exportDiagramAssociationPoints(mirProjection, sourceProjection, targetProjection, sourceRoleProjection, targetRoleProjection);
      bendpoints.setPoints(pointList);
      edge.setBendpoints(bendpoints);
      
      return edge;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private java.util.ArrayList exportDiagramAssociationPoints(MIRRelationshipProjection mirProjection, 
                                                              MIRProjection sourceProjection, MIRProjection targetProjection, 
                                                              MIRRelationshipProjection sourceRoleProjection, MIRRelationshipProjection targetRoleProjection)
   {
      // Builds bendpoints from the two role projections' line points. Each point is stored as
      // scaled offsets from the source symbol's center and from the target symbol's center.
      // Without usable line points on both roles, it returns two zero bendpoints.
      ArrayList list = new ArrayList();   

      // A missing class projection leaves its anchor at (0,0), so offsets then equal the raw
      // coordinates.
      Point2D sourceAnchor = new Point2D(0,0);
      Point2D targetAnchor = new Point2D(0,0);

      if (sourceProjection != null)
      {
         sourceAnchor.x = sourceProjection.getX(); // center of source class symbol
         sourceAnchor.y = sourceProjection.getY();
      }
      
      if (targetProjection != null)
      {
         targetAnchor.x = targetProjection.getX(); // center of target class symbol
         targetAnchor.y = targetProjection.getY();
      }
      
      if ((sourceRoleProjection != null) && (sourceRoleProjection.getLinePoints().length() > 0) && 
          (targetRoleProjection != null) && (targetRoleProjection.getLinePoints().length() > 0))
      {
         // We will define relation ship end points with bendpoints         
         Point2D mirPoint, previous;
         ArrayList temp = new ArrayList();
         ArrayList sourceRolePoints = MIRBridgeLib.decodeMIRLinePoints(sourceRoleProjection.getLinePoints());
         ArrayList targetRolePoints = MIRBridgeLib.decodeMIRLinePoints(targetRoleProjection.getLinePoints());
         int i;
         // The source role's points are walked backwards and then the target role's points
         // forwards, forming one path from the source side to the target side.
         for (i = sourceRolePoints.size() - 1; i >= 0; i--)
         {
            mirPoint = (Point2D) sourceRolePoints.get(i);
            temp.add(mirPoint);
         }

         for (i = 0; i < targetRolePoints.size(); i++)
         {
            mirPoint = (Point2D) targetRolePoints.get(i);
            temp.add(mirPoint);
         }
         RelativeBendpoint rbPoint;
         previous = null; // eliminate duplicates
         // Only consecutive repeats are dropped. For example, source points [(50,40),(50,20)] and
         // target points [(50,40),(80,40)] give the path (50,20),(50,40),(80,40).
         for (i = 0; i < temp.size(); i++)
         {
            mirPoint = (Point2D) temp.get(i);
            if ((previous != null) && (previous.x == mirPoint.x) && (previous.y == mirPoint.y))
               continue;
            // Continuing the example with a source anchor at (50,0), the first point's source
            // offset is scaleX(0) and scaleY(20).
            rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), 
                                            scaleY(mirPoint.y -  sourceAnchor.y),
                                            scaleX(mirPoint.x - targetAnchor.x),
                                            scaleY(mirPoint.y - targetAnchor.y));
            list.add(rbPoint);
            previous = mirPoint;
         }
         if (list.size() == 1) // always emit at least two bend points
         {
            RelativeBendpoint point2 = new RelativeBendpoint(0,0,0,0); 
            list.add(point2);
         }
      }
      else
      {
         RelativeBendpoint point1 = new RelativeBendpoint(0,0,0,0); 
         RelativeBendpoint point2 = new RelativeBendpoint(0,0,0,0); 
         list.add(point1);
         list.add(point2);
      }
      return list;
   }

   /** Creating the diagram edge of a generalization
    * 
    */
   private Edge exportDiagramGeneralization(Node sourceNode, Node targetNode, Generalization generalization, 
                                            MIRPresentationElement mirProjection, 
                                            MIRProjection sourceProjection, MIRProjection targetProjection)
   {
      // Creates the edge for one generalization with tree routing and a single discriminator
      // label. The caller passes the child's node as source and the parent's node as target.
      Edge edge = NotationFactory.eINSTANCE.createEdge();
      edge.setSource(sourceNode);
      edge.setTarget(targetNode);
      edge.setElement(generalization);

      DataLineStyle lineStyle = DatanotationFactory.eINSTANCE.createDataLineStyle();
      lineStyle.setRouting(Routing.TREE_LITERAL);
      if (mirProjection != null)
      {
          if (mirProjection.getFontColor() != 0x00FFFFFF)
             lineStyle.setFontColor(mirProjection.getFontColor());
          if (mirProjection.getLineColor() != 0x00FFFFFF)
             lineStyle.setLineColor(mirProjection.getLineColor());
          lineStyle.setItalic(mirProjection.getItalic());
          lineStyle.setBold(mirProjection.getBold());
          lineStyle.setStrikeThrough(mirProjection.getStrike());
          lineStyle.setUnderline(mirProjection.getUnderline());
          if (mirProjection.getFontName().length() != 0)
             lineStyle.setFontName(mirProjection.getFontName());
          if (mirProjection.getFontSize() != 0) 
             lineStyle.setFontHeight(mirProjection.getFontSize());
      }
      edge.getStyles().add(lineStyle);

      PhysicalModelExport.initializeDiagramNode(edge, generalization,DIAGRAM_NODE_GENNAME,DIAGRAM_NODE_GENNAME_LABEL,0,0);

      RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
      ArrayList pointList = exportDiagramGeneralizationPoints(mirProjection, sourceProjection, targetProjection);
      bendpoints.setPoints(pointList);
      edge.setBendpoints(bendpoints);
      
      return edge;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private ArrayList exportDiagramGeneralizationPoints(MIRPresentationElement mirProjection, MIRProjection sourceProjection, MIRProjection targetProjection)
   {
      // Computes bendpoints for a generalization edge. With a generalization projection, it
      // produces four points; without one, it produces two zero bendpoints.
      ArrayList list = new ArrayList();

      RelativeBendpoint rbPoint;
      Point2D sourceAnchor = new Point2D(0,0);
      Point2D targetAnchor = new Point2D(0,0);

      if (sourceProjection != null)
      {
         sourceAnchor.x = sourceProjection.getX(); // center of source class symbol
         sourceAnchor.y = sourceProjection.getY();
      }
      
      if (targetProjection != null)
      {
         targetAnchor.x = targetProjection.getX(); // center of target class symbol
         targetAnchor.y = targetProjection.getY();
      }
      
      if (mirProjection != null)
      {
         // route the line from the source through the generalization symbol to the target
         ArrayList mirPoints = new ArrayList();
         // For example, a source at (100,300), a symbol at (200,200) and a target at (250,50) give
         // (100,300),(200,200),(250,200),(250,50). The last point's source offsets are scaleX(150)
         // and scaleY(-250).
         mirPoints.add( new Point2D(sourceAnchor.x,sourceAnchor.y ));
         mirPoints.add( new Point2D( mirProjection.getX(),mirProjection.getY()));
         mirPoints.add( new Point2D( targetAnchor.x,mirProjection.getY()));
         mirPoints.add( new Point2D( targetAnchor.x,targetAnchor.y));
         Point2D mirPoint;
         for (int i = 0; i < mirPoints.size(); i++)
         {
            mirPoint = (Point2D) mirPoints.get(i);
            rbPoint = new RelativeBendpoint(scaleX(mirPoint.x - sourceAnchor.x), 
                                            scaleY(mirPoint.y -  sourceAnchor.y),
                                            scaleX(mirPoint.x - targetAnchor.x),
                                            scaleY(mirPoint.y - targetAnchor.y));
            list.add(rbPoint);
         }
         if (list.size() == 1) // always emit at least two bend points
         {
            RelativeBendpoint point2 = new RelativeBendpoint(0,0,0,0); 
            list.add(point2);
         }
      }
      else
      {
         RelativeBendpoint point1 = new RelativeBendpoint(0,0,0,0); 
         RelativeBendpoint point2 = new RelativeBendpoint(0,0,0,0); 
         list.add(point1);
         list.add(point2);
      }
      return list;
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportDiagramContent(MIRClassDiagram mirDiagram, DataDiagram diagram)
   {
      // Fills a diagram shell with its notation, styles, entity nodes and edges. Nodes are created
      // in a first pass so that the second pass can find both end nodes of each edge through
      // PhysicalModelExport.findDiagramNode.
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

     MIRModelElement me;
     MIRPresentationElement p;


      // generate the nodes. first the entities
      Node entityNode;
      Entity entity;
		MIRIterator modelElementIterator;

	   modelElementIterator = mirDiagram.getModelElementIterator();
      while (modelElementIterator.hasNext())
      {
         me = (MIRModelElement) modelElementIterator.next();
         // The presentation element may be null, in which case the node or edge gets default
         // placement and style.
         p = MIRBridgeLib.getPresentationElement(me,mirDiagram);
         if (me.getElementType() == 13)
         {
            // Classes that produced no entity get no node.
            entity = (Entity)LogicalGP.get(me);
            if (entity == null)
               continue;
            entityNode = (Node)exportDiagramEntity(entity,(MIRProjection) p);
            diagram.getChildren().add(entityNode);
         }
      }
      // Generate the edges: relationships and generalizations
      modelElementIterator = mirDiagram.getModelElementIterator();
      while (modelElementIterator.hasNext())
      {
         me = (MIRModelElement) modelElementIterator.next();
         p = MIRBridgeLib.getPresentationElement(me,mirDiagram);
         if (me.getElementType() == 17)
         {
            // Relationships are found by their association. Associations skipped by
            // exportAssociation get no edge.
            Relationship relationship = (Relationship)mappingMIRtoRDA.get(me);
            if (relationship != null)
            {
               RelationshipEnd sourceEnd, targetEnd;
               // The parent end is drawn as the edge source and the child end as the target.
               sourceEnd = (RelationshipEnd) relationship.getParentEnd();
               targetEnd = (RelationshipEnd) relationship.getChildEnd();
               Entity sourceEntity = (Entity)sourceEnd.getEntity();
               Entity targetEntity = (Entity)targetEnd.getEntity();

               if ((sourceEntity != null) && (targetEntity != null))
               {
                  // The reverse map gives back the roles, whose projections supply the edge's line
                  // points.
                  MIRAssociationRole targetRole = (MIRAssociationRole)mappingRDAtoMIR.get(targetEnd);
                  MIRAssociationRole sourceRole = (MIRAssociationRole)mappingRDAtoMIR.get(sourceEnd);
                  if ((targetRole != null) && (sourceRole != null))
                  {
                     Node sourceNode = PhysicalModelExport.findDiagramNode(diagram,sourceEntity);
                     Node targetNode = PhysicalModelExport.findDiagramNode(diagram,targetEntity);
                     if ((sourceNode != null) && (targetNode != null))
                     {
                        MIRClass sourceClass = sourceRole.getAssociatedClass();
                        MIRClass targetClass = targetRole.getAssociatedClass();
                              
                        MIRProjection sourceClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(sourceClass,mirDiagram);
                        MIRProjection targetClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(targetClass,mirDiagram);

                        MIRRelationshipProjection sourceRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(sourceRole,mirDiagram);
                        MIRRelationshipProjection targetRoleProjection = (MIRRelationshipProjection)MIRBridgeLib.getPresentationElement(targetRole,mirDiagram);
                                                                                                                               
                        Edge relationshipEdge = exportDiagramAssociation(sourceNode,  targetNode, relationship, 
                                                                         (MIRRelationshipProjection)p, 
                                                                         sourceClassProjection, targetClassProjection, 
                                                                         sourceRoleProjection, targetRoleProjection);
                        diagram.getEdges().add(relationshipEdge);
                     }
                  }
               }
            }
         }
		   else if (me.getElementType() == 16)
         {
            Generalization generalization;
            Edge generalizationEdge;
            Entity parentEntity;
            Entity childEntity;
            MIRClass childClass;
            MIRClass parentClass;
            MIRGeneralization mirGeneralization = (MIRGeneralization)me;
            // Every parent and child pair of the generalization is tried. A pair gets an edge only
            // if both entities, their Generalization object and both diagram nodes exist.
            MIRIterator parentClassIter = mirGeneralization.getSupertypeGeneralizationRoleIterator();
            MIRIterator childClassIter;
            MIRGeneralizationRole parentRole;
            MIRGeneralizationRole childRole;
            while (parentClassIter.hasNext())
            {
               parentRole = (MIRGeneralizationRole) parentClassIter.next();
               parentClass = parentRole.getAssociatedClass();
               childClassIter = mirGeneralization.getSubtypeGeneralizationRoleIterator();   
               while (childClassIter.hasNext())
               {
                  childRole = (MIRGeneralizationRole) childClassIter.next();
                  childClass = childRole.getAssociatedClass();
                  
			         parentEntity = (Entity)LogicalGP.get(parentClass);
                  childEntity = (Entity)LogicalGP.get(childClass);
                  if ((parentEntity == null) || (childEntity == null))
                     continue;
                  generalization = findGeneralization(parentEntity, childEntity);
                  if (generalization == null) 
                     continue;
                  Node parentNode = PhysicalModelExport.findDiagramNode(diagram,parentEntity);
                  Node childNode = PhysicalModelExport.findDiagramNode(diagram,childEntity);

                  if ((parentNode != null) && (childNode != null))
                  {
                     MIRProjection childClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(childClass,mirDiagram);
                     MIRProjection parentClassProjection = (MIRProjection)MIRBridgeLib.getPresentationElement(parentClass,mirDiagram);
                     // The same generalization presentation element is used for every child's
                     // edge.
                     generalizationEdge = exportDiagramGeneralization( childNode,  parentNode, 
                                                                       generalization, p, childClassProjection, parentClassProjection);
                     diagram.getEdges().add(generalizationEdge);
                  }
   		         
               }
            }
         }         
      }
      // XMI ids are generated for the whole diagram tree only after it is complete.
      PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl)rf,diagram);
   }

	/** Exporting function to export MIR elements
 	 * 
    */
   private void exportDiagram(MIRClassDiagram mirDiagram,  com.ibm.db.models.logical.Package pack)
   {
      // Creates an empty, named diagram stored under a "diagram" annotation on the package, and
      // records it so exportModel can fill it once relationships exist.
      DataDiagram diagram = DatanotationFactory.eINSTANCE.createDataDiagram();
      diagram.setName(MIRBridgeLib.getPhysicalName(mirDiagram));
      EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
      annotation.setSource("diagram");
      pack.getEAnnotations().add(annotation);
      // Ids are generated for the annotation before the diagram is added. The diagram's ids come
      // later, in exportDiagramContent.
      PhysicalModelExport.generateXMIIDRecursive((XMLResourceImpl)rf,annotation);
      annotation.getContents().add(diagram);
      mappingMIRtoRDA.put(mirDiagram,diagram);         
      diagrams.add(mirDiagram);
   }
   

	/** MIR model export
 	 * 
    */
   public void exportModel(MIRModel model, String filePath, int bo_xscale, int bo_yscale) throws Exception
   {
      // Scales must be set before any diagram coordinates are computed.
      this.bo_xscale = bo_xscale;
      this.bo_yscale = bo_yscale;

      // Only the dispatch table is reset here. The other tables keep whatever earlier calls put in
      // them.
      EntityDispatched = new Hashtable();
      // Initializes the logical model, data notation and notation EMF packages before any of their
      // factories are used.
      LogicalDataModelPackageImpl.init();
      DatanotationPackageImpl.init();
      NotationPackageImpl.init();
      
      MBC_RDA.STS_CREATING_LOGICAL_MODEL.log(logger,filePath);
      org.eclipse.emf.common.util.URI fileURI = org.eclipse.emf.common.util.URI.createFileURI(new java.io.File(filePath).getAbsolutePath());

      rf = new MitiResource( fileURI);
      if (rf == null)
         throw new MIRException(MBC_RDA.ERR_COULD_NOT_CREATE_FILE.getMessage(fileURI.toString()));

      // export package and contents
      exportPackage(model, null);
      // dispatch entities into packages based on the specification
      dispatchEntitiesToPackages(model);
      // create foreign keys
      MBC_RDA.STS_CREATING_FOREIGN_KEYS.log(logger);
      // Runs after entity dispatch and before relationships, because exportAssociation and
      // exportGeneralization both look up the foreign keys created here.
      exportForeignKeys();
      // export relationships
      MBC_RDA.STS_CREATING_RELATIONSHIPS.log(logger);
      // Relationships and generalizations must exist before diagram content, because edges are
      // built from them.
      exportRelationships();
      // Logs a warning when there are diagrams but none of them has any presentation element. All
      // such diagrams are still exported with default layout.
      int projectionCount = 0;
      java.util.Iterator iter;
      MIRClassDiagram mirDiagram;
      iter = diagrams.iterator();
      while (iter.hasNext())
      {
         mirDiagram = (MIRClassDiagram) iter.next();
         projectionCount += mirDiagram.getPresentationElementCount();
      }         
      if ((projectionCount == 0) && (diagrams.size() > 0))
         MBC_RDA.WRN_DIAGRAM_NO_LAYOUT.log(logger);
      // diagrams
      DataDiagram diagram;
      iter = diagrams.iterator();
      while (iter.hasNext())
      {
         mirDiagram = (MIRClassDiagram) iter.next();
         diagram = (DataDiagram)mappingMIRtoRDA.get(mirDiagram);
         exportDiagramContent(mirDiagram, diagram);
      }
      
      // Saves with an XML declaration and UTF-8 encoding.
      java.util.Map options = new java.util.HashMap();
      options.put(org.eclipse.emf.ecore.xmi.XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
      options.put(org.eclipse.emf.ecore.xmi.XMLResource.OPTION_ENCODING, "UTF-8");

      MBC_RDA.STS_SAVING_LOGICAL_MODEL.log(logger, filePath);
      rf.save(options);
   }

    public static void main(String[] args) throws Exception
    {      

    }

}
