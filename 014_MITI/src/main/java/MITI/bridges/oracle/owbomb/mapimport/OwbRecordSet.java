package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.mapimport.base.OwbMapNode;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;

/**
 * OWB record set map node.
 *
 */
public abstract class OwbRecordSet extends OwbMapNode {

	/**
	 * Notation: Enumeration - relational storage
	 */
	static public final int smcStorageRolap = 0;

	/**
	 * Notation: Enumeration - multi-dimensional storage
	 */
	static public final int smcStorageMolap = 1;

	/**
	 * Notation: storage strings
	 */
	static public final String[] smcStorageStr = {"RELATIONAL", "AW"};


	//
	// Construction
	//

	/**
	 * Construction
	 * 
	 * @param prmOwner - parent node
	 * @param prmEngine - engine
	 * @param prmName - name
	 */
	public OwbRecordSet(OwbModule prmOwner, OwbEngine prmEngine, String prmName) {

		super(prmOwner, prmEngine, prmName);
	}


	/**
	 * @param prmStorageStr - storage string
	 * @return storage type
	 */
	public static int getStorageType(String prmStorageStr) {
		
		// Matching ignores case, so "aw" and "AW" both give MOLAP; a null or unknown string also
		// falls back to MOLAP.
		if (prmStorageStr != null) {
			for (int i = 0; i < smcStorageStr.length; ++i) {
				if (smcStorageStr[i].compareToIgnoreCase(prmStorageStr) == 0) {
					return i;
				}
			}
		}
		return smcStorageMolap;
	}


	/**
	 * @param prmStorageType - storage type
	 * @return storage string
	 */
	public static String getStorageStr(int prmStorageType) {
		
		// Negative types fall back to MOLAP; a type of 2 or more is out of the array's range and
		// throws.
		if (prmStorageType >= 0) {
			return smcStorageStr[prmStorageType];
		}
		else {
			return smcStorageStr[smcStorageMolap];
		}
	}
}
