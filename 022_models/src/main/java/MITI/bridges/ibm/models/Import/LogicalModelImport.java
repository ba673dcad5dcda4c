package MITI.bridges.ibm.models.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.ibm.models.Export.PhysicalModelExport;
import MITI.messages.MIRIbmRationalDataArchitectCommon.MBC_RDA;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRTypeValue;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;
import com.ibm.db.models.logical.AlternateKey;
import com.ibm.db.models.logical.AtomicDomain;
import com.ibm.db.models.logical.Attribute;
import com.ibm.db.models.logical.CardinalityType;
import com.ibm.db.models.logical.DateValueObject;
import com.ibm.db.models.logical.Domain;
import com.ibm.db.models.logical.DomainConstraint;
import com.ibm.db.models.logical.DoubleValueObject;
import com.ibm.db.models.logical.Entity;
import com.ibm.db.models.logical.EntityConstraint;
import com.ibm.db.models.logical.EnumerationConstraint;
import com.ibm.db.models.logical.ForeignKey;
import com.ibm.db.models.logical.FractionDigitConstraint;
import com.ibm.db.models.logical.Generalization;
import com.ibm.db.models.logical.InversionEntry;
import com.ibm.db.models.logical.Key;
import com.ibm.db.models.logical.LanguageType;
import com.ibm.db.models.logical.LengthConstraint;
import com.ibm.db.models.logical.ListDomain;
import com.ibm.db.models.logical.LongValueObject;
import com.ibm.db.models.logical.MaximumExclusiveConstraint;
import com.ibm.db.models.logical.MaximumInclusiveConstraint;
import com.ibm.db.models.logical.MaximumLengthConstraint;
import com.ibm.db.models.logical.MinimumExclusiveConstraint;
import com.ibm.db.models.logical.MinimumLengthConstraint;
import com.ibm.db.models.logical.MininumInclusiveConstraint;
import com.ibm.db.models.logical.PackageContent;
import com.ibm.db.models.logical.PatternConstraint;
import com.ibm.db.models.logical.PrimaryKey;
import com.ibm.db.models.logical.Relationship;
import com.ibm.db.models.logical.RelationshipEnd;
import com.ibm.db.models.logical.RelationshipType;
import com.ibm.db.models.logical.TotalDigitsConstraint;
import com.ibm.db.models.logical.UnionDomain;
import com.ibm.db.models.logical.Value;
import com.ibm.db.models.logical.ValueObject;
import com.ibm.db.models.logical.impl.LogicalDataModelPackageImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.ShapeStyle;
import org.eclipse.gmf.runtime.notation.Style;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.gmf.runtime.notation.impl.NotationPackageImpl;
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;

/**
 * This is a wrapper around classes which import the model file from logical modeling tool
 * (Rational Data Architect).
 */
public class LogicalModelImport {

    // The model being created.
    private MIRModel model;
    /**
     * Every imported class is linked to this single schema.
     */
    private MIRDatabaseSchema schema;
    // A mapping between RDA objects and MIR objects.
    private Hashtable mappingIBMtoMIR;
    // A mapping between names and base types.
    private Hashtable baseTypes;
    // A mapping between names and types of domains
    private Hashtable domainsByPhysicalName;
    // A mapping between proxy references and the loaded RDA packages
    private Hashtable referenceMapping;
    // This is a mapping between MIRObjects and the
    // RDA objects. This is used when assigning types.
    // when the type cannot be found by name, we need
    // to access it to find the defining attribute
    // (for generalization discriminator.
    private Hashtable GP;
    // Used to import resources
    private ResourceSet resourceSet;

    /**
     * Entities and attributes are collected in import order for the later passes.
     */
    private Vector entities;
    private Vector attributes;

    // A logger to provide some support for debugging.
    private MIRLogger logger;

    // The predefined types that we've seen in the model.
    private Hashtable predefinedTypesByName;
    // The mapping between physical datatypes, and basic logical
    // datatypes.
    private static Hashtable DatatypeMapping;

    // Initialize the datatype mapping from RDA datatype names
    // to basic logical datatypes from the MIR BaseTypeList strings.
    static {
        // Keys are exact upper-case RDA names. Several map to one MIR type: VARCHAR and ROWID both
        // give SQL_VARCHAR, and CLOB and XML both give SQL_CLOB.
        DatatypeMapping = new Hashtable();
        DatatypeMapping.put("BINARY", "SQL_BINARY");
        DatatypeMapping.put("BOOLEAN", "SQL_BOOLEAN");
        DatatypeMapping.put("BLOB", "SQL_BLOB");
        DatatypeMapping.put("CHAR", "SQL_CHAR");
        DatatypeMapping.put("CLOB", "SQL_CLOB");
        DatatypeMapping.put("DATALINK", "SQL_DATALINK");
        DatatypeMapping.put("DATE", "SQL_DATE");
        DatatypeMapping.put("DECIMAL", "SQL_DECIMAL");
        DatatypeMapping.put("DOUBLE", "SQL_DOUBLE");
        DatatypeMapping.put("FLOAT", "SQL_FLOAT");
        DatatypeMapping.put("INTEGER", "SQL_INTEGER");
        DatatypeMapping.put("INTERVAL", "SQL_INTERVAL_YEAR_TO_MONTH");
        DatatypeMapping.put("LONG", "SQL_BIGINT");
        DatatypeMapping.put("NUMERIC", "SQL_NUMERIC");
        DatatypeMapping.put("ROWID", "SQL_VARCHAR");
        DatatypeMapping.put("SHORT", "SQL_SMALLINT");
        DatatypeMapping.put("TIME", "SQL_TIME");
        DatatypeMapping.put("TIMESTAMP", "SQL_TIMESTAMP");
        DatatypeMapping.put("VARCHAR", "SQL_VARCHAR");
        DatatypeMapping.put("VARBINARY", "SQL_VARBINARY");
        DatatypeMapping.put("XML", "SQL_CLOB");
    }

    public LogicalModelImport(MIRLogger logger) {
        // setCommon records every MIR object against its RDA source here; processDomain and
        // getGeneralization read the source back.
        GP = new Hashtable<>();
        // Keep a reference to the logger that we're going to be working with.
        // This allows us to leave messages for the user.
        this.logger = logger;

        // Initialize the various hashtables that we're going to be using.
        mappingIBMtoMIR = new Hashtable();
        baseTypes = new Hashtable();
        predefinedTypesByName = new Hashtable();
        domainsByPhysicalName = new Hashtable();

        // This mapping is for mapping imported subsidiary "ERA" files to the actual
        // class that represents them
        referenceMapping = new Hashtable();

        entities = new Vector();
        attributes = new Vector();
    }

    /**
     * Attributes are shown as "Entity:Attribute", e.g. "Customer:Name"; everything else is shown
     * by its plain name.
     */
    public String getDisplayName(SQLObject sqlObject) {
        String str = "";
        if (sqlObject instanceof Attribute) {
            Attribute attribute = (Attribute) sqlObject;
            str = attribute.getEntity().getName() + ":" + attribute.getName();
        } else {
            str = sqlObject.getName();
        }
        return str;
    }

    /*
     * Scale a renodered X position to fit in MIR
     */
    public int scaleX(int rdaValue) {
        // Integer division truncates toward zero, so a coordinate smaller than the factor becomes
        // 0.
        int v = rdaValue / PhysicalModelExport.X_FACTOR;
        return v;
    }

    /*
     * Scale a renodered Y position to fit in MIR
     */
    public int scaleY(int rdaValue) {
        int v = rdaValue / PhysicalModelExport.Y_FACTOR;
        return v;
    }

    /**
     * Imports common elements of an object (name, definition, etc.)
     * 
     * @param object the SQLObject (column or table)
     * @param mirObject the MIR object to be updated
     * @throws MIRException
     */
    public void setCommon(MIRModelObject mirObject, SQLObject object) throws MIRException {
        // Set the name from the label in the original model.
        // If there is nothing there, use the name.
        if ((null != object.getLabel()) && (0 != object.getLabel().length())) {
            // The label takes precedence for the display name. The physical name is the RDA name,
            // or the upper-cased label when the name is null or empty: label "Order Line" with
            // name "" gives "ORDER LINE". Without a label, both names come from the RDA name.
            mirObject.setName(object.getLabel());
            if (object.getName() != null) {
                if (object.getName().equals("")) {
                    mirObject.setPhysicalName(object.getLabel().toUpperCase());
                } else {
                    mirObject.setPhysicalName(object.getName());
                }
            } else {
                mirObject.setPhysicalName(object.getLabel().toUpperCase());
            }
        } else {
            mirObject.setName(object.getName());
            mirObject.setPhysicalName(object.getName());
        }

        // Set the description.
        mirObject.setDescription(object.getDescription());

        // Home object
        GP.put(mirObject, object);

        // Import any user defined properties.
        PhysicalModelImport.importUDPs(mirObject, object, model);
    }

    public MIRBaseType getBaseType(String mirDatatype) {
        String logicalDatatypeName = MIRBaseTypeList.getLogicalName(mirDatatype);

        // Base types are shared per logical name. The first MIR datatype that reaches a logical
        // name sets its datatype and physical name.
        MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalDatatypeName);
        if (baseType == null) {
            baseType = new MIRBaseType();
            baseType.setName(logicalDatatypeName);
            baseType.setDataType(mirDatatype);
            baseType.setPhysicalName(mirDatatype);

            model.addType(baseType);

            baseTypes.put(logicalDatatypeName, baseType);
        }
        return baseType;
    }

    /**
     * Import a predefined type. The datatypes are used to build an enumeration of the type in
     * use.
     * 
     * @param mirDatatype the name of the datatype, mapped to the logical model.
     * @param rdaDatatype The physical model's name for the datatype.
     * @return the predefined datatype to be used with this attribute.
     */
    private MIRDerivedType importPredefinedType(String mirDatatype, String rdaDatatype) {

        // First, check to see if we've already imported this datatype.
        MIRDerivedType type = null;
        // Predefined types are cached by their RDA spelling, not by the MIR datatype. "VARCHAR"
        // and "ROWID" therefore give two types, even though both map to SQL_VARCHAR.
        if (rdaDatatype != null) {
            type = (MIRDerivedType) predefinedTypesByName.get(rdaDatatype);
        }
        if (type == null) {
            // If we haven't already imported this datatype, let's do so now.
            type = new MIRDerivedType();
            type.setName(MIRBaseTypeList.getLogicalName(mirDatatype));
            type.setPhysicalName(mirDatatype);
            type.setUserDefined(false);
            type.setDataType(mirDatatype);
            type.setNativeDataType(rdaDatatype);

            if (rdaDatatype != null) {
                predefinedTypesByName.put(rdaDatatype, type);
            }
            model.addType(type);

            // Refer to the base type.
            type.addDerivedFromConcreteType(getBaseType(mirDatatype));
        }

        // Return the newly imported type.
        return type;
    }

    /**
     * Only double, date and long values are converted. A null or any other kind of value yields an
     * empty string.
     */
    private String convertValueObject(ValueObject v) {
        if (v instanceof DoubleValueObject)
            return ((DoubleValueObject) v).getValue().toString();
        if (v instanceof DateValueObject)
            return ((DateValueObject) v).getValue().toString();
        if (v instanceof LongValueObject)
            return ((LongValueObject) v).getValue().toString();
        return "";
    }

    private void importDomain(Domain domain) throws MIRException {
        MIRDerivedType mirDomain;

        // Create the new type, and set up relationships
        // with the base type, and with enumerated values / business rule
        // as appropriate
        mirDomain = new MIRDerivedType();
        setCommon(mirDomain, domain);
        mappingIBMtoMIR.put(domain, mirDomain);
        // Keyed by MIRBridgeLib.getPhysicalName, so setCommon must run first. A later domain with
        // the same key replaces the earlier one here. Only domains left in this table are
        // processed by processDomains and found by retrieveParentType.
        domainsByPhysicalName.put(MIRBridgeLib.getPhysicalName(mirDomain), mirDomain);
        model.addType(mirDomain);
        mirDomain.setUserDefined(true);

        // Now set up the attributes and any business rules
        // associated with the Domain
        Iterator iter = domain.getConstraints().iterator();
        while (iter.hasNext()) {
            DomainConstraint constraint = (DomainConstraint) iter.next();
            // Length, total digits, maximum length and minimum length all write the same length
            // field, so whichever comes last in the constraint list wins.
            if (constraint instanceof LengthConstraint) {
                int v = ((LengthConstraint) constraint).getValue();
                mirDomain.setLength(v);
            } else if (constraint instanceof EnumerationConstraint) {
                EnumerationConstraint rdaConstraint = (EnumerationConstraint) constraint;

                // Need to create a business rule for the enumerated values
                MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
                mirBusinessRule.setType((byte) 1);
                setCommon(mirBusinessRule, rdaConstraint);
                model.addBusinessRule(mirBusinessRule);
                mirDomain.addAssociatedBusinessRule(mirBusinessRule);

                // Iterate through and add the enumerated values
                Iterator valueIter = rdaConstraint.getValue().iterator();
                while (valueIter.hasNext()) {
                    Value v = (Value) valueIter.next();
                    // Values without a name are skipped, because the name becomes the stored
                    // value.
                    if (v.getName() == null)
                        continue;
                    MIRTypeValue tv = new MIRTypeValue();
                    tv.setName(v.getLabel());
                    // An empty label falls back to the value name for the display name.
                    if (tv.getName().length() == 0)
                        tv.setName(v.getName());
                    tv.setValue(v.getName());
                    tv.setDescription(v.getDescription());
                    // The position is the count before adding, so values are numbered 0, 1, 2 in
                    // list order across all enumeration constraints of this domain.
                    tv.setPosition ((short) mirDomain.getTypeValueCount());
                    mirDomain.addTypeValue(tv);

                    MIRTypeValue tv2 = new MIRTypeValue (tv);
                    // The business rule receives its own MIRTypeValue built from tv, not tv
                    // itself.
                    mirBusinessRule.addTypeValue(tv2);
                }
            } else if (constraint instanceof MaximumInclusiveConstraint) {
                // Inclusive and exclusive limits set the same bound. Only the converted value is
                // passed on; nothing here records which kind of limit it was.
                ValueObject v = ((MaximumInclusiveConstraint) constraint).getValue();
                mirDomain.setUpperBound (convertValueObject(v));
            } else if (constraint instanceof MaximumExclusiveConstraint) {
                ValueObject v = ((MaximumExclusiveConstraint) constraint).getValue();
                mirDomain.setUpperBound (convertValueObject(v));
            } else if (constraint instanceof MininumInclusiveConstraint) {
                ValueObject v = ((MininumInclusiveConstraint) constraint).getValue();
                mirDomain.setLowerBound (convertValueObject(v));
            } else if (constraint instanceof MinimumExclusiveConstraint) {
                ValueObject v = ((MinimumExclusiveConstraint) constraint).getValue();
                mirDomain.setLowerBound (convertValueObject(v));
            } else if (constraint instanceof TotalDigitsConstraint) {
                int v = ((TotalDigitsConstraint) constraint).getValue();
                mirDomain.setLength (v);
            } else if (constraint instanceof FractionDigitConstraint) {
                int v = ((FractionDigitConstraint) constraint).getValue();
                mirDomain.setScale (v);
            } else if (constraint instanceof MaximumLengthConstraint) {
                int v = ((MaximumLengthConstraint) constraint).getValue();
                mirDomain.setLength(v);
            } else if (constraint instanceof MinimumLengthConstraint) {
                int v = ((MinimumLengthConstraint) constraint).getValue();
                mirDomain.setLength(v);
            } else if (constraint instanceof PatternConstraint) {

            }
        }
    }

    private MIRDerivedType retrieveParentType(String rdaDatatype, MIRDerivedType currentDomain) {
        MIRDerivedType mirParentDomain;
        // A null datatype maps to the "undefined" predefined type. Because it has no RDA name it
        // is never cached, so each call creates another one.
        if (rdaDatatype == null) {
            mirParentDomain = importPredefinedType("undefined", rdaDatatype);
        } else {
            // A domain with this name wins over an SQL type of the same spelling. Only the last
            // domain stored under a physical name can be found here.
            mirParentDomain = (MIRDerivedType) domainsByPhysicalName.get(rdaDatatype);

            // If we've reference another domain type that hasn't been processed as yet,
            // let's make sure that it gets properly imported first.
            if ((mirParentDomain != null) && (mirParentDomain != currentDomain)) {
                // The parent domain is processed first so that its datatype is filled in before
                // processDomain copies it into the current domain.
                processDomain(mirParentDomain);
            }

            // If we haven't found it by name, look for an SQl type and use that
            else {

                // Reached when no domain carries this name, or when the name resolves to the
                // domain now being processed.
                String suffix = null;
                String type = null;
                Integer len = null;
                Integer scale = null;

                if (rdaDatatype.indexOf('(') != -1) {
                    // Takes everything between the first '(' and the last character, so the
                    // closing ')' is assumed to be last. For "DECIMAL(10,2)" the suffix is "10,2"
                    // and the type is "DECIMAL".
                    suffix = rdaDatatype.substring(rdaDatatype.indexOf('(') + 1, rdaDatatype.length() - 1);
                    type = rdaDatatype.substring(0, rdaDatatype.indexOf('('));
                    if (suffix.indexOf(',') == -1) {
                        try {
                            // A non-numeric size such as "VARCHAR(MAX)" leaves len null. No sized
                            // derived type is then created, and the plain VARCHAR type is used.
                            len = new Integer(suffix);
                        } catch (NumberFormatException nfe) {
                            // Ignore
                        }
                    } else {
                        String lenText = suffix.substring(0, suffix.indexOf(','));
                        // The text after the comma is parsed as it stands. "DECIMAL(10, 2)"
                        // therefore gives a len of 10 but leaves scale null, because " 2" is not a
                        // valid Integer.
                        String scaleText = suffix.substring(suffix.indexOf(',') + 1, suffix.length());
                        try {
                            len = new Integer(lenText);
                        } catch (NumberFormatException nfe) {
                        }
                        try {
                            scale = new Integer(scaleText);
                        } catch (NumberFormatException nfe) {
                        }
                    }
                } else {
                    type = rdaDatatype;
                }

                // If it's a VARCHAR(n), find the VARCHAR base type, otherwise the exact
                // (physical) name of the MIR name
                String mirDatatype = (String) DatatypeMapping.get(type);

                // Found some kind of type to correspond to this.
                if (mirDatatype != null) {
                    mirParentDomain = importPredefinedType(mirDatatype, type);
                }

                // Have not found a mapped SQL type for this.
                else {
                    mirDatatype = "undefined";
                    mirParentDomain = importPredefinedType(mirDatatype, type);
                }

                // If there was a length of any kind supplied, we'll need to create a derived
                // type to hold the MaxLength of the type.
                if ((len != null) || (scale != null)) {
                    // Nothing caches this sized type. Every attribute or domain declared as, say,
                    // VARCHAR(20) gets its own new MIRDerivedType.
                    MIRDerivedType derivedType;

                    // Create a derived type to carry the length of what we're talking
                    // about here.
                    derivedType = new MIRDerivedType();
                    // The size is appended to the names. "VARCHAR(20)" gives the physical name
                    // "SQL_VARCHAR_20", and "DECIMAL(10,2)" gives the suffix "_10_2".
                    derivedType.setName(MIRBaseTypeList.getLogicalName(mirDatatype)
                            + ((len != null) ? "_" + len.intValue() : "")
                            + ((scale != null) ? "_" + scale.intValue() : ""));
                    derivedType.setPhysicalName(mirDatatype
                            + ((len != null) ? "_" + len.intValue() : "")
                            + ((scale != null) ? "_" + scale.intValue() : ""));

                    // This type is not user defined.
                    derivedType.setUserDefined(false);

                    // Use the physical datatype name mapped to the palette name of
                    // the derived type.
                    derivedType.setDataType(mirDatatype);

                    // Set the native (RDA) datatype that we're looking for.
                    derivedType.setNativeDataType(rdaDatatype);
                    if (len != null) {
                        derivedType.setLength(len.intValue());
                    }
                    if (scale != null) {
                        derivedType.setScale(scale.intValue());
                    }

                    // Link to the new type.
                    derivedType.addDerivedFromConcreteType(mirParentDomain);

                    // Link the type directly to the model.
                    derivedType.addModel(model);

                    // Set the parent to our new derived type.
                    mirParentDomain = derivedType;
                }
            }
        }
        return mirParentDomain;
    }

    /**
     * A domain counts as processed once its datatype is non-empty. This lets processDomains and
     * retrieveParentType both reach the same domain without linking its parent twice.
     */
    private void processDomain(MIRDerivedType mirDomain) {
        // Only process if the parent is not yet set.
        if (mirDomain.getDataType().length() != 0)
            return;

        // Now, process whatever type it is that we have been given
        // exactly one way or the other!
        Domain domain = (Domain) GP.get(mirDomain);
        // Domains of any other kind, or with no source recorded in GP, are left without a parent
        // type.
        if (domain instanceof AtomicDomain) {
            AtomicDomain atomicDomain = (AtomicDomain) domain;
            String rdaDatatype = atomicDomain.getBaseType();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);

            mirDomain.addDerivedFromConcreteType(mirParentDomain);

            // Retain datatype information
            mirDomain.setDataType(mirParentDomain.getDataType());
            // The raw RDA spelling, e.g. "VARCHAR(20)", is kept as the native datatype, while the
            // datatype comes from the resolved parent.
            mirDomain.setNativeDataType(rdaDatatype);
        } else if (domain instanceof ListDomain) {
            ListDomain listDomain = (ListDomain) domain;
            String rdaDatatype = listDomain.getItemType();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);

            mirDomain.addDerivedFromConcreteType(mirParentDomain);

            // Retain datatype information
            mirDomain.setDataType(mirParentDomain.getDataType());
            mirDomain.setNativeDataType(rdaDatatype);
        } else if (domain instanceof UnionDomain) {
            UnionDomain unionDomain = (UnionDomain) domain;
            // Take the first type in the list for this type
            Iterator iter = unionDomain.getMemberTypes().iterator();
            // A union uses only its first member type; an empty union resolves to "undefined".
            String rdaDatatype = null;
            if (iter.hasNext())
                rdaDatatype = (String) iter.next();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);

            mirDomain.addDerivedFromConcreteType(mirParentDomain);

            // Retain datatype information
            mirDomain.setDataType(mirParentDomain.getDataType());
            mirDomain.setNativeDataType(rdaDatatype);
        }
    }

    /**
     * Runs only after every package, including submodels, has been imported, so a domain can name
     * another domain defined anywhere in the model.
     */
    private void processDomains() {
        Enumeration list = domainsByPhysicalName.elements();
        MIRDerivedType mirDomain;
        while (list.hasMoreElements()) {
            mirDomain = (MIRDerivedType) list.nextElement();
            processDomain(mirDomain);
        }
    }

    private void processAttributes() {
        Iterator iter = attributes.iterator();
        while (iter.hasNext()) {
            Attribute attribute = (Attribute) iter.next();
            processAttribute(attribute);
        }
    }

    private void processAttribute(Attribute attribute) {

        // Pull the MIR object out and the data type.
        MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(attribute);
        String rdaDatatype = attribute.getDataType();

        // Now that we've retrieved our parent type, let's assign it to
        // this attribute.
        MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, null);
        mirAttribute.addType(mirParentDomain);
    }

    /**
     * Recursively import packages. Import all the classes / domains first, Then all child
     * packages
     * 
     * @param rdaPackage
     * @param parentPackage
     * @throws MIRException
     */
    private void importPackage(com.ibm.db.models.logical.Package rdaPackage, MIRPackage parentPackage)
            throws MIRException {
        MIRDesignPackage mirDesignPackage;

        // Packages that are present in the RDA model are
        // to be marked as "user defined" in the repository. This allows
        // us to label them appropriately.
        mirDesignPackage = new MIRDesignPackage();
        setCommon(mirDesignPackage, rdaPackage);
        mappingIBMtoMIR.put(rdaPackage, mirDesignPackage);
        mirDesignPackage.addParentPackage(parentPackage);
        mirDesignPackage.setUserDefined(true);

        // Report back to the GUI that we're importing a package.
        MBC_RDA.STS_IMPORTING_PACKAGE.log(logger, mirDesignPackage.getName());

        // Import classes and domains
        Iterator dependencyIterator = rdaPackage.getContents().iterator();
        while (dependencyIterator.hasNext()) {
            PackageContent object = (PackageContent) dependencyIterator.next();
            if (object instanceof Entity) {
                importEntity((Entity) object, mirDesignPackage);
            } else if (object instanceof Domain) {
                importDomain((Domain) object);
            }
        }

        // Import any child packages with the current package as their new parent
        dependencyIterator = rdaPackage.getChildren().iterator();
        while (dependencyIterator.hasNext()) {
            Object object = dependencyIterator.next();
            if (object instanceof com.ibm.db.models.logical.Package)
                importPackage((com.ibm.db.models.logical.Package) object, mirDesignPackage);
        }

        importSubModel(rdaPackage, mirDesignPackage);
    }

    /**
     * A relationship may be reached from more than one entity, and the mappingIBMtoMIR lookup
     * ensures it is imported once. A relationship skipped below is not mapped, so it is tried
     * again from the next entity that lists it.
     */
    private void importAssociations() throws MIRException {
        Iterator entityIterator = entities.iterator();

        while (entityIterator.hasNext()) {
            Entity owningEntity = (Entity) entityIterator.next();
            MIRClass owningClass = (MIRClass) mappingIBMtoMIR.get(owningEntity);
            if (owningClass == null)
                continue;
            Iterator relationshipIterator = owningEntity.getRelationships().iterator();
            while (relationshipIterator.hasNext()) {
                Relationship relationship = (Relationship) relationshipIterator.next();
                MIRAssociation mirAssociation = (MIRAssociation) mappingIBMtoMIR.get(relationship);
                if (mirAssociation == null) {
                    // Determine parent (primary key) and child (foreign key)
                    RelationshipEnd relationshipEndParent = null;
                    RelationshipEnd relationshipEndChild = null;
                    Iterator relationshipEndIterator = relationship.getRelationshipEnds().iterator();
                    while (relationshipEndIterator.hasNext()) {
                        // The first end read is taken as the parent and the second as the child;
                        // the test below may swap them.
                        if (relationshipEndParent == null)
                            relationshipEndParent = (RelationshipEnd) relationshipEndIterator.next();
                        else if (relationshipEndChild == null)
                            relationshipEndChild = (RelationshipEnd) relationshipEndIterator.next();
                    }
                    if ((relationshipEndParent == null) || (relationshipEndChild == null)) {
                        // We have not been able to uniquely determine primary and
                        // foreign keys
                        continue;
                    }
                    // Swap when the parent end carries a foreign key or the child end an alternate
                    // key. With no keys on either end, swap when the first end is the owning
                    // entity, so keyless relationships take the entity being visited as the child.
                    if (((relationshipEndParent.getKey() != null) && (relationshipEndParent.getKey() instanceof ForeignKey))
                        || ((relationshipEndChild.getKey() != null) && (relationshipEndChild.getKey() instanceof AlternateKey))
                        || ((relationshipEndParent.getKey() == null)
                                && (relationshipEndChild.getKey() == null)
                                && (relationshipEndParent.getEntity() != null) && (relationshipEndParent
                                .getEntity() == owningEntity))) {
                        // The fact that the parent relationship end points to a foreign key
                        // or
                        // the child relationship end points to an alternate key
                        // means that we reversed the parent and the child
                        RelationshipEnd tmp = relationshipEndParent;
                        relationshipEndParent = relationshipEndChild;
                        relationshipEndChild = tmp;
                    }

                    // We must determine the key (if any) of the child relationship end
                    ForeignKey fk = null;
                    AlternateKey ck = null;
                    if ((relationshipEndParent.getKey() != null)
                        && (relationshipEndParent.getKey() instanceof AlternateKey)) {
                        ck = (AlternateKey) relationshipEndParent.getKey();
                    }
                    if ((relationshipEndChild.getKey() != null)
                        && (relationshipEndChild.getKey() instanceof ForeignKey)) {
                        fk = (ForeignKey) relationshipEndChild.getKey();
                    }
                    // If exactly one of the two keys is present, the relationship is dropped. With
                    // neither key it is still imported, just without key links.
                    if (((fk != null) && (ck == null)) || ((fk == null) && (ck != null))) {
                        // We have a weird situation where only one value of the foreign key
                        // is incorrect
                        continue;
                    }

                    // We must retrieve foreign and candidate MIR keys
                    MIRForeignKey mirFK = null;
                    MIRCandidateKey mirCK = null;
                    if (fk != null)
                        mirFK = (MIRForeignKey) mappingIBMtoMIR.get(fk);
                    if (ck != null)
                        mirCK = (MIRCandidateKey) mappingIBMtoMIR.get(ck);

                    // Get the parent and child entities and classes
                    Entity parentEntity = relationshipEndParent.getEntity();
                    Entity childEntity = relationshipEndChild.getEntity();
                    if ((parentEntity == null) || (childEntity == null)) {
                        // We don't have parent or child entities
                        continue;
                    }

                    MIRClass parentClass = (MIRClass) mappingIBMtoMIR.get(parentEntity);
                    MIRClass childClass = (MIRClass) mappingIBMtoMIR.get(childEntity);
                    if ((parentClass == null) || (childClass == null)) {
                        // We don't have parent or child classes
                        continue;
                    }

                    // At this point, it feels fairly nominal to take the
                    // costly step of building the associations...
                    mirAssociation = new MIRAssociation();
                    setCommon(mirAssociation, relationship);
                    mappingIBMtoMIR.put(relationship, mirAssociation);
                    // The association is placed in the child class's package.
                    childClass.getDesignPackage().addModelElement(mirAssociation);

                    // Set up the aggregation value for the association.
                    if (relationship.getRelationshipType() == RelationshipType.IDENTIFYING_LITERAL)
                        mirAssociation.setAggregation(true);
                    else if (relationship.getRelationshipType() == RelationshipType.NON_IDENTIFYING_LITERAL)
                        mirAssociation.setAggregation(false);
                    else if (relationship.getRelationshipType() == RelationshipType.NON_SPECIFIC_LITERAL)
                        mirAssociation.setAggregation(false);

                    // Create the new parent association role
                    MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
                    setCommon(parentAssociationRole, relationshipEndParent);
                    mappingIBMtoMIR.put(relationshipEndParent, parentAssociationRole);
                    // Role names are crossed: each role takes the verb phrase of the opposite end,
                    // overriding the name setCommon just set. The physical name from setCommon
                    // stays.
                    parentAssociationRole.setName(relationshipEndChild.getVerbPhrase());
                    parentAssociationRole.setMultiplicity(convertCardinality(relationshipEndParent.getCardinality()));
                    parentAssociationRole.addAssociation(mirAssociation);
                    parentAssociationRole.addAssociatedClass(parentClass);
                    // Only identifying and non-identifying relationships make the parent end the
                    // source; the child end is never a source.
                    if (relationship.getRelationshipType() == RelationshipType.NON_SPECIFIC_LITERAL) {
                        // If we have non-specific relationship type, then make parent end non-source
                        parentAssociationRole.setSource(false);
                    } else {
                        // If we have identifying or non identifying
                        // relationship type, then make parent end as source
                        parentAssociationRole.setSource(true);
                    }

                    // Create the new child association role
                    MIRAssociationRole childAssociationRole = new MIRAssociationRole();
                    setCommon(childAssociationRole, relationshipEndChild);
                    mappingIBMtoMIR.put(relationshipEndChild, childAssociationRole);
                    childAssociationRole.setName(relationshipEndParent.getVerbPhrase());
                    childAssociationRole.setMultiplicity(convertCardinality(relationshipEndChild.getCardinality()));
                    childAssociationRole.addAssociation(mirAssociation);
                    childAssociationRole.addAssociatedClass(childClass);
                    childAssociationRole.setSource(false);
                    if (mirFK != null) {
                        // Use the information about foreign and candidate keys
                        childAssociationRole.addForeignKey(mirFK);
                        if (mirCK != null) {
                            mirFK.addCandidateKey(mirCK);

                            // Pair the foreign key and candidate key attributes by position,
                            // and map differing names onto the Foreign Key.
                            Iterator fkIter = fk.getAttributes().iterator();
                            Iterator ckIter = ck.getAttributes().iterator();
                            // Attributes pair by position and stop at the shorter list. A map is
                            // added only when the names differ: candidate ID paired with foreign
                            // CUSTOMER_ID yields a map from ID to CUSTOMER_ID.
                            while (fkIter.hasNext() && ckIter.hasNext()) {
                                Attribute fkAttribute = (Attribute) fkIter.next();
                                Attribute ckAttribute = (Attribute) ckIter.next();
                                MIRAttribute mirCKAttribute = (MIRAttribute) mappingIBMtoMIR.get(ckAttribute);
                                MIRAttribute mirFKAttribute = (MIRAttribute) mappingIBMtoMIR.get(fkAttribute);
                                if ((mirCKAttribute != null) && (mirFKAttribute != null)
                                    && (mirCKAttribute.getName().compareTo(mirFKAttribute.getName()) != 0)) {
                                    MIRAssociationRoleNameMap arnm = new MIRAssociationRoleNameMap();
                                    mirFK.addAssociationRoleNameMap(arnm);
                                    arnm.addSourceAttribute(mirCKAttribute);
                                    arnm.addDestinationAttribute(mirFKAttribute);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Generalizations under one supertype with the same defining attribute share a single
     * MIRGeneralization. The attribute is compared by reference, and two nulls match, so several
     * RDA generalizations can map to one MIR object.
     */
    private MIRGeneralization getGeneralization(MIRClass parentClass, Generalization generalization)
            throws MIRException {
        // Retrieve the specific attributes that could be used to
        // discriminate on, when deciding if we already have this
        // generalization recorded
        Attribute genDesc = null;
        if (generalization.getSupertype() != null) {
            genDesc = generalization.getSupertype().getDefiningAttribute();
        }
        MIRGeneralization mirGeneralization = null;

        MIRIterator iter = parentClass.getGeneralizationRoleIterator();
        while (iter.hasNext()) {
            MIRGeneralizationRole role = (MIRGeneralizationRole) iter.next();
            MIRGeneralization tmp = role.getSupertypeOfGeneralization();
            if (tmp == null)
                continue;
            // The RDA generalization is read back from GP, where setCommon stored it.
            Generalization tmpGen = (Generalization) GP.get(tmp);
            Attribute tmpDesc = null;
            if (tmpGen.getSupertype() != null) {
                tmpDesc = tmpGen.getSupertype().getDefiningAttribute();
            }
            if (tmpDesc == genDesc) {
                mirGeneralization = tmp;
                break;
            }
        }
        // No matching generalization has been imported yet, so create one
        if (mirGeneralization == null) {
            mirGeneralization = new MIRGeneralization();
            setCommon(mirGeneralization, generalization);

            // Obtain the supertype role
            MIRBridgeLib.getSupertypeGeneralizationRole(mirGeneralization, parentClass, true);
            parentClass.getDesignPackage().addModelElement(mirGeneralization);

            // Discriminator attributes
            if (genDesc != null) {
                MIRAttribute att = (MIRAttribute) mappingIBMtoMIR.get(genDesc);
                if (att != null)
                    mirGeneralization.addDiscriminatorAttribute(att);
            }
        }

        // Whichever generalization that we retrieve, make sure that it's associated
        // with the generalization that we are looking at at the moment, as
        // we are dealing with a many to one relationship between these
        mappingIBMtoMIR.put(generalization, mirGeneralization);
        return mirGeneralization;
    }

    /**
     * Runs after importAssociations, once every class and key is mapped. A generalization whose
     * subtype or supertype has no class is skipped.
     */
    private void importGeneralizations() throws MIRException {
        Iterator entityIterator = entities.iterator();
        while (entityIterator.hasNext()) {
            Entity entity = (Entity) entityIterator.next();
            Iterator generalizationIterator = entity.getGeneralizations().iterator();

            while (generalizationIterator.hasNext()) {
                Generalization generalization = (Generalization) generalizationIterator.next();
                MIRClass subtype = (MIRClass) mappingIBMtoMIR.get(generalization.getSubtype());
                MIRClass supertype = (MIRClass) mappingIBMtoMIR.get(generalization.getSupertype());
                if ((subtype != null) && (supertype != null)) {
                    // Generalizations hold both "supertype" and "subtype" roles;
                    // we create the roles as we see fit, not as they are
                    // linked to defining classes
                    MIRGeneralization mirGeneralization = getGeneralization(supertype, generalization);
                    MIRGeneralizationRole subRole = MIRBridgeLib.getSubtypeGeneralizationRole(mirGeneralization,
                            subtype, true);

                    // Create mapping of keys to ensure mapping
                    Iterator keyIter = entity.getKeys().iterator();
                    while (keyIter.hasNext()) {
                        Key ldmKey = (Key) keyIter.next();

                        // Foreign key to parent class
                        if ((ldmKey instanceof ForeignKey) && (generalization.getForeignKey() == ldmKey)) {
                            // Only the key that the generalization names as its foreign key is
                            // linked, and only if that key was imported as a MIRForeignKey.
                            Object oj = mappingIBMtoMIR.get(ldmKey);
                            if (oj == null) {
                                // The foreign key has not been imported - ignore
                            } else if (oj instanceof MIRForeignKey) {
                                MIRForeignKey fk = (MIRForeignKey) oj;
                                fk.addGeneralizationRole(subRole);

                                MIRCandidateKey mirPK = supertype.getPrimaryCandidateKey();
                                if (mirPK != null) {
                                    fk.addCandidateKey(mirPK);
                                    // Subtypes often don't have a foreign key into the supertype,
                                    // just an inheritance relationship,
                                    // so we've got no names to associate with attributes, just
                                    // positions.
                                    MIRIterator attIter = fk.getAttributeIterator();
                                    MIRIterator pkattIter = mirPK.getAttributeIterator();
                                    // Foreign key and primary key attributes pair by position, and
                                    // a map is added only where the names differ, e.g. subtype
                                    // EMP_ID against supertype ID.
                                    while (attIter.hasNext() && pkattIter.hasNext()) {
                                        MIRAttribute mirAtt = (MIRAttribute) attIter.next();
                                        if (mirAtt == null)
                                            continue;
                                        MIRAttribute mirPKAtt = (MIRAttribute) pkattIter.next();
                                        if (mirPKAtt == null)
                                            continue;
                                        if (mirAtt.getName().compareTo(mirPKAtt.getName()) == 0)
                                            continue;
                                        MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
                                        fk.addAssociationRoleNameMap(map);
                                        map.addSourceAttribute(mirPKAtt);
                                        map.addDestinationAttribute(mirAtt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void importEntity(Entity entity, MIRDesignPackage currentPackage) throws MIRException {
        MIRClass mirClass = new MIRClass();
        mappingIBMtoMIR.put(entity, mirClass);
        setCommon(mirClass, entity);

        // C++ class type
        mirClass.setCppClassType((byte) 0);

        // C++ class is persistent
        mirClass.setCppPersistent(true);

        // Add the new MIR class to the current package.
        int i = 1;
        // A name clash in the package is resolved by appending "~1", "~2" and so on to the RDA
        // name rather than the label, so a second entity "Order" becomes "Order~1".
        while (!currentPackage.addModelElement(mirClass))
            mirClass.setName(entity.getName() + "~" + (i++)); // Add name string if conflicts

        // Link to the schema. We only support one for now
        mirClass.addDataPackage(schema);

        // Save entity
        entities.add(entity);

        // Import attributes
        Iterator attributeIterator = entity.getAttributes().iterator();
        // Positions are 0-based, in the entity's attribute order.
        int index = 0;
        while (attributeIterator.hasNext()) {
            Attribute attribute = (Attribute) attributeIterator.next();
            MIRAttribute mirAttribute = new MIRAttribute();
            mappingIBMtoMIR.put(attribute, mirAttribute);
            setCommon(mirAttribute, attribute);
            mirAttribute.setPosition((short) index);
            mirAttribute.setInitialValue(attribute.getDefaultValue());
            mirAttribute.setOptional(!attribute.isRequired());
            mirClass.addFeature(mirAttribute);

            // Datatypes are resolved later in processAttributes, once all domains are known.
            attributes.add(attribute);
            index++;
        }

        // Import Keys
        Iterator keyIterator = entity.getKeys().iterator();
        // Keys are read after the attributes so their attribute lookups succeed. A key attribute
        // with no MIR counterpart yet is left out of the key.
        while (keyIterator.hasNext()) {
            Key key = (Key) keyIterator.next();
            MIRKey mirKey = null;
            // Primary and alternate keys become unique candidate keys, and inversion entries
            // become non-unique ones. Only the primary key is registered as the class's primary
            // candidate key, and other key kinds are ignored.
            if (key instanceof PrimaryKey) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(true);
                mirClass.addPrimaryCandidateKey(mirCandidateKey);
                mirKey = mirCandidateKey;
            } else if (key instanceof AlternateKey) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(true);
                mirKey = mirCandidateKey;
            } else if (key instanceof InversionEntry) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(false);
                mirKey = mirCandidateKey;
            } else if (key instanceof ForeignKey) {
                MIRForeignKey mirForeignKey = new MIRForeignKey();
                mirKey = mirForeignKey;
            }

            // A Key was found and created
            if (mirKey != null) {
                setCommon(mirKey, key);
                // Mapped so that importAssociations and importGeneralizations can find the MIR
                // key.
                mappingIBMtoMIR.put(key, mirKey);
                mirClass.addKey(mirKey);
                Iterator attributesIter = key.getAttributes().iterator();

                // Add related attributes
                while (attributesIter.hasNext()) {
                    Attribute attribute = (Attribute) attributesIter.next();
                    MIRAttribute mirAttribute = (MIRAttribute) mappingIBMtoMIR.get(attribute);
                    if (mirAttribute != null)
                        mirKey.addAttribute(mirAttribute);
                }
            }
        }

        // Import table constraints as business rules
        Iterator constraintIterator = entity.getConstraints().iterator();
        while (constraintIterator.hasNext()) {
            EntityConstraint constraint = (EntityConstraint) constraintIterator.next();
            MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
            // OCL, English and XML constraints get one rule type, and every other language gets
            // the other.
            if (constraint.getLanguageType().equals(LanguageType.OCL_LITERAL)
                    || constraint.getLanguageType().equals(LanguageType.ENGLISH_LITERAL)
                    || constraint.getLanguageType().equals(LanguageType.XML_LITERAL)) {
                mirBusinessRule.setType((byte) 4);
            } else {
                mirBusinessRule.setType((byte) 3);
            }
            setCommon(mirBusinessRule, constraint);
            mirBusinessRule.setValue(constraint.getExpression());
            model.addBusinessRule(mirBusinessRule);
            mirClass.addAssociatedBusinessRule(mirBusinessRule);
        }
    }

    /**
     * Any cardinality not listed falls back to "0..*".
     */
    private String convertCardinality(CardinalityType value) {
        if (value.equals(CardinalityType.ONE_LITERAL))
            return "1";
        if (value.equals(CardinalityType.ONE_TO_MANY_LITERAL))
            return "1..*";
        if (value.equals(CardinalityType.ZERO_TO_MANY_LITERAL))
            return "0..*";
        if (value.equals(CardinalityType.ZERO_TO_ONE_LITERAL))
            return "0..1";
        // assume the worst!
        return "0..*";
    }

    /**
     * Only the source offsets are used: they are scaled and added to the source projection's
     * centre, and the target offsets are ignored.
     */
    private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj) {
        return new MIRBridgeLib.Point2D(scaleX(rbp.getSourceX()) + proj.getX(), scaleY(rbp.getSourceY())
                + proj.getY());
    }

    /*
     * Retrieve a class given its URI. The URI must have been loaded previously.
     */
    private MIRClass retrieveClass(URI uri) {
        // Every loaded resource is searched by the URI fragment alone, so the first resource
        // holding an object with that fragment wins. The result is null if the object is not
        // loaded or has no class.
        EList el = resourceSet.getResources();
        Iterator iter = el.iterator();
        EObject element = null;
        // Try to find the URI in the known resources
        while (iter.hasNext()) {
            Resource res = (Resource) iter.next();
            if (res == null)
                continue;
            element = res.getEObject(uri.fragment());
            if (element != null)
                break;
        }

        if (element == null) {
            return null;
        }

        // At this point element is the logical entity that matches the uri ...
        // Find it from the map
        MIRClass c = (MIRClass) mappingIBMtoMIR.get(element);

        return c;
    }

    private MIRClassDiagram importDiagram(DataDiagram diagram) {
        MIRClassDiagram mirDiagram = new MIRClassDiagram();
        mirDiagram.setName(diagram.getName());

        // Import nodes
        Iterator childrenIter = diagram.getChildren().iterator();
        // Nodes are handled before edges, because edges look up the projections and notes that the
        // nodes register.
        while (childrenIter.hasNext()) {
            Node node = (Node) childrenIter.next();
            EObject element = node.getElement();

            // This is likely a proxy reference, let's try to get it from the resources
            if (element != null && element.eIsProxy()) {
                // A proxy node is resolved through the loaded resources by its URI.
                URI uri = EcoreUtil.getURI(element);
                MIRClass c = retrieveClass(uri);
                if (c != null)
                    importDiagramNode(node, mirDiagram, c);
            }

            if (element != null && element instanceof Entity) {
                MIRClass c = (MIRClass) mappingIBMtoMIR.get(element);
                if (c != null) {
                    importDiagramNode(node, mirDiagram, c);
                }
            }
            // Is this a note?
            else if (node.getType().compareTo("Note") == 0) {
                importDiagramNote(node);
            }
        }

        // Import edges
        Iterator edgeIter = diagram.getEdges().iterator();
        while (edgeIter.hasNext()) {
            Edge edge = (Edge) edgeIter.next();
            EObject element = edge.getElement();
            if (element != null && element instanceof Generalization) {
                MIRGeneralization g = (MIRGeneralization) mappingIBMtoMIR.get(element);
                if (g != null) {
                    importDiagramEdge(edge, mirDiagram, g);
                }
            } else if (element != null && element instanceof Relationship) {
                MIRAssociation a = (MIRAssociation) mappingIBMtoMIR.get(element);
                if (a != null) {
                    importDiagramEdge(edge, mirDiagram, a);
                }
            } else if (edge.getType().compareTo("line") == 0 || edge.getType().compareTo("NoteAttachment") == 0) {
                View source = edge.getSource();
                View target = edge.getTarget();
                if (source != null && target != null && source instanceof Node && target instanceof Node) {
                    // Note attachments only work between notes and projections created above on
                    // this same diagram.
                    MIRObject s = (MIRObject) mappingIBMtoMIR.get(source);
                    MIRObject t = (MIRObject) mappingIBMtoMIR.get(target);
                    // Attach the note (element type 1) to the subject of the projection (element type 62)
                    if (s != null && s.getElementType() == 1) {
                        if (t != null && t.getElementType() == 62) {
                            MIRModelObject mo = ((MIRProjection) t).getSubjectModelObject();
                            MIRNote n = (MIRNote) s;
                            // Each attachment gives the subject its own MIRNote built from the
                            // diagram note.
                            MIRNote newNote = new MIRNote(n);
                            mo.addNote(newNote);
                        }
                    }
                }
            }
        }

        return mirDiagram;
    }

    private void importDiagramNote(Node node) {
        MIRNote note = new MIRNote();
        mappingIBMtoMIR.put(node, note);
        Iterator styleIter = node.getStyles().iterator();
        while (styleIter.hasNext()) {
            Style s = (Style) styleIter.next();
            if (s instanceof ShapeStyle) {
                ShapeStyle ss = (ShapeStyle) s;
                note.setValue(ss.getDescription());
            }
        }
    }

    private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me) {
        mirDiagram.addModelElement(me);
        MIRProjection p = new MIRProjection();
        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);
        // Mapped so that importDiagramEdge can find the projection of an edge's source node.
        mappingIBMtoMIR.put(node, p);

        LayoutConstraint lc = node.getLayoutConstraint();
        if (lc != null && lc instanceof Bounds) {
            Bounds b = (Bounds) lc;

            int width = b.getWidth();
            // A width of -1 means it was not recorded
            if (width == -1)
                width = PhysicalModelImport.importDiagramNodeWidth(node);
            // Width and height are rounded down to an even number after scaling, e.g. 15 to 14, so
            // the half-size used for the centre is exact.
            width = (scaleX(width) / 2 * 2); // make it even
            p.setWidth(width);
            int height = b.getHeight();
            // A height of -1 means it was not recorded
            if (height == -1)
                height = PhysicalModelImport.importDiagramNodeHeight(node);
            height = (scaleY(height) / 2 * 2);
            p.setHeight(height);

            // Set X and Y to be half the height away, because node.getLayoutConstraint().getX()
            // is top left corner, whereas we want the centre.
            p.setX(scaleX(b.getX()) + width / 2);
            // With a scaled top of 40 and a height of 14, the centre is at 47.
            p.setY(scaleY(b.getY()) + height / 2);
        }

        Iterator styleIter = node.getStyles().iterator();
        while (styleIter.hasNext()) {
            Style s = (Style) styleIter.next();
            if (s instanceof FontStyle) {
                FontStyle fs = (FontStyle) s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if (s instanceof FillStyle) {
                FillStyle fs = (FillStyle) s;
                p.setBackgroundColor(fs.getFillColor());
            }
            if (s instanceof LineStyle) {
                LineStyle ls = (LineStyle) s;
                p.setLineColor(ls.getLineColor());
            }
        }
    }

    private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me) {
        mirDiagram.addModelElement(me);
        MIRPresentationElement p = null;

        MIRRelationshipProjection fkProj = null;
        MIRRelationshipProjection ckProj = null;
        // Element type 16 is a generalization, 17 an association
        if (me.getElementType() == 16) {
            // A generalization may already have a projection on this diagram, since several RDA
            // generalizations share one MIRGeneralization; that projection is reused.
            p = (MIRProjection) MIRBridgeLib.getPresentationElement(me, mirDiagram);
            if (p == null) {
                p = new MIRProjection();
            }

        } else if (me.getElementType() == 17) {
            // Assume that there are 2 projections per relationship
            p = new MIRRelationshipProjection();

            Relationship rel = (Relationship) edge.getElement();
            // Role projections follow RDA's own parent and child ends; each end maps to the role
            // built from it in importAssociations.
            RelationshipEnd ckEnd = rel.getParentEnd();
            RelationshipEnd fkEnd = rel.getChildEnd();
            MIRAssociationRole ckRole = (MIRAssociationRole) mappingIBMtoMIR.get(ckEnd);
            MIRAssociationRole fkRole = (MIRAssociationRole) mappingIBMtoMIR.get(fkEnd);

            ckProj = new MIRRelationshipProjection();
            ckProj.addSubjectModelObject(ckRole);

            fkProj = new MIRRelationshipProjection();
            fkProj.addSubjectModelObject(fkRole);

            mirDiagram.addPresentationElement(ckProj);
            mirDiagram.addPresentationElement(fkProj);
        }

        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);

        Iterator styleIter = edge.getStyles().iterator();
        while (styleIter.hasNext()) {
            Style s = (Style) styleIter.next();
            if (s instanceof FontStyle) {
                FontStyle fs = (FontStyle) s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if (s instanceof LineStyle) {
                LineStyle ls = (LineStyle) s;
                p.setLineColor(ls.getLineColor());
            }
        }

        Node sourceNode = (Node) edge.getSource();
        // Bendpoints are offsets from the source node, so positions are taken relative to its
        // projection.
        MIRProjection sourceProjection = (MIRProjection) mappingIBMtoMIR.get(sourceNode);

        RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
        if (bendpoints != null && me.getElementType() == 17) {
            List list = bendpoints.getPoints();
            ArrayList ckList = new ArrayList();
            ArrayList fkList = new ArrayList();
            MIRBridgeLib.Point2D mirPointMiddle = null;
            // With two bendpoints the label sits at their midpoint: (10,0) and (30,0) give (20,0).
            // Each role line starts at that point, repeated, then runs to point1 on the candidate
            // side and point0 on the foreign key side.
            if (list.size() == 2) {
                // Algorithm
                // Relationship direction is left to right (src => dest).
                // There will be bendpoints 0 and 1
                RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);

                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);

                // Add the middle point
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x + mirPoint1.x) / 2, (mirPoint0.y + mirPoint1.y)
                        / 2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);

                fkList.add(mirPointMiddle);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint0);
            } else if (list.size() == 3) {
                RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                // With three bendpoints the middle one is the label position.
                mirPointMiddle = mirPoint1;

                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                ckList.add(mirPoint2);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            } else if (list.size() == 4) {
                RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);

                // With four, the label sits between points 1 and 2. The candidate side runs
                // through points 2 and 3, and the foreign key side through 1 and 0.
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x + mirPoint2.x) / 2,
                        (mirPoint1.y + mirPoint2.y) / 2);
                // To.. From..
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint2);
                ckList.add(mirPoint3);

                // From ..To
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            } else if (list.size() == 5) {
                // Both branches build the same lists. With five points the label sits between
                // points 2 and 3.
                if (edge.getSource() != edge.getTarget()) {
                    RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                    RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
                    RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
                    RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
                    RelativeBendpoint point4 = (RelativeBendpoint) list.get(4);
                    MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

                    mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x) / 2,
                            (mirPoint2.y + mirPoint3.y) / 2);
                    // To.. From..
                    ckList.add(mirPointMiddle);
                    ckList.add(mirPoint3);
                    ckList.add(mirPoint4);

                    // From ..To
                    fkList.add(mirPointMiddle);
                    fkList.add(mirPoint2);
                    fkList.add(mirPoint1);
                    fkList.add(mirPoint0);
                } else {
                    // Self relationship: from & to the same class
                    RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                    RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
                    RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
                    RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
                    RelativeBendpoint point4 = (RelativeBendpoint) list.get(4);
                    MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                    MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

                    mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x) / 2,
                            (mirPoint2.y + mirPoint3.y) / 2);
                    // To.. From..
                    ckList.add(mirPointMiddle);
                    ckList.add(mirPoint3);
                    ckList.add(mirPoint4);

                    // From ..To
                    fkList.add(mirPointMiddle);
                    fkList.add(mirPoint2);
                    fkList.add(mirPoint1);
                    fkList.add(mirPoint0);
                }
            } else if (list.size() >= 5) {
                // Reached only for six or more points, since five is handled above; only points 0
                // to 3 and the last point are used.
                RelativeBendpoint point0 = (RelativeBendpoint) list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint) list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint) list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint) list.get(3);
                RelativeBendpoint point4 = (RelativeBendpoint) list.get(list.size() - 1);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x) / 2,
                        (mirPoint2.y + mirPoint3.y) / 2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);

                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            } else if (list.size() < 2) {
                // If there are fewer than 2 points, then we can't analyse where the connecting
                // points are.
                // so give up.
            }
            // With fewer than two points both lists are empty and are still written.
            ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
            fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
            if (mirPointMiddle != null) {
                p.setX(mirPointMiddle.x);
                p.setY(mirPointMiddle.y);
            }

        }
        // A generalization is placed at its second-to-last bendpoint; with fewer than two points
        // its position is left unchanged.
        if (bendpoints != null && me.getElementType() == 16) {

            List list = bendpoints.getPoints();
            if (list.size() >= 2) {
                // Position the generalization at the second to last bendpoint
                RelativeBendpoint point = (RelativeBendpoint) list.get(list.size() - 2);

                MIRBridgeLib.Point2D mirPoint = convertBendPoint(point, sourceProjection);

                p.setX(mirPoint.x);
                p.setY(mirPoint.y);
            }
        }
    }

    private void importDiagrams(com.ibm.db.models.logical.Package rdaPackage) throws MIRException {
        // A package that was never imported is skipped, along with its children.
        MIRDesignPackage mirPackage = (MIRDesignPackage) mappingIBMtoMIR.get(rdaPackage);
        if (mirPackage == null)
            return;

        // Import diagrams
        EList annotationList = rdaPackage.getEAnnotations();
        Iterator iterAnno = annotationList.iterator();
        while (iterAnno.hasNext()) {
            EObject oAnno = (EObject) iterAnno.next();
            if (oAnno == null || !(oAnno instanceof EAnnotation))
                continue;
            EAnnotation annotation = (EAnnotation) oAnno;
            // The Diagram is listed inside the annotation contents
            List list = annotation.getContents();
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                EObject o = (EObject) iter.next();
                if (o instanceof DataDiagram) {
                    DataDiagram diagram = (DataDiagram) o;
                    // Report that we are importing a diagram
                    MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger, diagram.getName());
                    MIRClassDiagram mirDiagram = importDiagram(diagram);
                    // Add it to the current package
                    mirPackage.addDiagram(mirDiagram);
                }
            }
        }

        // Import packages
        Iterator packIter = rdaPackage.getChildren().iterator();
        while (packIter.hasNext()) {
            com.ibm.db.models.logical.Package childPackage;
            childPackage = (com.ibm.db.models.logical.Package) packIter.next();
            importDiagrams(childPackage);
        }

        // Import sub packages
        importSubDiagram(rdaPackage);
    }

    /*
     * Inspect the annotation in the current package and import subpackages. The @owned_partition_link
     * appears to indicate the links to an external ERA file, but the actual URI may be embedded
     * in the references
     */
    private void importSubDiagram(com.ibm.db.models.logical.Package rdaPackage) throws MIRException {
        EAnnotation annotation = rdaPackage.getEAnnotation("owned_partition_link");
        if (annotation == null) {
            return;
        }
        // Set of superflous EAnnotations
        EList annotationList = annotation.getContents();
        Iterator iter = annotationList.iterator();
        while (iter.hasNext()) {
            EObject o = (EObject) iter.next();
            if (!(o instanceof EAnnotation))
                continue;
            EAnnotation ea = (EAnnotation) o;
            Iterator refIter = ea.getReferences().iterator();
            while (refIter.hasNext()) {
                EObject refObj = (EObject) refIter.next();
                if (!refObj.eIsProxy())
                    continue;
                // Only references that importSubModel loaded and recorded in referenceMapping are
                // followed.
                com.ibm.db.models.logical.Package pack = (com.ibm.db.models.logical.Package) referenceMapping
                        .get(refObj);
                if (pack == null)
                    continue;

                // Obtain URI file
                URI uri = EcoreUtil.getURI(refObj);
                if (uri != null)
                    MBC_RDA.STS_LOADING_SUBMODEL_DIAGRAM.log(logger, uri.toFileString());

                // Import the diagrams in this package
                importDiagrams(pack);
            }
        }

    }

    private void importSubModel(com.ibm.db.models.logical.Package rdaPackage, MIRPackage parentPack)
            throws MIRException {
        // Uses the same "owned_partition_link" annotation as importSubDiagram; if the two differ,
        // diagrams of submodels are not found.
        EAnnotation annotation = rdaPackage.getEAnnotation("owned_partition_link");
        if (annotation == null) {
            return;
        }

        // Set of superflous EAnnotations
        EList annotationList = annotation.getContents();
        Iterator iter = annotationList.iterator();
        while (iter.hasNext()) {
            EObject o = (EObject) iter.next();
            if (!(o instanceof EAnnotation))
                continue;
            EAnnotation ea = (EAnnotation) o;
            Iterator refIter = ea.getReferences().iterator();
            while (refIter.hasNext()) {
                EObject refObj = (EObject) refIter.next();
                if (!refObj.eIsProxy())
                    continue;

                // Obtain URI file
                URI uri = EcoreUtil.getURI(refObj);

                // Attempt to open resource from file
                XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
                // Each proxy reference is loaded as a separate XMI resource from its URI.
                Resource resource = resourceFactory.createResource(uri);
                try {
                    // Report that we are loading a submodel.
                    MBC_RDA.STS_LOADING_SUBMODEL.log(logger, uri.toFileString());
                    Map options = new HashMap();
                    // Asks EMF to record unknown features instead of treating them as errors.
                    options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
                    resource.load(options);
                } catch (IOException ioe) {
                    // A failed submodel load is logged, not rethrown, so the import continues with
                    // whatever the resource holds.
                    MBC_RDA.ERR_EXCEPTION_OPENING_SUBMODEL.log(logger, uri.toFileString());
                }
                if (resource == null)
                    continue;

                // Keep parsed resources around ready to use when we're extracting the
                // associations. In the worst case, we'll 2 different references to the
                // same object.
                resourceSet.getResources().add(resource);

                // Packages are associated to the model
                com.ibm.db.models.logical.Package pack = null;
                // Only the first root object is imported, and it is cast to a Package.
                EList content = resource.getContents();
                if (content.size() >= 1) {
                    pack = (com.ibm.db.models.logical.Package) content.get(0);
                }
                if (pack != null) {
                    // The parent package is the package that actually has the partition link
                    importPackage(pack, parentPack);
                    // Recorded after importPackage has mapped the package, so importSubDiagram can
                    // later find it. The importPackage call also handles nested submodels
                    // recursively.
                    referenceMapping.put(refObj, pack);
                }

            }
        }
    }

    public MIRModel importLogicalModel(String filePath) throws Exception {

        /*
         * First, we need to tell EMF what metamodels we are needing to use
         * to XMI map to EMF. Diagrams are stored in "datanotation" files,
         * with presentation information from "notation".
         */
        LogicalDataModelPackageImpl.init();
        // The metamodels are registered before loading so the XMI elements resolve to logical,
        // diagram and notation classes.
        DatanotationPackageImpl.init();
        NotationPackageImpl.init();

        /*
         * Attempt to open the resource from file.
         */
        URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
        XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
        Resource resource = resourceFactory.createResource(fileURI);
        // Created before any package import, because importSubModel adds loaded submodels to this
        // set.
        resourceSet = new ResourceSetImpl();
        try {
            // Report that we are loading the root model.
            MBC_RDA.STS_LOADING_FILE.log(logger, filePath);
            Map options = new HashMap();
            options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
            resource.load(options);
            // Keep parsed resources around ready to use when we're extracting the
            // associations. In the worst case, we'll 2 different references to the
            // same object.
            resourceSet.getResources().add(resource);
        } catch (IOException ioe) {
            // There was a problem opening the resource.
            MBC_RDA.ERR_EXCEPTION_OPENING_LDM_FILE.log(logger, filePath);
            // Unlike a submodel, a root file that fails to load aborts the import.
            throw ioe;
        }

        /*
         * Now, we need to construct the shell of the model.
         * Import the model. Using the filename as the name for the package. Strip off
         * the extension.
         */
        String name = new File(filePath).getName().replaceFirst("\\.ldm$", "");
        // Only a lowercase ".ldm" ending is removed: "Sales.ldm" gives "Sales" with physical name
        // "SALES", while "Sales.LDM" is kept whole.
        model = new MIRModel();
        model.setName(name);
        model.setPhysicalName(name.toUpperCase());
        model.setDesignLevel((byte) 1);

        /*
         * Create the new catalog, schema. Attach content to the schema.
         */
        MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
        catalog.setSystemType("<Logical>");
        model.addChildPackage(catalog);

        // The schema must exist before importPackage, since every class is linked to it.
        schema = new MIRDatabaseSchema();
        catalog.addChildPackage(schema);

        // An empty file yields a model with just the catalog and schema.
        EList content = resource.getContents();
        com.ibm.db.models.logical.Package rootPackage = null;
        if (content.size() >= 1)
            rootPackage = (com.ibm.db.models.logical.Package) content.get(0);

        // Import the package.
        if (rootPackage != null)
            importPackage(rootPackage, model);

        // Now that we have all the domains, process their base types.
        MBC_RDA.STS_PROCESSING_DOMAINS.log(logger);
        processDomains();

        // Now that all domains are processed, migrate domains to attributes
        processAttributes();

        // Now that we have all the entities, build the associations.
        MBC_RDA.STS_PROCESSING_RELATIONSHIPS.log(logger);
        // Associations and generalizations run only after every package and submodel has been
        // imported, so all classes and keys are mapped.
        importAssociations();

        // Now that we have all the classes, fill in special information for generalizations.
        MBC_RDA.STS_PROCESSING_GENERALIZATIONS.log(logger);
        importGeneralizations();

        // Now process diagrams
        if (rootPackage != null) {
            // Diagrams come last because they look up the classes, associations and
            // generalizations mapped above.
            importDiagrams(rootPackage);
        }

        // Now, set up the metadata origin for this particular model.
        MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
        metadataOrigin.setFormatName("LDM");
        metadataOrigin.setFormatVersion("");
        metadataOrigin.setResourceType("ERA");
        metadataOrigin.setSource(filePath);
        model.addMetadataOrigin(metadataOrigin);
        MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);

        return model;
    }

    public static void main(String[] args) {

    }
}
