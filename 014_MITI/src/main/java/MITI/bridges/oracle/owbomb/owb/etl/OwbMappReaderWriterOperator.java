/*
 * Models an OWB mapping operator bound to a stored record set, which it represents in MIR as two
 * transformations, a writer and a reader, inside the mapping's transformation task. The
 * constructor asks the OWB engine for the operator's bound object path. The later passes resolve
 * that path through findBoundObject, take the bound record set's MIR classifier, then create and
 * register the two transformations. mapToMir, processNodeForMir and embedNode all run this same
 * chain of steps, each step guarded by a null field. clearEmbedNode nulls those fields so that
 * another embedding builds them again.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;

public abstract class OwbMappReaderWriterOperator extends OwbMappMultiTransformationOperator
{
  /**
   * Path read by the OMB query in the constructor; it stays an empty string when the query returns
   * fewer than two values.
   */
  protected String imvBoundObjectPath;
  /**
   * Record set resolved from imvBoundObjectPath; null until a pass resolves it, and null again
   * after clearEmbedNode.
   */
  protected OwbRecordSet imvOwbBoundObject;
  protected MIRClassifier imvMirBoundClassifier;
  /**
   * Set by processNodeForMir and embedNode but not by mapToMir, which reads the task from the
   * mapping on each call.
   */
  protected MIRTransformationTask imvMirTrTask;
  protected MIRTransformation imvMirWriterTr;
  protected MIRTransformation imvMirReaderTr;
  
  public OwbMappReaderWriterOperator (OwbObject prmOwner, OwbEngine prmEngine, String prmName)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName);
    // Builds an OMBRETRIEVE command from the mapping tag, the owner's name and this operator's
    // name; for an operator named 'CUST' the command ends with OPERATOR 'CUST' GET BOUND_OBJECT.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping) getOwner()).getMappingTag() + " '" + prmOwner.getName() + "'" + " OPERATOR '" + getName() + "' GET BOUND_OBJECT");
    imvBoundObjectPath = "";
    // Only the second returned value is taken as the path; a result with fewer than two values
    // leaves the path empty.
    if (lclValues.length >= 2)
      imvBoundObjectPath = lclValues[1];
  }
  
  public OwbMappGroup createOwbMappGroup (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmFlow)
      throws Exception
  {
    // Only in-out flow yields a group, an OwbMappReaderWriterGroup; plain in or plain out flow
    // gets null, and any other flow value throws.
    switch (prmFlow)
    {
      case OwbMappOperator.smcFlowIn:
        return null;
      case OwbMappOperator.smcFlowOut:
        return null;
      case OwbMappOperator.smcFlowInOut:
        return new OwbMappReaderWriterGroup(prmOwner, prmEngine, prmName);
      default:
        throw new Exception("Wrong OWB mapp group type");
    }
  }

  public OwbRecordSet getOwbBoundObject ()
  {
    return imvOwbBoundObject;
  }

  public MIRClassifier getMirBoundClassifier ()
  {
    return imvMirBoundClassifier;
  }

  public MIRTransformation getMirWriterTr ()
  {
    return imvMirWriterTr;
  }

  public MIRTransformation getMirReaderTr ()
  {
    return imvMirReaderTr;
  }
  
  /**
   * Subclasses turn the bound object path into the record set; a null result makes each of the
   * three passes add 'Can not find bound object' and stop with failure.
   */
  public abstract OwbRecordSet findBoundObject (String prmBoundObjectPath);
  public abstract OwbRecordSet getImplRecordSet ();
  
  /**
   * Returns Success when done, Wait when a prerequisite node is itself in state Wait, and Fail
   * with a message on failure. Each step runs only while its field is still null, so a repeated call resumes where
   * the last one stopped.
   */
  public int mapToMir (String prmEmbededName, Util.BoolWrap prmResult, Util.IntWrap prmProgress)
  {
    // Get parent task
    OwbMapping lclOwbMapping = (OwbMapping) getOwner();
    // Read from the mapping on each call and not stored in imvMirTrTask.
    MIRTransformationTask lclMirTrTask = lclOwbMapping.getMirTransformationTask();
    // The owning mapping must have built its task first; its state Wait is passed on unchanged rather
    // than reported as an error.
    if (lclMirTrTask == null)
    {
      if (lclOwbMapping.getNodeProcState() == smcStateWait)
        return smcStateWait;
      addMessage("Can not get parent MIR transformation task from: '" + lclOwbMapping.getOwbPath() + "'");
      return smcStateFail;
    }

    // Each step adds one to prmProgress only when it completes in this call, so a first run that
    // finishes every step adds 4, and steps done earlier add nothing.
    if (imvOwbBoundObject == null)
    {
      imvOwbBoundObject = findBoundObject(imvBoundObjectPath);
      if (imvOwbBoundObject == null)
      {
        addMessage("Can not find bound object: '" + imvBoundObjectPath + "'");
        return smcStateFail;
      }
      prmProgress.imvValue++;
    }
    
    if (imvMirBoundClassifier == null)
    {
      imvMirBoundClassifier = imvOwbBoundObject.getMirClassifier();
      if (imvMirBoundClassifier == null)
      {
        // A classifier still missing while the record set is in state Wait means it has not been
        // built yet, so this operator waits too instead of failing.
        if (imvOwbBoundObject.getNodeProcState() == smcStateWait)
          return smcStateWait;
        addMessage("Can not get bound classifier from: '" + imvOwbBoundObject.getOwbPath() + "'");
        return smcStateFail;
      }
      prmProgress.imvValue++;
    }

    if (imvMirWriterTr == null)
    {
      imvMirWriterTr = new MIRTransformation();
      // Example: for operator 'CUST', a null embedded name gives 'CUST_Writer'; embedded name 'M1'
      // gives 'M1.CUST', and the reader below then gets that same name.
      imvMirWriterTr.setName((prmEmbededName != null) ? prmEmbededName + "." + getName() : getName() + "_Writer");
      imvMirWriterTr.setDescription(imvDescription);
      // The transformation is registered in the task only here, because the field is non-null from
      // then on.
      lclMirTrTask.addTransformation(imvMirWriterTr);
      prmProgress.imvValue++;
    }

    if (imvMirReaderTr == null)
    {
      imvMirReaderTr = new MIRTransformation();
      imvMirReaderTr.setName((prmEmbededName != null) ? prmEmbededName + "." + getName() : getName() + "_Reader");
      imvMirReaderTr.setDescription(imvDescription);
      lclMirTrTask.addTransformation(imvMirReaderTr);
      prmProgress.imvValue++;
    }

    return smcStateSucc;
  }
  
  // processNodeForMir methods
  //
  public int processNodeForMir ()
      throws Exception
  {
    // Runs the superclass pass first; its return value does not affect what this method returns.
    super.processNodeForMir();

    if (imvMirTrTask == null)
    {
      OwbMapping lclOwbMapping = (OwbMapping) getOwner();
      // Unlike mapToMir, the task is cached in imvMirTrTask, and no message is added when it is
      // missing.
      imvMirTrTask = lclOwbMapping.getMirTransformationTask();
      if (imvMirTrTask == null)
        return (lclOwbMapping.getNodeProcState() == smcStateWait) ? smcStateWait : smcStateFail;
    }

    if (imvOwbBoundObject == null)
    {
      imvOwbBoundObject = findBoundObject(imvBoundObjectPath);
      if (imvOwbBoundObject == null)
      {
        addMessage("Can not find bound object: '" + imvBoundObjectPath + "'");
        return smcStateFail;
      }
    }
    
    if (imvMirBoundClassifier == null)
    {
      imvMirBoundClassifier = imvOwbBoundObject.getMirClassifier();
      if (imvMirBoundClassifier == null)
      {
        if (imvOwbBoundObject.getNodeProcState() == smcStateWait)
          return smcStateWait;
        addMessage("Can not get bound classifier from: '" + imvOwbBoundObject.getOwbPath() + "'");
        return smcStateFail;
      }
    }

    if (imvMirWriterTr == null)
    {
      imvMirWriterTr = new MIRTransformation();
      // Names in this pass carry no embedded prefix: operator 'CUST' gives 'CUST_Writer' and
      // 'CUST_Reader'. No progress is counted here.
      imvMirWriterTr.setName(getName() + "_Writer");
      imvMirWriterTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirWriterTr);
    }

    if (imvMirReaderTr == null)
    {
      imvMirReaderTr = new MIRTransformation();
      imvMirReaderTr.setName(getName() + "_Reader");
      imvMirReaderTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirReaderTr);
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

    // Unlike mapToMir this returns a boolean: true means keep walking, and a prerequisite in state
    // Wait counts as true rather than as failure.
    if (imvMirTrTask == null)
    {
      OwbMapping lclOwbMapping = (OwbMapping) getOwner();
      imvMirTrTask = lclOwbMapping.getMirTransformationTask();
      if (imvMirTrTask == null)
        return (lclOwbMapping.getNodeProcState() == smcStateWait);
      // A first run that completes every step adds 5 to prmProgress: one each for the task, bound
      // object, classifier, writer and reader.
      prmProgress.imvValue++;
    }

    if (imvOwbBoundObject == null)
    {
      imvOwbBoundObject = findBoundObject(imvBoundObjectPath);
      if (imvOwbBoundObject == null)
      {
        addMessage("Can not find bound object: '" + imvBoundObjectPath + "'");
        return false;
      }
      prmProgress.imvValue++;
    }
    
    if (imvMirBoundClassifier == null)
    {
      imvMirBoundClassifier = imvOwbBoundObject.getMirClassifier();
      if (imvMirBoundClassifier == null)
      {
        if (imvOwbBoundObject.getNodeProcState() == smcStateWait)
          return true;
        addMessage("Can not get bound classifier from: '" + imvOwbBoundObject.getOwbPath() + "'");
        return false;
      }
      prmProgress.imvValue++;
    }

    if (imvMirWriterTr == null)
    {
      imvMirWriterTr = new MIRTransformation();
      // Example: base name 'MAP1' with operator 'CUST' gives 'MAP1.CUST_Writer' here and
      // 'MAP1.CUST_Reader' below.
      imvMirWriterTr.setName(prmBaseName + "." + getName() + "_Writer");
      imvMirWriterTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirWriterTr);
      prmProgress.imvValue++;
    }

    if (imvMirReaderTr == null)
    {
      imvMirReaderTr = new MIRTransformation();
      imvMirReaderTr.setName(prmBaseName + "." + getName() + "_Reader");
      imvMirReaderTr.setDescription(imvDescription);
      imvMirTrTask.addTransformation(imvMirReaderTr);
      prmProgress.imvValue++;
    }

    // Once all steps are done, the superclass walk's answer decides whether walking goes on.
    return lclContinue;
  }
  
  /**
   * Drops the bound object, classifier and both transformations so the next embedNode builds new
   * ones; imvMirTrTask is kept.
   */
  protected void clearEmbedNode ()
  {
    super.clearEmbedNode();
    imvOwbBoundObject = null;
    imvMirBoundClassifier = null;
    imvMirWriterTr = null;
    imvMirReaderTr = null;
  }
}
