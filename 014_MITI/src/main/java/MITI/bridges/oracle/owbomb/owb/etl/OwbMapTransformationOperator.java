package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

/**
 * Base class for OWB mapping operators that become MIR transformations
 */
public abstract class OwbMapTransformationOperator extends OwbMappOperator
{
  /**
   * Declaring Exception here makes every subclass constructor declare or handle it too.
   */
  public OwbMapTransformationOperator(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception
  {
    super(prmOwner, prmEngine, prmName);
  }
}
