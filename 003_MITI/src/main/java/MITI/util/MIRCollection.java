package MITI.util;

import java.util.Collection;

/**
 * Collection of the SDK. Two elements are the same entry when the collection's
 * <code>compare</code> gives 0 (not when they are <code>equals</code>); elements are looked up by
 * a key through its <code>compareToKey</code>, e.g. by name.
 */
public interface MIRCollection extends Collection, Cloneable {

   /**
    * Adds an element.
    * @param checked true to refuse an element that is already in the collection
    * @return an iterator standing on the added element, <code>null</code> when it was refused
    */
   MIRIterator add(Object o, boolean checked);

   /** Removes the current element of an iterator on this collection. */
   boolean remove(MIRIterator position);

   /** Returns the first element matching the key, <code>null</code> if none. */
   Object get(Object key);

   /** Returns an iterator that may change the collection. */
   MIRIterator iteratorEx();

   /** Returns an iterator that refuses to change the collection. */
   MIRIterator readOnlyIterator();

   /**
    * Returns an iterator over the elements matching the key, before the first of them when
    * <code>first</code> is true, after the last one otherwise.
    */
   MIRIterator iterator(Object key, boolean first);

   /**
    * This is redeclared here so a copy can be taken through the interface, since Cloneable alone
    * gives no public clone.
    */
   Object clone();
}
