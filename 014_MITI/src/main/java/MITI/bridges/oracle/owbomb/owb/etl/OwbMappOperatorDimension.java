/*
 * Reader/writer operator bound to a dimension. It finds its bound object through the owning
 * project, restricted to the OwbDimension class, and reports no implementation record set.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbDimension;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;

public class OwbMappOperatorDimension extends OwbMappReaderWriterOperator {
  
  public static final String smcDefName          = "Operator Dimension";
  public static final String smcOwbObjectName    = "OWB Operator Dimension";
  

  public OwbMappOperatorDimension( OwbObject  prmOwner, 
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
   * Looks up imvBoundObjectPath in the owning project, limited to OwbDimension objects, and casts
   * the result to OwbRecordSet; null passes through the cast unchanged.
   */
  public OwbRecordSet findBoundObject(String prmPath) {
    OwbProject lclOwbProject = getOwnerProject();
    return (OwbRecordSet)lclOwbProject.findPath(imvBoundObjectPath, OwbDimension.class);
  }
    
  /**
   * Always null for this operator, whether or not an object is bound.
   */
  public OwbRecordSet getImplRecordSet() {
    return null;
  }
}
