/*
 * An input group of a single-transformation operator whose attributes are
 * OwbMappTransformationInAttribute objects, and whose data set is reported as the in data set.
 * After the superclass pass builds the data set, processNodeForMir also creates, once, an external
 * classifier map. That map targets the data set and is added to the mapping's common
 * transformation.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

public class OwbMappTransformationInGroup extends OwbMappSingleDataSetGroup
{

  protected MIRClassifierMap imvMirExternalClassifMap;
  public OwbMappTransformationInGroup (OwbObject prmOwner, OwbEngine prmEngine, String prmName)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName);
  }

  public OwbMappAttribute createOwbMappAttribute (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition)
      throws Exception
  {
    return new OwbMappTransformationInAttribute(prmOwner, prmEngine, prmName, prmPosition);
  }

  public MIRDataSet getMirInDataSet ()
  {
    return imvMirDataSet;
  }

  public MIRDataSet getMirOutDataSet ()
  {
    return null;
  }
  
  public MIRClassifierMap getMirExternalClassifMap ()
  {
    return imvMirExternalClassifMap;
  }
  
  public MIRClassifierMap getMirInternalClassifMap ()
  {
    return null;
  }
  
  // processNodeForMir methods
  //
  
  public int processNodeForMir ()
      throws Exception
  {
    super.processNodeForMir();

    if (imvMirExternalClassifMap == null)
    {
      // Two levels up: the group's owner is the operator, and the operator's owner is the mapping.
      OwbMapping lclOwbMapping = (OwbMapping) getOwner().getOwner();
      MIRTransformation lclMirCommonTr = lclOwbMapping.getMirCommonTr();
      // Without the mapping's common transformation there is nowhere to put the map, so the group
      // waits or fails with the mapping.
      if (lclMirCommonTr == null)
        return (lclOwbMapping.getNodeProcState() == smcStateWait) ? smcStateWait : smcStateFail;

      imvMirExternalClassifMap = new MIRClassifierMap();
      // Example: operator 'EXPR' with group 'INGRP' gives the map name 'EXPR_INGRP'.
      imvMirExternalClassifMap.setName(getOwner().getName() + "_" + getName());
      imvMirExternalClassifMap.addDestinationClassifier(imvMirDataSet);
      lclMirCommonTr.addClassifierMap(imvMirExternalClassifMap);
    }
    
    return smcStateSucc;
  }
}
