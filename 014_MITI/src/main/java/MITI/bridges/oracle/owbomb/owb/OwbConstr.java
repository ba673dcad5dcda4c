package MITI.bridges.oracle.owbomb.owb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRKey;
import MITI.util.MIRIterator;

/**
 * The OwbConstr abstract class represent all possible OWB key constraints. Description from OWB help: <BR>
 * A constraint is a rule that restricts the values in a database. Constraints preserve the validity and consistency of
 * the data. There are different types of constraints. <BR>
 * PRIMARY KEY: the primary key in a table. It is also specified as a foreign key in another table. <BR>
 * UNIQUE KEY: a single column or combination of columns that uniquely identifies a row in a table. A table can have
 * several unique keys. A unique constraint value must be unique, but can be NULL. <BR>
 * FOREIGN KEY: a single column or combination of columns that references a primary or unique key in the same table or a
 * different table. <BR>
 * CHECK CONSTRAINTS: a conditional expression used to enforce business rules on a column.
 */
public abstract class OwbConstr extends OwbObject
{

	// Attributes
	protected OwbTableColumn[]		imvOwbColumns;
	protected MIRKey				imvMirKey;

	// Helps
	protected String[]				imvOwbColumnNames;
	protected MIRAttribute[]		imvMirAttributes;

	/**
	 * The default constructor for the OwbConstr Object.
	 * 
	 * @param prmOwner
	 *            Owner.
	 * @param prmEngine
	 *            the OWB engine.
	 * @param prmName
	 *            the name of the object
	 * @exception Exception
	 *                An exception could happened in case of communication problem or OMB problem.
	 */
	public OwbConstr(OwbObject prmOwner, OwbEngine prmEngine, String prmName) throws Exception
	{
		super(prmOwner, prmEngine, prmName);
		// Reads the member column names of this constraint from the repository. Only names are
		// kept here; they are resolved to OwbTableColumn objects later in adjustNodeRefsForMir,
		// once all table columns exist.
		imvOwbColumnNames = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '" + prmOwner.getName() + "' "
				+ getOwbConstraintTag() + " '" + imvName + "' GET COLUMNS");
	}

	/**
	 * The constructor for the OwbConstr Object used when the MIRKey object is present.
	 * 
	 * @param prmOwner
	 *            Owner.
	 * @param prmEngine
	 *            the OWB engine.
	 * @param prmMirKey
	 *            the mir-key
	 */
	public OwbConstr(OwbObject prmOwner, OwbEngine prmEngine, MIRKey prmMirKey)
	{
		super(prmOwner, prmEngine, prmMirKey);
		// The array is sized from the key's attribute count, and the index below advances on every
		// iterator element, so a position whose element is not stored stays null.
		imvMirAttributes = new MIRAttribute[prmMirKey.getAttributeCount()];

		MIRIterator lclIter = prmMirKey.getAttributeIterator();
		int i = 0;
		while (lclIter.hasNext())
		{
			Object lclObj = lclIter.next();

			// Any non-null element is cast, so an element that is not a MIRAttribute throws
			// ClassCastException here; a null element is skipped and leaves a null slot.
			if (lclObj != null || lclObj instanceof MIRAttribute)
			{
				imvMirAttributes[i] = (MIRAttribute) lclObj;
			}
			i++;
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ PUBLIC METHODS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~//

	/**
	 * Retuns the tag used by OWB.
	 * 
	 * @return the tag used by OWB.
	 */
	public abstract String getOwbConstraintTag();

	/**
	 * Creates a MIRKey object and returns it.
	 * 
	 * @return a MIRKey object.
	 */
	public abstract MIRKey createMirKey();

	/**
	 * Returns all OWB columns.
	 * 
	 * @return all OWB columns.
	 */
	public OwbTableColumn[] getOwbColumns()
	{
		return imvOwbColumns;
	}

	/**
	 * Returns the MIRKey object.
	 * 
	 * @return the MIRKey object.
	 */
	public MIRKey getMirKey()
	{
		return imvMirKey;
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

		OwbTable lclOwbTable = getOwnerTable();
		// One slot per retrieved column name, in retrieval order. A name not found in the owner
		// table leaves its slot null and only adds a message, so later loops must tolerate null
		// entries.
		imvOwbColumns = new OwbTableColumn[imvOwbColumnNames.length];

		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			OwbObject lclOwbObject = lclOwbTable.findOwbObject(OwbTableColumn.class, imvOwbColumnNames[i]);
			if (lclOwbObject != null && lclOwbObject instanceof OwbTableColumn)
				imvOwbColumns[i] = (OwbTableColumn) lclOwbObject;
			else
				addMessage("The table column " + imvOwbColumnNames[i] + " not found in table: "
						+ lclOwbTable.getOwbPath());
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

		OwbTable lclOwbTable = getOwnerTable();
		// Mirrors the MIR direction but resolves from the MIR attributes collected in the
		// constructor, so this path requires the MIRKey constructor; after the name constructor
		// imvMirAttributes is null.
		imvOwbColumns = new OwbTableColumn[imvMirAttributes.length];

		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			OwbObject lclOwbObject = lclOwbTable.findOwbObject(OwbTableColumn.class, imvMirAttributes[i]);
			if (lclOwbObject != null && lclOwbObject instanceof OwbTableColumn)
				imvOwbColumns[i] = (OwbTableColumn) lclOwbObject;
			else
				addMessage("The table column " + imvMirAttributes[i].getName() + " not found in table: "
						+ lclOwbTable.getOwbPath());
		}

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

		// Check for retry state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			// Wait means retry: if any resolved column has not settled yet, this constraint
			// defers as well rather than judging on partial information.
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeValidState() == smcStateWait)
				return smcStateWait;
		}

		boolean lclHasValid = false;

		// Check for error or ok state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] != null)
			{
				// Fail columns are reported but do not fail the constraint on their own; only
				// the absence of any Success column does.
				switch (imvOwbColumns[i].getNodeValidState())
				{
				case smcStateSucc:
					lclHasValid = true;
					break;
				case smcStateFail:
					addMessage("The " + imvOwbColumns[i].getOwbObjectName() + " [" + imvOwbColumns[i].getOwbPath()
							+ "] fail");
					break;
				}
			}
		}

		// Check for column validation state
		if (!lclHasValid)
		{
			addMessage("The constraint does not have a valid index member");
			return smcStateFail;
		}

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

		// Check for retry state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeValidState() == smcStateWait)
				return smcStateWait;
		}

		boolean lclHasValid = false;

		// Check for error or ok state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] != null)
			{
				switch (imvOwbColumns[i].getNodeValidState())
				{
				case smcStateSucc:
					lclHasValid = true;
					break;
				case smcStateFail:
					addMessage("The " + imvOwbColumns[i].getOwbObjectName() + " [" + imvOwbColumns[i].getOwbPath()
							+ "] fail");
					break;
				}
			}
		}

		// Check for column validation state
		if (!lclHasValid)
		{
			addMessage("The constraint does not have a valid index member");
			return smcStateFail;
		}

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

		// Check for retry state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			// Waits until every resolved column has been processed, because each column's MIR
			// attribute is needed below.
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeProcState() == smcStateWait)
				return smcStateWait;
		}

		imvMirKey = createMirKey();
		imvMirKey.setName(imvName);

		// Like validation, this loop skips null slots left by columns that failed lookup.
		for (int i = 0; i < imvOwbColumns.length; i++)
			if (imvOwbColumns[i] != null)
				imvMirKey.addAttribute(imvOwbColumns[i].getMirAttribute());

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

		// Check for retry state on columns
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeProcState() == smcStateWait)
				return smcStateWait;
		}

		// Built as a comma separated quoted list, e.g. columns A and B give 'A','B'. Columns not
		// in state Success are left out. If none qualify the value stays null and the string "null"
		// lands in the command.
		String lclColumnsClause = null;

		// Collect the columns in ok state
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeProcState() == smcStateSucc)
			{
				if (lclColumnsClause != null)
					lclColumnsClause += ",'" + imvOwbColumns[i].getName() + "'";
				else
					lclColumnsClause = "'" + imvOwbColumns[i].getName() + "'";
			}
		}

		// Create the OWB object
		OwbTable lclOwbTable = getOwnerTable();
		// A failed OMB command is only logged and the method still returns Success, so a constraint that
		// could not be created does not stop processing of other nodes.
		try
		{
			imvEngine.execOmbCommand("OMBALTER TABLE '" + lclOwbTable.getName() + "' ADD " + getOwbConstraintTag()
					+ " '" + getName() + "' SET REF COLUMNS (" + lclColumnsClause + ")");
		}
		catch (Throwable lclExcept)
		{
			MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Table: " + lclOwbTable.getName() + " Constrain:" + getName()
					+ " Cause:" + lclExcept.getMessage());
		}
		return smcStateSucc;
	}
}
