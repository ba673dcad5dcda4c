package MITI.sdk.view;

import MITI.sdk.MIRMetaClass;

import java.util.HashMap;

/**
 * A view: a presentation of the MIR meta-classes (labels, icons, member order), identified by a
 * handle. Its view classes are kept as user data of the meta-classes under that handle.
 * @see MITI.sdk.view.ViewClass
 */
public class View {
   /**
    * The views by handle<br>
    */
   private static final HashMap views = new HashMap();
   /**
    * The handle, i.e. the user-data slot of the meta-classes holding this view's classes<br>
    */
   private short handle;
   /**
    * The directory of the view files<br>
    */
   private String viewPath;
   /**
    * The path of the icons, prefixed to the icon path of each class<br>
    */
   private String iconPath;

   /**
    * Constructs a view and allocates its handle
    * @param viewPath the directory of the view files
    * @param iconPath the path of the icons
    */
   public View(String viewPath,String iconPath) {
      // Each view takes its own user-data slot, so the view classes of different views stored on
      // the same meta-class never overwrite each other.
      this.handle = MIRMetaClass.allocateUserDataSlot();
      this.viewPath = viewPath;
      this.iconPath = iconPath;
      // The registry is static and shared by every thread creating or looking up views. Nothing
      // here removes an entry, so a view stays reachable once constructed.
      synchronized(views) {
         views.put(Short.valueOf(handle),this);
      }
   }

   /**
    * Returns the view with the given handle
    * @param handle the handle
    * @return a View, or null
    */
   public static View getByHandle(short handle) {
      synchronized(views) {
         return (View)views.get(Short.valueOf(handle));
      }
   }

   /**
    * Returns the view class of a meta-class in the view with the given handle
    * @param metaClass the meta-class
    * @param handle the view handle
    * @return a ViewClass, or null if none was created yet
    */
   public static ViewClass getViewClass(MIRMetaClass metaClass,short handle) {
      // This reads the meta-class slot directly without looking up the View, and gives null until
      // a view class has been stored under that handle.
      return (ViewClass)metaClass.getUserData(handle);
   }

   /**
    * Returns the handle of this view
    * @return a short
    */
   public final short getHandle() {
      return handle;
   }

   /**
    * Returns the path of the icons
    * @return a String
    */
   public final String getIconPath() {
      return iconPath;
   }

   /**
    * Returns the directory of the view files
    * @return a String
    */
   public final String getViewPath() {
      return viewPath;
   }
}
