/*
 * Stand-in support for the classes of IBM's vendor database packages (com.ibm.db.models.db2, .luw,
 * .zSeries, .oracle, .sqlserver, .teradata) that add nothing the project uses to their DTP base:
 * one class per DTP base, whose instances carry the vendor EClass they were made for.
 */
package stubs.ibm.emf;

import org.eclipse.datatools.modelbase.sql.constraints.impl.IndexImpl;
import org.eclipse.datatools.modelbase.sql.routines.impl.ProcedureImpl;
import org.eclipse.datatools.modelbase.sql.routines.impl.UserDefinedFunctionImpl;
import org.eclipse.datatools.modelbase.sql.schema.impl.DatabaseImpl;
import org.eclipse.datatools.modelbase.sql.schema.impl.IdentitySpecifierImpl;
import org.eclipse.datatools.modelbase.sql.schema.impl.SchemaImpl;
import org.eclipse.datatools.modelbase.sql.tables.impl.ColumnImpl;
import org.eclipse.datatools.modelbase.sql.tables.impl.PersistentTableImpl;
import org.eclipse.datatools.modelbase.sql.tables.impl.TriggerImpl;
import org.eclipse.datatools.modelbase.sql.tables.impl.ViewTableImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * Unlike IBM's vendor classes, which implement their own vendor interfaces and features, each
 * instance here is only the DTP base class, given the vendor EClass with eSetClass; an instanceof
 * test on a vendor interface is false for it.
 */
public final class VendorObjects {

  private VendorObjects() {
  }

  public static class Database extends DatabaseImpl {
    public Database(EClass eClass) { eSetClass(eClass); }
  }

  public static class Schema extends SchemaImpl {
    public Schema(EClass eClass) { eSetClass(eClass); }
  }

  public static class PersistentTable extends PersistentTableImpl {
    public PersistentTable(EClass eClass) { eSetClass(eClass); }
  }

  public static class Column extends ColumnImpl {
    public Column(EClass eClass) { eSetClass(eClass); }
  }

  public static class IdentitySpecifier extends IdentitySpecifierImpl {
    public IdentitySpecifier(EClass eClass) { eSetClass(eClass); }
  }

  public static class Index extends IndexImpl {
    public Index(EClass eClass) { eSetClass(eClass); }
  }

  public static class ViewTable extends ViewTableImpl {
    public ViewTable(EClass eClass) { eSetClass(eClass); }
  }

  public static class Procedure extends ProcedureImpl {
    public Procedure(EClass eClass) { eSetClass(eClass); }
  }

  public static class UserDefinedFunction extends UserDefinedFunctionImpl {
    public UserDefinedFunction(EClass eClass) { eSetClass(eClass); }
  }

  public static class Trigger extends TriggerImpl {
    public Trigger(EClass eClass) { eSetClass(eClass); }
  }
}
