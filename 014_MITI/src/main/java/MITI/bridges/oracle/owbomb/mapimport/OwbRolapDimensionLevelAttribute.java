/*
 * An attribute belonging to a Rolap dimension level. Its processNode returns the base count,
 * raised by one when processing marked the node done with result 1.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Class :             OwbRolapDimensionLevelAttribute
 */
public final class OwbRolapDimensionLevelAttribute extends OwbDimensionLevelAttribute
{


  /**
   * Class constructor
   */
  public OwbRolapDimensionLevelAttribute(OwbRolapDimensionLevel prmOwner, OwbEngine prmEngine, String prmName)
  {
    super(prmOwner, prmEngine, prmName) ;
  }


  public int processNode()
  {
    // The flag and result tested below come from the base call, so the order of the two steps
    // matters.
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
      ++lclCount ;

    return lclCount ;
  }


}
