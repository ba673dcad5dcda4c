package MITI.util;

import java.util.ListIterator;

/**
 * Iterator over a {@link MIRCollection}.
 * <p>The iterator stands on its current element: <code>next()</code> moves to the element after
 * it and <code>previous()</code> to the element before it. A key (see {@link #setKey}) limits the
 * walk to the elements that match it. Unlike <code>java.util.Iterator</code>, <code>next()</code>
 * and <code>previous()</code> return <code>null</code> when there is no such element.</p>
 */
public interface MIRIterator extends ListIterator, Cloneable {

   /** Returns a copy standing on the same element. */
   Object clone();

   /**
    * Returns the current element, the one last returned by next() or previous().
    * @throws IllegalStateException if there is none
    */
   Object get();

   /** Returns the key that limits the walk, <code>null</code> for all elements. */
   Object getKey();

   /**
    * Limits the walk to the elements matching the key (<code>null</code> for all) and restarts
    * it: before the first match when <code>first</code> is true, after the last one otherwise.
    */
   void setKey(Object key, boolean first);

   /**
    * Walks another collection (or the same one when <code>c</code> is <code>null</code>) from the
    * start given by {@link #setKey}.
    */
   void moveTo(MIRCollection c, Object key, boolean first);
}
