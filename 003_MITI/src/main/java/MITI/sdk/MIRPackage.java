package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class is the superclass for objects which can group several objects
 * together, such as another package.
 *
 * No further assumption is provided regarding set of objects that are found in
 * this package.
 */
public abstract class MIRPackage extends MIRModelObject {

	public static final byte nbAttributes = 11;
	public static final byte nbLinks = 13;


	/**
	 * Default constructor.
	 */
	public MIRPackage() {
		init();
	}


	public short getElementType() {
		return 144;
	}


	/**
	 * Sets the parent package the current one is associated with.
	 */
	public final boolean addParentPackage(MIRPackage destination) {
		// The parent is a single slot on this package and the child collection lives on the
		// parent, so a package has at most one parent.
		return addUNLink(LINK_PARENT_PACKAGE_INDEX, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE, destination);
	}


	/**
	 * Retrieves the parent package of this one.
	 *
	 * @return The parent package of this one.
	 */
	public final MIRPackage getParentPackage() {
		return (MIRPackage)links[LINK_PARENT_PACKAGE_INDEX];
	}


	/**
	 * Removes the parent package this one is associated with.
	 *
	 * @return True if the parent package was found and removed. False otherwise.
	 */
	public final boolean removeParentPackage() {
		if (links[LINK_PARENT_PACKAGE_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_PARENT_PACKAGE_INDEX]).links[LINK_CHILD_PACKAGE_INDEX]).remove(this);
		links[LINK_PARENT_PACKAGE_INDEX] = null;
		return true;
	}


	/**
	 * Adds a sub-package to this package.
	 *
	 * @return True if the sub-package was added. False otherwise.
	 */
	public final boolean addChildPackage(MIRPackage destination) {
		// Adding a child is the same link as the child adding this package as its parent, so both
		// calls fail or succeed under the same rules.
		return destination.addUNLink(LINK_PARENT_PACKAGE_INDEX, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE, this);
	}


	/**
	 * Retrieves the number of sub-packages included in this package.
	 *
	 * @return The number of sub-packages included in this package.
	 */
	public final int getChildPackageCount() {
		if (links[LINK_CHILD_PACKAGE_INDEX] == null) return 0;
		else return ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).size();
	}


	/**
	 * Returns <code>true</code> if the given package is part of this one,
	 * <code>false</code> otherwise.
	 */
	public final boolean containsChildPackage(MIRPackage destination) {
		if (links[LINK_CHILD_PACKAGE_INDEX] == null) return false;
		else return ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).contains(destination);
	}


	/**
	 * Gets the package identified by the given name.
	 *
	 * @return The package identified by the given name.
	 */
	public final MIRPackage getChildPackage(String pKey) {
		// Returns null both when no child collection exists and when the key is absent.
		if (links[LINK_CHILD_PACKAGE_INDEX] == null) return null;
		else return (MIRPackage)((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).get(pKey);
	}


	/**
	 * Gets an iterator on all the sub-packages included in this package.
	 *
	 * @return An iterator on all the sub-packages included in this package.
	 */
	public final MIRIterator getChildPackageIterator() {
		if (links[LINK_CHILD_PACKAGE_INDEX] == null) return new MIRNullIterator(null);
		else return ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).readOnlyIterator();
	}


	/**
	 * Removes the given sub-package from this package, if it was present.
	 *
	 * @return <code>true</code> if the given sub-package was found and removed.
	 *  <code>false</code> otherwise.
	 */
	public final boolean removeChildPackage(MIRPackage destination) {
		// The slot order is reversed from addChildPackage because removal works from the
		// collection side.
		return removeNULink(LINK_CHILD_PACKAGE_INDEX, LINK_PARENT_PACKAGE_INDEX, destination);
	}


	/**
	 * Removes all the sub-packages included in this package.
	 */
	public final void removeChildPackages() {
		if (links[LINK_CHILD_PACKAGE_INDEX] != null) {
			removeAllNULink(LINK_CHILD_PACKAGE_INDEX, LINK_PARENT_PACKAGE_INDEX);
		}
	}


	protected static MIRMetaClass metaClass;


	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}


	public MIRMetaClass getMetaClass() {
		return metaClass;
	}


	static final byte LINK_PARENT_PACKAGE_FACTORY_TYPE = -1;
	public static final short LINK_PARENT_PACKAGE_ID = 199;
	public static final byte LINK_PARENT_PACKAGE_INDEX = 11;
	static final byte LINK_CHILD_PACKAGE_FACTORY_TYPE = 11;
	public static final short LINK_CHILD_PACKAGE_ID = 198;
	public static final byte LINK_CHILD_PACKAGE_INDEX = 12;


	static {
		// The true flag here, as in MIRParserNode, goes with the class being abstract; concrete
		// classes pass false.
		metaClass = new MIRMetaClass(MIRModelObject.staticGetMetaClass(),(short) 144, true, 0, (short)2);
		new MIRMetaLink(metaClass, LINK_PARENT_PACKAGE_INDEX, LINK_PARENT_PACKAGE_ID, "Parent", true, (byte)2, LINK_PARENT_PACKAGE_FACTORY_TYPE, (short)144, (short)198);
		new MIRMetaLink(metaClass, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_ID, "Child", false, (byte)3, LINK_CHILD_PACKAGE_FACTORY_TYPE, (short)144, (short)199);
		metaClass.init();
	}


}
