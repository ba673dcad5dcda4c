/* Stands in for ASCLModel.impl.ASCLModelFactoryImpl of the xmeta ASCL model (ASCLModel) and its object classes. */
package ASCLModel.impl;

import ASCLModel.*;

import org.eclipse.emf.ecore.EClass;

/**
 * Each create method passes the package's matching EClass to the inherited create and casts the
 * result. The nested classes add only a constructor that takes that EClass, so their values come
 * from the interfaces' default methods. An EMF-generated factory instead constructs its generated
 * implementation classes directly, and those classes keep their values in fields.
 */
public class ASCLModelFactoryImpl extends ASCLPackageBase.Factory implements ASCLModelFactory {

  private ASCLModelPackageImpl p() {
    return (ASCLModelPackageImpl)getEPackage();
  }

  public Alias createAlias() { return (Alias)create(p().alias); }
  public Annotation createAnnotation() { return (Annotation)create(p().annotation); }
  public HostSystem createHostSystem() { return (HostSystem)create(p().hostSystem); }
  public Database createDatabase() { return (Database)create(p().database); }
  public DataFile createDataFile() { return (DataFile)create(p().dataFile); }
  public DataSchema createDataSchema() { return (DataSchema)create(p().dataSchema); }
  public DataCollection createDataCollection() { return (DataCollection)create(p().dataCollection); }
  public DataField createDataField() { return (DataField)create(p().dataField); }
  public DataItemDef createDataItemDef() { return (DataItemDef)create(p().dataItemDef); }
  public ValueList createValueList() { return (ValueList)create(p().valueList); }
  public ValueRange createValueRange() { return (ValueRange)create(p().valueRange); }
  public ValueRule createValueRule() { return (ValueRule)create(p().valueRule); }
  public CandidateKey createCandidateKey() { return (CandidateKey)create(p().candidateKey); }
  public ForeignKey createForeignKey() { return (ForeignKey)create(p().foreignKey); }
  public KeyComponent createKeyComponent() { return (KeyComponent)create(p().keyComponent); }
  public Index createIndex() { return (Index)create(p().index); }
  public IndexMember createIndexMember() { return (IndexMember)create(p().indexMember); }
  public StoredProcedure createStoredProcedure() { return (StoredProcedure)create(p().storedProcedure); }
  public ParameterDef createParameterDef() { return (ParameterDef)create(p().parameterDef); }

  static class AliasImpl extends ASCLObjectImpl implements Alias { AliasImpl(EClass c) { super(c); } }
  static class AnnotationImpl extends ASCLObjectImpl implements Annotation { AnnotationImpl(EClass c) { super(c); } }
  static class HostSystemImpl extends ASCLObjectImpl implements HostSystem { HostSystemImpl(EClass c) { super(c); } }
  static class DatabaseImpl extends ASCLObjectImpl implements Database { DatabaseImpl(EClass c) { super(c); } }
  static class DataFileImpl extends ASCLObjectImpl implements DataFile { DataFileImpl(EClass c) { super(c); } }
  static class DataSchemaImpl extends ASCLObjectImpl implements DataSchema { DataSchemaImpl(EClass c) { super(c); } }
  static class DataCollectionImpl extends ASCLObjectImpl implements DataCollection { DataCollectionImpl(EClass c) { super(c); } }
  static class DataFieldImpl extends ASCLObjectImpl implements DataField { DataFieldImpl(EClass c) { super(c); } }
  static class DataItemDefImpl extends ASCLObjectImpl implements DataItemDef { DataItemDefImpl(EClass c) { super(c); } }
  static class ValueListImpl extends ASCLObjectImpl implements ValueList { ValueListImpl(EClass c) { super(c); } }
  static class ValueRangeImpl extends ASCLObjectImpl implements ValueRange { ValueRangeImpl(EClass c) { super(c); } }
  static class ValueRuleImpl extends ASCLObjectImpl implements ValueRule { ValueRuleImpl(EClass c) { super(c); } }
  static class CandidateKeyImpl extends ASCLObjectImpl implements CandidateKey { CandidateKeyImpl(EClass c) { super(c); } }
  static class ForeignKeyImpl extends ASCLObjectImpl implements ForeignKey { ForeignKeyImpl(EClass c) { super(c); } }
  static class KeyComponentImpl extends ASCLObjectImpl implements KeyComponent { KeyComponentImpl(EClass c) { super(c); } }
  static class IndexImpl extends ASCLObjectImpl implements Index { IndexImpl(EClass c) { super(c); } }
  static class IndexMemberImpl extends ASCLObjectImpl implements IndexMember { IndexMemberImpl(EClass c) { super(c); } }
  static class StoredProcedureImpl extends ASCLObjectImpl implements StoredProcedure { StoredProcedureImpl(EClass c) { super(c); } }
  static class ParameterDefImpl extends ASCLObjectImpl implements ParameterDef { ParameterDefImpl(EClass c) { super(c); } }
}
