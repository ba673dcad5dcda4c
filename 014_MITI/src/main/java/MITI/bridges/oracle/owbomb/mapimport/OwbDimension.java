/*
 * Wraps an OWB dimension. During construction it loads the description, attributes, levels and
 * hierarchies through OMB queries, and each child is built by an abstract factory. Attributes
 * receive their query-order index as position. processNode creates a MIRDimension and adds it to
 * the owning module's design package and OLAP schema, adding one to the count. A child that throws
 * is logged and skipped rather than aborting the whole dimension.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIROlapSchema;

/**
 * Design artifact wrapper class.
 * 
 */
public abstract class OwbDimension extends OwbRecordSet {
	public static final String smcOwbObjectTag = "DIMENSION";

	// /////////////////////////////////////////////////////////////////////////////
	public OwbDimension(final OwbModule prmOwner, final OwbEngine prmEngine,
			final String prmName) throws Exception {
		super(prmOwner, prmEngine, prmName);

		String[] lclProperties = null;
		String[] lclAttributes = null;
		String[] lclLevels = null;
		String[] lclHierarchies = null;

		lclProperties = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '"
				+ getName() + "' GET PROPERTIES (DESCRIPTION)");
		// Only the first value is used; if the query returns nothing, indexing throws and
		// construction fails.
		imvDescription = lclProperties[0];

		lclAttributes = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '"
				+ getName() + "' GET DIMENSION_ATTRIBUTES");
		for (int i = 0; i < lclAttributes.length; i++) {
			try {
				// The cast to short wraps for indexes above 32767, though each attribute otherwise
				// gets its list index.
				imvChild.add(createOwbDimensionAttribute(prmEngine,
						lclAttributes[i], (short) i));
			} catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		// Levels are queried after attributes and before hierarchies, so imvChild holds attributes
		// first, then levels, then hierarchies.
		lclLevels = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '" + getName()
				+ "' GET LEVELS");
		for (int i = 0; i < lclLevels.length; i++) {
			try {
				imvChild.add(createOwbDimensionLevel(prmEngine, lclLevels[i]));
			} catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}

		lclHierarchies = imvEngine.execOmbQuery("OMBRETRIEVE DIMENSION '"
				+ getName() + "' GET HIERARCHIES");
		for (int i = 0; i < lclHierarchies.length; i++) {
			try {
				imvChild.add(createOwbDimensionHierarchy(prmEngine,
						lclHierarchies[i]));
			} catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	public abstract OwbDimensionAttribute createOwbDimensionAttribute(
			final OwbEngine prmEngine, final String prmName,
			final short prmPosition) throws Exception;

	// /////////////////////////////////////////////////////////////////////////////
	public abstract OwbDimensionLevel createOwbDimensionLevel(
			final OwbEngine prmEngine, final String prmName) throws Exception;

	// /////////////////////////////////////////////////////////////////////////////
	public abstract OwbDimensionHierarchy createOwbDimensionHierarchy(
			final OwbEngine prmEngine, final String prmName) throws Exception;

	// /////////////////////////////////////////////////////////////////////////////
	public MIRDimension getMirDimension() {
		return imvMirDimension;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		// Nothing is built unless base processing flagged the node processed with imvResult equal
		// to 1.
		if (imvIsNodeProcessed && imvResult == 1) {
			OwbModule lclOwbModule = findOwnerModule();
			MIRDesignPackage lclDesignPackage = lclOwbModule
					.getMirDesignPackage();
			MIROlapSchema lclMirOlapSchema = lclOwbModule
					.getMirOlapSchema();

			imvMirDimension = new MIRDimension();
			imvMirDimension.setName(getName());
			imvMirDimension.setDescription(imvDescription);
			lclDesignPackage.addModelElement(imvMirDimension);
			lclMirOlapSchema.addModelObject(imvMirDimension);
			lclCount += 1;
		}
		return lclCount;
	}

	// /////////////////////////////////////////////////////////////////////////////
	// data
	protected String imvDescription;
	protected MIRDimension imvMirDimension;
}
