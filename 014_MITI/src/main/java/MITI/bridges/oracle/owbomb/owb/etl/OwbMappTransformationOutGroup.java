package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

/**
 * Output group of a transformation operator; it owns the internal classifier map that its
 * attributes add their feature maps to.
 */
public class OwbMappTransformationOutGroup extends OwbMappSingleDataSetGroup {

    protected MIRClassifierMap imvMirInternalClassifMap;

    public OwbMappTransformationOutGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
    }

    public OwbMappAttribute createOwbMappAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        return new OwbMappTransformationOutAttribute(prmOwner, prmEngine, prmName, prmPosition);
    }

    public MIRDataSet getMirInDataSet() {
        return null;
    }

    public MIRDataSet getMirOutDataSet() {
        return imvMirDataSet;
    }

    public MIRClassifierMap getMirInternalClassifMap() {
        return imvMirInternalClassifMap;
    }

    public MIRClassifierMap getMirExternalClassifMap() {
        return null;
    }

    /**
     * Returns 1 or 2 when the operator's transformation or an input group's data set is not built
     * yet, so the caller can retry; 0 once the map exists.
     */
    public int processNodeForMir() throws Exception {
        super.processNodeForMir();
        if(imvMirInternalClassifMap == null) {
            OwbMappSingleTransformationOperator lclOwbMappOperator = (OwbMappSingleTransformationOperator)getOwner();
            MIRTransformation lclMirTransformation = lclOwbMappOperator.getMirTransformation();
            if(lclMirTransformation == null) {
                return lclOwbMappOperator.getNodeProcState() == 2 ? 2 : 1;
            }
            // The map is attached to the transformation before the input groups are checked, so an
            // early return here still leaves it set and later calls skip this block.
            imvMirInternalClassifMap = new MIRClassifierMap();
            imvMirInternalClassifMap.setName(getOwner().getName() + "_" + getName());
            imvMirInternalClassifMap.addDestinationClassifier(imvMirDataSet);
            lclMirTransformation.addClassifierMap(imvMirInternalClassifMap);
            if(getOwner() instanceof OwbMappOperatorGeneric){
                for (int i = 0; i < getOwner().getChildCount(); ++i) {
                    OwbObject lclOwbObject = getOwner().getChild(i);
                    if(
                            (lclOwbObject instanceof OwbMappTransformationInGroup) ||
                            (lclOwbObject instanceof OwbMappTransformationInOutGroup)
                            ) {
                        OwbMappSingleDataSetGroup lclOwbMappSingleDataSetGroup = (OwbMappSingleDataSetGroup) lclOwbObject;

                        MIRDataSet lclMirDataSet = lclOwbMappSingleDataSetGroup.getMirDataSet();
                        if(lclMirDataSet == null) {
                            return lclOwbMappOperator.getNodeProcState() == 2 ? 2 : 1;
                        }
                        // Input data sets that are not already sources of this map are skipped.
                        if(!imvMirInternalClassifMap.containsSourceClassifier(lclMirDataSet)) {
                            continue;
                        }
                        imvMirInternalClassifMap.addSourceClassifier(imvMirDataSet);
                    }
                }
            }
        }
        return 0;
    }
}
