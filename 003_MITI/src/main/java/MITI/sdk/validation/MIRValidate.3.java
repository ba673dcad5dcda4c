package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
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
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * A class that contains all of the validation methods for each of the MIRElement
 * classes.
 */
class MIRValidate extends MIRValidateObject
{
    /**
     * The set of objects that have already been validated in this validation operation.
     */
    private HashSet validatedObjects = new HashSet();
    
    
    /**
     * Validates a derived type: the concrete-type rules first, then its single-parent rule, then
     * owned children and linked objects, as the level flags select.
     */
    boolean validateMIRDerivedType(MIRDerivedType obj, int level, boolean isRoot) throws MIRException {
        // Objects already in the set count as valid without any checks, so an object reached twice
        // in one pass neither logs twice nor loops.
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        // The supertype checks run first, and their result is kept by the &= below; the parent
        // check can only turn it false, never back to true.
        boolean valid = validateMIRConcreteType(obj, level, isRoot);
        
        // The parent check applies only when the runtime element type is exactly this code, so
        // subclasses that carry their own code skip it here and do their own check.
        if(obj.getElementType() == 5) {
            int parentCount = obj.getParentCount();
            // A root may have no parent, but more than one parent fails even for a root, because
            // isRoot only relaxes the zero case.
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
        
        // With the recursive flag, owned children are fully validated and passed isRoot false, so
        // each of them must have exactly one parent.
        if((level & MIRValidation.VALID_RECURSIVE) != 0) {
            Iterator iter = null;
            
            if((obj.getIdentity() != null)) {
                // The &= does not short-circuit, so every child is validated and every problem is
                // logged even after an earlier failure.
                valid &= validate(obj.getIdentity(), level, false);
            }
            
            iter = obj.getTypeValueIterator();
            while(iter.hasNext()) {
                valid &= validate((MIRObject)iter.next(), level, false);
            }                
        }
    
        // With the links flag, referenced objects only have their parent hierarchy checked rather
        // than a full validation, so following a link does not walk that object's whole subtree.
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
     * Validates a design package: the package rules, its single-parent rule, then its owned
     * diagrams, model elements, stored procedures and transformation tasks, then its linked
     * objects.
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
        
        // Each owned collection is walked in full; an empty iterator simply adds nothing to the
        // result.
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
            
            // The default diagram is a link, so only its parent hierarchy is checked here; the
            // full diagram check comes from the owned diagram list when recursion is on.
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
     * Validates a diagram. It has no parent-count check of its own, so any such rule comes only
     * from the model-object validation.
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
            
            // The owning package and the package it is the default of are links here, checked only
            // for their parent hierarchy.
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
     * Validates a dimension: classifier rules, its single-parent rule, then its owned levels and
     * hierarchies, then linked joins and cube associations.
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
            
            // The default hierarchy is a link, so only its parent hierarchy is checked; the
            // hierarchy itself is fully validated through the owned list.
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
     * Validates a dimension attribute. It owns no children here, so only the links flag adds
     * checks beyond the structural-feature rules.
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
            
            // Both directions of the descriptive relation are checked, so a dangling object on
            // either side is reported.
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
     * Validates a drill path: model-element rules, its single-parent rule, its owned level
     * associations, and its top and bottom links.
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
            
            // The top and bottom associations are links, and they are usually also among the owned
            // associations, so they get only the parent-hierarchy check.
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
     * Validates a drill-path level association. It owns nothing, so apart from the parent rule
     * every check is a link check.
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
     * Validates the element base. It has no parent-count check, because each concrete subtype
     * checks against its own type code.
     */
    boolean validateMIRElement(MIRElement obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRObject(obj, level, isRoot);
        
        // Notes and property values are owned and fully validated, and are expected to have
        // exactly one parent.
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
            
            // Name parts and element nodes that refer to this element are links, checked only for
            // their parent hierarchy.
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
     * Validates an element name part. The referenced elements are links, so they get only the
     * parent-hierarchy check.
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
     * Validates an element node. It builds on the expression-node checks, so every expression-node
     * link is checked as well.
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
            
            // Name parts are owned by the node and fully validated; the element they refer to is
            // checked only as a link below.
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
     * Validates an enumerated attribute map. Its only link is the enclosing type map, checked for
     * its parent hierarchy.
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
     * Validates an enumerated type map. The source and destination derived types are links, and so
     * are the attribute maps it lists.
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
     * Validates an expression: element rules, its single-parent rule, its owned statement nodes,
     * then the classifier map and feature map it belongs to.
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
            
            // Statement nodes are validated through the generic dispatch, so each reaches the
            // check for its own node subtype.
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
     * Validates an expression node. It has no parent-count check of its own; subtypes such as the
     * element node add it.
     */
    boolean validateMIRExpressionNode(MIRExpressionNode obj, int level, boolean isRoot) throws MIRException {
        if(validatedObjects.contains(obj)) {
            return true;
        }
        
        boolean valid = validateMIRElement(obj, level, isRoot);
        
        if((level & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Every neighbouring node, whether operator side, branch, delimiter, or previous or
            // next, is a link, checked only for its parent hierarchy. Each is skipped when null,
            // so a lone node passes.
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
     * Validates a feature. It has no parent-count check here; subtypes with their own type code,
     * such as the dimension attribute, add it.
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

            // SQL view attribute sources and feature map ends are links, so only their parent
            // hierarchy is checked.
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



}
