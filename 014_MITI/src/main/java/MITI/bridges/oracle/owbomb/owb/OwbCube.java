/*
 * Wraps an OWB cube so that it can be converted in both directions between OWB and the MIR model.
 * Going from OWB to MIR, the name constructor reads the description, storage, measures and
 * dimension uses through OMB queries; for ROLAP storage it also reads the implemented object and
 * the aggregate function. adjustNodeRefsForMir then resolves those names to sibling wrappers, and
 * processNodeForMir builds a MIRCube, its dimension associations and a fact dimension joined by
 * classifier maps. Going from MIR to OWB, the MIRCube constructor collects the measures,
 * dimensions and implementing table or view; adjustNodeRefsForOwb resolves them, and
 * processNodeForOwb issues OMBCREATE and OMBALTER commands. Both process steps return Wait while a
 * referenced dimension or the implemented record set is still waiting.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRTransformation;
import MITI.util.MIRIterator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * OWB Cube wrapper
 */
public final class OwbCube extends OwbRecordSet {
  public static final String smcDefName = "CUBE";
  public static final String smcOwbObjectName = "OWB Cube";
  public static final String smcOwbObjectTag = "CUBE";

  /**
   * Maps OWB aggregate function names to MIR aggregation codes. Several names (NOAGG, SSUM,
   * HAVERAGE, FIRST, LAST and both hierarchical forms) share code 7, so they cannot be told apart
   * once converted.
   */
  private static final HashMap smcOwbToMirAggregation = new HashMap();
  /**
   * Reverse of the map above, from MIR code to OWB name. Codes 2, 5, 6 and 7 all become NOAGG, so
   * "SSUM" goes to 7 and comes back as "NOAGG".
   */
  private static final HashMap smcMirToOwbAggregation;

  static {
    smcOwbToMirAggregation.put("NOAGG", new Byte((byte) 7));
    smcOwbToMirAggregation.put("SUM", new Byte((byte) 0));
    smcOwbToMirAggregation.put("SSUM", new Byte((byte) 7));
    smcOwbToMirAggregation.put("AVERAGE", new Byte((byte) 1));
    smcOwbToMirAggregation.put("HAVERAGE", new Byte((byte) 7));
    smcOwbToMirAggregation.put("MAX", new Byte((byte) 4));
    smcOwbToMirAggregation.put("MIN", new Byte((byte) 3));
    smcOwbToMirAggregation.put("FIRST", new Byte((byte) 7));
    smcOwbToMirAggregation.put("LAST", new Byte((byte) 7));
    smcOwbToMirAggregation.put("HIERARCHICAL_FIRST", new Byte((byte) 7));
    smcOwbToMirAggregation.put("HIERARCHICAL_LAST", new Byte((byte) 7));

    smcMirToOwbAggregation = new HashMap();
    smcMirToOwbAggregation.put(new Byte((byte) 1), "AVERAGE");
    smcMirToOwbAggregation.put(new Byte((byte) 2), "NOAGG");
    smcMirToOwbAggregation.put(new Byte((byte) 4), "MAX");
    smcMirToOwbAggregation.put(new Byte((byte) 3), "MIN");
    smcMirToOwbAggregation.put(new Byte((byte) 5), "NOAGG");
    smcMirToOwbAggregation.put(new Byte((byte) 0), "SUM");
    smcMirToOwbAggregation.put(new Byte((byte) 7), "NOAGG");
    smcMirToOwbAggregation.put(new Byte((byte) 6), "NOAGG");
  }

  /**
   * Indexed like imvOwbDimensionNames when reading from OWB, and like imvMirDimensions when
   * reading from MIR. A slot is null when its dimension was not found.
   */
  protected OwbDimension[] imvRefOwbDimensions;

  /**
   * Parallel to imvRefOwbDimensions. It is filled only in adjustNodeRefsForOwb, and only for slots
   * whose MIR level is non-null.
   */
  protected OwbDimensionLevel[] imvRefOwbDimensionsLevels;

  protected OwbRecordSet imvRefImpOwbRecordsSet;

  /**
   * Names of the dimension uses as returned by the OMB query. The next three arrays share this
   * index.
   */
  protected String[] imvOwbDimensionUseNames;

  /**
   * Stays null at any index whose use name was empty.
   */
  protected String[] imvOwbDimensionNames;

  protected String[] imvOwbDimensionLevelNames;

  protected String[] imvOwbDimensionRoleNames;

  /**
   * One of the OwbRecordSet record set type constants. It stays smcRecSetTypeUndef-like until it
   * is set by parsing (OWB side) or by the classifier map scan (MIR side).
   */
  protected int imvImplObjType;

  protected String imvImplObjName;

  protected MIRDimension[] imvMirDimensions;

  protected MIRLevel[] imvMirLevels;

  /**
   * On the MIR side this comes from the first measure that supplies one, or from a table or view
   * source of a classifier map targeting the cube.
   */
  protected MIRClassifier imvMirImplClassifier;

  protected MIRCube imvMirCube;

  protected MIRDimension imvMirFactDimesion;

  protected MIRClassifierMap imvMirFactDimCubeClassifierMap;

  protected MIRClassifierMap imvMirRecordSetFactDimClassifierMap;

  /**
   * Holds smcStorageRolap or smcStorageMolap, and decides which aggregation and implementation
   * steps run.
   */
  protected int imvStorageType;

  protected String imvOwbAggrMethod;

  protected byte imvMirAggrMethod;

  /**
   * MeasureDimension entries, one per measure and resolved dimension pair. They are built only for
   * MOLAP storage in adjustNodeRefsForMir.
   */
  protected ArrayList imvMesureDimensions;

  // CONSTRUCTORS
  public OwbCube(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception {
    // The parent constructor must run first, because the queries below use getName() and
    // imvEngine.
    super(prmOwner, prmEngine, prmName);

    // The two values come back in the order the properties are listed: index 0 is DESCRIPTION and
    // index 1 is STORAGE.
    String[] lclProperties = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName() + "' GET PROPERTIES (DESCRIPTION,STORAGE)");
    imvDescription = lclProperties[0];
    imvStorageType = getStorageType(lclProperties[1]);

    // Retrive measures
    String[] lclMeasures = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName() + "' GET MEASURES");
    // The loop index is passed as the measure's position, so positions follow query order even
    // when a measure in between fails and is skipped.
    for (int i = 0; i < lclMeasures.length; i++) {
      try {
        imvChild.add(new OwbCubeMeasure(this, imvEngine, lclMeasures[i], i));
      } catch (Exception prmExcept) {
        addMessage("Can not retrieve measure '" + lclMeasures[i] + "'");
      }
    }

    // Retrive dimension uses and corresponding dimensions
    imvOwbDimensionUseNames = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName() + "' GET DIMENSION_USES");
    
    imvOwbDimensionNames = new String[imvOwbDimensionUseNames.length];
    imvOwbDimensionLevelNames = new String[imvOwbDimensionUseNames.length];
    imvOwbDimensionRoleNames = new String[imvOwbDimensionUseNames.length];
    // An empty use name leaves the dimension, level and role entries null at that index. This
    // keeps the four arrays aligned by index.
    for (int i = 0; i < imvOwbDimensionUseNames.length; i++) {
      if (imvOwbDimensionUseNames[i] == null || imvOwbDimensionUseNames[i].length() <= 0) {
        addMessage("The dimension use name is not defined.");
      }
      else{
    	// Get the dimension use's ref dimension.
	    imvOwbDimensionNames[i] = imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" + prmName + "' DIMENSION_USE '" + imvOwbDimensionUseNames[i] + "' GET REF DIMENSION");
	    if (imvOwbDimensionNames[i] == null || imvOwbDimensionNames[i].length() <= 0) {
	      addMessage("The ref dimension is not defined");
	    }
	    // Get the dimension use's ref dimension level.
	    imvOwbDimensionLevelNames[i] = imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" + prmName + "' DIMENSION_USE '" + imvOwbDimensionUseNames[i] + "' GET REF LEVEL");
	    if (imvOwbDimensionLevelNames[i] == null || imvOwbDimensionLevelNames[i].length() <= 0) {
	      addMessage("The ref dimension level is not defined");
	    }
	    // Get the dimension use's ref dimension role.
	    imvOwbDimensionRoleNames[i] = imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" + prmName + "' DIMENSION_USE '" + imvOwbDimensionUseNames[i] + "' GET REF ROLE");
	    if (imvOwbDimensionRoleNames[i] == null || imvOwbDimensionRoleNames[i].length() <= 0) {
	      addMessage("The ref dimension role is not defined");
	    }
      }
    }

    if (getStorageType() == smcStorageRolap) {
      String lclImplObjDesc = imvEngine.execOmbCommand("OMBRETRIEVE CUBE '" + getName() + "' GET IMPLEMENTED_OBJECT");

      // Parse Implemnted object info 
      int lclSPos = 0;
      int lclEPos = 0;

      // The reply is split at spaces: the first token is the record set type tag, the second the
      // object name, e.g. a reply of the form "<tag> <name>".
      String lclImplObjTag = lclImplObjDesc.substring(lclSPos, lclEPos =
        Util.parseChain(lclImplObjDesc, ' ', lclSPos)).trim();
      // The next start is moved past the separator, but it is clamped to the string length so the
      // second substring never begins past the end.
      lclSPos = lclEPos < lclImplObjDesc.length() ? lclEPos + 1 : lclImplObjDesc.length();
      imvImplObjName = lclImplObjDesc.substring(lclSPos, lclEPos = Util.parseChain(lclImplObjDesc, ' ', lclSPos)).trim();
      // A result of smcRecSetTypeUndef means the tag did not match any known record set kind; it
      // is reported below and later stops the implemented object lookup.
      imvImplObjType = OwbRecordSet.getRecSetType(lclImplObjTag);
      if (imvImplObjType == smcRecSetTypeUndef) {
        addMessage("The implemented data object is not defined.");
      }
      if (imvImplObjName == null || imvImplObjName.length() == 0) {
        addMessage("The implemented data object name is not defined.");
      }
    }
    
    // The cube-wide aggregate function is read only for ROLAP storage; MOLAP storage reads one
    // function per measure and dimension in adjustNodeRefsForMir.
    if (getStorageType() == smcStorageRolap){
      // Only the first value of the reply is used. It is then translated to a MIR code, and
      // unknown names become 7.
      imvOwbAggrMethod = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName() + "' GET AGGREGATE_FUNCTION")[0];
      imvMirAggrMethod = getOwbToMirAggregation(imvOwbAggrMethod);
    }
  }

  /**
   * Builds the wrapper from a MIR cube. Measures, dimension associations and the implementing
   * classifier are read here; the OWB references are resolved later in adjustNodeRefsForOwb.
   */
  public OwbCube(OwbObject prmOwner, OwbEngine prmEngine, MIRCube prmMirCube) throws Exception {
    super(prmOwner, prmEngine, prmMirCube);

    imvMirCube = prmMirCube;
    imvDescription = imvEngine.adjOwbDesc(imvMirCube.getDescription());
    // A cube that is the destination of any classifier map is treated as ROLAP storage (backed by
    // a table or view); otherwise it is MOLAP storage.
    imvStorageType = imvMirCube.getDestinationOfClassifierMapCount() > 0 ? smcStorageRolap : smcStorageMolap;

    int lclPos = 0;
    Object lclObj;
    MIRMeasure lclMirMeasure;
    // lclPos advances for every feature, not only for measures. A measure's position is therefore
    // its index among all the cube's features.
    MIRIterator lclIter = imvMirCube.getFeatureByPosition().readOnlyIterator();
    while (lclIter.hasNext()) {
      lclObj = lclIter.next();
      if (lclObj instanceof MIRMeasure) {
        lclMirMeasure = (MIRMeasure)lclObj;
        try {
          OwbCubeMeasure lclOwbCubeMeasure = new OwbCubeMeasure(this, imvEngine, lclMirMeasure, lclPos);
          imvChild.add(lclOwbCubeMeasure);
          // Only the first measure's implementation classifier is kept here. A table or view found
          // through the classifier maps below replaces it.
          if (imvMirImplClassifier == null) {
            imvMirImplClassifier = lclOwbCubeMeasure.getRefImpMirClassifier();
          }
        } catch (Exception prmExcept) {
          addMessage("Can not retrieve measure '" + lclMirMeasure.getName() + "'");
        }
      }

      lclPos++;
    }

    // Both arrays are sized by the association count. The level array is allocated here but no
    // entry of it is set in this constructor.
    imvMirDimensions = new MIRDimension[imvMirCube.getCubeDimensionAssociationCount()];
    imvMirLevels = new MIRLevel[imvMirCube.getCubeDimensionAssociationCount()];
    int i = 0;
    MIRCubeDimensionAssociation lclAssoc;
    MIRIterator lclIter1 = imvMirCube.getCubeDimensionAssociationIterator();
    while (lclIter1.hasNext()) {
      lclObj = lclIter1.next();
      if (lclObj != null && lclObj instanceof MIRCubeDimensionAssociation) {
        lclAssoc = (MIRCubeDimensionAssociation)lclObj;
        imvMirDimensions[i] = lclAssoc.getDimension();
      }
      // i advances even for non-association elements, leaving those slots null;
      // adjustNodeRefsForOwb reports them with an empty name.
      i++;
    }

    if (imvMirCube.getDestinationOfClassifierMapCount() > 0) {
      MIRClassifierMap lclMirClassifierMap;
      MIRClassifier lclMirClassifier;
      MIRIterator lclCmIter = imvMirCube.getDestinationOfClassifierMapIterator();
      while (lclCmIter.hasNext()) {
        lclMirClassifierMap = (MIRClassifierMap)lclCmIter.next();
        if (lclMirClassifierMap != null) {
          MIRIterator lclSrcCrIter = lclMirClassifierMap.getSourceClassifierIterator();
          while (lclSrcCrIter.hasNext()) {
            lclMirClassifier = (MIRClassifier)lclSrcCrIter.next();
            // Only a MIRClass (table type) or a MIRSQLViewEntity (view type) can act as the
            // implementation; the first one found ends both loops.
            if (lclMirClassifier instanceof MIRClass) {
              imvMirImplClassifier = lclMirClassifier;
              imvImplObjType = smcRecSetTypeTable;
              break;
            }
            if (lclMirClassifier instanceof MIRSQLViewEntity) {
              imvMirImplClassifier = lclMirClassifier;
              imvImplObjType = smcRecSetTypeView;
              break;
            }
          }
        }
        // If a measure had already set imvMirImplClassifier, this check ends the scan after the
        // first map even when that map has no table or view source.
        if (imvMirImplClassifier != null) {
          break;
        }
      }

      if (imvMirImplClassifier == null) {
        addMessage("The implemented MIR classifier is not defined.");
      }
    }
  }

  /**
   *  Gets MIR cube object
   */
  public MIRCube getMirCube() throws MIRException {
    return imvMirCube;
  }

  /**
   *  Gets MIR classifier
   */
  public MIRClassifier getMirClassifier() {
    // The cube itself acts as the classifier. It is null until the MIR constructor or
    // processNodeForMir assigns imvMirCube.
    return imvMirCube;
  }

  /**
   *  Gets implementation OWB Record Set object
   */
  public OwbRecordSet getRefImpOwbRecordsSet() {
    return imvRefImpOwbRecordsSet;
  }

  public String getDefName() {
    return smcDefName;
  }

  public String getOwbObjectName() {
    return smcOwbObjectName;
  }

  public String getRecSetTag() {
    return smcOwbObjectTag;
  }

  /**
   *  Gets MIR fact dimension
   */
  public MIRDimension getMirFactDimesion() {
    return imvMirFactDimesion;
  }

  /**
   *  Gets map classifier betwen MIRFact Dimension and MIR Cube
   */
  public MIRClassifierMap getMirFactDimCubeClassifierMap() {
    return imvMirFactDimCubeClassifierMap;
  }

  /**
   *  Gets map classifier betwen MIR source record set with  MIRFact Dimension
   */
  public MIRClassifierMap getMirRecordSetFactDimClassifierMap() {
    return imvMirRecordSetFactDimClassifierMap;
  }

  /**
   *  Gets storage type of Cube
   */
  public int getStorageType() {
    return imvStorageType;
  }
  /**
   *  Gets Owb agregation method from Cube
   */
  public String getOwbAggrMethod() {
    return imvOwbAggrMethod;
  }
  /**
   *  Gets MIR agregation method from Cube
   */
  public byte getMirAggrMethod() {
    return imvMirAggrMethod;
  }
  /**
   *  Gets dimensions from Measures
   */
  public ArrayList getMesureDimensions() {
    return imvMesureDimensions;
  }

  public void adjustNodeRefsForMir() throws Exception {
    // The parent adjustment runs before the cube's own references are resolved.
    super.adjustNodeRefsForMir();

    OwbProject lclOwbProject = getOwnerProject();
    OwbModule lclOwbModule = getOwnerModule();
    // OMBCC moves the OMB session into the owning module, so the unqualified cube name in the
    // queries below resolves there.
    imvEngine.execOmbCommand("OMBCC '" + lclOwbModule.getOwbPath() +"'");
    
    imvMesureDimensions= new ArrayList();
    imvRefOwbDimensions = new OwbDimension[imvOwbDimensionNames.length];
    for (int i = 0; i < imvRefOwbDimensions.length; i++) {
      // Dimensions are looked up by name in the owner module only. A missing one leaves a null
      // slot and a message.
      imvRefOwbDimensions[i] = (OwbDimension)lclOwbModule.findOwbObject(OwbDimension.class, imvOwbDimensionNames[i]);
      if (imvRefOwbDimensions[i] != null) {
    	// For MOLAP storage, one MeasureDimension entry is built for every measure and dimension
    	// pair, and each pair needs its own OMB query for its aggregate function.
    	if (imvStorageType == smcStorageMolap){	
	        for (int j = 0; j < imvChild.size(); j++) {
	          Object lclObject = imvChild.get(j);
	          if (lclObject != null && lclObject instanceof OwbCubeMeasure) {
	            OwbCubeMeasure lclOwbCubeMeasure = (OwbCubeMeasure)lclObject;
	            MeasureDimension lclMesureDimension= new MeasureDimension();
	            lclMesureDimension.imvDimension = imvRefOwbDimensions[i];
	            lclMesureDimension.imvMeasure = lclOwbCubeMeasure;
	            // Each pair costs one OMB round trip. Two measures and three dimensions, for
	            // example, give six queries.
	            lclMesureDimension.imvOwbAggrMethod= imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName() + "' MEASURE '" + lclOwbCubeMeasure.getName() + "' GET AGGREGATE_FUNCTIONS FOR DIMENSIONS ('" +
	            		imvRefOwbDimensions[i].getName() +"')")[0];
	            lclMesureDimension.imvMirAggrMethod=getOwbToMirAggregation(lclMesureDimension.imvOwbAggrMethod);  
	            imvMesureDimensions.add(lclMesureDimension);
	          }
	        }
    	}
      } else {
        addMessage("Can not find dimension: " + imvOwbDimensionNames[i]);
      }
    }

    // The implemented object is searched only when the OWB reply gave both a known type and a
    // non-empty name.
    if (imvStorageType == smcStorageRolap && imvImplObjType != smcRecSetTypeUndef && imvImplObjName != null && imvImplObjName.length() > 0) {
      // This lookup covers the whole project rather than the module, so the table or view may
      // belong to another module.
      imvRefImpOwbRecordsSet = (OwbRecordSet)lclOwbProject.findOwbObject(OwbRecordSet.class, imvImplObjName);
      if (imvRefImpOwbRecordsSet == null) {
        addMessage("Can not find cube's implemented object: '" + imvImplObjName + "'.");
      }
    }

  }

  public void adjustNodeRefsForOwb() throws Exception {
    super.adjustNodeRefsForOwb();

    OwbModule lclOwbModule = getOwnerModule();

    // Both arrays are sized by imvMirDimensions, which only the MIRCube constructor fills.
    imvRefOwbDimensions = new OwbDimension[imvMirDimensions.length];
    imvRefOwbDimensionsLevels = new OwbDimensionLevel[imvMirDimensions.length];
    for (int i = 0; i < imvMirDimensions.length; i++) {
      imvRefOwbDimensions[i] = (OwbDimension)lclOwbModule.findOwbObject(OwbDimension.class, imvMirDimensions[i]);
      if (imvRefOwbDimensions[i] != null) {
        if (imvMirLevels[i] != null) {
          imvRefOwbDimensionsLevels[i] = (OwbDimensionLevel) imvRefOwbDimensions[i].findOwbObject(OwbDimensionLevel.class, imvMirLevels[i]);
          if (imvRefOwbDimensionsLevels[i] == null) {
            addMessage("Can not find dimension level: " + imvOwbDimensionLevelNames[i]);
          }
        }
      } else {
        addMessage("Can not find dimension: " + (imvMirDimensions[i] != null ? imvMirDimensions[i].getName() : ""));
      }
    }

    // The implementing table or view is looked up by its MIR classifier, and only for ROLAP
    // storage.
    if (imvStorageType == smcStorageRolap && imvMirImplClassifier != null) {
      imvRefImpOwbRecordsSet = (OwbRecordSet) lclOwbModule.findOwbObject(OwbRecordSet.class, imvMirImplClassifier);
      if (imvRefImpOwbRecordsSet == null) {
        addMessage("Can not find implemented table or view.");
      }
    }
  }

  /**
   * Adds no cube-specific check; it returns the parent's result.
   */
  public int validNodeForMir() throws Exception {
    int lclParentResult = super.validNodeForMir();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    return smcStateSucc;
  }

  /**
   * Adds no cube-specific check; it returns the parent's result.
   */
  public int validNodeForOwb() throws Exception {
    int lclParentResult = super.validNodeForOwb();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    return smcStateSucc;
  }

  public int processNodeForMir() throws Exception {
    boolean lclHasValidDimensions = false;
    // If any referenced dimension ended in Wait, the cube also returns Wait right away. The cube
    // goes on only if at least one dimension ended in Success.
    for (int i = 0; i < imvRefOwbDimensions.length; i++) {
      if (imvRefOwbDimensions[i] != null) {
        // Dimensions in any state other than Wait or Succ are passed over. With states Succ and
        // Fail the cube goes on; with Fail then Wait it returns Wait when it reaches the second;
        // with only Fail it fails below.
        switch (imvRefOwbDimensions[i].getNodeProcState()) {
          case smcStateWait: {
            return smcStateWait;
          }

          case smcStateSucc: {
            lclHasValidDimensions = true;
            break;
          }
        }
      }
    }

    if (!lclHasValidDimensions) {
      addMessage("The cube does not have a valid dimension.");
      return smcStateFail;
    }

    // A failed record set does not stop the cube here. For ROLAP storage it only produces the
    // binding message further down.
    if (imvRefImpOwbRecordsSet != null && imvRefImpOwbRecordsSet.getNodeProcState() == smcStateWait) {
      return smcStateWait;
    }

    // The parent step runs only after the dependency checks pass, so a Wait return leaves it unrun
    // for that call.
    int lclParentResult = super.processNodeForMir();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    // Create and add cube object to design packge model
    // Adjust cube transformations
    // Create cube dimensionns    
    OwbModule lclOwbModule = getOwnerModule();
    MIRDesignPackage lclDesignPackage = lclOwbModule.getCubesDesignPackage();
    MIROlapSchema lclMirOlapSchema = lclOwbModule.getMirOlapSchema();

    // Create and add CUBE object
    imvMirCube = new MIRCube();
    imvMirCube.setName(imvName);
    imvMirCube.setDescription(imvDescription);

    // Check and adjust dimensions
    for (int i = 0; i < imvRefOwbDimensions.length; i++) {
      if (imvRefOwbDimensions[i] != null) {
        // Create cube dimension association
        MIRCubeDimensionAssociation lclMirCubeDimensionAssociation = new MIRCubeDimensionAssociation();

        // Adjust name
        if (imvOwbDimensionRoleNames[i] != null && imvOwbDimensionRoleNames[i].length() > 0) {
          lclMirCubeDimensionAssociation.setName(imvOwbDimensionRoleNames[i]);
        } else {
          lclMirCubeDimensionAssociation.setName(getName() + " - " + imvRefOwbDimensions[i].getName());
        }
        lclMirCubeDimensionAssociation.addCube(imvMirCube);
        lclMirCubeDimensionAssociation.addDimension(imvRefOwbDimensions[i].getMirDimension());
        imvMirCube.addCubeDimensionAssociation(lclMirCubeDimensionAssociation);
        if (imvStorageType == smcStorageMolap){
	        // Entries are matched to the association by object identity. When two uses reference
	        // the same dimension, every entry for it ends holding the association made for the
	        // later use.
	        for(int j=0; j<imvMesureDimensions.size(); j++){
	        	MeasureDimension lclMesureDimension = (MeasureDimension)imvMesureDimensions.get(j);
	        	if (lclMesureDimension.imvDimension == imvRefOwbDimensions[i]){
	        		lclMesureDimension.imvAssoc = lclMirCubeDimensionAssociation;
	        	}
	        }
        }
      }
    }

    // Add to global package, add to MIROlapSchema
    lclDesignPackage.addModelElement(imvMirCube);
    lclMirOlapSchema.addModelObject(imvMirCube);

    // Fact dimension
    // Create and add Facts Dimension  
    imvMirFactDimesion = new MIRDimension();
    imvMirFactDimesion.setName(getName());
    imvMirFactDimesion.setType((byte) 0);
    imvMirFactDimesion.setUserDefined(false);
    
    // Add to global package
    lclDesignPackage.addModelElement(imvMirFactDimesion); 
    lclMirOlapSchema.addModelObject(imvMirFactDimesion);

    if (imvStorageType == smcStorageRolap) {
      // Connect dimension to cube  
      if (imvRefImpOwbRecordsSet != null && imvRefImpOwbRecordsSet.getNodeProcState() == smcStateSucc) {
        MIRTransformation lclMirTransformation = lclOwbModule.getMirTransformation();
        if (lclMirTransformation != null) {
          // Connect dimension to cube
          imvMirFactDimCubeClassifierMap = new MIRClassifierMap();
          imvMirFactDimCubeClassifierMap.setName(imvMirFactDimesion.getName() + "-" + imvMirCube.getName());
          imvMirFactDimCubeClassifierMap.addSourceClassifier(imvMirFactDimesion);
          imvMirFactDimCubeClassifierMap.addDestinationClassifier(imvMirCube);
          imvMirCube.addDestinationOfClassifierMap(imvMirFactDimCubeClassifierMap);
          imvMirFactDimesion.addSourceOfClassifierMap(imvMirFactDimCubeClassifierMap);
          lclMirTransformation.addClassifierMap(imvMirFactDimCubeClassifierMap);

          // Connect record set to fact dimension  
          MIRClassifier lclMirSrcClassifier = imvRefImpOwbRecordsSet.getMirClassifier();
          if (lclMirSrcClassifier != null) {
            imvMirRecordSetFactDimClassifierMap = new MIRClassifierMap();
            imvMirRecordSetFactDimClassifierMap.setName(lclMirSrcClassifier.getName() + "-" + imvMirFactDimesion.getName());
            imvMirRecordSetFactDimClassifierMap.addSourceClassifier(lclMirSrcClassifier);
            imvMirRecordSetFactDimClassifierMap.addDestinationClassifier(imvMirFactDimesion);
            imvMirFactDimesion.addDestinationOfClassifierMap(imvMirRecordSetFactDimClassifierMap);
            lclMirSrcClassifier.addSourceOfClassifierMap(imvMirRecordSetFactDimClassifierMap);
            lclMirTransformation.addClassifierMap(imvMirRecordSetFactDimClassifierMap);
          } else {
            addMessage("Can not get MIR source classifier.");
          }
        } else {
          addMessage("Can not get MIR transformation.");
        }
      } else {
        addMessage("Can not bind the cube to fact dimension because cube's implemented table/view is not defined or fail.");
      }
    }
    
    // Binding problems above are reported only as messages, so the cube still counts as processed.
    return smcStateSucc;
  }

  public int processNodeForOwb() throws Throwable {
    boolean lclHasValidDimensions = false;
    for (int i = 0; i < imvRefOwbDimensions.length; i++) {
      if (imvRefOwbDimensions[i] != null) {
        switch (imvRefOwbDimensions[i].getNodeProcState()) {
          case smcStateWait: {
            return smcStateWait;
          }

          case smcStateSucc: {
            lclHasValidDimensions = true;
            break;
          }
        }
      }
    }

    if (!lclHasValidDimensions) {
      addMessage("The cube does not have a valid dimension.");
      return smcStateFail;
    }

    if (imvRefImpOwbRecordsSet != null && imvRefImpOwbRecordsSet.getNodeProcState() == smcStateWait) {
      return smcStateWait;
    }

    // The parent step runs after the dependency checks, as in processNodeForMir.
    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc) {
      return lclParentResult;
    }

    // Create the cube and set its properties
    try {
      // The description and names are placed inside single quotes unchanged. Names built from the
      // MIR model have passed adjOwbName (letters, digits and '_' only), and the description
      // adjOwbDesc, which replaces quotes, so neither holds a quote.
      imvEngine.execOmbCommand("OMBCREATE CUBE '" + getName() + "' SET PROPERTIES (DESCRIPTION,STORAGE) VALUES ('" + imvDescription + "','" + getStorageStr(imvStorageType) + "')");
    } catch (Throwable lclExcept) {
      // Any OMB failure is logged with the cube name and rethrown, which ends processing of this
      // cube.
      MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + getName() + " Cause:" + lclExcept.getMessage());
      throw lclExcept;
    }

    // Each dimension use takes the dimension's own name. For dimension TIME with no level, the
    // command is ADD DIMENSION_USE 'TIME' SET REF DIMENSION 'TIME'.
    for (int i = 0; i < imvRefOwbDimensions.length; i++) {
      if (imvRefOwbDimensions[i] != null) {
        try {
          // The level form is used only when adjustNodeRefsForOwb resolved a level for this slot.
          if (imvRefOwbDimensionsLevels[i] != null) {
            imvEngine.execOmbCommand("OMBALTER CUBE '" + getName() + "' ADD DIMENSION_USE '" + imvRefOwbDimensions[i].getName() + "' SET REF LEVEL '" + imvRefOwbDimensionsLevels[i] + "' OF DIMENSION '" +
                                     imvRefOwbDimensions[i].getName() + "'");
          } else {
            imvEngine.execOmbCommand("OMBALTER CUBE '" + getName() + "' ADD DIMENSION_USE '" + imvRefOwbDimensions[i].getName() + "' SET REF DIMENSION '" + imvRefOwbDimensions[i].getName() + "'");
          }
        } catch (Throwable lclExcept) {
          MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + getName() + " Dimension:" +
                                                   imvRefOwbDimensions[i].getName() + " Cause:" + lclExcept.getMessage());
          throw lclExcept;
        }
      }
    }

    if (imvStorageType == smcStorageRolap) {
      // Set aggregation and implemented by record set object
      try{
    	  // Within this class the aggregate function is assigned only by the OWB-reading
    	  // constructor. For a cube built from MIR it is null, and no command is sent.
    	  if (imvOwbAggrMethod != null) {
    	    imvEngine.execOmbCommand("OMBALTER CUBE '" + getName() + "' SET AGGREGATE_FUNCTION TO '" + imvOwbAggrMethod+ "'");
    	  }
      } catch (Throwable lclExcept) {
          MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + getName() + " Agregate Method:" +
        		  imvOwbAggrMethod + " Cause:" + lclExcept.getMessage());
          throw lclExcept;
	  }

      try {
        if (imvRefImpOwbRecordsSet != null) {
          // The command keyword is chosen by the record set's runtime class. A record set that is
          // neither a table nor a view gets no IMPLEMENTED BY command.
          if (imvRefImpOwbRecordsSet instanceof OwbTable) {
            imvEngine.execOmbCommand("OMBALTER CUBE '" + getName() + "' IMPLEMENTED BY TABLE '" + imvRefImpOwbRecordsSet.getOwbPath() + "'");
          } else if (imvRefImpOwbRecordsSet instanceof OwbView) {
            imvEngine.execOmbCommand("OMBALTER CUBE '" + getName() + "' IMPLEMENTED BY VIEW '" + imvRefImpOwbRecordsSet.getOwbPath() + "'");
          }
        }
      } catch (Throwable lclExcept) {
        MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Cube: " + getName() + " Implemented By View:" +
                                                 imvRefImpOwbRecordsSet.getOwbPath() + " Cause:" + lclExcept.getMessage());
        throw lclExcept;
      }
    }

    return smcStateSucc;
  }

  /**
   * Prefixes the caller's suffix with the cube and the MEASURE keyword. For cube SALES and suffix
   * X GET DATATYPE the query is "OMBRETRIEVE CUBE 'SALES' MEASURE X GET DATATYPE".
   */
  public String[] execRetrieve(String prmSuffix) throws Exception {
    return imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + imvName + "' MEASURE " + prmSuffix);
  }
  /**
   * The lookup is exact and case-sensitive. "MAX" gives 4, while "max", an unknown name or null
   * gives 7, the same code as NOAGG.
   */
  public static byte getOwbToMirAggregation(String prmOwbAggrMethod){  	
  	Byte lclByte = (Byte)smcOwbToMirAggregation.get(prmOwbAggrMethod);
  	if (lclByte!=null){
  		return lclByte.byteValue();
  	}
  	return 7;
  }	  
  
  /**
   * Codes missing from the reverse map, such as 8, fall back to "NOAGG", as do the codes mapped to
   * it explicitly.
   */
  public static String getMirToOwbAggregation(byte prmMirAggrMethod){
	  String lclMethod = (String)smcMirToOwbAggregation.get(new Byte(prmMirAggrMethod));
	  if (lclMethod!=null){
	  	return lclMethod;
	  }
	  return "NOAGG";
  }

  /**
   * Holds the aggregation for one measure along one dimension, used only by MOLAP storage cubes;
   * imvAssoc is filled during processNodeForMir.
   */
  protected static class MeasureDimension{
	  /**
	   * The measure and dimension this entry pairs. imvOwbAggrMethod and imvMirAggrMethod hold the
	   * OWB name and MIR code for the pair.
	   */
	  public OwbCubeMeasure imvMeasure;
	  public OwbDimension imvDimension;
	  public MIRCubeDimensionAssociation imvAssoc;
	  public String imvOwbAggrMethod;
	  public byte imvMirAggrMethod;
  }
}
