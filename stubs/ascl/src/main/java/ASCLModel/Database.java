/* Stands in for ASCLModel.Database of the xmeta ASCL model (ASCLModel): a database with its schemas. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface Database extends DataStore {
  default String getDBMS() { return (String)ASCLObjectImpl.get(this, "DBMS"); }
  default void setDBMS(String value) { ASCLObjectImpl.set(this, "DBMS", value); }
  /**
   * This stub has no getServer, unlike the EMF-generated interface, which has a getter beside each
   * setter.
   */
  default void setServer(String value) { ASCLObjectImpl.set(this, "server", value); }
  default String getVersion() { return (String)ASCLObjectImpl.get(this, "version"); }
  default void setVersion(String value) { ASCLObjectImpl.set(this, "version", value); }
  default EList getHas_DataSchema() { return ASCLObjectImpl.list(this, "has_DataSchema"); }
}
