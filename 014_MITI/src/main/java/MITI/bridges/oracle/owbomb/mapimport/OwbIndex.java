/*
 * Wraps one index of a table. The constructor reads the index type through OMB, reduces it to a
 * bridge code, and creates an OwbIndexColumn child for each indexed column in query order.
 * processNode then creates a MIRIndex, sets its uniqueness from that code, and attaches it to the
 * MIRClass of the enclosing table. Static helpers convert between OWB type names, bridge codes and
 * the MIR unique flag; the conversions collapse every non-unique kind into one code.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRIndex;

/**
 * Design artifact wrapper class.
 * 
 */
public final class OwbIndex extends OwbMapNode {
	public static final String smcOwbObjectTag = "INDEX";

	/**
	 * Bridge codes: 0 for an unknown type, 1 for unique, and 2 for every non-unique kind.
	 */
	public static final int smcIdxTypeUndef = 0;
	public static final int smcIdxTypeUnique = 1;
	public static final int smcIdxTypeNonUniqie = 2;

	// /////////////////////////////////////////////////////////////////////////////
	public OwbIndex(final OwbTable prmOwner, final OwbEngine prmEngine,
			final String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);
		String[] lclProperties = null;
		String[] lclColumns = null;
		String lclOwbIdxType;

		// The index is addressed through its owner table's name, so both names appear quoted in
		// the query.
		lclProperties = imvEngine
				.execOmbQuery("OMBRETRIEVE TABLE '" + prmOwner.getName()
						+ "' INDEX '" + imvName + "' GET PROPERTIES"
						+ " (INDEX_TYPE)");
		lclOwbIdxType = lclProperties[0];
		this.imvOwbIdxType = OwbIdxTypeToBridgeIdxType(lclOwbIdxType);

		lclColumns = imvEngine.execOmbQuery("OMBRETRIEVE TABLE '"
				+ prmOwner.getName() + "' INDEX '" + imvName
				+ "' GET INDEX_COLUMNS");
		for (int i = 0; i < lclColumns.length; i++) {
			try {
				// Column positions are zero-based list indexes, so the second column returned gets
				// 1.
				imvChild.add(new OwbIndexColumn(this, imvEngine, lclColumns[i],
						i));
			} catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	public MIRIndex getMirIndex() {
		return imvMirIndex;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public static int OwbIdxTypeToBridgeIdxType(String prmOwbIdxType) {
		// Matching ignores case, so "bitmap" and "BITMAP" both give 2; a null argument throws
		// NullPointerException, and an unrecognised name gives 0.
		if (prmOwbIdxType.compareToIgnoreCase("UNIQUE") == 0)
			return smcIdxTypeUnique;
		if (prmOwbIdxType.compareToIgnoreCase("NON-UNIQUE") == 0)
			return smcIdxTypeNonUniqie;
		if (prmOwbIdxType.compareToIgnoreCase("BITMAP") == 0)
			return smcIdxTypeNonUniqie;
		if (prmOwbIdxType.compareToIgnoreCase("FUNCTION-BASED") == 0)
			return smcIdxTypeNonUniqie;
		return smcIdxTypeUndef;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public static String BridgeIdxTypeToOwbIdxType(int prmBridgeIdxType) {
		// Code 0 falls to the default and yields "NON-UNIQUE", so "BITMAP" read in comes back out
		// as "NON-UNIQUE".
		switch (prmBridgeIdxType) {
		case smcIdxTypeUnique:
			return "UNIQUE";
		case smcIdxTypeNonUniqie:
			return "NON-UNIQUE";
		default:
			return "NON-UNIQUE";
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	public static boolean BridgeIdxTypeToMirIdxType(int prmBridgeIdxType) {
		// Only code 1 yields true; codes 0 and 2 both mean not unique.
		switch (prmBridgeIdxType) {
		case smcIdxTypeUnique:
			return true;
		case smcIdxTypeNonUniqie:
			return false;
		default:
			return false;
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	public static int MirIdxTypeToBridgeIdxType(boolean prmMirIdxType) {
		// Never returns 0, since the MIR flag carries only unique or not.
		return prmMirIdxType ? smcIdxTypeUnique : smcIdxTypeNonUniqie;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		// The MIRIndex is created only on success, and OwbIndexColumn later relies on it through
		// getMirIndex.
		if (imvIsNodeProcessed && imvResult == 1) {
			OwbTable lclOwnerTable = findOwnerTable();
			MIRClass lclMirClass = lclOwnerTable.getMirClass();

			imvMirIndex = new MIRIndex();
			imvMirIndex.setName(imvName);
			imvMirIndex.setDesignLevel((byte) 0);
			imvMirIndex.setUnique(BridgeIdxTypeToMirIdxType(imvOwbIdxType));
			imvMirIndex
					.setDesignLevel((byte) 0);
			lclMirClass.addIndex(imvMirIndex);

			lclCount += 1;
		}
		return lclCount;
	}

	// /////////////////////////////////////////////////////////////////////////////
	// data
	protected int imvOwbIdxType;
	protected MIRIndex imvMirIndex;
}
