/*
 * Reads one view through OMBRETRIEVE and maps it to a SQL view entity. The constructor fetches the
 * view's description and query text and then creates a column child for each column. A failing
 * column is logged and skipped. processNode creates a MIRSQLViewEntity carrying the query as its
 * view statement and registers it with the owning module's design package and schema.
 * OwbViewColumn later adds its attributes to this entity, so the view must be processed first.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRSQLViewEntity;

/**
 * Class :             OwbView
 */
public final class OwbView extends OwbRecordSet
{

  /**
   * Class variables
   */
  public final static String smcOwbObjectTag = "VIEW" ;


  /**
   * Instance variables
   */
  protected String  imvDescription ;
  protected String  imvViewQuery ;
  /**
   * Stays null until processNode succeeds. OwbViewColumn reads it through getMirSQLViewEntity.
   */
  protected MIRSQLViewEntity imvMirSQLViewEntity ;


  public OwbView(OwbModule prmOwner, OwbEngine prmEngine, String prmName) throws Exception
  {
    super(prmOwner, prmEngine, prmName) ;

    // One query returns both properties in the listed order: index 0 is DESCRIPTION and index 1 is
    // VIEW_QUERY.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE VIEW '" + getName() + "' GET PROPERTIES (DESCRIPTION,VIEW_QUERY)") ;
    imvDescription = lclValues[0] ;
    imvViewQuery = lclValues[1] ;

    // Collect sub-nodes
    String[] lclColumns = imvEngine.execOmbQuery("OMBRETRIEVE VIEW '" + getName() + "' GET COLUMNS") ;

    for (int i = 0; i < lclColumns.length; i++)
    {
      try
      {
        // Column positions follow the loop index starting at 0. A column that throws is logged and
        // leaves a gap in the numbering.
        imvChild.add(new OwbViewColumn(this, imvEngine, lclColumns[i], (short) i)) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }
  }


  public MIRSQLViewEntity getMirSQLViewEntity()
  {
    return imvMirSQLViewEntity ;
  }


  public String getOwbTag()
  {
    return smcOwbObjectTag ;
  }


  public int processNode()
  {
    int lclCount = super.processNode() ;

    // The entity is created only when the base has marked this node processed with result 1.
    // Otherwise only the base count is returned.
    if (imvIsNodeProcessed && imvResult == 1)
    {
      OwbModule lclOwbModule = findOwnerModule() ;

      MIRDesignPackage       lclMirDesignPackage    = lclOwbModule.getMirDesignPackage() ;
      MIRDatabaseSchema      lclMirDatabaseSchema = lclOwbModule.getMirDatabaseSchema() ;

      imvMirSQLViewEntity = new MIRSQLViewEntity() ;
      imvMirSQLViewEntity.setName(getName()) ;
      imvMirSQLViewEntity.setDescription(imvDescription) ;
      // The retrieved query text is kept as the entity's view statement.
      imvMirSQLViewEntity.setViewStatement(imvViewQuery) ;
      imvMirSQLViewEntity.setDesignLevel((byte) 0) ;

      // Like a table's class, the entity is added to both the design package and the database
      // schema of the owning module.
      lclMirDesignPackage.addModelElement(imvMirSQLViewEntity) ;
      lclMirDatabaseSchema.addModelObject(imvMirSQLViewEntity) ;

      ++lclCount ;
    }

    return lclCount ;
  }


}
