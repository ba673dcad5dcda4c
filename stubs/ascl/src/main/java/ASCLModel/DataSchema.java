/* Stands in for ASCLModel.DataSchema of the xmeta ASCL model (ASCLModel): a schema of a database, holding tables, views, stored procedures and sub-schemas. */
package ASCLModel;

import ASCLModel.impl.ASCLObjectImpl;
import org.eclipse.emf.common.util.EList;

public interface DataSchema extends MainObject {
  /**
   * This stub has no getOf_Database, unlike the EMF-generated interface, which has a getter beside
   * each setter.
   */
  default void setOf_Database(Database value) { ASCLObjectImpl.set(this, "of_Database", value); }
  default EList getContains_DataGroup() { return ASCLObjectImpl.list(this, "contains_DataGroup"); }
  default EList getHasSub_DataSchema() { return ASCLObjectImpl.list(this, "hasSub_DataSchema"); }
}
