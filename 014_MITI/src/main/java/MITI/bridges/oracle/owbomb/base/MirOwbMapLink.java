package MITI.bridges.oracle.owbomb.base;

/**
 * Represents a link from an OWB map node to another node.
 */
public abstract class MirOwbMapLink
{
  /** node owning the link **/
  protected MirOwbMapNode imvOwner;

  /**
   * The owner is set only here; this class never changes it.
   */
  public MirOwbMapLink(MirOwbMapNode prmOwner)
  {
    imvOwner = prmOwner;
  }
}
