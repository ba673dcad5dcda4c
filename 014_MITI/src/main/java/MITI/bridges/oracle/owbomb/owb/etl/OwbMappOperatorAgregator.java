/*
 * Operator class named "Operator Agregator". Its input, output and input-output groups are each
 * built as the transformation group class of the matching direction.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

public class OwbMappOperatorAgregator extends OwbMappSingleTransformationOperator {
  
  public static final String smcDefName          = "Operator Agregator";
  public static final String smcOwbObjectName    = "OWB Operator Agregator";
  

  public OwbMappOperatorAgregator( OwbObject  prmOwner, 
                                   OwbEngine  prmEngine, 
                                   String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Fixed labels identify this operator kind; getOwbObjectName returns the "OWB"-prefixed form.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }
  
  public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
    // Flow 0, 1 and 2 select the In, Out and InOut transformation group; an OUTPUT group name
    // arrives with smcFlowOut and becomes an OwbMappTransformationOutGroup.
    switch (prmFlow) {
      case OwbMappOperator.smcFlowIn :
        return new OwbMappTransformationInGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowOut :
        return new OwbMappTransformationOutGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowInOut :
        return new OwbMappTransformationInOutGroup(prmOwner, prmEngine, prmName);
    }
    
    // Reached only for a flow outside the three constants; inside OwbMappOperator's group loop
    // this exception is caught, logged and the group is skipped.
    throw new Exception("Wrong OWB mapp group type");
  }
}
