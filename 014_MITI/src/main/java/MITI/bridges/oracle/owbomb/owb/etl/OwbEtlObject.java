package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

/**
 * Base of the ETL objects of an OWB project: mappings, pluggable mapping folders, operators, groups,
 * attributes and links.
 */
public abstract class OwbEtlObject extends OwbObject
{
  /**
   * Only subclasses are created; the owner, engine and name go to OwbObject as given.
   */
  public OwbEtlObject(OwbObject prmOwner, OwbEngine prmEngine, String prmName)
  {
    super(prmOwner, prmEngine, prmName);
  }
}
