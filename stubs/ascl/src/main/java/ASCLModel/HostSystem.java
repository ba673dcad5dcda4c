/* Stands in for ASCLModel.HostSystem of the xmeta ASCL model (ASCLModel): the computer that hosts data stores. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface HostSystem extends MainObject {
  default EList getHosts_DataStore() { return ASCLObjectImpl.list(this, "hosts_DataStore"); }
}
