package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.bridges.oracle.owbomb.owb.etl.OwbEtlFolder;
import MITI.bridges.oracle.owbomb.owb.etl.OwbPluggableMapping;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRPackage;
import MITI.util.EscapedStringTokenizer;
import MITI.util.MIRIterator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Project node of the OWB tree. It is built either by reading a live repository through OMB
 * queries, or from an existing MIR model, and it maps to a MIR model in one direction and to OMB
 * commands in the other.
 */
public final class OwbProject extends OwbObject {

  // def name
  public static final String smcDefName = "PROJECT";
  // owb object name
  public final static String smcOwbObjectName = "OWB Project";

  // business name
  protected String imvBusinessName;

  // base types
  protected HashMap imvBaseTypes;
  // derived types
  protected HashMap imvDerivedTypes;

  /**
   * Package/Model
   */
  protected MIRModel imvMirModel;

  /**
   * MetadataOrigin
   */
  protected MIRMetadataOrigin imvMirMetadataOrigin;

  protected MIRDatabaseCatalog imvMirDatabaseCatalog;

  // constuctor for current branch
  public OwbProject(OwbObject prmOwner, OwbEngine prmEngine, String prmName, int prmMaxLevel) throws Exception {
    // init
    super(null, prmEngine, prmName);
    imvBaseTypes = new HashMap();
    imvDerivedTypes = new HashMap();

    // The query returns the properties in the order listed, so index 0 is DESCRIPTION and index 1
    // is BUSINESS_NAME. Reordering the GET list means swapping these two reads.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE " + smcDefName + " '" + prmName
            + "' GET PROPERTIES (DESCRIPTION,BUSINESS_NAME)");
    imvDescription = lclValues[0];
    imvBusinessName = lclValues[1];

    // retrive
    if (prmMaxLevel != 0) {
      // A positive level is decremented once per tree level, so 2 loads the project's children and
      // their children. A negative level is passed unchanged and means no depth limit, and 0 stops
      // the recursion.
      this.retrieveChild(prmMaxLevel > 0 ? prmMaxLevel - 1 : prmMaxLevel);
    }
  }

  // retrieve children of the project
  public void retrieveChild(int prmMaxLevel) throws MIRException {

    // Switches the OMB context into the project, so the OMBLIST queries below list this project's
    // contents. The context has to be restored to the parent on line 114.
    imvEngine.execOmbQuery("OMBCC '/" + imvName + "'");

    String[] lclStrVals;

    // data modules (Oracle host)
    lclStrVals = imvEngine.execOmbQuery("OMBLIST ORACLE_MODULES");
    for (int i = 0; i < lclStrVals.length; i++) {
      try {
        // If a single module fails to load, only a log entry is written and the loop moves on. The
        // project is then built with the modules that loaded.
        this.imvChild.add(new OwbModule(this, imvEngine, lclStrVals[i], prmMaxLevel,
                OwbModule.smcModuleHostOracle));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB module", lclStrVals[i]);
      }
    }
    // olap modules (gateway host)
    lclStrVals = imvEngine.execOmbQuery("OMBLIST GATEWAY_MODULES");
    for (int i = 0; i < lclStrVals.length; i++) {
      try {
        this.imvChild.add(new OwbModule(this, imvEngine, lclStrVals[i], prmMaxLevel,
                OwbModule.smcModuleHostGataway));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB module", lclStrVals[i]);
      }
    }
    // pluggable mappings
    lclStrVals = imvEngine.execOmbQuery("OMBLIST PLUGGABLE_MAPPINGS");
    for (int i = 0; i < lclStrVals.length; i++) {
      try {
        this.imvChild.add(new OwbPluggableMapping(this, imvEngine, lclStrVals[i]));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB plagguble mapping", lclStrVals[i]);
      }
    }
    // pluggagle mapping folders
    lclStrVals = imvEngine.execOmbQuery("OMBLIST PLUGGABLE_MAPPING_FOLDERS");
    for (int i = 0; i < lclStrVals.length; i++) {
      try {
        this.imvChild.add(new OwbEtlFolder(this, imvEngine, lclStrVals[i]));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB pluggable mapping folder", lclStrVals[i]);
      }
    }

    // Returns to the parent context. An exception thrown by one of the OMBLIST queries above skips
    // this line and leaves the context inside the project.
    imvEngine.execOmbCommand("OMBCC '..'");
  }

  // construstor for MIR
  public OwbProject(OwbEngine prmEngine, MIRModel prmMirModel) throws Exception {

    super(null, prmEngine, prmMirModel);
    imvMirModel = prmMirModel;

    // retrieve all data packages recursively and add to project as children
    this.retriveChild(imvMirModel);

    // merge olap modules into the data modules of the same name
    for (int i = 0; i < imvChild.size(); i++) {
      Object lclObj = imvChild.get(i);
      if (lclObj != null && lclObj instanceof OwbModule) {
        OwbModule lclOlapOwbModule = (OwbModule) lclObj;
        if (lclOlapOwbModule.getModuleType() == OwbModule.smcModuleTypeOlap) {
          // find main data module
          OwbModule lclDataOwbModule = null;
          for (int j = 0; j < imvChild.size(); j++) {
            Object lclMainModuleObj = imvChild.get(j);
            if (lclMainModuleObj != null && lclMainModuleObj instanceof OwbModule
                    && ((OwbModule) lclMainModuleObj).getModuleType() == OwbModule.smcModuleTypeData
                    && ((OwbModule) lclMainModuleObj).getName().compareToIgnoreCase(
                            lclOlapOwbModule.getName()) == 0) {
              // If several data modules match the name, the last match wins.
              lclDataOwbModule = (OwbModule) lclMainModuleObj;
            }
          }

          if (lclDataOwbModule != null) {
            // move
            for (int j = 0; j < lclOlapOwbModule.imvChild.size(); j++) {
              OwbObject lclOwbObject = (OwbObject) lclOlapOwbModule.imvChild.get(j);
              lclOwbObject.imvOwner = lclDataOwbModule;
              lclDataOwbModule.imvChild.add(lclOwbObject);
            }
            // old olap module to delete
            imvChild.set(i, null);
          } else {
            // If no data module matches, the OLAP module is kept as a child of the project, and
            // the problem is only recorded as a message.
            this.addMessage("Can not find main data module for OLAP module: '"
                    + lclOlapOwbModule.getName() + "'");
          }
        }
      }
    }
    // Drops the null slots left by the merged OLAP modules.
    ArrayList lclChild = new ArrayList(imvChild.size());
    for (int i = 0; i < imvChild.size(); i++) {
      Object lclObj = imvChild.get(i);
      if (lclObj != null) {
        lclChild.add(lclObj);
      }
    }
    imvChild = lclChild;

  }

  /**
   * Depth-first walk over the package tree. Every MIRDataPackage at any depth becomes a direct
   * child of the project, so the tree is flattened. Packages of other types are skipped, and their
   * subpackages are not visited.
   */
  protected void retriveChild(MIRPackage prmMirPackage) {
    Object lclObj;
    // retriev package
    MIRIterator lclIter = prmMirPackage.getChildPackageIterator();
    while (lclIter.hasNext()) {
      lclObj = lclIter.next();
      if (lclObj instanceof MIRDataPackage) {
        MIRDataPackage lclMirDataPackage = (MIRDataPackage) lclObj;
        // create owb package
        try {
          this.imvChild.add(new OwbModule(this, imvEngine, lclMirDataPackage));
        } catch (Exception prmExcept) {
          this.addMessage("Can not retrieve child data package: '" + lclMirDataPackage.getName()
                  + "'");
        }
        // The walk still recurses into a package whose module could not be created.
        this.retriveChild(lclMirDataPackage);
      }
    }
  }

  public MIRModel getMirModel() {
    return imvMirModel;
  }

  // return def name
  public String getDefName() {
    return smcDefName;
  }

  // return owb object name
  public String getOwbObjectName() {
    return smcOwbObjectName;
  }

  public MIRDatabaseCatalog getMirDatabaseCatalog() {
    return imvMirDatabaseCatalog;
  }

  public void beforeChildProcessForOwb() throws Exception {
    if (getNodeProcState() == smcStateSucc) {
      // OMB commands only run while the node's processing state is Success. This one enters the
      // project's context, and afterChildProcessForOwb commits and leaves it.
      imvEngine.execOmbCommand("OMBCC '" + imvName + "'");
    }
  }

  public void afterChildProcessForOwb() throws Throwable {
    // commit process
    if (getNodeProcState() == smcStateSucc) {
      MBC_OWB.MSG_ID_PROCESS_COMMIT.log(imvName);
      // The commit runs before the change back to the parent context, so all of the children's
      // work under this project is committed together.
      imvEngine.execOmbCommand("OMBCOMMIT");

      imvEngine.execOmbCommand("OMBCC '..'");
    }
  }

  /**
   * Adjusting references in node for Mir.
   * 
   * @throws Exception
   */
  @Override
  public void adjustNodeRefsForMir() throws Exception {
    super.adjustNodeRefsForMir();
  }

  /**
   * Adjusting references in node for Owb. Makes module names unique at this level.
   * 
   * @throws Exception
   */
  @Override
  public void adjustNodeRefsForOwb() throws Exception {

    super.adjustNodeRefsForOwb();

    // rename at this level
    this.adjNamesUniquenessForOwb(OwbModule.class, new HashMap());
  }

  /**
   * Validate the node for Mir.
   * 
   * @return VALIDATE NODE RESULT CONSTANT.
   * @throws Exception
   */
  @Override
  public int validNodeForMir() throws Exception {
    int lclParentResult = super.validNodeForMir();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    return smcStateSucc;
  }

  /**
   * Validate the node for OWB.
   * 
   * @return VALIDATE NODE RESULT CONSTANT.
   * @throws Exception
   */
  @Override
  public int validNodeForOwb() throws Exception {
    int lclParentResult = super.validNodeForOwb();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    return smcStateSucc;

  }

  /**
   * Process node for MIR. Maps the project to a MIR model.
   * 
   * @return PROCESS NODE RESULT CONSTANT.
   * @throws Exception
   */
  @Override
  public int processNodeForMir() throws Exception {
    int lclParentResult = super.processNodeForMir();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    this.mapToMirModel();

    return smcStateSucc;
  }

  @Override
  public int processNodeForOwb() throws Throwable {
    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    try {
      // The description is passed through adjOwbDesc because it is placed inside a single-quoted
      // OMB literal.
      imvEngine.execOmbCommand("OMBCREATE PROJECT '" + imvName
              + "' SET PROPERTIES (DESCRIPTION) VALUES ('" + imvEngine.adjOwbDesc(imvDescription)
              + "')");
      return smcStateSucc;
    } catch (Throwable lclExcept) {
      MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Project: " + imvName + ". Set Description. "
              + " Cause:" + lclExcept.getMessage());
      // The failure is logged and then rethrown, so the caller still sees it.
      throw lclExcept;
    }

  }

  /**
   * Mapping Project data to MIR model
   */
  public void mapToMirModel() {
    imvMirModel = new MIRModel();
    imvMirModel.setName(imvName);
    imvMirModel.setDescription(imvDescription);

    // This local variable hides the field of the same name, so the field imvMirMetadataOrigin is
    // not assigned here.
    MIRMetadataOrigin imvMirMetadataOrigin = new MIRMetadataOrigin();
    imvMirMetadataOrigin.setEncoding("");
    imvMirMetadataOrigin.setVendorName("Oracle");
    imvMirMetadataOrigin.setToolName("Oracle Warehouse Builder");
    imvMirMetadataOrigin.setToolVersion("10.2");
    imvMirMetadataOrigin.setFormatName("");
    imvMirMetadataOrigin.setFormatVersion("");
    imvMirMetadataOrigin.setBridgeName("MIROracleWarehouseBuilderOmb");
    imvMirMetadataOrigin.setBridgeVersion("");
    imvMirMetadataOrigin.setSource("");
    imvMirMetadataOrigin.setResourceType("");

    imvMirModel.addMetadataOrigin(imvMirMetadataOrigin);

    // Each project gets one unnamed Oracle catalog. Child nodes can reach it through
    // getMirDatabaseCatalog, which returns null until mapToMirModel has run.
    imvMirDatabaseCatalog = new MIRDatabaseCatalog();
    imvMirDatabaseCatalog.setName("");
    imvMirDatabaseCatalog.setDescription(imvDescription);
    imvMirDatabaseCatalog.setSystemType("ORACLE");

    imvMirModel.addChildPackage(imvMirDatabaseCatalog);
  }

  /**
   * Mapping Project data to MIR Glossary Project can be seen as glossary
   */
  public void mapToMirMultiModelBrowse(final MIRMultiModelContent prmRepositoryContent,
          MIRMultiModelFolder prmMIRMultiModelFolder) {
    // create model content
    MIRModelContent lclMIRModelContent = new MIRModelContent();
    lclMIRModelContent.setNativeType("Project");
    lclMIRModelContent.setName(imvName);

    // version
    MIRModelVersion lclMIRModelVersion = new MIRModelVersion();
    lclMIRModelVersion.setName("1");
    lclMIRModelContent.addVersion(lclMIRModelVersion);

    String lclPath = imvName;
    // The project name is escaped with EscapedStringTokenizer so it can serve as a native id path.
    lclPath = EscapedStringTokenizer.escapeChar(lclPath);

    // set id
    lclMIRModelContent.setNativeId(lclPath);

    prmRepositoryContent.addModelContent(lclMIRModelContent);
    // The version is owned by the repository folder passed in, which links this project's model
    // under that folder.
    prmMIRMultiModelFolder.addOwnedModelVersion(lclMIRModelVersion);
  }

  /**
   * Mapping Project data to OWB model
   */
  public void mapToOwbModel(ArrayList prmNeedRerun) throws MIRException {
    // change context to the project
    imvEngine.execOmbQuery("OMBCC '/" + imvName + "'");

    // go up
    imvEngine.execOmbCommand("OMBCC '..'");
  }

  /**
   * Get base types
   */
  public HashMap getBaseTypes() {
    return imvBaseTypes;
  }

  /**
   * Get drived types
   */
  public HashMap getDerivedTypes() {
    return imvDerivedTypes;
  }

  /**
   * Adjusting references in the branch for Mir.
   * 
   * @throws Exception
   */
  public void execAdjustRefsForMir() throws Exception {
    this.adjustBranchRefsForMir();
  }

  /**
   * Adjusting references in the branch for Owb.
   * 
   * @throws Exception
   */
  public void execAdjustRefsForOwb() throws Exception {
    this.adjustBranchRefsForOwb();
  }

  /**
   * Execute validate for MIR while the branch stays queued (state Wait).
   * 
   * @throws Exception
   */
  public void execValidateForMir() throws Exception {
    int i = 0;
    // Validation repeats while the branch stays in state Wait. A pass that handles zero nodes means
    // nothing more can progress, which is logged as cyclic references, and the loop stops to avoid
    // spinning forever.
    while (this.getBranValidState() == smcStateWait) {
      int lclCount = this.validateBranchForMir();
      MBC_OWB.MSG_ID_PROCESS_STAGE.log((i + 1), lclCount);
      if (lclCount == 0) {

        MBC_OWB.MSG_ID_CYCLIC_REF_LIST.log();
        ArrayList lclWrongNodes = this.selectNodesByValidState(smcStateWait, new ArrayList());
        for (int j = 0; j < lclWrongNodes.size(); j++) {
        }

        break;
      }
      i++;
    }
  }

  /**
   * Execute validate for OWB while the branch stays queued (state Wait).
   * 
   * @throws Exception
   */
  public void execValidateForOwb() throws Exception {
    int i = 0;
    while (this.getBranValidState() == smcStateWait) {
      int lclCount = this.validateBranchForOwb();
      MBC_OWB.MSG_ID_PROCESS_STAGE.log((i + 1), lclCount);
      if (lclCount == 0) {

        MBC_OWB.MSG_ID_CYCLIC_REF_LIST.log();
        ArrayList lclWrongNodes = this.selectNodesByValidState(smcStateWait, new ArrayList());
        for (int j = 0; j < lclWrongNodes.size(); j++) {
        }

        break;
      }
      i++;
    }
  }

  /**
   * Execute MIR process while the branch stays queued (state Wait), then log the node messages.
   * 
   * @return the MIR model.
   * @throws Exception
   */
  public MIRModel execProcessForMir() throws Exception {
    int i = 0;

    // The same fixpoint loop as validation: each pass processes the nodes whose dependencies are
    // ready, and a pass that processes nothing ends the loop.
    while (this.getBranProcState() == smcStateWait) {
      int lclCount = this.processBranchForMir();
      MBC_OWB.MSG_ID_PROCESS_STAGE.log((i + 1), lclCount);
      if (lclCount == 0) {

        MBC_OWB.MSG_ID_CYCLIC_REF_LIST.log();
        ArrayList lclWrongNodes = this.selectNodesByProcessState(smcStateWait, new ArrayList());
        for (int j = 0; j < lclWrongNodes.size(); j++) {
        }

        break;
      }
      i++;
    }

    // dodatkowo powiedz liste nodes with message
    ArrayList lclWrongNodes = this.selectNodesWithMessages(new ArrayList());
    if (lclWrongNodes.size() > 0) {
      MBC_OWB.MSG_ID_PROCESSED_WITH_MSG.log();
      for (int j = 0; j < lclWrongNodes.size(); j++) {
        ArrayList lclMessages = ((OwbObject) lclWrongNodes.get(j)).getMessages();
        for (int k = 0; k < lclMessages.size(); k++) {
          MBC_OWB.GENERAL_MESSAGE.log((String) lclMessages.get(k));
        }

      }
    }

    return imvMirModel;
  }

  /**
   * Execute Owb process while the branch stays queued (state Wait), then log the node messages.
   */
  public void execProcessForOwb() throws Throwable {
    int i = 0;

    while (this.getBranProcState() == smcStateWait) {
      int lclCount = this.processBranchForOwb();
      MBC_OWB.MSG_ID_PROCESS_STAGE.log((i + 1), lclCount);
      if (lclCount == 0) {

        MBC_OWB.MSG_ID_CYCLIC_REF_LIST.log();
        ArrayList lclWrongNodes = this.selectNodesByProcessState(smcStateWait, new ArrayList());
        for (int j = 0; j < lclWrongNodes.size(); j++) {
        }

        break;
      }
      i++;
    }

    // dodatkowo powiedz liste nodes with message
    ArrayList lclWrongNodes = this.selectNodesWithMessages(new ArrayList());
    if (lclWrongNodes.size() > 0) {
      MBC_OWB.MSG_ID_PROCESSED_WITH_MSG.log();
      for (int j = 0; j < lclWrongNodes.size(); j++) {
        ArrayList lclMessages = ((OwbObject) lclWrongNodes.get(j)).getMessages();
        for (int k = 0; k < lclMessages.size(); k++) {
          MBC_OWB.GENERAL_MESSAGE.log((String) lclMessages.get(k));
        }

      }
    }

  }

}
