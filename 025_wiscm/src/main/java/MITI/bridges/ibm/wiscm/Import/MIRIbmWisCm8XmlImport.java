/*
 * Reads an XMI file of ASCL metadata objects through EMF and builds a MIRModel from it. run loads
 * the resource, then processMdsObjects walks the top-level contents: data stores found directly or
 * hosted by a HostSystem are mapped, with databases becoming a catalog plus design package
 * (schemas and nested sub-schemas inside) and data files becoming record file schemas. Data
 * collections become classes or SQL view entities with attributes, types, indexes and candidate
 * keys. The mdsToMirObjects map links source objects to created MIR objects so later steps can
 * find them. Foreign keys are queued and only built after every store is done, since they need
 * classes and candidate keys that may be created later.
 */
package MITI.bridges.ibm.wiscm.Import;

import ASCLBI.impl.ASCLBIPackageImpl;

import ASCLModel.Alias;
import ASCLModel.CandidateKey;
import ASCLModel.DataCollection;
import ASCLModel.DataField;
import ASCLModel.DataFile;
import ASCLModel.DataGroup;
import ASCLModel.DataItemBase;
import ASCLModel.DataItemDef;
import ASCLModel.DataSchema;
import ASCLModel.DataStore;
import ASCLModel.DataValues;
import ASCLModel.Database;
import ASCLModel.ForeignKey;
import ASCLModel.HostSystem;
import ASCLModel.Index;
import ASCLModel.IndexMember;
import ASCLModel.Key;
import ASCLModel.KeyComponent;
import ASCLModel.MainObject;
import ASCLModel.ParamUsageEnum;
import ASCLModel.ParameterDef;
import ASCLModel.StoredProcedure;
import ASCLModel.TypeCodeEnum;
import ASCLModel.ValueList;
import ASCLModel.ValueRange;
import ASCLModel.ValueRule;
import ASCLModel.impl.ASCLModelPackageImpl;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.messages.MIRIbmWisCm8Xml.MBC_IBMCM;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArgumentType;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;

import com.ascential.xmeta.emf.util.ECoreUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * State lives in instance fields for one run; initializeEnvironment creates the map and the
 * foreign-key list fresh, and run sets the model and resource before any processing method is
 * called.
 */
public class MIRIbmWisCm8XmlImport extends JavaBridge implements ModelImport
{
    /**
     * Placeholder given by makeNameNonEmpty to design packages whose source name is null or empty.
     */
    public static final String NO_NAME = "<no name>";
    private MIRModel model;
    private Resource mdsResource;

    /**
     * Cache of base types keyed by MIR data type name, filled by getBaseType so each name is
     * created and added to the model once.
     */
    private HashMap baseTypes = new HashMap();
    /**
     * Maps source objects (DataItemDefs, table collections, table fields and candidate keys) to
     * their MIR counterparts; view entities and view attributes are never stored, so lookups for
     * them return null.
     */
    private HashMap mdsToMirObjects;
    /**
     * Foreign keys seen while processing collections, built only at the end of processMdsObjects.
     */
    private ArrayList postponedForeignKeys;

    /**
     * Must run before the XMI is loaded so the EMF packages for the ASCL model are registered and
     * the file's objects can be resolved.
     */
    private void initializeEnvironment()
    {
        ECoreUtils.initializeXMetaRuntime();
        ASCLModelPackageImpl.init();
        try {
            // The Class.forName probe decides whether the optional BI package is on the classpath;
            // if it is missing, the exception is swallowed and only the core packages are
            // registered.
            Class.forName("ASCLBI.OLAPModel"); // ASCLBI classes available?
            ASCLBIPackageImpl.init();
        } catch (ClassNotFoundException e) {
            // ASCLBI not available, do not initialize
        }
        mdsToMirObjects = new HashMap();
        postponedForeignKeys = new ArrayList();
    }

    /**
     * Joins short and long descriptions with a newline into the comment, e.g. "Orders" and "All
     * orders" give "Orders\nAll orders", a null short with long "x" gives "x", and an empty long
     * leaves the short one as is (possibly null).
     */
    private void processDescriptions(MainObject mdsObject, MIRModelObject mirObject)
    {
        String description = mdsObject.getShortDescription();
        String longDescription = mdsObject.getLongDescription();
        if (longDescription != null && longDescription.length() > 0) {
            if (description != null && description.length() > 0) {
                description = description + "\n";
            } else {
                description = "";
            }
            description = description + longDescription;
        }
        mirObject.setComment(description);

        // Aliases are handled here so every caller of processDescriptions also gets synonyms.
        processAliases(mdsObject, mirObject);
    }

    /**
     * Each Alias becomes a MIRSynonym; since processDescriptions is called on the alias, aliases
     * of an alias become synonyms of that synonym.
     */
    private void processAliases(MainObject mdsObject, MIRModelObject mirObject)
    {
        Iterator it = mdsObject.getHas_Alias().iterator();
        while (it.hasNext()) {
            Alias alias = (Alias)it.next();
            MIRSynonym synonym = new MIRSynonym();
            synonym.setName(alias.getName());
            processDescriptions(alias, synonym);
            mirObject.addSynonym(synonym);
        }
    }

    private void makeNameNonEmpty(MIRElement object)
    {
        if (object.getName() == null || object.getName().length() == 0) {
            object.setName(NO_NAME);
        }
    }
    
    /**
     * Turns optional numeric attributes (lengths, scales, sequences) into plain ints, with null
     * read as 0.
     */
    private int getIntValue(Integer i)
    {
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }

    /**
     * Creates one MIRDatabaseSchema in the catalog and a design package with the same prefixed
     * name, then maps the schema's collections and stored procedures into both.
     */
    private void processSchema(DataSchema ds,
                               MIRDatabaseCatalog catalog,
            MIRDesignPackage designPackage, String namePrefix)
    {
        /* namePrefix is in the form "Database\", "Database\SubSchema\", etc.
        * This is for preventing the potential problem of two schemas in two different databases
        * with the same name getting mapped to the same object in the MIRDatabaseCatalog. */
        MIRDatabaseSchema schema = new MIRDatabaseSchema();
        schema.setName(namePrefix + ds.getName());
        schema.setDesignLevel((byte)2);
        // When the add is refused, the original name is kept as physical name and a name made
        // unique against the catalog's existing children is used for a second add; the same
        // pattern recurs for every package, element, feature and procedure below.
        if (!catalog.addChildPackage(schema)) {
            schema.setPhysicalName(schema.getName());
            String name = MIRObject.getUniqueName(schema.getName(),
                    catalog.getChildPackageIterator(), "", "");
            schema.setName(name);
            catalog.addChildPackage(schema);
        }

        MIRDesignPackage schemaDesignPackage = new MIRDesignPackage();
        schemaDesignPackage.setName(namePrefix + ds.getName());
        // Only takes effect when the prefix and the schema name are both empty.
        makeNameNonEmpty(schemaDesignPackage);
        if (!designPackage.addChildPackage(schemaDesignPackage)) {
            schemaDesignPackage.setPhysicalName(schemaDesignPackage.getName());
            String name = MIRObject.getUniqueName(schemaDesignPackage.getName(),
                    designPackage.getChildPackageIterator(), "", "");
            schemaDesignPackage.setName(name);
            designPackage.addChildPackage(schemaDesignPackage);
        }

        // Only DataCollection and StoredProcedure groups are mapped; other data group kinds are
        // skipped.
        EList dataGroups = ds.getContains_DataGroup();
        Iterator it = dataGroups.iterator();
        while (it.hasNext()) {
            DataGroup dataGroup = (DataGroup)it.next();
            if (dataGroup instanceof DataCollection) {
                processDataCollection((DataCollection)dataGroup, schema, schemaDesignPackage);
            } else if (dataGroup instanceof StoredProcedure) {
                processStoredProcedure((StoredProcedure)dataGroup, schema, schemaDesignPackage);
            }
        }
    }

    /**
     * Returns the cached base type for the name, or creates one with name, data type and physical
     * name all set to it and adds it to the model.
     */
    private MIRBaseType getBaseType(String typeName)
    {
        MIRBaseType baseType = (MIRBaseType)baseTypes.get(typeName);
        if (baseType == null) {
            baseType = new MIRBaseType();
            baseType.setName(typeName);
            baseType.setDataType(typeName);
            baseType.setPhysicalName(typeName);
            model.addType(baseType);
            baseTypes.put(typeName, baseType);
        }
        return baseType;
    }

    /**
     * Resolves the MIR type of a field, def or parameter-like item. A DataItemDef's type is
     * cached, so all fields based on it share one type. An item with no based-on def gets its own
     * derived type that derives from the base type of its data type. A DataField based on a def
     * returns the def's type directly. A def based on another def gets its own user-defined type
     * derived from the base def's type. "undefined" always maps to the shared base type.
     */
    private MIRConcreteType getDerivedType(DataItemBase dataItem)
    {
        TypeCodeEnum type = dataItem.getTypeCode();
        String mirTypeName = DataTypeConverter.getMirType(dataItem);
        if (mirTypeName.equals("undefined")) {
            return getBaseType(mirTypeName);
        }

        // Start with the end of the hierarchy, DataItemDefs without base types
        MIRConcreteType mirType = null;
        // Cache check first, so a def reached again through another field, or through a chain of
        // defs, is not duplicated.
        if (dataItem instanceof DataItemDef) {
            mirType = (MIRDerivedType)mdsToMirObjects.get(dataItem);
            if (mirType != null) {
                return mirType;
            }
        }

        // A new type is built for anything except a DataField that has a based-on def; such a
        // field falls through with mirType still null and takes the def's type below.
        if (!(dataItem instanceof DataField) || ((DataField)dataItem).getBasedOn_DataItemDef() == null) {
            mirType = new MIRDerivedType();
            String nativeTypeName = dataItem.getNativeType();
            // An empty native type falls back to the type code's name, e.g. a field without a
            // native type and code DECIMAL is named after DECIMAL.
            if (nativeTypeName == null || nativeTypeName.length() == 0) {
                nativeTypeName = type.getName();
            }
            mirType.setName(nativeTypeName);
            mirType.setDataType(mirTypeName);
            mirType.setLength(getIntValue(dataItem.getMaximumLength()));
            mirType.setScale(getIntValue(dataItem.getFractionDigits()));

            model.addType(mirType);

            // If we encounter a DataField with based-on dataitemdef we will create a
            // different derived type.. i.e. one, referring to the first one as
            // its base type, with DataField's overrides.
            if (dataItem instanceof DataItemDef) {
                mdsToMirObjects.put(dataItem, mirType);
            }

            // Process Validated-By values, that could be either value range, value list, or not
            // enforced...
            // User defined types can not be specified by the wIS ibm xm 8 xml file, so we will
            // always consider this a "physical" type?
            DataValues values = dataItem.getValidatedBy_DataValues();
            // A ValueRange sets lower and upper bounds, and a ValueList becomes enumerated type
            // values; any other kind of validation leaves the type without either.
            if (values != null) {
                if (values instanceof ValueRange) {
                    ValueRange valueRange = (ValueRange)values;
                    ((MIRDerivedType)mirType).setLowerBound(valueRange.getMinimumValue());
                    ((MIRDerivedType)mirType).setUpperBound(valueRange.getMaximumValue());
                } else if (values instanceof ValueList) {
                    ValueList valueList = (ValueList)values;
                    EList list = valueList.getContains_DataValues();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        DataValues value = (DataValues)it.next();
                        // Only ValueRule entries are turned into type values: rule code as value,
                        // rule type as stereotype, sequence as position (null gives 0).
                        if (value instanceof ValueRule ) {
                            ValueRule valueRule = (ValueRule)value;
                            MIRTypeValue mirValue = new MIRTypeValue();
                            mirValue.setName(value.getName());
                            mirValue.setValue(valueRule.getRuleCode());
                            mirValue.setStereotype(valueRule.getRuleType());
                            mirValue.setPosition((short)getIntValue(valueRule.getSequence()));
                            processDescriptions(value, mirValue);
                            ((MIRDerivedType)mirType).addTypeValue(mirValue);
                        }
                    }
                }
            }
        }

        // Now the base types (well, MDS data item defs)
        DataItemDef def = dataItem.getBasedOn_DataItemDef();
        // The recursive call resolves the def before this item is linked to it, so the base type
        // exists and is cached first.
        if (def != null) {
            MIRConcreteType baseType = getDerivedType(def);
            if (mirType != null) {
                // A data field or data item def based on...
                ((MIRDerivedType)mirType).setUserDefined(true);
                ((MIRDerivedType)mirType).setInitialValue(dataItem.getDefaultValue());
                processDescriptions(def, mirType);
                ((MIRDerivedType)mirType).addDerivedFromConcreteType(baseType);
            } else {
                // A data item def is processed without further details,
                // just return the base class...?
                mirType = baseType;
            }
        } else {
            // A data field or data item def is derived from MDS base type
            // There is no need for the check whether the same base type had already
            // been created since MiR model does not allow for creation of multiple
            // types with the same name.
            ((MIRDerivedType)mirType).addDerivedFromConcreteType(getBaseType(mirType.getDataType()));
        }
        return mirType;
    }

    /**
     * Maps a collection to an SQL view entity when isView is true, otherwise to a class registered
     * in mdsToMirObjects, adds it to both the design package and the schema's data package, then
     * maps its fields and, for tables only, indexes and keys.
     */
    private void processDataCollection(DataCollection dc,
                        MIRDataPackage schema, MIRDesignPackage designPackage)
    {
        MIRClassifier classifier = null;
        // Boolean.TRUE.equals treats a null isView as false, so such collections become tables.
        if (Boolean.TRUE.equals(dc.getIsView())) {
            classifier = new MIRSQLViewEntity();
            ((MIRSQLViewEntity)classifier).setViewStatement(dc.getViewExpression());
            ((MIRSQLViewEntity)classifier).setViewStatementType((byte)0);
        } else {
            classifier = new MIRClass();
            // Registered so createCandidateKey and processForeignKey can find the owning class
            // from the source collection.
            mdsToMirObjects.put(dc, classifier);
        }
        classifier.setName(dc.getName());
        processDescriptions(dc, classifier);
        classifier.setDesignLevel((byte)2);
        classifier.setStereotype(dc.getSubtype());
        if (!designPackage.addModelElement(classifier)) {
            classifier.setPhysicalName(classifier.getName());
            String name = MIRObject.getUniqueName(classifier.getName(),
                                                  designPackage.getModelElementIterator(), "", "");
            classifier.setName(name);
            designPackage.addModelElement(classifier);
        }
        schema.addModelObject(classifier);

        EList dataFields = dc.getContains_DataField();
        Iterator it = dataFields.iterator();
        while (it.hasNext()) {
            DataField df = (DataField)it.next();
            MIRStructuralFeature feature = null;
            if (Boolean.TRUE.equals(dc.getIsView())) {
                feature = new MIRSQLViewAttribute();
            } else {
                feature = new MIRAttribute();
                // Only table attributes are registered, which is what index and key lookups rely
                // on.
                mdsToMirObjects.put(df, feature);
            }
            feature.setName(df.getName());
            // The sequence becomes the attribute position, with a missing sequence giving 0.
            feature.setPosition((short)getIntValue(df.getSequence()));
            processDescriptions(df, (MIRModelObject)feature);
            feature.setDesignLevel((byte)2);
            MIRType mirType = getDerivedType(df);
            feature.addType(mirType); // assuming that in case of DataField there is only one type
            if (df.getOf_DataItemDef() == null) {
                // Initial values are set only if there is no derivation from DataItemDefs
                feature.setInitialValue(df.getDefaultValue());
            }
            // A null isNullable is treated as not optional.
            feature.setOptional(Boolean.TRUE.equals(df.getIsNullable()));
            // Feature names are made unique within the classifier, keeping the source name as
            // physical name.
            if (!classifier.addFeature(feature)) {
                feature.setPhysicalName(feature.getName());
                String name = MIRObject.getUniqueName(feature.getName(),
                                                      classifier.getFeatureIterator(), "", "");
                feature.setName(name);
                classifier.addFeature(feature);
            }
        }

        // Indexes and keys only for tables (MIRClass), not for views
        if (classifier.isInstanceOf((short)13)) {
            MIRClass mirClass = (MIRClass)classifier;
            it = dc.getHas_Index().iterator();
            while (it.hasNext()) {
                Index mdsIndex = (Index)it.next();
                // Indexes are built after all fields are registered, so their member lookups can
                // succeed.
                MIRIndex mirIndex = createIndex(mdsIndex);
                mirClass.addIndex(mirIndex);
            }

            it = dc.getHas_Key().iterator();
            while (it.hasNext()) {
                Key mdsKey = (Key)it.next();
                // Candidate keys are created at once; foreign keys wait because the candidate key
                // they reference may belong to a collection not yet processed.
                if (mdsKey instanceof CandidateKey) {
                    MIRCandidateKey mirKey = createCandidateKey((CandidateKey)mdsKey);
                    mirClass.addKey(mirKey);
                } else if (mdsKey instanceof ForeignKey) {
                    // Save the foreign key away and process it later
                    postponedForeignKeys.add(mdsKey);
                } else {
                    // A key of any other kind is logged as a warning and otherwise ignored.
                    MBC_IBMCM.WRN_UNKNOWN_KEY_TYPE.log(mdsKey.toString());
                }
            }
        }
    }

    /**
     * Builds an index whose members follow the source sequence; a member whose field has no
     * registered attribute is still added, just without an attribute.
     */
    private MIRIndex createIndex(Index mdsIndex)
    {
        MIRIndex mirIndex = new MIRIndex();
        mirIndex.setName(mdsIndex.getName());
        processDescriptions(mdsIndex, mirIndex);
        mirIndex.setDesignLevel((byte)2);
        // Unique is only set when the source says true; null or false leave the default.
        if (Boolean.TRUE.equals(mdsIndex.getIsUnique())) {
            mirIndex.setUnique(true);
        }
        Iterator it = mdsIndex.getHas_IndexMember().iterator();
        while (it.hasNext()) {
            IndexMember mdsMember = (IndexMember)it.next();
            MIRIndexMember mirMember = new MIRIndexMember();
            mirMember.setDesignLevel((byte)2);
            mirMember.setPosition((short)getIntValue(mdsMember.getSequence()));

            DataField df = mdsMember.getUses_DataField();
            MIRAttribute attr = (MIRAttribute)mdsToMirObjects.get(df);
            if (attr != null) {
                mirMember.addAttribute(attr);
            }
            mirIndex.addIndexMember(mirMember);
        }
        return mirIndex;
    }

    /**
     * Adds the attribute of each component's field to the key in component order, skipping fields
     * with no registered attribute.
     */
    private void processKeyComponents(Key mdsKey, MIRKey mirKey)
    {
        Iterator it = mdsKey.getHas_KeyComponent().iterator();
        while (it.hasNext()) {
            KeyComponent component = (KeyComponent)it.next();
            DataField df = component.getUses_DataField();
            MIRAttribute attr = (MIRAttribute)mdsToMirObjects.get(df);
            if (attr != null) {
                mirKey.addAttribute(attr);
            }
        }
    }

    /**
     * Registers the key for later foreign-key lookups; a primary key is also made unique and set
     * as its class's primary key, which needs the class to have been registered first, as
     * processDataCollection does.
     */
    private MIRCandidateKey createCandidateKey(CandidateKey mdsKey)
    {
        MIRCandidateKey mirKey = new MIRCandidateKey();
        mirKey.setName(mdsKey.getName());
        processDescriptions(mdsKey, mirKey);
        mirKey.setDesignLevel((byte)2);
        mdsToMirObjects.put(mdsKey, mirKey);
        if (Boolean.TRUE.equals(mdsKey.getIsPrimary())) {
            mirKey.setUniqueKey(true);
            DataCollection dc = mdsKey.getOf_DataCollection();
            MIRClass mirClass = (MIRClass)mdsToMirObjects.get(dc);
            mirClass.addPrimaryCandidateKey(mirKey);
        }

        processKeyComponents(mdsKey, mirKey);

        return mirKey;
    }

    /**
     * Builds a foreign key and a two-role association between the referenced key's class and the
     * owning class; a foreign key without a referenced candidate key is dropped.
     */
    private void processForeignKey(ForeignKey mdsKey)
    {
        CandidateKey mdsPK = mdsKey.getReferences_CandidateKey();
        if (mdsPK == null) {
            return;
        }
        MIRForeignKey mirKey = new MIRForeignKey();
        mirKey.setName(mdsKey.getName());
        processDescriptions(mdsKey, mirKey);
        mirKey.setDesignLevel((byte)2);
        // The referenced key must already be in the map, which holds because every collection was
        // processed before this is called.
        MIRCandidateKey mirPK = (MIRCandidateKey)mdsToMirObjects.get(mdsPK);
        mirKey.addCandidateKey(mirPK);
        // The associated class is the one the candidate key was added to in processDataCollection.
        MIRClass mirPkClass = mirPK.getAssociatedClass();
        // Any key referenced by a foreign key is forced unique, even if it was not primary.
        mirPK.setUniqueKey(true);

        DataCollection dc = mdsKey.getOf_DataCollection();
        MIRClass mirFkClass = (MIRClass)mdsToMirObjects.get(dc);
        mirFkClass.addKey(mirKey);

        MIRAssociation association = new MIRAssociation();
        association.setAggregation(false);
        // The association goes into the design package of the foreign key's class.
        mirFkClass.getDesignPackage().addModelElement(association);

        MIRAssociationRole parentAssociationRole = new MIRAssociationRole();
        association.addAssociationRole(parentAssociationRole);
        mirPkClass.addAssociationRole(parentAssociationRole);
        // The candidate key side is the source, with 0..1 multiplicity; the foreign key side has 0..*.
        parentAssociationRole.setMultiplicity("0..1");
        parentAssociationRole.setSource(true);

        MIRAssociationRole childAssociationRole = new MIRAssociationRole();
        association.addAssociationRole(childAssociationRole);
        mirFkClass.addAssociationRole(childAssociationRole);
        childAssociationRole.setMultiplicity("0..*");
        childAssociationRole.setSource(false);
        childAssociationRole.addForeignKey(mirKey);

        processKeyComponents(mdsKey, mirKey);

        // Pairs each component's referenced field (source side) with its using field (destination
        // side); a pair is recorded only when both have registered attributes.
        Iterator it = mdsKey.getHas_KeyComponent().iterator();
        while (it.hasNext()) {
            KeyComponent component = (KeyComponent)it.next();
            DataField fkDf = component.getUses_DataField();
            DataField pkDf = component.getReferences_DataField();
            MIRAttribute pkAttr = (MIRAttribute)mdsToMirObjects.get(pkDf);
            MIRAttribute fkAttr = (MIRAttribute)mdsToMirObjects.get(fkDf);
            if (pkAttr != null && fkAttr != null) {
                MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
                map.addSourceAttribute(pkAttr);
                map.addDestinationAttribute(fkAttr);
                mirKey.addAssociationRoleNameMap(map);
            }
        }
    }

    /**
     * Maps a stored procedure and its parameters; the name is made unique only within the design
     * package, while the data package gets the object before any renaming.
     */
    private void processStoredProcedure(StoredProcedure sp,
            MIRDataPackage dataPackage, MIRDesignPackage designPackage)
    {
        MIRStoredProcedure mirStoredProcedure = new MIRStoredProcedure();
        mirStoredProcedure.setName(sp.getName());
        processDescriptions(sp, mirStoredProcedure);
        mirStoredProcedure.setDesignLevel((byte)2);
        dataPackage.addModelObject(mirStoredProcedure);
        if (!designPackage.addStoredProcedure(mirStoredProcedure)) {
            mirStoredProcedure.setPhysicalName(mirStoredProcedure.getName());
            String name = MIRObject.getUniqueName(mirStoredProcedure.getName(),
                    designPackage.getStoredProcedureIterator(), "", "");
            mirStoredProcedure.setName(name);
            designPackage.addStoredProcedure(mirStoredProcedure);
        }

        EList params = sp.getHas_ParameterDef();
        Iterator it = params.iterator();
        while (it.hasNext()) {
            ParameterDef param = (ParameterDef)it.next();
            MIRArgument argument = new MIRArgument();
            argument.setName(param.getName());
            processDescriptions(param, argument);
            argument.setPosition((short)getIntValue(param.getSequence()));

            // Usage values other than the four listed leave the argument's kind at its default.
            if (param.getUsage().equals(ParamUsageEnum.IN_LITERAL)) {
                argument.setKind(MIRArgumentType.IN_MODE);
            } else if (param.getUsage().equals(ParamUsageEnum.OUT_LITERAL)) {
                argument.setKind(MIRArgumentType.OUT_MODE);
            } else if (param.getUsage().equals(ParamUsageEnum.INOUT_LITERAL)) {
                argument.setKind(MIRArgumentType.INOUT_MODE);
            } else if (param.getUsage().equals(ParamUsageEnum.RETURN_LITERAL)) {
                argument.setKind(MIRArgumentType.RETURN_MODE);
            }
            
            // Unlike fields, each parameter gets a fresh derived type, with length taken from the
            // display size; only "undefined" reuses the shared base type.
            String mirTypeName = DataTypeConverter.getMirType(param);
            MIRType mirType = null;
            if (mirTypeName.equals("undefined")) {
                mirType = getBaseType(mirTypeName);
            } else {
                mirType = new MIRDerivedType();
                ((MIRDerivedType)mirType).setDataType(mirTypeName);
                ((MIRDerivedType)mirType).setLength(getIntValue(param.getDisplaySize()));
                ((MIRDerivedType)mirType).setScale(getIntValue(param.getFractionDigits()));
                ((MIRDerivedType)mirType).addDerivedFromConcreteType(getBaseType(mirTypeName));
                model.addType(mirType);
            }
            argument.addType(mirType);
            mirStoredProcedure.addArgument(argument);
        }
    }

    /**
     * Walks sub-schemas depth first with a growing prefix; e.g. schema Sales with sub East
     * containing Q1 gives Sales\East and then Sales\East\Q1.
     */
    private void processSubSchemas(DataSchema ds, MIRDatabaseCatalog catalog,
            MIRDesignPackage designPackage, String namePrefix)
    {
        // In Java source "\\" is one backslash, the separator between schema names.
        namePrefix += ds.getName() + "\\";
        EList schemas = ds.getHasSub_DataSchema();
        Iterator it = schemas.iterator();
        while (it.hasNext()) {
            DataSchema sub = (DataSchema)it.next();
            processSchema(sub, catalog, designPackage, namePrefix);
            processSubSchemas(sub, catalog, designPackage, namePrefix);
        }
    }
    
    /**
     * Maps a database to a catalog carrying DBMS, store type and version, plus a design package
     * with the same name; both get unique names among the model's child packages.
     */
    private void processDatabase(Database db)
    {
        MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
        catalog.setDesignLevel((byte)2);
        catalog.setName(db.getName());
        catalog.setSystemType(db.getDBMS());
        catalog.setStereotype(db.getStoreType());
        catalog.setNativeVersion(db.getVersion());
        processDescriptions(db, catalog);
        if (!model.addChildPackage(catalog)) {
            catalog.setPhysicalName(catalog.getName());
            String name = MIRObject.getUniqueName(catalog.getName(),
                    model.getChildPackageIterator(), "", "");
            catalog.setName(name);
            model.addChildPackage(catalog);
        }
        
        MIRDesignPackage designPackage = new MIRDesignPackage();
        designPackage.setName(db.getName());
        makeNameNonEmpty(designPackage);
        if (!model.addChildPackage(designPackage)) {
            designPackage.setPhysicalName(designPackage.getName());
            String name = MIRObject.getUniqueName(designPackage.getName(),
                    model.getChildPackageIterator(), "", "");
            designPackage.setName(name);
            model.addChildPackage(designPackage);
        }
        
        EList schemas = db.getHas_DataSchema();
        Iterator it = schemas.iterator();
        while (it.hasNext()) {
            DataSchema ds = (DataSchema)it.next();
            // Top-level schemas start with an empty prefix, so they keep their own names.
            processSchema(ds, catalog, designPackage, "");
            processSubSchemas(ds, catalog, designPackage, "");
        }
    }
    
    /**
     * Maps a data file to a record file schema and a same-named design package; its collections
     * are processed directly, with no schema level.
     */
    private void processDataFile(DataFile df)
    {
        MIRRecordFileSchema schema = new MIRRecordFileSchema();
        schema.setDesignLevel((byte)2);
        schema.setName(df.getName());
        processDescriptions(df, schema);
        if (!model.addChildPackage(schema)) {
            schema.setPhysicalName(schema.getName());
            String name = MIRObject.getUniqueName(schema.getName(),
                    model.getChildPackageIterator(), "", "");
            schema.setName(name);
            model.addChildPackage(schema);
        }
        
        MIRDesignPackage designPackage = new MIRDesignPackage();
        designPackage.setName(df.getName());
        makeNameNonEmpty(designPackage);
        if (!model.addChildPackage(designPackage)) {
            designPackage.setPhysicalName(designPackage.getName());
            String name = MIRObject.getUniqueName(designPackage.getName(),
                    model.getChildPackageIterator(), "", "");
            designPackage.setName(name);
            model.addChildPackage(designPackage);
        }
        
        EList dataFiles = df.getContains_DataCollection();
        Iterator it = dataFiles.iterator();
        while (it.hasNext()) {
            DataCollection dataCollection = (DataCollection)it.next();
            processDataCollection(dataCollection, schema, designPackage);
        }
    } 
    
    /**
     * Data stores other than Database and DataFile are ignored.
     */
    private void processDataStore(DataStore dataStore)
    {
        if (dataStore instanceof Database) {
            Database db = (Database)dataStore;
            processDatabase(db);
        } else if (dataStore instanceof DataFile) {
            DataFile df = (DataFile)dataStore;
            processDataFile(df);
        }
    }    

    /**
     * Only top-level DataStores and the stores hosted by a HostSystem are mapped; all other root
     * objects are skipped.
     */
    private void processMdsObjects()
    {
        EList contents = mdsResource.getContents();
        Iterator it = contents.iterator();
        while (it.hasNext()) {
            EObject obj = (EObject)it.next();
            if (obj instanceof DataStore) {
                DataStore ds = (DataStore)obj;
                processDataStore(ds);
            } else if (obj instanceof HostSystem) {
                EList dataStores = ((HostSystem)obj).getHosts_DataStore();
                Iterator dsi = dataStores.iterator();
                while (dsi.hasNext()) {
                    DataStore ds = (DataStore)dsi.next();
                    processDataStore(ds);
                }
            }
        }

        // Runs after all stores, so every class and candidate key a foreign key refers to is
        // already registered.
        for (int i = 0; i < postponedForeignKeys.size(); i++) {
            ForeignKey mdsKey = (ForeignKey)postponedForeignKeys.get(i);
            processForeignKey(mdsKey);
        }
    }


    /**
     * Always returns a new empty list.
     */
    public ArrayList getMessages() {
        return new ArrayList();
    }

    /**
     * Reads the file option, prepares the EMF runtime, loads the file and maps its contents; a
     * load failure is rethrown as MIRException with the I/O message.
     */
    public MIRModel run(ArrayList options)
    throws MIRException {
        String fileName = MIRBridgeLib.getOptionValue(options, MBC_IBMCM.BP_FILE_I, true);
        MBC_IBMCM.MSG_START_PROCESSING_FILE.log(fileName);
        initializeEnvironment();
        URI fileURI = URI.createFileURI(fileName);
        XMIResourceFactoryImpl resourceFactory = new XMIResourceFactoryImpl();
        mdsResource = resourceFactory.createResource(fileURI);
        try {
            mdsResource.load(null); // load with default option set (null)
        } catch (IOException e) {
            throw new MIRException(MBC_IBMCM.ERR_FAILED_TO_LOAD_FILE.getMessage(e.getMessage()));
        }
        MBC_IBMCM.MSG_MDS_FILE_LOADED.log();

        // getting MiR model
        model = new MIRModel();        
        processMdsObjects();
        // A model still unnamed after mapping takes the file name without its last extension.
        if (model.getName() == null || model.getName().length() == 0) {
            // Set the name of the model to the name of the imported file
            String file = new File(fileName).getName();
            int pos = file.lastIndexOf(".");
            // pos > 0 keeps a name such as ".xmi" whole, while "orders.xml" becomes "orders" and
            // "a.b.xml" becomes "a.b".
            if (pos > 0) {
                file = file.substring(0, pos); // exclude extension
            }
            model.setName(file);
        }
        MBC_IBMCM.MSG_IMPORT_COMPLETED.log();
        return model;
    }
}
