package MITI.sdk.view;

import MITI.sdk.MIRMetaAttribute;

/**
 * The presentation of a meta-attribute in a view class.
 */
public class ViewAttribute extends ViewClass.Member {

   /**
    * Constructor.
    * @param owner ViewClass which contains this attribute.
    * @param ma Meta-attribute.
    */
   ViewAttribute(ViewClass owner, MIRMetaAttribute ma) {
      // The label defaults to the meta-attribute's name.
      this.owner = owner;
      this.metaMember = ma;
      this.label = ma.getName();
      // Every new attribute starts visible.
      this.visible = true;
   }

   /**
    * Copy constructor.
    * @param owner ViewClass which contains this attribute.
    * @param a Attribute to copy.
    */
   ViewAttribute(ViewClass owner, ViewAttribute a) {
      this.owner = owner;
      // The owner is set here and never copied, so the copy belongs to the new view class while
      // all other fields come from a.
      setFrom(a);
   }

   /**
    * Modifier which sets the values of a given {@link ViewAttribute}; the owner is kept.
    * @param a Attribute to use as source.
    */
   protected void setFrom(ViewAttribute a) {
      // The meta-member is shared, so both attributes present the same meta-attribute.
      this.metaMember = a.metaMember;
      this.label = a.label;
      this.visible = a.visible;
   }
}
