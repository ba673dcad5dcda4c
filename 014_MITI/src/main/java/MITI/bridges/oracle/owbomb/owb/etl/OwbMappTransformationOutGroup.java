/*
 * Models the output group of a transformation-style operator and builds that group's internal MIR
 * classifier map. The map's destination is this group's data set, and it is attached to the
 * operator's MIR transformation. For generic operators, its sources are the data sets of the
 * operator's input and input/output groups; otherwise, the output attributes add sources later
 * when they are processed. Attributes fetch the map through getMirInternalClassifMap and wait
 * while it is null. The group itself waits for the operator's transformation and for each input
 * group's data set.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

import java.util.ArrayList;

public class OwbMappTransformationOutGroup extends OwbMappSingleDataSetGroup {

    /**
     * Stays null until processNodeForMir completes; its attributes report Wait or Fail while it is
     * null.
     */
    protected MIRClassifierMap imvMirInternalClassifMap;

    public OwbMappTransformationOutGroup(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
    }

    /**
     * Factory hook: attributes created for this group are transformation output attributes, which
     * read this group's internal classifier map.
     */
    public OwbMappAttribute createOwbMappAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        return new OwbMappTransformationOutAttribute(prmOwner, prmEngine, prmName, prmPosition);
    }

    /**
     * An output group offers no input data set, only an output data set.
     */
    public MIRDataSet getMirInDataSet() {
        return null;
    }

    public MIRDataSet getMirOutDataSet() {
        return imvMirDataSet;
    }

    public MIRClassifierMap getMirInternalClassifMap() {
        return imvMirInternalClassifMap;
    }

    /**
     * This group supplies only an internal classifier map, never an external one.
     */
    public MIRClassifierMap getMirExternalClassifMap() {
        return null;
    }

    /**
     * Returns Wait when the operator's transformation or an input group's data set is not built
     * yet and that node is itself Wait, so the caller retries, otherwise Fail; Success once the
     * map exists.
     */
    public int processNodeForMir() throws Exception {
        // The superclass processing runs first, and its return value does not change the result of
        // this method.
        super.processNodeForMir();
        if(imvMirInternalClassifMap == null) {
            // Assumes the owner is a single-transformation operator; any other owner makes the
            // cast throw.
            OwbMappSingleTransformationOperator lclOwbMappOperator = (OwbMappSingleTransformationOperator)getOwner();
            MIRTransformation lclMirTransformation = lclOwbMappOperator.getMirTransformation();
            if(lclMirTransformation == null) {
                return lclOwbMappOperator.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
            }
            // The map is made only once every input group has its data set, so an early return
            // leaves nothing behind and a later call runs this block again.
            ArrayList lclMirSources = new ArrayList();
            // Source data sets are collected here only for generic operators. For other operators,
            // the map starts with no sources, and the output attributes add them.
            if(getOwner() instanceof OwbMappOperatorGeneric){
                for (int i = 0; i < getOwner().getChildCount(); ++i) {
                    OwbObject lclOwbObject = getOwner().getChild(i);
                    // Only input groups and input/output groups supply sources; output groups and
                    // any other children are skipped.
                    if(
                            (lclOwbObject instanceof OwbMappTransformationInGroup) ||
                            (lclOwbObject instanceof OwbMappTransformationInOutGroup)
                            ) {
                        OwbMappSingleDataSetGroup lclOwbMappSingleDataSetGroup = (OwbMappSingleDataSetGroup) lclOwbObject;

                        MIRDataSet lclMirDataSet = lclOwbMappSingleDataSetGroup.getMirDataSet();
                        if(lclMirDataSet == null) {
                            return lclOwbMappSingleDataSetGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
                        }
                        lclMirSources.add(lclMirDataSet);
                    }
                }
            }
            // The name joins operator and group with an underscore, so operator EXPR1 and group
            // OUTGRP1 give "EXPR1_OUTGRP1".
            imvMirInternalClassifMap = new MIRClassifierMap();
            imvMirInternalClassifMap.setName(getOwner().getName() + "_" + getName());
            imvMirInternalClassifMap.addDestinationClassifier(imvMirDataSet);
            for (int i = 0; i < lclMirSources.size(); ++i) {
                imvMirInternalClassifMap.addSourceClassifier((MIRDataSet)lclMirSources.get(i));
            }
            // Attaching the map last means that if any earlier step returns early, the
            // transformation does not hold a half-built map.
            lclMirTransformation.addClassifierMap(imvMirInternalClassifMap);
        }
        return smcStateSucc;
    }
}
