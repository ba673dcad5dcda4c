/*
 * Expression operator whose groups are transformation groups chosen by flow direction. It also
 * exposes a classifier map held in a protected field that subclasses and same-package code can
 * set.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;

public class OwbMappOperatorExpression extends OwbMappSingleTransformationOperator {
  
  public static final String smcDefName          = "Operator Expression";
  public static final String smcOwbObjectName    = "OWB Operator Expression";
  

  public OwbMappOperatorExpression( OwbObject  prmOwner, 
                                    OwbEngine  prmEngine, 
                                    String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Fixed labels identify this operator kind.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }
  
  public OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception {
    // smcFlowIn, smcFlowOut and smcFlowInOut map to the In, Out and InOut transformation groups;
    // for example, an INPUT_OUTPUT group name arrives as flow 2 and becomes an
    // OwbMappTransformationInOutGroup.
    switch (prmFlow) {
      case OwbMappOperator.smcFlowIn :
        return new OwbMappTransformationInGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowOut :
        return new OwbMappTransformationOutGroup(prmOwner, prmEngine, prmName);
      case OwbMappOperator.smcFlowInOut :
        return new OwbMappTransformationInOutGroup(prmOwner, prmEngine, prmName);
    }
    
    // Thrown only for a flow outside 0 to 2; the group loop in OwbMappOperator logs it and moves
    // on.
    throw new Exception("Wrong OWB mapp group type");
  }

  /**
   * Returns the field as it currently stands; it is null until something assigns it.
   */
  public MIRClassifierMap getMirClassifierMap() {
    return this.imvMirClassifierMap;
  }
  
  protected MIRClassifierMap imvMirClassifierMap;
}
