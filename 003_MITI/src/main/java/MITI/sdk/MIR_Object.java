package MITI.sdk;

import MITI.MIRException;
import MITI.sdk.validation.MIRValidation;
import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRSingletonIterator;
import MITI.util.log.MIRLogger;

public abstract class MIR_Object implements java.lang.Cloneable, java.io.Serializable
{
  private static long UUID_COUNTER = 1;
  private transient long uuid = 0;
  public static final byte nbAttributes = 0;
  public static final byte nbLinks = 0;

  public long getUUID()
  {
    return uuid;
  }

  public int hashCode()
  {
    // Keeps the low 31 bits of the uuid, so the hash is never negative.
    return (int) (uuid & 0x7FFFFFFF);
  }

  public MIR_Object()
  {
    // Each instance takes the next counter value; the counter is not synchronized, and uuid is
    // transient, so a deserialized object has uuid 0.
    uuid = UUID_COUNTER++;
  }

  protected void init()
  {
    // One slot per meta link; every link method indexes this array by meta link index, so init
    // must run before any link is used.
    links = new Object[getMetaClass().getLinkCount()];
  }

  public java.lang.Object clone()
  {
    return null;
  }

  /**
   * Returns <code>true</code> if the type of the <code>MIRElement</code>
   * is part of the <code>MIRElement.Type</code> <code>type</code>
   * class hierarchy.
   * 
   * @param type the type
   * 
   * @return <code>true</code> if the <code>MIRElement</code> is an <code>instanceof</code>
   * classes corresponding to the MIRElement.
   */
  final public boolean isInstanceOf(short type)
  {
    return MIRElementType.getJavaClass(type).isInstance(this);
  }

  public void setFrom(MIRObject src)
  {
  }

  public abstract short getElementType();

  /**
   * Returns the metaclass for this object
   */
  public abstract MIRMetaClass getMetaClass();

  protected static MIRMetaClass metaClass = null;

  /**
   * Delete this object and all its children. Warning : do not
   * call this method if there are still any links to this object.
   * Do not call this method if this object is still used in other
   * parts of the SDK. 
   */
  public final MIRObject delete()
  {
    MIRMetaClass metaClass = getMetaClass();
    // remove all links
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        MIRMetaLink link = metaClass.getLink(li);
        // Same downward deletion as recursiveDelete, but without first checking for remaining
        // parents.
        if (link.getType() == 3)
        {
          byte rli = link.getReverse().getIndex();
          if (link.isUnary())
          {
            MIRObject dst = (MIRObject) links[li];
            // Clearing the target's reverse slot first lets its recursiveDelete pass its parent
            // check.
            dst.links[rli] = null;
            ((MIR_Object) dst).recursiveDelete();
          }
          else
          {
            // iteratorEx is used for walking the collection while targets are deleted.
            MIRIterator i = ((MIRCollection) links[li]).iteratorEx();
            while (i.hasNext())
            {
              MIRObject dst = (MIRObject) i.next();
              dst.links[rli] = null;
              ((MIR_Object) dst).recursiveDelete();
            }
          }
          links[li] = null;
        }
        else
        {
          removeAllLink(link);
        }
      }
    } // for
    userData = null;
    return (MIRObject) this;
  }

  /**
   * Delete this object and all its children when there are no
   * more references to this object or any of its children.
   * Dangling references will be removed automatically if any.
   *
   * Will not do anything if the object is (or any of 
   * its children) still referenced after trying to remove all
   * dangling references.
   *
   * Warning : do not call this method if this object is still used in 
   * other parts of the SDK. 
   */
  final public boolean recursiveDelete()
  {
    MIRMetaClass metaClass = getMetaClass();

    // can't delete here : still referenced
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        MIRMetaLink link = metaClass.getLink(li);
        // Link type 2 is the link that getParent and getParentCount follow.
        if (link.getType() == 2 && getLinkCount(link) > 0)
        {
          return false;
        }
      }
    } // for
    // remove all links
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        MIRMetaLink link = metaClass.getLink(li);
        // Type 3 links are the ones followed downward: each target loses its reverse link and is
        // then deleted recursively.
        if (link.getType() == 3)
        {
          byte rli = link.getReverse().getIndex();
          if (link.isUnary())
          {
            MIRObject dst = (MIRObject) links[li];
            // The reverse slot on the target is cleared before its recursive delete, so the
            // target's own parent check does not see this object.
            dst.links[rli] = null;
            ((MIR_Object) dst).recursiveDelete();
          }
          else
          {
            MIRIterator i = ((MIRCollection) links[li]).iteratorEx();
            while (i.hasNext())
            {
              MIRObject dst = (MIRObject) i.next();
              dst.links[rli] = null;
              ((MIR_Object) dst).recursiveDelete();
            }
          }
          // The slot is cleared directly instead of through removeAllLink, because each target's
          // reverse slot was already nulled above.
          links[li] = null;
        }
        else
        {
          removeAllLink(link);
        }
      }
    } // for
    userData = null;
    return true;
  }

  /**
   * Remove every link of this object
   */
  public final MIRObject isolate()
  {
    MIRMetaClass metaClass = getMetaClass();
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        removeAllLink(metaClass.getLink(li));
      }
    }
    return (MIRObject) this;
  }

  /**
   * This is a final alternative to equals(Object) that cannot be overridden.
   * 
   * @param right the element to compare for equals
   * 
   * @return always <code>true</code>
   */
  final public boolean finalEquals(MIR_Object right)
  {
    return true;
  }

  /**
  * Return the MIRObject which is the parent of this object for <b>composite</b>
  * aggregation. Returns <code>null</code> if the object has no parent.
  * 
  * @return the parent MIRObject or null if this object has no parent
  */
  public MIRObject getParent()
  {
    // Returns the first type 2 link found in slot order; if a unary slot holds a collection, the
    // cast fails.
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        MIRMetaLink link = getMetaClass().getLink(li);
        if (link.getType() == 2)
        {
          return (MIRObject) links[li];
        }
      }
    }
    return null;
  }

  /**
  * Return the number of parents of this object for <b>composite</b>
  * aggregation.
  * 
  * @return the number of parents of this object
  */
  public int getParentCount()
  {
    int count = 0;
    for (byte li = 0; li < links.length; li++)
    {
      if (links[li] != null)
      {
        MIRMetaLink link = getMetaClass().getLink(li);
        if (link.getType() == 2)
        {
          count++;
        }
      }
    }
    return count;
  }

  /**
  * Return the root MIRModel containing this object.
  * 
  * @return the root MIRModel containing this object
  */
  public MIRObject getRootModel()
  {
    MIRObject root = (MIRObject) this;
    do
    {
      // Stops at the first object, starting with this one, whose element type is one of these four
      // values; null when none is found up to the top.
      if (root.getElementType() == 156
          || root.getElementType() == 165
          || root.getElementType() == 2
          || root.getElementType() == 80)
      {
        return root; // found root
      }
    }
    while ((root = root.getParent()) != null);
    return null;
  }

  /**
  * Return the root MIRObject containing this object.
  * 
  * @return the root MIRObject containing this object
  */
  public MIRObject getRootObject()
  {
    MIRObject root = (MIRObject) this;
    // Follows getParent until the top, so getParent is called twice per level.
    while (root.getParent() != null)
      root = root.getParent();
    return root;
  }

  /**
  * Return <code>true</code> if at least one MIRObject references
  * this object.
  * 
  * @return <code>true</code> if at least one MIRObject references
  * this object, <code>false</code> otherwise
  */
  public final boolean isReferenced()
  {
    MIRMetaClass metaClass = getMetaClass();
    for (byte li = 0; li < links.length; li++)
    {
      // Counts links of every type, not only parent links.
      if (links[li] != null && getLinkCount(metaClass.getLink(li)) > 0)
      {
        return true;
      }
    }
    return false;
  }

  /**
  * An interface for a traversal operation. These traversal operations should
  * be used when one has to process all the objects in model(s).
  */
  public interface MIRTraversalOperation
  {
    /**
     * Called on <code>mir_object</code> just before
     * <code>pre_process(MIRObject, boolean)</code> is called.
     * If it returns false, the aggregates of the object won't be traversed.
     */
    public boolean traverse(MIRObject mir_object) throws MIRException;

    /**
     * Called on an object being traversed before visiting its aggregates
     * the boolean <code>traverse</code> is the value returned by traverse(MIRObject)
     */
    public void pre_process(MIRObject mir_object, boolean traverse) throws MIRException;

    /**
     * Called on the traversed object after visiting its aggregates
     */
    public void post_process(MIRObject mir_object) throws MIRException;
  }

  /**
  * Traverse the aggregation tree. Allows you to execute some processing on the
  * object's aggregates.
  * Do not override this method unless you know what you are doing
  * 
  * @param op a traversal operation
  */
  public void depthTraversal(MIRTraversalOperation op) throws MIRException
  {
    // pre_process receives traverse's result even when it is false; post_process is only called
    // when the children were visited.
    boolean traverse = op.traverse((MIRObject) this);
    op.pre_process((MIRObject) this, traverse);
    if (traverse)
    {
      MIRMetaClass metaClass = getMetaClass();
      for (byte li = 0; li < links.length; li++)
      {
        if (links[li] != null)
        {
          MIRMetaLink link = metaClass.getLink(li);
          // Only type 3 links are followed, so each object below is reached through its type 3
          // links.
          if (link.getType() == 3)
          {
            if (link.isUnary())
            {
              ((MIRObject) links[li]).depthTraversal(op);
            }
            else
            {
              MIRIterator i = ((MIRCollection) links[li]).iteratorEx();
              while (i.hasNext())
              {
                ((MIRObject) i.next()).depthTraversal(op);
              }
            }
          }
        }
      }
      op.post_process((MIRObject) this);
    }
  }

  /**
  * Validates the data and returns any issues found.
  *
  * @param level validation level
  * @param log not used; the SDK logger is used instead
  * 
  * @return the result of the validation
  */
  public boolean validate(int level, Log log)
  {
    return MIRValidation.validate((MIRObject) this, level, MIRLogger.getLogger());
  }

  private static transient java.util.BitSet userDataMap = new java.util.BitSet();
  private static transient short userDataMapSize = 0;
  protected transient Object[] userData = null;

  public static class SetUserDataOperation implements MIR_Object.MIRTraversalOperation
  {
    short slot;
    Object data;

    public SetUserDataOperation(short slot, Object data)
    {
      this.slot = slot;
      this.data = data;
    }

    public void process(MIRObject object)
    {
      try
      {
        object.depthTraversal(this);
      }
      catch (MIRException exc)
      {
        // we do not expect any MIRException here
      }
    }

    public boolean traverse(MIRObject object)
    {
      return true;
    }

    public void pre_process(MIRObject object, boolean traverse)
    {
      object.setUserData(slot, data);
    }

    public void post_process(MIRObject object)
    {
    }
  }

  public static class ResetUserDataOperation implements MIR_Object.MIRTraversalOperation
  {
    short slot;
    boolean trim;

    public ResetUserDataOperation(short slot, boolean trim)
    {
      this.slot = slot;
      this.trim = trim;
    }

    public void process(MIRObject object)
    {
      try
      {
        object.depthTraversal(this);
      }
      catch (MIRException exc)
      {
        // we do not expect any MIRException here
      }
    }

    public boolean traverse(MIRObject object)
    {
      return true;
    }

    public void pre_process(MIRObject object, boolean traverse)
    {
      if (object.userData != null)
      {
        if (trim)
        {
          // pop stack
          Object[] t;
          // Trimming only looks at the first min(allocated slot count, array length) entries; for
          // example with 3 slots allocated and an array of length 5, s starts at 3 and entries 3
          // and 4 are dropped.
          int s = ((userDataMapSize < object.userData.length) ? (int) userDataMapSize : object.userData.length);
          if (slot != -1 && slot < s)
            object.userData[slot] = null;
          // Walks back to the last non-null entry so the array shrinks to just cover it; when
          // every entry is null, s ends at -1.
          while (--s >= 0 && object.userData[s] == null)
          {
          }
          // An all-null array is replaced by null, so later reads take the cheap null path in
          // getUserData.
          if (s < 0)
            object.userData = null;
          else
          {
            // Keeps entries 0..s; for example if s is 1 after the scan, a two-element array is
            // built.
            t = new Object[s + 1];
            System.arraycopy(object.userData, 0, t, 0, s + 1);
            object.userData = t;
          }
        }
        else
        {
          if (slot != -1 && slot < object.userData.length)
            object.userData[slot] = null;
        }
      }
    }

    public void post_process(MIRObject object)
    {
    }
  }

  /**
   * Allocate a user data slot
   */
  public static synchronized short allocateUserDataSlot()
  {
    // Reuses the lowest free slot below the current size before growing the map.
    for (short slot = 0; slot < userDataMapSize; slot++)
    {
      if (!userDataMap.get(slot))
      {
        userDataMap.set(slot);
        return slot;
      }
    }
    userDataMap.set(userDataMapSize);
    // Grows the map by one; the returned value is the old size.
    return userDataMapSize++;
  }

  /**
   * Release a user data slot and reset all values stored in the slot.
   *
   * @param slot the slot id to release
   * @param root the root model in which to uncached all objects from the slot
   * @param trim if true, slots are reuced, if the biggest slots become null
   *
   * @return - true if slot was actually released
   *         - false if slot was not valid for release
   */
  public static synchronized boolean releaseUserDataSlot(short slot, MIRObject root, boolean trim)
  {
    // Rejects slots never allocated or already released.
    if (slot >= userDataMapSize || !userDataMap.get(slot))
      return false;
    if (root != null)
    {
      (new ResetUserDataOperation(slot, trim)).process(root);
    }
    userDataMap.clear(slot);
    // Shrinks the size past trailing free slots, so a later allocate can hand them out again.
    while (userDataMapSize > 0)
    {
      if (userDataMap.get(userDataMapSize - 1))
        break;
      userDataMapSize--;
    }
    return true;
  }

  /**
   * Set user data.
   **/
  public void setUserData(short slot, Object data)
  {
    if (userData != null)
    {
      // Grows the array only for non-null data; storing null beyond the end is a no-op.
      if (slot >= userData.length)
      {
        if (data == null)
          return;
        // Grown to exactly slot + 1 entries; for example slot 4 on a length 2 array gives length
        // 5.
        Object[] t = new Object[slot + 1];
        System.arraycopy(userData, 0, t, 0, userData.length);
        userData = t;
      }
      userData[slot] = data;
    }
    else
    {
      if (data == null)
        return;
      userData = new Object[slot + 1];
      userData[slot] = data;
    }
  }

  /**
   * Get user data
   */
  public Object getUserData(short slot)
  {
    // Slots beyond the array, or no array at all, read as null.
    if (userData != null && slot < userData.length)
    {
      return userData[slot];
    }
    return null;
  }

  /**
   * Add a unary to unary link
   */
  final boolean addUULink(byte dli, byte rli, MIR_Object destination)
  {
    // Fails when either end is already linked, so an existing one-to-one pair is never
    // overwritten.
    if (links[dli] != null || destination.links[rli] != null)
      return false;
    links[dli] = destination;
    destination.links[rli] = this;
    return true;
  }

  /**
   * Add a unary to N reverse link
   * the N will be created if necessary
   */
  final boolean addUNLink(byte dli, byte rli, byte rlft, MIR_Object destination)
  {
    // destination : the 1
    // links : the N
    if (links[dli] != null)
      return false;
    // The reverse collection is created lazily with the factory type of the reverse link; a
    // non-null slot is always a collection here.
    if (destination.links[rli] == null)
    {
      // create collection
      destination.links[rli] = MIRLinkFactory.create(rlft);
      ((MIRCollection) destination.links[rli]).add(this);
    }
    else if (((MIRCollection) destination.links[rli]).add(this, true) == null)
    {// test if already exists
      return false;
    }
    // The forward slot is only set after the reverse side accepted the link, so a rejected add
    // leaves both sides unchanged.
    links[dli] = destination;
    return true;
  }

  /**
   * Add N to N reverse link
   * Both N will be created if necessary
   */
  final boolean addNNLink(byte dli, byte dlft, byte rli, byte rlft, MIR_Object destination)
  {
    if (links[dli] == null)
    {
      // is a first destination
      if (destination.links[rli] == null)
      {
        // is the first source
        destination.links[rli] = MIRLinkFactory.create(rlft);
        ((MIRCollection) destination.links[rli]).add(this);
      }
      else if (((MIRCollection) destination.links[rli]).add(this, true) == null)
      {// test if already exists
        return false;
      }
      links[dli] = MIRLinkFactory.create(dlft);
      ((MIRCollection) links[dli]).add(destination);
    }
    else
    {// had already another links on this side of the link
      // A null iterator from the checked add means the destination is already in the collection,
      // so nothing is changed and false is returned.
      MIRIterator iter = ((MIRCollection) links[dli]).add(destination, true);
      if (iter == null)
      {
      // test if already exists
        return false;
      }
      if (destination.links[rli] == null)
      {
        // is the first reverse link
        destination.links[rli] = MIRLinkFactory.create(rlft);
        ((MIRCollection) destination.links[rli]).add(this);
      }
      else if (((MIRCollection) destination.links[rli]).add(this, true) == null)
      {// test if already exists
        ((MIRCollection) links[dli]).remove(iter);
        return false;
      }
    }
    return true;
  }

  /**
   * Removes a unary to unary link
   */
  final boolean removeUULink(byte dli, byte rli, MIR_Object destination)
  {
    // Only removes the link if it currently points to this destination.
    if (links[dli] != destination)
      return false;
    destination.links[rli] = null;
    links[dli] = null;
    return true;
  }

  /**
   * Removes a unary to N link
   */
  final boolean removeNULink(byte dli, byte rli, MIR_Object destination)
  {
    // destination : the 1
    // links : the N
    if (destination.links[rli] != this)
      return false;
    destination.links[rli] = null;
    return ((MIRCollection) links[dli]).remove(destination);
  }

  /**
   * Removes a N to N link
   */
  final boolean removeNNLink(byte dli, byte rli, MIR_Object destination)
  {
    if (links[dli] == null || destination.links[rli] == null)
      return false;
    // Reverse side is removed first; if it was absent, the forward side is left untouched.
    if (!(((MIRCollection) destination.links[rli]).remove(this)))
      return false;
    return ((MIRCollection) links[dli]).remove(destination);
  }

  /**
   * Removes all unary to N link
   */
  final void removeAllNULink(byte dli, byte rli)
  {
    // destination : the 1
    // links : the N
    MIRIterator iter = ((MIRCollection) links[dli]).iteratorEx();
    while (iter.hasNext())
    {
      ((MIRObject) iter.next()).links[rli] = null;
    }
    links[dli] = null;
  }

  /**
   * Removes all N to N link
   */
  final void removeAllNNLink(byte dli, byte rli)
  {
    MIRIterator iter = ((MIRCollection) links[dli]).iteratorEx();
    while (iter.hasNext())
    {
      ((MIRCollection) ((MIRObject) iter.next()).links[rli]).remove(this);
    }
    links[dli] = null;
  }

  /**
   * Instantiates an object of type metaClass's linked class.
   * 
   * @param metaClass the metaCLass that describes the object to create.
   */
  public static MIRObject newInstance(MIRMetaClass metaClass)
  {
    try
    {
      return (MIRObject) metaClass.javaClass.newInstance();
    }
    catch (java.lang.InstantiationException ie)
    {
    }
    catch (java.lang.IllegalAccessException iae)
    {
    }
    return null;
  }

  /**
   * set the attribute to the specified value
   */
  public final boolean setAttribute(MIRMetaAttribute attr, Object value)
  {
    // Read-only attributes, with no setter, return false.
    if (attr.setMethod == null)
      return false;
    try
    {
      // The value is unwrapped before the reflective call.
      Object v = MIRMetaAttribute.unwrap(value);
      Object[] args = new Object[1];
      args[0] = v;
      attr.setMethod.invoke(this, args);
      return true;
    }
    catch (java.lang.reflect.InvocationTargetException ite)
    {
      // Exceptions thrown by the setter are rethrown unwrapped; a checked exception here would
      // fail the cast.
      throw (RuntimeException) ite.getTargetException();
    }
    catch (java.lang.IllegalAccessException iae)
    {
    }
    return false;
  }

  public final boolean setAttribute(short attrID, Object value)
  {
    return setAttribute(getMetaClass().getAttributeByID(attrID), value);
  }

  /**
   * Get the attribute value
   */
  public final Object getAttribute(MIRMetaAttribute attr)
  {
    try
    {
      // It is a zero arg function
      Object[] args = null;
      // A null argument array is accepted by Method.invoke for a zero-argument getter.
      Object value = attr.getMethod.invoke(this, args);
      return attr.wrap(value);
    }
    catch (java.lang.reflect.InvocationTargetException ite)
    {
      throw (RuntimeException) ite.getTargetException();
    }
    catch (java.lang.IllegalAccessException iae)
    {
    }
    return null;
  }

  public final Object getAttribute(short attrID)
  {
    return getAttribute(getMetaClass().getAttributeByID(attrID));
  }

  public final boolean addLink(MIRMetaLink link, MIR_Object destination)
  {
    byte dli = link.getIndex();
    // Get the reverse link
    MIRMetaLink reverse = link.getReverse();
    byte rli = reverse.getIndex();
    // depending of the 1, N cardinality of the targets of the link targets
    if (link.isUnary())
    {
      // --- We are a x.1 link
      if (reverse.isUnary())
        return addUULink(dli, rli, destination);
      return addUNLink(dli, rli, reverse.getLinkFactoryType(), destination);
    }

    // --- We are a x.N link
    if (reverse.isUnary())
      return destination.addUNLink(rli, dli, link.getLinkFactoryType(), this);
    return addNNLink(dli, link.getLinkFactoryType(), rli, reverse.getLinkFactoryType(), destination);
  }

  public final boolean addLink(short linkID, MIR_Object destination)
  {
    return addLink(getMetaClass().getLinkByID(linkID), destination);
  }

  public final int getLinkCount(MIRMetaLink link)
  {
    byte li = link.getIndex();
    if (links[li] == null)
      return 0;
    if (link.isUnary())
      return 1;
    return ((MIRCollection) links[li]).size();
  }

  public final int getLinkCount(short linkID)
  {
    return getLinkCount(getMetaClass().getLinkByID(linkID));
  }

  public final boolean containsLink(MIRMetaLink link, MIR_Object destination)
  {
    byte li = link.getIndex();
    if (links[li] == null)
      return false;
    if (link.isUnary())
      return (links[li] == destination);
    else
      return ((MIRCollection) links[li]).contains(destination);
  }

  public final boolean containsLink(short linkID, MIR_Object destination)
  {
    return containsLink(getMetaClass().getLinkByID(linkID), destination);
  }

  /**
   * Return an iterator on the elements pointed by the specified link.
   * <code>MIRIterator</code> provides exception-less iteration over <code>MIRCollections</code>.
   * 
   * @param link the link
   * 
   * @return a linkIterator on the element pointed by the link
   * 
   */
  public final MIRIterator getLinkIterator(MIRMetaLink link)
  {
    byte li = link.getIndex();
    // An unused slot yields an empty iterator instead of null.
    if (links[li] == null)
      return new MIRNullIterator(null);
    else if (link.isUnary())
      return new MIRSingletonIterator(links[li], true);
    else
      return ((MIRCollection) links[li]).readOnlyIterator();
  }

  public final MIRIterator getLinkIterator(short linkID)
  {
    return getLinkIterator(getMetaClass().getLinkByID(linkID));
  }

  /**
   * Remove a link
   */
  public final boolean removeLink(MIRMetaLink link, MIR_Object destination)
  {
    byte dli = link.getIndex();
    // Get the reverse link
    MIRMetaLink reverse = link.getReverse();
    byte rli = reverse.getIndex();
    // depending of the 1, N cardinality of the targets of the link targets
    if (link.isUnary())
    {
      // --- We are a x.1 link
      if (reverse.isUnary())
        return removeUULink(dli, rli, destination);
      // The x.1 side removes the link through the N side's method, with the indices swapped, so
      // both sides stay consistent.
      return destination.removeNULink(rli, dli, this);
    }

    // --- We are a x.N link
    if (reverse.isUnary())
      return removeNULink(dli, rli, destination);
    return removeNNLink(dli, rli, destination);
  }

  public final boolean removeLink(short linkID, MIR_Object destination)
  {
    return removeLink(getMetaClass().getLinkByID(linkID), destination);
  }

  /**
   * Removes all links having the same MIRLinkID
   * @param link
   */
  public final void removeAllLink(MIRMetaLink link)
  {
    byte dli = link.getIndex();
    // An unused slot means nothing to remove.
    if (links[dli] == null)
      return;

    MIRMetaLink r = link.getReverse();
    byte rli = r.getIndex();
    // depending of the 1, N cardinality of the targets of the link targets
    if (link.isUnary())
    {
      MIRObject destination = (MIRObject) links[dli];
      // --- We are a x.1 link
      if (r.isUnary())
      {
        destination.links[rli] = null;
      }
      else
      {
        MIRCollection list = (MIRCollection) destination.links[rli];
        list.remove(this);
      }
      links[dli] = null;
    }
    else
    {
      MIRIterator iter = ((MIRCollection) links[dli]).iteratorEx();
      // --- We are a x.N link
      if (r.isUnary())
      {
        while (iter.hasNext())
        {
          ((MIRObject) iter.next()).links[rli] = null;
        }
      }
      else
      {
        while (iter.hasNext())
        {
          ((MIRCollection) ((MIRObject) iter.next()).links[rli]).remove(this);
        }
      }
      ((MIRCollection) links[dli]).clear();
    }
  }

  public final void removeAllLink(short linkID)
  {
    removeAllLink(getMetaClass().getLinkByID(linkID));
  }

  /** Link array, indexed by the meta link index.
   * A unary link slot holds the linked object, an N link slot holds
   * a <code>MIRCollection</code>; an unused slot is null.
   * Shouldn't be read or set directly under normal conditions.
   */
  transient Object[] links;

  /**
   * Returns a readable string of all links associated to this object which has the specified metaLink.
   * <br><b>WARNING:</b> this operation is costly in term of cpu because of the <code>String</code> concatenation.
   * 
   * @param link any link of the object
   * 
   * @return a <code>String</code> representation of the links contained in the given metaLink
   */
  protected String linkToString(MIRMetaLink link)
  {
    byte li = link.getIndex();

    if (link.isUnary())
    {
      if (links[li] != null)
      {
        String name = ((MIRObject) links[li]).getName();
        // A null name prints as empty quotes.
        if (name == null)
          name = "";
        return "(" + links[li] + ") - \"" + name + "\"";
      }
      else
      {
        return "";
      }
    }

    if (links[li] != null && ((MIRCollection) links[li]).size() > 0)
    {
      StringBuffer str = new StringBuffer(160);
      MIRIterator i = ((MIRCollection) links[li]).iteratorEx();

      boolean first = true;
      while (i.hasNext())
      {
        MIRObject elem = (MIRObject) i.next();
        if (!first)
          str.append(", ");
        else
          first = false;
        String name = elem.getName();
        if (name == null)
          name = "";
        str.append("(").append(elem).append(") - \"").append(name).append("\"");
      }
      return str.toString();
    }
    else
    {
      return "";
    }
  }
}
