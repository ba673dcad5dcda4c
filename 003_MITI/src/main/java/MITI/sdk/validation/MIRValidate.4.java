package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFileAttachment;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRFolder;
import MITI.sdk.MIRFolderContent;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRGrouping;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIdentity;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinGroup;
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validates each element kind in three steps: the inherited checks, then the single-parent rule
 * for the exact kind, then owned children and linked objects, depending on the bits set in level.
 */
class MIRValidate extends MIRValidateObject {

	// objects found here are reported as valid without being checked again
	private HashSet validatedObjects = new HashSet<>();

	/**
	 * Validates a <i>MIRFeatureMap</i>.
	 *
	 * @param obj     - target <i>MIRFeatureMap</i> to be validated
	 * @param level   - flag containing the desired level of validations to perform
	 *                on the given <i>MIRFeatureMap</i>
	 * @param isRoot  - if <tt>true</tt> treats the given object as root (no parent)
	 * @return <tt>true</tt> if no validations fail
	 * @throws MIRException
	 * @see MIRValidation#VALID_ALL_LINKS
	 * @see MIRValidation#VALID_RECURSIVE
	 */
	boolean validateMIRFeatureMap(MIRFeatureMap obj, int level, boolean isRoot) throws MIRException {
		// An object already in validatedObjects short-circuits to true, so shared or cyclic
		// references do not repeat checks or duplicate log entries.
		if (validatedObjects.contains(obj))
			return true;
		// The inherited checks run first and set the starting result. A failure there stays false
		// because every later step only ANDs into it.
		boolean valid = validateMIRMappingObject(obj, level, isRoot);
		// The parent-count rule runs only when the object's own element type is exactly this kind.
		// A subtype reaching this method through its own validator is skipped here, so the rule is
		// not reported twice under the wrong kind name.
		if (obj.getElementType() == 78) {
			int parentCount = obj.getParentCount();
			// A root may have no parent. Any other object needs exactly one, so both zero and more
			// than one are reported.
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 78),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 78),
						buildValidationName(obj));
			}
		}

		// The expression is treated as owned by the map. It is validated in full with isRoot
		// false, so it must have its own single parent.
		if (((level & MIRValidation.VALID_RECURSIVE) != 0) && (obj.getExpression() != null))
			valid &= validate(obj.getExpression(), level, false);

		// Linked objects are not validated in full here. Only their parent chain is checked, which
		// keeps a link from pulling a whole foreign subtree into recursion.
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;

			// The classifier map is optional. A missing link is not a fault in itself, so it is
			// skipped rather than reported.
			if (obj.getClassifierMap() != null)
				valid &= validateParentHierarchy(obj.getClassifierMap());

			// Source and destination features are walked separately. An empty iterator leaves the
			// result unchanged.
			iter = obj.getSourceFeatureIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDestinationFeatureIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		// True only when the inherited checks and every enabled check below them passed.
		return valid;
	}


	/**
	 * Validates a file attachment: the repository-object checks, the single-parent rule, then the
	 * parent chain of its version when links are requested.
	 */
	boolean validateMIRFileAttachment(MIRFileAttachment obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRRepositoryObject(obj, level, isRoot);
		if (obj.getElementType() == 160) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 160),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 160),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			// The version link is optional, and null is not reported.
			if (obj.getVersion() != null) {
				valid &= validateParentHierarchy(obj.getVersion());
			}
		}
		return valid;
	}


	/**
	 * Validates a <i>MIRFilter</i>.
	 *
	 * @param obj     - target <i>MIRFilter</i> to be validated
	 * @param level   - flag containing the desired level of validations to perform
	 *                on the given <i>MIRFilter</i>
	 * @param isRoot  - if <tt>true</tt> treats the given object as root (no parent)
	 * @return <tt>true</tt> if no validations fail
	 * @throws MIRException
	 * @see MIRValidation#VALID_ALL_LINKS
	 */
	boolean validateMIRFilter(MIRFilter obj, int level, boolean isRoot) throws MIRException {
		// Validates a filter on top of the classifier checks. Its cubes are links, and only their
		// parent chains are checked.
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRClassifier(obj, level, isRoot);
		if (obj.getElementType() == 89) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 89),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 89),
						buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			iter = obj.getCubeIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}


	/**
	 * Validates a folder. With VALID_RECURSIVE, every content item is validated in full as a
	 * non-root child, so each must have exactly one parent.
	 */
	boolean validateMIRFolder(MIRFolder obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		// Goes through the folder-content checks, so a folder's own folder, and both reference
		// lists, are also checked when links are requested.
		boolean valid = validateMIRFolderContent(obj, level, isRoot);
		if (obj.getElementType() == 157) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 157),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 157),
						buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getFolderContentIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getRepository() != null) {
				valid &= validateParentHierarchy(obj.getRepository());
			}
		}
		return valid;
	}


	/**
	 * Shared base checks for folder contents. It has no parent-count block of its own; the
	 * concrete kinds do that.
	 */
	boolean validateMIRFolderContent(MIRFolderContent obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRRepositoryObject(obj, level, isRoot);

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			if (obj.getFolder() != null) {
				valid &= validateParentHierarchy(obj.getFolder());
			}

			// References are checked in both directions, so a broken chain is found from either
			// side of the link.
			iter = obj.getReferencedByFolderContentIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}

			iter = obj.getReferencedFolderContentIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}


	/**
	 * Validates a foreign key. Role name maps are owned and validated recursively. The association
	 * role, candidate key and generalization role are links, and only their parent chains are
	 * checked.
	 */
	boolean validateMIRForeignKey(MIRForeignKey obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRKey(obj, level, isRoot);
		if (obj.getElementType() == 22) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 22),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 22),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getAssociationRoleNameMapIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getAssociationRole() != null) {
				valid &= validateParentHierarchy(obj.getAssociationRole());
			}
			if (obj.getCandidateKey() != null) {
				valid &= validateParentHierarchy(obj.getCandidateKey());
			}
			if (obj.getGeneralizationRole() != null) {
				valid &= validateParentHierarchy(obj.getGeneralizationRole());
			}
		}
		return valid;
	}


	/**
	 * Validates a generalization. Subtype and supertype roles are owned children and are validated
	 * in full. Discriminator attributes are links only.
	 */
	boolean validateMIRGeneralization(MIRGeneralization obj, int level, boolean isRoot)
			throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRRelationship(obj, level, isRoot);
		if (obj.getElementType() == 16) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 16),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 16),
						buildValidationName(obj));
			}
		}


		// Both role lists share the same level, so recursion depth follows the caller's flags
		// unchanged.
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getSubtypeGeneralizationRoleIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
			iter = obj.getSupertypeGeneralizationRoleIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			iter = obj.getDiscriminatorAttributeIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}

		return valid;
	}


	/**
	 * Validates a generalization role. Each of its four links is optional and is checked only when
	 * present.
	 */
	boolean validateMIRGeneralizationRole(MIRGeneralizationRole obj, int level, boolean isRoot)
			throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 155) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 155),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 155),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getSubtypeOfGeneralization() != null) {
				valid &= validateParentHierarchy(obj.getSubtypeOfGeneralization());
			}
			if (obj.getSupertypeOfGeneralization() != null) {
				valid &= validateParentHierarchy(obj.getSupertypeOfGeneralization());
			}
			if (obj.getForeignKey() != null) {
				valid &= validateParentHierarchy(obj.getForeignKey());
			}
			if (obj.getAssociatedClass() != null) {
				valid &= validateParentHierarchy(obj.getAssociatedClass());
			}
		}
		return valid;
	}


	/**
	 * Validates a grouping. Child groupings are validated recursively, which descends through
	 * nested groupings one level per call.
	 */
	boolean validateMIRGrouping(MIRGrouping obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 65) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 65),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 65),
						buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getChildGroupingIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getAssociatedClass() != null) {
				valid &= validateParentHierarchy(obj.getAssociatedClass());
			}
			if (obj.getParentGrouping() != null) {
				valid &= validateParentHierarchy(obj.getParentGrouping());
			}
			if (obj.getLeafAssociationRole() != null) {
				valid &= validateParentHierarchy(obj.getLeafAssociationRole());
			}
			if (obj.getLeafAttribute() != null) {
				valid &= validateParentHierarchy(obj.getLeafAttribute());
			}
		}
		return valid;
	}


	/**
	 * Validates a hierarchy. Level associations are owned and validated in full. The top and
	 * bottom associations, dimensions and cube dimension associations are links, and only their
	 * parent chains are checked.
	 */
	boolean validateMIRHierarchy(MIRHierarchy obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 90) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 90),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 90),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getHierarchyLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			if (obj.getTopHierarchyLevelAssociation() != null) {
				valid &= validateParentHierarchy(obj.getTopHierarchyLevelAssociation());
			}
			if (obj.getDefaultOfDimension() != null) {
				valid &= validateParentHierarchy(obj.getDefaultOfDimension());
			}
			if (obj.getDimension() != null) {
				valid &= validateParentHierarchy(obj.getDimension());
			}

			iter = obj.getBottomHierarchyLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getCubeDimensionAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}

		return valid;
	}


	/**
	 * Validates a hierarchy level association. It owns no children, so VALID_RECURSIVE adds
	 * nothing here.
	 */
	boolean validateMIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation obj, int level, boolean isRoot)
			throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 91) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 91),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 91),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			if (obj.getTopOfHierarchy() != null) {
				valid &= validateParentHierarchy(obj.getTopOfHierarchy());
			}
			if (obj.getBottomOfHierarchy() != null) {
				valid &= validateParentHierarchy(obj.getBottomOfHierarchy());
			}
			if (obj.getHierarchy() != null) {
				valid &= validateParentHierarchy(obj.getHierarchy());
			}
			if (obj.getLevel() != null) {
				valid &= validateParentHierarchy(obj.getLevel());
			}

			iter = obj.getLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}

		return valid;
	}


	/**
	 * Validates an identity, building on the plain object checks, not the model-object checks.
	 * Sequence and derived type are optional links.
	 */
	boolean validateMIRIdentity(MIRIdentity obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRObject(obj, level, isRoot);
		if (obj.getElementType() == 154) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 154),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 154),
						buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getSequence() != null) {
				valid &= validateParentHierarchy(obj.getSequence());
			}
			if (obj.getDerivedType() != null) {
				valid &= validateParentHierarchy(obj.getDerivedType());
			}
		}

		return valid;
	}


	/**
	 * Validates an index. Index members are owned and validated in full. The associated class and
	 * key are links.
	 */
	boolean validateMIRIndex(MIRIndex obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 51) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 51),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 51),
						buildValidationName(obj));
			}
		}
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getIndexMemberIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getAssociatedClass() != null) {
				valid &= validateParentHierarchy(obj.getAssociatedClass());
			}
			if (obj.getKey() != null) {
				valid &= validateParentHierarchy(obj.getKey());
			}
		}

		return valid;
	}


	/**
	 * Validates an index member. Both the attribute and the index links are optional.
	 */
	boolean validateMIRIndexMember(MIRIndexMember obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
		if (obj.getElementType() == 52) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 52),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 52),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (obj.getAttribute() != null) {
				valid &= validateParentHierarchy(obj.getAttribute());
			}
			if (obj.getIndex() != null) {
				valid &= validateParentHierarchy(obj.getIndex());
			}
		}

		return valid;
	}


	/**
	 * Validates a join. Join roles are owned. Dimensions, join groups and cubes are links, and
	 * each of them has its parent chain checked.
	 */
	boolean validateMIRJoin(MIRJoin obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRClassifier(obj, level, isRoot);
		if (obj.getElementType() == 92) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 92),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 92),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
			Iterator iter = null;
			iter = obj.getJoinRoleIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			iter = obj.getDimensionIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getJoinGroupIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getCubeIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}

		return valid;
	}


	/**
	 * Validates a join group. It builds on the model-element checks, and its joins are links only.
	 */
	boolean validateMIRJoinGroup(MIRJoinGroup obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelElement(obj, level, isRoot);
		if (obj.getElementType() == 152) {
			int parentCount = obj.getParentCount();
			if (parentCount == 0 && !isRoot) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 152),
						buildValidationName(obj));
			} else if (parentCount > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 152),
						buildValidationName(obj));
			}
		}

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;
			iter = obj.getJoinIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}

		return valid;
	}



}
