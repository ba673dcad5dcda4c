/* Stands in for ASCLModel.DataFile of the xmeta ASCL model (ASCLModel): a data file with its record collections. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface DataFile extends DataStore {
  /**
   * This stub has no getPath, unlike the EMF-generated interface, which has a getter beside each
   * setter.
   */
  default void setPath(String value) { ASCLObjectImpl.set(this, "path", value); }
  default EList getContains_DataCollection() { return ASCLObjectImpl.list(this, "contains_DataCollection"); }
}
