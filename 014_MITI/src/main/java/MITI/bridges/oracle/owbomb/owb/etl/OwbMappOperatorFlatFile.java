/*
 * Reader/writer operator for flat files that returns null from both its bound-object lookup and
 * its implementation record set. Beyond those two nulls, it adds only its fixed labels.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;

public class OwbMappOperatorFlatFile extends OwbMappReaderWriterOperator {
  
  public static final String smcDefName          = "Operator FlatFile";
  public static final String smcOwbObjectName    = "OWB Operator FlatFile";
  

  public OwbMappOperatorFlatFile( OwbObject  prmOwner, 
                                  OwbEngine  prmEngine, 
                                  String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);
  }

  /**
   * Fixed labels for this operator kind.
   */
  public String getDefName() {
    return smcDefName;
  }
  
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }

  /**
   * Always null; the path argument is not consulted.
   */
  public OwbRecordSet findBoundObject(String prmPath) {
    return null;
  }
    
  /**
   * Always null, so callers must handle a missing implementation record set for this operator.
   */
  public OwbRecordSet getImplRecordSet() {
    return null;
  }
}
