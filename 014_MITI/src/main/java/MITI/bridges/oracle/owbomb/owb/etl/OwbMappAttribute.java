/*
 * Loads one attribute of a mapping operator group from OWB through the engine and records the
 * links that feed it. The constructor climbs three owners (group, then operator, then mapping) to
 * build each OMBRETRIEVE command, reads the data type and description, and then reads length,
 * precision, fractional seconds precision and scale only where the type definition marks them as
 * used. It then asks OWB which operators, groups and attributes connect to this attribute, and
 * adds one OwbMappLink child for each source attribute found. Subclasses supply the MIR in and out
 * features; OwbMappLink reads the in feature from its owner attribute and the out feature from its
 * source attribute.
 */
package MITI.bridges.oracle.owbomb.owb.etl;

import MITI.bridges.oracle.owbomb.Util;
import MITI.bridges.oracle.owbomb.owb.OwbColumn;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbObject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRFeature;

/**
 * Wrapper class for an OWB mapping attribute
 */
public abstract class OwbMappAttribute extends OwbEtlObject
{
	/**
	 * The class constants are what getDefName and getOwbObjectName return, so subclasses share
	 * them unless they override those methods.
	 */
	public static final String smcDefName       = "Mapping Attribute";
	public static final String smcOwbObjectName = "OWB Mapping Attribute";

   /**
    * OWB data type text taken from the DATATYPE property, or "BLOB" when that query fails; it is
    * the key for both the MIR type lookup and the size definition.
    */
   protected String                     imvBaseTypeName;
   /**
    * MIR type name mapped from the base type, or "undefined" when smcOwbToMirTypeName has no entry
    * for it.
    */
   protected String                     imvMirTypeName;
   /**
    * OwbMappGroup passes each attribute's index in its GET ATTRIBUTES result to
    * createOwbMappAttribute as the position.
    */
   protected int                        imvPosition;
   /**
    * Each size value is queried only when its matching imvIsDef flag is true; otherwise it keeps
    * the Java default of 0.
    */
   protected int                        imvLength;
   protected boolean                    imvIsDefLength;
   protected int                        imvPrecision;
   protected boolean                    imvIsDefPrecision;
   protected int                        imvSecPrecision;
   protected boolean                    imvIsDefSecPrecision;
   protected int                        imvScale;
   protected boolean                    imvIsDefScale;

	/**
	 * Constructor
	 * @param prmOwner the owner object
	 * @param prmEngine the transport layer object
	 * @param prmName the object name
	 * @param prmPosition the attribute position
	 * @throws Exception if batch engine level error or error during content creation
	 */
	public OwbMappAttribute(final OwbObject prmOwner, final OwbEngine prmEngine, final String prmName, final int prmPosition) throws Exception
	{
   		// call base class constructor
      	super(prmOwner, prmEngine, prmName);
   	  	// The position is stored before the guarded query, so it survives a failed property read.
   	  	imvPosition = prmPosition;
	    // Only the DATATYPE and DESCRIPTION query is guarded; the size and link queries below
	    // throw out of the constructor, and OwbMappGroup then logs the attribute as not retrieved
	    // and skips it.
	    try
	    {
	    	String[] lclValues;

			// getOwner() is the group, its owner is the operator and the third owner is the
			// mapping, whose tag and name start the command, as in OMBRETRIEVE tag 'M' OPERATOR
			// 'OP' GROUP 'G' ATTRIBUTE 'A' GET PROPERTIES (DATATYPE,DESCRIPTION).
			lclValues = imvEngine.execOmbQuery(new StringBuffer()
					  .append("OMBRETRIEVE ")
					  .append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
					  .append(" '")
					  .append(getOwner().getOwner().getOwner().getName())
					  .append("'")
					  .append(" OPERATOR '")
					  .append(getOwner().getOwner().getName())
					  .append("' GROUP '")
					  .append(getOwner().getName())
					  .append("' ATTRIBUTE '")
		    		  .append(getName())
		    		  .append("' GET PROPERTIES (DATATYPE,DESCRIPTION)")
					  .toString());
			// Values come back in the order the properties were named: index 0 is DATATYPE and
			// index 1 is DESCRIPTION.
			imvBaseTypeName   = lclValues[0];
			imvDescription    = lclValues[1];
	    }
	    catch(final Throwable lclExcept)
	    {
	    	// Any Throwable, including a short result array, is kept as a node message, using its
	    	// text when present and its toString otherwise.
	    	addMessage(lclExcept.getMessage() != null ? lclExcept.getMessage() : lclExcept.toString());
		  	// A fixed fallback type lets the lookups below go on, so the attribute is still built
		  	// without its real type.
		  	imvBaseTypeName   = "BLOB";
		  	imvDescription    = "";
	    }
	     
	    // The lookup result is assigned inside the test; a missing key gives null, which is
	    // replaced by "undefined".
	    if( (imvMirTypeName = (String)OwbColumn.smcOwbToMirTypeName.get(imvBaseTypeName)) == null )
	    	imvMirTypeName = "undefined";
	     
		  // The type definition decides which size properties apply to this base type; its four
		  // flags are copied so the checks below and later code use the same answers.
		  final OwbColumn.OwbTypeDef lclOwbTypeSizeDef = OwbColumn.getOwbTypeDef(imvBaseTypeName);
	    imvIsDefLength           = lclOwbTypeSizeDef.imvIsDefLength;
	    imvIsDefPrecision        = lclOwbTypeSizeDef.imvIsDefPrecision;
	    imvIsDefSecPrecision     = lclOwbTypeSizeDef.imvIsDefSecPrecision;
	    imvIsDefScale            = lclOwbTypeSizeDef.imvIsDefScale;

	    // retrieve needed type parameters
	    if( imvIsDefLength )
	    {
	       // Each size query reads only the first element of the result and converts it with
	       // Util.OmbIntToJavaInt.
	       imvLength                 = Util.OmbIntToJavaInt(imvEngine.execOmbQuery(new StringBuffer()
															 .append("OMBRETRIEVE ")
															 .append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
															 .append(" '")
															 .append(getOwner().getOwner().getOwner().getName())
															 .append("'")
															 .append(" OPERATOR '")
															 .append(getOwner().getOwner().getName())
															 .append("' GROUP '")
															 .append(getOwner().getName())
															 .append("' ATTRIBUTE '")
															 .append(getName())
															 .append("' GET PROPERTIES (LENGTH)")
															 .toString())[0]);
	    }

	    // Precision is read only when the type definition marks precision as used.
	    if( imvIsDefPrecision )
	    {
	       imvPrecision              = Util.OmbIntToJavaInt(imvEngine.execOmbQuery(new StringBuffer()
															 .append("OMBRETRIEVE ")
															 .append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
															 .append(" '")
															 .append(getOwner().getOwner().getOwner().getName())
															 .append("'")
															 .append(" OPERATOR '")
															 .append(getOwner().getOwner().getName())
															 .append("' GROUP '")
															 .append(getOwner().getName())
															 .append("' ATTRIBUTE '")
															 .append(getName())
															 .append("' GET PROPERTIES (PRECISION)")
															 .toString())[0]);
	    }

	    // Fractional seconds precision is read through its own property name,
	    // FRACTIONAL_SECONDS_PRECISION.
	    if( imvIsDefSecPrecision )
	    {
	       imvSecPrecision           = Util.OmbIntToJavaInt(imvEngine.execOmbQuery(new StringBuffer()
															 .append("OMBRETRIEVE ")
															 .append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
															 .append(" '")
															 .append(getOwner().getOwner().getOwner().getName())
															 .append("'")
															 .append(" OPERATOR '")
															 .append(getOwner().getOwner().getName())
															 .append("' GROUP '")
															 .append(getOwner().getName())
															 .append("' ATTRIBUTE '")
															 .append(getName())
															 .append("' GET PROPERTIES (FRACTIONAL_SECONDS_PRECISION)")
															 .toString())[0]);
	    }

	    // Scale is read last and the same way as the other sizes.
	    if( imvIsDefScale )
	    {
	       imvScale                  = Util.OmbIntToJavaInt(imvEngine.execOmbQuery(new StringBuffer()
															 .append("OMBRETRIEVE ")
															 .append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
															 .append(" '")
															 .append(getOwner().getOwner().getOwner().getName())
															 .append("'")
															 .append(" OPERATOR '")
															 .append(getOwner().getOwner().getName())
															 .append("' GROUP '")
															 .append(getOwner().getName())
															 .append("' ATTRIBUTE '")
															 .append(getName())
															 .append("' GET PROPERTIES (SCALE)")
															 .toString())[0]);
	    }
	     
	    // linked attributes
	    final String   lclAttrName = getName();
	    // The names of this group and of its operator identify the target end in every connection
	    // query and form the right side of every link name.
	    final String   lclGroupName  = getOwner().getName();
	    final String   lclOperName  = getOwner().getOwner().getName();
	    // The first level asks for the operators connected to this attribute; an empty result adds
	    // no links.
	    final String[] lclOpers    = imvEngine.execOmbQuery(new StringBuffer()
    																		.append("OMBRETRIEVE ")
    																		.append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
    																		.append(" '")
    																		.append(getOwner().getOwner().getOwner().getName())
    																		.append("'")
    																		.append(" GET OPERATORS CONNECTED TO ATTRIBUTE '")
    			                                  .append(lclAttrName)
    			                                  .append("' OF GROUP '")
    			                                  .append(lclGroupName)
    			                                  .append("' OF OPERATOR '")
    			                                  .append(lclOperName)
    			                                  .append("' ")
    			                                  .toString());
	    
	    // Links are found in three nested levels: for each connected operator its connected
	    // groups, and for each of those groups its connected attributes, each level being a
	    // separate engine query.
	    for( int i=0; i<lclOpers.length; i++ )
	    {
  				// A failure for one operator is caught by the outer handler, so the remaining
  				// operators are still tried.
  				try
  				{
     				// The group query names the connected operator and repeats this attribute,
     				// group and operator as the far end.
     				final String[] lclGroups= imvEngine.execOmbQuery(new StringBuffer()
        																		.append("OMBRETRIEVE ")
        																		.append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
        																		.append(" '")
        																		.append(getOwner().getOwner().getOwner().getName())
        																		.append("'")
     	                                      .append(" OPERATOR '")
     	                                      .append(lclOpers[i])
     	                                      .append("' GET GROUPS CONNECTED TO ATTRIBUTE '")
     	                                      .append(lclAttrName)
     	                                      .append("' OF GROUP '")
     	                                      .append(lclGroupName)
     	                                      .append("' OF OPERATOR '")
     	                                      .append(lclOperName)
     	                                      .append("' ")
     	                                      .toString());

     				// Each connected group gets its own guarded query, so a failure loses only
     				// that group's links.
     				for( int j=0; j<lclGroups.length; j++ )
     				{
   	    				try
   	    				{
     	     				// The attribute query adds the connected group so that it returns
     	     				// attribute names inside that one group.
     	     				final String[] lclAttrs= imvEngine.execOmbQuery(new StringBuffer()
     	        																		.append("OMBRETRIEVE ")
     	        																		.append(((OwbMapping)(getOwner().getOwner().getOwner())).getMappingTag())
     	        																		.append(" '")
     	        																		.append(getOwner().getOwner().getOwner().getName())
     	        																		.append("'")
         	                                      .append(" OPERATOR '")
         	                                      .append(lclOpers[i])
         	                                      .append("' GROUP '")
         	                                      .append(lclGroups[j])
         	                                      .append("' GET ATTRIBUTES CONNECTED TO ATTRIBUTE '")
         	                                      .append(lclAttrName)
         	                                      .append("' OF GROUP '")
         	                                      .append(lclGroupName)
         	                                      .append("' OF OPERATOR '")
         	                                      .append(lclOperName)
         	                                      .append("' ")
         	                                      .toString());

       				     // A link constructor that throws jumps to the handler below, so the rest
       				     // of that group's attributes are skipped as well.
       				     for( int k=0; k<lclAttrs.length; k++ )
       				     {
       	    					// The link name reads source first, as in FLT.OUTGRP1.ID ->
       	    					// TGT.INOUTGRP1.ID; the source operator, group and attribute are
       	    					// also passed on their own so OwbMappLink can find them by name.
       	    					imvChild.add(new OwbMappLink(this, imvEngine, new StringBuffer()
       	    	                                            .append(lclOpers[i])
       	    	                                            .append(".")
                                                         .append(lclGroups[j])
                                                         .append(".")
                                                         .append(lclAttrs[k])
                                                         .append(" -> ") 
                                                         .append(lclOperName)
                                                         .append(".")
                                                         .append(lclGroupName)
                                                         .append(".")
                                                         .append(lclAttrName)
                                                         .toString(),
                                                         lclOpers[i],
                                                         lclGroups[j],
                                                         lclAttrs[k]));
       				      }
     				   }
   	    				catch(Exception lclExcept)
   	    				{
   	    		        // The exception message is appended straight after the fixed text, with no
   	    		        // separator between them.
   	    		        MBC_OWB.GENERAL_ERROR.log(new StringBuffer().append("Can not retrive operators link.").append(lclExcept.getMessage()).toString());
   	    				}
     				}
  				}
  				catch(Exception lclExcept)
  				{
  		        // The operator-level failure is logged with the same text as the group-level one,
  		        // so the log does not show which level failed.
  		        MBC_OWB.GENERAL_ERROR.log(new StringBuffer().append("Can not retrive operators link.").append(lclExcept.getMessage()).toString());
  				}
	    }
	}
	
	/**
	 * Embeds this node in an MIR model hierarchy by calling the base class
	 * method and processing this node for MIR when needed.
	 * 	 @param prmBaseObject An OWB Object from which to build the MIR model base
	 *    @param prmBaseName The base name in MIR.  May be null if the base name is identical
	 *          to this object's name.
	 * @return true if the base class method returned true or processing for MIR returned smcStateWait
	 * @throws Exception if an unrecoverable error occurred
	 */
	protected boolean embedNode(OwbObject prmBaseObject, String prmBaseName, Util.BoolWrap prmResult, Util.IntWrap prmProgress ) throws Exception
	{
	// call base class method
		final boolean lclContinue = super.embedNode(prmBaseObject, prmBaseName, prmResult, prmProgress);
		// Processing for MIR runs only when the base class returns false, and its result of Wait then
		// tells the caller to go on.
		return lclContinue || processNodeForMir() == smcStateWait;
	}

	/**
	 * Default name of the OWB Object.  May be used in log messges
	 * @return the OWB object name.
	 */
	public String getDefName()
	{
		// The value is the shared class constant and does not depend on the attribute's name or
		// type.
		return smcDefName; 
	}
	
	/**
	 * Qualified name of the OWB Object.  May be used in log messages
	 * @return the OWB object qualified name.
	 */
	public String getOwbObjectName()
	{
		// As with getDefName, every subclass that does not override this method reports the same
		// constant.
		return smcOwbObjectName; 
	}

	/**
	 * Find the MIRFeature in-linked to this attribute, if any.
	 */
	public abstract MIRFeature getMirInFeature();

	/**
	 * Find the MIRFeature out-linked from this attribute, if any.
	 */
	public abstract MIRFeature getMirOutFeature();
}
