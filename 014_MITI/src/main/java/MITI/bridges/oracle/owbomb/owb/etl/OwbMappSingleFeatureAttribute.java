/*
 * Base for a mapping attribute that becomes one MIR data attribute in its group's data set.
 * processNodeForMir runs the superclass pass, then takes the data set from the owning
 * OwbMappSingleDataSetGroup. Once that data set exists, it builds a derived type from the
 * attribute's type name, length, precision, second precision and scale, attaches the type to a new
 * feature, and adds the feature to the data set. Each step is guarded by its null field, so a call
 * that returned Wait can be repeated.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbColumn;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFeature;

public abstract class OwbMappSingleFeatureAttribute extends OwbMappAttribute
{
  protected MIRDataSet imvMirDataSet;
  protected MIRFeature imvMirFeature;
  
  public OwbMappSingleFeatureAttribute (OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition)
      throws Exception
  {
    super(prmOwner, prmEngine, prmName, prmPosition);
  }

  public MIRFeature getMirFeature ()
  {
    return imvMirFeature;
  }
  
  // processNodeForMir methods
  //
  
  public int processNodeForMir ()
      throws Exception
  {
    super.processNodeForMir();

    if (imvMirDataSet == null)
    {
      // The owner must be an OwbMappSingleDataSetGroup. If its data set is not built yet, Wait is
      // returned when the group is in state Wait, otherwise Fail.
      OwbMappSingleDataSetGroup lclOwbMappGroup = (OwbMappSingleDataSetGroup) getOwner();
      imvMirDataSet = lclOwbMappGroup.getMirDataSet();
      if (imvMirDataSet == null)
        return (lclOwbMappGroup.getNodeProcState() == smcStateWait) ? smcStateWait : smcStateFail;
    }

    if (imvMirFeature == null)
    {
      // Each size value is passed together with its is-default flag, in the order length,
      // precision, second precision, scale.
      MIRDerivedType lclDerivedType = OwbColumn.buildMIRDerivedType(getOwnerProject(),
          imvMirTypeName, imvLength, imvIsDefLength, imvPrecision, imvIsDefPrecision, imvSecPrecision, imvIsDefSecPrecision, imvScale, imvIsDefScale);
      imvMirFeature = new MIRDataAttribute();
      imvMirFeature.setName(getName());
      imvMirFeature.setDescription(imvDescription);
      imvMirFeature.addType(lclDerivedType);
      imvMirFeature.setPosition((short) imvPosition);
      // The feature is added to the data set only here, once.
      imvMirDataSet.addFeature(imvMirFeature);
    }

    return smcStateSucc;
  }
}
