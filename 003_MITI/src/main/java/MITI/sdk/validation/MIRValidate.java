/*
 * Each object is checked through a chain of per-type methods, each calling the method for its
 * supertype first. On a first visit the chain ends in validateMIR_Object, which puts the object
 * into the shared validatedObjects set before any child is visited. A later call, or a link that
 * leads back to a marked object, therefore returns true at once instead of looping. Back up the
 * chain, each method adds checks for its own type under the VALID_RECURSIVE and VALID_ALL_LINKS
 * bits of level. All results are folded with non-short-circuit &=, so every failing check still
 * runs and logs.
 */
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
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassMap;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConfigurationContent;
import MITI.sdk.MIRConfigurationVersion;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRDependency;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIREnumeratedAttributeMap;
import MITI.sdk.MIREnumeratedTypeMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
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
import MITI.sdk.MIRModelVersion;
import MITI.sdk.MIRMultiModelContent;
import MITI.sdk.MIRMultiModelFolder;
import MITI.sdk.MIRMultiModelVersion;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRParserNode;
import MITI.sdk.MIRPhysicalObject;
import MITI.sdk.MIRPhysicalRelationship;
import MITI.sdk.MIRPhysicalTarget;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPrompt;
import MITI.sdk.MIRPromptAnswer;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRealization;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRRelationship;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRRepository;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRSequence;
import MITI.sdk.MIRShape;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.sdk.MIRTypeValueMap;
import MITI.sdk.MIRVersion;
import MITI.sdk.MIRXmlSchema;
import MITI.util.log.MIRLogger;

import java.util.HashSet;
import java.util.Iterator;

// Per-type validation checks for model objects: each method checks parent counts and, depending on
// the validation level, recurses into child objects or verifies linked objects' parent hierarchies.
class MIRValidate extends MIRValidateObject {

  /**
   * Holds objects already dealt with. validateMIR_Object adds each object as its validation
   * starts, and validateParentHierarchy adds the top-most ancestor of a hierarchy that does not
   * reach the root. Every validate method checks it first and returns true for a member.
   */
  private HashSet validatedObjects = new HashSet();

  /**
   * The logger is handed to the MIRValidateObject constructor, and the MIRC messages below use it
   * through the inherited log field. The validatedObjects set starts empty and nothing in this
   * class clears it, so an instance keeps its marks across every call made on it. An object marked
   * during one validation returns true immediately in any later one.
   */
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
    // The early return covers two kinds of marked object. One is an object put in the set by
    // validateMIR_Object during recursion; the other is a top-most ancestor recorded by an earlier
    // failed walk here. In both cases the parent chain is not climbed again, so a linked object
    // already validated as a child counts as linked without a second walk.
    if (this.validatedObjects.contains(obj)) {
      return true;
    }
    
    // Climbs getParent until it returns null, so obj ends as the top-most ancestor of the linked
    // object. Example: for A whose parent is B, whose parent is C with no parent, obj becomes C
    // after two steps and C is then compared with root.
    while (obj.getParent() != null) {
      obj = obj.getParent();
    }
    // Compares by reference with the inherited root field, so only that exact instance passes. A
    // top ancestor that is a different instance fails the test even if it would compare equal.
    if (obj == this.root) {
      return true;
    }

    // This object is not linked to root
    if (!this.validatedObjects.contains(obj)) {
      // The top ancestor is marked, not the linked object, so any later link into the same
      // detached tree returns false without a second log entry. Example: a link to A, then a link
      // to D, both under top ancestor C. The first walk adds C and logs once; the second finds C
      // in the set, skips the log and still returns false. A later direct validate call on C
      // returns true at its own contains test.
      this.validatedObjects.add(obj);
      // The message names the top ancestor's element type and validation name, not the object
      // whose link was followed. The log therefore points at the head of the detached tree, which
      // may be several parents above the link.
      MIRC.OBJECT_MUST_HAVE_PARENT.log(this.log, MIRElementType.getName(obj.getElementType()), this.buildValidationName(obj));
    }
    
    // The false result reaches the caller through valid &=, so one detached link makes the calling
    // method return false even when every other check passed.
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

    // On a first visit this runs the whole model-object chain: element notes and property values,
    // synonyms under VALID_RECURSIVE, and the model-object links under VALID_ALL_LINKS. The rule
    // is put in validatedObjects at the bottom of that chain. This method adds only a parent check
    // and two link walks, since an aggregation rule owns nothing.
    boolean valid = this.validateMIRModelObject(aggregationRule, level, isRoot);
    
    // The parent-count test runs only when getElementType returns 83; an object with any other
    // code skips it here. With isRoot true, a count of 0 is accepted. A count of 2 is still logged
    // as OBJECT_MUST_HAVE_ONLY_ONE_PARENT, because the else branch tests only nParents > 1 and
    // ignores isRoot.
    if (aggregationRule.getElementType() == 83) {
      int nParents = aggregationRule.getParentCount();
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
      // Each link is only climbed to see that it reaches root; the measure and the cube-dimension
      // association are not validated in full from here. Because &= always evaluates its right
      // side, both non-null links are walked even after valid has turned false, so each detached
      // tree gets its own log entry. A measure that validated this rule as a child is already
      // marked and passes without climbing.
      if (aggregationRule.getMeasure() != null) {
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

    // validateMIRClassifier recurses into the classifier's features under VALID_RECURSIVE. Under
    // VALID_ALL_LINKS it walks the report, join roles, SQL view associations and classifier maps.
    // An alias classifier adds only the code-101 parent check, so those are all of its children
    // and links.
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

    // An alias feature gets the feature links from validateMIRFeature: type, classifier, SQL view
    // attributes, and feature maps on either side. The code-102 parent check is added here.
    // Example: code 102, isRoot false and getParentCount 0 set valid to false and log
    // OBJECT_MUST_HAVE_PARENT once. A count of 1 leaves valid as the chain returned it.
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

    // validateMIRType walks the model, mapping model, arguments, operations, alias types, features
    // and expression nodes tied to this type before control returns here. Only then do the code-6
    // parent check and the aliased-type link run, so type-level problems are logged first.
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
      // The aliased type is never passed to validate from here, only climbed to confirm it reaches
      // root. Its own contents are checked only on a path that hands it to validate. Under
      // VALID_RECURSIVE alone this block is skipped entirely.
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
    
    // An argument adds three optional links and no children to the model-object checks. If its
    // operation, type and parameterized class are all null, the link stage leaves valid unchanged,
    // since each getter is tested for null before any walk. An argument reached as a child of an
    // operation or class finds that owner already marked.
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
      // Runs only under VALID_ALL_LINKS. A level carrying just VALID_RECURSIVE still gets the
      // parent check and the synonym recursion, but none of these three walks.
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

    // validateMIRAttribute checks parents only for code 14, and no method below it checks any
    // code. An object with code 57 therefore gets exactly one parent check, the one here. It still
    // receives all nine attribute-level link sources and the feature and model-object links
    // beneath them.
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

    // validateMIRRelationship only forwards to validateMIRModelElement. An association therefore
    // gets the model-element checks, the code-17 parent check, its roles as children and its
    // associated class as a link.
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

      // Roles are passed to validate with isRoot false, so a role with no parent is not exempt
      // from the parent check. The association is already in validatedObjects by now. A role whose
      // getAssociation link is walked during this recursion returns true at once instead of
      // climbing.
      iter = association.getAssociationRoleIterator();
      while (iter.hasNext()) {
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

    // A role's only children are its qualifier attributes. The association, foreign key,
    // associated class and groupings are links, each only climbed to confirm it reaches root.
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

      // The role was marked at the bottom of its own chain before this loop runs. When a qualifier
      // attribute is validated with VALID_ALL_LINKS, its getQualifierOfAssociationRole link back
      // here passes the early contains test in validateParentHierarchy without climbing.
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
      // Groupings are links from the role side, while a grouping walks its leaf association role
      // back. A role and grouping in different trees are reported from whichever side is validated
      // with VALID_ALL_LINKS first.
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

    // A role name map has no children. Under VALID_ALL_LINKS it walks its foreign key and its
    // source and destination attributes. With neither level bit set, only the model-object chain
    // and the code-19 parent check run.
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
      // A foreign key recurses into its name maps. A map reached that way finds the foreign key
      // already marked, so this first walk returns true without climbing.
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

    // The chain below is validateMIRStructuralFeature, validateMIRFeature, then
    // validateMIRModelObject. The type and classifier links and any synonyms are therefore handled
    // before the code-14 parent check here. An attribute owns nothing at this level and has nine
    // link sources.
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

      // The qualified association role is the only single link; the other eight sources are
      // iterators, each drained in turn.
      if (attribute.getQualifierOfAssociationRole() != null) {
        valid &= this.validateParentHierarchy(attribute.getQualifierOfAssociationRole());
      }
      // Each loop calls validateParentHierarchy once per element, and an empty iterator leaves
      // valid as it was. The single iter variable is reassigned only after the previous loop has
      // drained it, so the loops never interleave.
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

    // validateMIRFeatureMap handles the expression child, the classifier-map link and the source
    // and destination features, and checks parents only for code 78. This method adds the code-44
    // check, so an attribute map has exactly the children and links of a feature map.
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

    // validateMIRConcreteType first runs validateMIRType's links, then walks the derived types
    // built on this one. The base-type level contributes only the code-4 parent check on top.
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

    // validateMIRParserNode only forwards to validateMIRExpressionNode. A branching node therefore
    // carries all twelve expression-node links before its own children: the condition node, then
    // the branch expression nodes.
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

      // The condition node goes to validate before the iterated expression nodes. When it is
      // checked with VALID_ALL_LINKS, its getConditionOfBranchingNode link back here returns true
      // at once, because this node was marked at the bottom of its own chain.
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

    // A business rule owns its type values and links to its model and to the model objects it is
    // attached to. Each type value's getBusinessRule link passes at once during the recursion,
    // since the rule is already marked.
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

      iter = businessRule.getTypeValueIterator();
      while (iter.hasNext()) {
        valid &= this.validate((MIRObject) iter.next(), level, false);
      }
    }

    /* Validate all links */
    if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
      Iterator iter = null;

      // The model link is climbed, not validated. A rule tied to a model outside the root tree
      // makes valid false and logs OBJECT_MUST_HAVE_PARENT for that model's top ancestor, but only
      // the first time that ancestor is met.
      if (businessRule.getModel() != null) {
        valid &= this.validateParentHierarchy(businessRule.getModel());
      }
      // Model objects walk their associated business rules back, so a rule and a detached model
      // object are caught from either side under VALID_ALL_LINKS.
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

    // validateMIRKey first walks the associated class, index, key attributes and destination key
    // maps. This level adds the code-21 parent check, the class this key is primary for, and the
    // foreign keys that reference it.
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

    // A class goes through validateMIRClassifier, which recurses into its features before this
    // method recurses into the grouping, keys, operations, arguments and indexes. Every object
    // visited is marked. A key's, operation's or index's link back to this class later passes the
    // early contains test.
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

      // The single grouping is tested for null, but the iterators are used without a null test.
      // Each of these getters must return an iterator, empty when there is nothing; a null one
      // would throw NullPointerException at hasNext.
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

      // Nine link sources are walked. The primary candidate key, association and class type are
      // single references tested for null; the other six come from iterators. A primary key that
      // is also one of the keys recursed into above is already marked and passes without climbing.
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

    return valid;
  }

   // ---- Various Object Validators:

   boolean validateMIRClassDiagram( MIRClassDiagram obj, int level, boolean isRoot ) throws MIRException {
      // A class diagram adds only the code-11 parent check. validateMIRDiagram handles the
      // presentation-element children and the design package and model-element links.
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRDiagram( obj, level, isRoot );
      if (obj.getElementType() == 11) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)11), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)11), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * Two codes are tested on the way up: validateMIRClassifierMap checks parents for code 76 and
    * this method for code 42. One object has a single code, so at most one of them applies. Source
    * and destination attributes are links on top of the classifiers walked below.
    */
   boolean validateMIRClassMap( MIRClassMap obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRClassifierMap( obj, level, isRoot );
      if (obj.getElementType() == 42) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)42), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)42), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getSourceAttributeIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getDestinationAttributeIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * A class type is a type with one extra link, its associated class, walked after all type-level
    * links. A detached tree met on both walks is logged once, by whichever walk reaches its top
    * ancestor first.
    */
   boolean validateMIRClassType( MIRClassType obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRType( obj, level, isRoot );
      if (obj.getElementType() == 66) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)66), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)66), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getAssociatedClass() != null) {
            valid &= validateParentHierarchy(obj.getAssociatedClass());
         }
      }

      return valid;
   }

   /**
    * Shared by classes, cubes, data sets, dimensions, filters, joins, levels, prompts, report data
    * sets, SQL view entities and alias classifiers. It has no parent check, so each of those
    * checks its own code. Features are children and are validated before any child the calling
    * method adds. A feature's getClassifier link then passes at once.
    */
   boolean validateMIRClassifier( MIRClassifier obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRModelElement( obj, level, isRoot );
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getFeatureIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         if (obj.getReport() != null) {
            valid &= validateParentHierarchy(obj.getReport());
         }
         // Join roles, SQL view associations and classifier maps that point at this classifier are
         // walked from this side too. Each one is checked for reaching root even when nothing
         // passes it to validate.
         iter = obj.getAssociatedJoinRoleIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getSourceOfSQLViewAssociationIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getSourceOfClassifierMapIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getDestinationOfClassifierMapIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * The expression and feature maps are children and get full validation; the transformation and
    * the source and destination classifiers are links only. Class maps and enumerated type maps
    * also pass through here, and their callers check their own codes after this returns.
    */
   boolean validateMIRClassifierMap( MIRClassifierMap obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRMappingObject( obj, level, isRoot );
      if (obj.getElementType() == 76) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)76), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)76), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         // The expression is validated before the feature maps. Each feature map later walks its
         // getClassifierMap link back here, which passes at once because this map is marked by
         // then.
         if (obj.getExpression() != null) {
            valid &= validate(obj.getExpression(), level, false);
         }
         iter = obj.getFeatureMapIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         // A transformation recurses into its classifier maps. A map reached that way finds its
         // transformation already marked, so this walk does not climb.
         if (obj.getTransformation() != null) {
            valid &= validateParentHierarchy(obj.getTransformation());
         }
         iter = obj.getSourceClassifierIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getDestinationClassifierIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * No parent check here: base types, derived types and sequences call this method and check
    * their own codes. The derived types built on this one are links, walked after
    * validateMIRType's links.
    */
   boolean validateMIRConcreteType( MIRConcreteType obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRType( obj, level, isRoot );
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getDerivedTypeIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * A condition is a structural feature with one extra link source, the report items that use it;
    * it owns nothing. Report items walk their conditions too, so a condition and its items are
    * checked from both sides under VALID_ALL_LINKS.
    */
   boolean validateMIRCondition( MIRCondition obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRStructuralFeature( obj, level, isRoot );
      if (obj.getElementType() == 84) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)84), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)84), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getReportItemIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * validateMIRContent recurses into this content's versions and walks its default version. This
    * level adds only the code-168 parent check.
    */
   boolean validateMIRConfigurationContent( MIRConfigurationContent obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRContent( obj, level, isRoot );
      if (obj.getElementType() == 168) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)168), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)168), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * validateMIRVersion handles file attachments as children and the predecessor, successor,
    * content, default-of-content and configuration links. This method adds the code-169 check and
    * walks the versions the configuration lists. Those versions are climbed only and are never
    * passed to validate from here.
    */
   boolean validateMIRConfigurationVersion( MIRConfigurationVersion obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRVersion( obj, level, isRoot );
      if (obj.getElementType() == 169) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)169), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)169), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getVersionIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * A constant node owns nothing. It gets the twelve expression-node links and the code-104
    * parent check.
    */
   boolean validateMIRConstantNode( MIRConstantNode obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRExpressionNode( obj, level, isRoot );
      if (obj.getElementType() == 104) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)104), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)104), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * Versions are passed to validate with isRoot false, so a version without a parent is not
    * exempt. The default version is walked afterwards; if it is one of those versions, it is
    * already marked and the walk returns true without climbing.
    */
   boolean validateMIRContent( MIRContent obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRFolderContent( obj, level, isRoot );
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getVersionIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getDefaultVersion() != null) {
            valid &= validateParentHierarchy(obj.getDefaultVersion());
         }
      }

      return valid;
   }

   /**
    * Cube-dimension associations are children; filters and joins are links. When an association is
    * checked from here with VALID_ALL_LINKS, its getCube link back to this cube passes at once,
    * since the cube was marked before its children were visited.
    */
   boolean validateMIRCube( MIRCube obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRClassifier( obj, level, isRoot );
      if (obj.getElementType() == 85) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)85), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)85), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getCubeDimensionAssociationIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getFilterIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getJoinIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * Four link sources and no children: the cube, dimension, hierarchy and aggregation rules are
    * each climbed only to confirm they reach root. The cube passes without climbing when this
    * association was reached as its child.
    */
   boolean validateMIRCubeDimensionAssociation( MIRCubeDimensionAssociation obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRModelObject( obj, level, isRoot );
      if (obj.getElementType() == 86) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)86), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)86), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         if (obj.getCube() != null) {
            valid &= validateParentHierarchy(obj.getCube());
         }
         if (obj.getDimension() != null) {
            valid &= validateParentHierarchy(obj.getDimension());
         }
         if (obj.getHierarchy() != null) {
            valid &= validateParentHierarchy(obj.getHierarchy());
         }
         iter = obj.getAggregationRuleIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * A data attribute adds the code-105 parent check to the structural-feature chain. Its links
    * are those of validateMIRFeature and validateMIRModelObject.
    */
   boolean validateMIRDataAttribute( MIRDataAttribute obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRStructuralFeature( obj, level, isRoot );
      if (obj.getElementType() == 105) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)105), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)105), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * Database catalogs, database schemas, OLAP schemas, record file schemas and XML schemas all
    * run through here. After validateMIRPackage has recursed into child packages and walked the
    * parent package, this level walks the model objects the package lists, as links only.
    */
   boolean validateMIRDataPackage( MIRDataPackage obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRPackage( obj, level, isRoot );
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getModelObjectIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

   /**
    * A data set is a classifier with one extra link, its transformation, which is climbed but not
    * validated from here. Transformations recurse into their data sets, so a data set reached that
    * way finds its transformation already marked.
    */
   boolean validateMIRDataSet( MIRDataSet obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRClassifier( obj, level, isRoot );
      if (obj.getElementType() == 106) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)106), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)106), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getTransformation() != null) {
            valid &= validateParentHierarchy(obj.getTransformation());
         }
      }

      return valid;
   }

   /**
    * Adds only the code-74 parent check to validateMIRDataPackage. Child packages, the parent
    * package and the listed model objects are handled there.
    */
   boolean validateMIRDatabaseCatalog( MIRDatabaseCatalog obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRDataPackage( obj, level, isRoot );
      if (obj.getElementType() == 74) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)74), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)74), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * Same shape as validateMIRDatabaseCatalog, checking code 72. A schema with two parents is
    * logged as OBJECT_MUST_HAVE_ONLY_ONE_PARENT even when isRoot is true, because only the
    * zero-parent case consults isRoot.
    */
   boolean validateMIRDatabaseSchema( MIRDatabaseSchema obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRDataPackage( obj, level, isRoot );
      if (obj.getElementType() == 72) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)72), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)72), buildValidationName(obj));
         }
      }

      return valid;
   }

   /**
    * The delimited expression nodes are children, validated after the expression-node links from
    * validateMIRExpressionNode. A child's getDelimiterNode link pointing here passes at once,
    * because this node is already marked.
    */
   boolean validateMIRDelimiterNode( MIRDelimiterNode obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRParserNode( obj, level, isRoot );
      if (obj.getElementType() == 107) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)107), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)107), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getExpressionNodeIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      return valid;
   }

   /**
    * A dependency links a client class and a supplier class; both are climbed, neither is
    * validated. validateMIRClass walks its dependencies and supplier dependencies too, so a
    * dependency known only to a class is still checked for reaching root.
    */
   boolean validateMIRDependency( MIRDependency obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRRelationship( obj, level, isRoot );
      if (obj.getElementType() == 40) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)40), buildValidationName(obj));
         }
         else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)40), buildValidationName(obj));
         }
      }

      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getClientClass() != null) {
            valid &= validateParentHierarchy(obj.getClientClass());
         }
         if (obj.getSupplierClass() != null) {
            valid &= validateParentHierarchy(obj.getSupplierClass());
         }
      }

      return valid;
   }

    
    
    /**
     * The identity and type values are children. The concrete type it derives from and the
     * enumerated type maps on either side are links. An identity validated from here finds this
     * type marked when it walks getDerivedType, and a type value does the same.
     */
    boolean validateMIRDerivedType(MIRDerivedType obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRConcreteType(obj, level, isRoot);
        
        if(obj.getElementType() == 5) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 5),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 5),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            // Only a non-null identity is passed to validate; a derived type without one goes
            // straight to its type values.
            if((obj.getIdentity() != null)) {
                valid &= validate(obj.getIdentity(), level, false);
            }
            
            iter = obj.getTypeValueIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
    
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDerivedFromConcreteType() != null) {
                valid &= validateParentHierarchy(obj.getDerivedFromConcreteType());
            }
            
            iter = obj.getDestinationOfEnumeratedTypeMapIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
            
            iter = obj.getSourceOfEnumeratedTypeMapIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
        }
        
        return valid;
    }


    /**
     * Diagrams, model elements, stored procedures and transformation tasks are validated as
     * children in that order, after validateMIRPackage has recursed into child packages. The
     * default diagram and imported model objects are links. A default diagram that is also one of
     * the owned diagrams is already marked when both level bits are set.
     */
    boolean validateMIRDesignPackage(MIRDesignPackage obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRPackage(obj, level, isRoot);
        
        if(obj.getElementType() == 9) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 9),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 9),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getDiagramIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                

            iter = obj.getModelElementIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                

            iter = obj.getStoredProcedureIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                

            iter = obj.getTransformationTaskIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDefaultDiagram() != null) {
                valid &= validateParentHierarchy(obj.getDefaultDiagram());
            }
 
            iter = obj.getImportedModelObjectIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
       }
        
        return valid;
    }


    /**
     * No parent check here; class diagrams check code 11 after this returns. Presentation elements
     * are children. The design package, the package this diagram is default for, and the model
     * elements it shows are links.
     */
    boolean validateMIRDiagram(MIRDiagram obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getPresentationElementIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDesignPackage() != null) {
                valid &= validateParentHierarchy(obj.getDesignPackage());
            }
 
            if(obj.getDefaultOfDesignPackage() != null) {
                valid &= validateParentHierarchy(obj.getDefaultOfDesignPackage());
            }
 
            iter = obj.getModelElementIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
       }
        
        return valid;
    }


    /**
     * Levels and hierarchies are children, so both are marked before the link stage. A default
     * hierarchy that is one of this dimension's hierarchies passes at once; joins and
     * cube-dimension associations are only climbed.
     */
    boolean validateMIRDimension(MIRDimension obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRClassifier(obj, level, isRoot);
        
        if(obj.getElementType() == 87) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 87),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 87),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getLevelIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                

            iter = obj.getHierarchyIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDefaultHierarchy() != null) {
                valid &= validateParentHierarchy(obj.getDefaultHierarchy());
            }
 
            iter = obj.getJoinIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
            
            iter = obj.getCubeDimensionAssociationIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Three link sources and no children: the attribute this one describes, the level attributes
     * using it, and the attributes describing it. One of them in a tree that does not reach root
     * makes valid false and logs that tree's top ancestor once.
     */
    boolean validateMIRDimensionAttribute(MIRDimensionAttribute obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRStructuralFeature(obj, level, isRoot);
        
        if(obj.getElementType() == 88) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 88),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 88),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDescriptiveOfDimensionAttribute() != null) {
                valid &= validateParentHierarchy(obj.getDescriptiveOfDimensionAttribute());
            }
 
            iter = obj.getLevelAttributeIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
            
            iter = obj.getDescriptiveDimensionAttributeIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Drill-path level associations are children. The top and bottom associations are links; when
     * they are among those children, they are already marked and pass immediately.
     */
    boolean validateMIRDrillPath(MIRDrillPath obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRModelElement(obj, level, isRoot);
        
        if(obj.getElementType() == 108) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 108),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 108),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getDrillPathLevelAssociationIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            iter = obj.getTopDrillPathLevelAssociationIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
            
            iter = obj.getBottomDrillPathLevelAssociationIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Five link sources and no children: the drill path, the level, the drill paths this is the
     * top or bottom of, and the level associations. The drill path passes without climbing when
     * this association was reached as its child.
     */
    boolean validateMIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        
        if(obj.getElementType() == 109) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 109),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 109),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDrillPath() != null) {
                valid &= validateParentHierarchy(obj.getDrillPath());
            }
 
            if(obj.getLevel() != null) {
                valid &= validateParentHierarchy(obj.getLevel());
            }
 
            if(obj.getTopOfDrillPath() != null) {
                valid &= validateParentHierarchy(obj.getTopOfDrillPath());
            }
 
            if(obj.getBottomOfDrillPath() != null) {
                valid &= validateParentHierarchy(obj.getBottomOfDrillPath());
            }
 
            iter = obj.getLevelAssociationIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Sits directly above validateMIRObject in the model-object, mapping-object, expression,
     * expression-node and repository-object chains. Notes and property values are therefore
     * validated before any child a more specific method adds. Name parts referencing this element
     * and element nodes pointing at it are links.
     */
    boolean validateMIRElement(MIRElement obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRObject(obj, level, isRoot);
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getNoteIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
            
            iter = obj.getPropertyValueIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                

        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            iter = obj.getReferencedByElementNamePartIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
            
            iter = obj.getElementNodeIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Goes straight to validateMIRObject, skipping validateMIRElement, so no notes or property
     * values are visited for a name part. Its element node and referenced elements are links. The
     * element node passes at once when it validated this part as a child.
     */
    boolean validateMIRElementNamePart(MIRElementNamePart obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRObject(obj, level, isRoot);
        
        if(obj.getElementType() == 110) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 110),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 110),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getElementNode() != null) {
                valid &= validateParentHierarchy(obj.getElementNode());
            }
 
            iter = obj.getReferencedElementIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

        }
        
        return valid;
    }


    /**
     * Name parts are children and the referenced element is a link. The node is marked before its
     * name parts are visited, so their getElementNode links back here return true without
     * climbing.
     */
    boolean validateMIRElementNode(MIRElementNode obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRExpressionNode(obj, level, isRoot);
        
        if(obj.getElementType() == 111) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 111),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 111),
                        buildValidationName(obj));
            }
            
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getElementNamePartIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            if(obj.getElement() != null) {
                valid &= validateParentHierarchy(obj.getElement());
            }
        }
        
        return valid;
    }


    /**
     * Feature-map work comes first; its code-78 parent test and the code-46 test here cannot both
     * match one object. The owning enumerated type map is the one extra link.
     */
    boolean validateMIREnumeratedAttributeMap(MIREnumeratedAttributeMap obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRFeatureMap(obj, level, isRoot);
        
        if(obj.getElementType() == 46) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 46),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 46),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            if(obj.getEnumeratedTypeMap() != null) {
                valid &= validateParentHierarchy(obj.getEnumeratedTypeMap());
            }
        }
        
        return valid;
    }


    /**
     * Runs the classifier-map work first: expression and feature maps as children, transformation
     * and classifiers as links. It then checks code 47 and walks the source and destination
     * derived types and its enumerated attribute maps as links. Derived types walk these maps back
     * from their side.
     */
    boolean validateMIREnumeratedTypeMap(MIREnumeratedTypeMap obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRClassifierMap(obj, level, isRoot);
        
        if(obj.getElementType() == 47) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 47),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 47),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getDestinationDerivedType() != null) {
                valid &= validateParentHierarchy(obj.getDestinationDerivedType());
            }
 
            if(obj.getSourceDerivedType() != null) {
                valid &= validateParentHierarchy(obj.getSourceDerivedType());
            }
 
            iter = obj.getEnumeratedAttributeMapIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
       }
        
        return valid;
    }


    /**
     * Statement nodes are children; the classifier map or feature map holding the expression is a
     * link. When the expression was reached as the child of either map, that link passes at once,
     * because the owning map is already marked.
     */
    boolean validateMIRExpression(MIRExpression obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRElement(obj, level, isRoot);
        
        if(obj.getElementType() == 112) {
            int parentCount = obj.getParentCount();
            if (parentCount == 0 && !isRoot) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 112),
                        buildValidationName(obj));
            }
            else if (parentCount > 1) {
                valid = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 112),
                        buildValidationName(obj));
            }
        }
        
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            iter = obj.getStatementNodeIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            if(obj.getClassifierMap() != null) {
                valid &= validateParentHierarchy(obj.getClassifierMap());
            }

            if(obj.getFeatureMap() != null) {
                valid &= validateParentHierarchy(obj.getFeatureMap());
            }
        }
        
        return valid;
    }


    /**
     * No parent check and no children, only twelve single links, each tested for null. Constant,
     * element, operation, branching, delimiter, operator, predicate and statement nodes all reach
     * these links, several of them through validateMIRParserNode.
     */
    boolean validateMIRExpressionNode(MIRExpressionNode obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRElement(obj, level, isRoot);
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            if(obj.getType() != null) {
                valid &= validateParentHierarchy(obj.getType());
            }

            if(obj.getOperationNode() != null) {
                valid &= validateParentHierarchy(obj.getOperationNode());
            }

            if(obj.getPredicateNode() != null) {
                valid &= validateParentHierarchy(obj.getPredicateNode());
            }

            if(obj.getLeftOfOperatorNode() != null) {
                valid &= validateParentHierarchy(obj.getLeftOfOperatorNode());
            }

            if(obj.getRightOfOperatorNode() != null) {
                valid &= validateParentHierarchy(obj.getRightOfOperatorNode());
            }

            if(obj.getConditionOfBranchingNode() != null) {
                valid &= validateParentHierarchy(obj.getConditionOfBranchingNode());
            }

            if(obj.getBranchingNode() != null) {
                valid &= validateParentHierarchy(obj.getBranchingNode());
            }

            if(obj.getDelimiterNode() != null) {
                valid &= validateParentHierarchy(obj.getDelimiterNode());
            }

            if(obj.getStatementNode() != null) {
                valid &= validateParentHierarchy(obj.getStatementNode());
            }

            if(obj.getPreviousExpressionNode() != null) {
                valid &= validateParentHierarchy(obj.getPreviousExpressionNode());
            }

            if(obj.getNextExpressionNode() != null) {
                valid &= validateParentHierarchy(obj.getNextExpressionNode());
            }

            if(obj.getReferencedByStatementNode() != null) {
                valid &= validateParentHierarchy(obj.getReferencedByStatementNode());
            }
       }
        
        return valid;
    }


    /**
     * Shared by structural features and alias features; no parent check. Walks the type and
     * classifier, then the SQL view attributes and feature maps that use this feature as source or
     * destination.
     */
    boolean validateMIRFeature(MIRFeature obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            Iterator iter = null;
            
            if(obj.getType() != null) {
                valid &= validateParentHierarchy(obj.getType());
            }

            if(obj.getClassifier() != null) {
                valid &= validateParentHierarchy(obj.getClassifier());
            }

            iter = obj.getSourceOfSQLViewAttributeIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

            iter = obj.getSourceOfFeatureMapIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                

            iter = obj.getDestinationOfFeatureMapIterator();
            while(iter.hasNext()) {
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }                
        }
        
        return valid;
    }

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
		// Attribute, enumerated attribute, key and type value maps pass through here and check
		// their own codes afterwards; the code-78 test covers only objects whose code is 78.
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRMappingObject(obj, level, isRoot);
		if (obj.getElementType() == 78) {
			int parentCount = obj.getParentCount();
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

		// The expression is validated only when VALID_RECURSIVE is set and an expression exists.
		// Both tests share one condition, so a null expression is never passed to validate.
		if (((level & MIRValidation.VALID_RECURSIVE) != 0) && (obj.getExpression() != null))
			valid &= validate(obj.getExpression(), level, false);

		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
			Iterator iter = null;

			// The owning classifier map is a link. When this map was reached as a child of that
			// classifier map, the classifier map is already marked and the walk returns true
			// immediately.
			if (obj.getClassifierMap() != null)
				valid &= validateParentHierarchy(obj.getClassifierMap());

			iter = obj.getSourceFeatureIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
			iter = obj.getDestinationFeatureIterator();
			while (iter.hasNext()) {
				valid &= validateParentHierarchy((MIRObject) iter.next());
			}
		}
		return valid;
	}


	boolean validateMIRFileAttachment(MIRFileAttachment obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		// A file attachment is a repository object with one link, its version. validateMIRVersion
		// recurses into attachments, so an attachment reached that way finds its version already
		// marked.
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
		if (validatedObjects.contains(obj))
			return true;
		// A filter is a classifier with one extra link source, the cubes using it. Cubes walk
		// their filters too, so a detached filter or cube is found from either side when both are
		// validated with VALID_ALL_LINKS.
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
	 * Folder contents are children, so a whole folder tree is validated through nested recursion.
	 * The repository link passes at once when the folder was reached from validateMIRRepository,
	 * which marks the repository before visiting folders.
	 */
	boolean validateMIRFolder(MIRFolder obj, int level, boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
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
	 * Common to folders and the content kinds, with no parent check. Walks the owning folder and
	 * the folder contents that reference, or are referenced by, this one. The owning folder passes
	 * without climbing when it validated this content as a child.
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
	 * Key links come first through validateMIRKey. The foreign key then recurses into its role
	 * name maps and walks its association role, candidate key and generalization role. Each name
	 * map's getForeignKey link passes at once when the map is reached from here.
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
	 * Subtype roles are validated before supertype roles, each as a child with isRoot false.
	 * Discriminator attributes are links only. An attribute that lists this generalization in its
	 * own discriminator links finds it marked once this method has run.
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
	 * Four links and no children: the generalization on either side, the foreign key and the
	 * associated class. A generalization that validated this role as a child is already marked and
	 * passes without climbing.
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
	 * Child groupings go back through validate, so nested groupings are validated to any depth.
	 * Each child's parent-grouping link passes at once, because its parent was marked before its
	 * children were visited. The leaf role and leaf attribute are single links.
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
	 * Hierarchy-level associations are children. The top association, the dimension this is
	 * default for, the owning dimension, bottom associations and cube-dimension associations are
	 * links. A top association that is also a child is already marked when walked.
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
	 * Links only: the hierarchy this is top or bottom of, the hierarchy, the level and the level
	 * associations. A linked level in a tree that does not reach root is logged here, but the
	 * level itself is not validated from this method.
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
	 * Goes straight to validateMIRObject, so notes and property values are not visited for an
	 * identity. Sequence and derived type are links. Both of those validate their identity as a
	 * child, so the link back passes when the identity is reached that way.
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
	 * Index members are children; the associated class and the key are links. A member's getIndex
	 * link back here returns true, because the index was marked first.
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
	 * Links its attribute and its index. Attributes walk their index members too, so the pair is
	 * checked from both sides when both are validated with VALID_ALL_LINKS.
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
	 * Join roles are children; dimensions, join groups and cubes are links. Join roles walk
	 * getJoin, which passes at once when they were reached from here.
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
	 * A join group is a model element with a code-152 parent check, and its joins are links only.
	 * Joins walk their join groups too, so a detached join or group is found from either side.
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

	
	
	/**
	 * Links the classifier and the join. validateMIRClassifier walks
	 * getAssociatedJoinRoleIterator, so a join role is climbed from the classifier side even when
	 * no join passes it to validate.
	 */
	boolean validateMIRJoinRole(MIRJoinRole obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRModelObject(obj, level, isRoot);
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
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getClassifier() != null) {
				valid &= validateParentHierarchy(obj.getClassifier());
			}
			if (obj.getJoin() != null) {
				valid &= validateParentHierarchy(obj.getJoin());
			}
		}
		return valid;
	}

	/**
	 * Shared by candidate keys and foreign keys, with no parent check. The associated class,
	 * index, key attributes and key maps targeting this key are links. The class passes without
	 * climbing when this key was reached as one of its children.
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

	/**
	 * Feature-map work runs first. The destination key, source model objects, and child and parent
	 * key maps are then walked. Key maps related as parent and child are only links here, so
	 * neither side recurses into the other from this method.
	 */
	boolean validateMIRKeyMap(MIRKeyMap obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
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

	/**
	 * The level key and the level associations where this level is parent are children. The
	 * default level attribute, the dimension, child-side level associations and the drill-path and
	 * hierarchy level associations are links. Each level association is therefore recursed into
	 * only from its parent level.
	 */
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
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			if (obj.getLevelKey() != null) {
				valid &= validate(obj.getLevelKey(), level, false);
			}
			iter = obj.getParentOfLevelAssociationIterator();
			while (iter.hasNext()) {
				valid &= validate((MIRObject) iter.next(), level, false);
			}
		}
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

	/**
	 * Links the parent and child levels plus hierarchy and drill-path level associations, with no
	 * children. The parent level validates it as a child, so getParentLevel passes at once when
	 * reached that way.
	 */
	boolean validateMIRLevelAssociation(MIRLevelAssociation obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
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

	/**
	 * The dimension attribute, the level this is default for, and the level key are links; a level
	 * attribute owns nothing. Level keys walk their level attributes back, so each side can expose
	 * a detached partner.
	 */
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

	/**
	 * A level key is a child of its level, so getLevel passes at once when reached that way. Its
	 * level attributes are links.
	 */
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

	/**
	 * validateMIRContent supplies the versions and the default version. This level adds the
	 * code-161 check and the multi-model content link, which passes at once when the content was
	 * reached as that multi-model content's child.
	 */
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
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getMultiModelContent() != null) {
				valid &= validateParentHierarchy(obj.getMultiModelContent());
			}
		}
		return valid;
	}

	/**
	 * Metadata origin, property element type scopes, types and transformations are children; the
	 * mapping version is a link. Types reached here find this model marked when validateMIRType
	 * walks getMappingModel, and transformations do the same.
	 */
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
		if ((level & MIRValidation.VALID_ALL_LINKS) != 0) { 
			if (obj.getMappingVersion() != null) {
				valid &= validateParentHierarchy(obj.getMappingVersion());
			}
		}
		return valid;
	}

	/**
	 * Adds nothing to validateMIRElement. Classifier maps, feature maps, mapping models,
	 * transformations and transformation tasks pass through it on the way there.
	 */
	boolean validateMIRMappingObject(MIRMappingObject obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRElement(obj, level, isRoot);
		return valid;
	}

	/**
	 * Version work runs first in validateMIRVersion: file attachments, predecessor, successor,
	 * content and configurations. The mapping model is a child. Source and destination model
	 * versions are links, and model versions walk their mapping versions back.
	 */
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
	 * Aggregation rules are children. Each rule's getMeasure link back here returns true at once,
	 * because the measure was marked first.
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

	/**
	 * Validated as a child of a model or a mapping model. Both are links and pass immediately when
	 * the origin was reached from them.
	 */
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

	/**
	 * After validateMIRPackage recurses into child packages, the metadata origin, physical
	 * targets, business rules, types and property element type scopes are validated in that order.
	 * Types and business rules reached here find this model marked when they walk getModel.
	 */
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

	/**
	 * Same shape as validateMIRMappingContent, checking code 163: content work below, then the
	 * multi-model content link.
	 */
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
	 * Walks the design package and the diagrams showing this element. There is no parent check,
	 * since classifiers, relationships, reports, drill paths and join groups check their own
	 * codes.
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
	 * Every model object gets its synonyms validated as children here. The data package, business
	 * rules, importing design packages, presentation elements, physical objects and key maps
	 * sourced from it are links.
	 */
	boolean validateMIRModelObject(MIRModelObject obj, int level,
			boolean isRoot) throws MIRException {
		if (validatedObjects.contains(obj))
			return true;
		boolean valid = validateMIRElement(obj, level, isRoot);
		if ((level & MIRValidation.VALID_RECURSIVE) != 0) { 
			Iterator iter = null;
			// Each synonym's getModelObject link back here passes at once, because this object was
			// marked inside validateMIRElement's call to validateMIRObject.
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

	//==========================================================================================
	// MIRModelVersion
	//==========================================================================================  

	boolean validateMIRModelVersion( MIRModelVersion obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Version work (attachments, predecessor, successor, content) runs first. The model is
		// then recursed into, and the folders and mapping versions are walked as links.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRVersion( obj, level, isRoot );
	  
        if( obj.getElementType()== 164 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)164 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)164 ), buildValidationName( obj ) );
	        }
		}

	    // The model gets full validation as a child. The model in turn walks getModelVersion as a
	    // link, which passes because this version is already marked.
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 && obj.getModel() != null )
	            valid &= validate( obj.getModel(), level, false );
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getOwnedByMultiModelFolder() != null )
                    valid &= validateParentHierarchy( obj.getOwnedByMultiModelFolder() );
				
                // Mapping versions on either side walk this version back from their own links, so
                // a detached mapping version is caught from either direction.
                iter = obj.getSourceOfMappingVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getDestinationOfMappingVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getReferencedByMultiModelFolderIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelContent
	//==========================================================================================  

	boolean validateMIRMultiModelContent( MIRMultiModelContent obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Model contents and mapping contents are children. Each walks getMultiModelContent back
		// here, which passes at once. Beyond validateMIRContent's default version there is no link
		// stage.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRContent( obj, level, isRoot );
	  
        if( obj.getElementType()== 165 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)165 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)165 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getModelContentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
                iter = obj.getMappingContentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelFolder
	//========================================================================================== 

	boolean validateMIRMultiModelFolder( MIRMultiModelFolder obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Child folders are validated recursively. The owning multi-model version, parent folder,
		// and owned and referenced model versions are links. A child folder's parent-folder link
		// passes through the early contains test.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRRepositoryObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 167 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)167 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)167 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getChildMultiModelFolderIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getMultiModelVersion() != null )
                    valid &= validateParentHierarchy( obj.getMultiModelVersion() );
				
                if( obj.getParentMultiModelFolder() != null )
                    valid &= validateParentHierarchy( obj.getParentMultiModelFolder() );
				
                iter = obj.getOwnedModelVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getReferencedModelVersionIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRMultiModelVersion
	//==========================================================================================  

	boolean validateMIRMultiModelVersion( MIRMultiModelVersion obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Beyond version work, recurses into its multi-model folder when one exists; there is no
		// link stage at this level. The folder's getMultiModelVersion link then passes without
		// climbing.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRVersion( obj, level, isRoot );
	  
        if( obj.getElementType()== 166 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)166 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)166 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 && obj.getMultiModelFolder() != null )
	            valid &= validate( obj.getMultiModelFolder(), level, false );
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRNote
	//==========================================================================================  

	boolean validateMIRNote( MIRNote obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Notes are recursed into by validateMIRElement and go straight to validateMIRObject. The
		// presentation shape and the annotated element are links; the element passes at once when
		// it owns the note.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 1 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)1 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)1 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getPresentationShape() != null )
                    valid &= validateParentHierarchy( obj.getPresentationShape() );
				
                if( obj.getElement() != null )
                    valid &= validateParentHierarchy( obj.getElement() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRObject
	//==========================================================================================  

	boolean validateMIRObject( MIRObject obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// A single step to validateMIR_Object. The contains test here lets a direct call on an
		// already-marked object return true without adding it again.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIR_Object( obj, level, isRoot );
	  
		return valid;
	}
	    

	//==========================================================================================
	// MIROlapSchema
	//==========================================================================================  

	boolean validateMIROlapSchema( MIROlapSchema obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Data-package work plus the code-140 parent check.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRDataPackage( obj, level, isRoot );
	  
        if( obj.getElementType()== 140 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)140 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)140 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

	//==========================================================================================
	// MIROperation
	//==========================================================================================  

	boolean validateMIROperation( MIROperation obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Arguments are children. The return type, associated class, associated SQL view entity
		// and operation nodes are links. Stored procedures and triggers pass through here and
		// check their own codes afterwards.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 23 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)23 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)23 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getArgumentIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getReturnType() != null )
                    valid &= validateParentHierarchy( obj.getReturnType() );
				
                if( obj.getAssociatedClass() != null )
                    valid &= validateParentHierarchy( obj.getAssociatedClass() );
				
                if( obj.getAssociatedSQLViewEntity() != null )
                    valid &= validateParentHierarchy( obj.getAssociatedSQLViewEntity() );
				
                iter = obj.getOperationNodeIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIROperationNode
	//==========================================================================================  

	boolean validateMIROperationNode( MIROperationNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Expression-node links come first, then argument expression nodes as children, then the
		// operation link. The level bit and the null test for getOperation share one condition.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRExpressionNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 114 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)114 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)114 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getExpressionNodeIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getOperation() != null )
	            valid &= validateParentHierarchy( obj.getOperation() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIROperatorNode
	//==========================================================================================  

	boolean validateMIROperatorNode( MIROperatorNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Left and right operands are children, each only when non-null. There is no link stage
		// beyond the expression-node links inherited through validateMIRParserNode.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRParserNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 115 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)115 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)115 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    		
                if( obj.getLeftExpressionNode() != null )
	                valid &= validate( obj.getLeftExpressionNode(), level, false );
	            
                if( obj.getRightExpressionNode() != null )
	                valid &= validate( obj.getRightExpressionNode(), level, false );
	            
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRPackage
	//==========================================================================================  

	boolean validateMIRPackage( MIRPackage obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Child packages are passed to validate with isRoot false, so a nested package with no
		// parent is not exempt. The parent package is walked only when VALID_ALL_LINKS is set and
		// one exists.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getChildPackageIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getParentPackage() != null )
	            valid &= validateParentHierarchy( obj.getParentPackage() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRParserNode
	//==========================================================================================  

	boolean validateMIRParserNode( MIRParserNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Passes straight to validateMIRExpressionNode. Branching, delimiter, operator, predicate
		// and statement nodes all route through here.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRExpressionNode( obj, level, isRoot );
	  
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalObject
	//==========================================================================================  

	boolean validateMIRPhysicalObject( MIRPhysicalObject obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Physical relationships that start at this object are children. Those that end here, the
		// physical target and the model objects are links. The physical target passes without
		// climbing when it validated this object as a child.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 54 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)54 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)54 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getSourceOfPhysicalRelationshipIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
			Iterator iter = null;
                if( obj.getPhysicalTarget() != null )
                    valid &= validateParentHierarchy( obj.getPhysicalTarget() );
				
                iter = obj.getDestinationOfPhysicalRelationshipIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
									
                iter = obj.getModelObjectIterator();
	            while( iter.hasNext() )
	                valid &= validateParentHierarchy( (MIRObject)iter.next() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalRelationship
	//==========================================================================================  

	boolean validateMIRPhysicalRelationship( MIRPhysicalRelationship obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Goes straight to validateMIRObject. The destination and source physical objects are
		// links; the source passes at once when the relationship was reached as its child.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 56 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)56 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)56 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getDestinationPhysicalObject() != null )
                    valid &= validateParentHierarchy( obj.getDestinationPhysicalObject() );
				
                if( obj.getSourcePhysicalObject() != null )
                    valid &= validateParentHierarchy( obj.getSourcePhysicalObject() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRPhysicalTarget
	//==========================================================================================  

	boolean validateMIRPhysicalTarget( MIRPhysicalTarget obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Physical objects are children; the model link shares one condition with the level bit.
		// The model passes without climbing when it validated this target as a child.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRModelObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 53 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)53 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)53 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                iter = obj.getPhysicalObjectIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getModel() != null )
	            valid &= validateParentHierarchy( obj.getModel() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRPredicate
	//==========================================================================================  

	boolean validateMIRPredicate( MIRPredicate obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// A predicate is a plain object with a code-117 parent check. Its predicate node is the
		// only link, and it passes at once when it validated this predicate as a child.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
        if( obj.getElementType()== 117 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)117 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)117 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 && obj.getPredicateNode() != null )
	            valid &= validateParentHierarchy( obj.getPredicateNode() );
					
		return valid;
	}
	    

	//==========================================================================================
	// MIRPredicateNode
	//==========================================================================================  

	boolean validateMIRPredicateNode( MIRPredicateNode obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// The node's expression node and predicates are children. Each predicate's
		// getPredicateNode link back here passes immediately.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRParserNode( obj, level, isRoot );
	  
        if( obj.getElementType()== 118 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)118 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)118 ), buildValidationName( obj ) );
	        }		
		}

	    if( (level&MIRValidation.VALID_RECURSIVE )!=0 ) {
	    	Iterator iter = null;
                if( obj.getExpressionNode() != null )
	                valid &= validate( obj.getExpressionNode(), level, false );
	            
                iter = obj.getPredicateIterator();
	            while( iter.hasNext() )
	                valid &= validate( (MIRObject)iter.next(), level, false );				
	    }
	        
		return valid;
	}
	    

	//==========================================================================================
	// MIRPresentationElement
	//==========================================================================================  

	boolean validateMIRPresentationElement( MIRPresentationElement obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// Links the diagram and the subject model object. There is no parent check, since
		// projections, relationship projections and shapes check their own codes after this
		// returns.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRObject( obj, level, isRoot );
	  
	    if( (level&MIRValidation.VALID_ALL_LINKS )!=0 ) {
                if( obj.getDiagram() != null )
                    valid &= validateParentHierarchy( obj.getDiagram() );
				
                if( obj.getSubjectModelObject() != null )
                    valid &= validateParentHierarchy( obj.getSubjectModelObject() );
						
		}
		return valid;
	}
	    

	//==========================================================================================
	// MIRProjection
	//==========================================================================================  

	boolean validateMIRProjection( MIRProjection obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// A projection adds only the code-62 parent check to the presentation-element links.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRPresentationElement( obj, level, isRoot );
	  
        if( obj.getElementType()== 62 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)62 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)62 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

	//==========================================================================================
	// MIRPrompt
	//==========================================================================================  

	boolean validateMIRPrompt( MIRPrompt obj, int level, boolean isRoot ) 
		throws MIRException 
	{
		// A prompt is a classifier with the code-148 parent check and nothing else.
		if( validatedObjects.contains( obj ) ) 
			return true;

		boolean valid = validateMIRClassifier( obj, level, isRoot );
	  
        if( obj.getElementType()== 148 ){
	
	        int parentCount = obj.getParentCount();
	        if( parentCount == 0 && !isRoot ) {
	            valid=false;
	            MIRC.OBJECT_MUST_HAVE_PARENT.log( log, MIRElementType.getName( (short)148 ), buildValidationName( obj ) );
	        } else if( parentCount > 1 ) {
                valid=false;
	            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log( log, MIRElementType.getName( (short)148 ), buildValidationName( obj ) );
	        }		
		}

		return valid;
	}
	    

   boolean validateMIRPromptAnswer(MIRPromptAnswer obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Structural-feature work, then the code-149 parent check; a prompt answer has no children
      // or links of its own.
      boolean valid = validateMIRStructuralFeature(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 149) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 149), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 149), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRPropertyElementTypeScope(MIRPropertyElementTypeScope obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Goes straight to validateMIRObject. Property types are children. The model, mapping model
      // and repository are links, and a scope reached from any of those owners finds it marked.
      boolean valid = validateMIRObject(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 69) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 69), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 69), buildValidationName(obj));
         }
      }

      //Children
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getPropertyTypeIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject) iter.next(), level, false);
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getModel() != null) {
            valid &= this.validateParentHierarchy(obj.getModel());
         }
         if (obj.getMappingModel() != null) {
            valid &= this.validateParentHierarchy(obj.getMappingModel());
         }
         if (obj.getRepository() != null) {
            valid &= this.validateParentHierarchy(obj.getRepository());
         }
      }

      return valid;
   }

   boolean validateMIRPropertyType(MIRPropertyType obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Type values are children; the scope and instantiated property values are links. A type
      // value's getPropertyType link back here passes at once.
      boolean valid = validateMIRModelObject(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 70) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 70), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 70), buildValidationName(obj));
         }
      }

      //Children
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getTypeValueIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject) iter.next(), level, false);
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         if (obj.getPropertyElementTypeScope() != null) {
            valid &= this.validateParentHierarchy(obj.getPropertyElementTypeScope());
         }
         iter = obj.getInstanciatedPropertyValueIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
      }

      return valid;
   }

   boolean validateMIRPropertyValue(MIRPropertyValue obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Goes straight to validateMIRObject. The property type and element are links. The element
      // passes at once when it validated this value as a child through validateMIRElement.
      boolean valid = validateMIRObject(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 71) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 71), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 71), buildValidationName(obj));
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getPropertyType() != null) {
            valid &= this.validateParentHierarchy(obj.getPropertyType());
         }
         if (obj.getElement() != null) {
            valid &= this.validateParentHierarchy(obj.getElement());
         }
      }

      return valid;
   }

   boolean validateMIRRealization(MIRRealization obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Relationship work, the code-41 parent check, and two class links. Classes walk their
      // realizations and specification realizations back.
      boolean valid = validateMIRRelationship(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 41) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 41), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 41), buildValidationName(obj));
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getRealizationClass() != null) {
            valid &= this.validateParentHierarchy(obj.getRealizationClass());
         }
         if (obj.getSpecificationClass() != null) {
            valid &= this.validateParentHierarchy(obj.getSpecificationClass());
         }
      }

      return valid;
   }

   boolean validateMIRRecordFileSchema(MIRRecordFileSchema obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Data-package work plus the code-143 parent check.
      boolean valid = validateMIRDataPackage(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 143) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 143), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 143), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRRelationship(MIRRelationship obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Passes straight to validateMIRModelElement. Associations, dependencies, generalizations,
      // realizations and SQL view associations check their own codes.
      boolean valid = validateMIRModelElement(obj, level, isRoot);

      return valid;
   }

   boolean validateMIRRelationshipProjection(MIRRelationshipProjection obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Presentation-element links plus the code-63 parent check.
      boolean valid = validateMIRPresentationElement(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 63) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 63), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 63), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReport(MIRReport obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report items and classifiers are children. There is no link stage beyond the model-element
      // links; report items and classifiers walk getReport back here, which passes once the report
      // is marked.
      boolean valid = validateMIRModelElement(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 119) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 119), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 119), buildValidationName(obj));
         }
      }

      //Children
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getReportItemIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject) iter.next(), level, false);
         }
         iter = obj.getClassifierIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject) iter.next(), level, false);
         }
      }

      return valid;
   }

   boolean validateMIRReportAttribute(MIRReportAttribute obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Structural-feature work, the code-120 check, and the report fields using this attribute as
      // links. Fields walk getReportAttribute back.
      boolean valid = validateMIRStructuralFeature(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 120) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj));
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getReportFieldIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
      }

      return valid;
   }

   boolean validateMIRReportAxis(MIRReportAxis obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-147 parent check.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 147) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportBlock(MIRReportBlock obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // No checks of its own; charts, lists, matrices and tables reach validateMIRReportItem
      // through it.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      return valid;
   }

   boolean validateMIRReportChart(MIRReportChart obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-block work plus the code-121 parent check.
      boolean valid = validateMIRReportBlock(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 121) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportDataSet(MIRReportDataSet obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Classifier work, including feature recursion, plus the code-122 parent check.
      boolean valid = validateMIRClassifier(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 122) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportField(MIRReportField obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work, the code-123 check, and its report attribute as a link.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 123) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj));
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (obj.getReportAttribute() != null) {
            valid &= this.validateParentHierarchy(obj.getReportAttribute());
         }
      }

      return valid;
   }

   boolean validateMIRReportItem(MIRReportItem obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Child report items go back through validate. The report, parent item, referencing and
      // referenced items, and conditions are links. A child's getParentReportItem link passes
      // because this item was marked first.
      boolean valid = validateMIRModelObject(obj, level, isRoot);

      //Children
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getChildReportItemIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject) iter.next(), level, false);
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         if (obj.getReport() != null) {
            valid &= this.validateParentHierarchy(obj.getReport());
         }
         if (obj.getParentReportItem() != null) {
            valid &= this.validateParentHierarchy(obj.getParentReportItem());
         }
         iter = obj.getReferencedByReportItemIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
         iter = obj.getReferencedReportItemIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
         iter = obj.getConditionIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
      }

      return valid;
   }

   boolean validateMIRReportList(MIRReportList obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-block work plus the code-125 parent check; a list has no children beyond the child
      // report items recursed below.
      boolean valid = validateMIRReportBlock(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 125) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportMatrix(MIRReportMatrix obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-block work plus the code-126 parent check.
      boolean valid = validateMIRReportBlock(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 126) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportPage(MIRReportPage obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-127 parent check; page content is reached through the child
      // report items recursed below.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 127) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportPageBody(MIRReportPageBody obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-128 parent check.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 128) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportPageFooter(MIRReportPageFooter obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-129 parent check.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 129) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportPageHeader(MIRReportPageHeader obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-130 parent check.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 130) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportRectangle(MIRReportRectangle obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-item work plus the code-131 parent check.
      boolean valid = validateMIRReportItem(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 131) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj));
         }
      }

      return valid;
   }

   boolean validateMIRReportTable(MIRReportTable obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Report-block work plus the code-132 parent check.
      boolean valid = validateMIRReportBlock(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 132) {
         int parentCount = obj.getParentCount();
         if (parentCount == 0 && !isRoot) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj));
         }
      }

      return valid;
   }

    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRReportText(MIRReportText obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Report-item work, reached through no block level, plus the code-133 parent check.
        boolean valid = validateMIRReportItem(obj, level, isRoot);
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 133) {
            
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)133), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)133), buildValidationName(obj));
            }
        }

        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRRepository(MIRRepository obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            // validateMIRRepositoryObject adds nothing beyond validateMIRElement. A repository
            // therefore gets element-level notes, property values and links, then the code-156
            // check, then its scopes and folders as children.
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRRepositoryObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 156) {
            
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)156), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)156), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            Iterator iter = null;
            
            
            // Scopes are validated before folders. Each scope's getRepository link and each
            // folder's repository link pass at once, because the repository is already marked.
            iter = obj.getPropertyElementTypeScopeIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
            
            
            iter = obj.getFolderIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRRepositoryObject(MIRRepositoryObject obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            // Forwards to validateMIRElement. Folders, folder contents, file attachments,
            // multi-model folders, repositories and versions all pass through here.
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRElement(obj, level, isRoot);
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRSQLViewAssociation(MIRSQLViewAssociation obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRRelationship(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 27) {
            
            // Relationship work comes first, then the code-27 check, then the destination SQL view
            // entity and source classifier as links. Both of those walk these associations back
            // from their side.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)27), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)27), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getDestinationSQLViewEntity() != null) {
                
                valid &= validateParentHierarchy(obj.getDestinationSQLViewEntity());
            }
            
            if (obj.getSourceClassifier() != null) {
                
                valid &= validateParentHierarchy(obj.getSourceClassifier());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRSQLViewAttribute(MIRSQLViewAttribute obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRStructuralFeature(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 26) {
            
            // Structural-feature work, the code-26 check, and the source feature as a link.
            // Features walk getSourceOfSQLViewAttributeIterator back.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)26), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)26), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getSourceFeature() != null) {
                
                valid &= validateParentHierarchy(obj.getSourceFeature());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRSQLViewEntity(MIRSQLViewEntity obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRClassifier(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 25) {
            
            // Classifier work, the code-25 check, operations as children, and SQL view
            // associations ending here as links. Operations walk getAssociatedSQLViewEntity back,
            // which passes once the entity is marked.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)25), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)25), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            Iterator iter = null;
            
            
            iter = obj.getOperationIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            Iterator iter = null;
            
            
            iter = obj.getDestinationOfSQLViewAssociationIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRSequence(MIRSequence obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRConcreteType(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 153) {
            
            // Concrete-type work, the code-153 check, and the identity as a child. The identity's
            // getSequence link then passes without climbing.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)153), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)153), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            
            if (obj.getIdentity() != null) {
                
                valid &= validate(obj.getIdentity(), level, false);
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRShape(MIRShape obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRPresentationElement(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 151) {
            
            // Presentation-element work, the code-151 check, and the subject note as a link. Notes
            // walk getPresentationShape back.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)151), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)151), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getSubjectNote() != null) {
                
                valid &= validateParentHierarchy(obj.getSubjectNote());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRStatementNode(MIRStatementNode obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRParserNode(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 134) {
            
            // Parser-node work, the code-134 check, expression nodes as children, and the
            // expression and referenced node as links. The expression passes at once when it
            // validated this statement as a child.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)134), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)134), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            Iterator iter = null;
            
            
            iter = obj.getExpressionNodeIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getExpression() != null) {
                
                valid &= validateParentHierarchy(obj.getExpression());
            }
            
            if (obj.getReferencedExpressionNode() != null) {
                
                valid &= validateParentHierarchy(obj.getReferencedExpressionNode());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRStoredProcedure(MIRStoredProcedure obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIROperation(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 67) {
            
            // Operation work comes first: arguments as children, and return type, classes and
            // operation nodes as links. Its code-23 test does not match code 67, so only the check
            // here applies. The design package is the extra link.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)67), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)67), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getDesignPackage() != null) {
                
                valid &= validateParentHierarchy(obj.getDesignPackage());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRStructuralFeature(MIRStructuralFeature obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            // Forwards to validateMIRFeature. Attributes, conditions, measures, dimension, data,
            // level and report attributes, prompt answers and SQL view attributes pass through
            // here.
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRFeature(obj, level, isRoot);
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRSynonym(MIRSynonym obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 49) {
            
            // Model-object work plus the code-49 check. The model object link passes at once when
            // the synonym was reached as that object's child.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)49), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)49), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getModelObject() != null) {
                
                valid &= validateParentHierarchy(obj.getModelObject());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRTransformation(MIRTransformation obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRMappingObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 79) {
            
            // Data sets and classifier maps are children. The transformation task and mapping
            // model are links, each passing when it validated this transformation as a child.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)79), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)79), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            Iterator iter = null;
            
            
            iter = obj.getDataSetIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
            
            
            iter = obj.getClassifierMapIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getTransformationTask() != null) {
                
                valid &= validateParentHierarchy(obj.getTransformationTask());
            }
            
            if (obj.getMappingModel() != null) {
                
                valid &= validateParentHierarchy(obj.getMappingModel());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRTransformationTask(MIRTransformationTask obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRMappingObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 137) {
            
            // Transformations are children and the design package is a link. A transformation's
            // getTransformationTask link back here passes at once.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)137), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)137), buildValidationName(obj));
            }
        }

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            Iterator iter = null;
            
            
            iter = obj.getTransformationIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getDesignPackage() != null) {
                
                valid &= validateParentHierarchy(obj.getDesignPackage());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRTrigger(MIRTrigger obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIROperation(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 68) {
            
            // Operation work plus the code-68 parent check; a trigger has nothing else of its own.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)68), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)68), buildValidationName(obj));
            }
        }

        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRType(MIRType obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            // No parent check here; alias, class, concrete, base, derived and sequence types check
            // their own codes. The owning model or mapping model and five sources of objects that
            // use this type are links.
            Iterator iter = null;
            
            
            if (obj.getModel() != null) {
                
                valid &= validateParentHierarchy(obj.getModel());
            }
            
            if (obj.getMappingModel() != null) {
                
                valid &= validateParentHierarchy(obj.getMappingModel());
            }
            
            iter = obj.getArgumentIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
            
            iter = obj.getOperationIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
            
            iter = obj.getAliasTypeIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
            
            iter = obj.getFeatureIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
            
            iter = obj.getExpressionNodeIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRTypeValue(MIRTypeValue obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRModelObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 7) {
            
            // Model-object work, the code-7 check, and five link sources. The business rule,
            // derived type or property type that owns this value passes without climbing when the
            // value was reached as its child.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)7), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)7), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            Iterator iter = null;
            
            
            if (obj.getBusinessRule() != null) {
                
                valid &= validateParentHierarchy(obj.getBusinessRule());
            }
            
            if (obj.getDerivedType() != null) {
                
                valid &= validateParentHierarchy(obj.getDerivedType());
            }
            
            if (obj.getPropertyType() != null) {
                
                valid &= validateParentHierarchy(obj.getPropertyType());
            }
            
            iter = obj.getSourceOfTypeValueMapIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
            
            iter = obj.getDestinationOfTypeValueMapIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRTypeValueMap(MIRTypeValueMap obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRFeatureMap(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 48) {
            
            // Feature-map work, the code-48 check, and the source and destination type values as
            // links. Type values walk these maps back.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)48), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)48), buildValidationName(obj));
            }
        }

        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            
            if (obj.getSourceTypeValue() != null) {
                
                valid &= validateParentHierarchy(obj.getSourceTypeValue());
            }
            
            if (obj.getDestinationTypeValue() != null) {
                
                valid &= validateParentHierarchy(obj.getDestinationTypeValue());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRVersion(MIRVersion obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRRepositoryObject(obj, level, isRoot);
        

        
        // If it's not a shallow validation then we want to check the MIR
        // members
        if ((level & MIRValidation.VALID_RECURSIVE) != 0) {

            // Shared by configuration, mapping, model and multi-model versions, with no parent
            // check. File attachments are children. Predecessor, successor, content,
            // default-of-content and configuration versions are links.
            Iterator iter = null;
            
            
            iter = obj.getFileAttachmentIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            Iterator iter = null;
            
            
            if (obj.getPredecessorVersion() != null) {
                
                valid &= validateParentHierarchy(obj.getPredecessorVersion());
            }
            
            if (obj.getSuccessorVersion() != null) {
                
                valid &= validateParentHierarchy(obj.getSuccessorVersion());
            }
            
            if (obj.getContent() != null) {
                
                valid &= validateParentHierarchy(obj.getContent());
            }
            
            if (obj.getDefaultOfContent() != null) {
                
                valid &= validateParentHierarchy(obj.getDefaultOfContent());
            }
            
            iter = obj.getConfigurationVersionIterator();
            
            while (iter.hasNext()) {
                
                valid &= validateParentHierarchy((MIRObject)iter.next());
            }
        }
        
        
        return valid;
    }
    
    /**
     * validates whether the passed object is valid
     *
     * @param obj The object to validate
     * @param level The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return true if valid, otherwise false
     * @throws MIRException validation failed
     */
    boolean validateMIRXmlSchema(MIRXmlSchema obj, int level, boolean isRoot) throws MIRException {
        // Are we already verified
        if (validatedObjects.contains(obj)) {
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRDataPackage(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 142) {
            
            // Data-package work plus the code-142 parent check.
            int count = obj.getParentCount();
            
            if (count == 0 && !isRoot) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)142), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)142), buildValidationName(obj));
            }
        }

        
        return valid;
    }

    /**
     * marks the passed object as validated
     *
     * @param obj The object to validate
     * @param level  The level of validation
     * @param isRoot true if the object is the root of the object tree to be validated
     * @return always true
     * @throws MIRException validation failed
     */
    boolean validateMIR_Object(MIRObject obj, int level, boolean isRoot) throws MIRException {
      
        // Add this object to the set of validated objects
        validatedObjects.add(obj);
        
        // Adding at the bottom of the chain puts the mark in place before any method above it
        // recurses into children. A child that links or recurses back to obj therefore stops at a
        // contains test instead of looping. HashSet tests membership with the objects' equals and
        // hashCode.
        return true;
    }
}
