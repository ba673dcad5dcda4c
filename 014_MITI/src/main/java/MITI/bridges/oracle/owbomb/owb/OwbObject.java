package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Common;
import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRElement;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * OWB elements base class.
 */
public abstract class OwbObject
{
  /** OWB object name length limit. */
  public final static int smcMaxNameLen = 30;
  /** OWB object description length limit. */
  public final static int smcMaxDescLen = 2000;
  
  // Processing statuses
  public final static int smcStateSucc = 0;
  public final static int smcStateFail = 1;
  public final static int smcStateWait = 2;
  
  /**
   * Indexed by status value, so its order must match the 0/1/2 constants.
   */
  public final static String[] smcStates = {"Success", "Fail", "Wait"};
  
  // Processing statuses priority table
  public final static int[][] smcStatesPriority = 
    {
      {smcStateSucc, smcStateFail, smcStateWait},
      {smcStateFail, smcStateFail, smcStateWait},
      {smcStateWait, smcStateWait, smcStateWait}
    };
  
  /** Owner object */ 
  protected OwbObject imvOwner;
  /** Collection of nested objects */
  protected ArrayList imvChild = new ArrayList();
  /** Engine reference */  
  protected OwbEngine imvEngine;
  /** Object name */
  protected String imvName;
  /** Object description / comment */
  protected String imvDescription;
  
  /** Initial object status */
  protected int imvNodeValidState = smcStateWait;
  /** Branch objects status (current and all nested objects) */
  protected int imvBranValidState = smcStateWait;
  /** Current node processing state */
  protected int imvNodeProcState = smcStateWait;
  /** All nested objects processing state */
  protected int imvBranProcState = smcStateWait;
  
  protected ArrayList imvMessages = new ArrayList();
  protected MIRElement imvMirElement;
  
  /** Search criteria base class (Walk.The.Tree pattern). */
  public static class SearchCriteria
  {
  }
  
  public OwbObject(OwbObject prmOwner, OwbEngine prmEngine, String prmName)
  {
    imvOwner = prmOwner;
    imvEngine = prmEngine;
    imvName = prmName;
  }
  
  public OwbObject(OwbObject prmOwner, OwbEngine prmEngine, MIRElement prmMirElement)
  {
    this(prmOwner, prmEngine, prmMirElement.getName());
    
    // An empty or null MIR name is replaced by the subclass default and logged. The result is then
    // passed through the engine's name adjustment like any other name.
    if (imvName == null || imvName.length() == 0)
    {
      String lclDefName = getDefName();
      MBC_OWB.MSG_ID_NAME_EMPTY.log("MIR element name ", lclDefName);
      imvName = lclDefName;
    }
    imvName = imvEngine.adjOwbName(imvName);
    
    imvDescription = imvEngine.adjOwbDesc(prmMirElement.getDescription());
    imvMirElement = prmMirElement;
  }
  
  public void addMessage(String prmMessage)
  {
    // Messages are kept only in debug mode; otherwise getMessages and selectNodesWithMessages see
    // nothing.
    if (Common.smvIsDebug)
      imvMessages.add(prmMessage);
  }
  
  public ArrayList getMessages()
  {
    ArrayList lclMessages = new ArrayList(imvMessages.size());
    
    // The locator is built once and shared by every message, e.g. "'TABLE' - [/Repo/Mod/T1]".
    String lclObjectLocator = new StringBuffer().
      append("'").append(getOwbObjectName()).
      append("' - [").append(getOwbPath()).
      append("]").toString();
    
    for (int i = 0; i < imvMessages.size(); i++)
    {
      // Messages are worded by the node's processing outcome. While the node is still Wait, no
      // message is emitted, although the count is still reserved.
      switch (imvNodeProcState)
      {
        case smcStateSucc:
          lclMessages.add(MBC_OWB.MSG_ID_OBJECT_HAS_WARNING.getMessage(lclObjectLocator, (String)imvMessages.get(i)));
          break;
        case smcStateFail:
          lclMessages.add(MBC_OWB.MSG_ID_OBJECT_IS_SKIPPED.getMessage(lclObjectLocator, (String)imvMessages.get(i)));
          break;
      }
    }
    
    return lclMessages;
  }
  
  /**
   * Get OWB object owner. 
   */
  public OwbObject getOwner()
  {
    return imvOwner;
  }
  
  /**
   * Get OWB object name / label / caption / description.
   */
  public String getName()
  {
    return imvName;
  }
  
  /**
   * Get number of nested OWB objects. 
   */
  public int getChildCount()
  {
    return imvChild.size();
  }
  
  /**
   * Get specified nested OWB object. 
   * @param prmIndex index of the nested object
   */
  public OwbObject getChild(int prmIndex)
  {
    return (OwbObject)imvChild.get(prmIndex);
  }
  
  /** Get default name for OWB object (when name is empty) */
  public abstract String getDefName();
  
  /** Get OWB class name */
  public abstract String getOwbObjectName();
  
  public int getNodeValidState()
  {
    return imvNodeValidState;
  }
  
  public int getBranValidState()
  {
    return imvBranValidState;
  }
  
  public int getNodeProcState()
  {
    return imvNodeProcState;
  }
  
  public int getBranProcState()
  {
    return imvBranProcState;
  }
  
  /** Return Unix-style OWB object path (like '/OWBRepository/ owner_name/ object_name') */
  public String getOwbPath()
  {
    // Built recursively from the root, e.g. root "Repo", module "M", table "T" gives "/Repo/M/T".
    if (imvOwner != null)
      return new StringBuffer().append(imvOwner.getOwbPath()).append("/").append(imvName).toString();
    else
      return new StringBuffer().append("/").append(imvName).toString();
  }

  /** Return Unix-style original MIR element path  */
  public String getMirPath()
  {
    // Missing MIR elements show as "<NoName>" so the path keeps its depth.
    if (imvOwner != null)
      return new StringBuffer().append(imvOwner.getMirPath()).append("/").append(imvMirElement != null ?
        imvMirElement.getName() : "<NoName>").toString();
    else
      return new StringBuffer().append("/").append(imvMirElement != null ?
        imvMirElement.getName() : "<NoName>").toString();
  }
  
  /** Return list of nested OWB object names (separated by ',')  */
  public String getChildNamesList()
  {
    String lclStr ="";
    for (int i = 0; i < imvChild.size(); i++)
    {
      if (lclStr.length() > 0)
        lclStr = new StringBuffer().append(lclStr).append(",").toString();
      lclStr = new StringBuffer().append(lclStr).append(((OwbObject)imvChild.get(i)).getName()).toString();
    }
      
    return lclStr;
  }
  
  /** Find owner of the project type. */
  public OwbProject getOwnerProject()
  {
    return (OwbProject)findOwner(OwbProject.class);
  }

  /** Find owner of the module type. */
  public OwbModule getOwnerModule()
  {
    return (OwbModule)findOwner(OwbModule.class);
  }
  
  /** Find owner of the table type. */
  public OwbTable getOwnerTable()
  {
    return (OwbTable)findOwner(OwbTable.class);
  }

  /** Find owner of the view type. */
  public OwbView getOwnerView()
  {
    return (OwbView)findOwner(OwbView.class);
  }
  
  /** Find ancestor of the RecSet type. */
  public OwbRecordSet getOwnerRecSet()
  {
    return (OwbRecordSet)findOwner(OwbRecordSet.class);
  }
  
  /** Find ancestor of the dimension type. */
  public OwbDimension getOwnerDimension()
  {
    return (OwbDimension)findOwner(OwbDimension.class);
  }

  /** Find ancestor of the cube type. */
  public OwbCube getOwnerCube()
  {
    return (OwbCube)findOwner(OwbCube.class);
  }
  
  /** Find object owner of the specified type (for example, the table in which a column resides)*/ 
  public OwbObject findOwner(Class prmClass)
  {
    // Checks this object first, so asking a table for the table class returns the table itself.
    if (prmClass.isAssignableFrom(this.getClass()))
      return this;
    if (imvOwner != null)
      return imvOwner.findOwner(prmClass);
    return null;
  }
  
  /** 
   * Compare two objects using Strategy pattern. 
   * This virtual method for passing specialized search criteria 
   * for custom OWB object from search algorithm (Walk.The.Tree pattern)
   */
  public boolean compare(SearchCriteria prmCriteria)
  {
    return false;
  }
  
  /**
   * Search object walking up OWB objects tree path
   * @param prmCriteria Compare criteria pointer  
   * @param prmDepth Max depth level for path moving to the top, -1 means unlimited 
   * @return OWB object that met the criteria or null
   */
  public OwbObject findInPath(SearchCriteria prmCriteria, int prmDepth)
  {
    // Depth counts this node as level one. So 1 checks only this node, 0 checks nothing, and -1
    // walks without limit.
    if (prmDepth == -1 || prmDepth > 0)
    {
      if (compare(prmCriteria))
        return this;

      // Decrement before recursing so the owner or child consumes one level; -1 stays -1.
      if (prmDepth > 0)
        prmDepth--;
      
      // With depth 2 the search checks this node and its owner only.
      if (imvOwner != null && (prmDepth == -1 || prmDepth > 0))
        return imvOwner.findInPath(prmCriteria, prmDepth);
    }
    return null;
  }

  /**
   * Search object walking down nested OWB objects tree 
   * @param prmCriteria Compare criteria pointer  
   * @param prmDepth Max depth level for down moving, -1 means unlimited 
   * @return OWB object that met the criteria or null
   */
  public OwbObject findInTree(SearchCriteria prmCriteria, int prmDepth)
  {
    if (prmDepth == -1 || prmDepth > 0)
    {
      if (compare(prmCriteria))
        return this;

      if (prmDepth > 0)
        prmDepth--;
      
      // Children are searched depth-first in insertion order; the first match wins.
      if (prmDepth == -1 || prmDepth > 0)
      {
        for (int i = 0; i < imvChild.size(); i++)
        {
          OwbObject lclOwbObject = ((OwbObject)imvChild.get(i)).findInTree(prmCriteria, prmDepth);
          if (lclOwbObject != null)
            return lclOwbObject;
        }
      }
    }
    return null;
  }
  
  /**
   * Select objects walking up OWB objects tree path
   * @param prmCriteria Compare criteria pointer  
   * @param prmDepth Max depth level for path moving to the top, -1 means unlimited 
   * @return list of OWB objects that met the criteria
   */
  public ArrayList selectInPath(SearchCriteria prmCriteria, int prmDepth, ArrayList prmResult)
  {
    if (prmDepth == -1 || prmDepth > 0)
    {
      if (compare(prmCriteria))
        prmResult.add(this);

      if (prmDepth > 0)
        prmDepth--;
      
      if (imvOwner != null && (prmDepth == -1 || prmDepth > 0))
        imvOwner.selectInPath(prmCriteria, prmDepth, prmResult);
    }
    return prmResult;
  }

  /**
   * Select objects walking down nested OWB objects tree
   * @param prmCriteria Compare criteria pointer  
   * @param prmDepth Max depth level for down moving, -1 means unlimited 
   * @return list of OWB objects that met the criteria
   */
  public ArrayList selectInTree(SearchCriteria prmCriteria, int prmDepth, ArrayList prmResult)
  {
    if (prmDepth == -1 || prmDepth > 0)
    {
      if (compare(prmCriteria))
        prmResult.add(this);

      if (prmDepth > 0)
        prmDepth--;
      
      if (prmDepth == -1 || prmDepth > 0)
      {
        for (int i = 0; i < imvChild.size(); i++)
        {
          ((OwbObject)imvChild.get(i)).selectInTree(prmCriteria, prmDepth, prmResult);
        }
      }
    }
    return prmResult;
  }
  
  /** Nested entry point to find object by Unix-style path */
  public OwbObject findPath(String prmPath, Class prmClass)
  {
    int prmPos = Util.gotoFirstOwbName(prmPath);
    if (prmPos != -1)
      return findPath(prmPath, prmPos, Util.getOwbName(prmPath, prmPos), prmClass);
    return null;
  }
  
  /** Find object by path (inside this object). */
  public OwbObject findPath(String prmPath, int prmPos, String prmName, Class prmClass)
  {
    // Path segments match names case-insensitively. A match that lands on an object of the wrong
    // class yields null instead of continuing the search.
    if(getName().compareToIgnoreCase(prmName) == 0)
    {
      if((prmPos = Util.gotoNextOwbName(prmPath,prmPos)) != -1)
      {
        String lclChildName = Util.getOwbName(prmPath,prmPos);
        
        for(int i = 0; i < imvChild.size(); i++)
        {
          OwbObject lclOwbObject = ((OwbObject)imvChild.get(i)).findPath(prmPath, prmPos, lclChildName, prmClass);
          if(lclOwbObject != null)
            return lclOwbObject;
        }
      }
      else
      {
        // A null class accepts any object at the final segment.
        if(prmClass == null || prmClass.isAssignableFrom(this.getClass()))
          return this;
      }
    }
    return null;
  }
  
  /** Find child object by path (inside this object, '..' refers to the owner). */
  public OwbObject findOwbObject(String prmPath, int prmPos)
  {
   // A null or empty path gives null. Leading, repeated and trailing '/' separators are all
   // skipped.
   if(prmPath != null && prmPath.length() != 0)
    {
      String lclName = "";
      
      // skip multiple '/' first
      while(prmPos < prmPath.length() && prmPath.charAt(prmPos) == '/')
        prmPos++;
      
      // find next name
      while(prmPos < prmPath.length() && prmPath.charAt(prmPos) != '/')
        lclName = new StringBuffer().append(lclName).append(prmPath.charAt(prmPos++)).toString();
      
      // skip multiple '/' 
      while(prmPos < prmPath.length() && prmPath.charAt(prmPos) == '/')
        prmPos++;
      
      // find name of the owner object
      if(lclName.compareToIgnoreCase("..") == 0 && imvOwner != null)
        return imvOwner.findOwbObject(prmPath, prmPos);
      
     OwbObject lclOwbObject = findChildOwbObject(lclName);
     
     // At the end of the path, the child lookup is returned as is, which may be null.
     if(prmPos == prmPath.length())
      return lclOwbObject;
     
      if(lclOwbObject != null)
        return lclOwbObject.findOwbObject(prmPath, prmPos);
    }
    return null;
  }
  
  /** Skip part of OWB object path. Next after the name must go a delimiter. */
  public static int skipName(String prmPath, int prmPos)
  {
    // A null path returns 0, not the given position.
    if (prmPath == null)
      return 0;
    
    //skip '/'
    while (prmPos < prmPath.length() && prmPath.charAt(prmPos) == '/')
      prmPos++;
    //skip name
    while (prmPos < prmPath.length() && prmPath.charAt(prmPos) != '/')
      prmPos++;
    return prmPos;
  }
  
  /** Search in a child by name */
  public OwbObject findChildOwbObject(String prmName)
  {
  	for(int i = 0; i < imvChild.size(); i++)
    {
      OwbObject lclOwbObject = (OwbObject)imvChild.get(i);
      if(lclOwbObject.getName().compareToIgnoreCase(prmName) == 0)
        return lclOwbObject;
    }
    return null;
  }
  
  /** Search in OWB elements tree by class and name */
  public OwbObject findOwbObject(Class prmClass, String prmName)
  {
    // Pre-order search: this node wins over its descendants. A null name matches any name of the
    // class.
    if (prmClass.isAssignableFrom(this.getClass())
        && (prmName == null || imvName.compareToIgnoreCase(prmName) == 0) )
      return this;

    for (int i = 0; i < imvChild.size(); i++)
    {
      OwbObject lclChildOwbObject = (OwbObject)imvChild.get(i);
      OwbObject lclOwbObject = lclChildOwbObject.findOwbObject(prmClass, prmName);
      if (lclOwbObject != null)
        return lclOwbObject;
    }
    return null;
  }
  
  /** Search in OWB elements tree by class and MIR element */
  public OwbObject findOwbObject(Class prmClass, MIRElement prmMirElement)
  {
    // MIR elements match by identity, not equality; a null element matches any object of the
    // class.
    if (prmClass.isAssignableFrom(this.getClass())
        && (prmMirElement == null || imvMirElement == prmMirElement) )
      return this;
    
    for (int i = 0; i < imvChild.size(); i++)
    {
      OwbObject lclChildOwbObject = (OwbObject)imvChild.get(i);
      OwbObject lclOwbObject = lclChildOwbObject.findOwbObject(prmClass, prmMirElement);
      if (lclOwbObject != null)
        return lclOwbObject;
    }
    return null;
  }
  
  /**
   * Make name unique (inside branch level)
   * Nested objects types checks inside method.
   * 
   * @param prmClass class of the objects to check
   * @param prmNamesHash names already in use
   */
  public void adjNamesUniquenessForOwb(Class prmClass, HashMap prmNamesHash)
  {
    // Only the exact class is renamed, not subclasses. The shared hash spans the whole subtree, so
    // names are unique across nested levels too.
    if (this.getClass() == prmClass)
    {
      String lclUniqName = Util.makeNameUnique(prmNamesHash, imvName, smcMaxNameLen);
      
      if (lclUniqName.compareTo(imvName) != 0)
      {
        MBC_OWB.MSG_ID_NAME_NOT_UNIQUE.log(imvName, lclUniqName);
        imvName = lclUniqName;
      }
    }
    for (int i = 0; i < imvChild.size(); i++)
      ((OwbObject)imvChild.get(i)).adjNamesUniquenessForOwb(prmClass, prmNamesHash);
  }
  
  /** Link owner / child nodes (MIR objects) */
  public void adjustNodeRefsForMir() throws Exception
  {
  }
  
  /** Link owner / child nodes (OWB objects) */
  public void adjustNodeRefsForOwb() throws Exception
  {
  }
  
  /** Get validation code */
  public int validNodeForMir()
    throws Exception
  {
    return smcStateSucc;
  }
  
  /** Get validation code */
  public int validNodeForOwb()
    throws Exception
  {
    return smcStateSucc;
  }
  
  /** Pre-processing of nested objects (negative validation and updated object links require). */
  public void beforeChildProcessForMir()
    throws Exception
  {
  }
  
  /** Post-processing of nested objects (positive validation and updated object links require). */
  public void afterChildProcessForMir()
    throws Exception
  {
  }
  
  /** Pre-processing of nested objects (negative validation and updated object links require). */
  public void beforeChildProcessForOwb()
    throws Exception
  {
  }
  
  /** Post-processing of nested objects (positive validation and updated object links require). */
  public void afterChildProcessForOwb()
    throws Throwable
  {
  }
  
  /** Node processing */
  public int processNodeForMir()
    throws Exception
  {
    // Validation must have ended in Success first; both Fail and a still-Wait validation state
    // count as invalid here.
    if (imvNodeValidState != smcStateSucc)
    {
      addMessage("The object is not valid.");
      return smcStateFail;
    }

    if (imvOwner != null)
    {
      // A node waits until its owner has finished. An owner failure cascades down as a failure,
      // and any other owner state lets the node proceed.
      switch (imvOwner.getNodeProcState())
      {
        case smcStateFail:
          addMessage("The owner object fail.");
          return smcStateFail;
        case smcStateWait:
          return smcStateWait;
      }
    }
    
    return smcStateSucc;
  }
  
  /** Node processing */
  public int processNodeForOwb()
    throws Throwable
  {
    if (imvNodeValidState != smcStateSucc)
    {
      addMessage("The object is not valid");
      return smcStateFail;
    }

    if (imvOwner != null)
    {
      switch (imvOwner.getNodeProcState())
      {
        case smcStateFail:
          addMessage("The owner object fail.");
          return smcStateFail;
        case smcStateWait:
          return smcStateWait;
      }
    }
    
    return smcStateSucc;
  }
  
  /** Adjust all references iteratively for entire branch level. */
  public void adjustBranchRefsForMir()
    throws Exception
  {
    // Update references for 1-st level element
    try
    {
      // Failures here are logged and do not stop the walk, so one broken node cannot block
      // reference fixes in its siblings.
      adjustNodeRefsForMir();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
    }
    
    // Go down through the tree
    for (int i = 0; i < imvChild.size(); i++)
    {
      try
      {
        ((OwbObject)imvChild.get(i)).adjustBranchRefsForMir();
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
    }
  }
  
  /** Adjust all references iteratively for entire branch level. */
  public void adjustBranchRefsForOwb()
    throws Exception
  {
    // Update references for 1-st level element
    try
    {
      adjustNodeRefsForOwb();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
    }
      
    // Go down through the tree
    for (int i = 0; i < imvChild.size(); i++)
    {
      try
      {
        ((OwbObject)imvChild.get(i)).adjustBranchRefsForOwb();
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
    }
  }
 
  /** 
   * Validate branch. 
   * This method validate all the nodes of tree branch (for which it is called).
   * 
   * @return Number of nodes, validated/confirmed during call tree.
   */
  public int validateBranchForMir() throws Exception 
  {
    int lclCount = 0;

    if (imvNodeValidState == smcStateWait) 
    {
      try 
      {
        imvNodeValidState = validNodeForMir();
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
      
      if (imvNodeValidState != smcStateWait)
        lclCount++;
    }

    // Branch state restarts from this node's own state on every call, so only the Wait children
    // revisited below can raise it.
    imvBranValidState = imvNodeValidState;

    for (int i = 0; i < imvChild.size(); i++) 
    {
      OwbObject lclOwbObject = (OwbObject)imvChild.get(i);

      // Only children whose branch is still Wait are revisited, so repeated calls resume where
      // earlier passes left off. Children already settled keep their branch state but no longer
      // contribute to this one.
      if (lclOwbObject.getBranValidState() == smcStateWait) 
      {
        try
        {
          lclCount += lclOwbObject.validateBranchForMir();
        }
        catch (Exception prmExcept)
        {
          MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
        }
        
        // Fold each child's branch state into this branch via the priority table: Wait beats Fail,
        // Fail beats Success. Example: own Success, one child Fail, another Wait gives
        // [0][1]=Fail, then [1][2]=Wait.
        imvBranValidState = smcStatesPriority[imvBranValidState][lclOwbObject.getBranValidState()];
      }
    }

    return lclCount;
  }
  
  /** 
   * Validate branch. 
   * This method validates all the nodes of tree branch (for which it is called).
   * 
   * @return Number of nodes, validated/confirmed during call tree.
   */
  public int validateBranchForOwb() throws Exception 
  {
    int lclCount = 0;

    if (imvNodeValidState == smcStateWait) 
    {
      try
      {
        imvNodeValidState = validNodeForOwb();
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
      
      if (imvNodeValidState != smcStateWait)
        lclCount++;
    }

    imvBranValidState = imvNodeValidState;

    for (int i = 0; i < imvChild.size(); i++) 
    {
      OwbObject lclOwbObject = (OwbObject)imvChild.get(i);
      
      if (lclOwbObject.getBranValidState() == smcStateWait) 
      {
        try
        {
          lclCount += lclOwbObject.validateBranchForOwb();
        }
        catch (Exception prmExcept)
        {
          MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
        }
        
        imvBranValidState = smcStatesPriority[imvBranValidState][lclOwbObject.getBranValidState()];
      }
    }
    
    return lclCount;
  }
  
  public int processBranchForMir() throws Exception 
  {
    int lclCount = 0;

    // A node is processed at most once; after it leaves Wait, later passes skip straight to its
    // children.
    if (imvNodeProcState == smcStateWait) 
    {
      try
      {
        imvNodeProcState = processNodeForMir();
        if (imvNodeProcState == smcStateFail)
          addMessage("The object fails.");
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
      
      // The count covers only nodes that settled during this call. The caller can repeat passes
      // until a pass reports zero.
      if (imvNodeProcState != smcStateWait)
        lclCount++;
    }
    
    // Pre-processing of nested objects
    try
    {
      beforeChildProcessForMir();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
    }

    // Set after beforeChildProcess, so that hook sees the node state but not the branch state
    // being recomputed.
    imvBranProcState = imvNodeProcState;

    for (int i = 0; i < imvChild.size(); i++) 
    {
      OwbObject lclOwbObject = (OwbObject)imvChild.get(i);

      if (lclOwbObject.getBranProcState() == smcStateWait) 
      {
        try
        {
          lclCount += lclOwbObject.processBranchForMir();
        }
        catch (Exception prmExcept)
        {
          MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
        }
        
        // Same Wait > Fail > Success folding as validation, so a single waiting descendant keeps
        // the whole branch in Wait.
        imvBranProcState = smcStatesPriority[imvBranProcState][lclOwbObject.getBranProcState()];
      }
    }
    
    try
    {
      afterChildProcessForMir();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
    }
    
    return lclCount;
  }

  public int processBranchForOwb() throws Throwable
  {
    int lclCount = 0;

    if (imvNodeProcState == smcStateWait) 
    {
      // This catch handles only Exception. A Throwable from processNodeForOwb or
      // afterChildProcessForOwb that is not an Exception propagates out of the branch walk.
      try
      {
        imvNodeProcState = processNodeForOwb();
      }
      catch (Exception prmExcept)
      {
        MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
      if (imvNodeProcState != smcStateWait)
        lclCount++;
    }
    
    // Pre-processing of nested objects
    try
    {
      beforeChildProcessForOwb();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
      }
    
    imvBranProcState = imvNodeProcState;

    for (int i = 0; i < imvChild.size(); i++) 
    {
      OwbObject lclOwbObject = (OwbObject)imvChild.get(i);

      if (lclOwbObject.getBranProcState() == smcStateWait) 
      {
        try
        {
          lclCount += lclOwbObject.processBranchForOwb();
        }
        catch (Exception prmExcept)
        {
          MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
        }
        
        imvBranProcState = smcStatesPriority[imvBranProcState][lclOwbObject.getBranProcState()];
      }
    }
    
    try
    {
      afterChildProcessForOwb();
    }
    catch (Exception prmExcept)
    {
      MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
    }
    
    return lclCount;
  }
  
  // ############################## execute embedded tasks #################################

  /**
   * Node processing part.
   * 
   * @param prmBaseObject pointer to base object
   * @param prmBaseName string with tasks to execute
   * @param prmResult pointer to final operation result
   * @param prmProgress operation progress indicator (0 - start value; if not changed and the returned flag is true - operation is stuck.)
   * @return flag for running 'embedBranch' loop 
   * @throws Exception
   */
  protected boolean embedNode(OwbObject prmBaseObject, String prmBaseName, Util.BoolWrap prmResult, Util.IntWrap prmProgress) 
    throws Exception
  {
    // The base node has no task: it leaves the result unchanged and never requests another pass.
    prmResult.imvValue &= true;
    return false;
  }

  /**
   * Node branch part.
   * 
   * @param prmBaseObject pointer to base object
   * @param prmBaseName string with tasks to execute
   * @param prmResult pointer to final operation result
   * @param prmProgress operation progress indicator (0 - start value; if not changed and the returned flag is true - operation is stuck.)
   * @return flag for running 'embedBranch' loop 
   * @throws Exception
   */
  protected boolean embedBranch(OwbObject prmBaseObject, String prmBaseName, Util.BoolWrap prmResult, Util.IntWrap prmProgress) 
    throws Exception
  {
    boolean lclContinue = embedNode(prmBaseObject, prmBaseName, prmResult, prmProgress);

    // Go down through the tree
    for (int i = 0; i < imvChild.size(); i++)
      lclContinue |= ((OwbObject)imvChild.get(i)).embedBranch(prmBaseObject, prmBaseName, prmResult, prmProgress);

    return lclContinue;
  }

  /**
   * Entry point - execution of tasks after primary tree branch run. This
   * method call performs repetitive runs of 'embedBranch' if new tasks are
   * detected.
   * 
   * @param prmBaseObject base object to derive new objects dependant on it
   * @param prmBaseName string with tasks
   * @return 0 if all tasks succeeded, 1 if any of them failed, 2 if no progress was made
   */
  public int execEmbedBranch(OwbObject prmBaseObject, String prmBaseName) 
    throws Exception
  {
    Util.BoolWrap lclResult = new Util.BoolWrap(true);
    Util.IntWrap lclProgress = new Util.IntWrap(0);

    boolean lclContinue = embedBranch(prmBaseObject, prmBaseName, lclResult, lclProgress);

    while (lclContinue)
    {
      // Another pass is still requested but nothing advanced during the last one, so further
      // passes would loop forever; report "stuck" as 2.
      if (lclProgress.imvValue == 0)
        return 2;
      // Each extra pass starts with a fresh result and progress, so the final result reflects only
      // the last complete pass.
      lclResult.imvValue = true;
      lclProgress.imvValue = 0;
      lclContinue = embedBranch(prmBaseObject, prmBaseName, lclResult, lclProgress);
    }

    if (!lclResult.imvValue)
      return 1;
    
    return 0;
  }
 
  protected void clearEmbedNode()
  {
  }
  
  public void execEmbedClearBranch()
  {
    clearEmbedBranch();
  }
  
  protected void clearEmbedBranch()
  {
    clearEmbedNode();
    
    for (int i = 0; i < imvChild.size(); i++)
      ((OwbObject)imvChild.get(i)).clearEmbedBranch();
  }
  
  // ############################## support for GUI #############################
  
  /** Select all  nodes by valid state */
  public ArrayList selectNodesByValidState(int prmValidState, ArrayList prmSelected)
  {
    // Pre-order collection into the caller's list, which is also returned for chaining.
    if(imvNodeValidState == prmValidState)
      prmSelected.add(this);
    
    for (int i = 0; i < imvChild.size(); i++)
      ((OwbObject)imvChild.get(i)).selectNodesByValidState(prmValidState, prmSelected);
    
    return prmSelected;
  }
  
  /** Select all  nodes by process state */
  public ArrayList selectNodesByProcessState(int prmProcessState, ArrayList prmSelected)
  {
    if(imvNodeProcState == prmProcessState)
      prmSelected.add(this);
    
    for (int i = 0; i < imvChild.size(); i++)
      ((OwbObject)imvChild.get(i)).selectNodesByProcessState(prmProcessState, prmSelected);
    
    return prmSelected;
  }
  
  /** Select all  nodes by messages presence */
  public ArrayList selectNodesWithMessages(ArrayList prmSelected)
  {
    if(imvMessages.size() > 0)
      prmSelected.add(this);
    
    for (int i = 0; i < imvChild.size(); i++)
      ((OwbObject)imvChild.get(i)).selectNodesWithMessages(prmSelected);
    
    return prmSelected;
  }
}
