package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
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

import java.util.HashSet;
import java.util.Iterator;

/**
 * Class to validate a MIR object and its associated children
 */
class MIRValidate extends MIRValidateObject {

    /**
     * Identity set of objects already visited in this run; every validateX method returns true at
     * once for a member, so shared or cyclic references are checked only once. Entries are added
     * only by validateMIR_Object, never removed, so one instance keeps its memory of earlier runs.
     */
    private HashSet validatedObjects = new HashSet();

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
            // A repeat visit counts as valid; any error for this object was already logged and
            // added to the result the first time it was reached.
            return true;
        }
        
        // The supertype chain is validated first; that is what ends up adding the object to the
        // visited set, so it must run before any member or link recursion.
        boolean valid = validateMIRReportItem(obj, level, isRoot);
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 133) {
            
            int count = obj.getParentCount();
            
            // A zero count fails only for a non-root object; the root of the walk may have no
            // parent. A count of 2 or more fails even for the root.
            if (count == 0 && !isRoot) {
                valid = false;
                
                // The message uses the type name for the checked type code and the object's
                // validation name, so the log shows which object broke the rule.
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short)133), buildValidationName(obj));
            }
            
            else if (count > 1) {
                valid = false;
                
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short)133), buildValidationName(obj));
            }
        }

        // Each method returns false if this object or anything it checked failed. Failures are
        // logged, not thrown, so the walk continues and reports every problem it finds.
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
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRRepositoryObject(obj, level, isRoot);
        
        
        // must be a member of 1 and only 1 parent, unless it is the root
        if (obj.getElementType() == 156) {
            
            // Here 0 parents is valid only for the root, 1 is always valid, and 2 or more is
            // always invalid.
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

            // The child checks below use the non-short-circuit &= so every child is still
            // validated and logged after an earlier one has failed.
            Iterator iter = null;
            
            
            iter = obj.getPropertyElementTypeScopeIterator();
            
            while (iter.hasNext()) {
                
                // Children are validated with isRoot false, so each one must have its own single
                // parent.
                valid &= validate((MIRObject)iter.next(), level, false);
            }
            
            
            // Folders are checked after property element type scopes; both are run for every
            // recursive level.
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
            return true;
        }
        
        // Validate as the parent type
        boolean valid = validateMIRElement(obj, level, isRoot);
        
        
        // No checks of its own beyond the supertype, but it still returns early for visited
        // objects, so a call through a subtype stays idempotent.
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
            
            // Type code 27 matches only an exact SQL view association. If the runtime type
            // differs, this parent rule is left to that type's own validator.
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

            
            // With VALID_ALL_LINKS set, linked objects such as the destination entity are checked
            // through validateParentHierarchy, not validate; a missing link is allowed and
            // skipped.
            if (obj.getDestinationSQLViewEntity() != null) {
                
                // Because of &=, a failed link makes this object invalid, yet the source
                // classifier below is still checked.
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
            
            // For exact SQL view attributes, the count must be exactly 1 unless this is the root.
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

            
            // Only the source feature is followed as a link. A null source feature is allowed and
            // not reported.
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
            
            // For exact SQL view entities, the count must be exactly 1 unless this is the root.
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

            // The recursive and link iterators live in separate blocks, so each block declares its
            // own local.
            Iterator iter = null;
            
            
            // Operations count as owned children and are fully validated; association ends seen
            // below are only followed as links.
            iter = obj.getOperationIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            Iterator iter = null;
            
            
            // With both flags set, each association that points to this entity as its destination
            // is checked with validateParentHierarchy, not with a full recursive validate.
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
            
            // For exact sequences, the count must be exactly 1 unless this is the root.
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

            
            // The identity is handled as an owned child. It is fully validated with isRoot false,
            // so it must have exactly one parent.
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
            
            // For exact shapes, the count must be exactly 1 unless this is the root.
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

            
            // The subject note is a link, not an owned child, so only its parent hierarchy is
            // checked.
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
            
            // For exact statement nodes, the count must be exactly 1 unless this is the root.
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
            
            
            // Expression nodes are owned children. The expression and the referenced node below
            // are only links.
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
            
            // For exact stored procedures, the count must be exactly 1 unless this is the root.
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

            
            // The design package is followed only as a link. A procedure with no design package is
            // not reported.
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
            // No checks of its own. Subtypes such as SQL view attributes add their own rules after
            // calling this.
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
            
            // For exact synonyms, the count must be exactly 1 unless this is the root.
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

            
            // The object this synonym names is followed as a link. A null model object is allowed.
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
            
            // For exact transformations, the count must be exactly 1 unless this is the root.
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
            
            
            // Data sets are validated before classifier maps. Both are owned children validated
            // with isRoot false.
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

            
            // The task and the mapping model are links here. The task also lists this
            // transformation as a child through its own iterator.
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
            
            // For exact transformation tasks, the count must be exactly 1 unless this is the root.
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
            
            
            // Transformations are owned by the task. When reached this way, each one's parent
            // count is checked in its own validator.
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
            
            // Triggers follow the same one-parent rule as stored procedures. No links are followed
            // beyond those in validateMIROperation.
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

            // Every reference below is a link. Nothing is recursed into as an owned child, so with
            // only VALID_RECURSIVE set, a type checks nothing beyond its supertype.
            Iterator iter = null;
            
            
            // Model and mapping model are optional single links. The iterators that follow may be
            // empty, and then nothing is added to the result.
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
            
            // For exact type values, the count must be exactly 1 unless this is the root.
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
            
            // Maps that use this value as source, and then those that use it as destination, are
            // both checked, so a map linking two values is seen from either end.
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
            
            // For exact type value maps, the count must be exactly 1 unless this is the root.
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

            
            // Both ends of the map are optional links, each checked on its own.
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

            Iterator iter = null;
            
            
            // File attachments are owned children of the version and are fully validated.
            iter = obj.getFileAttachmentIterator();
            
            while (iter.hasNext()) {
                
                valid &= validate((MIRObject)iter.next(), level, false);
            }
        }
        
        
        // If the validation is for all objects and members, follow any links
        if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {

            Iterator iter = null;
            
            
            // Predecessor and successor links may point back to this version. The visited set
            // keeps such loops from repeating work.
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
            
            // For exact XML schemas, the count must be exactly 1 unless this is the root.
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
        
        // Membership is recorded before any subtype checks have finished, so a cycle that comes
        // back to this object during the same pass stops at the early-return guard instead of
        // recursing forever.
        return true;
    }
}
