/* Stands in for ASCLModel.Index of the xmeta ASCL model (ASCLModel): an index of a data collection. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface Index extends MainObject {
  default Boolean getIsUnique() { return (Boolean)ASCLObjectImpl.get(this, "isUnique"); }
  default void setOf_DataCollection(DataCollection value) { ASCLObjectImpl.set(this, "of_DataCollection", value); }
  default EList getHas_IndexMember() { return ASCLObjectImpl.list(this, "has_IndexMember"); }
}
