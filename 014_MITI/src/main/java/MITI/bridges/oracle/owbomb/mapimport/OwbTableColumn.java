/*
 * Describes one column of a table. The constructor reads the column's default value and NOT_NULL
 * flag through its owning record set. processNode builds a MIRAttribute from these values and the
 * inherited name, position, description and derived type. It then adds the attribute to the owning
 * table's MIRClass, which must already exist.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDerivedType;

/**
 * Class :             OwbTableColumn
 */
public final class OwbTableColumn extends OwbColumn
{

  /**
   * Class variables
   */
  public final static String smcOwbObjectTag = "COLUMN" ;


  /**
   * Instance variables
   */
  protected boolean   imvNotNull ;
  protected String    imvDefValue ;
  /**
   * Stays null until processNode succeeds. The same object is also stored in the inherited
   * imvMirStructuralFeature.
   */
  protected MIRAttribute imvMirAttribute ;


  public OwbTableColumn(OwbTable prmOwner, OwbEngine prmEngine, String prmName, short prmPosition) throws Exception
  {
    super(prmOwner, prmEngine, prmName, prmPosition) ;

    OwbRecordSet lclOwnerRecSet = findOwnerRecordSet() ;

    // Both properties come from one query and are returned in the order listed: index 0 is the
    // default value and index 1 is the NOT_NULL flag.
    String[] lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + lclOwnerRecSet.getName() + "' COLUMN '" + getName() + "' GET PROPERTIES (DEFAULT_VALUE,NOT_NULL)") ;
    imvDefValue = lclStrVals[0] ;
    // The OMB flag text is converted by Util.OmbBoolToJavaBool before it is stored.
    imvNotNull  = Util.OmbBoolToJavaBool(lclStrVals[1]) ;
  }


  public MIRAttribute getMirAttribute()
  {
    return imvMirAttribute ;
  }


  public String getOwbTag()
  {
    return smcOwbObjectTag ;
  }


  public int processNode()
  {
    int lclCount = super.processNode() ;

    if (imvIsNodeProcessed && imvResult == 1)
    {
      OwbTable lclOwbTable = findOwnerTable() ;

      // getMirClass returns null unless the table's processNode has already run.
      MIRClassifier     lclMirClass = lclOwbTable.getMirClass() ;
      MIRDerivedType lclDerivedType = buildMIRDerivedType() ;

      // The chained assignment makes code that holds either field see the same new attribute.
      imvMirStructuralFeature = imvMirAttribute = new MIRAttribute() ;
      imvMirAttribute.setName(imvName) ;
      imvMirAttribute.addType(lclDerivedType) ;
      imvMirAttribute.setPosition(imvPosition) ;
      imvMirAttribute.setInitialValue(imvDefValue) ;
      imvMirAttribute.setDescription(imvDescription) ;
      // Optional is the inverse of NOT_NULL, so a NOT_NULL column becomes a non-optional
      // attribute.
      imvMirAttribute.setOptional(! imvNotNull) ;
      imvMirAttribute.setDesignLevel((byte) 0) ;

      // Attaching the attribute to the table's class is what links the column into the model.
      lclMirClass.addFeature(imvMirAttribute) ;

      ++lclCount ;
    }

    return lclCount ;
  }


}
