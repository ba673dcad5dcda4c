/*
 * A Rolap dimension attribute. It is owned by an OwbRolapDimension and keeps the base class's
 * behaviour, except that its node count grows by one when processing succeeds with result 1.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Class :             OwbRolapDimensionAttribute
 */
public final class OwbRolapDimensionAttribute extends OwbDimensionAttribute
{


  /**
   * Class constructor
   */
  public OwbRolapDimensionAttribute(OwbRolapDimension prmOwner, OwbEngine prmEngine, String prmName, short prmPosition) throws Exception
  {
    super(prmOwner, prmEngine, prmName, prmPosition) ;
  }


  public int processNode()
  {
    // The extra count depends only on the processed flag and result that the base call leaves in
    // place.
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
      ++lclCount ;

    return lclCount ;
  }


}
