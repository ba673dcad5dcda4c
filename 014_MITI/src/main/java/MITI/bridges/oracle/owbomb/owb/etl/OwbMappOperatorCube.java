/*
 * Reader/writer operator bound to a cube. It finds its bound object through the owning project,
 * restricted to the OwbCube class. It exposes that cube's implementation record set.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbCube;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;

public class OwbMappOperatorCube extends OwbMappReaderWriterOperator {
  
  public static final String smcDefName          = "Operator Cube";
  public static final String smcOwbObjectName    = "OWB Operator Cube";
  

  public OwbMappOperatorCube( OwbObject  prmOwner, 
                              OwbEngine  prmEngine, 
                              String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Fixed labels for this operator kind.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }

  /**
   * Asks the owning project to find the object at imvBoundObjectPath of class OwbCube; the result
   * is cast to OwbRecordSet, and a null result passes through the cast unchanged.
   */
  public OwbRecordSet findBoundObject(String prmPath) {
    OwbProject lclOwbProject = getOwnerProject();
    return (OwbRecordSet)lclOwbProject.findPath(imvBoundObjectPath, OwbCube.class);
  }
    
  /**
   * Returns null while no object is bound; otherwise the bound object must be an OwbCube, and its
   * referenced implementation record set is returned.
   */
  public OwbRecordSet getImplRecordSet() {
    if (imvOwbBoundObject == null)
      return null;
    else
      return ((OwbCube)imvOwbBoundObject).getRefImpOwbRecordsSet();
  }
}
