package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.util.EscapedStringTokenizer;

/**
 * Root node of the OWB tree. Its children are the repository's projects, apart from the built-in
 * public project.
 */
public final class OwbRepository extends OwbObject {

  // def name
  public static final String smcDefName = "REPOSITORY";
  // owb object name
  public final static String smcOwbObjectName = "OWB Repository";

  public final static String smcDummyPrj = "PUBLIC_PROJECT";

  public OwbRepository(OwbEngine prmEngine, int prmMaxLevel) throws MIRException {
    // init
    super(null, prmEngine, "OwbRepository");
    // retriev if max lewvel !=0 all subnodes
    if (prmMaxLevel != 0) {
      // A positive level is decremented once per tree level, a negative level means no depth
      // limit, and 0 loads no projects.
      this.retrieveChild(prmMaxLevel > 0 ? prmMaxLevel - 1 : prmMaxLevel);
    }
  }

  // retrieve projects of the repository
  public void retrieveChild(int prmMaxLevel) throws MIRException {
    String[] lclStrVals;

    // projects, without the dummy public project
    lclStrVals = imvEngine.execOmbQuery("OMBLIST PROJECTS");
    for (int i = 0; i < lclStrVals.length; i++) {
      // The built-in public project is skipped by name, ignoring case.
      if (lclStrVals[i].compareToIgnoreCase(smcDummyPrj) != 0) {
        try {
          // A project that fails to load is logged and skipped, so the rest of the repository
          // still loads.
          this.imvChild.add(new OwbProject(this, imvEngine, lclStrVals[i], prmMaxLevel));
        } catch (Exception prmExcept) {
          MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB project", lclStrVals[i]);
        }
      }
    }
  }

  // return def name
  public String getDefName() {
    return smcDefName;
  }

  // return owb object name
  public String getOwbObjectName() {
    return smcOwbObjectName;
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
   * Adjusting references in node for Owb.
   * 
   * @throws Exception
   */
  @Override
  public void adjustNodeRefsForOwb() throws Exception {
    super.adjustNodeRefsForOwb();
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
   * Process node for MIR.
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

    return smcStateSucc;
  }

  @Override
  public int processNodeForOwb() throws Throwable {
    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    return smcStateSucc;
  }

  /**
   * Mapping Repository to MultiModelContent (Glossary) Repository name is the Glossary name!
   */
  public MIRMultiModelContent mapToMirMultiModelBrowse() {
    // create model content
    MIRMultiModelContent repositoryContent = new MIRMultiModelContent();
    // The repository name is used as the name of both the multi-model content and its single
    // folder.
    repositoryContent.setName(imvName);

    // version
    MIRMultiModelVersion repositoryVersion = new MIRMultiModelVersion();
    repositoryVersion.setName("1");
    repositoryContent.addVersion(repositoryVersion);

    MIRMultiModelFolder lclMIRMultiModelFolder = new MIRMultiModelFolder();
    lclMIRMultiModelFolder.setName(imvName);

    String lclPath = imvName;
    lclPath = EscapedStringTokenizer.escapeChar(lclPath);

    lclMIRMultiModelFolder.setNativeId(lclPath);
    lclMIRMultiModelFolder.setNativeType("Folder");

    repositoryVersion.addMultiModelFolder(lclMIRMultiModelFolder);

    for (int i = 0; i < imvChild.size(); i++) {
      // This cast assumes every child is an OwbProject, which holds for children added by
      // retrieveChild.
      OwbProject lclOwbProject = (OwbProject) imvChild.get(i);
      lclOwbProject.mapToMirMultiModelBrowse(repositoryContent, lclMIRMultiModelFolder);
    }

    return repositoryContent;
  }
}
