/*
 * Supplies a fixed answer of false for validating each of a long list of model object types. Every
 * method takes the object, an int level and a boolean changing flag, reads none of them, and
 * returns false. The class holds no fields, so the methods share no state and can be called in any
 * order, any number of times, with the same result. Being abstract and package-private, the class
 * is only used through a subclass in this same package, which can override chosen methods and
 * inherit false for the rest.
 */
package MITI.sdk.validation;

import MITI.MIRException;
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

/**
 * Declared abstract although it has no abstract members, so it cannot be created with new and only
 * a concrete subclass instance reaches these methods. Because the class itself is package-private,
 * any such subclass must live in MITI.sdk.validation. Every method is non-final and
 * package-private, so a subclass override can keep that access or widen it to protected or public,
 * but cannot narrow it.
 */
abstract class MIRValidateXxx
{
    /**
     * The result is false for every combination of arguments: obj may be null, level may be any
     * int including negative values, and changing may be true or false, because the body reads
     * none of them. For example, a call with (null, -1, true) and one with a real rule, 0 and
     * false both yield false.
     */
    boolean validateMIRAggregationRule(MIRAggregationRule obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAliasClassifier(MIRAliasClassifier obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAliasFeature(MIRAliasFeature obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAliasType(MIRAliasType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRArgument(MIRArgument obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRArtificialAttribute(MIRArtificialAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAssociation(MIRAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAssociationRole(MIRAssociationRole obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAssociationRoleNameMap(MIRAssociationRoleNameMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Nothing in this body can raise MIRException. The throws clause still makes every caller
     * compiled against this signature catch or declare it, and it lets a subclass override throw
     * MIRException without changing callers.
     */
    boolean validateMIRAttribute(MIRAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRAttributeMap(MIRAttributeMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRBaseType(MIRBaseType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRBranchingNode(MIRBranchingNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRBusinessRule(MIRBusinessRule obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRCandidateKey(MIRCandidateKey obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * An override must keep this exact parameter list (MIRClass, int, boolean) and return boolean.
     * It may drop the throws clause or keep MIRException, but it may not add any other checked
     * exception. Changing a parameter type would create a new overload instead of overriding this
     * method.
     */
    boolean validateMIRClass(MIRClass obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRClassDiagram(MIRClassDiagram obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRClassMap(MIRClassMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRClassType(MIRClassType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * No method in this class calls another, so overriding this general validateMIRClassifier does
     * not change what validateMIRClass or any other more specific method returns. Each of those
     * still yields false until it is overridden on its own.
     */
    boolean validateMIRClassifier(MIRClassifier obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRClassifierMap(MIRClassifierMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRConcreteType(MIRConcreteType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRCondition(MIRCondition obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRConfigurationContent(MIRConfigurationContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRConfigurationVersion(MIRConfigurationVersion obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRConstantNode(MIRConstantNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * With no fields and a constant body, the answer does not depend on earlier calls or on the
     * order of calls. Validating the same content twice, or validating other objects first, still
     * returns false.
     */
    boolean validateMIRContent(MIRContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRCube(MIRCube obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRCubeDimensionAssociation(MIRCubeDimensionAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDataAttribute(MIRDataAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDataPackage(MIRDataPackage obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDataSet(MIRDataSet obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDatabaseCatalog(MIRDatabaseCatalog obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDatabaseSchema(MIRDatabaseSchema obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Every method here has its own distinct name, so which validation runs is chosen by the name
     * the caller uses, not by Java overload resolution on the argument's static type.
     */
    boolean validateMIRDelimiterNode(MIRDelimiterNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDependency(MIRDependency obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDerivedType(MIRDerivedType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDesignPackage(MIRDesignPackage obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDiagram(MIRDiagram obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDimension(MIRDimension obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDimensionAttribute(MIRDimensionAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDrillPath(MIRDrillPath obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Because obj is never read, the level and changing arguments cannot alter the answer either.
     * A subclass that starts using level for this type sets its own range rules, since none is
     * enforced here.
     */
    boolean validateMIRElement(MIRElement obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRElementNamePart(MIRElementNamePart obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRElementNode(MIRElementNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIREnumeratedAttributeMap(MIREnumeratedAttributeMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIREnumeratedTypeMap(MIREnumeratedTypeMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * No range check is applied to level. Calls with level 0, 5 or Integer.MAX_VALUE, or with -3,
     * all return false without throwing.
     */
    boolean validateMIRExpression(MIRExpression obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRExpressionNode(MIRExpressionNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The changing flag has no effect on the result here. Passing true and passing false both give
     * false, so any difference between the two cases exists only in an overriding subclass.
     */
    boolean validateMIRFeature(MIRFeature obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRFeatureMap(MIRFeatureMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRFileAttachment(MIRFileAttachment obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRFilter(MIRFilter obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRFolder(MIRFolder obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRFolderContent(MIRFolderContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRForeignKey(MIRForeignKey obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRGeneralization(MIRGeneralization obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRGeneralizationRole(MIRGeneralizationRole obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRGrouping(MIRGrouping obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRHierarchy(MIRHierarchy obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * A null obj is accepted and returns false without a NullPointerException, since the body
     * never dereferences it. An override that reads obj would change that behaviour for null
     * input.
     */
    boolean validateMIRIdentity(MIRIdentity obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRIndex(MIRIndex obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRIndexMember(MIRIndexMember obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRJoin(MIRJoin obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRJoinGroup(MIRJoinGroup obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRJoinRole(MIRJoinRole obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The return value is a constant false, so no result is computed from the key. A caller that
     * branches on the value always takes the false branch unless a subclass overrides this method.
     */
    boolean validateMIRKey(MIRKey obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRKeyMap(MIRKeyMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRLevel(MIRLevel obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRLevelAssociation(MIRLevelAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRLevelAttribute(MIRLevelAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRLevelKey(MIRLevelKey obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMappingContent(MIRMappingContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMappingModel(MIRMappingModel obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMappingObject(MIRMappingObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMappingVersion(MIRMappingVersion obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMeasure(MIRMeasure obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMetadataOrigin(MIRMetadataOrigin obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The instance holds no mutable state, so concurrent calls on one instance, to this method or
     * any other here, cannot interfere with each other through this class.
     */
    boolean validateMIRModel(MIRModel obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRModelContent(MIRModelContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRModelElement(MIRModelElement obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRModelObject(MIRModelObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRModelVersion(MIRModelVersion obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMultiModelContent(MIRMultiModelContent obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMultiModelFolder(MIRMultiModelFolder obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRMultiModelVersion(MIRMultiModelVersion obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRNote(MIRNote obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * This method and validateMIR_Object near the end of the class both take a MIRObject. They
     * have different names, so they are separate methods: overriding one leaves the other
     * returning false.
     */
    boolean validateMIRObject(MIRObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIROlapSchema(MIROlapSchema obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIROperation(MIROperation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIROperationNode(MIROperationNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIROperatorNode(MIROperatorNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The parameter is typed MIRPackage. A caller may pass an instance of any subtype of that
     * declared type, and the body returns false whatever the runtime class is.
     */
    boolean validateMIRPackage(MIRPackage obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRParserNode(MIRParserNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPhysicalObject(MIRPhysicalObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPhysicalRelationship(MIRPhysicalRelationship obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPhysicalTarget(MIRPhysicalTarget obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * As with the other methods, the body never throws, so a caller's catch block for MIRException
     * is never entered by this implementation.
     */
    boolean validateMIRPredicate(MIRPredicate obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPredicateNode(MIRPredicateNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPresentationElement(MIRPresentationElement obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRProjection(MIRProjection obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPrompt(MIRPrompt obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPromptAnswer(MIRPromptAnswer obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPropertyElementTypeScope(MIRPropertyElementTypeScope obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPropertyType(MIRPropertyType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRPropertyValue(MIRPropertyValue obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRRealization(MIRRealization obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRRecordFileSchema(MIRRecordFileSchema obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * An override that calls super.validateMIRRelationship(obj, level, changing) always receives
     * false from this class, whatever arguments it passes on.
     */
    boolean validateMIRRelationship(MIRRelationship obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRRelationshipProjection(MIRRelationshipProjection obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Because false is the identity for logical OR, an override that returns its own check ||
     * super.validateMIRReport(...) gets exactly its own check's value. An override that uses &&
     * with the super call would always return false.
     */
    boolean validateMIRReport(MIRReport obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportAttribute(MIRReportAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportAxis(MIRReportAxis obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportBlock(MIRReportBlock obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportChart(MIRReportChart obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportDataSet(MIRReportDataSet obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportField(MIRReportField obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportItem(MIRReportItem obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportList(MIRReportList obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The arguments need no preparation before the call: the result is false whether or not the
     * matrix has been filled in.
     */
    boolean validateMIRReportMatrix(MIRReportMatrix obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportPage(MIRReportPage obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportPageBody(MIRReportPageBody obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportPageFooter(MIRReportPageFooter obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportPageHeader(MIRReportPageHeader obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportRectangle(MIRReportRectangle obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportTable(MIRReportTable obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRReportText(MIRReportText obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Each call returns immediately with false and allocates nothing, so calling it repeatedly,
     * for example once per object during a traversal, creates no objects and keeps no memory.
     */
    boolean validateMIRRepository(MIRRepository obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRRepositoryObject(MIRRepositoryObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRSQLViewAssociation(MIRSQLViewAssociation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRSQLViewAttribute(MIRSQLViewAttribute obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRSQLViewEntity(MIRSQLViewEntity obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRSequence(MIRSequence obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRShape(MIRShape obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRStatementNode(MIRStatementNode obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Since the object is never inspected, a stored procedure of any content, or null, gets the
     * same false answer.
     */
    boolean validateMIRStoredProcedure(MIRStoredProcedure obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRStructuralFeature(MIRStructuralFeature obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRSynonym(MIRSynonym obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRTransformation(MIRTransformation obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRTransformationTask(MIRTransformationTask obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRTrigger(MIRTrigger obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * A subclass that overrides this method with public or protected access still overrides it,
     * because widening access is allowed. The return type must remain boolean, since a primitive
     * return type cannot be changed in an override.
     */
    boolean validateMIRType(MIRType obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRTypeValue(MIRTypeValue obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    boolean validateMIRTypeValueMap(MIRTypeValueMap obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The version object, the level and the flag are all ignored, so the result cannot reflect how
     * the version relates to any other object.
     */
    boolean validateMIRVersion(MIRVersion obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * The answer is fixed at false here, so any check specific to this schema type exists only if
     * a subclass overrides this method.
     */
    boolean validateMIRXmlSchema(MIRXmlSchema obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

    /**
     * Takes the same MIRObject parameter type as validateMIRObject but under a different name. The
     * two are unrelated here: neither calls the other, and each returns false on its own.
     */
    boolean validateMIR_Object(MIRObject obj, int level, boolean changing)
        throws MIRException
    {
        return false;
    }

}
