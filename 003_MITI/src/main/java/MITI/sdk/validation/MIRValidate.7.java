package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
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

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validates each model type by first running the checks of the type it extends, then adding its
 * own parent-count, child and link checks. A false result means at least one rule failed; every
 * failure is logged through MIRC rather than thrown.
 */
class MIRValidate extends MIRValidateObject {
   /**
    * Objects already in this set count as valid and are not checked again, so shared or cyclic
    * references do not loop or log twice. Nothing in this class adds to it.
    */
   private HashSet validatedObjects = new HashSet();

   boolean validateMIRPromptAnswer(MIRPromptAnswer obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      // Runs the inherited checks first so their failures are logged before this type's own.
      boolean valid = validateMIRStructuralFeature(obj, level, isRoot);

      // Check if I am the same Object Type as obj, otherwise skip specific checks
      if (obj.getElementType() == 149) {
         int parentCount = obj.getParentCount();
         // A root is the only object allowed to have no parent. More than one parent fails even
         // for a root.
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

      // Any failure from the inherited checks stays in valid; the checks below can only turn it
      // false, never back to true.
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
            // Uses &= rather than && so every child is still visited and logged after an earlier
            // failure.
            valid &= validate((MIRObject) iter.next(), level, false);
         }
      }

      //Links
      if ((level & MIRValidation.VALID_ALL_LINKS) != 0) {
         // Each link is optional; a null link is skipped and does not fail validation.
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
         // The scope link may be null. The instantiated values iterator is walked without a null
         // test, so an empty iterator simply adds no checks.
         Iterator iter = null;
         if (obj.getPropertyElementTypeScope() != null) {
            valid &= this.validateParentHierarchy(obj.getPropertyElementTypeScope());
         }
         // Every property value that instantiates this type has its parent chain checked, not just
         // the first.
         iter = obj.getInstanciatedPropertyValueIterator();
         while (iter.hasNext()) {
            valid &= this.validateParentHierarchy((MIRObject) iter.next());
         }
      }

      return valid;
   }

   boolean validateMIRPropertyValue(MIRPropertyValue obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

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
         // Both the property type and the owning element are optional links; either may be null
         // without failing.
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

      // Inherits the relationship checks, which add no parent-count rule of their own, so the
      // parent rule below is the only one applied to a realization.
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
         // Both ends of the realization are checked as links only, never recursed into, even with
         // the recursive flag set.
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

   /**
    * Adds no checks of its own. It exists so subtypes such as realization have a common base to
    * call, and it still honours the already-validated set.
    */
   boolean validateMIRRelationship(MIRRelationship obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      boolean valid = validateMIRModelElement(obj, level, isRoot);

      return valid;
   }

   boolean validateMIRRelationshipProjection(MIRRelationshipProjection obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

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

      // Only the report's own element type triggers the parent rule; subtypes passed here skip it.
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

   /**
    * Adds no parent rule, so chart, list, matrix and table each apply their own after this
    * returns.
    */
   boolean validateMIRReportBlock(MIRReportBlock obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

      boolean valid = validateMIRReportItem(obj, level, isRoot);

      return valid;
   }

   boolean validateMIRReportChart(MIRReportChart obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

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

      // Builds on the classifier checks; the data set adds only the parent-count rule.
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
         // A field with no attribute link passes this step.
         if (obj.getReportAttribute() != null) {
            valid &= this.validateParentHierarchy(obj.getReportAttribute());
         }
      }

      return valid;
   }

   /**
    * Shared base for every report item type. It applies no parent-count rule itself, since each
    * subtype checks its own element type code.
    */
   boolean validateMIRReportItem(MIRReportItem obj, int level, boolean isRoot) throws MIRException {
      if (validatedObjects.contains(obj)) return true;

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
         // Report and parent item are single optional links; the three iterators are each walked
         // to the end, and an empty one adds nothing.
         Iterator iter = null;
         if (obj.getReport() != null) {
            valid &= this.validateParentHierarchy(obj.getReport());
         }
         if (obj.getParentReportItem() != null) {
            valid &= this.validateParentHierarchy(obj.getParentReportItem());
         }
         // Items in both directions of the reference link are checked, so a dangling reference is
         // reported from either side.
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

      // Table, list, matrix and chart all go through the block and then the item checks before
      // their own parent rule.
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

}
