package MITI.util;

import MITI.sdk.MIRObject;

import java.util.NoSuchElementException;

/**
 * Iterator over a single element, e.g. the target of a unary link. It has no collection behind
 * it: when it is not read-only, remove() and set() change only what the iterator holds.
 */
public class MIRSingletonIterator implements MIRIterator {

   /** -1 before the element, 0 on it, 1 after it */
   private int position = -1;
   private Object object;
   private boolean present = true;
   private boolean readOnly;
   private Object key;

   public MIRSingletonIterator(Object object, boolean readOnly) {
      this.object = object;
      this.readOnly = readOnly;
   }

   public Object clone() {
      MIRSingletonIterator iter = new MIRSingletonIterator(object, readOnly);
      iter.position = position;
      iter.present = present;
      iter.key = key;
      return iter;
   }

   /** the element is seen when it is still held and matches the key, a MIR object by name as in the link collections */
   private boolean visible() {
      return present && (key == null || key.equals(object instanceof MIRObject ? ((MIRObject) object).getName() : object));
   }

   public boolean hasNext() {
      return position == -1 && visible();
   }

   public Object next() {
      if (!hasNext())
         return null;
      position = 0;
      return object;
   }

   public boolean hasPrevious() {
      return position == 1 && visible();
   }

   public Object previous() {
      if (!hasPrevious())
         return null;
      position = 0;
      return object;
   }

   public int nextIndex() {
      if (!hasNext())
         throw new NoSuchElementException();
      return 0;
   }

   public int previousIndex() {
      if (!hasPrevious())
         throw new NoSuchElementException();
      return 0;
   }

   public Object get() {
      if (position != 0 || !visible())
         throw new IllegalStateException();
      return object;
   }

   public void remove() {
      if (readOnly)
         throw new UnsupportedOperationException();
      get();
      present = false;
   }

   public void set(Object o) {
      if (readOnly)
         throw new UnsupportedOperationException();
      get();
      object = o;
   }

   public void add(Object o) {
      throw new UnsupportedOperationException();
   }

   public Object getKey() {
      return key;
   }

   public void setKey(Object key, boolean first) {
      this.key = key;
      position = first ? -1 : 1;
   }

   public void moveTo(MIRCollection c, Object key, boolean first) {
      if (c != null)
         throw new UnsupportedOperationException();
      setKey(key, first);
   }
}
