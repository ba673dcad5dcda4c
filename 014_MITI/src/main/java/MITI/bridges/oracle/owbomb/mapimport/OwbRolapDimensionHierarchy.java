/*
 * A Rolap dimension hierarchy owned by an OwbRolapDimension. processNode returns the base count
 * plus one when the node was processed with result 1.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Class :             OwbRolapDimensionHierarchy
 */
public final class OwbRolapDimensionHierarchy extends OwbDimensionHierarchy
{


  /**
   * Class constructor
   */
  public OwbRolapDimensionHierarchy(OwbRolapDimension prmOwner, OwbEngine prmEngine, String prmName)
  {
    super(prmOwner, prmEngine, prmName) ;
  }


  public int processNode()
  {
    // The base call must run first, because it sets the flag and result tested below.
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
      ++lclCount ;

    return lclCount ;
  }


}
