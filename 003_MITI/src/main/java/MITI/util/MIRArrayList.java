package MITI.util;

import java.util.ArrayList;

/**
 * List in insertion order that is also a {@link MIRCollection}.
 * <p>Finding an element (contains, indexOf, remove) uses {@link #compare}, by default the same
 * instance; a key lookup uses {@link #compareToKey}, by default <code>equals</code>. The plain
 * <code>add(Object)</code> appends like any list; <code>add(o, true)</code> refuses an element
 * that is already there.</p>
 */
public class MIRArrayList extends ArrayList implements MIRCollection {

   private static final long serialVersionUID = 1L;

   public MIRArrayList() {
   }

   public MIRArrayList(int initialCapacity) {
      super(initialCapacity);
   }

   public MIRArrayList(MIRArrayList src) {
      super(src);
   }

   /** Returns 0 when both are the same entry; the default is the same instance. */
   public int compare(Object o1, Object o2) {
      // Only identity counts here, so two equal but distinct elements are different entries. The
      // result is 1 in either order, because this list only tests it for 0.
      return o1 == o2 ? 0 : 1;
   }

   /** Returns 0 when the element matches the key; the default is <code>equals</code>. */
   public int compareToKey(Object o, Object key) {
      // A null element matches only a null key.
      return (o == null ? key == null : o.equals(key)) ? 0 : 1;
   }

   public int indexOf(Object o) {
      // This is a linear scan, so indexOf, contains and remove(Object) cost O(n), and
      // remove(Object) removes only the first match.
      for (int i = 0; i < size(); i++)
         if (compare(get(i), o) == 0)
            return i;
      return -1;
   }

   public boolean contains(Object o) {
      return indexOf(o) >= 0;
   }

   public boolean remove(Object o) {
      int i = indexOf(o);
      if (i < 0)
         return false;
      remove(i);
      return true;
   }

   public MIRIterator add(Object o, boolean checked) {
      // contains goes through compare, so by default only the same instance is refused and an
      // equal copy is still added.
      if (checked && contains(o))
         return null;
      add(o);
      // The returned iterator stands on the new last element, so next() finds nothing and
      // previous() gives the element before it.
      Iterator iter = new Iterator(this, null, false);
      iter.current = size() - 1;
      iter.element = o;
      return iter;
   }

   public boolean remove(MIRIterator position) {
      // Only an iterator of this very list can remove here. An iterator of any other collection
      // makes this return false.
      return position instanceof Iterator && ((Iterator) position).list == this && ((Iterator) position).removeCurrent();
   }

   public Object get(Object key) {
      for (int i = 0; i < size(); i++)
         if (compareToKey(get(i), key) == 0)
            return get(i);
      return null;
   }

   public MIRIterator iteratorEx() {
      return new Iterator(this, null, false);
   }

   public MIRIterator readOnlyIterator() {
      return new Iterator(this, null, true);
   }

   public MIRIterator iterator(Object key, boolean first) {
      Iterator iter = new Iterator(this, key, false);
      iter.setKey(key, first);
      return iter;
   }

   /**
    * Iterator standing on an element of the list. When that element leaves the list (through
    * the list or through the iterator), the iterator goes on with the element that took its
    * place.
    */
   protected static class Iterator implements MIRIterator {

      /** marks the state between two elements */
      private static final Object NOTHING = new Object();

      MIRArrayList list;
      /** index of the current element, or of the next one when there is no current element */
      int current;
      /**
       * A new iterator stands between elements, before index current, which starts at 0.
       */
      Object element = NOTHING;
      private Object key;
      private boolean readOnly;

      protected Iterator(MIRArrayList list, Object key, boolean readOnly) {
         this.list = list;
         this.key = key;
         this.readOnly = readOnly;
      }

      public Object clone() {
         Iterator iter = new Iterator(list, key, readOnly);
         iter.current = current;
         iter.element = element;
         return iter;
      }

      /** finds the current element again after the list has changed */
      private void resync() {
         // In the fast path the element is still at its index. Otherwise it is searched by
         // identity, which costs O(n) after every shift of the list.
         if (element == NOTHING || (current < list.size() && list.get(current) == element))
            return;
         for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == element) {
               current = i;
               return;
            }
         }
         // the element is gone: stand between its neighbours
         element = NOTHING;
         // Example: in [a,b,c] the iterator stands on b at 1. After b is removed the list is [a,c]
         // and current still reads 1, so next() gives c.
         if (current > list.size())
            current = list.size();
      }

      private boolean matches(int i) {
         return key == null || list.compareToKey(list.get(i), key) == 0;
      }

      private int findNext() {
         resync();
         // When the iterator stands on an element the search starts after it. Between elements it
         // starts at current, which may be the element that took a removed one's place.
         for (int i = element == NOTHING ? current : current + 1; i < list.size(); i++)
            if (matches(i))
               return i;
         return -1;
      }

      private int findPrevious() {
         resync();
         // min guards a current at or past the end. For example, current 3 in a list of 3 starts
         // the backward walk at index 2.
         for (int i = Math.min(current, list.size()) - 1; i >= 0; i--)
            if (matches(i))
               return i;
         return -1;
      }

      public boolean hasNext() {
         return findNext() >= 0;
      }

      public Object next() {
         int i = findNext();
         if (i < 0)
            return null;
         current = i;
         element = list.get(i);
         return element;
      }

      public boolean hasPrevious() {
         return findPrevious() >= 0;
      }

      public Object previous() {
         int i = findPrevious();
         if (i < 0)
            return null;
         current = i;
         element = list.get(i);
         return element;
      }

      public int nextIndex() {
         int i = findNext();
         return i < 0 ? list.size() : i;
      }

      public int previousIndex() {
         return findPrevious();
      }

      public Object get() {
         resync();
         if (element == NOTHING)
            throw new IllegalStateException();
         return element;
      }

      boolean removeCurrent() {
         resync();
         if (element == NOTHING)
            return false;
         list.remove(current);
         // After the removal current indexes the following element, which findNext returns first.
         element = NOTHING;
         return true;
      }

      public void remove() {
         if (readOnly)
            throw new UnsupportedOperationException();
         if (!removeCurrent())
            throw new IllegalStateException();
      }

      public void set(Object o) {
         if (readOnly)
            throw new UnsupportedOperationException();
         get();
         // The get() call above throws when there is no current element, so this never writes to
         // an index between elements.
         list.set(current, o);
         element = o;
      }

      /** inserts the element after the current position; next() is not affected */
      public void add(Object o) {
         if (readOnly)
            throw new UnsupportedOperationException();
         resync();
         // Example: standing on index 2, o goes to 3 and current becomes 4. next() then returns
         // the element that was at 3, and previous() returns o.
         int i = element == NOTHING ? current : current + 1;
         list.add(i, o);
         current = i + 1;
         element = NOTHING;
      }

      public Object getKey() {
         return key;
      }

      public void setKey(Object key, boolean first) {
         this.key = key;
         element = NOTHING;
         // With first false, current is the size, so previous() walks from the last element.
         current = first ? 0 : list.size();
      }

      public void moveTo(MIRCollection c, Object key, boolean first) {
         if (c != null)
            list = (MIRArrayList) c;
         setKey(key, first);
      }
   }
}
