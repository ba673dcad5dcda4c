package MITI.util;

import java.util.Collection;
import java.util.ConcurrentModificationException;

/**
 * <p>MIRAlternateKeyTree is an MIRTree whose lookups and iterations match
 * elements against a key through compareToKey().</p>
 */
public abstract class MIRAlternateKeyTree extends MIRTree {

	private static final long serialVersionUID = 3320618352394388156L;

	/** constructs an empty tree */
   public MIRAlternateKeyTree() {
      super();
   }

   /** constructs a tree containing all the elements in the specified collection */
   public MIRAlternateKeyTree(Collection c) {
      super(c);
   }

   /** copy constructor */
   public MIRAlternateKeyTree(MIRAlternateKeyTree src) {
      super(src);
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
      
   public Object get(Object key) {
      Node node = firstNode();
      // A null key matches any element, so the first node in tree order is returned. On an empty
      // tree the result is null.
      if (key == null)  /* a null key matches the first entry */
         return node != null ? node.data : null;
      // The lookup is a linear scan with compareToKey, because the alternate key is not the tree's
      // sort order. It runs in O(n) and returns the first match.
      while (node != null) {
         if (compareToKey(node.data, key) == 0) /* compare keys */
            return node.data;
         node = nextNode(node);
      }
      return null;
   }
   
   public MIRIterator iterator(Object key, boolean first) {
      // The first argument is ignored. The iterator always starts before the first match of the
      // key.
      return new Iterator(this, key);
   }

   protected static class Iterator extends MIRTree.Iterator {
        
      /** Constructor of an Iterator positioned at the beginning.*/
      protected Iterator(MIRAlternateKeyTree tree) {
         super(tree);
      }
        
      /** Constructor of an Iterator positioned at the first data with the specified key (null for all).*/
      protected Iterator(MIRAlternateKeyTree tree, Object key) {
         super(tree, key);
      }

      /** Constructor of an Iterator positioned at the specified node.*/
      protected Iterator(MIRAlternateKeyTree tree, Node node) {
         super(tree, node);
      }

      /** Constructs a duplicate Iterator. */
      public Iterator(MIRTree.Iterator iter) {
         super(iter);
      }

      public Object clone() {
         return new Iterator(this);
      }

      public boolean hasNext() {
         // The next node is worked out lazily and cached until it is reset to UNKNOWN. The
         // modCount check only happens at that point.
         if (next == UNKNOWN) {
            if (modCount != tree.modCount)
               throw new ConcurrentModificationException();
            // FIRST and LAST are sentinels for positions before the first node and after the last
            // one.
            if (current == FIRST)
               next = tree.firstNode();
            else if (current == LAST)
               next = NONE;
            else
               next = tree.nextNode(current);
            // A key constraint skips nodes that do not match, so iterating one key still walks
            // every node between matches.
            if (key != null) { /* constraint */
               while (next != null && tree.compareToKey(next.data, key) != 0)
                  next = tree.nextNode(next);
            }
         }
         return next != null;
      }

      public boolean hasPrevious() {
         if (previous == UNKNOWN) {
            if (modCount != tree.modCount)
               throw new ConcurrentModificationException();
            if (current == FIRST)
               previous = NONE;
            else if (current == LAST)
               previous = tree.lastNode();
            else
               previous = tree.previousNode(current);
            // The same key filter is applied backward, so previous lands only on matching nodes.
            if (key != null) { /* constraint */
               while (previous != null && tree.compareToKey(previous.data, key) != 0)
                  previous = tree.previousNode(previous);
            }
         }
         return previous != null;
      }
   }

   protected static class ReadOnlyIterator extends Iterator {

      /** Constructor of an Iterator positioned at the beginning.*/
      protected ReadOnlyIterator(MIRAlternateKeyTree tree) {
         super(tree);
      }

      /** Constructor of an Iterator positioned at the first data with the specified key (null for all).*/
      protected ReadOnlyIterator(MIRAlternateKeyTree tree, Object key) {
         super(tree, key);
      }

      /** Constructor of an Iterator positioned at the specified node.*/
      protected ReadOnlyIterator(MIRAlternateKeyTree tree, Node node) {
         super(tree, node);
      }

      /** Constructs a duplicate ReadOnlyIterator. */
      public ReadOnlyIterator(MIRAlternateKeyTree.Iterator iter) {
         super(iter);
      }

      public Object clone() {
         return new ReadOnlyIterator(this);
      }

      /**
       * Changes through this iterator are refused, so traversal cannot change the tree.
       */
      public void add(Object o) {
         throw new UnsupportedOperationException();
      }

      public void remove() {
         throw new UnsupportedOperationException();
      }
   }
}
