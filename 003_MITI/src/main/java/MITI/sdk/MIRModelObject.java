package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This is the root class for all metadata objects related to a model.
 **/

public abstract class MIRModelObject extends MIRElement {
	/**
	 * Just to count the attributes of this class
	 **/
	public static final byte nbAttributes = 11;
	/**
	 * Just to count the links of this class
	 **/
	public static final byte nbLinks = 11;

	// AbstractModelObject & AbstractModelObjects objects ---------------------------------------
	/**
	 * The constructor
	 **/
	public MIRModelObject() {
		init();
	}

	public short getElementType() {
		// 59 is the same type code passed to this class's MIRMetaClass below; the two must stay
		// equal.
		return 59;
	}

	/**
	 * Sets this object's state from the "right" object's state passed as parameter.
	 * Use instead of copy constructor.
	 *
	 * @param right an object used as source to set this object from. Its state
	 * has to be the state of either an instance of MITI::sdk::MIRModelObject
	 * or an instance of one of its subclasses.
	 **/
	public void setFrom(MIRObject right) {
		super.setFrom(right);
		// The casts assume right is a MIRModelObject or subclass; any other MIRObject throws
		// ClassCastException after the superclass state has already been copied.
		aPhysicalName = ((MIRModelObject) right).aPhysicalName;
		aComment = ((MIRModelObject) right).aComment;
		aDesignLevel = ((MIRModelObject) right).aDesignLevel;
		aStereotype = ((MIRModelObject) right).aStereotype;

	}

	/**
	 * An internal method for equality.
	 *
	 * @param right Object to compare this object to.
	 * @return If this object and the object <code>right</code>
	 *         are considered equals.
	 **/
	public final boolean finalEquals(MIRModelObject right) {
		// A null argument is never equal, so callers need not check it first.
		if (right == null) return false;
		// The equals calls rely on the setters never storing null, which holds because each setter
		// turns null into "". The enumeration byte is compared by value.
		return aPhysicalName.equals(right.aPhysicalName) &&
				aComment.equals(right.aComment) &&
				aDesignLevel == right.aDesignLevel &&
				aStereotype.equals(right.aStereotype) &&
				super.finalEquals(right);
	}


	// PhysicalName -----------------------------------------------------------------------------
	/**
	 * The id for this attribute
	 **/
	public static final short ATTR_PHYSICAL_NAME_ID = 106;
	/**
	 * The instance index for this attribute
	 **/
	public static final byte ATTR_PHYSICAL_NAME_INDEX = 7;
	/**
	 * String attribute.
	 **/
	protected transient String aPhysicalName = "";
	/**
	 * Set the value of this attribute.
	 *
	 * @param value the new value for this attribute
	 */
	public final void setPhysicalName(String value) {
		// Null is stored as "", so getters never return null and finalEquals can call equals on
		// these fields without a null check.
		if (value == null) aPhysicalName = "";
		else aPhysicalName = value;
	}

	/**
	 * Get the value of this attribute.
	 *
	 * @return the current value of this attribute
	 */
	public final String getPhysicalName() {
		return aPhysicalName;
	}

	// Comment ----------------------------------------------------------------------------------
	/**
	 * The id for this attribute
	 **/
	public static final short ATTR_COMMENT_ID = 103;
	/**
	 * The instance index for this attribute
	 **/
	public static final byte ATTR_COMMENT_INDEX = 8;
	/**
	 * String attribute.
	 **/
	protected transient String aComment = "";
	/**
	 * Set the value of this attribute.
	 *
	 * @param value the new value for this attribute
	 */
	public final void setComment(String value) {
		// Null is stored as "", so getComment never returns null and equality stays null-safe.
		if (value == null) aComment = "";
		else aComment = value;
	}

	/**
	 * Get the value of this attribute.
	 *
	 * @return the current value of this attribute
	 */
	public final String getComment() {
		return aComment;
	}

	// DesignLevel ------------------------------------------------------------------------------
	/**
	 * The id for this attribute
	 **/
	public static final short ATTR_DESIGN_LEVEL_ID = 104;
	/**
	 * The instance index for this attribute
	 **/
	public static final byte ATTR_DESIGN_LEVEL_INDEX = 9;
	/**
	 * Enumeration attribute.
	 * Values belongs to the enumeration type named "MIRDesignLevelType".
	 **/
	protected transient byte aDesignLevel = 0;
	/**
	 * Set the value of this attribute.
	 *
	 * @param value the new value for this attribute
	 */
	public final void setDesignLevel(byte value) {
		// No range check is done here; any byte is accepted, whether or not it is a member of
		// MIRDesignLevelType.
		aDesignLevel = value;
	}

	/**
	 * Get the value of this attribute.
	 *
	 * @return the current value of this attribute
	 */
	public final byte getDesignLevel() {
		return aDesignLevel;
	}

	// Stereotype -------------------------------------------------------------------------------
	/**
	 * The id for this attribute
	 **/
	public static final short ATTR_STEREOTYPE_ID = 108;
	/**
	 * The instance index for this attribute
	 **/
	public static final byte ATTR_STEREOTYPE_INDEX = 10;
	/**
	 * String attribute.
	 **/
	protected transient String aStereotype = "";
	/**
	 * Set the value of this attribute.
	 *
	 * @param value the new value for this attribute
	 */
	public final void setStereotype(String value) {
		// Null is stored as "", keeping the stereotype non-null for finalEquals.
		if (value == null) aStereotype = "";
		else aStereotype = value;
	}

	/**
	 * Get the value of this attribute.
	 *
	 * @return the current value of this attribute
	 */
	public final String getStereotype() {
		return aStereotype;
	}


	// DataPackage ------------------------------------------------------------------------------

	static final byte LINK_DATA_PACKAGE_FACTORY_TYPE = -1;
	/**
	 * The link identifier
	 */
	public static final short LINK_DATA_PACKAGE_ID = 188;
	/**
	 * The link instance index
	 */
	public static final byte LINK_DATA_PACKAGE_INDEX = 4;
	/**
	 * Composition.
	 */
	public final boolean addDataPackage(MIRDataPackage destination) {
		// This is a single-valued owner link; the last two bytes give the reverse slot on the
		// package (13) and a factory type for that side. What addUNLink does when an owner is
		// already set is decided in MIRObject.
		return addUNLink(LINK_DATA_PACKAGE_INDEX, (byte) 13, (byte) 4, destination);
	}

	/**
	 * Composition.
	 */
	public final MIRDataPackage getDataPackage() {
		// This returns null when the object has no owning data package.
		return (MIRDataPackage) links[LINK_DATA_PACKAGE_INDEX];
	}

	/**
	 * Composition.
	 */
	public final boolean removeDataPackage() {
		if (links[LINK_DATA_PACKAGE_INDEX] == null) return false;
		((MIRCollection) ((MIRObject) links[LINK_DATA_PACKAGE_INDEX]).links[13]).remove(this);
		links[LINK_DATA_PACKAGE_INDEX] = null;
		return true;
	}

	// AssociatedBusinessRule -------------------------------------------------------------------

	static final byte LINK_ASSOCIATED_BUSINESS_RULE_FACTORY_TYPE = 0;
	/**
	 * The link identifier
	 */
	public static final short LINK_ASSOCIATED_BUSINESS_RULE_ID = 189;
	/**
	 * The link instance index
	 */
	public static final byte LINK_ASSOCIATED_BUSINESS_RULE_INDEX = 5;

	public final boolean addAssociatedBusinessRule(MIRBusinessRule destination) {
		// This is a many-to-many link; 13 is the reverse collection slot on the business rule,
		// which must match the remove calls below.
		return addNNLink(LINK_ASSOCIATED_BUSINESS_RULE_INDEX, LINK_ASSOCIATED_BUSINESS_RULE_FACTORY_TYPE, (byte) 13, (byte) 4, destination);
	}

	public final int getAssociatedBusinessRuleCount() {
		if (links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX] == null) return 0;
		// The collection is created lazily, so a null slot means a count of zero, not an error.
		return ((MIRCollection) links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX]).size();
	}

	public final boolean containsAssociatedBusinessRule(MIRBusinessRule destination) {
		if (links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX]).contains(destination);
	}

	public final MIRBusinessRule getAssociatedBusinessRule(String name) {
		if (links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX] == null) return null;
		return (MIRBusinessRule) ((MIRCollection) links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX]).get(name);
	}

	public final MIRIterator getAssociatedBusinessRuleIterator() {
		// An empty iterator is returned when the collection was never created, so callers need no
		// null check.
		if (links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX]).readOnlyIterator();
	}

	public final boolean removeAssociatedBusinessRule(MIRBusinessRule destination) {
		return removeNNLink(LINK_ASSOCIATED_BUSINESS_RULE_INDEX, (byte) 13, destination);
	}

	public final void removeAssociatedBusinessRules() {
		if (links[LINK_ASSOCIATED_BUSINESS_RULE_INDEX] == null) return;
		removeAllNNLink(LINK_ASSOCIATED_BUSINESS_RULE_INDEX, (byte) 13);
	}

	// Synonym ----------------------------------------------------------------------------------

	static final byte LINK_SYNONYM_FACTORY_TYPE = 4;
	/**
	 * The link identifier
	 */
	public static final short LINK_SYNONYM_ID = 190;
	/**
	 * The link instance index
	 */
	public static final byte LINK_SYNONYM_INDEX = 6;

	public final boolean addSynonym(MIRSynonym destination) {
		// The link is added from the synonym's side, with this object as the destination, so both
		// ends are filled by the synonym's single-valued slot 11.
		return destination.addUNLink((byte) 11, LINK_SYNONYM_INDEX, LINK_SYNONYM_FACTORY_TYPE, this);
	}

	public final int getSynonymCount() {
		if (links[LINK_SYNONYM_INDEX] == null) return 0;
		return ((MIRCollection) links[LINK_SYNONYM_INDEX]).size();
	}

	public final boolean containsSynonym(MIRSynonym destination) {
		if (links[LINK_SYNONYM_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_SYNONYM_INDEX]).contains(destination);
	}

	public final MIRSynonym getSynonym(String name) {
		if (links[LINK_SYNONYM_INDEX] == null) return null;
		return (MIRSynonym) ((MIRCollection) links[LINK_SYNONYM_INDEX]).get(name);
	}

	public final MIRIterator getSynonymIterator() {
		if (links[LINK_SYNONYM_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_SYNONYM_INDEX]).readOnlyIterator();
	}

	public final boolean removeSynonym(MIRSynonym destination) {
		// Removal passes slot 11, the synonym's reverse slot, so the synonym's single-valued end
		// is cleared as well.
		return removeNULink(LINK_SYNONYM_INDEX, (byte) 11, destination);
	}

	public final void removeSynonyms() {
		if (links[LINK_SYNONYM_INDEX] == null) return;
		removeAllNULink(LINK_SYNONYM_INDEX, (byte) 11);
	}

	// ImportedByDesignPackage ------------------------------------------------------------------

	static final byte LINK_IMPORTED_BY_DESIGN_PACKAGE_FACTORY_TYPE = 0;
	/**
	 * The link identifier
	 */
	public static final short LINK_IMPORTED_BY_DESIGN_PACKAGE_ID = 342;
	/**
	 * The link instance index
	 */
	public static final byte LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX = 7;

	public final boolean addImportedByDesignPackage(MIRDesignPackage destination) {
		// The reverse side is the design package's slot 14, unlike the business rule and physical
		// object links, which use 13.
		return addNNLink(LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX, LINK_IMPORTED_BY_DESIGN_PACKAGE_FACTORY_TYPE, (byte) 14, (byte) 4, destination);
	}

	public final int getImportedByDesignPackageCount() {
		if (links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX] == null) return 0;
		return ((MIRCollection) links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX]).size();
	}

	public final boolean containsImportedByDesignPackage(MIRDesignPackage destination) {
		if (links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX]).contains(destination);
	}

	public final MIRDesignPackage getImportedByDesignPackage(String name) {
		if (links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX] == null) return null;
		return (MIRDesignPackage) ((MIRCollection) links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX]).get(name);
	}

	public final MIRIterator getImportedByDesignPackageIterator() {
		if (links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX]).readOnlyIterator();
	}

	public final boolean removeImportedByDesignPackage(MIRDesignPackage destination) {
		return removeNNLink(LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX, (byte) 14, destination);
	}

	public final void removeImportedByDesignPackages() {
		if (links[LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX] == null) return;
		removeAllNNLink(LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX, (byte) 14);
	}

	// PresentationPresentationElement ----------------------------------------------------------

	static final byte LINK_PRESENTATION_PRESENTATION_ELEMENT_FACTORY_TYPE = 0;
	/**
	 * The link identifier
	 */
	public static final short LINK_PRESENTATION_PRESENTATION_ELEMENT_ID = 186;
	/**
	 * The link instance index
	 */
	public static final byte LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX = 8;

	public final boolean addPresentationPresentationElement(MIRPresentationElement destination) {
		// As with synonyms, the presentation element owns the single-valued end in its slot 1, so
		// the link is created from that side.
		return destination.addUNLink((byte) 1, LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_PRESENTATION_ELEMENT_FACTORY_TYPE, this);
	}

	public final int getPresentationPresentationElementCount() {
		if (links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX] == null) return 0;
		return ((MIRCollection) links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX]).size();
	}

	public final boolean containsPresentationPresentationElement(MIRPresentationElement destination) {
		if (links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX]).contains(destination);
	}

	public final MIRPresentationElement getPresentationPresentationElement(String name) {
		if (links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX] == null) return null;
		return (MIRPresentationElement) ((MIRCollection) links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX]).get(name);
	}

	public final MIRIterator getPresentationPresentationElementIterator() {
		if (links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX]).readOnlyIterator();
	}

	public final boolean removePresentationPresentationElement(MIRPresentationElement destination) {
		return removeNULink(LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX, (byte) 1, destination);
	}

	public final void removePresentationPresentationElements() {
		if (links[LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX] == null) return;
		removeAllNULink(LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX, (byte) 1);
	}

	// AssociatedPhysicalObject -----------------------------------------------------------------

	static final byte LINK_ASSOCIATED_PHYSICAL_OBJECT_FACTORY_TYPE = 4;
	/**
	 * The link identifier
	 */
	public static final short LINK_ASSOCIATED_PHYSICAL_OBJECT_ID = 187;
	/**
	 * The link instance index
	 */
	public static final byte LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX = 9;

	public final boolean addAssociatedPhysicalObject(MIRPhysicalObject destination) {
		return addNNLink(LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX, LINK_ASSOCIATED_PHYSICAL_OBJECT_FACTORY_TYPE, (byte) 13, (byte) 4, destination);
	}

	public final int getAssociatedPhysicalObjectCount() {
		if (links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX] == null) return 0;
		return ((MIRCollection) links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX]).size();
	}

	public final boolean containsAssociatedPhysicalObject(MIRPhysicalObject destination) {
		if (links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX]).contains(destination);
	}

	public final MIRPhysicalObject getAssociatedPhysicalObject(String name) {
		if (links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX] == null) return null;
		return (MIRPhysicalObject) ((MIRCollection) links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX]).get(name);
	}

	public final MIRIterator getAssociatedPhysicalObjectIterator() {
		if (links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX]).readOnlyIterator();
	}

	public final boolean removeAssociatedPhysicalObject(MIRPhysicalObject destination) {
		return removeNNLink(LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX, (byte) 13, destination);
	}

	public final void removeAssociatedPhysicalObjects() {
		if (links[LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX] == null) return;
		removeAllNNLink(LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX, (byte) 13);
	}

	// SourceOfKeyMap ---------------------------------------------------------------------------

	static final byte LINK_SOURCE_OF_KEY_MAP_FACTORY_TYPE = 4;
	/**
	 * The link identifier
	 */
	public static final short LINK_SOURCE_OF_KEY_MAP_ID = 185;
	/**
	 * The link instance index
	 */
	public static final byte LINK_SOURCE_OF_KEY_MAP_INDEX = 10;

	public final boolean addSourceOfKeyMap(MIRKeyMap destination) {
		// The reverse slot on the key map is 9; removeSourceOfKeyMap and removeSourceOfKeyMaps
		// must use the same value.
		return addNNLink(LINK_SOURCE_OF_KEY_MAP_INDEX, LINK_SOURCE_OF_KEY_MAP_FACTORY_TYPE, (byte) 9, (byte) 4, destination);
	}

	public final int getSourceOfKeyMapCount() {
		if (links[LINK_SOURCE_OF_KEY_MAP_INDEX] == null) return 0;
		return ((MIRCollection) links[LINK_SOURCE_OF_KEY_MAP_INDEX]).size();
	}

	public final boolean containsSourceOfKeyMap(MIRKeyMap destination) {
		if (links[LINK_SOURCE_OF_KEY_MAP_INDEX] == null) return false;
		return ((MIRCollection) links[LINK_SOURCE_OF_KEY_MAP_INDEX]).contains(destination);
	}

	public final MIRKeyMap getSourceOfKeyMap(String name) {
		if (links[LINK_SOURCE_OF_KEY_MAP_INDEX] == null) return null;
		return (MIRKeyMap) ((MIRCollection) links[LINK_SOURCE_OF_KEY_MAP_INDEX]).get(name);
	}

	public final MIRIterator getSourceOfKeyMapIterator() {
		if (links[LINK_SOURCE_OF_KEY_MAP_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_SOURCE_OF_KEY_MAP_INDEX]).readOnlyIterator();
	}

	public final boolean removeSourceOfKeyMap(MIRKeyMap destination) {
		return removeNNLink(LINK_SOURCE_OF_KEY_MAP_INDEX, (byte) 9, destination);
	}

	public final void removeSourceOfKeyMaps() {
		if (links[LINK_SOURCE_OF_KEY_MAP_INDEX] == null) return;
		removeAllNNLink(LINK_SOURCE_OF_KEY_MAP_INDEX, (byte) 9);
	}

	/**
	 * Retrieves the model in which this model object is enclosed.
	 *
	 * @return Corresponding parent model. Can be null if there is no
	 * parent model for this object.
	 */
	public final MIRModel getParentModel() {
		// The walk starts with this object itself, so if this object has element type 2 it is
		// returned as its own parent model.
		MIRObject current = this;

		do {
			// Element type 2 is the value a MIRModel is taken to report; the cast relies on that.
			if (current.getElementType() == 2)
				return (MIRModel) current;
			// The loop climbs through getParent until it gets null, so an object with no ancestor
			// of type 2 yields null.
			current = current.getParent();
		} while (current != null);

		return null;
	}

	/**
	 * The meta-class associated with all objects of this class.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 59, true, 4, 7);


	static { // Attributes
		// Each attribute index (7 to 10) has to match the ATTR_*_INDEX constants used by the
		// fields above; the IDs are separate identifiers.
		new MIRMetaAttribute(metaClass, ATTR_PHYSICAL_NAME_INDEX, ATTR_PHYSICAL_NAME_ID, "PhysicalName", "java.lang.String", null, "");
		new MIRMetaAttribute(metaClass, ATTR_COMMENT_INDEX, ATTR_COMMENT_ID, "Comment", "java.lang.String", null, "");
		// The default Byte 0 matches the initial value of aDesignLevel.
		new MIRMetaAttribute(metaClass, ATTR_DESIGN_LEVEL_INDEX, ATTR_DESIGN_LEVEL_ID, "DesignLevel", "java.lang.Byte", "MITI.sdk.MIRDesignLevelType", new Byte((byte) 0));
		new MIRMetaAttribute(metaClass, ATTR_STEREOTYPE_INDEX, ATTR_STEREOTYPE_ID, "Stereotype", "java.lang.String", null, "");
	}

	static { // Links
		// The links must be registered before metaClass.init() at the end of this block, and each
		// index must match the slot that the accessors above read.
		new MIRMetaLink(metaClass, LINK_DATA_PACKAGE_INDEX, LINK_DATA_PACKAGE_ID, "", true, (byte) 1, LINK_DATA_PACKAGE_FACTORY_TYPE, (short) 141, (short) 232);
		new MIRMetaLink(metaClass, LINK_ASSOCIATED_BUSINESS_RULE_INDEX, LINK_ASSOCIATED_BUSINESS_RULE_ID, "Associated", false, (byte) 1, LINK_ASSOCIATED_BUSINESS_RULE_FACTORY_TYPE, (short) 100, (short) 32);
		new MIRMetaLink(metaClass, LINK_SYNONYM_INDEX, LINK_SYNONYM_ID, "", false, (byte) 3, LINK_SYNONYM_FACTORY_TYPE, (short) 49, (short) 234);
		new MIRMetaLink(metaClass, LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX, LINK_IMPORTED_BY_DESIGN_PACKAGE_ID, "ImportedBy", false, (byte) 1, LINK_IMPORTED_BY_DESIGN_PACKAGE_FACTORY_TYPE, (short) 9, (short) 341);
		new MIRMetaLink(metaClass, LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_PRESENTATION_ELEMENT_ID, "Presentation", false, (byte) 0, LINK_PRESENTATION_PRESENTATION_ELEMENT_FACTORY_TYPE, (short) 61, (short) 211);
		new MIRMetaLink(metaClass, LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX, LINK_ASSOCIATED_PHYSICAL_OBJECT_ID, "Associated", false, (byte) 0, LINK_ASSOCIATED_PHYSICAL_OBJECT_FACTORY_TYPE, (short) 54, (short) 205);
		new MIRMetaLink(metaClass, LINK_SOURCE_OF_KEY_MAP_INDEX, LINK_SOURCE_OF_KEY_MAP_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OF_KEY_MAP_FACTORY_TYPE, (short) 43, (short) 160);
		// This runs once when the class loads, after every attribute and link of this class has
		// been registered.
		metaClass.init();
	}

	/**
	 * Gives the meta class object.
	 *
	 * @return the meta class object of this class
	 */
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	/**
	 * @return The metaclass of this type is identical for each instance of the same implementation.
	 **/
	public MIRMetaClass getMetaClass() {
		return metaClass;
	}


}
