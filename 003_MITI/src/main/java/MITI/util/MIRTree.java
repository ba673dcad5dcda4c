package MITI.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;

/**
 * Sorted collection kept in a balanced (AVL) binary tree.
 * <p>The order is given by {@link #compare}; two elements that compare to 0 are the same entry,
 * so <code>add(o)</code> and <code>add(o, true)</code> refuse the second one, while
 * <code>add(o, false)</code> keeps both (after the ones already there). Lookups by key use
 * {@link #compareToKey}, which must follow the same order (see {@link MIRAlternateKeyTree}
 * otherwise).</p>
 * <p>An iterator looks one element ahead, so the element it stands on may be removed from the
 * tree while walking forward; other changes of the tree make it throw
 * <code>ConcurrentModificationException</code>.</p>
 */
public abstract class MIRTree extends AbstractCollection implements MIRCollection, java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private Node root;
   /**
    * The size is counted apart from the nodes, so size() is O(1).
    */
   private int size;
   /** number of changes, checked by the iterators */
   protected transient int modCount;

   /** constructs an empty tree */
   public MIRTree() {
   }

   /** constructs a tree containing all the elements in the specified collection */
   public MIRTree(Collection c) {
      addAll(c);
   }

   /** copy constructor */
   public MIRTree(MIRTree src) {
      // Elements are inserted unchecked and in order, so entries that compare equal in src are all
      // kept, in src's order.
      for (Node n = src.firstNode(); n != null; n = src.nextNode(n))
         insert(n.data, false);
   }

   /** Orders two elements; 0 means they are the same entry. */
   public abstract int compare(Object o1, Object o2);

   /** Orders an element against a lookup key; 0 means the element matches the key. */
   public abstract int compareToKey(Object o, Object key);

   public Object clone() {
      try {
         // super.clone copies the fields, which would share root. The copy is therefore rebuilt
         // from new nodes and leaves the source's nodes alone.
         MIRTree tree = (MIRTree) super.clone();
         tree.root = null;
         tree.size = 0;
         tree.modCount = 0;
         for (Node n = firstNode(); n != null; n = nextNode(n))
            tree.insert(n.data, false);
         return tree;
      }
      catch (CloneNotSupportedException e) {
         throw new InternalError(e.toString());
      }
   }

   public int size() {
      return size;
   }

   public boolean add(Object o) {
      // This add is checked, so a second element of the same entry is refused and false is
      // returned.
      return insert(o, true) != null;
   }

   public MIRIterator add(Object o, boolean checked) {
      Node n = insert(o, checked);
      return n == null ? null : new Iterator(this, n);
   }

   public boolean contains(Object o) {
      return findNode(o) != null;
   }

   public boolean remove(Object o) {
      Node n = findNode(o);
      if (n == null)
         return false;
      deleteNode(n);
      return true;
   }

   public boolean remove(MIRIterator position) {
      return position instanceof Iterator && ((Iterator) position).tree == this && ((Iterator) position).removeCurrent();
   }

   public void clear() {
      // the nodes are marked as removed, so that iterators standing on them notice it
      Node n = firstNode();
      while (n != null) {
         // The successor must be found before detach clears the links that nextNode follows.
         Node following = nextNode(n);
         detach(n);
         n = following;
      }
      root = null;
      size = 0;
      modCount++;
   }

   /** Returns the first element matching the key (the first element for a <code>null</code> key). */
   public Object get(Object key) {
      // A null key gives the first element rather than an element matching null.
      Node n = key == null ? firstNode() : firstNode(key);
      return n != null ? n.data : null;
   }

   public java.util.Iterator iterator() {
      return new Iterator(this);
   }

   public MIRIterator iteratorEx() {
      return new Iterator(this);
   }

   public MIRIterator readOnlyIterator() {
      return new ReadOnlyIterator(this);
   }

   public MIRIterator iterator(Object key, boolean first) {
      Iterator iter = new Iterator(this, key);
      iter.setKey(key, first);
      return iter;
   }

   // --- nodes ------------------------------------------------------------------------------

   /** A place in the tree. A node removed from the tree has a height of 0. */
   protected static class Node implements java.io.Serializable {
      private static final long serialVersionUID = 1L;

      public Object data;
      Node left, right, parent;
      /**
       * A leaf has height 1. Height 0 is left for removed nodes, and height(null) is 0 as well.
       */
      byte height = 1;

      Node(Object data) {
         this.data = data;
      }
   }

   protected Node firstNode() {
      Node n = root;
      if (n != null)
         while (n.left != null)
            n = n.left;
      return n;
   }

   protected Node lastNode() {
      Node n = root;
      if (n != null)
         while (n.right != null)
            n = n.right;
      return n;
   }

   /**
    * This is the in-order successor: the leftmost node of the right subtree, or else the first
    * ancestor reached from its left side.
    */
   protected Node nextNode(Node n) {
      if (n.right != null) {
         n = n.right;
         while (n.left != null)
            n = n.left;
         return n;
      }
      while (n.parent != null && n.parent.right == n)
         n = n.parent;
      return n.parent;
   }

   protected Node previousNode(Node n) {
      if (n.left != null) {
         n = n.left;
         while (n.right != null)
            n = n.right;
         return n;
      }
      while (n.parent != null && n.parent.left == n)
         n = n.parent;
      return n.parent;
   }

   /** first node matching the key, null if none */
   private Node firstNode(Object key) {
      Node found = null;
      for (Node n = root; n != null; ) {
         int cmp = compareToKey(n.data, key);
         if (cmp == 0)
            found = n;
         // On a match the search goes on to the left, because earlier nodes may match too.
         // compareToKey must follow the tree's order, or matches are skipped.
         n = cmp >= 0 ? n.left : n.right;
      }
      return found;
   }

   /** last node matching the key, null if none */
   private Node lastNode(Object key) {
      Node found = null;
      for (Node n = root; n != null; ) {
         int cmp = compareToKey(n.data, key);
         if (cmp == 0)
            found = n;
         // On a match the search goes on to the right to reach the last one.
         n = cmp > 0 ? n.left : n.right;
      }
      return found;
   }

   /** node of the same entry as o, the node holding o itself if there are several */
   private Node findNode(Object o) {
      Node found = null;
      for (Node n = root; n != null; ) {
         int cmp = compare(o, n.data);
         if (cmp == 0)
            found = n;
         // Duplicates sit to the right of older equal entries, so going left on a match reaches
         // the first of the run.
         n = cmp <= 0 ? n.left : n.right;
      }
      // If the first equal node holds another instance, the run of equal entries is walked to find
      // o itself. If no node holds o, the first equal node is returned.
      if (found != null && found.data != o)
         for (Node n = nextNode(found); n != null && compare(o, n.data) == 0; n = nextNode(n))
            if (n.data == o)
               return n;
      return found;
   }

   /** adds o as a new node; when checked, returns null if the same entry is already there */
   private Node insert(Object o, boolean checked) {
      Node parent = null;
      int cmp = 0;
      for (Node n = root; n != null; ) {
         parent = n;
         cmp = compare(o, n.data);
         // When checked, the first equal entry met on the way down refuses o. When unchecked, an
         // equal entry sends o right, so it lands after all existing equal entries.
         if (cmp == 0 && checked)
            return null;
         n = cmp < 0 ? n.left : n.right;
      }
      Node node = new Node(o);
      node.parent = parent;
      if (parent == null)
         root = node;
      else if (cmp < 0)
         parent.left = node;
      else
         parent.right = node;
      size++;
      modCount++;
      // Rebalancing starts at the parent, because the new leaf already has height 1.
      rebalance(parent);
      return node;
   }

   /** Unlinks the node; the other nodes keep their data, so iterators standing on them stay valid. */
   private void deleteNode(Node n) {
      Node from;
      if (n.left != null && n.right != null) {
         // the successor takes the place of the node
         Node s = n.right;
         while (s.left != null)
            s = s.left;
         // When s is n's right child, it keeps its right subtree and rebalancing starts at s.
         // Otherwise s's right child takes s's place and rebalancing starts at s's old parent.
         if (s.parent == n) {
            from = s;
         }
         else {
            from = s.parent;
            from.left = s.right;
            if (s.right != null)
               s.right.parent = from;
            s.right = n.right;
            n.right.parent = s;
         }
         s.left = n.left;
         n.left.parent = s;
         s.parent = n.parent;
         replaceChild(n.parent, n, s);
         // s inherits n's height, and the rebalance from from upward passes through s and corrects
         // it.
         s.height = n.height;
      }
      else {
         Node child = n.left != null ? n.left : n.right;
         if (child != null)
            child.parent = n.parent;
         replaceChild(n.parent, n, child);
         from = n.parent;
      }
      // Height 0 is what marks n as removed for the iterators.
      detach(n);
      size--;
      modCount++;
      rebalance(from);
   }

   private static void detach(Node n) {
      n.left = n.right = n.parent = null;
      n.height = 0;
   }

   private void replaceChild(Node parent, Node old, Node node) {
      if (parent == null)
         root = node;
      else if (parent.left == old)
         parent.left = node;
      else
         parent.right = node;
   }

   private static int height(Node n) {
      return n == null ? 0 : n.height;
   }

   private static void fixHeight(Node n) {
      // A height fits in a byte because an AVL tree holding 2^31 nodes stays under 50 levels.
      n.height = (byte) (Math.max(height(n.left), height(n.right)) + 1);
   }

   private Node rotateLeft(Node n) {
      Node r = n.right;
      n.right = r.left;
      if (r.left != null)
         r.left.parent = n;
      r.parent = n.parent;
      replaceChild(n.parent, n, r);
      r.left = n;
      n.parent = r;
      fixHeight(n);
      fixHeight(r);
      return r;
   }

   private Node rotateRight(Node n) {
      Node l = n.left;
      n.left = l.right;
      if (l.right != null)
         l.right.parent = n;
      l.parent = n.parent;
      replaceChild(n.parent, n, l);
      l.right = n;
      n.parent = l;
      fixHeight(n);
      fixHeight(l);
      return l;
   }

   /** restores the heights and the balance from n up to the root */
   private void rebalance(Node n) {
      while (n != null) {
         fixHeight(n);
         int balance = height(n.left) - height(n.right);
         if (balance > 1) {
            // In the left-right case the left child is rotated first, so that one right rotation
            // restores the balance.
            if (height(n.left.left) < height(n.left.right))
               rotateLeft(n.left);
            // n becomes the root of the rotated subtree, so the loop goes on from its parent.
            n = rotateRight(n);
         }
         else if (balance < -1) {
            if (height(n.right.right) < height(n.right.left))
               rotateRight(n.right);
            n = rotateLeft(n);
         }
         n = n.parent;
      }
   }

   // --- iterators --------------------------------------------------------------------------

   /**
    * Iterator standing on a node (or on FIRST / LAST). The following and preceding nodes are
    * worked out by hasNext() / hasPrevious() and kept until the iterator moves (UNKNOWN = not
    * worked out yet, NONE = there is none). With a key only the matching elements are walked.
    */
   protected static class Iterator implements MIRIterator {

      /**
       * The sentinels are compared by identity only and never enter the tree.
       */
      protected static final Node UNKNOWN = new Node(null);
      protected static final Node FIRST = new Node(null);
      protected static final Node LAST = new Node(null);
      /**
       * NONE is null, so the null that nextNode returns at the end of the tree already means none.
       */
      protected static final Node NONE = null;

      protected MIRTree tree;
      protected Node current;
      protected Node next;
      protected Node previous;
      protected Object key;
      protected int modCount;

      /** Constructor of an Iterator positioned at the beginning.*/
      protected Iterator(MIRTree tree) {
         this.tree = tree;
         current = FIRST;
         next = UNKNOWN;
         previous = UNKNOWN;
         modCount = tree.modCount;
      }

      /** Constructor of an Iterator positioned at the first data with the specified key (null for all).*/
      protected Iterator(MIRTree tree, Object key) {
         this(tree);
         this.key = key;
      }

      /** Constructor of an Iterator positioned at the specified node.*/
      protected Iterator(MIRTree tree, Node node) {
         this(tree);
         // When standing on node, next() returns the element after it.
         current = node;
      }

      /** Constructs a duplicate Iterator. */
      public Iterator(Iterator iter) {
         tree = iter.tree;
         current = iter.current;
         next = iter.next;
         previous = iter.previous;
         key = iter.key;
         modCount = iter.modCount;
      }

      public Object clone() {
         return new Iterator(this);
      }

      public boolean hasNext() {
         if (next == UNKNOWN) {
            // The count is checked only while a neighbour is worked out. A neighbour already known
            // is used even after a change, and standOn then checks that it is still in the tree.
            if (modCount != tree.modCount)
               throw new ConcurrentModificationException();
            if (current == FIRST)
               next = key == null ? tree.firstNode() : tree.firstNode(key);
            else if (current == LAST)
               next = NONE;
            else
               next = tree.nextNode(current);
            // With a key, the walk stops at the first neighbour that does not match. This is
            // enough because matches are adjacent when compareToKey follows the tree's order.
            if (key != null && next != null && tree.compareToKey(next.data, key) != 0)
               next = NONE;
         }
         return next != NONE;
      }

      public boolean hasPrevious() {
         if (previous == UNKNOWN) {
            if (modCount != tree.modCount)
               throw new ConcurrentModificationException();
            if (current == LAST)
               previous = key == null ? tree.lastNode() : tree.lastNode(key);
            else if (current == FIRST)
               previous = NONE;
            else
               previous = tree.previousNode(current);
            if (key != null && previous != null && tree.compareToKey(previous.data, key) != 0)
               previous = NONE;
         }
         return previous != NONE;
      }

      /** Moves to the next element and returns it, <code>null</code> at the end. */
      public Object next() {
         if (!hasNext())
            return null;
         standOn(next);
         // The next node is worked out at once, so it is known before the caller removes the
         // current element through the tree. This is what allows removal while walking forward.
         hasNext();
         return current.data;
      }

      /** Moves to the previous element and returns it, <code>null</code> at the beginning. */
      public Object previous() {
         if (!hasPrevious())
            return null;
         standOn(previous);
         hasPrevious();
         return current.data;
      }

      /** stands on a node found before; the tree may have changed since, but not that node */
      private void standOn(Node node) {
         if (modCount != tree.modCount) {
            // A changed tree is accepted only if this node is still in it. The new count is then
            // taken over.
            if (node.height == 0)
               throw new ConcurrentModificationException();
            modCount = tree.modCount;
         }
         current = node;
         next = UNKNOWN;
         previous = UNKNOWN;
      }

      public int nextIndex() {
         // indexOf walks from the first node in O(n) and counts every element, including those the
         // key excludes.
         return hasNext() ? indexOf(next) : tree.size();
      }

      public int previousIndex() {
         return hasPrevious() ? indexOf(previous) : -1;
      }

      private int indexOf(Node node) {
         int i = 0;
         for (Node n = tree.firstNode(); n != node; n = tree.nextNode(n))
            i++;
         return i;
      }

      public Object get() {
         // Height 0 means the current element was removed, either through the tree or through this
         // iterator.
         if (current == FIRST || current == LAST || current.height == 0)
            throw new IllegalStateException();
         return current.data;
      }

      /** removes the current element; the iterator keeps its neighbours */
      boolean removeCurrent() {
         if (current == FIRST || current == LAST || current.height == 0)
            return false;
         // Both neighbours are worked out while current still has its links, because deleteNode
         // clears them.
         hasNext();
         hasPrevious();
         tree.deleteNode(current);
         // This iterator made the change itself, so it stays usable.
         modCount = tree.modCount;
         return true;
      }

      public void remove() {
         if (!removeCurrent())
            throw new IllegalStateException();
      }

      /** Replacing an element could break the order of the tree. */
      public void set(Object o) {
         throw new UnsupportedOperationException();
      }

      /** Adds the element to the tree, at its place in the order. */
      public void add(Object o) {
         // This goes through the checked add, so an element of an entry already there is not
         // added. The neighbours are reset because the new element may fall next to the current
         // one.
         tree.add(o);
         modCount = tree.modCount;
         next = UNKNOWN;
         previous = UNKNOWN;
      }

      public Object getKey() {
         return key;
      }

      public void setKey(Object key, boolean first) {
         this.key = key;
         current = first ? FIRST : LAST;
         next = UNKNOWN;
         previous = UNKNOWN;
         // Repositioning also accepts every earlier change of the tree.
         modCount = tree.modCount;
      }

      public void moveTo(MIRCollection c, Object key, boolean first) {
         if (c != null)
            tree = (MIRTree) c;
         setKey(key, first);
      }
   }

   /** Iterator that refuses to change the tree. */
   protected static class ReadOnlyIterator extends Iterator {

      protected ReadOnlyIterator(MIRTree tree) {
         super(tree);
      }

      /**
       * The copy refuses add and remove even when iter allows them.
       */
      public ReadOnlyIterator(Iterator iter) {
         super(iter);
      }

      public Object clone() {
         return new ReadOnlyIterator(this);
      }

      public void add(Object o) {
         throw new UnsupportedOperationException();
      }

      public void remove() {
         throw new UnsupportedOperationException();
      }
   }
}
