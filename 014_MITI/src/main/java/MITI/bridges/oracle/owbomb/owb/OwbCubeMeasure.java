package MITI.bridges.oracle.owbomb.owb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStructuralFeature;

import java.util.ArrayList;

/*******************************************************************************
 * Measure for OWB Cube.
 *
 ******************************************************************************/

public final class OwbCubeMeasure extends OwbColumn {

    /**
     * The measure definition name.
     */
    public final static String smcDefName = "MEASURE";

    /**
     * The measure object name.
     */
    public final static String smcOwbObjectName = "OWB Cube Measure";

    /**
     * The referenced implemented record set.
     */
    protected OwbRecordSet imvRefImpOwbRecordSet;

    /**
     * The referenced implemented column.
     */
    protected OwbColumn imvRefImpOwbColumn;

    /**
     * The referenced column name.
     */
    protected String imvRefOwbColumnName;

    /**
     * The referenced implemented classifier.
     */
    protected MIRClassifier imvRefImpMirClassifier;

    /**
     * The referenced implemented feature.
     */
    protected MIRFeature imvRefImpMirFeatire;

    /**
     * The MIR measuer.
     */
    protected MIRMeasure imvMirMeasure;

    /**
     * Creates an instance of the <code>OwbCubeMeasure</code> class.
     * 
     * @param prmOwner The parent owb cube object.
     * @param prmEngine The reference to OWB OMBPlus connector.
     * @param prmName The name of this owb object.
     * @param prmPosition The position of the cube measure.
     */
    public OwbCubeMeasure(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmPosition) throws Exception {
        super(prmOwner, prmEngine, prmName, prmPosition);
        // Only a table-stored cube (ROLAP storage) binds each measure to a column, so only then
        // is the implemented column name looked up.
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap) {
            this.imvRefOwbColumnName = this.imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" + prmOwner.getName() + "' MEASURE '" + this.getName() + "' GET IMPLEMENTED_OBJECT");
            // A missing column name is recorded as a message and does not stop the build;
            // adjustNodeRefsForMir then skips the lookup.
            if (this.imvRefOwbColumnName == null || this.imvRefOwbColumnName.length() <= 0) {
                this.addMessage("The cube's measure implemented column is not defined");
            }
        }
    }

    /**
     * Creates an instance of the <code>OwbCubeMeasure</code> class.
     * 
     * @param prmOwner The parent mir cube object.
     * @param prmEngine The reference to OWB OMBPlus connector.
     * @param prmMirMeasure The mir measure.
     * @param prmPosition The position of the cube measure.
     */
    public OwbCubeMeasure(OwbObject prmOwner, OwbEngine prmEngine, MIRMeasure prmMirMeasure, int prmPosition) throws Exception {
        super(prmOwner, prmEngine, prmMirMeasure, prmPosition);
        this.imvMirMeasure = prmMirMeasure;
        // Only a table-stored cube needs the source column, so other storage types leave both
        // referenced fields null.
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap) {
            // Follow the source features until one belonging to a table or view is found
            for (MIRFeature lclMirFeature = OwbColumn.getSrcFeature(this.imvMirMeasure); lclMirFeature != null; lclMirFeature = OwbColumn.getSrcFeature(lclMirFeature)) {
                MIRClassifier lclMirClassifier = lclMirFeature.getClassifier();
                // The first table or view feature along the source chain wins; features on other
                // classifiers, such as cubes, are passed over.
                if (lclMirClassifier instanceof MIRClass || lclMirClassifier instanceof MIRSQLViewEntity) {
                    this.imvRefImpMirClassifier = lclMirClassifier;
                    this.imvRefImpMirFeatire = lclMirFeature;
                    break;
                }
            }
            if (this.imvRefImpMirClassifier == null || this.imvRefImpMirFeatire == null) {
                this.addMessage("Can not find implemented table/view column.");
            }
        }
    }

    /**
     * Gets the mir measure.
     * 
     * @return The mir measure.
     */
    public MIRMeasure getMirMeasure() {
        return this.imvMirMeasure;
    }

    /**
     * Gets the definition name.
     */
    public String getDefName() {
        return smcDefName;
    }

    /**
     * Gets the object name.
     */
    public String getOwbObjectName() {
        return smcOwbObjectName;
    }

    /**
     * Gets the referenced implemented mir classifier.
     * 
     * @return The MIRClassifier.
     */
    public MIRClassifier getRefImpMirClassifier() {
        return this.imvRefImpMirClassifier;
    }

    /**
     * Gets the referenced implemented owb column.
     * 
     * @return The OwbColumn.
     */
    public OwbColumn getRefImpOwbColumn() {
        return this.imvRefImpOwbColumn;
    }

    /**
     * Resolves the implemented column within the cube's implemented record set.
     */
    public void adjustNodeRefsForMir() throws Exception {
        super.adjustNodeRefsForMir();
        // The name check matches the constructor: when no column name was read, the lookup is
        // skipped and no second message is added.
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap && this.imvRefOwbColumnName != null && this.imvRefOwbColumnName.length() > 0) {
            OwbCube lclOwbCube = this.getOwnerCube();
            OwbRecordSet lclOwbImplRecordsSet = lclOwbCube.getRefImpOwbRecordsSet();
            if (lclOwbImplRecordsSet != null) {
                // The column is looked up by name only within the cube's own implemented record
                // set, not across the project.
                this.imvRefImpOwbColumn = (OwbColumn)lclOwbImplRecordsSet.findOwbObject(OwbColumn.class, this.imvRefOwbColumnName);
                if (this.imvRefImpOwbColumn == null) {
                    this.addMessage("Can not find cube's measure implemented column.");
                }
            } else {
                this.addMessage("Can not find cube's measure implemented column because cube implemented table is not defined.");
            }
        }
    }

    /**
     * Resolves the implemented record set and column from the MIR references.
     */
    public void adjustNodeRefsForOwb() throws Exception {
        super.adjustNodeRefsForOwb();
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap) {
            OwbProject lclOwbProject = this.getOwnerProject();
            // When no MIR table or view was found, the constructor has already added a message, so
            // nothing is added here.
            if (this.imvRefImpMirClassifier != null) {
                this.imvRefImpOwbRecordSet = (OwbRecordSet)lclOwbProject.findOwbObject(OwbRecordSet.class, this.imvRefImpMirClassifier);
                if (this.imvRefImpOwbRecordSet != null) {
                    this.imvRefImpOwbColumn = (OwbColumn)this.imvRefImpOwbRecordSet.findOwbObject(OwbColumn.class, this.imvRefImpMirFeatire);
                    if (this.imvRefImpOwbColumn == null) {
                        this.addMessage("Can not find implemented column.");
                    }
                } else {
                    this.addMessage("Can not find implemented table/view.");
                }
            }
        }
    }

    public int validNodeForMir() throws Exception {
        int result = super.validNodeForMir();
        if (result != smcStateSucc) {
            return result;
        }
        return smcStateSucc;
    }

    public int validNodeForOwb() throws Exception {
        int result = super.validNodeForOwb();
        if (result != smcStateSucc) {
            return result;
        }
        return smcStateSucc;
    }

    public int processNodeForMir() throws Exception {

        // Wait on the implemented column passes Wait up to the caller; it is checked before the
        // parent runs so that nothing is built on this attempt.
        if (this.imvRefImpOwbColumn != null && this.imvRefImpOwbColumn.getNodeProcState() == smcStateWait) {
            return smcStateWait;
        }

        int result = super.processNodeForMir();
        if (result != smcStateSucc) {
            return result;
        }

        OwbCube lclOwbCube = this.getOwnerCube();
        MIRCube lclMirCube = lclOwbCube.getMirCube();

        // A single derived type is shared by the cube measure and the fact dimension measure, so
        // both carry the same data type.
        MIRDerivedType lclDerivedType =
            OwbColumn.buildMIRDerivedType(
                this.getOwnerProject(),
                this.imvMirTypeName,
                this.imvLength,
                this.imvIsDefLength,
                this.imvPrecision,
                this.imvIsDefPrecision,
                this.imvSecPrecision,
                this.imvIsDefSecPrecision,
                this.imvScale,
                this.imvIsDefScale);

        // -----------------------------------------------------------------------
        // 1. Create MIR Measure
        // -----------------------------------------------------------------------
        this.imvMirStructuralFeature = this.imvMirMeasure = new MIRMeasure();
        this.imvMirMeasure.setName(this.getName());
        this.imvMirMeasure.addType(lclDerivedType);
        this.imvMirMeasure.setPosition((short)this.imvPosition);
        this.imvMirMeasure.setDescription(this.imvDescription);
        this.imvMirMeasure.setDesignLevel((byte)0);

        // 1.1 Add Measure to Cube Feature list.
        lclMirCube.addFeature(this.imvMirMeasure);

        // -----------------------------------------------------------------------
        // 2. Add Fact Dimesion Measures related to Cube Measure
        // -----------------------------------------------------------------------
        MIRDimension lclMirFactDimesion = lclOwbCube.getMirFactDimesion();
        MIRClassifierMap lclMirFactDimCubeClassifierMap = lclOwbCube.getMirFactDimCubeClassifierMap();
        // Without a fact dimension, no fact measure or feature maps are made, but the cube measure
        // itself is still kept.
        if (lclMirFactDimesion != null) {
            MIRMeasure lclFactDimMeasure = new MIRMeasure();
            lclFactDimMeasure.setName(this.getName());
            lclFactDimMeasure.addType(lclDerivedType);
            lclFactDimMeasure.setDescription(this.imvDescription);
            lclFactDimMeasure.setDesignLevel((byte)0);
            lclMirFactDimesion.addFeature(lclFactDimMeasure);

            // 2.1 Add the feature maps for a table implemented cube only
            if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap) {
                MIRClassifierMap lclMirRecordSetFactDimClassifierMap = lclOwbCube.getMirRecordSetFactDimClassifierMap();
                // 2.1.1 Add a feature map between Fact Dimension Measure and
                // Cube Measure
                if (lclMirFactDimCubeClassifierMap != null) {
                    MIRFeatureMap lclMirFactMeasCubeMeasFeatureMap = new MIRFeatureMap();
                    // Feature map names follow the pattern "source - destination", for example
                    // "SALES - SALES".
                    lclMirFactMeasCubeMeasFeatureMap.setName(lclFactDimMeasure.getName() + " - " + this.imvMirMeasure.getName());
                    lclMirFactMeasCubeMeasFeatureMap.addClassifierMap(lclMirFactDimCubeClassifierMap); 
                    lclMirFactMeasCubeMeasFeatureMap.addSourceFeature(lclFactDimMeasure); 
                    lclMirFactMeasCubeMeasFeatureMap.addDestinationFeature(this.imvMirMeasure); 
                    lclMirFactDimCubeClassifierMap.addFeatureMap(lclMirFactMeasCubeMeasFeatureMap); 
                    // Each map is linked from both ends and from its classifier map, so it can be
                    // reached from either feature.
                    lclFactDimMeasure.addSourceOfFeatureMap(lclMirFactMeasCubeMeasFeatureMap); 
                    this.imvMirMeasure.addDestinationOfFeatureMap(lclMirFactMeasCubeMeasFeatureMap);
                } else {
                    this.addMessage("Can not create fact dimension measure <-> cube measure feature map because classifier is not defined.");
                }
               // 2.1.2 Add a feature map between Implemented Table/View
                // column and Fact Dimension Measure
                if (lclMirRecordSetFactDimClassifierMap != null) {
                    // Only a column in state Success has its MIR feature ready; other states fall
                    // through to the "not defined" message.
                    if (this.imvRefImpOwbColumn != null && this.imvRefImpOwbColumn.getNodeProcState() == smcStateSucc) {
                        MIRStructuralFeature lclMirStructuralFeature = this.imvRefImpOwbColumn.getMirStructuralFeature();
                        if (lclMirStructuralFeature != null) {
                            MIRFeatureMap lclMirFeatureMap = new MIRFeatureMap();
                            lclMirFeatureMap.setName(lclMirStructuralFeature.getName() + " - " + lclFactDimMeasure.getName());
                            lclMirFeatureMap.addClassifierMap(lclMirRecordSetFactDimClassifierMap); 
                            lclMirFeatureMap.addSourceFeature(lclMirStructuralFeature); 
                            lclMirFeatureMap.addDestinationFeature(lclFactDimMeasure); 
                            lclMirRecordSetFactDimClassifierMap.addFeatureMap(lclMirFeatureMap); 
                            lclMirStructuralFeature.addSourceOfFeatureMap(lclMirFeatureMap); 
                            lclFactDimMeasure.addDestinationOfFeatureMap(lclMirFeatureMap);
                        }
                    } else {
                        this.addMessage("Can not record set column <-> create fact dimension measure because record set column is not defined.");
                    }
                } else {
                    this.addMessage("Can not record set column <-> create fact dimension measure feature map because classifier is not defined.");
                }
            }
        } else {
            this.addMessage("Can not add fact dimension measure. Fact dimension is not defined.");
        }

        // -----------------------------------------------------------------------
        // 3. Build measure aggregation rules
        // -----------------------------------------------------------------------
        // 3.1 Per dimension aggregation rules
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageMolap) {
            ArrayList lclMesureDimensions = this.getOwnerCube().getMesureDimensions();
            for (int i = 0; i < lclMesureDimensions.size(); i++) {
                OwbCube.MeasureDimension lclMesureDimension = (OwbCube.MeasureDimension)lclMesureDimensions.get(i);
                // The list covers every measure of the cube, so only entries for this measure are
                // used.
                if (lclMesureDimension.imvMeasure == this) {
                    MIRDimension lclMirDimension = lclMesureDimension.imvDimension.getMirDimension();
                    MIRMeasure lclMirMeasure = lclMesureDimension.imvMeasure.getMirMeasure();
                    // Entries missing a dimension, measure or association are skipped without a
                    // message.
                    if (lclMirDimension != null && lclMirMeasure != null && lclMesureDimension.imvAssoc != null) {
                        MIRAggregationRule lclMirAggregationRule = new MIRAggregationRule();
                        lclMirAggregationRule.setName(lclMirDimension.getName() + " - " + lclMirMeasure.getName());
                        lclMirAggregationRule.setRule(lclMesureDimension.imvMirAggrMethod); 
                        lclMirAggregationRule.addMeasure(lclMirMeasure); 
                        lclMirAggregationRule.addCubeDimensionAssociation(lclMesureDimension.imvAssoc); 
                        lclMesureDimension.imvAssoc.addAggregationRule(lclMirAggregationRule);
                    }
                }
            }
        // 3.2 Cube wide default aggregation
        } else {
            this.imvMirMeasure.setDefaultAggregation(this.getOwnerCube().getMirAggrMethod());
        }

        return smcStateSucc;

    }

    public int processNodeForOwb() throws Throwable {

        OwbCube lclOwbCube = this.getOwnerCube();

        // The properties are read before the dependency checks, so they are built even when this
        // call returns Wait.
        String[] lclPropsNamesValues = this.getPropsNamesValues();
        String lclPropNames = lclPropsNamesValues[0];
        String lclPropValues = lclPropsNamesValues[1];

        // Wait on the referenced table or column passes Wait up before anything is sent to OWB, so
        // the measure is not created on this attempt.
        if (this.imvRefImpOwbRecordSet != null && this.imvRefImpOwbRecordSet.getNodeProcState() == smcStateWait) {
            return smcStateWait;
        }
        if (this.imvRefImpOwbColumn != null && this.imvRefImpOwbColumn.getNodeProcState() == smcStateWait) {
            return smcStateWait;
        }

        int result = super.processNodeForOwb();
        if (result != smcStateSucc) {
            return result;
        }

        // Names are put in quotes as they are. Built from the MIR model, they have passed adjOwbName
        // (letters, digits and '_' only), so they hold no quote.
        String lclAlterCommand = "OMBALTER CUBE '" + lclOwbCube.getName() + "' ADD MEASURE '" + this.imvName + "'";
        // SET PROPERTIES is added only when there is at least one property name.
        if (lclPropNames.length() > 0) {
            lclAlterCommand = lclAlterCommand + " SET PROPERTIES (" + lclPropNames + ") VALUES (" + lclPropValues + ")";
        }
        try {
            this.imvEngine.execOmbCommand(lclAlterCommand);
        } catch (Throwable lclExcept) {
            MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + lclOwbCube.getName()
                + " Measure:" + this.imvName
                + " Cause:" + lclExcept.getMessage());
            throw lclExcept;
        }

        /*
         * Bind the measure to its implemented column for a table implemented cube only
         */
        if (this.getOwnerCube().getStorageType() == OwbRecordSet.smcStorageRolap) {
            if (this.imvRefImpOwbRecordSet != null) {
                if (this.imvRefImpOwbColumn != null) {
                    // The measure can only be bound to a column of the cube's own implemented
                    // table; a column in any other table gives a message and no bind.
                    if (this.imvRefImpOwbRecordSet == lclOwbCube.getRefImpOwbRecordsSet()) {
                        try {
                            this.imvEngine.execOmbCommand(
                                "OMBALTER CUBE '" + lclOwbCube.getName() + "'"
                                    + " IMPLEMENTED BY TABLE '" + this.imvRefImpOwbRecordSet.getName() + "' MEASURE '" + this.getName() + "'"
                                    + " BOUND TO COLUMN '" + this.imvRefImpOwbColumn.getName() + "'");
                        } catch (Throwable lclExcept) {
                            MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + lclOwbCube.getName()
                                + " Implemented Table:" + this.imvRefImpOwbRecordSet.getName()
                                + " Cause:" + lclExcept.getMessage());
                            throw lclExcept;
                        }
                    } else {
                        this.addMessage("Can not bind measure because the parent cube's implemented table is differ from measure's one");
                    }
                } else {
                    this.addMessage("Can not bind measure because the meause implemented column is not defined");
                }
            } else {
                this.addMessage("Can not bind measure because the meause implemented table view is not defined");
            }
        }

        return smcStateSucc;
    }

}
