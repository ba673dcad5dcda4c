/*
 * Base for a mapping operator represented in MIR by a single transformation inside its mapping's
 * transformation task. processNodeForMir takes the task from the owning OwbMapping and returns
 * Wait or Fail while the mapping has not built it; it then creates the transformation once, named
 * after the operator. embedNode does the same for an embedded copy, prefixing the base name.
 * clearEmbedNode resets both fields so a later embedding starts over. Groups reach the
 * transformation through getMirTransformation.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;

public abstract class OwbMappSingleTransformationOperator extends OwbMapTransformationOperator
{
  protected MIRTransformationTask imvMirTrTask;
  protected MIRTransformation imvMirTr;
  
  public OwbMappSingleTransformationOperator (OwbObject prmOwner, OwbEngine prmEngine, String prmName)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName);
  }
  
  public MIRTransformation getMirTransformation ()
  {
    return imvMirTr;
  }
  
  // processNodeForMir methods
  //
  
  public int processNodeForMir ()
      throws Exception
  {
    super.processNodeForMir();

    if (imvMirTrTask == null)
    {
      OwbMapping lclOwbMapping = (OwbMapping) getOwner();
      imvMirTrTask = lclOwbMapping.getMirTransformationTask();
      if (imvMirTrTask == null)
        return (lclOwbMapping.getNodeProcState() == smcStateWait) ? smcStateWait : smcStateFail;
    }

    if (imvMirTr == null)
    {
      imvMirTr = new MIRTransformation();
      imvMirTr.setName(getName());
      imvMirTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirTr);
    }

    return smcStateSucc;
  }
  
  // Embedded node methods
  //
  
  protected boolean embedNode (OwbObject prmBaseObject, String prmBaseName,
      Util.BoolWrap prmResult, Util.IntWrap prmProgress)
      throws Exception
  {
    // Walk creating of self if needed
    //
    boolean lclContinue = super.embedNode(prmBaseObject, prmBaseName, prmResult, prmProgress);

    if (imvMirTrTask == null)
    {
      // Here the mapping comes from the base object's owner, not from this operator's owner.
      OwbMapping lclOwbMapping = (OwbMapping) prmBaseObject.getOwner();
      imvMirTrTask = lclOwbMapping.getMirTransformationTask();
      if (imvMirTrTask == null)
        return (lclOwbMapping.getNodeProcState() == smcStateWait);
      // A first run that completes both steps adds 2 to prmProgress.
      prmProgress.imvValue++;
    }

    if (imvMirTr == null)
    {
      imvMirTr = new MIRTransformation();
      // Example: base name 'MAP1' with operator 'FILTER' gives 'MAP1.FILTER'.
      imvMirTr.setName(prmBaseName + "." + getName());
      imvMirTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirTr);
      prmProgress.imvValue++;
    }
    
    // Once both steps are done, the superclass walk's answer decides whether walking goes on.
    return lclContinue;
  }
  
  protected void clearEmbedNode ()
  {
    super.clearEmbedNode();
    imvMirTrTask = null;
    imvMirTr = null;
  }
}
