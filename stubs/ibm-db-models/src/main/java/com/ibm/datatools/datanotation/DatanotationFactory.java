/* Stands in for IBM's com.ibm.datatools.datanotation.DatanotationFactory: creates data diagrams and their styles. */
package com.ibm.datatools.datanotation;

import com.ibm.datatools.datanotation.impl.DatanotationPackageImpl;

import org.eclipse.gmf.runtime.notation.Style;

public interface DatanotationFactory {
  DatanotationFactory eINSTANCE = (DatanotationFactory)DatanotationPackageImpl.init().getEFactoryInstance();

  DataDiagram createDataDiagram();
  DataLineStyle createDataLineStyle();
  TableStyle createTableStyle();
  Style createDataAttributeStyle();
  Style createDataCompartmentStyle();
  Style createDataDisplayStyle();
  Style createDataDiagramRelationshipStyle();
  Style createDataShapeNameStyle();
  Style createDataDiagramFormattingStyle();
  Style createDataListCompartmentStyle();
}
