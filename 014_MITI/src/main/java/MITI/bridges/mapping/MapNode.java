package MITI.bridges.mapping;

import java.util.ArrayList;

/**
 * Base of the nodes of a mapping tree (a tree of source objects, each mapped to MIR by processNode).
 * A node is processed once it and what it needs are ready; the result says how: 1 done, 2 failed.
 */
public abstract class MapNode
{
  protected MapNode imvOwner;
  /**
   * Only subclasses fill imvChild. Every element must be a MapNode, because the find methods cast
   * to it.
   */
  protected ArrayList imvChild = new ArrayList();
  protected boolean imvIsNodeProcessed = false;
  /**
   * Stays 0 until a subclass sets 1 or 2, so 0 means no outcome yet.
   */
  protected int imvResult = 0;
  protected ArrayList imvMessages = new ArrayList();

  /** Search criteria base class. */
  public static class FindParams
  {
  }

  /** Finds the nodes of a class (or a subclass). */
  public static class FindByClass extends FindParams
  {
    public Class imvClass;

    public FindByClass(Class prmClass)
    {
      imvClass = prmClass;
    }
  }

  public MapNode(MapNode prmOwner)
  {
    imvOwner = prmOwner;
  }

  /**
   * Processes this node. The base marks it processed; subclasses set the result and return the number
   * of nodes they processed.
   */
  public int processNode()
  {
    imvIsNodeProcessed = true;
    return 0;
  }

  public boolean getIsNodeProcessed()
  {
    return imvIsNodeProcessed;
  }

  public int getResult()
  {
    return imvResult;
  }

  public void addMessage(String prmMessage)
  {
    imvMessages.add(prmMessage);
  }

  public boolean compare(FindParams prmFindParams)
  {
    // Only FindByClass criteria can match here. isAssignableFrom lets a subclass of imvClass match
    // too.
    return prmFindParams instanceof FindByClass && ((FindByClass)prmFindParams).imvClass.isAssignableFrom(getClass());
  }

  /** Adds to prmResult this node and its owners that meet the criteria, nearest first. */
  public ArrayList findInPath(ArrayList prmResult, FindParams prmFindParams)
  {
    // Walks up to the root, whose owner is null.
    for (MapNode lclNode = this; lclNode != null; lclNode = lclNode.imvOwner)
    {
      if (lclNode.compare(prmFindParams))
        prmResult.add(lclNode);
    }
    return prmResult;
  }

  /** Adds to prmResult the children of this node that meet the criteria. */
  public ArrayList findInChild(ArrayList prmResult, FindParams prmFindParams)
  {
    for (int i = 0; i < imvChild.size(); i++)
    {
      if (((MapNode)imvChild.get(i)).compare(prmFindParams))
        prmResult.add(imvChild.get(i));
    }
    return prmResult;
  }

  /** Adds to prmResult the nodes of the branch under this node (this node first) that meet the criteria. */
  public ArrayList findInBranch(ArrayList prmResult, FindParams prmFindParams)
  {
    // Depth first, each node before its children, so the results come in tree order.
    if (compare(prmFindParams))
      prmResult.add(this);
    for (int i = 0; i < imvChild.size(); i++)
      ((MapNode)imvChild.get(i)).findInBranch(prmResult, prmFindParams);
    return prmResult;
  }
}
