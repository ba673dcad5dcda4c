/* Stands in for ASCLModel.DataStore of the xmeta ASCL model (ASCLModel): a store of data (database or data file) on a host system. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;

public interface DataStore extends MainObject {
  /**
   * This stub has no getHostedBy_HostSystem, unlike the EMF-generated interface, which has a
   * getter beside each setter.
   */
  default void setHostedBy_HostSystem(HostSystem value) { ASCLObjectImpl.set(this, "hostedBy_HostSystem", value); }
  default String getStoreType() { return (String)ASCLObjectImpl.get(this, "storeType"); }
  default void setStoreType(String value) { ASCLObjectImpl.set(this, "storeType", value); }
}
