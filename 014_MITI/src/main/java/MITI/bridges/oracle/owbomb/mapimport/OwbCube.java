/*
 * Wraps an OWB cube as a map node, reading its description, measures and dimension uses through
 * OMB queries while it is constructed. Each measure or dimension use becomes a child built by an
 * abstract factory method that subclasses supply. Later, processNode builds a MIRCube and
 * registers it with both the design package and the OLAP schema of the owning module. It adds one
 * to the count only when base processing succeeded. Two static tables translate aggregation names
 * between OWB and MIR codes, and the translation is not symmetric.
 */
package MITI.bridges.oracle.owbomb.mapimport;

import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIROlapSchema;

import java.util.HashMap;

/**
 * Design artifact wrapper class.
 */
public abstract class OwbCube extends OwbRecordSet {
	/**
	 * Object tag returned by getOwbTag to identify this node kind.
	 */
	public static final String smcOwbObjectTag = "CUBE";

	// OWB aggregation name -> MIR aggregation type code
	private static final HashMap smcOwbToMirAggregation = new HashMap();
	static {
		smcOwbToMirAggregation.put("NOAGG", new Byte((byte) 7));
		smcOwbToMirAggregation.put("SUM", new Byte((byte) 0));
		// Several OWB names share code 7, so a round trip loses the original name: "SSUM" maps to
		// 7, and 7 maps back to "NOAGG".
		smcOwbToMirAggregation.put("SSUM", new Byte((byte) 7));
		smcOwbToMirAggregation.put("AVERAGE", new Byte((byte) 1));
		smcOwbToMirAggregation.put("HAVERAGE", new Byte((byte) 7));
		smcOwbToMirAggregation.put("MAX", new Byte((byte) 4));
		smcOwbToMirAggregation.put("MIN", new Byte((byte) 3));
		smcOwbToMirAggregation.put("FIRST", new Byte((byte) 7));
		smcOwbToMirAggregation.put("LAST", new Byte((byte) 7));
		smcOwbToMirAggregation.put("HIERARCHICAL_FIRST", new Byte((byte) 7));
		smcOwbToMirAggregation.put("HIERARCHICAL_LAST", new Byte((byte) 7));
	}
	// MIR aggregation type code -> OWB aggregation name
	private static final HashMap smcMirToOwbAggregation = new HashMap();
	static {
		smcMirToOwbAggregation.put(new Byte((byte) 1), "AVERAGE");
		// Codes 2, 5, 6 and 7 all map back to "NOAGG"; only 0, 1, 3 and 4 keep a distinct OWB
		// name.
		smcMirToOwbAggregation.put(new Byte((byte) 2), "NOAGG");
		smcMirToOwbAggregation.put(new Byte((byte) 4), "MAX");
		smcMirToOwbAggregation.put(new Byte((byte) 3), "MIN");
		smcMirToOwbAggregation.put(new Byte((byte) 5), "NOAGG");
		smcMirToOwbAggregation.put(new Byte((byte) 0), "SUM");
		smcMirToOwbAggregation.put(new Byte((byte) 7), "NOAGG");
		smcMirToOwbAggregation.put(new Byte((byte) 6), "NOAGG");
	}

	// /////////////////////////////////////////////////////////////////////////////
	public OwbCube(final OwbModule prmOwner, final OwbEngine prmEngine,
			final String prmName) throws Exception {
		// The superclass must run first because the queries below use imvEngine and getName().
		super(prmOwner, prmEngine, prmName);
		String[] lclProperties = null;
		String[] lclMeasures = null;
		String[] lclDimensions = null;

		lclProperties = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName()
				+ "' GET PROPERTIES (DESCRIPTION)");
		// Only the first returned value is kept; an empty result array throws
		// ArrayIndexOutOfBoundsException and aborts construction.
		imvDescription = lclProperties[0];

		lclMeasures = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName()
				+ "' GET MEASURES");
		for (int i = 0; i < lclMeasures.length; i++) {
			try {
				// Positions follow the order the query returns, so the first measure gets 0 and
				// the third gets 2.
				imvChild.add(createCubeMeasure(imvEngine, lclMeasures[i],
						(short) i));
			} catch (Exception prmExcept) {
				// A failing child is logged and skipped, so one bad measure does not stop the rest
				// from loading.
				logException(prmExcept);
			}
		}

		lclDimensions = imvEngine.execOmbQuery("OMBRETRIEVE CUBE '" + getName()
				+ "' GET DIMENSION_USES");
		for (int i = 0; i < lclDimensions.length; i++) {
			try {
				imvChild.add(createCubeDimension(imvEngine, lclDimensions[i]));
			} catch (Exception prmExcept) {
				logException(prmExcept);
			}
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	public abstract OwbCubeMeasure createCubeMeasure(final OwbEngine prmEngine,
			final String prmName, final short prmPosition) throws Exception;

	// /////////////////////////////////////////////////////////////////////////////
	public abstract OwbCubeDimension createCubeDimension(
			final OwbEngine prmEngine, final String prmName) throws Exception;

	// /////////////////////////////////////////////////////////////////////////////
	public MIRCube getMirCube() {
		return imvMirCube;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public String getOwbTag() {
		return smcOwbObjectTag;
	}

	// /////////////////////////////////////////////////////////////////////////////
	public int processNode() {
		int lclCount = super.processNode();
		// The MIR cube is made only when base processing marked the node processed and left
		// imvResult at 1; otherwise imvMirCube keeps its earlier value.
		if (imvIsNodeProcessed && imvResult == 1) {
			OwbModule lclOwbModule = findOwnerModule();
			MIRDesignPackage lclDesignPackage = lclOwbModule
					.getMirDesignPackage();
			MIROlapSchema lclMirOlapSchema = lclOwbModule
					.getMirOlapSchema();

			imvMirCube = new MIRCube();
			imvMirCube.setName(getName());
			imvMirCube.setDescription(imvDescription);
			lclDesignPackage.addModelElement(imvMirCube);
			lclMirOlapSchema.addModelObject(imvMirCube);
			lclCount += 1;
		}
		return lclCount;
	}

	// /////////////////////////////////////////////////////////////////////////////
	// data
	protected String imvDescription;
	protected MIRCube imvMirCube;
}
