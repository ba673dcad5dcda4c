/*
 * Reads one table through OMBRETRIEVE commands in the constructor and turns it into a model class
 * during processNode. The constructor fetches the description and then collects the columns, the
 * supported indexes, and the primary, foreign and unique keys as child nodes. Each child is
 * wrapped in its own try block, so a failing child is logged and skipped while the rest load.
 * processNode creates a MIRClass and registers it with the owning module's design package and
 * database schema. OwbTableColumn later attaches its attribute to that class, so the table must be
 * processed before its columns.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;

/**
 * Class :             OwbTable
 */
public final class OwbTable extends OwbRecordSet
{

  /**
   * Class variables
   */
  public final static String smcOwbObjectTag = "TABLE" ;


  /**
   * Instance variables
   */
  protected String    imvDescription ;
  /**
   * Stays null until processNode succeeds. getMirClass returns this field to the columns, which
   * add their attributes to it.
   */
  protected MIRClass  imvMirClass ;


  public OwbTable(OwbModule prmOwner, OwbEngine prmEngine, String prmName) throws Exception
  {
    super(prmOwner, prmEngine, prmName) ;

    // The description comes from execOmbCommand as a single string, unlike the array-returning
    // execOmbQuery calls below.
    imvDescription = imvEngine.execOmbCommand("OMBRETRIEVE TABLE '" + imvName + "' GET PROPERTIES (DESCRIPTION)") ;

    // Collect sub-nodes
    String[] lclColumns = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + imvName + "' GET COLUMNS") ;
    for (int i = 0; i < lclColumns.length; i++)
    {
      try
      {
        // The loop index becomes the column position, so columns are numbered from 0 in query
        // order. If column 2 throws, it is logged and column 3 still gets position 3, which leaves
        // a gap.
        imvChild.add(new OwbTableColumn(this, imvEngine, lclColumns[i], (short) i)) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }

    String[] lclIndexes = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + imvName + "' GET INDEXES") ;
    for (int i = 0; i < lclIndexes.length; i++)
    {
      try
      {
        // Uses the first element of the INDEX_TYPE result. An empty result throws here and is
        // logged by the catch below.
        String lclIndexType = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + getName() + "' INDEX '" + lclIndexes[i] + "' GET PROPERTIES (INDEX_TYPE)")[0] ;
        // When the type maps to 0, the index becomes no child. Instead it is reported through
        // addMessage together with its type.
        if (OwbIndex.OwbIdxTypeToBridgeIdxType(lclIndexType) != 0)
          imvChild.add(new OwbIndex(this, imvEngine, lclIndexes[i])) ;
        else
          addMessage("The index " + lclIndexes[i] + " has unsupported type: " + lclIndexType) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }

    // The key constraints are read by three separate queries that reuse lclConstrs. Each entry is
    // added inside its own try block.
    String[] lclConstrs = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + imvName + "' GET PRIMARY_KEY") ;
    for (int i = 0; i < lclConstrs.length; i++)
    {
      try
      {
        imvChild.add(new OwbConstraintPrimaryKey(this, imvEngine, lclConstrs[i])) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }

    lclConstrs = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + imvName + "' GET FOREIGN_KEYS") ;
    for (int i = 0; i < lclConstrs.length; i++)
    {
      try
      {
        imvChild.add(new OwbConstraintForeignKey(this, imvEngine, lclConstrs[i])) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }

    lclConstrs = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + imvName + "' GET UNIQUE_KEYS") ;
    for (int i = 0; i < lclConstrs.length; i++)
    {
      try
      {
        imvChild.add(new OwbConstraintUniqueKey(this, imvEngine, lclConstrs[i])) ;
      }
      catch(Exception prmExcept)
      {
        logException(prmExcept) ;
      }
    }
  }


  public String getOwbTag()
  {
    return smcOwbObjectTag ;
  }


  public MIRClass  getMirClass()
  {
    return imvMirClass ;
  }


  public int processNode()
  {
    int lclCount = super.processNode() ;

    // The class is built only after the base processing has marked this node processed with result
    // 1.
    if (imvIsNodeProcessed && imvResult == 1)
    {
      OwbModule lclOwbModule = findOwnerModule() ;

      MIRDesignPackage   lclDesignPackage    = lclOwbModule.getMirDesignPackage() ;
      MIRDatabaseSchema  lclMirDatabaseSchema = lclOwbModule.getMirDatabaseSchema() ;

      imvMirClass = new MIRClass() ;
      imvMirClass.setName(getName()) ;
      imvMirClass.setDescription(imvDescription) ;
      // The design level and C++ class type are set to 0 and the class is marked persistent. The
      // view entity is given the same design level.
      imvMirClass.setDesignLevel((byte) 0) ;
      imvMirClass.setCppClassType((byte) 0) ;
      imvMirClass.setCppPersistent(true) ;

      // The class is registered in both the design package and the database schema of the owning
      // module.
      lclDesignPackage.addModelElement(imvMirClass) ;
      lclMirDatabaseSchema.addModelObject(imvMirClass) ;

      ++lclCount ;
    }

    return lclCount ;
  }


}
