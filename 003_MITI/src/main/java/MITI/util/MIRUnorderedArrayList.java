package MITI.util;

/**
 * {@link MIRArrayList} that does not keep the order of its elements: a removal moves the last
 * element into the freed place, so it costs no shift.
 */
public class MIRUnorderedArrayList extends MIRArrayList {

   private static final long serialVersionUID = 1L;

   public MIRUnorderedArrayList() {
   }

   public MIRUnorderedArrayList(int initialCapacity) {
      super(initialCapacity);
   }

   public MIRUnorderedArrayList(MIRUnorderedArrayList src) {
      super(src);
   }

   /**
    * Fills the freed place with the last element, then drops the last slot, so the order changes;
    * removing the last element skips the copy.
    */
   public Object remove(int index) {
      // Read before the set below can overwrite this slot.
      Object o = get(index);
      int last = size() - 1;
      if (index != last)
         set(index, get(last));
      super.remove(last);
      return o;
   }
}
