package MITI.sdk.view;

import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;

import java.util.ArrayList;
import java.util.Collection;

public class ViewLink extends ViewClass.Member {
   /**
    * Flag telling whether the Link is navigable in the Query Workbench.
    * @see #isNavigable
    */
   boolean navigable;
   /**
    * List of {@link Filter}s.
    * @see #getFilters
    */
   FilterList filters = new FilterList();
   /**
    * Link display flag.
    */
   int linkDisplay;
   /**
    * Simple link display.
    */
   public static final int SIMPLE = 0;
   /**
    * Double headed link.
    */
   public static final int DOUBLE = 1 << 1;
   /**
    * Use internal attributes of the linked class.
    */
   public static final int INTERNAL = 1 << 2;
   /**
    * Use external attributes of the linked class. Incompatible with {@link #INTERNAL}
    */
   public static final int EXTERNAL = 1 << 3;
   /**
    * Navigate from target to parent (back).
    */
   public static final int BACK = 1 << 4;
   /**
    * Navigate from parent to target (forward).
    */
   public static final int FORWARD = 1 << 5;
   /**
    * Navigate from composite to his binded objects.
    */
   public static final int UP = 1 << 6;
   /**
    * Navigate from composite to its components.
    */
   public static final int DOWN = 1 << 7;
   /**
    * Check-box displayed in the Query Workbench.
    */
   public static final int CHECK = 1 << 8;
   /**
    * Flag value used in the signatures of various methods to state the element must use its original value.
    */
   public static final int ORIGINAL = 1 << 9;
   
   /**
    * Returns the associated {@link MIRMetaLink}.
    * @return the meta-link
    */
   public final MIRMetaLink getMetaLink() {
      return (MIRMetaLink)metaMember;
   }
   /**
    * Tells whether the Link is navigable in the Query Workbench.
    * @return true if the link is navigable, false otherwise
    */
   public final boolean isNavigable() {
      return navigable;
   }
   /**
    * Tells whether the meta-link associated to this component is visible or not.<br>
    * A hidden link is never visible; otherwise the filter defined for the given
    *  element type decides, and without such a filter the meta-link is visible.
    * @param elementType type of meta-class on which the meta-link is accessed
    * @return true if the meta-link is visible, false otherwise
    */
   public final boolean isVisible(short elementType) {
      if (!visible)
         return false;
      // The first filter matching the element type decides visibility. A type with no filter stays
      // visible once the link itself is visible.
      for (int i = 0; i < filters.size(); i++)
         if (((Filter)filters.get(i)).getElementType() == elementType)
           return ((Filter)filters.get(i)).isVisible();
      return true;
   }
   /**
    * Tells how the Link is displayed in the Query Workbench.
    * @return the link display flags
    * @see #SIMPLE
    * @see #DOUBLE
    */
   public final int getLinkDisplay() {
      return linkDisplay;
   }
   /**
    * Gets the number of filters defined.
    * @return the number of filters
    */
   public final byte getFilterSize() {
      // The count is narrowed to a byte, so 128 filters or more would come back wrong or negative.
      return (byte)filters.size();
   }
   /**
    * Returns the {@link Filter} at the specified position in the array.
    * @param index index of filter to return
    * @return the {@link Filter} at the specified position in this list
    * @exception IndexOutOfBoundsException index out of range (index &lt; 0 || index &gt;= cardinality).
    * @see #getFilterSize
    */
   public final Filter getFilter (byte index) {
      return (Filter)filters.get(index);
   }
   /**
    * Sets whether or not the Link is navigable in the Query Workbench.
    * @param navigable true if the link is navigable, false otherwise
    * @return always true
    */
   public final boolean setNavigable (boolean navigable) {
      this.navigable = navigable;
      return true;
   }
   /**
    * Sets how the Link is displayed in the Query Workbench.
    * @param linkDisplay the link display flags
    * @return always true
    * @see #getLinkDisplay
    */
   public final boolean setLinkDisplay (int linkDisplay) {
      // The value is stored as given, with no check that INTERNAL and EXTERNAL are not both set.
      this.linkDisplay = linkDisplay;
      return true;
   }
   /**
    * Returns the list of {@link Filter}s.<br>
    * A filter is a pair {element_type, visible} telling whether elements of type element_type
    *  (class, Link and their inherited elements) of the workspace must be displayed or hidden in the Query Workbench.<br>
    * Filters can be added with method {@link ArrayList#add ArrayList.add}(Object o). 
    * @return the list of Filters
    * @see Filter
    */
   public final ArrayList getFilters() {
      return filters;
   }
   
   /**
    * Constructor.
    * @param ml Meta-link.
    */
   ViewLink(ViewClass owner, MIRMetaLink ml) {
      // The label defaults to the meta-link's role name.
      this.owner = owner;
      this.metaMember = ml;
      this.label = ml.getRole();
      this.visible = true;
      // Only meta-links of type 3 start out navigable. Every other new link starts non-navigable,
      // visible and SIMPLE.
      this.navigable = ml.getType() == 3; /* navigability by default for links of type 3 */ 
      this.linkDisplay = SIMPLE;
   }
   
   /**
    * Copy constructor.<br>
    * Creates a copy of the specified link.<br>
    * All the fields of the Link are cloned in the new created object.
    * @param owner ViewClass which contains this Link.
    * @param l Link to clone.
    */
   ViewLink(ViewClass owner, ViewLink l) {
      this.owner = owner;
      setFrom (l);
   }
   
   /**
    * Modifier which sets the values of a given {@link ViewLink}.<br>
    * All the fields of the Link are cloned in the new created object.
    * @param l Link to use as source.
    */
   protected void setFrom (ViewLink l) {
      // The meta-link is shared, not copied. The owner is not touched here, so the copy
      // constructor has to set it separately.
      this.metaMember = l.metaMember;
      this.label = l.label;
      this.visible = l.visible;
      this.navigable = l.navigable;
      this.linkDisplay = l.linkDisplay;
      // Filters are deep-copied through the FilterList copy constructor, so edits to the copy's
      // filters never reach the source link.
      if (l.filters != null)
         this.filters = new FilterList (l.filters);
   }

   /**
    * A list of Filter objects dedicated for recursive changes.
    */
   public static class FilterList extends ArrayList {
      
      FilterList() {
         super (0);
      }
      
      FilterList(FilterList fl) {
         super (fl.size());
         int size = fl.size();
         // Each Filter is copied, and the copies go through add(), which propagates. Subtypes are
         // already in the list by that point, so they are not duplicated.
         for (byte f = 0; f < size; f++)
            add (new Filter ((Filter)fl.get(f)));
      }
      
      public boolean add(Object object) {
         // A plain add never replaces an existing filter and always propagates to subtypes. It
         // returns false when the type is already filtered.
         return propagateAdd((Filter)object, null, true, true);
      }
      /**
       * Adds a Filter to the list with possibility to override a previous definition and to propagate to children.<br>
       * New elements are added at the end of the list.
       * @param object The new Filter object to add.
       * @param overwrite true to override a previous definition, false otherwise
       * @param propagate true to propagate to children of the elements specified in the filter, false otherwise
       * @return true if successful, false if a Filter is alreadys defined for this element type
       */
      public boolean add(Object object, boolean overwrite, boolean propagate) {
         return propagateAdd((Filter)object, null, overwrite, propagate);
      }
      
      private boolean propagateAdd(Filter filter, MIRMetaClass mc, boolean overwrite, boolean propagate) {
         short elementType = mc == null ? filter.elementType : mc.getElementType();
         // Scans from the end for an existing filter on the same element type; f ends at -1 when
         // none is found. The byte index assumes fewer than 128 filters.
         byte f = (byte)(size() - 1);
         for (; f >= 0; f--)
            if (elementType == ((Filter)get(f)).elementType)
               break;
         // A new type is appended. An existing type is replaced in place only when overwrite is
         // set, so its position in the list is kept.
         if (f < 0 || overwrite) {
            // A child gets its own Filter with the child's element type, keeping the parent's
            // visibility and group. The caller's object is stored only for the top-level type.
            if (mc != null)
               filter = new Filter(elementType, filter.isVisible(), filter.getGroup());
            if (f < 0)
               super.add(filter);
            else
               super.set(f, filter);
         } else
            if (mc == null)
               return false; /* cannot proceed because there is already a filter an overrides are not allowed */
         
         // Propagation walks the whole meta-class subtree below the element type, so one add may
         // append many filters.
         if (propagate) {
            if (mc == null)
               mc = MIRMetaClass.getByElementType (elementType);
            for (byte i = 0; i < mc.getChildCount(); i++)
               propagateAdd(filter, mc.getChild(i), false, true);
         }
         
         return true;
      }
      
      /**
       * Positional inserts and bulk adds are refused, so every entry has to go through
       * propagateAdd's per-type rule.
       */
      public void add(int index, Object object) {
          throw new UnsupportedOperationException();
      }

      public boolean addAll(Collection c) {
         throw new UnsupportedOperationException();
      }

     public boolean addAll(int index, Collection c) {
         throw new UnsupportedOperationException();
      }

      public Object set(Object object) {
         throw new UnsupportedOperationException();
      }
   }
   
   /**
    * A Filter is a structure {elementtype, visible} telling whether elements of type element_type
    *  (class, Link and their inherited elements) of the workspace must be hidden (visible==false)
    *  or displayed (visible==true) in the MDC.
    */
   public static class Filter {
      /** The elementtype MIM-Id (meta_class.mim_id for the elements selected). */
      private short elementType;
      /** The display mode of the filtered class in the MDC (true : displayed. false otherwise). */
      private boolean visible;
      /** The group this filter belongs to, null if not in a group */
      private String group;
      
      /**
       * Accessor which gets the elementtype MIM-Id (meta_class.mim_id for the elements selected).
       * @return element type.
       */
      public final short getElementType() {
         return elementType;
      }
      /**
       * Accessor which tells the display mode of the filtered class in the MDC.
       * @return filter visibility.
       */
      public final boolean isVisible() {
         return visible;
      }
      /**
       * Accessor which gets the name of the group the filter belongs to
       * @return group.
       */
      public final String getGroup() {
         return group;
      }

      /** Constructor. */
      public Filter(short elementType, boolean visible, String group) {
         this.elementType = elementType;
         this.visible = visible;
         this.group = group;
      }

      public Filter(Filter src) {
         this.elementType = src.elementType;
         this.visible = src.visible;
         this.group = src.group;
      }

      /** Modifier which sets the display mode of the class in the MDC.
        * @param visible Filter visibility.
        */
      public final void setVisible(boolean visible) {
         this.visible = visible;
      }
      /** Modifier which sets the group of the filter.
        * @param group filter group name.
        */
      public final void setGroup(String group) {
         this.group = group;
      }
  }

}
