/* Stands in for IBM's com.ibm.datatools.datanotation.DataDiagram: a GMF diagram of a data model. */
package com.ibm.datatools.datanotation;

import org.eclipse.gmf.runtime.notation.Diagram;

public interface DataDiagram extends Diagram {
  void setKind(DataDiagramKind value);
  void setNotation(DataDiagramNotation value);
  void setViewKind(DataDiagramViewKind value);
}
