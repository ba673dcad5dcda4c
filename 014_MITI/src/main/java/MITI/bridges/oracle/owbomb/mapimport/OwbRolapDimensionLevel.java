/*
 * A Rolap dimension level owned by an OwbRolapDimension. Its processNode adds one to the base
 * count once the node is processed with result 1.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Class :             OwbRolapDimensionLevel
 */
public final class OwbRolapDimensionLevel extends OwbDimensionLevel
{


  /**
   * Class constructor
   */
  public OwbRolapDimensionLevel(OwbRolapDimension prmOwner, OwbEngine prmEngine, String prmName)
  {
    super(prmOwner, prmEngine, prmName) ;
  }


  public int processNode()
  {
    // If the base leaves the result at anything but 1, the count comes back unchanged.
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
      ++lclCount ;

    return lclCount ;
  }


}
