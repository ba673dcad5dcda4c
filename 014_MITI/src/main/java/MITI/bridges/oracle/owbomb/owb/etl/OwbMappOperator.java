/*
 * Base class for mapping operators that load themselves from the OWB repository while being
 * constructed. It first reads the operator's description. Then, for each of the three flow
 * directions, it asks the engine for that direction's group names. It hands each name to the
 * subclass factory createOwbMappGroup and keeps every non-null result as a child.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

public abstract class OwbMappOperator extends OwbEtlObject {

  /**
   * The three flow constants also index smcOwbFlowTags: 0 selects INPUT, 1 selects OUTPUT and 2
   * selects INPUT_OUTPUT, so the constants and the array must stay in step.
   */
  public static final int smcFlowIn = 0;

  public static final int smcFlowOut = 1;

  public static final int smcFlowInOut = 2;

  public static final String[] smcOwbFlowTags = { "INPUT", "OUTPUT", "INPUT_OUTPUT" };

  public OwbMappOperator( OwbObject  prmOwner, 
                          OwbEngine  prmEngine, 
                          String     prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);

    // The owner must be an OwbMapping, or this cast throws ClassCastException before any query
    // runs.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping)getOwner()).getMappingTag() + " '" + prmOwner.getName() + "'" + 
                 " OPERATOR '" + getName() + "' GET PROPERTIES (DESCRIPTION)");
    // Only the first returned value is kept, so an empty result array throws
    // ArrayIndexOutOfBoundsException.
    imvDescription = lclValues[0];
    // i is both the tag index and the flow passed to the factory; for example, i = 1 sends "GET
    // OUTPUT GROUPS" and builds each returned group with smcFlowOut.
    for ( int i = 0; i < 3; i ++ ) {
      String[] lclGroups = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping)getOwner()).getMappingTag() + " '" + prmOwner.getName() + "'" + 
                                                  " OPERATOR '" + getName() + "' GET " + smcOwbFlowTags[i] + " GROUPS");
      for (int j = 0; j < lclGroups.length; j++)
        try {
          // The factory is called from this constructor, so a subclass's own fields are not yet
          // initialised when it runs; a null return drops that group.
          OwbMappGroup lclOwbMappGroup = createOwbMappGroup(this, imvEngine, lclGroups[j], i);
          if (lclOwbMappGroup != null)
            imvChild.add(lclOwbMappGroup);
        }
        catch (Exception prmExcept)
        {
          // A failure on one group is logged under its name and the loop continues with the next
          // group.
          MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB column", lclGroups[j]);
        }
    }
  }

  /**
   * Turns a group name and a flow constant (0 to 2) into a group object, or returns null to skip
   * the group.
   */
  public abstract OwbMappGroup createOwbMappGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow) throws Exception;
  

}
