/*
 * Stands in for IBM's com.ibm.datatools.datanotation.impl.DatanotationPackageImpl and
 * DatanotationFactoryImpl: data diagrams and their styles, built on GMF notation.
 */
package com.ibm.datatools.datanotation.impl;

import com.ibm.datatools.datanotation.DataDiagram;
import com.ibm.datatools.datanotation.DataDiagramKind;
import com.ibm.datatools.datanotation.DataDiagramNotation;
import com.ibm.datatools.datanotation.DataDiagramViewKind;
import com.ibm.datatools.datanotation.DataLineStyle;
import com.ibm.datatools.datanotation.DatanotationFactory;
import com.ibm.datatools.datanotation.TableStyle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.Style;

import stubs.ibm.emf.StubFactory;
import stubs.ibm.emf.StubPackage;

public class DatanotationPackageImpl extends StubPackage {

  private static DatanotationPackageImpl instance;

  public EClass dataDiagram, dataLineStyle, tableStyle, dataAttributeStyle, dataCompartmentStyle, dataDisplayStyle,
      dataDiagramRelationshipStyle, dataShapeNameStyle, dataDiagramFormattingStyle, dataListCompartmentStyle;

  private DatanotationPackageImpl() {
    super("datanotation", "http:///com/ibm/datatools/datanotation.ecore", new Factory());
  }

  public static synchronized DatanotationPackageImpl init() {
    if (instance == null) {
      instance = new DatanotationPackageImpl();
      instance.build();
    }
    return instance;
  }

  private void build() {
    NotationPackage n = NotationPackage.eINSTANCE;
    dataDiagram = eclass("DataDiagram", DataDiagram.class, DataDiagramImpl::new, n.getDiagram());
    attribute(dataDiagram, "kind", enumeration("DataDiagramKind", DataDiagramKind.class, DataDiagramKind.VALUES), false);
    attribute(dataDiagram, "notation",
        enumeration("DataDiagramNotation", DataDiagramNotation.class, DataDiagramNotation.VALUES), false);
    attribute(dataDiagram, "viewKind",
        enumeration("DataDiagramViewKind", DataDiagramViewKind.class, DataDiagramViewKind.VALUES), false);
    dataLineStyle = eclass("DataLineStyle", DataLineStyle.class, DataLineStyleImpl::new, n.getConnectorStyle(), n.getFontStyle());
    tableStyle = eclass("TableStyle", TableStyle.class, TableStyleImpl::new, n.getShapeStyle());
    dataAttributeStyle = eclass("DataAttributeStyle", null, () -> new DataStyleImpl(dataAttributeStyle), n.getStyle());
    dataCompartmentStyle = eclass("DataCompartmentStyle", null, () -> new DataStyleImpl(dataCompartmentStyle), n.getStyle());
    dataDisplayStyle = eclass("DataDisplayStyle", null, () -> new DataStyleImpl(dataDisplayStyle), n.getStyle());
    dataDiagramRelationshipStyle = eclass("DataDiagramRelationshipStyle", null,
        () -> new DataStyleImpl(dataDiagramRelationshipStyle), n.getStyle());
    dataShapeNameStyle = eclass("DataShapeNameStyle", null, () -> new DataStyleImpl(dataShapeNameStyle), n.getStyle());
    dataDiagramFormattingStyle = eclass("DataDiagramFormattingStyle", null,
        () -> new DataStyleImpl(dataDiagramFormattingStyle), n.getStyle());
    dataListCompartmentStyle = eclass("DataListCompartmentStyle", null,
        () -> new DataStyleImpl(dataListCompartmentStyle), n.getStyle());
  }

  static class Factory extends StubFactory implements DatanotationFactory {
    private DatanotationPackageImpl p() {
      return (DatanotationPackageImpl)getEPackage();
    }

    public DataDiagram createDataDiagram() { return (DataDiagram)create(p().dataDiagram); }
    public DataLineStyle createDataLineStyle() { return (DataLineStyle)create(p().dataLineStyle); }
    public TableStyle createTableStyle() { return (TableStyle)create(p().tableStyle); }
    public Style createDataAttributeStyle() { return (Style)create(p().dataAttributeStyle); }
    public Style createDataCompartmentStyle() { return (Style)create(p().dataCompartmentStyle); }
    public Style createDataDisplayStyle() { return (Style)create(p().dataDisplayStyle); }
    public Style createDataDiagramRelationshipStyle() { return (Style)create(p().dataDiagramRelationshipStyle); }
    public Style createDataShapeNameStyle() { return (Style)create(p().dataShapeNameStyle); }
    public Style createDataDiagramFormattingStyle() { return (Style)create(p().dataDiagramFormattingStyle); }
    public Style createDataListCompartmentStyle() { return (Style)create(p().dataListCompartmentStyle); }
  }
}
