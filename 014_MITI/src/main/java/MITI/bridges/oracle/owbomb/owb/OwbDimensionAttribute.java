/*
 * Models one dimension attribute for a bridge that works in both directions between MIR models and
 * OWB. When building MIR, each level attribute registered through addOwbDimensionLevelAttribute
 * yields its own MIRDimensionAttribute on the owner's MIRDimension. For ROLAP storage, a feature
 * map also ties that level's implementation column to the new attribute. When writing to OWB, only
 * an attribute set as its own base issues OMB commands: it adds the attribute with its properties,
 * then marks it as a surrogate or business key. Level attributes must be registered before
 * processNodeForMir, because the generated array is sized and indexed by that list.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;

import java.util.ArrayList;
import java.util.HashMap;

public final class OwbDimensionAttribute extends OwbColumn
{
    /**
     * The class attributes
     */

    // const DimensionAttribute name
    public static final String 			smcDefName = "ATTRIBUTE";

    // OWB Object Name
    public static final String 			smcOwbObjectName = "OWB Attribute";

    // The key type
    public static final int				smcKeyTypeUndef = 0;
    /**
     * Key type codes held in imvKeyType. processNodeForOwb tests only for smcKeyTypeSurrogate, so
     * smcKeyTypeBussiness and smcKeyTypeUndef both lead to the business-key command.
     */
    public static final int				smcKeyTypeSurrogate = 1;
    public static final int				smcKeyTypeBussiness = 2;

    // OwbDimensionLevelAttributes that provide the actual column
    protected ArrayList 		imvOwbDimensionLevelAttributes;

    // MIRDimensionAttributes that is generated for every dimension level
    protected MIRDimensionAttribute[]		imvMirDimensionAttributes;

    // MirDimensionAttribute the object was built from
    protected MIRDimensionAttribute			imvMirDimensionAttribute;

    // Source feature of the MirDimensionAttribute.
    protected MIRFeature					imvSrcMirFeature;

    // Base DimensionAttribute
    protected OwbDimensionAttribute			imvOwbBaseDimensionAttribute;

    // The original name
    protected String						imvOriginalName;

    // Key type
    protected int							imvKeyType = smcKeyTypeUndef;


    /*=============================================*
     * Constructors
     *=============================================*/
    public OwbDimensionAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName,
                                 int prmPosition)
        throws Exception
    {
        super(prmOwner, prmEngine, prmName, prmPosition);
        // The list stays empty until levels register, and its order fixes the index of each MIR
        // attribute generated in processNodeForMir.
        imvOwbDimensionLevelAttributes = new ArrayList();
    }

    public OwbDimensionAttribute(OwbObject prmOwner, OwbEngine prmEngine, MIRDimensionAttribute prmMirDimensionAttribute,
                                 int prmPosition)
        throws Exception
    {
        super(prmOwner, prmEngine, prmMirDimensionAttribute, prmPosition);
        imvMirDimensionAttribute = prmMirDimensionAttribute;
        imvOriginalName = imvMirDimensionAttribute.getOriginalName();
        // A null or empty original name falls back to the object's current name, so the later OMB
        // commands quote that name instead.
        if(imvOriginalName == null || imvOriginalName.length() == 0) {
            imvOriginalName = getName();
        }
        // Only ROLAP storage needs a source feature. A missing one is reported as a message and
        // does not stop construction.
        if(getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap) {
            // ROLAP storage needs the source feature of the attribute.
            imvSrcMirFeature = OwbColumn.getSrcFeature(imvMirDimensionAttribute);
            if(imvSrcMirFeature == null) {
                addMessage("Can not find source feature.");
            }
        }
    }


    /*=============================================*
     * Getters
     *=============================================*/
    public MIRDimensionAttribute getMirDimensionAttribute(OwbDimensionLevelAttribute prmOwbDimensionLevelAttribute)
    {
        // Matches by reference identity, not equals. The position in the registration list is the
        // index into the array built by processNodeForMir. Returns null when the level attribute
        // was never registered or processNodeForMir has not run yet.
        for(int i=0;i<imvOwbDimensionLevelAttributes.size();i++) {
            OwbDimensionLevelAttribute lclOwbDimensionLevelAttribute = (OwbDimensionLevelAttribute)imvOwbDimensionLevelAttributes.get(i);
            if(lclOwbDimensionLevelAttribute == prmOwbDimensionLevelAttribute) {
                if(imvMirDimensionAttributes != null)
                    return imvMirDimensionAttributes[i];
            } // if
        } // for
        return null;
    }

    public String getDefName()
    {
        return smcDefName;
    }

    public String getOwbObjectName()
    {
        return smcOwbObjectName;
    }

    public void	addOwbDimensionLevelAttribute(OwbDimensionLevelAttribute prmAttribute)
    {
        // Each call appends, and the append order becomes the index that pairs level attributes
        // with generated MIR attributes, so register before processNodeForMir.
        imvOwbDimensionLevelAttributes.add(prmAttribute);
    }

    public MIRFeature	getSrcMirFeature()
    {
        return imvSrcMirFeature;
    }

    public void setOwbBaseDimensionAttribute(OwbDimensionAttribute prmOwbBaseDimensionAttribute)
    {
        // processNodeForOwb compares this reference with the object itself. Attributes whose base
        // is another object, or was never set, write no OMB commands.
        imvOwbBaseDimensionAttribute = prmOwbBaseDimensionAttribute;
    }

    public MIRDimensionAttribute getMirDimensionAttribute()
    {
        return imvMirDimensionAttribute;
    }

    public OwbDimensionAttribute getOwbBaseDimensionAttribute()
    {
        return imvOwbBaseDimensionAttribute;
    }

    public void setKeyType(int prmKeyType)
    {
        imvKeyType = prmKeyType;
    }

    public int getKeyType()
    {
        return imvKeyType;
    }

    public String getOriginalName()
    {
        return imvOriginalName;
    }


    /*=============================================*
     * Process Nodes for the MIR model.
     *=============================================*/
    public void adjustNodeRefsForMir()
        throws Exception
    {
        super.adjustNodeRefsForMir();
    }

    public void adjustNodeRefsForOwb()
        throws Exception
    {
        super.adjustNodeRefsForOwb();
    }

    public int validNodeForMir()
        throws Exception
    {
        int lclParentResult = super.validNodeForMir();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        return smcStateSucc;
    }

    public int validNodeForOwb()
        throws Exception
    {
        // Check the parent node.
        int lclParentResult = super.validNodeForOwb();
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        return smcStateSucc;
    }

    public int processNodeForMir()
        throws Exception
    {
        // Process parent.
        int lclParentResult = super.processNodeForMir();
        // A parent result other than success is returned unchanged, so nothing is generated while
        // the column step fails or waits.
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // This dimension attribute was generated for all dimension levels.
        OwbDimension lclOwbDimension = getOwnerDimension();
        MIRDimension lclMirDimension = lclOwbDimension.getMirDimension();
        // One derived type is built from the column's type settings and attached to every
        // attribute generated below, so all level copies share the same type object.
        MIRDerivedType lclDerivedType = OwbColumn.buildMIRDerivedType(
                                            getOwnerProject(),
                                            imvMirTypeName,
                                            imvLength, imvIsDefLength,
                                            imvPrecision, imvIsDefPrecision,
                                            imvSecPrecision, imvIsDefSecPrecision,
                                            imvScale, imvIsDefScale);

        // The name table comes from the owning dimension, so uniqueness is judged against names
        // recorded there for the whole dimension, not just this attribute.
        HashMap lclAttrNamesHash = lclOwbDimension.getAttrNamesHash();
        MIRClassifierMap lclMirClassifierMap = lclOwbDimension.getMirClassifierMap();

        // One slot per registered level attribute. A null list entry leaves its slot null, and an
        // empty list gives an empty array, so no MIR attribute is produced.
        imvMirDimensionAttributes = new MIRDimensionAttribute[imvOwbDimensionLevelAttributes.size()];

        for(int i=0;i<imvOwbDimensionLevelAttributes.size();i++) {

            // Get OwbDimensionLevelAttribute
            OwbDimensionLevelAttribute lclOwbDimensionLevelAttribute = (OwbDimensionLevelAttribute)imvOwbDimensionLevelAttributes.get(i);
            if(lclOwbDimensionLevelAttribute != null) {

                // Get the level
                OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)lclOwbDimensionLevelAttribute.getOwner();
                // The level's record set and the implementation column may be null. Either one
                // blocks the feature map below but not the attribute itself.
                OwbRecordSet lclImplRecordsSet = lclOwbDimensionLevel.getRefOwbRecordsSet();

                // Get ImplColumn.
                OwbColumn lclOwbColumn = lclOwbDimensionLevelAttribute.getOwbImplColumn();

                // Build Dimension Attribute name
                String lclAttrName = Util.makeNameUnique(lclAttrNamesHash,
                                                         lclOwbDimensionLevel.getName()+"_"+getName(),
                                                         smcMaxNameLen);

                // Generate the dimension attribute
                imvMirDimensionAttributes[i] = new MIRDimensionAttribute();
                // The name joins the level name and this attribute's name, e.g. level DAY and
                // attribute ID give DAY_ID, passed through Util.makeNameUnique within
                // smcMaxNameLen. The original name is set from imvName instead.
                imvMirDimensionAttributes[i].setName(lclAttrName);
                imvMirDimensionAttributes[i].setOriginalName(imvName);
                imvMirDimensionAttributes[i].addType(lclDerivedType);
                imvMirDimensionAttributes[i].setDescription(imvDescription);
                imvMirDimensionAttributes[i].setDesignLevel((byte)0);
                // Every level copy carries this attribute's own position rather than a per-level
                // one.
                imvMirDimensionAttributes[i].setPosition((short)imvPosition);
                lclMirDimension.addFeature(imvMirDimensionAttributes[i]);

                if(getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap) {
                    // A feature map is made only when the dimension has a classifier map and the
                    // level has both an implementation record set and a column. Otherwise the
                    // attribute stays unmapped, with no message.
                    if(lclMirClassifierMap != null && lclImplRecordsSet != null && lclOwbColumn != null) {

                        MIRFeatureMap lclMirFeatureMap = new MIRFeatureMap();
                        // The map name joins the generated attribute name and the source column's
                        // name, e.g. DAY_ID and DAY_KEY give DAY_ID_DAY_KEY. This relies on the
                        // implementation column's MIR structural feature being present when this
                        // runs.
                        lclMirFeatureMap.setName(imvMirDimensionAttributes[i].getName()+"_"+
                                                 lclOwbColumn.getMirStructuralFeature().getName());
                        lclMirFeatureMap.addClassifierMap(lclMirClassifierMap);
                        // The generated attribute is the destination and the level's physical
                        // column is the source, so the map runs from table column to dimension
                        // attribute.
                        lclMirFeatureMap.addDestinationFeature(imvMirDimensionAttributes[i]);
                        lclMirFeatureMap.addSourceFeature(lclOwbColumn.getMirStructuralFeature());
                        lclMirClassifierMap.addFeatureMap(lclMirFeatureMap);
                    }
                } // END if
            } // END if
        } // for

        return smcStateSucc;
    }

    public int processNodeForOwb()
        throws Throwable
    {

        // Process parent.
        int lclParentResult = super.processNodeForOwb();
        // After a parent failure or wait is returned, the base check below returns success without
        // touching OWB for any attribute that is not its own base.
        if(lclParentResult != smcStateSucc)
            return lclParentResult;

        // Processed only for base DimensionAttribute.
        if(imvOwbBaseDimensionAttribute != this)
            return smcStateSucc;

        // Get the dimension.
        OwbDimension lclOwbDimension = getOwnerDimension();

        // Get the property names and values.
        String[] lclPropsNamesValues = getPropsNamesValues();
        // Index 0 holds the property names and index 1 the matching values, both inserted as they
        // are into the SET PROPERTIES clause.
        String lclPropNames = lclPropsNamesValues[0];
        String lclPropValues = lclPropsNamesValues[1];

        // Generate commands.
        String lclAlterCommand = "OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"+
                                 " ADD DIMENSION_ATTRIBUTE '"+getOriginalName()+"'";
        // With no property names the clause is left out, e.g. OMBALTER DIMENSION 'TIME' ADD
        // DIMENSION_ATTRIBUTE 'ID'. OWB receives the original name, not a generated level name.
        if(lclPropNames.length()>0) {
            lclAlterCommand += " SET PROPERTIES ("+lclPropNames+") VALUES ("+lclPropValues+")";
        }

        try {
            imvEngine.execOmbCommand(lclAlterCommand);
        }
        catch(Throwable lclExcept) {
            // Failure is logged with the dimension and attribute names and rethrown, so the key
            // step below is not attempted when the add fails.
            MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+
                                                     " Dimension Attribute:"+getOriginalName()+
                                                     " Cause:"+lclExcept.getMessage());
            throw lclExcept;
        } // END try-catch

        // Set As Surrogate or Business Key
        if(imvKeyType == smcKeyTypeSurrogate) {

            // Surrogate key is set only for ROLAP storage.
            if(getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap) {

                try {
                    // For non-ROLAP storage, a surrogate attribute gets neither key command and
                    // the method still reports success.
                    imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"+
                                             " MODIFY DIMENSION_ATTRIBUTE '"+getOriginalName()+"'"+
                                             " SET AS SURROGATE_KEY");
                }
                catch(Throwable lclExcept) {
                    MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+
                                                             " Dimension Attribute:"+getOriginalName()+
                                                             " Set As Surrogate Key."+
                                                             " Cause:"+lclExcept.getMessage());
                    throw lclExcept;
                } // END try-catch
            } // END if
        }
        else {
            try {
                // Reached for every key type except surrogate, including smcKeyTypeUndef, so an
                // attribute whose key type was never set is still marked as a business key.
                imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"'"+
                                         " MODIFY DIMENSION_ATTRIBUTE '"+getOriginalName()+"'"+
                                         " SET AS BUSINESS_KEY");
            }
            catch(Throwable lclExcept) {
                MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+
                                                         " Dimension Attribute:"+getOriginalName()+
                                                         " Set As Business Key."+
                                                         " Cause:"+lclExcept.getMessage());
                throw lclExcept;
            } // END try-catch
        } // END if

        // All is done.
        return smcStateSucc;
    }
}
