/*
 * Stands in for ASCLBI.impl.ASCLBIPackageImpl of the xmeta ASCL BI model (ASCLBI): the classes of
 * OLAP models (collections, cubes, levels, hierarchies, members, joins, filters) and of report
 * definitions, built on the ASCL model. Its objects are top-level objects that refer to each other.
 */
package ASCLBI.impl;

import ASCLBI.*;
import ASCLBI.impl.ASCLBIFactoryImpl.*;

import ASCLModel.impl.ASCLModelPackageImpl;
import ASCLModel.impl.ASCLPackageBase;

import org.eclipse.emf.ecore.EClass;

public class ASCLBIPackageImpl extends ASCLPackageBase {

  public static final String NS_URI = "http:///ASCLBI.ecore";

  private static ASCLBIPackageImpl instance;

  EClass olapModelGroup, olapModel, olapCollection, olapCube, olapJoin, olapFilter, olapHierarchy, olapAggregation,
      olapCollectionSource, olapCubeDimension, olapCubeMeasure, olapHierarchyAssociation, olapHierarchyMember,
      olapJoinRef, olapLevel, olapLevelElement, olapMember, olapMemberSource, reportDef, reportObject, reportGroup,
      reportField, reportDataSet, reportDataItem, reportDataItemSource, reportDataSetSource;

  private ASCLBIPackageImpl() {
    super("ASCLBI", NS_URI, new ASCLBIFactoryImpl());
  }

  /** Builds and registers the package (and the ASCL model it builds on) on first use. */
  public static synchronized ASCLBIPackageImpl init() {
    if (instance == null) {
      instance = new ASCLBIPackageImpl();
      instance.build(ASCLModelPackageImpl.init());
    }
    return instance;
  }

  private void build(ASCLModelPackageImpl m) {
    EClass mainObject = m.mainObject;
    olapModelGroup = eclass("OLAPModelGroup", OLAPModelGroup.class, null, mainObject);
    olapModel = eclass("OLAPModel", OLAPModel.class, OLAPModelImpl::new, mainObject);
    opposites(reference(olapModel, "has_OLAPModelGroup", olapModelGroup, true), reference(olapModelGroup, "of_OLAPModel", olapModel, false));
    olapCollection = eclass("OLAPCollection", OLAPCollection.class, OLAPCollectionImpl::new, olapModelGroup);
    olapCube = eclass("OLAPCube", OLAPCube.class, OLAPCubeImpl::new, olapModelGroup);
    olapJoin = eclass("OLAPJoin", OLAPJoin.class, OLAPJoinImpl::new, olapModelGroup);
    attributes(olapJoin, STRING, "joinCondition");
    reference(olapCollection, "uses_OLAPJoin", olapJoin, true);
    reference(olapCube, "uses_OLAPJoin", olapJoin, true);
    olapFilter = eclass("OLAPFilter", OLAPFilter.class, OLAPFilterImpl::new, olapModelGroup);
    attributes(olapFilter, STRING, "filterExpression");
    references(olapFilter, olapCollection, "of_OLAPCollection");
    reference(olapFilter, "usedBy_OLAPCollection", olapCollection, true);
    reference(olapFilter, "usedIn_OLAPCube", olapCube, true);
    reference(olapFilter, "uses_DataField", m.dataField, true);
    olapHierarchy = eclass("OLAPHierarchy", OLAPHierarchy.class, OLAPHierarchyImpl::new, olapModelGroup);
    references(olapHierarchy, olapCollection, "of_OLAPCollection", "isDefaultFor_OLAPCollection");

    olapLevel = eclass("OLAPLevel", OLAPLevel.class, OLAPLevelImpl::new, mainObject);
    references(olapLevel, olapCollection, "of_OLAPCollection");
    olapMember = eclass("OLAPMember", OLAPMember.class, OLAPMemberImpl::new, mainObject);
    attributes(olapMember, INTEGER, "sequence");
    attributes(olapMember, enumeration("MemberTypeEnum", MemberTypeEnum.class, MemberTypeEnum.VALUES), "memberType");
    attributes(olapMember, STRING, "dataType");
    references(olapMember, olapCollection, "of_OLAPCollection");
    references(olapMember, olapMember, "detailOf_OLAPMember");
    olapMemberSource = eclass("OLAPMemberSource", OLAPMemberSource.class, OLAPMemberSourceImpl::new, mainObject);
    references(olapMemberSource, olapMember, "of_OLAPMember", "isa_OLAPMember");
    references(olapMemberSource, m.dataField, "isa_DataField");
    olapAggregation = eclass("OLAPAggregation", OLAPAggregation.class, OLAPAggregationImpl::new, mainObject);
    attributes(olapAggregation, STRING, "aggregationRule");
    references(olapAggregation, olapMember, "of_OLAPMember");
    olapCollectionSource = eclass("OLAPCollectionSource", OLAPCollectionSource.class, OLAPCollectionSourceImpl::new, mainObject);
    references(olapCollectionSource, olapCollection, "of_OLAPCollection", "isa_OLAPCollection");
    references(olapCollectionSource, m.dataCollection, "isa_DataCollection");
    olapCubeDimension = eclass("OLAPCubeDimension", OLAPCubeDimension.class, OLAPCubeDimensionImpl::new, mainObject);
    references(olapCubeDimension, olapCube, "of_OLAPCube");
    references(olapCubeDimension, olapCollection, "isa_OLAPCollection");
    references(olapCubeDimension, olapHierarchy, "uses_OLAPHierarchy");
    olapCubeMeasure = eclass("OLAPCubeMeasure", OLAPCubeMeasure.class, OLAPCubeMeasureImpl::new, mainObject);
    attributes(olapCubeMeasure, INTEGER, "sequence");
    references(olapCubeMeasure, olapCube, "of_OLAPCube");
    references(olapCubeMeasure, olapMember, "isa_OLAPMember");
    olapHierarchyMember = eclass("OLAPHierarchyMember", OLAPHierarchyMember.class, OLAPHierarchyMemberImpl::new, mainObject);
    attributes(olapHierarchyMember, INTEGER, "sequence");
    references(olapHierarchyMember, olapHierarchy, "of_OLAPHierarchy", "isTopOf_OLAPHierarchy");
    references(olapHierarchyMember, olapLevel, "isa_OLAPLevel");
    olapHierarchyAssociation = eclass("OLAPHierarchyAssociation", OLAPHierarchyAssociation.class, OLAPHierarchyAssociationImpl::new, mainObject);
    references(olapHierarchyAssociation, olapHierarchyMember, "of_OLAPHierarchyMember");
    references(olapHierarchyAssociation, olapLevel, "hasParent_OLAPLevel", "hasChild_OLAPLevel");
    olapJoinRef = eclass("OLAPJoinRef", OLAPJoinRef.class, OLAPJoinRefImpl::new, mainObject);
    references(olapJoinRef, olapJoin, "of_OLAPJoin", "joins_OLAPJoin");
    references(olapJoinRef, m.dataCollection, "joins_DataCollection");
    references(olapJoinRef, olapCollection, "joins_OLAPCollection");
    references(olapJoinRef, m.alias, "joins_Alias");
    olapLevelElement = eclass("OLAPLevelElement", OLAPLevelElement.class, OLAPLevelElementImpl::new, mainObject);
    attributes(olapLevelElement, INTEGER, "sequence");
    references(olapLevelElement, olapLevel, "of_OLAPLevel", "isKey_OLAPLevel");
    references(olapLevelElement, olapMember, "isa_OLAPMember");

    reportDef = eclass("ReportDef", ReportDef.class, ReportDefImpl::new, mainObject);
    attributes(reportDef, STRING, "nameSpace");
    reportObject = eclass("ReportObject", ReportObject.class, null, mainObject);
    reportGroup = eclass("ReportGroup", ReportGroup.class, ReportGroupImpl::new, reportObject);
    references(reportObject, reportGroup, "of_ReportGroup");
    references(reportGroup, reportDef, "of_ReportDef");
    reportDataSet = eclass("ReportDataSet", ReportDataSet.class, ReportDataSetImpl::new, mainObject);
    attributes(reportDataSet, STRING, "queryExpression");
    references(reportDataSet, reportDef, "of_ReportDef");
    reportDataItem = eclass("ReportDataItem", ReportDataItem.class, ReportDataItemImpl::new, mainObject);
    attributes(reportDataItem, INTEGER, "sequence");
    attributes(reportDataItem, STRING, "valueExpression");
    references(reportDataItem, reportDataSet, "of_ReportDataSet");
    reportField = eclass("ReportField", ReportField.class, ReportFieldImpl::new, reportObject);
    references(reportField, reportDataItem, "boundBy_ReportDataItem");
    reportDataItemSource = eclass("ReportDataItemSource", ReportDataItemSource.class, ReportDataItemSourceImpl::new, mainObject);
    references(reportDataItemSource, reportDataItem, "of_ReportDataItem", "isa_ReportDataItem");
    references(reportDataItemSource, m.dataField, "isa_DataField");
    references(reportDataItemSource, olapMember, "isa_OLAPMember");
    reportDataSetSource = eclass("ReportDataSetSource", ReportDataSetSource.class, ReportDataSetSourceImpl::new, mainObject);
    references(reportDataSetSource, reportDataSet, "of_ReportDataSet", "isa_ReportDataSet");
    references(reportDataSetSource, m.dataCollection, "isa_DataCollection");
    references(reportDataSetSource, olapCollection, "isa_OLAPCollection");
    built();
  }
}
