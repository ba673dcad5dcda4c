/*
 * Stands in for ASCLModel.impl.ASCLModelPackageImpl of the xmeta ASCL model (ASCLModel): the classes
 * of host systems, data stores, schemas, data collections, fields, data types, keys, indexes and
 * stored procedures. A host system contains its data stores, each store its schemas or
 * collections, and so on down to key components and index members; data item definitions and
 * value lists are top-level objects that data items refer to.
 */
package ASCLModel.impl;

import ASCLModel.*;
import ASCLModel.impl.ASCLModelFactoryImpl.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;

public class ASCLModelPackageImpl extends ASCLPackageBase {

  public static final String NS_URI = "http:///ASCLModel.ecore";

  private static ASCLModelPackageImpl instance;

  public EClass commonObject, mainObject, alias, annotation, hostSystem, dataStore, database, dataFile, dataSchema,
      dataGroup, dataCollection, storedProcedure, dataItemBase, dataItemDef, dataField, parameterDef, key, candidateKey,
      foreignKey, keyComponent, index, indexMember, dataValues, valueList, valueRange, valueRule;

  private ASCLModelPackageImpl() {
    super("ASCLModel", NS_URI, new ASCLModelFactoryImpl());
  }

  /** Builds and registers the package on first use. */
  public static synchronized ASCLModelPackageImpl init() {
    // Only this class's own static field is checked here, whereas a generated EMF package's init()
    // first looks up its namespace URI in EPackage.Registry and returns any package already
    // registered there.
    if (instance == null) {
      instance = new ASCLModelPackageImpl();
      instance.build();
    }
    return instance;
  }

  private void build() {
    EDataType typeCode = enumeration("TypeCodeEnum", TypeCodeEnum.class, TypeCodeEnum.VALUES);
    EDataType odbcType = enumeration("ODBCTypeEnum", ODBCTypeEnum.class, ODBCTypeEnum.VALUES);
    EDataType paramUsage = enumeration("ParamUsageEnum", ParamUsageEnum.class, ParamUsageEnum.VALUES);

    commonObject = eclass("CommonObject", CommonObject.class, null);
    mainObject = eclass("MainObject", MainObject.class, null, commonObject);
    attributes(mainObject, STRING, "name", "shortDescription", "longDescription", "subtype");
    alias = eclass("Alias", Alias.class, AliasImpl::new, mainObject);
    containment(mainObject, "has_Alias", alias, "of_MainObject");
    annotation = eclass("Annotation", Annotation.class, AnnotationImpl::new, commonObject);
    attributes(annotation, STRING, "textContent");
    containment(commonObject, "has_Annotation", annotation, "of_CommonObject");

    hostSystem = eclass("HostSystem", HostSystem.class, HostSystemImpl::new, mainObject);
    dataStore = eclass("DataStore", DataStore.class, null, mainObject);
    attributes(dataStore, STRING, "storeType");
    containment(hostSystem, "hosts_DataStore", dataStore, "hostedBy_HostSystem");
    database = eclass("Database", Database.class, DatabaseImpl::new, dataStore);
    attributes(database, STRING, "DBMS", "server", "version");
    dataFile = eclass("DataFile", DataFile.class, DataFileImpl::new, dataStore);
    attributes(dataFile, STRING, "path");

    dataSchema = eclass("DataSchema", DataSchema.class, DataSchemaImpl::new, mainObject);
    containment(database, "has_DataSchema", dataSchema, "of_Database");
    containment(dataSchema, "hasSub_DataSchema", dataSchema, null);
    dataGroup = eclass("DataGroup", DataGroup.class, null, mainObject);
    containment(dataSchema, "contains_DataGroup", dataGroup, "of_DataSchema");
    dataCollection = eclass("DataCollection", DataCollection.class, DataCollectionImpl::new, dataGroup);
    attributes(dataCollection, BOOLEAN, "isView");
    attributes(dataCollection, STRING, "viewExpression");
    containment(dataFile, "contains_DataCollection", dataCollection, "of_DataFile");
    storedProcedure = eclass("StoredProcedure", StoredProcedure.class, StoredProcedureImpl::new, dataGroup);

    dataValues = eclass("DataValues", DataValues.class, null, mainObject);
    valueList = eclass("ValueList", ValueList.class, ValueListImpl::new, dataValues);
    containment(valueList, "contains_DataValues", dataValues, "of_ValueList");
    valueRange = eclass("ValueRange", ValueRange.class, ValueRangeImpl::new, dataValues);
    attributes(valueRange, STRING, "minimumValue", "maximumValue");
    valueRule = eclass("ValueRule", ValueRule.class, ValueRuleImpl::new, dataValues);
    attributes(valueRule, STRING, "ruleCode", "ruleType");
    attributes(valueRule, INTEGER, "sequence");

    dataItemBase = eclass("DataItemBase", DataItemBase.class, null, mainObject);
    attributes(dataItemBase, typeCode, "typeCode");
    attributes(dataItemBase, odbcType, "ODBCType");
    attributes(dataItemBase, INTEGER, "minimumLength", "maximumLength", "fractionDigits");
    attributes(dataItemBase, STRING, "nativeType", "defaultValue");
    dataItemDef = eclass("DataItemDef", DataItemDef.class, DataItemDefImpl::new, dataItemBase);
    references(dataItemBase, dataItemDef, "basedOn_DataItemDef");
    references(dataItemBase, dataValues, "validatedBy_DataValues");
    dataField = eclass("DataField", DataField.class, DataFieldImpl::new, dataItemBase);
    attributes(dataField, INTEGER, "sequence");
    attributes(dataField, BOOLEAN, "isNullable");
    references(dataField, dataItemDef, "of_DataItemDef");
    containment(dataCollection, "contains_DataField", dataField, "of_DataCollection");
    parameterDef = eclass("ParameterDef", ParameterDef.class, ParameterDefImpl::new, dataItemBase);
    attributes(parameterDef, INTEGER, "sequence", "displaySize");
    attributes(parameterDef, paramUsage, "usage");
    // the importer reads every parameter's usage: one never set reads as IN, the first literal
    ((EAttribute)parameterDef.getEStructuralFeature("usage")).setDefaultValueLiteral("IN");
    containment(storedProcedure, "has_ParameterDef", parameterDef, "of_StoredProcedure");

    key = eclass("Key", Key.class, null, mainObject);
    attributes(key, BOOLEAN, "isIndexed");
    containment(dataCollection, "has_Key", key, "of_DataCollection");
    candidateKey = eclass("CandidateKey", CandidateKey.class, CandidateKeyImpl::new, key);
    attributes(candidateKey, BOOLEAN, "isPrimary");
    foreignKey = eclass("ForeignKey", ForeignKey.class, ForeignKeyImpl::new, key);
    references(foreignKey, candidateKey, "references_CandidateKey");
    references(foreignKey, dataCollection, "references_DataCollection");
    keyComponent = eclass("KeyComponent", KeyComponent.class, KeyComponentImpl::new);
    attributes(keyComponent, INTEGER, "sequence");
    references(keyComponent, dataField, "uses_DataField", "references_DataField");
    containment(key, "has_KeyComponent", keyComponent, "of_Key");

    index = eclass("Index", Index.class, IndexImpl::new, mainObject);
    attributes(index, BOOLEAN, "isUnique");
    containment(dataCollection, "has_Index", index, "of_DataCollection");
    indexMember = eclass("IndexMember", IndexMember.class, IndexMemberImpl::new);
    attributes(indexMember, INTEGER, "sequence");
    references(indexMember, dataField, "uses_DataField");
    containment(index, "has_IndexMember", indexMember, "of_Index");
    // The package is not frozen at the end of the build, unlike a generated EMF package, whose
    // init() calls freeze() once its contents are created and initialized.
    built();
  }
}
