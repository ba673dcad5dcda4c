/*
 * Links one attribute of a reader/writer operator's group to a column of the object the operator
 * is bound to, and builds the MIR model pieces for that link. The constructor asks the OMB engine
 * for the name of the bound column. processNodeForMir then resolves that name to a MIR feature
 * through a dimension level attribute, a cube measure or a plain column. It adds a writer
 * attribute and a reader attribute to the data sets of the owning group, and two feature maps:
 * writer attribute to bound feature, and bound feature to reader attribute. It reaches state
 * through its owner chain: the group one level up, the operator two levels up and the mapping
 * three levels up. The group's pass must have created its data sets and classifier maps first, or
 * this pass returns Wait or Fail.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbColumn;
import MITI.bridges.oracle.owbomb.owb.OwbCube;
import MITI.bridges.oracle.owbomb.owb.OwbCubeMeasure;
import MITI.bridges.oracle.owbomb.owb.OwbDimension;
import MITI.bridges.oracle.owbomb.owb.OwbDimensionLevel;
import MITI.bridges.oracle.owbomb.owb.OwbDimensionLevelAttribute;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.bridges.oracle.owbomb.owb.OwbRecordSet;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRTransformation;

public class OwbMappReaderWriterAttribute extends OwbMappAttribute {

    /**
     * Set only by the constructor, and only when the query returns exactly one name.
     */
    protected String            imvOwbBoundColName;
    /**
     * Resolved once and then reused by later passes; it is the destination of the writer map and
     * the source of the reader map.
     */
    protected MIRFeature        imvMirBoundFeature;
    /**
     * The writer and reader attributes sit in the group's writer and reader data sets, and each
     * gets this attribute's name, description, type and position.
     */
    protected MIRDataAttribute  imvMirWriterDataAttribute;
    protected MIRDataAttribute  imvMirReaderDataAttribute;
    protected MIRFeatureMap     imvMirWriterFeatureMap;
    protected MIRFeatureMap     imvMirReaderFeatureMap;

    public
    OwbMappReaderWriterAttribute(OwbObject prmOwner,
                                 OwbEngine prmEngine,
                                 String    prmName,
                                 int       prmPosition) throws Exception {
        super(prmOwner, prmEngine, prmName, prmPosition);

        // The query names each level of the owner chain. For mapping M, operator OP, group G and
        // attribute A it reads OMBRETRIEVE <mapping tag> 'M' OPERATOR 'OP' GROUP 'G' ATTRIBUTE 'A'
        // GET BOUND_OBJECT.
        String[] lclBoundColNames = imvEngine.execOmbQuery("OMBRETRIEVE " + ((OwbMapping)getOwner().getOwner().getOwner()).getMappingTag() +
                                                            " '" + getOwner().getOwner().getOwner().getName() + "'" +
                                                            " OPERATOR '" + getOwner().getOwner().getName() + "'" +
                                                            " GROUP '" + getOwner().getName() + "'" +
                                                            " ATTRIBUTE '" + getName() + "'" +
                                                            " GET BOUND_OBJECT");
        // The bound name is kept only when exactly one result comes back. With no result or
        // several results it stays null, and processNodeForMir then returns Fail for this node.
        if(lclBoundColNames.length == 1) {
            imvOwbBoundColName = lclBoundColNames[0];
        }
    }

    /**
     * Returns the writer-side attribute, which stays null until processNodeForMir has created it.
     */
    public MIRFeature getMirInFeature() {
        return imvMirWriterDataAttribute;
    }

    /**
     * Returns the reader-side attribute, which stays null until processNodeForMir has created it.
     */
    public MIRFeature getMirOutFeature() {
        return imvMirReaderDataAttribute;
    }

    /**
     * This is called again while it returns Wait. Each member is created only while it is null,
     * so a later pass resumes where an earlier pass stopped and does not add anything twice. It
     * returns Fail when a prerequisite is not ready yet, unless the blocking node itself reports
     * Wait: then it returns Wait.
     */
    public int processNodeForMir() throws Exception {
        // The base pass runs first and its return value is ignored. The type, length, precision,
        // scale, description and position fields read below are inherited state.
        super.processNodeForMir();

        // The type is built again on every call, even on passes that return early. It is attached
        // only when an attribute is created, so two attributes created in the same pass share this
        // one type object.
        MIRDerivedType  lclDerivedType = OwbColumn.buildMIRDerivedType(getOwnerProject(), imvMirTypeName, imvLength, imvIsDefLength, imvPrecision, imvIsDefPrecision, imvSecPrecision, imvIsDefSecPrecision, imvScale, imvIsDefScale);

        // resolve the feature of the object bound to this attribute
        if(imvMirBoundFeature == null) {
            // A null or empty bound name gives Fail. Nothing is recorded, so every later call
            // fails here again.
            if((imvOwbBoundColName != null) && (imvOwbBoundColName.length() > 0)) {

                OwbMappReaderWriterOperator lclOwbMappReaderWriterOperator = (OwbMappReaderWriterOperator)getOwner().getOwner();
                OwbRecordSet lclOwbRecordSet = lclOwbMappReaderWriterOperator.getOwbBoundObject();

                // The operator has not bound its object yet. The result mirrors the operator: Wait
                // while it waits, otherwise Fail.
                if(lclOwbRecordSet == null) {
                    return (lclOwbMappReaderWriterOperator.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                }

                if(lclOwbRecordSet instanceof OwbDimension) {
                    // For a dimension, the level is found by this attribute's group name and the
                    // level attribute by the bound name. The feature comes from the level
                    // attribute's implementation column.
                    OwbDimensionLevel lclOwbDimensionLevel = (OwbDimensionLevel)lclOwbRecordSet.findOwbObject(OwbDimensionLevel.class, getOwner().getName());

                    if(lclOwbDimensionLevel == null) {
                        return smcStateFail;
                    }

                    OwbDimensionLevelAttribute lclOwbDimensionLevelAttribute = (OwbDimensionLevelAttribute)lclOwbDimensionLevel.findOwbObject(OwbDimensionLevelAttribute.class, imvOwbBoundColName);

                    if(lclOwbDimensionLevelAttribute == null) {
                        return smcStateFail;
                    }

                    OwbColumn lclOwbColumn = lclOwbDimensionLevelAttribute.getOwbImplColumn();

                    if(lclOwbColumn == null) {
                        return (lclOwbDimensionLevelAttribute.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                    }

                    imvMirBoundFeature = lclOwbColumn.getMirStructuralFeature();

                    if(imvMirBoundFeature == null) {
                        return (lclOwbColumn.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                    }
                }
                else if(lclOwbRecordSet instanceof OwbCube) {
                    // For a cube, the lookup by OwbColumn class is cast to OwbCubeMeasure. A null
                    // result returns Fail, as on the dimension and table paths.
                    OwbCubeMeasure lclOwbCubeMeasure = (OwbCubeMeasure)lclOwbRecordSet.findOwbObject(OwbColumn.class, imvOwbBoundColName);

                    if(lclOwbCubeMeasure == null) {
                        return smcStateFail;
                    }

                    OwbColumn lclOwbColumn = lclOwbCubeMeasure.getRefImpOwbColumn();

                    if(lclOwbColumn == null) {
                        return (lclOwbCubeMeasure.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                    }

                    imvMirBoundFeature = lclOwbColumn.getMirStructuralFeature();

                    if(imvMirBoundFeature == null) {
                        return (lclOwbCubeMeasure.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                    }
                }
                else {
                    // For any other record set, the bound name is looked up directly as a column.
                    OwbColumn lclOwbColumn = (OwbColumn)lclOwbRecordSet.findOwbObject(OwbColumn.class, imvOwbBoundColName);

                    if(lclOwbColumn == null) {
                        return smcStateFail;
                    }

                    imvMirBoundFeature = lclOwbColumn.getMirStructuralFeature();

                    if(imvMirBoundFeature == null) {
                        return (lclOwbColumn.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
                    }
                }
            }
            else {
                return smcStateFail;
            }
        }

        // This needs the writer data set that the group's own pass creates.
        if(imvMirWriterDataAttribute == null) {
            OwbMappReaderWriterGroup lclOwbMappReaderWriterGroup = (OwbMappReaderWriterGroup)getOwner();
            MIRDataSet lclMirDataSet = lclOwbMappReaderWriterGroup.getMirWriterDataSet();

            if(lclMirDataSet == null) {
                return (lclOwbMappReaderWriterGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
            }

            // Once created, the attribute is kept even if a later step returns early, so the next
            // pass skips this block.
            imvMirWriterDataAttribute = new MIRDataAttribute();
            imvMirWriterDataAttribute.setName(getName());
            imvMirWriterDataAttribute.setDescription(imvDescription);
            imvMirWriterDataAttribute.addType(lclDerivedType);
            imvMirWriterDataAttribute.setPosition((short)imvPosition);
            lclMirDataSet.addFeature(imvMirWriterDataAttribute);
        }

        if(imvMirReaderDataAttribute == null) {
            OwbMappReaderWriterGroup lclOwbMappReaderWriterGroup = (OwbMappReaderWriterGroup)getOwner();
            MIRDataSet lclMirDataSet = lclOwbMappReaderWriterGroup.getMirReaderDataSet();

            if(lclMirDataSet == null) {
                return (lclOwbMappReaderWriterGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
            }

            imvMirReaderDataAttribute = new MIRDataAttribute();
            imvMirReaderDataAttribute.setName(getName());
            imvMirReaderDataAttribute.setDescription(imvDescription);
            imvMirReaderDataAttribute.addType(lclDerivedType);
            imvMirReaderDataAttribute.setPosition((short)imvPosition);
            lclMirDataSet.addFeature(imvMirReaderDataAttribute);
        }

        // The writer map runs from the writer attribute to the bound feature. Its name joins both
        // names: attribute CUST_ID bound to feature ID gives "CUST_ID -> ID".
        if(imvMirWriterFeatureMap == null) {
            OwbMappReaderWriterOperator lclOwbMappReaderWriterOperator = (OwbMappReaderWriterOperator)getOwner().getOwner();
            MIRTransformation lclMirWriterTr = lclOwbMappReaderWriterOperator.getMirWriterTr();

            OwbMappReaderWriterGroup lclOwbMappReaderWriterGroup = (OwbMappReaderWriterGroup)getOwner();
            MIRClassifierMap lclMirClassifierMap = lclOwbMappReaderWriterGroup.getMirWriterClassifMap();

            if(lclMirClassifierMap == null) {
                return (lclOwbMappReaderWriterGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
            }

            imvMirWriterFeatureMap = new MIRFeatureMap();
            imvMirWriterFeatureMap.setName(getName() + " -> " + imvMirBoundFeature.getName());
            imvMirWriterFeatureMap.setDescription(imvDescription);
            imvMirWriterFeatureMap.addSourceFeature(imvMirWriterDataAttribute);
            imvMirWriterFeatureMap.addDestinationFeature(imvMirBoundFeature);
            lclMirClassifierMap.addFeatureMap(imvMirWriterFeatureMap);

            // All attributes of a group share one classifier map, so each classifier is added only
            // if it is not already there.
            if(!lclMirClassifierMap.containsSourceClassifier(imvMirWriterDataAttribute.getClassifier())) {
                lclMirClassifierMap.addSourceClassifier(imvMirWriterDataAttribute.getClassifier());
            }

            if(!lclMirClassifierMap.containsDestinationClassifier(imvMirBoundFeature.getClassifier())) {
                lclMirClassifierMap.addDestinationClassifier(imvMirBoundFeature.getClassifier());
            }

            // The classifier map is attached to the writer transformation once, and only after it
            // has a destination classifier. The first attribute to get here attaches it, and later
            // attributes find it already there.
            if(lclMirClassifierMap.getDestinationClassifierCount() > 0 && !lclMirWriterTr.containsClassifierMap(lclMirClassifierMap)) {
                lclMirWriterTr.addClassifierMap(lclMirClassifierMap);
            }
        }

        // The reader map runs the other way, from the bound feature to the reader attribute, and
        // goes to the group's reader classifier map and the reader transformation.
        if(imvMirReaderFeatureMap == null) {
            OwbMappReaderWriterOperator lclOwbMappReaderWriterOperator = (OwbMappReaderWriterOperator)getOwner().getOwner();
            MIRTransformation lclMirReaderTr = lclOwbMappReaderWriterOperator.getMirReaderTr();

            OwbMappReaderWriterGroup lclOwbMappReaderWriterGroup = (OwbMappReaderWriterGroup)getOwner();
            MIRClassifierMap lclMirClassifierMap = lclOwbMappReaderWriterGroup.getMirReaderClassifMap();

            if(lclMirClassifierMap == null) {
                return (lclOwbMappReaderWriterGroup.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail);
            }

            imvMirReaderFeatureMap = new MIRFeatureMap();
            imvMirReaderFeatureMap.setName(getName() + " -> " + imvMirBoundFeature.getName());
            imvMirReaderFeatureMap.setDescription(imvDescription);
            imvMirReaderFeatureMap.addSourceFeature(imvMirBoundFeature);
            imvMirReaderFeatureMap.addDestinationFeature(imvMirReaderDataAttribute);
            lclMirClassifierMap.addFeatureMap(imvMirReaderFeatureMap);

            if(!lclMirClassifierMap.containsSourceClassifier(imvMirBoundFeature.getClassifier())) {
                lclMirClassifierMap.addSourceClassifier(imvMirBoundFeature.getClassifier());
            }

            if(!lclMirClassifierMap.containsDestinationClassifier(imvMirReaderDataAttribute.getClassifier())) {
                lclMirClassifierMap.addDestinationClassifier(imvMirReaderDataAttribute.getClassifier());
            }

            if(lclMirClassifierMap.getDestinationClassifierCount() > 0 && !lclMirReaderTr.containsClassifierMap(lclMirClassifierMap)) {
                lclMirReaderTr.addClassifierMap(lclMirClassifierMap);
            }
        }

        // Success is returned only after the bound feature, both attributes and both feature maps
        // all exist.
        return smcStateSucc;
    }

}
