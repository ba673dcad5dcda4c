/*
 * Pivot operator whose groups are all transformation groups. Each group's class matches its flow
 * direction: input, output or input-output.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

public class OwbMappOperatorPivot extends OwbMappSingleTransformationOperator {
  
  public static final String smcDefName          = "Operator Pivot";
  public static final String smcOwbObjectName    = "OWB Operator Pivot";
  

  public OwbMappOperatorPivot(  OwbObject  prmOwner, 
                                OwbEngine  prmEngine, 
                                String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Returns the fixed definition name; the object name below adds the "OWB" prefix.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }
  
  public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
    // Flow 0 builds an In group, 1 an Out group and 2 an InOut group, so an INPUT group name
    // becomes an OwbMappTransformationInGroup.
    switch (prmFlow) {
      case OwbMappOperator.smcFlowIn :
        return new OwbMappTransformationInGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowOut :
        return new OwbMappTransformationOutGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowInOut :
        return new OwbMappTransformationInOutGroup(prmOwner, prmEngine, prmName);
    }
    
    // Any other flow throws; OwbMappOperator's constructor logs it and goes on to the next group.
    throw new Exception("Wrong OWB mapp group type");
  }
}
