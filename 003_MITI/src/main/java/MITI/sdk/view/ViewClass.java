package MITI.sdk.view;

import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRClassMap;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRGrouping;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRTypeValue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This class defines a presentation of a meta-class
 * @see MITI.sdk.view.View
 * @see MITI.sdk.MIRMetaClass
 */
public class ViewClass implements Cloneable {
   /**
    * A member is a view meta-attribute or meta-link<br>
    */
   public static class Member {
      /**
       * The view class owner of this member<br>
       *   - This member is attached to this view class<br>
       */
      ViewClass owner;
      /**
       * The meta-member (i.e. attribute or link)<br>
       */
      MIRMetaClass.Member metaMember;
      /**
       * The member label<br>
       */
      String label;
      /**
       * A flag controling the visibility of the member<br>
       */
      boolean visible;

      /**
       * Returns the view class owner of this member
       * @return a ViewClass
       */
      public ViewClass getOwner() {
         return owner;
      }

      /**
       * Returns the meta-attribute or meta-link
       * @return a MIRMetaClass.Member
       */
      public MIRMetaClass.Member getMetaMember() {
         return metaMember;
      }

      /**
       * Returns the label of this member
       * @return a String
       */
      public String getLabel() {
         return label;
      }

      /**
       * Returns the visibility state of the member
       * @return a boolean
       */
      public boolean isVisible() {
         return visible;
      }

      /**
       * This method sets the label of this member
       * @param label the label to be set
       * @return the success or the failure
       */
      public boolean setLabel(String label) {
         this.label = label;
         return true;
      }

      /**
       * This method sets the visibility of this member
       * @param visible the visibility to be set
       * @return the success or the failure
       */
      public boolean setVisible(boolean visible) {
         this.visible = visible;
         return true;
      }

   }//Member

   /**
    * A fixed-size list view over the attributes or links of a view class.
    * The move(short id, int dst) method reorders a member here and in all sub-classes.
    */
   public static class MemberList extends AbstractList {
      private ViewClass owner;
      private Member[] members;

      /**
       * This class constructor is only called from the ViewClass
       * @param owner the view class
       * @param array the Member's array
       */
      MemberList(ViewClass owner,Member[] array) {
         this.owner = owner;
         members = array;
      }

      /**
       * Returns the size of this list. It's a constant.
       * @return an int
       */
      public int size() {
         return members.length;
      }

      /**
       * Returns the entire list as an Array.
       * @return an Object[]
       */
      public Object[] toArray() {
         return (Object[])members.clone();
      }

      /**
       * Returns the object at a specific index in this list.
       * @return an Object (a Member)
       */
      public Object get(int index) {
         return members[index];
      }

      /**
       * Returns the object corresponding to the ID stored in this list.
       * @param id the ID to look for
       * @return an Object (a Member)
       */
      public Object getByID(short id) {
         // The byte index limits the scan to arrays shorter than 128 members.
         for(byte i = 0;i < members.length;i++)
            if (members[i].metaMember.getID() == id)
               return members[i];
         return null;
      }

      /**
       * Reorders in place the array held by the view class, not a copy, so the change is seen by
       * every later list or iterator built on it.
       */
      private Member move(ViewClass owner,Member[] members,short id,int dst) {
         int src;
         for(src = 0;src < members.length;src++)
            if (members[src].getMetaMember().getID() == id)
               break;
         // An ID not present here returns null and stops the recursion, so sub-classes are left
         // unchanged.
         if ( src == members.length)
            return null;
         // A destination past the end is clamped to the last slot; for 5 members and dst 9 the
         // member goes to index 4.
         if ( dst >= members.length)
            dst = members.length - 1;
         Member tmp = members[src];
         // Shifting by arraycopy keeps the relative order of the others: moving index 1 to 3
         // slides entries 2 and 3 down one slot before the moved member is written at 3.
         if ( src < dst)
            System.arraycopy(members,src + 1,members,src,dst - src);
         else
            if ( src > dst)
               System.arraycopy(members,dst,members,dst + 1,src - dst);
         members[dst] = tmp;

         // Recurses into every sub-class view so that inherited members keep the same order as in
         // this class; each child is found through the user data stored under this view handle by
         // create.
         byte nbChildren = owner.metaClass.getChildCount();
         for(byte ci = 0;ci < nbChildren;ci++) {
            ViewClass child = (ViewClass)owner.metaClass.getChild(ci).getUserData(owner.handle);
            // The identity test tells whether the moved array is this class's attributes or its
            // links, so the child reorders the matching array; this only holds when members is the
            // owner's own array, as getAttributes and getLinks pass it.
            move(child,(members == owner.attributes)
                       ? ((Member[])(Object[])child.attributes)
                       : ((Member[])(Object[])child.links),id,dst);
         }
         return tmp;
      }

      /**
       * This method moves a link/attribute corresponding to the ID stored in this list to a specific index
       * @param id the ID of the link/attribute
       * @param dst the destination index
       * @return The object moved (a Member)
       */
      public Member move(short id,int dst) {
         return move(owner,members,id,dst);
      }
   }//MemberList

   /**
    * The view handle, i.e. the identifier of the View containing this ViewClass<br>
    */
   private short handle;
   /**
    * The MIR meta-class described by this view<br>
    */
   private MIRMetaClass metaClass;
   /**
    * The label describing the class in a specific language<br>
    */
   private String label;
   /**
    * The path to the icon (if any) representing this class, relative to the view path<br>
    */
   private String iconPath;
   /**
    * The image icon associated to this class<br>
    */
   private ViewIcon ico;
   /**
    * The meta-attributes list of this view<br>
    *   - This list includes the MIR list of meta-attributes and all of its ancestors meta-attributes<br>
    */
   private ViewAttribute[] attributes;
   /**
    * The meta-links list of this view<br>
    *   - This list includes the MIR list of meta-links and all of its ancestors meta-links<br>
    */
   private ViewLink[] links;

   /**
    * Returns the handle, i.e. the identifier of the View containing this ViewClass
    * @return a short
    */
   public final short getViewHandle() {
      return handle;
   }

   /**
    * Returns the MIR meta-class described by this view
    * @return a MIRMetaClass
    */
   public final MIRMetaClass getMetaClass() {
      return metaClass;
   }

   /**
    * This method sets the label describing this class
    * @param label the label describing the class
    */
   public void setLabel(String label) {
      this.label = label;
   }

   /**
    * Returns the label describing the class
    * @return a String
    */
   public final String getLabel() {
      return label;
   }

   /**
    * This method sets the path to the icon (if any) representing this class, relative to the view path
    * @param path the path to the icon
    */
   public void setIconPath(String path) {
      iconPath = path;
   }

   /**
    * Returns the path to the icon (if any) representing this class, relative to the view path
    * @return a String
    */
   public final String getIconPath() {
      return iconPath;
   }

   /**
    * Returns the image icon associated to this class (if any)
    * @return a ViewIcon
    */
   public final ViewIcon getIcon() {
      if ( ico == null) {
         View view = View.getByHandle(handle);
         ico = ViewIcon.getIcon(view.getIconPath() + iconPath,view.getViewPath());
      }
      return ico;
   }

   /**
    * This method returns the ViewAttribute corresponding to an attribute ID
    * @param id the ID to be looked for
    * @return a ViewAttribute
    */
   public final ViewAttribute getAttributeByID(short id) {
      for(byte i = 0;i < attributes.length;i++)
         if (attributes[i].metaMember.getID() == id)
            return attributes[i];
      return null;
   }

   /**
    * Returns an iterator over the meta-attributes of this class<br>
    * @return a ListIterator over the meta-attributes of this class
    * @see #getAttributes
    */
   public final ListIterator getAttributeIterator() {
      return new MemberList(this,attributes).listIterator();
   }

   /**
    * Returns a list view of the meta-attributes of this class
    * @see #getAttributeIterator
    * @return a list view of the meta-attributes of this class
    */
   public final MemberList getAttributes() {
      return new MemberList(this,attributes);
   }

   /**
    * This method returns the ViewLink corresponding to a link ID
    * @param id the ID to be looked for
    * @return a ViewLink
    */
   public final ViewLink getLinkByID(short id) {
      for(byte i = 0;i < links.length;i++)
         if (links[i].metaMember.getID() == id)
            return links[i];
      return null;
   }

   /**
    * Returns an iterator over the meta-links of this class<br>
    * @return a ListIterator over the meta-links of this class
    * @see #getLinks
    */
   public final ListIterator getLinkIterator() {
      return new MemberList(this,links).listIterator();
   }

   /**
    * Returns a list view of the meta-links of this class
    * @see #getLinkIterator
    * @return a list view of the meta-links of this class
    */
   public final MemberList getLinks() {
      return new MemberList(this,links);
   }

   /**
    * Registers the new view class as user data of the meta-class under the view handle; the
    * constructors and move rely on this to look up parent and child views.
    */
   static ViewClass create(MIRMetaClass metaClass,short handle,View template) {
      try {
         ViewClass mc;

         if ( template == null)
            mc = new ViewClass(metaClass,handle);
         else
            mc = new ViewClass(metaClass,handle,template);
         // Registration happens only after the constructor completes, so a parent built
         // recursively during construction is already registered before the child.
         metaClass.setUserData(handle,mc);
         return mc;
      }
      catch(RuntimeException e) {
         // The failing meta-class is printed before the exception is rethrown unchanged to the
         // caller.
         System.err.println(new StringBuffer().append("Unexpected error in ViewClass.create(metaClass=")
                                              .append(metaClass)
                                              .append(")")
                                              .toString());
         e.printStackTrace();
         throw e;
      }
   }

   /**
    * This class constructor is only called from the create static method<br>
    * Constructs a ViewClass bound to a MIRMetaClass<br>
    * @param classMeta the bound MIRMetaClass<br>
    */
   private ViewClass(MIRMetaClass classMeta,short viewHandle) {
      MIRMetaClass parent;
      ViewClass parentClass;

      handle = viewHandle;
      metaClass = classMeta;
      label = MIRElementType.toString(classMeta.getElementType());
      iconPath = new StringBuffer().append("icons/MIR/").append(classMeta.getName()).append(".gif").toString();
      //initialize member attributes
      byte ai = 0;
      byte li = 0;
      attributes = new ViewAttribute[metaClass.getAttributeCount()];
      links = new ViewLink[metaClass.getLinkCount()];
      //retrieve inherited Member
      parent = metaClass.getParent();
      // Inherited members come first, in the parent's order, so indices below the parent's count
      // match the parent view; the parent is created first when it has no view yet.
      if ( parent != null) {//create or retrieve parent metaClass
         parentClass = View.getViewClass(parent,handle);
         if ( parentClass == null)
            parentClass = create(parent,handle,null);

         for(;ai < parentClass.attributes.length;ai++)
            attributes[ai] = new ViewAttribute(this,parentClass.attributes[ai]);
         for(;li < parentClass.links.length;li++)
            links[li] = new ViewLink(this,parentClass.links[li]);
      }//if parent

      //create specialize Members
      for(;ai < attributes.length;ai++)
         attributes[ai] = new ViewAttribute(this,classMeta.getAttribute(ai));
      for(;li < links.length;li++)
         links[li] = new ViewLink(this,classMeta.getLink(li));
   }//ViewClass

   /**
    * This class constructor is only called from the create fabrique<br>
    * Constructs a ViewClass bound to a MIRMetaClass<br>
    * @param classMeta the bound MIRMetaClass<br>
    * @param template the original view<br>
    */
   private ViewClass(MIRMetaClass classMeta,short viewHandle,View template) {
      int ci;
      int start;
      MIRMetaClass parent;
      ViewClass parentClass;
      ViewClass templateClass = View.getViewClass(classMeta,template.getHandle());

      handle = viewHandle;
      metaClass = classMeta;
      //copy meta-class features
      label = templateClass.label;
      iconPath = templateClass.iconPath;

      //initialize member attributes
      byte ai = 0;
      byte li = 0;

      attributes = new ViewAttribute[templateClass.attributes.length];
      links = new ViewLink[templateClass.links.length];
      //retrieve inherited Member
      parent = metaClass.getParent();
      parentClass = null;
      // The parent is built from the same template, so the whole ancestor chain copies the
      // template's ordering.
      if ( parent != null) {//create or retrieve parent metaClass
         parentClass = View.getViewClass(parent,handle);
         if ( parentClass == null)
            parentClass = create(parent,handle,template);

         // Inherited members are copied positionally only while the template's order still matches
         // the parent's; at the first difference the loop stops and the remaining slots are filled
         // by ID below.
         for(;ai < parentClass.attributes.length;ai++)
            if (templateClass.attributes[ai].getMetaMember().getID() == parentClass.attributes[ai].getMetaMember().getID())
               attributes[ai] = new ViewAttribute(this,parentClass.attributes[ai]);
            else
               break;
         for(;li < parentClass.links.length;li++)
            if (templateClass.links[li].getMetaMember().getID() == parentClass.links[li].getMetaMember().getID())
               links[li] = new ViewLink(this,parentClass.links[li]);
            else
               break;
      }//if parent

      //create specialize Members
      //attributes
      start = ai;
      // Members owned by the template class itself are copied from it; inherited ones are looked
      // up by ID in the parent starting after the matched prefix, so a member missing from the
      // parent leaves a null slot.
      for(;ai < attributes.length;ai++)
         if (templateClass.attributes[ai].getOwner() == templateClass)
            attributes[ai] = new ViewAttribute(this,templateClass.attributes[ai]);
         else
            for(ci = start;ci < parentClass.attributes.length;ci++) {
               short id = templateClass.attributes[ai].getMetaMember().getID();
               if (parentClass.attributes[ci].getMetaMember().getID() == id) {
                  attributes[ai] = new ViewAttribute(this,parentClass.attributes[ci]);
                  break;
               }//if
            }//for ci

      //links
      start = li;
      for(;li < links.length;li++)
         if (templateClass.links[li].getOwner() == templateClass)
            links[li] = new ViewLink(this,templateClass.links[li]);
         else
            for(ci = start;ci < parentClass.links.length;ci++) {
               short id = templateClass.links[li].getMetaMember().getID();
               if (parentClass.links[ci].getMetaMember().getID() == id) {
                  links[li] = new ViewLink(this,parentClass.links[ci]);
                  break;
               }//if
            }//for ci
   }//ViewClass

   /**
    * This method copies the settings of the matching attributes and links of vc into this class
    * and all of its sub-classes
    * @param vc the original ViewClass
    */
   protected void propagateChanges(ViewClass vc) {
      // The source class itself is skipped; only other classes take its settings, matched by
      // member ID rather than position, since sub-classes may order members differently.
      if ( this != vc) {
         for(int ai = 0;ai < vc.attributes.length;ai++)
            for(int i = 0;i < attributes.length;i++)
               if (vc.attributes[ai].metaMember.getID() == attributes[i].metaMember.getID()) {
                  attributes[i].setFrom(vc.attributes[ai]);
                  break;
               }

         for(int li = 0;li < vc.links.length;li++)
            for(int i = 0;i < links.length;i++)
               if (vc.links[li].metaMember.getID() == links[i].metaMember.getID()) {
                  links[i].setFrom(vc.links[li]);
                  break;
               }
      }

      // Recurses over all sub-classes, so calling this on a class updates its whole subtree.
      byte nbChildren = metaClass.getChildCount();
      for(byte ci = 0;ci < nbChildren;ci++) {
         ViewClass child = (ViewClass)metaClass.getChild(ci).getUserData(handle);
         child.propagateChanges(vc);
      }
   }

   /**
    * This class represents a model tree item<br>
    */
   public static abstract class ModelTreeItem {
      protected byte linkIndex;
      protected byte filterIndex;

      public abstract byte getType();
      public final byte getLinkIndex() {return linkIndex;}
      public final byte getFilterIndex() {return filterIndex;}
      public abstract String getLabel();
   }

   /**
    * This class represents a model tree group<br>
    */
   public static class ModelTreeGroup extends ModelTreeItem {
      /** A model tree group */
      public static final byte GROUP = 0x00;

      private String label;
      private TreeSet items;

      ModelTreeGroup(int linkIndex,int filterIndex,String label,Comparator comparator) {
         this.linkIndex = (byte)linkIndex;
         this.filterIndex = (byte)filterIndex;
         this.label = label;
         items = new TreeSet(comparator);
      }
      public byte getType() {return GROUP;}
      public String getLabel() {return label;}

      public final Iterator iterator() {return items.iterator();}

   }//ModelTreeGroup

   /**
    * This class represents a model tree MIR object<br>
    */
   public static class ModelTreeMIRObject extends ModelTreeItem {
      /** A model tree item bound to a MIRObject */
      public static final byte MIR_OBJECT  = 0x01;

      private ViewLink link;
      MIRObject destination;

      ModelTreeMIRObject(ViewLink link,byte linkIndex,byte filterIndex,MIRObject destination) {
         this.linkIndex = linkIndex;
         this.filterIndex = filterIndex;
         this.link = link;
         this.destination = destination;
      }
      public byte getType() {return MIR_OBJECT;}
      public String getLabel() {
         if ( destination.getName().length() == 0)
            return destination.getDisplayName();
         else
            return destination.getName();
      }

      public final ViewLink getLink() {return link;}
      public final MIRObject getDestination() {return destination;}

   }//ModelTreeMIRObject

   private static class StringInverseComparator implements Comparator {
      public int compare(Object o1,Object o2) {
         return ((String)o2).compareTo((String)o1);
      }
   }
   /**
    * Sorts group names in reverse order so that a deeper path such as "a/b" is visited before its
    * prefix "a"; getModelTree relies on this to attach nested groups to parents before the parents
    * themselves are placed.
    */
   private static StringInverseComparator stringInverseComparator = new StringInverseComparator();

   /**
    * This class is a Comparator for the model tree items.
    * It sorts the model tree according to the link index, the filter index, and then according to the position
    * of the destination in its container or to its elementType.
    * Remaining ties are broken by the label, and lastly by UUID or hash code.<br>
    */
   public static class ModelTreeItemComparator implements Comparator {
      public int compare(Object o1,Object o2) {
         int cmp;
         ModelTreeItem mti1 = (ModelTreeItem)o1;
         ModelTreeItem mti2 = (ModelTreeItem)o2;
         // Items are ordered first by the link they came from, then by the filter index, so groups
         // keep the order of links and filters in the view.
         cmp = mti1.linkIndex - mti2.linkIndex;
         if ( cmp != 0)
            return cmp;
         cmp = mti1.filterIndex - mti2.filterIndex;
         if ( cmp != 0)
            return cmp;
         if ( !(o1 instanceof ModelTreeMIRObject) || !(o2 instanceof ModelTreeMIRObject)) {
            if ( o1 instanceof ModelTreeMIRObject)
               return 1;
            if ( o2 instanceof ModelTreeMIRObject)
               return -1;
            cmp = mti1.getLabel().compareTo(mti2.getLabel());
            if ( cmp != 0)
               return cmp;
            return (o1.hashCode()<o2.hashCode()) ? -1 : (o1.hashCode()==o2.hashCode()) ? 0 : 1;
         }
         // linkIndex and filterIndex are normalized to compare elements
         ModelTreeMIRObject mto1 = (ModelTreeMIRObject)o1;
         ModelTreeMIRObject mto2 = (ModelTreeMIRObject)o2;
         short etype1, etype2;
         etype1 = mto1.getDestination().getElementType();
         etype2 = mto2.getDestination().getElementType();
         // compare according to position from the container
         if ( mto1.getDestination() instanceof MIRFeatureMap && mto2.getDestination() instanceof MIRFeatureMap) {
            cmp = ((MIRFeatureMap)mto1.getDestination()).getPosition() - ((MIRFeatureMap)mto2.getDestination()).getPosition();
            // Feature maps at equal positions are ordered by element type, with one specific type
            // always placed after the other.
            if ( cmp == 0) {
               cmp = etype1 - etype2;
               if ( cmp != 0) {
                  if ( etype1 == 43)
                     cmp = 1;
                  else if ( etype2 == 43)
                     cmp = -1;
               }
            }
         }
         else if ( mto1.getDestination() instanceof MIRFeature && mto2.getDestination() instanceof MIRFeature) {
            cmp = ((MIRFeature)mto1.getDestination()).getPosition() - ((MIRFeature)mto2.getDestination()).getPosition();
         }
         else if ( mto1.getDestination() instanceof MIRReportItem && mto2.getDestination() instanceof MIRReportItem) {
            cmp = ((MIRReportItem)mto1.getDestination()).getPosition() - ((MIRReportItem)mto2.getDestination()).getPosition();
         }
         else if ( mto1.getDestination() instanceof MIRExpressionNode && mto2.getDestination() instanceof MIRExpressionNode) {
            cmp = ((MIRExpressionNode)mto1.getDestination()).getPosition() - ((MIRExpressionNode)mto2.getDestination()).getPosition();
         } else
            cmp = etype1 - etype2;
         if ( cmp != 0)
            return cmp;
         // compare for same kind of objects
         if ( etype1 == 18)
            cmp = ((MIRAssociationRole)mto1.getDestination()).getPosition()
                - ((MIRAssociationRole)mto2.getDestination()).getPosition();
         else if ( etype1 == 24)
            cmp = ((MIRArgument)mto1.getDestination()).getPosition()
                - ((MIRArgument)mto2.getDestination()).getPosition();
         else if ( etype1 == 65)
            cmp = ((MIRGrouping)mto1.getDestination()).getPosition()
                - ((MIRGrouping)mto2.getDestination()).getPosition();
         else if ( etype1 == 52)
            cmp = ((MIRIndexMember)mto1.getDestination()).getPosition()
                - ((MIRIndexMember)mto2.getDestination()).getPosition();
         else if ( etype1 == 23)
            cmp = ((MIROperation)mto1.getDestination()).getPosition()
                - ((MIROperation)mto2.getDestination()).getPosition();
         else if ( etype1 == 7)
            cmp = ((MIRTypeValue)mto1.getDestination()).getPosition()
                - ((MIRTypeValue)mto2.getDestination()).getPosition();
         else if ( etype1 == 42)
            cmp = ((MIRClassMap)mto1.getDestination()).getPosition()
                - ((MIRClassMap)mto2.getDestination()).getPosition();
         else if ( etype1 == 91)
            cmp = ((MIRHierarchyLevelAssociation)mto1.getDestination()).getPosition()
                - ((MIRHierarchyLevelAssociation)mto2.getDestination()).getPosition();
         else if ( etype1 == 109)
            cmp = ((MIRDrillPathLevelAssociation)mto1.getDestination()).getPosition()
                - ((MIRDrillPathLevelAssociation)mto2.getDestination()).getPosition();
         else if ( etype1 == 110)
            cmp = ((MIRElementNamePart)mto1.getDestination()).getPosition()
                - ((MIRElementNamePart)mto2.getDestination()).getPosition();
         else if ( etype1 == 117)
            cmp = ((MIRPredicate)mto1.getDestination()).getPosition()
                - ((MIRPredicate)mto2.getDestination()).getPosition();
         // Position ties fall back to the label, and then to UUID or hash code, so that different
         // items rarely compare equal, since a TreeSet drops items that compare as 0.
         if ( cmp == 0)
            // compare according to label
            cmp = mti1.getLabel().compareTo(mti2.getLabel());
         if ( cmp != 0)
            return cmp;
         // compare according to IDs
         if ( o1 instanceof MIRObject && o2 instanceof MIRObject)
            //compare uuid
            return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID()) ? -1
                  : (((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID()) ? 0 : 1;
         else
            //compare hash code
            return (o1.hashCode()<o2.hashCode()) ? -1 : (o1.hashCode()==o2.hashCode()) ? 0 : 1;
      }//compare
   }//ModelTreeItemComparator
   private static ModelTreeItemComparator modelTreeItemComparator = new ModelTreeItemComparator();

   /**
    * This method converts a MIRObject into a Model Tree<br>
    * @param object The MIRObject to be converted in model tree
    * @param all Returns even hidden elements if true
    * @param cmp The comparator to use<br>
    *            if null, a ModelTreeItemComparator is used.
    * @return A model tree group root of the model tree.
    */
   public ModelTreeGroup getModelTree(MIRObject object, boolean all, Comparator cmp) {

		// A null comparator selects the default item ordering.
		if ( cmp == null)
		   cmp = modelTreeItemComparator;

      // collecting of filtered groups
		TreeMap groups = new TreeMap(stringInverseComparator);

      // creating the root group
      ModelTreeGroup rootGroup = new ModelTreeGroup(0,0,"",cmp);
      groups.put("",rootGroup);

      // one entry per element type
      ModelTreeGroup[] filterMapping = new ModelTreeGroup[170];
      ArrayList filters=null;
      byte filterSize=0;

      for(short d = 0 ; d < filterMapping.length ; d++)
         filterMapping[d] = rootGroup;

      // going through all starting links
      for (byte li = 0; li < links.length; li++) {

         // get starting link
         if ( links[li].visible || all) {

            // go through all links that are not attribute links
            if ( links[li].getMetaLink().getType() != 2) {

               // reset filtering mapping to group root
               if ( filterSize > 0 ) {
                  for ( byte f = 0 ; f < filterSize ; f++ )
                     filterMapping[((ViewLink.Filter)filters.get(f)).getElementType()] = rootGroup;
               }

               // get filters
               filters = links[li].getFilters();
               filterSize = filters==null?(byte)0:(byte)filters.size();

               // filtering mapping all tree groups
               if ( filterSize > 0 ) {

                  // going through all filters
                  for (byte f = 0; f < filterSize; f++) {

                     // get good filter (not hidden)
                     ViewLink.Filter filter = (ViewLink.Filter)filters.get(f);
                     if ( !filter.isVisible()) {
                        // by default hides filtered elements
                        if ( !all) {
                           filterMapping[filter.getElementType()] = null;
                        }
                     } else {

                        String groupName = filter.getGroup();
                        if ( groupName.length() > 0) {
                           ModelTreeGroup group = (ModelTreeGroup)groups.get(groupName);
                           // A group name that already exists is reused and this element type is
                           // mapped to it.
                           if (group == null) {

                              // create new groups
                              group = new ModelTreeGroup(li,f,groupName,cmp);
                              filterMapping[filter.getElementType()] = group;
                              groups.put(groupName,group);
                              // Creates every missing ancestor of a slash-separated path, stopping
                              // at the first ancestor that already exists; "a/b/c" creates "a/b"
                              // and "a" when they are missing.
                              int lastSlash = groupName.lastIndexOf('/');
                              while (lastSlash != -1) {
                                 groupName = groupName.substring(0,lastSlash);
                                 group = (ModelTreeGroup)groups.get(groupName);
                                 if (group == null) {
                                    group = new ModelTreeGroup(li,f,groupName,cmp);
                                    groups.put(groupName,group);
                                    lastSlash = groupName.lastIndexOf('/');
                                 }
                                 else
                                    lastSlash = -1;
                              }
                           }//if (group == null)
                           else
                              filterMapping[filter.getElementType()] = group;
                        }//if ( groupName.length() > 0)
                     }//filter is visible
                  }//all filters
               }//if ( filterSize > 0 )

               MIRMetaLink metaLink = links[li].getMetaLink();
               Iterator linkIterator = object.getLinkIterator(metaLink);

               while (linkIterator.hasNext()) {
                  MIRObject destination = (MIRObject)linkIterator.next();

                  short destinationType = destination.getElementType();

                  // destination element type is filtered, let's go to the next one
                  if ( filterMapping[destinationType] == null )
                     continue;

                  // put the mir object in its appropriate group
                  filterMapping[destinationType].items.add(new ModelTreeMIRObject(links[li],li,filterMapping[destinationType].filterIndex,destination));

               }//links
            }//if not attribute link
         }//if visible
      }//for li

      // add groups to the tree
      String label;
		Iterator gi = groups.values().iterator();
		while (gi.hasNext()) {
         ModelTreeGroup group = (ModelTreeGroup)gi.next();
         // Empty groups are left out, and the root, keyed by the empty name, is skipped because it
         // is the result itself.
         if ( group.items.size() > 0) {
            label = group.getLabel();
            if ( label.length() == 0)
               // skip root line
               continue;
            // Let's find where to put the group
            int lastSlash = label.lastIndexOf('/');
            if ( lastSlash == -1)
               rootGroup.items.add(group);
            else {
               // Nested groups are attached to their parent group and renamed to their last path
               // segment; "a/b" becomes "b" inside "a".
               ModelTreeGroup parent = (ModelTreeGroup)groups.get(label.substring(0,lastSlash));
               group.label = label.substring(lastSlash + 1);
               parent.items.add(group);
            }
         }//items.size() > 0
		}//groups

      return rootGroup;
   }//getModelTree

}//ViewClass
