package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;

/**
 * Wrapper class for a Oracle Warehouse Builder View Column.
 * Does the conversion between the Oracle Warehouse Builder View Column and MIR Attribute.
 */
public final class OwbViewColumn extends OwbColumn
{
	public static final String   smcDefName        = "COLUMN";
	public static final String   smcOwbObjectName  = "OWB View Column";

	protected boolean            imvNotNull;
	protected String             imvDefValue;
	protected MIRSQLViewAttribute imvMirSqlViewAttribute;
   
   /**
    * Constructor.
    * Initialize base properties by query the Engine.
    * @param prmOwner the owner object
    * @param prmEngine the transport layer object
    * @param prmName the object name
    * @param prmPosition the column position
	* @throws Exception for batch engine errors
    */
   public OwbViewColumn (final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName, final int prmPosition) throws Exception
   {
      super(prmOwner, prmEngine, prmName, prmPosition);

      // get properties
      final OwbRecordSet lclOwnerRecSet = getOwnerRecSet();
      // The retrieve asks for DEFAULT_VALUE then NOT_NULL, so element 0 is the default value and
      // element 1 the OMB boolean; changing the property order means changing these indexes too.
      final String[]      lclStrVals     = lclOwnerRecSet.execRetrieve(new StringBuffer().append("'").append(imvName).append("' GET PROPERTIES (DEFAULT_VALUE,NOT_NULL)").toString());
      imvDefValue = lclStrVals[0];
	  imvNotNull  = Util.OmbBoolToJavaBool(lclStrVals[1]);
   }

   /**
    * Constructor .
    * Initialize base properties from the wrapped MIR attribute.
    * @param prmOwner the owner object
    * @param prmEngine the transport layer object
    * @param prmMirSqlViewAttribute the reference to the attribute wrapped by this object
    * @param prmPosition the column position
   	* @throws Exception for batch engine errors
    */
   public OwbViewColumn (final OwbObject prmOwner, final OwbEngine prmEngine, final MIRSQLViewAttribute prmMirSqlViewAttribute, final int prmPosition) throws Exception
   {
      super(prmOwner, prmEngine, prmMirSqlViewAttribute, prmPosition);
      imvMirSqlViewAttribute = prmMirSqlViewAttribute;

      // set properties
      imvDefValue = imvMirSqlViewAttribute.getInitialValue();
      // MIR stores optionality while OWB stores NOT_NULL, so the flag is inverted here and
      // inverted back in processNodeForMir.
      imvNotNull  = !imvMirSqlViewAttribute.getOptional();
   }

   /**
    * Returns the MIR View Attribute reference wrapped by this OWB View Column.
    * @return the MIR View Attribute reference wrapped by this OWB View Column.
    */
   public MIRSQLViewAttribute getMirSqlViewAttribute()
   {
      return imvMirSqlViewAttribute;
   }

   /**
    * Default name of the OWB Object.  May be used in log messges
    * @return the OWB object name.
    */
   public String getDefName()
   {
      return smcDefName;
   }

   /**
    * Qualified name of the OWB Object.  May be used in log messages
    * @return the OWB object qualified name.
    */
   public String getOwbObjectName()
   {
      return smcOwbObjectName;
   }
   
   /**
    * @see OwbObject#adjustNodeRefsForMir()
    */
   public void adjustNodeRefsForMir() throws Exception
   {
   	// call upper class method
	  super.adjustNodeRefsForMir();
   }

   /**
    * @see OwbObject#adjustNodeRefsForOwb()
    */
   public void adjustNodeRefsForOwb() throws Exception
   {
   	// call upper class method
	  super.adjustNodeRefsForOwb();
   }

   /**
    * Validates if this node is ready to be used in MIR
    * @return smcStateSucc if the node is ready, smcStateWait if node not ready (may become ready later) or smcStateFail if node has a state that will preclude it from ever becoming ready
   	* @throws Exception for batch engine errors or errors during validation
    */
   public int validNodeForMir() throws Exception
   {
   	// call upper class method
	  int lclParentResult;
   	// Any other state from the base class (Wait not ready yet, Fail never ready) is passed on
   	// unchanged; this class adds no checks of its own.
   	if(( lclParentResult = super.validNodeForMir() ) != smcStateSucc )
   		return lclParentResult;

   	return smcStateSucc;
   }

   /**
    * Validates if this node is ready to be used in OMB
    * @return smcStateSucc if the node is ready, smcStateWait if node not ready (may be ready later) or smcStateFail if node has a state that will preclude it from ever becoming ready
   	* @throws Exception for batch engine errors or errors during validation
    */
   public int validNodeForOwb() throws Exception
   {
   	// call upper class method
	  int lclParentResult;
   	if(( lclParentResult = super.validNodeForOwb() ) != smcStateSucc )
   		return lclParentResult;

    return smcStateSucc;
   }

   /**
    * Process the MIR equivalent for a given OWB Object
    * Will define MIR MIRStructuralFeatures and add a reference to imvMirStructuralFeature
    * All queries to the MIR Engine may be done at this time
    * @return smcStateSucc if the object processed successfully, smcStateWait if objects processing was incomplete, or smcStateFail
	* @throws Exception for batch engine errors
    */
   public int processNodeForMir() throws Exception
   {
   	// call upper class method
	  int lclParentResult;
   	// Nothing is built until the base class reports Success, so a column whose owner is not ready yields
   	// no MIR attribute.
   	if(( lclParentResult = super.processNodeForMir() ) != smcStateSucc )
   		return lclParentResult;
	   	   
   	final OwbView       lclOwbView           = getOwnerView();
   	final MIRSQLViewEntity lclMirSqlViewEntity = lclOwbView.getMirSqlViewEntity();
   	// The size flags copied from the type definition decide which of length, precision, fractional
   	// seconds precision and scale are used to build the derived type.
   	final MIRDerivedType  lclDerivedType      = OwbColumn.buildMIRDerivedType(getOwnerProject(), imvMirTypeName, imvLength, imvIsDefLength, imvPrecision, imvIsDefPrecision, imvSecPrecision, imvIsDefSecPrecision, imvScale, imvIsDefScale);

     // The new attribute is stored both as the generic structural feature and as the view
     // attribute, so base class code and getMirSqlViewAttribute see the same object.
     imvMirStructuralFeature  = imvMirSqlViewAttribute = new MIRSQLViewAttribute();
  	  imvMirSqlViewAttribute.setName(imvName);
 	    imvMirSqlViewAttribute.addType(lclDerivedType);
 	    // The position is cast to short, so a position above 32767 would wrap around.
 	    imvMirSqlViewAttribute.setPosition((short)imvPosition);
 	    imvMirSqlViewAttribute.setInitialValue(imvDefValue);
  	  imvMirSqlViewAttribute.setDescription(imvDescription);
  	  // This turns NOT_NULL back into MIR optionality, the reverse of the second constructor.
  	  imvMirSqlViewAttribute.setOptional(!imvNotNull);
  	  imvMirSqlViewAttribute.setDesignLevel((byte)0);

  	  // self add
  	  lclMirSqlViewEntity.addFeature(imvMirSqlViewAttribute);
      return smcStateSucc;
   }

   /**
    * Process an OWB equivalent for a given MIR Object
    * Adds this column to the owner view in OWB
    * All queries to the OMB Engine may be done at this time
    * @return smcStateSucc if the object processed successfully, smcStateWait if processing was incomplete, or smcStateFail
	* @throws Throwable for batch engine errors
    */
   public int processNodeForOwb() throws Throwable
   {
   	// call upper class method
	  int lclParentResult;
   	// This calls the OWB step of the base class before building the OMB command.
   	if(( lclParentResult = super.processNodeForOwb() ) != smcStateSucc )
   		return lclParentResult;

    final OwbView  lclOwnerView       = getOwnerView();
    final String[] lclPropsNamesValues = getPropsNamesValues();
    String         lclPropNames        = lclPropsNamesValues[0];
    String         lclPropValues       = lclPropsNamesValues[1];
    
    // additional properties
    if( lclPropNames.length() > 0 )
    {
       String lclDefValue = imvMirSqlViewAttribute.getInitialValue();
       if( lclDefValue != null )
       {
          lclPropNames   = new StringBuffer().append(lclPropNames).append(",DEFAULT_VALUE").toString();
          lclPropValues  = new StringBuffer().append(lclPropValues).append(",'").append(imvEngine.escOmbText(lclDefValue)).append("'").toString();
       }

       lclPropNames   = new StringBuffer().append(lclPropNames).append(",NOT_NULL").toString();
       lclPropValues  = new StringBuffer().append(lclPropValues).append(",'").append(Util.JavaBoolToOmbBool(imvNotNull)).append("'").toString();
    }

    // ... and alter command
    String lclAlterCommand = new StringBuffer().append("OMBALTER VIEW '").append(lclOwnerView.getName()).append("' ADD COLUMN '").append(imvName).append("'").toString();
    // A SET PROPERTIES clause is added only when there are names; an empty list would give a
    // malformed "SET PROPERTIES ()".
    if( lclPropNames.length() > 0 )
       lclAlterCommand = new StringBuffer().append(lclAlterCommand).append(" SET PROPERTIES (").append(lclPropNames).append(") VALUES (").append(lclPropValues).append(")").toString();

    // everything is ready, execute alter command
     try
     {
   	  imvEngine.execOmbCommand(lclAlterCommand);
     }
     catch(final Throwable lclExcept)
     {
  	  // The failure is logged with the view and column names, then rethrown so the caller still
  	  // sees the original error.
  	  MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(new StringBuffer().append(" View: ").append(lclOwnerView.getName()).append(". Add Column:").append(imvName).append(". Cause:").append(lclExcept.getMessage()).toString());
  	  throw lclExcept;
     }
     
     return smcStateSucc;
   }
}
