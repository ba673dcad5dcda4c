/*
 * Filter operator that adds only its two fixed labels to the passthrough operator it extends.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;

public class OwbMappOperatorFilter extends OwbMappPassthroughOperator {
  
  public static final String smcDefName          = "Operator Filter";
  public static final String smcOwbObjectName    = "OWB Operator Filter";
  

  public OwbMappOperatorFilter( OwbObject  prmOwner, 
                                OwbEngine  prmEngine, 
                                String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Returns the definition name, paired with the "OWB"-prefixed object name below.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }
}
