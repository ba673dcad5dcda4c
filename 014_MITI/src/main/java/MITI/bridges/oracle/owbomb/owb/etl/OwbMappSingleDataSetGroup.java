/*
 * Base for a mapping group that becomes one MIR data set inside the transformation of its owning
 * operator, which must be an OwbMappSingleTransformationOperator. processNodeForMir first takes
 * that transformation, then creates the data set once and adds it. The in and out data set getters
 * and the classifier map getters return null here, and subclasses override the ones they support.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

public abstract class OwbMappSingleDataSetGroup extends OwbMappGroup
{
  protected MIRTransformation imvMirTr;
  protected MIRDataSet imvMirDataSet;
  
  public OwbMappSingleDataSetGroup (OwbObject prmOwner, OwbEngine prmEngine, String prmName)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName);
  }

  public MIRDataSet getMirDataSet ()
  {
    return imvMirDataSet;
  }
  
  // processNodeForMir methods
  //
  
  public int processNodeForMir ()
      throws Exception
  {
    if (imvMirTr == null)
    {
      OwbMappSingleTransformationOperator lclOwbMappOperator = (OwbMappSingleTransformationOperator) getOwner();
      imvMirTr = lclOwbMappOperator.getMirTransformation();
      // The group follows the operator's state: Wait if the operator is in Wait, otherwise Fail.
      if (imvMirTr == null)
        return (lclOwbMappOperator.getNodeProcState() == smcStateWait) ? smcStateWait : smcStateFail;
    }

    if (imvMirDataSet == null)
    {
      // The data set is built once and takes the group's name and description.
      imvMirDataSet = new MIRDataSet();
      imvMirDataSet.setName(imvName);
      imvMirDataSet.setDescription(imvDescription);
      imvMirTr.addDataSet(imvMirDataSet);
    }

    return smcStateSucc;
  }
  public MIRDataSet getMirInDataSet ()
  {
    return null;
  }

  public MIRDataSet getMirOutDataSet ()
  {
    return null;
  }

  public MIRClassifierMap getMirExternalClassifMap ()
  {
    return null;
  }

  public MIRClassifierMap getMirInternalClassifMap ()
  {
    return null;
  }
}
