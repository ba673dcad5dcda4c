/* Stands in for ASCLModel.ASCLModelFactory of the xmeta ASCL model (ASCLModel): creates the model's objects. */
package ASCLModel;

import ASCLModel.impl.ASCLModelPackageImpl;

public interface ASCLModelFactory {
  ASCLModelFactory eINSTANCE = (ASCLModelFactory)ASCLModelPackageImpl.init().getEFactoryInstance();

  Alias createAlias();
  Annotation createAnnotation();
  HostSystem createHostSystem();
  Database createDatabase();
  DataFile createDataFile();
  DataSchema createDataSchema();
  DataCollection createDataCollection();
  DataField createDataField();
  DataItemDef createDataItemDef();
  ValueList createValueList();
  ValueRange createValueRange();
  ValueRule createValueRule();
  CandidateKey createCandidateKey();
  ForeignKey createForeignKey();
  KeyComponent createKeyComponent();
  Index createIndex();
  IndexMember createIndexMember();
  StoredProcedure createStoredProcedure();
  ParameterDef createParameterDef();
}
