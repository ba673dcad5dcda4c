package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRKeyMap;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRMappingContent;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingObject;
import MITI.sdk.MIRMappingVersion;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelContent;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Per-type validation for the join, key, level, mapping, measure, metadata origin and model
 * elements. Each method first runs the checks of its base type, then the single-parent rule for
 * its exact element type, then optional link checks selected by bits in level.
 */
class MIRValidate extends MIRValidateObject {
	
	/**
	 * Objects already validated in this run, consulted at the top of every method so that shared
	 * or cyclic links do not trigger repeated checks.
	 */
	private HashSet validatedObjects = new HashSet();
	
	boolean validateMIRJoinRole(MIRJoinRole obj, int level,
			boolean isRoot) throws MIRException {
		// An object already in validatedObjects counts as valid at once, with nothing logged, so
		// no object is checked or reported twice within one run.
		if (validatedObjects.contains(obj))
			return true;
		// Base-type checks run first and their result seeds the flag, so a failure found there is
		// never cleared by the checks below.
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		// The parent check runs only when the element type is exactly this code, so a subtype with
		// a different code skips it here and relies on its own method to apply the rule.
		if (obj.getElementType() == 93) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 93),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 93), 
					buildValidationName(obj));
			}
		}
		// With VALID_ALL_LINKS set, each referenced object has its parent hierarchy checked, not
		// the object itself. Null single links are skipped and empty iterators add nothing.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getClassifier() != null) {
				// Using &= rather than && means every link is still checked and logged after an
				// earlier failure. For example, true & false & true leaves false, yet all three
				// checks run.
				valid &= validateParentHierarchy(obj.getClassifier());
			}
			if (obj.getJoin() != null) {
				valid &= validateParentHierarchy(obj.getJoin());
			}
		}
		return valid;
	}

	/**
	 * Unlike most types here, a key has no parent-count rule of its own, so only base and link
	 * checks apply.
	 */
	boolean validateMIRKey(MIRKey obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getAssociatedClass() != null) {
				valid &= validateParentHierarchy(obj.getAssociatedClass());
			}
			if (obj.getIndex() != null) {
				valid &= validateParentHierarchy(obj.getIndex());
			}
			iter = obj.getAttributeIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDestinationOfKeyMapIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	boolean validateMIRKeyMap(MIRKeyMap obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		// Key maps inherit the feature-map checks and then add their own parent rule and link
		// checks.
		boolean valid = validateMIRFeatureMap(obj, level, isRoot);
		if (obj.getElementType() == 43) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 43),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 43), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getDestinationKey() != null) {
				valid &= validateParentHierarchy(obj.getDestinationKey());
			}
			// Source objects, child key maps and parent key maps are each checked in turn, so one
			// bad link in any list makes the key map invalid.
			iter = obj.getSourceModelObjectIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getChildKeyMapIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getParentKeyMapIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	boolean validateMIRLevel(MIRLevel obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRClassifier(obj, level, isRoot);
		if (obj.getElementType() == 94) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 94),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 94), 
					buildValidationName(obj));
			}
		}	
		// VALID_RECURSIVE fully validates owned objects by calling validate with isRoot false.
		// Each of them must therefore have exactly one parent of its own.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			if (obj.getLevelKey() != null) {
				// The level key is validated as a child here, while a level attribute only checks
				// the parent hierarchy of its level key.
				valid &= validate(obj.getLevelKey(), level, false);
			}
			iter = obj.getParentOfLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		// Links that other objects own, such as the dimension or drill paths, only get a
		// parent-hierarchy check so that their owners stay responsible for full validation.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getDefaultLevelAttribute() != null) {
				valid &= validateParentHierarchy(obj.getDefaultLevelAttribute());
			}
			if (obj.getDimension() != null) {
				valid &= validateParentHierarchy(obj.getDimension());
			}
			iter = obj.getChildOfLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDrillPathLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getHierarchyLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	boolean validateMIRLevelAssociation(MIRLevelAssociation obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		// A level association is validated as a plain model object, so no classifier or feature
		// checks apply to it.
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 138) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 138),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 138), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getParentLevel() != null) {
				valid &= validateParentHierarchy(obj.getParentLevel());
			}
			if (obj.getChildLevel() != null) {
				valid &= validateParentHierarchy(obj.getChildLevel());
			}
			iter = obj.getHierarchyLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDrillPathLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	boolean validateMIRLevelAttribute(MIRLevelAttribute obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRStructuralFeature(obj, level, isRoot);
		if (obj.getElementType() == 95) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 95),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 95), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getDimensionAttribute() != null) {
				valid &= validateParentHierarchy(obj.getDimensionAttribute());
			}
			if (obj.getDefaultOfLevel() != null) {
				valid &= validateParentHierarchy(obj.getDefaultOfLevel());
			}
			if (obj.getLevelKey() != null) {
				valid &= validateParentHierarchy(obj.getLevelKey());
			}
		}
		return valid;
	}

	boolean validateMIRLevelKey(MIRLevelKey obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 96) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 96),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 96), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getLevel() != null) {
				valid &= validateParentHierarchy(obj.getLevel());
			}
			iter = obj.getLevelAttributeIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	boolean validateMIRMappingContent(MIRMappingContent obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRContent(obj, level, isRoot);
		if (obj.getElementType() == 161) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 161),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 161), 
					buildValidationName(obj));
			}
		}
		// Only the link to the multi-model content is checked. The content holds no recursively
		// validated children here.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getMultiModelContent() != null) {
				valid &= validateParentHierarchy(obj.getMultiModelContent());
			}
		}
		return valid;
	}

	boolean validateMIRMappingModel(MIRMappingModel obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRMappingObject(obj, level, isRoot);
		if (obj.getElementType() == 80) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 80),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 80), 
					buildValidationName(obj));
			}
		}
		// The mapping model owns its metadata origin, scope entries, types and transformations, so
		// each is fully validated as a non-root child.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			if (obj.getMetadataOrigin() != null) {
				valid &= validate(obj.getMetadataOrigin(), level, false);
			}
			iter = obj.getPropertyElementTypeScopeIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getTypeIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getTransformationIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		// The mapping version is a back-link, so only its parent hierarchy is checked.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getMappingVersion() != null) {
				valid &= validateParentHierarchy(obj.getMappingVersion());
			}
		}
		return valid;
	}

	/**
	 * This adds no rule of its own beyond the element checks, but it keeps the chain of base-type
	 * calls uniform.
	 */
	boolean validateMIRMappingObject(MIRMappingObject obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRElement(obj, level, isRoot);
		return valid;
	}

	boolean validateMIRMappingVersion(MIRMappingVersion obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRVersion(obj, level, isRoot);
		if (obj.getElementType() == 162) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 162),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 162), 
					buildValidationName(obj));
			}
		}
		// A mapping version fully validates its mapping model when recursion is on, while the
		// source and destination model versions are only link-checked below.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			if (obj.getMappingModel() != null) {
				valid &= validate(obj.getMappingModel(), level, false);
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			iter = obj.getSourceModelVersionIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDestinationModelVersionIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	/**
	 * A measure has no link checks, only recursive validation of its aggregation rules.
	 */
	boolean validateMIRMeasure(MIRMeasure obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRStructuralFeature(obj, level, isRoot);
		if (obj.getElementType() == 97) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 97),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 97), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			iter = obj.getAggregationRuleIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		return valid;
	}

	boolean validateMIRMetadataOrigin(MIRMetadataOrigin obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRElement(obj, level, isRoot);
		if (obj.getElementType() == 98) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 98),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 98), 
					buildValidationName(obj));
			}
		}
		// The model and mapping model are links back to the owner, so only their parent hierarchy
		// is checked and not their contents. This prevents a full validation cycle back to the
		// origin.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getModel() != null) {
				valid &= validateParentHierarchy(obj.getModel());
			}
			if (obj.getMappingModel() != null) {
				valid &= validateParentHierarchy(obj.getMappingModel());
			}
		}
		return valid;
	}

	boolean validateMIRModel(MIRModel obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRPackage(obj, level, isRoot);
		if (obj.getElementType() == 2) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 2),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 2), 
					buildValidationName(obj));
			}
		}
		// A model owns its metadata origin, physical targets, business rules, types and scope
		// entries, and each of these is validated recursively.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			if (obj.getMetadataOrigin() != null) {
				valid &= validate(obj.getMetadataOrigin(), level, false);
			}
			iter = obj.getPhysicalTargetIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getBusinessRuleIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getTypeIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getPropertyElementTypeScopeIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getModelVersion() != null) {
				valid &= validateParentHierarchy(obj.getModelVersion());
			}
		}
		return valid;
	}

	boolean validateMIRModelContent(MIRModelContent obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRContent(obj, level, isRoot);
		if (obj.getElementType() == 163) {
			int parentCount = obj.getParentCount();
			// check number of parents for correctness
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,
						MIRElementType.getName((short) 163),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,
					MIRElementType.getName((short) 163), 
					buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getMultiModelContent() != null) {
				valid &= validateParentHierarchy(obj.getMultiModelContent());
			}
		}
		return valid;
	}

	/**
	 * Design package and diagram links get parent-hierarchy checks only.
	 */
	boolean validateMIRModelElement(MIRModelElement obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getDesignPackage() != null) {
				valid &= validateParentHierarchy(obj.getDesignPackage());
			}
			iter = obj.getDiagramIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

	/**
	 * This is the shared base for most model types. Synonyms are validated recursively, and data
	 * package, business rule, presentation, physical object and key-map links are only
	 * hierarchy-checked.
	 */
	boolean validateMIRModelObject(MIRModelObject obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRElement(obj, level, isRoot);
		// When a subtype adds its own recursive children, these synonyms are already validated by
		// the time the subtype's checks run.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			iter = obj.getSynonymIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			Iterator iter = null;
			if (obj.getDataPackage() != null) {
				valid &= validateParentHierarchy(obj.getDataPackage());
			}
			iter = obj.getAssociatedBusinessRuleIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getImportedByDesignPackageIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getPresentationPresentationElementIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getAssociatedPhysicalObjectIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getSourceOfKeyMapIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}

}
