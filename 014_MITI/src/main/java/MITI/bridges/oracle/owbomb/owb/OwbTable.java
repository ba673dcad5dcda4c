package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRKey;
import MITI.util.MIRIterator;

/**
  * <p>Title: Class OwbTable.</p>
  * <p>Description: Represents an OWB Table Object.</p>
  */
public final class OwbTable extends OwbRecordSet {
  public static final String smcDefName = "TABLE";
  public static final String smcOwbObjectName = "OWB Table";
  public static final String smcOwbObjectTag = "TABLE";

  /**
   * Set by the MIR-source constructor, or by processNodeForMir when the table is read from OWB.
   * Until then it is null, and columns that read it through getMirClassifier get null.
   */
  protected MIRClass imvMirClass;

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Initializes an OWB table with Owb (i.e. OMBTable API) access to Owb.
    *
    * @param prmOwner  The owning OWB object.
    * @param prmEngine The OWB bridge's execution context.
    * @param prmName   The name of the table to retrieve.
    * @exception Exception
    */
  public OwbTable(OwbObject prmOwner,
                  OwbEngine prmEngine,
                  String    prmName) throws Exception {
    super(prmOwner, prmEngine, prmName);

    //get basic table information.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET PROPERTIES (DESCRIPTION)");
    // The query returns one value per requested property, in the order listed, so index 0 holds
    // DESCRIPTION.
    imvDescription=lclValues[0];

    //get table columns.
    String[] lclColumns=imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET COLUMNS");
    // Each column is built in its own try block, so a column that cannot be retrieved is logged
    // and skipped while the rest of the table still loads. Position is the index in the query
    // result, so a skipped column leaves a gap (0 and 2 when column 1 fails).
    for (int i=0;i<lclColumns.length;i++) {
      try {
        imvChild.add(new OwbTableColumn(this,imvEngine,lclColumns[i],i));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB column",lclColumns[i]);
      }
    }

    //get table indexes; indexes of an unsupported type are reported and skipped.
    String[] lclIndexes=imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET INDEXES");
    for (int i=0;i<lclIndexes.length;i++) {
      try {
        String lclIndexType = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+getName()+"' INDEX '"+lclIndexes[i]+"' GET PROPERTIES (INDEX_TYPE)")[0];
        // A mapped type of 0 is the unsupported case; such an index is reported on this table
        // instead of being added.
        if (OwbIndex.OwbIdxTypeToBridgeIdxType(lclIndexType)!= 0)

          imvChild.add(new OwbIndex(this,imvEngine,lclIndexes[i]));
        else
          addMessage("The index "+lclIndexes[i] + " of table "+getOwbPath()+" has unsupported type: "+lclIndexType);
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB index",lclIndexes[i]);
      }
    }

    //get primary key.
    String[] lclConstrs=imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET PRIMARY_KEY");
    // Primary, foreign and unique keys follow the column pattern: one failing constraint is logged
    // under its name and the others are still added. Children end up ordered as columns, indexes,
    // primary, foreign, then unique keys.
    for (int i=0;i<lclConstrs.length;i++) {
      try {
        imvChild.add(new OwbConstrPrimaryKey(this,imvEngine,lclConstrs[i]));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB table primary key constraint",lclConstrs[i]);
      }
    }

    //get foreign keys.
    lclConstrs=imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET FOREIGN_KEYS");
    for (int i=0;i<lclConstrs.length;i++) {
      try {
        imvChild.add(new OwbConstrForeignKey(this,imvEngine,lclConstrs[i]));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB table foreign key constraint",lclConstrs[i]);
      }
    }

    //get unique keys.
    lclConstrs=imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' GET UNIQUE_KEYS");
    for (int i=0;i<lclConstrs.length;i++) {
      try {
        imvChild.add(new OwbConstrUniqueKey(this,imvEngine,lclConstrs[i]));
      } catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB table unique key constraint",lclConstrs[i]);
      }
    }

  } //OwbTable.

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Initializes an OWB table with MIR as a source.
    *
    * @param prmOwner   The owning OWB object.
    * @param prmEngine  The OWB bridge's execution context.
    * @param prmMirClass An MIR entity with table-like structure used to construct the OWB table.
    * @exception Exception
    */
  public OwbTable(OwbObject prmOwner,
                  OwbEngine prmEngine,
                  MIRClass  prmMirClass) throws Exception {
    super(prmOwner, prmEngine, prmMirClass);
    imvMirClass=prmMirClass;

    //get columns.
    int lclPos=0;
    // Only MIRAttribute features become columns, but the counter advances for every feature, so
    // each column keeps its feature-list position (attribute, other feature, attribute gives
    // positions 0 and 2).
    MIRIterator lclIter = imvMirClass.getFeatureByPosition().readOnlyIterator();
    while (lclIter.hasNext()) {
      Object lclObj = lclIter.next();
      if (lclObj instanceof MIRAttribute) {
        try {
          imvChild.add(new OwbTableColumn(this,imvEngine,(MIRAttribute)lclObj,lclPos));
        } catch (Exception prmExcept) {
          MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("MIR attribute",((MIRAttribute)lclObj).getName());
        }
      }
      lclPos++;
    }

    //get indexes (only design levels 0 and 2; an index bound to a key needs the key at design level 1).
    MIRIterator lclIter1 = imvMirClass.getIndexIterator();
    while (lclIter1.hasNext()) {
      Object lclObj = lclIter1.next();
      if (lclObj instanceof MIRIndex) {
        MIRIndex lclMirIndex = (MIRIndex)lclObj;
        if (lclMirIndex.getDesignLevel()==0 || lclMirIndex.getDesignLevel()==2) {
          MIRKey lclMirKey = lclMirIndex.getKey();
          // An index tied to a key at design level 0 or 2 is skipped here, even though such keys
          // are emitted as constraints below. An index with no key passes.
          if (lclMirKey==null || lclMirKey.getDesignLevel()==1) {

            try {
              imvChild.add(new OwbIndex(this,imvEngine,(MIRIndex)lclObj));
            } catch (Exception prmExcept) {
              MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("MIR index",((MIRIndex)lclObj).getName());
            }

          } //if
        } //if
      } //if
    } //while

    //get keys (only design levels 0 and 2).
    MIRIterator lclIter2 = imvMirClass.getKeyIterator();
    while (lclIter2.hasNext()) {
      Object lclObj = lclIter2.next();
      if (lclObj instanceof MIRKey) {
        MIRKey lclMirKey = (MIRKey)lclObj;
        // Keys at any other design level produce no constraint, including the level 1 keys that
        // the index filter above requires.
        if (lclMirKey.getDesignLevel()==0 || lclMirKey.getDesignLevel()==2) {
          // The try covers every branch, so a failure in any constraint is logged under the key
          // name and the loop moves on.
          try {
          if (lclMirKey instanceof MIRCandidateKey) {
            MIRCandidateKey lclMirCandidateKey = (MIRCandidateKey)lclMirKey;
            // A candidate key that is some class's primary key becomes the OWB primary key; every
            // other candidate key becomes a unique key. MIRKey subtypes other than candidate and
            // foreign keys are skipped without a message.
            if ( lclMirCandidateKey.getPrimaryOfClass()!=null ) {
              imvChild.add(new OwbConstrPrimaryKey(this,imvEngine,lclMirCandidateKey));
            } else {
              imvChild.add(new OwbConstrUniqueKey(this,imvEngine,lclMirCandidateKey));
            }
          } else if (lclMirKey instanceof MIRForeignKey) {
            imvChild.add(new OwbConstrForeignKey(this,imvEngine,(MIRForeignKey)lclMirKey));
          } //if
          } catch (Exception prmExcept) {
            MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("MIR key",lclMirKey.getName());
          }
        } //if
      } //if
    } //while

  } //OwbTable(2).

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Returns An MIR entity with table-like structure used to extract information for building the OWB table.
    *
    * @return MIRClassifier
    */
  public MIRClassifier getMirClassifier() { return imvMirClass; }

  /**
    * Returns An MIR entity with table-like structure used to extract information for building the OWB table.
    *
    * @return MIRClass
    * @exception MIRException
    */
  public MIRClass getMirClass() throws MIRException { return imvMirClass; }

  /**
    * Returns The bridge's definition name.
    *
    * @return String
    */
  public String getDefName() { return smcDefName; }

  /**
    * Returns Default name of object type (for messages).
    *
    * @return String
    */
  public String getOwbObjectName() { return smcOwbObjectName; }

  /**
    * Returns the tag corresponding to RecordSets in the bridge's model file's object tree representation.
    *
    * @return String
    */
  public String getRecSetTag() { return smcOwbObjectTag; }

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Prepares the OWB table's children for reading in MIR from OWB.
    * This method is called prior to invoking OWB retrieve functions or reading MIR.
    *
    * @exception Exception
    */
  public void adjustNodeRefsForMir() throws Exception {
    super.adjustNodeRefsForMir();
  } //adjustNodeRefsForMir

  /**
    * Prepares the OWB table's children for building OWB structure from MIR.
    * This method is called prior to invoking OWB or reading accessing MIR.
    *
    * @exception Exception
    */
  public void adjustNodeRefsForOwb() throws Exception {
    super.adjustNodeRefsForOwb();
  } //adjustNodeRefsForOwb

  /**
    * Determines and returns the OWB table's node state according to its MIR representation.
    *
    * @return int (BridgeApi)
    * @exception Exception
    */
  public int validNodeForMir() throws Exception {
    int lclParentResult = super.validNodeForMir();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;
    return smcStateSucc;
  } //validNodeForMir

  /**
    * Determines and returns the OWB table's node state according to its OWB representation.
    *
    * @return int (BridgeApi)
    * @exception Exception
    */
  public int validNodeForOwb() throws Exception {
    int lclParentResult = super.validNodeForOwb();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;
    //ensure table has at least one valid OWB column.
    boolean lclHasValidCol=false;
    // Only column children count; indexes and keys are ignored. A column still waiting makes the
    // whole table wait at once, even if a valid column was already seen. Failed columns are passed
    // over, and the table fails only when no column succeeded.
    for (int i=0;i<imvChild.size();i++) {
    	Object lclObject = imvChild.get(i);
    	if (lclObject!=null && lclObject instanceof OwbTableColumn) {
        switch (((OwbTableColumn)lclObject).getNodeValidState()) {
          case smcStateSucc: lclHasValidCol=true; break;
          case smcStateWait: return smcStateWait;
        } //siwtch
    	}
    } //for
    if (!lclHasValidCol) {
      addMessage("it does not have a valid column");
      return smcStateFail;
    }
    return smcStateSucc;
  } //validNodeForOwb

  /**
    * Creates the MIR class corresponding to the OWB table.
    *
    * @return int (BridgeApi)
    * @exception Exception
    */
  public int processNodeForMir() throws Exception {
    int lclParentResult = super.processNodeForMir();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    //retrieve the tables design package,db schema. create an MIR table using basic owb table information.
    OwbModule lclOwbModule= getOwnerModule();
    MIRDesignPackage lclDesignPackage = lclOwbModule.getTablesDesignPackage();
    MIRDatabaseSchema lclMirDatabaseSchema =lclOwbModule.getMirDatabaseSchema();
    // This must run before the columns' processNodeForMir, which attach their attributes to this
    // class through getMirClassifier.
    imvMirClass = new MIRClass();
    imvMirClass.setName(imvName);
    imvMirClass.setDescription(imvDescription);
    imvMirClass.setDesignLevel((byte)0);
    imvMirClass.setCppClassType((byte)0);
    imvMirClass.setCppPersistent(true);
    // The table's MIR class is registered both in the module's tables design package and in its
    // database schema.
    lclDesignPackage.addModelElement(imvMirClass);
    lclMirDatabaseSchema.addModelObject(imvMirClass);

    return smcStateSucc;
  } //processNodeForMir

  /**
    * Sets table information to OWB according to the table's MIR representation.
    *
    * @return int (BridgeApi)
    * @exception Throwable
    */
  public int processNodeForOwb() throws Throwable {
    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    //set basic table information in OWB.
    try {
      // The description passes through adjOwbDesc before being placed between single quotes.
      imvEngine.execOmbCommand("OMBCREATE TABLE '"+imvName+"' SET PROPERTIES (DESCRIPTION) "+
                               "VALUES ('"+imvEngine.adjOwbDesc(imvDescription)+"')");
    } catch (Throwable lclExcept) {
      MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Table: "+imvName+". Set Description. "+" Cause:"+lclExcept.getMessage());
      // Rethrown after logging, so the caller still sees the original failure.
      throw lclExcept;
    }

    return smcStateSucc;
  } //processNodeForOwb

  /**
    * Executes an OWB retrieve command on a column of the table.
    *
    * @return String[]
    * @exception Exception
    */
  public String[] execRetrieve(String prmSuffix) throws Exception {
    // prmSuffix is appended unquoted, so callers supply the quoted column name. For example,
    // "'COL1' GET PROPERTIES (DEFAULT_VALUE)" gives OMBRETRIEVE TABLE 'T' COLUMN 'COL1' GET
    // PROPERTIES (DEFAULT_VALUE).
    return imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"+imvName+"' COLUMN "+prmSuffix);
  }

} //OwbTable.
