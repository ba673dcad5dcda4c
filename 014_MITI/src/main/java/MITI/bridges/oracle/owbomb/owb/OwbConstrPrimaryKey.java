package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRKey;

/**
 * The OwbConstrPrimaryKey class represent the OWB Primary Key.
 */
public class OwbConstrPrimaryKey extends OwbConstr
{

	// Attributes
	public final static String	smcDefName				= "PRIMARY_KEY";
	public final static String	smcOwbObjectName		= "OWB Primary Key";
	public final static String	smcOwbConstraintTag		= "PRIMARY_KEY";

	// Attributes
	protected MIRCandidateKey	imvMirCandidateKey;

	/**
	 * The default constructor for the OwbConstrPrimaryKey Object.
	 * 
	 * @param prmOwner
	 *            Owner.
	 * @param prmEngine
	 *            the OWB engine.
	 * @param prmName
	 *            Name.
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public OwbConstrPrimaryKey(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception
	{
		super(prmOwner, prmEngine, prmName);
	}

	/**
	 * The constructor used when the MIRCandidateKey object is present.
	 * 
	 * @param prmOwner
	 *            Owner.
	 * @param prmEngine
	 *            the OWB engine.
	 * @param prmMirCandidateKey
	 *            the mir-key
	 */
	public OwbConstrPrimaryKey(OwbObject prmOwner, OwbEngine prmEngine, MIRCandidateKey prmMirCandidateKey)
	{
		// The MIRCandidateKey is kept typed so foreign keys referencing this one can fetch it via
		// getMirCandidateKey.
		super(prmOwner, prmEngine, prmMirCandidateKey);
		this.imvMirCandidateKey = prmMirCandidateKey;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ PUBLIC METHODS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~//

	/**
	 * Retuns the tag used by OWB.
	 * 
	 * @return the tag used by OWB.
	 */
	public String getOwbConstraintTag()
	{
		return smcOwbConstraintTag;
	}

	/**
	 * Returns the MIRCandidateKey object.
	 * 
	 * @return the MIRCandidateKey object.
	 */
	public MIRCandidateKey getMirCandidateKey()
	{
		return imvMirCandidateKey;
	}

	/**
	 * Returns the MOF definition name of this object.
	 * 
	 * @return the MOF definition name of this object.
	 */
	public String getDefName()
	{
		return smcDefName;
	}

	/**
	 * Returns the OWB object name of this object.
	 * 
	 * @return the OWB object name of this object.
	 */
	public String getOwbObjectName()
	{
		return smcOwbObjectName;
	}

	/**
	 * Creates a MIRKey object and returns it.
	 * 
	 * @return a MIRKey object.
	 */
	public MIRKey createMirKey()
	{
		return new MIRCandidateKey();
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ CALLBACKS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~//

	/**
	 * Adjusts the references of this node and its childrens. This method is called during the OMB &lt;&gt; MIR
	 * instantiation.
	 * 
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public void adjustNodeRefsForMir() throws Exception
	{
		super.adjustNodeRefsForMir();
	}

	/**
	 * Adjusts the references of this node and its childrens. This method is called during the OMB &lt;&gt; MIR
	 * instantiation.
	 * 
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public void adjustNodeRefsForOwb() throws Exception
	{
		super.adjustNodeRefsForOwb();
	}

	/**
	 * Iquires about the validity of this node for the MIR. Is always called after the adjustNodeRefsForMir() method
	 * invocation.
	 * 
	 * @return an return state of this <TT>PlugInObject</TT>.
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public int validNodeForMir() throws Exception
	{
		// Validate the super class
		int lclParentResult = super.validNodeForMir();
		if (lclParentResult != smcStateSucc)
			return lclParentResult;

		return smcStateSucc;
	}

	/**
	 * Iquires about the validity of this node for the OWB. Is always called after the adjustNodeRefsForOwb() method
	 * invocation.
	 * 
	 * @return an return state of this <TT>PlugInObject</TT>.
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public int validNodeForOwb() throws Exception
	{
		// Validate the super class
		int lclParentResult = super.validNodeForOwb();
		if (lclParentResult != smcStateSucc)
			return lclParentResult;

		return smcStateSucc;
	}

	/**
	 * Processes the node for the MIR.
	 * 
	 * @return an return state of this <TT>PlugInObject</TT>.
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public int processNodeForMir() throws Exception
	{
		// Validate the super class
		int lclParentResult = super.processNodeForMir();
		if (lclParentResult != smcStateSucc)
			return lclParentResult;

		OwbTable lclOwbTable = getOwnerTable();
		MIRClass lclMirClass = lclOwbTable.getMirClass();

		// imvMirKey was created by createMirKey as a MIRCandidateKey. Assigning it here is what
		// makes getMirCandidateKey non-null for referencing foreign keys, so those must be
		// processed after this node.
		imvMirCandidateKey = (MIRCandidateKey) imvMirKey;
		imvMirCandidateKey.setDesignLevel((byte) 0);
		// A primary key is marked unique and registered both as an ordinary key and as the class's
		// primary candidate key.
		imvMirCandidateKey.setUniqueKey(true);
		imvMirCandidateKey.addPrimaryOfClass(lclMirClass);

		lclMirClass.addKey(imvMirCandidateKey);
		lclMirClass.addPrimaryCandidateKey(imvMirCandidateKey);

		return smcStateSucc;
	}

	/**
	 * Processes the node for the OWB.
	 * 
	 * @return an return state of this <TT>PlugInObject</TT>.
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public int processNodeForOwb() throws Throwable
	{
		// Validate the super class
		int lclParentResult = super.processNodeForOwb();
		if (lclParentResult != smcStateSucc)
			return lclParentResult;

		return smcStateSucc;
	}
}
