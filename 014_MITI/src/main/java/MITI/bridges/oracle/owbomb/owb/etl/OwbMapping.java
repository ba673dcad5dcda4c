/*
 * Loads one mapping through the OMB engine and turns it into MIR objects. The constructor reads
 * the mapping's description, then asks for the operators of each type code from 0 up to
 * smcOperatorLast. It builds a child for each operator through createOwbOperator, and logs and
 * skips any operator that fails. processNodeForMir later creates a transformation task in the
 * owning module's mappings design package, plus one common transformation inside that task, which
 * getMirCommonTr exposes. Every query uses getMappingTag, so a subclass that overrides it changes
 * the queries made by this constructor too.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbModule;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;

public class OwbMapping extends OwbEtlObject {

    /**
     * Type codes also serve as indexes into smcOperatorTypeNames, so the numbering and the array
     * order must match exactly.
     */
    static public final int smcOperatorAdvancedQueue = 0;
    static public final int smcOperatorAggregator = 1;
    static public final int smcOperatorAnydataCast = 2;
    static public final int smcOperatorConstant = 3;
    static public final int smcOperatorConstructObject = 4;
    static public final int smcOperatorCube = 5;
    static public final int smcOperatorDataGenerator = 6;
    static public final int smcOperatorDeduplicator = 7;
    static public final int smcOperatorDimension = 8;
    static public final int smcOperatorExpandObject = 9;
    static public final int smcOperatorExpression = 10;
    static public final int smcOperatorExternalTable = 11;
    static public final int smcOperatorFilter = 12;
    static public final int smcOperatorFlatFile = 13;
    static public final int smcOperatorInputParameter = 14;
    static public final int smcOperatorInputSignature = 15;
    static public final int smcOperatorIteratorOperator = 16;
    static public final int smcOperatorJoiner = 17;
    static public final int smcOperatorKeyLookup = 18;
    static public final int smcOperatorLcrCast = 19;
    static public final int smcOperatorLcrSplitter = 20;
    static public final int smcOperatorMatchMerge = 21;
    static public final int smcOperatorMaterializedView = 22;
    static public final int smcOperatorNameAndAddress = 23;
    static public final int smcOperatorOutputParameter = 24;
    static public final int smcOperatorOutputSignature = 25;
    static public final int smcOperatorPivot = 26;
    static public final int smcOperatorPluggableMapping = 27;
    static public final int smcOperatorPostMappingProcess = 28;
    static public final int smcOperatorPreMappingProcess = 29;
    static public final int smcOperatorSequence = 30;
    static public final int smcOperatorSetOperation = 31;
    static public final int smcOperatorSorter = 32;
    static public final int smcOperatorSplitter = 33;
    static public final int smcOperatorTable = 34;
    static public final int smcOperatorTableFunction = 35;
    static public final int smcOperatorTransformation = 36;
    static public final int smcOperatorUnpivot = 37;
    static public final int smcOperatorView = 38;
    /**
     * Equals the number of codes and the length of smcOperatorTypeNames (39), and bounds the
     * constructor's query loop.
     */
    static public final int smcOperatorLast = 39;

    /**
     * Entry k holds the OMB keyword for code k. For example, code 17 (smcOperatorJoiner) maps to
     * "JOINER", which gives the query "... GET JOINER OPERATORS".
     */
    static public final String[] smcOperatorTypeNames = {
        "ADVANCED_QUEUE",
        "AGGREGATOR",
        "ANYDATA_CAST",
        "CONSTANT",
        "CONSTRUCT_OBJECT",
        "CUBE",
        "DATA_GENERATOR",
        "DEDUPLICATOR",
        "DIMENSION",
        "EXPAND_OBJECT",
        "EXPRESSION",
        "EXTERNAL_TABLE",
        "FILTER",
        "FLAT_FILE",
        "INPUT_PARAMETER",
        "INPUT_SIGNATURE",
        "ITERATOR",
        "JOINER",
        "KEY_LOOKUP",
        "LCRCAST",
        "LCRSPLITTER",
        "MATCHMERGE",
        "MATERIALIZED_VIEW",
        "NAME_AND_ADDRESS",
        "OUTPUT_PARAMETER",
        "OUTPUT_SIGNATURE",
        "PIVOT",
        "PLUGGABLE_MAPPING",
        "POSTMAPPING_PROCESS",
        "PREMAPPING_PROCESS",
        "SEQUENCE",
        "SET_OPERATION",
        "SORTER",
        "SPLITTER",
        "TABLE",
        "TABLE_FUNCTION",
        "TRANSFORMATION",
        "UNPIVOT",
        "VIEW",
    };

    /**
     * The default tag returned by getMappingTag; a subclass returns its own tag instead.
     */
    static public final String smcMappingTag = "MAPPING";
    static public final String smcDefName = "Mapping";
    static public final String smcOwbObjectName = "OWB Mapping";
    static public final String smcOwbObjectTag = "Mapping";

    /**
     * Cached from the owning module the first time it is available, and used as the parent of the
     * transformation task.
     */
    protected MIRDesignPackage imvMirDesignPackage;
    /**
     * Created once in processNodeForMir and added to the design package.
     */
    protected MIRTransformationTask imvMirTrTask;
    /**
     * One shared transformation inside the task; getMirCommonTr returns it, and it is null until
     * processNodeForMir succeeds.
     */
    protected MIRTransformation imvMirCommonTr;

    public OwbMapping(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
        super(prmOwner, prmEngine, prmName);
        // For a mapping named M1 this sends "OMBRETRIEVE MAPPING 'M1' GET PROPERTIES
        // (DESCRIPTION)".
        String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE " + getMappingTag() + " '" + getName() + "' GET PROPERTIES (DESCRIPTION)");
        // The first value is read without checking the length, so an empty result throws and the
        // mapping is not constructed.
        imvDescription = lclValues[0];
        // Runs one query per type code, 39 in all, in code order, so children are grouped by
        // operator type in code order.
        for(int k=0; k<smcOperatorLast; k++) {
            // For mapping M1 and k = 1 this sends "OMBRETRIEVE MAPPING 'M1' GET AGGREGATOR
            // OPERATORS", and each returned name becomes one operator.
            String[] lclOperators = imvEngine.execOmbQuery("OMBRETRIEVE " + getMappingTag() + " '" + getName() + "' GET " + smcOperatorTypeNames[k] + " OPERATORS");
            for(int j=0; j<lclOperators.length; j++) {
                // A failure on one operator is logged and that operator is dropped, so the rest of
                // the mapping still loads.
                try {
                    OwbMappOperator lclOwbParentOperator = createOwbOperator(this, imvEngine, lclOperators[j], k);
                    if(lclOwbParentOperator != null) {
                        imvChild.add(lclOwbParentOperator);
                    }
                }
                catch(Exception prmExcept) {
                    MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB Operator", lclOperators[j]);
                }
            }
        }
    }

    public String getDefName() {
        return smcDefName;
    }

    public String getOwbObjectName() {
        return smcOwbObjectName;
    }

    public String getMappingTag() {
        return smcMappingTag;
    }

    public MIRTransformationTask getMirTransformationTask() {
        return imvMirTrTask;
    }

    public MIRTransformation getMirCommonTr() {
        return imvMirCommonTr;
    }

    /**
     * Every code from 0 to 38 has a case. 22 codes get their own operator class and the other 17
     * share OwbMappOperatorGeneric. Any other code throws.
     */
    public OwbMappOperator createOwbOperator(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmOperatorType) throws Exception {
        OwbMappOperator lclOwbMappOperator;
        switch(prmOperatorType) {
            case smcOperatorAggregator:
                lclOwbMappOperator = new OwbMappOperatorAgregator(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorConstant:
                lclOwbMappOperator = new OwbMappOperatorConstant(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorCube:
                lclOwbMappOperator = new OwbMappOperatorCube(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorDimension:
                lclOwbMappOperator = new OwbMappOperatorDimension(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorExpression:
                lclOwbMappOperator = new OwbMappOperatorExpression(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorFilter:
                lclOwbMappOperator = new OwbMappOperatorFilter(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorFlatFile:
                lclOwbMappOperator = new OwbMappOperatorFlatFile(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorInputParameter:
                lclOwbMappOperator = new OwbMappOperatorInputParameter(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorJoiner:
                lclOwbMappOperator = new OwbMappOperatorJoiner(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorKeyLookup:
                lclOwbMappOperator = new OwbMappOperatorKeyLookup(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorMatchMerge:
                lclOwbMappOperator = new OwbMappOperatorMatchMerge(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorOutputParameter:
                lclOwbMappOperator = new OwbMappOperatorOutputParameter(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorPivot:
                lclOwbMappOperator = new OwbMappOperatorPivot(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorPluggableMapping:
                lclOwbMappOperator = new OwbMappOperatorPluggableMapping(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorPostMappingProcess:
                lclOwbMappOperator = new OwbMappOperatorPostMappingProcess(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorPreMappingProcess:
                lclOwbMappOperator = new OwbMappOperatorPreMappingProcess(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorSequence:
                lclOwbMappOperator = new OwbMappOperatorSequence(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorSorter:
                lclOwbMappOperator = new OwbMappOperatorSorter(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorSplitter:
                lclOwbMappOperator = new OwbMappOperatorSplitter(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorTable:
                lclOwbMappOperator = new OwbMappOperatorTable(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorTransformation:
                lclOwbMappOperator = new OwbMappOperatorTransformation(prmOwner, prmEngine, prmName);
                break;
            case smcOperatorView:
                lclOwbMappOperator = new OwbMappOperatorView(prmOwner, prmEngine, prmName);
                break;
            // Every type in this group becomes a generic operator; within this file, only
            // transformation output groups treat generic operators differently.
            case smcOperatorAdvancedQueue:
            case smcOperatorAnydataCast:
            case smcOperatorConstructObject:
            case smcOperatorDataGenerator:
            case smcOperatorDeduplicator:
            case smcOperatorExpandObject:
            case smcOperatorExternalTable:
            case smcOperatorInputSignature:
            case smcOperatorIteratorOperator:
            case smcOperatorLcrCast:
            case smcOperatorLcrSplitter:
            case smcOperatorMaterializedView:
            case smcOperatorNameAndAddress:
            case smcOperatorOutputSignature:
            case smcOperatorSetOperation:
            case smcOperatorTableFunction:
            case smcOperatorUnpivot:
                lclOwbMappOperator = new OwbMappOperatorGeneric(prmOwner, prmEngine, prmName);
                break;
            default:
                // Only codes outside 0 to 38 reach this line; the constructor's loop never passes
                // such a code.
                throw new Exception("Wrong OWB operator type");
        }
        return lclOwbMappOperator;
    }

    /**
     * Returns Fail or Wait while the module's mappings design package is not ready, passing Wait on only
     * when the module reports Wait; Success once the task and common transformation exist.
     */
    public int processNodeForMir() throws Exception {
        // The design package is looked up only until it is found; after that, the cached value is
        // used.
        if(imvMirDesignPackage == null) {
            OwbModule lclOwbModule = getOwnerModule();
            imvMirDesignPackage = lclOwbModule.getMappingsDesignPackage();
            if(imvMirDesignPackage == null) {
                // Wait is passed on so the caller can retry later; any other module state gives
                // Fail, and nothing has been created yet in either case.
                return lclOwbModule.getNodeProcState() == smcStateWait ? smcStateWait : smcStateFail;
            }
        }
        // Each creation step is guarded by a null check, so a repeated call after Wait or Success
        // never adds a second task or transformation.
        if(imvMirTrTask == null) {
            imvMirTrTask = new MIRTransformationTask();
            imvMirTrTask.setName(getName());
            imvMirTrTask.setDescription(imvDescription);
            imvMirDesignPackage.addTransformationTask(imvMirTrTask);
        }
        // This step must come after the task is created, because the transformation is added to
        // imvMirTrTask.
        if(imvMirCommonTr == null) {
            imvMirCommonTr = new MIRTransformation();
            // The common transformation gets an empty name and a fixed description.
            imvMirCommonTr.setName("");
            imvMirCommonTr.setDescription("Common transformation for classifier maps");
            imvMirTrTask.addTransformation(imvMirCommonTr);
        }
        return smcStateSucc;
    }
}
