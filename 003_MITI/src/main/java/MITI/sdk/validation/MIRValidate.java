package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArtificialAttribute;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRAttributeMap;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.util.HashSet;
import java.util.Iterator;

// Per-type validation checks for model objects: each method checks parent counts and, depending on
// the validation level, recurses into child objects or verifies linked objects' parent hierarchies.
class MIRValidate extends MIRValidateObject {

  /**
   * Holds objects already dealt with. Only validateParentHierarchy adds to it, and only the
   * top-most ancestor of a hierarchy that does not reach the root. Every validate method checks it
   * first and returns true for a member.
   */
  private HashSet validatedObjects = new HashSet();

  MIRValidate(MIRLogger log) {
      super(log);
  }

  /**
   * Validates that a model object is linked to the root through its parent hierarchy.
   * <p>
   * @param obj  object to be validated
   * @return true if the object is linked to the root, false otherwise
   */
  boolean validateParentHierarchy(MIRObject obj) {
    // An object already in the set counts as handled and returns true without another walk or log
    // entry.
    if (this.validatedObjects.contains(obj)) {
      return true;
    }
    
    // Walks up to the top-most ancestor. The walk stops at the first null parent, so it ends only
    // if the parent chain has no cycle.
    while (obj.getParent() != null) {
      obj = obj.getParent();
    }
    // Reaching the configured root is the only way a linked object passes. No other parentless top
    // counts as rooted.
    if (obj == this.root) {
      return true;
    }

    // This object is not linked to root
    if (!this.validatedObjects.contains(obj)) {
      // The detached top is recorded before logging. Any other object under that same top then
      // ends here without a second message, so each detached hierarchy is reported once.
      this.validatedObjects.add(obj);
      // The message names the top-most ancestor reached by the walk, not the object passed in.
      // That ancestor is where the chain breaks.
      MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName(obj.getElementType()), this.buildValidationName(obj));
    }
    
    // Returns false even when the top was already in the set. Every link into a detached hierarchy
    // still fails validation, although it is logged once.
    return false;
  }

  /**
   * Validates a MIRAggregationRule
   * @param aggregationRule  aggregation rule to be validated
   * @param level            validation level
   * @param isRoot           true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAggregationRule(MIRAggregationRule aggregationRule, int level, boolean isRoot)
      throws MIRException { 

    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(aggregationRule)) {
      return true;
    }

    // The supertype checks run first, and their result seeds valid. A later failure can only clear
    // it, never set it back to true.
    boolean valid = this.validateMIRModelObject(aggregationRule, level, isRoot);
    
    // The parent-count rule runs only when the runtime element type equals this type's own code. A
    // subtype instance passed up through here skips this check, because its own method applies the
    // rule under its own code.
    if (aggregationRule.getElementType() == 83) {
      int nParents = aggregationRule.getParentCount();
      // A parentless object is accepted only when the caller marks it as a root. Children reached
      // by recursion are always passed isRoot false, so they need a parent.
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 83), this.buildValidationName(aggregationRule));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 83), this.buildValidationName(aggregationRule));
      }
    }
   
    /* Validate all children recursively */

    // No children

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      if (aggregationRule.getMeasure() != null) {
        // The non-short-circuit &= keeps evaluating every remaining link after a failure, so all
        // problems are logged in one pass.
        valid &= this.validateParentHierarchy(aggregationRule.getMeasure());
      }
      if (aggregationRule.getCubeDimensionAssociation() != null) {
        valid &= this.validateParentHierarchy(aggregationRule.getCubeDimensionAssociation());
      }
    }
    
    return valid;
  }


  /**
   * Validates a MIRAliasClassifier
   * @param aliasClassifier  alias classifier to be validated
   * @param level            validation level
   * @param isRoot           true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAliasClassifier(MIRAliasClassifier aliasClassifier, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(aliasClassifier)) {
      return true;
    }

    // An alias classifier is checked by the classifier rules first, then by its own parent-count
    // rule below. It has no children or links of its own to check.
    boolean valid = this.validateMIRClassifier(aliasClassifier, level, isRoot);

    if (aliasClassifier.getElementType() == 101) {
      int nParents = aliasClassifier.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 101), this.buildValidationName(aliasClassifier));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 101), this.buildValidationName(aliasClassifier));
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAliasFeature
   * @param aliasFeature  alias feature to be validated
   * @param level         validation level
   * @param isRoot        true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAliasFeature(MIRAliasFeature aliasFeature, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(aliasFeature)) {
      return true;
    }

    // Only the feature rules and the parent-count rule apply. There are no children or links to
    // follow.
    boolean valid = this.validateMIRFeature(aliasFeature, level, isRoot);

    if (aliasFeature.getElementType() == 102) {
      int nParents = aliasFeature.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 102), this.buildValidationName(aliasFeature));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 102), this.buildValidationName(aliasFeature));
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAliasType
   * @param aliasType  alias type to be validated
   * @param level      validation level
   * @param isRoot     true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAliasType(MIRAliasType aliasType, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(aliasType)) {
      return true;
    }

    // The type rules run first. The aliased type is then checked as a link, not recursed into, so
    // it must hang off the root on its own.
    boolean valid = this.validateMIRType(aliasType, level, isRoot);

    if (aliasType.getElementType() == 6) {
      int nParents = aliasType.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 6), this.buildValidationName(aliasType));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 6), this.buildValidationName(aliasType));
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      if (aliasType.getAliasOfType() != null) {
        valid &= this.validateParentHierarchy(aliasType.getAliasOfType());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRArgument
   * @param argument  argument to be validated
   * @param level     validation level
   * @param isRoot    true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRArgument(MIRArgument argument, int level, boolean isRoot)
      throws MIRException { 
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(argument)) {
      return true;
    }
    
    boolean valid = this.validateMIRModelObject(argument, level, isRoot);

    if (argument.getElementType() == 24) {
      int nParents = argument.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 24), this.buildValidationName(argument));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 24), this.buildValidationName(argument));
      }
    }

    /* Validate all children recursively */

    // No children

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      // Each reference is optional. A null reference is skipped and does not fail validation.
      if (argument.getOperation() != null) {
        valid &= this.validateParentHierarchy(argument.getOperation());
      }
      if (argument.getType() != null) {
        valid &= this.validateParentHierarchy(argument.getType());
      }
      if (argument.getParameterizedClass() != null) {
        valid &= this.validateParentHierarchy(argument.getParameterizedClass());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRArtificialAttribute
   * @param artificialAttribute  artificial attribute to be validated
   * @param level                validation level
   * @param isRoot               true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRArtificialAttribute(MIRArtificialAttribute artificialAttribute, int level, boolean isRoot)
    throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(artificialAttribute)) {
      return true;
    }

    // The attribute rules run first. Those include the attribute's link checks, since that
    // method's own parent-count branch is skipped for this subtype's code.
    boolean valid = this.validateMIRAttribute(artificialAttribute, level, isRoot);

    if (artificialAttribute.getElementType() == 57) {
      int nParents = artificialAttribute.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 57), this.buildValidationName(artificialAttribute));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 57), this.buildValidationName(artificialAttribute));
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAssociation
   * @param association  association to be validated
   * @param level        validation level
   * @param isRoot       true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAssociation(MIRAssociation association, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(association)) {
      return true;
    }

    // The relationship rules run before the association-specific checks.
    boolean valid = this.validateMIRRelationship(association, level, isRoot);

    if (association.getElementType() == 17) {
      int nParents = association.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 17), this.buildValidationName(association));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 17), this.buildValidationName(association));
      }
    }

    /* Validate all children recursively */
    if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
      Iterator iter = null;

      // Roles are treated as children of the association. Each one goes through the generic
      // dispatcher with isRoot false, so a role without a parent is reported.
      iter = association.getAssociationRoleIterator();
      while (iter.hasNext()) {
        // The element is cast without a check. A non-MIRObject in the collection would throw
        // ClassCastException.
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      if (association.getAssociatedClass() != null) {
        valid &= this.validateParentHierarchy(association.getAssociatedClass());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAssociationRole
   * @param role   association role to be validated
   * @param level  validation level
   * @param isRoot true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAssociationRole(MIRAssociationRole role, int level, boolean isRoot)
    throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(role)) {
      return true;
    }

    boolean valid = this.validateMIRModelObject(role, level, isRoot);

    if (role.getElementType() == 18) {
      int nParents = role.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 18), this.buildValidationName(role));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 18), this.buildValidationName(role));
      }
    }

    /* Validate all children recursively */
    if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
      Iterator iter = null;

      // Qualifier attributes are owned by the role, so they are validated in full. The other
      // references below are only checked for reachability from the root.
      iter = role.getQualifierAttributeIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject) iter.next(), level, false);
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      if (role.getAssociation() != null) {
        valid &= this.validateParentHierarchy(role.getAssociation());
      }
      if (role.getForeignKey() != null) {
        valid &= this.validateParentHierarchy(role.getForeignKey());
      }
      if (role.getAssociatedClass() != null) {
        valid &= this.validateParentHierarchy(role.getAssociatedClass());
      }
      // Every grouping in the collection is checked. An empty iterator adds nothing, and valid
      // stays as it was.
      iter = role.getGroupingIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAssociationRoleNameMap
   * @param map    association role name map to be validated
   * @param level  validation level
   * @param isRoot true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAssociationRoleNameMap(MIRAssociationRoleNameMap map, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(map)) {
      return true;
    }

    boolean valid = this.validateMIRModelObject(map, level, isRoot);

    if (map.getElementType() == 19) {
      int nParents = map.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 19), this.buildValidationName(map));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 19), this.buildValidationName(map));
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      // Foreign key, destination attribute and source attribute are each checked only if set. A
      // map with none of them passes this step.
      if (map.getForeignKey() != null) {
        valid &= this.validateParentHierarchy(map.getForeignKey());
      }
      if (map.getDestinationAttribute() != null) {
        valid &= this.validateParentHierarchy(map.getDestinationAttribute());
      }
      if (map.getSourceAttribute() != null) {
        valid &= this.validateParentHierarchy(map.getSourceAttribute());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAttribute
   * @param attribute  attribute to be validated
   * @param level      validation level
   * @param isRoot     true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAttribute(MIRAttribute attribute, int level, boolean isRoot)
      throws MIRException { 
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(attribute)) {
      return true;
    }

    // The structural-feature rules run first. Attributes own no children, so only the parent count
    // and links follow.
    boolean valid = this.validateMIRStructuralFeature(attribute, level, isRoot);

    if (attribute.getElementType() == 14) {
      int nParents = attribute.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 14), this.buildValidationName(attribute));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 14), this.buildValidationName(attribute));
      }
    }

    /* Validate all children recursively */
    // No children

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      if (attribute.getQualifierOfAssociationRole() != null) {
        valid &= this.validateParentHierarchy(attribute.getQualifierOfAssociationRole());
      }
      // Each of these collections is walked in full. Every element must reach the root, and any
      // failure clears valid while the loop still checks and logs the rest.
      iter = attribute.getKeyIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getDestinationOfAssociationRoleNameMapIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getSourceOfAssociationRoleNameMapIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getIndexMemberIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getGroupingIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getDiscriminatorOfGeneralizationIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getSourceOfClassMapIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = attribute.getDestinationOfClassMapIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRAttributeMap
   * @param attributeMap  attribute map to be validated
   * @param level         validation level
   * @param isRoot        true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRAttributeMap(MIRAttributeMap attributeMap, int level, boolean isRoot)
      throws MIRException { 
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(attributeMap)) {
      return true;
    }

    // The feature-map rules run first, then the parent-count rule. No children or links are
    // specific to this type.
    boolean valid = this.validateMIRFeatureMap(attributeMap, level, isRoot);

    if (attributeMap.getElementType() == 44) {
      int nParents = attributeMap.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 44), this.buildValidationName(attributeMap));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 44), this.buildValidationName(attributeMap));
      }
    }

    return valid;
  }



  /**
   * Validates a MIRBaseType
   * @param baseType  base type to be validated
   * @param level     validation level
   * @param isRoot    true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRBaseType(MIRBaseType baseType, int level, boolean isRoot)
      throws MIRException { 
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(baseType)) {
      return true;
    }

    // The concrete-type rules run first, then the parent-count rule.
    boolean valid = this.validateMIRConcreteType(baseType, level, isRoot);

    if (baseType.getElementType() == 4) {
      int nParents = baseType.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 4), this.buildValidationName(baseType));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 4), this.buildValidationName(baseType));
      }
    }

    return valid;
  }



  /**
   * Validates a MIRBranchingNode
   * @param branchingNode  branching node to be validated
   * @param level          validation level
   * @param isRoot         true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRBranchingNode(MIRBranchingNode branchingNode, int level, boolean isRoot)
      throws MIRException { 
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(branchingNode)) {
      return true;
    }

    // The parser-node rules run first. The branching-specific children follow under the recursive
    // bit.
    boolean valid = this.validateMIRParserNode(branchingNode, level, isRoot);

    if (branchingNode.getElementType() == 103) {
      int nParents = branchingNode.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 103), this.buildValidationName(branchingNode));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 103), this.buildValidationName(branchingNode));
      }
    }

    /* Validate all children recursively */
    if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
      Iterator iter = null;

      // The condition node is optional, and a null one is skipped. The expression nodes after it
      // are always iterated.
      if (branchingNode.getConditionExpressionNode() != null) {
        valid &= this.validate(branchingNode.getConditionExpressionNode(), level, false);
      }
      iter = branchingNode.getExpressionNodeIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
    }

    return valid;
  }



  /**
   * Validates a MIRBusinessRule
   * @param businessRule  business rule to be validated
   * @param level         validation level
   * @param isRoot        true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRBusinessRule(MIRBusinessRule businessRule, int level, boolean isRoot)
    throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(businessRule)) {
      return true;
    }

    boolean valid =  this.validateMIRModelObject(businessRule, level, isRoot);

    if (businessRule.getElementType() == 100) {
      int nParents = businessRule.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 100), this.buildValidationName(businessRule));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 100), this.buildValidationName(businessRule));
      }
    }

    /* Validate all children recursively */
    if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
      Iterator iter = null;

      // Type values belong to the rule and are validated in full. The model and the model objects
      // below are references, checked only for a path to the root.
      iter = businessRule.getTypeValueIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject) iter.next(), level, false);
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      if (businessRule.getModel() != null) {
        valid &= this.validateParentHierarchy(businessRule.getModel());
      }
      iter = businessRule.getModelObjectIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
    }

    return valid;
  }



  /**
   * Validates a MIRCandidateKey
   * @param candidateKey  candidate key to be validated
   * @param level         validation level
   * @param isRoot        true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRCandidateKey(MIRCandidateKey candidateKey, int level, boolean isRoot)
      throws MIRException {
    
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(candidateKey)) {
      return true;
    }

    // The key rules run before the candidate-key specific checks.
    boolean valid = this.validateMIRKey(candidateKey, level, isRoot);

    if (candidateKey.getElementType() == 21) {
      int nParents = candidateKey.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 21), this.buildValidationName(candidateKey));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 21), this.buildValidationName(candidateKey));
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      // The class whose primary key this is, and every foreign key that uses this key, must each
      // reach the root.
      if (candidateKey.getPrimaryOfClass() != null) {
        valid &= this.validateParentHierarchy(candidateKey.getPrimaryOfClass());
      }
      iter = candidateKey.getForeignKeyIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
    }

    return valid;
  }


  /**
   * Validates a MIRClass
   * @param cl     class to be validated
   * @param level  validation level
   * @param isRoot true if this object is a root
   * @return true if successful, otherwise false
   */
  boolean validateMIRClass(MIRClass cl, int level, boolean isRoot)
      throws MIRException { 
      
    /* Check whether this object has already been validated */
    if (this.validatedObjects.contains(cl)) {
      return true;
    }

    // The classifier rules run first, then the class's own parent count, children and links.
    boolean valid = this.validateMIRClassifier(cl, level, isRoot);

    if (cl.getElementType() == 13) {
      int nParents = cl.getParentCount();
      if (nParents == 0 && !isRoot) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName((short) 13), this.buildValidationName(cl));
      } else if (nParents > 1) {
        valid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(this.log, MIRElementType.getName((short) 13), this.buildValidationName(cl));
      }
    }

    /* Validate all children recursively */
    if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
      Iterator iter = null;

      // Grouping, keys, operations, arguments and indexes are owned by the class. Each is recursed
      // into with isRoot false, and those objects run their own checks, including further
      // recursion under the same level.
      if (cl.getGrouping() != null) {
        valid &= this.validate(cl.getGrouping(), level, false);
      }
      iter = cl.getKeyIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
      iter = cl.getOperationIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
      iter = cl.getArgumentIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
      iter = cl.getIndexIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject)iter.next(), level, false);
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      // Everything from here on is a reference to an object owned elsewhere, such as roles,
      // realizations and dependencies. Each must only be reachable from the root, and a missing
      // single reference is skipped.
      if (cl.getPrimaryCandidateKey() != null) {
        valid &= this.validateParentHierarchy(cl.getPrimaryCandidateKey());
      }
      if (cl.getAssociation() != null) {
        valid &= this.validateParentHierarchy(cl.getAssociation());
      }
      if (cl.getClassType() != null) {
        valid &= this.validateParentHierarchy(cl.getClassType());
      }
      iter = cl.getAssociationRoleIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = cl.getRealizationIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = cl.getDependencyIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = cl.getSupplierOfDependencyIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = cl.getSpecificationOfRealizationIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
      iter = cl.getGeneralizationRoleIterator();
      while (iter.hasNext()) {
        valid &= this.validateParentHierarchy((MIRObject)iter.next());
      }
    }

    // True only if no supertype check, parent-count check, child or link cleared the flag.
    return valid;
  }
}
