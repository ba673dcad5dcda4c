package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRKey;

import java.util.ArrayList;

/**
 * The OwbConstrForeignKey class represent the OWB Foreign Key.
 */
public class OwbConstrForeignKey extends OwbConstr
{

	// Attributes
	public final static String	smcDefName				= "FOREIGN_KEY";
	public final static String	smcOwbObjectName		= "OWB Foreign Key";
	public final static String	smcOwbConstraintTag		= "FOREIGN_KEY";

	// Attributes
	protected OwbTable			imvOwbRefTable;
	protected OwbConstr			imvOwbRefConstr;
	protected MIRForeignKey		imvMirForeignKey;

	// Helps
	protected String			imvOwbRefTypeName;
	protected String			imvOwbRefTablePath;
	protected String			imvOwbRefKeyName;

	/**
	 * The default constructor for the OwbConstrForeignKey Object.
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
	public OwbConstrForeignKey(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception
	{
		super(prmOwner, prmEngine, prmName);

		// The reply is split on spaces into up to three tokens: referenced object type, referenced
		// table path, referenced key name. Missing tokens leave the fields null, which
		// adjustNodeRefsForMir reports.
		String lclRefKey = imvEngine.execOmbCommand("OMBRETRIEVE TABLE '" + prmOwner.getName() + "' "
				+ smcOwbConstraintTag + " '" + imvName + "' GET REFERENCED_KEY");

		// Parse the answer
		ArrayList lclParams = Util.parseString(lclRefKey, ' ');

		if (lclParams.size() > 0)
			imvOwbRefTypeName = (String) lclParams.get(0);

		if (lclParams.size() > 1)
			imvOwbRefTablePath = (String) lclParams.get(1);

		if (lclParams.size() > 2)
			imvOwbRefKeyName = (String) lclParams.get(2);
	}

	/**
	 * The constructor used when the MIRForeignKey object is present.
	 * 
	 * @param prmOwner
	 *            Owner.
	 * @param prmEngine
	 *            the OWB engine.
	 * @param prmMirForeignKey
	 *            the mir-key
	 */
	public OwbConstrForeignKey(OwbObject prmOwner, OwbEngine prmEngine, MIRForeignKey prmMirForeignKey)
	{
		super(prmOwner, prmEngine, prmMirForeignKey);
		// Kept as the specific subtype so adjustNodeRefsForOwb can reach its candidate key; the
		// super constructor stores it only as a generic MIRKey.
		this.imvMirForeignKey = prmMirForeignKey;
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
		return new MIRForeignKey();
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

		OwbProject lclOwbProject = getOwnerProject();

		// Check the table path
		if (imvOwbRefTablePath == null)
		{
			addMessage("The ref table not defined.");
			return;
		}

		// Find the OWB object
		OwbObject lclOwbObject = lclOwbProject.findOwbObject(imvOwbRefTablePath, OwbObject.skipName(imvOwbRefTablePath,
				0));

		if (lclOwbObject != null && lclOwbObject instanceof OwbTable)
			imvOwbRefTable = (OwbTable) lclOwbObject;
		else
		{
			addMessage("The ref table " + imvOwbRefTablePath + " not found.");
			return;
		}

		if (imvOwbRefKeyName == null)
		{
			addMessage("The ref table key not defined.");
			return;
		}

		// Find the OWB object
		lclOwbObject = imvOwbRefTable.findOwbObject(OwbConstr.class, imvOwbRefKeyName);

		// The referenced key may be any OwbConstr in the referenced table; only primary and unique
		// keys supply a MIR candidate key later.
		if (lclOwbObject != null && lclOwbObject instanceof OwbConstr)
			imvOwbRefConstr = (OwbConstr) lclOwbObject;
		else
		{
			addMessage("The ref table key " + imvOwbRefKeyName + " not found in the table" + imvOwbRefTable.getOwbPath());
			return;
		}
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

		MIRCandidateKey lclMIRCandidateKey = imvMirForeignKey.getCandidateKey();
		if (lclMIRCandidateKey == null)
		{
			addMessage("MIRCandidateKey is null");
			return;
		}

		OwbProject lclOwbProject = getOwnerProject();

		// Locates the OWB constraint built from the referenced candidate key; the owning table is
		// then derived from it rather than looked up separately.
		imvOwbRefConstr = (OwbConstr) lclOwbProject.findOwbObject(OwbConstr.class, lclMIRCandidateKey);

		if (imvOwbRefConstr == null)
		{
			addMessage("The ref table key " + lclMIRCandidateKey.getName() + " not found.");
			return;
		}

		imvOwbRefTable = imvOwbRefConstr.getOwnerTable();

		if (imvOwbRefTable == null)
		{
			addMessage("The ref table of foreign key " + imvOwbRefConstr.getOwbPath() + " not found.");
			return;
		}
	}

	/**
	 * Validates the ref-objects.
	 * 
	 * @return an return state of this <TT>PlugInObject</TT>.
	 */
	private int validRefs()
	{
		if (imvOwbRefTable == null)
		{
			addMessage("The ref table of foreign key " + getOwbPath() + " not found.");
			return 1;
		}

		if (imvOwbRefConstr == null)
		{
			addMessage("The ref primary/unique key of foreign key " + getOwbPath() + " not found.");
			return 1;
		}

		// The referenced table is checked before the referenced key; an error in either fails this
		// key and a retry in either defers it.
		switch (imvOwbRefTable.getNodeValidState())
		{
		case smcStateFail:
			addMessage("The ref table of foreign key " + getOwbPath() + " fail.");
			return 1;
		case smcStateWait:
			return 2;
		default:
		}

		switch (imvOwbRefConstr.getNodeValidState())
		{
		case smcStateFail:
			addMessage("The ref primary/unique key of foreign key " + getOwbPath() + " fail.");
			return 1;
		case smcStateWait:
			return 2;
		}

		return 0;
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

		// Validate the refs
		return validRefs();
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

		// Validate the refs
		return validRefs();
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

		// Check for error or retry state on ref-objects
		switch (imvOwbRefTable.getNodeProcState())
		{
		case smcStateFail:
			return smcStateFail;
		case smcStateWait:
			return smcStateWait;
		default:
		}

		switch (imvOwbRefConstr.getNodeProcState())
		{
		case smcStateFail:
			return smcStateFail;
		case smcStateWait:
			return smcStateWait;
		}

		OwbTable lclOwbTable = getOwnerTable();
		OwbModule lclOwbModule = getOwnerModule();

		MIRClass lclMirFkClass = lclOwbTable.getMirClass();
		MIRClass lclMirPkClass = imvOwbRefTable.getMirClass();
		MIRDesignPackage lclMirDesignePackage = lclOwbModule.getMirDesignPackage();

		// imvMirKey was created by createMirKey in the superclass, so it is always a MIRForeignKey
		// at this point.
		imvMirForeignKey = (MIRForeignKey) imvMirKey;
		imvMirForeignKey.setDesignLevel((byte) 0);

		MIRCandidateKey lclMirRefCandidateKey = null;

		if (imvOwbRefConstr instanceof OwbConstrUniqueKey)
			lclMirRefCandidateKey = ((OwbConstrUniqueKey) imvOwbRefConstr).getMirCandidateKey();
		else if (imvOwbRefConstr instanceof OwbConstrPrimaryKey)
			lclMirRefCandidateKey = ((OwbConstrPrimaryKey) imvOwbRefConstr).getMirCandidateKey();

		// A referenced key that is neither primary nor unique, or not yet processed, gives no
		// candidate key; the foreign key is then built without one.
		if (lclMirRefCandidateKey != null)
			imvMirForeignKey.addCandidateKey(lclMirRefCandidateKey);

		// The referencing side is the many end (0..*) and carries the foreign key; the referenced
		// side below is the optional one end (0..1) marked as source.
		MIRAssociationRole lclFkAssocRole = new MIRAssociationRole();
		lclFkAssocRole.setMultiplicity("0..*");
		lclFkAssocRole.setSource(false); // means "NOT"
		lclFkAssocRole.addForeignKey(imvMirForeignKey);
		lclMirFkClass.addAssociationRole(lclFkAssocRole);

		MIRAssociationRole lclPkAssocRole = new MIRAssociationRole();
		lclPkAssocRole.setMultiplicity("0..1");
		lclPkAssocRole.setSource(true); // means "YES"
		lclMirPkClass.addAssociationRole(lclPkAssocRole);

		MIRAssociation lclMirAssociation = new MIRAssociation();
		lclMirAssociation.setAggregation(false);
		lclMirAssociation.addAssociationRole(lclFkAssocRole);
		lclMirAssociation.addAssociationRole(lclPkAssocRole);
		lclMirDesignePackage.addModelElement(lclMirAssociation);

		OwbTableColumn[] lclOwbPkCols = imvOwbRefConstr.getOwbColumns();
		OwbTableColumn[] lclOwbFkCols = getOwbColumns();

		// Column pairs are mapped by position, referenced column i to referencing column i. If the
		// counts differ no mapping is added at all, but the key is still attached.
		if (lclOwbPkCols.length == lclOwbFkCols.length)
		{
			for (int i = 0; i < lclOwbPkCols.length; i++)
			{
				// A pair with a column that failed lookup is not mapped.
				if (lclOwbPkCols[i] == null || lclOwbFkCols[i] == null)
					continue;
				MIRAssociationRoleNameMap lclMirRoleMap = new MIRAssociationRoleNameMap();
				lclMirRoleMap.addSourceAttribute(lclOwbPkCols[i].getMirAttribute());
				lclMirRoleMap.addDestinationAttribute(lclOwbFkCols[i].getMirAttribute());
				imvMirForeignKey.addAssociationRoleNameMap(lclMirRoleMap);
			}
		}
		lclMirFkClass.addKey(imvMirForeignKey);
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
		// Check for error or retry state on ref-objects
		switch (imvOwbRefTable.getNodeProcState())
		{
		case smcStateFail:
			addMessage("The ref table " + imvOwbRefTable.getOwbPath() + " fail.");
			return smcStateFail;
		case smcStateWait:
			return smcStateWait;
		}

		switch (imvOwbRefConstr.getNodeProcState())
		{
		case smcStateFail:
			addMessage("The ref key " + imvOwbRefConstr.getOwbPath() + " fail.");
			return smcStateFail;
		case smcStateWait:
			return smcStateWait;
		}

		// Validate the super class
		int lclParentResult = super.processNodeForOwb();
		if (lclParentResult != smcStateSucc)
			return lclParentResult;

		// Create the OWB object
		OwbTable lclOwbTable = getOwnerTable();
		try
		{
			imvEngine.execOmbCommand("OMBALTER TABLE '" + lclOwbTable.getName() + "'  MODIFY " + smcOwbConstraintTag
					+ " '" + getName() + "' SET REF " + imvOwbRefConstr.getOwbConstraintTag() + " '"
					+ imvOwbRefConstr.getName() + "' OF TABLE '" + imvOwbRefTable.getName() + "'");
		}
		catch (Throwable lclExcept)
		{
			// As in the superclass, a failed command is logged and the node still reports success.
			MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Table: " + lclOwbTable.getName() + " ForeignKey:" + getName()
					+ " Cause:" + lclExcept.getMessage());
		}
		return smcStateSucc;
	}
}
