package MITI.bridges.oracle.owbomb.mapimport.base;

import MITI.bridges.mapping.MapNode;
import MITI.bridges.oracle.owbomb.base.MirOwbMapNode;
import MITI.bridges.oracle.owbomb.mapimport.OwbIndex;
import MITI.bridges.oracle.owbomb.mapimport.OwbModule;
import MITI.bridges.oracle.owbomb.mapimport.OwbMolapCube;
import MITI.bridges.oracle.owbomb.mapimport.OwbMolapCubeDimension;
import MITI.bridges.oracle.owbomb.mapimport.OwbMolapDimension;
import MITI.bridges.oracle.owbomb.mapimport.OwbMolapDimensionHierarchy;
import MITI.bridges.oracle.owbomb.mapimport.OwbMolapDimensionLevel;
import MITI.bridges.oracle.owbomb.mapimport.OwbProject;
import MITI.bridges.oracle.owbomb.mapimport.OwbRecordSet;
import MITI.bridges.oracle.owbomb.mapimport.OwbTable;
import MITI.bridges.oracle.owbomb.mapimport.OwbView;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;

import java.util.ArrayList;

/**
 * Base class for all mapped OWB node classes
 */
public abstract class OwbMapNode extends MirOwbMapNode {
	/** Name */
	protected String imvName;

	/**
	 * Constructor
	 * 
	 * @param prmOwner Owner node
	 * @param prmEngine Owner engine node
	 * @param prmName Name
	 */
	public OwbMapNode(OwbMapNode prmOwner, OwbEngine prmEngine, String prmName) {
		super(prmOwner, prmEngine);

		imvName = prmName;
	}

	/**
	 * Gets the name
	 * 
	 * @return Name
	 */
	public String getName() {
		return imvName;
	}

	/**
	 * Gets the OWB tag for this node
	 * 
	 * @return OWB tag for this node
	 */
	public abstract String getOwbTag();

	/**
	 * Compares two mapping nodes based on passed in parameter object
	 * 
	 * @param prmFindParams Parameters to compare the mapping node to
	 */
	public boolean compare(MapNode.FindParams prmFindParams) {
		if (prmFindParams instanceof FindByParentClassAndName) {
			FindByParentClassAndName lclFindParams = (FindByParentClassAndName)prmFindParams;
			// A match needs both the class test and the name test: the node's class must be the
			// requested class or a subclass of it, and the names are compared ignoring case, so
			// "Sales" matches "SALES". A null name in the parameters would throw here.
			return lclFindParams.imvClass.isAssignableFrom(this.getClass()) && lclFindParams.imvName.compareToIgnoreCase(getName()) == 0;
		}
		
		// Any other kind of find parameter falls back to the base comparison.
		return super.compare(prmFindParams);
	}

	/**
	 * Finds an owning mapping node by class
	 * 
	 * @param prmClass Mapping node of specified class should be found
	 * @return Owning mapping node of type prmClass
	 */
	public OwbMapNode findOwnerByClass(Class prmClass) {
		// The search runs over the node path with a class match, which also accepts subclasses of
		// the requested class; when several nodes match, the first one in the returned list is
		// used.
		ArrayList lclFind = findInPath(new ArrayList(), new MapNode.FindByClass(prmClass));
		// A null or empty result means no node of that class lies on the path, and the method
		// returns null.
		if (lclFind != null && lclFind.size() > 0)
			return ((OwbMapNode)lclFind.get(0));

		return null;
	}

	/**
	 * Finds the owning project for the current node
	 * 
	 * @return Owning project for the current node
	 */
	public OwbProject findOwnerProject() {
		// Every typed finder below casts the result of findOwnerByClass, so each returns null when
		// no owner of that type exists and callers must check for it.
		return (OwbProject)findOwnerByClass(OwbProject.class);
	}
	
	/**
	 * Finds the owning module for the current node
	 * 
	 * @return Owning module for the current node
	 */
	public OwbModule findOwnerModule() {
		return (OwbModule)findOwnerByClass(OwbModule.class);
	}
	
	/**
	 * Finds the owning record set for the current node
	 * 
	 * @return Owning record set for the current node
	 */
	public OwbRecordSet findOwnerRecordSet() {
		return (OwbRecordSet)findOwnerByClass(OwbRecordSet.class);
	}
	
	/**
	 * Finds the owning table for the current node
	 * 
	 * @return Owning table for the current node
	 */
	public OwbTable findOwnerTable() {
		return (OwbTable)findOwnerByClass(OwbTable.class);
	}
	
	/**
	 * Finds the owning index for the current node
	 * 
	 * @return Owning index for the current node
	 */
	public OwbIndex findOwnerIndex() {
		return (OwbIndex)findOwnerByClass(OwbIndex.class);
	}
	
	/**
	 * Finds the owning view for the current node
	 * 
	 * @return Owning view for the current node
	 */
	public OwbView findOwnerView() {
		return (OwbView)findOwnerByClass(OwbView.class);
	}
	
	/**
	 * Finds the owning cube for the current node
	 * 
	 * @return Owning cube for the current node
	 */
	public OwbMolapCube findOwnerCube() {
		return (OwbMolapCube)findOwnerByClass(OwbMolapCube.class);
	}
	
	/**
	 * Finds the owning cube dimension for the current node
	 * 
	 * @return Owning cube dimension for the current node
	 */
	public OwbMolapCubeDimension findOwnerCubeDimension() {
		return (OwbMolapCubeDimension)findOwnerByClass(OwbMolapCubeDimension.class);
	}
	
	/**
	 * Finds the owning dimension for the current node
	 * 
	 * @return Owning dimension for the current node
	 */
	public OwbMolapDimension findOwnerDimension() {
		return (OwbMolapDimension)findOwnerByClass(OwbMolapDimension.class);
	}
	
	/**
	 * Finds the owning dimension level for the current node
	 * 
	 * @return Owning dimension level for the current node
	 */
	public OwbMolapDimensionLevel findOwnerDimensionLevel() {
		return (OwbMolapDimensionLevel)findOwnerByClass(OwbMolapDimensionLevel.class);
	}
	
	/**
	 * Finds the owning dimension hierarchy for the current node
	 * 
	 * @return Owning dimension hierarchy for the current node
	 */
	public OwbMolapDimensionHierarchy findOwnerDimensionHierarchy() {
		return (OwbMolapDimensionHierarchy)findOwnerByClass(OwbMolapDimensionHierarchy.class);
	}
	
	/**
	 * Parameter class for searching for mapping nodes by owner class and node name
	 */
	public static class FindByParentClassAndName extends MapNode.FindParams {
		/** Class of parent */
		public Class imvClass;
		/** Node name */
		public String imvName;
		
		/**
		 * Constructor
		 * 
		 * @param prmClass Class of parent
		 * @param prmName Node name
		 */
		public FindByParentClassAndName(Class prmClass, String prmName) {
			imvClass = prmClass;
			imvName = prmName;
		}
	}

	/**
	 * Processes the current node; the processed state and result are taken over from the owner
	 * 
	 * @return Count returned by the base processing
	 */
	public int processNode() {
		// Base processing runs first, so the owner's state is read only after this node has set
		// its own processed flag and result.
		int lclCount = super.processNode();
		
		if (imvOwner != null) {
			// The flag is ANDed, so a node counts as processed only if both it and its owner are
			// processed; an unprocessed owner always clears it.
			imvIsNodeProcessed &= imvOwner.getIsNodeProcessed();
			// When the node stays processed its result is replaced by the owner's result, so
			// children report the same result as their owner.
			if (imvIsNodeProcessed)
				imvResult = imvOwner.getResult();
		}
		
		return lclCount;
	}
}
