package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRTransformation;
import MITI.util.MIRIterator;

/**
 * Level node of an OWB dimension; on the MIR side it creates an MIRLevel under the owner dimension
 * and, for ROLAP storage, binds the level to the table or view that implements it.
 */
public final class OwbDimensionLevel
  extends  OwbObject {

  public  static final String smcDefName        = "LEVEL";
  public  static final String smcOwbObjectName  = "OWB Dimension Level";

        protected       OwbRecordSet        imvRefOwbRecordsSet;
        protected       int                 imvRefOwbRecordsSetType;
        protected       String              imvRefOwbRecordsSetName;
        protected       MIRClassifier       imvRefMirRecordsSet;
        protected       MIRLevel            imvMirLevel;
        protected       MIRLevelKey         imvMirLevelKey;


/*-----------------------------------------------------------------------------
 * Class constructor.
 * Loads OMB level attributes:
 *                  OMBRETRIEVE DIMENSION '<dim name>' LEVEL '<level name>' GET LEVEL_ATTRIBUTES
 * 018  026  LEVEL_ATTRIBUTE_6   5
 * 033  037  LATITUDE   5
 * 056  066  LONGITUDE   5   6 4 2
 * 079  089  STATE   C   2 2
 * 102  111  COUNTRY   CHAR   3 3
 *
 * Also if the dimension level storage type is substantioned as a attribute the level reference data set
 * will retreived for the furter binding
 *                  OMBRETRIEVE DIMENSION '<dim name>' LEVEL '<level name>' GET IMPLEMENTED_OBJECT
 * ROLAP_TABLE <levelTable>
 *-----------------------------------------------------------------------------
 */
  public                              OwbDimensionLevel(
                                                      final OwbObject    prmOwner,
                                                      final OwbEngine    prmEngine,
                                                      final String       prmName
                                              ) throws Exception {
    super(prmOwner, prmEngine, prmName);

    // Blank or null lines in the query result are skipped, but the loop index still advances, so
    // attribute positions keep the row numbers of the raw result.
    String lclOwbLevelAttrs[] = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '"+prmOwner.getName()+"' LEVEL '"+imvName+"' GET LEVEL_ATTRIBUTES"); // #ombread#
    for(int i=0; i<lclOwbLevelAttrs.length; i++) {
      if (lclOwbLevelAttrs[i] == null || lclOwbLevelAttrs[i].length() <= 0)
        continue;
      // A failing attribute is reported and skipped so the other attributes of the level still
      // load.
      try {
        imvChild.add(new OwbDimensionLevelAttribute(
                        this,
                        imvEngine,
                        lclOwbLevelAttrs[i],
                        i
                       )
                    );
      } catch (Exception prmExcept){
        addMessage("Cann not retrieve level attribute: '"+lclOwbLevelAttrs[i]+"'. Details: "+prmExcept.getMessage());
      }
    }

    // Only ROLAP storage has a per-level implementing object; for other types the reference name
    // and type stay unset and later binding is skipped.
    if (getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap){
      String lclImplObjDesc = imvEngine.execOmbCommand("OMBRETRIEVE DIMENSION '"+prmOwner.getName()+"' LEVEL '"+imvName+"' GET IMPLEMENTED_OBJECT").trim(); // #ombread#
      int lclSPos = 0, lclEPos = 0;
      // The reply is "<tag> <name>": the first token is the record set tag and the second is its
      // name. With no space, the name comes out empty and is reported below.
      String lclRefOwbRecordsSetTag = lclImplObjDesc.substring(lclSPos, lclEPos = Util.parseChain(lclImplObjDesc, ' ', lclSPos)).trim();
      // Step past the separating space, but never past the end, so the next substring cannot
      // throw.
      lclSPos = (lclEPos < lclImplObjDesc.length())? lclEPos + 1 : lclImplObjDesc.length();
      imvRefOwbRecordsSetName = lclImplObjDesc.substring(lclSPos, lclEPos = Util.parseChain(lclImplObjDesc, ' ', lclSPos)).trim();
      imvRefOwbRecordsSetType = OwbRecordSet.getRecSetType( lclRefOwbRecordsSetTag );
      if (imvRefOwbRecordsSetType == 0)
        addMessage("The implemented ref data object type (view/table) is not defined.");
      if (imvRefOwbRecordsSetName == null || imvRefOwbRecordsSetName.length() == 0)
        addMessage("The implemented ref data object name is not defined.");
    }
  }


/*-----------------------------------------------------------------------------
 * Class constructor. Initializes object from MIR object.
 *
 * Retrieve level attributes
 *-----------------------------------------------------------------------------
 */
  public                              OwbDimensionLevel(
                                                      final OwbObject    prmOwner,
                                                      final OwbEngine    prmEngine,
                                                      final MIRLevel     prmMirLevel
                                              ){
    super(prmOwner, prmEngine, prmMirLevel);
    imvMirLevel  = prmMirLevel;  // Define MIR reference

    // The position counts every feature, not only level attributes, so attribute positions can
    // have gaps where other features sit.
    int lclPos = 0;
    for(MIRIterator lclIter = imvMirLevel.getFeatureByPosition().readOnlyIterator(); lclIter.hasNext();) {
      Object lclObj = lclIter.next();

      if (lclObj instanceof MIRLevelAttribute){
        MIRLevelAttribute lclMirLevelAttribute = (MIRLevelAttribute)lclObj;
        try {
          imvChild.add(new OwbDimensionLevelAttribute(
                        this,  // Parent
                        imvEngine,
                        lclMirLevelAttribute,
                        lclPos
                       )
                      );
        } catch (Exception prmExcept){
          addMessage("Cann not retrieve level attribute: '"+lclMirLevelAttribute.getName()+"'. Details: "+prmExcept.getMessage());
        }
      }
      ++lclPos;
    }
  }


  public MIRLevel           getMirLevel(){
    return imvMirLevel;
  }

  public MIRLevelKey        getMirLevelKey(){
    return imvMirLevelKey;
  }

  public String             getDefName(){
    return smcDefName;
  }

  public String             getOwbObjectName() {
    return smcOwbObjectName;
  }

  public void               setRefOwbRecordsSet( OwbRecordSet prmOwbRecordsSet ){
    imvRefOwbRecordsSet = prmOwbRecordsSet;
  }

  public OwbRecordSet       getRefOwbRecordsSet(){
    return imvRefOwbRecordsSet;
  }


  /**
   * The record set is looked up by name across the whole project, because the OMB reply gives only
   * a name. The lookup runs only when both a type and a name were parsed.
   */
  public void               adjustNodeRefsForMir()
     throws Exception
  {
    super.adjustNodeRefsForMir();
    if (getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap &&
        imvRefOwbRecordsSetType != 0 &&
        imvRefOwbRecordsSetName != null && imvRefOwbRecordsSetName.length() > 0){

      OwbProject lclOwbProject = getOwnerProject();
      imvRefOwbRecordsSet = (OwbRecordSet)lclOwbProject.findOwbObject(OwbRecordSet.class, imvRefOwbRecordsSetName); // '<table>' or '<view>'

      if (imvRefOwbRecordsSet == null)
        addMessage("The implemented ref data object (view/table) '"+imvRefOwbRecordsSetName+"' not found.");
    }
  }


  /**
   * The lookup here is by MIR classifier within the owning module. imvRefMirRecordsSet is never
   * assigned in this class, so this branch depends on it being set elsewhere.
   */
  public void               adjustNodeRefsForOwb()
     throws Exception
  {
    super.adjustNodeRefsForOwb();
    if (getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap && imvRefMirRecordsSet != null){
      OwbModule lclOwbModule = getOwnerModule();
      imvRefOwbRecordsSet = (OwbRecordSet)lclOwbModule.findOwbObject(OwbRecordSet.class, imvRefMirRecordsSet);

      if (imvRefOwbRecordsSet == null)
        addMessage("Can not find dimension level implemented table: "+imvRefMirRecordsSet.getName());
    }
  }


  public int                validNodeForMir()
     throws Exception
  {
    int lclParentResult = super.validNodeForMir();
    if (lclParentResult != smcStateSucc)
       return lclParentResult;

    return smcStateSucc;
  }


  public int                validNodeForOwb()
     throws Exception
  {
    int lclParentResult = super.validNodeForOwb();
    if (lclParentResult != smcStateSucc)
       return lclParentResult;

    return smcStateSucc;
  }


  public void               afterChildProcessForMir()
     throws Exception
  {
    super.afterChildProcessForMir();
  }


/*-----------------------------------------------------------------------------
 * Add dimension level according OWB level name
 *
 * Register bindig class into MIR classifier map => mapping
 *-----------------------------------------------------------------------------
 */
  public int                processNodeForMir()
     throws Exception
  {
    int lclParentResult = super.processNodeForMir();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    // A referenced record set in state Wait makes this level return Wait too, before any MIR objects are
    // created for it.
    if (imvRefOwbRecordsSet != null){
      if (imvRefOwbRecordsSet.getNodeProcState() == smcStateWait)
        return smcStateWait;
    }

// Add dimension level into MIR
    OwbModule                       lclOwbModule = getOwnerModule();
    OwbDimension                    lclOwbDimension = getOwnerDimension();
    MIRDimension                    lclMirDimension = lclOwbDimension.getMirDimension();

    // The level and key are recreated each time this runs, replacing any level set by the MIR
    // constructor.
    imvMirLevel = new MIRLevel();
    imvMirLevelKey = new MIRLevelKey();  // Default dimension level key
    imvMirLevel.setName(imvName);
    lclMirDimension.addLevel(imvMirLevel);

/*-----------------------------------------------------------------------------
 * Inovke the binding for object level
 * Register the binding source data object into the OWB classifier map
 * Add the map into the MIR transformation
 *-----------------------------------------------------------------------------
 */
    if (getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap){
      // Only a record set still in state Success is added as a source classifier. In any other state,
      // including a missing record set, the message below is logged.
      if (imvRefOwbRecordsSet != null && imvRefOwbRecordsSet.getNodeProcState() == smcStateSucc){  // Not binded yet
        MIRClassifierMap lclMirClassifierMap = lclOwbDimension.getMirClassifierMap();
        if (lclMirClassifierMap != null){
          lclMirClassifierMap.addSourceClassifier(imvRefOwbRecordsSet.getMirClassifier());

          MIRTransformation lclMirTransformation = lclOwbModule.getMirTransformation();
          // This check has no effect; the map is always added next. If lclMirTransformation is
          // null, the following call throws.
          if (lclMirTransformation != null && lclMirTransformation.getClassifierMap(lclMirClassifierMap.getName()) == null)
            ;  // should be already defined
          lclMirTransformation.addClassifierMap(lclMirClassifierMap);
        }
      } else
        addMessage("Can not add source class to MIR classifier map because implemented data object is not defined.");
    }

    return smcStateSucc;
  }


/*-----------------------------------------------------------------------------
 * Call the OWB queries for dimension update
 *-----------------------------------------------------------------------------
 */
  public int                processNodeForOwb()
         throws Throwable
  {
    // The record set state is checked before the parent processing, unlike the MIR pass, so a
    // level whose record set is in state Wait issues no OMB commands.
    if (imvRefOwbRecordsSet != null){
      if (imvRefOwbRecordsSet.getNodeProcState() == smcStateWait)
        return smcStateWait;
    }

    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    OwbDimension lclOwbDimension = getOwnerDimension();
    // A failed ADD LEVEL is only logged, so the binding command below is still attempted.
    try {
      imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"' ADD LEVEL '"+getName()+"'");
    } catch (Throwable lclExcept) {
      MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+" Level:"+getName()+" Cause:"+lclExcept.getMessage());
    }

    if (getOwnerDimension().getStorageType() == OwbRecordSet.smcStorageRolap){
      if (imvRefOwbRecordsSet != null){
        try {
          // The binding uses the record set's own tag (table or view) and its full OWB path, not
          // the name parsed from IMPLEMENTED_OBJECT.
          imvEngine.execOmbCommand("OMBALTER DIMENSION '"+lclOwbDimension.getName()+"' IMPLEMENTED BY STAR LEVEL '"+getName()+"' BOUND TO "+
                                    imvRefOwbRecordsSet.getRecSetTag()+" '"+imvRefOwbRecordsSet.getOwbPath()+"'"
                                  );
        } catch (Throwable lclExcept) {
          MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Dimension: "+lclOwbDimension.getName()+" Level:"+getName()+"Bound To:"+imvRefOwbRecordsSet.getOwbPath()+" Cause:"+lclExcept.getMessage());
        }
      } else
        addMessage("Can not bind dimension level to implemented table. The implemented table is not found");
    }
    return smcStateSucc;
  }
}
