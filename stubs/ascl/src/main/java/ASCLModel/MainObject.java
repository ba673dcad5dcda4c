/* Stands in for ASCLModel.MainObject of the xmeta ASCL model (ASCLModel): a named and described object of the model. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * As in DataItemBase, the accessors are default methods that go through ASCLObjectImpl by feature
 * name.
 */
public interface MainObject extends CommonObject {
  default String getName() { return (String)ASCLObjectImpl.get(this, "name"); }
  default void setName(String value) { ASCLObjectImpl.set(this, "name", value); }
  default String getShortDescription() { return (String)ASCLObjectImpl.get(this, "shortDescription"); }
  default void setShortDescription(String value) { ASCLObjectImpl.set(this, "shortDescription", value); }
  default String getLongDescription() { return (String)ASCLObjectImpl.get(this, "longDescription"); }
  default void setLongDescription(String value) { ASCLObjectImpl.set(this, "longDescription", value); }
  default String getSubtype() { return (String)ASCLObjectImpl.get(this, "subtype"); }
  default void setSubtype(String value) { ASCLObjectImpl.set(this, "subtype", value); }
  default EList getHas_Alias() { return ASCLObjectImpl.list(this, "has_Alias"); }
}
