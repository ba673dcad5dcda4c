/*
 * An input-only mapping attribute: its one MIR feature is reported as the in feature, and it has
 * no out feature.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRFeature;

public class OwbMappTransformationInAttribute extends OwbMappSingleFeatureAttribute
{
  public OwbMappTransformationInAttribute (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition)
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
    // Null because an input attribute gives no output feature.
    return null;
  }
}
