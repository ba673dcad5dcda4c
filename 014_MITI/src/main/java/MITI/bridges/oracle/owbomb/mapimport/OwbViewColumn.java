/*
 * Describes one column of a view. The constructor reads the column's default value and NOT_NULL
 * flag through the owning record set. processNode turns these values, together with the inherited
 * name, position, description and derived type, into a MIRSQLViewAttribute. It then adds that
 * attribute to the owning view's entity, which the view's own processNode must already have
 * created.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;

/**
 * Class :             OwbViewColumn
 */
public final class OwbViewColumn extends OwbColumn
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
  protected MIRSQLViewAttribute imvMirSqlViewAttribute ;


  public OwbViewColumn(OwbView prmOwner, OwbEngine prmEngine, String prmName, short prmPosition) throws Exception
  {
    super(prmOwner, prmEngine, prmName, prmPosition) ;

    OwbRecordSet lclOwnerRecSet = findOwnerRecordSet() ;

    // The query is addressed through the owning record set's name. The results come back in the
    // listed order, default value first and NOT_NULL second.
    String[] lclStrVals = imvEngine.execOmbQuery("OMBRETRIEVE VIEW '" + lclOwnerRecSet.getName() + "' COLUMN '" + getName() + "' GET PROPERTIES (DEFAULT_VALUE,NOT_NULL)") ;
    imvDefValue = lclStrVals[0] ;
    imvNotNull  = Util.OmbBoolToJavaBool(lclStrVals[1]) ;
  }


  public MIRSQLViewAttribute getMirSqlViewAttribute()
  {
    return imvMirSqlViewAttribute ;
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
      OwbView lclOwbView = findOwnerView() ;

      // This entity is null unless the owning view's processNode has already run.
      MIRSQLViewEntity      lclMirSqlViewEntity = lclOwbView.getMirSQLViewEntity() ;
      MIRDerivedType lclDerivedType      = buildMIRDerivedType() ;

      // Assigning both fields at once keeps the inherited structural feature and the view-specific
      // field on the same object.
      imvMirStructuralFeature = imvMirSqlViewAttribute = new MIRSQLViewAttribute() ;
      imvMirSqlViewAttribute.setName(imvName) ;
      imvMirSqlViewAttribute.addType(lclDerivedType) ;
      imvMirSqlViewAttribute.setPosition(imvPosition) ;
      imvMirSqlViewAttribute.setInitialValue(imvDefValue) ;
      imvMirSqlViewAttribute.setDescription(imvDescription) ;
      // A NOT_NULL column gives a non-optional attribute, and any other flag value gives an
      // optional one.
      imvMirSqlViewAttribute.setOptional(! imvNotNull) ;
      imvMirSqlViewAttribute.setDesignLevel((byte) 0) ;

      // Adding the attribute to the view entity is what links the column into the model.
      lclMirSqlViewEntity.addFeature(imvMirSqlViewAttribute) ;

      ++lclCount ;
    }

    return lclCount ;
  }


}
