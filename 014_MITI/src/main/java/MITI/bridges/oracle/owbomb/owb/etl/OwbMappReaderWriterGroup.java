/*
 * Builds the MIR pieces for one group of a reader/writer operator, which its attributes then fill
 * in. processNodeForMir adds one data set named after the group to each of the operator's writer
 * and reader transformations. It also creates a writer and a reader classifier map, and leaves
 * attaching them to the transformations to the attribute pass. Last, it adds an external
 * classifier map to the mapping's common transformation, with the writer data set as its
 * destination. Each attribute is created as an OwbMappReaderWriterAttribute, whose pass reads the
 * data sets and classifier maps built here.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRTransformation;

public class OwbMappReaderWriterGroup extends OwbMappGroup {

    protected MIRDataSet        imvMirWriterDataSet;
    protected MIRDataSet        imvMirReaderDataSet;
    protected MIRClassifierMap  imvMirExternalClassifMap;
    protected MIRClassifierMap  imvMirWriterClassifMap;
    protected MIRClassifierMap  imvMirReaderClassifMap;

    public
    OwbMappReaderWriterGroup(OwbObject prmOwner,
                             OwbEngine prmEngine,
                             String    prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
    }

    /**
     * Factory hook, so every attribute of this group is a reader/writer attribute that links to
     * the bound object.
     */
    public OwbMappAttribute createOwbMappAttribute(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        return new OwbMappReaderWriterAttribute(prmOwner, prmEngine, prmName, prmPosition);
    }

    /**
     * The in side is the writer data set and the out side is the reader data set.
     */
    public MIRDataSet getMirInDataSet() {
        return imvMirWriterDataSet;
    }

    public MIRDataSet getMirOutDataSet() {
        return imvMirReaderDataSet;
    }

    public MIRDataSet getMirWriterDataSet() {
        return imvMirWriterDataSet;
    }

    public MIRDataSet getMirReaderDataSet() {
        return imvMirReaderDataSet;
    }

    public MIRClassifierMap getMirExternalClassifMap() {
        return imvMirExternalClassifMap;
    }

    /**
     * This group has no internal classifier map; the method always returns null.
     */
    public MIRClassifierMap getMirInternalClassifMap() {
        return null;
    }

    public MIRClassifierMap getMirWriterClassifMap() {
        return imvMirWriterClassifMap;
    }

    public MIRClassifierMap getMirReaderClassifMap() {
        return imvMirReaderClassifMap;
    }

    /**
     * This is called again while it returns Wait. Each member is created only while it is null.
     * It returns Fail, or Wait while the operator is itself Wait, when the operator's
     * transformations or bound classifier are missing.
     */
    public int processNodeForMir() throws Exception {
        super.processNodeForMir();

        OwbMappReaderWriterOperator lclOwbMappReaderWriterOperator = (OwbMappReaderWriterOperator)getOwner();
        MIRTransformation lclMirWriterTr = lclOwbMappReaderWriterOperator.getMirWriterTr();
        MIRTransformation lclMirReaderTr = lclOwbMappReaderWriterOperator.getMirReaderTr();
        MIRClassifier lclMirBoundClassifier = lclOwbMappReaderWriterOperator.getMirBoundClassifier();

        // The bound classifier is only checked, not used, so this pass waits until the operator
        // has bound its object and built both transformations.
        if(lclMirWriterTr == null || lclMirReaderTr == null || lclMirBoundClassifier == null) {
            return lclOwbMappReaderWriterOperator.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
        }

        if(imvMirWriterDataSet == null) {
            imvMirWriterDataSet = new MIRDataSet();
            imvMirWriterDataSet.setName(getName());
            imvMirWriterDataSet.setDescription(imvDescription);
            lclMirWriterTr.addDataSet(imvMirWriterDataSet);
        }

        if(imvMirReaderDataSet == null) {
            imvMirReaderDataSet = new MIRDataSet();
            imvMirReaderDataSet.setName(getName());
            imvMirReaderDataSet.setDescription(imvDescription);
            lclMirReaderTr.addDataSet(imvMirReaderDataSet);
        }

        // The classifier maps are not added to any transformation here. An attribute adds each one
        // once it has a destination classifier.
        if(imvMirWriterClassifMap == null) {
            imvMirWriterClassifMap = new MIRClassifierMap();
            imvMirWriterClassifMap.setName(getName());
            imvMirWriterClassifMap.setDescription(imvDescription);
        }

        if(imvMirReaderClassifMap == null) {
            imvMirReaderClassifMap = new MIRClassifierMap();
            imvMirReaderClassifMap.setName(getName());
            imvMirReaderClassifMap.setDescription(imvDescription);
        }

        // This block runs last, so both data sets exist. If the common transformation is missing,
        // the pass returns early but keeps what it has built, and the next pass only builds this
        // map.
        if(imvMirExternalClassifMap == null) {
            OwbMapping lclOwbMapping = (OwbMapping)getOwner().getOwner();
            MIRTransformation lclMirCommonTr = lclOwbMapping.getMirCommonTr();

            if(lclMirCommonTr == null) {
                return lclOwbMapping.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
            }

            imvMirExternalClassifMap = new MIRClassifierMap();

            // The map name is the operator name, a dot and the group name: operator OP with group
            // G gives "OP.G".
            imvMirExternalClassifMap.setName(getOwner().getName() + "." + getName());
            imvMirExternalClassifMap.setDescription(imvDescription);
            imvMirExternalClassifMap.addDestinationClassifier(imvMirWriterDataSet);
            lclMirCommonTr.addClassifierMap(imvMirExternalClassifMap);
        }

        // Success means all five members exist.
        return smcStateSucc;
    }

}
