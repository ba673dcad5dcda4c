/* Stands in for ASCLModel.Key of the xmeta ASCL model (ASCLModel): a key of a data collection, made of key components. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface Key extends MainObject {
  default DataCollection getOf_DataCollection() { return (DataCollection)ASCLObjectImpl.get(this, "of_DataCollection"); }
  default void setOf_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "of_DataCollection", value); }
  /**
   * This stub has no getIsIndexed, unlike the EMF-generated interface, which has a getter beside
   * each setter.
   */
  default void setIsIndexed(Boolean value) { ASCLObjectImpl.set(this, "isIndexed", value); }
  default EList getHas_KeyComponent() { return ASCLObjectImpl.list(this, "has_KeyComponent"); }
}
