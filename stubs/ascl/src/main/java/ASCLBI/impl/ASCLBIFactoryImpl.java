/* Stands in for ASCLBI.impl.ASCLBIFactoryImpl of the xmeta ASCL BI model (ASCLBI) and its object classes. */
package ASCLBI.impl;

import ASCLBI.*;

import ASCLModel.impl.ASCLObjectImpl;
import ASCLModel.impl.ASCLPackageBase;

import org.eclipse.emf.ecore.EClass;

public class ASCLBIFactoryImpl extends ASCLPackageBase.Factory implements ASCLBIFactory {

  private ASCLBIPackageImpl p() {
    return (ASCLBIPackageImpl)getEPackage();
  }

  public OLAPModel createOLAPModel() { return (OLAPModel)create(p().olapModel); }
  public OLAPCollection createOLAPCollection() { return (OLAPCollection)create(p().olapCollection); }
  public OLAPCube createOLAPCube() { return (OLAPCube)create(p().olapCube); }
  public OLAPJoin createOLAPJoin() { return (OLAPJoin)create(p().olapJoin); }
  public OLAPFilter createOLAPFilter() { return (OLAPFilter)create(p().olapFilter); }
  public OLAPHierarchy createOLAPHierarchy() { return (OLAPHierarchy)create(p().olapHierarchy); }
  public OLAPAggregation createOLAPAggregation() { return (OLAPAggregation)create(p().olapAggregation); }
  public OLAPCollectionSource createOLAPCollectionSource() { return (OLAPCollectionSource)create(p().olapCollectionSource); }
  public OLAPCubeDimension createOLAPCubeDimension() { return (OLAPCubeDimension)create(p().olapCubeDimension); }
  public OLAPCubeMeasure createOLAPCubeMeasure() { return (OLAPCubeMeasure)create(p().olapCubeMeasure); }
  public OLAPHierarchyAssociation createOLAPHierarchyAssociation() { return (OLAPHierarchyAssociation)create(p().olapHierarchyAssociation); }
  public OLAPHierarchyMember createOLAPHierarchyMember() { return (OLAPHierarchyMember)create(p().olapHierarchyMember); }
  public OLAPJoinRef createOLAPJoinRef() { return (OLAPJoinRef)create(p().olapJoinRef); }
  public OLAPLevel createOLAPLevel() { return (OLAPLevel)create(p().olapLevel); }
  public OLAPLevelElement createOLAPLevelElement() { return (OLAPLevelElement)create(p().olapLevelElement); }
  public OLAPMember createOLAPMember() { return (OLAPMember)create(p().olapMember); }
  public OLAPMemberSource createOLAPMemberSource() { return (OLAPMemberSource)create(p().olapMemberSource); }
  public ReportDef createReportDef() { return (ReportDef)create(p().reportDef); }
  public ReportGroup createReportGroup() { return (ReportGroup)create(p().reportGroup); }
  public ReportField createReportField() { return (ReportField)create(p().reportField); }
  public ReportDataSet createReportDataSet() { return (ReportDataSet)create(p().reportDataSet); }
  public ReportDataItem createReportDataItem() { return (ReportDataItem)create(p().reportDataItem); }
  public ReportDataItemSource createReportDataItemSource() { return (ReportDataItemSource)create(p().reportDataItemSource); }
  public ReportDataSetSource createReportDataSetSource() { return (ReportDataSetSource)create(p().reportDataSetSource); }

  static class OLAPModelImpl extends ASCLObjectImpl implements OLAPModel { OLAPModelImpl(EClass c) { super(c); } }
  static class OLAPCollectionImpl extends ASCLObjectImpl implements OLAPCollection { OLAPCollectionImpl(EClass c) { super(c); } }
  static class OLAPCubeImpl extends ASCLObjectImpl implements OLAPCube { OLAPCubeImpl(EClass c) { super(c); } }
  static class OLAPJoinImpl extends ASCLObjectImpl implements OLAPJoin { OLAPJoinImpl(EClass c) { super(c); } }
  static class OLAPFilterImpl extends ASCLObjectImpl implements OLAPFilter { OLAPFilterImpl(EClass c) { super(c); } }
  static class OLAPHierarchyImpl extends ASCLObjectImpl implements OLAPHierarchy { OLAPHierarchyImpl(EClass c) { super(c); } }
  static class OLAPAggregationImpl extends ASCLObjectImpl implements OLAPAggregation { OLAPAggregationImpl(EClass c) { super(c); } }
  static class OLAPCollectionSourceImpl extends ASCLObjectImpl implements OLAPCollectionSource { OLAPCollectionSourceImpl(EClass c) { super(c); } }
  static class OLAPCubeDimensionImpl extends ASCLObjectImpl implements OLAPCubeDimension { OLAPCubeDimensionImpl(EClass c) { super(c); } }
  static class OLAPCubeMeasureImpl extends ASCLObjectImpl implements OLAPCubeMeasure { OLAPCubeMeasureImpl(EClass c) { super(c); } }
  static class OLAPHierarchyAssociationImpl extends ASCLObjectImpl implements OLAPHierarchyAssociation { OLAPHierarchyAssociationImpl(EClass c) { super(c); } }
  static class OLAPHierarchyMemberImpl extends ASCLObjectImpl implements OLAPHierarchyMember { OLAPHierarchyMemberImpl(EClass c) { super(c); } }
  static class OLAPJoinRefImpl extends ASCLObjectImpl implements OLAPJoinRef { OLAPJoinRefImpl(EClass c) { super(c); } }
  static class OLAPLevelImpl extends ASCLObjectImpl implements OLAPLevel { OLAPLevelImpl(EClass c) { super(c); } }
  static class OLAPLevelElementImpl extends ASCLObjectImpl implements OLAPLevelElement { OLAPLevelElementImpl(EClass c) { super(c); } }
  static class OLAPMemberImpl extends ASCLObjectImpl implements OLAPMember { OLAPMemberImpl(EClass c) { super(c); } }
  static class OLAPMemberSourceImpl extends ASCLObjectImpl implements OLAPMemberSource { OLAPMemberSourceImpl(EClass c) { super(c); } }
  static class ReportDefImpl extends ASCLObjectImpl implements ReportDef { ReportDefImpl(EClass c) { super(c); } }
  static class ReportGroupImpl extends ASCLObjectImpl implements ReportGroup { ReportGroupImpl(EClass c) { super(c); } }
  static class ReportFieldImpl extends ASCLObjectImpl implements ReportField { ReportFieldImpl(EClass c) { super(c); } }
  static class ReportDataSetImpl extends ASCLObjectImpl implements ReportDataSet { ReportDataSetImpl(EClass c) { super(c); } }
  static class ReportDataItemImpl extends ASCLObjectImpl implements ReportDataItem { ReportDataItemImpl(EClass c) { super(c); } }
  static class ReportDataItemSourceImpl extends ASCLObjectImpl implements ReportDataItemSource { ReportDataItemSourceImpl(EClass c) { super(c); } }
  static class ReportDataSetSourceImpl extends ASCLObjectImpl implements ReportDataSetSource { ReportDataSetSourceImpl(EClass c) { super(c); } }
}
