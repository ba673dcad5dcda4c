package MITI.bridges.oracle.owbomb.base;

import MITI.bridges.mapping.MapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

/**
 * Represents an OWB Base Class for other mir owb bridge nodes.
 */
public class MirOwbMapNode extends MapNode
{
	/** reference to engine **/
	protected OwbEngine imvEngine;
	
	/**
	 * Establishes a mir owb map node with the specified owner and engine.
	 * @param prmOwner Owner Node
	 * @param prmEngine Engine for Constructing MIR
	 */
	public MirOwbMapNode(MirOwbMapNode prmOwner, OwbEngine prmEngine)
	{
		// Links this node into its owner's tree before the engine is stored.
		super(prmOwner);

		imvEngine = prmEngine;
	}
	
	/**
	 * Logs an error.
	 *
	 * @param prmExcept The exception to log.
	 */
	public void logException(Exception prmExcept)
	{
		// Only the message text is logged. The stack trace is dropped, and an exception without a
		// message logs null.
		MBC_OWB.GENERAL_ERROR.log(prmExcept.getMessage());
	}
 }
