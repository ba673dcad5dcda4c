/*
 * Holds the shared state of one validation run, the logger that receives messages and the root
 * object, and routes each object to the validator that matches its element type code. validate
 * reads the object's element type, casts the object to the class paired with that code and
 * delegates with the same level and isRoot, returning that validator's result unchanged. Codes
 * with no case are logged as unsupported and reported as invalid rather than thrown.
 * buildValidationName supplies the path string under which an object is named. The class is
 * abstract, so it is used through a subclass, which fixes the logger at construction.
 */
package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.*;
import MITI.util.log.MIRLogger;

/**
 * Validation state of one run (logger and root object) and the dispatch of an object to the
 * validator of its exact element type.
 */
abstract class MIRValidateObject extends MIRValidateXxx {

  /**
   * Logger receiving the validation messages.
   */
  MIRLogger log;

  /**
   * Root object of the run: a linked object is valid when its parent hierarchy reaches it.
   */
  MIRObject root;

  /**
   * Only the logger is set here, so root keeps its default null until assigned; log and root are
   * instance fields, so every validate call on one instance shares them.
   */
  MIRValidateObject(MIRLogger log) {
    // The same logger receives the unsupported-element-type message from the default branch of
    // validate.
    this.log = log;
  }

  /**
   * Validates an object with the validator of its element type.
   * @param obj     object to be validated
   * @param level   validation level (bits of MIRValidation)
   * @param isRoot  true if the object may have no parent
   * @return true if valid; false otherwise, and for an unknown element type
   */
  boolean validate(MIRObject obj, int level, boolean isRoot) throws MIRException {
    // Dispatch goes by the element type code, not by instanceof, so each cast succeeds only when
    // the code from getElementType matches the object's runtime class; a mismatch throws
    // ClassCastException before any validator runs. obj must not be null, because getElementType
    // is called on it first. Each case passes level and isRoot through unchanged and returns the
    // validator's boolean as is.
    switch (obj.getElementType()) {
      // Codes 0 to 7 map one to one onto their classes; code 8 has no case, so an object reporting
      // 8 reaches the default branch and is reported invalid.
      case 0: return validateMIRElement((MIRElement) obj, level, isRoot);
      case 1: return validateMIRNote((MIRNote) obj, level, isRoot);
      case 2: return validateMIRModel((MIRModel) obj, level, isRoot);
      case 3: return validateMIRType((MIRType) obj, level, isRoot);
      case 4: return validateMIRBaseType((MIRBaseType) obj, level, isRoot);
      case 5: return validateMIRDerivedType((MIRDerivedType) obj, level, isRoot);
      case 6: return validateMIRAliasType((MIRAliasType) obj, level, isRoot);
      case 7: return validateMIRTypeValue((MIRTypeValue) obj, level, isRoot);
      case 9: return validateMIRDesignPackage((MIRDesignPackage) obj, level, isRoot);
      case 10: return validateMIRDiagram((MIRDiagram) obj, level, isRoot);
      case 11: return validateMIRClassDiagram((MIRClassDiagram) obj, level, isRoot);
      case 12: return validateMIRModelElement((MIRModelElement) obj, level, isRoot);
      // Example: an object whose getElementType gives 13 is cast to MIRClass, and the result is
      // whatever validateMIRClass returns for the same level and isRoot.
      case 13: return validateMIRClass((MIRClass) obj, level, isRoot);
      case 14: return validateMIRAttribute((MIRAttribute) obj, level, isRoot);
      case 15: return validateMIRRelationship((MIRRelationship) obj, level, isRoot);
      case 16: return validateMIRGeneralization((MIRGeneralization) obj, level, isRoot);
      case 17: return validateMIRAssociation((MIRAssociation) obj, level, isRoot);
      case 18: return validateMIRAssociationRole((MIRAssociationRole) obj, level, isRoot);
      case 19: return validateMIRAssociationRoleNameMap((MIRAssociationRoleNameMap) obj, level, isRoot);
      case 20: return validateMIRKey((MIRKey) obj, level, isRoot);
      case 21: return validateMIRCandidateKey((MIRCandidateKey) obj, level, isRoot);
      case 22: return validateMIRForeignKey((MIRForeignKey) obj, level, isRoot);
      case 23: return validateMIROperation((MIROperation) obj, level, isRoot);
      case 24: return validateMIRArgument((MIRArgument) obj, level, isRoot);
      case 25: return validateMIRSQLViewEntity((MIRSQLViewEntity) obj, level, isRoot);
      case 26: return validateMIRSQLViewAttribute((MIRSQLViewAttribute) obj, level, isRoot);
      case 27: return validateMIRSQLViewAssociation((MIRSQLViewAssociation) obj, level, isRoot);
      // Codes 28 to 30 have no case, and neither does 32, so objects reporting them end in the
      // default branch.
      case 31: return validateMIRVersion((MIRVersion) obj, level, isRoot);
      // Code 33 casts to MIRObject, the parameter's own declared type, so this case cannot throw
      // ClassCastException; it only selects the general object validator.
      case 33: return validateMIRObject((MIRObject) obj, level, isRoot);
      // Codes 34 to 39 are not listed; the cases resume here at 40.
      case 40: return validateMIRDependency((MIRDependency) obj, level, isRoot);
      case 41: return validateMIRRealization((MIRRealization) obj, level, isRoot);
      case 42: return validateMIRClassMap((MIRClassMap) obj, level, isRoot);
      case 43: return validateMIRKeyMap((MIRKeyMap) obj, level, isRoot);
      case 44: return validateMIRAttributeMap((MIRAttributeMap) obj, level, isRoot);
      // Code 45 is skipped between the attribute map and the enumerated attribute map, so it falls
      // to default.
      case 46: return validateMIREnumeratedAttributeMap((MIREnumeratedAttributeMap) obj, level, isRoot);
      case 47: return validateMIREnumeratedTypeMap((MIREnumeratedTypeMap) obj, level, isRoot);
      case 48: return validateMIRTypeValueMap((MIRTypeValueMap) obj, level, isRoot);
      case 49: return validateMIRSynonym((MIRSynonym) obj, level, isRoot);
      case 50: return validateMIRConcreteType((MIRConcreteType) obj, level, isRoot);
      case 51: return validateMIRIndex((MIRIndex) obj, level, isRoot);
      case 52: return validateMIRIndexMember((MIRIndexMember) obj, level, isRoot);
      case 53: return validateMIRPhysicalTarget((MIRPhysicalTarget) obj, level, isRoot);
      case 54: return validateMIRPhysicalObject((MIRPhysicalObject) obj, level, isRoot);
      case 56: return validateMIRPhysicalRelationship((MIRPhysicalRelationship) obj, level, isRoot);
      case 57: return validateMIRArtificialAttribute((MIRArtificialAttribute) obj, level, isRoot);
      case 58: return validateMIRRepositoryObject((MIRRepositoryObject) obj, level, isRoot);
      case 59: return validateMIRModelObject((MIRModelObject) obj, level, isRoot);
      case 60: return validateMIRMappingObject((MIRMappingObject) obj, level, isRoot);
      case 61: return validateMIRPresentationElement((MIRPresentationElement) obj, level, isRoot);
      case 62: return validateMIRProjection((MIRProjection) obj, level, isRoot);
      case 63: return validateMIRRelationshipProjection((MIRRelationshipProjection) obj, level, isRoot);
      case 65: return validateMIRGrouping((MIRGrouping) obj, level, isRoot);
      case 66: return validateMIRClassType((MIRClassType) obj, level, isRoot);
      case 67: return validateMIRStoredProcedure((MIRStoredProcedure) obj, level, isRoot);
      case 68: return validateMIRTrigger((MIRTrigger) obj, level, isRoot);
      case 69: return validateMIRPropertyElementTypeScope((MIRPropertyElementTypeScope) obj, level, isRoot);
      case 70: return validateMIRPropertyType((MIRPropertyType) obj, level, isRoot);
      case 71: return validateMIRPropertyValue((MIRPropertyValue) obj, level, isRoot);
      case 72: return validateMIRDatabaseSchema((MIRDatabaseSchema) obj, level, isRoot);
      case 74: return validateMIRDatabaseCatalog((MIRDatabaseCatalog) obj, level, isRoot);
      case 75: return validateMIRClassifier((MIRClassifier) obj, level, isRoot);
      case 76: return validateMIRClassifierMap((MIRClassifierMap) obj, level, isRoot);
      case 77: return validateMIRFeature((MIRFeature) obj, level, isRoot);
      case 78: return validateMIRFeatureMap((MIRFeatureMap) obj, level, isRoot);
      case 79: return validateMIRTransformation((MIRTransformation) obj, level, isRoot);
      case 80: return validateMIRMappingModel((MIRMappingModel) obj, level, isRoot);
      // Codes 81 and 82 have no case; the list resumes at 83 with the aggregation rule.
      case 83: return validateMIRAggregationRule((MIRAggregationRule) obj, level, isRoot);
      case 84: return validateMIRCondition((MIRCondition) obj, level, isRoot);
      case 85: return validateMIRCube((MIRCube) obj, level, isRoot);
      case 86: return validateMIRCubeDimensionAssociation((MIRCubeDimensionAssociation) obj, level, isRoot);
      case 87: return validateMIRDimension((MIRDimension) obj, level, isRoot);
      case 88: return validateMIRDimensionAttribute((MIRDimensionAttribute) obj, level, isRoot);
      case 89: return validateMIRFilter((MIRFilter) obj, level, isRoot);
      case 90: return validateMIRHierarchy((MIRHierarchy) obj, level, isRoot);
      case 91: return validateMIRHierarchyLevelAssociation((MIRHierarchyLevelAssociation) obj, level, isRoot);
      case 92: return validateMIRJoin((MIRJoin) obj, level, isRoot);
      case 93: return validateMIRJoinRole((MIRJoinRole) obj, level, isRoot);
      case 94: return validateMIRLevel((MIRLevel) obj, level, isRoot);
      case 95: return validateMIRLevelAttribute((MIRLevelAttribute) obj, level, isRoot);
      case 96: return validateMIRLevelKey((MIRLevelKey) obj, level, isRoot);
      case 97: return validateMIRMeasure((MIRMeasure) obj, level, isRoot);
      case 98: return validateMIRMetadataOrigin((MIRMetadataOrigin) obj, level, isRoot);
      case 99: return validateMIRStructuralFeature((MIRStructuralFeature) obj, level, isRoot);
      case 100: return validateMIRBusinessRule((MIRBusinessRule) obj, level, isRoot);
      case 101: return validateMIRAliasClassifier((MIRAliasClassifier) obj, level, isRoot);
      case 102: return validateMIRAliasFeature((MIRAliasFeature) obj, level, isRoot);
      case 103: return validateMIRBranchingNode((MIRBranchingNode) obj, level, isRoot);
      case 104: return validateMIRConstantNode((MIRConstantNode) obj, level, isRoot);
      case 105: return validateMIRDataAttribute((MIRDataAttribute) obj, level, isRoot);
      case 106: return validateMIRDataSet((MIRDataSet) obj, level, isRoot);
      case 107: return validateMIRDelimiterNode((MIRDelimiterNode) obj, level, isRoot);
      case 108: return validateMIRDrillPath((MIRDrillPath) obj, level, isRoot);
      case 109: return validateMIRDrillPathLevelAssociation((MIRDrillPathLevelAssociation) obj, level, isRoot);
      case 110: return validateMIRElementNamePart((MIRElementNamePart) obj, level, isRoot);
      case 111: return validateMIRElementNode((MIRElementNode) obj, level, isRoot);
      case 112: return validateMIRExpression((MIRExpression) obj, level, isRoot);
      case 113: return validateMIRExpressionNode((MIRExpressionNode) obj, level, isRoot);
      case 114: return validateMIROperationNode((MIROperationNode) obj, level, isRoot);
      case 115: return validateMIROperatorNode((MIROperatorNode) obj, level, isRoot);
      case 116: return validateMIRParserNode((MIRParserNode) obj, level, isRoot);
      case 117: return validateMIRPredicate((MIRPredicate) obj, level, isRoot);
      case 118: return validateMIRPredicateNode((MIRPredicateNode) obj, level, isRoot);
      // From 119 to 134 the codes run without gaps through the report classes and the statement
      // node.
      case 119: return validateMIRReport((MIRReport) obj, level, isRoot);
      case 120: return validateMIRReportAttribute((MIRReportAttribute) obj, level, isRoot);
      case 121: return validateMIRReportChart((MIRReportChart) obj, level, isRoot);
      case 122: return validateMIRReportDataSet((MIRReportDataSet) obj, level, isRoot);
      case 123: return validateMIRReportField((MIRReportField) obj, level, isRoot);
      case 124: return validateMIRReportItem((MIRReportItem) obj, level, isRoot);
      case 125: return validateMIRReportList((MIRReportList) obj, level, isRoot);
      case 126: return validateMIRReportMatrix((MIRReportMatrix) obj, level, isRoot);
      case 127: return validateMIRReportPage((MIRReportPage) obj, level, isRoot);
      case 128: return validateMIRReportPageBody((MIRReportPageBody) obj, level, isRoot);
      case 129: return validateMIRReportPageFooter((MIRReportPageFooter) obj, level, isRoot);
      case 130: return validateMIRReportPageHeader((MIRReportPageHeader) obj, level, isRoot);
      case 131: return validateMIRReportRectangle((MIRReportRectangle) obj, level, isRoot);
      case 132: return validateMIRReportTable((MIRReportTable) obj, level, isRoot);
      case 133: return validateMIRReportText((MIRReportText) obj, level, isRoot);
      case 134: return validateMIRStatementNode((MIRStatementNode) obj, level, isRoot);
      // Codes 135 and 136 are not listed, so the transformation task at 137 follows the statement
      // node at 134 directly.
      case 137: return validateMIRTransformationTask((MIRTransformationTask) obj, level, isRoot);
      case 138: return validateMIRLevelAssociation((MIRLevelAssociation) obj, level, isRoot);
      case 140: return validateMIROlapSchema((MIROlapSchema) obj, level, isRoot);
      case 141: return validateMIRDataPackage((MIRDataPackage) obj, level, isRoot);
      case 142: return validateMIRXmlSchema((MIRXmlSchema) obj, level, isRoot);
      case 143: return validateMIRRecordFileSchema((MIRRecordFileSchema) obj, level, isRoot);
      case 144: return validateMIRPackage((MIRPackage) obj, level, isRoot);
      case 146: return validateMIRReportBlock((MIRReportBlock) obj, level, isRoot);
      case 147: return validateMIRReportAxis((MIRReportAxis) obj, level, isRoot);
      case 148: return validateMIRPrompt((MIRPrompt) obj, level, isRoot);
      case 149: return validateMIRPromptAnswer((MIRPromptAnswer) obj, level, isRoot);
      case 151: return validateMIRShape((MIRShape) obj, level, isRoot);
      case 152: return validateMIRJoinGroup((MIRJoinGroup) obj, level, isRoot);
      case 153: return validateMIRSequence((MIRSequence) obj, level, isRoot);
      case 154: return validateMIRIdentity((MIRIdentity) obj, level, isRoot);
      case 155: return validateMIRGeneralizationRole((MIRGeneralizationRole) obj, level, isRoot);
      // The final block, 151 to 169, is contiguous; 169 is the highest code with a case, so any
      // larger code reaches default.
      case 156: return validateMIRRepository((MIRRepository) obj, level, isRoot);
      case 157: return validateMIRFolder((MIRFolder) obj, level, isRoot);
      case 158: return validateMIRFolderContent((MIRFolderContent) obj, level, isRoot);
      case 159: return validateMIRContent((MIRContent) obj, level, isRoot);
      case 160: return validateMIRFileAttachment((MIRFileAttachment) obj, level, isRoot);
      case 161: return validateMIRMappingContent((MIRMappingContent) obj, level, isRoot);
      case 162: return validateMIRMappingVersion((MIRMappingVersion) obj, level, isRoot);
      case 163: return validateMIRModelContent((MIRModelContent) obj, level, isRoot);
      case 164: return validateMIRModelVersion((MIRModelVersion) obj, level, isRoot);
      case 165: return validateMIRMultiModelContent((MIRMultiModelContent) obj, level, isRoot);
      case 166: return validateMIRMultiModelVersion((MIRMultiModelVersion) obj, level, isRoot);
      case 167: return validateMIRMultiModelFolder((MIRMultiModelFolder) obj, level, isRoot);
      case 168: return validateMIRConfigurationContent((MIRConfigurationContent) obj, level, isRoot);
      case 169: return validateMIRConfigurationVersion((MIRConfigurationVersion) obj, level, isRoot);
      // Any code not matched arrives here: the gaps 8, 28 to 30, 32, 34 to 39, 45, 55, 64, 73, 81,
      // 82, 135, 136, 139, 145 and 150, any negative value and anything above 169. Example: an
      // object reporting 45 is logged with the code 45 and validate returns false without calling
      // any validator.
      default:
        // The message carries the code itself, so the log shows which element type was unmatched;
        // getElementType is called a second time here rather than reusing the value switched on.
        MIRC.UNSUPPORTED_ELEMENT_TYPE.log(this.log, obj.getElementType());
        // An unknown type is reported as invalid instead of raising MIRException, so the caller
        // gets the same false it would get from a validator that found a problem.
        return false;
    }
  }

  /**
   * Builds the name an object is reported under: its path from the top of its parent hierarchy.
   * @param obj  object
   * @return path, such as "Model/Package/Table"
   */
  String buildValidationName(MIRObject obj) {
    // The reported name is exactly the string getPath returns when given false; changing this line
    // changes the name under which objects are identified wherever this method's result is used.
    return obj.getPath(false);
  }
}
