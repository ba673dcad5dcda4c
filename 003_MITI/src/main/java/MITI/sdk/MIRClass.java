/*
 * Represents one class element of a model. It holds nine scalar attributes in fields and fourteen
 * links to other elements in slots 19 through 32 of the inherited links array. The four links at
 * slots 19 to 22 hold at most one element, and this class writes both ends of each directly. The
 * other ten slots hold a MIRCollection and go through the inherited addUNLink, removeNULink and
 * removeAllNULink helpers, which take a slot number here and one on the other element. A static
 * block describes every attribute and link to one shared MIRMetaClass, and the attribute and link
 * index constants tie each accessor to that description.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

// Model element representing a class.
public class MIRClass extends MIRClassifier {

	/**
	 * One more than the highest attribute index used here, which is 19 for DimensionalRole.
	 */
	public static final byte nbAttributes = 20;
	/**
	 * One more than the highest link index used here, which is 32 for GeneralizationRole, so slots
	 * 0 to 32 must exist in the links array.
	 */
	public static final byte nbLinks = 33;

	public MIRClass() {
		super();
		// init runs before any copy, so setFrom in the copy constructor overwrites whatever init
		// sets up.
		init();
	}

	public MIRClass(MIRClass right) {
		super();
		init();
		// The copy goes through setFrom, so it carries the attribute values; setFrom itself
		// assigns no link slot.
		setFrom(right);
	}

	public Object clone() {
		// Works through the copy constructor rather than Object.clone, so the copy is built by
		// init plus setFrom.
		return new MIRClass(this);
	}

	/**
	 * Element type 13 is also the second argument given to the MIRMetaClass built below.
	 */
	public short getElementType() { return 13; }

	/**
	 * The superclass fields are copied first, then the nine attributes declared here; src must be
	 * a MIRClass, or the casts throw ClassCastException.
	 */
	public void setFrom(MIRObject src) {
		super.setFrom(src);
		aCppClassType = ((MIRClass) src).aCppClassType;
		aCppScope = ((MIRClass) src).aCppScope;
		aCppConcurrency = ((MIRClass) src).aCppConcurrency;
		aCppAbstract = ((MIRClass) src).aCppAbstract;
		aCppPersistent = ((MIRClass) src).aCppPersistent;
		aCppMultiplicity = ((MIRClass) src).aCppMultiplicity;
		aCppSpace = ((MIRClass) src).aCppSpace;
		aDimensionalType = ((MIRClass) src).aDimensionalType;
		aDimensionalRole = ((MIRClass) src).aDimensionalRole;
	}

	/**
	 * Final, so subclasses cannot change the comparison; a null argument gives false before any
	 * field is read.
	 */
	public final boolean finalEquals(MIRClass right) {
		if (right == null) {
			return false;
		}

		// Primitives are compared with ==, but the multiplicity string uses equals, so "1" and a
		// separately built "1" match; the superclass fields are checked last, after all the cheap
		// local tests have passed.
		return (aCppClassType == right.aCppClassType) && (aCppScope == right.aCppScope) && (aCppConcurrency == right.aCppConcurrency) && (aCppAbstract == right.aCppAbstract) && (aCppPersistent == right.aCppPersistent) && (aCppMultiplicity.equals(right.aCppMultiplicity)) && (aCppSpace == right.aCppSpace) && (aDimensionalType == right.aDimensionalType) && (aDimensionalRole == right.aDimensionalRole) && super.finalEquals(right);
	}

	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without reaching
		// finalEquals.
		if (object instanceof MIRClass) {
			return finalEquals((MIRClass) object);
		}
		return false;
	}

	/**
	 * transient keeps these fields out of default Java serialization. The initial value 1 matches
	 * the default registered for CppClassType in the static block.
	 */
	protected transient byte aCppClassType = 1;
	public static final short ATTR_CPP_CLASS_TYPE_ID = 35;
	/**
	 * Index 11 is the first attribute slot of this class; the nine attributes take indices 11 to
	 * 19 in order.
	 */
	public static final byte ATTR_CPP_CLASS_TYPE_INDEX = 11;

	public final void setCppClassType(byte value) {
		aCppClassType = value;
	}

	public final byte getCppClassType() {
		return aCppClassType;
	}

	protected transient byte aCppScope = 0;
	public static final short ATTR_CPP_SCOPE_ID = 39;
	public static final byte ATTR_CPP_SCOPE_INDEX = 12;

	public final void setCppScope(byte value) {
		aCppScope = value;
	}

	public final byte getCppScope() {
		return aCppScope;
	}

	protected transient byte aCppConcurrency = 0;
	public static final short ATTR_CPP_CONCURRENCY_ID = 36;
	public static final byte ATTR_CPP_CONCURRENCY_INDEX = 13;

	public final void setCppConcurrency(byte value) {
		aCppConcurrency = value;
	}

	public final byte getCppConcurrency() {
		return aCppConcurrency;
	}

	protected transient boolean aCppAbstract = false;
	public static final short ATTR_CPP_ABSTRACT_ID = 34;
	public static final byte ATTR_CPP_ABSTRACT_INDEX = 14;

	public final void setCppAbstract(boolean value) {
		aCppAbstract = value;
	}

	public final boolean getCppAbstract() {
		return aCppAbstract;
	}

	protected transient boolean aCppPersistent = false;
	public static final short ATTR_CPP_PERSISTENT_ID = 38;
	public static final byte ATTR_CPP_PERSISTENT_INDEX = 15;

	public final void setCppPersistent(boolean value) {
		aCppPersistent = value;
	}

	public final boolean getCppPersistent() {
		return aCppPersistent;
	}

	/**
	 * Defaults to "0", the same default the static block registers, and the setter keeps the field
	 * non-null.
	 */
	protected transient String aCppMultiplicity = "0";
	public static final short ATTR_CPP_MULTIPLICITY_ID = 37;
	public static final byte ATTR_CPP_MULTIPLICITY_INDEX = 16;

	public final void setCppMultiplicity(String value) {
		// A null argument resets the value to "0" instead of storing null, so finalEquals can call
		// equals on this field without a null check.
		if (value == null) {
			aCppMultiplicity = "0";
		} else {
			aCppMultiplicity = value;
		}
	}

	public final String getCppMultiplicity() {
		return aCppMultiplicity;
	}

	/**
	 * The only int attribute here; it is described to the meta model as java.lang.Integer.
	 */
	protected transient int aCppSpace = 0;
	public static final short ATTR_CPP_SPACE_ID = 40;
	public static final byte ATTR_CPP_SPACE_INDEX = 17;

	public final void setCppSpace(int value) {
		aCppSpace = value;
	}

	public final int getCppSpace() {
		return aCppSpace;
	}

	protected transient byte aDimensionalType = 0;
	public static final short ATTR_DIMENSIONAL_TYPE_ID = 42;
	public static final byte ATTR_DIMENSIONAL_TYPE_INDEX = 18;

	public final void setDimensionalType(byte value) {
		aDimensionalType = value;
	}

	public final byte getDimensionalType() {
		return aDimensionalType;
	}

	protected transient byte aDimensionalRole = 0;
	public static final short ATTR_DIMENSIONAL_ROLE_ID = 41;
	public static final byte ATTR_DIMENSIONAL_ROLE_INDEX = 19;

	public final void setDimensionalRole(byte value) {
		aDimensionalRole = value;
	}

	public final byte getDimensionalRole() {
		return aDimensionalRole;
	}

	/**
	 * A factory type of -1 marks the four single-element links; the collection links below use 0,
	 * or 2 for arguments.
	 */
	static final byte LINK_PRIMARY_CANDIDATE_KEY_FACTORY_TYPE = -1;
	public static final short LINK_PRIMARY_CANDIDATE_KEY_ID = 43;
	public static final byte LINK_PRIMARY_CANDIDATE_KEY_INDEX = 19;

	/**
	 * Links both ways only when this class has no primary key and the key's slot 15 is empty;
	 * otherwise it returns false and changes nothing. For example, calling it a second time with
	 * another key returns false while the first key stays. A null destination throws
	 * NullPointerException.
	 */
	public final boolean addPrimaryCandidateKey(MIRCandidateKey destination) {
		if ((links[19] == null) && (destination.links[15] == null)) {
			links[19] = destination;
			destination.links[15] = this;
			return true;
		}
		return false;
	}

	public final MIRCandidateKey getPrimaryCandidateKey() {
		// Returns null when no primary candidate key is linked.
		return (MIRCandidateKey) links[19];
	}

	/**
	 * Clears the far end, slot 15 on the key, before its own slot, so neither side is left
	 * pointing at the other; returns false when there is nothing to remove.
	 */
	public final boolean removePrimaryCandidateKey() {
		if (links[19] == null) {
			return false;
		}
		((MIRObject) links[19]).links[15] = null;
		links[19] = null;
		return true;
	}

	static final byte LINK_GROUPING_FACTORY_TYPE = -1;
	public static final short LINK_GROUPING_ID = 49;
	public static final byte LINK_GROUPING_INDEX = 20;

	/**
	 * Same one-to-one rule as addPrimaryCandidateKey, using slot 20 here and slot 11 on the
	 * grouping.
	 */
	public final boolean addGrouping(MIRGrouping destination) {
		if ((links[20] == null) && (destination.links[11] == null)) {
			links[20] = destination;
			destination.links[11] = this;
			return true;
		}
		return false;
	}

	public final MIRGrouping getGrouping() {
		return (MIRGrouping) links[20];
	}

	/**
	 * Returns false when no grouping is linked; otherwise clears slot 11 on the grouping and then
	 * slot 20 here.
	 */
	public final boolean removeGrouping() {
		if (links[20] == null) {
			return false;
		}
		((MIRObject) links[20]).links[11] = null;
		links[20] = null;
		return true;
	}

	static final byte LINK_ASSOCIATION_FACTORY_TYPE = -1;
	public static final short LINK_ASSOCIATION_ID = 50;
	public static final byte LINK_ASSOCIATION_INDEX = 21;

	/**
	 * Succeeds only if slot 21 here and slot 13 on the association are both empty.
	 */
	public final boolean addAssociation(MIRAssociation destination) {
		if ((links[21] == null) && (destination.links[13] == null)) {
			links[21] = destination;
			destination.links[13] = this;
			return true;
		}
		return false;
	}

	public final MIRAssociation getAssociation() {
		return (MIRAssociation) links[21];
	}

	/**
	 * Clears the association's slot 13 first, then slot 21 here.
	 */
	public final boolean removeAssociation() {
		if (links[21] == null) {
			return false;
		}
		((MIRObject) links[21]).links[13] = null;
		links[21] = null;
		return true;
	}

	static final byte LINK_CLASS_TYPE_FACTORY_TYPE = -1;
	public static final short LINK_CLASS_TYPE_ID = 51;
	public static final byte LINK_CLASS_TYPE_INDEX = 22;

	/**
	 * Succeeds only if slot 22 here and slot 18 on the class type are both empty.
	 */
	public final boolean addClassType(MIRClassType destination) {
		if ((links[22] == null) && (destination.links[18] == null)) {
			links[22] = destination;
			destination.links[18] = this;
			return true;
		}
		return false;
	}

	public final MIRClassType getClassType() {
		return (MIRClassType) links[22];
	}

	/**
	 * Returns false when empty; otherwise clears the class type's slot 18, then slot 22 here.
	 */
	public final boolean removeClassType() {
		if (links[22] == null) {
			return false;
		}
		((MIRObject) links[22]).links[18] = null;
		links[22] = null;
		return true;
	}

	static final byte LINK_KEY_FACTORY_TYPE = 0;
	public static final short LINK_KEY_ID = 54;
	public static final byte LINK_KEY_INDEX = 23;

	/**
	 * Work is handed to the key: its slot 11 is the back end, slot 23 here holds the collection,
	 * and 0 is this link's factory type. The result is whatever addUNLink returns.
	 */
	public final boolean addKey(MIRKey destination) {
		return destination.addUNLink((byte) 11, (byte) 23, (byte) 0, this);
	}

	public final int getKeyCount() {
		// A null slot is treated as an empty collection, so the count is 0 and not an error.
		if (links[23] == null) {
			return 0;
		}
		return ((MIRCollection) links[23]).size();
	}

	public final boolean containsKey(MIRKey destination) {
		if (links[23] == null) {
			return false;
		}
		return ((MIRCollection) links[23]).contains(destination);
	}

	/**
	 * Looks the key up by name in the collection; returns null both when no key has that name and
	 * when no key was ever added.
	 */
	public final MIRKey getKey(String name) {
		if (links[23] == null) {
			return null;
		}
		return (MIRKey) ((MIRCollection) links[23]).get(name);
	}

	/**
	 * When the slot is null, a MIRNullIterator stands in, so callers can always iterate without a
	 * null check.
	 */
	public final MIRIterator getKeyIterator() {
		if (links[23] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[23]).readOnlyIterator();
	}

	/**
	 * Slot 23 here and slot 11 on the key are passed in the same order as in addKey, but reversed
	 * in role: this side first.
	 */
	public final boolean removeKey(MIRKey destination) {
		return removeNULink((byte) 23, (byte) 11, destination);
	}

	/**
	 * The null check skips the helper entirely when no key collection exists.
	 */
	public final void removeKeys() {
		if (links[23] != null) {
			removeAllNULink((byte) 23, (byte) 11);
		}
	}

	static final byte LINK_OPERATION_FACTORY_TYPE = 0;
	public static final short LINK_OPERATION_ID = 38;
	public static final byte LINK_OPERATION_INDEX = 24;

	/**
	 * The operation's slot 12 is the back end, and slot 24 here holds the collection.
	 */
	public final boolean addOperation(MIROperation destination) {
		return destination.addUNLink((byte) 12, (byte) 24, (byte) 0, this);
	}

	public final int getOperationCount() {
		if (links[24] == null) {
			return 0;
		}
		return ((MIRCollection) links[24]).size();
	}

	public final boolean containsOperation(MIROperation destination) {
		if (links[24] == null) {
			return false;
		}
		return ((MIRCollection) links[24]).contains(destination);
	}

	public final MIROperation getOperation(String name) {
		if (links[24] == null) {
			return null;
		}
		return (MIROperation) ((MIRCollection) links[24]).get(name);
	}

	public final MIRIterator getOperationIterator() {
		if (links[24] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[24]).readOnlyIterator();
	}

	/**
	 * With no operations, it returns an empty ByPosition built with the no-argument constructor
	 * instead of null.
	 */
	public final MIROperation.ByPosition getOperationByPosition() {
		if (links[24] == null) {
			return new MIROperation.ByPosition();
		}
		return new MIROperation.ByPosition((MIRCollection) links[24]);
	}

	public final boolean removeOperation(MIROperation destination) {
		return removeNULink((byte) 24, (byte) 12, destination);
	}

	public final void removeOperations() {
		if (links[24] != null) {
			removeAllNULink((byte) 24, (byte) 12);
		}
	}

	static final byte LINK_ARGUMENT_FACTORY_TYPE = 2;
	public static final short LINK_ARGUMENT_ID = 39;
	public static final byte LINK_ARGUMENT_INDEX = 25;

	/**
	 * Unlike the other collection links, this passes factory type 2, matching
	 * LINK_ARGUMENT_FACTORY_TYPE.
	 */
	public final boolean addArgument(MIRArgument destination) {
		return destination.addUNLink((byte) 13, (byte) 25, (byte) 2, this);
	}

	public final int getArgumentCount() {
		if (links[25] == null) {
			return 0;
		}
		return ((MIRCollection) links[25]).size();
	}

	public final boolean containsArgument(MIRArgument destination) {
		if (links[25] == null) {
			return false;
		}
		return ((MIRCollection) links[25]).contains(destination);
	}

	public final MIRArgument getArgument(String name) {
		if (links[25] == null) {
			return null;
		}
		return (MIRArgument) ((MIRCollection) links[25]).get(name);
	}

	public final MIRIterator getArgumentIterator() {
		if (links[25] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[25]).readOnlyIterator();
	}

	/**
	 * Built on the same collection as getArgumentIterator, or empty when slot 25 is null.
	 */
	public final MIRArgument.ByPosition getArgumentByPosition() {
		if (links[25] == null) {
			return new MIRArgument.ByPosition();
		}
		return new MIRArgument.ByPosition((MIRCollection) links[25]);
	}

	public final boolean removeArgument(MIRArgument destination) {
		return removeNULink((byte) 25, (byte) 13, destination);
	}

	/**
	 * Removes every argument through slot 25 here and slot 13 on each argument.
	 */
	public final void removeArguments() {
		if (links[25] != null) {
			removeAllNULink((byte) 25, (byte) 13);
		}
	}

	static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = 0;
	public static final short LINK_ASSOCIATION_ROLE_ID = 42;
	public static final byte LINK_ASSOCIATION_ROLE_INDEX = 26;

	/**
	 * The association role's slot 13 is the back end, and slot 26 here holds the collection.
	 */
	public final boolean addAssociationRole(MIRAssociationRole destination) {
		return destination.addUNLink((byte) 13, (byte) 26, (byte) 0, this);
	}

	public final int getAssociationRoleCount() {
		if (links[26] == null) {
			return 0;
		}
		return ((MIRCollection) links[26]).size();
	}

	public final boolean containsAssociationRole(MIRAssociationRole destination) {
		if (links[26] == null) {
			return false;
		}
		return ((MIRCollection) links[26]).contains(destination);
	}

	public final MIRAssociationRole getAssociationRole(String name) {
		if (links[26] == null) {
			return null;
		}
		return (MIRAssociationRole) ((MIRCollection) links[26]).get(name);
	}

	public final MIRIterator getAssociationRoleIterator() {
		if (links[26] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[26]).readOnlyIterator();
	}

	public final boolean removeAssociationRole(MIRAssociationRole destination) {
		return removeNULink((byte) 26, (byte) 13, destination);
	}

	/**
	 * Skips the helper when slot 26 was never filled.
	 */
	public final void removeAssociationRoles() {
		if (links[26] != null) {
			removeAllNULink((byte) 26, (byte) 13);
		}
	}

	static final byte LINK_REALIZATION_FACTORY_TYPE = 0;
	public static final short LINK_REALIZATION_ID = 44;
	public static final byte LINK_REALIZATION_INDEX = 27;

	/**
	 * The realization's slot 13 is the back end. The same realization type also links through slot
	 * 30 with back slot 14, so one realization can refer to this class in two separate roles.
	 */
	public final boolean addRealization(MIRRealization destination) {
		return destination.addUNLink((byte) 13, (byte) 27, (byte) 0, this);
	}

	public final int getRealizationCount() {
		if (links[27] == null) {
			return 0;
		}
		return ((MIRCollection) links[27]).size();
	}

	public final boolean containsRealization(MIRRealization destination) {
		if (links[27] == null) {
			return false;
		}
		return ((MIRCollection) links[27]).contains(destination);
	}

	public final MIRRealization getRealization(String name) {
		if (links[27] == null) {
			return null;
		}
		return (MIRRealization) ((MIRCollection) links[27]).get(name);
	}

	public final MIRIterator getRealizationIterator() {
		if (links[27] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[27]).readOnlyIterator();
	}

	public final boolean removeRealization(MIRRealization destination) {
		return removeNULink((byte) 27, (byte) 13, destination);
	}

	/**
	 * Affects only the realizations in slot 27; those linked through slot 30 stay.
	 */
	public final void removeRealizations() {
		if (links[27] != null) {
			removeAllNULink((byte) 27, (byte) 13);
		}
	}

	static final byte LINK_DEPENDENCY_FACTORY_TYPE = 0;
	public static final short LINK_DEPENDENCY_ID = 45;
	public static final byte LINK_DEPENDENCY_INDEX = 28;

	/**
	 * The dependency's slot 13 is the back end; supplier dependencies use slot 14 on the same
	 * type.
	 */
	public final boolean addDependency(MIRDependency destination) {
		return destination.addUNLink((byte) 13, (byte) 28, (byte) 0, this);
	}

	public final int getDependencyCount() {
		if (links[28] == null) {
			return 0;
		}
		return ((MIRCollection) links[28]).size();
	}

	public final boolean containsDependency(MIRDependency destination) {
		if (links[28] == null) {
			return false;
		}
		return ((MIRCollection) links[28]).contains(destination);
	}

	public final MIRDependency getDependency(String name) {
		if (links[28] == null) {
			return null;
		}
		return (MIRDependency) ((MIRCollection) links[28]).get(name);
	}

	public final MIRIterator getDependencyIterator() {
		if (links[28] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[28]).readOnlyIterator();
	}

	public final boolean removeDependency(MIRDependency destination) {
		return removeNULink((byte) 28, (byte) 13, destination);
	}

	/**
	 * Affects only slot 28; the supplier links in slot 29 are left as they are.
	 */
	public final void removeDependencys() {
		if (links[28] != null) {
			removeAllNULink((byte) 28, (byte) 13);
		}
	}

	static final byte LINK_SUPPLIER_OF_DEPENDENCY_FACTORY_TYPE = 0;
	public static final short LINK_SUPPLIER_OF_DEPENDENCY_ID = 46;
	public static final byte LINK_SUPPLIER_OF_DEPENDENCY_INDEX = 29;

	/**
	 * Adds this class at the dependency's slot 14, the supplier end, and records the dependency in
	 * slot 29 here.
	 */
	public final boolean addSupplierOfDependency(MIRDependency destination) {
		return destination.addUNLink((byte) 14, (byte) 29, (byte) 0, this);
	}

	public final int getSupplierOfDependencyCount() {
		if (links[29] == null) {
			return 0;
		}
		return ((MIRCollection) links[29]).size();
	}

	public final boolean containsSupplierOfDependency(MIRDependency destination) {
		if (links[29] == null) {
			return false;
		}
		return ((MIRCollection) links[29]).contains(destination);
	}

	public final MIRDependency getSupplierOfDependency(String name) {
		if (links[29] == null) {
			return null;
		}
		return (MIRDependency) ((MIRCollection) links[29]).get(name);
	}

	public final MIRIterator getSupplierOfDependencyIterator() {
		if (links[29] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[29]).readOnlyIterator();
	}

	/**
	 * Must pass the same pair as addSupplierOfDependency (29 here, 14 there); using 13 would
	 * target the other dependency role.
	 */
	public final boolean removeSupplierOfDependency(MIRDependency destination) {
		return removeNULink((byte) 29, (byte) 14, destination);
	}

	public final void removeSupplierOfDependencys() {
		if (links[29] != null) {
			removeAllNULink((byte) 29, (byte) 14);
		}
	}

	static final byte LINK_SPECIFICATION_OF_REALIZATION_FACTORY_TYPE = 0;
	public static final short LINK_SPECIFICATION_OF_REALIZATION_ID = 47;
	public static final byte LINK_SPECIFICATION_OF_REALIZATION_INDEX = 30;

	/**
	 * Adds this class at the realization's slot 14 and records the realization in slot 30 here.
	 */
	public final boolean addSpecificationOfRealization(MIRRealization destination) {
		return destination.addUNLink((byte) 14, (byte) 30, (byte) 0, this);
	}

	public final int getSpecificationOfRealizationCount() {
		if (links[30] == null) {
			return 0;
		}
		return ((MIRCollection) links[30]).size();
	}

	public final boolean containsSpecificationOfRealization(MIRRealization destination) {
		if (links[30] == null) {
			return false;
		}
		return ((MIRCollection) links[30]).contains(destination);
	}

	public final MIRRealization getSpecificationOfRealization(String name) {
		if (links[30] == null) {
			return null;
		}
		return (MIRRealization) ((MIRCollection) links[30]).get(name);
	}

	public final MIRIterator getSpecificationOfRealizationIterator() {
		if (links[30] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[30]).readOnlyIterator();
	}

	public final boolean removeSpecificationOfRealization(MIRRealization destination) {
		return removeNULink((byte) 30, (byte) 14, destination);
	}

	/**
	 * Skips the helper when slot 30 is null.
	 */
	public final void removeSpecificationOfRealizations() {
		if (links[30] != null) {
			removeAllNULink((byte) 30, (byte) 14);
		}
	}

	static final byte LINK_INDEX_FACTORY_TYPE = 0;
	public static final short LINK_INDEX_ID = 48;
	public static final byte LINK_INDEX_INDEX = 31;

	/**
	 * The index uses back slot 11, the same number that MIRKey uses, but on a different type.
	 */
	public final boolean addIndex(MIRIndex destination) {
		return destination.addUNLink((byte) 11, (byte) 31, (byte) 0, this);
	}

	public final int getIndexCount() {
		if (links[31] == null) {
			return 0;
		}
		return ((MIRCollection) links[31]).size();
	}

	public final boolean containsIndex(MIRIndex destination) {
		if (links[31] == null) {
			return false;
		}
		return ((MIRCollection) links[31]).contains(destination);
	}

	public final MIRIndex getIndex(String name) {
		if (links[31] == null) {
			return null;
		}
		return (MIRIndex) ((MIRCollection) links[31]).get(name);
	}

	public final MIRIterator getIndexIterator() {
		if (links[31] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[31]).readOnlyIterator();
	}

	public final boolean removeIndex(MIRIndex destination) {
		return removeNULink((byte) 31, (byte) 11, destination);
	}

	/**
	 * Removes all indexes from slot 31 and clears each index's slot 11 through the helper.
	 */
	public final void removeIndexs() {
		if (links[31] != null) {
			removeAllNULink((byte) 31, (byte) 11);
		}
	}

	static final byte LINK_GENERALIZATION_ROLE_FACTORY_TYPE = 0;
	/**
	 * Link IDs and indexes follow separate numbering; this ID is 391 while its slot is 32.
	 */
	public static final short LINK_GENERALIZATION_ROLE_ID = 391;
	public static final byte LINK_GENERALIZATION_ROLE_INDEX = 32;

	/**
	 * The generalization role's slot 14 is the back end, and slot 32 here, the last link slot,
	 * holds the collection.
	 */
	public final boolean addGeneralizationRole(MIRGeneralizationRole destination) {
		return destination.addUNLink((byte) 14, (byte) 32, (byte) 0, this);
	}

	public final int getGeneralizationRoleCount() {
		if (links[32] == null) {
			return 0;
		}
		return ((MIRCollection) links[32]).size();
	}

	public final boolean containsGeneralizationRole(MIRGeneralizationRole destination) {
		if (links[32] == null) {
			return false;
		}
		return ((MIRCollection) links[32]).contains(destination);
	}

	public final MIRGeneralizationRole getGeneralizationRole(String name) {
		if (links[32] == null) {
			return null;
		}
		return (MIRGeneralizationRole) ((MIRCollection) links[32]).get(name);
	}

	public final MIRIterator getGeneralizationRoleIterator() {
		if (links[32] == null) {
			return new MIRNullIterator(null);
		}
		return ((MIRCollection) links[32]).readOnlyIterator();
	}

	public final boolean removeGeneralizationRole(MIRGeneralizationRole destination) {
		return removeNULink((byte) 32, (byte) 14, destination);
	}

	/**
	 * Skips the helper when slot 32 is null.
	 */
	public final void removeGeneralizationRoles() {
		if (links[32] != null) {
			removeAllNULink((byte) 32, (byte) 14);
		}
	}

	/**
	 * Static initialization runs in textual order, so this field is assigned before the static
	 * block uses it. The arguments 9 and 14 equal the number of attributes and links the block
	 * registers, and 13 matches getElementType.
	 */
	static protected MIRMetaClass metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 13, false, 9, 14);

	static {
		// Each attribute is registered with its index, its ID, a name, a Java wrapper type name,
		// an optional enumeration class name (null for plain types), and a default that matches
		// the field's initial value.
		new MIRMetaAttribute(metaClass, ATTR_CPP_CLASS_TYPE_INDEX, ATTR_CPP_CLASS_TYPE_ID, "CppClassType", "java.lang.Byte", "MITI.sdk.MIRClassCategoryType", new Byte((byte) 1));

		new MIRMetaAttribute(metaClass, ATTR_CPP_SCOPE_INDEX, ATTR_CPP_SCOPE_ID, "CppScope", "java.lang.Byte", "MITI.sdk.MIRVisibilityType", new Byte((byte) 0));

		new MIRMetaAttribute(metaClass, ATTR_CPP_CONCURRENCY_INDEX, ATTR_CPP_CONCURRENCY_ID, "CppConcurrency", "java.lang.Byte", "MITI.sdk.MIRConcurrencyType", new Byte((byte) 0));

		new MIRMetaAttribute(metaClass, ATTR_CPP_ABSTRACT_INDEX, ATTR_CPP_ABSTRACT_ID, "CppAbstract", "java.lang.Boolean", null, new Boolean(false));

		new MIRMetaAttribute(metaClass, ATTR_CPP_PERSISTENT_INDEX, ATTR_CPP_PERSISTENT_ID, "CppPersistent", "java.lang.Boolean", null, new Boolean(false));

		// The registered default "0" must stay in step with the field initializer and the null
		// fallback in setCppMultiplicity.
		new MIRMetaAttribute(metaClass, ATTR_CPP_MULTIPLICITY_INDEX, ATTR_CPP_MULTIPLICITY_ID, "CppMultiplicity", "java.lang.String", null, "0");

		new MIRMetaAttribute(metaClass, ATTR_CPP_SPACE_INDEX, ATTR_CPP_SPACE_ID, "CppSpace", "java.lang.Integer", null, new Integer(0));

		new MIRMetaAttribute(metaClass, ATTR_DIMENSIONAL_TYPE_INDEX, ATTR_DIMENSIONAL_TYPE_ID, "DimensionalType", "java.lang.Byte", "MITI.sdk.MIRDimensionalType", new Byte((byte) 0));

		new MIRMetaAttribute(metaClass, ATTR_DIMENSIONAL_ROLE_INDEX, ATTR_DIMENSIONAL_ROLE_ID, "DimensionalRole", "java.lang.Byte", "MITI.sdk.MIRDimensionalRoleType", new Byte((byte) 0));

		// The boolean is true for exactly the four single-element links at slots 19 to 22 and
		// false for the ten collection links registered after them.
		new MIRMetaLink(metaClass, LINK_PRIMARY_CANDIDATE_KEY_INDEX, LINK_PRIMARY_CANDIDATE_KEY_ID, "Primary", true, (byte) 1, LINK_PRIMARY_CANDIDATE_KEY_FACTORY_TYPE, (short) 21, (short) 35);

		// Like most links here, it is registered with an empty name; only Primary, SupplierOf and
		// SpecificationOf carry a non-empty name.
		new MIRMetaLink(metaClass, LINK_GROUPING_INDEX, LINK_GROUPING_ID, "", true, (byte) 3, LINK_GROUPING_FACTORY_TYPE, (short) 65, (short) 132);

		new MIRMetaLink(metaClass, LINK_ASSOCIATION_INDEX, LINK_ASSOCIATION_ID, "", true, (byte) 1, LINK_ASSOCIATION_FACTORY_TYPE, (short) 17, (short) 7);

		new MIRMetaLink(metaClass, LINK_CLASS_TYPE_INDEX, LINK_CLASS_TYPE_ID, "", true, (byte) 1, LINK_CLASS_TYPE_FACTORY_TYPE, (short) 66, (short) 62);

		// The first collection link; its factory type constant 0 is the same value that addKey
		// passes to addUNLink.
		new MIRMetaLink(metaClass, LINK_KEY_INDEX, LINK_KEY_ID, "", false, (byte) 3, LINK_KEY_FACTORY_TYPE, (short) 20, (short) 155);

		new MIRMetaLink(metaClass, LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", false, (byte) 3, LINK_OPERATION_FACTORY_TYPE, (short) 23, (short) 194);

		// The factory type argument here is 2, the same value addArgument passes.
		new MIRMetaLink(metaClass, LINK_ARGUMENT_INDEX, LINK_ARGUMENT_ID, "", false, (byte) 3, LINK_ARGUMENT_FACTORY_TYPE, (short) 24, (short) 5);

		new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_ID, "", false, (byte) 0, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, (short) 18, (short) 10);

		new MIRMetaLink(metaClass, LINK_REALIZATION_INDEX, LINK_REALIZATION_ID, "", false, (byte) 0, LINK_REALIZATION_FACTORY_TYPE, (short) 41, (short) 224);

		new MIRMetaLink(metaClass, LINK_DEPENDENCY_INDEX, LINK_DEPENDENCY_ID, "", false, (byte) 0, LINK_DEPENDENCY_FACTORY_TYPE, (short) 40, (short) 82);

		// The same target type number 40 as the dependency link above, with a different final
		// number, so the two dependency roles are registered as distinct links.
		new MIRMetaLink(metaClass, LINK_SUPPLIER_OF_DEPENDENCY_INDEX, LINK_SUPPLIER_OF_DEPENDENCY_ID, "SupplierOf", false, (byte) 0, LINK_SUPPLIER_OF_DEPENDENCY_FACTORY_TYPE, (short) 40, (short) 83);

		// Shares the target type number 41 with the realization link but is registered as a
		// separate link under the name SpecificationOf.
		new MIRMetaLink(metaClass, LINK_SPECIFICATION_OF_REALIZATION_INDEX, LINK_SPECIFICATION_OF_REALIZATION_ID, "SpecificationOf", false, (byte) 0, LINK_SPECIFICATION_OF_REALIZATION_FACTORY_TYPE, (short) 41, (short) 225);

		new MIRMetaLink(metaClass, LINK_INDEX_INDEX, LINK_INDEX_ID, "", false, (byte) 3, LINK_INDEX_FACTORY_TYPE, (short) 51, (short) 143);

		new MIRMetaLink(metaClass, LINK_GENERALIZATION_ROLE_INDEX, LINK_GENERALIZATION_ROLE_ID, "", false, (byte) 0, LINK_GENERALIZATION_ROLE_FACTORY_TYPE, (short) 155, (short) 389);

		// Called only after all nine attributes and fourteen links are registered, so whatever
		// init derives sees the complete description.
		metaClass.init();
	};

	/**
	 * Returns the shared static instance, so every MIRClass reports the same meta class.
	 */
	static public MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	/**
	 * Instance form of staticGetMetaClass; both return the same object.
	 */
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

}
