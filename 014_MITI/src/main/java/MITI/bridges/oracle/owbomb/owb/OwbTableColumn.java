package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDerivedType;

/**
  * <p>Title: Class OwbTableColumn.</p>
  * <p>Description: Represents an OWB Table Column Object.</p>
  */
public final class OwbTableColumn extends OwbColumn {
  public final static String smcDefName = "COLUMN";
  public final static String smcOwbObjectName = "OWB Table Column";

  /**
   * True when the column is declared NOT NULL; the inverse of the MIR attribute's optional flag.
   */
  protected boolean imvNotNull;
  protected String imvDefValue;
  /**
   * Set by the MIR-source constructor or by processNodeForMir; for a column read from OWB it is
   * null before that.
   */
  protected MIRAttribute imvMirAttribute;

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Initializes an OWB table column with Owb (i.e. OMBTable API) access to Owb.
    *
    * @param prmOwner    An Owb Column Set Object.
    * @param prmEngine   The OWB bridge's execution context.
    * @param prmName     The name of the column to retrieve.
    * @param prmPosition An int value representing the position of the column within the table.
    * @exception Exception
    */
  public OwbTableColumn(OwbObject prmOwner,
                        OwbEngine   prmEngine,
                        String      prmName,
                        int         prmPosition) throws Exception {
    super(prmOwner, prmEngine, prmName, prmPosition);
    OwbRecordSet lclOwnerRecSet=getOwnerRecSet();
    // Values come back in request order: index 0 is DEFAULT_VALUE and index 1 is NOT_NULL.
    String[] lclStrVals = lclOwnerRecSet.execRetrieve("'"+imvName+"' GET PROPERTIES (DEFAULT_VALUE,NOT_NULL)");
    imvDefValue=lclStrVals[0];
    // NOT_NULL arrives as an OMB boolean string and is converted to a Java boolean.
    imvNotNull=Util.OmbBoolToJavaBool(lclStrVals[1]);
  } //OwbTableColumn(1).

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Initializes an OWB table column with MIR as a source.
    *
    * @param prmOwner       An OWB Column Set object.
    * @param prmEngine      Owb/Mir executing context.
    * @param prmMirAttribute An MIR entity corresponding to an OWB table column.
    * @param prmPosition    An int value representing the position of the column within the table.
    * @exception Exception
    */
  public OwbTableColumn(OwbObject prmOwner,
                        OwbEngine   prmEngine,
                        MIRAttribute prmMirAttribute,
                        int         prmPosition) throws Exception {
    super(prmOwner, prmEngine, prmMirAttribute, prmPosition);
    imvMirAttribute=prmMirAttribute;
    imvDefValue=imvMirAttribute.getInitialValue();
    // Optional in MIR means nullable, so NOT_NULL is its negation; processNodeForMir reverses this
    // when writing MIR.
    imvNotNull=(!imvMirAttribute.getOptional());
  } //OwbTableColumn(2).

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Returns the MIR attribute containing the OWB table column's structure.
    *
    * @return MIRAttribute
    */
  public MIRAttribute getMirAttribute() { return imvMirAttribute; }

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

  //-------------------------------------------------------------------------------------------------------------------

  /**
    * Prepares the OWB table column's children for MIR reading.
    * This method is called prior to invoking OWB retrieve functions or accessing MIR.
    *
    * @exception Exception
    */
  public void adjustNodeRefsForMir() throws Exception {
    super.adjustNodeRefsForMir();
  } //adjustNodeRefsForMir

  /**
    * Prepares the OWB table column's children for building OWB structure from MIR.
    * This method is called prior to invoking OWB or accessing MIR.
    *
    * @exception Exception
    */
  public void adjustNodeRefsForOwb() throws Exception {
    super.adjustNodeRefsForOwb();
  } //adjustNodeRefsForOwb

  /**
    * Determines and returns the OWB table column's node state according to its MIR representation.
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
    * Determines and returns the OWB table column's node state according to its OWB representation.
    *
    * @return int (BridgeApi)
    * @exception Exception
    */
  public int validNodeForOwb() throws Exception {
    int lclParentResult = super.validNodeForOwb();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;
    return smcStateSucc;
  } //validNodeForOwb

  /**
    * Creates the MIR attribute corresponding to the OWB table column.
    *
    * @return int (BridgeApi)
    * @exception Exception
    */
  public int processNodeForMir() throws Exception {
    int lclParentResult = super.processNodeForMir();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    //retrieve the owner table's MIR class and create a new attribute according to the OWB column.
    OwbTable lclOwbTable = getOwnerTable();
    // The owner table's MIR class must already exist, so the table's processNodeForMir has to run
    // before this one.
    MIRClassifier lclMirClass = lclOwbTable.getMirClassifier();
    MIRDerivedType lclDerivedType = buildMIRDerivedType(getOwnerProject(), imvMirTypeName, imvLength, imvIsDefLength, imvPrecision, imvIsDefPrecision, imvSecPrecision, imvIsDefSecPrecision, imvScale,imvIsDefScale);
    // Also stored as the inherited structural feature, so base class code sees the same attribute.
    imvMirStructuralFeature=imvMirAttribute = new MIRAttribute();
    imvMirAttribute.setName(imvName);
    imvMirAttribute.addType(lclDerivedType);
    // Narrowed to short; the value is the column's index in the owner's column or feature list.
    imvMirAttribute.setPosition((short)imvPosition);
    imvMirAttribute.setInitialValue(imvDefValue);
    imvMirAttribute.setDescription(imvDescription);
    imvMirAttribute.setOptional(!imvNotNull);
    imvMirAttribute.setDesignLevel((byte)0);
    lclMirClass.addFeature(imvMirAttribute);

    return smcStateSucc;
  } //processNodeForMir

  /**
    * Executes OWB or table object actions for constructing an object corresponding to the OWB table column
    * according to the table column's MIR representation.
    *
    * @return int (BridgeApi)
    * @exception Throwable
    */
  public int processNodeForOwb() throws Throwable {
    int lclParentResult = super.processNodeForOwb();
    if (lclParentResult != smcStateSucc)
      return lclParentResult;

    //create the table column in OWB.
    OwbTable lclOwnerTable = getOwnerTable();
    String[] lclPropsNamesValues = getPropsNamesValues();
    String lclPropNames=lclPropsNamesValues[0];
    String lclPropValues=lclPropsNamesValues[1];
    // DEFAULT_VALUE and NOT_NULL are appended with a leading comma, so they are added only when
    // the base list is non-empty; names "P1" become "P1,DEFAULT_VALUE,NOT_NULL". With an empty
    // list the column is added with no properties at all, NOT_NULL included.
    if (lclPropNames.length()>0) {
      // The default is read from the MIR attribute, so this path needs a column that has one. A
      // null default leaves DEFAULT_VALUE out.
      String lclDefValue = imvMirAttribute.getInitialValue();
      if (lclDefValue!=null) {
        // escOmbText is applied before the value is wrapped in single quotes.
        lclPropNames+=",DEFAULT_VALUE"; lclPropValues+=",'"+imvEngine.escOmbText(lclDefValue)+"'";
      }
      lclPropNames+=",NOT_NULL"; lclPropValues+=",'"+Util.JavaBoolToOmbBool(imvNotNull)+"'";
    }
    String lclAlterCommand="OMBALTER TABLE '"+lclOwnerTable.getName()+"' ADD COLUMN '"+imvName+"'";
    if (lclPropNames.length()>0)
      lclAlterCommand+=" SET PROPERTIES ("+lclPropNames+") VALUES ("+lclPropValues+")";
    try {
      imvEngine.execOmbCommand(lclAlterCommand);
    } catch (Throwable lclExcept) {
      MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Table: "+lclOwnerTable.getName()+". Column:"+imvName+". Add Column."+" Cause:"+lclExcept.getMessage() );
      // Logged, then rethrown so the failure still reaches the caller.
      throw lclExcept;
    }

    return smcStateSucc;
  } //processNodeForOwb

} //OwbTableColumn.
