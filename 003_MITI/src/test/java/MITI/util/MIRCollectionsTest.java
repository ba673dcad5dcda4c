/*
 * Checks the collection classes against reference results. A tree of strings is driven by seeded
 * random adds and removes and compared with a TreeSet, then probed for duplicate entries, key
 * lookup, key-positioned iterators and removal while walking. Array lists, ordered and unordered,
 * are checked for identity comparison and removal during iteration. SDK objects check that a
 * package refuses name clashes and that a unary link iterator finds its target by key. Each test
 * builds its own collections, so no state passes between tests.
 */
package MITI.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import org.junit.Test;

import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;

public class MIRCollectionsTest {

   /** strings ordered and looked up by their text, as the name trees do */
   static class NameTree extends MIRTree {
      public int compare(Object o1, Object o2) { return ((String) o1).compareTo((String) o2); }
      public int compareToKey(Object o, Object key) { return ((String) o).compareTo((String) key); }
   }

   /** "name#id" items ordered by id but looked up by name, as MIRObjectTree does */
   static class IdTree extends MIRAlternateKeyTree {
      /**
       * Order comes from the number after '#' and lookup from the text before it, so "x#3" and
       * "z#3" compare as equal while "x#2" and "x#3" both match the key "x".
       */
      public int compare(Object o1, Object o2) { return id(o1) - id(o2); }
      public int compareToKey(Object o, Object key) { return ((String) o).split("#")[0].compareTo((String) key); }
      /**
       * An item without '#' has no second part and throws ArrayIndexOutOfBoundsException.
       */
      static int id(Object o) { return Integer.parseInt(((String) o).split("#")[1]); }
   }

   /**
    * Takes the raw java.util.Iterator so that tree, list and SDK iterators can all be drained in
    * visiting order.
    */
   private static List<Object> walk(java.util.Iterator i) {
      List<Object> l = new ArrayList<>();
      while (i.hasNext())
         l.add(i.next());
      return l;
   }

   @Test
   public void treeKeepsOrderThroughRandomChanges() {
      NameTree tree = new NameTree();
      TreeSet<String> expected = new TreeSet<>();
      // The fixed seed makes the run repeatable; with only 400 names over 3000 steps, many adds
      // hit an existing name and many removes miss, so both true and false results get compared.
      Random random = new Random(7);
      for (int i = 0; i < 3000; i++) {
         String s = "n" + random.nextInt(400);
         if (random.nextInt(3) == 0)
            assertEquals(expected.remove(s), tree.remove(s));
         else
            assertEquals(expected.add(s), tree.add(s));
      }
      assertEquals(expected.size(), tree.size());
      assertEquals(new ArrayList<Object>(expected), walk(tree.iterator()));
      List<Object> backward = new ArrayList<>();
      // A null key with false starts past the last element, so hasPrevious and previous walk the
      // whole tree backward.
      MIRIterator it = tree.iterator(null, false);
      while (it.hasPrevious())
         backward.add(it.previous());
      assertEquals(new ArrayList<Object>(expected.descendingSet()), backward);
      // The original must still list every element after its clone is cleared, so the clone must
      // not share what clear empties.
      MIRTree copy = (MIRTree) tree.clone();
      copy.clear();
      assertEquals(new ArrayList<Object>(expected), walk(tree.iterator()));
   }

   @Test
   public void treeRefusesTheSameEntryAndFindsByKey() {
      NameTree tree = new NameTree();
      assertTrue(tree.add("b"));
      assertTrue(tree.add("a"));
      // Plain add refuses an entry that compares equal; with true it answers null, and with false
      // it inserts anyway and returns a position, which makes the two "b" entries walked below.
      assertFalse(tree.add(new String("b")));
      assertNull(tree.add(new String("b"), true));
      String b2 = new String("b");
      assertNotNull(tree.add(b2, false));
      assertEquals(List.of("a", "b", "b"), walk(tree.iteratorEx()));
      assertEquals("b", tree.get("b"));
      assertNull(tree.get("c"));
      // A keyed iterator starts at the first match and yields only matches, so "a" is left out.
      assertEquals(List.of("b", "b"), walk(tree.iterator("b", true)));
      // remove uses compare and prefers the very instance
      assertTrue(tree.remove(b2));
      assertTrue(tree.contains(new String("b")));
      assertNotSame(b2, tree.get("b"));

      // setKey restarts the walk at the first match, and an empty walk answers null
      MIRIterator it = tree.readOnlyIterator();
      it.setKey("a", true);
      assertEquals("a", it.next());
      assertFalse(it.hasNext());
      assertNull(it.next());
      it.setKey("zz", true);
      assertFalse(it.hasNext());
      assertNull(new MIRNullIterator(null).next());
      // Even with the key cleared and an element current, a read-only iterator must refuse remove.
      try {
         it.setKey(null, true);
         it.next();
         it.remove();
         fail("read-only iterator removed an element");
      }
      catch (UnsupportedOperationException expected) {
      }

      // alternate key: ordered by id, looked up by name
      IdTree ids = new IdTree();
      ids.add("x#3");
      ids.add("y#1");
      ids.add("x#2");
      // Same id as "x#3", so it is refused although its name differs.
      assertFalse(ids.add("z#3"));
      assertEquals(List.of("y#1", "x#2", "x#3"), walk(ids.iterator()));
      // Of the two "x" items, get returns the one first in id order.
      assertEquals("x#2", ids.get("x"));
      assertEquals(List.of("x#2", "x#3"), walk(ids.iterator("x", true)));
   }

   @Test
   public void treeToleratesRemovalOfTheCurrentElement() {
      NameTree tree = new NameTree();
      for (String s : new String[] {"d", "b", "f", "a", "c", "e", "g"})
         tree.add(s);
      // through the collection, as a caller deleting what it walks over
      MIRIterator it = tree.iteratorEx();
      List<Object> seen = new ArrayList<>();
      // "b" and "d" are removed from the tree while the iterator sits on them, yet all seven are
      // still seen, so the walk goes on from a removed current element.
      while (it.hasNext()) {
         Object o = it.next();
         seen.add(o);
         if ("b".equals(o) || "d".equals(o))
            tree.remove(o);
      }
      assertEquals(List.of("a", "b", "c", "d", "e", "f", "g"), seen);
      assertEquals(List.of("a", "c", "e", "f", "g"), walk(tree.iterator()));
      // through the iterator
      it = tree.iteratorEx();
      while (it.hasNext())
         if (!"e".equals(it.next()))
            it.remove();
      assertEquals(List.of("e"), walk(tree.iterator()));
      // through the position returned by add
      MIRIterator pos = tree.add("h", true);
      assertTrue(tree.remove(pos));
      assertEquals(List.of("e"), walk(tree.iterator()));
      // any other change while walking is refused
      it = tree.iteratorEx();
      // The change comes right after the iterator is made, and the very next hasNext call must
      // throw.
      tree.add("a");
      try {
         it.hasNext();
         fail("change not detected");
      }
      catch (ConcurrentModificationException expected) {
      }
   }

   @Test
   public void listsUseCompareAndTolerateRemoval() {
      String a = "a", b1 = new String("b"), b2 = new String("b");
      MIRArrayList list = new MIRArrayList();
      list.add(a);
      list.add(b1);
      // b1 and b2 hold equal text but are different instances.
      assertNotNull(list.add(b2, true));     // same text, another instance: identity compare
      assertNull(list.add(b1, true));
      assertFalse(list.contains(new String("a")));
      // The cast picks the lookup by key rather than by index; the literal is yet another
      // instance, so key lookup matches by text and returns the first match, b1.
      assertEquals(b1, list.get((Object) "b"));
      assertEquals(List.of("b", "b"), walk(list.iterator("b", true)));
      assertTrue(list.remove(b2));
      assertSame(b1, list.get(1));

      // The same walk runs on both list kinds; seen is sorted before the check, so the visiting
      // order is not tested.
      for (MIRArrayList l : new MIRArrayList[] {new MIRArrayList(), new MIRUnorderedArrayList()}) {
         for (String s : new String[] {"1", "2", "3", "4", "5"})
            l.add(s);
         MIRIterator it = l.iteratorEx();
         List<Object> seen = new ArrayList<>();
         while (it.hasNext()) {
            Object o = it.next();
            seen.add(o);
            if ("2".equals(o))
               l.remove(o);
            else if ("4".equals(o))
               it.remove();
         }
         // Once the walk is exhausted, next answers null.
         assertNull(it.next());
         seen.sort(null);
         assertEquals(l.getClass().getName(), List.of("1", "2", "3", "4", "5"), seen);
         // Only "1", "3" and "5" stay after the two removals.
         assertEquals(3, l.size());
      }
   }

   @Test
   public void sdkNameTreeRefusesARenameClash() {
      MIRDesignPackage pack = new MIRDesignPackage();
      MIRClass customer = new MIRClass();
      customer.setName("Customer");
      MIRClass order = new MIRClass();
      order.setName("Order");
      assertTrue(pack.addModelElement(order));
      assertTrue(pack.addModelElement(customer));
      MIRClass other = new MIRClass();
      other.setName("Customer");
      // A second element named "Customer" is refused.
      assertFalse(pack.addModelElement(other));
      assertSame(order, pack.getModelElement("Order"));
      try {
         // The failed rename must leave the name and the package lookup unchanged.
         order.setName("Customer");
         fail("rename to a taken name accepted");
      }
      catch (IllegalArgumentException expected) {
      }
      assertEquals("Order", order.getName());
      assertSame(order, pack.getModelElement("Order"));
      // Elements come back in name order, not insertion order.
      assertEquals(List.of(customer, order), walk(pack.getModelElementIterator()));
   }

   @Test
   public void unaryLinkIteratorFindsItsTargetByName() {
      MIRMultiModelVersion version = new MIRMultiModelVersion();
      MIRMultiModelFolder folder = new MIRMultiModelFolder();
      folder.setName("root");
      version.addMultiModelFolder(folder);
      MIRIterator it = version.getLinkIterator(MIRMultiModelVersion.LINK_MULTI_MODEL_FOLDER_ID);
      // The key is matched against the folder's name.
      it.setKey("root", true);
      assertSame(folder, it.next());
      it.setKey("other", true);
      assertFalse(it.hasNext());
   }
}
