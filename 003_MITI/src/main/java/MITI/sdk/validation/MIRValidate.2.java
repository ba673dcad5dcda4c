package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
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
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validation routines for model types, checking each object's parent count and,
 * when requested, the links it holds to other objects.
 */
class MIRValidate extends MIRValidateObject
{
/**
 * Holds objects already checked in this run; every validator returns true at once for a member, so
 * an object reached twice through links or recursion is reported only once and a cyclic graph does
 * not recurse forever. No method shown here adds to it, so entries must be added elsewhere for the
 * skip to take effect.
 */
private HashSet validatedObjects = new HashSet<>();

   // ---- Various Object Validators:

   boolean validateMIRClassDiagram( MIRClassDiagram obj, int level, boolean isRoot ) throws MIRException {
      // An object already in the set counts as valid without any check, so its earlier result is
      // not repeated in this one.
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      // The supertype validator runs first and its result seeds valid; later failures can only
      // clear it, never set it back to true.
      valid = validateMIRDiagram( obj, level, isRoot );
      // The parent-count check applies only when the element type is exactly this class's own
      // code. A subclass instance reaching here through its subclass validator carries a different
      // code, so its parent count is checked once, in its own validator, and not again at every
      // level of the chain.
      if (obj.getElementType() == 11) {
         int parentCount = obj.getParentCount();
         // Zero parents is an error only for a non-root object; the root of a validation run may
         // stand alone. More than one parent is an error for root and non-root alike.
         if (parentCount == 0 && !isRoot) {
            valid = false;
            // Logging does not stop validation; the remaining checks still run so that every
            // problem of the object is reported in one pass.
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
    * A class map is checked as a classifier map first, which may also validate its expression and
    * feature maps and check its transformation and classifiers, before its own parent count and
    * attribute links.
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

      // level is a bit mask; VALID_ALL_LINKS asks that each referenced object have a proper parent
      // chain, without validating that object's own content.
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         iter = obj.getSourceAttributeIterator();
         while (iter.hasNext()) {
            // &= keeps a false once set while still checking every remaining link, so one bad link
            // does not hide the others from the log.
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
         iter = obj.getDestinationAttributeIterator();
         while (iter.hasNext()) {
            valid &= validateParentHierarchy((MIRObject)iter.next());
         }
      }

      return valid;
   }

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
         // The associated class is optional; a null link is skipped rather than counted as
         // invalid.
         if (obj.getAssociatedClass() != null) {
            valid &= validateParentHierarchy(obj.getAssociatedClass());
         }
      }

      return valid;
   }

   /**
    * Classifier has no parent-count check of its own here; only its subtypes, such as cube and
    * data set, test the parent count against their own codes.
    */
   boolean validateMIRClassifier( MIRClassifier obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      valid = validateMIRModelElement( obj, level, isRoot );
      // VALID_RECURSIVE descends into owned children, the features here, each validated with
      // isRoot false so a child without a parent is reported.
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getFeatureIterator();
         while (iter.hasNext()) {
            // Children are passed the same level mask, so recursion and link checks carry down the
            // whole owned tree.
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      // Linked objects are not owned, so they get only a parent-hierarchy check and are not
      // validated in full, which keeps link cycles from recursing through validate.
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator iter = null;
         if (obj.getReport() != null) {
            valid &= validateParentHierarchy(obj.getReport());
         }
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
    * Owned parts (expression, feature maps) are validated in full under VALID_RECURSIVE; the
    * transformation and source and destination classifiers are only referenced, so they get just a
    * hierarchy check.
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
    * Concrete type adds no parent-count check; it only adds hierarchy checks on its derived types
    * to those of its supertype.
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
    * Versions are owned by the content and validated in full; the default version is a reference
    * and only its parent chain is checked, since it is normally one of those same versions.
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

   boolean validateMIRCube( MIRCube obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      // A cube is validated as a classifier first, so its features are validated and its
      // classifier links checked before its cube-specific parts.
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

      // Dimension associations belong to the cube and are validated in full, each with isRoot
      // false.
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
    * Each of an association's own links (cube, dimension, hierarchy) is optional and checked only
    * when set, while aggregation rules are checked one by one; an empty iterator adds nothing.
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
    * Model objects are only referenced by a data package, not owned by it, so they receive a
    * hierarchy check instead of full validation.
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

   boolean validateMIRDatabaseCatalog( MIRDatabaseCatalog obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      // Catalog and schema rely on the data package validator for link checks and add only their
      // own parent-count rule under their own type codes.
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

      // Expression nodes under a delimiter node are owned children and are validated in full when
      // recursion is requested.
      if ((level & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator iter = null;
         iter = obj.getExpressionNodeIterator();
         while (iter.hasNext()) {
            valid &= validate((MIRObject)iter.next(), level, false);
         }
      }

      return valid;
   }

   boolean validateMIRDependency( MIRDependency obj, int level, boolean isRoot ) throws MIRException {
      if (validatedObjects.contains(obj)) { return true; }
      boolean valid;

      // Client and supplier classes are optional links, each checked only when present.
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

}
