/* Stands in for ASCLModel.DataCollection of the xmeta ASCL model (ASCLModel): a table, view or record type, with its fields, keys and indexes. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface DataCollection extends DataGroup {
  default Boolean getIsView() { return (Boolean)ASCLObjectImpl.get(this, "isView"); }
  default void setIsView(Boolean value) { ASCLObjectImpl.set(this, "isView", value); }
  default String getViewExpression() { return (String)ASCLObjectImpl.get(this, "viewExpression"); }
  default void setViewExpression(String value) { ASCLObjectImpl.set(this, "viewExpression", value); }
  /**
   * This stub has no getOf_DataFile, unlike the EMF-generated interface, which has a getter beside
   * each setter.
   */
  default void setOf_DataFile(DataFile value) { ASCLObjectImpl.set(this, "of_DataFile", value); }
  default EList getContains_DataField() { return ASCLObjectImpl.list(this, "contains_DataField"); }
  default EList getHas_Index() { return ASCLObjectImpl.list(this, "has_Index"); }
  default EList getHas_Key() { return ASCLObjectImpl.list(this, "has_Key"); }
}
