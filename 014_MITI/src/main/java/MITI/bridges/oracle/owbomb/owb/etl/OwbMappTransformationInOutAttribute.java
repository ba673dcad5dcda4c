/*
 * A mapping attribute used in both directions: the same MIR feature is returned both as its in
 * feature and as its out feature.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRFeature;

public class OwbMappTransformationInOutAttribute extends OwbMappSingleFeatureAttribute
{
  public OwbMappTransformationInOutAttribute (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName, prmPosition);
  }

  public MIRFeature getMirInFeature ()
  {
    return imvMirFeature;
  }

  public MIRFeature getMirOutFeature ()
  {
    return imvMirFeature;
  }
}
