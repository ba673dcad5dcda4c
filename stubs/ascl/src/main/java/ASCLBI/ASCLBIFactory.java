/* Stands in for ASCLBI.ASCLBIFactory of the xmeta ASCL BI model (ASCLBI): creates the model's objects. */
package ASCLBI;

import ASCLBI.impl.ASCLBIPackageImpl;

public interface ASCLBIFactory {
  ASCLBIFactory eINSTANCE = (ASCLBIFactory)ASCLBIPackageImpl.init().getEFactoryInstance();

  OLAPModel createOLAPModel();
  OLAPCollection createOLAPCollection();
  OLAPCube createOLAPCube();
  OLAPJoin createOLAPJoin();
  OLAPFilter createOLAPFilter();
  OLAPHierarchy createOLAPHierarchy();
  OLAPAggregation createOLAPAggregation();
  OLAPCollectionSource createOLAPCollectionSource();
  OLAPCubeDimension createOLAPCubeDimension();
  OLAPCubeMeasure createOLAPCubeMeasure();
  OLAPHierarchyAssociation createOLAPHierarchyAssociation();
  OLAPHierarchyMember createOLAPHierarchyMember();
  OLAPJoinRef createOLAPJoinRef();
  OLAPLevel createOLAPLevel();
  OLAPLevelElement createOLAPLevelElement();
  OLAPMember createOLAPMember();
  OLAPMemberSource createOLAPMemberSource();
  ReportDef createReportDef();
  ReportGroup createReportGroup();
  ReportField createReportField();
  ReportDataSet createReportDataSet();
  ReportDataItem createReportDataItem();
  ReportDataItemSource createReportDataItemSource();
  ReportDataSetSource createReportDataSetSource();
}
