/*
 * An iterator over no elements: next and previous return null, and asking for an index, the
 * current element or a change throws. It holds only its key, so getKey returns whatever was last
 * set.
 */
package MITI.util;

import java.util.NoSuchElementException;

/**
 * Iterator over nothing, returned where a link has no elements.
 */
public class MIRNullIterator implements MIRIterator {

   private Object key;

   public MIRNullIterator(Object key) {
      this.key = key;
   }

   public Object clone() {
      return new MIRNullIterator(key);
   }

   public boolean hasNext() {
      return false;
   }

   public Object next() {
      return null;
   }

   public boolean hasPrevious() {
      return false;
   }

   public Object previous() {
      return null;
   }

   /**
    * Both index methods throw, because with no elements there is no position to report.
    */
   public int nextIndex() {
      throw new NoSuchElementException();
   }

   public int previousIndex() {
      throw new NoSuchElementException();
   }

   public void remove() {
      throw new IllegalStateException();
   }

   public void set(Object o) {
      throw new IllegalStateException();
   }

   public void add(Object o) {
      throw new UnsupportedOperationException();
   }

   public Object get() {
      throw new IllegalStateException();
   }

   public Object getKey() {
      return key;
   }

   /**
    * The first flag is ignored, since before the first and after the last element are the same
    * place here.
    */
   public void setKey(Object key, boolean first) {
      this.key = key;
   }

   /**
    * Only a null collection is accepted; this iterator has no list to switch to.
    */
   public void moveTo(MIRCollection c, Object key, boolean first) {
      if (c != null)
         throw new UnsupportedOperationException();
      setKey(key, first);
   }
}
