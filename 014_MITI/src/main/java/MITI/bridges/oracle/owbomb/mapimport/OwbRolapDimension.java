/*
 * Supplies the Rolap versions of a dimension's parts: each factory method builds a Rolap
 * attribute, level or hierarchy owned by this dimension and returns it as the general base type.
 * processNode keeps the base class's node count and adds one more when this node was processed
 * with a result of 1.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * Class :             OwbRolapDimension
 */
public final class OwbRolapDimension extends OwbDimension
{


  /**
   * Class constructor
   */
  public OwbRolapDimension(OwbModule prmOwner, OwbEngine prmEngine, String prmName) throws Exception
  {
    super(prmOwner, prmEngine, prmName) ;
  }


  /**
   * Each factory passes this dimension as the owner, so the new child gets its parent without any
   * further wiring.
   */
  public OwbDimensionAttribute createOwbDimensionAttribute(OwbEngine prmEngine, String prmName, short prmPosition) throws Exception
  {
    return new OwbRolapDimensionAttribute(this, prmEngine, prmName, prmPosition) ;
  }


  public OwbDimensionLevel createOwbDimensionLevel(OwbEngine prmEngine, String prmName) throws Exception
  {
    return new OwbRolapDimensionLevel(this, prmEngine, prmName) ;
  }


  public OwbDimensionHierarchy createOwbDimensionHierarchy(OwbEngine prmEngine, String prmName) throws Exception
  {
    return new OwbRolapDimensionHierarchy(this, prmEngine, prmName) ;
  }


  public int processNode()
  {
    // Adds one to the base count only when the base has marked this node processed and set its
    // result to 1. Otherwise the base count is returned unchanged.
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
      ++lclCount ;

    return lclCount ;
  }


}
