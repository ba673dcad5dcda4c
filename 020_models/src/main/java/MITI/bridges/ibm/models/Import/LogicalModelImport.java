/*
 * Converts a logical data model file, loaded from XMI through EMF, into a MIR model with packages,
 * classes, attributes, keys, domain types, business rules, associations, generalizations and class
 * diagrams. importLogicalModel runs the passes in a fixed order: importPackage walks the package
 * tree and creates packages, classes, attributes, keys and bare domains; processDomains and
 * processAttributes then resolve type references; importAssociations and importGeneralizations
 * link the classes; importDiagrams builds the diagrams last. Every pass shares mappingIBMtoMIR,
 * which maps each source object, and each diagram node, to the MIR object made for it, so each
 * pass relies on the earlier ones having filled it. GP maps the other way, from MIR object back to
 * source object.
 */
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
import com.ibm.xtools.notation.Bounds;
import com.ibm.xtools.notation.Edge;
import com.ibm.xtools.notation.FillStyle;
import com.ibm.xtools.notation.FontStyle;
import com.ibm.xtools.notation.LayoutConstraint;
import com.ibm.xtools.notation.LineStyle;
import com.ibm.xtools.notation.Node;
import com.ibm.xtools.notation.RelativeBendpoints;
import com.ibm.xtools.notation.ShapeStyle;
import com.ibm.xtools.notation.Style;
import com.ibm.xtools.notation.View;
import com.ibm.xtools.notation.datatype.RelativeBendpoint;
import com.ibm.xtools.notation.impl.NotationPackageImpl;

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
import org.eclipse.wst.rdb.internal.models.sql.schema.SQLObject;

/**
 * One instance holds the state of one import. The lookup tables are created only in the
 * constructor and no method here empties them, so a second importLogicalModel call on the same
 * instance still sees the entries of the first.
 */
public class LogicalModelImport {
    /**
     * MIR model under construction, assigned by importLogicalModel before any pass runs;
     * setCommon, getBaseType and importPredefinedType all add to it, so calling them before an
     * import has started finds it null.
     */
    private MIRModel model;
    /**
     * The single database schema that every imported class is attached to through addDataPackage.
     */
    private MIRDatabaseSchema schema;
    /**
     * Source object to MIR object. Keys are entities, attributes, keys, domains, packages,
     * relationships, relationship ends and generalizations, plus diagram Nodes (mapped to
     * projections or notes); later passes find their counterparts only through this table.
     */
    private Hashtable mappingIBMtoMIR;
    /**
     * Base types keyed by their logical name, so each logical name gets at most one MIRBaseType
     * per import.
     */
    private Hashtable baseTypes;
    /**
     * User domains keyed by physical name; retrieveParentType looks a data type string up here
     * first, so a type string that names a domain derives from that domain. A second domain with
     * the same physical name replaces the first entry.
     */
    private Hashtable domainsByPhysicalName;
    private ResourceSet resourceSet;
    /**
     * Source entities in the order importEntity met them; importAssociations and
     * importGeneralizations iterate this list.
     */
    private Vector entities;
    /**
     * Source attributes in import order, revisited by processAttributes once all domains are
     * known.
     */
    private Vector attributes;
    /**
     * Reverse table from MIR object to source object, filled by setCommon for every object passed
     * to it; processDomain and getGeneralization use it to recover the source of a MIR object.
     */
    private Hashtable GP = new Hashtable();
    private MIRLogger logger;

    /**
     * Predefined derived types keyed by the bare source type name with any size suffix removed, so
     * VARCHAR(20) and VARCHAR(40) share the VARCHAR entry.
     */
    private Hashtable predefinedTypesByName;

    /**
     * Maps source base type names to MIR data type codes. Lookup is case sensitive and on the name
     * without a size suffix; a name missing here becomes "undefined" in retrieveParentType.
     * Several names share a target, for example both ROWID and VARCHAR give SQL_VARCHAR, and XML
     * gives SQL_CLOB like CLOB.
     */
    private static Hashtable DatatypeMapping = new Hashtable();
    static {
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

    /**
     * Constructor
     */
    public LogicalModelImport(MIRLogger logger) {
        // Only the lookup tables are created here; model, schema and resourceSet stay null until
        // importLogicalModel sets them.
        this.logger = logger;
        mappingIBMtoMIR = new Hashtable();
        baseTypes = new Hashtable();
        predefinedTypesByName = new Hashtable();
        domainsByPhysicalName = new Hashtable();
        entities = new Vector();
        attributes = new Vector();
    }

    /**
     * An attribute is shown as owner and attribute joined by a colon, e.g. entity CUSTOMER with
     * attribute NAME gives "CUSTOMER:NAME", which requires the attribute to have an owning entity;
     * any other object gives its plain name.
     */
    public String getDisplayName(SQLObject sqlObject) {
        String str = "";
        if (sqlObject instanceof Attribute) {
            Attribute attribute = (Attribute)sqlObject;
            str = new StringBuffer().append(attribute.getEntity().getName()).append(":").append(attribute.getName()).toString();
        }
        else {
            str = sqlObject.getName();
        }
        return str;
    }

    /**
     * Converts a diagram x coordinate to MIR units by integer division by
     * PhysicalModelExport.X_FACTOR; the remainder is dropped toward zero, so a value smaller than
     * the factor becomes 0.
     */
    public int scaleX(int rdaValue) {
        int v = rdaValue / PhysicalModelExport.X_FACTOR;
        return v;
    }

    /**
     * Same conversion for y, using PhysicalModelExport.Y_FACTOR, with the same truncation toward
     * zero.
     */
    public int scaleY(int rdaValue) {
        int v = rdaValue / PhysicalModelExport.Y_FACTOR;
        return v;
    }

    /**
     * A non-empty label wins as the MIR name; the physical name is then the source name, or the
     * label in upper case when the source name is null or empty. Example: label "Customer Id" with
     * name "" gives name "Customer Id" and physical name "CUSTOMER ID". Without a label both names
     * come from the source name. The object is also recorded in GP and its UDPs are copied with
     * the current model, so model must already be set.
     */
    public void setCommon(MIRModelObject mirObject, SQLObject object) throws MIRException {
        if (null != object.getLabel() && 0 != object.getLabel().length() ) {
            mirObject.setName(object.getLabel());
            if (object.getName() != null) {
                if (object.getName().equals("")) {
                    mirObject.setPhysicalName(object.getLabel().toUpperCase());
                }
                else {
                    mirObject.setPhysicalName(object.getName());
                }
            }
            else {
                mirObject.setPhysicalName(object.getLabel().toUpperCase());
            }
        }
        else {
            mirObject.setName(object.getName());
            mirObject.setPhysicalName(object.getName());
        }
        mirObject.setDescription(object.getDescription());
        GP.put(mirObject, object);

        PhysicalModelImport.importUDPs(mirObject, object, model);
    }

    /***************************************************************
      * retrieve an existing/or create a new base type 
      ***************************************************************/
    public MIRBaseType getBaseType(String mirDatatype) {
        // The cache key is the logical name, so two MIR codes with the same logical name share one
        // base type, whose DataType and physical name come from whichever code was asked for
        // first.
        String logicalDatatypeName = MIRBaseTypeList.getLogicalName(mirDatatype);
        MIRBaseType baseType = (MIRBaseType)baseTypes.get(logicalDatatypeName);
        if (baseType == null) {
            baseType = new MIRBaseType();
            baseType.setName(logicalDatatypeName);
            baseType.setDataType(mirDatatype);
            baseType.setPhysicalName(mirDatatype);
            model.addType(baseType);
            baseTypes.put(logicalDatatypeName,baseType);
        }
        return baseType;
    }

    /**
     * import or create if necessary a predefined type
     */
    private MIRDerivedType importPredefinedType(String mirDatatype, String rdaDatatype) {
        MIRDerivedType type = null;
        // With a null source name nothing is looked up or cached, so each such call makes and adds
        // a new type.
        if(rdaDatatype != null)
            type = (MIRDerivedType) (predefinedTypesByName.get(rdaDatatype));
        if (type == null) {
            type = new MIRDerivedType();
            type.setName(MIRBaseTypeList.getLogicalName(mirDatatype));
            type.setPhysicalName(mirDatatype);
            type.setUserDefined(false);
            type.setDataType(mirDatatype);
            type.setNativeDataType(rdaDatatype);
            if(rdaDatatype != null)
                predefinedTypesByName.put(rdaDatatype, type);
            model.addType(type);
            // Every predefined type derives from the shared base type of its MIR code, giving the
            // chain predefined type, then base type.
            type.addDerivedFromConcreteType(getBaseType(mirDatatype));
        }
        return type;
    }

    /**
     * Only double, date and long value objects are converted, through toString; any other subtype,
     * or a null argument, yields the empty string.
     */
    private String convertValueObject(ValueObject v) {
        if (v instanceof DoubleValueObject) {
            return ((DoubleValueObject)v).getValue().toString();
        }
        else if (v instanceof DateValueObject) {
            return ((DateValueObject)v).getValue().toString();
        }
        else if (v instanceof LongValueObject) {
            return ((LongValueObject)v).getValue().toString();
        }
        return "";
    }

    /**
     * import an LDM domain
     */
    private void importDomain(Domain domain) throws MIRException {
        // Only creates and registers the domain; its parent type is resolved later by
        // processDomain, after the whole package tree is walked, so a domain can name another
        // domain that appears later in the file.
        MIRDerivedType mirDomain = new MIRDerivedType();
        setCommon(mirDomain, domain);
        mappingIBMtoMIR.put(domain, mirDomain);
        // Keyed by physical name; when two domains share one, only the later is found by
        // retrieveParentType and visited by processDomains.
        domainsByPhysicalName.put(MIRBridgeLib.getPhysicalName(mirDomain), mirDomain);
        model.addType(mirDomain);
        // DataType is not set here; processDomain takes an empty DataType to mean the parent has
        // not been resolved yet.
        mirDomain.setUserDefined(true);
        Iterator iter = domain.getConstraints().iterator();
        while(iter.hasNext()) {
            DomainConstraint constraint = (DomainConstraint)iter.next();
            // LengthConstraint, TotalDigitsConstraint, MaximumLengthConstraint and
            // MinimumLengthConstraint all write the same length field, so when several are present
            // the last in list order wins.
            if (constraint instanceof LengthConstraint) {
                int v = ((LengthConstraint)constraint).getValue();
                mirDomain.setLength(v);
            }
            else if (constraint instanceof EnumerationConstraint) {
                EnumerationConstraint rdaConstraint = (EnumerationConstraint)constraint;
                // Each enumeration constraint becomes a business rule attached to the domain, and
                // its values are added both to the domain and to that rule.
                MIRBusinessRule mirBusinessRule = new MIRBusinessRule();
                mirBusinessRule.setType((byte) 1);
                setCommon(mirBusinessRule, rdaConstraint);
                model.addBusinessRule(mirBusinessRule);

                mirDomain.addAssociatedBusinessRule(mirBusinessRule);

                Iterator valueIter = rdaConstraint.getValue().iterator();
                while (valueIter.hasNext()) {
                    Value v = (Value)valueIter.next();
                    // The value text comes from the source name, so values without a name are
                    // skipped and do not take a position.
                    if (v.getName() == null) {
                        continue;
                    }

                    MIRTypeValue tv = new MIRTypeValue();
                    // The label is preferred for the display name, falling back to the source name
                    // when the label is empty.
                    tv.setName(v.getLabel());
                    if (tv.getName().length()==0)
                        tv.setName(v.getName());
                    tv.setValue(v.getName());
                    tv.setDescription(v.getDescription());
                    // The position is the count before adding, so kept values get 0, 1, 2 and so
                    // on, continuing across all enumeration constraints of the same domain.
                    tv.setPosition((short)mirDomain.getTypeValueCount());
                    mirDomain.addTypeValue(tv);

                    // The rule receives a copy made by the copy constructor rather than the same
                    // MIRTypeValue that the domain holds.
                    MIRTypeValue tv2 = new MIRTypeValue(tv);
                    mirBusinessRule.addTypeValue(tv2);
                }
            }
            else if (constraint instanceof MaximumInclusiveConstraint) {
                // Inclusive and exclusive maxima are stored in the same upper bound field, in the
                // same way; the minima below do the same with the lower bound.
                ValueObject v = ((MaximumInclusiveConstraint)constraint).getValue();
                mirDomain.setUpperBound(convertValueObject(v));
            }
            else if (constraint instanceof MaximumExclusiveConstraint) {
                ValueObject v = ((MaximumExclusiveConstraint)constraint).getValue();
                mirDomain.setUpperBound(convertValueObject(v));
            }
            else if (constraint instanceof MininumInclusiveConstraint) {
                ValueObject v = ((MininumInclusiveConstraint)constraint).getValue();
                mirDomain.setLowerBound(convertValueObject(v));
            }
            else if (constraint instanceof MinimumExclusiveConstraint) {
                ValueObject v = ((MinimumExclusiveConstraint)constraint).getValue();
                mirDomain.setLowerBound(convertValueObject(v));
            }
            else if (constraint instanceof TotalDigitsConstraint) {
                int v = ((TotalDigitsConstraint)constraint).getValue();
                mirDomain.setLength(v);
            }
            else if (constraint instanceof FractionDigitConstraint) {
                int v = ((FractionDigitConstraint)constraint).getValue();
                mirDomain.setScale(v);
            }
            else if (constraint instanceof MaximumLengthConstraint) {
                int v = ((MaximumLengthConstraint)constraint).getValue();
                mirDomain.setLength(v);
            }
            else if (constraint instanceof MinimumLengthConstraint) {
                int v = ((MinimumLengthConstraint)constraint).getValue();
                mirDomain.setLength(v);
            }
            else if (constraint instanceof PatternConstraint) {
            }
        }
    }

    /**
     * analyse the parent type of the current domain
     */
    private MIRDerivedType retrieveParentType(String rdaDatatype, MIRDerivedType currentDomain) {
        // Resolution order: a null name gives the "undefined" predefined type; a name matching
        // another domain's physical name gives that domain; anything else is parsed as TYPE or
        // TYPE(len) or TYPE(len,scale) and mapped through DatatypeMapping.
        MIRDerivedType mirParentDomain = null;
        if (rdaDatatype==null)
            mirParentDomain = importPredefinedType("undefined", rdaDatatype);
        else {
            mirParentDomain = (MIRDerivedType)domainsByPhysicalName.get(rdaDatatype);
            // When the name matches the current domain itself it is parsed as a plain type
            // instead, so a domain never derives from itself. Processing the parent first makes
            // sure its DataType is filled before the caller copies it.
            if(mirParentDomain != null && mirParentDomain != currentDomain) 
                processDomain(mirParentDomain);
            else {  
                String suffix=null;
                String type=null;
                Integer len=null;
                Integer scale=null;
                // Example: "DECIMAL(10,2)" gives type "DECIMAL", suffix "10,2", len 10 and scale
                // 2. The suffix drops the last character, taken as the closing bracket. A part
                // that does not parse as an integer, such as "abc" or " 5" with a space, leaves
                // len or scale null without an error.
                if (rdaDatatype.indexOf('(')!=-1) {
                    suffix = rdaDatatype.substring(rdaDatatype.indexOf('(')+1, rdaDatatype.length()-1);
                    type = rdaDatatype.substring(0,rdaDatatype.indexOf('('));

                    if (suffix.indexOf(',')==-1) {
                        try {
                            len = new Integer(suffix);
                        }
                        catch (NumberFormatException nfe) {}
                    }
                    else {
                        String L = suffix.substring(0,suffix.indexOf(','));
                        String S = suffix.substring(suffix.indexOf(',')+1,suffix.length());
                        try {
                            len = new Integer(L);
                        }
                        catch (NumberFormatException nfe) {}
                        try {
                            scale = new Integer(S);
                        }
                        catch (NumberFormatException nfe) {}
                    }
                }
                else 
                    type = rdaDatatype;

                // Only the bare type part is mapped and cached, so "VARCHAR(20)" first yields the
                // shared VARCHAR predefined type of SQL_VARCHAR; a name absent from
                // DatatypeMapping yields "undefined".
                String mirDatatype = (String) DatatypeMapping.get(type);
                if (mirDatatype==null)
                    mirDatatype = "undefined";
                mirParentDomain = importPredefinedType(mirDatatype, type);

                // With a size, a new derived type is made on every call and not cached. Example:
                // "DECIMAL(10,2)" gives physical name "SQL_DECIMAL_10_2", a name of the logical
                // name plus "_10_2", length 10, scale 2, derived from the shared DECIMAL
                // predefined type.
                if (len!=null || scale!=null) {
                    MIRDerivedType derivedType = new MIRDerivedType();
                    derivedType.setName(new StringBuffer()
                        .append(MIRBaseTypeList.getLogicalName(mirDatatype))
                        .append((len!=null ? new StringBuffer().append("_").append(len.intValue()).toString() : ""))
                        .append((scale!=null ? new StringBuffer().append("_").append(scale.intValue()).toString() : ""))
                        .toString());
                    derivedType.setPhysicalName(new StringBuffer()
                        .append(mirDatatype)
                        .append((len!=null ? new StringBuffer().append("_").append(len.intValue()).toString() : ""))
                        .append((scale!=null ? new StringBuffer().append("_").append(scale.intValue()).toString() : ""))
                        .toString());
                    derivedType.setUserDefined(false);
                    derivedType.setDataType(mirDatatype);
                    // The native data type keeps the full original string, size suffix included.
                    derivedType.setNativeDataType(rdaDatatype);
                    if (len!=null)
                        derivedType.setLength(len.intValue());
                    if (scale!=null)
                        derivedType.setScale(scale.intValue());
                    derivedType.addDerivedFromConcreteType(mirParentDomain);
                    derivedType.addModel(model);
                    mirParentDomain = derivedType;
                }
            }
        }

        return mirParentDomain;
    }

    /**
     * import a domain
     */
    private void processDomain(MIRDerivedType mirDomain) {

        // After a domain is processed its DataType is copied from its parent, so a later visit,
        // from processDomains or from retrieveParentType resolving a child domain, returns here at
        // once.
        if (!(mirDomain.getDataType().length()==0)) // no processing for predefined and already processed types 
            return;

        // setCommon stored the source Domain in GP when importDomain created this MIR type.
        Domain domain = (Domain) (GP.get(mirDomain));

        // All three domain kinds follow the same steps and differ only in where the source type
        // name comes from: the base type, the list item type, or the first union member.
        if (domain instanceof AtomicDomain) {
            AtomicDomain atomicDomain = (AtomicDomain)domain;
            String rdaDatatype = atomicDomain.getBaseType();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);
            mirDomain.addDerivedFromConcreteType(mirParentDomain);
            mirDomain.setDataType(mirParentDomain.getDataType());
            mirDomain.setNativeDataType(rdaDatatype);
        }
        else if (domain instanceof ListDomain) {
            ListDomain listDomain = (ListDomain)domain;
            String rdaDatatype = listDomain.getItemType();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);
            mirDomain.addDerivedFromConcreteType(mirParentDomain);
            mirDomain.setDataType(mirParentDomain.getDataType());
            mirDomain.setNativeDataType(rdaDatatype);
        }
        else if (domain instanceof UnionDomain) {
            UnionDomain unionDomain = (UnionDomain)domain;
            Iterator iter = unionDomain.getMemberTypes().iterator();
            // Only the first union member is used; a union with no members passes null and so
            // derives from the "undefined" type.
            String rdaDatatype = null;
            if (iter.hasNext())
                rdaDatatype = (String)iter.next();
            MIRDerivedType mirParentDomain = retrieveParentType(rdaDatatype, mirDomain);
            mirDomain.addDerivedFromConcreteType(mirParentDomain);
            mirDomain.setDataType(mirParentDomain.getDataType());
            mirDomain.setNativeDataType(rdaDatatype);
        }
    }

    /**
     * import all domain
     */
    private void processDomains() {
        // Visits every registered domain in Hashtable order; order does not matter because
        // retrieveParentType processes a parent domain on demand before it is used.
        MIRDerivedType mirDomain;
        Enumeration list = domainsByPhysicalName.elements();
        while(list.hasMoreElements()) {
            mirDomain = (MIRDerivedType)list.nextElement();
            processDomain(mirDomain);
        }
    }

    /**
     * create type references for attributes
     */
    private void processAttributes() {
        // Must run after processDomains so that attribute types naming a domain find it with its
        // DataType filled.
        Iterator iter = attributes.iterator();
        while (iter.hasNext()) {
            Attribute a = (Attribute)iter.next();
            processAttribute(a);
        }
    }

    private void processAttribute(Attribute attribute) {
        // Every attribute in the list was mapped by importEntity, which records the MIR attribute
        // before adding the source attribute to the list.
        MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(attribute);

        String rdaDatatype = attribute.getDataType();
        // A null current domain means a type string that names a domain is always resolved to that
        // domain rather than parsed.
        MIRDerivedType mirType = retrieveParentType(rdaDatatype, null);
        mirAttribute.addType(mirType);
    }

    /**
     * import an LDM package
     */
    private void importPackage(com.ibm.db.models.logical.Package rdaPackage, MIRPackage parentPackage) 
        throws MIRException {
        // Contents are imported before child packages, depth first, so a parent's entities and
        // domains exist before those of its children; package contents other than entities and
        // domains are not imported here.
        MIRDesignPackage mirDesignPackage = new MIRDesignPackage();
        setCommon(mirDesignPackage, rdaPackage);
        mappingIBMtoMIR.put(rdaPackage, mirDesignPackage);

        // For the root package the parent is the MIR model itself, as passed by
        // importLogicalModel.
        mirDesignPackage.addParentPackage(parentPackage);
        mirDesignPackage.setUserDefined(true);
        MBC_RDA.STS_IMPORTING_PACKAGE.log(logger, mirDesignPackage.getName());
        for(Iterator dependencyIterator = rdaPackage.getContents().iterator(); dependencyIterator.hasNext();) {
            PackageContent object = (PackageContent) dependencyIterator.next();
            if (object instanceof Entity)
                importEntity((Entity)object, mirDesignPackage);
            else if (object instanceof Domain)
                importDomain((Domain)object);
        }

        for (Iterator dependencyIterator = rdaPackage.getChildren().iterator(); dependencyIterator.hasNext();) {
            Object object = dependencyIterator.next();
            if (object instanceof com.ibm.db.models.logical.Package)
                importPackage((com.ibm.db.models.logical.Package)object, mirDesignPackage);
        }
    }

    /**
     * import LDM relationships
     */
    private void importAssociations() throws MIRException {
        // A relationship is reached from every entity that lists it; the lookup at the top of the
        // loop makes sure only the first visit creates its association.
        Iterator entityIterator = entities.iterator();
        while (entityIterator.hasNext()) {
            Entity owningEntity = (Entity)entityIterator.next();
            MIRClass owningClass = (MIRClass)mappingIBMtoMIR.get(owningEntity);
            if (owningClass==null)
                continue;

            for (Iterator relationshipIterator = owningEntity.getRelationships().iterator(); relationshipIterator.hasNext();) {
                Relationship relationship = (Relationship)relationshipIterator.next();
                MIRAssociation mirAssociation = (MIRAssociation)mappingIBMtoMIR.get(relationship);
                if (mirAssociation==null) {
                    RelationshipEnd relationshipEndParent = null;
                    RelationshipEnd relationshipEndChild = null;
                    // The first two ends in list order become the tentative parent and child.
                    Iterator relationshipEndIterator = relationship.getRelationshipEnds().iterator();
                    while (relationshipEndIterator.hasNext()) {
                        if (relationshipEndParent==null)
                            relationshipEndParent = (RelationshipEnd)relationshipEndIterator.next();
                        else if (relationshipEndChild==null)
                            relationshipEndChild = (RelationshipEnd)relationshipEndIterator.next();
                    }
                    // A relationship with fewer than two ends is skipped.
                    if (relationshipEndParent==null || relationshipEndChild==null)
                        continue;

                    // The ends are swapped when the first holds a foreign key, when the second
                    // holds an alternate key, or when neither has a key and the first belongs to
                    // the entity being visited. Example: ends [A with a foreign key, B with an
                    // alternate key] become parent B and child A, so afterwards the parent end
                    // carries the candidate key and the child end the foreign key.
                    if ((relationshipEndParent.getKey()!=null && relationshipEndParent.getKey() instanceof ForeignKey) ||
                        (relationshipEndChild.getKey()!=null && relationshipEndChild.getKey() instanceof AlternateKey) ||
                        (relationshipEndParent.getKey()==null && relationshipEndChild.getKey()==null && relationshipEndParent.getEntity()!=null && relationshipEndParent.getEntity()==owningEntity)) {
                        
                        RelationshipEnd tmp = relationshipEndParent;
                        relationshipEndParent = relationshipEndChild;
                        relationshipEndChild = tmp;
                    }

                    ForeignKey fk = null;
                    AlternateKey ck = null;
                    if (relationshipEndParent.getKey()!=null && relationshipEndParent.getKey() instanceof AlternateKey)
                        ck = (AlternateKey)relationshipEndParent.getKey();

                    if (relationshipEndChild.getKey()!=null && relationshipEndChild.getKey() instanceof ForeignKey)
                        fk = (ForeignKey)relationshipEndChild.getKey();

                    // If only one of the two keys is present the relationship is skipped entirely;
                    // with both keys or with neither it is imported.
                    if ((fk!=null && ck==null) ||
                        (fk==null && ck!=null))
                        continue;

                    MIRForeignKey mirFK = null;
                    MIRCandidateKey mirCK = null;
                    if (fk!=null)
                        mirFK = (MIRForeignKey)mappingIBMtoMIR.get(fk);
                    if (ck!=null)
                        mirCK = (MIRCandidateKey)mappingIBMtoMIR.get(ck);

                    // Both ends need an entity, and both entities need a MIR class, or no
                    // association is made.
                    Entity parentEntity = relationshipEndParent.getEntity();
                    Entity childEntity = relationshipEndChild.getEntity();
                    if (parentEntity==null || childEntity==null)
                        continue;

                    MIRClass parentClass = (MIRClass)mappingIBMtoMIR.get(parentEntity);
                    MIRClass childClass = (MIRClass)mappingIBMtoMIR.get(childEntity);
                    if (parentClass!=null && childClass!=null) {
                        mirAssociation = new MIRAssociation();
                        setCommon(mirAssociation, relationship);
                        mappingIBMtoMIR.put(relationship, mirAssociation);
                        // The association is placed in the child class's design package.
                        childClass.getDesignPackage().addModelElement(mirAssociation);
                        // Identifying relationships become aggregations, non-identifying and
                        // non-specific ones do not; any other type leaves the aggregation flag
                        // untouched.
                        if (relationship.getRelationshipType()==RelationshipType.IDENTIFYING_LITERAL)
                            mirAssociation.setAggregation(true);
                        else if (relationship.getRelationshipType()==RelationshipType.NON_IDENTIFYING_LITERAL)
                            mirAssociation.setAggregation(false);
                        else if (relationship.getRelationshipType()==RelationshipType.NON_SPECIFIC_LITERAL)
                            mirAssociation.setAggregation(false);

                        MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
                        setCommon(parentAssociationRole, relationshipEndParent);
                        mappingIBMtoMIR.put(relationshipEndParent, parentAssociationRole);
                        // Role names are crossed over: the parent role takes the child end's verb
                        // phrase and the child role the parent end's.
                        parentAssociationRole.setName(relationshipEndChild.getVerbPhrase());
                        parentAssociationRole.setMultiplicity(convertCardinality(relationshipEndParent.getCardinality()));
                        parentAssociationRole.addAssociation(mirAssociation);
                        parentAssociationRole.addAssociatedClass(parentClass); 
                        // The parent role is the source except in non-specific relationships; the
                        // child role is never the source.
                        if (relationship.getRelationshipType()==RelationshipType.NON_SPECIFIC_LITERAL)
                            parentAssociationRole.setSource(false);
                        else
                            parentAssociationRole.setSource(true);

                        MIRAssociationRole childAssociationRole = new MIRAssociationRole();
                        setCommon(childAssociationRole, relationshipEndChild);
                        mappingIBMtoMIR.put(relationshipEndChild, childAssociationRole);
                        childAssociationRole.setName(relationshipEndParent.getVerbPhrase());
                        childAssociationRole.setMultiplicity(convertCardinality(relationshipEndChild.getCardinality()));
                        childAssociationRole.addAssociation(mirAssociation);
                        childAssociationRole.addAssociatedClass(childClass) ;
                        childAssociationRole.setSource(false);

                        // The foreign key always goes on the child role; it is linked to the
                        // candidate key only when both keys were mapped.
                        if (mirFK!=null) {
                            childAssociationRole.addForeignKey(mirFK);
                            if (mirCK!=null) {
                                mirFK.addCandidateKey(mirCK);

                                Iterator fkIter = fk.getAttributes().iterator();
                                Iterator ckIter = ck.getAttributes().iterator();
                                // Key attributes are paired by position and pairing stops at the
                                // shorter list. Pairs with an unmapped side or equal names are
                                // skipped, so a role name map is made only where the column names
                                // differ. Example: key [ID] with foreign key [CUSTOMER_ID] gives
                                // one map from ID to CUSTOMER_ID; foreign key [ID] gives none.
                                while (fkIter.hasNext() && ckIter.hasNext()) {
                                    Attribute fkAttribute   = (Attribute)fkIter.next();
                                    Attribute ckAttribute   = (Attribute)ckIter.next();
                                    MIRAttribute mirCKAttribute = (MIRAttribute)mappingIBMtoMIR.get(ckAttribute);
                                    MIRAttribute mirFKAttribute = (MIRAttribute)mappingIBMtoMIR.get(fkAttribute);
                                    if (mirCKAttribute == null || mirFKAttribute == null)
                                        continue;
                                    if (mirCKAttribute.getName().compareTo(mirFKAttribute.getName()) == 0)
                                        continue;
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
     * create or retrieve a generalization
     */
    private MIRGeneralization getGeneralization(MIRClass parentClass, Generalization generalization)
        throws MIRException {
        // Generalizations of one supertype are merged by discriminator: an existing generalization
        // on parentClass whose source has the same defining attribute, compared by identity with
        // null matching null, is reused. Two source generalizations with the same supertype and
        // discriminator therefore share one MIR generalization with several subtype roles.
        Attribute genDesc = null;
        if (generalization.getSupertype()!=null)
            genDesc = generalization.getSupertype().getDefiningAttribute();

        MIRGeneralization mirGeneralization = null;
        MIRIterator iter = parentClass.getGeneralizationRoleIterator();
        while (iter.hasNext()) {
            MIRGeneralizationRole role = (MIRGeneralizationRole)iter.next();
            MIRGeneralization tmp = role.getSupertypeOfGeneralization();
            if (tmp==null)
                continue;
            // The source generalization is found through GP, where setCommon recorded it when the
            // MIR generalization was created below.
            Generalization tmpGen = (Generalization)GP.get(tmp);
            Attribute tmpDesc = null;
            if (tmpGen.getSupertype()!=null)
                tmpDesc = tmpGen.getSupertype().getDefiningAttribute();

            if (tmpDesc==genDesc) {
                mirGeneralization = tmp;
                break;
            }
        }
        if (mirGeneralization==null) {
            mirGeneralization = new MIRGeneralization();
            setCommon(mirGeneralization, generalization);
            // parentClass becomes the supertype of the new generalization, which is placed in the
            // supertype's design package.
            MIRBridgeLib.getSupertypeGeneralizationRole(mirGeneralization, parentClass, true);
            parentClass.getDesignPackage().addModelElement(mirGeneralization);
            // The discriminator is set only when the generalization is created; a reused one keeps
            // the discriminator it already has.
            if (genDesc != null) {
                MIRAttribute att = (MIRAttribute)mappingIBMtoMIR.get(genDesc);
                if (att!=null)
                    mirGeneralization.addDiscriminatorAttribute(att);
            }
        }
        // Updated on every call, so each source generalization maps to the shared MIR one, which
        // the diagram edges look up later.
        mappingIBMtoMIR.put(generalization, mirGeneralization);
        return mirGeneralization;
    }

    /**
     * import generalizations
     */
    private void importGeneralizations() throws MIRException  {
        // Runs after importEntity and importAssociations, so classes, keys and primary candidate
        // keys are already mapped.
        Iterator entityIterator = entities.iterator();
        while (entityIterator.hasNext()) {
             Entity entity = (Entity)entityIterator.next();

            for (Iterator generalizationIterator = entity.getGeneralizations().iterator(); generalizationIterator.hasNext();) {
                Generalization generalization = (Generalization)generalizationIterator.next();
                MIRClass subtype = (MIRClass)mappingIBMtoMIR.get(generalization.getSubtype());
                MIRClass supertype = (MIRClass)mappingIBMtoMIR.get(generalization.getSupertype());

                if (subtype!=null && supertype!=null) {
                    MIRGeneralization mirGeneralization = getGeneralization(supertype, generalization);
                    MIRGeneralizationRole subRole = MIRBridgeLib.getSubtypeGeneralizationRole(mirGeneralization, subtype, true);

        
                    // Only the foreign key that the generalization names is linked; it gets the
                    // subtype role and the supertype's primary candidate key.
                    Iterator keyIter = entity.getKeys().iterator();
                    while (keyIter.hasNext()) {
                        Key ldmKey = (Key)keyIter.next();
                        if (ldmKey instanceof ForeignKey && generalization.getForeignKey() == ldmKey) {
                            Object oj = mappingIBMtoMIR.get(ldmKey);
                            if (oj != null && oj instanceof MIRForeignKey) {
                                MIRForeignKey fk = (MIRForeignKey)oj;
                                fk.addGeneralizationRole(subRole);

                                MIRCandidateKey mirPK = supertype.getPrimaryCandidateKey();
                                if (mirPK!=null) {
                                    fk.addCandidateKey(mirPK);

                                    MIRIterator attIter = fk.getAttributeIterator();
                                    MIRIterator pkattIter = mirPK.getAttributeIterator();
                                    // Attributes are paired by position, as in importAssociations,
                                    // and a pair with equal names yields no role name map.
                                    while (attIter.hasNext() && pkattIter.hasNext()) {
                                        MIRAttribute mirAtt = (MIRAttribute)attIter.next();
                                        if (mirAtt!=null) {
                                            MIRAttribute mirPKAtt = (MIRAttribute)pkattIter.next();
                                            if (mirPKAtt!=null) {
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
        }
    }

    /**
     * import a class / entity
     */
    private void importEntity(Entity entity, MIRDesignPackage currentPackage) throws MIRException {
        // The class is mapped before setCommon and before its attributes, so later lookups of this
        // entity find it.
        MIRClass mirClass = new MIRClass();
        mappingIBMtoMIR.put(entity, mirClass);
        setCommon(mirClass, entity);

        mirClass.setCppClassType((byte) 0);
        mirClass.setCppPersistent(true);

        // While the package rejects the class, it is renamed from the source name plus "~" and a
        // counter: a rejected "CUSTOMER" becomes "CUSTOMER~1", then "CUSTOMER~2" if that is
        // rejected too. The new name starts from the source name, not from the label that
        // setCommon may have used.
        int i=1;
        while(!currentPackage.addModelElement(mirClass)) {
            mirClass.setName(new StringBuffer().append(entity.getName()).append("~").append(i++).toString());
        }

        mirClass.addDataPackage(schema);

        // The entity and each attribute are recorded for the later passes that resolve types and
        // link classes.
        entities.add(entity);
        int index=0;
        for (Iterator attributeIterator = entity.getAttributes().iterator(); attributeIterator.hasNext(); ) {
            Attribute attribute = (Attribute)attributeIterator.next();
            MIRAttribute mirAttribute = new MIRAttribute();
            mappingIBMtoMIR.put(attribute, mirAttribute);
            setCommon(mirAttribute, attribute);
            // Positions count from 0 in source order.
            mirAttribute.setPosition((short)index);

            mirAttribute.setInitialValue(attribute.getDefaultValue());
            // Optional is the inverse of the source required flag; no type is set here, as
            // processAttributes adds it after the domains are resolved.
            mirAttribute.setOptional(!attribute.isRequired());

            mirClass.addFeature(mirAttribute);
            attributes.add(attribute);

            index++;
        }

        // Keys are read after all attributes are mapped, so their attributes can be found; a key
        // attribute with no mapping is left out of the key.
        for (Iterator keyIterator = entity.getKeys().iterator(); keyIterator.hasNext();) {
            Key key = (Key)keyIterator.next();
            MIRKey mirKey = null;
            // A primary key becomes a unique candidate key that is also the class's primary key,
            // an alternate key a unique candidate key, an inversion entry a non-unique candidate
            // key, and a foreign key a MIRForeignKey; any other Key subtype is not imported.
            if (key instanceof PrimaryKey) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(true);
                mirClass.addPrimaryCandidateKey(mirCandidateKey);
                mirKey = mirCandidateKey;
            }
            else if (key instanceof AlternateKey) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(true);
                mirKey = mirCandidateKey;
            }
            else if (key instanceof InversionEntry) {
                MIRCandidateKey mirCandidateKey = new MIRCandidateKey();
                mirCandidateKey.setUniqueKey(false);
                mirKey = mirCandidateKey;
            }
            else if (key instanceof ForeignKey) {
                MIRForeignKey mirForeignKey = new MIRForeignKey();
                mirKey = mirForeignKey;
            }
            if (mirKey!=null) {
                setCommon(mirKey, key);
                mappingIBMtoMIR.put(key, mirKey);
                mirClass.addKey(mirKey);

                for (Iterator attributesIter = key.getAttributes().iterator(); attributesIter.hasNext();) {
                    Attribute attribute = (Attribute)attributesIter.next();
                    MIRAttribute mirAttribute = (MIRAttribute)mappingIBMtoMIR.get(attribute);
                    if (mirAttribute!=null) {
                        mirKey.addAttribute(mirAttribute);
                    }
                }
            }
        }

        // Each entity constraint becomes a business rule attached to the class, with its
        // expression as the rule value; OCL, English and XML constraints share one rule type code
        // and every other language gets another.
        for (Iterator constraintIterator = entity.getConstraints().iterator(); constraintIterator.hasNext();) {
            EntityConstraint constraint = (EntityConstraint)constraintIterator.next();
            MIRBusinessRule mirBusinessRule = new MIRBusinessRule();

            if (constraint.getLanguageType().equals(LanguageType.OCL_LITERAL)) {
                mirBusinessRule.setType((byte) 4);
            }
            else if (constraint.getLanguageType().equals(LanguageType.ENGLISH_LITERAL)) {
                mirBusinessRule.setType((byte) 4);
            }
            else if (constraint.getLanguageType().equals(LanguageType.XML_LITERAL)) {
                mirBusinessRule.setType((byte) 4);
            }
            else {
                mirBusinessRule.setType((byte) 3);
            }

            setCommon(mirBusinessRule, constraint);
            mirBusinessRule.setValue(constraint.getExpression());

            model.addBusinessRule(mirBusinessRule);

            mirClass.addAssociatedBusinessRule(mirBusinessRule);
        }
    }

    /**
     * Converts a cardinality to multiplicity text; any value not listed falls back to "0..*", the
     * same as zero to many.
     */
    private String convertCardinality(CardinalityType value) {
        if (value.equals(CardinalityType.ONE_LITERAL))
            return "1";
        else if (value.equals(CardinalityType.ONE_TO_MANY_LITERAL))
            return "1..*";
        else if (value.equals(CardinalityType.ZERO_TO_MANY_LITERAL))
            return "0..*";
        else if (value.equals(CardinalityType.ZERO_TO_ONE_LITERAL))
            return "0..1";
        else
            return "0..*";
    }

    /**
     * Only the source offset of the bend point is used, scaled and added to the source
     * projection's stored centre. Example: a source offset that scales to 12 with a projection X
     * of 100 gives x 112. The projection must not be null.
     */
    private MIRBridgeLib.Point2D convertBendPoint(RelativeBendpoint rbp, MIRProjection proj) {
        return new MIRBridgeLib.Point2D(scaleX(rbp.getSourceX()) + proj.getX(), 
                                        scaleY(rbp.getSourceY()) + proj.getY());
    }

    /**
     * Resolves a proxy by looking up its URI fragment in each loaded resource, taking the first
     * match; the result is a class only if that object was mapped during this import.
     */
    private MIRClass retrieveClass(URI uri) {
        EList el = resourceSet.getResources();
        Iterator iter = el.iterator();
        EObject element = null;
        while (iter.hasNext()) {
            Resource res = (Resource)iter.next();
            if (res==null)
                continue;
            element = res.getEObject(uri.fragment());
            if (element!=null)
                break;
        }

        if (element==null)
            return null;
        MIRClass c = (MIRClass)mappingIBMtoMIR.get(element);
        return c;
    }

    /**
     * Nodes are handled before edges because edges look up their end nodes' projections and notes
     * through mappingIBMtoMIR.
     */
    private MIRClassDiagram importDiagram(DataDiagram diagram) {
        MIRClassDiagram mirDiagram = new MIRClassDiagram();
        mirDiagram.setName(diagram.getName());
        Iterator childrenIter = diagram.getChildren().iterator();


        while (childrenIter.hasNext()) {
            Node node = (Node)childrenIter.next();
            EObject element = node.getElement();
            // A proxy element points into another resource and is resolved through retrieveClass
            // before being drawn.
            if (element!=null && element.eIsProxy()) {
                URI uri = EcoreUtil.getURI(element);
                MIRClass c = retrieveClass(uri);
                if (c!=null)
                    importDiagramNode(node, mirDiagram, c);
            } 
            if (element!=null && element instanceof Entity) {
                MIRClass c = (MIRClass)mappingIBMtoMIR.get(element);
                if (c!=null)
                    importDiagramNode(node, mirDiagram, c);
            }
            else if (node.getType().compareTo("Note") == 0) {
                importDiagramNote(node);
            }
        }
    
        // Generalization and relationship edges are drawn only when their MIR counterpart exists;
        // "line" and "NoteAttachment" edges instead attach a copy of a note to the model object of
        // the target node.
        Iterator edgeIter = diagram.getEdges().iterator();
        while (edgeIter.hasNext()) {
            Edge edge = (Edge)edgeIter.next();
            EObject element = edge.getElement();
            if (element!=null && element instanceof Generalization) {
                MIRGeneralization g = (MIRGeneralization)mappingIBMtoMIR.get(element);
                if (g!=null)
                    importDiagramEdge(edge, mirDiagram, g);
            } 
            else if (element!=null && element instanceof Relationship) {
                MIRAssociation a = (MIRAssociation)mappingIBMtoMIR.get(element);
                if (a!=null)
                    importDiagramEdge(edge, mirDiagram, a);
            }
            else if (edge.getType().compareTo("line") == 0 || 
                edge.getType().compareTo("NoteAttachment") == 0) {
                View source = edge.getSource();
                View target = edge.getTarget();
                if (source != null && target != null && 
                    source instanceof Node && target instanceof Node) {
                    // Note nodes map to MIRNote and entity nodes to MIRProjection, so the element
                    // type checks guard the casts that follow.
                    MIRObject s = (MIRObject)mappingIBMtoMIR.get(source);
                    MIRObject t = (MIRObject)mappingIBMtoMIR.get(target);
                    // attach a note to the model object shown by the target projection
                    if (s != null && s.getElementType() == 1 &&
                        t != null && t.getElementType() == 62) {
                        MIRModelObject mo = ((MIRProjection)t).getSubjectModelObject();
                        MIRNote n = (MIRNote)s;
                        // Each attachment gets its own copy, so a note linked to two objects
                        // yields two MIRNote objects.
                        MIRNote newNote = new MIRNote(n);
                        mo.addNote(newNote);
                    }
                }
            }
        }
    
        return mirDiagram;
    }

    /**
     * The note text is the description of the node's ShapeStyle; if there are several, the last
     * one wins.
     */
    private void importDiagramNote(Node node) {
        MIRNote note = new MIRNote();
        mappingIBMtoMIR.put(node, note);

        Iterator styleIter = node.getStyles().iterator();
        while(styleIter.hasNext()) {
            Style s = (Style)styleIter.next();
            if (s instanceof ShapeStyle) {
                ShapeStyle ss = (ShapeStyle)s;
                note.setValue(ss.getDescription());
            }
        }
    }

    /**
     * The node is mapped to its projection so edges can later find it as their source.
     */
    private void importDiagramNode(Node node, MIRClassDiagram mirDiagram, MIRModelElement me) {
        mirDiagram.addModelElement(me);
        MIRProjection p = new MIRProjection();
        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);
        mappingIBMtoMIR.put(node, p);

        LayoutConstraint lc = node.getLayoutConstraint();
        if (lc!=null && lc instanceof Bounds) {
            Bounds b = (Bounds)lc;

            int width = b.getWidth();
            // A width or height of -1 means no size is stored, and PhysicalModelImport computes
            // one from the node.
            if (width== -1)
                width =  PhysicalModelImport.importDiagramNodeWidth(node);
            // Scaled sizes are rounded down to even so that half the size is exact; X and Y are
            // stored as the centre, top-left plus half size. Example: scaled x 40 and scaled width
            // 101 give width 100 and x 90.
            width = scaleX(width)/2*2;
            p.setWidth(width);

            int height = b.getHeight();
            if (height== -1)
                height = PhysicalModelImport.importDiagramNodeHeight(node);
            height = scaleY(height)/2*2;
            p.setHeight(height);

            p.setX(scaleX(b.getX()) + width/2);
            p.setY(scaleY(b.getY()) + height/2);
        }

        // The checks are not exclusive, so one style object implementing several style kinds sets
        // each matching group of properties.
        Iterator styleIter = node.getStyles().iterator();
        while(styleIter.hasNext()) {
            Style s = (Style)styleIter.next();
            if (s instanceof FontStyle) {
                FontStyle fs = (FontStyle)s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if (s instanceof FillStyle) {
                FillStyle fs = (FillStyle)s;
                p.setBackgroundColor(fs.getFillColor());
            }
            if (s instanceof LineStyle) {
                LineStyle ls = (LineStyle)s;
                p.setLineColor(ls.getLineColor());
            }
        }
    }

    private void importDiagramEdge(Edge edge, MIRClassDiagram mirDiagram, MIRModelElement me) {
        mirDiagram.addModelElement(me);
        MIRPresentationElement p = null;
        MIRRelationshipProjection fkProj = null;
        MIRRelationshipProjection ckProj = null;

        // 16: generalization, 17: association
        if (me.getElementType() == 16) {
            // Several source generalizations can map to one merged MIR generalization, so a
            // projection already in this diagram is reused and a new one is made only when none
            // exists.
            p = (MIRProjection)MIRBridgeLib.getPresentationElement(me, mirDiagram);
            if (p == null)
                p = new MIRProjection();

        } else if (me.getElementType() == 17) {
            // An association gets its own relationship projection plus one projection per role;
            // the roles are looked up from the ends returned by getParentEnd and getChildEnd.
            p = new MIRRelationshipProjection();
            Relationship rel = (Relationship)edge.getElement();
            RelationshipEnd ckEnd = rel.getParentEnd();
            RelationshipEnd fkEnd = rel.getChildEnd();

            MIRAssociationRole ckRole = 
                (MIRAssociationRole)mappingIBMtoMIR.get(ckEnd);
            MIRAssociationRole fkRole = 
                (MIRAssociationRole)mappingIBMtoMIR.get(fkEnd);

            ckProj = new MIRRelationshipProjection();
            ckProj.addSubjectModelObject(ckRole);
            fkProj = new MIRRelationshipProjection();
            fkProj.addSubjectModelObject(fkRole);
            mirDiagram.addPresentationElement(ckProj);
            mirDiagram.addPresentationElement(fkProj);
        }

        mirDiagram.addPresentationElement(p);
        p.addSubjectModelObject(me);
        // Edges take only font and line styles; fill styles are not read.
        Iterator styleIter = edge.getStyles().iterator();
        while(styleIter.hasNext()) {
            Style s = (Style)styleIter.next();
            if (s instanceof FontStyle) {
                FontStyle fs = (FontStyle)s;
                p.setFontColor(fs.getFontColor());
                p.setFontSize(fs.getFontHeight());
                p.setFontName(fs.getFontName());
                p.setBold(fs.isBold());
                p.setItalic(fs.isItalic());
                p.setStrike(fs.isStrikeThrough());
                p.setUnderline(fs.isUnderline());
            }
            if (s instanceof LineStyle) {
                LineStyle ls = (LineStyle)s;
                p.setLineColor(ls.getLineColor());
            }
        }

        // Every bend point is offset from the source node's projection, so the source node must
        // have been imported by importDiagramNode.
        Node sourceNode = (Node)edge.getSource();
        MIRProjection sourceProjection = (MIRProjection)mappingIBMtoMIR.get(sourceNode);

        // Role lines and the label position are computed only for associations; generalizations
        // are handled after this block.
        RelativeBendpoints bendpoints = (RelativeBendpoints)edge.getBendpoints();
        if (bendpoints!=null && me.getElementType() == 17) {
            List list = bendpoints.getPoints();
            ArrayList ckList = new ArrayList();
            ArrayList fkList = new ArrayList();
            MIRBridgeLib.Point2D mirPointMiddle = null;
            // Each role line starts at a middle point and runs out to one end. Example: points
            // (0,0) and (100,40) give middle (50,20), the candidate key line
            // (50,20),(50,20),(100,40) and the foreign key line (50,20),(50,20),(0,0).
            if (list.size()== 2) {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint0.x + mirPoint1.x)/2, (mirPoint0.y + mirPoint1.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                fkList.add(mirPointMiddle);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint0);
            }
            else if (list.size()== 3) {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);

                mirPointMiddle = mirPoint1;
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint1);
                ckList.add(mirPoint2);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if (list.size()== 4) {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);

                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint1.x + mirPoint2.x)/2, (mirPoint1.y + mirPoint2.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint2);
                ckList.add(mirPoint3);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if (list.size()== 5 && edge.getSource() == edge.getTarget()) {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                RelativeBendpoint point4 = (RelativeBendpoint)list.get(4);

                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x)/2, (mirPoint2.y + mirPoint3.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if (list.size()>= 5) {
                RelativeBendpoint point0 = (RelativeBendpoint)list.get(0);
                RelativeBendpoint point1 = (RelativeBendpoint)list.get(1);
                RelativeBendpoint point2 = (RelativeBendpoint)list.get(2);
                RelativeBendpoint point3 = (RelativeBendpoint)list.get(3);
                RelativeBendpoint point4 = (RelativeBendpoint)list.get(list.size()-1);

                MIRBridgeLib.Point2D mirPoint0 = convertBendPoint(point0, sourceProjection);
                MIRBridgeLib.Point2D mirPoint1 = convertBendPoint(point1, sourceProjection);
                MIRBridgeLib.Point2D mirPoint2 = convertBendPoint(point2, sourceProjection);
                MIRBridgeLib.Point2D mirPoint3 = convertBendPoint(point3, sourceProjection);
                MIRBridgeLib.Point2D mirPoint4 = convertBendPoint(point4, sourceProjection);

                mirPointMiddle = new MIRBridgeLib.Point2D((mirPoint2.x + mirPoint3.x)/2, (mirPoint2.y + mirPoint3.y)/2);
                ckList.add(mirPointMiddle);
                ckList.add(mirPoint3);
                ckList.add(mirPoint4);
                fkList.add(mirPointMiddle);
                fkList.add(mirPoint2);
                fkList.add(mirPoint1);
                fkList.add(mirPoint0);
            }
            else if (list.size()<2) {
            }
            // With fewer than two points both lists are empty and the middle stays null, so the
            // association projection keeps no position.
            ckProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(ckList));
            fkProj.setLinePoints(MIRBridgeLib.encodeMIRLinePoints(fkList));
            if (mirPointMiddle != null) {
                p.setX(mirPointMiddle.x);
                p.setY(mirPointMiddle.y);
            }
        }

        // A generalization projection is placed at the second to last bend point; with three
        // points that is the point at index 1.
        if (bendpoints!=null && me.getElementType() == 16) {
            List list = bendpoints.getPoints();
            if (list.size()>=2) {
                RelativeBendpoint point = (RelativeBendpoint)list.get(list.size()-2);
                MIRBridgeLib.Point2D mirPoint = convertBendPoint(point, sourceProjection);
                p.setX(mirPoint.x);
                p.setY(mirPoint.y);
            }
        }
    }

    /**
     * Diagrams are found inside the contents of each package's EAnnotations; a package with no MIR
     * counterpart returns before its children are visited.
     */
    private void importDiagrams(com.ibm.db.models.logical.Package rdaPackage) throws MIRException {
        MIRDesignPackage mirPackage = (MIRDesignPackage)mappingIBMtoMIR.get(rdaPackage);
        if (mirPackage==null)
            return;

        EList annotationList = rdaPackage.getEAnnotations();
        Iterator iterAnno = annotationList.iterator();
        while (iterAnno.hasNext()) {
            EObject oAnno = (EObject)iterAnno.next();
            if (oAnno!=null && oAnno instanceof EAnnotation) {
                EAnnotation annotation = (EAnnotation)oAnno;
                List list = annotation.getContents();
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    EObject o = (EObject)iter.next();
                    if (o instanceof DataDiagram) {
                        DataDiagram diagram = (DataDiagram)o;
                        MBC_RDA.STS_IMPORTING_DIAGRAM.log(logger, diagram.getName());
                        MIRClassDiagram mirDiagram = importDiagram(diagram);
                        mirPackage.addDiagram(mirDiagram);
                    }
                }
            }
        }

        Iterator packIter = rdaPackage.getChildren().iterator();
        while (packIter.hasNext()) {
            com.ibm.db.models.logical.Package childPackage = (com.ibm.db.models.logical.Package)packIter.next();
            importDiagrams(childPackage);
        }
    }

    /**
     * import a logical data model file
     */
    public MIRModel importLogicalModel(String filePath) throws Exception {

        // Registers the logical, data notation and notation packages so the XMI loader can build
        // their objects; this must happen before the load.
        LogicalDataModelPackageImpl.init();
        DatanotationPackageImpl.init();
        NotationPackageImpl.init();

        URI fileURI = URI.createFileURI(new File(filePath).getAbsolutePath());
        XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
        Resource resource = resourceFactory.createResource(fileURI);

        // A fresh resource set per import holds the loaded resource, and retrieveClass searches it
        // to resolve proxies.
        resourceSet = new ResourceSetImpl();

        try {
            MBC_RDA.STS_LOADING_FILE.log(this.logger, filePath);

            Map options = new HashMap();
            // RECORD_UNKNOWN_FEATURE makes the loader record content it cannot match to the
            // registered packages.
            options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
            resource.load(options);

            resourceSet.getResources().add(resource);
        }
        catch (IOException ioe) {
            MBC_RDA.ERR_EXCEPTION_OPENING_LDM_FILE.log(this.logger, filePath);
            throw(ioe);
        }

        // The model is named after the file, e.g. "sales.ldm" gives name "sales" and physical name
        // "SALES".
        String name = new File(filePath).getName().replaceFirst(".ldm", "");
        model = new MIRModel();
        model.setName(name);
        model.setPhysicalName(name.toUpperCase());
        model.setDesignLevel((byte) 1);

        // One catalog with system type "<Logical>" holding one schema sits under the model, and
        // importEntity attaches every class to that schema.
        MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
        catalog.setSystemType("<Logical>");
        model.addChildPackage(catalog);
            
        schema = new MIRDatabaseSchema();
        catalog.addChildPackage(schema);

        EList content = resource.getContents();
        com.ibm.db.models.logical.Package rootPackage = null;
        // Only the first root object is imported and it must be a Package; an empty resource
        // yields a model with the catalog and schema but no packages.
        if (content.size()>=1)
            rootPackage = (com.ibm.db.models.logical.Package)content.get(0);

        if (rootPackage != null)
            importPackage(rootPackage, model);

        // Domains are resolved before attributes because attribute types may name domains;
        // associations and generalizations need every class and key mapped, and diagrams need the
        // classes, associations and generalizations they draw.
        MBC_RDA.STS_PROCESSING_DOMAINS.log(this.logger);
        processDomains();
        processAttributes();

        MBC_RDA.STS_PROCESSING_RELATIONSHIPS.log(this.logger);
        importAssociations();

        MBC_RDA.STS_PROCESSING_GENERALIZATIONS.log(this.logger);
        importGeneralizations();

        // import diagrams
        if (rootPackage != null)
            importDiagrams(rootPackage);

        // Records the file's format, resource type and path as the model's metadata origin.
        MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();
        metadataOrigin.setFormatName("LDM");
        metadataOrigin.setFormatVersion("");
        metadataOrigin.setResourceType("ERA");
        metadataOrigin.setSource(filePath);
        model.addMetadataOrigin(metadataOrigin);

        MBC_RDA.STS_PROCESSING_DATATYPES.log(logger);
        return model;
    }

    /**
     * Has no body, so running the class as a program does nothing.
     */
    public static void main(String[] args) {
    }
}
