/*
 * An in-out group of a single-transformation operator whose attributes are
 * OwbMappTransformationInOutAttribute objects. Its data set is reported as the in data set, and it
 * has no out data set. It does not override processNodeForMir, so the superclass pass builds its
 * data set.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;

public class OwbMappTransformationInOutGroup extends OwbMappSingleDataSetGroup
{
  protected MIRClassifierMap imvMirExternalClassifMap;
  public OwbMappTransformationInOutGroup (OwbObject prmOwner, OwbEngine prmEngine, String prmName)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName);
  }
  
  public OwbMappAttribute createOwbMappAttribute (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition)
      throws Exception
  {
    // Attributes of this group serve as both input and output features.
    return new OwbMappTransformationInOutAttribute(prmOwner, prmEngine, prmName, prmPosition);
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
}
