package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapLink;
import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRIndexMember;

import java.util.ArrayList;

/**
 * Design artifact wrapper class.
 * 
 */
public final class OwbIndexColumn extends OwbMapNode {
	/**
	 * Represents one column of a table index. processNode looks up the table column with the same
	 * name among the record set's children and wraps its MIR attribute in a MIRIndexMember. The
	 * member is given the stored position and added to the owning index's MIRIndex. The owning
	 * index must already have been processed, because its MIRIndex is assigned only in
	 * OwbIndex.processNode.
	 */
	public static final String smcOwbObjectTag = "INDEX_COLUMN";

	// /////////////////////////////////////////////////////////////////////////////
	public static class LinkToOwbColumn extends OwbMapLink {
		/**
		 * Holds a column name; process does nothing with it and always returns 0.
		 */
		public LinkToOwbColumn(final OwbIndexColumn prmOwner,
				final String prmName) {
			super(prmOwner);
			imvName = prmName;
		}

		public int process() {
			return 0;
		}

		// /////////////////////////////////////////////////////////////////////////////
		// data
		protected String imvName;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public OwbIndexColumn(final OwbIndex prmOwner, final OwbEngine prmEngine,
			final String prmName, final int prmPosition) {
		super(prmOwner, prmEngine, prmName);
		// Zero-based order of this column within the index, as assigned by OwbIndex.
		imvPosition = prmPosition;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public MIRIndexMember getMirIndexMember() {
		return imvMirIndexMember;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		if (imvIsNodeProcessed && imvResult == 1) {
			OwbIndex lclOwbIndex = findOwnerIndex();
			OwbRecordSet lclOwbRecordSet = findOwnerRecordSet();
			ArrayList lclColumns = null;

			// The search matches children by OwbColumn parent class and by this node's name.
			lclColumns = lclOwbRecordSet.findInChild(new ArrayList(),
					new OwbMapNode.FindByParentClassAndName(OwbColumn.class,
							getName()));
			// When no column matches, a message is recorded and imvResult is set to 2. The node
			// still adds one to the count and returns before any MIR member is built.
			if (lclColumns.size() <= 0) {
				addMessage("Can not find column: '" + getName()
						+ "' in table: " + lclOwbRecordSet.getName() + "'");
				imvResult = 2;
				return lclCount + 1;
			}
			// If several columns match, only the first one found is used.
			OwbColumn lclOwbColumn = (OwbColumn) lclColumns.get(0);
			// The processed flag mirrors the referenced column's. Building the member continues
			// below either way.
			if (!lclOwbColumn.getIsNodeProcessed()) {
				imvIsNodeProcessed = false;
			}

			imvMirIndexMember = new MIRIndexMember();
			imvMirIndexMember.addAttribute((MIRAttribute) lclOwbColumn
					.getMirStructuralFeature());
			imvMirIndexMember
					.setDesignLevel((byte) 0);
			// The stored int is narrowed to short, matching the zero-based index order from
			// OwbIndex.
			imvMirIndexMember.setPosition((short) imvPosition);
			// Throws NullPointerException if the owning index has not created its MIRIndex yet.
			lclOwbIndex.getMirIndex().addIndexMember(imvMirIndexMember);

			lclCount += 1;
		}
		return lclCount;
	}

	// /////////////////////////////////////////////////////////////////////////////
	// data
	protected int imvPosition;
	protected MIRIndexMember imvMirIndexMember;
}
